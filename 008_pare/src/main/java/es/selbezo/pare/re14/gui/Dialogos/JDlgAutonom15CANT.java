/*
 * Builds a dialog where the user enters two counts in each of two columns, plus one mark, with
 * fixed explanatory text below. The constructor lays out the components in initComponents, runs
 * the inherited constructor step, adds the dialog suffix to every component name, then fixes the
 * size and sets help topics. Field names such as D01S link these text fields to the
 * AEATListaConMotor held in mlComponentes. cargar, getError, tieneContenido and raiz all forward
 * to that list. The Lanzable methods carry no data in either direction.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
/**
 * Dialog for the "Cuidado de familiares" data: two counts for each of two columns ("Comunes" and
 * "Del titular") and one mark field, laid out on a GridBagLayout grid whose text panes label each
 * row and column.
 */
public final class JDlgAutonom15CANT extends
		es.selbezo.pare.componentes.JDialogo
		implements
			es.selbezo.pare.componentes.AEATcontenedores,
			es.selbezo.pare.componentes.Lanzable {

	private static final long serialVersionUID = 1L;
	// Variables declaration - do not modify
	/** Utilidad */
	private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes = new es.selbezo.pare.componentes.AEATListaConMotor();
	/**
	 * Text panes 0 to 4 label the grid's rows and columns, and panes 5 to 9 hold the explanatory
	 * lines below the grid.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	/**
	 * The four count fields form a two-by-two block in columns 1 and 2 and rows 1 and 2.
	 */
	private javax.swing.JTextField jTFD01S;
	private javax.swing.JTextField jTFD01C;
	private javax.swing.JTextField jTFD02S;
	private javax.swing.JTextField jTFD02C;
	/**
	 * Single mark field, placed next to its label in row 3.
	 */
	private javax.swing.JTextField jTFDECO;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
	// End of variables declaration

	/** Creates new form */
	public JDlgAutonom15CANT() {
		// Creates and names every component. The help-topic lines at the end dereference jTFD01S
		// to jTFD02C, which are null until this call has run.
		initComponents();
		// constructor runs after initComponents, so the fields already exist when it is called.
		try {
			// A failure here is logged and construction continues, so the dialog is still
			// suffixed, sized and given its help topics.
			this.constructor();
		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().fatal(e);
		}
		// The suffix is added to the content pane's components only after initComponents has
		// created and named them, so each name such as "D01S" gets the suffix. Creating a
		// component after this call leaves its name without the suffix.
		es.selbezo.pare.componentes.AEATHerramientas.annadirSufijo((javax.swing.JPanel)this.getContentPane(), this.getsSufijo());
		// A fixed size is set after the components are added; it replaces any size a pack would
		// compute, so text wider than 783 pixels is clipped rather than widening the dialog.
		this.setSize(783, 420);
		// All four count fields share the same help topic value.
		this.jTFD01S.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFD01C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFD02S.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFD02C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}
	/**
	 * Help, consult, calculator and cancel actions do nothing in this dialog. Nothing in it reads
	 * the help topics stored on the fields.
	 */
	public void accionAyuda() {
    }

	public void accionConsulta() {
    }

	public void accionCalculadora() {
    }

	public void accionCancelar() {
    }

	/**
	 * Every component follows the same steps: create it, name it, set its text and flags, then
	 * fill a fresh GridBagConstraints and add it to the content pane. The order of creation is
	 * also the order in which components join the content pane.
	 */
	public final void initComponents() {//GEN-BEGIN:initComponents
		// The name is the title followed by "@" and the class name; if the title changes, keep
		// both in step.
		this.setName("Cuidado de familiares@JDlgAutonom15CANT");
		this.setTitle("Cuidado de familiares");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx","3");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy","9");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener","true");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel","0");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText","5");
		// The grid has four columns (gridx 0 to 3) and nine rows (gridy 0 to 8). Row 0 holds only
		// the two column headers, in columns 1 and 2. Column 0 holds the row labels.
		this.getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints1;
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// setFormato(0,false,true) is used for the row labels and the mark label. The column
		// headers and the explanatory lines use (0,false,false).
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Nº de descendientes menores de 3 años y de ascendientes\nmayores de 70 años, que dan derecho a la deducción");
		// Label panes are read-only and unfocusable, so keyboard traversal moves only among the
		// five input fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// WEST anchor with HORIZONTAL fill makes the label fill its column's width, aligned to the
		// left.
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		// This extra 30 pixels of width in column 0 is set only on the row 1 label. It widens the
		// whole first column, because GridBagLayout sizes a column by its widest cell.
		gridBagConstraints1.ipadx = 30;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.getContentPane().add(jTPtextpane0,gridBagConstraints1);
		java.awt.GridBagConstraints gridBagConstraints0;
		gridBagConstraints0 = new java.awt.GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Column header for the first count column.
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Comunes");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Headers are anchored EAST with no fill. This lines them up with the right edge of the
		// count fields below, which are also anchored EAST.
		gridBagConstraints0.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 1;
		// Row 0 holds only the two headers. Column 0 and column 3 stay empty there.
		gridBagConstraints0.gridy = 0;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0.0;
		gridBagConstraints0.weighty = 0.0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		this.getContentPane().add(jTPtextpane1,gridBagConstraints0);
		java.awt.GridBagConstraints gridBagConstraints7;
		gridBagConstraints7 = new java.awt.GridBagConstraints();
		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Del titular");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 1;
		// gridx 2 places this header over D02S and D02C.
		gridBagConstraints7.gridx = 2;
		gridBagConstraints7.gridy = 0;
		gridBagConstraints7.ipadx = 0;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0;
		gridBagConstraints7.weighty = 0.0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 0;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		this.getContentPane().add(jTPtextpane2,gridBagConstraints7);
		java.awt.GridBagConstraints gridBagConstraints8;
		gridBagConstraints8 = new java.awt.GridBagConstraints();
		jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Row 2 label, using the same format and anchoring as the row 1 label.
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Nº de descendientes y ascendientes discapacitados  en\ngrado igual o superior al 65 por 100, que dan derecho\na la deducción");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridx = 0;
		// This label has three text lines, which makes row 2 taller. The EAST-anchored fields in
		// this row are centred vertically in it.
		gridBagConstraints8.gridy = 2;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		this.getContentPane().add(jTPtextpane3,gridBagConstraints8);
		java.awt.GridBagConstraints gridBagConstraints2;
		gridBagConstraints2 = new java.awt.GridBagConstraints();
		// Each input field starts with empty text.
		jTFD01S = new javax.swing.JTextField("");
		// The component name is the key the component list uses to bind the field ("D01S").
		// Renaming it breaks that binding even though the visible text is unchanged. The same
		// holds for D01C, D02S, D02C and DECO.
		jTFD01S.setName("D01S");
		// Three columns give room for a count of up to three digits at the default font. This sets
		// only the preferred width; it does not limit input length.
		jTFD01S.setColumns(3);
		// The tooltip and the accessible name and description repeat the row label's text without
		// its line break. Screen readers therefore announce the same question that the label
		// shows.
		jTFD01S.setToolTipText("Nº de descendientes menores de 3 años y de ascendientes mayores de 70 años, que dan derecho a la deducción");
		jTFD01S.getAccessibleContext().setAccessibleName("Nº de descendientes menores de 3 años y de ascendientes mayores de 70 años, que dan derecho a la deducción");
		jTFD01S.getAccessibleContext().setAccessibleDescription("Nº de descendientes menores de 3 años y de ascendientes mayores de 70 años, que dan derecho a la deducción");
		// EAST with NONE keeps the field at its three-column preferred width, pushed against the
		// right edge of its cell.
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		// D01S and D01C sit in column 1 under "Comunes". D02S and D02C sit in column 2 under "Del
		// titular". The S fields are in row 1 and the C fields in row 2, matching the labels in
		// column 0.
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		this.getContentPane().add(jTFD01S,gridBagConstraints2);
		java.awt.GridBagConstraints gridBagConstraints3;
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jTFD01C = new javax.swing.JTextField("");
		// D01C takes the row 2 question in column 1, under "Comunes".
		jTFD01C.setName("D01C");
		jTFD01C.setColumns(3);
		// The tooltip matches the row 2 label, so it differs from the D01S tooltip.
		jTFD01C.setToolTipText("Nº de descendientes y ascendientes discapacitados  en grado igual o superior al 65 por 100, que dan derecho a la deducción");
		jTFD01C.getAccessibleContext().setAccessibleName("Nº de descendientes y ascendientes discapacitados  en grado igual o superior al 65 por 100, que dan derecho a la deducción");
		jTFD01C.getAccessibleContext().setAccessibleDescription("Nº de descendientes y ascendientes discapacitados  en grado igual o superior al 65 por 100, que dan derecho a la deducción");
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.gridy = 2;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		this.getContentPane().add(jTFD01C,gridBagConstraints3);
		java.awt.GridBagConstraints gridBagConstraints4;
		gridBagConstraints4 = new java.awt.GridBagConstraints();
		jTFD02S = new javax.swing.JTextField("");
		// D02S answers the row 1 question in column 2. It shares the D01S tooltip because both
		// fields sit beside the same label.
		jTFD02S.setName("D02S");
		jTFD02S.setColumns(3);
		jTFD02S.setToolTipText("Nº de descendientes menores de 3 años y de ascendientes mayores de 70 años, que dan derecho a la deducción");
		jTFD02S.getAccessibleContext().setAccessibleName("Nº de descendientes menores de 3 años y de ascendientes mayores de 70 años, que dan derecho a la deducción");
		jTFD02S.getAccessibleContext().setAccessibleDescription("Nº de descendientes menores de 3 años y de ascendientes mayores de 70 años, que dan derecho a la deducción");
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 2;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		this.getContentPane().add(jTFD02S,gridBagConstraints4);
		java.awt.GridBagConstraints gridBagConstraints5;
		gridBagConstraints5 = new java.awt.GridBagConstraints();
		jTFD02C = new javax.swing.JTextField("");
		// D02C answers the row 2 question in column 2, under "Del titular".
		jTFD02C.setName("D02C");
		jTFD02C.setColumns(3);
		jTFD02C.setToolTipText("Nº de descendientes y ascendientes discapacitados  en grado igual o superior al 65 por 100, que dan derecho a la deducción");
		jTFD02C.getAccessibleContext().setAccessibleName("Nº de descendientes y ascendientes discapacitados  en grado igual o superior al 65 por 100, que dan derecho a la deducción");
		jTFD02C.getAccessibleContext().setAccessibleDescription("Nº de descendientes y ascendientes discapacitados  en grado igual o superior al 65 por 100, que dan derecho a la deducción");
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 2;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		this.getContentPane().add(jTFD02C,gridBagConstraints5);
		java.awt.GridBagConstraints gridBagConstraints9;
		gridBagConstraints9 = new java.awt.GridBagConstraints();
		jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// The mark label uses the row-label format, like the count questions.
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Marque X si se encuentra en alguna de las situaciones que se indican");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridheight = 1;
		// This label spans columns 0 to 2, so its mark field DECO must go in column 3 of the same
		// row. Widening the span to 4 would make the two cells overlap.
		gridBagConstraints9.gridwidth = 3;
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.gridy = 3;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0.0;
		gridBagConstraints9.weighty = 0.0;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 0;
		// The 10-pixel top inset separates the mark row from the count rows above it.
		gridBagConstraints9.insets.top = 10;
		this.getContentPane().add(jTPtextpane4,gridBagConstraints9);
		java.awt.GridBagConstraints gridBagConstraints10;
		gridBagConstraints10 = new java.awt.GridBagConstraints();
		jTFDECO = new javax.swing.JTextField("");
		// DECO also starts with empty text, so an unmarked state is the default.
		jTFDECO.setName("DECO");
		// Two columns are enough for the single "X" mark the label asks for. Nothing here checks
		// what is typed.
		jTFDECO.setColumns(2);
		jTFDECO.setToolTipText("Marque X si se encuentra en alguna de las situaciones que se indican");
		jTFDECO.getAccessibleContext().setAccessibleName("Marque X si se encuentra en alguna de las situaciones que se indican");
		jTFDECO.getAccessibleContext().setAccessibleDescription("Marque X si se encuentra en alguna de las situaciones que se indican");
		// EAST anchor puts the mark field at the right edge of column 3. No other component uses
		// that column on its own.
		gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		gridBagConstraints10.gridx = 3;
		gridBagConstraints10.gridy = 3;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0;
		gridBagConstraints10.weighty = 0.0;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 0;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;
		this.getContentPane().add(jTFDECO,gridBagConstraints10);
		java.awt.GridBagConstraints gridBagConstraints11;
		gridBagConstraints11 = new java.awt.GridBagConstraints();
		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Explanatory lines are display-only, and no input field is tied to them.
		jTPtextpane5.setFormato(0,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("- Si sus rendimientos íntegros del trabajo son superiores a 11.200 euros y se da alguna de las\nsiguientes circunstancias:");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridheight = 1;
		// The explanatory lines span all four columns so they can grow wider than the count
		// columns. With fill HORIZONTAL they take the full width of the grid.
		gridBagConstraints11.gridwidth = 4;
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridy = 4;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		// The 20-pixel top inset opens a gap before the list of conditions.
		gridBagConstraints11.insets.top = 20;
		this.getContentPane().add(jTPtextpane5,gridBagConstraints11);
		java.awt.GridBagConstraints gridBagConstraints12;
		gridBagConstraints12 = new java.awt.GridBagConstraints();
		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,false);
		jTPtextpane6.setName("textpane6");
		// Row 5 is the first of three "*" sub-conditions under the row 4 line.
		jTPtextpane6.setText("* Si los ha percibido de más de un pagador y el importe total satisfecho por el segundo y sucesivos\npagadores excede de 1.500 euros.");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 4;
		gridBagConstraints12.gridx = 0;
		gridBagConstraints12.gridy = 5;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0.0;
		gridBagConstraints12.weighty = 0.0;
		gridBagConstraints12.insets.bottom = 0;
		// The 20-pixel left inset indents the three "*" sub-conditions (rows 5 to 7) under the "-"
		// line in row 4. Row 8 has no indent because it is a separate "-" condition.
		gridBagConstraints12.insets.left = 20;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;
		this.getContentPane().add(jTPtextpane6,gridBagConstraints12);
		java.awt.GridBagConstraints gridBagConstraints13;
		gridBagConstraints13 = new java.awt.GridBagConstraints();
		jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,false);
		jTPtextpane7.setName("textpane7");
		// The same 20-pixel left indent as row 5 keeps this sub-condition aligned with it.
		jTPtextpane7.setText("* Si ha percibido anualidades por alimentos de personas que no sean los padres o pensiones\ncompensatorias del cónyuge.");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = 4;
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.gridy = 6;
		gridBagConstraints13.ipadx = 0;
		gridBagConstraints13.ipady = 0;
		gridBagConstraints13.weightx = 0.0;
		gridBagConstraints13.weighty = 0.0;
		gridBagConstraints13.insets.bottom = 0;
		gridBagConstraints13.insets.left = 20;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 0;
		this.getContentPane().add(jTPtextpane7,gridBagConstraints13);
		java.awt.GridBagConstraints gridBagConstraints14;
		gridBagConstraints14 = new java.awt.GridBagConstraints();
		jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,false);
		jTPtextpane8.setName("textpane8");
		// The last indented sub-condition. Its constraints match rows 5 and 6 apart from gridy.
		jTPtextpane8.setText("* Si los rendimientos del trabajo están sometidos a un tipo fijo de retención o el pagador no está\nobligado a retener.");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints14.gridheight = 1;
		gridBagConstraints14.gridwidth = 4;
		gridBagConstraints14.gridx = 0;
		gridBagConstraints14.gridy = 7;
		gridBagConstraints14.ipadx = 0;
		gridBagConstraints14.ipady = 0;
		gridBagConstraints14.weightx = 0.0;
		gridBagConstraints14.weighty = 0.0;
		gridBagConstraints14.insets.bottom = 0;
		gridBagConstraints14.insets.left = 20;
		gridBagConstraints14.insets.right = 0;
		gridBagConstraints14.insets.top = 0;
		this.getContentPane().add(jTPtextpane8,gridBagConstraints14);
		java.awt.GridBagConstraints gridBagConstraints;
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane9.setFormato(0,false,false);
		// This pane reuses the name "textpane6", so two components share one name. Any lookup by
		// that name can reach either pane.
		jTPtextpane9.setName("textpane6");
		// This text has three lines, so it sets the height of row 8. With the fixed 420-pixel
		// height from the constructor, longer text here would be clipped rather than grow the
		// dialog.
		jTPtextpane9.setText("- Si ha percibido premios o rdtos. del capital mobiliario, que no sean de Letras del Tesoro, no sometidos a\nretención (salvo que sólo haya obtenido rdtos. íntegros del trabajo, del capital, de actividades económicas\ny ganancias patrimoniales que, en conjunto, sean iguales o inferiores a 1.000 euros)");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// This is the last component added, and the constructor's suffix step runs only after it.
		this.getContentPane().add(jTPtextpane9,gridBagConstraints);
	}//GEN-END:initComponents

	/**
	 * Loads the data through the component list and returns that result. The tieneContenido result
	 * is computed but not used, so it has no effect on the return value.
	 */
	public final boolean cargar() {
		boolean resultado;
		// The component list decides what is loaded and whether it succeeds; this dialog adds no
		// checks of its own.
		resultado = mlComponentes.cargar();
		boolean bConcepto;
		bConcepto = tieneContenido();
		return resultado;
	}


	/**
	 * No focus is requested. Since every label is unfocusable, only the five text fields can take
	 * focus.
	 */
	public final void setInitialFocus() {
	}
	/**
	 * The root is whatever the component list reports.
	 */
	public final String raiz(){
		return mlComponentes.raiz();
	}
	/**
	 * The error state belongs to the component list; this dialog keeps none of its own.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}
	/**
	 * Forwards to the component list. cargar calls this after loading but ignores the result.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
	/**
	 * No return value is ever produced; callers always receive null.
	 */
	public String devolucion() {
		return null;
	}
	/**
	 * Parameters passed in are ignored.
	 */
	public void setParametro(String indice,Object variable){
	}
}
