/*
 * Builds a framed Swing panel that shows the total deduction for investment in a habitual home,
 * split into a state part and a regional part. The constructor lays out every component once on a
 * five-column, three-row GridBagLayout. Row 0 holds a full-width heading. Rows 1 and 2 each hold a
 * shared caption, a spacer, a two-part description, a boxed number label and an editable field,
 * named DED1E or DED1A. Data work is delegated to the component list mlComponentes: cargar, raiz,
 * getError and tieneContenido forward to it, and cargar refreshes the panel's tieneDatos flag
 * after each load.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.SwingConstants;

/**
 * panel JPanelAnxADedVivTotal
 */
public final class JPanelAnxADedVivTotal extends JPanelRenta implements
	AEATcontenedores {

	private static final long serialVersionUID = -4939927428060492167L;
	/** Contenedor de Componentes de JPanelAnxADedVivTotal */
	private AEATlistaComponentes mlComponentes =
		new es.selbezo.pare.componentes.AEATListaConMotor();

	// Componentes SWING
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Caption pane on the left, spanning both data rows so that one heading serves the state and
	 * regional lines.
	 */
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Two-part pane in row 1: part 0 is the caption and part 1 the formula text for the state
	 * amount.
	 */
	private AEATJTextPane jTPtextpane1;
	/**
	 * Same two-part layout as jTPtextpane1, but for the regional amount in row 2.
	 */
	private AEATJTextPane jTPtextpane2;
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JLabel jLBlabel1;
	/**
	 * Editable state-part field. It sits at column 4 of row 1, the same row as label "700", which
	 * places the box number beside its value.
	 */
	private javax.swing.JTextField jTFDED1E;
	/**
	 * Editable regional-part field in row 2, next to label "701".
	 */
	private javax.swing.JTextField jTFDED1A;
	private JTextPaneRaya jTPtextpane3;

	/**
	 * Construye el panel
	 */
	public JPanelAnxADedVivTotal() {
		// Every Swing field is assigned inside initComponents, so they are all non-null once
		// construction returns.
		initComponents();
	}

	/**
	 * incializa los componentes
	 */
	private void initComponents() {
		// A fresh GridBagConstraints is created before each add. A fresh instance means settings
		// such as gridheight 2 or ipadx 20 cannot leak from one component into the next.
		GridBagConstraints constraints;

		// Panel
		setName("Deducción por vivienda@JPanelAnxADedVivTotal");
		// These sizes match the grid actually built below: gridx runs from 0 to 4 (five columns)
		// and gridy from 0 to 2 (three rows). Keep them in step if a column or row is added.
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "2");
		putClientProperty("indText", "4");
		// A TitledBorder with an empty title string draws only the frame around the panel.
		setBorder(new javax.swing.border.TitledBorder(""));
		setLayout(new GridBagLayout());

		constraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(2,
			false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Importe total de la deducción por inversión"
			+ " en vivienda habitual");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// Width 5 starting at gridx 0 covers columns 0 to 4, so the heading spans the whole grid.
		// Its 10-pixel top and bottom insets set it apart from the data rows.
		constraints.gridwidth = 5;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 1;
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.insets.bottom = 10;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 10;
		add(jTPtextpane4, constraints);

		// Panel izquierda

		constraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(3,
			false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Deducción por inversión en vivienda habitual");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// Height 2 starting at gridy 1 covers rows 1 and 2, matching the two data rows to its
		// right.
		constraints.gridheight = 2;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		add(jTPtextpane0, constraints);

		// Panel central

		constraints = new GridBagConstraints();
		jTPtextpane1 =
			new AEATJTextPane("textpane1",
				2);
		jTPtextpane1.setText(0, "Parte estatal");
		jTPtextpane1.setFormato(0, 3, false,
			false, false, false);
		// This formula is only displayed text: no code in this panel adds the listed boxes or
		// writes the result into DED1E.
		jTPtextpane1.setText(1,
			"([780] + [782] + [608] + [784] + [786])");
		jTPtextpane1.setFormato(1, 0,
			false, true, false, false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		// The only nonzero weightx in the data rows. Extra horizontal width therefore goes to
		// column 2, which holds the descriptions, while the labels and fields keep their preferred
		// size.
		constraints.weightx = 0.5;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		add(jTPtextpane1, constraints);

		// Panel central

		constraints = new GridBagConstraints();
		jTPtextpane2 =
			new AEATJTextPane("textpane2",
				2);
		jTPtextpane2.setText(0, "Parte autonómica");
		jTPtextpane2.setFormato(0, 3, false,
			false, false, false);
		jTPtextpane2.setText(1,
			"([781] + [783] + [609] + [785] + [787])");
		jTPtextpane2.setFormato(1, 0,
			false, true, false, false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 2;
		// ipadx 20 adds 20 pixels to this pane's minimum width, so column 2 is at least that much
		// wider than the regional text alone needs.
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		add(jTPtextpane2, constraints);

		// Cuadro de textos

		constraints = new GridBagConstraints();
		// Box-number label for the state row. Anchor EAST with fill NONE keeps the bordered box at
		// its natural size against the field in column 4. ipadx 5 and ipady 2 pad the black line
		// border around the digits.
		jLBlabel0 = new javax.swing.JLabel("700");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 1;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(
			Color.black));
		add(jLBlabel0, constraints);

		constraints = new GridBagConstraints();
		// Same boxed style as label "700", but placed in row 2 for the regional field.
		jLBlabel1 = new javax.swing.JLabel("701");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 2;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(
			Color.black));
		add(jLBlabel1, constraints);

		// Panel derecho

		constraints = new GridBagConstraints();
		// Starts empty. The 12 columns set the preferred width rather than limiting how many
		// characters can be typed.
		jTFDED1E = new javax.swing.JTextField("");
		jTFDED1E.setName("DED1E");
		jTFDED1E.setColumns(12);
		jTFDED1E
			.setToolTipText(
				"Deducción por inversión en vivienda habitual: parte estatal");
		// The accessible name and description repeat the tooltip text exactly, so screen readers
		// announce the same wording the mouse hover shows.
		jTFDED1E.getAccessibleContext().setAccessibleName(
			"Deducción por inversión en vivienda habitual: parte estatal");
		jTFDED1E.getAccessibleContext().setAccessibleDescription(
			"Deducción por inversión en vivienda habitual: parte estatal");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		add(jTFDED1E, constraints);

		constraints = new GridBagConstraints();
		// Configured like DED1E except for its name, its texts and gridy 2. Edit both fields
		// together when changing the layout.
		jTFDED1A = new javax.swing.JTextField("");
		jTFDED1A.setName("DED1A");
		jTFDED1A.setColumns(12);
		jTFDED1A
			.setToolTipText(
				"Deducción por inversión en vivienda habitual: parte autonómica");
		jTFDED1A.getAccessibleContext().setAccessibleName(
			"Deducción por inversión en vivienda habitual: parte autonómica");
		jTFDED1A.getAccessibleContext().setAccessibleDescription(
			"Deducción por inversión en vivienda habitual: parte autonómica");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		add(jTFDED1A, constraints);

		// Panel 1 izquierda

		constraints = new GridBagConstraints();

		// Blank pane that fills column 1 across both data rows (fill BOTH, gridheight 2), spacing
		// the caption away from the descriptions. It is added last, but GridBagLayout places it by
		// gridx and gridy, so the order of add calls does not move it.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false,
			false, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridheight = 2;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		add(jTPtextpane3, constraints);

	}
	/**
	 * 
	 * Carga de datos de trama y variables
	 * 
	 * @return boolean resultado de la carga de los componentes
	 **/
	@Override
	public boolean cargar() {
		// The result of the load is kept before tieneContenido runs. tieneContenido is called
		// after the load so that the tieneDatos flag reflects the newly loaded values. The method
		// returns the load result, not the content flag.
		boolean ret = mlComponentes.cargar();
		tieneContenido();
		return ret;
	}

	/**
	 * 
	 * Inicializa el foco del primer componente
	 * 
	 * 
	 **/
	@Override
	public void setInitialFocus() {
	}

	/**
	 * 
	 * Restaura los valores para una nueva representación
	 * 
	 * 
	 **/
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * 
	 * Libera los recursos del panel
	 * 
	 * 
	 **/
	@Override
	public void liberaRecursos() {
	}

	/**
	 * 
	 * Recuperamos el nodo raiz de la página
	 * 
	 * @return String el nodo raiz de la página
	 */
	public String raiz() {
		// The root node comes entirely from the component list; the panel keeps no root of its
		// own.
		return mlComponentes.raiz();
	}

	/**
	 * 
	 * Indica si se ha producido algún error
	 * 
	 * @return true si se ha producido error
	 * 
	 **/
	@Override
	public boolean getError() {
		// Error state is also read from mlComponentes, so a load failure recorded there shows up
		// here.
		return mlComponentes.getError();
	}

	/**
	 * 
	 * Pone el estado de tieneDatos del nodo
	 * 
	 * @return true si el panel o alguno de sus componenetes estan rellenos
	 * 
	 **/
	@Override
	public boolean tieneContenido() {
		// Stores the list's content result through setTieneDatos and returns the value read back
		// with isTieneDatos. Each call therefore overwrites any earlier tieneDatos value,
		// including a true value becoming false once the fields are emptied.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
