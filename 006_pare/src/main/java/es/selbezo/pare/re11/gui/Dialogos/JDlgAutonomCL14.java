/*
 * A Swing dialog that collects two groups of figures, amounts paid to a household employee (A) and
 * amounts paid to schools, centres or nurseries (B), each with an amount, subsidies and an NIF,
 * laid out in a two-column GridBagLayout. The constructor builds the widgets, applies the dialog
 * suffix to them, then hands over to constructor(). Loading, error and content queries are
 * delegated to the shared mlComponentes list. On accept, ValidacionesAnxB2.validaCL14 must pass
 * before CalculosAnxBP2.castillaLeonCL14 runs, and both steps happen only when the suffix is
 * "CL14" in any letter case. Cancel restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class JDlgAutonomCL14 extends JDialogo implements AEATcontenedores, Lanzable
{

	private static final long serialVersionUID = 1L;
	/**
	 * Component list behind cargar, raiz, getError and tieneContenido; it is set up as a field
	 * initializer, so it already exists before the constructor body builds the widgets.
	 */
	private AEATlistaComponentes mlComponentes= new AEATListaConMotor();
	/**
	 * Non-editable text panes used as headers, row labels and the footnote; text fields sit beside
	 * them in column 1.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Field names follow VAL<group><item>: group 1 is section A and 2 is section B; item 1 is the
	 * amount paid and 2 is subsidies received, so VAL21 is the amount paid in section B.
	 */
	private JTextField jTFVAL11;
	private JTextPaneRaya jTPtextpane3;
	private JTextField jTFVAL12;
	private JTextPaneRaya jTPtextpane4;
	/**
	 * NIF entry for section A; NIF2 is its section B counterpart.
	 */
	private JTextField jTFNIF1;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextField jTFVAL21;
	private JTextPaneRaya jTPtextpane7;
	private JTextField jTFVAL22;
	private JTextPaneRaya jTPtextpane8;
	private JTextField jTFNIF2;
	private JTextPaneRaya jTPtextpane9;

	/**
	 * Order matters: initComponents must create and add every widget before initRestoComponents
	 * works on the content pane, and constructor() runs last, once the full component tree exists;
	 * any ExceptionMotor from these steps aborts construction.
	 */
	public JDlgAutonomCL14() throws ExceptionMotor
	{
		initComponents();
		initRestoComponents();
		constructor();
	}

	public void initRestoComponents()
	{
		// Passes the whole populated content pane and the dialog suffix to annadirSufijo, which is
		// why this must follow initComponents; the same suffix later decides whether validation
		// and calculation run.
		AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());
		setTitle("Cuidado de hijos menores");
	}

	private void initComponents()
	{
		// The client properties below are string settings stored on the content pane for other
		// code to read; tamy "14" matches the grid rows 0 to 13 used by the components added here.
		this.setName("@JDlgAutonomCL14");
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "14");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "10");
		// Column 0 holds the text panes (anchored west, filled horizontally) and column 1 the text
		// fields (anchored east, not filled). Rows 1, 5, 6, 8 and 12 receive no component, and
		// GridBagLayout gives empty rows no height, so visible spacing comes only from insets.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints constraints;
		// A fresh GridBagConstraints is created before each component, so no setting leaks from
		// one component to the next even though each block also sets every field explicitly.
		constraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		// Both section headers (rows 0 and 7) use format 3 with all flags false; row labels use
		// format 0 with the third flag true, and the footnote uses format 0 with all flags false.
		jTPtextpane0.setFormato(3, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("A) Cantidades satisfechas a una persona empleada del hogar(1):");
		// Headers and labels are read-only and non-focusable, so keyboard focus traversal moves
		// only between the six text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		// Non-opaque, so the pane paints no background of its own and the dialog background shows
		// through.
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		// Row 0 has no left inset, unlike the row labels below it, which are indented 15 pixels
		// under their header.
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Importe satisfecho");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		// A 15-pixel left inset indents the row label beneath the section A header.
		constraints.insets.left = 15;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, constraints);

		constraints = new GridBagConstraints();
		// Starts empty; setColumns(12) fixes its preferred width, which fill NONE below keeps
		// unchanged.
		jTFVAL11 = new JTextField("");
		jTFVAL11.setName("VAL11");
		jTFVAL11.setColumns(12);
		// Tooltip and accessible name join the section header with the row label, so the field is
		// fully described without seeing its surroundings.
		jTFVAL11.setToolTipText("A) Cantidades satisfechas a una persona empleada del hogar: importe satisfecho");
		jTFVAL11.getAccessibleContext().setAccessibleName("A) Cantidades satisfechas a una persona empleada del hogar: importe satisfecho");
		jTFVAL11.getAccessibleContext().setAccessibleDescription("A) Cantidades satisfechas a una persona empleada del hogar: importe satisfecho");
		// Anchored east in column 1, so all text fields line up on the right edge at their
		// preferred width.
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		// Same row as the "Importe satisfecho" label, pairing label and field across the two
		// columns.
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTFVAL11, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Subvenciones percibidas");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 15;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, constraints);

		constraints = new GridBagConstraints();
		// Section A subsidies field, row 3, paired with the "Subvenciones percibidas" label.
		jTFVAL12 = new JTextField("");
		jTFVAL12.setName("VAL12");
		jTFVAL12.setColumns(12);
		jTFVAL12.setToolTipText("A) Cantidades satisfechas a una persona empleada del hogar: subvenciones percibidas");
		jTFVAL12.getAccessibleContext().setAccessibleName("A) Cantidades satisfechas a una persona empleada del hogar: subvenciones percibidas");
		jTFVAL12.getAccessibleContext().setAccessibleDescription("A) Cantidades satisfechas a una persona empleada del hogar: subvenciones percibidas");
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTFVAL12, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("NIF de la persona empleada del hogar");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 15;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTPtextpane4, constraints);

		constraints = new GridBagConstraints();
		// Section A NIF field in row 4, the last row of section A.
		jTFNIF1 = new JTextField("");
		jTFNIF1.setName("NIF1");
		jTFNIF1.setColumns(12);
		jTFNIF1.setToolTipText("A) Cantidades satisfechas a una persona empleada del hogar: NIF de la persona empleada del hogar");
		jTFNIF1.getAccessibleContext().setAccessibleName("A) Cantidades satisfechas a una persona empleada del hogar: NIF de la persona empleada del hogar");
		jTFNIF1.getAccessibleContext().setAccessibleDescription("A) Cantidades satisfechas a una persona empleada del hogar: NIF de la persona empleada del hogar");
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTFNIF1, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		// Section B header at row 7; rows 5 and 6 stay empty, so in practice it follows row 4
		// directly.
		jTPtextpane5.setFormato(3, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías(1):");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 7;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTPtextpane5, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Importe satisfecho ");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 9;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 15;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTPtextpane6, constraints);

		constraints = new GridBagConstraints();
		// Section B amount field in row 9, after the empty row 8.
		jTFVAL21 = new JTextField("");
		jTFVAL21.setName("VAL21");
		jTFVAL21.setColumns(12);
		jTFVAL21.setToolTipText("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías: importe satisfecho ");
		jTFVAL21.getAccessibleContext().setAccessibleName("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías: importe satisfecho");
		jTFVAL21.getAccessibleContext().setAccessibleDescription("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías: importe satisfecho");
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 9;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTFVAL21, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Subvenciones percibidas");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 10;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 15;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTPtextpane7, constraints);

		constraints = new GridBagConstraints();
		// Section B subsidies field in row 10.
		jTFVAL22 = new JTextField("");
		jTFVAL22.setName("VAL22");
		jTFVAL22.setColumns(12);
		jTFVAL22.setToolTipText("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías: subvenciones percibidas");
		jTFVAL22.getAccessibleContext().setAccessibleName("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías: subvenciones percibidas");
		jTFVAL22.getAccessibleContext().setAccessibleDescription("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías: subvenciones percibidas");
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 10;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTFVAL22, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("NIF de la escuela, centro o guardería infantil ");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 11;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 15;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTPtextpane8, constraints);

		constraints = new GridBagConstraints();
		// Section B NIF field in row 11, the last input of the dialog.
		jTFNIF2 = new JTextField("");
		jTFNIF2.setName("NIF2");
		jTFNIF2.setColumns(12);
		jTFNIF2.setToolTipText("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías: NIF de la escuela, centro o guardería infantil");
		jTFNIF2.getAccessibleContext().setAccessibleName("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías: NIF de la escuela, centro o guardería infantil");
		jTFNIF2.getAccessibleContext().setAccessibleDescription("B) Cantidades satisfechas por gastos en escuelas, centros y guarderías: NIF de la escuela, centro o guardería infantil");
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 11;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTFNIF2, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		// The footnote explains the "(1)" mark on both section headers.
		jTPtextpane9.setFormato(0, false, false, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("(1) Las opciones A) y B) son incompatibles entre sí.");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 13;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		// A 30-pixel top inset separates the footnote from the section B rows, since the empty row
		// 12 adds no height.
		constraints.insets.top = 30;
		getContentPane().add(jTPtextpane9, constraints);

	}

	/**
	 * Loading is done entirely by mlComponentes; tieneContenido() is called afterwards, but its
	 * result is ignored, so only the load result is returned.
	 */
	public final boolean cargar() {
		boolean cargado;
		cargado = mlComponentes.cargar();
		tieneContenido();
		return cargado;
	}

	/**
	 * Left empty: no component is given focus explicitly when the dialog opens.
	 */
	public final void setInitialFocus() {
	}

	/**
	 * Returns true without any check unless the suffix equals "CL14" ignoring case; for example,
	 * with suffix "cl14", validaCL14 runs against getMiMotor() and its result is returned, while
	 * with any other suffix the method returns true.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		boolean siguiente = true;
		if (getsSufijo().equalsIgnoreCase("CL14")) {
			siguiente = new ValidacionesAnxB2(getMiMotor()).validaCL14();
		}
		return siguiente;
	}

	/**
	 * Validation runs first and the calculation runs only once it passes. For suffix "CL14", a
	 * failing validaCL14 returns false before castillaLeonCL14 is reached. For any other suffix,
	 * puedoSalir gives true, no calculation runs, and the method still returns true.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("CL14")) {
				// Runs only after validation succeeded, with true as its argument; an
				// ExceptionMotor from it propagates to the caller instead of returning false.
				new CalculosAnxBP2(getMiMotor()).castillaLeonCL14(true);
			}
			return true;
		}
		return false;
	}

	/**
	 * Cancel skips validation and calculation and only calls restaurarValoresIniciales().
	 */
	public void accionCancelar() throws ExceptionMotor
	{
		restaurarValoresIniciales();
	}

	/**
	 * Delegates entirely to mlComponentes.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Error state comes from mlComponentes, not from the validation done in puedoSalir.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Also called by cargar after loading; the answer comes from mlComponentes.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Always returns null; the dialog gives no value back through this method.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Every key and value is ignored; the dialog takes no parameters.
	 */
	public void setParametro(String clave, Object valor) {
	}

}
