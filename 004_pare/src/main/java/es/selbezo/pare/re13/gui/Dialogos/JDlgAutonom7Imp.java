/*
 * Builds a Swing dialog where the user types amounts for two cases of multiple births or
 * simultaneous adoptions, and ties it to the calculation engine returned by Aplicacion.getMotor().
 * The constructor lays out twelve grid rows in two columns: read-only JTextPaneRaya captions on
 * the left and JTextField inputs on the right. It then passes the content pane and the dialog's
 * suffix to AEATHerramientas.annadirSufijo and runs the inherited constructor() step. Only when
 * the suffix is CL13 does it ask the engine to run calculoRenta. Loading, error checks, content
 * checks and the root value go to a single AEATListaConMotor in mlComponentes, and cargar also
 * reads engine entry DH12CL13 to either set the state of DH11CL13 and DPM11CL13 or clear them.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The overrides at the end of the class forward to mlComponentes, query and update the engine,
 * restore initial values, or do nothing; the layout and captions are all built in initComponents.
 */
public class JDlgAutonom7Imp extends JDialogo implements AEATcontenedores,
		Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Backs cargar, getError, tieneContenido and raiz; the field initialiser runs after super()
	 * and before the constructor body, so the list already exists when initComponents runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Captions are JTextPaneRaya instances in column 0 and the JTextField members are the inputs
	 * in column 1; pane numbering does not follow row order (textpane10 sits on row 8, textpane9
	 * on row 9), so locate a row by its gridy value, not by the field name.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFDH12;
	private JTextPaneRaya jTPtextpane3;
	private JTextField jTFDH11;
	private JTextPaneRaya jTPtextpane4;
	private JTextField jTFDPM11;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextField jTFNUMPM;
	private JTextPaneRaya jTPtextpane7;
	private JTextField jTFDH12B;
	private JTextPaneRaya jTPtextpane8;
	private JTextField jTFDH11B;
	private JTextPaneRaya jTPtextpane10;
	private JTextField jTFDPM11B;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;

	/**
	 * Order matters: initComponents must fill the content pane before initRestoComponents applies
	 * the suffix to it, and the inherited constructor() step then runs on the finished form before
	 * the engine call. Any ExceptionMotor thrown by these steps propagates out of the constructor,
	 * so the caller gets no dialog.
	 */
	public JDlgAutonom7Imp() throws ExceptionMotor {
		super();
		initComponents();
		initRestoComponents();
		constructor();

		// equalsIgnoreCase is called on the result of getsSufijo, so that result must not be null
		// here; cl13 or Cl13 also match. For any other suffix the dialog is built without the
		// engine call. The arguments go in this order: the strings CalculosAnxBP2 and
		// castillaLeonCL13, then the boolean true.
		if (getsSufijo().equalsIgnoreCase("CL13"))
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosAnxBP2",
									"castillaLeonCL13", true });

	}

	/**
	 * Depends on initComponents having populated the content pane first, as the constructor
	 * arranges, because the pane is handed to annadirSufijo whole.
	 */
	public void initRestoComponents() {
		// The cast, like the ones in initComponents, throws ClassCastException if JDialogo
		// installs a content pane that is not a JPanel.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
				getsSufijo());
		setTitle("Partos múltiples o adopciones simultáneas");
	}

	/**
	 * Builds the form in one pass. For each component it configures the widget, fills a
	 * GridBagConstraints with every position, size, padding and inset value, adds the component,
	 * and then replaces the constraints object. Rows 0 and 4 are section headings, rows 1 to 3
	 * belong to the first case, rows 5 to 8 to the second, and rows 9 to 11 hold the notes.
	 */
	private void initComponents() {

		// The dialog name and the client properties stored on the content pane below are plain
		// strings kept for other code to read; nothing in this class reads them back.
		setName("@JDlgAutonom7Imp");

		((JPanel) getContentPane()).putClientProperty("tamx", "2");

		((JPanel) getContentPane()).putClientProperty("tamy", "14");
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "14");

		// Every component below uses weightx and weighty 0.0, so when the dialog is larger than
		// needed GridBagLayout gives no cell the extra space and the grid stays centred at its
		// preferred size.
		getContentPane().setLayout(new GridBagLayout());
		// Filled once per component; GridBagLayout copies the constraints when the component is
		// added, so later edits to this object do not move components already added.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane0 ----
		jTPtextpane0 = new JTextPaneRaya();
		// Headings (rows 0 and 4) use setFormato(3, false, false, false, false), row captions use
		// (0, false, true, false, false), and the notes use (0, false, false, false, false); copy
		// the matching call when adding a line of the same kind.
		jTPtextpane0.setFormato(3, false, false, false, false);

		jTPtextpane0.setName("textpane0");
		// Line breaks in caption text are written into the string with \n, so changing the wording
		// means re-breaking the lines by hand.
		jTPtextpane0
				.setText("1º) Partos múltiples o adopciones simultáneas producidos en 2013 (nacimientos o adopciones de dos\n"
						+ "o más hijos en 2013, a los que se unan, en caso de haberse producido todos los nacimientos\n"
						+ "o adopciones en un período de 12 meses, hijos nacidos o adoptados en 2012):");
		// These six calls make the caption read-only and take it out of keyboard focus traversal,
		// so Tab moves only among the JTextField inputs; setOpaque(false) lets the dialog
		// background show through the pane.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// Captions and headings anchor WEST and fill HORIZONTAL, so their text starts at the
		// cell's left edge and the pane stretches to the column width.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// A gridwidth of 2 lets this heading span both the caption and the input column; the two
		// section headings and the two numbered notes do this, while every other component keeps
		// gridwidth 1.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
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
		// A fresh object resets every field, including a new Insets instance, so any value the
		// next block leaves unset falls back to the default instead of inheriting this component's
		// value.
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane2 ----
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);

		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Importe de la deducción correspondiente a los hijos nacidos o adoptados en 2013");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A left inset of 15 indents each row caption relative to the headings and notes, which
		// all use 0; the top inset of 15 matches the one given to this row's input so both start
		// at the same height.
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		getContentPane().add(jTPtextpane2, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTFDH12 ----
		jTFDH12 = new JTextField("");
		jTFDH12.setName("DH12");
		// setColumns fixes each amount field's preferred width at 12 columns; NUMPM uses 2 because
		// its caption asks only for a number of children.
		jTFDH12.setColumns(12);
		// The tooltip, accessible name and accessible description all repeat the caption text, so
		// assistive technology announces the same wording as the visible label; keep all four
		// strings in step when the wording changes.
		jTFDH12
				.setToolTipText("Importe de la deducción correspondiente a los hijos nacidos o adoptados en 2013");
		jTFDH12.getAccessibleContext()
				.setAccessibleName(
						"Importe de la deducción correspondiente a los hijos nacidos o adoptados en 2013");
		jTFDH12.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la deducción correspondiente a los hijos nacidos o adoptados en 2013");
		// Amount fields anchor EAST with fill NONE, so they keep their preferred width and line up
		// along the right edge of column 1.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		getContentPane().add(jTFDH12, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane3 ----
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);

		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2012 por\n"
						+ "los hijos nacidos o adoptados en ese año que formen parte del nacimiento o adopción múltiple (1)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		// This is the only component given internal horizontal padding; ipadx 10 makes this
		// caption wider than its text alone needs.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTFDH11 ----
		jTFDH11 = new JTextField("");
		jTFDH11.setName("DH11");
		jTFDH11.setColumns(12);
		jTFDH11.setToolTipText(
						"Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año que formen parte del nacimiento o adopción múltiple (1)");
		jTFDH11.getAccessibleContext()
				.setAccessibleName(
						"Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año que formen parte del nacimiento o adopción múltiple (1)");
		jTFDH11.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año que formen parte del nacimiento o adopción múltiple (1)");
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// On each row whose caption has two lines, the input gets a top inset of 20 while the
		// caption has 0, which moves the field down within the row instead of leaving it level
		// with the caption's first line.
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDH11, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane4 ----
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);

		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Deducción por parto múltiple aplicada por usted en 2012 por los hijos nacidos o adoptados en\n"
						+ "ese año y que formen parte del parto múltiple del año 2013 (2)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane4, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTFDPM11 ----
		jTFDPM11 = new JTextField("");
		jTFDPM11.setName("DPM11");
		jTFDPM11.setColumns(12);
		jTFDPM11
				.setToolTipText("Deducción por parto múltiple aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año y que formen parte del parto múltiple del año 2013 (2)");
		jTFDPM11.getAccessibleContext()
				.setAccessibleName(
						"Deducción por parto múltiple aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año y que formen parte del parto múltiple del año 2013 (2)");
		jTFDPM11.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por parto múltiple aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año y que formen parte del parto múltiple del año 2013 (2)");
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDPM11, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane5 ----
		jTPtextpane5 = new JTextPaneRaya();
		// The second section heading uses the same format and span as row 0, with a top inset of
		// 20 to separate it from the first section's inputs.
		jTPtextpane5.setFormato(3, false, false, false, false);

		jTPtextpane5.setName("textpane5");
		jTPtextpane5
				.setText("2º) Partos múltiples o adopciones simultáneas producidas en un período de 12 meses (nacimientos\n"
						+ "o adopciones de un hijo en 2013 y de uno o más hijos en 2012, en los doce meses anteriores):");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane5, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane6 ----
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);

		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Indique el número de hijos del parto o adopción múltiple");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		getContentPane().add(jTPtextpane6, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTFNUMPM ----
		jTFNUMPM = new JTextField("");
		jTFNUMPM.setName("NUMPM");
		jTFNUMPM.setColumns(2);
		jTFNUMPM.setToolTipText("Indique el número de hijos del parto o adopción múltiple");
		jTFNUMPM.getAccessibleContext()
				.setAccessibleName("Indique el número de hijos del parto o adopción múltiple");
		jTFNUMPM.getAccessibleContext()
				.setAccessibleDescription("Indique el número de hijos del parto o adopción múltiple");
		// NUMPM is the only input anchored WEST, so the short field sits at the left of column 1
		// instead of the right edge used by the amount fields.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.top = 15;
		getContentPane().add(jTFNUMPM, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane7 ----
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);

		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2013 por\n"
				+ "el hijo nacido o adoptado en ese año que forme parte del nacimiento o adopción múltiple");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane7, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTFDH12B ----
		jTFDH12B = new JTextField("");
		jTFDH12B.setName("DH12B");
		jTFDH12B.setColumns(12);
		jTFDH12B
				.setToolTipText("Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2013 por el hijo nacido o adoptado en ese año que forme parte del nacimiento o adopción múltiple");
		jTFDH12B.getAccessibleContext()
				.setAccessibleName(
						"Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2013 por el hijo nacido o adoptado en ese año que forme parte del nacimiento o adopción múltiple");
		jTFDH12B.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2013 por el hijo nacido o adoptado en ese año que forme parte del nacimiento o adopción múltiple");
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDH12B, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane8 ----
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);

		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2012 por los\n"
						+ "hijos nacidos o adoptados en ese año que formen parte del nacimiento o adopción múltiple (1)");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane8, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTFDH11B ----
		jTFDH11B = new JTextField("");
		jTFDH11B.setName("DH11B");
		jTFDH11B.setColumns(12);
		jTFDH11B
				.setToolTipText("Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año que formen parte del nacimiento o adopción múltiple (1)");
		jTFDH11B.getAccessibleContext()
				.setAccessibleName(
						"Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año que formen parte del nacimiento o adopción múltiple (1)");
		jTFDH11B.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la deducción por nacimiento o adopción de hijos aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año que formen parte del nacimiento o adopción múltiple (1)");
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDH11B, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane10 ----
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);

		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Deducción por parto múltiple aplicada por usted en 2012 por los hijos nacidos o adoptados en\n"
						+ "ese año y que formen parte del parto múltiple del año 2013 (2)");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane10, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTFDPM11B ----
		jTFDPM11B = new JTextField("");
		jTFDPM11B.setName("DPM11B");
		jTFDPM11B.setColumns(12);
		jTFDPM11B
				.setToolTipText("Deducción por parto múltiple aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año y que formen parte del parto múltiple del año 2013 (2)");
		jTFDPM11B.getAccessibleContext()
				.setAccessibleName(
						"Deducción por parto múltiple aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año y que formen parte del parto múltiple del año 2013 (2)");
		jTFDPM11B.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por parto múltiple aplicada por usted en 2012 por los hijos nacidos o adoptados en ese año y que formen parte del parto múltiple del año 2013 (2)");
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTFDPM11B, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane9 ----
		jTPtextpane9 = new JTextPaneRaya();
		// The notes heading spans only column 0, unlike the two notes below it, and gets the
		// largest top inset (30) to set it apart from the last row of inputs.
		jTPtextpane9.setFormato(0, false, false, false, false);

		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("NOTAS ACLARATORIAS:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTPtextpane9, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane11 ----
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, false, false, false);

		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("(1)  Se reflejará la deducción por nacimiento o adopción de hijos aplicada en 2012 por los hijos\n"
				+ "       que formen parte del parto o adopción múltiple de 2013. En caso de tributación conjunta en 2012,\n"
				+ "       se reflejará la parte de la deducción que corresponda al contribuyente.");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The notes span both columns; their hanging indent comes from the leading spaces written
		// into each continuation line of the string.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		getContentPane().add(jTPtextpane11, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();

		// ---- jTPtextpane12 ----
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, false, false, false);

		jTPtextpane12.setName("textpane12");
		jTPtextpane12
				.setText("(2)  Se reflejará el importe de la deducción por parto o adopción múltiple aplicada en 2012 cuando los\n"
						+ "       hijos que dieron derecho a ella formen parte del parto o adopción múltiple de 2013.\n"
						+ "       En caso de tributación conjunta en 2012, se reflejará la parte de la deducción que corresponda al contribuyente.");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		getContentPane().add(jTPtextpane12, gridBagConstraints);
	}

	/**
	 * Loads values through mlComponentes and then adjusts the engine entries DH11CL13 and
	 * DPM11CL13 according to DH12CL13. The returned flag is the one mlComponentes.cargar() gave
	 * before any engine change, so the state updates below never alter what cargar reports.
	 */
	@Override
	public final boolean cargar() throws Exception {

		int indice = 1;
		final boolean cargar = mlComponentes.cargar();
		final boolean contenido = tieneContenido();

		// The engine keys are the input names with CL13 appended (DH12 becomes DH12CL13), written
		// as two literals. The entry is concatenated onto an empty string and parsed with
		// Double.parseDouble, which expects a dot decimal. For example, 150.00 parses to 150.0 and
		// takes the first branch, while 0 or -5 take the else branch. An empty entry, a comma
		// decimal such as 150,00, or a null (which the concatenation turns into the text null)
		// throws NumberFormatException before any state is set, and that exception propagates out
		// of cargar.
		if (Double.parseDouble(""
				+ Aplicacion.getMotor().obtenerPartidaString(
						"DH12CL" + "13")) > 0) {
			// With a positive DH12CL13, both DH11CL13 and DPM11CL13 receive state 255 and keep
			// whatever values they already hold.
			Aplicacion.getMotor().establecerEstado("DH11CL" + "13", 255);
			Aplicacion.getMotor().establecerEstado("DPM11CL" + "13", 255);
		} else {
			// Otherwise each of the two keys gets state 254 and its value is replaced by an empty
			// string, so amounts entered earlier for them are discarded. In neither branch does
			// this method touch the second-section entries (DH12B, DH11B, DPM11B, NUMPM).
			Aplicacion.getMotor().establecerEstado("DH11CL" + "13", 254);
			Aplicacion.getMotor().establecerPartida("DH11CL" + "13", "");

			Aplicacion.getMotor()
					.establecerEstado("DPM11CL" + "13", 254);
			Aplicacion.getMotor().establecerPartida("DPM11CL" + "13", "");

		}

		return cargar;
	}

	/**
	 * Empty, so opening the dialog through this hook moves focus to no particular input.
	 */
	@Override
	public final void setInitialFocus() {}

	/**
	 * Cancelling delegates to the inherited restaurarValoresIniciales; any ExceptionMotor it
	 * throws reaches the caller.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	/**
	 * Returns whatever mlComponentes reports as its root; this dialog adds nothing of its own to
	 * the value.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}
	
	/**
	 * Returns null in every case; this dialog hands no result string back through this method.
	 */
	@Override
	public String devolucion() {
		return null;
	}
	
	/**
	 * Ignores every parameter: the name and value passed in are neither stored nor used.
	 */
	@Override
	public void setParametro(final String parametro, final Object valor) {}

	/**
	 * Error status comes entirely from mlComponentes; this class keeps no error state of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * The content check is likewise delegated to mlComponentes, and no field of this class is
	 * consulted for it.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
