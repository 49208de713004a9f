/*
 * Builds one page of a Swing form and connects it to the rules engine. The page has a title bar, a
 * bordered box named "caja" holding a five-column, forty-four-row grid, and a blank spacer label
 * at the bottom. The grid holds captions, boxed number labels and input fields for the state side
 * ("Parte estatal") and the autonomic side ("Parte autonómica"). The constructor lays everything
 * out, registers the panel with AEATmotorCtrlDocument and AEATmotorListener, binds mlComponentes
 * to it and attaches help topics. Before the page loads, cargar sets a state on nine named fields
 * according to the current declarant and then lets mlComponentes load; raiz, getError and
 * tieneContenido defer to that same list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;


public final class JPanelNCGravamenes extends JPanelRenta implements AEATcontenedores {
	/**
	 * Fixed serial version, so the serialized form keeps one identity as fields are added; Swing
	 * components are Serializable through java.awt.Component.
	 */
	private static final long serialVersionUID = 1112979841650900918L;

	/**
	 * Created in the field initializer, which runs before the constructor body, so it already
	 * exists when the constructor calls contenedor(this). It is declared as the
	 * AEATlistaComponentes interface but built as AEATListaConMotor. cargar, raiz, getError and
	 * tieneContenido all return whatever this list answers.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    // Variables declaration
    private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout and a titled border; every caption, number label and
     * field is added to it rather than to this panel, so their gridx and gridy count within caja's
     * grid, not the page's three-row outer grid.
     */
    private JPanel caja;
    /**
     * Blank spacer placed at row 100 of the outer grid with weighty 1; initComponents explains how
     * it takes up spare height.
     */
    private JLabel jLBlabelAncla;
    /**
     * Heading of caja's row 0; like every JTextPaneRaya here it is made read-only and unfocusable
     * in initComponents, so it only displays text.
     */
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    /**
     * Field named "T689" at column 2, row 1 of caja, beside the boxed label "689"; establecerAyuda
     * gives it a literal HELPTOPIC string rather than a looked-up one.
     */
    private JTextField jTFT689;
    /**
     * Field named "T690" at column 4, row 1, the autonomic partner of T689, beside the boxed label
     * "690".
     */
    private JTextField jTFT690;
    private JTextPaneRaya jTPtextpane6;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    /**
     * Field named "T691", alone on the state side of row 2 beside label "691".
     */
    private JTextField jTFT691;
    /**
     * Field named "T692" at column 4 of row 3, beside label "692"; it is one row below T691, not
     * on the same row.
     */
    private JTextField jTFT692;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    /**
     * CIGEST and CIGAUT are the state and autonomic fields of row 4, beside labels "693" and
     * "694"; TME and TMA below are the row-5 pair beside the boxed texts "TME" and "TMA".
     */
    private JTextField jTFCIGEST;
    private JTextField jTFCIGAUT;
    private JTextField jTFTME;
    private JTextField jTFTMA;
    private JTextPaneRaya jTPtextpane10;
    private JLabel jLBlabel8;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane13;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    private JLabel jLBlabel12;
    /**
     * CIEEST and CIEAUT share row 8 with labels "696" and "697"; CINTEST sits alone at row 10
     * (label "698") and CINTAUT alone at row 11 (label "699").
     */
    private JTextField jTFCIEEST;
    private JTextField jTFCINTEST;
    private JTextField jTFCIEAUT;
    private JTextField jTFCINTAUT;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane18;
    private JTextPaneRaya jTPtextpane19;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane22;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JLabel jLBlabel15;
    private JLabel jLBlabel16;
    private JLabel jLBlabel17;
    private JLabel jLBlabel18;
    private JLabel jLBlabel19;
    private JLabel jLBlabel20;
    private JLabel jLBlabel21;
    private JLabel jLBlabel22;
    private JLabel jLBlabel23;
    private JLabel jLBlabel24;
    private JLabel jLBlabel25;
    private JLabel jLBlabel26;
    private JLabel jLBlabel27;
    private JLabel jLBlabel28;
    private JLabel jLBlabel29;
    /**
     * The DEDnE and DEDnA fields hold one deduction each: the E field sits in column 2 and the A
     * field in column 4 of the same row, rows 13 and 15 to 22. DED10E and DED11E, declared further
     * down, have no A partner.
     */
    private JTextField jTFDED1E;
    private JTextField jTFDED1A;
    private JTextField jTFDED2E;
    private JTextField jTFDED2A;
    private JTextField jTFDED3E;
    private JTextField jTFDED3A;
    private JTextField jTFDED4E;
    private JTextField jTFDED4A;
    private JTextField jTFDED5E;
    private JTextField jTFDED5A;
    /**
     * Declared as AEATLanzaVentana but built as AEATLVIrpf(true) in initComponents; its name
     * "DED6E" is the first of the nine names cargar passes to establecerEstado, and it is the only
     * DED field that gets a looked-up help topic.
     */
    private AEATLanzaVentana lvDED6E;
    private JTextField jTFDED6A;
    private JTextField jTFDED7E;
    private JTextField jTFDED7A;
    private JTextField jTFDED8E;
    private JTextField jTFDED8A;
    /**
     * Autonomic-only field named "T717" at row 26, column 4; the fully qualified
     * javax.swing.JTextField is the same type as the imported JTextField used elsewhere.
     */
    private javax.swing.JTextField jTFT717;
    private JLabel jLBlabel30;
    /**
     * State cuota field named "CLIQEST" at row 28, column 2, beside label "720".
     */
    private javax.swing.JTextField jTFCLIQEST;
    private JLabel jLBlabel31;
    /**
     * Autonomic cuota field named "CLIQAUT" at row 29, column 4, beside label "721", one row below
     * its state partner.
     */
    private javax.swing.JTextField jTFCLIQAUT;
    /**
     * Captions of the lower sections, rows 30 to 41, that label the T722 to T729 fields.
     */
    private JTextPaneRaya jTPtextpane26;
    private JTextPaneRaya jTPtextpane27;
    private JTextPaneRaya jTPtextpane28;
    private JTextPaneRaya jTPtextpane29;
    private JTextPaneRaya jTPtextpane30;
    private JTextPaneRaya jTPtextpane31;
    private JTextPaneRaya jTPtextpane32;
    private JTextPaneRaya jTPtextpane33;
    private JTextPaneRaya jTPtextpane34;
    private JLabel jLBlabel32;
    private JLabel jLBlabel33;
    private JLabel jLBlabel34;
    private JLabel jLBlabel35;
    private JLabel jLBlabel36;
    private JLabel jLBlabel37;
    private JTextPaneRaya jTPtextpane35;
    private JTextPaneRaya jTPtextpane36;
    private JTextPaneRaya jTPtextpane37;
    private JLabel jLBlabel38;
    private JLabel jLBlabel39;
    private JLabel jLBlabel40;
    private JLabel jLBlabel41;
    /**
     * Plain JTextField named "T722" at row 32, column 2; unlike most of its neighbours it is not
     * an AEATLanzaVentana, yet it still gets a state in cargar and a looked-up help topic.
     */
    private javax.swing.JTextField jTFT722;
    /**
     * T723 to T727 are AEATLanzaVentana fields built as AEATLVIrpf(true). T723, T724 and T725 sit
     * in column 2 at rows 33, 35 and 36; T726 and T727 sit in column 4 at rows 37 and 38.
     */
    private AEATLanzaVentana lvT723;
    private AEATLanzaVentana lvT724;
    private AEATLanzaVentana lvT725;
    private AEATLanzaVentana lvT726;
    private AEATLanzaVentana lvT727;
    /**
     * Plain JTextField named "T728" at row 40, column 4, between the launcher-type fields T727 and
     * T729.
     */
    private javax.swing.JTextField jTFT728;
    /**
     * AEATLVIrpf-built field named "T729" at row 41, column 4; it is the last of the nine names
     * handled together by establecerAyuda and cargar.
     */
    private AEATLanzaVentana lvT729;
    /**
     * CLEIN at row 42, column 2 and CLAIN at row 43, column 4, beside labels "730" and "731"; the
     * last row of caja.
     */
    private javax.swing.JTextField jTFCLEIN;
    private javax.swing.JTextField jTFCLAIN;
    /**
     * AEATJTextPane captions take a name and a part count in the constructor and then get text and
     * format per part index. Panes 39, 40, 42, 43, 52, 66 and 67 are built this way with two
     * parts: a heading in part 0 and a formula string in part 1.
     */
    private AEATJTextPane jTPtextpane39;
    private AEATJTextPane jTPtextpane40;
    private AEATJTextPane jTPtextpane42;
    private AEATJTextPane jTPtextpane43;
    /**
     * Caption of row 22, the first of three deduction rows (22 to 24) added after the main layout.
     */
    private JTextPaneRaya jTPtextpane44;
    private JLabel jLBlabel42;
    private JTextField jTFDED9E;
    private JTextPaneRaya jTPtextpane48;
    private JTextPaneRaya jTPtextpane49;
    private JTextPaneRaya jTPtextpane51;
    /**
     * Two-part caption of row 10, whose formula names [698].
     */
    private AEATJTextPane jTPtextpane52;
    private JTextPaneRaya jTPtextpane53;
    private JTextPaneRaya jTPtextpane54;
    private JTextPaneRaya jTPtextpane55;
    private JTextPaneRaya jTPtextpane56;
    private JTextPaneRaya jTPtextpane57;
    private JTextPaneRaya jTPtextpane58;
    private JTextPaneRaya jTPtextpane59;
    private JTextPaneRaya jTPtextpane61;
    private JTextPaneRaya jTPtextpane62;
    private JTextPaneRaya jTPtextpane63;
    private JTextPaneRaya jTPtextpane64;
    private JTextPaneRaya jTPtextpane65;
    private AEATJTextPane jTPtextpane66;
    private AEATJTextPane jTPtextpane67;
    private JTextPaneRaya jTPtextpane68;
	/**
	 * Row-7 pair named "BLAHOGR" (column 2) and "BLAHOGRAU" (column 4), beside labels "695" and
	 * "771".
	 */
	private JTextField jTFBLAHOGR;
	private JLabel jLBlabel46;
	private JTextField jTFBLAHOGRAU;
    private JTextPaneRaya jTPtextpane69;
    private JLabel jLBlabel47;
    /**
     * State-only field named "DED10E" at row 23, beside label "773".
     */
    private JTextField jTFDED10E;
    private JLabel jLBlabel48;
    /**
     * Autonomic field named "DED9A"; it is declared after DED10E but placed on row 22 beside label
     * "772".
     */
    private JTextField jTFDED9A;
    private JTextPaneRaya jTPtextpane70;
    private JLabel jLBlabel49;
    /**
     * State-only field named "DED11E" at row 24, beside label "733"; it is the last child added to
     * caja.
     */
    private JTextField jTFDED11E;
    // End of variables declaration

	public JPanelNCGravamenes() {
		// Must come first: it assigns every component field, and the calls that follow hand this
		// panel, with all its children, to other code.
		initComponents();
		// Sets the current bounds to 783 by 420 pixels only; a parent with a layout manager can
		// still resize the panel, and its preferred size still comes from GridBagLayout.
		setSize(783, 420);
		// Runs after initComponents, so every named field already exists as a child of this panel
		// when it is handed over.
		AEATmotorCtrlDocument.annadirDocument(this);
		// The client properties "gestorlistener" and "listalistener" were set on this panel inside
		// initComponents, so they are present before this call.
		AEATmotorListener.annadirListeners(this);
		// Binds the component list to this panel; from here on cargar, raiz, getError and
		// tieneContenido all answer through mlComponentes.
		mlComponentes.contenedor(this);
		// Must stay after initComponents: it dereferences lvDED6E, jTFT722 and the other help
		// targets, which are null until then. A NullPointerException there would be caught inside
		// establecerAyuda, only logged, and initHelp would be skipped.
		establecerAyuda();
	}

	/**
	 * Re-applies help by calling establecerAyuda again. Each call overwrites the HELPTOPIC client
	 * property of the same thirteen components, so the nine looked-up keys are fetched from
	 * Aplicacion.getmResourceAyuda() afresh, and initHelp runs again.
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Sets a HELPTOPIC client property on thirteen components, then calls
	 * AEATHerramientas.initHelp on the panel. Nine get strings looked up by key through
	 * Aplicacion.getmResourceAyuda(): lvDED6E, jTFT722, lvT723 to lvT727, jTFT728 and lvT729. The
	 * four fields T689 to T692 get a fixed string. The nine looked-up ones are the same nine whose
	 * state cargar sets.
	 */
	public void establecerAyuda() {
		// One try block covers every step: if any lookup or call throws, the remaining assignments
		// and initHelp are skipped and the failure is only logged, so the panel is still built.
		try {
			// lvDED6E uses its own key; the eight components from jTFT722 to lvT729 that follow
			// all share one different key.
			this.lvDED6E.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda()
					.getString(
							"deduccinporrendimientosderivadosdelaproduccindebienescorporalesencanariasart26ley1994"));

			// jTFT722, lvT723 to lvT727, jTFT728 and lvT729 receive the same looked-up string, so
			// all eight open the same help topic.
			this.jTFT722
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT723
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT724
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT725
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT726
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT727
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.jTFT728
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT729
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			// These four get a literal value, not a looked-up key, so their HELPTOPIC stays the
			// same string each time traducirPanel runs.
			this.jTFT689.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFT690.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFT691.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFT692.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// Runs only after every HELPTOPIC property above has been assigned, and is reached
			// only if none of the lookups threw.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Logs at fatal level with a fixed message that names the constructor, even when the
			// call came from traducirPanel; the caught exception object itself is not passed to
			// the logger.
			AEATLogger.getLogger().fatal(
					"Error en el constructor JPanelNCGravamenes.");
		}
	}


    /**
     * Builds the whole page in one pass. It places the title at row 0 of this panel, caja at row 1
     * and the spacer at row 100, then adds every child of caja, each with freshly created
     * GridBagConstraints. Children are not added in row order; row 4's caption, for instance, is
     * added near the end. GridBagLayout places a component only by gridx and gridy, so add order
     * does not change where it appears. In caja, column 0 holds captions, columns 1 and 3 boxed
     * numbers, and columns 2 and 4 the state and autonomic fields.
     */
    private void initComponents() {
    	
		
		// propiedades del panel que contiene la página 
    	this.setName("Determinación de la cuota. Pérdida deducciones otros años e intereses de demora. Deducción por rdtos. venta bienes producidos en Canarias@JPanelNCGravamenes");
		// definir el numero de columnas y filas de la cuadrícula de la página
		this.putClientProperty("tamx", "5");
		this.putClientProperty("tamy", "44");
		// These flags are stored as the String values "false" and "true", not Boolean objects, so
		// anything reading them gets text back.
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		// Two more settings, also stored as String values rather than numbers.
		this.putClientProperty("indLabel", "50");
		this.putClientProperty("indText", "71");
		
		
		// crear un gestor de esquema y establecerlo a la página
		this.setLayout(new GridBagLayout());
        // gridBagConstraints10 serves the title here and is reassigned to a new instance near the
        // end for label "733". GridBagLayout keeps its own copy of the constraints when a
        // component is added, so that reassignment does not move the title.
        GridBagConstraints gridBagConstraints10;
        gridBagConstraints10 = new GridBagConstraints();

        // crear el panel del título
        jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("N.", "Cálculo del impuesto y resultado de la declaración", "Página 13 (I)");
        jPTituloPag.setName("titulopag");

        // Anchored west and stretched across every outer column (gridwidth REMAINDER), with
        // weightx 1 so it takes any extra width. Its 25-pixel side insets equal those given to
        // caja below, so both line up on the left and right.
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 0;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        // weighty 0 keeps the title at its preferred height; spare height goes to the spacer
        // instead.
        gridBagConstraints10.weightx = 1.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 5;
        gridBagConstraints10.insets.left = 25;
        gridBagConstraints10.insets.right = 25;
        gridBagConstraints10.insets.top = 5;

        this.add(jPTituloPag, gridBagConstraints10);

		// crear un subpanel para encajar otros controles
		GridBagConstraints rest = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The titled border draws the frame and caption around all the rows below; its own insets
		// add to caja's preferred size.
		caja.setBorder(new TitledBorder("Determinación de los gravámenes estatal y autonómico"));
		caja.setName("caja");

		rest.gridx = 0;
		rest.gridy = 1;
		rest.fill = GridBagConstraints.HORIZONTAL;
		rest.anchor = GridBagConstraints.WEST;
		rest.weightx = 1;
		rest.weighty = 0;
		// Same 25-pixel side margins as the title, and no top or bottom gap, so caja sits directly
		// under the title's 5-pixel bottom inset.
		rest.insets.left = 25;
		rest.insets.right = 25;
		rest.insets.top = 0;
		rest.insets.bottom = 0;

		this.add(caja, rest);

        // etiqueta vacía al final de la página para poder hacer scroll
        // completo hasta abajo
        GridBagConstraints gridBagConstraints3;
        gridBagConstraints3 = new GridBagConstraints();
        // A one-space label so it has a real height. Row 100 is only an ordering key:
        // GridBagLayout gives empty rows no height, so rows 2 to 99 take no space. With weighty 1
        // it is the only outer child that takes spare height, which keeps the title and caja at
        // the top of a taller panel; its 10-pixel top inset adds a gap below caja.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        // Taken out of keyboard and mouse focus, so Tab never stops on it.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        // Also skips running the current focus owner's input verifier when focus moves here; the
        // same call recurs on every label and caption below.
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = GridBagConstraints.CENTER;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 100;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 1;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints3);
        
        GridBagConstraints gridBagConstraints1;
        // Section heading at row 0, column 0. The same setFormato(3, true, ...) arguments recur on
        // the other top-level headings: textpane13, textpane26, textpane51 and textpane61.
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(3, true, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Gravamen de la base liquidable general");
        // Read-only, unfocusable and transparent (setOpaque false), so caja's background shows
        // through and Tab moves only among the fields.
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        // Column 0, row 0, one cell and no weight: column 0 ends up as wide as its widest caption,
        // plus insets and ipadx.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2;
        // "Parte estatal" header starting at column 1 and spanning two cells (gridwidth 2),
        // centred over the state-side number label and field.
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(3, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Parte estatal");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        // CENTER with fill NONE keeps the header at its natural width, centred across columns 1
        // and 2 instead of stretched.
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints2);

        GridBagConstraints gridBagConstraints12;
        // "Parte autonómica" header at gridx 3 with gridwidth 2, so it covers label column 3 and
        // field column 4 just as textpane3 covers 1 and 2.
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(3, false, false, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Parte autonómica");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12 = new java.awt.GridBagConstraints();
        gridBagConstraints12.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 2;
        gridBagConstraints12.gridx = 3;
        gridBagConstraints12.gridy = 0;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints12);

        GridBagConstraints gridBagConstraints13;
        // Row 1 caption, indented 20 pixels under the heading; setFormato(0, false, true, ...) is
        // the argument set used by the indented descriptive captions throughout caja.
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Aplicación de las escalas del Impuesto al importe de la casilla [620]. Importes resultantes");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints13 = new java.awt.GridBagConstraints();
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 1;
        // ipadx 100 widens this caption by 100 pixels of internal padding. Column 0 must then be
        // at least this caption's width plus 100, plus the 20-pixel inset, wider than any other
        // requirement in that column.
        gridBagConstraints13.ipadx = 100;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.weighty = 0.0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 20;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints13);

        GridBagConstraints gridBagConstraints14;
        // Boxed number "689" at column 1, row 1, anchored east so it sits against the field to its
        // right; centred text and a black LineBorder give the boxed look that every number label
        // in caja shares.
        jLBlabel0 = new javax.swing.JLabel("689");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14 = new java.awt.GridBagConstraints();
        gridBagConstraints14.anchor = GridBagConstraints.EAST;
        gridBagConstraints14.fill = GridBagConstraints.NONE;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx = 1;
        gridBagConstraints14.gridy = 1;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        // The LineBorder is one pixel thick, so it adds one pixel on each side of the label's
        // preferred size.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints14);

        GridBagConstraints gridBagConstraints15;
        // Boxed number "690" at column 3 of row 1, the autonomic-side counterpart of "689".
        jLBlabel1 = new javax.swing.JLabel("690");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints15 = new java.awt.GridBagConstraints();
        gridBagConstraints15.anchor = GridBagConstraints.EAST;
        gridBagConstraints15.fill = GridBagConstraints.NONE;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        gridBagConstraints15.gridx = 3;
        gridBagConstraints15.gridy = 1;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0;
        gridBagConstraints15.weighty = 0.0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints15);

        GridBagConstraints gridBagConstraints16;
        // Empty state-side field at column 2, row 1.
        jTFT689 = new javax.swing.JTextField("");
        jTFT689.setName("T689");
        // Twelve columns make the preferred width twelve times the width of 'm' in the field's
        // font, plus its insets; with fill NONE and weightx 0 the field keeps that width whatever
        // the panel's size.
        jTFT689.setColumns(12);

        // Tooltip, accessible name and accessible description carry the same string, so hover help
        // and screen readers announce the same text; every field below follows this pattern.
        jTFT689.setToolTipText("Gravamen de la base liquidable general aplicando escalas a la casilla [620] (parte estatal)");
        jTFT689.getAccessibleContext().setAccessibleName("Gravamen de la base liquidable general aplicando escalas a la casilla [620] (parte estatal)");
        jTFT689.getAccessibleContext().setAccessibleDescription("Gravamen de la base liquidable general aplicando escalas a la casilla [620] (parte estatal)");
        gridBagConstraints16 = new java.awt.GridBagConstraints();
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        gridBagConstraints16.fill = GridBagConstraints.NONE;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 2;
        gridBagConstraints16.gridy = 1;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0;
        gridBagConstraints16.weighty = 0.0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;
        caja.add(jTFT689, gridBagConstraints16);

        GridBagConstraints gridBagConstraints17;
        // Autonomic field at column 4, row 1. It has the same 12-column width as T689, so columns
        // 2 and 4 come out the same width unless another cell widens one of them.
        jTFT690 = new javax.swing.JTextField("");
        jTFT690.setName("T690");
        jTFT690.setColumns(12);

        jTFT690.setToolTipText("Gravamen de la base liquidable general aplicando escalas a la casilla [620] (parte autonómica)");
        jTFT690.getAccessibleContext().setAccessibleName("Gravamen de la base liquidable general aplicando escalas a la casilla [620] (parte autonómica)");
        jTFT690.getAccessibleContext().setAccessibleDescription("Gravamen de la base liquidable general aplicando escalas a la casilla [620] (parte autonómica)");
        gridBagConstraints17 = new java.awt.GridBagConstraints();
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        gridBagConstraints17.fill = GridBagConstraints.NONE;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 4;
        gridBagConstraints17.gridy = 1;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0;
        gridBagConstraints17.weighty = 0.0;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 0;
        caja.add(jTFT690, gridBagConstraints17);

        GridBagConstraints gridBagConstraints18;
        // Row 2 caption. Its insets.bottom of 10 is repeated on label "691" and field T691, so
        // every filled cell of row 2 asks for the same 10-pixel gap beneath.
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Aplicación de la escala general del Impuesto al importe de la casilla [680]. Importe resultante");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints18 = new java.awt.GridBagConstraints();
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 1;
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 2;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0;
        gridBagConstraints18.weighty = 0.0;
        gridBagConstraints18.insets.bottom = 10;
        gridBagConstraints18.insets.left = 20;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints18);

        GridBagConstraints gridBagConstraints19;
        // Boxed number "691" at column 1, row 2, with the row's shared 10-pixel bottom inset.
        jLBlabel2 = new javax.swing.JLabel("691");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints19 = new java.awt.GridBagConstraints();
        gridBagConstraints19.anchor = GridBagConstraints.EAST;
        gridBagConstraints19.fill = GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 1;
        gridBagConstraints19.gridy = 2;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0;
        gridBagConstraints19.weighty = 0.0;
        gridBagConstraints19.insets.bottom = 10;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        gridBagConstraints19.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints19);

        GridBagConstraints gridBagConstraints20;
        // Boxed number "692" at column 3 but on row 3, not row 2; row 3's caption (textpane68,
        // spanning columns 0 to 2) is the one whose text refers to [683].
        jLBlabel3 = new javax.swing.JLabel("692");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints20 = new java.awt.GridBagConstraints();
        gridBagConstraints20.anchor = GridBagConstraints.EAST;
        gridBagConstraints20.fill = GridBagConstraints.NONE;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 1;
        gridBagConstraints20.gridx = 3;
        gridBagConstraints20.gridy = 3;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0;
        gridBagConstraints20.weighty = 0.0;
        gridBagConstraints20.insets.bottom = 10;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints20);

        GridBagConstraints gridBagConstraints21;
        // State field at column 2, row 2; the autonomic side of row 2 is left empty.
        jTFT691 = new javax.swing.JTextField("");
        jTFT691.setName("T691");
        jTFT691.setColumns(12);

        jTFT691.setToolTipText("Gravamen base liquidable general aplicando escalas a la casilla [680] (parte estatal)");
        jTFT691.getAccessibleContext().setAccessibleName("Gravamen base liquidable general aplicando escalas a la casilla [680] (parte estatal)");
        jTFT691.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable general aplicando escalas a la casilla [680] (parte estatal)");
        gridBagConstraints21 = new java.awt.GridBagConstraints();
        gridBagConstraints21.anchor = GridBagConstraints.WEST;
        gridBagConstraints21.fill = GridBagConstraints.NONE;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 1;
        gridBagConstraints21.gridx = 2;
        gridBagConstraints21.gridy = 2;
        gridBagConstraints21.ipadx = 0;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0;
        gridBagConstraints21.weighty = 0.0;
        gridBagConstraints21.insets.bottom = 10;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;
        caja.add(jTFT691, gridBagConstraints21);

        GridBagConstraints gridBagConstraints22;
        // Autonomic field at column 4, row 3, with the 10-pixel bottom inset that label "692" also
        // uses.
        jTFT692 = new javax.swing.JTextField("");
        jTFT692.setName("T692");
        jTFT692.setColumns(12);

        jTFT692.setToolTipText("Gravamen base liquidable general aplicando escalas a la casilla [683] (parte autonómica)");
        jTFT692.getAccessibleContext().setAccessibleName("Gravamen base liquidable general aplicando escalas a la casilla [683] (parte autonómica)");
        jTFT692.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable general aplicando escalas a la casilla [683] (parte autonómica)");
        gridBagConstraints22 = new java.awt.GridBagConstraints();
        gridBagConstraints22.anchor = GridBagConstraints.WEST;
        gridBagConstraints22.fill = GridBagConstraints.NONE;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 1;
        gridBagConstraints22.gridx = 4;
        gridBagConstraints22.gridy = 3;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0;
        gridBagConstraints22.weighty = 0.0;
        gridBagConstraints22.insets.bottom = 10;
        gridBagConstraints22.insets.left = 0;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;
        caja.add(jTFT692, gridBagConstraints22);

        GridBagConstraints gridBagConstraints23;
        // Caption for row 5, holding the TME and TMA fields. Per its text, TME = [693] x 100 /
        // [620]; for example [693] = 6,000 and [620] = 30,000 give 20. The panel only shows this
        // formula; nothing in this class computes it.
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Tipos medios de gravamen ([TME] = [693] x 100 / [620]); ([TMA] = 694 x 100 / [620])");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints23 = new java.awt.GridBagConstraints();
        gridBagConstraints23.anchor = GridBagConstraints.WEST;
        gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 1;
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 5;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 20;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints23);

        GridBagConstraints gridBagConstraints24;
        // Row 6 sub-heading for the savings base, with a 20-pixel top inset that opens a gap above
        // this part of the box; textpane48 and textpane49 on the same row also ask for 20 pixels
        // on top, so the row's headers line up.
        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(3, false, false, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Gravamen de la base liquidable del ahorro:");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints24 = new java.awt.GridBagConstraints();
        gridBagConstraints24.anchor = GridBagConstraints.WEST;
        gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 1;
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 6;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0.0;
        gridBagConstraints24.weighty = 0.0;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left = 0;
        gridBagConstraints24.insets.right = 0;
        gridBagConstraints24.insets.top = 20;
        caja.add(jTPtextpane9, gridBagConstraints24);

        GridBagConstraints gridBagConstraints25;
        // Boxed number "693" at column 1, row 4; the row-4 caption, textpane39, is added much
        // later in this method and still lands on this row.
        jLBlabel4 = new javax.swing.JLabel("693");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints25 = new java.awt.GridBagConstraints();
        gridBagConstraints25.anchor = GridBagConstraints.EAST;
        gridBagConstraints25.fill = GridBagConstraints.NONE;
        gridBagConstraints25.gridheight = 1;
        gridBagConstraints25.gridwidth = 1;
        gridBagConstraints25.gridx = 1;
        gridBagConstraints25.gridy = 4;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.weightx = 0.0;
        gridBagConstraints25.weighty = 0.0;
        gridBagConstraints25.insets.bottom = 0;
        gridBagConstraints25.insets.left = 0;
        gridBagConstraints25.insets.right = 0;
        gridBagConstraints25.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints25);

        GridBagConstraints gridBagConstraints26;
        // Boxed number "694" at column 3, row 4.
        jLBlabel5 = new javax.swing.JLabel("694");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints26 = new java.awt.GridBagConstraints();
        gridBagConstraints26.anchor = GridBagConstraints.EAST;
        gridBagConstraints26.fill = GridBagConstraints.NONE;
        gridBagConstraints26.gridheight = 1;
        gridBagConstraints26.gridwidth = 1;
        gridBagConstraints26.gridx = 3;
        gridBagConstraints26.gridy = 4;
        gridBagConstraints26.ipadx = 0;
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.weightx = 0.0;
        gridBagConstraints26.weighty = 0.0;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left = 0;
        gridBagConstraints26.insets.right = 0;
        gridBagConstraints26.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints26);

        GridBagConstraints gridBagConstraints27;
        // Holds the text "TME" instead of a number but uses the same boxed style, at column 1 of
        // row 5.
        jLBlabel6 = new javax.swing.JLabel("TME");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints27 = new java.awt.GridBagConstraints();
        gridBagConstraints27.anchor = GridBagConstraints.EAST;
        gridBagConstraints27.fill = GridBagConstraints.NONE;
        gridBagConstraints27.gridheight = 1;
        gridBagConstraints27.gridwidth = 1;
        gridBagConstraints27.gridx = 1;
        gridBagConstraints27.gridy = 5;
        gridBagConstraints27.ipadx = 0;
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.weightx = 0.0;
        gridBagConstraints27.weighty = 0.0;
        gridBagConstraints27.insets.bottom = 0;
        gridBagConstraints27.insets.left = 0;
        gridBagConstraints27.insets.right = 0;
        gridBagConstraints27.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints27);

        GridBagConstraints gridBagConstraints28;
        // Boxed text "TMA" at column 3 of row 5.
        jLBlabel7 = new javax.swing.JLabel("TMA");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints28 = new java.awt.GridBagConstraints();
        gridBagConstraints28.anchor = GridBagConstraints.EAST;
        gridBagConstraints28.fill = GridBagConstraints.NONE;
        gridBagConstraints28.gridheight = 1;
        gridBagConstraints28.gridwidth = 1;
        gridBagConstraints28.gridx = 3;
        gridBagConstraints28.gridy = 5;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.weightx = 0.0;
        gridBagConstraints28.weighty = 0.0;
        gridBagConstraints28.insets.bottom = 0;
        gridBagConstraints28.insets.left = 0;
        gridBagConstraints28.insets.right = 0;
        gridBagConstraints28.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints28);

        GridBagConstraints gridBagConstraints29;
        // State field at column 2, row 4, beside "693". Per the row-4 caption, [693] = [689] -
        // [691]; for example 12,000 - 3,000 = 9,000.
        jTFCIGEST = new javax.swing.JTextField("");
        jTFCIGEST.setName("CIGEST");
        jTFCIGEST.setColumns(12);

        jTFCIGEST.setToolTipText("Gravamen base liquidable general: cuotas de la base liquida general (parte estatal");
        jTFCIGEST.getAccessibleContext().setAccessibleName("Gravamen base liquidable general: cuotas de la base liquida general (parte estatal");
        jTFCIGEST.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable general: cuotas de la base liquida general (parte estatal");
        gridBagConstraints29 = new java.awt.GridBagConstraints();
        gridBagConstraints29.anchor = GridBagConstraints.WEST;
        gridBagConstraints29.fill = GridBagConstraints.NONE;
        gridBagConstraints29.gridheight = 1;
        gridBagConstraints29.gridwidth = 1;
        gridBagConstraints29.gridx = 2;
        gridBagConstraints29.gridy = 4;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.weightx = 0.0;
        gridBagConstraints29.weighty = 0.0;
        gridBagConstraints29.insets.bottom = 0;
        gridBagConstraints29.insets.left = 0;
        gridBagConstraints29.insets.right = 0;
        gridBagConstraints29.insets.top = 0;
        caja.add(jTFCIGEST, gridBagConstraints29);

        GridBagConstraints gridBagConstraints30;
        // Autonomic field at column 4, row 4, beside "694". Per the caption, [694] = [690] -
        // [692]; for example 11,000 - 2,500 = 8,500.
        jTFCIGAUT = new javax.swing.JTextField("");
        jTFCIGAUT.setName("CIGAUT");
        jTFCIGAUT.setColumns(12);

        jTFCIGAUT.setToolTipText("Gravamen base liquidable general: cuotas de la base liquida general (parte autonómica)");
        jTFCIGAUT.getAccessibleContext().setAccessibleName("Gravamen base liquidable general: cuotas de la base liquida general (parte autonómica)");
        jTFCIGAUT.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable general: cuotas de la base liquida general (parte autonómica)");
        gridBagConstraints30 = new java.awt.GridBagConstraints();
        gridBagConstraints30.anchor = GridBagConstraints.WEST;
        gridBagConstraints30.fill = GridBagConstraints.NONE;
        gridBagConstraints30.gridheight = 1;
        gridBagConstraints30.gridwidth = 1;
        gridBagConstraints30.gridx = 4;
        gridBagConstraints30.gridy = 4;
        gridBagConstraints30.ipadx = 0;
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.weightx = 0.0;
        gridBagConstraints30.weighty = 0.0;
        gridBagConstraints30.insets.bottom = 0;
        gridBagConstraints30.insets.left = 0;
        gridBagConstraints30.insets.right = 0;
        gridBagConstraints30.insets.top = 0;
        caja.add(jTFCIGAUT, gridBagConstraints30);

        GridBagConstraints gridBagConstraints31;
        // State average-rate field at column 2, row 5.
        jTFTME = new javax.swing.JTextField("");
        jTFTME.setName("TME");
        jTFTME.setColumns(12);

        jTFTME.setToolTipText("Tipos medios de gravamen. TME (parte estatal)");
        jTFTME.getAccessibleContext().setAccessibleName("Tipos medios de gravamen. TME (parte estatal)");
        jTFTME.getAccessibleContext().setAccessibleDescription("Tipos medios de gravamen. TME (parte estatal)");
        gridBagConstraints31 = new java.awt.GridBagConstraints();
        gridBagConstraints31.anchor = GridBagConstraints.WEST;
        gridBagConstraints31.fill = GridBagConstraints.NONE;
        gridBagConstraints31.gridheight = 1;
        gridBagConstraints31.gridwidth = 1;
        gridBagConstraints31.gridx = 2;
        gridBagConstraints31.gridy = 5;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.weightx = 0.0;
        gridBagConstraints31.weighty = 0.0;
        gridBagConstraints31.insets.bottom = 0;
        gridBagConstraints31.insets.left = 0;
        gridBagConstraints31.insets.right = 0;
        gridBagConstraints31.insets.top = 0;
        caja.add(jTFTME, gridBagConstraints31);

        GridBagConstraints gridBagConstraints32;
        // Autonomic average-rate field at column 4, row 5; by the row-5 caption it is [694] x 100
        // / [620].
        jTFTMA = new javax.swing.JTextField("");
        jTFTMA.setName("TMA");
        jTFTMA.setColumns(12);

        jTFTMA.setToolTipText("Tipos medios de gravamen. TMA (parte autonómica)");
        jTFTMA.getAccessibleContext().setAccessibleName("Tipos medios de gravamen. TMA (parte autonómica)");
        jTFTMA.getAccessibleContext().setAccessibleDescription("Tipos medios de gravamen. TMA (parte autonómica)");
        gridBagConstraints32 = new java.awt.GridBagConstraints();
        gridBagConstraints32.anchor = GridBagConstraints.WEST;
        gridBagConstraints32.fill = GridBagConstraints.NONE;
        gridBagConstraints32.gridheight = 1;
        gridBagConstraints32.gridwidth = 1;
        gridBagConstraints32.gridx = 4;
        gridBagConstraints32.gridy = 5;
        gridBagConstraints32.ipadx = 0;
        gridBagConstraints32.ipady = 0;
        gridBagConstraints32.weightx = 0.0;
        gridBagConstraints32.weighty = 0.0;
        gridBagConstraints32.insets.bottom = 0;
        gridBagConstraints32.insets.left = 0;
        gridBagConstraints32.insets.right = 0;
        gridBagConstraints32.insets.top = 0;
        caja.add(jTFTMA, gridBagConstraints32);

        GridBagConstraints gridBagConstraints33;
        // Row 7 caption with its own ipadx of 50. Column 0's width is the largest need among its
        // cells, and textpane5 already adds 100 pixels. Per its text, [695] = [630] - [681]; for
        // example 5,000 - 1,000 = 4,000.
        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Base liquidable del ahorro sometida a gravamen ([695] = [630] - [681]; [771] = [630] - 684])");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints33 = new java.awt.GridBagConstraints();
        gridBagConstraints33.anchor = GridBagConstraints.WEST;
        gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints33.gridheight = 1;
        gridBagConstraints33.gridwidth = 1;
        gridBagConstraints33.gridx = 0;
        gridBagConstraints33.gridy = 7;
        gridBagConstraints33.ipadx = 50;
        gridBagConstraints33.ipady = 0;
        gridBagConstraints33.weightx = 0.0;
        gridBagConstraints33.weighty = 0.0;
        gridBagConstraints33.insets.bottom = 0;
        gridBagConstraints33.insets.left = 20;
        gridBagConstraints33.insets.right = 0;
        gridBagConstraints33.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints33);

        GridBagConstraints gridBagConstraints34;
        // Boxed number "695" at column 1, row 7; the field beside it is BLAHOGR, added near the
        // end of this method.
        jLBlabel8 = new javax.swing.JLabel("695");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints34 = new java.awt.GridBagConstraints();
        gridBagConstraints34.anchor = GridBagConstraints.EAST;
        gridBagConstraints34.fill = GridBagConstraints.NONE;
        gridBagConstraints34.gridheight = 1;
        gridBagConstraints34.gridwidth = 1;
        gridBagConstraints34.gridx = 1;
        gridBagConstraints34.gridy = 7;
        gridBagConstraints34.ipadx = 0;
        gridBagConstraints34.ipady = 0;
        gridBagConstraints34.weightx = 0.0;
        gridBagConstraints34.weighty = 0.0;
        gridBagConstraints34.insets.bottom = 0;
        gridBagConstraints34.insets.left = 0;
        gridBagConstraints34.insets.right = 0;
        gridBagConstraints34.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, gridBagConstraints34);

        GridBagConstraints gridBagConstraints35;
        // Row 8 caption, indented only 10 pixels like the other sub-headings (the 20-pixel indents
        // mark detail lines).
        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane11.setFormato(3, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Cuotas correspondientes a la base liquidable del ahorro");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints35 = new java.awt.GridBagConstraints();
        gridBagConstraints35.anchor = GridBagConstraints.WEST;
        gridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints35.gridheight = 1;
        gridBagConstraints35.gridwidth = 1;
        gridBagConstraints35.gridx = 0;
        gridBagConstraints35.gridy = 8;
        gridBagConstraints35.ipadx = 0;
        gridBagConstraints35.ipady = 0;
        gridBagConstraints35.weightx = 0.0;
        gridBagConstraints35.weighty = 0.0;
        gridBagConstraints35.insets.bottom = 0;
        gridBagConstraints35.insets.left = 10;
        gridBagConstraints35.insets.right = 0;
        gridBagConstraints35.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints35);

        GridBagConstraints gridBagConstraints37;
        // Top-level heading of row 12, with a 20-pixel top gap separating the deductions from the
        // cuota rows above.
        jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane13.setFormato(3, true, false, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Deducciones de las cuotas íntegras");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints37 = new java.awt.GridBagConstraints();
        gridBagConstraints37.anchor = GridBagConstraints.WEST;
        gridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints37.gridheight = 1;
        gridBagConstraints37.gridwidth = 1;
        gridBagConstraints37.gridx = 0;
        gridBagConstraints37.gridy = 12;
        gridBagConstraints37.ipadx = 0;
        gridBagConstraints37.ipady = 0;
        gridBagConstraints37.weightx = 0.0;
        gridBagConstraints37.weighty = 0.0;
        gridBagConstraints37.insets.bottom = 0;
        gridBagConstraints37.insets.left = 0;
        gridBagConstraints37.insets.right = 0;
        gridBagConstraints37.insets.top = 20;
        caja.add(jTPtextpane13, gridBagConstraints37);

        GridBagConstraints gridBagConstraints38;
        // Boxed number "696" at column 1 of row 8, next to CIEEST.
        jLBlabel9 = new javax.swing.JLabel("696");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints38 = new java.awt.GridBagConstraints();
        gridBagConstraints38.anchor = GridBagConstraints.EAST;
        gridBagConstraints38.fill = GridBagConstraints.NONE;
        gridBagConstraints38.gridheight = 1;
        gridBagConstraints38.gridwidth = 1;
        gridBagConstraints38.gridx = 1;
        gridBagConstraints38.gridy = 8;
        gridBagConstraints38.ipadx = 0;
        gridBagConstraints38.ipady = 0;
        gridBagConstraints38.weightx = 0.0;
        gridBagConstraints38.weighty = 0.0;
        gridBagConstraints38.insets.bottom = 0;
        gridBagConstraints38.insets.left = 0;
        gridBagConstraints38.insets.right = 0;
        gridBagConstraints38.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, gridBagConstraints38);

        GridBagConstraints gridBagConstraints39;
        // Boxed number "698" at column 1 of row 10, next to CINTEST.
        jLBlabel10 = new javax.swing.JLabel("698");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints39 = new java.awt.GridBagConstraints();
        gridBagConstraints39.anchor = GridBagConstraints.EAST;
        gridBagConstraints39.fill = GridBagConstraints.NONE;
        gridBagConstraints39.gridheight = 1;
        gridBagConstraints39.gridwidth = 1;
        gridBagConstraints39.gridx = 1;
        gridBagConstraints39.gridy = 10;
        gridBagConstraints39.ipadx = 0;
        gridBagConstraints39.ipady = 0;
        gridBagConstraints39.weightx = 0.0;
        gridBagConstraints39.weighty = 0.0;
        gridBagConstraints39.insets.bottom = 0;
        gridBagConstraints39.insets.left = 0;
        gridBagConstraints39.insets.right = 0;
        gridBagConstraints39.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, gridBagConstraints39);

        GridBagConstraints gridBagConstraints40;
        // Boxed number "697" at column 3 of row 8, next to CIEAUT.
        jLBlabel11 = new javax.swing.JLabel("697");
        jLBlabel11.setName("label11");
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints40 = new java.awt.GridBagConstraints();
        gridBagConstraints40.anchor = GridBagConstraints.EAST;
        gridBagConstraints40.fill = GridBagConstraints.NONE;
        gridBagConstraints40.gridheight = 1;
        gridBagConstraints40.gridwidth = 1;
        gridBagConstraints40.gridx = 3;
        gridBagConstraints40.gridy = 8;
        gridBagConstraints40.ipadx = 0;
        gridBagConstraints40.ipady = 0;
        gridBagConstraints40.weightx = 0.0;
        gridBagConstraints40.weighty = 0.0;
        gridBagConstraints40.insets.bottom = 0;
        gridBagConstraints40.insets.left = 0;
        gridBagConstraints40.insets.right = 0;
        gridBagConstraints40.insets.top = 0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11, gridBagConstraints40);

        GridBagConstraints gridBagConstraints41;
        // Boxed number "699" at column 3 of row 11, next to CINTAUT.
        jLBlabel12 = new javax.swing.JLabel("699");
        jLBlabel12.setName("label12");
        jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints41 = new java.awt.GridBagConstraints();
        gridBagConstraints41.anchor = GridBagConstraints.EAST;
        gridBagConstraints41.fill = GridBagConstraints.NONE;
        gridBagConstraints41.gridheight = 1;
        gridBagConstraints41.gridwidth = 1;
        gridBagConstraints41.gridx = 3;
        gridBagConstraints41.gridy = 11;
        gridBagConstraints41.ipadx = 0;
        gridBagConstraints41.ipady = 0;
        gridBagConstraints41.weightx = 0.0;
        gridBagConstraints41.weighty = 0.0;
        gridBagConstraints41.insets.bottom = 0;
        gridBagConstraints41.insets.left = 0;
        gridBagConstraints41.insets.right = 0;
        gridBagConstraints41.insets.top = 0;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel12, gridBagConstraints41);

        GridBagConstraints gridBagConstraints42;
        // State field at column 2, row 8, beside "696".
        jTFCIEEST = new javax.swing.JTextField("");
        jTFCIEEST.setName("CIEEST");
        jTFCIEEST.setColumns(12);

        jTFCIEEST.setToolTipText("Gravamen base liquidable del ahorro: cuotas (parte estatal)");
        jTFCIEEST.getAccessibleContext().setAccessibleName("Gravamen base liquidable del ahorro: cuotas (parte estatal)");
        jTFCIEEST.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable del ahorro: cuotas (parte estatal)");
        gridBagConstraints42 = new java.awt.GridBagConstraints();
        gridBagConstraints42.anchor = GridBagConstraints.WEST;
        gridBagConstraints42.fill = GridBagConstraints.NONE;
        gridBagConstraints42.gridheight = 1;
        gridBagConstraints42.gridwidth = 1;
        gridBagConstraints42.gridx = 2;
        gridBagConstraints42.gridy = 8;
        gridBagConstraints42.ipadx = 0;
        gridBagConstraints42.ipady = 0;
        gridBagConstraints42.weightx = 0.0;
        gridBagConstraints42.weighty = 0.0;
        gridBagConstraints42.insets.bottom = 0;
        gridBagConstraints42.insets.left = 0;
        gridBagConstraints42.insets.right = 0;
        gridBagConstraints42.insets.top = 0;
        caja.add(jTFCIEEST, gridBagConstraints42);

        GridBagConstraints gridBagConstraints43;
        // State field at column 2, row 10, beside "698". Per the caption of that row, [698] =
        // [693] + [696]; for example 9,000 + 500 = 9,500.
        jTFCINTEST = new javax.swing.JTextField("");
        jTFCINTEST.setName("CINTEST");
        jTFCINTEST.setColumns(12);

        jTFCINTEST.setToolTipText("Cuotas íntegras (parte estatal)");
        jTFCINTEST.getAccessibleContext().setAccessibleName("Cuotas íntegras (parte estatal)");
        jTFCINTEST.getAccessibleContext().setAccessibleDescription("Cuotas íntegras (parte estatal)");
        gridBagConstraints43 = new java.awt.GridBagConstraints();
        gridBagConstraints43.anchor = GridBagConstraints.WEST;
        gridBagConstraints43.fill = GridBagConstraints.NONE;
        gridBagConstraints43.gridheight = 1;
        gridBagConstraints43.gridwidth = 1;
        gridBagConstraints43.gridx = 2;
        gridBagConstraints43.gridy = 10;
        gridBagConstraints43.ipadx = 0;
        gridBagConstraints43.ipady = 0;
        gridBagConstraints43.weightx = 0.0;
        gridBagConstraints43.weighty = 0.0;
        gridBagConstraints43.insets.bottom = 0;
        gridBagConstraints43.insets.left = 0;
        gridBagConstraints43.insets.right = 0;
        gridBagConstraints43.insets.top = 0;
        caja.add(jTFCINTEST, gridBagConstraints43);

        GridBagConstraints gridBagConstraints44;
        // Autonomic field at column 4, row 8, beside "697".
        jTFCIEAUT = new javax.swing.JTextField("");
        jTFCIEAUT.setName("CIEAUT");
        jTFCIEAUT.setColumns(12);

        jTFCIEAUT.setToolTipText("Gravamen base liquidable del ahorro: cuotas (parte autonómica)");
        jTFCIEAUT.getAccessibleContext().setAccessibleName("Gravamen base liquidable del ahorro: cuotas (parte autonómica)");
        jTFCIEAUT.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable del ahorro: cuotas (parte autonómica)");
        gridBagConstraints44 = new java.awt.GridBagConstraints();
        gridBagConstraints44.anchor = GridBagConstraints.WEST;
        gridBagConstraints44.fill = GridBagConstraints.NONE;
        gridBagConstraints44.gridheight = 1;
        gridBagConstraints44.gridwidth = 1;
        gridBagConstraints44.gridx = 4;
        gridBagConstraints44.gridy = 8;
        gridBagConstraints44.ipadx = 0;
        gridBagConstraints44.ipady = 0;
        gridBagConstraints44.weightx = 0.0;
        gridBagConstraints44.weighty = 0.0;
        gridBagConstraints44.insets.bottom = 0;
        gridBagConstraints44.insets.left = 0;
        gridBagConstraints44.insets.right = 0;
        gridBagConstraints44.insets.top = 0;
        caja.add(jTFCIEAUT, gridBagConstraints44);

        GridBagConstraints gridBagConstraints45;
        // Autonomic field at column 4, row 11, beside "699". Per the row-11 caption, [699] = [694]
        // + [697]; for example 8,500 + 400 = 8,900.
        jTFCINTAUT = new javax.swing.JTextField("");
        jTFCINTAUT.setName("CINTAUT");
        jTFCINTAUT.setColumns(12);

        jTFCINTAUT.setToolTipText("Cuotas íntegras (parte autonómica)");
        jTFCINTAUT.getAccessibleContext().setAccessibleName("Cuotas íntegras (parte autonómica)");
        jTFCINTAUT.getAccessibleContext().setAccessibleDescription("Cuotas íntegras (parte autonómica)");
        gridBagConstraints45 = new java.awt.GridBagConstraints();
        gridBagConstraints45.anchor = GridBagConstraints.WEST;
        gridBagConstraints45.fill = GridBagConstraints.NONE;
        gridBagConstraints45.gridheight = 1;
        gridBagConstraints45.gridwidth = 1;
        gridBagConstraints45.gridx = 4;
        gridBagConstraints45.gridy = 11;
        gridBagConstraints45.ipadx = 0;
        gridBagConstraints45.ipady = 0;
        gridBagConstraints45.weightx = 0.0;
        gridBagConstraints45.weighty = 0.0;
        gridBagConstraints45.insets.bottom = 0;
        gridBagConstraints45.insets.left = 0;
        gridBagConstraints45.insets.right = 0;
        gridBagConstraints45.insets.top = 0;
        caja.add(jTFCINTAUT, gridBagConstraints45);

        GridBagConstraints gridBagConstraints46;
        // Row 13 sub-caption with a 10-pixel indent; its fields are DED1E and DED1A.
        jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane14.setFormato(3, false, true, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Deducción por inversión en vivienda habitual");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints46 = new java.awt.GridBagConstraints();
        gridBagConstraints46.anchor = GridBagConstraints.WEST;
        gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints46.gridheight = 1;
        gridBagConstraints46.gridwidth = 1;
        gridBagConstraints46.gridx = 0;
        gridBagConstraints46.gridy = 13;
        gridBagConstraints46.ipadx = 0;
        gridBagConstraints46.ipady = 0;
        gridBagConstraints46.weightx = 0.0;
        gridBagConstraints46.weighty = 0.0;
        gridBagConstraints46.insets.bottom = 0;
        gridBagConstraints46.insets.left = 10;
        gridBagConstraints46.insets.right = 0;
        gridBagConstraints46.insets.top = 0;
        caja.add(jTPtextpane14, gridBagConstraints46);

        GridBagConstraints gridBagConstraints47;
        // Row 15 detail caption; row 14 above holds only the "Otras deducciones generales:"
        // sub-heading, textpane55, added later.
        jTPtextpane15 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Por inversiones o gastos de interés cultural");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints47 = new java.awt.GridBagConstraints();
        gridBagConstraints47.anchor = GridBagConstraints.WEST;
        gridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints47.gridheight = 1;
        gridBagConstraints47.gridwidth = 1;
        gridBagConstraints47.gridx = 0;
        gridBagConstraints47.gridy = 15;
        gridBagConstraints47.ipadx = 0;
        gridBagConstraints47.ipady = 0;
        gridBagConstraints47.weightx = 0.0;
        gridBagConstraints47.weighty = 0.0;
        gridBagConstraints47.insets.bottom = 0;
        gridBagConstraints47.insets.left = 20;
        gridBagConstraints47.insets.right = 0;
        gridBagConstraints47.insets.top = 0;
        caja.add(jTPtextpane15, gridBagConstraints47);

        GridBagConstraints gridBagConstraints48;
        // Row 16 detail caption, paired with DED3E and DED3A.
        jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, true, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("Por donativos");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints48 = new java.awt.GridBagConstraints();
        gridBagConstraints48.anchor = GridBagConstraints.WEST;
        gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints48.gridheight = 1;
        gridBagConstraints48.gridwidth = 1;
        gridBagConstraints48.gridx = 0;
        gridBagConstraints48.gridy = 16;
        gridBagConstraints48.ipadx = 0;
        gridBagConstraints48.ipady = 0;
        gridBagConstraints48.weightx = 0.0;
        gridBagConstraints48.weighty = 0.0;
        gridBagConstraints48.insets.bottom = 0;
        gridBagConstraints48.insets.left = 20;
        gridBagConstraints48.insets.right = 0;
        gridBagConstraints48.insets.top = 0;
        caja.add(jTPtextpane16, gridBagConstraints48);

        GridBagConstraints gridBagConstraints49;
        // Row 17 detail caption, paired with DED4E and DED4A.
        jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane18.setFormato(0, false, true, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("Por incentivos y estímulos a la inversión empresarial");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints49 = new java.awt.GridBagConstraints();
        gridBagConstraints49.anchor = GridBagConstraints.WEST;
        gridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints49.gridheight = 1;
        gridBagConstraints49.gridwidth = 1;
        gridBagConstraints49.gridx = 0;
        gridBagConstraints49.gridy = 17;
        gridBagConstraints49.ipadx = 0;
        gridBagConstraints49.ipady = 0;
        gridBagConstraints49.weightx = 0.0;
        gridBagConstraints49.weighty = 0.0;
        gridBagConstraints49.insets.bottom = 0;
        gridBagConstraints49.insets.left = 20;
        gridBagConstraints49.insets.right = 0;
        gridBagConstraints49.insets.top = 0;
        caja.add(jTPtextpane18, gridBagConstraints49);

        GridBagConstraints gridBagConstraints50;
        // Row 18 detail caption, paired with DED5E and DED5A.
        jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane19.setFormato(0, false, true, false, false);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints50 = new java.awt.GridBagConstraints();
        gridBagConstraints50.anchor = GridBagConstraints.WEST;
        gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints50.gridheight = 1;
        gridBagConstraints50.gridwidth = 1;
        gridBagConstraints50.gridx = 0;
        gridBagConstraints50.gridy = 18;
        gridBagConstraints50.ipadx = 0;
        gridBagConstraints50.ipady = 0;
        gridBagConstraints50.weightx = 0.0;
        gridBagConstraints50.weighty = 0.0;
        gridBagConstraints50.insets.bottom = 0;
        gridBagConstraints50.insets.left = 20;
        gridBagConstraints50.insets.right = 0;
        gridBagConstraints50.insets.top = 0;
        caja.add(jTPtextpane19, gridBagConstraints50);

        GridBagConstraints gridBagConstraints51;
        // Row 19 detail caption, paired with lvDED6E and DED6A.
        jTPtextpane20 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, true, false, false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Por rendimientos derivados de la venta de bienes corporales producidos en Canarias (Ley 19/1994)");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints51 = new java.awt.GridBagConstraints();
        gridBagConstraints51.anchor = GridBagConstraints.WEST;
        gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints51.gridheight = 1;
        gridBagConstraints51.gridwidth = 1;
        gridBagConstraints51.gridx = 0;
        gridBagConstraints51.gridy = 19;
        gridBagConstraints51.ipadx = 0;
        gridBagConstraints51.ipady = 0;
        gridBagConstraints51.weightx = 0.0;
        gridBagConstraints51.weighty = 0.0;
        gridBagConstraints51.insets.bottom = 0;
        gridBagConstraints51.insets.left = 20;
        gridBagConstraints51.insets.right = 0;
        gridBagConstraints51.insets.top = 0;
        caja.add(jTPtextpane20, gridBagConstraints51);

        GridBagConstraints gridBagConstraints52;
        // Row 20 detail caption, paired with DED7E and DED7A.
        jTPtextpane21 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, true, false, false);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Por rentas obtenidas en Ceuta o Melilla");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints52 = new java.awt.GridBagConstraints();
        gridBagConstraints52.anchor = GridBagConstraints.WEST;
        gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints52.gridheight = 1;
        gridBagConstraints52.gridwidth = 1;
        gridBagConstraints52.gridx = 0;
        gridBagConstraints52.gridy = 20;
        gridBagConstraints52.ipadx = 0;
        gridBagConstraints52.ipady = 0;
        gridBagConstraints52.weightx = 0.0;
        gridBagConstraints52.weighty = 0.0;
        gridBagConstraints52.insets.bottom = 0;
        gridBagConstraints52.insets.left = 20;
        gridBagConstraints52.insets.right = 0;
        gridBagConstraints52.insets.top = 0;
        caja.add(jTPtextpane21, gridBagConstraints52);

        GridBagConstraints gridBagConstraints53;
        // Row 21 detail caption, paired with DED8E and DED8A.
        jTPtextpane22 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane22.setFormato(0, false, true, false, false);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Por cantidades depositadas en cuentas ahorro-empresa");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints53 = new java.awt.GridBagConstraints();
        gridBagConstraints53.anchor = GridBagConstraints.WEST;
        gridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints53.gridheight = 1;
        gridBagConstraints53.gridwidth = 1;
        gridBagConstraints53.gridx = 0;
        gridBagConstraints53.gridy = 21;
        gridBagConstraints53.ipadx = 0;
        gridBagConstraints53.ipady = 0;
        gridBagConstraints53.weightx = 0.0;
        gridBagConstraints53.weighty = 0.0;
        gridBagConstraints53.insets.bottom = 0;
        gridBagConstraints53.insets.left = 20;
        gridBagConstraints53.insets.right = 0;
        gridBagConstraints53.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints53);

        GridBagConstraints gridBagConstraints54;
        // Boxed number "717" at column 3 of row 26, next to the autonomic sum field T717; it is
        // created here, ahead of rows 13 to 21.
        jLBlabel13 = new javax.swing.JLabel("717");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints54 = new java.awt.GridBagConstraints();
        gridBagConstraints54.anchor = GridBagConstraints.EAST;
        gridBagConstraints54.fill = GridBagConstraints.NONE;
        gridBagConstraints54.gridheight = 1;
        gridBagConstraints54.gridwidth = 1;
        gridBagConstraints54.gridx = 3;
        gridBagConstraints54.gridy = 26;
        gridBagConstraints54.ipadx = 0;
        gridBagConstraints54.ipady = 0;
        gridBagConstraints54.weightx = 0.0;
        gridBagConstraints54.weighty = 0.0;
        gridBagConstraints54.insets.bottom = 0;
        gridBagConstraints54.insets.left = 0;
        gridBagConstraints54.insets.right = 0;
        gridBagConstraints54.insets.top = 0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel13, gridBagConstraints54);

        GridBagConstraints gridBagConstraints55;
        // Boxed number "700" at column 1, row 13. From here to "715", even numbers sit in column 1
        // and odd ones in column 3, one pair per row.
        jLBlabel14 = new javax.swing.JLabel("700");
        jLBlabel14.setName("label14");
        jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints55 = new java.awt.GridBagConstraints();
        gridBagConstraints55.anchor = GridBagConstraints.EAST;
        gridBagConstraints55.fill = GridBagConstraints.NONE;
        gridBagConstraints55.gridheight = 1;
        gridBagConstraints55.gridwidth = 1;
        gridBagConstraints55.gridx = 1;
        gridBagConstraints55.gridy = 13;
        gridBagConstraints55.ipadx = 0;
        gridBagConstraints55.ipady = 0;
        gridBagConstraints55.weightx = 0.0;
        gridBagConstraints55.weighty = 0.0;
        gridBagConstraints55.insets.bottom = 0;
        gridBagConstraints55.insets.left = 0;
        gridBagConstraints55.insets.right = 0;
        gridBagConstraints55.insets.top = 0;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel14, gridBagConstraints55);

        GridBagConstraints gridBagConstraints56;
        // Boxed number "701" at column 3, row 13.
        jLBlabel15 = new javax.swing.JLabel("701");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints56 = new java.awt.GridBagConstraints();
        gridBagConstraints56.anchor = GridBagConstraints.EAST;
        gridBagConstraints56.fill = GridBagConstraints.NONE;
        gridBagConstraints56.gridheight = 1;
        gridBagConstraints56.gridwidth = 1;
        gridBagConstraints56.gridx = 3;
        gridBagConstraints56.gridy = 13;
        gridBagConstraints56.ipadx = 0;
        gridBagConstraints56.ipady = 0;
        gridBagConstraints56.weightx = 0.0;
        gridBagConstraints56.weighty = 0.0;
        gridBagConstraints56.insets.bottom = 0;
        gridBagConstraints56.insets.left = 0;
        gridBagConstraints56.insets.right = 0;
        gridBagConstraints56.insets.top = 0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15, gridBagConstraints56);

        GridBagConstraints gridBagConstraints57;
        // Boxed number "702" at column 1, row 15; row 14 has no numbers.
        jLBlabel16 = new javax.swing.JLabel("702");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints57 = new java.awt.GridBagConstraints();
        gridBagConstraints57.anchor = GridBagConstraints.EAST;
        gridBagConstraints57.fill = GridBagConstraints.NONE;
        gridBagConstraints57.gridheight = 1;
        gridBagConstraints57.gridwidth = 1;
        gridBagConstraints57.gridx = 1;
        gridBagConstraints57.gridy = 15;
        gridBagConstraints57.ipadx = 0;
        gridBagConstraints57.ipady = 0;
        gridBagConstraints57.weightx = 0.0;
        gridBagConstraints57.weighty = 0.0;
        gridBagConstraints57.insets.bottom = 0;
        gridBagConstraints57.insets.left = 0;
        gridBagConstraints57.insets.right = 0;
        gridBagConstraints57.insets.top = 0;
        jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel16, gridBagConstraints57);

        GridBagConstraints gridBagConstraints58;
        // Boxed number "703" at column 3, row 15.
        jLBlabel17 = new javax.swing.JLabel("703");
        jLBlabel17.setName("label17");
        jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints58 = new java.awt.GridBagConstraints();
        gridBagConstraints58.anchor = GridBagConstraints.EAST;
        gridBagConstraints58.fill = GridBagConstraints.NONE;
        gridBagConstraints58.gridheight = 1;
        gridBagConstraints58.gridwidth = 1;
        gridBagConstraints58.gridx = 3;
        gridBagConstraints58.gridy = 15;
        gridBagConstraints58.ipadx = 0;
        gridBagConstraints58.ipady = 0;
        gridBagConstraints58.weightx = 0.0;
        gridBagConstraints58.weighty = 0.0;
        gridBagConstraints58.insets.bottom = 0;
        gridBagConstraints58.insets.left = 0;
        gridBagConstraints58.insets.right = 0;
        gridBagConstraints58.insets.top = 0;
        jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel17, gridBagConstraints58);

        GridBagConstraints gridBagConstraints59Temp;
        // Boxed number "704" at column 1, row 16.
        jLBlabel18 = new javax.swing.JLabel("704");
        jLBlabel18.setName("label18");
        jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints59Temp = new java.awt.GridBagConstraints();
        gridBagConstraints59Temp.anchor = GridBagConstraints.EAST;
        gridBagConstraints59Temp.fill = GridBagConstraints.NONE;
        gridBagConstraints59Temp.gridheight = 1;
        gridBagConstraints59Temp.gridwidth = 1;
        gridBagConstraints59Temp.gridx = 1;
        gridBagConstraints59Temp.gridy = 16;
        gridBagConstraints59Temp.ipadx = 0;
        gridBagConstraints59Temp.ipady = 0;
        gridBagConstraints59Temp.weightx = 0.0;
        gridBagConstraints59Temp.weighty = 0.0;
        gridBagConstraints59Temp.insets.bottom = 0;
        gridBagConstraints59Temp.insets.left = 0;
        gridBagConstraints59Temp.insets.right = 0;
        gridBagConstraints59Temp.insets.top = 0;
        jLBlabel18.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel18, gridBagConstraints59Temp);

        GridBagConstraints gridBagConstraints60;
        // Boxed number "705" at column 3, row 16.
        jLBlabel19 = new javax.swing.JLabel("705");
        jLBlabel19.setName("label19");
        jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints60 = new java.awt.GridBagConstraints();
        gridBagConstraints60.anchor = GridBagConstraints.EAST;
        gridBagConstraints60.fill = GridBagConstraints.NONE;
        gridBagConstraints60.gridheight = 1;
        gridBagConstraints60.gridwidth = 1;
        gridBagConstraints60.gridx = 3;
        gridBagConstraints60.gridy = 16;
        gridBagConstraints60.ipadx = 0;
        gridBagConstraints60.ipady = 0;
        gridBagConstraints60.weightx = 0.0;
        gridBagConstraints60.weighty = 0.0;
        gridBagConstraints60.insets.bottom = 0;
        gridBagConstraints60.insets.left = 0;
        gridBagConstraints60.insets.right = 0;
        gridBagConstraints60.insets.top = 0;
        jLBlabel19.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel19, gridBagConstraints60);

        GridBagConstraints gridBagConstraints61;
        // Boxed number "706" at column 1, row 17.
        jLBlabel20 = new javax.swing.JLabel("706");
        jLBlabel20.setName("label20");
        jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints61 = new java.awt.GridBagConstraints();
        gridBagConstraints61.anchor = GridBagConstraints.EAST;
        gridBagConstraints61.fill = GridBagConstraints.NONE;
        gridBagConstraints61.gridheight = 1;
        gridBagConstraints61.gridwidth = 1;
        gridBagConstraints61.gridx = 1;
        gridBagConstraints61.gridy = 17;
        gridBagConstraints61.ipadx = 0;
        gridBagConstraints61.ipady = 0;
        gridBagConstraints61.weightx = 0.0;
        gridBagConstraints61.weighty = 0.0;
        gridBagConstraints61.insets.bottom = 0;
        gridBagConstraints61.insets.left = 0;
        gridBagConstraints61.insets.right = 0;
        gridBagConstraints61.insets.top = 0;
        jLBlabel20.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel20, gridBagConstraints61);

        GridBagConstraints gridBagConstraints62;
        // Boxed number "707" at column 3, row 17.
        jLBlabel21 = new javax.swing.JLabel("707");
        jLBlabel21.setName("label21");
        jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints62 = new java.awt.GridBagConstraints();
        gridBagConstraints62.anchor = GridBagConstraints.EAST;
        gridBagConstraints62.fill = GridBagConstraints.NONE;
        gridBagConstraints62.gridheight = 1;
        gridBagConstraints62.gridwidth = 1;
        gridBagConstraints62.gridx = 3;
        gridBagConstraints62.gridy = 17;
        gridBagConstraints62.ipadx = 0;
        gridBagConstraints62.ipady = 0;
        gridBagConstraints62.weightx = 0.0;
        gridBagConstraints62.weighty = 0.0;
        gridBagConstraints62.insets.bottom = 0;
        gridBagConstraints62.insets.left = 0;
        gridBagConstraints62.insets.right = 0;
        gridBagConstraints62.insets.top = 0;
        jLBlabel21.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel21, gridBagConstraints62);

        GridBagConstraints gridBagConstraints63;
        // Boxed number "708" at column 1, row 18.
        jLBlabel22 = new javax.swing.JLabel("708");
        jLBlabel22.setName("label22");
        jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints63 = new java.awt.GridBagConstraints();
        gridBagConstraints63.anchor = GridBagConstraints.EAST;
        gridBagConstraints63.fill = GridBagConstraints.NONE;
        gridBagConstraints63.gridheight = 1;
        gridBagConstraints63.gridwidth = 1;
        gridBagConstraints63.gridx = 1;
        gridBagConstraints63.gridy = 18;
        gridBagConstraints63.ipadx = 0;
        gridBagConstraints63.ipady = 0;
        gridBagConstraints63.weightx = 0.0;
        gridBagConstraints63.weighty = 0.0;
        gridBagConstraints63.insets.bottom = 0;
        gridBagConstraints63.insets.left = 0;
        gridBagConstraints63.insets.right = 0;
        gridBagConstraints63.insets.top = 0;
        jLBlabel22.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel22, gridBagConstraints63);

        GridBagConstraints gridBagConstraints64;
        // Boxed number "709" at column 3, row 18.
        jLBlabel23 = new javax.swing.JLabel("709");
        jLBlabel23.setName("label23");
        jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints64 = new java.awt.GridBagConstraints();
        gridBagConstraints64.anchor = GridBagConstraints.EAST;
        gridBagConstraints64.fill = GridBagConstraints.NONE;
        gridBagConstraints64.gridheight = 1;
        gridBagConstraints64.gridwidth = 1;
        gridBagConstraints64.gridx = 3;
        gridBagConstraints64.gridy = 18;
        gridBagConstraints64.ipadx = 0;
        gridBagConstraints64.ipady = 0;
        gridBagConstraints64.weightx = 0.0;
        gridBagConstraints64.weighty = 0.0;
        gridBagConstraints64.insets.bottom = 0;
        gridBagConstraints64.insets.left = 0;
        gridBagConstraints64.insets.right = 0;
        gridBagConstraints64.insets.top = 0;
        jLBlabel23.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel23, gridBagConstraints64);

        GridBagConstraints gridBagConstraints65;
        // Boxed number "710" at column 1, row 19, next to lvDED6E.
        jLBlabel24 = new javax.swing.JLabel("710");
        jLBlabel24.setName("label24");
        jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints65 = new java.awt.GridBagConstraints();
        gridBagConstraints65.anchor = GridBagConstraints.EAST;
        gridBagConstraints65.fill = GridBagConstraints.NONE;
        gridBagConstraints65.gridheight = 1;
        gridBagConstraints65.gridwidth = 1;
        gridBagConstraints65.gridx = 1;
        gridBagConstraints65.gridy = 19;
        gridBagConstraints65.ipadx = 0;
        gridBagConstraints65.ipady = 0;
        gridBagConstraints65.weightx = 0.0;
        gridBagConstraints65.weighty = 0.0;
        gridBagConstraints65.insets.bottom = 0;
        gridBagConstraints65.insets.left = 0;
        gridBagConstraints65.insets.right = 0;
        gridBagConstraints65.insets.top = 0;
        jLBlabel24.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel24, gridBagConstraints65);

        GridBagConstraints gridBagConstraints66;
        // Boxed number "711" at column 3, row 19.
        jLBlabel25 = new javax.swing.JLabel("711");
        jLBlabel25.setName("label25");
        jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints66 = new java.awt.GridBagConstraints();
        gridBagConstraints66.anchor = GridBagConstraints.EAST;
        gridBagConstraints66.fill = GridBagConstraints.NONE;
        gridBagConstraints66.gridheight = 1;
        gridBagConstraints66.gridwidth = 1;
        gridBagConstraints66.gridx = 3;
        gridBagConstraints66.gridy = 19;
        gridBagConstraints66.ipadx = 0;
        gridBagConstraints66.ipady = 0;
        gridBagConstraints66.weightx = 0.0;
        gridBagConstraints66.weighty = 0.0;
        gridBagConstraints66.insets.bottom = 0;
        gridBagConstraints66.insets.left = 0;
        gridBagConstraints66.insets.right = 0;
        gridBagConstraints66.insets.top = 0;
        jLBlabel25.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel25, gridBagConstraints66);

        GridBagConstraints gridBagConstraints67;
        // Boxed number "712" at column 1, row 20.
        jLBlabel26 = new javax.swing.JLabel("712");
        jLBlabel26.setName("label26");
        jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel26.setFocusCycleRoot(false);
        jLBlabel26.setFocusable(false);
        jLBlabel26.setRequestFocusEnabled(false);
        jLBlabel26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints67 = new java.awt.GridBagConstraints();
        gridBagConstraints67.anchor = GridBagConstraints.EAST;
        gridBagConstraints67.fill = GridBagConstraints.NONE;
        gridBagConstraints67.gridheight = 1;
        gridBagConstraints67.gridwidth = 1;
        gridBagConstraints67.gridx = 1;
        gridBagConstraints67.gridy = 20;
        gridBagConstraints67.ipadx = 0;
        gridBagConstraints67.ipady = 0;
        gridBagConstraints67.weightx = 0.0;
        gridBagConstraints67.weighty = 0.0;
        gridBagConstraints67.insets.bottom = 0;
        gridBagConstraints67.insets.left = 0;
        gridBagConstraints67.insets.right = 0;
        gridBagConstraints67.insets.top = 0;
        jLBlabel26.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel26, gridBagConstraints67);

        GridBagConstraints gridBagConstraints68;
        // Boxed number "713" at column 3, row 20.
        jLBlabel27 = new javax.swing.JLabel("713");
        jLBlabel27.setName("label27");
        jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel27.setFocusCycleRoot(false);
        jLBlabel27.setFocusable(false);
        jLBlabel27.setRequestFocusEnabled(false);
        jLBlabel27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints68 = new java.awt.GridBagConstraints();
        gridBagConstraints68.anchor = GridBagConstraints.EAST;
        gridBagConstraints68.fill = GridBagConstraints.NONE;
        gridBagConstraints68.gridheight = 1;
        gridBagConstraints68.gridwidth = 1;
        gridBagConstraints68.gridx = 3;
        gridBagConstraints68.gridy = 20;
        gridBagConstraints68.ipadx = 0;
        gridBagConstraints68.ipady = 0;
        gridBagConstraints68.weightx = 0.0;
        gridBagConstraints68.weighty = 0.0;
        gridBagConstraints68.insets.bottom = 0;
        gridBagConstraints68.insets.left = 0;
        gridBagConstraints68.insets.right = 0;
        gridBagConstraints68.insets.top = 0;
        jLBlabel27.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel27, gridBagConstraints68);

        GridBagConstraints gridBagConstraints69;
        // Boxed number "714" at column 1, row 21.
        jLBlabel28 = new javax.swing.JLabel("714");
        jLBlabel28.setName("label28");
        jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints69 = new java.awt.GridBagConstraints();
        gridBagConstraints69.anchor = GridBagConstraints.EAST;
        gridBagConstraints69.fill = GridBagConstraints.NONE;
        gridBagConstraints69.gridheight = 1;
        gridBagConstraints69.gridwidth = 1;
        gridBagConstraints69.gridx = 1;
        gridBagConstraints69.gridy = 21;
        gridBagConstraints69.ipadx = 0;
        gridBagConstraints69.ipady = 0;
        gridBagConstraints69.weightx = 0.0;
        gridBagConstraints69.weighty = 0.0;
        gridBagConstraints69.insets.bottom = 0;
        gridBagConstraints69.insets.left = 0;
        gridBagConstraints69.insets.right = 0;
        gridBagConstraints69.insets.top = 0;
        jLBlabel28.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel28, gridBagConstraints69);

        GridBagConstraints gridBagConstraints70;
        // Boxed number "715" at column 3, row 21.
        jLBlabel29 = new javax.swing.JLabel("715");
        jLBlabel29.setName("label29");
        jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints70 = new java.awt.GridBagConstraints();
        gridBagConstraints70.anchor = GridBagConstraints.EAST;
        gridBagConstraints70.fill = GridBagConstraints.NONE;
        gridBagConstraints70.gridheight = 1;
        gridBagConstraints70.gridwidth = 1;
        gridBagConstraints70.gridx = 3;
        gridBagConstraints70.gridy = 21;
        gridBagConstraints70.ipadx = 0;
        gridBagConstraints70.ipady = 0;
        gridBagConstraints70.weightx = 0.0;
        gridBagConstraints70.weighty = 0.0;
        gridBagConstraints70.insets.bottom = 0;
        gridBagConstraints70.insets.left = 0;
        gridBagConstraints70.insets.right = 0;
        gridBagConstraints70.insets.top = 0;
        jLBlabel29.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel29, gridBagConstraints70);

        GridBagConstraints gridBagConstraints71;
        // State field at column 2, row 13, beside "700".
        jTFDED1E = new javax.swing.JTextField("");
        jTFDED1E.setName("DED1E");
        jTFDED1E.setColumns(12);

        jTFDED1E.setToolTipText("Deducción por inversión en vivienda habitual (parte estatal)");
        jTFDED1E.getAccessibleContext().setAccessibleName("Deducción por inversión en vivienda habitual (parte estatal)");
        jTFDED1E.getAccessibleContext().setAccessibleDescription("Deducción por inversión en vivienda habitual (parte estatal)");
        gridBagConstraints71 = new java.awt.GridBagConstraints();
        gridBagConstraints71.anchor = GridBagConstraints.WEST;
        gridBagConstraints71.fill = GridBagConstraints.NONE;
        gridBagConstraints71.gridheight = 1;
        gridBagConstraints71.gridwidth = 1;
        gridBagConstraints71.gridx = 2;
        gridBagConstraints71.gridy = 13;
        gridBagConstraints71.ipadx = 0;
        gridBagConstraints71.ipady = 0;
        gridBagConstraints71.weightx = 0.0;
        gridBagConstraints71.weighty = 0.0;
        gridBagConstraints71.insets.bottom = 0;
        gridBagConstraints71.insets.left = 0;
        gridBagConstraints71.insets.right = 0;
        gridBagConstraints71.insets.top = 0;
        caja.add(jTFDED1E, gridBagConstraints71);

        GridBagConstraints gridBagConstraints72;
        // Autonomic field at column 4, row 13, beside "701".
        jTFDED1A = new javax.swing.JTextField("");
        jTFDED1A.setName("DED1A");
        jTFDED1A.setColumns(12);

        jTFDED1A.setToolTipText("Deducción por inversión en vivienda habitual (parte autonómica)");
        jTFDED1A.getAccessibleContext().setAccessibleName("Deducción por inversión en vivienda habitual (parte autonómica)");
        jTFDED1A.getAccessibleContext().setAccessibleDescription("Deducción por inversión en vivienda habitual (parte autonómica)");
        gridBagConstraints72 = new java.awt.GridBagConstraints();
        gridBagConstraints72.anchor = GridBagConstraints.WEST;
        gridBagConstraints72.fill = GridBagConstraints.NONE;
        gridBagConstraints72.gridheight = 1;
        gridBagConstraints72.gridwidth = 1;
        gridBagConstraints72.gridx = 4;
        gridBagConstraints72.gridy = 13;
        gridBagConstraints72.ipadx = 0;
        gridBagConstraints72.ipady = 0;
        gridBagConstraints72.weightx = 0.0;
        gridBagConstraints72.weighty = 0.0;
        gridBagConstraints72.insets.bottom = 0;
        gridBagConstraints72.insets.left = 0;
        gridBagConstraints72.insets.right = 0;
        gridBagConstraints72.insets.top = 0;
        caja.add(jTFDED1A, gridBagConstraints72);

        GridBagConstraints gridBagConstraints73;
        // State field at column 2, row 15, beside "702".
        jTFDED2E = new javax.swing.JTextField("");
        jTFDED2E.setName("DED2E");
        jTFDED2E.setColumns(12);

        jTFDED2E.setToolTipText("Deducción por inversiones o gastos de interés cultural (parte estatal)");
        jTFDED2E.getAccessibleContext().setAccessibleName("Deducción por inversiones o gastos de interés cultural (parte estatal)");
        jTFDED2E.getAccessibleContext().setAccessibleDescription("Deducción por inversiones o gastos de interés cultural (parte estatal)");
        gridBagConstraints73 = new java.awt.GridBagConstraints();
        gridBagConstraints73.anchor = GridBagConstraints.WEST;
        gridBagConstraints73.fill = GridBagConstraints.NONE;
        gridBagConstraints73.gridheight = 1;
        gridBagConstraints73.gridwidth = 1;
        gridBagConstraints73.gridx = 2;
        gridBagConstraints73.gridy = 15;
        gridBagConstraints73.ipadx = 0;
        gridBagConstraints73.ipady = 0;
        gridBagConstraints73.weightx = 0.0;
        gridBagConstraints73.weighty = 0.0;
        gridBagConstraints73.insets.bottom = 0;
        gridBagConstraints73.insets.left = 0;
        gridBagConstraints73.insets.right = 0;
        gridBagConstraints73.insets.top = 0;
        caja.add(jTFDED2E, gridBagConstraints73);

        GridBagConstraints gridBagConstraints74;
        // Autonomic field at column 4, row 15, beside "703".
        jTFDED2A = new javax.swing.JTextField("");
        jTFDED2A.setName("DED2A");
        jTFDED2A.setColumns(12);

        jTFDED2A.setToolTipText("Deducción por inversiones o gastos de interés cultural (Parte autonómica)");
        jTFDED2A.getAccessibleContext().setAccessibleName("Deducción por inversiones o gastos de interés cultural (Parte autonómica)");
        jTFDED2A.getAccessibleContext().setAccessibleDescription("Deducción por inversiones o gastos de interés cultural (Parte autonómica)");
        gridBagConstraints74 = new java.awt.GridBagConstraints();
        gridBagConstraints74.anchor = GridBagConstraints.WEST;
        gridBagConstraints74.fill = GridBagConstraints.NONE;
        gridBagConstraints74.gridheight = 1;
        gridBagConstraints74.gridwidth = 1;
        gridBagConstraints74.gridx = 4;
        gridBagConstraints74.gridy = 15;
        gridBagConstraints74.ipadx = 0;
        gridBagConstraints74.ipady = 0;
        gridBagConstraints74.weightx = 0.0;
        gridBagConstraints74.weighty = 0.0;
        gridBagConstraints74.insets.bottom = 0;
        gridBagConstraints74.insets.left = 0;
        gridBagConstraints74.insets.right = 0;
        gridBagConstraints74.insets.top = 0;
        caja.add(jTFDED2A, gridBagConstraints74);

        GridBagConstraints gridBagConstraints75;
        // State field at column 2, row 16, beside "704".
        jTFDED3E = new javax.swing.JTextField("");
        jTFDED3E.setName("DED3E");
        jTFDED3E.setColumns(12);

        jTFDED3E.setToolTipText("Deducción por donativos (parte estatal)");
        jTFDED3E.getAccessibleContext().setAccessibleName("Deducción por donativos (parte estatal)");
        jTFDED3E.getAccessibleContext().setAccessibleDescription("Deducción por donativos (parte estatal)");
        gridBagConstraints75 = new java.awt.GridBagConstraints();
        gridBagConstraints75.anchor = GridBagConstraints.WEST;
        gridBagConstraints75.fill = GridBagConstraints.NONE;
        gridBagConstraints75.gridheight = 1;
        gridBagConstraints75.gridwidth = 1;
        gridBagConstraints75.gridx = 2;
        gridBagConstraints75.gridy = 16;
        gridBagConstraints75.ipadx = 0;
        gridBagConstraints75.ipady = 0;
        gridBagConstraints75.weightx = 0.0;
        gridBagConstraints75.weighty = 0.0;
        gridBagConstraints75.insets.bottom = 0;
        gridBagConstraints75.insets.left = 0;
        gridBagConstraints75.insets.right = 0;
        gridBagConstraints75.insets.top = 0;
        caja.add(jTFDED3E, gridBagConstraints75);

        GridBagConstraints gridBagConstraints76;
        // Autonomic field at column 4, row 16, beside "705".
        jTFDED3A = new javax.swing.JTextField("");
        jTFDED3A.setName("DED3A");
        jTFDED3A.setColumns(12);

        jTFDED3A.setToolTipText("Deducción por donativos (parte autonómica)");
        jTFDED3A.getAccessibleContext().setAccessibleName("Deducción por donativos (parte autonómica)");
        jTFDED3A.getAccessibleContext().setAccessibleDescription("Deducción por donativos (parte autonómica)");
        gridBagConstraints76 = new java.awt.GridBagConstraints();
        gridBagConstraints76.anchor = GridBagConstraints.WEST;
        gridBagConstraints76.fill = GridBagConstraints.NONE;
        gridBagConstraints76.gridheight = 1;
        gridBagConstraints76.gridwidth = 1;
        gridBagConstraints76.gridx = 4;
        gridBagConstraints76.gridy = 16;
        gridBagConstraints76.ipadx = 0;
        gridBagConstraints76.ipady = 0;
        gridBagConstraints76.weightx = 0.0;
        gridBagConstraints76.weighty = 0.0;
        gridBagConstraints76.insets.bottom = 0;
        gridBagConstraints76.insets.left = 0;
        gridBagConstraints76.insets.right = 0;
        gridBagConstraints76.insets.top = 0;
        caja.add(jTFDED3A, gridBagConstraints76);

        GridBagConstraints gridBagConstraints77;
        // State field at column 2, row 17, beside "706".
        jTFDED4E = new javax.swing.JTextField("");
        jTFDED4E.setName("DED4E");
        jTFDED4E.setColumns(12);

        jTFDED4E.setToolTipText("Deducción por incentivos y estímulos a inversión empresarial (parte estatal)");
        jTFDED4E.getAccessibleContext().setAccessibleName("Deducción por incentivos y estímulos a inversión empresarial (parte estatal)");
        jTFDED4E.getAccessibleContext().setAccessibleDescription("Deducción por incentivos y estímulos a inversión empresarial (parte estatal)");
        gridBagConstraints77 = new java.awt.GridBagConstraints();
        gridBagConstraints77.anchor = GridBagConstraints.WEST;
        gridBagConstraints77.fill = GridBagConstraints.NONE;
        gridBagConstraints77.gridheight = 1;
        gridBagConstraints77.gridwidth = 1;
        gridBagConstraints77.gridx = 2;
        gridBagConstraints77.gridy = 17;
        gridBagConstraints77.ipadx = 0;
        gridBagConstraints77.ipady = 0;
        gridBagConstraints77.weightx = 0.0;
        gridBagConstraints77.weighty = 0.0;
        gridBagConstraints77.insets.bottom = 0;
        gridBagConstraints77.insets.left = 0;
        gridBagConstraints77.insets.right = 0;
        gridBagConstraints77.insets.top = 0;
        caja.add(jTFDED4E, gridBagConstraints77);

        GridBagConstraints gridBagConstraints78;
        // Autonomic field at column 4, row 17, beside "707".
        jTFDED4A = new javax.swing.JTextField("");
        jTFDED4A.setName("DED4A");
        jTFDED4A.setColumns(12);

        jTFDED4A.setToolTipText("Deducción por incentivos y estímulos a inversión empresarial (parte autonómica)");
        jTFDED4A.getAccessibleContext().setAccessibleName("Deducción por incentivos y estímulos a inversión empresarial (parte autonómica)");
        jTFDED4A.getAccessibleContext().setAccessibleDescription("Deducción por incentivos y estímulos a inversión empresarial (parte autonómica)");
        gridBagConstraints78 = new java.awt.GridBagConstraints();
        gridBagConstraints78.anchor = GridBagConstraints.WEST;
        gridBagConstraints78.fill = GridBagConstraints.NONE;
        gridBagConstraints78.gridheight = 1;
        gridBagConstraints78.gridwidth = 1;
        gridBagConstraints78.gridx = 4;
        gridBagConstraints78.gridy = 17;
        gridBagConstraints78.ipadx = 0;
        gridBagConstraints78.ipady = 0;
        gridBagConstraints78.weightx = 0.0;
        gridBagConstraints78.weighty = 0.0;
        gridBagConstraints78.insets.bottom = 0;
        gridBagConstraints78.insets.left = 0;
        gridBagConstraints78.insets.right = 0;
        gridBagConstraints78.insets.top = 0;
        caja.add(jTFDED4A, gridBagConstraints78);

        GridBagConstraints gridBagConstraints79;
        // State field at column 2, row 18, beside "708".
        jTFDED5E = new javax.swing.JTextField("");
        jTFDED5E.setName("DED5E");
        jTFDED5E.setColumns(12);

        jTFDED5E.setToolTipText("Deducción por dotación a la reserva para inversiones en Canarias (parte estatal)");
        jTFDED5E.getAccessibleContext().setAccessibleName("Deducción por dotación a la reserva para inversiones en Canarias (parte estatal)");
        jTFDED5E.getAccessibleContext().setAccessibleDescription("Deducción por dotación a la reserva para inversiones en Canarias (parte estatal)");
        gridBagConstraints79 = new java.awt.GridBagConstraints();
        gridBagConstraints79.anchor = GridBagConstraints.WEST;
        gridBagConstraints79.fill = GridBagConstraints.NONE;
        gridBagConstraints79.gridheight = 1;
        gridBagConstraints79.gridwidth = 1;
        gridBagConstraints79.gridx = 2;
        gridBagConstraints79.gridy = 18;
        gridBagConstraints79.ipadx = 0;
        gridBagConstraints79.ipady = 0;
        gridBagConstraints79.weightx = 0.0;
        gridBagConstraints79.weighty = 0.0;
        gridBagConstraints79.insets.bottom = 0;
        gridBagConstraints79.insets.left = 0;
        gridBagConstraints79.insets.right = 0;
        gridBagConstraints79.insets.top = 0;
        caja.add(jTFDED5E, gridBagConstraints79);

        GridBagConstraints gridBagConstraints80;
        // Autonomic field at column 4, row 18, beside "709".
        jTFDED5A = new javax.swing.JTextField("");
        jTFDED5A.setName("DED5A");
        jTFDED5A.setColumns(12);

        jTFDED5A.setToolTipText("Deducción por dotación a la reserva para inversiones en Canarias (parte autonómica)");
        jTFDED5A.getAccessibleContext().setAccessibleName("Deducción por dotación a la reserva para inversiones en Canarias (parte autonómica)");
        jTFDED5A.getAccessibleContext().setAccessibleDescription("Deducción por dotación a la reserva para inversiones en Canarias (parte autonómica)");
        gridBagConstraints80 = new java.awt.GridBagConstraints();
        gridBagConstraints80.anchor = GridBagConstraints.WEST;
        gridBagConstraints80.fill = GridBagConstraints.NONE;
        gridBagConstraints80.gridheight = 1;
        gridBagConstraints80.gridwidth = 1;
        gridBagConstraints80.gridx = 4;
        gridBagConstraints80.gridy = 18;
        gridBagConstraints80.ipadx = 0;
        gridBagConstraints80.ipady = 0;
        gridBagConstraints80.weightx = 0.0;
        gridBagConstraints80.weighty = 0.0;
        gridBagConstraints80.insets.bottom = 0;
        gridBagConstraints80.insets.left = 0;
        gridBagConstraints80.insets.right = 0;
        gridBagConstraints80.insets.top = 0;
        caja.add(jTFDED5A, gridBagConstraints80);

        GridBagConstraints gridBagConstraints81;
        // Built as AEATLVIrpf(true) while the other DED fields are plain JTextFields; it still
        // takes setColumns, setToolTipText and an accessible context, so it is a text-field-like
        // component. Its name "DED6E" is one of the nine that cargar sets.
        lvDED6E = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvDED6E.setName("DED6E");
        lvDED6E.setColumns(12);

        lvDED6E.setToolTipText("Deducción por la venta de bienes corporales producidos en Canarias (parte estatal)");
        lvDED6E.getAccessibleContext().setAccessibleName("Deducción por la venta de bienes corporales producidos en Canarias (parte estatal)");
        lvDED6E.getAccessibleContext().setAccessibleDescription("Deducción por la venta de bienes corporales producidos en Canarias (parte estatal)");
        gridBagConstraints81 = new java.awt.GridBagConstraints();
        gridBagConstraints81.anchor = GridBagConstraints.WEST;
        gridBagConstraints81.fill = GridBagConstraints.NONE;
        gridBagConstraints81.gridheight = 1;
        gridBagConstraints81.gridwidth = 1;
        gridBagConstraints81.gridx = 2;
        gridBagConstraints81.gridy = 19;
        gridBagConstraints81.ipadx = 0;
        gridBagConstraints81.ipady = 0;
        gridBagConstraints81.weightx = 0.0;
        gridBagConstraints81.weighty = 0.0;
        gridBagConstraints81.insets.bottom = 0;
        gridBagConstraints81.insets.left = 0;
        // The only column-2 field with a 10-pixel right inset. If its preferred width matches the
        // plain fields, column 2 grows by those 10 pixels on every row, since a column is as wide
        // as its widest cell plus insets.
        gridBagConstraints81.insets.right = 10;
        gridBagConstraints81.insets.top = 0;
        caja.add(lvDED6E, gridBagConstraints81);

        GridBagConstraints gridBagConstraints82;
        // Autonomic field at column 4, row 19, beside "711"; a plain JTextField, unlike its state
        // partner.
        jTFDED6A = new javax.swing.JTextField("");
        jTFDED6A.setName("DED6A");
        jTFDED6A.setColumns(12);

        jTFDED6A.setToolTipText("Deducción por la venta de bienes corporales producidos en Canarias (parte autonómica)");
        jTFDED6A.getAccessibleContext().setAccessibleName("Deducción por la venta de bienes corporales producidos en Canarias (parte autonómica)");
        jTFDED6A.getAccessibleContext().setAccessibleDescription("Deducción por la venta de bienes corporales producidos en Canarias (parte autonómica)");
        gridBagConstraints82 = new java.awt.GridBagConstraints();
        gridBagConstraints82.anchor = GridBagConstraints.WEST;
        gridBagConstraints82.fill = GridBagConstraints.NONE;
        gridBagConstraints82.gridheight = 1;
        gridBagConstraints82.gridwidth = 1;
        gridBagConstraints82.gridx = 4;
        gridBagConstraints82.gridy = 19;
        gridBagConstraints82.ipadx = 0;
        gridBagConstraints82.ipady = 0;
        gridBagConstraints82.weightx = 0.0;
        gridBagConstraints82.weighty = 0.0;
        gridBagConstraints82.insets.bottom = 0;
        gridBagConstraints82.insets.left = 0;
        gridBagConstraints82.insets.right = 0;
        gridBagConstraints82.insets.top = 0;
        caja.add(jTFDED6A, gridBagConstraints82);

        GridBagConstraints gridBagConstraints83;
        // State field at column 2, row 20, beside "712".
        jTFDED7E = new javax.swing.JTextField("");
        jTFDED7E.setName("DED7E");
        jTFDED7E.setColumns(12);

        jTFDED7E.setToolTipText("Deducción por rentas obtenidas en Ceuta o en Melilla (parte estatal)");
        jTFDED7E.getAccessibleContext().setAccessibleName("Deducción por rentas obtenidas en Ceuta o en Melilla (parte estatal)");
        jTFDED7E.getAccessibleContext().setAccessibleDescription("Deducción por rentas obtenidas en Ceuta o en Melilla (parte estatal)");
        gridBagConstraints83 = new java.awt.GridBagConstraints();
        gridBagConstraints83.anchor = GridBagConstraints.WEST;
        gridBagConstraints83.fill = GridBagConstraints.NONE;
        gridBagConstraints83.gridheight = 1;
        gridBagConstraints83.gridwidth = 1;
        gridBagConstraints83.gridx = 2;
        gridBagConstraints83.gridy = 20;
        gridBagConstraints83.ipadx = 0;
        gridBagConstraints83.ipady = 0;
        gridBagConstraints83.weightx = 0.0;
        gridBagConstraints83.weighty = 0.0;
        gridBagConstraints83.insets.bottom = 0;
        gridBagConstraints83.insets.left = 0;
        gridBagConstraints83.insets.right = 0;
        gridBagConstraints83.insets.top = 0;
        caja.add(jTFDED7E, gridBagConstraints83);

        GridBagConstraints gridBagConstraints84;
        // Autonomic field at column 4, row 20, beside "713".
        jTFDED7A = new javax.swing.JTextField("");
        jTFDED7A.setName("DED7A");
        jTFDED7A.setColumns(12);

        jTFDED7A.setToolTipText("Deducción por rentas obtenidas en Ceuta o en Melilla (parte autonómica)");
        jTFDED7A.getAccessibleContext().setAccessibleName("Deducción por rentas obtenidas en Ceuta o en Melilla (parte autonómica)");
        jTFDED7A.getAccessibleContext().setAccessibleDescription("Deducción por rentas obtenidas en Ceuta o en Melilla (parte autonómica)");
        gridBagConstraints84 = new java.awt.GridBagConstraints();
        gridBagConstraints84.anchor = GridBagConstraints.WEST;
        gridBagConstraints84.fill = GridBagConstraints.NONE;
        gridBagConstraints84.gridheight = 1;
        gridBagConstraints84.gridwidth = 1;
        gridBagConstraints84.gridx = 4;
        gridBagConstraints84.gridy = 20;
        gridBagConstraints84.ipadx = 0;
        gridBagConstraints84.ipady = 0;
        gridBagConstraints84.weightx = 0.0;
        gridBagConstraints84.weighty = 0.0;
        gridBagConstraints84.insets.bottom = 0;
        gridBagConstraints84.insets.left = 0;
        gridBagConstraints84.insets.right = 0;
        gridBagConstraints84.insets.top = 0;
        caja.add(jTFDED7A, gridBagConstraints84);

        GridBagConstraints gridBagConstraints85;
        // State field at column 2, row 21, beside "714".
        jTFDED8E = new javax.swing.JTextField("");
        jTFDED8E.setName("DED8E");
        jTFDED8E.setColumns(12);

        jTFDED8E.setToolTipText("Deducción por cantidades depositadas en cuentas ahorro-empresa (parte estatal)");
        jTFDED8E.getAccessibleContext().setAccessibleName("Deducción por cantidades depositadas en cuentas ahorro-empresa (parte estatal)");
        jTFDED8E.getAccessibleContext().setAccessibleDescription("Deducción por cantidades depositadas en cuentas ahorro-empresa (parte estatal)");
        gridBagConstraints85 = new java.awt.GridBagConstraints();
        gridBagConstraints85.anchor = GridBagConstraints.WEST;
        gridBagConstraints85.fill = GridBagConstraints.NONE;
        gridBagConstraints85.gridheight = 1;
        gridBagConstraints85.gridwidth = 1;
        gridBagConstraints85.gridx = 2;
        gridBagConstraints85.gridy = 21;
        gridBagConstraints85.ipadx = 0;
        gridBagConstraints85.ipady = 0;
        gridBagConstraints85.weightx = 0.0;
        gridBagConstraints85.weighty = 0.0;
        gridBagConstraints85.insets.bottom = 0;
        gridBagConstraints85.insets.left = 0;
        gridBagConstraints85.insets.right = 0;
        gridBagConstraints85.insets.top = 0;
        caja.add(jTFDED8E, gridBagConstraints85);

        GridBagConstraints gridBagConstraints86;
        // Autonomic field at column 4, row 21, beside "715".
        jTFDED8A = new javax.swing.JTextField("");
        jTFDED8A.setName("DED8A");
        jTFDED8A.setColumns(12);

        jTFDED8A.setToolTipText("Deducción por cantidades depositadas en cuentas ahorro-empresa (parte autonómica)");
        jTFDED8A.getAccessibleContext().setAccessibleName("Deducción por cantidades depositadas en cuentas ahorro-empresa (parte autonómica)");
        jTFDED8A.getAccessibleContext().setAccessibleDescription("Deducción por cantidades depositadas en cuentas ahorro-empresa (parte autonómica)");
        gridBagConstraints86 = new java.awt.GridBagConstraints();
        gridBagConstraints86.anchor = GridBagConstraints.WEST;
        gridBagConstraints86.fill = GridBagConstraints.NONE;
        gridBagConstraints86.gridheight = 1;
        gridBagConstraints86.gridwidth = 1;
        gridBagConstraints86.gridx = 4;
        gridBagConstraints86.gridy = 21;
        gridBagConstraints86.ipadx = 0;
        gridBagConstraints86.ipady = 0;
        gridBagConstraints86.weightx = 0.0;
        gridBagConstraints86.weighty = 0.0;
        gridBagConstraints86.insets.bottom = 0;
        gridBagConstraints86.insets.left = 0;
        gridBagConstraints86.insets.right = 0;
        gridBagConstraints86.insets.top = 0;
        caja.add(jTFDED8A, gridBagConstraints86);

        GridBagConstraints gridBagConstraints87;
        // Autonomic-only field at column 4, row 26, beside "717"; nothing occupies the state side
        // of that row, since its caption spans columns 0 to 2.
        jTFT717 = new javax.swing.JTextField("");
        jTFT717.setName("T717");
        jTFT717.setColumns(12);

        jTFT717.setToolTipText("Deducciones autonómicas");
        jTFT717.getAccessibleContext().setAccessibleName("Deducciones autonómicas");
        jTFT717.getAccessibleContext().setAccessibleDescription("Deducciones autonómicas");
        gridBagConstraints87 = new java.awt.GridBagConstraints();
        gridBagConstraints87.anchor = GridBagConstraints.WEST;
        gridBagConstraints87.fill = GridBagConstraints.NONE;
        gridBagConstraints87.gridheight = 1;
        gridBagConstraints87.gridwidth = 1;
        gridBagConstraints87.gridx = 4;
        gridBagConstraints87.gridy = 26;
        gridBagConstraints87.ipadx = 0;
        gridBagConstraints87.ipady = 0;
        gridBagConstraints87.weightx = 0.0;
        gridBagConstraints87.weighty = 0.0;
        gridBagConstraints87.insets.bottom = 0;
        gridBagConstraints87.insets.left = 0;
        gridBagConstraints87.insets.right = 0;
        gridBagConstraints87.insets.top = 0;
        caja.add(jTFT717, gridBagConstraints87);

        GridBagConstraints gridBagConstraints88;
        // Boxed number "720" at column 1, row 28.
        jLBlabel30 = new javax.swing.JLabel("720");
        jLBlabel30.setName("label30");
        jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel30.setFocusCycleRoot(false);
        jLBlabel30.setFocusable(false);
        jLBlabel30.setRequestFocusEnabled(false);
        jLBlabel30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints88 = new java.awt.GridBagConstraints();
        gridBagConstraints88.anchor = GridBagConstraints.EAST;
        gridBagConstraints88.fill = GridBagConstraints.NONE;
        gridBagConstraints88.gridheight = 1;
        gridBagConstraints88.gridwidth = 1;
        gridBagConstraints88.gridx = 1;
        gridBagConstraints88.gridy = 28;
        gridBagConstraints88.ipadx = 0;
        gridBagConstraints88.ipady = 0;
        gridBagConstraints88.weightx = 0.0;
        gridBagConstraints88.weighty = 0.0;
        gridBagConstraints88.insets.bottom = 0;
        gridBagConstraints88.insets.left = 0;
        gridBagConstraints88.insets.right = 0;
        gridBagConstraints88.insets.top = 0;
        jLBlabel30.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel30, gridBagConstraints88);

        GridBagConstraints gridBagConstraints89Temp;
        // State field at column 2, row 28, beside "720". Per the row-28 caption, [720] is [698]
        // minus the listed deductions; for example [698] = 9,500, [700] = 1,000 and the rest 0
        // give 8,500.
        jTFCLIQEST = new javax.swing.JTextField("");
        jTFCLIQEST.setName("CLIQEST");
        jTFCLIQEST.setColumns(12);

        jTFCLIQEST.setToolTipText("Cuota líquida estatal");
        jTFCLIQEST.getAccessibleContext().setAccessibleName("Cuota líquida estatal");
        jTFCLIQEST.getAccessibleContext().setAccessibleDescription("Cuota líquida estatal");
        gridBagConstraints89Temp = new java.awt.GridBagConstraints();
        gridBagConstraints89Temp.anchor = GridBagConstraints.WEST;
        gridBagConstraints89Temp.fill = GridBagConstraints.NONE;
        gridBagConstraints89Temp.gridheight = 1;
        gridBagConstraints89Temp.gridwidth = 1;
        gridBagConstraints89Temp.gridx = 2;
        gridBagConstraints89Temp.gridy = 28;
        gridBagConstraints89Temp.ipadx = 0;
        gridBagConstraints89Temp.ipady = 0;
        gridBagConstraints89Temp.weightx = 0.0;
        gridBagConstraints89Temp.weighty = 0.0;
        gridBagConstraints89Temp.insets.bottom = 0;
        gridBagConstraints89Temp.insets.left = 0;
        gridBagConstraints89Temp.insets.right = 0;
        gridBagConstraints89Temp.insets.top = 0;
        caja.add(jTFCLIQEST, gridBagConstraints89Temp);

        GridBagConstraints gridBagConstraints90;
        // Boxed number "721" at column 3, row 29, one row below "720".
        jLBlabel31 = new javax.swing.JLabel("721");
        jLBlabel31.setName("label31");
        jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel31.setFocusCycleRoot(false);
        jLBlabel31.setFocusable(false);
        jLBlabel31.setRequestFocusEnabled(false);
        jLBlabel31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints90 = new java.awt.GridBagConstraints();
        gridBagConstraints90.anchor = GridBagConstraints.EAST;
        gridBagConstraints90.fill = GridBagConstraints.NONE;
        gridBagConstraints90.gridheight = 1;
        gridBagConstraints90.gridwidth = 1;
        gridBagConstraints90.gridx = 3;
        gridBagConstraints90.gridy = 29;
        gridBagConstraints90.ipadx = 0;
        gridBagConstraints90.ipady = 0;
        gridBagConstraints90.weightx = 0.0;
        gridBagConstraints90.weighty = 0.0;
        gridBagConstraints90.insets.bottom = 0;
        gridBagConstraints90.insets.left = 0;
        gridBagConstraints90.insets.right = 0;
        gridBagConstraints90.insets.top = 0;
        jLBlabel31.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel31, gridBagConstraints90);

        GridBagConstraints gridBagConstraints91;
        // Autonomic field at column 4, row 29. Per its caption, [721] is [699] minus the listed
        // deductions; for example 8,900 - 900 - 0 = 8,000.
        jTFCLIQAUT = new javax.swing.JTextField("");
        jTFCLIQAUT.setName("CLIQAUT");
        jTFCLIQAUT.setColumns(12);

        jTFCLIQAUT.setToolTipText("Cuota líquida autonómica");
        jTFCLIQAUT.getAccessibleContext().setAccessibleName("Cuota líquida autonómica");
        jTFCLIQAUT.getAccessibleContext().setAccessibleDescription("Cuota líquida autonómica");
        gridBagConstraints91 = new java.awt.GridBagConstraints();
        gridBagConstraints91.anchor = GridBagConstraints.WEST;
        gridBagConstraints91.fill = GridBagConstraints.NONE;
        gridBagConstraints91.gridheight = 1;
        gridBagConstraints91.gridwidth = 1;
        gridBagConstraints91.gridx = 4;
        gridBagConstraints91.gridy = 29;
        gridBagConstraints91.ipadx = 0;
        gridBagConstraints91.ipady = 0;
        gridBagConstraints91.weightx = 0.0;
        gridBagConstraints91.weighty = 0.0;
        gridBagConstraints91.insets.bottom = 0;
        gridBagConstraints91.insets.left = 0;
        gridBagConstraints91.insets.right = 0;
        gridBagConstraints91.insets.top = 0;
        caja.add(jTFCLIQAUT, gridBagConstraints91);

        GridBagConstraints gridBagConstraints92;
        // Full-width heading (gridwidth 5, columns 0 to 4) at row 30, with a 20-pixel top gap; no
        // number or field shares its row.
        jTPtextpane26 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane26.setFormato(3, true, false, false, false);
        jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("Incremento de las cuotas líquidas por pérdida del derecho a determinadas deducciones de ejercicios anteriores");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints92 = new java.awt.GridBagConstraints();
        gridBagConstraints92.anchor = GridBagConstraints.WEST;
        gridBagConstraints92.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints92.gridheight = 1;
        gridBagConstraints92.gridwidth = 5;
        gridBagConstraints92.gridx = 0;
        gridBagConstraints92.gridy = 30;
        gridBagConstraints92.ipadx = 0;
        gridBagConstraints92.ipady = 0;
        gridBagConstraints92.weightx = 0.0;
        gridBagConstraints92.weighty = 0.0;
        gridBagConstraints92.insets.bottom = 0;
        gridBagConstraints92.insets.left = 0;
        gridBagConstraints92.insets.right = 0;
        gridBagConstraints92.insets.top = 20;
        caja.add(jTPtextpane26, gridBagConstraints92);

        GridBagConstraints gridBagConstraints93;
        // Row 31 sub-heading with a 10-pixel indent; the "Parte estatal" and "Parte autonómica"
        // headers of the same row are textpane64 and textpane65.
        jTPtextpane27 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane27.setFormato(3, false, false, false, false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("Deducciones de 1996 y ejercicios anteriores:");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints93 = new java.awt.GridBagConstraints();
        gridBagConstraints93.anchor = GridBagConstraints.WEST;
        gridBagConstraints93.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints93.gridheight = 1;
        gridBagConstraints93.gridwidth = 1;
        gridBagConstraints93.gridx = 0;
        gridBagConstraints93.gridy = 31;
        gridBagConstraints93.ipadx = 0;
        gridBagConstraints93.ipady = 0;
        gridBagConstraints93.weightx = 0.0;
        gridBagConstraints93.weighty = 0.0;
        gridBagConstraints93.insets.bottom = 0;
        gridBagConstraints93.insets.left = 10;
        gridBagConstraints93.insets.right = 0;
        gridBagConstraints93.insets.top = 0;
        caja.add(jTPtextpane27, gridBagConstraints93);

        GridBagConstraints gridBagConstraints94;
        // Row 32 detail caption for the T722 field beside "722".
        jTPtextpane28 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane28.setFormato(0, false, true, false, false);
        jTPtextpane28.setName("textpane28");
        jTPtextpane28.setText("Importe de las deducciones a las que se ha perdido el derecho en 2011");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints94 = new java.awt.GridBagConstraints();
        gridBagConstraints94.anchor = GridBagConstraints.WEST;
        gridBagConstraints94.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints94.gridheight = 1;
        gridBagConstraints94.gridwidth = 1;
        gridBagConstraints94.gridx = 0;
        gridBagConstraints94.gridy = 32;
        gridBagConstraints94.ipadx = 0;
        gridBagConstraints94.ipady = 0;
        gridBagConstraints94.weightx = 0.0;
        gridBagConstraints94.weighty = 0.0;
        gridBagConstraints94.insets.bottom = 0;
        gridBagConstraints94.insets.left = 20;
        gridBagConstraints94.insets.right = 0;
        gridBagConstraints94.insets.top = 0;
        caja.add(jTPtextpane28, gridBagConstraints94);

        GridBagConstraints gridBagConstraints95;
        // Row 33 detail caption for lvT723 beside "723".
        jTPtextpane29 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane29.setFormato(0, false, true, false, false);
        jTPtextpane29.setName("textpane29");
        jTPtextpane29.setText("Intereses de demora correspondientes a las deducciones anteriores");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints95 = new java.awt.GridBagConstraints();
        gridBagConstraints95.anchor = GridBagConstraints.WEST;
        gridBagConstraints95.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints95.gridheight = 1;
        gridBagConstraints95.gridwidth = 1;
        gridBagConstraints95.gridx = 0;
        gridBagConstraints95.gridy = 33;
        gridBagConstraints95.ipadx = 0;
        gridBagConstraints95.ipady = 0;
        gridBagConstraints95.weightx = 0.0;
        gridBagConstraints95.weighty = 0.0;
        gridBagConstraints95.insets.bottom = 0;
        gridBagConstraints95.insets.left = 20;
        gridBagConstraints95.insets.right = 0;
        gridBagConstraints95.insets.top = 0;
        caja.add(jTPtextpane29, gridBagConstraints95);

        GridBagConstraints gridBagConstraints96;
        // Row 34 sub-heading; like row 14, it has no number or field of its own.
        jTPtextpane30 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane30.setFormato(3, false, false, false, false);
        jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("Deducciones generales de 1997 a 2010:");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints96 = new java.awt.GridBagConstraints();
        gridBagConstraints96.anchor = GridBagConstraints.WEST;
        gridBagConstraints96.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints96.gridheight = 1;
        gridBagConstraints96.gridwidth = 1;
        gridBagConstraints96.gridx = 0;
        gridBagConstraints96.gridy = 34;
        gridBagConstraints96.ipadx = 0;
        gridBagConstraints96.ipady = 0;
        gridBagConstraints96.weightx = 0.0;
        gridBagConstraints96.weighty = 0.0;
        gridBagConstraints96.insets.bottom = 0;
        gridBagConstraints96.insets.left = 10;
        gridBagConstraints96.insets.right = 0;
        gridBagConstraints96.insets.top = 0;
        caja.add(jTPtextpane30, gridBagConstraints96);

        GridBagConstraints gridBagConstraints97;
        // Row 35 detail caption for lvT724 beside "724".
        jTPtextpane31 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane31.setFormato(0, false, true, false, false);
        jTPtextpane31.setName("textpane31");
        jTPtextpane31.setText("Importe de las deducciones a las que se ha perdido el derecho en 2011. Parte estatal");
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints97 = new java.awt.GridBagConstraints();
        gridBagConstraints97.anchor = GridBagConstraints.WEST;
        gridBagConstraints97.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints97.gridheight = 1;
        gridBagConstraints97.gridwidth = 1;
        gridBagConstraints97.gridx = 0;
        gridBagConstraints97.gridy = 35;
        gridBagConstraints97.ipadx = 0;
        gridBagConstraints97.ipady = 0;
        gridBagConstraints97.weightx = 0.0;
        gridBagConstraints97.weighty = 0.0;
        gridBagConstraints97.insets.bottom = 0;
        gridBagConstraints97.insets.left = 20;
        gridBagConstraints97.insets.right = 0;
        gridBagConstraints97.insets.top = 0;
        caja.add(jTPtextpane31, gridBagConstraints97);

        GridBagConstraints gridBagConstraints98;
        // Row 36 detail caption for lvT725 beside "725".
        jTPtextpane32 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane32.setFormato(0, false, true, false, false);
        jTPtextpane32.setName("textpane32");
        jTPtextpane32.setText("Intereses de demora correspondientes a las deducciones anteriores");
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints98 = new java.awt.GridBagConstraints();
        gridBagConstraints98.anchor = GridBagConstraints.WEST;
        gridBagConstraints98.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints98.gridheight = 1;
        gridBagConstraints98.gridwidth = 1;
        gridBagConstraints98.gridx = 0;
        gridBagConstraints98.gridy = 36;
        gridBagConstraints98.ipadx = 0;
        gridBagConstraints98.ipady = 0;
        gridBagConstraints98.weightx = 0.0;
        gridBagConstraints98.weighty = 0.0;
        gridBagConstraints98.insets.bottom = 0;
        gridBagConstraints98.insets.left = 20;
        gridBagConstraints98.insets.right = 0;
        gridBagConstraints98.insets.top = 0;
        caja.add(jTPtextpane32, gridBagConstraints98);

        GridBagConstraints gridBagConstraints99;
        // Row 37 caption with gridwidth 3, covering columns 0 to 2, because this row's number and
        // field are on the autonomic side (columns 3 and 4).
        jTPtextpane33 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane33.setFormato(0, false, true, false, false);
        jTPtextpane33.setName("textpane33");
        jTPtextpane33.setText("Importe de las deducciones a las que se ha perdido el derecho en 2011. Parte autonómica");
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints99 = new java.awt.GridBagConstraints();
        gridBagConstraints99.anchor = GridBagConstraints.WEST;
        gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints99.gridheight = 1;
        gridBagConstraints99.gridwidth = 3;
        gridBagConstraints99.gridx = 0;
        gridBagConstraints99.gridy = 37;
        gridBagConstraints99.ipadx = 0;
        gridBagConstraints99.ipady = 0;
        gridBagConstraints99.weightx = 0.0;
        gridBagConstraints99.weighty = 0.0;
        gridBagConstraints99.insets.bottom = 0;
        gridBagConstraints99.insets.left = 20;
        gridBagConstraints99.insets.right = 0;
        gridBagConstraints99.insets.top = 0;
        caja.add(jTPtextpane33, gridBagConstraints99);

        GridBagConstraints gridBagConstraints100;
        // Row 38 caption, also three cells wide, for lvT727 beside "727" in the autonomic columns.
        jTPtextpane34 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane34.setFormato(0, false, true, false, false);
        jTPtextpane34.setName("textpane34");
        jTPtextpane34.setText("Intereses de demora correspondientes a las deducciones anteriores");
        jTPtextpane34.setEditable(false);
        jTPtextpane34.setFocusCycleRoot(false);
        jTPtextpane34.setFocusable(false);
        jTPtextpane34.setRequestFocusEnabled(false);
        jTPtextpane34.setOpaque(false);
        jTPtextpane34.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints100 = new java.awt.GridBagConstraints();
        gridBagConstraints100.anchor = GridBagConstraints.WEST;
        gridBagConstraints100.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints100.gridheight = 1;
        gridBagConstraints100.gridwidth = 3;
        gridBagConstraints100.gridx = 0;
        gridBagConstraints100.gridy = 38;
        gridBagConstraints100.ipadx = 0;
        gridBagConstraints100.ipady = 0;
        gridBagConstraints100.weightx = 0.0;
        gridBagConstraints100.weighty = 0.0;
        gridBagConstraints100.insets.bottom = 0;
        gridBagConstraints100.insets.left = 20;
        gridBagConstraints100.insets.right = 0;
        gridBagConstraints100.insets.top = 0;
        caja.add(jTPtextpane34, gridBagConstraints100);

        GridBagConstraints gridBagConstraints101;
        // Boxed number "722" at column 1, row 32.
        jLBlabel32 = new javax.swing.JLabel("722");
        jLBlabel32.setName("label32");
        jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel32.setFocusCycleRoot(false);
        jLBlabel32.setFocusable(false);
        jLBlabel32.setRequestFocusEnabled(false);
        jLBlabel32.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints101 = new java.awt.GridBagConstraints();
        gridBagConstraints101.anchor = GridBagConstraints.EAST;
        gridBagConstraints101.fill = GridBagConstraints.NONE;
        gridBagConstraints101.gridheight = 1;
        gridBagConstraints101.gridwidth = 1;
        gridBagConstraints101.gridx = 1;
        gridBagConstraints101.gridy = 32;
        gridBagConstraints101.ipadx = 0;
        gridBagConstraints101.ipady = 0;
        gridBagConstraints101.weightx = 0.0;
        gridBagConstraints101.weighty = 0.0;
        gridBagConstraints101.insets.bottom = 0;
        gridBagConstraints101.insets.left = 0;
        gridBagConstraints101.insets.right = 0;
        gridBagConstraints101.insets.top = 0;
        jLBlabel32.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel32, gridBagConstraints101);

        GridBagConstraints gridBagConstraints102;
        // Boxed number "723" at column 1, row 33.
        jLBlabel33 = new javax.swing.JLabel("723");
        jLBlabel33.setName("label33");
        jLBlabel33.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel33.setFocusCycleRoot(false);
        jLBlabel33.setFocusable(false);
        jLBlabel33.setRequestFocusEnabled(false);
        jLBlabel33.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints102 = new java.awt.GridBagConstraints();
        gridBagConstraints102.anchor = GridBagConstraints.EAST;
        gridBagConstraints102.fill = GridBagConstraints.NONE;
        gridBagConstraints102.gridheight = 1;
        gridBagConstraints102.gridwidth = 1;
        gridBagConstraints102.gridx = 1;
        gridBagConstraints102.gridy = 33;
        gridBagConstraints102.ipadx = 0;
        gridBagConstraints102.ipady = 0;
        gridBagConstraints102.weightx = 0.0;
        gridBagConstraints102.weighty = 0.0;
        gridBagConstraints102.insets.bottom = 0;
        gridBagConstraints102.insets.left = 0;
        gridBagConstraints102.insets.right = 0;
        gridBagConstraints102.insets.top = 0;
        jLBlabel33.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel33, gridBagConstraints102);

        GridBagConstraints gridBagConstraints103;
        // Boxed number "724" at column 1, row 35; row 34 has only its sub-heading.
        jLBlabel34 = new javax.swing.JLabel("724");
        jLBlabel34.setName("label34");
        jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel34.setFocusCycleRoot(false);
        jLBlabel34.setFocusable(false);
        jLBlabel34.setRequestFocusEnabled(false);
        jLBlabel34.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints103 = new java.awt.GridBagConstraints();
        gridBagConstraints103.anchor = GridBagConstraints.EAST;
        gridBagConstraints103.fill = GridBagConstraints.NONE;
        gridBagConstraints103.gridheight = 1;
        gridBagConstraints103.gridwidth = 1;
        gridBagConstraints103.gridx = 1;
        gridBagConstraints103.gridy = 35;
        gridBagConstraints103.ipadx = 0;
        gridBagConstraints103.ipady = 0;
        gridBagConstraints103.weightx = 0.0;
        gridBagConstraints103.weighty = 0.0;
        gridBagConstraints103.insets.bottom = 0;
        gridBagConstraints103.insets.left = 0;
        gridBagConstraints103.insets.right = 0;
        gridBagConstraints103.insets.top = 0;
        jLBlabel34.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel34, gridBagConstraints103);

        GridBagConstraints gridBagConstraints104;
        // Boxed number "725" at column 1, row 36.
        jLBlabel35 = new javax.swing.JLabel("725");
        jLBlabel35.setName("label35");
        jLBlabel35.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel35.setFocusCycleRoot(false);
        jLBlabel35.setFocusable(false);
        jLBlabel35.setRequestFocusEnabled(false);
        jLBlabel35.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints104 = new java.awt.GridBagConstraints();
        gridBagConstraints104.anchor = GridBagConstraints.EAST;
        gridBagConstraints104.fill = GridBagConstraints.NONE;
        gridBagConstraints104.gridheight = 1;
        gridBagConstraints104.gridwidth = 1;
        gridBagConstraints104.gridx = 1;
        gridBagConstraints104.gridy = 36;
        gridBagConstraints104.ipadx = 0;
        gridBagConstraints104.ipady = 0;
        gridBagConstraints104.weightx = 0.0;
        gridBagConstraints104.weighty = 0.0;
        gridBagConstraints104.insets.bottom = 0;
        gridBagConstraints104.insets.left = 0;
        gridBagConstraints104.insets.right = 0;
        gridBagConstraints104.insets.top = 0;
        jLBlabel35.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel35, gridBagConstraints104);

        GridBagConstraints gridBagConstraints105;
        // Boxed number "726" at column 3, row 37; the numbering moves to the autonomic side from
        // here.
        jLBlabel36 = new javax.swing.JLabel("726");
        jLBlabel36.setName("label36");
        jLBlabel36.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel36.setFocusCycleRoot(false);
        jLBlabel36.setFocusable(false);
        jLBlabel36.setRequestFocusEnabled(false);
        jLBlabel36.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints105 = new java.awt.GridBagConstraints();
        gridBagConstraints105.anchor = GridBagConstraints.EAST;
        gridBagConstraints105.fill = GridBagConstraints.NONE;
        gridBagConstraints105.gridheight = 1;
        gridBagConstraints105.gridwidth = 1;
        gridBagConstraints105.gridx = 3;
        gridBagConstraints105.gridy = 37;
        gridBagConstraints105.ipadx = 0;
        gridBagConstraints105.ipady = 0;
        gridBagConstraints105.weightx = 0.0;
        gridBagConstraints105.weighty = 0.0;
        gridBagConstraints105.insets.bottom = 0;
        gridBagConstraints105.insets.left = 0;
        gridBagConstraints105.insets.right = 0;
        gridBagConstraints105.insets.top = 0;
        jLBlabel36.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel36, gridBagConstraints105);

        GridBagConstraints gridBagConstraints106;
        // Boxed number "727" at column 3, row 38.
        jLBlabel37 = new javax.swing.JLabel("727");
        jLBlabel37.setName("label37");
        jLBlabel37.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel37.setFocusCycleRoot(false);
        jLBlabel37.setFocusable(false);
        jLBlabel37.setRequestFocusEnabled(false);
        jLBlabel37.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints106 = new java.awt.GridBagConstraints();
        gridBagConstraints106.anchor = GridBagConstraints.EAST;
        gridBagConstraints106.fill = GridBagConstraints.NONE;
        gridBagConstraints106.gridheight = 1;
        gridBagConstraints106.gridwidth = 1;
        gridBagConstraints106.gridx = 3;
        gridBagConstraints106.gridy = 38;
        gridBagConstraints106.ipadx = 0;
        gridBagConstraints106.ipady = 0;
        gridBagConstraints106.weightx = 0.0;
        gridBagConstraints106.weighty = 0.0;
        gridBagConstraints106.insets.bottom = 0;
        gridBagConstraints106.insets.left = 0;
        gridBagConstraints106.insets.right = 0;
        gridBagConstraints106.insets.top = 0;
        jLBlabel37.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel37, gridBagConstraints106);

        GridBagConstraints gridBagConstraints107;
        // Row 39 sub-heading spanning columns 0 to 2, with no number or field on the row.
        jTPtextpane35 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane35.setFormato(3, false, false, false, false);
        jTPtextpane35.setName("textpane35");
        jTPtextpane35.setText("Deducciones autonómicas de 1998 a 2010:");
        jTPtextpane35.setEditable(false);
        jTPtextpane35.setFocusCycleRoot(false);
        jTPtextpane35.setFocusable(false);
        jTPtextpane35.setRequestFocusEnabled(false);
        jTPtextpane35.setOpaque(false);
        jTPtextpane35.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints107 = new java.awt.GridBagConstraints();
        gridBagConstraints107.anchor = GridBagConstraints.WEST;
        gridBagConstraints107.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints107.gridheight = 1;
        gridBagConstraints107.gridwidth = 3;
        gridBagConstraints107.gridx = 0;
        gridBagConstraints107.gridy = 39;
        gridBagConstraints107.ipadx = 0;
        gridBagConstraints107.ipady = 0;
        gridBagConstraints107.weightx = 0.0;
        gridBagConstraints107.weighty = 0.0;
        gridBagConstraints107.insets.bottom = 0;
        gridBagConstraints107.insets.left = 10;
        gridBagConstraints107.insets.right = 0;
        gridBagConstraints107.insets.top = 0;
        caja.add(jTPtextpane35, gridBagConstraints107);

        GridBagConstraints gridBagConstraints108;
        // Row 40 caption, three cells wide, for T728 beside "728".
        jTPtextpane36 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane36.setFormato(0, false, true, false, false);
        jTPtextpane36.setName("textpane36");
        jTPtextpane36.setText("Importe de las deducciones autonómicas a las que se ha perdido el derecho en 2011");
        jTPtextpane36.setEditable(false);
        jTPtextpane36.setFocusCycleRoot(false);
        jTPtextpane36.setFocusable(false);
        jTPtextpane36.setRequestFocusEnabled(false);
        jTPtextpane36.setOpaque(false);
        jTPtextpane36.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints108 = new java.awt.GridBagConstraints();
        gridBagConstraints108.anchor = GridBagConstraints.WEST;
        gridBagConstraints108.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints108.gridheight = 1;
        gridBagConstraints108.gridwidth = 3;
        gridBagConstraints108.gridx = 0;
        gridBagConstraints108.gridy = 40;
        gridBagConstraints108.ipadx = 0;
        gridBagConstraints108.ipady = 0;
        gridBagConstraints108.weightx = 0.0;
        gridBagConstraints108.weighty = 0.0;
        gridBagConstraints108.insets.bottom = 0;
        gridBagConstraints108.insets.left = 20;
        gridBagConstraints108.insets.right = 0;
        gridBagConstraints108.insets.top = 0;
        caja.add(jTPtextpane36, gridBagConstraints108);

        GridBagConstraints gridBagConstraints109;
        // Row 41 caption, three cells wide, for lvT729 beside "729".
        jTPtextpane37 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane37.setFormato(0, false, true, false, false);
        jTPtextpane37.setName("textpane37");
        jTPtextpane37.setText("Intereses de demora correspondientes a las deducciones anteriores");
        jTPtextpane37.setEditable(false);
        jTPtextpane37.setFocusCycleRoot(false);
        jTPtextpane37.setFocusable(false);
        jTPtextpane37.setRequestFocusEnabled(false);
        jTPtextpane37.setOpaque(false);
        jTPtextpane37.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints109 = new java.awt.GridBagConstraints();
        gridBagConstraints109.anchor = GridBagConstraints.WEST;
        gridBagConstraints109.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints109.gridheight = 1;
        gridBagConstraints109.gridwidth = 3;
        gridBagConstraints109.gridx = 0;
        gridBagConstraints109.gridy = 41;
        gridBagConstraints109.ipadx = 0;
        gridBagConstraints109.ipady = 0;
        gridBagConstraints109.weightx = 0.0;
        gridBagConstraints109.weighty = 0.0;
        gridBagConstraints109.insets.bottom = 0;
        gridBagConstraints109.insets.left = 20;
        gridBagConstraints109.insets.right = 0;
        gridBagConstraints109.insets.top = 0;
        caja.add(jTPtextpane37, gridBagConstraints109);

        GridBagConstraints gridBagConstraints110;
        // Boxed number "728" at column 3, row 40.
        jLBlabel38 = new javax.swing.JLabel("728");
        jLBlabel38.setName("label38");
        jLBlabel38.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel38.setFocusCycleRoot(false);
        jLBlabel38.setFocusable(false);
        jLBlabel38.setRequestFocusEnabled(false);
        jLBlabel38.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints110 = new java.awt.GridBagConstraints();
        gridBagConstraints110.anchor = GridBagConstraints.EAST;
        gridBagConstraints110.fill = GridBagConstraints.NONE;
        gridBagConstraints110.gridheight = 1;
        gridBagConstraints110.gridwidth = 1;
        gridBagConstraints110.gridx = 3;
        gridBagConstraints110.gridy = 40;
        gridBagConstraints110.ipadx = 0;
        gridBagConstraints110.ipady = 0;
        gridBagConstraints110.weightx = 0.0;
        gridBagConstraints110.weighty = 0.0;
        gridBagConstraints110.insets.bottom = 0;
        gridBagConstraints110.insets.left = 0;
        gridBagConstraints110.insets.right = 0;
        gridBagConstraints110.insets.top = 0;
        jLBlabel38.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel38, gridBagConstraints110);

        GridBagConstraints gridBagConstraints111;
        // Boxed number "729" at column 3, row 41.
        jLBlabel39 = new javax.swing.JLabel("729");
        jLBlabel39.setName("label39");
        jLBlabel39.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel39.setFocusCycleRoot(false);
        jLBlabel39.setFocusable(false);
        jLBlabel39.setRequestFocusEnabled(false);
        jLBlabel39.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints111 = new java.awt.GridBagConstraints();
        gridBagConstraints111.anchor = GridBagConstraints.EAST;
        gridBagConstraints111.fill = GridBagConstraints.NONE;
        gridBagConstraints111.gridheight = 1;
        gridBagConstraints111.gridwidth = 1;
        gridBagConstraints111.gridx = 3;
        gridBagConstraints111.gridy = 41;
        gridBagConstraints111.ipadx = 0;
        gridBagConstraints111.ipady = 0;
        gridBagConstraints111.weightx = 0.0;
        gridBagConstraints111.weighty = 0.0;
        gridBagConstraints111.insets.bottom = 0;
        gridBagConstraints111.insets.left = 0;
        gridBagConstraints111.insets.right = 0;
        gridBagConstraints111.insets.top = 0;
        jLBlabel39.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel39, gridBagConstraints111);

        GridBagConstraints gridBagConstraints112;
        // Boxed number "730" at column 1, row 42.
        jLBlabel40 = new javax.swing.JLabel("730");
        jLBlabel40.setName("label40");
        jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel40.setFocusCycleRoot(false);
        jLBlabel40.setFocusable(false);
        jLBlabel40.setRequestFocusEnabled(false);
        jLBlabel40.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints112 = new java.awt.GridBagConstraints();
        gridBagConstraints112.anchor = GridBagConstraints.EAST;
        gridBagConstraints112.fill = GridBagConstraints.NONE;
        gridBagConstraints112.gridheight = 1;
        gridBagConstraints112.gridwidth = 1;
        gridBagConstraints112.gridx = 1;
        gridBagConstraints112.gridy = 42;
        gridBagConstraints112.ipadx = 0;
        gridBagConstraints112.ipady = 0;
        gridBagConstraints112.weightx = 0.0;
        gridBagConstraints112.weighty = 0.0;
        gridBagConstraints112.insets.bottom = 0;
        gridBagConstraints112.insets.left = 0;
        gridBagConstraints112.insets.right = 0;
        gridBagConstraints112.insets.top = 0;
        jLBlabel40.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel40, gridBagConstraints112);

        GridBagConstraints gridBagConstraints113;
        // Boxed number "731" at column 3, row 43. Its 40-pixel bottom inset matches CLAIN and
        // textpane67 on the same row, giving caja a 40-pixel margin under the last row.
        jLBlabel41 = new javax.swing.JLabel("731");
        jLBlabel41.setName("label41");
        jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel41.setFocusCycleRoot(false);
        jLBlabel41.setFocusable(false);
        jLBlabel41.setRequestFocusEnabled(false);
        jLBlabel41.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints113 = new java.awt.GridBagConstraints();
        gridBagConstraints113.anchor = GridBagConstraints.EAST;
        gridBagConstraints113.fill = GridBagConstraints.NONE;
        gridBagConstraints113.gridheight = 1;
        gridBagConstraints113.gridwidth = 1;
        gridBagConstraints113.gridx = 3;
        gridBagConstraints113.gridy = 43;
        gridBagConstraints113.ipadx = 0;
        gridBagConstraints113.ipady = 0;
        gridBagConstraints113.weightx = 0.0;
        gridBagConstraints113.weighty = 0.0;
        gridBagConstraints113.insets.bottom = 40;
        gridBagConstraints113.insets.left = 0;
        gridBagConstraints113.insets.right = 0;
        gridBagConstraints113.insets.top = 0;
        jLBlabel41.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel41, gridBagConstraints113);

        GridBagConstraints gridBagConstraints114;
        // State field at column 2, row 32, beside "722"; named "T722", as cargar and
        // establecerAyuda expect.
        jTFT722 = new javax.swing.JTextField("");
        jTFT722.setName("T722");
        jTFT722.setColumns(12);

        jTFT722.setToolTipText("Importe de las deducciones de 1996 y anteriores a las que se ha perdido derecho");
        jTFT722.getAccessibleContext().setAccessibleName("Importe de las deducciones de 1996 y anteriores a las que se ha perdido derecho");
        jTFT722.getAccessibleContext().setAccessibleDescription("Importe de las deducciones de 1996 y anteriores a las que se ha perdido derecho");
        gridBagConstraints114 = new java.awt.GridBagConstraints();
        gridBagConstraints114.anchor = GridBagConstraints.WEST;
        gridBagConstraints114.fill = GridBagConstraints.NONE;
        gridBagConstraints114.gridheight = 1;
        gridBagConstraints114.gridwidth = 1;
        gridBagConstraints114.gridx = 2;
        gridBagConstraints114.gridy = 32;
        gridBagConstraints114.ipadx = 0;
        gridBagConstraints114.ipady = 0;
        gridBagConstraints114.weightx = 0.0;
        gridBagConstraints114.weighty = 0.0;
        gridBagConstraints114.insets.bottom = 0;
        gridBagConstraints114.insets.left = 0;
        gridBagConstraints114.insets.right = 0;
        gridBagConstraints114.insets.top = 0;
        caja.add(jTFT722, gridBagConstraints114);

        GridBagConstraints gridBagConstraints115;
        // Built as AEATLVIrpf(true) and named "T723", at column 2, row 33.
        lvT723 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvT723.setName("T723");
        lvT723.setColumns(12);

        lvT723.setToolTipText("Intereses de demora de 1996 y ejercicios anteriores");
        lvT723.getAccessibleContext().setAccessibleName("Intereses de demora de 1996 y ejercicios anteriores");
        lvT723.getAccessibleContext().setAccessibleDescription("Intereses de demora de 1996 y ejercicios anteriores");
        gridBagConstraints115 = new java.awt.GridBagConstraints();
        gridBagConstraints115.anchor = GridBagConstraints.WEST;
        gridBagConstraints115.fill = GridBagConstraints.NONE;
        gridBagConstraints115.gridheight = 1;
        gridBagConstraints115.gridwidth = 1;
        gridBagConstraints115.gridx = 2;
        gridBagConstraints115.gridy = 33;
        gridBagConstraints115.ipadx = 0;
        gridBagConstraints115.ipady = 0;
        gridBagConstraints115.weightx = 0.0;
        gridBagConstraints115.weighty = 0.0;
        gridBagConstraints115.insets.bottom = 0;
        gridBagConstraints115.insets.left = 0;
        gridBagConstraints115.insets.right = 0;
        gridBagConstraints115.insets.top = 0;
        caja.add(lvT723, gridBagConstraints115);

        GridBagConstraints gridBagConstraints116;
        // Named "T724", at column 2, row 35; built the same way as T723.
        lvT724 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvT724.setName("T724");
        lvT724.setColumns(12);

        lvT724.setToolTipText("Deducciones generales de 1997 a 2010 a las que se ha perdido derecho (parte estatal)");
        lvT724.getAccessibleContext().setAccessibleName("Deducciones generales de 1997 a 2010 a las que se ha perdido derecho (parte estatal)");
        lvT724.getAccessibleContext().setAccessibleDescription("Deducciones generales de 1997 a 2010 a las que se ha perdido derecho (parte estatal)");
        gridBagConstraints116 = new java.awt.GridBagConstraints();
        gridBagConstraints116.anchor = GridBagConstraints.WEST;
        gridBagConstraints116.fill = GridBagConstraints.NONE;
        gridBagConstraints116.gridheight = 1;
        gridBagConstraints116.gridwidth = 1;
        gridBagConstraints116.gridx = 2;
        gridBagConstraints116.gridy = 35;
        gridBagConstraints116.ipadx = 0;
        gridBagConstraints116.ipady = 0;
        gridBagConstraints116.weightx = 0.0;
        gridBagConstraints116.weighty = 0.0;
        gridBagConstraints116.insets.bottom = 0;
        gridBagConstraints116.insets.left = 0;
        gridBagConstraints116.insets.right = 0;
        gridBagConstraints116.insets.top = 0;
        caja.add(lvT724, gridBagConstraints116);

        GridBagConstraints gridBagConstraints117;
        // Named "T725", at column 2, row 36.
        lvT725 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvT725.setName("T725");
        lvT725.setColumns(12);

        lvT725.setToolTipText("Intereses de demora de los ejercicios 1997 a 2010 (parte estatal)");
        lvT725.getAccessibleContext().setAccessibleName("Intereses de demora de los ejercicios 1997 a 2010 (parte estatal)");
        lvT725.getAccessibleContext().setAccessibleDescription("Intereses de demora de los ejercicios 1997 a 2010 (parte estatal)");
        gridBagConstraints117 = new java.awt.GridBagConstraints();
        gridBagConstraints117.anchor = GridBagConstraints.WEST;
        gridBagConstraints117.fill = GridBagConstraints.NONE;
        gridBagConstraints117.gridheight = 1;
        gridBagConstraints117.gridwidth = 1;
        gridBagConstraints117.gridx = 2;
        gridBagConstraints117.gridy = 36;
        gridBagConstraints117.ipadx = 0;
        gridBagConstraints117.ipady = 0;
        gridBagConstraints117.weightx = 0.0;
        gridBagConstraints117.weighty = 0.0;
        gridBagConstraints117.insets.bottom = 0;
        gridBagConstraints117.insets.left = 0;
        gridBagConstraints117.insets.right = 0;
        gridBagConstraints117.insets.top = 0;
        caja.add(lvT725, gridBagConstraints117);

        GridBagConstraints gridBagConstraints118;
        // Named "T726", at column 4, row 37; the first of these fields on the autonomic side.
        lvT726 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvT726.setName("T726");
        lvT726.setColumns(12);

        lvT726.setToolTipText("Deducciones generales de 1997 a 2010 a las que se ha perdido derecho (parte autonómica)");
        lvT726.getAccessibleContext().setAccessibleName("Deducciones generales de 1997 a 2010 a las que se ha perdido derecho (parte autonómica)");
        lvT726.getAccessibleContext().setAccessibleDescription("Deducciones generales de 1997 a 2010 a las que se ha perdido derecho (parte autonómica)");
        gridBagConstraints118 = new java.awt.GridBagConstraints();
        gridBagConstraints118.anchor = GridBagConstraints.WEST;
        gridBagConstraints118.fill = GridBagConstraints.NONE;
        gridBagConstraints118.gridheight = 1;
        gridBagConstraints118.gridwidth = 1;
        gridBagConstraints118.gridx = 4;
        gridBagConstraints118.gridy = 37;
        gridBagConstraints118.ipadx = 0;
        gridBagConstraints118.ipady = 0;
        gridBagConstraints118.weightx = 0.0;
        gridBagConstraints118.weighty = 0.0;
        gridBagConstraints118.insets.bottom = 0;
        gridBagConstraints118.insets.left = 0;
        gridBagConstraints118.insets.right = 0;
        gridBagConstraints118.insets.top = 0;
        caja.add(lvT726, gridBagConstraints118);

        GridBagConstraints gridBagConstraints119;
        // Named "T727", at column 4, row 38.
        lvT727 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvT727.setName("T727");
        lvT727.setColumns(12);

        lvT727.setToolTipText("Intereses de demora de los ejercicios 1997 a 2010 (parte autonómica)");
        lvT727.getAccessibleContext().setAccessibleName("Intereses de demora de los ejercicios 1997 a 2010 (parte autonómica)");
        lvT727.getAccessibleContext().setAccessibleDescription("Intereses de demora de los ejercicios 1997 a 2010 (parte autonómica)");
        gridBagConstraints119 = new java.awt.GridBagConstraints();
        gridBagConstraints119.anchor = GridBagConstraints.WEST;
        gridBagConstraints119.fill = GridBagConstraints.NONE;
        gridBagConstraints119.gridheight = 1;
        gridBagConstraints119.gridwidth = 1;
        gridBagConstraints119.gridx = 4;
        gridBagConstraints119.gridy = 38;
        gridBagConstraints119.ipadx = 0;
        gridBagConstraints119.ipady = 0;
        gridBagConstraints119.weightx = 0.0;
        gridBagConstraints119.weighty = 0.0;
        gridBagConstraints119.insets.bottom = 0;
        gridBagConstraints119.insets.left = 0;
        gridBagConstraints119.insets.right = 0;
        gridBagConstraints119.insets.top = 0;
        caja.add(lvT727, gridBagConstraints119);

        GridBagConstraints gridBagConstraints120;
        // Plain JTextField named "T728", at column 4, row 40, beside "728".
        jTFT728 = new javax.swing.JTextField("");
        jTFT728.setName("T728");
        jTFT728.setColumns(12);

        jTFT728.setToolTipText("Deducciones autonómicas de 1998 a 2010 a las que se ha perdido derecho");
        jTFT728.getAccessibleContext().setAccessibleName("Deducciones autonómicas de 1998 a 2010 a las que se ha perdido derecho");
        jTFT728.getAccessibleContext().setAccessibleDescription("Deducciones autonómicas de 1998 a 2010 a las que se ha perdido derecho");
        gridBagConstraints120 = new java.awt.GridBagConstraints();
        gridBagConstraints120.anchor = GridBagConstraints.WEST;
        gridBagConstraints120.fill = GridBagConstraints.NONE;
        gridBagConstraints120.gridheight = 1;
        gridBagConstraints120.gridwidth = 1;
        gridBagConstraints120.gridx = 4;
        gridBagConstraints120.gridy = 40;
        gridBagConstraints120.ipadx = 0;
        gridBagConstraints120.ipady = 0;
        gridBagConstraints120.weightx = 0.0;
        gridBagConstraints120.weighty = 0.0;
        gridBagConstraints120.insets.bottom = 0;
        gridBagConstraints120.insets.left = 0;
        gridBagConstraints120.insets.right = 0;
        gridBagConstraints120.insets.top = 0;
        caja.add(jTFT728, gridBagConstraints120);

        GridBagConstraints gridBagConstraints121;
        // Named "T729", at column 4, row 41; built as AEATLVIrpf(true) like T723 to T727.
        lvT729 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvT729.setName("T729");
        lvT729.setColumns(12);

        lvT729.setToolTipText("Deducciones autonómicas 1998 a 2010: Intereses de demora de deducciones anteriores");
        lvT729.getAccessibleContext().setAccessibleName("Deducciones autonómicas 1998 a 2010: Intereses de demora de deducciones anteriores");
        lvT729.getAccessibleContext().setAccessibleDescription("Deducciones autonómicas 1998 a 2010: Intereses de demora de deducciones anteriores");
        gridBagConstraints121 = new java.awt.GridBagConstraints();
        gridBagConstraints121.anchor = GridBagConstraints.WEST;
        gridBagConstraints121.fill = GridBagConstraints.NONE;
        gridBagConstraints121.gridheight = 1;
        gridBagConstraints121.gridwidth = 1;
        gridBagConstraints121.gridx = 4;
        gridBagConstraints121.gridy = 41;
        gridBagConstraints121.ipadx = 0;
        gridBagConstraints121.ipady = 0;
        gridBagConstraints121.weightx = 0.0;
        gridBagConstraints121.weighty = 0.0;
        gridBagConstraints121.insets.bottom = 0;
        gridBagConstraints121.insets.left = 0;
        gridBagConstraints121.insets.right = 0;
        gridBagConstraints121.insets.top = 0;
        caja.add(lvT729, gridBagConstraints121);

        GridBagConstraints gridBagConstraints122;
        // State field at column 2, row 42, beside "730". Per its caption, [730] = [720] + [722] +
        // [723] + [724] + [725]; for example 8,500 + 200 + 10 + 0 + 0 = 8,710.
        jTFCLEIN = new javax.swing.JTextField("");
        jTFCLEIN.setName("CLEIN");
        jTFCLEIN.setColumns(12);

        jTFCLEIN.setToolTipText("Cuota líquida estatal incrementada");
        jTFCLEIN.getAccessibleContext().setAccessibleName("Cuota líquida estatal incrementada");
        jTFCLEIN.getAccessibleContext().setAccessibleDescription("Cuota líquida estatal incrementada");
        gridBagConstraints122 = new java.awt.GridBagConstraints();
        gridBagConstraints122.anchor = GridBagConstraints.WEST;
        gridBagConstraints122.fill = GridBagConstraints.NONE;
        gridBagConstraints122.gridheight = 1;
        gridBagConstraints122.gridwidth = 1;
        gridBagConstraints122.gridx = 2;
        gridBagConstraints122.gridy = 42;
        gridBagConstraints122.ipadx = 0;
        gridBagConstraints122.ipady = 0;
        gridBagConstraints122.weightx = 0.0;
        gridBagConstraints122.weighty = 0.0;
        gridBagConstraints122.insets.bottom = 0;
        gridBagConstraints122.insets.left = 0;
        gridBagConstraints122.insets.right = 0;
        gridBagConstraints122.insets.top = 0;
        caja.add(jTFCLEIN, gridBagConstraints122);

        GridBagConstraints gridBagConstraints123;
        // Autonomic field at column 4, row 43, with the 40-pixel bottom inset. Per its caption,
        // [731] = [721] + [726] + [727] + [728] + [729]; for example 8,000 + 150 + 5 = 8,155.
        jTFCLAIN = new javax.swing.JTextField("");
        jTFCLAIN.setName("CLAIN");
        jTFCLAIN.setColumns(12);

        jTFCLAIN.setToolTipText("Cuota líquida autonómica incrementada");
        jTFCLAIN.getAccessibleContext().setAccessibleName("Cuota líquida autonómica incrementada");
        jTFCLAIN.getAccessibleContext().setAccessibleDescription("Cuota líquida autonómica incrementada");
        gridBagConstraints123 = new java.awt.GridBagConstraints();
        gridBagConstraints123.anchor = GridBagConstraints.WEST;
        gridBagConstraints123.fill = GridBagConstraints.NONE;
        gridBagConstraints123.gridheight = 1;
        gridBagConstraints123.gridwidth = 1;
        gridBagConstraints123.gridx = 4;
        gridBagConstraints123.gridy = 43;
        gridBagConstraints123.ipadx = 0;
        gridBagConstraints123.ipady = 0;
        gridBagConstraints123.weightx = 0.0;
        gridBagConstraints123.weighty = 0.0;
        gridBagConstraints123.insets.bottom = 40;
        gridBagConstraints123.insets.left = 0;
        gridBagConstraints123.insets.right = 0;
        gridBagConstraints123.insets.top = 0;
        caja.add(jTFCLAIN, gridBagConstraints123);

        // Two-part caption for row 4: part 0 the heading, part 1 the formula, each formatted
        // separately by index. The name goes into the constructor rather than setName.
        jTPtextpane39 = new es.selbezo.pare.componentes.AEATJTextPane("textpane39", 2);
        jTPtextpane39.setText(0, "Cuotas correspondientes a la base liquidable general");
        jTPtextpane39.setFormato(0, 3, false, false, false, false);
        jTPtextpane39.setText(1, "([693] = [689] - [691]); ([694] = [690] - [692])");
        jTPtextpane39.setFormato(1, 0, false, true, false, false);
        jTPtextpane39.setFocusCycleRoot(false);
        jTPtextpane39.setFocusable(false);
        jTPtextpane39.setRequestFocusEnabled(false);
        jTPtextpane39.setOpaque(false);
        jTPtextpane39.setVerifyInputWhenFocusTarget(false);
        // Reuses the gridBagConstraints20 variable with a new instance; label "692" keeps row 3
        // because GridBagLayout stored its own copy when that label was added.
        gridBagConstraints20 = new java.awt.GridBagConstraints();
        gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 1;
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.gridy = 4;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0;
        gridBagConstraints20.weighty = 0.0;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 10;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 0;
        caja.add(jTPtextpane39, gridBagConstraints20);

        // Two-part caption for row 11, with the formula of [699].
        jTPtextpane40 = new es.selbezo.pare.componentes.AEATJTextPane("textpane40", 2);
        jTPtextpane40.setText(0, "Cuota íntegra autonómica");
        jTPtextpane40.setFormato(0, 3, false, false, false, false);
        jTPtextpane40.setText(1, "([699] = [694] + [697])");
        jTPtextpane40.setFormato(1, 0, false, true, false, false);
        jTPtextpane40.setFocusCycleRoot(false);
        jTPtextpane40.setFocusable(false);
        jTPtextpane40.setRequestFocusEnabled(false);
        jTPtextpane40.setOpaque(false);
        jTPtextpane40.setVerifyInputWhenFocusTarget(false);
        // Reuses gridBagConstraints23 with a new instance; gridwidth 3 spans columns 0 to 2, since
        // row 11's number and field are on the autonomic side.
        gridBagConstraints23 = new java.awt.GridBagConstraints();
        gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 3;
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 11;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 10;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        caja.add(jTPtextpane40, gridBagConstraints23);

        // Two-part caption for row 28, carrying the long formula for [720].
        jTPtextpane42 = new es.selbezo.pare.componentes.AEATJTextPane("textpane42", 2);
        jTPtextpane42.setText(0, "Cuota líquida estatal");
        jTPtextpane42.setFormato(0, 3, false, false, false, false);
        jTPtextpane42.setText(1, "([720] = [698] - [700] - [702] - [704] - [706] - [708] - [710] - [712] - [714] - [716] - [773] - [733])");
        jTPtextpane42.setFormato(1, 0, false, true, false, false);
        jTPtextpane42.setFocusCycleRoot(false);
        jTPtextpane42.setFocusable(false);
        jTPtextpane42.setRequestFocusEnabled(false);
        jTPtextpane42.setOpaque(false);
        jTPtextpane42.setVerifyInputWhenFocusTarget(false);
        // New instance assigned to gridBagConstraints52, which first placed textpane21 at row 20;
        // that component stays put for the same copying reason.
        gridBagConstraints52 = new java.awt.GridBagConstraints();
        gridBagConstraints52.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints52.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints52.gridheight = 1;
        gridBagConstraints52.gridwidth = 1;
        gridBagConstraints52.gridx = 0;
        gridBagConstraints52.gridy = 28;
        gridBagConstraints52.ipadx = 0;
        gridBagConstraints52.ipady = 0;
        gridBagConstraints52.weightx = 0.0;
        gridBagConstraints52.weighty = 0.0;
        gridBagConstraints52.insets.bottom = 0;
        gridBagConstraints52.insets.left = 10;
        gridBagConstraints52.insets.right = 0;
        gridBagConstraints52.insets.top = 0;
        caja.add(jTPtextpane42, gridBagConstraints52);

        // Two-part caption for row 29, spanning columns 0 to 2.
        jTPtextpane43 = new es.selbezo.pare.componentes.AEATJTextPane("textpane43", 2);
        jTPtextpane43.setText(0, "Cuota líquida autonómica");
        jTPtextpane43.setFormato(0, 3, false, false, false, false);
        jTPtextpane43.setText(1, "([721] = [699] - [701] - [703] - [705] - [707] - [709] - [711] - [713] - [715] - [772] - [717])");
        jTPtextpane43.setFormato(1, 0, false, true, false, false);
        jTPtextpane43.setFocusCycleRoot(false);
        jTPtextpane43.setFocusable(false);
        jTPtextpane43.setRequestFocusEnabled(false);
        jTPtextpane43.setOpaque(false);
        jTPtextpane43.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints58 = new java.awt.GridBagConstraints();
        gridBagConstraints58.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints58.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints58.gridheight = 1;
        gridBagConstraints58.gridwidth = 3;
        gridBagConstraints58.gridx = 0;
        gridBagConstraints58.gridy = 29;
        // ipadx 20 adds 20 pixels of internal width; because the caption spans three columns,
        // GridBagLayout spreads that extra need across columns 0 to 2.
        gridBagConstraints58.ipadx = 20;
        gridBagConstraints58.ipady = 0;
        gridBagConstraints58.weightx = 0.0;
        gridBagConstraints58.weighty = 0.0;
        gridBagConstraints58.insets.bottom = 0;
        gridBagConstraints58.insets.left = 10;
        gridBagConstraints58.insets.right = 0;
        gridBagConstraints58.insets.top = 0;
        caja.add(jTPtextpane43, gridBagConstraints58);
        GridBagConstraints gridBagConstraints240;
        // Row 22 detail caption for the DED9E and DED9A pair, part of the three rows (22 to 24)
        // appended after the original deduction list.
        jTPtextpane44 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane44.setFormato(0, false, true, false, false);
        jTPtextpane44.setName("textpane44");
        jTPtextpane44.setText("Por alquiler de la vivienda habitual");
        jTPtextpane44.setEditable(false);
        jTPtextpane44.setFocusCycleRoot(false);
        jTPtextpane44.setFocusable(false);
        jTPtextpane44.setRequestFocusEnabled(false);
        jTPtextpane44.setOpaque(false);
        jTPtextpane44.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints240 = new java.awt.GridBagConstraints();
        gridBagConstraints240.anchor = GridBagConstraints.WEST;
        gridBagConstraints240.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints240.gridheight = 1;
        gridBagConstraints240.gridwidth = 1;
        gridBagConstraints240.gridx = 0;
        gridBagConstraints240.gridy = 22;
        gridBagConstraints240.ipadx = 0;
        gridBagConstraints240.ipady = 0;
        gridBagConstraints240.weightx = 0.0;
        gridBagConstraints240.weighty = 0.0;
        gridBagConstraints240.insets.bottom = 0;
        gridBagConstraints240.insets.left = 20;
        gridBagConstraints240.insets.right = 0;
        gridBagConstraints240.insets.top = 0;
        caja.add(jTPtextpane44, gridBagConstraints240);
        GridBagConstraints gridBagConstraints239;
        // Boxed number "716" at column 1, row 22.
        jLBlabel42 = new javax.swing.JLabel("716");
        jLBlabel42.setName("label42");
        jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel42.setFocusCycleRoot(false);
        jLBlabel42.setFocusable(false);
        jLBlabel42.setRequestFocusEnabled(false);
        jLBlabel42.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints239 = new java.awt.GridBagConstraints();
        gridBagConstraints239.anchor = GridBagConstraints.EAST;
        gridBagConstraints239.fill = GridBagConstraints.NONE;
        gridBagConstraints239.gridheight = 1;
        gridBagConstraints239.gridwidth = 1;
        gridBagConstraints239.gridx = 1;
        gridBagConstraints239.gridy = 22;
        gridBagConstraints239.ipadx = 0;
        gridBagConstraints239.ipady = 0;
        gridBagConstraints239.weightx = 0.0;
        gridBagConstraints239.weighty = 0.0;
        gridBagConstraints239.insets.bottom = 0;
        gridBagConstraints239.insets.left = 0;
        gridBagConstraints239.insets.right = 0;
        gridBagConstraints239.insets.top = 0;
        jLBlabel42.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel42, gridBagConstraints239);
        GridBagConstraints gridBagConstraints238;
        // State field at column 2, row 22, beside "716".
        jTFDED9E = new javax.swing.JTextField("");
        jTFDED9E.setName("DED9E");
        jTFDED9E.setColumns(12);


        jTFDED9E.setToolTipText("Deducción por alquiler vivienda habitual (parte estatal)");
        jTFDED9E.getAccessibleContext().setAccessibleName("Deducción por alquiler vivienda habitual (parte estatal)");
        jTFDED9E.getAccessibleContext().setAccessibleDescription("Deducción por alquiler vivienda habitual (parte estatal)");
        gridBagConstraints238 = new java.awt.GridBagConstraints();
        gridBagConstraints238.anchor = GridBagConstraints.WEST;
        gridBagConstraints238.fill = GridBagConstraints.NONE;
        gridBagConstraints238.gridheight = 1;
        gridBagConstraints238.gridwidth = 1;
        gridBagConstraints238.gridx = 2;
        gridBagConstraints238.gridy = 22;
        gridBagConstraints238.ipadx = 0;
        gridBagConstraints238.ipady = 0;
        gridBagConstraints238.weightx = 0.0;
        gridBagConstraints238.weighty = 0.0;
        gridBagConstraints238.insets.bottom = 0;
        gridBagConstraints238.insets.left = 0;
        gridBagConstraints238.insets.right = 0;
        gridBagConstraints238.insets.top = 0;
        caja.add(jTFDED9E, gridBagConstraints238);

        // "Parte estatal" header for the savings section at row 6, column 2 only (gridwidth 1),
        // unlike the two-cell header on row 0. It has a 20-pixel top inset and a 20-pixel right
        // inset.
        jTPtextpane48 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane48.setFormato(3, false, false, false, false);
        jTPtextpane48.setName("textpane48");
        jTPtextpane48.setText("Parte estatal");
        jTPtextpane48.setEditable(false);
        jTPtextpane48.setFocusCycleRoot(false);
        jTPtextpane48.setFocusable(false);
        jTPtextpane48.setRequestFocusEnabled(false);
        jTPtextpane48.setOpaque(false);
        jTPtextpane48.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints237 = new java.awt.GridBagConstraints();
        gridBagConstraints237.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints237.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints237.gridheight = 1;
        gridBagConstraints237.gridwidth = 1;
        gridBagConstraints237.gridx = 2;
        gridBagConstraints237.gridy = 6;
        gridBagConstraints237.ipadx = 0;
        gridBagConstraints237.ipady = 0;
        gridBagConstraints237.weightx = 0.0;
        gridBagConstraints237.weighty = 0.0;
        gridBagConstraints237.insets.bottom = 0;
        gridBagConstraints237.insets.left = 0;
        gridBagConstraints237.insets.right = 20;
        gridBagConstraints237.insets.top = 20;
        caja.add(jTPtextpane48, gridBagConstraints237);


        // "Parte autonómica" header at row 6, column 4, with the same insets as textpane48.
        jTPtextpane49 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane49.setFormato(3, false, false, false, false);
        jTPtextpane49.setName("textpane49");
        jTPtextpane49.setText("Parte autonómica");
        jTPtextpane49.setEditable(false);
        jTPtextpane49.setFocusCycleRoot(false);
        jTPtextpane49.setFocusable(false);
        jTPtextpane49.setRequestFocusEnabled(false);
        jTPtextpane49.setOpaque(false);
        jTPtextpane49.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints236 = new java.awt.GridBagConstraints();
        gridBagConstraints236.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints236.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints236.gridheight = 1;
        gridBagConstraints236.gridwidth = 1;
        gridBagConstraints236.gridx = 4;
        gridBagConstraints236.gridy = 6;
        gridBagConstraints236.ipadx = 0;
        gridBagConstraints236.ipady = 0;
        gridBagConstraints236.weightx = 0.0;
        gridBagConstraints236.weighty = 0.0;
        gridBagConstraints236.insets.bottom = 0;
        gridBagConstraints236.insets.left = 0;
        gridBagConstraints236.insets.right = 20;
        gridBagConstraints236.insets.top = 20;
        caja.add(jTPtextpane49, gridBagConstraints236);


        // Top-level heading of row 9, with a 20-pixel top gap.
        jTPtextpane51 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane51.setFormato(3, true, false, false, false);
        jTPtextpane51.setName("textpane51");
        jTPtextpane51.setText("Cuotas íntegras");
        jTPtextpane51.setEditable(false);
        jTPtextpane51.setFocusCycleRoot(false);
        jTPtextpane51.setFocusable(false);
        jTPtextpane51.setRequestFocusEnabled(false);
        jTPtextpane51.setOpaque(false);
        jTPtextpane51.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints235 = new java.awt.GridBagConstraints();
        gridBagConstraints235.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints235.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints235.gridheight = 1;
        gridBagConstraints235.gridwidth = 1;
        gridBagConstraints235.gridx = 0;
        gridBagConstraints235.gridy = 9;
        gridBagConstraints235.ipadx = 0;
        gridBagConstraints235.ipady = 0;
        gridBagConstraints235.weightx = 0.0;
        gridBagConstraints235.weighty = 0.0;
        gridBagConstraints235.insets.bottom = 0;
        gridBagConstraints235.insets.left = 0;
        gridBagConstraints235.insets.right = 0;
        gridBagConstraints235.insets.top = 20;
        caja.add(jTPtextpane51, gridBagConstraints235);


        // Two-part caption for row 10, with the formula of [698].
        jTPtextpane52 = new es.selbezo.pare.componentes.AEATJTextPane("textpane52", 2);
        jTPtextpane52.setText(0, "Cuota íntegra estatal");
        jTPtextpane52.setFormato(0, 3, false, false, false, false);
        jTPtextpane52.setText(1, "([698] = [693] + [696])");
        jTPtextpane52.setFormato(1, 0, false, true, false, false);
        jTPtextpane52.setFocusCycleRoot(false);
        jTPtextpane52.setFocusable(false);
        jTPtextpane52.setRequestFocusEnabled(false);
        jTPtextpane52.setOpaque(false);
        jTPtextpane52.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints234 = new java.awt.GridBagConstraints();
        gridBagConstraints234.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints234.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints234.gridheight = 1;
        gridBagConstraints234.gridwidth = 1;
        gridBagConstraints234.gridx = 0;
        gridBagConstraints234.gridy = 10;
        gridBagConstraints234.ipadx = 0;
        gridBagConstraints234.ipady = 0;
        gridBagConstraints234.weightx = 0.0;
        gridBagConstraints234.weighty = 0.0;
        gridBagConstraints234.insets.bottom = 0;
        gridBagConstraints234.insets.left = 10;
        gridBagConstraints234.insets.right = 0;
        gridBagConstraints234.insets.top = 0;
        caja.add(jTPtextpane52, gridBagConstraints234);


        // "Parte estatal" header at row 9, column 2.
        jTPtextpane53 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane53.setFormato(3, false, false, false, false);
        jTPtextpane53.setName("textpane53");
        jTPtextpane53.setText("Parte estatal");
        jTPtextpane53.setEditable(false);
        jTPtextpane53.setFocusCycleRoot(false);
        jTPtextpane53.setFocusable(false);
        jTPtextpane53.setRequestFocusEnabled(false);
        jTPtextpane53.setOpaque(false);
        jTPtextpane53.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints233 = new java.awt.GridBagConstraints();
        gridBagConstraints233.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints233.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints233.gridheight = 1;
        gridBagConstraints233.gridwidth = 1;
        gridBagConstraints233.gridx = 2;
        gridBagConstraints233.gridy = 9;
        gridBagConstraints233.ipadx = 0;
        gridBagConstraints233.ipady = 0;
        gridBagConstraints233.weightx = 0.0;
        gridBagConstraints233.weighty = 0.0;
        gridBagConstraints233.insets.bottom = 0;
        gridBagConstraints233.insets.left = 0;
        gridBagConstraints233.insets.right = 20;
        gridBagConstraints233.insets.top = 20;
        caja.add(jTPtextpane53, gridBagConstraints233);

        // "Parte autonómica" header at row 9, column 4.
        jTPtextpane54 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane54.setFormato(3, false, false, false, false);
        jTPtextpane54.setName("textpane54");
        jTPtextpane54.setText("Parte autonómica");
        jTPtextpane54.setEditable(false);
        jTPtextpane54.setFocusCycleRoot(false);
        jTPtextpane54.setFocusable(false);
        jTPtextpane54.setRequestFocusEnabled(false);
        jTPtextpane54.setOpaque(false);
        jTPtextpane54.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints232 = new java.awt.GridBagConstraints();
        gridBagConstraints232.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints232.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints232.gridheight = 1;
        gridBagConstraints232.gridwidth = 1;
        gridBagConstraints232.gridx = 4;
        gridBagConstraints232.gridy = 9;
        gridBagConstraints232.ipadx = 0;
        gridBagConstraints232.ipady = 0;
        gridBagConstraints232.weightx = 0.0;
        gridBagConstraints232.weighty = 0.0;
        gridBagConstraints232.insets.bottom = 0;
        gridBagConstraints232.insets.left = 0;
        gridBagConstraints232.insets.right = 20;
        gridBagConstraints232.insets.top = 20;
        caja.add(jTPtextpane54, gridBagConstraints232);


        // Row 14 sub-heading; rows 15 to 24 below it carry the individual deductions.
        jTPtextpane55 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane55.setFormato(3, false, false, false, false);
        jTPtextpane55.setName("textpane55");
        jTPtextpane55.setText("Otras deducciones generales:");
        jTPtextpane55.setEditable(false);
        jTPtextpane55.setFocusCycleRoot(false);
        jTPtextpane55.setFocusable(false);
        jTPtextpane55.setRequestFocusEnabled(false);
        jTPtextpane55.setOpaque(false);
        jTPtextpane55.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints231 = new java.awt.GridBagConstraints();
        gridBagConstraints231.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints231.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints231.gridheight = 1;
        gridBagConstraints231.gridwidth = 1;
        gridBagConstraints231.gridx = 0;
        gridBagConstraints231.gridy = 14;
        gridBagConstraints231.ipadx = 0;
        gridBagConstraints231.ipady = 0;
        gridBagConstraints231.weightx = 0.0;
        gridBagConstraints231.weighty = 0.0;
        gridBagConstraints231.insets.bottom = 0;
        gridBagConstraints231.insets.left = 10;
        gridBagConstraints231.insets.right = 0;
        gridBagConstraints231.insets.top = 0;
        caja.add(jTPtextpane55, gridBagConstraints231);


        // "Parte estatal" header at row 12, column 2, next to the deductions heading.
        jTPtextpane56 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane56.setFormato(3, false, false, false, false);
        jTPtextpane56.setName("textpane56");
        jTPtextpane56.setText("Parte estatal");
        jTPtextpane56.setEditable(false);
        jTPtextpane56.setFocusCycleRoot(false);
        jTPtextpane56.setFocusable(false);
        jTPtextpane56.setRequestFocusEnabled(false);
        jTPtextpane56.setOpaque(false);
        jTPtextpane56.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints230 = new java.awt.GridBagConstraints();
        gridBagConstraints230.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints230.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints230.gridheight = 1;
        gridBagConstraints230.gridwidth = 1;
        gridBagConstraints230.gridx = 2;
        gridBagConstraints230.gridy = 12;
        gridBagConstraints230.ipadx = 0;
        gridBagConstraints230.ipady = 0;
        gridBagConstraints230.weightx = 0.0;
        gridBagConstraints230.weighty = 0.0;
        gridBagConstraints230.insets.bottom = 0;
        gridBagConstraints230.insets.left = 0;
        gridBagConstraints230.insets.right = 20;
        gridBagConstraints230.insets.top = 20;
        caja.add(jTPtextpane56, gridBagConstraints230);


        // "Parte autonómica" header at row 12, column 4.
        jTPtextpane57 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane57.setFormato(3, false, false, false, false);
        jTPtextpane57.setName("textpane57");
        jTPtextpane57.setText("Parte autonómica");
        jTPtextpane57.setEditable(false);
        jTPtextpane57.setFocusCycleRoot(false);
        jTPtextpane57.setFocusable(false);
        jTPtextpane57.setRequestFocusEnabled(false);
        jTPtextpane57.setOpaque(false);
        jTPtextpane57.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints229 = new java.awt.GridBagConstraints();
        gridBagConstraints229.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints229.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints229.gridheight = 1;
        gridBagConstraints229.gridwidth = 1;
        gridBagConstraints229.gridx = 4;
        gridBagConstraints229.gridy = 12;
        gridBagConstraints229.ipadx = 0;
        gridBagConstraints229.ipady = 0;
        gridBagConstraints229.weightx = 0.0;
        gridBagConstraints229.weighty = 0.0;
        gridBagConstraints229.insets.bottom = 0;
        gridBagConstraints229.insets.left = 0;
        gridBagConstraints229.insets.right = 20;
        gridBagConstraints229.insets.top = 20;
        caja.add(jTPtextpane57, gridBagConstraints229);


        // Row 25 sub-heading with no number or field; row 26 below holds the autonomic sum.
        jTPtextpane58 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane58.setFormato(3, false, false, false, false);
        jTPtextpane58.setName("textpane58");
        jTPtextpane58.setText("Deducciones autonómicas:");
        jTPtextpane58.setEditable(false);
        jTPtextpane58.setFocusCycleRoot(false);
        jTPtextpane58.setFocusable(false);
        jTPtextpane58.setRequestFocusEnabled(false);
        jTPtextpane58.setOpaque(false);
        jTPtextpane58.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints228 = new java.awt.GridBagConstraints();
        gridBagConstraints228.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints228.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints228.gridheight = 1;
        gridBagConstraints228.gridwidth = 1;
        gridBagConstraints228.gridx = 0;
        gridBagConstraints228.gridy = 25;
        gridBagConstraints228.ipadx = 0;
        gridBagConstraints228.ipady = 0;
        gridBagConstraints228.weightx = 0.0;
        gridBagConstraints228.weighty = 0.0;
        gridBagConstraints228.insets.bottom = 0;
        gridBagConstraints228.insets.left = 10;
        gridBagConstraints228.insets.right = 0;
        gridBagConstraints228.insets.top = 0;
        caja.add(jTPtextpane58, gridBagConstraints228);


        // Row 26 caption spanning columns 0 to 2, so the state side is empty and "717" and T717
        // fill columns 3 and 4.
        jTPtextpane59 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane59.setFormato(0, false, true, false, false);
        jTPtextpane59.setName("textpane59");
        jTPtextpane59.setText("Suma de deducciones autonómicas");
        jTPtextpane59.setEditable(false);
        jTPtextpane59.setFocusCycleRoot(false);
        jTPtextpane59.setFocusable(false);
        jTPtextpane59.setRequestFocusEnabled(false);
        jTPtextpane59.setOpaque(false);
        jTPtextpane59.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints227 = new java.awt.GridBagConstraints();
        gridBagConstraints227.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints227.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints227.gridheight = 1;
        gridBagConstraints227.gridwidth = 3;
        gridBagConstraints227.gridx = 0;
        gridBagConstraints227.gridy = 26;
        gridBagConstraints227.ipadx = 0;
        gridBagConstraints227.ipady = 0;
        gridBagConstraints227.weightx = 0.0;
        gridBagConstraints227.weighty = 0.0;
        gridBagConstraints227.insets.bottom = 0;
        gridBagConstraints227.insets.left = 20;
        gridBagConstraints227.insets.right = 0;
        gridBagConstraints227.insets.top = 0;
        caja.add(jTPtextpane59, gridBagConstraints227);


        // Top-level heading of row 27, with a 20-pixel top gap.
        jTPtextpane61 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane61.setFormato(3, true, false, false, false);
        jTPtextpane61.setName("textpane61");
        jTPtextpane61.setText("Cuotas líquidas");
        jTPtextpane61.setEditable(false);
        jTPtextpane61.setFocusCycleRoot(false);
        jTPtextpane61.setFocusable(false);
        jTPtextpane61.setRequestFocusEnabled(false);
        jTPtextpane61.setOpaque(false);
        jTPtextpane61.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints226 = new java.awt.GridBagConstraints();
        gridBagConstraints226.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints226.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints226.gridheight = 1;
        gridBagConstraints226.gridwidth = 1;
        gridBagConstraints226.gridx = 0;
        gridBagConstraints226.gridy = 27;
        gridBagConstraints226.ipadx = 0;
        gridBagConstraints226.ipady = 0;
        gridBagConstraints226.weightx = 0.0;
        gridBagConstraints226.weighty = 0.0;
        gridBagConstraints226.insets.bottom = 0;
        gridBagConstraints226.insets.left = 0;
        gridBagConstraints226.insets.right = 0;
        gridBagConstraints226.insets.top = 20;
        caja.add(jTPtextpane61, gridBagConstraints226);


        // "Parte estatal" header at row 27, column 2.
        jTPtextpane62 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane62.setFormato(3, false, false, false, false);
        jTPtextpane62.setName("textpane62");
        jTPtextpane62.setText("Parte estatal");
        jTPtextpane62.setEditable(false);
        jTPtextpane62.setFocusCycleRoot(false);
        jTPtextpane62.setFocusable(false);
        jTPtextpane62.setRequestFocusEnabled(false);
        jTPtextpane62.setOpaque(false);
        jTPtextpane62.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints225 = new java.awt.GridBagConstraints();
        gridBagConstraints225.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints225.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints225.gridheight = 1;
        gridBagConstraints225.gridwidth = 1;
        gridBagConstraints225.gridx = 2;
        gridBagConstraints225.gridy = 27;
        gridBagConstraints225.ipadx = 0;
        gridBagConstraints225.ipady = 0;
        gridBagConstraints225.weightx = 0.0;
        gridBagConstraints225.weighty = 0.0;
        gridBagConstraints225.insets.bottom = 0;
        gridBagConstraints225.insets.left = 0;
        gridBagConstraints225.insets.right = 20;
        gridBagConstraints225.insets.top = 20;
        caja.add(jTPtextpane62, gridBagConstraints225);


        // "Parte autonómica" header at row 27, column 4.
        jTPtextpane63 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane63.setFormato(3, false, false, false, false);
        jTPtextpane63.setName("textpane63");
        jTPtextpane63.setText("Parte autonómica");
        jTPtextpane63.setEditable(false);
        jTPtextpane63.setFocusCycleRoot(false);
        jTPtextpane63.setFocusable(false);
        jTPtextpane63.setRequestFocusEnabled(false);
        jTPtextpane63.setOpaque(false);
        jTPtextpane63.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints224 = new java.awt.GridBagConstraints();
        gridBagConstraints224.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints224.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints224.gridheight = 1;
        gridBagConstraints224.gridwidth = 1;
        gridBagConstraints224.gridx = 4;
        gridBagConstraints224.gridy = 27;
        gridBagConstraints224.ipadx = 0;
        gridBagConstraints224.ipady = 0;
        gridBagConstraints224.weightx = 0.0;
        gridBagConstraints224.weighty = 0.0;
        gridBagConstraints224.insets.bottom = 0;
        gridBagConstraints224.insets.left = 0;
        gridBagConstraints224.insets.right = 20;
        gridBagConstraints224.insets.top = 20;
        caja.add(jTPtextpane63, gridBagConstraints224);


        // "Parte estatal" header at row 31, column 2. Its top inset is 0, unlike the other column
        // headers; this section's 20-pixel gap comes from textpane26 on row 30.
        jTPtextpane64 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane64.setFormato(3, false, false, false, false);
        jTPtextpane64.setName("textpane64");
        jTPtextpane64.setText("Parte estatal");
        jTPtextpane64.setEditable(false);
        jTPtextpane64.setFocusCycleRoot(false);
        jTPtextpane64.setFocusable(false);
        jTPtextpane64.setRequestFocusEnabled(false);
        jTPtextpane64.setOpaque(false);
        jTPtextpane64.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints223 = new java.awt.GridBagConstraints();
        gridBagConstraints223.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints223.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints223.gridheight = 1;
        gridBagConstraints223.gridwidth = 1;
        gridBagConstraints223.gridx = 2;
        gridBagConstraints223.gridy = 31;
        gridBagConstraints223.ipadx = 0;
        gridBagConstraints223.ipady = 0;
        gridBagConstraints223.weightx = 0.0;
        gridBagConstraints223.weighty = 0.0;
        gridBagConstraints223.insets.bottom = 0;
        gridBagConstraints223.insets.left = 0;
        gridBagConstraints223.insets.right = 20;
        gridBagConstraints223.insets.top = 0;
        caja.add(jTPtextpane64, gridBagConstraints223);


        // "Parte autonómica" header at row 31, column 4, also with a top inset of 0.
        jTPtextpane65 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane65.setFormato(3, false, false, false, false);
        jTPtextpane65.setName("textpane65");
        jTPtextpane65.setText("Parte autonómica");
        jTPtextpane65.setEditable(false);
        jTPtextpane65.setFocusCycleRoot(false);
        jTPtextpane65.setFocusable(false);
        jTPtextpane65.setRequestFocusEnabled(false);
        jTPtextpane65.setOpaque(false);
        jTPtextpane65.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints222 = new java.awt.GridBagConstraints();
        gridBagConstraints222.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints222.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints222.gridheight = 1;
        gridBagConstraints222.gridwidth = 1;
        gridBagConstraints222.gridx = 4;
        gridBagConstraints222.gridy = 31;
        gridBagConstraints222.ipadx = 0;
        gridBagConstraints222.ipady = 0;
        gridBagConstraints222.weightx = 0.0;
        gridBagConstraints222.weighty = 0.0;
        gridBagConstraints222.insets.bottom = 0;
        gridBagConstraints222.insets.left = 0;
        gridBagConstraints222.insets.right = 20;
        gridBagConstraints222.insets.top = 0;
        caja.add(jTPtextpane65, gridBagConstraints222);


        // Two-part caption for row 42, with the formula of [730]. Its left inset is 0, so it
        // starts flush with the headings rather than indented.
        jTPtextpane66 = new es.selbezo.pare.componentes.AEATJTextPane("textpane66", 2);
        jTPtextpane66.setText(0, "Cuota líquida estatal incrementada");
        jTPtextpane66.setFormato(0, 3, false, false, false, false);
        jTPtextpane66.setText(1, "([730] = [720] + [722] + [723] + [724] + [725])");
        jTPtextpane66.setFormato(1, 0, false, true, false, false);
        jTPtextpane66.setFocusCycleRoot(false);
        jTPtextpane66.setFocusable(false);
        jTPtextpane66.setRequestFocusEnabled(false);
        jTPtextpane66.setOpaque(false);
        jTPtextpane66.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints221 = new java.awt.GridBagConstraints();
        gridBagConstraints221.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints221.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints221.gridheight = 1;
        gridBagConstraints221.gridwidth = 1;
        gridBagConstraints221.gridx = 0;
        gridBagConstraints221.gridy = 42;
        gridBagConstraints221.ipadx = 0;
        gridBagConstraints221.ipady = 0;
        gridBagConstraints221.weightx = 0.0;
        gridBagConstraints221.weighty = 0.0;
        gridBagConstraints221.insets.bottom = 0;
        gridBagConstraints221.insets.left = 0;
        gridBagConstraints221.insets.right = 0;
        gridBagConstraints221.insets.top = 0;
        caja.add(jTPtextpane66, gridBagConstraints221);


        // Two-part caption for row 43, spanning columns 0 to 2. Its 40-pixel bottom inset is
        // shared with label "731" and CLAIN on this last row.
        jTPtextpane67 = new es.selbezo.pare.componentes.AEATJTextPane("textpane67", 2);
        jTPtextpane67.setText(0, "Cuota líquida autonómica incrementada");
        jTPtextpane67.setFormato(0, 3, false, false, false, false);
        jTPtextpane67.setText(1, "([731] = [721] + [726] + [727] + [728] + [729])");
        jTPtextpane67.setFormato(1, 0, false, true, false, false);
        jTPtextpane67.setFocusCycleRoot(false);
        jTPtextpane67.setFocusable(false);
        jTPtextpane67.setRequestFocusEnabled(false);
        jTPtextpane67.setOpaque(false);
        jTPtextpane67.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints220 = new java.awt.GridBagConstraints();
        gridBagConstraints220.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints220.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints220.gridheight = 1;
        gridBagConstraints220.gridwidth = 3;
        gridBagConstraints220.gridx = 0;
        gridBagConstraints220.gridy = 43;
        gridBagConstraints220.ipadx = 0;
        gridBagConstraints220.ipady = 0;
        gridBagConstraints220.weightx = 0.0;
        gridBagConstraints220.weighty = 0.0;
        gridBagConstraints220.insets.bottom = 40;
        gridBagConstraints220.insets.left = 0;
        gridBagConstraints220.insets.right = 0;
        gridBagConstraints220.insets.top = 0;
        caja.add(jTPtextpane67, gridBagConstraints220);


        // Row 3 caption spanning columns 0 to 2, so the only other cells on row 3 are label "692"
        // and T692.
        jTPtextpane68 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane68.setFormato(0, false, true, false, false);
        jTPtextpane68.setName("textpane68");
        jTPtextpane68.setText("Aplicación de la escala correspondiente del Impuesto al importe de la casilla [683]. Importe resultante");
        jTPtextpane68.setEditable(false);
        jTPtextpane68.setFocusCycleRoot(false);
        jTPtextpane68.setFocusable(false);
        jTPtextpane68.setRequestFocusEnabled(false);
        jTPtextpane68.setOpaque(false);
        jTPtextpane68.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints219 = new java.awt.GridBagConstraints();
        gridBagConstraints219.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints219.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints219.gridheight = 1;
        gridBagConstraints219.gridwidth = 3;
        gridBagConstraints219.gridx = 0;
        gridBagConstraints219.gridy = 3;
        gridBagConstraints219.ipadx = 0;
        gridBagConstraints219.ipady = 0;
        gridBagConstraints219.weightx = 0.0;
        gridBagConstraints219.weighty = 0.0;
        gridBagConstraints219.insets.bottom = 0;
        gridBagConstraints219.insets.left = 0;
        gridBagConstraints219.insets.right = 0;
        gridBagConstraints219.insets.top = 0;
        caja.add(jTPtextpane68, gridBagConstraints219);


        // State field at column 2, row 7, beside "695".
        jTFBLAHOGR = new javax.swing.JTextField("");
        jTFBLAHOGR.setName("BLAHOGR");
        jTFBLAHOGR.setColumns(12);

        jTFBLAHOGR.setToolTipText("Base liquidable del ahorro sometida a gravamen (parte estatal)");
        jTFBLAHOGR.getAccessibleContext().setAccessibleName("Base liquidable del ahorro sometida a gravamen (parte estatal)");
        jTFBLAHOGR.getAccessibleContext().setAccessibleDescription("Base liquidable del ahorro sometida a gravamen (parte estatal)");
        GridBagConstraints gridBagConstraints218 = new java.awt.GridBagConstraints();
        gridBagConstraints218.anchor = GridBagConstraints.WEST;
        gridBagConstraints218.fill = GridBagConstraints.NONE;
        gridBagConstraints218.gridheight = 1;
        gridBagConstraints218.gridwidth = 1;
        gridBagConstraints218.gridx = 2;
        gridBagConstraints218.gridy = 7;
        gridBagConstraints218.ipadx = 0;
        gridBagConstraints218.ipady = 0;
        gridBagConstraints218.weightx = 0.0;
        gridBagConstraints218.weighty = 0.0;
        gridBagConstraints218.insets.bottom = 0;
        gridBagConstraints218.insets.left = 0;
        gridBagConstraints218.insets.right = 0;
        gridBagConstraints218.insets.top = 0;
        caja.add(jTFBLAHOGR, gridBagConstraints218);


        // Boxed number "771" at column 3, row 7; the row-7 caption gives [771] = [630] - [684].
        jLBlabel46 = new javax.swing.JLabel("771");
        jLBlabel46.setName("label46");
        jLBlabel46.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel46.setFocusCycleRoot(false);
        jLBlabel46.setFocusable(false);
        jLBlabel46.setRequestFocusEnabled(false);
        jLBlabel46.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints217 = new java.awt.GridBagConstraints();
        gridBagConstraints217.anchor = GridBagConstraints.EAST;
        gridBagConstraints217.fill = GridBagConstraints.NONE;
        gridBagConstraints217.gridheight = 1;
        gridBagConstraints217.gridwidth = 1;
        gridBagConstraints217.gridx = 3;
        gridBagConstraints217.gridy = 7;
        gridBagConstraints217.ipadx = 0;
        gridBagConstraints217.ipady = 0;
        gridBagConstraints217.weightx = 0.0;
        gridBagConstraints217.weighty = 0.0;
        gridBagConstraints217.insets.bottom = 0;
        gridBagConstraints217.insets.left = 0;
        gridBagConstraints217.insets.right = 0;
        gridBagConstraints217.insets.top = 0;
        jLBlabel46.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel46, gridBagConstraints217);

        // Autonomic field at column 4, row 7, beside "771".
        jTFBLAHOGRAU = new javax.swing.JTextField("");
        jTFBLAHOGRAU.setName("BLAHOGRAU");
        jTFBLAHOGRAU.setColumns(12);

        jTFBLAHOGRAU.setToolTipText("Base liquidable del ahorro sometida a gravamen (parte autonómica)");
        jTFBLAHOGRAU.getAccessibleContext().setAccessibleName("Base liquidable del ahorro sometida a gravamen (parte autonómica)");
        jTFBLAHOGRAU.getAccessibleContext().setAccessibleDescription("Base liquidable del ahorro sometida a gravamen (parte autonómica)");
        GridBagConstraints gridBagConstraints216 = new java.awt.GridBagConstraints();
        gridBagConstraints216.anchor = GridBagConstraints.WEST;
        gridBagConstraints216.fill = GridBagConstraints.NONE;
        gridBagConstraints216.gridheight = 1;
        gridBagConstraints216.gridwidth = 1;
        gridBagConstraints216.gridx = 4;
        gridBagConstraints216.gridy = 7;
        gridBagConstraints216.ipadx = 0;
        gridBagConstraints216.ipady = 0;
        gridBagConstraints216.weightx = 0.0;
        gridBagConstraints216.weighty = 0.0;
        gridBagConstraints216.insets.bottom = 0;
        gridBagConstraints216.insets.left = 0;
        gridBagConstraints216.insets.right = 0;
        gridBagConstraints216.insets.top = 0;
        caja.add(jTFBLAHOGRAU, gridBagConstraints216);


        // Row 23 detail caption for DED10E.
        jTPtextpane69 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane69.setFormato(0, false, true, false, false);
        jTPtextpane69.setName("textpane69");
        jTPtextpane69.setText("Por obras de mejora en la vivienda habitual");
        jTPtextpane69.setEditable(false);
        jTPtextpane69.setFocusCycleRoot(false);
        jTPtextpane69.setFocusable(false);
        jTPtextpane69.setRequestFocusEnabled(false);
        jTPtextpane69.setOpaque(false);
        jTPtextpane69.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints215 = new java.awt.GridBagConstraints();
        gridBagConstraints215.anchor = GridBagConstraints.WEST;
        gridBagConstraints215.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints215.gridheight = 1;
        gridBagConstraints215.gridwidth = 1;
        gridBagConstraints215.gridx = 0;
        gridBagConstraints215.gridy = 23;
        gridBagConstraints215.ipadx = 0;
        gridBagConstraints215.ipady = 0;
        gridBagConstraints215.weightx = 0.0;
        gridBagConstraints215.weighty = 0.0;
        gridBagConstraints215.insets.bottom = 0;
        gridBagConstraints215.insets.left = 20;
        gridBagConstraints215.insets.right = 0;
        gridBagConstraints215.insets.top = 0;
        caja.add(jTPtextpane69, gridBagConstraints215);


        // Boxed number "773" at column 1, row 23.
        jLBlabel47 = new javax.swing.JLabel("773");
        jLBlabel47.setName("label47");
        jLBlabel47.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel47.setFocusCycleRoot(false);
        jLBlabel47.setFocusable(false);
        jLBlabel47.setRequestFocusEnabled(false);
        jLBlabel47.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints214 = new java.awt.GridBagConstraints();
        gridBagConstraints214.anchor = GridBagConstraints.EAST;
        gridBagConstraints214.fill = GridBagConstraints.NONE;
        gridBagConstraints214.gridheight = 1;
        gridBagConstraints214.gridwidth = 1;
        gridBagConstraints214.gridx = 1;
        gridBagConstraints214.gridy = 23;
        gridBagConstraints214.ipadx = 0;
        gridBagConstraints214.ipady = 0;
        gridBagConstraints214.weightx = 0.0;
        gridBagConstraints214.weighty = 0.0;
        gridBagConstraints214.insets.bottom = 0;
        gridBagConstraints214.insets.left = 0;
        gridBagConstraints214.insets.right = 0;
        gridBagConstraints214.insets.top = 0;
        jLBlabel47.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel47, gridBagConstraints214);


        // State-only field at column 2, row 23; the autonomic side of the row stays empty.
        jTFDED10E = new javax.swing.JTextField("");
        jTFDED10E.setName("DED10E");
        jTFDED10E.setColumns(12);

        jTFDED10E.setToolTipText("Deducción por obras de mejora en la vivienda habitual (parte estatal)");
        jTFDED10E.getAccessibleContext().setAccessibleName("Deducción por obras de mejora en la vivienda habitual (parte estatal)");
        jTFDED10E.getAccessibleContext().setAccessibleDescription("Deducción por obras de mejora en la vivienda habitual (parte estatal)");
        GridBagConstraints gridBagConstraints213 = new java.awt.GridBagConstraints();
        gridBagConstraints213.anchor = GridBagConstraints.WEST;
        gridBagConstraints213.fill = GridBagConstraints.NONE;
        gridBagConstraints213.gridheight = 1;
        gridBagConstraints213.gridwidth = 1;
        gridBagConstraints213.gridx = 2;
        gridBagConstraints213.gridy = 23;
        gridBagConstraints213.ipadx = 0;
        gridBagConstraints213.ipady = 0;
        gridBagConstraints213.weightx = 0.0;
        gridBagConstraints213.weighty = 0.0;
        gridBagConstraints213.insets.bottom = 0;
        gridBagConstraints213.insets.left = 0;
        gridBagConstraints213.insets.right = 0;
        gridBagConstraints213.insets.top = 0;
        caja.add(jTFDED10E, gridBagConstraints213);


        // Boxed number "772" at column 3, row 22, next to DED9A.
        jLBlabel48 = new javax.swing.JLabel("772");
        jLBlabel48.setName("label48");
        jLBlabel48.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel48.setFocusCycleRoot(false);
        jLBlabel48.setFocusable(false);
        jLBlabel48.setRequestFocusEnabled(false);
        jLBlabel48.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints212 = new java.awt.GridBagConstraints();
        gridBagConstraints212.anchor = GridBagConstraints.EAST;
        gridBagConstraints212.fill = GridBagConstraints.NONE;
        gridBagConstraints212.gridheight = 1;
        gridBagConstraints212.gridwidth = 1;
        gridBagConstraints212.gridx = 3;
        gridBagConstraints212.gridy = 22;
        gridBagConstraints212.ipadx = 0;
        gridBagConstraints212.ipady = 0;
        gridBagConstraints212.weightx = 0.0;
        gridBagConstraints212.weighty = 0.0;
        gridBagConstraints212.insets.bottom = 0;
        gridBagConstraints212.insets.left = 0;
        gridBagConstraints212.insets.right = 0;
        gridBagConstraints212.insets.top = 0;
        jLBlabel48.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel48, gridBagConstraints212);


        // Autonomic field at column 4, row 22, beside "772".
        jTFDED9A = new javax.swing.JTextField("");
        jTFDED9A.setName("DED9A");
        jTFDED9A.setColumns(12);

        jTFDED9A.setToolTipText("Deducción por alquiler vivienda habitual (parte autonómica)");
        jTFDED9A.getAccessibleContext().setAccessibleName("Deducción por alquiler vivienda habitual (parte autonómica)");
        jTFDED9A.getAccessibleContext().setAccessibleDescription("Deducción por alquiler vivienda habitual (parte autonómica)");
        GridBagConstraints gridBagConstraints211 = new java.awt.GridBagConstraints();
        gridBagConstraints211.anchor = GridBagConstraints.WEST;
        gridBagConstraints211.fill = GridBagConstraints.NONE;
        gridBagConstraints211.gridheight = 1;
        gridBagConstraints211.gridwidth = 1;
        gridBagConstraints211.gridx = 4;
        gridBagConstraints211.gridy = 22;
        gridBagConstraints211.ipadx = 0;
        gridBagConstraints211.ipady = 0;
        gridBagConstraints211.weightx = 0.0;
        gridBagConstraints211.weighty = 0.0;
        gridBagConstraints211.insets.bottom = 0;
        gridBagConstraints211.insets.left = 0;
        gridBagConstraints211.insets.right = 0;
        gridBagConstraints211.insets.top = 0;
        caja.add(jTFDED9A, gridBagConstraints211);


        // Row 24 detail caption for DED11E.
        jTPtextpane70 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane70.setFormato(0, false, true, false, false);
        jTPtextpane70.setName("textpane70");
        jTPtextpane70.setText("Por obras de mejora en la vivienda");
        jTPtextpane70.setEditable(false);
        jTPtextpane70.setFocusCycleRoot(false);
        jTPtextpane70.setFocusable(false);
        jTPtextpane70.setRequestFocusEnabled(false);
        jTPtextpane70.setOpaque(false);
        jTPtextpane70.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints gridBagConstraints210 = new java.awt.GridBagConstraints();
        gridBagConstraints210.anchor = GridBagConstraints.WEST;
        gridBagConstraints210.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints210.gridheight = 1;
        gridBagConstraints210.gridwidth = 1;
        gridBagConstraints210.gridx = 0;
        gridBagConstraints210.gridy = 24;
        gridBagConstraints210.ipadx = 0;
        gridBagConstraints210.ipady = 0;
        gridBagConstraints210.weightx = 0.0;
        gridBagConstraints210.weighty = 0.0;
        gridBagConstraints210.insets.bottom = 0;
        gridBagConstraints210.insets.left = 20;
        gridBagConstraints210.insets.right = 0;
        gridBagConstraints210.insets.top = 0;
        caja.add(jTPtextpane70, gridBagConstraints210);


        // Boxed number "733" at column 1, row 24.
        jLBlabel49 = new javax.swing.JLabel("733");
        jLBlabel49.setName("label49");
        jLBlabel49.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel49.setFocusCycleRoot(false);
        jLBlabel49.setFocusable(false);
        jLBlabel49.setRequestFocusEnabled(false);
        jLBlabel49.setVerifyInputWhenFocusTarget(false);
        // Assigns a new instance to gridBagConstraints10, the variable first used for the title.
        // The title stays at outer row 0 because GridBagLayout copied its constraints when it was
        // added.
        gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.anchor = GridBagConstraints.EAST;
        gridBagConstraints10.fill = GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 1;
        gridBagConstraints10.gridy = 24;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        jLBlabel49.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel49, gridBagConstraints10);


        // State-only field at column 2, row 24, beside "733"; the last component added to caja.
        jTFDED11E = new javax.swing.JTextField("");
        jTFDED11E.setName("DED11E");
        jTFDED11E.setColumns(12);

        jTFDED11E.setToolTipText("Por obras de mejora en la vivienda (parte estatal)");
        jTFDED11E.getAccessibleContext().setAccessibleName("Por obras de mejora en la vivienda (parte estatal)");
        jTFDED11E.getAccessibleContext().setAccessibleDescription("Por obras de mejora en la vivienda (parte estatal)");
        GridBagConstraints gridBagConstraints0 = new java.awt.GridBagConstraints();
        gridBagConstraints0.anchor = GridBagConstraints.WEST;
        gridBagConstraints0.fill = GridBagConstraints.NONE;
        gridBagConstraints0.gridheight = 1;
        gridBagConstraints0.gridwidth = 1;
        gridBagConstraints0.gridx = 2;
        gridBagConstraints0.gridy = 24;
        gridBagConstraints0.ipadx = 0;
        gridBagConstraints0.ipady = 0;
        gridBagConstraints0.weightx = 0.0;
        gridBagConstraints0.weighty = 0.0;
        gridBagConstraints0.insets.bottom = 0;
        gridBagConstraints0.insets.left = 0;
        gridBagConstraints0.insets.right = 0;
        gridBagConstraints0.insets.top = 0;
        caja.add(jTFDED11E, gridBagConstraints0);
    }

	/**
	 * Antes de cargar la página se establece el estado de los campos según
	 * el declarante de la declaración actual
	 */
	@Override
	public boolean cargar() {
		// Starting value only; it is always replaced by the result of mlComponentes.cargar()
		// below, since no path returns before that.
		boolean devuelve = true;

		// The cast expects the rules engine to hand back a FuncionesRenta; any other type would
		// throw ClassCastException here, outside the try.
		FuncionesRenta interfazModelo = (FuncionesRenta) Aplicacion
				.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
		// Stays null if cualDeclaracion throws.
		Declarantes irHoja = null;
		try {
			irHoja = interfazModelo.cualDeclaracion();
		} catch (Exception e) {
			// Logged, not rethrown: loading goes on with irHoja still null.
			AEATLogger.getLogger().fatal(e);
		}
		// Called even when irHoja is null; FuncionesRenta decides what comes back then. If motor
		// were null, the establecerEstado calls that follow would throw NullPointerException.
		IMotor motor = interfazModelo.irDeclaracion(irHoja);
		// Hijo1, Hijo2 and UnidadFamiliar set 254 on all nine names. Every other declarant, and a
		// null irHoja (null == an enum constant is false), takes the else branch and sets 255. The
		// nine names match the setName values of lvDED6E, jTFT722, lvT723 to lvT727, jTFT728 and
		// lvT729.
		if (irHoja == Declarantes.Hijo1 || irHoja == Declarantes.Hijo2
				|| irHoja == Declarantes.UnidadFamiliar) {
			// Example: for Declarantes.Hijo2 the second comparison is true, so this branch runs
			// and each of the nine names gets 254.
			motor.establecerEstado("DED6E", 254);
			motor.establecerEstado("T722", 254);
			motor.establecerEstado("T723", 254);
			motor.establecerEstado("T724", 254);
			motor.establecerEstado("T725", 254);
			motor.establecerEstado("T726", 254);
			motor.establecerEstado("T727", 254);
			motor.establecerEstado("T728", 254);
			motor.establecerEstado("T729", 254);
		} else {
			// Example: for a declarant that is none of the three above, or for a null irHoja, all
			// nine names get 255.
			motor.establecerEstado("DED6E", 255);
			motor.establecerEstado("T722", 255);
			motor.establecerEstado("T723", 255);
			motor.establecerEstado("T724", 255);
			motor.establecerEstado("T725", 255);
			motor.establecerEstado("T726", 255);
			motor.establecerEstado("T727", 255);
			motor.establecerEstado("T728", 255);
			motor.establecerEstado("T729", 255);
		}

		// Runs only after all nine establecerEstado calls, so the list loads with the
		// per-declarant states already set.
		devuelve = mlComponentes.cargar();
		// Its boolean result is discarded; cargar returns only the list's answer.
		tieneContenido();
		return devuelve;
	}

	/**
	 * No-op: this page asks for no particular focus when shown.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * No-op: this page keeps no initial values of its own to restore.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/**
	 * No-op: the page holds nothing of its own to release beyond its Swing children.
	 */
	@Override
	public void liberaRecursos() {

	}

	/**
	 * Devuelve la raíz de la lista de componentes de la página
	 */
	public String raiz() {
		// Plain delegation; the value comes from mlComponentes, which the constructor bound to
		// this panel.
		return mlComponentes.raiz();
	}

	/**
	 * Devuelve si se han fijado errores en algún componente de la lista
	 */
	@Override
	public boolean getError() {
		// Plain delegation to the component list bound in the constructor.
		return mlComponentes.getError();
	}

	/**
	 * Returns the component list's answer; cargar also calls it but discards the result.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
