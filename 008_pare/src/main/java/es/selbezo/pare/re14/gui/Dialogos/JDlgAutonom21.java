/*
 * Builds a fixed-size Swing dialog in which the user types counts into fourteen text fields laid
 * out on a twelve-row, four-column GridBagLayout beneath read-only caption panes. The first block
 * is a four-row grid with two columns of inputs, one headed "Comunes" and one headed "Del
 * Titular", followed by a single count field. The second block is a two-row grid with the same two
 * columns, followed by another count field. The constructor builds every component first, then
 * runs the inherited setup, adds a suffix, sets title and size, and tags each input with a help
 * topic. Loading, error and content queries are all delegated to one component list held in
 * mlComponentes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final dialog that serves both as a container (AEATcontenedores) and as something that can be
 * launched (Lanzable); the interface methods near the end of the class are its whole contract with
 * callers.
 */
public final class JDlgAutonom21 extends JDialogo implements AEATcontenedores, Lanzable
{
    private static final long serialVersionUID = 1L;
    /**
     * Single shared state behind cargar, raiz, getError and tieneContenido: each of those methods
     * forwards to this object, so replacing it changes the behaviour of all four at once. It is
     * created at field initialisation, before the constructor body runs, so it is never null when
     * those methods are called.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Caption panes: read-only, non-focusable text used for headings, column headers and row
     * labels; each is positioned by its own GridBagConstraints in initComponents.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    /**
     * Input fields of the first block: NUM1 is the count field below the grid, CO1 to CO4 fill the
     * "Comunes" column and DE1 to DE4 the "Del Titular" column, one per row from top to bottom.
     */
    private JTextField jTFNUM1;
    private JTextField jTFCO1;
    private JTextField jTFCO2;
    private JTextField jTFCO3;
    private JTextField jTFCO4;
    private JTextField jTFDE1;
    private JTextField jTFDE2;
    private JTextField jTFDE3;
    private JTextField jTFDE4;
    /**
     * Captions of the second block; the numbering skips from 8 to 10, and only the panes declared
     * here are created and added.
     */
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane13;
    /**
     * Input fields of the second block: DCO1 and DCO2 sit in the "Comunes" column, DDE1 and DDE2
     * in the "Del titular" column, on grid rows 9 and 10.
     */
    private JTextField jTFDCO1;
    private JTextField jTFDCO2;
    private JTextField jTFDDE1;
    private JTextField jTFDDE2;
    private JTextPaneRaya jTPtextpane14;
    /**
     * Count field of the second block, placed in column 3 of the last grid row (row 11).
     */
    private JTextField jTFNUM1B;

    public JDlgAutonom21()
    {
        // initComponents must run first: every field used later in this constructor, including the
        // fourteen putClientProperty targets, is only assigned there, so moving it down would
        // cause a NullPointerException on the first help-topic line.
        this.initComponents();
        try {
            // If constructor() throws ExceptionMotor, the exception is logged as fatal and
            // construction carries on, so the dialog is still titled, sized and tagged with help
            // topics even after a failed setup.
            constructor();
        } catch (ExceptionMotor e) {
            AEATLogger.getLogger().fatal(e);
        }
        // Runs after all components have been added to the content pane, so the suffix logic sees
        // the complete form; it receives the content pane itself together with the value returned
        // by getsSufijo().
        AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(),this.getsSufijo());
        this.setTitle("Nacimiento o adopción de hijos");
        // Sets an explicit 783 by 420 pixel size rather than packing, so the GridBagLayout
        // distributes the dialog's fixed area instead of the dialog shrinking to the preferred
        // size of its components.
        this.setSize(783,420);
        
        // Each of the fourteen input fields is given the same HELPTOPIC client property string;
        // only the text fields receive it, the caption panes do not.
        jTFNUM1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFCO1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFCO2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFCO3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFCO4.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDE1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDE2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDE3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDE4.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDCO1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDCO2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDDE1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDDE2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFNUM1B.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    }


    /**
     * Creates all fourteen caption panes and fourteen input fields and adds each one to the
     * content pane with its own GridBagConstraints. Columns are 0 for captions, 1 and 2 for the
     * two input columns, and 3 for the count fields; rows run from 0 to 11. Each component gets a
     * fresh constraints object, so no setting leaks from one component to the next.
     */
    public final void initComponents(){

        
        // Names the dialog and stores string client properties on the content pane. The "tamx"
        // value of 4 and "tamy" value of 12 match the grid built below, with gridx from 0 to 3 and
        // gridy from 0 to 11; if rows or columns are added, these values no longer match.
        this.setName("@JDlgAutonom21");
        ((JPanel)this.getContentPane()).putClientProperty("tamx","4");
        ((JPanel)this.getContentPane()).putClientProperty("tamy","12");
        ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)this.getContentPane()).putClientProperty("indText","15");
        // Every component below is positioned by GridBagConstraints, so replacing this layout
        // would make those constraints meaningless.
        getContentPane().setLayout(new GridBagLayout());
        // Reassigned to a new GridBagConstraints before each add, so each component starts from
        // default values and sets every property it relies on explicitly.
        GridBagConstraints gridBagConstraints;


        // Caption of the first block; it spans all four columns (gridwidth 4) on row 0, so it sits
        // above the column headers on row 1.
        jTPtextpane0 = new JTextPaneRaya();
        // Headings and column headers are created with the third setFormato argument false, while
        // row labels such as textpane1 to textpane4, 7, 12, 13 and 14 use true; keep this pattern
        // when adding captions.
        jTPtextpane0.setFormato(0,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("1) Hijos nacidos o adoptados en 2014 (según el número de orden del hijo nacido o adoptado):");
        // Caption panes are made non-editable, non-focusable and transparent so they read as
        // labels and keyboard focus moves only between the text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        // WEST anchor together with HORIZONTAL fill makes the heading stretch across its four
        // columns with its text starting at the left edge.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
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
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        // Row label for grid row 2; the CO1 and DE1 inputs on the same row line up with it in
        // columns 1 and 2.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Primero o segundo");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // An ipadx of 20 adds 20 pixels to this label's width, and because column 0 is only as
        // wide as its widest cell, this also widens column 0 for the other row labels in it.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 20 indents each row label beneath the full-width heading; rows 2 to 5
        // and 9 to 10 all use the same inset so they align.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        // Rows 3, 4 and 5 repeat the pattern of row 2 with their own texts; only gridy and ipadx
        // differ from the first row label.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Tercero");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Cuarto");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Quinto y sucesivos");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);

        // Column headers on row 1: "Comunes" in column 1 above the CO fields and "Del Titular" in
        // column 2 above the DE fields.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Comunes");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        // CENTER anchor with NONE fill keeps the header at its natural size, centred over the
        // narrow three-column input fields below it.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Del Titular");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);


        // Caption for the first count field; it spans columns 0 to 2 on row 6, so the NUM1 input
        // takes column 3 at the right of the same row.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0,false,true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Número de personas que tienen derecho a aplicar la deducción");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        // This ipadx of 20 widens the label's spanned area; it does not change the width of column
        // 3, where the count field sits.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 20 leaves a gap between the four-row grid above and the count row; NUM1
        // uses the same inset so both sit at the same height.
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

        // Created with the no-argument constructor, unlike the grid fields that pass an empty
        // string; both forms start with empty text.
        jTFNUM1 = new JTextField();
        jTFNUM1.setName("NUM1");
        // Tooltip, accessible name and accessible description are all set to the same text, so
        // screen readers announce the same wording that mouse users see.
        jTFNUM1.setToolTipText("Número de personas que tienen derecho a la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleName("Número de personas que tienen derecho a la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleDescription("Número de personas que tienen derecho a la deducción");
        // Three columns set the preferred width of the field, not a limit on how many characters
        // can be typed.
        jTFNUM1.setColumns(3);
        gridBagConstraints = new GridBagConstraints();
        // SOUTHWEST anchor places the field at the bottom-left of its cell, so when the caption
        // beside it wraps or is taller, the field stays level with the caption's bottom line.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTFNUM1, gridBagConstraints);

        // Grid input for row 2, column 1; its tooltip and accessible texts repeat the row label
        // text, so the column can only be told apart from the position of the field.
        jTFCO1 = new JTextField("");
        jTFCO1.setName("CO1");
        jTFCO1.setColumns(3);
        jTFCO1.setToolTipText("Primero o segundo");
        jTFCO1.getAccessibleContext().setAccessibleName("Primero o segundo");
        jTFCO1.getAccessibleContext().setAccessibleDescription("Primero o segundo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 1 is the "Comunes" column; CO1 to CO4 occupy rows 2 to 5 in order, matching the
        // row labels textpane1 to textpane4.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCO1, gridBagConstraints);

        jTFCO2 = new JTextField("");
        jTFCO2.setName("CO2");
        jTFCO2.setColumns(3);
        jTFCO2.setToolTipText("Tercero");
        jTFCO2.getAccessibleContext().setAccessibleName("Tercero");
        jTFCO2.getAccessibleContext().setAccessibleDescription("Tercero");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCO2, gridBagConstraints);

        jTFCO3 = new JTextField("");
        jTFCO3.setName("CO3");
        jTFCO3.setColumns(3);
        jTFCO3.setToolTipText("Cuarto");
        jTFCO3.getAccessibleContext().setAccessibleName("Cuarto");
        jTFCO3.getAccessibleContext().setAccessibleDescription("Cuarto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCO3, gridBagConstraints);

        // Last field of the "Comunes" column, row 5; it shares its texts with DE4, which sits in
        // column 2 of the same row.
        jTFCO4 = new JTextField("");
        jTFCO4.setName("CO4");
        jTFCO4.setColumns(3);
        jTFCO4.setToolTipText("Quinto y sucesivos");
        jTFCO4.getAccessibleContext().setAccessibleName("Quinto y sucesivos");
        jTFCO4.getAccessibleContext().setAccessibleDescription("Quinto y sucesivos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCO4, gridBagConstraints);

        // Start of the "Del Titular" column: DE1 to DE4 share row labels and texts with CO1 to CO4
        // and differ only in gridx 2.
        jTFDE1 = new JTextField("");
        jTFDE1.setName("DE1");
        jTFDE1.setColumns(3);
        jTFDE1.setToolTipText("Primero o segundo");
        jTFDE1.getAccessibleContext().setAccessibleName("Primero o segundo");
        jTFDE1.getAccessibleContext().setAccessibleDescription("Primero o segundo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2 places this field beside CO1 on row 2, under the "Del Titular" header.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDE1, gridBagConstraints);

        jTFDE2 = new JTextField("");
        jTFDE2.setName("DE2");
        jTFDE2.setColumns(3);
        jTFDE2.setToolTipText("Tercero");
        jTFDE2.getAccessibleContext().setAccessibleName("Tercero");
        jTFDE2.getAccessibleContext().setAccessibleDescription("Tercero");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
        getContentPane().add(jTFDE2, gridBagConstraints);

        jTFDE3 = new JTextField("");
        jTFDE3.setName("DE3");
        jTFDE3.setColumns(3);
        jTFDE3.setToolTipText("Cuarto");
        jTFDE3.getAccessibleContext().setAccessibleName("Cuarto");
        jTFDE3.getAccessibleContext().setAccessibleDescription("Cuarto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDE3, gridBagConstraints);

        // Last field of column 2 on row 5, closing the first block's grid; the count row follows
        // on row 6.
        jTFDE4 = new JTextField("");
        jTFDE4.setName("DE4");
        jTFDE4.setColumns(3);
        jTFDE4.setToolTipText("Quinto y sucesivos");
        jTFDE4.getAccessibleContext().setAccessibleName("Quinto y sucesivos");
        jTFDE4.getAccessibleContext().setAccessibleDescription("Quinto y sucesivos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDE4, gridBagConstraints);

        // Caption of the second block on row 7, spanning all four columns like the first block's
        // heading.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,false);
        jTPtextpane8.setName("textpane8");
        // The embedded \n line break makes this caption two lines tall, so grid row 7 is taller
        // than the first block's heading row.
        jTPtextpane8.setText("2) INFORMACIÓN ADICIONAL: hijos nacidos o adoptados en 2014 que sean discapacitados en grado igual o\nsuperior al 65 por 100 (según el número de orden entre los que tienen el grado de discapacidad exigido):");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 20 separates this block from the NUM1 row above.
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane8, gridBagConstraints);

        // Column headers of the second block on row 8, laid out in the same way as textpane5 and
        // textpane6 on row 1.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0,false,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Comunes");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        getContentPane().add(jTPtextpane10, gridBagConstraints);

        // Header of column 2 in the second block; its text differs from textpane6 only in
        // capitalisation.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Del titular");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane11, gridBagConstraints);

        // Row label for grid row 9, with DCO1 and DDE1 beside it; its text is split over two lines
        // by \n.
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0,false,true);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Primer o segundo hijo discapacitado\nen grado igual o superior al 65%");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        // Same ipadx of 20 as textpane1; since both sit in column 0, the wider of the two sets the
        // column width.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane12, gridBagConstraints);

        // Row label for grid row 10, with DCO2 and DDE2 beside it; no ipadx is set, so it relies
        // on the width already set for column 0.
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0,false,true);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Tercer o posterior hijo discapacitado\nen grado igual o superior al 65%");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane13, gridBagConstraints);


        // First field of the second block's "Comunes" column, row 9; unlike the label, its tooltip
        // and accessible texts carry the same wording on one line, without the \n.
        jTFDCO1 = new JTextField("");
        jTFDCO1.setName("DCO1");
        jTFDCO1.setColumns(3);
        jTFDCO1.setToolTipText("Primer o segundo hijo discapacitado en grado igual o superior al 65%");
        jTFDCO1.getAccessibleContext().setAccessibleName("Primer o segundo hijo discapacitado en grado igual o superior al 65%");
        jTFDCO1.getAccessibleContext().setAccessibleDescription("Primer o segundo hijo discapacitado en grado igual o superior al 65%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 1 again, under the "Comunes" header on row 8.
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
        getContentPane().add(jTFDCO1, gridBagConstraints);

        jTFDCO2 = new JTextField("");
        jTFDCO2.setName("DCO2");
        jTFDCO2.setColumns(3);
        jTFDCO2.setToolTipText("Tercer o posterior hijo discapacitado en grado igual o superior al 65%");
        jTFDCO2.getAccessibleContext().setAccessibleName("Tercer o posterior hijo discapacitado en grado igual o superior al 65%");
        jTFDCO2.getAccessibleContext().setAccessibleDescription("Tercer o posterior hijo discapacitado en grado igual o superior al 65%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDCO2, gridBagConstraints);

        // Second-block field in column 2, row 9, placed beside DCO1 and sharing its texts.
        jTFDDE1 = new JTextField("");
        jTFDDE1.setName("DDE1");
        jTFDDE1.setColumns(3);
        jTFDDE1.setToolTipText("Primer o segundo hijo discapacitado en grado igual o superior al 65%");
        jTFDDE1.getAccessibleContext().setAccessibleName("Primer o segundo hijo discapacitado en grado igual o superior al 65%");
        jTFDDE1.getAccessibleContext().setAccessibleDescription("Primer o segundo hijo discapacitado en grado igual o superior al 65%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDDE1, gridBagConstraints);

        // Column 2, row 10; this is the last grid input of the second block and shares its texts
        // with DCO2.
        jTFDDE2 = new JTextField("");
        jTFDDE2.setName("DDE2");
        jTFDDE2.setColumns(3);
        jTFDDE2.setToolTipText("Tercer o posterior hijo discapacitado en grado igual o superior al 65%");
        jTFDDE2.getAccessibleContext().setAccessibleName("Tercer o posterior hijo discapacitado en grado igual o superior al 65%");
        jTFDDE2.getAccessibleContext().setAccessibleDescription("Tercer o posterior hijo discapacitado en grado igual o superior al 65%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDDE2, gridBagConstraints);


        // Caption for the second count field, repeating the text of textpane7; it spans columns 0
        // to 2 on the final row, 11.
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0,false,true);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Número de personas que tienen derecho a aplicar la deducción");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A gridwidth of 3 leaves column 3 free for NUM1B on the same row.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane14, gridBagConstraints);
        // Second count field, with the same tooltip and accessible texts as NUM1; the two fields
        // can only be told apart by their name and their row.
        jTFNUM1B = new JTextField();
        jTFNUM1B.setName("NUM1B");
        jTFNUM1B.setToolTipText("Número de personas que tienen derecho a la deducción");
        jTFNUM1B.getAccessibleContext().setAccessibleName("Número de personas que tienen derecho a la deducción");
        jTFNUM1B.getAccessibleContext().setAccessibleDescription("Número de personas que tienen derecho a la deducción");
        jTFNUM1B.setColumns(3);
        gridBagConstraints = new GridBagConstraints();
        // SOUTHWEST anchor keeps this field at the bottom of row 11, which is made taller by its
        // caption's top inset of 20, so the field stays level with the caption text rather than
        // with the gap above it.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Unlike NUM1, this field has a top inset of 0; it is lowered into line with its caption
        // by the SOUTHWEST anchor instead.
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNUM1B, gridBagConstraints);
    }


    /**
     * Loading is done entirely by the component list; the dialog adds no work of its own.
     */
    @Override
    public final boolean cargar(){
        // Loads first and keeps the returned flag, which becomes the result of this method.
        boolean banderacarga = mlComponentes.cargar();
        // Runs the content check after the load so that it sees the loaded values; its return
        // value is not used here, and the caller gets only the load flag.
        tieneContenido();
        return banderacarga;
    }

    /**
     * The dialog does not choose a starting field itself, so initial focus is left to the Swing
     * focus policy.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Forwards to the component list, so the root value comes from mlComponentes and not from any
     * field of the dialog.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Error state is read from the component list; the dialog does not check its text fields
     * itself.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Also called from cargar after loading, so the same delegated answer is used in both places.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Returns null on every call, so callers must handle a null result.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Ignores both arguments, so no parameter set on this dialog changes its state.
     */
    @Override
    public void setParametro(String cual,Object valor) {

    }

    /**
     * Each action callback from here to the end of the class has an empty body, so calling these
     * actions on this dialog changes no state.
     */
    @Override
    public void accionConsulta() {}
    public void accionAyuda() {

    }

    /**
     * Has no effect on this dialog.
     */
    @Override
    public void accionCalculadora() {
    }

    /**
     * Has no effect on this dialog.
     */
    @Override
    public void accionCancelar() {
    }
}
