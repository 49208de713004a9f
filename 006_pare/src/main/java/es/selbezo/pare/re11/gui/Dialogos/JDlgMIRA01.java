/*
 * Builds a modal Swing dialog that collects a set of activity answers: season days, start year,
 * whether staff grew, single premises, vehicle count and load capacity, municipality size, maximum
 * staff, days worked in a partial year and a two-option choice. Labels and inputs are laid out on
 * a GridBagLayout grid, and loading, error and content checks are handed to a component list tied
 * to the rules engine. The constructor builds the widgets, wires the vehicle-count listener and
 * fills the combo, then snapshots three engine values. On accept, those snapshots go to
 * ValidacionesE.validaMira01, and only when it returns true does CalculosE4 run. Cancel restores
 * the initial values through the superclass.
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

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Satisfies the container and launchable contracts mostly by delegating to mlComponentes or by
 * leaving the method empty. Its own logic is limited to the CC0 enabling rule, the combo contents,
 * the title and the validate-then-calculate accept path.
 */
public final class JDlgMIRA01 extends JDialogo implements AEATcontenedores, Lanzable {

	/**
	 * A fixed serial version of zero, so every build of this class declares the same serialized
	 * form version.
	 */
	static final long serialVersionUID = 0L;
	/**
	 * Engine value of TM0 captured in the constructor. It stays 0.0 when the engine returns
	 * something that Double.parseDouble rejects, and is passed as the last argument of
	 * validaMira01.
	 */
	private double dTM0ini;
	/**
	 * Engine value of NDIAS0 captured in the constructor, defaulting to 0.0 on a parse failure. It
	 * is passed as the third argument of validaMira01.
	 */
	private double dNDIAS0ini;
	/**
	 * Created by the field initializer, so it already exists when the constructor body calls
	 * initComponents. cargar, raiz, getError and tieneContenido all return whatever this list
	 * returns.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Engine value of IP0 captured in the constructor, defaulting to 0.0 on a parse failure. It is
	 * passed as the second argument of validaMira01, ahead of the NDIAS0 and TM0 snapshots.
	 */
	private double dIP0ini;
	/**
	 * Holds the E4AEP engine value last read by traducirEspecial. It is null until that method has
	 * run.
	 */
	private String mSact;
	/**
	 * Read-only text panes used as row labels. Each one spans the three left grid columns unless
	 * its block in initComponents says otherwise, and none of them can take focus.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;
	/**
	 * Free-text inputs whose component names (TM0, RL0, NV0, ME0, IN1, NDIAS0) are the same keys
	 * the constructor reads from the engine. They all sit in grid column 3, beside their labels.
	 */
	private JTextField jTFTM0;
	private JTextField jTFRL0;
	private JTextField jTFNV0;
	private JTextField jTFME0;
	private JTextField jTFIN1;
	/**
	 * Yes/no inputs for IP0, SL0 and CC0, also in grid column 3. snCC0 is the one that the NV0 key
	 * listener enables, disables and clears.
	 */
	private AEATSinoEdit snIP0;
	private AEATSinoEdit snSL0;
	private AEATSinoEdit snCC0;
	private JTextField jTFNDIAS0;
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane16;
	private JTextPaneRaya jTPtextpane17;
	/**
	 * Raw-typed combo filled by rellenaCombo with three ObjetoCombo items. It is assigned a
	 * generic JComboBox instance in initComponents.
	 */
	private JComboBox jCBLORCADLG;


	/** Creates new form */
	public JDlgMIRA01() throws ExceptionMotor {
		// Builds every widget, so this call must come first: the next two calls dereference
		// jTPtextpane15, jTFNV0 and jCBLORCADLG, which would still be null before it.
		initComponents();
		// Sets the image on the tall pane in column 1 and attaches the NV0 key listener. It only
		// works once initComponents has created those components.
		initRestComponents();
		// Fills the combo only if it is still empty, so a repeated call here or from a subclass
		// does not add the three items a second time.
		rellenaCombo();
		// Calls the superclass setup before the dialog is made modal and before the engine values
		// are read.
		constructor();
		// Makes the dialog block input to other windows while it is shown.
		setModal(true);
		setName("@JDlgMIRA01");

		// The three opening values are read once, at construction. Edits made later in the dialog
		// do not change them, so validation always compares against the state before this dialog
		// was opened.
		// Each value is read on its own; if one is missing or not numeric, only that field keeps
		// its default of 0.0 and the other reads still take place.
		try {
			dTM0ini = Double.parseDouble(getMiMotor().obtenerPartidaString("TM0"));
		} catch (Exception e) {}
		try {
			dNDIAS0ini = Double.parseDouble(getMiMotor().obtenerPartidaString("NDIAS0"));
		} catch (Exception e) {}
		try {
			dIP0ini = Double.parseDouble(getMiMotor().obtenerPartidaString("IP0"));
		} catch (Exception e) {
			// Only a failure to read IP0 is logged, as a warning. The TM0 and NDIAS0 reads above
			// swallow their exceptions without logging anything.
			AEATLogger.getLogger().warn("----------Error controlado si estamos utilizando HerramientasXML:-------");

		}
	}

	/**
	 * Runs once, right after initComponents. The listener it adds keeps the CC0 field in step with
	 * what the user types into NV0.
	 */
	private void initRestComponents() {
		jTPtextpane15.setImagen("llave5V.png");
		// Fires on keyReleased, so it reacts to typing only. A value put into NV0 with setText,
		// for example when data is loaded, does not run this check, and snCC0 keeps whatever state
		// it had.
		jTFNV0.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyReleased(final java.awt.event.KeyEvent evt) {
				// CC0 is only editable when exactly one vehicle is declared
				if (jTFNV0.getText().length() > 0
				        && jTFNV0.getText().equalsIgnoreCase("1")) {
					// Sets the CC0 state in the engine before enabling the widget. The engine and
					// the field therefore agree whenever the user can type into CC0.
					JDialogo.getMiMotor().establecerEstado("CC0",
					        255);
					snCC0.setFocusable(true);
					snCC0.setEnabled(true);
				} else {
					// Any NV0 text other than "1" (case ignored) lands here. That includes an
					// empty field, "2" and also "01" or " 1", because the test is an exact string
					// match and not a numeric one.
					JDialogo.getMiMotor().establecerEstado("CC0",
					        254);
					snCC0.setEnabled(false);
					// Clears any answer already typed into CC0, so a value entered while NV0 was
					// "1" does not remain once NV0 changes.
					snCC0.setText("");
				}
			}
		});
	}

	/**
	 * Adds a blank first entry and then entries with keys "1" and "2". Their descriptions come
	 * from the resource keys JDlgMira.Lorca1 and JDlgMira.Lorca2, so the combo starts with nothing
	 * chosen.
	 */
	private void rellenaCombo() {
		// Counts the current items so that the fill below runs only on an empty combo. For
		// example, with 3 items already present, nothing is added.
		final int iNumofElements = jCBLORCADLG.getItemCount();
		final String sDescCad = "";
		final String sClaveCad = "";

		if (iNumofElements == 0) {
			// The first item has an empty key and an empty description, which gives the user a way
			// to choose no option.
			ObjetoCombo objetoCombo = new ObjetoCombo(jCBLORCADLG);
			objetoCombo.setsClave(sClaveCad);
			objetoCombo.setsDescripcion(sDescCad);
			this.jCBLORCADLG.addItem(objetoCombo);

			// Each item pairs a key with a localized description. Key "1" goes with the text of
			// JDlgMira.Lorca1.
			final String sClave1 = "1";
			final String sDescripcion1 = Aplicacion.getmResource().getString(
			        "JDlgMira.Lorca1");

			objetoCombo = new ObjetoCombo(jCBLORCADLG);
			objetoCombo.setsClave(sClave1);
			objetoCombo.setsDescripcion(sDescripcion1);
			this.jCBLORCADLG.addItem(objetoCombo);

			final String sClave2 = "2";
			final String sDescripcion2 = Aplicacion.getmResource().getString(
			        "JDlgMira.Lorca2");
			objetoCombo = new ObjetoCombo(jCBLORCADLG);
			objetoCombo.setsClave(sClave2);
			objetoCombo.setsDescripcion(sDescripcion2);
			this.jCBLORCADLG.addItem(objetoCombo);

		}

		// Refreshes the combo's look-and-feel UI delegate. This runs even when no items were
		// added.
		SwingUtilities.updateComponentTreeUI(this.jCBLORCADLG);

	}

	/**
	 * Sets the window title to the localized JDlgVMOD text, a space and the E4AEP value, plus
	 * E4MASEPI in parentheses when that value is not empty. For example, with texts T, A and B the
	 * title is "T A (B)", and with B empty it is "T A".
	 */
	@Override
	public void traducirEspecial() {
		// Keeps the E4AEP value in mSact as well as using it for the title.
		mSact = getMiMotor().obtenerPartidaString("E4AEP");
		String masEpi = getMiMotor().obtenerPartidaString("E4MASEPI");
		String titulo = Aplicacion.getmResource().getString("JDlgVMOD") + " " + mSact;
		// The parentheses are added only for a non-empty value, so an empty E4MASEPI never leaves
		// a stray "()" in the title.
		if (!masEpi.equals("")) {
			titulo += " (" + masEpi + ")";
		}
		// Sets the superclass flag to false right before the title is assigned.
		this.setbCambiarTitulo(false);
		this.setTitle(titulo);
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints;

		// Names the dialog with the same string that the constructor sets again after the other
		// setup steps.
		setName("@JDlgMIRA01"); // NOI18N

		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "4"); // NOI18N
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "16"); // NOI18N
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false"); // NOI18N
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true"); // NOI18N
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false"); // NOI18N
		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0"); // NOI18N
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "18"); // NOI18N
		// Arranges labels in columns 0 to 2 and inputs in column 3. Each component gets a fresh
		// GridBagConstraints, so no setting carries over from one component to the next.
		getContentPane().setLayout(new java.awt.GridBagLayout());
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011"); // NOI18N
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Row 0 holds the season-days question. Its input, jTFTM0, goes in column 3 of the same
		// row.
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

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio"); // NOI18N
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Row 1, with 5-pixel top and bottom insets, holds the start-year question. Its input is
		// jTFRL0.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2"); // NOI18N
		// Row 2 is a plain section heading and has no input beside it.
		jTPtextpane2.setText("INCREMENTO DE PLANTILLA"); // NOI18N
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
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
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3.setText("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)"); // NOI18N
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// Row 3 is indented 20 pixels on the left and widened by 15 pixels of internal padding.
		// Its answer is snIP0 in column 3.
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4"); // NOI18N
		jTPtextpane4.setText("\u00bfEjerce la actividad en un solo local o sin \u00e9l? (S/N)"); // NOI18N
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Row 4 holds the single-premises question, answered by snSL0.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5"); // NOI18N
		jTPtextpane5.setText("Indique el n\u00famero de veh\u00edculos afectos a la actividad"); // NOI18N
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Row 5 holds the vehicle-count question. Its input, jTFNV0, is the one watched by the key
		// listener.
		gridBagConstraints.gridy = 5;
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
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6"); // NOI18N
		jTPtextpane6.setText("\u00bfLa capacidad de carga del veh\u00edculo es superior a 1000 Kg.? (S/N)"); // NOI18N
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Row 6 holds the load-capacity question, answered by snCC0. The NV0 listener turns that
		// field on or off.
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		getContentPane().add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false, false, false);
		jTPtextpane7.setName("textpane7"); // NOI18N
		jTPtextpane7.setText("Municipio donde se ejerce la actividad:"); // NOI18N
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Row 7 heads the municipality block. Rows 8 to 10 below it list the three size options.
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);
		jTPtextpane8.setName("textpane8"); // NOI18N
		jTPtextpane8.setText("1.- Hasta 2000 habitantes"); // NOI18N
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// These option texts take one column each, not three, so that column 1 is free for the
		// tall image pane and column 2 for the spare pane on row 9.
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false, false, false);
		jTPtextpane9.setName("textpane9"); // NOI18N
		jTPtextpane9.setText("2.- Desde 2.001 hasta 5.000"); // NOI18N
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// The middle option sits on row 9, which is also where jTFME0 is placed, so the input
		// lines up with the middle of the three options.
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, false, false, false);
		jTPtextpane10.setName("textpane10"); // NOI18N
		jTPtextpane10.setText("3.- M\u00e1s de 5.000 habitantes"); // NOI18N
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane10, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11"); // NOI18N
		jTPtextpane11.setText("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011"); // NOI18N
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Row 11 holds the maximum-staff question. Its input is jTFIN1.
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		getContentPane().add(jTPtextpane11, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, false, false, false);
		jTPtextpane12.setName("textpane12"); // NOI18N
		jTPtextpane12.setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la p\u00e1gina 14(I)"); // NOI18N
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Although this pane is added before the row-12 and row-13 components, GridBagLayout
		// places it by gridy, so it shows as the last row (14). The 20-pixel insets above and
		// below set it apart.
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13"); // NOI18N
		// This label breaks over two lines. Its input on the same row is anchored SOUTHWEST, so it
		// lines up with the second line.
		jTPtextpane13.setText("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, \nindique el n\u00famero de d\u00edas en los que la ha ejercido"); // NOI18N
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
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane13, gridBagConstraints);

		// Inputs use fill NONE and anchor WEST, so each keeps the width given by setColumns. For
		// example, 3 columns for TM0 and 4 for the year field RL0.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFTM0 = new JTextField("");
		jTFTM0.setName("TM0"); // NOI18N
		jTFTM0.setColumns(3);
		jTFTM0.setToolTipText("Actividad de Temporada: n\u00ba de d\u00edas de ejercicio en 2011"); // NOI18N
		jTFTM0.getAccessibleContext().setAccessibleName("Actividad de Temporada: n\u00ba de d\u00edas de ejercicio en 2011");
		jTFTM0.getAccessibleContext().setAccessibleDescription("Actividad de Temporada: n\u00ba de d\u00edas de ejercicio en 2011");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		getContentPane().add(jTFTM0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFRL0 = new JTextField("");
		jTFRL0.setName("RL0"); // NOI18N
		jTFRL0.setColumns(4);
		jTFRL0.setToolTipText("Nuevas actividades iniciadas a partir de 2010: A\u00f1o de inicio"); // NOI18N
		jTFRL0.getAccessibleContext().setAccessibleName("Nuevas actividades iniciadas a partir de 2010: A\u00f1o de inicio");
		jTFRL0.getAccessibleContext().setAccessibleDescription("Nuevas actividades iniciadas a partir de 2010: A\u00f1o de inicio");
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
		// The year field has a 20-pixel right inset, which is the only right-side margin among the
		// inputs.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFRL0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFNV0 = new JTextField("");
		jTFNV0.setName("NV0"); // NOI18N
		jTFNV0.setColumns(3);
		jTFNV0.setToolTipText("Indique el n\u00famero de veh\u00edculos afectos a la actividad"); // NOI18N
		jTFNV0.getAccessibleContext().setAccessibleName("Indique el n\u00famero de veh\u00edculos afectos a la actividad");
		jTFNV0.getAccessibleContext().setAccessibleDescription("Indique el n\u00famero de veh\u00edculos afectos a la actividad");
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
		getContentPane().add(jTFNV0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFME0 = new JTextField("");
		jTFME0.setName("ME0"); // NOI18N
		jTFME0.setColumns(3);
		jTFME0.setToolTipText("Municipio donde se ejerce la actividad:"); // NOI18N
		jTFME0.getAccessibleContext().setAccessibleName("Municipio donde se ejerce la actividad:");
		jTFME0.getAccessibleContext().setAccessibleDescription("Municipio donde se ejerce la actividad:");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		// The municipality input sits on row 9, the middle of the three option rows.
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFME0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFIN1 = new JTextField("");
		jTFIN1.setName("IN1"); // NOI18N
		jTFIN1.setColumns(3);
		jTFIN1.setToolTipText("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011"); // NOI18N
		jTFIN1.getAccessibleContext().setAccessibleName("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
		jTFIN1.getAccessibleContext().setAccessibleDescription("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIN1, gridBagConstraints);

		// The yes/no inputs use the same placement as the text fields: column 3, one cell, fill
		// NONE, anchored WEST.
		gridBagConstraints = new java.awt.GridBagConstraints();
		snIP0 = new AEATSinoEdit();
		snIP0.setName("IP0"); // NOI18N
		snIP0.setToolTipText("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)"); // NOI18N
		snIP0.getAccessibleContext().setAccessibleName("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
		snIP0.getAccessibleContext().setAccessibleDescription("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(snIP0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		snSL0 = new AEATSinoEdit();
		snSL0.setName("SL0"); // NOI18N
		snSL0.setToolTipText("\u00bfEjerce la actividad en un solo local o sin \u00e9l? (S/N)"); // NOI18N
		snSL0.getAccessibleContext().setAccessibleName("\u00bfEjerce la actividad en un solo local o sin \u00e9l? (S/N)");
		snSL0.getAccessibleContext().setAccessibleDescription("\u00bfEjerce la actividad en un solo local o sin \u00e9l? (S/N)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		getContentPane().add(snSL0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		snCC0 = new AEATSinoEdit();
		snCC0.setName("CC0"); // NOI18N
		snCC0.setToolTipText("\u00bfLa capacidad de carga del veh\u00edculo es superior a 1000 Kg.? (S/N)"); // NOI18N
		snCC0.getAccessibleContext().setAccessibleName("\u00bfLa capacidad de carga del veh\u00edculo es superior a 1000 Kg.? (S/N)");
		snCC0.getAccessibleContext().setAccessibleDescription("\u00bfLa capacidad de carga del veh\u00edculo es superior a 1000 Kg.? (S/N)");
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
		getContentPane().add(snCC0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFNDIAS0 = new JTextField("");
		jTFNDIAS0.setName("NDIAS0"); // NOI18N
		jTFNDIAS0.setColumns(3);
		jTFNDIAS0.setToolTipText("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, " +
												" indique el n\u00famero de d\u00edas en los que la ha ejercido"); // NOI18N
		jTFNDIAS0.getAccessibleContext().setAccessibleName("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, " +
												" indique el n\u00famero de d\u00edas en los que la ha ejercido");
		jTFNDIAS0.getAccessibleContext().setAccessibleDescription("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, " +
												" indique el n\u00famero de d\u00edas en los que la ha ejercido");
		// Anchored to the bottom left of its cell so that it sits level with the second line of
		// the two-line row-12 label.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNDIAS0, gridBagConstraints);

		// Starts empty. initRestComponents later sets its image, and its cell spans rows 8 to 10
		// in column 1 with BOTH fill and 20 pixels of horizontal padding, so it fills the space
		// beside the three option texts.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, false, false, true);
		jTPtextpane15.setName("textpane15"); // NOI18N
		jTPtextpane15.setText(""); // NOI18N
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane15, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// An empty label in column 2 of row 9, between the image pane and the municipality input.
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16"); // NOI18N
		jTPtextpane16.setText(""); // NOI18N
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane16, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, true, false, false);
		jTPtextpane17.setName("textpane17"); // NOI18N
		jTPtextpane17.setText("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda"); // NOI18N
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Row 13 holds the two-option question. Its combo sits in column 3 of the same row, and
		// both have a 5-pixel top inset.
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		getContentPane().add(jTPtextpane17, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Created empty here. rellenaCombo adds the items after initComponents has returned.
		jCBLORCADLG = new javax.swing.JComboBox<>();
		jCBLORCADLG.setName("LORCADLG"); // NOI18N
		jCBLORCADLG.setToolTipText("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda"); // NOI18N
		jCBLORCADLG.getAccessibleContext().setAccessibleName("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
		jCBLORCADLG.getAccessibleContext().setAccessibleDescription("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 13;
		// Gets 10 pixels of extra width on top of the width of its longest item.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		getContentPane().add(jCBLORCADLG, gridBagConstraints);

	}

	/**
	 * Returns the result of the component list's own load and adds no loading logic of its own.
	 */
	@Override
	public final boolean cargar() {
		int valor = 1;
		return this.mlComponentes.cargar();
	}

	/**
	 * Left empty, so puedoSalir's call to it after a failed validation has no effect in this
	 * class.
	 */
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Passes through whatever root value the component list reports.
	 */
	public final String raiz() {
		return this.mlComponentes.raiz();
	}

	/**
	 * Reports the error state held by the component list, not any result of validaMira01.
	 */
	@Override
	public boolean getError() {
		return this.mlComponentes.getError();
	}

	/**
	 * Answers from the component list whether the dialog's fields hold any content.
	 */
	@Override
	public boolean tieneContenido() {
		return this.mlComponentes.tieneContenido();
	}

	/**
	 * Returns the verdict of validaMira01, which is given the three values captured at
	 * construction and not the ones now in the fields. The leading false is passed unchanged on
	 * every call.
	 */
	public boolean puedoSalir() throws ExceptionMotor {
		boolean bSalida = true;
		// Builds a new validator on the shared rules engine for each call, so nothing carries over
		// from one attempt to the next.
		ValidacionesE calculosValidacionesE = new ValidacionesE(
				Aplicacion.getMotorReglas());
		// The argument order is IP0, NDIAS0 and then TM0, which differs from the order of the
		// field declarations. Changing this call needs the validator's parameter order checked.
		bSalida = calculosValidacionesE.validaMira01(false, dIP0ini, dNDIAS0ini, dTM0ini);
		// A failed validation only calls setInitialFocus and then returns false, which leaves the
		// dialog open.
		if(bSalida == false) {
			setInitialFocus();
		}
		return bSalida;
	}

	/**
	 * Accepts only after validation passes. It returns false without touching the close-button
	 * flag or running any calculation when puedoSalir fails.
	 */
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		boolean bSalida = false;
		if (!puedoSalir())
			return bSalida;
		else {
			bSalida = true;

			// Resets the shared close-button flag only if it was set, so a pending close from the
			// container does not outlive an accepted dialog.
			if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()) JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
			
			// Runs the calculations only after validation has passed. If this throws
			// ExceptionMotor, the exception propagates and true is never returned.
			new CalculosE4(Aplicacion.getMotorReglas()).calculosE4("false");
		}
		return bSalida;
		
	}

	/**
	 * Intentionally empty: help does nothing in this dialog.
	 */
	public void accionAyuda() {
	}

	/**
	 * Empty implementation: the calculator action does nothing here.
	 */
	@Override
	public void accionCalculadora() {
	}

	/**
	 * Always returns true after the restore, so a cancel is never refused here, whatever the
	 * fields hold.
	 */
	@Override
	public boolean accionCancelarValidando() throws ExceptionMotor {
		// Restores the values the superclass recorded, undoing edits made in this dialog before it
		// closes.
		restaurarValoresIniciales();   //Metodo en superclase JDIALOGO
		return true;
	}

	/**
	 * Empty implementation: the query action does nothing in this dialog.
	 */
	@Override
	public void accionConsulta() {
	}

	/**
	 * Always returns null, so a caller gets no result value back from this dialog.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	/**
	 * Ignores both arguments, so setting a parameter on this dialog has no effect.
	 */
	@Override
	public void setParametro(String clave, Object valor) {
	}
}
