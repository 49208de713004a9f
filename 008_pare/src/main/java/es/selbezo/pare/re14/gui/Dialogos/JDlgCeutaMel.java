/*
 * Builds a Swing dialog titled "Deducción por rentas obtenidas en Ceuta o Melilla" on a
 * GridBagLayout, and loads it from the application's motor. The constructor runs initComponents to
 * place the fixed labels and the ten named input fields, then attaches the motor document and
 * listener helpers and binds the AEATListaConMotor list to this container. After that, initHijos
 * appends one label and two child panels per child column. cargar loads the fields through that
 * list, sets state on the two accumulated fields in some cases, adds records until the count
 * matches HIJREN, and loads the visible child panels one by one by moving the CEUTAMELHIJOS
 * cursor, then moves it back. Most of the remaining interface methods either delegate to the list
 * or do nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;

import javax.swing.JTextField;

public final class JDlgCeutaMel extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 6471321667546591351L;

	/**
	 * Component list shared by the whole dialog: the constructor binds it to this container,
	 * cargar uses its result as the dialog's own result, and raiz, getError and tieneContenido
	 * just forward to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Package-private constraints object that only initHijos uses; initComponents declares a local
	 * with the same name that hides it, so this field stays null until initHijos runs.
	 */
	GridBagConstraints gridBagConstraints;

	/**
	 * Read-only text panes for the column headings in row 4 ("Parte de la cuota:", Conjunta,
	 * Declarante, Cónyuge) and the two row labels in rows 5 and 6.
	 */
	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane8;

	private JTextPaneRaya jTPtextpane9;

	/**
	 * The six share-of-tax inputs: row 5 holds the general-base fields BG0, BGD and BGC, and row 6
	 * holds the savings-base fields BEO, BED and BEC, in columns 1 to 3 (Conjunta, Declarante,
	 * Cónyuge).
	 */
	private JTextField jTFBG0;

	private JTextField jTFBEO;

	private JTextField jTFBGD;

	private JTextField jTFBED;

	private JTextField jTFBGC;

	private JTextField jTFBEC;

	/**
	 * One "Hijo n" heading per child column, placed in row 4 from column 4 onward; its length sets
	 * the column count for the arrays below.
	 */
	private JTextPaneRaya[] jTPtextpaneHijos;

	/**
	 * Child panels for row 5, one per child column, and the same index is used in this array, in
	 * jDlgsCeutaMelHijoA and in jTPtextpaneHijos.
	 */
	private JDlgCeutaMelHijoG[] jDlgsCeutaMelHijoG;
	
	/**
	 * Child panels for row 6, kept parallel to jDlgsCeutaMelHijoG so cargar can show, hide and
	 * load both in step.
	 */
	private JDlgCeutaMelHijoA[] jDlgsCeutaMelHijoA;

	/**
	 * Row-label panes for rows 1 and 2, each spanning columns 0 and 1 to the left of the income
	 * inputs.
	 */
	private JTextPaneRaya jTPtextpane11;

	private JTextPaneRaya jTPtextpane12;

	/**
	 * Income inputs in row 1: RBG1 in the general-base column 2 and RBE1 in the savings-base
	 * column 3.
	 */
	private JTextField jTFRBG1;

	private JTextField jTFRBE1;

	/**
	 * Accumulated joint-taxation inputs in row 2; cargar may set motor state 254 on both through
	 * their names RBG7 and RBE7.
	 */
	private JTextField jTFRBG7;

	private JTextField jTFRBE7;

	/**
	 * Column headings in row 0 above the income inputs in columns 2 and 3.
	 */
	private JTextPaneRaya jTPtextpane13;

	private JTextPaneRaya jTPtextpane14;
	
	/**
	 * Constructs the dialog in a fixed order; an ExceptionMotor raised by any step, including
	 * while the child panels are being created, aborts construction.
	 */
	public JDlgCeutaMel() throws ExceptionMotor {
		super();
		// Must run first, since every field used later in this constructor is created inside
		// initComponents.
		initComponents();
		// Inherited setup step; it runs after the fixed components exist and before the help
		// topics and motor hooks are attached.
		constructor();

		// Gives each of the ten input fields the same HELPTOPIC client property; this only works
		// after initComponents, otherwise these references would be null.
		jTFBG0.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFBEO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFBGD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFBED.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFBGC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFBEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFRBE1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFRBE7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFRBG1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFRBG7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// At this point the content pane holds only the components from initComponents, because
		// initHijos, which adds the child panels, has not run yet.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// Binds the component list to this container; cargar, raiz, getError and tieneContenido
		// depend on this binding, and it too is done before the child panels exist.
		mlComponentes.contenedor(this);
		// Last step: builds the per-child columns, which can throw ExceptionMotor through the
		// child panel constructors.
		initHijos();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	public final void initComponents() {

		// The component name joins the visible title and the class name with an @ separator, while
		// setTitle below uses only the title text.
		setName("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla@JDlgCeutaMel");
		setTitle("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "6");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "7");
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");

		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "15");

		// Every component below is placed by gridx and gridy in this GridBagLayout, which leads to
		// rows 0 to 6; row 3 is never filled.
		getContentPane().setLayout(new java.awt.GridBagLayout());

		// Local variable hiding the field of the same name, so the constraints built here never
		// touch the field that initHijos later uses.
		GridBagConstraints gridBagConstraints;

		jTPtextpane2 = new JTextPaneRaya();
		// Column headings use setFormato(0, false, false), while the row labels further down pass
		// true as the third argument.
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Parte de la cuota:");
		// Each label pane is made non-editable, non-focusable and transparent so that it works as
		// a static caption and is skipped by keyboard focus traversal.
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		// A new GridBagConstraints is created for every component, so a value set for one
		// component, such as an inset, cannot leak into the next.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 4 is the heading row for the share-of-tax grid; columns 0 to 3 get fixed headings
		// here, and initHijos adds "Hijo n" headings from column 4.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Conjunta");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Declarante");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Cónyuge");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("De las rentas de la base general");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// Row labels are anchored WEST and fill horizontally so that both labels in column 0 take
		// the column's width and align on the left.
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		// The only label with extra internal horizontal padding (10), which widens column 0 for
		// the rows beneath it.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("De las rentas de la base del ahorro");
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
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Each input starts empty, is 12 columns wide, and carries the same long description as
		// tooltip, accessible name and accessible description; the name set on the next line
		// identifies the field.
		jTFBG0 = new javax.swing.JTextField("");
		jTFBG0.setName("BG0");
		jTFBG0.setColumns(12);
		jTFBG0.setToolTipText("Parte de la cuota de la base imponible general: Conjunta");
		jTFBG0.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible general: Conjunta");
		jTFBG0.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible general: Conjunta");

		// Input fields keep their preferred size (fill NONE) and are anchored WEST inside their
		// grid cell.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFBG0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFBEO = new javax.swing.JTextField("");
		jTFBEO.setName("BEO");
		jTFBEO.setColumns(12);
		jTFBEO.setToolTipText("Parte de la cuota de la base imponible del ahorro: Conjunta");
		jTFBEO.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible del ahorro: Conjunta");
		jTFBEO.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible del ahorro: Conjunta");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFBEO, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFBGD = new javax.swing.JTextField("");
		jTFBGD.setName("BGD");
		jTFBGD.setColumns(12);
		jTFBGD.setToolTipText("Parte de la cuota de la base imponible general: Declarante");
		jTFBGD.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible general: Declarante");
		jTFBGD.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible general: Declarante");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFBGD, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFBED = new javax.swing.JTextField("");
		jTFBED.setName("BED");
		jTFBED.setColumns(12);
		jTFBED.setToolTipText("Parte de la cuota de la base imponible del ahorro: Declarante");
		jTFBED.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible del ahorro: Declarante");
		jTFBED.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible del ahorro: Declarante");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFBED, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFBGC = new javax.swing.JTextField("");
		jTFBGC.setName("BGC");
		jTFBGC.setColumns(12);
		jTFBGC.setToolTipText("Parte de la cuota de la base imponible general: Cónyuge");
		jTFBGC.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible general: Cónyuge");
		jTFBGC.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible general: Cónyuge");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFBGC, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFBEC = new javax.swing.JTextField("");
		jTFBEC.setName("BEC");
		jTFBEC.setColumns(12);
		jTFBEC.setToolTipText("Parte de la cuota de la base imponible del ahorro: Cónyuge");
		jTFBEC.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible del ahorro: Cónyuge");
		jTFBEC.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible del ahorro: Cónyuge");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFBEC, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Rentas obtenidas en Ceuta o Melilla");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spanning two columns lets this label cover columns 0 and 1, so the income inputs start
		// at column 2, under the headings from row 0.
		gridBagConstraints.gridwidth = 2;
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
		getContentPane().add(jTPtextpane11, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Importe acumulado de las rentas obtenidas en\nCeuta o Melilla por todos los declarantes,\na efectos de la tributación conjunta");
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
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// Bottom inset 20 separates the accumulated row 2 from the share-of-tax block below; the
		// two inputs in this row use the same bottom inset.
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFRBG1 = new javax.swing.JTextField("");
		jTFRBG1.setName("RBG1");
		jTFRBG1.setColumns(12);
		jTFRBG1.setToolTipText("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible general");
		jTFRBG1.getAccessibleContext().setAccessibleName("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible general");
		jTFRBG1.getAccessibleContext().setAccessibleDescription("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible general");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		getContentPane().add(jTFRBG1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFRBE1 = new javax.swing.JTextField("");
		jTFRBE1.setName("RBE1");
		jTFRBE1.setColumns(12);
		jTFRBE1.setToolTipText("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible del ahorro");
		jTFRBE1.getAccessibleContext().setAccessibleName("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible del ahorro");
		jTFRBE1.getAccessibleContext().setAccessibleDescription("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible del ahorro");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFRBE1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFRBG7 = new javax.swing.JTextField("");
		jTFRBG7.setName("RBG7");
		jTFRBG7.setColumns(12);
		jTFRBG7.setToolTipText("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible general");
		jTFRBG7.getAccessibleContext().setAccessibleName("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible general");
		jTFRBG7.getAccessibleContext().setAccessibleDescription("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible general");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The extra top inset of 40 on RBG7 and RBE7 pushes them down inside row 2, next to the
		// multi-line label text beside them.
		gridBagConstraints.insets.top = 40;
		getContentPane().add(jTFRBG7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFRBE7 = new javax.swing.JTextField("");
		jTFRBE7.setName("RBE7");
		jTFRBE7.setColumns(12);
		jTFRBE7.setToolTipText("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible del ahorro");
		jTFRBE7.getAccessibleContext().setAccessibleName("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible del ahorro");
		jTFRBE7.getAccessibleContext().setAccessibleDescription("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible del ahorro");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 40;
		getContentPane().add(jTFRBE7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Rentas incluidas en\nla base imponible\ngeneral");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);

		// Row 0 headings are centered over columns 2 and 3; their text contains explicit line
		// breaks, so each renders over three lines.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
		getContentPane().add(jTPtextpane13, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Rentas incluidas en\nla base imponible\ndel ahorro");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane14, gridBagConstraints);

	}

	/**
	 * Adds one column per child, starting at gridx 4. Example with three children: i = 0, 1, 2 go
	 * to columns 4, 5 and 6, with a heading in row 4, a G panel in row 5 and an A panel in row 6.
	 */
	public void initHijos() throws ExceptionMotor{
		// A single constraints object is reused for every add call here; GridBagLayout stores a
		// copy of the constraints on each add, so the gridx and gridy changes made later in the
		// loop do not affect components already placed.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTH; 
		gridBagConstraints.fill = GridBagConstraints.NONE; 
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.ipadx = 0; 
		gridBagConstraints.ipady = 0; 
		gridBagConstraints.weightx = 0.00; 
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0; 
		gridBagConstraints.insets.top = 0; 
		// All three arrays share the length from Constantes.getNumhijosrentas(), which cargar
		// relies on when it indexes them in parallel; with zero the loop does not run and no child
		// column is created.
		jTPtextpaneHijos = new JTextPaneRaya[Constantes.getNumhijosrentas()];
		jDlgsCeutaMelHijoG = new JDlgCeutaMelHijoG[Constantes.getNumhijosrentas()];
		jDlgsCeutaMelHijoA = new JDlgCeutaMelHijoA[Constantes.getNumhijosrentas()];
		for (int i = 0; i < jTPtextpaneHijos.length; i++) {
			jTPtextpaneHijos[i] = new JTextPaneRaya();
			jTPtextpaneHijos[i].setFormato(0, false, false);
			// Names start at an offset of 3 while the visible text starts at 1: for i = 0 the name
			// is "textpaneh3" and the text is "Hijo 1".
			jTPtextpaneHijos[i].setName("textpaneh"+(i+3));
			jTPtextpaneHijos[i].setText("Hijo "+(i+1));
			jTPtextpaneHijos[i].setEditable(false);
			jTPtextpaneHijos[i].setFocusCycleRoot(false);
			jTPtextpaneHijos[i].setFocusable(false);
			jTPtextpaneHijos[i].setRequestFocusEnabled(false);
			jTPtextpaneHijos[i].setOpaque(false);
			jTPtextpaneHijos[i].setVerifyInputWhenFocusTarget(false);
			// gridx is set only here and kept for the two child panels added below, so all three
			// components of child i share the same column.
			gridBagConstraints.gridx = 4+i;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			// Uses add rather than getContentPane().add, unlike initComponents.
			add(jTPtextpaneHijos[i], gridBagConstraints);

			// The constructor receives the zero-based index i, while ponIndice on the next line
			// receives the one-based i+1; for the first child that means 0 and 1.
			jDlgsCeutaMelHijoG[i] = new JDlgCeutaMelHijoG(i);
			jDlgsCeutaMelHijoG[i].ponIndice(i+1);
			gridBagConstraints.gridy = 5;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			add(jDlgsCeutaMelHijoG[i], gridBagConstraints);

			// Same pattern as the G panel, placed one row lower in row 6 with the same column and
			// insets.
			jDlgsCeutaMelHijoA[i] = new JDlgCeutaMelHijoA(i);
			jDlgsCeutaMelHijoA[i].ponIndice(i+1);
			gridBagConstraints.gridy = 6;
			add(jDlgsCeutaMelHijoA[i], gridBagConstraints);
		}
	}

	/**
	 * Loads the dialog's data. The result is only what mlComponentes.cargar() returns; the state
	 * changes, record additions and child loads that follow do not change it, although an
	 * exception from any of them propagates to the caller.
	 */
	@Override
	public final boolean cargar() throws Exception{
		// Step size for the move after each appended DESCENDIENTESRENTAS record.
		int unidad=1;
		boolean resultado=mlComponentes.cargar();
		// Boolean.parseBoolean returns true only for the text "true", ignoring case; any other
		// value, including an empty string, counts as false.
		boolean soltero=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("SOLTERO"));
		boolean viudo=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("VIUDO"));
		boolean separado=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("SEPARADO"));
		String ph18=Aplicacion.getMotor().obtenerPartidaString("PH18");
		// && binds tighter than ||, so this reads isBIndividual() || ((soltero|viudo|separado) &&
		// ph18 equals "-1"). Example: not individual, soltero true and ph18 "-1" sets the state;
		// the same case with ph18 "0" does not. When isBIndividual() is true, ph18 is not compared
		// at all.
		if (FuncionesRenta.isBIndividual()||(soltero|viudo|separado)&&ph18.equals("-1")){
			// Applies the same state value 254 to both accumulated joint-taxation fields, RBG7 and
			// RBE7.
			Aplicacion.getMotor().establecerEstado("RBG7", 254);
			Aplicacion.getMotor().establecerEstado("RBE7", 254);
		}
		String hijosRentas=Aplicacion.getMotor().obtenerPartidaString("HIJREN");
		// An empty HIJREN is treated as zero children so that parseInt does not fail; any other
		// non-numeric text would still make Integer.parseInt throw NumberFormatException.
		if (hijosRentas.equals("")) hijosRentas="0";
		int numHijos=Integer.parseInt(hijosRentas);
		int registros=(int) Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
		// Adds records until the count reaches numHijos and never removes any. Example: with 1
		// existing record and numHijos 3, two records are appended, each followed by a move of 1;
		// with 3 or more records nothing happens.
		while (registros<numHijos){
			Aplicacion.getMotor().anniadirRegistro("DESCENDIENTESRENTAS");
			registros++;
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS", unidad);
		}
		
		long uno=1L;
		// The active key is read before the loop below moves the CEUTAMELHIJOS cursor, because
		// reading it afterward would return the position left by the last move instead of the one
		// to restore.
		long claveActiva = Aplicacion.getMotor().obtenerClaveActiva(
				"CEUTAMELHIJOS");
		// Goes over every child column that was built. Children beyond the array length are never
		// shown even if numHijos is larger, and a numHijos of zero or less hides every column.
		for (int indice = 0; indice < jDlgsCeutaMelHijoG.length; indice++) {
			if (numHijos > indice) {
				jDlgsCeutaMelHijoG[indice].setVisible(true);
				jDlgsCeutaMelHijoA[indice].setVisible(true);
				jTPtextpaneHijos[indice].setVisible(true);

				// Positions CEUTAMELHIJOS on the one-based record indice+1 before both panels of
				// that child load, so each panel pair reads its own record: column 0 loads record
				// 1, and column 1 loads record 2.
				Aplicacion.getMotor().move("CEUTAMELHIJOS", indice+uno);
				jDlgsCeutaMelHijoG[indice].cargar();
				jDlgsCeutaMelHijoA[indice].cargar();
			} else {
				jTPtextpaneHijos[indice].setVisible(false);
				jDlgsCeutaMelHijoG[indice].setVisible(false);
				jDlgsCeutaMelHijoA[indice].setVisible(false);
			}
		}

		// Returns the cursor to the key read before the loop; when claveActiva is 0 or negative,
		// the cursor stays on the last visible child's record.
		if (claveActiva > 0) {
			Aplicacion.getMotor().move("CEUTAMELHIJOS", claveActiva);
		}
		// Delegates to the component list after all child panels have been loaded; its boolean
		// result is not used here.
		tieneContenido();
		return resultado;
	}

	/**
	 * No component is chosen for initial focus in this dialog.
	 */
	@Override
	public final void setInitialFocus() {}

	/**
	 * Forwards to the component list bound in the constructor.
	 */
	public final String raiz(){
		return mlComponentes.raiz();
	}

	/**
	 * Error state comes only from the component list; the child panels are not consulted here.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Content check delegated to the component list, the same call cargar makes at its end.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * The calculator action does nothing in this dialog.
	 */
	@Override
	public void accionCalculadora() {
	}

	/**
	 * Cancel delegates to the inherited restaurarValoresIniciales, and any ExceptionMotor it
	 * raises propagates to the caller.
	 */
	@Override
	public void accionCancelar()  throws ExceptionMotor{
		restaurarValoresIniciales();
	}

	/**
	 * The consult action does nothing in this dialog.
	 */
	@Override
	public void accionConsulta() {}

	/**
	 * Always returns null; this dialog hands no value back through devolucion.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * Parameters are ignored: every name and value passed in is discarded.
	 */
	@Override
	public void setParametro(String nombre, Object valor) {
	}

}
