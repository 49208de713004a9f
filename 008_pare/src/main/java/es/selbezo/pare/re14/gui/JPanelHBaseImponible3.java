/*
 * Builds one fixed-size Swing page: a title row and a bordered box holding five read-only
 * descriptions, each with a boxed number label and an empty text field, laid out in a three-column
 * GridBagLayout. The constructor runs a fixed sequence: create the component list, build the
 * widgets, attach help, pass the panel to the document and listener helpers, and finally hand the
 * panel to the list. All later loading, error and content queries go to that list (mlComponentes),
 * so the panel keeps no field values of its own.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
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

/**
 * Layout lives in initComponents; the query and load methods forward to mlComponentes, whose
 * concrete type is fixed in the constructor.
 */
public final class JPanelHBaseImponible3 extends JPanelRenta implements
		AEATcontenedores {
	private static final long serialVersionUID = -5325104506211240361L;
	/**
	 * Assigned first in the constructor and used by cargar, raiz, getError and tieneContenido, so
	 * it must exist before any of them is called.
	 */
	private AEATlistaComponentes mlComponentes;
	/**
	 * Title component for row 0 of the outer grid; it is created inside initComponents, so it is
	 * null until that method runs.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Inner container for the five rows of description, number label and text field; it has its
	 * own GridBagLayout, separate from the panel's.
	 */
	private javax.swing.JPanel caja;
	/**
	 * Blank filler placed at the bottom of the outer grid to take up the spare vertical space.
	 */
	private javax.swing.JLabel jLBlabelAncla;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	private javax.swing.JLabel jLBlabel0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private javax.swing.JLabel jLBlabel2;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane19;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane29;
	private javax.swing.JTextField jTFHPDTEG;
	private javax.swing.JTextField jTFSALDOPA;
	private javax.swing.JLabel jLBlabel25;
	private javax.swing.JTextField jTFHPDTEAH;
	private javax.swing.JLabel jLBlabel27;
	private javax.swing.JTextField jTFHSALDONCM;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane45;
	private javax.swing.JLabel jLBlabel30;
	private javax.swing.JTextField jTFRESTAZZZ;

	/**
	 * The order of these steps matters: help setup and the helper calls need the widgets that
	 * initComponents creates.
	 */
	public JPanelHBaseImponible3() {

		// Created before initComponents so the list already exists if anything triggered while
		// building the widgets reaches it.
		mlComponentes = new AEATListaConMotor();
		// Must come before establecerAyuda, which dereferences jTFHPDTEG; if the order were
		// swapped the field would be null, the resulting exception would be caught and logged, and
		// no help topic would be attached.
		initComponents();
		// Fixed size of 783 by 420 pixels; the GridBagLayout arranges the children inside that
		// area.
		setSize(783, 420);

		establecerAyuda();
		// Both helpers receive the fully built panel, after help properties are in place.
		AEATmotorCtrlDocument.annadirDocument(this);
		// The list is handed the panel only after every widget and helper registration exists, as
		// the last step of construction.
		AEATmotorListener.annadirListeners(this);

		// LLamadas a nivel de cada componente
		mlComponentes.contenedor(this);
	}

	/**
	 * Traduce los literales del panel
	 */
	public void traducirPanel() {
		// Only help text is refreshed here; the titles, descriptions and tooltips set in
		// initComponents stay as built.
		establecerAyuda();
	}

	/**
	 * En este método se traducen las ayudas
	 */
	public void establecerAyuda() {
		// The resource lookup and initHelp share one try, so if the lookup throws, neither the
		// property nor initHelp is applied, and construction carries on.
		try {
			jTFHPDTEG.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"compensacionesdepartidasnegativasenlabaseimponiblegeneral"));
			// Runs after the help property is stored on the field, inside the same guarded block.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Any exception is logged at info level and swallowed, so a missing help text never
			// stops the panel from being built or translated.
			AEATLogger.getLogger().info("error en la ayuda", e);
		}
	}

	/**
	 * Each widget gets a fresh GridBagConstraints, so settings from the previous widget never
	 * carry over; every unset property falls back to its default.
	 */
	private void initComponents() {
		// Reassigned before each add; GridBagLayout stores its own copy on add, and every new
		// constraints object has its own Insets, so editing insets fields never affects a widget
		// that is already placed.
		java.awt.GridBagConstraints gridBagConstraints;

		// The name has the form page title, then "@", then the class's simple name.
		setName("Base imponible general y del ahorro. Importes pendientes de compensar en los 4 ejercicios siguientes@JPanelHBaseImponible3");

		// Ponemos unos valores para dar un ajuste a la pagina
		putClientProperty("tamx", "3");
		// Client property values are stored as strings, including "true" and "false", so any
		// reader has to compare them as text and not as booleans.
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "31");
		putClientProperty("indText", "46");

		// Outer grid: title at row 0, the box at row 1, and the filler at row 100.
		setLayout(new java.awt.GridBagLayout());

		// The title gets its own constraints object; its left and right insets of 25 match the box
		// below, so the two line up horizontally.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jPTituloPag = new JTituloPag("H.",
				"Base imponible general y base imponible del ahorro",
				"Página 12(IV)");

		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The title spans every column of the outer grid.
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// A weightx of 1.0 with horizontal fill lets the title stretch to the panel's width.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;

		add(jPTituloPag, gridBagConstraints);

		// gridwidth, gridheight and ipad are left at their defaults for the box, unlike the title.
		gridBagConstraints = new java.awt.GridBagConstraints();

		caja = new javax.swing.JPanel();
		caja.setLayout(new java.awt.GridBagLayout());

		// The border title repeats the second half of the panel name set above.
		caja.setBorder(new javax.swing.border.TitledBorder(
				"Importes pendientes de compensar en los 4 ejercicios siguientes"));
		caja.setName("caja");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// With weightx 1.0 and horizontal fill the box spans the panel's width between the
		// 25-pixel side insets; its weighty of 0 keeps it at its preferred height.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// The label holds a single space and is never focused; it only exists to carry the layout
		// weight below.
		jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");

		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 only needs to be larger than every other outer row; the empty rows in between
		// take up no space in GridBagLayout.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		// As the only outer cell with vertical weight, it absorbs all the extra height, which
		// keeps the title and the box pinned to the top of the 420-pixel panel.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		add(jLBlabelAncla, gridBagConstraints);

		// Inner grid: column 0 holds the descriptions, column 1 the boxed number labels, and
		// column 2 the text fields. Each widget's gridy sets its row; the order of the add calls
		// does not.
		gridBagConstraints = new java.awt.GridBagConstraints();

		// Every description pane is set up the same way: same format call, read-only, not
		// focusable, transparent.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible general ( [399] - [427] )");

		// The description panes cannot be edited or focused, so keyboard focus inside the box
		// lands only on the text fields.
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		// Transparent, so the box's background shows behind the text.
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// Every cell in the box has zero weight, so when the box is wider than its grid,
		// GridBagLayout centres the three columns instead of stretching one of them.
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// The label text is shown as is, in a black line border, to the left of its field.
		jLBlabel0 = new javax.swing.JLabel("446");
		jLBlabel0.setName("label0");

		jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		// Row 0 anchors the label EAST and the field WEST, so both are centred vertically; its
		// description is a single line without a line break.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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

		// Each of the five number labels gets the same one-pixel black border.
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		// This text has explicit line breaks, so row 1 is several lines tall, which is why its
		// label and field below are anchored to the bottom.
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014, que no derivan de la transmisión de valores recibidos\n"
						+
						"por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible ahorro (traslade el importe de\n"
						+ "la casilla [405] de la página 11 del modelo)");

		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// A horizontal padding of 20 pixels on this pane widens its cell; since a column is as
		// wide as its widest cell, the whole description column grows with it.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		jLBlabel2 = new javax.swing.JLabel("405");
		jLBlabel2.setName("label2");

		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		// Anchoring the label SOUTHEAST and its field SOUTHWEST puts both at the bottom of the
		// row, level with the last line of the multi-line description.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// The bottom inset of 1 lifts the label one pixel above the bottom of the row, while the
		// field beside it, with an inset of 0, touches it.
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// Although it is created third, this pane sits in the last row (gridy 4), next to the
		// label and the HSALDONCM field.
		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19
				.setText("Saldo neto negativo de los rendimientos de capital mobiliario imputables a 2014 derivados de valores de deuda subordinada o de \n"
						+
						"participaciones preferentes, a integrar en la base imponible del ahorro  ( [417] - [435] - [421] )");

		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Rows run 0, 1, 2, 3, 4 on screen, whatever order the panes are created in; to move a
		// row, change gridy on all three of its cells together.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane19, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// Displayed in row 2, next to the label and the HPDTEAH field.
		jTPtextpane29 = new JTextPaneRaya();
		jTPtextpane29.setFormato(0, false, true, false, false);
		jTPtextpane29.setName("textpane29");
		jTPtextpane29
				.setText("Saldo neto negativo de los rendimientos del capital mobiliario imputables a 2014 que no derivan de deuda subordinada o de participaciones\n"
						+
						"preferentes, a integrar en la base imponible del ahorro (traslade el importe de la casilla  [416] )");

		jTPtextpane29.setEditable(false);
		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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

		caja.add(jTPtextpane29, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// The five input fields start empty and are the only focusable widgets in the box.
		jTFHPDTEG = new javax.swing.JTextField("");
		jTFHPDTEG.setName("HPDTEG");
		// Twelve columns set the preferred width; with fill NONE and zero weight, the field keeps
		// exactly that width.
		jTFHPDTEG.setColumns(12);
		// For each field the tooltip, accessible name and accessible description carry one and the
		// same string, so a text change has to be made in all three places.
		jTFHPDTEG
				.setToolTipText("Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible general ( [399] - [427] )");
		jTFHPDTEG
				.getAccessibleContext()
				.setAccessibleName(
						"Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible general ( [399] - [427] )");
		jTFHPDTEG
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible general ( [399] - [427] )");

		// Column 2 with anchor WEST puts the field against the right-hand side of its number label
		// in row 0.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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

		caja.add(jTFHPDTEG, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// Paired with the label and description in row 1.
		jTFSALDOPA = new javax.swing.JTextField("");
		jTFSALDOPA.setName("SALDOPA");
		jTFSALDOPA.setColumns(12);
		jTFSALDOPA
				.setToolTipText("Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014, que no derivan de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible ahorro (traslade el importe de la casilla [405] de la página 11 del modelo)");
		jTFSALDOPA
				.getAccessibleContext()
				.setAccessibleName(
						"Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014, que no derivan de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible ahorro (traslade el importe de la casilla [405] de la página 11 del modelo)");
		jTFSALDOPA
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014, que no derivan de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible ahorro (traslade el importe de la casilla [405] de la página 11 del modelo)");

		// SOUTHWEST matches the label's SOUTHEAST in the same row, keeping the two level with each
		// other at the foot of the row.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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

		caja.add(jTFSALDOPA, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// The label for row 2; its anchor and insets follow the same bottom-aligned pattern as row
		// 1.
		jLBlabel25 = new javax.swing.JLabel("416");
		jLBlabel25.setName("label25");

		jLBlabel25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);

		// Placed in column 1, row 2, between the pane created as textpane29 and the HPDTEAH field.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// The one-pixel bottom inset repeats row 1's offset between label and field.
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel25.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel25, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// The input for row 2, bottom-anchored in column 2.
		jTFHPDTEAH = new javax.swing.JTextField("");
		jTFHPDTEAH.setName("HPDTEAH");
		jTFHPDTEAH.setColumns(12);
		jTFHPDTEAH
				.setToolTipText("Saldo neto negativo de los rendimientos del capital mobiliario imputables a 2014 que no derivan de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro (traslade el importe de la casilla [416] )");
		jTFHPDTEAH
				.getAccessibleContext()
				.setAccessibleName(
						"Saldo neto negativo de los rendimientos del capital mobiliario imputables a 2014 que no derivan de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro (traslade el importe de la casilla [416] )");
		jTFHPDTEAH
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldo neto negativo de los rendimientos del capital mobiliario imputables a 2014 que no derivan de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro (traslade el importe de la casilla [416] )");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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

		caja.add(jTFHPDTEAH, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// This label is placed in row 4, the last row of the box, beside the HSALDONCM field.
		jLBlabel27 = new javax.swing.JLabel("450");
		jLBlabel27.setName("label27");

		jLBlabel27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel27.setFocusCycleRoot(false);
		jLBlabel27.setFocusable(false);
		jLBlabel27.setRequestFocusEnabled(false);
		jLBlabel27.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// Row 4 is the bottom row of the inner grid, even though this label is created before the
		// row 3 label.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 5 on both the label and the field of row 4 adds a five-pixel gap above
		// them that the other rows do not have.
		gridBagConstraints.insets.top = 5;

		jLBlabel27.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel27, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// The field for row 4; it carries the same five-pixel top inset as its label, so the two
		// stay level.
		jTFHSALDONCM = new javax.swing.JTextField("");
		jTFHSALDONCM.setName("HSALDONCM");
		jTFHSALDONCM.setColumns(12);
		jTFHSALDONCM
				.setToolTipText("Saldo neto negativo de los rendimientos de capital mobiliario imputables a 2014 derivados de valores de deuda subordinada o de participaciones preferentes ( [417] - [435] - [421] )");
		jTFHSALDONCM
				.getAccessibleContext()
				.setAccessibleName(
						"Saldo neto negativo de los rendimientos de capital mobiliario imputables a 2014 derivados de valores de deuda subordinada o de participaciones preferentes ( [417] - [435] - [421] )");
		jTFHSALDONCM
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldo neto negativo de los rendimientos de capital mobiliario imputables a 2014 derivados de valores de deuda subordinada o de participaciones preferentes ( [417] - [435] - [421] )");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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
		// This matches the label's top inset; if only one of them kept it, the two would sit at
		// different heights in the row.
		gridBagConstraints.insets.top = 5;

		caja.add(jTFHSALDONCM, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// Created last among the panes but shown in row 3, between rows 2 and 4.
		jTPtextpane45 = new JTextPaneRaya();
		jTPtextpane45.setFormato(0, false, true, false, false);
		jTPtextpane45.setName("textpane45");
		jTPtextpane45
				.setText("Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por\n"
						+
						"operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro ( [406] - [440] - [422] )");

		jTPtextpane45.setEditable(false);
		jTPtextpane45.setFocusCycleRoot(false);
		jTPtextpane45.setFocusable(false);
		jTPtextpane45.setRequestFocusEnabled(false);
		jTPtextpane45.setOpaque(false);
		jTPtextpane45.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 3 sits between the pane placed at row 2 and the pane placed at row 4.
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane45, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// The number label for row 3, using the same SOUTHEAST anchor and one-pixel bottom inset
		// as rows 1 and 2.
		jLBlabel30 = new javax.swing.JLabel("449");
		jLBlabel30.setName("label30");

		jLBlabel30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel30.setFocusCycleRoot(false);
		jLBlabel30.setFocusable(false);
		jLBlabel30.setRequestFocusEnabled(false);
		jLBlabel30.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel30.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel30, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		// The input for row 3, which completes the five fields; each inner row has exactly one
		// label, one pane and one field.
		jTFRESTAZZZ = new javax.swing.JTextField("");
		jTFRESTAZZZ.setName("RESTAZZZ");
		jTFRESTAZZZ.setColumns(12);
		jTFRESTAZZZ
				.setToolTipText("Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro ( [406] - [440] - [422] )");
		jTFRESTAZZZ
				.getAccessibleContext()
				.setAccessibleName(
						"Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro ( [406] - [440] - [422] )");
		jTFRESTAZZZ
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro ( [406] - [440] - [422] )");

		// It is bottom-anchored in column 2 like the other fields in rows 1 to 4.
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

		caja.add(jTFRESTAZZZ, gridBagConstraints);

	}

	/**
	 * The loading itself is done by mlComponentes; the panel adds no checks of its own.
	 */
	public boolean cargar() {
		// Loading runs first, so the tieneContenido call that follows sees the values that were
		// just loaded.
		boolean res = mlComponentes.cargar();
		// The value returned to the caller comes from the load call, not from this query.
		tieneContenido();
		return res;
	}

	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {
	}

	/**
	 * Answered by the component list; the panel holds no value of its own for this.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state lives in the component list; the panel never sets it itself.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * The answer comes from the component list, and cargar calls this too, right after loading.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
