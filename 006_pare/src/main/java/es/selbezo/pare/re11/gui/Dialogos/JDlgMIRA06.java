/*
 * Builds a form dialog that collects activity data: season days, start year, a staffing-increase
 * answer, vehicle count, a tractor-unit flag, maximum employees, days worked and a Lorca choice.
 * Checking and recalculation are left to the rule engine. The constructor lays out the components,
 * fills the combo, runs the inherited constructor() setup and stores the engine values of IP0, TM0
 * and NDIAS0 in fields. Loading, error state and content checks are forwarded to an
 * AEATListaConMotor component list. On accept, puedoSalir hands the stored values to
 * ValidacionesE.validaMira06, and only a passing result runs CalculosE4.calculosE4. On cancel,
 * restaurarValoresIniciales is called and the JDlgContenedorDlg close-box flag is cleared.
 */
package es.selbezo.pare.re11.gui.Dialogos;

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
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.ValidacionesE;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgMIRA06 extends JDialogo
		implements AEATcontenedores, Lanzable {

	static final long serialVersionUID = 0L;

	/**
	 * Component list that cargar, raiz, getError and tieneContenido all forward to. It is created
	 * with the object, before the constructor body lays out any field.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * These three values are read from the engine once in the constructor and never updated
	 * afterwards. Every later call to puedoSalir therefore checks against the values present when
	 * the dialog was built. Each keeps its default of 0.0 if its read or parse does not complete.
	 */
	private double dTM0ini;
	private double dNDIAS0ini;
	private double dIP0ini;

	/**
	 * Holds the E4AEP value last read by traducirEspecial, which also places it in the title.
	 */
	private String mSact;
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane13;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane14;
	private JTextPaneRaya jTPtextpane12;
	private JTextField jTFTM0;
	private JTextField jTFRL0;
	private AEATSinoEdit snIP0;
	private JTextField jTFNV0;
	private JCheckBox jCHTRC;
	private JTextField jTFIN1;
	private JTextField jTFNDIAS0;

	private JTextPaneRaya jTPtextpane15;
	private JComboBox jCBLORCADLG;

	/**
	 * The order of steps matters. initComponents must create jCBLORCADLG before rellenaCombo can
	 * add entries to it, and all components exist before the inherited constructor() runs. The
	 * title set here is fixed text, and traducirEspecial sets a computed one when it is invoked.
	 */
	public JDlgMIRA06() throws ExceptionMotor {
		initComponents();
		// Añadimos el ComboBox
		rellenaCombo();
		constructor();
		setTitle("Información relativa a la actividad");
		// Valores iniciales; el motor de reglas puede no estar disponible
		try {
			// The three reads run one after another inside a single try, so a failure skips the
			// rest. For example, if IP0 parses but TM0 holds non-numeric text, parseDouble throws
			// NumberFormatException. dIP0ini keeps its value, while dTM0ini and dNDIAS0ini remain
			// 0.0. Any exception, including one raised by the engine itself, is only logged as a
			// warning, and construction completes.
			dIP0ini = Double.parseDouble(
					getMiMotor().obtenerPartidaString("IP0"));
			dTM0ini = Double.parseDouble(
					getMiMotor().obtenerPartidaString("TM0"));
			dNDIAS0ini = Double.parseDouble(
					getMiMotor().obtenerPartidaString("NDIAS0"));
		} catch (Exception ex) {
			AEATLogger.getLogger().warn(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	// metodo para rellenar el combo
	private void rellenaCombo() {
		// The current item count is read first, so a second call adds nothing and the entries are
		// never duplicated. On an empty combo it appends three ObjetoCombo entries in a fixed
		// order: index 0 with empty key and description, index 1 with key 1, and index 2 with key
		// 2. The descriptions for the last two come from the application resource bundle.
		int ind_actual = 0;
		String clave = "";
		ObjetoCombo objCombo = null;
		String descripcion = "";
		ind_actual = this.jCBLORCADLG.getItemCount();
		if (ind_actual == 0) {
			clave = "";
			descripcion = "";
			// The first entry has an empty key and an empty description, so it appears as a blank
			// row at index 0.
			objCombo = new ObjetoCombo(jCBLORCADLG);
			objCombo.setsClave(clave);
			objCombo.setsDescripcion(descripcion);
			jCBLORCADLG.addItem(objCombo);
			clave = "1";
			descripcion = Aplicacion.getmResource().getString("JDlgMira.Lorca1");
			// Each entry is a separate ObjetoCombo bound to the same combo, created before its key
			// and description are set and then added.
			objCombo = new ObjetoCombo(jCBLORCADLG);
			objCombo.setsClave(clave);
			objCombo.setsDescripcion(descripcion);
			jCBLORCADLG.addItem(objCombo);

			clave = "2";
			descripcion = Aplicacion.getmResource().getString("JDlgMira.Lorca2");
			objCombo = new ObjetoCombo(jCBLORCADLG);
			objCombo.setsClave(clave);
			objCombo.setsDescripcion(descripcion);
			jCBLORCADLG.addItem(objCombo);
		}
		// This runs outside the guard, so every call re-applies the current look and feel to the
		// combo even when no item was added.
		SwingUtilities.updateComponentTreeUI(jCBLORCADLG);
	}

	// Traduccion especial del titulo
	@Override
	public void traducirEspecial() {

		// Parte especial para concatenar
		mSact = getMiMotor().obtenerPartidaString("E4AEP");
		// The title is built from the resource text for key JDlgVMOD, a space and the E4AEP value.
		// The E4MASEPI value is appended in parentheses only when it is not empty. With resource
		// text T, E4AEP A and E4MASEPI B the result is T A (B); with E4MASEPI empty it is T A.
		String sTPagina = "JDlgVMOD";
		String sMasEpi = getMiMotor().obtenerPartidaString("E4MASEPI");

		String sT = Aplicacion.getmResource().getString(sTPagina) + " "
				+ mSact;
		if (!sMasEpi.equals("")) {
			sT += " (" + sMasEpi + ")";
		}

		// The inherited bCambiarTitulo flag is set to false before the computed title is applied.
		this.setbCambiarTitulo(false);
		this.setTitle(sT);
	}

	/**
	 * Lays out a grid of four columns. Every text pane starts at column 0 and spans three columns,
	 * and every input sits alone at column 3 on the same row as its label. Rows 0 to 8 pair a
	 * label with an input, except row 2, which holds a heading with no input. Row 9 is a closing
	 * notice with no input. The inputs named TM0, IP0 and NDIAS0 use the same keys the constructor
	 * reads from the engine.
	 */
	private void initComponents() {
		// Name of the dialog.
		setName("@JDlgMIRA06");

		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "11");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina",
				"false");

		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "16");

		// Every constraint below uses weights of 0.0, so when the dialog is larger than needed, no
		// cell takes the extra space and the whole grid stays grouped in the middle.
		getContentPane().setLayout(new GridBagLayout());

		// Each component gets its own GridBagConstraints object with every field set explicitly.
		// GridBagLayout copies the constraints when a component is added, so nothing carries over
		// from one block to the next.
		GridBagConstraints constraintsGen = new GridBagConstraints();

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText(
				"ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2011");
		// Label panes are read-only, unfocusable and transparent. Keyboard traversal therefore
		// moves only between the inputs in column 3, and the dialog background shows behind the
		// text.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		constraintsGen.anchor = GridBagConstraints.CENTER;
		// Labels use fill HORIZONTAL with gridwidth 3, so long text spreads across columns 0 to 2.
		// Inputs use fill NONE, so they keep their preferred width.
		constraintsGen.fill = GridBagConstraints.HORIZONTAL;
		constraintsGen.gridheight = 1;
		constraintsGen.gridwidth = 3;
		constraintsGen.gridx = 0;
		constraintsGen.gridy = 0;
		constraintsGen.ipadx = 0;
		constraintsGen.ipady = 0;
		constraintsGen.weightx = 0.0;
		constraintsGen.weighty = 0.0;
		constraintsGen.insets.bottom = 0;
		constraintsGen.insets.left = 0;
		constraintsGen.insets.right = 0;
		constraintsGen.insets.top = 0;

		getContentPane().add(jTPtextpane0, constraintsGen);

		// JTextPaneRaya
		GridBagConstraints constraintsGenText = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText(
				"NUEVAS ACTIVIDADES iniciadas a partir de 2010: Año de inicio");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		constraintsGenText.anchor = GridBagConstraints.CENTER;
		constraintsGenText.fill = GridBagConstraints.HORIZONTAL;
		constraintsGenText.gridheight = 1;
		constraintsGenText.gridwidth = 3;
		constraintsGenText.gridx = 0;
		constraintsGenText.gridy = 1;
		constraintsGenText.ipadx = 0;
		constraintsGenText.ipady = 0;
		constraintsGenText.weightx = 0.0;
		constraintsGenText.weighty = 0.0;
		// Insets of 5 above and below give rows 1, 4 and 6 more vertical space than their
		// neighbouring rows.
		constraintsGenText.insets.bottom = 5;
		constraintsGenText.insets.left = 0;
		constraintsGenText.insets.right = 0;
		constraintsGenText.insets.top = 5;

		getContentPane().add(jTPtextpane1, constraintsGenText);

		// JTextPaneRaya
		GridBagConstraints constraintsGenText1 = new GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();
		// This pane and the row 9 notice are the two label panes that pass false as the third
		// setFormato argument; all others pass true.
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		// Row 2 holds only this heading; nothing is placed at column 3 on this row.
		jTPtextpane2.setText("INCREMENTO DE PLANTILLA");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		constraintsGenText1.anchor = GridBagConstraints.CENTER;
		constraintsGenText1.fill = GridBagConstraints.HORIZONTAL;
		constraintsGenText1.gridheight = 1;
		constraintsGenText1.gridwidth = 3;
		constraintsGenText1.gridx = 0;
		constraintsGenText1.gridy = 2;
		constraintsGenText1.ipadx = 0;
		constraintsGenText1.ipady = 0;
		constraintsGenText1.weightx = 0.0;
		constraintsGenText1.weighty = 0.0;
		constraintsGenText1.insets.bottom = 0;
		constraintsGenText1.insets.left = 0;
		constraintsGenText1.insets.right = 0;
		constraintsGenText1.insets.top = 0;

		getContentPane().add(jTPtextpane2, constraintsGenText1);

		// JTextPaneRaya
		GridBagConstraints constraintsGenText2 = new GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText(
				"¿Ha aumentado en 2011 el número de personas asalariadas en la actividad con respecto a 2010? (S/N)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		constraintsGenText2.anchor = GridBagConstraints.CENTER;
		constraintsGenText2.fill = GridBagConstraints.HORIZONTAL;
		constraintsGenText2.gridheight = 1;
		constraintsGenText2.gridwidth = 3;
		constraintsGenText2.gridx = 0;
		constraintsGenText2.gridy = 3;
		// A left inset of 20 plus an internal padding of 20 indent this row 3 question beneath the
		// row 2 heading.
		constraintsGenText2.ipadx = 20;
		constraintsGenText2.ipady = 0;
		constraintsGenText2.weightx = 0.0;
		constraintsGenText2.weighty = 0.0;
		constraintsGenText2.insets.bottom = 0;
		constraintsGenText2.insets.left = 20;
		constraintsGenText2.insets.right = 0;
		constraintsGenText2.insets.top = 0;

		getContentPane().add(jTPtextpane3, constraintsGenText2);

		// JTextPaneRaya
		GridBagConstraints constraintsGenText3 = new GridBagConstraints();

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText(
				"Indique el número de vehículos afectos a la actividad");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		constraintsGenText3.anchor = GridBagConstraints.CENTER;
		constraintsGenText3.fill = GridBagConstraints.HORIZONTAL;
		constraintsGenText3.gridheight = 1;
		constraintsGenText3.gridwidth = 3;
		constraintsGenText3.gridx = 0;
		constraintsGenText3.gridy = 4;
		constraintsGenText3.ipadx = 0;
		constraintsGenText3.ipady = 0;
		constraintsGenText3.weightx = 0.0;
		constraintsGenText3.weighty = 0.0;
		constraintsGenText3.insets.bottom = 5;
		constraintsGenText3.insets.left = 0;
		constraintsGenText3.insets.right = 0;
		constraintsGenText3.insets.top = 5;

		getContentPane().add(jTPtextpane5, constraintsGenText3);

		// JTextPaneRaya
		GridBagConstraints constraintsGenText4 = new GridBagConstraints();

		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText(
				"Si la actividad se realiza con tractocamiones y el titular carece de semirremolques"
						+ ", marque la casilla");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);

		constraintsGenText4.anchor = GridBagConstraints.CENTER;
		constraintsGenText4.fill = GridBagConstraints.HORIZONTAL;
		constraintsGenText4.gridheight = 1;
		constraintsGenText4.gridwidth = 3;
		constraintsGenText4.gridx = 0;
		constraintsGenText4.gridy = 5;
		constraintsGenText4.ipadx = 0;
		constraintsGenText4.ipady = 0;
		constraintsGenText4.weightx = 0.0;
		constraintsGenText4.weighty = 0.0;
		constraintsGenText4.insets.bottom = 0;
		constraintsGenText4.insets.left = 0;
		constraintsGenText4.insets.right = 0;
		constraintsGenText4.insets.top = 0;

		getContentPane().add(jTPtextpane13, constraintsGenText4);

		// JTextPaneRaya
		GridBagConstraints constraintsGenText5 = new GridBagConstraints();

		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText(
				"Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2011");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);

		constraintsGenText5.anchor = GridBagConstraints.CENTER;
		constraintsGenText5.fill = GridBagConstraints.HORIZONTAL;
		constraintsGenText5.gridheight = 1;
		constraintsGenText5.gridwidth = 3;
		constraintsGenText5.gridx = 0;
		constraintsGenText5.gridy = 6;
		constraintsGenText5.ipadx = 0;
		constraintsGenText5.ipady = 0;
		constraintsGenText5.weightx = 0.0;
		constraintsGenText5.weighty = 0.0;
		constraintsGenText5.insets.bottom = 5;
		constraintsGenText5.insets.left = 0;
		constraintsGenText5.insets.right = 0;
		constraintsGenText5.insets.top = 5;

		getContentPane().add(jTPtextpane11, constraintsGenText5);

		// JTextPaneRaya
		GridBagConstraints constraintsGenText6 = new GridBagConstraints();

		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText(
				"Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,"
						+ " \nindique el número de días en los que la ha ejercido");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);

		constraintsGenText6.anchor = GridBagConstraints.WEST;
		constraintsGenText6.fill = GridBagConstraints.HORIZONTAL;
		constraintsGenText6.gridheight = 1;
		constraintsGenText6.gridwidth = 3;
		constraintsGenText6.gridx = 0;
		constraintsGenText6.gridy = 7;
		constraintsGenText6.ipadx = 0;
		constraintsGenText6.ipady = 0;
		constraintsGenText6.weightx = 0.0;
		constraintsGenText6.weighty = 0.0;
		constraintsGenText6.insets.bottom = 0;
		constraintsGenText6.insets.left = 0;
		constraintsGenText6.insets.right = 0;
		constraintsGenText6.insets.top = 0;

		getContentPane().add(jTPtextpane14, constraintsGenText6);

		// JTextPaneRaya
		GridBagConstraints constraintsGenText7 = new GridBagConstraints();

		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, false, false, false);
		jTPtextpane12.setName("textpane12");
		// Row 9 has no input. Top and bottom insets of 20 separate this notice from the rows above
		// as the last row of the grid.
		jTPtextpane12.setText(
				"Las retenciones por IRPF y pagos fraccionados se reflejan en la página 14(I)");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);

		constraintsGenText7.anchor = GridBagConstraints.CENTER;
		constraintsGenText7.fill = GridBagConstraints.HORIZONTAL;
		constraintsGenText7.gridheight = 1;
		constraintsGenText7.gridwidth = 3;
		constraintsGenText7.gridx = 0;
		constraintsGenText7.gridy = 9;
		constraintsGenText7.ipadx = 0;
		constraintsGenText7.ipady = 0;
		constraintsGenText7.weightx = 0.0;
		constraintsGenText7.weighty = 0.0;
		constraintsGenText7.insets.bottom = 20;
		constraintsGenText7.insets.left = 0;
		constraintsGenText7.insets.right = 0;
		constraintsGenText7.insets.top = 20;

		getContentPane().add(jTPtextpane12, constraintsGenText7);

		// JTextField
		GridBagConstraints constraintsGenField = new GridBagConstraints();

		// Text fields start empty. setColumns only sets the preferred width (3 columns here, 4 for
		// the year field RL0) and does not limit how many characters can be typed.
		jTFTM0 = new JTextField("");
		jTFTM0.setName("TM0");
		jTFTM0.setColumns(3);

		// The tooltip, accessible name and accessible description repeat the text of the label on
		// the same row. Screen readers can therefore announce the question, even though the label
		// pane itself cannot take focus.
		jTFTM0.setToolTipText(
				"ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2011");
		jTFTM0.getAccessibleContext().setAccessibleName(
				"ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2011");
		jTFTM0.getAccessibleContext().setAccessibleDescription(
				"ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2011");

		constraintsGenField.anchor = GridBagConstraints.WEST;
		constraintsGenField.fill = GridBagConstraints.NONE;
		constraintsGenField.gridheight = 1;
		constraintsGenField.gridwidth = 1;
		constraintsGenField.gridx = 3;
		constraintsGenField.gridy = 0;
		constraintsGenField.ipadx = 0;
		constraintsGenField.ipady = 0;
		constraintsGenField.weightx = 0.0;
		constraintsGenField.weighty = 0.0;
		constraintsGenField.insets.bottom = 0;
		constraintsGenField.insets.left = 0;
		constraintsGenField.insets.right = 0;
		constraintsGenField.insets.top = 0;

		getContentPane().add(jTFTM0, constraintsGenField);

		// JTextField
		GridBagConstraints constraintsGenField1 = new GridBagConstraints();

		jTFRL0 = new JTextField("");
		jTFRL0.setName("RL0");
		jTFRL0.setColumns(4);

		jTFRL0.setToolTipText(
				"NUEVAS ACTIVIDADES iniciadas a partir de 2010: Año de inicio");
		jTFRL0.getAccessibleContext().setAccessibleName(
				"NUEVAS ACTIVIDADES iniciadas a partir de 2010: Año de inicio");
		jTFRL0.getAccessibleContext().setAccessibleDescription(
				"NUEVAS ACTIVIDADES iniciadas a partir de 2010: Año de inicio");

		constraintsGenField1.anchor = GridBagConstraints.WEST;
		constraintsGenField1.fill = GridBagConstraints.NONE;
		constraintsGenField1.gridheight = 1;
		constraintsGenField1.gridwidth = 1;
		constraintsGenField1.gridx = 3;
		constraintsGenField1.gridy = 1;
		constraintsGenField1.ipadx = 0;
		constraintsGenField1.ipady = 0;
		constraintsGenField1.weightx = 0.0;
		constraintsGenField1.weighty = 0.0;
		constraintsGenField1.insets.bottom = 0;
		constraintsGenField1.insets.left = 0;
		constraintsGenField1.insets.right = 0;
		constraintsGenField1.insets.top = 0;

		getContentPane().add(jTFRL0, constraintsGenField1);

		// JSINOEDIT
		GridBagConstraints constraintsGenS = new GridBagConstraints();

		// This input answers the S/N question on row 3 under the key IP0, whose starting engine
		// value the constructor stores in dIP0ini.
		snIP0 = new AEATSinoEdit();

		snIP0.setName("IP0");
		snIP0.setToolTipText(
				"¿Ha aumentado en 2011 el número de personas asalariadas en la actividad con respecto a 2010? (S/N)");
		snIP0.getAccessibleContext().setAccessibleName(
				"¿Ha aumentado en 2011 el número de personas asalariadas en la actividad con respecto a 2010? (S/N)");
		snIP0.getAccessibleContext().setAccessibleDescription(
				"¿Ha aumentado en 2011 el número de personas asalariadas en la actividad con respecto a 2010? (S/N)");
		constraintsGenS.anchor = GridBagConstraints.WEST;
		constraintsGenS.fill = GridBagConstraints.NONE;
		constraintsGenS.gridheight = 1;
		constraintsGenS.gridwidth = 1;
		constraintsGenS.gridx = 3;
		constraintsGenS.gridy = 3;
		constraintsGenS.ipadx = 0;
		constraintsGenS.ipady = 0;
		constraintsGenS.weightx = 0.0;
		constraintsGenS.weighty = 0.0;
		constraintsGenS.insets.bottom = 0;
		constraintsGenS.insets.left = 0;
		constraintsGenS.insets.right = 0;
		constraintsGenS.insets.top = 0;

		getContentPane().add(snIP0, constraintsGenS);

		// JTextField
		GridBagConstraints constraintsGenField11 = new GridBagConstraints();

		jTFNV0 = new JTextField("");
		jTFNV0.setName("NV0");
		jTFNV0.setColumns(3);

		jTFNV0.setToolTipText(
				"Indique el número de vehículos afectos a la actividad");
		jTFNV0.getAccessibleContext().setAccessibleName(
				"Indique el número de vehículos afectos a la actividad");
		jTFNV0.getAccessibleContext().setAccessibleDescription(
				"Indique el número de vehículos afectos a la actividad");

		constraintsGenField11.anchor = GridBagConstraints.WEST;
		constraintsGenField11.fill = GridBagConstraints.NONE;
		constraintsGenField11.gridheight = 1;
		constraintsGenField11.gridwidth = 1;
		constraintsGenField11.gridx = 3;
		constraintsGenField11.gridy = 4;
		constraintsGenField11.ipadx = 0;
		constraintsGenField11.ipady = 0;
		constraintsGenField11.weightx = 0.0;
		constraintsGenField11.weighty = 0.0;
		constraintsGenField11.insets.bottom = 0;
		constraintsGenField11.insets.left = 0;
		constraintsGenField11.insets.right = 0;
		constraintsGenField11.insets.top = 0;

		getContentPane().add(jTFNV0, constraintsGenField11);

		// JCHECKBOX
		GridBagConstraints constraintsCheckBox = new GridBagConstraints();

		// The checkbox starts unchecked and has no caption of its own; its question is shown by
		// the label on row 5.
		jCHTRC = new JCheckBox("");

		jCHTRC.setName("TRC");

		jCHTRC.setToolTipText(
				"Si la actividad se realiza con tractocamiones y el titular carece"
						+ " de semirremolques, marque la casilla");
		jCHTRC.getAccessibleContext().setAccessibleName(
				"Si la actividad se realiza con tractocamiones y el titular carece"
						+ " de semirremolques, marque la casilla");
		jCHTRC.getAccessibleContext().setAccessibleDescription(
				"Si la actividad se realiza con tractocamiones y el titular carece"
						+ " de semirremolques, marque la casilla");

		constraintsCheckBox.anchor = GridBagConstraints.WEST;
		constraintsCheckBox.fill = GridBagConstraints.NONE;
		constraintsCheckBox.gridheight = 1;
		constraintsCheckBox.gridwidth = 1;
		constraintsCheckBox.gridx = 3;
		constraintsCheckBox.gridy = 5;
		constraintsCheckBox.ipadx = 0;
		constraintsCheckBox.ipady = 0;
		constraintsCheckBox.weightx = 0.0;
		constraintsCheckBox.weighty = 0.0;
		constraintsCheckBox.insets.bottom = 0;
		constraintsCheckBox.insets.left = 0;
		constraintsCheckBox.insets.right = 0;
		constraintsCheckBox.insets.top = 0;

		getContentPane().add(jCHTRC, constraintsCheckBox);

		// JTextField
		GridBagConstraints constraintsGenField111 = new GridBagConstraints();

		jTFIN1 = new JTextField("");
		jTFIN1.setName("IN1");
		jTFIN1.setColumns(3);

		jTFIN1.setToolTipText(
				"Nº máximo de empleados que han trabajado simultáneamente en la "
						+ "actividad en 2011");
		jTFIN1.getAccessibleContext().setAccessibleName(
				"Nº máximo de empleados que han trabajado simultáneamente en la"
						+ " actividad en 2011");
		jTFIN1.getAccessibleContext().setAccessibleDescription(
				"Nº máximo de empleados que han trabajado simultáneamente en la"
						+ " actividad en 2011");

		constraintsGenField111.anchor = GridBagConstraints.WEST;
		constraintsGenField111.fill = GridBagConstraints.NONE;
		constraintsGenField111.gridheight = 1;
		constraintsGenField111.gridwidth = 1;
		constraintsGenField111.gridx = 3;
		constraintsGenField111.gridy = 6;
		constraintsGenField111.ipadx = 0;
		constraintsGenField111.ipady = 0;
		constraintsGenField111.weightx = 0.0;
		constraintsGenField111.weighty = 0.0;
		constraintsGenField111.insets.bottom = 0;
		constraintsGenField111.insets.left = 0;
		constraintsGenField111.insets.right = 0;
		constraintsGenField111.insets.top = 0;

		getContentPane().add(jTFIN1, constraintsGenField111);

		// JTextField
		GridBagConstraints constraintsGenField112 = new GridBagConstraints();

		jTFNDIAS0 = new JTextField("");
		jTFNDIAS0.setName("NDIAS0");
		jTFNDIAS0.setColumns(3);

		jTFNDIAS0.setToolTipText(
				"Si la actividad sólo se ha ejercido durante una parte del año y "
						+ "no se trata de una actividad de temporada, "
						+ " indique el número de días en los que la ha ejercido");
		jTFNDIAS0.getAccessibleContext().setAccessibleName(
				"Si la actividad sólo se ha ejercido durante una parte del año y "
						+ "no se trata de una actividad de temporada, "
						+ " indique el número de días en los que la ha ejercido");
		jTFNDIAS0.getAccessibleContext().setAccessibleDescription(
				"Si la actividad sólo se ha ejercido durante una parte del año y "
						+ "no se trata de una actividad de temporada, "
						+ " indique el número de días en los que la ha ejercido");

		constraintsGenField112.anchor = GridBagConstraints.WEST;
		constraintsGenField112.fill = GridBagConstraints.NONE;
		constraintsGenField112.gridheight = 1;
		constraintsGenField112.gridwidth = 1;
		constraintsGenField112.gridx = 3;
		constraintsGenField112.gridy = 7;
		constraintsGenField112.ipadx = 0;
		constraintsGenField112.ipady = 0;
		constraintsGenField112.weightx = 0.0;
		constraintsGenField112.weighty = 0.0;
		// Margen superior de 15
		constraintsGenField112.insets.bottom = 0;
		constraintsGenField112.insets.left = 0;
		constraintsGenField112.insets.right = 0;
		// The top inset of 15 moves this field down within row 7, where the label beside it is
		// taller because of its explicit line break.
		constraintsGenField112.insets.top = 15;
		getContentPane().add(jTFNDIAS0, constraintsGenField112);

		// JTextPane
		GridBagConstraints constraintsGenText811 = new GridBagConstraints();

		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, true, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText(
				"Si en 2011 realizó la actividad en LORCA, seleccione lo que proceda");
		jTPtextpane15.setEditable(false);

		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);

		constraintsGenText811.anchor = GridBagConstraints.WEST;
		constraintsGenText811.fill = GridBagConstraints.HORIZONTAL;
		constraintsGenText811.gridheight = 1;
		constraintsGenText811.gridwidth = 3;
		constraintsGenText811.gridx = 0;
		constraintsGenText811.gridy = 8;
		constraintsGenText811.ipadx = 0;
		constraintsGenText811.ipady = 0;
		constraintsGenText811.weightx = 0.0;
		constraintsGenText811.weighty = 0.0;
		constraintsGenText811.insets.bottom = 0;
		constraintsGenText811.insets.left = 0;
		constraintsGenText811.insets.right = 0;
		constraintsGenText811.insets.top = 5;

		getContentPane().add(jTPtextpane15, constraintsGenText811);

		// JComboBox
		GridBagConstraints constraintsGenCombo = new GridBagConstraints();

		// The combo is created empty here; rellenaCombo adds its entries once the constructor has
		// finished calling this method.
		jCBLORCADLG = new JComboBox();
		jCBLORCADLG.setName("LORCADLG");
		jCBLORCADLG.setToolTipText(
				"Si en 2011 realizó la actividad en LORCA, seleccione lo que proceda");
		jCBLORCADLG.getAccessibleContext().setAccessibleName(
				"Si en 2011 realizó la actividad en LORCA, seleccione lo"
						+ " que proceda");
		jCBLORCADLG.getAccessibleContext().setAccessibleDescription(
				"Si en 2011 realizó la actividad en LORCA, seleccione lo"
						+ " que proceda");

		constraintsGenCombo.anchor = GridBagConstraints.WEST;
		constraintsGenCombo.fill = GridBagConstraints.NONE;
		constraintsGenCombo.gridheight = 1;
		constraintsGenCombo.gridwidth = 1;
		constraintsGenCombo.gridx = 3;
		constraintsGenCombo.gridy = 8;
		// Internal padding of 10 widens the combo beyond its preferred size. Its top inset of 5 is
		// the same as that of the row 8 label beside it.
		constraintsGenCombo.ipadx = 10;
		constraintsGenCombo.ipady = 0;
		constraintsGenCombo.weightx = 0.0;
		constraintsGenCombo.weighty = 0.0;
		constraintsGenCombo.insets.bottom = 0;
		constraintsGenCombo.insets.left = 0;
		constraintsGenCombo.insets.right = 0;
		constraintsGenCombo.insets.top = 5;
		getContentPane().add(jCBLORCADLG, constraintsGenCombo);

	}

	// Interface AEATcontenedores
	@Override
	public final boolean cargar() {
		int i = 1;
		// Loading is forwarded to the component list, and its result is returned unchanged.
		return mlComponentes.cargar();
	}

	@Override
	final public void setInitialFocus() {
	}

	public final String raiz() {
		// Forwards to the component list, as getError and tieneContenido do below; none of the
		// three adds logic of its own.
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

	// Metodo que dice si se puede o no salir
	public boolean puedoSalir() throws ExceptionMotor {
		// VAriable de retorno
		boolean bRetorno = true;

		// Validation uses the engine returned by Aplicacion.getMotorReglas, not getMiMotor, which
		// the constructor and traducirEspecial use.
		ValidacionesE validMIRA06 = new ValidacionesE(
				Aplicacion.getMotorReglas());

		// validaMira06 receives false as its first argument, then the stored starting values in
		// the order IP0, NDIAS0, TM0. This order differs from the order in which the fields are
		// declared, so take care not to swap them. Any value whose read failed in the constructor
		// arrives as 0.0.
		bRetorno = validMIRA06.validaMira06(false, dIP0ini, dNDIAS0ini,
				dTM0ini);

		// On failure setInitialFocus is called before false is returned. In this class that method
		// is final with an empty body, so no component receives focus from it.
		if (!bRetorno) {
			this.setInitialFocus();
		}

		return bRetorno;
	}

	@Override
	public boolean accionAceptar() throws ExceptionMotor {

		// Recalculation runs only after validation passes. A rejected accept returns false without
		// calling CalculosE4.
		if (puedoSalir()) {
			// Recalcula
			CalculosE4 calcE4 = new CalculosE4(Aplicacion.getMotorReglas());
			// calculosE4 takes the string false, not a boolean. An ExceptionMotor thrown by
			// validation or calculation is not caught here and reaches the caller.
			calcE4.calculosE4("false");

			return true;
		}
		return false;
	}

	/**
	 * The help, calculator and query actions have empty bodies, so invoking them on this dialog
	 * does nothing.
	 */
	public void accionAyuda() {
	}

	// Metodo Calculadora
	@Override
	public void accionCalculadora() {
	}

	/**
	 * Cancel is never refused: it always returns true after clearing the close-box flag and
	 * calling restaurarValoresIniciales, which is not defined in this class.
	 */
	@Override
	public boolean accionCancelarValidando() throws ExceptionMotor {

		// Si se pulso el aspa de cerrar, se reinicia el indicador
		if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()) {
			// The flag is static state of JDlgContenedorDlg, so leaving it set would pass this
			// close-box press on to the next code that reads it.
			JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
		}
		// This is called whether or not the close box was used, so every way of cancelling runs
		// the same restore.
		this.restaurarValoresIniciales();

		return true;
	}

	@Override
	public void accionConsulta() {
	}

	@Override
	public java.lang.String devolucion() {
		// The dialog returns no value of its own, so callers always get null, and setParametro
		// ignores both its arguments.
		return null;
	}

	@Override
	public void setParametro(java.lang.String sParametro, java.lang.Object oValor) {
	}
}
