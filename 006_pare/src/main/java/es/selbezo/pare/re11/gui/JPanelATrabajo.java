/*
 * Builds the Swing panel for the employment-income section of the IRPF return ("A. Rendimientos
 * del trabajo"). It has a title bar and a bordered box laid out on a ten-column GridBagLayout
 * holding read-only descriptions, black-framed box numbers 001 to 021, twelve AEATLVIrpf inputs
 * and eight plain text fields for totals and reductions. The constructor must run initComponents
 * before anything touches the component fields, because they stay null until then. It then binds
 * every AEATLVIrpf to one shared JDlgTrabajo, sets help topics, and registers the finished panel
 * with the component list and two static helpers. Loading, error state and content detection are
 * all delegated to mlComponentes, and cargar refreshes the inherited has-data flag after each
 * load.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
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
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.gui.Dialogos.JDlgTrabajo;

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
 * <p>
 * Panel de rentas del trabajo (sueldos, n&oacute;minas, pensiones, etc.) de la
 * declaraci&oacute;n del IRPF
 * </p>
 */

public final class JPanelATrabajo extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * The panel is Serializable through its Swing ancestry, so a fixed id keeps the serialized
	 * class version stable when the class is recompiled without structural changes.
	 */
	private static final long serialVersionUID = 5206843044269589444L;

	/**
	 * Created at declaration as an AEATListaConMotor but held through the AEATlistaComponentes
	 * type, so only that type's methods are used here. Field initialisers run once super()
	 * returns, so the list exists before initComponents. It is, however, only handed the panel at
	 * the end of the constructor. cargar, raiz, getError and tieneContenido all forward to it,
	 * which makes it the single source of load and error state for this panel.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Title bar placed in row 0 of the outer grid, spanning every column.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Inner panel with its own GridBagLayout that holds every description, box number and input of
	 * the section. It sits in row 1 of the outer grid, and all grid coordinates given for the
	 * remaining components refer to its cells, not to the outer panel.
	 */
	private JPanel caja;
	/**
	 * Blank label in row 100 of the outer grid whose only job is to absorb spare vertical space.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * The JTextPaneRaya fields declared from here on are read-only descriptions and column
	 * headings inside caja. Their differences are text, grid cell and the third flag passed to
	 * setFormato.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;
	/**
	 * Declared as AEATLanzaVentana but built as AEATLVIrpf, so AEATLVIrpf must be assignable to
	 * that type. It is one of twelve fields of this declared type. The constructor binds each of
	 * them to the same JDlgTrabajo and establecerAyuda gives each the help topic.
	 */
	private AEATLanzaVentana lvT001;
	/**
	 * Plain JTextField for box 014, row 13, column 9 of caja. Box 015 follows in row 14 through
	 * the next field.
	 */
	private JTextField jTFT014;
	private JTextField jTFT015;
	/**
	 * These JLabels show the three-digit box numbers. Every one is built the same way: centred
	 * text, a black LineBorder, anchor EAST so it sits flush against the value to its right, 5
	 * pixels of extra width, 2 of extra height, and focus disabled.
	 */
	private JLabel jLBlabel18;
	private JLabel jLBlabel19;
	private JLabel jLBlabel20;
	private JLabel jLBlabel21;
	private JLabel jLBlabel23;
	private JLabel jLBlabel24;
	private JLabel jLBlabel25;
	private JLabel jLBlabel26;
	private JLabel jLBlabel27;
	private JLabel jLBlabel28;
	private JLabel jLBlabel29;
	private JLabel jLBlabel30;
	private JLabel jLBlabel31;
	private JLabel jLBlabel32;
	private JLabel jLBlabel34;
	/**
	 * Description of employer contributions (row 4) and the heading over box 004's column (row 1).
	 */
	private JTextPaneRaya jTPtextpane17;
	private JTextPaneRaya jTPtextpane18;
	/**
	 * Plain text field for box 021, the last value row (row 20) of the box.
	 */
	private JTextField jTFT021;
	private JLabel jLBlabel38;
	/**
	 * Plain text field for box 009 in row 7, next to the two-part total description.
	 */
	private JTextField jTFT009;
	/**
	 * Descriptions for the four reduction rows 16 to 19, indented 50 pixels under the article 20
	 * heading.
	 */
	private JTextPaneRaya jTPtextpane21;
	private JTextPaneRaya jTPtextpane22;
	private JTextPaneRaya jTPtextpane23;
	private JTextPaneRaya jTPtextpane24;
	/**
	 * Box numbers 017 to 020, all in column 7, one per row from 16 to 19.
	 */
	private JLabel jLBlabel39;
	private JLabel jLBlabel40;
	private JLabel jLBlabel41;
	private JLabel jLBlabel42;
	/**
	 * Plain JTextFields for the four article 20 reduction amounts, rows 16 to 19. Each spans
	 * columns 8 and 9, so they start one column further left than the single-column values of
	 * boxes 009, 014, 015 and 021.
	 */
	private JTextField jTFREDT;
	private JTextField jTFREDPAL;
	private JTextField jTFREDMO;
	private JTextField jTFREDDTA;
	/**
	 * Remaining AEATLanzaVentana fields: three in-kind inputs in row 2, boxes 005 to 008, and the
	 * four deductible-expense inputs in rows 9 to 12.
	 */
	private AEATLanzaVentana lvAEVA;
	private AEATLanzaVentana lvAIAC;
	private AEATLanzaVentana lvAIAR;
	private AEATLanzaVentana lvT005;
	private AEATLanzaVentana lvT006;
	private AEATLanzaVentana lvT007;
	private AEATLanzaVentana lvT008;
	private AEATLanzaVentana lvAGSS;
	private AEATLanzaVentana lvAGCS;
	private AEATLanzaVentana lvAGCC;
	private AEATLanzaVentana lvAGDJ;
	/**
	 * Two-part AEATJTextPane texts. Four of them pair a bold-style total name with its formula,
	 * and one is the heading of the reduction block.
	 */
	private AEATJTextPane jTPtextpane26;
	private AEATJTextPane jTPtextpane27;
	private AEATJTextPane jTPtextpane28;
	private AEATJTextPane jTPtextpane29;
	private AEATJTextPane jTPtextpane30;

	/**
	 * Crea una nueva instancia de JPanelATrabajo
	 */
	public JPanelATrabajo() {
		// JPanelRenta's constructor runs before any field initialiser of this class. Only after it
		// returns is mlComponentes assigned.
		super();
		// Must come before everything else in the body. Every component field is assigned inside
		// it, and the initDlg and putClientProperty calls below would otherwise hit null
		// references.
		initComponents();

		// Sets the initial width and height in pixels. A parent's layout manager can still resize
		// the panel later.
		setSize(783, 420);
		// One try block guards dialog creation, the twelve initDlg calls and establecerAyuda. A
		// RuntimeException anywhere stops the rest of the block. For example, if lvT007.initDlg
		// throws, lvT008 and the eight after it never get the dialog, and establecerAyuda is not
		// called from here.
		try {
			// A single dialog instance is shared by all twelve AEATLanzaVentana fields, so state
			// left in it by one input is the same object every other input receives.
			JDlgTrabajo jDT = new JDlgTrabajo();
			// Each call gets its own one-element Object array, but every array wraps the same jDT
			// reference. The order of the calls matches neither the grid nor the declaration
			// order, and each call depends only on its own field.
			lvT001.initDlg(new Object[] { jDT });
			lvT005.initDlg(new Object[] { jDT });
			lvT006.initDlg(new Object[] { jDT });
			lvT007.initDlg(new Object[] { jDT });
			lvT008.initDlg(new Object[] { jDT });
			lvAEVA.initDlg(new Object[] { jDT });
			lvAGCC.initDlg(new Object[] { jDT });
			lvAGCS.initDlg(new Object[] { jDT });
			lvAGDJ.initDlg(new Object[] { jDT });
			lvAGSS.initDlg(new Object[] { jDT });
			lvAIAC.initDlg(new Object[] { jDT });
			lvAIAR.initDlg(new Object[] { jDT });
			// Runs inside the try only for its place in the sequence. establecerAyuda catches its
			// own RuntimeExceptions, so those never reach the outer catch below.
			establecerAyuda();
		} catch (final RuntimeException e) {
			// The failure is logged at fatal level and swallowed, so construction goes on and the
			// panel is still registered below. It may then lack dialog bindings or help topics.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);			}
		// Runs after the try/catch, so the panel is handed over even when dialog wiring failed. By
		// now initComponents has added every child, so contenedor receives a fully populated
		// panel.
		mlComponentes.contenedor(this);
		// Passes the finished panel to a static registration method of AEATmotorCtrlDocument. Like
		// contenedor above, it runs only after every child exists.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Last step of construction. The panel goes to AEATmotorListener's static method with all
		// components in place.
		AEATmotorListener.annadirListeners(this);
	}

	/**
	 * Re-applies the help topics on translation. establecerAyuda fetches the topic string again
	 * from Aplicacion.getmResourceAyuda(), so the properties hold whatever that resource returns
	 * at the time of the call.
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Sets the "HELPTOPIC" client property on twenty components, all twelve AEATLanzaVentana
	 * fields and all eight plain text fields, then calls AEATHerramientas.initHelp. It can be
	 * called repeatedly, and each call overwrites the previous values. Like the constructor's
	 * lines, it relies on initComponents having already assigned the fields.
	 */
	public void establecerAyuda() {
		try {
			// Every one of the twenty components gets the same topic, looked up each time under
			// the key "rendimientosdeltrabajopersonal" rather than once and reused. A component
			// added to the panel gets no topic unless a matching line is added here.
			lvT001.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvT005.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvAIAR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvAIAC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvAEVA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvT006.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvT007.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvT008.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			// The four reduction fields and the three computed-value fields get the topic too,
			// although they are plain JTextFields and not AEATLanzaVentana.
			jTFREDDTA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			jTFREDMO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			jTFREDPAL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			jTFREDT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			jTFT009.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			jTFT014.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			jTFT015.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvAGSS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvAGCS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvAGCC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			lvAGDJ.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			jTFT021.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));

			// Called only after all twenty properties are assigned, so the panel it receives
			// already carries every topic. If any earlier lookup throws, this call is skipped as
			// well.
			AEATHerramientas.initHelp(this);
		} catch (final RuntimeException e) {
			// A RuntimeException from any lookup or from initHelp leaves the components processed
			// so far with their new topic and the rest unchanged, and is only logged.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);			}
	}

	/**
	 * Crea los componentes del panel y los coloca en la rejilla.
	 */

	private void initComponents() {
		// The component name joins the section title and the class name with '@'. Note that the
		// title text differs from the one passed to JTituloPag below.
		this.setName("Rendimientos del trabajo (sueldos, n\u00f3minas, pensiones, etc."
				+ ")@JPanelATrabajo");
		// Seven string-valued client properties are attached to the panel. This class never reads
		// them back, so their effect lies with whichever code inspects the panel's properties.
		putClientProperty("tamx","10");
		putClientProperty("tamy","21");
		putClientProperty("gestorlistener","true");
		putClientProperty("listalistener","false");
		putClientProperty("titulopagina","true");
		putClientProperty("indLabel","43");
		putClientProperty("indText","31");

		// Outer layout: title in row 0, caja in row 1, filler label in row 100. Every component
		// below gets a fresh GridBagConstraints so that it starts from the default values. Reusing
		// the old object without new would carry values such as gridwidth or insets over from the
		// previous component.
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

// PANEL TITULO *********************************************************************
		jPTituloPag = new JTituloPag("A.","Rendimientos del trabajo","P\u00e1gina 3 (I)");
		jPTituloPag.setName("titulopag");

		gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes the title the last cell of its row, so it spans every column regardless
		// of how many the lower rows use.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// With weightx 1.0 and horizontal fill, the title stretches to the full panel width minus
		// the 25-pixel side insets.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		// The 25-pixel left and right insets match those given to caja, so the title and the box
		// line up at both edges.
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;

		add(jPTituloPag, gridBagConstraints);
// FIN PANEL TITULO *********************************************************************

// PANEL CAJA *********************************************************************
		caja = new JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		// Frames the box with a TitledBorder.
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		// caja takes row 1 of the outer grid, directly under the title.
		gridBagConstraints.gridy = 1;
		// Horizontal weight and fill let caja widen with the panel, while its own children keep
		// their preferred sizes.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;

		add(caja, gridBagConstraints);
	// FIN PANEL CAJA ****************************************************************

		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		// Focus is turned off so keyboard traversal never stops on this filler.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 only has to be larger than any other row index. Empty rows between 2 and 99 take
		// no space, so the label ends up directly below caja.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		// The only component in the outer grid with weighty 1.0, so all extra vertical height goes
		// to this row. That keeps the title and caja at the top instead of centred vertically.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints);


		// Description of box 001 in caja row 0. It spans columns 0 to 7, leaving column 8 for the
		// box number and column 9 for the input.
		jTPtextpane0 = new JTextPaneRaya();
		// The third flag is true for the row descriptions (panes 0, 4, 6, 7, 9 to 12, 17 and 21 to
		// 24). It is false for the column headings, the "Gastos deducibles:" heading and the
		// footnote.
		jTPtextpane0.setFormato(0,false,true,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Retribuciones dinerarias (incluidas pensiones "
				+ "compensatorias y anualidades por alimentos no exentas). "
				+ "Importe \u00edntegro");
		// Descriptions are read-only, so the user cannot change the form text.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		// Focus flags keep keyboard traversal off the description and on the inputs.
		// setVerifyInputWhenFocusTarget(false) also means that focusing this pane would not run
		// the current focus owner's InputVerifier.
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		// Non-opaque, so caja's background shows through behind the text.
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// A width of 8 covers columns 0 to 7: gridx 0 plus 8 columns ends just before column 8,
		// where box 001 sits.
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A 10-pixel top gap separates the first row from caja's border.
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane0, gridBagConstraints);

		// Heading over box 005 and its input: row 1, columns 8 and 9.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		// The newline splits the heading into a label line and a formula line. The formula refers
		// to boxes 002, 003 and 004, which sit to the left in row 2.
		jTPtextpane1.setText("Importe \u00edntegro "
				+ "\n([002]+[003]-[004])");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);


		gridBagConstraints = new GridBagConstraints();
		// CENTER anchor with no fill keeps the heading at its preferred width, centred over the
		// two columns below it.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane1, gridBagConstraints);


		// Heading for row 2's box 003 and its input: columns 3 and 4, matching label 003 in column
		// 3 and lvAIAC in column 4.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Ingresos a cuenta");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		// The 20-pixel ipadx widens the heading beyond its text width, which can widen columns 3
		// and 4 as well.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane2, gridBagConstraints);

		// Heading over lvAEVA in column 2 of row 2. It spans that one column only; box 002 is to
		// its left in column 1.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Valoraci\u00f3n");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane3, gridBagConstraints);

		// Row 2 description in column 0 only. The rest of row 2 holds the three in-kind inputs
		// with their boxes, plus box 005.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Retribuciones en especie (*)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints);

		// Footnote in row 3 spanning all ten columns (gridx 0 plus gridwidth 10). With fill NONE
		// it keeps its preferred width instead of stretching.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("(*) excepto las contribuciones empresariales "
				+ "imputadas que deban consignarse en la casilla [006]");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 10;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints);

		// Description for box 007 in row 5, spanning columns 0 to 7 like the box 001 description.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Aportaciones al patrimonio protegido de personas"
				+ " discapacitadas del que es titular el contribuyente. "
				+ "Imp. computable");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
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
		caja.add(jTPtextpane6, gridBagConstraints);


		// Row 6 description, spanning only columns 0 to 6. Box 008 takes column 7, and lvT008
		// spans columns 8 and 9.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Reducciones (art\u00edculo 18, apartados 2 y 3, y "
				+ "disposiciones transitorias 11.\u00aa y 12.\u00aa de la "
				+ "Ley del Impuesto). Importe");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A 10-pixel top gap, also given to label 008 and lvT008, keeps the whole of row 6
		// aligned.
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane7, gridBagConstraints);

		/* __________________________________|*/
		/* | Gastos deducibles:             |*/
		/* |________________________________|*/

		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Gastos deducibles:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane8, gridBagConstraints);

		// Expense description in row 9, columns 0 to 4. Box 010 is in column 5 and lvAGSS spans
		// columns 6 and 7, so columns 8 and 9 stay empty in these expense rows.
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false, false);
		jTPtextpane9.setName("textpane9");
		// The two explicit line breaks make this the tallest text of the expense rows. The
		// 30-pixel top inset on box 010 and lvAGSS moves them down within this row.
		jTPtextpane9.setText("Cotizaciones a la Seguridad Social o a mutualidades"
				+" generales obligatorias \nde funcionarios, detracciones por "
				+"derechos pasivos y cotizaciones a los \ncolegios de hu\u00e9rfanos o entidades similares");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		// Extra width of 15 pixels on top of the preferred width of the text.
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 50-pixel left inset indents rows 9 to 12 under the "Gastos deducibles:" heading. The
		// reduction descriptions in rows 16 to 19 use the same indent.
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane9, gridBagConstraints);

		// Row 10 description for the input lvAGCS in columns 6 and 7, with box 011 in column 5.
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Cuotas satisfechas a sindicatos");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane10, gridBagConstraints);

		// Row 11 description with a line break. The euro limit appears in the text only; no code
		// in this class compares amounts against it.
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Cuotas satisfechas a colegios profesionales (si la colegiaci\u00f3n es" +
				"\nobligatoria y con un m\u00e1ximo de 500 euros anuales)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane11, gridBagConstraints);

		// Row 12 description, the last expense row. It carries a line break and a 300-euro figure
		// that, like the one above, is text only.
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Gastos de defensa jur\u00eddica derivados directamente de litigios" +
				"\ncon el empleador (m\u00e1ximo 300 euros anuales)");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane12, gridBagConstraints);
		/* ____________________________________|*/
		/* |+-----|                           |*/
		/* || [ ] |                           |*/
		/* ||_____|                           |*/
		/* |___________________________________|*/

		lvT001 = new AEATLVIrpf(true);
		lvT001.setName("T001");
		// For the plain JTextFields, 12 columns sets the preferred width to twelve times the width
		// of the font's 'm'. Every input in the panel uses 12, so they share one width unless a
		// cell stretches them, and fill NONE prevents that.
		lvT001.setColumns(12);
		// Tooltip, accessible name and accessible description carry the same string. Editing one
		// without the others makes screen readers announce something different from what the
		// tooltip shows.
		lvT001.setToolTipText("Retribuciones dinerarias. Ingresos \u00edntegros");
		lvT001.getAccessibleContext().setAccessibleName("Retribuciones dinerarias. Ingresos \u00edntegros");
		lvT001.getAccessibleContext().setAccessibleDescription("Retribuciones dinerarias. Ingresos \u00edntegros");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvT001, gridBagConstraints);
		/* ____________________________________|*/
		/* |+-----|                           |*/
		/* || [ ] |                           |*/
		/* ||_____|                           |*/
		/* |___________________________________|*/

		jTFT014 = new JTextField("");
		jTFT014.setName("T014");
		jTFT014.setColumns(12);
		jTFT014.setToolTipText("Total gastos deducibles ([010] + [011] + [012] + [013]) ");
		jTFT014.getAccessibleContext().setAccessibleName("Total gastos deducibles ([010] + [011] + [012] + [013]) ");
		jTFT014.getAccessibleContext().setAccessibleDescription("Total gastos deducibles ([010] + [011] + [012] + [013]) ");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFT014, gridBagConstraints);
		/* _____________________________________|*/
		/* +-----|                             |*/
		/* | [ ] |                             |*/
		/* |_____|                             |*/
		/* ____________________________________|*/


		jTFT015 = new JTextField("");
		jTFT015.setName("T015");
		jTFT015.setColumns(12);
		jTFT015.setToolTipText("Rendimiento neto ([009] - [014])");
		jTFT015.getAccessibleContext().setAccessibleName("Rendimiento neto ([009] - [014])");
		jTFT015.getAccessibleContext().setAccessibleDescription("Rendimiento neto ([009] - [014])");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		caja.add(jTFT015, gridBagConstraints);

		/* _____________________________________|*/
		/* | 001 |                             |*/
		/* |_____|                             |*/
		/* ____________________________________|*/

		jLBlabel18 = new JLabel("001");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 0;
		// ipadx 5 and ipady 2 enlarge the label beyond its text, giving the black frame a small
		// margin around the digits.
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// The black one-pixel LineBorder draws the box frame around the number.
		jLBlabel18.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel18, gridBagConstraints);

		/* _____________________________________|*/
		/* | 005 |                             |*/
		/* |_____|                             |*/
		/* ____________________________________|*/

		jLBlabel19 = new JLabel("005");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel19, gridBagConstraints);

		/* _____________________________________|*/
		/* | 006 |                             |*/
		/* |_____|                             |*/
		/* ____________________________________|*/

		jLBlabel20 = new JLabel("006");
		jLBlabel20.setName("label20");
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel20.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel20, gridBagConstraints);
		/* _____________________________________|*/
		/* | 007 |                             |*/
		/* |_____|                             |*/
		/* ____________________________________|*/

		jLBlabel21 = new JLabel("007");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel21.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel21, gridBagConstraints);

		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|008 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel23 = new JLabel("008");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel23.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel23, gridBagConstraints);

		/* _____________________________________|*/
		/* | 004 |                             |*/
		/* |_____|                             |*/
		/* ____________________________________|*/

		jLBlabel24 = new JLabel("004");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel24.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel24, gridBagConstraints);
		/* _____________________________________|*/
		/* | 003 |                             |*/
		/* |_____|                             |*/
		/* ____________________________________|*/

		jLBlabel25 = new JLabel("003");
		jLBlabel25.setName("label25");
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel25.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel25, gridBagConstraints);

		/* _____________________________________|*/
		/* | 002 |                             |*/
		/* |_____|                             |*/
		/* ____________________________________|*/

		jLBlabel26 = new JLabel("002");
		jLBlabel26.setName("label26");
		jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel26.setFocusCycleRoot(false);
		jLBlabel26.setFocusable(false);
		jLBlabel26.setRequestFocusEnabled(false);
		jLBlabel26.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel26.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel26, gridBagConstraints);

		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|010 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel27 = new JLabel("010");
		jLBlabel27.setName("label27");
		jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel27.setFocusCycleRoot(false);
		jLBlabel27.setFocusable(false);
		jLBlabel27.setRequestFocusEnabled(false);
		jLBlabel27.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;
		jLBlabel27.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel27, gridBagConstraints);


		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|011 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel28 = new JLabel("011");
		jLBlabel28.setName("label28");
		jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel28.setFocusCycleRoot(false);
		jLBlabel28.setFocusable(false);
		jLBlabel28.setRequestFocusEnabled(false);
		jLBlabel28.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel28.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel28, gridBagConstraints);

		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|012 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel29 = new JLabel("012");
		jLBlabel29.setName("label29");
		jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel29.setFocusCycleRoot(false);
		jLBlabel29.setFocusable(false);
		jLBlabel29.setRequestFocusEnabled(false);
		jLBlabel29.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel29.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel29, gridBagConstraints);

		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|013 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel30 = new JLabel("013");
		jLBlabel30.setName("label30");
		jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel30.setFocusCycleRoot(false);
		jLBlabel30.setFocusable(false);
		jLBlabel30.setRequestFocusEnabled(false);
		jLBlabel30.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel30.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel30, gridBagConstraints);

		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|014 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel31 = new JLabel("014");
		jLBlabel31.setName("label31");
		jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel31.setFocusCycleRoot(false);
		jLBlabel31.setFocusable(false);
		jLBlabel31.setRequestFocusEnabled(false);
		jLBlabel31.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel31.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel31, gridBagConstraints);


	    /* _____________________________________|*/
	    /* ___|                                 |*/
	    /*|015 |                                |*/
	    /*|_____________                        |*/
	    /* ____________________________________|*/

		jLBlabel32 = new JLabel("015");
		jLBlabel32.setName("label32");
		jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel32.setFocusCycleRoot(false);
		jLBlabel32.setFocusable(false);
		jLBlabel32.setRequestFocusEnabled(false);
		jLBlabel32.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		jLBlabel32.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel32, gridBagConstraints);

	    /* _____________________________________|*/
	    /* ___|                                 |*/
	    /*|021 |                                |*/
	    /*|_____________                        |*/
	    /* ____________________________________|*/

		jLBlabel34 = new JLabel("021");
		jLBlabel34.setName("label34");
		jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel34.setFocusCycleRoot(false);
		jLBlabel34.setFocusable(false);
		jLBlabel34.setRequestFocusEnabled(false);
		jLBlabel34.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel34.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel34, gridBagConstraints);


		// Description for box 006 in row 4. It is created well after its neighbours, but
		// GridBagLayout places it by its explicit gridx and gridy, so creation and add order do
		// not change its position.
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0,false,true,false,false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Contribuciones empresariales a planes de pensiones, "
				+ "planes de previsi\u00f3n social empresarial y mutualidades de \n"
				+ "previsi\u00f3n social. Importes imputados al contribuyente");
		// Uses the same read-only, non-focusable, transparent settings as every other description
		// pane.
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraints);

		// Heading for row 2's box 004 and the start of lvAIAR: row 1, columns 5 and 6.
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, false, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Ing. a cuenta repercutidos");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		// Uses fully qualified names where the other blocks rely on imports; the objects are the
		// same.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane18, gridBagConstraints);


		/* _____________________________________|*/
		/* +-----|                             |*/
		/* | [ ] |                             |*/
		/* |_____|                             |*/
		/* ____________________________________|*/


		jTFT021 = new JTextField("");
		jTFT021.setName("T021");
		jTFT021.setColumns(12);
		jTFT021.setToolTipText("Rendimiento neto reducido ([015] - [017] - [018] - [019] - [020])");
		jTFT021.getAccessibleContext().setAccessibleName("Rendimiento neto reducido "
				+ "([015] - [017] - [018] - [019] - [020])");
		jTFT021.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido "
				+ "([015] - [017] - [018] - [019] - [020])");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFT021, gridBagConstraints);
		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|009 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel38 = new JLabel("009");
		jLBlabel38.setName("label38");
		jLBlabel38.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel38.setFocusCycleRoot(false);
		jLBlabel38.setFocusable(false);
		jLBlabel38.setRequestFocusEnabled(false);
		jLBlabel38.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel38.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel38, gridBagConstraints);

		/*________________________________________*/
		/*+------+                                */
		/*| [ ]  |                                */
		/*|______|                                */
		/*---------------------------------------*/

		jTFT009 = new JTextField("");
		jTFT009.setName("T009");
		jTFT009.setColumns(12);
		jTFT009.setToolTipText("Total ingresos \u00edntegros "
				+ "computables ([001] + [005] + [006] + [007] - [008])");
		jTFT009.getAccessibleContext().setAccessibleName("Total ingresos \u00edntegros "
				+ "computables ([001] + [005] + [006] + [007] - [008])");
		jTFT009.getAccessibleContext().setAccessibleDescription("Total ingresos \u00edntegros "
				+ "computables ([001] + [005] + [006] + [007] - [008])");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFT009, gridBagConstraints);


		// Row 16 description, columns 0 to 6, indented 50 pixels under the article 20 heading in
		// row 15. Box 017 is in column 7 and jTFREDT spans columns 8 and 9.
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, true, false, false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21.setText("Cuant\u00eda aplicable con car\u00e1cter general");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane21, gridBagConstraints);


		// Row 17 description for box 018 and jTFREDPAL.
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, true, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Incremento para trabajadores activos mayores de 65 a\u00f1os que"
				+ " contin\u00faen o prolonguen la actividad laboral");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane22, gridBagConstraints);

		// Row 18 description with a line break. Box 019 and jTFREDMO carry a 15-pixel top inset in
		// this row.
		jTPtextpane23 = new JTextPaneRaya();
		jTPtextpane23.setFormato(0, false, true, false, false);
		jTPtextpane23.setName("textpane23");
		jTPtextpane23.setText("Incremento para contribuyentes desempleados que acepten un "
				+ "puesto de trabajo que exija el traslado \nde su residencia a un nuevo municipio");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane23, gridBagConstraints);

		// Row 19 description, the last reduction row, for box 020 and jTFREDDTA.
		jTPtextpane24 = new JTextPaneRaya();
		jTPtextpane24.setFormato(0, false, true, false, false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Reducci\u00f3n adicional para trabajadores activos que sean personas con discapacidad");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 19;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane24, gridBagConstraints);


/* _____________________________________|*/
/* ___|                                 |*/
/*|017 |                                |*/
/*|_____________                        |*/
/* ____________________________________|*/

		jLBlabel39 = new JLabel("017");
		jLBlabel39.setName("label39");
		jLBlabel39.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel39.setFocusCycleRoot(false);
		jLBlabel39.setFocusable(false);
		jLBlabel39.setRequestFocusEnabled(false);
		jLBlabel39.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel39.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel39, gridBagConstraints);

		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|018 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel40 = new JLabel("018");
		jLBlabel40.setName("label40");
		jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel40.setFocusCycleRoot(false);
		jLBlabel40.setFocusable(false);
		jLBlabel40.setRequestFocusEnabled(false);
		jLBlabel40.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel40.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel40, gridBagConstraints);

		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|019 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel41 = new JLabel("019");
		jLBlabel41.setName("label41");
		jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel41.setFocusCycleRoot(false);
		jLBlabel41.setFocusable(false);
		jLBlabel41.setRequestFocusEnabled(false);
		jLBlabel41.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel41.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel41, gridBagConstraints);

		/* _____________________________________|*/
		/* ___|                                 |*/
		/*|020 |                                |*/
		/*|_____________                        |*/
		/* ____________________________________|*/

		jLBlabel42 = new JLabel("020");
		jLBlabel42.setName("label42");
		jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel42.setFocusCycleRoot(false);
		jLBlabel42.setFocusable(false);
		jLBlabel42.setRequestFocusEnabled(false);
		jLBlabel42.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 19;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel42.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel42, gridBagConstraints);

		/*_______________________________________|*/
		/*+------+                               |*/
		/*| [ ]  |                               |*/
		/*|______|                               |*/
		/*---------------------------------------*/
		jTFREDT = new JTextField("");
		jTFREDT.setName("REDT");
		jTFREDT.setColumns(12);
		jTFREDT.setToolTipText("Reducci\u00f3n por rendimientos del trabajo (ART. 20): Cuant\u00eda "
				+ "aplicable con car\u00e1cter general");
		jTFREDT.getAccessibleContext().setAccessibleName("Reducci\u00f3n por rendimientos del trabajo (ART. 20): Cuant\u00eda "
				+ "aplicable con car\u00e1cter general");
		jTFREDT.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por rendimientos del trabajo (ART. 20): Cuant\u00eda "
				+ "aplicable con car\u00e1cter general");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFREDT, gridBagConstraints);


		/*_______________________________________|*/
		/*+------+                               |*/
		/*| [ ]  |                               |*/
		/*|______|                               |*/
		/*---------------------------------------*/

		jTFREDPAL = new JTextField("");
		jTFREDPAL.setName("REDPAL");
		jTFREDPAL.setColumns(12);
		jTFREDPAL.setToolTipText("Reducci\u00f3n por rendimientos del trabajo (ART. 20): "
				+ "Trabajadores activos mayores de 65 a\u00f1os");
		jTFREDPAL.getAccessibleContext().setAccessibleName("Reducci\u00f3n por rendimientos del trabajo (ART. 20): "
				+ "Trabajadores activos mayores de 65 a\u00f1os");
		jTFREDPAL.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por rendimientos del trabajo (ART. 20): "
				+ "Trabajadores activos mayores de 65 a\u00f1os");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFREDPAL, gridBagConstraints);


		/*_______________________________________|*/
		/*+------+                               |*/
		/*| [ ]  |                               |*/
		/*|______|                               |*/
		/*---------------------------------------*/

		jTFREDMO = new JTextField("");
		jTFREDMO.setName("REDMO");
		jTFREDMO.setColumns(12);
		jTFREDMO.setToolTipText("Reducci\u00f3n por rendimientos del trabajo "
				+ "(ART. 20): Desempleados con traslado de residencia");
		jTFREDMO.getAccessibleContext().setAccessibleName("Reducci\u00f3n por rendimientos del trabajo "
				+ "(ART. 20): Desempleados con traslado de residencia");
		jTFREDMO.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por rendimientos del trabajo "
				+ "(ART. 20): Desempleados con traslado de residencia");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(jTFREDMO, gridBagConstraints);

		/*_______________________________________|*/
		/*+------+                               |*/
		/*| [ ]  |                               |*/
		/*|______|                               |*/
		/*---------------------------------------*/

		jTFREDDTA = new JTextField("");
		jTFREDDTA.setName("REDDTA");
		jTFREDDTA.setColumns(12);
		jTFREDDTA.setToolTipText("Reducci\u00f3n por rendimientos del trabajo "
				+ "(ART. 20): Trabajadores activos con discapacidad");
		jTFREDDTA.getAccessibleContext().setAccessibleName("Reducci\u00f3n por rendimientos del trabajo "
				+ "(ART. 20): Trabajadores activos con discapacidad");
		jTFREDDTA.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por rendimientos del trabajo "
				+ "(ART. 20): Trabajadores activos con discapacidad");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 19;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFREDDTA, gridBagConstraints);

		// In-kind valuation input for box 002: row 2, column 2, under the "Valoración" heading.
		lvAEVA = new AEATLVIrpf(true);
		lvAEVA.setName("AEVA");
		lvAEVA.setColumns(12);
		lvAEVA.setToolTipText("Retribuciones en especie. Valoraci\u00f3n");
		lvAEVA.getAccessibleContext().setAccessibleName("Retribuciones en especie. Valoraci\u00f3n");
		lvAEVA.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Valoraci\u00f3n");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvAEVA, gridBagConstraints);

		// In-kind payment-on-account input for box 003: row 2, column 4, right of label 003.
		lvAIAC = new AEATLVIrpf(true);
		lvAIAC.setName("AIAC");
		lvAIAC.setColumns(12);
		lvAIAC.setToolTipText("Retribuciones en especie. Ingresos a cuenta");
		lvAIAC.getAccessibleContext().setAccessibleName("Retribuciones en especie. Ingresos a cuenta");
		lvAIAC.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Ingresos a cuenta");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		caja.add(lvAIAC, gridBagConstraints);

		// In-kind input for box 004: row 2, columns 6 and 7. It ends just before label 005 in
		// column 8.
		lvAIAR = new AEATLVIrpf(true);
		lvAIAR.setName("AIAR");
		lvAIAR.setColumns(12);
		lvAIAR.setToolTipText("Retribuciones en especie. Ingresos a cuenta repercutidos");
		lvAIAR.getAccessibleContext().setAccessibleName("Retribuciones en especie. Ingresos a cuenta repercutidos");
		lvAIAR.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Ingresos a cuenta repercutidos");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvAIAR, gridBagConstraints);

		// Box 005: row 2, column 9. The tooltip's formula, read as written, gives 1000 + 150 − 150
		// = 1000 for 1000 in [002], 150 in [003] and 150 in [004].
		lvT005 = new AEATLVIrpf(true);
		lvT005.setName("T005");
		lvT005.setColumns(12);
		lvT005.setToolTipText("Retribuciones en especie. Importe \u00edntegro (002+003-004)");
		lvT005.getAccessibleContext().setAccessibleName("Retribuciones en especie. Importe \u00edntegro (002+003-004)");
		lvT005.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Importe \u00edntegro (002+003-004)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
		caja.add(lvT005, gridBagConstraints);

		// Box 006: row 4, column 9, with a 15-pixel top inset shared with label 006.
		lvT006 = new AEATLVIrpf(true);
		lvT006.setName("T006");
		lvT006.setColumns(12);
		lvT006.setToolTipText("Contribuciones empresariales a planes de pensiones y mutualidades de previsi\u00f3n social");
		lvT006.getAccessibleContext().setAccessibleName("Contribuciones empresariales a planes de pensiones y mutualidades de previsi\u00f3n social");
		lvT006.getAccessibleContext().setAccessibleDescription("Contribuciones empresariales a planes de pensiones y mutualidades de previsi\u00f3n social");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;

		caja.add(lvT006, gridBagConstraints);

		// Box 007: row 5, column 9.
		lvT007 = new AEATLVIrpf(true);
		lvT007.setName("T007");
		lvT007.setColumns(12);
		lvT007.setToolTipText("Aportaciones recibidas al patrimonio protegido de personas con discapacidad");
		lvT007.getAccessibleContext().setAccessibleName("Aportaciones recibidas al patrimonio protegido de personas con discapacidad");
		lvT007.getAccessibleContext().setAccessibleDescription("Aportaciones recibidas al patrimonio protegido de personas con discapacidad");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(lvT007, gridBagConstraints);


		// Box 008: row 6, spanning columns 8 and 9 beside label 008 in column 7, with the same
		// 10-pixel top gap as the row's description.
		lvT008 = new AEATLVIrpf(true);
		lvT008.setName("T008");
		lvT008.setColumns(12);
		lvT008.setToolTipText("Reducciones especiales (art\u00edculo 18, apartados 2 y 3, y disposiciones transitorias 11.\u00aa y 12.\u00aa de la Ley del Impuesto). Importe");
		lvT008.getAccessibleContext().setAccessibleName("Reducciones especiales (art\u00edculo 18, apartados 2 y 3, y disposiciones transitorias 11.\u00aa y 12.\u00aa de la Ley del Impuesto). Importe");
		lvT008.getAccessibleContext().setAccessibleDescription("Reducciones especiales (art\u00edculo 18, apartados 2 y 3, y disposiciones transitorias 11.\u00aa y 12.\u00aa de la Ley del Impuesto). Importe");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		caja.add(lvT008, gridBagConstraints);

		// Expense input for box 010: row 9, columns 6 and 7, with a 30-pixel top inset shared with
		// label 010.
		lvAGSS = new AEATLVIrpf(true);
		lvAGSS.setName("AGSS");
		lvAGSS.setColumns(12);
		lvAGSS.setToolTipText("Gastos deducibles: Seguridad social, mutualidades generales de funcionarios");
		lvAGSS.getAccessibleContext().setAccessibleName("Gastos deducibles: Seguridad social, mutualidades generales de funcionarios");
		lvAGSS.getAccessibleContext().setAccessibleDescription("Gastos deducibles: Seguridad social, mutualidades generales de funcionarios");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;

		caja.add(lvAGSS, gridBagConstraints);

		// Expense input for box 011: row 10, columns 6 and 7.
		lvAGCS = new AEATLVIrpf(true);
		lvAGCS.setName("AGCS");
		lvAGCS.setColumns(12);
		lvAGCS.setToolTipText("Gastos deducibles: Cuotas satisfechas a sindicatos");
		lvAGCS.getAccessibleContext().setAccessibleName("Gastos deducibles: Cuotas satisfechas a sindicatos");
		lvAGCS.getAccessibleContext().setAccessibleDescription("Gastos deducibles: Cuotas satisfechas a sindicatos");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(lvAGCS, gridBagConstraints);


		// Expense input for box 012: row 11, 15-pixel top inset like label 012.
		lvAGCC = new AEATLVIrpf(true);
		lvAGCC.setName("AGCC");
		lvAGCC.setColumns(12);
		lvAGCC.setToolTipText("Gastos deducibles: Cuotas satisfechas a colegios profesionales");
		lvAGCC.getAccessibleContext().setAccessibleName("Gastos deducibles: Cuotas satisfechas a colegios profesionales");
		lvAGCC.getAccessibleContext().setAccessibleDescription("Gastos deducibles: Cuotas satisfechas a colegios profesionales");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;

		caja.add(lvAGCC, gridBagConstraints);


		// Expense input for box 013: row 12, 15-pixel top inset like label 013.
		lvAGDJ = new AEATLVIrpf(true);
		lvAGDJ.setName("AGDJ");
		lvAGDJ.setColumns(12);
		lvAGDJ.setToolTipText("Gastos deducibles: De defensa jur\u00eddica derivados de litigios con el empleador");
		lvAGDJ.getAccessibleContext().setAccessibleName("Gastos deducibles: De defensa jur\u00eddica derivados de litigios con el empleador");
		lvAGDJ.getAccessibleContext().setAccessibleDescription("Gastos deducibles: De defensa jur\u00eddica derivados de litigios con el empleador");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;

		caja.add(lvAGDJ, gridBagConstraints);


		// Two-part text: part 0 is the total's name and part 1 is its formula. Indices 0 and 1 are
		// the only ones used, matching the count of 2 given to the constructor. It sits in row 7,
		// columns 0 to 7, left of box 009.
		jTPtextpane26 = new AEATJTextPane("textpane26", 2);
		jTPtextpane26.setText(0,"Total ingresos \u00edntegros computables");
		// Among these two-part panes, part 0 is always formatted with second argument 3. Part 1
		// uses 0, with the fourth flag true for the four formula lines and false for the heading
		// pane further down.
		jTPtextpane26.setFormato(0, 3, false, false, false, false);
		jTPtextpane26.setText(1, "( [001] + [005] + [006] + [007] - [008] )");
		jTPtextpane26.setFormato(1, 0, false, true, false, false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane26, gridBagConstraints);


		// Total-expenses text in row 13, columns 0 to 7, left of box 014, with its formula listing
		// boxes 010 to 013.
		jTPtextpane27 = new AEATJTextPane("textpane27", 2);
		jTPtextpane27.setText(0,"Total gastos deducibles");
		jTPtextpane27.setFormato(0, 3, false, false, false, false);
		jTPtextpane27.setText(1, "( [010] + [011] + [012] + [013] )");
		jTPtextpane27.setFormato(1, 0, false, true, false, false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane27, gridBagConstraints);

		// Net-income text in row 14. The 10-pixel top and bottom insets separate it from the
		// expense total above and the reduction heading below.
		jTPtextpane28 = new AEATJTextPane("textpane28", 2);
		jTPtextpane28.setText(0,"Rendimiento neto");
		jTPtextpane28.setFormato(0, 3, false, false, false, false);
		jTPtextpane28.setText(1, "( [009] - [014] )");
		jTPtextpane28.setFormato(1, 0, false, true, false, false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane28, gridBagConstraints);

		// Reduced-net-income text in row 20, the last row of caja. Its 20-pixel bottom inset
		// matches label 021 and jTFT021.
		jTPtextpane29 = new AEATJTextPane("textpane29", 2);
		jTPtextpane29.setText(0,"Rendimiento neto reducido");
		jTPtextpane29.setFormato(0, 3, false, false, false, false);
		jTPtextpane29.setText(1, "( [015] - [017] - [018] - [019] - [020] )");
		jTPtextpane29.setFormato(1, 0, false, true, false, false);
		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane29, gridBagConstraints);

		// Heading of the reduction block in row 15, spanning all ten columns. Unlike the four
		// total panes, its part 1 is plain text with the fourth flag false.
		jTPtextpane30 = new AEATJTextPane("textpane30", 2);
		jTPtextpane30.setText(0,"Reducci\u00f3n por obtenci\u00f3n de rendimientos del trabajo");
		jTPtextpane30.setFormato(0, 3, false, false, false, false);
		jTPtextpane30.setText(1, "(art\u00edculo 20 de la Ley del Impuesto):");
		jTPtextpane30.setFormato(1, 0, false, false, false, false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 10;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane30, gridBagConstraints);

	}


	/**
	 * Loads through the component list, then refreshes the has-data flag, and returns only the
	 * load result.
	 */
	@Override
	public boolean cargar() {
		int i=1;
		// The load runs first so that the content check below sees the freshly loaded values.
		boolean cargar = mlComponentes.cargar();
		// Its boolean result is discarded; the call matters for the setTieneDatos side effect
		// inside tieneContenido.
		tieneContenido();
		return cargar;
	}

	/**
	 * Empty override: calling it leaves focus where it is.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Empty override: calling it changes no field of this panel.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Empty override: the panel releases nothing here.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Returns whatever the component list reports as its root, unchanged.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes entirely from the component list. Components placed on the panel
	 * affect it only through what contenedor registered.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * <p>Comprueba si el panel tiene algun dato sesible que pueda ser revisado o modificado.</p>
	 * @return boolean true indica que tiene datos algun campo con datos.
	 */
	@Override
	public boolean tieneContenido() {
		// Stores the list's answer in the inherited flag through setTieneDatos and returns the
		// value read back through isTieneDatos, so callers of cargar and of this method see the
		// same stored state.
		this.setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
