/*
 * Builds a Swing dialog holding a fixed form laid out on a GridBag grid: wrapped read-only text in
 * column 0, two entry columns under the headers "Común" and "Del titular", and two yes/no
 * selectors in the right-hand column. The dialog itself only owns widgets; loading, error state
 * and the content check are all forwarded to one component list created with each instance. The
 * constructor runs in a fixed order: widgets are built first, then the inherited setup, the title,
 * the suffix pass, the fixed size and the help keys. The action and parameter hooks required by
 * the implemented interfaces are empty bodies.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final, so the delegating methods below cannot be overridden. In particular, the tieneContenido
 * call inside cargar always reaches the delegate defined in this class.
 */
public final class JDlgAutonom5G extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;
	/**
	 * Every data method below delegates to this list, and it is the only non-widget state the
	 * dialog keeps. It is created at field initialisation, before the constructor body runs, so it
	 * already exists when initComponents and the inherited constructor step execute. It is never
	 * reassigned in this class.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Read-only text panes that act as row labels and column headers. Each keeps its own field,
	 * although none is touched again after initComponents.
	 */
	private JTextPaneRaya jTPNumHijos;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Entry fields in pairs, one per row, with the first of each pair in grid column 1 and the
	 * second in column 2. They must be non-null before the constructor sets their help property.
	 */
	private JTextField jTFO1;
	private JTextField jTFD1;
	private JTextField jTFPMO;
	private JTextField jTFPMD;
	private JTextField jTFO2;
	private JTextField jTFD2;
	/**
	 * Yes/no inputs in column 2 of rows 2 and 5, where no column-1 field exists.
	 */
	private AEATSinoEdit snCONV1;
	private AEATSinoEdit snCONV2;
	/**
	 * Labels for rows 4 and 5. They were declared after the others, but their grid position comes
	 * only from their constraints.
	 */
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;

	
	/**
	 * The order of steps matters here. initComponents creates every field that the later lines
	 * dereference; calling any of them earlier would throw a NullPointerException. The title is
	 * set after the inherited constructor step, so whatever title that step sets is replaced here.
	 */
	public JDlgAutonom5G() throws ExceptionMotor {
		super();
		initComponents();
		constructor();
		initRestoComponents();
		// Runs after every widget has been added, so it receives the complete content-pane tree.
		// The cast relies on the content pane being a JPanel, which is the default for a Swing
		// dialog. If the content pane were replaced with another container type, the cast would
		// throw a ClassCastException.
		AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
		// A fixed size is applied instead of packing. Every constraint below has weightx and
		// weighty of 0.0, so GridBagLayout does not stretch any cell. Whatever part of the 783 by
		// 420 area the grid does not need is left as margin around a centred grid.
		setSize(783, 420);
		// The same help-topic key is put on each of the six text fields. The two yes/no selectors
		// get no help property.
		jTFO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPMO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPMD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFD2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Public, and called from the constructor after the inherited setup step. A later call only
	 * sets the same title again.
	 */
	public void initRestoComponents() {
		setTitle("Nacimiento o adopción de hijos");
	} 

	/**
	 * Adds nine text panes, six text fields and two yes/no selectors to the content pane, each
	 * with a freshly allocated GridBagConstraints. Because nothing is shared between components,
	 * changing one constraint cannot shift any other component.
	 */
	private void initComponents() {
		setName("@JDlgAutonom5G");
		((JPanel)getContentPane()).putClientProperty("tamx","4");
		((JPanel)getContentPane()).putClientProperty("tamy","6");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","7");
		// Grid map: row 0 holds the two headers in columns 1 and 2. Rows 1, 3 and 4 each hold a
		// label in column 0 and entry fields in columns 1 and 2. Rows 2 and 5 each hold a label
		// spanning columns 0 and 1, with a selector in column 2.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints constraintsNumHijos = new GridBagConstraints();
		jTPNumHijos = new JTextPaneRaya();
		jTPNumHijos.setFormato(0, false, true, false, false);
		jTPNumHijos.setName("NumHijos");
		jTPNumHijos.setText("1) Nº de hijos nacidos o adoptados en 2013");
		// Each label pane is made non-editable, non-focusable and transparent. Keyboard focus
		// traversal therefore visits only the inputs, and the dialog background shows through the
		// text.
		jTPNumHijos.setEditable(false);
		jTPNumHijos.setFocusCycleRoot(false);
		jTPNumHijos.setFocusable(false);
		jTPNumHijos.setRequestFocusEnabled(false);
		jTPNumHijos.setOpaque(false);
		jTPNumHijos.setVerifyInputWhenFocusTarget(false);
		constraintsNumHijos.anchor = GridBagConstraints.WEST;
		constraintsNumHijos.fill = GridBagConstraints.HORIZONTAL;
		constraintsNumHijos.gridheight = 1;
		constraintsNumHijos.gridwidth = 1;
		constraintsNumHijos.gridx = 0;
		constraintsNumHijos.gridy = 1;
		constraintsNumHijos.ipadx = 0;
		constraintsNumHijos.ipady = 0;
		constraintsNumHijos.weightx = 0.0;
		constraintsNumHijos.weighty = 0.0;
		constraintsNumHijos.insets.bottom = 0;
		constraintsNumHijos.insets.left = 0;
		constraintsNumHijos.insets.right = 0;
		constraintsNumHijos.insets.top = 0;
		getContentPane().add(jTPNumHijos, constraintsNumHijos);
		GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane1.anchor = GridBagConstraints.WEST;
		constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane1.gridheight = 1;
		// A gridwidth of 2 lets this label run under the "Común" column. Row 2 has no column-1
		// field, so only the selector in column 2 sits beside it.
		constraintsTextpane1.gridwidth = 2;
		constraintsTextpane1.gridx = 0;
		constraintsTextpane1.gridy = 2;
		constraintsTextpane1.ipadx = 0;
		constraintsTextpane1.ipady = 0;
		constraintsTextpane1.weightx = 0.0;
		constraintsTextpane1.weighty = 0.0;
		constraintsTextpane1.insets.bottom = 0;
		// A 20-pixel left inset indents this label relative to the row 1 label above it. The same
		// inset is used for the rows 3 and 5 labels.
		constraintsTextpane1.insets.left = 20;
		constraintsTextpane1.insets.right = 0;
		constraintsTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, constraintsTextpane1);
		GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		// The explicit line break sets where the label wraps. As a result, this pane's preferred
		// width, and with it column 0's width, follows the longest line rather than the whole
		// sentence.
		jTPtextpane2.setText("Información adicional: Nº de hijos nacidos en\npartos múltiples");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane2.anchor = GridBagConstraints.WEST;
		constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane2.gridheight = 1;
		constraintsTextpane2.gridwidth = 1;
		constraintsTextpane2.gridx = 0;
		constraintsTextpane2.gridy = 3;
		constraintsTextpane2.ipadx = 0;
		constraintsTextpane2.ipady = 0;
		constraintsTextpane2.weightx = 0.0;
		constraintsTextpane2.weighty = 0.0;
		constraintsTextpane2.insets.bottom = 0;
		constraintsTextpane2.insets.left = 20;
		constraintsTextpane2.insets.right = 0;
		constraintsTextpane2.insets.top = 0;
		getContentPane().add(jTPtextpane2, constraintsTextpane2);
		GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		// The two column headers differ from the row labels only in the third setFormato argument:
		// false here, true for the labels.
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Común");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// The header is centred with no fill, so it sits over the middle of its column. This
		// matches the centred, non-filling entry fields below it.
		constraintsTextpane3.anchor = GridBagConstraints.CENTER;
		constraintsTextpane3.fill = GridBagConstraints.NONE;
		constraintsTextpane3.gridheight = 1;
		constraintsTextpane3.gridwidth = 1;
		constraintsTextpane3.gridx = 1;
		constraintsTextpane3.gridy = 0;
		constraintsTextpane3.ipadx = 0;
		constraintsTextpane3.ipady = 0;
		constraintsTextpane3.weightx = 0.0;
		constraintsTextpane3.weighty = 0.0;
		constraintsTextpane3.insets.bottom = 0;
		constraintsTextpane3.insets.left = 0;
		constraintsTextpane3.insets.right = 0;
		constraintsTextpane3.insets.top = 0;
		getContentPane().add(jTPtextpane3, constraintsTextpane3);
		GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Del titular");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane4.anchor = GridBagConstraints.CENTER;
		constraintsTextpane4.fill = GridBagConstraints.NONE;
		constraintsTextpane4.gridheight = 1;
		constraintsTextpane4.gridwidth = 1;
		constraintsTextpane4.gridx = 2;
		constraintsTextpane4.gridy = 0;
		constraintsTextpane4.ipadx = 0;
		constraintsTextpane4.ipady = 0;
		constraintsTextpane4.weightx = 0.0;
		constraintsTextpane4.weighty = 0.0;
		constraintsTextpane4.insets.bottom = 0;
		constraintsTextpane4.insets.left = 0;
		constraintsTextpane4.insets.right = 0;
		constraintsTextpane4.insets.top = 0;
		getContentPane().add(jTPtextpane4, constraintsTextpane4);
		GridBagConstraints constraintsO1 = new GridBagConstraints();
		// Starts empty. setColumns(3) makes the preferred width three average character widths.
		// With fill NONE the field keeps that width, even when the column is wider because of the
		// header text.
		jTFO1 = new JTextField("");
		jTFO1.setName("O1");
		jTFO1.setColumns(3);
		jTFO1.setToolTipText("1) Nº de hijos nacidos o adoptados en 2013");
		// The field's tooltip, accessible name and accessible description all repeat the label
		// text from its row. The label pane is a separate component, and nothing here links it to
		// the field.
		jTFO1.getAccessibleContext().setAccessibleName("1) Nº de hijos nacidos o adoptados en 2013");
		jTFO1.getAccessibleContext().setAccessibleDescription("1) Nº de hijos nacidos o adoptados en 2013");
		constraintsO1.anchor = GridBagConstraints.CENTER;
		constraintsO1.fill = GridBagConstraints.NONE;
		constraintsO1.gridheight = 1;
		constraintsO1.gridwidth = 1;
		constraintsO1.gridx = 1;
		constraintsO1.gridy = 1;
		constraintsO1.ipadx = 0;
		constraintsO1.ipady = 0;
		constraintsO1.weightx = 0.0;
		constraintsO1.weighty = 0.0;
		constraintsO1.insets.bottom = 0;
		constraintsO1.insets.left = 0;
		constraintsO1.insets.right = 0;
		constraintsO1.insets.top = 0;
		getContentPane().add(jTFO1, constraintsO1);
		GridBagConstraints constraintsD1 = new GridBagConstraints();
		jTFD1 = new JTextField("");
		jTFD1.setName("D1");
		jTFD1.setColumns(3);
		jTFD1.setToolTipText("1) Nº de hijos nacidos o adoptados en 2013");
		jTFD1.getAccessibleContext().setAccessibleName("1) Nº de hijos nacidos o adoptados en 2013");
		jTFD1.getAccessibleContext().setAccessibleDescription("1) Nº de hijos nacidos o adoptados en 2013");
		constraintsD1.anchor = GridBagConstraints.CENTER;
		constraintsD1.fill = GridBagConstraints.NONE;
		constraintsD1.gridheight = 1;
		constraintsD1.gridwidth = 1;
		constraintsD1.gridx = 2;
		constraintsD1.gridy = 1;
		constraintsD1.ipadx = 0;
		constraintsD1.ipady = 0;
		constraintsD1.weightx = 0.0;
		constraintsD1.weighty = 0.0;
		constraintsD1.insets.bottom = 0;
		constraintsD1.insets.left = 0;
		constraintsD1.insets.right = 0;
		constraintsD1.insets.top = 0;
		getContentPane().add(jTFD1, constraintsD1);
		GridBagConstraints constraintsPMO = new GridBagConstraints();
		jTFPMO = new JTextField("");
		jTFPMO.setName("PMO");
		jTFPMO.setColumns(3);
		jTFPMO.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMO.getAccessibleContext().setAccessibleName("Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMO.getAccessibleContext().setAccessibleDescription("Información adicional: Nº de hijos nacidos en partos múltiples");
		constraintsPMO.anchor = GridBagConstraints.CENTER;
		constraintsPMO.fill = GridBagConstraints.NONE;
		constraintsPMO.gridheight = 1;
		constraintsPMO.gridwidth = 1;
		constraintsPMO.gridx = 1;
		constraintsPMO.gridy = 3;
		constraintsPMO.ipadx = 0;
		constraintsPMO.ipady = 0;
		constraintsPMO.weightx = 0.0;
		constraintsPMO.weighty = 0.0;
		constraintsPMO.insets.bottom = 0;
		constraintsPMO.insets.left = 0;
		constraintsPMO.insets.right = 0;
		constraintsPMO.insets.top = 0;
		getContentPane().add(jTFPMO, constraintsPMO);
		GridBagConstraints constraintsPMD = new GridBagConstraints();
		jTFPMD = new JTextField("");
		jTFPMD.setName("PMD");
		jTFPMD.setColumns(3);
		jTFPMD.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMD.getAccessibleContext().setAccessibleName("Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMD.getAccessibleContext().setAccessibleDescription("Información adicional: Nº de hijos nacidos en partos múltiples");
		constraintsPMD.anchor = GridBagConstraints.CENTER;
		constraintsPMD.fill = GridBagConstraints.NONE;
		constraintsPMD.gridheight = 1;
		constraintsPMD.gridwidth = 1;
		constraintsPMD.gridx = 2;
		constraintsPMD.gridy = 3;
		constraintsPMD.ipadx = 0;
		constraintsPMD.ipady = 0;
		constraintsPMD.weightx = 0.0;
		constraintsPMD.weighty = 0.0;
		constraintsPMD.insets.bottom = 0;
		constraintsPMD.insets.left = 0;
		constraintsPMD.insets.right = 0;
		constraintsPMD.insets.top = 0;
		getContentPane().add(jTFPMD, constraintsPMD);
		GridBagConstraints constraintsO2 = new GridBagConstraints();
		jTFO2 = new JTextField("");
		jTFO2.setName("O2");
		jTFO2.setColumns(3);
		jTFO2.setToolTipText("2) Nº de hijos nacidos o adoptados en 2011 o en 2012 que dieron derecho a la deducción en esos años y que conviven con los padres");
		jTFO2.getAccessibleContext().setAccessibleName("2) Nº de hijos nacidos o adoptados en 2011 o en 2012 que dieron derecho a la deducción en esos años y que conviven con los padres");
		jTFO2.getAccessibleContext().setAccessibleDescription("2) Nº de hijos nacidos o adoptados en 2011 o en 2012 que dieron derecho a la deducción en esos años y que conviven con los padres");
		constraintsO2.anchor = GridBagConstraints.CENTER;
		constraintsO2.fill = GridBagConstraints.NONE;
		constraintsO2.gridheight = 1;
		constraintsO2.gridwidth = 1;
		constraintsO2.gridx = 1;
		constraintsO2.gridy = 4;
		constraintsO2.ipadx = 0;
		constraintsO2.ipady = 0;
		constraintsO2.weightx = 0.0;
		constraintsO2.weighty = 0.0;
		constraintsO2.insets.bottom = 0;
		constraintsO2.insets.left = 0;
		constraintsO2.insets.right = 0;
		// A 40-pixel top inset, against 20 on the row 4 label. Since the field is centred
		// vertically in its cell, this places it lower in the row than the top of its three-line
		// label.
		constraintsO2.insets.top = 40;
		getContentPane().add(jTFO2, constraintsO2);
		GridBagConstraints constraintsD2 = new GridBagConstraints();
		jTFD2 = new JTextField("");
		jTFD2.setName("D2");
		jTFD2.setColumns(3);
		jTFD2.setToolTipText("2) Nº de hijos nacidos o adoptados en 2011 o en 2012 que dieron derecho a la deducción en esos años y que conviven con los padres");
		jTFD2.getAccessibleContext().setAccessibleName("2) Nº de hijos nacidos o adoptados en 2011 o en 2012 que dieron derecho a la deducción en esos años y que conviven con los padres");
		jTFD2.getAccessibleContext().setAccessibleDescription("2) Nº de hijos nacidos o adoptados en 2011 o en 2012 que dieron derecho a la deducción en esos años y que conviven con los padres");
		constraintsD2.anchor = GridBagConstraints.CENTER;
		constraintsD2.fill = GridBagConstraints.NONE;
		constraintsD2.gridheight = 1;
		constraintsD2.gridwidth = 1;
		constraintsD2.gridx = 2;
		constraintsD2.gridy = 4;
		constraintsD2.ipadx = 0;
		constraintsD2.ipady = 0;
		constraintsD2.weightx = 0.0;
		constraintsD2.weighty = 0.0;
		constraintsD2.insets.bottom = 0;
		constraintsD2.insets.left = 0;
		constraintsD2.insets.right = 0;
		constraintsD2.insets.top = 40;
		getContentPane().add(jTFD2, constraintsD2);
		GridBagConstraints constraintsCONV1 = new GridBagConstraints();
		// Created with the no-argument constructor. Its initial yes/no state is whatever
		// AEATSinoEdit sets by default.
		snCONV1 = new AEATSinoEdit();
		snCONV1.setName("CONV1");
		snCONV1.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		snCONV1.getAccessibleContext().setAccessibleName("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		snCONV1.getAccessibleContext().setAccessibleDescription("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		constraintsCONV1.anchor = GridBagConstraints.CENTER;
		constraintsCONV1.fill = GridBagConstraints.NONE;
		constraintsCONV1.gridheight = 1;
		constraintsCONV1.gridwidth = 1;
		constraintsCONV1.gridx = 2;
		constraintsCONV1.gridy = 2;
		constraintsCONV1.ipadx = 0;
		constraintsCONV1.ipady = 0;
		constraintsCONV1.weightx = 0.0;
		constraintsCONV1.weighty = 0.0;
		constraintsCONV1.insets.bottom = 0;
		constraintsCONV1.insets.left = 0;
		constraintsCONV1.insets.right = 0;
		// A 10-pixel top inset moves this selector down within row 2. Its label uses no top inset.
		constraintsCONV1.insets.top = 10;
		getContentPane().add(snCONV1, constraintsCONV1);
		GridBagConstraints constraintsCONV2 = new GridBagConstraints();
		snCONV2 = new AEATSinoEdit();
		snCONV2.setName("CONV2");
		snCONV2.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		snCONV2.getAccessibleContext().setAccessibleName("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		snCONV2.getAccessibleContext().setAccessibleDescription("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		constraintsCONV2.anchor = GridBagConstraints.CENTER;
		constraintsCONV2.fill = GridBagConstraints.NONE;
		constraintsCONV2.gridheight = 1;
		constraintsCONV2.gridwidth = 1;
		constraintsCONV2.gridx = 2;
		// Same setup as CONV1, but placed in row 5 with no top inset. It pairs with the row-5
		// label that spans columns 0 and 1.
		constraintsCONV2.gridy = 5;
		constraintsCONV2.ipadx = 0;
		constraintsCONV2.ipady = 0;
		constraintsCONV2.weightx = 0.0;
		constraintsCONV2.weighty = 0.0;
		constraintsCONV2.insets.bottom = 0;
		constraintsCONV2.insets.left = 0;
		constraintsCONV2.insets.right = 0;
		constraintsCONV2.insets.top = 0;
		getContentPane().add(snCONV2, constraintsCONV2);
		GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		// The two explicit line breaks give three lines. This is the tallest label, so it sets row
		// 4's height, together with the 40-pixel insets on the fields beside it.
		jTPtextpane5.setText("2) Nº de hijos nacidos o adoptados en 2011 o en 2012\nque dieron derecho a la deducción en esos años y\nque conviven con los padres");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane5.anchor = GridBagConstraints.WEST;
		constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane5.gridheight = 1;
		constraintsTextpane5.gridwidth = 1;
		constraintsTextpane5.gridx = 0;
		constraintsTextpane5.gridy = 4;
		constraintsTextpane5.ipadx = 0;
		constraintsTextpane5.ipady = 0;
		constraintsTextpane5.weightx = 0.0;
		constraintsTextpane5.weighty = 0.0;
		constraintsTextpane5.insets.bottom = 0;
		constraintsTextpane5.insets.left = 0;
		constraintsTextpane5.insets.right = 0;
		constraintsTextpane5.insets.top = 20;
		getContentPane().add(jTPtextpane5, constraintsTextpane5);
		GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane6.anchor = GridBagConstraints.WEST;
		constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane6.gridheight = 1;
		constraintsTextpane6.gridwidth = 2;
		constraintsTextpane6.gridx = 0;
		constraintsTextpane6.gridy = 5;
		constraintsTextpane6.ipadx = 0;
		constraintsTextpane6.ipady = 0;
		constraintsTextpane6.weightx = 0.0;
		constraintsTextpane6.weighty = 0.0;
		constraintsTextpane6.insets.bottom = 0;
		constraintsTextpane6.insets.left = 20;
		constraintsTextpane6.insets.right = 0;
		constraintsTextpane6.insets.top = 0;
		getContentPane().add(jTPtextpane6, constraintsTextpane6);
	}

	/**
	 * Empty body, declared final, so opening the dialog puts focus nowhere specific through this
	 * hook.
	 */
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Returns the list's load result, not the content check. The tieneContenido result is
	 * discarded; the call is made only for the re-evaluation it triggers.
	 */
	@Override
	public final boolean cargar() {
		int i=1;
		boolean cargar=mlComponentes.cargar();
		tieneContenido();	//tras cargar se vuelve a evaluar el contenido
		return cargar;
	}

	public final String raiz() {
		//raiz del motor invocado
		return mlComponentes.raiz();
	}

	/**
	 * Reports the component list's error flag directly; the dialog keeps no error state of its
	 * own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Pure delegation: the answer depends entirely on the component list. cargar also calls this
	 * method after each load.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
	
	/**
	 * Always returns null, so a caller never receives a result value from this dialog.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * Ignores both arguments, so parameters passed by method name have no effect on this dialog.
	 */
	@Override
	public void setParametro(String metodo, Object parametro) {
	}

	/**
	 * Public with an empty body, and not marked as an override.
	 */
	public void accionAyuda() {
	}

	/**
	 * Empty body: the calculator action does nothing in this dialog.
	 */
	@Override
	public void accionCalculadora() {
	}

	/**
	 * Empty body, so the cancel action neither closes the dialog nor resets any field here.
	 */
	@Override
	public void accionCancelar() {
	}

	/**
	 * Empty body: the query action does nothing in this dialog.
	 */
	@Override
	public void accionConsulta() {
	}
}
