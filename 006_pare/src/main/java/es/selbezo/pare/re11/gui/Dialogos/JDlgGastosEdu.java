/*
 * Swing dialog that gathers education expenses for up to six children in a seven-column grid:
 * column 0 holds the row labels and columns 1 to 6 hold one child each. Its rows hold schooling,
 * language-teaching and school-clothing amounts, then the number of people entitled per child,
 * then a family-size field. The constructor builds the grid, runs the inherited constructor()
 * setup, hands the content pane and getsSufijo() to AEATHerramientas.annadirSufijo, and tags the
 * input fields with a help topic. Load, error and content queries go to the shared mlComponentes
 * list. Accepting validates first and, for suffix M8 only, then recalculates through
 * CalculosAnxBP3; cancelling restores initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implements AEATcontenedores and Lanzable. Of the overriding methods shown here, cargar, raiz,
 * getError and tieneContenido answer through mlComponentes. devolucion always returns null,
 * setParametro ignores its arguments, and setInitialFocus does nothing, so no state of this dialog
 * flows through those three.
 */
public final class JDlgGastosEdu extends JDialogo implements AEATcontenedores, Lanzable {

    /**
     * Fixed serialization version for this Serializable Swing dialog; changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Built by the field initializer, so it already exists when the constructor body starts. It is
     * the single holder of the dialog's loading, error and content state, read by cargar, raiz,
     * getError and tieneContenido; replacing it would detach all four at once.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * The order of steps matters. initComponents creates every field first, so annadirSufijo
     * receives a filled content pane and the help-topic calls find real components. Moving the try
     * block above initComponents would make each putClientProperty hit a null field.
     * ExceptionMotor is declared and only the help-topic block catches anything, so other failures
     * here abort construction.
     */
    public JDlgGastosEdu() throws ExceptionMotor {
        initComponents();
        // Sets the window title after the grid exists; this call is the one that decides the title
        // shown, whatever the doc comment on initComponents says.
        initRestoComponents();
        // Inherited setup from JDialogo runs after all components are added, so anything it does
        // with the content pane sees the complete grid.
        constructor();
        // Relies on the content pane being a JPanel, as initComponents does too. The suffix passed
        // here is the same value puedoSalir and accionAceptar later compare with M8, so it decides
        // both naming here and validation later.
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
        // Fixed window size of 783 by 420 pixels. Since every constraint in the grid has zero
        // weights, GridBagLayout keeps the grid at its preferred size and centred, and any extra
        // room stays as margin instead of stretching fields.
        this.setSize(783, 420);
        // All 25 input fields get the same HELPTOPIC client property: 18 amount fields, 6
        // per-child count fields and the family-size field. The text panes get none, which matches
        // their being unfocusable.
        try {
            jTFIMP1A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP1B.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP1C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP2A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP2B.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP2C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP3A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP3B.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP3C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP4A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP4B.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP4C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP5A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP5B.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP5C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP6A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP6B.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP6C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNUM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNUM3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNUM4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNUM5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNUM6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNUMERO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception ex) {
            // Any exception while tagging is logged at info level and swallowed, so the dialog is
            // still built. Tags set before the failing call stay in place and the later ones are
            // skipped.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    /**
     * Public and separate from initComponents; it only sets the title and touches no component, so
     * calling it again is harmless.
     */
    public void initRestoComponents() {
        setTitle("Deducción por gastos educativos");
    }

    /**
     * name="JDlgGastosEdu"
     * titulo="Deduccion por gastos educativos"
     * contentPane="JPanel"
     */
    private void initComponents() {
        // Name of the dialog itself. Each child gets its own name below: textpaneN for the static
        // texts, and IMPnX, NUMn or NUMERO for the input fields.
        setName("@JDlgGastosEdu");
        ((JPanel) getContentPane()).putClientProperty("tamx", "7");
        ((JPanel) getContentPane()).putClientProperty("tamy", "7");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "13");
        // The layout must be installed before the first add. A JDialog content pane starts with
        // BorderLayout, which rejects GridBagConstraints with an IllegalArgumentException.
        getContentPane().setLayout(new GridBagLayout());
        // Each component gets its own constraints object. GridBagLayout clones constraints when a
        // component is added, so editing an object after add would not move the component already
        // placed.
        GridBagConstraints constraints0 = new GridBagConstraints();
        // Header for column 1 in row 0. The text panes serve as static labels: they are
        // non-editable, not focusable so Tab skips them, and non-opaque so the dialog background
        // shows through.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("1º hijo");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        // Focus moving onto this pane would not trigger the current field's InputVerifier.
        // Together with setFocusable(false), the pane never interrupts input checking.
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // CENTER with fill NONE keeps the header at its preferred size and centres it above the
        // wider amount fields of its column.
        constraints0.anchor = GridBagConstraints.CENTER;
        constraints0.fill = GridBagConstraints.NONE;
        constraints0.gridheight = 1;
        constraints0.gridwidth = 1;
        constraints0.gridx = 1;
        constraints0.gridy = 0;
        constraints0.ipadx = 0;
        constraints0.ipady = 0;
        // Zero weights, as everywhere in this grid. GridBagLayout then hands no extra space to any
        // row or column and centres the whole block in the pane.
        constraints0.weightx = 0;
        constraints0.weighty = 0;
        constraints0.insets.bottom = 0;
        constraints0.insets.left = 0;
        constraints0.insets.right = 0;
        constraints0.insets.top = 0;
        getContentPane().add(jTPtextpane0, constraints0);
        GridBagConstraints constraints1 = new GridBagConstraints();
        // Header for column 2. The six headers differ only in text and gridx, 1 through 6, and
        // that gridx is what ties each child to one column of fields below.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("2º hijo");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints1.anchor = GridBagConstraints.CENTER;
        constraints1.fill = GridBagConstraints.NONE;
        constraints1.gridheight = 1;
        constraints1.gridwidth = 1;
        constraints1.gridx = 2;
        constraints1.gridy = 0;
        constraints1.ipadx = 0;
        constraints1.ipady = 0;
        constraints1.weightx = 0;
        constraints1.weighty = 0;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 0;
        constraints1.insets.right = 0;
        constraints1.insets.top = 0;
        getContentPane().add(jTPtextpane1, constraints1);
        GridBagConstraints constraints2 = new GridBagConstraints();
        // Column 3 header; the fields IMP3A, IMP3B, IMP3C and NUM3 below all use gridx 3 to sit
        // under it.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("3º hijo");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints2.anchor = GridBagConstraints.CENTER;
        constraints2.fill = GridBagConstraints.NONE;
        constraints2.gridheight = 1;
        constraints2.gridwidth = 1;
        constraints2.gridx = 3;
        constraints2.gridy = 0;
        constraints2.ipadx = 0;
        constraints2.ipady = 0;
        constraints2.weightx = 0;
        constraints2.weighty = 0;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 0;
        constraints2.insets.right = 0;
        constraints2.insets.top = 0;
        getContentPane().add(jTPtextpane2, constraints2);
        GridBagConstraints constraints3 = new GridBagConstraints();
        // Column 4 header. A seventh child would need a header at gridx 7, new fields in rows 1 to
        // 4, and gridwidth 8 for the footnotes that now span all seven columns.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("4º hijo");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints3.anchor = GridBagConstraints.CENTER;
        constraints3.fill = GridBagConstraints.NONE;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 1;
        constraints3.gridx = 4;
        constraints3.gridy = 0;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;
        constraints3.weightx = 0;
        constraints3.weighty = 0;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 0;
        constraints3.insets.right = 0;
        constraints3.insets.top = 0;
        getContentPane().add(jTPtextpane3, constraints3);
        GridBagConstraints constraints4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("5º hijo");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraints4.anchor = GridBagConstraints.CENTER;
        constraints4.fill = GridBagConstraints.NONE;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 1;
        constraints4.gridx = 5;
        constraints4.gridy = 0;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;
        constraints4.weightx = 0;
        constraints4.weighty = 0;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 0;
        constraints4.insets.right = 0;
        constraints4.insets.top = 0;
        getContentPane().add(jTPtextpane4, constraints4);
        GridBagConstraints constraints5 = new GridBagConstraints();
        // Last header, at gridx 6. The family-size field in row 5 also uses this column, so it
        // lines up under the sixth child.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("6º hijo");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraints5.anchor = GridBagConstraints.CENTER;
        constraints5.fill = GridBagConstraints.NONE;
        constraints5.gridheight = 1;
        constraints5.gridwidth = 1;
        constraints5.gridx = 6;
        constraints5.gridy = 0;
        constraints5.ipadx = 0;
        constraints5.ipady = 0;
        constraints5.weightx = 0;
        constraints5.weighty = 0;
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        constraints5.insets.right = 0;
        constraints5.insets.top = 0;
        getContentPane().add(jTPtextpane5, constraints5);
        GridBagConstraints constraints6 = new GridBagConstraints();
        // Title of the label column, placed at gridx 0, gridy 0 beside the child headers. Its
        // embedded newline makes two lines, so row 0 is as tall as two lines of text.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(3, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Importe de los gastos \nsatisfechos por el titular (*):");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        constraints6.anchor = GridBagConstraints.WEST;
        constraints6.fill = GridBagConstraints.HORIZONTAL;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 1;
        constraints6.gridx = 0;
        constraints6.gridy = 0;
        // ipadx makes this label 20 pixels wider than its minimum. Column 0 takes the widest of
        // its cells, so this padding also gives room to the row labels below it.
        constraints6.ipadx = 20;
        constraints6.ipady = 0;
        constraints6.weightx = 0;
        constraints6.weighty = 0;
        constraints6.insets.bottom = 0;
        constraints6.insets.left = 0;
        constraints6.insets.right = 0;
        constraints6.insets.top = 0;
        getContentPane().add(jTPtextpane6, constraints6);
        GridBagConstraints constraints7 = new GridBagConstraints();
        // Label for the per-child count row (gridy 4) in column 0. Its two lines and zero insets
        // leave it vertically centred against the count fields, whose cells are taller because of
        // their top inset.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Nº de personas con derecho\na aplicar la deducción");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        constraints7.anchor = GridBagConstraints.WEST;
        constraints7.fill = GridBagConstraints.HORIZONTAL;
        constraints7.gridheight = 1;
        constraints7.gridwidth = 1;
        constraints7.gridx = 0;
        constraints7.gridy = 4;
        constraints7.ipadx = 0;
        constraints7.ipady = 0;
        constraints7.weightx = 0;
        constraints7.weighty = 0;
        constraints7.insets.bottom = 0;
        constraints7.insets.left = 0;
        constraints7.insets.right = 0;
        constraints7.insets.top = 0;
        getContentPane().add(jTPtextpane7, constraints7);
        GridBagConstraints constraints8 = new GridBagConstraints();
        // First footnote, explaining the (*) mark in the column-0 title.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("(*) Se excluyen las cantidades satisfechas con becas y ayudas públicas");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        constraints8.anchor = GridBagConstraints.WEST;
        constraints8.fill = GridBagConstraints.HORIZONTAL;
        constraints8.gridheight = 1;
        // gridwidth 7 spans columns 0 to 6, so the note runs under the whole grid in row 6 instead
        // of widening column 0 alone.
        constraints8.gridwidth = 7;
        constraints8.gridx = 0;
        constraints8.gridy = 6;
        constraints8.ipadx = 0;
        constraints8.ipady = 0;
        constraints8.weightx = 0;
        constraints8.weighty = 0;
        constraints8.insets.bottom = 0;
        constraints8.insets.left = 0;
        constraints8.insets.right = 0;
        constraints8.insets.top = 0;
        getContentPane().add(jTPtextpane8, constraints8);
        GridBagConstraints constraints9 = new GridBagConstraints();
        // The (**) note, named textpane13 but placed with constraints9 at row 7, below the (*)
        // note. The (**) marks in the schooling and language labels point to it.
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, false, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("(**) Vea la Ayuda");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        constraints9.anchor = GridBagConstraints.WEST;
        constraints9.fill = GridBagConstraints.HORIZONTAL;
        constraints9.gridheight = 1;
        // Spans all seven columns, like the note above it.
        constraints9.gridwidth = 7;
        constraints9.gridx = 0;
        constraints9.gridy = 7;
        constraints9.ipadx = 0;
        constraints9.ipady = 0;
        constraints9.weightx = 0;
        constraints9.weighty = 0;
        constraints9.insets.bottom = 0;
        constraints9.insets.left = 0;
        constraints9.insets.right = 0;
        constraints9.insets.top = 0;
        getContentPane().add(jTPtextpane13, constraints9);
        GridBagConstraints constraints10 = new GridBagConstraints();
        // Prompt for the family-size field in row 5.
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Indique el número de miembros de su unidad familiar");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        constraints10.anchor = GridBagConstraints.WEST;
        constraints10.fill = GridBagConstraints.HORIZONTAL;
        constraints10.gridheight = 1;
        // gridwidth 6 covers columns 0 to 5 and leaves column 6 free for NUMERO. For example, with
        // gridx 0 and width 6, the prompt ends exactly where the sixth child's column begins.
        constraints10.gridwidth = 6;
        constraints10.gridx = 0;
        constraints10.gridy = 5;
        constraints10.ipadx = 0;
        constraints10.ipady = 0;
        constraints10.weightx = 0;
        constraints10.weighty = 0;
        // Insets of 10 above and below set row 5 apart from the count row and the footnotes.
        constraints10.insets.bottom = 10;
        constraints10.insets.left = 0;
        constraints10.insets.right = 0;
        constraints10.insets.top = 10;
        getContentPane().add(jTPtextpane9, constraints10);
        GridBagConstraints constraints27 = new GridBagConstraints();
        // Amount field for the schooling row (gridy 1) and child 1 (gridx 1). Names follow IMP
        // plus child number plus letter: A for schooling, B for languages, C for clothing. For
        // example, IMP4B is the fourth child's language amount at gridx 4, gridy 2.
        jTFIMP1A = new JTextField("");
        jTFIMP1A.setName("IMP1A");
        // Nine columns sets the preferred width from the font's character width, and that width
        // also decides how wide the child's column is.
        jTFIMP1A.setColumns(9);
        // Tooltip, accessible name and accessible description carry one identical string, so a
        // screen reader announces the text a mouse user sees. Changing the wording needs all three
        // lines.
        jTFIMP1A.setToolTipText("1º hijo: Gastos de escolaridad");
        jTFIMP1A.getAccessibleContext().setAccessibleName("1º hijo: Gastos de escolaridad");
        jTFIMP1A.getAccessibleContext().setAccessibleDescription("1º hijo: Gastos de escolaridad");
        // WEST anchor with fill NONE keeps the field at its preferred width and pins it to the
        // left of its cell, unlike the centred header above it.
        constraints27.anchor = GridBagConstraints.WEST;
        constraints27.fill = GridBagConstraints.NONE;
        constraints27.gridheight = 1;
        constraints27.gridwidth = 1;
        constraints27.gridx = 1;
        constraints27.gridy = 1;
        constraints27.ipadx = 0;
        constraints27.ipady = 0;
        constraints27.weightx = 0;
        constraints27.weighty = 0;
        constraints27.insets.bottom = 0;
        constraints27.insets.left = 0;
        constraints27.insets.right = 0;
        constraints27.insets.top = 0;
        getContentPane().add(jTFIMP1A, constraints27);
        GridBagConstraints constraints28 = new GridBagConstraints();
        // Child 2 schooling amount at gridx 2; only the number in name, tooltip and gridx changes
        // from the field above.
        jTFIMP2A = new JTextField("");
        jTFIMP2A.setName("IMP2A");
        jTFIMP2A.setColumns(9);
        jTFIMP2A.setToolTipText("2º hijo: Gastos de escolaridad");
        jTFIMP2A.getAccessibleContext().setAccessibleName("2º hijo: Gastos de escolaridad");
        jTFIMP2A.getAccessibleContext().setAccessibleDescription("2º hijo: Gastos de escolaridad");
        constraints28.anchor = GridBagConstraints.WEST;
        constraints28.fill = GridBagConstraints.NONE;
        constraints28.gridheight = 1;
        constraints28.gridwidth = 1;
        constraints28.gridx = 2;
        constraints28.gridy = 1;
        constraints28.ipadx = 0;
        constraints28.ipady = 0;
        constraints28.weightx = 0;
        constraints28.weighty = 0;
        constraints28.insets.bottom = 0;
        constraints28.insets.left = 0;
        constraints28.insets.right = 0;
        constraints28.insets.top = 0;
        getContentPane().add(jTFIMP2A, constraints28);
        GridBagConstraints constraints29 = new GridBagConstraints();
        // Child 3 schooling amount at gridx 3, gridy 1.
        jTFIMP3A = new JTextField("");
        jTFIMP3A.setName("IMP3A");
        jTFIMP3A.setColumns(9);
        jTFIMP3A.setToolTipText("3º hijo: Gastos de escolaridad");
        jTFIMP3A.getAccessibleContext().setAccessibleName("3º hijo: Gastos de escolaridad");
        jTFIMP3A.getAccessibleContext().setAccessibleDescription("3º hijo: Gastos de escolaridad");
        constraints29.anchor = GridBagConstraints.WEST;
        constraints29.fill = GridBagConstraints.NONE;
        constraints29.gridheight = 1;
        constraints29.gridwidth = 1;
        constraints29.gridx = 3;
        constraints29.gridy = 1;
        constraints29.ipadx = 0;
        constraints29.ipady = 0;
        constraints29.weightx = 0;
        constraints29.weighty = 0;
        constraints29.insets.bottom = 0;
        constraints29.insets.left = 0;
        constraints29.insets.right = 0;
        constraints29.insets.top = 0;
        getContentPane().add(jTFIMP3A, constraints29);
        GridBagConstraints constraints30 = new GridBagConstraints();
        // Child 4 schooling amount at gridx 4, gridy 1.
        jTFIMP4A = new JTextField("");
        jTFIMP4A.setName("IMP4A");
        jTFIMP4A.setColumns(9);
        jTFIMP4A.setToolTipText("4º hijo: Gastos de escolaridad");
        jTFIMP4A.getAccessibleContext().setAccessibleName("4º hijo: Gastos de escolaridad");
        jTFIMP4A.getAccessibleContext().setAccessibleDescription("4º hijo: Gastos de escolaridad");
        constraints30.anchor = GridBagConstraints.WEST;
        constraints30.fill = GridBagConstraints.NONE;
        constraints30.gridheight = 1;
        constraints30.gridwidth = 1;
        constraints30.gridx = 4;
        constraints30.gridy = 1;
        constraints30.ipadx = 0;
        constraints30.ipady = 0;
        constraints30.weightx = 0;
        constraints30.weighty = 0;
        constraints30.insets.bottom = 0;
        constraints30.insets.left = 0;
        constraints30.insets.right = 0;
        constraints30.insets.top = 0;
        getContentPane().add(jTFIMP4A, constraints30);
        GridBagConstraints constraints31 = new GridBagConstraints();
        // Child 5 schooling amount at gridx 5, gridy 1.
        jTFIMP5A = new JTextField("");
        jTFIMP5A.setName("IMP5A");
        jTFIMP5A.setColumns(9);
        jTFIMP5A.setToolTipText("5º hijo: Gastos de escolaridad");
        jTFIMP5A.getAccessibleContext().setAccessibleName("5º hijo: Gastos de escolaridad");
        jTFIMP5A.getAccessibleContext().setAccessibleDescription("5º hijo: Gastos de escolaridad");
        constraints31.anchor = GridBagConstraints.WEST;
        constraints31.fill = GridBagConstraints.NONE;
        constraints31.gridheight = 1;
        constraints31.gridwidth = 1;
        constraints31.gridx = 5;
        constraints31.gridy = 1;
        constraints31.ipadx = 0;
        constraints31.ipady = 0;
        constraints31.weightx = 0;
        constraints31.weighty = 0;
        constraints31.insets.bottom = 0;
        constraints31.insets.left = 0;
        constraints31.insets.right = 0;
        constraints31.insets.top = 0;
        getContentPane().add(jTFIMP5A, constraints31);
        GridBagConstraints constraints32 = new GridBagConstraints();
        // Child 6 schooling amount. It closes row 1, which has six amount fields at gridx 1 to 6,
        // one under each header.
        jTFIMP6A = new JTextField("");
        jTFIMP6A.setName("IMP6A");
        jTFIMP6A.setColumns(9);
        jTFIMP6A.setToolTipText("6º hijo: Gastos de escolaridad");
        jTFIMP6A.getAccessibleContext().setAccessibleName("6º hijo: Gastos de escolaridad");
        jTFIMP6A.getAccessibleContext().setAccessibleDescription("6º hijo: Gastos de escolaridad");
        constraints32.anchor = GridBagConstraints.WEST;
        constraints32.fill = GridBagConstraints.NONE;
        constraints32.gridheight = 1;
        constraints32.gridwidth = 1;
        constraints32.gridx = 6;
        constraints32.gridy = 1;
        constraints32.ipadx = 0;
        constraints32.ipady = 0;
        constraints32.weightx = 0;
        constraints32.weighty = 0;
        constraints32.insets.bottom = 0;
        constraints32.insets.left = 0;
        constraints32.insets.right = 0;
        constraints32.insets.top = 0;
        getContentPane().add(jTFIMP6A, constraints32);
        GridBagConstraints constraints33 = new GridBagConstraints();
        // Count of people entitled for child 1, in row 4. It is two columns wide because it holds
        // a small count, not an amount.
        jTFNUM1 = new JTextField("");
        jTFNUM1.setName("NUM1");
        jTFNUM1.setColumns(2);
        jTFNUM1.setToolTipText("1º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleName("1º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleDescription("1º hijo: Nº de personas con derecho a aplicar la deducción");
        // CENTER anchor, unlike the WEST-anchored amounts, centres the narrow field under its
        // child's header.
        constraints33.anchor = GridBagConstraints.CENTER;
        constraints33.fill = GridBagConstraints.NONE;
        constraints33.gridheight = 1;
        constraints33.gridwidth = 1;
        constraints33.gridx = 1;
        constraints33.gridy = 4;
        constraints33.ipadx = 0;
        constraints33.ipady = 0;
        constraints33.weightx = 0;
        constraints33.weighty = 0;
        constraints33.insets.bottom = 0;
        constraints33.insets.left = 0;
        constraints33.insets.right = 0;
        // A 15-pixel top inset, used on all six count fields, opens a gap between the clothing row
        // and this row. The row 4 label has no inset, so the row height comes from these fields.
        constraints33.insets.top = 15;
        getContentPane().add(jTFNUM1, constraints33);
        GridBagConstraints constraints34 = new GridBagConstraints();
        // Count field for child 2, gridx 2, same constraints as NUM1 apart from the column.
        jTFNUM2 = new JTextField("");
        jTFNUM2.setName("NUM2");
        jTFNUM2.setColumns(2);
        jTFNUM2.setToolTipText("2º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM2.getAccessibleContext().setAccessibleName("2º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM2.getAccessibleContext().setAccessibleDescription("2º hijo: Nº de personas con derecho a aplicar la deducción");
        constraints34.anchor = GridBagConstraints.CENTER;
        constraints34.fill = GridBagConstraints.NONE;
        constraints34.gridheight = 1;
        constraints34.gridwidth = 1;
        constraints34.gridx = 2;
        constraints34.gridy = 4;
        constraints34.ipadx = 0;
        constraints34.ipady = 0;
        constraints34.weightx = 0;
        constraints34.weighty = 0;
        constraints34.insets.bottom = 0;
        constraints34.insets.left = 0;
        constraints34.insets.right = 0;
        constraints34.insets.top = 15;
        getContentPane().add(jTFNUM2, constraints34);
        GridBagConstraints constraints35 = new GridBagConstraints();
        // Count field for child 3, gridx 3.
        jTFNUM3 = new JTextField("");
        jTFNUM3.setName("NUM3");
        jTFNUM3.setColumns(2);
        jTFNUM3.setToolTipText("3º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM3.getAccessibleContext().setAccessibleName("3º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM3.getAccessibleContext().setAccessibleDescription("3º hijo: Nº de personas con derecho a aplicar la deducción");
        constraints35.anchor = GridBagConstraints.CENTER;
        constraints35.fill = GridBagConstraints.NONE;
        constraints35.gridheight = 1;
        constraints35.gridwidth = 1;
        constraints35.gridx = 3;
        constraints35.gridy = 4;
        constraints35.ipadx = 0;
        constraints35.ipady = 0;
        constraints35.weightx = 0;
        constraints35.weighty = 0;
        constraints35.insets.bottom = 0;
        constraints35.insets.left = 0;
        constraints35.insets.right = 0;
        constraints35.insets.top = 15;
        getContentPane().add(jTFNUM3, constraints35);
        GridBagConstraints constraints36 = new GridBagConstraints();
        // Count field for child 4, gridx 4.
        jTFNUM4 = new JTextField("");
        jTFNUM4.setName("NUM4");
        jTFNUM4.setColumns(2);
        jTFNUM4.setToolTipText("4º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM4.getAccessibleContext().setAccessibleName("4º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM4.getAccessibleContext().setAccessibleDescription("4º hijo: Nº de personas con derecho a aplicar la deducción");
        constraints36.anchor = GridBagConstraints.CENTER;
        constraints36.fill = GridBagConstraints.NONE;
        constraints36.gridheight = 1;
        constraints36.gridwidth = 1;
        constraints36.gridx = 4;
        constraints36.gridy = 4;
        constraints36.ipadx = 0;
        constraints36.ipady = 0;
        constraints36.weightx = 0;
        constraints36.weighty = 0;
        constraints36.insets.bottom = 0;
        constraints36.insets.left = 0;
        constraints36.insets.right = 0;
        constraints36.insets.top = 15;
        getContentPane().add(jTFNUM4, constraints36);
        GridBagConstraints constraints37 = new GridBagConstraints();
        // Count field for child 5, gridx 5.
        jTFNUM5 = new JTextField("");
        jTFNUM5.setName("NUM5");
        jTFNUM5.setColumns(2);
        jTFNUM5.setToolTipText("5º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM5.getAccessibleContext().setAccessibleName("5º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM5.getAccessibleContext().setAccessibleDescription("5º hijo: Nº de personas con derecho a aplicar la deducción");
        constraints37.anchor = GridBagConstraints.CENTER;
        constraints37.fill = GridBagConstraints.NONE;
        constraints37.gridheight = 1;
        constraints37.gridwidth = 1;
        constraints37.gridx = 5;
        constraints37.gridy = 4;
        constraints37.ipadx = 0;
        constraints37.ipady = 0;
        constraints37.weightx = 0;
        constraints37.weighty = 0;
        constraints37.insets.bottom = 0;
        constraints37.insets.left = 0;
        constraints37.insets.right = 0;
        constraints37.insets.top = 15;
        getContentPane().add(jTFNUM5, constraints37);
        GridBagConstraints constraints38 = new GridBagConstraints();
        // Count field for child 6, gridx 6, directly above NUMERO in the next row.
        jTFNUM6 = new JTextField("");
        jTFNUM6.setName("NUM6");
        jTFNUM6.setColumns(2);
        jTFNUM6.setToolTipText("6º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM6.getAccessibleContext().setAccessibleName("6º hijo: Nº de personas con derecho a aplicar la deducción");
        jTFNUM6.getAccessibleContext().setAccessibleDescription("6º hijo: Nº de personas con derecho a aplicar la deducción");
        constraints38.anchor = GridBagConstraints.CENTER;
        constraints38.fill = GridBagConstraints.NONE;
        constraints38.gridheight = 1;
        constraints38.gridwidth = 1;
        constraints38.gridx = 6;
        constraints38.gridy = 4;
        constraints38.ipadx = 0;
        constraints38.ipady = 0;
        constraints38.weightx = 0;
        constraints38.weighty = 0;
        constraints38.insets.bottom = 0;
        constraints38.insets.left = 0;
        constraints38.insets.right = 0;
        constraints38.insets.top = 15;
        getContentPane().add(jTFNUM6, constraints38);
        GridBagConstraints constraints39 = new GridBagConstraints();
        // Single family-size field, not tied to a child, at gridx 6, gridy 5, to the right of the
        // six-column prompt.
        jTFNUMERO = new JTextField("");
        jTFNUMERO.setName("NUMERO");
        jTFNUMERO.setColumns(2);
        jTFNUMERO.setToolTipText("Indique el número de miembros de su unidad familiar");
        jTFNUMERO.getAccessibleContext().setAccessibleName("Indique el número de miembros de su unidad familiar");
        jTFNUMERO.getAccessibleContext().setAccessibleDescription("Indique el número de miembros de su unidad familiar");
        // WEST anchor and zero insets. The vertical spacing of row 5 comes from the prompt's
        // 10-pixel insets, not from this field.
        constraints39.anchor = GridBagConstraints.WEST;
        constraints39.fill = GridBagConstraints.NONE;
        constraints39.gridheight = 1;
        constraints39.gridwidth = 1;
        constraints39.gridx = 6;
        constraints39.gridy = 5;
        constraints39.ipadx = 0;
        constraints39.ipady = 0;
        constraints39.weightx = 0;
        constraints39.weighty = 0;
        constraints39.insets.bottom = 0;
        constraints39.insets.left = 0;
        constraints39.insets.right = 0;
        constraints39.insets.top = 0;
        getContentPane().add(jTFNUMERO, constraints39);
        GridBagConstraints constraints40 = new GridBagConstraints();
        // Label for the schooling row (gridy 1). The (**) in its text points to the footnote in
        // row 7.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Gastos de escolaridad (**)");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        constraints40.anchor = GridBagConstraints.WEST;
        constraints40.fill = GridBagConstraints.HORIZONTAL;
        constraints40.gridheight = 1;
        constraints40.gridwidth = 1;
        constraints40.gridx = 0;
        constraints40.gridy = 1;
        constraints40.ipadx = 0;
        constraints40.ipady = 0;
        constraints40.weightx = 0;
        constraints40.weighty = 0;
        constraints40.insets.bottom = 0;
        // A left inset of 15 indents the three expense labels under the column-0 title; the count
        // label in row 4 has none.
        constraints40.insets.left = 15;
        constraints40.insets.right = 0;
        constraints40.insets.top = 0;
        getContentPane().add(jTPtextpane10, constraints40);
        GridBagConstraints constraints41 = new GridBagConstraints();
        // Label for the language-teaching row (gridy 2), also marked (**).
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Gastos de enseñanza de idiomas (**)");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        constraints41.anchor = GridBagConstraints.WEST;
        constraints41.fill = GridBagConstraints.HORIZONTAL;
        constraints41.gridheight = 1;
        constraints41.gridwidth = 1;
        constraints41.gridx = 0;
        constraints41.gridy = 2;
        // Same 20-pixel ipadx as the column title, so neither label alone makes column 0 narrower
        // than the other needs.
        constraints41.ipadx = 20;
        constraints41.ipady = 0;
        constraints41.weightx = 0;
        constraints41.weighty = 0;
        constraints41.insets.bottom = 0;
        constraints41.insets.left = 15;
        constraints41.insets.right = 0;
        constraints41.insets.top = 0;
        getContentPane().add(jTPtextpane11, constraints41);
        GridBagConstraints constraints42 = new GridBagConstraints();
        // Label for the clothing row (gridy 3). Its embedded newline makes it two lines tall,
        // which can make row 3 taller than the fields in it.
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Gastos de adquisición de vestuario\nde uso exclusivo escolar");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        constraints42.anchor = GridBagConstraints.WEST;
        constraints42.fill = GridBagConstraints.HORIZONTAL;
        constraints42.gridheight = 1;
        constraints42.gridwidth = 1;
        constraints42.gridx = 0;
        constraints42.gridy = 3;
        constraints42.ipadx = 20;
        constraints42.ipady = 0;
        constraints42.weightx = 0;
        constraints42.weighty = 0;
        constraints42.insets.bottom = 0;
        constraints42.insets.left = 15;
        constraints42.insets.right = 0;
        constraints42.insets.top = 0;
        getContentPane().add(jTPtextpane12, constraints42);
        GridBagConstraints constraints43 = new GridBagConstraints();
        // Child 1 language amount at gridx 1, gridy 2; same width and anchor as the schooling
        // fields, so the columns stay aligned.
        jTFIMP1B = new JTextField("");
        jTFIMP1B.setName("IMP1B");
        jTFIMP1B.setColumns(9);
        jTFIMP1B.setToolTipText("1º hijo: Gastos de enseñanza de idiomas");
        jTFIMP1B.getAccessibleContext().setAccessibleName("1º hijo: Gastos de enseñanza de idiomas");
        jTFIMP1B.getAccessibleContext().setAccessibleDescription("1º hijo: Gastos de enseñanza de idiomas");
        constraints43.anchor = GridBagConstraints.WEST;
        constraints43.fill = GridBagConstraints.NONE;
        constraints43.gridheight = 1;
        constraints43.gridwidth = 1;
        constraints43.gridx = 1;
        constraints43.gridy = 2;
        constraints43.ipadx = 0;
        constraints43.ipady = 0;
        constraints43.weightx = 0;
        constraints43.weighty = 0;
        constraints43.insets.bottom = 0;
        constraints43.insets.left = 0;
        constraints43.insets.right = 0;
        constraints43.insets.top = 0;
        getContentPane().add(jTFIMP1B, constraints43);
        GridBagConstraints constraints44 = new GridBagConstraints();
        // Child 2 language amount at gridx 2, gridy 2.
        jTFIMP2B = new JTextField("");
        jTFIMP2B.setName("IMP2B");
        jTFIMP2B.setColumns(9);
        jTFIMP2B.setToolTipText("2º hijo: Gastos de enseñanza de idiomas");
        jTFIMP2B.getAccessibleContext().setAccessibleName("2º hijo: Gastos de enseñanza de idiomas");
        jTFIMP2B.getAccessibleContext().setAccessibleDescription("2º hijo: Gastos de enseñanza de idiomas");
        constraints44.anchor = GridBagConstraints.WEST;
        constraints44.fill = GridBagConstraints.NONE;
        constraints44.gridheight = 1;
        constraints44.gridwidth = 1;
        constraints44.gridx = 2;
        constraints44.gridy = 2;
        constraints44.ipadx = 0;
        constraints44.ipady = 0;
        constraints44.weightx = 0;
        constraints44.weighty = 0;
        constraints44.insets.bottom = 0;
        constraints44.insets.left = 0;
        constraints44.insets.right = 0;
        constraints44.insets.top = 0;
        getContentPane().add(jTFIMP2B, constraints44);
        GridBagConstraints constraints45 = new GridBagConstraints();
        // Child 3 language amount at gridx 3, gridy 2.
        jTFIMP3B = new JTextField("");
        jTFIMP3B.setName("IMP3B");
        jTFIMP3B.setColumns(9);
        jTFIMP3B.setToolTipText("3º hijo: Gastos de enseñanza de idiomas");
        jTFIMP3B.getAccessibleContext().setAccessibleName("3º hijo: Gastos de enseñanza de idiomas");
        jTFIMP3B.getAccessibleContext().setAccessibleDescription("3º hijo: Gastos de enseñanza de idiomas");
        constraints45.anchor = GridBagConstraints.WEST;
        constraints45.fill = GridBagConstraints.NONE;
        constraints45.gridheight = 1;
        constraints45.gridwidth = 1;
        constraints45.gridx = 3;
        constraints45.gridy = 2;
        constraints45.ipadx = 0;
        constraints45.ipady = 0;
        constraints45.weightx = 0;
        constraints45.weighty = 0;
        constraints45.insets.bottom = 0;
        constraints45.insets.left = 0;
        constraints45.insets.right = 0;
        constraints45.insets.top = 0;
        getContentPane().add(jTFIMP3B, constraints45);
        GridBagConstraints constraints46 = new GridBagConstraints();
        // Child 4 language amount at gridx 4, gridy 2.
        jTFIMP4B = new JTextField("");
        jTFIMP4B.setName("IMP4B");
        jTFIMP4B.setColumns(9);
        jTFIMP4B.setToolTipText("4º hijo: Gastos de enseñanza de idiomas");
        jTFIMP4B.getAccessibleContext().setAccessibleName("4º hijo: Gastos de enseñanza de idiomas");
        jTFIMP4B.getAccessibleContext().setAccessibleDescription("4º hijo: Gastos de enseñanza de idiomas");
        constraints46.anchor = GridBagConstraints.WEST;
        constraints46.fill = GridBagConstraints.NONE;
        constraints46.gridheight = 1;
        constraints46.gridwidth = 1;
        constraints46.gridx = 4;
        constraints46.gridy = 2;
        constraints46.ipadx = 0;
        constraints46.ipady = 0;
        constraints46.weightx = 0;
        constraints46.weighty = 0;
        constraints46.insets.bottom = 0;
        constraints46.insets.left = 0;
        constraints46.insets.right = 0;
        constraints46.insets.top = 0;
        getContentPane().add(jTFIMP4B, constraints46);
        GridBagConstraints constraints47 = new GridBagConstraints();
        // Child 5 language amount at gridx 5, gridy 2.
        jTFIMP5B = new JTextField("");
        jTFIMP5B.setName("IMP5B");
        jTFIMP5B.setColumns(9);
        jTFIMP5B.setToolTipText("5º hijo: Gastos de enseñanza de idiomas");
        jTFIMP5B.getAccessibleContext().setAccessibleName("5º hijo: Gastos de enseñanza de idiomas");
        jTFIMP5B.getAccessibleContext().setAccessibleDescription("5º hijo: Gastos de enseñanza de idiomas");
        constraints47.anchor = GridBagConstraints.WEST;
        constraints47.fill = GridBagConstraints.NONE;
        constraints47.gridheight = 1;
        constraints47.gridwidth = 1;
        constraints47.gridx = 5;
        constraints47.gridy = 2;
        constraints47.ipadx = 0;
        constraints47.ipady = 0;
        constraints47.weightx = 0;
        constraints47.weighty = 0;
        constraints47.insets.bottom = 0;
        constraints47.insets.left = 0;
        constraints47.insets.right = 0;
        constraints47.insets.top = 0;
        getContentPane().add(jTFIMP5B, constraints47);
        GridBagConstraints constraints48 = new GridBagConstraints();
        // Child 6 language amount, the last field of row 2.
        jTFIMP6B = new JTextField("");
        jTFIMP6B.setName("IMP6B");
        jTFIMP6B.setColumns(9);
        jTFIMP6B.setToolTipText("6º hijo: Gastos de enseñanza de idiomas");
        jTFIMP6B.getAccessibleContext().setAccessibleName("6º hijo: Gastos de enseñanza de idiomas");
        jTFIMP6B.getAccessibleContext().setAccessibleDescription("6º hijo: Gastos de enseñanza de idiomas");
        constraints48.anchor = GridBagConstraints.WEST;
        constraints48.fill = GridBagConstraints.NONE;
        constraints48.gridheight = 1;
        constraints48.gridwidth = 1;
        constraints48.gridx = 6;
        constraints48.gridy = 2;
        constraints48.ipadx = 0;
        constraints48.ipady = 0;
        constraints48.weightx = 0;
        constraints48.weighty = 0;
        constraints48.insets.bottom = 0;
        constraints48.insets.left = 0;
        constraints48.insets.right = 0;
        constraints48.insets.top = 0;
        getContentPane().add(jTFIMP6B, constraints48);
        GridBagConstraints constraints49 = new GridBagConstraints();
        // Child 1 clothing amount at gridx 1, gridy 3.
        jTFIMP1C = new JTextField("");
        jTFIMP1C.setName("IMP1C");
        jTFIMP1C.setColumns(9);
        jTFIMP1C.setToolTipText("1º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP1C.getAccessibleContext().setAccessibleName("1º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP1C.getAccessibleContext().setAccessibleDescription("1º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        // SOUTHWEST, used only in this row, pins each clothing field to the bottom left of its
        // cell. When the two-line label makes row 3 taller than a field, the field lines up with
        // the label's second line instead of floating in the middle.
        constraints49.anchor = GridBagConstraints.SOUTHWEST;
        constraints49.fill = GridBagConstraints.NONE;
        constraints49.gridheight = 1;
        constraints49.gridwidth = 1;
        constraints49.gridx = 1;
        constraints49.gridy = 3;
        constraints49.ipadx = 0;
        constraints49.ipady = 0;
        constraints49.weightx = 0;
        constraints49.weighty = 0;
        constraints49.insets.bottom = 0;
        constraints49.insets.left = 0;
        constraints49.insets.right = 0;
        constraints49.insets.top = 0;
        getContentPane().add(jTFIMP1C, constraints49);
        GridBagConstraints constraints50 = new GridBagConstraints();
        // Child 2 clothing amount at gridx 2, also anchored SOUTHWEST.
        jTFIMP2C = new JTextField("");
        jTFIMP2C.setName("IMP2C");
        jTFIMP2C.setColumns(9);
        jTFIMP2C.setToolTipText("2º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP2C.getAccessibleContext().setAccessibleName("2º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP2C.getAccessibleContext().setAccessibleDescription("2º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        constraints50.anchor = GridBagConstraints.SOUTHWEST;
        constraints50.fill = GridBagConstraints.NONE;
        constraints50.gridheight = 1;
        constraints50.gridwidth = 1;
        constraints50.gridx = 2;
        constraints50.gridy = 3;
        constraints50.ipadx = 0;
        constraints50.ipady = 0;
        constraints50.weightx = 0;
        constraints50.weighty = 0;
        constraints50.insets.bottom = 0;
        constraints50.insets.left = 0;
        constraints50.insets.right = 0;
        constraints50.insets.top = 0;
        getContentPane().add(jTFIMP2C, constraints50);
        GridBagConstraints constraints51 = new GridBagConstraints();
        // Child 3 clothing amount at gridx 3, gridy 3.
        jTFIMP3C = new JTextField("");
        jTFIMP3C.setName("IMP3C");
        jTFIMP3C.setColumns(9);
        jTFIMP3C.setToolTipText("3º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP3C.getAccessibleContext().setAccessibleName("3º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP3C.getAccessibleContext().setAccessibleDescription("3º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        constraints51.anchor = GridBagConstraints.SOUTHWEST;
        constraints51.fill = GridBagConstraints.NONE;
        constraints51.gridheight = 1;
        constraints51.gridwidth = 1;
        constraints51.gridx = 3;
        constraints51.gridy = 3;
        constraints51.ipadx = 0;
        constraints51.ipady = 0;
        constraints51.weightx = 0;
        constraints51.weighty = 0;
        constraints51.insets.bottom = 0;
        constraints51.insets.left = 0;
        constraints51.insets.right = 0;
        constraints51.insets.top = 0;
        getContentPane().add(jTFIMP3C, constraints51);
        GridBagConstraints constraints52 = new GridBagConstraints();
        // Child 4 clothing amount at gridx 4, gridy 3.
        jTFIMP4C = new JTextField("");
        jTFIMP4C.setName("IMP4C");
        jTFIMP4C.setColumns(9);
        jTFIMP4C.setToolTipText("4º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP4C.getAccessibleContext().setAccessibleName("4º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP4C.getAccessibleContext().setAccessibleDescription("4º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        constraints52.anchor = GridBagConstraints.SOUTHWEST;
        constraints52.fill = GridBagConstraints.NONE;
        constraints52.gridheight = 1;
        constraints52.gridwidth = 1;
        constraints52.gridx = 4;
        constraints52.gridy = 3;
        constraints52.ipadx = 0;
        constraints52.ipady = 0;
        constraints52.weightx = 0;
        constraints52.weighty = 0;
        constraints52.insets.bottom = 0;
        constraints52.insets.left = 0;
        constraints52.insets.right = 0;
        constraints52.insets.top = 0;
        getContentPane().add(jTFIMP4C, constraints52);
        GridBagConstraints constraints53 = new GridBagConstraints();
        // Child 5 clothing amount at gridx 5, gridy 3.
        jTFIMP5C = new JTextField("");
        jTFIMP5C.setName("IMP5C");
        jTFIMP5C.setColumns(9);
        jTFIMP5C.setToolTipText("5º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP5C.getAccessibleContext().setAccessibleName("5º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP5C.getAccessibleContext().setAccessibleDescription("5º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        constraints53.anchor = GridBagConstraints.SOUTHWEST;
        constraints53.fill = GridBagConstraints.NONE;
        constraints53.gridheight = 1;
        constraints53.gridwidth = 1;
        constraints53.gridx = 5;
        constraints53.gridy = 3;
        constraints53.ipadx = 0;
        constraints53.ipady = 0;
        constraints53.weightx = 0;
        constraints53.weighty = 0;
        constraints53.insets.bottom = 0;
        constraints53.insets.left = 0;
        constraints53.insets.right = 0;
        constraints53.insets.top = 0;
        getContentPane().add(jTFIMP5C, constraints53);
        GridBagConstraints constraints54 = new GridBagConstraints();
        // Child 6 clothing amount. It is the last component added, closing the eighteen-field
        // block of amounts.
        jTFIMP6C = new JTextField("");
        jTFIMP6C.setName("IMP6C");
        jTFIMP6C.setColumns(9);
        jTFIMP6C.setToolTipText("6º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP6C.getAccessibleContext().setAccessibleName("6º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        jTFIMP6C.getAccessibleContext().setAccessibleDescription("6º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
        constraints54.anchor = GridBagConstraints.SOUTHWEST;
        constraints54.fill = GridBagConstraints.NONE;
        constraints54.gridheight = 1;
        constraints54.gridwidth = 1;
        constraints54.gridx = 6;
        constraints54.gridy = 3;
        constraints54.ipadx = 0;
        constraints54.ipady = 0;
        constraints54.weightx = 0;
        constraints54.weighty = 0;
        constraints54.insets.bottom = 0;
        constraints54.insets.left = 0;
        constraints54.insets.right = 0;
        constraints54.insets.top = 0;
        getContentPane().add(jTFIMP6C, constraints54);
    }

    /**
     * Loads through mlComponentes and returns that call's boolean unchanged, so its meaning comes
     * from AEATlistaComponentes.cargar. tieneContenido runs only after the load has finished.
     */
    @Override
    public final boolean cargar() {
        int i = 1;
        boolean error = mlComponentes.cargar();
        tieneContenido();
        return error;
    }

    /**
     * Empty: the dialog asks for no particular field to get focus when it opens.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Gate for closing with accept. Only when getsSufijo() equals M8 ignoring case, for example
     * "m8" or "M8", is validaM8 consulted and its result returned. Any other suffix, for example
     * "M9", returns true with no checks. getsSufijo() must not return null, since equalsIgnoreCase
     * is called on it.
     */
    public boolean puedoSalir() throws ExceptionMotor {
        if (getsSufijo().equalsIgnoreCase("M8")) {
            // A new validator is built over getMiMotor() on every call, so no validation state
            // carries over from one accept attempt to the next.
            ValidacionesAnxB3 val = new ValidacionesAnxB3(getMiMotor());
            return val.validaM8();
        }
        return true;
    }

    /**
     * Validation comes before calculation. If puedoSalir returns false, this method returns false
     * and madridM8 never runs, so the calculation only sees input that passed validaM8. For suffix
     * M8, valid input runs madridM8(true) and returns true. Other suffixes return true with no
     * calculation.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("M8")) {
                // The CalculosAnxBP3 instance is not kept after the call; any lasting effect has
                // to come from madridM8 itself.
                new CalculosAnxBP3(getMiMotor()).madridM8(true);
            }
            return true;
        }
        return false;
    }

    /**
     * Delegates to the inherited restaurarValoresIniciales. Unlike accept, it runs neither
     * validation nor calculation, whatever the suffix.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    /**
     * Delegates to mlComponentes, so the root comes from the same list that loads the dialog.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Reports the error flag kept by mlComponentes, not any state of this dialog.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Delegates to mlComponentes; cargar also calls it right after loading.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Always null: this dialog returns no value through this method, so callers must expect null.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Both arguments are ignored, so no parameter set here changes the dialog.
     */
    @Override
    public void setParametro(String rama, Object o) {
    }

    /**
     * Headers for child columns 1 to 6 in row 0, in the same order as their gridx values.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    /**
     * Column-0 title, count-row label, (*) footnote and family-size prompt, at rows 0, 4, 6 and 5
     * respectively.
     */
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    /**
     * Schooling amounts for children 1 to 6, all in row 1.
     */
    private JTextField jTFIMP1A;
    private JTextField jTFIMP2A;
    private JTextField jTFIMP3A;
    private JTextField jTFIMP4A;
    private JTextField jTFIMP5A;
    private JTextField jTFIMP6A;
    /**
     * Per-child counts of people entitled, all in row 4 with a 15-pixel top inset.
     */
    private JTextField jTFNUM1;
    private JTextField jTFNUM2;
    private JTextField jTFNUM3;
    private JTextField jTFNUM4;
    private JTextField jTFNUM5;
    private JTextField jTFNUM6;
    /**
     * Family-size field, the only input in row 5.
     */
    private JTextField jTFNUMERO;
    /**
     * Labels for the schooling, language and clothing rows, gridy 1 to 3, each indented 15 pixels.
     */
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    /**
     * Language-teaching amounts for children 1 to 6, all in row 2.
     */
    private JTextField jTFIMP1B;
    private JTextField jTFIMP2B;
    private JTextField jTFIMP3B;
    private JTextField jTFIMP4B;
    private JTextField jTFIMP5B;
    private JTextField jTFIMP6B;
    /**
     * Clothing amounts for children 1 to 6, all in row 3 and anchored SOUTHWEST.
     */
    private JTextField jTFIMP1C;
    private JTextField jTFIMP2C;
    private JTextField jTFIMP3C;
    private JTextField jTFIMP4C;
    private JTextField jTFIMP5C;
    private JTextField jTFIMP6C;
    /**
     * The (**) footnote, declared last although it is laid out at row 7 with constraints9.
     */
    private JTextPaneRaya jTPtextpane13;
}//JDlgGastosEdu
