/*
 * Builds and drives the navigation strip under the declaration view. It holds previous/next
 * buttons, a page counter, a two-entry display combo and links for sections, concept selection and
 * summary, plus four action buttons (Aceptar, datos personales, completar, datos fiscales) that
 * share grid cells with the navigation and are shown in its place. To step, it finds the NodoArbol
 * leaf for the panel in the shared scroll viewport, selects the neighbouring leaf and moves
 * through Aplicacion's visualization list via cambiarDialogo, cambiarDialogoSigue1 and
 * cambiarDialogoSigue2. That last step swaps the viewport, rewraps the scroll pane in the split
 * pane and recomputes button and menu states with habilitarBotones. annadePanelesEconomicos
 * rebuilds the visualization list from Aplicacion's panel list, filtered by the declarant the
 * motor reports. Other entry points load the concept-selection or summary view by reflection and
 * write concept flags into the motor.
 */
package es.selbezo.pare.aplicacion;

import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.Teclado;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * Navigation reads and writes static state in Aplicacion, Irpf2014 and AEAT100j (panel lists,
 * scroll pane, tree, split pane, motor). Several methods also call Aplicacion.getmPanelBotones()
 * instead of this, so those steps act on whichever instance Aplicacion holds.
 */
public class JPanelBotones extends javax.swing.JPanel {
    
	static final long serialVersionUID = 0;
    

    /**
     * Created in initComponents through setjButtonSiguiente; all other code reaches it through
     * getjButtonSiguiente.
     */
    private javax.swing.JButton jButtonSiguiente;

    public javax.swing.JButton getjButtonSiguiente() {
		return this.jButtonSiguiente;
	}

    private javax.swing.JButton jButtonAnterior;
    
    public javax.swing.JButton getjButtonAnterior() {
		return this.jButtonAnterior;
	}
    
    /**
     * Only replaces the field: the new button is not added to the layout and gets none of the
     * action, key, focus or mouse listeners installed by initRestComponents.
     */
    public void setjButtonAnterior(JButton jButtonAnterior) {
		this.jButtonAnterior = jButtonAnterior;
	}
    
	/**
	 * Page counter of the form "5 / 8"; every code path that sets it leaves it empty when the
	 * visualization list holds six panels or fewer.
	 */
	private javax.swing.JLabel lbpagdepags;
	public javax.swing.JLabel getLbpagdepags() {
		return this.lbpagdepags;
	}
    
	/**
	 * Holds two entries, index 0 with the TipoMostrar.Pag text and index 1 with TipoMostrar.List;
	 * jCBmostrar acts on the selected index.
	 */
	private javax.swing.JComboBox jCBTipoMostrar;
	public javax.swing.JComboBox getjCBTipoMostrar() {
		return this.jCBTipoMostrar;
	}
    

	/**
	 * The JFrame given to the constructor, cast to Irpf2014; initRestComponents and most
	 * navigation methods read the frame's actions and panel lists through it.
	 */
	private Irpf2014 mFrame;
    /**
     * Direction codes for cambiarDialogo(JPanel, int); any other value leaves both the view and
     * the page counter unchanged.
     */
    private static final int SIGUIENTE = 2;

    private static final int ANTERIOR = 1;

    /**
     * Static, so shared by every instance. The constructor sets it and the first accepted new
     * declaration clears it; from then on economic panels are reloaded only when the panel list is
     * empty.
     */
    private static boolean primera;
    /**
     * The Aceptar listener reads it to pick the summary branch of jButtonAceptarActionPerformed,
     * then clears it; nothing in this class sets it to true.
     */
    private  boolean estoyEnResumen;
    public boolean isEstoyEnResumen() {
		return estoyEnResumen;
	}

	public void setEstoyEnResumen(boolean estoyEnResumen) {
		this.estoyEnResumen = estoyEnResumen;
	}

	/**
	 * A single listener instance, so traducir can detach exactly this object before refilling the
	 * combo and attach it again afterwards.
	 */
	private ComboListener escuchador = new ComboListener();

   /**
    * Created lazily by getAccionAnterior and cached, so every button bound to it shares one
    * enabled state.
    */
   private Action accionAnterior;

   private Action accionSiguiente;

   /**
    * The four action buttons sit in row 1 of the grid, in cells overlapped by the navigation
    * buttons. They start hidden and each visibility method shows either them or the navigation
    * set.
    */
   private javax.swing.JButton jButtonAceptar;

   private javax.swing.JButton jButtonDatosPersonales;

   private javax.swing.JButton jButtonDatosFiscales;

   private javax.swing.JButton jButtonCompletarDeclar;
   
    /**
     * Bordered sub-panel that groups jButtonMostrarApartados and the display combo; its visibility
     * is switched together with both.
     */
    private javax.swing.JPanel jPanelApartados;    
    
    private javax.swing.JButton jButtonMostrarApartados;

    private javax.swing.JButton jButtonSelConceptos;

    private javax.swing.JButton jButtonResumen;

    //Panel para seleccion de conceptos
    private JPanel panelSelConceptos;

    //Panel para resumen de declaraciones
    private JPanel panelResumen;

    /** Constructor */
    public JPanelBotones(javax.swing.JFrame pFrame) throws Exception {
        // The cast throws ClassCastException unless pFrame is an Irpf2014. mFrame must be set
        // before initRestComponents, which reads the frame's concept and summary actions.
        setMFrame((Irpf2014) pFrame);
        // Creates every component; initRestComponents, initFrame and traducir all dereference
        // these buttons, so this call must come first.
        initComponents();
        setEstoyEnResumen(false);
        // Any exception while wiring actions and listeners is printed and swallowed. Construction
        // then continues and initFrame still runs, possibly on buttons left without an action.
        try{
            initRestComponents();
        }catch(Exception e){
        	System.out.println("JPanelBotones(): excepción controlada si estamos en PDFs");
        }
        // initFrame calls traducir, which refills the combo with its listener detached, so the
        // selection returns to index 0 without running jCBmostrar.
        initFrame();
        setPrimera(true);
        // Teclado.isPressed is what the focus-lost handlers query to detect Ctrl+Tab.
        Teclado.init();
    }

    /**
     * Accion de ir al panel anterior
     */
    public Action getAccionAnterior() {
        // Built once; later calls return the same Action, so setEnabled from habilitarBotones or
        // cambiarDialogo reaches every control bound to it.
        if (accionAnterior == null) {
            accionAnterior = new AEATAction(Aplicacion.getmResource().getString("menu.anterior"),
                    new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "back-2.png"))) {

                static final long serialVersionUID = 0;

                {
                    putValue(Action.SHORT_DESCRIPTION, "");
                    // Mnemonic T, and accelerator F3 combined with the platform's menu-shortcut
                    // modifier from the default Toolkit.
                    putValue(Action.MNEMONIC_KEY, Integer.valueOf(KeyEvent.VK_T));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F3,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                // Delegates to jButtonAnteriorActionPerformed, which locates the shown panel in
                // the tree and steps back one top-level leaf.
                public void actionperformed(ActionEvent evt) throws Exception {
                    jButtonAnteriorActionPerformed();
                }
            };
        }
        return accionAnterior;
    }

    /**
     * Accion de ir al panel siguiente
     */
    public Action getAccionSiguiente() {
        // Same lazy creation and caching as getAccionAnterior; this is the Action later attached
        // to the Siguiente button.
        if (accionSiguiente == null) {
            accionSiguiente = new AEATAction(Aplicacion.getmResource().getString("menu.siguiente"),
                    new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png"))) {

                static final long serialVersionUID = 0;

                {
                    putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.siguiente"));
                    putValue(Action.MNEMONIC_KEY, Integer.valueOf(KeyEvent.VK_S));
                    // Accelerator F4 with the menu-shortcut modifier; the later putValue calls
                    // leave SHORT_DESCRIPTION empty and the mnemonic on S.
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F4,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                    putValue(Action.SHORT_DESCRIPTION, "");
                    putValue(Action.MNEMONIC_KEY, Integer.valueOf(KeyEvent.VK_S));
                }

                public void setEnabled(boolean habilitado) {
                    super.setEnabled(habilitado);
                }

                // Passes obligado false, so nothing happens when the visualization list holds
                // fewer than three panels.
                public void actionperformed(ActionEvent evt) throws Exception {
                    jButtonSiguienteActionPerformed(false);
                    // Read after the move, so p is the panel now shown. Its name must contain "@",
                    // otherwise split(...)[1] throws ArrayIndexOutOfBoundsException.
                    Component p = Aplicacion.getmScroll().getViewport().getComponent(0);
                    //En la seleccion de conceptos se vuelve al principio del panel
                    if (p.getName().split("@")[1].equals("JPanelSelConceptos")) {
                        JPanel panel = (JPanel) p;
                        // Scrolls back to the top so the concept selection always starts at its
                        // first row after a forward move.
                        Aplicacion.getmScroll().getVerticalScrollBar().setValue(0);
                        SwingUtilities.updateComponentTreeUI(panel);
                    }
                }
            };
        }
        return accionSiguiente;
    }

    /**
     * Cargo las acciones y las propiedades de los botones que no son
     * visuales. Establecer teclas de acceso, imagenes, etc.
     */
    public final void initFrame() {
       
    	// Both actions start disabled; habilitarBotones enables them once a visualization list
    	// exists.
    	getAccionAnterior().setEnabled(false);
    	getjButtonAnterior().setMnemonic('t');
    	getAccionSiguiente().setEnabled(false);
    	getjButtonSiguiente().setMnemonic('s');
        // Sets every label, tooltip and accessible text from the resource bundle and refills the
        // display combo.
        this.traducir();

        // Borders stay off until the pointer hovers an enabled navigation button; the mouse-moved
        // handlers switch them on and off.
        getjButtonAnterior().setBorderPainted(false);
        getjButtonSiguiente().setBorderPainted(false);

        // The section link and the combo stay disabled until habilitarBotones is called with
        // obtenportabla false.
        jButtonMostrarApartados.setEnabled(false);
        getjCBTipoMostrar().setEnabled(false);

        getjButtonAnterior().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "back-2.png")));
        getjButtonAnterior().setToolTipText(Aplicacion.getmResource().getString("menu.anterior"));
        getjButtonAnterior().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.anterior"));
        getjButtonAnterior().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.anterior"));

        getjButtonSiguiente().setToolTipText(Aplicacion.getmResource().getString("menu.siguiente"));
        getjButtonSiguiente().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.siguiente"));
        getjButtonSiguiente().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.siguiente"));

        getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));

        jButtonMostrarApartados.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "apartadosDec.png")));

        jButtonSelConceptos.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "selconceptos.png")));

        jButtonResumen.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "resumen.gif")));
        // In accessible mode focus painting is turned on for all nine buttons, so the control
        // holding keyboard focus is marked.
        if(Aplicacion.isAccesible()){
        	getjButtonAnterior().setFocusPainted(true);
            getjButtonSiguiente().setFocusPainted(true);
            jButtonMostrarApartados.setFocusPainted(true);
            jButtonSelConceptos.setFocusPainted(true);
            jButtonResumen.setFocusPainted(true);
            jButtonAceptar.setFocusPainted(true);
            jButtonDatosPersonales.setFocusPainted(true);
            jButtonCompletarDeclar.setFocusPainted(true);
            jButtonDatosFiscales.setFocusPainted(true);
        }
    }
	
	/**
	 * Can run again after construction; it rereads every text from Aplicacion.getmResource() and
	 * resets the combo.
	 */
	public final void traducir() {
		// Changing NAME on an Action also changes the text of any button bound to it through
		// setAction. That is why the next lines blank the text of both navigation buttons to keep
		// them icon-only.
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
        
        jButtonDatosPersonales.setText(Aplicacion.getmResource().getString("menu.datpersonales"));
        jButtonDatosPersonales.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.datpersonales"));
        jButtonDatosPersonales.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.datpersonales"));
        
        jButtonCompletarDeclar.setText(Aplicacion.getmResource().getString("menu.continuardecl"));
        jButtonCompletarDeclar.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.continuardecl"));
        jButtonCompletarDeclar.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.continuardecl"));
        
        jButtonDatosFiscales.setText(Aplicacion.getmResource().getString("menu.verDFPsi"));
        jButtonDatosFiscales.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.verDFPsi"));
        jButtonDatosFiscales.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.verDFPsi"));
        
        jButtonMostrarApartados.setText(Aplicacion.getmResource().getString("menu.mostrar"));
        jButtonMostrarApartados.setToolTipText(Aplicacion.getmResource().getString("menu.mostrar"));
        jButtonMostrarApartados.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.mostrar"));
        jButtonMostrarApartados.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.mostrar"));
        
        jButtonSelConceptos.setText(Aplicacion.getmResource().getString("menu.selconceptos"));
        jButtonSelConceptos.setToolTipText(Aplicacion.getmResource().getString("menu.selconceptos"));
        jButtonSelConceptos.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.selconceptos"));
        jButtonSelConceptos.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.selconceptos"));
        
        jButtonResumen.setText(Aplicacion.getmResource().getString("menu.resumen"));
        jButtonResumen.setToolTipText(Aplicacion.getmResource().getString("menu.resumen"));
        jButtonResumen.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.resumen"));
        jButtonResumen.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("menu.resumen"));
        
        // The listener is detached while the combo is emptied and refilled. The default model
        // auto-selects the first added item, so neither the removal nor that selection calls
        // jCBmostrar, and the selection ends on index 0.
        this.getjCBTipoMostrar().removeItemListener(this.escuchador);
        this.getjCBTipoMostrar().removeAllItems();
        this.getjCBTipoMostrar().addItem(new String(Aplicacion.getmResource().getString("TipoMostrar.Pag")));
        this.getjCBTipoMostrar().addItem(new String(Aplicacion.getmResource().getString("TipoMostrar.List")));
        this.getjCBTipoMostrar().addItemListener(this.escuchador);
        // Tooltip and accessible texts describe index 0, matching the selection the refill leaves.
        this.getjCBTipoMostrar().setToolTipText(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
        this.getjCBTipoMostrar().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
        this.getjCBTipoMostrar().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
    }

    /**
     * A combo change delivers one ItemEvent for the item deselected and one for the item selected,
     * so jCBmostrar runs twice per change. Exceptions are printed and not rethrown.
     */
    public class ComboListener implements java.awt.event.ItemListener {

        public final void itemStateChanged(java.awt.event.ItemEvent e) {

            try {

                jCBmostrar();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Attaches behaviour to the components built by initComponents. It reads actions from
     * getMFrame() and Aplicacion, so both must be ready before it runs.
     */
    private void initRestComponents() throws Exception {
        // setAction copies the Action's name, icon, mnemonic and enabled state onto the button, so
        // enabling the Action also enables the button.
        jButtonAnterior.setAction(getAccionAnterior());
        jButtonAnterior.addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent evt) {
                // Enter on the focused Anterior button runs the backward step directly instead of
                // through the Action, so the Action's enabled flag does not gate this path.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        jButtonAnteriorActionPerformed();
                    } catch (ExceptionMotor em) {
                        em.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            public void keyReleased(KeyEvent evt) {
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // When focus leaves with Ctrl and Tab held, focus jumps to the frame's Editar menu and
        // opens it.
        jButtonAnterior.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                try {
                    jButtonAnteriorFocusLost();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Hovering switches on this button's border if it is enabled and switches off Siguiente's.
        jButtonAnterior.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseMoved(MouseEvent evt) {
                jButtonAnteriorMouseMoved();
            }
        });


        // Unlike Anterior, Siguiente gets no Enter key listener; it relies on the button's default
        // activation plus the Action's mnemonic and accelerator.
        getjButtonSiguiente().setAction(getAccionSiguiente());
        getjButtonSiguiente().addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                try {
                    jButtonSiguienteFocusLost();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        getjButtonSiguiente().addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseMoved(MouseEvent evt) {
                jButtonSiguienteMouseMoved();
            }
        });
        // Concept selection and summary reuse ActionListeners owned by the frame; the section link
        // uses one supplied by Aplicacion.
        jButtonSelConceptos.addActionListener(getMFrame().getAccionSelConceptos());
        jButtonSelConceptos.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                try {
                    jButtonSelConceptosFocusLost();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        jButtonMostrarApartados.addActionListener(Aplicacion.getAccionMostrarApartados());
        jButtonMostrarApartados.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                try {
                    jButtonMostrarApartadosFocusLost();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        jButtonResumen.addActionListener(getMFrame().getAccionResumen());
        jButtonResumen.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                try {
                    jButtonResumenFocusLost();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



        jButtonAceptar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                try {
                    // When the section tree is showing, mostrarApartados is called before the
                    // panels are rebuilt.
                    if (Aplicacion.ismArbolVisible()) {
                        Aplicacion.mostrarApartados();
                    }
                    // Takes the summary branch and clears the flag, so only the first Aceptar
                    // after the summary uses that branch.
                    if(isEstoyEnResumen()){
                    	jButtonAceptarActionPerformed(false,true);
                    	setEstoyEnResumen(false);
                    }else {
                    	jButtonAceptarActionPerformed(false,false);
                    }
                } catch (ExceptionMotor em) {
                    em.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        jButtonDatosPersonales.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                try {
                    AEAT100j.getFrame().datosPersonales(0);
                } catch (ExceptionMotor em) {
                    em.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        

        jButtonCompletarDeclar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                try {
                    jButtonCompletarDeclarActionPerformed();
                } catch (ExceptionMotor em) {
                    em.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        
        jButtonDatosFiscales.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                	
                	AEAT100j.getFrame().verDFP(1);
                    
                } catch (ExceptionMotor em) {
                    em.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });        
                
        

        // Initial entries; traducir, called later from initFrame, removes and re-adds them.
        this.getjCBTipoMostrar().addItem(new String(Aplicacion.getmResource().getString("TipoMostrar.Pag")));
        this.getjCBTipoMostrar().addItem(new String(Aplicacion.getmResource().getString("TipoMostrar.List")));
        this.getjCBTipoMostrar().addItemListener(this.escuchador);
        // The listener is already attached, so switching to index 1 here runs jCBmostrar during
        // construction.
        this.getjCBTipoMostrar().setSelectedIndex(1);
    }

    /** Componentes visuales */
    private void initComponents() throws Exception {
       
    	java.awt.GridBagConstraints gridBagConstraints1;
    	gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.gridy = 1;

        // Navigation controls span rows 0 and 1 (gridheight 2) in columns 0, 2, 4, 5, 6 and 7. The
        // action buttons use row 1 at columns 1 to 4, so Datos personales shares column 2 with
        // Anterior and Completar shares column 4 with Siguiente.
        setLayout(new java.awt.GridBagLayout());
        setDoubleBuffered(false);
        setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);

        // Moving over the panel background clears both navigation borders, ending any hover
        // highlight.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseMoved(MouseEvent evt) {
                formMouseMoved();
            }
        });

        jButtonAnterior = new javax.swing.JButton();
        setjButtonSiguiente(new javax.swing.JButton());
        // Section, concept, summary and the three secondary action controls are JHyperlink
        // instances; Anterior, Siguiente and Aceptar are plain JButtons.
        jButtonMostrarApartados = new JHyperlink();
        jButtonSelConceptos = new JHyperlink();
        jButtonResumen = new JHyperlink();
        jButtonDatosPersonales = new JHyperlink();
        jButtonCompletarDeclar = new JHyperlink();
        jButtonDatosFiscales = new JHyperlink();


        jButtonAnterior.setMnemonic('t');
        // Placeholder text; traducir later blanks it and the icon is set in initFrame.
        jButtonAnterior.setText("jButton1");
        jButtonAnterior.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButtonAnterior.setDefaultCapable(false);
        jButtonAnterior.setName("anterior");
        java.awt.GridBagConstraints gridBagConstraints7;
        gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridx = 2;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.gridheight = 2;
        gridBagConstraints7.ipadx = 22;
        gridBagConstraints7.ipady = 11;
        gridBagConstraints7.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonAnterior, gridBagConstraints7);

        getjButtonSiguiente().setMnemonic('s');
        getjButtonSiguiente().setText("jButton2");
        getjButtonSiguiente().setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        getjButtonSiguiente().setName("siguiente");
        java.awt.GridBagConstraints gridBagConstraints4;
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 4;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.gridheight = 2;
        gridBagConstraints4.ipadx = 22;
        gridBagConstraints4.ipady = 11;
        gridBagConstraints4.insets = new java.awt.Insets(3, 3, 3, 3);
        add(getjButtonSiguiente(), gridBagConstraints4);

        jButtonMostrarApartados.setMnemonic('o');
        jButtonMostrarApartados.setText("jButton4");
        // The sub-panel occupies column 0 of this panel; inside it the section link and the combo
        // sit at its own columns 0 and 1.
        jPanelApartados = new javax.swing.JPanel();
        jPanelApartados.setLayout(new java.awt.GridBagLayout());
        jPanelApartados.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        GridBagConstraints gridbagConstraints0 = new java.awt.GridBagConstraints();
        gridbagConstraints0.gridx = 0;
        gridbagConstraints0.gridy = 0;
        gridbagConstraints0.gridheight = 2;
        gridbagConstraints0.ipadx = 70;
        gridbagConstraints0.ipady = 11;
        gridbagConstraints0.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jPanelApartados, gridbagConstraints0);

        GridBagConstraints gridbagConstraints1 = new java.awt.GridBagConstraints();
        gridbagConstraints1.gridx = 0;
        gridbagConstraints1.gridy = 0;
        gridbagConstraints1.gridheight = 2;
        gridbagConstraints1.ipadx = 70;
        gridbagConstraints1.ipady = 0;
        gridbagConstraints1.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelApartados.add(jButtonMostrarApartados, gridbagConstraints1);

        this.setjCBTipoMostrar(new javax.swing.JComboBox());
        java.awt.GridBagConstraints gbcborde;
        gbcborde = new java.awt.GridBagConstraints();
        gbcborde.gridx = 1;
        gbcborde.gridy = 0;
        gbcborde.gridheight = 2;      
        jPanelApartados.add(this.getjCBTipoMostrar(),gbcborde);

        // Only styled here; both links are added to the grid further down at columns 6 and 7.
        jButtonSelConceptos.setMnemonic('l');
        jButtonSelConceptos.setText("jButton3");
        jButtonSelConceptos.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));

        jButtonResumen.setMnemonic('r');
        jButtonResumen.setText("jButton5");
        jButtonResumen.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));

        // Sits at column 5, between Siguiente and the concept link; the wide left inset of 40
        // separates it from Siguiente.
        this.setLbpagdepags(new JLabel(""));
        GridBagConstraints gbcpagdepags;
        gbcpagdepags = new java.awt.GridBagConstraints();
        gbcpagdepags.gridx = 5;
        gbcpagdepags.gridy = 0;
        gbcpagdepags.gridheight = 2;
        gbcpagdepags.ipadx = 70;
        gbcpagdepags.ipady = 11;
        gbcpagdepags.insets = new Insets(10, 40, 0, 10);
        add(this.getLbpagdepags(),gbcpagdepags);

        java.awt.GridBagConstraints gridBagConstraints6;
        gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 6;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.gridheight = 2;
        gridBagConstraints6.ipadx = 70;
        gridBagConstraints6.ipady = 6;
        gridBagConstraints6.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonSelConceptos, gridBagConstraints6);

        java.awt.GridBagConstraints gridBagConstraints5;
        gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 7;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.gridheight = 2;
        gridBagConstraints5.ipadx = 70;
        gridBagConstraints5.ipady = 11;
        gridBagConstraints5.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonResumen, gridBagConstraints5);

        // Text comes from the bundle at creation; traducir sets it again on every language pass.
        jButtonAceptar = new javax.swing.JButton(Aplicacion.getmResource().getString("boton.aceptar"));
        jButtonAceptar.setMnemonic('p');
        jButtonAceptar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "apply.png")));
        java.awt.GridBagConstraints gridBagConstraints12;
        gridBagConstraints12 = new java.awt.GridBagConstraints();
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 1;
        gridBagConstraints12.insets = new java.awt.Insets(3, 23, 3, 23);
        add(jButtonAceptar, gridBagConstraints12);
        // All four action buttons are added hidden, so the navigation set is what shows after
        // construction.
        jButtonAceptar.setVisible(false);

        jButtonDatosPersonales.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButtonDatosPersonales.setMnemonic('e');
        jButtonDatosPersonales.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "caras.png")));
        java.awt.GridBagConstraints gridBagConstraints13;
        gridBagConstraints13 = new java.awt.GridBagConstraints();
        gridBagConstraints13.gridx = 2;
        gridBagConstraints13.gridy = 1;
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints13.weightx = 0.5;
        gridBagConstraints13.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonDatosPersonales, gridBagConstraints13);
        jButtonDatosPersonales.setVisible(false);
        
        jButtonCompletarDeclar.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButtonCompletarDeclar.setMnemonic('e');
        jButtonCompletarDeclar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "apartadosDec.png")));
        java.awt.GridBagConstraints gridBagConstraints14;
        gridBagConstraints14 = new java.awt.GridBagConstraints();
        gridBagConstraints14.gridx = 4;
        gridBagConstraints14.gridy = 1;
        gridBagConstraints14.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints14.weightx = 0.5;
        gridBagConstraints14.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonCompletarDeclar, gridBagConstraints14);
        jButtonCompletarDeclar.setVisible(false);        

        
        jButtonDatosFiscales.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButtonDatosFiscales.setMnemonic('f');
        jButtonDatosFiscales.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
        java.awt.GridBagConstraints gridBagConstraints15 ;
        gridBagConstraints15 = new java.awt.GridBagConstraints();
        gridBagConstraints15.gridx = 3;
        gridBagConstraints15.gridy = 1;
        gridBagConstraints15.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonDatosFiscales, gridBagConstraints15);
        jButtonDatosFiscales.setVisible(false);
        
    }

    /**
     * Teclado reports the live key state, so this acts only when focus leaves while Ctrl and Tab
     * are both down. It then focuses the frame's Editar menu and opens it with doClick.
     */
    private void jButtonSiguienteFocusLost() throws Exception {
        if (Teclado.isPressed(KeyEvent.VK_CONTROL)) {
            if (Teclado.isPressed(KeyEvent.VK_TAB)) {
                getMFrame().getMenuEditar().requestFocusInWindow();
                getMFrame().getMenuEditar().doClick();
                
            }
        }
    }

    /**
     * Same Ctrl+Tab shortcut as jButtonSiguienteFocusLost. Anterior, Siguiente, the section link,
     * the concept link and the summary link each call their own copy, so the shortcut works
     * whichever of them held focus.
     */
    private void jButtonAnteriorFocusLost() throws Exception {
        if (Teclado.isPressed(KeyEvent.VK_CONTROL)) {
            if (Teclado.isPressed(KeyEvent.VK_TAB)) {
                getMFrame().getMenuEditar().requestFocusInWindow();
                getMFrame().getMenuEditar().doClick();
            }
        }
    }

    private void jButtonMostrarApartadosFocusLost() throws Exception {
        if (Teclado.isPressed(KeyEvent.VK_CONTROL)) {
            if (Teclado.isPressed(KeyEvent.VK_TAB)) {
                getMFrame().getMenuEditar().requestFocusInWindow();
                getMFrame().getMenuEditar().doClick();
            }
        }
    }

    private void jButtonSelConceptosFocusLost() throws Exception {
        if (Teclado.isPressed(KeyEvent.VK_CONTROL)) {
            if (Teclado.isPressed(KeyEvent.VK_TAB)) {
                getMFrame().getMenuEditar().requestFocusInWindow();
                getMFrame().getMenuEditar().doClick();
            }
        }
    }

    private void jButtonResumenFocusLost() throws Exception {
        if (Teclado.isPressed(KeyEvent.VK_CONTROL)) {
            if (Teclado.isPressed(KeyEvent.VK_TAB)) {
                getMFrame().getMenuEditar().requestFocusInWindow();
                getMFrame().getMenuEditar().doClick();
            }
        }
    }

    

    /**
     * Marca los conceptos que corresponden al perfil de la declaracion
     * @throws ExceptionMotor
     */
    public final void seleccionarConceptosDelPerfil() throws NumberFormatException, ExceptionMotor {
        // Prefixing "0" lets an empty PERFIL parse: "" becomes "0" and "3" becomes "03", i.e. 3.
        // Text that is not digits throws NumberFormatException, which the method declares.
        int perfil = Integer.parseInt("0" + Aplicacion.getMotor().obtenerPartidaString("PERFIL"));
        // An unset profile is treated as profile 1.
        if (perfil == 0) {
            perfil = 1;
        }

        // Profiles are cumulative: 1 and 2 turn on these 22 flags, and 3 or more also turns on the
        // 11 below. The resulting 33 are the same flags selTodos writes.
        if (perfil >= 1) {
            Aplicacion.getMotor().establecerPartida("CBRT", "true");
            Aplicacion.getMotor().establecerPartida("CBRCM", "true");
            Aplicacion.getMotor().establecerPartida("CBBI", "true");
            Aplicacion.getMotor().establecerPartida("CBBINA", "true");
            Aplicacion.getMotor().establecerPartida("CBRBI", "true");
            Aplicacion.getMotor().establecerPartida("CBRBI_RACPS", "true");
            Aplicacion.getMotor().establecerPartida("CBRBI_RAPPPD", "true");
            Aplicacion.getMotor().establecerPartida("CBRBI_RPCC", "true");
            Aplicacion.getMotor().establecerPartida("CBRBI_RAM", "true");
            Aplicacion.getMotor().establecerPartida("CBGPP", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD2", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD_FO2", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD_ME2", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD_VA2", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD_OT2", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD_FO", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD_ME", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD_OT", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPND", "true");
            Aplicacion.getMotor().establecerPartida("CBGPPD_AN", "true");
            Aplicacion.getMotor().establecerPartida("CBDREF", "true");

        }
        // There is no separate group for profile 2, so it ends up with the same flags as profile
        // 1.
        if (perfil >= 3) {
            Aplicacion.getMotor().establecerPartida("CBBIAF", "true");
            Aplicacion.getMotor().establecerPartida("CBRAE", "true");
            Aplicacion.getMotor().establecerPartida("CBRAE1", "true");
            Aplicacion.getMotor().establecerPartida("CBRAE2", "true");
            Aplicacion.getMotor().establecerPartida("CBRAE3", "true");
            Aplicacion.getMotor().establecerPartida("CBRE", "true");
            Aplicacion.getMotor().establecerPartida("CBRE_GPP", "true");
            Aplicacion.getMotor().establecerPartida("CBRE_UTE", "true");
            Aplicacion.getMotor().establecerPartida("CBRE_TR", "true");
            Aplicacion.getMotor().establecerPartida("CBMCOM", "true");
            Aplicacion.getMotor().establecerPartida("CBANEXOC", "true");
        }
    }

   

    /**
     * Cuando ya se han introducido los datos personales se pulsa aceptar,
     * de este modo reajustamos los botones
     */
    public void botonesSalir(){
    	
    	// Swaps the action set for the navigation set. It changes visibility only and leaves
    	// enabled states to habilitarBotones.
    	jButtonAceptar.setVisible(false);
        jButtonDatosPersonales.setVisible(false);
        jButtonCompletarDeclar.setVisible(false);
        jButtonDatosFiscales.setVisible(false);

        jButtonAnterior.setVisible(true);
        getjButtonSiguiente().setVisible(true);
        jButtonMostrarApartados.setVisible(true);
        jPanelApartados.setVisible(true);
        this.getjCBTipoMostrar().setVisible(true);
        jButtonSelConceptos.setVisible(true);
        jButtonResumen.setVisible(true);
        this.getLbpagdepags().setVisible(true);
    	
    }
    /**
     * Script al pulsar el boton de aceptar en los datos personales, fuera del resumen
     */
    public final void jButtonAceptarActionPerformed(boolean noDatos) {
        try {
            // Passes esdesderesumen false, so this overload always rebuilds the personal-data
            // panels; any exception is printed instead of propagated.
            jButtonAceptarActionPerformed(noDatos, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Script al pulsar el boton de aceptar en los datos personales
     * @throws Exception
     */
    public final void jButtonAceptarActionPerformed(boolean datosfiscales,boolean esdesderesumen) throws Exception {
    	
        int indice; //indice del panel a mostrar en la aplicacion
        
        //Pongo el cursor de molinillo
        AEAT100j.getFrame().setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
        
        // The navigation set is made visible before the rebuild, so the counter and button states
        // set later are on screen.
        this.botonesSalir();
      
    	if(!esdesderesumen){	
        // Setting top to null and then to a new root discards the previous section tree; the model
        // node added under it is flagged esmodelo.
        Aplicacion.setTop(null);
        Aplicacion.setTop(new NodoArbol(Aplicacion.getmResource().getString("arbol.apartados")));
        
        String Cadenamodelo=Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo();
        NodoArbol arbolmodelo = new NodoArbol(Cadenamodelo);
        
        arbolmodelo.esmodelo = true;
        Aplicacion.getTop().add(arbolmodelo);
        
        // The frame's panel lists are cleared before the personal-data panels are chosen under the
        // model node.
        this.getMFrame().quitaListaPaneles(true);
        this.getMFrame().elegirPanelesDatPersonales(arbolmodelo);
        
        
        
        FuncionesRentaComun fcom=new FuncionesRentaComun();
	    fcom.habilitarOtroProgenitor();
        
        
        // Economic panels are loaded from scratch only for a new declaration the first time round,
        // or whenever the panel list is empty. Otherwise the already loaded panels are only chosen
        // again under the model node.
        if ((AEAT100j.getDeclaracionAbierta().esAlta()  && isPrimera()) || Aplicacion.getmListaPaneles().size() == 0) {                   	
            setPrimera(false);
            // An empty current-panel name makes cambiaPanelesDeclarantes show the first panel
            // instead of asking the frame for a named one.
            Irpf2014.setNombrePanelActual("");
            this.getMFrame().cargarPanelesDatEconomicos(true);
            this.getMFrame().elegirPanelesDatEconomicos(arbolmodelo);
        } else {
            this.getMFrame().elegirPanelesDatEconomicos(arbolmodelo);
        }

        // The visualization list gets the personal-data panels first, then the visible economic
        // panels, and creaArbol builds the tree from that state.
        Aplicacion.getmListaPanelesVisualizacion().addAll(this.getMFrame().getmListaPanelesDatosPersonales());
        this.annadePanelesEconomicos();
        this.getMFrame().creaArbol();
    	
    	}else{
    		// Summary branch: builds the same root but skips the personal-data panels and
    		// creaArbol. It loads economic panels only if none exist and marks the declaration as
    		// no longer new.
    		Aplicacion.setTop(null);
            Aplicacion.setTop(new NodoArbol(Aplicacion.getmResource().getString("arbol.apartados")));
            
            String Cadenamodelo=Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo();
            NodoArbol arbolmodelo = new NodoArbol(Cadenamodelo);
            
            arbolmodelo.esmodelo = true;
            Aplicacion.getTop().add(arbolmodelo);
            
            Aplicacion.getmPanelBotones().getMFrame().quitaListaPaneles(true);
            
            if (Aplicacion.getmListaPaneles().size() == 0) {                                       
                Aplicacion.getmPanelBotones().getMFrame().cargarPanelesDatEconomicos(true);	
            }         
            
            Aplicacion.getmPanelBotones().getMFrame().elegirPanelesDatEconomicos(arbolmodelo);
            Aplicacion.getmPanelBotones().annadePanelesEconomicos();           
    		
    		AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
    	}
       
		// Action state 3 is the same one ocultarBotones applies when navigation is shown.
		getMFrame().cambiarEstadosDeAcciones(3);

        // cambiaPanelesDeclarantes replaces the visualization list with a new one built only by
        // annadePanelesEconomicos, so the personal-data panels added above are not in it. It
        // returns -1 when no current panel name is set, and then index 0 is used.
        indice = cambiaPanelesDeclarantes();
        if (indice >= 0) {
            habilitarBotones(indice,false);
        } else {
            habilitarBotones(0,false);
        }
        // An exception before this line propagates with the wait cursor still set.
        AEAT100j.getFrame().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));

    }

    /**
     * Runs the same steps as the summary branch of jButtonAceptarActionPerformed, then
     * mostrarApartados. It changes neither button visibility nor button states.
     */
    public final void jButtonCompletarDeclarActionPerformed() throws Exception {
    	
       	Aplicacion.setTop(null);
        Aplicacion.setTop(new NodoArbol(Aplicacion.getmResource().getString("arbol.apartados")));
        
        String Cadenamodelo=Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo();
        NodoArbol arbolmodelo = new NodoArbol(Cadenamodelo);
        
        arbolmodelo.esmodelo = true;
        Aplicacion.getTop().add(arbolmodelo);
        
        // Goes through Aplicacion.getmPanelBotones() rather than this, so it acts on the instance
        // Aplicacion holds.
        Aplicacion.getmPanelBotones().getMFrame().quitaListaPaneles(true);
        
        if (Aplicacion.getmListaPaneles().size() == 0) {                                       
            Aplicacion.getmPanelBotones().getMFrame().cargarPanelesDatEconomicos(true);	
        }         
        
        Aplicacion.getmPanelBotones().getMFrame().elegirPanelesDatEconomicos(arbolmodelo);
        Aplicacion.getmPanelBotones().annadePanelesEconomicos();           
		
		AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
		
		Aplicacion.mostrarApartados();
		
    }
    

    /**
     * Cuando ya se han introducido los datos personales se pulsa aceptar,
     * de este modo reajustamos los botones
     */
    public final void jButtonAceptarDesdeResumen(int indice) throws Exception {
       

        //Pongo el cursor de molinillo
        AEAT100j.getFrame().setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
        // Same visibility swap as botonesSalir, but no panel list is rebuilt; the caller supplies
        // the index of the panel already shown.
        jButtonAceptar.setVisible(false);
        jButtonDatosPersonales.setVisible(false);
        jButtonCompletarDeclar.setVisible(false);
        jButtonDatosFiscales.setVisible(false);
        
        jButtonAnterior.setVisible(true);
        getjButtonSiguiente().setVisible(true);
        jButtonMostrarApartados.setVisible(true);
        jPanelApartados.setVisible(true);
        this.getjCBTipoMostrar().setVisible(true);
        jButtonSelConceptos.setVisible(true);
        jButtonResumen.setVisible(true);
        this.getLbpagdepags().setVisible(true);
        
        getMFrame().cambiarEstadosDeAcciones(3);
  
        // obtenportabla false also enables the section, display, concept and summary controls.
        habilitarBotones(indice,false);
        AEAT100j.getFrame().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        

    }

	/**
     * Establece todos los conceptos al valor indicado
     * @param todos valor que se asigna a todos los conceptos
     * @throws ExceptionMotor
     */
    public final void selTodos(String todos) throws ExceptionMotor {

        // Writes the given text as-is, for example "true" or "false", to the same 33 flags profile
        // 3 turns on. A flag added to seleccionarConceptosDelPerfil has to be added here too for
        // select-all to cover it.
        Aplicacion.getMotor().establecerPartida("CBRT", todos);
        Aplicacion.getMotor().establecerPartida("CBRCM", todos);
        Aplicacion.getMotor().establecerPartida("CBBI", todos);
        Aplicacion.getMotor().establecerPartida("CBBINA", todos);
        Aplicacion.getMotor().establecerPartida("CBBIAF", todos);
        Aplicacion.getMotor().establecerPartida("CBRAE", todos);
        Aplicacion.getMotor().establecerPartida("CBRAE1", todos);
        Aplicacion.getMotor().establecerPartida("CBRAE2", todos);
        Aplicacion.getMotor().establecerPartida("CBRAE3", todos);
        Aplicacion.getMotor().establecerPartida("CBRE", todos);
        Aplicacion.getMotor().establecerPartida("CBRE_GPP", todos);
        Aplicacion.getMotor().establecerPartida("CBRE_UTE", todos);
        Aplicacion.getMotor().establecerPartida("CBRE_TR", todos);
        Aplicacion.getMotor().establecerPartida("CBGPP", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD2", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD_FO2", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD_ME2", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD_VA2", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD_OT2", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD_FO", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD_ME", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD_OT", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPND", todos);
        Aplicacion.getMotor().establecerPartida("CBGPPD_AN", todos);
        Aplicacion.getMotor().establecerPartida("CBDREF", todos);
        Aplicacion.getMotor().establecerPartida("CBRBI", todos);
        Aplicacion.getMotor().establecerPartida("CBRBI_RACPS", todos);
        Aplicacion.getMotor().establecerPartida("CBRBI_RAPPPD", todos);
        Aplicacion.getMotor().establecerPartida("CBRBI_RPCC", todos);
        Aplicacion.getMotor().establecerPartida("CBRBI_RAM", todos);
        Aplicacion.getMotor().establecerPartida("CBMCOM", todos);
        Aplicacion.getMotor().establecerPartida("CBANEXOC", todos);
    }

    
    
   

    public void jButtonSiguienteActionPerformed(boolean obligado) throws Exception {

       // Unless forced, a list of size 2 or less returns here; size 3 or more proceeds.
       if(!obligado){ if (Irpf2014.getmListaPanelesVisualizacion().size() < 3) {
            return;
        }
       }
        
        String nombrePanelVisualizacion = null;
         
        NodoArbol nodo = null;
        //Busco el nombre del panel que se esta visualizando      
        Component p = Aplicacion.getmScroll().getViewport().getComponent(0);
        // Viewport panels carry names containing "@"; the segment after the first "@" is what tree
        // nodes store as their panel name.
        nombrePanelVisualizacion = p.getName().split("@")[1];
        
        //Busco el nodo correspondiente al panel que se esta visualizando
        for (nodo = (NodoArbol) ((NodoArbol) Aplicacion.getTop().getRoot()).getFirstLeaf();nodo != null;nodo =
                (NodoArbol) nodo.getNextLeaf()) {
            // A subpanel leaf is replaced by its parent, so the match is made through the parent.
            // The next getNextLeaf then continues after the parent's whole subtree.
            if (nodo.essubpanel) {
                nodo = (NodoArbol) nodo.getParent();
            }
            if (nodo.getMNomPanel().equals(nombrePanelVisualizacion)) {
                break;
            }
        }
        // establece el siguiente 
        NodoArbol siguiente = null;
        // If no node matched, the loop ends with nodo null and siguiente stays null.
        if (nodo != null) {
            siguiente = (NodoArbol) nodo.getNextLeaf();
        }
        // The personal-data carousel panel with no following leaf, and tab containers, move
        // through the list without changing the tree selection.
        if ((siguiente == null && nombrePanelVisualizacion.equals("JPanelDatPerComAuto")) ||
        		nombrePanelVisualizacion.equals("JPanelContenedorTab")) {
           this.cambiarDialogo((JPanel)p, SIGUIENTE);
        } else {
            // Skips subpanel leaves so the selection lands on a top-level panel node.
            for (; siguiente.essubpanel == true; siguiente = (NodoArbol) siguiente.getNextLeaf()) {
            }
            // The tree is expanded, selected and scrolled to the new node before the view changes.
            TreePath path = new TreePath(siguiente.getPath());
            Aplicacion.getmArbol().makeVisible(path);
            Aplicacion.getmArbol().setSelectionRow(Aplicacion.getmArbol().getRowForPath(path));
            Aplicacion.getmArbol().scrollPathToVisible(path);
            this.cambiarDialogo((JPanel)p, SIGUIENTE);
        	
        }
    }

    private void formMouseMoved() {
        jButtonAnterior.setBorderPainted(false);
        getjButtonSiguiente().setBorderPainted(false);
    }

    /**
     * Highlights Siguiente only when it is enabled and always clears Anterior's border, so at most
     * one navigation border shows.
     */
    private void jButtonSiguienteMouseMoved() {
        if (getjButtonSiguiente().isEnabled()) {
            getjButtonSiguiente().setBorderPainted(true);
        }
        jButtonAnterior.setBorderPainted(false);
    }

    private void jButtonAnteriorMouseMoved() {
        if (jButtonAnterior.isEnabled()) {
            jButtonAnterior.setBorderPainted(true);
        }
        getjButtonSiguiente().setBorderPainted(false);
    }

    public final void jButtonAnteriorActionPerformed() throws Exception {

        //Compruebo si solamente se ha seleccionado el panel de modelo
        if (Irpf2014.getmListaPanelesVisualizacion().size() == 2) {
            return;
        }
        NodoArbol nodo;
        
        Component p = Aplicacion.getmScroll().getViewport().getComponent(0);
        
        
        // Searches from the last leaf backward, so the last node carrying the shown panel's name
        // wins; nodes with no panel name are skipped.
        for (nodo = (NodoArbol) ((NodoArbol) Aplicacion.getTop().getRoot()).getLastLeaf();
                nodo != null; nodo = (NodoArbol) nodo.getPreviousLeaf()) {
            
        	if (nodo.essubpanel) {
                nodo = (NodoArbol) nodo.getParent();
            }
        	
            if (nodo.getMNomPanel() != null &&  nodo.getMNomPanel().equals(p.getName().split("@")[1])) {
                break;
            }
        }
         
      
        
        NodoArbol anterior = null;
        
        // From the match, steps to the previous leaf and keeps going past subpanel leaves.
        // Starting from a parent node, getPreviousLeaf lands before that parent's subtree.
        for (anterior = (NodoArbol) nodo.getPreviousLeaf(); anterior.essubpanel == true;
                anterior = (NodoArbol) anterior.getPreviousLeaf()) {
        }
        
        TreePath path = new TreePath(anterior.getPath());
        Aplicacion.getmArbol().makeVisible(path);
        Aplicacion.getmArbol().setSelectionRow(Aplicacion.getmArbol().getRowForPath(path));
        Aplicacion.getmArbol().scrollPathToVisible(path);
        // The list move happens after the tree selection, using the panel read before the search.
        this.cambiarDialogo((JPanel)p, ANTERIOR);
        
     }

    /**
     * Desactiva todos los botones
     * @throws Exception
     */
    public final void desactivarBotones() throws Exception {
        // -1 is the all-off branch of habilitarBotones, which also disables the section, display,
        // concept and summary controls.
        habilitarBotones(-1,false);
    }

    /**
     *  Visualiza todos los botones ocultos
     * @throws Exception
     */
    public final void activarBotones() throws Exception {
        jButtonAnterior.setVisible(true);
        getjButtonSiguiente().setVisible(true);
        // The icon is reset because cambiarDialogoSigue1 switches it to finish.png on the
        // personal-data carousel panel.
        getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
        jButtonMostrarApartados.setVisible(true);
        jPanelApartados.setVisible(true);
        this.getjCBTipoMostrar().setVisible(true);
        jButtonSelConceptos.setVisible(true);
        jButtonResumen.setVisible(true);
        this.getLbpagdepags().setVisible(true);
        jButtonAceptar.setVisible(false);
        jButtonDatosPersonales.setVisible(false);
        jButtonCompletarDeclar.setVisible(false);
        jButtonDatosFiscales.setVisible(false);
        
    }

    public final void habilitarBotones(int indice) throws Exception {
         // Passing obtenportabla false also enables the section, display, concept and summary
         // controls.
         habilitarBotones(indice, false);
    	
    }
    
    /**
     *  Si indice = -1, se deshabilitan todos los botones; si no se analiza
     * el indice con respecto al numero de paneles a visualizar. Si indice es 0
     * se deshabilita el boton anterior y si es el ultimo panel se deshabilita
     * el boton siguiente.
     * @param indice
     * @param obtenportabla
     * @throws java.lang.Exception
     */
    public final void habilitarBotones(int indice, boolean obtenportabla) throws Exception {
        // Branches are tested in order and the first match wins. With 8 panels and obtenportabla
        // false, indice 0 allows only forward moves, 3 allows all four, 7 only backward, and -1
        // disables everything.
        int totalindices = Aplicacion.getmListaPanelesVisualizacion().size();
        
        // obtenportabla true, which cambiarDialogoSigue2 passes for lists of six panels or fewer,
        // disables these four controls before the branches run.
        jButtonMostrarApartados.setEnabled(!obtenportabla);
        this.getjCBTipoMostrar().setEnabled(!obtenportabla);
        jButtonSelConceptos.setEnabled(!obtenportabla);
        jButtonResumen.setEnabled(!obtenportabla);
        // Only with obtenportabla true, on the second-to-last panel: for example indice 3 of 5
        // turns Último off while Siguiente stays on.
        if(obtenportabla && (indice==(totalindices-2))){

        getMFrame().getAccionPrimero().setEnabled(true);
        getAccionAnterior().setEnabled(true);
        getAccionSiguiente().setEnabled(true);
        getMFrame().getAccionUltimo().setEnabled(false);
        
    }
        // si solo se ha pintado el panel de modelo
        else if (indice == (totalindices - 1) && indice == 0) {
        	
            // A list holding a single panel at index 0 allows no moves, so all four actions are
            // off.
            getMFrame().getAccionPrimero().setEnabled(false);
            getAccionAnterior().setEnabled(false);
            getAccionSiguiente().setEnabled(false);
            getMFrame().getAccionUltimo().setEnabled(false);
           Aplicacion.getInstancia().estadosMenuBotonesDesactivados();
    } else if (indice == 0) {
    	
            // First panel: Primero and Anterior off, Siguiente and Último on.
            getMFrame().getAccionPrimero().setEnabled(false);
            getAccionAnterior().setEnabled(false);
            getAccionSiguiente().setEnabled(true);
            getMFrame().getAccionUltimo().setEnabled(true);
            
            Aplicacion.getInstancia().estadosMenuBotonesInicio();
            
    } else if (indice == -1) {
    	
    			// Poner todos los botones a false
            getMFrame().getAccionPrimero().setEnabled(false);
            getAccionAnterior().setEnabled(false);
            getAccionSiguiente().setEnabled(false);
            getMFrame().getAccionUltimo().setEnabled(false);
            jButtonMostrarApartados.setEnabled(false);
            this.getjCBTipoMostrar().setEnabled(false);
            jButtonSelConceptos.setEnabled(false);
            jButtonResumen.setEnabled(false);

            // Menu states are switched off only while a declaration is open.
            if (Aplicacion.ismDecAbierta()) {
               Aplicacion.getInstancia().estadosMenuBotonesDesactivados();
            }

        }  else if (indice != (totalindices - 1)) {
        	
            // Any panel that is neither first nor last enables all four moves.
            getMFrame().getAccionPrimero().setEnabled(true);
            getAccionAnterior().setEnabled(true);
            getAccionSiguiente().setEnabled(true);
            getMFrame().getAccionUltimo().setEnabled(true);

            Aplicacion.getInstancia().estadosMenuBotonesActivos();
            
    } else if (indice == (totalindices - 1)) {
       
        // Last panel: only Primero and Anterior stay on.
        getMFrame().getAccionPrimero().setEnabled(true);
        getAccionAnterior().setEnabled(true);
        getAccionSiguiente().setEnabled(false);
        getMFrame().getAccionUltimo().setEnabled(false);

        Aplicacion.getInstancia().estadosMenuBotonesFinal();
  }

        
      
    }
    

   
    /**
     * Oculta o muestra los botones de navegacion
     * @param ocultar
     */
    public final void ocultarBotones(boolean ocultar) {
        // This variant leaves Resumen and the action buttons as they are; the two-argument
        // overload also switches them.
        this.jPanelApartados.setVisible(!ocultar);
        this.jButtonMostrarApartados.setVisible(!ocultar);
        this.getjCBTipoMostrar().setVisible(!ocultar);
        this.jButtonAnterior.setVisible(!ocultar);
        this.getLbpagdepags().setVisible(!ocultar);
        this.getjButtonSiguiente().setVisible(!ocultar);
        this.jButtonSelConceptos.setVisible(!ocultar);

        Aplicacion.getInstancia().estadosMenuOcultarDeterminadasAcciones(ocultar);

        // Action state 2 when hiding and 3 when showing. A failure here is printed and the
        // visibility changes above stay applied.
        try {
            if (ocultar) {
                getMFrame().cambiarEstadosDeAcciones(2);
            }
            else {
                getMFrame().cambiarEstadosDeAcciones(3);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Oculta o muestra los botones de navegacion
     * @param ocultar
     * @throws java.lang.Exception
     */
    public final void ocultarBotones(boolean ocultar, boolean obtenerportabla) throws Exception {
        this.jPanelApartados.setVisible(!ocultar);
        this.jButtonMostrarApartados.setVisible(!ocultar);
        this.getjCBTipoMostrar().setVisible(!ocultar);
        this.jButtonAnterior.setVisible(!ocultar);
        this.getLbpagdepags().setVisible(!ocultar);
        this.getjButtonSiguiente().setVisible(!ocultar);
        this.jButtonSelConceptos.setVisible(!ocultar);
        this.jButtonResumen.setVisible(!ocultar);

        // The action buttons follow obtenerportabla independently of ocultar, so passing true,
        // true hides navigation and shows the action set.
        this.jButtonDatosPersonales.setVisible(obtenerportabla);
        this.jButtonDatosFiscales.setVisible(obtenerportabla);
        this.jButtonCompletarDeclar.setVisible(obtenerportabla);
        this.jButtonAceptar.setVisible(obtenerportabla);
        Aplicacion.getInstancia().estadosMenuOcultarDeterminadasAcciones(ocultar);
        
        //OCULTAR
        if (ocultar) {
         getMFrame().cambiarEstadosDeAcciones(2);	
        }
        else {//ACTIVOS
        	
        getMFrame().cambiarEstadosDeAcciones(3);
        }
        
     }

    /**
     * Mira para todos los conceptos si devengar es true y los paneles que
     * generan tienen contenido para de este modo desactivar los conceptos
     * que no tienen contenido
     * @throws Exception
     */
    public final void compruebaSiPanelesTienenContenido() throws Exception {
        // Fills the lists so the concept panel can inspect panel contents, then empties them so
        // later navigation starts from nothing.
        getMFrame().cargarPanelesDatEconomicos(true);
        Aplicacion.getmListaPanelesVisualizacion().addAll(this.getMFrame().getmListaPanelesDatosPersonales());
        this.annadePanelesEconomicos();

        // Called by name through reflection, so panelSelConceptos must already be set, as
        // seleccionarConceptos does. Its class must also have public no-argument methods with
        // these names, or NoSuchMethodException is thrown.
        panelSelConceptos.getClass().getMethod("compruebaSiPanelesTienenContenido").invoke(panelSelConceptos);
        panelSelConceptos.getClass().getMethod("compruebaSeleccionados").invoke(panelSelConceptos);
        //Borrar todos los paneles de la aplicacion. queremos empezar de cero
        Aplicacion.getmListaPanelesVisualizacion().clear();
        for (int i = 0; i < Aplicacion.getmListaPaneles().size(); i++) {
            Aplicacion.getmListaPaneles().remove(0);
        }
        for (int i = 0; i < Aplicacion.getmListaPanelesVisualizacion().size(); i++) {
            Aplicacion.getmListaPanelesVisualizacion().remove(0);
        }
        // Replacing both lists with new empty ArrayLists guarantees they end empty; code holding
        // references to the old lists still sees their remaining contents.
        Aplicacion.setmListaPaneles(new ArrayList<>());
        Aplicacion.setmListaPanelesVisualizacion(new ArrayList<>());

        ((AEATcontenedores) panelSelConceptos).cargar();
     }

    /**
     * Selecciona los conceptos que deben aparecer en la selección de
     * conceptos
     * @param opcion - Si opcion = 1 o opcion = 3 se seleccionan los conceptos
     * del perfil; con opcion = 3 no se muestra el panel de seleccion
     * @throws Exception
     */
    public final void seleccionarConceptos(int opcion) throws Exception {
        // Clears the frame's new-declaration flag, which cambiarDialogo(int) checks when it meets
        // JPanelVacio.
        this.getMFrame().setbNueva(false);

        // Navigation is disabled and hidden, leaving only Aceptar visible, while concepts are
        // being selected.
        this.habilitarBotones(-1,false);
        AEAT100j.getFrame().cambiarEstadosDeAcciones(2);
        
        jButtonAnterior.setVisible(false);
        getjButtonSiguiente().setVisible(false);
        getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
        jButtonMostrarApartados.setVisible(false);
        jPanelApartados.setVisible(false);
        this.getjCBTipoMostrar().setVisible(false);
        jButtonSelConceptos.setVisible(false);
        
        jButtonResumen.setVisible(false);
        this.getLbpagdepags().setVisible(false);
        jButtonAceptar.setVisible(true);
    
        jButtonDatosPersonales.setVisible(false);
        jButtonCompletarDeclar.setVisible(false);
        jButtonDatosFiscales.setVisible(false);
        
        // A new concept panel is built on every call and kept in panelSelConceptos for
        // compruebaSiPanelesTienenContenido.
        panelSelConceptos = vistaDelEjercicio("JPanelSelConceptos");

        Aplicacion.getmListaPanelesVisualizacion().clear();
        // Options 1 and 3 write PERFIL as "3" before seleccionarConceptosDelPerfil reads it. The
        // renta is then calculated before the check of which panels have content.
        if (opcion == 1 || opcion == 3) {
            Irpf2014.getmPanelcabnif().setJCBdeclarante();
            AEAT100j.getFrame().setiPerfil(3);
            Aplicacion.getMotor().establecerPartida("PERFIL", "3");
           
            
            this.seleccionarConceptosDelPerfil();
            //calculo de la renta

            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosRenta", "calculaRenta"});
            
            this.compruebaSiPanelesTienenContenido();
            // Option 3 stops after the check without showing the panel. Any other value, including
            // 2, skips the profile step and shows the panel.
            if (opcion == 3) {
                return;
            }
        }

        // After the check the visualization list is a new empty list, so the concept panel ends up
        // alone at index 0.
        Aplicacion.getmListaPanelesVisualizacion().add(panelSelConceptos);
        this.cambiarDialogo(0);
        // The divider collapses to 0 with size 1, hiding the left pane while this panel shows.
        AEAT100j.getFrame().getSplitPane2().setLastDividerLocation(0);
        AEAT100j.getFrame().getSplitPane2().setDividerLocation(0);
        AEAT100j.getFrame().getSplitPane2().setDividerSize(1);

    }

    /**
     * La vista del programa que corre (re14.gui, o re13.gui en el de 2013) de nombre dado.
     */
    private static JPanel vistaDelEjercicio(String nombre) throws Exception {
        // The class name is the program package plus ".gui." plus nombre, instantiated through its
        // public no-argument constructor. A missing class or constructor throws, and a class that
        // is not a JPanel throws ClassCastException.
        return (JPanel) Class.forName(Constantes.getPaquetePrograma() + ".gui." + nombre).getConstructor().newInstance();
    }

    /**
     * Muestra por pantalla las declaraciones anteriores
     * @throws Exception
     */
    public final void mostrarResumenDeclaraciones() throws Exception {

        this.getMFrame().setbNueva(false);

        this.habilitarBotones(-1,false);
        // Action state 5 is passed only here in this class.
        AEAT100j.getFrame().cambiarEstadosDeAcciones(5);
        
        jButtonAnterior.setVisible(false);
        getjButtonSiguiente().setVisible(false);
        getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
       
        // Enabled while hidden, because habilitarBotones(-1) above had disabled it.
        jButtonMostrarApartados.setEnabled(true);
        jButtonMostrarApartados.setVisible(false);
        jPanelApartados.setVisible(false);
        this.getjCBTipoMostrar().setVisible(false);
        jButtonSelConceptos.setVisible(false);
        jButtonResumen.setVisible(false);
        this.getLbpagdepags().setVisible(false);
        jButtonAceptar.setVisible(true);
        // La unidad familiar no tiene datos personales propios
        jButtonDatosPersonales.setVisible(!Declarantes.UnidadFamiliar.equals(Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null)));
        jButtonCompletarDeclar.setVisible(true);
        
        try{
			
			// Datos fiscales is shown according to the database result for the current declaration
			// key and declarant. If anything fails, the error is printed, the button keeps its
			// previous visibility and desconectar is not reached.
			AccesoDec acceso = new AccesoDec();
		
			acceso.conectar();
			
		
			jButtonDatosFiscales.setVisible(acceso.dameResultSetDatosFiscales(
					Irpf2014.getmClaveDec().trim(), Declarantes.Declarante, 
					true));
		
			acceso.desconectar();
				
		}catch( Exception ex){
			
			ex.printStackTrace();
		}       
     
        
        // A new summary panel per call. The list then holds only this panel, so the page counter
        // stays empty, since one panel is not more than six.
        panelResumen = vistaDelEjercicio("JPanelResumen");
        Aplicacion.getmListaPanelesVisualizacion().clear();

        /*Para que solo exista un panel visualizado*/
        Aplicacion.getmListaPanelesVisualizacion().add(panelResumen);
        this.cambiarDialogo(0);
        // cambiarDialogo(0) reaches habilitarBotones with obtenportabla true, which disables the
        // concept link; enabling it here, after that call, is what leaves it usable.
        jButtonSelConceptos.setEnabled(true);
        AEAT100j.getFrame().getSplitPane2().setLastDividerLocation(0);
        AEAT100j.getFrame().getSplitPane2().setDividerLocation(0);
        AEAT100j.getFrame().getSplitPane2().setDividerSize(1);
    }

    /**
     * Pasa al panel anterior o siguiente al indicado y actualiza el contador de paginas
     * @param panel panel que se esta visualizando
     * @param direccion ANTERIOR o SIGUIENTE
     * @throws Exception
     */
    public final void cambiarDialogo(JPanel panel, int direccion) throws Exception {
        // indexOf returns -1 if the panel is not in the list.
        int indice = Aplicacion.getmListaPanelesVisualizacion().indexOf(panel);
        if (direccion == ANTERIOR) {
            // true means cambiarDialogoSigue1 handed control to the carousel end, so the counter
            // is left as it was.
            if (cambiarDialogoSigue1(panel, -1)) {
                return;
            }
            String pagina = "";
            if (Aplicacion.getmListaPanelesVisualizacion().size() > 6) {
                // Shows the one-based position of the new panel: indice 4 going back in a list of
                // 8 gives "4 / 8". Lists of six or fewer show nothing.
                pagina = "" + (indice + 1 - 1) + " / " + Aplicacion.getmListaPanelesVisualizacion().size();
            }
            this.getLbpagdepags().setText(pagina);
        } else if (direccion == SIGUIENTE) {
            if (cambiarDialogoSigue1(panel, 1)) {
                return;
            }
            String pagina = "";
            if (Aplicacion.getmListaPanelesVisualizacion().size() > 6) {
                // Going forward from indice 4 in a list of 8 gives "6 / 8".
                pagina = "" + (indice + 1 + 1) + " / " + Aplicacion.getmListaPanelesVisualizacion().size();
            }
            this.getLbpagdepags().setText(pagina);
            // After this move the shown panel is the last one, so going back becomes possible and
            // going forward is disabled.
            if (indice >= Aplicacion.getmListaPanelesVisualizacion().size() - 2) {
                getAccionAnterior().setEnabled(true);
                getAccionSiguiente().setEnabled(false);
            }
        }
    }

    /**
     * Pone el foco en el primer campo activo del panel
     * @param component panel en el que se busca
     * @return true si se ha encontrado un campo
     * @throws ExceptionMotor
     */
    public boolean buscaPrimerCampoActivo(Component component) throws ExceptionMotor {
        // The cast throws ClassCastException unless component is a JPanel.
        JPanel contenedor = (JPanel) component;
        int total = contenedor.getComponentCount();
        for (int i = 0; i < total; i++) {
            Component hijo = contenedor.getComponent(i);
            String nombre = hijo.getName();
            // A tab pane ends the search at once by focusing its selected tab, without looking at
            // later children.
            if (hijo instanceof JTabbedPane) {
                ((JTabbedPane) hijo).getSelectedComponent().requestFocusInWindow();
                return true;
            }
            // Visible nested panels are searched depth-first; a hidden panel is skipped along with
            // its children.
            if (hijo instanceof JPanel) {
                if (hijo.isVisible() && buscaPrimerCampoActivo(hijo)) {
                    return true;
                }
            } else if (nombre != null && hijo.isFocusable() && hijo.isVisible() && !(hijo instanceof JLabel)) {
                // In accessible mode the first named, focusable, visible non-label control gets
                // focus regardless of its motor state.
                if (Aplicacion.isAccesible()) {
                    hijo.requestFocusInWindow();
                    return true;
                }
                // Otherwise a control gets focus only when the motor reports state 255 for the
                // partida named like the control.
                if (Aplicacion.getMotor().obtenerEstadoPartida(nombre) == 255) {
                    hijo.requestFocusInWindow();
                    return true;
                }
            }
        }
        // Returns false when no candidate was found; cambiarDialogoSigue2 ignores the result.
        return false;
    }

    /**
     * Muestra el panel desplazado en desplazamiento posiciones respecto al indicado
     * @return true si se ha pasado el carrusel de datos personales (finalizado o no)
     * @throws Exception
     */
    public boolean cambiarDialogoSigue1(JPanel panel, int desplazamiento) throws Exception {
        int indice = Aplicacion.getmListaPanelesVisualizacion().indexOf(panel);
        // indice plus desplazamiento must fall inside the list, or get throws
        // IndexOutOfBoundsException. A panel missing from the list gives indice -1, so a forward
        // step shows index 0. The cast requires a JPanelRenta.
        JPanelRenta jpr = (JPanelRenta) Aplicacion.getmListaPanelesVisualizacion().get(indice + desplazamiento);
        // Panels whose image is 00.gif have no image button, so nothing is highlighted for them.
        if (!jpr.getNomImagen().equals("00.gif")) {
            Aplicacion.getmPanelImagenes().remarcarImagen(indice + desplazamiento);
        }
        // The text after the first "@", or the whole name if it has none.
        String nombre = jpr.getName().substring(jpr.getName().indexOf("@") + 1);
        if (nombre.equals("JPanelDatPerComAuto")) {
            // The finish icon marks the personal-data carousel panel; every other panel except
            // JPanelVacio restores play.png.
            getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "finish.png")));
        } else {
            if (nombre.equals("JPanelVacio")) {
                // JPanelVacio is never shown. It hands control to
                // finalizarCarruselDatosPersonales; the view is not changed here, so true keeps the
                // page counter (a refused carousel showed 8 / 8 with Siguiente disabled).
                mFrame.finalizarCarruselDatosPersonales(jpr, false);
                return true;
            }
            getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
        }
        // The view switches to the target, and ocultarCabNif then receives the name of the panel
        // being left.
        Aplicacion.getmScroll().setViewportView(Aplicacion.getmListaPanelesVisualizacion().get(indice + desplazamiento));
        String nombreActual = panel.getName().substring(panel.getName().indexOf("@") + 1);
        AEAT100j.getFrame().ocultarCabNif(nombreActual);
        // Refreshes the look of the new panel before cambiarDialogoSigue2 loads it and recomputes
        // the buttons.
        SwingUtilities.updateComponentTreeUI(jpr);
        cambiarDialogoSigue2(jpr);
        return false;
    }

    /**
     * Muestra el panel de la lista de visualizacion con el indice dado
     * @param indice
     * @throws Exception
     */
    public final void cambiarDialogo(int indice) throws Exception {
        JPanel panel = Aplicacion.getmListaPanelesVisualizacion().get(indice);
        // JPanelVacio is never shown. For a new declaration the concept selection opens; otherwise
        // the panel list is rebuilt for the current declarant.
        if (panel.getName().substring(panel.getName().indexOf("@") + 1).equals("JPanelVacio")) {
            if (getMFrame().isbNueva()) {
                seleccionarConceptos(1);
            } else {
                cambiaPanelesDeclarantes();
            }
            return;
        }
        Aplicacion.getmScroll().setViewportView(panel);
        String nombre = panel.getName().substring(panel.getName().indexOf("@") + 1);
        AEAT100j.getFrame().ocultarCabNif(nombre);
        String pagina = "";
        // indice 0 in a list of 9 shows "1 / 9"; lists of six or fewer show nothing.
        if (Aplicacion.getmListaPanelesVisualizacion().size() > 6) {
            pagina = "" + (indice + 1) + " / " + Aplicacion.getmListaPanelesVisualizacion().size();
        }
        this.getLbpagdepags().setText(pagina);
        // Images are highlighted only when some are visible.
        if (Aplicacion.getmPanelImagenes().getNumImagenesVisibles() != 0) {
            Aplicacion.getmPanelImagenes().remarcarImagen(indice);
        }
        cambiarDialogoSigue2(panel);
    }

    /**
     * Coloca el panel visualizado en el panel derecho y ajusta titulo, botones y foco
     * @param panel
     * @throws Exception
     */
    public final void cambiarDialogoSigue2(JPanel panel) throws Exception {
        // Sets the frame title for the panel before the viewport content is read back.
        AEAT100j.ponerTitulo(panel);
        // Reads back the viewport content, so callers must set the view before calling.
        Component p = Aplicacion.getmScroll().getViewport().getComponent(0);
        if (p instanceof AEATcontenedores) {
            ((AEATcontenedores) p).cargar();
        }
        // A fresh wrapper takes the shared scroll pane on every call. Gestor containers get
        // BorderLayout centre and others a 1x1 grid, and both fill the right side.
        JPanel panelDerecho = new JPanel();
        if (p instanceof AEATcontgestor) {
            panelDerecho.setLayout(new BorderLayout());
            panelDerecho.add(Aplicacion.getmScroll(), BorderLayout.CENTER);
        } else {
            panelDerecho.setLayout(new GridLayout(1, 1));
            panelDerecho.add(Aplicacion.getmScroll(), 0);
        }
        // The divider position is saved and restored around setRightComponent, so swapping the
        // right pane keeps the split where it was.
        int divisor = AEAT100j.getFrame().getSplitPane2().getDividerLocation();
        AEAT100j.getFrame().getSplitPane2().setRightComponent(panelDerecho);
        AEAT100j.getFrame().getSplitPane2().setDividerLocation(divisor);
        if (p instanceof AEATcontenedores) {
            ((AEATcontenedores) p).setInitialFocus();
        }
        // Lists of more than six panels get the full controls. Smaller lists, such as the single
        // summary or concept panel, pass obtenportabla true, which disables the section, display,
        // concept and summary controls.
        int indice = Aplicacion.getmListaPanelesVisualizacion().indexOf(panel);
        if (Aplicacion.getmListaPanelesVisualizacion().size() > 6) {
            habilitarBotones(indice, false);
        } else {
            habilitarBotones(indice, true);
        }
        // Focus is searched last, after the panel has loaded and applied its own initial focus.
        buscaPrimerCampoActivo(p);
    }

    /**
     * Inicializa el enfoque del panel sin botones.
     */
    public final void iniciaFoco() {
        // requestFocusInWindow succeeds only while the link is showing and focusable.
        jButtonMostrarApartados.requestFocusInWindow();
    }

    /**
     * Cambiar texto en el botón
     * @param pTexto
     */
    public final void cambiarTexto(String pTexto) {
        // Overrides the bundle text until the next traducir call resets it to menu.mostrar.
        jButtonMostrarApartados.setText(pTexto);
        jButtonMostrarApartados.setToolTipText(pTexto);
        jButtonMostrarApartados.getAccessibleContext().setAccessibleName(pTexto);
        jButtonMostrarApartados.getAccessibleContext().setAccessibleDescription(pTexto);
    }

    /**
     * Añade a la lista de visualizacion los paneles visibles para el declarante
     * actual y añade sus imagenes al panel de imagenes.
     * Pone el numero de imagenes visibles a mostrar en la lista.
     */
    public final void annadePanelesEconomicos() {

        boolean esVisiblePanel = false;
        int i, k, panelvisible = 0;
        Declarantes declarante = null;
        // Appends to the visualization list without clearing it. cambiaPanelesDeclarantes starts
        // from a new list, while jButtonAceptarActionPerformed adds the personal-data panels
        // first.
        for (i = 0; i < Aplicacion.getmListaPaneles().size(); i++) {
            try {


                // The declarant is asked from the motor on every iteration.
                declarante = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
                esVisiblePanel = false;
                if (declarante.equals(Declarantes.Declarante)) {
                    esVisiblePanel = ((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisibleDecla();
                } else if (declarante.equals(Declarantes.Conyuge)) {
                    esVisiblePanel = ((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisibleConyu();
                } else if (declarante.equals(Declarantes.UnidadFamiliar)) {
                    esVisiblePanel = ((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisibleConju();
                } else {

                    for (k = 1; k <= Constantes.getNumhijosrentas();k++) {
                
                        // Each child with income k is matched to the declarant code 20 + k*10. For
                        // example, child 1 compares against Declarantes.parseInt(30) and child 2
                        // against parseInt(40). The last matching k decides visibility.
                        if (declarante.equals(Declarantes.parseInt(20 + k * 10))) {
                            esVisiblePanel = ((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisibleHijo(k);
                        }
                    }
                }
                // A panel is added only if it is visible in general and also for the current
                // declarant. An exception while checking one panel skips that panel and the loop
                // continues.
                if (((JPanelRenta)Aplicacion.getmListaPaneles().get(i)).isEsVisible() && esVisiblePanel) {
                    Aplicacion.getmListaPanelesVisualizacion().add(Aplicacion.getmListaPaneles().get(i));
                    panelvisible++;
                }
            } catch (Exception ex) {
               } //catch
        } // for
        // panelvisible counts only panels added by the loop above, while the image loop below
        // walks the whole visualization list, including panels already there.
        Aplicacion.getmPanelImagenes().setNumImagenesVisibles(panelvisible);
        int k1 = 0;
        for (i = 0; i < Aplicacion.getmListaPanelesVisualizacion().size(); i++) {
            JPanelRenta jpr = (JPanelRenta)Aplicacion.getmListaPanelesVisualizacion().get(i);
            // Image buttons get consecutive positions from k1, so panels using 00.gif leave no
            // gap: images on list entries 0, 2 and 3 get buttons 0, 1 and 2.
            if (!jpr.getNomImagen().equals("00.gif")) {
                //Añadimos la imagenes de los elementos visibles.
                Aplicacion.getmPanelImagenes().annadeBotonImagen(jpr.getNomImagen(), jpr.getName(),k1);
                
                k1++;

            }
           
        }
        // The first image button is highlighted after every rebuild.
        Aplicacion.getmPanelImagenes().remarcarImagen(0);

    } // annadePanelesEconomicos
    
    /**
     * Cambia el modo de visualizalcion de los items para mostrar ya sea con codigos numericos o con  la imagenes
     */
    public final void jCBmostrar() throws Exception {
        
    	// With a declaration open the tree is marked visible first, so the display switch below
    	// always applies then.
    	if (Aplicacion.ismDecAbierta()) {
            Aplicacion.setmArbolVisible(true);
        }
        if (Aplicacion.ismArbolVisible()) {
            // Index 0 calls mostrarApartados before mostrarImagenes and refreshes the image panel;
            // index 1 calls them in the opposite order and refreshes the tree. Tooltip and
            // accessible texts follow the selected entry.
            if (this.getjCBTipoMostrar().getSelectedIndex() == 0) {
                Aplicacion.mostrarApartados();
                SwingUtilities.updateComponentTreeUI(AEAT100j.getFrame());
                Aplicacion.mostrarImagenes();
                Aplicacion.getmPanelImagenes().updateUI();
                Aplicacion.getmPanelImagenes().remarcarImagen();
                this.getjCBTipoMostrar().setToolTipText(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
                this.getjCBTipoMostrar().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
                this.getjCBTipoMostrar().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("TipoMostrar.Pag"));
            } else if (this.getjCBTipoMostrar().getSelectedIndex() == 1) {
                Aplicacion.mostrarImagenes();
                SwingUtilities.updateComponentTreeUI(AEAT100j.getFrame());
                Aplicacion.mostrarApartados();
                Aplicacion.getmArbol().updateUI();
                this.getjCBTipoMostrar().setToolTipText(Aplicacion.getmResource().getString("TipoMostrar.List"));
                this.getjCBTipoMostrar().getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("TipoMostrar.List"));
                this.getjCBTipoMostrar().getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("TipoMostrar.List"));
            } 

        }

        // In accessible mode focus returns to the combo after the UI refresh.
        if (Aplicacion.isAccesible()) {
            getjCBTipoMostrar().requestFocus();
        }
    }



    /**
     * Recarga los paneles a visualizar para el declarante actual
     * @return número del panel visualizar
     * @throws java.lang.Exception
     */
    public int cambiaPanelesDeclarantes() throws Exception {
        // A new list object replaces the old one, so references to the old list held elsewhere
        // still see the previous panels.
        Aplicacion.setmListaPanelesVisualizacion (new ArrayList<>());

        this.annadePanelesEconomicos();

        int pIndice = -1;
        
        // With a current panel name set, the frame chooses that panel and its index is returned.
        // Otherwise the first panel is shown, Anterior is disabled and -1 is returned.
        if (!Irpf2014.getNombrePanelActual().equals("")) {
            pIndice = this.getMFrame().elegirPanelVisualizar(Irpf2014.getNombrePanelActual());
            
        }else{
        	
        this.cambiarDialogo( 0);
        getAccionAnterior().setEnabled(false);
          
        }
        // The declarant action is always enabled; the others depend on the filing type below.
        this.getMFrame().getAccionDeclarante().setEnabled(true);
        // Individual filing disables unidad familiar, cónyuge and every child action up to the
        // DESCENDIENTESRENTAS record count. Otherwise each is enabled from FuncionesRenta, with
        // children counted up to Constantes.getNumhijosrentas().
        if (FuncionesRenta.isBIndividual()) {         
            this.getMFrame().getAccionUnidadF().setEnabled(false);
            this.getMFrame().getAccionConyuge().setEnabled(false);
            for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
                
            	this.getMFrame().getAccionHijo(i).setEnabled(false);
            } 

        } else {
           this.getMFrame().getAccionConyuge().setEnabled(FuncionesRenta.isBConyuge());
           for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
               this.getMFrame().getAccionHijo(i).setEnabled(FuncionesRenta.isBHijos(i));
           }
           this.getMFrame().getAccionUnidadF().setEnabled(FuncionesRenta.isBConjunta());
        }
        // Refreshes the split pane so the rebuilt view and the changed action states are
        // repainted.
        SwingUtilities.updateComponentTreeUI(AEAT100j.getFrame().getSplitPane2());
        return pIndice;
    }

    /**
     * Sin efecto en este panel
     * @param desglose
     */
    public final void esPanelDesglose(boolean desglose) {
    }

    /**
     * Sin efecto en este panel
     * @param panelLlamante
     */
    public final void setPanelLlamante(JPanel panelLlamante) {
    }

	
	public final void setMFrame(Irpf2014 mFrame) {
		this.mFrame = mFrame;
	}

	
	public Irpf2014 getMFrame() {
		return mFrame;
	}



	/**
	 * Static, so the value applies to every instance.
	 */
	public static void setPrimera(boolean aPrimera) {
		primera = aPrimera;
	}



	public static boolean isPrimera() {
		return primera;
	}



	/**
	 * Called from initComponents, which makes getjButtonSiguiente usable from then on. Replacing
	 * the button later gives the same result as setjButtonAnterior: no layout slot and no
	 * listeners.
	 */
	public final void setjButtonSiguiente(javax.swing.JButton jButtonSiguiente) {
		this.jButtonSiguiente = jButtonSiguiente;
	}




	public final void setLbpagdepags(javax.swing.JLabel lbpagdepags) {
		this.lbpagdepags = lbpagdepags;
	}




	/**
	 * Replacing the combo later leaves the new one outside jPanelApartados and without escuchador
	 * or its items.
	 */
	public final void setjCBTipoMostrar(javax.swing.JComboBox jCBTipoMostrar) {
		this.jCBTipoMostrar = jCBTipoMostrar;
	}



	public javax.swing.JButton getjButtonAceptar() {
		return jButtonAceptar;
	}




	public void setjButtonAceptar(javax.swing.JButton jButtonAceptar) {
		this.jButtonAceptar = jButtonAceptar;
	}
    
    
}
