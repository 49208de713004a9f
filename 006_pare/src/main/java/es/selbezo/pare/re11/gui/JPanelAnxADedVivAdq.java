/*
 * Builds a Swing form for the housing deduction. Rows 2 to 5 each pair one investment field with a
 * state amount field and a regional amount field. Rows 8 and 9 take the holder, opening date and
 * number of two housing accounts, and row 10 takes a single mark. The constructor first runs
 * initComponents, which creates every component, gives it a name, tooltip and accessible text, and
 * places it in a GridBagLayout by explicit gridx and gridy. It then attaches one help topic to the
 * four investment fields and calls initHelp on the panel. Nothing in the class computes or
 * validates the typed values.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Panel de la deducción por inversión en vivienda habitual
 * y cuentas vivienda.
 */
public final class JPanelAnxADedVivAdq extends JPanelRenta {

    /**
     * Identificador para serializar.
     */
    private static final long serialVersionUID = 8125873887525002366L;

    /**
     * Investment field of the acquisition row, at column 3 of row 2. It is declared as
     * AEATLanzaVentana but built as an AEATLVIrpf, so that class must stay assignable to this
     * type. It is one of the four fields the constructor gives a help topic.
     */
    private AEATLanzaVentana lvVHADQ;
    /**
     * Title pane spanning all ten columns of row 0. It only displays text, including the 9.040
     * euro figure, which no code in this class applies to the entered amounts.
     */
    private JTextPaneRaya jTPtextpane1;
    /**
     * Caption of the acquisition row, columns 0 and 1 of row 2. Its weightx of 0.5 is the only
     * nonzero weight in the panel, so any spare width goes to the two columns it spans.
     */
    private JTextPaneRaya jTPtextpane6;
    /**
     * Caption of the construction row, row 3. Its top and bottom insets of 15 pixels make row 3
     * taller than its neighbours and so set it apart.
     */
    private JTextPaneRaya jTPtextpane7;
    /**
     * Caption of the rehabilitation or enlargement row, row 4. It gets 20 pixels of internal
     * horizontal padding.
     */
    private JTextPaneRaya jTPtextpane8;
    /**
     * Three-line caption of the housing-account row, row 5. Unlike every other component in that
     * row, it has no 25 pixel top inset.
     */
    private JTextPaneRaya jTPtextpane29;
    /**
     * Bordered letter box D in column 2 of row 5, continuing the letters A to C of rows 2 to 4.
     */
    private JLabel jLBlabel15;
    /**
     * Bordered box showing 784 in column 5 of row 5, directly left of the state amount field CV_E.
     */
    private JLabel jLBlabel16;
    /**
     * Bordered box showing 785 in column 7 of row 5, directly left of the regional amount field
     * CV_A.
     */
    private JLabel jLBlabel17;
    /**
     * Amount caption of row 5 in column 4. The same caption text exists as four separate panes,
     * one per row, because each grid cell needs its own component.
     */
    private JTextPaneRaya jTPtextpane30;
    /**
     * Investment field of the housing-account row, column 3 of row 5. It is the fourth field that
     * receives the shared help topic in the constructor.
     */
    private AEATLanzaVentana lvVHCV;
    /**
     * Regional amount of the housing-account row, named CV_A, in column 8 under the regional
     * header.
     */
    private JTextField jTFCVA;
    /**
     * State amount of the housing-account row, named CV_E, in column 6 under the state header.
     */
    private JTextField jTFCVE;
    /**
     * Footnote pane in row 6 spanning columns 0 to 8. Its asterisk matches the asterisk in the
     * investment column header of row 1.
     */
    private JTextPaneRaya jTPtextpane28;
    /**
     * Letter boxes A, B and C label rows 2, 3 and 4 in column 2, between the row captions and the
     * investment fields.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    /**
     * Two-line header above the investment column, alone in column 3 of row 1.
     */
    private JTextPaneRaya jTPtextpane10;
    /**
     * Investment field of the construction row, column 3 of row 3. It receives the shared help
     * topic.
     */
    private AEATLanzaVentana lvVHCONS;
    /**
     * Investment field of the rehabilitation or enlargement row, column 3 of row 4. It receives
     * the shared help topic.
     */
    private AEATLanzaVentana lvVHREHB;
    /**
     * Amount captions of rows 2, 3 and 4 respectively, all in column 4, each followed by a
     * numbered box and a state amount field.
     */
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    /**
     * Numbered boxes in column 5, left of the state amount fields: 780 for row 2, 782 for row 3
     * and 608 for row 4.
     */
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    /**
     * Numbered boxes in column 7, left of the regional amount fields: 781 for row 2, 783 for row 3
     * and 609 for row 4.
     */
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    /**
     * State column header, anchored at the bottom left of column 6 in row 1.
     */
    private JTextPaneRaya jTPtextpane16;
    /**
     * Regional column header spanning columns 7 and 8, so it is centered over both the numbered
     * boxes and the regional fields.
     */
    private JTextPaneRaya jTPtextpane17;
    /**
     * Regional amount of the acquisition row, named ADQ_A, column 8 of row 2.
     */
    private JTextField jTFADQA;
    /**
     * Regional amount of the construction row, named CONS_A, column 8 of row 3.
     */
    private JTextField jTFCONSA;
    /**
     * State amount of the construction row, named CONS_E, column 6 of row 3.
     */
    private JTextField jTFCONSE;
    /**
     * Regional amount of the rehabilitation or enlargement row, named REHB_A, column 8 of row 4.
     */
    private JTextField jTFREHBA;
    /**
     * State amount of the rehabilitation or enlargement row, named REHB_E, column 6 of row 4.
     */
    private JTextField jTFREHBE;
    /**
     * State amount of the acquisition row, named ADQ_E, column 6 of row 2.
     */
    private JTextField jTFADQE;
    /**
     * Number of the first housing account, named M2C1. It is 23 columns wide and spans columns 5
     * to 8 of row 8.
     */
    private JTextField jTFM2C1;
    /**
     * Number of the second housing account, named M2C2, in the same columns of row 9.
     */
    private JTextField jTFM2C2;
    /**
     * Captions Cuenta 1 and Cuenta 2 for rows 8 and 9, each spanning columns 1 and 2.
     */
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    /**
     * Heading of the account section in column 0 of row 7.
     */
    private JTextPaneRaya jTPtextpane22;
    /**
     * Four-line note in column 0 that spans both account rows, 8 and 9.
     */
    private JTextPaneRaya jTPtextpane23;
    /**
     * Holders of accounts 1 and 2, named M2T1 and M2T2, in column 3 of rows 8 and 9.
     */
    private JTextField jTFM2T1;
    private JTextField jTFM2T2;
    /**
     * Opening dates of accounts 1 and 2, named M21 and M22, in column 4 of rows 8 and 9.
     */
    private JTextField jTFM21;
    private JTextField jTFM22;
    /**
     * Row 7 column captions for holder, opening date and account number, above column 3, column 4
     * and columns 5 to 8.
     */
    private JTextPaneRaya jTPtextpane24;
    private JTextPaneRaya jTPtextpane25;
    private JTextPaneRaya jTPtextpane26;
    /**
     * Instruction in row 10 spanning columns 0 to 6. It asks for an X when an account is held
     * outside Spanish territory.
     */
    private JTextPaneRaya jTPtextpane27;
    /**
     * Bordered box showing 599 in column 7 of row 10, left of the mark field.
     */
    private JLabel jLBlabel20;
    /**
     * Mark field named XIBAN, in column 8 of row 10.
     */
    private JTextField jTFXIBAN;

    /** Crea el panel JPanelAnxADedVivAdq y establece la ayuda. */
    public JPanelAnxADedVivAdq() {
        // Must run before the help block. The four launcher fields stay null until initComponents
        // assigns them, so calling putClientProperty on them earlier would fail; that failure
        // would end up in the catch below, and no help would be set.
        initComponents();
        // The help setup is guarded so that a failure leaves a usable panel. initComponents has
        // already finished, and any RuntimeException is logged instead of escaping the
        // constructor.
        try {
            // All four investment fields receive the same help key, looked up again for each
            // field. If a lookup throws, the remaining assignments and initHelp are skipped, so
            // the fields after the failing one get no topic.
            lvVHADQ.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinporinversinenviviendahabitual1"));
            lvVHCONS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinporinversinenviviendahabitual1"));
            lvVHREHB.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinporinversinenviviendahabitual1"));
            lvVHCV.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinporinversinenviviendahabitual1"));
            // Applied to the whole panel, and only after the four HELPTOPIC properties are already
            // in place on their fields.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException re) {
            // Logs at fatal level but does not rethrow, so construction still succeeds and a help
            // failure shows up only in the log.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
        }
    }

    /** Inicializa los componentes del formulario. */
    private void initComponents() {
        // Name of the panel itself; the text after the @ repeats the class's simple name.
        setName("Deducción por vivienda@JPanelAnxADedVivAdq");

        // tamx, tamy and the five properties that follow are stored as client properties on the
        // panel before any child is added. Nothing in this class reads them back, so their values
        // matter only to code that calls getClientProperty on this panel.
        putClientProperty("tamx", "10");

        putClientProperty("tamy", "11");

        putClientProperty("gestorlistener", "false");

        putClientProperty("listalistener", "true");

        putClientProperty("titulopagina", "false");
        // indLabel and indText hold numbers written as strings, so a reader of these properties
        // gets String values and must parse them itself.
        putClientProperty("indLabel", "21");
        putClientProperty("indText", "32");
        // A TitledBorder with an empty title draws a frame around the whole panel with no caption
        // text.
        setBorder(new javax.swing.border.TitledBorder(""));
        // Every child is placed by explicit gridx and gridy, so the order of the add calls does
        // not decide where a component appears. The grid runs from column 0 to 9 and from row 0 to
        // 10.
        setLayout(new java.awt.GridBagLayout());

        // Reassigned to a fresh instance for every component, and each block sets every field it
        // relies on. A block can therefore be moved or removed without changing the placement of
        // its neighbours.
        java.awt.GridBagConstraints gridBagConstraints;

        // Built as AEATLVIrpf with the argument true, like the other three investment fields.
        // setColumns 12 gives it the same width as the amount fields.
        lvVHADQ = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvVHADQ.setName("VHADQ");
        lvVHADQ.setColumns(12);
        // Tooltip, accessible name and accessible description repeat one text, so the field's
        // purpose is the same on hover and for assistive technology.
        lvVHADQ.setToolTipText("Adquisición de la vivienda habitual: inversión con derecho a deducción");
        lvVHADQ.getAccessibleContext().setAccessibleName("Adquisición de la vivienda habitual: inversión con derecho a deducción");
        lvVHADQ.getAccessibleContext().setAccessibleDescription("Adquisición de la vivienda habitual: inversión con derecho a deducción");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Investment fields are centered with no fill, so each keeps its 12-column width even if
        // column 3 becomes wider.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 3 of row 2, the acquisition row. Rows 2 to 5 share one pattern: caption in
        // columns 0 and 1, letter box at 2, investment at 3, amount caption at 4, numbered box at
        // 5, state amount at 6, numbered box at 7 and regional amount at 8.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(lvVHADQ, gridBagConstraints);

        // Title pane. It is made non-editable and non-focusable, so keyboard focus moves only
        // among the input fields.
        jTPtextpane1 = new JTextPaneRaya();
        // The setFormato arguments have no explanation in this class. The title uses code 2, the
        // row captions and section headings use 3, and the small captions use 0, so a new pane
        // should copy the call of the pane it resembles.
        jTPtextpane1.setFormato(2, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        // The embedded newline splits the title into two lines. The 9.040 euro limit is display
        // text only; no input is checked against it here.
        jTPtextpane1.setText("Adquisición, construcción, rehabilitación o ampliación de la vivienda habitual y cuentas vivienda. \nInversión máxima deducible: 9.040 euros");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        // Not opaque, so the pane paints no background and the panel shows through it as it would
        // through a label.
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A width of 10 starting at column 0 makes this the widest component. It is the only one
        // that reaches column 9, so it alone creates that column.
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane1, gridBagConstraints);

        // Caption of row 2. The third setFormato flag is true for all four row captions and for
        // the amount captions, and false for the headings and the footnote.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(3, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Adquisición de la vivienda habitual");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // This is the only nonzero weightx in the panel. When the panel is wider than needed, all
        // the extra width goes to columns 0 and 1, which this pane spans, and the amount columns
        // keep their natural width. Every weighty is 0, so extra height leaves the whole grid
        // centered vertically.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane6, gridBagConstraints);

        // Caption of row 3, construction.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(3, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Construcción de la vivienda habitual");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // Insets of 15 above and below add 30 pixels to this cell's height. For example, an 18
        // pixel tall caption needs 48 pixels, and the fields of row 3, which have no vertical
        // fill, are centered in that height, leaving a gap to rows 2 and 4.
        gridBagConstraints.insets.bottom = 15;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        this.add(jTPtextpane7, gridBagConstraints);

        // Caption of row 4, rehabilitation or enlargement.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(3, false, true, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Rehabilitación o ampliación de la vivienda habitual");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // ipadx 20 makes this caption 20 pixels wider than its natural size, and columns 0 and 1
        // must make room for that width.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane8, gridBagConstraints);

        // Caption of row 5, deposits in housing accounts.
        jTPtextpane29 = new JTextPaneRaya();
        jTPtextpane29.setFormato(3, false, true, false, false);
        jTPtextpane29.setName("textpane29");
        // Two newlines make a three-line caption, the tallest of the four row captions, so this
        // pane, not the fields, may set the height of row 5.
        jTPtextpane29.setText("Cantidades depositadas en cuentas vivienda\npara la primera adquisición o rehabilitación\nde la vivienda habitual");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        // Row 5 is the housing-account row. Its other components each carry a 25 pixel top inset
        // that this caption does not have, so their content sits lower in the row while the
        // caption is centered in the full row height.
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane29, gridBagConstraints);
        
        // Letter box D of row 5, in the same style as A to C: centered text, a black line border
        // and no focus.
        jLBlabel15 = new JLabel("D");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Boxes are anchored EAST so that each one sits against the field in the next column to
        // its right.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        // ipadx 15 and ipady 2 pad the one-letter text inside its border. The numbered boxes use
        // ipadx 5, because their text is already wider.
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 25 here and on the other row 5 inputs and boxes moves them down together,
        // so they stay aligned with each other.
        gridBagConstraints.insets.top = 25;
        // A LineBorder built from a colour alone is one pixel thick, drawing a thin black frame
        // around the letter.
        jLBlabel15.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel15, gridBagConstraints);
        
        // Numbered box 784, belonging to the state amount of row 5.
        jLBlabel16 = new JLabel("784");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 5, immediately left of CV_E in column 6.
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 25;
        jLBlabel16.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel16, gridBagConstraints);
        
        // Numbered box 785, belonging to the regional amount of row 5.
        jLBlabel17 = new JLabel("785");
        jLBlabel17.setName("label17");
        jLBlabel17.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 7, immediately left of CV_A in column 8.
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 25;
        jLBlabel17.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel17, gridBagConstraints);
        
        // Amount caption of row 5. It has the same text as the captions of rows 2 to 4 but adds
        // the 25 pixel top inset used throughout this row.
        jTPtextpane30 = new JTextPaneRaya();
        // Format code 0 with the third flag true, the same arguments as the other three amount
        // captions.
        jTPtextpane30.setFormato(0, false, true, false, false);
        jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("Importe de la deducción");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 25;
        this.add(jTPtextpane30, gridBagConstraints);

        // Investment field of row 5, built exactly like the other three investment fields.
        lvVHCV = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvVHCV.setName("VHCV");
        lvVHCV.setColumns(12);
        lvVHCV.setToolTipText("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de la vivienda habitual: inversión con derecho a deducción");
        lvVHCV.getAccessibleContext().setAccessibleName("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de la vivienda habitual: inversión con derecho a deducción");
        lvVHCV.getAccessibleContext().setAccessibleDescription("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de la vivienda habitual: inversión con derecho a deducción");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The same 25 pixel top inset as the rest of row 5 keeps this field level with the amount
        // fields beside it.
        gridBagConstraints.insets.top = 25;
        this.add(lvVHCV, gridBagConstraints);

        // Regional amount of row 5, starting empty. It is a plain JTextField, so it accepts any
        // text and no number check takes place here.
        jTFCVA = new JTextField("");
        jTFCVA.setName("CV_A");
        jTFCVA.setColumns(12);
        jTFCVA.setToolTipText("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de la vivienda habitual: importe de la deducción. Parte autonómica");
        jTFCVA.getAccessibleContext().setAccessibleName("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de la vivienda habitual: importe de la deducción. Parte autonómica");
        jTFCVA.getAccessibleContext().setAccessibleDescription("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de la vivienda habitual: importe de la deducción. Parte autonómica");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 8 places the regional amount after its numbered box at 7. The state amount
        // created next goes to column 6, so creation order differs from screen order.
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 25;
        this.add(jTFCVA, gridBagConstraints);

        // State amount of row 5, starting empty, like every input field in this panel.
        jTFCVE = new JTextField("");
        jTFCVE.setName("CV_E");
        jTFCVE.setColumns(12);
        jTFCVE.setToolTipText("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFCVE.getAccessibleContext().setAccessibleName("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFCVE.getAccessibleContext().setAccessibleDescription("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de la vivienda habitual: importe de la deducción. Parte estatal");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 6, between box 784 at column 5 and box 785 at column 7.
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 25;
        this.add(jTFCVE, gridBagConstraints);

        // Footnote explaining the asterisk in the investment column header.
        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(0, false, false, false, false);
        jTPtextpane28.setName("textpane28");
        // Display text only; this class does not apply the joint 9.040 euro limit to the four
        // investment fields.
        jTPtextpane28.setText("(*) Límite máximo conjunto: 9.040 euros");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 8 of row 6, one column short of the title's span.
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane28, gridBagConstraints);
        
        // Letter box A, column 2 of row 2, styled like box D.
        jLBlabel0 = new JLabel("A");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel0, gridBagConstraints);
        
        // Letter box B, column 2 of row 3.
        jLBlabel1 = new JLabel("B");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel1, gridBagConstraints);
        
        // Letter box C, column 2 of row 4.
        jLBlabel2 = new JLabel("C");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel2, gridBagConstraints);
        
        // Header of the investment column, placed alone in column 3 of row 1.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false, false, false);
        jTPtextpane10.setName("textpane10");
        // The asterisk links to the footnote in row 6. The newline makes a two-line header, which
        // can make row 1 taller than the one-line state and regional headers.
        jTPtextpane10.setText("Inversión con derecho\n a deducción (*)");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 3, the same column as the four investment fields below it.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane10, gridBagConstraints);

        // Investment field of row 3, construction, built like the acquisition field.
        lvVHCONS = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvVHCONS.setName("VHCONS");
        lvVHCONS.setColumns(12);
        lvVHCONS.setToolTipText("Construcción de la vivienda habitual: inversión con derecho a deducción");
        lvVHCONS.getAccessibleContext().setAccessibleName("Construcción de la vivienda habitual: inversión con derecho a deducción");
        lvVHCONS.getAccessibleContext().setAccessibleDescription("Construcción de la vivienda habitual: inversión con derecho a deducción");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(lvVHCONS, gridBagConstraints);

        // Investment field of row 4, rehabilitation or enlargement, built like the acquisition
        // field.
        lvVHREHB = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvVHREHB.setName("VHREHB");
        lvVHREHB.setColumns(12);
        lvVHREHB.setToolTipText("Rehabilitación o ampliación de la vivienda habitual: inversión con derecho a deducción");
        lvVHREHB.getAccessibleContext().setAccessibleName("Rehabilitación o ampliación de la vivienda habitual: inversión con derecho a deducción");
        lvVHREHB.getAccessibleContext().setAccessibleDescription("Rehabilitación o ampliación de la vivienda habitual: inversión con derecho a deducción");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(lvVHREHB, gridBagConstraints);

        // Amount caption of row 2, in column 4 between the investment field and box 780.
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Importe de la deducción");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        // The same ipadx of 20 on every amount caption keeps column 4 evenly padded in all four
        // rows.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane13, gridBagConstraints);

        // Amount caption of row 3, between the investment field and box 782.
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Importe de la deducción");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane14, gridBagConstraints);

        // Amount caption of row 4, between the investment field and box 608.
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Importe de la deducción");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane15, gridBagConstraints);
        
        // Numbered box 780 in column 5 of row 2, belonging to the state amount ADQ_E.
        jLBlabel3 = new JLabel("780");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel3, gridBagConstraints);
        
        // Numbered box 782 in column 5 of row 3, belonging to the state amount CONS_E.
        jLBlabel4 = new JLabel("782");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel4.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel4, gridBagConstraints);
        
        // Numbered box 608 in column 5 of row 4, belonging to REHB_E. The numbers are shown text
        // only; no code here links a box to its field.
        jLBlabel5 = new JLabel("608");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel5.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel5, gridBagConstraints);
        
        // Numbered box 781 in column 7 of row 2, belonging to the regional amount ADQ_A.
        jLBlabel6 = new JLabel("781");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel6.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel6, gridBagConstraints);
        
        // Numbered box 783 in column 7 of row 3, belonging to the regional amount CONS_A.
        jLBlabel7 = new JLabel("783");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel7.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel7, gridBagConstraints);
        
        // Numbered box 609 in column 7 of row 4, belonging to the regional amount REHB_A.
        jLBlabel8 = new JLabel("609");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel8.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel8, gridBagConstraints);
        
        // Header of the state column.
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, false, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("Parte estatal");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // SOUTHWEST keeps this header on the bottom edge of row 1, next to the state fields, when
        // the two-line investment header makes the row taller.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 10 indents the header slightly from the numbered box column on its left.
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane16, gridBagConstraints);

        // Header of the regional column.
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, false, false, false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Parte autonómica");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spanning columns 7 and 8 with anchor SOUTH centers the header over both the numbered
        // boxes and the regional fields, at the bottom of row 1.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane17, gridBagConstraints);

        // Regional amount of row 2, named ADQ_A, in column 8. The amount fields are anchored WEST
        // with no fill, so each keeps its 12-column width.
        jTFADQA = new JTextField("");
        jTFADQA.setName("ADQ_A");
        jTFADQA.setColumns(12);
        jTFADQA.setToolTipText("Adquisición de la vivienda habitual: Importe de la deducción. Parte autonómica");
        jTFADQA.getAccessibleContext().setAccessibleName("Adquisición de la vivienda habitual: Importe de la deducción. Parte autonómica");
        jTFADQA.getAccessibleContext().setAccessibleDescription("Adquisición de la vivienda habitual: Importe de la deducción: .Parte autonómica");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFADQA, gridBagConstraints);

        // Regional amount of row 3, CONS_A, in column 8.
        jTFCONSA = new JTextField("");
        jTFCONSA.setName("CONS_A");
        jTFCONSA.setColumns(12);
        jTFCONSA.setToolTipText("Construcción de la vivienda habitual: importe de la deducción. Parte autonómica");
        jTFCONSA.getAccessibleContext().setAccessibleName("Construcción de la vivienda habitual: importe de la deducción. Parte autonómica");
        jTFCONSA.getAccessibleContext().setAccessibleDescription("Construcción de la vivienda habitual: importe de la deducción. Parte autonómica");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFCONSA, gridBagConstraints);

        // State amount of row 3, CONS_E, in column 6.
        jTFCONSE = new JTextField("");
        jTFCONSE.setName("CONS_E");
        jTFCONSE.setColumns(12);
        jTFCONSE.setToolTipText("Construcción  de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFCONSE.getAccessibleContext().setAccessibleName("Construcción  de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFCONSE.getAccessibleContext().setAccessibleDescription("Construcción  de la vivienda habitual: importe de la deducción. Parte estatal");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFCONSE, gridBagConstraints);

        // Regional amount of row 4, REHB_A, in column 8.
        jTFREHBA = new JTextField("");
        jTFREHBA.setName("REHB_A");
        jTFREHBA.setColumns(12);
        jTFREHBA.setToolTipText("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte autonómica");
        jTFREHBA.getAccessibleContext().setAccessibleName("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte autonómica");
        jTFREHBA.getAccessibleContext().setAccessibleDescription("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte autonómica");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFREHBA, gridBagConstraints);

        // State amount of row 4, REHB_E, in column 6.
        jTFREHBE = new JTextField("");
        jTFREHBE.setName("REHB_E");
        jTFREHBE.setColumns(12);
        jTFREHBE.setToolTipText("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte estatal");
        jTFREHBE.getAccessibleContext().setAccessibleName("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte estatal");
        jTFREHBE.getAccessibleContext().setAccessibleDescription("Rehabilitación o ampliación de vivienda habitual: importe de la deducción. Parte estatal");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFREHBE, gridBagConstraints);

        // State amount of row 2, ADQ_E. It is the last amount field created, yet its constraints
        // still put it in column 6 of row 2.
        jTFADQE = new JTextField("");
        jTFADQE.setName("ADQ_E");
        jTFADQE.setColumns(12);
        jTFADQE.setToolTipText("Adquisición de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFADQE.getAccessibleContext().setAccessibleName("Adquisición de la vivienda habitual: importe de la deducción. Parte estatal");
        jTFADQE.getAccessibleContext().setAccessibleDescription("Adquisición de la vivienda habitual: importe de la deducción. Parte estatal");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFADQE, gridBagConstraints);

        // Number of the first housing account.
        jTFM2C1 = new JTextField("");
        jTFM2C1.setName("M2C1");
        // 23 columns, close to twice the 12 columns of an amount field.
        jTFM2C1.setColumns(23);
        jTFM2C1.setToolTipText("Identificación de cuentas vivienda: cuenta 1");
        jTFM2C1.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: cuenta 1");
        jTFM2C1.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: cuenta 1");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spanning columns 5 to 8 lets this wide field use the space under the boxes and amounts
        // above it without widening any one of those columns.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFM2C1, gridBagConstraints);

        // Number of the second housing account, sized and spanned like the first.
        jTFM2C2 = new JTextField("");
        jTFM2C2.setName("M2C2");
        jTFM2C2.setColumns(23);
        jTFM2C2.setToolTipText("Identificación de cuentas vivienda: cuenta 2");
        jTFM2C2.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: cuenta 2");
        jTFM2C2.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: cuenta 2");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Anchored CENTER, while the first account's number field uses SOUTH. If row 8 or 9 grows
        // taller than the field, the two fields therefore sit at different heights within their
        // cells.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFM2C2, gridBagConstraints);

        // Caption Cuenta 1 for row 8.
        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, true, false, false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Cuenta 1");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        // Starts at column 1 and spans 2, so it shares column 1 with the row 2 to 5 captions and
        // column 2 with the letter boxes.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane20, gridBagConstraints);

        // Caption Cuenta 2 for row 9, placed the same way.
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, true, false, false);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Cuenta 2");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane21, gridBagConstraints);

        // Heading of the account section, in column 0 of row 7 on the same line as the column
        // captions.
        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(3, false, false, false, false);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Identificación de cuentas vivienda:");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane22, gridBagConstraints);

        // The note states two rules: the account data are required when the account deduction is
        // claimed, and each taxpayer may hold only one account. No code here enforces either rule.
        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, false, false, false);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("(Datos obligatorios para todos los contribuyentes que\npractiquen deducción por cantidades depositadas en cuentas\nvivienda. Cada contribuyente sólo puede ser titular de una\ncuenta vivienda).");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // gridheight 2 lets the four-line note run beside both account rows, so rows 8 and 9
        // together must be at least as tall as the note.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane23, gridBagConstraints);

        // Holder of account 1, named M2T1.
        jTFM2T1 = new JTextField("");
        jTFM2T1.setName("M2T1");
        jTFM2T1.setColumns(12);
        jTFM2T1.setToolTipText("Identificación de cuentas vivienda: cuenta 1. Ttitular de la cuenta");
        jTFM2T1.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: cuenta 1. Titular de la cuenta");
        jTFM2T1.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: cuenta 1. Titular de la cuenta");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 10 separates the holder from the Cuenta caption and matches the inset on
        // its column caption in row 7.
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFM2T1, gridBagConstraints);

        // Holder of account 2, named M2T2, with the same 10 pixel inset as the holder of account
        // 1.
        jTFM2T2 = new JTextField("");
        jTFM2T2.setName("M2T2");
        jTFM2T2.setColumns(12);
        jTFM2T2.setToolTipText("Identificación de cuentas vivienda: cuenta 2. Titular de la cuenta");
        jTFM2T2.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: cuenta 2. Titular de la cuenta");
        jTFM2T2.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: cuenta 2. Titular de la cuenta");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFM2T2, gridBagConstraints);

        // Opening date of account 1, named M21, 9 columns wide. It is a plain JTextField, so no
        // date format is checked here.
        jTFM21 = new JTextField("");
        jTFM21.setName("M21");
        jTFM21.setColumns(9);
        jTFM21.setToolTipText("Identificación de cuentas vivienda: cuenta 1. Fecha de apertura");
        jTFM21.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: cuenta 1. Fecha de apertura");
        jTFM21.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: cuenta 1. Fecha de apertura");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFM21, gridBagConstraints);

        // Opening date of account 2, named M22, sized like the first.
        jTFM22 = new JTextField("");
        jTFM22.setName("M22");
        jTFM22.setColumns(9);
        jTFM22.setToolTipText("Identificación de cuentas vivienda: cuenta 2. Fecha de apertura");
        jTFM22.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: cuenta 2. Fecha de apertura");
        jTFM22.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: cuenta 2. Fecha de apertura");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFM22, gridBagConstraints);

        // Column caption for the holder fields, anchored to the bottom of row 7 with the same 10
        // pixel inset as those fields.
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0, false, false, false, false);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("Titular de la cuenta");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane24, gridBagConstraints);

        // Column caption for the opening dates, bottom-anchored above column 4.
        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(0, false, false, false, false);
        jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("Fecha de apertura");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane25, gridBagConstraints);

        // Column caption for the account numbers.
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0, false, false, false, false);
        jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("Número de cuenta");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // A width of 4 from column 5 matches the number fields beneath it, so SOUTH centers the
        // caption over them.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane26, gridBagConstraints);

        // Instruction text that goes with the mark field in row 10.
        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0, false, true, false, false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("Si alguna de las cuentas vivienda anteriores no se encuentra abierta en cualquier oficina sita en territorio español, marque una \"X\"");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 6, leaving column 7 for the numbered box and column 8 for the mark
        // field.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // All three components of row 10 use a top inset of 10, which separates this row from the
        // account rows.
        gridBagConstraints.insets.top = 10;
        this.add(jTPtextpane27, gridBagConstraints);
        
        // Numbered box 599, in the same style and column as the regional amount boxes.
        jLBlabel20 = new JLabel("599");
        jLBlabel20.setName("label20");
        jLBlabel20.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel20.setBorder(new javax.swing.border.LineBorder(Color.black));
        this.add(jLBlabel20, gridBagConstraints);

        // Mark field named XIBAN. Its tooltip and accessible texts repeat the instruction shown
        // beside it.
        jTFXIBAN = new JTextField("");
        jTFXIBAN.setName("XIBAN");
        // Two columns wide, enough for a single mark, but nothing here limits the input to an X.
        jTFXIBAN.setColumns(2);
        jTFXIBAN.setToolTipText("Si alguna de las cuentas vivienda anteriores no se encuentra abierta en cualquier oficina sita en territorio español, marque una \"X\"");
        jTFXIBAN.getAccessibleContext().setAccessibleName("Si alguna de las cuentas vivienda anteriores no se encuentra abierta en cualquier oficina sita en territorio español, marque una \"X\"");
        jTFXIBAN.getAccessibleContext().setAccessibleDescription("Si alguna de las cuentas vivienda anteriores no se encuentra abierta en cualquier oficina sita en territorio español, marque una \"X\"");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.add(jTFXIBAN, gridBagConstraints);

    }

}
