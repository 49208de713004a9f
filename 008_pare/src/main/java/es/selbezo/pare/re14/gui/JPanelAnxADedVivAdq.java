/*
 * Builds a fixed Swing form panel, a JPanelRenta laid out with a GridBagLayout, for entering the
 * habitual-dwelling deduction split into three rows: acquisition, construction, and rehabilitation
 * or extension. The constructor first calls initComponents, which creates each child component
 * once, stores it in a field and adds it at an explicit grid cell. Only after that does the
 * constructor attach a help-topic client property to the three investment inputs and hand the
 * whole panel to AEATHerramientas.initHelp. The grid has a title row, a column-caption row and
 * three data rows. Each data row holds a letter box, an investment input, a caption, and a
 * state-part and an autonomous-part amount field, each placed beside a boxed label. Nothing in
 * this class reads, computes or fills the fields after construction.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JPanelRenta;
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
 * Declared final, so no subclass can add to or rearrange this layout. All instance state is the
 * component references that initComponents assigns once.
 */
public final class JPanelAnxADedVivAdq extends JPanelRenta {
	/**
	 * Fixed serialization id. Changing it makes previously serialized instances of this panel
	 * unreadable by the new class.
	 */
	private static final long serialVersionUID = 8125873887525002366L;
	/**
	 * Investment input for the acquisition row, at grid cell (3, 2). It is declared as
	 * AEATLanzaVentana but created as AEATLVIrpf. It stays null until initComponents assigns it,
	 * which is why the constructor sets its help topic only afterwards.
	 */
	private AEATLanzaVentana lvVHADQ;
    /**
     * Title text that spans the top row of the grid.
     */
    private JTextPaneRaya jTPtextpane1;
    /**
     * Read-only row headings for data rows 2, 3 and 4 respectively, each spanning grid columns
     * 0–1.
     */
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    /**
     * Boxed letter labels A, B and C in column 2, one per data row.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    /**
     * Caption that heads the investment column (column 3, row 1).
     */
    private JTextPaneRaya jTPtextpane10;
    /**
     * Investment inputs for the construction row (row 3) and the rehabilitation row (row 4). Like
     * lvVHADQ, they are null until initComponents runs and get their help topic in the
     * constructor.
     */
    private AEATLanzaVentana lvVHCONS;
    private AEATLanzaVentana lvVHREHB;
    /**
     * Three identical "Importe de la deducción" captions in column 4, one per data row.
     */
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    /**
     * Boxed labels. Labels 3–5 sit in column 5 and labels 6–8 in column 7, each directly left of
     * an amount field in the next column of the same row.
     */
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    /**
     * Row-1 column headers. textpane16 heads the state-part column 6, and textpane17 spans columns
     * 7–8 over the autonomous part.
     */
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane17;
    /**
     * Amount fields, all created empty with 12 columns. By position and tooltip, the fields ending
     * in A sit in column 8 (autonomous part) and those ending in E sit in column 6 (state part).
     */
    private JTextField jTFADQA;
    private JTextField jTFCONSA;
    private JTextField jTFCONSE;
    private JTextField jTFREHBA;
    private JTextField jTFREHBE;
    private JTextField jTFADQE;

    /**
     * The order of steps matters here. initComponents must run first, because the three lvVH*
     * fields are null until it assigns them, and the putClientProperty calls below would then
     * throw a NullPointerException.
     */
    public JPanelAnxADedVivAdq() {
        initComponents();
        // The three help assignments and initHelp share one try block, so an exception in any step
        // skips every later step. For example, if the lookup for lvVHCONS fails, lvVHADQ keeps its
        // topic, lvVHREHB gets none, and initHelp is never called.
        try {
            // Stores the looked-up string under the HELPTOPIC client property. All three inputs
            // use the same resource key, so they carry the same help topic.
            lvVHADQ.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                                      getString(
                                              "deduccinporinversinenviviendahabitual1"));
            lvVHCONS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                                       getString(
                                               "deduccinporinversinenviviendahabitual1"));
            lvVHREHB.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                                       getString(
                                               "deduccinporinversinenviviendahabitual1"));
            // Placed after the three property assignments, so the panel is handed over with every
            // HELPTOPIC value already present. Moving this call earlier would hand over inputs
            // that do not yet have those properties.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; it is logged at fatal level with the exception
            // attached. Construction then completes normally, so a help failure never stops the
            // panel from being built and laid out.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",
                                 e);
        }

    }

    /**
     * Creates every child once and adds it at an explicit GridBagLayout cell. Placement comes from
     * gridx and gridy, not from the order of the add calls, so rows and columns can be read
     * straight from the constraint values. Each block starts from a fresh GridBagConstraints with
     * library defaults and then sets every field explicitly, so no block depends on another. This
     * method must run only once, from the constructor. A second call would add a second full set
     * of components to the same panel and rebind the fields to the new ones.
     */
    private void initComponents() {
        // The panel name joins a display text and the class name with '@'. Nothing in this class
        // splits or reads the name back.
        setName("Deducción por vivienda@JPanelAnxADedVivAdq"); // NOI18N
        // These values are stored as string client properties on the panel. This class only writes
        // them and never reads them back, so any effect they have comes from code that queries the
        // panel for them.
        putClientProperty("tamx", "10"); // NOI18N
        putClientProperty("tamy", "11"); // NOI18N
        putClientProperty("gestorlistener", "false"); // NOI18N
        putClientProperty("listalistener", "true"); // NOI18N
        putClientProperty("titulopagina", "false"); // NOI18N
        putClientProperty("indLabel", "21"); // NOI18N
        putClientProperty("indText", "32"); // NOI18N
        // An empty title makes the TitledBorder draw its frame with no caption text.
        setBorder(new TitledBorder("")); // NOI18N
        // Grid map. Rows: 0 is the title, 1 holds the column captions, and 2, 3 and 4 are
        // acquisition, construction and rehabilitation. Columns: 0–1 row headings, 2 letter box, 3
        // investment input, 4 caption, 5 label, 6 state-part amount, 7 label, 8 autonomous-part
        // amount.
        setLayout(new GridBagLayout());

        GridBagConstraints lvVHADQConstraints = new GridBagConstraints();
        // Created as the AEATLVIrpf subtype but held in an AEATLanzaVentana field. As a result,
        // code in this class can only call AEATLanzaVentana methods on it without a cast.
        lvVHADQ = new AEATLVIrpf(true);
        lvVHADQ.setName("VHADQ"); // NOI18N
        // Uses the same column count, 12, as the six amount text fields.
        lvVHADQ.setColumns(12);
        // The tooltip, accessible name and accessible description carry the same text. A screen
        // reader therefore announces what a sighted user reads on hover. The same pattern repeats
        // on every input below.
        lvVHADQ.setToolTipText("Adquisición de la vivienda habitual: inversión con derecho a deducción");
        lvVHADQ.getAccessibleContext().setAccessibleName("Adquisición de la vivienda habitual: inversión con derecho a deducción");
        lvVHADQ.getAccessibleContext().setAccessibleDescription("Adquisición de la vivienda habitual: inversión con derecho a deducción");
        // With anchor CENTER and fill NONE, the input keeps its preferred size. It is centered in
        // cell (3, 2) whenever column 3 is wider than it, for example when the two-line caption
        // above it in row 1 is wider than the field.
        lvVHADQConstraints.anchor = GridBagConstraints.CENTER;
        lvVHADQConstraints.fill = GridBagConstraints.NONE;
        lvVHADQConstraints.gridheight = 1;
        lvVHADQConstraints.gridwidth = 1;
        lvVHADQConstraints.gridx = 3;
        lvVHADQConstraints.gridy = 2;
        lvVHADQConstraints.ipadx = 0;
        lvVHADQConstraints.ipady = 0;
        // Zero weights mean this cell receives none of the panel's spare width or height.
        lvVHADQConstraints.weightx = 0.0;
        lvVHADQConstraints.weighty = 0.0;
        lvVHADQConstraints.insets.bottom = 0;
        lvVHADQConstraints.insets.left = 0;
        lvVHADQConstraints.insets.right = 0;
        lvVHADQConstraints.insets.top = 0;
        add(lvVHADQ, lvVHADQConstraints);

        GridBagConstraints textpane1Constraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(2, false, false, false, false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        // The embedded newline splits the title over two lines. The text is display only; the
        // amount it states is not used in any check or calculation in this class.
        jTPtextpane1.setText("Adquisici\u00f3n, construcci\u00f3n, rehabilitaci\u00f3n o ampliaci\u00f3n de la vivienda habitual. \nInversión máxima deducible: 9.040 euros");
        // Read-only and non-focusable, so keyboard focus traversal skips this pane and moves only
        // between the editable inputs. Every text pane and label in this panel repeats these focus
        // settings.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        // Non-opaque, so the panel background shows through instead of the text pane's own fill.
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        textpane1Constraints.anchor = GridBagConstraints.WEST;
        textpane1Constraints.fill = GridBagConstraints.HORIZONTAL;
        textpane1Constraints.gridheight = 1;
        // Spans gridx 0 through 9 in row 0. Fill HORIZONTAL stretches the title across that whole
        // span, so it is as wide as the grid below, whose other components occupy columns 0 to 8.
        textpane1Constraints.gridwidth = 10;
        textpane1Constraints.gridx = 0;
        textpane1Constraints.gridy = 0;
        textpane1Constraints.ipadx = 0;
        textpane1Constraints.ipady = 0;
        textpane1Constraints.weightx = 0.0;
        textpane1Constraints.weighty = 0.0;
        textpane1Constraints.insets.bottom = 0;
        textpane1Constraints.insets.left = 0;
        textpane1Constraints.insets.right = 0;
        textpane1Constraints.insets.top = 0;
        add(jTPtextpane1, textpane1Constraints);

        GridBagConstraints textpane6Constraints = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        // All three row headings share the same setFormato arguments, so the three data rows are
        // styled alike. The title and the column captions use different first arguments.
        jTPtextpane6.setFormato(3, false, true, false, false);
        jTPtextpane6.setName("textpane6"); // NOI18N
        jTPtextpane6.setText("Adquisici\u00f3n de la vivienda habitual");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        textpane6Constraints.anchor = GridBagConstraints.WEST;
        textpane6Constraints.fill = GridBagConstraints.HORIZONTAL;
        textpane6Constraints.gridheight = 1;
        textpane6Constraints.gridwidth = 2;
        textpane6Constraints.gridx = 0;
        textpane6Constraints.gridy = 2;
        textpane6Constraints.ipadx = 0;
        textpane6Constraints.ipady = 0;
        // This is the only non-zero weight in the panel. All spare horizontal space goes to the
        // heading columns, while the other columns keep their preferred widths. Because every
        // weighty is 0, spare vertical space is left outside the grid rather than given to any
        // row.
        textpane6Constraints.weightx = 0.5;
        textpane6Constraints.weighty = 0.0;
        textpane6Constraints.insets.bottom = 0;
        textpane6Constraints.insets.left = 0;
        textpane6Constraints.insets.right = 0;
        textpane6Constraints.insets.top = 0;
        add(jTPtextpane6, textpane6Constraints);

        GridBagConstraints textpane7Constraints = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(3, false, true, false, false);
        jTPtextpane7.setName("textpane7"); // NOI18N
        jTPtextpane7.setText("Construcci\u00f3n de la vivienda habitual");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        textpane7Constraints.anchor = GridBagConstraints.WEST;
        textpane7Constraints.fill = GridBagConstraints.HORIZONTAL;
        textpane7Constraints.gridheight = 1;
        textpane7Constraints.gridwidth = 2;
        textpane7Constraints.gridx = 0;
        textpane7Constraints.gridy = 3;
        textpane7Constraints.ipadx = 0;
        textpane7Constraints.ipady = 0;
        textpane7Constraints.weightx = 0.0;
        textpane7Constraints.weighty = 0.0;
        // Insets of 15 pixels above and below make row 3 taller than rows 2 and 4. If the tallest
        // row-3 component is h pixels high, the row becomes h + 30. The other row-3 cells (letter
        // B, the VHCONS input, the caption and both amount fields) are all anchored at mid-height,
        // so they are centered in that taller row and the construction row stands apart from its
        // neighbours.
        textpane7Constraints.insets.bottom = 15;
        textpane7Constraints.insets.left = 0;
        textpane7Constraints.insets.right = 0;
        textpane7Constraints.insets.top = 15;
        add(jTPtextpane7, textpane7Constraints);

        GridBagConstraints textpane8Constraints = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(3, false, true, false, false);
        jTPtextpane8.setName("textpane8"); // NOI18N
        jTPtextpane8.setText("Rehabilitaci\u00f3n o ampliaci\u00f3n de la vivienda habitual");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        textpane8Constraints.anchor = GridBagConstraints.WEST;
        textpane8Constraints.fill = GridBagConstraints.HORIZONTAL;
        textpane8Constraints.gridheight = 1;
        textpane8Constraints.gridwidth = 2;
        textpane8Constraints.gridx = 0;
        textpane8Constraints.gridy = 4;
        // ipadx 20 widens this heading's minimum size by 20 pixels. All three headings share
        // columns 0–1, so this padding can widen the heading area for every row, not just row 4.
        textpane8Constraints.ipadx = 20;
        textpane8Constraints.ipady = 0;
        textpane8Constraints.weightx = 0.0;
        textpane8Constraints.weighty = 0.0;
        textpane8Constraints.insets.bottom = 0;
        textpane8Constraints.insets.left = 0;
        textpane8Constraints.insets.right = 0;
        textpane8Constraints.insets.top = 0;
        add(jTPtextpane8, textpane8Constraints);

        GridBagConstraints label0Constraints = new GridBagConstraints();
        // The letter boxes combine ipadx 15, ipady 2 and a black LineBorder. A letter about 8
        // pixels wide therefore renders in a box about 23 pixels wide plus the border. CENTER
        // alignment splits the extra width evenly on both sides of the letter.
        jLBlabel0 = new JLabel("A");
        jLBlabel0.setName("label0"); // NOI18N
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // Column 2 is only as wide as its widest letter box. The EAST anchor pushes the narrower
        // boxes against the right edge, next to the investment inputs in column 3.
        label0Constraints.anchor = GridBagConstraints.EAST;
        label0Constraints.fill = GridBagConstraints.NONE;
        label0Constraints.gridheight = 1;
        label0Constraints.gridwidth = 1;
        label0Constraints.gridx = 2;
        label0Constraints.gridy = 2;
        label0Constraints.ipadx = 15;
        label0Constraints.ipady = 2;
        label0Constraints.weightx = 0.0;
        label0Constraints.weighty = 0.0;
        label0Constraints.insets.bottom = 0;
        label0Constraints.insets.left = 0;
        label0Constraints.insets.right = 0;
        label0Constraints.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, label0Constraints);

        GridBagConstraints label1Constraints = new GridBagConstraints();
        // Same setup as box A, but in row 3. Its cell is taller because of the insets on the
        // construction heading, and the box stays at mid-height within it.
        jLBlabel1 = new JLabel("B");
        jLBlabel1.setName("label1"); // NOI18N
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        label1Constraints.anchor = GridBagConstraints.EAST;
        label1Constraints.fill = GridBagConstraints.NONE;
        label1Constraints.gridheight = 1;
        label1Constraints.gridwidth = 1;
        label1Constraints.gridx = 2;
        label1Constraints.gridy = 3;
        label1Constraints.ipadx = 15;
        label1Constraints.ipady = 2;
        label1Constraints.weightx = 0.0;
        label1Constraints.weighty = 0.0;
        label1Constraints.insets.bottom = 0;
        label1Constraints.insets.left = 0;
        label1Constraints.insets.right = 0;
        label1Constraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, label1Constraints);

        GridBagConstraints label2Constraints = new GridBagConstraints();
        // Box C, placed in row 4 beside the rehabilitation heading and input.
        jLBlabel2 = new JLabel("C");
        jLBlabel2.setName("label2"); // NOI18N
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        label2Constraints.anchor = GridBagConstraints.EAST;
        label2Constraints.fill = GridBagConstraints.NONE;
        label2Constraints.gridheight = 1;
        label2Constraints.gridwidth = 1;
        label2Constraints.gridx = 2;
        label2Constraints.gridy = 4;
        label2Constraints.ipadx = 15;
        label2Constraints.ipady = 2;
        label2Constraints.weightx = 0.0;
        label2Constraints.weighty = 0.0;
        label2Constraints.insets.bottom = 0;
        label2Constraints.insets.left = 0;
        label2Constraints.insets.right = 0;
        label2Constraints.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, label2Constraints);

        GridBagConstraints textpane10Constraints = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false, false, false);
        jTPtextpane10.setName("textpane10"); // NOI18N
        // The newline splits the caption over two lines, so row 1 is at least two text lines high.
        // In column 3, it heads the three investment inputs below.
        jTPtextpane10.setText("Inversi\u00f3n con derecho\n a deducci\u00f3n");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        textpane10Constraints.anchor = GridBagConstraints.WEST;
        // Fill NONE with anchor WEST keeps the caption at its own size, aligned to the left edge
        // of column 3.
        textpane10Constraints.fill = GridBagConstraints.NONE;
        textpane10Constraints.gridheight = 1;
        textpane10Constraints.gridwidth = 1;
        textpane10Constraints.gridx = 3;
        textpane10Constraints.gridy = 1;
        textpane10Constraints.ipadx = 0;
        textpane10Constraints.ipady = 0;
        textpane10Constraints.weightx = 0.0;
        textpane10Constraints.weighty = 0.0;
        textpane10Constraints.insets.bottom = 0;
        textpane10Constraints.insets.left = 0;
        textpane10Constraints.insets.right = 0;
        textpane10Constraints.insets.top = 0;
        add(jTPtextpane10, textpane10Constraints);

        GridBagConstraints lvVHCONSConstraints = new GridBagConstraints();
        // Same setup as lvVHADQ, placed in cell (3, 3). The reference must be kept in the field
        // because the constructor sets its help topic after initComponents returns.
        lvVHCONS = new AEATLVIrpf(true);
        lvVHCONS.setName("VHCONS"); // NOI18N
        lvVHCONS.setColumns(12);
        lvVHCONS.setToolTipText("Construcción de la vivienda habitual: inversión con derecho a deducción");
        lvVHCONS.getAccessibleContext().setAccessibleName("Construcción de la vivienda habitual: inversión con derecho a deducción");
        lvVHCONS.getAccessibleContext().setAccessibleDescription("Construcción de la vivienda habitual: inversión con derecho a deducción");
        lvVHCONSConstraints.anchor = GridBagConstraints.CENTER;
        lvVHCONSConstraints.fill = GridBagConstraints.NONE;
        lvVHCONSConstraints.gridheight = 1;
        lvVHCONSConstraints.gridwidth = 1;
        lvVHCONSConstraints.gridx = 3;
        lvVHCONSConstraints.gridy = 3;
        lvVHCONSConstraints.ipadx = 0;
        lvVHCONSConstraints.ipady = 0;
        lvVHCONSConstraints.weightx = 0.0;
        lvVHCONSConstraints.weighty = 0.0;
        lvVHCONSConstraints.insets.bottom = 0;
        lvVHCONSConstraints.insets.left = 0;
        lvVHCONSConstraints.insets.right = 0;
        lvVHCONSConstraints.insets.top = 0;
        add(lvVHCONS, lvVHCONSConstraints);

        GridBagConstraints lvVHREHBConstraints = new GridBagConstraints();
        // Same setup again, in cell (3, 4) for the rehabilitation row. This is the third and last
        // input that the constructor gives a help topic.
        lvVHREHB = new AEATLVIrpf(true);
        lvVHREHB.setName("VHREHB"); // NOI18N
        lvVHREHB.setColumns(12);
        lvVHREHB.setToolTipText("Rehabilitación o ampliación de la vivienda habitual: inversión con derecho a deducción");
        lvVHREHB.getAccessibleContext().setAccessibleName("Rehabilitación o ampliación de la vivienda habitual: inversión con derecho a deducción");
        lvVHREHB.getAccessibleContext().setAccessibleDescription("Rehabilitación o ampliación de la vivienda habitual: inversión con derecho a deducción");
        lvVHREHBConstraints.anchor = GridBagConstraints.CENTER;
        lvVHREHBConstraints.fill = GridBagConstraints.NONE;
        lvVHREHBConstraints.gridheight = 1;
        lvVHREHBConstraints.gridwidth = 1;
        lvVHREHBConstraints.gridx = 3;
        lvVHREHBConstraints.gridy = 4;
        lvVHREHBConstraints.ipadx = 0;
        lvVHREHBConstraints.ipady = 0;
        lvVHREHBConstraints.weightx = 0.0;
        lvVHREHBConstraints.weighty = 0.0;
        lvVHREHBConstraints.insets.bottom = 0;
        lvVHREHBConstraints.insets.left = 0;
        lvVHREHBConstraints.insets.right = 0;
        lvVHREHBConstraints.insets.top = 0;
        add(lvVHREHB, lvVHREHBConstraints);

        GridBagConstraints textpane13Constraints = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13"); // NOI18N
        jTPtextpane13.setText("Importe de la deducción");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        textpane13Constraints.anchor = GridBagConstraints.WEST;
        textpane13Constraints.fill = GridBagConstraints.HORIZONTAL;
        textpane13Constraints.gridheight = 1;
        textpane13Constraints.gridwidth = 1;
        textpane13Constraints.gridx = 4;
        textpane13Constraints.gridy = 2;
        // ipadx 20 on each of the three captions adds 20 pixels beyond the text width to column 4.
        // This widens the gap between the investment column and the amount columns.
        textpane13Constraints.ipadx = 20;
        textpane13Constraints.ipady = 0;
        textpane13Constraints.weightx = 0.0;
        textpane13Constraints.weighty = 0.0;
        textpane13Constraints.insets.bottom = 0;
        textpane13Constraints.insets.left = 0;
        textpane13Constraints.insets.right = 0;
        textpane13Constraints.insets.top = 0;
        add(jTPtextpane13, textpane13Constraints);

        // Row-3 copy of the caption. The three caption blocks differ only in gridy.
        GridBagConstraints textpane14Constraints = new GridBagConstraints();
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true, false, false);
        jTPtextpane14.setName("textpane14"); // NOI18N
        jTPtextpane14.setText("Importe de la deducción");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        textpane14Constraints.anchor = GridBagConstraints.WEST;
        textpane14Constraints.fill = GridBagConstraints.HORIZONTAL;
        textpane14Constraints.gridheight = 1;
        textpane14Constraints.gridwidth = 1;
        textpane14Constraints.gridx = 4;
        textpane14Constraints.gridy = 3;
        textpane14Constraints.ipadx = 20;
        textpane14Constraints.ipady = 0;
        textpane14Constraints.weightx = 0.0;
        textpane14Constraints.weighty = 0.0;
        textpane14Constraints.insets.bottom = 0;
        textpane14Constraints.insets.left = 0;
        textpane14Constraints.insets.right = 0;
        textpane14Constraints.insets.top = 0;
        add(jTPtextpane14, textpane14Constraints);

        // Row-4 copy of the caption, completing column 4.
        GridBagConstraints textpane15Constraints = new GridBagConstraints();
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15"); // NOI18N
        jTPtextpane15.setText("Importe de la deducción");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        textpane15Constraints.anchor = GridBagConstraints.WEST;
        textpane15Constraints.fill = GridBagConstraints.HORIZONTAL;
        textpane15Constraints.gridheight = 1;
        textpane15Constraints.gridwidth = 1;
        textpane15Constraints.gridx = 4;
        textpane15Constraints.gridy = 4;
        textpane15Constraints.ipadx = 20;
        textpane15Constraints.ipady = 0;
        textpane15Constraints.weightx = 0.0;
        textpane15Constraints.weighty = 0.0;
        textpane15Constraints.insets.bottom = 0;
        textpane15Constraints.insets.left = 0;
        textpane15Constraints.insets.right = 0;
        textpane15Constraints.insets.top = 0;
        add(jTPtextpane15, textpane15Constraints);

        GridBagConstraints label3Constraints = new GridBagConstraints();
        // These labels differ from the letter boxes in using ipadx 5 instead of 15. Labels 3–5
        // fill column 5 in rows 2–4, and labels 6–8 fill column 7. So label6 ("627") appears in
        // row 2 level with label3 ("626"), and the creation order here differs from the on-screen
        // order.
        jLBlabel3 = new JLabel("626");
        jLBlabel3.setName("label3"); // NOI18N
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        label3Constraints.anchor = GridBagConstraints.EAST;
        label3Constraints.fill = GridBagConstraints.NONE;
        label3Constraints.gridheight = 1;
        label3Constraints.gridwidth = 1;
        label3Constraints.gridx = 5;
        label3Constraints.gridy = 2;
        label3Constraints.ipadx = 5;
        label3Constraints.ipady = 2;
        label3Constraints.weightx = 0.0;
        label3Constraints.weighty = 0.0;
        label3Constraints.insets.bottom = 0;
        label3Constraints.insets.left = 0;
        label3Constraints.insets.right = 0;
        label3Constraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        add(jLBlabel3, label3Constraints);

        GridBagConstraints label4Constraints = new GridBagConstraints();
        // Column 5, row 3: label to the left of the construction state-part field.
        jLBlabel4 = new JLabel("628");
        jLBlabel4.setName("label4"); // NOI18N
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        label4Constraints.anchor = GridBagConstraints.EAST;
        label4Constraints.fill = GridBagConstraints.NONE;
        label4Constraints.gridheight = 1;
        label4Constraints.gridwidth = 1;
        label4Constraints.gridx = 5;
        label4Constraints.gridy = 3;
        label4Constraints.ipadx = 5;
        label4Constraints.ipady = 2;
        label4Constraints.weightx = 0.0;
        label4Constraints.weighty = 0.0;
        label4Constraints.insets.bottom = 0;
        label4Constraints.insets.left = 0;
        label4Constraints.insets.right = 0;
        label4Constraints.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        add(jLBlabel4, label4Constraints);

        GridBagConstraints label5Constraints = new GridBagConstraints();
        // Column 5, row 4: label to the left of the rehabilitation state-part field.
        jLBlabel5 = new JLabel("630");
        jLBlabel5.setName("label5"); // NOI18N
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        label5Constraints.anchor = GridBagConstraints.EAST;
        label5Constraints.fill = GridBagConstraints.NONE;
        label5Constraints.gridheight = 1;
        label5Constraints.gridwidth = 1;
        label5Constraints.gridx = 5;
        label5Constraints.gridy = 4;
        label5Constraints.ipadx = 5;
        label5Constraints.ipady = 2;
        label5Constraints.weightx = 0.0;
        label5Constraints.weighty = 0.0;
        label5Constraints.insets.bottom = 0;
        label5Constraints.insets.left = 0;
        label5Constraints.insets.right = 0;
        label5Constraints.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        add(jLBlabel5, label5Constraints);

        GridBagConstraints label6Constraints = new GridBagConstraints();
        // First of the column-7 labels. It sits in row 2 between the acquisition state-part field
        // in column 6 and the autonomous-part field in column 8.
        jLBlabel6 = new JLabel("627");
        jLBlabel6.setName("label6"); // NOI18N
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        label6Constraints.anchor = GridBagConstraints.EAST;
        label6Constraints.fill = GridBagConstraints.NONE;
        label6Constraints.gridheight = 1;
        label6Constraints.gridwidth = 1;
        label6Constraints.gridx = 7;
        label6Constraints.gridy = 2;
        label6Constraints.ipadx = 5;
        label6Constraints.ipady = 2;
        label6Constraints.weightx = 0.0;
        label6Constraints.weighty = 0.0;
        label6Constraints.insets.bottom = 0;
        label6Constraints.insets.left = 0;
        label6Constraints.insets.right = 0;
        label6Constraints.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        add(jLBlabel6, label6Constraints);

        GridBagConstraints label7Constraints = new GridBagConstraints();
        // Column 7, row 3, between CONS_E and CONS_A.
        jLBlabel7 = new JLabel("629");
        jLBlabel7.setName("label7"); // NOI18N
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        label7Constraints.anchor = GridBagConstraints.EAST;
        label7Constraints.fill = GridBagConstraints.NONE;
        label7Constraints.gridheight = 1;
        label7Constraints.gridwidth = 1;
        label7Constraints.gridx = 7;
        label7Constraints.gridy = 3;
        label7Constraints.ipadx = 5;
        label7Constraints.ipady = 2;
        label7Constraints.weightx = 0.0;
        label7Constraints.weighty = 0.0;
        label7Constraints.insets.bottom = 0;
        label7Constraints.insets.left = 0;
        label7Constraints.insets.right = 0;
        label7Constraints.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        add(jLBlabel7, label7Constraints);

        GridBagConstraints label8Constraints = new GridBagConstraints();
        // Column 7, row 4, between REHB_E and REHB_A.
        jLBlabel8 = new JLabel("631");
        jLBlabel8.setName("label8"); // NOI18N
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        label8Constraints.anchor = GridBagConstraints.EAST;
        label8Constraints.fill = GridBagConstraints.NONE;
        label8Constraints.gridheight = 1;
        label8Constraints.gridwidth = 1;
        label8Constraints.gridx = 7;
        label8Constraints.gridy = 4;
        label8Constraints.ipadx = 5;
        label8Constraints.ipady = 2;
        label8Constraints.weightx = 0.0;
        label8Constraints.weighty = 0.0;
        label8Constraints.insets.bottom = 0;
        label8Constraints.insets.left = 0;
        label8Constraints.insets.right = 0;
        label8Constraints.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        add(jLBlabel8, label8Constraints);

        GridBagConstraints textpane16Constraints = new GridBagConstraints();
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, false, false, false);
        jTPtextpane16.setName("textpane16"); // NOI18N
        // Header for the state-part column 6, placed in row 1.
        jTPtextpane16.setText("Parte estatal");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        // SOUTHWEST with a 10-pixel left inset puts this header at the bottom-left of its row-1
        // cell. It sits just above the state-part fields, with its bottom edge level with the
        // SOUTH-anchored header beside it.
        textpane16Constraints.anchor = GridBagConstraints.SOUTHWEST;
        textpane16Constraints.fill = GridBagConstraints.NONE;
        textpane16Constraints.gridheight = 1;
        textpane16Constraints.gridwidth = 1;
        textpane16Constraints.gridx = 6;
        textpane16Constraints.gridy = 1;
        textpane16Constraints.ipadx = 0;
        textpane16Constraints.ipady = 0;
        textpane16Constraints.weightx = 0.0;
        textpane16Constraints.weighty = 0.0;
        textpane16Constraints.insets.bottom = 0;
        textpane16Constraints.insets.left = 10;
        textpane16Constraints.insets.right = 0;
        textpane16Constraints.insets.top = 0;
        add(jTPtextpane16, textpane16Constraints);

        GridBagConstraints textpane17Constraints = new GridBagConstraints();
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, false, false, false);
        jTPtextpane17.setName("textpane17"); // NOI18N
        jTPtextpane17.setText("Parte autonómica");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        // Spans columns 7–8 with anchor SOUTH, so it is centered across the label-and-field pair
        // of the autonomous part and rests on the bottom of row 1.
        textpane17Constraints.anchor = GridBagConstraints.SOUTH;
        textpane17Constraints.fill = GridBagConstraints.NONE;
        textpane17Constraints.gridheight = 1;
        textpane17Constraints.gridwidth = 2;
        textpane17Constraints.gridx = 7;
        textpane17Constraints.gridy = 1;
        textpane17Constraints.ipadx = 0;
        textpane17Constraints.ipady = 0;
        textpane17Constraints.weightx = 0.0;
        textpane17Constraints.weighty = 0.0;
        textpane17Constraints.insets.bottom = 0;
        textpane17Constraints.insets.left = 0;
        textpane17Constraints.insets.right = 0;
        textpane17Constraints.insets.top = 0;
        add(jTPtextpane17, textpane17Constraints);

        GridBagConstraints jTFADQAConstraints = new GridBagConstraints();
        // A plain JTextField that starts empty. Nothing in this class parses, validates or formats
        // its contents, so whatever is typed stays as raw text.
        jTFADQA = new JTextField("");
        jTFADQA.setName("ADQ_A"); // NOI18N
        jTFADQA.setColumns(12);
        jTFADQA.setToolTipText("Adquisición de la vivienda habitual: Importe de la deducción. Parte autonómica");
        jTFADQA.getAccessibleContext().setAccessibleName("Adquisición de la vivienda habitual: Importe de la deducción. Parte autonómica");
        jTFADQA.getAccessibleContext().setAccessibleDescription("Adquisición de la vivienda habitual: Importe de la deducción. Parte autonómica");
        jTFADQAConstraints.anchor = GridBagConstraints.WEST;
        jTFADQAConstraints.fill = GridBagConstraints.NONE;
        jTFADQAConstraints.gridheight = 1;
        jTFADQAConstraints.gridwidth = 1;
        // Column 8, row 2: autonomous part of the acquisition row, to the right of label6 in
        // column 7.
        jTFADQAConstraints.gridx = 8;
        jTFADQAConstraints.gridy = 2;
        jTFADQAConstraints.ipadx = 0;
        jTFADQAConstraints.ipady = 0;
        jTFADQAConstraints.weightx = 0.0;
        jTFADQAConstraints.weighty = 0.0;
        jTFADQAConstraints.insets.bottom = 0;
        jTFADQAConstraints.insets.left = 0;
        jTFADQAConstraints.insets.right = 0;
        jTFADQAConstraints.insets.top = 0;
        add(jTFADQA, jTFADQAConstraints);

        GridBagConstraints jTFCONSAConstraints = new GridBagConstraints();
        jTFCONSA = new JTextField("");
        jTFCONSA.setName("CONS_A"); // NOI18N
        jTFCONSA.setColumns(12);
        jTFCONSA.setToolTipText("Construcción de la vivienda habitual: importe de la deducción. Parte autonómica");
        jTFCONSA.getAccessibleContext().setAccessibleName("Construcción de la vivienda habitual: importe de la deducción. Parte autonómica");
        jTFCONSA.getAccessibleContext().setAccessibleDescription("Construcción de la vivienda habitual: importe de la deducción. Parte autonómica");
        jTFCONSAConstraints.anchor = GridBagConstraints.WEST;
        jTFCONSAConstraints.fill = GridBagConstraints.NONE;
        jTFCONSAConstraints.gridheight = 1;
        jTFCONSAConstraints.gridwidth = 1;
        // Column 8, row 3: autonomous part of the construction row, to the right of label7.
        jTFCONSAConstraints.gridx = 8;
        jTFCONSAConstraints.gridy = 3;
        jTFCONSAConstraints.ipadx = 0;
        jTFCONSAConstraints.ipady = 0;
        jTFCONSAConstraints.weightx = 0.0;
        jTFCONSAConstraints.weighty = 0.0;
        jTFCONSAConstraints.insets.bottom = 0;
        jTFCONSAConstraints.insets.left = 0;
        jTFCONSAConstraints.insets.right = 0;
        jTFCONSAConstraints.insets.top = 0;
        add(jTFCONSA, jTFCONSAConstraints);

        GridBagConstraints jTFCONSEConstraints = new GridBagConstraints();
        // State-part field of the construction row, at cell (6, 3) between label4 in column 5 and
        // label7 in column 7.
        jTFCONSE = new JTextField("");
        jTFCONSE.setName("CONS_E"); // NOI18N
        jTFCONSE.setColumns(12);
        jTFCONSE.setToolTipText("Construcción  de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFCONSE.getAccessibleContext().setAccessibleName("Construcción  de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFCONSE.getAccessibleContext().setAccessibleDescription("Construcción  de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFCONSEConstraints.anchor = GridBagConstraints.WEST;
        jTFCONSEConstraints.fill = GridBagConstraints.NONE;
        jTFCONSEConstraints.gridheight = 1;
        jTFCONSEConstraints.gridwidth = 1;
        jTFCONSEConstraints.gridx = 6;
        jTFCONSEConstraints.gridy = 3;
        jTFCONSEConstraints.ipadx = 0;
        jTFCONSEConstraints.ipady = 0;
        jTFCONSEConstraints.weightx = 0.0;
        jTFCONSEConstraints.weighty = 0.0;
        jTFCONSEConstraints.insets.bottom = 0;
        jTFCONSEConstraints.insets.left = 0;
        jTFCONSEConstraints.insets.right = 0;
        jTFCONSEConstraints.insets.top = 0;
        add(jTFCONSE, jTFCONSEConstraints);

        GridBagConstraints jTFREHBAConstraints = new GridBagConstraints();
        jTFREHBA = new JTextField("");
        jTFREHBA.setName("REHB_A"); // NOI18N
        jTFREHBA.setColumns(12);
        jTFREHBA.setToolTipText("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte autonómica");
        jTFREHBA.getAccessibleContext().setAccessibleName("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte autonómica");
        jTFREHBA.getAccessibleContext().setAccessibleDescription("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte autonómica");
        jTFREHBAConstraints.anchor = GridBagConstraints.WEST;
        jTFREHBAConstraints.fill = GridBagConstraints.NONE;
        jTFREHBAConstraints.gridheight = 1;
        jTFREHBAConstraints.gridwidth = 1;
        // Column 8, row 4: autonomous part of the rehabilitation row, to the right of label8.
        jTFREHBAConstraints.gridx = 8;
        jTFREHBAConstraints.gridy = 4;
        jTFREHBAConstraints.ipadx = 0;
        jTFREHBAConstraints.ipady = 0;
        jTFREHBAConstraints.weightx = 0.0;
        jTFREHBAConstraints.weighty = 0.0;
        jTFREHBAConstraints.insets.bottom = 0;
        jTFREHBAConstraints.insets.left = 0;
        jTFREHBAConstraints.insets.right = 0;
        jTFREHBAConstraints.insets.top = 0;
        add(jTFREHBA, jTFREHBAConstraints);

        GridBagConstraints jTFREHBEConstraints = new GridBagConstraints();
        jTFREHBE = new JTextField("");
        jTFREHBE.setName("REHB_E"); // NOI18N
        jTFREHBE.setColumns(12);
        jTFREHBE.setToolTipText("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte estatal");
        jTFREHBE.getAccessibleContext().setAccessibleName("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte estatal");
        jTFREHBE.getAccessibleContext().setAccessibleDescription("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte estatal");
        jTFREHBEConstraints.anchor = GridBagConstraints.WEST;
        jTFREHBEConstraints.fill = GridBagConstraints.NONE;
        jTFREHBEConstraints.gridheight = 1;
        jTFREHBEConstraints.gridwidth = 1;
        // Column 6, row 4: state part of the rehabilitation row, between label5 and label8.
        jTFREHBEConstraints.gridx = 6;
        jTFREHBEConstraints.gridy = 4;
        jTFREHBEConstraints.ipadx = 0;
        jTFREHBEConstraints.ipady = 0;
        jTFREHBEConstraints.weightx = 0.0;
        jTFREHBEConstraints.weighty = 0.0;
        jTFREHBEConstraints.insets.bottom = 0;
        jTFREHBEConstraints.insets.left = 0;
        jTFREHBEConstraints.insets.right = 0;
        jTFREHBEConstraints.insets.top = 0;
        add(jTFREHBE, jTFREHBEConstraints);

        GridBagConstraints jTFADQEConstraints = new GridBagConstraints();
        // Added last even though it fills the first data cell of the state-part column, (6, 2).
        // GridBagLayout places it by its constraints, so moving this block would change only its
        // index among the panel's children, not its position on screen.
        jTFADQE = new JTextField("");
        jTFADQE.setName("ADQ_E"); // NOI18N
        jTFADQE.setColumns(12);
        jTFADQE.setToolTipText("Adquisición de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFADQE.getAccessibleContext().setAccessibleName("Adquisición de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFADQE.getAccessibleContext().setAccessibleDescription("Adquisición de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFADQEConstraints.anchor = GridBagConstraints.WEST;
        jTFADQEConstraints.fill = GridBagConstraints.NONE;
        jTFADQEConstraints.gridheight = 1;
        jTFADQEConstraints.gridwidth = 1;
        jTFADQEConstraints.gridx = 6;
        jTFADQEConstraints.gridy = 2;
        jTFADQEConstraints.ipadx = 0;
        jTFADQEConstraints.ipady = 0;
        jTFADQEConstraints.weightx = 0.0;
        jTFADQEConstraints.weighty = 0.0;
        jTFADQEConstraints.insets.bottom = 0;
        jTFADQEConstraints.insets.left = 0;
        jTFADQEConstraints.insets.right = 0;
        jTFADQEConstraints.insets.top = 0;
        add(jTFADQE, jTFADQEConstraints);
    }
}
