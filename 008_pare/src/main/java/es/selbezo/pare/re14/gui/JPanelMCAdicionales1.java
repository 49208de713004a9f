/*
 * Builds a titled section with a warning text, a continuation line and two entry rows. Each row
 * holds a description, a framed box number and a 12-column amount field: REXBLAHO beside 521 and
 * REXBLGRAL beside 522. The constructor clears the rentas child flags, creates the components,
 * then attaches help topics to both fields. cargar loads the component list and then has the motor
 * run calculoRenta with Habilitaciones and habilitaMCAdicionales. The parent panel reaches the
 * first field through getjTFREXBLAHO to set initial focus. raiz, getError and tieneContenido come
 * from the component list.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelMCAdicionales1 extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 3704365804613132377L;

	/**
	 * contiene la lista de componentes incluidos en el Jpanel
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Constructor
	 * 
	 * @throws ExceptionMotor
	 *             excepcion
	 */
	public JPanelMCAdicionales1() throws ExceptionMotor {

		// Clears the child flags for indices 0 to getNumhijosrentas()-1 before any component
		// exists; with a count of zero the loop does nothing.
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			setEsVisibleHijoR(i - 1, false);
		}

		initComponents();
		this.setSize(783, 420);

		// Must follow initComponents, because the two fields it tags are assigned there and are
		// null before it.
		establecerAyuda();
	}

	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Establece la ayuda de los componentes de la pantalla.
	 */
	public void establecerAyuda() {
		try {

			// Both amount fields share one help key. A failed lookup or a null field surfaces as a
			// RuntimeException, which is caught below and logged, so the panel still builds.
			jTFREXBLAHO
					.putClientProperty(
							"HELPTOPIC",// NOAUTOTRAD
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rentasexentasexceptoparadeterminareltipodegravamen")); //	NOAUTOTRAD
			jTFREXBLGRAL
					.putClientProperty(
							"HELPTOPIC",// NOAUTOTRAD
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rentasexentasexceptoparadeterminareltipodegravamen")); //	NOAUTOTRAD

			// Called after both HELPTOPIC properties are set, so they are already in place when it
			// runs.
			AEATHerramientas.initHelp(this);

		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/** Este metodo initializa los componentes gráficos. */
	private void initComponents() {

		this
				.setName("Datos adicionales: rentas exentas con progresividad y anualidades por alimentos satisfechas@JPanelMCAdicionales1"); // NOAUTOTRAD

		this.putClientProperty("tamx", "4"); // NOAUTOTRAD
		this.putClientProperty("tamy", "4"); // NOAUTOTRAD
		this.putClientProperty("gestorlistener", "false"); // NOAUTOTRAD
		this.putClientProperty("listalistener", "true"); // NOAUTOTRAD
		this.putClientProperty("titulopagina", "false"); // NOAUTOTRAD

		this.putClientProperty("indLabel", "3"); // NOAUTOTRAD
		this.putClientProperty("indText", "11"); // NOAUTOTRAD

		// The border is created with an empty title and titled afterwards, which gives the same
		// result as passing the text to the constructor.
		TitledBorder titledborder8 = new TitledBorder(
				""); //NOAUTOTRAD
		this.setBorder(titledborder8);
		titledborder8
				.setTitle("Rentas exentas, excepto para determinar el tipo de gravamen"); //NOAUTOTRAD

		// Grid used below: column 0 holds descriptions, column 1 the framed box numbers and column
		// 2 the amount fields. Rows 0 and 1 carry the warning text, and rows 2 and 3 the two
		// entries.
		this.setLayout(new GridBagLayout());

		GridBagConstraints constraints9 = new GridBagConstraints();
		// Created with 3 and filled at indices 0, 1 and 2; indices 0 and 2 get formato value 3 and
		// index 1 gets 0.
		jTPjTPtextpane5 = new AEATJTextPane(
				"jTPtextpane5", 3); //NOAUTOTRAD
		jTPjTPtextpane5
				.setText(
						0,
						"Atenci\u00F3n:"); //NOAUTOTRAD
		jTPjTPtextpane5.setFormato(0, 3, false, false, false, false);
		jTPjTPtextpane5
				.setText(
						1,
						"si cumplimenta alguna de estas casillas, la determinaci\u00F3n de los importes de las casillas"); //NOAUTOTRAD
		jTPjTPtextpane5.setFormato(1, 0, false, false, false, false);
		jTPjTPtextpane5
				.setText(
						2,
						"[524] a [533] y [536] a [542]"); //NOAUTOTRAD
		jTPjTPtextpane5.setFormato(2, 3, false, false, false, false);
		jTPjTPtextpane5.setFocusCycleRoot(false);
		jTPjTPtextpane5.setFocusable(false);
		jTPjTPtextpane5.setRequestFocusEnabled(false);
		jTPjTPtextpane5.setOpaque(false);
		jTPjTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints9.anchor = GridBagConstraints.WEST;
		constraints9.fill = GridBagConstraints.HORIZONTAL;
		constraints9.gridheight = 1;
		// A gridwidth of 4 lets the warning span every used column, so it sets the panel's full
		// width.
		constraints9.gridwidth = 4;
		constraints9.gridx = 0;
		constraints9.gridy = 0;
		constraints9.ipadx = 0;
		constraints9.ipady = 0;
		constraints9.weightx = 0;
		constraints9.weighty = 0;
		constraints9.insets.bottom = 0;
		constraints9.insets.left = 0;
		constraints9.insets.right = 0;
		constraints9.insets.top = 0;
		this.add(jTPjTPtextpane5, constraints9);

		GridBagConstraints constraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4"); //NOAUTOTRAD
		jTPtextpane4
				.setText(
						"se realizar\u00E1 teniendo en cuenta el importe de las casillas [521] y [522] ."); //NOAUTOTRAD
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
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
		constraints.insets.top = -5;
		this.add(jTPtextpane4, constraints);

		GridBagConstraints constraints6 = new GridBagConstraints();
		// Empty text and 12 columns fix the preferred width, and fill NONE keeps the field at that
		// width whatever width the column reaches.
		jTFREXBLAHO = new JTextField(""); // NOAUTOTRAD
		jTFREXBLAHO.setName("REXBLAHO"); // NOAUTOTRAD
		jTFREXBLAHO.setColumns(12);
		jTFREXBLAHO
				.setToolTipText("Importe de las rentas obtenidas que est\u00E1n exentas del IRPF: de la base liquidable del ahorro"); //NOAUTOTRAD
		// Tooltip, accessible name and accessible description all carry the same text, so screen
		// readers announce what the tooltip shows.
		jTFREXBLAHO.getAccessibleContext().setAccessibleName(
				"Importe de las rentas obtenidas que est\u00E1n exentas del IRPF: de la base liquidable del ahorro"); //NOAUTOTRAD
		jTFREXBLAHO.getAccessibleContext().setAccessibleDescription(
				"Importe de las rentas obtenidas que est\u00E1n exentas del IRPF: de la base liquidable del ahorro"); //NOAUTOTRAD
		constraints6.anchor = GridBagConstraints.WEST;
		constraints6.fill = GridBagConstraints.NONE;
		constraints6.gridheight = 1;
		constraints6.gridwidth = 1;
		constraints6.gridx = 2;
		constraints6.gridy = 2;
		constraints6.ipadx = 0;
		constraints6.ipady = 0;
		constraints6.weightx = 0;
		constraints6.weighty = 0;
		constraints6.insets.bottom = 0;
		constraints6.insets.left = 0;
		constraints6.insets.right = 0;
		constraints6.insets.top = 0;
		this.add(jTFREXBLAHO, constraints6);

		GridBagConstraints constraints2 = new GridBagConstraints();
		// 522 sits in row 3 next to REXBLGRAL and 521 in row 2 next to REXBLAHO; they are added
		// out of order, but the grid places them by gridy.
		jLBlabel1 = new JLabel("522"); // NOAUTOTRAD
		jLBlabel1.setName("label1"); // NOAUTOTRAD
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		// Labels and text panes are made non-focusable, so keyboard traversal moves only between
		// the two amount fields.
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints2.anchor = GridBagConstraints.EAST;
		constraints2.fill = GridBagConstraints.NONE;
		constraints2.gridheight = 1;
		constraints2.gridwidth = 1;
		constraints2.gridx = 1;
		constraints2.gridy = 3;
		constraints2.ipadx = 0;
		constraints2.ipady = 0;
		constraints2.weightx = 0;
		constraints2.weighty = 0;
		constraints2.insets.bottom = 0;
		constraints2.insets.left = 0;
		constraints2.insets.right = 0;
		constraints2.insets.top = 0;
		// The black line border frames the box number.
		jLBlabel1
				.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, constraints2);

		GridBagConstraints constraints11 = new GridBagConstraints();
		jTFREXBLGRAL = new JTextField(""); // NOAUTOTRAD
		jTFREXBLGRAL.setName("REXBLGRAL"); // NOAUTOTRAD
		jTFREXBLGRAL.setColumns(12);
		jTFREXBLGRAL
				.setToolTipText("Importe de las rentas obtenidas que est\u00E1n exentas del IRPF: de la base liquidable general"); //NOAUTOTRAD
		jTFREXBLGRAL
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las rentas obtenidas que est\u00E1n exentas del IRPF: de la base liquidable general"); //NOAUTOTRAD
		jTFREXBLGRAL
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las rentas obtenidas que est\u00E1n exentas del IRPF: de la base liquidable general"); //NOAUTOTRAD
		constraints11.anchor = GridBagConstraints.WEST;
		constraints11.fill = GridBagConstraints.NONE;
		constraints11.gridheight = 1;
		constraints11.gridwidth = 1;
		constraints11.gridx = 2;
		constraints11.gridy = 3;
		constraints11.ipadx = 0;
		constraints11.ipady = 0;
		constraints11.weightx = 0;
		constraints11.weighty = 0;
		constraints11.insets.bottom = 0;
		constraints11.insets.left = 0;
		constraints11.insets.right = 0;
		constraints11.insets.top = 0;
		this.add(jTFREXBLGRAL, constraints11);

		GridBagConstraints constraints10 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2"); // NOAUTOTRAD
		jTPtextpane2
				.setText("Correspondientes a la base liquidable del ahorro"); // NOAUTOTRAD
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints10.anchor = GridBagConstraints.WEST;
		constraints10.fill = GridBagConstraints.HORIZONTAL;
		constraints10.gridheight = 1;
		constraints10.gridwidth = 1;
		constraints10.gridx = 0;
		constraints10.gridy = 2;
		// ipadx 10 adds 10 pixels of internal width to each description pane.
		constraints10.ipadx = 10;
		constraints10.ipady = 0;
		constraints10.weightx = 0;
		constraints10.weighty = 0;
		constraints10.insets.bottom = 0;
		constraints10.insets.left = 0;
		constraints10.insets.right = 0;
		constraints10.insets.top = 0;
		this.add(jTPtextpane2, constraints10);

		GridBagConstraints constraints8 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3"); //NOAUTOTRAD
		jTPtextpane3.setText("Correspondientes a la base liquidable general"); //NOAUTOTRAD
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints8.anchor = GridBagConstraints.WEST;
		constraints8.fill = GridBagConstraints.HORIZONTAL;
		constraints8.gridheight = 1;
		constraints8.gridwidth = 1;
		constraints8.gridx = 0;
		constraints8.gridy = 3;
		constraints8.ipadx = 10;
		constraints8.ipady = 0;
		// 0.5 is the only nonzero horizontal weight in this panel, so column 0 takes all spare
		// width and the box numbers and fields stay packed at the right edge.
		constraints8.weightx = 0.5;
		constraints8.weighty = 0;
		constraints8.insets.bottom = 0;
		constraints8.insets.left = 0;
		constraints8.insets.right = 0;
		constraints8.insets.top = 0;
		this.add(jTPtextpane3, constraints8);

		GridBagConstraints constraints5 = new GridBagConstraints();
		jLBlabel0 = new JLabel("521"); // NOAUTOTRAD
		jLBlabel0.setName("label0"); // NOAUTOTRAD
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints5.anchor = GridBagConstraints.EAST;
		constraints5.fill = GridBagConstraints.NONE;
		constraints5.gridheight = 1;
		constraints5.gridwidth = 1;
		constraints5.gridx = 1;
		constraints5.gridy = 2;
		constraints5.ipadx = 0;
		constraints5.ipady = 0;
		constraints5.weightx = 0;
		constraints5.weighty = 0;
		constraints5.insets.bottom = 0;
		constraints5.insets.left = 0;
		constraints5.insets.right = 0;
		constraints5.insets.top = 0;
		jLBlabel0
				.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel0, constraints5);
	}

	public boolean cargar() throws Exception {

		final int valor2 = 1;

		// The list loads first and its result is what cargar returns; the results of the motor
		// call and of tieneContenido are not used.
		boolean res = mlComponentes.cargar();

		// Runs on every load. Since nothing here catches, any checked exception from the call
		// leaves cargar through its throws Exception clause.
		Aplicacion
				.getMotor()
				.ejecutarFuncion("calculoRenta",
						new Object[] { "Habilitaciones", "habilitaMCAdicionales" });
		tieneContenido();
		return res;
	}

	public void setInitialFocus() {
		jTFREXBLAHO.requestFocus();
	}

	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {

	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Declared after the methods but assigned only in initComponents, so they are null until it
	 * runs.
	 */
	private AEATJTextPane jTPjTPtextpane5;
	private JTextPaneRaya jTPtextpane4;

	private JTextField jTFREXBLAHO;
	private JLabel jLBlabel1;
	private JTextField jTFREXBLGRAL;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JLabel jLBlabel0;

	/**
	 * Used by JPanelMCAdicionales.setInitialFocus to focus this field.
	 */
	public JTextField getjTFREXBLAHO() {
		return jTFREXBLAHO;
	}

}
