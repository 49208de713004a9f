/*
 * Builds a Swing form page for the deduction for investing in new or recently created companies
 * and connects it to the shared component engine. The constructor first lays out every component,
 * then sets the help topic, marks each child index from JPanelRenta as not visible, registers the
 * panel with the document and listener engines, and finally hands itself to mlComponentes as its
 * container. The load, root, error and content queries of AEATcontenedores all delegate to that
 * single AEATListaConMotor instance, so the panel itself holds no loading or error logic.
 * traducirPanel only refreshes the help topic, so the fixed Spanish texts set during layout never
 * change after construction.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

/**
 * Panel de la deducci\u00f3n por inversiones en empresas de nueva o reciente creaci\u00f3n.
 */
public final class JPanelAnxAEmpresas extends JPanelRenta implements
		es.selbezo.pare.componentes.AEATcontenedores {
	// //////////////////////////////////////
	// ATRIBUTOS //
	// /////////////////////////////////////

	/**
	 * constante serialVersionUID.
	 */
	private static final long serialVersionUID = 7875221472665130764L;

	/**
	 * Lista de componentes del panel.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Campo Titulo.
	 */
	private JTituloPag jPTituloPag;
	
	/**
	 * Atributo caja.
	 */
	private javax.swing.JPanel caja;

	/**
	 * Atributo labelAncla.
	 */
	private javax.swing.JLabel jLBlabelAncla;

	/**
	 * Atributo textpane4.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	/**
	 * Atributo label2.
	 */
	private javax.swing.JLabel jLBlabel2;
	/**
	 * Atributo label3.
	 */
	private javax.swing.JLabel jLBlabel3;
	/**
	 * Atributo label4.
	 */
	private javax.swing.JLabel jLBlabel4;
	/**
	 * Atributo textpane5.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	/**
	 * Atributo textpane6.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	/**
	 * Atributo label9.
	 */
	private javax.swing.JLabel jLBlabel9;
	/**
	 * Atributo DED0E.
	 */
	private javax.swing.JTextField jTFDED0E;
	/**
	 * Atributo textpane18.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18;
	/**
	 * Atributo textpane19.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane19;
	/**
	 * Atributo lvCANTRC.
	 */
	private AEATLanzaVentana lvCANTRC;
	/**
	 * Atributo NIFRC1.
	 */
	private javax.swing.JTextField jTFNIFRC1;
	/**
	 * Atributo NIFRC2.
	 */
	private javax.swing.JTextField jTFNIFRC2;
	/**
	 * Atributo textpane22.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane22;
	/**
	 * Atributo textpane23.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane23;
	/**
	 * Atributo textpane24.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane24;
	/**
	 * Atributo BASEDEDU.
	 */
	private javax.swing.JTextField jTFBASEDEDU;
	/**
	 * Atributo textpane26.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane26;
	/**
	 * Atributo textpane27.
	 */
	private AEATJTextPane jTPtextpane27;
	/**
	 * Atributo label10.
	 */
	private javax.swing.JLabel jLBlabel10;

	// /////////////////////////////////////
	// CONSTRUCTORES //
	// /////////////////////////////////////

	/**
	 * Constructor por defecto.
	 */
	public JPanelAnxAEmpresas() {
		// Java runs the field initializer for mlComponentes just after super() returns, so the
		// list already exists when the later steps of this constructor use it.
		super();
		
		// Must come before establecerAyuda, which reads lvCANTRC, and before the engine
		// registrations, which should receive a panel that already contains its components; no
		// shown code reassigns these fields afterwards, so they stay non-null from here on.
		initComponents();

		// Sets the current bounds to 783 by 420 pixels once the layout exists; this does not set
		// the preferred size that GridBagLayout reports, so a parent layout may still resize the
		// panel.
		setSize(783, 420);

		// Any failure in the help lookup is caught inside establecerAyuda, so construction goes on
		// without the topic.
		establecerAyuda();

		// Counts from 1 up to and including Constantes.getNumhijosrentas() but passes i - 1, so
		// the indices sent are zero-based: with a count of 3 the calls are for 0, 1 and 2, and a
		// count of 0 or less makes no call at all.
		for (int i = 1; i <= es.selbezo.pare.aplicacion.Constantes
				.getNumhijosrentas(); i++) {

			setEsVisibleHijoR((i - 1), false);
		}

		// This registration and the next one run only after initComponents has added every
		// component, so all fields already sit inside the panel and inside caja when the panel is
		// handed over.
		es.selbezo.pare.componentes.AEATmotorCtrlDocument.annadirDocument(this);

		es.selbezo.pare.componentes.AEATmotorListener.annadirListeners(this);

		// El objeto contenedor es el propio panel, ya que es este el que
		// controla que componentes hay en el panel.
		mlComponentes.contenedor(this);

	}

	/**
	 * @see es.selbezo.pare.componentes.JPanelRenta#traducirPanel()
	 */
	@Override
	public void traducirPanel() {
		// Translating this panel only reloads the help topic key for lvCANTRC and re-initialises
		// help; the title, labels and tooltips keep the fixed strings set in initComponents.
		establecerAyuda();
	}

	/**
	 * Attaches the help topic to the CANTRC field and then initialises help for the whole panel.
	 * The key is looked up anew on each call from whatever Aplicacion.getmResourceAyuda() returns
	 * at that moment. It must not run before initComponents, because lvCANTRC would still be null
	 * and the put would throw a NullPointerException, which the catch below would turn into a log
	 * message.
	 */
	public void establecerAyuda() {
		// Both steps share one try, so if the lookup throws, the property is not set and initHelp
		// is skipped as well.
		try {

			// Only lvCANTRC gets a HELPTOPIC client property in this panel; the other fields get
			// none here.
			lvCANTRC
					.putClientProperty("HELPTOPIC",
							es.selbezo.pare.aplicacion.Aplicacion
									.getmResourceAyuda()
									.getString(
											"deduccinporinversionesenempresasdenuevaorecientecreacinapartado1art68ley352006"));
			// Runs after the put, so the topic is already on lvCANTRC when help is initialised for
			// this panel.
			AEATHerramientas.initHelp(this);
		} catch (Exception ex) {
			// Any exception from the lookup or from initHelp ends here and is logged at fatal
			// level with a fixed message instead of being rethrown, so both the constructor and
			// traducirPanel still complete.
			es.selbezo.pare.componentes.AEATLogger
					.getLogger()
					.fatal(
							"Error en el ayuda JPanelAnxAEmpresas.");
		}

	}

	/**
	 * Crea y coloca los componentes del panel.
	 */
	private void initComponents() { // NOTRANS
		// One GridBagConstraints per component, each created fresh just before its component, so
		// no setting carries over from one component to the next.
		java.awt.GridBagConstraints constraintsCaja;
		java.awt.GridBagConstraints constraintsAncla;
		java.awt.GridBagConstraints constraintsTextpane4;
		java.awt.GridBagConstraints constraintsLabel2;
		java.awt.GridBagConstraints constraintsLabel3;
		java.awt.GridBagConstraints constraintsLabel4;
		java.awt.GridBagConstraints constraintsTextpane5;
		java.awt.GridBagConstraints constraintsTextpane6;
		java.awt.GridBagConstraints constraintsLabel9;
		java.awt.GridBagConstraints constraintsDED0E;
		java.awt.GridBagConstraints constraintsTextpane18;
		java.awt.GridBagConstraints constraintsTextpane19;
		java.awt.GridBagConstraints constraintsCANTRC;
		java.awt.GridBagConstraints constraintsNIFRC1;
		java.awt.GridBagConstraints constraintsNIFRC2;
		java.awt.GridBagConstraints constraintsTextpane22;
		java.awt.GridBagConstraints constraintsTextpane23;
		java.awt.GridBagConstraints constraintsTextpane24;
		java.awt.GridBagConstraints constraintsBASEDEDU;
		java.awt.GridBagConstraints constraintsTextpane26;

		// Besides constraintsCaja and constraintsAncla, constraintsTitulo is the only set used on
		// the panel itself; every other set here is used on caja.
		java.awt.GridBagConstraints constraintsTitulo;

		java.awt.GridBagConstraints constraintsTextpane27;
		java.awt.GridBagConstraints constraintsLabel10;

		// The name joins the page heading and the class name with an '@' between them.
		setName("Deducci\u00f3n por inversiones en empresas de nueva o reciente" +
				" creaci\u00f3n"+
				"@JPanelAnxAEmpresas");
		// All client property values are stored as String objects, including the numeric and
		// boolean ones, so any code that reads them gets strings rather than Integer or Boolean
		// values.
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "11");
		putClientProperty("indText", "28");
		// The panel grid uses three rows: the title at 0, caja at 1 and the anchor label at 100;
		// the empty rows in between take no height.
		setLayout(new java.awt.GridBagLayout());

		// The title gets 5 pixels above and below and 25 at each side, and with weightx 1.0 and
		// horizontal fill it stretches across the panel width minus those side insets.
		constraintsTitulo = new java.awt.GridBagConstraints();

		// All three strings are literals rather than bundle lookups, so traducirPanel leaves the
		// title unchanged.
		jPTituloPag = new JTituloPag("",
				"Deducci\u00f3n por inversiones en empresas de nueva " +
				"o reciente creaci\u00f3n","Anexo A.1 (II)");
		jPTituloPag.setName("titulopag");

		constraintsTitulo.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsTitulo.fill = java.awt.GridBagConstraints.HORIZONTAL; // REEMPLAZAR
		constraintsTitulo.gridheight = 1;
		// The title takes the rest of its row. The anchor at row 100 uses the same gridwidth.
		constraintsTitulo.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		constraintsTitulo.gridx = 0;
		constraintsTitulo.gridy = 0;
		constraintsTitulo.ipadx = 0;
		constraintsTitulo.ipady = 0;
		constraintsTitulo.weightx = 1.0d;
		constraintsTitulo.weighty = 0.0d;
		constraintsTitulo.insets.bottom = 5;
		constraintsTitulo.insets.left = 25;
		constraintsTitulo.insets.right = 25;
		constraintsTitulo.insets.top = 5; // REEMPLAZAR
		add(jPTituloPag, constraintsTitulo);

		// caja holds every field and text pane of the form in its own GridBagLayout, so its grid
		// coordinates are independent of the panel's: caja's row 1 is not the panel's row 1.
		constraintsCaja = new java.awt.GridBagConstraints();
		caja = new javax.swing.JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		// The TitledBorder has an empty title, so only the border line is drawn around the form.
		caja.setBorder(new javax.swing.border.TitledBorder("")); // NOTRANS
		caja.setName("caja");
		constraintsCaja.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsCaja.fill = java.awt.GridBagConstraints.HORIZONTAL; // REEMPLAZAR
		// caja sits in row 1 with the same 25-pixel side insets as the title, so the two line up
		// at both edges, and weightx 1.0 with horizontal fill lets it widen with the panel.
		constraintsCaja.gridx = 0;
		constraintsCaja.gridy = 1;
		constraintsCaja.weightx = 1.0d;
		constraintsCaja.weighty = 0.0d;
		constraintsCaja.insets.bottom = 0;
		constraintsCaja.insets.left = 25;
		constraintsCaja.insets.right = 25;
		constraintsCaja.insets.top = 0; // REEMPLAZAR
		add(caja, constraintsCaja);

		constraintsAncla = new java.awt.GridBagConstraints();
		// A single space instead of an empty string gives the label one line of text height, so it
		// still takes up space in the layout.
		jLBlabelAncla = new javax.swing.JLabel(" ");// NOTRANS
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraintsAncla.anchor = java.awt.GridBagConstraints.CENTER;
		constraintsAncla.fill = java.awt.GridBagConstraints.NONE;
		constraintsAncla.gridheight = 1;
		constraintsAncla.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		constraintsAncla.gridx = 0;
		constraintsAncla.gridy = 100;
		constraintsAncla.weightx = 0.0d;
		// It is the only component of the panel with a non-zero weighty, so GridBagLayout gives it
		// all the spare height: if the panel is 420 pixels tall and the title and caja need 300,
		// the 120 left over go to row 100, pushing the title and caja to the top. With every
		// weighty at zero, the grid would be centred vertically instead.
		constraintsAncla.weighty = 1.0d;
		constraintsAncla.insets.bottom = 0;
		constraintsAncla.insets.left = 0;
		constraintsAncla.insets.right = 0;
		// The 10-pixel top inset keeps at least that much gap below caja.
		constraintsAncla.insets.top = 10;
		add(jLBlabelAncla, constraintsAncla);

		// Inside caja the grid runs over columns 0 to 5 and rows 0 to 5: column 0 carries the long
		// descriptions, column 1 the bordered labels, column 2 the first column of fields, and
		// columns 3 to 5 the percentage, another bordered label and the total. Components are
		// added in no row order; GridBagLayout places each one by its gridx and gridy alone, so
		// the order of the add calls does not change where they appear.
		constraintsTextpane4 = new java.awt.GridBagConstraints();
		jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		// The text is fixed, with Unicode escapes for the accented letters. The pane is
		// non-editable and unfocusable so that it acts as a static caption in column 0 of caja's
		// row 2, beside label3 and NIFRC1.
		jTPtextpane4.setText("NIF de la entidad 1 nueva o reciente creaci\u00f3n"); // NOTRANS
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane4.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsTextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;// REEMPLAZAR
		constraintsTextpane4.gridheight = 1;
		constraintsTextpane4.gridwidth = 1;
		constraintsTextpane4.gridx = 0;
		constraintsTextpane4.gridy = 2;
		constraintsTextpane4.ipadx = 0;
		constraintsTextpane4.ipady = 0;
		constraintsTextpane4.weightx = 0.0d;
		constraintsTextpane4.weighty = 0.0d;
		constraintsTextpane4.insets.bottom = 0;
		constraintsTextpane4.insets.left = 0;
		constraintsTextpane4.insets.right = 0;
		constraintsTextpane4.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane4, constraintsTextpane4);

		constraintsLabel2 = new java.awt.GridBagConstraints();
		jLBlabel2 = new javax.swing.JLabel("639");// NOTRANS
		jLBlabel2.setName("label2");
		// The code is centred inside the label's black
		// line border. The same value is used for label3, label4, label9 and label10.
		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		// The EAST anchor with no fill keeps the bordered label at its natural width, pushed
		// against column 2, so the border wraps the text instead of spanning the whole of column
		// 1.
		constraintsLabel2.anchor = java.awt.GridBagConstraints.EAST;// REEMPLAZAR
		constraintsLabel2.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsLabel2.gridheight = 1;
		constraintsLabel2.gridwidth = 1;
		constraintsLabel2.gridx = 1;
		// Row 1 pairs this label with textpane27 in column 0 and lvCANTRC in column 2.
		constraintsLabel2.gridy = 1;
		constraintsLabel2.ipadx = 0;
		constraintsLabel2.ipady = 0;
		constraintsLabel2.weightx = 0.0d;
		constraintsLabel2.weighty = 0.0d;
		constraintsLabel2.insets.bottom = 0;
		constraintsLabel2.insets.left = 0;
		constraintsLabel2.insets.right = 0;
		constraintsLabel2.insets.top = 0; // REEMPLAZAR
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		// GridBagLayout keeps its own copy of the constraints when add is called, so a later
		// change to constraintsLabel2 would not move the label.
		caja.add(jLBlabel2, constraintsLabel2);

		constraintsLabel3 = new java.awt.GridBagConstraints();
		jLBlabel3 = new javax.swing.JLabel("640");// NOTRANS
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraintsLabel3.anchor = java.awt.GridBagConstraints.EAST;// REEMPLAZAR
		constraintsLabel3.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsLabel3.gridheight = 1;
		constraintsLabel3.gridwidth = 1;
		// Row 2 pairs this label with textpane4 in column 0 and NIFRC1 in column 2.
		constraintsLabel3.gridx = 1;
		constraintsLabel3.gridy = 2;
		constraintsLabel3.ipadx = 0;
		constraintsLabel3.ipady = 0;
		constraintsLabel3.weightx = 0.0d;
		constraintsLabel3.weighty = 0.0d;
		constraintsLabel3.insets.bottom = 0;
		constraintsLabel3.insets.left = 0;
		constraintsLabel3.insets.right = 0;
		constraintsLabel3.insets.top = 0; // REEMPLAZAR
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel3, constraintsLabel3);

		constraintsLabel4 = new java.awt.GridBagConstraints();
		jLBlabel4 = new javax.swing.JLabel("641");// NOTRANS
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraintsLabel4.anchor = java.awt.GridBagConstraints.EAST;// REEMPLAZAR
		constraintsLabel4.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsLabel4.gridheight = 1;
		constraintsLabel4.gridwidth = 1;
		// Row 3 pairs this label with textpane5 in column 0 and NIFRC2 in column 2.
		constraintsLabel4.gridx = 1;
		constraintsLabel4.gridy = 3;
		constraintsLabel4.ipadx = 0;
		constraintsLabel4.ipady = 0;
		constraintsLabel4.weightx = 0.0d;
		constraintsLabel4.weighty = 0.0d;
		constraintsLabel4.insets.bottom = 0;
		constraintsLabel4.insets.left = 0;
		constraintsLabel4.insets.right = 0;
		constraintsLabel4.insets.top = 0; // REEMPLAZAR
		jLBlabel4.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel4, constraintsLabel4);

		constraintsTextpane5 = new java.awt.GridBagConstraints();
		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5
				.setText("NIF de la entidad 2 nueva o reciente creaci\u00f3n"); // NOTRANS
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane5.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsTextpane5.fill = java.awt.GridBagConstraints.HORIZONTAL;// REEMPLAZAR
		constraintsTextpane5.gridheight = 1;
		constraintsTextpane5.gridwidth = 1;
		constraintsTextpane5.gridx = 0;
		// Row 3, column 0, directly under textpane4, as the caption for NIFRC2.
		constraintsTextpane5.gridy = 3;
		constraintsTextpane5.ipadx = 0;
		constraintsTextpane5.ipady = 0;
		constraintsTextpane5.weightx = 0.0d;
		constraintsTextpane5.weighty = 0.0d;
		constraintsTextpane5.insets.bottom = 0;
		constraintsTextpane5.insets.left = 0;
		constraintsTextpane5.insets.right = 0;
		constraintsTextpane5.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane5, constraintsTextpane5);

		constraintsTextpane6 = new java.awt.GridBagConstraints();
		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(3, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6
				.setText("Importe total de la deducci\u00f3n por inversiones en empresas de nueva o reciente creaci\u00f3n"); // NOTRANS
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane6.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsTextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;// REEMPLAZAR
		constraintsTextpane6.gridheight = 1;
		constraintsTextpane6.gridwidth = 1;
		constraintsTextpane6.gridx = 0;
		// Row 4 has nothing in column 0, so this caption sits in row 5 at the same height as
		// BASEDEDU and DED0E.
		constraintsTextpane6.gridy = 5;
		constraintsTextpane6.ipadx = 0;
		constraintsTextpane6.ipady = 0;
		constraintsTextpane6.weightx = 0.0d;
		constraintsTextpane6.weighty = 0.0d;
		constraintsTextpane6.insets.bottom = 0;
		constraintsTextpane6.insets.left = 0;
		constraintsTextpane6.insets.right = 0;
		constraintsTextpane6.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane6, constraintsTextpane6);

		constraintsLabel9 = new java.awt.GridBagConstraints();
		jLBlabel9 = new javax.swing.JLabel("549");// NOTRANS
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		constraintsLabel9.anchor = java.awt.GridBagConstraints.EAST;// REEMPLAZAR
		constraintsLabel9.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsLabel9.gridheight = 1;
		constraintsLabel9.gridwidth = 1;
		// Column 4 of row 5, between the rate text in column 3 and DED0E in column 5.
		constraintsLabel9.gridx = 4;
		constraintsLabel9.gridy = 5;
		constraintsLabel9.ipadx = 0;
		constraintsLabel9.ipady = 0;
		constraintsLabel9.weightx = 0.0d;
		constraintsLabel9.weighty = 0.0d;
		constraintsLabel9.insets.bottom = 0;
		constraintsLabel9.insets.left = 0;
		constraintsLabel9.insets.right = 0;
		constraintsLabel9.insets.top = 0; // REEMPLAZAR
		jLBlabel9.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel9, constraintsLabel9);

		constraintsDED0E = new java.awt.GridBagConstraints();
		jTFDED0E = new javax.swing.JTextField("");// NOTRANS
		jTFDED0E.setName("DED0E");
		// The preferred width comes from 12 columns of the font's column width, and with fill NONE
		// the field keeps that width however wide column 5 becomes.
		jTFDED0E.setColumns(12);
		jTFDED0E.setToolTipText("Importe total de la deducci\u00f3n por inversiones de nueva o reciente creaci\u00f3n");
		// The tooltip, accessible name and accessible description all carry the same literal
		// string.
		jTFDED0E
				.getAccessibleContext()
				.setAccessibleName(
						"Importe total de la deducci\u00f3n por inversiones de nueva o reciente creaci\u00f3n");
		jTFDED0E
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe total de la deducci\u00f3n por inversiones de nueva o reciente creaci\u00f3n");
		constraintsDED0E.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsDED0E.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsDED0E.gridheight = 1;
		constraintsDED0E.gridwidth = 1;
		constraintsDED0E.gridx = 5;
		constraintsDED0E.gridy = 5;
		constraintsDED0E.ipadx = 0;
		constraintsDED0E.ipady = 0;
		constraintsDED0E.weightx = 0.0d;
		constraintsDED0E.weighty = 0.0d;
		constraintsDED0E.insets.bottom = 0;
		constraintsDED0E.insets.left = 0;
		constraintsDED0E.insets.right = 0;
		constraintsDED0E.insets.top = 0; // REEMPLAZAR
		caja.add(jTFDED0E, constraintsDED0E);

		constraintsTextpane18 = new java.awt.GridBagConstraints();
		jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane18.setFormato(3, false, false, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18
				.setText("Cantidades satisfechas por la suscripci\u00f3n de acciones o participaciones en entidades"); // NOTRANS
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		// Row 0 has no field of its own; this pane starts the description that textpane27
		// continues in row 1, so the SOUTHWEST anchor keeps its text down against the row below,
		// and ipadx 20 makes it at least 20 pixels wider than its minimum width, which can widen
		// column 0.
		constraintsTextpane18.anchor = java.awt.GridBagConstraints.SOUTHWEST;// REEMPLAZAR
		constraintsTextpane18.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsTextpane18.gridheight = 1;
		constraintsTextpane18.gridwidth = 1;
		constraintsTextpane18.gridx = 0;
		constraintsTextpane18.gridy = 0;
		constraintsTextpane18.ipadx = 20;
		constraintsTextpane18.ipady = 0;
		constraintsTextpane18.weightx = 0.0d;
		constraintsTextpane18.weighty = 0.0d;
		constraintsTextpane18.insets.bottom = 0;
		constraintsTextpane18.insets.left = 0;
		constraintsTextpane18.insets.right = 0;
		constraintsTextpane18.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane18, constraintsTextpane18);

		constraintsTextpane19 = new java.awt.GridBagConstraints();
		jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, false, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19
				.setText("Importe de la inversi\u00f3n con\nderecho a deducci\u00f3n"); // NOTRANS
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane19.anchor = java.awt.GridBagConstraints.EAST;// REEMPLAZAR
		constraintsTextpane19.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsTextpane19.gridheight = 1;
		// gridwidth 2 spans columns 1 and 2, and the EAST anchor right-aligns the heading over
		// lvCANTRC and the NIF fields below it.
		constraintsTextpane19.gridwidth = 2;
		constraintsTextpane19.gridx = 1;
		constraintsTextpane19.gridy = 0;
		constraintsTextpane19.ipadx = 0;
		constraintsTextpane19.ipady = 0;
		constraintsTextpane19.weightx = 0.0d;
		constraintsTextpane19.weighty = 0.0d;
		constraintsTextpane19.insets.bottom = 0;
		constraintsTextpane19.insets.left = 0;
		constraintsTextpane19.insets.right = 0;
		constraintsTextpane19.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane19, constraintsTextpane19);

		constraintsCANTRC = new java.awt.GridBagConstraints();
		// Declared as AEATLanzaVentana but built as AEATLVIrpf with the argument true; the rest of
		// the panel only uses methods reachable through the declared type.
		lvCANTRC = new AEATLVIrpf(true);
		lvCANTRC.setName("CANTRC");
		// 12 columns, the same as BASEDEDU and DED0E, while the two NIF fields below use 8.
		lvCANTRC.setColumns(12);
		lvCANTRC
				.setToolTipText("Cantidades satisfechas por la suscripci\u00f3n de acciones o participaciones en entidades");
		lvCANTRC
				.getAccessibleContext()
				.setAccessibleName(
						"Cantidades satisfechas por la suscripci\u00f3n de acciones o participaciones en entidades");
		lvCANTRC
				.getAccessibleContext()
				.setAccessibleDescription(
						"Cantidades satisfechas por la suscripci\u00f3n de acciones o participaciones en entidades");
		constraintsCANTRC.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsCANTRC.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsCANTRC.gridheight = 1;
		constraintsCANTRC.gridwidth = 1;
		constraintsCANTRC.gridx = 2;
		constraintsCANTRC.gridy = 1;
		constraintsCANTRC.ipadx = 0;
		constraintsCANTRC.ipady = 0;
		constraintsCANTRC.weightx = 0.0d;
		constraintsCANTRC.weighty = 0.0d;
		constraintsCANTRC.insets.bottom = 0;
		constraintsCANTRC.insets.left = 0;
		constraintsCANTRC.insets.right = 0;
		constraintsCANTRC.insets.top = 0; // REEMPLAZAR
		caja.add(lvCANTRC, constraintsCANTRC);

		constraintsNIFRC1 = new java.awt.GridBagConstraints();
		jTFNIFRC1 = new javax.swing.JTextField("");// NOTRANS
		jTFNIFRC1.setName("NIFRC1");
		// 8 columns, narrower than the amount fields; with fill NONE and the WEST anchor it stays
		// at that width at the left edge of column 2.
		jTFNIFRC1.setColumns(8);
		jTFNIFRC1
				.setToolTipText("NIF de la entidad 1 nueva o reciente creaci\u00f3n");
		jTFNIFRC1
				.getAccessibleContext()
				.setAccessibleName(
						"NIF de la entidad 1 nueva o reciente creaci\u00f3n");
		jTFNIFRC1
				.getAccessibleContext()
				.setAccessibleDescription(
						"NIF de la entidad 1 nueva o reciente creaci\u00f3n");
		constraintsNIFRC1.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsNIFRC1.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsNIFRC1.gridheight = 1;
		constraintsNIFRC1.gridwidth = 1;
		constraintsNIFRC1.gridx = 2;
		constraintsNIFRC1.gridy = 2;
		constraintsNIFRC1.ipadx = 0;
		constraintsNIFRC1.ipady = 0;
		constraintsNIFRC1.weightx = 0.0d;
		constraintsNIFRC1.weighty = 0.0d;
		constraintsNIFRC1.insets.bottom = 0;
		constraintsNIFRC1.insets.left = 0;
		constraintsNIFRC1.insets.right = 0;
		constraintsNIFRC1.insets.top = 0; // REEMPLAZAR
		caja.add(jTFNIFRC1, constraintsNIFRC1);

		constraintsNIFRC2 = new java.awt.GridBagConstraints();
		jTFNIFRC2 = new javax.swing.JTextField("");// NOTRANS
		jTFNIFRC2.setName("NIFRC2");
		jTFNIFRC2.setColumns(8);
		jTFNIFRC2
				.setToolTipText("NIF de la entidad 2 nueva o reciente creaci\u00f3n");
		jTFNIFRC2
				.getAccessibleContext()
				.setAccessibleName(
						"NIF de la entidad 2 nueva o reciente creaci\u00f3n");
		jTFNIFRC2
				.getAccessibleContext()
				.setAccessibleDescription(
						"NIF de la entidad 2 nueva o reciente creaci\u00f3n");
		constraintsNIFRC2.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsNIFRC2.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsNIFRC2.gridheight = 1;
		constraintsNIFRC2.gridwidth = 1;
		constraintsNIFRC2.gridx = 2;
		constraintsNIFRC2.gridy = 3;
		constraintsNIFRC2.ipadx = 0;
		constraintsNIFRC2.ipady = 0;
		constraintsNIFRC2.weightx = 0.0d;
		constraintsNIFRC2.weighty = 0.0d;
		constraintsNIFRC2.insets.bottom = 0;
		constraintsNIFRC2.insets.left = 0;
		constraintsNIFRC2.insets.right = 0;
		constraintsNIFRC2.insets.top = 0; // REEMPLAZAR
		caja.add(jTFNIFRC2, constraintsNIFRC2);

		constraintsTextpane22 = new java.awt.GridBagConstraints();
		jTPtextpane22 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// This caption sits in row 4 as the heading of column 3, above the rate text in row 5.
		jTPtextpane22.setFormato(0, true, false, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Porcentaje de deducci\u00f3n"); // NOTRANS
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane22.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsTextpane22.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsTextpane22.gridheight = 1;
		constraintsTextpane22.gridwidth = 1;
		constraintsTextpane22.gridx = 3;
		constraintsTextpane22.gridy = 4;
		constraintsTextpane22.ipadx = 0;
		constraintsTextpane22.ipady = 0;
		constraintsTextpane22.weightx = 0.0d;
		constraintsTextpane22.weighty = 0.0d;
		constraintsTextpane22.insets.bottom = 0;
		constraintsTextpane22.insets.left = 0;
		constraintsTextpane22.insets.right = 0;
		constraintsTextpane22.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane22, constraintsTextpane22);

		constraintsTextpane23 = new java.awt.GridBagConstraints();
		jTPtextpane23 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane23.setFormato(0, false, false, false, false);
		jTPtextpane23.setName("textpane23");
		// The rate is display text only; no shown code in this panel calculates anything with it.
		jTPtextpane23.setText("20 por 100"); // NOTRANS
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane23.anchor = java.awt.GridBagConstraints.CENTER;// REEMPLAZAR
		constraintsTextpane23.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsTextpane23.gridheight = 1;
		constraintsTextpane23.gridwidth = 1;
		constraintsTextpane23.gridx = 3;
		constraintsTextpane23.gridy = 5;
		constraintsTextpane23.ipadx = 0;
		constraintsTextpane23.ipady = 0;
		constraintsTextpane23.weightx = 0.0d;
		constraintsTextpane23.weighty = 0.0d;
		constraintsTextpane23.insets.bottom = 0;
		constraintsTextpane23.insets.left = 0;
		constraintsTextpane23.insets.right = 0;
		constraintsTextpane23.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane23, constraintsTextpane23);

		constraintsTextpane24 = new java.awt.GridBagConstraints();
		jTPtextpane24 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane24.setFormato(0, false, false, false, false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24
				.setText("Base de la deducci\u00f3n (ve\u00e1se la Gu\u00eda)\n(l\u00edmite m\u00e1ximo: 50.000 euros)"); // NOTRANS
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane24.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsTextpane24.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsTextpane24.gridheight = 1;
		constraintsTextpane24.gridwidth = 2;
		constraintsTextpane24.gridx = 1;
		constraintsTextpane24.gridy = 4;
		constraintsTextpane24.ipadx = 0;
		constraintsTextpane24.ipady = 0;
		constraintsTextpane24.weightx = 0.0d;
		constraintsTextpane24.weighty = 0.0d;
		constraintsTextpane24.insets.bottom = 0;
		// gridwidth 2 over columns 1 and 2 with a left inset of -20 lets the two-line text start
		// 20 pixels into column 0, which is empty in row 4, and the 10-pixel right inset keeps it
		// clear of textpane22 in column 3.
		constraintsTextpane24.insets.left = -20;
		constraintsTextpane24.insets.right = 10;
		constraintsTextpane24.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane24, constraintsTextpane24);

		constraintsBASEDEDU = new java.awt.GridBagConstraints();
		jTFBASEDEDU = new javax.swing.JTextField("");// NOTRANS
		jTFBASEDEDU.setName("BASEDEDU");
		jTFBASEDEDU.setColumns(12);
		jTFBASEDEDU
				.setToolTipText("Importe total de la deducci\u00f3n por inversiones de nueva o reciente creaci\u00f3n");
		jTFBASEDEDU
				.getAccessibleContext()
				.setAccessibleName(
						"Importe total de la deducci\u00f3n por inversiones de nueva o reciente creaci\u00f3n");
		jTFBASEDEDU
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe total de la deducci\u00f3n por inversiones de nueva o reciente creaci\u00f3n");
		constraintsBASEDEDU.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsBASEDEDU.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsBASEDEDU.gridheight = 1;
		constraintsBASEDEDU.gridwidth = 1;
		constraintsBASEDEDU.gridx = 2;
		// Row 5, column 2, under the textpane24 heading and beside label10 in column 1.
		constraintsBASEDEDU.gridy = 5;
		constraintsBASEDEDU.ipadx = 0;
		constraintsBASEDEDU.ipady = 0;
		constraintsBASEDEDU.weightx = 0.0d;
		constraintsBASEDEDU.weighty = 0.0d;
		constraintsBASEDEDU.insets.bottom = 0;
		constraintsBASEDEDU.insets.left = 0;
		constraintsBASEDEDU.insets.right = 0;
		constraintsBASEDEDU.insets.top = 0; // REEMPLAZAR
		caja.add(jTFBASEDEDU, constraintsBASEDEDU);

		constraintsTextpane26 = new java.awt.GridBagConstraints();
		jTPtextpane26 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane26.setFormato(0, false, false, false, false);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("Importe de la deducci\u00f3n"); // NOTRANS
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane26.anchor = java.awt.GridBagConstraints.CENTER;// REEMPLAZAR
		// The CENTER anchor with horizontal fill stretches this heading across column 5, whose
		// width comes mostly from DED0E below it.
		constraintsTextpane26.fill = java.awt.GridBagConstraints.HORIZONTAL;// REEMPLAZAR
		constraintsTextpane26.gridheight = 1;
		constraintsTextpane26.gridwidth = 1;
		constraintsTextpane26.gridx = 5;
		constraintsTextpane26.gridy = 4;
		constraintsTextpane26.ipadx = 0;
		constraintsTextpane26.ipady = 0;
		constraintsTextpane26.weightx = 0.0d;
		constraintsTextpane26.weighty = 0.0d;
		constraintsTextpane26.insets.bottom = 0;
		constraintsTextpane26.insets.left = 0;
		constraintsTextpane26.insets.right = 0;
		constraintsTextpane26.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane26, constraintsTextpane26);

		constraintsTextpane27 = new java.awt.GridBagConstraints();
		// Unlike the JTextPaneRaya panes, this AEATJTextPane takes its name in the constructor
		// rather than through setName, and it takes its text and format through an index argument,
		// here 0.
		jTPtextpane27 = new es.selbezo.pare.componentes.AEATJTextPane("textpane27", 1); // NOTRANS
		jTPtextpane27.setText(0,"de nueva o reciente creaci\u00f3n con derecho a deducci\u00f3n"); // NOTRANS
		jTPtextpane27.setFormato(0, 3, false, false, false, false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane27.anchor = java.awt.GridBagConstraints.WEST;// REEMPLAZAR
		constraintsTextpane27.fill = java.awt.GridBagConstraints.HORIZONTAL;// REEMPLAZAR
		constraintsTextpane27.gridheight = 1;
		constraintsTextpane27.gridwidth = 1;
		constraintsTextpane27.gridx = 0;
		// Row 1, column 0: the second half of the description begun by textpane18 in row 0, beside
		// label2 and lvCANTRC.
		constraintsTextpane27.gridy = 1;
		constraintsTextpane27.ipadx = 0;
		constraintsTextpane27.ipady = 0;
		constraintsTextpane27.weightx = 0.0d;
		constraintsTextpane27.weighty = 0.0d;
		constraintsTextpane27.insets.bottom = 0;
		constraintsTextpane27.insets.left = 0;
		constraintsTextpane27.insets.right = 0;
		constraintsTextpane27.insets.top = 0; // REEMPLAZAR
		caja.add(jTPtextpane27, constraintsTextpane27);

		constraintsLabel10 = new java.awt.GridBagConstraints();
		jLBlabel10 = new javax.swing.JLabel("D");// NOTRANS
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		constraintsLabel10.anchor = java.awt.GridBagConstraints.EAST;// REEMPLAZAR
		constraintsLabel10.fill = java.awt.GridBagConstraints.NONE;// REEMPLAZAR
		constraintsLabel10.gridheight = 1;
		constraintsLabel10.gridwidth = 1;
		constraintsLabel10.gridx = 1;
		constraintsLabel10.gridy = 5;
		// ipadx 10 makes this one-letter label at least 10 pixels wider than its minimum width,
		// which widens its bordered box in column 1 of row 5.
		constraintsLabel10.ipadx = 10;
		constraintsLabel10.ipady = 0;
		constraintsLabel10.weightx = 0.0d;
		constraintsLabel10.weighty = 0.0d;
		constraintsLabel10.insets.bottom = 0;
		constraintsLabel10.insets.left = 0;
		constraintsLabel10.insets.right = 0;
		constraintsLabel10.insets.top = 0; // REEMPLAZAR
		jLBlabel10.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel10, constraintsLabel10);

	}

	/**
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	public boolean cargar() throws java.lang.Exception {
		// If mlComponentes.cargar throws, the exception propagates out of this method and the
		// content check below is never reached.
		boolean correcto = false;

		// La carga se delega en la lista de componentes del panel.
		correcto = mlComponentes.cargar();

		// The content check runs after any load that returns normally, whether it returned true or
		// false.
		tieneContenido();

		// Returns exactly the list's load result, which the content check does not change.
		return correcto;
	}

	/**
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
	 */
	public void setInitialFocus() {

	}

	/**
	 * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
	 */
	public void liberaRecursos() {

	}

	/**
	 * No hay valores iniciales que restaurar.
	 */
	public void restaurarValoresIniciales() {
	}

	/** 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
	 */
	public String raiz() {
		// The root string comes straight from mlComponentes, which received this panel as its
		// container at the end of the constructor.
		return mlComponentes.raiz();
	}

	/**
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	public boolean getError() {
		// The panel has no error flag of its own; the answer is whatever mlComponentes reports.
		return mlComponentes.getError();

	}

	/**
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido() {
		// Delegates like the other container methods; cargar also calls this after every load that
		// returns normally.
		return mlComponentes.tieneContenido();
	}

}
