/*
 * Builds a Swing dialog about a deduction for living in small municipalities while a first or
 * second child is born or adopted. It offers one column of entries shared by both spouses
 * ("Común") and one for the filer alone ("Del titular"), plus an AEATSinoEdit control asking
 * whether the children live with both parents. Construction lays the controls out on a 4-column,
 * 6-row GridBagLayout, then calls the inherited constructor(), passes the content pane to
 * AEATHerramientas.annadirSufijo, fixes the window size and attaches help topics. The four methods
 * cargar, raiz, getError and tieneContenido forward to the mlComponentes list. Cancelling restores
 * initial values and disposes the window, and the other action hooks do nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;

/**
 * Final dialog that implements AEATcontenedores and Lanzable; every interface method it overrides
 * either forwards to mlComponentes or has an empty body, so any behaviour beyond layout comes from
 * JDialogo and that list.
 */
public final class JDlgAutonomA extends JDialogo
    implements AEATcontenedores, Lanzable {
	//ATRIBUTOS PRIVADOS
    private static final long serialVersionUID = 1L;
	/**
	 * Created during field initialisation, which runs before the constructor body, so the list
	 * already exists when initComponents runs. It is never reassigned here, so the forwarding
	 * methods below never see null. It is held through the AEATlistaComponentes type while the
	 * instance is an AEATListaConMotor.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * The four entry fields form a 2x2 block: COM fields sit in column 2 under the "Común (*)"
     * header, DEC fields in column 3 under "Del titular". Suffix 1 marks the first-child row
     * (gridy 2) and suffix 2 the second-child row (gridy 3).
     */
    private javax.swing.JTextField jTFCOM1;
    private javax.swing.JTextField jTFCOM2;
    private javax.swing.JTextField jTFDEC1;
    private javax.swing.JTextField jTFDEC2;
    /**
     * Answer control for whether the children live with both parents or adopters; it shares row 4
     * with its question and sits in column 3, the same column as the DEC fields.
     */
    private es.selbezo.pare.componentes.AEATSinoEdit snCONV;
    /**
     * Read-only, non-focusable text panes used as captions: 0 is the introduction, 1 and 2 label
     * the child rows, 5 and 6 are the column headers, 7 asks the living-together question and 8 is
     * the footnote.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
    //CONSTRUCTOR
    public JDlgAutonomA() throws ExceptionMotor {
        // Must come first because it creates every control field; the HELPTOPIC assignments
        // further down would throw NullPointerException if they ran before it.
        initComponents();
        // Inherited set-up step, called only once the content pane already holds all the controls
        // built above.
        constructor();
	    // Hands the fully populated content pane and the value of getsSufijo() to the shared
	    // helper; running after initComponents means every control is already on the pane when the
	    // helper receives it.
	    es.selbezo.pare.componentes.AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
        // Set after constructor() and the suffix step, so this explicit 783 by 420 pixel size
        // replaces any size applied earlier during construction.
        setSize(783,420);
        // AYUDAS A LOS CONTROLES

        jTFCOM1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        // These HELPTOPIC client properties, like the one on COM1 just above, go only on the four
        // entry fields; the captions and the snCONV control receive none.
        jTFCOM2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDEC1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFDEC2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

    }
    //SOBRECARGA DE FUNCIONES
    @Override
    public final boolean cargar() {
        // Holds the load outcome so it can be returned after the content check.
        boolean bRet;
        // Loading is delegated entirely to the list. The tieneContenido() call that follows only
        // forwards to the same list, and its boolean is dropped.
        bRet= mlComponentes.cargar();
        // el resultado de la carga no depende del contenido
        tieneContenido();
        return(bRet);
    }
    /**
     * Empty override: this hook moves focus to no control when the dialog opens.
     */
    @Override
    public final void setInitialFocus() {
    }
    //INICIALIZACION DE COMPONENTES
    @Override
	public void traducirEspecial(){
	}

    /**
     * Builds the whole form on one GridBagLayout. Row 0 holds the introduction across columns 0-3
     * and row 1 the two column headers. Rows 2 and 3 each put a caption over columns 0-1 and
     * entries in columns 2 and 3. Row 4 holds the living-together question and row 5 the footnote.
     * Every constraint uses zero weights, so the grid keeps its preferred size and GridBagLayout
     * centres it in the larger 783x420 window.
     */
    private void initComponents() { //GEN-BEGIN:initComponents
        // Component name of the dialog itself; unlike the control names it carries a leading @.
        setName("@JDlgAutonomA");
	((JPanel)this.getContentPane()).putClientProperty("tamx",  "4" );
	((JPanel)this.getContentPane()).putClientProperty("tamy",   "6" );
	((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
	((JPanel)this.getContentPane()).putClientProperty("listalistener",  "true");
	((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
	((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
	((JPanel)this.getContentPane()).putClientProperty("indText",  "9");
        // Layout is installed after the content pane's client properties. The tamx value 4 and
        // tamy value 6 set above equal the column count (0-3) and row count (0-5) of the grid
        // built here.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // A fresh GridBagConstraints is created before each add and every field is then set
        // explicitly, so one control's placement never depends on values left over from the
        // previous one.
        GridBagConstraints gridBagConstraints;

        // Introductory caption: spans all four columns of row 0 with HORIZONTAL fill, so it
        // stretches across the full width of the grid.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya(); // Generated
        // The same setFormato flags are used by headers 5 and 6 and the footnote; the two child
        // captions and the question differ only in the third flag, which they set to true.
        jTPtextpane0.setFormato(0,false,false,false,false); // Generated
        jTPtextpane0.setName("textpane0"); // NOI18N // Generated
        // Line breaks are embedded in the text, splitting the introduction into four lines at
        // fixed points.
        jTPtextpane0.setText("Si en 2013 y 2014 ha residido en municipios de menos de 10.000 habitantes y en este último\na\u00f1o se ha producido el nacimiento o adopción del primer hijo y/o del segundo (si no tiene\nderecho a aplicar por él la deducción por el nacimiento de un segundo hijo en atención al\ngrado de discapacidad de alguno de los hijos),  marque la(s) casilla(s) que corresponda(n):"); // NOI18N // Generated
        // Non-editable, non-focusable and transparent, so the pane behaves as a label: Tab
        // traversal skips it and the dialog background shows through.
        jTPtextpane0.setEditable(false); // Generated
        jTPtextpane0.setFocusCycleRoot(false); // Generated
        jTPtextpane0.setFocusable(false); // Generated
        jTPtextpane0.setRequestFocusEnabled(false); // Generated
        jTPtextpane0.setOpaque(false); // Generated
        jTPtextpane0.setVerifyInputWhenFocusTarget(false); // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 4; // Generated
        gridBagConstraints.gridx = 0; // Generated
        gridBagConstraints.gridy = 0; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 0; // Generated
        gridBagConstraints.insets.right = 0; // Generated
        gridBagConstraints.insets.top = 0; // Generated
        getContentPane().add(jTPtextpane0, gridBagConstraints); // Generated

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya(); // Generated
        // The third setFormato flag is true here, as for the second-child caption and the
        // question, unlike the headers and footnote.
        jTPtextpane1.setFormato(0,false,true,false,false); // Generated
        jTPtextpane1.setName("textpane1"); // NOI18N // Generated
        jTPtextpane1.setText("Nacimiento o adopci\u00f3n del primer hijo"); // NOI18N // Generated
        jTPtextpane1.setEditable(false); // Generated
        jTPtextpane1.setFocusCycleRoot(false); // Generated
        jTPtextpane1.setFocusable(false); // Generated
        jTPtextpane1.setRequestFocusEnabled(false); // Generated
        jTPtextpane1.setOpaque(false); // Generated
        jTPtextpane1.setVerifyInputWhenFocusTarget(false); // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        // Spans columns 0-1 so the entry fields in columns 2 and 3 line up on the same row.
        gridBagConstraints.gridwidth = 2; // Generated
        gridBagConstraints.gridx = 0; // Generated
        gridBagConstraints.gridy = 2; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        // A 20-pixel left inset indents both child captions relative to the introduction and the
        // question, which start at the left edge.
        gridBagConstraints.insets.left = 20; // Generated
        gridBagConstraints.insets.right = 0; // Generated
        gridBagConstraints.insets.top = 0; // Generated
        getContentPane().add(jTPtextpane1, gridBagConstraints); // Generated

        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya(); // Generated
        jTPtextpane2.setFormato(0,false,true,false,false); // Generated
        jTPtextpane2.setName("textpane2"); // NOI18N // Generated
        jTPtextpane2.setText("Nacimiento o adopci\u00f3n del segundo hijo"); // NOI18N // Generated
        jTPtextpane2.setEditable(false); // Generated
        jTPtextpane2.setFocusCycleRoot(false); // Generated
        jTPtextpane2.setFocusable(false); // Generated
        jTPtextpane2.setRequestFocusEnabled(false); // Generated
        jTPtextpane2.setOpaque(false); // Generated
        jTPtextpane2.setVerifyInputWhenFocusTarget(false); // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 2; // Generated
        gridBagConstraints.gridx = 0; // Generated
        gridBagConstraints.gridy = 3; // Generated
        // Only the second-child caption gets 30 extra pixels of internal width; since both child
        // captions share columns 0-1, this can widen those columns for the first-child row as
        // well.
        gridBagConstraints.ipadx = 30; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 20; // Generated
        gridBagConstraints.insets.right = 0; // Generated
        gridBagConstraints.insets.top = 0; // Generated
        getContentPane().add(jTPtextpane2, gridBagConstraints); // Generated

        // Starts empty; setColumns(2) makes it about two characters wide, and fill NONE keeps it
        // at that preferred width inside its cell.
        jTFCOM1 = new javax.swing.JTextField(""); // Generated
        jTFCOM1.setName("COM1"); // NOI18N // Generated
        jTFCOM1.setColumns(2); // Generated
        // The tooltip and both accessible texts repeat the same caption, so hovering and assistive
        // technology report identical wording for this field.
        jTFCOM1.setToolTipText("Nacimiento o adopci\u00f3n del primer hijo: Com\u00fan"); // NOI18N // Generated
        jTFCOM1.getAccessibleContext().setAccessibleName("Nacimiento o adopci\u00f3n del primer hijo: Com\u00fan"); // NOI18N // Generated
        jTFCOM1.getAccessibleContext().setAccessibleDescription("Nacimiento o adopci\u00f3n del primer hijo: Com\u00fan"); // NOI18N // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        // Centred in column 2, under the "Común (*)" header placed in row 1 of the same column.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 1; // Generated
        gridBagConstraints.gridx = 2; // Generated
        gridBagConstraints.gridy = 2; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 0; // Generated
        gridBagConstraints.insets.right = 0; // Generated
        gridBagConstraints.insets.top = 0; // Generated
        getContentPane().add(jTFCOM1, gridBagConstraints); // Generated

        // Set up like COM1, but one row lower (gridy 3) in the second-child row.
        jTFCOM2 = new javax.swing.JTextField(""); // Generated
        jTFCOM2.setName("COM2"); // NOI18N // Generated
        jTFCOM2.setColumns(2); // Generated
        jTFCOM2.setToolTipText("Nacimiento o adopci\u00f3n del segundo hijo: Com\u00fan"); // NOI18N // Generated
        jTFCOM2.getAccessibleContext().setAccessibleName("Nacimiento o adopci\u00f3n del segundo hijo: Com\u00fan"); // NOI18N // Generated
        jTFCOM2.getAccessibleContext().setAccessibleDescription("Nacimiento o adopci\u00f3n del segundo hijo: Com\u00fan"); // NOI18N // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 1; // Generated
        gridBagConstraints.gridx = 2; // Generated
        gridBagConstraints.gridy = 3; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 0; // Generated
        gridBagConstraints.insets.right = 0; // Generated
        gridBagConstraints.insets.top = 0; // Generated
        getContentPane().add(jTFCOM2, gridBagConstraints); // Generated

        // Column 3, under "Del titular"; its 5-pixel left and right insets separate it from the
        // COM field beside it.
        jTFDEC1 = new javax.swing.JTextField(""); // Generated
        jTFDEC1.setName("DEC1"); // NOI18N // Generated
        jTFDEC1.setColumns(2); // Generated
        jTFDEC1.setToolTipText("Nacimiento o adopci\u00f3n del primer hijo: del titular"); // NOI18N // Generated
        jTFDEC1.getAccessibleContext().setAccessibleName("Nacimiento o adopci\u00f3n del primer hijo: del titular"); // NOI18N // Generated
        jTFDEC1.getAccessibleContext().setAccessibleDescription("Nacimiento o adopci\u00f3n del primer hijo: del titular"); // NOI18N // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 1; // Generated
        gridBagConstraints.gridx = 3; // Generated
        gridBagConstraints.gridy = 2; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 5; // Generated
        gridBagConstraints.insets.right = 5; // Generated
        gridBagConstraints.insets.top = 0; // Generated
        getContentPane().add(jTFDEC1, gridBagConstraints); // Generated

        // Set up like DEC1, but in the second-child row (gridy 3).
        jTFDEC2 = new javax.swing.JTextField(""); // Generated
        jTFDEC2.setName("DEC2"); // NOI18N // Generated
        jTFDEC2.setColumns(2); // Generated
        jTFDEC2.setToolTipText("Nacimiento o adopci\u00f3n del segundo hijo: del titular"); // NOI18N // Generated
        jTFDEC2.getAccessibleContext().setAccessibleName("Nacimiento o adopci\u00f3n del segundo hijo: del titular"); // NOI18N // Generated
        jTFDEC2.getAccessibleContext().setAccessibleDescription("Nacimiento o adopci\u00f3n del segundo hijo: del titular"); // NOI18N // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 1; // Generated
        gridBagConstraints.gridx = 3; // Generated
        gridBagConstraints.gridy = 3; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 5; // Generated
        gridBagConstraints.insets.right = 5; // Generated
        gridBagConstraints.insets.top = 0; // Generated
        getContentPane().add(jTFDEC2, gridBagConstraints); // Generated

        // Header for the COM column; the (*) refers to the footnote in row 5. Its 5-pixel side
        // insets match those of the DEC fields rather than the COM fields below it.
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya(); // Generated
        jTPtextpane5.setFormato(0,false,false,false,false); // Generated
        jTPtextpane5.setName("textpane5"); // NOI18N // Generated
        jTPtextpane5.setText("Com\u00fan (*)"); // NOI18N // Generated
        jTPtextpane5.setEditable(false); // Generated
        jTPtextpane5.setFocusCycleRoot(false); // Generated
        jTPtextpane5.setFocusable(false); // Generated
        jTPtextpane5.setRequestFocusEnabled(false); // Generated
        jTPtextpane5.setOpaque(false); // Generated
        jTPtextpane5.setVerifyInputWhenFocusTarget(false); // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 1; // Generated
        gridBagConstraints.gridx = 2; // Generated
        gridBagConstraints.gridy = 1; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 5; // Generated
        gridBagConstraints.insets.right = 5; // Generated
        gridBagConstraints.insets.top = 0; // Generated
        getContentPane().add(jTPtextpane5, gridBagConstraints); // Generated

        // Header for the DEC column, placed in row 1 of column 3 with no insets.
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya(); // Generated
        jTPtextpane6.setFormato(0,false,false,false,false); // Generated
        jTPtextpane6.setName("textpane6"); // NOI18N // Generated
        jTPtextpane6.setText("Del titular"); // NOI18N // Generated
        jTPtextpane6.setEditable(false); // Generated
        jTPtextpane6.setFocusCycleRoot(false); // Generated
        jTPtextpane6.setFocusable(false); // Generated
        jTPtextpane6.setRequestFocusEnabled(false); // Generated
        jTPtextpane6.setOpaque(false); // Generated
        jTPtextpane6.setVerifyInputWhenFocusTarget(false); // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 1; // Generated
        gridBagConstraints.gridx = 3; // Generated
        gridBagConstraints.gridy = 1; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 0; // Generated
        gridBagConstraints.insets.right = 0; // Generated
        gridBagConstraints.insets.top = 0; // Generated
        getContentPane().add(jTPtextpane6, gridBagConstraints); // Generated

        // Spans all four columns of row 4 but shares column 3 with snCONV. The 130-pixel right
        // inset narrows the text so it does not run under that control. The 15-pixel top inset
        // separates the question from the child rows.
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya(); // Generated
        jTPtextpane7.setFormato(0,false,true,false,false); // Generated
        jTPtextpane7.setName("textpane7"); // NOI18N // Generated
        jTPtextpane7.setText("Indique si los hijos conviven con ambos padres o adoptantes"); // NOI18N // Generated
        jTPtextpane7.setEditable(false); // Generated
        jTPtextpane7.setFocusCycleRoot(false); // Generated
        jTPtextpane7.setFocusable(false); // Generated
        jTPtextpane7.setRequestFocusEnabled(false); // Generated
        jTPtextpane7.setOpaque(false); // Generated
        jTPtextpane7.setVerifyInputWhenFocusTarget(false); // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 4; // Generated
        gridBagConstraints.gridx = 0; // Generated
        gridBagConstraints.gridy = 4; // Generated
        gridBagConstraints.ipadx = 10; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 0; // Generated
        gridBagConstraints.insets.right = 130; // Generated
        gridBagConstraints.insets.top = 15; // Generated
        getContentPane().add(jTPtextpane7, gridBagConstraints); // Generated

        // Column 3 of row 4 with the same 15-pixel top inset as the question text, so the control
        // and its question start at the same height.
        snCONV = new es.selbezo.pare.componentes.AEATSinoEdit(); // Generated
        snCONV.setName("CONV"); // Generated
        snCONV.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes"); // NOI18N // Generated
        snCONV.getAccessibleContext().setAccessibleName("Indique si los hijos conviven con ambos padres o adoptantes"); // NOI18N // Generated
        snCONV.getAccessibleContext().setAccessibleDescription("Indique si los hijos conviven con ambos padres o adoptantes"); // NOI18N // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 1; // Generated
        gridBagConstraints.gridx = 3; // Generated
        gridBagConstraints.gridy = 4; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 0; // Generated
        gridBagConstraints.insets.right = 0; // Generated
        gridBagConstraints.insets.top = 15; // Generated
        getContentPane().add(snCONV, gridBagConstraints); // Generated

        // Footnote for the (*) in the "Común" header: spans row 5 with 15 pixels above it, and its
        // embedded line break splits it into two lines.
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya(); // Generated
        jTPtextpane8.setFormato(0,false,false,false,false); // Generated
        jTPtextpane8.setName("textpane8"); // NOI18N // Generated
        jTPtextpane8.setText("(*) S\u00f3lo se debe marcar alguna de las casillas de la columna \"Com\u00fan\" si ambos c\u00f3nyuges\n cumplen los requisitos para poder aplicar la deducción."); // NOI18N // Generated
        jTPtextpane8.setEditable(false); // Generated
        jTPtextpane8.setFocusCycleRoot(false); // Generated
        jTPtextpane8.setFocusable(false); // Generated
        jTPtextpane8.setRequestFocusEnabled(false); // Generated
        jTPtextpane8.setOpaque(false); // Generated
        jTPtextpane8.setVerifyInputWhenFocusTarget(false); // Generated
        gridBagConstraints = new java.awt.GridBagConstraints(); // Generated
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST; // Generated
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; // Generated
        gridBagConstraints.gridheight = 1; // Generated
        gridBagConstraints.gridwidth = 4; // Generated
        gridBagConstraints.gridx = 0; // Generated
        gridBagConstraints.gridy = 5; // Generated
        gridBagConstraints.ipadx = 0; // Generated
        gridBagConstraints.ipady = 0; // Generated
        gridBagConstraints.weightx = 0.0D; // Generated
        gridBagConstraints.weighty = 0.0D; // Generated
        gridBagConstraints.insets.bottom = 0; // Generated
        gridBagConstraints.insets.left = 0; // Generated
        gridBagConstraints.insets.right = 0; // Generated
        gridBagConstraints.insets.top = 15; // Generated
        getContentPane().add(jTPtextpane8, gridBagConstraints); // Generated

}//GEN-END:initComponents

	/**
	 * Returns whatever the list reports as its root, with no processing of its own.
	 */
	public final String raiz() {
        return(mlComponentes.raiz());
    }
    /**
     * Overrides the error check and forwards it to the list.
     */
    @Override
    public boolean getError() {
        // Error state comes only from the list; the dialog keeps no error flag of its own.
        return(mlComponentes.getError());
    }
    /**
     * Overrides the content check and forwards it to the list.
     */
    @Override
    public boolean tieneContenido() {
        // Forwarded to the list; cargar also calls this right after loading.
        return(mlComponentes.tieneContenido());
    }
    //METODOS

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// The restore step runs before closing. If it throws ExceptionMotor, dispose is skipped
		// and the exception reaches the caller with the dialog still open.
		restaurarValoresIniciales();
		// Releases the window only after the initial values were restored without error.
		dispose();
	}

	public void accionAyuda() {
	}

	/**
	 * Empty: no calculator action is provided by this dialog.
	 */
	@Override
	public void accionCalculadora() {
	}

	/**
	 * Empty: no query action is provided by this dialog.
	 */
	@Override
	public void accionConsulta() {
	}

	/**
	 * Overrides devolucion, the result hook called by others.
	 */
	@Override
	public String devolucion() {
		// Always null: the dialog hands no result value back through this method.
		return null;
	}

	/**
	 * Accepts any parameter name and value and ignores both, so nothing in the dialog can be
	 * configured through this call.
	 */
	@Override
	public void setParametro(String param, Object valor) {
		
	}

}
