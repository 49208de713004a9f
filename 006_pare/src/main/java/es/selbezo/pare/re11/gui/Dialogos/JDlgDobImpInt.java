/*
 * Shows a dialog with three entry rows on a GridBagLayout. Each row has a type combo, an amount in
 * the general base, an amount in the savings base and a free-text field for tax paid abroad, under
 * header panes in row 0. The constructor must build the components before it fills the combos from
 * the local table TIPINT_E and attaches help topics, because both steps dereference fields created
 * in initComponents. Loading, root, error and content state are all delegated to one engine-backed
 * component list. Accept runs a full liquidation through CalculosRenta, and the consult action
 * runs CalculosN.dobleImpInt before it opens a separate consult dialog.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosN;
import es.selbezo.pare.re11.motor.CalculosRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/** 
 *  JDlgDobImpInt.
 *  JDialog Doble imposición internacional (Art 80 Ley IRPF).<br>
 */
public final class JDlgDobImpInt extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Local data source for the type combos. rellenaCombo recreates it if it is null and opens and
	 * closes its connection around each fill, so it holds no open connection between calls.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	/**
	 * Engine-backed component list. cargar, raiz, getError and tieneContenido all return what this
	 * list reports, so this dialog keeps no load or error state of its own.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Read-only label panes: the column headers at row 0, the row numbers "1.", "2." and "3." in
	 * column 0, and the "Tipo" header above the combos.
	 */
	private JTextPaneRaya jTPtextpane0, jTPtextpane1, jTPtextpane2, jTPtextpane3,
	jTPtextpane4, jTPtextpane5, jTPtextpane8;
	/**
	 * Amount fields in columns 2 and 4. The names given by setName are VRBG1–VRBG3 and
	 * VRBE1–VRBE3; the field lvBRBE1 carries the name VRBE1 and the field lvVRBE1 carries VRBE2,
	 * so search by component name, not by field name.
	 */
	private AEATLanzaVentana lvVRBG1, lvVRBG2, lvVRBG3, lvBRBE1, lvVRBE1, lvVRBE3;
	/**
	 * Plain text fields in column 6, one per row, created empty. Unlike the amount fields they are
	 * not AEATLVIrpf instances.
	 */
	private JTextField jTFIE1, jTFIE2, jTFIE3;
	/**
	 * Raw-typed combos, one per row. Every item added to them is an ObjetoCombo built for that
	 * particular combo.
	 */
	private JComboBox jCBTIP1, jCBTIP2, jCBTIP3;

	/** 
	 *  Constructor.
	 */
	public JDlgDobImpInt() throws ExceptionMotor {
		// Must run first: rellenaCombo and the help-topic calls below dereference the combos and
		// fields created here and would throw NullPointerException if they ran earlier.
		initComponents();
		// Runs the JDialogo setup once the components already exist in the content pane.
		constructor();
		//para activar o desactivar el boton
		setVisibleOtroboton(true);
		// Caption for the extra button that the previous call makes visible.
		textoBoton5 = "Consultar";
		// Fills the three combos once the components exist; if the local connection fails they
		// keep no items at all.
		rellenaCombo();
		// Fixed window size in pixels: 783 wide by 420 high.
		setSize(783, 420);
		// All nine input components get the same help-topic string. Every call sits in one try, so
		// an exception on the first lookup skips the rest and the dialog still opens, just without
		// help topics.
		try {
			lvVRBG1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinpordobleimposicininternacionalart80ley"));
			lvVRBG2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinpordobleimposicininternacionalart80ley"));
			lvVRBG3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinpordobleimposicininternacionalart80ley"));
			lvBRBE1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinpordobleimposicininternacionalart80ley"));
			lvVRBE1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinpordobleimposicininternacionalart80ley"));
			lvVRBE3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinpordobleimposicininternacionalart80ley"));
			jTFIE1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinpordobleimposicininternacionalart80ley"));
			jTFIE2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinpordobleimposicininternacionalart80ley"));
			jTFIE3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinpordobleimposicininternacionalart80ley"));
		} catch (Exception e) {}
	}

	/** 
	 *  initComponents.
	 */
	public final void initComponents() {
		// Component name in the form "title@class name".
		setName("Doble imposición internacional@JDlgDobImpInt");
		setTitle("Doble imposición internacional");
		((JPanel) getContentPane()).putClientProperty("tamx", "7");
		((JPanel) getContentPane()).putClientProperty("tamy", "6");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "9");
		// Column layout: 0 row numbers, 1 type combo, 2 general-base amount, 4 savings-base
		// amount, 6 tax paid abroad. Rows: 0 headers, 1 to 3 entries. Columns 3 and 5 hold no
		// component, so GridBagLayout gives them zero width.
		getContentPane().setLayout(new GridBagLayout());
		// One reference is reused, but a fresh GridBagConstraints is assigned before each add, so
		// no anchor, padding or inset carries over from one component to the next.
		GridBagConstraints gridBagConstraints;

		// Each label pane is made non-editable, non-focusable and transparent, so it shows as
		// static text and tab traversal skips it.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Rentas incluidas\nen la base general");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Rentas incluidas\nen la base del ahorro");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Impuesto satisfecho\nen el extranjero");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		// Row number for the first entry row. Anchor EAST right-aligns it against the type combo
		// in column 1.
		jTPtextpane3.setText("1.");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("2.");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("3.");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		getContentPane().add(jTPtextpane5, gridBagConstraints);

		// First general-base amount. All six amount fields are 12 columns wide and carry a
		// 20-pixel right inset that separates them from the next column.
		lvVRBG1 = new AEATLVIrpf(false, true);
		lvVRBG1.setName("VRBG1");
		lvVRBG1.setColumns(12);
		lvVRBG1.setToolTipText("Rentas incluidas en la base general");
		lvVRBG1.getAccessibleContext().setAccessibleName("Rentas incluidas en la base general");
		lvVRBG1.getAccessibleContext().setAccessibleDescription("Rentas incluidas en la base general");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		// This 20-pixel gap is the only spacing between an amount column and the one to its right,
		// since columns 3 and 5 collapse to zero width.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(lvVRBG1, gridBagConstraints);

		lvVRBG2 = new AEATLVIrpf(false, true);
		lvVRBG2.setName("VRBG2");
		lvVRBG2.setColumns(12);
		lvVRBG2.setToolTipText("Rentas incluidas en la base general");
		lvVRBG2.getAccessibleContext().setAccessibleName("Rentas incluidas en la base general");
		lvVRBG2.getAccessibleContext().setAccessibleDescription("Rentas incluidas en la base general");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(lvVRBG2, gridBagConstraints);

		lvVRBG3 = new AEATLVIrpf(false, true);
		lvVRBG3.setName("VRBG3");
		lvVRBG3.setColumns(12);
		lvVRBG3.setToolTipText("Rentas incluidas en la base general");
		lvVRBG3.getAccessibleContext().setAccessibleName("Rentas incluidas en la base general");
		lvVRBG3.getAccessibleContext().setAccessibleDescription("Rentas incluidas en la base general");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(lvVRBG3, gridBagConstraints);

		lvBRBE1 = new AEATLVIrpf(false, true);
		// Savings-base amount for row 1; its component name is VRBE1.
		lvBRBE1.setName("VRBE1");
		lvBRBE1.setColumns(12);
		lvBRBE1.setToolTipText("Rentas incluidas en la base del ahorro");
		lvBRBE1.getAccessibleContext().setAccessibleName("Rentas incluidas en la base del ahorro");
		lvBRBE1.getAccessibleContext().setAccessibleDescription("Rentas incluidas en la base del ahorro");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(lvBRBE1, gridBagConstraints);

		lvVRBE1 = new AEATLVIrpf(false, true);
		// Savings-base amount for row 2; despite the field name, its component name is VRBE2.
		lvVRBE1.setName("VRBE2");
		lvVRBE1.setColumns(12);
		lvVRBE1.setToolTipText("Rentas incluidas en la base del ahorro");
		lvVRBE1.getAccessibleContext().setAccessibleName("Rentas incluidas en la base del ahorro");
		lvVRBE1.getAccessibleContext().setAccessibleDescription("Rentas incluidas en la base del ahorro");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(lvVRBE1, gridBagConstraints);

		lvVRBE3 = new AEATLVIrpf(false, true);
		lvVRBE3.setName("VRBE3");
		lvVRBE3.setColumns(12);
		lvVRBE3.setToolTipText("Rentas incluidas en la base del ahorro");
		lvVRBE3.getAccessibleContext().setAccessibleName("Rentas incluidas en la base del ahorro");
		lvVRBE3.getAccessibleContext().setAccessibleDescription("Rentas incluidas en la base del ahorro");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(lvVRBE3, gridBagConstraints);

		// Tax paid abroad for row 1, created with empty text. It has no right inset because it
		// sits in the last column.
		jTFIE1 = new JTextField("");
		jTFIE1.setName("IE1");
		jTFIE1.setColumns(12);
		jTFIE1.setToolTipText("Impuesto satisfecho en el extranjero");
		jTFIE1.getAccessibleContext().setAccessibleName("Impuesto satisfecho en el extranjero");
		jTFIE1.getAccessibleContext().setAccessibleDescription("Impuesto satisfecho en el extranjero");
		gridBagConstraints = new GridBagConstraints();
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
		getContentPane().add(jTFIE1, gridBagConstraints);

		jTFIE2 = new JTextField("");
		jTFIE2.setName("IE2");
		jTFIE2.setColumns(12);
		jTFIE2.setToolTipText("Impuesto satisfecho en el extranjero");
		jTFIE2.getAccessibleContext().setAccessibleName("Impuesto satisfecho en el extranjero");
		jTFIE2.getAccessibleContext().setAccessibleDescription("Impuesto satisfecho en el extranjero");
		gridBagConstraints = new GridBagConstraints();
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
		getContentPane().add(jTFIE2, gridBagConstraints);

		jTFIE3 = new JTextField("");
		jTFIE3.setName("IE3");
		jTFIE3.setColumns(12);
		jTFIE3.setToolTipText("Impuesto satisfecho en el extranjero");
		jTFIE3.getAccessibleContext().setAccessibleName("Impuesto satisfecho en el extranjero");
		jTFIE3.getAccessibleContext().setAccessibleDescription("Impuesto satisfecho en el extranjero");
		gridBagConstraints = new GridBagConstraints();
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
		getContentPane().add(jTFIE3, gridBagConstraints);

		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Tipo");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Only the "Tipo" header uses HORIZONTAL fill, so it stretches across column 1, whose
		// width is set by the combos below it.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
		getContentPane().add(jTPtextpane8, gridBagConstraints);

		// Created empty; rellenaCombo adds the items. The ipadx of 20 below widens each combo 20
		// pixels beyond its preferred width.
		jCBTIP1 = new JComboBox<Object>();
		jCBTIP1.setName("TIP1");
		jCBTIP1.setToolTipText("Tipo");
		jCBTIP1.getAccessibleContext().setAccessibleName("Tipo");
		jCBTIP1.getAccessibleContext().setAccessibleDescription("Tipo");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBTIP1, gridBagConstraints);

		jCBTIP2 = new JComboBox<Object>();
		jCBTIP2.setName("TIP2");
		jCBTIP2.setToolTipText("Tipo");
		jCBTIP2.getAccessibleContext().setAccessibleName("Tipo");
		jCBTIP2.getAccessibleContext().setAccessibleDescription("Tipo");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBTIP2, gridBagConstraints);

		jCBTIP3 = new JComboBox<Object>();
		jCBTIP3.setName("TIP3");
		jCBTIP3.setToolTipText("Tipo");
		jCBTIP3.getAccessibleContext().setAccessibleName("Tipo");
		jCBTIP3.getAccessibleContext().setAccessibleDescription("Tipo");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBTIP3, gridBagConstraints);

	}

	/** 
	 *  rellenaCombo.
	 */
	public final void rellenaCombo() {
		// Holds the key and description of the current row, overwritten on each pass through the
		// result set.
		String sClave = "", sDesc = "";
		//Selecciona los valores de la tabla correspondiente y rellena los combos.
		if (jCBTIP1.getItemCount() == 0) {
			// The whole fill sits under the empty-combo check on jCBTIP1, so calling this again
			// after a successful fill adds no duplicate items.
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
			}
			// The connect result controls both the loading and the later desconectar call. When it
			// is false nothing is read and no disconnect is attempted.
			boolean cargarLocalInicio = mAccesoLocal.conectar();
			if (jCBTIP1.getItemCount() == 0 && cargarLocalInicio) {
				// The first item in each combo has an empty key and an empty description, which
				// gives every row a blank choice ahead of the table entries.
				ObjetoCombo aux1 = new ObjetoCombo(jCBTIP1);
				ObjetoCombo aux2 = new ObjetoCombo(jCBTIP2);
				ObjetoCombo aux3 = new ObjetoCombo(jCBTIP3);
				// The setters are nested, so each inner call's return value becomes the argument
				// of the outer call. Each combo still gets its own ObjetoCombo, so the three rows
				// select independently.
				aux1.setsClave(aux2.setsClave(aux3.setsClave("")));
				aux1.setsDescripcion(aux2.setsDescripcion(aux3.setsDescripcion("")));
				jCBTIP1.addItem(aux1);
				jCBTIP2.addItem(aux2);
				jCBTIP3.addItem(aux3);
				try {
					// Every row of TIPINT_E becomes one entry in all three combos, in the order
					// the result set returns them. Its CLAVE column is used as the key and
					// DESCRIPC as the text.
					ResultSet res = mAccesoLocal.dameTabla("TIPINT_E", "", "DESCRIPC");
					while (res.next()) {
						sClave = res.getString("CLAVE");
						sDesc = res.getString("DESCRIPC");
						// Introduce los valores en los combos.
						aux1 = new ObjetoCombo(jCBTIP1);
						aux2 = new ObjetoCombo(jCBTIP2);
						aux3 = new ObjetoCombo(jCBTIP3);
						aux1.setsClave(aux2.setsClave(aux3.setsClave(sClave)));
						aux1.setsDescripcion(aux2.setsDescripcion(aux3.setsDescripcion(sDesc)));
						jCBTIP1.addItem(aux1);
						jCBTIP2.addItem(aux2);
						jCBTIP3.addItem(aux3);
					}
				} catch (Exception e) {
					// A failure while reading is logged as fatal and swallowed. Entries already
					// added, including the blank first item, stay in place, and the method goes on
					// to refresh the combos and disconnect.
					AEATLogger.getLogger().fatal(e);
				}
			}
			// Actualiza los combos para que se vean los datos
			SwingUtilities.updateComponentTreeUI(jCBTIP1);
			// Refresh the UI of all three combos so the newly added items are shown. This also
			// runs when the connection failed and the combos stayed empty.
			SwingUtilities.updateComponentTreeUI(jCBTIP2);
			SwingUtilities.updateComponentTreeUI(jCBTIP3);
			// Closes only a connection that this call opened successfully.
			if (cargarLocalInicio) {
				mAccesoLocal.desconectar();
			}
		}
	}

	// 
	// Metodos de Lanzable
	// 
	@Override
	public final boolean cargar() {
		// Loads values through the component list, then runs its content check. The returned flag
		// is the result of the load alone.
		boolean bOk = mlComponentes.cargar();
		tieneContenido();
		return bOk;
	}

	@Override
	public final void setInitialFocus() {
		// Focus starts on the general-base amount of the first row.
		lvVRBG1.requestFocus();
	}

	public final String raiz() {
		// Root string supplied by the component list.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// True when the component list reports an error; this dialog adds no checks of its own.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Content state exactly as reported by the component list.
		return mlComponentes.tieneContenido();
	}

	@Override
	public void setParametro(String s, Object o) {
		// Parameters are ignored; this dialog accepts none.
		return;
	}

	// 
	// Metodos de AEATcontenedores
	// 
	public void jBAceptarbotones7ActionPerformed() {
		// puedoSalir always returns true, so this always disposes the dialog.
		if (puedoSalir()) {
			dispose();
		}
	}

	/** 
	 *  puedoSalir.
	 *  @return boolean Devuelve true.<br>
	 */
	private boolean puedoSalir() {
		// No validation is done, so every exit check passes.
		return true;
	}

	@Override
	public boolean accionAceptar() {
		CalculosRenta myCalculosRenta;
		// Because puedoSalir is always true, every accept runs the liquidation and returns true.
		if (puedoSalir()) {
			// Se realizan los cálculos pertinentes.
			myCalculosRenta = new CalculosRenta(getMiMotor());
			// Runs the full liquidation on the engine from getMiMotor, so the figures entered here
			// feed the overall tax calculation.
			myCalculosRenta.calculaLiquidacion();
			return true;
		}
		return false;
	}

	@Override
	public void accionCalculadora() {
		// The calculator action does nothing in this dialog.
		return;
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancel reverts the inputs to the values they held when the dialog was loaded.
		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta() throws ExceptionMotor {
		JDialogo jDialogo;
		CalculosN myCalculosN;
		// The double-taxation computation runs on the same engine before the consult dialog is
		// built, and it can throw ExceptionMotor, which stops the dialog from opening.
		myCalculosN = new CalculosN(getMiMotor());
		myCalculosN.dobleImpInt();
		jDialogo = new JDlgConsuRenOGba();
		// Shows the consult dialog with the same help-topic key as the input fields; the dialog is
		// disposed once this call returns.
		AEATHerramientas.visualizarDialogo(jDialogo, "deduccinpordobleimposicininternacionalart80ley");
		((JDlgConsuRenOGba) jDialogo).dispose();

	}

	@Override
	public String devolucion() {
		// Returns null: this dialog supplies no refund value.
		return null;
	}
}
