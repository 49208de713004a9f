/*
 * Builds the total box of a three-row form and links its fields to the application's calculation
 * engine. Row 0 holds the sum field E4SUMA next to label 148, row 1 the reduction field E4REDU
 * next to label 149, and row 2 the total field E4TOTAL next to label 150. The constructor lays out
 * the widgets, attaches help, registers the panel with the engine's document and listener helpers,
 * and finally hands the panel to mlComponentes. cargar sets the engine state of E4REDU before the
 * list loads, and the other container methods either delegate to mlComponentes or do nothing.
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
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>
 * Clase que gestiona el recuadro de totales (casillas 148 a 150) en E2
 * </p>
 */
public final class JPanelE2RegEstimaObjetiva2 extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Kept fixed at 0, so any serialized form does not change between builds.
	 */
	static final long serialVersionUID = 0L;

	/** Lista con todos los componentes del recuadro */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Label "150", shown boxed at column 2 of row 2 beside the total field.
	 */
	private JLabel jLBlabel1;

	/**
	 * Total field, registered under the component name "E4TOTAL" and placed at column 3 of row 2.
	 */
	private JTextField jTFE4TOTAL;

	/**
	 * Two-segment description for row 2: segment 0 is the title and segment 1 the formula text,
	 * each with its own format.
	 */
	private AEATJTextPane jTPtextpane1;

	/**
	 * Read-only description for row 0, spanning columns 0 and 1.
	 */
	private JTextPaneRaya jTPtextpane2;

	/**
	 * Sum field, named "E4SUMA", at column 3 of row 0.
	 */
	private JTextField jTFE4SUMA;

	/**
	 * Read-only description for row 1, which takes only column 0 so that label 149 can sit in
	 * column 1.
	 */
	private JTextPaneRaya jTPtextpane3;

	/**
	 * Label "149", placed one column further left than the other two labels because the row-1
	 * field spans two columns.
	 */
	private JLabel jLBlabel2;

	/**
	 * Reduction field E4REDU, the only component that gets a help topic in establecerAyuda.
	 */
	private AEATLanzaVentana lvE4REDU;

	/**
	 * Label "148", boxed at column 2 of row 0 beside the sum field.
	 */
	private JLabel jLBlabel3;

	/**
	 * The order matters: the widgets must exist before help is attached and before the engine
	 * helpers and mlComponentes scan the panel, or those steps would find null fields.
	 */
	public JPanelE2RegEstimaObjetiva2() {

		initComponents();

		setSize(783, 420);

		// accesibility_generated_code_start
		establecerAyuda();
		// accesibility_generated_code_end

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		mlComponentes.contenedor(this);
	}

	/**
	 * Looks up the help text for E4REDU in the help resource bundle, stores it as the component's
	 * HELPTOPIC property, and then runs initHelp on the whole panel. Any RuntimeException, such as
	 * a missing key, is logged and swallowed, so construction and translation still finish even
	 * when help is unavailable.
	 */
	public void establecerAyuda() {
		try {
			lvE4REDU.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"reduccindelrendimientonetopormantenimientoocreacindeempleoda27ley3520062"));
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Se encarga de traducir los componentes graficos
	 */
	public void traducirPanel() {
		// Translation only re-applies help, so the help topic follows the current resource bundle;
		// titles, labels and tooltips are not reset here.
		establecerAyuda();
	}

	/* Inicio del area de codigo generado */
	private void initComponents() {
		// User code start
		setName("@JPanelE2RegEstimaObjetiva2");
		// Panel hints are stored as string client properties, to be read by the shared component
		// code rather than by this class.
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "5");

		// User code end
		TitledBorder tableBorder;
		// Each constraints object is replaced with a new GridBagConstraints before it is reused,
		// so settings from one component never carry over to the next.
		GridBagConstraints constraints;
		GridBagConstraints gridConstraints;
		tableBorder = new TitledBorder("");
		setBorder(tableBorder);
		// The border title is set after the border is installed; because the border object is the
		// same, the title still shows.
		tableBorder.setTitle("Rendimiento neto reducido total de las actividades económicas (excepto agrícolas, ganaderas y forestales) en estimación objetiva");
		setLayout(new GridBagLayout());
		constraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("150");
		// User code start
		jLBlabel1.setName("label1");
		// User code end

		jLBlabel1.setHorizontalAlignment(JLabel.CENTER);

		// Labels and description panes are made non-focusable, so keyboard traversal passes only
		// through the three input fields.
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);

		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		// The black line border frames the box number, and the same style is used for labels 148
		// and 149.
		jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, constraints);
		gridConstraints = new GridBagConstraints();
		jTFE4TOTAL = new JTextField("");
		// User code start
		jTFE4TOTAL.setName("E4TOTAL");
		// User code end

		jTFE4TOTAL.setColumns(12);
		// The tooltip, the accessible name and the accessible description all share one text, so
		// screen readers announce the same formula that is shown on screen.
		jTFE4TOTAL
				.setToolTipText("Rendimiento neto reducido total ( [148] - [149] )");
		// Accesibilidad

		jTFE4TOTAL
				.getAccessibleContext()
				.setAccessibleName(
						"Rendimiento neto reducido total ( [148] - [149] )");

		jTFE4TOTAL
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimiento neto reducido total ( [148] - [149] )");

		gridConstraints.anchor = GridBagConstraints.WEST;
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.gridheight = 1;
		gridConstraints.gridwidth = 1;
		gridConstraints.gridx = 3;
		gridConstraints.gridy = 2;
		gridConstraints.ipadx = 0;
		gridConstraints.ipady = 0;
		gridConstraints.weightx = 0.0;
		gridConstraints.weighty = 0.0;
		gridConstraints.insets.bottom = 0;
		gridConstraints.insets.left = 0;
		gridConstraints.insets.right = 0;
		gridConstraints.insets.top = 0;
		this.add(jTFE4TOTAL, gridConstraints);
		GridBagConstraints gridConstraintsTextpane1;
		gridConstraintsTextpane1 = new GridBagConstraints();
		// Created with 2 segments; the indexes 0 and 1 used in the setText and setFormato calls
		// below must stay within that count.
		jTPtextpane1 = new AEATJTextPane("textpane1", 2);
		jTPtextpane1.setText(0, "Rendimiento neto reducido total");

		jTPtextpane1.setFormato(0, 3, false, false, false,
				false);

		jTPtextpane1.setText(1, "( [148] - [149] )");

		jTPtextpane1.setFormato(1, 0, false, true, false,
				false);

		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);

		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridConstraintsTextpane1.anchor = GridBagConstraints.WEST;
		// The pane fills columns 0 and 1 horizontally, so the text stays to the left of label 150
		// at column 2.
		gridConstraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
		gridConstraintsTextpane1.gridheight = 1;
		gridConstraintsTextpane1.gridwidth = 2;
		gridConstraintsTextpane1.gridx = 0;
		gridConstraintsTextpane1.gridy = 2;
		gridConstraintsTextpane1.ipadx = 0;
		gridConstraintsTextpane1.ipady = 0;
		gridConstraintsTextpane1.weightx = 0.0;
		gridConstraintsTextpane1.weighty = 0.0;
		gridConstraintsTextpane1.insets.bottom = 0;
		gridConstraintsTextpane1.insets.left = 0;
		gridConstraintsTextpane1.insets.right = 0;
		gridConstraintsTextpane1.insets.top = 0;
		this.add(jTPtextpane1, gridConstraintsTextpane1);
		GridBagConstraints gridConstraintsTextpane2;
		gridConstraintsTextpane2 = new GridBagConstraints();
		// The striped pane takes its format before its name and text are set; it is made read-only
		// further down.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		// User code start
		jTPtextpane2.setName("textpane2");
		// User code end

		jTPtextpane2
				.setText("Suma de rendimientos netos reducidos (suma de las casillas [145])");

		jTPtextpane2.setEditable(false);

		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);

		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridConstraintsTextpane2.anchor = GridBagConstraints.WEST;
		gridConstraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
		gridConstraintsTextpane2.gridheight = 1;
		gridConstraintsTextpane2.gridwidth = 2;
		gridConstraintsTextpane2.gridx = 0;
		// Row 0 is the first row of the box, so the sum comes before the reduction and the total.
		gridConstraintsTextpane2.gridy = 0;
		gridConstraintsTextpane2.ipadx = 0;
		gridConstraintsTextpane2.ipady = 0;
		gridConstraintsTextpane2.weightx = 0.0;
		gridConstraintsTextpane2.weighty = 0.0;
		gridConstraintsTextpane2.insets.bottom = 0;
		gridConstraintsTextpane2.insets.left = 0;
		gridConstraintsTextpane2.insets.right = 0;
		gridConstraintsTextpane2.insets.top = 0;
		this.add(jTPtextpane2, gridConstraintsTextpane2);
		gridConstraints = new GridBagConstraints();
		jTFE4SUMA = new JTextField("");
		// User code start
		jTFE4SUMA.setName("E4SUMA");
		// User code end

		jTFE4SUMA.setColumns(12);
		jTFE4SUMA
				.setToolTipText("Suma de rendimientos netos reducidos (suma de las casillas [145])");
		// Accesibilidad

		jTFE4SUMA
				.getAccessibleContext()
				.setAccessibleName(
						"Suma de rendimientos netos reducidos (suma de las casillas [145])");

		jTFE4SUMA
				.getAccessibleContext()
				.setAccessibleDescription(
						"Suma de rendimientos netos reducidos (suma de las casillas [145])");

		gridConstraints.anchor = GridBagConstraints.WEST;
		gridConstraints.fill = GridBagConstraints.NONE;
		gridConstraints.gridheight = 1;
		gridConstraints.gridwidth = 1;
		// Column 3 of row 0 puts this field directly above the total field, which is also in
		// column 3.
		gridConstraints.gridx = 3;
		gridConstraints.gridy = 0;
		gridConstraints.ipadx = 0;
		gridConstraints.ipady = 0;
		gridConstraints.weightx = 0.0;
		gridConstraints.weighty = 0.0;
		gridConstraints.insets.bottom = 0;
		gridConstraints.insets.left = 0;
		gridConstraints.insets.right = 0;
		gridConstraints.insets.top = 0;
		this.add(jTFE4SUMA, gridConstraints);
		GridBagConstraints gridConstraintsTextpane3;
		gridConstraintsTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		// User code start
		jTPtextpane3.setName("textpane3");
		// User code end

		jTPtextpane3
				.setText("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");

		jTPtextpane3.setEditable(false);

		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);

		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridConstraintsTextpane3.anchor = GridBagConstraints.WEST;
		gridConstraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
		gridConstraintsTextpane3.gridheight = 1;
		gridConstraintsTextpane3.gridwidth = 1;
		gridConstraintsTextpane3.gridx = 0;
		gridConstraintsTextpane3.gridy = 1;
		// ipadx 20 widens only this description, because unlike the other two it covers a single
		// column.
		gridConstraintsTextpane3.ipadx = 20;
		gridConstraintsTextpane3.ipady = 0;
		gridConstraintsTextpane3.weightx = 0.0;
		gridConstraintsTextpane3.weighty = 0.0;
		gridConstraintsTextpane3.insets.bottom = 0;
		gridConstraintsTextpane3.insets.left = 0;
		gridConstraintsTextpane3.insets.right = 0;
		gridConstraintsTextpane3.insets.top = 0;
		this.add(jTPtextpane3, gridConstraintsTextpane3);
		constraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("149");
		// User code start
		jLBlabel2.setName("label2");
		// User code end

		jLBlabel2.setHorizontalAlignment(JLabel.CENTER);

		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);

		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		// Column 1 of row 1 keeps label 149 directly left of E4REDU, which starts at column 2.
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel2, constraints);
		GridBagConstraints gridConstraintsLvE4REDU;
		gridConstraintsLvE4REDU = new GridBagConstraints();
		// E4REDU is a window-launching IRPF field and not a plain JTextField, but it receives the
		// same column width, tooltip and accessibility setup.
		lvE4REDU = new AEATLVIrpf(true);
		// User code start
		lvE4REDU.setName("E4REDU");
		// User code end
		lvE4REDU.setColumns(12);
		lvE4REDU
				.setToolTipText("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");

		// Accesibilidad

		lvE4REDU
				.getAccessibleContext()
				.setAccessibleName(
						"Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");

		lvE4REDU
				.getAccessibleContext()
				.setAccessibleDescription(
						"Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");

		gridConstraintsLvE4REDU.anchor = GridBagConstraints.WEST;
		gridConstraintsLvE4REDU.fill = GridBagConstraints.NONE;
		gridConstraintsLvE4REDU.gridheight = 1;
		// Spanning columns 2 and 3 with a WEST anchor starts the field where labels 148 and 150
		// sit in the other rows.
		gridConstraintsLvE4REDU.gridwidth = 2;
		gridConstraintsLvE4REDU.gridx = 2;
		gridConstraintsLvE4REDU.gridy = 1;
		gridConstraintsLvE4REDU.ipadx = 0;
		gridConstraintsLvE4REDU.ipady = 0;
		gridConstraintsLvE4REDU.weightx = 0.0;
		gridConstraintsLvE4REDU.weighty = 0.0;
		gridConstraintsLvE4REDU.insets.bottom = 0;
		gridConstraintsLvE4REDU.insets.left = 0;
		gridConstraintsLvE4REDU.insets.right = 0;
		gridConstraintsLvE4REDU.insets.top = 0;
		this.add(lvE4REDU, gridConstraintsLvE4REDU);
		constraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("148");
		// User code start
		jLBlabel3.setName("label3");
		// User code end

		jLBlabel3.setHorizontalAlignment(JLabel.CENTER);

		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);

		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		// Column 2 of row 0 matches the column of label 150 in row 2.
		constraints.gridx = 2;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel3, constraints);
	}

	/* Fin del area de codigo generado */

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#cargar()
	 */
	public boolean cargar() throws Exception {

		// The state of E4REDU is chosen in priority order: a family-unit declaration always gets
		// 254. Otherwise, 255 is set when E2REGESTOBJ has more than one record or E4AEP is not
		// empty. In any other case the state is left unchanged; for example, an individual return
		// with one E2REGESTOBJ record and an empty E4AEP makes no establecerEstado call.
		int contador = 0;

		// Ponemos el estado de E4REDU en función del tipo de declaración,
		// del número de registros en E2REGESTOBJ y de la casilla E4AEP
		if (new FuncionesRenta().cualDeclaracion().equals(
				Declarantes.UnidadFamiliar))
			Aplicacion.getMotor().establecerEstado("E4REDU",
					254);
		else if (Aplicacion.getMotor().recordCount("E2REGESTOBJ") > 1
				|| !(Aplicacion.getMotor().obtenerPartidaString("E4AEP")
						.equals("")))
			Aplicacion.getMotor().establecerEstado("E4REDU",
					255);

		contador = 1;

		// The list loads only after the E4REDU state is in place, and its result becomes the
		// result of cargar.
		boolean resultado = mlComponentes.cargar();

		// The return value is discarded; cargar reports only the load result.
		tieneContenido();

		return resultado;
	}

	/**
	 * Does nothing, so this panel never moves the keyboard focus itself.
	 */
	public void setInitialFocus() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#restaurarValoresIniciales()
	 */
	public void restaurarValoresIniciales() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#liberaRecursos()
	 */
	public void liberaRecursos() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#raiz()
	 */
	public String raiz() {
		// Delegates to the component list that was bound to this panel in the constructor.
		return mlComponentes.raiz();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#getError()
	 */
	public boolean getError() {
		// The error flag comes only from mlComponentes, because this panel holds no child
		// containers of its own.
		return mlComponentes.getError();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido() {
		// Unlike the page-level panel, this one does not call setTieneDatos; it only passes on the
		// list's answer.
		return mlComponentes.tieneContenido();
	}

}
