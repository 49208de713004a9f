/*
 * Builds a Swing dialog that collects, for up to two homes side by side, the amount paid for works
 * that qualify for the deduction, the ownership percentage and the NIF of whoever did the works.
 * The widgets sit in a three-column, six-row GridBagLayout, with read-only text panes as headers,
 * row labels and notes. The constructor creates the mlComponentes helper, builds every widget in
 * initComponents, then sets the title, the content-pane suffix, a fixed size and the help topics.
 * cargar, getError, tieneContenido and raiz all delegate to mlComponentes. The cancel paths reset
 * values through restaurarValoresIniciales, and only the cancel button handler also disposes the
 * window.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;

/**
 * Final, so the layout and delegation below cannot be altered by subclassing; the overridden
 * methods further down are the ones its interfaces and JDialogo require.
 */
public final class JDlg4Imp2Nif extends JDialogo implements AEATcontenedores, Lanzable {

    /** Coloque el UID u otro serial resultado de compilar con el parametro -serial */
    private static final long serialVersionUID = 1;

    /** Componente gestor de los listener */
    private AEATlistaComponentes mlComponentes;

    /**
     * Label for row 1, the amounts row; like every widget field it stays null until initComponents
     * runs.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;

    /**
     * Label for row 3, the NIF row.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;

    /**
     * Amount for the first home, column 1 of row 1; one of the four fields given a HELPTOPIC in
     * the constructor.
     */
    private javax.swing.JTextField jTFIMP1;

    /**
     * Amount for the second home, column 2 of row 1.
     */
    private javax.swing.JTextField jTFIMP2;

    /**
     * NIF for the first home, column 1 of row 3.
     */
    private javax.swing.JTextField jTFNIFOM1;

    /**
     * NIF for the second home, column 2 of row 3.
     */
    private javax.swing.JTextField jTFNIFOM2;

    /**
     * Column header above column 1, in row 0.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;

    /**
     * Column header above column 2; its asterisk refers to the footnote in jTPtextpane8.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;

    /**
     * Label for row 2, the ownership percentage row.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;

    /**
     * Ownership percentage for the first home, column 1 of row 2; the constructor sets no
     * HELPTOPIC on it.
     */
    private javax.swing.JTextField jTFPOR1TIT;

    /**
     * Ownership percentage for the second home, column 2 of row 2.
     */
    private javax.swing.JTextField jTFPOR2TIT;

    /**
     * Footnote in row 4, spanning all three columns.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;

    /**
     * Payment and exclusion note in row 5, the last row, also spanning all three columns.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;

    /** Creates new form */
    public JDlg4Imp2Nif() {
        // Created before anything else because cargar, raiz, getError and tieneContenido all
        // forward to it.
        mlComponentes = new AEATListaConMotor();
        // Must run before the try block, because every widget field is null until this call and
        // the putClientProperty lines would then throw NullPointerException.
        initComponents();
        try {
            // put your code between this line and the similar comment below
            initRestoComponents();
            // put your code between this line and the similar comment above
            AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
            // A fixed 783 by 420 pixel size is used instead of pack(), so the window does not
            // follow the components' preferred sizes.
            setSize(783,420);
            
            // Only the amount and NIF fields get a HELPTOPIC, and all four share the same value.
            jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
                     jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
                         jTFNIFOM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
                              jTFNIFOM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
                        } catch (Exception e) {
            // Any exception from the try block is logged at info level and swallowed, so the
            // constructor still returns a usable dialog, possibly without title, size or help
            // topics.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando "+"HerramientasXML:-------");
        }
    }

    /**
     * Poner aqui la inicializacion de componentes si se los quiere asignar un "name",
     * "tab","position", etc
     * ver initComponents()
     */
    public void initRestoComponents() {
        // put your code here
        this.setTitle("Obras de conservación y mejora en la vivienda habitual");
    } // end initRestoComponents

    /**
     * Crea los componentes del dialogo y los coloca en la rejilla.
     * Para asignar un name u otras propiedades usar initRestoComponents()
     */
    private void initComponents() {
        // Reassigned to a fresh instance before each component, so that anchor, fill, insets and
        // padding set for one component cannot carry over to the next.
        GridBagConstraints gridBagConstraints;

        // Names the dialog and stores string flags on the content pane: tamx, tamy, the listener
        // switches and the label and text indices. No code in this class reads them back.
        setName("@JDlg4Imp2Nif"); // NOI18N
        ((JPanel)getContentPane()).putClientProperty("tamx", "3"); // NOI18N
        ((JPanel)getContentPane()).putClientProperty("tamy", "5"); // NOI18N
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false"); // NOI18N
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true"); // NOI18N
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false"); // NOI18N
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0"); // NOI18N
        ((JPanel)getContentPane()).putClientProperty("indText", "9"); // NOI18N
        // Every cell below has weightx and weighty of 0.0, so extra space on resize goes to no
        // cell and GridBagLayout keeps the grid centred in the content pane.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Grid map: column 0 holds the row labels, and columns 1 and 2 hold the first and second
        // home. Row 0 has the headers, row 1 the amounts, row 2 the percentages, row 3 the NIFs,
        // and rows 4 and 5 the notes. Components are added out of row order, but GridBagLayout
        // places each one by its gridx and gridy.
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // The column-0 labels (textpane0, textpane1, textpane7) pass true as the third setFormato
        // argument, while the headers and notes pass false.
        jTPtextpane0.setFormato(0, false, true, false, false);

        jTPtextpane0.setName("textpane0"); // NOI18N
        // The embedded line break gives this label two lines, so row 1 is taller than the
        // single-line fields alone would make it.
        jTPtextpane0.setText("Cantidades satisfechas en 2014 por las obras de conservación o mejora \nen la vivienda habitual que den derecho a la deducción");
        // Read-only and unfocusable, so keyboard focus passes over it to the text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        // Transparent, so the dialog background shows behind the text.
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        // With fill NONE the pane keeps its own size, and ipadx 30 below adds 30 pixels to its
        // width, which can widen the whole of column 0.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 30;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);

        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("NIF de la persona o entidad que realiza las obras");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        // HORIZONTAL fill stretches this label across the full width of column 0, whereas
        // textpane0 keeps its padded preferred width.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFIMP1 = new javax.swing.JTextField("");
        jTFIMP1.setName("IMP1"); // NOI18N
        // Preferred width is 12 times the width of the letter m in the field's font, and fill NONE
        // keeps the field at that width.
        jTFIMP1.setColumns(12);
        // Tooltip, accessible name and accessible description share one text, prefixed "1ª
        // vivienda" so that assistive tools can tell this field from its column-2 twin on the same
        // row.
        jTFIMP1.setToolTipText("1ª vivienda: Cantidades satisfechas en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
        jTFIMP1.getAccessibleContext().setAccessibleName("1ª vivienda: Cantidades satisfechas en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("1ª vivienda: Cantidades satisfechas en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A 10-pixel gap above both amount fields; row 1's height is the larger of the two-line
        // label and a field plus this inset.
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTFIMP1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFIMP2 = new javax.swing.JTextField("");
        jTFIMP2.setName("IMP2"); // NOI18N
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("2ª vivienda: Cantidades satisfechas en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
        jTFIMP2.getAccessibleContext().setAccessibleName("2ª vivienda: Cantidades satisfechas en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("2ª vivienda: Cantidades satisfechas en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2 sits under the header jTPtextpane6, so this value belongs to the second home.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTFIMP2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFNIFOM1 = new javax.swing.JTextField("");
        // Component name "NIFOM1"; the name and tooltip follow the same pattern as the amount
        // fields.
        jTFNIFOM1.setName("NIFOM1"); // NOI18N
        jTFNIFOM1.setColumns(12);
        jTFNIFOM1.setToolTipText("1ª vivienda: NIF de la persona o entidad que realiza las obras");
        jTFNIFOM1.getAccessibleContext().setAccessibleName("1ª vivienda: NIF de la persona o entidad que realiza las obras");
        jTFNIFOM1.getAccessibleContext().setAccessibleDescription("1ª vivienda: NIF de la persona o entidad que realiza las obras");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // Row 3 with no top inset, unlike the amount fields in row 1.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNIFOM1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFNIFOM2 = new javax.swing.JTextField("");
        jTFNIFOM2.setName("NIFOM2"); // NOI18N
        jTFNIFOM2.setColumns(12);
        jTFNIFOM2.setToolTipText("2ª vivienda: NIF de la persona o entidad que realiza las obras");
        jTFNIFOM2.getAccessibleContext().setAccessibleName("2ª vivienda: NIF de la persona o entidad que realiza las obras");
        jTFNIFOM2.getAccessibleContext().setAccessibleDescription("2ª vivienda: NIF de la persona o entidad que realiza las obras");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNIFOM2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Headers pass false as the third setFormato argument, unlike the row labels in column 0.
        jTPtextpane5.setFormato(0, false, false, false, false);

        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("1ª vivienda habitual");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Row 0 puts this header above column 1, the first home's column.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);

        jTPtextpane6.setName("textpane6"); // NOI18N
        // The "(*)" matches the start of the footnote text in jTPtextpane8.
        jTPtextpane6.setText("2ª vivienda habitual (*)");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);

        jTPtextpane7.setName("textpane7"); // NOI18N
        jTPtextpane7.setText("Porcentaje de titularidad en el vivienda");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Anchored WEST and stretched horizontally like the other row labels, so its text starts
        // at the left edge of column 0.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // All three row-2 cells use a bottom inset of 5, which leaves a 5-pixel gap before the NIF
        // row.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFPOR1TIT = new javax.swing.JTextField("");
        jTFPOR1TIT.setName("POR1TIT"); // NOI18N
        // Same 12-column width as the other five fields, so both home columns line up.
        jTFPOR1TIT.setColumns(12);
        // Reuses the row label text with the "1ª vivienda" prefix, as the other fields do.
        jTFPOR1TIT.setToolTipText("1ª vivienda: Porcentaje de titularidad en el vivienda");
        jTFPOR1TIT.getAccessibleContext().setAccessibleName("1ª vivienda: Porcentaje de titularidad en el vivienda");
        jTFPOR1TIT.getAccessibleContext().setAccessibleDescription("1ª vivienda: Porcentaje de titularidad en el vivienda");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFPOR1TIT, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFPOR2TIT = new javax.swing.JTextField("");
        jTFPOR2TIT.setName("POR2TIT"); // NOI18N
        jTFPOR2TIT.setColumns(12);
        jTFPOR2TIT.setToolTipText("2ª vivienda: Porcentaje de titularidad en el vivienda");
        jTFPOR2TIT.getAccessibleContext().setAccessibleName("2ª vivienda: Porcentaje de titularidad en el vivienda");
        jTFPOR2TIT.getAccessibleContext().setAccessibleDescription("2ª vivienda: Porcentaje de titularidad en el vivienda");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2 of row 2, next to the first home's percentage field.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFPOR2TIT, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false, false, false);

        jTPtextpane8.setName("textpane8"); // NOI18N
        // The explicit line break splits the footnote into two lines.
        jTPtextpane8.setText("(*) Sólo en el caso excepcional de que se hubiera cambiado de vivienda habitual en el año y que se hubieran\nrealizado obras de conservación o mejora en ambas viviendas.");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 3 starting at gridx 0 makes this pane span columns 0 to 2, so its width is
        // weighed against all three columns together rather than column 0 alone.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A 10-pixel top inset separates the notes from the input grid above.
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);

        jTPtextpane9.setName("textpane9"); // NOI18N
        // The explicit line breaks and leading spaces align each continuation line under the text
        // that follows "NOTA:".
        jTPtextpane9.setText("NOTA: Para tener derecho a la deducción, los pagos han de efectuarse mediante tarjeta de crédito o débito,\n      transferencia bancaria, cheque nominativo o ingreso en cuentas en entidades de crédito.\n      La deducción no es aplicable sobre la parte de la inversión financiada con subvenciones públicas, ni por las\n      obras realizadas en plazas de garaje, jardines, parques, piscinas e instalaciones deportivas y otros elementos\n      análogos o que den derecho a la deducción autonómica por inversiones para el aprovechamiento de fuentes\n      de energía renovables en la vivienda habitual.");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane9, gridBagConstraints);

    }

    /**
     * Carga todos los componentes y devuelve false si ha habido algún problema,
     * o true en caso contrario
     * @return boolean
     */
    @Override
    public final boolean cargar() {
        // The initial false is overwritten immediately by the helper's result.
        boolean correcto = false;
        // The loading itself is delegated to mlComponentes, and its outcome is what this method
        // returns.
        correcto = mlComponentes.cargar();
        // The boolean from tieneContenido is discarded here; only the load outcome reaches the
        // caller.
        tieneContenido();
        return correcto;
    }

    /**
     * Fija el foco inicial dentro de esta clase, debe desarrollarse
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Devuelve el nombre de esta clase mas el sufijo utilizado
     * @return El nombre de esta clase mas el sufijo utilizado
     */
    public final String raiz() {
        // The result comes wholly from mlComponentes, and this dialog adds nothing to it.
        return mlComponentes.raiz();
    }

    /**
     * Devuelve si se produjo error en la última acción ya sea de carga o de modificar datos
     * @return boolean
     */
    @Override
    public boolean getError() {
        // Reflects the helper's state after its last load or change, so it is meaningful to read
        // it after cargar.
        return mlComponentes.getError();
    }

    /**
     * Devuelve true si alguno de los componentes tiene contenido
     */
    @Override
    public boolean tieneContenido() {
        // Delegated as well; cargar also calls this method but does not use the value.
        return mlComponentes.tieneContenido();
    }

    /**
     * Capturar aqui el click de JBAceptar antes de hacer eldispose()
     */
    public void jBAceptarbotones4ActionPerformed() throws Exception {
        /* poner aqui codigo que obtenga y valide datos del dialogo */
    }

    /**
     * Capturar aqui el click de JBCancelar antes de hacer eldispose()
     */
    public void jBCancelarbotones4ActionPerformed() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
        /* poner aqui codigo que cancele datos del dialogo */
        restaurarValoresIniciales();
        // The reset runs first; if restaurarValoresIniciales throws ExceptionMotor, that exception
        // propagates, dispose is never reached and the dialog stays open.
        dispose();
    }

    @Override
    public void accionCalculadora() {
    }

    /**
     * Performs the same reset as the cancel button but does not dispose the window, and any
     * ExceptionMotor passes to the caller.
     */
    @Override
    public void accionCancelar() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
        restaurarValoresIniciales();
    }

    @Override
    public void accionConsulta() {
    }

    /**
     * Always returns null, so callers never get a result string from this dialog.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Both arguments are ignored, so any parameter passed to this dialog has no effect.
     */
    @Override
    public void setParametro(String datos, Object objeto) {
    }
}
