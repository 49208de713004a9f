/*
 * Builds a fixed Swing form panel with one bordered section: two rows of explanatory text at the
 * top, then three entry rows laid out on a seven-column GridBagLayout. Each entry row has a
 * description spanning columns 0–2, then a boxed number label, a text field, a second boxed label
 * with the same number, and a second text field in columns 3–6. All construction happens in the
 * constructor: initComponents creates every component, places it with its own constraints, and
 * then the panel is given its size. No listeners or value handling appear here; each component
 * gets a string name, and the panel gets client properties, for whatever code hosts this
 * JPanelRenta subclass.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanelKRSocial extends JPanelRenta {

	/**
	 * Fixed serialization id; as long as it is unchanged, serialized instances stay compatible
	 * with recompiled class versions.
	 */
	private static final long serialVersionUID = -7104494167756410424L;
	/**
	 * Read-only description panes for entry rows 2 and 3; jTPtextpane8 further down does the same
	 * for row 4.
	 */
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Boxed number labels. label0 and label2 show "496" (row 2), label1 and label3 show "497" (row
	 * 3), label5 and label6 show "498" (row 4); each row repeats its number in columns 3 and 5.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	/**
	 * The six input fields. The names ending in 0 sit in column 4 and those ending in 1 in column
	 * 6, pairing EXTIT1x on row 2, EXRGx on row 3 and EXCPRIMAx on row 4.
	 */
	private JTextField jTFEXTIT10;
	private JTextField jTFEXRG0;
	/**
	 * jTPtextpane6 and jTPtextpane7 hold the two-part introductory paragraph that spans the full
	 * width in rows 0 and 1.
	 */
	private JTextPaneRaya jTPtextpane6;
	private AEATJTextPane jTPtextpane7;
	private JLabel jLBlabel2;
	private JTextField jTFEXTIT11;
	private JLabel jLBlabel3;
	private JTextField jTFEXRG1;
	private JLabel jLBlabel5;
	private JTextField jTFEXCPRIMA0;
	private JLabel jLBlabel6;
	private JTextField jTFEXCPRIMA1;
	private JTextPaneRaya jTPtextpane8;

	/**
	 * Constructor por defecto.
	 */
	public JPanelKRSocial() {
		// initComponents must run first, because setSize acts on a panel that already holds its
		// components and layout.
		initComponents();
		// Only sets the initial bounds; if a parent container has a layout manager, it may resize
		// the panel on its next layout pass.
		setSize(783, 420);
	}

	/*
	 * Metodo que inicializa el panel y sus componentes.
	 */
	private void initComponents() {
		// The component name is the border title followed by '@' and the class name, so it carries
		// both the visible caption and the panel's type in one string.
		setName("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsi\u00f3n social (r\u00e9gimen general)@JPanelKRSocial");
		// Client property values are stored as String objects ("7", "false" and so on), so
		// getClientProperty returns strings here, not Integer or Boolean values.
		putClientProperty("tamx", "7");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "8");

		// The border starts with an empty title and gets its text once installed; because
		// setBorder holds this same object, setTitle changes the caption that is shown.
		TitledBorder titledborder = new TitledBorder("");
		setBorder(titledborder);
		titledborder.setTitle("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsi\u00f3n social (r\u00e9gimen general)");
		// GridBagLayout places each child by its own constraints, so the order of add calls below
		// does not decide on-screen position; gridx and gridy do.
		setLayout(new GridBagLayout());

		// Each component gets a new GridBagConstraints object, so no setting carries over from the
		// previous component; every field is still assigned explicitly.
		GridBagConstraints gridbagconstraints = new GridBagConstraints();

		jTPtextpane4 = new JTextPaneRaya();
		// Uses the same setFormato arguments as the row 3 and row 4 descriptions, but differs in
		// the third argument from the introductory pane jTPtextpane6.
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Contribuyente con derecho a reducci\u00f3n");
		// Description panes are non-editable and non-focusable, so Tab traversal in this panel
		// reaches only the six text fields.
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		// Non-opaque, so the panel background shows through the text pane.
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints.anchor = GridBagConstraints.WEST;
		gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints.gridheight = 1;
		gridbagconstraints.gridwidth = 3;
		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 2;
		gridbagconstraints.ipadx = 0;
		gridbagconstraints.ipady = 0;
		// The only nonzero weightx in the panel. Columns 3–6 carry no weight, so when the panel is
		// wider than its preferred size the extra width goes to the description side and the
		// labels and fields keep their natural width.
		gridbagconstraints.weightx = 0.5D;
		gridbagconstraints.weighty = 0.0D;
		gridbagconstraints.insets.bottom = 0;
		gridbagconstraints.insets.left = 0;
		gridbagconstraints.insets.right = 0;
		gridbagconstraints.insets.top = 0;
		add(jTPtextpane4, gridbagconstraints);

		GridBagConstraints gridbagconstraints1 = new GridBagConstraints();

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		// The embedded newline forces the description onto two lines, so this row is taller than
		// row 2.
		jTPtextpane5.setText("Aportaciones y contribuciones de 2014 (excepto contribuciones empresariales a seguros colectivos de dependencia)\n" +
				"no aplicadas cuyo importe se solicita poder reducir en los 5 ejercicios siguientes.");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints1.anchor = GridBagConstraints.WEST;
		gridbagconstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints1.gridheight = 1;
		gridbagconstraints1.gridwidth = 3;
		gridbagconstraints1.gridx = 0;
		gridbagconstraints1.gridy = 3;
		// Internal padding of 20 widens this pane beyond its minimum width; row 4's description
		// uses the same value, and row 2's does not.
		gridbagconstraints1.ipadx = 20;
		gridbagconstraints1.ipady = 0;
		gridbagconstraints1.weightx = 0.0D;
		gridbagconstraints1.weighty = 0.0D;
		gridbagconstraints1.insets.bottom = 0;
		gridbagconstraints1.insets.left = 0;
		gridbagconstraints1.insets.right = 0;
		gridbagconstraints1.insets.top = 0;
		add(jTPtextpane5, gridbagconstraints1);

		GridBagConstraints gridbagconstraints2 = new GridBagConstraints();

		// The label text is the box number shown to the user. label2 repeats "496" in column 5, so
		// both fields on row 2 carry the same number.
		jLBlabel0 = new JLabel("496");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// EAST anchoring with fill NONE keeps the small boxed number pressed against the right
		// edge of its cell, next to the field in column 4.
		gridbagconstraints2.anchor = GridBagConstraints.EAST;
		gridbagconstraints2.fill = GridBagConstraints.NONE;
		gridbagconstraints2.gridheight = 1;
		gridbagconstraints2.gridwidth = 1;
		gridbagconstraints2.gridx = 3;
		gridbagconstraints2.gridy = 2;
		gridbagconstraints2.ipadx = 0;
		gridbagconstraints2.ipady = 0;
		gridbagconstraints2.weightx = 0.0D;
		gridbagconstraints2.weighty = 0.0D;
		gridbagconstraints2.insets.bottom = 0;
		gridbagconstraints2.insets.left = 0;
		gridbagconstraints2.insets.right = 0;
		gridbagconstraints2.insets.top = 0;
		// The black line border turns the plain label into a visible box around the number.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, gridbagconstraints2);

		GridBagConstraints gridbagconstraints3 = new GridBagConstraints();

		jLBlabel1 = new JLabel("497");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints3.anchor = GridBagConstraints.EAST;
		gridbagconstraints3.fill = GridBagConstraints.NONE;
		gridbagconstraints3.gridheight = 1;
		gridbagconstraints3.gridwidth = 1;
		gridbagconstraints3.gridx = 3;
		gridbagconstraints3.gridy = 3;
		gridbagconstraints3.ipadx = 0;
		gridbagconstraints3.ipady = 0;
		gridbagconstraints3.weightx = 0.0D;
		gridbagconstraints3.weighty = 0.0D;
		gridbagconstraints3.insets.bottom = 0;
		gridbagconstraints3.insets.left = 0;
		gridbagconstraints3.insets.right = 0;
		// A top inset of 15 pushes the whole of row 3 down. The row 3 field and the column 5 label
		// and field use the same 15, which keeps the row's pieces aligned vertically.
		gridbagconstraints3.insets.top = 15;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, gridbagconstraints3);

		GridBagConstraints gridbagconstraints4 = new GridBagConstraints();

		// Starts empty. setColumns(10) below fixes the preferred width at ten character columns,
		// and fill NONE keeps that width whatever the panel size.
		jTFEXTIT10 = new JTextField("");
		// The component name is the only identifier that ties this field to its data in code
		// outside this class; renaming it changes what that code can find.
		jTFEXTIT10.setName("EXTIT10");
		jTFEXTIT10.setColumns(10);
		// Tooltip, accessible name and accessible description all get the same text, so sighted
		// users and screen readers are given the same wording. EXTIT11 reuses this text.
		jTFEXTIT10
				.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de la base imponible: contribuyente");
		jTFEXTIT10
				.getAccessibleContext()
				.setAccessibleName(
						"Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de la base imponible: contribuyente");
		jTFEXTIT10
				.getAccessibleContext()
				.setAccessibleDescription(
						"Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de la base imponible: contribuyente");
		gridbagconstraints4.anchor = GridBagConstraints.WEST;
		gridbagconstraints4.fill = GridBagConstraints.NONE;
		gridbagconstraints4.gridheight = 1;
		gridbagconstraints4.gridwidth = 1;
		gridbagconstraints4.gridx = 4;
		gridbagconstraints4.gridy = 2;
		gridbagconstraints4.ipadx = 0;
		gridbagconstraints4.ipady = 0;
		gridbagconstraints4.weightx = 0.0D;
		gridbagconstraints4.weighty = 0.0D;
		gridbagconstraints4.insets.bottom = 0;
		gridbagconstraints4.insets.left = 0;
		// A right inset of 5 leaves a gap between this field and the "496" label in column 5. Rows
		// 3 and 4 have no such inset on their column 4 fields.
		gridbagconstraints4.insets.right = 5;
		gridbagconstraints4.insets.top = 0;
		add(jTFEXTIT10, gridbagconstraints4);

		GridBagConstraints gridbagconstraints5 = new GridBagConstraints();

		// First field of row 3, column 4. Its row 3 partner EXRG1 in column 6 shares the same
		// tooltip and accessible text.
		jTFEXRG0 = new JTextField("");
		jTFEXRG0.setName("EXRG0");
		jTFEXRG0.setColumns(10);
		jTFEXRG0.setToolTipText("Sistema de previsi\u00f3n social que no aplica reducci\u00f3n por insuficiencia de base imponible: aportaciones directas");
		jTFEXRG0
				.getAccessibleContext()
				.setAccessibleName(
						"Sistema de previsi\u00f3n social que no aplica reducci\u00f3n por insuficiencia de base imponible: aportaciones directas");
		jTFEXRG0
				.getAccessibleContext()
				.setAccessibleDescription(
						"Sistema de previsi\u00f3n social que no aplica reducci\u00f3n por insuficiencia de base imponible: aportaciones directas");
		gridbagconstraints5.anchor = GridBagConstraints.WEST;
		gridbagconstraints5.fill = GridBagConstraints.NONE;
		gridbagconstraints5.gridheight = 1;
		gridbagconstraints5.gridwidth = 1;
		gridbagconstraints5.gridx = 4;
		gridbagconstraints5.gridy = 3;
		gridbagconstraints5.ipadx = 0;
		gridbagconstraints5.ipady = 0;
		gridbagconstraints5.weightx = 0.0D;
		gridbagconstraints5.weighty = 0.0D;
		gridbagconstraints5.insets.bottom = 0;
		gridbagconstraints5.insets.left = 0;
		gridbagconstraints5.insets.right = 0;
		// Matches the top inset of label1 on the same row, so the field and its boxed number line
		// up.
		gridbagconstraints5.insets.top = 15;
		add(jTFEXRG0, gridbagconstraints5);

		GridBagConstraints gridbagconstraints6 = new GridBagConstraints();

		jTPtextpane6 = new JTextPaneRaya();
		// Every setFormato argument is 0 or false here, unlike the description panes, which pass
		// true as the third argument.
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		// The text ends mid-sentence ("que figuran en"); jTPtextpane7 on row 1 supplies the rest,
		// so the two panes read as one paragraph.
		jTPtextpane6.setText("Cumplimentar\u00e1n este apartado los contribuyentes que, por insuficiencia de base imponible o por exceder del l\u00edmite porcentual previsto en el art\u00edculo 52.1.a)\n" +
				"de la Ley del Impuesto, no hubieran podido reducir en esta declaraci\u00f3n la totalidad de las aportaciones y contribuciones del ejercicio 2014 que figuran en");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints6.anchor = GridBagConstraints.WEST;
		gridbagconstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints6.gridheight = 1;
		// A gridwidth of 7 spans every column used by the entry rows (0–6), so the introductory
		// text runs across the whole form.
		gridbagconstraints6.gridwidth = 7;
		gridbagconstraints6.gridx = 0;
		gridbagconstraints6.gridy = 0;
		gridbagconstraints6.ipadx = 0;
		gridbagconstraints6.ipady = 0;
		gridbagconstraints6.weightx = 0.0D;
		gridbagconstraints6.weighty = 0.0D;
		gridbagconstraints6.insets.bottom = 0;
		gridbagconstraints6.insets.left = 0;
		gridbagconstraints6.insets.right = 0;
		gridbagconstraints6.insets.top = 0;
		add(jTPtextpane6, gridbagconstraints6);

		GridBagConstraints gridbagconstraints7 = new GridBagConstraints();

		// The AEATJTextPane is built with three segments. Each setText(index, text) below fills
		// one segment and the matching setFormato(index, …) styles it, so indexes 0–2 must stay in
		// step.
		jTPtextpane7 = new AEATJTextPane("textpane7", 3);
		jTPtextpane7.setText(0, "las casillas");
		jTPtextpane7.setFormato(0, 0, false, false, false, false);
		jTPtextpane7.setText(1, "[455] y [456]");
		// Segment 1, the box references "[455] y [456]", gets format code 3 where segments 0 and 2
		// get 0. This gives the references a format distinct from the surrounding text.
		jTPtextpane7.setFormato(1, 3, false, false, false, false);
		jTPtextpane7.setText(2, "de la p\u00e1gina 13 de la declaraci\u00f3n.");
		jTPtextpane7.setFormato(2, 0, false, false, false, false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints7.anchor = GridBagConstraints.WEST;
		gridbagconstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints7.gridheight = 1;
		gridbagconstraints7.gridwidth = 7;
		gridbagconstraints7.gridx = 0;
		gridbagconstraints7.gridy = 1;
		gridbagconstraints7.ipadx = 0;
		gridbagconstraints7.ipady = 0;
		gridbagconstraints7.weightx = 0.0D;
		gridbagconstraints7.weighty = 0.0D;
		// The bottom inset of 5 separates the introductory paragraph from the first entry row.
		gridbagconstraints7.insets.bottom = 5;
		gridbagconstraints7.insets.left = 0;
		gridbagconstraints7.insets.right = 0;
		// The negative top inset pulls this pane up against row 0, so the continuation reads as
		// the next line of the same paragraph and not as a separate block.
		gridbagconstraints7.insets.top = -5;
		add(jTPtextpane7, gridbagconstraints7);

		GridBagConstraints gridbagconstraints8 = new GridBagConstraints();

		// Second "496" box, in column 5. It uses the same border and anchoring as label0, so the
		// two number-and-field pairs on row 2 look identical.
		jLBlabel2 = new JLabel("496");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints8.anchor = GridBagConstraints.EAST;
		gridbagconstraints8.fill = GridBagConstraints.NONE;
		gridbagconstraints8.gridheight = 1;
		gridbagconstraints8.gridwidth = 1;
		gridbagconstraints8.gridx = 5;
		gridbagconstraints8.gridy = 2;
		gridbagconstraints8.ipadx = 0;
		gridbagconstraints8.ipady = 0;
		gridbagconstraints8.weightx = 0.0D;
		gridbagconstraints8.weighty = 0.0D;
		gridbagconstraints8.insets.bottom = 0;
		gridbagconstraints8.insets.left = 0;
		gridbagconstraints8.insets.right = 0;
		gridbagconstraints8.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, gridbagconstraints8);

		GridBagConstraints gridbagconstraints9 = new GridBagConstraints();

		// Row 2, column 6 partner of EXTIT10, with the same tooltip and accessible text. Only the
		// name ending (11 against 10) tells the two fields apart.
		jTFEXTIT11 = new JTextField("");
		jTFEXTIT11.setName("EXTIT11");
		jTFEXTIT11.setColumns(10);
		jTFEXTIT11
				.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de la base imponible: contribuyente");
		jTFEXTIT11
				.getAccessibleContext()
				.setAccessibleName(
						"Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de la base imponible: contribuyente");
		jTFEXTIT11
				.getAccessibleContext()
				.setAccessibleDescription(
						"Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de la base imponible: contribuyente");
		gridbagconstraints9.anchor = GridBagConstraints.WEST;
		gridbagconstraints9.fill = GridBagConstraints.NONE;
		gridbagconstraints9.gridheight = 1;
		gridbagconstraints9.gridwidth = 1;
		// Column 6 is the rightmost column in the layout, and this field has no right inset, so it
		// sits flush with the panel's right edge inside the border.
		gridbagconstraints9.gridx = 6;
		gridbagconstraints9.gridy = 2;
		gridbagconstraints9.ipadx = 0;
		gridbagconstraints9.ipady = 0;
		gridbagconstraints9.weightx = 0.0D;
		gridbagconstraints9.weighty = 0.0D;
		gridbagconstraints9.insets.bottom = 0;
		gridbagconstraints9.insets.left = 0;
		gridbagconstraints9.insets.right = 0;
		gridbagconstraints9.insets.top = 0;
		add(jTFEXTIT11, gridbagconstraints9);

		GridBagConstraints gridbagconstraints10 = new GridBagConstraints();

		// Second "497" box, in column 5 of row 3. Its top inset of 15 matches the rest of that
		// row.
		jLBlabel3 = new JLabel("497");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints10.anchor = GridBagConstraints.EAST;
		gridbagconstraints10.fill = GridBagConstraints.NONE;
		gridbagconstraints10.gridheight = 1;
		gridbagconstraints10.gridwidth = 1;
		gridbagconstraints10.gridx = 5;
		gridbagconstraints10.gridy = 3;
		gridbagconstraints10.ipadx = 0;
		gridbagconstraints10.ipady = 0;
		gridbagconstraints10.weightx = 0.0D;
		gridbagconstraints10.weighty = 0.0D;
		gridbagconstraints10.insets.bottom = 0;
		gridbagconstraints10.insets.left = 0;
		gridbagconstraints10.insets.right = 0;
		gridbagconstraints10.insets.top = 15;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3, gridbagconstraints10);

		GridBagConstraints gridbagconstraints11 = new GridBagConstraints();

		// Row 3, column 6 field. Its name, EXRG1, pairs it with EXRG0 in column 4.
		jTFEXRG1 = new JTextField("");
		jTFEXRG1.setName("EXRG1");
		jTFEXRG1.setColumns(10);
		jTFEXRG1.setToolTipText("Sistema de previsi\u00f3n social que no aplica reducci\u00f3n por insuficiencia de base imponible: aportaciones directas");
		jTFEXRG1
				.getAccessibleContext()
				.setAccessibleName(
						"Sistema de previsi\u00f3n social que no aplica reducci\u00f3n por insuficiencia de base imponible: aportaciones directas");
		jTFEXRG1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Sistema de previsi\u00f3n social que no aplica reducci\u00f3n por insuficiencia de base imponible: aportaciones directas");
		gridbagconstraints11.anchor = GridBagConstraints.WEST;
		gridbagconstraints11.fill = GridBagConstraints.NONE;
		gridbagconstraints11.gridheight = 1;
		gridbagconstraints11.gridwidth = 1;
		gridbagconstraints11.gridx = 6;
		gridbagconstraints11.gridy = 3;
		gridbagconstraints11.ipadx = 0;
		gridbagconstraints11.ipady = 0;
		gridbagconstraints11.weightx = 0.0D;
		gridbagconstraints11.weighty = 0.0D;
		gridbagconstraints11.insets.bottom = 0;
		gridbagconstraints11.insets.left = 0;
		gridbagconstraints11.insets.right = 0;
		gridbagconstraints11.insets.top = 15;
		add(jTFEXRG1, gridbagconstraints11);

		GridBagConstraints gridbagconstraints12 = new GridBagConstraints();

		// "498" box for row 4, column 3. The same top inset of 15 gives the same spacing as the
		// step from row 2 to row 3.
		jLBlabel5 = new JLabel("498");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints12.anchor = GridBagConstraints.EAST;
		gridbagconstraints12.fill = GridBagConstraints.NONE;
		gridbagconstraints12.gridheight = 1;
		gridbagconstraints12.gridwidth = 1;
		gridbagconstraints12.gridx = 3;
		gridbagconstraints12.gridy = 4;
		gridbagconstraints12.ipadx = 0;
		gridbagconstraints12.ipady = 0;
		gridbagconstraints12.weightx = 0.0D;
		gridbagconstraints12.weighty = 0.0D;
		gridbagconstraints12.insets.bottom = 0;
		gridbagconstraints12.insets.left = 0;
		gridbagconstraints12.insets.right = 0;
		gridbagconstraints12.insets.top = 15;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		add(jLBlabel5, gridbagconstraints12);

		GridBagConstraints gridbagconstraints13 = new GridBagConstraints();

		// Row 4, column 4 field. Its tooltip repeats the row 4 description text from jTPtextpane8,
		// not the EXRG wording.
		jTFEXCPRIMA0 = new JTextField("");
		jTFEXCPRIMA0.setName("EXCPRIMA0");
		jTFEXCPRIMA0.setColumns(10);
		jTFEXCPRIMA0.setToolTipText("Contribuciones de 2014 a seguros colectivos de dependencia no aplicadas cuyo importe se solicita poder reducir en los 5 ejercicios siguientes");
		jTFEXCPRIMA0
				.getAccessibleContext()
				.setAccessibleName(
						"Contribuciones de 2014 a seguros colectivos de dependencia no aplicadas cuyo importe se solicita poder reducir en los 5 ejercicios siguientes");
		jTFEXCPRIMA0
				.getAccessibleContext()
				.setAccessibleDescription(
						"Contribuciones de 2014 a seguros colectivos de dependencia no aplicadas cuyo importe se solicita poder reducir en los 5 ejercicios siguientes");
		gridbagconstraints13.anchor = GridBagConstraints.WEST;
		gridbagconstraints13.fill = GridBagConstraints.NONE;
		gridbagconstraints13.gridheight = 1;
		gridbagconstraints13.gridwidth = 1;
		gridbagconstraints13.gridx = 4;
		gridbagconstraints13.gridy = 4;
		gridbagconstraints13.ipadx = 0;
		gridbagconstraints13.ipady = 0;
		gridbagconstraints13.weightx = 0.0D;
		gridbagconstraints13.weighty = 0.0D;
		gridbagconstraints13.insets.bottom = 0;
		gridbagconstraints13.insets.left = 0;
		gridbagconstraints13.insets.right = 0;
		gridbagconstraints13.insets.top = 15;
		add(jTFEXCPRIMA0, gridbagconstraints13);

		GridBagConstraints gridbagconstraints14 = new GridBagConstraints();

		// Second "498" box, in column 5 of row 4, mirroring label5.
		jLBlabel6 = new JLabel("498");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints14.anchor = GridBagConstraints.EAST;
		gridbagconstraints14.fill = GridBagConstraints.NONE;
		gridbagconstraints14.gridheight = 1;
		gridbagconstraints14.gridwidth = 1;
		gridbagconstraints14.gridx = 5;
		gridbagconstraints14.gridy = 4;
		gridbagconstraints14.ipadx = 0;
		gridbagconstraints14.ipady = 0;
		gridbagconstraints14.weightx = 0.0D;
		gridbagconstraints14.weighty = 0.0D;
		gridbagconstraints14.insets.bottom = 0;
		gridbagconstraints14.insets.left = 0;
		gridbagconstraints14.insets.right = 0;
		gridbagconstraints14.insets.top = 15;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		add(jLBlabel6, gridbagconstraints14);

		GridBagConstraints gridbagconstraints15 = new GridBagConstraints();

		// Row 4, column 6 field, the partner of EXCPRIMA0 with the same tooltip and accessible
		// text.
		jTFEXCPRIMA1 = new JTextField("");
		jTFEXCPRIMA1.setName("EXCPRIMA1");
		jTFEXCPRIMA1.setColumns(10);
		jTFEXCPRIMA1.setToolTipText("Contribuciones de 2014 a seguros colectivos de dependencia no aplicadas cuyo importe se solicita poder reducir en los 5 ejercicios siguientes");
		jTFEXCPRIMA1
				.getAccessibleContext()
				.setAccessibleName(
						"Contribuciones de 2014 a seguros colectivos de dependencia no aplicadas cuyo importe se solicita poder reducir en los 5 ejercicios siguientes");
		jTFEXCPRIMA1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Contribuciones de 2014 a seguros colectivos de dependencia no aplicadas cuyo importe se solicita poder reducir en los 5 ejercicios siguientes");
		gridbagconstraints15.anchor = GridBagConstraints.WEST;
		gridbagconstraints15.fill = GridBagConstraints.NONE;
		gridbagconstraints15.gridheight = 1;
		gridbagconstraints15.gridwidth = 1;
		gridbagconstraints15.gridx = 6;
		gridbagconstraints15.gridy = 4;
		gridbagconstraints15.ipadx = 0;
		gridbagconstraints15.ipady = 0;
		gridbagconstraints15.weightx = 0.0D;
		gridbagconstraints15.weighty = 0.0D;
		gridbagconstraints15.insets.bottom = 0;
		gridbagconstraints15.insets.left = 0;
		gridbagconstraints15.insets.right = 0;
		gridbagconstraints15.insets.top = 15;
		add(jTFEXCPRIMA1, gridbagconstraints15);

		GridBagConstraints gridbagconstraints16 = new GridBagConstraints();

		// Description for row 4. It is added last, but gridy 4 with gridx 0 still places it to the
		// left of the "498" boxes and fields.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		// The newline splits the description over two lines, as in row 3's description.
		jTPtextpane8.setText("Contribuciones de 2014 a seguros colectivos de dependencia no aplicadas cuyo importe\n" +
				"se solicita poder reducir en los 5 ejercicios siguientes");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints16.anchor = GridBagConstraints.WEST;
		gridbagconstraints16.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints16.gridheight = 1;
		gridbagconstraints16.gridwidth = 3;
		gridbagconstraints16.gridx = 0;
		gridbagconstraints16.gridy = 4;
		gridbagconstraints16.ipadx = 20;
		gridbagconstraints16.ipady = 0;
		gridbagconstraints16.weightx = 0.0D;
		gridbagconstraints16.weighty = 0.0D;
		gridbagconstraints16.insets.bottom = 0;
		gridbagconstraints16.insets.left = 0;
		gridbagconstraints16.insets.right = 0;
		// The top inset here is 0, while the other row 4 components use 15. The description cell
		// therefore starts at the top of the row, and the number boxes and fields sit 15 pixels
		// lower.
		gridbagconstraints16.insets.top = 0;
		add(jTPtextpane8, gridbagconstraints16);
	}
}
