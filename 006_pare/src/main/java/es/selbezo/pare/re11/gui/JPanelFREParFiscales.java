/*
 * Swing panel that edits a repeating table of up to six records kept by the rule engine under
 * "FREPARFISCAL/DATO". Each record has a taxpayer field, a name, an amount and a total. The
 * constructor builds the grid in initComponents, adds the toolbar in initResComponents and then
 * hands the panel to the component manager. The navigation methods move the manager's cursor and
 * then call cargar, which refreshes the fields, the record counter and the content flag. borrar
 * asks for confirmation and deletes the record. In a joint return it also deletes the family-unit
 * record with the same INDICE_F5, then reruns the F5 calculations.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.motor.CalculosF5;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Panel de imputación de rentas por la participación en Instituciones de
 * Inversión Colectiva constituidas en paraísos fiscales.
 */
public final class JPanelFREParFiscales extends JPanelRenta implements
		AEATcontgestor {

	/**
	 * Serialization version for this Swing panel.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Created in initResComponents. cargar writes its record counter, so every navigation method
	 * relies on the toolbar existing.
	 */
	private JAEATToolBar toolBar;

	/**
	 * Component manager bound to the "FREPARFISCAL/DATO" table. Loading, navigation, deletion,
	 * record counts and content checks all delegate to it.
	 */
	private AEATgestorComponentes mgComponentes;

	/**
	 * Máximo número de registros
	 */
	private static final int MAXIMO = 6;

	/**
	 * Inner panel that holds the toolbar (row 0) and the four data rows (rows 1 to 4). Column 0
	 * holds the descriptive text, column 1 the boxed box-number label and column 2 the input.
	 */
	private JPanel caja;

	private JTextPaneRaya jTPtextpane0;

	private JLabel jLBlabel0;

	/**
	 * Input named "F5ET" in row 1, next to box 270. It receives the shared help topic in
	 * establecerAyuda.
	 */
	private JTextField jTFF5ET;

	private JTextPaneRaya jTPtextpane1;

	private JLabel jLBlabel1;

	/**
	 * Input named "F5ED" in row 2, next to box 271. cargar may set its state and setInitialFocus
	 * focuses it.
	 */
	private JTextField jTFF5ED;

	private JTextPaneRaya jTPtextpane4;

	private JLabel jLBlabel2;

	private JTextPaneRaya jTPtextpane2;

	private JLabel jLBlabel3;

	/**
	 * Input named "T275" for the total in row 4, next to box 275.
	 */
	private JTextField jTFT275;

	/**
	 * Static field, so it is shared by all instances. Each construction replaces it with the
	 * component created in that panel's initComponents.
	 */
	public static AEATLanzaVentana lvF5EA;

	/**
	 * Constructor donde se inicializan todos los componentes.
	 */
	public JPanelFREParFiscales() {
		// The order below matters: initResComponents passes mgComponentes to the toolbar and adds
		// the toolbar into caja, so both must already exist.
		super();
		// The manager is created before any component so that the toolbar and the later contenedor
		// call have it.
		mgComponentes = new AEATGestorConMotor("FREPARFISCAL/DATO",
				Aplicacion.getMotorReglas());
		initComponents();
		initResComponents();
		try {
			// Fixed initial size of 783 by 420 pixels.
			this.setSize(783, 420);
			establecerAyuda();
			// The panel is handed to the manager only after all fields exist. setMaximo then caps
			// the table at MAXIMO (six) records.
			mgComponentes.contenedor(this);
			mgComponentes.setMaximo(MAXIMO, true);

		} catch (Exception e) {
			// Any failure in the size, help or manager setup is logged at info level only.
			// Construction then continues with the registration steps below.
			AEATLogger
					.getLogger()
					.info(
							"----------Error controlado si estamos utilizando HerramientasXML:-------",
							e);
		}
		// These registrations run even when the try block above failed.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Registra en su nombre los Listeners correspondientes para este panel
		AEATmotorListener.annadirListeners(this);
		// Help is initialised again here even though establecerAyuda already calls initHelp inside
		// its own try. This call still runs if that inner call was skipped by an exception.
		AEATHerramientas.initHelp(this);

	}

	/**
	 * Asigna la ayuda a este panel
	 * 
	 */
	public void establecerAyuda() {
		// All four editable inputs get the same help key from the help resource.
		try {
			jTFF5ET
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));
			jTFF5ED
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));
			lvF5EA
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));
			jTFT275
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));

			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			// A RuntimeException at any step stops the remaining topic assignments. It is logged
			// as fatal and not rethrown, so callers such as the constructor carry on.
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * cambia el literal de acuerdo al lenguaje seleccionado.
	 * 
	 */
	public void traducirPanel() {

		// Only the help topics are refreshed. The texts, tooltips and accessible names set in
		// initComponents are fixed strings and stay unchanged.
		this.establecerAyuda();

	}

	/**
	 * Crea la barra de herramientas a partir de los recursos de la aplicación.
	 */
	private void initResComponents() {
		try {

			// The toolbar's text comes from the resource key "toolbar.colectiva", and the toolbar
			// receives this panel and its manager.
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
					"toolbar.colectiva"), this, mgComponentes);
			// Row 0 spanning six columns puts the toolbar above the four data rows, with 20 pixels
			// above and below it.
			GridBagConstraints reconstraint = new GridBagConstraints();
			reconstraint.gridx = 0;
			reconstraint.gridy = 0;
			reconstraint.gridheight = 1;
			reconstraint.gridwidth = 6;
			reconstraint.insets.top = 20;
			reconstraint.insets.bottom = 20;
			reconstraint.anchor = GridBagConstraints.WEST;
			reconstraint.fill = GridBagConstraints.NONE;

			caja.add(toolBar.getToolBar(), reconstraint);

		} catch (Exception e) {
			// On failure the error is logged and toolBar may stay null.
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Crea y coloca los componentes del panel.
	 */
	public void initComponents() {

		// The name joins a title and the class name with "@".
		this
				.setName("Imputación de rentas por la participación en Instituciones de Inversión Colectiva constituidas en paraísos fiscales@JPanelFREParFiscales");
		// String-valued client properties read by other components of the application. The values
		// are kept as text even when numeric.
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "5");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "4");
		this.putClientProperty("indText", "5");

		// The outer grid holds only caja, placed at gridy 1 with weightx 1 so that it takes all
		// extra width. The side insets are 25 pixels.
		this.setLayout(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();

		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.insets = new Insets(0, 25, 0, 25);

		this.add(caja, constraints);

		GridBagConstraints constraintstextpane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		// The other text panes call setFormato the same way, except textpane4, which passes 3 as
		// the first argument.
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Contribuyente que debe efectuar la imputación");
		// The descriptive text panes act as static labels: not editable, not focusable and
		// transparent.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		constraintstextpane0.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane0.gridheight = 1;
		constraintstextpane0.gridwidth = 1;
		constraintstextpane0.gridx = 0;
		constraintstextpane0.gridy = 1;
		constraintstextpane0.ipadx = 0;
		constraintstextpane0.ipady = 0;
		constraintstextpane0.weightx = 0;
		constraintstextpane0.weighty = 0;
		constraintstextpane0.insets.bottom = 0;
		constraintstextpane0.insets.left = 0;
		constraintstextpane0.insets.right = 0;
		constraintstextpane0.insets.top = 0;

		caja.add(jTPtextpane0, constraintstextpane0);

		GridBagConstraints constraintslabel0 = new GridBagConstraints();

		// The box-number labels are drawn with a black line border and sit right-aligned (EAST) in
		// column 1.
		jLBlabel0 = new JLabel("270");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraintslabel0.anchor = java.awt.GridBagConstraints.EAST;
		constraintslabel0.fill = java.awt.GridBagConstraints.NONE;
		constraintslabel0.gridheight = 1;
		constraintslabel0.gridwidth = 1;
		constraintslabel0.gridx = 1;
		constraintslabel0.gridy = 1;
		constraintslabel0.ipadx = 0;
		constraintslabel0.ipady = 0;
		constraintslabel0.weightx = 0;
		constraintslabel0.weighty = 0;
		constraintslabel0.insets.bottom = 0;
		constraintslabel0.insets.left = 0;
		constraintslabel0.insets.right = 0;
		constraintslabel0.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));

		caja.add(jLBlabel0, constraintslabel0);

		GridBagConstraints constraintsF5ET = new GridBagConstraints();
		jTFF5ET = new JTextField("");
		jTFF5ET.setName("F5ET");
		// Twelve columns wide, the same width as T275 and F5EA. F5ED is twice as wide.
		jTFF5ET.setColumns(12);
		jTFF5ET.setToolTipText("Contribuyente que debe efectuar la imputación");
		jTFF5ET
				.getAccessibleContext()
				.setAccessibleName(
						"Contribuyente que debe efectuar la imputación");
		jTFF5ET.getAccessibleContext().setAccessibleDescription(
				"Contribuyente que debe efectuar la imputación");
		constraintsF5ET.anchor = java.awt.GridBagConstraints.WEST;
		constraintsF5ET.fill = java.awt.GridBagConstraints.NONE;
		constraintsF5ET.gridheight = 1;
		constraintsF5ET.gridwidth = 1;
		constraintsF5ET.gridx = 2;
		constraintsF5ET.gridy = 1;
		constraintsF5ET.ipadx = 0;
		constraintsF5ET.ipady = 0;
		constraintsF5ET.weightx = 0;
		constraintsF5ET.weighty = 0;
		constraintsF5ET.insets.bottom = 0;
		constraintsF5ET.insets.left = 0;
		constraintsF5ET.insets.right = 0;
		constraintsF5ET.insets.top = 0;

		caja.add(jTFF5ET, constraintsF5ET);

		GridBagConstraints constraintstextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Denominación de la Institución de Inversión Colectiva");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		constraintstextpane1.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane1.gridheight = 1;
		constraintstextpane1.gridwidth = 1;
		constraintstextpane1.gridx = 0;
		constraintstextpane1.gridy = 2;
		// An internal pad of 20 pixels widens only this text pane's cell.
		constraintstextpane1.ipadx = 20;
		constraintstextpane1.ipady = 0;
		constraintstextpane1.weightx = 0;
		constraintstextpane1.weighty = 0;
		constraintstextpane1.insets.bottom = 0;
		constraintstextpane1.insets.left = 0;
		constraintstextpane1.insets.right = 0;
		constraintstextpane1.insets.top = 0;
		caja.add(jTPtextpane1, constraintstextpane1);

		GridBagConstraints constraintslabel1 = new GridBagConstraints();

		jLBlabel1 = new JLabel("271");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraintslabel1.anchor = java.awt.GridBagConstraints.EAST;
		constraintslabel1.fill = java.awt.GridBagConstraints.NONE;
		constraintslabel1.gridheight = 1;
		constraintslabel1.gridwidth = 1;
		constraintslabel1.gridx = 1;
		constraintslabel1.gridy = 2;
		constraintslabel1.ipadx = 0;
		constraintslabel1.ipady = 0;
		constraintslabel1.weightx = 0;
		constraintslabel1.weighty = 0;
		constraintslabel1.insets.bottom = 0;
		constraintslabel1.insets.left = 0;
		constraintslabel1.insets.right = 0;
		constraintslabel1.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));

		caja.add(jLBlabel1, constraintslabel1);

		GridBagConstraints constraintsF5ED = new GridBagConstraints();
		jTFF5ED = new JTextField("");
		jTFF5ED.setName("F5ED");
		jTFF5ED.setColumns(24);
		jTFF5ED
				.setToolTipText("Denominación de la Institución de Inversión Colectiva");
		jTFF5ED
				.getAccessibleContext()
				.setAccessibleName(
						"Denominación de la Institución de Inversión Colectiva");
		jTFF5ED
				.getAccessibleContext()
				.setAccessibleDescription(
						"Denominación de la Institución de Inversión Colectiva");

		constraintsF5ED.anchor = java.awt.GridBagConstraints.WEST;
		constraintsF5ED.fill = java.awt.GridBagConstraints.NONE;
		constraintsF5ED.gridheight = 1;
		constraintsF5ED.gridwidth = 1;
		constraintsF5ED.gridx = 2;
		constraintsF5ED.gridy = 2;
		constraintsF5ED.ipadx = 0;
		constraintsF5ED.ipady = 0;
		constraintsF5ED.weightx = 0;
		constraintsF5ED.weighty = 0;
		constraintsF5ED.insets.bottom = 0;
		constraintsF5ED.insets.left = 0;
		// A 20-pixel right inset keeps the wide name field clear of the caja edge.
		constraintsF5ED.insets.right = 20;
		constraintsF5ED.insets.top = 0;

		caja.add(jTFF5ED, constraintsF5ED);

		GridBagConstraints constraintstextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		// This text pane uses format 3 in setFormato, while the other descriptive panes use 0.
		jTPtextpane4.setFormato(3, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Importe de la imputación");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		constraintstextpane4.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane4.gridheight = 1;
		constraintstextpane4.gridwidth = 1;
		constraintstextpane4.gridx = 0;
		constraintstextpane4.gridy = 3;
		constraintstextpane4.ipadx = 0;
		constraintstextpane4.ipady = 0;
		constraintstextpane4.weightx = 0;
		constraintstextpane4.weighty = 0;
		constraintstextpane4.insets.bottom = 0;
		constraintstextpane4.insets.left = 0;
		constraintstextpane4.insets.right = 0;
		constraintstextpane4.insets.top = 0;
		caja.add(jTPtextpane4, constraintstextpane4);

		GridBagConstraints constraintslabel2 = new GridBagConstraints();

		jLBlabel2 = new JLabel("272");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraintslabel2.anchor = java.awt.GridBagConstraints.EAST;
		constraintslabel2.fill = java.awt.GridBagConstraints.NONE;
		constraintslabel2.gridheight = 1;
		constraintslabel2.gridwidth = 1;
		constraintslabel2.gridx = 1;
		constraintslabel2.gridy = 3;
		constraintslabel2.ipadx = 0;
		constraintslabel2.ipady = 0;
		constraintslabel2.weightx = 0;
		constraintslabel2.weighty = 0;
		constraintslabel2.insets.bottom = 0;
		constraintslabel2.insets.left = 0;
		constraintslabel2.insets.right = 0;
		constraintslabel2.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));

		caja.add(jLBlabel2, constraintslabel2);

		GridBagConstraints constraintstextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Total");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		constraintstextpane2.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane2.gridheight = 1;
		constraintstextpane2.gridwidth = 1;
		constraintstextpane2.gridx = 0;
		constraintstextpane2.gridy = 4;
		// Column weights in GridBagLayout are the maximum weight of any cell in that column.
		// Column 0 therefore gets weight 0.2 and takes all the spare width, because columns 1 and
		// 2 have weight 0.
		constraintstextpane2.ipadx = 15;
		constraintstextpane2.ipady = 0;
		constraintstextpane2.weightx = 0.2;
		constraintstextpane2.weighty = 0;
		constraintstextpane2.insets.bottom = 0;
		// The 40-pixel left inset indents "Total", and the top inset of 20 on this row separates
		// it from the data rows.
		constraintstextpane2.insets.left = 40;
		constraintstextpane2.insets.right = 0;
		constraintstextpane2.insets.top = 20;
		caja.add(jTPtextpane2, constraintstextpane2);

		GridBagConstraints constraintslabel3 = new GridBagConstraints();

		jLBlabel3 = new JLabel("275");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraintslabel3.anchor = java.awt.GridBagConstraints.EAST;
		constraintslabel3.fill = java.awt.GridBagConstraints.NONE;
		constraintslabel3.gridheight = 1;
		constraintslabel3.gridwidth = 1;
		constraintslabel3.gridx = 1;
		constraintslabel3.gridy = 4;
		constraintslabel3.ipadx = 0;
		constraintslabel3.ipady = 0;
		constraintslabel3.weightx = 0;
		constraintslabel3.weighty = 0;
		constraintslabel3.insets.bottom = 0;
		constraintslabel3.insets.left = 0;
		constraintslabel3.insets.right = 0;
		// Top inset of 20 keeps box 275 aligned with the spaced-out "Total" row.
		constraintslabel3.insets.top = 20;
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));

		caja.add(jLBlabel3, constraintslabel3);

		GridBagConstraints constraintsT275 = new GridBagConstraints();
		jTFT275 = new JTextField("");
		jTFT275.setName("T275");
		jTFT275.setColumns(12);
		jTFT275.setToolTipText("Importe total de la imputación");
		jTFT275.getAccessibleContext().setAccessibleName(
				"Importe total de la imputación");
		jTFT275.getAccessibleContext().setAccessibleDescription(
				"Importe total de la imputación");
		constraintsT275.anchor = java.awt.GridBagConstraints.WEST;
		constraintsT275.fill = java.awt.GridBagConstraints.NONE;
		constraintsT275.gridheight = 1;
		constraintsT275.gridwidth = 1;
		constraintsT275.gridx = 2;
		constraintsT275.gridy = 4;
		constraintsT275.ipadx = 0;
		constraintsT275.ipady = 0;
		constraintsT275.weightx = 0;
		constraintsT275.weighty = 0;
		constraintsT275.insets.bottom = 0;
		constraintsT275.insets.left = 0;
		constraintsT275.insets.right = 0;
		constraintsT275.insets.top = 20;

		caja.add(jTFT275, constraintsT275);

		GridBagConstraints constraintsf5ea = new GridBagConstraints();
		// Created last but placed in row 3, column 2. GridBagLayout positions each component by
		// its constraints, not by the order it was added.
		lvF5EA = new AEATLVIrpf(true);
		lvF5EA.setName("F5EA");
		lvF5EA.setColumns(12);
		lvF5EA.setToolTipText("Importe de la imputación");
		lvF5EA.getAccessibleContext().setAccessibleName(
				"Importe de la imputación");
		lvF5EA.getAccessibleContext().setAccessibleDescription(
				"Importe de la imputación");
		constraintsf5ea.anchor = java.awt.GridBagConstraints.WEST;
		constraintsf5ea.fill = java.awt.GridBagConstraints.NONE;
		constraintsf5ea.gridheight = 1;
		constraintsf5ea.gridwidth = 1;
		constraintsf5ea.gridx = 2;
		constraintsf5ea.gridy = 3;
		constraintsf5ea.ipadx = 0;
		constraintsf5ea.ipady = 0;
		constraintsf5ea.weightx = 0;
		constraintsf5ea.weighty = 0;
		constraintsf5ea.insets.bottom = 0;
		constraintsf5ea.insets.left = 0;
		constraintsf5ea.insets.right = 0;
		constraintsf5ea.insets.top = 0;

		caja.add(lvF5EA, constraintsf5ea);

	}

	/**
	 * Devuelve la raíz del gestor de componentes
	 * 
	 * @return La raíz del gestor de componentes
	 */
	public String raiz() {
		// Returns the manager's root.
		return mgComponentes.raiz();
	}

	/**
	 * No hay valores iniciales que restaurar en este panel
	 * 
	 */
	public void restaurarValoresIniciales() {
	}

	/**
	 * No hay recursos que liberar en este panel
	 */
	public void liberaRecursos() {
	}

	/**
	 * Carga en pantalla los datos que tiene el registro
	 * 
	 * @return boolean true cuando OK, false en caso contrario
	 */
	public boolean cargar() throws Exception {
		// Resolves the model functions through this panel's engine to find out which declarant is
		// active.
		FuncionesRenta f = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		int indice = 1;
		Declarantes declarantes = null;
		try {
			// If cualDeclaracion fails, the error is logged and execution continues with a null
			// declarantes.
			declarantes = f.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Unless the active declarant is the family unit, F5ED is given state 255 in that
		// declarant's engine before the values are loaded.
		int estado = 255;
		IMotor declara = f.irDeclaracion(declarantes);
		if (!declarantes.equals(Declarantes.UnidadFamiliar)) {
			declara.establecerEstado("F5ED", estado);
		}

		// The manager copies the current record into the fields. Its result becomes this method's
		// return value.
		boolean b = mgComponentes.cargar();

		// Refreshes the toolbar counter text, updates the inherited content flag and reads the
		// record count. That count is discarded here.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		this.tieneContenido();
		this.cambiaBotones();
		return b;
	}

	/**
	 * Establece el foco inicial en el campo de denominación
	 */
	public void setInitialFocus() {
		jTFF5ED.requestFocus();
	}

	/**
	 * Se ubica en el registro anterior
	 * 
	 * @return boolean true cuando OK, false en caso contrario
	 */
	public boolean retroceder() throws ExceptionMotor, Exception {
		// Moves the manager's cursor back. The screen is reloaded whether or not the move
		// happened, and -1 reports that it did not.
		int n = this.mgComponentes.retroceder();
		this.cargar();
		if (n != -1) {
			cambiaBotones();
			return true;
		}
		return false;
	}

	/**
	 * Se posiciona en el siguiente registro
	 * 
	 * @return boolean true cuando OK, false en caso contrario
	 */
	public boolean avanzar() throws ExceptionMotor, Exception {
		// Same pattern as retroceder, moving forward instead: cargar always runs and -1 gives
		// false.
		int n = this.mgComponentes.avanzar();
		this.cargar();
		if (n != -1) {
			cambiaBotones();
			return true;
		}
		return false;
	}

	/**
	 * Returns false when the panel has no root pane or the user does not confirm with the option
	 * that returns 0. Otherwise it returns the result of the last deletion.
	 */
	public boolean borrar() throws ExceptionMotor, Exception {
		FuncionesRenta f = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		boolean b = false;
		if (this.getRootPane() != null) {
			CalculosF5 calculos = new CalculosF5(Aplicacion.getMotorReglas());
			// Shows the confirmation message with key "DEC004". Only the return value 0 continues
			// with the deletion.
			JMensajesProperties jdescartarr = new JMensajesProperties("DEC004");
			if (jdescartarr.muestraMensaje() == 0) {
				Declarantes declarantes = null;
				try {
					declarantes = f.cualDeclaracion();
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
				IMotor declara = f.irDeclaracion(declarantes);

				// INDICE_F5 of the current record is read before deletion, because the record is
				// no longer available afterwards. A non-numeric value throws NumberFormatException
				// out of this method.
				int indf5 = Integer.parseInt(declara
						.obtenerPartidaString("INDICE_F5"));
				b = mgComponentes.borrar();

				// En conjunta, borra también el registro de la unidad familiar
				if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
					String motor = "FREPARFISCAL/DATO";
					// The declarant's table position is saved here and restored below, after the
					// family-unit search has moved things.
					long posini = declara.getPosicion(motor);
					if (f.colocaMotorDeTablaEnPosicion(
							f.irDeclaracion(Declarantes.UnidadFamiliar), motor,
							"INDICE_F5", String.valueOf(indf5))) {
						b = mgComponentes.borrar();
					}
					f.irDeclaracion(declarantes).move(motor, posini);
				}

				// The F5 calculations run again with "true" after any deletion. The screen is then
				// reloaded so that totals such as T275 reflect the change.
				calculos.calculosF5("true");
				this.cargar();
				this.cambiaBotones();
			}
		}
		return b;
	}

	/**
	 * Carga el primer registro en blanco para intruducir uno nuevo
	 */
	public void nueva() throws ExceptionMotor, Exception {
		// Resolves the active declarant the same way as cargar. A failure is logged and execution
		// continues.
		FuncionesRenta f = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes declarantes = null;
		try {
			declarantes = f.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Nothing happens for the family unit, so records are added only from an individual
		// declarant.
		if (!declarantes.equals(Declarantes.UnidadFamiliar)) {
			// A new record is created only when mgComponentes.hay(1) is true. The screen reloads
			// and the focus moves to F5ED either way.
			if (mgComponentes.hay(1))
				mgComponentes.nueva();

			this.cargar();
			this.cambiaBotones();
			this.setInitialFocus();
		}
	}

	/**
	 * Devuelve el número de registros del gestor
	 * 
	 * @return <CODE>int</CODE>
	 */
	public int cambiaBotones() throws ExceptionMotor {
		// Only returns the manager's record count. No buttons are changed in this method.
		return mgComponentes.cuantas();
	}

	/**
	 * Se posiciona en el registro indicado en el parámetro "posición"
	 * 
	 * @param posicion
	 *            int de posición
	 * @return boolean true cuando OK, false en caso contrario
	 */
	public boolean irA(int posicion) throws ExceptionMotor, Exception {
		// Returns the manager's result for the jump but reloads the fields whatever that result
		// is.
		boolean b = this.mgComponentes.irA(posicion);
		this.cargar();
		return b;
	}

	/**
	 * Reloads after the move and returns false only when the manager reports -1.
	 */
	public boolean primera() throws ExceptionMotor, Exception {
		int n = this.mgComponentes.primera();
		this.cargar();

		if (n == -1)
			return false;
		else
			return true;
	}

	/**
	 * Same as primera but for the last record.
	 */
	public boolean ultima() throws ExceptionMotor, Exception {
		int n = this.mgComponentes.ultima();
		this.cargar();

		if (n == -1)
			return false;
		else
			return true;
	}

	/**
	 * Reports the manager's error flag.
	 */
	public boolean getError() {
		return mgComponentes.getError();
	}

	/**
	 * Comprueba si existen DATOS en el registro o no
	 * 
	 * @return boolean
	 */
	public boolean tieneContenido() {
		// Stores the manager's answer in the inherited tieneDatos flag and returns it read back
		// from there.
		this.setTieneDatos(mgComponentes.tieneContenido());
		return this.isTieneDatos();
	}
}
