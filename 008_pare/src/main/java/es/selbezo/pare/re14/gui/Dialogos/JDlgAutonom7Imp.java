/*
 * Builds a two-column Swing dialog for the "partos múltiples o adopciones simultáneas" deduction.
 * Read-only text panes serve as labels on the left and seven input fields sit on the right, split
 * into two numbered sections followed by explanatory notes. The constructor lays out the widgets,
 * passes the filled content pane and the dialog's sufijo to AEATHerramientas, runs the inherited
 * constructor() step and, only when the sufijo is CL13 in any letter case, calls the motor's
 * calculoRenta function. Loading, error reporting, content checks and raiz all go to the one
 * AEATListaConMotor held in mlComponentes, and cargar follows each load with a second calculoRenta
 * call. Cancelling goes through the inherited restaurarValoresIniciales, while setInitialFocus and
 * setParametro do nothing and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JPanel;

/**
 * 
 * Partos Multiples o adopciones simultáneas  
 */

public class JDlgAutonom7Imp extends JDialogo implements AEATcontenedores,
		Lanzable {

	/**
	 * An explicit value keeps the serialized form's version number fixed instead of letting Java
	 * compute one from the class structure.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * This is the single component list the dialog hands cargar, raiz, getError and tieneContenido
	 * to. As a field initializer it runs right after the superclass constructor and before the
	 * constructor body, so it already exists when initComponents and constructor() execute.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// Definicion de los componentes de la ventana
	private javax.swing.JTextField jTFDH12;
	/**
	 * DH11 (row 2) and DPM11 (row 3) belong to the first section together with DH12 (row 1). Their
	 * labels carry the footnote marks (1) and (2), which point to the notes in rows 10 and 11.
	 */
	private javax.swing.JTextField jTFDH11;
	private javax.swing.JTextField jTFDPM11;
	/**
	 * NUMPM is the only field sized for 2 columns instead of 12 and the only one anchored WEST. It
	 * takes the number of children asked for in the second section rather than an amount.
	 */
	private javax.swing.JTextField jTFNUMPM;
	/**
	 * The B-suffixed fields belong to the second section (rows 6 to 8). DH11B and DPM11B carry the
	 * same tooltip and accessible text as DH11 and DPM11, so only the component name and the grid
	 * row tell each pair apart.
	 */
	private javax.swing.JTextField jTFDH12B;
	private javax.swing.JTextField jTFDH11B;
	private javax.swing.JTextField jTFDPM11B;
	/**
	 * These read-only text panes act as labels, section headings and notes. None of them is
	 * focusable, so keyboard traversal visits only the seven text fields. The numbers in their
	 * names do not follow grid order: textpane10 sits in row 8 and textpane9 in row 9.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;

	/**
	 * Order matters here. initComponents must fill the content pane before initRestoComponents
	 * hands it to AEATHerramientas.annadirSufijo, and the CL13 motor call comes last, after the
	 * widgets and the inherited constructor() step are in place.
	 */
	public JDlgAutonom7Imp() throws ExceptionMotor {

		initComponents();
		initRestoComponents();

		constructor();

		// equalsIgnoreCase makes the test case-insensitive, so a sufijo of "cl13" also triggers
		// the call, while any other sufijo skips it. The Object array passes two strings plus the
		// literal true, which is autoboxed to Boolean.TRUE.
		if (this.getsSufijo().equalsIgnoreCase("CL13"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2",
				"castillaLeonCL13", true});
	}

	/**
	 * This is the second construction step. It relies on initComponents having already added every
	 * field, because the whole content pane is handed to AEATHerramientas.annadirSufijo together
	 * with getsSufijo().
	 */
	public void initRestoComponents() {
		AEATHerramientas.annadirSufijo((javax.swing.JPanel) getContentPane(),
				getsSufijo());
		setTitle("Partos m\u00faltiples o adopciones simult\u00e1neas");

	}

	/**
	 * Lays out a two-column GridBagLayout of 12 rows (0 to 11), with labels in column 0 and fields
	 * in column 1. The two section headings and the two footnotes fill whole rows. Every weight
	 * stays 0, so components keep their preferred sizes and GridBagLayout centers the grid when
	 * the dialog is larger than it needs.
	 */
	private void initComponents() {

		java.awt.GridBagConstraints gridBagConstraints;

		// The client property values are stored as String objects, numeric ones included ("2",
		// "14", "0"). Code that reads these keys through getClientProperty therefore gets strings,
		// not numbers.
		setName("@JDlgAutonom7Imp");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "14");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "14");
		// The layout is set before any add, so each component below is registered together with
		// its GridBagConstraints.
		getContentPane().setLayout(new java.awt.GridBagLayout());

		// A new constraints object is created before each component, so nothing carries over from
		// the previous block. GridBagLayout copies the constraints when a component is added, and
		// the insets are changed field by field on this object's own Insets instance. The same
		// pattern repeats for every component below.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Format (3,false,false,false,false) is used only for the two numbered section headings in
		// rows 0 and 4. Field labels use (0,false,true,false,false) and the notes use
		// (0,false,false,false,false).
		jTPtextpane0.setFormato(3,false,false,false, false);
		jTPtextpane0.setName("textpane0");
		// The explicit \n breaks fix where the heading wraps, because the pane gets no extra width
		// from weightx to reflow into.
		jTPtextpane0
				.setText("1\u00ba) Partos m\u00faltiples o adopciones simult\u00e1neas producidos en 2014 (nacimientos o adopciones de dos\no m\u00e1s hijos en 2014, a los que se unan, en caso de haberse producido todos los nacimientos\no adopciones en un per\u00edodo de 12 meses, hijos nacidos o adoptados en 2013):");
		// These settings turn the pane into a static label: it cannot be edited, it is skipped by
		// focus traversal and input verification, and it is transparent so the dialog background
		// shows through. Every text pane repeats the same set.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// A gridwidth of 2 makes the heading span both columns instead of sitting in the label
		// column next to a field.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// This is the label format shared by all seven field labels.
		jTPtextpane2.setFormato(0,false,true,false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Importe de la deducci\u00f3n correspondiente a los hijos nacidos o adoptados en 2014");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// A left inset of 15 indents each field label relative to the headings and notes, which
		// use a left inset of 0. The top inset of 15 opens the gap below the heading above.
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// The field starts with empty text, so any value it shows comes from later loading, not
		// from this layout code.
		jTFDH12 = new javax.swing.JTextField("");

		// setName gives the field its component name. The names are the only identifiers that
		// differ between the two sections' otherwise identically described fields.
		jTFDH12.setName("DH12");

		// Twelve columns set the preferred width of every amount field. With fill NONE and weightx
		// 0, this is the width the field keeps.
		jTFDH12.setColumns(12);

		// The tooltip, accessible name and accessible description all repeat the label text as a
		// single line, without the label's \n breaks. Rewording one field therefore means editing
		// four strings.
		jTFDH12
				.setToolTipText("Importe de la deducci\u00f3n correspondiente a los hijos nacidos o adoptados en 2014");
		jTFDH12
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de la deducci\u00f3n correspondiente a los hijos nacidos o adoptados en 2014");
		jTFDH12
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la deducci\u00f3n correspondiente a los hijos nacidos o adoptados en 2014");

		// An EAST anchor with fill NONE right-aligns the fixed-width field in column 1. The top
		// inset of 15 matches the label in the same row.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		getContentPane().add(jTFDH12, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true,false, false);
		jTPtextpane3.setName("textpane3");
		// The \n splits this long label over two lines, which makes row 2 taller than the
		// single-line rows.
		jTPtextpane3
				.setText("Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2013 por\nlos hijos nacidos o adoptados en ese a\u00f1o que formen parte del nacimiento o adopci\u00f3n m\u00faltiple (1)");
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
		gridBagConstraints.gridy = 2;
		// An ipadx of 10 adds 10 pixels to this label's minimum width. Column 0 is as wide as its
		// widest component, so this can widen the whole label column; no other component sets it.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFDH11 = new javax.swing.JTextField("");

		// DH11 is the first-section field with footnote mark (1); DH11B in row 7 has the same
		// tooltip and accessible text.
		jTFDH11.setName("DH11");

		jTFDH11.setColumns(12);

		jTFDH11
				.setToolTipText("Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o que formen parte del nacimiento o adopci\u00f3n m\u00faltiple (1)");
		jTFDH11
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o que formen parte del nacimiento o adopci\u00f3n m\u00faltiple (1)");
		jTFDH11
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o que formen parte del nacimiento o adopci\u00f3n m\u00faltiple (1)");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 20 beside a two-line label with top inset 0 leaves the field in the lower
		// part of the row. The row height is the larger of the label height and the field height
		// plus 20.
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDH11, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true,false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Deducci\u00f3n por parto m\u00faltiple aplicada por usted en 2013 por los hijos nacidos o adoptados en\nese a\u00f1o y que formen parte del parto m\u00faltiple del a\u00f1o 2014 (2)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFDPM11 = new javax.swing.JTextField("");

		// DPM11 is the first-section field with footnote mark (2); DPM11B in row 8 has the same
		// tooltip and accessible text.
		jTFDPM11.setName("DPM11");

		jTFDPM11.setColumns(12);

		jTFDPM11
				.setToolTipText("Deducci\u00f3n por parto m\u00faltiple aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o y que formen parte del parto m\u00faltiple del a\u00f1o 2014 (2)");
		jTFDPM11
				.getAccessibleContext()
				.setAccessibleName(
						"Deducci\u00f3n por parto m\u00faltiple aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o y que formen parte del parto m\u00faltiple del a\u00f1o 2014 (2)");
		jTFDPM11
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducci\u00f3n por parto m\u00faltiple aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o y que formen parte del parto m\u00faltiple del a\u00f1o 2014 (2)");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDPM11, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(3,false,false,false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5
				.setText("2\u00ba) Partos m\u00faltiples o adopciones simult\u00e1neas producidas en un per\u00edodo de 12 meses (nacimientos\no adopciones de un hijo en 2014 y de uno o m\u00e1s hijos en 2013, en los doce meses anteriores):");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 20 separates the second section heading from the last row of the first
		// section.
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,true,false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Indique el n\u00famero de hijos del parto o adopci\u00f3n m\u00faltiple");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		getContentPane().add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// NUMPM starts empty like the amount fields. Nothing in this class restricts its text to
		// digits.
		jTFNUMPM = new javax.swing.JTextField("");

		jTFNUMPM.setName("NUMPM");

		// Two columns make NUMPM much narrower than the 12-column amount fields, enough for a
		// short count.
		jTFNUMPM.setColumns(2);

		jTFNUMPM
				.setToolTipText("Indique el n\u00famero de hijos del parto o adopci\u00f3n m\u00faltiple");
		jTFNUMPM
				.getAccessibleContext()
				.setAccessibleName(
						"Indique el n\u00famero de hijos del parto o adopci\u00f3n m\u00faltiple");
		jTFNUMPM
				.getAccessibleContext()
				.setAccessibleDescription(
						"Indique el n\u00famero de hijos del parto o adopci\u00f3n m\u00faltiple");

		// The WEST anchor puts NUMPM at the left edge of column 1, unlike the amount fields, which
		// are anchored EAST.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		getContentPane().add(jTFNUMPM, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,true,false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7
				.setText("Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2014 por\nel hijo nacido o adoptado en ese a\u00f1o que forme parte del nacimiento o adopci\u00f3n m\u00faltiple");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFDH12B = new javax.swing.JTextField("");

		// The B suffix marks this as the second-section counterpart among the named fields.
		jTFDH12B.setName("DH12B");

		jTFDH12B.setColumns(12);

		jTFDH12B
				.setToolTipText("Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2014 por el hijo nacido o adoptado en ese a\u00f1o que forme parte del nacimiento o adopci\u00f3n m\u00faltiple");
		jTFDH12B
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2014 por el hijo nacido o adoptado en ese a\u00f1o que forme parte del nacimiento o adopci\u00f3n m\u00faltiple");
		jTFDH12B
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2014 por el hijo nacido o adoptado en ese a\u00f1o que forme parte del nacimiento o adopci\u00f3n m\u00faltiple");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDH12B, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,true,false, false);
		jTPtextpane8.setName("textpane8");
		// The text matches textpane3 except for where the \n breaks the line.
		jTPtextpane8
				.setText("Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2013 por los\nhijos nacidos o adoptados en ese a\u00f1o que formen parte del nacimiento o adopci\u00f3n m\u00faltiple (1)");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFDH11B = new javax.swing.JTextField("");

		// DH11B repeats DH11's tooltip and accessible text, so in assistive technology the two
		// fields are told apart only by their position.
		jTFDH11B.setName("DH11B");

		jTFDH11B.setColumns(12);

		jTFDH11B
				.setToolTipText("Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o que formen parte del nacimiento o adopci\u00f3n m\u00faltiple (1)");
		jTFDH11B
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o que formen parte del nacimiento o adopci\u00f3n m\u00faltiple (1)");
		jTFDH11B
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o que formen parte del nacimiento o adopci\u00f3n m\u00faltiple (1)");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDH11B, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane10.setFormato(0,false,true,false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10
				.setText("Deducci\u00f3n por parto m\u00faltiple aplicada por usted en 2013 por los hijos nacidos o adoptados en\nese a\u00f1o y que formen parte del parto m\u00faltiple del a\u00f1o 2014 (2)");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane10, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFDPM11B = new javax.swing.JTextField("");

		// DPM11B repeats DPM11's texts; textpane10 shows the same label text as textpane4.
		jTFDPM11B.setName("DPM11B");

		jTFDPM11B.setColumns(12);

		jTFDPM11B
				.setToolTipText("Deducci\u00f3n por parto m\u00faltiple aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o y que formen parte del parto m\u00faltiple del a\u00f1o 2014 (2)");
		jTFDPM11B
				.getAccessibleContext()
				.setAccessibleName(
						"Deducci\u00f3n por parto m\u00faltiple aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o y que formen parte del parto m\u00faltiple del a\u00f1o 2014 (2)");
		jTFDPM11B
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducci\u00f3n por parto m\u00faltiple aplicada por usted en 2013 por los hijos nacidos o adoptados en ese a\u00f1o y que formen parte del parto m\u00faltiple del a\u00f1o 2014 (2)");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDPM11B, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// The notes heading uses gridwidth 1 and a top inset of 30, the largest gap in the dialog,
		// to set the notes apart from the input rows.
		jTPtextpane9.setFormato(0,false,false,false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("NOTAS ACLARATORIAS:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane11.setFormato(0,false,false,false, false);
		jTPtextpane11.setName("textpane11");
		// The leading spaces after each \n line the continuation lines up under the text that
		// follows "(1)".
		jTPtextpane11
				.setText("(1)  Se reflejar\u00e1 la deducci\u00f3n por nacimiento o adopci\u00f3n de hijos aplicada en 2013 por los hijos\n       que formen parte del parto o adopci\u00f3n m\u00faltiple de 2014. En caso de tributaci\u00f3n conjunta en 2013,\n       se reflejar\u00e1 la parte de la deducci\u00f3n que corresponda al contribuyente.");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Both footnotes span the two columns, so their long lines are not held to the label
		// column's width.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		getContentPane().add(jTPtextpane11, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane12.setFormato(0,false,false,false, false);
		jTPtextpane12.setName("textpane12");
		// This note explains mark (2), which is used by the labels for DPM11 and DPM11B.
		jTPtextpane12
				.setText("(2)  Se reflejar\u00e1 el importe de la deducci\u00f3n por parto o adopci\u00f3n m\u00faltiple aplicada en 2013 cuando los\n       hijos que dieron derecho a ella formen parte del parto o adopci\u00f3n m\u00faltiple de 2014.\n       En caso de tributaci\u00f3n conjunta en 2013, se reflejar\u00e1 la parte de la deducci\u00f3n que corresponda al contribuyente.");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		getContentPane().add(jTPtextpane12, gridBagConstraints);

	}

	/**
	 * Loads through mlComponentes, then asks the motor for calculoRenta with "Habilitaciones" and
	 * "habilitaAutonom7Imp". The result is whatever the component list's load reports. If that
	 * load throws, the motor call is skipped and the exception propagates to the caller.
	 */
	@Override
	public final boolean cargar() throws Exception {
		// The initial true is always overwritten by the next line, so it never reaches the return.
		boolean resultado = true;

		resultado = mlComponentes.cargar();

		tieneContenido();

		// Unlike the CL13 call in the constructor, this call passes only two string arguments and
		// runs on every cargar, whatever the sufijo.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "Habilitaciones", "habilitaAutonom7Imp" });
		
		return resultado;

	}

	/**
	 * The empty body means this dialog requests focus for no component itself. Where focus lands
	 * is left to Swing's default traversal, which skips the non-focusable text panes.
	 */
	@Override
	public final void setInitialFocus() {

	}

	/**
	 * Cancelling only calls the inherited restaurarValoresIniciales; it does not touch
	 * mlComponentes or the motor here, and an ExceptionMotor from that call passes on to the
	 * caller.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();

	}

	/**
	 * raiz, getError and tieneContenido return mlComponentes' answers unchanged, so their results
	 * come from the component list, not from fields kept in this class.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Always returns null, so a caller of devolucion gets no value from this dialog.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * The empty body ignores every campo and valor passed in, null included.
	 */
	@Override
	public void setParametro(String campo, Object valor) {
		
	}

}
