/*
 * Shows one record at a time from a list of gains and losses subject to withholding that come from
 * transfers or redemptions of shares or fund units, and edits it through an AEATGestorConMotor
 * bound to the table "G2GPFONDOS". The constructor builds a GridBagLayout form, adds a toolbar,
 * and registers the panel with the manager. It then caps the record count and sets the sort order.
 * The navigation methods (avanzar, retroceder, primera, ultima, irA) move the manager's cursor and
 * then always call cargar, which reloads the fields and copies the record count into the joint
 * declaration. borrar deletes the current record and, in a joint return, also deletes the matching
 * row held under the family-unit declaration, then recalculates.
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
import es.selbezo.pare.re14.motor.motorComun.CalculosG2;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Implements AEATcontgestor so that mgComponentes can take this panel as its container. The
 * setName values given to the input components use the same naming style as the engine items this
 * class reads and writes directly, such as OCURRE_G2_FONDO and INDICE_G2F.
 */
public final class JPanelG2GPFondos extends JPanelRenta implements
		AEATcontgestor {
	private static final long serialVersionUID = 1L;
	private JAEATToolBar toolBar;
	/**
	 * Handles loading, navigation, counting and deletion of records. It is built with the same
	 * table name that borrar later uses to reposition and restore the engine when it works in the
	 * family-unit declaration.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
			"G2GPFONDOS");
	/**
	 * The record cap for declarations whose unique name does not start with "HIJO".
	 * actualizarOcurrenciasEnConjunta also uses it as the threshold that picks engine state 254 or
	 * 253, whatever the declaration type.
	 */
	private static final int MAXIMO = 60;
	/**
	 * The lower record cap used when the active declaration's unique name starts with "HIJO".
	 */
	private static final int MAXIMOHIJOS = 45;
	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JLabel jLBlabelAncla;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JTextField jTFG2ANIF;
	private JTextField jTFG2AT;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane13;
	private JTextPaneRaya jTPtextpane14;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JTextField jTFG2ART0;
	private JTextField jTFG2ART1;
	private JTextPaneRaya jTPtextpane15;
	/**
	 * lvG2AR1 and lvG2AR2 are built as AEATLVIrpf(true) and hold this record's gain and loss
	 * amounts in column 2.
	 */
	private AEATLanzaVentana lvG2AR1;
	private AEATLanzaVentana lvG2AR2;
	/**
	 * Named OCURRE_G2_FONDO, the same engine item into which actualizarOcurrenciasEnConjunta
	 * writes the record count.
	 */
	private JTextField jTFOCURREG2FONDO;
	private JTextPaneRaya jTPtextpane17;
	private JTextPaneRaya jTPtextpane18;

	/**
	 * initComponents must run first, because initResComponents adds the toolbar into caja, and
	 * caja only exists after initComponents.
	 */
	public JPanelG2GPFondos() {
		initComponents();
		this.setSize(783, 420);
		try {
			// Any failure in toolbar creation, container registration, capping or sorting is
			// logged at info level and then swallowed. The panel is still built, but the steps
			// after the failing one are skipped.
			initResComponents();
			mgComponentes.contenedor(this);
			// The cap depends on the active declaration. For example, a unique name starting with
			// "HIJO" gives 45, and any other name gives 60. setInitialFocus repeats this check
			// because the active declaration can change after construction.
			if (new FuncionesRenta().cualDeclaracion().getNombreUnico()
					.startsWith("HIJO"))
				mgComponentes.setMaximo(MAXIMOHIJOS);
			else
				mgComponentes.setMaximo(MAXIMO);
			// Sets the order of the records by the engine item "ORDEN_G2_FONDO", so the toolbar
			// and navigation go through the records in that order.
			mgComponentes.ordenarSegun("ORDEN_G2_FONDO");
		} catch (Exception ex) {
			AEATLogger
					.getLogger()
					.info(
							"----------Error controlado si estamos utilizando HerramientasXML:-------",
							ex);
		}
		// Placed outside the try, so help topics are still attached when the manager setup failed.
		// Document and listener registration come last, after every field exists.
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	}

	/**
	 * Only reapplies the help topics; the texts and labels set in initComponents are not changed
	 * here.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}


	/**
	 * The NIF field and both amount launchers get the same HELPTOPIC string from the help
	 * resource, and then AEATHerramientas.initHelp wires help for the whole panel. If any lookup
	 * throws, the later assignments and initHelp are skipped, and only a fatal log entry is
	 * written.
	 */
	public void establecerAyuda() {
		try {
			jTFG2ANIF.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda()
					.getString(
							"gananciasyprdidasderivadasdetransmisionesoreembolsosdeaccionesoparticipacionesensociedadesyfondosdeinversin"));
			lvG2AR1.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda()
					.getString(
							"gananciasyprdidasderivadasdetransmisionesoreembolsosdeaccionesoparticipacionesensociedadesyfondosdeinversin"));
			lvG2AR2.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda()
					.getString(
							"gananciasyprdidasderivadasdetransmisionesoreembolsosdeaccionesoparticipacionesensociedadesyfondosdeinversin"));
			AEATHerramientas.initHelp(this);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

	/**
	 * Titles the toolbar from the resource key "toolbar.sociedad" and links it to this panel and
	 * mgComponentes. It goes into caja at row 5, spanning 7 columns, so it sits above the row 6
	 * heading. Fill NONE keeps the toolbar at its natural width. An exception here, such as a
	 * missing key, propagates to the constructor's catch.
	 */
	private void initResComponents() throws Exception {
		toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
				"toolbar.sociedad"), this, mgComponentes);
		GridBagConstraints cons1 = new GridBagConstraints();
		cons1.gridx = 0;
		cons1.gridy = 5;
		cons1.insets.top = 20;
		cons1.gridheight = 1;
		cons1.gridwidth = 7;
		cons1.anchor = GridBagConstraints.WEST;
		cons1.fill = GridBagConstraints.NONE;
		caja.add(toolBar.getToolBar(), cons1);
	}

	/**
	 * Lays out the outer panel with the title at row 0, caja at row 1, and a filler label at row
	 * 100. Inside caja, the columns are: 0 for captions, 1 for bordered box labels, 2 for
	 * per-record inputs, 3 for box labels of the totals, 4 for totals. The rows are: 0 heading, 5
	 * toolbar, 6 section title, 7 holder, 8 NIF, 11 result headers, 12 gains, 13 losses, 14
	 * occurrence count. Grid coordinates decide where a component appears, not the order in which
	 * it is created.
	 */
	private void initComponents() {
		// The name joins the page title and the class name with "@".
		this.setName("Ganancias y pérdidas sometidas a retención derivadas de transmisiones o reembolsos de acciones o participaciones de sociedades y fondos de inversión@JPanelG2GPFondos");
		this.putClientProperty("tamx", "6");
		this.putClientProperty("tamy", "15");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "6");
		this.putClientProperty("indText", "19");
		this.setLayout(new GridBagLayout());
		GridBagConstraints cons0 = new GridBagConstraints();
		jPTituloPag = new JTituloPag(
				"G2.",
				"Ganancias y pérdidas patrimoniales derivadas de la transmisión de elementos \npatrimoniales adquiridos con UN AÑO O MENOS de antelación a la fecha de \ntransmisión (a integrar en la base imponible general)",
				"Página 9 (II)");
		jPTituloPag.setName("titulopag");
		cons0.anchor = GridBagConstraints.WEST;
		cons0.fill = GridBagConstraints.HORIZONTAL;
		cons0.gridheight = 1;
		cons0.gridwidth = GridBagConstraints.REMAINDER;
		cons0.gridx = 0;
		cons0.gridy = 0;
		cons0.ipadx = 0;
		cons0.ipady = 0;
		cons0.weightx = 1.0;
		cons0.weighty = 0.0;
		cons0.insets.bottom = 5;
		cons0.insets.left = 25;
		cons0.insets.right = 25;
		cons0.insets.top = 5;
		this.add(jPTituloPag, cons0);
		GridBagConstraints cons1 = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(
				"Ganancias y pérdidas patrimoniales sometidas a retención o ingreso a cuenta derivadas de transmisiones o reembolsos "));
		caja.setName("caja");
		cons1.anchor = GridBagConstraints.WEST;
		cons1.fill = GridBagConstraints.HORIZONTAL;
		cons1.gridx = 0;
		cons1.gridy = 1;
		cons1.weightx = 1.0;
		cons1.weighty = 0.0;
		cons1.insets.bottom = 0;
		cons1.insets.left = 25;
		cons1.insets.right = 25;
		cons1.insets.top = 0;
		this.add(caja, cons1);
		GridBagConstraints cons2 = new GridBagConstraints();
		// This filler label is the only component of the outer panel with a nonzero weighty (1.0),
		// and it sits at row 100, well below the others. All spare height therefore goes beneath
		// the form, which keeps the form at the top.
		jLBlabelAncla = new JLabel();
		jLBlabelAncla.setText(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		cons2.anchor = GridBagConstraints.CENTER;
		cons2.fill = GridBagConstraints.NONE;
		cons2.gridheight = 1;
		cons2.gridwidth = GridBagConstraints.REMAINDER;
		cons2.gridx = 0;
		cons2.gridy = 100;
		cons2.weightx = 0.0;
		cons2.weighty = 1.0;
		cons2.insets.bottom = 0;
		cons2.insets.left = 0;
		cons2.insets.right = 0;
		cons2.insets.top = 10;
		this.add(jLBlabelAncla, cons2);
		GridBagConstraints cons3 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(
			3,
			true, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Acciones o participaciones transmitidas y titulares:");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		cons3.anchor = GridBagConstraints.WEST;
		cons3.fill = GridBagConstraints.HORIZONTAL;
		cons3.gridheight = 1;
		cons3.gridwidth = 6;
		cons3.gridx = 0;
		cons3.gridy = 6;
		cons3.ipadx = 0;
		cons3.ipady = 0;
		cons3.weightx = 0.0;
		cons3.weighty = 0.0;
		cons3.insets.bottom = 0;
		cons3.insets.left = 0;
		cons3.insets.right = 0;
		cons3.insets.top = 0;
		caja.add(jTPtextpane4, cons3);
		GridBagConstraints cons4 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(
			0,
			false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5
				.setText("Contribuyente titular de las acciones o participaciones");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		cons4.anchor = GridBagConstraints.WEST;
		cons4.fill = GridBagConstraints.HORIZONTAL;
		cons4.gridheight = 1;
		cons4.gridwidth = 1;
		cons4.gridx = 0;
		cons4.gridy = 7;
		cons4.ipadx = 20;
		cons4.ipady = 0;
		cons4.weightx = 0.5;
		cons4.weighty = 0.0;
		cons4.insets.bottom = 0;
		cons4.insets.left = 0;
		cons4.insets.right = 0;
		cons4.insets.top = 0;
		caja.add(jTPtextpane5, cons4);
		GridBagConstraints cons5 = new GridBagConstraints();
		// The box labels in column 1 show their text as given, inside a black LineBorder. Each one
		// lines up with the input in column 2 on the same row: row 7 for the holder and row 8 for
		// the NIF.
		jLBlabel0 = new JLabel("268");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		cons5.anchor = GridBagConstraints.EAST;
		cons5.fill = GridBagConstraints.NONE;
		cons5.gridheight = 1;
		cons5.gridwidth = 1;
		cons5.gridx = 1;
		cons5.gridy = 7;
		cons5.ipadx = 0;
		cons5.ipady = 0;
		cons5.weightx = 0.0;
		cons5.weighty = 0.0;
		cons5.insets.bottom = 0;
		cons5.insets.left = 0;
		cons5.insets.right = 0;
		cons5.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, cons5);
		GridBagConstraints cons6 = new GridBagConstraints();
		jLBlabel1 = new JLabel("269");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		cons6.anchor = GridBagConstraints.EAST;
		cons6.fill = GridBagConstraints.NONE;
		cons6.gridheight = 1;
		cons6.gridwidth = 1;
		cons6.gridx = 1;
		cons6.gridy = 8;
		cons6.ipadx = 0;
		cons6.ipady = 0;
		cons6.weightx = 0.0;
		cons6.weighty = 0.0;
		cons6.insets.bottom = 0;
		cons6.insets.left = 0;
		cons6.insets.right = 0;
		cons6.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, cons6);
		GridBagConstraints cons7 = new GridBagConstraints();
		// The NIF field is created before the holder field but placed at row 8. The holder field
		// (G2A_T) goes to row 7, so it appears above the NIF.
		jTFG2ANIF = new JTextField("");
		jTFG2ANIF.setName("G2A_NIF");
		jTFG2ANIF.setColumns(12);
		jTFG2ANIF
				.setToolTipText("Sociedades y fondos de inversión: NIF de la sociedad o fondo de inversión");
		jTFG2ANIF
				.getAccessibleContext()
				.setAccessibleName(
						"Sociedades y fondos de inversión: NIF de la sociedad o fondo de inversión");
		jTFG2ANIF
				.getAccessibleContext()
				.setAccessibleDescription(
						"Sociedades y fondos de inversión: NIF de la sociedad o fondo de inversión");
		cons7.anchor = GridBagConstraints.WEST;
		cons7.fill = GridBagConstraints.NONE;
		cons7.gridheight = 1;
		cons7.gridwidth = 1;
		cons7.gridx = 2;
		cons7.gridy = 8;
		cons7.ipadx = 0;
		cons7.ipady = 0;
		cons7.weightx = 0.0;
		cons7.weighty = 0.0;
		cons7.insets.bottom = 0;
		cons7.insets.left = 0;
		cons7.insets.right = 0;
		cons7.insets.top = 0;
		caja.add(jTFG2ANIF, cons7);
		GridBagConstraints cons8 = new GridBagConstraints();
		jTFG2AT = new JTextField("");
		jTFG2AT.setName("G2A_T");
		jTFG2AT.setColumns(12);
		jTFG2AT
				.setToolTipText("Sociedades y fondos de inversión: contribuyente  titular de las acciones");
		jTFG2AT
				.getAccessibleContext()
				.setAccessibleName(
						"Sociedades y fondos de inversión: contribuyente  titular de las acciones");
		jTFG2AT
				.getAccessibleContext()
				.setAccessibleDescription(
						"Sociedades y fondos de inversión: contribuyente  titular de las acciones");
		cons8.anchor = GridBagConstraints.WEST;
		cons8.fill = GridBagConstraints.NONE;
		cons8.gridheight = 1;
		cons8.gridwidth = 1;
		cons8.gridx = 2;
		cons8.gridy = 7;
		cons8.ipadx = 0;
		cons8.ipady = 0;
		cons8.weightx = 0.0;
		cons8.weighty = 0.0;
		cons8.insets.bottom = 0;
		cons8.insets.left = 0;
		cons8.insets.right = 0;
		cons8.insets.top = 0;
		caja.add(jTFG2AT, cons8);
		GridBagConstraints cons9 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(
			0,
			false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("NIF de la sociedad o fondo de inversión");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		cons9.anchor = GridBagConstraints.WEST;
		cons9.fill = GridBagConstraints.HORIZONTAL;
		cons9.gridheight = 1;
		cons9.gridwidth = 1;
		cons9.gridx = 0;
		cons9.gridy = 8;
		cons9.ipadx = 0;
		cons9.ipady = 0;
		cons9.weightx = 0.0;
		cons9.weighty = 0.0;
		cons9.insets.bottom = 0;
		cons9.insets.left = 0;
		cons9.insets.right = 0;
		cons9.insets.top = 0;
		caja.add(jTPtextpane6, cons9);
		GridBagConstraints cons10 = new GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(
			0,
			false, true, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Positivos: Ganancias patrimoniales");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		cons10.anchor = GridBagConstraints.WEST;
		cons10.fill = GridBagConstraints.HORIZONTAL;
		cons10.gridheight = 1;
		cons10.gridwidth = 1;
		cons10.gridx = 0;
		cons10.gridy = 12;
		cons10.ipadx = 0;
		cons10.ipady = 0;
		cons10.weightx = 0.0;
		cons10.weighty = 0.0;
		cons10.insets.bottom = 0;
		cons10.insets.left = 0;
		cons10.insets.right = 0;
		cons10.insets.top = 0;
		caja.add(jTPtextpane13, cons10);
		GridBagConstraints cons11 = new GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(
			0,
			false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Negativos: Pérdidas patrimoniales");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		cons11.anchor = GridBagConstraints.WEST;
		cons11.fill = GridBagConstraints.HORIZONTAL;
		cons11.gridheight = 1;
		cons11.gridwidth = 1;
		cons11.gridx = 0;
		cons11.gridy = 13;
		cons11.ipadx = 0;
		cons11.ipady = 0;
		cons11.weightx = 0.0;
		cons11.weighty = 0.0;
		cons11.insets.bottom = 0;
		cons11.insets.left = 0;
		cons11.insets.right = 0;
		cons11.insets.top = 0;
		caja.add(jTPtextpane14, cons11);
		GridBagConstraints cons12 = new GridBagConstraints();
		jLBlabel2 = new JLabel("270");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		cons12.anchor = GridBagConstraints.EAST;
		cons12.fill = GridBagConstraints.NONE;
		cons12.gridheight = 1;
		cons12.gridwidth = 1;
		cons12.gridx = 1;
		cons12.gridy = 12;
		cons12.ipadx = 0;
		cons12.ipady = 0;
		cons12.weightx = 0.0;
		cons12.weighty = 0.0;
		cons12.insets.bottom = 0;
		cons12.insets.left = 0;
		cons12.insets.right = 0;
		cons12.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, cons12);
		GridBagConstraints cons13 = new GridBagConstraints();
		jLBlabel3 = new JLabel("271");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		cons13.anchor = GridBagConstraints.EAST;
		cons13.fill = GridBagConstraints.NONE;
		cons13.gridheight = 1;
		cons13.gridwidth = 1;
		cons13.gridx = 1;
		cons13.gridy = 13;
		cons13.ipadx = 0;
		cons13.ipady = 0;
		cons13.weightx = 0.0;
		cons13.weighty = 0.0;
		cons13.insets.bottom = 0;
		cons13.insets.left = 0;
		cons13.insets.right = 0;
		cons13.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, cons13);
		GridBagConstraints cons14 = new GridBagConstraints();
		// The box labels at column 3 (rows 12 and 13) label the totals column.
		jLBlabel4 = new JLabel("274");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		cons14.anchor = GridBagConstraints.EAST;
		cons14.fill = GridBagConstraints.NONE;
		cons14.gridheight = 1;
		cons14.gridwidth = 1;
		cons14.gridx = 3;
		cons14.gridy = 12;
		cons14.ipadx = 0;
		cons14.ipady = 0;
		cons14.weightx = 0.0;
		cons14.weighty = 0.0;
		cons14.insets.bottom = 0;
		// The 20-pixel left inset on this label keeps a gap between the per-record inputs in
		// column 2 and the totals area. The row 13 label has no such inset, and it lines up under
		// this one only because both share column 3.
		cons14.insets.left = 20;
		cons14.insets.right = 0;
		cons14.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, cons14);
		GridBagConstraints cons15 = new GridBagConstraints();
		jLBlabel5 = new JLabel("275");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		cons15.anchor = GridBagConstraints.EAST;
		cons15.fill = GridBagConstraints.NONE;
		cons15.gridheight = 1;
		cons15.gridwidth = 1;
		cons15.gridx = 3;
		cons15.gridy = 13;
		cons15.ipadx = 0;
		cons15.ipady = 0;
		cons15.weightx = 0.0;
		cons15.weighty = 0.0;
		cons15.insets.bottom = 0;
		cons15.insets.left = 0;
		cons15.insets.right = 0;
		cons15.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, cons15);
		GridBagConstraints cons16 = new GridBagConstraints();
		// The totals fields G2A_RT0 and G2A_RT1 sit in column 4 at rows 12 and 13, beside the
		// per-record gain and loss launchers on the same rows.
		jTFG2ART0 = new JTextField("");
		jTFG2ART0.setName("G2A_RT0");
		jTFG2ART0.setColumns(12);
		jTFG2ART0.setToolTipText("Ganancias patrimoniales totales");
		jTFG2ART0.getAccessibleContext().setAccessibleName(
				"Ganancias patrimoniales totales");
		jTFG2ART0.getAccessibleContext().setAccessibleDescription(
				"Ganancias patrimoniales totales");
		cons16.anchor = GridBagConstraints.WEST;
		cons16.fill = GridBagConstraints.NONE;
		cons16.gridheight = 1;
		cons16.gridwidth = 1;
		cons16.gridx = 4;
		cons16.gridy = 12;
		cons16.ipadx = 0;
		cons16.ipady = 0;
		cons16.weightx = 0.0;
		cons16.weighty = 0.0;
		cons16.insets.bottom = 0;
		cons16.insets.left = 0;
		cons16.insets.right = 0;
		cons16.insets.top = 0;
		caja.add(jTFG2ART0, cons16);
		GridBagConstraints cons17 = new GridBagConstraints();
		jTFG2ART1 = new JTextField("");
		jTFG2ART1.setName("G2A_RT1");
		jTFG2ART1.setColumns(12);
		jTFG2ART1.setToolTipText("Pérdidas patrimoniales");
		jTFG2ART1.getAccessibleContext().setAccessibleName(
				"Pérdidas patrimoniales");
		jTFG2ART1.getAccessibleContext().setAccessibleDescription(
				"Pérdidas patrimoniales");
		cons17.anchor = GridBagConstraints.WEST;
		cons17.fill = GridBagConstraints.NONE;
		cons17.gridheight = 1;
		cons17.gridwidth = 1;
		cons17.gridx = 4;
		cons17.gridy = 13;
		cons17.ipadx = 0;
		cons17.ipady = 0;
		cons17.weightx = 0.0;
		cons17.weighty = 0.0;
		cons17.insets.bottom = 0;
		cons17.insets.left = 0;
		cons17.insets.right = 0;
		cons17.insets.top = 0;
		caja.add(jTFG2ART1, cons17);
		GridBagConstraints cons18 = new GridBagConstraints();
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(
			0,
			false, false, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Totales");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		// The "Totales" header sits in column 4, row 11, anchored SOUTH so that it rests right on
		// top of the totals fields below it.
		cons18.anchor = GridBagConstraints.SOUTH;
		cons18.fill = GridBagConstraints.NONE;
		cons18.gridheight = 1;
		cons18.gridwidth = 1;
		cons18.gridx = 4;
		cons18.gridy = 11;
		cons18.ipadx = 0;
		cons18.ipady = 0;
		cons18.weightx = 0.0;
		cons18.weighty = 0.0;
		cons18.insets.bottom = 0;
		cons18.insets.left = 0;
		cons18.insets.right = 0;
		cons18.insets.top = 0;
		caja.add(jTPtextpane15, cons18);
		GridBagConstraints cons19 = new GridBagConstraints();
		// Built with AEATLVIrpf(true) and placed at column 2, row 12. lvG2AR2 is the matching loss
		// launcher on row 13.
		lvG2AR1 = new AEATLVIrpf(true);
		lvG2AR1.setName("G2A_R1");
		lvG2AR1.setColumns(12);
		lvG2AR1
				.setToolTipText("Sociedades y fondos de inversión: ganancias patrimoniales");
		lvG2AR1
				.getAccessibleContext()
				.setAccessibleName(
						"Sociedades y fondos de inversión: ganancias patrimoniales");
		lvG2AR1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Sociedades y fondos de inversión: ganancias patrimoniales");
		cons19.anchor = GridBagConstraints.CENTER;
		cons19.fill = GridBagConstraints.NONE;
		cons19.gridheight = 1;
		cons19.gridwidth = 1;
		cons19.gridx = 2;
		cons19.gridy = 12;
		cons19.ipadx = 0;
		cons19.ipady = 0;
		cons19.weightx = 0.0;
		cons19.weighty = 0.0;
		cons19.insets.bottom = 0;
		cons19.insets.left = 0;
		cons19.insets.right = 0;
		cons19.insets.top = 0;
		caja.add(lvG2AR1, cons19);
		GridBagConstraints cons20 = new GridBagConstraints();
		lvG2AR2 = new AEATLVIrpf(true);
		lvG2AR2.setName("G2A_R2");
		lvG2AR2.setColumns(12);
		lvG2AR2
				.setToolTipText("Sociedades y fondos de inversión: pérdidas patrimoniales");
		lvG2AR2
				.getAccessibleContext()
				.setAccessibleName(
						"Sociedades y fondos de inversión: pérdidas patrimoniales");
		lvG2AR2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Sociedades y fondos de inversión: pérdidas patrimoniales");
		cons20.anchor = GridBagConstraints.CENTER;
		cons20.fill = GridBagConstraints.NONE;
		cons20.gridheight = 1;
		cons20.gridwidth = 1;
		cons20.gridx = 2;
		cons20.gridy = 13;
		cons20.ipadx = 0;
		cons20.ipady = 0;
		cons20.weightx = 0.0;
		cons20.weighty = 0.0;
		cons20.insets.bottom = 0;
		cons20.insets.left = 0;
		cons20.insets.right = 0;
		cons20.insets.top = 0;
		caja.add(lvG2AR2, cons20);
		GridBagConstraints cons21 = new GridBagConstraints();
		// Its tooltip and accessible name and description are all empty strings. It occupies
		// column 4, row 14, under the totals.
		jTFOCURREG2FONDO = new JTextField("");
		jTFOCURREG2FONDO.setName("OCURRE_G2_FONDO");
		jTFOCURREG2FONDO.setColumns(12);
		jTFOCURREG2FONDO.setToolTipText("");
		jTFOCURREG2FONDO.getAccessibleContext().setAccessibleName("");
		jTFOCURREG2FONDO.getAccessibleContext().setAccessibleDescription("");
		cons21.anchor = GridBagConstraints.WEST;
		cons21.fill = GridBagConstraints.NONE;
		cons21.gridheight = 1;
		cons21.gridwidth = 1;
		cons21.gridx = 4;
		cons21.gridy = 14;
		cons21.ipadx = 0;
		cons21.ipady = 0;
		cons21.weightx = 0.0;
		cons21.weighty = 0.0;
		cons21.insets.bottom = 0;
		cons21.insets.left = 0;
		cons21.insets.right = 0;
		cons21.insets.top = 0;
		caja.add(jTFOCURREG2FONDO, cons21);
		GridBagConstraints cons22 = new GridBagConstraints();
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(
			3,
			true, false, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Resultados:");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		cons22.anchor = GridBagConstraints.WEST;
		cons22.fill = GridBagConstraints.HORIZONTAL;
		cons22.gridheight = 1;
		cons22.gridwidth = 1;
		cons22.gridx = 0;
		cons22.gridy = 11;
		cons22.ipadx = 0;
		cons22.ipady = 0;
		cons22.weightx = 0.0;
		cons22.weighty = 0.0;
		cons22.insets.bottom = 0;
		cons22.insets.left = 0;
		cons22.insets.right = 0;
		cons22.insets.top = 0;
		caja.add(jTPtextpane17, cons22);
		GridBagConstraints cons23 = new GridBagConstraints();
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(
			3,
			false, false, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18
				.setText(" de acciones o participaciones de instituciones de inversión colectiva (sociedades y fondos de inversión)");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		cons23.anchor = GridBagConstraints.WEST;
		cons23.fill = GridBagConstraints.HORIZONTAL;
		cons23.gridheight = 1;
		cons23.gridwidth = 6;
		cons23.gridx = 0;
		// Row 0 of caja spans 6 columns. Its text starts with a space and continues the sentence
		// in caja's TitledBorder, which ends with "reembolsos ".
		cons23.gridy = 0;
		cons23.ipadx = 0;
		cons23.ipady = 0;
		cons23.weightx = 0.0;
		cons23.weighty = 0.0;
		cons23.insets.bottom = 0;
		cons23.insets.left = 0;
		cons23.insets.right = 0;
		cons23.insets.top = 0;
		caja.add(jTPtextpane18, cons23);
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
	/**
	 * Runs only when the engine has the "CONJUNTA" pointer. It remembers the active declaration
	 * and switches to UnidadFamiliar. It then writes mgComponentes.cuantas(), taken after the
	 * switch, into OCURRE_G2_FONDO and sets that item's state before switching back. For example,
	 * 61 records exceed MAXIMO and give state 254, while 60 give 253. The switch back must happen
	 * so that later reads and writes go to the declaration the user is viewing.
	 */
	private void actualizarOcurrenciasEnConjunta() throws Exception {
		FuncionesRenta fr=new FuncionesRenta();
		if(Aplicacion.getMotor().existsPtr("CONJUNTA")){
			Declarantes d=fr.cualDeclaracion();
			fr.irDeclaracion(Declarantes.UnidadFamiliar);
			int pos=mgComponentes.cuantas();
			Aplicacion.getMotor().establecerPartida("OCURRE_G2_FONDO", pos);
			if (pos>MAXIMO)
				Aplicacion.getMotor().establecerEstado("OCURRE_G2_FONDO", 254);
			else
				Aplicacion.getMotor().establecerEstado("OCURRE_G2_FONDO", 253);
			fr.irDeclaracion(d);
		}
	}
	/**
	 * Runs the engine function "calculoRenta" with ("Habilitaciones", "habilitaG2GPFondos") before
	 * mgComponentes.cargar(), so that whatever it sets is in place when the fields load.
	 * Afterwards it refreshes the toolbar counter, syncs the count into the joint declaration, and
	 * updates the has-data flag. It returns only the manager's load result, and any exception from
	 * the later steps propagates.
	 */
	public boolean cargar() throws Exception {
		int i = 1;
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"Habilitaciones", "habilitaG2GPFondos"});
		boolean ok = mgComponentes.cargar();
		toolBar.contadorRegistros
				.setText(toolBar.getTextoContadorRegistros());
		actualizarOcurrenciasEnConjunta();
		tieneContenido();
		this.cambiaBotones();
		return ok;
	}

	/**
	 * Recomputes the cap because the active declaration may differ from the one seen at
	 * construction. For example, a "HIJO" declaration gets 45 records. Focus then goes to the NIF
	 * field.
	 */
	public void setInitialFocus() throws Exception {
		if (new FuncionesRenta().cualDeclaracion().getNombreUnico()
				.startsWith("HIJO"))
			mgComponentes.setMaximo(MAXIMOHIJOS);
		else
			mgComponentes.setMaximo(MAXIMO);
		jTFG2ANIF.requestFocus();
	}

	/**
	 * Reloads even when the move fails (the manager returns -1), so the fields always show the
	 * manager's current position. The result is true unless the manager returned -1.
	 */
	public boolean retroceder() throws Exception {
			int res = mgComponentes.retroceder();
			cargar();
			if (res != -1) {
				cambiaBotones();
				return true;
			} else
				return false;
	}

	/**
	 * The same as retroceder but in the forward direction: reload always, and return false only on
	 * -1.
	 */
	public boolean avanzar() throws Exception {
			int res = mgComponentes.avanzar();
			cargar();
			if (res != -1) {
				cambiaBotones();
				return true;
			} else
				return false;
	}

	/**
	 * Returns false without asking when the panel is not in a root pane, or when the user does not
	 * answer YES to message DEC005.
	 */
	public boolean borrar() throws Exception {
		boolean ok = false;
		FuncionesRenta fr=new FuncionesRenta();
		if (this.getRootPane() != null) {
			CalculosG2 renta=new CalculosG2();

			if (new JMensajesProperties("DEC005").muestraMensaje() == JOptionPane.YES_OPTION) {
				// INDICE_G2F is read before the delete so that the value belongs to the record
				// being removed. Integer.parseInt throws NumberFormatException if the engine
				// returns a non-numeric string.
				int pos = Integer.parseInt(Aplicacion.getMotor()
						.obtenerPartidaString("INDICE_G2F"));
				ok = mgComponentes.borrar();
				// In a joint return, the engine's active key for G2GPFONDOS and the current
				// declaration are saved first. The code then switches to UnidadFamiliar and
				// positions the table on the row whose INDICE_G2F equals pos. For example,
				// deleting the record with index 3 also deletes the family unit's row with index
				// 3, but only if that row is found. The second delete's result replaces ok.
				// Afterwards the declaration and the table position are restored.
				if(FuncionesRenta.isBConjunta()){
					String nombretabla="G2GPFONDOS";
					Declarantes d=fr.cualDeclaracion();
					long posint = Aplicacion.getMotor().obtenerClaveActiva(nombretabla);
					fr.irDeclaracion(Declarantes.UnidadFamiliar);
					boolean cambia = fr.colocaMotorDeTablaEnPosicion(nombretabla,"INDICE_G2F",String.valueOf(pos));
					if (cambia){
						ok=mgComponentes.borrar();
	                }
	                fr.irDeclaracion(d);
	                Aplicacion.getMotor().move(nombretabla, posint);
				}
				// The recalculation and reload run after both deletions, so the totals and the
				// record counter include the removed rows.
				renta.calculosG2Fondos("true","true");
				cargar();
				cambiaBotones();
			} else {
				ok = false;
			}
		} else
			ok = false;
		return ok;
	}

	/**
	 * Does nothing while the family-unit declaration is active, so new records are only started
	 * from an individual declaration. mgComponentes.nueva runs only when hay(1) is true, yet the
	 * reload and focus steps run either way, and setInitialFocus also resets the cap.
	 */
	public void nueva() throws Exception {
		FuncionesRenta fr=new FuncionesRenta();
		if(!fr.cualDeclaracion().equals(Declarantes.UnidadFamiliar)){
			if (mgComponentes.hay(1))
				mgComponentes.nueva();
			cargar();
			cambiaBotones();
			setInitialFocus();
		}
	}

	/**
	 * Returns the manager's record count and changes nothing itself. The callers in this class
	 * ignore the value.
	 */
	public int cambiaBotones() throws ExceptionMotor {
		return mgComponentes.cuantas();
	}

	/**
	 * Reloads whatever the result, and returns the manager's answer for position n.
	 */
	public boolean irA(int n) throws Exception {
		boolean ok = mgComponentes.irA(n);
		cargar();
		return ok;
	}

	/**
	 * -1 from the manager means the move failed. primera and ultima both reload before they report
	 * the result.
	 */
	public boolean primera() throws Exception {
		int res = mgComponentes.primera();
		cargar();
		return (res != -1) ? true : false;
	}

	public boolean ultima() throws Exception {
		int res = mgComponentes.ultima();
		cargar();
		return (res != -1) ? true : false;
	}

	public boolean getError() {
		return mgComponentes.getError();
	}

	/**
	 * Stores the manager's content flag through setTieneDatos and returns it via isTieneDatos, so
	 * the stored flag and the return value always match.
	 */
	public boolean tieneContenido() {
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}
	

}
