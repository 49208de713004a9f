/*
 * Builds one Swing panel of an income-tax form: a six-row grid with box [121], a key combo, the
 * reductions in boxes [122] to [124] and the total in box [125]. The constructor lays out the
 * widgets and fills the combo once from local table MINAEEDE. It then hands the panel to an
 * AEATListaConMotor, attaches help topics and applies colours. Widget names such as E1RED3 and
 * E1REQ_RED1 are the same keys that cargar passes to the motor, so cargar can set a field's state
 * by name before mlComponentes loads the values. tieneContenido copies mlComponentes' content flag
 * into the panel's own flag, and cargar calls it after every load.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.sql.ResultSet;

/**
 * Meets the AEATcontenedores contract by delegating loading, error state, root and content checks
 * to mlComponentes; the panel adds its own state rules only in cargar.
 */
@SuppressWarnings("serial")
public final class JPanelE1RegEstimaDirectaE1L extends JPanelRenta implements AEATcontenedores
{
	static final long serialVersionUID = 0;

	/**
	 * Receives the whole panel through contenedor(this) in the constructor; cargar, getError, raiz
	 * and tieneContenido all answer through it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * The instance created here is replaced with null in the constructor, so rellenaCombo creates
	 * and connects a helper of its own.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	private javax.swing.JLabel jLBlabel0;

	/**
	 * Field for box [125], named E1TOTAL.
	 */
	private javax.swing.JTextField jTFE1TOTAL;

	private JTextPaneRaya jTPtextpane1;

	private javax.swing.JLabel jLBlabel1;

	private javax.swing.JTextField jTFE1TRNR;

	/**
	 * The only widget whose visibility cargar changes: hidden when cualDeclaracion returns
	 * Declarantes.UnidadFamiliar, and shown otherwise.
	 */
	private JTextPaneRaya jTPborrarCJ;

	private JTextPaneRaya jTPtextpane3;

	private javax.swing.JLabel jLBlabel2;

	private javax.swing.JTextField jTFE1RED1;

	private AEATJTextPane jTPtextpane4;

	/**
	 * Key combo named E1REQ_RED1, the same name cargar passes to establecerEstado; rellenaCombo
	 * fills it with ObjetoCombo items.
	 */
	private javax.swing.JComboBox jCBE1REQRED1;

	private JTextPaneRaya jTPtextpane5;

	private javax.swing.JLabel jLBlabel3;

	/**
	 * Field for box [124], built as an AEATLVIrpf; its name E1RED3 is the field whose state cargar
	 * sets in both branches.
	 */
	private AEATLanzaVentana lvE1RED3;

	private JTextPaneRaya jTPtextpane6;

	private javax.swing.JLabel jLBlabel4;

	private javax.swing.JTextField jTFE1RED2;

	/**
	 * Creates new form.
	 */
	public JPanelE1RegEstimaDirectaE1L()
	{
		// initComponents has to run first, because initResComponents, rellenaCombo and
		// establecerAyuda all dereference widgets it creates and would throw a
		// NullPointerException on a null field.
		initComponents();
		initResComponents();

		// rellenaCombo opens a connection only when this field is null. Without this line it would
		// skip the connection, and the combo would keep no items.
		mAccesoLocal = null;

		rellenaCombo();

		setSize(874, 420);

		// Called only after initComponents has added every child, so mlComponentes receives the
		// complete panel.
		mlComponentes.contenedor(this);

		establecerAyuda();

		// Applied last, once every child widget exists.
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());
	}

	/**
	 * Reads two help topics from the help resource by key and stores them as HELPTOPIC client
	 * properties on the [124] field and the key combo. It then lets AEATHerramientas.initHelp set
	 * up help for the panel. Any exception is logged and not rethrown, so construction and
	 * translation carry on, but the steps after the one that failed are skipped.
	 */
	public void establecerAyuda()
	{
		try
		{
			this.lvE1RED3.putClientProperty("HELPTOPIC",
					es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString(
							"reduccindelrendimientonetopormantenimientoocreacindeempleoda27ley3520062"));

			this.jCBE1REQRED1.putClientProperty("HELPTOPIC",
					es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString(
							"reduccinporelejerciciodedeterminadasactividadeseconmicasart322leyart26delregl"));

			// Runs only after both HELPTOPIC properties are in place.
			AEATHerramientas.initHelp(this);
		} catch (Exception e)
		{
			AEATLogger.getLogger().fatal("Error controlado al establecer la ayuda", e);
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents()
	{
		// Builds a 4-column, 6-row GridBagLayout. Row 0 holds the sum [121], row 1 the key prompt
		// and combo, rows 2 to 4 the reductions [122], [123] and [124], and row 5 the total [125].
		// Each widget gets a fresh GridBagConstraints, so no setting carries over from one add to
		// the next.
		java.awt.GridBagConstraints gridBagConstraints;
		javax.swing.border.TitledBorder jTBtitle = new javax.swing.border.TitledBorder("");

		this.setName("@JPanelE1RegEstimaDirectaE1L"); // NOI18N
		// The tamx value 4 and tamy value 6 match the 4 columns and 6 rows that the layout below
		// uses.
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "6");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "5");
		this.putClientProperty("indText", "7");
		jTBtitle.setTitle("Rendimiento neto reducido total de las actividades econ\u00f3micas" +
				" en estimaci\u00f3n directa");
		this.setBorder(jTBtitle);
		this.setLayout(new java.awt.GridBagLayout());

		// Box numbers are centred labels with a black line border, and ipadx 5 with ipady 2 pads
		// the number inside the box. Rows 0 and 5 put the box in column 2 and the field in column
		// 3, one column to the right of the reduction rows.
		jLBlabel0 = new javax.swing.JLabel("125");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel0, gridBagConstraints);

		// The tooltip shows the formula [121] - [122] - [123] - [124], but this class does not
		// compute it. For example, 10000 - 1000 - 500 - 200 would give 8300 in this box.
		jTFE1TOTAL = new javax.swing.JTextField("");
		jTFE1TOTAL.setName("E1TOTAL");
		jTFE1TOTAL.setColumns(12);
		jTFE1TOTAL.setToolTipText("Rendimiento neto reducido total ( [121] - [122] - [123] - [124] )");
		// The accessible name and description repeat the tooltip text, so screen readers announce
		// the same formula.
		jTFE1TOTAL.getAccessibleContext().setAccessibleName(
				"Rendimiento neto reducido total ( [121] - [122] - [123] - [124] )");
		jTFE1TOTAL.getAccessibleContext()
				.setAccessibleDescription("Rendimiento neto reducido total ( [121" + "] - [122] - [123] - [124] )");
		gridBagConstraints = new java.awt.GridBagConstraints();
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
		this.add(jTFE1TOTAL, gridBagConstraints);

		// Unindented text for row 0, spanning columns 0 and 1. It is neither editable nor
		// focusable, so tabbing moves only between the input widgets.
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Suma de rendimientos netos reducidos (suma de las casillas [120] )");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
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
		this.add(jTPtextpane1, gridBagConstraints);

		jLBlabel1 = new javax.swing.JLabel("121");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel1, gridBagConstraints);

		// Field for box [121], named E1TRNR and placed in column 3 of row 0, next to its box in
		// column 2.
		jTFE1TRNR = new javax.swing.JTextField("");
		jTFE1TRNR.setName("E1TRNR");
		jTFE1TRNR.setColumns(12);
		jTFE1TRNR.setToolTipText("Suma de rendimientos netos reducidos (suma de las casillas [120] )");
		jTFE1TRNR.getAccessibleContext().setAccessibleName(
				"Suma de rendimientos netos reducidos (suma de las casillas [120] )");
		jTFE1TRNR.getAccessibleContext().setAccessibleDescription(
				"Suma de rendimientos netos reducidos (suma de las casillas [120] )");
		gridBagConstraints = new java.awt.GridBagConstraints();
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
		this.add(jTFE1TRNR, gridBagConstraints);

		// The key prompt text. insets.left 20 indents it, as it does the texts of rows 2 to 4, so
		// the key and the reductions sit nested under the unindented sum and total rows. The
		// reference is kept in a field because cargar toggles this pane's visibility.
		jTPborrarCJ = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPborrarCJ.setFormato(0, false, true, false, false);
		jTPborrarCJ.setName("borrarCJ");
		jTPborrarCJ.setText("Si cumple los requisitos para poder aplicar la siguiente reducci\u00f3n" +
				" (vea la ayuda), seleccione la clave que corresponda");
		jTPborrarCJ.setEditable(false);
		jTPborrarCJ.setFocusCycleRoot(false);
		jTPborrarCJ.setFocusable(false);
		jTPborrarCJ.setRequestFocusEnabled(false);
		jTPborrarCJ.setOpaque(false);
		jTPborrarCJ.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPborrarCJ, gridBagConstraints);

		// Indented description of the reduction entered in box [122], placed in row 2.
		jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Reducci\u00f3n por el ejercicio de determinadas actividades econ\u00f3micas (art" +
				". 32.2 de la Ley del Impuesto y art. 26 del Reglamento)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);

		// Rows 2 to 4 put the box label in column 1 and a field spanning columns 2 and 3, so these
		// fields start one column left of the [121] and [125] fields.
		jLBlabel2 = new javax.swing.JLabel("122");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel2, gridBagConstraints);

		// Field for box [122], named E1RED1.
		jTFE1RED1 = new javax.swing.JTextField("");
		jTFE1RED1.setName("E1RED1");
		jTFE1RED1.setColumns(12);
		jTFE1RED1.setToolTipText("Reducci\u00f3n por el ejercicio de determinadas actividades econ\u00f3micas (art" +
				"\u00edculo 32.2 de la Ley del Impuesto y art\u00edculo 26 del Reglamento)");
		jTFE1RED1.getAccessibleContext().setAccessibleName(
				"Reducci\u00f3n por el ejercicio de determinadas actividades econ\u00f3micas" +
						" (art\u00edculo 32.2 de la Ley del Impuesto y art\u00edculo 26 del Reglamento)");
		jTFE1RED1.getAccessibleContext().setAccessibleDescription(
				"Reducci\u00f3n por el ejercicio de determinadas actividades econ\u00f3micas" +
						" (art\u00edculo 32.2 de la Ley del Impuesto y art\u00edculo 26 del Reglamento)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE1RED1, gridBagConstraints);

		// Two-segment text pane: segment 0 holds the title and segment 1 the formula, and each
		// segment gets its own setText and setFormato call by index.
		jTPtextpane4 = new es.selbezo.pare.componentes.AEATJTextPane("textpane4", 2);
		jTPtextpane4.setText(0, "Rendimiento neto reducido total");
		jTPtextpane4.setFormato(0, 3, false, false, false, false);
		jTPtextpane4.setText(1, "( [121] - [122] - [123] - [124] )");
		jTPtextpane4.setFormato(1, 0, false, true, false, false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane4, gridBagConstraints);

		// Spans columns 1 to 3 in row 1, which in other rows hold a box label and a field. It
		// starts empty, and rellenaCombo adds its entries after initResComponents has set the
		// width.
		jCBE1REQRED1 = new javax.swing.JComboBox<>();
		jCBE1REQRED1.setName("E1REQ_RED1");
		jCBE1REQRED1.setToolTipText("Si cumple los requisitos para poder aplicar esta reducci\u00f3n" +
				" (vea la ayuda), seleccione la clave que corresponda");
		jCBE1REQRED1.getAccessibleContext().setAccessibleName(
				"Si cumple los requisitos para poder aplicar esta reducci\u00f3n (vea la ayuda), " +
						"seleccione la clave que corresponda");
		jCBE1REQRED1.getAccessibleContext().setAccessibleDescription(
				"Si cumple los requisitos para poder aplicar esta reducci\u00f3n (vea la ayuda), " +
						"seleccione la clave que corresponda");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jCBE1REQRED1, gridBagConstraints);

		// Indented description for row 4, the row that holds box [124].
		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo (disposici\u00f3n adicio" +
				"nal vig\u00e9sima s\u00e9ptima de la Ley del Impuesto)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane5, gridBagConstraints);

		// The names swap here: label3 shows 124 in row 4, while label4 below shows 123 in row 3.
		// The field names follow the same swap, with E1RED3 in row 4 and E1RED2 in row 3.
		jLBlabel3 = new javax.swing.JLabel("124");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel3, gridBagConstraints);

		// Created as AEATLVIrpf(true) and held through the AEATLanzaVentana type; it takes
		// setColumns and accessibility settings like the plain text fields.
		lvE1RED3 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvE1RED3.setName("E1RED3");
		lvE1RED3.setColumns(12);
		lvE1RED3.setToolTipText("Reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo (disposici\u00f3n " +
				"adicional vig\u00e9sima s\u00e9ptima de la Ley del Impuesto)");
		lvE1RED3.getAccessibleContext().setAccessibleName(
				"Reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo (disposici\u00f3n" +
						" adicional vig\u00e9sima s\u00e9ptima de la Ley del Impuesto)");
		lvE1RED3.getAccessibleContext().setAccessibleDescription(
				"Reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo (disposici\u00f3n" +
						" adicional vig\u00e9sima s\u00e9ptima de la Ley del Impuesto)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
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
		this.add(lvE1RED3, gridBagConstraints);

		// Indented description for row 3, the row that holds box [123].
		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Reducci\u00f3n por inicio de una actividad econ\u00f3mica (art\u00edculo 32.3 de" +
				" la Ley del Impuesto)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane6, gridBagConstraints);

		jLBlabel4 = new javax.swing.JLabel("123");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel4, gridBagConstraints);

		// Field for box [123], named E1RED2 and spanning columns 2 and 3 of row 3.
		jTFE1RED2 = new javax.swing.JTextField("");
		jTFE1RED2.setName("E1RED2");
		jTFE1RED2.setColumns(12);
		jTFE1RED2.setToolTipText("Reducci\u00f3n por inicio de una actividad econ\u00f3mica (art\u00edculo " +
				"32.3 de la Ley del Impuesto)");
		jTFE1RED2.getAccessibleContext().setAccessibleName(
				"Reducci\u00f3n por inicio de una actividad econ\u00f3mica (art\u00edculo 32.3 " +
						"de la Ley del Impuesto)");
		jTFE1RED2.getAccessibleContext().setAccessibleDescription(
				"Reducci\u00f3n por inicio de una actividad econ\u00f3mica (art\u00edculo 32.3" +
						" de la Ley del Impuesto)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE1RED2, gridBagConstraints);
	}

	@Override
	public void traducirPanel()
	{
		establecerAyuda();
	}

	/**
	 * Runs before rellenaCombo adds any items. The three-character prototype makes the combo take
	 * its width from that value rather than from the longest description, so long descriptions
	 * loaded from the table do not widen columns 1 to 3.
	 */
	private void initResComponents()
	{
		// inicializamos para que el combo tenga una anchura razonable
		jCBE1REQRED1.setPrototypeDisplayValue("XXX");
	}

	/**
	 * Fills the key combo once, and acts only when the combo is empty, so repeated calls do not
	 * duplicate items. It adds a blank item first, then one ObjetoCombo per row of table MINAEEDE,
	 * using the CLAVE and DESCRIPC columns. If reading fails, the error is logged and the items
	 * added so far stay in the combo.
	 */
	@SuppressWarnings("unchecked")
	public void rellenaCombo()
	{
		ObjetoCombo CD = null;

		ResultSet resultado;
		String clave;
		String descripcion;

		String ordenGeografico = "";
		String ordenAlfabetico = "";

		// The item count is read once; a non-zero count, as on any later call, skips the whole
		// body.
		int tamano = jCBE1REQRED1.getItemCount();

		boolean conectado = false;

		if (tamano == 0)
		{
			if (mAccesoLocal == null)
			{
				mAccesoLocal = new AccesoDatLocal();
				// conectado becomes true only if this call creates the helper and its connection
				// succeeds; only then are rows loaded and the connection closed.
				conectado = mAccesoLocal.conectar();
			}

			if (tamano == 0)
			{
				if (conectado)
				{
					// The blank first item, with empty key and description, gives the combo a
					// no-key choice and is added before the query runs.
					CD = new ObjetoCombo(jCBE1REQRED1);
					CD.setsClave("");
					CD.setsDescripcion("");
					jCBE1REQRED1.addItem(CD);

					try
					{
						// Rows are added in the order dameTabla returns them.
						resultado = mAccesoLocal.dameTabla("MINAEEDE", "", "DESCRIPC");

						// For example, with two rows in the table the combo ends with three items:
						// the blank one and the two keys.
						while (resultado.next())
						{
							clave = resultado.getString("CLAVE");
							descripcion = resultado.getString("DESCRIPC");

							CD = new ObjetoCombo(jCBE1REQRED1);
							CD.setsClave(clave);
							CD.setsDescripcion(descripcion);
							jCBE1REQRED1.addItem(CD);
						}
					} catch (Exception ex)
					{
						AEATLogger.getLogger().fatal(ex);
					}
				}
			}

			// The connection is closed only if this call opened it. The close runs after the
			// catch, so a failed read still disconnects.
			if (conectado)
				mAccesoLocal.desconectar();
		}// del tamaño
	}

	/**
	 * Sets motor states by field name, then loads values through mlComponentes and refreshes the
	 * content flag. For Declarantes.UnidadFamiliar the key prompt is hidden, E1REQ_RED1 gets state
	 * 253 and E1RED3 gets state 254. Otherwise the prompt is shown, and E1RED3 gets state 255 only
	 * when E1REGESTDIR has more than one record or TACT is non-empty. With two records it gets
	 * 255; with one record and an empty TACT no state is set, and E1RED3 keeps its current state.
	 */
	@Override
	public boolean cargar() throws Exception
	{
		if (new FuncionesRenta().cualDeclaracion().equals(Declarantes.UnidadFamiliar))
		{
			jTPborrarCJ.setVisible(false);
			Aplicacion.getMotor().establecerEstado("E1REQ_RED1", 253);
			Aplicacion.getMotor().establecerEstado("E1RED3", 254);
		}
		else
		{
			jTPborrarCJ.setVisible(true);
			if (Aplicacion.getMotor().recordCount("E1REGESTDIR") > 1
					|| !Aplicacion.getMotor().obtenerPartidaString("TACT").equals(""))
				Aplicacion.getMotor().establecerEstado("E1RED3", 255);

		}
		// Runs only after the states above are set; tieneContenido follows so the flag reflects
		// the values just loaded. The method returns whatever mlComponentes.cargar returns.
		boolean resultado = mlComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	@Override
	public void setInitialFocus()
	{}

	@Override
	public void restaurarValoresIniciales()
	{}

	@Override
	public void liberaRecursos()
	{}

	/**
	 * Returns the root that mlComponentes reports for this panel.
	 */
	public String raiz()
	{
		return mlComponentes.raiz();
	}

	/**
	 * Reports the error state kept by mlComponentes.
	 */
	@Override
	public boolean getError()
	{
		return mlComponentes.getError();
	}

	/**
	 * Copies mlComponentes' content flag into the panel through setTieneDatos and returns it, so
	 * isTieneDatos matches the result of the last call.
	 */
	@Override
	public boolean tieneContenido()
	{
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
