/*
 * Builds the page section for the differential quota, the maternity deduction and the declaration
 * result. On each load it also decides whether the engine gives the MATER partida state 254 or
 * 255. initComponents places a title, a bordered box holding a five-row grid of descriptions, box
 * labels and fields, and a filler label; establecerAyuda then attaches help topics. cargar checks
 * the other spouse's declaration when one applies, returns to the current declaration, and checks
 * whether the current one belongs to a descendant. It then sets the MATER state and only
 * afterwards loads the components through the component list.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelNCDiferencial extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 6663708705465545326L;

	/**
	 * Component list bound to this panel at the end of the constructor. cargar, raiz, getError and
	 * tieneContenido all go through it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTituloPag jPTituloPag;

	private JPanel caja;

	private JLabel jLBlabelAncla;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JLabel jLBlabel0;

	private JLabel jLBlabel1;

	private JLabel jLBlabel2;

	private JLabel jLBlabel5;

	private JTextField jTFCDIF;

	private JTextField jTFABONO;

	private JTextField jTFRESULTADO;

	/**
	 * Declared as AEATLanzaVentana but built as an AEATLVIrpf. Its component name "MATER" is the
	 * same partida code that cargar reads and sets a state for.
	 */
	private AEATLanzaVentana lvMATER;

	/**
	 * Two-part description panes: part 0 holds the label text and part 1 the formula, each with
	 * its own format.
	 */
	private AEATJTextPane jTPtextpane10;

	private AEATJTextPane jTPtextpane11;

	public JPanelNCDiferencial() {
		super();
		// initComponents must come first, because establecerAyuda dereferences lvMATER, jTFABONO
		// and jTFRESULTADO, which stay null until the layout creates them.
		initComponents();
		setSize(783, 420);

		establecerAyuda();

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	/**
	 * Re-runs the help setup, so the MATER topic is looked up again from the help resource rather
	 * than reusing the value read during construction.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// The MATER topic is fetched from the help resource by key. The ABONO and RESULTADO
			// fields get a fixed topic string, and jTFCDIF gets no topic here.
			lvMATER
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda().getString(
									"deduccinpormaternidadart81ley"));
			jTFABONO.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFRESULTADO.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(
					"Error en la ayuda JPanelNCCuenta.");
		}
	}

	private void initComponents() {
		setName("Cuota diferencial y resultado de la declaraci\u00f3n. Deducci\u00f3n por maternidad@JPanelNCDiferencial");
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "6");
		putClientProperty("indText", "12");
		// The page has a single column: the title in row 0, the bordered box in row 1 and a filler
		// label at row 100.
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints0;

		jPTituloPag = new JTituloPag(
				"N.",
				"C\u00e1lculo del impuesto y resultado de la declaraci\u00f3n",
				"P\u00e1gina 15 (II)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.gridy = 0;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 1;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 5;
		gridBagConstraints0.insets.left = 25;
		gridBagConstraints0.insets.right = 25;
		gridBagConstraints0.insets.top = 5;
		add(jPTituloPag, gridBagConstraints0);

		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(
				"Cuota diferencial y resultado de la declaraci\u00f3n"));
		caja.setName("caja");
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.gridx = 0;
		// Row 1 of the page. Every field and description created below goes into this box, which
		// has its own grid, rather than into the page itself.
		gridBagConstraints0.gridy = 1;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 1;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 25;
		gridBagConstraints0.insets.right = 25;
		gridBagConstraints0.insets.top = 0;
		add(caja, gridBagConstraints0);

		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.CENTER;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints0.gridx = 0;
		// Row 100 lies far below the box. With weighty 1, this blank, non-focusable label absorbs
		// all spare height, so the title and box stay at the top.
		gridBagConstraints0.gridy = 100;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 1;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints0);

		// The box grid has five rows: differential quota (0), maternity heading (1), deduction
		// amount (2), advance payment (3) and result (4). Descriptions take column 0, or columns 0
		// and 1 when they span two, and the box labels and fields follow to the right.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Deducci\u00f3n por maternidad:");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.gridy = 1;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		// Top inset 20 separates the maternity heading from the differential quota row above. Row
		// 4 uses the same gap before the result.
		gridBagConstraints0.insets.top = 20;
		caja.add(jTPtextpane3, gridBagConstraints0);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Importe de la deducci\u00f3n");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.gridy = 2;
		// ipadx 250 widens this pane by 250 pixels beyond its preferred width, and column 0 widens
		// with it, which sets the room left for the other descriptions in that column.
		gridBagConstraints0.ipadx = 250;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		// Left inset 20 indents the two deduction lines under their heading.
		gridBagConstraints0.insets.left = 20;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints0);

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5
				.setText("Importe del abono anticipado de la deducci\u00f3n correspondiente a 2013");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.gridheight = 1;
		// Spans columns 0 and 1 because the text is long, which leaves its box label 527 in column
		// 2.
		gridBagConstraints0.gridwidth = 2;
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.gridy = 3;
		gridBagConstraints0.ipadx = 20;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 20;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints0);

		// Box labels pair with the fields on the same row: 525 with CDIF (row 0), 526 with MATER
		// (row 2), 527 with ABONO (row 3) and 530 with RESULTADO (row 4).
		jLBlabel0 = new JLabel("525");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.EAST;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 2;
		gridBagConstraints0.gridy = 0;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints0);

		jLBlabel1 = new JLabel("526");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.EAST;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		// This label is in column 1, and the MATER field to its right spans columns 2 and 3.
		gridBagConstraints0.gridx = 1;
		gridBagConstraints0.gridy = 2;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints0);

		jLBlabel2 = new JLabel("527");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.EAST;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 2;
		gridBagConstraints0.gridy = 3;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints0);

		jLBlabel5 = new JLabel("530");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.EAST;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 2;
		gridBagConstraints0.gridy = 4;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 20;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints0);

		// The component names CDIF, ABONO, RESULTADO and MATER equal partida codes; cargar reads
		// MATER and ABONO from the engine by these same codes.
		jTFCDIF = new JTextField("");
		jTFCDIF.setName("CDIF");
		jTFCDIF.setColumns(12);
		// The tool tip, accessible name and accessible description all show the formula [511] -
		// [524]. This class does not compute that value.
		jTFCDIF.setToolTipText("Cuota diferencial ([511] - [524])");
		jTFCDIF.getAccessibleContext().setAccessibleName(
				"Cuota diferencial ([511] - [524])");
		jTFCDIF.getAccessibleContext().setAccessibleDescription(
				"Cuota diferencial ([511] - [524])");
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 3;
		gridBagConstraints0.gridy = 0;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		caja.add(jTFCDIF, gridBagConstraints0);

		jTFABONO = new JTextField("");
		jTFABONO.setName("ABONO");
		jTFABONO.setColumns(12);
		jTFABONO
				.setToolTipText("Deducci\u00f3n por maternidad: abono anticipado correspondiente a 2013");
		jTFABONO
				.getAccessibleContext()
				.setAccessibleName(
						"Deducci\u00f3n por maternidad: abono anticipado correspondiente a 2013");
		jTFABONO
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducci\u00f3n por maternidad: abono anticipado correspondiente a 2013");
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 3;
		gridBagConstraints0.gridy = 3;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		caja.add(jTFABONO, gridBagConstraints0);

		jTFRESULTADO = new JTextField("");
		jTFRESULTADO.setName("RESULTADO");
		jTFRESULTADO.setColumns(12);
		// Matching the box labels, this formula reads CDIF - MATER + ABONO. For example, 300 -
		// 1200 + 1200 gives 300 in RESULTADO. This class does not compute the value.
		jTFRESULTADO
				.setToolTipText("Resultado de la declaraci\u00f3n ([525] - [526] + [527])");
		jTFRESULTADO.getAccessibleContext().setAccessibleName(
				"Resultado de la declaraci\u00f3n ([525] - [526] + [527])");
		jTFRESULTADO.getAccessibleContext().setAccessibleDescription(
				"Resultado de la declaraci\u00f3n ([525] - [526] + [527])");
		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 3;
		gridBagConstraints0.gridy = 4;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 20;
		caja.add(jTFRESULTADO, gridBagConstraints0);

		// Built with the argument true. It spans columns 2 and 3 of row 2, beside the 526 label in
		// column 1.
		lvMATER = new AEATLVIrpf(true);
		lvMATER.setName("MATER");
		lvMATER.setColumns(12);
		lvMATER
				.setToolTipText("Deducci\u00f3n por maternidad: importe de la deducci\u00f3n");
		lvMATER.getAccessibleContext().setAccessibleName(
				"Deducci\u00f3n por maternidad: importe de la deducci\u00f3n");
		lvMATER.getAccessibleContext().setAccessibleDescription(
				"Deducci\u00f3n por maternidad: importe de la deducci\u00f3n");

		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 2;
		gridBagConstraints0.gridx = 2;
		gridBagConstraints0.gridy = 2;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		caja.add(lvMATER, gridBagConstraints0);

		// Created with two parts: part 0 gets the label and part 1 the formula, and each part is
		// formatted separately.
		jTPtextpane10 = new AEATJTextPane("textpane10", 2);
		jTPtextpane10
				.setText(0,
						"Cuota diferencial");
		jTPtextpane10.setFormato(0, 3, false, false, false, false);
		jTPtextpane10
				.setText(1, "([511] - [524])");
		jTPtextpane10.setFormato(1, 0, false, true,
				false, false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 2;
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.gridy = 0;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraints0);

		jTPtextpane11 = new AEATJTextPane("textpane11", 2);
		jTPtextpane11.setText(0,
				"Resultado de la declaraci\u00f3n");
		jTPtextpane11.setFormato(0, 3, false, false, false, false);
		jTPtextpane11.setText(1,
				"([525] - [526] + [527])");
		jTPtextpane11.setFormato(1, 0, false, true, false, false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 2;
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.gridy = 4;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0;
		gridBagConstraints0.weighty = 0;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 20;
		caja.add(jTPtextpane11, gridBagConstraints0);
	}

	@Override
	public boolean cargar() throws Exception {

		// A fresh helper is made on each call. cualDeclaracion gives the declaration open now,
		// which must be restored before the engine calls below.
		final FuncionesRenta renta = new FuncionesRenta();
		boolean tieneImporte = false;
		boolean esDescendiente = false;
		final Declarantes declarantes = renta.cualDeclaracion();

		// This block applies only when isBConyuge is true and the current declaration is one of
		// the two spouses. In every other case tieneImporte stays false.
		if (FuncionesRenta.isBConyuge()
				&& (declarantes.equals(Declarantes.Declarante) || declarantes
						.equals(Declarantes.Conyuge))) {

			// Consulta los importes en la declaración del otro cónyuge
			if (declarantes.equals(Declarantes.Declarante)) {
				renta.irDeclaracion(Declarantes.Conyuge);
			} else if (declarantes.equals(Declarantes.Conyuge)) {
				renta.irDeclaracion(Declarantes.Declarante);
			}
			// Adds the other spouse's MATER and ABONO, and a non-zero sum sets tieneImporte. For
			// example, "1200" and "0" sum to 1200 and set it, while "1200" and "-1200" sum to 0
			// and leave it unset. Both partidas must hold text that parses as a number.
			if ((Double
					.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
							"MATER")))
					+ (Double
							.parseDouble(Aplicacion.getMotor()
									.obtenerPartidaString("ABONO"))) != 0.0) {
				tieneImporte = true;
			}
		}
		// Runs on every path. It switches back to the declaration found at the start, so the
		// engine calls below act on it and not on the other spouse's.
		renta.irDeclaracion(declarantes);

		// Compares the current declaration with each descendant record's code: index 1 against
		// Declarantes.parseInt(30), index 2 against 40, and so on in steps of 10. recordCount is
		// queried again on each pass. With no records the loop does not run and esDescendiente
		// stays false.
		int indiceDescendiente = 1;
		while (indiceDescendiente <= Aplicacion.getMotor().recordCount(
				"DESCENDIENTESRENTAS")) {
			if (declarantes.equals(Declarantes
					.parseInt(20 + indiceDescendiente * 10))) {
				esDescendiente = true;
			}
			indiceDescendiente++;
		}

		// The first matching branch wins: a descendant gets 254 and UnidadFamiliar gets 255. Any
		// other declaration gets 255 when the other spouse showed no amount and 254 when it did.
		// When isBConyuge is false, tieneImporte stays false, so that last case always gives 255.
		if (esDescendiente) {
			Aplicacion.getMotor().establecerEstado("MATER", 254);
		} else if (declarantes.equals(Declarantes.UnidadFamiliar)) {
			Aplicacion.getMotor().establecerEstado("MATER", 255);
		} else if (!tieneImporte) {
			Aplicacion.getMotor().establecerEstado("MATER", 255);
		} else {
			Aplicacion.getMotor().establecerEstado("MATER", 254);
		}

		// The components load only after MATER's state is set. tieneContenido runs next, and only
		// the load result is returned.
		boolean ret = this.mlComponentes.cargar();
		tieneContenido();
		return ret;
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {
	}

	public String raiz() {
		return this.mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return this.mlComponentes.getError();
	}

	/**
	 * Returns the list's answer directly; unlike JPanelLPersonales, it does not store the answer
	 * with setTieneDatos.
	 */
	@Override
	public boolean tieneContenido() {
		return this.mlComponentes.tieneContenido();
	}

}
