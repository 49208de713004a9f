/*
 * Modal Swing dialog that edits proxy settings: an HTTP host and port, an HTTPS host and port, a
 * "same server" option that makes HTTPS copy HTTP, and an optional user and password for proxy
 * authentication. The Frame constructor loads the stored "Proxy …" entries from
 * Aplicacion.configuracion() and sets the checkboxes and which fields can be edited. The checkbox
 * handlers then keep those fields consistent as the user clicks, and key listeners copy the HTTP
 * values into the HTTPS fields while "same server" is checked. On Aceptar, accionAceptar validates
 * the fields, writes every entry back, puts the password into the "http.proxyPassword" system
 * property and asks Irpf2014 to apply the proxy. mostrar shows the dialog and returns continuar,
 * which accionCancelar clears.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public final class JDlgConfProxy extends JDialogo {

	static final long serialVersionUID = 0L;
	/**
	 * Result returned by mostrar. It starts true, accionCancelar sets it to false, and nothing in
	 * this class sets it back to true.
	 */
	private boolean continuar = true;
	private JCheckBox jHttp;
    private JCheckBox jMismo;
    private JCheckBox jHttps;
    private JTextField jIP;
    private JTextField jIPs;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JTextField jPort;
    private JTextField jPorts;
    /**
     * Created by the field initializers, which run before either constructor body, so
     * initComponents can configure these buttons and attach their listeners.
     */
    private JButton jbAceptar = new JButton();
    private JButton jbCancelar = new JButton();
    private JCheckBox jUsuario;
    private JLabel jLabelUser;
    private JLabel jLabelPass;
    private JTextField jUserName;
    private JPasswordField jPassword;
    
    /**
     * Builds the components only. It does not load the configuration, center the dialog or
     * translate texts, so the labels keep the defaults set in initComponents.
     */
    public JDlgConfProxy() {

        initComponents();
        

    }

    /**
     * The order matters: components must exist before texts and values are set, and the first pack
     * gives the real size used for centering.
     */
    public JDlgConfProxy(Frame parent) throws ExceptionMotor {
    	
           
        super(parent, true);
        initComponents();
        jHttp.setText("Proxy Http");
        jHttps.setText("Proxy Https");
        jMismo.setText("Usar el mismo servidor.");
        jUsuario.setText("Proxy autenticado");

        pack();

        // Centers the packed dialog. For example, a 1920x1080 screen and a 400x200 dialog give a
        // location of (760, 440).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension labelSize = getSize();
        setLocation((screenSize.width - labelSize.width) / 2,
                (screenSize.height - labelSize.height) / 2);

        //Establecer los valores de las casillas
        if (Aplicacion.configuracion().dameEntradaSinNull("Proxy http").equals("1")) {
            // Only the exact stored value "1" checks the box. Any other value leaves it unchecked
            // and locks the HTTP host and port fields.
            jHttp.setSelected(true);
        } else {
            //Se debe deshabilitar la edición
            jIP.setEditable(false);
            jIP.setEnabled(false);
            jPort.setEditable(false);
            jPort.setEnabled(false);
        }
        //Establecer los valores
        jIP.setText(Aplicacion.configuracion().dameEntradaSinNull("Host Proxy http"));
        // Host and port are loaded even when the proxy is off. They stay visible, though disabled,
        // and accionAceptar writes them back unchanged.
        jPort.setText(Aplicacion.configuracion().dameEntradaSinNull("Port Proxy http"));

        //Establecer los valores
        jIPs.setText(Aplicacion.configuracion().dameEntradaSinNull("Host Proxy https"));
        jPorts.setText(Aplicacion.configuracion().dameEntradaSinNull("Port Proxy https"));

        jUserName.setText(Aplicacion.configuracion().dameEntradaSinNull("Proxy username"));
        // The password comes from a JVM system property, not from the configuration entries. If
        // the property is unset, setText(null) leaves the field empty.
        jPassword.setText(System.getProperty("http.proxyPassword"));
        
        if (Aplicacion.configuracion().dameEntradaSinNull("Proxy https").equals("1")) {
            jHttps.setSelected(true);
        } else {
            //Se debe deshabilitar la edición
            jIPs.setEditable(false);
            jIPs.setEnabled(false);
            jPorts.setEditable(false);
            jPorts.setEnabled(false);
        }
        //Establecer los valores
        if (Aplicacion.configuracion().dameEntradaSinNull("Proxy mismo").equals("1")) {
            // "Same server" overrides the HTTPS flag. Even when "Proxy https" is "1", the HTTPS
            // fields are locked because they are meant to follow the HTTP ones. The stored HTTPS
            // values are shown here as loaded, not copied from HTTP.
            jMismo.setSelected(true);
            //Se debe deshabilitar la edición
            jIPs.setEditable(false);
            jIPs.setEnabled(false);
            jPorts.setEditable(false);
            jPorts.setEnabled(false);
        }
        
        // When authentication is stored as off, the credential fields are disabled. The checkbox
        // itself is disabled only if neither proxy is selected, so with "1" stored it stays
        // enabled even when both proxies are off.
        if (Aplicacion.configuracion().dameEntradaSinNull("Proxy usuario").equals("1")) {
            jUsuario.setSelected(true);
        } else {
            //Se debe deshabilitar la edición
            jUsuario.setSelected(false);
            jUserName.setEnabled(false);
            jPassword.setEnabled(false);
            if (!jHttp.isSelected() && !jHttps.isSelected()){
            	jUsuario.setEnabled(false);
            }
        }
        
        // Must run after initComponents, since the focus chain refers to the component fields.
        establecerFocos();

        getContentPane().setBackground(getColorDialogo());
        jHttp.setBackground(getColorDialogo());
        jHttps.setBackground(getColorDialogo());
        jMismo.setBackground(getColorDialogo());
        jUsuario.setBackground(getColorDialogo());
        jHttp.requestFocusInWindow();
        // Replaces the literal texts set above and in initComponents with resource-bundle strings.
        // jHttp and jHttps are not translated and keep "Proxy Http" and "Proxy Https".
        traducirEspecial();

        // Translated texts can change preferred sizes, so the dialog is packed again. Its location
        // stays the one computed from the first pack.
        pack();
        
    }

	

	  /**
	   * Paired labels share a key: jLabel2 and jLabel7 are both port labels, and jLabel5 and
	   * jLabel6 are both address labels.
	   */
	  @Override
	  public void traducirEspecial() {
		jMismo.setText(Aplicacion.getmResource().getString("dlgActualizar.mismoServ"));
		jLabel2.setText(Aplicacion.getmResource().getString("dlgActualizar.puerto"));
		jLabel7.setText(Aplicacion.getmResource().getString("dlgActualizar.puerto"));
		jLabel5.setText(Aplicacion.getmResource().getString("dlgActualizar.direcc"));
		jLabel6.setText(Aplicacion.getmResource().getString("dlgActualizar.direcc"));

		jUsuario.setText(Aplicacion.getmResource().getString("dlgActualizar.autentica"));

		jLabelUser.setText(Aplicacion.getmResource().getString("dlgActualizar.user"));
		jLabelPass.setText(Aplicacion.getmResource().getString("dlgActualizar.pass"));
		setTitle(Aplicacion.getmResource().getString("dlgActualizar.config"));
		
	}

	/**
	 * Installs a closed focus cycle: Http, IP, Port, Https, IPs, Ports, Usuario, UserName,
	 * Password, Mismo and back to Http. The two buttons are not in this chain.
	 */
	private void establecerFocos() {
        AEATGestionFoco foco = new AEATGestionFoco();
        setFocusCycleRoot(true);
        setFocusTraversalPolicy(foco);
        foco.setComponentAfter(jHttp,jIP);
        foco.setComponentAfter(jIP,jPort);
        foco.setComponentAfter(jPort,jHttps);
        foco.setComponentAfter(jHttps,jIPs);
        foco.setComponentAfter(jIPs,jPorts);
        foco.setComponentAfter(jPorts,jUsuario);
        foco.setComponentAfter(jUsuario,jUserName);
        foco.setComponentAfter(jUserName,jPassword);
        foco.setComponentAfter(jPassword,jMismo);
        foco.setComponentAfter(jMismo,jHttp);

    }

 
    /**
     * Lays out a grid. Row 0 holds the HTTP checkbox, then address label, host (column 2), port
     * label and port (column 4). Row 1 repeats this for HTTPS. Row 2 holds the credentials panel
     * across the full width. Row 3 holds "same server" (two columns), Aceptar (column 2) and
     * Cancelar (columns 3 and 4).
     */
    private void initComponents() {
        
        java.awt.GridBagConstraints gridBagConstraints;

	jIP = new javax.swing.JTextField();
	jPort = new javax.swing.JTextField();
	jHttp = new javax.swing.JCheckBox();
	jPorts = new javax.swing.JTextField();
	jIPs = new javax.swing.JTextField();
	jLabel2 = new javax.swing.JLabel();
	jMismo = new javax.swing.JCheckBox();
	jHttps = new javax.swing.JCheckBox();
	jLabel5 = new javax.swing.JLabel();
	jLabel6 = new javax.swing.JLabel();
	jLabel7 = new javax.swing.JLabel();
	jUsuario = new javax.swing.JCheckBox();
	jLabelUser = new javax.swing.JLabel();
	jLabelPass = new javax.swing.JLabel();
	jUserName = new javax.swing.JTextField();
	jPassword = new javax.swing.JPasswordField();

	getContentPane().setLayout(new java.awt.GridBagLayout());

	setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
	setTitle("Configuración de la conexión");
	jIP.setColumns(12);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 0);
	getContentPane().add(jIP, gridBagConstraints);

	// Con "mismo servidor" marcado, la dirección https sigue a la http
	jIP
		.addKeyListener(new java.awt.event.KeyListener() {
		    public void keyPressed(java.awt.event.KeyEvent evt) {
		    }

		    // keyReleased fires after the field already contains the typed character, so the copy
		    // holds the full current text. Changes not made through the keyboard are not copied
		    // until the next key release.
		    public void keyReleased(java.awt.event.KeyEvent evt) {
			if (jMismo.isSelected()) {
			    jIPs.setText(jIP.getText());
			}
		    }

		    public void keyTyped(java.awt.event.KeyEvent evt) {
		    }
		});

	jPort.setColumns(4);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 4;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 5);
	getContentPane().add(jPort, gridBagConstraints);

	jPort
		.addKeyListener(new java.awt.event.KeyListener() {
		    public void keyPressed(java.awt.event.KeyEvent evt) {
		    }

		    // Same copying as for the host, applied to the port. While "same server" is checked,
		    // typing 8080 here puts 8080 in jPorts.
		    public void keyReleased(java.awt.event.KeyEvent evt) {
			if (jMismo.isSelected()) {
			    jPorts.setText(jPort.getText());
			}
		    }

		    public void keyTyped(java.awt.event.KeyEvent evt) {
		    }
		});

	jHttp.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		jHttpActionPerformed(evt);
	    }
	});

	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 10);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	getContentPane().add(jHttp, gridBagConstraints);

	jPorts.setColumns(4);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 4;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
	getContentPane().add(jPorts, gridBagConstraints);

	jIPs.setColumns(12);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
	getContentPane().add(jIPs, gridBagConstraints);

	// The credentials panel is built here, after jUsuario, jUserName, jPassword and their labels
	// were created above. JPanelUsuario relies on that order.
	javax.swing.JPanel p = JPanelUsuario();
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	getContentPane().add(p, gridBagConstraints);

	jMismo.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		jMismoActionPerformed(evt);
	    }
	});

	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	getContentPane().add(jMismo, gridBagConstraints);

	jHttps.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		jHttpsActionPerformed(evt);
	    }
	});

	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 10);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	getContentPane().add(jHttps, gridBagConstraints);

	jLabel5.setText(" Dirección: ");
	jLabel5.setName("Label5");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 0);
	getContentPane().add(jLabel5, gridBagConstraints);

	jLabel2.setText(" Puerto: ");
	jLabel2.setName("Label2");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.insets = new java.awt.Insets(10, 5, 10, 0);
	getContentPane().add(jLabel2, gridBagConstraints);

	jLabel6.setText(" Dirección: ");
	jLabel6.setName("Label6");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
	getContentPane().add(jLabel6, gridBagConstraints);

	jLabel7.setText(" Puerto: ");
	jLabel7.setName("Label7");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.insets = new java.awt.Insets(0, 5, 10, 0);
	getContentPane().add(jLabel7, gridBagConstraints);

	// Reuses the jLabel7 constraints object, so Aceptar inherits its insets (0,5,10,0) and
	// gridwidth 1. Changing it afterwards does not move the labels, because GridBagLayout keeps
	// its own copy of the constraints passed to add.
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;

	jbAceptar.setText(Aplicacion.getmResource().getString("boton.aceptar"));
	
	// The icon image must be on the classpath under Aplicacion.DIRECTORIO_IMAGES. getResource
	// returns null when it is not.
	jbAceptar.setIcon(new javax.swing.ImageIcon(getClass()
		.getResource(Aplicacion.DIRECTORIO_IMAGES + "apply.png")));
	jbAceptar.setMnemonic('A');
	jbAceptar.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		// The dialog closes only after validation and saving succeed. On a validation failure it
		// stays open and continuar stays true.
		if (accionAceptar()) {
		    dispose();
		}
	    }
	});

	gridBagConstraints.gridy = 3;
	gridBagConstraints.gridx = 2;
	getContentPane().add(jbAceptar, gridBagConstraints);

	jbCancelar.setText(Aplicacion.getmResource().getString("boton.cancelar"));
	
	jbCancelar.setIcon(new javax.swing.ImageIcon(getClass()
		.getResource(Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));

	jbCancelar.setMnemonic('C');
	jbCancelar.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		// Clearing continuar before dispose makes mostrar return false once the modal dialog
		// closes.
		accionCancelar();

		dispose();
	    }
	});
	gridBagConstraints.gridy = 3;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridwidth = 2;
	// Changes the same shared Insets object, so Cancelar gets insets (0,5,10,5) and spans columns
	// 3 and 4.
	gridBagConstraints.insets.right = 5;

	getContentPane().add(jbCancelar, gridBagConstraints);

    }

  
    /**
     * Builds a nested panel with its own GridBagLayout: the checkbox at (0,0), then the user label
     * and field in row 0 and the password label and field in row 1. Its background is set to the
     * dialog color to match the content pane.
     */
    private JPanel JPanelUsuario() {
		JPanel p = new JPanel();
		p.setName("panelusuario");
		p.setBackground(getColorDialogo());
		java.awt.GridBagConstraints gridBagConstraints;
		p.setLayout(new java.awt.GridBagLayout());
		// Attaches the listener that enables or disables the credential fields. It runs once,
		// because initComponents calls this method only once.
		jUsuario.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jUsuarioActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		p.add(jUsuario,gridBagConstraints);
		jLabelUser.setName("lbusuario");
		jLabelUser.setText("Usuario: ");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		p.add(jLabelUser,gridBagConstraints);
		jUserName.setColumns(15);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// The field stretches across its cell.
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		p.add(jUserName,gridBagConstraints);
		jLabelPass.setName("lbpass");
		jLabelPass.setText("Contraseña: ");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		p.add(jLabelPass,gridBagConstraints);
		jPassword.setColumns(20);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		p.add(jPassword,gridBagConstraints);
		return p;
	}
	/**
	 * Also called by the "same server" and HTTP handlers to recompute the HTTPS state. When HTTPS
	 * is checked, it enables the authentication checkbox and either copies and locks the HTTPS
	 * fields (same server) or unlocks them.
	 */
	private void jHttpsActionPerformed(java.awt.event.ActionEvent evt) {
	      if (jHttps.isSelected()) {
	            jUsuario.setEnabled(true);
	            // With same server checked, the current HTTP host and port are copied at once,
	            // because the key listeners copy only on later typing.
	            if (jMismo.isSelected()) {
		            //Se debe deshabilitar la edición
		            jIPs.setText(jIP.getText());
		            jPorts.setText(jPort.getText());
		            jIPs.setEditable(false);
                    jIPs.setEnabled(false);
		            jPorts.setEditable(false);
		            jPorts.setEnabled(false);
		        } else {
		            jIPs.setEditable(true);
                    jIPs.setEnabled(true);
		            jPorts.setEditable(true);
		            jPorts.setEnabled(true);
		        }
	        } else {
	        	// Authentication is switched off only when the HTTP proxy is also off. With one
	        	// proxy still active, the credentials stay as they are.
	        	if (!jHttp.isSelected()){
		        	jUsuario.setSelected(false);
		        	jUsuario.setEnabled(false);
		        	jUserName.setEnabled(false);
					jPassword.setEnabled(false);
	        		
	        	}
		        //Se debe deshabilitar la edición
	            jIPs.setEditable(false);
                jIPs.setEnabled(false);
	            jPorts.setEditable(false);
	            jPorts.setEnabled(false);
	            // "Same server" requires HTTPS, so unchecking HTTPS also clears it.
	            jMismo.setSelected(false);
	       }
	}

    /**
     * The credential fields are enabled exactly while the checkbox is checked. The stored username
     * is kept either way.
     */
    private void jUsuarioActionPerformed(java.awt.event.ActionEvent evt) {
    	if (jUsuario.isSelected()) {
        	jUserName.setEnabled(true);
        	jPassword.setEnabled(true);
        } else {
        	jUserName.setEnabled(false);
        	jPassword.setEnabled(false);
        }
	}

	/**
	 * Checking "same server" forces both proxies on and unlocks the HTTP fields. The delegated
	 * call then copies HTTP into HTTPS and locks it, for example turning an HTTP port of 3128 into
	 * an HTTPS port of 3128. Unchecking it leaves both proxy flags as they were, and the delegated
	 * call unlocks the HTTPS fields if HTTPS is on.
	 */
	private void jMismoActionPerformed(java.awt.event.ActionEvent evt) {
        if (jMismo.isSelected()) {
            jHttp.setSelected(true);
            jIP.setEditable(true);
            jIP.setEnabled(true);
            jPort.setEditable(true);
            jPort.setEnabled(true);
            jHttps.setSelected(true);
            jUsuario.setEnabled(true);
        }
        jHttpsActionPerformed(evt);
    }

    /**
     * Checking HTTP unlocks its fields and enables authentication. Unchecking it locks them,
     * clears "same server" and calls the HTTPS handler so the HTTPS fields are recomputed with
     * "same server" now off.
     */
    private void jHttpActionPerformed(java.awt.event.ActionEvent evt) {
    	
        if (jHttp.isSelected()) {
            jUsuario.setEnabled(true);
            jIP.setEditable(true);
            jIP.setEnabled(true);
            jPort.setEditable(true);
            jPort.setEnabled(true);
        } else {
        	// The credentials are turned off only when no proxy remains. The authentication
        	// checkbox itself is disabled by the delegated HTTPS handler.
        	if (!jHttps.isSelected()){
            	jUsuario.setSelected(false);
            	jUserName.setEnabled(false);
            	jPassword.setEnabled(false);
            	
            }
            jIP.setEditable(false);
            jIP.setEnabled(false);
            jPort.setEditable(false);
            jPort.setEnabled(false);
            jMismo.setSelected(false);
            jHttpsActionPerformed(evt);
        }
    }

    /**
     * Muestra la ventana de dialogo
     */
    public boolean mostrar() {

        // With the Frame constructor the dialog is modal, so this call blocks until the dialog is
        // disposed, and continuar then reflects Cancel.
        setVisible(true);

		return (continuar);
	
    }

    
    /**
     * Validates first, in this order: HTTP, HTTPS, credentials. The first failure shows a message
     * and returns false before any entry is written, so a rejected dialog changes nothing.
     */
    @Override
    public boolean accionAceptar() {
        if (jHttp.isSelected()) {
            // The check uses the raw length, so a host made only of spaces passes here but is
            // saved as empty after the trim below. Ports are not checked to be numeric.
            if (jIP.getText().length() == 0 || jPort.getText().length() == 0) {
                JOptionPane.showMessageDialog(this, JMensajesProperties.dameMensaje("WIN105"));
                jIP.requestFocusInWindow();
                return false;
                
            }
        }
        if (jHttps.isSelected()) {
            if (jIPs.getText().length() == 0 || jPorts.getText().length() == 0) {
                JOptionPane.showMessageDialog(this, JMensajesProperties.dameMensaje("WIN105"));
                jIP.requestFocusInWindow();
                return false;
            }
        }
        if (jUsuario.isSelected()) {
            if (jUserName.getText().length() == 0 || jPassword.getPassword().length == 0) {
            	JOptionPane.showMessageDialog(this, JMensajesProperties.dameMensaje("WIN109"));
                jPassword.requestFocusInWindow();
                return false;
            }
        }
       
       	// Capturar el servidor configurado
        if (jHttp.isSelected()) {
            // Flags are stored as "1" or "0", matching the equals("1") checks in the constructor.
            Aplicacion.configuracion().escribeEntrada("Proxy http", "1");
        } else {
            Aplicacion.configuracion().escribeEntrada("Proxy http", "0");
        }
        // Host and port are saved whether or not the proxy is checked, so values typed for a
        // disabled proxy are kept.
        Aplicacion.configuracion().escribeEntrada("Host Proxy http", jIP.getText().trim());
        Aplicacion.configuracion().escribeEntrada("Port Proxy http", jPort.getText().trim());

        //Se salva la configuración visualizada en la página
        if (jHttps.isSelected()) {
            Aplicacion.configuracion().escribeEntrada("Proxy https", "1");
        } else {
            Aplicacion.configuracion().escribeEntrada("Proxy https", "0");
        }

        Aplicacion.configuracion().escribeEntrada("Host Proxy https", jIPs.getText().trim());
        Aplicacion.configuracion().escribeEntrada("Port Proxy https", jPorts.getText().trim());

        if (jMismo.isSelected()) {
            Aplicacion.configuracion().escribeEntrada("Proxy mismo", "1");
        } else {
            Aplicacion.configuracion().escribeEntrada("Proxy mismo", "0");
        }
        
        if (jUsuario.isSelected()) {
            Aplicacion.configuracion().escribeEntrada("Proxy usuario", "1");
        } else {
            Aplicacion.configuracion().escribeEntrada("Proxy usuario", "0");
        }
        
        // Only the username goes into the configuration. The password lives solely in the JVM
        // system property for this run.
        Aplicacion.configuracion().escribeEntrada("Proxy username", jUserName.getText().trim());
        // An empty password field leaves the existing property value untouched rather than
        // clearing it.
        if (jPassword.getPassword().length!=0){
        	System.setProperty("http.proxyPassword", String.copyValueOf(jPassword.getPassword()).trim());
        }
        
        // Called only after every entry and the password property are set, so both calls run with
        // the settings chosen here.
        Irpf2014.aplicarConfiguracionProxy();
        Irpf2014.aplicarAutenticacionProxy();
        
        return true;
    }

    @Override
    public void accionCancelar() {
        continuar = false;
    }
    /**
     * Empty handlers: this dialog has no help, calculator or query action.
     */
    public void accionAyuda() {
           
    }
    @Override
    public void accionCalculadora() {

    }

    @Override
    public void accionConsulta() {

    }

}
