/*
 * Builds a Swing form for educational expenses per child: for six children it has three amount
 * fields each (schooling, language teaching, school-only clothing), a yes/no control on whether
 * the child lives with both parents, and one field for the number of family-unit members. The
 * constructor first creates every control and places it on a GridBagLayout grid, where column 0
 * holds the row captions and columns 1 to 6 hold one child each. It then sets the title and
 * decides whether the bottom income-limit warning is shown, using the values INDV and DECFAL from
 * Aplicacion.getMotor() and the window suffix. Loading, error state, content checks and the root
 * value are all forwarded to one component list that is created together with the dialog, and
 * cancelling restores initial values through an inherited method. The order of construction
 * matters, because the warning pane and all editable fields must exist before the later steps
 * touch them.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Declared final, so no subclass can change its layout or its delegating methods. It is used as a
 * JDialogo and, through the two interfaces, by code that asks it to load, report errors and
 * content, and accept parameters.
 */
public final class JDlgGastosEdu extends JDialogo implements AEATcontenedores, Lanzable {

	/**
	 * Fixed serialization identifier; the class is Serializable through java.awt.Component, and
	 * pinning the value keeps the identifier stable when the class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * List created during field initialization, so it already exists when the constructor body
	 * runs. cargar, raiz, getError and tieneContenido all forward to it, and this class never
	 * reads the text fields back itself, so any change to loading or validation behaviour belongs
	 * in this list rather than here.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Static caption panes in the grid: 0 to 5 are the child headings in row 0 at columns 1 to 6,
	 * 6 is the caption at row 0 column 0, 7 labels the yes/no row 4, 9 labels the count row 5, and
	 * 8 and 14 are the footnotes in rows 6 and 7. After construction, only textpane15 is
	 * referenced again.
	 */
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane0;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane1;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane2;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane3;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane4;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane5;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane6;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane7;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane8;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane14;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane9;
	/**
	 * Schooling amounts in grid row 1; the digit is the child number and also the grid column, so
	 * jTFIMP3A sits at gridx 3, gridy 1.
	 */
	private JTextField jTFIMP1A;
	private JTextField jTFIMP2A;
	private JTextField jTFIMP3A;
	private JTextField jTFIMP4A;
	private JTextField jTFIMP5A;
	private JTextField jTFIMP6A;
	/**
	 * Yes/no controls for cohabitation in grid row 4, one per child, where child n is at column n
	 * (snCONV5 is at gridx 5).
	 */
	private AEATSinoEdit snCONV1;
	private AEATSinoEdit snCONV2;
	private AEATSinoEdit snCONV3;
	private AEATSinoEdit snCONV4;
	private AEATSinoEdit snCONV5;
	private AEATSinoEdit snCONV6;
	/**
	 * Count of family-unit members, the only field outside the per-child columns; it sits alone at
	 * column 6 of row 5.
	 */
	private JTextField jTFNUMERO;
	/**
	 * Row captions for the three expense rows: 10 is row 1 (schooling), 11 is row 2 (languages),
	 * 12 is row 3 (clothing), all in column 0.
	 */
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane10;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane11;
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane12;
	/**
	 * Language-teaching amounts in grid row 2, following the same rule of child number equals
	 * column (jTFIMP6B is at gridx 6, gridy 2).
	 */
	private JTextField jTFIMP1B;
	private JTextField jTFIMP2B;
	private JTextField jTFIMP3B;
	private JTextField jTFIMP4B;
	private JTextField jTFIMP5B;
	private JTextField jTFIMP6B;
	/**
	 * School-clothing amounts in grid row 3, anchored to the bottom of their cells because the
	 * caption in that row has two lines.
	 */
	private JTextField jTFIMP1C;
	private JTextField jTFIMP2C;
	private JTextField jTFIMP3C;
	private JTextField jTFIMP4C;
	private JTextField jTFIMP5C;
	private JTextField jTFIMP6C;
	
	/**
	 * Income-limit warning in row 8, spanning the full width; it is the only pane whose visibility
	 * changes, and initRestoComponents decides it during construction.
	 */
	@SuppressWarnings("unused")
	private JTextPaneRaya jTPtextpane15;
	
	/**
	 * constructor por defecto
	 * @throws ExceptionMotor 
	 */
	public JDlgGastosEdu() throws ExceptionMotor {
		// Must run before anything else in the constructor, because it assigns every control
		// field. initRestoComponents dereferences jTPtextpane15 and the help block dereferences
		// all 25 editable fields, and both would hit null if this call came later.
		initComponents();
		/*
		 * ajustar el título y el aviso
		 */
		initRestoComponents();
		// The inherited constructor() runs only after all controls have been added and the warning
		// visibility has been decided, so it sees the finished content pane. After it, the suffix
		// is applied to the content pane and the window size is fixed at 783 by 420 pixels, which
		// replaces any size the grid would otherwise prefer.
		constructor();
		/*
		 * Colocar sufijo
		 */
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
		/*
		 * Fijar el tamano por defecto
		 */
		setSize(783, 420);

		// Tags all 25 editable controls (18 amounts, 6 yes/no, 1 count) with the same HELPTOPIC
		// client property. Client properties are only a per-component key/value map, so Swing
		// itself ignores the key, and the value matters only to code that reads HELPTOPIC.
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
			snCONV1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			snCONV2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			snCONV3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			snCONV4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			snCONV5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			snCONV6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNUMERO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			// Any exception during tagging is caught, logged at info level and not rethrown, so
			// construction still finishes. Controls after the one that failed stay untagged,
			// because the remaining calls in the try block are skipped.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}// constructor de JDlgGastosEdu

	/**
	 * Public and repeatable: each call reads INDV and DECFAL again and resets both the title and
	 * the warning visibility, so it can refresh the dialog after those values change.
	 * ExceptionMotor from either read passes up to the caller, which during construction aborts
	 * the constructor.
	 */
	public void initRestoComponents() throws ExceptionMotor  {
		
		setTitle("Deducción por gastos educativos");
		
		// Boolean.parseBoolean is true only for the text "true" in any letter case. For example,
		// "TRUE" gives true, while "S", "1" or null give false, and false hides the warning.
		boolean bIndividual = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"));
		
		// The check below is evaluated left to right and stops at the first false test. DECFAL is
		// therefore compared only when the suffix is M8 (any case, so "m8" also matches) and INDV
		// is true. The comparison is exact, so a DECFAL value of a single space counts as
		// non-empty and hides the warning.
		String sDecInicial = Aplicacion.getMotor().obtenerPartidaString("DECFAL");
		
		//SOLO SE MUESTRA EL MENSAJE EN LA VENTANA CDM8, SI ES INDIVIDUAL
		//Y LA PARTIDA DECFAL ESTA VACIA
		if (getsSufijo().equalsIgnoreCase("M8") && bIndividual && sDecInicial.equals(""))
			jTPtextpane15.setVisible(true);
		else
			jTPtextpane15.setVisible(false);		
	}//initRestoComponents

	/**
	 * Builds the whole grid in one pass. Each block creates a control, configures it, fills a
	 * fresh GridBagConstraints and adds the control to the content pane. Grid positions come only
	 * from gridx and gridy, so moving a block earlier or later does not move its control on
	 * screen.
	 */
	private void initComponents() {
		// The window name returned by getName. The content-pane client properties that follow are
		// plain string entries that standard Swing does not interpret, so they only affect code
		// that reads those keys.
		setName("@JDlgGastosEdu");
		((JPanel) getContentPane()).putClientProperty("tamx", "7");
		((JPanel) getContentPane()).putClientProperty("tamy", "10");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "15");
		// The grid built below has columns 0 to 6 and rows 0 to 8: row 0 holds the headings, rows
		// 1 to 3 the amounts, row 4 the yes/no controls, row 5 the member count, rows 6 and 7 the
		// footnotes, and row 8 the warning.
		getContentPane().setLayout(new java.awt.GridBagLayout());
		// A single variable is reused, but every block assigns a new instance before setting
		// fields. This keeps values such as insets.top 15 or gridwidth 7 from carrying over from
		// the previous block into the next control.
		java.awt.GridBagConstraints gridBagConstraints;
		// INICIO textPane0;
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		// The "(**)" mark points to the footnote in textpane14 in row 7, which explains what the
		// child headings mean.
		jTPtextpane0.setText("1º hijo (**)");
		// The six settings from here make the pane a static label. It cannot be edited and never
		// takes keyboard focus, so Tab skips it; it runs no input verification when it becomes a
		// focus target; and being non-opaque lets the dialog background show through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Centered with no fill, so each heading keeps its natural width and sits in the middle of
		// its child column above the fields.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 1, row 0 is the top of the first child column. The headings for children 2 to 6
		// use gridx 2 to 6 in the same row, so child n's heading always sits at column n.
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
		// Adding with these constraints registers the pane at cell (1, 0). GridBagLayout stores
		// its own copy of the constraints, so later changes to the variable do not move this pane.
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);
		// FIN textPane0;
		// INICIO textPane1;
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("2º hijo (**)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.getContentPane().add(jTPtextpane1, gridBagConstraints);
		// FIN textPane1;
		// INICIO textPane2;
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("3º hijo (**)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, gridBagConstraints);
		// FIN textPane2;
		// INICIO textPane3;
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("4º hijo (**)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, gridBagConstraints);
		// FIN textPane3;
		// INICIO textPane4;
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("5º hijo (**)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane4, gridBagConstraints);
		// FIN textPane4;
		// INICIO textPane5;
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("6º hijo (**)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane5, gridBagConstraints);
		// FIN textPane5;
		// INICIO textPane6;
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(3, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		// The embedded line break makes this caption two lines tall, and row 0 grows to fit it,
		// because a row is as tall as its tallest cell.
		jTPtextpane6.setText("Importe de los gastos satisfechos que\ncorresponde al titular de la declaración (*):");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// West anchor with horizontal fill lets the caption stretch across the full width of
		// column 0.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Adds 20 pixels to the width of this pane. Because a column is as wide as its widest
		// cell, column 0 becomes at least 20 pixels wider than this caption alone would need.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane6, gridBagConstraints);
		// FIN textPane6;
		// INICIO textPane7;
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		// Caption for the yes/no row; like textpane6 it contains a line break, so it takes two
		// lines.
		jTPtextpane7.setText("Indique si los hijos (o descendientes) conviven\no no con ambos padres (o ascendientes)");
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
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 4 is the same row as snCONV1 to snCONV6, so this caption lines up with the six
		// yes/no controls.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane7, gridBagConstraints);
		// FIN textPane7;
		// INICIO textPane8;
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);
		jTPtextpane8.setName("textpane8");
		// Footnote for the "(*)" mark in textpane6, the caption at row 0 column 0.
		jTPtextpane8.setText("(*) Se excluyen las cantidades satisfechas con becas y ayudas públicas");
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
		// A width of 7 spans columns 0 to 6, so the footnote runs under the whole grid instead of
		// widening column 0.
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		// Row 6 is directly below the member-count row 5.
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane8, gridBagConstraints);
		// FIN textPane8;
		// INICIO textPane14;
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false, false, false);
		jTPtextpane14.setName("textpane14");
		// Explains the "(**)" mark used in the six child headings.
		jTPtextpane14.setText("(**) Hijos o descendientes");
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
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		// Row 7 is below the "(*)" footnote and above the warning in row 8.
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane14, gridBagConstraints);
		// FIN textPane14;
		// INICIO textPane9;
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false, false);
		jTPtextpane9.setName("textpane9");
		// Caption for jTFNUMERO; the same text is reused as that field's tooltip and accessible
		// name.
		jTPtextpane9.setText("Indique el número de miembros de su unidad familiar");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// A width of 6 covers columns 0 to 5 and leaves column 6 of row 5 free for jTFNUMERO. A
		// width of 7 would overlap that field's cell.
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// Ten pixels above and below make row 5 taller, which separates the count from the yes/no
		// row and the footnotes. jTFNUMERO has zero insets and is centered vertically within that
		// taller row.
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(jTPtextpane9, gridBagConstraints);
		// FIN textPane9;
		// INICIO IMP1A;
		jTFIMP1A = new JTextField("");
		// Names follow IMP, then the child number, then A, B or C for rows 1, 2 or 3. getName
		// reports these strings, so any code that looks controls up by name depends on them
		// exactly.
		jTFIMP1A.setName("IMP1A");
		// The preferred width is 9 times the width of the letter m in the field's font. This
		// affects only display width; JTextField does not limit the number of characters typed.
		jTFIMP1A.setColumns(9);
		// The tooltip, accessible name and accessible description share one string, so mouse users
		// and screen readers both get the child number and the expense type.
		jTFIMP1A.setToolTipText("1º hijo: Gastos de escolaridad");
		jTFIMP1A.getAccessibleContext().setAccessibleName("1º hijo: Gastos de escolaridad");
		jTFIMP1A.getAccessibleContext().setAccessibleDescription("1º hijo: Gastos de escolaridad");
		gridBagConstraints = new java.awt.GridBagConstraints();
		// West anchor with no fill keeps the field at its preferred width, pinned to the left of
		// its cell.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 1, row 1: first child, schooling row. The other A fields use gridx 2 to 6 with
		// gridy 1.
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
		// With fill NONE, the preferred width set by setColumns(9) decides how much this field
		// adds to the width of column 1.
		this.getContentPane().add(jTFIMP1A, gridBagConstraints);
		// FIN IMP1A;
		// INICIO IMP2A;
		jTFIMP2A = new JTextField("");
		jTFIMP2A.setName("IMP2A");
		jTFIMP2A.setColumns(9);
		jTFIMP2A.setToolTipText("2º hijo: Gastos de escolaridad");
		jTFIMP2A.getAccessibleContext().setAccessibleName("2º hijo: Gastos de escolaridad");
		jTFIMP2A.getAccessibleContext().setAccessibleDescription("2º hijo: Gastos de escolaridad");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.getContentPane().add(jTFIMP2A, gridBagConstraints);
		// FIN IMP2A;
		// INICIO IMP3A;
		jTFIMP3A = new JTextField("");
		jTFIMP3A.setName("IMP3A");
		jTFIMP3A.setColumns(9);
		jTFIMP3A.setToolTipText("3º hijo: Gastos de escolaridad");
		jTFIMP3A.getAccessibleContext().setAccessibleName("3º hijo: Gastos de escolaridad");
		jTFIMP3A.getAccessibleContext().setAccessibleDescription("3º hijo: Gastos de escolaridad");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		this.getContentPane().add(jTFIMP3A, gridBagConstraints);
		// FIN IMP3A;
		// INICIO IMP4A;
		jTFIMP4A = new JTextField("");
		jTFIMP4A.setName("IMP4A");
		jTFIMP4A.setColumns(9);
		jTFIMP4A.setToolTipText("4º hijo: Gastos de escolaridad");
		jTFIMP4A.getAccessibleContext().setAccessibleName("4º hijo: Gastos de escolaridad");
		jTFIMP4A.getAccessibleContext().setAccessibleDescription("4º hijo: Gastos de escolaridad");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFIMP4A, gridBagConstraints);
		// FIN IMP4A;
		// INICIO IMP5A;
		jTFIMP5A = new JTextField("");
		jTFIMP5A.setName("IMP5A");
		jTFIMP5A.setColumns(9);
		jTFIMP5A.setToolTipText("5º hijo: Gastos de escolaridad");
		jTFIMP5A.getAccessibleContext().setAccessibleName("5º hijo: Gastos de escolaridad");
		jTFIMP5A.getAccessibleContext().setAccessibleDescription("5º hijo: Gastos de escolaridad");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFIMP5A, gridBagConstraints);
		// FIN IMP5A;
		// INICIO IMP6A;
		jTFIMP6A = new JTextField("");
		jTFIMP6A.setName("IMP6A");
		jTFIMP6A.setColumns(9);
		jTFIMP6A.setToolTipText("6º hijo: Gastos de escolaridad");
		jTFIMP6A.getAccessibleContext().setAccessibleName("6º hijo: Gastos de escolaridad");
		jTFIMP6A.getAccessibleContext().setAccessibleDescription("6º hijo: Gastos de escolaridad");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFIMP6A, gridBagConstraints);
		// FIN IMP6A;
		// INICIO CONV1;
		snCONV1 = new AEATSinoEdit();
		// CONV plus the child number; here the digit also equals gridx, in row 4.
		snCONV1.setName("CONV1");
		// The tooltip is built by joining two literals, giving the same single-line text as the
		// accessible name and description below.
		snCONV1.setToolTipText("1º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV1.getAccessibleContext().setAccessibleName("1º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV1.getAccessibleContext().setAccessibleDescription("1º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Centered in the child column, below the amount fields for that child.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		// A 15-pixel top inset on each yes/no control adds space above row 4. The row is as tall
		// as its tallest cell including insets, so the whole row, textpane7 included, moves down
		// by that gap.
		gridBagConstraints.insets.top = 15;
		this.getContentPane().add(snCONV1, gridBagConstraints);
		// FIN CONV1;
		// INICIO CONV2;
		snCONV2 = new AEATSinoEdit();
		snCONV2.setName("CONV2");
		snCONV2.setToolTipText("2º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV2.getAccessibleContext().setAccessibleName("2º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV2.getAccessibleContext().setAccessibleDescription("2º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		gridBagConstraints.insets.top = 15;
		this.getContentPane().add(snCONV2, gridBagConstraints);
		// FIN CONV2;
		// INICIO CONV3;
		snCONV3 = new AEATSinoEdit();
		snCONV3.setName("CONV3");
		snCONV3.setToolTipText("3º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV3.getAccessibleContext().setAccessibleName("3º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV3.getAccessibleContext().setAccessibleDescription("3º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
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
		gridBagConstraints.insets.top = 15;
		this.getContentPane().add(snCONV3, gridBagConstraints);
		// FIN CONV3;
		// INICIO CONV4;
		snCONV4 = new AEATSinoEdit();
		snCONV4.setName("CONV4");
		snCONV4.setToolTipText("4º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV4.getAccessibleContext().setAccessibleName("4º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV4.getAccessibleContext().setAccessibleDescription("4º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		this.getContentPane().add(snCONV4, gridBagConstraints);
		// FIN CONV4;
		// INICIO CONV5;
		snCONV5 = new AEATSinoEdit();
		snCONV5.setName("CONV5");
		snCONV5.setToolTipText("5º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV5.getAccessibleContext().setAccessibleName("5º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV5.getAccessibleContext().setAccessibleDescription("5º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		this.getContentPane().add(snCONV5, gridBagConstraints);
		// FIN CONV5;
		// INICIO CONV6;
		snCONV6 = new AEATSinoEdit();
		snCONV6.setName("CONV6");
		snCONV6.setToolTipText("6º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV6.getAccessibleContext().setAccessibleName("6º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		snCONV6.getAccessibleContext().setAccessibleDescription("6º hijo: Indique si los hijos (o descendientes)"
				+ " conviven o no con ambos padres (o ascendientes)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
		gridBagConstraints.insets.top = 15;
		this.getContentPane().add(snCONV6, gridBagConstraints);
		// FIN CONV6;
		// INICIO NUMERO;
		jTFNUMERO = new JTextField("");
		// Named NUMERO, the only editable control not tied to a child.
		jTFNUMERO.setName("NUMERO");
		// Two character widths is enough to show a one- or two-digit count, but it limits only
		// what is visible, not what can be typed.
		jTFNUMERO.setColumns(2);
		jTFNUMERO.setToolTipText("Indique el número de miembros de su unidad familiar");
		jTFNUMERO.getAccessibleContext().setAccessibleName("Indique el número de miembros de su unidad familiar");
		jTFNUMERO.getAccessibleContext().setAccessibleDescription("Indique el número de miembros de su unidad familiar");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 6, row 5: the right-hand end of the count row, under the sixth child's column.
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFNUMERO, gridBagConstraints);
		// FIN NUMERO;
		// INICIO textPane10;
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		// Caption for row 1; the A fields share this row.
		jTPtextpane10.setText("Gastos de escolaridad");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A 15-pixel left inset indents the three expense captions relative to textpane6 and
		// textpane7, which start at the left edge of column 0.
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane10, gridBagConstraints);
		// FIN textPane10;
		// INICIO textPane11;
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Gastos de enseñanza de idiomas");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		// The same 20-pixel padding as textpane6 and textpane12; textpane10 has none, so the
		// column width is set by whichever of these cells is widest.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane11, gridBagConstraints);
		// FIN textPane11;
		// INICIO textPane12;
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		// The line break makes this caption two lines, so row 3 is taller than rows 1 and 2.
		jTPtextpane12.setText("Gastos de adquisición de vestuario\nde uso exclusivo escolar");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// Row 3, column 0, to the left of the C fields.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane12, gridBagConstraints);
		// FIN textPane12;
		// INICIO IMP1B;
		jTFIMP1B = new JTextField("");
		// Same naming pattern as the A fields, with B for the language-teaching row.
		jTFIMP1B.setName("IMP1B");
		jTFIMP1B.setColumns(9);
		jTFIMP1B.setToolTipText("1º hijo: Gastos de enseñanza de idiomas");
		jTFIMP1B.getAccessibleContext().setAccessibleName("1º hijo: Gastos de enseñanza de idiomas");
		jTFIMP1B.getAccessibleContext().setAccessibleDescription("1º hijo: Gastos de enseñanza de idiomas");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 1, row 2: first child, language row. jTFIMP2B to jTFIMP6B use gridx 2 to 6 in the
		// same row.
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
		this.getContentPane().add(jTFIMP1B, gridBagConstraints);
		// FIN IMP1B;
		// INICIO IMP2B;
		jTFIMP2B = new JTextField("");
		jTFIMP2B.setName("IMP2B");
		jTFIMP2B.setColumns(9);
		jTFIMP2B.setToolTipText("2º hijo: Gastos de enseñanza de idiomas");
		jTFIMP2B.getAccessibleContext().setAccessibleName("2º hijo: Gastos de enseñanza de idiomas");
		jTFIMP2B.getAccessibleContext().setAccessibleDescription("2º hijo: Gastos de enseñanza de idiomas");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		this.getContentPane().add(jTFIMP2B, gridBagConstraints);
		// FIN IMP2B;
		// INICIO IMP3B;
		jTFIMP3B = new JTextField("");
		jTFIMP3B.setName("IMP3B");
		jTFIMP3B.setColumns(9);
		jTFIMP3B.setToolTipText("3º hijo: Gastos de enseñanza de idiomas");
		jTFIMP3B.getAccessibleContext().setAccessibleName("3º hijo: Gastos de enseñanza de idiomas");
		jTFIMP3B.getAccessibleContext().setAccessibleDescription("3º hijo: Gastos de enseñanza de idiomas");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		this.getContentPane().add(jTFIMP3B, gridBagConstraints);
		// FIN IMP3B;
		// INICIO IMP4B;
		jTFIMP4B = new JTextField("");
		jTFIMP4B.setName("IMP4B");
		jTFIMP4B.setColumns(9);
		jTFIMP4B.setToolTipText("4º hijo: Gastos de enseñanza de idiomas");
		jTFIMP4B.getAccessibleContext().setAccessibleName("4º hijo: Gastos de enseñanza de idiomas");
		jTFIMP4B.getAccessibleContext().setAccessibleDescription("4º hijo: Gastos de enseñanza de idiomas");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFIMP4B, gridBagConstraints);
		// FIN IMP4B;
		// INICIO IMP5B;
		jTFIMP5B = new JTextField("");
		jTFIMP5B.setName("IMP5B");
		jTFIMP5B.setColumns(9);
		jTFIMP5B.setToolTipText("5º hijo: Gastos de enseñanza de idiomas");
		jTFIMP5B.getAccessibleContext().setAccessibleName("5º hijo: Gastos de enseñanza de idiomas");
		jTFIMP5B.getAccessibleContext().setAccessibleDescription("5º hijo: Gastos de enseñanza de idiomas");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFIMP5B, gridBagConstraints);
		// FIN IMP5B;
		// INICIO IMP6B;
		jTFIMP6B = new JTextField("");
		jTFIMP6B.setName("IMP6B");
		jTFIMP6B.setColumns(9);
		jTFIMP6B.setToolTipText("6º hijo: Gastos de enseñanza de idiomas");
		jTFIMP6B.getAccessibleContext().setAccessibleName("6º hijo: Gastos de enseñanza de idiomas");
		jTFIMP6B.getAccessibleContext().setAccessibleDescription("6º hijo: Gastos de enseñanza de idiomas");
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
		this.getContentPane().add(jTFIMP6B, gridBagConstraints);
		// FIN IMP6B;
		// INICIO IMP1C;
		jTFIMP1C = new JTextField("");
		// Same naming pattern with C for the clothing row.
		jTFIMP1C.setName("IMP1C");
		jTFIMP1C.setColumns(9);
		jTFIMP1C.setToolTipText("1º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP1C.getAccessibleContext().setAccessibleName("1º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP1C.getAccessibleContext().setAccessibleDescription("1º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The south-west anchor puts each field at the bottom-left of the taller row 3, in line
		// with the second line of the two-line caption, instead of centered vertically like the A
		// and B fields.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.getContentPane().add(jTFIMP1C, gridBagConstraints);
		// FIN IMP1C;
		// INICIO IMP2C;
		jTFIMP2C = new JTextField("");
		jTFIMP2C.setName("IMP2C");
		jTFIMP2C.setColumns(9);
		jTFIMP2C.setToolTipText("2º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP2C.getAccessibleContext().setAccessibleName("2º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP2C.getAccessibleContext().setAccessibleDescription("2º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.getContentPane().add(jTFIMP2C, gridBagConstraints);
		// FIN IMP2C;
		// INICIO IMP3C;
		jTFIMP3C = new JTextField("");
		jTFIMP3C.setName("IMP3C");
		jTFIMP3C.setColumns(9);
		jTFIMP3C.setToolTipText("3º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP3C.getAccessibleContext().setAccessibleName("3º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP3C.getAccessibleContext().setAccessibleDescription("3º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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
		this.getContentPane().add(jTFIMP3C, gridBagConstraints);
		// FIN IMP3C;
		// INICIO IMP4C;
		jTFIMP4C = new JTextField("");
		jTFIMP4C.setName("IMP4C");
		jTFIMP4C.setColumns(9);
		// The split literal joins into the same text the other C fields use, so all six clothing
		// tooltips match apart from the child number.
		jTFIMP4C.setToolTipText("4º hijo: Gastos de adquisición de vestuario de uso"
				+ " exclusivo escolar");
		jTFIMP4C.getAccessibleContext().setAccessibleName("4º hijo: Gastos de adquisición de vestuario de uso"
				+ " exclusivo escolar");
		jTFIMP4C.getAccessibleContext().setAccessibleDescription("4º hijo: Gastos de adquisición de vestuario de uso"
				+ " exclusivo escolar");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFIMP4C, gridBagConstraints);
		// FIN IMP4C;
		// INICIO IMP5C;
		jTFIMP5C = new JTextField("");
		jTFIMP5C.setName("IMP5C");
		jTFIMP5C.setColumns(9);
		jTFIMP5C.setToolTipText("5º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP5C.getAccessibleContext().setAccessibleName("5º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP5C.getAccessibleContext().setAccessibleDescription("5º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFIMP5C, gridBagConstraints);
		// FIN IMP5C;
		// INICIO IMP6C;
		jTFIMP6C = new JTextField("");
		jTFIMP6C.setName("IMP6C");
		jTFIMP6C.setColumns(9);
		jTFIMP6C.setToolTipText("6º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP6C.getAccessibleContext().setAccessibleName("6º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		jTFIMP6C.getAccessibleContext().setAccessibleDescription("6º hijo: Gastos de adquisición de vestuario de uso exclusivo escolar");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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
		this.getContentPane().add(jTFIMP6C, gridBagConstraints);
		// FIN IMP6C;
		
		// INICIO textPane15;
		jTPtextpane15 = new JTextPaneRaya();
		// Built like every other caption, but its visibility is set later in initRestoComponents,
		// so it is the only one that can be hidden.
		jTPtextpane15.setFormato(0, false, false, false, false);
		jTPtextpane15.setName("textpane15");
		// States an income test only as text, and nothing in this class computes it. For example,
		// with 3 members the limit given by the text is 3 × 30,000 = 90,000 euros.
		jTPtextpane15.setText("IMPORTANTE: Si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad familiar excede del resultado de\n" +
							  "multiplicar 30.000 euros por el número de ellos, no tiene derecho a la deducción por lo que no debe reflejar datos en esta ventana.");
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
		// A width of 7 spans all seven columns in row 8, so the long two-line warning does not
		// widen any single column.
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 15-pixel top inset separates the warning from the footnotes. GridBagLayout leaves
		// out invisible components, so when the pane is hidden, row 8 and its inset take up no
		// space.
		gridBagConstraints.insets.top = 15;
		this.getContentPane().add(jTPtextpane15, gridBagConstraints);
		// FIN textPane15;
}// END CODE

	/**
	 * Loads through the component list and returns the list's result unchanged. tieneContenido is
	 * then called, but its boolean is discarded here; the caller gets only the load result.
	 */
	@Override
	public final boolean cargar() {
		// The load result is stored first so that it can be returned after the content check runs.
		final boolean r = mlComponentes.cargar();
		// Called for any effect it has; the value it returns does not affect what cargar returns.
		tieneContenido();
		return r;
	}// cargar

	/**
	 * Does nothing, so which control gets focus first is left to the window and its focus
	 * traversal policy.
	 */
	@Override
	public final void setInitialFocus() {
		;
	}// setInitialFocus;

	/**
	 * Cancelling only calls the inherited restaurarValoresIniciales. ExceptionMotor from that call
	 * passes up unchanged.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor  {
		restaurarValoresIniciales();
				
	}// accionCancelar

	/**
	 * Forwards to the component list. It is final, so this value cannot be replaced in this
	 * class's hierarchy.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}// raiz

	/**
	 * The error state comes entirely from the component list. This class adds no checks of its
	 * own, for example on the member count or the amounts.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}// getError

	/**
	 * Forwards to the component list; cargar also calls this right after loading.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}// tieneContenido

	/**
	 * Always returns null, so any caller asking this dialog for a returned value must handle null.
	 */
	@Override
	public String devolucion() {
		return null;
	}//devolucion

	/**
	 * Every name and value passed in is ignored, so calling this has no effect on the dialog.
	 */
	@Override
	public void setParametro(String nombre, Object valor) {
	}//setParametro

}// JDlgGastosEdu
