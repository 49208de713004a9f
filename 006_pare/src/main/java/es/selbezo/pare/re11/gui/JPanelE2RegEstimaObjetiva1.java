package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATCalc;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.datos.AccesoModulos;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Panel de actividades en régimen de estimación objetiva (E2).
 */
public final class JPanelE2RegEstimaObjetiva1 extends JPanelRenta implements
        AEATcontgestor {
    /**
     * Maximum number of activities the component manager accepts for this form.
     */
    private final static int NUMEROACT = 6;

    static final long serialVersionUID = 0;

    /**
     * Objeto JAEATToolBar asociado a la actividad.
     */
    private JAEATToolBar toolBar;

    /**
     * gestorComponentes de la actividad.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
            "E2REGESTOBJ/DATO", Aplicacion.getMotorReglas());

    /**
     * Acceso a los datos de módulos.
     */
    private AccesoModulos acceso = new AccesoModulos();

    /**
     * Ayuda de la información relativa a la actividad.
     */
    private String sHelpTopicMira;

    /**
     * Ayuda de los botones de ventanas de los campos asociados a los epígrafes
     * de módulos.
     */
    private String sHelpTopicModulos;

    // Componentes del formulario.
    private AEATLanzaVentana lvE4AEP;
    private JTextField jTFE4MASEPI;
    private JButton jBMIRA;
    private JLabel jLBlabel1;
    private JLabel jLBlabel12;
    private JLabel jLBlabel7;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JLabel jLBlabel15;
    private JLabel jLBlabel4;
    private JLabel jLBlabel11;
    private JLabel jLBlabel3;
    private JLabel jLBlabel5;
    private JTextField jTFE4AD;
    private JLabel jLBlabel6;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel16;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private AEATLanzaVentana lvE4AU1;
    private AEATLanzaVentana lvE4AU2;
    private AEATLanzaVentana lvE4AU3;
    private AEATLanzaVentana lvE4AU4;
    private AEATLanzaVentana lvE4AU5;
    private AEATLanzaVentana lvE4AU6;
    private AEATLanzaVentana lvE4AU7;
    private JTextField jTFE4ARN1;
    private JTextField jTFE4ARN2;
    private JTextField jTFE4ARN3;
    private JTextField jTFE4ARN4;
    private JTextField jTFE4ARN5;
    private JTextField jTFE4ARN6;
    private JTextField jTFE4ARN7;
    private JTextField jTFE4AA;
    private JTextField jTFE4AH;
    private JTextField jTFE4AI2;
    private JTextField jTFE4AK;
    private JTextField jTFE4AL;
    private JTextField jTFE4AM;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFE4AB;
    private JTextField jTFE4AC;
    private JTextField jTFE4AE;
    private JLabel jLBlabel30;
    private JTextPaneRaya jTPtextpane34;
    private JTextField jTFE4AF;
    private JTextField jTFE4AD1;
    private JTextField jTFE4AD2;
    private JTextField jTFE4AD3;
    private JTextField jTFE4AD4;
    private JTextField jTFE4AD5;
    private JTextField jTFE4AD6;
    private JTextField jTFE4AD7;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane17;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane9;
    private JTextField jTFE4AI1;
    private JTextPaneRaya jTPtextpane10;
    private JTextField jTFE4AI3;
    private JTextPaneRaya jTPtextpane11;
    private JTextField jTFE4AI4;
    private JTextPaneRaya jTPtextpane12;
    private JTextField jTFE4AI5;
    private JTextField jTFE4AR;
    private JLabel jLBlabel0;
    private JLabel jLBlabel22;
    private JLabel jLBlabel23;
    private JLabel jLBlabel24;
    private JLabel jLBlabel25;
    private JLabel jLBlabel26;
    private JLabel jLBlabel27;
    private JLabel jLBlabel28;
    private JTextPaneRaya jTPtextpane19;
    private JTextPaneRaya jTPtextpane23;
    private JLabel jLBlabel29;
    private JTextField jTFE4AT;
    private AEATJTextPane jTPtextpane25;
    private AEATJTextPane jTPtextpane26;
    private AEATJTextPane jTPtextpane27;
    private JTextPaneRaya jTPtextpane30;
    private AEATJTextPane jTPtextpane31;
    private JTextPaneRaya jTPtextpane32;
    private AEATJTextPane jTPtextpane33;
    private JTextPaneRaya jTPtextpane35;
    private JLabel jLBlabel31;
    private JTextField jTFE4ITEO;
    private AEATJTextPane jTPtextpane36;
    private JTextPaneRaya jTPtextpane37;
    private JLabel jLBlabel32;
    private JTextField jTFLORCA;
    /**
     * Separate from the acceso field above, and starts as null.
     */
    private AccesoModulos mAccesoModulos = null;

    /**
     * Constructor de clase. Construye, entre otros la barra de herramientas y
     * genera el gestor de componentes.
     */
    public JPanelE2RegEstimaObjetiva1() {
        super();
        // Components must exist before initRestoComponentes adds listeners and before
        // establecerAyuda sets client properties on them, or those calls would dereference null
        // fields.
        this.initComponents();
        this.initRestoComponentes();
        // Establecemos el tamaño del panel
        this.setSize(824, 837);
        // Se establece la ayuda de los campos y botones del formulario.
        establecerAyuda();
        // The manager is tied to this panel only after all components and the toolbar are added.
        // It is capped at NUMEROACT (6) activities before the document and engine listeners are
        // registered.
        mgComponentes.contenedor(this);
        mgComponentes.setMaximo(NUMEROACT, true);
        // Se cargan los document listeners y los listeners del motor.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // The module data connection opens last, after the panel is fully wired.
        acceso.conectar();
    }

    /**
     * Parametros de ayuda para los componentes del panel.
     */
    public void establecerAyuda() {
        // The whole help setup runs in one try block. A missing resource key surfaces as a
        // RuntimeException, which stops the remaining assignments and skips initHelp, and is
        // logged rather than thrown.
        try {
            sHelpTopicMira = Aplicacion.getmResourceAyuda().getString(
                    "informacinrelativaalaactividad");
            sHelpTopicModulos = Aplicacion.getmResourceAyuda().getString(
                    "mdulos");
            lvE4AEP.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("clasificacineneliae"));
            // All seven module-window launchers share one help topic.
            lvE4AU1.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU2.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU3.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU4.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU5.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU6.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU7.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            jTFLORCA.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "reduccinparaactividadeseconmicasdesarrolladaseneltrminomunicipaldelorca"));
            jTFE4ITEO.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "criteriodeimputacintemporaldecobrosypagos"));
            jTFE4AC.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "minoracinporincentivosalainversinorden25112010"));
            jTFE4AH.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda()
                    .getString(
                            "gastosextraordinariosporcircunstanciasexcepcionalesorden25112010"));
            jTFE4AK.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "otraspercepcionesempresarialesorden25112010"));
            jTFE4AM.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "reduccindel40por100art32ley1"));
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException ex) {
            AEATLogger.getLogger().fatal(
                    "Error contralado al establecer la ayuda", ex);
        }
    }

    /**
     * Traducción de la ventana.
     */
    public void traducirPanel() {
        // Translating the panel only reloads the help topics from the current resource bundle.
        establecerAyuda();
    }

    /**
     * Asignamos los diferentes escuchadores de los componentes del formulario
     * y se añade la barra de herramientas.
     */
    private void initRestoComponentes() {

        // The activity-classification launcher is set up for form E2 with index 1 before any
        // listeners are attached.
        lvE4AEP.initDlg(new Object[] { "E2", new Integer(1) });
        // The MIRA button is built but kept hidden and disabled, yet it still gets an icon. Its
        // help topic is also loaded in establecerAyuda.
        jBMIRA.setVisible(false);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // If the toolbar resource or its construction fails, the error is logged and the panel
        // carries on without a toolbar, and initialisation continues.
        try {
            toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
                    "toolbar.actividad"), this, this.mgComponentes);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            // The toolbar spans eight grid columns in row 0, above the form, with a 20-pixel gap
            // below it.
            gridBagConstraints.gridwidth = 8;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets.bottom = 20;
            add(toolBar.getToolBar(), gridBagConstraints);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        jBMIRA.setIcon((ImageIcon) new javax.swing.ImageIcon(this.getClass()
                .getResource(Aplicacion.DIRECTORIO_IMAGES + "epi2.gif")));
        jBMIRA.setFocusable(false);
        jBMIRA.setEnabled(false);

        lvE4AU1.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana1ActionPerformed();
            }
        });
        lvE4AU1.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Any key except Enter, the modifier keys, Tab and F1 (help) opens the module
                // window for this row. Typing into the field therefore goes through the dialog
                // rather than straight into the text. The same rule repeats for rows 2 to 7.
                if (evt.getKeyCode() != KeyEvent.VK_ENTER
                        && evt.getKeyCode() != KeyEvent.VK_CONTROL
                        && evt.getKeyCode() != KeyEvent.VK_SHIFT
                        && evt.getKeyCode() != KeyEvent.VK_ALT
                        && evt.getKeyCode() != KeyEvent.VK_TAB
                        && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && evt.getKeyCode() != KeyEvent.VK_F1)
                    jBtVentana1ActionPerformed();
            }
        });
        lvE4AU2.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana2ActionPerformed();
            }
        });
        lvE4AU2.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_ENTER
                        && evt.getKeyCode() != KeyEvent.VK_CONTROL
                        && evt.getKeyCode() != KeyEvent.VK_SHIFT
                        && evt.getKeyCode() != KeyEvent.VK_ALT
                        && evt.getKeyCode() != KeyEvent.VK_TAB
                        && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && evt.getKeyCode() != KeyEvent.VK_F1)
                    jBtVentana2ActionPerformed();
            }
        });
        lvE4AU3.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana3ActionPerformed();
            }
        });
        lvE4AU3.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_ENTER
                        && evt.getKeyCode() != KeyEvent.VK_CONTROL
                        && evt.getKeyCode() != KeyEvent.VK_SHIFT
                        && evt.getKeyCode() != KeyEvent.VK_ALT
                        && evt.getKeyCode() != KeyEvent.VK_TAB
                        && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && evt.getKeyCode() != KeyEvent.VK_F1)
                    jBtVentana3ActionPerformed();
            }
        });
        lvE4AU4.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana4ActionPerformed();
            }
        });
        lvE4AU4.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_ENTER
                        && evt.getKeyCode() != KeyEvent.VK_CONTROL
                        && evt.getKeyCode() != KeyEvent.VK_SHIFT
                        && evt.getKeyCode() != KeyEvent.VK_ALT
                        && evt.getKeyCode() != KeyEvent.VK_TAB
                        && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && evt.getKeyCode() != KeyEvent.VK_F1)
                    jBtVentana4ActionPerformed();
            }
        });
        lvE4AU5.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana5ActionPerformed();
            }
        });
        lvE4AU5.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_ENTER
                        && evt.getKeyCode() != KeyEvent.VK_CONTROL
                        && evt.getKeyCode() != KeyEvent.VK_SHIFT
                        && evt.getKeyCode() != KeyEvent.VK_ALT
                        && evt.getKeyCode() != KeyEvent.VK_TAB
                        && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && evt.getKeyCode() != KeyEvent.VK_F1)
                    jBtVentana5ActionPerformed();
            }
        });
        lvE4AU6.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana6ActionPerformed();
            }
        });
        lvE4AU6.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_ENTER
                        && evt.getKeyCode() != KeyEvent.VK_CONTROL
                        && evt.getKeyCode() != KeyEvent.VK_SHIFT
                        && evt.getKeyCode() != KeyEvent.VK_ALT
                        && evt.getKeyCode() != KeyEvent.VK_TAB
                        && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && evt.getKeyCode() != KeyEvent.VK_F1)
                    jBtVentana6ActionPerformed();
            }
        });
        lvE4AU7.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana7ActionPerformed();
            }
        });
        lvE4AU7.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_ENTER
                        && evt.getKeyCode() != KeyEvent.VK_CONTROL
                        && evt.getKeyCode() != KeyEvent.VK_SHIFT
                        && evt.getKeyCode() != KeyEvent.VK_ALT
                        && evt.getKeyCode() != KeyEvent.VK_TAB
                        && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && evt.getKeyCode() != KeyEvent.VK_F1)
                    jBtVentana7ActionPerformed();
            }
        });

        lvE4AEP.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                JPanelE2RegEstimaObjetiva1.this.habilitarBotones();
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                JPanelE2RegEstimaObjetiva1.this.habilitarBotones();
                // Leaving the activity field while INDICE_E2 parses to 0 clears E4AEP in the rule
                // engine. Integer.parseInt throws NumberFormatException if the stored value is
                // empty or not numeric, so that partida must always hold a number here.
                if (Integer.parseInt(Aplicacion.getMotorReglas()
                        .obtenerPartidaString("INDICE_E2")) == 0)
                    Aplicacion.getMotorReglas().establecerPartida("E4AEP", "");
            }
        });

        lvE4AEP.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                // An event already consumed by another listener is ignored, so it is not handled
                // twice.
                if (evt.isConsumed())
                    return; // Si el evento ya esta marcado como procesado,
                            // simplemente se descarta.
                boolean esContenidoCalc = false;
                Component comp = (Component) evt.getSource();
                Container tab = comp.getParent();
                String cadena = tab.getName();
                while (tab != null) {
                    // isInstance is called on a Class object here, so this test asks whether
                    // AEATCalc.class is an instance of the container's class, not whether the
                    // container is an AEATCalc.
                    if (tab.getClass().isInstance(AEATCalc.class)) {
                        esContenidoCalc = true;
                        break;
                    }
                    tab = tab.getParent();
                }
                if (esContenidoCalc) {
                    // Key code 27 is Escape. Inside a calculator it closes that calculator instead
                    // of the dialog.
                    if (evt.getKeyCode() == 27)
                        ((AEATCalc) tab).dispose();
                } else {
                    // The filtering applies only when the parent container is named E4AEP,
                    // whatever the case. The name is read before the loop climbs the hierarchy, so
                    // it is always the name of the direct parent.
                    if (cadena != null && cadena.equalsIgnoreCase("E4AEP")) {
                        JTextField tf = (JTextField) evt.getSource();
                        // Only digits from either keyboard row, the numeric-pad decimal key and
                        // the period extend the code. Any other key in the E4AEP field blanks the
                        // text to a single space but leaves the stored value untouched.
                        if (evt.getKeyCode() == KeyEvent.VK_NUMPAD0
                                || evt.getKeyCode() == KeyEvent.VK_NUMPAD1
                                || evt.getKeyCode() == KeyEvent.VK_NUMPAD2
                                || evt.getKeyCode() == KeyEvent.VK_NUMPAD3
                                || evt.getKeyCode() == KeyEvent.VK_NUMPAD4
                                || evt.getKeyCode() == KeyEvent.VK_NUMPAD5
                                || evt.getKeyCode() == KeyEvent.VK_NUMPAD6
                                || evt.getKeyCode() == KeyEvent.VK_NUMPAD7
                                || evt.getKeyCode() == KeyEvent.VK_NUMPAD8
                                || evt.getKeyCode() == KeyEvent.VK_NUMPAD9
                                || evt.getKeyCode() == KeyEvent.VK_DECIMAL
                                || evt.getKeyCode() == KeyEvent.VK_0
                                || evt.getKeyCode() == KeyEvent.VK_1
                                || evt.getKeyCode() == KeyEvent.VK_2
                                || evt.getKeyCode() == KeyEvent.VK_3
                                || evt.getKeyCode() == KeyEvent.VK_4
                                || evt.getKeyCode() == KeyEvent.VK_5
                                || evt.getKeyCode() == KeyEvent.VK_6
                                || evt.getKeyCode() == KeyEvent.VK_7
                                || evt.getKeyCode() == KeyEvent.VK_8
                                || evt.getKeyCode() == KeyEvent.VK_9
                                || evt.getKeyCode() == KeyEvent.VK_PERIOD) {
                            // Each accepted key appends its character to the value already stored
                            // for the field and reformats the result. The formatted value, not the
                            // raw keystroke, is written back to the engine.
                            String cdg = formateaEpigrafe(Aplicacion
                                    .getMotorReglas().obtenerPartidaString(
                                            cadena)
                                    + evt.getKeyChar());
                            Aplicacion.getMotorReglas().establecerPartida(
                                    cadena, cdg);
                            // The field shows the formatted code minus its last character. This
                            // presumes the Swing field then inserts the typed character itself, so
                            // the display catches up with the stored value. formateaEpigrafe must
                            // therefore return at least one character, or substring(0, -1) throws.
                            tf.setText(cdg.substring(0, cdg.length() - 1));
                        } else
                            tf.setText(" ");
                    }
                    // Escape hides the enclosing dialog only when it is a JDlgContenedorDlg whose
                    // inner panel name does not contain JDLGMIRA. A fiscal-data window that shows
                    // a cancel option runs its cancel action first, so pending edits are discarded
                    // before the dialog is hidden.
                    if (evt.getKeyCode() == 27) {
                        JComponent tabl = (JComponent) evt.getSource();
                        if (tabl.getTopLevelAncestor().getClass()
                                .getSuperclass().isInstance(JDialogo.class)) {
                            if (((JDialogo) tabl.getTopLevelAncestor()) instanceof JDlgContenedorDlg) {
                                JDialogo panel = ((JDlgContenedorDlg) tabl
                                        .getTopLevelAncestor()).getPanelDLG();
                                if (panel.getName().toUpperCase().indexOf(
                                        "JDLGMIRA") == -1) {
                                    if (((JDlgContenedorDlg) tabl
                                            .getTopLevelAncestor())
                                            .esVentanaDatosFiscales(panel
                                                    .getName())
                                            && panel.isVisibleCancelar())
                                        panel.accionCancelar();
                                    ((JDialog) tabl.getTopLevelAncestor())
                                            .setVisible(false);
                                }
                            }
                        }
                    } else if (evt.getKeyCode() == 9
                            && (evt.getModifiers() & 1) == 0
                            && (evt.getModifiers() & 2) == 0) {
                        JComponent tabl = (JComponent) evt.getSource();
                        if (tabl.getTopLevelAncestor().getClass()
                                .getSuperclass().isInstance(JDialogo.class))
                            ((JDialogo) tabl.getTopLevelAncestor())
                                    .pulsaTAB(evt);
                    } else if (evt.getKeyCode() == 9
                            && (evt.getModifiers() & 1) != 0
                            && (evt.getModifiers() & 2) == 0) {
                        JComponent tabl = (JComponent) evt.getSource();
                        if (tabl.getTopLevelAncestor().getClass()
                                .getSuperclass().isInstance(JDialogo.class))
                            ((JDialogo) tabl.getTopLevelAncestor())
                                    .pulsaSHIFTTAB(evt);
                    } else if (evt.getKeyCode() == 9
                            && (evt.getModifiers() & 1) == 0
                            && (evt.getModifiers() & 2) != 0) {
                        JComponent tabl = (JComponent) evt.getSource();
                        if (tabl.getTopLevelAncestor().getClass()
                                .getSuperclass().isInstance(JDialogo.class))
                            ((JDialogo) tabl.getTopLevelAncestor())
                                    .pulsaCTRLTAB(evt);
                    }
                }
            }
        });
    }

    /**
     * Devuelve la raiz del arbol de componentes a partir de este panel.
     * 
     * @return la raiz del gestor de componentes
     */
    public String raiz() {
        return mgComponentes.raiz();
    }

    /**
     * Intentionally empty. The panel keeps no initial values of its own to restore.
     */
    public void restaurarValoresIniciales() {
    };

    /**
     * Intentionally empty. The AccesoModulos connection opened in the constructor is not closed
     * here.
     */
    public void liberaRecursos() {
    };
}
