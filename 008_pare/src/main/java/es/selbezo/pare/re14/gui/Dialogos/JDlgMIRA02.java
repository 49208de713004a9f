/*
 * A modal Swing dialog that collects data about an activity: season days, start year, whether
 * staff increased, vehicles, maximum simultaneous employees, days worked in a partial year, and a
 * three-option choice. The constructor builds the components, fills the choice list, runs the
 * inherited constructor() and reads the engine values of IP0, TM0 and NDIAS0. Those start values
 * are kept for the exit check. Loading and content queries are forwarded to a shared
 * AEATListaConMotor. On accept, the engine function "calculoRenta" validates the data, and
 * CalculosE4 runs only if that check passes. Cancel restores the initial values without any check.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re14.motor.motorComun.CalculosE4;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Plays two roles. As an AEATcontenedores it answers load, root, error and content queries by
 * forwarding each to mlComponentes. As a Lanzable it supplies the dialog's button actions: accept,
 * cancel, help, calculator and query.
 */
public final class JDlgMIRA02 extends JDialogo implements AEATcontenedores,
		Lanzable {

	static final long serialVersionUID = 0L;

	/**
	 * The component list that every AEATcontenedores method here delegates to (cargar, raiz,
	 * getError, tieneContenido); it is created with the dialog and never reassigned.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Engine value of TM0 at construction, parsed as a double; it stays 0.0 if reading or parsing
	 * fails, and is later passed to the exit validation.
	 */
	private double dTM0ini;

	/**
	 * Engine value of NDIAS0 at construction; it is read last, so any failure while reading IP0 or
	 * TM0 leaves it at 0.0 as well.
	 */
	private double dNDIAS0ini;

	/**
	 * Engine value of IP0 at construction; it is read first, so if it cannot be parsed, none of
	 * the three start values is set and all remain 0.0.
	 */
	private double dIP0ini;

	/**
	 * Holds the E4AEP engine value fetched by traducirEspecial, which uses it only to build the
	 * window title.
	 */
	private String mSact;

	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;
	private JTextField jTFTM0;
	private JTextField jTFRL0;
	private AEATSinoEdit snIP0;
	private JTextField jTFNV0;
	private JTextField jTFIN1;
	private JTextField jTFNDIAS0;
	private JTextPaneRaya jTPtextpane15;
	/**
	 * Raw-typed combo that receives ObjetoCombo items from rellenaCombo; it is empty until that
	 * method runs.
	 */
	private JComboBox jCBLORCADLG;

	/**
	 * initComponents must run before rellenaCombo, because rellenaCombo reads jCBLORCADLG and the
	 * field is null until initComponents creates it. Because the dialog is modal, showing it
	 * blocks the caller until it is closed.
	 */
	public JDlgMIRA02() throws ExceptionMotor {
		initComponents();

		rellenaCombo();
		constructor();
		setTitle("Información relativa a la actividad");
		setModal(true);

		try {
			// Valores iniciales usados luego en la validación de salida
			dIP0ini = Double.parseDouble(Aplicacion.getMotor()
					.obtenerPartidaString("IP0"));
			// The three reads share one try block, so a failure stops the remaining ones: for
			// example, if TM0 holds text that Double.parseDouble rejects, TM0 and NDIAS0 both stay
			// 0.0 while IP0 keeps its parsed value.
			dTM0ini = Double.parseDouble(Aplicacion.getMotor()
					.obtenerPartidaString("TM0"));
			dNDIAS0ini = Double.parseDouble(Aplicacion.getMotor()
					.obtenerPartidaString("NDIAS0"));
		} catch (Exception e) {
			// The exception is swallowed after only a warning is logged, so construction still
			// succeeds and validation later runs with whatever start values were set.
			AEATLogger.getLogger().warn(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}

	}

	/**
	 * Fills the combo with three entries: an empty key with an empty description, then key "1" and
	 * key "2", whose descriptions come from the resource bundle. The count check makes repeat
	 * calls add nothing, so the combo never holds duplicate entries.
	 */
	private void rellenaCombo() {

		ObjetoCombo ocCombo;

		// Comprobamos si ha sido rellenado previamente
		int cuantos = jCBLORCADLG.getItemCount();
		String sClave = "";
		String sDescripcion = "";

		if (cuantos == 0) // Sin rellenar aún
		{

			// The first entry gets an empty key and description, so index 0 is a blank option,
			// placed ahead of the two real choices.
			ocCombo = new ObjetoCombo(jCBLORCADLG);
			ocCombo.setsClave(sClave);
			ocCombo.setsDescripcion(sDescripcion);
			jCBLORCADLG.addItem(ocCombo);

			// Each ObjetoCombo is created with a reference to the combo and then given a key and a
			// description; the key strings "1" and "2" fix the order in which the choices appear.
			sClave = "1";
			sDescripcion = Aplicacion.getmResource()
					.getString("JDlgMira.Lorca1");
			ocCombo = new ObjetoCombo(jCBLORCADLG);
			ocCombo.setsClave(sClave);
			ocCombo.setsDescripcion(sDescripcion);

			jCBLORCADLG.addItem(ocCombo);

			sClave = "2";
			sDescripcion = Aplicacion.getmResource()
					.getString("JDlgMira.Lorca2");
			ocCombo = new ObjetoCombo(jCBLORCADLG);
			ocCombo.setsClave(sClave);
			ocCombo.setsDescripcion(sDescripcion);

			jCBLORCADLG.addItem(ocCombo);

		}

		// Runs even when nothing was added, so every call refreshes the combo's look-and-feel
		// rendering.
		SwingUtilities.updateComponentTreeUI(jCBLORCADLG);

	}

	/**
	 * Builds the title from the resource text "JDlgVMOD", a space and the E4AEP value, then adds "
	 * (E4MASEPI)" only when that value is non-empty. For example, E4AEP "A" with E4MASEPI "B"
	 * gives "<JDlgVMOD text> A (B)", and with an empty E4MASEPI it gives "<JDlgVMOD text> A". This
	 * replaces the fixed title set in the constructor.
	 */
	public void traducirEspecial() throws ExceptionMotor {

		mSact = Aplicacion.getMotor().obtenerPartidaString("E4AEP");
		String E4MASEPI = Aplicacion.getMotor().obtenerPartidaString("E4MASEPI");
		String sTitulo = Aplicacion.getmResource().getString("JDlgVMOD") + " "
				+ mSact;
		if (!E4MASEPI.equals(""))
			sTitulo += " (" + E4MASEPI + ")";
		// setbCambiarTitulo(false) is called before the title is replaced.
		this.setbCambiarTitulo(false);
		this.setTitle(sTitulo);

	}

	/**
	 * Lays out a grid: explanatory text panes span columns 0 to 2 (gridwidth 3), and each input
	 * sits in column 3 on the same row. Rows run 0 TM0, 1 RL0, 2 heading with no input, 3 IP0, 4
	 * NV0, 5 IN1, 6 NDIAS0, 7 combo, 8 closing note. The string client properties set on the
	 * content pane are left for other code to read.
	 */
	private void initComponents() {
		setName("@JDlgMIRA02");
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "10");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "16");

		getContentPane().setLayout(new GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;
		{

			// Each block starts from fresh GridBagConstraints, so no setting carries over from the
			// block before it, and every field is then set explicitly.
			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane0 = new JTextPaneRaya();
			jTPtextpane0.setFormato(0, false, true, false, false);
			jTPtextpane0.setName("textpane0");
			jTPtextpane0
					.setText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014");
			// The label panes are read-only and not focusable, so keyboard traversal passes only
			// through the input controls in column 3.
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			// fill HORIZONTAL with weightx 0 lets the text stretch across its three columns, while
			// no extra width from a resized window goes to this column.
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 3;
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
		}

		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane1 = new JTextPaneRaya();
			jTPtextpane1.setFormato(0, false, true, false, false);
			jTPtextpane1.setName("textpane1");
			jTPtextpane1
					.setText("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			// The 5-pixel top and bottom insets add space around the start-year row that the
			// season-days row above it does not have.
			gridBagConstraints.insets.bottom = 5;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 5;
			getContentPane().add(jTPtextpane1, gridBagConstraints);
		}

		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane2 = new JTextPaneRaya();
			// This heading pane has no input next to it; row 2 holds only this text.
			jTPtextpane2.setFormato(0, false, false, false, false);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("INCREMENTO DE PLANTILLA");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTPtextpane2, gridBagConstraints);
		}

		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane3 = new JTextPaneRaya();
			jTPtextpane3.setFormato(0, false, true, false, false);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			// The left inset of 20 plus ipadx of 20 shift the staff-increase question to the right
			// of the heading above it.
			gridBagConstraints.ipadx = 20;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 20;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTPtextpane3, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane5 = new JTextPaneRaya();
			jTPtextpane5.setFormato(0, false, true, false, false);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("Indique el número de vehículos afectos a la actividad");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 5;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 5;
			getContentPane().add(jTPtextpane5, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane11 = new JTextPaneRaya();
			jTPtextpane11.setFormato(0, false, true, false, false);
			jTPtextpane11.setName("textpane11");
			jTPtextpane11
					.setText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
			jTPtextpane11.setEditable(false);
			jTPtextpane11.setFocusCycleRoot(false);
			jTPtextpane11.setFocusable(false);
			jTPtextpane11.setRequestFocusEnabled(false);
			jTPtextpane11.setOpaque(false);
			jTPtextpane11.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 5;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTPtextpane11, gridBagConstraints);
		}
		{

			// This block places the closing note at gridy 8 even though it is built before the
			// row-6 pane; GridBagLayout positions by gridy, not by the order components are added.
			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane12 = new JTextPaneRaya();
			jTPtextpane12.setFormato(0, false, false, false, false);
			jTPtextpane12.setName("textpane12");
			jTPtextpane12
					.setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la página 16(I)");
			jTPtextpane12.setEditable(false);
			jTPtextpane12.setFocusCycleRoot(false);
			jTPtextpane12.setFocusable(false);
			jTPtextpane12.setRequestFocusEnabled(false);
			jTPtextpane12.setOpaque(false);
			jTPtextpane12.setVerifyInputWhenFocusTarget(false);
			// CENTER anchor and 20-pixel insets above and below set the closing note apart from
			// the input rows.
			gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 8;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 20;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 20;
			getContentPane().add(jTPtextpane12, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane13 = new JTextPaneRaya();
			jTPtextpane13.setFormato(0, false, true, false, false);
			jTPtextpane13.setName("textpane13");
			jTPtextpane13
					.setText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, \nindique el número de días en los que la ha ejercido");
			jTPtextpane13.setEditable(false);
			jTPtextpane13.setFocusCycleRoot(false);
			jTPtextpane13.setFocusable(false);
			jTPtextpane13.setRequestFocusEnabled(false);
			jTPtextpane13.setOpaque(false);
			jTPtextpane13.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTPtextpane13, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			// The field name "TM0" is the same key the constructor reads from the engine; the
			// other inputs likewise use the keys RL0, IP0, NV0, IN1, NDIAS0 and LORCADLG.
			jTFTM0 = new JTextField("");
			jTFTM0.setName("TM0");
			jTFTM0.setColumns(3);
			jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014");
			jTFTM0.getAccessibleContext()
					.setAccessibleName(
							"ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014");
			jTFTM0.getAccessibleContext()
					.setAccessibleDescription(
							"ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014");
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			// fill NONE with 3 columns keeps the field at its preferred width of about three
			// characters, whatever width the grid column gets.
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTFTM0, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTFRL0 = new JTextField("");
			jTFRL0.setName("RL0");
			// Four columns instead of three give the start-year field room for a four-digit value.
			jTFRL0.setColumns(4);
			jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio");
			jTFRL0.getAccessibleContext()
					.setAccessibleName(
							"NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio");
			jTFRL0.getAccessibleContext().setAccessibleDescription(
					"NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio");
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTFRL0, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			// The staff-increase answer uses an AEATSinoEdit rather than a text field; its name
			// "IP0" matches the engine key whose start value goes into validation.
			snIP0 = new AEATSinoEdit();
			snIP0.setName("IP0");
			snIP0.setToolTipText("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
			snIP0.getAccessibleContext()
					.setAccessibleName(
							"¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
			snIP0.getAccessibleContext().setAccessibleDescription(
					"¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(snIP0, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTFNV0 = new JTextField("");
			jTFNV0.setName("NV0");
			jTFNV0.setColumns(3);
			jTFNV0.setToolTipText("Indique el número de vehículos afectos a la actividad");
			jTFNV0.getAccessibleContext().setAccessibleName(
					"Indique el número de vehículos afectos a la actividad");
			jTFNV0.getAccessibleContext()
					.setAccessibleDescription(
							"Indique el número de vehículos afectos a la actividad");
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTFNV0, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTFIN1 = new JTextField("");
			jTFIN1.setName("IN1");
			jTFIN1.setColumns(3);
			jTFIN1.setToolTipText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
			jTFIN1.getAccessibleContext()
					.setAccessibleName(
							"Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
			jTFIN1.getAccessibleContext()
					.setAccessibleDescription(
							"Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 5;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTFIN1, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTFNDIAS0 = new JTextField("");
			jTFNDIAS0.setName("NDIAS0");
			jTFNDIAS0.setColumns(3);
			jTFNDIAS0.setToolTipText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,  indique el número de días en los que la ha ejercido");
			jTFNDIAS0
					.getAccessibleContext()
					.setAccessibleName(
							"Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,  indique el número de días en los que la ha ejercido");
			jTFNDIAS0
					.getAccessibleContext()
					.setAccessibleDescription(
							"Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,  indique el número de días en los que la ha ejercido");
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			// The 15-pixel top inset moves this field down within row 6, next to the two-line
			// label that shares the row.
			gridBagConstraints.insets.top = 15;
			getContentPane().add(jTFNDIAS0, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane15 = new JTextPaneRaya();
			jTPtextpane15.setFormato(0, false, true, false, false);
			jTPtextpane15.setName("textpane15");
			jTPtextpane15
					.setText("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
			jTPtextpane15.setEditable(false);
			jTPtextpane15.setFocusCycleRoot(false);
			jTPtextpane15.setFocusable(false);
			jTPtextpane15.setRequestFocusEnabled(false);
			jTPtextpane15.setOpaque(false);
			jTPtextpane15.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 5;
			getContentPane().add(jTPtextpane15, gridBagConstraints);
		}
		{

			gridBagConstraints = new java.awt.GridBagConstraints();
			// Created with no items; the choices are added by rellenaCombo, which the constructor
			// calls immediately after this method.
			jCBLORCADLG = new JComboBox<Object>();
			jCBLORCADLG.setName("LORCADLG");
			jCBLORCADLG.setToolTipText("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
			jCBLORCADLG
					.getAccessibleContext()
					.setAccessibleName(
							"Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
			jCBLORCADLG
					.getAccessibleContext()
					.setAccessibleDescription(
							"Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 7;
			// ipadx 10 widens the combo beyond the size of its longest item.
			gridBagConstraints.ipadx = 10;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 5;
			getContentPane().add(jCBLORCADLG, gridBagConstraints);
		}

	}

	// //////////////////////////////////////////////////////////////////
	// / Implementación de AEATcontenedores ///
	// //////////////////////////////////////////////////////////////////
	public final boolean cargar() {
		int i = 1;

		// The result and all loading work come entirely from mlComponentes.
		return mlComponentes.cargar();

	}

	/**
	 * Has an empty body, so the call from puedoSalir after a failed validation moves no focus.
	 */
	public final void setInitialFocus() {

	}

	/**
	 * raiz, getError and tieneContenido each return the corresponding answer from mlComponentes
	 * unchanged.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	// //////////////////////////////////////////////////////////////////
	// / Implementación de Lanzable ///
	// //////////////////////////////////////////////////////////////////

	public boolean accionAceptar() throws Exception {
		// Validation runs first; only when it passes is the close-box flag cleared and the
		// recalculation run, so invalid input never reaches CalculosE4.
		if (puedoSalir()) {
			// Clears the static flag on JDlgContenedorDlg if it is set, so a successful accept is
			// not recorded as a press of the close box.
			if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()) {
				JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
			}
			// The recalculation runs with the argument "false" after validation succeeds; any
			// exception it throws propagates out of accionAceptar instead of returning true.
			new CalculosE4().calculosE4("false");
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		boolean boolResult;

		// Asks the engine to run "validaMira02" from "ValidacionesE" with false followed by the
		// start values in the order IP0, NDIAS0, TM0, which differs from the order the fields are
		// declared. The doubles are autoboxed, and the reply must be a Boolean or the cast throws.
		boolResult = ((Boolean) Aplicacion.getMotor().ejecutarFuncion(
				"calculoRenta",
				new Object[] { "ValidacionesE", "validaMira02", false, dIP0ini,
						dNDIAS0ini, dTM0ini })).booleanValue();
		if (boolResult == false) {
			setInitialFocus();
		}

		return boolResult;
	}

	public void accionAyuda() {

	}

	public void accionCalculadora() {

	}

	/**
	 * Calls the inherited restaurarValoresIniciales and always returns true, with no validation,
	 * so cancelling can never be refused.
	 */
	public boolean accionCancelarValidando() throws ExceptionMotor {

		restaurarValoresIniciales();
		return true;
	}

	/**
	 * The help, calculator and query actions have empty bodies and do nothing in this dialog.
	 */
	public void accionConsulta() {

	}

	/**
	 * Always returns null; the dialog hands no result back through this method.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Ignores both the name and the value, so parameters passed to this dialog have no effect.
	 */
	public void setParametro(String sNombre, Object valor) {

	}

}
