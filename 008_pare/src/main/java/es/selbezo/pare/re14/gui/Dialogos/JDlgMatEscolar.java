/*
 * Builds a fixed Swing dialog that collects six figures for the school-material deduction and
 * passes loading and state queries to a component list. Construction first lays out a two-column
 * GridBagLayout: read-only text panes as labels, headings and notes in column 0 or across both
 * columns, and six narrow JTextFields in column 1. It then sets the title, adds a suffix to the
 * content pane and sizes the window, logging and swallowing any exception from those steps. cargar
 * runs the engine function calculoRenta with the arguments Habilitaciones and habilitaMatEscolar,
 * and only after that loads values through mlComponentes. The same list answers raiz, getError and
 * tieneContenido.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgMatEscolar
	extends JDialogo
	implements AEATcontenedores, Lanzable{

	private static final long serialVersionUID = 1L;
	/**
	 * Created during field initialisation, which runs before the constructor body, so it already
	 * exists when initComponents runs. The same instance later backs cargar, raiz, getError and
	 * tieneContenido.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * The order matters here. initComponents runs outside the try, so a failure while building the
	 * widgets reaches the caller. The three later steps are guarded.
	 */
	public JDlgMatEscolar() {

		this.initComponents();
		// An exception in one guarded step skips the steps after it. For example, if annadirSufijo
		// throws, the dialog keeps its components and title but never gets the 783 x 420 size; if
		// initRestoComponents throws, it also gets no title and no suffix.
		try {
			this.initRestoComponents();
			// Runs after initComponents, so the content pane it receives already holds every label
			// and field.
			AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
			// Fixed size in pixels. Every weightx and weighty below is 0.0, so GridBagLayout does
			// not stretch the grid and leaves any extra room around it.
			setSize(783,420);
        } catch (Exception e) {
    		// The exception is logged at info level and not rethrown, so construction still
    		// completes and the caller gets a dialog that may lack its title, suffix or size.
    		AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }    
	}

	/**
	 * Public, and called from the constructor's guarded block. It only sets the window title, so
	 * calling it again just sets the same title.
	 */
	public void initRestoComponents(){

		setTitle("Adquisición de material escolar");
	}
	
	/**
	 * These fields are created and placed by initComponents. The jTP panes carry fixed text only,
	 * while the six jTF fields are the inputs. Declaration order does not match screen order,
	 * which each component's gridy sets.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFHIJOS1;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private AEATJTextPane jTPtextpane9;
	private AEATJTextPane jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	/**
	 * NUM1 sits in row 2 between HIJOS1 and HIJOS3, even though it is declared after the label
	 * panes.
	 */
	private JTextField jTFNUM1;
	private JTextField jTFHIJOS3;
	private JTextField jTFHIJOS4;
	private JTextField jTFDIAST;
	private JTextField jTFDIASOP;

	/**
	 * Builds every widget in one pass: each gets its own GridBagConstraints, text, name and grid
	 * cell, and is then added to the content pane. The rows by gridy are: 0 heading 1), 1 common
	 * children, 2 number of persons, 3 heading 2), 4 and 5 the two child counts, 6 and 7 the two
	 * day counts, 8 the note and 9 the footnote.
	 */
	private void initComponents(){

		// The dialog name and the client properties that follow are stored on the dialog and its
		// content pane. Nothing in this class reads them back.
		setName("@JDlgMatEscolar");
		((JPanel)getContentPane()).putClientProperty("tamx","2");
		((JPanel)getContentPane()).putClientProperty("tamy","11");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","12");

		// Must be set before the first add. A JDialog content pane starts with a BorderLayout,
		// which throws IllegalArgumentException when given a GridBagConstraints object as a
		// constraint.
		getContentPane().setLayout( new java.awt.GridBagLayout() );

		// The note on which children qualify is built first but placed in row 8, below all the
		// inputs.
		GridBagConstraints constraintstextpane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("NOTA: Para poder aplicar la deducción respecto de un hijo ha de dar derecho al mínimo por descendientes\n"
				+ "y encontrarse escolarizado en Educación Primaria, Educación Secundaria Obligatoria o en unidades de\n"
				+ "educación especial en un centro público o privado concertado.");
		jTPtextpane0.setEditable( false);
		jTPtextpane0.setFocusCycleRoot( false);
		// Making the read-only panes unfocusable keeps keyboard traversal on the text fields. The
		// same block is repeated for every label pane.
		jTPtextpane0.setFocusable( false);
		jTPtextpane0.setRequestFocusEnabled( false);
		jTPtextpane0.setOpaque( false);
		jTPtextpane0.setVerifyInputWhenFocusTarget( false);
		// WEST anchors the pane to the left of its cell; with fill NONE the note keeps its natural
		// width instead of widening.
		constraintstextpane0.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane0.fill = java.awt.GridBagConstraints.NONE;
		constraintstextpane0.gridheight = 1;
		// gridwidth 2 lets the note span both the label and field columns, so no field sits beside
		// it.
		constraintstextpane0.gridwidth = 2;
		constraintstextpane0.gridx = 0;
		constraintstextpane0.gridy = 8;
		constraintstextpane0.ipadx = 0;
		constraintstextpane0.ipady = 0;
		constraintstextpane0.weightx = 0.0;
		constraintstextpane0.weighty = 0.0;
		// The 10-pixel bottom inset separates the note from the footnote in row 9.
		constraintstextpane0.insets.bottom = 10;
		constraintstextpane0.insets.left = 0;
		constraintstextpane0.insets.right = 0;
		constraintstextpane0.insets.top = 0;
		getContentPane().add( jTPtextpane0, constraintstextpane0);

		GridBagConstraints constraintstextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Número de hijos comunes por los que puede aplicar la deducción");
		jTPtextpane2.setEditable( false);
		jTPtextpane2.setFocusCycleRoot( false);
		jTPtextpane2.setFocusable( false);
		jTPtextpane2.setRequestFocusEnabled( false);
		jTPtextpane2.setOpaque( false);
		jTPtextpane2.setVerifyInputWhenFocusTarget( false);
		constraintstextpane2.anchor = java.awt.GridBagConstraints.WEST;
		// fill HORIZONTAL lets the label pane widen to its column's width, while the field beside
		// it uses fill NONE and keeps its own width.
		constraintstextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane2.gridheight = 1;
		constraintstextpane2.gridwidth = 1;
		constraintstextpane2.gridx = 0;
		constraintstextpane2.gridy = 1;
		// ipadx 20 adds 20 pixels to this label's minimum and preferred width. Column 0 takes the
		// width of its widest cell, so this can widen the whole label column.
		constraintstextpane2.ipadx = 20;
		constraintstextpane2.ipady = 0;
		constraintstextpane2.weightx = 0.0;
		constraintstextpane2.weighty = 0.0;
		constraintstextpane2.insets.bottom =0;
		// A 20-pixel left inset indents this question under heading 1) in row 0. The sub-questions
		// in rows 2, 4 and 5 use the same indent, while the headings and the day questions start
		// at 0.
		constraintstextpane2.insets.left = 20;
		constraintstextpane2.insets.right = 0;
		constraintstextpane2.insets.top = 0;
		getContentPane().add( jTPtextpane2, constraintstextpane2);

		// First input. It shares gridy 1 with the label above, so the two line up as one row
		// across columns 0 and 1.
		GridBagConstraints constraintsHIJOS1 = new GridBagConstraints();
		jTFHIJOS1 = new JTextField("");
		jTFHIJOS1.setName("HIJOS1");
		// setColumns(3) sizes the preferred width for about three characters. Because fill is
		// NONE, the field keeps that width rather than stretching to the column.
		jTFHIJOS1.setColumns(3);
		// The label text is repeated as tooltip, accessible name and accessible description.
		// Assistive technology can therefore announce the question from the field itself, since no
		// code links the label pane to it.
		jTFHIJOS1.setToolTipText("Número de hijos comunes por los que puede aplicar la deducción");
		jTFHIJOS1.getAccessibleContext().setAccessibleName("Número de hijos comunes por los que puede aplicar la deducción");
		jTFHIJOS1.getAccessibleContext().setAccessibleDescription("Número de hijos comunes por los que puede aplicar la deducción");
		constraintsHIJOS1.anchor = java.awt.GridBagConstraints.WEST;
		constraintsHIJOS1.fill = java.awt.GridBagConstraints.NONE;
		constraintsHIJOS1.gridheight = 1;
		constraintsHIJOS1.gridwidth = 1;
		constraintsHIJOS1.gridx = 1;
		constraintsHIJOS1.gridy = 1;
		constraintsHIJOS1.ipadx = 0;
		constraintsHIJOS1.ipady = 0;
		constraintsHIJOS1.weightx = 0.0;
		constraintsHIJOS1.weighty = 0.0;
		constraintsHIJOS1.insets.bottom = 0;
		constraintsHIJOS1.insets.left = 0;
		constraintsHIJOS1.insets.right = 0;
		constraintsHIJOS1.insets.top = 0;
		getContentPane().add( jTFHIJOS1, constraintsHIJOS1);

		GridBagConstraints constraintstextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Número de personas que tienen derecho a aplicar la deducción (sólo si está abierta la casilla) (*)");
		jTPtextpane4.setEditable( false);
		jTPtextpane4.setFocusCycleRoot( false);
		jTPtextpane4.setFocusable( false);
		jTPtextpane4.setRequestFocusEnabled( false);
		jTPtextpane4.setOpaque( false);
		jTPtextpane4.setVerifyInputWhenFocusTarget( false);
		constraintstextpane4.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane4.gridheight = 1;
		constraintstextpane4.gridwidth = 1;
		constraintstextpane4.gridx = 0;
		constraintstextpane4.gridy = 2;
		// ipadx 10 here, versus 20 on the row-1 label. Both only add to the preferred width of
		// column 0.
		constraintstextpane4.ipadx = 10;
		constraintstextpane4.ipady = 0;
		constraintstextpane4.weightx = 0.0;
		constraintstextpane4.weighty = 0.0;
		constraintstextpane4.insets.bottom = 0;
		constraintstextpane4.insets.left = 20;
		constraintstextpane4.insets.right = 0;
		constraintstextpane4.insets.top = 0;
		getContentPane().add( jTPtextpane4, constraintstextpane4);
	
		GridBagConstraints constraintstextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		// Question 4). It is placed in row 7 next to DIASOP, though it is built before most other
		// panes.
		jTPtextpane5.setText("4) Número de días en los que el otro progenitor de los hijos se encuentra en situación de\n"
				+ "    desempleo e inscrito como demandante de empleo en un servicio público de empleo \n"
				+ "    (sólo si hay convivencia entre los padres)");
		jTPtextpane5.setEditable( false);
		jTPtextpane5.setFocusCycleRoot( false);
		jTPtextpane5.setFocusable( false);
		jTPtextpane5.setRequestFocusEnabled( false);
		jTPtextpane5.setOpaque( false);
		jTPtextpane5.setVerifyInputWhenFocusTarget( false);
		constraintstextpane5.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane5.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane5.gridheight = 1;
		constraintstextpane5.gridwidth = 1;
		constraintstextpane5.gridx = 0;
		constraintstextpane5.gridy = 7;
		constraintstextpane5.ipadx = 0;
		constraintstextpane5.ipady = 0;
		constraintstextpane5.weightx = 0.0;
		constraintstextpane5.weighty = 0.0;
		// The 10-pixel insets above and below set this row apart from the day question in row 6
		// and the note in row 8.
		constraintstextpane5.insets.bottom = 10;
		constraintstextpane5.insets.left = 0;
		constraintstextpane5.insets.right = 0;
		constraintstextpane5.insets.top = 10;
		getContentPane().add( jTPtextpane5, constraintstextpane5);
		
		GridBagConstraints constraintstextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		// Label for HIJOS3 in row 4, indented under heading 2) in row 3.
		jTPtextpane6.setText("Número de hijos por los que puede aplicar la deducción sin que exista otro\n" + "progenitor con derecho a ella (*)");
		jTPtextpane6.setEditable( false);
		jTPtextpane6.setFocusCycleRoot( false);
		jTPtextpane6.setFocusable( false);
		jTPtextpane6.setRequestFocusEnabled( false);
		jTPtextpane6.setOpaque( false);
		jTPtextpane6.setVerifyInputWhenFocusTarget( false);
		constraintstextpane6.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane6.gridheight = 1;
		constraintstextpane6.gridwidth = 1;
		constraintstextpane6.gridx = 0;
		constraintstextpane6.gridy = 4;
		constraintstextpane6.ipadx = 0;
		constraintstextpane6.ipady = 0;
		constraintstextpane6.weightx = 0.0;
		constraintstextpane6.weighty = 0.0;
		constraintstextpane6.insets.bottom = 0;
		constraintstextpane6.insets.left = 20;
		constraintstextpane6.insets.right = 0;
		constraintstextpane6.insets.top = 0;
		getContentPane().add( jTPtextpane6, constraintstextpane6);

		GridBagConstraints constraintstextpane7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		// Label for HIJOS4 in row 5, with the same indent as row 4.
		jTPtextpane7.setText("Número de hijos por los que puede aplicar la deducción teniendo ambos\n"
				+ "progenitores derecho a ella (*)");
		jTPtextpane7.setEditable( false);
		jTPtextpane7.setFocusCycleRoot( false);
		jTPtextpane7.setFocusable( false);
		jTPtextpane7.setRequestFocusEnabled( false);
		jTPtextpane7.setOpaque( false);
		jTPtextpane7.setVerifyInputWhenFocusTarget( false);
		constraintstextpane7.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane7.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane7.gridheight = 1;
		constraintstextpane7.gridwidth = 1;
		constraintstextpane7.gridx = 0;
		constraintstextpane7.gridy = 5;
		constraintstextpane7.ipadx = 0;
		constraintstextpane7.ipady = 0;
		constraintstextpane7.weightx = 0.0;
		constraintstextpane7.weighty = 0.0;
		constraintstextpane7.insets.bottom = 0;
		constraintstextpane7.insets.left = 20;
		constraintstextpane7.insets.right = 0;
		constraintstextpane7.insets.top = 0;
		getContentPane().add( jTPtextpane7, constraintstextpane7);
		
		GridBagConstraints constraintstextpane8 = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		// Question 3), in row 6 beside DIAST. Its left inset stays 0, so it lines up with the
		// headings, and a 10-pixel top inset starts a new block after row 5.
		jTPtextpane8.setText("3) Número de días en los que el titular de la declaración se encuentra en situación de desempleo\n"
				+ "   e inscrito como demandante de empleo en un servicio público de empleo");
		jTPtextpane8.setEditable( false);
		jTPtextpane8.setFocusCycleRoot( false);
		jTPtextpane8.setFocusable( false);
		jTPtextpane8.setRequestFocusEnabled( false);
		jTPtextpane8.setOpaque( false);
		jTPtextpane8.setVerifyInputWhenFocusTarget( false);
		constraintstextpane8.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane8.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane8.gridheight = 1;
		constraintstextpane8.gridwidth = 1;
		constraintstextpane8.gridx = 0;
		constraintstextpane8.gridy = 6;
		constraintstextpane8.ipadx = 0;
		constraintstextpane8.ipady = 0;
		constraintstextpane8.weightx = 0.0;
		constraintstextpane8.weighty = 0.0;
		constraintstextpane8.insets.bottom = 0;
		constraintstextpane8.insets.left = 0;
		constraintstextpane8.insets.right = 0;
		constraintstextpane8.insets.top = 10;
		getContentPane().add( jTPtextpane8, constraintstextpane8);
		
		GridBagConstraints constraintstextpane9 = new GridBagConstraints();
		// This pane is built with a name and the count 2, and its two text segments are then
		// filled at indexes 0 and 1. The first argument of each setText and setFormato call is
		// that same index.
		jTPtextpane9 = new AEATJTextPane("textpane9",2);
		jTPtextpane9.setText(0, "2) Hijos por los que puede aplicar la deducción ");
		jTPtextpane9.setFormato(0, 0, false, false, false, false);
		jTPtextpane9.setText(1, "sin existir convivencia entre los padres:");
		// Segment 1 gets 3 as the second setFormato argument where segment 0 gets 0, so the two
		// parts of the heading receive different format settings.
		jTPtextpane9.setFormato(1, 3, false, false, false, false);
		jTPtextpane9.setFocusCycleRoot( false);
		jTPtextpane9.setFocusable( false);
		jTPtextpane9.setRequestFocusEnabled( false);
		jTPtextpane9.setOpaque( false);
		jTPtextpane9.setVerifyInputWhenFocusTarget( false);
		constraintstextpane9.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane9.gridheight = 1;
		constraintstextpane9.gridwidth = 1;
		constraintstextpane9.gridx = 0;
		// Heading 2) in row 3, with a 10-pixel top inset that separates it from the rows under
		// heading 1).
		constraintstextpane9.gridy = 3;
		constraintstextpane9.ipadx = 0;
		constraintstextpane9.ipady = 0;
		constraintstextpane9.weightx = 0.0;
		constraintstextpane9.weighty = 0.0;
		constraintstextpane9.insets.bottom = 0;
		constraintstextpane9.insets.left = 0;
		constraintstextpane9.insets.right = 0;
		constraintstextpane9.insets.top = 10;
		getContentPane().add( jTPtextpane9, constraintstextpane9);
		
		GridBagConstraints constraintstextpane10 = new GridBagConstraints();
		jTPtextpane10 = new AEATJTextPane("textpane10",2);
		jTPtextpane10.setText(0, "1) Hijos por los que puede aplicar la deducción ");
		jTPtextpane10.setFormato(0, 0, false, false, false, false);
		jTPtextpane10.setText(1, "existiendo convivencia entre los padres: ");
		jTPtextpane10.setFormato(1, 3, false, false, false, false);
		jTPtextpane10.setFocusCycleRoot( false);
		jTPtextpane10.setFocusable( false);
		jTPtextpane10.setRequestFocusEnabled( false);
		jTPtextpane10.setOpaque( false);
		jTPtextpane10.setVerifyInputWhenFocusTarget( false);
		constraintstextpane10.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane10.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane10.gridheight = 1;
		constraintstextpane10.gridwidth = 1;
		constraintstextpane10.gridx = 0;
		// Heading 1) sits in row 0, the top of the grid, though it is the last heading built.
		constraintstextpane10.gridy = 0;
		constraintstextpane10.ipadx = 0;
		constraintstextpane10.ipady = 0;
		constraintstextpane10.weightx = 0.0;
		constraintstextpane10.weighty = 0.0;
		constraintstextpane10.insets.bottom = 0;
		constraintstextpane10.insets.left = 0;
		constraintstextpane10.insets.right = 0;
		constraintstextpane10.insets.top = 10;
		getContentPane().add( jTPtextpane10, constraintstextpane10);
		
		GridBagConstraints constraintstextpane11 = new GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, false, false, false);
		jTPtextpane11.setName("textpane11");
		// Footnote for the (*) markers on the labels in rows 2, 4 and 5. Because of the "\n "
		// joins, every line after the first starts with a space.
		jTPtextpane11.setText(	"(*) Para  determinar el número de personas que tienen derecho a aplicar la deducción hay que tener en\n "
								+"cuenta que sólo se tiene derecho a ella si la suma de las bases liquidables general y del ahorro no\n "
								+"supera 25.000 euros si la tributación es individual o 40.000 si la tributación es conjunta");
		jTPtextpane11.setEditable( false);
		jTPtextpane11.setFocusCycleRoot( false);
		jTPtextpane11.setFocusable( false);
		jTPtextpane11.setRequestFocusEnabled( false);
		jTPtextpane11.setOpaque( false);
		jTPtextpane11.setVerifyInputWhenFocusTarget( false);
		constraintstextpane11.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane11.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane11.gridheight = 1;
		constraintstextpane11.gridwidth = 2;
		constraintstextpane11.gridx = 0;
		// Row 9 with gridwidth 2 puts the footnote at the bottom, spanning both columns.
		constraintstextpane11.gridy = 9;
		constraintstextpane11.ipadx = 0;
		constraintstextpane11.ipady = 0;
		constraintstextpane11.weightx = 0.0;
		constraintstextpane11.weighty = 0.0;
		constraintstextpane11.insets.bottom = 0;
		constraintstextpane11.insets.left = 0;
		constraintstextpane11.insets.right = 0;
		constraintstextpane11.insets.top = 0;
		getContentPane().add( jTPtextpane11, constraintstextpane11);

		GridBagConstraints constraintsNUM1 = new GridBagConstraints();
		// Input for the number of persons, in row 2 beside the label whose text ties it to the box
		// being open.
		jTFNUM1 = new JTextField("");
		jTFNUM1.setName("NUM1");
		jTFNUM1.setColumns(3);
		jTFNUM1.setToolTipText("Número de personas que tienen derecho a aplicar la deducción (sólo si está abierta la casilla) (*)");
		jTFNUM1.getAccessibleContext().setAccessibleName("Número de personas que tienen derecho a aplicar la deducción (sólo si está abierta la casilla) (*)");
		jTFNUM1.getAccessibleContext().setAccessibleDescription("Número de personas que tienen derecho a aplicar la deducción (sólo si está abierta la casilla) (*)");
		constraintsNUM1.anchor = java.awt.GridBagConstraints.WEST;
		constraintsNUM1.fill = java.awt.GridBagConstraints.NONE;
		constraintsNUM1.gridheight = 1;
		constraintsNUM1.gridwidth = 1;
		constraintsNUM1.gridx = 1;
		constraintsNUM1.gridy = 2;
		constraintsNUM1.ipadx = 0;
		constraintsNUM1.ipady = 0;
		constraintsNUM1.weightx = 0.0;
		constraintsNUM1.weighty = 0.0;
		constraintsNUM1.insets.bottom = 0;
		constraintsNUM1.insets.left = 0;
		constraintsNUM1.insets.right = 0;
		constraintsNUM1.insets.top = 0;
		getContentPane().add( jTFNUM1, constraintsNUM1);

		GridBagConstraints constraintsHIJOS3 = new GridBagConstraints();
		jTFHIJOS3 = new JTextField("");
		jTFHIJOS3.setName("HIJOS3");
		jTFHIJOS3.setColumns(3);
		jTFHIJOS3.setToolTipText("Número de hijos por los que puede aplicar la deducción sin que exista otro progenitor con derecho a ella (*)");
		jTFHIJOS3.getAccessibleContext().setAccessibleName("Número de hijos por los que puede aplicar la deducción sin que exista otro progenitor con derecho a ella (*)");
		jTFHIJOS3.getAccessibleContext().setAccessibleDescription("Número de hijos por los que puede aplicar la deducción sin que exista otro progenitor con derecho a ella (*)");
		constraintsHIJOS3.anchor = java.awt.GridBagConstraints.WEST;
		constraintsHIJOS3.fill = java.awt.GridBagConstraints.NONE;
		constraintsHIJOS3.gridheight = 1;
		constraintsHIJOS3.gridwidth = 1;
		constraintsHIJOS3.gridx = 1;
		constraintsHIJOS3.gridy = 4;
		constraintsHIJOS3.ipadx = 0;
		constraintsHIJOS3.ipady = 0;
		constraintsHIJOS3.weightx = 0.0;
		constraintsHIJOS3.weighty = 0.0;
		constraintsHIJOS3.insets.bottom = 0;
		constraintsHIJOS3.insets.left = 0;
		constraintsHIJOS3.insets.right = 0;
		// Adds 20 pixels of empty space above the field inside its cell, which makes row 4 at
		// least that much taller than the bare field.
		constraintsHIJOS3.insets.top = 20;
		getContentPane().add( jTFHIJOS3, constraintsHIJOS3);
		
		GridBagConstraints constraintsHIJOS4 = new GridBagConstraints();
		jTFHIJOS4 = new JTextField("");
		jTFHIJOS4.setName("HIJOS4");
		jTFHIJOS4.setColumns(3);
		jTFHIJOS4.setToolTipText("Número de hijos por los que puede aplicar la deducción teniendo ambos progenitores derecho a ella (*)");
		jTFHIJOS4.getAccessibleContext().setAccessibleName("Número de hijos por los que puede aplicar la deducción teniendo ambos progenitores derecho a ella (*)");
		jTFHIJOS4.getAccessibleContext().setAccessibleDescription("Número de hijos por los que puede aplicar la deducción teniendo ambos progenitores derecho a ella (*)");
		constraintsHIJOS4.anchor = java.awt.GridBagConstraints.WEST;
		constraintsHIJOS4.fill = java.awt.GridBagConstraints.NONE;
		constraintsHIJOS4.gridheight = 1;
		constraintsHIJOS4.gridwidth = 1;
		constraintsHIJOS4.gridx = 1;
		// Same 20-pixel top inset as HIJOS3, now for row 5.
		constraintsHIJOS4.gridy = 5;
		constraintsHIJOS4.ipadx = 0;
		constraintsHIJOS4.ipady = 0;
		constraintsHIJOS4.weightx = 0.0;
		constraintsHIJOS4.weighty = 0.0;
		constraintsHIJOS4.insets.bottom = 0;
		constraintsHIJOS4.insets.left = 0;
		constraintsHIJOS4.insets.right = 0;
		constraintsHIJOS4.insets.top = 20;
		getContentPane().add( jTFHIJOS4, constraintsHIJOS4);
		
		
		GridBagConstraints constraintsDIAST = new GridBagConstraints();
		jTFDIAST = new JTextField("");
		jTFDIAST.setName("DIAST");
		jTFDIAST.setColumns(3);
		jTFDIAST.setToolTipText("3) Número de días en los que el titular de la declaración se encuentra en situación de desempleo e inscrito como demandante de empleo en un servicio público de empleo");
		jTFDIAST.getAccessibleContext().setAccessibleName("3) Número de días en los que el titular de la declaración se encuentra en situación de desempleo e inscrito como demandante de empleo en un servicio público de empleo");
		jTFDIAST.getAccessibleContext().setAccessibleDescription("3) Número de días en los que el titular de la declaración se encuentra en situación de desempleo e inscrito como demandante de empleo en un servicio público de empleo");
		constraintsDIAST.anchor = java.awt.GridBagConstraints.WEST;
		constraintsDIAST.fill = java.awt.GridBagConstraints.NONE;
		constraintsDIAST.gridheight = 1;
		constraintsDIAST.gridwidth = 1;
		constraintsDIAST.gridx = 1;
		// DIAST holds the titular's day count in row 6, beside question 3).
		constraintsDIAST.gridy = 6;
		constraintsDIAST.ipadx = 0;
		constraintsDIAST.ipady = 0;
		constraintsDIAST.weightx = 0.0;
		constraintsDIAST.weighty = 0.0;
		constraintsDIAST.insets.bottom = 0;
		constraintsDIAST.insets.left = 0;
		constraintsDIAST.insets.right = 0;
		constraintsDIAST.insets.top = 20;
		getContentPane().add( jTFDIAST, constraintsDIAST);
		
		GridBagConstraints constraintsDIASOP = new GridBagConstraints();
		jTFDIASOP = new JTextField("");
		jTFDIASOP.setName("DIASOP");
		jTFDIASOP.setColumns(3);
		jTFDIASOP.setToolTipText("4) Número de días en los que el otro progenitor de los hijos se encuentra en situación de desempleo e inscrito como demandante de empleo en un servicio público de empleo (sólo si hay convivencia entre los padres)");
		jTFDIASOP.getAccessibleContext().setAccessibleName("4) Número de días en los que el otro progenitor de los hijos se encuentra en situación de desempleo e inscrito como demandante de empleo en un servicio público de empleo (sólo si hay convivencia entre los padres)");
		jTFDIASOP.getAccessibleContext().setAccessibleDescription("4) Número de días en los que el otro progenitor de los hijos se encuentra en situación de desempleo e inscrito como demandante de empleo en un servicio público de empleo (sólo si hay convivencia entre los padres)");
		constraintsDIASOP.anchor = java.awt.GridBagConstraints.WEST;
		constraintsDIASOP.fill = java.awt.GridBagConstraints.NONE;
		constraintsDIASOP.gridheight = 1;
		constraintsDIASOP.gridwidth = 1;
		constraintsDIASOP.gridx = 1;
		constraintsDIASOP.gridy = 7;
		constraintsDIASOP.ipadx = 0;
		constraintsDIASOP.ipady = 0;
		constraintsDIASOP.weightx = 0.0;
		constraintsDIASOP.weighty = 0.0;
		constraintsDIASOP.insets.bottom = 0;
		constraintsDIASOP.insets.left = 0;
		constraintsDIASOP.insets.right = 0;
		// DIASOP uses a 30-pixel top inset, the largest of the fields, next to the three-line
		// label of question 4).
		constraintsDIASOP.insets.top = 30;
		getContentPane().add( jTFDIASOP, constraintsDIASOP);

	}

	/**
	 * The empty body requests no focus, so the initial focus is left to Swing's default traversal.
	 */
	@Override
	public final void setInitialFocus(){

	}
	
	/**
	 * If the engine call throws ExceptionMotor, it propagates and mlComponentes.cargar is never
	 * reached. NumberFormatException is unchecked, so listing it in the throws clause is not
	 * required.
	 */
	public final boolean cargar() throws NumberFormatException, ExceptionMotor
	{					
		// Two string arguments, passed to the engine function in this order.
		Object[] obj = new Object[2];
		obj[0] = new String("Habilitaciones");
		obj[1] = new String("habilitaMatEscolar");
	
		// Recalcula las habilitaciones de las casillas antes de cargar los valores
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", obj);
		// The value cargar returns comes only from this list load.
		boolean salida = mlComponentes.cargar();
		// Its boolean result is not used here; callers who need it must call tieneContenido
		// themselves.
		tieneContenido();
		return salida;
	}

	/**
	 * Like accionCancelar, accionConsulta and accionAyuda, this handler has an empty body, so
	 * calling it changes neither the fields nor the list.
	 */
	public void accionCalculadora() {
	}
	
	/**
	 * Returns the list's value with no processing of its own.
	 */
	public final String raiz()
	{
			return mlComponentes.raiz();
	}

	/**
	 * Reports the list's error flag. This class records no error state of its own.
	 */
	public boolean getError()
	{
		return mlComponentes.getError();
	}

	public void accionCancelar() {
		
	}

	public void accionConsulta() {
		
	}

	/**
	 * The answer comes only from the list; the fixed text panes play no part in it.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Always returns null, so callers get no result value from this dialog.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * Both arguments are ignored, so the dialog takes no parameters this way.
	 */
	@Override
	public void setParametro(String string, Object object) {
		
	}

	public void accionAyuda() {
		
	}

}
