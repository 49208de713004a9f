/*
 * Builds a Swing form panel with two amount fields, labelled as boxes 769 and 770, and a bank
 * account control labelled 794, each set beside read-only explanatory text in a five-column
 * GridBagLayout. The constructor first creates and places every component through initComponents,
 * then attaches help topics through establecerAyuda. That order matters, because the help step
 * uses the fields that only the layout step assigns. Loading, error state, content checks and the
 * storage root are all delegated to the one component list held in mlComponentes. traducirPanel
 * re-runs only the help step and leaves the layout and texts as they are.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Clase que se encarga de mostrar el panel asociado a las declaraciones del
 * IRPF acogidas al procedimiento de suspensión del ingreso.
 */

public final class JPanelQSuspension2 extends JPanel implements AEATcontenedores 
{

	/**
	 * Fixed serialization id for this Serializable Swing panel, so the id does not depend on the
	 * class layout the compiler sees.
	 */
	private static final long serialVersionUID = -5768092872143802947L;

	/**
	 * Atributo donde guardar la lista de componentes del panel
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Componente de tipo JTextPane
	 */
	private JTextPaneRaya jTPtextpane0;

	/**
	 * Componente de tipo JTextPane
	 */
	private JTextPaneRaya jTPtextpane1;

	/**
	 * Componente de tipo JLabel etiqueta para jTFTCNN110
	 */
	private JLabel jLBlabel0;

	/**
	 * Componente de tipo JTextField
	 */
	private javax.swing.JTextField jTFTCNN110;

	/**
	 * Componente de tipo JTextPane
	 */
	private JTextPaneRaya jTPtextpane2;

	/**
	 * Componente de tipo JLabel etiqueta para jTFTCNN112
	 */
	private JLabel jLBlabel1;

	/**
	 * Componente de tipo JTextField
	 */
	private javax.swing.JTextField jTFTCNN112;

	/**
	 * Componente de tipo JTextPane
	 */
	private JTextPaneRaya jTPtextpane3;

	/**
	 * Componente de tipo JLabel etiqueta para ccTCCC
	 */
	private JLabel jLBlabel2;

	/**
	 * Componente de tipo AEATControlCuenta
	 */
	private es.selbezo.pare.componentes.AEATControlCuenta ccTCCC;

	/**
	 * Componente de tipo AEATJTextPane
	 */
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane5;

	/**
	 * Constructor del Panel
	 */
	public JPanelQSuspension2() 
	{
		// Must run first: until this call every component field is null, and establecerAyuda would
		// hit a NullPointerException that its catch block turns into a logged message with no help
		// attached.
		initComponents();
		// Runs after the components exist, so every putClientProperty call has a live target.
		establecerAyuda();
	}

	/**
	 * Re-reads the help topic strings from the help resource and reinstalls help. Layout, texts
	 * and field values are not rebuilt.
	 */
	public void traducirPanel() 
	{
		establecerAyuda();
	}

	/**
	 * Método que se encarga establecer la ayuda del panel
	 */
	public void establecerAyuda() 
	{
		// Any exception thrown here, from the resource lookup, a missing key or initHelp, is
		// caught below and only logged. Fields set before the failure keep their HELPTOPIC, later
		// ones do not, and initHelp is then skipped.
		try
		{
			// Every input in this panel gets the same help key, so all of them open the same
			// topic. Setting HELPTOPIC again on a component replaces its earlier value.
			jTFTCNN110.putClientProperty("HELPTOPIC",
											Aplicacion
													.getmResourceAyuda()
													.getString(
																"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
			jTFTCNN110.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
			jTFTCNN112.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
			ccTCCC
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
			ccTCCC
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
			ccTCCC
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
			ccTCCC
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
			// Called only after all HELPTOPIC properties are in place, presumably so the helper
			// sees the final values. If any lookup above throws, this line is not reached.
			AEATHerramientas.initHelp(this);
		} 
		catch (Exception e) 
		{
			// Logs a fixed message without the exception, so the cause of a help failure is not
			// recorded here. The panel stays usable, just without help.
			AEATLogger.getLogger().fatal("Error en la ayuda de JPanelQSuspension.");
		}
	}
	
	/**
	 * Crea los componentes del panel y los coloca en él
	 */
	public void initComponents() 
	{
		// The panel and its inputs get explicit names ("@JPanelQSuspension2", "TCNN110",
		// "TCNN112", "TCCC"), and these are the values getName returns.
		setName("@JPanelQSuspension2");
		// These client properties are stored as plain strings on the panel. Nothing in this class
		// reads them back.
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "2");
		putClientProperty("indText", "6");
		// The border is installed first and titled afterwards. Because it is the same TitledBorder
		// object, the panel shows the title set on it below.
		javax.swing.border.TitledBorder tb = new javax.swing.border.TitledBorder(
				"");
		setBorder(tb);
		tb
				.setTitle("Si el resultado de esta declaraci\u00f3n es negativo (a devolver)");
		setLayout(new java.awt.GridBagLayout());
		// Each component gets a fresh GridBagConstraints, so no anchor, fill, inset or weight from
		// the previous component carries over to the next.
		java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		// Read-only explanatory text, not focusable and not opaque, so the panel background shows
		// through and Tab skips it.
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Cumplimentar\u00e1n estas casillas los contribuyentes casados y no separados legalmente que tributen individualmente y que, al amparo de lo previsto en el art\u00edculo 97.6 \n"
						+ "de la Ley del Impuesto, deseen renunciar al cobro efectivo de la devoluci\u00f3n resultante de su declaraci\u00f3n en el importe que se indica en la casilla 769, aceptando \n"
						+ "expresamente que dicha cantidad sea aplicada al pago del importe del resultado positivo de la declaraci\u00f3n de su c\u00f3nyuge cuya suspensi\u00f3n ha sido solicitada por \u00e9ste.");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		// Spans all five columns (0 to 4) of row 0 as a heading paragraph. The bottom inset of 20
		// leaves a gap before the first input row.
		constraints.gridwidth = 5;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0d;
		constraints.weighty = 0.0d;
		constraints.insets.bottom = 20;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		add(jTPtextpane0, constraints);
		java.awt.GridBagConstraints constraints1 = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Importe del resultado a devolver de su declaraci\u00f3n (casilla [760]) a cuyo cobro efectivo se renuncia");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = java.awt.GridBagConstraints.WEST;
		// Row 1 layout: text in columns 0 to 2, the box label in column 3 and the amount field in
		// column 4. Rows 1 and 3 repeat this pattern, so the labels and fields line up vertically.
		constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 3;
		constraints1.gridx = 0;
		constraints1.gridy = 1;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0.0d;
		constraints1.weighty = 0.0d;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		add(jTPtextpane1, constraints1);
		java.awt.GridBagConstraints constraints2 = new java.awt.GridBagConstraints();
		// The box number is shown in a centered label with a black line border. It sits EAST in
		// column 3, flush against the field to its right.
		jLBlabel0 = new JLabel("769");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints2.anchor = java.awt.GridBagConstraints.EAST;
		constraints2.fill = java.awt.GridBagConstraints.NONE;
		constraints2.gridheight = 1;
		constraints2.gridwidth = 1;
		constraints2.gridx = 3;
		constraints2.gridy = 1;
		constraints2.ipadx = 0;
		constraints2.ipady = 0;
		constraints2.weightx = 0.0d;
		constraints2.weighty = 0.0d;
		constraints2.insets.bottom = 0;
		constraints2.insets.left = 0;
		constraints2.insets.right = 0;
		constraints2.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(
				new java.awt.Color(0, 0, 0)));
		add(jLBlabel0, constraints2);
		java.awt.GridBagConstraints constraints3 = new java.awt.GridBagConstraints();
		// Plain JTextField with no formatter, so this class puts no rule on what is typed. Its
		// width hint is 12 columns, and column 4 is sized from it.
		jTFTCNN110 = new javax.swing.JTextField("");
		jTFTCNN110.setName("TCNN110");
		jTFTCNN110.setColumns(12);
		// The tooltip, accessible name and accessible description all share one text, so screen
		// readers announce the same prompt the tooltip shows.
		jTFTCNN110
				.setToolTipText("Importe del resultado a devolver de su declaraci\u00f3n (casilla [760]) a cuyo cobro efectivo se renuncia");
		jTFTCNN110
				.getAccessibleContext()
				.setAccessibleName(
						"Importe del resultado a devolver de su declaraci\u00f3n (casilla [760]) a cuyo cobro efectivo se renuncia");
		jTFTCNN110
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe del resultado a devolver de su declaraci\u00f3n (casilla [760]) a cuyo cobro efectivo se renuncia");
		constraints3.anchor = java.awt.GridBagConstraints.WEST;
		constraints3.fill = java.awt.GridBagConstraints.NONE;
		constraints3.gridheight = 1;
		constraints3.gridwidth = 1;
		constraints3.gridx = 4;
		constraints3.gridy = 1;
		constraints3.ipadx = 0;
		constraints3.ipady = 0;
		constraints3.weightx = 0.0d;
		constraints3.weighty = 0.0d;
		constraints3.insets.bottom = 0;
		constraints3.insets.left = 0;
		constraints3.insets.right = 0;
		constraints3.insets.top = 0;
		add(jTFTCNN110, constraints3);
		java.awt.GridBagConstraints constraints4 = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Si es negativa, cons\u00edgnela con signo menos");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints4.anchor = java.awt.GridBagConstraints.WEST;
		constraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints4.gridheight = 1;
		constraints4.gridwidth = 3;
		constraints4.gridx = 0;
		// Row 3, not row 2: jTPtextpane5 is added later with gridy 2, and GridBagLayout places
		// components by gridx/gridy, not by the order they are added.
		constraints4.gridy = 3;
		constraints4.ipadx = 0;
		constraints4.ipady = 0;
		constraints4.weightx = 0.0d;
		constraints4.weighty = 0.0d;
		constraints4.insets.bottom = 0;
		constraints4.insets.left = 0;
		constraints4.insets.right = 0;
		constraints4.insets.top = 0;
		add(jTPtextpane2, constraints4);
		java.awt.GridBagConstraints constraints5 = new java.awt.GridBagConstraints();
		jLBlabel1 = new JLabel("770");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints5.anchor = java.awt.GridBagConstraints.EAST;
		constraints5.fill = java.awt.GridBagConstraints.NONE;
		constraints5.gridheight = 1;
		constraints5.gridwidth = 1;
		constraints5.gridx = 3;
		constraints5.gridy = 3;
		constraints5.ipadx = 0;
		constraints5.ipady = 0;
		constraints5.weightx = 0.0d;
		constraints5.weighty = 0.0d;
		constraints5.insets.bottom = 0;
		constraints5.insets.left = 0;
		constraints5.insets.right = 0;
		constraints5.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(
				new java.awt.Color(0, 0, 0)));
		add(jLBlabel1, constraints5);
		java.awt.GridBagConstraints constraints6 = new java.awt.GridBagConstraints();
		// Second amount field, built like jTFTCNN110 but placed at column 4, row 3, beside label
		// 770.
		jTFTCNN112 = new javax.swing.JTextField("");
		jTFTCNN112.setName("TCNN112");
		jTFTCNN112.setColumns(12);
		jTFTCNN112
				.setToolTipText("Si el resultado de esta declaraci\u00f3n es negativo (a devolver).");
		jTFTCNN112
				.getAccessibleContext()
				.setAccessibleName(
						"Si el resultado de esta declaraci\u00f3n es negativo (a devolver).");
		jTFTCNN112
				.getAccessibleContext()
				.setAccessibleDescription(
						"Si el resultado de esta declaraci\u00f3n es negativo (a devolver).");
		constraints6.anchor = java.awt.GridBagConstraints.WEST;
		constraints6.fill = java.awt.GridBagConstraints.NONE;
		constraints6.gridheight = 1;
		constraints6.gridwidth = 1;
		constraints6.gridx = 4;
		constraints6.gridy = 3;
		constraints6.ipadx = 0;
		constraints6.ipady = 0;
		constraints6.weightx = 0.0d;
		constraints6.weighty = 0.0d;
		constraints6.insets.bottom = 0;
		constraints6.insets.left = 0;
		constraints6.insets.right = 0;
		constraints6.insets.top = 0;
		add(jTFTCNN112, constraints6);
		java.awt.GridBagConstraints constraints7 = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Con independencia de que renuncie al cobro efectivo de la totalidad del resultado negativo de su declaraci\u00f3n,\n"
						+ "s\u00edrvase consignar los datos de la cuenta bancaria en la que desear\u00eda recibir la devoluci\u00f3n a la que eventualmente\n"
						+ "pudiera tener derecho como consecuencia de las posteriores comprobaciones realizadas por la Administraci\u00f3n tributaria");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// SOUTHWEST anchors in row 4 align the text, label 794 and the account control along the
		// row's bottom edge. The top inset of 20 separates this row from row 3.
		constraints7.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		constraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints7.gridheight = 1;
		constraints7.gridwidth = 1;
		constraints7.gridx = 0;
		constraints7.gridy = 4;
		constraints7.ipadx = 20;
		constraints7.ipady = 0;
		// This is the only non-zero weightx in the panel, and the pane spans just column 0. So any
		// extra width beyond the preferred sizes all goes to column 0, which keeps the labels and
		// fields packed to the right. With every weighty at 0, GridBagLayout centers the grid
		// vertically.
		constraints7.weightx = 0.5d;
		constraints7.weighty = 0.0d;
		constraints7.insets.bottom = 0;
		constraints7.insets.left = 0;
		constraints7.insets.right = 0;
		constraints7.insets.top = 20;
		add(jTPtextpane3, constraints7);
		java.awt.GridBagConstraints constraints8 = new java.awt.GridBagConstraints();
		jLBlabel2 = new JLabel("794");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints8.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		constraints8.fill = java.awt.GridBagConstraints.NONE;
		constraints8.gridheight = 1;
		constraints8.gridwidth = 1;
		constraints8.gridx = 1;
		constraints8.gridy = 4;
		constraints8.ipadx = 0;
		constraints8.ipady = 0;
		constraints8.weightx = 0.0d;
		constraints8.weighty = 0.0d;
		// A bottom inset of 2 lifts label 794 slightly above the row's bottom edge, next to the
		// account control's fields.
		constraints8.insets.bottom = 2;
		constraints8.insets.left = 0;
		constraints8.insets.right = 0;
		constraints8.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(
				new java.awt.Color(0, 0, 0)));
		add(jLBlabel2, constraints8);
		java.awt.GridBagConstraints constraints9 = new java.awt.GridBagConstraints();
		ccTCCC = new es.selbezo.pare.componentes.AEATControlCuenta();
		// The casts below require AEATControlCuenta to hold at least four children, and indices 0
		// to 3 must be JTextField. Otherwise this throws ClassCastException or
		// ArrayIndexOutOfBoundsException. Because initComponents is outside the help try block,
		// such an exception escapes the constructor. Each of the four subfields gets its own
		// tooltip and accessible text.
		ccTCCC.setName("TCCC");
		((javax.swing.JTextField) ccTCCC.getComponent(0))
				.setToolTipText("Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: Entidad");
		((javax.swing.JTextField) ccTCCC.getComponent(0))
				.getAccessibleContext()
				.setAccessibleName(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: Entidad");
		((javax.swing.JTextField) ccTCCC.getComponent(0))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: Entidad");
		((javax.swing.JTextField) ccTCCC.getComponent(1))
				.setToolTipText("Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: Sucursal");
		((javax.swing.JTextField) ccTCCC.getComponent(1))
				.getAccessibleContext()
				.setAccessibleName(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: Sucursal");
		((javax.swing.JTextField) ccTCCC.getComponent(1))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: Sucursal");
		((javax.swing.JTextField) ccTCCC.getComponent(2))
				.setToolTipText("Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: d\u00edgito de Control");
		((javax.swing.JTextField) ccTCCC.getComponent(2))
				.getAccessibleContext()
				.setAccessibleName(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: d\u00edgito de Control");
		((javax.swing.JTextField) ccTCCC.getComponent(2))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: d\u00edgito de Control");
		((javax.swing.JTextField) ccTCCC.getComponent(3))
				.setToolTipText("Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: N\u00famero de cuenta");
		((javax.swing.JTextField) ccTCCC.getComponent(3))
				.getAccessibleContext()
				.setAccessibleName(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: N\u00famero de cuenta");
		((javax.swing.JTextField) ccTCCC.getComponent(3))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: N\u00famero de cuenta");
		constraints9.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		constraints9.fill = java.awt.GridBagConstraints.NONE;
		constraints9.gridheight = 1;
		// The account control spans columns 2 to 4 of row 4, so it lines up under the label and
		// field columns of rows 1 and 3.
		constraints9.gridwidth = 3;
		constraints9.gridx = 2;
		constraints9.gridy = 4;
		constraints9.ipadx = 0;
		constraints9.ipady = 0;
		constraints9.weightx = 0.0d;
		constraints9.weighty = 0.0d;
		constraints9.insets.bottom = 0;
		constraints9.insets.left = 0;
		constraints9.insets.right = 0;
		constraints9.insets.top = 0;
		add(ccTCCC, constraints9);
		java.awt.GridBagConstraints constraints10 = new java.awt.GridBagConstraints();
		// Multi-part text pane. Its text and format are set by index, 0 and 1, each with its own
		// setFormato call, so the two parts can be styled differently.
		jTPtextpane5 = new es.selbezo.pare.componentes.AEATJTextPane("textpane5",
				2);
		jTPtextpane5
				.setText(
						0,
						"Resto del resultado de su declaraci\u00f3n cuya devoluci\u00f3n se solicita:");
		jTPtextpane5.setFormato(0, 3, false, false);
		jTPtextpane5
				.setText(1,
						"diferencia ([760] - [769]) negativa o igual a cero.");
		jTPtextpane5.setFormato(1, 0, false, false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints10.anchor = java.awt.GridBagConstraints.WEST;
		constraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints10.gridheight = 1;
		constraints10.gridwidth = 3;
		constraints10.gridx = 0;
		// Sits in row 2, between the 769 row and the 770 row, even though it is added last. The
		// bottom inset of -5 shrinks its cell, so row 3 starts 5 pixels higher than the pane's
		// preferred height would place it.
		constraints10.gridy = 2;
		constraints10.ipadx = 0;
		constraints10.ipady = 0;
		constraints10.weightx = 0.0d;
		constraints10.weighty = 0.0d;
		constraints10.insets.bottom = -5;
		constraints10.insets.left = 0;
		constraints10.insets.right = 0;
		constraints10.insets.top = 0;
		add(jTPtextpane5, constraints10);
	}

	/**
	 * Carga los datos de los componentes del panel.
	 * 
	 * @return resultado de la carga de la lista de componentes
	 */
	@Override
	public boolean cargar() 
	{
		int i = 1;
		// Loading is done wholly by the component list. The panel adds no steps of its own before
		// or after it.
		boolean cargar = mlComponentes.cargar();
		// The boolean from tieneContenido is not used here. The method returns the list's load
		// result unchanged.
		tieneContenido();
		return cargar;
	}

	/**
	 * Empty: the panel does not move focus when it is first shown.
	 */
	@Override
	public void setInitialFocus() 
	{

	}

	/**
	 * Empty: there are no initial values to restore here.
	 */
	@Override
	public void restaurarValoresIniciales() 
	{

	}

	/**
	 * Empty: this panel has no resources of its own to release.
	 */
	@Override
	public void liberaRecursos() 
	{

	}

	/**
	 * Nos devuelve la raiz del panel en el que se tiene que guardar los datos
	 * de los componentes que hay en este panel.
	 * 
	 * @return raiz
	 */
	public String raiz() 
	{
		// Returned directly from the component list, so the panel and its list always report the
		// same root.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() 
	{
		// Error state comes only from the component list. No check in this class adds to it.
		return mlComponentes.getError();
	}

	/**
	 * Comprueba si en los componentes hay algún dato
	 * 
	 * @return true si tiene contenido
	 */
	@Override
	public boolean tieneContenido() 
	{
		// True exactly when the component list reports content, with no extra checks from the
		// panel.
		return mlComponentes.tieneContenido();
	}
}
