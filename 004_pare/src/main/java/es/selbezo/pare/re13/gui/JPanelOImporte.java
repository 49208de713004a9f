/*
 * Builds one fixed-size Swing page of a form: a title row, a bordered box laid out on a grid with
 * explanatory texts, numbered boxes and four entry fields, and an empty anchor label that soaks up
 * spare height. The constructor builds every component first through initComponents, then sets the
 * page size, registers the page with AEATmotorCtrlDocument and AEATmotorListener, and finally
 * hands the finished page to the component list mlComponentes. After that, loading, error
 * reporting, content checks and the root name are all answered by that list, so the panel keeps no
 * data state of its own.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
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
 * Final page class: its only state is the component references built in initComponents and the
 * mlComponentes list; the public queries below delegate to that list rather than reading the
 * fields.
 */
public final class JPanelOImporte extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Fixed serial version so the serialized form of this class stays matched across builds while
	 * the value is left unchanged.
	 */
	private static final long serialVersionUID = -256112879562005980L;
	/**
	 * Created at field initialisation, so it already exists when the constructor body runs; it is
	 * linked to this panel only at the end of the constructor, after every child component has
	 * been added.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTituloPag jPTituloPag;
	/**
	 * Inner panel with its own GridBagLayout that holds every text, numbered box and entry field;
	 * the page itself only holds the title, this box and the anchor label.
	 */
	private JPanel caja;
	/**
	 * Invisible filler placed below the box so that extra vertical space goes to it and not to the
	 * title or the box.
	 */
	private JLabel jLBlabelAncla;
	private AEATJTextPane jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane10;
	private JLabel jLBlabel5;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	/**
	 * The four entry fields (CLAINO, DAUT1, DAUT2, IRPFCCAA) are the only components on the page
	 * left focusable; every text and label is taken out of focus traversal.
	 */
	private JTextField jTFCLAINO;
	private JTextField jTFDAUT1;
	private JTextField jTFDAUT2;
	private JTextField jTFIRPFCCAA;
	private JLabel jLBlabel9;
	private JTextPaneRaya jTPtextpane14;
	private AEATJTextPane jTPtextpane15;

	/**
	 * Construction order matters for the calls below: components are built first, then the page is
	 * sized and registered, and only then is it passed to the component list, so each step sees a
	 * fully populated panel.
	 */
	public JPanelOImporte() {
		super();
		// Must run before the registration calls and mlComponentes.contenedor below, since they
		// receive this panel and these are the children it will contain by then.
		initComponents();

		// Parametros iniciales.
		// debe establecerlo si es contenedor!!! (ancho,alto hoja en pixeles)
		setSize(783, 420);
		// Registration runs after setSize and after all children are added, so the document and
		// listener registration receive the finished component tree.
		AEATmotorCtrlDocument.annadirDocument(this);// asigna el control del
													// documento del contenedor
													// al motor de
													// control
		AEATmotorListener.annadirListeners(this);// pone todos los listeners del
													// contenedor en el motor de
													// control

		mlComponentes.contenedor(this);

	}

	// -------------------------------------------------------------------------------------------------------------
	//
	// Metodo Inicializar
	//
	// -------------------------------------------------------------------------------------------------------------

	private void initComponents() {
		// /////////////////////////////
		// Propiedades del contenedor
		// /////////////////////////////
		setName("Importe del IRPF que corresponde a la Comunidad Aut\u00f3noma de residencia del contribuyente en el ejercicio 2013@JPanelOImporte");
		// Page metadata stored as string client properties on the panel; nothing in this class
		// reads them back.
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "7");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "10");
		putClientProperty("indText", "17");

		// A fresh GridBagConstraints is created for each component, so a value set for one
		// component never carries over to the next.
		GridBagConstraints constraints;

		// /////////////////////////////////////
		// Definicion del layout de la pagina
		// /////////////////////////////////////
		setLayout(new GridBagLayout());

		// /////////////
		// Titulo
		// /////////////
		constraints = new GridBagConstraints();
		// Title built from three strings: the section letter, the section heading with an embedded
		// line break, and the page reference.
		jPTituloPag = new JTituloPag(
				"O.",
				"Importe del IRPF que corresponde a la Comunidad Aut\u00f3noma de residencia \ndel contribuyente en el ejercicio 2013",
				"P\u00e1gina 15 (III)");
		jPTituloPag.setName("titulopag");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// REMAINDER makes the title take the whole width of the outer grid, which has a single
		// column.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5;
		add(jPTituloPag, constraints);

		// /////////////
		// Caja
		// /////////////
		constraints = new GridBagConstraints();
		// The box gets its own GridBagLayout; every gridx and gridy set below for components added
		// with caja.add refers to this inner grid, not to the page grid.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// An empty title string leaves only the frame of the titled border, with no caption.
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 0;
		add(caja, constraints);

		// /////////////
		// labelAncla
		// /////////////
		constraints = new GridBagConstraints();
		// A single space rather than an empty string gives the label one text line of height, so
		// it keeps a real size in the layout.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		// gridy 100 only has to be larger than the rows used above (0 and 1); GridBagLayout gives
		// empty rows no height, so the label sits directly under the box.
		constraints.gridy = 100;
		constraints.weightx = 0;
		// This is the only component on the page with a nonzero weighty (the title and box both
		// use 0), so all extra vertical space goes to this row and the title and box stay packed
		// at the top.
		constraints.weighty = 1;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 10;
		add(jLBlabelAncla, constraints);

		// /////////////////////////////
		// textpane0
		// /////////////////////////////
		constraints = new GridBagConstraints();
		// Multi-segment text pane with 2 segments; each segment is filled with setText(index, ...)
		// and styled with setFormato(index, ...), and indexes 0 and 1 must stay within that count.
		jTPtextpane0 = new AEATJTextPane("textpane0", 2);
		jTPtextpane0.setText(0, "Importante:");
		// Segment 0 gets 3 as its first format argument while segment 1 gets 0, so the lead word
		// is formatted differently from the sentence that follows it.
		jTPtextpane0.setFormato(0, 3, false, false, false, false);

		jTPtextpane0
				.setText(
						1,
						"en ning\u00fan caso deber\u00e1n cumplimentar este apartado los contribuyentes que en el ejercicio 2013 hayan tenido su residencia habitual en el extranjero");
		jTPtextpane0.setFormato(1, 0, false, false, false, false);

		// Static texts are made non-focusable and do not trigger input verification, so tabbing
		// through the page stops only on the entry fields.
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// Spans all four columns (0 to 3) of the box grid, as does the following text, so both
		// notices run across the full width above the numbered rows.
		constraints.gridwidth = 4;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane0, constraints);

		// /////////////////////////////
		// textpane1
		// /////////////////////////////
		constraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		// Plain single-text pane; its formato call differs from the one on the row captions
		// (textpane3, 8 and 10) only in the second boolean, which is false here and true there.
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("ni tampoco los que, asimismo en dicho ejercicio, hayan tenido su residencia habitual en las Ciudades de Ceuta y Melilla.");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 4;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		// A negative top inset of -5 pulls this pane up against textpane0 so the two notices read
		// as one continuous statement.
		constraints.insets.top = -5;
		caja.add(jTPtextpane1, constraints);

		// /////////////////////////////
		// textpane3
		// /////////////////////////////
		constraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Cuota l\u00edquida auton\u00f3mica incrementada (traslade el importe de la casilla [503])");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// Spans columns 0 and 1 because row 2 has no numbered box in column 1; its box 542 sits in
		// column 2 and the CLAINO field in column 3.
		constraints.gridwidth = 2;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 15;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
		constraints.insets.top = 15;
		caja.add(jTPtextpane3, constraints);

		// /////////////////////////////
		// textpane8
		// /////////////////////////////
		constraints = new GridBagConstraints();
		// Caption for row 3; its box 543 sits in column 1 and the DAUT1 field starts at column 2.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8
				.setText("50 por 100 del importe de las deducciones por doble imposici\u00f3n: 50% de ( [505] + [507] + [508] )");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane8, constraints);

		// /////////////////////////////
		// textpane10
		// /////////////////////////////
		constraints = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10
				.setText("50 por 100 del importe de la compensaci\u00f3n fiscal por percepci\u00f3n de determinados rendimientos del capital mobiliario: 50% de [509]");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 4;
		// ipadx 20 widens this caption's minimum width by 20 pixels, and weightx 0.5 is the only
		// nonzero horizontal weight in the box, so column 0 absorbs all extra width and pushes the
		// boxes and fields to the right.
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0.5;
		constraints.weighty = 0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
		constraints.insets.top = 5;
		caja.add(jTPtextpane10, constraints);

		// /////////////////////////////
		// label5
		// /////////////////////////////
		constraints = new GridBagConstraints();
		// The boxes 543 and 544 use column 1 with anchor EAST, so each sits right after its
		// caption; box 542 on row 2 and box 545 on row 5 use column 2 instead.
		jLBlabel5 = new JLabel("543");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		// The black line border draws the frame around the box number; it is set just before
		// adding, after the constraints, and the order has no effect on placement.
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, constraints);

		// /////////////////////////////
		// label7
		// /////////////////////////////
		constraints = new GridBagConstraints();
		jLBlabel7 = new JLabel("544");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, constraints);

		// /////////////////////////////
		// label8
		// /////////////////////////////
		constraints = new GridBagConstraints();
		jLBlabel8 = new JLabel("545");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		// Column 2 of row 5, with a top inset of 25 that matches textpane15 and IRPFCCAA, so the
		// whole result row is set 25 pixels below the rows above.
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 25;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, constraints);

		// /////////////////////////////
		// CLAINO
		// /////////////////////////////
		constraints = new GridBagConstraints();
		// Entry field for row 2, in column 3 with fill NONE, so its width comes from the 12
		// columns set below and not from the grid cell.
		jTFCLAINO = new JTextField("");
		jTFCLAINO.setName("CLAINO");
		// Twelve columns sets the preferred width; the four entry fields all use 12 so they line
		// up at the same width.
		jTFCLAINO.setColumns(12);
		jTFCLAINO
				.setToolTipText("Cuota l\u00edquida auton\u00f3mica incrementada (traslade el importe de la casilla [503])");
		// The accessible name and description repeat the tooltip text, so assistive tools read the
		// same description of the box that a mouse user sees.
		jTFCLAINO
				.getAccessibleContext()
				.setAccessibleName(
						"Cuota l\u00edquida auton\u00f3mica incrementada (traslade el importe de la casilla [503])");
		jTFCLAINO
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cuota l\u00edquida auton\u00f3mica incrementada (traslade el importe de la casilla [503])");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFCLAINO, constraints);

		// /////////////////////////////
		// DAUT1
		// /////////////////////////////
		constraints = new GridBagConstraints();
		jTFDAUT1 = new JTextField("");
		jTFDAUT1.setName("DAUT1");
		jTFDAUT1.setColumns(12);
		jTFDAUT1.setToolTipText("50 por 100 del importe de las deducciones por doble imposici\u00f3n: 50% de ( [505] + [507] + [508] )");
		jTFDAUT1
				.getAccessibleContext()
				.setAccessibleName(
						"50 por 100 del importe de las deducciones por doble imposici\u00f3n: 50% de ( [505] + [507] + [508] )");
		jTFDAUT1
				.getAccessibleContext()
				.setAccessibleDescription(
						"50 por 100 del importe de las deducciones por doble imposici\u00f3n: 50% de ( [505] + [507] + [508] )");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		// Starting at column 2 and spanning columns 2 and 3 with anchor WEST puts this field at
		// the left edge of column 2, under box 542, rather than in column 3 under CLAINO; DAUT2
		// uses the same placement.
		constraints.gridwidth = 2;
		constraints.gridx = 2;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFDAUT1, constraints);

		// /////////////////////////////
		// DAUT2
		// /////////////////////////////
		constraints = new GridBagConstraints();
		// Entry field for row 4, placed like DAUT1: starting at column 2, spanning two columns,
		// and anchored to the west.
		jTFDAUT2 = new JTextField("");
		jTFDAUT2.setName("DAUT2");
		jTFDAUT2.setColumns(12);
		jTFDAUT2.setToolTipText("50 por 100 del importe de la compensaci\u00f3n fiscal por percepci\u00f3n de determinados rendimientos del capital mobiliario: 50% de [509]");
		jTFDAUT2
				.getAccessibleContext()
				.setAccessibleName(
						"50 por 100 del importe de la compensaci\u00f3n fiscal por percepci\u00f3n de determinados rendimientos del capital mobiliario: 50% de [509]");
		jTFDAUT2
				.getAccessibleContext()
				.setAccessibleDescription(
						"50 por 100 del importe de la compensaci\u00f3n fiscal por percepci\u00f3n de determinados rendimientos del capital mobiliario: 50% de [509]");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 2;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFDAUT2, constraints);

		// /////////////////////////////
		// IRPFCCAA
		// /////////////////////////////
		constraints = new GridBagConstraints();
		jTFIRPFCCAA = new JTextField("");
		jTFIRPFCCAA.setName("IRPFCCAA");
		jTFIRPFCCAA.setColumns(12);
		// The tooltip gives the result as [542] - [543] - [544]; for example 1000 - 300 - 100
		// gives 600, and textpane14 tells the user that a negative result is entered as zero.
		jTFIRPFCCAA.setToolTipText("Importe del IRPF que corresponde a la Comunidad Aut\u00f3noma de residencia del contribuyente ([542] - [543] - [544])");
		jTFIRPFCCAA
				.getAccessibleContext()
				.setAccessibleName(
						"Importe del IRPF que corresponde a la Comunidad Aut\u00f3noma de residencia del contribuyente ([542] - [543] - [544])");
		jTFIRPFCCAA
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe del IRPF que corresponde a la Comunidad Aut\u00f3noma de residencia del contribuyente ([542] - [543] - [544])");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		// Same 25-pixel top inset as box 545 and textpane15, so the field stays on the same line
		// as its label.
		constraints.insets.top = 25;
		caja.add(jTFIRPFCCAA, constraints);

		// /////////////////////////////
		// label9
		// /////////////////////////////
		constraints = new GridBagConstraints();
		// Added after the fields but placed by gridx 2 and gridy 2, so it sits on row 2 next to
		// CLAINO; the order of add calls does not change positions in a GridBagLayout.
		jLBlabel9 = new JLabel("542");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		// Same black frame as the other numbered boxes, so all four box numbers look alike.
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, constraints);

		// /////////////////////////////
		// textpane14
		// /////////////////////////////
		constraints = new GridBagConstraints();
		// Note placed on row 6, below the result row, in column 0 only, with the same 10-pixel
		// left indent as the row captions.
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14
				.setText("Si el resultado de la casilla [545] fuera negativo, deber\u00e1 consignarse en la misma el n\u00famero cero.");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		// Row 6 is the last row used in the box; adding a row below it needs gridy 7 or higher.
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane14, constraints);

		// /////////////////////////////
		// textpane15
		// /////////////////////////////
		constraints = new GridBagConstraints();
		// Two-segment pane for the result caption: segment 0 holds the heading and segment 1 the
		// subtraction formula.
		jTPtextpane15 = new AEATJTextPane("textpane15", 2);
		jTPtextpane15
				.setText(0,
						"Importe del IRPF que corresponde a la Comunidad Aut\u00f3noma de residencia del contribuyente");
		jTPtextpane15.setFormato(0, 3, false, false, false, false);

		jTPtextpane15.setText(1, "([542] - [543] - [544])");
		// Segment 1 takes 0 and true in the first two format arguments, the same values the row
		// captions use, unlike segment 0, which uses 3 and false.
		jTPtextpane15.setFormato(1, 0, false, true, false, false);

		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// Spans columns 0 and 1 so box 545 can sit in column 2 and IRPFCCAA in column 3, matching
		// the layout of row 2.
		constraints.gridwidth = 2;
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 25;
		caja.add(jTPtextpane15, constraints);

	}

	// -------------------------------------------------------------------------------------------------------------
	//
	// Metodo cargar: carga los datos del modelo en el contenedor
	//
	// -------------------------------------------------------------------------------------------------------------
	@Override
	public boolean cargar() {
		// Cargar componentes
		boolean ok = mlComponentes.cargar();

		// The boolean returned by tieneContenido is discarded; cargar returns only the load result
		// from mlComponentes.cargar.
		tieneContenido(); // llamar al metodo aqui
		// True or false comes straight from the component list's load; this method adds no check
		// of its own.
		return ok;
	}

	// -------------------------------------------------------------------------------------------------------------
	//
	// Metodo implementado de ventana --> situa el cursor donde se desee
	//
	// -------------------------------------------------------------------------------------------------------------
	@Override
	public void setInitialFocus() {
	}

	// -------------------------------------------------------------------------------------------------------------
	//
	// Metodo implementado de ventana --> restaura valores iniciales en la
	// pagina
	//
	// -------------------------------------------------------------------------------------------------------------
	@Override
	public void restaurarValoresIniciales() {

	}

	// -------------------------------------------------------------------------------------------------------------
	//
	// liberaRecursos: libera recursos
	//
	// -------------------------------------------------------------------------------------------------------------
	@Override
	public void liberaRecursos() {
	}

	// -------------------------------------------------------------------------------------------------------------
	//
	// raiz: devuelve la raiz de la lista de componentes
	//
	// -------------------------------------------------------------------------------------------------------------
	public String raiz() {
		// The root name comes from the component list, which is linked to this panel in the
		// constructor.
		return mlComponentes.raiz();
	}

	/**
	 * The panel keeps no error flag of its own; the state reported is whatever the component list
	 * holds.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Also called from cargar after each load, so content is checked right after the
		// components are filled.
		return mlComponentes.tieneContenido();
	}
}
