/*
 * Builds a Swing form panel for the records of table "G4GPIMPPERANT": read-only captions, bordered
 * box-number labels and five text fields laid out on a GridBagLayout, plus a record-navigation
 * toolbar. The constructor builds the widgets, adds the toolbar, then hands the panel to an
 * AEATGestorConMotor bound to that table, caps it at MAXIMO records and registers document and
 * listener hooks. Every navigation method (primera, ultima, avanzar, retroceder, irA, nueva,
 * borrar) asks the manager to move or edit first and then calls cargar to redisplay the current
 * record and refresh the toolbar counter. When FuncionesRenta.isBConjunta() is true, borrar also
 * deletes the matching record of the UnidadFamiliar declaration, matched by INDICE_G4DB, and then
 * returns to the starting declaration and position.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG4;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/*****************************************************************************************************
 * Clase que se encarga del panel donde se introducen las imputaciones                               *
 * de G4D de años anteriores.                                                                        *
 ****************************************************************************************************/

public final class JPanelG4GPAnterioresYReinversion2 extends JPanelRenta
		implements AEATcontgestor {
	private static final long serialVersionUID = 1L;
	/**
	 * Built in initResComponents; cargar rewrites its contadorRegistros text after each load, so
	 * it must exist before the first cargar call.
	 */
	private JAEATToolBar toolBar;
	/**
	 * Initialised at field declaration, so it exists before the constructor body runs. Its table
	 * name is the same string passed to setNomTabla and used by borrar to find the matching record
	 * in the other declaration.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
			"G4GPIMPPERANT");
	/**
	 * Record limit handed to the manager through setMaximo in the constructor.
	 */
	private static final int MAXIMO = 15;
	/**
	 * Read-only captions: title (textpane0), column header (textpane1), row captions (textpane2,
	 * textpane5) and the "Total" header (textpane3).
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Bordered labels showing box numbers 373 and 374 in column 1 of rows 3 and 4.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	/**
	 * textField de la casilla 373.
	 */
	private JTextField jTFG4DBT;
	/**
	 * textField de la casilla 374.
	 */
	private JTextField jTFG4DB2;
	/**
	 * Bordered label "376" placed in column 3 of row 4, just left of jTFG4DT1.
	 */
	private JLabel jLBlabel2;
	/**
	 * textField de la casilla 376.
	 */
	private JTextField jTFG4DT1;

	/**
	 * Caption "Total", placed in column 4 of the header row above jTFG4DT1 and anchored to the
	 * bottom of its cell.
	 */
	private JTextPaneRaya jTPtextpane3;

	/**
	 * Textpane de la casilla 375.
	 */
	private JTextPaneRaya jTPtextpane5;
	/**
	 * label de la casilla 375.
	 */
	private JLabel jLBlabel3;
	/**
	 * textField de la casilla 375.
	 */
	private JTextField jTFG4DB2PF;
	/**
	 * label de la casilla 377.
	 */
	private JLabel jLBlabel4;
	/**
	 * textField de la casilla 377.
	 */
	private JTextField jTFG4DT1PF;

	/**
	 * Constructor de la clase.
	 */
	public JPanelG4GPAnterioresYReinversion2() {

		// Must run first, because establecerAyuda and the manager calls below use the text fields
		// that this method creates.
		initComponents();
		// A failure while adding the toolbar, sizing the panel or setting the table name is logged
		// at info level and not rethrown, so construction carries on with the manager setup below.
		try {

			initResComponents();

			// Fixed panel size of 783 by 420 pixels.
			setSize(783, 420);
			setNomTabla("G4GPIMPPERANT");

		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando "
							+ "HerramientasXML:-------", e);
		}

		// The manager receives the panel only after initComponents has added every named field,
		// then gets its record cap.
		mgComponentes.contenedor(this);
		mgComponentes.setMaximo(MAXIMO);
		establecerAyuda();
		// Registered after all components exist, which is the last thing the constructor does
		// apart from setting the background colour.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		setBackground(Constantes.getColorBkClaro());

	}

	/**
	 * establece la ayuda de la pantalla.
	 */
	public void traducirPanel() {
		// Reapplies the same help keys; the help text shown depends on the resource bundle that
		// Aplicacion returns at call time.
		establecerAyuda();
	}

	/**
	 * Asigna el tema de ayuda a los campos del panel.
	 */
	public final void establecerAyuda() {
		// One help-topic key, tempuno, is looked up in the help bundle and stored as the HELPTOPIC
		// client property of the fields listed below; AEATHerramientas.initHelp runs only after
		// those properties are set.
		try {
			String tempuno = "g4gananciasyprdidaspatrimonialesderivadas"
					+ "delatransmisindeelementospatrimonialesdeejercicios"
					+ "anterioresaintegrarenlabaseimponibledelahorro1";
			jTFG4DBT.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(tempuno));
			jTFG4DB2.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(tempuno));
			jTFG4DT1.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(tempuno));
			jTFG4DB2.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(tempuno));
			jTFG4DB2PF.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(tempuno));
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// An exception at any step stops the remaining assignments and the initHelp call; it
			// is logged and not rethrown, so the constructor still completes.
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

	private void initResComponents() throws Exception {

		// The toolbar caption comes from key "toolbar.perdida"; the toolbar is given both this
		// panel and the manager so it can drive navigation.
		toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
				"toolbar.perdida"), this, mgComponentes);
		// The toolbar sits in column 0, row 1, between the title in row 0 and the header row 3;
		// row 2 holds no component.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		add(toolBar.getToolBar(), gridBagConstraints);
	}

	/**
	 * Inits this panel.
	 */
	private void initComponents() {

		// The name is prefixed with "@"; the client properties below are string flags and sizes
		// that no code in this class reads.
		setName("@JPanelG4GPAnterioresYReinversion2");
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "true");
		putClientProperty("listalistener", "false");
		putClientProperty("titulopagina", "false");

		putClientProperty("indLabel", "5");
		putClientProperty("indText", "6");

		// Grid used below: row 0 holds the title across columns 0 to 4. Row 3 holds the header
		// caption, label 373, field G4D_BT and "Total". Row 4 holds caption, 374, G4D_B2, 376,
		// G4D_T1. Row 5 holds caption, 375, G4D_B2PF, 377, G4D_T1PF.
		setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(3, true, false, false,
				false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Imputación de pérdidas patrimoniales:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// A fresh GridBagConstraints is created for each component and every field is set
		// explicitly, so no value carries over from the previous component; GridBagLayout copies
		// the constraints when add is called.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans the five grid columns 0 to 4 so the title runs across the whole form.
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// The 20-pixel bottom inset separates the title from the toolbar row below it.
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false,
				false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Contribuyente a quien corresponde la imputación");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// Only this component has a non-zero weightx, so any extra horizontal width goes to column
		// 0 and the label and field columns keep their preferred widths.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false,
				false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Importe de la pérdida patrimonial que procede "
						+ "imputar a 2014\n"
						+ "(excluido el importe consignado en la casilla "
						+ "[375])");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		// Adds 20 pixels to the caption's preferred width, widening column 0.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The label text is the box number; the black LineBorder set below draws the box around
		// it.
		jLBlabel0 = new JLabel("373");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("374");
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
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Every row-4 label and field uses a 10-pixel top inset, which spaces that row below the
		// header row 3.
		gridBagConstraints.insets.top = 10;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFG4DBT = new JTextField("");
		// Component name "G4D_B2" is the same string cargar uses as the key in establecerEstado.
		jTFG4DBT.setName("G4D_BT");
		// Twelve columns fix the preferred width of each input field; the other input fields use
		// the same value.
		jTFG4DBT.setColumns(12);
		jTFG4DBT
				.setToolTipText("Contribuyente a quien corresponde la imputación");
		jTFG4DBT.getAccessibleContext().setAccessibleName(
				"Contribuyente a quien corresponde la imputación");
		jTFG4DBT.getAccessibleContext().setAccessibleDescription(
				"Contribuyente a quien corresponde la imputación");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFG4DBT, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFG4DB2 = new JTextField("");
		jTFG4DB2.setName("G4D_B2");
		jTFG4DB2.setColumns(12);
		jTFG4DB2
				.setToolTipText("Importe de la pérdida patrimonial que "
						+ "procede imputar a 2014 (excluido el importe consi"
						+ "gnado en la casilla [375])");
		jTFG4DB2
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de la pérdida patrimonial que "
								+ "procede imputar a 2014 (excluido el importe "
								+ "consignado en la casilla [375])");
		jTFG4DB2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la pérdida patrimonial que "
								+ "procede imputar a 2014 (excluido el importe "
								+ "consignado en la casilla [375])");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jTFG4DB2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("376");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 20-pixel left inset separates the second label-and-field pair (376, G4D_T1) from the
		// first pair in the same row.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFG4DT1 = new JTextField("");
		jTFG4DT1.setName("G4D_T1");
		jTFG4DT1.setColumns(12);
		jTFG4DT1
				.setToolTipText("Importe de la pérdida patrimonial que p"
						+ "rocede imputar a 2014 (excluido el importe consig"
						+ "nado en la casilla [374])");
		jTFG4DT1
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de la pérdida patrimonial que p"
								+ "rocede imputar a 2014 (excluido el importe consi"
								+ "gnado en la casilla [374])");
		jTFG4DT1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la pérdida patrimonial que p"
								+ "rocede imputar a 2014 (excluido el importe consig"
								+ "nado en la casilla [374])");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jTFG4DT1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false,
				false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Total");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		// Anchored to the bottom of its cell, so "Total" sits directly on top of the G4D_T1 field
		// in column 4.
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false,
				false);
		jTPtextpane5.setName("textpane5");
		// The caption spans three lines because of the two "\n" breaks, which makes row 5 taller
		// than its label and fields.
		jTPtextpane5
				.setText("Importe de las pérdidas derivadas de la transmisión "
						+ "de valores recibidos por operaciones\n"
						+ "de valores de deuda subordinada o de participaciones"
						+ " preferentes que procede\n" + "imputar a 2014");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("375");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);

		// In the tall row 5, SOUTHEAST and SOUTHWEST anchors pin labels and fields to the bottom
		// line. The 1-pixel bottom inset on each label lines its bottom edge up with the bottom of
		// the neighbouring field.
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFG4DB2PF = new JTextField("");
		jTFG4DB2PF.setName("G4D_B2PF");
		jTFG4DB2PF.setColumns(12);
		jTFG4DB2PF
				.setToolTipText("Importe de las pérdidas derivadas de "
						+ "la transmisión de valores recibidos por oper"
						+ "aciones de valores de deuda subordinada o de part"
						+ "icipaciones preferentes que procede imputar a 2014");
		jTFG4DB2PF
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las pérdidas derivadas de "
								+ "la transmisión de valores recibidos por oper"
								+ "aciones de valores de deuda subordinada o de part"
								+ "icipaciones preferentes que procede imputar a 2014");
		jTFG4DB2PF
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las pérdidas derivadas de "
								+ "la transmisión de valores recibidos por oper"
								+ "aciones de valores de deuda subordinada o de part"
								+ "icipaciones preferentes que procede imputar a 2014");

		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFG4DB2PF, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel4 = new JLabel("377");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		add(jLBlabel4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFG4DT1PF = new JTextField("");
		jTFG4DT1PF.setName("G4D_T1PF");
		jTFG4DT1PF.setColumns(12);
		jTFG4DT1PF
				.setToolTipText("Importe de las pérdidas derivadas de "
						+ "la transmisión de valores de deuda subordinada o de participa"
						+ "ciones preferentes que procede imputar a 2014");
		jTFG4DT1PF
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las pérdidas derivadas de "
								+ "la transmisión de valores de deuda subordinada o de participa"
								+ "ciones preferentes que procede imputar a 2014");
		jTFG4DT1PF
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las pérdidas derivadas de "
								+ "la transmisión de valores de deuda subordinada o de participa"
								+ "ciones preferentes que procede imputar a 2014");

		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFG4DT1PF, gridBagConstraints);

	}

	/**
	 * Gets raiz.
	 * 
	 * @return Value.
	 */
	public final String raiz() {
		// Delegates to the manager; the value depends only on it.
		return mgComponentes.raiz();
	}

	/**
	 * Restaura los valores iniciales del panel.
	 */
	public void restaurarValoresIniciales() {
	}

	/**
	 * Liberar los componentes de mayor memoria.
	 */
	public void liberaRecursos() {
	}

	/**
	 * Carga los datos del registro actual en el panel.
	 */
	public final boolean cargar() throws Exception {
		// A new FuncionesRenta is built on each call; it reports which declaration is active in
		// the application.
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		int indiceDeclaracion = 1;
		Declarantes actual = funcionesRenta.cualDeclaracion();
		int estado = 255;
		// Outside the UnidadFamiliar declaration, the fields G4D_B2 and G4D_B2PF get state 255 on
		// the motor before loading. In UnidadFamiliar, their state is left as it was.
		if (!actual.equals(Declarantes.UnidadFamiliar)) {
			Aplicacion.getMotor().establecerEstado("G4D_B2", estado);
			Aplicacion.getMotor().establecerEstado("G4D_B2PF", estado);
		}
		// The manager fills the fields from the current record; this boolean is what cargar
		// returns.
		boolean resultado = mgComponentes.cargar();
		// Refreshed after the load so the counter shows the position the manager has just moved
		// to.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		tieneContenido();
		cambiaBotones();
		return resultado;
	}

	/**
	 * Se establece el foco inicial de la pantalla.
	 */
	public final void setInitialFocus() {
		// Initial focus goes to G4D_B2 (box 374), not to G4D_BT, which comes first on screen.
		jTFG4DB2.requestFocus();
	}

	/**
	 * Se recoge el evento pulsar la tecla de retroceder una ventana.
	 * 
	 * @return true si ha retrocedido una ventana.
	 */
	public final boolean retroceder() throws Exception {
		// The panel is reloaded whatever the result, so the display matches the manager's position
		// even when it could not move; for example, at the first record the manager returns -1,
		// the panel is redrawn and false is returned.
		int resultado = mgComponentes.retroceder();
		cargar();

		if (resultado == -1) {
			return false;
		}
		cambiaBotones();
		return true;
	}

	/**
	 * Se recoge el evento pulsar la tecla de avanzar una ventana.
	 * 
	 * @return true si se ha avanzado una o mas, y false si se ha llegado al
	 *         maximo y no puede continuar.
	 */
	public final boolean avanzar() throws Exception {
		// Same pattern as retroceder: move, always reload, then map -1 (no further record or limit
		// reached) to false.
		int resultado = mgComponentes.avanzar();
		cargar();
		if (resultado == -1) {
			return false;
		}
		cambiaBotones();
		return true;
	}

	/**
	 * Borra un registro.
	 * 
	 * @return true if all ok.
	 */
	public final boolean borrar() throws Exception {
		// Stays false when the panel has no root pane, for example when it is not inside a window;
		// in that case no message is shown and nothing is deleted.
		boolean resultado = false;
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		// En declaración conjunta se borra también el registro relacionado de
		// la unidad familiar: se pasa a esa declaración, se coloca el motor en
		// el registro con el mismo INDICE_G4DB y, tras borrarlo, se vuelve a la
		// declaración y a la posición de partida.

		if (getRootPane() != null) {
			CalculosG4 g4 = new CalculosG4();

			// Confirmation dialog "DEC005"; only answer 0 deletes, any other answer returns false
			// with no change.
			JMensajesProperties mensaje = new JMensajesProperties("DEC005");
			int res = mensaje.muestraMensaje();
			if (res == 0) {
				// Stays null if the declaration lookup fails; the error is logged and deletion
				// continues.
				Declarantes declaranteInicial = null;
				try {
					declaranteInicial = funcionesRenta.cualDeclaracion();
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal(ex);
				}
				// The key is read before the first delete, while the motor still points at the
				// record being removed. A non-numeric value makes parseInt throw, and the
				// exception leaves borrar.
				int key = Integer.parseInt(Aplicacion.getMotor()
						.obtenerPartidaString("INDICE_G4DB"));
				String tablaCorrespondiente = "";
				resultado = mgComponentes.borrar();
                if (FuncionesRenta.isBConjunta()) {
                    tablaCorrespondiente = "G4GPIMPPERANT";
                    // Captures the active key of the table in the starting declaration after the
                    // first delete, so the same position can be restored after visiting the other
                    // declaration.
                    long ix = Aplicacion.getMotor().obtenerClaveActiva(tablaCorrespondiente);
                    funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);
                    // The second delete runs only if a record with the same INDICE_G4DB exists
                    // there; in that case resultado reflects the second delete. Example: key 3
                    // deletes record 3 in both declarations, and then the motor moves back to the
                    // saved ix.
                    if (funcionesRenta.colocaMotorDeTablaEnPosicion(tablaCorrespondiente, "INDICE_G4DB", String.valueOf(key))) {
                        resultado = mgComponentes.borrar();
                    }
                    funcionesRenta.irDeclaracion(declaranteInicial);
                    Aplicacion.getMotor().move(tablaCorrespondiente, ix);
                }
				// Runs after both deletions and before cargar, so the reloaded panel shows values
				// computed without the removed records.
				g4.calculosG4DB("true", "true");
				cargar();
				cambiaBotones();
			} else {
				return false;
			}
		} else {
			resultado = false;
		}
		return resultado;
	}

	/**
	 * Nuevo registro.
	 */
	public final void nueva() throws Exception {
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		// En la declaración de la unidad familiar no se permite insertar
		// imputaciones.
		Declarantes actual = funcionesRenta.cualDeclaracion();
		if (!actual.equals(Declarantes.UnidadFamiliar)) {

			// A record is added only when the manager's hay(1) check passes; otherwise the panel
			// is just reloaded at its current position.
			if (mgComponentes.hay(1)) {
				mgComponentes.nueva();
			}
			cargar();
			cambiaBotones();
			// In UnidadFamiliar none of these steps run, so the panel is neither reloaded nor
			// refocused.
			setInitialFocus();
		}
	}

	/**
	 * Devuelve el número de registros de la tabla.
	 * 
	 * @throws ExceptionMotor
	 *             Exception.
	 * @return int Value.
	 */
	public int cambiaBotones() throws ExceptionMotor {
		// Changes no button; it only returns the manager's record count.
		return mgComponentes.cuantas();
	}

	/**
	 * Va al registro indicado y lo carga en el panel.
	 */
	public final boolean irA(int ix) throws Exception {
		boolean resultado = false;
		// The panel is reloaded even when the manager reports it could not reach the record, so
		// the display always follows the manager's actual position.
		resultado = mgComponentes.irA(ix);
		cargar();
		return resultado;
	}

	/**
	 * Recoje el evento Quiero ir al primer registro.
	 * 
	 * @return true si hay elementos en la lista y false si aun no se ha
	 *         insertado ninguno.
	 */
	public final boolean primera() throws Exception {
		// -1 from the manager means the table has no records yet; the panel is reloaded before
		// that check.
		int resultado = mgComponentes.primera();
		cargar();
		if (resultado == -1) {
			return false;
		}
		return true;
	}

	/**
	 * Recoje el evento Quiero ir al ultimo registro.
	 * 
	 * @return true si hay elementos en la lista y false si aun no se ha
	 *         insertado ninguno o si no se puede pasar.
	 */
	public final boolean ultima() throws Exception {
		// Same as primera, but moves to the last record; -1 also covers the case where the move is
		// not allowed.
		int resultado = mgComponentes.ultima();
		cargar();
		if (resultado == -1) {
			return false;
		}
		return true;
	}

	/**
	 * @return the error
	 */
	public boolean getError() {
		// Reports the error flag kept by the manager.
		return mgComponentes.getError();
	}

	/**
	 * @return true si el panel tiene contenido.
	 */
	public boolean tieneContenido() {
		// Delegates to the manager; cargar calls this after each load.
		return mgComponentes.tieneContenido();
	}

}
