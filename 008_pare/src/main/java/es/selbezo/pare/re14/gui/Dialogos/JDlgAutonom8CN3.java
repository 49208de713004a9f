/*
 * Builds a fixed-size Swing dialog titled "Gastos de guardería" and lays it out as a three-column,
 * six-row GridBagLayout grid. Eight read-only text panes serve as headers, row labels and a
 * footnote. Seven text fields take months and amounts for a first, second and third child, plus a
 * count of taxpayers entitled to the deduction. The constructor runs initComponents first, then
 * annadirSufijo over the filled content pane, then constructor(), then sizing and help-topic
 * tagging. Loading, error state, content checks and raiz() all delegate to the shared
 * mlComponentes list, while devolucion() returns null and the focus, parameter and action hooks do
 * nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final dialog that is both an AEATcontenedores container and a Lanzable. Besides the Swing
 * widgets, its only state is the mlComponentes list, which answers the loading and status queries.
 */
public final class JDlgAutonom8CN3 extends JDialogo implements AEATcontenedores, Lanzable
{
    private static final long serialVersionUID = 1L;

    /**
     * Set by the field initializer, which runs before the constructor body reaches initComponents,
     * so the delegating methods below find it assigned. Nothing in this class reassigns it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * jTPtextpane0 to jTPtextpane7 act as labels: column headers in row 0, the
     * Primero/Segundo/Tercero row labels in rows 1 to 3, the count label in row 4 and the footnote
     * in row 5.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;

    /**
     * Month fields for the first, second and third child, placed in column 1 under the "Meses (*)"
     * header in rows 1 to 3.
     */
    private JTextField jTFMESES1;

    private JTextField jTFMESES2;

    private JTextField jTFMESES3;

    /**
     * Count field in column 2 of row 4, beside the label asking how many taxpayers may apply the
     * deduction.
     */
    private JTextField jTFNUMD;

    /**
     * Amount fields in column 2, rows 1 to 3, under the header for the amount paid by the holder;
     * the last digit of each name matches the row it sits in.
     */
    private JTextField jTFVAL21;

    private JTextField jTFVAL22;

    private JTextField jTFVAL23;

    // Creacion del formulario
    public JDlgAutonom8CN3()
    {
        super();
        // Must run before anything else touches the fields, because jTFMESES1 to jTFVAL23 stay
        // null until initComponents assigns them; moving the putClientProperty calls above it
        // would throw NullPointerException.
        initComponents();
        // annadirSufijo receives the content pane, together with this dialog's getsSufijo() value,
        // only once the pane holds all fifteen components.
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());
        setTitle("Gastos de guardería");
        try {
            // constructor() runs after the widgets exist. An ExceptionMotor from it is caught
            // here, so construction carries on and the dialog is still sized and tagged even when
            // that step fails.
            constructor();
        } catch (ExceptionMotor e) {
            // The failure is only logged as fatal through AEATLogger; nothing is rethrown and no
            // field records it.
            AEATLogger.getLogger().fatal(e);
        }
        // Fixed size of 783 by 420 pixels. Every GridBagConstraints weight is 0.0, so the grid
        // keeps its preferred size and GridBagLayout centres it inside this area instead of
        // stretching the fields.
        setSize(783, 420);
        // Each of the seven input fields gets a HELPTOPIC client property with the same value; the
        // read-only panes get none.
        jTFMESES1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFMESES2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFMESES3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFNUMD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVAL21.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVAL22.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVAL23.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Creates every widget and places it by explicit grid coordinates. The order of the add calls
     * fixes the content pane's child order but not the visual layout: panes 0 to 7 are added
     * first, then MESES1-3, NUMD and VAL21-23.
     */
    public final void initComponents()
    {

        // Sets the dialog name and string client properties on the content pane. tamx "3" and tamy
        // "6" agree with the grid built below, whose gridx values run 0 to 2 and gridy values 0 to
        // 5, so changing the grid means revisiting these two values.
        this.setName("@JDlgAutonom8CN3");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "3");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "6");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "8");
        // Must be set before the add calls. The content pane's default BorderLayout rejects
        // non-string constraints with IllegalArgumentException, so passing GridBagConstraints to
        // it would fail.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Each component gets its own GridBagConstraints, whose insets start at zero before being
        // set explicitly below.
        java.awt.GridBagConstraints constraintsJTPtextpane0 = new java.awt.GridBagConstraints();

        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe de los gastos satisfechos por cada niño:");
        // Read-only, non-focusable and transparent, so the pane shows as a plain label, takes no
        // keyboard input, and Tab traversal in this grid passes only through the text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        // Tells Swing not to run the focused field's InputVerifier when focus is requested toward
        // this pane.
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        constraintsJTPtextpane0.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTPtextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsJTPtextpane0.gridheight = 1;
        constraintsJTPtextpane0.gridwidth = 1;
        constraintsJTPtextpane0.gridx = 0;
        constraintsJTPtextpane0.gridy = 0;
        // ipadx 20 adds 20 pixels to this header's minimum width. That widens column 0, which the
        // HORIZONTAL-filled row labels below then stretch across.
        constraintsJTPtextpane0.ipadx = 20;
        constraintsJTPtextpane0.ipady = 0;
        constraintsJTPtextpane0.weightx = 0.0;
        constraintsJTPtextpane0.weighty = 0.0;
        constraintsJTPtextpane0.insets.bottom = 0;
        constraintsJTPtextpane0.insets.left = 0;
        constraintsJTPtextpane0.insets.right = 0;
        constraintsJTPtextpane0.insets.top = 0;
        getContentPane().add(jTPtextpane0, constraintsJTPtextpane0);

        java.awt.GridBagConstraints constraintsJTPtextpane1 = new java.awt.GridBagConstraints();

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Meses (*)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        // Centred over column 1 with no fill, so it sits above the month fields at its own
        // preferred width.
        constraintsJTPtextpane1.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsJTPtextpane1.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTPtextpane1.gridheight = 1;
        constraintsJTPtextpane1.gridwidth = 1;
        constraintsJTPtextpane1.gridx = 1;
        constraintsJTPtextpane1.gridy = 0;
        constraintsJTPtextpane1.ipadx = 0;
        constraintsJTPtextpane1.ipady = 0;
        constraintsJTPtextpane1.weightx = 0.0;
        constraintsJTPtextpane1.weighty = 0.0;
        constraintsJTPtextpane1.insets.bottom = 0;
        constraintsJTPtextpane1.insets.left = 0;
        constraintsJTPtextpane1.insets.right = 0;
        constraintsJTPtextpane1.insets.top = 0;
        getContentPane().add(jTPtextpane1, constraintsJTPtextpane1);

        java.awt.GridBagConstraints constraintsJTPtextpane2 = new java.awt.GridBagConstraints();

        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        // The newline and leading spaces split the header into two lines, with the second indented
        // under the first.
        jTPtextpane2.setText("Importe satisfecho\n     por el titular");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        constraintsJTPtextpane2.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTPtextpane2.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTPtextpane2.gridheight = 1;
        constraintsJTPtextpane2.gridwidth = 1;
        constraintsJTPtextpane2.gridx = 2;
        constraintsJTPtextpane2.gridy = 0;
        constraintsJTPtextpane2.ipadx = 0;
        constraintsJTPtextpane2.ipady = 0;
        constraintsJTPtextpane2.weightx = 0.0;
        constraintsJTPtextpane2.weighty = 0.0;
        constraintsJTPtextpane2.insets.bottom = 0;
        // Left inset 15 separates the amount header from the months column. The VAL2x fields below
        // have no inset and the same WEST anchor, so they start 15 pixels to the left of this
        // header's text.
        constraintsJTPtextpane2.insets.left = 15;
        constraintsJTPtextpane2.insets.right = 0;
        constraintsJTPtextpane2.insets.top = 0;
        getContentPane().add(jTPtextpane2, constraintsJTPtextpane2);

        java.awt.GridBagConstraints constraintsJTPtextpane3 = new java.awt.GridBagConstraints();

        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Primero");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        constraintsJTPtextpane3.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTPtextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsJTPtextpane3.gridheight = 1;
        constraintsJTPtextpane3.gridwidth = 1;
        constraintsJTPtextpane3.gridx = 0;
        constraintsJTPtextpane3.gridy = 1;
        constraintsJTPtextpane3.ipadx = 0;
        constraintsJTPtextpane3.ipady = 0;
        constraintsJTPtextpane3.weightx = 0.0;
        constraintsJTPtextpane3.weighty = 0.0;
        constraintsJTPtextpane3.insets.bottom = 0;
        // Indented 20 pixels from column 0's left edge so the row labels sit under the section
        // heading; textpane4 and textpane5 repeat the same inset.
        constraintsJTPtextpane3.insets.left = 20;
        constraintsJTPtextpane3.insets.right = 0;
        constraintsJTPtextpane3.insets.top = 0;
        getContentPane().add(jTPtextpane3, constraintsJTPtextpane3);

        java.awt.GridBagConstraints constraintsJTPtextpane4 = new java.awt.GridBagConstraints();

        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Segundo");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        constraintsJTPtextpane4.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTPtextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsJTPtextpane4.gridheight = 1;
        constraintsJTPtextpane4.gridwidth = 1;
        constraintsJTPtextpane4.gridx = 0;
        constraintsJTPtextpane4.gridy = 2;
        constraintsJTPtextpane4.ipadx = 0;
        constraintsJTPtextpane4.ipady = 0;
        constraintsJTPtextpane4.weightx = 0.0;
        constraintsJTPtextpane4.weighty = 0.0;
        constraintsJTPtextpane4.insets.bottom = 0;
        constraintsJTPtextpane4.insets.left = 20;
        constraintsJTPtextpane4.insets.right = 0;
        constraintsJTPtextpane4.insets.top = 0;
        getContentPane().add(jTPtextpane4, constraintsJTPtextpane4);

        java.awt.GridBagConstraints constraintsJTPtextpane5 = new java.awt.GridBagConstraints();

        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Tercero");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        constraintsJTPtextpane5.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTPtextpane5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsJTPtextpane5.gridheight = 1;
        constraintsJTPtextpane5.gridwidth = 1;
        constraintsJTPtextpane5.gridx = 0;
        constraintsJTPtextpane5.gridy = 3;
        constraintsJTPtextpane5.ipadx = 0;
        constraintsJTPtextpane5.ipady = 0;
        constraintsJTPtextpane5.weightx = 0.0;
        constraintsJTPtextpane5.weighty = 0.0;
        constraintsJTPtextpane5.insets.bottom = 0;
        constraintsJTPtextpane5.insets.left = 20;
        constraintsJTPtextpane5.insets.right = 0;
        constraintsJTPtextpane5.insets.top = 0;
        getContentPane().add(jTPtextpane5, constraintsJTPtextpane5);

        java.awt.GridBagConstraints constraintsJTPtextpane6 = new java.awt.GridBagConstraints();

        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Nº de contribuyentes con derecho a aplicar la deducción");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        constraintsJTPtextpane6.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTPtextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsJTPtextpane6.gridheight = 1;
        // Spans columns 0 and 1, leaving column 2 for the NUMD field on the same row.
        // GridBagLayout spreads its preferred width over both columns when sizing them.
        constraintsJTPtextpane6.gridwidth = 2;
        constraintsJTPtextpane6.gridx = 0;
        constraintsJTPtextpane6.gridy = 4;
        constraintsJTPtextpane6.ipadx = 0;
        constraintsJTPtextpane6.ipady = 0;
        constraintsJTPtextpane6.weightx = 0.0;
        constraintsJTPtextpane6.weighty = 0.0;
        constraintsJTPtextpane6.insets.bottom = 0;
        constraintsJTPtextpane6.insets.left = 0;
        constraintsJTPtextpane6.insets.right = 0;
        // Top inset 20 separates the count row from the child rows. jTFNUMD uses the same inset,
        // so label and field line up in row 4.
        constraintsJTPtextpane6.insets.top = 20;
        getContentPane().add(jTPtextpane6, constraintsJTPtextpane6);

        java.awt.GridBagConstraints constraintsJTPtextpane7 = new java.awt.GridBagConstraints();

        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7
                .setText("(*) Si el hijo ha cumplido 3 años en 2014, indique el número de meses en los que es menor de esa edad.");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        constraintsJTPtextpane7.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsJTPtextpane7.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTPtextpane7.gridheight = 1;
        // Spans all three columns and is centred with no fill, so the footnote keeps its natural
        // width under the whole grid, 20 pixels below the count row.
        constraintsJTPtextpane7.gridwidth = 3;
        constraintsJTPtextpane7.gridx = 0;
        constraintsJTPtextpane7.gridy = 5;
        constraintsJTPtextpane7.ipadx = 0;
        constraintsJTPtextpane7.ipady = 0;
        constraintsJTPtextpane7.weightx = 0.0;
        constraintsJTPtextpane7.weighty = 0.0;
        constraintsJTPtextpane7.insets.bottom = 0;
        constraintsJTPtextpane7.insets.left = 0;
        constraintsJTPtextpane7.insets.right = 0;
        constraintsJTPtextpane7.insets.top = 20;
        getContentPane().add(jTPtextpane7, constraintsJTPtextpane7);

        java.awt.GridBagConstraints constraintsJTFMESES1 = new java.awt.GridBagConstraints();

        // Starts empty. setColumns(7) sets the preferred width to seven times the font's "m" width
        // plus insets, and the cell gets exactly that because no weight or fill stretches it.
        jTFMESES1 = new javax.swing.JTextField("");
        // The name set here is what any lookup by component name sees; the three month fields are
        // MESES1, MESES2 and MESES3.
        jTFMESES1.setName("MESES1");
        jTFMESES1.setColumns(7);
        // Tooltip, accessible name and accessible description repeat the row label, since no
        // setLabelFor links the field to the pane beside it.
        jTFMESES1.setToolTipText("Primero");
        jTFMESES1.getAccessibleContext().setAccessibleName("Primero");
        jTFMESES1.getAccessibleContext().setAccessibleDescription("Primero");

        constraintsJTFMESES1.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTFMESES1.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTFMESES1.gridheight = 1;
        constraintsJTFMESES1.gridwidth = 1;
        constraintsJTFMESES1.gridx = 1;
        constraintsJTFMESES1.gridy = 1;
        constraintsJTFMESES1.ipadx = 0;
        constraintsJTFMESES1.ipady = 0;
        constraintsJTFMESES1.weightx = 0.0;
        constraintsJTFMESES1.weighty = 0.0;
        constraintsJTFMESES1.insets.bottom = 0;
        constraintsJTFMESES1.insets.left = 0;
        constraintsJTFMESES1.insets.right = 0;
        constraintsJTFMESES1.insets.top = 0;
        getContentPane().add(jTFMESES1, constraintsJTFMESES1);

        java.awt.GridBagConstraints constraintsJTFMESES2 = new java.awt.GridBagConstraints();

        jTFMESES2 = new javax.swing.JTextField("");
        jTFMESES2.setName("MESES2");
        jTFMESES2.setColumns(7);
        jTFMESES2.setToolTipText("Segundo");
        jTFMESES2.getAccessibleContext().setAccessibleName("Segundo");
        jTFMESES2.getAccessibleContext().setAccessibleDescription("Segundo");

        constraintsJTFMESES2.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTFMESES2.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTFMESES2.gridheight = 1;
        constraintsJTFMESES2.gridwidth = 1;
        constraintsJTFMESES2.gridx = 1;
        constraintsJTFMESES2.gridy = 2;
        constraintsJTFMESES2.ipadx = 0;
        constraintsJTFMESES2.ipady = 0;
        constraintsJTFMESES2.weightx = 0.0;
        constraintsJTFMESES2.weighty = 0.0;
        constraintsJTFMESES2.insets.bottom = 0;
        constraintsJTFMESES2.insets.left = 0;
        constraintsJTFMESES2.insets.right = 0;
        constraintsJTFMESES2.insets.top = 0;
        getContentPane().add(jTFMESES2, constraintsJTFMESES2);

        java.awt.GridBagConstraints constraintsJTFMESES3 = new java.awt.GridBagConstraints();

        jTFMESES3 = new javax.swing.JTextField("");
        jTFMESES3.setName("MESES3");
        jTFMESES3.setColumns(7);
        jTFMESES3.setToolTipText("Tercero");
        jTFMESES3.getAccessibleContext().setAccessibleName("Tercero");
        jTFMESES3.getAccessibleContext().setAccessibleDescription("Tercero");

        constraintsJTFMESES3.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTFMESES3.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTFMESES3.gridheight = 1;
        constraintsJTFMESES3.gridwidth = 1;
        constraintsJTFMESES3.gridx = 1;
        constraintsJTFMESES3.gridy = 3;
        constraintsJTFMESES3.ipadx = 0;
        constraintsJTFMESES3.ipady = 0;
        constraintsJTFMESES3.weightx = 0.0;
        constraintsJTFMESES3.weighty = 0.0;
        constraintsJTFMESES3.insets.bottom = 0;
        constraintsJTFMESES3.insets.left = 0;
        constraintsJTFMESES3.insets.right = 0;
        constraintsJTFMESES3.insets.top = 0;
        getContentPane().add(jTFMESES3, constraintsJTFMESES3);

        java.awt.GridBagConstraints constraintsJTFNUMD = new java.awt.GridBagConstraints();

        jTFNUMD = new javax.swing.JTextField("");
        jTFNUMD.setName("NUMD");
        // Three columns against twelve for the amount fields. With a font whose "m" is 8 pixels
        // wide, that gives about 24 versus 96 pixels of text area.
        jTFNUMD.setColumns(3);
        jTFNUMD.setToolTipText("Nº de contribuyentes con derecho a aplicar la deducción");
        jTFNUMD.getAccessibleContext().setAccessibleName("Nº de contribuyentes con derecho a aplicar la deducción");
        jTFNUMD.getAccessibleContext().setAccessibleDescription(
                "Nº de contribuyentes con derecho a aplicar la deducción");

        constraintsJTFNUMD.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTFNUMD.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTFNUMD.gridheight = 1;
        constraintsJTFNUMD.gridwidth = 1;
        constraintsJTFNUMD.gridx = 2;
        constraintsJTFNUMD.gridy = 4;
        constraintsJTFNUMD.ipadx = 0;
        constraintsJTFNUMD.ipady = 0;
        constraintsJTFNUMD.weightx = 0.0;
        constraintsJTFNUMD.weighty = 0.0;
        constraintsJTFNUMD.insets.bottom = 0;
        constraintsJTFNUMD.insets.left = 0;
        constraintsJTFNUMD.insets.right = 0;
        // Matches the 20-pixel top inset of jTPtextpane6 so the field is not drawn higher than its
        // label within row 4.
        constraintsJTFNUMD.insets.top = 20;
        getContentPane().add(jTFNUMD, constraintsJTFNUMD);

        java.awt.GridBagConstraints constraintsJTFVAL21 = new java.awt.GridBagConstraints();

        jTFVAL21 = new javax.swing.JTextField("");
        jTFVAL21.setName("VAL21");
        // Twelve columns, the widest of the inputs, shared by VAL22 and VAL23 so the amount column
        // lines up.
        jTFVAL21.setColumns(12);
        jTFVAL21.setToolTipText("Primero");
        jTFVAL21.getAccessibleContext().setAccessibleName("Primero");
        jTFVAL21.getAccessibleContext().setAccessibleDescription("Primero");

        constraintsJTFVAL21.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTFVAL21.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTFVAL21.gridheight = 1;
        constraintsJTFVAL21.gridwidth = 1;
        constraintsJTFVAL21.gridx = 2;
        constraintsJTFVAL21.gridy = 1;
        constraintsJTFVAL21.ipadx = 0;
        constraintsJTFVAL21.ipady = 0;
        constraintsJTFVAL21.weightx = 0.0;
        constraintsJTFVAL21.weighty = 0.0;
        constraintsJTFVAL21.insets.bottom = 0;
        constraintsJTFVAL21.insets.left = 0;
        constraintsJTFVAL21.insets.right = 0;
        constraintsJTFVAL21.insets.top = 0;
        getContentPane().add(jTFVAL21, constraintsJTFVAL21);

        java.awt.GridBagConstraints constraintsJTFVAL22 = new java.awt.GridBagConstraints();

        jTFVAL22 = new javax.swing.JTextField("");
        jTFVAL22.setName("VAL22");
        jTFVAL22.setColumns(12);
        jTFVAL22.setToolTipText("Segundo");
        jTFVAL22.getAccessibleContext().setAccessibleName("Segundo");
        jTFVAL22.getAccessibleContext().setAccessibleDescription("Segundo");

        constraintsJTFVAL22.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTFVAL22.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTFVAL22.gridheight = 1;
        constraintsJTFVAL22.gridwidth = 1;
        constraintsJTFVAL22.gridx = 2;
        constraintsJTFVAL22.gridy = 2;
        constraintsJTFVAL22.ipadx = 0;
        constraintsJTFVAL22.ipady = 0;
        constraintsJTFVAL22.weightx = 0.0;
        constraintsJTFVAL22.weighty = 0.0;
        constraintsJTFVAL22.insets.bottom = 0;
        constraintsJTFVAL22.insets.left = 0;
        constraintsJTFVAL22.insets.right = 0;
        constraintsJTFVAL22.insets.top = 0;
        getContentPane().add(jTFVAL22, constraintsJTFVAL22);

        java.awt.GridBagConstraints constraintsJTFVAL23 = new java.awt.GridBagConstraints();

        jTFVAL23 = new javax.swing.JTextField("");
        jTFVAL23.setName("VAL23");
        jTFVAL23.setColumns(12);
        jTFVAL23.setToolTipText("Tercero");
        jTFVAL23.getAccessibleContext().setAccessibleName("Tercero");
        jTFVAL23.getAccessibleContext().setAccessibleDescription("Tercero");

        constraintsJTFVAL23.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTFVAL23.fill = java.awt.GridBagConstraints.NONE;
        constraintsJTFVAL23.gridheight = 1;
        constraintsJTFVAL23.gridwidth = 1;
        constraintsJTFVAL23.gridx = 2;
        constraintsJTFVAL23.gridy = 3;
        constraintsJTFVAL23.ipadx = 0;
        constraintsJTFVAL23.ipady = 0;
        constraintsJTFVAL23.weightx = 0.0;
        constraintsJTFVAL23.weighty = 0.0;
        constraintsJTFVAL23.insets.bottom = 0;
        constraintsJTFVAL23.insets.left = 0;
        constraintsJTFVAL23.insets.right = 0;
        constraintsJTFVAL23.insets.top = 0;
        getContentPane().add(jTFVAL23, constraintsJTFVAL23);

    }

    /**
     * Returns exactly what mlComponentes.cargar() reports, so a false from the list reaches the
     * caller unchanged.
     */
    @Override
    public final boolean cargar()
    {
        boolean result = true;
        result = mlComponentes.cargar();
        // Called after loading with its result discarded, so only whatever
        // mlComponentes.tieneContenido() does internally has any effect here.
        tieneContenido();
        return result;
    }

    /**
     * Empty, so the dialog requests focus for no particular component and Swing's default focus
     * choice applies.
     */
    @Override
    public final void setInitialFocus()
    {}

    /**
     * Delegates to the component list; the dialog keeps no root value of its own.
     */
    public final String raiz()
    {
        return mlComponentes.raiz();
    }

    /**
     * Reports the list's error flag; this class sets no error itself.
     */
    @Override
    public boolean getError()
    {
        return mlComponentes.getError();
    }

    /**
     * Same delegation as getError(). It is also invoked, with the result ignored, at the end of
     * cargar().
     */
    @Override
    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }

    /**
     * Always null, so the dialog hands no result string back to whoever launched it.
     */
    @Override
    public String devolucion()
    {
        return null;
    }

    /**
     * Every parameter name and value is ignored; nothing passed here reaches the fields or
     * mlComponentes.
     */
    @Override
    public void setParametro(String sNombreParam, Object param)
    {}

    /**
     * The cancel, help, query and calculator hooks are all empty here, so invoking them changes no
     * field and no list state.
     */
    @Override
    public void accionCancelar()
    {}

    public void accionAyuda()
    {}

    @Override
    public void accionConsulta()
    {}

    /**
     * Last of the empty action hooks; adding behaviour here affects no other method in this class.
     */
    @Override
    public void accionCalculadora()
    {}

}
