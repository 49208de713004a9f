/*
 * Modal Swing dialog that edits the HTTP and HTTPS proxy settings held in the application
 * configuration. The Frame constructor reads seven configuration entries into two rows of
 * checkbox, address and port, and enables each row's fields only when its flag is "1". Three
 * checkbox handlers keep the rows consistent, with jHttpsActionPerformed as the shared step the
 * other two call; while "same server" is checked, key listeners copy the HTTP address and port
 * into the HTTPS fields. mostrar shows the dialog and reports whether it ended other than by
 * Cancelar, and accionAceptar validates the fields and writes every entry back.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgConfProxy extends JDialogo {

	static final long serialVersionUID = 0L;

	/**
	 * Only builds the components: unlike the Frame constructor it loads no configuration, sets no
	 * focus order, colours or translation, and passes no modal flag to the superclass.
	 */
	public JDlgConfProxy() {
		initComponents();
	}

	@Override
	public void traducirEspecial() {
		this.setTitle(Aplicacion.getmResource().getString("JDlgConfProxy.titulo"));
		jLabel2.setText(Aplicacion.getmResource().getString("JDlgConfProxy.comp_8"));
		jLabel5.setText(Aplicacion.getmResource().getString("JDlgConfProxy.comp_7"));
		jMismo.setText(Aplicacion.getmResource().getString("dlgActaulizar.mismoServ"));

		jLabel6.setText(Aplicacion.getmResource().getString("JDlgConfProxy.comp_7"));
		jLabel7.setText(Aplicacion.getmResource().getString("JDlgConfProxy.comp_8"));

	}

	/**
	 * The steps run in a fixed order: the first pack gives the size used for centering,
	 * configuration values are then loaded, and the final pack resizes the dialog after
	 * traducirEspecial may have changed text widths.
	 */
	public JDlgConfProxy(Frame parent) throws ExceptionMotor {
		super(parent, true);
		initComponents();
		jHttp.setText("Proxy Http");
		jHttps.setText("Proxy Https");
		jMismo.setText("Usar el mismo servidor.");

		pack();
		// Centrar el dialogo en la pantalla
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// Example: a 1920x1080 screen and a 400x200 dialog give a top-left corner of (760, 440).
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		// Only the exact string "1" checks the box; any other value, including an empty one,
		// leaves it unchecked and locks the HTTP fields.
		if (Aplicacion.configuracion().dameEntradaSinNull("Proxy http").equals("1")) {
			jHttp.setSelected(true);
		} else {
			jIP.setEditable(false);
			jIP.setEnabled(false);
			jPort.setEditable(false);
			jPort.setEnabled(false);
		}
		// Hosts and ports load whatever each row's flag says, so locked fields still show their
		// stored values, and accionAceptar writes them back unchanged.
		jIP.setText(Aplicacion.configuracion().dameEntradaSinNull("Host Proxy http"));
		jPort.setText(Aplicacion.configuracion().dameEntradaSinNull("Port Proxy http"));
		jIPs.setText(Aplicacion.configuracion().dameEntradaSinNull("Host Proxy https"));
		jPorts.setText(Aplicacion.configuracion().dameEntradaSinNull("Port Proxy https"));
		if (Aplicacion.configuracion().dameEntradaSinNull("Proxy https").equals("1")) {
			jHttps.setSelected(true);
		} else {
			jIPs.setEditable(false);
			jIPs.setEnabled(false);
			jPorts.setEditable(false);
			jPorts.setEnabled(false);
		}
		// This runs after the HTTPS block, so "same server" locks the HTTPS fields even when
		// "Proxy https" is "1"; it does not check the HTTP or HTTPS boxes itself.
		if (Aplicacion.configuracion().dameEntradaSinNull("Proxy mismo").equals("1")) {
			jMismo.setSelected(true);
			jIPs.setEditable(false);
			jIPs.setEnabled(false);
			jPorts.setEditable(false);
			jPorts.setEnabled(false);
		}
		establecerFocos();
		//Establezco el color de fondo
		this.getContentPane().setBackground(this.getColorDialogo());
		jHttp.setBackground(this.getColorDialogo());
		jHttps.setBackground(this.getColorDialogo());
		jMismo.setBackground(this.getColorDialogo());
		jHttp.requestFocusInWindow();
		//Traduccion
		this.traducirEspecial();
		pack();
	}

	/**
	 * Tab order runs jHttp, jIP, jPort, jHttps, jIPs, jPorts, jMismo and back to jHttp; the
	 * Aceptar and Cancelar buttons are not in this chain.
	 */
	private void establecerFocos() {
		AEATGestionFoco gestionFocos = new AEATGestionFoco();
		this.setFocusCycleRoot(true); // Permite el traspaso de foco por los elementos
		this.setFocusTraversalPolicy(gestionFocos);
		gestionFocos.setComponentAfter(jHttp, jIP);
		gestionFocos.setComponentAfter(jIP, jPort);
		gestionFocos.setComponentAfter(jPort, jHttps);
		gestionFocos.setComponentAfter(jHttps, jIPs);
		gestionFocos.setComponentAfter(jIPs, jPorts);
		gestionFocos.setComponentAfter(jPorts, jMismo);
		gestionFocos.setComponentAfter(jMismo, jHttp);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {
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

		getContentPane().setLayout(new java.awt.GridBagLayout());

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Configuración de la conexión"); // NOI18N

		jIP.setColumns(12);
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 0);
		getContentPane().add(jIP, gridBagConstraints);
		// keyReleased is used so the field text already includes the key just typed. Only keyboard
		// edits trigger the copy; toggling jMismo copies the values once through
		// jHttpsActionPerformed.
		jIP.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent ke) {
			}

			@Override
			public void keyReleased(KeyEvent ke) {
				if (JDlgConfProxy.this.jMismo.isSelected()) {
					JDlgConfProxy.this.jIPs.setText(JDlgConfProxy.this.jIP.getText());
				}
			}

			@Override
			public void keyTyped(KeyEvent ke) {
			}
		});

		jPort.setColumns(4);
		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 4;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.insets = new java.awt.Insets(10, 0, 10, 5);
		getContentPane().add(jPort, gridBagConstraints1);
		// Same mirroring as for the address: while jMismo is checked, each key release copies
		// jPort into jPorts.
		jPort.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent ke) {
			}

			@Override
			public void keyReleased(KeyEvent ke) {
				if (JDlgConfProxy.this.jMismo.isSelected()) {
					JDlgConfProxy.this.jPorts.setText(JDlgConfProxy.this.jPort.getText());
				}
			}

			@Override
			public void keyTyped(KeyEvent ke) {
			}
		});

		jHttp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jHttpActionPerformed(evt);
			}
		});
		java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.insets = new java.awt.Insets(10, 0, 10, 10);
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		getContentPane().add(jHttp, gridBagConstraints2);

		jPorts.setColumns(4);
		java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		gridBagConstraints3.gridx = 4;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.insets = new java.awt.Insets(0, 0, 10, 5);
		getContentPane().add(jPorts, gridBagConstraints3);

		jIPs.setColumns(12);
		java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
		gridBagConstraints4.gridx = 2;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.insets = new java.awt.Insets(0, 0, 10, 0);
		getContentPane().add(jIPs, gridBagConstraints4);

		jMismo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMismoActionPerformed(evt);
			}
		});
		java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.gridwidth = 2;
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
		getContentPane().add(jMismo, gridBagConstraints5);

		jHttps.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jHttpsActionPerformed(evt);
			}
		});
		java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 1;
		gridBagConstraints6.insets = new java.awt.Insets(0, 0, 10, 10);
		gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
		getContentPane().add(jHttps, gridBagConstraints6);

		jLabel5.setText(" Dirección: ");
		java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
		gridBagConstraints7.gridx = 1;
		gridBagConstraints7.gridy = 0;
		gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints7.insets = new java.awt.Insets(10, 0, 10, 0);
		getContentPane().add(jLabel5, gridBagConstraints7);

		jLabel2.setText(" Puerto: ");
		java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
		gridBagConstraints8.gridx = 3;
		gridBagConstraints8.gridy = 0;
		gridBagConstraints8.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints8.insets = new java.awt.Insets(10, 0, 10, 0);
		getContentPane().add(jLabel2, gridBagConstraints8);

		jLabel6.setText(" Dirección: ");
		java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
		gridBagConstraints9.gridx = 1;
		gridBagConstraints9.gridy = 1;
		gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints9.insets = new java.awt.Insets(0, 0, 10, 0);
		getContentPane().add(jLabel6, gridBagConstraints9);

		jLabel7.setText(" Puerto: ");
		java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
		gridBagConstraints10.gridx = 3;
		gridBagConstraints10.gridy = 1;
		gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints10.insets = new java.awt.Insets(0, 0, 10, 0);
		getContentPane().add(jLabel7, gridBagConstraints10);

		// GridBagLayout copies the constraints when a component is added, so reusing
		// gridBagConstraints10 for the buttons does not move jLabel7.
		gridBagConstraints10.anchor = java.awt.GridBagConstraints.CENTER;
		jbAceptar.setText(Aplicacion.getmResource().getString("boton.aceptar"));
		jbAceptar.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "apply.png"))); // NOI18N
		jbAceptar.setMnemonic(KeyEvent.VK_A);
		// On failed validation the dialog stays open with the user's input intact, and continuar
		// is left untouched.
		jbAceptar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// El dialogo solo se cierra si los datos son validos
				if (JDlgConfProxy.this.accionAceptar()) {
					JDlgConfProxy.this.dispose();
				}
			}
		});

		gridBagConstraints10.gridy = 5;
		gridBagConstraints10.gridx = 2;

		getContentPane().add(jbAceptar, gridBagConstraints10);

		// Crear el boton cancelar
		jbCancelar.setText(Aplicacion.getmResource().getString("boton.cancelar"));
		jbCancelar.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "cancel.png"))); // NOI18N
		jbCancelar.setMnemonic(KeyEvent.VK_C);
		// continuar is set to false before dispose, so the mostrar call waiting on this dialog
		// returns false.
		jbCancelar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				JDlgConfProxy.this.accionCancelar();
				JDlgConfProxy.this.dispose();
			}
		});

		gridBagConstraints10.gridy = 5;
		gridBagConstraints10.gridx = 3;
		getContentPane().add(jbCancelar, gridBagConstraints10);

	}

	/**
	 * Syncs the HTTPS row from the current box states. HTTPS and same-server both checked copies
	 * the HTTP values and locks the HTTPS fields. HTTPS alone unlocks them. HTTPS unchecked locks
	 * them and clears jMismo, because "same server" implies HTTPS.
	 */
	private void jHttpsActionPerformed(ActionEvent evt) {
		if (jHttps.isSelected()) {
			if (jMismo.isSelected()) {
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
			jIPs.setEditable(false);
			jIPs.setEnabled(false);
			jPorts.setEditable(false);
			jPorts.setEnabled(false);
			jMismo.setSelected(false);
		}
	}

	/**
	 * Checking "same server" forces both proxy boxes on and unlocks the HTTP fields; the delegated
	 * call then copies and locks the HTTPS fields. Unchecking it leaves jHttps checked, so the
	 * delegated call unlocks the HTTPS fields, which keep the copied values.
	 */
	private void jMismoActionPerformed(ActionEvent evt) {
		if (jMismo.isSelected()) {
			jHttp.setSelected(true);
			jIP.setEditable(true);
			jIP.setEnabled(true);
			jPort.setEditable(true);
			jPort.setEnabled(true);
			jHttps.setSelected(true);
		}
		JDlgConfProxy.this.jHttpsActionPerformed(evt);
	}

	/**
	 * Unchecking HTTP also clears jMismo and re-runs the HTTPS sync, so the HTTPS fields unlock if
	 * jHttps is still checked. Checking HTTP leaves the HTTPS row as it is.
	 */
	private void jHttpActionPerformed(ActionEvent evt) {
		//Activo o desactivo los campos para el http
		if (jHttp.isSelected()) {
			jIP.setEditable(true);
			jIP.setEnabled(true);
			jPort.setEditable(true);
			jPort.setEnabled(true);
		} else {
			jIP.setEditable(false);
			jIP.setEnabled(false);
			jPort.setEditable(false);
			jPort.setEnabled(false);
			jMismo.setSelected(false);
			JDlgConfProxy.this.jHttpsActionPerformed(evt);
		}
	}

	/**
	 * Starts true and is set to false only in accionCancelar. Closing from the title bar uses
	 * DISPOSE_ON_CLOSE without calling accionCancelar, so mostrar then returns true. The value is
	 * not reset between calls.
	 */
	private boolean continuar = true;

	/**
	 * The result is read after setVisible returns; with the modal Frame constructor that happens
	 * only once the dialog closes.
	 */
	public boolean mostrar() {
		this.setVisible(true);
		return continuar;
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionConsulta() {
	}

	@Override
	public boolean accionAceptar() {
		// Each checked row needs a non-empty address and a non-empty port, with no check of port
		// digits or address format. For example, HTTP checked with a host filled in but an empty
		// port shows the message, returns false and writes nothing.
		if ((jHttp.isSelected() && (jIP.getText().length() == 0 || jPort.getText().length() == 0))
				|| (jHttps.isSelected() && (jIPs.getText().length() == 0 || jPorts.getText().length() == 0))) {
			JOptionPane.showMessageDialog(this, "Si se marca la opcion de proxy, la direccion ha de tener contenido.");
			return false;
		}
		// The flags become "1" or "0", and all four host and port values are written even for
		// unchecked rows.
		if (jHttp.isSelected()) {
			Aplicacion.configuracion().escribeEntrada("Proxy http", "1");
		} else {
			Aplicacion.configuracion().escribeEntrada("Proxy http", "0");
		}
		Aplicacion.configuracion().escribeEntrada("Host Proxy http", jIP.getText());
		Aplicacion.configuracion().escribeEntrada("Port Proxy http", jPort.getText());
		if (jHttps.isSelected()) {
			Aplicacion.configuracion().escribeEntrada("Proxy https", "1");
		} else {
			Aplicacion.configuracion().escribeEntrada("Proxy https", "0");
		}
		Aplicacion.configuracion().escribeEntrada("Host Proxy https", jIPs.getText());
		Aplicacion.configuracion().escribeEntrada("Port Proxy https", jPorts.getText());
		if (jMismo.isSelected()) {
			Aplicacion.configuracion().escribeEntrada("Proxy mismo", "1");
		} else {
			Aplicacion.configuracion().escribeEntrada("Proxy mismo", "0");
		}
		return true;
	}

	public void accionAyuda() {
		//no tiene utilidad
	}

	@Override
	public void accionCancelar() {
		continuar = false;
	}

	private javax.swing.JCheckBox jHttp;
	private javax.swing.JTextField jIP;
	private javax.swing.JTextField jIPs;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JLabel jLabel6;
	private javax.swing.JLabel jLabel7;
	private javax.swing.JCheckBox jMismo;
	private javax.swing.JCheckBox jHttps;
	private javax.swing.JTextField jPort;
	private javax.swing.JTextField jPorts;
	/**
	 * Both buttons are created at field initialization, before either constructor body runs, so
	 * initComponents can configure them; the other components are created inside initComponents.
	 */
	private javax.swing.JButton jbAceptar = new javax.swing.JButton();
	private javax.swing.JButton jbCancelar = new javax.swing.JButton();

}
