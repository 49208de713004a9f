/*
 * Builds a Swing form for one repeating table of share-transfer records and keeps it in step with
 * the rules engine. Each record holds the holder, the issuing entity, the global transfer amount,
 * the acquisition value and the gain and loss amounts, and the form also shows two totals and an
 * occurrence counter. The fields are bound through an AEATGestorConMotor on the path
 * G2GPACCIONES/DATO. Toolbar actions call the navigation methods, which move that manager and then
 * reload the fields through cargar. cargar also copies the occurrence count into the family-unit
 * declaration, and borrar deletes matching rows in the related declarations, switching the active
 * declaration each time and then switching back.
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
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implements AEATcontgestor so the toolbar built in initResComponents can drive the panel through
 * the overridden methods. Nearly every method hands the work to mgComponentes and then reloads the
 * visible fields with cargar.
 */
public final class JPanelG2GPAcciones extends JPanelRenta
		implements AEATcontgestor {
	private static final long serialVersionUID = 1L;

	/**
	 * Occurrence limit, given to the manager through setMaximo and checked again in
	 * actualizarOcurrenciasEnConjunta. With a count of 27 the family-unit counter gets state 253;
	 * with a count of 28 it gets state 254.
	 */
	private static final int MAXIMO = 27;

	/**
	 * Created in initResComponents. cargar reads its record counter on every call, so cargar
	 * depends on the toolbar having been built during construction.
	 */
	private JAEATToolBar toolBar;

	/**
	 * Ties the named components of this panel to the engine table at G2GPACCIONES/DATO, and holds
	 * the current occurrence and the count. It is created as a field initializer, so it exists
	 * before the constructor body runs. It takes whatever engine Aplicacion.getMotorReglas returns
	 * at that moment.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
			"G2GPACCIONES/DATO", Aplicacion.getMotorReglas());

	/**
	 * Page title header, placed in row 0 of the outer layout.
	 */
	private JTituloPag jPTituloPag;

	/**
	 * Inner titled panel with its own GridBagLayout that holds every caption, box label and input,
	 * and also the toolbar. initResComponents adds the toolbar to it, so it must be created first.
	 */
	private JPanel caja;

	/**
	 * Blank label in row 100 with weighty 1. It takes up all spare vertical space, which pushes
	 * the title and caja to the top.
	 */
	private javax.swing.JLabel jLBlabelAncla;

	/**
	 * Read-only captions in column 0 of caja. textpane4 and textpane9 are the section headings
	 * that span six columns; the others label one row each.
	 */
	private JTextPaneRaya jTPtextpane4, jTPtextpane5, jTPtextpane6,
			jTPtextpane7, jTPtextpane8, jTPtextpane9, jTPtextpane10,
			jTPtextpane11, jTPtextpane12, jTPtextpane13;

	/**
	 * Bordered labels in column 1, rows 6 to 9, shown beside the holder, issuer, transfer amount
	 * and acquisition value inputs.
	 */
	private JLabel jLBlabel0, jLBlabel1, jLBlabel2, jLBlabel3;

	/**
	 * Inputs for the holder, the issuer name and the acquisition value. Their component names
	 * follow the same G2B_ pattern as the engine entries this class sets states on, such as G2B_DE
	 * in cargar.
	 */
	private JTextField jTFG2BT, jTFG2BDE, jTFG2BB;

	/**
	 * Bordered labels in column 1, rows 11 to 14, one for each gain and loss amount field.
	 */
	private JLabel jLBlabel4, jLBlabel5, jLBlabel6, jLBlabel7;

	/**
	 * Gain and loss inputs in column 2: obtained and computable gains in rows 11 and 12, obtained
	 * and computable losses in rows 13 and 14.
	 */
	private JTextField jTFG2BC, jTFG2BD, jTFG2BE, jTFG2BF;

	/**
	 * Bordered labels in column 3, placed only on rows 12 and 14, which are the rows that carry
	 * totals.
	 */
	private JLabel jLBlabel8, jLBlabel9;

	/**
	 * Net total gain and net total loss fields in column 4. They share rows 12 and 14 with the
	 * computable gain and loss inputs.
	 */
	private JTextField jTFG2BRT0, jTFG2BRT1;

	/**
	 * Caption for the totals column. It sits in row 11 above the first total field.
	 */
	private JTextPaneRaya jTPtextpane14;

	/**
	 * Declared as AEATLanzaVentana but built as an AEATLVIrpf. It holds the transfer amount in row
	 * 8 and gets the same help key as the three text fields.
	 */
	private AEATLanzaVentana lvG2BA;

	/**
	 * Counter field named OCURRE_G2_EMISORA, the same entry name that
	 * actualizarOcurrenciasEnConjunta writes in the family-unit declaration. Its tooltip and
	 * accessible texts are empty.
	 */
	private JTextField jTFOCURREG2EMISORA;

	public JPanelG2GPAcciones() {

		// Must come first. It creates caja, which initResComponents adds the toolbar to, and it
		// creates the fields that establecerAyuda attaches help to.
		initComponents();

		// Any exception from toolbar creation or manager setup is logged at info level, and
		// construction goes on. A failure can therefore leave the panel without a toolbar, a size,
		// a limit or an ordering.
		try {

			// Añade la barra de herramientas del gestor al panel
			initResComponents();

			// Fixed preferred starting size of 783 by 420 pixels, applied before the manager
			// receives the panel.
			this.setSize(783, 420);

			// Hands the fully built panel to the manager. It has to follow initComponents, because
			// the named fields must already exist.
			mgComponentes.contenedor(this);

			// Passes the 27-occurrence limit to the manager.
			mgComponentes.setMaximo(MAXIMO);

			// Gives the manager ORDEN_G2_EMISORA as the key for ordering occurrences.
			mgComponentes.ordenarSegun("ORDEN_G2_EMISORA");

		} catch (Exception e) {

			// The exception goes to the log together with the message; nothing reaches the user.
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando "
							+ "HerramientasXML:-------", e);

		}

		// Runs outside the try block, so field help is still attached when the toolbar or manager
		// setup failed.
		establecerAyuda();

		// Document and listener hooks are added last, once every component exists, so both calls
		// see the complete component tree.
		AEATmotorCtrlDocument.annadirDocument(this);

		AEATmotorListener.annadirListeners(this);

	}

	/**
	 * Only the help topics are refreshed on translation. Every visible caption and tooltip is a
	 * fixed string that this call does not change.
	 */
	@Override
	public void traducirPanel() {

		establecerAyuda();

	}

	/**
	 * Realiza las tareas necesarias para dotar de ayuda de campo y simulada a
	 * los componentes del panel.
	 */
	public void establecerAyuda() {

		// Any exception stops the remaining help assignments and is logged as fatal with only a
		// fixed message; the exception object is not passed to the logger.
		try {

			// All four input components get the same help key from the help resource, stored as
			// the HELPTOPIC client property.
			this.jTFG2BT
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
			this.jTFG2BDE
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
			this.lvG2BA
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
			this.jTFG2BB
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));

			// Runs after every HELPTOPIC property has been set, so the help set-up sees the final
			// values.
			AEATHerramientas.initHelp(this);

		} catch (Exception e) {

			// Failures are logged with a fixed text and are not rethrown.
			AEATLogger.getLogger().fatal(
					"Error en el ayuda");

		}

	}

	/**
	 * Throws to the constructor, which logs the failure. After a failure toolBar stays null, and
	 * the navigation methods depend on it through cargar.
	 */
	private void initResComponents() throws Exception {

		// The toolbar gets its caption from the toolbar.eemisora resource, plus this panel and the
		// manager, so its buttons can call this panel's AEATcontgestor methods.
		toolBar = new JAEATToolBar(
				Aplicacion.getmResource().getString("toolbar.eemisora"), this,
				mgComponentes);

		// Puts the toolbar in row 4, column 0 of caja, spanning six columns and left-aligned. It
		// therefore sits directly above the first heading in row 5.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.gridx = 0;

		gridBagConstraints.gridy = 4;

		gridBagConstraints.gridheight = 1;

		gridBagConstraints.gridwidth = 6;

		gridBagConstraints.anchor = GridBagConstraints.WEST;

		gridBagConstraints.fill = GridBagConstraints.NONE;

		// Added to caja rather than to the outer panel, so it appears inside the titled border.
		caja.add(toolBar.getToolBar(), gridBagConstraints);

	}

	/**
	 * Inicializa los componentes
	 */
	public void initComponents() {

		// Sets the panel's component name: the descriptive text, then @ and the class name.
		this.setName("Ganancias y pérdidas patrimoniales derivadas de "
				+ "transmisiones de acciones o participaciones negociadas en "
				+ "mercados oficiales@JPanelG2GPAcciones");
		// Layout and behaviour hints stored as string client properties for other components to
		// read; nothing in this class reads them back.
		this.putClientProperty("tamx", "6");
		this.putClientProperty("tamy", "16");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "10");
		this.putClientProperty("indText", "16");
		// Outer grid: the title in row 0, caja in row 1 and the blank anchor label in row 100.
		// Rows 2 to 99 stay empty.
		this.setLayout(new java.awt.GridBagLayout());
		GridBagConstraints gridBagConstraints;

		gridBagConstraints = new java.awt.GridBagConstraints();
		// The title text contains a \n, so the header shows it on two lines.
		jPTituloPag = new JTituloPag("G2.",
				("Ganancias y pérdidas patrimoniales derivadas de la " +
						"transmisión de elementos \npatrimoniales"),
				"Página 9 (III)");
		jPTituloPag.setName("titulopag");

		// The title fills the full width, through REMAINDER and weightx 1, with 25-pixel side
		// insets to match caja below it.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		// EL PANEL CAJA

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Container for the whole table.
		caja = new JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		// The border title repeats the wording given to the panel name in setName.
		caja.setBorder(new TitledBorder("Ganancias y pérdidas patrimoniales "
				+ "derivadas de transmisiones de acciones o "
				+ "participaciones negociadas en mercados oficiales"));
		caja.setName("caja");
		// caja grows horizontally with the window, through weightx 1 and horizontal fill, and
		// keeps the same 25-pixel side insets as the title.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja, gridBagConstraints);

		// Etiqueta vacia que ocupa el espacio vertical sobrante
		gridBagConstraints = new java.awt.GridBagConstraints();
		// A single space rather than empty text, so the label still takes up a row height.
		jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		// weighty 1 is the only non-zero vertical weight in the outer grid, so this row takes all
		// the extra height.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints);

		// caja columns: 0 holds captions, 1 box labels, 2 inputs, 3 second box labels and 4
		// totals. Rows run from 4 for the toolbar to 15 for the counter field.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		// Heading style; textpane9, the other section heading, uses the same setFormato arguments.
		jTPtextpane4.setFormato(3, true, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Acciones o participaciones transmitidas y "
				+ "titulares:");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans six columns so the heading runs across the whole table.
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// Ten pixels above and below separate the heading from the toolbar and from the first data
		// row.
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane4, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		// Row-caption style, shared by every caption in rows 6 to 9 and 11 to 14.
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Contribuyente titular de los valores transmitidos");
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
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// The 20-pixel left inset indents row captions under their heading.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Denominación de los valores transmitidos (entidad emisora)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		// An extra 20 pixels of internal width, given only to textpane6 and textpane7 among the
		// captions.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Importe global de las transmisiones efectuadas en 2011");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Valor de adquisición global de los valores "
				+ "transmitidos");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		// The 20-pixel top inset sets the results block apart from the input rows above it.
		jTPtextpane9.setFormato(3, true, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Resultados:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane9, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Ganancias patrimoniales. Importe obtenido");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Ganancias patrimoniales. Importe computable");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane11, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Pérdidas patrimoniales. Importe obtenido");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane12, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Pérdidas patrimoniales. Importe computable");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane13, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Bordered, centred and not focusable, so tabbing passes over it.
		jLBlabel0 = new JLabel("340");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Anchored east so the label sits right against the input in column 2.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// A black line border draws the box around the label text.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel1 = new JLabel("341");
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
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel2 = new JLabel("342");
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
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel3 = new JLabel("343");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Twenty columns wide, against 12 for the other inputs, to hold a name rather than an
		// amount. It sits in row 7 beside label1.
		jTFG2BDE = new JTextField("");
		jTFG2BDE.setName("G2B_DE");
		jTFG2BDE.setColumns(20);
		// Tooltip, accessible name and accessible description all use the same text, as with the
		// other inputs.
		jTFG2BDE.setToolTipText("Valores de mercados oficiales: denominación de " +
				"los valores transmitidos (entidad emisora)");
		jTFG2BDE
				.getAccessibleContext()
				.setAccessibleName(
						"Valores de mercados oficiales: denominación de " +
								"los valores transmitidos (entidad emisora)");
		jTFG2BDE
				.getAccessibleContext()
				.setAccessibleDescription(
						"Valores de mercados oficiales: denominación de " +
								"los valores transmitidos (entidad emisora)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2BDE, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Created after jTFG2BDE but placed in row 6, above it. Visual order comes from gridy, not
		// from the order in which components are created.
		jTFG2BT = new JTextField("");
		jTFG2BT.setName("G2B_T");
		jTFG2BT.setColumns(12);
		jTFG2BT.setToolTipText("Valores de mercado oficiales: Contribuyente " +
				"titular de los valores transmitidos");
		jTFG2BT
				.getAccessibleContext()
				.setAccessibleName(
						"Valores de mercado oficiales: Contribuyente " +
								"titular de los valores transmitidos");
		jTFG2BT
				.getAccessibleContext()
				.setAccessibleDescription(
						"Valores de mercado oficiales: Contribuyente " +
								"titular de los valores transmitidos");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2BT, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Placed in row 9 next to label3, the last input row before the results heading.
		jTFG2BB = new JTextField("");
		jTFG2BB.setName("G2B_B");
		jTFG2BB.setColumns(12);
		jTFG2BB.setToolTipText("Valores de mercados oficiales: valor de " +
				"adquisición global de los valores transmitidos");
		jTFG2BB
				.getAccessibleContext()
				.setAccessibleName(
						"Valores de mercados oficiales: valor de " +
								"adquisición global de los valores transmitidos");
		jTFG2BB
				.getAccessibleContext()
				.setAccessibleDescription(
						"Valores de mercados oficiales: valor de " +
								"adquisición global de los valores transmitidos");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2BB, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// First of the four results labels, one for each of rows 11 to 14.
		jLBlabel4 = new JLabel("344");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel5 = new JLabel("345");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel6 = new JLabel("346");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel7 = new JLabel("347");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Obtained gains, row 11.
		jTFG2BC = new JTextField("");
		jTFG2BC.setName("G2B_C");
		jTFG2BC.setColumns(12);
		jTFG2BC.setToolTipText("Valores de mercados oficiales: ganancias " +
				"patrimoniales. Importe obtenido");
		jTFG2BC.getAccessibleContext().setAccessibleName(
				"Valores de mercados oficiales: ganancias patrimoniales. "
						+ "Importe obtenido");
		jTFG2BC.getAccessibleContext().setAccessibleDescription(
				"Valores de mercados oficiales: ganancias patrimoniales. "
						+ "Importe obtenido");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2BC, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Computable gains, row 12, the same row as the net gains total in column 4.
		jTFG2BD = new JTextField("");
		jTFG2BD.setName("G2B_D");
		jTFG2BD.setColumns(12);
		jTFG2BD.setToolTipText("Valores de mercados oficiales: ganancias " +
				"patrimoniales. Importe computable");
		jTFG2BD.getAccessibleContext().setAccessibleName(
				"Valores de mercados oficiales: ganancias patrimoniales. "
						+ "Importe computable");
		jTFG2BD.getAccessibleContext().setAccessibleDescription(
				"Valores de mercados oficiales: ganancias patrimoniales. "
						+ "Importe computable");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2BD, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Obtained losses, row 13.
		jTFG2BE = new JTextField("");
		jTFG2BE.setName("G2B_E");
		jTFG2BE.setColumns(12);
		jTFG2BE.setToolTipText("Valores de mercados oficiales: Pérdidas " +
				"patrimoniales. Importe obtenido");
		jTFG2BE.getAccessibleContext().setAccessibleName(
				"Valores de mercados oficiales: Pérdidas patrimoniales. "
						+ "Importe obtenido");
		jTFG2BE.getAccessibleContext().setAccessibleDescription(
				"Valores de mercados oficiales: Pérdidas patrimoniales. "
						+ "Importe obtenido");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2BE, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Computable losses, row 14, the same row as the net losses total in column 4.
		jTFG2BF = new JTextField("");
		jTFG2BF.setName("G2B_F");
		jTFG2BF.setColumns(12);
		jTFG2BF.setToolTipText("Valores de mercados oficiales: pérdidas " +
				"patrimoniales. Importe computable");
		jTFG2BF.getAccessibleContext().setAccessibleName(
				"Valores de mercados oficiales: pérdidas patrimoniales. "
						+ "Importe computable");
		jTFG2BF.getAccessibleContext().setAccessibleDescription(
				"Valores de mercados oficiales: pérdidas patrimoniales. "
						+ "Importe computable");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2BF, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Column 3, row 12, beside the net gains total.
		jLBlabel8 = new JLabel("349");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// Only label8 gets a 20-pixel left inset. It widens column 3 and so spaces both totals
		// labels away from the amount column.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Column 3, row 14, beside the net losses total. It has no inset of its own.
		jLBlabel9 = new JLabel("350");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Net gains total in column 4, row 12.
		jTFG2BRT0 = new JTextField("");
		jTFG2BRT0.setName("G2B_RT0");
		jTFG2BRT0.setColumns(12);
		jTFG2BRT0.setToolTipText("Ganancias patrimoniales netas totales");
		jTFG2BRT0.getAccessibleContext().setAccessibleName(
				"Ganancias patrimoniales netas totales");
		jTFG2BRT0.getAccessibleContext().setAccessibleDescription(
				"Ganancias patrimoniales netas totales");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2BRT0, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Net losses total in column 4, row 14.
		jTFG2BRT1 = new JTextField("");
		jTFG2BRT1.setName("G2B_RT1");
		jTFG2BRT1.setColumns(12);
		jTFG2BRT1.setToolTipText("Pérdidas patrimoniales netas totales");
		jTFG2BRT1.getAccessibleContext().setAccessibleName(
				"Pérdidas patrimoniales netas totales");
		jTFG2BRT1.getAccessibleContext().setAccessibleDescription(
				"Pérdidas patrimoniales netas totales");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2BRT1, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Sits in row 11, column 4, anchored south, so it rests just above the net gains field.
		jTPtextpane14 = new JTextPaneRaya();
		// Unlike the row captions, its last setFormato argument is false.
		jTPtextpane14.setFormato(0, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Totales");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane14, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Transfer amount component, placed in row 8, column 2, beside label2.
		lvG2BA = new AEATLVIrpf(true);
		// The name G2B_A is also one of the two entries whose state cargar sets.
		lvG2BA.setName("G2B_A");
		lvG2BA.setColumns(12);
		lvG2BA.setToolTipText("Valores de mercados oficiales: importe " +
				"global de las transmisiones efectuadas en 2011");
		lvG2BA
				.getAccessibleContext()
				.setAccessibleName(
						"Valores de mercados oficiales: importe global " +
								"de las transmisiones efectuadas en 2011");
		lvG2BA
				.getAccessibleContext()
				.setAccessibleDescription(
						"Valores de mercados oficiales: importe global " +
								"de las transmisiones efectuadas en 2011");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvG2BA, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Last row of caja, row 15 in column 4, below the totals.
		jTFOCURREG2EMISORA = new JTextField("");
		jTFOCURREG2EMISORA.setName("OCURRE_G2_EMISORA");
		jTFOCURREG2EMISORA.setColumns(12);
		// Empty tooltip and accessible texts, unlike every other input.
		jTFOCURREG2EMISORA.setToolTipText("");
		jTFOCURREG2EMISORA.getAccessibleContext().setAccessibleName("");
		jTFOCURREG2EMISORA.getAccessibleContext().setAccessibleDescription(
				"");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFOCURREG2EMISORA, gridBagConstraints);
	}

	/**
	 * Devuelve la raiz del nombre de las partidas
	 * 
	 * @return Raiz de las partidas del panel
	 */
	public String raiz() {

		// Comes straight from the manager, which was built with the path G2GPACCIONES/DATO.
		return mgComponentes.raiz();

	}

	/**
	 * Los gestores de este tipo no tienen restaurarValoresIniciales
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/**
	 * No hay recursos que liberar
	 */
	@Override
	public void liberaRecursos() {

	}

	/**
	 * Actualiza las ocurrencias de G2GPACCIONES en la unidad familiar con los
	 * datos de este panel.
	 * 
	 */
	private void actualizarOcurrenciasEnConjunta() throws ExceptionMotor {

		// Casts the interface object to FuncionesRenta; any other type makes the cast throw
		// ClassCastException.
		FuncionesRenta fnRenta = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();

		// The whole update runs only when the engine reports a CONJUNTA pointer; otherwise nothing
		// is written.
		if (Aplicacion.getMotorReglas().existsPtr("CONJUNTA")) {

			IMotor motor;

			// Holds the active declaration so it can be made active again at the end.
			Declarantes estoyen = null;

			try {

				// Gets the active declaration before it is switched.
				estoyen = fnRenta.cualDeclaracion();

			} catch (Exception exep) {

				// A failure is logged, and estoyen stays null for the later switch back.
				AEATLogger.getLogger().fatal(exep);

			}

			// Makes the family-unit declaration active. The engine it returns is the one that
			// receives the count and state below.
			motor = fnRenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// Actualiza el motor de la unidad familiar con el número correcto
			// de ocurrencias
			int cuantas = mgComponentes.cuantas();

			// Writes this panel's occurrence count, taken from the manager, into the family unit's
			// OCURRE_G2_EMISORA entry.
			motor.partidaModificada("OCURRE_G2_EMISORA",
					cuantas);

			// Chooses the counter state from the count. For example, 20 occurrences give state 253
			// and 30 give state 254; the boundary is MAXIMO, 27, which still gives 253.
			if (cuantas > MAXIMO) {
				// Han introducido en este modelo y en el conyuge mas de MAXIMO
				// ocurrencias.
				motor.establecerEstado("OCURRE_G2_EMISORA", 254);

			} else {

				// A count at or under the limit, including zero, gives state 253.
				motor.establecerEstado("OCURRE_G2_EMISORA", 253);

			}

			// Makes the saved declaration active again. Without this step, later engine calls from
			// the panel would act on the family unit.
			fnRenta.irDeclaracion(estoyen);

		}

	}

	/**
	 * Carga la ocurrencia actual en el panel
	 * 
	 * @return el resultado de cargar la ocurrencia en el gestor
	 */
	@Override
	public boolean cargar() throws Exception {

		// Same cast as in the other methods, used only to find out which declaration is active.
		FuncionesRenta fnRenta = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		// The global engine receives the state changes for G2B_DE and G2B_A.
		IMotor motor = Aplicacion.getMotorReglas();

		// Refreshes the toolbar's record counter text before the fields are loaded, so the counter
		// shows the manager's current position.
		this.toolBar.contadorRegistros.setText(toolBar
				.getTextoContadorRegistros());

		// Stays null if finding the active declaration fails.
		Declarantes estoyen = null;

		try {

			// Finds out which declaration is active, so the method can tell whether it is the
			// family unit.
			estoyen = fnRenta.cualDeclaracion();

		} catch (Exception exep) {

			// Logged only; execution goes on to the comparison below with whatever value estoyen
			// holds.
			AEATLogger.getLogger().fatal(exep);

		}

		// Fixed state value applied to the issuer and transfer-amount entries.
		int estado = 255;

		// Only declarations other than the family unit get the state change; in the family unit
		// both entries keep their current state.
		if (!estoyen.equals(Declarantes.UnidadFamiliar)) {

			motor.establecerEstado("G2B_DE", estado);

			motor.establecerEstado("G2B_A", estado);

		}

		// The manager copies the current occurrence into the fields. Its result is what cargar
		// returns.
		boolean result = mgComponentes.cargar();

		// Actualizar las ocurrencias en el modelo de la unidad familiar
		actualizarOcurrenciasEnConjunta();

		// Updates the panel's content flag after loading. The boolean it returns is not used here.
		this.tieneContenido();

		// Returns the load result from the manager, not the content flag.
		return result;

	}

	/**
	 * Establece el foco inicial en el primer componente
	 */
	@Override
	public void setInitialFocus() {

		// Focus goes to the issuer-name field in row 7, not to the holder field in row 6.
		this.jTFG2BDE.requestFocus();

	}

	/**
	 * Retrocede en el gestor y carga la ocurrencia anterior
	 * 
	 * @return true si se pudo retroceder
	 */
	@Override
	public boolean retroceder() throws ExceptionMotor, Exception {

		// The manager returns -1 when it cannot move back.
		int indice = mgComponentes.retroceder();

		// Reloads in every case, so even a failed move refreshes the fields from the current
		// occurrence.
		this.cargar();

		// Only a real move refreshes the buttons and returns true.
		if (indice != -1) {

			// cambiaBotones only returns the count here; the value is discarded.
			this.cambiaBotones();

			return true;

		} else {

			return false;

		}

	}

	/**
	 * Avanza en el gestor y carga la ocurrencia siguiente
	 * 
	 * @return true si se pudo avanzar
	 */
	@Override
	public boolean avanzar() throws ExceptionMotor, Exception {

		// Same pattern as retroceder: -1 means no later occurrence.
		int indice = mgComponentes.avanzar();

		// Reloads whether or not the move happened.
		this.cargar();

		// Only a successful move refreshes the buttons.
		if (indice != -1) {

			this.cambiaBotones();

			return true;

		} else {

			return false;

		}

	}

	/**
	 * Borra la ocurrencia actual del gestor y muestra la siguiente si
	 * existiera.
	 * 
	 * @return true si se borro la ocurrencia
	 */
	@Override
	public boolean borrar() throws ExceptionMotor, Exception {

		// Starts as the global engine. It is later reassigned to the engines returned by
		// irDeclaracion, so the position saves and restores below act on whichever declaration was
		// last made active.
		IMotor motor = Aplicacion.getMotorReglas();

		FuncionesRenta fnRenta = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();

		// Stays false when the panel has no root pane or the user declines the confirmation.
		boolean result = false;

		// Deletion, including the confirmation dialog, happens only while the panel is inside a
		// window hierarchy.
		if (this.getRootPane() != null) {

			// Declarante que esta logado
			Declarantes estoyen = null;

			try {

				// Needed later to choose the other spouse and to return to this declaration.
				estoyen = fnRenta.cualDeclaracion();

			} catch (Exception exep) {

				AEATLogger.getLogger().fatal(exep);

			}

			// Built before confirmation; it recalculates after the rows are deleted.
			CalculosG2 calculosG2 = new CalculosG2(Aplicacion.getMotorReglas());

			// Only a return of 0 from the DEC005 message goes on to delete; any other return
			// leaves everything unchanged.
			if (new JMensajesProperties("DEC005").muestraMensaje() == 0) {

				// Reads the current row's INDICE_G2A before deleting, because the same value then
				// finds the related row in the other declarations. A non-numeric value makes
				// parseInt throw NumberFormatException, which leaves the method.
				int registro = Integer.parseInt(motor
						.obtenerPartidaString("INDICE_G2A"));

				// Hay que borrar la ocurrencia actual de la tabla.
				result = mgComponentes.borrar();

				// Same path as the manager's table, used for saving and restoring the position and
				// for finding the related row.
				String ruta = "G2GPACCIONES/DATO";

				// En una declaracion conjunta se borra tambien la ocurrencia
				// relacionada en la unidad familiar.
				if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {

					// Guarda la posicion actual del modelo
					long posicion = motor.getPosicion(ruta);

					// Nos vamos al motor de la unidad familiar y borramos la
					// ocurrencia relacionada de la tabla G2GPACCIONES.
					if (fnRenta.colocaMotorDeTablaEnPosicion(
							fnRenta.irDeclaracion(Declarantes.UnidadFamiliar),
							ruta, "INDICE_G2A",
							String.valueOf(registro))) {

						// Deletes the family-unit row that colocaMotorDeTablaEnPosicion found with
						// the same INDICE_G2A value. result now holds this deletion's outcome.
						result = mgComponentes.borrar();

					}

					// Vuelve a la declaracion (ID/IC)
					motor = fnRenta.irDeclaracion(estoyen);

					// Situate a donde estabas
					motor.move(ruta, posicion);

				}

				// When a spouse declaration exists, the row with the same index is also deleted
				// there.
				if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {

					try {

						// Set to the declarant other than the active one.
						Declarantes conyuge = null;

						// From Declarante the other one is Conyuge; from any other declaration it
						// is Declarante.
						if (estoyen.equals(Declarantes.Declarante)) {

							conyuge = Declarantes.Conyuge;

						} else {

							conyuge = Declarantes.Declarante;

						}

						// Saves the table position in the current engine so it can be restored
						// after working in the spouse declaration.
						long posicion = motor.getPosicion(ruta);

						// Tambien hay que borrar en el conyuge.
						// Coloca el gestor en el registro (ocurrencia)
						// indicada
						if (fnRenta.colocaMotorDeTablaEnPosicion(
								fnRenta.irDeclaracion(conyuge), ruta,
								"INDICE_G2A",
								String.valueOf(registro))) {

							// Si se han copiado datos entre declarantes se
							// avisa al usuario del borrado coordinado.
							if (Aplicacion.getMotorReglas()
									.obtenerPartidaString("BCOPIAR_G2A")
									.equals("1")) {

								// Shown only when BCOPIAR_G2A equals the text "1". It tells the
								// user about the matching deletion before it happens.
								new JMensajesProperties("100I039", 16)
										.muestraMensaje();

							}

							// Deletes the spouse's matching row; result now reflects this
							// deletion.
							result = mgComponentes.borrar();

						}

						// Runs before the switch back, while the spouse declaration is still
						// active, and then again for the own declaration after this block.
						calculosG2.calculosG2Acciones("true", "true");
						// Returns to the starting declaration and moves the table back to the
						// saved position.
						motor = fnRenta.irDeclaracion(estoyen);
						motor.move(ruta, posicion);

					} catch (Exception exep) {

						// Errors during the spouse deletion are logged and do not stop the
						// recalculation and reload below.
						AEATLogger.getLogger().fatal(exep);

					} finally {

						// Vuelve a activar Motor en la declaracion
						// correspondiente
						fnRenta.irDeclaracion(estoyen);

					}

				}

				// Recalculates after every deletion in the own declaration's context.
				calculosG2.calculosG2Acciones("true", "true");

				// Reloads the fields and refreshes the buttons so the panel shows the occurrence
				// that is current after deletion.
				this.cargar();
				this.cambiaBotones();

			}

		}

		// Reports the last deletion performed: own, family unit or spouse, whichever ran last.
		return result;

	}

	/**
	 * Crea una ocurrencia nueva en blanco
	 */
	@Override
	public void nueva() throws ExceptionMotor, Exception {

		// Obtengo quien es la declaracion
		FuncionesRenta fnRenta = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();

		// Stays null if finding the declaration fails.
		Declarantes estoyen = null;

		try {

			// The active declaration decides whether a new occurrence may be created.
			estoyen = fnRenta.cualDeclaracion();

		} catch (Exception exep) {

			AEATLogger.getLogger().fatal(exep);

		}

		// The family-unit declaration never gets new occurrences from this panel; the method then
		// does nothing.
		if (!estoyen.equals(Declarantes.UnidadFamiliar)) {

			// mgComponentes.nueva is called only when hay(1) returns true.
			if (this.mgComponentes.hay(1)) {

				this.mgComponentes.nueva();

			}

			// The reload, button refresh and focus run even when no occurrence was created.
			this.cargar();
			this.cambiaBotones();
			this.setInitialFocus();

		}

	}

	/**
	 * Sirve para actualizar los botones cuando se necesita
	 * 
	 * @return el numero de ocurrencias del gestor
	 */
	@Override
	public int cambiaBotones() throws ExceptionMotor {

		// Only returns the manager's occurrence count; no button state is changed here.
		return mgComponentes.cuantas();

	}

	/**
	 * Ir a una ocurrencia determinada
	 * 
	 * @param i
	 *            ocurrencia a la q se desea ir
	 * @return true si va a puede ir. false si no puede ir.
	 */
	@Override
	public boolean irA(int i) throws ExceptionMotor, Exception {

		// The result comes from the manager's move, before the reload.
		boolean encontrado = mgComponentes.irA(i);

		// Reloads whether or not the target occurrence was found.
		this.cargar();

		return encontrado;

	}

	/**
	 * Ir a la primera ocurrencia de la tabla y cargar esta ocurrencia
	 * 
	 * @return true si se pudo ir a la primera ocurrencia
	 */
	@Override
	public boolean primera() throws ExceptionMotor, Exception {

		// -1 means the manager could not position on a first occurrence.
		int indice = mgComponentes.primera();

		// Reloads even when the manager returned -1.
		this.cargar();

		if (indice != -1) {

			return true;

		} else {

			return false;

		}

	}

	/**
	 * Ir a la ultima ocurrencia y cargarla
	 * 
	 * @return true si puede ir
	 */
	@Override
	public boolean ultima() throws ExceptionMotor, Exception {

		// Same contract as primera, toward the last occurrence.
		int indice = mgComponentes.ultima();

		// Reloads regardless of the move result.
		this.cargar();

		if (indice != -1) {

			return true;

		} else {

			return false;

		}

	}

	/**
	 * Indica si ha habido algun error al transmitir datos al motor
	 * 
	 * @return boolean indicando si ha habido un error
	 */
	@Override
	public boolean getError() {

		// The error flag belongs to the manager; the panel keeps no error state of its own.
		return mgComponentes.getError();

	}

	/**
	 * Establece el atributo tieneDatos indicando si el panel contiene o no
	 * datos, el panel indicara esto visualmente al usuario
	 * 
	 * @return boolean si el panel tiene datos o no
	 */
	@Override
	public boolean tieneContenido() {
		// Copies the manager's content flag into the panel's tieneDatos attribute, then reads it
		// back through isTieneDatos.
		this.setTieneDatos(mgComponentes.tieneContenido());

		return isTieneDatos();

	}

}
