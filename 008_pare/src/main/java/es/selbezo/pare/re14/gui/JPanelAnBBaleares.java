/*
 * Builds the Swing form page for the Illes Balears regional tax deductions under the "Anexo B"
 * title, then hands the finished panel to the engine helpers. The constructor fixes the call
 * order: initComponents creates every field, establecerAyuda attaches help topics to them, and
 * only then is the panel registered with AEATmotorCtrlDocument, AEATmotorListener and the
 * component list mlComponentes. Inside the titled box, each deduction row pairs a description, a
 * boxed code label (791 to 796) and an input field, and a separate total row sits below them.
 * Loading goes through cargar, which asks the engine to run the Baleares enabling step before
 * mlComponentes loads values. Error, root and content queries are all answered by mlComponentes,
 * so the panel keeps only the has-data flag itself.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Clase para el panel de la Declaración.
 */
public final class JPanelAnBBaleares extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Fixed serialization version; it is 0 and never changes with the layout.
	 */
	static final long serialVersionUID = 0;

	/**
	 * Component list that the constructor binds to this panel through contenedor(this) and that
	 * cargar, raiz, getError and tieneContenido all delegate to; it is created at field
	 * initialization, so it already exists when the constructor body runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * titulopag
	 */
	private JTituloPag jPTituloPag;
	/**
	 * caja
	 */
	private JPanel caja;
	/**
	 * labelAncla
	 */
	private JLabel jLBlabelAncla;

	/**
	 * label1
	 */
	private JLabel jLBlabel1;
	/**
	 * textpane1
	 */
	private JTextPaneRaya jTPtextpane1;
	/**
	 * textpane2
	 */
	private JTextPaneRaya jTPtextpane2;
	/**
	 * label2
	 */
	private JLabel jLBlabel2;
	/**
	 * IB1
	 */
	private AEATLanzaVentana lvIB1;
	/**
	 * IB2
	 */
	private JTextField jTFIB2;
	/**
	 * DEDAUTIB
	 */
	private JTextField jTFDEDAUTIB;
	/**
	 * label5
	 */
	private JLabel jLBlabel5;
	/**
	 * label7
	 */
	private JLabel jLBlabel7;
	/**
	 * textpane7
	 */
	private JTextPaneRaya jTPtextpane7;
	/**
	 * textpane11
	 */
	private AEATJTextPane jTPtextpane11;
	/**
	 * textpane12
	 */
	private JTextPaneRaya jTPtextpane12;
	/**
	 * label11
	 */
	private JLabel jLBlabel11;
	/**
	 * IB4
	 */
	private JTextField jTFIB4;
	/**
	 * IB3
	 */
	private AEATLanzaVentana lvIB3;
	/**
	 * textpane16
	 */
	private JTextPaneRaya jTPtextpane16;
	/**
	 * label15
	 */
	private JLabel jLBlabel15;
	/**
	 * IB5
	 */
	private AEATLanzaVentana lvIB5;
	/**
	 * textpane17
	 */
	private JTextPaneRaya jTPtextpane17;
	/**
	 * label16
	 */
	private JLabel jLBlabel16;
	/**
	 * IB6
	 */
	private AEATLanzaVentana lvIB6;

	/**
	 * The order of these calls matters: establecerAyuda dereferences the input fields, so it must
	 * follow initComponents, and the engine helpers and mlComponentes receive the panel only after
	 * all its child components have been added.
	 */
	public JPanelAnBBaleares() {
		initComponents();
		// Fixed preferred working size in pixels (783 wide, 420 high); the layout inside stretches
		// horizontally because the title and box carry weightx 1.0.
		setSize(783, 420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);

	}

	/**
	 * Re-running establecerAyuda re-reads only the help topic keys; captions, tooltips and
	 * accessible names are literal strings set once in initComponents and are not refreshed here.
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	// ------------AYUDA
	public void establecerAyuda() {
		// All seven input fields get the same help key "illesbalears1". Any RuntimeException
		// thrown by a lookup or assignment skips the remaining assignments and initHelp, and it is
		// logged rather than rethrown, so the constructor and traducirPanel still complete.
		try {
			lvIB1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("illesbalears1"));
			jTFIB2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("illesbalears1"));
			lvIB3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("illesbalears1"));
			jTFIB4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("illesbalears1"));
			lvIB5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("illesbalears1"));
			lvIB6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("illesbalears1"));
			jTFDEDAUTIB.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("illesbalears1"));
			// Called last, after every HELPTOPIC property is in place, so the help set-up sees all
			// seven topics.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException rte) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", rte);
		}
	}

	// ////////////////////////////////////////////////////////////////
	// ////
	// //// INICIALIZACION DE COMPONENTES
	// ////
	// ////////////////////////////////////////////////////////////////

	/**
	 * Initialize the panel.
	 */
	private void initComponents() {
		// The name combines a visible title and the class name around "@". The client properties
		// below are stored as String values, not numbers or booleans, so any code that reads them
		// must parse the text.
		setName("Comunidad Autónoma de las Illes Balears@JPanelAnBBaleares");
		putClientProperty("tamx", "7");
		putClientProperty("tamy", "8");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "18");
		putClientProperty("indText", "19");
		// The outer grid has only three rows: the page title at gridy 0, the titled box at gridy 1
		// and a blank filler label at gridy 100.
		setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		// The title spans every column (REMAINDER) and fills horizontally with weightx 1.0, so it
		// stretches with the panel width between 25-pixel side insets.
		jPTituloPag = new JTituloPag("","Deducciones autonómicas","Anexo B");
		jPTituloPag.setName("titulopag");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		// The box gets its own GridBagLayout. All deduction rows and the total row are added to
		// caja, not to the outer panel, so their gridx and gridy values refer to the box's grid.
		gridBagConstraints = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder("Comunidad Autónoma de las Illes Balears"));
		caja.setName("caja");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja, gridBagConstraints);

		// The blank filler label is the only outer component with weighty 1.0. It takes all extra
		// vertical space, which keeps the title and the box pinned to the top. Its gridy of 100
		// only places it below row 1, because GridBagLayout gives empty rows no height.
		gridBagConstraints = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints);

		// Inner grid plan: columns 0 to 4 hold the description (gridwidth 5), column 5 the
		// bordered code label, anchored east, and column 6 the input field, anchored west. Rows 0
		// to 5 are codes 791 to 796, row 6 is left empty and row 7 is the total.
		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("791");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Description panes are read-only, non-focusable and transparent, so they show the box
		// background and keyboard focus skips them, landing only on the input fields.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Por gastos de adquisición de libros de texto");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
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
		caja.add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Para contribuyentes de edad igual o superior a 65 años");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Code label for the second deduction row (gridy 1), matching the jTFIB2 field in column 6
		// of the same row.
		jLBlabel2 = new JLabel("792");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// IB1, IB3, IB5 and IB6 are AEATLVIrpf instances, while IB2 and IB4 are plain JTextFields.
		// A change to one of these rows must keep the same component type in both the field
		// declaration and this constructor call.
		lvIB1 = new AEATLVIrpf(true);
		lvIB1.setName("IB1");
		// All input fields use 12 columns with fill NONE, so column 6 keeps a fixed width whatever
		// the panel size.
		lvIB1.setColumns(12);
		lvIB1
				.setToolTipText("Illes Balears: Deducción por gastos de adquisición de libros de texto");
		lvIB1.getAccessibleContext().setAccessibleName(
				"Illes Balears: Deducción por gastos de adquisición de libros de texto");
		lvIB1.getAccessibleContext().setAccessibleDescription(
				"Illes Balears: Deducción por gastos de adquisición de libros de texto");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		caja.add(lvIB1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Plain text field for code 792 with an empty initial value; it gets the same help key as
		// the others in establecerAyuda.
		jTFIB2 = new JTextField("");
		jTFIB2.setName("IB2");
		jTFIB2.setColumns(12);
		jTFIB2
				.setToolTipText("Illes Balears: Deducción para contribuyentes de edad igual o superior a 65 años");
		jTFIB2.getAccessibleContext()
				.setAccessibleName(
						"Illes Balears: Deducción para contribuyentes de edad igual o superior a 65 años");
		jTFIB2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Illes Balears: Deducción para contribuyentes de edad igual o superior a 65 años");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		caja.add(jTFIB2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Total field for the box. Its tooltip describes the sum of codes 791 to 796, but this
		// panel contains no code that adds the rows.
		jTFDEDAUTIB = new JTextField("");
		jTFDEDAUTIB.setName("DEDAUTIB");
		jTFDEDAUTIB.setColumns(12);
		jTFDEDAUTIB
				.setToolTipText("Total deducciones autonómicas (suma de las casillas [791] a [796] )");
		jTFDEDAUTIB
				.getAccessibleContext()
				.setAccessibleName(
						"Total deducciones autonómicas (suma de las casillas [791] a [796] )");
		jTFDEDAUTIB
				.getAccessibleContext()
				.setAccessibleDescription(
						"Total deducciones autonómicas (suma de las casillas [791] a [796] )");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		// Row 7 with a 10-pixel top inset leaves a gap after the last deduction row (gridy 5). The
		// code label and the two-part caption on this row use the same gridy and inset, so the
		// three stay aligned.
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFDEDAUTIB, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel5 = new JLabel("793");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The total row's code label shows "568". It sits in column 5 like the per-row codes, but
		// it is not part of the 791 to 796 sequence.
		jLBlabel7 = new JLabel("568");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7
				.setText("Para los declarantes con discapacidad física, psíquica o sensorial o con descendientes con esta condición");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// This caption has two text segments, so only indices 0 and 1 are set below. The name is
		// passed to the constructor rather than through setName as the other panes do.
		jTPtextpane11 = new AEATJTextPane("textpane11", 2);

		// Segment 0 holds the heading and segment 1 the parenthetical about which codes are
		// summed. Each segment gets its own setFormato call with its index as the first argument.
		jTPtextpane11.setText(0, "Total deducciones autonómicas");
		jTPtextpane11.setFormato(0, 3, false, false, false, false);

		jTPtextpane11.setText(1, "(suma de las casillas [791] a [796] )");
		jTPtextpane11.setFormato(1, 0, false, true, false, false);

		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Por adopción de hijos");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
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
		caja.add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel11 = new JLabel("794");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Plain text field for code 794 on row 3. It is added before lvIB3, but GridBagLayout
		// places components by gridx and gridy, not by the order they are added.
		jTFIB4 = new JTextField("");
		jTFIB4.setName("IB4");
		jTFIB4.setColumns(12);
		jTFIB4.setToolTipText("Illes Balears: Deducción por adopción de hijos");
		jTFIB4.getAccessibleContext().setAccessibleName(
				"Illes Balears: Deducción por adopción de hijos");
		jTFIB4.getAccessibleContext().setAccessibleDescription(
				"Illes Balears: Deducción por adopción de hijos");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		caja.add(jTFIB4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Added after jTFIB4 yet shown on row 2, above it, because its gridy is 2. The screen
		// position follows the constraints alone.
		lvIB3 = new AEATLVIrpf(true);
		lvIB3.setName("IB3");
		lvIB3.setColumns(12);
		lvIB3
				.setToolTipText("Illes Balears: Deducción para los declarantes con discapacidad física, psíquica o sensorial o con descendientes con esta condición");
		lvIB3
				.getAccessibleContext()
				.setAccessibleName(
						"Illes Balears: Deducción para los declarantes con discapacidad física, psíquica o sensorial o con descendientes con esta condición");
		lvIB3
				.getAccessibleContext()
				.setAccessibleDescription(
						"Illes Balears: Deducción para los declarantes con discapacidad física, psíquica o sensorial o con descendientes con esta condición");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		caja.add(lvIB3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16");
		// Long description text; gridwidth 5 with horizontal fill gives it the whole width to the
		// left of the code label.
		jTPtextpane16
				.setText("Por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel15 = new JLabel("795");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Field for code 795 on row 4, built the same way as lvIB1: an AEATLVIrpf created with
		// true and set to 12 columns.
		lvIB5 = new AEATLVIrpf(true);
		lvIB5.setName("IB5");
		lvIB5.setColumns(12);
		lvIB5
				.setToolTipText("Illes Balears: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
		lvIB5
				.getAccessibleContext()
				.setAccessibleName(
						"Illes Balears: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
		lvIB5
				.getAccessibleContext()
				.setAccessibleDescription(
						"Illes Balears: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		caja.add(lvIB5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, true, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17
				.setText("Por gastos en primas de seguros individuales de salud");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel16 = new JLabel("796");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Last deduction field, code 796 on row 5. The total's tooltip range ends at this code.
		lvIB6 = new AEATLVIrpf(true);
		lvIB6.setName("IB6");
		lvIB6.setColumns(12);
		lvIB6
				.setToolTipText("Illes Balears: Deducción por gastos en primas de seguros individuales de salud");
		lvIB6
				.getAccessibleContext()
				.setAccessibleName(
						"Illes Balears: Deducción por gastos en primas de seguros individuales de salud");
		lvIB6
				.getAccessibleContext()
				.setAccessibleDescription(
						"Illes Balears: Deducción por gastos en primas de seguros individuales de salud");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		caja.add(lvIB6, gridBagConstraints);

	}

	/**
	 * The engine call runs before mlComponentes.cargar, and an exception from it propagates and
	 * skips loading entirely. The method returns the load result, not the content flag;
	 * tieneContenido is called only to refresh the stored has-data flag after the values arrive.
	 */
	@Override
	public boolean cargar() throws Exception {
		// habilitaciones de las casillas de Baleares antes de cargar
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "Habilitaciones", "habilitaBaleares" });
		boolean fich = mlComponentes.cargar();
		tieneContenido();
		return fich;
	}

	/**
	 * Does nothing, so this panel requests no particular initial focus when it is shown.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Empty; no field values are reset by this panel.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/**
	 * Empty; the panel releases no resources of its own.
	 */
	@Override
	public void liberaRecursos() {

	}

	/**
	 * Answers straight from the component list bound in the constructor.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The panel keeps no error state of its own; the answer comes only from mlComponentes.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Recomputes the flag from the component list on every call, stores it with setTieneDatos and
	 * returns the stored value. Callers of isTieneDatos therefore see the state from the most
	 * recent call to this method or to cargar.
	 */
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
