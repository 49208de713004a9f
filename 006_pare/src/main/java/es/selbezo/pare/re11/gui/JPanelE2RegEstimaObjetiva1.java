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
import es.selbezo.pare.componentes.AEATLVIrpf;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA01;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA02;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA03;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA04;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA05;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA06;
import es.selbezo.pare.re11.gui.Dialogos.JDlgSelMod;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD01;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD02;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD03;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD04;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD05;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD06;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD08;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;


/**
 * Panel de actividades en régimen de estimación objetiva (E2).
 */
public final class JPanelE2RegEstimaObjetiva1 extends JPanelRenta implements
        AEATcontgestor {
    /**
     * Passed to mgComponentes.setMaximo in the constructor as the maximum for this panel's DATO
     * records. It has no tie to the seven module rows, which are fixed fields built in
     * initComponents, so changing it does not add or remove module rows.
     */
    private final static int NUMEROACT = 6;

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding or removing fields in the layout does not change the serialized identity.
     */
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
    /**
     * Sits on grid row 1 to the right of the heading launcher, with an empty tooltip and empty
     * accessible name and description. Apart from creating and placing it, nothing in this class
     * reads or writes it.
     */
    private JTextField jTFE4MASEPI;
    /**
     * Information button whose click runs jBMIRAActionPerformed. initRestoComponentes hides it and
     * starts it disabled; habilitarBotones later sets it enabled only while E4AEP is non-blank and
     * the declaration is not UnidadFamiliar, so visibility and enablement are controlled
     * separately.
     */
    private JButton jBMIRA;
    /**
     * The jLBlabel fields are bordered, non-focusable labels whose text is a box number such as
     * "152". The computed fields' tooltips cite these numbers in brackets, so renumbering a label
     * without editing the matching tooltip breaks the formula shown to the user.
     */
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
    /**
     * Read-only JTextPaneRaya captions. initComponents makes every one non-editable and
     * non-focusable, so keyboard traversal moves only between input fields.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    /**
     * Unit-count fields for modules 1 to 7, on grid rows 6 to 12 of column 3. Each one's button
     * and key listener call the matching jBtVentanaN method, and habilitarBotones enables or
     * disables each through the engine by its name E4AU1 to E4AU7, according to whether WMOD01 to
     * WMOD07 is filled.
     */
    private AEATLanzaVentana lvE4AU1;
    private AEATLanzaVentana lvE4AU2;
    private AEATLanzaVentana lvE4AU3;
    private AEATLanzaVentana lvE4AU4;
    private AEATLanzaVentana lvE4AU5;
    private AEATLanzaVentana lvE4AU6;
    private AEATLanzaVentana lvE4AU7;
    /**
     * Yield-before-depreciation fields, one per module row, placed in column 5 on the same row as
     * the unit field of the same module; this class only creates and places them.
     */
    private JTextField jTFE4ARN1;
    private JTextField jTFE4ARN2;
    private JTextField jTFE4ARN3;
    private JTextField jTFE4ARN4;
    private JTextField jTFE4ARN5;
    private JTextField jTFE4ARN6;
    private JTextField jTFE4ARN7;
    /**
     * Sum of the module yields, shown beside box label 152 on row 13. The tooltip of E4AD
     * describes the minorated yield as [152] - [153] - [154], so this field is its first operand.
     */
    private JTextField jTFE4AA;
    /**
     * Extraordinary-expenses amount, box 162. It is one of the five fields habilitarBotones
     * enables together only when at least one module row has a dialog name.
     */
    private JTextField jTFE4AH;
    /**
     * The corrector-index fields E4AI1 to E4AI5 are narrow four-column inputs in grid column 6,
     * rows 19 to 23, each with its box label in column 5 and its caption spanning columns 0 to 5.
     */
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
    /**
     * Final reduced net yield, box 167. Its tooltip gives it as [164] - [165], the activity net
     * yield E4AL minus the irregular-income reduction E4AM; for example 8650 - 1000 gives 7650.
     */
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
    /**
     * AEATJTextPane captions hold two text segments, a heading and a formula or note, each filled
     * and formatted by its index in initComponents.
     */
    private AEATJTextPane jTPtextpane25;
    private AEATJTextPane jTPtextpane26;
    private AEATJTextPane jTPtextpane27;
    private JTextPaneRaya jTPtextpane30;
    private AEATJTextPane jTPtextpane31;
    private JTextPaneRaya jTPtextpane32;
    private AEATJTextPane jTPtextpane33;
    private JTextPaneRaya jTPtextpane35;
    private JLabel jLBlabel31;
    /**
     * Two-column mark field for opting into cash-basis timing. habilitarBotones enables it
     * together with E4AC, E4AH, E4AK and E4AM only when at least one module row has a dialog name.
     */
    private JTextField jTFE4ITEO;
    private AEATJTextPane jTPtextpane36;
    private JTextPaneRaya jTPtextpane37;
    private JLabel jLBlabel32;
    /**
     * Lorca reduction amount, box 149, which the E4AL tooltip subtracts. It is placed on row 26
     * but is not among the fields habilitarBotones switches, and it has its own help topic.
     */
    private JTextField jTFLORCA;
    /**
     * Connection holder used only by esActividadDe3. That method creates it, queries it,
     * disconnects it and sets it back to null on every call. acceso, by contrast, is connected
     * once in the constructor and kept for dameIDModulo and dameTitulos.
     */
    private AccesoModulos mAccesoModulos = null;

    /**
     * Constructor de clase. Construye, entre otros la barra de herramientas y
     * genera el gestor de componentes.
     */
    public JPanelE2RegEstimaObjetiva1() {
        // JPanelRenta's constructor runs first. The panel has no layout until initComponents
        // installs the GridBagLayout, so nothing may be added before that call.
        super();
        // initComponents must come before initRestoComponentes, which dereferences lvE4AEP, jBMIRA
        // and the seven unit fields to attach listeners. Reversing the two calls would throw a
        // NullPointerException at the first listener.
        this.initComponents();
        this.initRestoComponentes();
        // Establecemos el tamaño del panel
        this.setSize(824, 837);
        // Se establece la ayuda de los campos y botones del formulario.
        establecerAyuda();
        // Hands this panel to the gestor only after every child exists and carries its name, so
        // whatever the gestor inspects through the container is already complete.
        mgComponentes.contenedor(this);
        // Caps the gestor at NUMEROACT, which is 6. The second argument, true, is passed through
        // unchanged.
        mgComponentes.setMaximo(NUMEROACT, true);
        // Se cargan los document listeners y los listeners del motor.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Opens the module-table connection that dameIDModulo and dameTitulos query through
        // acceso. The boolean result is not checked, and esActividadDe3 opens its own separate
        // connection each time.
        acceso.conectar();
    }

    /**
     * Parametros de ayuda para los componentes del panel.
     */
    public void establecerAyuda() {
        // All help lookups share one try block. A runtime exception from any lookup, such as one
        // raised for a missing key, skips the remaining assignments and the initHelp call, keeps
        // the properties already set, and is only logged.
        try {
            // The topic stored here is used later as the help for every dialog that
            // jBMIRAActionPerformed opens, including the selector shown when no activity is
            // identified.
            sHelpTopicMira = Aplicacion.getmResourceAyuda().getString(
                    "informacinrelativaalaactividad");
            // This topic is shared by the seven unit fields below and by every VMOD dialog that
            // mostrarDialogo opens, so changing the key changes help for all modules at once.
            sHelpTopicModulos = Aplicacion.getmResourceAyuda().getString(
                    "mdulos");
            // The IAE heading launcher gets its own topic, separate from the module topic its
            // neighbours receive.
            lvE4AEP.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("clasificacineneliae"));
            lvE4AU1.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU2.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU3.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU4.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU5.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU6.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvE4AU7.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            // Each of the remaining fields gets a dedicated topic key. Fields not listed in this
            // method receive no HELPTOPIC property from it.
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
            // initHelp runs last so that it finds every HELPTOPIC property set above on this
            // panel's components.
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
        // Re-running establecerAyuda re-reads every topic from the current help resource, so the
        // stored topics and client properties follow a language change. Captions, labels and
        // tooltips set in initComponents are not touched.
        establecerAyuda();
    }

    /**
     * Asignamos los diferentes escuchadores de los componentes del formulario
     * y se añade la barra de herramientas.
     */
    private void initRestoComponentes() {

        // Configures the heading launcher with the tag "E2" and the value 1, the same pair
        // jBMIRAActionPerformed passes to JDlgSelMod when no activity is identified yet.
        lvE4AEP.initDlg(new Object[] { "E2", new Integer(1) });
        // The information button is hidden here and nothing in this class makes it visible again;
        // habilitarBotones still switches its enabled flag, which has no visible effect while it
        // stays hidden.
        jBMIRA.setVisible(false);
        // These constraints are replaced by a new object inside the try before use, so their
        // initial values never reach a component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        try {
            // The toolbar is built from the "toolbar.actividad" resource and given the same
            // gestor, so its controls act on the records this panel shows. If building it fails,
            // the error is logged and construction continues.
            toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
                    "toolbar.actividad"), this, this.mgComponentes);
            gridBagConstraints = new GridBagConstraints();
            // Row 0 across eight columns puts the toolbar above the heading row, which is row 1;
            // the 20-pixel bottom inset separates it from the form.
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridwidth = 8;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets.bottom = 20;
            add(toolBar.getToolBar(), gridBagConstraints);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        // The icon path is DIRECTORIO_IMAGES followed by epi2.gif, resolved as a resource relative
        // to this class.
        jBMIRA.setIcon(new javax.swing.ImageIcon(this.getClass()
                .getResource(Aplicacion.DIRECTORIO_IMAGES + "epi2.gif")));
        // Being non-focusable keeps the button out of keyboard traversal; it starts disabled until
        // habilitarBotones evaluates E4AEP.
        jBMIRA.setFocusable(false);
        jBMIRA.setEnabled(false);

        // Clicking module 1's launcher button goes through jBtVentana1ActionPerformed, which opens
        // the dialog only while the unit text is editable. Any exception, including a failed title
        // lookup in mostrarDialogo, is logged and swallowed so the event thread continues.
        lvE4AU1.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBtVentana1ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Nearly any key pressed in module 1's unit text opens the module dialog instead of
        // editing the field. Only Enter, Ctrl, Shift, Alt, AltGr, Tab and F1 are let through, so
        // Tab still moves focus and F1 still reaches help. For example, typing 5 calls
        // jBtVentana1ActionPerformed.
        lvE4AU1.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                try {
                    if (evt.getKeyCode() != KeyEvent.VK_ENTER
                            && evt.getKeyCode() != KeyEvent.VK_CONTROL
                            && evt.getKeyCode() != KeyEvent.VK_SHIFT
                            && evt.getKeyCode() != KeyEvent.VK_ALT
                            && evt.getKeyCode() != KeyEvent.VK_TAB
                            && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                            && evt.getKeyCode() != KeyEvent.VK_F1)
                        jBtVentana1ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 2 gets the same click wiring, routed to jBtVentana2ActionPerformed, with
        // exceptions logged in the same way.
        lvE4AU2.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBtVentana2ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Same key filter as module 1: any key outside the seven excluded codes opens module 2's
        // dialog while its unit text is editable.
        lvE4AU2.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                try {
                    if (evt.getKeyCode() != KeyEvent.VK_ENTER
                            && evt.getKeyCode() != KeyEvent.VK_CONTROL
                            && evt.getKeyCode() != KeyEvent.VK_SHIFT
                            && evt.getKeyCode() != KeyEvent.VK_ALT
                            && evt.getKeyCode() != KeyEvent.VK_TAB
                            && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                            && evt.getKeyCode() != KeyEvent.VK_F1)
                        jBtVentana2ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 3 click wiring, routed to jBtVentana3ActionPerformed.
        lvE4AU3.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBtVentana3ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // The seven excluded key codes are repeated separately for each of the seven unit fields;
        // changing one copy changes which keys open the dialog for that module only.
        lvE4AU3.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                try {
                    if (evt.getKeyCode() != KeyEvent.VK_ENTER
                            && evt.getKeyCode() != KeyEvent.VK_CONTROL
                            && evt.getKeyCode() != KeyEvent.VK_SHIFT
                            && evt.getKeyCode() != KeyEvent.VK_ALT
                            && evt.getKeyCode() != KeyEvent.VK_TAB
                            && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                            && evt.getKeyCode() != KeyEvent.VK_F1)
                        jBtVentana3ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 4 click wiring, routed to jBtVentana4ActionPerformed.
        lvE4AU4.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBtVentana4ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 4 key wiring; like the others it reacts in keyPressed, so the dialog opens before
        // the typed character would reach the field.
        lvE4AU4.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                try {
                    if (evt.getKeyCode() != KeyEvent.VK_ENTER
                            && evt.getKeyCode() != KeyEvent.VK_CONTROL
                            && evt.getKeyCode() != KeyEvent.VK_SHIFT
                            && evt.getKeyCode() != KeyEvent.VK_ALT
                            && evt.getKeyCode() != KeyEvent.VK_TAB
                            && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                            && evt.getKeyCode() != KeyEvent.VK_F1)
                        jBtVentana4ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 5 click wiring, routed to jBtVentana5ActionPerformed.
        lvE4AU5.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBtVentana5ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 5 key wiring with the same seven excluded codes.
        lvE4AU5.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                try {
                    if (evt.getKeyCode() != KeyEvent.VK_ENTER
                            && evt.getKeyCode() != KeyEvent.VK_CONTROL
                            && evt.getKeyCode() != KeyEvent.VK_SHIFT
                            && evt.getKeyCode() != KeyEvent.VK_ALT
                            && evt.getKeyCode() != KeyEvent.VK_TAB
                            && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                            && evt.getKeyCode() != KeyEvent.VK_F1)
                        jBtVentana5ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 6 click wiring, routed to jBtVentana6ActionPerformed.
        lvE4AU6.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBtVentana6ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 6 key wiring with the same seven excluded codes.
        lvE4AU6.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                try {
                    if (evt.getKeyCode() != KeyEvent.VK_ENTER
                            && evt.getKeyCode() != KeyEvent.VK_CONTROL
                            && evt.getKeyCode() != KeyEvent.VK_SHIFT
                            && evt.getKeyCode() != KeyEvent.VK_ALT
                            && evt.getKeyCode() != KeyEvent.VK_TAB
                            && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                            && evt.getKeyCode() != KeyEvent.VK_F1)
                        jBtVentana6ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 7, the last row, gets the same click wiring, routed to
        // jBtVentana7ActionPerformed.
        lvE4AU7.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBtVentana7ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });
        // Module 7 key wiring; after this the seven unit fields behave identically apart from the
        // module number they pass on.
        lvE4AU7.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                try {
                    if (evt.getKeyCode() != KeyEvent.VK_ENTER
                            && evt.getKeyCode() != KeyEvent.VK_CONTROL
                            && evt.getKeyCode() != KeyEvent.VK_SHIFT
                            && evt.getKeyCode() != KeyEvent.VK_ALT
                            && evt.getKeyCode() != KeyEvent.VK_TAB
                            && evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                            && evt.getKeyCode() != KeyEvent.VK_F1)
                        jBtVentana7ActionPerformed();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
            }
        });

        // Entering or leaving the heading launcher refreshes button and field states both times,
        // so states reflect any E4AEP value typed meanwhile.
        lvE4AEP.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                JPanelE2RegEstimaObjetiva1.this.habilitarBotones();
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                JPanelE2RegEstimaObjetiva1.this.habilitarBotones();
                // On leaving, a zero INDICE_E2 clears E4AEP. habilitarBotones has already run, so
                // the states just computed still reflect the value before clearing. INDICE_E2 must
                // hold an integer string for parseInt.
                if (Integer.parseInt(Aplicacion.getMotorReglas()
                        .obtenerPartidaString("INDICE_E2")) == 0)
                    Aplicacion.getMotorReglas().establecerPartida("E4AEP", "");
            }
        });

        // Handles raw keys in the heading text: digit keys build the IAE code, while Escape and
        // the Tab combinations are forwarded to the surrounding JDialogo when there is one.
        lvE4AEP.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.isConsumed())
                    return; // Si el evento ya esta marcado como procesado,
                            // simplemente se descarta.
                boolean esContenidoCalc = false;
                // cadena is the direct parent's name, taken before the loop. The loop then walks
                // tab up through the ancestors, so afterwards tab is either the ancestor that
                // passed the isInstance test or null.
                Component comp = (Component) evt.getSource();
                Container tab = comp.getParent();
                String cadena = tab.getName();
                while (tab != null) {
                    if (tab.getClass().isInstance(AEATCalc.class)) {
                        esContenidoCalc = true;
                        break;
                    }
                    tab = tab.getParent();
                }
                // When the field sits inside a calculator, all the digit formatting and dialog key
                // handling in the else branch are skipped; only Escape is acted on.
                if (esContenidoCalc) {
                    // Inside a calculator, Escape closes that calculator instead
                    // of the dialog.
                    if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
                        ((AEATCalc) tab).dispose();
                } else {
                    // Digit formatting applies only when the direct parent's name equals E4AEP,
                    // ignoring case, which is the name initComponents gives lvE4AEP. The same name
                    // is used as the partida key read and written below.
                    if (cadena != null && cadena.equalsIgnoreCase("E4AEP")) {
                        JTextField tf = (JTextField) evt.getSource();
                        // Accepted keys are 0 to 9 from both the main row and the keypad, plus the
                        // keypad decimal key and period. Any other key, Backspace included, falls
                        // to the else branch, which sets the field to a single space.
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
                            // The new code is the stored partida with the typed character
                            // appended, then normalized. Example: stored "651" and typed 2 give
                            // "6512", which formateaEpigrafe turns into "651.2", or into "651" if
                            // "651" is a three-character sector in IAEMOD_E.
                            String cdg = formateaEpigrafe(Aplicacion
                                    .getMotorReglas().obtenerPartidaString(
                                            cadena)
                                    + evt.getKeyChar());
                            // The engine value is written before the field is touched, so the
                            // stored partida, not the field text, is what the next keystroke
                            // extends.
                            Aplicacion.getMotorReglas().establecerPartida(
                                    cadena, cdg);
                            // The field shows the formatted code minus its last character. This
                            // presumes the Swing field then inserts the typed character itself, so
                            // the display catches up with the stored value. An empty formatted
                            // code leaves the field empty.
                            tf.setText(cdg.length() > 0 ? cdg.substring(0, cdg.length() - 1) : "");
                        } else
                            tf.setText(" ");
                    }
                    // Escape handling is independent of the parent-name test above and applies to
                    // every non-calculator event reaching this branch, whichever field raised it.
                    if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
                        JComponent tabl = (JComponent) evt.getSource();
                        // Only a top-level window that passes the JDialogo test and is a
                        // JDlgContenedorDlg is handled; in any other window Escape does nothing
                        // here.
                        if (tabl.getTopLevelAncestor().getClass()
                                .getSuperclass().isInstance(JDialogo.class)) {
                            if (((JDialogo) tabl.getTopLevelAncestor()) instanceof JDlgContenedorDlg) {
                                JDialogo panel = ((JDlgContenedorDlg) tabl
                                        .getTopLevelAncestor()).getPanelDLG();
                                // Inner panels whose upper-cased name contains JDLGMIRA stay open
                                // on Escape; every other panel's window is hidden.
                                if (panel.getName().toUpperCase().indexOf(
                                        "JDLGMIRA") == -1) {
                                    // For fiscal-data windows with a visible cancel option,
                                    // accionCancelar runs first. An ExceptionMotor from it is
                                    // logged and the window is hidden anyway.
                                    try {
                                        if (((JDlgContenedorDlg) tabl
                                                .getTopLevelAncestor())
                                                .esVentanaDatosFiscales(panel
                                                        .getName())
                                                && panel.isVisibleCancelar())
                                            panel.accionCancelar();
                                    } catch (ExceptionMotor e) {
                                        AEATLogger.getLogger().fatal(e);
                                    }
                                    ((JDialog) tabl.getTopLevelAncestor())
                                            .setVisible(false);
                                }
                            }
                        }
                    } else if (evt.getKeyCode() == KeyEvent.VK_TAB
                            && (evt.getModifiers() & KeyEvent.SHIFT_MASK) == 0
                            && (evt.getModifiers() & KeyEvent.CTRL_MASK) == 0) {
                        // Plain Tab, with neither Shift nor Ctrl, is delegated to the dialog's
                        // pulsaTAB. Tab with both Shift and Ctrl matches none of the three
                        // branches and gets no handling here.
                        JComponent tabl = (JComponent) evt.getSource();
                        if (tabl.getTopLevelAncestor().getClass()
                                .getSuperclass().isInstance(JDialogo.class))
                            ((JDialogo) tabl.getTopLevelAncestor())
                                    .pulsaTAB(evt);
                    } else if (evt.getKeyCode() == KeyEvent.VK_TAB
                            && (evt.getModifiers() & KeyEvent.SHIFT_MASK) != 0
                            && (evt.getModifiers() & KeyEvent.CTRL_MASK) == 0) {
                        // Shift+Tab without Ctrl goes to pulsaSHIFTTAB, the backward counterpart.
                        JComponent tabl = (JComponent) evt.getSource();
                        if (tabl.getTopLevelAncestor().getClass()
                                .getSuperclass().isInstance(JDialogo.class))
                            ((JDialogo) tabl.getTopLevelAncestor())
                                    .pulsaSHIFTTAB(evt);
                    } else if (evt.getKeyCode() == KeyEvent.VK_TAB
                            && (evt.getModifiers() & KeyEvent.SHIFT_MASK) == 0
                            && (evt.getModifiers() & KeyEvent.CTRL_MASK) != 0) {
                        // Ctrl+Tab without Shift goes to pulsaCTRLTAB; like the other two, it is
                        // skipped when the top-level window fails the JDialogo test.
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
        // Delegates to the gestor, whose path was given as "E2REGESTOBJ/DATO" when mgComponentes
        // was created.
        return mgComponentes.raiz();
    }

    /**
     * Part of the container contract; for this panel it does nothing and resets no values.
     */
    public void restaurarValoresIniciales() {
    };

    /**
     * Part of the container contract; for this panel it does nothing.
     */
    public void liberaRecursos() {
    };


    /**
     * Creates every child with its name, tooltip, accessible text and GridBagConstraints. The
     * names are the keys other methods use: habilitarBotones addresses fields as E4AU1 or E4AC,
     * and the heading key listener relies on E4AEP.
     */
    private void initComponents() {
                // The panel name joins NUMACT_E2 and the class name with "@"; nothing in this
                // class parses it.
                setName("NUMACT_E2@JPanelE2RegEstimaObjetiva1");
                // These client properties are read outside this class. Their values are stored as
                // strings, not numbers.
                putClientProperty("tamx", "9");
                putClientProperty("tamy", "31");
                putClientProperty("gestorlistener", "true");
                putClientProperty("listalistener", "false");
                putClientProperty("titulopagina", "false");
                putClientProperty("indLabel", "32");
                putClientProperty("indText", "37");
    
                // The TitledBorder is installed empty and given its title afterwards. setBorder
                // keeps the same object, so the later setTitle still shows.
                TitledBorder j2d=new TitledBorder("");
 
                setBorder(j2d);
                      
                j2d.setTitle("Actividades econ\u00f3micas realizadas y rendimientos obtenidos");
                // Grid plan used below: columns 0 to 2 hold captions and module definitions,
                // column 3 the heading and unit fields, column 4 box labels, column 5 amounts
                // spanning three columns or index labels, column 6 index fields, column 7 the
                // information button. Rows run from 1, the heading, to 31, the final yield; row 0
                // is left for the toolbar.
                this.setLayout(new GridBagLayout());

                GridBagConstraints gridBagConstraints1;
                gridBagConstraints1 = new GridBagConstraints();
                // The heading launcher is named E4AEP, the name the key listener compares with its
                // text's parent and uses as the partida key. Five columns fit a normalized code
                // such as "651.2".
                lvE4AEP = new AEATLVIrpf(true);
                lvE4AEP.setName("E4AEP");
                lvE4AEP.setColumns(5);
                lvE4AEP.setToolTipText("Clasificaci\u00f3n I.A.E. (grupo o ep\u00edgrafe)");
                lvE4AEP.getAccessibleContext().setAccessibleName("Clasificaci\u00f3n I.A.E. (grupo o ep\u00edgrafe)");
                    lvE4AEP.getAccessibleContext().setAccessibleDescription("Clasificaci\u00f3n I.A.E. (grupo o ep\u00edgrafe)");
                gridBagConstraints1.anchor = GridBagConstraints.WEST;
                gridBagConstraints1.fill = GridBagConstraints.NONE;
                gridBagConstraints1.gridheight = 1;
                gridBagConstraints1.gridwidth = 2;
                gridBagConstraints1.gridx = 3;
                gridBagConstraints1.gridy = 1;
                gridBagConstraints1.ipadx = 0;
                gridBagConstraints1.ipady = 0;
                gridBagConstraints1.weightx = 0.0;
                gridBagConstraints1.weighty = 0.0;
                gridBagConstraints1.insets.bottom = 0;
                gridBagConstraints1.insets.left = 0;
                gridBagConstraints1.insets.right = 0;
                gridBagConstraints1.insets.top = 0;
                this.add(lvE4AEP, gridBagConstraints1);

                GridBagConstraints gridBagConstraints2;
                gridBagConstraints2 = new GridBagConstraints();
                jTFE4MASEPI = new JTextField("");
                jTFE4MASEPI.setName("E4MASEPI");
                jTFE4MASEPI.setColumns(12);
                jTFE4MASEPI.setToolTipText("");
                jTFE4MASEPI.getAccessibleContext().setAccessibleName("");
                jTFE4MASEPI.getAccessibleContext().setAccessibleDescription("");
                gridBagConstraints2.anchor = GridBagConstraints.WEST;
                gridBagConstraints2.fill = GridBagConstraints.NONE;
                gridBagConstraints2.gridheight = 1;
                gridBagConstraints2.gridwidth = 3;
                gridBagConstraints2.gridx = 4;
                gridBagConstraints2.gridy = 1;
                gridBagConstraints2.ipadx = 0;
                gridBagConstraints2.ipady = 0;
                gridBagConstraints2.weightx = 0.0;
                gridBagConstraints2.weighty = 0.0;
                gridBagConstraints2.insets.bottom = 0;
                gridBagConstraints2.insets.left = 0;
                gridBagConstraints2.insets.right = 0;
                gridBagConstraints2.insets.top = 0;
                this.add(jTFE4MASEPI, gridBagConstraints2);

                GridBagConstraints gridBagConstraints3;
                gridBagConstraints3 = new GridBagConstraints();
                // The information button takes columns 7 and 8 of row 1, right of the heading
                // field and the field beside it.
                jBMIRA = new JButton();
                jBMIRA.setName("MIRA");
                jBMIRA.setText("Informaci\u00f3n adicional");
                jBMIRA.setToolTipText("Informaci\u00f3n adicional");
                jBMIRA.getAccessibleContext().setAccessibleName("Informaci\u00f3n adicional");
                jBMIRA.getAccessibleContext().setAccessibleDescription("Informaci\u00f3n adicional");
                gridBagConstraints3.anchor = GridBagConstraints.CENTER;
                gridBagConstraints3.fill = GridBagConstraints.NONE;
                gridBagConstraints3.gridheight = 1;
                gridBagConstraints3.gridwidth = 2;
                gridBagConstraints3.gridx = 7;
                gridBagConstraints3.gridy = 1;
                gridBagConstraints3.ipadx = 0;
                gridBagConstraints3.ipady = 0;
                gridBagConstraints3.weightx = 0.0;
                gridBagConstraints3.weighty = 0.0;
                gridBagConstraints3.insets.bottom = 0;
                gridBagConstraints3.insets.left = 0;
                gridBagConstraints3.insets.right = 0;
                gridBagConstraints3.insets.top = 0;
                this.add(jBMIRA, gridBagConstraints3);
                // The click handler logs an ExceptionMotor thrown by jBMIRAActionPerformed and
                // lets the event thread continue.
                jBMIRA.addActionListener(new ActionListener() {
                             public void actionPerformed(ActionEvent evt) {
										try {
											jBMIRAActionPerformed();
										} catch (ExceptionMotor e) {
											AEATLogger.getLogger().fatal(e);
										}
                                  }
                });

                GridBagConstraints gridBagConstraints4;
                gridBagConstraints4 = new GridBagConstraints();
                // Box 152 labels the sum field E4AA on the same row 13. Box labels sit in column 4
                // and their fields start in column 5.
                jLBlabel1 = new JLabel("152");
                jLBlabel1.setName("label1");
                jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel1.setFocusCycleRoot(false);
                jLBlabel1.setFocusable(false);
                jLBlabel1.setRequestFocusEnabled(false);
                jLBlabel1.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints4.anchor = GridBagConstraints.EAST;
                gridBagConstraints4.fill = GridBagConstraints.NONE;
                gridBagConstraints4.gridheight = 1;
                gridBagConstraints4.gridwidth = 1;
                gridBagConstraints4.gridx = 4;
                gridBagConstraints4.gridy = 13;
                gridBagConstraints4.ipadx = 0;
                gridBagConstraints4.ipady = 0;
                gridBagConstraints4.weightx = 0.0;
                gridBagConstraints4.weighty = 0.0;
                gridBagConstraints4.insets.bottom = 0;
                gridBagConstraints4.insets.left = 0;
                gridBagConstraints4.insets.right = 0;
                gridBagConstraints4.insets.top = 0;
                jLBlabel1.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel1, gridBagConstraints4);

                GridBagConstraints gridBagConstraints5;
                gridBagConstraints5 = new GridBagConstraints();
                // Box 162 pairs with E4AH on row 27.
                jLBlabel12 = new JLabel("162");
                jLBlabel12.setName("label12");
                jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel12.setFocusCycleRoot(false);
                jLBlabel12.setFocusable(false);
                jLBlabel12.setRequestFocusEnabled(false);
                jLBlabel12.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints5.anchor = GridBagConstraints.EAST;
                gridBagConstraints5.fill = GridBagConstraints.NONE;
                gridBagConstraints5.gridheight = 1;
                gridBagConstraints5.gridwidth = 1;
                gridBagConstraints5.gridx = 4;
                gridBagConstraints5.gridy = 27;
                gridBagConstraints5.ipadx = 0;
                gridBagConstraints5.ipady = 0;
                gridBagConstraints5.weightx = 0.0;
                gridBagConstraints5.weighty = 0.0;
                gridBagConstraints5.insets.bottom = 0;
                gridBagConstraints5.insets.left = 0;
                gridBagConstraints5.insets.right = 0;
                gridBagConstraints5.insets.top = 0;
                jLBlabel12.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel12, gridBagConstraints5);

                GridBagConstraints gridBagConstraints6;
                gridBagConstraints6 = new GridBagConstraints();
                // Box 157 sits in column 5 because on the index rows the inputs move to column 6;
                // it pairs with E4AI2 on row 20.
                jLBlabel7 = new JLabel("157");
                jLBlabel7.setName("label7");
                jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel7.setFocusCycleRoot(false);
                jLBlabel7.setFocusable(false);
                jLBlabel7.setRequestFocusEnabled(false);
                jLBlabel7.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints6.anchor = GridBagConstraints.EAST;
                gridBagConstraints6.fill = GridBagConstraints.NONE;
                gridBagConstraints6.gridheight = 1;
                gridBagConstraints6.gridwidth = 1;
                gridBagConstraints6.gridx = 5;
                gridBagConstraints6.gridy = 20;
                gridBagConstraints6.ipadx = 0;
                gridBagConstraints6.ipady = 0;
                gridBagConstraints6.weightx = 0.0;
                gridBagConstraints6.weighty = 0.0;
                gridBagConstraints6.insets.bottom = 0;
                gridBagConstraints6.insets.left = 0;
                gridBagConstraints6.insets.right = 0;
                gridBagConstraints6.insets.top = 0;
                jLBlabel7.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel7, gridBagConstraints6);

                GridBagConstraints gridBagConstraints7;
                gridBagConstraints7 = new GridBagConstraints();
                // Box 163 pairs with E4AK on row 28, the one term the E4AL tooltip adds rather
                // than subtracts.
                jLBlabel13 = new JLabel("163");
                jLBlabel13.setName("label13");
                jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel13.setFocusCycleRoot(false);
                jLBlabel13.setFocusable(false);
                jLBlabel13.setRequestFocusEnabled(false);
                jLBlabel13.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints7.anchor = GridBagConstraints.EAST;
                gridBagConstraints7.fill = GridBagConstraints.NONE;
                gridBagConstraints7.gridheight = 1;
                gridBagConstraints7.gridwidth = 1;
                gridBagConstraints7.gridx = 4;
                gridBagConstraints7.gridy = 28;
                gridBagConstraints7.ipadx = 0;
                gridBagConstraints7.ipady = 0;
                gridBagConstraints7.weightx = 0.0;
                gridBagConstraints7.weighty = 0.0;
                gridBagConstraints7.insets.bottom = 0;
                gridBagConstraints7.insets.left = 0;
                gridBagConstraints7.insets.right = 0;
                gridBagConstraints7.insets.top = 0;
                jLBlabel13.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel13, gridBagConstraints7);

                GridBagConstraints gridBagConstraints8;
                gridBagConstraints8 = new GridBagConstraints();
                // Box 164 pairs with E4AL on row 29.
                jLBlabel14 = new JLabel("164");
                jLBlabel14.setName("label14");
                jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel14.setFocusCycleRoot(false);
                jLBlabel14.setFocusable(false);
                jLBlabel14.setRequestFocusEnabled(false);
                jLBlabel14.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints8.anchor = GridBagConstraints.EAST;
                gridBagConstraints8.fill = GridBagConstraints.NONE;
                gridBagConstraints8.gridheight = 1;
                gridBagConstraints8.gridwidth = 1;
                gridBagConstraints8.gridx = 4;
                gridBagConstraints8.gridy = 29;
                gridBagConstraints8.ipadx = 0;
                gridBagConstraints8.ipady = 0;
                gridBagConstraints8.weightx = 0.0;
                gridBagConstraints8.weighty = 0.0;
                gridBagConstraints8.insets.bottom = 0;
                gridBagConstraints8.insets.left = 0;
                gridBagConstraints8.insets.right = 0;
                gridBagConstraints8.insets.top = 0;
                jLBlabel14.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel14, gridBagConstraints8);

                GridBagConstraints gridBagConstraints9;
                gridBagConstraints9 = new GridBagConstraints();
                // Box 165 pairs with E4AM on row 30.
                jLBlabel15 = new JLabel("165");
                jLBlabel15.setName("label15");
                jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel15.setFocusCycleRoot(false);
                jLBlabel15.setFocusable(false);
                jLBlabel15.setRequestFocusEnabled(false);
                jLBlabel15.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints9.anchor = GridBagConstraints.EAST;
                gridBagConstraints9.fill = GridBagConstraints.NONE;
                gridBagConstraints9.gridheight = 1;
                gridBagConstraints9.gridwidth = 1;
                gridBagConstraints9.gridx = 4;
                gridBagConstraints9.gridy = 30;
                gridBagConstraints9.ipadx = 0;
                gridBagConstraints9.ipady = 0;
                gridBagConstraints9.weightx = 0.0;
                gridBagConstraints9.weighty = 0.0;
                gridBagConstraints9.insets.bottom = 0;
                gridBagConstraints9.insets.left = 0;
                gridBagConstraints9.insets.right = 0;
                // The 30-pixel top inset matches the one given to E4AM, so label and field drop
                // together within row 30.
                gridBagConstraints9.insets.top = 30;
                jLBlabel15.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel15, gridBagConstraints9);

                GridBagConstraints gridBagConstraints10;
                gridBagConstraints10 = new GridBagConstraints();
                // Box 154 pairs with E4AC on row 16.
                jLBlabel4 = new JLabel("154");
                jLBlabel4.setName("label4");
                jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel4.setFocusCycleRoot(false);
                jLBlabel4.setFocusable(false);
                jLBlabel4.setRequestFocusEnabled(false);
                jLBlabel4.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints10.anchor = GridBagConstraints.EAST;
                gridBagConstraints10.fill = GridBagConstraints.NONE;
                gridBagConstraints10.gridheight = 1;
                gridBagConstraints10.gridwidth = 1;
                gridBagConstraints10.gridx = 4;
                gridBagConstraints10.gridy = 16;
                gridBagConstraints10.ipadx = 0;
                gridBagConstraints10.ipady = 0;
                gridBagConstraints10.weightx = 0.0;
                gridBagConstraints10.weighty = 0.0;
                gridBagConstraints10.insets.bottom = 0;
                gridBagConstraints10.insets.left = 0;
                gridBagConstraints10.insets.right = 0;
                gridBagConstraints10.insets.top = 0;
                jLBlabel4.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel4, gridBagConstraints10);

                GridBagConstraints gridBagConstraints11;
                gridBagConstraints11 = new GridBagConstraints();
                // Box 161 pairs with E4AE on row 24.
                jLBlabel11 = new JLabel("161");
                jLBlabel11.setName("label11");
                jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel11.setFocusCycleRoot(false);
                jLBlabel11.setFocusable(false);
                jLBlabel11.setRequestFocusEnabled(false);
                jLBlabel11.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints11.anchor = GridBagConstraints.EAST;
                gridBagConstraints11.fill = GridBagConstraints.NONE;
                gridBagConstraints11.gridheight = 1;
                gridBagConstraints11.gridwidth = 1;
                gridBagConstraints11.gridx = 4;
                gridBagConstraints11.gridy = 24;
                gridBagConstraints11.ipadx = 0;
                gridBagConstraints11.ipady = 0;
                gridBagConstraints11.weightx = 0.0;
                gridBagConstraints11.weighty = 0.0;
                gridBagConstraints11.insets.bottom = 0;
                gridBagConstraints11.insets.left = 0;
                gridBagConstraints11.insets.right = 0;
                // The same 10-pixel top inset is given to E4AE and to the row's caption, so row 24
                // opens a visible gap before the results.
                gridBagConstraints11.insets.top = 10;
                jLBlabel11.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel11, gridBagConstraints11);

                GridBagConstraints gridBagConstraints12;
                gridBagConstraints12 = new GridBagConstraints();
                // Box 153 pairs with E4AB on row 15.
                jLBlabel3 = new JLabel("153");
                jLBlabel3.setName("label3");
                jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel3.setFocusCycleRoot(false);
                jLBlabel3.setFocusable(false);
                jLBlabel3.setRequestFocusEnabled(false);
                jLBlabel3.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints12.anchor = GridBagConstraints.EAST;
                gridBagConstraints12.fill = GridBagConstraints.NONE;
                gridBagConstraints12.gridheight = 1;
                gridBagConstraints12.gridwidth = 1;
                gridBagConstraints12.gridx = 4;
                gridBagConstraints12.gridy = 15;
                gridBagConstraints12.ipadx = 0;
                gridBagConstraints12.ipady = 0;
                gridBagConstraints12.weightx = 0.0;
                gridBagConstraints12.weighty = 0.0;
                gridBagConstraints12.insets.bottom = 0;
                gridBagConstraints12.insets.left = 0;
                gridBagConstraints12.insets.right = 0;
                gridBagConstraints12.insets.top = 0;
                jLBlabel3.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel3, gridBagConstraints12);

                GridBagConstraints gridBagConstraints13;
                gridBagConstraints13 = new GridBagConstraints();
                // Box 155 pairs with E4AD on row 17.
                jLBlabel5 = new JLabel("155");
                jLBlabel5.setName("label5");
                jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel5.setFocusCycleRoot(false);
                jLBlabel5.setFocusable(false);
                jLBlabel5.setRequestFocusEnabled(false);
                jLBlabel5.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints13.anchor = GridBagConstraints.EAST;
                gridBagConstraints13.fill = GridBagConstraints.NONE;
                gridBagConstraints13.gridheight = 1;
                gridBagConstraints13.gridwidth = 1;
                gridBagConstraints13.gridx = 4;
                gridBagConstraints13.gridy = 17;
                gridBagConstraints13.ipadx = 0;
                gridBagConstraints13.ipady = 0;
                gridBagConstraints13.weightx = 0.0;
                gridBagConstraints13.weighty = 0.0;
                gridBagConstraints13.insets.bottom = 0;
                gridBagConstraints13.insets.left = 0;
                gridBagConstraints13.insets.right = 0;
                gridBagConstraints13.insets.top = 0;
                jLBlabel5.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel5, gridBagConstraints13);

                GridBagConstraints gridBagConstraints14;
                gridBagConstraints14 = new GridBagConstraints();
                // Minorated yield, box 155. Its tooltip defines it as E4AA minus E4AB minus E4AC:
                // for example 10000 - 500 - 300 gives 9200. This class shows the value but does
                // not compute it.
                jTFE4AD = new JTextField("");
                jTFE4AD.setName("E4AD");
                jTFE4AD.setColumns(12);
                jTFE4AD.setToolTipText("Rendimiento neto minorado ( [152] - [153] - [154] )");
                jTFE4AD.getAccessibleContext().setAccessibleName("Rendimiento neto minorado ( [152] - [153] - [154] )");
                    jTFE4AD.getAccessibleContext().setAccessibleDescription("Rendimiento neto minorado ( [152] - [153] - [154] )");
                gridBagConstraints14.anchor = GridBagConstraints.WEST;
                gridBagConstraints14.fill = GridBagConstraints.NONE;
                gridBagConstraints14.gridheight = 1;
                gridBagConstraints14.gridwidth = 3;
                gridBagConstraints14.gridx = 5;
                gridBagConstraints14.gridy = 17;
                gridBagConstraints14.ipadx = 0;
                gridBagConstraints14.ipady = 0;
                gridBagConstraints14.weightx = 0.0;
                gridBagConstraints14.weighty = 0.0;
                gridBagConstraints14.insets.bottom = 0;
                gridBagConstraints14.insets.left = 0;
                gridBagConstraints14.insets.right = 0;
                gridBagConstraints14.insets.top = 0;
                this.add(jTFE4AD, gridBagConstraints14);

                GridBagConstraints gridBagConstraints15;
                gridBagConstraints15 = new GridBagConstraints();
                // Box 156 pairs with the first index field E4AI1 on row 19.
                jLBlabel6 = new JLabel("156");
                jLBlabel6.setName("label6");
                jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel6.setFocusCycleRoot(false);
                jLBlabel6.setFocusable(false);
                jLBlabel6.setRequestFocusEnabled(false);
                jLBlabel6.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints15.anchor = GridBagConstraints.EAST;
                gridBagConstraints15.fill = GridBagConstraints.NONE;
                gridBagConstraints15.gridheight = 1;
                gridBagConstraints15.gridwidth = 1;
                gridBagConstraints15.gridx = 5;
                gridBagConstraints15.gridy = 19;
                gridBagConstraints15.ipadx = 0;
                gridBagConstraints15.ipady = 0;
                gridBagConstraints15.weightx = 0.0;
                gridBagConstraints15.weighty = 0.0;
                gridBagConstraints15.insets.bottom = 0;
                gridBagConstraints15.insets.left = 0;
                gridBagConstraints15.insets.right = 0;
                gridBagConstraints15.insets.top = 0;
                jLBlabel6.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel6, gridBagConstraints15);

                GridBagConstraints gridBagConstraints16;
                gridBagConstraints16 = new GridBagConstraints();
                // Box 158 pairs with E4AI3 on row 21.
                jLBlabel8 = new JLabel("158");
                jLBlabel8.setName("label8");
                jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel8.setFocusCycleRoot(false);
                jLBlabel8.setFocusable(false);
                jLBlabel8.setRequestFocusEnabled(false);
                jLBlabel8.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints16.anchor = GridBagConstraints.EAST;
                gridBagConstraints16.fill = GridBagConstraints.NONE;
                gridBagConstraints16.gridheight = 1;
                gridBagConstraints16.gridwidth = 1;
                gridBagConstraints16.gridx = 5;
                gridBagConstraints16.gridy = 21;
                gridBagConstraints16.ipadx = 0;
                gridBagConstraints16.ipady = 0;
                gridBagConstraints16.weightx = 0.0;
                gridBagConstraints16.weighty = 0.0;
                gridBagConstraints16.insets.bottom = 0;
                gridBagConstraints16.insets.left = 0;
                gridBagConstraints16.insets.right = 0;
                gridBagConstraints16.insets.top = 0;
                jLBlabel8.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel8, gridBagConstraints16);

                GridBagConstraints gridBagConstraints17;
                gridBagConstraints17 = new GridBagConstraints();
                // Box 159 pairs with E4AI4 on row 22.
                jLBlabel9 = new JLabel("159");
                jLBlabel9.setName("label9");
                jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel9.setFocusCycleRoot(false);
                jLBlabel9.setFocusable(false);
                jLBlabel9.setRequestFocusEnabled(false);
                jLBlabel9.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints17.anchor = GridBagConstraints.EAST;
                gridBagConstraints17.fill = GridBagConstraints.NONE;
                gridBagConstraints17.gridheight = 1;
                gridBagConstraints17.gridwidth = 1;
                gridBagConstraints17.gridx = 5;
                gridBagConstraints17.gridy = 22;
                gridBagConstraints17.ipadx = 0;
                gridBagConstraints17.ipady = 0;
                gridBagConstraints17.weightx = 0.0;
                gridBagConstraints17.weighty = 0.0;
                gridBagConstraints17.insets.bottom = 0;
                gridBagConstraints17.insets.left = 0;
                gridBagConstraints17.insets.right = 0;
                gridBagConstraints17.insets.top = 0;
                jLBlabel9.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel9, gridBagConstraints17);

                GridBagConstraints gridBagConstraints18;
                gridBagConstraints18 = new GridBagConstraints();
                // Box 160 pairs with E4AI5 on row 23.
                jLBlabel10 = new JLabel("160");
                jLBlabel10.setName("label10");
                jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel10.setFocusCycleRoot(false);
                jLBlabel10.setFocusable(false);
                jLBlabel10.setRequestFocusEnabled(false);
                jLBlabel10.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints18.anchor = GridBagConstraints.EAST;
                gridBagConstraints18.fill = GridBagConstraints.NONE;
                gridBagConstraints18.gridheight = 1;
                gridBagConstraints18.gridwidth = 1;
                gridBagConstraints18.gridx = 5;
                gridBagConstraints18.gridy = 23;
                gridBagConstraints18.ipadx = 0;
                gridBagConstraints18.ipady = 0;
                gridBagConstraints18.weightx = 0.0;
                gridBagConstraints18.weighty = 0.0;
                gridBagConstraints18.insets.bottom = 0;
                gridBagConstraints18.insets.left = 0;
                gridBagConstraints18.insets.right = 0;
                gridBagConstraints18.insets.top = 0;
                jLBlabel10.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel10, gridBagConstraints18);

                GridBagConstraints gridBagConstraints19;
                gridBagConstraints19 = new GridBagConstraints();
                // Box 167 pairs with the final yield E4AR on row 31.
                jLBlabel16 = new JLabel("167");
                jLBlabel16.setName("label16");
                jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel16.setFocusCycleRoot(false);
                jLBlabel16.setFocusable(false);
                jLBlabel16.setRequestFocusEnabled(false);
                jLBlabel16.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints19.anchor = GridBagConstraints.EAST;
                gridBagConstraints19.fill = GridBagConstraints.NONE;
                gridBagConstraints19.gridheight = 1;
                gridBagConstraints19.gridwidth = 1;
                gridBagConstraints19.gridx = 4;
                gridBagConstraints19.gridy = 31;
                gridBagConstraints19.ipadx = 0;
                gridBagConstraints19.ipady = 0;
                gridBagConstraints19.weightx = 0.0;
                gridBagConstraints19.weighty = 0.0;
                gridBagConstraints19.insets.bottom = 0;
                gridBagConstraints19.insets.left = 0;
                gridBagConstraints19.insets.right = 0;
                gridBagConstraints19.insets.top = 0;
                jLBlabel16.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel16, gridBagConstraints19);

                GridBagConstraints gridBagConstraints20;
                gridBagConstraints20 = new GridBagConstraints();
                // Caption for the heading row; horizontal fill with ipadx 80 widens it across
                // columns 0 and 1.
                jTPtextpane0 = new JTextPaneRaya();
                jTPtextpane0.setFormato(0,false,true,false,false);
                jTPtextpane0.setName("textpane0");
                jTPtextpane0.setText("Clasificaci\u00f3n I.A.E. (grupo o ep\u00edgrafe)");
                jTPtextpane0.setEditable(false);
                jTPtextpane0.setFocusCycleRoot(false);
                jTPtextpane0.setFocusable(false);
                jTPtextpane0.setRequestFocusEnabled(false);
                jTPtextpane0.setOpaque(false);
                jTPtextpane0.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints20.anchor = GridBagConstraints.WEST;
                gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints20.gridheight = 1;
                gridBagConstraints20.gridwidth = 2;
                gridBagConstraints20.gridx = 0;
                gridBagConstraints20.gridy = 1;
                gridBagConstraints20.ipadx = 80;
                gridBagConstraints20.ipady = 0;
                gridBagConstraints20.weightx = 0.0;
                gridBagConstraints20.weighty = 0.0;
                gridBagConstraints20.insets.bottom = 0;
                gridBagConstraints20.insets.left = 0;
                gridBagConstraints20.insets.right = 0;
                gridBagConstraints20.insets.top = 0;
                this.add(jTPtextpane0, gridBagConstraints20);

                GridBagConstraints gridBagConstraints21;
                gridBagConstraints21 = new GridBagConstraints();
                // Column header over the unit fields on row 5; the SOUTH anchor keeps its two
                // lines against the first module row.
                jTPtextpane2 = new JTextPaneRaya();
                jTPtextpane2.setFormato(0,false,false,false,false);
                jTPtextpane2.setName("textpane2");
                jTPtextpane2.setText(" n\u00ba de\nunidades");
                jTPtextpane2.setEditable(false);
                jTPtextpane2.setFocusCycleRoot(false);
                jTPtextpane2.setFocusable(false);
                jTPtextpane2.setRequestFocusEnabled(false);
                jTPtextpane2.setOpaque(false);
                jTPtextpane2.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints21.anchor = GridBagConstraints.SOUTH;
                gridBagConstraints21.fill = GridBagConstraints.NONE;
                gridBagConstraints21.gridheight = 1;
                gridBagConstraints21.gridwidth = 1;
                gridBagConstraints21.gridx = 3;
                gridBagConstraints21.gridy = 5;
                gridBagConstraints21.ipadx = 0;
                gridBagConstraints21.ipady = 0;
                gridBagConstraints21.weightx = 0.0;
                gridBagConstraints21.weighty = 0.0;
                gridBagConstraints21.insets.bottom = 0;
                gridBagConstraints21.insets.left = 0;
                gridBagConstraints21.insets.right = 0;
                gridBagConstraints21.insets.top = 0;
                this.add(jTPtextpane2, gridBagConstraints21);

                GridBagConstraints gridBagConstraints22;
                gridBagConstraints22 = new GridBagConstraints();
                // Column header over the module definitions, starting in column 1 with a 10-pixel
                // left inset.
                jTPtextpane3 = new JTextPaneRaya();
                jTPtextpane3.setFormato(0,false,false,false,false);
                jTPtextpane3.setName("textpane3");
                jTPtextpane3.setText("Definici\u00f3n");
                jTPtextpane3.setEditable(false);
                jTPtextpane3.setFocusCycleRoot(false);
                jTPtextpane3.setFocusable(false);
                jTPtextpane3.setRequestFocusEnabled(false);
                jTPtextpane3.setOpaque(false);
                jTPtextpane3.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints22.anchor = GridBagConstraints.SOUTHWEST;
                gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints22.gridheight = 1;
                gridBagConstraints22.gridwidth = 1;
                gridBagConstraints22.gridx = 1;
                gridBagConstraints22.gridy = 5;
                gridBagConstraints22.ipadx = 30;
                gridBagConstraints22.ipady = 0;
                gridBagConstraints22.weightx = 0.0;
                gridBagConstraints22.weighty = 0.0;
                gridBagConstraints22.insets.bottom = 0;
                gridBagConstraints22.insets.left = 10;
                gridBagConstraints22.insets.right = 0;
                gridBagConstraints22.insets.top = 0;
                this.add(jTPtextpane3, gridBagConstraints22);

                GridBagConstraints gridBagConstraints23;
                gridBagConstraints23 = new GridBagConstraints();
                // Module 1 unit field in column 3, row 6. Its name E4AU1 is the state key
                // habilitarBotones sets to 255 or 254.
                lvE4AU1 = new AEATLVIrpf(true);
                lvE4AU1.setName("E4AU1");
                lvE4AU1.setColumns(8);
                lvE4AU1.setToolTipText("Modulo 1: n\u00ba de unidades");
                lvE4AU1.getAccessibleContext().setAccessibleName("Modulo 1: n\u00ba de unidades");
                    lvE4AU1.getAccessibleContext().setAccessibleDescription("Modulo 1: n\u00ba de unidades");
                gridBagConstraints23.anchor = GridBagConstraints.WEST;
                gridBagConstraints23.fill = GridBagConstraints.NONE;
                gridBagConstraints23.gridheight = 1;
                gridBagConstraints23.gridwidth = 1;
                gridBagConstraints23.gridx = 3;
                gridBagConstraints23.gridy = 6;
                gridBagConstraints23.ipadx = 0;
                gridBagConstraints23.ipady = 0;
                gridBagConstraints23.weightx = 0.0;
                gridBagConstraints23.weighty = 0.0;
                gridBagConstraints23.insets.bottom = 0;
                gridBagConstraints23.insets.left = 0;
                gridBagConstraints23.insets.right = 0;
                gridBagConstraints23.insets.top = 0;
                this.add(lvE4AU1, gridBagConstraints23);

                GridBagConstraints gridBagConstraints24;
                gridBagConstraints24 = new GridBagConstraints();
                // Module 2 unit field, one row below module 1; the pattern continues to module 7
                // on row 12.
                lvE4AU2 = new AEATLVIrpf(true);
                lvE4AU2.setName("E4AU2");
                lvE4AU2.setColumns(8);
                lvE4AU2.setToolTipText("Modulo 2: n\u00ba de unidades");
                lvE4AU2.getAccessibleContext().setAccessibleName("Modulo 2: n\u00ba de unidades");
                    lvE4AU2.getAccessibleContext().setAccessibleDescription("Modulo 2: n\u00ba de unidades");
                gridBagConstraints24.anchor = GridBagConstraints.WEST;
                gridBagConstraints24.fill = GridBagConstraints.NONE;
                gridBagConstraints24.gridheight = 1;
                gridBagConstraints24.gridwidth = 1;
                gridBagConstraints24.gridx = 3;
                gridBagConstraints24.gridy = 7;
                gridBagConstraints24.ipadx = 0;
                gridBagConstraints24.ipady = 0;
                gridBagConstraints24.weightx = 0.0;
                gridBagConstraints24.weighty = 0.0;
                gridBagConstraints24.insets.bottom = 0;
                gridBagConstraints24.insets.left = 0;
                gridBagConstraints24.insets.right = 0;
                gridBagConstraints24.insets.top = 0;
                this.add(lvE4AU2, gridBagConstraints24);

                GridBagConstraints gridBagConstraints25;
                gridBagConstraints25 = new GridBagConstraints();
                lvE4AU3 = new AEATLVIrpf(true);
                lvE4AU3.setName("E4AU3");
                lvE4AU3.setColumns(8);
                lvE4AU3.setToolTipText("Modulo 3: n\u00ba de unidades");
                lvE4AU3.getAccessibleContext().setAccessibleName("Modulo 3: n\u00ba de unidades");
                    lvE4AU3.getAccessibleContext().setAccessibleDescription("Modulo 3: n\u00ba de unidades");
                gridBagConstraints25.anchor = GridBagConstraints.WEST;
                gridBagConstraints25.fill = GridBagConstraints.NONE;
                gridBagConstraints25.gridheight = 1;
                gridBagConstraints25.gridwidth = 1;
                gridBagConstraints25.gridx = 3;
                gridBagConstraints25.gridy = 8;
                gridBagConstraints25.ipadx = 0;
                gridBagConstraints25.ipady = 0;
                gridBagConstraints25.weightx = 0.0;
                gridBagConstraints25.weighty = 0.0;
                gridBagConstraints25.insets.bottom = 0;
                gridBagConstraints25.insets.left = 0;
                gridBagConstraints25.insets.right = 0;
                gridBagConstraints25.insets.top = 0;
                this.add(lvE4AU3, gridBagConstraints25);

                GridBagConstraints gridBagConstraints26;
                gridBagConstraints26 = new GridBagConstraints();
                lvE4AU4 = new AEATLVIrpf(true);
                lvE4AU4.setName("E4AU4");
                lvE4AU4.setColumns(8);
                lvE4AU4.setToolTipText("Modulo 4: n\u00ba de unidades");
                lvE4AU4.getAccessibleContext().setAccessibleName("Modulo 4: n\u00ba de unidades");
                    lvE4AU4.getAccessibleContext().setAccessibleDescription("Modulo 4: n\u00ba de unidades");
                gridBagConstraints26.anchor = GridBagConstraints.WEST;
                gridBagConstraints26.fill = GridBagConstraints.NONE;
                gridBagConstraints26.gridheight = 1;
                gridBagConstraints26.gridwidth = 1;
                gridBagConstraints26.gridx = 3;
                gridBagConstraints26.gridy = 9;
                gridBagConstraints26.ipadx = 0;
                gridBagConstraints26.ipady = 0;
                gridBagConstraints26.weightx = 0.0;
                gridBagConstraints26.weighty = 0.0;
                gridBagConstraints26.insets.bottom = 0;
                gridBagConstraints26.insets.left = 0;
                gridBagConstraints26.insets.right = 0;
                gridBagConstraints26.insets.top = 0;
                this.add(lvE4AU4, gridBagConstraints26);

                GridBagConstraints gridBagConstraints27;
                gridBagConstraints27 = new GridBagConstraints();
                lvE4AU5 = new AEATLVIrpf(true);
                lvE4AU5.setName("E4AU5");
                lvE4AU5.setColumns(8);
                lvE4AU5.setToolTipText("Modulo 5: n\u00ba de unidades");
                lvE4AU5.getAccessibleContext().setAccessibleName("Modulo 5: n\u00ba de unidades");
                    lvE4AU5.getAccessibleContext().setAccessibleDescription("Modulo 5: n\u00ba de unidades");
                gridBagConstraints27.anchor = GridBagConstraints.WEST;
                gridBagConstraints27.fill = GridBagConstraints.NONE;
                gridBagConstraints27.gridheight = 1;
                gridBagConstraints27.gridwidth = 1;
                gridBagConstraints27.gridx = 3;
                gridBagConstraints27.gridy = 10;
                gridBagConstraints27.ipadx = 0;
                gridBagConstraints27.ipady = 0;
                gridBagConstraints27.weightx = 0.0;
                gridBagConstraints27.weighty = 0.0;
                gridBagConstraints27.insets.bottom = 0;
                gridBagConstraints27.insets.left = 0;
                gridBagConstraints27.insets.right = 0;
                gridBagConstraints27.insets.top = 0;
                this.add(lvE4AU5, gridBagConstraints27);

                GridBagConstraints gridBagConstraints28;
                gridBagConstraints28 = new GridBagConstraints();
                lvE4AU6 = new AEATLVIrpf(true);
                lvE4AU6.setName("E4AU6");
                lvE4AU6.setColumns(8);
                lvE4AU6.setToolTipText("Modulo 6: n\u00ba de unidades");
                lvE4AU6.getAccessibleContext().setAccessibleName("Modulo 6: n\u00ba de unidades");
                    lvE4AU6.getAccessibleContext().setAccessibleDescription("Modulo 6: n\u00ba de unidades");
                gridBagConstraints28.anchor = GridBagConstraints.WEST;
                gridBagConstraints28.fill = GridBagConstraints.NONE;
                gridBagConstraints28.gridheight = 1;
                gridBagConstraints28.gridwidth = 1;
                gridBagConstraints28.gridx = 3;
                gridBagConstraints28.gridy = 11;
                gridBagConstraints28.ipadx = 0;
                gridBagConstraints28.ipady = 0;
                gridBagConstraints28.weightx = 0.0;
                gridBagConstraints28.weighty = 0.0;
                gridBagConstraints28.insets.bottom = 0;
                gridBagConstraints28.insets.left = 0;
                gridBagConstraints28.insets.right = 0;
                gridBagConstraints28.insets.top = 0;
                this.add(lvE4AU6, gridBagConstraints28);

                GridBagConstraints gridBagConstraints29;
                gridBagConstraints29 = new GridBagConstraints();
                // Module 7 is the last row, row 12. Its dialog name is read from WMOD07, both in
                // habilitarBotones and in mostrarDialogo when numeroModulo is 7.
                lvE4AU7 = new AEATLVIrpf(true);
                lvE4AU7.setName("E4AU7");
                lvE4AU7.setColumns(8);
                lvE4AU7.setToolTipText("Modulo 7: n\u00ba de unidades");
                lvE4AU7.getAccessibleContext().setAccessibleName("Modulo 7: n\u00ba de unidades");
                    lvE4AU7.getAccessibleContext().setAccessibleDescription("Modulo 7: n\u00ba de unidades");
                gridBagConstraints29.anchor = GridBagConstraints.WEST;
                gridBagConstraints29.fill = GridBagConstraints.NONE;
                gridBagConstraints29.gridheight = 1;
                gridBagConstraints29.gridwidth = 1;
                gridBagConstraints29.gridx = 3;
                gridBagConstraints29.gridy = 12;
                gridBagConstraints29.ipadx = 0;
                gridBagConstraints29.ipady = 0;
                gridBagConstraints29.weightx = 0.0;
                gridBagConstraints29.weighty = 0.0;
                gridBagConstraints29.insets.bottom = 0;
                gridBagConstraints29.insets.left = 0;
                gridBagConstraints29.insets.right = 0;
                gridBagConstraints29.insets.top = 0;
                this.add(lvE4AU7, gridBagConstraints29);

                GridBagConstraints gridBagConstraints30;
                gridBagConstraints30 = new GridBagConstraints();
                // Module 1 yield in column 5, row 6, spanning three columns like every amount
                // field.
                jTFE4ARN1 = new JTextField("");
                jTFE4ARN1.setName("E4ARN1");
                jTFE4ARN1.setColumns(12);
                jTFE4ARN1.setToolTipText("Rendimiento por m\u00f3dulo 1 antes de amortizaci\u00f3n");
                jTFE4ARN1.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 1 antes de amortizaci\u00f3n");
                    jTFE4ARN1.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 1 antes de amortizaci\u00f3n");
                gridBagConstraints30.anchor = GridBagConstraints.WEST;
                gridBagConstraints30.fill = GridBagConstraints.NONE;
                gridBagConstraints30.gridheight = 1;
                gridBagConstraints30.gridwidth = 3;
                gridBagConstraints30.gridx = 5;
                gridBagConstraints30.gridy = 6;
                gridBagConstraints30.ipadx = 0;
                gridBagConstraints30.ipady = 0;
                gridBagConstraints30.weightx = 0.0;
                gridBagConstraints30.weighty = 0.0;
                gridBagConstraints30.insets.bottom = 0;
                gridBagConstraints30.insets.left = 0;
                gridBagConstraints30.insets.right = 0;
                gridBagConstraints30.insets.top = 0;
                this.add(jTFE4ARN1, gridBagConstraints30);

                GridBagConstraints gridBagConstraints31;
                gridBagConstraints31 = new GridBagConstraints();
                jTFE4ARN2 = new JTextField("");
                jTFE4ARN2.setName("E4ARN2");
                jTFE4ARN2.setColumns(12);
                jTFE4ARN2.setToolTipText("Rendimiento por m\u00f3dulo 2 antes de amortizaci\u00f3n");
                jTFE4ARN2.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 2 antes de amortizaci\u00f3n");
                    jTFE4ARN2.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 2 antes de amortizaci\u00f3n");
                gridBagConstraints31.anchor = GridBagConstraints.WEST;
                gridBagConstraints31.fill = GridBagConstraints.NONE;
                gridBagConstraints31.gridheight = 1;
                gridBagConstraints31.gridwidth = 3;
                gridBagConstraints31.gridx = 5;
                gridBagConstraints31.gridy = 7;
                gridBagConstraints31.ipadx = 0;
                gridBagConstraints31.ipady = 0;
                gridBagConstraints31.weightx = 0.0;
                gridBagConstraints31.weighty = 0.0;
                gridBagConstraints31.insets.bottom = 0;
                gridBagConstraints31.insets.left = 0;
                gridBagConstraints31.insets.right = 0;
                gridBagConstraints31.insets.top = 0;
                this.add(jTFE4ARN2, gridBagConstraints31);

                GridBagConstraints gridBagConstraints32;
                gridBagConstraints32 = new GridBagConstraints();
                jTFE4ARN3 = new JTextField("");
                jTFE4ARN3.setName("E4ARN3");
                jTFE4ARN3.setColumns(12);
                jTFE4ARN3.setToolTipText("Rendimiento por m\u00f3dulo 3 antes de amortizaci\u00f3n");
                jTFE4ARN3.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 3 antes de amortizaci\u00f3n");
                    jTFE4ARN3.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 3 antes de amortizaci\u00f3n");
                gridBagConstraints32.anchor = GridBagConstraints.WEST;
                gridBagConstraints32.fill = GridBagConstraints.NONE;
                gridBagConstraints32.gridheight = 1;
                gridBagConstraints32.gridwidth = 3;
                gridBagConstraints32.gridx = 5;
                gridBagConstraints32.gridy = 8;
                gridBagConstraints32.ipadx = 0;
                gridBagConstraints32.ipady = 0;
                gridBagConstraints32.weightx = 0.0;
                gridBagConstraints32.weighty = 0.0;
                gridBagConstraints32.insets.bottom = 0;
                gridBagConstraints32.insets.left = 0;
                gridBagConstraints32.insets.right = 0;
                gridBagConstraints32.insets.top = 0;
                this.add(jTFE4ARN3, gridBagConstraints32);

                GridBagConstraints gridBagConstraints33;
                gridBagConstraints33 = new GridBagConstraints();
                jTFE4ARN4 = new JTextField("");
                jTFE4ARN4.setName("E4ARN4");
                jTFE4ARN4.setColumns(12);
                jTFE4ARN4.setToolTipText("Rendimiento por m\u00f3dulo 4 antes de amortizaci\u00f3n");
                jTFE4ARN4.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 4 antes de amortizaci\u00f3n");
                    jTFE4ARN4.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 4 antes de amortizaci\u00f3n");
                gridBagConstraints33.anchor = GridBagConstraints.WEST;
                gridBagConstraints33.fill = GridBagConstraints.NONE;
                gridBagConstraints33.gridheight = 1;
                gridBagConstraints33.gridwidth = 3;
                gridBagConstraints33.gridx = 5;
                gridBagConstraints33.gridy = 9;
                gridBagConstraints33.ipadx = 0;
                gridBagConstraints33.ipady = 0;
                gridBagConstraints33.weightx = 0.0;
                gridBagConstraints33.weighty = 0.0;
                gridBagConstraints33.insets.bottom = 0;
                gridBagConstraints33.insets.left = 0;
                gridBagConstraints33.insets.right = 0;
                gridBagConstraints33.insets.top = 0;
                this.add(jTFE4ARN4, gridBagConstraints33);

                GridBagConstraints gridBagConstraints34;
                gridBagConstraints34 = new GridBagConstraints();
                jTFE4ARN5 = new JTextField("");
                jTFE4ARN5.setName("E4ARN5");
                jTFE4ARN5.setColumns(12);
                jTFE4ARN5.setToolTipText("Rendimiento por m\u00f3dulo 5 antes de amortizaci\u00f3n");
                jTFE4ARN5.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 5 antes de amortizaci\u00f3n");
                    jTFE4ARN5.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 5 antes de amortizaci\u00f3n");
                gridBagConstraints34.anchor = GridBagConstraints.WEST;
                gridBagConstraints34.fill = GridBagConstraints.NONE;
                gridBagConstraints34.gridheight = 1;
                gridBagConstraints34.gridwidth = 3;
                gridBagConstraints34.gridx = 5;
                gridBagConstraints34.gridy = 10;
                gridBagConstraints34.ipadx = 0;
                gridBagConstraints34.ipady = 0;
                gridBagConstraints34.weightx = 0.0;
                gridBagConstraints34.weighty = 0.0;
                gridBagConstraints34.insets.bottom = 0;
                gridBagConstraints34.insets.left = 0;
                gridBagConstraints34.insets.right = 0;
                gridBagConstraints34.insets.top = 0;
                this.add(jTFE4ARN5, gridBagConstraints34);

                GridBagConstraints gridBagConstraints35;
                gridBagConstraints35 = new GridBagConstraints();
                jTFE4ARN6 = new JTextField("");
                jTFE4ARN6.setName("E4ARN6");
                jTFE4ARN6.setColumns(12);
                jTFE4ARN6.setToolTipText("Rendimiento por m\u00f3dulo 6 antes de amortizaci\u00f3n");
                jTFE4ARN6.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 6 antes de amortizaci\u00f3n");
                    jTFE4ARN6.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 6 antes de amortizaci\u00f3n");
                gridBagConstraints35.anchor = GridBagConstraints.WEST;
                gridBagConstraints35.fill = GridBagConstraints.NONE;
                gridBagConstraints35.gridheight = 1;
                gridBagConstraints35.gridwidth = 3;
                gridBagConstraints35.gridx = 5;
                gridBagConstraints35.gridy = 11;
                gridBagConstraints35.ipadx = 0;
                gridBagConstraints35.ipady = 0;
                gridBagConstraints35.weightx = 0.0;
                gridBagConstraints35.weighty = 0.0;
                gridBagConstraints35.insets.bottom = 0;
                gridBagConstraints35.insets.left = 0;
                gridBagConstraints35.insets.right = 0;
                gridBagConstraints35.insets.top = 0;
                this.add(jTFE4ARN6, gridBagConstraints35);

                GridBagConstraints gridBagConstraints36;
                gridBagConstraints36 = new GridBagConstraints();
                jTFE4ARN7 = new JTextField("");
                jTFE4ARN7.setName("E4ARN7");
                jTFE4ARN7.setColumns(12);
                jTFE4ARN7.setToolTipText("Rendimiento por m\u00f3dulo 7 antes de amortizaci\u00f3n");
                jTFE4ARN7.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 7 antes de amortizaci\u00f3n");
                    jTFE4ARN7.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 7 antes de amortizaci\u00f3n");
                gridBagConstraints36.anchor = GridBagConstraints.WEST;
                gridBagConstraints36.fill = GridBagConstraints.NONE;
                gridBagConstraints36.gridheight = 1;
                gridBagConstraints36.gridwidth = 3;
                gridBagConstraints36.gridx = 5;
                gridBagConstraints36.gridy = 12;
                gridBagConstraints36.ipadx = 0;
                gridBagConstraints36.ipady = 0;
                gridBagConstraints36.weightx = 0.0;
                gridBagConstraints36.weighty = 0.0;
                gridBagConstraints36.insets.bottom = 0;
                gridBagConstraints36.insets.left = 0;
                gridBagConstraints36.insets.right = 0;
                gridBagConstraints36.insets.top = 0;
                this.add(jTFE4ARN7, gridBagConstraints36);

                GridBagConstraints gridBagConstraints37;
                gridBagConstraints37 = new GridBagConstraints();
                // E4AA sits on row 13 directly under the module yields it totals, per its tooltip.
                jTFE4AA = new JTextField("");
                jTFE4AA.setName("E4AA");
                jTFE4AA.setColumns(12);
                jTFE4AA.setToolTipText("Rendimiento neto previo (suma)");
                jTFE4AA.getAccessibleContext().setAccessibleName("Rendimiento neto previo (suma)");
                jTFE4AA.getAccessibleContext().setAccessibleDescription("Rendimiento neto previo (suma)");
                gridBagConstraints37.anchor = GridBagConstraints.WEST;
                gridBagConstraints37.fill = GridBagConstraints.NONE;
                gridBagConstraints37.gridheight = 1;
                gridBagConstraints37.gridwidth = 3;
                gridBagConstraints37.gridx = 5;
                gridBagConstraints37.gridy = 13;
                gridBagConstraints37.ipadx = 0;
                gridBagConstraints37.ipady = 0;
                gridBagConstraints37.weightx = 0.0;
                gridBagConstraints37.weighty = 0.0;
                gridBagConstraints37.insets.bottom = 0;
                gridBagConstraints37.insets.left = 0;
                gridBagConstraints37.insets.right = 0;
                gridBagConstraints37.insets.top = 0;
                this.add(jTFE4AA, gridBagConstraints37);

                GridBagConstraints gridBagConstraints38;
                gridBagConstraints38 = new GridBagConstraints();
                // E4AH is on row 27 beside box 162; establecerAyuda gives it a dedicated help
                // topic.
                jTFE4AH = new JTextField("");
                jTFE4AH.setName("E4AH");
                jTFE4AH.setColumns(12);
                jTFE4AH.setToolTipText("Gastos extraordinarios por circunstancias excepcionales");
                jTFE4AH.getAccessibleContext().setAccessibleName("Gastos extraordinarios por circunstancias excepcionales");
                    jTFE4AH.getAccessibleContext().setAccessibleDescription("Gastos extraordinarios por circunstancias excepcionales");
                gridBagConstraints38.anchor = GridBagConstraints.WEST;
                gridBagConstraints38.fill = GridBagConstraints.NONE;
                gridBagConstraints38.gridheight = 1;
                gridBagConstraints38.gridwidth = 3;
                gridBagConstraints38.gridx = 5;
                gridBagConstraints38.gridy = 27;
                gridBagConstraints38.ipadx = 0;
                gridBagConstraints38.ipady = 0;
                gridBagConstraints38.weightx = 0.0;
                gridBagConstraints38.weighty = 0.0;
                gridBagConstraints38.insets.bottom = 0;
                gridBagConstraints38.insets.left = 0;
                gridBagConstraints38.insets.right = 0;
                gridBagConstraints38.insets.top = 0;
                this.add(jTFE4AH, gridBagConstraints38);

                GridBagConstraints gridBagConstraints39;
                gridBagConstraints39 = new GridBagConstraints();
                // E4AI2 uses horizontal fill in its one-column cell so it stretches to the column
                // width, as the other index fields do.
                jTFE4AI2 = new JTextField("");
                jTFE4AI2.setName("E4AI2");
                jTFE4AI2.setColumns(4);
                jTFE4AI2.setToolTipText("2. \u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
                    jTFE4AI2.getAccessibleContext().setAccessibleName("2. \u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
                    jTFE4AI2.getAccessibleContext().setAccessibleDescription("2. \u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
                gridBagConstraints39.anchor = GridBagConstraints.WEST;
                gridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints39.gridheight = 1;
                gridBagConstraints39.gridwidth = 1;
                gridBagConstraints39.gridx = 6;
                gridBagConstraints39.gridy = 20;
                gridBagConstraints39.ipadx = 0;
                gridBagConstraints39.ipady = 0;
                gridBagConstraints39.weightx = 0.0;
                gridBagConstraints39.weighty = 0.0;
                gridBagConstraints39.insets.bottom = 0;
                gridBagConstraints39.insets.left = 0;
                gridBagConstraints39.insets.right = 0;
                gridBagConstraints39.insets.top = 0;
                this.add(jTFE4AI2, gridBagConstraints39);

                GridBagConstraints gridBagConstraints40;
                gridBagConstraints40 = new GridBagConstraints();
                // E4AK on row 28 beside box 163; it has its own help topic and is switched by
                // habilitarBotones.
                jTFE4AK = new JTextField("");
                jTFE4AK.setName("E4AK");
                jTFE4AK.setColumns(12);
                jTFE4AK.setToolTipText("Otras percepciones empresariales");
                jTFE4AK.getAccessibleContext().setAccessibleName("Otras percepciones empresariales");
                    jTFE4AK.getAccessibleContext().setAccessibleDescription("Otras percepciones empresariales");
                gridBagConstraints40.anchor = GridBagConstraints.WEST;
                gridBagConstraints40.fill = GridBagConstraints.NONE;
                gridBagConstraints40.gridheight = 1;
                gridBagConstraints40.gridwidth = 3;
                gridBagConstraints40.gridx = 5;
                gridBagConstraints40.gridy = 28;
                gridBagConstraints40.ipadx = 0;
                gridBagConstraints40.ipady = 0;
                gridBagConstraints40.weightx = 0.0;
                gridBagConstraints40.weighty = 0.0;
                gridBagConstraints40.insets.bottom = 0;
                gridBagConstraints40.insets.left = 0;
                gridBagConstraints40.insets.right = 0;
                gridBagConstraints40.insets.top = 0;
                this.add(jTFE4AK, gridBagConstraints40);

                GridBagConstraints gridBagConstraints41;
                gridBagConstraints41 = new GridBagConstraints();
                // E4AL's tooltip formula is E4AE - E4AF - LORCA - E4AH + E4AK, that is [161] -
                // [166] - [149] - [162] + [163]. Example: 9000 - 450 - 0 - 100 + 200 gives 8650.
                jTFE4AL = new JTextField("");
                jTFE4AL.setName("E4AL");
                jTFE4AL.setColumns(12);
                jTFE4AL.setToolTipText("Rendimiento neto de la actividad ( [161] - [166] - [149] - [162] + [163] )");
                jTFE4AL.getAccessibleContext().setAccessibleName("Rendimiento neto de la actividad ( [161] - [166] - [149] - [162] + [163] )");
                    jTFE4AL.getAccessibleContext().setAccessibleDescription("Rendimiento neto de la actividad ( [161] - [166] - [149] - [162] + [163] )");
                gridBagConstraints41.anchor = GridBagConstraints.WEST;
                gridBagConstraints41.fill = GridBagConstraints.NONE;
                gridBagConstraints41.gridheight = 1;
                gridBagConstraints41.gridwidth = 3;
                gridBagConstraints41.gridx = 5;
                gridBagConstraints41.gridy = 29;
                gridBagConstraints41.ipadx = 0;
                gridBagConstraints41.ipady = 0;
                gridBagConstraints41.weightx = 0.0;
                gridBagConstraints41.weighty = 0.0;
                gridBagConstraints41.insets.bottom = 0;
                gridBagConstraints41.insets.left = 0;
                gridBagConstraints41.insets.right = 0;
                gridBagConstraints41.insets.top = 0;
                this.add(jTFE4AL, gridBagConstraints41);

                GridBagConstraints gridBagConstraints42;
                gridBagConstraints42 = new GridBagConstraints();
                // E4AM's 30-pixel top inset matches box label 165 so both drop together on row 30.
                jTFE4AM = new JTextField("");
                jTFE4AM.setName("E4AM");
                jTFE4AM.setColumns(12);
                jTFE4AM.setToolTipText("Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (Art\u00edculo 32.1 de la Ley del Impuesto)");
                jTFE4AM.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (Art\u00edculo 32.1 de la Ley del Impuesto)");
                    jTFE4AM.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (Art\u00edculo 32.1 de la Ley del Impuesto)");
                gridBagConstraints42.anchor = GridBagConstraints.WEST;
                gridBagConstraints42.fill = GridBagConstraints.NONE;
                gridBagConstraints42.gridheight = 1;
                gridBagConstraints42.gridwidth = 3;
                gridBagConstraints42.gridx = 5;
                gridBagConstraints42.gridy = 30;
                gridBagConstraints42.ipadx = 0;
                gridBagConstraints42.ipady = 0;
                gridBagConstraints42.weightx = 0.0;
                gridBagConstraints42.weighty = 0.0;
                gridBagConstraints42.insets.bottom = 0;
                gridBagConstraints42.insets.left = 0;
                gridBagConstraints42.insets.right = 0;
                gridBagConstraints42.insets.top = 30;
                this.add(jTFE4AM, gridBagConstraints42);

                GridBagConstraints gridBagConstraints43;
                gridBagConstraints43 = new GridBagConstraints();
                // Caption for E4AK on row 28, spanning columns 0 to 3.
                jTPtextpane1 = new JTextPaneRaya();
                jTPtextpane1.setFormato(0,false,true,false,false);
                jTPtextpane1.setName("textpane1");
                jTPtextpane1.setText("Otras percepciones empresariales");
                jTPtextpane1.setEditable(false);
                jTPtextpane1.setFocusCycleRoot(false);
                jTPtextpane1.setFocusable(false);
                jTPtextpane1.setRequestFocusEnabled(false);
                jTPtextpane1.setOpaque(false);
                jTPtextpane1.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints43.anchor = GridBagConstraints.WEST;
                gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints43.gridheight = 1;
                gridBagConstraints43.gridwidth = 4;
                gridBagConstraints43.gridx = 0;
                gridBagConstraints43.gridy = 28;
                gridBagConstraints43.ipadx = 0;
                gridBagConstraints43.ipady = 0;
                gridBagConstraints43.weightx = 0.0;
                gridBagConstraints43.weighty = 0.0;
                gridBagConstraints43.insets.bottom = 0;
                gridBagConstraints43.insets.left = 0;
                gridBagConstraints43.insets.right = 0;
                gridBagConstraints43.insets.top = 0;
                this.add(jTPtextpane1, gridBagConstraints43);

                GridBagConstraints gridBagConstraints44;
                gridBagConstraints44 = new GridBagConstraints();
                // E4AB, box 153, is the employment minoration. Unlike E4AC it is not among the
                // fields habilitarBotones enables or disables.
                jTFE4AB = new JTextField("");
                jTFE4AB.setName("E4AB");
                jTFE4AB.setColumns(12);
                jTFE4AB.setToolTipText("Minoraci\u00f3n por incentivo al empleo");
                jTFE4AB.getAccessibleContext().setAccessibleName("Minoraci\u00f3n por incentivo al empleo");
                    jTFE4AB.getAccessibleContext().setAccessibleDescription("Minoraci\u00f3n por incentivo al empleo");
                gridBagConstraints44.anchor = GridBagConstraints.WEST;
                gridBagConstraints44.fill = GridBagConstraints.NONE;
                gridBagConstraints44.gridheight = 1;
                gridBagConstraints44.gridwidth = 3;
                gridBagConstraints44.gridx = 5;
                gridBagConstraints44.gridy = 15;
                gridBagConstraints44.ipadx = 0;
                gridBagConstraints44.ipady = 0;
                gridBagConstraints44.weightx = 0.0;
                gridBagConstraints44.weighty = 0.0;
                gridBagConstraints44.insets.bottom = 0;
                gridBagConstraints44.insets.left = 0;
                gridBagConstraints44.insets.right = 0;
                gridBagConstraints44.insets.top = 0;
                this.add(jTFE4AB, gridBagConstraints44);

                GridBagConstraints gridBagConstraints45;
                gridBagConstraints45 = new GridBagConstraints();
                // E4AC, box 154, is enabled by habilitarBotones only when at least one module row
                // is filled, and it has its own help topic.
                jTFE4AC = new JTextField("");
                jTFE4AC.setName("E4AC");
                jTFE4AC.setColumns(12);
                jTFE4AC.setToolTipText("Minoraci\u00f3n por incentivos a la inversi\u00f3n");
                jTFE4AC.getAccessibleContext().setAccessibleName("Minoraci\u00f3n por incentivos a la inversi\u00f3n");
                    jTFE4AC.getAccessibleContext().setAccessibleDescription("Minoraci\u00f3n por incentivos a la inversi\u00f3n");
                gridBagConstraints45.anchor = GridBagConstraints.WEST;
                gridBagConstraints45.fill = GridBagConstraints.NONE;
                gridBagConstraints45.gridheight = 1;
                gridBagConstraints45.gridwidth = 3;
                gridBagConstraints45.gridx = 5;
                gridBagConstraints45.gridy = 16;
                gridBagConstraints45.ipadx = 0;
                gridBagConstraints45.ipady = 0;
                gridBagConstraints45.weightx = 0.0;
                gridBagConstraints45.weighty = 0.0;
                gridBagConstraints45.insets.bottom = 0;
                gridBagConstraints45.insets.left = 0;
                gridBagConstraints45.insets.right = 0;
                gridBagConstraints45.insets.top = 0;
                this.add(jTFE4AC, gridBagConstraints45);

                GridBagConstraints gridBagConstraints46;
                gridBagConstraints46 = new GridBagConstraints();
                // E4AE, box 161, is the module net yield that both the general reduction caption
                // and the E4AL formula start from.
                jTFE4AE = new JTextField("");
                jTFE4AE.setName("E4AE");
                jTFE4AE.setColumns(12);
                jTFE4AE.setToolTipText("Rendimiento neto de m\u00f3dulos");
                jTFE4AE.getAccessibleContext().setAccessibleName("Rendimiento neto de m\u00f3dulos");
                    jTFE4AE.getAccessibleContext().setAccessibleDescription("Rendimiento neto de m\u00f3dulos");
                gridBagConstraints46.anchor = GridBagConstraints.WEST;
                gridBagConstraints46.fill = GridBagConstraints.NONE;
                gridBagConstraints46.gridheight = 1;
                gridBagConstraints46.gridwidth = 3;
                gridBagConstraints46.gridx = 5;
                gridBagConstraints46.gridy = 24;
                gridBagConstraints46.ipadx = 0;
                gridBagConstraints46.ipady = 0;
                gridBagConstraints46.weightx = 0.0;
                gridBagConstraints46.weighty = 0.0;
                gridBagConstraints46.insets.bottom = 0;
                gridBagConstraints46.insets.left = 0;
                gridBagConstraints46.insets.right = 0;
                gridBagConstraints46.insets.top = 10;
                this.add(jTFE4AE, gridBagConstraints46);

                GridBagConstraints gridBagConstraints47;
                gridBagConstraints47 = new GridBagConstraints();
                // Box 166 labels the general reduction E4AF on row 25.
                jLBlabel30 = new JLabel("166");
                jLBlabel30.setName("label30");
                jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel30.setFocusCycleRoot(false);
                jLBlabel30.setFocusable(false);
                jLBlabel30.setRequestFocusEnabled(false);
                jLBlabel30.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints47.anchor = GridBagConstraints.EAST;
                gridBagConstraints47.fill = GridBagConstraints.NONE;
                gridBagConstraints47.gridheight = 1;
                gridBagConstraints47.gridwidth = 1;
                gridBagConstraints47.gridx = 4;
                gridBagConstraints47.gridy = 25;
                gridBagConstraints47.ipadx = 0;
                gridBagConstraints47.ipady = 0;
                gridBagConstraints47.weightx = 0.0;
                gridBagConstraints47.weighty = 0.0;
                gridBagConstraints47.insets.bottom = 0;
                gridBagConstraints47.insets.left = 0;
                gridBagConstraints47.insets.right = 0;
                gridBagConstraints47.insets.top = 10;
                jLBlabel30.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel30, gridBagConstraints47);

                GridBagConstraints gridBagConstraints48;
                gridBagConstraints48 = new GridBagConstraints();
                // The caption states the general reduction as 5% of box 161 when that box is
                // positive: 9000 in E4AE gives 450, while zero or a negative value gives no
                // reduction.
                jTPtextpane34 = new JTextPaneRaya();
                jTPtextpane34.setFormato(0,false,true,false,false);
                jTPtextpane34.setName("textpane34");
                jTPtextpane34.setText("Reducci\u00f3n de car\u00e1cter general\n(5% del importe de la casilla 161, si esta es mayor que 0)");
                jTPtextpane34.setEditable(false);
                jTPtextpane34.setFocusCycleRoot(false);
                jTPtextpane34.setFocusable(false);
                jTPtextpane34.setRequestFocusEnabled(false);
                jTPtextpane34.setOpaque(false);
                jTPtextpane34.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints48.anchor = GridBagConstraints.WEST;
                gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints48.gridheight = 1;
                gridBagConstraints48.gridwidth = 4;
                gridBagConstraints48.gridx = 0;
                gridBagConstraints48.gridy = 25;
                gridBagConstraints48.ipadx = 0;
                gridBagConstraints48.ipady = 0;
                gridBagConstraints48.weightx = 0.0;
                gridBagConstraints48.weighty = 0.0;
                gridBagConstraints48.insets.bottom = 0;
                gridBagConstraints48.insets.left = 0;
                gridBagConstraints48.insets.right = 0;
                gridBagConstraints48.insets.top = 0;
                this.add(jTPtextpane34, gridBagConstraints48);

                GridBagConstraints gridBagConstraints49;
                gridBagConstraints49 = new GridBagConstraints();
                // E4AF, box 166, shares the 10-pixel top inset of its label.
                jTFE4AF = new JTextField("");
                jTFE4AF.setName("E4AF");
                jTFE4AF.setColumns(12);
                jTFE4AF.setToolTipText("Reducci\u00f3n de car\u00e1cter general");
                jTFE4AF.getAccessibleContext().setAccessibleName("Reducci\u00f3n de car\u00e1cter general");
                    jTFE4AF.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n de car\u00e1cter general");
                gridBagConstraints49.anchor = GridBagConstraints.WEST;
                gridBagConstraints49.fill = GridBagConstraints.NONE;
                gridBagConstraints49.gridheight = 1;
                gridBagConstraints49.gridwidth = 3;
                gridBagConstraints49.gridx = 5;
                gridBagConstraints49.gridy = 25;
                gridBagConstraints49.ipadx = 0;
                gridBagConstraints49.ipady = 0;
                gridBagConstraints49.weightx = 0.0;
                gridBagConstraints49.weighty = 0.0;
                gridBagConstraints49.insets.bottom = 0;
                gridBagConstraints49.insets.left = 0;
                gridBagConstraints49.insets.right = 0;
                gridBagConstraints49.insets.top = 10;
                this.add(jTFE4AF, gridBagConstraints49);

                GridBagConstraints gridBagConstraints50;
                gridBagConstraints50 = new GridBagConstraints();
                // Module 1 definition text, 25 columns wide, spanning columns 1 and 2 with a
                // 10-pixel right gap before the unit field.
                jTFE4AD1 = new JTextField("");
                jTFE4AD1.setName("E4AD1");
                jTFE4AD1.setColumns(25);
                jTFE4AD1.setToolTipText("Definici\u00f3n m\u00f3dulo 1");
                jTFE4AD1.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 1");
                    jTFE4AD1.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 1");
                gridBagConstraints50.anchor = GridBagConstraints.WEST;
                gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints50.gridheight = 1;
                gridBagConstraints50.gridwidth = 2;
                gridBagConstraints50.gridx = 1;
                gridBagConstraints50.gridy = 6;
                gridBagConstraints50.ipadx = 0;
                gridBagConstraints50.ipady = 0;
                gridBagConstraints50.weightx = 0.0;
                gridBagConstraints50.weighty = 0.0;
                gridBagConstraints50.insets.bottom = 0;
                gridBagConstraints50.insets.left = 0;
                gridBagConstraints50.insets.right = 10;
                gridBagConstraints50.insets.top = 0;
                this.add(jTFE4AD1, gridBagConstraints50);

                GridBagConstraints gridBagConstraints51;
                gridBagConstraints51 = new GridBagConstraints();
                // Module 2 definition on row 7; the remaining definitions follow one row apart
                // down to row 12.
                jTFE4AD2 = new JTextField("");
                jTFE4AD2.setName("E4AD2");
                jTFE4AD2.setColumns(25);
                jTFE4AD2.setToolTipText("Definici\u00f3n m\u00f3dulo 2");
                jTFE4AD2.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 2");
                    jTFE4AD2.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 2");
                gridBagConstraints51.anchor = GridBagConstraints.WEST;
                gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints51.gridheight = 1;
                gridBagConstraints51.gridwidth = 2;
                gridBagConstraints51.gridx = 1;
                gridBagConstraints51.gridy = 7;
                gridBagConstraints51.ipadx = 0;
                gridBagConstraints51.ipady = 0;
                gridBagConstraints51.weightx = 0.0;
                gridBagConstraints51.weighty = 0.0;
                gridBagConstraints51.insets.bottom = 0;
                gridBagConstraints51.insets.left = 0;
                gridBagConstraints51.insets.right = 10;
                gridBagConstraints51.insets.top = 0;
                this.add(jTFE4AD2, gridBagConstraints51);

                GridBagConstraints gridBagConstraints52;
                gridBagConstraints52 = new GridBagConstraints();
                jTFE4AD3 = new JTextField("");
                jTFE4AD3.setName("E4AD3");
                jTFE4AD3.setColumns(25);
                jTFE4AD3.setToolTipText("Definici\u00f3n m\u00f3dulo 3");
                jTFE4AD3.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 3");
                    jTFE4AD3.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 3");
                gridBagConstraints52.anchor = GridBagConstraints.WEST;
                gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints52.gridheight = 1;
                gridBagConstraints52.gridwidth = 2;
                gridBagConstraints52.gridx = 1;
                gridBagConstraints52.gridy = 8;
                gridBagConstraints52.ipadx = 0;
                gridBagConstraints52.ipady = 0;
                gridBagConstraints52.weightx = 0.0;
                gridBagConstraints52.weighty = 0.0;
                gridBagConstraints52.insets.bottom = 0;
                gridBagConstraints52.insets.left = 0;
                gridBagConstraints52.insets.right = 10;
                gridBagConstraints52.insets.top = 0;
                this.add(jTFE4AD3, gridBagConstraints52);

                GridBagConstraints gridBagConstraints53;
                gridBagConstraints53 = new GridBagConstraints();
                jTFE4AD4 = new JTextField("");
                jTFE4AD4.setName("E4AD4");
                jTFE4AD4.setColumns(25);
                jTFE4AD4.setToolTipText("Definici\u00f3n m\u00f3dulo 4");
                jTFE4AD4.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 4");
                    jTFE4AD4.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 4");
                gridBagConstraints53.anchor = GridBagConstraints.WEST;
                gridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints53.gridheight = 1;
                gridBagConstraints53.gridwidth = 2;
                gridBagConstraints53.gridx = 1;
                gridBagConstraints53.gridy = 9;
                gridBagConstraints53.ipadx = 0;
                gridBagConstraints53.ipady = 0;
                gridBagConstraints53.weightx = 0.0;
                gridBagConstraints53.weighty = 0.0;
                gridBagConstraints53.insets.bottom = 0;
                gridBagConstraints53.insets.left = 0;
                gridBagConstraints53.insets.right = 10;
                gridBagConstraints53.insets.top = 0;
                this.add(jTFE4AD4, gridBagConstraints53);

                GridBagConstraints gridBagConstraints54;
                gridBagConstraints54 = new GridBagConstraints();
                jTFE4AD5 = new JTextField("");
                jTFE4AD5.setName("E4AD5");
                jTFE4AD5.setColumns(25);
                jTFE4AD5.setToolTipText("Definici\u00f3n m\u00f3dulo 5");
                jTFE4AD5.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 5");
                    jTFE4AD5.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 5");
                gridBagConstraints54.anchor = GridBagConstraints.WEST;
                gridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints54.gridheight = 1;
                gridBagConstraints54.gridwidth = 2;
                gridBagConstraints54.gridx = 1;
                gridBagConstraints54.gridy = 10;
                gridBagConstraints54.ipadx = 0;
                gridBagConstraints54.ipady = 0;
                gridBagConstraints54.weightx = 0.0;
                gridBagConstraints54.weighty = 0.0;
                gridBagConstraints54.insets.bottom = 0;
                gridBagConstraints54.insets.left = 0;
                gridBagConstraints54.insets.right = 10;
                gridBagConstraints54.insets.top = 0;
                this.add(jTFE4AD5, gridBagConstraints54);

                GridBagConstraints gridBagConstraints55;
                gridBagConstraints55 = new GridBagConstraints();
                jTFE4AD6 = new JTextField("");
                jTFE4AD6.setName("E4AD6");
                jTFE4AD6.setColumns(25);
                jTFE4AD6.setToolTipText("Definici\u00f3n m\u00f3dulo 6");
                jTFE4AD6.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 6");
                    jTFE4AD6.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 6");
                gridBagConstraints55.anchor = GridBagConstraints.WEST;
                gridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints55.gridheight = 1;
                gridBagConstraints55.gridwidth = 2;
                gridBagConstraints55.gridx = 1;
                gridBagConstraints55.gridy = 11;
                gridBagConstraints55.ipadx = 0;
                gridBagConstraints55.ipady = 0;
                gridBagConstraints55.weightx = 0.0;
                gridBagConstraints55.weighty = 0.0;
                gridBagConstraints55.insets.bottom = 0;
                gridBagConstraints55.insets.left = 0;
                gridBagConstraints55.insets.right = 10;
                gridBagConstraints55.insets.top = 0;
                this.add(jTFE4AD6, gridBagConstraints55);

                GridBagConstraints gridBagConstraints56;
                gridBagConstraints56 = new GridBagConstraints();
                jTFE4AD7 = new JTextField("");
                jTFE4AD7.setName("E4AD7");
                jTFE4AD7.setColumns(25);
                jTFE4AD7.setToolTipText("Definici\u00f3n m\u00f3dulo 7");
                jTFE4AD7.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 7");
                    jTFE4AD7.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 7");
                gridBagConstraints56.anchor = GridBagConstraints.WEST;
                gridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints56.gridheight = 1;
                gridBagConstraints56.gridwidth = 2;
                gridBagConstraints56.gridx = 1;
                gridBagConstraints56.gridy = 12;
                gridBagConstraints56.ipadx = 0;
                gridBagConstraints56.ipady = 0;
                gridBagConstraints56.weightx = 0.0;
                gridBagConstraints56.weighty = 0.0;
                gridBagConstraints56.insets.bottom = 0;
                gridBagConstraints56.insets.left = 0;
                gridBagConstraints56.insets.right = 10;
                gridBagConstraints56.insets.top = 0;
                this.add(jTFE4AD7, gridBagConstraints56);

                GridBagConstraints gridBagConstraints57;
                gridBagConstraints57 = new GridBagConstraints();
                // Employment-minoration caption, indented 20 pixels under the "Minoraciones:"
                // heading on row 14.
                jTPtextpane16 = new JTextPaneRaya();
                jTPtextpane16.setFormato(0,false,true,false,false);
                jTPtextpane16.setName("textpane16");
                jTPtextpane16.setText("Minoraci\u00f3n por incentivo al empleo");
                jTPtextpane16.setEditable(false);
                jTPtextpane16.setFocusCycleRoot(false);
                jTPtextpane16.setFocusable(false);
                jTPtextpane16.setRequestFocusEnabled(false);
                jTPtextpane16.setOpaque(false);
                jTPtextpane16.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints57.anchor = GridBagConstraints.WEST;
                gridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints57.gridheight = 1;
                gridBagConstraints57.gridwidth = 4;
                gridBagConstraints57.gridx = 0;
                gridBagConstraints57.gridy = 15;
                gridBagConstraints57.ipadx = 0;
                gridBagConstraints57.ipady = 0;
                gridBagConstraints57.weightx = 0.0;
                gridBagConstraints57.weighty = 0.0;
                gridBagConstraints57.insets.bottom = 0;
                gridBagConstraints57.insets.left = 20;
                gridBagConstraints57.insets.right = 0;
                gridBagConstraints57.insets.top = 0;
                this.add(jTPtextpane16, gridBagConstraints57);

                GridBagConstraints gridBagConstraints58;
                gridBagConstraints58 = new GridBagConstraints();
                // Investment-minoration caption on row 16, with the same indent.
                jTPtextpane17 = new JTextPaneRaya();
                jTPtextpane17.setFormato(0,false,true,false,false);
                jTPtextpane17.setName("textpane17");
                jTPtextpane17.setText("Minoraci\u00f3n por incentivos a la inversi\u00f3n");
                jTPtextpane17.setEditable(false);
                jTPtextpane17.setFocusCycleRoot(false);
                jTPtextpane17.setFocusable(false);
                jTPtextpane17.setRequestFocusEnabled(false);
                jTPtextpane17.setOpaque(false);
                jTPtextpane17.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints58.anchor = GridBagConstraints.WEST;
                gridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints58.gridheight = 1;
                gridBagConstraints58.gridwidth = 4;
                gridBagConstraints58.gridx = 0;
                gridBagConstraints58.gridy = 16;
                gridBagConstraints58.ipadx = 0;
                gridBagConstraints58.ipady = 0;
                gridBagConstraints58.weightx = 0.0;
                gridBagConstraints58.weighty = 0.0;
                gridBagConstraints58.insets.bottom = 0;
                gridBagConstraints58.insets.left = 20;
                gridBagConstraints58.insets.right = 0;
                gridBagConstraints58.insets.top = 0;
                this.add(jTPtextpane17, gridBagConstraints58);

                GridBagConstraints gridBagConstraints59;
                gridBagConstraints59 = new GridBagConstraints();
                // Index 2 caption spanning columns 0 to 5; the index field itself is in column 6.
                jTPtextpane20 = new JTextPaneRaya();
                jTPtextpane20.setFormato(0,false,true,false,false);
                jTPtextpane20.setName("textpane20");
                jTPtextpane20.setText("2. \u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
                jTPtextpane20.setEditable(false);
                jTPtextpane20.setFocusCycleRoot(false);
                jTPtextpane20.setFocusable(false);
                jTPtextpane20.setRequestFocusEnabled(false);
                jTPtextpane20.setOpaque(false);
                jTPtextpane20.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints59.anchor = GridBagConstraints.WEST;
                gridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints59.gridheight = 1;
                gridBagConstraints59.gridwidth = 6;
                gridBagConstraints59.gridx = 0;
                gridBagConstraints59.gridy = 20;
                gridBagConstraints59.ipadx = 0;
                gridBagConstraints59.ipady = 0;
                gridBagConstraints59.weightx = 0.0;
                gridBagConstraints59.weighty = 0.0;
                gridBagConstraints59.insets.bottom = 0;
                gridBagConstraints59.insets.left = 20;
                gridBagConstraints59.insets.right = 0;
                gridBagConstraints59.insets.top = 0;
                this.add(jTPtextpane20, gridBagConstraints59);

                GridBagConstraints gridBagConstraints60;
                gridBagConstraints60 = new GridBagConstraints();
                // Three-line caption for E4AM; ipadx 15 adds width to its cell.
                jTPtextpane6 = new JTextPaneRaya();
                jTPtextpane6.setFormato(0,false,true,false,false);
                jTPtextpane6.setName("textpane6");
                jTPtextpane6.setText("Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os\nu obtenidos de forma notoriamente irregular\n(Art\u00edculo 32.1 de la Ley del Impuesto)");
                jTPtextpane6.setEditable(false);
                jTPtextpane6.setFocusCycleRoot(false);
                jTPtextpane6.setFocusable(false);
                jTPtextpane6.setRequestFocusEnabled(false);
                jTPtextpane6.setOpaque(false);
                jTPtextpane6.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints60.anchor = GridBagConstraints.WEST;
                gridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints60.gridheight = 1;
                gridBagConstraints60.gridwidth = 4;
                gridBagConstraints60.gridx = 0;
                gridBagConstraints60.gridy = 30;
                gridBagConstraints60.ipadx = 15;
                gridBagConstraints60.ipady = 0;
                gridBagConstraints60.weightx = 0.0;
                gridBagConstraints60.weighty = 0.0;
                gridBagConstraints60.insets.bottom = 0;
                gridBagConstraints60.insets.left = 0;
                gridBagConstraints60.insets.right = 0;
                gridBagConstraints60.insets.top = 0;
                this.add(jTPtextpane6, gridBagConstraints60);

                GridBagConstraints gridBagConstraints61;
                gridBagConstraints61 = new GridBagConstraints();
                // Column header over the yield fields, spanning the same three columns they use.
                jTPtextpane4 = new JTextPaneRaya();
                jTPtextpane4.setFormato(0,false,false,false,false);
                jTPtextpane4.setName("textpane4");
                jTPtextpane4.setText("Rendimiento por\nm\u00f3dulo antes de\namortizaci\u00f3n");
                jTPtextpane4.setEditable(false);
                jTPtextpane4.setFocusCycleRoot(false);
                jTPtextpane4.setFocusable(false);
                jTPtextpane4.setRequestFocusEnabled(false);
                jTPtextpane4.setOpaque(false);
                jTPtextpane4.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints61.anchor = GridBagConstraints.SOUTH;
                gridBagConstraints61.fill = GridBagConstraints.NONE;
                gridBagConstraints61.gridheight = 1;
                gridBagConstraints61.gridwidth = 3;
                gridBagConstraints61.gridx = 5;
                gridBagConstraints61.gridy = 5;
                gridBagConstraints61.ipadx = 0;
                gridBagConstraints61.ipady = 0;
                gridBagConstraints61.weightx = 0.0;
                gridBagConstraints61.weighty = 0.0;
                gridBagConstraints61.insets.bottom = 0;
                gridBagConstraints61.insets.left = 0;
                gridBagConstraints61.insets.right = 0;
                gridBagConstraints61.insets.top = 0;
                this.add(jTPtextpane4, gridBagConstraints61);

                GridBagConstraints gridBagConstraints62;
                gridBagConstraints62 = new GridBagConstraints();
                // Index 1 caption, first of the five indented index rows under the heading on row
                // 18.
                jTPtextpane9 = new JTextPaneRaya();
                jTPtextpane9.setFormato(0,false,true,false,false);
                jTPtextpane9.setName("textpane9");
                jTPtextpane9.setText("1. \u00cdndice corrector especial");
                jTPtextpane9.setEditable(false);
                jTPtextpane9.setFocusCycleRoot(false);
                jTPtextpane9.setFocusable(false);
                jTPtextpane9.setRequestFocusEnabled(false);
                jTPtextpane9.setOpaque(false);
                jTPtextpane9.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints62.anchor = GridBagConstraints.WEST;
                gridBagConstraints62.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints62.gridheight = 1;
                gridBagConstraints62.gridwidth = 6;
                gridBagConstraints62.gridx = 0;
                gridBagConstraints62.gridy = 19;
                gridBagConstraints62.ipadx = 0;
                gridBagConstraints62.ipady = 0;
                gridBagConstraints62.weightx = 0.0;
                gridBagConstraints62.weighty = 0.0;
                gridBagConstraints62.insets.bottom = 0;
                gridBagConstraints62.insets.left = 20;
                gridBagConstraints62.insets.right = 0;
                gridBagConstraints62.insets.top = 0;
                this.add(jTPtextpane9, gridBagConstraints62);

                GridBagConstraints gridBagConstraints63;
                gridBagConstraints63 = new GridBagConstraints();
                jTFE4AI1 = new JTextField("");
                jTFE4AI1.setName("E4AI1");
                jTFE4AI1.setColumns(4);
                jTFE4AI1.setToolTipText("1. \u00cdndice corrector especial");
                jTFE4AI1.getAccessibleContext().setAccessibleName("1. \u00cdndice corrector especial");
                    jTFE4AI1.getAccessibleContext().setAccessibleDescription("1. \u00cdndice corrector especial");
                gridBagConstraints63.anchor = GridBagConstraints.WEST;
                gridBagConstraints63.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints63.gridheight = 1;
                gridBagConstraints63.gridwidth = 1;
                gridBagConstraints63.gridx = 6;
                gridBagConstraints63.gridy = 19;
                gridBagConstraints63.ipadx = 0;
                gridBagConstraints63.ipady = 0;
                gridBagConstraints63.weightx = 0.0;
                gridBagConstraints63.weighty = 0.0;
                gridBagConstraints63.insets.bottom = 0;
                gridBagConstraints63.insets.left = 0;
                gridBagConstraints63.insets.right = 0;
                gridBagConstraints63.insets.top = 0;
                this.add(jTFE4AI1, gridBagConstraints63);

                GridBagConstraints gridBagConstraints64;
                gridBagConstraints64 = new GridBagConstraints();
                jTPtextpane10 = new JTextPaneRaya();
                jTPtextpane10.setFormato(0,false,true,false,false);
                jTPtextpane10.setName("textpane10");
                jTPtextpane10.setText("3. \u00cdndice corrector de temporada");
                jTPtextpane10.setEditable(false);
                jTPtextpane10.setFocusCycleRoot(false);
                jTPtextpane10.setFocusable(false);
                jTPtextpane10.setRequestFocusEnabled(false);
                jTPtextpane10.setOpaque(false);
                jTPtextpane10.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints64.anchor = GridBagConstraints.WEST;
                gridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints64.gridheight = 1;
                gridBagConstraints64.gridwidth = 6;
                gridBagConstraints64.gridx = 0;
                gridBagConstraints64.gridy = 21;
                gridBagConstraints64.ipadx = 0;
                gridBagConstraints64.ipady = 0;
                gridBagConstraints64.weightx = 0.0;
                gridBagConstraints64.weighty = 0.0;
                gridBagConstraints64.insets.bottom = 0;
                gridBagConstraints64.insets.left = 20;
                gridBagConstraints64.insets.right = 0;
                gridBagConstraints64.insets.top = 0;
                this.add(jTPtextpane10, gridBagConstraints64);

                GridBagConstraints gridBagConstraints65;
                gridBagConstraints65 = new GridBagConstraints();
                jTFE4AI3 = new JTextField("");
                jTFE4AI3.setName("E4AI3");
                jTFE4AI3.setColumns(4);
                jTFE4AI3.setToolTipText("3. \u00cdndice corrector de temporada");
                jTFE4AI3.getAccessibleContext().setAccessibleName("3. \u00cdndice corrector de temporada");
                    jTFE4AI3.getAccessibleContext().setAccessibleDescription("3. \u00cdndice corrector de temporada");
                gridBagConstraints65.anchor = GridBagConstraints.WEST;
                gridBagConstraints65.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints65.gridheight = 1;
                gridBagConstraints65.gridwidth = 1;
                gridBagConstraints65.gridx = 6;
                gridBagConstraints65.gridy = 21;
                gridBagConstraints65.ipadx = 0;
                gridBagConstraints65.ipady = 0;
                gridBagConstraints65.weightx = 0.0;
                gridBagConstraints65.weighty = 0.0;
                gridBagConstraints65.insets.bottom = 0;
                gridBagConstraints65.insets.left = 0;
                gridBagConstraints65.insets.right = 0;
                gridBagConstraints65.insets.top = 0;
                this.add(jTFE4AI3, gridBagConstraints65);

                GridBagConstraints gridBagConstraints66;
                gridBagConstraints66 = new GridBagConstraints();
                jTPtextpane11 = new JTextPaneRaya();
                jTPtextpane11.setFormato(0,false,true,false,false);
                jTPtextpane11.setName("textpane11");
                jTPtextpane11.setText("4. \u00cdndice corrector de exceso");
                jTPtextpane11.setEditable(false);
                jTPtextpane11.setFocusCycleRoot(false);
                jTPtextpane11.setFocusable(false);
                jTPtextpane11.setRequestFocusEnabled(false);
                jTPtextpane11.setOpaque(false);
                jTPtextpane11.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints66.anchor = GridBagConstraints.WEST;
                gridBagConstraints66.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints66.gridheight = 1;
                gridBagConstraints66.gridwidth = 6;
                gridBagConstraints66.gridx = 0;
                gridBagConstraints66.gridy = 22;
                gridBagConstraints66.ipadx = 0;
                gridBagConstraints66.ipady = 0;
                gridBagConstraints66.weightx = 0.0;
                gridBagConstraints66.weighty = 0.0;
                gridBagConstraints66.insets.bottom = 0;
                gridBagConstraints66.insets.left = 20;
                gridBagConstraints66.insets.right = 0;
                gridBagConstraints66.insets.top = 0;
                this.add(jTPtextpane11, gridBagConstraints66);

                GridBagConstraints gridBagConstraints67;
                gridBagConstraints67 = new GridBagConstraints();
                jTFE4AI4 = new JTextField("");
                jTFE4AI4.setName("E4AI4");
                jTFE4AI4.setColumns(4);
                jTFE4AI4.setToolTipText("4. \u00cdndice corrector de exceso");
                jTFE4AI4.getAccessibleContext().setAccessibleName("4. \u00cdndice corrector de exceso");
                    jTFE4AI4.getAccessibleContext().setAccessibleDescription("4. \u00cdndice corrector de exceso");
                gridBagConstraints67.anchor = GridBagConstraints.WEST;
                gridBagConstraints67.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints67.gridheight = 1;
                gridBagConstraints67.gridwidth = 1;
                gridBagConstraints67.gridx = 6;
                gridBagConstraints67.gridy = 22;
                gridBagConstraints67.ipadx = 0;
                gridBagConstraints67.ipady = 0;
                gridBagConstraints67.weightx = 0.0;
                gridBagConstraints67.weighty = 0.0;
                gridBagConstraints67.insets.bottom = 0;
                gridBagConstraints67.insets.left = 0;
                gridBagConstraints67.insets.right = 0;
                gridBagConstraints67.insets.top = 0;
                this.add(jTFE4AI4, gridBagConstraints67);

                GridBagConstraints gridBagConstraints68;
                gridBagConstraints68 = new GridBagConstraints();
                jTPtextpane12 = new JTextPaneRaya();
                jTPtextpane12.setFormato(0,false,true,false,false);
                jTPtextpane12.setName("textpane12");
                jTPtextpane12.setText("5. \u00cdndice corrector por inicio de nueva actividad");
                jTPtextpane12.setEditable(false);
                jTPtextpane12.setFocusCycleRoot(false);
                jTPtextpane12.setFocusable(false);
                jTPtextpane12.setRequestFocusEnabled(false);
                jTPtextpane12.setOpaque(false);
                jTPtextpane12.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints68.anchor = GridBagConstraints.WEST;
                gridBagConstraints68.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints68.gridheight = 1;
                gridBagConstraints68.gridwidth = 6;
                gridBagConstraints68.gridx = 0;
                gridBagConstraints68.gridy = 23;
                gridBagConstraints68.ipadx = 0;
                gridBagConstraints68.ipady = 0;
                gridBagConstraints68.weightx = 0.0;
                gridBagConstraints68.weighty = 0.0;
                gridBagConstraints68.insets.bottom = 0;
                gridBagConstraints68.insets.left = 20;
                gridBagConstraints68.insets.right = 0;
                gridBagConstraints68.insets.top = 0;
                this.add(jTPtextpane12, gridBagConstraints68);

                GridBagConstraints gridBagConstraints69;
                gridBagConstraints69 = new GridBagConstraints();
                jTFE4AI5 = new JTextField("");
                jTFE4AI5.setName("E4AI5");
                jTFE4AI5.setColumns(4);
                jTFE4AI5.setToolTipText("5. \u00cdndice corrector por inicio de nueva actividad");
                jTFE4AI5.getAccessibleContext().setAccessibleName("5. \u00cdndice corrector por inicio de nueva actividad");
                    jTFE4AI5.getAccessibleContext().setAccessibleDescription("5. \u00cdndice corrector por inicio de nueva actividad");
                gridBagConstraints69.anchor = GridBagConstraints.WEST;
                gridBagConstraints69.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints69.gridheight = 1;
                gridBagConstraints69.gridwidth = 1;
                gridBagConstraints69.gridx = 6;
                gridBagConstraints69.gridy = 23;
                gridBagConstraints69.ipadx = 0;
                gridBagConstraints69.ipady = 0;
                gridBagConstraints69.weightx = 0.0;
                gridBagConstraints69.weighty = 0.0;
                gridBagConstraints69.insets.bottom = 0;
                gridBagConstraints69.insets.left = 0;
                gridBagConstraints69.insets.right = 0;
                gridBagConstraints69.insets.top = 0;
                this.add(jTFE4AI5, gridBagConstraints69);

                // E4AR sits on row 31, the last row of the grid.
                GridBagConstraints gridBagConstraints70;
                gridBagConstraints70 = new GridBagConstraints();
                jTFE4AR = new JTextField("");
                jTFE4AR.setName("E4AR");
                jTFE4AR.setColumns(12);
                jTFE4AR.setToolTipText("Rendimiento neto reducido ( [164] - [165] )");
                jTFE4AR.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [164] - [165] )");
                jTFE4AR.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [164] - [165] )");
                gridBagConstraints70.anchor = GridBagConstraints.WEST;
                gridBagConstraints70.fill = GridBagConstraints.NONE;
                gridBagConstraints70.gridheight = 1;
                gridBagConstraints70.gridwidth = 3;
                gridBagConstraints70.gridx = 5;
                gridBagConstraints70.gridy = 31;
                gridBagConstraints70.ipadx = 0;
                gridBagConstraints70.ipady = 0;
                gridBagConstraints70.weightx = 0.0;
                gridBagConstraints70.weighty = 0.0;
                gridBagConstraints70.insets.bottom = 0;
                gridBagConstraints70.insets.left = 0;
                gridBagConstraints70.insets.right = 0;
                gridBagConstraints70.insets.top = 0;
                this.add(jTFE4AR, gridBagConstraints70);

                GridBagConstraints gridBagConstraints71;
                gridBagConstraints71 = new GridBagConstraints();
                // Box 151 labels the heading field, in column 2 of row 1.
                jLBlabel0 = new JLabel("151");
                jLBlabel0.setName("label0");
                jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel0.setFocusCycleRoot(false);
                jLBlabel0.setFocusable(false);
                jLBlabel0.setRequestFocusEnabled(false);
                jLBlabel0.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints71.anchor = GridBagConstraints.EAST;
                gridBagConstraints71.fill = GridBagConstraints.NONE;
                gridBagConstraints71.gridheight = 1;
                gridBagConstraints71.gridwidth = 1;
                gridBagConstraints71.gridx = 2;
                gridBagConstraints71.gridy = 1;
                gridBagConstraints71.ipadx = 0;
                gridBagConstraints71.ipady = 0;
                gridBagConstraints71.weightx = 0.0;
                gridBagConstraints71.weighty = 0.0;
                gridBagConstraints71.insets.bottom = 0;
                gridBagConstraints71.insets.left = 0;
                gridBagConstraints71.insets.right = 0;
                gridBagConstraints71.insets.top = 0;
                jLBlabel0.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel0, gridBagConstraints71);

                GridBagConstraints gridBagConstraints72;
                gridBagConstraints72 = new GridBagConstraints();
                // Row labels 1 to 7 in column 0 number the module rows 6 to 12, matching the
                // module number passed to mostrarDialogo.
                jLBlabel22 = new JLabel(" 1 ");
                jLBlabel22.setName("label22");
                jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel22.setFocusCycleRoot(false);
                jLBlabel22.setFocusable(false);
                jLBlabel22.setRequestFocusEnabled(false);
                jLBlabel22.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints72.anchor = GridBagConstraints.EAST;
                gridBagConstraints72.fill = GridBagConstraints.NONE;
                gridBagConstraints72.gridheight = 1;
                gridBagConstraints72.gridwidth = 1;
                gridBagConstraints72.gridx = 0;
                gridBagConstraints72.gridy = 6;
                gridBagConstraints72.ipadx = 0;
                gridBagConstraints72.ipady = 0;
                gridBagConstraints72.weightx = 0.0;
                gridBagConstraints72.weighty = 0.0;
                gridBagConstraints72.insets.bottom = 0;
                gridBagConstraints72.insets.left = 0;
                gridBagConstraints72.insets.right = 0;
                gridBagConstraints72.insets.top = 0;
                jLBlabel22.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel22, gridBagConstraints72);

                GridBagConstraints gridBagConstraints73;
                gridBagConstraints73 = new GridBagConstraints();
                jLBlabel23 = new JLabel(" 2 ");
                jLBlabel23.setName("label23");
                jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel23.setFocusCycleRoot(false);
                jLBlabel23.setFocusable(false);
                jLBlabel23.setRequestFocusEnabled(false);
                jLBlabel23.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints73.anchor = GridBagConstraints.EAST;
                gridBagConstraints73.fill = GridBagConstraints.NONE;
                gridBagConstraints73.gridheight = 1;
                gridBagConstraints73.gridwidth = 1;
                gridBagConstraints73.gridx = 0;
                gridBagConstraints73.gridy = 7;
                gridBagConstraints73.ipadx = 0;
                gridBagConstraints73.ipady = 0;
                gridBagConstraints73.weightx = 0.0;
                gridBagConstraints73.weighty = 0.0;
                gridBagConstraints73.insets.bottom = 0;
                gridBagConstraints73.insets.left = 0;
                gridBagConstraints73.insets.right = 0;
                gridBagConstraints73.insets.top = 0;
                jLBlabel23.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel23, gridBagConstraints73);

                GridBagConstraints gridBagConstraints74;
                gridBagConstraints74 = new GridBagConstraints();
                jLBlabel24 = new JLabel(" 3 ");
                jLBlabel24.setName("label24");
                jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel24.setFocusCycleRoot(false);
                jLBlabel24.setFocusable(false);
                jLBlabel24.setRequestFocusEnabled(false);
                jLBlabel24.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints74.anchor = GridBagConstraints.EAST;
                gridBagConstraints74.fill = GridBagConstraints.NONE;
                gridBagConstraints74.gridheight = 1;
                gridBagConstraints74.gridwidth = 1;
                gridBagConstraints74.gridx = 0;
                gridBagConstraints74.gridy = 8;
                gridBagConstraints74.ipadx = 0;
                gridBagConstraints74.ipady = 0;
                gridBagConstraints74.weightx = 0.0;
                gridBagConstraints74.weighty = 0.0;
                gridBagConstraints74.insets.bottom = 0;
                gridBagConstraints74.insets.left = 0;
                gridBagConstraints74.insets.right = 0;
                gridBagConstraints74.insets.top = 0;
                jLBlabel24.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel24, gridBagConstraints74);

                GridBagConstraints gridBagConstraints75;
                gridBagConstraints75 = new GridBagConstraints();
                jLBlabel25 = new JLabel(" 4 ");
                jLBlabel25.setName("label25");
                jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel25.setFocusCycleRoot(false);
                jLBlabel25.setFocusable(false);
                jLBlabel25.setRequestFocusEnabled(false);
                jLBlabel25.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints75.anchor = GridBagConstraints.EAST;
                gridBagConstraints75.fill = GridBagConstraints.NONE;
                gridBagConstraints75.gridheight = 1;
                gridBagConstraints75.gridwidth = 1;
                gridBagConstraints75.gridx = 0;
                gridBagConstraints75.gridy = 9;
                gridBagConstraints75.ipadx = 0;
                gridBagConstraints75.ipady = 0;
                gridBagConstraints75.weightx = 0.0;
                gridBagConstraints75.weighty = 0.0;
                gridBagConstraints75.insets.bottom = 0;
                gridBagConstraints75.insets.left = 0;
                gridBagConstraints75.insets.right = 0;
                gridBagConstraints75.insets.top = 0;
                jLBlabel25.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel25, gridBagConstraints75);

                GridBagConstraints gridBagConstraints76;
                gridBagConstraints76 = new GridBagConstraints();
                jLBlabel26 = new JLabel(" 5 ");
                jLBlabel26.setName("label26");
                jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel26.setFocusCycleRoot(false);
                jLBlabel26.setFocusable(false);
                jLBlabel26.setRequestFocusEnabled(false);
                jLBlabel26.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints76.anchor = GridBagConstraints.EAST;
                gridBagConstraints76.fill = GridBagConstraints.NONE;
                gridBagConstraints76.gridheight = 1;
                gridBagConstraints76.gridwidth = 1;
                gridBagConstraints76.gridx = 0;
                gridBagConstraints76.gridy = 10;
                gridBagConstraints76.ipadx = 0;
                gridBagConstraints76.ipady = 0;
                gridBagConstraints76.weightx = 0.0;
                gridBagConstraints76.weighty = 0.0;
                gridBagConstraints76.insets.bottom = 0;
                gridBagConstraints76.insets.left = 0;
                gridBagConstraints76.insets.right = 0;
                gridBagConstraints76.insets.top = 0;
                jLBlabel26.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel26, gridBagConstraints76);

                GridBagConstraints gridBagConstraints77;
                gridBagConstraints77 = new GridBagConstraints();
                jLBlabel27 = new JLabel(" 6 ");
                jLBlabel27.setName("label27");
                jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel27.setFocusCycleRoot(false);
                jLBlabel27.setFocusable(false);
                jLBlabel27.setRequestFocusEnabled(false);
                jLBlabel27.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints77.anchor = GridBagConstraints.EAST;
                gridBagConstraints77.fill = GridBagConstraints.NONE;
                gridBagConstraints77.gridheight = 1;
                gridBagConstraints77.gridwidth = 1;
                gridBagConstraints77.gridx = 0;
                gridBagConstraints77.gridy = 11;
                gridBagConstraints77.ipadx = 0;
                gridBagConstraints77.ipady = 0;
                gridBagConstraints77.weightx = 0.0;
                gridBagConstraints77.weighty = 0.0;
                gridBagConstraints77.insets.bottom = 0;
                gridBagConstraints77.insets.left = 0;
                gridBagConstraints77.insets.right = 0;
                gridBagConstraints77.insets.top = 0;
                jLBlabel27.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel27, gridBagConstraints77);

                GridBagConstraints gridBagConstraints78;
                gridBagConstraints78 = new GridBagConstraints();
                jLBlabel28 = new JLabel(" 7 ");
                jLBlabel28.setName("label28");
                jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel28.setFocusCycleRoot(false);
                jLBlabel28.setFocusable(false);
                jLBlabel28.setRequestFocusEnabled(false);
                jLBlabel28.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints78.anchor = GridBagConstraints.EAST;
                gridBagConstraints78.fill = GridBagConstraints.NONE;
                gridBagConstraints78.gridheight = 1;
                gridBagConstraints78.gridwidth = 1;
                gridBagConstraints78.gridx = 0;
                gridBagConstraints78.gridy = 12;
                gridBagConstraints78.ipadx = 0;
                gridBagConstraints78.ipady = 0;
                gridBagConstraints78.weightx = 0.0;
                gridBagConstraints78.weighty = 0.0;
                gridBagConstraints78.insets.bottom = 0;
                gridBagConstraints78.insets.left = 0;
                gridBagConstraints78.insets.right = 0;
                gridBagConstraints78.insets.top = 0;
                jLBlabel28.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel28, gridBagConstraints78);

                GridBagConstraints gridBagConstraints79;
                gridBagConstraints79 = new GridBagConstraints();
                // Caption for E4AH on row 27; ipadx 15 adds width to its cell.
                jTPtextpane19 = new JTextPaneRaya();
                jTPtextpane19.setFormato(0,false,true,false,false);
                jTPtextpane19.setName("textpane19");
                jTPtextpane19.setText("Gastos extraordinarios por circunstancias excepcionales");
                jTPtextpane19.setEditable(false);
                jTPtextpane19.setFocusCycleRoot(false);
                jTPtextpane19.setFocusable(false);
                jTPtextpane19.setRequestFocusEnabled(false);
                jTPtextpane19.setOpaque(false);
                jTPtextpane19.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints79.anchor = GridBagConstraints.WEST;
                gridBagConstraints79.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints79.gridheight = 1;
                gridBagConstraints79.gridwidth = 4;
                gridBagConstraints79.gridx = 0;
                gridBagConstraints79.gridy = 27;
                gridBagConstraints79.ipadx = 15;
                gridBagConstraints79.ipady = 0;
                gridBagConstraints79.weightx = 0.0;
                gridBagConstraints79.weighty = 0.0;
                gridBagConstraints79.insets.bottom = 0;
                gridBagConstraints79.insets.left = 0;
                gridBagConstraints79.insets.right = 0;
                gridBagConstraints79.insets.top = 0;
                this.add(jTPtextpane19, gridBagConstraints79);

                GridBagConstraints gridBagConstraints80;
                gridBagConstraints80 = new GridBagConstraints();
                // Caption for the holder field on row 2, spanning columns 0 and 1.
                jTPtextpane23 = new JTextPaneRaya();
                jTPtextpane23.setFormato(0,false,true,false,false);
                jTPtextpane23.setName("textpane23");
                jTPtextpane23.setText("Contribuyente titular de la actividad");
                jTPtextpane23.setEditable(false);
                jTPtextpane23.setFocusCycleRoot(false);
                jTPtextpane23.setFocusable(false);
                jTPtextpane23.setRequestFocusEnabled(false);
                jTPtextpane23.setOpaque(false);
                jTPtextpane23.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints80.anchor = GridBagConstraints.CENTER;
                gridBagConstraints80.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints80.gridheight = 1;
                gridBagConstraints80.gridwidth = 2;
                gridBagConstraints80.gridx = 0;
                gridBagConstraints80.gridy = 2;
                gridBagConstraints80.ipadx = 0;
                gridBagConstraints80.ipady = 0;
                gridBagConstraints80.weightx = 0.0;
                gridBagConstraints80.weighty = 0.0;
                gridBagConstraints80.insets.bottom = 0;
                gridBagConstraints80.insets.left = 0;
                gridBagConstraints80.insets.right = 0;
                gridBagConstraints80.insets.top = 0;
                this.add(jTPtextpane23, gridBagConstraints80);

                GridBagConstraints gridBagConstraints81;
                gridBagConstraints81 = new GridBagConstraints();
                // Box 150 labels the holder field E4AT on row 2.
                jLBlabel29 = new JLabel("150");
                jLBlabel29.setName("label29");
                jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel29.setFocusCycleRoot(false);
                jLBlabel29.setFocusable(false);
                jLBlabel29.setRequestFocusEnabled(false);
                jLBlabel29.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints81.anchor = GridBagConstraints.EAST;
                gridBagConstraints81.fill = GridBagConstraints.NONE;
                gridBagConstraints81.gridheight = 1;
                gridBagConstraints81.gridwidth = 1;
                gridBagConstraints81.gridx = 2;
                gridBagConstraints81.gridy = 2;
                gridBagConstraints81.ipadx = 0;
                gridBagConstraints81.ipady = 0;
                gridBagConstraints81.weightx = 0.0;
                gridBagConstraints81.weighty = 0.0;
                gridBagConstraints81.insets.bottom = 0;
                gridBagConstraints81.insets.left = 0;
                gridBagConstraints81.insets.right = 0;
                gridBagConstraints81.insets.top = 0;
                jLBlabel29.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel29, gridBagConstraints81);

                GridBagConstraints gridBagConstraints82;
                gridBagConstraints82 = new GridBagConstraints();
                // E4AT is the holder of the activity, ten columns wide; this class only creates
                // and places it.
                jTFE4AT = new JTextField("");
                jTFE4AT.setName("E4AT");
                jTFE4AT.setColumns(10);
                jTFE4AT.setToolTipText("Contribuyente titular de la actividad");
                jTFE4AT.getAccessibleContext().setAccessibleName("Contribuyente titular de la actividad");
                    jTFE4AT.getAccessibleContext().setAccessibleDescription("Contribuyente titular de la actividad");
                gridBagConstraints82.anchor = GridBagConstraints.WEST;
                gridBagConstraints82.fill = GridBagConstraints.NONE;
                gridBagConstraints82.gridheight = 1;
                gridBagConstraints82.gridwidth = 2;
                gridBagConstraints82.gridx = 3;
                gridBagConstraints82.gridy = 2;
                gridBagConstraints82.ipadx = 0;
                gridBagConstraints82.ipady = 0;
                gridBagConstraints82.weightx = 0.0;
                gridBagConstraints82.weighty = 0.0;
                gridBagConstraints82.insets.bottom = 0;
                gridBagConstraints82.insets.left = 0;
                gridBagConstraints82.insets.right = 0;
                gridBagConstraints82.insets.top = 0;
                this.add(jTFE4AT, gridBagConstraints82);

                GridBagConstraints gridBagConstraints83;
                gridBagConstraints83 = new GridBagConstraints();
                // Two-segment caption: segment 0 holds the heading and segment 1 the formula shown
                // under it.
                jTPtextpane25 = new AEATJTextPane("textpane25",2);
                jTPtextpane25.setText(0,"Rendimiento neto reducido");
                jTPtextpane25.setFormato(0,3,false,false,false,false);
                jTPtextpane25.setText(1,"( [164] - [165] )");
                jTPtextpane25.setFormato(1,0,false,true,false,false);
                jTPtextpane25.setFocusCycleRoot(false);
                jTPtextpane25.setFocusable(false);
                jTPtextpane25.setRequestFocusEnabled(false);
                jTPtextpane25.setOpaque(false);
                jTPtextpane25.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints83.anchor = GridBagConstraints.CENTER;
                gridBagConstraints83.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints83.gridheight = 1;
                gridBagConstraints83.gridwidth = 4;
                gridBagConstraints83.gridx = 0;
                gridBagConstraints83.gridy = 31;
                gridBagConstraints83.ipadx = 0;
                gridBagConstraints83.ipady = 0;
                gridBagConstraints83.weightx = 0.0;
                gridBagConstraints83.weighty = 0.0;
                gridBagConstraints83.insets.bottom = 0;
                gridBagConstraints83.insets.left = 0;
                gridBagConstraints83.insets.right = 0;
                gridBagConstraints83.insets.top = 0;
                this.add(jTPtextpane25, gridBagConstraints83);

                GridBagConstraints gridBagConstraints84;
                gridBagConstraints84 = new GridBagConstraints();
                jTPtextpane26 = new AEATJTextPane("textpane26",2);
                jTPtextpane26.setText(0,"Rendimiento neto de la actividad");
                jTPtextpane26.setFormato(0,3,false,false,false,false);
                jTPtextpane26.setText(1,"( [161] - [166] - [149] - [162] + [163] )");
                jTPtextpane26.setFormato(1,0,false,true,false,false);
                jTPtextpane26.setFocusCycleRoot(false);
                jTPtextpane26.setFocusable(false);
                jTPtextpane26.setRequestFocusEnabled(false);
                jTPtextpane26.setOpaque(false);
                jTPtextpane26.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints84.anchor = GridBagConstraints.WEST;
                gridBagConstraints84.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints84.gridheight = 1;
                gridBagConstraints84.gridwidth = 4;
                gridBagConstraints84.gridx = 0;
                gridBagConstraints84.gridy = 29;
                gridBagConstraints84.ipadx = 0;
                gridBagConstraints84.ipady = 0;
                gridBagConstraints84.weightx = 0.0;
                gridBagConstraints84.weighty = 0.0;
                gridBagConstraints84.insets.bottom = 0;
                gridBagConstraints84.insets.left = 0;
                gridBagConstraints84.insets.right = 0;
                gridBagConstraints84.insets.top = 0;
                this.add(jTPtextpane26, gridBagConstraints84);

                GridBagConstraints gridBagConstraints85;
                gridBagConstraints85 = new GridBagConstraints();
                // Segment 1 is set to an empty string, so the module net yield caption shows only
                // its heading.
                jTPtextpane27 = new AEATJTextPane("textpane27",2);
                jTPtextpane27.setText(0,"Rendimiento neto de m\u00f3dulos");
                jTPtextpane27.setFormato(0,3,false,false,false,false);
                jTPtextpane27.setText(1,"");
                jTPtextpane27.setFormato(1,0,false,true,false,false);
                jTPtextpane27.setFocusCycleRoot(false);
                jTPtextpane27.setFocusable(false);
                jTPtextpane27.setRequestFocusEnabled(false);
                jTPtextpane27.setOpaque(false);
                jTPtextpane27.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints85.anchor = GridBagConstraints.WEST;
                gridBagConstraints85.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints85.gridheight = 1;
                gridBagConstraints85.gridwidth = 4;
                gridBagConstraints85.gridx = 0;
                gridBagConstraints85.gridy = 24;
                gridBagConstraints85.ipadx = 0;
                gridBagConstraints85.ipady = 0;
                gridBagConstraints85.weightx = 0.0;
                gridBagConstraints85.weighty = 0.0;
                gridBagConstraints85.insets.bottom = 0;
                gridBagConstraints85.insets.left = 0;
                gridBagConstraints85.insets.right = 0;
                gridBagConstraints85.insets.top = 10;
                this.add(jTPtextpane27, gridBagConstraints85);

                GridBagConstraints gridBagConstraints86;
                gridBagConstraints86 = new GridBagConstraints();
                // Section heading above the index rows; it and "Minoraciones:" use a different
                // first setFormato argument from the item captions.
                jTPtextpane30 = new JTextPaneRaya();
                jTPtextpane30.setFormato(3,false,false,false,false);
                jTPtextpane30.setName("textpane30");
                jTPtextpane30.setText("\u00cdndices correctores:");
                jTPtextpane30.setEditable(false);
                jTPtextpane30.setFocusCycleRoot(false);
                jTPtextpane30.setFocusable(false);
                jTPtextpane30.setRequestFocusEnabled(false);
                jTPtextpane30.setOpaque(false);
                jTPtextpane30.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints86.anchor = GridBagConstraints.WEST;
                gridBagConstraints86.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints86.gridheight = 1;
                gridBagConstraints86.gridwidth = 4;
                gridBagConstraints86.gridx = 0;
                gridBagConstraints86.gridy = 18;
                gridBagConstraints86.ipadx = 0;
                gridBagConstraints86.ipady = 0;
                gridBagConstraints86.weightx = 0.0;
                gridBagConstraints86.weighty = 0.0;
                gridBagConstraints86.insets.bottom = 0;
                gridBagConstraints86.insets.left = 0;
                gridBagConstraints86.insets.right = 0;
                gridBagConstraints86.insets.top = 0;
                this.add(jTPtextpane30, gridBagConstraints86);

                GridBagConstraints gridBagConstraints87;
                gridBagConstraints87 = new GridBagConstraints();
                jTPtextpane31 = new AEATJTextPane("textpane31",2);
                jTPtextpane31.setText(0,"Rendimiento neto minorado");
                jTPtextpane31.setFormato(0,3,false,false,false,false);
                jTPtextpane31.setText(1,"( [152] - [153] - [154] )");
                jTPtextpane31.setFormato(1,0,false,true,false,false);
                jTPtextpane31.setFocusCycleRoot(false);
                jTPtextpane31.setFocusable(false);
                jTPtextpane31.setRequestFocusEnabled(false);
                jTPtextpane31.setOpaque(false);
                jTPtextpane31.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints87.anchor = GridBagConstraints.WEST;
                gridBagConstraints87.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints87.gridheight = 1;
                gridBagConstraints87.gridwidth = 4;
                gridBagConstraints87.gridx = 0;
                gridBagConstraints87.gridy = 17;
                gridBagConstraints87.ipadx = 0;
                gridBagConstraints87.ipady = 0;
                gridBagConstraints87.weightx = 0.0;
                gridBagConstraints87.weighty = 0.0;
                gridBagConstraints87.insets.bottom = 0;
                gridBagConstraints87.insets.left = 0;
                gridBagConstraints87.insets.right = 0;
                gridBagConstraints87.insets.top = 0;
                this.add(jTPtextpane31, gridBagConstraints87);

                GridBagConstraints gridBagConstraints88;
                gridBagConstraints88 = new GridBagConstraints();
                jTPtextpane32 = new JTextPaneRaya();
                jTPtextpane32.setFormato(3,false,false,false,false);
                jTPtextpane32.setName("textpane32");
                jTPtextpane32.setText("Minoraciones:");
                jTPtextpane32.setEditable(false);
                jTPtextpane32.setFocusCycleRoot(false);
                jTPtextpane32.setFocusable(false);
                jTPtextpane32.setRequestFocusEnabled(false);
                jTPtextpane32.setOpaque(false);
                jTPtextpane32.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints88.anchor = GridBagConstraints.WEST;
                gridBagConstraints88.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints88.gridheight = 1;
                gridBagConstraints88.gridwidth = 4;
                gridBagConstraints88.gridx = 0;
                gridBagConstraints88.gridy = 14;
                gridBagConstraints88.ipadx = 0;
                gridBagConstraints88.ipady = 0;
                gridBagConstraints88.weightx = 0.0;
                gridBagConstraints88.weighty = 0.0;
                gridBagConstraints88.insets.bottom = 0;
                gridBagConstraints88.insets.left = 0;
                gridBagConstraints88.insets.right = 0;
                gridBagConstraints88.insets.top = 0;
                this.add(jTPtextpane32, gridBagConstraints88);

                GridBagConstraints gridBagConstraints89;
                gridBagConstraints89 = new GridBagConstraints();
                // Caption for the sum on row 13, with "(suma)" as its second segment.
                jTPtextpane33 = new AEATJTextPane("textpane33",2);
                jTPtextpane33.setText(0,"Rendimiento neto previo");
                jTPtextpane33.setFormato(0,3,false,false,false,false);
                jTPtextpane33.setText(1,"(suma)");
                jTPtextpane33.setFormato(1,0,false,true,false,false);
                jTPtextpane33.setFocusCycleRoot(false);
                jTPtextpane33.setFocusable(false);
                jTPtextpane33.setRequestFocusEnabled(false);
                jTPtextpane33.setOpaque(false);
                jTPtextpane33.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints89.anchor = GridBagConstraints.WEST;
                gridBagConstraints89.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints89.gridheight = 1;
                gridBagConstraints89.gridwidth = 4;
                gridBagConstraints89.gridx = 0;
                gridBagConstraints89.gridy = 13;
                gridBagConstraints89.ipadx = 0;
                gridBagConstraints89.ipady = 0;
                gridBagConstraints89.weightx = 0.0;
                gridBagConstraints89.weighty = 0.0;
                gridBagConstraints89.insets.bottom = 0;
                gridBagConstraints89.insets.left = 0;
                gridBagConstraints89.insets.right = 0;
                gridBagConstraints89.insets.top = 0;
                this.add(jTPtextpane33, gridBagConstraints89);

                GridBagConstraints gridBagConstraints90;
                gridBagConstraints90 = new GridBagConstraints();
				// Two-line caption for the cash-basis mark on row 3, spanning columns 0 and 1.
				jTPtextpane35 = new JTextPaneRaya();
                jTPtextpane35.setFormato(0,false,true,false,false);
                jTPtextpane35.setName("textpane35");
                jTPtextpane35.setText("Si para la imputaci\u00f3n temporal de los rendimientos opta por la\naplicaci\u00f3n del criterio de cobros y pagos, consigne una \"X\"");
                jTPtextpane35.setEditable(false);
                jTPtextpane35.setFocusCycleRoot(false);
                jTPtextpane35.setFocusable(false);
                jTPtextpane35.setRequestFocusEnabled(false);
                jTPtextpane35.setOpaque(false);
                jTPtextpane35.setVerifyInputWhenFocusTarget(false);

                gridBagConstraints90.anchor = GridBagConstraints.WEST;
                gridBagConstraints90.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints90.gridheight = 1;
                gridBagConstraints90.gridwidth = 2;
                gridBagConstraints90.gridx = 0;
                gridBagConstraints90.gridy = 3;
                gridBagConstraints90.ipadx = 20;
                gridBagConstraints90.ipady = 0;
                gridBagConstraints90.weightx = 0.0;
                gridBagConstraints90.weighty = 0.0;
                gridBagConstraints90.insets.bottom = 0;
                gridBagConstraints90.insets.left = 0;
                gridBagConstraints90.insets.right = 0;
                gridBagConstraints90.insets.top = 0;
                this.add(jTPtextpane35, gridBagConstraints90);

                GridBagConstraints gridBagConstraints91;
                gridBagConstraints91 = new GridBagConstraints();
                // Box 280 labels the cash-basis mark on row 3; its 15-pixel top inset matches the
                // one on E4ITEO.
                jLBlabel31 = new JLabel("280");
                jLBlabel31.setName("label31");
                jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel31.setFocusCycleRoot(false);
                jLBlabel31.setFocusable(false);
                jLBlabel31.setRequestFocusEnabled(false);
                jLBlabel31.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints91.anchor = GridBagConstraints.EAST;
                gridBagConstraints91.fill = GridBagConstraints.NONE;
                gridBagConstraints91.gridheight = 1;
                gridBagConstraints91.gridwidth = 1;
                gridBagConstraints91.gridx = 2;
                gridBagConstraints91.gridy = 3;
                gridBagConstraints91.ipadx = 0;
                gridBagConstraints91.ipady = 0;
                gridBagConstraints91.weightx = 0.0;
                gridBagConstraints91.weighty = 0.0;
                gridBagConstraints91.insets.bottom = 0;
                gridBagConstraints91.insets.left = 0;
                gridBagConstraints91.insets.right = 0;
                gridBagConstraints91.insets.top = 15;
                jLBlabel31.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel31, gridBagConstraints91);

                GridBagConstraints gridBagConstraints92;
                gridBagConstraints92 = new GridBagConstraints();
                jTFE4ITEO = new JTextField("");
                jTFE4ITEO.setName("E4ITEO");
                jTFE4ITEO.setColumns(2);
                jTFE4ITEO.setToolTipText("Si para la imputaci\u00f3n temporal de los rendimientos opta por la aplicaci\u00f3n del criterio de cobros y pagos, consigne una \"X\"");
                jTFE4ITEO.getAccessibleContext().setAccessibleName("Si para la imputaci\u00f3n temporal de los rendimientos opta por la aplicaci\u00f3n del criterio de cobros y pagos, consigne una \"X\"");
                    jTFE4ITEO.getAccessibleContext().setAccessibleDescription("Si para la imputaci\u00f3n temporal de los rendimientos opta por la aplicaci\u00f3n del criterio de cobros y pagos, consigne una \"X\"");
                gridBagConstraints92.anchor = GridBagConstraints.WEST;
                gridBagConstraints92.fill = GridBagConstraints.NONE;
                gridBagConstraints92.gridheight = 1;
                gridBagConstraints92.gridwidth = 1;
                gridBagConstraints92.gridx = 3;
                gridBagConstraints92.gridy = 3;
                gridBagConstraints92.ipadx = 0;
                gridBagConstraints92.ipady = 0;
                gridBagConstraints92.weightx = 0.0;
                gridBagConstraints92.weighty = 0.0;
                gridBagConstraints92.insets.bottom = 0;
                gridBagConstraints92.insets.left = 0;
                gridBagConstraints92.insets.right = 0;
                gridBagConstraints92.insets.top = 15;
                this.add(jTFE4ITEO, gridBagConstraints92);

                GridBagConstraints gridBagConstraints93;
                gridBagConstraints93 = new GridBagConstraints();
                // Note spanning all eight columns of row 4, between the cash-basis mark and the
                // module headers.
                jTPtextpane36 = new AEATJTextPane("textpane36",2);
                jTPtextpane36.setText(0,"Atenci\u00f3n:");
                jTPtextpane36.setFormato(0,3,false,false,false,false);
                jTPtextpane36.setText(1,"la opci\u00f3n se referir\u00e1 necesariamente a todas las actividades del mismo titular.");
                jTPtextpane36.setFormato(1,0,false,false,false,false);
                jTPtextpane36.setFocusCycleRoot(false);
                jTPtextpane36.setFocusable(false);
                jTPtextpane36.setRequestFocusEnabled(false);
                jTPtextpane36.setOpaque(false);
                jTPtextpane36.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints93.anchor = GridBagConstraints.WEST;
                gridBagConstraints93.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints93.gridheight = 1;
                gridBagConstraints93.gridwidth = 8;
                gridBagConstraints93.gridx = 0;
                gridBagConstraints93.gridy = 4;
                gridBagConstraints93.ipadx = 0;
                gridBagConstraints93.ipady = 0;
                gridBagConstraints93.weightx = 0.0;
                gridBagConstraints93.weighty = 0.0;
                gridBagConstraints93.insets.bottom = 0;
                gridBagConstraints93.insets.left = 0;
                gridBagConstraints93.insets.right = 0;
                gridBagConstraints93.insets.top = 0;
                this.add(jTPtextpane36, gridBagConstraints93);

                GridBagConstraints gridBagConstraints94;
                gridBagConstraints94 = new GridBagConstraints();
                // Lorca caption on row 26; ipadx 20 adds width to its cell.
                jTPtextpane37 = new JTextPaneRaya();
                jTPtextpane37.setFormato(0,false,true,false,false);
                jTPtextpane37.setName("textpane37");
                jTPtextpane37.setText("Reducci\u00f3n para actividades econ\u00f3micas desarrolladas en el t\u00e9rmino municipal \nde Lorca (Murcia)");
                jTPtextpane37.setEditable(false);
                jTPtextpane37.setFocusCycleRoot(false);
                jTPtextpane37.setFocusable(false);
                jTPtextpane37.setRequestFocusEnabled(false);
                jTPtextpane37.setOpaque(false);
                jTPtextpane37.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints94.anchor = GridBagConstraints.WEST;
                gridBagConstraints94.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints94.gridheight = 1;
                gridBagConstraints94.gridwidth = 4;
                gridBagConstraints94.gridx = 0;
                gridBagConstraints94.gridy = 26;
                gridBagConstraints94.ipadx = 20;
                gridBagConstraints94.ipady = 0;
                gridBagConstraints94.weightx = 0.0;
                gridBagConstraints94.weighty = 0.0;
                gridBagConstraints94.insets.bottom = 0;
                gridBagConstraints94.insets.left = 0;
                gridBagConstraints94.insets.right = 0;
                gridBagConstraints94.insets.top = 0;
                this.add(jTPtextpane37, gridBagConstraints94);

                GridBagConstraints gridBagConstraints95;
                gridBagConstraints95 = new GridBagConstraints();
                // Box 149 on row 26, with the 10-pixel top inset shared by LORCA.
                jLBlabel32 = new JLabel("149");
                jLBlabel32.setName("label32");
                jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel32.setFocusCycleRoot(false);
                jLBlabel32.setFocusable(false);
                jLBlabel32.setRequestFocusEnabled(false);
                jLBlabel32.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints95.anchor = GridBagConstraints.EAST;
                gridBagConstraints95.fill = GridBagConstraints.NONE;
                gridBagConstraints95.gridheight = 1;
                gridBagConstraints95.gridwidth = 1;
                gridBagConstraints95.gridx = 4;
                gridBagConstraints95.gridy = 26;
                gridBagConstraints95.ipadx = 0;
                gridBagConstraints95.ipady = 0;
                gridBagConstraints95.weightx = 0.0;
                gridBagConstraints95.weighty = 0.0;
                gridBagConstraints95.insets.bottom = 0;
                gridBagConstraints95.insets.left = 0;
                gridBagConstraints95.insets.right = 0;
                gridBagConstraints95.insets.top = 10;
                jLBlabel32.setBorder(new LineBorder(Color.black));
                this.add(jLBlabel32, gridBagConstraints95);
                			
					GridBagConstraints gridBagConstraints96;
					gridBagConstraints96 = new GridBagConstraints();
					// The LORCA field spans a single column, unlike the three-column amount fields
					// above it.
					jTFLORCA = new JTextField("");
					jTFLORCA.setName("LORCA");
					jTFLORCA.setColumns(12);
					jTFLORCA.setToolTipText("Reducci\u00f3n para actividades econ\u00f3micas desarrolladas en el t\u00e9rmino municipal de Lorca (Murcia)");
					jTFLORCA.getAccessibleContext().setAccessibleName("Reducci\u00f3n para actividades econ\u00f3micas desarrolladas en el t\u00e9rmino municipal de Lorca (Murcia)");
					jTFLORCA.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n para actividades econ\u00f3micas desarrolladas en el t\u00e9rmino municipal de Lorca (Murcia)");
					gridBagConstraints96.anchor = GridBagConstraints.WEST;
					gridBagConstraints96.fill = GridBagConstraints.NONE;
					gridBagConstraints96.gridheight = 1;
					gridBagConstraints96.gridwidth = 1;
					gridBagConstraints96.gridx = 5;
					gridBagConstraints96.gridy = 26;
					gridBagConstraints96.ipadx = 0;
					gridBagConstraints96.ipady = 0;
					gridBagConstraints96.weightx = 0.0;
					gridBagConstraints96.weighty = 0.0;
					gridBagConstraints96.insets.bottom = 0;
					gridBagConstraints96.insets.left = 0;
					gridBagConstraints96.insets.right = 0;
					gridBagConstraints96.insets.top = 10;
					this.add(jTFLORCA, gridBagConstraints96);
    }


    /*--------------------------------------------------------------------
      -------------------------Métodos auxiliares-------------------------
      --------------------------------------------------------------------*/

    /**
     * Muestra el diálogo asociado a un módulo.
     */
    public void mostrarDialogo(int numeroModulo) throws ExceptionMotor, Exception{
    	// Opens the dialog for module numeroModulo, 1 to 7, of the current activity: it reads the
    	// activity's IAE id and the module's dialog name, ensures record numeroModulo of ModuloObj
    	// exists, shows the dialog against that record, then restores focus and the DATO position.
    	IMotor motor = Aplicacion.getMotorReglas();
    	// IDIAE is used here only to look up the module id, and through it the titles, in the
    	// module tables.
    	String idIAE = motor.obtenerPartidaString("IDIAE");
    	// The dialog name comes from WMOD01 to WMOD07; for numeroModulo 3 the key is "WMOD03".
    	String dialogo = motor.obtenerPartidaString("WMOD0"+numeroModulo);
    	String epigrafe = "";
    	// For module 3 this builds "ModuloObj[3]", the tail of the route handed to the dialogs.
    	String ruta = "ModuloObj["+numeroModulo+"]";
    	// When ModuloObj already has at least numeroModulo records, move goes there and its result
    	// replaces posicion; otherwise posicion stays at the record count.
    	long posicion = motor.recordCount("ModuloObj");
    	if(posicion>=numeroModulo){
    		posicion = motor.move("ModuloObj",numeroModulo);
    	}
    	// Missing records are appended one at a time until the returned position equals
    	// numeroModulo. Example: count 1 and module 3 append records 2 and 3. A returned 0 means
    	// the append failed; APP003 is shown and no dialog opens, and records already appended
    	// stay.
    	if(posicion!=numeroModulo){
    		while(posicion!=numeroModulo){
    			posicion = motor.anniadirRegistro("ModuloObj");
    			if(posicion==0){
    				new JMensajesProperties("APP003").muestraMensaje();
    				return;
    			}
    		}
    	}
    	// A fresh move puts the cursor on record numeroModulo whether it was reached by moving or
    	// by appending.
    	motor.move("ModuloObj",numeroModulo);
    	// The gestor's current index completes the route. Example: index 2 and module 3 give
    	// "E2REGESTOBJ/DATO[2]/ModuloObj[3]".
    	int idx = mgComponentes.posicion();
    	String rutaReglas = "E2REGESTOBJ/DATO[" + Integer.toString (idx) + "]/" + ruta;

    	// The suffix, for example "E4AU3", is set statically on JDialogo before any dialog is
    	// built, so it applies to whichever dialog is created next.
    	String nombreModulo = "E4AU" + numeroModulo;
    	// dameIDModulo returns 0 when no module row matches or the query fails.
    	double id_modulo = dameIDModulo(idIAE,numeroModulo);
        ArrayList <String> titulos = new ArrayList <String> ();
        // dameTitulos gives title then units from the first matching row. With no row the list is
        // empty and get(0) throws; the calling listener logs it and no dialog opens.
        titulos = dameTitulos(id_modulo);
        String texto1 = titulos.get(0);
        String texto2 = titulos.get(1);
        JDialogo.setsSufijo(nombreModulo);
        // Dispatch by dialog name. VMOD01 gets route and title; VMOD02 route, title and units;
        // VMOD03 route, units and title in that order; VMOD04 title, with units set statically;
        // VMOD05 and VMOD06 title only; VMOD08 title and module id. Any other name opens nothing
        // but still reaches the refocus and restore steps.
        if(dialogo.equals("VMOD01")){
        	JDlgVMOD01 dlg = new JDlgVMOD01(rutaReglas,texto1);
            dlg.setSTitulo(texto1);
            // bCambiarTitulo is a static flag on JDialogo and is cleared in every branch after the
            // dialog is built; VMOD01 also gets its title set explicitly.
            JDialogo.setbCambiarTitulo(false);
            // The dialog is hidden first and shown by visualizarDialogo with the module help
            // topic; dispose runs once that call returns. Unlike the other branches, VMOD01 is not
            // made modal here.
            dlg.setVisible(false);
            AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
            dlg.dispose();
        }
        else{
        	if(dialogo.equals("VMOD02")){
        		JDlgVMOD02 dlg = new JDlgVMOD02(rutaReglas,texto1,texto2);
        		JDialogo.setbCambiarTitulo(false);
        		// Modal is set before the dialog is handed to visualizarDialogo.
        		dlg.setModal(true);
        		dlg.setVisible(false);
        		AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        		dlg.dispose();
            }
        	else{
        		if(dialogo.equals("VMOD03")){
        			// VMOD03 receives units before title, the reverse of VMOD02's argument order.
        			JDlgVMOD03 dlg = new JDlgVMOD03(rutaReglas,texto2,texto1);
        			JDialogo.setbCambiarTitulo(false);
        			dlg.setModal(true);
        			dlg.setVisible(false);
        			AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        			dlg.dispose();
        		}
        		else{
        			if(dialogo.equals("VMOD04")){
        				JDlgVMOD04 dlg = new JDlgVMOD04(texto1);
        				JDialogo.setbCambiarTitulo(false);
        				// VMOD04's units go through a static setter after construction and before
        				// display.
        				JDlgVMOD04.setmsUnidades(texto2);
        				dlg.setModal(true);
        				dlg.setVisible(false);
        				AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        				dlg.dispose();
        			}
        			else{
        				if(dialogo.equals("VMOD05")){
        					JDlgVMOD05 dlg = new JDlgVMOD05(texto1);
        					JDialogo.setbCambiarTitulo(false);
        					dlg.setModal(true);
        					dlg.setVisible(false);
        					AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        					dlg.dispose();
        				}
        				else{
        					if(dialogo.equals("VMOD06")){
        						JDlgVMOD06 dlg = new JDlgVMOD06(texto1);
        						JDialogo.setbCambiarTitulo(false);
        						dlg.setModal(true);
        						dlg.setVisible(false);
        						AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        						dlg.dispose();
        					}
        					else{
        						if(dialogo.equals("VMOD08")){
        							// VMOD08 is the only dialog given the numeric module id, which
        							// is 0 if dameIDModulo found none.
        							JDlgVMOD08 dlg = new JDlgVMOD08(texto1, id_modulo);
        							JDialogo.setbCambiarTitulo(false);
        							dlg.setModal(true);
        							dlg.setVisible(false);
        							AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        							dlg.dispose();
        						}
        					}
        				}
        			}
        		}
        	}
        }
    	// Focus returns to the unit field of the module just shown; a number outside 1 to 7 leaves
    	// focus unchanged.
    	switch (numeroModulo){
		case 1:
			lvE4AU1.requestFocusInWindow();
	    	break;
		case 2:
			lvE4AU2.requestFocusInWindow();
	    	break;
		case 3:
			lvE4AU3.requestFocusInWindow();
	    	break;
		case 4:
			lvE4AU4.requestFocusInWindow();
	    	break;
		case 5:
			lvE4AU5.requestFocusInWindow();
	    	break;
		case 6:
			lvE4AU6.requestFocusInWindow();
	    	break;
		case 7:
			lvE4AU7.requestFocusInWindow();
	    	break;
    	}

        // The activity index captured before the dialog is restored in both the engine and the
        // gestor, since the ModuloObj moves above ran beneath that record.
        motor.move("E2REGESTOBJ/DATO", idx);
        mgComponentes.irA(idx);
	}

    /**
     * Damos el ID del módulo para una línea de actividad y un número de orden de módulo dados.
     * @param idIAE identificador de la actividad
     * @param ordenmod número de orden del módulo
     * @return el ID del módulo.
     */
    private double dameIDModulo(String idIAE,int ordenmod){
        // Zero is returned when no row matches or the query fails.
        double idModulo = 0;
        try{
            ResultSet resulTable;
            // The filter is built as text. idIAE "12" and module 3 give "ID_IAE = 12 AND ORDENMOD
            // = '3'", with the IAE id unquoted and the order number quoted.
            String consulta = "ID_IAE = "+idIAE;
            consulta+=" AND ORDENMOD = '";
            // The unary plus applies to the int, so the module number is appended as decimal
            // digits before the closing quote.
            consulta+=+ordenmod+"'";
            // The third argument, an ordering clause where esActividadDe3 uses it, is empty here.
            resulTable = acceso.dameTabla("IRPFMOD", consulta, "");
            // The loop keeps overwriting idModulo, so with several matching rows the last one read
            // wins.
            while (resulTable.next()) {
            	idModulo = resulTable.getDouble("ID_MODULO");
            }
        }catch(Exception e){
                // Errors are logged and the default 0 is returned.
                AEATLogger.getLogger().fatal(e);
        }
        return idModulo;
    }

    /**
     * Shared by module 1's button and key listeners. It opens the dialog only while the unit
     * field's text is editable, so a disabled row ignores both clicks and keystrokes; exceptions
     * propagate to the listener, which logs them.
     */
    private void jBtVentana1ActionPerformed () throws ExceptionMotor, Exception {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU1.texto().isEditable()){
    		mostrarDialogo(1);
    	}
    }

    /**
     * Module 2 counterpart, with the same editability check before calling mostrarDialogo(2).
     */
    private void jBtVentana2ActionPerformed () throws ExceptionMotor, Exception {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU2.texto().isEditable()){
    		mostrarDialogo(2);
    	}
    }

    /**
     * Module 3 counterpart, calling mostrarDialogo(3) only while its unit text is editable.
     */
    private void jBtVentana3ActionPerformed () throws ExceptionMotor, Exception {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU3.texto().isEditable()){
    		mostrarDialogo(3);
    	}
    }

    /**
     * Module 4 counterpart, calling mostrarDialogo(4) only while its unit text is editable.
     */
    private void jBtVentana4ActionPerformed () throws ExceptionMotor, Exception {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU4.texto().isEditable()){
    		mostrarDialogo(4);
    	}
    }

    /**
     * Module 5 counterpart, calling mostrarDialogo(5) only while its unit text is editable.
     */
    private void jBtVentana5ActionPerformed () throws ExceptionMotor, Exception {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU5.texto().isEditable()){
    		mostrarDialogo(5);
    	}
    }

    /**
     * Module 6 counterpart, calling mostrarDialogo(6) only while its unit text is editable.
     */
    private void jBtVentana6ActionPerformed () throws ExceptionMotor, Exception {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU6.texto().isEditable()){
    		mostrarDialogo(6);
    	}
    }

    /**
     * Module 7 counterpart, calling mostrarDialogo(7) only while its unit text is editable.
     */
    private void jBtVentana7ActionPerformed () throws ExceptionMotor, Exception {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU7.texto().isEditable()){
    		mostrarDialogo(7);
    	}
    }

    // Mostrar el diálogo de MIRA.
    private void jBMIRAActionPerformed() throws ExceptionMotor {
    	// Chooses the information dialog from the activity's IDIAE, read from the engine of the
    	// current declaration; a joint unit declaration shows the DECCON message instead.
    	String sActEcon = "";
    	// The model-functions interface from getMotor is cast to FuncionesRenta to reach the
    	// declaration helpers.
    	FuncionesRenta funciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
    	Declarantes tipoDec = null;
    	try{
    		// A failure to determine the declaration is logged, and tipoDec stays null.
    		tipoDec = funciones.cualDeclaracion ();
    	}catch(Exception e){
    		AEATLogger.getLogger().fatal(e);
    	}
    	// Reads go to the engine of that declaration, not to Aplicacion.getMotorReglas() as in
    	// mostrarDialogo.
    	IMotor motor = funciones.irDeclaracion (tipoDec);

    	// For UnidadFamiliar the method returns right after the DECCON message, so no dialog opens
    	// and focus is not moved.
    	if(tipoDec.equals(Declarantes.UnidadFamiliar)){
			new JMensajesProperties("DECCON").muestraMensaje();
			return;
		}


    	// A null IDIAE is treated as "0", which leads to the selector dialog.
    	sActEcon = motor.obtenerPartidaString ("IDIAE");

    	if (sActEcon == null) {
    	    sActEcon = "0";
    	}
    	// IDIAE must hold an integer string for parseInt.
    	int iAct = Integer.parseInt (sActEcon);
    	// Zero means no activity is identified yet, so the selector JDlgSelMod opens with "E2" and
    	// 1.
    	if (iAct == 0) {
    	    JDlgSelMod jdD = new JDlgSelMod("E2", 1);
    	    jdD.setModal(true);
    	    AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
    	    jdD.dispose();
    	} else
    	    if (iAct == 173) {
        		// IDIAE 173 opens JDlgMIRA02. The following checks map 175 and 178 to MIRA06, 143
        		// to MIRA04, 174 to MIRA03 and 227 to MIRA05; every other value opens MIRA01. All
        		// are modal, use the MIRA help topic and are disposed afterwards.
        		JDlgMIRA02 jdD = new JDlgMIRA02 ();
        		jdD.setModal(true);
        		AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
        		jdD.dispose();
    	    }else
    		if (iAct == 175 || iAct==178){
    		    JDlgMIRA06 jdD = new JDlgMIRA06();
    		    jdD.setModal(true);
    		    AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
    		    jdD.dispose();
    		} else
    	    if (iAct == 143) {
    	        JDlgMIRA04 jdD = new JDlgMIRA04 ();
    	        jdD.setModal(true);
    	        AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
    	        jdD.dispose();
    	    }else
        		if (iAct == 174) {
        		    JDlgMIRA03 jdD = new JDlgMIRA03 ();
        		    jdD.setModal(true);
        		    AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
        		    jdD.dispose();
        		}else
            	    if (iAct == 227) {
            	        JDlgMIRA05 jdD = new JDlgMIRA05 ();
            	        jdD.setModal(true);
            	        AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
            	        jdD.dispose();
            	    }else {
            	        JDlgMIRA01 jdD = new JDlgMIRA01 ();
            	        jdD.setModal(true);
            	        AEATHerramientas.visualizarDialogo(jdD,sHelpTopicMira);
            	        jdD.dispose();
    	    }
    	// Focus returns to the heading text after any of the dialogs.
    	lvE4AEP.texto().requestFocusInWindow();
    }

    /**
     * Recomputes states from engine values: the information button from E4AEP and the declaration
     * type, the seven unit fields from WMOD01 to WMOD07 and MIRAOK, and five dependent fields from
     * whether any unit field was enabled. It runs on heading focus changes, after a delete, on a
     * new record and on moving back.
     */
    public void habilitarBotones(){
    	FuncionesRenta funciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
		// Engine values here come from Aplicacion.getMotorReglas(), while the declaration type
		// comes from the model functions.
		IMotor motor = Aplicacion.getMotorReglas();
		String E4AEPPartida = motor.obtenerPartidaString("E4AEP");
		Declarantes tipoDec = null;
		try{
			tipoDec = funciones.cualDeclaracion ();
		}catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}
    	// Enabled only for a non-null, non-empty E4AEP whose first character is not a space,
    	// outside a joint unit declaration. Examples: "651" enables it; "" and " " disable it.
    	jBMIRA.setEnabled ((E4AEPPartida != null) &&
				(E4AEPPartida.length () > 0) &&
				(E4AEPPartida.charAt (0) != ' ') && !tipoDec.equals(Declarantes.UnidadFamiliar));


        String WMOD01Partida = motor.obtenerPartidaString("WMOD01");
        String WMOD02Partida = motor.obtenerPartidaString("WMOD02");
        String WMOD03Partida = motor.obtenerPartidaString("WMOD03");
        String WMOD04Partida = motor.obtenerPartidaString("WMOD04");
        String WMOD05Partida = motor.obtenerPartidaString("WMOD05");
        String WMOD06Partida = motor.obtenerPartidaString("WMOD06");
        String WMOD07Partida = motor.obtenerPartidaString("WMOD07");
        // MIRAOK equal to "false", ignoring case, blanks all seven dialog names, so every unit
        // field is disabled below. MIRAOK must not be null for this comparison.
        String MIRAOKPartida = motor.obtenerPartidaString("MIRAOK");
        if(MIRAOKPartida.equalsIgnoreCase("false")){
        	WMOD01Partida = "";
        	WMOD02Partida = "";
        	WMOD03Partida = "";
        	WMOD04Partida = "";
        	WMOD05Partida = "";
        	WMOD06Partida = "";
        	WMOD07Partida = "";
        }
        // rellena records whether at least one unit field was enabled.
        boolean rellena = false;
        // Unit field states are set only when at least one DATO record exists; otherwise they keep
        // their previous states and rellena stays false, disabling the dependent fields.
        if (motor.recordCount("E2REGESTOBJ/DATO") > 0) {
	    	 // 255 enables and 254 disables, as the engine comments here state. Example: WMOD01
	    	 // "VMOD02" with the others empty enables E4AU1, disables E4AU2 to E4AU7 and sets
	    	 // rellena.
	    	 if(WMOD01Partida != null && !WMOD01Partida.equals("")) {
	    		 motor.establecerEstado("E4AU1", 255); // Habilita el campo
	    	     rellena = true;
	    	 }
	    	 else
	    		 motor.establecerEstado("E4AU1", 254);

	    	if(WMOD02Partida != null && !WMOD02Partida.equals("")) {
		    	 motor.establecerEstado("E4AU2", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU2", 254);

	    	if(WMOD03Partida != null && !WMOD03Partida.equals("")) {
		    	 motor.establecerEstado("E4AU3", 255); // Habilita el campo
	    		 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU3", 254);

	    	if(WMOD04Partida != null && !WMOD04Partida.equals("")) {
		    	 motor.establecerEstado("E4AU4", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU4", 254);

	    	if(WMOD05Partida != null && !WMOD05Partida.equals("")) {
		    	 motor.establecerEstado("E4AU5", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU5", 254);

	    	if(WMOD06Partida != null && !WMOD06Partida.equals("")) {
		    	 motor.establecerEstado("E4AU6", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU6", 254);

	    	if(WMOD07Partida != null && !WMOD07Partida.equals("")) {
		    	 motor.establecerEstado("E4AU7", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU7", 254);
       }

	    // Si hay algún módulo relleno, habilitamos los campos de cálculo
	     if(rellena){
	    	 // Any enabled unit field enables E4AC, E4AH, E4AK, E4AM and E4ITEO; if none was
	    	 // enabled, all five are disabled together.
	    	 motor.establecerEstado("E4AC", 255); // Habilita el campo
	    	 motor.establecerEstado("E4AH", 255);
	    	 motor.establecerEstado("E4AK", 255);
	    	 motor.establecerEstado("E4AM", 255);
	    	 motor.establecerEstado("E4ITEO", 255);
		     }
	     else {
	    	 motor.establecerEstado("E4AC", 254);
	    	 motor.establecerEstado("E4AH", 254);
	    	 motor.establecerEstado("E4AK", 254);
	    	 motor.establecerEstado("E4AM", 254);
	    	 motor.establecerEstado("E4ITEO", 254);
	     }
    }

    /**
     * Obtenemos los campos título y unidades para un módulo.
     * @param idModulo ID del módulo
     * @return lista < título,unidades >.
     */
    private ArrayList <String> dameTitulos(double idModulo){
    	// Only the first matching row is read: DES_CORTA at index 0 as title, UNI at index 1 as
    	// units. With no row, or an exception while reading, the list is empty or partial.
    	ArrayList <String> datos = new ArrayList <String> ();
        ResultSet resulTable;
        // The double id is concatenated in Java's default form, so id 42 becomes "ID_MODULO =
        // 42.0".
        String consulta = "ID_MODULO = "+idModulo;
        // dameTabla runs outside the try, so only errors while reading rows are caught and logged
        // here.
        resulTable = acceso.dameTabla("MOD_E", consulta, "");
        try{
            if (resulTable.next()) {
            	datos.add (resulTable.getString("DES_CORTA"));
            	datos.add (resulTable.getString("UNI"));
            }
        }catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }
        return datos;
    }

    /*--------------------------------------------------------------------
      -------------------------Métodos de AEATContGestor------------------
      --------------------------------------------------------------------*/
    /**
     * M&eacute;todo para cargar la informaci&oacute;n de la ventana.
     */
    @Override
    public boolean cargar () throws Exception {
    	// Sets the heading field and MIRA states for the current declaration, then lets the gestor
    	// load the record data and refreshes the toolbar counter.
    	IMotor motor = null;
    	FuncionesRenta funciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
    	Declarantes tipoDec = null;
    	try{
    		tipoDec = funciones.cualDeclaracion ();
    	}catch(Exception e){
    		AEATLogger.getLogger().fatal(e);
    	}

    	// States are written to the engine of the current declaration.
    	motor = funciones.irDeclaracion (tipoDec);

    	// Outside a joint unit declaration the heading field is enabled and MIRA follows the same
    	// non-blank test habilitarBotones uses; in a joint one MIRA is disabled and the heading
    	// field's state is left as it was.
    	if(!tipoDec.equals(Declarantes.UnidadFamiliar)){
	    	motor.establecerEstado("E4AEP", 255); // Habilita el campo

	    	String E4AEPPartida = motor.obtenerPartidaString("E4AEP");
	        if (((E4AEPPartida != null) && (E4AEPPartida.length() > 0) && (E4AEPPartida.charAt(0) != ' '))) {
	            motor.establecerEstado("MIRA", 255); // Habilita el botón MIRA
	        } else {
	            motor.establecerEstado("MIRA", 254); // Deshabilita el boton MIRA
	        }
    	}
    	else motor.establecerEstado("MIRA", 254);
    	// The gestor's result is what cargar returns; every navigation method calls cargar after
    	// moving the gestor.
    	boolean salida = mgComponentes.cargar ();
    	// The counter text is recomputed after loading, so it shows the position just loaded.
    	toolBar.contadorRegistros.setText (toolBar.getTextoContadorRegistros ());
    	
		int centinela = 1;

		 tieneContenido();
		 return salida;
    }

    @Override
    public void setInitialFocus() throws ExceptionMotor {
    	// Focus goes to the heading launcher; the count returned by cambiaBotones is not used.
    	lvE4AEP.requestFocusInWindow();
		cambiaBotones();
    }

    /**
     * Prepara la información de la siguiente ventana para mostrarla al usuario.
     */
    @Override
    public boolean avanzar () throws ExceptionMotor, Exception {
    		// -1 from the gestor means no next record; nothing is reloaded and false is returned.
    		if (mgComponentes.avanzar () != -1) {
    			this.cargar();
    			cambiaBotones();
    			return true;
    		}
		return false;
    }

    /**
     * Borra el registro actual, si es que existe, tras pedir al usuario
     * que confirme el borrado.
     */
    @Override
    public boolean borrar() throws ExceptionMotor, Exception {
    	// Deletes the current activity after the DEC002 confirmation, where a 0 answer counts as
    	// confirmed, then recalculates and reloads both this panel and its parent.
    	IMotor motor = Aplicacion.getMotorReglas();
    	FuncionesRenta funciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();

        String rutaReglas = "";
    	boolean salida = true;
    	// Without a root pane the panel is not in a window, so no deletion is attempted and false
    	// is returned; cargar and refocus still run.
    	if(this.getRootPane () != null) {
    		// The calculator is created before asking, bound to the global engine, and used only
    		// if the deletion goes ahead.
    		CalculosE4 calc = new CalculosE4 (Aplicacion.getMotorReglas());

    		if(new JMensajesProperties("DEC002").muestraMensaje () == 0){
    			// INDICE_E2 is read before deleting because borrar changes the current record; it
    			// must parse as an integer.
    			int idx = Integer.parseInt (motor.obtenerPartidaString ("INDICE_E2"));

    			salida = mgComponentes.borrar ();

    			// In a joint filing the same activity is also removed from the UnidadFamiliar
    			// declaration: the current DATO pointer is saved, the family table is positioned
    			// where INDICE_E2 equals the saved index, the gestor deletes again only if that
    			// positioning succeeded, and the saved pointer is restored.
    			if(FuncionesRenta.isBConjunta (motor)){
    				rutaReglas = "E2REGESTOBJ/DATO";
    				Declarantes tipoDec = null;
    				try {
						tipoDec = funciones.cualDeclaracion ();
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e);
					}
    				// The pointer is read before the family table is positioned so the current
    				// declaration can be moved back afterwards.
    				long puntero = funciones.irDeclaracion (tipoDec).getPosicion (rutaReglas);
    				if(funciones.colocaMotorDeTablaEnPosicion (funciones.irDeclaracion (Declarantes.UnidadFamiliar), rutaReglas, "INDICE_E2", String.valueOf(idx))){
    					salida = mgComponentes.borrar ();
    				}
    				funciones.irDeclaracion (tipoDec).move (rutaReglas, puntero);
    			}
    			// Totals are recalculated with calculosE4("true") after the deletion, and then the
    			// parent panel, cast to JPanelE2RegEstimaObjetiva, is reloaded; the parent must be
    			// of that type.
    			calc.calculosE4("true");
    			((JPanelE2RegEstimaObjetiva) this.getParent ()).cargar();
    			cambiaBotones ();
    			habilitarBotones();
    		}else
    			salida=false;
    	}
    	else salida=false;
    	// Runs whatever the outcome, so the form shows the current record after a completed,
    	// cancelled or refused delete.
    	this.cargar ();
    	lvE4AEP.requestFocusInWindow();
    	return salida;
    }

    /**
     * Se mueve a un registro dado.
     *
     * @param posicion el registro al que deseamos avanzar.
     */
    @Override
    public boolean irA(int posicion) throws ExceptionMotor, Exception {
		// The gestor's result is returned, but cargar runs even when the move failed.
		boolean salida = mgComponentes.irA(posicion);
		this.cargar ();
		return salida;
	}

    /**
     * Lleva a la primera ventana.
     *
     * @return <code>boolean</code> indica si tuvo &eacute;xito la operaci&oacute;n.
     */
    @Override
    public boolean primera () throws ExceptionMotor, Exception {
    	// -1 from the gestor means failure; cargar runs in either case.
    	int salida = mgComponentes.primera ();
    	this.cargar ();

    	return (salida != -1);
    }

    /**
     * Lleva a la &uacute;ltima ventana.
     *
     * @return <code>boolean</code> indica si tuvo &eacute;xito la operaci&oacute;n.
     */
    @Override
    public boolean ultima () throws ExceptionMotor, Exception {
    	// -1 from the gestor means failure; cargar runs in either case.
    	int salida = mgComponentes.ultima ();
    	this.cargar ();
    	return (salida != -1);
    }

    /**
     * Prepara la ventana para la inserci&oacute;n de un nuevo objeto.
     */
    @Override
    public void nueva () throws ExceptionMotor, Exception {
		// A new record is created only when mgComponentes.hay(1) is true; otherwise the current
		// record is reloaded unchanged. States and focus are refreshed either way.
		if(mgComponentes.hay (1)) {
			mgComponentes.nueva();
		}
		this.cargar ();
    	habilitarBotones();
		setInitialFocus();
	}

    /**
     * Prepara la informaci&oacute;n de la anterior ventana para mostrarla al usuario.
	 *
     * @return <code>boolean</code> indica si tuvo &eacute;xito la operaci&oacute;n.
     */
	@Override
	public boolean retroceder () throws ExceptionMotor, Exception {
			// On a successful move back, cargar, cambiaBotones and habilitarBotones run, so unit
			// and dependent field states follow the record now shown.
			if (mgComponentes.retroceder () != -1) {
				this.cargar ();
				cambiaBotones();
				habilitarBotones();
				return true;
			}
		return false;
	}

    /**
     * Cambia los botones seg&uacute;n qu&eacute; acciones se
     * puedan usar en una ventana o en el gestor en general.
     */
	@Override
	public int cambiaBotones () throws ExceptionMotor {
		// Returns the gestor's count; every caller in this class discards it.
		return mgComponentes.cuantas ();
	}

	@Override
	public boolean getError(){
		return mgComponentes.getError ();
	}

    @Override
    public boolean tieneContenido () {
    	return mgComponentes.tieneContenido ();
    }

    /**
     * True only for a one-character string from "0" to "9": "7" gives true; "77", "" and " " give
     * false; null throws.
     */
    private boolean esdigito(String valor){
    	if (valor.equals("0") ||
			valor.equals("1") ||
			valor.equals("2") ||
			valor.equals("3") ||
			valor.equals("4") ||
			valor.equals("5") ||
			valor.equals("6") ||
			valor.equals("7") ||
			valor.equals("8") ||
			valor.equals("9")){
    		return true;
    	}else{
    		return false;
    	}
    }

    /**
     * Normalizes an IAE code after each keystroke. A short code ending in a dot loses the dot, a
     * code ending in a space becomes empty, and a longer code becomes three characters, a dot and
     * one more character, unless its first three characters are a sector. It needs a non-empty
     * string, which the key listener ensures by appending the typed character.
     */
    private String formateaEpigrafe(String epigrafe){

    	int fin = epigrafe.length();
    	// Codes of at most three characters ending in "." return at once without the dot: "65."
    	// gives "65" and "." gives "". Single-character codes not ending in a dot skip the
    	// trimming block.
    	if ((epigrafe.substring(fin-1,fin).equals(".") == true) && (fin <= 3)) {
    		return epigrafe.substring (0, fin - 1);
    	} else if (fin > 1) {
    		// Buscamos hasta donde tenemos que coger el nombre
	    		fin --;
	    		// fin now indexes the last character and evalua holds it. evalua is not reassigned
	    		// in the loop, so a trailing space runs fin down to 0 and the code becomes empty:
	    		// "651 " gives "". Otherwise the loop is skipped and the whole string is kept.
	    		String evalua = epigrafe.substring(fin, fin + 1);
	    		// Buscamos hasta el final del nombre, es decir donde deja de haber vacios en blanco
	    		while (fin != 0 && evalua.equals(" ")) {
	    			fin --;
	    			if (fin == 0) {
	    				// Si además después de un blanco hay número no vamos a decir que no es un texto válido
	    				if (esdigito(evalua) && !evalua.equals(" ")) {
	    					fin = 1;
	    					break;
	    				}
	    			}
	    		}
	    		if (fin > 0) {
	    			epigrafe = epigrafe.substring (0, fin + 1);
	    		} else{
	    			epigrafe = "";
	    		}
    	}

    	// Codes longer than three characters whose first three are not a three-character sector
    	// become those three, a dot and one character: "6512" gives "651.2", "651.23" gives
    	// "651.2", and "651." stays "651." because nothing follows the dot.
    	int tam = epigrafe.length();
		if (tam > 3 && !esActividadDe3(epigrafe.substring(0, 3))) {
			String nuevoEpigrafe = epigrafe.substring(0, 3) + ".";

    		// A dot already in position 3 is not doubled; the character after it is taken instead.
    		if (epigrafe.substring(3, 4).equals(".")){
    			if (tam>4)
    				nuevoEpigrafe = nuevoEpigrafe + epigrafe.substring(4, 5);
			}else{
				nuevoEpigrafe = nuevoEpigrafe + epigrafe.substring(3, 4);
			}
			epigrafe = nuevoEpigrafe;
		}
		else if(epigrafe.length()>=3 && esActividadDe3(epigrafe.substring(0, 3))){
			epigrafe = epigrafe.substring(0, 3);
		}

		return epigrafe;

    }

    /* Indica si el código de sector dado es de tres caracteres y figura
     * en la tabla de actividades con módulos.
     */

    boolean esActividadDe3(String cod_sector){
    	// Each call opens its own AccesoModulos, scans the IAEMOD_E rows with IRPF=1 ordered by
    	// sector and id, and stops at the first three-character COD_SECTOR equal to cod_sector,
    	// ignoring case. It returns false when nothing matches or the connection fails.
    	boolean sActividad = false;
    	// The field is set back to null at the end of every call, so this test holds on each call
    	// and no result is cached between keystrokes.
    	if(mAccesoModulos == null){
			mAccesoModulos = new AccesoModulos();
			if (mAccesoModulos.conectar()) {
				ResultSet resulTable = mAccesoModulos.dameTabla("IAEMOD_E",
													"IRPF=1","COD_SECTOR ASC, ID_IAE ASC");
				try {
					while (resulTable.next()) {
						String cod_sec = resulTable.getString("COD_SECTOR");
						// Sectors of any other length never match, so a longer table code equal to
						// cod_sector is ignored.
						if(cod_sec.length()==3 && cod_sector.equalsIgnoreCase(cod_sec)){
							sActividad=true;
							break;
						}
					}

				} catch (SQLException e) {
					// A read error is printed to standard error instead of the application logger,
					// and whatever was found so far is returned.
					e.printStackTrace();
				}

			}
		}

		// Disconnect and reset run even when conectar failed.
		mAccesoModulos.desconectar();
		mAccesoModulos = null;

		return sActividad;
	}
}
