/*
 * Swing panel that shows and edits, one record at a time, the rows of the rule-engine table
 * "G2GPIMPGANANT/DATO": a taxpayer field, an amount field and a total field, each with a numbered
 * box. All record work is delegated to a single AEATGestorConMotor held in mgComponentes. The
 * constructor builds the layout, adds the toolbar, attaches the manager, sets help topics and
 * registers the panel for document and engine events. Every navigation method moves the manager's
 * cursor and then calls cargar, which reloads the fields and refreshes the toolbar's record
 * counter. borrar and nueva first look up the active declarant; in a joint declaration borrar also
 * deletes the matching record of the UnidadFamiliar declaration and then recalculates.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implementing AEATcontgestor lets the toolbar, which is built with this panel as its container,
 * call the navigation and edit methods below.
 */
public final class JPanelG2GPAnterioresYReinversion1 extends JPanel implements
		AEATcontgestor {

	private static final long serialVersionUID = 1L;
	private JAEATToolBar toolBar;
	/**
	 * Created during field initialisation, so it exists before the constructor body runs; it is
	 * bound to the table path and to the application's shared rule engine.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
			"G2GPIMPGANANT/DATO", Aplicacion.getMotorReglas());

	/**
	 * Handed to the manager through setMaximo in the constructor.
	 */
	private static final int MAXIMO = 15;

	private JTextField jTFG2DA2;
	private JTextField jTFG2DAT;
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JTextField jTFG2DT0;
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;

	/** This is the default constructor */
	public JPanelG2GPAnterioresYReinversion1() {
		// Must run first: the GridBagLayout and the text fields must exist before
		// initResComponents adds the toolbar and before establecerAyuda sets properties on the
		// fields.
		initComponents();
		try {
			/*
			 * Inserta los botones de la funcionalidad del gestor de componentes
			 */
			initResComponents();
			this.setSize(new java.awt.Dimension(783, 420));
		} catch (Exception e) {
			AEATLogger
					.getLogger()
					.info("----------Error controlado si estamos utilizando HerramientasXML:-------",
							e);
		}

		// The manager is attached only after every child component has been created and added.
		mgComponentes.contenedor(this);

		// The maximum is set after contenedor, once the manager is bound to this panel.
		mgComponentes.setMaximo(MAXIMO);

		establecerAyuda();
		// Registra el panel para enviarle el evento de documento modificado
		AEATmotorCtrlDocument.annadirDocument(this);
		// Registra el panel para recibir el evento de que ha habido cambios en
		// el motor
		AEATmotorListener.annadirListeners(this);

		// The background is set last and overrides the default panel colour.
		this.setBackground(Constantes.getColorBkClaro());
	}

	/**
	 * Only the help topics are re-applied; the captions and tooltips are fixed literals and stay
	 * as they are.
	 */
	public void traducirPanel() {
		// Establecemos la ayuda sensible al contexto
		establecerAyuda();
	}

	/**
	 * All three fields get the same help topic key. If the lookup throws, the exception skips the
	 * remaining fields and initHelp, and only a fixed message is logged.
	 */
	public void establecerAyuda() {
		try {
			this.jTFG2DA2
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda().getString(
									"imputacindegananciasyprdidasproducidasenejerciciosanteriores"));
			this.jTFG2DAT
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda().getString(
									"imputacindegananciasyprdidasproducidasenejerciciosanteriores"));
			this.jTFG2DT0
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda().getString(
									"imputacindegananciasyprdidasproducidasenejerciciosanteriores"));

			// Runs after the HELPTOPIC client properties are in place, so the help setup can see
			// them on the fields.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

	/***************************************************************************
	 * Crea los botones personalizados para el contenedor
	 * 
	 */
	private void initResComponents() throws Exception {
		// Botones de la barra de herramientas
		this.toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
				"toolbar.ganancia"), this, mgComponentes);

		// The toolbar goes in column 0, row 1, between the title in row 0 and the data rows 3 and
		// 4; row 2 holds nothing.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// A 20-pixel right inset separates the toolbar from anything placed to its right.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;

		this.add(this.toolBar.getToolBar(), gridBagConstraints);
	}

	/**
	 * This method initializes this
	 * 
	 */
	public void initComponents() {
		// These are string-valued client properties kept on the panel itself for components that
		// inspect it; the layout below does not read them.
		this.setName("@JPanelG2GPAnterioresYReinversion1");
		this.putClientProperty("tamx", "6");
		this.putClientProperty("tamy", "5");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("indLabel", "3");
		this.putClientProperty("indText", "5");
		this.setLayout(new GridBagLayout());
		// Resulting grid: row 0 has the title across 6 columns; row 3 has the taxpayer caption,
		// box 390, the taxpayer field and the "Total" caption in column 4; row 4 has the amount
		// caption, box 391, the amount field, box 395 and the total field in column 4.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		// Anchored SOUTH so the "Total" caption sits directly on top of the total field in the row
		// below.
		gridBagConstraints8.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridx = 4;
		gridBagConstraints8.gridy = 3;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0D;
		gridBagConstraints8.weighty = 0.0D;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		gridBagConstraints7.anchor = GridBagConstraints.EAST;
		gridBagConstraints7.fill = GridBagConstraints.NONE;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 1;
		gridBagConstraints7.gridx = 1;
		gridBagConstraints7.gridy = 4;
		gridBagConstraints7.ipadx = 0;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0D;
		gridBagConstraints7.weighty = 0.0D;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 0;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		gridBagConstraints4.anchor = GridBagConstraints.EAST;
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.gridy = 3;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0D;
		gridBagConstraints4.weighty = 0.0D;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.fill = GridBagConstraints.NONE;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		gridBagConstraints6.gridx = 4;
		gridBagConstraints6.gridy = 4;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0D;
		gridBagConstraints6.weighty = 0.0D;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 2;
		gridBagConstraints5.gridy = 4;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0D;
		gridBagConstraints5.weighty = 0.0D;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 2;
		gridBagConstraints2.gridy = 3;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		gridBagConstraints10.anchor = GridBagConstraints.EAST;
		gridBagConstraints10.fill = GridBagConstraints.NONE;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		gridBagConstraints10.gridx = 3;
		gridBagConstraints10.gridy = 4;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0D;
		gridBagConstraints10.weighty = 0.0D;
		gridBagConstraints10.insets.bottom = 0;
		// A 20-pixel left inset separates box 395 from the amount field in column 2.
		gridBagConstraints10.insets.left = 20;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		// This is the only constraint with a non-zero weightx, so column 0 takes all the extra
		// horizontal space when the panel is wider than its preferred size.
		gridBagConstraints1.weightx = 0.5D;
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 4;
		// Internal padding of 20 widens the amount caption, and through it column 0, beyond its
		// text width.
		gridBagConstraints3.ipadx = 20;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0D;
		gridBagConstraints3.weighty = 0.0D;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans all six columns, the same width as the tamx hint set above.
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		// A 20-pixel bottom inset keeps the title apart from the rows below.
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// The caption panes are read-only, cannot take focus and are transparent, so keyboard
		// focus moves only between the three text fields.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0
				.setFormato(3, true, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Imputación de ganancias patrimoniales:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1
				.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Contribuyente a quien corresponde la imputación");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2
				.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Importe de la ganancia patrimonial que procede imputar a 2011");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		// The numbered boxes are plain labels with a black line border; like the captions, they
		// cannot take focus.
		jLBlabel0 = new JLabel("390");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		jLBlabel0.setBorder(new LineBorder(Color.black));
		jLBlabel1 = new JLabel("391");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		jLBlabel1.setBorder(new LineBorder(Color.black));
		jTFG2DA2 = new JTextField("");
		// The component name is the same item key that cargar passes to motor.establecerEstado.
		jTFG2DA2.setName("G2D_A2");
		jTFG2DA2.setColumns(12);
		jTFG2DA2
				.setToolTipText("Imputación a 2011 de ganancias y pérdidas patrimoniales: importe. Ganancia");
		jTFG2DA2
				.getAccessibleContext()
				.setAccessibleName(
						"Imputación a 2011 de ganancias y pérdidas patrimoniales: importe. Ganancia");
		jTFG2DA2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Imputación a 2011 de ganancias y pérdidas patrimoniales: importe. Ganancia");
		jTFG2DAT = new JTextField("");
		// The taxpayer field is laid out in row 3, above the amount field.
		jTFG2DAT.setName("G2D_AT");
		jTFG2DAT.setColumns(12);
		jTFG2DAT
				.setToolTipText("Imputación a 2011 de ganancias y pérdidas patrimoniales: contribuyente. Ganancia");
		jTFG2DAT
				.getAccessibleContext()
				.setAccessibleName(
						"Imputación a 2011 de ganancias y pérdidas patrimoniales: contribuyente. Ganancia");
		jTFG2DAT
				.getAccessibleContext()
				.setAccessibleDescription(
						"Imputación a 2011 de ganancias y pérdidas patrimoniales: contribuyente. Ganancia");
		jLBlabel2 = new JLabel("395");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		jLBlabel2.setBorder(new LineBorder(Color.black));
		jTFG2DT0 = new JTextField("");
		// The total field is named separately from the two record fields, G2D_A2 and G2D_AT.
		jTFG2DT0.setName("G2D_T0");
		jTFG2DT0.setColumns(12);
		jTFG2DT0
				.setToolTipText("Importe total de la ganancia patrimonial imputable a 2011");
		jTFG2DT0
				.getAccessibleContext()
				.setAccessibleName(
						"Importe total de la ganancia patrimonial imputable a 2011");
		jTFG2DT0
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe total de la ganancia patrimonial imputable a 2011");
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Total");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// Each component is added with the constraint object that holds its cell; the local
		// variable numbers do not follow grid order.
		this.add(jTPtextpane0, gridBagConstraints);
		this.add(jTPtextpane1, gridBagConstraints1);
		this.add(jTPtextpane2, gridBagConstraints3);
		this.add(jLBlabel0, gridBagConstraints4);
		this.add(jLBlabel1, gridBagConstraints7);
		this.add(jTFG2DA2, gridBagConstraints5);
		this.add(jTFG2DAT, gridBagConstraints2);
		this.add(jLBlabel2, gridBagConstraints10);
		this.add(jTFG2DT0, gridBagConstraints6);
		this.add(jTPtextpane3, gridBagConstraints8);
	}

	/**
	 * Devuelve el contexto sobre el que se trabaja en el gestor
	 * 
	 * @return
	 */
	public String raiz() {
		// The context comes from the manager, which was built with "G2GPIMPGANANT/DATO" as its
		// table path.
		return mgComponentes.raiz();
	}

	/**
	 * Restaurar en el doccontrol los valores iniciales del panel
	 * 
	 */
	public void restaurarValoresIniciales() {

	}

	/**
	 * Libera recursos que se deban liberar explícitamente
	 * 
	 */
	public void liberaRecursos() {

	}

	/**
	 * Reloads the panel from the engine: it looks up the active declaration, may set a state on
	 * G2D_A2, loads the fields through the manager and refreshes the toolbar counter. Every
	 * navigation method, borrar and nueva end by calling it.
	 */
	public boolean cargar() throws Exception {

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) Aplicacion
				.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();

		boolean resultado;
		IMotor motor;
		boolean editable = true;
		// 255 is passed unchanged to establecerEstado for G2D_A2 below.
		int valorEstado = 255;

		Declarantes decActiva = null;
		// A failure in cualDeclaracion is logged at fatal level and leaves decActiva null.
		try {
			decActiva = interfazParaEjecutarFuncionesDelModelo
					.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// irDeclaracion returns the engine of the declaration that is currently active, and the
		// state call below is made on that engine.
		motor = interfazParaEjecutarFuncionesDelModelo
				.irDeclaracion(decActiva);

		// The state is set only for an individual declarant, never for UnidadFamiliar, and before
		// mgComponentes.cargar so that the load sees it.
		if (!decActiva.equals(Declarantes.UnidadFamiliar))
			motor.establecerEstado("G2D_A2", valorEstado);

		resultado = mgComponentes.cargar();

		// The counter label is refreshed after the load, so it shows the manager's position after
		// any move.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

		// Both calls only query the manager; their return values are discarded here.
		tieneContenido();
		cambiaBotones();
		return resultado;
	}

	/**
	 * Localiza el foco inicial del panel
	 * 
	 */
	public void setInitialFocus() {
		this.jTFG2DA2.requestFocus();
	}

	/**
	 * Se posiciona en el anterior registro del panel
	 * 
	 */
	public boolean retroceder() throws ExceptionMotor, Exception {
		int posicion = 0;
		boolean resultado = false;
		// The manager returns -1 when there is no earlier record. The panel is reloaded in both
		// cases, but true is returned only when the cursor actually moved.
		if ((posicion = mgComponentes.retroceder()) != -1) {
			cargar();
			cambiaBotones();
			resultado = true;
		} else
			cargar();
		return resultado;
	}

	/**
	 * Se posiciona en el siguiente registro para posteriormente muestra su
	 * contenido
	 * 
	 */
	public boolean avanzar() throws ExceptionMotor, Exception {
		int posicion = 0;
		boolean resultado = false;
		// Same pattern as retroceder: -1 from the manager means there is no next record, so the
		// panel is reloaded and false is returned.
		if ((posicion = mgComponentes.avanzar()) != -1) {
			cargar();
			cambiaBotones();
			resultado = true;
		} else
			cargar();
		return resultado;
	}

	/**
	 * Borra el registro actual
	 * 
	 * @return
	 */
	public boolean borrar() throws ExceptionMotor, Exception {
		// Returns the outcome of the last manager delete that ran, and false when the panel is not
		// in a window or the user does not answer the DEC005 prompt with option 0.
		boolean resultado = false;

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) Aplicacion
				.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();

		// Deleting is only offered while the panel is inside a root pane, which is where the
		// confirmation dialog can be shown.
		if (this.getRootPane() != null) {
			CalculosG2 oG2 = new CalculosG2(Aplicacion.getMotorReglas());
			if ((new JMensajesProperties("DEC005")).muestraMensaje() == 0) {
				Declarantes decActiva = null;
				try {
					decActiva = interfazParaEjecutarFuncionesDelModelo
							.cualDeclaracion();
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
				IMotor motor = interfazParaEjecutarFuncionesDelModelo
						.irDeclaracion(decActiva);
				// Control de conjunta
				int indice = Integer.parseInt(motor
						.obtenerPartidaString("INDICE_G2DA"));
				resultado = mgComponentes.borrar();
				// In a joint declaration the same row also exists in the UnidadFamiliar
				// declaration. For example, with indice 3, that declaration's table is positioned
				// on the row whose INDICE_G2DA is "3" and that row is deleted too.
				if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
					String tabla = "G2GPIMPGANANT/DATO";
					// The active declaration's table position is saved here so it can be restored
					// after the UnidadFamiliar engine has been moved.
					long n = motor.getPosicion(tabla);
					if (interfazParaEjecutarFuncionesDelModelo
							.colocaMotorDeTablaEnPosicion(
									interfazParaEjecutarFuncionesDelModelo
											.irDeclaracion(Declarantes.UnidadFamiliar),
									tabla, "INDICE_G2DA",
									String.valueOf(indice))) {
						// The second delete is made only if a matching row was found, and its
						// result replaces the first one.
						resultado = mgComponentes.borrar();
					}
					// Moves the active declaration's table back to the position saved in n.
					interfazParaEjecutarFuncionesDelModelo.irDeclaracion(
							decActiva).move(tabla, n);
				}

				// The G2 calculations are rerun after every confirmed delete, and then the panel
				// is reloaded to show the recalculated values.
				oG2.calculosG2DA("true", "true");
				cargar();
				cambiaBotones();

			}
		}
		return resultado;
	}

	/**
	 * Crea un nuevo registro
	 * 
	 */
	public void nueva() throws ExceptionMotor, Exception {
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) Aplicacion
				.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();

		// Same lookup as in cargar: a failure is logged at fatal level and decActiva stays null.
		Declarantes decActiva = null;
		try {
			decActiva = interfazParaEjecutarFuncionesDelModelo
					.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// New records are created only for an individual declarant; for UnidadFamiliar the method
		// does nothing at all.
		if (!decActiva.equals(Declarantes.UnidadFamiliar)) {
			// The manager creates a record only when hay(1) returns true. The panel is reloaded
			// and focused either way.
			if (mgComponentes.hay(1))
				mgComponentes.nueva();

			cargar();
			cambiaBotones();
			// Focus goes to the amount field, the same field setInitialFocus always chooses.
			setInitialFocus();
		}
	}

	/**
	 * Devuelve el número de registros del gestor de componentes
	 * 
	 * @return
	 */
	public int cambiaBotones() throws ExceptionMotor {
		// The name suggests button handling, but the method only returns the manager's record
		// count.
		return mgComponentes.cuantas();
	}

	/**
	 * Se posiciona en un registro determinado
	 * 
	 * @param registro
	 * @return
	 */
	public boolean irA(int registro) throws ExceptionMotor, Exception {
		boolean resultado = false;
		// Whatever irA returns, the panel is reloaded so it shows the record the manager is now
		// on.
		resultado = mgComponentes.irA(registro);
		cargar();
		return resultado;
	}

	/**
	 * Se posiciona en el primer registro para posteriormente muestra su
	 * contenido
	 * 
	 */
	public boolean primera() throws ExceptionMotor, Exception {
		int posicion = 0;
		// -1 from the manager means there is no record to move to; the panel is reloaded anyway
		// and false is returned.
		posicion = mgComponentes.primera();
		cargar();
		return posicion != -1;
	}

	/**
	 * Se posiciona en el último registro para posteriormente muestra su
	 * contenido
	 * 
	 */
	public boolean ultima() throws ExceptionMotor, Exception {
		int posicion = 0;
		// Mirrors primera for the last record: the panel is reloaded in every case and the result
		// is true unless the manager returns -1.
		posicion = mgComponentes.ultima();
		cargar();
		return posicion != -1;
	}

	/**
	 * Informa sobre el estado de ejecución del gestor de componentes
	 * 
	 * @return true : si se ha producido algún error false : si todo ha ido bien
	 */
	public boolean getError() {
		// The error flag comes from the manager and is not changed by this panel.
		return mgComponentes.getError();

	}

	/**
	 * Nos indica si el gestor tiene contenido
	 * 
	 * @return true si tiene contenido
	 */
	public boolean tieneContenido() {
		// cargar calls this after every load, and its result is discarded there.
		return mgComponentes.tieneContenido();
	}
}
