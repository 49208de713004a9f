/*
 * Builds a Swing panel that shows fixed explanatory text about giving up a refund in favour of a
 * spouse's suspended payment, two amount fields beside the boxed numbers 619 and 620, and an
 * account control beside 621, all placed on a GridBagLayout of five columns and six rows. The
 * constructor creates the component list first, then builds the widgets, then attaches help
 * topics; the help step must come after the build because it reads the field references. The
 * container methods cargar, getError, tieneContenido and raiz forward to that list, and
 * traducirPanel reloads help topics without changing any visible text.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATControlIBAN;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Meets the AEATcontenedores contract by passing the data operations to mlComponentes and leaving
 * focus, reset and resource release as empty methods.
 */
public final class JPanelQSuspension2 extends JPanel implements
		AEATcontenedores {
	/**
	 * Contiene la actual lista de componentes.
	 */
	private AEATlistaComponentes mlComponentes;

	/**
	 * A fixed serialVersionUID keeps the serialized form's version check stable when the class is
	 * recompiled.
	 */
	private static final long serialVersionUID = -5768092872143802947L;

	/**
	 * Header text in grid row 0, spanning all five columns.
	 */
	private JTextPaneRaya jTPtextpane4;

	/**
	 * Segmented text in row 1; it is created with three segments, and each is given its own text
	 * and format.
	 */
	private AEATJTextPane jTPtextpane0;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane1;

	private JLabel jLBlabel0;

	/**
	 * Amount field in row 3, column 4, right of the label "619".
	 */
	private JTextField jTFTCNN110;

	private JLabel jLBlabel1;

	/**
	 * Amount field in row 4, column 4, right of the label "620".
	 */
	private JTextField jTFTCNN112;

	private JTextPaneRaya jTPtextpane3;

	private JLabel jLBlabel2;

	/**
	 * Account control in row 5, spanning columns 2 to 4; its first two child components are cast
	 * to JTextField during setup.
	 */
	private AEATControlIBAN cIBANTCCC;

	/**
	 * Two-segment text placed in row 4, left of the "620" label, even though it is created last.
	 */
	private AEATJTextPane jTPtextpane5;

	public JPanelQSuspension2() {
		// The list is created before initComponents so that cargar, raiz, getError and
		// tieneContenido never see a null list, whatever happens later in the build.
		mlComponentes = new AEATListaConMotor();
		initComponents();
		// Must run after initComponents: it dereferences jTFTCNN110, jTFTCNN112 and cIBANTCCC, and
		// if it ran earlier a NullPointerException would be caught below and no help topic would
		// be set.
		establecerAyuda();
	}

	public void traducirPanel() {
		// Only the help topics are reloaded from the current language resource; the labels,
		// tooltips and texts set in initComponents are literal strings and stay as they are.
		establecerAyuda();
	}

	/**
	 * Establece los topics de la ayuda, usando para ello los recursos del
	 * idioma corriente.
	 */
	public void establecerAyuda() {
		// One try covers every step, so if the first lookup throws, the later puts and the
		// initHelp call are skipped, a log entry is written, and the exception is not rethrown.
		try {
			// Carga de literales traducibles para campos.
			jTFTCNN110.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));

			// All three components use the same resource key, so they share a single help topic.
			jTFTCNN112.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
			// The topic is put on the account control as a whole, not on its inner text fields.
			cIBANTCCC.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
			// Carga de literales traducibles para paneles.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Excepcion en caso que no encuentre el string
			AEATLogger.getLogger().fatal(
					"Error en la ayuda de JPanelQSuspension.");
		}
	}

	/**
	 * INICIALIZA LOS COMPONENTES DEL PANEL
	 */
	private void initComponents() {

		// The name and the client properties below are stored on the panel; nothing in this class
		// reads them back.
		setName("@JPanelQSuspension2");
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");

		putClientProperty("indLabel", "2");
		putClientProperty("indText", "6");
		javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder(
				"");
		// The border is installed with an empty title and the title is set afterwards; this works
		// because the panel keeps the same TitledBorder instance.
		setBorder(border);
		border
				.setTitle("Si el resultado de esta declaraci\u00f3n es negativo (a devolver)");
		// Every child is placed by explicit gridx and gridy, so the order of the add calls does
		// not decide where anything appears.
		setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		// Encabezado textpane
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4
				.setFormato(0, false, false, false,
						false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Cumplimentar\u00e1n estas casillas los contribuyentes casados y no separados legalmente que tributen individualmente y que, al amparo de lo previsto en el art\u00edculo 97.6");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		// Row 0 starts at column 0 with gridwidth 5, so it covers columns 0 to 4 and sets the
		// width the text rows share.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// The negative bottom inset pulls the next row up by 5 pixels, so rows 0 and 1 read as one
		// continuous paragraph.
		gridBagConstraints.insets.bottom = -5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints);

		// textpane0

		gridBagConstraints = new GridBagConstraints();
		// The 3 here matches the three setText calls that follow, for indices 0, 1 and 2.
		jTPtextpane0 = new AEATJTextPane("textpane0", 3);
		jTPtextpane0
				.setText(0,
						"de la Ley del Impuesto, deseen renunciar al cobro efectivo de la devoluci\u00f3n resultante de su declaraci\u00f3n en el importe que se indica en la casilla ");
		jTPtextpane0.setFormato(0, 0, false,
				false, false, false);
		// Segment 1 holds only the box number and gets 3 as its second format argument, while
		// segments 0 and 2 get 0.
		jTPtextpane0.setText(1, "619");
		jTPtextpane0.setFormato(1, 3, false, false, false,
				false);
		jTPtextpane0.setText(2, ", aceptando");
		jTPtextpane0.setFormato(2, 0, false,
				false, false, false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = -5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);

		// textpane2

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2
				.setFormato(0, false, false, false,
						false);
		jTPtextpane2
				.setText("expresamente que dicha cantidad sea aplicada al pago del importe del resultado positivo de la declaraci\u00f3n de su c\u00f3nyuge cuya suspensi\u00f3n ha sido solicitada por \u00e9ste.");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// The 20-pixel bottom inset ends the paragraph and leaves a gap above the field rows that
		// start at row 3.
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		// Differs from the header panes only in its third format flag, which is true here and for
		// jTPtextpane3.
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Importe del resultado a devolver de su declaraci\u00f3n (casilla [610]) a cuyo cobro efectivo se renuncia");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// gridwidth 3 from gridx 0 covers columns 0 to 2, which leaves column 3 for the box label
		// and column 4 for the field.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel0 = new JLabel("619");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Anchored EAST in column 3 and followed by a field anchored WEST in column 4, so the
		// boxed number sits right against its input.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		// The black line border draws the box around the number; rows 4 and 5 repeat it for "620"
		// and "621".
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		add(jLBlabel0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFTCNN110 = new JTextField("");
		jTFTCNN110.setName("TCNN110");
		// Twelve columns sets the field's preferred width to twelve widths of the font's column
		// character; fill NONE keeps it at that width.
		jTFTCNN110.setColumns(12);
		jTFTCNN110
				.setToolTipText("Importe del resultado a devolver de su declaraci\u00f3n (casilla [610]) a cuyo cobro efectivo se renuncia");
		// The accessible name and description repeat the tooltip text, so screen readers announce
		// the same wording users see on hover.
		jTFTCNN110
				.getAccessibleContext()
				.setAccessibleName(
						"Importe del resultado a devolver de su declaraci\u00f3n (casilla [610]) a cuyo cobro efectivo se renuncia");
		jTFTCNN110
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe del resultado a devolver de su declaraci\u00f3n (casilla [610]) a cuyo cobro efectivo se renuncia");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFTCNN110, gridBagConstraints);

		// label1

		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("620");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		add(jLBlabel1, gridBagConstraints);

		// TCNN112

		gridBagConstraints = new GridBagConstraints();
		jTFTCNN112 = new JTextField("");
		jTFTCNN112.setName("TCNN112");
		jTFTCNN112.setColumns(12);
		// This field's tooltip and accessible texts reuse the border title, not the text of its
		// own row.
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
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFTCNN112, gridBagConstraints);

		// textpane3

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Con independencia de que renuncie al cobro efectivo de la totalidad del resultado negativo de su declaraci\u00f3n,\ns\u00edrvase consignar los datos completos de la cuenta bancaria en la que desear\u00eda recibir la devoluci\u00f3n a la que eventualmente\npudiera tener derecho como consecuencia de las posteriores comprobaciones realizadas por la Administraci\u00f3n tributaria");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		// ipadx 20 adds 20 pixels to this pane's minimum width.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		// This is the only constraint in the panel with a nonzero weightx, so all extra horizontal
		// space goes to column 0; for example, 100 spare pixels all widen column 0.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 20-pixel top inset separates the account row from the amount rows above it.
		gridBagConstraints.insets.top = 20;
		add(jTPtextpane3, gridBagConstraints);

		// label2
		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("621");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// The 2-pixel bottom inset lifts the "621" box slightly off the baseline of the
		// SOUTHWEST-anchored account control beside it.
		gridBagConstraints.insets.bottom = 2;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// TCCC
		cIBANTCCC = new AEATControlIBAN();
		// The casts below require the control's children at indices 0 and 1 to be JTextField; any
		// other type throws ClassCastException, and fewer children throws an index exception, here
		// inside the constructor.
		cIBANTCCC.setName("TCCC");
		((JTextField) cIBANTCCC.getComponent(0))
				.setToolTipText("Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: IBAN");
		((JTextField) cIBANTCCC.getComponent(0))
				.getAccessibleContext()
				.setAccessibleName(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: IBAN");
		((JTextField) cIBANTCCC.getComponent(0))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: IBAN");
		((JTextField) cIBANTCCC.getComponent(1))
				.setToolTipText("Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: Cuenta");
		((JTextField) cIBANTCCC.getComponent(1))
				.getAccessibleContext()
				.setAccessibleName(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: Cuenta");
		((JTextField) cIBANTCCC.getComponent(1))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cuenta en la que desear\u00eda recibir la devoluci\u00f3n: Cuenta");

		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Starting at gridx 2 with gridwidth 3, the control covers columns 2 to 4, so row 5 splits
		// as text, box label, control, unlike rows 3 and 4.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(cIBANTCCC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The 2 matches the two segments set below: a heading-style segment with format argument
		// 3, then a second segment with its fourth flag true.
		jTPtextpane5 = new AEATJTextPane("textpane5", 2);
		jTPtextpane5
				.setText(0,
						"Resto del resultado de su declaraci\u00f3n cuya devoluci\u00f3n se solicita:");
		jTPtextpane5.setFormato(0, 3, false,
				false, false, false);
		jTPtextpane5
				.setText(1, "diferencia ([610] - [619]) negativa o igual a cero.");
		jTPtextpane5.setFormato(1, 0, false, true,
				false, false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		// Row 4, columns 0 to 2, the same span as jTPtextpane1 in row 3, so both texts line up
		// above and below.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = -5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane5, gridBagConstraints);

		// Reached only after all twelve components are added, so every field that establecerAyuda
		// reads is non-null.
		return;
	} // initComponents

	/**
	 * Ya utilizado para volcar en el panel.
	 */
	@Override
	public boolean cargar() {
		boolean resultado;

		// The value returned by cargar is the list's own result, unchanged by the call that
		// follows.
		resultado = mlComponentes.cargar();
		// The boolean from tieneContenido is not used here; the call only forwards to the list.
		tieneContenido();
		return resultado;
	} // cargar

	@Override
	public void setInitialFocus() {
		// Does nothing, so focus stays wherever Swing's default focus handling puts it.
		return;
	} // setInitialFocus

	@Override
	public void restaurarValoresIniciales() {
		// Does nothing, so values already in the fields stay as they are.
		return;
	}// restaurarValoresIniciales

	@Override
	public void liberaRecursos() {
		// Does nothing; the components stay attached to the panel.
		return;
	}// liberaRecursos

	public String raiz() {
		// Returns the list's value unchanged.
		return mlComponentes.raiz();
	}// raiz

	@Override
	public boolean getError() {
		// Forwards to the list, so errors are judged only by mlComponentes.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Forwards to the list; cargar also calls this after loading.
		return mlComponentes.tieneContenido();
	}

} // Clase JPanelQSuspension2
