/*
 * Swing panel that, once given a declaration, shows the payment types that apply to it, collects
 * the amount paid and the NRC, and hands these values to the owning dialog through getters. The
 * constructor builds every component hidden or unselected. setDeclaracion reveals the radio
 * buttons that fit the declaration, and each payment-type click or declaration change runs
 * mostrarSelección to show the matching amount fields and repack the owner. authMethodChanged
 * decides whether the payment box with the NRC-request button is shown, and obtenerNRC uses the
 * stored method to build a payment URL opened in the browser. checkData validates the selection,
 * the entered amount and the NRC before getTIA, getING, getICO and getNRC are read.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.AuthMethodChangeListener;
import es.gob.selbezo.dit.ov.renta.gui.PTDialog;
import es.gob.selbezo.dit.ov.renta.gui.WarningDialog;
import es.gob.selbezo.dit.ov.renta.pt.Declaracion;
import es.gob.selbezo.dit.ov.renta.util.FixedLengthTextField;
import es.gob.selbezo.dit.ov.renta.util.NumericTextField;
import es.gob.selbezo.dit.ov.renta.util.Util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.util.logging.Level;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.text.html.HTMLDocument;

/**
 * Panel para introducir los datos del ingreso.
 */
public class IngresoPanel extends JPanel implements AuthMethodChangeListener {
	
	/** Serial Version */
	private static final long serialVersionUID = 1L;
	/** Check para Efectivo */
	private JRadioButton rdbtnEfectivo;
	/** Check para Adeudo en Cuenta */
	private JRadioButton rdbtnAdeudo;
	/** Información */
	private JLabel lblInfo;
	/** Campo de texto de Importe */
	private JTextField textImporte;
	/** Campo de texto de NRC */
	private FixedLengthTextField textNRC;
	/** Etiqueta Importe Ingresado */
	private LabelRayado lblImporteIngresado;
	/** Etiqueta Importe Reco */
	private LabelRayado lblReco;
	/** Campo de texto de Importe Ingresado */
	private NumericTextField textIngresado;
	/** Campo de texto de Importe Reco */
	private JTextField textReco;
	/** Check para Reco de Impuesto */
	private JRadioButton rdbtnRIP;
	/** Check para Reco de Apla de Impuesto */
	private JRadioButton rdbtnRSA;
	/** Check para Reco de Comp de Impuesto */
	private JRadioButton rdbtnRSC;
	/** Check para Reco de Pat de Impuesto */
	private JRadioButton rdbtnRPH;
	/** Check para Ingreso de Impuesto */
	private JRadioButton rdbtnIRIP;
	/** Check para Ingreso de Apla de Impuesto */
	private JRadioButton rdbtnIRSA;
	/** Check para Ingreso de Comp de Impuesto */
	private JRadioButton rdbtnIRSC;
	/** Check para Ingreso de Pat de Impuesto */
	private JRadioButton rdbtnIRPH;
	/** Panel de Ingresos */
	private JPanel panelIngreso;
	/** Para información */
	private JTextPane tpw;
	/** Dialogo propietario */
	private PTDialog owner;
	/** Entorno de trabajo */
	private Enviroment env;
	/** Check Cuenta */
	private JRadioButton rdbtnCargoCuenta;
	/** Check Tarjeta */
	private JRadioButton rdbtnTarjeta;
	/** Boton de obtencion de NRC */
	private JButton btnObtenerNrc;
	/** Declaración */
	private Declaracion decla;
	/** Etiqueta con el Plazo */
	private JLabel lblPlazo;
	/** Panel de Pago */
	private JPanel panelPago;
	/** Boton de Lectura de NRC */
	private JButton btnLeeNRC;
	/** Metodo de autenticacion seleccionado */
	private int authMethod;
	/** Tipo de la declaración padre */
	private int tipoPadre;
	/** Boton de Ayuda */
	private JButton btnHelp;

	/**
	 * Constructor de la clase
	 * @param tipoPadre Tipo de la declaración padre
	 */
	public IngresoPanel(int tipoPadre) {
		// Stores the parent type; when it is 3, the eight tax buttons, the plazo label and the
		// payment box stay hidden. authMethod starts at -1 until authMethodChanged is first
		// called, and obtenerNRC passes whatever value it holds to env.getURLPago.
		this.tipoPadre = tipoPadre;
		authMethod = -1;
		env = Enviroment.getInstance();
		setOpaque(false);
		// The whole panel starts hidden. Only setDeclaracion makes it visible, and only when the
		// declaration has a positive NRC amount.
		setVisible(false);
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Grid of one stretching column and fifteen rows. Each weight array has one extra
		// Double.MIN_VALUE entry beyond the used cells, and rows 0 to 13 are filled below.
		gridBagLayout.columnWidths = new int[2];
		gridBagLayout.rowHeights = new int[15];
		gridBagLayout.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, Double.MIN_VALUE };
		setLayout(gridBagLayout);

		LabelTitle lblTipoDeIngreso = new LabelTitle();
		lblTipoDeIngreso.setText(env.getString("IngresoPanel.Title"));
		GridBagConstraints gbc_lblTipoDeIngreso = new GridBagConstraints();
		gbc_lblTipoDeIngreso.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblTipoDeIngreso.insets = new Insets(0, 0, 5, 0);
		gbc_lblTipoDeIngreso.gridx = 0;
		gbc_lblTipoDeIngreso.gridy = 0;
		add(lblTipoDeIngreso, gbc_lblTipoDeIngreso);

		// All ten payment-type radio buttons share this group. At most one of Efectivo, Adeudo and
		// the eight tax buttons can be selected, and picking one clears any button preselected by
		// setDeclaracion.
		ButtonGroup buttonGroup = new ButtonGroup();

		rdbtnEfectivo = new JRadioButton();
		rdbtnEfectivo.setText(env.getString("IngresoPanel.Efectivo"));
		rdbtnEfectivo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnEfectivo);
		rdbtnEfectivo.setMargin(new Insets(0, 2, 0, 2));
		// Hidden until setDeclaracion finds payment form 1; rdbtnAdeudo likewise waits for form 2.
		rdbtnEfectivo.setVisible(false);
		rdbtnEfectivo.setOpaque(false);
		GridBagConstraints gbc_rdbtnEfectivo = new GridBagConstraints();
		gbc_rdbtnEfectivo.anchor = GridBagConstraints.WEST;
		gbc_rdbtnEfectivo.gridx = 0;
		gbc_rdbtnEfectivo.gridy = 1;
		add(rdbtnEfectivo, gbc_rdbtnEfectivo);

		rdbtnAdeudo = new JRadioButton();
		rdbtnAdeudo.setText(env.getString("IngresoPanel.Adeudo"));
		rdbtnAdeudo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnAdeudo);
		rdbtnAdeudo.setMargin(new Insets(0, 2, 0, 2));
		rdbtnAdeudo.setVisible(false);
		rdbtnAdeudo.setOpaque(false);
		GridBagConstraints gbc_rdbtnAdeudo = new GridBagConstraints();
		gbc_rdbtnAdeudo.anchor = GridBagConstraints.WEST;
		gbc_rdbtnAdeudo.gridx = 0;
		gbc_rdbtnAdeudo.gridy = 2;
		add(rdbtnAdeudo, gbc_rdbtnAdeudo);

		rdbtnRIP = new JRadioButton();
		rdbtnRIP.setVisible(false);
		rdbtnRIP.setText(env.getString("IngresoPanel.RecoImp"));
		rdbtnRIP.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each of the four R buttons first copies its own label into lblInfo, because
				// mostrarSelección then shows lblInfo in place of the amount panel. The four IR
				// buttons skip this, since they show the amount panel instead.
				lblInfo.setText(rdbtnRIP.getText());
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnRIP);
		rdbtnRIP.setMargin(new Insets(0, 2, 0, 2));
		rdbtnRIP.setOpaque(false);
		GridBagConstraints gbc_rdbtnRIP = new GridBagConstraints();
		gbc_rdbtnRIP.anchor = GridBagConstraints.WEST;
		gbc_rdbtnRIP.gridx = 0;
		gbc_rdbtnRIP.gridy = 3;
		add(rdbtnRIP, gbc_rdbtnRIP);

		rdbtnRSA = new JRadioButton();
		rdbtnRSA.setVisible(false);
		rdbtnRSA.setText(env.getString("IngresoPanel.RecoApla"));
		rdbtnRSA.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				lblInfo.setText(rdbtnRSA.getText());
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnRSA);
		rdbtnRSA.setMargin(new Insets(0, 2, 0, 2));
		rdbtnRSA.setOpaque(false);
		GridBagConstraints gbc_rdbtnRSA = new GridBagConstraints();
		gbc_rdbtnRSA.anchor = GridBagConstraints.WEST;
		gbc_rdbtnRSA.gridx = 0;
		gbc_rdbtnRSA.gridy = 4;
		add(rdbtnRSA, gbc_rdbtnRSA);

		rdbtnRSC = new JRadioButton();
		rdbtnRSC.setVisible(false);
		rdbtnRSC.setText(env.getString("IngresoPanel.RecoComp"));
		rdbtnRSC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				lblInfo.setText(rdbtnRSC.getText());
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnRSC);
		rdbtnRSC.setMargin(new Insets(0, 2, 0, 2));
		rdbtnRSC.setOpaque(false);
		GridBagConstraints gbc_rdbtnRSC = new GridBagConstraints();
		gbc_rdbtnRSC.anchor = GridBagConstraints.WEST;
		gbc_rdbtnRSC.gridx = 0;
		gbc_rdbtnRSC.gridy = 5;
		add(rdbtnRSC, gbc_rdbtnRSC);

		rdbtnRPH = new JRadioButton();
		rdbtnRPH.setVisible(false);
		rdbtnRPH.setText(env.getString("IngresoPanel.RecoPatr"));
		rdbtnRPH.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				lblInfo.setText(rdbtnRPH.getText());
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnRPH);
		rdbtnRPH.setMargin(new Insets(0, 2, 0, 2));
		rdbtnRPH.setOpaque(false);
		GridBagConstraints gbc_rdbtnRPH = new GridBagConstraints();
		gbc_rdbtnRPH.anchor = GridBagConstraints.WEST;
		gbc_rdbtnRPH.gridx = 0;
		gbc_rdbtnRPH.gridy = 6;
		add(rdbtnRPH, gbc_rdbtnRPH);

		// First of the four IR buttons. Selecting any of them makes isIngresoParcial true, and
		// mostrarSelección then shows the entered and remaining amount rows.
		rdbtnIRIP = new JRadioButton();
		rdbtnIRIP.setVisible(false);
		rdbtnIRIP.setText(env.getString("IngresoPanel.IngImp"));
		rdbtnIRIP.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnIRIP);
		rdbtnIRIP.setMargin(new Insets(0, 2, 0, 2));
		rdbtnIRIP.setOpaque(false);
		GridBagConstraints gbc_rdbtnIRIP = new GridBagConstraints();
		gbc_rdbtnIRIP.anchor = GridBagConstraints.WEST;
		gbc_rdbtnIRIP.gridx = 0;
		gbc_rdbtnIRIP.gridy = 7;
		add(rdbtnIRIP, gbc_rdbtnIRIP);

		rdbtnIRSA = new JRadioButton();
		rdbtnIRSA.setVisible(false);
		rdbtnIRSA.setText(env.getString("IngresoPanel.IngApla"));
		rdbtnIRSA.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnIRSA);
		rdbtnIRSA.setMargin(new Insets(0, 2, 0, 2));
		rdbtnIRSA.setOpaque(false);
		GridBagConstraints gbc_rdbtnIRSA = new GridBagConstraints();
		gbc_rdbtnIRSA.anchor = GridBagConstraints.WEST;
		gbc_rdbtnIRSA.gridx = 0;
		gbc_rdbtnIRSA.gridy = 8;
		add(rdbtnIRSA, gbc_rdbtnIRSA);

		rdbtnIRSC = new JRadioButton();
		rdbtnIRSC.setVisible(false);
		rdbtnIRSC.setText(env.getString("IngresoPanel.IngComp"));
		rdbtnIRSC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnIRSC);
		rdbtnIRSC.setMargin(new Insets(0, 2, 0, 2));
		rdbtnIRSC.setOpaque(false);
		GridBagConstraints gbc_rdbtnIRSC = new GridBagConstraints();
		gbc_rdbtnIRSC.anchor = GridBagConstraints.WEST;
		gbc_rdbtnIRSC.gridx = 0;
		gbc_rdbtnIRSC.gridy = 9;
		add(rdbtnIRSC, gbc_rdbtnIRSC);

		rdbtnIRPH = new JRadioButton();
		rdbtnIRPH.setVisible(false);
		rdbtnIRPH.setText(env.getString("IngresoPanel.IngPatr"));
		rdbtnIRPH.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mostrarSelección();
			}
		});
		buttonGroup.add(rdbtnIRPH);
		rdbtnIRPH.setMargin(new Insets(0, 2, 0, 2));
		rdbtnIRPH.setOpaque(false);
		GridBagConstraints gbc_rdbtnIRPH = new GridBagConstraints();
		gbc_rdbtnIRPH.anchor = GridBagConstraints.WEST;
		gbc_rdbtnIRPH.gridx = 0;
		gbc_rdbtnIRPH.gridy = 10;
		add(rdbtnIRPH, gbc_rdbtnIRPH);

		LabelTitle lblIngreso = new LabelTitle();
		lblIngreso.setText(env.getString("IngresoPanel.Ingreso"));
		GridBagConstraints gbc_lblIngreso = new GridBagConstraints();
		gbc_lblIngreso.insets = new Insets(5, 0, 5, 0);
		gbc_lblIngreso.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblIngreso.gridx = 0;
		gbc_lblIngreso.gridy = 11;
		add(lblIngreso, gbc_lblIngreso);

		// This initial text shows only until an R button replaces it; whenever no R button is
		// selected, mostrarSelección hides the label.
		lblInfo = new JLabel();
		lblInfo.setText(env.getString("IngresoPanel.NoTipoIngr"));
		GridBagConstraints gbc_lblInfo = new GridBagConstraints();
		gbc_lblInfo.insets = new Insets(0, 0, 5, 0);
		gbc_lblInfo.anchor = GridBagConstraints.WEST;
		gbc_lblInfo.gridx = 0;
		gbc_lblInfo.gridy = 12;
		add(lblInfo, gbc_lblInfo);

		// Holds the amounts grid in column 0 and the payment box in column 1; mostrarSelección
		// shows or hides it as a whole.
		panelIngreso = new JPanel();
		panelIngreso.setVisible(false);
		panelIngreso.setOpaque(false);
		GridBagConstraints gbc_panelIngreso = new GridBagConstraints();
		gbc_panelIngreso.fill = GridBagConstraints.HORIZONTAL;
		gbc_panelIngreso.gridx = 0;
		gbc_panelIngreso.gridy = 13;
		add(panelIngreso, gbc_panelIngreso);
		GridBagLayout gbl_panelIngreso = new GridBagLayout();
		gbl_panelIngreso.columnWidths = new int[3];
		gbl_panelIngreso.rowHeights = new int[2];
		gbl_panelIngreso.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
		gbl_panelIngreso.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		panelIngreso.setLayout(gbl_panelIngreso);

		JPanel panelImportes = new JPanel();
		panelImportes.setOpaque(false);
		GridBagConstraints gbc_panelImportes = new GridBagConstraints();
		gbc_panelImportes.anchor = GridBagConstraints.NORTH;
		gbc_panelImportes.insets = new Insets(0, 0, 0, 5);
		gbc_panelImportes.fill = GridBagConstraints.HORIZONTAL;
		gbc_panelImportes.gridx = 0;
		gbc_panelImportes.gridy = 0;
		panelIngreso.add(panelImportes, gbc_panelImportes);
		GridBagLayout gbl_panelImportes = new GridBagLayout();
		gbl_panelImportes.columnWidths = new int[4];
		// Gives the label column a minimum width of 170 pixels so the fields line up whatever
		// label text is loaded.
		gbl_panelImportes.columnWidths[0] = 170;
		gbl_panelImportes.rowHeights = new int[6];
		gbl_panelImportes.columnWeights = new double[] { 0.0, 0.0, 0.0, Double.MIN_VALUE };
		gbl_panelImportes.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		panelImportes.setLayout(gbl_panelImportes);

		// Shown by setDeclaracion only for a declaration that fracciona and a parent type other
		// than 3.
		lblPlazo = new JLabel();
		lblPlazo.setHorizontalAlignment(SwingConstants.LEFT);
		lblPlazo.setText(env.getString("IngresoPanel.Plazo1"));
		lblPlazo.setVisible(false);
		GridBagConstraints gbc_lblPlazo = new GridBagConstraints();
		gbc_lblPlazo.gridwidth = 2;
		gbc_lblPlazo.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblPlazo.insets = new Insets(0, 0, 5, 5);
		gbc_lblPlazo.gridx = 0;
		gbc_lblPlazo.gridy = 0;
		panelImportes.add(lblPlazo, gbc_lblPlazo);

		LabelRayado lblImporte = new LabelRayado();
		lblImporte.setText(env.getString("IngresoPanel.Importe"));
		GridBagConstraints gbc_lblImporte = new GridBagConstraints();
		gbc_lblImporte.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblImporte.insets = new Insets(0, 0, 5, 5);
		gbc_lblImporte.gridx = 0;
		gbc_lblImporte.gridy = 1;
		panelImportes.add(lblImporte, gbc_lblImporte);

		// Read-only, non-focusable display of the declaration's NRC amount, set by setDeclaracion
		// with two decimals. importeIngresadoFocuLost and obtenerNRC parse it back after turning a
		// comma into a dot.
		textImporte = new JTextField();
		textImporte.setRequestFocusEnabled(false);
		textImporte.setFocusable(false);
		textImporte.setHorizontalAlignment(SwingConstants.RIGHT);
		textImporte.setEditable(false);
		GridBagConstraints gbc_textImporte = new GridBagConstraints();
		gbc_textImporte.anchor = GridBagConstraints.WEST;
		gbc_textImporte.insets = new Insets(0, 0, 5, 5);
		gbc_textImporte.gridx = 1;
		gbc_textImporte.gridy = 1;
		panelImportes.add(textImporte, gbc_textImporte);
		textImporte.setColumns(15);

		lblImporteIngresado = new LabelRayado();
		lblImporteIngresado.setText(env.getString("IngresoPanel.ImpIngre"));
		GridBagConstraints gbc_lblImporteIngresado = new GridBagConstraints();
		gbc_lblImporteIngresado.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblImporteIngresado.insets = new Insets(0, 0, 5, 5);
		gbc_lblImporteIngresado.gridx = 0;
		gbc_lblImporteIngresado.gridy = 2;
		panelImportes.add(lblImporteIngresado, gbc_lblImporteIngresado);

		textIngresado = new NumericTextField();
		// Recomputes the remaining amount each time the user leaves this field.
		textIngresado.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				importeIngresadoFocuLost();
			}
		});
		textIngresado.setHorizontalAlignment(SwingConstants.RIGHT);
		GridBagConstraints gbc_textIngresado = new GridBagConstraints();
		gbc_textIngresado.anchor = GridBagConstraints.WEST;
		gbc_textIngresado.insets = new Insets(0, 0, 5, 5);
		gbc_textIngresado.gridx = 1;
		gbc_textIngresado.gridy = 2;
		panelImportes.add(textIngresado, gbc_textIngresado);
		textIngresado.setColumns(15);

		LabelRayado lblNrc = new LabelRayado();
		lblNrc.setText("NRC");
		GridBagConstraints gbc_lblNrc = new GridBagConstraints();
		gbc_lblNrc.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblNrc.insets = new Insets(0, 0, 5, 5);
		gbc_lblNrc.gridx = 0;
		gbc_lblNrc.gridy = 3;
		panelImportes.add(lblNrc, gbc_lblNrc);

		// The 22 here matches the minimum NRC length that checkData enforces.
		textNRC = new FixedLengthTextField(22);
		GridBagConstraints gbc_textNRC = new GridBagConstraints();
		gbc_textNRC.insets = new Insets(0, 0, 5, 5);
		gbc_textNRC.fill = GridBagConstraints.HORIZONTAL;
		gbc_textNRC.gridx = 1;
		gbc_textNRC.gridy = 3;
		panelImportes.add(textNRC, gbc_textNRC);
		textNRC.setColumns(22);

		btnLeeNRC = new JButton();
		btnLeeNRC.setVisible(false);
		btnLeeNRC.setBackground(Enviroment.COLOR_BASE);
		btnLeeNRC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				leerNRC();
			}
		});
		btnLeeNRC.setText(env.getString("IngresoPanel.ButLeeNRC"));
		GridBagConstraints gbc_btnLeeNRC = new GridBagConstraints();
		gbc_btnLeeNRC.insets = new Insets(0, 0, 5, 0);
		gbc_btnLeeNRC.gridx = 2;
		gbc_btnLeeNRC.gridy = 3;
		panelImportes.add(btnLeeNRC, gbc_btnLeeNRC);

		lblReco = new LabelRayado();
		lblReco.setText(env.getString("IngresoPanel.ImpReco"));
		GridBagConstraints gbc_lblReco = new GridBagConstraints();
		gbc_lblReco.insets = new Insets(0, 0, 0, 5);
		gbc_lblReco.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblReco.gridx = 0;
		gbc_lblReco.gridy = 4;
		panelImportes.add(lblReco, gbc_lblReco);

		// Read-only display of the debt minus the entered amount, filled by
		// importeIngresadoFocuLost and read by getICO.
		textReco = new JTextField();
		textReco.setRequestFocusEnabled(false);
		textReco.setFocusable(false);
		textReco.setHorizontalAlignment(SwingConstants.RIGHT);
		textReco.setEditable(false);
		GridBagConstraints gbc_textReco = new GridBagConstraints();
		gbc_textReco.insets = new Insets(0, 0, 0, 5);
		gbc_textReco.anchor = GridBagConstraints.WEST;
		gbc_textReco.gridx = 1;
		gbc_textReco.gridy = 4;
		panelImportes.add(textReco, gbc_textReco);
		textReco.setColumns(15);

		panelPago = new JPanel();
		panelPago.setOpaque(false);
		// The box border takes the title label's background colour.
		panelPago.setBorder(new LineBorder(lblTipoDeIngreso.getBackground()));
		GridBagConstraints gbc_panelPago = new GridBagConstraints();
		gbc_panelPago.anchor = GridBagConstraints.SOUTHEAST;
		gbc_panelPago.gridx = 1;
		gbc_panelPago.gridy = 0;
		panelIngreso.add(panelPago, gbc_panelPago);
		GridBagLayout gbl_panelPago = new GridBagLayout();
		gbl_panelPago.columnWidths = new int[5];
		gbl_panelPago.rowHeights = new int[3];
		gbl_panelPago.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		gbl_panelPago.rowWeights = new double[] { 0.0, 0.0, Double.MIN_VALUE };
		panelPago.setLayout(gbl_panelPago);

		LabelTitle lblPagoDeImpuestos = new LabelTitle();
		lblPagoDeImpuestos.setText(env.getString("IngresoPanel.PagoImp"));
		GridBagConstraints gbc_lblPagoDeImpuestos = new GridBagConstraints();
		gbc_lblPagoDeImpuestos.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblPagoDeImpuestos.gridwidth = 4;
		gbc_lblPagoDeImpuestos.insets = new Insets(0, 0, 5, 0);
		gbc_lblPagoDeImpuestos.gridx = 0;
		gbc_lblPagoDeImpuestos.gridy = 0;
		panelPago.add(lblPagoDeImpuestos, gbc_lblPagoDeImpuestos);

		// This second group for the two payment means is independent of the payment-type group;
		// obtenerNRC maps cargo en cuenta to 0 and tarjeta to 1.
		ButtonGroup buttonGroupPago = new ButtonGroup();

		rdbtnCargoCuenta = new JRadioButton();
		rdbtnCargoCuenta.setText(env.getString("IngresoPanel.CargoCue"));
		rdbtnCargoCuenta.setOpaque(false);
		buttonGroupPago.add(rdbtnCargoCuenta);
		GridBagConstraints gbc_rdbtnCargoCuenta = new GridBagConstraints();
		gbc_rdbtnCargoCuenta.anchor = GridBagConstraints.WEST;
		gbc_rdbtnCargoCuenta.insets = new Insets(0, 5, 0, 5);
		gbc_rdbtnCargoCuenta.gridx = 0;
		gbc_rdbtnCargoCuenta.gridy = 1;
		panelPago.add(rdbtnCargoCuenta, gbc_rdbtnCargoCuenta);

		rdbtnTarjeta = new JRadioButton();
		rdbtnTarjeta.setText(env.getString("IngresoPanel.PagoTar"));
		rdbtnTarjeta.setOpaque(false);
		buttonGroupPago.add(rdbtnTarjeta);
		GridBagConstraints gbc_rdbtnTarjeta = new GridBagConstraints();
		gbc_rdbtnTarjeta.anchor = GridBagConstraints.WEST;
		gbc_rdbtnTarjeta.insets = new Insets(0, 0, 0, 5);
		gbc_rdbtnTarjeta.gridx = 1;
		gbc_rdbtnTarjeta.gridy = 1;
		panelPago.add(rdbtnTarjeta, gbc_rdbtnTarjeta);

		// If the distributor URL cannot be obtained, the exception message takes its place so the
		// help text is still built.
		String urlDist = "";
		try {
			urlDist = env.getURLDistribuidor();
		} catch (Exception e) {
			urlDist = e.getMessage();
		}

		String msg = env.getString("Ayuda.Pago");
		// Every &amp;URL; placeholder in the help text is replaced by the distributor URL before
		// the help button is created.
		msg = msg.replaceAll("&amp;URL;", urlDist);
		btnHelp = new HelpButton(owner, msg, env.getString("Ayuda.TipPI"), false);
		GridBagConstraints gbc_btnHelp = new GridBagConstraints();
		gbc_btnHelp.insets = new Insets(0, 0, 5, 5);
		gbc_btnHelp.gridx = 2;
		gbc_btnHelp.gridy = 1;
		panelPago.add(btnHelp, gbc_btnHelp);

		btnObtenerNrc = new JButton();
		btnObtenerNrc.setBackground(Enviroment.COLOR_BASE);
		btnObtenerNrc.setText(env.getString("IngresoPanel.ButNRC"));
		btnObtenerNrc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				obtenerNRC();
			}
		});
		GridBagConstraints gbc_btnObtenerNrc = new GridBagConstraints();
		gbc_btnObtenerNrc.insets = new Insets(0, 0, 5, 5);
		gbc_btnObtenerNrc.gridx = 3;
		gbc_btnObtenerNrc.gridy = 1;
		panelPago.add(btnObtenerNrc, gbc_btnObtenerNrc);

		// HTML pane used as the message body of the empty-NRC warning in checkData; it is never
		// added to the layout.
		tpw = new JTextPane();
		// The HTML content type is needed for the cast to HTMLDocument below. Its body rule copies
		// the pane's default font family and size, so messages look like ordinary Swing text.
		tpw.setContentType("text/html");
		((HTMLDocument) tpw.getDocument()).getStyleSheet().addRule(
				"body{" + "font-family: " + tpw.getFont().getFamily() + "; " + "font-size: " + tpw.getFont().getSize()
						+ ";" + "}");
		tpw.setOpaque(false);
		tpw.setEditable(false);
	}

	/**
	 * Acción del botón de lectura del NRC. No realiza ninguna operación.
	 */
	private void leerNRC() {
	}

	/**
	 * Obtiene el NRC de pago
	 */
	private void obtenerNRC() {
		// Comprobamos si se ha seleccionado el tipo de pago
		if (!rdbtnCargoCuenta.isSelected() && !rdbtnTarjeta.isSelected()) {
			// With no payment means chosen there is no URL to pick, so the user is warned and
			// nothing is opened.
			WarningDialog.showMessageDialog(owner, env.getString("IngresoPanel.ErrSelPago"), env
					.getString("ContriPanel.ErrTitle"));
		} else {
			// Obtenemos el tipo de pago
			int formaPago = rdbtnCargoCuenta.isSelected() ? 0 : 1;

			// Construimos los parámetros para la llamada
			String params = "mod=" + decla.getModelo();
			// Query parameters for the payment page. Model, ejercicio, NIF and anagram come from
			// the declaration, while mov, per and div are fixed.
			params += "&sol=" + decla.getModelo();
			params += "&mov=01";
			params += "&ejf=" + decla.getEjercicio();
			params += "&per=0A";
			params += "&div=E";
			params += "&nif=" + decla.getNifDeclarante();
			params += "&let=" + decla.getAnagrama();
			// In a partial payment, an invalid entered amount stops everything before any URL is
			// built. Otherwise itd carries the full debt and imp the amount entered, with fra
			// always 1.
			if (isIngresoParcial()) {
				if (!checkImporteIngresado())
					return;
				params += "&fra=1";
				params += "&itd=" + formateaPago(textImporte.getText());
				params += "&imp=" + formateaPago(textIngresado.getText());
			} else {
				// A full payment sends fra 2 for a declaration that fracciona and 1 otherwise,
				// with imp the shown debt; itd is added only when the declaration result is
				// nonzero.
				params += "&fra=" + (decla.isFracciona() ? "2" : "1");
				params += "&imp=" + formateaPago(textImporte.getText());
				if (decla.getImporteResultado() != 0.0)
					params += "&itd=" + formateaPago(Util.formatNumericText((decla.getImporteResultado()) + "", 2));
				// The account is sent only when its trimmed form has at least 20 characters;
				// shorter or null values leave ccc out.
				String ccc = decla.getCCC();
				if (ccc != null && ccc.trim().length() >= 20)
					params += "&ccc=" + ccc.trim();
			}
			params += "&men=s";

			// Obtenemos la URL
			String url;
			try {
				// The base URL depends on the authentication method, the payment means and the
				// ejercicio, and the whole parameter string is encoded and appended to it. Any
				// failure, whether in the URL lookup or in opening the browser, is only logged and
				// the user sees no message.
				url = env.getURLPago(authMethod, formaPago, decla.getEjercicio());
				url += Enviroment.urlEncode(params);
				Util.showLinkInBrowser(null, url);
			} catch (Exception e) {
				env.getLog().logp(Level.SEVERE, getClass().getName(), "obtenerNRC", "No se pudo abrir el navegador", e);
			}
		}
	}

	/**
	 * Evento al perder el foco en el Importe ingresado
	 */
	private void importeIngresadoFocuLost() {
		// Normalizes the entry to two decimals after turning a decimal comma into a dot. An empty
		// result clears the remaining amount and stops here.
		textIngresado.setText(Util.formatNumericText(textIngresado.getText().replace(',', '.'), 2));
		if (textIngresado.getText().length() <= 0) {
			textReco.setText("");
			return;
		}
		double ingresado = Double.parseDouble(textIngresado.getText().replace(',', '.'));
		// The debt comes from the read-only importe field filled by setDeclaracion.
		double deuda = Double.parseDouble(textImporte.getText().replace(',', '.'));

		// Zero, and any amount equal to or above the debt, is rejected and clears both fields, so
		// a partial payment must lie strictly between 0 and the debt. Example: a debt of 1000.00
		// with 250 entered leaves 750.00 as remaining; 1000 entered is refused.
		if (ingresado == 0.0) {
			WarningDialog.showMessageDialog(owner, env.getString("IngresoPanel.ErrIng0"), env
					.getString("ContriPanel.ErrTitle"));
			textIngresado.setText("");
			textReco.setText("");
		} else if (ingresado >= deuda) {
			WarningDialog.showMessageDialog(owner, env.getString("IngresoPanel.ErrIng"),
					env.getString("ContriPanel.ErrTitle"));
			textIngresado.setText("");
			textReco.setText("");
		} else
			textReco.setText(Util.formatNumericText((deuda - ingresado) + "", 2));
	}

	/**
	 * Comprueba los datos de la página
	 * @return true si pasa false en caso contrario
	 */
	public boolean checkData() {
		// A hidden panel always passes, since nothing in it applies.
		if (isVisible()) {
			// Si está visible y no se ha seleccionado al menos un componente
			if ((!rdbtnAdeudo.isVisible() || rdbtnAdeudo.isVisible() && !rdbtnAdeudo.isSelected())
					&& (!rdbtnEfectivo.isVisible() || rdbtnEfectivo.isVisible() && !rdbtnEfectivo.isSelected())
					&& (!rdbtnIRIP.isVisible() || rdbtnIRIP.isVisible() && !rdbtnIRIP.isSelected())
					&& (!rdbtnIRPH.isVisible() || rdbtnIRPH.isVisible() && !rdbtnIRPH.isSelected())
					&& (!rdbtnIRSA.isVisible() || rdbtnIRSA.isVisible() && !rdbtnIRSA.isSelected())
					&& (!rdbtnIRSC.isVisible() || rdbtnIRSC.isVisible() && !rdbtnIRSC.isSelected())
					&& (!rdbtnRIP.isVisible() || rdbtnRIP.isVisible() && !rdbtnRIP.isSelected())
					&& (!rdbtnRPH.isVisible() || rdbtnRPH.isVisible() && !rdbtnRPH.isSelected())
					&& (!rdbtnRSA.isVisible() || rdbtnRSA.isVisible() && !rdbtnRSA.isSelected())
					&& (!rdbtnRSC.isVisible() || rdbtnRSC.isVisible() && !rdbtnRSC.isSelected())) {
				// Each clause above is true when its button is hidden or unselected, so this
				// warning fires only when no visible payment type is chosen.
				WarningDialog.showMessageDialog(owner, env.getString("IngresoPanel.ErrNoSelec"),
						env.getString("ContriPanel.ErrTitle"));
				return false;
			}

			// Si el panel de ingresos está visible
			if (panelIngreso.isVisible()) {
				// Si hay que comprobar el importe ingresado y este no es
				// correcto
				if (textIngresado.isVisible() && !checkImporteIngresado())
					return false;
				// Si hay que comprobar el NRC y este no es correcto
				if (textNRC.isVisible()) {
					// The NRC is checked whenever the amount panel is shown, which covers the IR,
					// Efectivo and Adeudo selections and the no-selection case.
					String nrc = textNRC.getText().trim();
					if (nrc.length() <= 0) {
						// The empty-NRC text depends on whether the payment box, which offers to
						// obtain an NRC, is shown. The text is passed inside the HTML pane rather
						// than as a plain string.
						if (panelPago.isVisible())
							tpw.setText(env.getString("IngresoPanel.ErrVoidNRC"));
						else
							tpw.setText(env.getString("IngresoPanel.ErrVoidNRC_Ref"));
						WarningDialog.showMessageDialog(owner, tpw, env.getString("ContriPanel.ErrTitle"));
						return false;
					} else if (nrc.length() < 22 || !nrc.startsWith("" + decla.getModelo())) {
						WarningDialog.showMessageDialog(owner, env.getString("IngresoPanel.ErrNRC"), env
								.getString("ContriPanel.ErrTitle"));
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Comprueba la cantidad del importe ingresado
	 * @return <code>true</code> si pasa, <code>false</code> en caso contrario
	 */
	private boolean checkImporteIngresado() {
		// Checks only that an amount is present and positive; the upper bound against the debt is
		// enforced on focus loss in importeIngresadoFocuLost.
		if (textIngresado.getText().length() <= 0) {
			WarningDialog.showMessageDialog(owner, env.getString("IngresoPanel.ErrIng1"), env
					.getString("ContriPanel.ErrTitle"));
			return false;
		} else {
			// Text that fails to parse keeps this zero, so it gets the same zero-amount error as
			// an explicit 0.
			Double valueIng = 0.0;
			try {
				// Intentamos obtener el valor del importe
				valueIng = Double.parseDouble(textIngresado.getText().trim().replace(',', '.'));
			} catch (NumberFormatException e) {
				// Si no es un valor numerico se queda a cero y se da el error
			}
			// Si el importe es menor o igual que cero
			if (valueIng <= 0.0) {
				WarningDialog.showMessageDialog(owner, env.getString("IngresoPanel.ErrIng0"), env
						.getString("ContriPanel.ErrTitle"));
				return false;
			}
		}
		return true;
	}

	/**
	 * Establece el dialogo que posee este panel
	 * @param diag dialogo
	 */
	public void setOwner(PTDialog diag) {
		// The owner becomes the parent of every warning dialog and is validated and repacked after
		// visibility changes; while it is null, repacking is skipped.
		this.owner = diag;
	}

	/**
	 * Establece la declaración
	 * @param decla Declaración
	 */
	public void setDeclaracion(Declaracion decla) {
		this.decla = decla;
		// A zero or negative NRC amount leaves the panel's visibility and buttons unchanged, so a
		// fresh panel stays hidden.
		if (decla.getImporteNRC() > 0) {
			DecimalFormat df = new DecimalFormat("0.00");
			// DecimalFormat uses the default locale's symbols, which is why readers of this field
			// turn a comma back into a dot before parsing.
			textImporte.setText(df.format(decla.getImporteNRC()));
			setVisible(true);
			// 1: efectivo, 2: adeudo en cuenta
			if (decla.getFormaPago() == 1) {
				rdbtnEfectivo.setVisible(true);
				rdbtnEfectivo.setSelected(true);
			} else if (decla.getFormaPago() == 2) {
				rdbtnAdeudo.setVisible(true);
				rdbtnAdeudo.setSelected(true);
				// Adeudo also preselects cargo en cuenta in the payment box.
				rdbtnCargoCuenta.setSelected(true);
			}
			// Parent type 3 never gets the eight tax buttons or the plazo label, and
			// authMethodChanged also keeps the payment box hidden for it.
			if (decla.isNoFracciona() && tipoPadre != 3) {
				rdbtnIRIP.setVisible(true);
				rdbtnIRPH.setVisible(true);
				rdbtnIRSA.setVisible(true);
				rdbtnIRSC.setVisible(true);
				rdbtnRIP.setVisible(true);
				rdbtnRPH.setVisible(true);
				rdbtnRSA.setVisible(true);
				rdbtnRSC.setVisible(true);
			}
			if (decla.isFracciona() && tipoPadre != 3) {
				lblPlazo.setVisible(true);
			}
		}
		// Runs even when nothing was revealed, so the amount panel and the dialog size match the
		// current selection.
		mostrarSelección();
	}

	/**
	 * Muestra el componente seleccionado y los componentes asociados
	 */
	private void mostrarSelección() {
		// An R selection replaces the amount panel with lblInfo. Every other state, including no
		// selection, shows the amount panel.
		if (rdbtnRIP.isSelected() || rdbtnRPH.isSelected() || rdbtnRSA.isSelected() || rdbtnRSC.isSelected()) {
			lblInfo.setVisible(true);
			panelIngreso.setVisible(false);
		} else {
			// Efectivo and Adeudo need only the debt and the NRC, so the entered and remaining
			// amount rows are hidden. An IR selection, or no selection, shows them.
			if (rdbtnAdeudo.isSelected() || rdbtnEfectivo.isSelected()) {
				lblImporteIngresado.setVisible(false);
				textIngresado.setVisible(false);
				lblReco.setVisible(false);
				textReco.setVisible(false);
			} else {
				lblImporteIngresado.setVisible(true);
				textIngresado.setVisible(true);
				lblReco.setVisible(true);
				textReco.setVisible(true);
			}
			lblInfo.setVisible(false);
			panelIngreso.setVisible(true);
		}
		// Repacking resizes the owner dialog to fit the components just shown or hidden.
		if (owner != null)
			owner.validate();
		if (owner != null)
			owner.pack();
	}

	/**
	 * Indica si es un ingreso parcial
	 * @return <code>true</code> si es un ingreso parcial, <code>false</code> en
	 *         caso contrario
	 */
	public boolean isIngresoParcial() {
		// Looks only at selection, not visibility, unlike isIngresoYReco. obtenerNRC uses it to
		// choose the partial-payment parameters.
		if (rdbtnIRIP.isSelected() || rdbtnIRPH.isSelected() || rdbtnIRSA.isSelected() || rdbtnIRSC.isSelected())
			return true;
		return false;
	}

	/**
	 * Formatea el importe a pagar
	 * @param texto importe
	 * @return importe formateado
	 */
	private String formateaPago(String texto) {
		// Parses the text after turning a comma into a dot, then reformats it with grouping and
		// two decimals using the default locale's symbols. With English symbols, 1234,5 becomes
		// 1234.5 and then 1,234.50. Text that Double.parseDouble rejects yields the empty string.
		String pago = "";
		try {
			// Intentamos obtener el valor del importe
			Double valueIng = Double.parseDouble(texto.trim().replace(',', '.'));
			DecimalFormat df = new DecimalFormat("###,###,###,###,##0.00");
			return df.format(valueIng);
		} catch (NumberFormatException e) {
			// Si no es un valor numerico devolvemos el pago vacio
		}
		return pago;
	}

	/**
	 * Obtiene el TIA
	 * @return TIA
	 */
	public String getTIA() {
		// Null when the panel is hidden or no visible tax button is selected; Efectivo and Adeudo
		// also give null. Each visible, selected button maps to its own letter, and since the
		// buttons share a group at most one matches.
		String TIA = null;
		if (isVisible()) {
			if (rdbtnRIP.isVisible() && rdbtnRIP.isSelected())
				TIA = "M";
			if (rdbtnRSA.isVisible() && rdbtnRSA.isSelected())
				TIA = "A";
			if (rdbtnRSC.isVisible() && rdbtnRSC.isSelected())
				TIA = "P";
			if (rdbtnRPH.isVisible() && rdbtnRPH.isSelected())
				TIA = "H";
			if (rdbtnIRIP.isVisible() && rdbtnIRIP.isSelected())
				TIA = "F";
			if (rdbtnIRSA.isVisible() && rdbtnIRSA.isSelected())
				TIA = "E";
			if (rdbtnIRSC.isVisible() && rdbtnIRSC.isSelected())
				TIA = "Z";
			if (rdbtnIRPH.isVisible() && rdbtnIRPH.isSelected())
				TIA = "J";
		}
		return TIA;
	}

	/**
	 * Obtiene el importe a ingresar
	 * @return Importe a ingresar
	 */
	public String getING() {
		// Only an IR selection on a visible panel gives the entered amount, with every comma
		// removed; anything else gives the empty string.
		if (isVisible() && isIngresoYReco())
			return textIngresado.getText().trim().replaceAll(",", "");
		return "";
	}

	/**
	 * Obtiene el importe ICO
	 * @return Importe ICO
	 */
	public String getICO() {
		// An IR selection returns the remaining amount, and an R selection the whole NRC amount
		// with two decimals; commas are removed in both cases and anything else gives the empty
		// string. Unlike getING and getNRC, this method does not check the panel's own visibility.
		if (isIngresoYReco()) {
			return textReco.getText().trim().replaceAll(",", "");
		} else if ((rdbtnRIP.isVisible() && rdbtnRIP.isSelected()) || (rdbtnRSA.isVisible() && rdbtnRSA.isSelected())
				|| (rdbtnRSC.isVisible() && rdbtnRSC.isSelected())
				|| (rdbtnRPH.isVisible() && rdbtnRPH.isSelected())) {
			// The remaining-amount field is hidden under an R selection, so the full NRC amount is
			// taken from the declaration instead.
			DecimalFormat df = new DecimalFormat("0.00");
			String value = df.format(decla.getImporteNRC());
			return value.replaceAll(",", "");
		}
		return "";
	}

	/**
	 * Obtiene el NRC
	 * @return NRC
	 */
	public String getNRC() {
		// Returns the NRC only for selections that show the amount panel with a payment type: IR,
		// Adeudo or Efectivo. R selections and a hidden panel give the empty string.
		if (isVisible()
				&& (isIngresoYReco() || (rdbtnAdeudo.isVisible() && rdbtnAdeudo.isSelected()) || (rdbtnEfectivo
						.isVisible() && rdbtnEfectivo.isSelected())))
			return textNRC.getText().trim();
		return "";
	}

	/**
	 * Indica si está seleccionado el ingreso junto con el reco
	 * @return <code>true</code> si lo está <code>false</code> en caso contrario
	 */
	private boolean isIngresoYReco() {
		// A button must be visible as well as selected, so tax buttons left hidden by
		// setDeclaracion never count.
		if ((rdbtnIRIP.isVisible() && rdbtnIRIP.isSelected()) || (rdbtnIRSA.isVisible() && rdbtnIRSA.isSelected())
				|| (rdbtnIRSC.isVisible() && rdbtnIRSC.isSelected())
				|| (rdbtnIRPH.isVisible() && rdbtnIRPH.isSelected()))
			return true;
		return false;

	}

	/* (non-Javadoc)
	 * @see es.gob.selbezo.dit.ov.renta.gui.AuthMethodChangeListener#authMethodChanged(int)
	 */
	public void authMethodChanged(int authMethod) {
		// Kept for the URL lookup in obtenerNRC.
		this.authMethod = authMethod;
		// The payment box is hidden for method 2 and for parent type 3, leaving the NRC to be
		// typed in; any other combination shows it.
		panelPago.setVisible(this.authMethod != 2 && tipoPadre != 3);
		// Method 1 offers only cargo en cuenta and selects it. Other methods show tarjeta again
		// but keep any earlier selection.
		if (this.authMethod == 1) {
			rdbtnTarjeta.setVisible(false);
			rdbtnCargoCuenta.setSelected(true);
		} else
			rdbtnTarjeta.setVisible(true);
		// Repacks so the dialog adapts to the payment box appearing or disappearing.
		if (owner != null) {
			owner.validate();
			owner.pack();
		}
	}
}
