/*
 * Builds and drives the navigation bar of the tax-return window: Previous and Next buttons bound
 * to Swing actions, a section link and a paged/list view combo grouped in a bordered sub-panel, a
 * page counter label, a concept-selection link, and an Accept button that is shown only on the
 * concept-selection screen. Moving between panels keeps three things in step: the shared
 * visualization panel list held by Aplicacion, the section tree, and the panel in the main scroll
 * viewport. Panels are matched by the part of their component name after '@'. A move runs through
 * cambiarDialogo, then cambiarDialogoSigue1 or a direct switch, then cambiarDialogoSigue2, which
 * installs and focuses the panel; cambiarDialogo then sets the button, menu and popup states. The
 * concept-selection flow (seleccionarConceptos, then jButtonAceptarActionPerformed) writes check
 * fields to the rule engine, rebuilds the panel lists and tree, and swaps which controls are
 * visible.
 */
package es.selbezo.pare.aplicacion;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Declaraciones;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.datos.AccesoDec;
import es.selbezo.pare.re11.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re11.gui.JPanelSelConceptos;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.DatosPersonales;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

public class JPanelBotones extends javax.swing.JPanel 
{

	private javax.swing.JPanel jPanelApartados;
	private javax.swing.JButton jButtonMostrarApartados;
	private javax.swing.JButton jButtonSiguiente;
	private javax.swing.JButton jButtonAnterior;
	private javax.swing.JButton jButtonSelConceptos;
	private javax.swing.Action accionAnterior;
	private javax.swing.Action accionSiguiente;
	/**
	 * Kept as a single instance so traducir can detach exactly this listener and attach it again
	 * around refilling the combo.
	 */
	private ComboListener escuchador = new ComboListener();
	private javax.swing.JLabel lbpagdepags;


	/**
	 * Sends every selection change of the view combo to jCBmostrar; as an inner class it works on
	 * the enclosing panel's controls.
	 */
	public class ComboListener implements ItemListener {

		public final void itemStateChanged(ItemEvent e) {
			jCBmostrar();
		}
	}
	private javax.swing.JComboBox jCBTipoMostrar;

	
	static final long serialVersionUID = 0;
	
	/**
	 * Panel de selección de conceptos al principio con botón Aceptar.
	 */
	private JPanelSelConceptos panelSelConceptos;
	
	/**
	 * Owning frame; it is set first in the constructor because building the components already
	 * asks it for the concept-selection listener.
	 */
	private Irpf2011 mFrame;
	
	/**
	 * Direction codes for cambiarDialogo(JPanel,int); they differ from the -1/+1 offsets that
	 * cambiarDialogo itself passes on to cambiarDialogoSigue1.
	 */
	private static final int SIGUIENTE = 2;
	private static final int ANTERIOR = 1;
	/**
	 * Visible only while the concept-selection panel is on screen; pressing it builds the section
	 * tree and restores normal navigation.
	 */
	private javax.swing.JButton jButtonAceptar;

    /**
     * The body is empty, so the argument is ignored and nothing changes.
     */
    public final void esPanelDesglose (boolean b){}

    /**
     * The body is empty; the panel passed in is not stored.
     */
    public final void setPanelLlamante (JPanel p){}

	/**
	 * Order matters: the frame is stored before initComponents, which fetches the
	 * concept-selection listener from it, and initFrame needs the controls that initComponents
	 * creates. The static primera flag is set to true, so the next Accept on a newly created
	 * declaration counts as the first one.
	 */
	public JPanelBotones (javax.swing.JFrame f) {
		setMFrame((Irpf2011)f);
		initComponents();
		initFrame();
		setPrimera(true);
 		es.selbezo.pare.componentes.Teclado.init();
 	}

    /**
     * Creates the Previous action once and returns the same object on later calls, so the button
     * and any other holder share one enabled state; T is its mnemonic and F3 with the platform
     * menu-shortcut modifier its accelerator.
     */
    public javax.swing.Action getAccionAnterior() {

        if (accionAnterior == null) {
        
        accionAnterior = new AEATAction(
		                                  Aplicacion.getmResource().getString("menu.anterior"), 
		                                  new javax.swing.ImageIcon(
		                                  getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"back-2.png"))){
		            static final long serialVersionUID = 0;

		            {
		                // Empty short description; the button's tooltip is set separately in
		                // initFrame and traducir.
		                putValue(javax.swing.Action.SHORT_DESCRIPTION, "");
		                putValue(javax.swing.Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_T));
		                putValue(javax.swing.Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_F3, java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()));
		            }

			      // Overrides AEATAction's actionperformed hook and only delegates, so the Enter
			      // key listener and the action run the same previous-panel logic.
			      @Override
			      public void actionperformed(ActionEvent e) {
			      	jButtonAnteriorActionPerformed();
			}};
		}
        return accionAnterior;
    }

    /**
     * Created once like the Previous action; S is its mnemonic and F4 with the menu-shortcut
     * modifier its accelerator.
     */
    public javax.swing.Action getAccionSiguiente() {

        if (accionSiguiente == null) {
        accionSiguiente = new AEATAction( Aplicacion.getmResource().getString("menu.siguiente"),
        		new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"play.png"))){
			            static final long serialVersionUID = 0;
			
			            {
			                // SHORT_DESCRIPTION and MNEMONIC_KEY are written twice; the later puts
			                // win, so the action ends with an empty short description and mnemonic
			                // S.
			                putValue(javax.swing.Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.siguiente"));
			                putValue(javax.swing.Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_S));
			                putValue(javax.swing.Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F4, java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()));
			                putValue(javax.swing.Action.SHORT_DESCRIPTION, "");
			                putValue(javax.swing.Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_S));
			            }

			            // Only forwards to the superclass; habilitarBotones and cambiarDialogo
			            // gate the Next button by enabling or disabling this action.
			            @Override
			            public void setEnabled(boolean newValue) {
			            	super.setEnabled(newValue);
			            }

				// Advances with continuar false, so with fewer than 3 listed panels no move
				// happens, but the scroll reset below still runs.
				@Override
			public void actionperformed(ActionEvent e) {
				jButtonSiguienteActionPerformed(false);
				
				// En el panel de selección de conceptos se sitúa el scrollbar al principio
				java.awt.Component c  = Aplicacion.getmScroll().getViewport().getComponent(0);
				// Panel names have the form prefix@ClassName and element 1 of the split is the
				// class part, e.g. ' @JPanelSelConceptos' gives 'JPanelSelConceptos'; a name
				// without '@' throws ArrayIndexOutOfBoundsException here.
				String n=c.getName().split("@")[1];
				
				// When the viewport now holds the concept-selection panel, its list is scrolled
				// back to the top and its UI refreshed.
				if (n.equals("JPanelSelConceptos")){
					JPanel pnl=(JPanel)c;
					Aplicacion.getmScroll().getVerticalScrollBar().setValue(0);
					javax.swing.SwingUtilities.updateComponentTreeUI(pnl);
				}
				

			}};
        }
        return accionSiguiente;
    }

    /**
     * Inits the frame.
     */
    public final void initFrame () 
    {
    	// Both navigation actions start disabled; habilitarBotones enables them once a position in
    	// the panel list is known.
    	getAccionAnterior().setEnabled(false);
        getjButtonAnterior().setMnemonic(KeyEvent.VK_T);
        
        getAccionSiguiente().setEnabled(false);
        getjButtonSiguiente().setMnemonic(KeyEvent.VK_S);

        // Labels come from the resource bundle before the icons below are set, since setAction in
        // initComponents had copied the actions' names onto the buttons.
        traducir ();
        
        getjButtonAnterior().setBorderPainted(false);
        getjButtonSiguiente().setBorderPainted(false);
        
        // These three controls stay disabled until habilitarBotones runs with modelo false.
        jButtonMostrarApartados.setEnabled(false);
        getjCBTipoMostrar().setEnabled(false);
		jButtonSelConceptos.setEnabled(false);
		
        // Navigation buttons show only icons, because traducir clears their text; tooltips and
        // accessible names carry the labels for assistive tools.
        getjButtonAnterior().setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"back-2.png")));
        getjButtonAnterior().setToolTipText(Aplicacion.getmResource().getString("menu.anterior"));
        getjButtonAnterior().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.anterior"));
        getjButtonAnterior().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.anterior"));
        
        getjButtonSiguiente().setToolTipText(Aplicacion.getmResource().getString("menu.siguiente"));
        getjButtonSiguiente().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.siguiente"));
        getjButtonSiguiente().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.siguiente"));
        getjButtonSiguiente().setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"play.png")));


        jButtonMostrarApartados.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"apartadosDec.png")));
        jButtonSelConceptos.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"selconceptos.png")));

        
    }

    /**
     * Traducir
     */
    public final void traducir () 
    {
    	// Renaming an action also renames every button bound to it, so the button text is cleared
    	// right after to keep the Previous and Next buttons icon-only.
    	getAccionAnterior().putValue(Action.NAME, Aplicacion.getmResource().getString("menu.anterior"));
        getAccionSiguiente().putValue(Action.NAME, Aplicacion.getmResource().getString("menu.siguiente"));

        getjButtonAnterior().setText("");
        getjButtonAnterior().setToolTipText(Aplicacion.getmResource().getString("menu.anterior"));
        getjButtonAnterior().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.anterior"));
        getjButtonAnterior().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.anterior"));

        getjButtonSiguiente().setText("");
        getjButtonSiguiente().setToolTipText(Aplicacion.getmResource().getString("menu.siguiente"));
        getjButtonSiguiente().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.siguiente"));
        getjButtonSiguiente().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.siguiente"));

        jButtonAceptar.setText(Aplicacion.getmResource().getString("boton.aceptar"));
        jButtonAceptar.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("boton.aceptar"));
        jButtonAceptar.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("boton.aceptar"));

        jButtonMostrarApartados.setText(Aplicacion.getmResource().getString("menu.mostrar"));
        jButtonMostrarApartados.setToolTipText(Aplicacion.getmResource().getString("menu.mostrar"));
        jButtonMostrarApartados.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.mostrar"));
        jButtonMostrarApartados.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.mostrar"));
        
        jButtonSelConceptos.setText(Aplicacion.getmResource().getString("menu.selconceptos"));
        jButtonSelConceptos.setToolTipText(Aplicacion.getmResource().getString("menu.selconceptos"));
        jButtonSelConceptos.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.selconceptos"));
        jButtonSelConceptos.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.selconceptos"));
        
        // The listener is detached while the combo is emptied and refilled, because removeAllItems
        // and the first addItem change the selection and would otherwise fire jCBmostrar; after
        // the refill the first entry, the paged view, is selected.
        getjCBTipoMostrar().removeItemListener(escuchador);
        getjCBTipoMostrar().removeAllItems();
        getjCBTipoMostrar().addItem(new String(Aplicacion.getmResource().getString("TipoMostrar.Pag")));
        getjCBTipoMostrar().addItem(new String(Aplicacion.getmResource().getString("TipoMostrar.List")));
        getjCBTipoMostrar().addItemListener(escuchador);
        // The tooltip names the paged view to match the selection just reset; jCBmostrar switches
        // it when the list view is picked.
        getjCBTipoMostrar().setToolTipText(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
        getjCBTipoMostrar().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
        getjCBTipoMostrar().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
    }

    private void initComponents () 
    {
    	GridBagConstraints gridBagConstraints1;
        GridBagConstraints gridBagConstraints2;
        GridBagConstraints gridBagConstraints3;
        GridBagConstraints gridBagConstraints4;
        

        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.weightx = 1.0;
        
        gridBagConstraints1.gridy = 1;
        // GridBagLayout places the controls by gridx: Apartados sub-panel at 0, Accept at 1 in row
        // 1, Previous at 2, Next at 4, page label at 5 and concept link at 6.
        setLayout(new java.awt.GridBagLayout());
        setDoubleBuffered(false);
        setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
        // Moving the mouse over the bar itself clears both button borders, which ends the hover
        // highlight that the buttons' own listeners turn on.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) 
            {
                formMouseMoved();
            }
        }); 
        
        jButtonAnterior = new javax.swing.JButton ();
        setjButtonSiguiente(new javax.swing.JButton ());
        // The section and concept controls are JHyperlink instances held in fields typed as
        // JButton.
        jButtonMostrarApartados = new es.selbezo.pare.componentes.JHyperlink();
        jButtonSelConceptos= new es.selbezo.pare.componentes.JHyperlink();

        jButtonAnterior.setMnemonic(KeyEvent.VK_T);
        jButtonAnterior.setText("jButton1");
        jButtonAnterior.setBorder( new javax.swing.border.BevelBorder( javax.swing.border.BevelBorder.RAISED ));
        jButtonAnterior.setDefaultCapable (false);
        jButtonAnterior.setName ("anterior");
		// setAction copies the action's name, icon and enabled state onto the button, replacing
		// the placeholder text set just above.
		jButtonAnterior.setAction(getAccionAnterior());
			        // Enter on the focused Previous button runs the previous-panel logic directly,
			        // in addition to activation through the bound action.
			        jButtonAnterior.addKeyListener(
			        		new java.awt.event.KeyListener()
			        		{
			        		    public void keyPressed(java.awt.event.KeyEvent keyEvent) 
			        		    {
			        		        if (keyEvent.getKeyCode()==keyEvent.VK_ENTER) 
			        		        {
			        		        	jButtonAnteriorActionPerformed();
			        		        }
			        		    }
			        		    public void keyReleased(java.awt.event.KeyEvent keyEvent) 
			        		    {}
			        		    public void keyTyped(java.awt.event.KeyEvent keyEvent) 
			        		    {}
			        		});

        // Same focus-lost rule as the other three main controls; see jButtonSiguienteFocusLost.
        jButtonAnterior.addFocusListener(new java.awt.event.FocusAdapter() {
          							public void focusLost(java.awt.event.FocusEvent evt) {
				jButtonAnteriorFocusLost();
				}
				
        	});
        
        // Hover feedback: a border is drawn only while the mouse is over an enabled button.
        jButtonAnterior.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() 
        {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) 
            {
                jButtonAnteriorMouseMoved();
            }
        });
        
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        // gridheight 2 lets the button span both rows; row 1 otherwise holds only the Accept
        // button.
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.ipadx = 22;
        gridBagConstraints1.ipady = 11;
        gridBagConstraints1.insets = new java.awt.Insets(3, 3, 3, 3);
        

        add(jButtonAnterior, gridBagConstraints1);

        getjButtonSiguiente().setMnemonic(KeyEvent.VK_S);
        getjButtonSiguiente().setText("jButton2");
        getjButtonSiguiente().setBorder( new javax.swing.border.BevelBorder( javax.swing.border.BevelBorder.RAISED ));
        getjButtonSiguiente().setName ("siguiente");
		getjButtonSiguiente().setAction(getAccionSiguiente());

getjButtonSiguiente().addFocusListener(new java.awt.event.FocusAdapter() {
public void focusLost(java.awt.event.FocusEvent evt) {
	jButtonSiguienteFocusLost();
	}});
		                

        getjButtonSiguiente().addMouseMotionListener(new java.awt.event.MouseMotionAdapter() 
        {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) 
            {
                jButtonSiguienteMouseMoved();
            }
        });
		
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 4;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.gridheight = 2;
        gridBagConstraints2.ipadx = 22;
        gridBagConstraints2.ipady = 11;
        gridBagConstraints2.insets = new java.awt.Insets(3, 3, 3, 3);

        add(getjButtonSiguiente(), gridBagConstraints2);


        jButtonMostrarApartados.setMnemonic(KeyEvent.VK_O);
        jButtonMostrarApartados.setText("jButton4");
        // Clicks go to a listener supplied by Aplicacion, not to a method of this panel.
        jButtonMostrarApartados.addActionListener(Aplicacion.getAccionMostrarApartados());
        jButtonMostrarApartados.addFocusListener(new java.awt.event.FocusAdapter() {
public void focusLost(java.awt.event.FocusEvent evt) {
	jButtonMostrarApartadosFocusLost();
	}});
        

		// Bordered sub-panel that groups the section link (column 0) and the view combo (column
		// 1); it is hidden and shown together with them.
		jPanelApartados = new JPanel();
	jPanelApartados.setLayout (new java.awt.GridBagLayout ());
	jPanelApartados.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.gridheight = 2;
        gridBagConstraints3.ipadx = 70;
        gridBagConstraints3.ipady = 11;
        gridBagConstraints3.insets = new java.awt.Insets(3, 3, 3, 3);
        
        add(jPanelApartados, gridBagConstraints3);

		gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.gridheight = 2;
        gridBagConstraints4.ipadx = 70;
        gridBagConstraints4.ipady = 11;
        gridBagConstraints4.insets = new java.awt.Insets(3, 3, 3, 3);
        		
		jPanelApartados.add(jButtonMostrarApartados, gridBagConstraints4);

		// Index 0 is the paged entry and index 1 the list entry; jCBmostrar relies on this order.
		setjCBTipoMostrar (new javax.swing.JComboBox<Object>());
        getjCBTipoMostrar().addItem(new String(Aplicacion.getmResource().getString("TipoMostrar.Pag")));
        getjCBTipoMostrar().addItem(new String(Aplicacion.getmResource().getString("TipoMostrar.List")));
        getjCBTipoMostrar().addItemListener(escuchador);

		
		gridBagConstraints4 = new java.awt.GridBagConstraints();
	    gridBagConstraints4.gridx = 1;
	    gridBagConstraints4.gridy = 0;
	    gridBagConstraints4.gridheight = 2;
	    
        jPanelApartados.add(getjCBTipoMostrar(), gridBagConstraints4);
        
        jButtonSelConceptos.setMnemonic(KeyEvent.VK_L);
        jButtonSelConceptos.setText("jButton3");
        jButtonSelConceptos.setBorder( new javax.swing.border.BevelBorder( javax.swing.border.BevelBorder.RAISED ));
        // The listener comes from the owning frame, which is why mFrame must be set before
        // initComponents runs.
        jButtonSelConceptos.addActionListener(getAccionSelConceptos());
        jButtonSelConceptos.addFocusListener(new java.awt.event.FocusAdapter() {
public void focusLost(java.awt.event.FocusEvent evt) {
	jButtonSelConceptosFocusLost();
	}});

		// Empty at start; cambiarDialogo writes 'n / total' into it only when more than 8 panels
		// are listed.
		setLbpagdepags (new javax.swing.JLabel (""));

		gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.ipadx = 70;
        gridBagConstraints1.ipady = 11;
        gridBagConstraints1.insets = new java.awt.Insets(10, 40, 0, 10);

        add(getLbpagdepags(), gridBagConstraints1);
		
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 6;
	    gridBagConstraints4.gridy = 0;
	    gridBagConstraints4.gridheight = 2;
	    gridBagConstraints4.ipadx = 70;
	    gridBagConstraints4.ipady = 11;
	    gridBagConstraints4.insets = new java.awt.Insets(3, 3, 3, 3);  
		
        add(jButtonSelConceptos, gridBagConstraints4);

        jButtonAceptar = new javax.swing.JButton(Aplicacion.getmResource().getString("boton.aceptar"));
        jButtonAceptar.setMnemonic(KeyEvent.VK_P);
        jButtonAceptar.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"apply.png")));
        GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.insets = new Insets(3, 3, 3, 3);
		add(jButtonAceptar, constraints);
		jButtonAceptar.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(java.awt.event.ActionEvent evt) 
            {
                jButtonAceptarActionPerformed(false);
            }
        });
		
        
        
		// Hidden until seleccionarConceptos shows the concept-selection screen.
		jButtonAceptar.setVisible(false);
    }

    /**
     * Uses the frame's concept-selection listener, so the link runs the frame's code rather than
     * its own.
     */
    private ActionListener getAccionSelConceptos() {
		return getMFrame().getAccionSelConceptos();
	}

    /**
     * If focus leaves while Teclado reports both Control and Tab as pressed, focus goes to the
     * frame's Editar menu and doClick opens it, so Ctrl+Tab moves from the button bar into the
     * menu bar. The other three focus-lost handlers repeat this rule.
     */
    private void jButtonSiguienteFocusLost () {
		if (es.selbezo.pare.componentes.Teclado.isPressed(KeyEvent.VK_CONTROL)&&es.selbezo.pare.componentes.Teclado.isPressed(KeyEvent.VK_TAB)){
			getMFrame().getMenuEditar().requestFocusInWindow();
			getMFrame().getMenuEditar().doClick();
		};
	}
    
    private void jButtonAnteriorFocusLost () {
		if (es.selbezo.pare.componentes.Teclado.isPressed(KeyEvent.VK_CONTROL)&&es.selbezo.pare.componentes.Teclado.isPressed(KeyEvent.VK_TAB)){
			getMFrame().getMenuEditar().requestFocusInWindow();
			getMFrame().getMenuEditar().doClick();
		};
	}
    
    private void jButtonMostrarApartadosFocusLost () {
		if (es.selbezo.pare.componentes.Teclado.isPressed(KeyEvent.VK_CONTROL)&&es.selbezo.pare.componentes.Teclado.isPressed(KeyEvent.VK_TAB)){
			getMFrame().getMenuEditar().requestFocusInWindow();
			getMFrame().getMenuEditar().doClick();
		};
	}
    
    private void jButtonSelConceptosFocusLost () {
		if (es.selbezo.pare.componentes.Teclado.isPressed(KeyEvent.VK_CONTROL)&&es.selbezo.pare.componentes.Teclado.isPressed(KeyEvent.VK_TAB)){
			getMFrame().getMenuEditar().requestFocusInWindow();
			getMFrame().getMenuEditar().doClick();
		};
	}


	/**
	 * Marca en Selección de Conceptos los conceptos por defecto, en función 
	 * del perfil de la declaración
	 *
	 */
	public final void seleccionarConceptosDelPerfil(){
		
		// Prefixing '0' lets an empty value parse as 0 without changing a number: '' gives 0, '3'
		// gives '03', which is 3. A zero profile is then treated as 1.
		String sU = "0"+getMotor().obtenerPartidaString("PERFIL");
		int i = Integer.parseInt(sU);
		if (i==0)i=1;
		
		// Profiles are cumulative: 1 or more checks this base set of 17 fields and 3 or more adds
		// the 11 below, so profile 2 gets only the base set and profile 3 all 28.
		if (i>=1) {
			getMotor().establecerPartida("CBRT","true");
			getMotor().establecerPartida("CBRCM","true");
			getMotor().establecerPartida("CBBI","true");
			getMotor().establecerPartida("CBBINA","true");
			getMotor().establecerPartida("CBRBI","true");
			getMotor().establecerPartida("CBRBI_RACPS","true");
			getMotor().establecerPartida("CBRBI_RAPPPD","true");
			getMotor().establecerPartida("CBRBI_RPCC","true");
			getMotor().establecerPartida("CBRBI_RAM","true");
			getMotor().establecerPartida("CBGPP","true");
			getMotor().establecerPartida("CBGPPND","true");
			getMotor().establecerPartida("CBGPPD","true");
			getMotor().establecerPartida("CBGPPD_FO","true");
			getMotor().establecerPartida("CBGPPD_ME","true");
			getMotor().establecerPartida("CBGPPD_OT","true");
			getMotor().establecerPartida("CBGPPD_AN","true");
			getMotor().establecerPartida("CBDREF","true");
		}
		
		if (i>=3) {
			getMotor().establecerPartida("CBBIAF","true");
			getMotor().establecerPartida("CBRAE","true");
			getMotor().establecerPartida("CBRAE1","true");
			getMotor().establecerPartida("CBRAE2","true");
			getMotor().establecerPartida("CBRAE3","true");
			getMotor().establecerPartida("CBRE","true");
			getMotor().establecerPartida("CBRE_GPP","true");
			getMotor().establecerPartida("CBRE_UTE","true");
			getMotor().establecerPartida("CBRE_TR","true");
			
			getMotor().establecerPartida("CBMCOM","true");
			getMotor().establecerPartida("CBANEXOC","true");
		}
	}
	
	/**
	 * Static, so shared by every instance; it stays true until the first Accept of a newly created
	 * declaration loads the economic panels.
	 */
	private static boolean primera;
	
	/**
	 * Acciones cuando se pulsa aceptar: se ocultan el botón Aceptar, se muestran
	 * los botones de navegación y se construye el árbol de apartados.
	 *
	 * @param noDatos no se usa
	 */
    public final void jButtonAceptarActionPerformed (boolean noDatos) 
    {
    	// Wait cursor on the main frame during the whole rebuild; the default cursor is restored
    	// at the end.
    	AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
    	jButtonAceptar.setVisible(false);

    	jButtonAnterior.setVisible(true);
    	getjButtonSiguiente().setVisible(true);
    	jButtonMostrarApartados.setVisible(true);
    	jPanelApartados.setVisible(true);
    	getjCBTipoMostrar().setVisible(true);
    	jButtonSelConceptos.setVisible(true);
    	getLbpagdepags().setVisible(true);
  		// The section tree gets a new root each time, with a model node under it that is flagged
  		// esmodelo and receives the personal-data panels.
  		Aplicacion.setTop(null);
  		Aplicacion.setTop(new NodoArbol( Aplicacion.getmResource ().getString ("arbol.apartados")));
  		
  		
  		String anotacion=Aplicacion.getmResource ().getString ("arbol.modelo")+" "+Constantes.getModelo();
  		NodoArbol nat = new NodoArbol(anotacion);
  		nat.esmodelo=true;
		Aplicacion.getTop().add(nat);

		getMFrame().quitaListaPaneles(true);
		getMFrame().elegirPanelesDatPersonales(nat);
		
		// && binds tighter than ||: economic panels are loaded afresh either on the first Accept
		// of a newly created declaration or whenever the panel list is empty; otherwise the
		// existing ones are only placed under the model node. Clearing the remembered panel name
		// makes cambiaPanelesDeclarantes start at position 0.
		if(AEAT100j.getDeclaracionAbierta().esAlta()&&isPrimera()||Aplicacion.getmListaPaneles().size()==0){
			setPrimera(false);
			Irpf2011.setNombrePanelActual("");
			getMFrame().cargarPanelesDatEconomicos(true,getMotor());
			getMFrame().elegirPanelesDatEconomicos(nat);
		}else
			getMFrame().elegirPanelesDatEconomicos(nat);
			
   		// Personal-data panels go into the visualization list first, then annadePanelesEconomicos
   		// appends the visible economic ones.
   		Aplicacion.getmListaPanelesVisualizacion().addAll(getMFrame().getmListaPanelesDatosPersonales());

		annadePanelesEconomicos();
		
		getMFrame().creaArbol();
		getMFrame().cambiarEstadosDeAcciones(3);

		// cambiaPanelesDeclarantes builds a new visualization list holding only the economic
		// panels visible for the current declarant and returns the remembered panel's index or -1;
		// buttons are then set for that index, or for position 0 on -1.
		int pos = cambiaPanelesDeclarantes();
		if (pos>=0)
			habilitarBotones (pos,false);
		else
			habilitarBotones (0,false);

   		AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));

    }

	/**
	 * Establece todas las casillas de selección de conceptos al valor indicado
	 * 
	 * @param uno valor que se asigna a cada casilla
	 */
	public final void selTodos (String uno){
		// Writes the same value to all 28 check fields that seleccionarConceptosDelPerfil sets for
		// profile 3 or higher; passing 'false' unchecks every concept.
		getMotor().establecerPartida("CBRT",uno);
		getMotor().establecerPartida("CBRCM",uno);
		
		getMotor().establecerPartida("CBBI",uno);
		getMotor().establecerPartida("CBBINA",uno);
		getMotor().establecerPartida("CBBIAF",uno);
		
		getMotor().establecerPartida("CBRAE",uno);
		getMotor().establecerPartida("CBRAE1",uno);
		getMotor().establecerPartida("CBRAE2",uno);
		getMotor().establecerPartida("CBRAE3",uno);
		
		getMotor().establecerPartida("CBRE",uno);
		getMotor().establecerPartida("CBRE_GPP",uno);
		getMotor().establecerPartida("CBRE_UTE",uno);
		getMotor().establecerPartida("CBRE_TR",uno);

		getMotor().establecerPartida("CBGPP",uno);
		getMotor().establecerPartida("CBGPPND",uno);
		getMotor().establecerPartida("CBGPPD",uno);
		getMotor().establecerPartida("CBGPPD_FO",uno);
		getMotor().establecerPartida("CBGPPD_ME",uno);
		getMotor().establecerPartida("CBGPPD_OT",uno);
		getMotor().establecerPartida("CBGPPD_AN",uno);
		getMotor().establecerPartida("CBDREF",uno);

		getMotor().establecerPartida("CBRBI",uno);
		getMotor().establecerPartida("CBRBI_RACPS",uno);
		getMotor().establecerPartida("CBRBI_RAPPPD",uno);
		getMotor().establecerPartida("CBRBI_RPCC",uno);
		getMotor().establecerPartida("CBRBI_RAM",uno);
		getMotor().establecerPartida("CBMCOM",uno);
		getMotor().establecerPartida("CBANEXOC",uno);
	}
	
	/**
	 * Avanza al panel siguiente del árbol.
	 *
	 * @param continuar si es true avanza aunque haya menos de 3 paneles
	 */
	public void jButtonSiguienteActionPerformed (boolean continuar) 
    {
		// Unless continuar is true, Next does nothing with fewer than 3 panels in the
		// visualization list; with exactly 3 it proceeds.
		if (!continuar&&Irpf2011.getmListaPanelesVisualizacion().size() < 3)		
			return;
		
		// The current panel is the first child of the scroll viewport; its name after '@' is
		// matched against the panel names stored on tree nodes.
		java.awt.Component c  = Aplicacion.getmScroll().getViewport().getComponent(0);
		String n=c.getName().split("@")[1];
		NodoArbol nSiguiente=null;
		// Walks the tree leaves from the first; a subpanel leaf is replaced by its parent before
		// comparing, and the leaf after the match becomes the target.
		NodoArbol nodo =  (NodoArbol)((NodoArbol)Aplicacion.getTop().getRoot()).getFirstLeaf();

		while (nodo!=null){
			/*
			 * Si es un subpanel se toma el panel padre.
			 */
			if (nodo.essubpanel) nodo = (NodoArbol)nodo.getParent();
						
			if (nodo.getMNomPanel().equals(n)){nSiguiente=(NodoArbol)nodo.getNextLeaf();break;}
			nodo = (NodoArbol)nodo.getNextLeaf();
		}

		/*
		 * Sin nodo siguiente desde datos personales, o en un panel con pestañas,
		 * se cambia directamente de panel.
		 */
		if (nSiguiente==null && n.equals("JPanelDatPerComAuto") || n.equals("JPanelContenedorTab"))
			cambiarDialogo((JPanel)c,SIGUIENTE);
		else{
			
			// Se saltan los subpaneles
			while (nSiguiente.essubpanel) nSiguiente = (NodoArbol)nSiguiente.getNextLeaf(); 

			// Runs unless the panel is JPanelContenedorTab, or is JPanelDatPerComAuto with no
			// following node (&& binds tighter than || in the test above). Subpanel leaves are
			// skipped, then makeVisible expands the parents so getRowForPath finds a row, the row
			// is selected and scrolled into view.
			TreePath l = new TreePath (nSiguiente.getPath());
			Aplicacion.getmArbol().makeVisible(l);
			Aplicacion.getmArbol().setSelectionRow(Aplicacion.getmArbol().getRowForPath(l));
			Aplicacion.getmArbol().scrollPathToVisible(l);

			// The panel switch itself goes by position in the visualization list, not by the tree
			// node.
			cambiarDialogo((JPanel)c,SIGUIENTE);
		}
		
	}


	private void formMouseMoved() {
		jButtonAnterior.setBorderPainted(false);
		getjButtonSiguiente().setBorderPainted(false);
	}

	/**
	 * Highlights Next only when it is enabled and clears Previous, so at most one button shows a
	 * border.
	 */
	private void jButtonSiguienteMouseMoved() {
		if (getjButtonSiguiente().isEnabled())
			getjButtonSiguiente().setBorderPainted(true);
		jButtonAnterior.setBorderPainted(false);		
	}
	
	private void jButtonAnteriorMouseMoved() {
		if (jButtonAnterior.isEnabled())
			jButtonAnterior.setBorderPainted(true);
		getjButtonSiguiente().setBorderPainted(false);
	}


	public final void jButtonAnteriorActionPerformed (){
		// Previous does nothing when the visualization list holds exactly 2 panels.
		if (Irpf2011.getmListaPanelesVisualizacion().size()==2)
			return;

		java.awt.Component c  = Aplicacion.getmScroll().getViewport().getComponent(0);
		NodoArbol nAnterior=null;
		// Mirror of the forward search, walking leaves backwards from the last; nodes without a
		// panel name are skipped and the leaf before the match becomes the target.
		NodoArbol nodo =  (NodoArbol)((NodoArbol)Aplicacion.getTop().getRoot()).getLastLeaf();

		while (nodo!=null){
			/*
			 * Si es un subpanel se toma el panel padre.
			 */
			if (nodo.essubpanel) nodo = (NodoArbol)nodo.getParent();
			if (nodo.getMNomPanel()!= null){
				if ( nodo.getMNomPanel().equals(c.getName().split("@")[1]))
					{
						nAnterior=(NodoArbol)nodo.getPreviousLeaf();break;
					}
			}
			nodo = (NodoArbol)nodo.getPreviousLeaf();
		}

		while (nAnterior.essubpanel) nAnterior = (NodoArbol)nAnterior.getNextLeaf(); 

		TreePath l = new TreePath (nAnterior.getPath());
		Aplicacion.getmArbol().makeVisible(l);
		Aplicacion.getmArbol().setSelectionRow(Aplicacion.getmArbol().getRowForPath(l));
		Aplicacion.getmArbol().scrollPathToVisible(l);

		// As in the forward case, the switch goes by list position through cambiarDialogo.
		cambiarDialogo((JPanel)c,ANTERIOR);
}

	/**
	 * Position -1 is the code that disables navigation and the section, view and concept controls.
	 */
	public final void desactivarBotones (){
		habilitarBotones(-1,false);
	}

	/**
	 * Restores the normal bar after concept selection: navigation controls visible, Accept hidden
	 * and Next back to the play icon.
	 */
	public final void activarBotones (){
    	jButtonAnterior.setVisible(true);
    	getjButtonSiguiente().setVisible(true);
    	getjButtonSiguiente().setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"play.png")));
    	jButtonMostrarApartados.setVisible(true);
    	jPanelApartados.setVisible(true);
    	getjCBTipoMostrar().setVisible(true);
    	jButtonSelConceptos.setVisible(true);
    	getLbpagdepags().setVisible(true);
    	jButtonAceptar.setVisible(false);
        jButtonSelConceptos.addActionListener(getMFrame().getAccionSelConceptos());

    	
	}

	/**
	 * Same as habilitarBotones(pagInicial, false).
	 */
	public final void habilitarBotones (int pagInicial){
		habilitarBotones(pagInicial,false);
	}
	
		/**
	 * Activa los botones para cada panel cuando
	 * se selecciona una opción en el arbol ó me voy para adelante o para atras.
	 * Las opciones son: principio, intermedio,final
	 *
	 * @param pagInicial posición del panel actual, -1 para desactivar los botones
	 * @param modelo si es true deshabilita los botones de apartados, tipo de vista y selección de conceptos
	 */
	public final void habilitarBotones (int pagInicial,boolean modelo){

		// Cases run in order, with n panels listed: a lone panel (position 0 with n = 1) disables
		// both actions; position 0 enables only Next; -1 disables everything; a middle position
		// enables both; the last (n-1) enables only Previous. With n = 0, -1 equals n-1 but not 0,
		// so the -1 branch runs.
		int tamanno=Aplicacion.getmListaPanelesVisualizacion().size();

		// modelo true greys out the section link, view combo and concept link, while navigation is
		// still decided by position below.
		jButtonMostrarApartados.setEnabled(!modelo);
		getjCBTipoMostrar().setEnabled(!modelo);
		jButtonSelConceptos.setEnabled(!modelo);

		if (pagInicial==tamanno-1 && pagInicial==0)  {
			getAccionAnterior().setEnabled(false);
			getAccionSiguiente().setEnabled(false);
			Aplicacion.getInstancia().estadosMenuBotonesDesactivados();
		}else {
			if(pagInicial==0){
				getAccionAnterior().setEnabled(false);
				getAccionSiguiente().setEnabled(true);
				Aplicacion.getInstancia().estadosMenuBotonesInicio();
			}else{
				//Se ha cargado el panel de selección de conceptos
				if (pagInicial==-1){
					getAccionAnterior().setEnabled(false);
					getAccionSiguiente().setEnabled(false);
					jButtonMostrarApartados.setEnabled(false);
					getjCBTipoMostrar().setEnabled(false);
					jButtonSelConceptos.setEnabled(false);
					// Menu states are reset here only when a declaration is open.
					if(Aplicacion.ismDecAbierta())
						Aplicacion.getInstancia().estadosMenuBotonesDesactivados();
				}else{
					if (pagInicial!=tamanno-1){
						getAccionAnterior().setEnabled(true);
						getAccionSiguiente().setEnabled(true);
						Aplicacion.getInstancia().estadosMenuBotonesActivos();
					}else
					if (pagInicial==tamanno-1) {
						getAccionAnterior().setEnabled(true);
						getAccionSiguiente().setEnabled(false);
						Aplicacion.getInstancia().estadosMenuBotonesFinal();
					}
				}
			}
		}
	}

	/**
	 * ocultar true hides every navigation control and sets frame action state 2; false shows them
	 * and sets state 3, the same codes seleccionarConceptos and jButtonAceptarActionPerformed use.
	 */
	public final void ocultarBotones(boolean ocultar){
		jPanelApartados.setVisible(!ocultar);
		jButtonMostrarApartados.setVisible(!ocultar);
		getjCBTipoMostrar().setVisible(!ocultar);
		jButtonAnterior.setVisible(!ocultar);
		getLbpagdepags().setVisible(!ocultar);
		getjButtonSiguiente().setVisible(!ocultar);
		jButtonSelConceptos.setVisible(!ocultar);

		Aplicacion.getInstancia().estadosMenuOcultarDeterminadasAcciones(ocultar);

		if(ocultar)
			getMFrame().cambiarEstadosDeAcciones(2);
		else
			getMFrame().cambiarEstadosDeAcciones(3);
	}
	
	/**
	 * Recorre los paneles para ver si tienen campos rellenados y
	 * ver como queda el arbol con los diferentes boolean de JPanelRenta
	 * 
	 */
	public final void compruebaSiPanelesTienenContenido(){
		/*
		 * Carga los paneles económicos y los añade a la lista de visualización
		 * junto a los de datos personales
		 */
		getMFrame().cargarPanelesDatEconomicos(true,getMotor());
	
   		// The lists are built only so panelSelConceptos, which seleccionarConceptos creates before
   		// calling this, can inspect panel contents; they are emptied again below.
   		Aplicacion.getmListaPanelesVisualizacion().addAll(getMFrame().getmListaPanelesDatosPersonales());

		annadePanelesEconomicos();
		
		
		/*
		 * Comprueba qué casillas hay que seleccionar según el contenido de los paneles
		 */
		panelSelConceptos.compruebaSiPanelesTienenContenido();
		panelSelConceptos.compruebaSeleccionados();
		
		Aplicacion.getmListaPanelesVisualizacion().clear();

		for (int i=0;i<Aplicacion.getmListaPaneles().size();i++){
			Aplicacion.getmListaPaneles().remove(0);
		}

		for (int i=0;i<Aplicacion.getmListaPanelesVisualizacion().size();i++){
				Aplicacion.getmListaPanelesVisualizacion().remove(0);
		}
		
		// Both shared lists end as new empty ArrayLists, so nothing built here stays in the
		// navigation lists.
		Aplicacion.setmListaPaneles(new ArrayList<>());
		Aplicacion.setmListaPanelesVisualizacion(new ArrayList<>());
		
		// Runs last, after the selection checks above have been written.
		panelSelConceptos.cargar();
		
	}
	
	public final void seleccionarConceptos(int modo){
		// Clearing bNueva makes a later cambiarDialogo onto JPanelVacio call
		// cambiaPanelesDeclarantes instead of reopening concept selection.
		getMFrame().setbNueva(false);
		// Position -1 disables the navigation actions and the section, view and concept controls
		// while selection is on screen.
		habilitarBotones (-1,false);

		AEAT100j.getFrame().cambiarEstadosDeAcciones(2);
		jButtonAnterior.setVisible(false);
		getjButtonSiguiente().setVisible(false);
		getjButtonSiguiente().setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"play.png")));
		jButtonMostrarApartados.setVisible(false);
		jPanelApartados.setVisible(false);
		getjCBTipoMostrar().setVisible(false);
		jButtonSelConceptos.setVisible(false);
		getLbpagdepags().setVisible(false);
    	jButtonAceptar.setVisible(true);
		
		// A new selection panel each time; compruebaSiPanelesTienenContenido below relies on it
		// existing.
		panelSelConceptos = new JPanelSelConceptos();
		
		Aplicacion.getmListaPanelesVisualizacion().clear();

		/*
		 * Nueva declaracion. Se selecciona por defecto los check en función del perfil
		 */
		if(modo==1){
			// Mode 1 forces profile 3 on both frame and rule engine, so every concept from
			// seleccionarConceptosDelPerfil is checked; the rules are recalculated before the
			// panels are examined.
			Irpf2011.getmPanelcabnif().setJCBdeclarante();
			
			AEAT100j.getFrame().setiPerfil(3);
			getMotor().establecerPartida("PERFIL", "3");
			
			/*
			 * Chequea todos los check-box.
			 */
			seleccionarConceptosDelPerfil();
			new CalculosRenta(getMotor()).calculaRenta();

			/*
			 * Se cargan los datos y si tienen contenido se habilitan los check-box
			 */
			compruebaSiPanelesTienenContenido(); 
			
		}
		// Added after compruebaSiPanelesTienenContenido, which replaces the list object, so the
		// selection panel is the only entry and cambiarDialogo(0) shows it.
		Aplicacion.getmListaPanelesVisualizacion().add(panelSelConceptos);
		
		cambiarDialogo(0);
		
    	// Collapses the left side of the split pane to a 1-pixel divider so the selection panel
    	// fills the window.
    	AEAT100j.getFrame().getSplitPane2().setLastDividerLocation(0);
    	AEAT100j.getFrame().getSplitPane2().setDividerLocation(0);
    	AEAT100j.getFrame().getSplitPane2().setDividerSize(1);
		
	}

	
	/**
	 * Cambia el panel al que nos han indicado
	 * 
	 * @param p panel actual
	 * @param sentido ANTERIOR o SIGUIENTE
	 */
	public final void cambiarDialogo (JPanel p,int sentido){
		// pos is the current panel's index; the page label uses 1-based numbers and is left empty
		// for lists of 8 or fewer.
		int pos = Aplicacion.getmListaPanelesVisualizacion().indexOf(p);
		if (sentido==ANTERIOR) {
			if (!cambiarDialogoSigue1(p,-1))
            {
                String pag = "";
                // The target is pos-1, whose 1-based number is pos: leaving index 5 of 12 shows '5
                // / 12'.
                if (Aplicacion.getmListaPanelesVisualizacion().size() > 8) {
                    pag = "" + (pos + 1-1) + " / " + Aplicacion.getmListaPanelesVisualizacion().size();
                }
            getLbpagdepags().setText(pag);

            // pos 1 means the target is the first panel: Previous, the first two getMenuIrA
            // entries and popup items 4 and 5 are disabled, while entries 2 and 3 and items 6 and
            // 7 stay on.
            if (pos==1){
				getAccionAnterior().setEnabled(false);
                getAccionSiguiente().setEnabled(true);
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(false);
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(false);
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);
				Aplicacion.getInstancia().getMpopup().getComponent(4).setEnabled(false);
				Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(false);
				Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(true);
				Aplicacion.getInstancia().getMpopup().getComponent(7).setEnabled(true);
            }else{
                getAccionAnterior().setEnabled(true);
                getAccionSiguiente().setEnabled(true);
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);
				Aplicacion.getInstancia().getMpopup().getComponent(4).setEnabled(true);
				Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(true);
				Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(true);
				Aplicacion.getInstancia().getMpopup().getComponent(7).setEnabled(true);
            }
            }
		}else if (sentido==SIGUIENTE) {
			if (!cambiarDialogoSigue1(p,+1))
				{
				String pag = "";
				if (Aplicacion.getmListaPanelesVisualizacion().size() > 8) {
					// The target is pos+1, whose 1-based number is pos+2: leaving index 3 of 10
					// shows '5 / 10'.
					pag = "" + (pos + 1+1) + " / " + Aplicacion.getmListaPanelesVisualizacion().size();
				}
                getLbpagdepags().setText(pag);

                // Leaving one of the last two panels forward means the target is the last one;
                // Siguiente is disabled there unless the last one is the empty panel, which is
                // never shown and is left to accept the personal data.
                if (pos>=Aplicacion.getmListaPanelesVisualizacion().size()-2){
					getAccionAnterior().setEnabled(true);
                    if (!((JPanel)Aplicacion.getmListaPanelesVisualizacion().get(Aplicacion.getmListaPanelesVisualizacion().size()-1)).getName().equals(" @"+ "JPanelVacio")) getAccionSiguiente().setEnabled(false);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(false);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(false);
					Aplicacion.getInstancia().getMpopup().getComponent(4).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(false);
					Aplicacion.getInstancia().getMpopup().getComponent(7).setEnabled(false);
                }else{
                    getAccionSiguiente().setEnabled(true);
					getAccionAnterior().setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(4).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(7).setEnabled(true);
                }

				}
		}
	}


	/**
	 * Busca el primer campo activo, bien sea un componente o bien sea una pestaña para tabulador.
	 * @param c panel en el que se busca
	 * @return true si se ha puesto el foco en algún componente
	 */
	public boolean buscaPrimerCampoActivo(Component c)
	{
		boolean bResult=false;
		
		
		int i=0;
		int iCmp=((JPanel)c).getComponentCount();
		
		// Depth-first over the children in index order: the first JTabbedPane ends the search by
		// focusing its selected tab, visible sub-panels are searched recursively, and named,
		// focusable, visible non-label components may take focus; unnamed leaves are skipped.
		while (i < iCmp)
		{
			String n=(((JPanel)c).getComponent(i).getName());
			if (JTabbedPane.class.isAssignableFrom(((JPanel)c).getComponent(i).getClass()))
				{
					((JTabbedPane)((JPanel)c).getComponent(i)).getSelectedComponent().requestFocusInWindow();
					return true;
				}
			else{
				if (((JPanel)c).getComponent(i) instanceof JPanel)
				{
					if (((JPanel)c).getComponent(i).isVisible())
					{
						if (buscaPrimerCampoActivo(((JPanel)c).getComponent(i)))
						return true;
					}
				}
				else if (n!=null){
					if (((JPanel)c).getComponent(i).isFocusable()){
						if (((JPanel)c).getComponent(i).isVisible()){
							if (!(((JPanel)c).getComponent(i) instanceof JLabel)){
								// In accessible mode the first such field takes focus whatever its
								// rule state; otherwise only a field whose engine state for its
								// name is 0xFF does.
								if (Aplicacion.isAccesible()){
									((JPanel)c).getComponent(i).requestFocusInWindow();
									return true;
								}else{
									if (getMotor().obtenerEstadoPartida(n) == 0xFF){
										((JPanel)c).getComponent(i).requestFocusInWindow();
										return true;
									}
								}
							}
						}
					}
				}
			}
			i++;
		}

		// Still false here; only the early returns report success.
		return bResult;
	}
	
	
	/**
	 * Muestra el panel contiguo en el sentido indicado. Si es el panel vacío
	 * pide la aceptación de los datos personales.
	 * @param p panel actual
	 * @param sentido -1 para el anterior, +1 para el siguiente
	 * @return true si se han aceptado los datos personales
	 */
	public boolean cambiarDialogoSigue1 (JPanel p,int sentido)
	{
		// p must be in the list and pos+sentido a valid index, otherwise get throws
		// IndexOutOfBoundsException.
		int pos = Aplicacion.getmListaPanelesVisualizacion().indexOf(p);
		// Highlights the image button at the target's list position unless its image is '00.gif',
		// the marker that also keeps panels out of the image bar.
		JPanelRenta nodo=((JPanelRenta)Aplicacion.getmListaPanelesVisualizacion().get(pos+sentido));
		if (!nodo.getNomImagen().equals("00.gif")){Aplicacion.getmPanelImagenes().remarcarImagen(pos+sentido);}
		// Text after the first '@': ' @JPanelVacio' gives 'JPanelVacio'.
		String nombrePanel = nodo.getName().substring(nodo.getName().indexOf("@") + 1);;
		// Next shows the finish icon when the target is the personal-data panel or the empty
		// panel, and the play icon otherwise.
		if (!nombrePanel.equals("JPanelDatPerComAuto")&&!nombrePanel.equals("JPanelVacio"))
			getjButtonSiguiente().setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"play.png")));
		else
			getjButtonSiguiente().setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"finish.png")));

		// The empty panel is never displayed: reaching it asks for acceptance of the personal data
		// instead.
		if (nombrePanel.equals("JPanelVacio")){
			String dpAceptados_String = getMotor().obtenerPartidaString("DPACEPTADOS");
			// Read before the dialog so the block below runs only on the first acceptance; a
			// missing value or any value other than 'true' counts as not yet accepted.
			boolean dpAceptados = (dpAceptados_String != null && dpAceptados_String.equalsIgnoreCase("true"));
			boolean b = JAceptacionDatosPersonales.pregunta(AEAT100j.getFrame());
			if (b) 
			{
					   // On acceptance the personal data are copied into the declaration and the
					   // annex check runs before leaving personal data is allowed.
					   DatosPersonales.trasladarADeclaracion(Aplicacion.getMotorReglas());
	    		
	    			ValidacionesAnxB4 a = new ValidacionesAnxB4 (Aplicacion.getMotorReglas());
		    		a.comprobarMaternidadValencia ();
			    		
			    		
		    		/*Si es confirmado, permitimos pasar al siguiente apartado*/
		    		AEAT100j.getFrame().setbPuedoSalirDeDatosPersonales(true);

	    		if (!dpAceptados) {
					
	    			// Según las claves CAC_D y CAC_C se muestra un aviso
	    			String sCACDecla = getMotor().obtenerPartidaString("CAC_D");
	    			String sCACConyg = getMotor().obtenerPartidaString("CAC_C");
	    			
					// The warning appears when either the declarant's or the spouse's code equals
					// one of the listed two-digit strings; matching is exact, so '1' does not
					// match '01'.
					if (
						(sCACDecla.equals("01") || sCACDecla.equals("02") ||
						 sCACDecla.equals("03") || sCACDecla.equals("04") ||
						 sCACDecla.equals("05") || sCACDecla.equals("06") ||
						 sCACDecla.equals("07") || sCACDecla.equals("08") ||
						 sCACDecla.equals("09") || sCACDecla.equals("10") ||
						 sCACDecla.equals("11") || sCACDecla.equals("12") ||
						 sCACDecla.equals("13") || sCACDecla.equals("16") ||
						 sCACDecla.equals("17")) ||
						 (sCACConyg.equals("01") || sCACConyg.equals("02") ||
						 sCACConyg.equals("03") || sCACConyg.equals("04") ||
						 sCACConyg.equals("05") || sCACConyg.equals("06") ||
						 sCACConyg.equals("07") || sCACConyg.equals("08") ||
						 sCACConyg.equals("09") || sCACConyg.equals("10") ||
						 sCACConyg.equals("11") || sCACConyg.equals("12") ||
						 sCACConyg.equals("13") || sCACConyg.equals("16") ||
						 sCACConyg.equals("17")))
						new JMensajesProperties("100I001",16).muestraMensaje();
					
					AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
					
					// In ECR mode the stored declaration's type is set to 'U. Familiar' for a
					// joint return or 'Individual' otherwise, with a connection opened and closed
					// around the update, then the declaration list is refreshed.
					if (Aplicacion.isECR()) {
						String idDec = AEAT100j.getDeclaracionAbierta().getClave();
						AccesoDec dec = new AccesoDec();
						dec.conectar();
						dec.actualizarDeclaracionesECR(idDec, "TIPO_ECR", (FuncionesRentaComun.isBConjunta(getMotor()))?"U. Familiar":"Individual" );
						dec.desconectar();
						Declaraciones.actualizarLista();
					}
					
					// First acceptance then opens concept selection in mode 1 with the scroll at
					// the top.
					seleccionarConceptos(1);
					Aplicacion.getmScroll().getVerticalScrollBar().setValue(0);
					javax.swing.SwingUtilities.updateComponentTreeUI(nodo);
					
			   		AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
				}else
					cambiaPanelesDeclarantes();
				// Acceptance returns true, so cambiarDialogo leaves the page label and button
				// states alone; when the data were already accepted, the visible panels are
				// rebuilt for the current declarant instead.
				return true;
			}else{
				// Declining keeps the user on personal data and returns false.
				AEAT100j.getFrame().setbPuedoSalirDeDatosPersonales(false);
				return false;
			}
		}
		// Normal move: the neighbour goes into the scroll viewport, and the name of the panel
		// being left is passed to ocultarCabNif.
		Aplicacion.getmScroll().setViewportView((JPanel)Aplicacion.getmListaPanelesVisualizacion().get(pos + sentido));
		String nombrePanelLlamante = p.getName().substring(p.getName().indexOf("@") + 1);
		AEAT100j.getFrame().ocultarCabNif(nombrePanelLlamante);
		// Defaults for the menu and popup entries; after a false return cambiarDialogo overwrites
		// them for the actual position.
		Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(false);
		Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(false);
		Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
		Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);
		Aplicacion.getInstancia().getMpopup().getComponent(4).setEnabled(false);
		Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(false);
		Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(true);
		Aplicacion.getInstancia().getMpopup().getComponent(7).setEnabled(true);
		javax.swing.SwingUtilities.updateComponentTreeUI(nodo);
		// A false result, whether the panel changed or the dialog was declined, lets
		// cambiarDialogo refresh the label and states.
		cambiarDialogoSigue2 (nodo);
		return false;
	}

	public final void cambiarDialogo (int pos){
		// Jumps straight to a list position; used to show the selection panel and when no
		// remembered panel exists.
		JPanel nodo=(JPanel)Aplicacion.getmListaPanelesVisualizacion().get(pos);
		
		String nombrePanelLlamante = nodo.getName().substring(nodo.getName().indexOf("@") + 1);
		
		// Es el panel de selección de conceptos
		if (nombrePanelLlamante.equals("JPanelVacio")){
			// Landing on the empty panel never shows it: a new declaration opens concept
			// selection, any other rebuilds the visible panels for the current declarant.
			if(getMFrame().isbNueva())
				seleccionarConceptos(1);
			else
				cambiaPanelesDeclarantes();
			return;
		}
		Aplicacion.getmScroll().setViewportView((JPanel)Aplicacion.getmListaPanelesVisualizacion().get(pos));

		nombrePanelLlamante = nodo.getName().substring(nodo.getName().indexOf("@") + 1);
		AEAT100j.getFrame().ocultarCabNif(nombrePanelLlamante);

        // pos 4 of 12 panels shows '5 / 12'; with 8 panels or fewer the label is emptied.
        String pag = "";
        if (Aplicacion.getmListaPanelesVisualizacion().size() > 8) {
            pag = "" + (pos + 1) + " / " + Aplicacion.getmListaPanelesVisualizacion().size();
        }
        getLbpagdepags().setText(pag);
        
		cambiarDialogoSigue2 (nodo);
	}

	/**
	 * Coloca el panel del scroll en la parte derecha y pone el foco en su primer campo activo.
	 * 
	 * @param nodo panel mostrado
	 */
	public final void cambiarDialogoSigue2 (JPanel nodo ){
        // Installs whatever panel the caller has just put in the viewport.
        AEAT100j.ponerTitulo(nodo);

		// Containers are loaded before being placed in the split pane and focused only after.
		java.awt.Component c  = Aplicacion.getmScroll().getViewport().getComponent(0);
		if (AEATcontenedores.class.isAssignableFrom(c.getClass()))
			((AEATcontenedores)c).cargar();

		// The shared scroll pane moves into a new wrapper each time: AEATcontgestor panels get a
		// BorderLayout centre, others a 1x1 grid, both filling the space.
		JPanel panelaux = new JPanel ();
		if (AEATcontgestor.class.isAssignableFrom(c.getClass())){
			panelaux.setLayout(new BorderLayout ());
			panelaux.add(Aplicacion.getmScroll(), BorderLayout.CENTER);
		}else{
			panelaux.setLayout(new GridLayout (1,1));
			panelaux.add(Aplicacion.getmScroll(), 0);
		}

		// The divider position is read before and written back after replacing the right
		// component, so the left pane keeps its width.
		int pDiv = AEAT100j.getFrame().getSplitPane2().getDividerLocation();
		AEAT100j.getFrame().getSplitPane2().setRightComponent (panelaux);
		AEAT100j.getFrame().getSplitPane2().setDividerLocation(pDiv);

		// Initial focus runs once the panel is in the split pane; buscaPrimerCampoActivo may then
		// move focus to a field.
		if (AEATcontenedores.class.isAssignableFrom(c.getClass()))
			((AEATcontenedores)c).setInitialFocus();

		buscaPrimerCampoActivo(c);
	
	}

	/**
	 * Se pone en el boton mostrar apartados el foco dentro de la pantalla
	 */
	public final void iniciaFoco (){
		jButtonMostrarApartados.requestFocusInWindow();
	}

	/**
	 * @param txt 	: Texto que se pone en el boton mostrar apartados
	 */
	public final void cambiarTexto(String txt){
		// Tooltip and accessible texts always match the visible text.
		jButtonMostrarApartados.setText(txt);
		jButtonMostrarApartados.setToolTipText(txt);
		jButtonMostrarApartados.getAccessibleContext().setAccessibleName(txt);
		jButtonMostrarApartados.getAccessibleContext().setAccessibleDescription(txt);
	}

	public final void annadePanelesEconomicos(){
		
		// Counts only panels added by this call; the total becomes the image count.
		int visibles=0;
		
		for (int i=0;i<Aplicacion.getmListaPaneles().size();i++){
			String n = null;
			// Any exception while reading a panel's flags leaves that panel out and the loop goes
			// on.
			try{
				// The current declarant picks which per-panel flag applies; a panel is added only
				// if it is visible in general and for that declarant, e.g. in joint mode only
				// panels with isEsVisibleConju true.
				Declarantes declaracion = ((FuncionesRentaComun)getMotor().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
				boolean ok = false;
				
				if (declaracion.equals(Declarantes.Declarante)){
					ok = ((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisibleDecla();
				}else if (declaracion.equals(Declarantes.Conyuge)){
					ok = ((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisibleConyu();
				}else if (declaracion.equals(Declarantes.Hijo1)){
					ok = ((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisibleHijo1();
				}else if (declaracion.equals(Declarantes.Hijo2)){
					ok = ((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisibleHijo2();
				}else if (declaracion.equals(Declarantes.UnidadFamiliar)){
					ok = ((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisibleConju();
				}
				if (((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisible()&&ok){
					Aplicacion.getmListaPanelesVisualizacion().add(((JPanelRenta)Aplicacion.getmListaPaneles().get(i)));
					visibles++;
				}
			}catch (Exception e){
				// el panel no se añade
			}
		}
		
		
		// Image buttons are numbered apart from list positions: entries with '00.gif' get none, so
		// for images [00.gif, a, b] buttons 0 and 1 go to a and b. The whole visualization list is
		// scanned, including panels added before this call.
		Aplicacion.getmPanelImagenes().setNumImagenesVisibles(visibles);
		int ividas=0;
		for (int i=0;i<Aplicacion.getmListaPanelesVisualizacion().size();i++){
			JPanelRenta nodo=((JPanelRenta)Aplicacion.getmListaPanelesVisualizacion().get(i));
	
			if (!nodo.getNomImagen().equals("00.gif")) {
				Aplicacion.getmPanelImagenes().annadeBotonImagen(nodo.getNomImagen(), nodo.getName() , ividas) ;
				ividas=ividas+1;
			}
		}
		Aplicacion.getmPanelImagenes().remarcarImagen(0);
	}
	
	public final void jCBmostrar(){

		// An open declaration always forces the tree visible, so the view switch below applies.
		if (Aplicacion.ismDecAbierta ()) Aplicacion.setmArbolVisible(true);
	
		if (Aplicacion.ismArbolVisible ())
			if (getjCBTipoMostrar().getSelectedIndex () == 0){
				// Paged view calls mostrarApartados then mostrarImagenes and refreshes the image
				// panel; the list view below calls them in the reverse order and refreshes the
				// tree.
				Aplicacion.mostrarApartados();
				javax.swing.SwingUtilities.updateComponentTreeUI(AEAT100j.getFrame());
				Aplicacion.mostrarImagenes();
				Aplicacion.getmPanelImagenes ().updateUI ();
				Aplicacion.getmPanelImagenes().remarcarImagen();
				getjCBTipoMostrar().setToolTipText (Aplicacion.getmResource().getString("TipoMostrar.Pag"));
				getjCBTipoMostrar().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
				getjCBTipoMostrar().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("TipoMostrar.Pag"));

			}else if (getjCBTipoMostrar().getSelectedIndex () == 1){
				Aplicacion.mostrarImagenes();
				SwingUtilities.updateComponentTreeUI(AEAT100j.getFrame());
				Aplicacion.mostrarApartados();
				Aplicacion.getmArbol ().updateUI ();
				getjCBTipoMostrar().setToolTipText (Aplicacion.getmResource().getString("TipoMostrar.List"));
				getjCBTipoMostrar().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("TipoMostrar.List"));
				getjCBTipoMostrar().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("TipoMostrar.List"));
			}
	}


	/**
	 * Cuando se cambia entre los diferentes declarantes mostrando/ocultando paneles.
	 * También actualiza las banderitas en función de los declarantes que contenga la decla.
	 * 
	 * @return posición del panel actual, o -1 si no hay panel actual
	 */
	public int cambiaPanelesDeclarantes(){

		// Starts from a new empty list, so panels added by callers beforehand are dropped and only
		// economic panels visible for the current declarant remain.
		Aplicacion.setmListaPanelesVisualizacion(new ArrayList<>());

		annadePanelesEconomicos();
		
		int iPanelActual=-1;
		
		// With a remembered panel name the frame selects that panel and its index is returned;
		// otherwise position 0 is shown, Previous is disabled and -1 is returned.
		if (!Irpf2011.getNombrePanelActual().equals(""))
			iPanelActual=getMFrame().elegirPanelVisualizar(Irpf2011.getNombrePanelActual());
		else{
			cambiarDialogo(0);
			getAccionAnterior().setEnabled(false);
		}
       	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
	 	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);

		// The declarant action is always enabled; the spouse, child and family actions follow the
		// rule engine's flags, and all four are disabled for an individual return.
		getMFrame().getAccionDeclarante().setEnabled(true);

		if (FuncionesRenta.isBIndividual(Aplicacion.getMotorReglas())){
			getMFrame().getAccionUnidadF().setEnabled(false);
			getMFrame().getAccionConyuge().setEnabled(false);
			getMFrame().getAccionHijo1().setEnabled(false);
			getMFrame().getAccionHijo2().setEnabled(false);
		}else{
			getMFrame().getAccionConyuge().setEnabled(FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()));
			getMFrame().getAccionHijo1().setEnabled(FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas()));
			getMFrame().getAccionHijo2().setEnabled(FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas()));
			getMFrame().getAccionUnidadF().setEnabled(FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()));
		}
		
   		// Refreshes the split pane once the panels and actions have changed.
   		javax.swing.SwingUtilities.updateComponentTreeUI(AEAT100j.getFrame().getSplitPane2());
   		return iPanelActual;
	}
	
    /**
     * Every rule read and write in this class goes through the global engine held by Aplicacion.
     */
    public IMotor getMotor() {
        return (Aplicacion.getMotorReglas());

    }
    
	/**
	 * Setter for property mFrame.
	 * @param f New value of property mFrame.
	 */
	public final void setMFrame (Irpf2011 f) 
	{
		this.mFrame = f;
	}

	public Irpf2011 getMFrame () 
	{
		return mFrame;
	}

	/**
	 * Static setter, so the flag changes for every instance.
	 */
	public static void setPrimera (boolean primera) {
		JPanelBotones.primera = primera;
	}

	public static boolean isPrimera () {
		return primera;
	}
	public final void setjButtonSiguiente (javax.swing.JButton jButtonSiguiente) {
		this.jButtonSiguiente = jButtonSiguiente;
	}


	public JButton getjButtonSiguiente () {
		return jButtonSiguiente;
	}
	public JButton getjButtonAnterior () {
		return jButtonAnterior;
	}
	public void setjButtonAnterior (javax.swing.JButton jButtonAnterior) {
		this.jButtonAnterior = jButtonAnterior;
	}
	
	public final void setLbpagdepags (javax.swing.JLabel lbpagdepags) {
		this.lbpagdepags = lbpagdepags;
	}


	public JLabel getLbpagdepags () {
		return lbpagdepags;
	}
	/**
	 * The combo is raw-typed; its entries are Strings from the resource bundle.
	 */
	public final void setjCBTipoMostrar (javax.swing.JComboBox jCBTipoMostrar) {
		this.jCBTipoMostrar = jCBTipoMostrar;
	}


	public JComboBox getjCBTipoMostrar () {
		return jCBTipoMostrar;
	}


}
