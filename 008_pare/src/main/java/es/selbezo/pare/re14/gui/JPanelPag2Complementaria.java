/*
 * Builds one page of a form as a Swing panel: a title row, then a bordered inner panel with five
 * rows, each made of a read-only explanatory text, a boxed box number and a two-column input
 * field. The constructor builds the layout, attaches help topics to the five fields, registers the
 * panel with AEATmotorCtrlDocument and AEATmotorListener, and only then hands the panel to the
 * component list with contenedor(this). Loading, the root value, the error state and the content
 * check are all delegated to that one shared list, mlComponentes. After loading, cargar re-runs
 * the content check so the page's data flag matches what was loaded.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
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

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Página 2 (IV) Declaración complementaria 2014
 * 
 */
public final class JPanelPag2Complementaria extends JPanelRenta implements
		AEATcontenedores {

	/** Lista de los componentes del panel. */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Java serialization id; the panel is Serializable through its Swing ancestry.
	 */
	private static final long serialVersionUID = 8198637566476132620L;
	/**
	 * Title bar of the page, placed in the outer panel's row 0 above the bordered box.
	 */
	private JTituloPag jPTituloPag;

	/**
	 * Bordered inner panel with its own GridBagLayout and three columns: text in column 0, box
	 * number in column 1, input field in column 2.
	 */
	private JPanel caja;
	/**
	 * Invisible filler label at the foot of the outer panel that takes up the spare height.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Read-only texts for column 0 of caja; the number in a field name does not give its row,
	 * because each row comes from gridy (textpane3 is row 0, textpane1 is row 4).
	 */
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane10;
	/**
	 * Input fields in column 2 of caja, one per row: Z9 row 0, Z10 row 1, Z11 row 2, Z12 row 3, Z8
	 * row 4.
	 */
	private AEATLanzaVentana lvZ9;
	private AEATLanzaVentana lvZ10;
	private AEATLanzaVentana lvZ11;
	private AEATLanzaVentana lvZ8;
	/**
	 * Boxed box numbers in column 1: label1 "121" row 0, label2 "122" row 1, label3 "123" row 2,
	 * label4 "124" row 3, label0 "120" row 4.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JTextPaneRaya jTPtextpane2;
	private AEATLanzaVentana lvZ12;
	private JLabel jLBlabel4;

	/**
	 * Creates every component, sets its grid constraints and adds it to this panel or to caja.
	 * Rows follow the gridy values, not the order of the add calls, so a row can be moved by
	 * changing gridy alone.
	 */
	private void initComponents() {
		// Besides the visible title, the panel's component name joins a label and the class name
		// with "@", for any code that looks panels up by name.
		setName("Declaración complementaria@JPanelPag2Complementaria");
		// These string client properties are stored on the panel for other code to read through
		// getClientProperty; this class never reads them itself.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "17");
		// The outer panel stacks three things in one column: the title at gridy 0, caja at gridy 1
		// and the filler label at gridy 100.
		setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints gridBagConstraints1;
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// The three strings are passed in order: an empty first value, the page heading and the
		// page label.
		jPTituloPag = new JTituloPag("",
				"Declaración complementaria",
				"Página 2 (IV)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// The title spans the whole row above caja.
		gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		// The 25-pixel left and right insets match caja's, so the title and the box line up on
		// both edges.
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		add(jPTituloPag, gridBagConstraints1);
		java.awt.GridBagConstraints gridBagConstraints2;

		// Caja contenedora
		gridBagConstraints2 = new java.awt.GridBagConstraints();
		// Only the outer panel adds caja as a child; every row component is added to caja, never
		// to the panel itself.
		caja = new JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		// A TitledBorder draws the frame that groups the five rows.
		caja.setBorder(new javax.swing.border.TitledBorder(""));
		caja.setName("caja");
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		// weightx 1.0 with HORIZONTAL fill stretches caja across the panel's width. All of caja's
		// own children have weightx 0, and GridBagLayout centres a grid with no horizontal weight,
		// so the rows stay at their preferred width in the middle of the wider box.
		gridBagConstraints2.weightx = 1.0;
		// weighty 0 keeps caja at its preferred height; the filler label below takes the extra
		// height instead.
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 0;
		add(caja, gridBagConstraints2);
		gridBagConstraints2 = new java.awt.GridBagConstraints();
		// The label holds a single space, so it is laid out but shows nothing. Every focus flag is
		// off, so keyboard traversal never stops on it.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints2.gridx = 0;
		// gridy 100 puts the filler below caja whatever rows are added between them, since
		// GridBagLayout drops empty rows.
		gridBagConstraints2.gridy = 100;
		gridBagConstraints2.weightx = 0.0;
		// The only outer component with weighty 1.0. It soaks up all the spare vertical space and
		// pins the title and caja to the top when the panel is taller than needed.
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints2);

		java.awt.GridBagConstraints gridBagConstraints3;

		gridBagConstraints3 = new java.awt.GridBagConstraints();
		// The explanation for box 120. It is created first but placed in the last row (gridy 4).
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		// The embedded "\n" breaks set the line breaks, so the pane's preferred width, and with it
		// column 0's width, comes from the longest line.
		jTPtextpane1.setText("Si esta declaración es complementaria de otra declaración anterior del "
				+ "mismo ejercicio 2014, en supuestos distintos a los reflejados \n"
				+ "en las casillas [121], [122], [123] y [124], indíquelo marcando con una \"X\" esta casilla");
		// Non-editable and not focusable, so tabbing skips the explanations and moves only between
		// the input fields.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		// Non-opaque, so caja's background shows through behind the text.
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 4;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		caja.add(jTPtextpane1, gridBagConstraints3);
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		// The explanation for box 121 in row 0, next to field Z9.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Si la declaración complementaria está motivada por haber percibido atrasos de rendimientos del trabajo "
				+ "después de la presentación \n"
				+ "de la declaración anterior del ejercicio 2014 o si se trata de una declaración complementaria presentada en cumplimiento de lo\n"
				+ "dispuesto en el primer párrafo del artículo 14.3 de la Ley del Impuesto, marque con una \"X\" esta casilla");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints3);
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		// The explanation for box 122 in row 1, next to field Z10.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Si la declaración complementaria está motivada por haberse producido alguna de las circunstancias previstas en los artículos\n"
						+ "41.4, 43.2, 50, 73, del Reglamento del Impuesto, o en los artículos 54.5, 72.2 y disposición adicional vigésimo séptima de\n"
						+ "la Ley del Impuesto, marque con una \"X\" esta casilla");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints3);
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		// The explanation for box 123 in row 2, next to field Z11. Its text says that none of
		// boxes 120, 121, 122 and 124 should be marked in this case, but nothing in this class
		// enforces that.
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Si de la declaración complementaria resulta una cantidad a devolver inferior a la solicitada en la declaración anterior y dicha devolución \n"
						+ "no hubiera sido todavía efectuada por la Agencia Tributaria, indíquelo marcando con una \"X\" esta casilla. (En este supuesto, no marque \n"
						+ "ninguna de las casillas [120], [121], [122] y [124])");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 2;
		// ipadx 10 makes this pane 10 pixels wider than its preferred width. Column 0 takes the
		// widest cell, so this can widen the whole text column.
		gridBagConstraints3.ipadx = 10;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraints3);

		java.awt.GridBagConstraints gridBagConstraints4;

		gridBagConstraints4 = new java.awt.GridBagConstraints();
		// Box 121's field. All five fields are built the same way: AEATLVIrpf(true), a setName
		// identifier, two columns, and the same sentence used as tooltip, accessible name and
		// accessible description.
		lvZ9 = new AEATLVIrpf(true);
		lvZ9.setName("Z9");
		lvZ9.setColumns(2);
		// The tooltip and the accessible name and description hold the same sentence, so a screen
		// reader announces what a mouse user sees on hover.
		lvZ9.setToolTipText("Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del primer párrafo del art. 14.3 de la Ley del Impuesto.");
		lvZ9.getAccessibleContext().setAccessibleName(
				"Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del primer párrafo del art. 14.3 de la Ley del Impuesto.");
		lvZ9.getAccessibleContext().setAccessibleDescription(
				"Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del primer párrafo del art. 14.3 de la Ley del Impuesto.");
		// SOUTHWEST with no fill keeps the field at its preferred size, aligned to the bottom of
		// its row, so it sits level with the last line of a multi-line explanation.
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		// Column 2 is the field column; the box number in column 1 sits just to its left.
		gridBagConstraints4.gridx = 2;
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(lvZ9, gridBagConstraints4);

		gridBagConstraints4 = new java.awt.GridBagConstraints();
		// Box 122's field, row 1.
		lvZ10 = new AEATLVIrpf(true);
		lvZ10.setName("Z10");
		lvZ10.setColumns(2);
		lvZ10.setToolTipText("Declaración complementaria por los art. 41.4, 43.2, 50, 73, del Reglamento del Impuesto, o los art. 54.5, 72.2 y disposición adicional vigésimo séptima de la Ley del Impuesto.");
		lvZ10.getAccessibleContext().setAccessibleName(
				"Declaración complementaria por los art. 41.4, 43.2, 50, 73, del Reglamento del Impuesto, o los art. 54.5, 72.2 y disposición adicional vigésimo séptima de la Ley del Impuesto.");
		lvZ10.getAccessibleContext()
				.setAccessibleDescription(
						"Declaración complementaria por los art. 41.4, 43.2, 50, 73, del Reglamento del Impuesto, o los art. 54.5, 72.2 y disposición adicional vigésimo séptima de la Ley del Impuesto.");
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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
		caja.add(lvZ10, gridBagConstraints4);

		gridBagConstraints4 = new java.awt.GridBagConstraints();
		// Box 123's field, row 2.
		lvZ11 = new AEATLVIrpf(true);
		lvZ11.setName("Z11");
		lvZ11.setColumns(2);
		lvZ11.setToolTipText("Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada.");
		lvZ11.getAccessibleContext().setAccessibleName(
				"Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada.");
		lvZ11.getAccessibleContext()
				.setAccessibleDescription(
						"Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada.");
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 2;
		gridBagConstraints4.gridy = 2;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(lvZ11, gridBagConstraints4);

		gridBagConstraints4 = new java.awt.GridBagConstraints();
		// Box 120's field, the "other cases" entry, placed in the bottom row (gridy 4).
		lvZ8 = new AEATLVIrpf(true);
		lvZ8.setName("Z8");
		lvZ8.setColumns(2);
		lvZ8.setToolTipText("Declaración complementaria en otros supuestos distintos a los anteriores.");
		lvZ8.getAccessibleContext().setAccessibleName(
				"Declaración complementaria en otros supuestos distintos a los anteriores.");
		lvZ8.getAccessibleContext().setAccessibleDescription(
				"Declaración complementaria en otros supuestos distintos a los anteriores.");
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 2;
		gridBagConstraints4.gridy = 4;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(lvZ8, gridBagConstraints4);

		java.awt.GridBagConstraints gridBagConstraints5;

		gridBagConstraints5 = new java.awt.GridBagConstraints();
		// The box number is drawn as a centred label with a black line border, giving the form's
		// boxed number look.
		jLBlabel0 = new JLabel("120");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// SOUTHEAST pushes the box to the bottom-right of column 1, against the field in column 2
		// and level with the field's bottom edge.
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 4;
		// ipadx 5 and ipady 2 add 5 and 2 pixels to the label's preferred size, so the border does
		// not hug the three digits.
		gridBagConstraints5.ipadx = 5;
		gridBagConstraints5.ipady = 2;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		// A 1-pixel bottom inset lifts the box slightly above the bottom of the row.
		gridBagConstraints5.insets.bottom = 1;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel0, gridBagConstraints5);
		gridBagConstraints5 = new java.awt.GridBagConstraints();
		// Box 121 sits at the top (gridy 0), although its label field is named label1.
		jLBlabel1 = new JLabel("121");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 0;
		gridBagConstraints5.ipadx = 5;
		gridBagConstraints5.ipady = 2;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 1;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel1, gridBagConstraints5);
		gridBagConstraints5 = new java.awt.GridBagConstraints();
		// Box 122, row 1.
		jLBlabel2 = new JLabel("122");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.ipadx = 5;
		gridBagConstraints5.ipady = 2;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 1;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel2, gridBagConstraints5);
		gridBagConstraints5 = new java.awt.GridBagConstraints();
		// Box 123, row 2.
		jLBlabel3 = new JLabel("123");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.ipadx = 5;
		gridBagConstraints5.ipady = 2;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 1;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel3, gridBagConstraints5);
		// The gridBagConstraints3 variable is reused for this text because it belongs to the text
		// column.
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		// The explanation for box 124 in row 3, next to field Z12. It also gets ipadx 10, like
		// textpane10.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Si la declaración complementaria está motivada por el traslado de residencia a otro Estado miembro de la Unión Europea y el\n"
						+ "contribuyente opta por imputar las rentas pendientes a medida que se obtengan, de acuerdo con lo dispuesto en el\n"
						+ "párrafo segundo del artículo 14.3 de la Ley del Impuesto, marque con una \"X\" esta casilla");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 3;
		gridBagConstraints3.ipadx = 10;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints3);
		gridBagConstraints4 = new java.awt.GridBagConstraints();
		// Box 124's field, row 3, built the same way as the other four fields.
		lvZ12 = new AEATLVIrpf(true);
		lvZ12.setName("Z12");
		lvZ12.setColumns(2);
		lvZ12.setToolTipText("Declaración complementaria por el traslado de residencia a otro Estado miembro de la Unión Europea de acuerdo con lo dispuesto en el párrafo segundo del artículo 14.3 de la Ley del Impuesto.");
		lvZ12.getAccessibleContext().setAccessibleName(
				"Declaración complementaria por el traslado de residencia a otro Estado miembro de la Unión Europea de acuerdo con lo dispuesto en el párrafo segundo del artículo 14.3 de la Ley del Impuesto.");
		lvZ12.getAccessibleContext().setAccessibleDescription(
				"Declaración complementaria por el traslado de residencia a otro Estado miembro de la Unión Europea de acuerdo con lo dispuesto en el párrafo segundo del artículo 14.3 de la Ley del Impuesto.");
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 2;
		gridBagConstraints4.gridy = 3;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(lvZ12, gridBagConstraints4);
		gridBagConstraints5 = new java.awt.GridBagConstraints();
		// Box 124, row 3. Column 1 is now complete: 121 to 124 fill rows 0 to 3 and 120 fills row
		// 4.
		jLBlabel4 = new JLabel("124");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 3;
		gridBagConstraints5.ipadx = 5;
		gridBagConstraints5.ipady = 2;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 1;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel4, gridBagConstraints5);
	}

	/**
	 * The order matters here. The components must exist before help topics and listeners are
	 * attached to them. The panel is passed to the component list last, after the motor
	 * registrations, so the list receives a fully built and registered container.
	 */
	public JPanelPag2Complementaria(){
		super();
		initComponents();
		initRestoComponentes();
		// The fixed 783 by 420 size is set once, after all children have been added.
		setSize(783, 420);
		// ayuda
		try {
			// All five fields get the same help topic key, looked up from the application's help
			// resource and stored as the HELPTOPIC client property before
			// AEATHerramientas.initHelp is called on the panel.
			lvZ8.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			lvZ9.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			lvZ10.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			lvZ11.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			lvZ12.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			// The help topic setup shares one try block. A RuntimeException from any lookup skips
			// the remaining fields and initHelp, is logged as fatal, and construction then goes on
			// with the registrations below.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException re) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",re);
		}
		// Se pone a la escucha de los procesos asociados al contenedor
		AEATmotorCtrlDocument.annadirDocument(this);
		// Se pone a la escucha de las acciones del usuario
		AEATmotorListener.annadirListeners(this);

		// Binds the component list to this panel. cargar, raiz, getError and tieneContenido all
		// delegate to this list, so they depend on this call having run in the constructor.
		mlComponentes.contenedor(this);
	}

	private void initRestoComponentes() {
	}

	/**
	 * Loads the page through the component list and returns true or false as the list reports.
	 */
	public boolean cargar() {
		int i = 1;
		// The load result is kept and returned as it is. The content check below does not change
		// it.
		boolean todoCargado = mlComponentes.cargar();
		// Actualiza el indicador de datos de la página
		tieneContenido();
		return todoCargado;
	}

	public String raiz() {
		// Returns whatever root value the component list reports for this panel.
		return mlComponentes.raiz();
	}

	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {

	}

	public boolean getError() {
		// The page's error state is the component list's error state; this panel keeps no error of
		// its own.
		return mlComponentes.getError();
	}

	public void liberaRecursos() {
	}

	/**
	 * Este componente determina si "tiene contenido"
	 * 
	 * @return si alguno de los componentes de la página tiene datos
	 */
	public boolean tieneContenido() {
		// The list's answer is first stored through setTieneDatos, and isTieneDatos then returns
		// the stored value. Every call therefore refreshes the inherited flag as well as reporting
		// it, which is what cargar relies on.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
