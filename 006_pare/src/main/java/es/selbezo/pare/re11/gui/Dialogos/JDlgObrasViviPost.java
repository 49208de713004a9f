/*
 * A Swing dialog that collects the data for a home-improvement-works deduction. Its fields cover
 * how many dwellings are claimed, and for each dwelling the situation key, cadastral reference,
 * amount paid, NIF of whoever did the works, ownership percentages and earlier deduction bases.
 * They are laid out in a grid whose columns are labels, first, second and third dwelling and
 * remaining dwellings. The constructor builds every component, opens a local data connection to
 * fill the two situation combos from table CLAVSITE, and attaches help topics to some fields.
 * Loading, error state and content checks are handed to the component list in mlComponentes. On
 * accept, ValidacionesAnxA2 must pass before the deduction and liquidation calculations run, in
 * that order, against the engine from getMiMotor(); cancel restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosAnxADedObras;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxA2;

import java.sql.ResultSet;

import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Final dialog that is both an AEATcontenedores and a Lanzable; most of the interface methods at
 * the end of the class either forward to mlComponentes or do nothing.
 */
public final class JDlgObrasViviPost extends JDialogo implements
		AEATcontenedores, Lanzable {

	/**
	 * Fixed serial version, needed because Swing components are serializable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * This instance is never connected by the shown code: the constructor sets the field to null
	 * and puts a freshly created, connected AccesoDatLocal in its place before any query runs.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	/**
	 * Component list that answers cargar, raiz, getError and tieneContenido; the dialog keeps no
	 * load or error flags of its own, so any change to that state belongs in this object.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Read-only label panes; the number in each name does not follow its row on screen, so check
	 * the gridy in initComponents before moving one.
	 */
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane13;
	private JTextPaneRaya jTPtextpane14;
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane16;
	/**
	 * Cadastral reference, amount and NIF of the first dwelling, placed in grid column 1 and
	 * spanning two cells like every first-dwelling input.
	 */
	private javax.swing.JTextField jTFVREFC1R2;
	private javax.swing.JTextField jTFVIMP1R2;
	/**
	 * Built as an AEATLVIrpf in initComponents and placed in grid column 5 of the amount row,
	 * under the remaining-dwellings header; it is the only input in that column.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvVIMPAR2;
	private javax.swing.JTextField jTFVNIF1R2;
	/**
	 * Reference, amount and NIF of the second dwelling, all in grid column 3.
	 */
	private javax.swing.JTextField jTFVREFC2R2;
	private javax.swing.JTextField jTFVIMP2R2;
	private javax.swing.JTextField jTFVNIF2R2;
	/**
	 * Amount for the third dwelling (grid column 4); that column has no reference or NIF field.
	 */
	private javax.swing.JTextField jTFVIMP3R2;
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Taxpayer ownership percentage per dwelling in row 7; the last digit picks the column: 1
	 * gives column 1, 2 gives column 3, 3 gives column 4.
	 */
	private javax.swing.JTextField jTFVPORC11R2;
	private javax.swing.JTextField jTFVPORC12R2;
	private javax.swing.JTextField jTFVPORC13R2;
	private JTextPaneRaya jTPtextpane9;
	/**
	 * Sum of all entitled owners' percentages in row 8, using the same three columns as the row
	 * above.
	 */
	private javax.swing.JTextField jTFVPORC21R2;
	private javax.swing.JTextField jTFVPORC22R2;
	private javax.swing.JTextField jTFVPORC23R2;
	private JTextPaneRaya jTPtextpane10;
	/**
	 * Sum of earlier deduction bases in row 9, only for the first (column 1) and second (column 3)
	 * dwellings.
	 */
	private javax.swing.JTextField jTFVBASE101R2;
	private javax.swing.JTextField jTFVBASE102R2;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane17;
	private JTextPaneRaya jTPtextpane18;
	/**
	 * Number of dwellings the deduction is applied for, in row 0, column 1.
	 */
	private javax.swing.JTextField jTFNUMT;
	private JTextPaneRaya jTPtextpane19;
	/**
	 * How many of those dwellings are common to the spouses, in row 0, column 5.
	 */
	private javax.swing.JTextField jTFNUMCOM;
	/**
	 * Situation-key combos for the first and second dwellings; they start empty and get their
	 * items only from rellenarCombos.
	 */
	private javax.swing.JComboBox jCBSIT1R2;
	private javax.swing.JComboBox jCBSIT2R2;
	private JTextPaneRaya jTPtextpane20;

	// End of variables declaration

	public JDlgObrasViviPost() throws ExceptionMotor {

		// initComponents has to run first: rellenarCombos reads jCBSIT1R2 and jCBSIT2R2, and
		// calling getItemCount on them before they are created would throw a NullPointerException.
		initComponents();
		// Sets the dialog title and nothing else.
		initRestoComponents();
		// Called once every component has been added to the grid and before the combos are filled.
		constructor();

		// Nos conectamos a la base de datos y rellenamos los comboBox
		mAccesoLocal = null;
		// Any exception from connecting or querying is logged as fatal and swallowed, so the
		// dialog is still built. If conectar fails, rellenarCombos never runs and both combos stay
		// empty. A query failure inside rellenarCombos is caught there instead.
		try {
			// The field was cleared just above, so this test always holds and every dialog gets
			// its own new, connected AccesoDatLocal.
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
				mAccesoLocal.conectar();
			}
			// Runs only after conectar returns normally, so the query in rellenarCombos always
			// goes through an open connection here.
			rellenarCombos();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(
					"Error al rellenar los combos[" + e.toString() + "]");
		}

		// The same HELPTOPIC value goes on five fields: the two dwelling counts and the first
		// dwelling's reference, amount and NIF. No other field gets this property here.
		jTFNUMCOM
				.putClientProperty(
						"HELPTOPIC",
						"file://C:/AEAT/fuenpayu/IRPF2011/src/HLP/deduccinporobrasdemejoraenviviendarealizadasysatisfechasapartirdel7demayode2011davigsimanovenaley352006redaccinrdley52011de29deabril");
		jTFNUMT
				.putClientProperty(
						"HELPTOPIC",
						"file://C:/AEAT/fuenpayu/IRPF2011/src/HLP/deduccinporobrasdemejoraenviviendarealizadasysatisfechasapartirdel7demayode2011davigsimanovenaley352006redaccinrdley52011de29deabril");
		jTFVREFC1R2
				.putClientProperty(
						"HELPTOPIC",
						"file://C:/AEAT/fuenpayu/IRPF2011/src/HLP/deduccinporobrasdemejoraenviviendarealizadasysatisfechasapartirdel7demayode2011davigsimanovenaley352006redaccinrdley52011de29deabril");
		jTFVIMP1R2
				.putClientProperty(
						"HELPTOPIC",
						"file://C:/AEAT/fuenpayu/IRPF2011/src/HLP/deduccinporobrasdemejoraenviviendarealizadasysatisfechasapartirdel7demayode2011davigsimanovenaley352006redaccinrdley52011de29deabril");
		jTFVNIF1R2
				.putClientProperty(
						"HELPTOPIC",
						"file://C:/AEAT/fuenpayu/IRPF2011/src/HLP/deduccinporobrasdemejoraenviviendarealizadasysatisfechasapartirdel7demayode2011davigsimanovenaley352006redaccinrdley52011de29deabril");

		// Runs after all five HELPTOPIC properties are set, so they are already present when the
		// content pane is passed in.
		AEATHerramientas.initHelp(getContentPane());

	};

	/**
	 * Public and free of side effects beyond the title, so calling it again only sets the same
	 * title.
	 */
	public void initRestoComponents() {
		setTitle("Deducción por obras de mejora en vivienda (obras realizadas y \nsatisfechas desde el 7 de Mayo de 2011)");

	}

	/**
	 * Fills both situation combos: first a blank item, then one item per CLAVSITE row. It relies
	 * on mAccesoLocal being connected, as the constructor does just before calling it.
	 */
	public void rellenarCombos() {
		// Re-entry guard: once jCBSIT1R2 holds any item, a later call adds nothing. Only the first
		// combo is tested, and both combos are filled together in the same pass.
		if (jCBSIT1R2.getItemCount() == 0) {
			String clave1 = "";
			String descripcion1 = "";
			String clave2 = "";
			String descripcion2 = "";
			// A blank entry with empty key and description goes first in each combo. With CLAVSITE
			// rows A and B, each combo ends up with three items: blank, A, B.
			ObjetoCombo comboSit1Inicial = new ObjetoCombo(jCBSIT1R2);
			ObjetoCombo comboSit2Inicial = new ObjetoCombo(jCBSIT2R2);
			comboSit1Inicial.setsClave(clave1);
			comboSit1Inicial.setsDescripcion(descripcion1);
			comboSit2Inicial.setsClave(clave2);
			comboSit2Inicial.setsDescripcion(descripcion2);
			jCBSIT1R2.addItem(comboSit1Inicial);
			jCBSIT2R2.addItem(comboSit2Inicial);
			try {
				// Rows come sorted by SITUACION ascending, so the items appear in description
				// order rather than key order.
				ResultSet resultado = mAccesoLocal.dameTabla("CLAVSITE", "",
						"SITUACION ASC");
				// Each row feeds both combos, and a separate ObjetoCombo is built for each because
				// every ObjetoCombo is constructed against its own JComboBox.
				while (resultado.next()) {
					String clave = resultado.getString("CLAVE");
					String situacion = resultado.getString("SITUACION");
					ObjetoCombo comboSit1 = new ObjetoCombo(jCBSIT1R2);
					comboSit1.setsClave(clave);
					comboSit1.setsDescripcion(situacion);
					jCBSIT1R2.addItem(comboSit1);

					String claveSit2 = resultado.getString("CLAVE");
					String situacion2 = resultado.getString("SITUACION");
					ObjetoCombo comboSit2 = new ObjetoCombo(jCBSIT2R2);
					comboSit2.setsClave(claveSit2);
					comboSit2.setsDescripcion(situacion2);
					jCBSIT2R2.addItem(comboSit2);
				}
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
			// Reapplies the current look and feel to both combos after their item lists change.
			SwingUtilities.updateComponentTreeUI(jCBSIT1R2);
			SwingUtilities.updateComponentTreeUI(jCBSIT2R2);
		}
	}

	/**
	 * Builds every component and adds it to a GridBagLayout. Column 0 holds labels; columns 1–2
	 * the first dwelling, 3 the second, 4 the third and 5 the remaining dwellings. Rows run from 0
	 * (dwelling counts) to 11 (footnote), and the order of add calls does not decide placement;
	 * gridx and gridy do.
	 */
	private void initComponents() {

		// Name for the dialog itself; unlike the child names set below, it carries a leading @.
		setName("@JDlgObrasViviPost");

		((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "6");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "11");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"gestorlistener", "true");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"listalistener", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"titulopagina", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel",
				"0");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indText",
				"20");

		// Each component below gets its own new GridBagConstraints, so no anchor, inset or span
		// carries over from one component to the next.
		getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gbcTextpane1 = new java.awt.GridBagConstraints();

		// Row 3 label for the cadastral references.
		jTPtextpane1 = new JTextPaneRaya();

		jTPtextpane1.setFormato(0, false, true, false, false);

		jTPtextpane1.setName("textpane1");

		jTPtextpane1
				.setText("Referencia catastral de la vivienda en la que\nse han hecho las obras");

		// Like every label pane here, it is non-editable, non-focusable and transparent, so it
		// reads as static text on the dialog background and Tab skips it.
		jTPtextpane1.setEditable(false);

		jTPtextpane1.setFocusCycleRoot(false);

		jTPtextpane1.setFocusable(false);

		jTPtextpane1.setRequestFocusEnabled(false);

		jTPtextpane1.setOpaque(false);

		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		// SOUTHWEST keeps the label on the bottom line of its cell, the same anchor the reference
		// fields in this row use.
		gbcTextpane1.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane1.gridheight = 1;
		gbcTextpane1.gridwidth = 1;
		gbcTextpane1.gridx = 0;
		gbcTextpane1.gridy = 3;
		gbcTextpane1.ipadx = 0;
		gbcTextpane1.ipady = 0;
		gbcTextpane1.weightx = 0;
		gbcTextpane1.weighty = 0;
		gbcTextpane1.insets.bottom = 0;
		gbcTextpane1.insets.left = 0;
		gbcTextpane1.insets.right = 0;
		gbcTextpane1.insets.top = 0;

		getContentPane().add(jTPtextpane1, gbcTextpane1);

		java.awt.GridBagConstraints gbcTextpane3 = new java.awt.GridBagConstraints();

		// Row 4 label for the amounts paid.
		jTPtextpane3 = new JTextPaneRaya();

		jTPtextpane3.setFormato(0, false, true, false, false);

		jTPtextpane3.setName("textpane3");

		jTPtextpane3.setText("Importe satisfecho por el contribuyente en 2011\n"
				+ "(desde del 7 de Mayo) (1)");

		jTPtextpane3.setEditable(false);

		jTPtextpane3.setFocusCycleRoot(false);

		jTPtextpane3.setFocusable(false);

		jTPtextpane3.setRequestFocusEnabled(false);

		jTPtextpane3.setOpaque(false);

		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gbcTextpane3.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane3.gridheight = 1;
		gbcTextpane3.gridwidth = 1;
		gbcTextpane3.gridx = 0;
		gbcTextpane3.gridy = 4;
		gbcTextpane3.ipadx = 0;
		gbcTextpane3.ipady = 0;
		gbcTextpane3.weightx = 0;
		gbcTextpane3.weighty = 0;
		gbcTextpane3.insets.bottom = 0;
		gbcTextpane3.insets.left = 0;
		gbcTextpane3.insets.right = 0;
		gbcTextpane3.insets.top = 0;

		getContentPane().add(jTPtextpane3, gbcTextpane3);

		java.awt.GridBagConstraints gbcTextpane5 = new java.awt.GridBagConstraints();

		// Row 5 label for the NIF of whoever carried out the works.
		jTPtextpane5 = new JTextPaneRaya();

		jTPtextpane5.setFormato(0, false, true, false, false);

		jTPtextpane5.setName("textpane5");

		jTPtextpane5.setText("NIF de la persona o entidad que realiza las obras");

		jTPtextpane5.setEditable(false);

		jTPtextpane5.setFocusCycleRoot(false);

		jTPtextpane5.setFocusable(false);

		jTPtextpane5.setRequestFocusEnabled(false);

		jTPtextpane5.setOpaque(false);

		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gbcTextpane5.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane5.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane5.gridheight = 1;
		gbcTextpane5.gridwidth = 1;
		gbcTextpane5.gridx = 0;
		gbcTextpane5.gridy = 5;
		gbcTextpane5.ipadx = 0;
		gbcTextpane5.ipady = 0;
		gbcTextpane5.weightx = 0;
		gbcTextpane5.weighty = 0;
		gbcTextpane5.insets.bottom = 0;
		gbcTextpane5.insets.left = 0;
		gbcTextpane5.insets.right = 0;
		gbcTextpane5.insets.top = 0;

		getContentPane().add(jTPtextpane5, gbcTextpane5);

		java.awt.GridBagConstraints gbcTextpane6 = new java.awt.GridBagConstraints();

		// Heading for the percentage and base rows; it is the only label here whose setFormato
		// first argument is 3 instead of 0.
		jTPtextpane6 = new JTextPaneRaya();

		jTPtextpane6.setFormato(3, false, false, false, false);

		jTPtextpane6.setName("textpane6");

		jTPtextpane6.setText("Datos para calcular el límite máximo de la deducción"
				+ " para una misma vivienda:");

		jTPtextpane6.setEditable(false);

		jTPtextpane6.setFocusCycleRoot(false);

		jTPtextpane6.setFocusable(false);

		jTPtextpane6.setRequestFocusEnabled(false);

		jTPtextpane6.setOpaque(false);

		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		gbcTextpane6.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane6.gridheight = 1;
		// A span of 4 covers columns 0 to 3, so the heading stops before the third-dwelling and
		// remaining columns.
		gbcTextpane6.gridwidth = 4;
		gbcTextpane6.gridx = 0;
		gbcTextpane6.gridy = 6;
		gbcTextpane6.ipadx = 0;
		gbcTextpane6.ipady = 0;
		gbcTextpane6.weightx = 0;
		gbcTextpane6.weighty = 0;
		gbcTextpane6.insets.bottom = 0;
		gbcTextpane6.insets.left = 0;
		gbcTextpane6.insets.right = 0;
		gbcTextpane6.insets.top = 0;

		getContentPane().add(jTPtextpane6, gbcTextpane6);

		java.awt.GridBagConstraints gbcTextpane13 = new java.awt.GridBagConstraints();

		// Column headers in row 1, anchored SOUTH with fill NONE, which centres each one on the
		// bottom edge of its cell above the inputs.
		jTPtextpane13 = new JTextPaneRaya();

		jTPtextpane13.setFormato(0, false, false, false, false);

		jTPtextpane13.setName("textpane13");

		jTPtextpane13.setText("1ª VIVIENDA");

		jTPtextpane13.setEditable(false);

		jTPtextpane13.setFocusCycleRoot(false);

		jTPtextpane13.setFocusable(false);

		jTPtextpane13.setRequestFocusEnabled(false);

		jTPtextpane13.setOpaque(false);

		jTPtextpane13.setVerifyInputWhenFocusTarget(false);

		gbcTextpane13.anchor = java.awt.GridBagConstraints.SOUTH;

		gbcTextpane13.fill = java.awt.GridBagConstraints.NONE;

		gbcTextpane13.gridheight = 1;
		// Spans two columns, matching the first-dwelling inputs below it, which also use gridwidth
		// 2 from column 1.
		gbcTextpane13.gridwidth = 2;
		gbcTextpane13.gridx = 1;
		gbcTextpane13.gridy = 1;
		gbcTextpane13.ipadx = 0;
		gbcTextpane13.ipady = 0;
		gbcTextpane13.weightx = 0;
		gbcTextpane13.weighty = 0;
		gbcTextpane13.insets.bottom = 0;
		gbcTextpane13.insets.left = 0;
		gbcTextpane13.insets.right = 0;
		gbcTextpane13.insets.top = 0;

		getContentPane().add(jTPtextpane13, gbcTextpane13);

		java.awt.GridBagConstraints gbcTextpane14 = new java.awt.GridBagConstraints();

		jTPtextpane14 = new JTextPaneRaya();

		jTPtextpane14.setFormato(0, false, false, false, false);

		jTPtextpane14.setName("textpane14");

		jTPtextpane14.setText("2ª VIVIENDA");

		jTPtextpane14.setEditable(false);

		jTPtextpane14.setFocusCycleRoot(false);

		jTPtextpane14.setFocusable(false);

		jTPtextpane14.setRequestFocusEnabled(false);

		jTPtextpane14.setOpaque(false);

		jTPtextpane14.setVerifyInputWhenFocusTarget(false);

		gbcTextpane14.anchor = java.awt.GridBagConstraints.SOUTH;

		gbcTextpane14.fill = java.awt.GridBagConstraints.NONE;

		gbcTextpane14.gridheight = 1;
		gbcTextpane14.gridwidth = 1;
		// Second-dwelling header in column 3, one cell wide like every second-dwelling input.
		gbcTextpane14.gridx = 3;
		gbcTextpane14.gridy = 1;
		gbcTextpane14.ipadx = 0;
		gbcTextpane14.ipady = 0;
		gbcTextpane14.weightx = 0;
		gbcTextpane14.weighty = 0;
		gbcTextpane14.insets.bottom = 0;
		gbcTextpane14.insets.left = 0;
		gbcTextpane14.insets.right = 0;
		gbcTextpane14.insets.top = 0;

		getContentPane().add(jTPtextpane14, gbcTextpane14);

		java.awt.GridBagConstraints gbcTextpane15 = new java.awt.GridBagConstraints();

		jTPtextpane15 = new JTextPaneRaya();

		jTPtextpane15.setFormato(0, false, false, false, false);

		jTPtextpane15.setName("textpane15");

		jTPtextpane15.setText("3ª VIVIENDA");

		jTPtextpane15.setEditable(false);

		jTPtextpane15.setFocusCycleRoot(false);

		jTPtextpane15.setFocusable(false);

		jTPtextpane15.setRequestFocusEnabled(false);

		jTPtextpane15.setOpaque(false);

		jTPtextpane15.setVerifyInputWhenFocusTarget(false);

		gbcTextpane15.anchor = java.awt.GridBagConstraints.SOUTH;

		gbcTextpane15.fill = java.awt.GridBagConstraints.NONE;

		gbcTextpane15.gridheight = 1;
		gbcTextpane15.gridwidth = 1;
		// Third-dwelling header in column 4.
		gbcTextpane15.gridx = 4;
		gbcTextpane15.gridy = 1;
		gbcTextpane15.ipadx = 0;
		gbcTextpane15.ipady = 0;
		gbcTextpane15.weightx = 0;
		gbcTextpane15.weighty = 0;
		gbcTextpane15.insets.bottom = 0;
		gbcTextpane15.insets.left = 0;
		gbcTextpane15.insets.right = 0;
		gbcTextpane15.insets.top = 0;

		getContentPane().add(jTPtextpane15, gbcTextpane15);

		java.awt.GridBagConstraints gbcTextpane16 = new java.awt.GridBagConstraints();

		jTPtextpane16 = new JTextPaneRaya();

		jTPtextpane16.setFormato(0, false, false, false, false);

		jTPtextpane16.setName("textpane16");

		jTPtextpane16.setText("Restantes\nviviendas");

		jTPtextpane16.setEditable(false);

		jTPtextpane16.setFocusCycleRoot(false);

		jTPtextpane16.setFocusable(false);

		jTPtextpane16.setRequestFocusEnabled(false);

		jTPtextpane16.setOpaque(false);

		jTPtextpane16.setVerifyInputWhenFocusTarget(false);

		gbcTextpane16.anchor = java.awt.GridBagConstraints.SOUTH;

		gbcTextpane16.fill = java.awt.GridBagConstraints.NONE;

		gbcTextpane16.gridheight = 1;
		gbcTextpane16.gridwidth = 1;
		// Remaining-dwellings header in column 5, above lvVIMPAR2.
		gbcTextpane16.gridx = 5;
		gbcTextpane16.gridy = 1;
		gbcTextpane16.ipadx = 0;
		gbcTextpane16.ipady = 0;
		gbcTextpane16.weightx = 0;
		gbcTextpane16.weighty = 0;
		gbcTextpane16.insets.bottom = 0;
		gbcTextpane16.insets.left = 0;
		gbcTextpane16.insets.right = 0;
		gbcTextpane16.insets.top = 0;

		getContentPane().add(jTPtextpane16, gbcTextpane16);

		java.awt.GridBagConstraints gbcTextpane20 = new java.awt.GridBagConstraints();

		// Row 2 label for the situation-key combos.
		jTPtextpane20 = new JTextPaneRaya();

		jTPtextpane20.setFormato(0, false, true, false, false);

		jTPtextpane20.setName("textpane20");

		jTPtextpane20.setText("Clave situación");

		jTPtextpane20.setEditable(false);

		jTPtextpane20.setFocusCycleRoot(false);

		jTPtextpane20.setFocusable(false);

		jTPtextpane20.setRequestFocusEnabled(false);

		jTPtextpane20.setOpaque(false);

		jTPtextpane20.setVerifyInputWhenFocusTarget(false);

		gbcTextpane20.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane20.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane20.gridheight = 1;
		gbcTextpane20.gridwidth = 1;
		gbcTextpane20.gridx = 0;
		gbcTextpane20.gridy = 2;
		gbcTextpane20.ipadx = 0;
		gbcTextpane20.ipady = 0;
		gbcTextpane20.weightx = 0;
		gbcTextpane20.weighty = 0;
		gbcTextpane20.insets.bottom = 0;
		gbcTextpane20.insets.left = 0;
		gbcTextpane20.insets.right = 0;
		gbcTextpane20.insets.top = 0;

		add(jTPtextpane20, gbcTextpane20);

		java.awt.GridBagConstraints gbcSIT1R2 = new java.awt.GridBagConstraints();

		// Created empty; items are added only by rellenarCombos.
		jCBSIT1R2 = new javax.swing.JComboBox();

		jCBSIT1R2.setName("SIT1R2");

		jCBSIT1R2.setToolTipText("Clave situación 1ª vivienda");

		jCBSIT1R2.getAccessibleContext().setAccessibleName(
				"Clave situación 1ª vivienda");

		jCBSIT1R2.getAccessibleContext().setAccessibleDescription(
				"Clave situación 1ª vivienda");

		gbcSIT1R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcSIT1R2.fill = java.awt.GridBagConstraints.NONE;

		gbcSIT1R2.gridheight = 1;
		gbcSIT1R2.gridwidth = 1;
		gbcSIT1R2.gridx = 1;
		gbcSIT1R2.gridy = 2;
		// ipadx adds 10 pixels to the combo's preferred width, which otherwise follows its widest
		// item.
		gbcSIT1R2.ipadx = 10;
		gbcSIT1R2.ipady = 0;
		gbcSIT1R2.weightx = 0;
		gbcSIT1R2.weighty = 0;
		gbcSIT1R2.insets.bottom = 0;
		gbcSIT1R2.insets.left = 0;
		gbcSIT1R2.insets.right = 0;
		gbcSIT1R2.insets.top = 0;

		add(jCBSIT1R2, gbcSIT1R2);

		java.awt.GridBagConstraints gbcSIT2R2 = new java.awt.GridBagConstraints();

		// Second-dwelling situation combo in column 3, set up the same way as the first.
		jCBSIT2R2 = new javax.swing.JComboBox();

		jCBSIT2R2.setName("SIT2R2");

		jCBSIT2R2.setToolTipText("Clave situación 2ª vivienda");

		jCBSIT2R2.getAccessibleContext().setAccessibleName(
				"Clave situación 2ª vivienda");

		jCBSIT2R2.getAccessibleContext().setAccessibleDescription(
				"Clave situación 2ª vivienda");

		gbcSIT2R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcSIT2R2.fill = java.awt.GridBagConstraints.NONE;

		gbcSIT2R2.gridheight = 1;
		gbcSIT2R2.gridwidth = 1;
		gbcSIT2R2.gridx = 3;
		gbcSIT2R2.gridy = 2;
		gbcSIT2R2.ipadx = 10;
		gbcSIT2R2.ipady = 0;
		gbcSIT2R2.weightx = 0;
		gbcSIT2R2.weighty = 0;
		gbcSIT2R2.insets.bottom = 0;
		gbcSIT2R2.insets.left = 0;
		gbcSIT2R2.insets.right = 0;
		gbcSIT2R2.insets.top = 0;

		add(jCBSIT2R2, gbcSIT2R2);

		java.awt.GridBagConstraints gbcVREFC1R2 = new java.awt.GridBagConstraints();

		// Twenty-column field spanning grid columns 1 and 2.
		jTFVREFC1R2 = new javax.swing.JTextField("");

		jTFVREFC1R2.setName("VREFC1R2");

		jTFVREFC1R2.setColumns(20);

		jTFVREFC1R2
				.setToolTipText("1ª VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");

		jTFVREFC1R2
				.getAccessibleContext()
				.setAccessibleName(
						"1ª VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");

		jTFVREFC1R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1ª VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");

		gbcVREFC1R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVREFC1R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVREFC1R2.gridheight = 1;
		gbcVREFC1R2.gridwidth = 2;
		gbcVREFC1R2.gridx = 1;
		gbcVREFC1R2.gridy = 3;
		gbcVREFC1R2.ipadx = 0;
		gbcVREFC1R2.ipady = 0;
		gbcVREFC1R2.weightx = 0;
		gbcVREFC1R2.weighty = 0;
		gbcVREFC1R2.insets.bottom = 0;
		gbcVREFC1R2.insets.left = 0;
		gbcVREFC1R2.insets.right = 0;
		// A 10-pixel top inset opens a gap between this row and the combos above.
		gbcVREFC1R2.insets.top = 10;

		getContentPane().add(jTFVREFC1R2, gbcVREFC1R2);

		java.awt.GridBagConstraints gbcVIMP1R2 = new java.awt.GridBagConstraints();

		// Twelve-column amount field for the first dwelling.
		jTFVIMP1R2 = new javax.swing.JTextField("");

		jTFVIMP1R2.setName("VIMP1R2");

		jTFVIMP1R2.setColumns(12);

		jTFVIMP1R2
				.setToolTipText("1ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		jTFVIMP1R2
				.getAccessibleContext()
				.setAccessibleName(
						"1ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		jTFVIMP1R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		gbcVIMP1R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVIMP1R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVIMP1R2.gridheight = 1;
		gbcVIMP1R2.gridwidth = 2;
		gbcVIMP1R2.gridx = 1;
		gbcVIMP1R2.gridy = 4;
		gbcVIMP1R2.ipadx = 0;
		gbcVIMP1R2.ipady = 0;
		gbcVIMP1R2.weightx = 0;
		gbcVIMP1R2.weighty = 0;
		gbcVIMP1R2.insets.bottom = 0;
		gbcVIMP1R2.insets.left = 0;
		gbcVIMP1R2.insets.right = 0;
		gbcVIMP1R2.insets.top = 0;

		getContentPane().add(jTFVIMP1R2, gbcVIMP1R2);

		java.awt.GridBagConstraints gbcVIMPAR2 = new java.awt.GridBagConstraints();

		// Built with AEATLVIrpf(true) but held as AEATLanzaVentana, so only the AEATLanzaVentana
		// members are reachable through the field.
		lvVIMPAR2 = new es.selbezo.pare.componentes.AEATLVIrpf(true);

		lvVIMPAR2.setName("VIMPAR2");

		lvVIMPAR2.setColumns(11);

		lvVIMPAR2
				.setToolTipText("4ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		lvVIMPAR2
				.getAccessibleContext()
				.setAccessibleName(
						"4ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		lvVIMPAR2
				.getAccessibleContext()
				.setAccessibleDescription(
						"4ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		gbcVIMPAR2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVIMPAR2.fill = java.awt.GridBagConstraints.NONE;

		gbcVIMPAR2.gridheight = 1;
		gbcVIMPAR2.gridwidth = 1;
		// Column 5 of the amount row, directly under the remaining-dwellings header.
		gbcVIMPAR2.gridx = 5;
		gbcVIMPAR2.gridy = 4;
		gbcVIMPAR2.ipadx = 0;
		gbcVIMPAR2.ipady = 0;
		gbcVIMPAR2.weightx = 0;
		gbcVIMPAR2.weighty = 0;
		gbcVIMPAR2.insets.bottom = 0;
		gbcVIMPAR2.insets.left = 0;
		gbcVIMPAR2.insets.right = 0;
		gbcVIMPAR2.insets.top = 10;

		getContentPane().add(lvVIMPAR2, gbcVIMPAR2);

		java.awt.GridBagConstraints gbcVNIF1R2 = new java.awt.GridBagConstraints();

		// NIF field eight columns wide, spanning the two first-dwelling columns.
		jTFVNIF1R2 = new javax.swing.JTextField("");

		jTFVNIF1R2.setName("VNIF1R2");

		jTFVNIF1R2.setColumns(8);

		jTFVNIF1R2
				.setToolTipText("1ª VIVIENDA: NIF de la persona o entidad que realiza las obras");

		jTFVNIF1R2
				.getAccessibleContext()
				.setAccessibleName(
						"1ª VIVIENDA: NIF de la persona o entidad que realiza las obras");

		jTFVNIF1R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1ª VIVIENDA: NIF de la persona o entidad que realiza las obras");

		gbcVNIF1R2.anchor = java.awt.GridBagConstraints.WEST;

		gbcVNIF1R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVNIF1R2.gridheight = 1;
		gbcVNIF1R2.gridwidth = 2;
		gbcVNIF1R2.gridx = 1;
		gbcVNIF1R2.gridy = 5;
		gbcVNIF1R2.ipadx = 0;
		gbcVNIF1R2.ipady = 0;
		gbcVNIF1R2.weightx = 0;
		gbcVNIF1R2.weighty = 0;
		gbcVNIF1R2.insets.bottom = 0;
		gbcVNIF1R2.insets.left = 0;
		gbcVNIF1R2.insets.right = 0;
		gbcVNIF1R2.insets.top = 0;

		getContentPane().add(jTFVNIF1R2, gbcVNIF1R2);

		java.awt.GridBagConstraints gbcVREFC2R2 = new java.awt.GridBagConstraints();

		// Second-dwelling reference in column 3; columns 4 and 5 of this row stay empty.
		jTFVREFC2R2 = new javax.swing.JTextField("");

		jTFVREFC2R2.setName("VREFC2R2");

		jTFVREFC2R2.setColumns(20);

		jTFVREFC2R2
				.setToolTipText("2ª VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");

		jTFVREFC2R2
				.getAccessibleContext()
				.setAccessibleName(
						"2ª VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");

		jTFVREFC2R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2ª VIVIENDA: Referencia catastral de la vivienda en la que se han hecho las obras");

		gbcVREFC2R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVREFC2R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVREFC2R2.gridheight = 1;
		gbcVREFC2R2.gridwidth = 1;
		gbcVREFC2R2.gridx = 3;
		gbcVREFC2R2.gridy = 3;
		gbcVREFC2R2.ipadx = 0;
		gbcVREFC2R2.ipady = 0;
		gbcVREFC2R2.weightx = 0;
		gbcVREFC2R2.weighty = 0;
		gbcVREFC2R2.insets.bottom = 0;
		gbcVREFC2R2.insets.left = 0;
		gbcVREFC2R2.insets.right = 0;
		gbcVREFC2R2.insets.top = 0;

		getContentPane().add(jTFVREFC2R2, gbcVREFC2R2);

		java.awt.GridBagConstraints gbcVIMP2R2 = new java.awt.GridBagConstraints();

		// Second-dwelling amount in column 3, with a 10-pixel top inset like the third and
		// remaining amounts.
		jTFVIMP2R2 = new javax.swing.JTextField("");

		jTFVIMP2R2.setName("VIMP2R2");

		jTFVIMP2R2.setColumns(12);

		jTFVIMP2R2
				.setToolTipText("2ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		jTFVIMP2R2
				.getAccessibleContext()
				.setAccessibleName(
						"2ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		jTFVIMP2R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		gbcVIMP2R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVIMP2R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVIMP2R2.gridheight = 1;
		gbcVIMP2R2.gridwidth = 1;
		gbcVIMP2R2.gridx = 3;
		gbcVIMP2R2.gridy = 4;
		gbcVIMP2R2.ipadx = 0;
		gbcVIMP2R2.ipady = 0;
		gbcVIMP2R2.weightx = 0;
		gbcVIMP2R2.weighty = 0;
		gbcVIMP2R2.insets.bottom = 0;
		gbcVIMP2R2.insets.left = 0;
		gbcVIMP2R2.insets.right = 0;
		gbcVIMP2R2.insets.top = 10;

		getContentPane().add(jTFVIMP2R2, gbcVIMP2R2);

		java.awt.GridBagConstraints gbcVNIF2R2 = new java.awt.GridBagConstraints();

		// Second-dwelling NIF in column 3; columns 4 and 5 of this row stay empty.
		jTFVNIF2R2 = new javax.swing.JTextField("");

		jTFVNIF2R2.setName("VNIF2R2");

		jTFVNIF2R2.setColumns(9);

		jTFVNIF2R2
				.setToolTipText("2ª VIVIENDA: NIF de la persona o entidad que realiza las obras");

		jTFVNIF2R2
				.getAccessibleContext()
				.setAccessibleName(
						"2ª VIVIENDA: NIF de la persona o entidad que realiza las obras");

		jTFVNIF2R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2ª VIVIENDA: NIF de la persona o entidad que realiza las obras");

		gbcVNIF2R2.anchor = java.awt.GridBagConstraints.WEST;

		gbcVNIF2R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVNIF2R2.gridheight = 1;
		gbcVNIF2R2.gridwidth = 1;
		gbcVNIF2R2.gridx = 3;
		gbcVNIF2R2.gridy = 5;
		gbcVNIF2R2.ipadx = 0;
		gbcVNIF2R2.ipady = 0;
		gbcVNIF2R2.weightx = 0;
		gbcVNIF2R2.weighty = 0;
		gbcVNIF2R2.insets.bottom = 0;
		gbcVNIF2R2.insets.left = 0;
		gbcVNIF2R2.insets.right = 0;
		gbcVNIF2R2.insets.top = 10;

		getContentPane().add(jTFVNIF2R2, gbcVNIF2R2);

		java.awt.GridBagConstraints gbcVIMP3R2 = new java.awt.GridBagConstraints();

		// Third-dwelling amount in column 4.
		jTFVIMP3R2 = new javax.swing.JTextField("");

		jTFVIMP3R2.setName("VIMP3R2");

		jTFVIMP3R2.setColumns(11);

		jTFVIMP3R2
				.setToolTipText("3ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		jTFVIMP3R2
				.getAccessibleContext()
				.setAccessibleName(
						"3ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		jTFVIMP3R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"3ª VIVIENDA: Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo) (1)");

		gbcVIMP3R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVIMP3R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVIMP3R2.gridheight = 1;
		gbcVIMP3R2.gridwidth = 1;
		gbcVIMP3R2.gridx = 4;
		gbcVIMP3R2.gridy = 4;
		gbcVIMP3R2.ipadx = 0;
		gbcVIMP3R2.ipady = 0;
		gbcVIMP3R2.weightx = 0;
		gbcVIMP3R2.weighty = 0;
		gbcVIMP3R2.insets.bottom = 0;
		gbcVIMP3R2.insets.left = 0;
		gbcVIMP3R2.insets.right = 0;
		gbcVIMP3R2.insets.top = 10;

		getContentPane().add(jTFVIMP3R2, gbcVIMP3R2);

		java.awt.GridBagConstraints gbcTextpane7 = new java.awt.GridBagConstraints();

		// Row 7 label; it and the next two labels are indented 10 pixels on the left, setting them
		// under the row 6 heading.
		jTPtextpane7 = new JTextPaneRaya();

		jTPtextpane7.setFormato(0, false, true, false, false);

		jTPtextpane7.setName("textpane7");

		jTPtextpane7.setText("Porcentaje del contribuyente en la\n propiedad de la vivienda (1)");

		jTPtextpane7.setEditable(false);

		jTPtextpane7.setFocusCycleRoot(false);

		jTPtextpane7.setFocusable(false);

		jTPtextpane7.setRequestFocusEnabled(false);

		jTPtextpane7.setOpaque(false);

		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		gbcTextpane7.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane7.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane7.gridheight = 1;
		gbcTextpane7.gridwidth = 1;
		gbcTextpane7.gridx = 0;
		gbcTextpane7.gridy = 7;
		gbcTextpane7.ipadx = 0;
		gbcTextpane7.ipady = 0;
		gbcTextpane7.weightx = 0;
		gbcTextpane7.weighty = 0;
		gbcTextpane7.insets.bottom = 0;
		gbcTextpane7.insets.left = 10;
		gbcTextpane7.insets.right = 0;
		gbcTextpane7.insets.top = 0;

		getContentPane().add(jTPtextpane7, gbcTextpane7);

		java.awt.GridBagConstraints gbcVPORC11R2 = new java.awt.GridBagConstraints();

		// Five-column percentage field; its 20-pixel top inset, shared by the row's other two
		// fields, separates the row from the heading.
		jTFVPORC11R2 = new javax.swing.JTextField("");

		jTFVPORC11R2.setName("VPORC11R2");

		jTFVPORC11R2.setColumns(5);

		jTFVPORC11R2
				.setToolTipText("1ª VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		jTFVPORC11R2
				.getAccessibleContext()
				.setAccessibleName(
						"1ª VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		jTFVPORC11R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1ª VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		gbcVPORC11R2.anchor = java.awt.GridBagConstraints.WEST;

		gbcVPORC11R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVPORC11R2.gridheight = 1;
		gbcVPORC11R2.gridwidth = 2;
		gbcVPORC11R2.gridx = 1;
		gbcVPORC11R2.gridy = 7;
		gbcVPORC11R2.ipadx = 0;
		gbcVPORC11R2.ipady = 0;
		gbcVPORC11R2.weightx = 0;
		gbcVPORC11R2.weighty = 0;
		gbcVPORC11R2.insets.bottom = 0;
		gbcVPORC11R2.insets.left = 0;
		gbcVPORC11R2.insets.right = 0;
		gbcVPORC11R2.insets.top = 20;

		getContentPane().add(jTFVPORC11R2, gbcVPORC11R2);

		java.awt.GridBagConstraints gbcVPORC12R2 = new java.awt.GridBagConstraints();

		// Second-dwelling ownership percentage in column 3.
		jTFVPORC12R2 = new javax.swing.JTextField("");

		jTFVPORC12R2.setName("VPORC12R2");

		jTFVPORC12R2.setColumns(5);

		jTFVPORC12R2
				.setToolTipText("2ª VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		jTFVPORC12R2
				.getAccessibleContext()
				.setAccessibleName(
						"2ª VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		jTFVPORC12R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2ª VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		gbcVPORC12R2.anchor = java.awt.GridBagConstraints.WEST;

		gbcVPORC12R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVPORC12R2.gridheight = 1;
		gbcVPORC12R2.gridwidth = 1;
		gbcVPORC12R2.gridx = 3;
		gbcVPORC12R2.gridy = 7;
		gbcVPORC12R2.ipadx = 0;
		gbcVPORC12R2.ipady = 0;
		gbcVPORC12R2.weightx = 0;
		gbcVPORC12R2.weighty = 0;
		gbcVPORC12R2.insets.bottom = 0;
		gbcVPORC12R2.insets.left = 0;
		gbcVPORC12R2.insets.right = 0;
		gbcVPORC12R2.insets.top = 20;

		getContentPane().add(jTFVPORC12R2, gbcVPORC12R2);

		java.awt.GridBagConstraints gbcVPORC13R2 = new java.awt.GridBagConstraints();

		// Third-dwelling ownership percentage in column 4.
		jTFVPORC13R2 = new javax.swing.JTextField("");

		jTFVPORC13R2.setName("VPORC13R2");

		jTFVPORC13R2.setColumns(5);

		jTFVPORC13R2
				.setToolTipText("3ª VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		jTFVPORC13R2
				.getAccessibleContext()
				.setAccessibleName(
						"3ª VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		jTFVPORC13R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"3ª VIVIENDA: % del contribuyente en la propiedad de la vivienda (1)");

		gbcVPORC13R2.anchor = java.awt.GridBagConstraints.WEST;

		gbcVPORC13R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVPORC13R2.gridheight = 1;
		gbcVPORC13R2.gridwidth = 1;
		gbcVPORC13R2.gridx = 4;
		gbcVPORC13R2.gridy = 7;
		gbcVPORC13R2.ipadx = 0;
		gbcVPORC13R2.ipady = 0;
		gbcVPORC13R2.weightx = 0;
		gbcVPORC13R2.weighty = 0;
		gbcVPORC13R2.insets.bottom = 0;
		gbcVPORC13R2.insets.left = 0;
		gbcVPORC13R2.insets.right = 0;
		gbcVPORC13R2.insets.top = 20;

		getContentPane().add(jTFVPORC13R2, gbcVPORC13R2);

		java.awt.GridBagConstraints gbcTextpane9 = new java.awt.GridBagConstraints();

		// Row 8 label; its text breaks over three lines, so it sets this row's height.
		jTPtextpane9 = new JTextPaneRaya();

		jTPtextpane9.setFormato(0, false, true, false, false);

		jTPtextpane9.setName("textpane9");

		jTPtextpane9.setText("Suma de los porcentajes en la propiedad de\n"
				+ "la vivienda de todos los contribuyentes con\n"
				+ "derecho a aplicar esta deducción (1)");

		jTPtextpane9.setEditable(false);

		jTPtextpane9.setFocusCycleRoot(false);

		jTPtextpane9.setFocusable(false);

		jTPtextpane9.setRequestFocusEnabled(false);

		jTPtextpane9.setOpaque(false);

		jTPtextpane9.setVerifyInputWhenFocusTarget(false);

		gbcTextpane9.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane9.gridheight = 1;
		gbcTextpane9.gridwidth = 1;
		gbcTextpane9.gridx = 0;
		gbcTextpane9.gridy = 8;
		gbcTextpane9.ipadx = 0;
		gbcTextpane9.ipady = 0;
		gbcTextpane9.weightx = 0;
		gbcTextpane9.weighty = 0;
		gbcTextpane9.insets.bottom = 0;
		gbcTextpane9.insets.left = 10;
		gbcTextpane9.insets.right = 0;
		gbcTextpane9.insets.top = 0;

		getContentPane().add(jTPtextpane9, gbcTextpane9);

		java.awt.GridBagConstraints gbcVPORC21R2 = new java.awt.GridBagConstraints();

		// Summed percentage field for the first dwelling, anchored SOUTHWEST so it lines up with
		// the last line of the three-line label.
		jTFVPORC21R2 = new javax.swing.JTextField("");

		jTFVPORC21R2.setName("VPORC21R2");

		jTFVPORC21R2.setColumns(5);

		jTFVPORC21R2
				.setToolTipText("1ª VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducción (1)");

		jTFVPORC21R2
				.getAccessibleContext()
				.setAccessibleName(
						"1ª VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducción (1)");

		jTFVPORC21R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1ª VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducción (1)");

		gbcVPORC21R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVPORC21R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVPORC21R2.gridheight = 1;
		gbcVPORC21R2.gridwidth = 2;
		gbcVPORC21R2.gridx = 1;
		gbcVPORC21R2.gridy = 8;
		gbcVPORC21R2.ipadx = 0;
		gbcVPORC21R2.ipady = 0;
		gbcVPORC21R2.weightx = 0;
		gbcVPORC21R2.weighty = 0;
		gbcVPORC21R2.insets.bottom = 0;
		gbcVPORC21R2.insets.left = 0;
		gbcVPORC21R2.insets.right = 0;
		gbcVPORC21R2.insets.top = 0;

		getContentPane().add(jTFVPORC21R2, gbcVPORC21R2);

		java.awt.GridBagConstraints gbcVPORC22R2 = new java.awt.GridBagConstraints();

		// Summed percentage for the second dwelling, in column 3.
		jTFVPORC22R2 = new javax.swing.JTextField("");

		jTFVPORC22R2.setName("VPORC22R2");

		jTFVPORC22R2.setColumns(5);

		jTFVPORC22R2
				.setToolTipText("2ª VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducción (1)");

		jTFVPORC22R2
				.getAccessibleContext()
				.setAccessibleName(
						"2ª VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducción (1)");

		jTFVPORC22R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2ª VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducción (1)");

		gbcVPORC22R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVPORC22R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVPORC22R2.gridheight = 1;
		gbcVPORC22R2.gridwidth = 1;
		gbcVPORC22R2.gridx = 3;
		gbcVPORC22R2.gridy = 8;
		gbcVPORC22R2.ipadx = 0;
		gbcVPORC22R2.ipady = 0;
		gbcVPORC22R2.weightx = 0;
		gbcVPORC22R2.weighty = 0;
		gbcVPORC22R2.insets.bottom = 0;
		gbcVPORC22R2.insets.left = 0;
		gbcVPORC22R2.insets.right = 0;
		gbcVPORC22R2.insets.top = 0;

		getContentPane().add(jTFVPORC22R2, gbcVPORC22R2);

		java.awt.GridBagConstraints gbcVPORC23R2 = new java.awt.GridBagConstraints();

		// Summed percentage for the third dwelling, in column 4.
		jTFVPORC23R2 = new javax.swing.JTextField("");

		jTFVPORC23R2.setName("VPORC23R2");

		jTFVPORC23R2.setColumns(5);

		jTFVPORC23R2
				.setToolTipText("3ª VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducción (1)");

		jTFVPORC23R2
				.getAccessibleContext()
				.setAccessibleName(
						"3ª VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducción (1)");

		jTFVPORC23R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"3ª VIVIENDA: Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar esta deducción (1)");

		gbcVPORC23R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVPORC23R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVPORC23R2.gridheight = 1;
		gbcVPORC23R2.gridwidth = 1;
		gbcVPORC23R2.gridx = 4;
		gbcVPORC23R2.gridy = 8;
		gbcVPORC23R2.ipadx = 0;
		gbcVPORC23R2.ipady = 0;
		gbcVPORC23R2.weightx = 0;
		gbcVPORC23R2.weighty = 0;
		gbcVPORC23R2.insets.bottom = 0;
		gbcVPORC23R2.insets.left = 0;
		gbcVPORC23R2.insets.right = 0;
		gbcVPORC23R2.insets.top = 0;

		getContentPane().add(jTFVPORC23R2, gbcVPORC23R2);

		java.awt.GridBagConstraints gbcTextpane10 = new java.awt.GridBagConstraints();

		// Row 9 label, four lines long.
		jTPtextpane10 = new JTextPaneRaya();

		jTPtextpane10.setFormato(0, false, true, false, false);

		jTPtextpane10.setName("textpane10");

		jTPtextpane10.setText("Si en 2010 se realizaron obras de mejora en la\n"
				+ " vivienda y era la habitual, indique la suma de las \n"
				+ "bases de las deducciones aplicadas en ese \n"
				+ "año por todos sus propietarios (1)");

		jTPtextpane10.setEditable(false);

		jTPtextpane10.setFocusCycleRoot(false);

		jTPtextpane10.setFocusable(false);

		jTPtextpane10.setRequestFocusEnabled(false);

		jTPtextpane10.setOpaque(false);

		jTPtextpane10.setVerifyInputWhenFocusTarget(false);

		gbcTextpane10.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane10.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane10.gridheight = 1;
		gbcTextpane10.gridwidth = 1;
		gbcTextpane10.gridx = 0;
		gbcTextpane10.gridy = 9;
		gbcTextpane10.ipadx = 0;
		gbcTextpane10.ipady = 0;
		gbcTextpane10.weightx = 0;
		gbcTextpane10.weighty = 0;
		gbcTextpane10.insets.bottom = 0;
		gbcTextpane10.insets.left = 10;
		gbcTextpane10.insets.right = 0;
		gbcTextpane10.insets.top = 0;

		getContentPane().add(jTPtextpane10, gbcTextpane10);

		java.awt.GridBagConstraints gbcVBASE101R2 = new java.awt.GridBagConstraints();

		// Earlier-bases field for the first dwelling, twelve columns wide and spanning columns 1
		// and 2.
		jTFVBASE101R2 = new javax.swing.JTextField("");

		jTFVBASE101R2.setName("VBASE101R2");

		jTFVBASE101R2.setColumns(12);

		jTFVBASE101R2
				.setToolTipText("1ª VIVIENDA: Si en 2010 se realizaron obras de mejora en la misma vivienda, indique la suma de las bases de las deducciones aplicadas en ese año por todos los propietarios (1)");

		jTFVBASE101R2
				.getAccessibleContext()
				.setAccessibleName(
						"1ª VIVIENDA: Si en 2010 se realizaron obras de mejora en la misma vivienda, indique la suma de las bases de las deducciones aplicadas en ese año por todos los propietarios (1)");

		jTFVBASE101R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"1ª VIVIENDA: Si en 2010 se realizaron obras de mejora en la misma vivienda, indique la suma de las bases de las deducciones aplicadas en ese año por todos los propietarios (1)");

		gbcVBASE101R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVBASE101R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVBASE101R2.gridheight = 1;
		gbcVBASE101R2.gridwidth = 2;
		gbcVBASE101R2.gridx = 1;
		gbcVBASE101R2.gridy = 9;
		gbcVBASE101R2.ipadx = 0;
		gbcVBASE101R2.ipady = 0;
		gbcVBASE101R2.weightx = 0;
		gbcVBASE101R2.weighty = 0;
		gbcVBASE101R2.insets.bottom = 0;
		gbcVBASE101R2.insets.left = 0;
		gbcVBASE101R2.insets.right = 0;
		gbcVBASE101R2.insets.top = 0;

		getContentPane().add(jTFVBASE101R2, gbcVBASE101R2);

		java.awt.GridBagConstraints gbcVBASE102R2 = new java.awt.GridBagConstraints();

		// Earlier-bases field for the second dwelling, in column 3.
		jTFVBASE102R2 = new javax.swing.JTextField("");

		jTFVBASE102R2.setName("VBASE102R2");

		jTFVBASE102R2.setColumns(12);

		jTFVBASE102R2
				.setToolTipText("2ª VIVIENDA: Si en 2010 se realizaron obras de mejora en la misma vivienda, indique la suma de las bases de las deducciones aplicadas en ese año por todos los propietarios (1)");

		jTFVBASE102R2
				.getAccessibleContext()
				.setAccessibleName(
						"2ª VIVIENDA: Si en 2010 se realizaron obras de mejora en la misma vivienda, indique la suma de las bases de las deducciones aplicadas en ese año por todos los propietarios (1)");

		jTFVBASE102R2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2ª VIVIENDA: Si en 2010 se realizaron obras de mejora en la misma vivienda, indique la suma de las bases de las deducciones aplicadas en ese año por todos los propietarios (1)");

		gbcVBASE102R2.anchor = java.awt.GridBagConstraints.SOUTHWEST;

		gbcVBASE102R2.fill = java.awt.GridBagConstraints.NONE;

		gbcVBASE102R2.gridheight = 1;
		gbcVBASE102R2.gridwidth = 1;
		gbcVBASE102R2.gridx = 3;
		gbcVBASE102R2.gridy = 9;
		gbcVBASE102R2.ipadx = 0;
		gbcVBASE102R2.ipady = 0;
		gbcVBASE102R2.weightx = 0;
		gbcVBASE102R2.weighty = 0;
		gbcVBASE102R2.insets.bottom = 0;
		gbcVBASE102R2.insets.left = 0;
		gbcVBASE102R2.insets.right = 0;
		// A 50-pixel top inset, against 0 for the first-dwelling base. With both fields anchored
		// SOUTHWEST, the row is at least this field's height plus 50 pixels tall, and both fields
		// sit on its bottom edge.
		gbcVBASE102R2.insets.top = 50;

		getContentPane().add(jTFVBASE102R2, gbcVBASE102R2);

		java.awt.GridBagConstraints gbcTextpane12 = new java.awt.GridBagConstraints();

		// Full-width note in row 10; a span of 5 covers columns 0 to 4.
		jTPtextpane12 = new JTextPaneRaya();

		jTPtextpane12.setFormato(0, false, false, false, false);

		jTPtextpane12.setName("textpane12");

		jTPtextpane12
				.setText("NOTA: Las cantidades satisfechas por obras de mejora realizadas, a partir del 7 de Mayo del 2011, en la vivienda habitual deben reflejarse en la\n"
						+ "columna relativa a la 1ª vivienda si en 2010 también se realizaron obras de mejora en ella");

		jTPtextpane12.setEditable(false);

		jTPtextpane12.setFocusCycleRoot(false);

		jTPtextpane12.setFocusable(false);

		jTPtextpane12.setRequestFocusEnabled(false);

		jTPtextpane12.setOpaque(false);

		jTPtextpane12.setVerifyInputWhenFocusTarget(false);

		gbcTextpane12.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane12.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane12.gridheight = 1;
		gbcTextpane12.gridwidth = 5;
		gbcTextpane12.gridx = 0;
		gbcTextpane12.gridy = 10;
		gbcTextpane12.ipadx = 0;
		gbcTextpane12.ipady = 0;
		gbcTextpane12.weightx = 0;
		gbcTextpane12.weighty = 0;
		gbcTextpane12.insets.bottom = 0;
		gbcTextpane12.insets.left = 0;
		gbcTextpane12.insets.right = 0;
		gbcTextpane12.insets.top = 20;

		getContentPane().add(jTPtextpane12, gbcTextpane12);

		java.awt.GridBagConstraints gbcTextpane17 = new java.awt.GridBagConstraints();

		// Footnote in row 11; the "(1)" markers in the labels and tooltips above point to it.
		jTPtextpane17 = new JTextPaneRaya();

		jTPtextpane17.setFormato(0, false, false, false, false);

		jTPtextpane17.setName("textpane17");

		jTPtextpane17.setText("(1)Vea la Ayuda.");

		jTPtextpane17.setEditable(false);

		jTPtextpane17.setFocusCycleRoot(false);

		jTPtextpane17.setFocusable(false);

		jTPtextpane17.setRequestFocusEnabled(false);

		jTPtextpane17.setOpaque(false);

		jTPtextpane17.setVerifyInputWhenFocusTarget(false);

		gbcTextpane17.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane17.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane17.gridheight = 1;
		gbcTextpane17.gridwidth = 5;
		gbcTextpane17.gridx = 0;
		gbcTextpane17.gridy = 11;
		gbcTextpane17.ipadx = 0;
		gbcTextpane17.ipady = 0;
		gbcTextpane17.weightx = 0;
		gbcTextpane17.weighty = 0;
		gbcTextpane17.insets.bottom = 0;
		gbcTextpane17.insets.left = 0;
		gbcTextpane17.insets.right = 0;
		gbcTextpane17.insets.top = 0;

		getContentPane().add(jTPtextpane17, gbcTextpane17);

		java.awt.GridBagConstraints gbcTextpane18 = new java.awt.GridBagConstraints();

		// Row 0 label for the dwelling count, with a 10-pixel top inset like the rest of row 0.
		jTPtextpane18 = new JTextPaneRaya();

		jTPtextpane18.setFormato(0, false, true, false, false);

		jTPtextpane18.setName("textpane18");

		jTPtextpane18.setText("Nº de viviendas por las que aplica la deducción");

		jTPtextpane18.setEditable(false);

		jTPtextpane18.setFocusCycleRoot(false);

		jTPtextpane18.setFocusable(false);

		jTPtextpane18.setRequestFocusEnabled(false);

		jTPtextpane18.setOpaque(false);

		jTPtextpane18.setVerifyInputWhenFocusTarget(false);

		gbcTextpane18.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane18.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane18.gridheight = 1;
		gbcTextpane18.gridwidth = 1;
		gbcTextpane18.gridx = 0;
		gbcTextpane18.gridy = 0;
		gbcTextpane18.ipadx = 0;
		gbcTextpane18.ipady = 0;
		gbcTextpane18.weightx = 0;
		gbcTextpane18.weighty = 0;
		gbcTextpane18.insets.bottom = 0;
		gbcTextpane18.insets.left = 0;
		gbcTextpane18.insets.right = 0;
		gbcTextpane18.insets.top = 10;

		getContentPane().add(jTPtextpane18, gbcTextpane18);

		java.awt.GridBagConstraints gbcNUMT = new java.awt.GridBagConstraints();

		// Three-column count field in row 0, column 1.
		jTFNUMT = new javax.swing.JTextField("");

		jTFNUMT.setName("NUMT");

		jTFNUMT.setColumns(3);

		jTFNUMT.setToolTipText("Nº de viviendas por las que aplica la deducción");

		jTFNUMT.getAccessibleContext().setAccessibleName(
				"Nº de viviendas por las que aplica la deducción");

		jTFNUMT.getAccessibleContext().setAccessibleDescription(
				"Nº de viviendas por las que aplica la deducción");

		gbcNUMT.anchor = java.awt.GridBagConstraints.WEST;

		gbcNUMT.fill = java.awt.GridBagConstraints.NONE;

		gbcNUMT.gridheight = 1;
		gbcNUMT.gridwidth = 1;
		gbcNUMT.gridx = 1;
		gbcNUMT.gridy = 0;
		gbcNUMT.ipadx = 0;
		gbcNUMT.ipady = 0;
		gbcNUMT.weightx = 0;
		gbcNUMT.weighty = 0;
		gbcNUMT.insets.bottom = 0;
		gbcNUMT.insets.left = 0;
		gbcNUMT.insets.right = 0;
		gbcNUMT.insets.top = 10;

		getContentPane().add(jTFNUMT, gbcNUMT);

		java.awt.GridBagConstraints gbcTextpane19 = new java.awt.GridBagConstraints();

		// Spans columns 2 to 4, sitting between the two count fields of row 0.
		jTPtextpane19 = new JTextPaneRaya();

		jTPtextpane19.setFormato(0, false, true, false, false);

		jTPtextpane19.setName("textpane19");

		jTPtextpane19.setText("Del  número anterior indique cuantas son comunes a los cónyuges");

		jTPtextpane19.setEditable(false);

		jTPtextpane19.setFocusCycleRoot(false);

		jTPtextpane19.setFocusable(false);

		jTPtextpane19.setRequestFocusEnabled(false);

		jTPtextpane19.setOpaque(false);

		jTPtextpane19.setVerifyInputWhenFocusTarget(false);

		gbcTextpane19.anchor = java.awt.GridBagConstraints.WEST;

		gbcTextpane19.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gbcTextpane19.gridheight = 1;
		gbcTextpane19.gridwidth = 3;
		gbcTextpane19.gridx = 2;
		gbcTextpane19.gridy = 0;
		gbcTextpane19.ipadx = 0;
		gbcTextpane19.ipady = 0;
		gbcTextpane19.weightx = 0;
		gbcTextpane19.weighty = 0;
		gbcTextpane19.insets.bottom = 0;
		gbcTextpane19.insets.left = 5;
		gbcTextpane19.insets.right = 0;
		gbcTextpane19.insets.top = 10;

		getContentPane().add(jTPtextpane19, gbcTextpane19);

		java.awt.GridBagConstraints gbcNUMCOM = new java.awt.GridBagConstraints();

		// Three-column field for the common dwellings, in row 0, column 5.
		jTFNUMCOM = new javax.swing.JTextField("");

		jTFNUMCOM.setName("NUMCOM");

		jTFNUMCOM.setColumns(3);

		jTFNUMCOM
				.setToolTipText("Del número anterior indique cuantas son comunes a los cónyuges");

		jTFNUMCOM
				.getAccessibleContext()
				.setAccessibleName(
						"Del número anterior indique cuantas son comunes a los cónyuges");

		jTFNUMCOM
				.getAccessibleContext()
				.setAccessibleDescription(
						"Del número anterior indique cuantas son comunes a los cónyuges");

		gbcNUMCOM.anchor = java.awt.GridBagConstraints.WEST;

		gbcNUMCOM.fill = java.awt.GridBagConstraints.NONE;

		gbcNUMCOM.gridheight = 1;
		gbcNUMCOM.gridwidth = 1;
		gbcNUMCOM.gridx = 5;
		gbcNUMCOM.gridy = 0;
		gbcNUMCOM.ipadx = 0;
		gbcNUMCOM.ipady = 0;
		gbcNUMCOM.weightx = 0;
		gbcNUMCOM.weighty = 0;
		gbcNUMCOM.insets.bottom = 0;
		gbcNUMCOM.insets.left = 0;
		gbcNUMCOM.insets.right = 0;
		gbcNUMCOM.insets.top = 10;

		getContentPane().add(jTFNUMCOM, gbcNUMCOM);

	}

	/**
	 * Returns the value from mlComponentes.cargar(); tieneContenido is called afterwards and its
	 * result is ignored.
	 */
	public final boolean cargar() {
		boolean err = mlComponentes.cargar();
		tieneContenido();

		return err;
	}

	/**
	 * Does nothing; no component is given the initial focus.
	 */
	public final void setInitialFocus() {
	}

	/**
	 * Forwards to mlComponentes.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Error state comes from mlComponentes, not from this dialog.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Forwards to mlComponentes; cargar also calls this but does not use the answer.
	 */
	public boolean tieneContenido() {

		return mlComponentes.tieneContenido();
	}

	/**
	 * Runs validarObrasViviPost on a ValidacionesAnxA2 built over the engine from getMiMotor() and
	 * returns its result as is; an ExceptionMotor reaches the caller.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		ValidacionesAnxA2 valA = new ValidacionesAnxA2(getMiMotor());
		boolean todoOK;

		todoOK = valA.validarObrasViviPost();

		return todoOK;
	}

	/**
	 * Returns false without calculating anything when validation fails. Otherwise it runs both
	 * calculations and returns true, so the caller can decide whether the dialog may close.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()) {
			CalculosAnxADedObras cAOB2 = new CalculosAnxADedObras(getMiMotor());
			CalculosRenta cRenta = new CalculosRenta(getMiMotor());

			// The deduction calculation runs before calculaLiquidacion; swapping them changes
			// which values the liquidation sees.
			cAOB2.calculaAnxAMejoras2011();

			cRenta.calculaLiquidacion();

			return true;
		}
		return false;
	}

	/**
	 * Does nothing in this dialog.
	 */
	public void accionCalculadora() {
	}

	/**
	 * Cancel only restores the initial values; it runs no validation or calculation.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	/**
	 * Does nothing in this dialog.
	 */
	public void accionConsulta() {

	}

	/**
	 * Always returns null; the dialog passes no result back through this method.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Ignores both arguments, so any parameter passed to this dialog has no effect.
	 */
	public void setParametro(String psParam, Object valor) {
		return;
	}
}
