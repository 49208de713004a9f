/*
 * Builds a fixed-layout Swing form page titled "Base imponible del ahorro". The page has a title
 * row, then a bordered box whose grid pairs read-only description panes with boxed number labels
 * and input fields, then a spacer label that takes up spare height. The constructor builds the
 * widgets first, then sets help topics. It then hands the finished panel to AEATmotorCtrlDocument,
 * to AEATmotorListener and to the component list mlComponentes. That list is the shared state
 * behind loading, error and content queries, which the panel forwards. Before the list loads,
 * cargar asks FuncionesRenta which declaration is active and, outside UnidadFamiliar, sends state
 * 255 to the engine for four HSALDO keys.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.Color;

import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The application drives this form page through the overrides below and through AEATcontenedores.
 * cargar's result, getError and tieneContenido all come from mlComponentes, so the panel's own
 * fields serve only to build and lay out widgets, to carry help topics and to hold the initial
 * focus target.
 */
public class JPanelHBaseImponible2 extends JPanelRenta implements
		es.selbezo.pare.componentes.AEATcontenedores {

	/**
	 * Pinned serialization id, so the serialized form keeps one identity instead of a value the
	 * compiler would otherwise derive from the shape of the class.
	 */
	private static final long serialVersionUID = -5325104506211240361L;

	/**
	 * Component list built as an AEATListaConMotor but used through the AEATlistaComponentes type.
	 * It is bound to this panel by contenedor(this) at the end of the constructor. cargar,
	 * getError, tieneContenido and raiz all forward to it, so those calls depend on the
	 * constructor having finished.
	 */
	private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes = new es.selbezo.pare.componentes.AEATListaConMotor();
	private es.selbezo.pare.componentes.JTituloPag jPTituloPag;
	/**
	 * Inner panel with its own GridBagLayout and a TitledBorder, placed with
	 * gridBagConstraintsJPCAJA. Every form row lives here; the outer panel holds just the title,
	 * this box and the spacer label.
	 */
	private javax.swing.JPanel caja;
	/**
	 * Spacer holding a single blank character, placed below the box so that its vertical weight
	 * absorbs whatever height the page has beyond what the rows need.
	 */
	private javax.swing.JLabel jLBlabelAncla;
	/**
	 * Declared as AEATLanzaVentana but assigned an AEATLVIrpf in initComponents, which compiles
	 * because AEATLVIrpf is assignable to this type. HSALDO4, HSALDO41, HSALDO5 and HSALDO51 are
	 * the four launchers: establecerAyuda gives these four a help topic, and cargar names these
	 * same four when it sets state 255.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvHSALDO4;
	private javax.swing.JLabel jLBlabel0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	private javax.swing.JLabel jLBlabel4;
	private javax.swing.JLabel jLBlabel6;
	/**
	 * Plain JTextField, unlike the four launcher fields; it starts with an empty string and
	 * receives no help topic in establecerAyuda.
	 */
	private javax.swing.JTextField jTFHSALDO52;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane26;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane29;
	private javax.swing.JLabel jLBlabel26;
	private javax.swing.JLabel jLBlabel27;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvHSALDO41;
	private javax.swing.JLabel jLBlabel28;
	private javax.swing.JTextField jTFHCMBIAH;
	private javax.swing.JTextField jTFHSALDO42;
	private javax.swing.JLabel jLBlabel29;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvHSALDO51;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane99;
	private javax.swing.JLabel jLBlabel30;
	private javax.swing.JTextField jTFHSALDO43;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane52;
	private javax.swing.JLabel jLBlabel31;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvHSALDO5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane53;
	private javax.swing.JLabel jLBlabel32;
	private javax.swing.JTextField jTFHSALDO53;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane56;
	private javax.swing.JTextField jTFGPAHOH;
	/**
	 * Two-segment caption pane: initComponents fills segments 0 and 1 with separate setText and
	 * setFormato calls, matching the 2 passed to the constructor.
	 */
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane62;
	private javax.swing.JLabel jLBlabel34;
	private javax.swing.JTextField jTFBIAHOH;
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane41;
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane44;
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane45;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane46;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane47;

	/** Creates new form JPanelHBaseImponible2 */
	public JPanelHBaseImponible2() {
		// Builds the widgets before anything else runs, because establecerAyuda and the engine
		// registrations below work on the components that initComponents creates and adds.
		initComponents();
		// Initial size in pixels. Height beyond what the rows need goes to the spacer label, whose
		// weighty is the only nonzero vertical weight on the outer grid.
		setSize(783, 420);
		// Must run after initComponents. If the launcher fields were still null, putClientProperty
		// would throw a NullPointerException, the catch in establecerAyuda would log it, and the
		// page would end up without help topics and without any visible failure.
		establecerAyuda();
		// The engine registrations receive the panel once its components exist and its help
		// properties are set. AEATmotorCtrlDocument is called before AEATmotorListener, and the
		// component list is bound last.
		es.selbezo.pare.componentes.AEATmotorCtrlDocument
				.annadirDocument(this);
		es.selbezo.pare.componentes.AEATmotorListener
				.annadirListeners(this);
		// Binding the component list is the last construction step; the forwarding methods cargar,
		// getError, tieneContenido and raiz assume it has been done.
		mlComponentes
				.contenedor(this);
	}

	@Override
	public void traducirPanel(){
		establecerAyuda();
	}
	
	/**
	 * Public so it can run again after construction, as traducirPanel does. It looks up one help
	 * key and stores the result as the HELPTOPIC client property on the four launcher fields. It
	 * then lets AEATHerramientas.initHelp process the whole panel. Nothing is reported to the
	 * caller; a failure is logged at info level and swallowed.
	 */
	public void establecerAyuda() {
		try {
			// One key serves all four launchers, so they open the same topic. To give one launcher
			// a topic of its own, look up a different key for that field alone.
			String aviso = "compensacionesdepartidasnegativasenlabaseimponibledelahorro";
			// The lookup is repeated for each field rather than held in a local. If the first
			// lookup fails, the whole try block is abandoned: no launcher gets a topic and
			// initHelp is skipped.
			lvHSALDO4.putClientProperty("HELPTOPIC",
					es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda()
							.getString(aviso));
			lvHSALDO41.putClientProperty("HELPTOPIC",
					es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda()
							.getString(aviso));
			lvHSALDO5.putClientProperty("HELPTOPIC",
					es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda()
							.getString(aviso));
			lvHSALDO51.putClientProperty("HELPTOPIC",
					es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda()
							.getString(aviso));
			// Runs after the four HELPTOPIC properties are set, so whatever initHelp reads from
			// the panel already includes them.
			es.selbezo.pare.componentes.AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			es.selbezo.pare.componentes.AEATLogger.getLogger().info(
					"error en la ayuda", e);
		}

	}

	/**
	 * Two-level GridBagLayout. The panel itself holds the title at gridy 0, the box caja at gridy
	 * 1 and the spacer at gridy 100. caja has rows gridy 0 to 13 over four columns: descriptions
	 * sit in column 0 and fields in columns 2 to 3. Boxed numbers sit in column 1, or in column 2
	 * on rows 1, 7 and 13, where the field then takes column 3 alone. Placement comes from gridx
	 * and gridy, not from the order of the add calls.
	 */
	private void initComponents() {
		// The component name joins the page caption and the class name with an '@' separator.
		this.setName("Compensaciones saldos negativos. Base imponible del ahorro@JPanelHBaseImponible2");
		// String-valued client properties stored under fixed keys for other code to read with
		// getClientProperty; Swing itself ignores these keys, so they change nothing in the layout
		// built here.
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "14");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		// The outer grid holds three components. Rows between gridy 1 and 100 are empty, and
		// GridBagLayout gives empty rows no height, so the spacer sits directly below the box.
		this.setLayout(new java.awt.GridBagLayout());
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "25");
		this.putClientProperty("indText", "48");

		// Outer constraints object, set field by field and replaced with a fresh instance before
		// the next component is configured, so values set for one component do not carry over to
		// the next.
		java.awt.GridBagConstraints gridBagConstraintsJPAPRINCIPAL = new java.awt.GridBagConstraints();

		// The title row takes the whole width above the box.
		this.jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("H",
				"Base imponible general y base imponible del ahorro",
				"Página 12 (III)");
		this.jPTituloPag.setName("titulopag");
		gridBagConstraintsJPAPRINCIPAL.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPAPRINCIPAL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPAPRINCIPAL.gridheight = 1;
		gridBagConstraintsJPAPRINCIPAL.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraintsJPAPRINCIPAL.gridx = 0;
		gridBagConstraintsJPAPRINCIPAL.gridy = 0;
		gridBagConstraintsJPAPRINCIPAL.ipadx = 0;
		gridBagConstraintsJPAPRINCIPAL.ipady = 0;
		gridBagConstraintsJPAPRINCIPAL.weightx = 1.0;
		gridBagConstraintsJPAPRINCIPAL.weighty = 0.0;
		// Side insets of 25 pixels, the same for the title and the box, line both up on one
		// horizontal margin; 5 pixels above and below separate the title from the box.
		gridBagConstraintsJPAPRINCIPAL.insets.bottom = 5;
		gridBagConstraintsJPAPRINCIPAL.insets.left = 25;
		gridBagConstraintsJPAPRINCIPAL.insets.right = 25;
		gridBagConstraintsJPAPRINCIPAL.insets.top = 5;

		// With weightx 1.0 and fill HORIZONTAL, the title stretches across the panel width minus
		// the two 25-pixel side insets.
		this.add(this.jPTituloPag, gridBagConstraintsJPAPRINCIPAL);
		// The new object matters here. The constraints for caja never set gridwidth, so caja takes
		// the default of 1 instead of the title's REMAINDER. The insets object also starts again
		// at zero instead of keeping the title's values.
		gridBagConstraintsJPAPRINCIPAL = new java.awt.GridBagConstraints();

		this.caja = new javax.swing.JPanel();
		this.caja.setLayout(new java.awt.GridBagLayout());
		this.caja.setBorder(new TitledBorder("Base imponible del ahorro"));

		this.caja.setName("caja");
		gridBagConstraintsJPAPRINCIPAL.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPAPRINCIPAL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPAPRINCIPAL.gridheight = 1;
		gridBagConstraintsJPAPRINCIPAL.gridx = 0;
		gridBagConstraintsJPAPRINCIPAL.gridy = 1;
		gridBagConstraintsJPAPRINCIPAL.ipadx = 0;
		gridBagConstraintsJPAPRINCIPAL.ipady = 0;
		gridBagConstraintsJPAPRINCIPAL.weightx = 1.0;
		gridBagConstraintsJPAPRINCIPAL.weighty = 0.0;
		gridBagConstraintsJPAPRINCIPAL.insets.bottom = 0;
		gridBagConstraintsJPAPRINCIPAL.insets.left = 25;
		gridBagConstraintsJPAPRINCIPAL.insets.right = 25;
		gridBagConstraintsJPAPRINCIPAL.insets.top = 0;
		// The box also has weightx 1.0 and fill HORIZONTAL, so it widens with the page. Every
		// inner cell has weightx 0, so GridBagLayout keeps the columns at their preferred widths
		// and centres the grid inside the box when there is extra width.
		this.add(this.caja, gridBagConstraintsJPAPRINCIPAL);

		gridBagConstraintsJPAPRINCIPAL = new java.awt.GridBagConstraints();

		this.jLBlabelAncla = new javax.swing.JLabel();
		this.jLBlabelAncla.setName("labelAncla");

		this.jLBlabelAncla.setFocusCycleRoot(false);
		this.jLBlabelAncla.setFocusable(false);
		this.jLBlabelAncla.setRequestFocusEnabled(false);
		this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		this.jLBlabelAncla.setText(" ");
		gridBagConstraintsJPAPRINCIPAL.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraintsJPAPRINCIPAL.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPAPRINCIPAL.gridheight = 1;
		gridBagConstraintsJPAPRINCIPAL.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraintsJPAPRINCIPAL.gridx = 0;
		// gridy 100 is simply a large row index that puts the spacer below the box at gridy 1. Any
		// index greater than 1 would give the same layout, because the rows in between are empty.
		gridBagConstraintsJPAPRINCIPAL.gridy = 100;
		gridBagConstraintsJPAPRINCIPAL.ipadx = 0;
		gridBagConstraintsJPAPRINCIPAL.ipady = 0;
		gridBagConstraintsJPAPRINCIPAL.weightx = 0.0;
		// This is the only nonzero weighty in the outer grid, so all spare vertical space goes to
		// this row and the title and box stay packed at the top. Example: if the panel is 420
		// pixels high and the title, box and insets need 380, the remaining 40 pixels go to this
		// row.
		gridBagConstraintsJPAPRINCIPAL.weighty = 1.0;
		gridBagConstraintsJPAPRINCIPAL.insets.bottom = 0;
		gridBagConstraintsJPAPRINCIPAL.insets.left = 0;
		gridBagConstraintsJPAPRINCIPAL.insets.right = 0;
		gridBagConstraintsJPAPRINCIPAL.insets.top = 10;
		this.add(this.jLBlabelAncla, gridBagConstraintsJPAPRINCIPAL);

		// Inner constraints for caja, replaced by a new object before the next component is
		// configured. On rows 3 to 6 and 9 to 12, fields use SOUTHWEST and numbers use SOUTHEAST,
		// so both sit on the bottom edge of a row whose height comes from the wrapped description
		// beside them.
		java.awt.GridBagConstraints gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Launcher for row 3, beside number 432; HSALDO41, HSALDO5 and HSALDO51 are built the same
		// way.
		this.lvHSALDO4 = new es.selbezo.pare.componentes.AEATLVIrpf(true);

		// The same string is the key that cargar passes to establecerEstado; keep the two in step
		// if either one changes.
		this.lvHSALDO4.setName("HSALDO4");

		// Twelve columns set the preferred width; with fill NONE, the field keeps that width
		// instead of stretching to fill its cell.
		this.lvHSALDO4.setColumns(12);
		// The same sentence serves as tooltip, accessible name and accessible description, so
		// hover text and screen readers agree; when the wording changes, change all three strings
		// together.
		this.lvHSALDO4
				.setToolTipText("Saldos netos negativos de ganancias y pérdidas patrimoniales que no deriven de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");
		this.lvHSALDO4
				.getAccessibleContext()
				.setAccessibleName(
						"Saldos netos negativos de ganancias y pérdidas patrimoniales que no deriven de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");
		this.lvHSALDO4
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldos netos negativos de ganancias y pérdidas patrimoniales que no deriven de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");
		// gridwidth 2 lets the launcher span columns 2 and 3, which rows 1, 7 and 13 split between
		// a number and a field; SOUTHWEST keeps it flush left on the bottom edge of the row.
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 3;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.lvHSALDO4, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel0 = new javax.swing.JLabel();
		this.jLBlabel0.setName("label0");

		this.jLBlabel0.setFocusCycleRoot(false);
		this.jLBlabel0.setFocusable(false);
		this.jLBlabel0.setRequestFocusEnabled(false);
		this.jLBlabel0.setVerifyInputWhenFocusTarget(false);

		// Boxed number 402 for row 1; it sits in column 2, not column 1 like the numbers of the
		// compensation rows, and field GPAHOH sits to its right in column 3.
		this.jLBlabel0.setText("402");
		this.jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		// EAST with no bottom inset centres the number vertically in its row, unlike the SOUTHEAST
		// anchor and 1-pixel bottom inset used for numbers beside multi-line descriptions.
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 1;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		// A black LineBorder draws the box around the number, and the centred alignment keeps the
		// digits in the middle of that box.
		this.jLBlabel0.setBorder(new LineBorder(Color.black));
		this.caja.add(this.jLBlabel0, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane3.setFormato(0, false, true, false, false);
		this.jTPtextpane3.setName("textpane3");
		// The embedded newline splits the description into two paragraphs at a chosen point
		// instead of leaving the break to the pane.
		this.jTPtextpane3
				.setText("Saldos netos negativos de ganancias y pérdidas patrimoniales derivados de la transmisión de valores recibidos por operaciones de deuda subordinada \no de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");

		// Description panes are read-only, unfocusable and non-opaque, so tabbing skips them and
		// the box background shows through behind the text.
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// fill HORIZONTAL with a 10-pixel left inset indents the description from the box edge;
		// with weightx 0, column 0 is as wide as the widest single-column description in it.
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 4;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 10;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane3, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane4.setFormato(0, false, true, false, false);
		this.jTPtextpane4.setName("textpane4");
		this.jTPtextpane4
				.setText("Resto de saldos netos negativos de rendimientos de capital mobiliario derivados de valores de deuda subordinada o de participaciones preferentes, \nde 2010 a 2013, a integrar en la base imponible del ahorro (saldo pendiente no compensado en la casilla [438] )");
		this.jTPtextpane4.setEditable(false);
		this.jTPtextpane4.setFocusCycleRoot(false);
		this.jTPtextpane4.setFocusable(false);
		this.jTPtextpane4.setRequestFocusEnabled(false);
		this.jTPtextpane4.setOpaque(false);
		this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 5;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 10;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane4, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel4 = new javax.swing.JLabel();
		this.jLBlabel4.setName("label4");

		this.jLBlabel4.setFocusCycleRoot(false);
		this.jLBlabel4.setFocusable(false);
		this.jLBlabel4.setRequestFocusEnabled(false);
		this.jLBlabel4.setVerifyInputWhenFocusTarget(false);

		// Boxed number 415, in column 2 of row 7 with field HCMBIAH in column 3, the same
		// arrangement as 402 on row 1.
		this.jLBlabel4.setText("415");
		this.jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 7;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		// The 40-pixel top inset, shared by all three components on row 7, opens a gap between the
		// first compensation group (rows 2 to 6) and the second group that starts here.
		gridBagConstraintsJPCAJA.insets.top = 40;
		this.jLBlabel4.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel4, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel6 = new javax.swing.JLabel();
		this.jLBlabel6.setName("label6");

		this.jLBlabel6.setFocusCycleRoot(false);
		this.jLBlabel6.setFocusable(false);
		this.jLBlabel6.setRequestFocusEnabled(false);
		this.jLBlabel6.setVerifyInputWhenFocusTarget(false);

		// Boxed number 439 for row 11, whose description is textpane56 and whose field is the
		// plain text field HSALDO52.
		this.jLBlabel6.setText("439");
		this.jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 1;
		gridBagConstraintsJPCAJA.gridy = 11;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		// A 1-pixel bottom inset lifts the number box by one pixel compared with the fields on the
		// same row, which are anchored SOUTHWEST with no inset.
		gridBagConstraintsJPCAJA.insets.bottom = 1;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.jLBlabel6.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel6, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Plain JTextField created with an empty string. Rows 5, 6, 11 and 12 use this kind of
		// field, while rows 3, 4, 9 and 10 use the AEATLVIrpf launchers.
		this.jTFHSALDO52 = new javax.swing.JTextField("");
		this.jTFHSALDO52.setName("HSALDO52");

		this.jTFHSALDO52.setColumns(12);
		// The tooltip wording matches textpane56 in column 0 of the same row; field and
		// description are tied together only by sharing gridy 11.
		this.jTFHSALDO52
				.setToolTipText("Resto de saldos netos negativos de ganancias y pérdidas patrimoniales derivadas de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro (saldo pendiente no compensado en la casilla [433])");
		this.jTFHSALDO52
				.getAccessibleContext()
				.setAccessibleName(
						"Resto de saldos netos negativos de ganancias y pérdidas patrimoniales derivadas de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro (saldo pendiente no compensado en la casilla [433])");
		this.jTFHSALDO52
				.getAccessibleContext()
				.setAccessibleDescription(
						"Resto de saldos netos negativos de ganancias y pérdidas patrimoniales derivadas de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro (saldo pendiente no compensado en la casilla [433])");
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 11;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTFHSALDO52, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Description for row 10, beside number 438 and launcher HSALDO51.
		this.jTPtextpane26 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane26.setFormato(0, false, true, false, false);
		this.jTPtextpane26.setName("textpane26");
		this.jTPtextpane26
				.setText("Saldos netos negativos de rendimientos del capital mobiliario que deriven de valores de deuda subordinada o de participaciones preferentes, de 2010\na 2013 a integrar en la base imponible del ahorro, pendientes de compensación a 1 de enero de 2014");

		this.jTPtextpane26.setEditable(false);
		this.jTPtextpane26.setFocusCycleRoot(false);
		this.jTPtextpane26.setFocusable(false);
		this.jTPtextpane26.setRequestFocusEnabled(false);
		this.jTPtextpane26.setOpaque(false);
		this.jTPtextpane26.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 10;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 10;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane26, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Description for row 3, the first compensation row under the header on row 2, beside
		// number 432 and launcher HSALDO4.
		this.jTPtextpane29 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane29.setFormato(0, false, true, false, false);
		this.jTPtextpane29.setName("textpane29");
		this.jTPtextpane29
				.setText("Saldos netos negativos de ganancias y pérdidas patrimoniales que no deriven de la transmisión de valores recibidos por operaciones de deuda subordinada\no de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");

		this.jTPtextpane29.setEditable(false);
		this.jTPtextpane29.setFocusCycleRoot(false);
		this.jTPtextpane29.setFocusable(false);
		this.jTPtextpane29.setRequestFocusEnabled(false);
		this.jTPtextpane29.setOpaque(false);
		this.jTPtextpane29.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 3;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 10;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane29, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel26 = new javax.swing.JLabel();
		this.jLBlabel26.setName("label26");

		this.jLBlabel26.setFocusCycleRoot(false);
		this.jLBlabel26.setFocusable(false);
		this.jLBlabel26.setRequestFocusEnabled(false);
		this.jLBlabel26.setVerifyInputWhenFocusTarget(false);

		// Number 432 opens the first run of compensation numbers, 432 to 435 on rows 3 to 6, which
		// the formula on row 13 subtracts after 402.
		this.jLBlabel26.setText("432");
		this.jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 1;
		gridBagConstraintsJPCAJA.gridy = 3;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 1;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.jLBlabel26.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel26, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel27 = new javax.swing.JLabel();
		this.jLBlabel27.setName("label27");

		this.jLBlabel27.setFocusCycleRoot(false);
		this.jLBlabel27.setFocusable(false);
		this.jLBlabel27.setRequestFocusEnabled(false);
		this.jLBlabel27.setVerifyInputWhenFocusTarget(false);

		// Number 433 for row 4, beside launcher HSALDO41.
		this.jLBlabel27.setText("433");
		this.jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 1;
		gridBagConstraintsJPCAJA.gridy = 4;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 1;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.jLBlabel27.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel27, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Launcher for row 4; cargar puts its key into state 255 outside UnidadFamiliar, together
		// with HSALDO4.
		this.lvHSALDO41 = new es.selbezo.pare.componentes.AEATLVIrpf(true);

		this.lvHSALDO41.setName("HSALDO41");

		this.lvHSALDO41.setColumns(12);
		this.lvHSALDO41
				.setToolTipText("Saldos netos negativos de ganancias y pérdidas patrimoniales derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");
		this.lvHSALDO41
				.getAccessibleContext()
				.setAccessibleName(
						"Saldos netos negativos de ganancias y pérdidas patrimoniales derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");
		this.lvHSALDO41
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldos netos negativos de ganancias y pérdidas patrimoniales derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 4;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.lvHSALDO41, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel28 = new javax.swing.JLabel();
		this.jLBlabel28.setName("label28");

		this.jLBlabel28.setFocusCycleRoot(false);
		this.jLBlabel28.setFocusable(false);
		this.jLBlabel28.setRequestFocusEnabled(false);
		this.jLBlabel28.setVerifyInputWhenFocusTarget(false);

		// Number 434 for row 5, beside field HSALDO42.
		this.jLBlabel28.setText("434");
		this.jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 1;
		gridBagConstraintsJPCAJA.gridy = 5;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 1;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.jLBlabel28.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel28, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Field HCMBIAH occupies column 3 alone, leaving column 2 to number 415; its tooltip asks
		// for the amount carried over from box 415.
		this.jTFHCMBIAH = new javax.swing.JTextField("");
		this.jTFHCMBIAH.setName("HCMBIAH");

		this.jTFHCMBIAH.setColumns(12);
		this.jTFHCMBIAH
				.setToolTipText("Saldo neto positivo de los rendimientos del capital mobiliario a integrar en la base imponible del ahorro (traslade el importe de la casilla [415] )");
		this.jTFHCMBIAH
				.getAccessibleContext()
				.setAccessibleName(
						"Saldo neto positivo de los rendimientos del capital mobiliario a integrar en la base imponible del ahorro (traslade el importe de la casilla [415] )");
		this.jTFHCMBIAH
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldo neto positivo de los rendimientos del capital mobiliario a integrar en la base imponible del ahorro (traslade el importe de la casilla [415] )");
		// WEST with fill NONE aligns the field with the left edge of column 3, and its 40-pixel
		// top inset keeps it level with the rest of row 7.
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 3;
		gridBagConstraintsJPCAJA.gridy = 7;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 40;
		this.caja.add(this.jTFHCMBIAH, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Field for row 5, beside description textpane4; it is a plain text field, not a launcher,
		// and cargar does not change its state.
		this.jTFHSALDO42 = new javax.swing.JTextField("");
		this.jTFHSALDO42.setName("HSALDO42");

		this.jTFHSALDO42.setColumns(12);
		this.jTFHSALDO42
				.setToolTipText("Resto de saldos netos negativos de rendimientos de capital mobiliario derivados de deuda subordinada o de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");
		this.jTFHSALDO42
				.getAccessibleContext()
				.setAccessibleName(
						"Resto de saldos netos negativos de rendimientos de capital mobiliario derivados de deuda subordinada o de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");
		this.jTFHSALDO42
				.getAccessibleContext()
				.setAccessibleDescription(
						"Resto de saldos netos negativos de rendimientos de capital mobiliario derivados de deuda subordinada o de participaciones preferentes, de 2010 a 2013 pendientes de compensación a 1 de enero de 2014, a integrar en la base imponible del ahorro");
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 5;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTFHSALDO42, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel29 = new javax.swing.JLabel();
		this.jLBlabel29.setName("label29");

		this.jLBlabel29.setFocusCycleRoot(false);
		this.jLBlabel29.setFocusable(false);
		this.jLBlabel29.setRequestFocusEnabled(false);
		this.jLBlabel29.setVerifyInputWhenFocusTarget(false);

		// Number 438 for row 10, beside launcher HSALDO51.
		this.jLBlabel29.setText("438");
		this.jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 1;
		gridBagConstraintsJPCAJA.gridy = 10;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 1;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.jLBlabel29.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel29, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Launcher HSALDO51 for row 10, the last of the four keys that cargar puts into state 255
		// outside UnidadFamiliar.
		this.lvHSALDO51 = new es.selbezo.pare.componentes.AEATLVIrpf(true);

		this.lvHSALDO51.setName("HSALDO51");

		this.lvHSALDO51.setColumns(12);
		this.lvHSALDO51
				.setToolTipText("Saldos netos negativos de rendimientos del capital mobiliario que deriven de valores de deuda subordinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro, pendientes de compensación a 1 de enero de 2014");
		this.lvHSALDO51
				.getAccessibleContext()
				.setAccessibleName(
						"Saldos netos negativos de rendimientos del capital mobiliario que deriven de valores de deuda subordinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro, pendientes de compensación a 1 de enero de 2014");
		this.lvHSALDO51
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldos netos negativos de rendimientos del capital mobiliario que deriven de valores de deuda subordinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro, pendientes de compensación a 1 de enero de 2014");
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 10;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.lvHSALDO51, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Description for row 6, beside number 435 and field HSALDO43; its text tells the user to
		// carry over box 417 where that applies.
		this.jTPtextpane99 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane99.setFormato(0, false, true, false, false);
		this.jTPtextpane99.setName("textpane99");
		this.jTPtextpane99
				.setText("Saldo neto negativo de rendimientos de capital mobiliario imputables a 2014, derivado de valores de deuda subordinada o de participaciones preferentes, a\nintegrar en la base imponible del ahorro (traslade el importe de la casilla [417] si procede)");

		this.jTPtextpane99.setEditable(false);
		this.jTPtextpane99.setFocusCycleRoot(false);
		this.jTPtextpane99.setFocusable(false);
		this.jTPtextpane99.setRequestFocusEnabled(false);
		this.jTPtextpane99.setOpaque(false);
		this.jTPtextpane99.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 6;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 10;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane99, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel30 = new javax.swing.JLabel();
		this.jLBlabel30.setName("label30");

		this.jLBlabel30.setFocusCycleRoot(false);
		this.jLBlabel30.setFocusable(false);
		this.jLBlabel30.setRequestFocusEnabled(false);
		this.jLBlabel30.setVerifyInputWhenFocusTarget(false);

		// Number 435 closes the first run of compensation rows.
		this.jLBlabel30.setText("435");
		this.jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 1;
		gridBagConstraintsJPCAJA.gridy = 6;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 1;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.jLBlabel30.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel30, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jTFHSALDO43 = new javax.swing.JTextField("");
		this.jTFHSALDO43.setName("HSALDO43");

		this.jTFHSALDO43.setColumns(12);
		this.jTFHSALDO43
				.setToolTipText("Saldo negativo de rendimientos de capital mobiliario imputables a 2014, derivado de valores de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro");
		this.jTFHSALDO43
				.getAccessibleContext()
				.setAccessibleName(
						"Saldo negativo de rendimientos de capital mobiliario imputables a 2014, derivado de valores de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro");
		this.jTFHSALDO43
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldo negativo de rendimientos de capital mobiliario imputables a 2014, derivado de valores de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro");
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 6;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTFHSALDO43, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Description for row 9, the first row of the second compensation run, which follows the
		// header on row 8.
		this.jTPtextpane52 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane52.setFormato(0, false, true, false, false);
		this.jTPtextpane52.setName("textpane52");
		this.jTPtextpane52
				.setText("Saldos netos negativos de rendimientos del capital mobiliario que no deriven de valores de deuda subordinada o de participaciones preferentes, de 2010\na 2013 a integrar en la base imponible del ahorro, pendientes de compensación a 1 de enero de 2014");

		this.jTPtextpane52.setEditable(false);
		this.jTPtextpane52.setFocusCycleRoot(false);
		this.jTPtextpane52.setFocusable(false);
		this.jTPtextpane52.setRequestFocusEnabled(false);
		this.jTPtextpane52.setOpaque(false);
		this.jTPtextpane52.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 9;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 10;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane52, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel31 = new javax.swing.JLabel();
		this.jLBlabel31.setName("label31");

		this.jLBlabel31.setFocusCycleRoot(false);
		this.jLBlabel31.setFocusable(false);
		this.jLBlabel31.setRequestFocusEnabled(false);
		this.jLBlabel31.setVerifyInputWhenFocusTarget(false);

		// Number 437 for row 9, beside launcher HSALDO5.
		this.jLBlabel31.setText("437");
		this.jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 1;
		gridBagConstraintsJPCAJA.gridy = 9;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 1;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.jLBlabel31.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel31, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Launcher HSALDO5, the first field of the second compensation run; cargar sets its key to
		// state 255 outside UnidadFamiliar, together with HSALDO51.
		this.lvHSALDO5 = new es.selbezo.pare.componentes.AEATLVIrpf(true);

		this.lvHSALDO5.setName("HSALDO5");

		this.lvHSALDO5.setColumns(12);
		this.lvHSALDO5
				.setToolTipText("Saldos netos negativos de rendimientos del capital mobiliario que no deriven de valores de deuda subordinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro, pendientes de compensación a 1 de enero de 2014");
		this.lvHSALDO5
				.getAccessibleContext()
				.setAccessibleName(
						"Saldos netos negativos de rendimientos del capital mobiliario que no deriven de valores de deuda subordinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro, pendientes de compensación a 1 de enero de 2014");
		this.lvHSALDO5
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldos netos negativos de rendimientos del capital mobiliario que no deriven de valores de deuda subordinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro, pendientes de compensación a 1 de enero de 2014");
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 9;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.lvHSALDO5, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Description for row 12, the last compensation row, beside number 440 and field HSALDO53.
		this.jTPtextpane53 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane53.setFormato(0, false, true, false, false);
		this.jTPtextpane53.setName("textpane53");
		this.jTPtextpane53
				.setText("Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por operaciones de deuda\nsubordinada o de participaciones preferentes, a integrar en la base imponible del ahorro (traslade el importe de la casilla [406] de la página 11 si procede)");

		this.jTPtextpane53.setEditable(false);
		this.jTPtextpane53.setFocusCycleRoot(false);
		this.jTPtextpane53.setFocusable(false);
		this.jTPtextpane53.setRequestFocusEnabled(false);
		this.jTPtextpane53.setOpaque(false);
		this.jTPtextpane53.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 12;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 10;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane53, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel32 = new javax.swing.JLabel();
		this.jLBlabel32.setName("label32");

		this.jLBlabel32.setFocusCycleRoot(false);
		this.jLBlabel32.setFocusable(false);
		this.jLBlabel32.setRequestFocusEnabled(false);
		this.jLBlabel32.setVerifyInputWhenFocusTarget(false);

		// Number 440, the last term subtracted in the formula shown on row 13.
		this.jLBlabel32.setText("440");
		this.jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 1;
		gridBagConstraintsJPCAJA.gridy = 12;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 1;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.jLBlabel32.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel32, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jTFHSALDO53 = new javax.swing.JTextField("");
		this.jTFHSALDO53.setName("HSALDO53");

		this.jTFHSALDO53.setColumns(12);
		this.jTFHSALDO53
				.setToolTipText("Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro (traslade el importe de la casilla [406] de la página 11 si procede)");
		this.jTFHSALDO53
				.getAccessibleContext()
				.setAccessibleName(
						"Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro (traslade el importe de la casilla [406] de la página 11 si procede)");
		this.jTFHSALDO53
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro (traslade el importe de la casilla [406] de la página 11 si procede)");
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 12;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTFHSALDO53, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Description for row 11; the hyphen followed by a newline splits the word "subordinada"
		// across two lines by hand.
		this.jTPtextpane56 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane56.setFormato(0, false, true, false, false);
		this.jTPtextpane56.setName("textpane56");
		this.jTPtextpane56
				.setText("Resto de saldos netos negativos de ganancias y pérdidas patrimoniales derivadas de la transmisión de valores recibidos por operaciones de deuda subor-\ndinada o de participaciones preferentes, de 2010 a 2013 a integrar en la base imponible del ahorro (saldo pendiente no compensado en la casilla [433])");

		this.jTPtextpane56.setEditable(false);
		this.jTPtextpane56.setFocusCycleRoot(false);
		this.jTPtextpane56.setFocusable(false);
		this.jTPtextpane56.setRequestFocusEnabled(false);
		this.jTPtextpane56.setOpaque(false);
		this.jTPtextpane56.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 11;
		// ipadx 20 adds internal width padding to this pane alone. It can widen column 0 beyond
		// what the other descriptions need, because the column takes the width of its widest
		// single-column cell.
		gridBagConstraintsJPCAJA.ipadx = 20;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 10;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane56, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Field GPAHOH in column 3 of row 1, right of number 402; its tooltip asks for the amount
		// from box 402 on page 11.
		this.jTFGPAHOH = new javax.swing.JTextField("");
		this.jTFGPAHOH.setName("GPAHOH");

		this.jTFGPAHOH.setColumns(12);
		this.jTFGPAHOH
				.setToolTipText("Saldo neto positivo de las ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro (traslade el importe de la casilla [402] de la página 11 del modelo)");
		this.jTFGPAHOH
				.getAccessibleContext()
				.setAccessibleName(
						"Saldo neto positivo de las ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro (traslade el importe de la casilla [402] de la página 11 del modelo)");
		this.jTFGPAHOH
				.getAccessibleContext()
				.setAccessibleDescription(
						"Saldo neto positivo de las ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro (traslade el importe de la casilla [402] de la página 11 del modelo)");
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 3;
		gridBagConstraintsJPCAJA.gridy = 1;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTFGPAHOH, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Two-segment caption for the result row: segment 0 holds the heading and segment 1 the
		// formula, each formatted separately.
		this.jTPtextpane62 = new es.selbezo.pare.componentes.AEATJTextPane(
				"textpane62", 2);
		this.jTPtextpane62.setText(0, "Base imponible del ahorro");
		this.jTPtextpane62.setFormato(0, 3, false, false, false, false);
		// Formula shown to the user and not evaluated anywhere in this class. Read as printed with
		// 402 = 1000, 432 = 300, 415 = 200, 437 = 50 and the rest 0, it gives 1000 - 300 + 200 -
		// 50 = 850. The same string appears in BIAHOH's tooltip and accessible texts, so edit them
		// together.
		this.jTPtextpane62
				.setText(
						1,
						"( [402] - [432] - [433] - [434] - [435] + [415] - [437] - [438] - [439] - [440] )");
		this.jTPtextpane62.setFormato(1, 0, false, true, false, false);
		this.jTPtextpane62.setFocusCycleRoot(false);
		this.jTPtextpane62.setFocusable(false);
		this.jTPtextpane62.setRequestFocusEnabled(false);
		this.jTPtextpane62.setOpaque(false);
		this.jTPtextpane62.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 13;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		// Insets of 20 pixels above and below set the result row apart from the compensation rows
		// and from the bottom border of the box.
		gridBagConstraintsJPCAJA.insets.bottom = 20;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 20;
		this.caja.add(this.jTPtextpane62, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		this.jLBlabel34 = new javax.swing.JLabel();
		this.jLBlabel34.setName("label34");

		this.jLBlabel34.setFocusCycleRoot(false);
		this.jLBlabel34.setFocusable(false);
		this.jLBlabel34.setRequestFocusEnabled(false);
		this.jLBlabel34.setVerifyInputWhenFocusTarget(false);

		// Number 445 for the result, in column 2 like 402 and 415, with field BIAHOH in column 3.
		this.jLBlabel34.setText("445");
		this.jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 2;
		gridBagConstraintsJPCAJA.gridy = 13;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.jLBlabel34.setBorder(new LineBorder(Color.black));

		this.caja.add(this.jLBlabel34, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Result field BIAHOH; it is a plain JTextField, and nothing in this class writes a value
		// into it.
		this.jTFBIAHOH = new javax.swing.JTextField("");
		this.jTFBIAHOH.setName("BIAHOH");

		this.jTFBIAHOH.setColumns(12);
		this.jTFBIAHOH
				.setToolTipText("Base imponible del ahorro ( [402] - [432] - [433] - [434] - [435] + [415] - [437] - [438] - [439] - [440] )");
		this.jTFBIAHOH
				.getAccessibleContext()
				.setAccessibleName(
						"Base imponible del ahorro ( [402] - [432] - [433] - [434] - [435] + [415] - [437] - [438] - [439] - [440] )");
		this.jTFBIAHOH
				.getAccessibleContext()
				.setAccessibleDescription(
						"Base imponible del ahorro ( [402] - [432] - [433] - [434] - [435] + [415] - [437] - [438] - [439] - [440] )");
		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 3;
		gridBagConstraintsJPCAJA.gridy = 13;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTFBIAHOH, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Header for the second compensation run (rows 9 to 12); its text limits those amounts to
		// the case where 415 is positive, up to its amount.
		this.jTPtextpane41 = new es.selbezo.pare.componentes.AEATJTextPane(
				"textpane41", 2);
		this.jTPtextpane41.setText(0, "Compensaciones");

		this.jTPtextpane41.setFormato(0, 3, false, false, false, false);

		this.jTPtextpane41
				.setText(1, "(si la casilla [415] es positiva y hasta el máximo de su importe):");

		this.jTPtextpane41.setFormato(1, 0, false, false, false, false);

		this.jTPtextpane41.setFocusCycleRoot(false);
		this.jTPtextpane41.setFocusable(false);
		this.jTPtextpane41.setRequestFocusEnabled(false);
		this.jTPtextpane41.setOpaque(false);
		this.jTPtextpane41.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 8;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		// A bottom inset of -5 shrinks this cell by 5 pixels, so the first row of the run starts
		// closer beneath its header.
		gridBagConstraintsJPCAJA.insets.bottom = -5;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane41, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Header for the first compensation run (rows 3 to 6); its text limits those amounts to
		// the case where 402 is positive, up to its amount, and its -5 bottom inset tightens the
		// gap below it.
		this.jTPtextpane44 = new es.selbezo.pare.componentes.AEATJTextPane(
				"textpane44", 2);
		this.jTPtextpane44.setText(0, "Compensaciones");

		this.jTPtextpane44.setFormato(0, 3, false, false, false, false);

		this.jTPtextpane44
				.setText(1, "(si la casilla [402] es positiva y hasta el máximo de su importe):");

		this.jTPtextpane44.setFormato(1, 0, false, false, false, false);

		this.jTPtextpane44.setFocusCycleRoot(false);
		this.jTPtextpane44.setFocusable(false);
		this.jTPtextpane44.setRequestFocusEnabled(false);
		this.jTPtextpane44.setOpaque(false);
		this.jTPtextpane44.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 2;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = -5;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane44, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Caption for row 7, spanning columns 0 and 1 beside number 415; its segment 1 repeats the
		// carry-over instruction given in HCMBIAH's tooltip.
		this.jTPtextpane45 = new es.selbezo.pare.componentes.AEATJTextPane(
				"textpane45", 2);
		this.jTPtextpane45
				.setText(0,
						"Saldo neto positivo de los rendimientos del capital mobiliario a integrar en la base imponible del ahorro");
		this.jTPtextpane45.setFormato(0, 3, false, false, false, false);
		this.jTPtextpane45
				.setText(1, "(traslade el importe de la casilla [415] )");
		this.jTPtextpane45.setFormato(1, 0, false, true, false, false);
		this.jTPtextpane45.setFocusCycleRoot(false);
		this.jTPtextpane45.setFocusable(false);
		this.jTPtextpane45.setRequestFocusEnabled(false);
		this.jTPtextpane45.setOpaque(false);
		this.jTPtextpane45.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 7;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 40;
		this.caja.add(this.jTPtextpane45, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Heading on row 0 of the box for the 402 block. It is the only JTextPaneRaya here whose
		// setFormato starts with 3 instead of 0, the same 3 that the AEATJTextPane captions pass
		// for their segment 0.
		this.jTPtextpane46 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane46.setFormato(3, false, false, false, false);
		this.jTPtextpane46.setName("textpane46");
		this.jTPtextpane46
				.setText("Saldo neto positivo de las ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro");

		this.jTPtextpane46.setEditable(false);
		this.jTPtextpane46.setFocusCycleRoot(false);
		this.jTPtextpane46.setFocusable(false);
		this.jTPtextpane46.setRequestFocusEnabled(false);
		this.jTPtextpane46.setOpaque(false);
		this.jTPtextpane46.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 1;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 0;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		gridBagConstraintsJPCAJA.insets.top = 0;
		this.caja.add(this.jTPtextpane46, gridBagConstraintsJPCAJA);
		gridBagConstraintsJPCAJA = new java.awt.GridBagConstraints();

		// Second line of the 402 heading, on row 1, spanning columns 0 and 1 to the left of number
		// 402.
		this.jTPtextpane47 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane47.setFormato(0, false, true, false, false);
		this.jTPtextpane47.setName("textpane47");
		this.jTPtextpane47
				.setText("(traslade el importe de la casilla [402] de la página 11 del modelo)");

		this.jTPtextpane47.setEditable(false);
		this.jTPtextpane47.setFocusCycleRoot(false);
		this.jTPtextpane47.setFocusable(false);
		this.jTPtextpane47.setRequestFocusEnabled(false);
		this.jTPtextpane47.setOpaque(false);
		this.jTPtextpane47.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsJPCAJA.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsJPCAJA.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsJPCAJA.gridheight = 1;
		gridBagConstraintsJPCAJA.gridwidth = 2;
		gridBagConstraintsJPCAJA.gridx = 0;
		gridBagConstraintsJPCAJA.gridy = 1;
		gridBagConstraintsJPCAJA.ipadx = 0;
		gridBagConstraintsJPCAJA.ipady = 0;
		gridBagConstraintsJPCAJA.weightx = 0.0;
		gridBagConstraintsJPCAJA.weighty = 0.0;
		gridBagConstraintsJPCAJA.insets.bottom = 0;
		gridBagConstraintsJPCAJA.insets.left = 0;
		gridBagConstraintsJPCAJA.insets.right = 0;
		// A top inset of -5 pulls this line up against the heading on row 0, so the two lines read
		// as one caption.
		gridBagConstraintsJPCAJA.insets.top = -5;
		this.caja.add(this.jTPtextpane47, gridBagConstraintsJPCAJA);

	}

	/**
	 * Loads the page. It first asks FuncionesRenta which declaration applies; unless it is
	 * UnidadFamiliar, the engine gets state 255 for HSALDO4, HSALDO41, HSALDO5 and HSALDO51.
	 * mlComponentes then loads the components, and its answer is returned. Exceptions from these
	 * calls are not caught here; they reach the caller through the throws clause.
	 */
	@Override
	public boolean cargar() throws Exception {

		// A new FuncionesRenta is created on every call, and cualDeclaracion is the only method
		// used from it.
		FuncionesRenta fun = new FuncionesRenta();
		
		int SI=1;
		
		// State value passed unchanged to establecerEstado for each of the four keys.
		int desactivar = 255;
		// The equals call below is made on this result, so a null return would end cargar with a
		// NullPointerException before anything loads.
		Declarantes ce = fun.cualDeclaracion();

		// Fuera de la declaración conjunta de la unidad familiar se desactivan los saldos pendientes
		if (!ce
				.equals(es.selbezo.pare.cc14.Declarantes.UnidadFamiliar)) {
			
			
			// The state is set before mlComponentes.cargar, so the load already sees the four keys
			// in that state. cargar only sets this value; for UnidadFamiliar it leaves the keys as
			// they are and does not restore any earlier state.
			Aplicacion.getMotor().establecerEstado("HSALDO4", desactivar);
			Aplicacion.getMotor().establecerEstado("HSALDO41", desactivar);

			Aplicacion.getMotor().establecerEstado("HSALDO5", desactivar);
			Aplicacion.getMotor().establecerEstado("HSALDO51", desactivar);

		}
		boolean todoOk;
		// cargar's return value is this result alone.
		todoOk = mlComponentes.cargar();
		// Queried once the list has loaded; the boolean it returns is discarded, so cargar's
		// answer still comes from mlComponentes.cargar.
		tieneContenido();
		return todoOk;
	}

	/**
	 * Puts focus on the HSALDO4 launcher on row 3. The true argument asks JComponent for a
	 * temporary focus change, and the boolean the request returns is not checked.
	 */
	@Override
	public void setInitialFocus() {
		this.lvHSALDO4.requestFocus(true);
	}

	/**
	 * Empty body: calling it leaves the fields as they are.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/**
	 * Empty body: the panel frees nothing of its own here.
	 */
	@Override
	public void liberaRecursos() {

	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes from the component list; the panel keeps no error flag of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Content check delegated to the component list; cargar calls it right after loading.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
