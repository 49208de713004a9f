/*
 * Builds one Swing form page of five text fields, each with a caption and a boxed code label, and
 * wires it into the surrounding form machinery. The constructor lays out every child in
 * iniciarComponentes and attaches help properties. Only then does it hand the finished panel to
 * the document and listener registries and to the component list held in mlComponentes. That list
 * is the shared state behind the public methods: loading, root lookup, error reporting and the
 * has-data flag all read through it. The outer panel stacks a title row, a bordered box holding a
 * three-column grid, and a weighted filler row that keeps both pinned to the top.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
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
 * Declared final, so this layout cannot be changed by subclassing; most query methods at the
 * bottom answer through mlComponentes rather than by reading the widgets themselves.
 */
public final
class JPanelG6Exencion
	extends JPanelRenta
	implements AEATcontenedores {
	/**
	 * Fixed serialization version; serialized forms of this panel stay compatible only while this
	 * number is left unchanged.
	 */
	private static final long serialVersionUID = -2347567773479083361L;
	/**
	 * Created by the field initializer, which runs before the constructor body, so it already
	 * exists when the constructor passes this panel to it at the end; every loading and status
	 * method below reads through this one instance.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Assigned once in iniciarComponentes and placed in row 0 of the outer grid, spanning every
	 * column.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Inner box added at row 1 of the outer grid; it owns a grid of captions in column 0, code
	 * labels in column 1 and input fields in column 2, over rows 0 to 4.
	 */
	private JPanel caja;
	/**
	 * Single-space label in outer row 100 whose vertical weight soaks up any spare height.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Captions are read-only text panes; textpane2 through textpane6 fill column 0 of the box at
	 * rows 0 to 4 in that order.
	 */
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Code labels label0 to label4 sit in column 1 at rows 0 to 4, one beside each field.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	/**
	 * The only editable children of the box; G6T0 to G6T4 fill column 2 at rows 0 to 4, so field N
	 * shares its row with labelN.
	 */
	private JTextField jTFG6T0;
	private JTextField jTFG6T1;
	private JTextField jTFG6T2;
	private JTextField jTFG6T3;
	private JTextField jTFG6T4;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;

	/**
	 * Order matters here: the fields must exist before establecerAyuda sets properties on them,
	 * and the registries receive the panel only after every child has been added.
	 */
	public JPanelG6Exencion() {
		// If establecerAyuda ran before this, it would dereference null fields; the resulting
		// NullPointerException would be caught there and logged as a fatal help error instead of
		// propagating.
		this.iniciarComponentes();
		// The size is a fixed 783 by 420 pixels, set after all children are added rather than
		// taken from their preferred sizes.
		this.setSize(783, 420);
		this.establecerAyuda();
		// Both registry calls come after iniciarComponentes, so the panel they receive already
		// holds all its children.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Hands the panel to the component list last; cargar, raiz, getError and tieneContenido
		// all go through this same list afterwards.
		mlComponentes.contenedor(this);
	}

	/**
	 * Re-runs establecerAyuda only; no caption or label text is rewritten here, so those keep the
	 * strings set in iniciarComponentes.
	 */
	public void traducirPanel() {
		this.establecerAyuda();
	}

	/**
	 * Tags each of the five fields with a help-topic client property, then passes the whole panel
	 * to AEATHerramientas.initHelp once all five are tagged.
	 */
	public void establecerAyuda() {
		// An Exception thrown by any property call or by initHelp lands in the catch below and is
		// swallowed, so construction and translation carry on without help set up.
		try {
			this.jTFG6T0.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFG6T1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFG6T2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFG6T3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFG6T4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Only a fixed message is logged; the exception object is not passed to the logger,
			// and the method then returns normally.
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

	/**
	 * Builds the whole widget tree: client properties on the panel, then title, box and filler on
	 * the outer grid, then code labels, fields and captions inside the box. Each child gets a
	 * fresh GridBagConstraints, so no setting leaks from one child to the next.
	 */
	private void iniciarComponentes() {
		// The name joins a caption and the class's simple name with an '@' separator.
		this.setName("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual@JPanelG6Exencion");
		// These client properties are stored as strings, not numbers, and are not read anywhere in
		// this class.
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "5");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "5");
		this.putClientProperty("indText", "7");
		// The outer layout has one column: title in row 0, box in row 1 and filler in row 100.
		// GridBagLayout gives empty rows 2 to 99 no height, so the filler sits directly under the
		// box.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints10;

		gridBagConstraints10 = new GridBagConstraints();


		this.jPTituloPag = new JTituloPag(
			"G6.",
			"Exención por reinversión de la ganancia patrimonial obtenida en 2014 por\n transmisión de la vivienda habitual",
			"Página 11 (III)");
		this.jPTituloPag.setName("titulopag");
		// The title hugs the left and stretches across the width. It spans the whole row.
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.gridy = 0;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 1.0;
		gridBagConstraints10.weighty = 0.0;
		// Top and bottom insets of 5 pixels separate the title from the panel edge and from the
		// box; the 25-pixel side insets match those of the box in row 1, so both start and end at
		// the same x.
		gridBagConstraints10.insets.bottom = 5;
		gridBagConstraints10.insets.left = 25;
		gridBagConstraints10.insets.right = 25;
		gridBagConstraints10.insets.top = 5;

		this.add(this.jPTituloPag, gridBagConstraints10);
		GridBagConstraints gridBagConstraints20;


		gridBagConstraints20 = new GridBagConstraints();


		this.caja = new JPanel();
		this.caja.setLayout(new GridBagLayout());
		this.caja.setBorder(new TitledBorder(""));
		this.caja.setName("caja");
		gridBagConstraints20.anchor = GridBagConstraints.WEST;
		gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints20.gridx = 0;
		gridBagConstraints20.gridy = 1;
		// The box widens with the panel, but all of its own children have weightx 0, so
		// GridBagLayout centres the grid horizontally inside the box whenever the box is wider
		// than the grid.
		gridBagConstraints20.weightx = 1.0;
		gridBagConstraints20.weighty = 0.0;
		gridBagConstraints20.insets.bottom = 0;
		gridBagConstraints20.insets.left = 25;
		gridBagConstraints20.insets.right = 25;
		gridBagConstraints20.insets.top = 0;

		// With no vertical weight and no top or bottom inset, the box keeps its preferred height
		// and sits directly below the title.
		this.add(this.caja, gridBagConstraints20);
		GridBagConstraints gridBagConstraints30;

		gridBagConstraints30 = new GridBagConstraints();


		this.jLBlabelAncla = new JLabel(" ");

		this.jLBlabelAncla.setName("labelAncla");

		// Focus is switched off here and on every code label and caption, which leaves the five
		// fields as the only focusable children of the box.
		this.jLBlabelAncla.setFocusCycleRoot(false);
		this.jLBlabelAncla.setFocusable(false);
		this.jLBlabelAncla.setRequestFocusEnabled(false);
		this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		// The label keeps its natural size; it is only there to carry the vertical weight.
		gridBagConstraints30.anchor = GridBagConstraints.CENTER;
		gridBagConstraints30.fill = GridBagConstraints.NONE;
		gridBagConstraints30.gridheight = 1;
		gridBagConstraints30.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints30.gridx = 0;
		// With weighty 1.0, this is the only outer row that has vertical weight, so all extra
		// height goes to row 100 and the title and box stay at the top.
		gridBagConstraints30.gridy = 100;
		gridBagConstraints30.weightx = 0.0;
		gridBagConstraints30.weighty = 1.0;
		gridBagConstraints30.insets.bottom = 0;
		gridBagConstraints30.insets.left = 0;
		gridBagConstraints30.insets.right = 0;
		// 10 pixels of space separate the filler from the box above it.
		gridBagConstraints30.insets.top = 10;

		this.add(this.jLBlabelAncla, gridBagConstraints30);
		GridBagConstraints gridBagConstraints40;

		gridBagConstraints40 = new GridBagConstraints();


		// Caption for row 0; textpane3 to textpane6 repeat the same setup in rows 1 to 4.
		this.jTPtextpane2 = new JTextPaneRaya();
		this.jTPtextpane2.setFormato(0, false, true, false, false);
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText("Importe obtenido por la transmisión de la vivienda habitual que es susceptible de reinversión a efectos de la exención");
		// Read-only, non-focusable and non-opaque, so the caption lets the box background show
		// through and cannot be edited or tabbed into.
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints40.anchor = GridBagConstraints.CENTER;
		gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints40.gridheight = 1;
		gridBagConstraints40.gridwidth = 1;
		gridBagConstraints40.gridx = 0;
		gridBagConstraints40.gridy = 0;
		// ipadx adds 20 pixels to this caption's width. Column 0 is as wide as its widest cell, so
		// this padding can widen the column for every caption. Only textpane2 and textpane5 get
		// it.
		gridBagConstraints40.ipadx = 20;
		gridBagConstraints40.ipady = 0;
		gridBagConstraints40.weightx = 0.0;
		gridBagConstraints40.weighty = 0.0;
		gridBagConstraints40.insets.bottom = 0;
		gridBagConstraints40.insets.left = 0;
		gridBagConstraints40.insets.right = 0;
		gridBagConstraints40.insets.top = 0;

		// Every caption uses horizontal fill, so each one stretches to the full width of column 0.
		this.caja.add(this.jTPtextpane2, gridBagConstraints40);
		GridBagConstraints gridBagConstraints50;

		gridBagConstraints50 = new GridBagConstraints();


		// Fixed label text; label0 to label4 show consecutive numbers and line up row by row with
		// fields G6T0 to G6T4.
		this.jLBlabel0 = new JLabel("387");

		this.jLBlabel0.setName("label0");

		// The code is centred within the label's own bounds.
		this.jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel0.setFocusCycleRoot(false);
		this.jLBlabel0.setFocusable(false);
		this.jLBlabel0.setRequestFocusEnabled(false);
		this.jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Each code label sits at the right of column 1, next to its field. The fill is NONE, so
		// the black border wraps only the text width.
		gridBagConstraints50.anchor = GridBagConstraints.EAST;
		gridBagConstraints50.fill = GridBagConstraints.NONE;
		gridBagConstraints50.gridheight = 1;
		gridBagConstraints50.gridwidth = 1;
		gridBagConstraints50.gridx = 1;
		gridBagConstraints50.gridy = 0;
		gridBagConstraints50.ipadx = 0;
		gridBagConstraints50.ipady = 0;
		gridBagConstraints50.weightx = 0.0;
		gridBagConstraints50.weighty = 0.0;
		gridBagConstraints50.insets.bottom = 0;
		gridBagConstraints50.insets.left = 0;
		gridBagConstraints50.insets.right = 0;
		gridBagConstraints50.insets.top = 0;

		this.jLBlabel0.setBorder(new LineBorder(Color.black));
		this.caja.add(this.jLBlabel0, gridBagConstraints50);
		GridBagConstraints gridBagConstraints60;


		gridBagConstraints60 = new GridBagConstraints();


		// Same setup as label0, moved to row 1; labels 2 to 4 repeat it for rows 2 to 4.
		this.jLBlabel1 = new JLabel("388");

		this.jLBlabel1.setName("label1");

		this.jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel1.setFocusCycleRoot(false);
		this.jLBlabel1.setFocusable(false);
		this.jLBlabel1.setRequestFocusEnabled(false);
		this.jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints60.anchor = GridBagConstraints.EAST;
		gridBagConstraints60.fill = GridBagConstraints.NONE;
		gridBagConstraints60.gridheight = 1;
		gridBagConstraints60.gridwidth = 1;
		gridBagConstraints60.gridx = 1;
		gridBagConstraints60.gridy = 1;
		gridBagConstraints60.ipadx = 0;
		gridBagConstraints60.ipady = 0;
		gridBagConstraints60.weightx = 0.0;
		gridBagConstraints60.weighty = 0.0;
		gridBagConstraints60.insets.bottom = 0;
		gridBagConstraints60.insets.left = 0;
		gridBagConstraints60.insets.right = 0;
		gridBagConstraints60.insets.top = 0;

		this.jLBlabel1.setBorder(new LineBorder(Color.black));
		this.caja.add(this.jLBlabel1, gridBagConstraints60);
		GridBagConstraints gridBagConstraints70;


		gridBagConstraints70 = new GridBagConstraints();


		this.jLBlabel2 = new JLabel("389");

		this.jLBlabel2.setName("label2");

		this.jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel2.setFocusCycleRoot(false);
		this.jLBlabel2.setFocusable(false);
		this.jLBlabel2.setRequestFocusEnabled(false);
		this.jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints70.anchor = GridBagConstraints.EAST;
		gridBagConstraints70.fill = GridBagConstraints.NONE;
		gridBagConstraints70.gridheight = 1;
		gridBagConstraints70.gridwidth = 1;
		gridBagConstraints70.gridx = 1;
		gridBagConstraints70.gridy = 2;
		gridBagConstraints70.ipadx = 0;
		gridBagConstraints70.ipady = 0;
		gridBagConstraints70.weightx = 0.0;
		gridBagConstraints70.weighty = 0.0;
		gridBagConstraints70.insets.bottom = 0;
		gridBagConstraints70.insets.left = 0;
		gridBagConstraints70.insets.right = 0;
		gridBagConstraints70.insets.top = 0;

		this.jLBlabel2.setBorder(new LineBorder(Color.black));
		this.caja.add(this.jLBlabel2, gridBagConstraints70);
		GridBagConstraints gridBagConstraints80;


		gridBagConstraints80 = new GridBagConstraints();


		this.jLBlabel3 = new JLabel("390");

		this.jLBlabel3.setName("label3");

		this.jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel3.setFocusCycleRoot(false);
		this.jLBlabel3.setFocusable(false);
		this.jLBlabel3.setRequestFocusEnabled(false);
		this.jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints80.anchor = GridBagConstraints.EAST;
		gridBagConstraints80.fill = GridBagConstraints.NONE;
		gridBagConstraints80.gridheight = 1;
		gridBagConstraints80.gridwidth = 1;
		gridBagConstraints80.gridx = 1;
		gridBagConstraints80.gridy = 3;
		gridBagConstraints80.ipadx = 0;
		gridBagConstraints80.ipady = 0;
		gridBagConstraints80.weightx = 0.0;
		gridBagConstraints80.weighty = 0.0;
		gridBagConstraints80.insets.bottom = 0;
		gridBagConstraints80.insets.left = 0;
		gridBagConstraints80.insets.right = 0;
		// A 15-pixel top inset opens a gap above row 3. Field G6T3 has the same inset, so label
		// and field shift down together. Caption textpane5 in that row has none and is centred
		// vertically within whatever height the row takes.
		gridBagConstraints80.insets.top = 15;

		this.jLBlabel3.setBorder(new LineBorder(Color.black));
		this.caja.add(this.jLBlabel3, gridBagConstraints80);
		GridBagConstraints gridBagConstraints90;


		gridBagConstraints90 = new GridBagConstraints();


		this.jLBlabel4 = new JLabel("391");

		this.jLBlabel4.setName("label4");

		this.jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel4.setFocusCycleRoot(false);
		this.jLBlabel4.setFocusable(false);
		this.jLBlabel4.setRequestFocusEnabled(false);
		this.jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints90.anchor = GridBagConstraints.EAST;
		gridBagConstraints90.fill = GridBagConstraints.NONE;
		gridBagConstraints90.gridheight = 1;
		gridBagConstraints90.gridwidth = 1;
		gridBagConstraints90.gridx = 1;
		gridBagConstraints90.gridy = 4;
		gridBagConstraints90.ipadx = 0;
		gridBagConstraints90.ipady = 0;
		gridBagConstraints90.weightx = 0.0;
		gridBagConstraints90.weighty = 0.0;
		gridBagConstraints90.insets.bottom = 0;
		gridBagConstraints90.insets.left = 0;
		gridBagConstraints90.insets.right = 0;
		gridBagConstraints90.insets.top = 0;

		this.jLBlabel4.setBorder(new LineBorder(Color.black));
		this.caja.add(this.jLBlabel4, gridBagConstraints90);
		GridBagConstraints gridBagConstraints100;


		gridBagConstraints100 = new GridBagConstraints();


		// Input for row 0; G6T1 to G6T4 repeat this setup in rows 1 to 4, each with its own
		// tooltip text.
		this.jTFG6T0 = new JTextField("");

		this.jTFG6T0.setName("G6T0");
		// Twelve columns give a preferred width based on the width of one character of the field's
		// font. With no fill and no weight, the field keeps that width whatever the size of the
		// box.
		this.jTFG6T0.setColumns(12);
		// The same sentence serves as tooltip, accessible name and accessible description, so all
		// three must be edited together if the wording changes.
		this.jTFG6T0.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: importe");
		this.jTFG6T0.getAccessibleContext().setAccessibleName("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: importe");
		this.jTFG6T0.getAccessibleContext().setAccessibleDescription("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: importe");
		// A west anchor in column 2, with no insets, keeps each field flush against its
		// east-anchored code label in column 1.
		gridBagConstraints100.anchor = GridBagConstraints.WEST;
		gridBagConstraints100.fill = GridBagConstraints.NONE;
		gridBagConstraints100.gridheight = 1;
		gridBagConstraints100.gridwidth = 1;
		gridBagConstraints100.gridx = 2;
		gridBagConstraints100.gridy = 0;
		gridBagConstraints100.ipadx = 0;
		gridBagConstraints100.ipady = 0;
		gridBagConstraints100.weightx = 0.0;
		gridBagConstraints100.weighty = 0.0;
		gridBagConstraints100.insets.bottom = 0;
		gridBagConstraints100.insets.left = 0;
		gridBagConstraints100.insets.right = 0;
		gridBagConstraints100.insets.top = 0;

		// Fields are added after all labels. Add order differs from row order, but GridBagLayout
		// places each child by its gridx and gridy, so the sequence of add calls does not move
		// anything.
		this.caja.add(this.jTFG6T0, gridBagConstraints100);
		GridBagConstraints gridBagConstraints110;


		gridBagConstraints110 = new GridBagConstraints();


		this.jTFG6T1 = new JTextField("");

		this.jTFG6T1.setName("G6T1");
		this.jTFG6T1.setColumns(12);
		this.jTFG6T1.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: ganancia obtenida");
		this.jTFG6T1.getAccessibleContext().setAccessibleName("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: ganancia obtenida");
		this.jTFG6T1.getAccessibleContext().setAccessibleDescription("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: ganancia obtenida");
		gridBagConstraints110.anchor = GridBagConstraints.WEST;
		gridBagConstraints110.fill = GridBagConstraints.NONE;
		gridBagConstraints110.gridheight = 1;
		gridBagConstraints110.gridwidth = 1;
		gridBagConstraints110.gridx = 2;
		gridBagConstraints110.gridy = 1;
		gridBagConstraints110.ipadx = 0;
		gridBagConstraints110.ipady = 0;
		gridBagConstraints110.weightx = 0.0;
		gridBagConstraints110.weighty = 0.0;
		gridBagConstraints110.insets.bottom = 0;
		gridBagConstraints110.insets.left = 0;
		gridBagConstraints110.insets.right = 0;
		gridBagConstraints110.insets.top = 0;

		this.caja.add(this.jTFG6T1, gridBagConstraints110);
		GridBagConstraints gridBagConstraints120;


		gridBagConstraints120 = new GridBagConstraints();


		this.jTFG6T2 = new JTextField("");

		this.jTFG6T2.setName("G6T2");
		this.jTFG6T2.setColumns(12);
		this.jTFG6T2.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: importe reinvertido");
		this.jTFG6T2.getAccessibleContext().setAccessibleName("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: importe reinvertido");
		this.jTFG6T2.getAccessibleContext().setAccessibleDescription("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: importe reinvertido");
		gridBagConstraints120.anchor = GridBagConstraints.WEST;
		gridBagConstraints120.fill = GridBagConstraints.NONE;
		gridBagConstraints120.gridheight = 1;
		gridBagConstraints120.gridwidth = 1;
		gridBagConstraints120.gridx = 2;
		gridBagConstraints120.gridy = 2;
		gridBagConstraints120.ipadx = 0;
		gridBagConstraints120.ipady = 0;
		gridBagConstraints120.weightx = 0.0;
		gridBagConstraints120.weighty = 0.0;
		gridBagConstraints120.insets.bottom = 0;
		gridBagConstraints120.insets.left = 0;
		gridBagConstraints120.insets.right = 0;
		gridBagConstraints120.insets.top = 0;

		this.caja.add(this.jTFG6T2, gridBagConstraints120);
		GridBagConstraints gridBagConstraints130;


		gridBagConstraints130 = new GridBagConstraints();


		this.jTFG6T3 = new JTextField("");

		this.jTFG6T3.setName("G6T3");
		this.jTFG6T3.setColumns(12);
		this.jTFG6T3.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: importe a reinvertir");
		this.jTFG6T3.getAccessibleContext().setAccessibleName("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: importe a reinvertir");
		this.jTFG6T3.getAccessibleContext().setAccessibleDescription("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: importe a reinvertir");
		gridBagConstraints130.anchor = GridBagConstraints.WEST;
		gridBagConstraints130.fill = GridBagConstraints.NONE;
		gridBagConstraints130.gridheight = 1;
		gridBagConstraints130.gridwidth = 1;
		gridBagConstraints130.gridx = 2;
		gridBagConstraints130.gridy = 3;
		gridBagConstraints130.ipadx = 0;
		gridBagConstraints130.ipady = 0;
		gridBagConstraints130.weightx = 0.0;
		gridBagConstraints130.weighty = 0.0;
		gridBagConstraints130.insets.bottom = 0;
		gridBagConstraints130.insets.left = 0;
		gridBagConstraints130.insets.right = 0;
		// Matches label3's 15-pixel top inset so the field and its code label stay level.
		gridBagConstraints130.insets.top = 15;

		this.caja.add(this.jTFG6T3, gridBagConstraints130);
		GridBagConstraints gridBagConstraints140;


		gridBagConstraints140 = new GridBagConstraints();


		this.jTFG6T4 = new JTextField("");

		this.jTFG6T4.setName("G6T4");
		this.jTFG6T4.setColumns(12);
		this.jTFG6T4.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: ganancia exenta");
		this.jTFG6T4.getAccessibleContext().setAccessibleName("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: ganancia exenta");
		this.jTFG6T4.getAccessibleContext().setAccessibleDescription("Exención por reinversión de la ganancia patrimonial obtenida en 2014 por transmisión de la vivienda habitual: ganancia exenta");
		gridBagConstraints140.anchor = GridBagConstraints.WEST;
		gridBagConstraints140.fill = GridBagConstraints.NONE;
		gridBagConstraints140.gridheight = 1;
		gridBagConstraints140.gridwidth = 1;
		gridBagConstraints140.gridx = 2;
		gridBagConstraints140.gridy = 4;
		gridBagConstraints140.ipadx = 0;
		gridBagConstraints140.ipady = 0;
		gridBagConstraints140.weightx = 0.0;
		gridBagConstraints140.weighty = 0.0;
		gridBagConstraints140.insets.bottom = 0;
		gridBagConstraints140.insets.left = 0;
		gridBagConstraints140.insets.right = 0;
		gridBagConstraints140.insets.top = 0;

		this.caja.add(this.jTFG6T4, gridBagConstraints140);
		GridBagConstraints gridBagConstraints150;

		gridBagConstraints150 = new GridBagConstraints();


		// Added after the fields, but gridy 1 places this caption beside label1 and G6T1.
		this.jTPtextpane3 = new JTextPaneRaya();
		this.jTPtextpane3.setFormato(0, false, true, false, false);
		this.jTPtextpane3.setName("textpane3");
		this.jTPtextpane3.setText("Ganancia patrimonial obtenida como consecuencia de la transmisión de la vivienda habitual");
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints150.anchor = GridBagConstraints.CENTER;
		gridBagConstraints150.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints150.gridheight = 1;
		gridBagConstraints150.gridwidth = 1;
		gridBagConstraints150.gridx = 0;
		gridBagConstraints150.gridy = 1;
		gridBagConstraints150.ipadx = 0;
		gridBagConstraints150.ipady = 0;
		gridBagConstraints150.weightx = 0.0;
		gridBagConstraints150.weighty = 0.0;
		gridBagConstraints150.insets.bottom = 0;
		gridBagConstraints150.insets.left = 0;
		gridBagConstraints150.insets.right = 0;
		gridBagConstraints150.insets.top = 0;

		this.caja.add(this.jTPtextpane3, gridBagConstraints150);
		GridBagConstraints gridBagConstraints160;

		gridBagConstraints160 = new GridBagConstraints();


		this.jTPtextpane4 = new JTextPaneRaya();
		this.jTPtextpane4.setFormato(0, false, true, false, false);
		this.jTPtextpane4.setName("textpane4");
		this.jTPtextpane4.setText("Importe reinvertido hasta el 31/12/2014 en la adquisición de una nueva vivienda habitual");
		this.jTPtextpane4.setEditable(false);
		this.jTPtextpane4.setFocusCycleRoot(false);
		this.jTPtextpane4.setFocusable(false);
		this.jTPtextpane4.setRequestFocusEnabled(false);
		this.jTPtextpane4.setOpaque(false);
		this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints160.anchor = GridBagConstraints.CENTER;
		gridBagConstraints160.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints160.gridheight = 1;
		gridBagConstraints160.gridwidth = 1;
		gridBagConstraints160.gridx = 0;
		gridBagConstraints160.gridy = 2;
		gridBagConstraints160.ipadx = 0;
		gridBagConstraints160.ipady = 0;
		gridBagConstraints160.weightx = 0.0;
		gridBagConstraints160.weighty = 0.0;
		gridBagConstraints160.insets.bottom = 0;
		gridBagConstraints160.insets.left = 0;
		gridBagConstraints160.insets.right = 0;
		gridBagConstraints160.insets.top = 0;

		this.caja.add(this.jTPtextpane4, gridBagConstraints160);
		GridBagConstraints gridBagConstraints170;

		gridBagConstraints170 = new GridBagConstraints();


		this.jTPtextpane5 = new JTextPaneRaya();
		this.jTPtextpane5.setFormato(0, false, true, false, false);
		this.jTPtextpane5.setName("textpane5");
		this.jTPtextpane5.setText("Importe que el contribuyente se compromete a reinvertir, en los dos años siguientes a la transmisión, en la adquisición\nde una nueva vivienda habitual");
		this.jTPtextpane5.setEditable(false);
		this.jTPtextpane5.setFocusCycleRoot(false);
		this.jTPtextpane5.setFocusable(false);
		this.jTPtextpane5.setRequestFocusEnabled(false);
		this.jTPtextpane5.setOpaque(false);
		this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints170.anchor = GridBagConstraints.CENTER;
		gridBagConstraints170.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints170.gridheight = 1;
		gridBagConstraints170.gridwidth = 1;
		gridBagConstraints170.gridx = 0;
		gridBagConstraints170.gridy = 3;
		// Like textpane2, this caption gets 20 extra pixels of width padding. The text above also
		// contains an explicit line break.
		gridBagConstraints170.ipadx = 20;
		gridBagConstraints170.ipady = 0;
		gridBagConstraints170.weightx = 0.0;
		gridBagConstraints170.weighty = 0.0;
		gridBagConstraints170.insets.bottom = 0;
		gridBagConstraints170.insets.left = 0;
		gridBagConstraints170.insets.right = 0;
		gridBagConstraints170.insets.top = 0;

		this.caja.add(this.jTPtextpane5, gridBagConstraints170);
		GridBagConstraints gridBagConstraints180;

		gridBagConstraints180 = new GridBagConstraints();


		// Last caption, in row 4, beside label4 and G6T4.
		this.jTPtextpane6 = new JTextPaneRaya();
		this.jTPtextpane6.setFormato(0, false, true, false, false);
		this.jTPtextpane6.setName("textpane6");
		this.jTPtextpane6.setText("Ganancia patrimonial exenta por reinversión");
		this.jTPtextpane6.setEditable(false);
		this.jTPtextpane6.setFocusCycleRoot(false);
		this.jTPtextpane6.setFocusable(false);
		this.jTPtextpane6.setRequestFocusEnabled(false);
		this.jTPtextpane6.setOpaque(false);
		this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints180.anchor = GridBagConstraints.CENTER;
		gridBagConstraints180.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints180.gridheight = 1;
		gridBagConstraints180.gridwidth = 1;
		gridBagConstraints180.gridx = 0;
		gridBagConstraints180.gridy = 4;
		gridBagConstraints180.ipadx = 0;
		gridBagConstraints180.ipady = 0;
		gridBagConstraints180.weightx = 0.0;
		gridBagConstraints180.weighty = 0.0;
		gridBagConstraints180.insets.bottom = 0;
		gridBagConstraints180.insets.left = 0;
		gridBagConstraints180.insets.right = 0;
		gridBagConstraints180.insets.top = 0;

		// Last child added; the box now holds fifteen children, five in each of its three columns.
		this.caja.add(this.jTPtextpane6, gridBagConstraints180);

	}


	/**
	 * Loads through the component list first and only then refreshes the has-data flag, so the
	 * flag is recomputed after loading rather than before. The value returned is the list's own
	 * result; the boolean from tieneContenido is ignored.
	 */
	public boolean cargar() {
		boolean resp = this.mlComponentes.cargar();
		this.tieneContenido();
		return resp;
	}

	public void setInitialFocus() {

	}


	/**
	 * The root string comes straight from the component list; this panel adds nothing to it.
	 */
	public String raiz() {
		return this.mlComponentes.raiz();
	}


	/**
	 * Error state comes from the component list; no widget is checked here.
	 */
	public boolean getError() {
		return this.mlComponentes.getError();
	}

	/**
	 * Stores the list's content check through the inherited setter, then returns the value read
	 * back through isTieneDatos rather than the list's result directly.
	 */
	public boolean tieneContenido() {
		this.setTieneDatos(this.mlComponentes.tieneContenido());
		return this.isTieneDatos();
	}

	public void restaurarValoresIniciales() {
		
	}
	
	public void liberaRecursos(){
		
	}
}
