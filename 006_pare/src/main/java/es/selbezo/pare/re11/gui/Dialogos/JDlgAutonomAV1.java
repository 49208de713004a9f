/*
 * Builds a Swing dialog form with two sections of count fields: one on aid for children under
 * three at a new birth, and one on aid for multiple births, plus a single box for marking a
 * combined tax-base limit. The constructor lays out nine labels and seven text fields on a
 * GridBagLayout, then sets a title chosen by the dialog's suffix and a fixed size. Loading, root
 * lookup, error state and content checks all pass through a component list backed by the engine.
 * On accept, and only when the suffix is "A1", the engine data is validated first; if it passes, a
 * follow-up calculation runs before the dialog reports success.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Columns 2 and 3 of the grid are headed Común and Titular, and every entry box sits under one of
 * those headings; rows 0 and 3 hold the two section headings.
 */
public final class JDlgAutonomAV1

extends JDialogo

implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Engine-backed component list; cargar, raiz, getError and tieneContenido all forward to it,
	 * so its state is the dialog's loaded and error state.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Común column, row 1: count of children under three; its component name is MENORCJ.
	 */
	private javax.swing.JTextField jTFMENORCJ;

	/**
	 * Titular column, row 1: the same count as MENORCJ, for the holder.
	 */
	private javax.swing.JTextField jTFMENOR;

	/**
	 * Titular column, row 2: number of people entitled to the deduction in the first section; this
	 * row has no Común box.
	 */
	private javax.swing.JTextField jTFNUM1;

	/**
	 * Común column, row 4: count of children in the multiple-birth section.
	 */
	private javax.swing.JTextField jTFHIJOSCJ;

	/**
	 * Titular column, row 4: the same count as HIJOSCJ, for the holder.
	 */
	private javax.swing.JTextField jTFHIJOS;

	/**
	 * Titular column, row 5: number of people entitled to the deduction in the multiple-birth
	 * section.
	 */
	private javax.swing.JTextField jTFNUM2;

	/**
	 * Titular column, row 6: the box where the user marks X about the family's combined tax bases.
	 */
	private javax.swing.JTextField jTFVING;

	/**
	 * The order of these calls matters: initComponents creates every field, initRestoComponentes
	 * works on the filled content pane, and the help-topic properties below can only be set once
	 * the fields exist; run earlier, each call would hit a null field.
	 */
	public JDlgAutonomAV1() throws ExceptionMotor {
		initComponents();
		initRestoComponentes();
		constructor();
		// Size is fixed at 783 by 420 pixels after layout, so the dialog is not sized from its
		// components' preferred sizes.
		this.setSize(783, 420);
		// Every one of the seven entry fields gets the same HELPTOPIC client property value.
		jTFMENORCJ
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFMENOR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFHIJOSCJ
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFHIJOS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNUM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVING.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Passes the content pane and the suffix to AEATHerramientas.annadirSufijo, then looks up the
	 * title under the key JDlgAutonomAV1.<suffix>; for suffix A1 the key is JDlgAutonomAV1.A1.
	 */
	private void initRestoComponentes() {
		AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
				getsSufijo());
		String auxSalto = "";
		// Any exception from the resource lookup is caught and ignored, so a failed lookup leaves
		// the title as it was instead of stopping construction.
		try {
			this.setTitle(Aplicacion.getmResource().getString(
					"JDlgAutonomAV1." + this.getsSufijo()));
		} catch (Exception e) {
		}
	}

	/**
	 * Builds the whole form in a fixed sequence: for each label or field it creates the component,
	 * sets its name, text and accessibility strings, fills a fresh GridBagConstraints and adds it
	 * to the content pane. All fields are created here, so this must run before anything that uses
	 * them.
	 */
	public final void initComponents() {

		// The content-pane client properties below are all stored as strings, including the
		// numeric ones, so a reader gets text such as "4" for tamx and "8" for indText, not ints.
		this.setName("@JDlgAutonomAV1");

		((JPanel) this.getContentPane()).putClientProperty("tamx", "4");

		((JPanel) this.getContentPane()).putClientProperty("tamy", "6");

		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");

		((JPanel) this.getContentPane()).putClientProperty("listalistener",
				"true");

		((JPanel) this.getContentPane()).putClientProperty("titulopagina",
				"false");

		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");

		((JPanel) this.getContentPane()).putClientProperty("indText", "8");

		// All children are placed by GridBagLayout on a grid of columns 0 to 3 and rows 0 to 6.
		this.getContentPane().setLayout(new java.awt.GridBagLayout());

		// This first constraints object serves only textpane0; each later component gets its own
		// new instance, so no setting carries over from one component to the next.
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: textpane0
		 *
		 * **********************************************************
		 */

		jTPtextpane0 = new JTextPaneRaya();

		// Section headings call setFormato with false as the last argument, while the indented row
		// labels pass true.
		jTPtextpane0.setFormato(0, false, false);

		jTPtextpane0.setName("textpane0");

		jTPtextpane0
				.setText("1) Para beneficiarios de la ayuda por hijos menores\n     de 3 años en el momento de un nuevo nacimiento:");

		// Labels are read-only and cannot take focus, so keyboard focus moves only among the seven
		// text fields.
		jTPtextpane0.setEditable(false);

		jTPtextpane0.setFocusCycleRoot(false);

		jTPtextpane0.setFocusable(false);

		jTPtextpane0.setRequestFocusEnabled(false);

		jTPtextpane0.setOpaque(false);

		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// First section heading at column 0, row 0, one cell wide; its 20-pixel top inset
		// separates it from the dialog's top edge.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;

		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 0;

		gridBagConstraints.gridy = 0;

		gridBagConstraints.ipadx = 0;

		gridBagConstraints.ipady = 0;

		gridBagConstraints.weightx = 0.0D;

		gridBagConstraints.weighty = 0.0D;

		gridBagConstraints.insets.bottom = 0;

		gridBagConstraints.insets.left = 0;

		gridBagConstraints.insets.right = 0;

		gridBagConstraints.insets.top = 20;

		this.getContentPane().add(jTPtextpane0, gridBagConstraints);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: textpane1
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();

		jTPtextpane1.setFormato(0, false, true);

		jTPtextpane1.setName("textpane1");

		jTPtextpane1
				.setText("Nº de hijos menores de 3 años por los que tiene\nderecho a la ayuda");

		jTPtextpane1.setEditable(false);

		jTPtextpane1.setFocusCycleRoot(false);

		jTPtextpane1.setFocusable(false);

		jTPtextpane1.setRequestFocusEnabled(false);

		jTPtextpane1.setOpaque(false);

		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints1.gridheight = 1;

		// gridwidth 2 covers columns 0 and 1 and stops before column 2, so MENORCJ on the same row
		// gets its own Común cell.
		gridBagConstraints1.gridwidth = 2;

		gridBagConstraints1.gridx = 0;

		gridBagConstraints1.gridy = 1;

		// ipadx 60 raises this label's minimum width by 60 pixels, which widens columns 0 and 1
		// for every row because GridBag columns share one width.
		gridBagConstraints1.ipadx = 60;

		gridBagConstraints1.ipady = 0;

		gridBagConstraints1.weightx = 0.0D;

		gridBagConstraints1.weighty = 0.0D;

		gridBagConstraints1.insets.bottom = 0;

		// A 40-pixel left inset indents this row label under its section heading, which has a left
		// inset of 0.
		gridBagConstraints1.insets.left = 40;

		gridBagConstraints1.insets.right = 0;

		gridBagConstraints1.insets.top = 0;

		this.getContentPane().add(jTPtextpane1, gridBagConstraints1);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: textpane2
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();

		jTPtextpane2.setFormato(0, false, true);

		jTPtextpane2.setName("textpane2");

		jTPtextpane2
				.setText("Nº de personas que tienen derecho a aplicar la deducción");

		jTPtextpane2.setEditable(false);

		jTPtextpane2.setFocusCycleRoot(false);

		jTPtextpane2.setFocusable(false);

		jTPtextpane2.setRequestFocusEnabled(false);

		jTPtextpane2.setOpaque(false);

		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints2.gridheight = 1;

		// gridwidth 3 covers columns 0 to 2, including the Común column, so row 2 only has a
		// Titular entry, NUM1 in column 3.
		gridBagConstraints2.gridwidth = 3;

		gridBagConstraints2.gridx = 0;

		gridBagConstraints2.gridy = 2;

		gridBagConstraints2.ipadx = 0;

		gridBagConstraints2.ipady = 0;

		gridBagConstraints2.weightx = 0.0D;

		gridBagConstraints2.weighty = 0.0D;

		gridBagConstraints2.insets.bottom = 0;

		gridBagConstraints2.insets.left = 40;

		gridBagConstraints2.insets.right = 0;

		gridBagConstraints2.insets.top = 0;

		this.getContentPane().add(jTPtextpane2, gridBagConstraints2);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: textpane3
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();

		jTPtextpane3.setFormato(0, false, false);

		jTPtextpane3.setName("textpane3");

		jTPtextpane3.setText("Común");

		jTPtextpane3.setEditable(false);

		jTPtextpane3.setFocusCycleRoot(false);

		jTPtextpane3.setFocusable(false);

		jTPtextpane3.setRequestFocusEnabled(false);

		jTPtextpane3.setOpaque(false);

		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		// Anchored to the bottom of row 0, so the heading sits just above the boxes in row 1
		// rather than level with the top of the two-line section heading.
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.SOUTH;

		gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints3.gridheight = 1;

		gridBagConstraints3.gridwidth = 1;

		// Column 2 is the Común column; only MENORCJ and HIJOSCJ are placed under it.
		gridBagConstraints3.gridx = 2;

		gridBagConstraints3.gridy = 0;

		gridBagConstraints3.ipadx = 0;

		gridBagConstraints3.ipady = 0;

		gridBagConstraints3.weightx = 0.0D;

		gridBagConstraints3.weighty = 0.0D;

		gridBagConstraints3.insets.bottom = 0;

		gridBagConstraints3.insets.left = 0;

		gridBagConstraints3.insets.right = 0;

		gridBagConstraints3.insets.top = 0;

		this.getContentPane().add(jTPtextpane3, gridBagConstraints3);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: textpane4
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();

		jTPtextpane4 = new JTextPaneRaya();

		jTPtextpane4.setFormato(0, false, false);

		jTPtextpane4.setName("textpane4");

		jTPtextpane4.setText("Titular");

		jTPtextpane4.setEditable(false);

		jTPtextpane4.setFocusCycleRoot(false);

		jTPtextpane4.setFocusable(false);

		jTPtextpane4.setRequestFocusEnabled(false);

		jTPtextpane4.setOpaque(false);

		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTH;

		gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints4.gridheight = 1;

		gridBagConstraints4.gridwidth = 1;

		// Column 3 is the Titular column; MENOR, NUM1, HIJOS, NUM2 and VING are placed under it.
		gridBagConstraints4.gridx = 3;

		gridBagConstraints4.gridy = 0;

		gridBagConstraints4.ipadx = 0;

		gridBagConstraints4.ipady = 0;

		gridBagConstraints4.weightx = 0.0D;

		gridBagConstraints4.weighty = 0.0D;

		gridBagConstraints4.insets.bottom = 0;

		gridBagConstraints4.insets.left = 0;

		gridBagConstraints4.insets.right = 0;

		gridBagConstraints4.insets.top = 0;

		this.getContentPane().add(jTPtextpane4, gridBagConstraints4);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: MENORCJ
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();

		// Starts empty; setColumns(4) sets only the preferred width and does not limit how many
		// characters can be typed.
		jTFMENORCJ = new javax.swing.JTextField("");

		jTFMENORCJ.setName("MENORCJ");

		jTFMENORCJ.setColumns(4);

		jTFMENORCJ
				.setToolTipText("Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");

		jTFMENORCJ
				.getAccessibleContext()
				.setAccessibleName(
						"Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");

		jTFMENORCJ
				.getAccessibleContext()
				.setAccessibleDescription(
						"Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");

		// Centered with no fill, so the box keeps its four-column width inside the cell; the
		// 10-pixel top inset spaces row 1 below the column headings.
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints5.gridheight = 1;

		gridBagConstraints5.gridwidth = 1;

		gridBagConstraints5.gridx = 2;

		gridBagConstraints5.gridy = 1;

		gridBagConstraints5.ipadx = 0;

		gridBagConstraints5.ipady = 0;

		gridBagConstraints5.weightx = 0.0D;

		gridBagConstraints5.weighty = 0.0D;

		gridBagConstraints5.insets.bottom = 0;

		gridBagConstraints5.insets.left = 0;

		gridBagConstraints5.insets.right = 0;

		gridBagConstraints5.insets.top = 10;

		this.getContentPane().add(jTFMENORCJ, gridBagConstraints5);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: MENOR
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();

		// Titular counterpart of MENORCJ on the same row, with the same tooltip and accessibility
		// texts; only its name and column differ.
		jTFMENOR = new javax.swing.JTextField("");

		jTFMENOR.setName("MENOR");

		jTFMENOR.setColumns(4);

		jTFMENOR
				.setToolTipText("Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");

		jTFMENOR
				.getAccessibleContext()
				.setAccessibleName(
						"Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");

		jTFMENOR.getAccessibleContext().setAccessibleDescription(
				"Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");

		gridBagConstraints6.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints6.gridheight = 1;

		gridBagConstraints6.gridwidth = 1;

		gridBagConstraints6.gridx = 3;

		gridBagConstraints6.gridy = 1;

		gridBagConstraints6.ipadx = 0;

		gridBagConstraints6.ipady = 0;

		gridBagConstraints6.weightx = 0.0D;

		gridBagConstraints6.weighty = 0.0D;

		gridBagConstraints6.insets.bottom = 0;

		gridBagConstraints6.insets.left = 0;

		gridBagConstraints6.insets.right = 0;

		gridBagConstraints6.insets.top = 10;

		this.getContentPane().add(jTFMENOR, gridBagConstraints6);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: NUM1
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();

		// Only entry box in row 2, placed in the Titular column because the label to its left
		// spans the Común column.
		jTFNUM1 = new javax.swing.JTextField("");

		jTFNUM1.setName("NUM1");

		jTFNUM1.setColumns(4);

		jTFNUM1.setToolTipText("Nº de personas que tienen derecho a aplicar la deducción");

		jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas que tienen derecho a aplicar la deducción");

		jTFNUM1.getAccessibleContext().setAccessibleDescription(
				"Nº de personas que tienen derecho a aplicar la deducción");

		gridBagConstraints7.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints7.gridheight = 1;

		gridBagConstraints7.gridwidth = 1;

		gridBagConstraints7.gridx = 3;

		gridBagConstraints7.gridy = 2;

		gridBagConstraints7.ipadx = 0;

		gridBagConstraints7.ipady = 0;

		gridBagConstraints7.weightx = 0.0D;

		gridBagConstraints7.weighty = 0.0D;

		gridBagConstraints7.insets.bottom = 0;

		gridBagConstraints7.insets.left = 0;

		gridBagConstraints7.insets.right = 0;

		gridBagConstraints7.insets.top = 0;

		this.getContentPane().add(jTFNUM1, gridBagConstraints7);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: textpane5
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();

		jTPtextpane5 = new JTextPaneRaya();

		jTPtextpane5.setFormato(0, false, false);

		jTPtextpane5.setName("textpane5");

		jTPtextpane5.setText("2) Para beneficiarios de la ayuda por parto múltiple:");

		jTPtextpane5.setEditable(false);

		jTPtextpane5.setFocusCycleRoot(false);

		jTPtextpane5.setFocusable(false);

		jTPtextpane5.setRequestFocusEnabled(false);

		jTPtextpane5.setOpaque(false);

		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints8.gridheight = 1;

		gridBagConstraints8.gridwidth = 1;

		gridBagConstraints8.gridx = 0;

		// Second section heading at row 3; like row 0's heading it has a 20-pixel top inset that
		// separates it from the section above.
		gridBagConstraints8.gridy = 3;

		gridBagConstraints8.ipadx = 0;

		gridBagConstraints8.ipady = 0;

		gridBagConstraints8.weightx = 0.0D;

		gridBagConstraints8.weighty = 0.0D;

		gridBagConstraints8.insets.bottom = 0;

		gridBagConstraints8.insets.left = 0;

		gridBagConstraints8.insets.right = 0;

		gridBagConstraints8.insets.top = 20;

		this.getContentPane().add(jTPtextpane5, gridBagConstraints8);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: textpane6
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();

		jTPtextpane6 = new JTextPaneRaya();

		jTPtextpane6.setFormato(0, false, true);

		jTPtextpane6.setName("textpane6");

		jTPtextpane6.setText("Nº de hijos por los que tiene derecho a la ayuda");

		jTPtextpane6.setEditable(false);

		jTPtextpane6.setFocusCycleRoot(false);

		jTPtextpane6.setFocusable(false);

		jTPtextpane6.setRequestFocusEnabled(false);

		jTPtextpane6.setOpaque(false);

		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints9.gridheight = 1;

		// gridwidth 2 leaves column 2 free for HIJOSCJ, repeating row 1's layout in the
		// multiple-birth section.
		gridBagConstraints9.gridwidth = 2;

		gridBagConstraints9.gridx = 0;

		gridBagConstraints9.gridy = 4;

		gridBagConstraints9.ipadx = 0;

		gridBagConstraints9.ipady = 0;

		gridBagConstraints9.weightx = 0.0D;

		gridBagConstraints9.weighty = 0.0D;

		gridBagConstraints9.insets.bottom = 0;

		gridBagConstraints9.insets.left = 40;

		gridBagConstraints9.insets.right = 0;

		gridBagConstraints9.insets.top = 0;

		this.getContentPane().add(jTPtextpane6, gridBagConstraints9);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: textpane7
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();

		jTPtextpane7 = new JTextPaneRaya();

		jTPtextpane7.setFormato(0, false, true);

		jTPtextpane7.setName("textpane7");

		jTPtextpane7.setText("Nº de personas que tienen derecho a aplicar la deducción");

		jTPtextpane7.setEditable(false);

		jTPtextpane7.setFocusCycleRoot(false);

		jTPtextpane7.setFocusable(false);

		jTPtextpane7.setRequestFocusEnabled(false);

		jTPtextpane7.setOpaque(false);

		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints10.gridheight = 1;

		// Spans columns 0 to 2 like textpane2, leaving only column 3 for NUM2.
		gridBagConstraints10.gridwidth = 3;

		gridBagConstraints10.gridx = 0;

		gridBagConstraints10.gridy = 5;

		gridBagConstraints10.ipadx = 0;

		gridBagConstraints10.ipady = 0;

		gridBagConstraints10.weightx = 0.0D;

		gridBagConstraints10.weighty = 0.0D;

		gridBagConstraints10.insets.bottom = 0;

		gridBagConstraints10.insets.left = 40;

		gridBagConstraints10.insets.right = 0;

		gridBagConstraints10.insets.top = 0;

		this.getContentPane().add(jTPtextpane7, gridBagConstraints10);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: textpane8
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();

		jTPtextpane8 = new JTextPaneRaya();

		jTPtextpane8.setFormato(0, false, true);

		jTPtextpane8.setName("textpane8");

		// Three-line label for the VING box spanning columns 0 to 2; unlike the other labels set
		// with true in setFormato, it has no left indent.
		jTPtextpane8
				.setText("Marque X si la suma de las bases imponibles general y del ahorro de todos \nlos miembros de la unidad familiar no excede de 84.664,80 euros \n(sólo si está abierta la casilla) ");

		jTPtextpane8.setEditable(false);

		jTPtextpane8.setFocusCycleRoot(false);

		jTPtextpane8.setFocusable(false);

		jTPtextpane8.setRequestFocusEnabled(false);

		jTPtextpane8.setOpaque(false);

		jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints11.gridheight = 1;

		gridBagConstraints11.gridwidth = 3;

		gridBagConstraints11.gridx = 0;

		gridBagConstraints11.gridy = 6;

		gridBagConstraints11.ipadx = 0;

		gridBagConstraints11.ipady = 0;

		gridBagConstraints11.weightx = 0.0D;

		gridBagConstraints11.weighty = 0.0D;

		gridBagConstraints11.insets.bottom = 0;

		gridBagConstraints11.insets.left = 0;

		gridBagConstraints11.insets.right = 0;

		gridBagConstraints11.insets.top = 10;

		this.getContentPane().add(jTPtextpane8, gridBagConstraints11);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: HIJOSCJ
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();

		// Común entry for the multiple-birth section at column 2, row 4, with the same four-column
		// width as MENORCJ.
		jTFHIJOSCJ = new javax.swing.JTextField("");

		jTFHIJOSCJ.setName("HIJOSCJ");

		jTFHIJOSCJ.setColumns(4);

		jTFHIJOSCJ.setToolTipText("Nº de hijos por los que tiene derecho a la ayuda");

		jTFHIJOSCJ.getAccessibleContext().setAccessibleName("Nº de hijos por los que tiene derecho a la ayuda");

		jTFHIJOSCJ.getAccessibleContext().setAccessibleDescription("Nº de hijos por los que tiene derecho a la ayuda");

		gridBagConstraints12.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints12.gridheight = 1;

		gridBagConstraints12.gridwidth = 1;

		gridBagConstraints12.gridx = 2;

		gridBagConstraints12.gridy = 4;

		gridBagConstraints12.ipadx = 0;

		gridBagConstraints12.ipady = 0;

		gridBagConstraints12.weightx = 0.0D;

		gridBagConstraints12.weighty = 0.0D;

		gridBagConstraints12.insets.bottom = 0;

		gridBagConstraints12.insets.left = 0;

		gridBagConstraints12.insets.right = 0;

		gridBagConstraints12.insets.top = 0;

		this.getContentPane().add(jTFHIJOSCJ, gridBagConstraints12);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: HIJOS
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();

		// Titular counterpart of HIJOSCJ on row 4, with identical texts.
		jTFHIJOS = new javax.swing.JTextField("");

		jTFHIJOS.setName("HIJOS");

		jTFHIJOS.setColumns(4);

		jTFHIJOS.setToolTipText("Nº de hijos por los que tiene derecho a la ayuda");

		jTFHIJOS.getAccessibleContext().setAccessibleName("Nº de hijos por los que tiene derecho a la ayuda");

		jTFHIJOS.getAccessibleContext().setAccessibleDescription("Nº de hijos por los que tiene derecho a la ayuda");

		gridBagConstraints13.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints13.gridheight = 1;

		gridBagConstraints13.gridwidth = 1;

		gridBagConstraints13.gridx = 3;

		gridBagConstraints13.gridy = 4;

		gridBagConstraints13.ipadx = 0;

		gridBagConstraints13.ipady = 0;

		gridBagConstraints13.weightx = 0.0D;

		gridBagConstraints13.weighty = 0.0D;

		gridBagConstraints13.insets.bottom = 0;

		gridBagConstraints13.insets.left = 0;

		gridBagConstraints13.insets.right = 0;

		gridBagConstraints13.insets.top = 0;

		this.getContentPane().add(jTFHIJOS, gridBagConstraints13);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: NUM2
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();

		// Only entry on row 5, again in the Titular column because textpane7 spans columns 0 to 2.
		jTFNUM2 = new javax.swing.JTextField("");

		jTFNUM2.setName("NUM2");

		jTFNUM2.setColumns(4);

		jTFNUM2.setToolTipText("Nº de personas que tienen derecho a aplicar la deducción");

		jTFNUM2.getAccessibleContext().setAccessibleName("Nº de personas que tienen derecho a aplicar la deducción");

		jTFNUM2.getAccessibleContext().setAccessibleDescription(
				"Nº de personas que tienen derecho a aplicar la deducción");

		gridBagConstraints14.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints14.gridheight = 1;

		gridBagConstraints14.gridwidth = 1;

		gridBagConstraints14.gridx = 3;

		gridBagConstraints14.gridy = 5;

		gridBagConstraints14.ipadx = 0;

		gridBagConstraints14.ipady = 0;

		gridBagConstraints14.weightx = 0.0D;

		gridBagConstraints14.weighty = 0.0D;

		gridBagConstraints14.insets.bottom = 0;

		gridBagConstraints14.insets.left = 0;

		gridBagConstraints14.insets.right = 0;

		gridBagConstraints14.insets.top = 0;

		this.getContentPane().add(jTFNUM2, gridBagConstraints14);

		/*
		 * **********************************************************
		 *
		 * INICIO COMPONENTE: VING
		 *
		 * **********************************************************
		 */

		java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();

		jTFVING = new javax.swing.JTextField("");

		jTFVING.setName("VING");

		// Two columns wide, half the width of the count boxes, since it takes an X mark rather
		// than a number.
		jTFVING.setColumns(2);

		jTFVING
				.setToolTipText("Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad familiar no excede de 84.664,80 euros ");

		jTFVING
				.getAccessibleContext()
				.setAccessibleName(
						"Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad familiar no excede de 84.664,80 euros");

		jTFVING
				.getAccessibleContext()
				.setAccessibleDescription(
						"Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad familiar no excede de 84.664,80 euros");

		// Anchored WEST rather than CENTER like the other boxes; the 40-pixel top inset moves it
		// 40 pixels down from the top of row 6, toward the lower lines of the three-line label
		// beside it.
		gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints15.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints15.gridheight = 1;

		gridBagConstraints15.gridwidth = 1;

		gridBagConstraints15.gridx = 3;

		gridBagConstraints15.gridy = 6;

		gridBagConstraints15.ipadx = 0;

		gridBagConstraints15.ipady = 0;

		gridBagConstraints15.weightx = 0.0D;

		gridBagConstraints15.weighty = 0.0D;

		gridBagConstraints15.insets.bottom = 0;

		gridBagConstraints15.insets.left = 0;

		gridBagConstraints15.insets.right = 0;

		gridBagConstraints15.insets.top = 40;

		this.getContentPane().add(jTFVING, gridBagConstraints15);
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// Etiquetas
	// ///////////////////////////////////////////////////////////////////////////////

	private JTextPaneRaya jTPtextpane0;

	/**
	 * Row label for the first section's count of children under three, shared by MENORCJ and
	 * MENOR.
	 */
	private JTextPaneRaya jTPtextpane1;

	/**
	 * Row label for NUM1.
	 */
	private JTextPaneRaya jTPtextpane2;

	/**
	 * Común column heading.
	 */
	private JTextPaneRaya jTPtextpane3;

	/**
	 * Titular column heading.
	 */
	private JTextPaneRaya jTPtextpane4;

	/**
	 * Multiple-birth section heading.
	 */
	private JTextPaneRaya jTPtextpane5;

	/**
	 * Row label shared by HIJOSCJ and HIJOS.
	 */
	private JTextPaneRaya jTPtextpane6;

	/**
	 * Row label for NUM2.
	 */
	private JTextPaneRaya jTPtextpane7;

	/**
	 * Three-line label beside VING.
	 */
	private JTextPaneRaya jTPtextpane8;

	/**
	 * Loads data through the component list and returns that list's result; tieneContenido is then
	 * queried on the same list before returning.
	 */
	public final boolean cargar() {
		boolean ret;
		ret = mlComponentes.cargar();
		tieneContenido();
		return ret;
	}

	/**
	 * Left empty, so the help action has no dialog-specific behavior here.
	 */
	public void accionAyuda() {
	}

	/**
	 * No field is given the initial focus by this dialog.
	 */
	public final void setInitialFocus() {
	}

	/**
	 * Left empty; cancelling runs no dialog-specific step, such as resetting the fields.
	 */
	public void accionCancelar() {
	}

	/**
	 * Left empty, like the other action hooks.
	 */
	public void accionCalculadora() {
	}

	/**
	 * Left empty, like the other action hooks.
	 */
	public void accionConsulta() {
	}

	/**
	 * Forwards to the component list; this dialog keeps no root value of its own.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Error state comes only from the component list; the accept-time validation below does not
	 * set it here.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Forwards to the component list; cargar also calls this right after loading.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Always returns null; any caller must handle a null result.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Ignores every name and value passed in.
	 */
	public void setParametro(String nombre, Object valor) {
	}

	/**
	 * Only suffix A1 is validated: a new ValidacionesAnxB1 built on this dialog's engine runs
	 * validaA1, and a false result blocks exit. Any other suffix passes without checks, and an
	 * ExceptionMotor from validation or engine access propagates to the caller.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		boolean ret = true;
		// Example: suffix A1 with validaA1 returning false gives false; a suffix such as B2 skips
		// the check and gives true.
		if (getsSufijo().equals("A1")) {
			ValidacionesAnxB1 validaA1 = new ValidacionesAnxB1(getMiMotor());
			if (!validaA1.validaA1()) {
				ret = false;
			}
		}
		return ret;
	}

	/**
	 * Returns true when the dialog may close. Validation runs before the calculation, so
	 * andaluciaA1 never runs on data that failed validaA1; for any suffix other than A1, neither
	 * step runs and the result is simply true.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()) {
			if (getsSufijo().equals("A1")) {
				CalculosAnxBP1 calculoVarios = new CalculosAnxBP1(getMiMotor());
				// The calculation runs with true as its argument, on the same engine the
				// validation just checked.
				calculoVarios.andaluciaA1(true);
			}
			return true;
		} else {
			// Reached only when suffix A1 failed validaA1; no calculation has run at this point.
			return false;
		}
	}
}
