/*
 * Builds one Swing page of the form for the deduction on amounts deposited in ahorro-empresa
 * accounts. It holds a field for the deposited base (CAHOE), fields for the deduction total [799]
 * and its state and regional halves, and fields identifying up to two accounts by bank code,
 * holder and opening date. The constructor lays out the components, adjusts two of them, hands the
 * finished panel to the document, listener and component-list helpers, and then attaches help. At
 * load time cargar first sets the state of CAHOE from the active declarant, and only then lets the
 * component list fill the fields. Every data query is answered through the single
 * AEATlistaComponentes held in mlComponentes.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.re14.motor.MotorEspecifico;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import javax.swing.JLabel;

/**
 * As an AEATcontenedores, this page exposes cargar, raiz, getError and tieneContenido, and each of
 * them delegates to mlComponentes. Because the class is final, it is built only through its
 * no-argument constructor.
 */
public final class JPanelAnxAOtrasAhoEmpresa extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 3066727781995358515L;

	/**
	 * Component list that the constructor binds to this panel with contenedor(this) once every
	 * child exists. cargar, raiz, getError and tieneContenido all answer through it rather than
	 * through the individual fields.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	
	// Declaracion de JPanel, Titulo y Caja

    private es.selbezo.pare.componentes.JTituloPag jPTituloPag;

	/**
	 * Inner GridBagLayout panel with a titled border, and every data field is added to it. The
	 * page itself holds only the title at row 0, this box at row 1 and the anchor label at row
	 * 100.
	 */
	private javax.swing.JPanel caja;
	
	/*
	*	Declaración de los componentes visuales
	*		-- Label Ancla que ocupa el espacio vertical sobrante bajo la caja
	*/
	private javax.swing.JLabel jLBlabelAncla;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPjTPtextpane0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPjTPtextpane0b;
	private javax.swing.JLabel jLBlabel0;
	/**
	 * Declared as AEATLanzaVentana but built as an AEATLVIrpf. Its component name "CAHOE" is the
	 * key that cargar passes to establecerEstado, and establecerAyuda attaches the help topic to
	 * it.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvCAHOE;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private javax.swing.JLabel jLBlabel1;
	/**
	 * Total of the deduction, named "T799" to match the boxed caption "799" beside it. The two
	 * halves below are described in their texts as 50 per 100 of this box.
	 */
	private javax.swing.JTextField jTFT799;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane3;
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane4;
	private javax.swing.JLabel jLBlabel2;
	private javax.swing.JLabel jLBlabel3;
	/**
	 * State-part amount, placed in row 2 beside caption "714". DED8A sits below it beside "715".
	 * Neither amount is computed in this class.
	 */
	private javax.swing.JTextField jTFDED8E;
	private javax.swing.JTextField jTFDED8A;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	/**
	 * Account controls for account 1 and account 2. initComponents casts their children at indexes
	 * 0 to 3 to JTextField, so each control must keep at least four text fields in that order:
	 * entidad, sucursal, control digits and number. Only ccM4C1 gets ocultarTexto.
	 */
	private es.selbezo.pare.componentes.AEATControlCuenta ccM3C1;
	private es.selbezo.pare.componentes.AEATControlCuenta ccM4C1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
	/**
	 * Holders of account 1 and account 2, placed in columns 3-4 of rows 5 and 6 under the heading
	 * "Titular de la cuenta".
	 */
	private javax.swing.JTextField jTFM3T1;
	private javax.swing.JTextField jTFM4T1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
	
	/**
	 * Opening-date pickers for account 1 (row 5) and account 2 (row 6), named "M31" and "M41" and
	 * placed under the heading "Fecha de apertura".
	 */
	private AEATDialogoFechas jDFM31;
	private AEATDialogoFechas jDFM41;
	/**
	 * Empty text pane used only to take up the cell at column 3, rows 2-3.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
	
	/**
	 * Builds the whole page, and the order of steps matters. initComponents creates every field.
	 * initResComponents and establecerAyuda then dereference jLBlabel0, ccM4C1 and lvCAHOE, so
	 * calling either one earlier would throw NullPointerException. The document, listener and
	 * component-list registrations receive the panel only after all children have been added, so
	 * anything they read from it already includes every child.
	 */
	public JPanelAnxAOtrasAhoEmpresa() {
		// Runs the JPanelRenta constructor before any layout is chosen. initComponents later
		// replaces the layout with a GridBagLayout.
		super();
		initComponents();
		initResComponents();
		
		// Tamaño por defecto del panel
	    this.setSize(783, 420);
	    
	    // Registers with the document helper and then the listener helper, using this same panel
	    // object, once every child exists and the size is set.
	    AEATmotorCtrlDocument.annadirDocument(this);
	    
	    AEATmotorListener.annadirListeners(this);	    
	    
	    // Binds mlComponentes to this panel. From this point cargar, raiz, getError and
	    // tieneContenido have a container to work on.
	    mlComponentes.contenedor(this);
	    
	    // Help is attached last. If it fails, establecerAyuda logs the error and swallows it, so
	    // the registrations above have already completed.
	    establecerAyuda();
	}

	/**
	 * Establece la ayuda del panel
	 */
	public void establecerAyuda() {
		// Reads the help topic text from the application's help resource and stores it on lvCAHOE
		// under the client property "HELPTOPIC". It then asks AEATHerramientas to set up help for
		// the whole panel. Both steps share one try, so if the lookup throws, initHelp is skipped
		// for that call. The method is public and traducirPanel also runs it, so the topic is
		// fetched again after each translation.
		try {
		    lvCAHOE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccinporcuentaahorroempresaart696ley"));
		    // Runs after HELPTOPIC is stored, so the property is already on lvCAHOE when initHelp
		    // receives the panel.
		    AEATHerramientas.initHelp(this);
		    
		} catch (RuntimeException ex) {
			// Any RuntimeException from the lookup or from initHelp is logged as fatal and not
			// rethrown, so neither the constructor nor traducirPanel fails because of help.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
		}
	}
	
	/**
	 * Reapplies the two steps that depend on current texts: ocultarTexto on the second account
	 * control and the help topic lookup. The first account control is left alone here, as it is in
	 * initResComponents.
	 */
	@Override
	public void traducirPanel() {
		ccM4C1.ocultarTexto();
		establecerAyuda();
	}
	
	/**
	 * Adjusts components after layout. It must run after initComponents because both of its lines
	 * use components created there.
	 */
	private void initResComponents() {
	    jLBlabel0.setHorizontalAlignment(javax.swing.JLabel.CENTER);
	    
		// Only the second account control calls ocultarTexto, and traducirPanel calls it again
		// after translation.
		ccM4C1.ocultarTexto();
	}
	    
	/**
	 * Creates every child and places it. The page grid has three cells in a single column. The box
	 * grid spans columns 0 to 9 and rows 0 to 6: rows 0-1 hold the base amount and the total, rows
	 * 2-3 the state and regional halves, row 4 the account headings, and rows 5-6 one line per
	 * account. Each component gets a fresh GridBagConstraints, so no setting carries over from the
	 * previous one.
	 */
	private void initComponents() {

		// The name joins a readable page title and the class name with "@".
		setName("Deducción por cantidades depositadas en cuentas ahorro-empresa@JPanelAnxAOtrasAhoEmpresa");
	    // Page settings stored as string client properties. Nothing in this class reads them back,
	    // so their meaning lies with the code that inspects the panel.
	    putClientProperty("tamx","10");
	    putClientProperty("tamy","7");
	    putClientProperty("gestorlistener","false");
	    putClientProperty("listalistener","true");
	    putClientProperty("titulopagina","true");
	    putClientProperty("indLabel","4");
	    putClientProperty("indText","12");
	    
	    // GridBagLayout for the page. The three children use gridy 0, 1 and 100, and the empty
	    // rows between them take no space.
	    setLayout(new java.awt.GridBagLayout());
	
	    java.awt.GridBagConstraints gridBagConstraints;
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Title bar with an empty first text, then the page heading and the annex reference.
	    jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("", "Otras deducciones generales de la cuota íntegra (Continuación)", "Anexo A.2 (I)");
	    jPTituloPag.setName("titulopag");
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    // With fill HORIZONTAL, weightx 1 lets the title stretch across the full page width.
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 25;
	    gridBagConstraints.insets.right = 25;
	    gridBagConstraints.insets.top = 5;
	    add(jPTituloPag, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    caja = new javax.swing.JPanel();
	    caja.setLayout(new java.awt.GridBagLayout());
	    // The titled border repeats the deduction name around all the fields in the box.
	    caja.setBorder(new javax.swing.border.TitledBorder("Deducción por cantidades depositadas en cuentas ahorro-empresa"));
	    caja.setName("caja");
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    // gridwidth stays at its default of 1 here, while the title and the anchor label use
	    // REMAINDER. With a single page column, both give the same width.
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    // weightx 1 with fill HORIZONTAL makes the box widen with the page.
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 25;
	    gridBagConstraints.insets.right = 25;
	    gridBagConstraints.insets.top = 0;
	    add(caja, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // A single-space label, so it has a height. It carries no data and cannot take focus.
	    jLBlabelAncla = new javax.swing.JLabel(" ");
	    jLBlabelAncla.setName("labelAncla");
	    jLBlabelAncla.setFocusCycleRoot(false);
	    jLBlabelAncla.setFocusable(false);
	    jLBlabelAncla.setRequestFocusEnabled(false);
	    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	    // gridBagContraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    gridBagConstraints.gridx = 0;
	    // Row 100 keeps this label below any row the page uses, so it is always the last cell.
	    gridBagConstraints.gridy = 100;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    // This is the only page child with weighty 1, so all spare vertical space goes to its row.
	    // That keeps the title and the box pinned to the top whenever the panel is taller than its
	    // content, for example at the default size of 783x420.
	    gridBagConstraints.weighty = 1.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 10;
	    add(jLBlabelAncla, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Heading of the first row, spanning columns 0-2 like the limit note below it.
	    jTPjTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPjTPtextpane0.setFormato(3, false, false, false, false);
	    jTPjTPtextpane0.setName("jTPtextpane0");
	    jTPjTPtextpane0.setText("Cantidades depositadas en el ejercicio con derecho a deducción");
	    jTPjTPtextpane0.setEditable(false);
	    jTPjTPtextpane0.setFocusCycleRoot(false);
	    jTPjTPtextpane0.setFocusable(false);
	    jTPjTPtextpane0.setRequestFocusEnabled(false);
	    jTPjTPtextpane0.setOpaque(false);
	    jTPjTPtextpane0.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 3;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    // The negative bottom inset shrinks row 0 by up to 10 pixels, pulling row 1 closer, so the
	    // heading and its limit note read as one block.
	    gridBagConstraints.insets.bottom = -10;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTPjTPtextpane0, gridBagConstraints);
	
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    jTPjTPtextpane0b = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPjTPtextpane0b.setFormato(0, false, true, false, false);
	    jTPjTPtextpane0b.setName("jTPtextpane0b");
	    // Display text only. Nothing in this class compares the CAHOE amount with this figure.
	    jTPjTPtextpane0b.setText("(límite máximo: 9.000 euros)");
	    jTPjTPtextpane0b.setEditable(false);
	    jTPjTPtextpane0b.setFocusCycleRoot(false);
	    jTPjTPtextpane0b.setFocusable(false);
	    jTPjTPtextpane0b.setRequestFocusEnabled(false);
	    jTPjTPtextpane0b.setOpaque(false);
	    jTPjTPtextpane0b.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 3;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    // This is the only weight above 0 inside caja, so spare width in the box goes to the
	    // columns it spans (0-2). The input columns to the right keep their preferred widths.
	    gridBagConstraints.weightx = 0.5;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTPjTPtextpane0b, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Boxed caption "J" for the base amount. It has a black line border and 8 pixels of extra
	    // width, so the box is wider than its single character.
	    jLBlabel0 = new javax.swing.JLabel("J");
	    jLBlabel0.setName("label0");
	    jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
	    jLBlabel0.setFocusCycleRoot(false);
	    jLBlabel0.setFocusable(false);
	    jLBlabel0.setRequestFocusEnabled(false);
	    jLBlabel0.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 3;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 8;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    // Borde
	    jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	    caja.add(jLBlabel0, gridBagConstraints);
	    
	   	gridBagConstraints = new java.awt.GridBagConstraints();
	    // Built with the argument true and 12 columns wide, like the other amount fields. Its row
	    // 1 cell spans columns 4-5, so its left edge lines up with the state and regional texts
	    // below, which start at column 4.
	    lvCAHOE = new es.selbezo.pare.componentes.AEATLVIrpf(true);
	    lvCAHOE.setName("CAHOE");
	    lvCAHOE.setColumns(12);
	    lvCAHOE.setToolTipText("Cantidades depositadas en cuentas ahorro-empresa: base de la deducción ");
	    lvCAHOE.getAccessibleContext().setAccessibleName("Cantidades depositadas en cuentas ahorro-empresa: base de la deducción ");
	    lvCAHOE.getAccessibleContext().setAccessibleDescription("Cantidades depositadas en cuentas ahorro-empresa: base de la deducción ");
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 4;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(lvCAHOE, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPtextpane1.setFormato(0, false, true, false, false);
	    jTPtextpane1.setName("textpane1");
	    jTPtextpane1.setText("Importe total de \nla deducción");
	    jTPtextpane1.setEditable(false);
	    jTPtextpane1.setFocusCycleRoot(false);
	    jTPtextpane1.setFocusable(false);
	    jTPtextpane1.setRequestFocusEnabled(false);
	    jTPtextpane1.setOpaque(false);
	    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    // Spans rows 0-1 in columns 6-7, so the two-line text (split at the \n) stands just left
	    // of the "799" box in row 1. The bottom inset of 10 leaves a gap under it.
	    gridBagConstraints.gridheight = 2;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 6;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 10;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 10;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTPtextpane1, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Boxed caption "799" at column 8. The same column holds "714" and "715" in rows 2 and 3,
	    // so the three captions line up.
	    jLBlabel1 = new javax.swing.JLabel("799");
	    jLBlabel1.setName("label1");
	    jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
	    jLBlabel1.setFocusCycleRoot(false);
	    jLBlabel1.setFocusable(false);
	    jLBlabel1.setRequestFocusEnabled(false);
	    jLBlabel1.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 8;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    // Borde
	    jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	    caja.add(jLBlabel1, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Field for the total at column 9. DED8E and DED8A share that column, so the three amounts
	    // line up under each other.
	    jTFT799 = new javax.swing.JTextField("");
	    jTFT799.setName("T799");
	    jTFT799.setColumns(12);
	    jTFT799.setToolTipText("Importe total de la deducción por cantidades en cuentas ahorro-empresa");
	    jTFT799.getAccessibleContext().setAccessibleName("Importe total de la deducción por cantidades en cuentas ahorro-empresa");
	    jTFT799.getAccessibleContext().setAccessibleDescription("Importe total de la deducción por cantidades en cuentas ahorro-empresa");
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 9;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTFT799, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Spans rows 2-3 and columns 0-2, giving one heading for both halves of the deduction.
	    jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPtextpane2.setFormato(3, false, true, false, false);
	    jTPtextpane2.setName("textpane2");
	    jTPtextpane2.setText("Deducción por cantidades depositadas en cuentas ahorro-empresa");
	    jTPtextpane2.setEditable(false);
	    jTPtextpane2.setFocusCycleRoot(false);
	    jTPtextpane2.setFocusable(false);
	    jTPtextpane2.setRequestFocusEnabled(false);
	    jTPtextpane2.setOpaque(false);
	    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 2;
	    gridBagConstraints.gridwidth = 3;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTPtextpane2, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // AEATJTextPane built with two segments, each given its own text and format by index.
	    // Segment 0 is the label "Parte estatal: " and segment 1 is the rule "el 50 por 100 de
	    // [799]".
	    jTPtextpane3 = new es.selbezo.pare.componentes.AEATJTextPane("textpane3",2);
	    jTPtextpane3.setText(0,"Parte estatal: ");
	    jTPtextpane3.setFormato(0,3, false, false, false, false);
	    jTPtextpane3.setText(1,"el 50 por 100 de [799]");
	    jTPtextpane3.setFormato(1,0, false, true, false, false);
	    jTPtextpane3.setFocusCycleRoot(false);
	    jTPtextpane3.setFocusable(false);
	    jTPtextpane3.setRequestFocusEnabled(false);
	    jTPtextpane3.setOpaque(false);
	    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 4;
	    // Spans columns 4-7 of row 2, from under the CAHOE field to just before the "714" caption.
	    gridBagConstraints.gridx = 4;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTPtextpane3, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Same two-segment layout as textpane3, here for the regional half and one row lower.
	    jTPtextpane4 = new es.selbezo.pare.componentes.AEATJTextPane("textpane4",2);
	    jTPtextpane4.setText(0,"Parte autonómica: ");
	    jTPtextpane4.setFormato(0,3, false, false, false, false);
	    jTPtextpane4.setText(1,"el 50 por 100 de [799]");
	    jTPtextpane4.setFormato(1,0, false, true, false, false);
	    jTPtextpane4.setFocusCycleRoot(false);
	    jTPtextpane4.setFocusable(false);
	    jTPtextpane4.setRequestFocusEnabled(false);
	    jTPtextpane4.setOpaque(false);
	    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 4;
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
	    caja.add(jTPtextpane4, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Captions "714" (row 2) and "715" (row 3) mark the state and regional amounts. Each has
	    // the same black border as "J" and "799".
	    jLBlabel2 = new javax.swing.JLabel("714");
	    jLBlabel2.setName("label2");
	    jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
	    jLBlabel2.setFocusCycleRoot(false);
	    jLBlabel2.setFocusable(false);
	    jLBlabel2.setRequestFocusEnabled(false);
	    jLBlabel2.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 8;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    // Borde
	    jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	    caja.add(jLBlabel2, gridBagConstraints);
	     
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    jLBlabel3 = new javax.swing.JLabel("715");
	    jLBlabel3.setName("label3");
	    jLBlabel3.setHorizontalAlignment(JLabel.CENTER);
	    jLBlabel3.setFocusCycleRoot(false);
	    jLBlabel3.setFocusable(false);
	    jLBlabel3.setRequestFocusEnabled(false);
	    jLBlabel3.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 8;
	    gridBagConstraints.gridy = 3;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    // Borde
	    jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	    caja.add(jLBlabel3, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // State half at column 9, row 2, next to caption "714".
	    jTFDED8E = new javax.swing.JTextField("");
	    jTFDED8E.setName("DED8E");
	    jTFDED8E.setColumns(12);
	    jTFDED8E.setToolTipText("Deducción por cantidades depositadas en cuentas ahorro-empresa: parte estatal: el 50 por 100 de [799]");
	    jTFDED8E.getAccessibleContext().setAccessibleName("Deducción por cantidades depositadas en cuentas ahorro-empresa: parte estatal: el 50 por 100 de [799]");
	    jTFDED8E.getAccessibleContext().setAccessibleDescription("Deducción por cantidades depositadas en cuentas ahorro-empresa: parte estatal: el 50 por 100 de [799]");
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 9;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTFDED8E, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Regional half at column 9, row 3, next to caption "715".
	    jTFDED8A = new javax.swing.JTextField("");
	    jTFDED8A.setName("DED8A");
	    jTFDED8A.setColumns(12);
	    jTFDED8A.setToolTipText("Deducción por cantidades depositadas en cuentas ahorro-empresa: parte autonómica: el 50 por 100 de [799]");
	    jTFDED8A.getAccessibleContext().setAccessibleName("Deducción por cantidades depositadas en cuentas ahorro-empresa: parte autonómica: el 50 por 100 de [799]");
	    jTFDED8A.getAccessibleContext().setAccessibleDescription("Deducción por cantidades depositadas en cuentas ahorro-empresa: parte autonómica: el 50 por 100 de [799]");
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 9;
	    gridBagConstraints.gridy = 3;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTFDED8A, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Heading for the account block in row 4. Its top inset of 20, matched by the two column
	    // headings in row 4, opens a gap above the block.
	    jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPtextpane5.setFormato(3, false, false, false, false);
	    jTPtextpane5.setName("textpane5");
	    jTPtextpane5.setText("Identificación de cuentas ahorro-empresa:");
	    jTPtextpane5.setEditable(false);
	    jTPtextpane5.setFocusCycleRoot(false);
	    jTPtextpane5.setFocusable(false);
	    jTPtextpane5.setRequestFocusEnabled(false);
	    jTPtextpane5.setOpaque(false);
	    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 4;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 20;
	    caja.add(jTPtextpane5, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // First account control. The casts below assume that children 0 to 3 are text fields for
	    // entidad, sucursal, control digits and number. Any other shape throws ClassCastException
	    // or ArrayIndexOutOfBoundsException while the panel is being built.
	    ccM3C1 = new es.selbezo.pare.componentes.AEATControlCuenta();
	    ccM3C1.setName("M3C1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(0)).setToolTipText("Identificación de la cuenta ahorro-empresa: entidad de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(0)).getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: entidad de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(0)).getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: entidad de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(1)).setToolTipText("Identificación de la cuenta ahorro-empresa: sucursal de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(1)).getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: sucursal de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(1)).getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: sucursal de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(2)).setToolTipText("Identificación de la cuenta ahorro-empresa: dígito de control de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(2)).getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: d\u00edgitos de Control de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(2)).getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: dígito de Control de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(3)).setToolTipText("Identificación de la cuenta ahorro-empresa: número de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(3)).getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: número de la cuenta 1");
	    ((javax.swing.JTextField)ccM3C1.getComponent(3)).getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: número de la cuenta 1");
	    // Spans rows 4 and 5 and is anchored SOUTHWEST, so the control sits at the bottom of that
	    // area. That puts it in line with the account 1 holder and date in row 5, while row 4
	    // holds only headings.
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 2;
	    gridBagConstraints.gridwidth = 3;
	    gridBagConstraints.gridx = 7;
	    gridBagConstraints.gridy = 4;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(ccM3C1, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Second account control, set up like the first. It occupies only row 6, so it lines up
	    // with the account 2 holder and date.
	    ccM4C1 = new es.selbezo.pare.componentes.AEATControlCuenta();
	    ccM4C1.setName("M4C1");
	    ((javax.swing.JTextField)ccM4C1.getComponent(0)).setToolTipText("Identificación de la cuenta ahorro-empresa: entidad de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(0)).getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: entidad de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(0)).getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: entidad de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(1)).setToolTipText("Identificación de la cuenta ahorro-empresa: sucursal de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(1)).getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: sucursal de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(1)).getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: sucursal de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(2)).setToolTipText("Identificación de la cuenta ahorro-empresa: dígito de control de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(2)).getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: d\u00edgito de Control de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(2)).getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: dígito de Control de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(3)).setToolTipText("Identificación de la cuenta ahorro-empresa: número de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(3)).getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: número de la cuenta 2");
	    ((javax.swing.JTextField)ccM4C1.getComponent(3)).getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: número de la cuenta 2");
	    // Anchored WEST with no row span, because row 6 already holds this account's whole line.
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 3;
	    gridBagConstraints.gridx = 7;
	    gridBagConstraints.gridy = 6;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(ccM4C1, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Column heading "Fecha de apertura" above the date pickers in columns 5-6.
	    jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPtextpane6.setFormato(0, false, false, false, false);
	    jTPtextpane6.setName("textpane6");
	    jTPtextpane6.setText("Fecha de apertura");
	    jTPtextpane6.setEditable(false);
	    jTPtextpane6.setFocusCycleRoot(false);
	    jTPtextpane6.setFocusable(false);
	    jTPtextpane6.setRequestFocusEnabled(false);
	    jTPtextpane6.setOpaque(false);
	    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 5;
	    gridBagConstraints.gridy = 4;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 20;
	    caja.add(jTPtextpane6, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Column heading "Titular de la cuenta" above the holder fields in columns 3-4.
	    jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPtextpane7.setFormato(0, false, false, false, false);
	    jTPtextpane7.setName("textpane7");
	    jTPtextpane7.setText("Titular de la cuenta");
	    jTPtextpane7.setEditable(false);
	    jTPtextpane7.setFocusCycleRoot(false);
	    jTPtextpane7.setFocusable(false);
	    jTPtextpane7.setRequestFocusEnabled(false);
	    jTPtextpane7.setOpaque(false);
	    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 3;
	    gridBagConstraints.gridy = 4;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 20;
	    caja.add(jTPtextpane7, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPtextpane8.setFormato(0, false, false, false, false);
	    jTPtextpane8.setName("textpane8");
	    // Three-line note split at each \n. The text is for information only, since nothing in
	    // this class checks how many accounts a contributor holds.
	    jTPtextpane8.setText("(Datos obligatorios para todos los contribuyentes que practiquen esta\ndeducción. Cada contribuyente sólo puede ser titular de una cuenta\nahorro-empresa).");
	    jTPtextpane8.setEditable(false);
	    jTPtextpane8.setFocusCycleRoot(false);
	    jTPtextpane8.setFocusable(false);
	    jTPtextpane8.setRequestFocusEnabled(false);
	    jTPtextpane8.setOpaque(false);
	    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    // Spans rows 5-6 in columns 0-1, beside both account lines.
	    gridBagConstraints.gridheight = 2;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 5;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    // The negative top inset of 5 pulls the note up under the block heading.
	    gridBagConstraints.insets.top = -5;
	    caja.add(jTPtextpane8, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Holder of account 1, in row 5, columns 3-4.
	    jTFM3T1 = new javax.swing.JTextField("");
	    jTFM3T1.setName("M3T1");
	    jTFM3T1.setColumns(12);
	    jTFM3T1.setToolTipText("Identificación de la cuenta ahorro-empresa: titular de la cuenta 1");
	    jTFM3T1.getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: titular de la cuenta 1");
	    jTFM3T1.getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: titular de la cuenta 1");
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 3;
	    gridBagConstraints.gridy = 5;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTFM3T1, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Holder of account 2, in row 6, columns 3-4.
	    jTFM4T1 = new javax.swing.JTextField("");
	    jTFM4T1.setName("M4T1");
	    jTFM4T1.setColumns(12);
	    jTFM4T1.setToolTipText("Identificación de la cuenta ahorro-empresa: titular de la cuenta 2");
	    jTFM4T1.getAccessibleContext().setAccessibleName("Identificación de la cuenta ahorro-empresa: titular de la cuenta 2");
	    jTFM4T1.getAccessibleContext().setAccessibleDescription("Identificación de la cuenta ahorro-empresa: titular de la cuenta 2");
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 3;
	    gridBagConstraints.gridy = 6;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTFM4T1, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Row label "Cuenta 1". The 20-pixel left inset separates it from the note on its left.
	    jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPtextpane9.setFormato(0, false, true, false, false);
	    jTPtextpane9.setName("textpane9");
	    jTPtextpane9.setText("Cuenta 1");
	    jTPtextpane9.setEditable(false);
	    jTPtextpane9.setFocusCycleRoot(false);
	    jTPtextpane9.setFocusable(false);
	    jTPtextpane9.setRequestFocusEnabled(false);
	    jTPtextpane9.setOpaque(false);
	    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 2;
	    gridBagConstraints.gridy = 5;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 20;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTPtextpane9, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    jTPtextpane10.setFormato(0, false, true, false, false);
	    jTPtextpane10.setName("textpane10");
	    jTPtextpane10.setText("Cuenta 2");
	    jTPtextpane10.setEditable(false);
	    jTPtextpane10.setFocusCycleRoot(false);
	    jTPtextpane10.setFocusable(false);
	    jTPtextpane10.setRequestFocusEnabled(false);
	    jTPtextpane10.setOpaque(false);
	    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 2;
	    gridBagConstraints.gridy = 6;
	    // Only "Cuenta 2" gets 20 extra pixels of width. Column 2 takes the width of its widest
	    // cell, so this also widens the cell of "Cuenta 1" above it.
	    gridBagConstraints.ipadx = 20;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 20;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTPtextpane10, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Date picker for account 1, in row 5, columns 5-6.
	    jDFM31 = new AEATDialogoFechas();
	    jDFM31.setName("M31");
	    jDFM31.setToolTipText("Identificación de la cuenta ahorro-empresa: fecha de apertura de la cuenta 1");
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 5;
	    gridBagConstraints.gridy = 5;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jDFM31, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    // Date picker for account 2, in row 6, columns 5-6.
	    jDFM41 = new AEATDialogoFechas();
	    jDFM41.setName("M41");
	    jDFM41.setToolTipText("Identificación de la cuenta ahorro-empresa: fecha de apertura de la cuenta 2");
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 2;
	    gridBagConstraints.gridx = 5;
	    gridBagConstraints.gridy = 6;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jDFM41, gridBagConstraints);
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
	    // Empty, non-editable pane. It is the only text pane here whose last setFormato argument
	    // is true.
	    jTPtextpane11.setFormato(0, false, false, false, true);
	    jTPtextpane11.setName("textpane11");
	    jTPtextpane11.setText("");
	    jTPtextpane11.setEditable(false);
	    jTPtextpane11.setFocusCycleRoot(false);
	    jTPtextpane11.setFocusable(false);
	    jTPtextpane11.setRequestFocusEnabled(false);
	    jTPtextpane11.setOpaque(false);
	    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
	    // gridBagConstraints
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    // Fill BOTH over column 3, rows 2-3, with ipadx 20, reserves at least 20 extra pixels in
	    // that column between the heading on the left and the halves' texts on the right.
	    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
	    gridBagConstraints.gridheight = 2;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 3;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 20;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    caja.add(jTPtextpane11, gridBagConstraints);
	    
	}

	//Carga los datos del panel
	// @return boolean resultado de la carga
	@Override
	public boolean cargar() throws Exception {
		// Returns the component list's load result. Before loading, it selects the declaration of
		// the current declarant and sets the state of CAHOE on the application's motor from that
		// declarant, so the load that follows already sees that state. Any exception from
		// irDeclaracion, getMotor or the list load propagates to the caller.
		boolean datos = false;
		// A new FuncionesRenta is created on each call, so nothing is kept between loads.
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		MotorEspecifico mot = null;	
		es.selbezo.pare.cc14.Declarantes declarante = null;
		
		// An exception from cualDeclaracion is logged as fatal and not rethrown.
		try {
			declarante = funcionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Switches to the chosen declaration before the motor is fetched and its state is set.
		funcionesRenta.irDeclaracion(declarante);
		mot = Aplicacion.getMotor();
		
		// El estado de CAHOE depende de si el declarante es un hijo
		if(	("HIJO1".equals(declarante.getNombreUnico()) ||
			 "HIJO2".equals(declarante.getNombreUnico()))) {
			// equals is called on the constant, so a null name matches neither constant. Example:
			// "HIJO2" gives 254, while any other name, or null, falls to the else branch and gives
			// 255. The numbers are passed to the motor as they stand.
			mot.establecerEstado("CAHOE", 254);
		}
		else {
			mot.establecerEstado("CAHOE", 255);
		}

		// Loads every component of the list into its field, and this result is what cargar
		// returns.
		datos = mlComponentes.cargar();
		// Called only to refresh the tieneDatos flag after loading, and its return value is
		// discarded. cargar therefore reports the load result, not whether any field is filled.
		this.tieneContenido();
		return datos;
	}
	
	/**
	 * Left empty, so this panel gives focus to no component.
	 */
	@Override
	public void setInitialFocus() {
		
	}
	
	/**
	 * Left empty, so this panel resets no values.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}
	/**
	 * Left empty, so this panel releases nothing itself.
	 */
	@Override
	public void liberaRecursos() {

	}

	//Devuelve el path padre de todos los campos del panel
	public String raiz() {
	    // The root path comes straight from the component list.
	    return mlComponentes.raiz();
	}

	//Indica si se ha producido un problema al realizar el traspaso de información
	@Override
	public boolean getError() {
		// The error flag comes from the component list, and this class never sets it.
		return mlComponentes.getError();
	}
	
	//Comprueba si contiene algún campo
	// @return boolean hay campos o no
	@Override
	public boolean tieneContenido() {
		// Stores the list's answer as the panel's tieneDatos flag, then returns the flag as read
		// back through isTieneDatos. Example: if any component in the list has content, the list
		// answers true, the flag becomes true and true is returned.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
