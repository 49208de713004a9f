/*
 * Builds and drives one Swing page of a tax-return form where the user enters a repeating list of
 * records about securities received through buyback, subscription or exchange operations, with
 * entry fields for owner, issuer name, transmission amount, acquisition value, gains, losses and
 * net totals. The constructor lays out the components, adds the toolbar, hands the panel to a
 * component manager tied to the engine table "G3GPVALORES" and sets that manager's maximum. Every
 * navigation or edit method first moves or changes the manager and then calls cargar, which
 * refreshes the record counter, loads the current record and updates the panel's has-data flag. In
 * a joint declaration, cargar and borrar switch the engine to the family-unit declaration to copy
 * the record count or mirror a deletion there, then switch back to the declaration that was
 * active.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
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
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG3;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel de ganancias y pérdidas patrimoniales derivadas de la transmisión de
 * valores recibidos por operaciones de recompra y suscripción o canje de
 * valores de deuda subordinada o de participaciones preferentes.
 */

public final class JPanelG3GPValores extends JPanelRenta implements
		AEATcontgestor {

	private static final long serialVersionUID = 1L;

	/**
	 * Maximum used for any declaration whose unique name does not start with "HIJO";
	 * actualizarOcurrenciasEnConjunta also compares the family-unit count against this value, so a
	 * count of 61 is flagged and 60 is not.
	 */
	private final static int MAXIMO = 60;
	/**
	 * Lower maximum applied by the constructor and setInitialFocus when the current declaration's
	 * unique name starts with "HIJO", for example 45 records instead of 60.
	 */
	private final static int MAXIMOHIJOS = 45;
	// barra de herramientas
	private JAEATToolBar toolBar;
	// gestor de componentes
	private AEATgestorComponentes mgComponentes;

	// Variables declaration
	private JTituloPag jPTituloPag;
	/**
	 * Inner titled panel that holds every row of the form and the toolbar; the outer panel holds
	 * only the page title, this box and the bottom anchor label.
	 */
	private JPanel caja;
	/**
	 * Blank, unfocusable label placed at row 100 of the outer grid and given all the vertical
	 * weight, so extra height collects below the box and the content stays at the top.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Read-only text panes used as row captions and section headings; none of them takes focus.
	 */
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;
	/**
	 * Bordered labels showing the box numbers printed beside each entry field in column 1.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	/**
	 * Entry fields identified by their component names; names such as G3C_DE match the item names
	 * cargar passes to the engine.
	 */
	private JTextField jTFG3CDE;
	private JTextField jTFG3CT;
	private JTextField jTFG3CB;
	private JLabel jLBlabel4;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JTextField jTFG3CC;
	private JTextField jTFG3CE;
	private JTextField jTFG3CF;
	private JLabel jLBlabel8;
	private JLabel jLBlabel9;
	/**
	 * Fields for the net gain and net loss totals, placed in column 4 beside labels 335 and 336.
	 */
	private JTextField jTFG3CRT0;
	private JTextField jTFG3CRT1;
	private JTextPaneRaya jTPtextpane14;
	/**
	 * Amount component declared with the AEATLanzaVentana type but built as an AEATLVIrpf in
	 * initComponents; establecerAyuda and cargar both refer to it, the latter by its name G3C_A.
	 */
	private AEATLanzaVentana lvG3CA;

	/**
	 * Field named OCURRE_G3_VALOR, the same item name actualizarOcurrenciasEnConjunta writes the
	 * record count to in the family-unit declaration.
	 */
	private JTextField jTFOCURREG3VALOR;

	/**
	 * Text pane carrying the second half of the box title, which the border text leaves
	 * unfinished.
	 */
	private JTextPaneRaya jTPtextpane17;

	/** Crea el panel */
	public JPanelG3GPValores() {
		// The manager must exist before initResComponents, which passes it to the toolbar, and
		// before the try block registers this panel as its container.
		mgComponentes = new AEATGestorConMotor("G3GPVALORES");

		// Builds caja and all fields first; initResComponents adds the toolbar into caja, so the
		// two calls cannot be swapped.
		initComponents();
		// Importante para los recursos...
		try {
			// Any exception from here to ordenarSegun skips the remaining steps of the block and
			// is only logged, but the help, document and listener registration below still run.
			initResComponents();
			// Fixed size of 783 by 420 pixels, applied after the toolbar has been added.
			this.setSize(783, 420);
			// Registers this panel with the manager, which then works on the named components
			// built in initComponents.
			mgComponentes.contenedor(this);
			// Establecemos el numero maximo de ocurrencias que ha de soportar
			// el gestor de componentes
			FuncionesRenta renta = new FuncionesRenta();

			// The maximum depends on the declaration active when the panel is built;
			// setInitialFocus repeats this choice because the active declaration can differ by the
			// time the panel is shown.
			if (renta.cualDeclaracion().getNombreUnico().startsWith("HIJO"))
				mgComponentes.setMaximo(MAXIMOHIJOS);
			else
				mgComponentes.setMaximo(MAXIMO);

			// Sets the ordering key the manager uses for its list of records.
			mgComponentes.ordenarSegun("ORDEN_G3_VALORES");
		} catch (Exception e) {
			// Logged at info level, not as an error, since the message marks the failure as
			// expected when HerramientasXML is in use.
			AEATLogger
					.getLogger()
					.info("----------Error controlado si estamos utilizando HerramientasXML:-------",
							e);
		}
		// Help topics are attached only after all fields exist, since establecerAyuda writes
		// client properties on four of them.
		establecerAyuda();
		// Hooks the panel's components into the engine's document and listener mechanisms once
		// every component has been created.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	}

	/**
	 * Re-applies the help topics after a language change; no caption or label text is changed by
	 * this call.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Looks up one help resource with a single long key and stores that same value as the
	 * HELPTOPIC client property on the owner, denomination, amount and acquisition-value
	 * components, then initializes help for the whole panel. Any failure in the lookup or setup is
	 * logged as fatal and swallowed, so the panel stays usable with help left unset.
	 */
	public void establecerAyuda() {

		try {
			// Ganancias y perdidas patrimonies derivadas de transmisiones de
			// valores recibidos por operaciones de recompra o suscripcion o
			// canje de valores de deuda subordinada o de participaciones
			// preferentes
			String topico = "gananciasyprdidaspatrimonialesderivadasdelatransmisindevaloresrecibidosporoperacionesderecompraysuscripcinocanjedevaloresdedeudasubordinadaodeparticipacionespreferentes";

			jTFG3CT.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(topico));
			jTFG3CDE.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(topico));
			lvG3CA.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(topico));
			jTFG3CB.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(topico));

			// Runs after the four properties are set so the help setup finds them on the
			// components.
			AEATHerramientas.initHelp(this);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

	/**
	 * Aqui inicializaremos los recursos especificos
	 * 
	 * @throws Exception
	 */
	private void initResComponents() throws Exception {
		// The toolbar takes its caption from the main resource bundle and receives both this panel
		// and the manager; cargar later writes its record counter text on every reload.
		toolBar = new JAEATToolBar(
				Aplicacion.getmResource().getString("toolbar.eemisora"), this,
				mgComponentes);
		GridBagConstraints restrToolBar = new GridBagConstraints();
		restrToolBar.gridx = 0;
		// Row 4 sits between the title continuation at row 0 and the first section heading at row
		// 5, and a width of 6 columns spans the whole box.
		restrToolBar.gridy = 4;
		restrToolBar.insets.top = 20;
		restrToolBar.gridheight = 1;
		restrToolBar.gridwidth = 6;
		restrToolBar.anchor = GridBagConstraints.WEST;
		restrToolBar.fill = GridBagConstraints.NONE;
		// Added to caja rather than to the outer panel, which is why initComponents must have
		// created caja already.
		caja.add(toolBar.getToolBar(), restrToolBar);
	}

	/**
	 * Builds the whole static layout: the outer grid has the page title at row 0, caja at row 1
	 * and the anchor at row 100; inside caja, column 0 holds captions, column 1 box-number labels,
	 * column 2 entry fields, column 3 the total labels and column 4 the totals, with rows 6 to 9
	 * for the securities data and rows 11 to 13 for results.
	 */
	private void initComponents() {

		this.setName("Ganancias y pérdidas patrimoniales derivadas de transmisiones de valores recibidos por operaciones de deuda subordinada o participaciones preferentes@JPanelG3GPValores");
		// Client properties read by shared framework code; all values are stored as strings,
		// including the numeric ones.
		this.putClientProperty("tamx", "6");
		this.putClientProperty("tamy", "15");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "10");
		this.putClientProperty("indText", "18");

		this.setLayout(new GridBagLayout());

		GridBagConstraints restrTituloPag = new GridBagConstraints();
		jPTituloPag = new JTituloPag(
				"G3.",
				"Ganancias y pérdidas patrimoniales derivadas de la transmisión de \n"
						+ "elementos patrimoniales adquiridos con MÁS DE UN AÑO de antelación \n"
						+ "a la fecha de transmisión (a integrar en la base imponible del ahorro)",
				"Página 10 (III)");
		jPTituloPag.setName("titulopag");
		restrTituloPag.anchor = GridBagConstraints.WEST;
		restrTituloPag.fill = GridBagConstraints.HORIZONTAL;
		restrTituloPag.gridheight = 1;
		restrTituloPag.gridwidth = GridBagConstraints.REMAINDER;
		restrTituloPag.gridx = 0;
		restrTituloPag.gridy = 0;
		restrTituloPag.ipadx = 0;
		restrTituloPag.ipady = 0;
		restrTituloPag.weightx = 1.0;
		restrTituloPag.weighty = 0.0;
		restrTituloPag.insets.bottom = 5;
		restrTituloPag.insets.left = 25;
		restrTituloPag.insets.right = 25;
		restrTituloPag.insets.top = 5;
		add(jPTituloPag, restrTituloPag);

		GridBagConstraints restrCaja = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The border text ends mid-phrase; textpane17 at row 0 of caja shows the rest, so a change
		// to one of the two texts needs the matching change in the other.
		caja.setBorder(new TitledBorder(
				"Ganancias y pérdidas patrimoniales derivadas de la transmisión de valores recibidos por operaciones de recompra y suscripción o "));
		caja.setName("caja");
		restrCaja.anchor = GridBagConstraints.WEST;
		restrCaja.fill = GridBagConstraints.HORIZONTAL;
		restrCaja.gridx = 0;
		restrCaja.gridy = 1;
		restrCaja.weightx = 1.0;
		restrCaja.weighty = 0.0;
		restrCaja.insets.bottom = 0;
		restrCaja.insets.left = 25;
		restrCaja.insets.right = 25;
		restrCaja.insets.top = 0;
		add(caja, restrCaja);

		GridBagConstraints restrAncla = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		restrAncla.anchor = GridBagConstraints.CENTER;
		restrAncla.fill = GridBagConstraints.NONE;
		restrAncla.gridheight = 1;
		restrAncla.gridwidth = GridBagConstraints.REMAINDER;
		restrAncla.gridx = 0;
		restrAncla.gridy = 100;
		restrAncla.weightx = 0.0;
		restrAncla.weighty = 1.0;
		restrAncla.insets.bottom = 0;
		restrAncla.insets.left = 0;
		restrAncla.insets.right = 0;
		restrAncla.insets.top = 10;
		add(jLBlabelAncla, restrAncla);

		GridBagConstraints restrTextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		// Headings (this one and textpane9) share setFormato(3, true, ...), while row captions use
		// setFormato(0, false, true, ...); keep that split when adding rows.
		jTPtextpane4.setFormato(3, true, false, false,
				false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Valores transmitidos y titulares:");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		restrTextpane4.anchor = GridBagConstraints.WEST;
		restrTextpane4.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane4.gridheight = 1;
		// Width 5 lets the heading span columns 0 to 4 of the box.
		restrTextpane4.gridwidth = 5;
		restrTextpane4.gridx = 0;
		restrTextpane4.gridy = 5;
		restrTextpane4.ipadx = 0;
		restrTextpane4.ipady = 0;
		restrTextpane4.weightx = 0.0;
		restrTextpane4.weighty = 0.0;
		restrTextpane4.insets.bottom = 10;
		restrTextpane4.insets.left = 0;
		restrTextpane4.insets.right = 0;
		restrTextpane4.insets.top = 10;
		caja.add(jTPtextpane4, restrTextpane4);

		GridBagConstraints restrTextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Contribuyente titular de los valores transmitidos");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		restrTextpane5.anchor = GridBagConstraints.WEST;
		restrTextpane5.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane5.gridheight = 1;
		restrTextpane5.gridwidth = 1;
		restrTextpane5.gridx = 0;
		restrTextpane5.gridy = 6;
		restrTextpane5.ipadx = 0;
		restrTextpane5.ipady = 0;
		// Only component in column 0 with horizontal weight (0.5), so that column takes all the
		// spare width of the box and pushes the numbered fields to the right.
		restrTextpane5.weightx = 0.5;
		restrTextpane5.weighty = 0.0;
		restrTextpane5.insets.bottom = 0;
		restrTextpane5.insets.left = 20;
		restrTextpane5.insets.right = 0;
		restrTextpane5.insets.top = 0;
		caja.add(jTPtextpane5, restrTextpane5);

		GridBagConstraints restrTextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Denominación de los valores transmitidos (entidad emisora)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		restrTextpane6.anchor = GridBagConstraints.WEST;
		restrTextpane6.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane6.gridheight = 1;
		restrTextpane6.gridwidth = 1;
		restrTextpane6.gridx = 0;
		restrTextpane6.gridy = 7;
		// Horizontal padding of 20 on this caption and the next enlarges their preferred width
		// beyond the text itself.
		restrTextpane6.ipadx = 20;
		restrTextpane6.ipady = 0;
		restrTextpane6.weightx = 0.0;
		restrTextpane6.weighty = 0.0;
		restrTextpane6.insets.bottom = 0;
		restrTextpane6.insets.left = 20;
		restrTextpane6.insets.right = 0;
		restrTextpane6.insets.top = 0;
		caja.add(jTPtextpane6, restrTextpane6);

		GridBagConstraints restrTextpane7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Importe global de las transmisiones efectuadas en 2014");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		restrTextpane7.anchor = GridBagConstraints.WEST;
		restrTextpane7.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane7.gridheight = 1;
		restrTextpane7.gridwidth = 1;
		restrTextpane7.gridx = 0;
		restrTextpane7.gridy = 8;
		restrTextpane7.ipadx = 20;
		restrTextpane7.ipady = 0;
		restrTextpane7.weightx = 0.0;
		restrTextpane7.weighty = 0.0;
		restrTextpane7.insets.bottom = 0;
		restrTextpane7.insets.left = 20;
		restrTextpane7.insets.right = 0;
		restrTextpane7.insets.top = 0;
		caja.add(jTPtextpane7, restrTextpane7);

		GridBagConstraints restrTextpane8 = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Valor de adquisición global de los valores transmitidos");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		restrTextpane8.anchor = GridBagConstraints.WEST;
		restrTextpane8.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane8.gridheight = 1;
		restrTextpane8.gridwidth = 1;
		restrTextpane8.gridx = 0;
		restrTextpane8.gridy = 9;
		restrTextpane8.ipadx = 0;
		restrTextpane8.ipady = 0;
		restrTextpane8.weightx = 0.0;
		restrTextpane8.weighty = 0.0;
		restrTextpane8.insets.bottom = 0;
		restrTextpane8.insets.left = 20;
		restrTextpane8.insets.right = 0;
		restrTextpane8.insets.top = 0;
		caja.add(jTPtextpane8, restrTextpane8);

		GridBagConstraints restrTextpane9 = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(3, true, false, false,
				false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Resultados:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		restrTextpane9.anchor = GridBagConstraints.WEST;
		restrTextpane9.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane9.gridheight = 1;
		restrTextpane9.gridwidth = 3;
		restrTextpane9.gridx = 0;
		restrTextpane9.gridy = 10;
		restrTextpane9.ipadx = 0;
		restrTextpane9.ipady = 0;
		restrTextpane9.weightx = 0.0;
		restrTextpane9.weighty = 0.0;
		restrTextpane9.insets.bottom = 10;
		restrTextpane9.insets.left = 0;
		restrTextpane9.insets.right = 0;
		// Top inset of 20, larger than the 10 used on the first heading, separates the results
		// block from the securities rows above it.
		restrTextpane9.insets.top = 20;
		caja.add(jTPtextpane9, restrTextpane9);

		GridBagConstraints restrTextpane10 = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Ganancias patrimoniales. Importe obtenido y computable");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		restrTextpane10.anchor = GridBagConstraints.WEST;
		restrTextpane10.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane10.gridheight = 1;
		restrTextpane10.gridwidth = 1;
		restrTextpane10.gridx = 0;
		restrTextpane10.gridy = 11;
		restrTextpane10.ipadx = 0;
		restrTextpane10.ipady = 0;
		restrTextpane10.weightx = 0.0;
		restrTextpane10.weighty = 0.0;
		restrTextpane10.insets.bottom = 0;
		restrTextpane10.insets.left = 20;
		restrTextpane10.insets.right = 0;
		restrTextpane10.insets.top = 0;
		caja.add(jTPtextpane10, restrTextpane10);

		GridBagConstraints restrTextpane12 = new GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Pérdidas patrimoniales. Importe obtenido");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		restrTextpane12.anchor = GridBagConstraints.WEST;
		restrTextpane12.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane12.gridheight = 1;
		restrTextpane12.gridwidth = 1;
		restrTextpane12.gridx = 0;
		restrTextpane12.gridy = 12;
		restrTextpane12.ipadx = 0;
		restrTextpane12.ipady = 0;
		restrTextpane12.weightx = 0.0;
		restrTextpane12.weighty = 0.0;
		restrTextpane12.insets.bottom = 0;
		restrTextpane12.insets.left = 20;
		restrTextpane12.insets.right = 0;
		restrTextpane12.insets.top = 0;
		caja.add(jTPtextpane12, restrTextpane12);

		GridBagConstraints restrTextpane13 = new GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Pérdidas patrimoniales. Importe computable");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		restrTextpane13.anchor = GridBagConstraints.WEST;
		restrTextpane13.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane13.gridheight = 1;
		restrTextpane13.gridwidth = 1;
		restrTextpane13.gridx = 0;
		restrTextpane13.gridy = 13;
		restrTextpane13.ipadx = 0;
		restrTextpane13.ipady = 0;
		restrTextpane13.weightx = 0.0;
		restrTextpane13.weighty = 0.0;
		restrTextpane13.insets.bottom = 0;
		restrTextpane13.insets.left = 20;
		restrTextpane13.insets.right = 0;
		restrTextpane13.insets.top = 0;
		caja.add(jTPtextpane13, restrTextpane13);

		GridBagConstraints restrLabel0 = new GridBagConstraints();
		// Box-number labels are right-anchored in column 1, one on each row they mark: 327 to 330
		// on rows 6 to 9.
		jLBlabel0 = new JLabel("327");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		restrLabel0.anchor = GridBagConstraints.EAST;
		restrLabel0.fill = GridBagConstraints.NONE;
		restrLabel0.gridheight = 1;
		restrLabel0.gridwidth = 1;
		restrLabel0.gridx = 1;
		restrLabel0.gridy = 6;
		restrLabel0.ipadx = 0;
		restrLabel0.ipady = 0;
		restrLabel0.weightx = 0.0;
		restrLabel0.weighty = 0.0;
		restrLabel0.insets.bottom = 0;
		restrLabel0.insets.left = 0;
		restrLabel0.insets.right = 0;
		restrLabel0.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, restrLabel0);

		GridBagConstraints restrLabel1 = new GridBagConstraints();
		jLBlabel1 = new JLabel("328");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		restrLabel1.anchor = GridBagConstraints.EAST;
		restrLabel1.fill = GridBagConstraints.NONE;
		restrLabel1.gridheight = 1;
		restrLabel1.gridwidth = 1;
		restrLabel1.gridx = 1;
		restrLabel1.gridy = 7;
		restrLabel1.ipadx = 0;
		restrLabel1.ipady = 0;
		restrLabel1.weightx = 0.0;
		restrLabel1.weighty = 0.0;
		restrLabel1.insets.bottom = 0;
		restrLabel1.insets.left = 0;
		restrLabel1.insets.right = 0;
		restrLabel1.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, restrLabel1);

		GridBagConstraints restrLabel2 = new GridBagConstraints();
		jLBlabel2 = new JLabel("329");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		restrLabel2.anchor = GridBagConstraints.EAST;
		restrLabel2.fill = GridBagConstraints.NONE;
		restrLabel2.gridheight = 1;
		restrLabel2.gridwidth = 1;
		restrLabel2.gridx = 1;
		restrLabel2.gridy = 8;
		restrLabel2.ipadx = 0;
		restrLabel2.ipady = 0;
		restrLabel2.weightx = 0.0;
		restrLabel2.weighty = 0.0;
		restrLabel2.insets.bottom = 0;
		restrLabel2.insets.left = 0;
		restrLabel2.insets.right = 0;
		restrLabel2.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, restrLabel2);

		GridBagConstraints restrLabel3 = new GridBagConstraints();
		jLBlabel3 = new JLabel("330");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		restrLabel3.anchor = GridBagConstraints.EAST;
		restrLabel3.fill = GridBagConstraints.NONE;
		restrLabel3.gridheight = 1;
		restrLabel3.gridwidth = 1;
		restrLabel3.gridx = 1;
		restrLabel3.gridy = 9;
		restrLabel3.ipadx = 0;
		restrLabel3.ipady = 0;
		restrLabel3.weightx = 0.0;
		restrLabel3.weighty = 0.0;
		restrLabel3.insets.bottom = 0;
		restrLabel3.insets.left = 0;
		restrLabel3.insets.right = 0;
		restrLabel3.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, restrLabel3);

		GridBagConstraints restrG3CDE = new GridBagConstraints();
		jTFG3CDE = new JTextField("");
		// cargar refers to this item by the same name G3C_DE when it sets its engine state.
		jTFG3CDE.setName("G3C_DE");
		jTFG3CDE.setColumns(20);
		jTFG3CDE
				.setToolTipText("Valores transmitidos: denominación de los valores transmitidos (entidad emisora)");
		jTFG3CDE.getAccessibleContext()
				.setAccessibleName(
						"Valores transmitidos: denominación de los valores transmitidos (entidad emisora)");
		jTFG3CDE.getAccessibleContext()
				.setAccessibleDescription(
						"Valores transmitidos: denominación de los valores transmitidos (entidad emisora)");
		restrG3CDE.anchor = GridBagConstraints.WEST;
		restrG3CDE.fill = GridBagConstraints.NONE;
		restrG3CDE.gridheight = 1;
		restrG3CDE.gridwidth = 1;
		// Grid coordinates, not the order of the add calls, place this field at row 7 beside its
		// caption and label 328, although it is created before the owner field at row 6.
		restrG3CDE.gridx = 2;
		restrG3CDE.gridy = 7;
		restrG3CDE.ipadx = 0;
		restrG3CDE.ipady = 0;
		restrG3CDE.weightx = 0.0;
		restrG3CDE.weighty = 0.0;
		restrG3CDE.insets.bottom = 0;
		restrG3CDE.insets.left = 0;
		restrG3CDE.insets.right = 0;
		restrG3CDE.insets.top = 0;
		caja.add(jTFG3CDE, restrG3CDE);

		GridBagConstraints restrG3CT = new GridBagConstraints();
		jTFG3CT = new JTextField("");
		jTFG3CT.setName("G3C_T");
		jTFG3CT.setColumns(12);
		jTFG3CT.setToolTipText("Valores transmitidos: Contribuyente titular de los valores transmitidos");
		jTFG3CT.getAccessibleContext()
				.setAccessibleName(
						"Valores transmitidos: Contribuyente titular de los valores transmitidos");
		jTFG3CT.getAccessibleContext()
				.setAccessibleDescription(
						"Valores transmitidos: Contribuyente titular de los valores transmitidos");
		restrG3CT.anchor = GridBagConstraints.WEST;
		restrG3CT.fill = GridBagConstraints.NONE;
		restrG3CT.gridheight = 1;
		restrG3CT.gridwidth = 1;
		restrG3CT.gridx = 2;
		restrG3CT.gridy = 6;
		restrG3CT.ipadx = 0;
		restrG3CT.ipady = 0;
		restrG3CT.weightx = 0.0;
		restrG3CT.weighty = 0.0;
		restrG3CT.insets.bottom = 0;
		restrG3CT.insets.left = 0;
		restrG3CT.insets.right = 0;
		restrG3CT.insets.top = 0;
		caja.add(jTFG3CT, restrG3CT);

		GridBagConstraints restrG3CB = new GridBagConstraints();
		jTFG3CB = new JTextField("");
		jTFG3CB.setName("G3C_B");
		jTFG3CB.setColumns(12);
		jTFG3CB.setToolTipText("Valores transmitidos: valor de adquisición global de los valores transmitidos");
		jTFG3CB.getAccessibleContext()
				.setAccessibleName(
						"Valores transmitidos: valor de adquisición global de los valores transmitidos");
		jTFG3CB.getAccessibleContext()
				.setAccessibleDescription(
						"Valores transmitidos: valor de adquisición global de los valores transmitidos");
		restrG3CB.anchor = GridBagConstraints.WEST;
		restrG3CB.fill = GridBagConstraints.NONE;
		restrG3CB.gridheight = 1;
		restrG3CB.gridwidth = 1;
		restrG3CB.gridx = 2;
		restrG3CB.gridy = 9;
		restrG3CB.ipadx = 0;
		restrG3CB.ipady = 0;
		restrG3CB.weightx = 0.0;
		restrG3CB.weighty = 0.0;
		restrG3CB.insets.bottom = 0;
		restrG3CB.insets.left = 0;
		restrG3CB.insets.right = 0;
		restrG3CB.insets.top = 0;
		caja.add(jTFG3CB, restrG3CB);

		GridBagConstraints restrLabel4 = new GridBagConstraints();
		jLBlabel4 = new JLabel("331");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		restrLabel4.anchor = GridBagConstraints.EAST;
		restrLabel4.fill = GridBagConstraints.NONE;
		restrLabel4.gridheight = 1;
		restrLabel4.gridwidth = 1;
		restrLabel4.gridx = 1;
		restrLabel4.gridy = 11;
		restrLabel4.ipadx = 0;
		restrLabel4.ipady = 0;
		restrLabel4.weightx = 0.0;
		restrLabel4.weighty = 0.0;
		restrLabel4.insets.bottom = 0;
		restrLabel4.insets.left = 0;
		restrLabel4.insets.right = 0;
		restrLabel4.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, restrLabel4);

		GridBagConstraints restrLabel6 = new GridBagConstraints();
		jLBlabel6 = new JLabel("332");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		restrLabel6.anchor = GridBagConstraints.EAST;
		restrLabel6.fill = GridBagConstraints.NONE;
		restrLabel6.gridheight = 1;
		restrLabel6.gridwidth = 1;
		restrLabel6.gridx = 1;
		restrLabel6.gridy = 12;
		restrLabel6.ipadx = 0;
		restrLabel6.ipady = 0;
		restrLabel6.weightx = 0.0;
		restrLabel6.weighty = 0.0;
		restrLabel6.insets.bottom = 0;
		restrLabel6.insets.left = 0;
		restrLabel6.insets.right = 0;
		restrLabel6.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, restrLabel6);

		GridBagConstraints restrLabel7 = new GridBagConstraints();
		jLBlabel7 = new JLabel("333");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		restrLabel7.anchor = GridBagConstraints.EAST;
		restrLabel7.fill = GridBagConstraints.NONE;
		restrLabel7.gridheight = 1;
		restrLabel7.gridwidth = 1;
		restrLabel7.gridx = 1;
		restrLabel7.gridy = 13;
		restrLabel7.ipadx = 0;
		restrLabel7.ipady = 0;
		restrLabel7.weightx = 0.0;
		restrLabel7.weighty = 0.0;
		restrLabel7.insets.bottom = 0;
		restrLabel7.insets.left = 0;
		restrLabel7.insets.right = 0;
		restrLabel7.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, restrLabel7);

		GridBagConstraints restrG3CC = new GridBagConstraints();
		jTFG3CC = new JTextField("");
		jTFG3CC.setName("G3C_C");
		jTFG3CC.setColumns(12);
		jTFG3CC.setToolTipText("Resultados: ganancias patrimoniales. Importe obtenido y computable");
		jTFG3CC.getAccessibleContext()
				.setAccessibleName(
						"Resultados: ganancias patrimoniales. Importe obtenido y computable");
		jTFG3CC.getAccessibleContext()
				.setAccessibleDescription(
						"Resultados: ganancias patrimoniales. Importe obtenido y computable");
		restrG3CC.anchor = GridBagConstraints.WEST;
		restrG3CC.fill = GridBagConstraints.NONE;
		restrG3CC.gridheight = 1;
		restrG3CC.gridwidth = 1;
		restrG3CC.gridx = 2;
		restrG3CC.gridy = 11;
		restrG3CC.ipadx = 0;
		restrG3CC.ipady = 0;
		restrG3CC.weightx = 0.0;
		restrG3CC.weighty = 0.0;
		restrG3CC.insets.bottom = 0;
		restrG3CC.insets.left = 0;
		restrG3CC.insets.right = 0;
		restrG3CC.insets.top = 0;
		caja.add(jTFG3CC, restrG3CC);

		GridBagConstraints restrG3CE = new GridBagConstraints();
		jTFG3CE = new JTextField("");
		jTFG3CE.setName("G3C_E");
		jTFG3CE.setColumns(12);
		jTFG3CE.setToolTipText("Resultados: Pérdidas patrimoniales. Importe obtenido");
		jTFG3CE.getAccessibleContext().setAccessibleName("Resultados: Pérdidas patrimoniales. Importe obtenido");
		jTFG3CE.getAccessibleContext().setAccessibleDescription("Resultados: Pérdidas patrimoniales. Importe obtenido");
		restrG3CE.anchor = GridBagConstraints.WEST;
		restrG3CE.fill = GridBagConstraints.NONE;
		restrG3CE.gridheight = 1;
		restrG3CE.gridwidth = 1;
		restrG3CE.gridx = 2;
		restrG3CE.gridy = 12;
		restrG3CE.ipadx = 0;
		restrG3CE.ipady = 0;
		restrG3CE.weightx = 0.0;
		restrG3CE.weighty = 0.0;
		restrG3CE.insets.bottom = 0;
		restrG3CE.insets.left = 0;
		restrG3CE.insets.right = 0;
		restrG3CE.insets.top = 0;
		caja.add(jTFG3CE, restrG3CE);

		GridBagConstraints restrG3CF = new GridBagConstraints();
		jTFG3CF = new JTextField("");
		jTFG3CF.setName("G3C_F");
		jTFG3CF.setColumns(12);
		jTFG3CF.setToolTipText("Resultados: pérdidas patrimoniales. Importe computable");
		jTFG3CF.getAccessibleContext().setAccessibleName("Resultados: pérdidas patrimoniales. Importe computable");
		jTFG3CF.getAccessibleContext().setAccessibleDescription("Resultados: pérdidas patrimoniales. Importe computable");
		restrG3CF.anchor = GridBagConstraints.WEST;
		restrG3CF.fill = GridBagConstraints.NONE;
		restrG3CF.gridheight = 1;
		restrG3CF.gridwidth = 1;
		restrG3CF.gridx = 2;
		restrG3CF.gridy = 13;
		restrG3CF.ipadx = 0;
		restrG3CF.ipady = 0;
		restrG3CF.weightx = 0.0;
		restrG3CF.weighty = 0.0;
		restrG3CF.insets.bottom = 0;
		restrG3CF.insets.left = 0;
		restrG3CF.insets.right = 0;
		restrG3CF.insets.top = 0;
		caja.add(jTFG3CF, restrG3CF);

		GridBagConstraints restrLabel8 = new GridBagConstraints();
		jLBlabel8 = new JLabel("335");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		restrLabel8.anchor = GridBagConstraints.EAST;
		restrLabel8.fill = GridBagConstraints.NONE;
		restrLabel8.gridheight = 1;
		restrLabel8.gridwidth = 1;
		restrLabel8.gridx = 3;
		restrLabel8.gridy = 11;
		restrLabel8.ipadx = 0;
		restrLabel8.ipady = 0;
		restrLabel8.weightx = 0.0;
		restrLabel8.weighty = 0.0;
		restrLabel8.insets.bottom = 0;
		// Left inset of 20 separates the totals block from the result fields in column 2; label
		// 336 below has no inset and lines up under it through the shared column.
		restrLabel8.insets.left = 20;
		restrLabel8.insets.right = 0;
		restrLabel8.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, restrLabel8);

		GridBagConstraints restrLabel9 = new GridBagConstraints();
		jLBlabel9 = new JLabel("336");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		restrLabel9.anchor = GridBagConstraints.EAST;
		restrLabel9.fill = GridBagConstraints.NONE;
		restrLabel9.gridheight = 1;
		restrLabel9.gridwidth = 1;
		restrLabel9.gridx = 3;
		restrLabel9.gridy = 13;
		restrLabel9.ipadx = 0;
		restrLabel9.ipady = 0;
		restrLabel9.weightx = 0.0;
		restrLabel9.weighty = 0.0;
		restrLabel9.insets.bottom = 0;
		restrLabel9.insets.left = 0;
		restrLabel9.insets.right = 0;
		restrLabel9.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, restrLabel9);

		GridBagConstraints restrG3CRT0 = new GridBagConstraints();
		jTFG3CRT0 = new JTextField("");
		// The two total fields share rows 11 and 13 with the gain and computable-loss rows; row 12
		// has nothing in column 4.
		jTFG3CRT0.setName("G3C_RT0");
		jTFG3CRT0.setColumns(12);
		jTFG3CRT0.setToolTipText("Ganancias patrimoniales netas totales");
		jTFG3CRT0.getAccessibleContext().setAccessibleName("Ganancias patrimoniales netas totales");
		jTFG3CRT0.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales netas totales");
		restrG3CRT0.anchor = GridBagConstraints.WEST;
		restrG3CRT0.fill = GridBagConstraints.NONE;
		restrG3CRT0.gridheight = 1;
		restrG3CRT0.gridwidth = 1;
		restrG3CRT0.gridx = 4;
		restrG3CRT0.gridy = 11;
		restrG3CRT0.ipadx = 0;
		restrG3CRT0.ipady = 0;
		restrG3CRT0.weightx = 0.0;
		restrG3CRT0.weighty = 0.0;
		restrG3CRT0.insets.bottom = 0;
		restrG3CRT0.insets.left = 0;
		restrG3CRT0.insets.right = 0;
		restrG3CRT0.insets.top = 0;
		caja.add(jTFG3CRT0, restrG3CRT0);

		GridBagConstraints restrG3CRT1 = new GridBagConstraints();
		jTFG3CRT1 = new JTextField("");
		jTFG3CRT1.setName("G3C_RT1");
		jTFG3CRT1.setColumns(12);
		jTFG3CRT1.setToolTipText("Pérdidas patrimoniales netas totales");
		jTFG3CRT1.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales netas totales");
		jTFG3CRT1.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales netas totales");
		restrG3CRT1.anchor = GridBagConstraints.WEST;
		restrG3CRT1.fill = GridBagConstraints.NONE;
		restrG3CRT1.gridheight = 1;
		restrG3CRT1.gridwidth = 1;
		restrG3CRT1.gridx = 4;
		restrG3CRT1.gridy = 13;
		restrG3CRT1.ipadx = 0;
		restrG3CRT1.ipady = 0;
		restrG3CRT1.weightx = 0.0;
		restrG3CRT1.weighty = 0.0;
		restrG3CRT1.insets.bottom = 0;
		restrG3CRT1.insets.left = 0;
		restrG3CRT1.insets.right = 0;
		restrG3CRT1.insets.top = 0;
		caja.add(jTFG3CRT1, restrG3CRT1);

		GridBagConstraints restrTextpane14 = new GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Totales");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		// Anchored to the bottom of row 10 so the Totales heading sits directly above the total
		// fields in column 4.
		restrTextpane14.anchor = GridBagConstraints.SOUTH;
		restrTextpane14.fill = GridBagConstraints.NONE;
		restrTextpane14.gridheight = 1;
		restrTextpane14.gridwidth = 1;
		restrTextpane14.gridx = 4;
		restrTextpane14.gridy = 10;
		restrTextpane14.ipadx = 0;
		restrTextpane14.ipady = 0;
		restrTextpane14.weightx = 0.0;
		restrTextpane14.weighty = 0.0;
		restrTextpane14.insets.bottom = 0;
		restrTextpane14.insets.left = 0;
		restrTextpane14.insets.right = 0;
		restrTextpane14.insets.top = 0;
		caja.add(jTPtextpane14, restrTextpane14);

		GridBagConstraints restrLvG3CA = new GridBagConstraints();
		lvG3CA = new AEATLVIrpf(true);
		// Its name G3C_A is the second item cargar sets to state 255 outside the family unit.
		lvG3CA.setName("G3C_A");
		lvG3CA.setColumns(12);
		lvG3CA.setToolTipText("Valores transmitidos: importe global de las transmisiones efectuadas en 2014");
		lvG3CA.getAccessibleContext()
				.setAccessibleName(
						"Valores transmitidos: importe global de las transmisiones efectuadas en 2014");
		lvG3CA.getAccessibleContext()
				.setAccessibleDescription(
						"Valores transmitidos: importe global de las transmisiones efectuadas en 2014");
		restrLvG3CA.anchor = GridBagConstraints.WEST;
		restrLvG3CA.fill = GridBagConstraints.NONE;
		restrLvG3CA.gridheight = 1;
		restrLvG3CA.gridwidth = 1;
		restrLvG3CA.gridx = 2;
		restrLvG3CA.gridy = 8;
		restrLvG3CA.ipadx = 0;
		restrLvG3CA.ipady = 0;
		restrLvG3CA.weightx = 0.0;
		restrLvG3CA.weighty = 0.0;
		restrLvG3CA.insets.bottom = 0;
		restrLvG3CA.insets.left = 0;
		restrLvG3CA.insets.right = 0;
		restrLvG3CA.insets.top = 0;
		caja.add(lvG3CA, restrLvG3CA);

		/**
		 * Campo necesario para el gestor de componentes
		 */

		GridBagConstraints restrOcurreG3Valor = new GridBagConstraints();
		jTFOCURREG3VALOR = new JTextField("");
		// Its name equals the engine item that receives the record count in joint mode; it sits at
		// row 14, column 4, below the totals.
		jTFOCURREG3VALOR.setName("OCURRE_G3_VALOR");
		jTFOCURREG3VALOR.setColumns(12);
		jTFOCURREG3VALOR.setToolTipText("");
		jTFOCURREG3VALOR.getAccessibleContext().setAccessibleName("");
		jTFOCURREG3VALOR.getAccessibleContext().setAccessibleDescription("");
		restrOcurreG3Valor.anchor = GridBagConstraints.WEST;
		restrOcurreG3Valor.fill = GridBagConstraints.NONE;
		restrOcurreG3Valor.gridheight = 1;
		restrOcurreG3Valor.gridwidth = 1;
		restrOcurreG3Valor.gridx = 4;
		restrOcurreG3Valor.gridy = 14;
		restrOcurreG3Valor.ipadx = 0;
		restrOcurreG3Valor.ipady = 0;
		restrOcurreG3Valor.weightx = 0.0;
		restrOcurreG3Valor.weighty = 0.0;
		restrOcurreG3Valor.insets.bottom = 0;
		restrOcurreG3Valor.insets.left = 0;
		restrOcurreG3Valor.insets.right = 0;
		restrOcurreG3Valor.insets.top = 0;
		caja.add(jTFOCURREG3VALOR, restrOcurreG3Valor);

		/*
		 * Continuación del título del recuadro
		 */

		GridBagConstraints restrTextpane17 = new GridBagConstraints();
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(3, false, false, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17
				.setText("canje de valores de deuda subordinada o de participaciones preferentes");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		restrTextpane17.anchor = GridBagConstraints.WEST;
		restrTextpane17.fill = GridBagConstraints.HORIZONTAL;
		restrTextpane17.gridheight = 1;
		restrTextpane17.gridwidth = 5;
		restrTextpane17.gridx = 0;
		// Row 0 of caja places this text first inside the box, directly under the border title it
		// continues.
		restrTextpane17.gridy = 0;
		restrTextpane17.ipadx = 0;
		restrTextpane17.ipady = 0;
		restrTextpane17.weightx = 0.0;
		restrTextpane17.weighty = 0.0;
		restrTextpane17.insets.bottom = 0;
		restrTextpane17.insets.left = 0;
		restrTextpane17.insets.right = 0;
		restrTextpane17.insets.top = 0;
		caja.add(jTPtextpane17, restrTextpane17);
	}

	/**
	 * Returns the manager's root value unchanged.
	 */
	public String raiz() {
		return mgComponentes.raiz();

	}

	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {

	}

	/*
	 * En conjunta, establece en la unidad familiar el contador real de
	 * ocurrencias y marca su estado de error si se supera el maximo.
	 */
	private void actualizarOcurrenciasEnConjunta() throws Exception {

		FuncionesRenta renta = new FuncionesRenta();
		String variable;
		// Runs only when the engine has a CONJUNTA pointer; in an individual declaration the
		// method does nothing.
		if (Aplicacion.getMotor().existsPtr("CONJUNTA")) {

			// Guardamos la declaracion en curso...
			Declarantes declaranteEncurso = renta.cualDeclaracion();
			// Ponemos la declaracion en la unidad familiar
			renta.irDeclaracion(Declarantes.UnidadFamiliar);
			// Obtenemos el contador de ocurrencias real.
			int ntTitulares = mgComponentes.cuantas();
			// The count comes from mgComponentes.cuantas() after the switch to the family unit and
			// is written into item OCURRE_G3_VALOR of that declaration.
			variable = "OCURRE_G3_VALOR";
			Aplicacion.getMotor().partidaModificada(variable, ntTitulares);
			// The comparison is always against MAXIMO (60), whatever maximum the manager holds: 61
			// records gives state 254, 60 or fewer give 253.
			if (ntTitulares > MAXIMO)
				Aplicacion.getMotor().establecerEstado(variable, 254);
			else
				Aplicacion.getMotor().establecerEstado(variable, 253);
			// Regresamos a la declaracion en curso...
			renta.irDeclaracion(declaranteEncurso);
		}
	}

	/**
	 * Refreshes the panel for the current record: updates the toolbar counter, presets item states
	 * outside the family unit, loads the record through the manager, syncs the joint-mode count
	 * and recomputes the has-data flag. Every navigation, deletion and creation method ends by
	 * calling it, so these steps repeat on each move. Returns the manager's load result unchanged.
	 */
	public boolean cargar() throws Exception {

		// Colocando el contador de registros...
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		// cuando estemos en MAD6 hay que poner las ventanillas a 255 si no
		// herramientas las rellena
		Declarantes declaranteEncurso = new FuncionesRenta().cualDeclaracion();
		// State 255 is written to both items only when the declaration in use is not the family
		// unit.
		int estado = 255;
		String variable;
		// The states are set before mgComponentes.cargar, so the load runs with them already in
		// place.
		if (!declaranteEncurso.equals(Declarantes.UnidadFamiliar)) {
			variable = "G3C_DE";
			Aplicacion.getMotor().establecerEstado(variable, estado);
			variable = "G3C_A";
			Aplicacion.getMotor().establecerEstado(variable, estado);
		}

		boolean error = mgComponentes.cargar();
		// Runs after the load, so the record has already been loaded when any exception from the
		// count update reaches the caller.
		actualizarOcurrenciasEnConjunta();
		// The return value is ignored; the call is made to store the has-data flag on the panel.
		tieneContenido();
		return error;

	}

	/**
	 * Recomputes the maximum because the active declaration may have changed since construction,
	 * then puts focus on the denomination field. A failure while reading the declaration is
	 * printed and the previous maximum stays.
	 */
	public void setInitialFocus() {
		// Establecemos el máximo en sumario según estemos en un hijo o
		// contribuyente.
		try {
			FuncionesRenta renta = new FuncionesRenta();
			// Same prefix test as the constructor: a unique name beginning with HIJO selects 45,
			// any other name selects 60.
			if (renta.cualDeclaracion().getNombreUnico().startsWith("HIJO"))
				mgComponentes.setMaximo(MAXIMOHIJOS);
			else
				mgComponentes.setMaximo(MAXIMO);

		} catch (Exception e) {
			// Printed to standard error rather than to the application log used elsewhere in this
			// class.
			e.printStackTrace();
		}
		// Focus goes to the denomination field even when the maximum could not be set.
		jTFG3CDE.requestFocus();
	}

	/**
	 * Moves the manager one record back, reloads the panel whether or not the move happened, and
	 * returns true only when the manager reported a position other than -1; a result of -1 gives
	 * false.
	 */
	public boolean retroceder() throws Exception {
		int ocurrencia;
		ocurrencia = mgComponentes.retroceder();
		// cargar runs before the -1 check, so the counter and fields are refreshed even when no
		// move took place.
		cargar();
		if (ocurrencia != -1) {
			cambiaBotones();
			return true;
		} else
			return false;
	}

	/**
	 * Same steps as retroceder but moving forward: -1 from the manager gives false, any other
	 * position gives true after cambiaBotones.
	 */
	public boolean avanzar() throws Exception {
		int ocurrencia;
		ocurrencia = mgComponentes.avanzar();
		cargar();
		if (ocurrencia != -1) {
			cambiaBotones();
			return true;
		} else
			return false;
	}

	/**
	 * Asks for confirmation, then deletes the current record through the manager; in a joint
	 * declaration it also deletes the record with the same INDICE_G3V value in the family-unit
	 * declaration. Afterwards it recalculates the section and reloads the panel. Returns false at
	 * once when the panel has no root pane, false when the user declines, and otherwise the result
	 * of the last manager deletion.
	 */
	public boolean borrar() throws Exception {
		FuncionesRenta renta = new FuncionesRenta();
		boolean bDatos = false;
		// A panel outside any root pane deletes nothing and returns false without showing the
		// dialog.
		if (getRootPane() == null)
			return bDatos;
		// If reading the current declaration fails, the error is logged and declarante stays null
		// for the rest of the method.
		Declarantes declarante = null;
		try {
			declarante = renta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		String nombreMotor;

		// Created before the dialog but used only after a confirmed deletion.
		CalculosG3 calculos = new CalculosG3();

		// Pedimos confirmacion al usuario antes de borrar
		boolean user = new JMensajesProperties("DEC005")
				.muestraMensaje() == 0;
		// muestraMensaje returning 0 counts as consent; any other value leaves the data unchanged
		// and returns false.
		if (user) {

			// obtengo el indice antes de borrarlo
			int iOCURREG3ValorBorradas = Integer.parseInt(Aplicacion
					.getMotor().obtenerPartidaString("INDICE_G3V"));
			// The index parsed just above, read before the delete moves the manager, is the key
			// used to find the matching family-unit record; Integer.parseInt throws
			// NumberFormatException if INDICE_G3V is not a whole number, and that happens before
			// anything is deleted.
			nombreMotor = "G3GPVALORES";
			// First delete, in the declaration in use; in joint mode this result is replaced if
			// the family-unit delete also runs.
			bDatos = mgComponentes.borrar();
			// compruebo si esta en modo conjunta
			if (FuncionesRenta.isBConjunta()) {
				// 1. guardo la posicion activa
				long activo = Aplicacion.getMotor().obtenerClaveActiva(
						nombreMotor);

				// 2. voy a la unidad familiar
				renta.irDeclaracion(Declarantes.UnidadFamiliar);

				// 3. coloco la tabla en esa position
				boolean hecho = renta.colocaMotorDeTablaEnPosicion(
						nombreMotor, "INDICE_G3V", String
								.valueOf(iOCURREG3ValorBorradas));

				// si no se ha podido activa no existe la posicion
				if (hecho) {
					// Deletes at the engine position just set in the family unit; if no record
					// there has the saved index, this call is skipped and bDatos keeps the first
					// result.
					bDatos = mgComponentes.borrar();// es la misma posicion que
					// en el hijo borramos
				}
				// 4. vuelvo a la declaracion en curso
				renta.irDeclaracion(declarante);
				// 5. coloco el motor en su posicion
				Aplicacion.getMotor().move(nombreMotor, activo);
			}

			// Recalculates the section with both arguments "true" after all deletions and before
			// cargar, so the reload follows the recalculation.
			calculos.calculosG3Valores("true", "true");

			// cambiaBotones follows cargar; its returned count is not used here.
			cargar();
			cambiaBotones();
		}
		return bDatos;

	}

	/**
	 * Adds a record only outside the family-unit declaration; in the family unit the whole method
	 * does nothing.
	 */
	public void nueva() throws Exception {
		FuncionesRenta renta = new FuncionesRenta();
		Declarantes declarante = renta.cualDeclaracion();
		if (!declarante.equals(Declarantes.UnidadFamiliar)) {
			// The manager is asked hay(1) first and creates the record only on true; cargar,
			// cambiaBotones and setInitialFocus run either way, so the panel is refreshed and
			// focused even when no record was added.
			if (mgComponentes.hay(1))
				mgComponentes.nueva();

			cargar();
			cambiaBotones();
			setInitialFocus();
		}
	}

	/**
	 * Returns the manager's current record count; the calls inside this class ignore the value.
	 */
	public int cambiaBotones() throws ExceptionMotor {
		return mgComponentes.cuantas();
	}

	/**
	 * Moves to the given position and reloads; the returned flag is the one from irA, not from
	 * cargar.
	 */
	public boolean irA(int posicion) throws Exception {
		boolean error;
		error = mgComponentes.irA(posicion);
		cargar();
		return error;

	}

	/**
	 * Returns true unless the manager reports -1 when moving to the first record; the panel is
	 * reloaded in both cases.
	 */
	public boolean primera() throws Exception {
		boolean error = true;
		int ocurrencia = mgComponentes.primera();
		cargar();

		if (ocurrencia == -1) {
			error = false;
		}
		return error;
	}

	/**
	 * Same as primera for the last record: -1 gives false, any other position gives true.
	 */
	public boolean ultima() throws Exception {
		boolean fin = true;
		int ocurrencia = mgComponentes.ultima();
		cargar();
		if (ocurrencia == -1) {
			fin = false;
		}
		return fin;
	}

	/**
	 * Reports the manager's error flag; this panel keeps no error state of its own.
	 */
	public boolean getError() {
		return mgComponentes.getError();
	}

	/**
	 * Copies the manager's content flag into the panel's has-data state and returns the stored
	 * value, so callers see exactly what setTieneDatos recorded.
	 */
	public boolean tieneContenido() {
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}
}
