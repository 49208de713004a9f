/*
 * Builds one Swing form page for up to four ascendants. Each ascendant takes one grid row with six
 * fields: NIF, surnames and name, birth date, disability key, link and cohabitation, each behind a
 * boxed number label; two rows of static headers sit on top. The constructor first runs
 * initComponents to create and place all 56 children with a GridBagLayout. It then passes false to
 * setEsVisibleHijo1 and setEsVisibleHijo2, attaches help topics, and only after that hands the
 * finished panel to AEATmotorCtrlDocument, AEATmotorListener and mlComponentes. Loading, the error
 * state, the root name and the has-data flag are all delegated to mlComponentes, and
 * establecerAyuda runs again on every traducirPanel call.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

// Clase Ascendientes. Propiedades generales.
//----------------------------------------------
//-
public final class JPanelPag2Ascendientes extends JPanelRenta implements
		AEATcontenedores
{

	/**
	 * Fixed serialization identifier; the Swing ancestry makes the class Serializable, and
	 * changing this value makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6118046933629064957L;
	/*********************************** Datos Miembro **********************************/
	/**
	 * Gestor de listener para los componentes
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/*********************************** Componentes del Panel *************************************/
	private javax.swing.JLabel jLBlabel0;

	/**
	 * First ascendant's NIF field, placed at row 2, column 1. Throughout the class, fields ending
	 * in 1 to 4 sit on grid rows 2 to 5 in that order, so the row is always the suffix plus one.
	 */
	private javax.swing.JTextField jTFZDNIAS1;

	/**
	 * Boxed label showing "91" at row 2, column 2, just left of the first surnames-and-name field.
	 */
	private javax.swing.JLabel jLBlabel1;

	/**
	 * First ascendant's surnames-and-name field at row 2, column 3, the widest field on the page
	 * at 45 columns.
	 */
	private javax.swing.JTextField jTFZAPENAS1;

	/**
	 * Boxed label showing "92" at row 2, column 4, in front of the first birth-date field.
	 */
	private javax.swing.JLabel jLBlabel2;

	/**
	 * Label numbering skips 3, so jLBlabel4 is the next label and shows "93" at row 2, column 6,
	 * before the disability-key field.
	 */
	private javax.swing.JLabel jLBlabel4;

	/**
	 * First ascendant's disability-key field at row 2, column 7, only 2 columns wide.
	 */
	private javax.swing.JTextField jTFZPCTMINAS1;

	private javax.swing.JLabel jLBlabel5;

	/**
	 * First ascendant's link field at row 2, column 9, placed under the two-line "Vincula-"/"ción"
	 * header.
	 */
	private javax.swing.JTextField jTFVINAS1;

	private javax.swing.JLabel jLBlabel6;

	/**
	 * First ascendant's cohabitation field at row 2, column 11, the rightmost column of the grid.
	 */
	private javax.swing.JTextField jTFCONVAS1;

	/**
	 * Header pane with the text "NIF" on row 1, spanning the label column and the field column of
	 * the NIF pair.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;

	/**
	 * Header pane with "(clave)", the lower line of the disability header, on row 1 over columns 6
	 * and 7.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;

	/**
	 * Header pane with "ción", the lower half of the split link header, on row 1 over columns 8
	 * and 9.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;

	/**
	 * Header pane with "Minusvalía" on row 0, stacked above "(clave)" over columns 6 and 7.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;

	/**
	 * Header pane with "Vincula-" on row 0, stacked above "ción" over columns 8 and 9.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;

	/**
	 * First ascendant's birth-date field at row 2, column 5. It is declared among the header
	 * panes, but its grid position alone decides where it appears.
	 */
	private javax.swing.JTextField jTFZANOAS1;

	/**
	 * Second-row copy of the "90" label; label11, label12 and label13 fill column 0 for rows 3, 4
	 * and 5.
	 */
	private javax.swing.JLabel jLBlabel11;

	private javax.swing.JLabel jLBlabel12;

	private javax.swing.JLabel jLBlabel13;

	/**
	 * NIF fields for ascendants 2, 3 and 4 stack in column 1 at rows 3, 4 and 5.
	 */
	private javax.swing.JTextField jTFZDNIAS2;

	private javax.swing.JTextField jTFZDNIAS3;

	private javax.swing.JTextField jTFZDNIAS4;

	private javax.swing.JLabel jLBlabel14;

	private javax.swing.JLabel jLBlabel15;

	private javax.swing.JLabel jLBlabel16;

	/**
	 * Surnames-and-name fields for ascendants 2 to 4, all in column 3 at rows 3 to 5.
	 */
	private javax.swing.JTextField jTFZAPENAS2;

	private javax.swing.JTextField jTFZAPENAS3;

	private javax.swing.JTextField jTFZAPENAS4;

	private javax.swing.JLabel jLBlabel17;

	private javax.swing.JLabel jLBlabel18;

	private javax.swing.JLabel jLBlabel19;

	/**
	 * Birth-date fields for ascendants 2 to 4, column 5. These are the only fields that
	 * establecerAyuda does not touch.
	 */
	private javax.swing.JTextField jTFZANOAS2;

	private javax.swing.JTextField jTFZANOAS3;

	private javax.swing.JTextField jTFZANOAS4;

	private javax.swing.JLabel jLBlabel20;

	private javax.swing.JLabel jLBlabel21;

	private javax.swing.JLabel jLBlabel22;

	/**
	 * Disability-key fields for ascendants 2 to 4, column 7.
	 */
	private javax.swing.JTextField jTFZPCTMINAS2;

	private javax.swing.JTextField jTFZPCTMINAS3;

	private javax.swing.JTextField jTFZPCTMINAS4;

	private javax.swing.JLabel jLBlabel23;

	private javax.swing.JLabel jLBlabel24;

	private javax.swing.JLabel jLBlabel25;

	/**
	 * Link fields for ascendants 2 to 4, column 9.
	 */
	private javax.swing.JTextField jTFVINAS2;

	private javax.swing.JTextField jTFVINAS3;

	private javax.swing.JTextField jTFVINAS4;

	private javax.swing.JLabel jLBlabel26;

	private javax.swing.JLabel jLBlabel27;

	private javax.swing.JLabel jLBlabel28;

	/**
	 * Cohabitation fields for ascendants 2 to 4, column 11. With these, every row holds 6 labels
	 * and 6 fields across columns 0 to 11.
	 */
	private javax.swing.JTextField jTFCONVAS2;

	private javax.swing.JTextField jTFCONVAS3;

	private javax.swing.JTextField jTFCONVAS4;

	/*********************************** Metodos **********************************/
	// Constructor sin parámetros.
	// ----------------------------
	// -

	public JPanelPag2Ascendientes()
	{

		// Must run first: every component field is null until initComponents assigns it, and
		// establecerAyuda below dereferences twenty of them. In the other order the first
		// putClientProperty would throw a NullPointerException, which establecerAyuda's catch
		// would log and swallow, leaving no help properties set and skipping initHelp.
		initComponents();

		// Tamaño del contenedor.
		setSize(783, 420);

		// Hijos
		setEsVisibleHijo1(false);
		// Both child-visibility setters receive false before help and registration take place;
		// their effect lives in JPanelRenta, and nothing in this class passes true to them later.
		setEsVisibleHijo2(false);
		// Ayudas
		establecerAyuda();

		// Registration happens only after initComponents and establecerAyuda have finished, so the
		// panel handed over already contains all 56 named children with their help properties in
		// place.
		AEATmotorCtrlDocument.annadirDocument(this);

		// Same ordering rule as the previous call: the listener setup receives the fully built
		// panel, after the document setup.
		AEATmotorListener.annadirListeners(this);

		// mlComponentes, created by its field initializer before the constructor body runs, is
		// bound to this panel last. Every later delegate (cargar, raiz, getError, tieneContenido)
		// goes through it, so those should not be relied on before construction completes.
		mlComponentes.contenedor(this);

	} // Fin Constructor de la aplicación.

	// Traducción de los componentes del Panel
	// -----------------------------------------
	// -
	@Override
	public void traducirPanel()
	{
		// Translation only reapplies the help properties and calls initHelp again; the border
		// title, component name, tooltips, accessible names and header texts keep the Spanish text
		// written in initComponents, because nothing here resets them.
		establecerAyuda();
	}

	// Métodos para establecer las ayudas.
	// --------------------------------------
	// -
	public void establecerAyuda()
	{

		// One try block covers all twenty putClientProperty calls plus initHelp. An exception at
		// any step skips every later step, including initHelp, and is only logged, so construction
		// and translation always carry on.
		try
		{
			// All twenty fields receive the identical HELPTOPIC string. Giving one field its own
			// topic only requires changing the string on that field's line; the key must match
			// exactly, because client properties are looked up by an equal key.
			jTFZDNIAS1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// Order follows the row: NIF, surnames and name, disability key, link, cohabitation.
			// The birth-date field of the row is left out.
			jTFZAPENAS1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFZPCTMINAS1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// Each putClientProperty replaces any earlier value under the same key, so the second
			// pass triggered by traducirPanel simply rewrites the same strings.
			jTFVINAS1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

			jTFCONVAS1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// Second ascendant's five fields repeat the first row's pattern; the birth-date field
			// jTFZANOAS2 again gets no HELPTOPIC.
			jTFZDNIAS2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFZAPENAS2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFZPCTMINAS2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFVINAS2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

			jTFCONVAS2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// Third ascendant's fields; if an exception is thrown earlier in the block, this row
			// and the fourth are left without the property.
			jTFZDNIAS3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFZAPENAS3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFZPCTMINAS3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFVINAS3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

			jTFCONVAS3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// Fourth and last row; after jTFCONVAS4 all twenty fields carry the property, and the
			// four birth-date fields carry none.
			jTFZDNIAS4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFZAPENAS4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFZPCTMINAS4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			jTFVINAS4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

			jTFCONVAS4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// initHelp is called last, after every field property is in place, and it receives the
			// whole panel rather than single fields.
			AEATHerramientas.initHelp(this);

		} catch (Exception e)
		{
			// The failure is logged at info level with the exception attached, and the method then
			// returns normally, so neither the constructor nor traducirPanel can tell that help
			// setup failed.
			AEATLogger.getLogger().info("error en la ayuda", e);

		}
	}

	// Método: initComponents
	// ---------------------------------------------
	// -
	private void initComponents()
	{

		// The component name is the full page title followed by "@" and the class name, for
		// example "...mitad del período impositivo@JPanelPag2Ascendientes". It repeats the
		// sentence used for the border title below, so a title change has to be made in both
		// places to keep them matching.
		setName("Ascendientes mayores de 65 años o discapacitados que conviven "
				+ "con el/los contribuyente/s al menos la mitad del período impositivo"
				+ "@JPanelPag2Ascendientes");
		// tamx and tamy hold the strings "12" and "6"; these equal the grid built below, which
		// uses columns 0 to 11 and rows 0 to 5.
		putClientProperty("tamx", "12");
		putClientProperty("tamy", "6");
		// Swing ignores these keys itself: client properties are plain key-value pairs on the
		// JComponent, so gestorlistener, listalistener and titulopagina take effect only in code
		// that reads them back with getClientProperty.
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");

		// indLabel and indText hold "29" and "18" as strings; like the other client properties,
		// they matter only to code that reads them by key.
		putClientProperty("indLabel", "29");
		putClientProperty("indText", "18");

		// The border is created with an empty title, and its text is supplied two statements later
		// through setTitle.
		javax.swing.border.TitledBorder titledborder = new TitledBorder("");
		// A TitledBorder draws its title into the top edge of the border, so the panel's top inset
		// grows to fit the text.
		setBorder(titledborder);
		titledborder
				.setTitle("Ascendientes mayores de 65 años o discapacitados "
						+ "que conviven con el/los contribuyente/s al menos la mitad del período impositivo");
		// GridBagLayout clones the constraints object passed to add, so each constraints object
		// below is only a template; editing it after add changes nothing for the child that has
		// already been added.
		GridBagLayout gridbaglayout = new GridBagLayout();
		setLayout(gridbaglayout);
		// Every constraint in this method sets weightx and weighty to 0, so no row or column
		// receives spare space. GridBagLayout then centers the whole grid in the panel, and any
		// surplus in the 783 by 420 size becomes an even margin around it.
		GridBagConstraints gridbagconstraints = new GridBagConstraints();

		// ---------------------------------------------
		// Componente con nombre en codigo: label0
		// Nombre en el panel: null
		jLBlabel0 = new JLabel("90");
		// Label names follow the pattern labelN and do not match the displayed text: label0 shows
		// "90", and label11 to label13 also show "90".
		jLBlabel0.setName("label0");
		// Centering the text matters because ipadx widens the label by 5 pixels; centered, the
		// number stays in the middle of its black outline instead of hugging one side.
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		// The four focus settings make the label inert for the keyboard. It is not a focus cycle
		// root, cannot take focus, does not request focus on click, and, should focus ever move to
		// it, the current owner's InputVerifier is not run.
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Each number label sits right-aligned against the field that follows it.
		gridbagconstraints.anchor = GridBagConstraints.EAST;
		// fill NONE keeps every child at its preferred size. A label box is as wide as its text
		// plus 5 pixels, and a text field is as wide as its column count dictates; neither
		// stretches to fill its cell.
		gridbagconstraints.fill = GridBagConstraints.NONE;
		gridbagconstraints.gridheight = 1;
		gridbagconstraints.gridwidth = 1;
		// Column 0 holds the first number label of every data row. From here to column 11, label
		// and field alternate: the even columns 0, 2, 4, 6, 8 and 10 hold labels, and the odd
		// columns hold fields.
		gridbagconstraints.gridx = 0;
		// Row 2 is the first data row, because rows 0 and 1 belong to the two header lines.
		gridbagconstraints.gridy = 2;
		// ipadx 5 adds 5 pixels to the label's preferred width on top of its text, and the
		// LineBorder set below is drawn around that widened area.
		gridbagconstraints.ipadx = 5;
		gridbagconstraints.ipady = 0;
		gridbagconstraints.weightx = 0.0D;
		gridbagconstraints.weighty = 0.0D;
		gridbagconstraints.insets.bottom = 0;
		// The 20-pixel left inset indents column 0 from the panel edge. Every label in column 0
		// and the NIF header repeat it, so the column width includes it for all rows.
		gridbagconstraints.insets.left = 20;
		gridbagconstraints.insets.right = 0;
		gridbagconstraints.insets.top = 0;
		// Only labels receive an explicit border in this method. The one-pixel black line turns
		// each number into a small box, while the fields keep their default look-and-feel border.
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel0, gridbagconstraints);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZDNIAS1
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
		// Every field starts as the empty string, and nothing in this class writes to a field's
		// text afterwards.
		jTFZDNIAS1 = new JTextField("");
		jTFZDNIAS1.setName("ZDNIAS1");
		// setColumns(7) makes the preferred width 7 times the width of the letter m in the field's
		// font, plus the field's insets. It does not cap how many characters can be typed.
		jTFZDNIAS1.setColumns(7);
		// Tooltip, accessible name and accessible description all use the same text, so mouse
		// hover and screen readers both report "1º Ascendiente: NIF"; all three strings have to be
		// changed together.
		jTFZDNIAS1.setToolTipText("1º Ascendiente: NIF");
		jTFZDNIAS1.getAccessibleContext().setAccessibleName("1º Ascendiente: NIF");
		jTFZDNIAS1.getAccessibleContext().setAccessibleDescription(
				"1º Ascendiente: NIF");
		// Fields are left-aligned in their cells, opposite to the labels.
		gridbagconstraints1.anchor = GridBagConstraints.WEST;
		gridbagconstraints1.fill = GridBagConstraints.NONE;
		gridbagconstraints1.gridheight = 1;
		gridbagconstraints1.gridwidth = 1;
		// Column 1 sits right of label0. With the label anchored EAST and the field anchored WEST,
		// the pair meets at the column boundary with no gap between box and field.
		gridbagconstraints1.gridx = 1;
		gridbagconstraints1.gridy = 2;
		gridbagconstraints1.ipadx = 0;
		gridbagconstraints1.ipady = 0;
		gridbagconstraints1.weightx = 0.0D;
		gridbagconstraints1.weighty = 0.0D;
		gridbagconstraints1.insets.bottom = 0;
		gridbagconstraints1.insets.left = 0;
		gridbagconstraints1.insets.right = 0;
		gridbagconstraints1.insets.top = 0;
		// The NIF field is added after its label, but the add order has no effect on placement,
		// since gridx and gridy fix the position.
		add(jTFZDNIAS1, gridbagconstraints1);

		// ---------------------------------------------
		// Componente con nombre en codigo: label1
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
		// "91" heads the surnames-and-name pair; the same text repeats on label14, label15 and
		// label16 in rows 3 to 5.
		jLBlabel1 = new JLabel("91");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints2.anchor = GridBagConstraints.EAST;
		gridbagconstraints2.fill = GridBagConstraints.NONE;
		gridbagconstraints2.gridheight = 1;
		gridbagconstraints2.gridwidth = 1;
		// Column 2 holds the second label of every row, sitting between the NIF field and the
		// surnames-and-name field.
		gridbagconstraints2.gridx = 2;
		gridbagconstraints2.gridy = 2;
		gridbagconstraints2.ipadx = 5;
		gridbagconstraints2.ipady = 0;
		gridbagconstraints2.weightx = 0.0D;
		gridbagconstraints2.weighty = 0.0D;
		gridbagconstraints2.insets.bottom = 0;
		// Only row 2's label in column 2 gets a 10-pixel left inset. A GridBagLayout column is as
		// wide as its widest cell including insets: with label width w, ipadx 5 and inset 10,
		// column 2 becomes w+15 wide. Each lower label is w+5 wide and anchored EAST, so it sits
		// flush against the same right edge.
		gridbagconstraints2.insets.left = 10;
		gridbagconstraints2.insets.right = 0;
		gridbagconstraints2.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel1, gridbagconstraints2);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZAPENAS1
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
		jTFZAPENAS1 = new JTextField("");
		jTFZAPENAS1.setName("ZAPENAS1");
		// At 45 columns this is the widest field by far; the other fields take 2, 7 or 8 columns.
		// Column 3's width, and so most of the panel's width, comes from this setting.
		jTFZAPENAS1.setColumns(45);
		jTFZAPENAS1
				.setToolTipText("1º Ascendiente: primer apellido, segundo apellido y nombre");
		jTFZAPENAS1.getAccessibleContext().setAccessibleName(
				"1º Ascendiente: primer apellido, segundo apellido y nombre");
		jTFZAPENAS1.getAccessibleContext().setAccessibleDescription(
				"1º Ascendiente: primer apellido, segundo apellido y nombre");
		gridbagconstraints3.anchor = GridBagConstraints.WEST;
		gridbagconstraints3.fill = GridBagConstraints.NONE;
		gridbagconstraints3.gridheight = 1;
		gridbagconstraints3.gridwidth = 1;
		// Column 3 is the surnames-and-name column. Its header, textpane2, is the only header that
		// covers just one column.
		gridbagconstraints3.gridx = 3;
		gridbagconstraints3.gridy = 2;
		gridbagconstraints3.ipadx = 0;
		gridbagconstraints3.ipady = 0;
		gridbagconstraints3.weightx = 0.0D;
		gridbagconstraints3.weighty = 0.0D;
		gridbagconstraints3.insets.bottom = 0;
		gridbagconstraints3.insets.left = 0;
		gridbagconstraints3.insets.right = 0;
		gridbagconstraints3.insets.top = 0;
		add(jTFZAPENAS1, gridbagconstraints3);

		// ---------------------------------------------
		// Componente con nombre en codigo: label2
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
		// "92" heads the birth-date pair and is repeated down column 4 by label17, label18 and
		// label19.
		jLBlabel2 = new JLabel("92");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints4.anchor = GridBagConstraints.EAST;
		gridbagconstraints4.fill = GridBagConstraints.NONE;
		gridbagconstraints4.gridheight = 1;
		gridbagconstraints4.gridwidth = 1;
		// Column 4 holds the birth-date label; its header, textpane3, spans columns 4 and 5 so
		// that it centers over the label and the field together.
		gridbagconstraints4.gridx = 4;
		gridbagconstraints4.gridy = 2;
		gridbagconstraints4.ipadx = 5;
		gridbagconstraints4.ipady = 0;
		gridbagconstraints4.weightx = 0.0D;
		gridbagconstraints4.weighty = 0.0D;
		gridbagconstraints4.insets.bottom = 0;
		// As in column 2, only row 2 carries the 10-pixel left inset, and the rows below line up
		// through their EAST anchor.
		gridbagconstraints4.insets.left = 10;
		gridbagconstraints4.insets.right = 0;
		gridbagconstraints4.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel2, gridbagconstraints4);

		// ---------------------------------------------
		// Componente con nombre en codigo: label4
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints5 = new GridBagConstraints();
		// label4 shows "93" and starts the disability-key pair at column 6. Its header is split
		// over two rows, "Minusvalía" above "(clave)".
		jLBlabel4 = new JLabel("93");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints5.anchor = GridBagConstraints.EAST;
		gridbagconstraints5.fill = GridBagConstraints.NONE;
		gridbagconstraints5.gridheight = 1;
		gridbagconstraints5.gridwidth = 1;
		gridbagconstraints5.gridx = 6;
		gridbagconstraints5.gridy = 2;
		gridbagconstraints5.ipadx = 5;
		gridbagconstraints5.ipady = 0;
		gridbagconstraints5.weightx = 0.0D;
		gridbagconstraints5.weighty = 0.0D;
		gridbagconstraints5.insets.bottom = 0;
		// Unlike label1 and label2, this label has no left inset, so its box starts where column 5
		// ends and any gap comes only from the anchors.
		gridbagconstraints5.insets.left = 0;
		gridbagconstraints5.insets.right = 0;
		gridbagconstraints5.insets.top = 0;
		jLBlabel4.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel4, gridbagconstraints5);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZPCTMINAS1
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints6 = new GridBagConstraints();
		jTFZPCTMINAS1 = new JTextField("");
		jTFZPCTMINAS1.setName("ZPCTMINAS1");
		// Two columns wide, like the link and cohabitation fields. The three 2-column fields
		// together take 6 m-widths, one less than the 7-column NIF field.
		jTFZPCTMINAS1.setColumns(2);
		jTFZPCTMINAS1.setToolTipText("1º Ascendiente: minusvalía (clave)");
		jTFZPCTMINAS1.getAccessibleContext().setAccessibleName(
				"1º Ascendiente: minusvalía (clave)");
		jTFZPCTMINAS1.getAccessibleContext().setAccessibleDescription(
				"1º Ascendiente: minusvalía (clave)");
		gridbagconstraints6.anchor = GridBagConstraints.WEST;
		gridbagconstraints6.fill = GridBagConstraints.NONE;
		gridbagconstraints6.gridheight = 1;
		gridbagconstraints6.gridwidth = 1;
		// Column 7 is the field half of the disability pair, below the stacked
		// "Minusvalía"/"(clave)" headers.
		gridbagconstraints6.gridx = 7;
		gridbagconstraints6.gridy = 2;
		gridbagconstraints6.ipadx = 0;
		gridbagconstraints6.ipady = 0;
		gridbagconstraints6.weightx = 0.0D;
		gridbagconstraints6.weighty = 0.0D;
		gridbagconstraints6.insets.bottom = 0;
		gridbagconstraints6.insets.left = 0;
		gridbagconstraints6.insets.right = 0;
		gridbagconstraints6.insets.top = 0;
		add(jTFZPCTMINAS1, gridbagconstraints6);

		// ---------------------------------------------
		// Componente con nombre en codigo: label5
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints7 = new GridBagConstraints();
		// "94" starts the link pair at column 8 and repeats in rows 3 to 5 on label23, label24 and
		// label25.
		jLBlabel5 = new JLabel("94");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints7.anchor = GridBagConstraints.EAST;
		gridbagconstraints7.fill = GridBagConstraints.NONE;
		gridbagconstraints7.gridheight = 1;
		gridbagconstraints7.gridwidth = 1;
		// Column 8 starts the link pair; the header above it reads "Vincula-" on row 0 and "ción"
		// on row 1, both spanning columns 8 and 9.
		gridbagconstraints7.gridx = 8;
		gridbagconstraints7.gridy = 2;
		gridbagconstraints7.ipadx = 5;
		gridbagconstraints7.ipady = 0;
		gridbagconstraints7.weightx = 0.0D;
		gridbagconstraints7.weighty = 0.0D;
		gridbagconstraints7.insets.bottom = 0;
		gridbagconstraints7.insets.left = 0;
		gridbagconstraints7.insets.right = 0;
		gridbagconstraints7.insets.top = 0;
		jLBlabel5.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel5, gridbagconstraints7);

		// ---------------------------------------------
		// Componente con nombre en codigo: VINAS1
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints8 = new GridBagConstraints();
		jTFVINAS1 = new JTextField("");
		jTFVINAS1.setName("VINAS1");
		jTFVINAS1.setColumns(2);
		// The ordinal prefix "1º" ties the tooltip to row 2. Lower rows use 2º, 3º and 4º with
		// otherwise identical text.
		jTFVINAS1.setToolTipText("1º Ascendiente: vinculación");
		jTFVINAS1.getAccessibleContext().setAccessibleName(
				"1º Ascendiente: vinculación");
		jTFVINAS1.getAccessibleContext().setAccessibleDescription(
				"1º Ascendiente: vinculación");
		gridbagconstraints8.anchor = GridBagConstraints.WEST;
		gridbagconstraints8.fill = GridBagConstraints.NONE;
		gridbagconstraints8.gridheight = 1;
		gridbagconstraints8.gridwidth = 1;
		// Column 9 is the link field column, the field half of the pair that starts at column 8.
		gridbagconstraints8.gridx = 9;
		gridbagconstraints8.gridy = 2;
		gridbagconstraints8.ipadx = 0;
		gridbagconstraints8.ipady = 0;
		gridbagconstraints8.weightx = 0.0D;
		gridbagconstraints8.weighty = 0.0D;
		gridbagconstraints8.insets.bottom = 0;
		gridbagconstraints8.insets.left = 0;
		gridbagconstraints8.insets.right = 0;
		gridbagconstraints8.insets.top = 0;
		add(jTFVINAS1, gridbagconstraints8);

		// ---------------------------------------------
		// Componente con nombre en codigo: label6
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints9 = new GridBagConstraints();
		// "95" starts the cohabitation pair and repeats on label26, label27 and label28.
		jLBlabel6 = new JLabel("95");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints9.anchor = GridBagConstraints.EAST;
		gridbagconstraints9.fill = GridBagConstraints.NONE;
		gridbagconstraints9.gridheight = 1;
		gridbagconstraints9.gridwidth = 1;
		// Column 10 starts the last pair, which the single-line "Convivencia" header spans
		// together with column 11.
		gridbagconstraints9.gridx = 10;
		gridbagconstraints9.gridy = 2;
		gridbagconstraints9.ipadx = 5;
		gridbagconstraints9.ipady = 0;
		gridbagconstraints9.weightx = 0.0D;
		gridbagconstraints9.weighty = 0.0D;
		gridbagconstraints9.insets.bottom = 0;
		gridbagconstraints9.insets.left = 0;
		gridbagconstraints9.insets.right = 0;
		gridbagconstraints9.insets.top = 0;
		jLBlabel6.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel6, gridbagconstraints9);

		// ---------------------------------------------
		// Componente con nombre en codigo: CONVAS1
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints10 = new GridBagConstraints();
		jTFCONVAS1 = new JTextField("");
		jTFCONVAS1.setName("CONVAS1");
		jTFCONVAS1.setColumns(2);
		// Tooltip and accessible texts here name the field "convivencia", the same word used by
		// the header textpane7.
		jTFCONVAS1.setToolTipText("1º Ascendiente: convivencia");
		jTFCONVAS1.getAccessibleContext().setAccessibleName(
				"1º Ascendiente: convivencia");
		jTFCONVAS1.getAccessibleContext().setAccessibleDescription(
				"1º Ascendiente: convivencia");
		gridbagconstraints10.anchor = GridBagConstraints.WEST;
		gridbagconstraints10.fill = GridBagConstraints.NONE;
		gridbagconstraints10.gridheight = 1;
		gridbagconstraints10.gridwidth = 1;
		// Column 11 is the last column; no component uses a higher gridx, so the grid is 12
		// columns wide.
		gridbagconstraints10.gridx = 11;
		gridbagconstraints10.gridy = 2;
		gridbagconstraints10.ipadx = 0;
		gridbagconstraints10.ipady = 0;
		gridbagconstraints10.weightx = 0.0D;
		gridbagconstraints10.weighty = 0.0D;
		gridbagconstraints10.insets.bottom = 0;
		gridbagconstraints10.insets.left = 0;
		gridbagconstraints10.insets.right = 0;
		gridbagconstraints10.insets.top = 0;
		add(jTFCONVAS1, gridbagconstraints10);

		// ---------------------------------------------
		// Componente con nombre en codigo: textpane1
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints11 = new GridBagConstraints();
		// Headers are JTextPaneRaya instances instead of JLabels. The settings below make each one
		// read-only, non-focusable and transparent, so it shows only its text over the panel
		// background.
		jTPtextpane1 = new JTextPaneRaya();
		// Every header passes the same arguments, 0 and four false flags, to setFormato, so all
		// eight share one format setting.
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("NIF");
		// setEditable(false) blocks typing into the pane, and together with setFocusable(false) it
		// keeps the pane out of Tab order. Keyboard users therefore move only between the fields.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		// With setOpaque(false) the pane paints no background of its own, so the panel's color
		// shows behind the header text.
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Headers are bottom-aligned so that they sit just above the data rows.
		gridbagconstraints11.anchor = GridBagConstraints.SOUTH;
		gridbagconstraints11.fill = GridBagConstraints.NONE;
		gridbagconstraints11.gridheight = 1;
		// gridwidth 2 spans the header across the label column 0 and the field column 1, so "NIF"
		// is centered over the number box and the field together.
		gridbagconstraints11.gridwidth = 2;
		gridbagconstraints11.gridx = 0;
		// Row 1 holds the single-line headers and the lower halves of the two-line ones.
		gridbagconstraints11.gridy = 1;
		gridbagconstraints11.ipadx = 0;
		gridbagconstraints11.ipady = 0;
		gridbagconstraints11.weightx = 0.0D;
		gridbagconstraints11.weighty = 0.0D;
		gridbagconstraints11.insets.bottom = 0;
		// The 20-pixel left inset matches the labels in column 0, so the header's span starts
		// where the row content starts.
		gridbagconstraints11.insets.left = 20;
		gridbagconstraints11.insets.right = 0;
		gridbagconstraints11.insets.top = 0;
		add(jTPtextpane1, gridbagconstraints11);

		// ---------------------------------------------
		// Componente con nombre en codigo: textpane2
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints12 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		// This header covers only column 3; its text is much shorter than the 45-column field
		// below it, so the column width comes from the field.
		jTPtextpane2.setText("Primer apellido, segundo apellido y nombre ");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		// A WEST anchor left-aligns the names header with the left edge of the 45-column field,
		// instead of centering it over the wide column.
		gridbagconstraints12.anchor = GridBagConstraints.WEST;
		gridbagconstraints12.fill = GridBagConstraints.NONE;
		gridbagconstraints12.gridheight = 1;
		gridbagconstraints12.gridwidth = 1;
		gridbagconstraints12.gridx = 3;
		gridbagconstraints12.gridy = 1;
		gridbagconstraints12.ipadx = 0;
		gridbagconstraints12.ipady = 0;
		gridbagconstraints12.weightx = 0.0D;
		gridbagconstraints12.weighty = 0.0D;
		gridbagconstraints12.insets.bottom = 0;
		gridbagconstraints12.insets.left = 0;
		// The 5-pixel right inset keeps the end of this header clear of the date header that
		// begins in column 4.
		gridbagconstraints12.insets.right = 5;
		gridbagconstraints12.insets.top = 0;
		add(jTPtextpane2, gridbagconstraints12);

		// ---------------------------------------------
		// Componente con nombre en codigo: textpane3
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints13 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		// The birth-date header spans both the "92" box and the 8-column date field below it.
		jTPtextpane3.setText("Fecha de nacimiento");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints13.anchor = GridBagConstraints.SOUTH;
		gridbagconstraints13.fill = GridBagConstraints.NONE;
		gridbagconstraints13.gridheight = 1;
		// gridwidth 2 covers columns 4 and 5, the date label and the date field.
		gridbagconstraints13.gridwidth = 2;
		gridbagconstraints13.gridx = 4;
		gridbagconstraints13.gridy = 1;
		gridbagconstraints13.ipadx = 0;
		gridbagconstraints13.ipady = 0;
		gridbagconstraints13.weightx = 0.0D;
		gridbagconstraints13.weighty = 0.0D;
		gridbagconstraints13.insets.bottom = 0;
		// Insets of 5 pixels on both sides count toward the width this spanning cell needs. If the
		// text plus 10 pixels is wider than columns 4 and 5 combined, GridBagLayout widens those
		// columns for every row.
		gridbagconstraints13.insets.left = 5;
		gridbagconstraints13.insets.right = 5;
		gridbagconstraints13.insets.top = 0;
		add(jTPtextpane3, gridbagconstraints13);

		// ---------------------------------------------
		// Componente con nombre en codigo: textpane5
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints14 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		// "(clave)" is the lower line of the disability header; "Minusvalía" in textpane9 sits
		// directly above it on row 0, over the same columns 6 and 7.
		jTPtextpane5.setText("(clave)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints14.anchor = GridBagConstraints.SOUTH;
		gridbagconstraints14.fill = GridBagConstraints.NONE;
		gridbagconstraints14.gridheight = 1;
		gridbagconstraints14.gridwidth = 2;
		// Columns 6 and 7 here match the span of textpane9, so the two halves of the header center
		// on the same axis.
		gridbagconstraints14.gridx = 6;
		gridbagconstraints14.gridy = 1;
		gridbagconstraints14.ipadx = 0;
		gridbagconstraints14.ipady = 0;
		gridbagconstraints14.weightx = 0.0D;
		gridbagconstraints14.weighty = 0.0D;
		gridbagconstraints14.insets.bottom = 0;
		gridbagconstraints14.insets.left = 0;
		gridbagconstraints14.insets.right = 0;
		gridbagconstraints14.insets.top = 0;
		add(jTPtextpane5, gridbagconstraints14);

		// ---------------------------------------------
		// Componente con nombre en codigo: textpane6
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints15 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		// "ción" completes the word begun by "Vincula-" in textpane10 one row higher. Both span
		// columns 8 and 9, so together they read as one hyphenated word split over two lines.
		jTPtextpane6.setText("ción");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints15.anchor = GridBagConstraints.SOUTH;
		gridbagconstraints15.fill = GridBagConstraints.NONE;
		gridbagconstraints15.gridheight = 1;
		gridbagconstraints15.gridwidth = 2;
		// The same gridx and gridwidth as textpane10 keep the two halves of the word stacked over
		// one another.
		gridbagconstraints15.gridx = 8;
		gridbagconstraints15.gridy = 1;
		gridbagconstraints15.ipadx = 0;
		gridbagconstraints15.ipady = 0;
		gridbagconstraints15.weightx = 0.0D;
		gridbagconstraints15.weighty = 0.0D;
		gridbagconstraints15.insets.bottom = 0;
		gridbagconstraints15.insets.left = 0;
		gridbagconstraints15.insets.right = 0;
		gridbagconstraints15.insets.top = 0;
		add(jTPtextpane6, gridbagconstraints15);

		// ---------------------------------------------
		// Componente con nombre en codigo: textpane7
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints16 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false, false, false);
		jTPtextpane7.setName("textpane7");
		// "Convivencia" is a single-line header; unlike the disability and link headers, it has no
		// companion on row 0.
		jTPtextpane7.setText("Convivencia");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		// This header uses WEST rather than SOUTH, so it hugs the left of columns 10 to 11.
		gridbagconstraints16.anchor = GridBagConstraints.WEST;
		gridbagconstraints16.fill = GridBagConstraints.NONE;
		gridbagconstraints16.gridheight = 1;
		gridbagconstraints16.gridwidth = 2;
		// Spans columns 10 and 11, the last label-and-field pair.
		gridbagconstraints16.gridx = 10;
		gridbagconstraints16.gridy = 1;
		gridbagconstraints16.ipadx = 0;
		gridbagconstraints16.ipady = 0;
		gridbagconstraints16.weightx = 0.0D;
		gridbagconstraints16.weighty = 0.0D;
		gridbagconstraints16.insets.bottom = 0;
		gridbagconstraints16.insets.left = 0;
		gridbagconstraints16.insets.right = 0;
		gridbagconstraints16.insets.top = 0;
		add(jTPtextpane7, gridbagconstraints16);

		// ---------------------------------------------
		// Componente con nombre en codigo: textpane9
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints17 = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false, false, false);
		jTPtextpane9.setName("textpane9");
		// "Minusvalía" is the upper line of the disability header over columns 6 and 7.
		jTPtextpane9.setText("Minusvalía");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints17.anchor = GridBagConstraints.SOUTH;
		gridbagconstraints17.fill = GridBagConstraints.NONE;
		gridbagconstraints17.gridheight = 1;
		gridbagconstraints17.gridwidth = 2;
		gridbagconstraints17.gridx = 6;
		// Row 0 exists only for the upper halves of the two split headers; only textpane9 and
		// textpane10 use it.
		gridbagconstraints17.gridy = 0;
		gridbagconstraints17.ipadx = 0;
		gridbagconstraints17.ipady = 0;
		gridbagconstraints17.weightx = 0.0D;
		gridbagconstraints17.weighty = 0.0D;
		// A bottom inset of -5 enlarges the pane's display area 5 pixels below its cell, and with
		// the SOUTH anchor the text lands in that extra strip, overlapping the top of row 1. Row
		// 0's height also becomes the pane's height minus 5, which pulls "Minusvalía" down close
		// to "(clave)".
		gridbagconstraints17.insets.bottom = -5;
		gridbagconstraints17.insets.left = 0;
		gridbagconstraints17.insets.right = 0;
		gridbagconstraints17.insets.top = 0;
		add(jTPtextpane9, gridbagconstraints17);

		// ---------------------------------------------
		// Componente con nombre en codigo: textpane10
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints18 = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, false, false, false);
		jTPtextpane10.setName("textpane10");
		// "Vincula-" is the upper half of the link header, completed by "ción" in textpane6 on row
		// 1.
		jTPtextpane10.setText("Vincula-");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints18.anchor = GridBagConstraints.SOUTH;
		gridbagconstraints18.fill = GridBagConstraints.NONE;
		gridbagconstraints18.gridheight = 1;
		gridbagconstraints18.gridwidth = 2;
		gridbagconstraints18.gridx = 8;
		gridbagconstraints18.gridy = 0;
		gridbagconstraints18.ipadx = 0;
		gridbagconstraints18.ipady = 0;
		gridbagconstraints18.weightx = 0.0D;
		gridbagconstraints18.weighty = 0.0D;
		// The same -5 bottom inset as textpane9, so both upper-half headers shift by the same
		// amount and stay level on row 0.
		gridbagconstraints18.insets.bottom = -5;
		// Left and right insets of 5 shrink the usable span by 10 pixels. If the text needs more
		// than columns 8 and 9 offer, those columns widen to fit.
		gridbagconstraints18.insets.left = 5;
		gridbagconstraints18.insets.right = 5;
		gridbagconstraints18.insets.top = 0;
		add(jTPtextpane10, gridbagconstraints18);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZANOAS1
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints19 = new GridBagConstraints();
		// Creation order is free here: GridBagLayout places children by gridx and gridy, so this
		// birth-date field lands in its row regardless of being built after the headers.
		jTFZANOAS1 = new JTextField("");
		jTFZANOAS1.setName("ZANOAS1");
		// Eight columns, one more than the NIF field's 7.
		jTFZANOAS1.setColumns(8);
		jTFZANOAS1.setToolTipText("1º Ascendiente: fecha de nacimiento");
		jTFZANOAS1.getAccessibleContext().setAccessibleName(
				"1º Ascendiente: fecha de nacimiento");
		jTFZANOAS1.getAccessibleContext().setAccessibleDescription(
				"1º Ascendiente: fecha de nacimiento");
		gridbagconstraints19.anchor = GridBagConstraints.WEST;
		gridbagconstraints19.fill = GridBagConstraints.NONE;
		gridbagconstraints19.gridheight = 1;
		gridbagconstraints19.gridwidth = 1;
		// Column 5 lies between the "92" label in column 4 and the "93" label in column 6.
		gridbagconstraints19.gridx = 5;
		gridbagconstraints19.gridy = 2;
		gridbagconstraints19.ipadx = 0;
		gridbagconstraints19.ipady = 0;
		gridbagconstraints19.weightx = 0.0D;
		gridbagconstraints19.weighty = 0.0D;
		gridbagconstraints19.insets.bottom = 0;
		gridbagconstraints19.insets.left = 0;
		gridbagconstraints19.insets.right = 0;
		gridbagconstraints19.insets.top = 0;
		add(jTFZANOAS1, gridbagconstraints19);

		// ---------------------------------------------
		// Componente con nombre en codigo: label11
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints20 = new GridBagConstraints();
		// label11, label12 and label13 repeat "90" down column 0, one per ascendant after the
		// first.
		jLBlabel11 = new JLabel("90");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints20.anchor = GridBagConstraints.EAST;
		gridbagconstraints20.fill = GridBagConstraints.NONE;
		gridbagconstraints20.gridheight = 1;
		gridbagconstraints20.gridwidth = 1;
		gridbagconstraints20.gridx = 0;
		// gridy 3 is the second ascendant's row; for example, ZDNIAS4 sits at row 5.
		gridbagconstraints20.gridy = 3;
		gridbagconstraints20.ipadx = 5;
		gridbagconstraints20.ipady = 0;
		gridbagconstraints20.weightx = 0.0D;
		gridbagconstraints20.weighty = 0.0D;
		gridbagconstraints20.insets.bottom = 0;
		// All four column-0 labels carry the same 20-pixel inset, so the boxes line up on the left
		// as well as on the right.
		gridbagconstraints20.insets.left = 20;
		gridbagconstraints20.insets.right = 0;
		gridbagconstraints20.insets.top = 0;
		jLBlabel11.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel11, gridbagconstraints20);

		// ---------------------------------------------
		// Componente con nombre en codigo: label12
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints21 = new GridBagConstraints();
		jLBlabel12 = new JLabel("90");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints21.anchor = GridBagConstraints.EAST;
		gridbagconstraints21.fill = GridBagConstraints.NONE;
		gridbagconstraints21.gridheight = 1;
		gridbagconstraints21.gridwidth = 1;
		gridbagconstraints21.gridx = 0;
		// Third ascendant's row.
		gridbagconstraints21.gridy = 4;
		gridbagconstraints21.ipadx = 5;
		gridbagconstraints21.ipady = 0;
		gridbagconstraints21.weightx = 0.0D;
		gridbagconstraints21.weighty = 0.0D;
		gridbagconstraints21.insets.bottom = 0;
		gridbagconstraints21.insets.left = 20;
		gridbagconstraints21.insets.right = 0;
		gridbagconstraints21.insets.top = 0;
		jLBlabel12.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel12, gridbagconstraints21);

		// ---------------------------------------------
		// Componente con nombre en codigo: label13
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints22 = new GridBagConstraints();
		jLBlabel13 = new JLabel("90");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints22.anchor = GridBagConstraints.EAST;
		gridbagconstraints22.fill = GridBagConstraints.NONE;
		gridbagconstraints22.gridheight = 1;
		gridbagconstraints22.gridwidth = 1;
		gridbagconstraints22.gridx = 0;
		// Fourth ascendant's row, the last row of the grid.
		gridbagconstraints22.gridy = 5;
		gridbagconstraints22.ipadx = 5;
		gridbagconstraints22.ipady = 0;
		gridbagconstraints22.weightx = 0.0D;
		gridbagconstraints22.weighty = 0.0D;
		gridbagconstraints22.insets.bottom = 0;
		gridbagconstraints22.insets.left = 20;
		gridbagconstraints22.insets.right = 0;
		gridbagconstraints22.insets.top = 0;
		jLBlabel13.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel13, gridbagconstraints22);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZDNIAS2
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints23 = new GridBagConstraints();
		// Fields in rows 3 to 5 copy row 2's settings except for the tooltip ordinal and gridy. A
		// column takes the widest field in it, so a width change made on only one row widens the
		// whole column and leaves the other rows' fields left-aligned inside it.
		jTFZDNIAS2 = new JTextField("");
		jTFZDNIAS2.setName("ZDNIAS2");
		jTFZDNIAS2.setColumns(7);
		jTFZDNIAS2.setToolTipText("2º Ascendiente: NIF");
		jTFZDNIAS2.getAccessibleContext().setAccessibleName(
				"2º Ascendiente: NIF");
		jTFZDNIAS2.getAccessibleContext().setAccessibleDescription(
				"2º Ascendiente: NIF");
		gridbagconstraints23.anchor = GridBagConstraints.WEST;
		gridbagconstraints23.fill = GridBagConstraints.NONE;
		gridbagconstraints23.gridheight = 1;
		gridbagconstraints23.gridwidth = 1;
		gridbagconstraints23.gridx = 1;
		// Row 3 in column 1, directly below ZDNIAS1.
		gridbagconstraints23.gridy = 3;
		gridbagconstraints23.ipadx = 0;
		gridbagconstraints23.ipady = 0;
		gridbagconstraints23.weightx = 0.0D;
		gridbagconstraints23.weighty = 0.0D;
		gridbagconstraints23.insets.bottom = 0;
		gridbagconstraints23.insets.left = 0;
		gridbagconstraints23.insets.right = 0;
		gridbagconstraints23.insets.top = 0;
		add(jTFZDNIAS2, gridbagconstraints23);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZDNIAS3
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints24 = new GridBagConstraints();
		jTFZDNIAS3 = new JTextField("");
		jTFZDNIAS3.setName("ZDNIAS3");
		jTFZDNIAS3.setColumns(7);
		jTFZDNIAS3.setToolTipText("3º Ascendiente: NIF");
		jTFZDNIAS3.getAccessibleContext().setAccessibleName(
				"3º Ascendiente: NIF");
		jTFZDNIAS3.getAccessibleContext().setAccessibleDescription(
				"3º Ascendiente: NIF");
		gridbagconstraints24.anchor = GridBagConstraints.WEST;
		gridbagconstraints24.fill = GridBagConstraints.NONE;
		gridbagconstraints24.gridheight = 1;
		gridbagconstraints24.gridwidth = 1;
		gridbagconstraints24.gridx = 1;
		// Row 4 in column 1.
		gridbagconstraints24.gridy = 4;
		gridbagconstraints24.ipadx = 0;
		gridbagconstraints24.ipady = 0;
		gridbagconstraints24.weightx = 0.0D;
		gridbagconstraints24.weighty = 0.0D;
		gridbagconstraints24.insets.bottom = 0;
		gridbagconstraints24.insets.left = 0;
		gridbagconstraints24.insets.right = 0;
		gridbagconstraints24.insets.top = 0;
		add(jTFZDNIAS3, gridbagconstraints24);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZDNIAS4
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints25 = new GridBagConstraints();
		jTFZDNIAS4 = new JTextField("");
		jTFZDNIAS4.setName("ZDNIAS4");
		jTFZDNIAS4.setColumns(7);
		jTFZDNIAS4.setToolTipText("4º Ascendiente: NIF");
		jTFZDNIAS4.getAccessibleContext().setAccessibleName(
				"4º Ascendiente: NIF");
		jTFZDNIAS4.getAccessibleContext().setAccessibleDescription(
				"4º Ascendiente: NIF");
		gridbagconstraints25.anchor = GridBagConstraints.WEST;
		gridbagconstraints25.fill = GridBagConstraints.NONE;
		gridbagconstraints25.gridheight = 1;
		gridbagconstraints25.gridwidth = 1;
		gridbagconstraints25.gridx = 1;
		// Row 5 in column 1, the last NIF field.
		gridbagconstraints25.gridy = 5;
		gridbagconstraints25.ipadx = 0;
		gridbagconstraints25.ipady = 0;
		gridbagconstraints25.weightx = 0.0D;
		gridbagconstraints25.weighty = 0.0D;
		gridbagconstraints25.insets.bottom = 0;
		gridbagconstraints25.insets.left = 0;
		gridbagconstraints25.insets.right = 0;
		gridbagconstraints25.insets.top = 0;
		add(jTFZDNIAS4, gridbagconstraints25);

		// ---------------------------------------------
		// Componente con nombre en codigo: label14
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints26 = new GridBagConstraints();
		// label14 shows "91" for the second ascendant; its column, 2, takes its width from
		// label1's inset.
		jLBlabel14 = new JLabel("91");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints26.anchor = GridBagConstraints.EAST;
		gridbagconstraints26.fill = GridBagConstraints.NONE;
		gridbagconstraints26.gridheight = 1;
		gridbagconstraints26.gridwidth = 1;
		gridbagconstraints26.gridx = 2;
		gridbagconstraints26.gridy = 3;
		gridbagconstraints26.ipadx = 5;
		gridbagconstraints26.ipady = 0;
		gridbagconstraints26.weightx = 0.0D;
		gridbagconstraints26.weighty = 0.0D;
		gridbagconstraints26.insets.bottom = 0;
		// In column 2 only row 2 carries the 10-pixel inset, so this label relies on its EAST
		// anchor to align with label1.
		gridbagconstraints26.insets.left = 0;
		gridbagconstraints26.insets.right = 0;
		gridbagconstraints26.insets.top = 0;
		jLBlabel14.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel14, gridbagconstraints26);

		// ---------------------------------------------
		// Componente con nombre en codigo: label15
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints27 = new GridBagConstraints();
		jLBlabel15 = new JLabel("91");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints27.anchor = GridBagConstraints.EAST;
		gridbagconstraints27.fill = GridBagConstraints.NONE;
		gridbagconstraints27.gridheight = 1;
		gridbagconstraints27.gridwidth = 1;
		gridbagconstraints27.gridx = 2;
		gridbagconstraints27.gridy = 4;
		gridbagconstraints27.ipadx = 5;
		gridbagconstraints27.ipady = 0;
		gridbagconstraints27.weightx = 0.0D;
		gridbagconstraints27.weighty = 0.0D;
		gridbagconstraints27.insets.bottom = 0;
		gridbagconstraints27.insets.left = 0;
		gridbagconstraints27.insets.right = 0;
		gridbagconstraints27.insets.top = 0;
		jLBlabel15.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel15, gridbagconstraints27);

		// ---------------------------------------------
		// Componente con nombre en codigo: label16
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints28 = new GridBagConstraints();
		jLBlabel16 = new JLabel("91");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints28.anchor = GridBagConstraints.EAST;
		gridbagconstraints28.fill = GridBagConstraints.NONE;
		gridbagconstraints28.gridheight = 1;
		gridbagconstraints28.gridwidth = 1;
		gridbagconstraints28.gridx = 2;
		gridbagconstraints28.gridy = 5;
		gridbagconstraints28.ipadx = 5;
		gridbagconstraints28.ipady = 0;
		gridbagconstraints28.weightx = 0.0D;
		gridbagconstraints28.weighty = 0.0D;
		gridbagconstraints28.insets.bottom = 0;
		gridbagconstraints28.insets.left = 0;
		gridbagconstraints28.insets.right = 0;
		gridbagconstraints28.insets.top = 0;
		jLBlabel16.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel16, gridbagconstraints28);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZAPENAS2
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints29 = new GridBagConstraints();
		jTFZAPENAS2 = new JTextField("");
		jTFZAPENAS2.setName("ZAPENAS2");
		// The same 45 columns as ZAPENAS1. Were any row's value different, column 3 would take the
		// widest field, and narrower ones would sit left-aligned (WEST) within it.
		jTFZAPENAS2.setColumns(45);
		jTFZAPENAS2
				.setToolTipText("2º Ascendiente: primer apellido, segundo apellido y nombre");
		jTFZAPENAS2.getAccessibleContext().setAccessibleName(
				"2º Ascendiente: primer apellido, segundo apellido y nombre");
		jTFZAPENAS2.getAccessibleContext().setAccessibleDescription(
				"2º Ascendiente: primer apellido, segundo apellido y nombre");
		gridbagconstraints29.anchor = GridBagConstraints.WEST;
		gridbagconstraints29.fill = GridBagConstraints.NONE;
		gridbagconstraints29.gridheight = 1;
		gridbagconstraints29.gridwidth = 1;
		// Column 3, row 3: the second ascendant's surnames-and-name field.
		gridbagconstraints29.gridx = 3;
		gridbagconstraints29.gridy = 3;
		gridbagconstraints29.ipadx = 0;
		gridbagconstraints29.ipady = 0;
		gridbagconstraints29.weightx = 0.0D;
		gridbagconstraints29.weighty = 0.0D;
		gridbagconstraints29.insets.bottom = 0;
		gridbagconstraints29.insets.left = 0;
		gridbagconstraints29.insets.right = 0;
		gridbagconstraints29.insets.top = 0;
		add(jTFZAPENAS2, gridbagconstraints29);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZAPENAS3
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints30 = new GridBagConstraints();
		jTFZAPENAS3 = new JTextField("");
		jTFZAPENAS3.setName("ZAPENAS3");
		jTFZAPENAS3.setColumns(45);
		jTFZAPENAS3
				.setToolTipText("3º Ascendiente: primer apellido, segundo apellido y nombre");
		jTFZAPENAS3.getAccessibleContext().setAccessibleName(
				"3º Ascendiente: primer apellido, segundo apellido y nombre");
		jTFZAPENAS3.getAccessibleContext().setAccessibleDescription(
				"3º Ascendiente: primer apellido, segundo apellido y nombre");
		gridbagconstraints30.anchor = GridBagConstraints.WEST;
		gridbagconstraints30.fill = GridBagConstraints.NONE;
		gridbagconstraints30.gridheight = 1;
		gridbagconstraints30.gridwidth = 1;
		gridbagconstraints30.gridx = 3;
		gridbagconstraints30.gridy = 4;
		gridbagconstraints30.ipadx = 0;
		gridbagconstraints30.ipady = 0;
		gridbagconstraints30.weightx = 0.0D;
		gridbagconstraints30.weighty = 0.0D;
		gridbagconstraints30.insets.bottom = 0;
		gridbagconstraints30.insets.left = 0;
		gridbagconstraints30.insets.right = 0;
		gridbagconstraints30.insets.top = 0;
		add(jTFZAPENAS3, gridbagconstraints30);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZAPENAS4
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints31 = new GridBagConstraints();
		jTFZAPENAS4 = new JTextField("");
		jTFZAPENAS4.setName("ZAPENAS4");
		jTFZAPENAS4.setColumns(45);
		jTFZAPENAS4
				.setToolTipText("4º Ascendiente: primer apellido, segundo apellido y nombre");
		jTFZAPENAS4.getAccessibleContext().setAccessibleName(
				"4º Ascendiente: primer apellido, segundo apellido y nombre");
		jTFZAPENAS4.getAccessibleContext().setAccessibleDescription(
				"4º Ascendiente: primer apellido, segundo apellido y nombre");
		gridbagconstraints31.anchor = GridBagConstraints.WEST;
		gridbagconstraints31.fill = GridBagConstraints.NONE;
		gridbagconstraints31.gridheight = 1;
		gridbagconstraints31.gridwidth = 1;
		gridbagconstraints31.gridx = 3;
		gridbagconstraints31.gridy = 5;
		gridbagconstraints31.ipadx = 0;
		gridbagconstraints31.ipady = 0;
		gridbagconstraints31.weightx = 0.0D;
		gridbagconstraints31.weighty = 0.0D;
		gridbagconstraints31.insets.bottom = 0;
		gridbagconstraints31.insets.left = 0;
		gridbagconstraints31.insets.right = 0;
		gridbagconstraints31.insets.top = 0;
		add(jTFZAPENAS4, gridbagconstraints31);

		// ---------------------------------------------
		// Componente con nombre en codigo: label17
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints32 = new GridBagConstraints();
		// label17, label18 and label19 repeat "92" for rows 3 to 5 in column 4.
		jLBlabel17 = new JLabel("92");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints32.anchor = GridBagConstraints.EAST;
		gridbagconstraints32.fill = GridBagConstraints.NONE;
		gridbagconstraints32.gridheight = 1;
		gridbagconstraints32.gridwidth = 1;
		gridbagconstraints32.gridx = 4;
		gridbagconstraints32.gridy = 3;
		gridbagconstraints32.ipadx = 5;
		gridbagconstraints32.ipady = 0;
		gridbagconstraints32.weightx = 0.0D;
		gridbagconstraints32.weighty = 0.0D;
		gridbagconstraints32.insets.bottom = 0;
		// A left inset of 0, as on all lower-row labels; only row 2's label in column 4 adds 10
		// pixels.
		gridbagconstraints32.insets.left = 0;
		gridbagconstraints32.insets.right = 0;
		gridbagconstraints32.insets.top = 0;
		jLBlabel17.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel17, gridbagconstraints32);

		// ---------------------------------------------
		// Componente con nombre en codigo: label18
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints33 = new GridBagConstraints();
		jLBlabel18 = new JLabel("92");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints33.anchor = GridBagConstraints.EAST;
		gridbagconstraints33.fill = GridBagConstraints.NONE;
		gridbagconstraints33.gridheight = 1;
		gridbagconstraints33.gridwidth = 1;
		gridbagconstraints33.gridx = 4;
		gridbagconstraints33.gridy = 4;
		gridbagconstraints33.ipadx = 5;
		gridbagconstraints33.ipady = 0;
		gridbagconstraints33.weightx = 0.0D;
		gridbagconstraints33.weighty = 0.0D;
		gridbagconstraints33.insets.bottom = 0;
		gridbagconstraints33.insets.left = 0;
		gridbagconstraints33.insets.right = 0;
		gridbagconstraints33.insets.top = 0;
		jLBlabel18.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel18, gridbagconstraints33);

		// ---------------------------------------------
		// Componente con nombre en codigo: label19
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints34 = new GridBagConstraints();
		jLBlabel19 = new JLabel("92");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints34.anchor = GridBagConstraints.EAST;
		gridbagconstraints34.fill = GridBagConstraints.NONE;
		gridbagconstraints34.gridheight = 1;
		gridbagconstraints34.gridwidth = 1;
		gridbagconstraints34.gridx = 4;
		gridbagconstraints34.gridy = 5;
		gridbagconstraints34.ipadx = 5;
		gridbagconstraints34.ipady = 0;
		gridbagconstraints34.weightx = 0.0D;
		gridbagconstraints34.weighty = 0.0D;
		gridbagconstraints34.insets.bottom = 0;
		gridbagconstraints34.insets.left = 0;
		gridbagconstraints34.insets.right = 0;
		gridbagconstraints34.insets.top = 0;
		jLBlabel19.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel19, gridbagconstraints34);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZANOAS2
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints35 = new GridBagConstraints();
		jTFZANOAS2 = new JTextField("");
		jTFZANOAS2.setName("ZANOAS2");
		// The same 8 columns as ZANOAS1, so the date column keeps one width in all four rows.
		jTFZANOAS2.setColumns(8);
		jTFZANOAS2.setToolTipText("2º Ascendiente: fecha de nacimiento");
		jTFZANOAS2.getAccessibleContext().setAccessibleName(
				"2º Ascendiente: fecha de nacimiento");
		jTFZANOAS2.getAccessibleContext().setAccessibleDescription(
				"2º Ascendiente: fecha de nacimiento");
		gridbagconstraints35.anchor = GridBagConstraints.WEST;
		gridbagconstraints35.fill = GridBagConstraints.NONE;
		gridbagconstraints35.gridheight = 1;
		gridbagconstraints35.gridwidth = 1;
		gridbagconstraints35.gridx = 5;
		// Column 5, row 3: the second ascendant's birth date.
		gridbagconstraints35.gridy = 3;
		gridbagconstraints35.ipadx = 0;
		gridbagconstraints35.ipady = 0;
		gridbagconstraints35.weightx = 0.0D;
		gridbagconstraints35.weighty = 0.0D;
		gridbagconstraints35.insets.bottom = 0;
		gridbagconstraints35.insets.left = 0;
		gridbagconstraints35.insets.right = 0;
		gridbagconstraints35.insets.top = 0;
		add(jTFZANOAS2, gridbagconstraints35);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZANOAS3
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints36 = new GridBagConstraints();
		jTFZANOAS3 = new JTextField("");
		jTFZANOAS3.setName("ZANOAS3");
		jTFZANOAS3.setColumns(8);
		jTFZANOAS3.setToolTipText("3º Ascendiente: fecha de nacimiento");
		jTFZANOAS3.getAccessibleContext().setAccessibleName(
				"3º Ascendiente: fecha de nacimiento");
		jTFZANOAS3.getAccessibleContext().setAccessibleDescription(
				"3º Ascendiente: fecha de nacimiento");
		gridbagconstraints36.anchor = GridBagConstraints.WEST;
		gridbagconstraints36.fill = GridBagConstraints.NONE;
		gridbagconstraints36.gridheight = 1;
		gridbagconstraints36.gridwidth = 1;
		gridbagconstraints36.gridx = 5;
		gridbagconstraints36.gridy = 4;
		gridbagconstraints36.ipadx = 0;
		gridbagconstraints36.ipady = 0;
		gridbagconstraints36.weightx = 0.0D;
		gridbagconstraints36.weighty = 0.0D;
		gridbagconstraints36.insets.bottom = 0;
		gridbagconstraints36.insets.left = 0;
		gridbagconstraints36.insets.right = 0;
		gridbagconstraints36.insets.top = 0;
		add(jTFZANOAS3, gridbagconstraints36);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZANOAS4
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints37 = new GridBagConstraints();
		jTFZANOAS4 = new JTextField("");
		jTFZANOAS4.setName("ZANOAS4");
		jTFZANOAS4.setColumns(8);
		jTFZANOAS4.setToolTipText("4º Ascendiente: fecha de nacimiento");
		jTFZANOAS4.getAccessibleContext().setAccessibleName(
				"4º Ascendiente: fecha de nacimiento");
		jTFZANOAS4.getAccessibleContext().setAccessibleDescription(
				"4º Ascendiente: fecha de nacimiento");
		gridbagconstraints37.anchor = GridBagConstraints.WEST;
		gridbagconstraints37.fill = GridBagConstraints.NONE;
		gridbagconstraints37.gridheight = 1;
		gridbagconstraints37.gridwidth = 1;
		gridbagconstraints37.gridx = 5;
		gridbagconstraints37.gridy = 5;
		gridbagconstraints37.ipadx = 0;
		gridbagconstraints37.ipady = 0;
		gridbagconstraints37.weightx = 0.0D;
		gridbagconstraints37.weighty = 0.0D;
		gridbagconstraints37.insets.bottom = 0;
		gridbagconstraints37.insets.left = 0;
		gridbagconstraints37.insets.right = 0;
		gridbagconstraints37.insets.top = 0;
		add(jTFZANOAS4, gridbagconstraints37);

		// ---------------------------------------------
		// Componente con nombre en codigo: label20
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints38 = new GridBagConstraints();
		// label20, label21 and label22 repeat "93" for rows 3 to 5 in column 6.
		jLBlabel20 = new JLabel("93");
		jLBlabel20.setName("label20");
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints38.anchor = GridBagConstraints.EAST;
		gridbagconstraints38.fill = GridBagConstraints.NONE;
		gridbagconstraints38.gridheight = 1;
		gridbagconstraints38.gridwidth = 1;
		gridbagconstraints38.gridx = 6;
		gridbagconstraints38.gridy = 3;
		gridbagconstraints38.ipadx = 5;
		gridbagconstraints38.ipady = 0;
		gridbagconstraints38.weightx = 0.0D;
		gridbagconstraints38.weighty = 0.0D;
		gridbagconstraints38.insets.bottom = 0;
		gridbagconstraints38.insets.left = 0;
		gridbagconstraints38.insets.right = 0;
		gridbagconstraints38.insets.top = 0;
		jLBlabel20.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel20, gridbagconstraints38);

		// ---------------------------------------------
		// Componente con nombre en codigo: label21
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints39 = new GridBagConstraints();
		jLBlabel21 = new JLabel("93");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints39.anchor = GridBagConstraints.EAST;
		gridbagconstraints39.fill = GridBagConstraints.NONE;
		gridbagconstraints39.gridheight = 1;
		gridbagconstraints39.gridwidth = 1;
		gridbagconstraints39.gridx = 6;
		gridbagconstraints39.gridy = 4;
		gridbagconstraints39.ipadx = 5;
		gridbagconstraints39.ipady = 0;
		gridbagconstraints39.weightx = 0.0D;
		gridbagconstraints39.weighty = 0.0D;
		gridbagconstraints39.insets.bottom = 0;
		gridbagconstraints39.insets.left = 0;
		gridbagconstraints39.insets.right = 0;
		gridbagconstraints39.insets.top = 0;
		jLBlabel21.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel21, gridbagconstraints39);

		// ---------------------------------------------
		// Componente con nombre en codigo: label22
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints40 = new GridBagConstraints();
		jLBlabel22 = new JLabel("93");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints40.anchor = GridBagConstraints.EAST;
		gridbagconstraints40.fill = GridBagConstraints.NONE;
		gridbagconstraints40.gridheight = 1;
		gridbagconstraints40.gridwidth = 1;
		gridbagconstraints40.gridx = 6;
		gridbagconstraints40.gridy = 5;
		gridbagconstraints40.ipadx = 5;
		gridbagconstraints40.ipady = 0;
		gridbagconstraints40.weightx = 0.0D;
		gridbagconstraints40.weighty = 0.0D;
		gridbagconstraints40.insets.bottom = 0;
		gridbagconstraints40.insets.left = 0;
		gridbagconstraints40.insets.right = 0;
		gridbagconstraints40.insets.top = 0;
		jLBlabel22.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel22, gridbagconstraints40);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZPCTMINAS2
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints41 = new GridBagConstraints();
		jTFZPCTMINAS2 = new JTextField("");
		jTFZPCTMINAS2.setName("ZPCTMINAS2");
		// The same 2-column width as ZPCTMINAS1; all four disability-key fields match.
		jTFZPCTMINAS2.setColumns(2);
		jTFZPCTMINAS2.setToolTipText("2º Ascendiente: minusvalía (clave)");
		jTFZPCTMINAS2.getAccessibleContext().setAccessibleName(
				"2º Ascendiente: minusvalía (clave)");
		jTFZPCTMINAS2.getAccessibleContext().setAccessibleDescription(
				"2º Ascendiente: minusvalía (clave)");
		gridbagconstraints41.anchor = GridBagConstraints.WEST;
		gridbagconstraints41.fill = GridBagConstraints.NONE;
		gridbagconstraints41.gridheight = 1;
		gridbagconstraints41.gridwidth = 1;
		gridbagconstraints41.gridx = 7;
		// Column 7, row 3: the second ascendant's disability key.
		gridbagconstraints41.gridy = 3;
		gridbagconstraints41.ipadx = 0;
		gridbagconstraints41.ipady = 0;
		gridbagconstraints41.weightx = 0.0D;
		gridbagconstraints41.weighty = 0.0D;
		gridbagconstraints41.insets.bottom = 0;
		gridbagconstraints41.insets.left = 0;
		gridbagconstraints41.insets.right = 0;
		gridbagconstraints41.insets.top = 0;
		add(jTFZPCTMINAS2, gridbagconstraints41);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZPCTMINAS3
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints42 = new GridBagConstraints();
		jTFZPCTMINAS3 = new JTextField("");
		jTFZPCTMINAS3.setName("ZPCTMINAS3");
		jTFZPCTMINAS3.setColumns(2);
		jTFZPCTMINAS3.setToolTipText("3º Ascendiente: minusvalía (clave)");
		jTFZPCTMINAS3.getAccessibleContext().setAccessibleName(
				"3º Ascendiente: minusvalía (clave)");
		jTFZPCTMINAS3.getAccessibleContext().setAccessibleDescription(
				"3º Ascendiente: minusvalía (clave)");
		gridbagconstraints42.anchor = GridBagConstraints.WEST;
		gridbagconstraints42.fill = GridBagConstraints.NONE;
		gridbagconstraints42.gridheight = 1;
		gridbagconstraints42.gridwidth = 1;
		gridbagconstraints42.gridx = 7;
		gridbagconstraints42.gridy = 4;
		gridbagconstraints42.ipadx = 0;
		gridbagconstraints42.ipady = 0;
		gridbagconstraints42.weightx = 0.0D;
		gridbagconstraints42.weighty = 0.0D;
		gridbagconstraints42.insets.bottom = 0;
		gridbagconstraints42.insets.left = 0;
		gridbagconstraints42.insets.right = 0;
		gridbagconstraints42.insets.top = 0;
		add(jTFZPCTMINAS3, gridbagconstraints42);

		// ---------------------------------------------
		// Componente con nombre en codigo: ZPCTMINAS4
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints43 = new GridBagConstraints();
		jTFZPCTMINAS4 = new JTextField("");
		jTFZPCTMINAS4.setName("ZPCTMINAS4");
		jTFZPCTMINAS4.setColumns(2);
		jTFZPCTMINAS4.setToolTipText("4º Ascendiente: minusvalía (clave)");
		jTFZPCTMINAS4.getAccessibleContext().setAccessibleName(
				"4º Ascendiente: minusvalía (clave)");
		jTFZPCTMINAS4.getAccessibleContext().setAccessibleDescription(
				"4º Ascendiente: minusvalía (clave)");
		gridbagconstraints43.anchor = GridBagConstraints.WEST;
		gridbagconstraints43.fill = GridBagConstraints.NONE;
		gridbagconstraints43.gridheight = 1;
		gridbagconstraints43.gridwidth = 1;
		gridbagconstraints43.gridx = 7;
		gridbagconstraints43.gridy = 5;
		gridbagconstraints43.ipadx = 0;
		gridbagconstraints43.ipady = 0;
		gridbagconstraints43.weightx = 0.0D;
		gridbagconstraints43.weighty = 0.0D;
		gridbagconstraints43.insets.bottom = 0;
		gridbagconstraints43.insets.left = 0;
		gridbagconstraints43.insets.right = 0;
		gridbagconstraints43.insets.top = 0;
		add(jTFZPCTMINAS4, gridbagconstraints43);

		// ---------------------------------------------
		// Componente con nombre en codigo: label23
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints44 = new GridBagConstraints();
		// label23, label24 and label25 repeat "94" for rows 3 to 5 in column 8.
		jLBlabel23 = new JLabel("94");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints44.anchor = GridBagConstraints.EAST;
		gridbagconstraints44.fill = GridBagConstraints.NONE;
		gridbagconstraints44.gridheight = 1;
		gridbagconstraints44.gridwidth = 1;
		gridbagconstraints44.gridx = 8;
		gridbagconstraints44.gridy = 3;
		gridbagconstraints44.ipadx = 5;
		gridbagconstraints44.ipady = 0;
		gridbagconstraints44.weightx = 0.0D;
		gridbagconstraints44.weighty = 0.0D;
		gridbagconstraints44.insets.bottom = 0;
		gridbagconstraints44.insets.left = 0;
		gridbagconstraints44.insets.right = 0;
		gridbagconstraints44.insets.top = 0;
		jLBlabel23.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel23, gridbagconstraints44);

		// ---------------------------------------------
		// Componente con nombre en codigo: label24
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints45 = new GridBagConstraints();
		jLBlabel24 = new JLabel("94");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints45.anchor = GridBagConstraints.EAST;
		gridbagconstraints45.fill = GridBagConstraints.NONE;
		gridbagconstraints45.gridheight = 1;
		gridbagconstraints45.gridwidth = 1;
		gridbagconstraints45.gridx = 8;
		gridbagconstraints45.gridy = 4;
		gridbagconstraints45.ipadx = 5;
		gridbagconstraints45.ipady = 0;
		gridbagconstraints45.weightx = 0.0D;
		gridbagconstraints45.weighty = 0.0D;
		gridbagconstraints45.insets.bottom = 0;
		gridbagconstraints45.insets.left = 0;
		gridbagconstraints45.insets.right = 0;
		gridbagconstraints45.insets.top = 0;
		jLBlabel24.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel24, gridbagconstraints45);

		// ---------------------------------------------
		// Componente con nombre en codigo: label25
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints46 = new GridBagConstraints();
		jLBlabel25 = new JLabel("94");
		jLBlabel25.setName("label25");
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints46.anchor = GridBagConstraints.EAST;
		gridbagconstraints46.fill = GridBagConstraints.NONE;
		gridbagconstraints46.gridheight = 1;
		gridbagconstraints46.gridwidth = 1;
		gridbagconstraints46.gridx = 8;
		gridbagconstraints46.gridy = 5;
		gridbagconstraints46.ipadx = 5;
		gridbagconstraints46.ipady = 0;
		gridbagconstraints46.weightx = 0.0D;
		gridbagconstraints46.weighty = 0.0D;
		gridbagconstraints46.insets.bottom = 0;
		gridbagconstraints46.insets.left = 0;
		gridbagconstraints46.insets.right = 0;
		gridbagconstraints46.insets.top = 0;
		jLBlabel25.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel25, gridbagconstraints46);

		// ---------------------------------------------
		// Componente con nombre en codigo: VINAS2
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints47 = new GridBagConstraints();
		jTFVINAS2 = new JTextField("");
		jTFVINAS2.setName("VINAS2");
		// Two columns, like every other link field.
		jTFVINAS2.setColumns(2);
		jTFVINAS2.setToolTipText("2º Ascendiente: vinculación");
		jTFVINAS2.getAccessibleContext().setAccessibleName(
				"2º Ascendiente: vinculación");
		jTFVINAS2.getAccessibleContext().setAccessibleDescription(
				"2º Ascendiente: vinculación");
		gridbagconstraints47.anchor = GridBagConstraints.WEST;
		gridbagconstraints47.fill = GridBagConstraints.NONE;
		gridbagconstraints47.gridheight = 1;
		gridbagconstraints47.gridwidth = 1;
		// Column 9, row 3: the second ascendant's link field.
		gridbagconstraints47.gridx = 9;
		gridbagconstraints47.gridy = 3;
		gridbagconstraints47.ipadx = 0;
		gridbagconstraints47.ipady = 0;
		gridbagconstraints47.weightx = 0.0D;
		gridbagconstraints47.weighty = 0.0D;
		gridbagconstraints47.insets.bottom = 0;
		gridbagconstraints47.insets.left = 0;
		gridbagconstraints47.insets.right = 0;
		gridbagconstraints47.insets.top = 0;
		add(jTFVINAS2, gridbagconstraints47);

		// ---------------------------------------------
		// Componente con nombre en codigo: VINAS3
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints48 = new GridBagConstraints();
		jTFVINAS3 = new JTextField("");
		jTFVINAS3.setName("VINAS3");
		jTFVINAS3.setColumns(2);
		jTFVINAS3.setToolTipText("3º Ascendiente: vinculación");
		jTFVINAS3.getAccessibleContext().setAccessibleName(
				"3º Ascendiente: vinculación");
		jTFVINAS3.getAccessibleContext().setAccessibleDescription(
				"3º Ascendiente: vinculación");
		gridbagconstraints48.anchor = GridBagConstraints.WEST;
		gridbagconstraints48.fill = GridBagConstraints.NONE;
		gridbagconstraints48.gridheight = 1;
		gridbagconstraints48.gridwidth = 1;
		gridbagconstraints48.gridx = 9;
		gridbagconstraints48.gridy = 4;
		gridbagconstraints48.ipadx = 0;
		gridbagconstraints48.ipady = 0;
		gridbagconstraints48.weightx = 0.0D;
		gridbagconstraints48.weighty = 0.0D;
		gridbagconstraints48.insets.bottom = 0;
		gridbagconstraints48.insets.left = 0;
		gridbagconstraints48.insets.right = 0;
		gridbagconstraints48.insets.top = 0;
		add(jTFVINAS3, gridbagconstraints48);

		// ---------------------------------------------
		// Componente con nombre en codigo: VINAS4
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints49 = new GridBagConstraints();
		jTFVINAS4 = new JTextField("");
		jTFVINAS4.setName("VINAS4");
		jTFVINAS4.setColumns(2);
		jTFVINAS4.setToolTipText("4º Ascendiente: vinculación");
		jTFVINAS4.getAccessibleContext().setAccessibleName(
				"4º Ascendiente: vinculación");
		jTFVINAS4.getAccessibleContext().setAccessibleDescription(
				"4º Ascendiente: vinculación");
		gridbagconstraints49.anchor = GridBagConstraints.WEST;
		gridbagconstraints49.fill = GridBagConstraints.NONE;
		gridbagconstraints49.gridheight = 1;
		gridbagconstraints49.gridwidth = 1;
		gridbagconstraints49.gridx = 9;
		gridbagconstraints49.gridy = 5;
		gridbagconstraints49.ipadx = 0;
		gridbagconstraints49.ipady = 0;
		gridbagconstraints49.weightx = 0.0D;
		gridbagconstraints49.weighty = 0.0D;
		gridbagconstraints49.insets.bottom = 0;
		gridbagconstraints49.insets.left = 0;
		gridbagconstraints49.insets.right = 0;
		gridbagconstraints49.insets.top = 0;
		add(jTFVINAS4, gridbagconstraints49);

		// ---------------------------------------------
		// Componente con nombre en codigo: label26
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints50 = new GridBagConstraints();
		// label26, label27 and label28 repeat "95" for rows 3 to 5 in column 10.
		jLBlabel26 = new JLabel("95");
		jLBlabel26.setName("label26");
		jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel26.setFocusCycleRoot(false);
		jLBlabel26.setFocusable(false);
		jLBlabel26.setRequestFocusEnabled(false);
		jLBlabel26.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints50.anchor = GridBagConstraints.EAST;
		gridbagconstraints50.fill = GridBagConstraints.NONE;
		gridbagconstraints50.gridheight = 1;
		gridbagconstraints50.gridwidth = 1;
		gridbagconstraints50.gridx = 10;
		gridbagconstraints50.gridy = 3;
		gridbagconstraints50.ipadx = 5;
		gridbagconstraints50.ipady = 0;
		gridbagconstraints50.weightx = 0.0D;
		gridbagconstraints50.weighty = 0.0D;
		gridbagconstraints50.insets.bottom = 0;
		gridbagconstraints50.insets.left = 0;
		gridbagconstraints50.insets.right = 0;
		gridbagconstraints50.insets.top = 0;
		jLBlabel26.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel26, gridbagconstraints50);

		// ---------------------------------------------
		// Componente con nombre en codigo: label27
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints51 = new GridBagConstraints();
		jLBlabel27 = new JLabel("95");
		jLBlabel27.setName("label27");
		jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel27.setFocusCycleRoot(false);
		jLBlabel27.setFocusable(false);
		jLBlabel27.setRequestFocusEnabled(false);
		jLBlabel27.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints51.anchor = GridBagConstraints.EAST;
		gridbagconstraints51.fill = GridBagConstraints.NONE;
		gridbagconstraints51.gridheight = 1;
		gridbagconstraints51.gridwidth = 1;
		gridbagconstraints51.gridx = 10;
		gridbagconstraints51.gridy = 4;
		gridbagconstraints51.ipadx = 5;
		gridbagconstraints51.ipady = 0;
		gridbagconstraints51.weightx = 0.0D;
		gridbagconstraints51.weighty = 0.0D;
		gridbagconstraints51.insets.bottom = 0;
		gridbagconstraints51.insets.left = 0;
		gridbagconstraints51.insets.right = 0;
		gridbagconstraints51.insets.top = 0;
		jLBlabel27.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel27, gridbagconstraints51);

		// ---------------------------------------------
		// Componente con nombre en codigo: label28
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints52 = new GridBagConstraints();
		jLBlabel28 = new JLabel("95");
		jLBlabel28.setName("label28");
		jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel28.setFocusCycleRoot(false);
		jLBlabel28.setFocusable(false);
		jLBlabel28.setRequestFocusEnabled(false);
		jLBlabel28.setVerifyInputWhenFocusTarget(false);
		gridbagconstraints52.anchor = GridBagConstraints.EAST;
		gridbagconstraints52.fill = GridBagConstraints.NONE;
		gridbagconstraints52.gridheight = 1;
		gridbagconstraints52.gridwidth = 1;
		gridbagconstraints52.gridx = 10;
		gridbagconstraints52.gridy = 5;
		gridbagconstraints52.ipadx = 5;
		gridbagconstraints52.ipady = 0;
		gridbagconstraints52.weightx = 0.0D;
		gridbagconstraints52.weighty = 0.0D;
		gridbagconstraints52.insets.bottom = 0;
		gridbagconstraints52.insets.left = 0;
		gridbagconstraints52.insets.right = 0;
		gridbagconstraints52.insets.top = 0;
		jLBlabel28.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel28, gridbagconstraints52);

		// ---------------------------------------------
		// Componente con nombre en codigo: CONVAS2
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints53 = new GridBagConstraints();
		jTFCONVAS2 = new JTextField("");
		jTFCONVAS2.setName("CONVAS2");
		// Two columns, like every other cohabitation field.
		jTFCONVAS2.setColumns(2);
		jTFCONVAS2.setToolTipText("2º Ascendiente: convivencia");
		jTFCONVAS2.getAccessibleContext().setAccessibleName(
				"2º Ascendiente: convivencia");
		jTFCONVAS2.getAccessibleContext().setAccessibleDescription(
				"2º Ascendiente: convivencia");
		gridbagconstraints53.anchor = GridBagConstraints.WEST;
		gridbagconstraints53.fill = GridBagConstraints.NONE;
		gridbagconstraints53.gridheight = 1;
		gridbagconstraints53.gridwidth = 1;
		// Column 11, row 3: the second ascendant's cohabitation field.
		gridbagconstraints53.gridx = 11;
		gridbagconstraints53.gridy = 3;
		gridbagconstraints53.ipadx = 0;
		gridbagconstraints53.ipady = 0;
		gridbagconstraints53.weightx = 0.0D;
		gridbagconstraints53.weighty = 0.0D;
		gridbagconstraints53.insets.bottom = 0;
		gridbagconstraints53.insets.left = 0;
		gridbagconstraints53.insets.right = 0;
		gridbagconstraints53.insets.top = 0;
		add(jTFCONVAS2, gridbagconstraints53);

		// ---------------------------------------------
		// Componente con nombre en codigo: CONVAS3
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints54 = new GridBagConstraints();
		jTFCONVAS3 = new JTextField("");
		jTFCONVAS3.setName("CONVAS3");
		jTFCONVAS3.setColumns(2);
		jTFCONVAS3.setToolTipText("3º Ascendiente: convivencia");
		jTFCONVAS3.getAccessibleContext().setAccessibleName(
				"3º Ascendiente: convivencia");
		jTFCONVAS3.getAccessibleContext().setAccessibleDescription(
				"3º Ascendiente: convivencia");
		gridbagconstraints54.anchor = GridBagConstraints.WEST;
		gridbagconstraints54.fill = GridBagConstraints.NONE;
		gridbagconstraints54.gridheight = 1;
		gridbagconstraints54.gridwidth = 1;
		gridbagconstraints54.gridx = 11;
		gridbagconstraints54.gridy = 4;
		gridbagconstraints54.ipadx = 0;
		gridbagconstraints54.ipady = 0;
		gridbagconstraints54.weightx = 0.0D;
		gridbagconstraints54.weighty = 0.0D;
		gridbagconstraints54.insets.bottom = 0;
		gridbagconstraints54.insets.left = 0;
		gridbagconstraints54.insets.right = 0;
		gridbagconstraints54.insets.top = 0;
		add(jTFCONVAS3, gridbagconstraints54);

		// ---------------------------------------------
		// Componente con nombre en codigo: CONVAS4
		// Nombre en el panel: null
		GridBagConstraints gridbagconstraints55 = new GridBagConstraints();
		// The last field created: the fourth ascendant's cohabitation field.
		jTFCONVAS4 = new JTextField("");
		jTFCONVAS4.setName("CONVAS4");
		jTFCONVAS4.setColumns(2);
		jTFCONVAS4.setToolTipText("4º Ascendiente: convivencia");
		jTFCONVAS4.getAccessibleContext().setAccessibleName(
				"4º Ascendiente: convivencia");
		jTFCONVAS4.getAccessibleContext().setAccessibleDescription(
				"4º Ascendiente: convivencia");
		gridbagconstraints55.anchor = GridBagConstraints.WEST;
		gridbagconstraints55.fill = GridBagConstraints.NONE;
		gridbagconstraints55.gridheight = 1;
		gridbagconstraints55.gridwidth = 1;
		gridbagconstraints55.gridx = 11;
		gridbagconstraints55.gridy = 5;
		gridbagconstraints55.ipadx = 0;
		gridbagconstraints55.ipady = 0;
		gridbagconstraints55.weightx = 0.0D;
		gridbagconstraints55.weighty = 0.0D;
		gridbagconstraints55.insets.bottom = 0;
		gridbagconstraints55.insets.left = 0;
		gridbagconstraints55.insets.right = 0;
		gridbagconstraints55.insets.top = 0;
		// The last child added. The grid now holds 56 children in 12 columns by 6 rows: 24 boxed
		// labels and 24 fields across rows 2 to 5, plus 8 header panes on rows 0 and 1.
		add(jTFCONVAS4, gridbagconstraints55);

	} // Fin Método: initComponents

	// Método: cargar
	// ---------------------------------------------
	// -
	@Override
	public boolean cargar()
	{
		// Variables locales
		// -----------------------------------------
		int nvalor = 1;
		// The initial true is always replaced by the delegate's answer on the next line, so it
		// never reaches the caller.
		boolean bcargar = true;

		// The panel's load result is exactly the boolean returned by mlComponentes.cargar(); this
		// class adds no loading steps of its own.
		bcargar = mlComponentes.cargar();

		// Called after loading so the has-data flag reflects the freshly loaded values. Its return
		// value is discarded and does not affect bcargar, so a load that reports success can still
		// leave the flag false.
		tieneContenido();
		// Returns only the load outcome; callers who need to know whether any data is present must
		// ask tieneContenido or isTieneDatos separately.
		return bcargar;

	} // Fin del método cargar

	// Método: setInitialFocus
	// -----------------------------------------------------------
	// -
	@Override
	public void setInitialFocus()
	{
	}

	// Método: restaurarValoresIniciales
	// ---------------------------------------------
	// -
	@Override
	public void restaurarValoresIniciales()
	{
	}

	// Método: liberaRecursos
	// ---------------------------------------------
	// -
	@Override
	public void liberaRecursos()
	{
	}

	// Método que devuelve el nombre raiz del panel.
	// ---------------------------------------------
	// -
	public String raiz()
	{
		// The root name comes from mlComponentes, not from getName(); the name string set in
		// initComponents is not consulted by this method.
		return mlComponentes.raiz();

	} // Fin del método raiz

	// Método que devuelve si hay error en los componentes.
	// ---------------------------------------------
	// -
	@Override
	public boolean getError()
	{
		// The error state is whatever mlComponentes reports; this method adds no checks of its own
		// on the NIF, date or key fields.
		return mlComponentes.getError();
	}

	// Método que devuelve si tiene datos.
	// ---------------------------------------------
	// -
	@Override
	public boolean tieneContenido()
	{
		// Stores mlComponentes' answer in JPanelRenta's flag before returning, so later calls to
		// isTieneDatos() return the same value without calling this method again.
		setTieneDatos(mlComponentes.tieneContenido());
		// Returns the flag as read back through isTieneDatos() rather than the delegate's value
		// directly, so the result is whatever JPanelRenta holds after the setter runs.
		return isTieneDatos();
	}

}
