/*
 * Swing dialog where the user enters the personal contributions and promoter contributions behind
 * the reduction for the other spouse's contributions, next to a field naming the declarant who
 * applies it. The constructor builds the grid of read-only text panes and three text fields,
 * attaches help topics and sizes and centres the window. cargar asks the engine for the current
 * declaration, writes that declarant into the TITCY entry and then loads every field through the
 * component list. accionAceptar runs the spouse validation and, only if it passes, recalculates
 * the settlement; accionCancelar restores the initial values; the remaining interface methods
 * either delegate to the component list or do nothing.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesI;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * REDUCCION DE OTRO CONYUGE
 *
 */
public final class JDlgRedApoOc extends JDialogo implements AEATcontenedores,
		Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list that cargar, raiz, getError and tieneContenido all delegate to; it is created
	 * as an AEATListaConMotor before any layout work.
	 */
	private AEATlistaComponentes mlComponentes;

	private JTextPaneRaya jTP;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Editable fields for the two amounts and the applying declarant; their component names (RAOC,
	 * RAOCP, TITCY) are the keys given to the layout, and TITCY is the same key cargar writes
	 * through the engine.
	 */
	private JTextField jTFRAOC;
	private JTextField jTFRAOCP;
	private JTextField jTFTIT;

	/**
	 * Constructor de JDlgRedApoOc
	 *
	 */
	public JDlgRedApoOc() throws ExceptionMotor {
		mlComponentes = new AEATListaConMotor();

		// Must run before the help properties below, because those calls dereference the text
		// fields that only exist once initComponents has created them.
		initComponents();

		constructor();

		// Each editable field gets its HELPTOPIC client property before AEATHerramientas.initHelp
		// is called on the content pane.
		jTFRAOC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFRAOCP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFTIT.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		AEATHerramientas.initHelp(getContentPane());

		// Called last so that pack measures the dialog with every component already added.
		situar();
	}

	/**
	 * Ajusta el tamaño del diálogo y lo centra en la pantalla.
	 */
	private void situar() {
		// pack sets the preferred size, and 50 pixels are then added to each side of it.
		pack();

		int ancho = getWidth() + 50;
		int alto = getHeight() + 50;
		this.setSize(ancho, alto);

		// Centring uses integer division; for example a 600x300 pack becomes 650x350, and on a
		// 1920x1080 screen the top-left corner lands at (635, 365).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		this.setLocation((screenSize.width - ancho) / 2,
				(screenSize.height - alto) / 2);
	}

	/**
	 * Lays out a three-column grid: row 0 holds the declarant caption across columns 0-1 and the
	 * TITCY field in column 2; rows 1, 4 and 5 hold explanatory text across all three columns;
	 * rows 2 and 3 pair a caption in column 1 with its amount field in column 2. Every weight is
	 * zero, so GridBagLayout gives no cell extra space and centres the whole grid in the content
	 * pane.
	 */
	public final void initComponents() {
		GridBagConstraints restriccionesTP;
		GridBagConstraints restriccionesTIT;
		GridBagConstraints restriccionesTextpane1;
		GridBagConstraints restriccionesTextpane2;
		GridBagConstraints restriccionesTextpane3;
		GridBagConstraints restriccionesTextpane4;
		GridBagConstraints restriccionesTextpane5;
		GridBagConstraints restriccionesRAOC;
		GridBagConstraints restriccionesRAOCP;

		setName("@JDlgRedApoOc");
		setTitle("Reducci\u00f3n por las aportaciones del otro c\u00f3nyuge ");

		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "7");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "7");

		// The layout is installed before any add call, so every component below is placed with its
		// own GridBagConstraints.
		getContentPane().setLayout(new GridBagLayout());

		restriccionesTP = new GridBagConstraints();
		jTP = new JTextPaneRaya();
		// The third setFormato argument is true for this caption and the two amount captions, and
		// false for the three longer notes.
		jTP.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT, false, true);
		jTP.setName("");
		jTP.setText("Contribuyente que aplica la reducci\u00f3n");
		jTP.setEditable(false);
		jTP.setFocusCycleRoot(false);
		jTP.setFocusable(false);
		jTP.setRequestFocusEnabled(false);
		jTP.setOpaque(false);
		jTP.setVerifyInputWhenFocusTarget(false);
		// The top inset of 30 on row 0, shared by the TITCY field, puts space between the first
		// row and the dialog's top edge, and the left inset of 30 is repeated on every caption so
		// their left edges line up.
		restriccionesTP.anchor = GridBagConstraints.WEST;
		restriccionesTP.fill = GridBagConstraints.NONE;
		restriccionesTP.gridheight = 1;
		restriccionesTP.gridwidth = 2;
		restriccionesTP.gridx = 0;
		restriccionesTP.gridy = 0;
		restriccionesTP.ipadx = 20;
		restriccionesTP.ipady = 0;
		restriccionesTP.weightx = 0;
		restriccionesTP.weighty = 0;
		restriccionesTP.insets.bottom = 0;
		restriccionesTP.insets.left = 30;
		restriccionesTP.insets.right = 0;
		restriccionesTP.insets.top = 30;
		getContentPane().add(jTP, restriccionesTP);

		restriccionesTIT = new GridBagConstraints();
		// Named TITCY, the same key cargar fills with the current declarant, so the component list
		// can load that value into this field.
		jTFTIT = new JTextField("");
		jTFTIT.setName("TITCY");
		jTFTIT.setColumns(12);
		jTFTIT.setToolTipText("Contribuyente que aplica la reducci\u00f3n");
		jTFTIT.getAccessibleContext().setAccessibleName(
				"Contribuyente que aplica la reducci\u00f3n");
		jTFTIT.getAccessibleContext().setAccessibleDescription(
				"Contribuyente que aplica la reducci\u00f3n");
		restriccionesTIT.anchor = GridBagConstraints.WEST;
		restriccionesTIT.fill = GridBagConstraints.NONE;
		restriccionesTIT.gridheight = 1;
		restriccionesTIT.gridwidth = 1;
		restriccionesTIT.gridx = 2;
		restriccionesTIT.gridy = 0;
		restriccionesTIT.ipadx = 0;
		restriccionesTIT.ipady = 0;
		restriccionesTIT.weightx = 0;
		restriccionesTIT.weighty = 0;
		restriccionesTIT.insets.bottom = 0;
		restriccionesTIT.insets.left = 0;
		restriccionesTIT.insets.right = 0;
		restriccionesTIT.insets.top = 30;
		getContentPane().add(jTFTIT, restriccionesTIT);

		restriccionesTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT,
				false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Reducci\u00f3n por las aportaciones efectuadas por el otro c\u00f3nyuge a\nsistemas de previsi\u00f3n social (M\u00e1ximo 2000 euros. Vea la ayuda)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane1.anchor = GridBagConstraints.WEST;
		// Horizontal fill with a width of three columns lets this multi-line note take the full
		// width of the grid.
		restriccionesTextpane1.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane1.gridheight = 1;
		restriccionesTextpane1.gridwidth = 3;
		restriccionesTextpane1.gridx = 0;
		restriccionesTextpane1.gridy = 1;
		restriccionesTextpane1.ipadx = 0;
		restriccionesTextpane1.ipady = 0;
		restriccionesTextpane1.weightx = 0;
		restriccionesTextpane1.weighty = 0;
		restriccionesTextpane1.insets.bottom = 0;
		restriccionesTextpane1.insets.left = 30;
		restriccionesTextpane1.insets.right = 0;
		restriccionesTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, restriccionesTextpane1);

		restriccionesTextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT,
				false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Aportaciones personales");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane2.anchor = GridBagConstraints.WEST;
		restriccionesTextpane2.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane2.gridheight = 1;
		restriccionesTextpane2.gridwidth = 1;
		// Starts at column 1, not 0, so each amount caption sits directly left of its field in
		// column 2.
		restriccionesTextpane2.gridx = 1;
		restriccionesTextpane2.gridy = 2;
		restriccionesTextpane2.ipadx = 0;
		restriccionesTextpane2.ipady = 0;
		restriccionesTextpane2.weightx = 0;
		restriccionesTextpane2.weighty = 0;
		restriccionesTextpane2.insets.bottom = 0;
		restriccionesTextpane2.insets.left = 30;
		restriccionesTextpane2.insets.right = 0;
		restriccionesTextpane2.insets.top = 0;
		getContentPane().add(jTPtextpane2, restriccionesTextpane2);

		restriccionesTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT,
				false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Contribuciones del promotor");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane3.anchor = GridBagConstraints.WEST;
		restriccionesTextpane3.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane3.gridheight = 1;
		restriccionesTextpane3.gridwidth = 1;
		restriccionesTextpane3.gridx = 1;
		restriccionesTextpane3.gridy = 3;
		restriccionesTextpane3.ipadx = 0;
		restriccionesTextpane3.ipady = 0;
		restriccionesTextpane3.weightx = 0;
		restriccionesTextpane3.weighty = 0;
		restriccionesTextpane3.insets.bottom = 0;
		restriccionesTextpane3.insets.left = 30;
		restriccionesTextpane3.insets.right = 0;
		restriccionesTextpane3.insets.top = 0;
		getContentPane().add(jTPtextpane3, restriccionesTextpane3);

		restriccionesTextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT,
				false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Las cantidades reflejadas en esta ventana no tienen que consignarse en la ventana\n"
						+ "correspondiente al R\u00e9gimen General (casilla 500).");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane4.anchor = GridBagConstraints.WEST;
		restriccionesTextpane4.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane4.gridheight = 1;
		restriccionesTextpane4.gridwidth = 3;
		restriccionesTextpane4.gridx = 0;
		restriccionesTextpane4.gridy = 4;
		restriccionesTextpane4.ipadx = 0;
		restriccionesTextpane4.ipady = 0;
		restriccionesTextpane4.weightx = 0;
		restriccionesTextpane4.weighty = 0;
		restriccionesTextpane4.insets.bottom = 0;
		restriccionesTextpane4.insets.left = 30;
		// Only the two full-width notes in rows 4 and 5 have a right inset of 30.
		restriccionesTextpane4.insets.right = 30;
		restriccionesTextpane4.insets.top = 0;
		getContentPane().add(jTPtextpane4, restriccionesTextpane4);

		restriccionesTextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(javax.swing.text.StyleConstants.ALIGN_LEFT,
				false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5
				.setText("El c\u00f3nyuge titular del plan no puede tener rendimientos netos del trabajo ni de actividades\n"
						+ "econ\u00f3micas o su cuant\u00eda ha de ser inferior 8000 euros anuales");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane5.anchor = GridBagConstraints.WEST;
		restriccionesTextpane5.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane5.gridheight = 1;
		restriccionesTextpane5.gridwidth = 3;
		restriccionesTextpane5.gridx = 0;
		restriccionesTextpane5.gridy = 5;
		restriccionesTextpane5.ipadx = 0;
		restriccionesTextpane5.ipady = 0;
		restriccionesTextpane5.weightx = 0;
		restriccionesTextpane5.weighty = 0;
		restriccionesTextpane5.insets.bottom = 0;
		restriccionesTextpane5.insets.left = 30;
		restriccionesTextpane5.insets.right = 30;
		restriccionesTextpane5.insets.top = 0;
		getContentPane().add(jTPtextpane5, restriccionesTextpane5);

		restriccionesRAOC = new GridBagConstraints();
		// Amount field in column 2 of row 2, beside the personal contributions caption.
		jTFRAOC = new JTextField("");
		jTFRAOC.setName("RAOC");
		jTFRAOC.setColumns(12);
		jTFRAOC.setToolTipText("Aportaciones personales");
		jTFRAOC.getAccessibleContext().setAccessibleName(
				"Aportaciones personales");
		jTFRAOC.getAccessibleContext().setAccessibleDescription(
				"Aportaciones personales");
		restriccionesRAOC.anchor = GridBagConstraints.WEST;
		restriccionesRAOC.fill = GridBagConstraints.NONE;
		restriccionesRAOC.gridheight = 1;
		restriccionesRAOC.gridwidth = 1;
		restriccionesRAOC.gridx = 2;
		restriccionesRAOC.gridy = 2;
		restriccionesRAOC.ipadx = 0;
		restriccionesRAOC.ipady = 0;
		restriccionesRAOC.weightx = 0;
		restriccionesRAOC.weighty = 0;
		restriccionesRAOC.insets.bottom = 0;
		restriccionesRAOC.insets.left = 0;
		restriccionesRAOC.insets.right = 0;
		restriccionesRAOC.insets.top = 0;
		getContentPane().add(jTFRAOC, restriccionesRAOC);

		restriccionesRAOCP = new GridBagConstraints();
		// Amount field in column 2 of row 3, beside the promoter contributions caption.
		jTFRAOCP = new JTextField("");
		jTFRAOCP.setName("RAOCP");
		jTFRAOCP.setColumns(12);
		jTFRAOCP.setToolTipText("Contribuciones del promotor");
		jTFRAOCP.getAccessibleContext().setAccessibleName(
				"Contribuciones del promotor");
		jTFRAOCP.getAccessibleContext().setAccessibleDescription(
				"Contribuciones del promotor");
		restriccionesRAOCP.anchor = GridBagConstraints.WEST;
		restriccionesRAOCP.fill = GridBagConstraints.NONE;
		restriccionesRAOCP.gridheight = 1;
		restriccionesRAOCP.gridwidth = 1;
		restriccionesRAOCP.gridx = 2;
		restriccionesRAOCP.gridy = 3;
		restriccionesRAOCP.ipadx = 0;
		restriccionesRAOCP.ipady = 0;
		restriccionesRAOCP.weightx = 0;
		restriccionesRAOCP.weighty = 0;
		restriccionesRAOCP.insets.bottom = 0;
		restriccionesRAOCP.insets.left = 0;
		restriccionesRAOCP.insets.right = 0;
		restriccionesRAOCP.insets.top = 0;
		getContentPane().add(jTFRAOCP, restriccionesRAOCP);

	}

	/**
	 * The engine entry must be written before mlComponentes.cargar runs, so that loading the
	 * fields shows the declarant; the method returns the component list's load result.
	 */
	public final boolean cargar() {
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();

		int indice = 1;
		Declarantes declarantes = null;
		// Any exception from cualDeclaracion is logged as fatal and not rethrown.
		try {
			declarantes = interfazParaEjecutarFuncionesDelModelo
					.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// The declaration found above selects which engine instance receives the TITCY state and
		// value.
		IMotor motor = interfazParaEjecutarFuncionesDelModelo
				.irDeclaracion(declarantes);

		// Se fija el estado de TITCY y se rellena con el declarante actual
		motor.establecerEstado("TITCY", 254);

		// The declarant text is upper-cased and then stripped of the accented O forms; for example
		// a value "Cónyuge" becomes "CÓNYUGE" and then "CONYUGE", while other accented letters
		// such as É stay unchanged.
		motor.establecerPartida("TITCY", declarantes.toString().toUpperCase().replaceAll("\u00d3", "O").replaceAll("\u00d2", "O"));
		boolean cargar=mlComponentes.cargar();
		tieneContenido();
		return cargar;
	}

	public final void setInitialFocus() {
	}

	/**
	 * raiz, getError and tieneContenido answer straight from the component list with no logic of
	 * their own.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Gate used by accionAceptar: the result of ValidacionesI.validaIOtroConyuge run against this
	 * dialog's engine.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		return new ValidacionesI(getMiMotor()).validaIOtroConyuge();
	}

	/**
	 * @see es.selbezo.pare.componentes.JDialogo#accionAceptar()
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		// The settlement is recalculated only after validation passes; if validation fails the
		// method returns false and calculaLiquidacion is never called.
		if (puedoSalir()) {
			new CalculosRenta(getMiMotor()).calculaLiquidacion();
			return true;
		} else
			return false;

	}

	public void accionCalculadora() {
	}

	public void accionCancelar() throws ExceptionMotor {
		// Cancelling delegates to restaurarValoresIniciales and does no validation or
		// recalculation.
		restaurarValoresIniciales();
	}

	public void accionConsulta() {
	}

	/**
	 * Always returns null, since this dialog hands back no value.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Al ser un di\u00e1logo se deja el m\u00e9todo vac\u00edo
	 */
	public void setParametro(String nombre, Object objeto) {
	}

} // EOF
