/*
 * Builds a Swing panel for the payment-splitting and payment section of a form. It shows
 * explanatory text, two radio buttons for paying at once or in two instalments, an amount field
 * and a payment-method combo, all laid out on an eight-row GridBagLayout. Construction runs in a
 * fixed order: the widgets are created first, then the combo is filled from the local table FPAGOE
 * through AccesoDatLocal, and help topics are attached last. A failure in either of those last two
 * steps is logged, and the panel is still returned. Loading, the root name, the error state and
 * the content check are all delegated to the component list in mlComponentes, so the panel holds
 * no form values of its own.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo2;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Clase JPanelIngDevFrac: Subclase de JPanel, se inserta el
 * contenido de la página que muestra las casillas para que el
 * usuario introduzca los datos equivalentes a los que se
 * imprimen en el modelo oficial.
 */
public final class JPanelIngDevFrac
	extends JPanelRenta
	implements AEATcontenedores {

    private static final long serialVersionUID = 1L;
    /**
     * Connection to local data, used only while the combo is filled. initRestoComponentes sets it
     * to null after a successful fill, so it is not kept for the panel's lifetime.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    /**
     * Component list behind cargar, raiz, getError and tieneContenido. What the panel answers to
     * those calls comes entirely from this object.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    //____________________________________________
    private JTextPaneRaya jTPtextpane0;
    /**
     * The JTextPaneRaya fields hold read-only text with a single format each. The AEATJTextPane
     * fields further down split their text into indexed segments, and each segment is formatted on
     * its own.
     */
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    /**
     * The two choices are placed in column 3, with Y01 in row 2 and Y02 in row 3, to the right of
     * the framed boxes "1" and "6".
     */
    private JRadioButton jRBY01;
    private JRadioButton jRBY02;
    private JLabel jLBlabel1;
    /**
     * Amount box of row 5. Its tooltip and the text in textpane9 ask for the whole amount, or 60
     * per cent of it when the payment is split. For a total of 1000 that is 1000 or 600; the value
     * is typed in, not computed here.
     */
    private JTextField jTFY1PLAZO;
    /**
     * Payment-method combo. After rellenarCombos runs, item 0 is a blank entry and the remaining
     * items are the rows of FPAGOE.
     */
    private JComboBox jCBFPAGOC;
    /**
     * label1, label2 and label3 are not input fields: they draw the framed box numbers "I1", "1"
     * and "6" next to the inputs they name.
     */
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private AEATJTextPane jTPtextpane7;
    private AEATJTextPane jTPtextpane8;
    private AEATJTextPane jTPtextpane9;
    private AEATJTextPane jTPtextpane10;
    //____________________________________________

    /**
     * Constructor publico de la clase. Instancia y maqueta la interfaz gráfica con los componentes
     * a través del método initComponents.
     */
    public JPanelIngDevFrac() {
        // initComponents runs outside the try block, so an exception while building the widgets
        // leaves the constructor. Failures while filling the combo or setting help are only
        // logged.
        initComponents();
        try {
            // llamada del método de inicialización
            initRestoComponentes();
            // This call shares the try block with initRestoComponentes, so it is skipped if that
            // method throws. The panel then has no help topics until traducirPanel runs.
            establecerAyuda();
        } catch (Exception e) {
            // The exception is logged and not rethrown. The constructor completes with whatever
            // was built, which may include an empty combo.
            AEATLogger.getLogger().fatal(e);
        }
    }

    /*
     * Asigna el tema de ayuda a los componentes editables e inicializa la ayuda del panel.
     */
    public void establecerAyuda() {
        try {
            // All four editable components get the same help key. Each lookup is a separate call,
            // so a RuntimeException in one of them stops the assignments that follow and also
            // skips initHelp.
            jTFY1PLAZO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
            jCBFPAGOC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
            jRBY01.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
            jRBY02.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
            // Called last, once every HELPTOPIC client property above has been set on its
            // component.
            AEATHerramientas.initHelp(this);
        } // fin try
        catch (RuntimeException re) {
            // Catching here keeps a help lookup failure from reaching the constructor or
            // traducirPanel. Only unchecked exceptions are handled.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
        }
    }

    /**
     *
     * @brief Vuelve a establecer la ayuda del panel.
     **/
    @Override
    public void traducirPanel() {
        // Translating this panel only reapplies help. The labels, tooltips and texts set in
        // initComponents are fixed strings and are not refreshed by this call.
        establecerAyuda();
    }

    /**
     * Método de inicialización, define las características de los componentes genéricos del
     * contenedor y los añade al panel con sus restricciones de maquetación.
     */
    private void initComponents() {

        setName("JPanelIngDevFrac@JPanelIngDevFrac");
        // Panel-level client properties are stored as strings. Nothing in this class reads them
        // back, so their effect depends on whatever code inspects the panel.
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "8");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "4");
        putClientProperty("indText", "11");

        // The border is created with an empty title, installed and then retitled. The title still
        // shows because the same TitledBorder instance stays installed on the panel.
        TitledBorder border;
        border = new TitledBorder("");
        this.setBorder(border);
        border.setTitle("Fraccionamiento del pago e Ingreso");
        // Grid map, with rows 0 to 7 and columns 0 to 3. Rows 0, 1, 4 and 7 hold full-width text.
        // Rows 2 and 3 hold option text, box number and radio button. Row 5 holds the amount and
        // row 6 the payment method. Keep gridx, gridy and gridwidth below consistent with this map
        // when moving anything.
        setLayout(new GridBagLayout());

        //____________________________________________ init Resource Indice:0 y nombre textpane0
        GridBagConstraints jTPtextpane0Constraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        // The text ends with a space because textpane9, in row 1, continues the same sentence.
        jTPtextpane0.setText("Si el importe consignado en la casilla 620 es una cantidad positiva, indique, marcando la casilla correspondiente, si desea o no fraccionar el pago ");
        // The descriptive panes are read-only and not focusable, so keyboard traversal moves only
        // through the radio buttons, the amount field and the combo.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        jTPtextpane0Constraints.anchor = GridBagConstraints.WEST;
        jTPtextpane0Constraints.fill = GridBagConstraints.HORIZONTAL;
        jTPtextpane0Constraints.gridheight = 1;
        // A width of 4 starting at column 0 spans the whole grid.
        jTPtextpane0Constraints.gridwidth = 4;
        jTPtextpane0Constraints.gridx = 0;
        jTPtextpane0Constraints.gridy = 0;
        jTPtextpane0Constraints.ipadx = 0;
        jTPtextpane0Constraints.ipady = 0;
        jTPtextpane0Constraints.weightx = 0;
        jTPtextpane0Constraints.weighty = 0;
        jTPtextpane0Constraints.insets.bottom = 0;
        jTPtextpane0Constraints.insets.left = 0;
        jTPtextpane0Constraints.insets.right = 0;
        jTPtextpane0Constraints.insets.top = 0;

        add(jTPtextpane0, jTPtextpane0Constraints);

        //______________________ init Resource Indice:3 y nombre textpane3
        GridBagConstraints jTPtextpane3Constraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Ingreso efectuado a favor del Tesoro Público. Cuenta restringida de colaboración en la recaudación de la Agencia Estatal de Administración Tributaria de autoliquidaciones.");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        jTPtextpane3Constraints.anchor = GridBagConstraints.WEST;
        jTPtextpane3Constraints.fill = GridBagConstraints.HORIZONTAL;
        jTPtextpane3Constraints.gridheight = 1;
        jTPtextpane3Constraints.gridwidth = 4;
        jTPtextpane3Constraints.gridx = 0;
        // Row 4 separates the two splitting options above from the amount row below.
        jTPtextpane3Constraints.gridy = 4;
        jTPtextpane3Constraints.ipadx = 0;
        jTPtextpane3Constraints.ipady = 0;
        jTPtextpane3Constraints.weightx = 0;
        jTPtextpane3Constraints.weighty = 0;
        jTPtextpane3Constraints.insets.bottom = 0;
        jTPtextpane3Constraints.insets.left = 0;
        jTPtextpane3Constraints.insets.right = 0;
        jTPtextpane3Constraints.insets.top = 0;

        add(jTPtextpane3, jTPtextpane3Constraints);

        //______________________ init Resource Indice:5 y nombre textpane5
        GridBagConstraints jTPtextpane5Constraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(3, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Forma de pago:\t");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        jTPtextpane5Constraints.anchor = GridBagConstraints.WEST;
        jTPtextpane5Constraints.fill = GridBagConstraints.HORIZONTAL;
        jTPtextpane5Constraints.gridheight = 1;
        jTPtextpane5Constraints.gridwidth = 1;
        jTPtextpane5Constraints.gridx = 0;
        // Caption for row 6. The combo sits to its right, starting at column 1.
        jTPtextpane5Constraints.gridy = 6;
        jTPtextpane5Constraints.ipadx = 0;
        jTPtextpane5Constraints.ipady = 0;
        jTPtextpane5Constraints.weightx = 0;
        jTPtextpane5Constraints.weighty = 0;
        jTPtextpane5Constraints.insets.bottom = 0;
        // A left inset of 15 pixels indents this caption by the same amount as the option texts in
        // rows 2 and 3.
        jTPtextpane5Constraints.insets.left = 15;
        jTPtextpane5Constraints.insets.right = 0;
        jTPtextpane5Constraints.insets.top = 0;

        add(jTPtextpane5, jTPtextpane5Constraints);

        //______________________ init Resource Indice:6 y nombre textpane6
        GridBagConstraints jTPtextpane6Constraints = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("En caso de adeudo en cuenta, consigne en el apartado \"Cuenta bancaria\" los datos de la cuenta en la que desea que le sea cargado el importe de este pago.");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        jTPtextpane6Constraints.anchor = GridBagConstraints.WEST;
        jTPtextpane6Constraints.fill = GridBagConstraints.HORIZONTAL;
        jTPtextpane6Constraints.gridheight = 1;
        jTPtextpane6Constraints.gridwidth = 4;
        jTPtextpane6Constraints.gridx = 0;
        // Row 7 is the last row of the grid.
        jTPtextpane6Constraints.gridy = 7;
        jTPtextpane6Constraints.ipadx = 0;
        jTPtextpane6Constraints.ipady = 0;
        jTPtextpane6Constraints.weightx = 0;
        jTPtextpane6Constraints.weighty = 0;
        jTPtextpane6Constraints.insets.bottom = 0;
        jTPtextpane6Constraints.insets.left = 0;
        jTPtextpane6Constraints.insets.right = 0;
        jTPtextpane6Constraints.insets.top = 0;

        add(jTPtextpane6, jTPtextpane6Constraints);

        //__________________________________ definición del radiobutton: Y01
        GridBagConstraints jRBY01Constraints = new GridBagConstraints();
        // The button has no text. Its wording is shown by textpane7 in column 0 of the same row,
        // and the button itself carries only the tooltip and the accessible name and description
        // for assistive technology.
        jRBY01 = new JRadioButton("");
        jRBY01.setName("Y01");
        jRBY01.setToolTipText("NO FRACCIONA el pago");
        jRBY01.getAccessibleContext().setAccessibleName("NO FRACCIONA el pago");
        jRBY01.getAccessibleContext().setAccessibleDescription("NO FRACCIONA el pago");
        jRBY01Constraints.anchor = GridBagConstraints.WEST;
        jRBY01Constraints.fill = GridBagConstraints.NONE;
        jRBY01Constraints.gridheight = 1;
        jRBY01Constraints.gridwidth = 1;
        jRBY01Constraints.gridx = 3;
        jRBY01Constraints.gridy = 2;
        jRBY01Constraints.ipadx = 0;
        jRBY01Constraints.ipady = 0;
        jRBY01Constraints.weightx = 0;
        jRBY01Constraints.weighty = 0;
        jRBY01Constraints.insets.bottom = 0;
        jRBY01Constraints.insets.left = 0;
        jRBY01Constraints.insets.right = 0;
        jRBY01Constraints.insets.top = 0;

        add(jRBY01, jRBY01Constraints);

        //__________________________________ definición del radiobutton: Y02
        GridBagConstraints jRBY02Constraints = new GridBagConstraints();
        jRBY02 = new JRadioButton("");
        jRBY02.setName("Y02");
        jRBY02.setToolTipText("SÍ FRACCIONA el pago en dos plazos");
        jRBY02.getAccessibleContext().setAccessibleName("SÍ FRACCIONA el pago en dos plazos");
        jRBY02.getAccessibleContext().setAccessibleDescription("SÍ FRACCIONA el pago en dos plazos");
        jRBY02Constraints.anchor = GridBagConstraints.WEST;
        jRBY02Constraints.fill = GridBagConstraints.NONE;
        jRBY02Constraints.gridheight = 1;
        jRBY02Constraints.gridwidth = 1;
        // Row 3, next to the box "6", which marks the instalment option.
        jRBY02Constraints.gridx = 3;
        jRBY02Constraints.gridy = 3;
        jRBY02Constraints.ipadx = 0;
        jRBY02Constraints.ipady = 0;
        jRBY02Constraints.weightx = 0;
        jRBY02Constraints.weighty = 0;
        jRBY02Constraints.insets.bottom = 0;
        jRBY02Constraints.insets.left = 0;
        jRBY02Constraints.insets.right = 0;
        jRBY02Constraints.insets.top = 0;

        add(jRBY02, jRBY02Constraints);

        //__________________________________ JLabel Casilla: I1
        GridBagConstraints jLBlabel1Constraints = new GridBagConstraints();
        // Box "I1" sits in column 1 of row 5, between its caption textpane10 and the amount field.
        // textpane9 refers to this box by the same name.
        jLBlabel1 = new JLabel("I1");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        jLBlabel1Constraints.anchor = GridBagConstraints.EAST;
        jLBlabel1Constraints.fill = GridBagConstraints.HORIZONTAL;
        jLBlabel1Constraints.gridheight = 1;
        jLBlabel1Constraints.gridwidth = 1;
        jLBlabel1Constraints.gridx = 1;
        jLBlabel1Constraints.gridy = 5;
        // ipadx adds 20 pixels to the label's width, so a short text such as "I1" still gets a
        // visibly wide frame from the LineBorder set below.
        jLBlabel1Constraints.ipadx = 20;
        jLBlabel1Constraints.ipady = 0;
        jLBlabel1Constraints.weightx = 0;
        jLBlabel1Constraints.weighty = 0;
        jLBlabel1Constraints.insets.bottom = 0;
        jLBlabel1Constraints.insets.left = 0;
        jLBlabel1Constraints.insets.right = 0;
        jLBlabel1Constraints.insets.top = 0;

        // The black line border is what makes the label look like a numbered box of a printed
        // form.
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, jLBlabel1Constraints);

        //__________________________________ Definición del textfield: Y1PLAZO
        GridBagConstraints jTFY1PLAZOConstraints = new GridBagConstraints();
        jTFY1PLAZO = new JTextField("");
        jTFY1PLAZO.setName("Y1PLAZO");
        // Twelve columns sets the preferred width. Because fill is NONE, the field keeps that
        // width and does not stretch across its two grid columns.
        jTFY1PLAZO.setColumns(12);
        jTFY1PLAZO.setToolTipText("ingreso: Importe (el 60 por 100 del total si fracciona el pago)");
        jTFY1PLAZO.getAccessibleContext().setAccessibleName("ingreso: Importe (el 60 por 100 del total si fracciona el pago)");
        jTFY1PLAZO.getAccessibleContext().setAccessibleDescription("ingreso: Importe (el 60 por 100 del total si fracciona el pago)");
        jTFY1PLAZOConstraints.anchor = GridBagConstraints.WEST;
        jTFY1PLAZOConstraints.fill = GridBagConstraints.NONE;
        jTFY1PLAZOConstraints.gridheight = 1;
        // Spans columns 2 and 3, to the right of box "I1".
        jTFY1PLAZOConstraints.gridwidth = 2;
        jTFY1PLAZOConstraints.gridx = 2;
        jTFY1PLAZOConstraints.gridy = 5;
        jTFY1PLAZOConstraints.ipadx = 0;
        jTFY1PLAZOConstraints.ipady = 0;
        jTFY1PLAZOConstraints.weightx = 0;
        jTFY1PLAZOConstraints.weighty = 0;
        jTFY1PLAZOConstraints.insets.bottom = 0;
        jTFY1PLAZOConstraints.insets.left = 0;
        jTFY1PLAZOConstraints.insets.right = 0;
        jTFY1PLAZOConstraints.insets.top = 0;

        add(jTFY1PLAZO, jTFY1PLAZOConstraints);

        //__________________________________ definición del combobox: FPAGOC
        GridBagConstraints jCBFPAGOCConstraints = new GridBagConstraints();
        // Created empty. rellenarCombos treats an item count of zero as "not filled yet".
        jCBFPAGOC = new JComboBox();
        jCBFPAGOC.setName("FPAGOC");
        jCBFPAGOC.setToolTipText("Forma de pago:");
        jCBFPAGOC.getAccessibleContext().setAccessibleName("Forma de pago:");
        jCBFPAGOC.getAccessibleContext().setAccessibleDescription("Forma de pago:");
        jCBFPAGOCConstraints.anchor = GridBagConstraints.WEST;
        // HORIZONTAL fill with a width of 3 stretches the combo across columns 1 to 3.
        jCBFPAGOCConstraints.fill = GridBagConstraints.HORIZONTAL;
        jCBFPAGOCConstraints.gridheight = 1;
        jCBFPAGOCConstraints.gridwidth = 3;
        jCBFPAGOCConstraints.gridx = 1;
        jCBFPAGOCConstraints.gridy = 6;
        jCBFPAGOCConstraints.ipadx = 0;
        jCBFPAGOCConstraints.ipady = 0;
        jCBFPAGOCConstraints.weightx = 0;
        jCBFPAGOCConstraints.weighty = 0;
        jCBFPAGOCConstraints.insets.bottom = 0;
        jCBFPAGOCConstraints.insets.left = 0;
        jCBFPAGOCConstraints.insets.right = 0;
        jCBFPAGOCConstraints.insets.top = 0;

        add(jCBFPAGOC, jCBFPAGOCConstraints);

        //__________________________________ JLabel Casilla: 1
        GridBagConstraints jLBlabel2Constraints = new GridBagConstraints();
        jLBlabel2 = new JLabel("1");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        jLBlabel2Constraints.anchor = GridBagConstraints.EAST;
        jLBlabel2Constraints.fill = GridBagConstraints.HORIZONTAL;
        jLBlabel2Constraints.gridheight = 1;
        jLBlabel2Constraints.gridwidth = 1;
        jLBlabel2Constraints.gridx = 2;
        // Column 2 of row 2, between the not-split text and radio button Y01.
        jLBlabel2Constraints.gridy = 2;
        jLBlabel2Constraints.ipadx = 20;
        jLBlabel2Constraints.ipady = 0;
        jLBlabel2Constraints.weightx = 0;
        jLBlabel2Constraints.weighty = 0;
        jLBlabel2Constraints.insets.bottom = 0;
        jLBlabel2Constraints.insets.left = 0;
        jLBlabel2Constraints.insets.right = 0;
        jLBlabel2Constraints.insets.top = 0;

        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, jLBlabel2Constraints);

        //__________________________________ JLabel Casilla: 6
        GridBagConstraints jLBlabel3Constraints = new GridBagConstraints();
        jLBlabel3 = new JLabel("6");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        jLBlabel3Constraints.anchor = GridBagConstraints.EAST;
        jLBlabel3Constraints.fill = GridBagConstraints.HORIZONTAL;
        jLBlabel3Constraints.gridheight = 1;
        jLBlabel3Constraints.gridwidth = 1;
        jLBlabel3Constraints.gridx = 2;
        // Column 2 of row 3, between the split text and radio button Y02.
        jLBlabel3Constraints.gridy = 3;
        jLBlabel3Constraints.ipadx = 20;
        jLBlabel3Constraints.ipady = 0;
        jLBlabel3Constraints.weightx = 0;
        jLBlabel3Constraints.weighty = 0;
        jLBlabel3Constraints.insets.bottom = 0;
        jLBlabel3Constraints.insets.left = 0;
        jLBlabel3Constraints.insets.right = 0;
        jLBlabel3Constraints.insets.top = 0;

        jLBlabel3.setBorder(new LineBorder(Color.black));
        add(jLBlabel3, jLBlabel3Constraints);

//____________________________________________ Definición del textpane7

        GridBagConstraints jTPtextpane7Constraints = new GridBagConstraints();
        // The second argument, 2, matches the number of segments set below, indices 0 and 1. Keep
        // them in step when segments are added.
        jTPtextpane7 = new AEATJTextPane("textpane7", 2);
        jTPtextpane7.setText(0, "NO FRACCIONA");
        // Segments 0 and 1 receive different setFormato arguments, so the two parts of the
        // sentence are rendered differently.
        jTPtextpane7.setFormato(0, 3, false, false, false, false);
        jTPtextpane7.setText(1, "el pago");
        jTPtextpane7.setFormato(1, 0, false, true, false, false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        jTPtextpane7Constraints.anchor = GridBagConstraints.WEST;
        jTPtextpane7Constraints.fill = GridBagConstraints.HORIZONTAL;
        jTPtextpane7Constraints.gridheight = 1;
        jTPtextpane7Constraints.gridwidth = 2;
        jTPtextpane7Constraints.gridx = 0;
        jTPtextpane7Constraints.gridy = 2;
        jTPtextpane7Constraints.ipadx = 0;
        jTPtextpane7Constraints.ipady = 0;
        jTPtextpane7Constraints.weightx = 0;
        jTPtextpane7Constraints.weighty = 0;
        jTPtextpane7Constraints.insets.bottom = 0;
        // Same 15-pixel indent as textpane8 and textpane5, which sets the options apart from the
        // full-width paragraphs.
        jTPtextpane7Constraints.insets.left = 15;
        jTPtextpane7Constraints.insets.right = 0;
        jTPtextpane7Constraints.insets.top = 0;

        add(jTPtextpane7, jTPtextpane7Constraints);

//____________________________________________ Definición del textpane8

        GridBagConstraints jTPtextpane8Constraints = new GridBagConstraints();
        jTPtextpane8 = new AEATJTextPane("textpane8", 2);
        jTPtextpane8.setText(0, "SÍ FRACCIONA");
        jTPtextpane8.setFormato(0, 3, false, false, false, false);
        jTPtextpane8.setText(1, "el pago en dos plazos");
        jTPtextpane8.setFormato(1, 0, false, true, false, false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        jTPtextpane8Constraints.anchor = GridBagConstraints.WEST;
        jTPtextpane8Constraints.fill = GridBagConstraints.HORIZONTAL;
        jTPtextpane8Constraints.gridheight = 1;
        jTPtextpane8Constraints.gridwidth = 2;
        jTPtextpane8Constraints.gridx = 0;
        jTPtextpane8Constraints.gridy = 3;
        jTPtextpane8Constraints.ipadx = 0;
        jTPtextpane8Constraints.ipady = 0;
        jTPtextpane8Constraints.weightx = 0;
        jTPtextpane8Constraints.weighty = 0;
        jTPtextpane8Constraints.insets.bottom = 0;
        jTPtextpane8Constraints.insets.left = 15;
        jTPtextpane8Constraints.insets.right = 0;
        jTPtextpane8Constraints.insets.top = 0;

        add(jTPtextpane8, jTPtextpane8Constraints);

//____________________________________________ Definición del textpane9

        GridBagConstraints jTPtextpane9Constraints = new GridBagConstraints();
        // Three segments: the middle one, "I1", gets the same setFormato arguments as the option
        // headlines, so the box name is formatted differently from the text around it.
        jTPtextpane9 = new AEATJTextPane("textpane9", 3);
        jTPtextpane9.setText(0, "en dos plazos y consigne en la casilla");
        jTPtextpane9.setFormato(0, 0, false, false, false, false);
        jTPtextpane9.setText(1, "I1");
        jTPtextpane9.setFormato(1, 3, false, false, false, false);
        jTPtextpane9.setText(2, "el importe que vaya a ingresar: la totalidad, si no fracciona el pago, o el 60 por 100 si fracciona el pago en dos plazos.");
        jTPtextpane9.setFormato(2, 0, false, false, false, false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        jTPtextpane9Constraints.anchor = GridBagConstraints.WEST;
        jTPtextpane9Constraints.fill = GridBagConstraints.HORIZONTAL;
        jTPtextpane9Constraints.gridheight = 1;
        jTPtextpane9Constraints.gridwidth = 4;
        jTPtextpane9Constraints.gridx = 0;
        jTPtextpane9Constraints.gridy = 1;
        jTPtextpane9Constraints.ipadx = 0;
        jTPtextpane9Constraints.ipady = 0;
        jTPtextpane9Constraints.weightx = 0;
        jTPtextpane9Constraints.weighty = 0;
        jTPtextpane9Constraints.insets.bottom = 0;
        jTPtextpane9Constraints.insets.left = 0;
        jTPtextpane9Constraints.insets.right = 0;
        // The negative top inset pulls row 1 up 5 pixels against row 0, so textpane0 and this
        // continuation read as one paragraph.
        jTPtextpane9Constraints.insets.top = -5;

        add(jTPtextpane9, jTPtextpane9Constraints);

//____________________________________________ Definición del textpane10

        GridBagConstraints jTPtextpane10Constraints = new GridBagConstraints();
        jTPtextpane10 = new AEATJTextPane("textpane10", 2);
        jTPtextpane10.setText(0, "Importe");
        jTPtextpane10.setFormato(0, 3, false, false, false, false);
        jTPtextpane10.setText(1, "(de la totalidad o del primer plazo)");
        jTPtextpane10.setFormato(1, 0, false, true, false, false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        jTPtextpane10Constraints.anchor = GridBagConstraints.WEST;
        jTPtextpane10Constraints.fill = GridBagConstraints.HORIZONTAL;
        jTPtextpane10Constraints.gridheight = 1;
        jTPtextpane10Constraints.gridwidth = 1;
        jTPtextpane10Constraints.gridx = 0;
        jTPtextpane10Constraints.gridy = 5;
        // This is the only component with a non-zero weightx. Column 0 therefore takes all extra
        // horizontal space, while the boxes and fields keep their preferred widths.
        jTPtextpane10Constraints.ipadx = 20;
        jTPtextpane10Constraints.ipady = 0;
        jTPtextpane10Constraints.weightx = 0.5;
        jTPtextpane10Constraints.weighty = 0;
        jTPtextpane10Constraints.insets.bottom = 0;
        jTPtextpane10Constraints.insets.left = 0;
        jTPtextpane10Constraints.insets.right = 0;
        jTPtextpane10Constraints.insets.top = 0;

        add(jTPtextpane10, jTPtextpane10Constraints);

    }

    /**
     * Método de la interfaz AEATContenedores : cargar
     * Invoca el método cargar del objeto AEATlistaComponentes y posteriormente
     * invoca al método tieneContenido().
     * @return boolean - el resultado de la carga de la lista de componentes.
     */
    @Override
    public boolean cargar() {
        int indice = 1;
        // The load result is kept before tieneContenido runs, so the return value reflects the
        // load alone.
        boolean vCargar = mlComponentes.cargar();
        // The content check runs after every load, but its boolean does not change what cargar
        // returns.
        tieneContenido();
        return vCargar;
    } // fin cargar

//____________________________________________
    /**
     * Método de la interfaz AEATContenedores: setInitialFocus
     * No establece el foco en ningún componente.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Método de la interfaz AEATContenedores: restaurarValoresIniciales
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Método de la interfaz AEATContenedores: liberaRecursos
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Método de la interfaz AEATContenedores: raiz
     * @return String - Nombre del identificador raiz del contenedorAEAT
     */
    public String raiz() {
        // The root identifier comes from mlComponentes, not from the name set on the panel with
        // setName.
        return mlComponentes.raiz();
    }

    //____________________________________________
    //-----------------------------------------------------------------------------------------------
    //___________________________________________ Aqui empiezan las particularidades para los combos
    /**
     * Método: initRestoComponentes
     * Conecta con los datos locales, rellena los combos y desconecta.
     */
    private void initRestoComponentes() throws ExceptionMotor {

        // From the constructor, the field initializer has already created the object. The null
        // case only arises on a later call after a successful run released it.
        if (mAccesoLocal == null) {
            mAccesoLocal = new AccesoDatLocal();
        }
        // If conectar returns false, nothing is filled and the combo stays empty. mAccesoLocal is
        // kept, so a later call retries with the same object.
        if (mAccesoLocal.conectar()) {
            // The fill must happen while the connection is open, so desconectar must stay after
            // it.
            rellenarCombos();
            mAccesoLocal.desconectar();
            // Releasing the reference means rellenarCombos has no connection afterwards. A later
            // refill of an empty combo has to go through this method, which creates and connects a
            // new AccesoDatLocal.
            mAccesoLocal = null;
        }

    }

    /**
     * Método: rellenarCombos
     * Rellena el combo de forma de pago con una fila vacía y las filas de la tabla FPAGOE.
     */
    public void rellenarCombos() throws ExceptionMotor {

        String sClave;
        String sDescripcion;
        String miProvincia = "";
        String campoClave = "", sCampoLong = "", nombretabla = "";
        ObjetoCombo2 comboVacio, comboFila;
        ResultSet resultado;

        try {

            // Filling happens only when the combo is empty, so repeated calls never duplicate
            // items. A combo left partly filled by a failed read is not refilled either.
            if (jCBFPAGOC.getItemCount() == 0) {
                //////////////////////////////////////////// CABECERA DE LA PRIMERA COLUMNA ////////////////////////////////////
                comboVacio = new ObjetoCombo2(jCBFPAGOC);
                // The first item has an empty key and description, so index 0 is a blank choice
                // placed before every table row.
                comboVacio.setsClave("");
                comboVacio.setsDescripcion("");
                jCBFPAGOC.addItem(comboVacio);

                //////////////////////////////////////////// RESTO DE LA PRIMERA COLUMNA ( FPAGOE ) //////////////////////////

                nombretabla = "FPAGOE";
                campoClave = "";
                sCampoLong = "";
                // Reads the FPAGOE table through the open local connection. Rows arrive in the
                // order the result set returns them.
                resultado = mAccesoLocal.dameTabla(nombretabla, campoClave, sCampoLong);

                // Each row adds one item after the blank one. For example, a table of three rows
                // gives four items: index 0 is blank and indexes 1 to 3 follow row order.
                while (resultado.next()) {
                    // ID_FORMAPAGO becomes the item key and FORMAPAGO the shown description. If a
                    // column is missing, an exception is thrown and handled by the catch below.
                    sClave = resultado.getString("ID_FORMAPAGO");
                    sDescripcion = resultado.getString("FORMAPAGO");

                    comboFila = new ObjetoCombo2(jCBFPAGOC);
                    comboFila.setsClave(sClave);
                    comboFila.setsDescripcion(sDescripcion);
                    jCBFPAGOC.addItem(comboFila);
                } // while
            }

        } catch (Exception e) {
            // Any failure here, including a read error or a missing connection, is logged and not
            // rethrown. Items already added stay in the combo.
            AEATLogger.getLogger().fatal(e);
        }
    } // fin rellenarCombos

    /**
     * metodo que informa si existe algún tipo de error al almacenar los datos del mismo.
     * @return <b>true</b> si se ha producido un error y <b>false</b> en caso contrario.
     */
    @Override
    public boolean getError() {
        // The error flag is taken from mlComponentes; the panel keeps no error state of its own.
        return this.mlComponentes.getError();
    }

    /**
     * Método que invoca el método del ListaComponentes para comprobar si todos
     * los subcomponentes tienen datos.
     * @return boolean - Indica si al menos un componente de la lista contiene datos
     */
    @Override
    public boolean tieneContenido() {
        // The answer covers only the components known to mlComponentes; widgets placed on the
        // panel in initComponents are not inspected here.
        return this.mlComponentes.tieneContenido();
    }

}
