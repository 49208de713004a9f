/*
 * Builds a Swing form panel for requesting suspension of a positive tax-return payment: an
 * explanatory text, then two rows, each with a caption, a bordered box number and a text field.
 * initComponents lays everything out on a three-column GridBagLayout (column 0 text, column 1 box
 * number, column 2 input field). establecerAyuda then attaches help topics to the two fields, so
 * it must run after the fields exist. Loading, error checks and content checks are delegated to
 * the component list held in mlComponentes.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Implements AEATcontenedores, so the enclosing application can load the panel, query its error
 * and content state and ask it to refresh its help texts.
 */
public final class JPanelQSuspension1 extends javax.swing.JPanel implements AEATcontenedores {

	/**
	 * Fixed serialization id, since JPanel is Serializable.
	 */
	private static final long serialVersionUID = 5730649215575040161L;

	// Gestor de las AEATCasilla del panel
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Input field for the amount whose suspension is requested, shown next to box "538" on row 1.
	 */
	private javax.swing.JTextField jTFTCPP110;

    /** JTextPane 0 */
    private JTextPaneRaya jTPtextpane0;

    /** JTextPane 1 */
    private JTextPaneRaya jTPtextpane1;

    /** Label 0 */
    private javax.swing.JLabel jLBlabel0;

    /** Label 1 */
    private javax.swing.JLabel jLBlabel1;

    /** TCPP112
     *
     * Resto a ingresar del resultado de su declaración: diferencia ([530] - [538]) positiva o igual a cero
     */
    private javax.swing.JTextField jTFTCPP112;

    /**
     * Two-segment caption for row 2; each segment has its own text and format, set by index in
     * initComponents.
     */
    private AEATJTextPane jTPtextpane5;

    /**
     * Constructor.
     */
    public JPanelQSuspension1() {

        // Must run first: establecerAyuda below reads jTFTCPP110 and jTFTCPP112, which stay null
        // until initComponents creates them.
        initComponents();

        // Gives the panel an explicit 783 x 420 pixel size in addition to the sizes the layout
        // computes.
        this.setSize(783, 420);

        // Help setup comes last because AEATHerramientas.initHelp(this) works on the panel after
        // its children have been added.
        establecerAyuda();
    }

    /**
     * Re-running establecerAyuda re-reads both help-topic strings from whatever bundle
     * Aplicacion.getmResourceAyuda() returns at call time.
     */
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Stores the help key on each field as the "HELPTOPIC" client property, then lets
     * AEATHerramientas.initHelp process the whole panel.
     */
    public void establecerAyuda() {
        try {
            // Both fields get the same help topic, looked up under a single resource key.
            jTFTCPP110.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
            jTFTCPP112.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(
                            "declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
            // Runs only if both lookups succeed; a failure in either skips it.
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // Any exception, such as a missing resource key, is logged and swallowed, so the panel
            // still works but without help topics. The message is the same whether the caller is
            // the constructor or traducirPanel.
            AEATLogger.getLogger().fatal(
                    "Error en el constructor JPanelQSuspension.");
        }
    }

    private void initComponents() {
        GridBagConstraints gridBagConstraints;

        // The panel name, like every child's setName, gives each component a fixed string
        // identifier independent of its displayed text.
        this.setName("@JPanelQSuspension1");
        // These client properties are stored as plain strings on the panel; nothing in this class
        // reads them back.
        this.putClientProperty("tamx", "3");
        this.putClientProperty("tamy", "3");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "2");
        this.putClientProperty("indText", "6");

        // The border starts with an empty title, and setTitle supplies the heading text after the
        // border is installed.
        TitledBorder border = new TitledBorder("");
        this.setBorder(border);
        border
                .setTitle("Si el resultado de esta declaraci\u00f3n es positivo (a ingresar)");

        // Every add call below passes its own fresh GridBagConstraints, so no setting leaks from
        // one component to the next.
        this.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        // Row 0: a read-only explanatory paragraph. It cannot take focus, so tabbing goes straight
        // to the input fields.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0
                .setText("Cumplimentar\u00e1n estas casillas los contribuyentes casados y no separados legalmente que tributen individualmente y que, al amparo de lo previsto en el art\u00edculo 97.6 \n"
                        + "de la Ley del Impuesto, deseen solicitar la suspensi\u00f3n del ingreso de la cantidad resultante de su declaraci\u00f3n en el importe que se indica en la casilla 538, por cumplir \n"
                        + "las condiciones establecidas en dicho art\u00edculo y, en particular, por haber renunciado su c\u00f3nyuge al cobro efectivo de la devoluci\u00f3n resultante de su declaraci\u00f3n \n"
                        + "en un importe igual al del ingreso cuya suspensi\u00f3n se solicita.");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spanning all three columns lets the paragraph run above the caption, box and field
        // columns together.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        // The 20-pixel bottom inset separates the paragraph from the first data row.
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 1, column 0: caption for the amount field, non-editable and non-focusable like the
        // paragraph.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1
                .setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1
                .setText("Importe del resultado a ingresar de su declaraci\u00f3n (casilla 530]) cuya suspensi\u00f3n se solicita");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // An ipadx of 100 widens this caption's minimum width by 100 pixels, which keeps column 0
        // from collapsing around the text.
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 1, column 1: box-number label "538", centered and drawn with a black line border so
        // it reads as a box.
        jLBlabel0 = new JLabel("538");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The field starts filled with a long run of spaces. Because setColumns(12) fixes the
        // preferred width at 12 columns, that text does not widen the field.
        jTFTCPP110 = new JTextField("                                                                                                                                                                                                           ");
        jTFTCPP110.setName("TCPP110");
        jTFTCPP110.setColumns(12);
        // The same sentence serves as tooltip, accessible name and accessible description, so
        // screen readers announce the same caption that is shown on screen.
        jTFTCPP110
                .setToolTipText("Importe del resultado a ingresar de su declaraci\u00f3n (casilla 530]) cuya suspensi\u00f3n se solicita");
        jTFTCPP110
                .getAccessibleContext()
                .setAccessibleName("Importe del resultado a ingresar de su declaraci\u00f3n (casilla 530]) cuya suspensi\u00f3n se solicita");
        jTFTCPP110
                .getAccessibleContext()
                .setAccessibleDescription("Importe del resultado a ingresar de su declaraci\u00f3n (casilla 530]) cuya suspensi\u00f3n se solicita");
        // WEST anchor with no fill keeps the field at its 12-column preferred width, aligned to
        // the left of column 2.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFTCPP110, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 2, column 1: box-number label "540", styled the same way as the "538" label above
        // it.
        jLBlabel1 = new JLabel("540");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 2 input field for the remaining amount. Unlike jTFTCPP110, it starts empty.
        jTFTCPP112 = new JTextField("");
        jTFTCPP112.setName("TCPP112");
        jTFTCPP112.setColumns(12);
        jTFTCPP112
                .setToolTipText("Resto a ingresar del resultado de su declaraci\u00f3n: diferencia ([530] - [538]) positiva o igual a cero");
        jTFTCPP112
                .getAccessibleContext()
                .setAccessibleName("Resto a ingresar del resultado de su declaraci\u00f3n: diferencia ([530] - [538]) positiva o igual a cero");
        jTFTCPP112
                .getAccessibleContext()
                .setAccessibleDescription("Resto a ingresar del resultado de su declaraci\u00f3n: diferencia ([530] - [538]) positiva o igual a cero");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFTCPP112, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 2, column 0 caption, built as two separately formatted text segments: a heading
        // (index 0) and the formula line (index 1).
        jTPtextpane5 = new AEATJTextPane("textpane5", 2);
        jTPtextpane5
                .setText(
                        0,
                        "Resto a ingresar del resultado de su declaraci\u00f3n:");
        jTPtextpane5.setFormato(0, 3, false, false,
                false, false);
        jTPtextpane5
                .setText(
                        1,
                        "diferencia ([530] - [538]) positiva o igual a cero");
        jTPtextpane5.setFormato(1, 0, false, true, false,
                false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // This is the only component with a nonzero weightx, so any extra horizontal space the
        // panel gets goes entirely to column 0. Columns 1 and 2 keep their preferred widths.
        gridBagConstraints.weightx = 0.5D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);

    }

    /**
     * Loads the components through the list. The returned flag comes solely from
     * mlComponentes.cargar(); the following tieneContenido call does not affect it.
     */
    public boolean cargar() {
        boolean lbCorrecto = mlComponentes.cargar();
        tieneContenido();
        return lbCorrecto;
    }



    /**
     * Left empty: the panel does not move focus to any field when shown.
     */
    public void setInitialFocus() {
    }

    /*
     * (non-Javadoc)
     *
     * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
     */
    public void restaurarValoresIniciales() {
    }

    /*
     * (non-Javadoc)
     *
     * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
     */
    public void liberaRecursos() {
    }

    /**
     * @return mlComponentes.raiz()
     */
    public String raiz() {
        // Delegates to the component list; the panel has no root value of its own.
        return mlComponentes.raiz();
    }

    /*
     * (non-Javadoc)
     *
     * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
     */
    public boolean getError() {
        // The error state belongs entirely to mlComponentes; this panel adds no checks of its own.
        return mlComponentes.getError();
    }

    /*
     * (non-Javadoc)
     *
     * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
     */
    public boolean tieneContenido() {
        // Content detection is also delegated, so the answer depends only on what the list reports
        // for its managed components.
        return mlComponentes.tieneContenido();
    }

}
