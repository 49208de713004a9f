/*
 * Builds a Swing form for the IRPF payment step: a choice between paying in full or in two
 * instalments, the amount of the full payment or first instalment, and the payment method picked
 * from two combos filled from the local FPAGOE table. The constructor lays out a fixed 5-by-8
 * grid, then fills the combos, attaches a listener that keeps the code combo on the same index as
 * the description combo, and registers help topics. Loading, error and content checks are
 * delegated to an AEATListaConMotor list, while cargar re-aligns the description combo to the code
 * combo. Both combos hold a blank first entry followed by the table rows in ID_FORMAPAGO order, so
 * equal indexes mean the same payment method. rellenarCombosIdiomas rebuilds both lists and writes
 * the stored code and its matching description back to the engine.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * IRPF. Panel de fraccionamiento del pago e ingreso.
 */
public final class JPanelIngDevFrac
        extends JPanelRenta
        implements AEATcontenedores {

    /**
     * Identificador de serialización de la clase.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Acceso a la base de datos local.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    /**
     * Lista de componentes para control de valores.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Texto informativo sobre si se desea fraccionar el pago.
     * PosX=0
     * PosY=0
     */
    private JTextPaneRaya jTPtextpane0;
    /**
     * Texto informativo sobre la cuenta del ingreso.
     * PosX=0
     * PosY=4
     */
    private JTextPaneRaya jTPtextpane3;
    /**
     * Texto "Forma de pago:".
     * PosX=0
     * PosY=6
     */
    private JTextPaneRaya jTPtextpane5;
    /**
     * Texto informativo sobre el adeudo en cuenta.
     * PosX=0
     * PosY=7
     */
    private JTextPaneRaya jTPtextpane6;
    /**
     * Radio botón: NO FRACCIONA el pago.
     */
    private JRadioButton jRBY01;
    /**
     * Radio botón: SÍ FRACCIONA el pago en dos plazos.
     */
    private JRadioButton jRBY02;
    /**
     * Etiqueta de la casilla I1.
     */
    private JLabel jLBlabel1;
    /**
     * Caja de texto con el importe del ingreso (12 columnas).
     */
    private JTextField jTFY1PLAZO;
    /**
     * Combo con la descripción de la forma de pago.
     */
    private JComboBox jCBFPAGO;
    /**
     * Etiqueta de la casilla 1.
     */
    private JLabel jLBlabel2;
    /**
     * Etiqueta de la casilla 6.
     */
    private JLabel jLBlabel3;
    /**
     * JTextPane con 2 partes
     */
    private AEATJTextPane jTPtextpane7;
    /**
     * JTextPane con 2 partes
     */
    private AEATJTextPane jTPtextpane8;
    /**
     * JTextPane con 3 partes
     */
    private AEATJTextPane jTPtextpane9;
    /**
     * JTextPane con 2 partes: "Importe".
     * PosX=0
     * PosY=5
     */
    private AEATJTextPane jTPtextpane10;
    /**
     * Combo con el código de la forma de pago (FPAGOC).
     */
    private JComboBox jCBFPAGOC;

    /**
     * Constructor.
     * Llama a inicializacion de componentes.
     */
    public JPanelIngDevFrac() {
        super();
        // initComponents must run before initRestoComponentes and establecerAyuda, because both
        // use the combos, radio buttons and text field that it creates.
        initComponents();

        // Filling the combos and setting help share one guard, so a failed read or lookup is
        // logged and the panel is still built with its full grid; a failure in
        // initRestoComponentes also skips establecerAyuda.
        try {
            initRestoComponentes();
            establecerAyuda();
        } catch (Exception exception) {
            AEATLogger.getLogger().fatal(exception);
        }
    }

    /**
     * Establece la ayuda contextual para la pagina.
     */
    public void establecerAyuda() {
        try {
            // All five input controls get the same help topic, looked up again for each control;
            // any RuntimeException from a lookup stops the remaining assignments and initHelp, and
            // is caught below.
            this.jTFY1PLAZO.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda()
                    .getString("declaracinporelirpf"));
            this.jCBFPAGO.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda()
                    .getString("declaracinporelirpf"));
            this.jRBY01.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda()
                    .getString("declaracinporelirpf"));
            this.jRBY02.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda()
                    .getString("declaracinporelirpf"));
            this.jCBFPAGOC.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda()
                    .getString("declaracinporelirpf"));
            // Runs after every HELPTOPIC property has been set, so it is handed the panel with all
            // five topics in place.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException re) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la"
                    + " ayuda", re);
        }
    }

    /**
     * On a language change only the help topics are reapplied; the combo texts are rebuilt
     * separately by rellenarCombosIdiomas.
     */
    @Override()
    public void traducirPanel() {
        // ACTUALIZAMOS AYUDA
        establecerAyuda();
    }

    /**
     * Initializes the panel by calling all the methods to initialize the
     * components.
     */
    public void initComponents() {
        // tamx 5 and tamy 8 match the grid built below, whose columns run from gridx 0 to 4 (the
        // FPAGOC combo sits alone in column 4) and whose rows run from gridy 0 to 7.
        this.setName("JPanelIngDevFrac@JPanelIngDevFrac");
        this.putClientProperty("tamx", "5");
        this.putClientProperty("tamy", "8");
        // gestorlistener, listalistener, titulopagina, indLabel and indText are set as they stand
        // and are not read anywhere in this class.
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "4");
        this.putClientProperty("indText", "11");

        TitledBorder border = new TitledBorder ("");
        this.setBorder (border);
        border.setTitle ("Fraccionamiento del pago e Ingreso");

        // Set the layout to Gridbag
        this.setLayout (new GridBagLayout());

        // Add jTPtextpane0
        GridBagConstraints constraintstextpane0 = new GridBagConstraints();
        // Layout by row: 0 the introductory sentence, 1 its continuation (textpane9), 2 and 3 the
        // two payment choices, 4 the account notice, 5 the amount, 6 the payment method, 7 the
        // direct debit note.
        jTPtextpane0 = new JTextPaneRaya ();
        jTPtextpane0.setFormato (0, false, false);
        jTPtextpane0.setName ("textpane0");
        // Box 770 named in the text is not a control on this panel; the pane only tells the user
        // when the choice below applies.
        jTPtextpane0.setText ("Si el importe consignado en la casilla 770 es una cantidad positiva, "
                + "indique, marcando con una \"X\" la casilla correspondiente, "
                + "si desea o no fraccionar el pago ");
        // Every text pane and label is made non-editable and non-focusable, so keyboard focus
        // moves only among the two radio buttons, the amount field and the two combos.
        jTPtextpane0.setEditable (false);
        jTPtextpane0.setFocusCycleRoot (false);
        jTPtextpane0.setFocusable (false);
        jTPtextpane0.setRequestFocusEnabled (false);
        jTPtextpane0.setOpaque (false);
        jTPtextpane0.setVerifyInputWhenFocusTarget (false);
        // WEST anchor with HORIZONTAL fill and gridwidth 4 stretches the pane across columns 0 to
        // 3, leaving column 4 to the code combo in row 6.
        constraintstextpane0.anchor = GridBagConstraints.WEST;
        constraintstextpane0.fill = GridBagConstraints.HORIZONTAL;
        constraintstextpane0.gridheight = 1;
        constraintstextpane0.gridwidth = 4;
        constraintstextpane0.gridx = 0;
        constraintstextpane0.gridy = 0;
        constraintstextpane0.ipadx = 0;
        constraintstextpane0.ipady = 0;
        constraintstextpane0.weightx = 0.;
        constraintstextpane0.weighty = 0.;
        constraintstextpane0.insets.bottom = 0;
        constraintstextpane0.insets.left = 0;
        constraintstextpane0.insets.right = 0;
        constraintstextpane0.insets.top = 0;
        // The pane is added to the panel with this constraints object; each component gets a fresh
        // GridBagConstraints, so no setting carries over from one component to the next.
        this.add (jTPtextpane0, constraintstextpane0);

        // Add jTPtextpane3
        GridBagConstraints constraintstextpane3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya ();
        jTPtextpane3.setFormato (0, false, false);
        jTPtextpane3.setName ("textpane3");
        jTPtextpane3.setText ("Ingreso efectuado a favor del Tesoro Público. Cuenta "
                + "restringida de colaboración en la recaudación de la "
                + "Agencia Estatal de Administración Tributaria "
                + "de autoliquidaciones.");
        jTPtextpane3.setEditable (false);
        jTPtextpane3.setFocusCycleRoot (false);
        jTPtextpane3.setFocusable (false);
        jTPtextpane3.setRequestFocusEnabled (false);
        jTPtextpane3.setOpaque (false);
        jTPtextpane3.setVerifyInputWhenFocusTarget (false);
        constraintstextpane3.anchor = GridBagConstraints.WEST;
        constraintstextpane3.fill = GridBagConstraints.HORIZONTAL;
        constraintstextpane3.gridheight = 1;
        constraintstextpane3.gridwidth = 4;
        constraintstextpane3.gridx = 0;
        constraintstextpane3.gridy = 4;
        constraintstextpane3.ipadx = 0;
        constraintstextpane3.ipady = 0;
        constraintstextpane3.weightx = 0.;
        constraintstextpane3.weighty = 0.;
        constraintstextpane3.insets.bottom = 0;
        constraintstextpane3.insets.left = 0;
        constraintstextpane3.insets.right = 0;
        constraintstextpane3.insets.top = 0;
        this.add (jTPtextpane3, constraintstextpane3);

        // Add jTPtextpane5
        GridBagConstraints constraintstextpane5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya ();
        jTPtextpane5.setFormato (3, false, true);
        jTPtextpane5.setName ("textpane5");
        jTPtextpane5.setText ("Forma de pago:\t");
        jTPtextpane5.setEditable (false);
        jTPtextpane5.setFocusCycleRoot (false);
        jTPtextpane5.setFocusable (false);
        jTPtextpane5.setRequestFocusEnabled (false);
        jTPtextpane5.setOpaque (false);
        jTPtextpane5.setVerifyInputWhenFocusTarget (false);
        constraintstextpane5.anchor = GridBagConstraints.WEST;
        constraintstextpane5.fill = GridBagConstraints.HORIZONTAL;
        constraintstextpane5.gridheight = 1;
        constraintstextpane5.gridwidth = 1;
        constraintstextpane5.gridx = 0;
        constraintstextpane5.gridy = 6;
        constraintstextpane5.ipadx = 0;
        constraintstextpane5.ipady = 0;
        constraintstextpane5.weightx = 0.;
        constraintstextpane5.weighty = 0.;
        constraintstextpane5.insets.bottom = 0;
        // A left inset of 15 indents the "Forma de pago" label to line up with the two choice
        // panes of rows 2 and 3, which use the same inset.
        constraintstextpane5.insets.left = 15;
        constraintstextpane5.insets.right = 0;
        constraintstextpane5.insets.top = 0;
        this.add (jTPtextpane5, constraintstextpane5);

        // Add jTPtextpane6
        GridBagConstraints constraintstextpane6 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya ();
        jTPtextpane6.setFormato (0, false, false);
        jTPtextpane6.setName ("textpane6");
        jTPtextpane6.setText ("En caso de adeudo en cuenta, consigne en el apartado \"Cuenta "
                + "bancaria\" los datos de la cuenta en la que desea que le "
                + "sea cargado el importe de este pago.");
        jTPtextpane6.setEditable (false);
        jTPtextpane6.setFocusCycleRoot (false);
        jTPtextpane6.setFocusable (false);
        jTPtextpane6.setRequestFocusEnabled (false);
        jTPtextpane6.setOpaque (false);
        jTPtextpane6.setVerifyInputWhenFocusTarget (false);
        constraintstextpane6.anchor = GridBagConstraints.WEST;
        constraintstextpane6.fill = GridBagConstraints.HORIZONTAL;
        constraintstextpane6.gridheight = 1;
        constraintstextpane6.gridwidth = 4;
        constraintstextpane6.gridx = 0;
        constraintstextpane6.gridy = 7;
        constraintstextpane6.ipadx = 0;
        constraintstextpane6.ipady = 0;
        constraintstextpane6.weightx = 0.;
        constraintstextpane6.weighty = 0.;
        constraintstextpane6.insets.bottom = 0;
        constraintstextpane6.insets.left = 0;
        constraintstextpane6.insets.right = 0;
        constraintstextpane6.insets.top = 0;
        this.add (jTPtextpane6, constraintstextpane6);

        // Add jRBY01
        GridBagConstraints constraintsRBY01 = new GridBagConstraints();
        // The radio buttons show no text; their meaning is given by the panes in columns 0 to 1 of
        // the same row, so the tooltip and accessible name carry it on hover and to screen
        // readers.
        jRBY01 = new JRadioButton ("");
        jRBY01.setName ("Y01");
        jRBY01.setToolTipText ("NO FRACCIONA el pago");
        jRBY01.getAccessibleContext ()
                .setAccessibleName ("NO FRACCIONA el pago");
        jRBY01.getAccessibleContext ()
                .setAccessibleDescription ("NO FRACCIONA el pago");
        constraintsRBY01.anchor = GridBagConstraints.WEST;
        constraintsRBY01.fill = GridBagConstraints.NONE;
        constraintsRBY01.gridheight = 1;
        constraintsRBY01.gridwidth = 1;
        // Both radio buttons sit in column 3, just right of the boxed numbers "1" and "6" in
        // column 2; jRBY01 is on row 2 and jRBY02 on row 3.
        constraintsRBY01.gridx = 3;
        constraintsRBY01.gridy = 2;
        constraintsRBY01.ipadx = 0;
        constraintsRBY01.ipady = 0;
        constraintsRBY01.weightx = 0.;
        constraintsRBY01.weighty = 0.;
        constraintsRBY01.insets.bottom = 0;
        constraintsRBY01.insets.left = 0;
        constraintsRBY01.insets.right = 0;
        constraintsRBY01.insets.top = 0;
        this.add (jRBY01, constraintsRBY01);

        // Add jRBY02
        GridBagConstraints constraintsRBY02 = new GridBagConstraints();
        jRBY02 = new JRadioButton ("");
        jRBY02.setName ("Y02");
        jRBY02.setToolTipText ("SÍ FRACCIONA el pago en dos plazos");
        jRBY02.getAccessibleContext ()
                .setAccessibleName ("SÍ FRACCIONA el pago en dos plazos");
        jRBY02.getAccessibleContext ()
                .setAccessibleDescription ("SÍ FRACCIONA el pago en dos plazos");
        constraintsRBY02.anchor = GridBagConstraints.WEST;
        constraintsRBY02.fill = GridBagConstraints.NONE;
        constraintsRBY02.gridheight = 1;
        constraintsRBY02.gridwidth = 1;
        constraintsRBY02.gridx = 3;
        constraintsRBY02.gridy = 3;
        constraintsRBY02.ipadx = 0;
        constraintsRBY02.ipady = 0;
        constraintsRBY02.weightx = 0.;
        constraintsRBY02.weighty = 0.;
        constraintsRBY02.insets.bottom = 0;
        constraintsRBY02.insets.left = 0;
        constraintsRBY02.insets.right = 0;
        constraintsRBY02.insets.top = 0;
        this.add (jRBY02, constraintsRBY02);

        // Add jLBlabel1
        GridBagConstraints constraintslabel1 = new GridBagConstraints();
        // The "I1" box sits in column 1 of row 5, between the "Importe" pane and the amount field,
        // and repeats the box name quoted in textpane9.
        jLBlabel1 = new JLabel ("I1");
        jLBlabel1.setName ("label1");
        jLBlabel1.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot (false);
        jLBlabel1.setFocusable (false);
        jLBlabel1.setRequestFocusEnabled (false);
        jLBlabel1.setVerifyInputWhenFocusTarget (false);
        constraintslabel1.anchor = GridBagConstraints.EAST;
        constraintslabel1.fill = GridBagConstraints.HORIZONTAL;
        constraintslabel1.gridheight = 1;
        constraintslabel1.gridwidth = 1;
        constraintslabel1.gridx = 1;
        constraintslabel1.gridy = 5;
        // ipadx 20 makes the box 20 pixels wider than its text, and the black LineBorder draws it
        // as a form box; labels "1" and "6" use the same two settings.
        constraintslabel1.ipadx = 20;
        constraintslabel1.ipady = 0;
        constraintslabel1.weightx = 0.;
        constraintslabel1.weighty = 0.;
        constraintslabel1.insets.bottom = 0;
        constraintslabel1.insets.left = 0;
        constraintslabel1.insets.right = 0;
        constraintslabel1.insets.top = 0;
        jLBlabel1.setBorder (new LineBorder (Color.black));
        this.add (jLBlabel1, constraintslabel1);

        // Add jTFY1PLAZO
        GridBagConstraints constraintsY1PLAZO = new GridBagConstraints();
        // The field starts empty; nothing in this class fills it, so its value comes only from
        // user input or the component list.
        jTFY1PLAZO = new JTextField ("");
        jTFY1PLAZO.setName ("Y1PLAZO");
        // Twelve columns set only the preferred width, which fill NONE keeps across columns 2 and
        // 3; it does not limit how many characters can be typed.
        jTFY1PLAZO.setColumns (12);
        // The tooltip states the rule the user applies: for a total of 1,000 the field holds 1,000
        // when not splitting the payment, or 600 (60 per 100) when splitting it; nothing in this
        // class computes or checks that figure.
        jTFY1PLAZO.setToolTipText ("ingreso: Importe (el 60 por 100 del total si "
                + "fracciona el pago)");
        jTFY1PLAZO.getAccessibleContext ()
                .setAccessibleName ("ingreso: Importe (el 60 por 100 del total si "
                        + "fracciona el pago)");
        jTFY1PLAZO.getAccessibleContext ()
                .setAccessibleDescription ("ingreso: Importe (el 60 por 100 del total si "
                        + "fracciona el pago)");
        constraintsY1PLAZO.anchor = GridBagConstraints.WEST;
        constraintsY1PLAZO.fill = GridBagConstraints.NONE;
        constraintsY1PLAZO.gridheight = 1;
        constraintsY1PLAZO.gridwidth = 2;
        constraintsY1PLAZO.gridx = 2;
        constraintsY1PLAZO.gridy = 5;
        constraintsY1PLAZO.ipadx = 0;
        constraintsY1PLAZO.ipady = 0;
        constraintsY1PLAZO.weightx = 0.;
        constraintsY1PLAZO.weighty = 0.;
        constraintsY1PLAZO.insets.bottom = 0;
        constraintsY1PLAZO.insets.left = 0;
        constraintsY1PLAZO.insets.right = 0;
        constraintsY1PLAZO.insets.top = 0;
        this.add (jTFY1PLAZO, constraintsY1PLAZO);

        // Add jCBFPAGO
        GridBagConstraints constraintsFPAGO = new GridBagConstraints();
        // Description combo, empty until rellenarCombos runs; its item order must match jCBFPAGOC,
        // because the listener and cargar copy selections by index, not by value.
        jCBFPAGO = new JComboBox<String>();
        jCBFPAGO.setName ("FPAGO");
        jCBFPAGO.setToolTipText ("Forma de pago:");
        jCBFPAGO.getAccessibleContext ().setAccessibleName ("Forma de pago:");
        jCBFPAGO.getAccessibleContext ()
                .setAccessibleDescription ("Forma de pago:");
        constraintsFPAGO.anchor = GridBagConstraints.WEST;
        constraintsFPAGO.fill = GridBagConstraints.HORIZONTAL;
        constraintsFPAGO.gridheight = 1;
        // Spans columns 1 to 3 and stretches horizontally, while the code combo beside it in
        // column 4 keeps its preferred size (fill NONE, anchor CENTER).
        constraintsFPAGO.gridwidth = 3;
        constraintsFPAGO.gridx = 1;
        constraintsFPAGO.gridy = 6;
        constraintsFPAGO.ipadx = 0;
        constraintsFPAGO.ipady = 0;
        constraintsFPAGO.weightx = 0.;
        constraintsFPAGO.weighty = 0.;
        constraintsFPAGO.insets.bottom = 0;
        constraintsFPAGO.insets.left = 0;
        constraintsFPAGO.insets.right = 0;
        constraintsFPAGO.insets.top = 0;
        this.add (jCBFPAGO, constraintsFPAGO);

        // Add jLBlabel2
        GridBagConstraints constraintslabel2 = new GridBagConstraints();
        // Box number "1" marks the no-instalment choice on row 2; label3 with "6" marks the
        // two-instalment choice on row 3.
        jLBlabel2 = new JLabel ("1");
        jLBlabel2.setName ("label2");
        jLBlabel2.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot (false);
        jLBlabel2.setFocusable (false);
        jLBlabel2.setRequestFocusEnabled (false);
        jLBlabel2.setVerifyInputWhenFocusTarget (false);
        constraintslabel2.anchor = GridBagConstraints.EAST;
        constraintslabel2.fill = GridBagConstraints.HORIZONTAL;
        constraintslabel2.gridheight = 1;
        constraintslabel2.gridwidth = 1;
        constraintslabel2.gridx = 2;
        constraintslabel2.gridy = 2;
        constraintslabel2.ipadx = 20;
        constraintslabel2.ipady = 0;
        constraintslabel2.weightx = 0.;
        constraintslabel2.weighty = 0.;
        constraintslabel2.insets.bottom = 0;
        constraintslabel2.insets.left = 0;
        constraintslabel2.insets.right = 0;
        constraintslabel2.insets.top = 0;
        jLBlabel2.setBorder (new LineBorder (Color.black));
        this.add (jLBlabel2, constraintslabel2);

        // Add jLBlabel3
        GridBagConstraints constraintslabel3 = new GridBagConstraints();
        // Same column, padding and border as label2, one row lower, so the two boxes line up in
        // column 2.
        jLBlabel3 = new JLabel ("6");
        jLBlabel3.setName ("label3");
        jLBlabel3.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot (false);
        jLBlabel3.setFocusable (false);
        jLBlabel3.setRequestFocusEnabled (false);
        jLBlabel3.setVerifyInputWhenFocusTarget (false);
        constraintslabel3.anchor = GridBagConstraints.EAST;
        constraintslabel3.fill = GridBagConstraints.HORIZONTAL;
        constraintslabel3.gridheight = 1;
        constraintslabel3.gridwidth = 1;
        constraintslabel3.gridx = 2;
        constraintslabel3.gridy = 3;
        constraintslabel3.ipadx = 20;
        constraintslabel3.ipady = 0;
        constraintslabel3.weightx = 0.;
        constraintslabel3.weighty = 0.;
        constraintslabel3.insets.bottom = 0;
        constraintslabel3.insets.left = 0;
        constraintslabel3.insets.right = 0;
        constraintslabel3.insets.top = 0;
        jLBlabel3.setBorder (new LineBorder (Color.black));
        this.add (jLBlabel3, constraintslabel3);

        // Add jTPtextpane7
        GridBagConstraints constraintstextpane7 = new GridBagConstraints();
        // Each part gets its own setText and setFormato call with the same index, so the part
        // count given here covers indexes 0 and 1.
        jTPtextpane7 = new AEATJTextPane ("textpane7", 2);
        jTPtextpane7.setText (0, "NO FRACCIONA");
        jTPtextpane7.setFormato (0, 3, false, false);
        jTPtextpane7.setText (1, "el pago");
        jTPtextpane7.setFormato (1, 0, false, true);
        jTPtextpane7.setFocusCycleRoot (false);
        jTPtextpane7.setFocusable (false);
        jTPtextpane7.setRequestFocusEnabled (false);
        jTPtextpane7.setOpaque (false);
        jTPtextpane7.setVerifyInputWhenFocusTarget (false);
        constraintstextpane7.anchor = GridBagConstraints.WEST;
        constraintstextpane7.fill = GridBagConstraints.HORIZONTAL;
        constraintstextpane7.gridheight = 1;
        constraintstextpane7.gridwidth = 2;
        constraintstextpane7.gridx = 0;
        constraintstextpane7.gridy = 2;
        constraintstextpane7.ipadx = 0;
        constraintstextpane7.ipady = 0;
        constraintstextpane7.weightx = 0.;
        constraintstextpane7.weighty = 0.;
        constraintstextpane7.insets.bottom = 0;
        constraintstextpane7.insets.left = 15;
        constraintstextpane7.insets.right = 0;
        constraintstextpane7.insets.top = 0;
        this.add (jTPtextpane7, constraintstextpane7);

        // Add jTPtextpane8
        GridBagConstraints constraintstextpane8 = new GridBagConstraints();
        jTPtextpane8 = new AEATJTextPane ("textpane8", 2);
        jTPtextpane8.setText (0, "SÍ FRACCIONA");
        jTPtextpane8.setFormato (0, 3, false, false);
        jTPtextpane8.setText (1, "el pago en dos plazos");
        jTPtextpane8.setFormato (1, 0, false, true);
        jTPtextpane8.setFocusCycleRoot (false);
        jTPtextpane8.setFocusable (false);
        jTPtextpane8.setRequestFocusEnabled (false);
        jTPtextpane8.setOpaque (false);
        jTPtextpane8.setVerifyInputWhenFocusTarget (false);
        constraintstextpane8.anchor = GridBagConstraints.WEST;
        constraintstextpane8.fill = GridBagConstraints.HORIZONTAL;
        constraintstextpane8.gridheight = 1;
        constraintstextpane8.gridwidth = 2;
        constraintstextpane8.gridx = 0;
        constraintstextpane8.gridy = 3;
        constraintstextpane8.ipadx = 0;
        constraintstextpane8.ipady = 0;
        constraintstextpane8.weightx = 0.;
        constraintstextpane8.weighty = 0.;
        constraintstextpane8.insets.bottom = 0;
        constraintstextpane8.insets.left = 15;
        constraintstextpane8.insets.right = 0;
        constraintstextpane8.insets.top = 0;
        this.add (jTPtextpane8, constraintstextpane8);

        // Add jTPtextpane9
        GridBagConstraints constraintstextpane9 = new GridBagConstraints();
        // Three parts let the box name "I1" in part 1 get a format different from the sentence
        // around it.
        jTPtextpane9 = new AEATJTextPane ("textpane9", 3);
        jTPtextpane9.setText (0, "en dos plazos y consigne en la casilla");
        jTPtextpane9.setFormato (0, 0, false, false);
        jTPtextpane9.setText (1, "I1");
        jTPtextpane9.setFormato (1, 3, false, false);
        jTPtextpane9.setText (2, "el importe que vaya a ingresar: la totalidad, si "
                + "no fracciona el pago, o el 60 por 100 si fracciona el "
                + "pago en dos plazos.");
        jTPtextpane9.setFormato (2, 0, false, false);
        jTPtextpane9.setFocusCycleRoot (false);
        jTPtextpane9.setFocusable (false);
        jTPtextpane9.setRequestFocusEnabled (false);
        jTPtextpane9.setOpaque (false);
        jTPtextpane9.setVerifyInputWhenFocusTarget (false);
        constraintstextpane9.anchor = GridBagConstraints.WEST;
        constraintstextpane9.fill = GridBagConstraints.HORIZONTAL;
        constraintstextpane9.gridheight = 1;
        constraintstextpane9.gridwidth = 4;
        constraintstextpane9.gridx = 0;
        constraintstextpane9.gridy = 1;
        constraintstextpane9.ipadx = 0;
        constraintstextpane9.ipady = 0;
        constraintstextpane9.weightx = 0.;
        constraintstextpane9.weighty = 0.;
        constraintstextpane9.insets.bottom = 0;
        constraintstextpane9.insets.left = 0;
        constraintstextpane9.insets.right = 0;
        // The top inset of -5 pulls this row up against row 0, so it reads as the continuation of
        // the introductory sentence, which stops at "fraccionar el pago".
        constraintstextpane9.insets.top = -5;
        this.add (jTPtextpane9, constraintstextpane9);

        // Add jTPtextpane10
        GridBagConstraints constraintstextpane10 = new GridBagConstraints();
        // The "Importe" pane shares row 5 with the I1 box and the amount field, so the three read
        // as one line of the form.
        jTPtextpane10 = new AEATJTextPane ("textpane10", 2);
        jTPtextpane10.setText (0, "Importe");
        jTPtextpane10.setFormato (0, 3, false, false);
        jTPtextpane10.setText (1, "(de la totalidad o del primer plazo)");
        jTPtextpane10.setFormato (1, 0, false, true);
        jTPtextpane10.setFocusCycleRoot (false);
        jTPtextpane10.setFocusable (false);
        jTPtextpane10.setRequestFocusEnabled (false);
        jTPtextpane10.setOpaque (false);
        jTPtextpane10.setVerifyInputWhenFocusTarget (false);
        constraintstextpane10.anchor = GridBagConstraints.WEST;
        constraintstextpane10.fill = GridBagConstraints.HORIZONTAL;
        constraintstextpane10.gridheight = 1;
        constraintstextpane10.gridwidth = 1;
        constraintstextpane10.gridx = 0;
        constraintstextpane10.gridy = 5;
        constraintstextpane10.ipadx = 20;
        constraintstextpane10.ipady = 0;
        // This is the only component with a non-zero weightx, so column 0 absorbs any extra
        // horizontal width and the other columns stay at their preferred widths.
        constraintstextpane10.weightx = .5;
        constraintstextpane10.weighty = 0.;
        constraintstextpane10.insets.bottom = 0;
        constraintstextpane10.insets.left = 0;
        constraintstextpane10.insets.right = 0;
        constraintstextpane10.insets.top = 0;
        this.add (jTPtextpane10, constraintstextpane10);

        // Add jCBFPAGOC
        GridBagConstraints constraintsFPAGOC = new GridBagConstraints();
        // Code combo named "FPAGOC", the same key this class reads from and writes to the rules
        // engine; it holds the ID_FORMAPAGO values in the same order as jCBFPAGO holds
        // descriptions.
        jCBFPAGOC = new JComboBox<String>();
        jCBFPAGOC.setName ("FPAGOC");
        jCBFPAGOC.setToolTipText ("Forma de pago");
        jCBFPAGOC.getAccessibleContext ().setAccessibleName ("Forma de pago");
        jCBFPAGOC.getAccessibleContext ()
                .setAccessibleDescription ("Forma de pago");
        constraintsFPAGOC.anchor = GridBagConstraints.CENTER;
        constraintsFPAGOC.fill = GridBagConstraints.NONE;
        constraintsFPAGOC.gridheight = 1;
        constraintsFPAGOC.gridwidth = 1;
        // Column 4 is used by this combo alone, which is why tamx is 5.
        constraintsFPAGOC.gridx = 4;
        constraintsFPAGOC.gridy = 6;
        constraintsFPAGOC.ipadx = 0;
        constraintsFPAGOC.ipady = 0;
        constraintsFPAGOC.weightx = 0.;
        constraintsFPAGOC.weighty = 0.;
        constraintsFPAGOC.insets.bottom = 0;
        constraintsFPAGOC.insets.left = 0;
        constraintsFPAGOC.insets.right = 0;
        constraintsFPAGOC.insets.top = 0;
        this.add (jCBFPAGOC, constraintsFPAGOC);
    } // end initComponents

    /**
     * Cargar el modelo a partir de datos de la interfaz grafica.
     * @return true cuando el cargar ha salido bien.
     */
    @Override
    public boolean cargar() {
        // The component list loads first; only after it does is the description combo moved to the
        // code combo's index when the two differ.
        boolean ok = mlComponentes.cargar();
        // The copy is skipped when the description combo has no selection (-1); for example, code
        // index 2 with description index 1 sets the description to 2, whose item listener then
        // sets the code combo to 2 again, leaving both on 2.
        if (jCBFPAGO.getSelectedIndex() != -1
                && jCBFPAGO.getSelectedIndex() != -1
                && jCBFPAGO.getSelectedIndex() != jCBFPAGOC.getSelectedIndex()) {
            jCBFPAGO.setSelectedIndex(jCBFPAGOC.getSelectedIndex());
        }
        // tieneContenido runs after the sync, while the value returned is the component list's
        // cargar outcome alone.
        tieneContenido();
        return ok;
    }

    /**
     * Pone el foco inicial de la pagina en el componente adecuado.<br>
     * En este panel no hace nada.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Restaura los contenidos de los componentes.<br>
     * En este panel no hace nada.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Libera todos los recursos que posea la clase.<br>
     * En este panel no hace nada.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Indica el path para los mensajes de error.
     * @return la raiz de la lista de componentes.
     */
    public String raiz() {
        // The root comes from the component list, so error-message paths follow the list's
        // configuration rather than anything set in this panel.
        return mlComponentes.raiz();
    }

    /**
     * Inicializa el resto de componentes que no puede la clase que esta pensada para autogenerar la maquetacion.<br>
     * Rellena los combos y sincroniza el combo de código con el de descripción.
     */
    private void initRestoComponentes() {
        // Si el acceso local no existe se crea.
        if (mAccesoLocal == null) {
            // The field can be null here because a successful fill below, like
            // rellenarCombosIdiomas, clears it after disconnecting.
            mAccesoLocal = new AccesoDatLocal();
        }
        // The combos are filled only when the local database connects; on failure they stay empty,
        // the listener is still attached below, and mAccesoLocal keeps its unconnected instance.
        if (mAccesoLocal.conectar()) {
            // LLENAMOS LOS COMBOS DESPLEGABLES
            rellenarCombos();
            // The connection is released right after the fill; rellenarCombos does not connect or
            // disconnect by itself, so it needs an open mAccesoLocal whenever the combos are still
            // empty.
            mAccesoLocal.desconectar();
            mAccesoLocal = null;
        }
        // The listener is attached after the first fill, so that fill fires no sync; in
        // rellenarCombosIdiomas it is already attached, and every programmatic change to jCBFPAGO
        // moves jCBFPAGOC too.
        jCBFPAGO.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                // Runs for both DESELECTED and SELECTED events, so the code combo follows the
                // description combo by index, including to -1 when the description list is
                // cleared.
                jCBFPAGOC.setSelectedIndex(jCBFPAGO.getSelectedIndex());
                // The shared combo binding stores only the focused combo, so the code of a
                // description chosen here is handed to the engine, which runs its rules.
                if (ie.getStateChange() == ItemEvent.SELECTED && jCBFPAGO.hasFocus()) {
                    // The focus check keeps selections made in code, while the combo lacks focus,
                    // from reaching the engine; they still move the code combo through the line
                    // above.
                    Aplicacion.getMotorReglas().partidaModificada("FPAGOC", jCBFPAGOC.getSelectedItem());
                }
            }
        });
    }

    /**
     * Rellenar combos.<br>
     * Se deben de rellenar los combos desplegables desde los valores de la base de datos.<br>
     * Si hay algún valor diferente de vacio se pondran esos campos.
     */
    public void rellenarCombos() {
        String codigo = "";
        try {
            // Rows are added only while the description combo is empty, so repeated calls do not
            // duplicate them; the engine selection below is applied on every call.
            if (jCBFPAGO.getItemCount() == 0) {
                // ITEMS VACIOS
                jCBFPAGOC.addItem("");
                // Both combos get a blank entry at index 0, which keeps the rows aligned by index
                // and is the position rellenarCombosIdiomas selects when no code is stored.
                jCBFPAGO.addItem("");
                String campos = "";
                // The empty field list is passed to dameTabla as it stands; the rows come in
                // ascending ID_FORMAPAGO order, and that order is what both combos share.
                String orden = "ID_FORMAPAGO ASC";
                ResultSet res = mAccesoLocal.dameTabla("FPAGOE", campos, orden);
                // Each row adds its code and its description in the same step: with rows (A,
                // descA) and (B, descB) the code combo becomes "", A, B and the description combo
                // "", descA, descB, so index 2 means B in both.
                while (res.next()) {
                    codigo = res.getString("ID_FORMAPAGO");
                    String item = res.getString("FORMAPAGO");
                    jCBFPAGOC.addItem(codigo);
                    jCBFPAGO.addItem(item);
                }
            }
        } catch (Exception e) {
            // Any failure in the query or the loop is logged and filling stops; rows added before
            // the failure stay, still paired by index.
            AEATLogger.getLogger().fatal(e);
        }
        // A non-empty FPAGOC stored in the application-wide engine selects the matching code; a
        // code missing from the list leaves the non-editable combo's selection unchanged.
        if (Aplicacion.getMotorReglas().obtenerPartidaString("FPAGOC") != null
                && !Aplicacion.getMotorReglas().obtenerPartidaString("FPAGOC").equals("")) {
            jCBFPAGOC.setSelectedItem(Aplicacion.getMotorReglas().obtenerPartidaString("FPAGOC"));
            // The description is copied by index, not looked up by text, relying on the shared row
            // order.
            jCBFPAGO.setSelectedIndex(jCBFPAGOC.getSelectedIndex());
        }
    }

    /**
     * Rellenar combos multiidioma.<br>
     * Estos son los desplegables que se cambian cuando se cambia de idioma.<br>
     * La descripción seleccionada se busca por el código de la forma de pago.
     */
    public void rellenarCombosIdiomas() {
        // Unlike rellenarCombos, the stored values are read from the engine of the current
        // declarant, reached through the model's function interface rather than the
        // application-wide rules engine.
        FuncionesRenta funciones = (FuncionesRenta) getMotor()
                .getInterfazParaEjecutarFuncionesDelModelo();
        Declarantes cualDeclara = null;
        try {
            // If the declarant cannot be determined, the failure is logged and cualDeclara stays
            // null, which is then passed to irDeclaracion as it stands.
            cualDeclara = funciones.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        IMotor motor = funciones.irDeclaracion(cualDeclara);
        String codigoFpagoc = motor.obtenerPartidaString("FPAGOC");
        // descripcionFpago starts as the engine's FPAGO and is replaced below by the description
        // of the row whose code matches the stored FPAGOC.
        String descripcionFpago = motor.obtenerPartidaString("FPAGO");
        // The code combo is cleared first, so when clearing jCBFPAGO fires the listener, setting
        // the code combo's index to -1 on an empty list is accepted.
        jCBFPAGOC.removeAllItems();
        jCBFPAGO.removeAllItems();

        // The code combo's blank entry goes in before the description's: adding the first item to
        // an empty combo selects it, and the listener then sets the code combo to index 0, which
        // must already exist.
        jCBFPAGOC.addItem("");
        jCBFPAGO.addItem("");
        if (mAccesoLocal == null) {
            // Recreated because the previous fill set the field to null after disconnecting.
            mAccesoLocal = new AccesoDatLocal();
        }
        // When the connection fails, both combos keep only their blank entries and
        // descripcionFpago stays as the engine held it.
        if (mAccesoLocal.conectar()) {
            String codigo = "", item = "";
            try {
                String campos = "";
                String orden = "ID_FORMAPAGO ASC";
                ResultSet res = mAccesoLocal.dameTabla("FPAGOE", campos, orden);
                while (res.next()) {
                    codigo = res.getString("ID_FORMAPAGO");
                    jCBFPAGOC.addItem(codigo);
                    item = res.getString("FORMAPAGO");
                    jCBFPAGO.addItem(item);
                    // The code match ignores case, so the description taken from the table
                    // replaces the engine's stored FPAGO whenever a row matches.
                    if (codigo.equalsIgnoreCase(codigoFpagoc)) {
                        descripcionFpago = item;
                    }
                }
            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }
        // Disconnect runs whether or not conectar succeeded, and the field is then cleared so the
        // next fill creates a new instance.
        mAccesoLocal.desconectar();
        mAccesoLocal = null;
        // A non-empty stored code reselects it and writes both the code and its matched
        // description back to the engine, so the engine's FPAGO matches the rebuilt list;
        // otherwise both combos return to their blank entry.
        if (codigoFpagoc != null && !codigoFpagoc.equals("")) {
            jCBFPAGOC.setSelectedItem(codigoFpagoc);
            // ponemos el índice seleccionado para la modificacion basada en el combo. importante.
            motor.partidaModificada("FPAGOC", codigoFpagoc);
            motor.partidaModificada("FPAGO", descripcionFpago);
            // Selecting the description fires the item listener, which moves the code combo to the
            // same index; with the rows aligned this is the index already chosen by the code
            // above.
            jCBFPAGO.setSelectedItem(descripcionFpago);
        } else {
            // Index 0 of the description combo also sets the code combo to 0 through the listener;
            // the next line repeats that directly.
            jCBFPAGO.setSelectedIndex(0);
            jCBFPAGOC.setSelectedIndex(0);
        }
    }

    /**
     * Indica si tiene algun error.
     * @return boolean Verdadero si la lista de objetos tiene algun erro.
     */
    @Override
    public boolean getError() {
        // Errors come only from the component list; this panel adds no checks of its own.
        return mlComponentes.getError();
    }

    /**
     * @return boolean Verdadero cuando algún componente tiene contenido.
     */
    @Override
    public boolean tieneContenido() {
        // Content is decided by the component list alone, so a selection in the two combos counts
        // only as far as that list tracks it.
        return mlComponentes.tieneContenido();
    }
}
