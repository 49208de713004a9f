/*
 * Shows the details carried by a server response in a read-only Swing panel: a heading, an intro
 * text, three bordered groups of two-column label/value panes, and a bottom HTML pane with links.
 * The constructor builds the whole layout and fills every pane with its resource label only.
 * setResponse then overwrites each pane with that label plus the matching response variable, and
 * builds the link text from a resource template. It also builds a date/time sentence, which
 * getDateText returns. The constructor must run before setResponse, and getDateText returns null
 * until a setResponse call has found both the FEC and HOR variables.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.http.PTHttpResponse;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

/**
 * Implements RealizadaPanelIF through two overrides: setResponse, which fills the panes, and
 * getDateText, which returns the text that setResponse stored.
 */
public class YaRealizadaPanel extends JPanel implements RealizadaPanelIF {

	private static final long serialVersionUID = 1L;
	/**
	 * Heading label in row 0 of the outer grid. Its text is set once, in the constructor, and
	 * never changes.
	 */
	private JLabel lblOk;
	/**
	 * The only pane given the caller's HyperlinkListener and left focusable. It gets no text in
	 * the constructor, so it stays empty until setResponse fills it from the link template.
	 */
	private JTextPane textPaneCotejo;
	private JTextPane textRegInfo;
	/**
	 * Null until setResponse receives both FEC and HOR. After that it holds the last date sentence
	 * that was built, and getDateText returns it.
	 */
	private String textDateStr;
	/**
	 * This and each JTextPane field below start out holding only their resource label. setResponse
	 * replaces each one with that label, a line break and the bold value.
	 */
	private JTextPane textRegReg;
	private JTextPane textRegCSV;
	private JTextPane textPreNIF;
	private JTextPane textPreNombre;
	private JTextPane textPreCalidad;
	private JTextPane textDecNIF;
	private JTextPane textDecNombre;
	private JTextPane textDecImporte;
	private JTextPane textDecJustificante;
	private JTextPane textDecNRR;
	private JTextPane textDecImpAplaza;
	private JTextPane textDecEjercicio;
	private JTextPane textDecPeriodo;
	private JTextPane textDecNRC;

	/**
	 * Create the panel.
	 */
	public YaRealizadaPanel(final HyperlinkListener linkListener) {

		// Singleton that supplies the localized strings here and, through its static fields, the
		// group colours.
		Enviroment env = Enviroment.getInstance();

		setOpaque(false);
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Outer grid: the zero-filled width and height arrays leave sizes to the components. The
		// weights give all spare width to column 0 and no spare height to any of rows 0 to 5. The
		// trailing Double.MIN_VALUE entry is the usual filler for the unused extra slot.
		gridBagLayout.columnWidths = new int[2];
		gridBagLayout.rowHeights = new int[7];
		gridBagLayout.columnWeights = new double[] {1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);

		lblOk = new JLabel();
		// The heading is for display only, so it is kept out of keyboard focus.
		lblOk.setRequestFocusEnabled(false);
		lblOk.setFocusable(false);
		lblOk.setForeground(SystemColor.textHighlight);
		lblOk.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblOk.setText(env.getString("PTOkDialog.InfoYa")); //$NON-NLS-1$
		GridBagConstraints gbc_lblOk = new GridBagConstraints();
		// 10 px above and 5 px below separate the heading from the panel edge and from the intro
		// text. VERTICAL fill with the default CENTER anchor keeps the label centred horizontally.
		gbc_lblOk.insets = new Insets(10, 0, 5, 0);
		gbc_lblOk.fill = GridBagConstraints.VERTICAL;
		gbc_lblOk.insets.bottom = 5;
		gbc_lblOk.gridx = 0;
		gbc_lblOk.gridy = 0;
		add(lblOk, gbc_lblOk);

		// Unlike the value panes, this one keeps the default plain-text content type. Its resource
		// string is therefore shown literally and is never replaced later.
		JTextPane textInfoResumen = new JTextPane();
		textInfoResumen.setFocusable(false);
		textInfoResumen.setFocusCycleRoot(false);
		textInfoResumen.setRequestFocusEnabled(false);
		textInfoResumen.setText(env.getString("YaRealizada.Info")); //$NON-NLS-1$
		textInfoResumen.setOpaque(false);
		textInfoResumen.setEditable(false);
		GridBagConstraints gbc_textInfoResumen = new GridBagConstraints();
		gbc_textInfoResumen.insets = new Insets(5, 0, 5, 0);
		gbc_textInfoResumen.insets.bottom = 5;
		gbc_textInfoResumen.fill = GridBagConstraints.BOTH;
		gbc_textInfoResumen.gridx = 0;
		gbc_textInfoResumen.gridy = 1;
		add(textInfoResumen, gbc_textInfoResumen);

		// First group, in outer row 2. Its inner grid has two equally weighted columns, a title
		// row 0 that does not stretch, and two content rows 1 and 2 that share spare height.
		JPanel panelRegistro = new JPanel();
		panelRegistro.setBackground(Enviroment.COLOR_LIGHT);
		panelRegistro.setBorder(new LineBorder(Enviroment.COLOR_DARK));
		GridBagConstraints gbc_panelRegistro = new GridBagConstraints();
		gbc_panelRegistro.insets = new Insets(0, 0, 5, 0);
		gbc_panelRegistro.fill = GridBagConstraints.BOTH;
		gbc_panelRegistro.gridx = 0;
		gbc_panelRegistro.gridy = 2;
		GridBagLayout gbl_panelRegistro = new GridBagLayout();
		gbl_panelRegistro.columnWidths = new int[3];
		gbl_panelRegistro.rowHeights = new int[4];
		gbl_panelRegistro.columnWeights = new double[] {1.0, 1.0, Double.MIN_VALUE};
		gbl_panelRegistro.rowWeights = new double[] {0.0, 1.0, 1.0, Double.MIN_VALUE};
		panelRegistro.setLayout(gbl_panelRegistro);
		add(panelRegistro, gbc_panelRegistro);

		// Group title spanning both columns, so it sits above the pair of values below.
		LabelTitle lblRegistro = new LabelTitle();
		lblRegistro.setText(env.getString("YaRealizada.Registro")); //$NON-NLS-1$
		GridBagConstraints gbc_lblRegistro = new GridBagConstraints();
		gbc_lblRegistro.gridwidth = 2;
		gbc_lblRegistro.insets = new Insets(0, 0, 5, 0);
		gbc_lblRegistro.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblRegistro.gridx = 0;
		gbc_lblRegistro.gridy = 0;
		panelRegistro.add(lblRegistro, gbc_lblRegistro);

		textRegInfo = new JTextPane();
		textRegInfo.setRequestFocusEnabled(false);
		textRegInfo.setFocusable(false);
		textRegInfo.setFocusCycleRoot(false);
		textRegInfo.setOpaque(false);
		textRegInfo.setEditable(false);
		// setContentType must come before the HTMLDocument cast, because it installs the HTML kit
		// and a fresh HTMLDocument. With the cast placed first, the plain default document would
		// make it fail. The added rule copies the pane's own Swing font into the CSS body. For a
		// font reported as Dialog size 12 the rule reads "body{font-family: Dialog; font-size:
		// 12;}", so the HTML text matches the rest of the panel.
		textRegInfo.setContentType("text/html");
		((HTMLDocument)textRegInfo.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textRegInfo.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textRegInfo.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		// The date template is shown with its markers still in place until setResponse replaces
		// them. If FEC or HOR is missing, the template text remains.
		textRegInfo.setText(env.getString("YaRealizada.FechaYa")); //$NON-NLS-1$
		GridBagConstraints gbc_textRegInfo = new GridBagConstraints();
		// Spans both columns of row 1, so the date sentence can use the full group width.
		gbc_textRegInfo.gridwidth = 2;
		gbc_textRegInfo.fill = GridBagConstraints.BOTH;
		gbc_textRegInfo.gridx = 0;
		gbc_textRegInfo.gridy = 1;
		panelRegistro.add(textRegInfo, gbc_textRegInfo);

		textRegReg = new JTextPane();
		textRegReg.setFocusCycleRoot(false);
		textRegReg.setFocusable(false);
		textRegReg.setRequestFocusEnabled(false);
		textRegReg.setOpaque(false);
		textRegReg.setEditable(false);
		textRegReg.setContentType("text/html");
		((HTMLDocument)textRegReg.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textRegReg.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textRegReg.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textRegReg.setText(env.getString("YaRealizada.RegRegistro")); //$NON-NLS-1$
		GridBagConstraints gbc_textRegReg = new GridBagConstraints();
		// Left-aligned in column 0, with a 15 px right gap that keeps the registry value apart
		// from the CSV value in column 1.
		gbc_textRegReg.anchor = GridBagConstraints.WEST;
		gbc_textRegReg.insets = new Insets(0, 0, 0, 15);
		gbc_textRegReg.fill = GridBagConstraints.VERTICAL;
		gbc_textRegReg.gridx = 0;
		gbc_textRegReg.gridy = 2;
		panelRegistro.add(textRegReg, gbc_textRegReg);

		textRegCSV = new JTextPane();
		textRegCSV.setRequestFocusEnabled(false);
		textRegCSV.setOpaque(false);
		textRegCSV.setFocusable(false);
		textRegCSV.setFocusCycleRoot(false);
		textRegCSV.setEditable(false);
		textRegCSV.setContentType("text/html");
		((HTMLDocument)textRegCSV.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textRegCSV.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textRegCSV.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		// Column 1 of the same row 2, aligned to the left in the same way as its neighbour.
		textRegCSV.setText(env.getString("YaRealizada.RegCSV")); //$NON-NLS-1$
		GridBagConstraints gbc_textRegCSV = new GridBagConstraints();
		gbc_textRegCSV.anchor = GridBagConstraints.WEST;
		gbc_textRegCSV.fill = GridBagConstraints.VERTICAL;
		gbc_textRegCSV.gridx = 1;
		gbc_textRegCSV.gridy = 2;
		panelRegistro.add(textRegCSV, gbc_textRegCSV);

		// Second group, in outer row 3, with the same inner grid as the first: a title row, then
		// content rows 1 and 2 across two equal columns.
		JPanel panelPresentador = new JPanel();
		panelPresentador.setBackground(Enviroment.COLOR_LIGHT);
		panelPresentador.setBorder(new LineBorder(Enviroment.COLOR_DARK));
		GridBagConstraints gbc_panelPresentador = new GridBagConstraints();
		gbc_panelPresentador.insets = new Insets(0, 0, 5, 0);
		gbc_panelPresentador.fill = GridBagConstraints.BOTH;
		gbc_panelPresentador.gridx = 0;
		gbc_panelPresentador.gridy = 3;
		GridBagLayout gbl_panelPresentador = new GridBagLayout();
		gbl_panelPresentador.columnWidths = new int[3];
		gbl_panelPresentador.rowHeights = new int[4];
		gbl_panelPresentador.columnWeights = new double[] {1.0, 1.0, Double.MIN_VALUE};
		gbl_panelPresentador.rowWeights = new double[] {0.0, 1.0, 1.0, Double.MIN_VALUE};
		panelPresentador.setLayout(gbl_panelPresentador);
		add(panelPresentador, gbc_panelPresentador);

		LabelTitle lblPresentador = new LabelTitle();
		lblPresentador.setText(env.getString("YaRealizada.Presentador")); //$NON-NLS-1$
		GridBagConstraints gbc_lblPresentador = new GridBagConstraints();
		gbc_lblPresentador.gridwidth = 2;
		gbc_lblPresentador.insets = new Insets(0, 0, 5, 0);
		gbc_lblPresentador.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblPresentador.gridx = 0;
		gbc_lblPresentador.gridy = 0;
		panelPresentador.add(lblPresentador, gbc_lblPresentador);

		// Each value pane repeats the same set-up: it is not focusable, not editable and
		// transparent over the group background, and it is switched to HTML so the bold markup
		// from setResponse renders.
		textPreNIF = new JTextPane();
		textPreNIF.setRequestFocusEnabled(false);
		textPreNIF.setOpaque(false);
		textPreNIF.setFocusable(false);
		textPreNIF.setFocusCycleRoot(false);
		textPreNIF.setEditable(false);
		textPreNIF.setContentType("text/html");
		((HTMLDocument)textPreNIF.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textPreNIF.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textPreNIF.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textPreNIF.setText(env.getString("YaRealizada.PreNIF")); //$NON-NLS-1$
		GridBagConstraints gbc_textPreNIF = new GridBagConstraints();
		// A 5 px right gap separates the left column from the right one. The same inset is used
		// for every left-column pane in the second and third groups.
		gbc_textPreNIF.insets = new Insets(0, 0, 0, 5);
		gbc_textPreNIF.fill = GridBagConstraints.BOTH;
		gbc_textPreNIF.gridx = 0;
		gbc_textPreNIF.gridy = 1;
		panelPresentador.add(textPreNIF, gbc_textPreNIF);

		textPreNombre = new JTextPane();
		textPreNombre.setOpaque(false);
		textPreNombre.setRequestFocusEnabled(false);
		textPreNombre.setFocusable(false);
		textPreNombre.setFocusCycleRoot(false);
		textPreNombre.setEditable(false);
		textPreNombre.setContentType("text/html");
		((HTMLDocument)textPreNombre.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textPreNombre.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textPreNombre.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textPreNombre.setText(env.getString("YaRealizada.PreNombre")); //$NON-NLS-1$
		GridBagConstraints gbc_textPreNombre = new GridBagConstraints();
		gbc_textPreNombre.fill = GridBagConstraints.BOTH;
		gbc_textPreNombre.gridx = 1;
		gbc_textPreNombre.gridy = 1;
		panelPresentador.add(textPreNombre, gbc_textPreNombre);

		textPreCalidad = new JTextPane();
		textPreCalidad.setEditable(false);
		textPreCalidad.setFocusCycleRoot(false);
		textPreCalidad.setFocusable(false);
		textPreCalidad.setRequestFocusEnabled(false);
		textPreCalidad.setOpaque(false);
		textPreCalidad.setContentType("text/html");
		((HTMLDocument)textPreCalidad.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textPreCalidad.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textPreCalidad.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textPreCalidad.setText(env.getString("YaRealizada.PreCalidad")); //$NON-NLS-1$
		GridBagConstraints gbc_textPreCalidad = new GridBagConstraints();
		// The last entry of this group takes a whole row by spanning both columns.
		gbc_textPreCalidad.gridwidth = 2;
		gbc_textPreCalidad.fill = GridBagConstraints.BOTH;
		gbc_textPreCalidad.gridx = 0;
		gbc_textPreCalidad.gridy = 2;
		panelPresentador.add(textPreCalidad, gbc_textPreCalidad);

		// Third group, in outer row 4. It has a title row and five content rows (1 to 5), all with
		// equal vertical weight, over two equal columns.
		JPanel panelDeclaracion = new JPanel();
		panelDeclaracion.setBackground(Enviroment.COLOR_LIGHT);
		panelDeclaracion.setBorder(new LineBorder(Enviroment.COLOR_DARK));
		GridBagConstraints gbc_panelDeclaracion = new GridBagConstraints();
		gbc_panelDeclaracion.insets = new Insets(0, 0, 5, 0);
		gbc_panelDeclaracion.fill = GridBagConstraints.BOTH;
		gbc_panelDeclaracion.gridx = 0;
		gbc_panelDeclaracion.gridy = 4;
		GridBagLayout gbl_panelDeclaracion = new GridBagLayout();
		gbl_panelDeclaracion.columnWidths = new int[3];
		gbl_panelDeclaracion.rowHeights = new int[7];
		gbl_panelDeclaracion.columnWeights = new double[] {1.0, 1.0, Double.MIN_VALUE};
		gbl_panelDeclaracion.rowWeights = new double[] {0.0, 1.0, 1.0, 1.0, 1.0, 1.0, Double.MIN_VALUE};
		panelDeclaracion.setLayout(gbl_panelDeclaracion);
		add(panelDeclaracion, gbc_panelDeclaracion);

		LabelTitle lblDeclaracion = new LabelTitle();
		lblDeclaracion.setText(env.getString("YaRealizada.Declaracion")); //$NON-NLS-1$
		GridBagConstraints gbc_lblDeclaracion = new GridBagConstraints();
		gbc_lblDeclaracion.gridwidth = 2;
		gbc_lblDeclaracion.insets = new Insets(0, 0, 5, 0);
		gbc_lblDeclaracion.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblDeclaracion.gridx = 0;
		gbc_lblDeclaracion.gridy = 0;
		panelDeclaracion.add(lblDeclaracion, gbc_lblDeclaracion);

		// Grid of this group: row 1 holds DecNIF and DecNombre, row 2 DecNRC and DecImporte, row 3
		// DecJustificante across both columns, row 4 DecNRR and DecImpAplaza, row 5 DecEjercicio
		// and DecPeriodo.
		textDecNIF = new JTextPane();
		textDecNIF.setEditable(false);
		textDecNIF.setFocusCycleRoot(false);
		textDecNIF.setFocusable(false);
		textDecNIF.setRequestFocusEnabled(false);
		textDecNIF.setOpaque(false);
		textDecNIF.setContentType("text/html");
		((HTMLDocument)textDecNIF.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textDecNIF.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textDecNIF.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textDecNIF.setText(env.getString("YaRealizada.DecNIF")); //$NON-NLS-1$
		GridBagConstraints gbc_textDecNIF = new GridBagConstraints();
		gbc_textDecNIF.insets = new Insets(0, 0, 0, 5);
		gbc_textDecNIF.fill = GridBagConstraints.BOTH;
		gbc_textDecNIF.gridx = 0;
		gbc_textDecNIF.gridy = 1;
		panelDeclaracion.add(textDecNIF, gbc_textDecNIF);

		textDecNombre = new JTextPane();
		textDecNombre.setEditable(false);
		textDecNombre.setFocusCycleRoot(false);
		textDecNombre.setFocusable(false);
		textDecNombre.setRequestFocusEnabled(false);
		textDecNombre.setOpaque(false);
		textDecNombre.setContentType("text/html");
		((HTMLDocument)textDecNombre.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textDecNombre.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textDecNombre.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		// Uses the same label key as the presenter-name pane. setResponse uses that key again for
		// this pane, so the label stays the same before and after it is filled.
		textDecNombre.setText(env.getString("YaRealizada.PreNombre")); //$NON-NLS-1$
		GridBagConstraints gbc_textDecNombre = new GridBagConstraints();
		gbc_textDecNombre.fill = GridBagConstraints.BOTH;
		gbc_textDecNombre.gridx = 1;
		gbc_textDecNombre.gridy = 1;
		panelDeclaracion.add(textDecNombre, gbc_textDecNombre);

		textDecNRC = new JTextPane();
		textDecNRC.setRequestFocusEnabled(false);
		textDecNRC.setOpaque(false);
		textDecNRC.setFocusable(false);
		textDecNRC.setFocusCycleRoot(false);
		textDecNRC.setEditable(false);
		textDecNRC.setContentType("text/html");
		((HTMLDocument)textDecNRC.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textDecNRC.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textDecNRC.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textDecNRC.setText(env.getString("YaRealizada.DecNRC")); //$NON-NLS-1$
		GridBagConstraints gbc_textDecNRC = new GridBagConstraints();
		gbc_textDecNRC.insets = new Insets(0, 0, 0, 5);
		gbc_textDecNRC.fill = GridBagConstraints.BOTH;
		gbc_textDecNRC.gridx = 0;
		gbc_textDecNRC.gridy = 2;
		panelDeclaracion.add(textDecNRC, gbc_textDecNRC);

		textDecImporte = new JTextPane();
		textDecImporte.setRequestFocusEnabled(false);
		textDecImporte.setOpaque(false);
		textDecImporte.setFocusable(false);
		textDecImporte.setFocusCycleRoot(false);
		textDecImporte.setEditable(false);
		textDecImporte.setContentType("text/html");
		((HTMLDocument)textDecImporte.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textDecImporte.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textDecImporte.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textDecImporte.setText(env.getString("YaRealizada.DecImporte")); //$NON-NLS-1$
		GridBagConstraints gbc_textDecImporte = new GridBagConstraints();
		gbc_textDecImporte.fill = GridBagConstraints.BOTH;
		gbc_textDecImporte.gridx = 1;
		gbc_textDecImporte.gridy = 2;
		panelDeclaracion.add(textDecImporte, gbc_textDecImporte);

		textDecJustificante = new JTextPane();
		textDecJustificante.setRequestFocusEnabled(false);
		textDecJustificante.setOpaque(false);
		textDecJustificante.setFocusable(false);
		textDecJustificante.setFocusCycleRoot(false);
		textDecJustificante.setEditable(false);
		textDecJustificante.setContentType("text/html");
		((HTMLDocument)textDecJustificante.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textDecJustificante.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textDecJustificante.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		// This is the one declaration entry that spans both columns, in row 3.
		textDecJustificante.setText(env.getString("YaRealizada.DecJusti")); //$NON-NLS-1$
		GridBagConstraints gbc_textDecJustificante = new GridBagConstraints();
		gbc_textDecJustificante.gridwidth = 2;
		gbc_textDecJustificante.fill = GridBagConstraints.BOTH;
		gbc_textDecJustificante.gridx = 0;
		gbc_textDecJustificante.gridy = 3;
		panelDeclaracion.add(textDecJustificante, gbc_textDecJustificante);

		textDecNRR = new JTextPane();
		textDecNRR.setRequestFocusEnabled(false);
		textDecNRR.setOpaque(false);
		textDecNRR.setFocusable(false);
		textDecNRR.setFocusCycleRoot(false);
		textDecNRR.setEditable(false);
		textDecNRR.setContentType("text/html");
		((HTMLDocument)textDecNRR.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textDecNRR.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textDecNRR.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textDecNRR.setText(env.getString("YaRealizada.DecNRR")); //$NON-NLS-1$
		GridBagConstraints gbc_textDecNRR = new GridBagConstraints();
		gbc_textDecNRR.insets = new Insets(0, 0, 0, 5);
		gbc_textDecNRR.fill = GridBagConstraints.BOTH;
		gbc_textDecNRR.gridx = 0;
		gbc_textDecNRR.gridy = 4;
		panelDeclaracion.add(textDecNRR, gbc_textDecNRR);

		textDecImpAplaza = new JTextPane();
		textDecImpAplaza.setRequestFocusEnabled(false);
		textDecImpAplaza.setOpaque(false);
		textDecImpAplaza.setFocusable(false);
		textDecImpAplaza.setFocusCycleRoot(false);
		textDecImpAplaza.setEditable(false);
		textDecImpAplaza.setContentType("text/html");
		((HTMLDocument)textDecImpAplaza.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textDecImpAplaza.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textDecImpAplaza.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textDecImpAplaza.setText(env.getString("YaRealizada.DecImpAplaza")); //$NON-NLS-1$
		GridBagConstraints gbc_textDecImpAplaza = new GridBagConstraints();
		gbc_textDecImpAplaza.fill = GridBagConstraints.BOTH;
		gbc_textDecImpAplaza.gridx = 1;
		gbc_textDecImpAplaza.gridy = 4;
		panelDeclaracion.add(textDecImpAplaza, gbc_textDecImpAplaza);

		textDecEjercicio = new JTextPane();
		textDecEjercicio.setRequestFocusEnabled(false);
		textDecEjercicio.setOpaque(false);
		textDecEjercicio.setFocusable(false);
		textDecEjercicio.setFocusCycleRoot(false);
		textDecEjercicio.setEditable(false);
		textDecEjercicio.setContentType("text/html");
		((HTMLDocument)textDecEjercicio.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textDecEjercicio.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textDecEjercicio.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textDecEjercicio.setText(env.getString("YaRealizada.DecEjercicio")); //$NON-NLS-1$
		GridBagConstraints gbc_textDecEjercicio = new GridBagConstraints();
		gbc_textDecEjercicio.insets = new Insets(0, 0, 0, 5);
		gbc_textDecEjercicio.fill = GridBagConstraints.BOTH;
		gbc_textDecEjercicio.gridx = 0;
		gbc_textDecEjercicio.gridy = 5;
		panelDeclaracion.add(textDecEjercicio, gbc_textDecEjercicio);

		textDecPeriodo = new JTextPane();
		textDecPeriodo.setRequestFocusEnabled(false);
		textDecPeriodo.setOpaque(false);
		textDecPeriodo.setFocusable(false);
		textDecPeriodo.setFocusCycleRoot(false);
		textDecPeriodo.setEditable(false);
		textDecPeriodo.setContentType("text/html");
		((HTMLDocument)textDecPeriodo.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textDecPeriodo.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textDecPeriodo.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		textDecPeriodo.setText(env.getString("YaRealizada.DecPeriodo")); //$NON-NLS-1$
		GridBagConstraints gbc_textDecPeriodo = new GridBagConstraints();
		gbc_textDecPeriodo.fill = GridBagConstraints.BOTH;
		gbc_textDecPeriodo.gridx = 1;
		gbc_textDecPeriodo.gridy = 5;
		panelDeclaracion.add(textDecPeriodo, gbc_textDecPeriodo);

		// Each GridBagConstraints owns its own Insets object, so setting only the top field here
		// changes no other component's spacing. The 10 px top gap separates the link text from the
		// last group.
		GridBagConstraints gbc_textPaneCotejo = new GridBagConstraints();
		gbc_textPaneCotejo.insets.top = 10;
		gbc_textPaneCotejo.fill = GridBagConstraints.BOTH;
		gbc_textPaneCotejo.gridx = 0;
		gbc_textPaneCotejo.gridy = 5;

		textPaneCotejo = new JTextPane();
		// JEditorPane delivers hyperlink events only while the pane is not editable.
		// setEditable(false) below is therefore what makes the caller's listener receive clicks.
		textPaneCotejo.addHyperlinkListener(linkListener);
		textPaneCotejo.setOpaque(false);
		textPaneCotejo.setEditable(false);
		textPaneCotejo.setContentType("text/html");
		((HTMLDocument)textPaneCotejo.getDocument()).getStyleSheet().addRule(
				"body{" //$NON-NLS-1$
				+ "font-family: " + textPaneCotejo.getFont().getFamily() + ";" //$NON-NLS-1$ //$NON-NLS-2$
				+ " font-size: " + textPaneCotejo.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
				);
		// Added last, in outer row 5, below all three groups.
		add(textPaneCotejo, gbc_textPaneCotejo);
	}

	@Override
	public void setResponse(PTHttpResponse response, File pathPdf) {

		Enviroment env = Enviroment.getInstance();
		// The link base comes from the EJF variable. Any exception while resolving it leaves the
		// value null, which is then replaced by an empty string.
		String urlCotejo = null;
		try {
			urlCotejo = env.getURLDistribuidor(response.getVariable("EJF"));
		}
		catch (Exception e) {	
			urlCotejo = null;
		}
		// The markers are matched as the literal text "&amp;URL;" and similar, that is, in escaped
		// form as stored in the resource string. A template written with a bare "&URL;" would not
		// be replaced.
		String txtCotejo = env.getString("PTOkDialog.Cotejo").replaceAll("&amp;URL;", urlCotejo == null ? "" : urlCotejo); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		txtCotejo = txtCotejo.replaceAll("&amp;CSV;", response.getCSV()); //$NON-NLS-1$
		// The PARAM marker receives the whole string "CSV=" plus the CSV, with the prefix
		// included, passed through urlEncode. For a CSV of ABC123, the string handed to urlEncode
		// is "CSV=ABC123".
		txtCotejo = txtCotejo.replaceAll("&amp;PARAM;", Enviroment.urlEncode(new StringBuilder("CSV=").append(response.getCSV()).toString()));  //$NON-NLS-1$//$NON-NLS-2$
		textPaneCotejo.setText(txtCotejo);

		// Every value pane follows the pattern label, then <br/>, then the value in <strong>. The
		// values are spliced in as they are, so any markup inside them is rendered as HTML. A null
		// variable appears as the text "null" through string concatenation.
		textRegCSV.setText(env.getString("YaRealizada.RegCSV") + "<br/><strong>" + response.getCSV() + "</strong>"); //$NON-NLS-1$ //$NON-NLS-2$
		// The registry value comes from the REG variable. The CSV on the line above comes from its
		// own getter rather than from a named variable.
		textRegReg.setText(env.getString("YaRealizada.RegRegistro") + "<br/><strong>" + response.getVariable("REG") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$

		// Presenter group: NIP gives the identifier, APP the name and CAP the capacity text.
		textPreNIF.setText(env.getString("YaRealizada.PreNIF") + "<br/><strong>" + response.getVariable("NIP") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textPreNombre.setText(env.getString("YaRealizada.PreNombre") + "<br/><strong>" + response.getVariable("APP") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textPreCalidad.setText(env.getString("YaRealizada.PreCalidad") + "<br/><strong>" + response.getVariable("CAP") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$

		// Declaration group: NDC, NAP, NRC, ING, JUS, NRR, ICO, EJF and PER fill the panes in grid
		// order. EJF is the same variable used above to resolve the link base.
		textDecNIF.setText(env.getString("YaRealizada.DecNIF") + "<br/><strong>" + response.getVariable("NDC") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textDecNombre.setText(env.getString("YaRealizada.PreNombre") + "<br/><strong>" + response.getVariable("NAP") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textDecNRC.setText(env.getString("YaRealizada.DecNRC") + "<br/><strong>" + response.getVariable("NRC") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textDecImporte.setText(env.getString("YaRealizada.DecImporte") + "<br/><strong>" + response.getVariable("ING") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textDecJustificante.setText(env.getString("YaRealizada.DecJusti") + "<br/><strong>" + response.getVariable("JUS") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textDecNRR.setText(env.getString("YaRealizada.DecNRR") + "<br/><strong>" + response.getVariable("NRR") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textDecImpAplaza.setText(env.getString("YaRealizada.DecImpAplaza") + "<br/><strong>" + response.getVariable("ICO") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textDecEjercicio.setText(env.getString("YaRealizada.DecEjercicio") + "<br/><strong>" + response.getVariable("EJF") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$
		textDecPeriodo.setText(env.getString("YaRealizada.DecPeriodo") + "<br/><strong>" + response.getVariable("PER") + "</strong>");  //$NON-NLS-1$//$NON-NLS-2$

		String fec = response.getVariable("FEC"); //$NON-NLS-1$
		String hor = response.getVariable("HOR"); //$NON-NLS-1$
		// Only when both variables are present are the date pane and the stored text updated.
		// Otherwise both keep their previous contents: the template and null on a first call, or
		// the last built sentence on later calls.
		if (fec != null && hor != null) {
			String fecha = env.getString("YaRealizada.FechaYa"); //$NON-NLS-1$
			// The same escaped marker form as in the link template is used: "&amp;FEC;" and
			// "&amp;HOR;" must appear exactly like that in the resource text.
			fecha = fecha.replaceAll("&amp;FEC;", fec); //$NON-NLS-1$
			fecha = fecha.replaceAll("&amp;HOR;", hor); //$NON-NLS-1$
			// Stored so that getDateText can hand the same sentence to callers without reading the
			// pane back.
			textDateStr = fecha;
			textRegInfo.setText(fecha);
		}
	}

	@Override
	public String getDateText() {
		// Null before any setResponse call that had both FEC and HOR, and otherwise the last date
		// sentence built.
		return textDateStr;
	}
}
