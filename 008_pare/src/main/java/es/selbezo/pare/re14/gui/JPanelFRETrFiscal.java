/*
 * Builds and drives a Swing data-entry page for records of the "FRETRFISCAL" table: an NIF field,
 * a time-allocation key combo, imputed bases and deductions with a total, and imputed withholdings
 * with a total. All record handling goes through the component manager (mgComponentes), which is
 * bound to this panel in the constructor. The navigation methods move the manager's cursor and
 * then refresh the buttons, and some also reload. cargar locks two fields unless the active
 * declaration is the family unit or matches a descendant record. borrar asks for confirmation and,
 * in a joint declaration, also deletes the matching record in the family-unit declaration. The
 * constructor must build the widgets before the toolbar, the combo fill and the help setup,
 * because each of those uses fields that initComponents creates.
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
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosF2;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The manager's contenedor(this) and the toolbar constructor both receive this panel, so the
 * public methods below (cargar, avanzar, retroceder, borrar, nueva, primera, ultima, irA) are the
 * operations the container contract exposes, and each one works on the manager's current record.
 */
public final class JPanelFRETrFiscal extends JPanelRenta implements AEATcontgestor {
	private static final long serialVersionUID = 1L;
	/**
	 * Created in initResComponents and placed in row 4 of caja. cargar writes its record-counter
	 * text, so initResComponents must have run before any load.
	 */
	private JAEATToolBar toolBar;
	/**
	 * Every record operation is delegated to this manager. Its key "FRETRFISCAL" is the same
	 * string borrar uses as the table name when it repositions the engine, so the two must stay
	 * equal.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("FRETRFISCAL");

	/**
	 * Passed to mgComponentes.setMaximo together with true in the constructor. The meaning of the
	 * limit is defined by the manager, not here.
	 */
	private static final int MAXIMO = 8;

	/**
	 * Used only by rellenaCombos, which connects and disconnects on each call that actually fills
	 * the combo. It is re-created there if it is ever null.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	private JTituloPag jPTituloPag;
	/**
	 * Titled inner panel that holds the toolbar at row 4 and every caption, box label and input in
	 * rows 5 to 16.
	 */
	private JPanel caja;
	/**
	 * Blank, non-focusable label placed at grid row 100 with vertical weight, so it absorbs spare
	 * height below the content.
	 */
	private JLabel jLBlabelAncla;
	private JTextPaneRaya jTPtextpane3;
	private JLabel jLBlabel1;
	private JTextField jTFF2EN;
	private JTextPaneRaya jTPtextpane2;
	private JLabel jLBlabel0;
	private JTextField jTFF2ET;
	private JTextPaneRaya jTPtextpane4;
	private JLabel jLBlabel2;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JLabel jLBlabel3;
	private JTextField jTFF2EA;
	private JLabel jLBlabel4;
	private JTextField jTFF2TOTAL;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JLabel jLBlabel5;
	private JTextField jTFF2EB;
	private JTextPaneRaya jTPtextpane9;
	private JLabel jLBlabel6;
	private JTextField jTFF2EC;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	private JTextField jTFF2ED;
	private JTextField jTFF2EE;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;
	private JLabel jLBlabel9;
	private JTextField jTFF2EG;
	private JLabel jLBlabel10;
	private JTextField jTFRET6;
	private JTextPaneRaya jTPtextpane14;
	private JTextPaneRaya jTPtextpane17;
	/**
	 * Combo whose items are ObjetoCombo key/description pairs loaded by rellenaCombos. The first
	 * item is always the blank one added before the table rows.
	 */
	private JComboBox jCBF2PIMP;

	/**
	 * Order matters here: initComponents creates caja and every field; initResComponents adds the
	 * toolbar into caja and sizes the combo; rellenaCombos fills the combo; only then are help
	 * topics, the manager binding and listeners applied.
	 */
	public JPanelFRETrFiscal() {
		super();
		initComponents();
		initResComponents();
		rellenaCombos();

		try {
			// Fixed size of 783 by 420 pixels. It is inside the try, so a failure in it would skip
			// the remaining setup steps of this block.
			setSize(783, 420);
			// Hides each child-rent slot by zero-based index. For example, with a count of 3 the
			// calls are setEsVisibleHijoR(0), (1) and (2), all with false.
			for (int cat = 1; cat <= Constantes.getNumhijosrentas(); cat++) {
				setEsVisibleHijoR(cat - 1, false);
			}
			establecerAyuda();
			// The manager is bound to this container before setMaximo is called, so the limit is
			// applied to an already bound manager.
			mgComponentes.contenedor(this);
			mgComponentes.setMaximo(MAXIMO, true);
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}
		// inicializamos la ayuda
		AEATHerramientas.initHelp(this);

		// Registration runs last, once every text field and the combo exist, so that all of them
		// are present when this panel is handed over.
		AEATmotorCtrlDocument.annadirDocument(this);

		// Listeners are added after the document registration and after the manager binding,
		// matching the order the constructor needs.
		AEATmotorListener.annadirListeners(this);
	};

	/**Metodo que establece la ayuda contextual al panel
	 * 
	 */
	public void establecerAyuda() {
		// All eleven input components (ten text fields and the combo) receive the same help topic
		// string, read from the help resource under one key. The captions and box labels get none
		// because they are not focusable.
		try {
			jTFF2ET.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jTFF2EN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jCBF2PIMP.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jTFF2EA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jTFF2TOTAL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jTFF2EB.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jTFF2EC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jTFF2EE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jTFF2ED.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jTFF2EG.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));
			jTFRET6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacionesdeagrupacionesdeinterseconmicoyunionestemporalesdeempresasart48a52lis"));

			// Runs after all HELPTOPIC properties are set. The constructor calls initHelp again
			// after this method returns, so on construction it runs twice.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException ex) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
		}
	}

	/** Traducir el panel
	 * 
	 */
	public void traducirPanel() {
		// Re-applies only the help topics. Captions, tooltips and accessible names set in
		// initComponents are string literals, and this method does not change them.
		establecerAyuda();
	}

	/** Este metodo aniade a la gui el componente toolBar.
	 * 
	 */
	private void initResComponents() {
		// The toolbar takes its caption from the main resource bundle key "toolbar.entidad" and is
		// wired to this panel and to mgComponentes.
		try {
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.entidad"), this, mgComponentes);
			GridBagConstraints cts = new GridBagConstraints();
			cts.gridx = 0;
			// Row 4 places the toolbar directly above the section heading at row 5. REMAINDER lets
			// it span all five columns.
			cts.gridy = 4;
			cts.gridheight = 1;
			cts.gridwidth = GridBagConstraints.REMAINDER;
			cts.insets.top = 0;
			cts.anchor = GridBagConstraints.WEST;
			cts.fill = GridBagConstraints.NONE;
			// Adds the toolbar into caja, so this method depends on initComponents having created
			// caja first.
			caja.add(toolBar.getToolBar(), cts);
		} catch (Exception e) {
			// A failure while building or placing the toolbar is logged as fatal, and construction
			// continues.
			AEATLogger.getLogger().fatal(e);
		}
		// A prototype value makes the combo compute its display width from "XXX" instead of
		// measuring every loaded description, which keeps the column narrow however long the
		// descriptions are.
		jCBF2PIMP.setPrototypeDisplayValue("XXX");

	}

	/**
	 * Rellena los comboboxs, solo si el jcombobox esta vacio.
	 */
	public void rellenaCombos() {

		// Reused for each row read. They only hold the current row's CLAVE and DESCRIPC values.
		String calbot = "";
		String dalbot = "";
		ResultSet lResul;
		boolean conectado = true;

		// Guard that makes the method idempotent: once the combo has any item, further calls
		// neither reconnect nor add duplicates.
		if (jCBF2PIMP.getItemCount() == 0) {

			// Re-creates the local data access object if it has been cleared, so conectar always
			// has an object to call.
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
			}
			// The boolean result decides both whether items are loaded and whether desconectar is
			// needed afterwards.
			conectado = mAccesoLocal.conectar();

			if (conectado) {
				// A blank entry with empty key and description goes in first, so the combo offers
				// an empty choice ahead of the table values.
				ObjetoCombo comboalbot = new ObjetoCombo(jCBF2PIMP);
				comboalbot.setsClave("");
				comboalbot.setsDescripcion("");
				jCBF2PIMP.addItem(comboalbot);
				try {
					// Reads table PERIMPTE with an empty second argument and the order "DESCRIPC
					// ASC". Items are therefore added in ascending description order, not key
					// order.
					lResul = mAccesoLocal.dameTabla("PERIMPTE", "", "DESCRIPC ASC");
					// One ObjetoCombo per row. For example, two rows give three items in total:
					// the blank one, then the two rows sorted by description.
					while (lResul.next()) {
						calbot = lResul.getString("CLAVE");
						dalbot = lResul.getString("DESCRIPC");

						ObjetoCombo comboalbot1 = new ObjetoCombo(jCBF2PIMP);
						comboalbot1.setsClave(calbot);
						comboalbot1.setsDescripcion(dalbot);
						jCBF2PIMP.addItem(comboalbot1);
					}

				} catch (Exception ex) {
					AEATLogger.getLogger().fatal(ex);
				}
			}
			// Disconnects only when conectar succeeded. If it failed, nothing was opened and the
			// combo stays empty, so a later call will try again.
			if (conectado) {
				mAccesoLocal.desconectar();
			}
		}
	}

	/**
	 * Builds the page layout. The outer panel holds the title (row 0), caja (row 1) and the anchor
	 * label (row 100). Inside caja, column 0 holds captions, column 1 boxed numbers, column 2
	 * inputs, column 3 a second boxed number and column 4 the totals.
	 */
	private void initComponents() {
		// The text before "@" is the page caption and the text after it is the class name. Other
		// code may read this name, so the format should be kept.
		this.setName("Imputaci\u00f3n de agrupaciones de inter\u00e9s econ\u00f3mico y uniones temporales de empresas@JPanelFRETrFiscal");
		// These client properties are plain string values stored on the panel. Their meaning is
		// defined by whoever reads them, so they should be kept as they are.
		this.putClientProperty("tamx", "5");
		this.putClientProperty("tamy", "17");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "11");
		this.putClientProperty("indText", "18");
		// GridBagLayout: every add below sets its own cell, so components can be added in any
		// order.
		this.setLayout(new GridBagLayout());
		GridBagConstraints constraints1 = new GridBagConstraints();
		// The title component takes a section letter, a two-line heading (the text contains a line
		// break) and a page reference.
		this.jPTituloPag = new JTituloPag("F.",
				"Reg\u00edmenes especiales (salvo los reg\u00edmenes especiales de imputaci\u00f3n \nde rentas inmobiliarias y para trabajadores desplazados)", "P\u00E1gina 8 (II)");
		this.jPTituloPag.setName("titulopag");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = GridBagConstraints.REMAINDER;
		constraints1.gridx = 0;
		constraints1.gridy = 0;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 1;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 5;
		constraints1.insets.left = 25;
		constraints1.insets.right = 25;
		constraints1.insets.top = 5;
		// The title takes row 0 across the full width. weightx 1 and horizontal fill let it
		// stretch, with 25-pixel side margins.
		this.add(jPTituloPag, constraints1);
		constraints1 = new GridBagConstraints();
		this.caja = new JPanel();
		this.caja.setLayout(new GridBagLayout());
		this.caja.setBorder(
				new TitledBorder("Imputaciones de agrupaciones de inter\u00e9s econ\u00f3mico y uniones temporales de empresas (arts. 48 a 52 del texto refundido de la LIS)"));
		this.caja.setName("caja");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridx = 0;
		constraints1.gridy = 1;
		constraints1.weightx = 1;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 25;
		constraints1.insets.right = 25;
		constraints1.insets.top = 0;
		// caja sits in row 1 with the same 25-pixel side margins as the title, so both line up,
		// and it stretches horizontally.
		this.add(caja, constraints1);
		constraints1 = new GridBagConstraints();
		this.jLBlabelAncla = new JLabel(" ");
		this.jLBlabelAncla.setName("labelAncla");
		this.jLBlabelAncla.setFocusCycleRoot(false);
		this.jLBlabelAncla.setFocusable(false);
		this.jLBlabelAncla.setRequestFocusEnabled(false);
		this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.CENTER;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = GridBagConstraints.REMAINDER;
		constraints1.gridx = 0;
		// Row 100 only needs to be greater than the other outer rows (0 and 1). With weighty 1
		// this label takes all spare height, which keeps the title and caja pinned to the top.
		constraints1.gridy = 100;
		constraints1.weightx = 0;
		constraints1.weighty = 1;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 10;
		this.add(jLBlabelAncla, constraints1);
		constraints1 = new GridBagConstraints();
		// First row caption. Captions sit in column 0 with a 20-pixel left indent and are made
		// non-editable and non-focusable, so tab order skips them.
		this.jTPtextpane3 = new JTextPaneRaya();
		this.jTPtextpane3.setFormato(0, false, true, false, false);
		this.jTPtextpane3.setName("textpane3");
		this.jTPtextpane3.setText("N\u00ba de identificaci\u00f3n fiscal (NIF) de la entidad");
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 7;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane3, constraints1);
		constraints1 = new GridBagConstraints();
		// Box-number labels sit in column 1, centred, with a black line border, and are anchored
		// EAST so they meet the input in column 2.
		this.jLBlabel1 = new JLabel("226");
		this.jLBlabel1.setName("label1");
		this.jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel1.setFocusCycleRoot(false);
		this.jLBlabel1.setFocusable(false);
		this.jLBlabel1.setRequestFocusEnabled(false);
		this.jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 1;
		constraints1.gridy = 7;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel1, constraints1);
		constraints1 = new GridBagConstraints();
		// Inputs sit in column 2 with 12 columns of width. The component name "F2EN" is the same
		// string cargar passes to establecerEstado, so renaming it would break that link.
		this.jTFF2EN = new JTextField("");
		this.jTFF2EN.setName("F2EN");
		this.jTFF2EN.setColumns(12);
		this.jTFF2EN.setToolTipText("N\u00ba de identificaci\u00f3n fiscal (NIF) de la entidad");
		this.jTFF2EN.getAccessibleContext().setAccessibleName("N\u00ba de identificaci\u00f3n fiscal (NIF) de la entidad");
		this.jTFF2EN.getAccessibleContext().setAccessibleDescription("N\u00ba de identificaci\u00f3n fiscal (NIF) de la entidad");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 7;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFF2EN, constraints1);
		constraints1 = new GridBagConstraints();
		// Added after row 7 but placed in row 6. Grid position, not add order, decides where it
		// shows, so the contributor row appears above the NIF row.
		this.jTPtextpane2 = new JTextPaneRaya();
		this.jTPtextpane2.setFormato(0, false, true, false, false);
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText("Contribuyente a quien corresponden las imputaciones");
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.CENTER;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 6;
		// Internal horizontal padding of 15 pixels widens this caption's cell beyond its text.
		constraints1.ipadx = 15;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane2, constraints1);
		constraints1 = new GridBagConstraints();
		this.jLBlabel0 = new JLabel("225");
		this.jLBlabel0.setName("label0");
		this.jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel0.setFocusCycleRoot(false);
		this.jLBlabel0.setFocusable(false);
		this.jLBlabel0.setRequestFocusEnabled(false);
		this.jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 1;
		constraints1.gridy = 6;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel0, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTFF2ET = new JTextField("");
		this.jTFF2ET.setName("F2ET");
		this.jTFF2ET.setColumns(12);
		this.jTFF2ET.setToolTipText("Contribuyente a quien corresponden las imputaciones");
		this.jTFF2ET.getAccessibleContext().setAccessibleName("Contribuyente a quien corresponden las imputaciones");
		this.jTFF2ET.getAccessibleContext().setAccessibleDescription("Contribuyente a quien corresponden las imputaciones");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 6;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFF2ET, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane4 = new JTextPaneRaya();
		this.jTPtextpane4.setFormato(0, false, true, false, false);
		this.jTPtextpane4.setName("textpane4");
		// Caption for row 8. Its input is the combo added at the end of this method in the same
		// row.
		this.jTPtextpane4.setText("Criterio de imputaci\u00f3n temporal. Clave");
		this.jTPtextpane4.setEditable(false);
		this.jTPtextpane4.setFocusCycleRoot(false);
		this.jTPtextpane4.setFocusable(false);
		this.jTPtextpane4.setRequestFocusEnabled(false);
		this.jTPtextpane4.setOpaque(false);
		this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 8;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane4, constraints1);
		constraints1 = new GridBagConstraints();
		this.jLBlabel2 = new JLabel("227");
		this.jLBlabel2.setName("label2");
		this.jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel2.setFocusCycleRoot(false);
		this.jLBlabel2.setFocusable(false);
		this.jLBlabel2.setRequestFocusEnabled(false);
		this.jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 1;
		constraints1.gridy = 8;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel2, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane5 = new JTextPaneRaya();
		// Section headings use a different setFormato argument set (3, true, false, false, false)
		// than the row captions (0, false, true, false, false). They have no left indent.
		this.jTPtextpane5.setFormato(3, true, false, false, false);
		this.jTPtextpane5.setName("textpane5");
		this.jTPtextpane5.setText("Imputaciones de bases imponibles y deducciones:");
		this.jTPtextpane5.setEditable(false);
		this.jTPtextpane5.setFocusCycleRoot(false);
		this.jTPtextpane5.setFocusable(false);
		this.jTPtextpane5.setRequestFocusEnabled(false);
		this.jTPtextpane5.setOpaque(false);
		this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 9;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		// A 20-pixel top inset separates this group heading from the rows above.
		constraints1.insets.top = 20;
		this.caja.add(jTPtextpane5, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane6 = new JTextPaneRaya();
		this.jTPtextpane6.setFormato(0, false, true, false, false);
		this.jTPtextpane6.setName("textpane6");
		this.jTPtextpane6.setText("Base imponible imputada");
		this.jTPtextpane6.setEditable(false);
		this.jTPtextpane6.setFocusCycleRoot(false);
		this.jTPtextpane6.setFocusable(false);
		this.jTPtextpane6.setRequestFocusEnabled(false);
		this.jTPtextpane6.setOpaque(false);
		this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 10;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane6, constraints1);
		constraints1 = new GridBagConstraints();
		this.jLBlabel3 = new JLabel("228");
		this.jLBlabel3.setName("label3");
		this.jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel3.setFocusCycleRoot(false);
		this.jLBlabel3.setFocusable(false);
		this.jLBlabel3.setRequestFocusEnabled(false);
		this.jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 1;
		constraints1.gridy = 10;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel3, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTFF2EA = new JTextField("");
		this.jTFF2EA.setName("F2EA");
		this.jTFF2EA.setColumns(12);
		this.jTFF2EA.setToolTipText("Base imponible imputada");
		this.jTFF2EA.getAccessibleContext().setAccessibleName("Base imponible imputada");
		this.jTFF2EA.getAccessibleContext().setAccessibleDescription("Base imponible imputada");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 10;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFF2EA, constraints1);
		constraints1 = new GridBagConstraints();
		// Second box label in column 3 with a 40-pixel left gap, separating the totals column from
		// the per-row inputs.
		this.jLBlabel4 = new JLabel("235");
		this.jLBlabel4.setName("label4");
		this.jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel4.setFocusCycleRoot(false);
		this.jLBlabel4.setFocusable(false);
		this.jLBlabel4.setRequestFocusEnabled(false);
		this.jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 3;
		constraints1.gridy = 10;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 40;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel4, constraints1);
		constraints1 = new GridBagConstraints();
		// Total field in column 4 on the same row 10 as the base field in column 2.
		this.jTFF2TOTAL = new JTextField("");
		this.jTFF2TOTAL.setName("F2TOTAL");
		this.jTFF2TOTAL.setColumns(12);
		this.jTFF2TOTAL.setToolTipText("Total base imponible imputada");
		this.jTFF2TOTAL.getAccessibleContext().setAccessibleName("Total base imponible imputada");
		this.jTFF2TOTAL.getAccessibleContext().setAccessibleDescription("Total base imponible imputada");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 4;
		constraints1.gridy = 10;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFF2TOTAL, constraints1);
		constraints1 = new GridBagConstraints();
		// The "Total" caption sits in the heading row 9 above the total field and is anchored
		// SOUTH, so it rests just over that field.
		this.jTPtextpane7 = new JTextPaneRaya();
		this.jTPtextpane7.setFormato(0, false, false, false, false);
		this.jTPtextpane7.setName("textpane7");
		this.jTPtextpane7.setText("Total");
		this.jTPtextpane7.setEditable(false);
		this.jTPtextpane7.setFocusCycleRoot(false);
		this.jTPtextpane7.setFocusable(false);
		this.jTPtextpane7.setRequestFocusEnabled(false);
		this.jTPtextpane7.setOpaque(false);
		this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.SOUTH;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 4;
		constraints1.gridy = 9;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane7, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane8 = new JTextPaneRaya();
		this.jTPtextpane8.setFormato(0, false, true, false, false);
		this.jTPtextpane8.setName("textpane8");
		this.jTPtextpane8.setText("Deducciones por inversi\u00f3n empresarial (bases imputadas)");
		this.jTPtextpane8.setEditable(false);
		this.jTPtextpane8.setFocusCycleRoot(false);
		this.jTPtextpane8.setFocusable(false);
		this.jTPtextpane8.setRequestFocusEnabled(false);
		this.jTPtextpane8.setOpaque(false);
		this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 11;
		// Padding of 15 here and 20 on the next captions widens their cells for the longer
		// deduction texts.
		constraints1.ipadx = 15;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane8, constraints1);
		constraints1 = new GridBagConstraints();
		this.jLBlabel5 = new JLabel("229");
		this.jLBlabel5.setName("label5");
		this.jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel5.setFocusCycleRoot(false);
		this.jLBlabel5.setFocusable(false);
		this.jLBlabel5.setRequestFocusEnabled(false);
		this.jLBlabel5.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 1;
		constraints1.gridy = 11;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel5, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTFF2EB = new JTextField("");
		this.jTFF2EB.setName("F2EB");
		this.jTFF2EB.setColumns(12);
		this.jTFF2EB.setToolTipText("Deducciones por inversi\u00f3n empresarial (bases imputadas)");
		this.jTFF2EB.getAccessibleContext().setAccessibleName("Deducciones por inversi\u00f3n empresarial (bases imputadas)");
		this.jTFF2EB.getAccessibleContext().setAccessibleDescription("Deducciones por inversi\u00f3n empresarial (bases imputadas)");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 11;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFF2EB, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane9 = new JTextPaneRaya();
		this.jTPtextpane9.setFormato(0, false, true, false, false);
		this.jTPtextpane9.setName("textpane9");
		this.jTPtextpane9.setText("Deducciones por creaci\u00f3n de empleo (importe deducible imputado)");
		this.jTPtextpane9.setEditable(false);
		this.jTPtextpane9.setFocusCycleRoot(false);
		this.jTPtextpane9.setFocusable(false);
		this.jTPtextpane9.setRequestFocusEnabled(false);
		this.jTPtextpane9.setOpaque(false);
		this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 12;
		constraints1.ipadx = 20;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane9, constraints1);
		constraints1 = new GridBagConstraints();
		this.jLBlabel6 = new JLabel("230");
		this.jLBlabel6.setName("label6");
		this.jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel6.setFocusCycleRoot(false);
		this.jLBlabel6.setFocusable(false);
		this.jLBlabel6.setRequestFocusEnabled(false);
		this.jLBlabel6.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 1;
		constraints1.gridy = 12;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel6, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTFF2EC = new JTextField("");
		this.jTFF2EC.setName("F2EC");
		this.jTFF2EC.setColumns(12);
		this.jTFF2EC.setToolTipText("Deducciones por creaci\u00f3n de empleo (importe deducible imputado)");
		this.jTFF2EC.getAccessibleContext().setAccessibleName("Deducciones por creaci\u00f3n de empleo (importe deducible imputado)");
		this.jTFF2EC.getAccessibleContext().setAccessibleDescription("Deducciones por creaci\u00f3n de empleo (importe deducible imputado)");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 12;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFF2EC, constraints1);
		constraints1 = new GridBagConstraints();
		// Box labels for rows 13 and 14. The matching inputs F2ED and F2EE are placed in column 2
		// of those rows further down.
		this.jLBlabel7 = new JLabel("231");
		this.jLBlabel7.setName("label7");
		this.jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel7.setFocusCycleRoot(false);
		this.jLBlabel7.setFocusable(false);
		this.jLBlabel7.setRequestFocusEnabled(false);
		this.jLBlabel7.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 1;
		constraints1.gridy = 13;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel7, constraints1);
		constraints1 = new GridBagConstraints();
		this.jLBlabel8 = new JLabel("232");
		this.jLBlabel8.setName("label8");
		this.jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel8.setFocusCycleRoot(false);
		this.jLBlabel8.setFocusable(false);
		this.jLBlabel8.setRequestFocusEnabled(false);
		this.jLBlabel8.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 1;
		constraints1.gridy = 14;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel8, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTFF2ED = new JTextField("");
		this.jTFF2ED.setName("F2ED");
		this.jTFF2ED.setColumns(12);
		this.jTFF2ED.setToolTipText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla (base imputada)");
		this.jTFF2ED.getAccessibleContext().setAccessibleName("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla (base imputada)");
		this.jTFF2ED.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla (base imputada)");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 13;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFF2ED, constraints1);
		constraints1 = new GridBagConstraints();
		// F2EE sits in row 14 beside label "232". F2ED, added just before, sits in row 13.
		this.jTFF2EE = new JTextField("");
		this.jTFF2EE.setName("F2EE");
		this.jTFF2EE.setColumns(12);
		this.jTFF2EE.setToolTipText("Deducci\u00f3n por doble imposici\u00f3n internacional (base imputada)");
		this.jTFF2EE.getAccessibleContext().setAccessibleName("Deducci\u00f3n por doble imposici\u00f3n internacional (base imputada)");
		this.jTFF2EE.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por doble imposici\u00f3n internacional (base imputada)");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 14;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFF2EE, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane10 = new JTextPaneRaya();
		this.jTPtextpane10.setFormato(0, false, true, false, false);
		this.jTPtextpane10.setName("textpane10");
		this.jTPtextpane10.setText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla (base imputada)");
		this.jTPtextpane10.setEditable(false);
		this.jTPtextpane10.setFocusCycleRoot(false);
		this.jTPtextpane10.setFocusable(false);
		this.jTPtextpane10.setRequestFocusEnabled(false);
		this.jTPtextpane10.setOpaque(false);
		this.jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 13;
		constraints1.ipadx = 20;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane10, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane11 = new JTextPaneRaya();
		this.jTPtextpane11.setFormato(0, false, true, false, false);
		this.jTPtextpane11.setName("textpane11");
		this.jTPtextpane11.setText("Deducci\u00f3n por doble imposici\u00f3n internacional (base imputada)");
		this.jTPtextpane11.setEditable(false);
		this.jTPtextpane11.setFocusCycleRoot(false);
		this.jTPtextpane11.setFocusable(false);
		this.jTPtextpane11.setRequestFocusEnabled(false);
		this.jTPtextpane11.setOpaque(false);
		this.jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 14;
		constraints1.ipadx = 15;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane11, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane12 = new JTextPaneRaya();
		this.jTPtextpane12.setFormato(3, true, false, false, false);
		this.jTPtextpane12.setName("textpane12");
		// Heading for the withholdings group, also with a 20-pixel top gap.
		this.jTPtextpane12.setText("Imputaciones de retenciones e ingresos a cuenta:");
		this.jTPtextpane12.setEditable(false);
		this.jTPtextpane12.setFocusCycleRoot(false);
		this.jTPtextpane12.setFocusable(false);
		this.jTPtextpane12.setRequestFocusEnabled(false);
		this.jTPtextpane12.setOpaque(false);
		this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 15;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 20;
		this.caja.add(jTPtextpane12, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane13 = new JTextPaneRaya();
		this.jTPtextpane13.setFormato(0, false, true, false, false);
		this.jTPtextpane13.setName("textpane13");
		this.jTPtextpane13.setText("Retenciones e ingresos a cuenta imputados");
		this.jTPtextpane13.setEditable(false);
		this.jTPtextpane13.setFocusCycleRoot(false);
		this.jTPtextpane13.setFocusable(false);
		this.jTPtextpane13.setRequestFocusEnabled(false);
		this.jTPtextpane13.setOpaque(false);
		this.jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 16;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane13, constraints1);
		constraints1 = new GridBagConstraints();
		this.jLBlabel9 = new JLabel("233");
		this.jLBlabel9.setName("label9");
		this.jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel9.setFocusCycleRoot(false);
		this.jLBlabel9.setFocusable(false);
		this.jLBlabel9.setRequestFocusEnabled(false);
		this.jLBlabel9.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 1;
		constraints1.gridy = 16;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel9, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTFF2EG = new JTextField("");
		this.jTFF2EG.setName("F2EG");
		this.jTFF2EG.setColumns(12);
		this.jTFF2EG.setToolTipText("Retenciones e ingresos a cuenta imputados");
		this.jTFF2EG.getAccessibleContext().setAccessibleName("Retenciones e ingresos a cuenta imputados");
		this.jTFF2EG.getAccessibleContext().setAccessibleDescription("Retenciones e ingresos a cuenta imputados");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 16;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFF2EG, constraints1);
		constraints1 = new GridBagConstraints();
		// Second box label for row 16 in column 3 with a 40-pixel gap, the same pattern as row 10.
		this.jLBlabel10 = new JLabel("595");
		this.jLBlabel10.setName("label10");
		this.jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel10.setFocusCycleRoot(false);
		this.jLBlabel10.setFocusable(false);
		this.jLBlabel10.setRequestFocusEnabled(false);
		this.jLBlabel10.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 3;
		constraints1.gridy = 16;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 40;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		this.caja.add(jLBlabel10, constraints1);
		constraints1 = new GridBagConstraints();
		// Total field for withholdings in column 4 of row 16. Its component name is "RET6" rather
		// than the F2 prefix used by the others.
		this.jTFRET6 = new JTextField("");
		this.jTFRET6.setName("RET6");
		this.jTFRET6.setColumns(12);
		this.jTFRET6.setToolTipText("Total retenciones e ingresos a cuenta imputados");
		this.jTFRET6.getAccessibleContext().setAccessibleName("Total retenciones e ingresos a cuenta imputados");
		this.jTFRET6.getAccessibleContext().setAccessibleDescription("Total retenciones e ingresos a cuenta imputados");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 4;
		constraints1.gridy = 16;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTFRET6, constraints1);
		constraints1 = new GridBagConstraints();
		this.jTPtextpane14 = new JTextPaneRaya();
		this.jTPtextpane14.setFormato(0, false, false, false, false);
		this.jTPtextpane14.setName("textpane14");
		// Caption over the withholdings total, placed in heading row 15 and anchored SOUTH like
		// the first total caption.
		this.jTPtextpane14.setText("Total");
		this.jTPtextpane14.setEditable(false);
		this.jTPtextpane14.setFocusCycleRoot(false);
		this.jTPtextpane14.setFocusable(false);
		this.jTPtextpane14.setRequestFocusEnabled(false);
		this.jTPtextpane14.setOpaque(false);
		this.jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.SOUTH;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 4;
		constraints1.gridy = 15;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane14, constraints1);
		constraints1 = new GridBagConstraints();
		// Heading in row 5, the first row of caja below the toolbar's row 4.
		this.jTPtextpane17 = new JTextPaneRaya();
		this.jTPtextpane17.setFormato(3, true, false, false, false);
		this.jTPtextpane17.setName("textpane17");
		this.jTPtextpane17.setText("Entidades y contribuyentes socios o miembros:");
		this.jTPtextpane17.setEditable(false);
		this.jTPtextpane17.setFocusCycleRoot(false);
		this.jTPtextpane17.setFocusable(false);
		this.jTPtextpane17.setRequestFocusEnabled(false);
		this.jTPtextpane17.setOpaque(false);
		this.jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 5;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jTPtextpane17, constraints1);
		constraints1 = new GridBagConstraints();
		// The combo is created last, after the constructor body has started, but rellenaCombos and
		// initResComponents run only after this method returns, so it already exists when they use
		// it. Its name "F2PIMP" matches the state key used in cargar.
		this.jCBF2PIMP = new JComboBox();
		// Placed in row 8, column 2, next to box label "227" and the time-allocation caption.
		this.jCBF2PIMP.setName("F2PIMP");
		this.jCBF2PIMP.setToolTipText("Criterio de imputaci\u00f3n temporal. Clave");
		this.jCBF2PIMP.getAccessibleContext().setAccessibleName("Criterio de imputaci\u00f3n temporal. Clave");
		this.jCBF2PIMP.getAccessibleContext().setAccessibleDescription("Criterio de imputaci\u00f3n temporal. Clave");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 8;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.caja.add(jCBF2PIMP, constraints1);
	} // Fin initComponents

	public String raiz() {
		// Returns whatever root identifier the manager reports. This panel adds nothing to it.
		return mgComponentes.raiz();
	}

	/** restaurarValoresIniciales
	 * 
	 */
	public void restaurarValoresIniciales() {

	}

	/** liberaRecursos
	 * 
	 */
	public void liberaRecursos() {

	}

	/** cargar
	 * @return boolean
	 */
	public boolean cargar() throws Exception {

		// Result of mgComponentes.cargar. Everything before it only adjusts field states for the
		// active declaration.
		boolean b;

		// cualDeclaracion reports the active declaration, and irDeclaracion(ex) re-selects that
		// same declaration so the engine reads from it.
		FuncionesRenta re = new FuncionesRenta();
		Declarantes ex = re.cualDeclaracion();
		re.irDeclaracion(ex);

		// Set to 0 when the active declaration matches a descendant record. It stays 1 when there
		// are no descendant records, because the loop then does not run.
		int declarantes = 1;
		// Checks one declaration code per descendant record: c=1 gives 20 + 10 = 30, c=2 gives 40.
		// With three records, the codes 30, 40 and 50 are compared.
		for (int c = 1; c <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); c++) {
			if (ex.equals(Declarantes.parseInt(20 + c * 10))) {
				declarantes = 0;
			} // if
		} // for

		// The empty branch leaves states untouched for the family-unit declaration or any matched
		// descendant. Every other declaration gets the two states set below.
		if (ex.equals(Declarantes.UnidadFamiliar) || declarantes == 0) {
		} else {
			// Sets state 255 on F2EN and F2PIMP through the engine. It runs before
			// mgComponentes.cargar, so the load sees the new states.
			Aplicacion.getMotor().establecerEstado("F2EN", 255);
			Aplicacion.getMotor().establecerEstado("F2PIMP", 255);
		}

		// The actual data load. Its result is what cargar returns to the caller.
		b = mgComponentes.cargar();
		// Refreshes the toolbar's record counter after the load, so it reflects the record count
		// just loaded.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		// Updates the panel's has-data flag from the manager. The return value is not used here.
		tieneContenido();
		cambiaBotones();
		return b;
	}

	/** setInitialFocus
	 * 
	 */
	public void setInitialFocus() {
		// Sends focus to the NIF field. nueva calls this after reload so entry starts there.
		jTFF2EN.requestFocus();

	}

	/** retroceder
	 * @return boolean
	 */

	public boolean retroceder() throws ExceptionMotor {
		// A return of -1 from the manager means the move failed, and the panel reports false
		// without refreshing. This does not reload fields, unlike primera and ultima.
		if (mgComponentes.retroceder() == -1) {
			return false;
		} else {
			cambiaBotones();
			return true;
		}

	}

	/** avanzar
	 * @return boolean
	 */
	public boolean avanzar() throws ExceptionMotor {

		// Same contract as retroceder: -1 gives false with no refresh; any other value refreshes
		// the buttons and gives true.
		if (mgComponentes.avanzar() == -1) {
			return false;
		} else {
			cambiaBotones();
			return true;
		}

	}

	/** borrar
	 * @return boolean
	 */
	public boolean borrar() throws Exception {

		// Holds the result of the last manager delete that ran. In a joint declaration that is the
		// family-unit delete, if the record was found there.
		boolean b;
		FuncionesRenta re = new FuncionesRenta();
		// The active declaration is captured before anything changes, so it can be restored after
		// the family-unit deletion.
		Declarantes ex = re.cualDeclaracion();

		// Without a root pane (panel not shown), no dialog is possible, and the method returns
		// false without deleting.
		if (getRootPane() != null) {
			CalculosF2 c = new CalculosF2();
			// Confirmation message "DEC004". Only YES deletes. Any other answer returns false and
			// leaves the data untouched.
			JMensajesProperties mens = new JMensajesProperties("DEC004");
			if (mens.muestraMensaje() == JOptionPane.YES_OPTION) {

				// buscar el maestro con indice = INDICE_F2
				int cual = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_F2"));

				// Deletes the active record in the current declaration.
				b = mgComponentes.borrar();

				// Only a joint declaration mirrors the deletion. Otherwise only the current
				// declaration's record is removed.
				if (FuncionesRenta.isBConjunta()) {
					String tabla = "FRETRFISCAL";
					// Remembers the active key of the table in the current declaration, so the
					// cursor can be put back after switching away.
					long clave = Aplicacion.getMotor().obtenerClaveActiva(tabla);

					// Switches to the family-unit declaration to find the matching record there.
					re.irDeclaracion(Declarantes.UnidadFamiliar);
					// Positions on the record whose INDICE_F2 equals the deleted one's. If none
					// matches, nothing more is deleted, and b keeps the first delete's result.
					if (re.colocaMotorDeTablaEnPosicion(tabla, "INDICE_F2", String.valueOf(cual))) {
						b = mgComponentes.borrar();
					}

					// volvemos a la declaracion en que estabamos
					re.irDeclaracion(ex);
					// Restores the original declaration's cursor to the remembered key. The
					// declaration is switched back before this call, so the move acts on the right
					// table.
					Aplicacion.getMotor().move(tabla, clave);
				}
				// Re-runs the F2 calculations with argument "true" after the data change, and
				// before the reload, so the reloaded fields show recalculated values.
				c.calculosF2("true");
				// Reloads, which reapplies the field states, counter and content flag, then
				// refreshes the buttons.
				cargar();
				cambiaBotones();
			} else {
				// Dialog answered with something other than YES: nothing deleted.
				b = false;
			}
		} else {
			// No root pane: nothing deleted and no dialog shown.
			b = false;
		}

		return b;
	}

	/** nueva
	 * 
	 */
	public void nueva() throws Exception {
		// A new record is created only if hay(1) is true. Either way the page refreshes, reloads
		// and focuses the NIF field.
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
		}
		// cambiaBotones runs here and again inside cargar. Both calls only query the manager's
		// count.
		cambiaBotones();
		cargar();
		setInitialFocus();

	}

	/** cambiaBotones
	 */
	public int cambiaBotones() throws ExceptionMotor {

		// Returns the manager's record count and changes nothing itself. Callers that ignore the
		// result use it only to prompt the manager.
		return mgComponentes.cuantas();
	}

	/** irA
	 * @param index
	 * @return boolean
	 */
	public boolean irA(int index) throws ExceptionMotor {
		// Pure delegation. Unlike primera and ultima, it neither reloads nor refreshes buttons.
		return mgComponentes.irA(index);

	}

	/** primera
	 * @return boolean
	 */
	public boolean primera() throws Exception {

		int p;
		// Moves to the first record, and the fields are reloaded even when the manager returns -1.
		p = mgComponentes.primera();
		cargar();
		// True unless the manager returned -1. For example, a move to index 0 gives true.
		return p != -1;

	}

	/** ultima
	 * @return boolean
	 */
	public boolean ultima() throws Exception {

		int p;
		// Same pattern as primera: reload always, and false only on -1.
		p = mgComponentes.ultima();
		cargar();
		return p != -1;
	}

	/** getError
	 * @return boolean
	 */
	public boolean getError() {

		// Reports the manager's error flag as is.
		return mgComponentes.getError();
	}

	/** tieneContenido
	 * @return boolean
	 */
	public boolean tieneContenido() {
		// Stores the manager's answer in the inherited has-data flag, then returns the flag read
		// back through isTieneDatos.
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}

} // Fin de la clase
