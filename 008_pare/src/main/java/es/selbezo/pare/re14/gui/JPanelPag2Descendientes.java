/*
 * Builds one page of a Swing form. It holds a heading, a bordered grid of twelve identical
 * descendant rows, a two-entry section for an order number and date of death, an other-parent
 * block, and, below the grid, a separate ascendants panel. The constructor runs its steps in a
 * fixed order: initComponents creates and places every component, initResComponents appends the
 * ascendants panel, the inherited setEsVisibleHijoR is called with false for each child index,
 * help topics are attached, and only then is the panel registered with the document and listener
 * engines and handed to mlComponentes. Loading, error state, content detection and the root value
 * are all delegated to mlComponentes, so they rely on that final link.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.re11.gui.JPanelPag2Ascendientes;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import java.awt.Color;
import java.awt.GridBagLayout;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The panel is itself the outer GridBagLayout container: rows 0, 1 and 2 hold the heading, the
 * descendants box caja and the ascendants panel, and row 100 holds a blank label that takes up
 * spare height. Every input field and caption is kept in its own private field, so establecerAyuda
 * can reach each one by reference after construction instead of searching the component tree by
 * name.
 */
public final class JPanelPag2Descendientes extends JPanelRenta implements
		AEATcontenedores {

	/*
	 * Numero de secuencia
	 * 
	 */
	private static final long serialVersionUID = -6118046933629064957L;

	// gestiona lo kes ke hay dentro
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Ascendants sub-panel, created and added in initResComponents rather than in initComponents.
	 * traducirPanel calls its establecerAyuda before this panel's own, so it must be non-null by
	 * then, which holds once the constructor has finished.
	 */
	private JPanelPag2Ascendientes cajaAscendientes;

	/**
	 * Page heading created in initComponents; it is the first component added directly to this
	 * panel, in outer row 0.
	 */
	private JTituloPag jPTituloPag;

	/**
	 * Inner panel with its own GridBagLayout. Every descendant, deceased-entry and other-parent
	 * component is added to it rather than to this panel, so its grid coordinates (columns 0 to
	 * 15, rows 0 to 21) are independent of the outer rows 0, 1, 2 and 100.
	 */
	private JPanel caja;

	/**
	 * Blank label placed at outer row 100 with weighty 1.0; it is the only cell on this panel with
	 * vertical weight, so it takes all extra height and the rows above stay packed at the top.
	 */
	private JLabel jLBlabelAncla;

	/**
	 * Read-only pane showing the first descendant's ordinal in column 0 of inner row 2; textpanes
	 * 18 to 28 do the same for inner rows 3 to 13.
	 */
	private JTextPaneRaya jTPtextpane0;

	/**
	 * Bordered box with the text 80, to the left of the first descendant's NIF field; every
	 * descendant row has its own label with the same text in column 1.
	 */
	private JLabel jLBlabel0;

	/**
	 * First descendant's NIF input, seven columns wide, in inner column 2 of row 2.
	 */
	private JTextField jTFZDNIU1;

	/**
	 * Box 81 to the left of the first descendant's name field; its constraint in row 2 carries a
	 * 10-pixel left inset that the boxes in later rows do not.
	 */
	private JLabel jLBlabel1;

	/**
	 * First descendant's surname-and-name input in column 4; at 42 columns it is the widest input
	 * in its row.
	 */
	private JTextField jTFZAPENU1;

	/**
	 * Box 82 before the first birth-date field; it is added to caja well before ZANOU1, which is
	 * created after the deceased-section components.
	 */
	private JLabel jLBlabel2;

	/**
	 * Box 83 in column 7, before the adoption or fostering date field in column 8.
	 */
	private JLabel jLBlabel3;

	/**
	 * Box 84 in column 10; column 9 between it and the adoption date field holds nothing in any
	 * descendant row.
	 */
	private JLabel jLBlabel4;

	/**
	 * Two-column field for the first descendant's disability key, column 11 of row 2.
	 */
	private JTextField jTFPCTMINU1;

	/**
	 * Box 85 in column 12; unlike boxes 81, 82, 83, 84 and 86 in row 2 it gets no left inset.
	 */
	private JLabel jLBlabel5;

	/**
	 * Two-column vinculación field in column 13; its header ends in (*), the mark that the
	 * footnote in row 14 explains.
	 */
	private JTextField jTFVINCU1;

	/**
	 * Box 86 in column 14, before the other-situations field.
	 */
	private JLabel jLBlabel6;

	/**
	 * Two-column other-situations field in column 15, the last column of the inner grid.
	 */
	private JTextField jTFOTRSU1;

	/**
	 * Header NIF spanning columns 1 and 2 of inner row 1, above box 80 and the NIF fields.
	 */
	private JTextPaneRaya jTPtextpane1;

	/**
	 * Header over columns 3 and 4, above box 81 and the name fields.
	 */
	private JTextPaneRaya jTPtextpane2;

	/**
	 * Header over columns 5 and 6 for the birth dates, broken into two lines by an embedded
	 * newline.
	 */
	private JTextPaneRaya jTPtextpane3;

	/**
	 * Header over columns 7 to 9 and rows 0 to 1; with four lines it has more lines than any other
	 * header in caja.
	 */
	private JTextPaneRaya jTPtextpane8;

	/**
	 * Disability header over columns 10 and 11, two grid rows tall.
	 */
	private JTextPaneRaya jTPtextpane9;

	/**
	 * Vinculación header over columns 12 and 13, two grid rows tall, ending in (*) to tie it to
	 * the footnote.
	 */
	private JTextPaneRaya jTPtextpane10;

	/**
	 * Other-situations header over columns 14 and 15, two grid rows tall, the rightmost header.
	 */
	private JTextPaneRaya jTPtextpane11;

	/**
	 * Footnote pane spanning all 16 inner columns in row 14, between the twelfth descendant and
	 * the deceased section.
	 */
	private JTextPaneRaya jTPtextpane14;

	/**
	 * Instruction pane for the deceased section, covering columns 0 to 8 of rows 16 and 17, to the
	 * left of the two order and date rows.
	 */
	private JTextPaneRaya jTPtextpane15;

	/**
	 * Box 87 in row 16, beside ORD1.
	 */
	private JLabel jLBlabel7;

	/**
	 * Second box 87, in row 17 beside ORD2; both deceased entries show the same box numbers and
	 * differ only by row.
	 */
	private JLabel jLBlabel8;

	/**
	 * Box 88 in row 16, before FECHORD1.
	 */
	private JLabel jLBlabel9;

	/**
	 * Box 88 in row 17, before FECHORD2.
	 */
	private JLabel jLBlabel10;

	/**
	 * Order number of the first deceased entry: two columns wide, column 11 of row 16.
	 */
	private JTextField jTFORD1;

	/**
	 * Order number of the second deceased entry: column 11 of row 17, directly below ORD1.
	 */
	private JTextField jTFORD2;

	/**
	 * Header N.º orden in row 15, over columns 10 and 11 of the deceased section.
	 */
	private JTextPaneRaya jTPtextpane16;

	/**
	 * Header for the date of death in row 15, over columns 12 to 15.
	 */
	private JTextPaneRaya jTPtextpane17;

	/**
	 * First descendant's birth date, column 6 of row 2; it is created after the deceased-section
	 * components even though it sits in the first descendant row.
	 */
	private JTextField jTFZANOU1;

	/**
	 * First descendant's adoption or fostering date, column 8 of row 2; like ZANOU1 it is added to
	 * caja late.
	 */
	private JTextField jTFZACOG1;

	/**
	 * Date of death for the first deceased entry: eight columns wide and spanning grid columns 13
	 * to 15 of row 16.
	 */
	private JTextField jTFFECHORD1;

	/**
	 * Date of death for the second deceased entry, in the same columns one row lower (row 17).
	 */
	private JTextField jTFFECHORD2;

	/**
	 * Ordinal pane for the second descendant, column 0 of inner row 3; from this row on, each
	 * descendant's fifteen components (ordinal, seven boxes, seven fields) are created in column
	 * order.
	 */
	private JTextPaneRaya jTPtextpane18;

	/**
	 * Box 80 for the second descendant; from here to row 13 every box constraint has a 0 left
	 * inset.
	 */
	private JLabel jLBlabel12;

	/**
	 * Second descendant's NIF field, column 2 of row 3; its help topic is set in establecerAyuda
	 * with the same fixed string as ZDNIU1.
	 */
	private JTextField jTFZDNIU2;

	private JLabel jLBlabel13;

	/**
	 * Second descendant's name field, 42 columns, column 4 of row 3.
	 */
	private JTextField jTFZAPENU2;

	private JLabel jLBlabel14;

	/**
	 * Second descendant's birth date, column 6 of row 3; unlike ZANOU1 it is added immediately
	 * after its box 82.
	 */
	private JTextField jTFZANOU2;

	private JLabel jLBlabel15;

	/**
	 * Second descendant's adoption or fostering date, column 8 of row 3.
	 */
	private JTextField jTFZACOG2;

	private JLabel jLBlabel16;

	private JTextField jTFPCTMINU2;

	private JLabel jLBlabel17;

	private JTextField jTFVINCU2;

	private JLabel jLBlabel18;

	private JTextField jTFOTRSU2;

	/**
	 * Ordinal pane for the third descendant in inner row 4. Descendant n sits in inner row n + 1
	 * and its fields end in n, so descendant 3 uses row 4 and ZDNIU3 to OTRSU3.
	 */
	private JTextPaneRaya jTPtextpane19;

	private JLabel jLBlabel19;

	/**
	 * Third descendant's NIF field, column 2 of row 4.
	 */
	private JTextField jTFZDNIU3;

	private JLabel jLBlabel20;

	private JTextField jTFZAPENU3;

	private JLabel jLBlabel21;

	private JTextField jTFZANOU3;

	private JLabel jLBlabel22;

	private JTextField jTFZACOG3;

	private JLabel jLBlabel23;

	private JTextField jTFPCTMINU3;

	private JLabel jLBlabel24;

	private JTextField jTFVINCU3;

	private JLabel jLBlabel25;

	private JTextField jTFOTRSU3;

	/**
	 * Ordinal pane for the fourth descendant in inner row 5; its seven fields are ZDNIU4 through
	 * OTRSU4.
	 */
	private JTextPaneRaya jTPtextpane20;

	private JLabel jLBlabel26;

	/**
	 * Fourth descendant's NIF field, column 2 of row 5.
	 */
	private JTextField jTFZDNIU4;

	private JLabel jLBlabel27;

	private JTextField jTFZAPENU4;

	private JLabel jLBlabel28;

	private JTextField jTFZANOU4;

	private JLabel jLBlabel29;

	private JTextField jTFZACOG4;

	private JLabel jLBlabel30;

	private JTextField jTFPCTMINU4;

	private JLabel jLBlabel31;

	private JTextField jTFVINCU4;

	private JLabel jLBlabel32;

	private JTextField jTFOTRSU4;

	/**
	 * Ordinal pane for the fifth descendant in inner row 6.
	 */
	private JTextPaneRaya jTPtextpane21;

	private JLabel jLBlabel33;

	/**
	 * Fifth descendant's NIF field, column 2 of row 6.
	 */
	private JTextField jTFZDNIU5;

	private JLabel jLBlabel34;

	private JTextField jTFZAPENU5;

	private JLabel jLBlabel35;

	private JTextField jTFZANOU5;

	private JLabel jLBlabel36;

	private JTextField jTFZACOG5;

	private JLabel jLBlabel37;

	private JTextField jTFPCTMINU5;

	private JLabel jLBlabel38;

	private JTextField jTFVINCU5;

	private JLabel jLBlabel39;

	private JTextField jTFOTRSU5;

	/**
	 * Ordinal pane for the sixth descendant in inner row 7.
	 */
	private JTextPaneRaya jTPtextpane22;

	private JLabel jLBlabel40;

	/**
	 * Sixth descendant's NIF field, column 2 of row 7.
	 */
	private JTextField jTFZDNIU6;

	private JLabel jLBlabel41;

	private JTextField jTFZAPENU6;

	private JLabel jLBlabel42;

	private JTextField jTFZANOU6;

	private JLabel jLBlabel43;

	private JTextField jTFZACOG6;

	private JLabel jLBlabel44;

	private JTextField jTFPCTMINU6;

	private JLabel jLBlabel45;

	private JTextField jTFVINCU6;

	private JLabel jLBlabel46;

	private JTextField jTFOTRSU6;

	/**
	 * Ordinal pane for the seventh descendant in inner row 8.
	 */
	private JTextPaneRaya jTPtextpane23;

	private JLabel jLBlabel47;

	/**
	 * Seventh descendant's NIF field, column 2 of row 8.
	 */
	private JTextField jTFZDNIU7;

	private JLabel jLBlabel48;

	private JTextField jTFZAPENU7;

	private JLabel jLBlabel49;

	private JTextField jTFZANOU7;

	private JLabel jLBlabel50;

	private JTextField jTFZACOG7;

	private JLabel jLBlabel51;

	private JTextField jTFPCTMINU7;

	private JLabel jLBlabel52;

	private JTextField jTFVINCU7;

	private JLabel jLBlabel53;

	private JTextField jTFOTRSU7;

	/**
	 * Ordinal pane for the eighth descendant in inner row 9.
	 */
	private JTextPaneRaya jTPtextpane24;

	private JLabel jLBlabel54;

	/**
	 * Eighth descendant's NIF field, column 2 of row 9.
	 */
	private JTextField jTFZDNIU8;

	private JLabel jLBlabel55;

	private JTextField jTFZAPENU8;

	private JLabel jLBlabel56;

	private JTextField jTFZANOU8;

	private JLabel jLBlabel57;

	private JTextField jTFZACOG8;

	private JLabel jLBlabel58;

	private JTextField jTFPCTMINU8;

	private JLabel jLBlabel59;

	private JTextField jTFVINCU8;

	private JLabel jLBlabel60;

	private JTextField jTFOTRSU8;

	/**
	 * Ordinal pane for the ninth descendant in inner row 10.
	 */
	private JTextPaneRaya jTPtextpane25;

	private JLabel jLBlabel61;

	/**
	 * Ninth descendant's NIF field, column 2 of row 10.
	 */
	private JTextField jTFZDNIU9;

	private JLabel jLBlabel62;

	private JTextField jTFZAPENU9;

	private JLabel jLBlabel63;

	private JTextField jTFZANOU9;

	private JLabel jLBlabel64;

	private JTextField jTFZACOG9;

	private JLabel jLBlabel65;

	private JTextField jTFPCTMINU9;

	private JLabel jLBlabel66;

	private JTextField jTFVINCU9;

	private JLabel jLBlabel67;

	private JTextField jTFOTRSU9;

	/**
	 * Ordinal pane for the tenth descendant in inner row 11; from here the ordinal text has two
	 * digits, so column 0 is sized by the widest ordinal.
	 */
	private JTextPaneRaya jTPtextpane26;

	private JLabel jLBlabel68;

	/**
	 * Tenth descendant's NIF field, column 2 of row 11.
	 */
	private JTextField jTFZDNIU10;

	private JLabel jLBlabel69;

	private JTextField jTFZAPENU10;

	private JLabel jLBlabel70;

	private JTextField jTFZANOU10;

	private JLabel jLBlabel71;

	private JTextField jTFZACOG10;

	private JLabel jLBlabel72;

	private JTextField jTFPCTMINU10;

	private JLabel jLBlabel73;

	private JTextField jTFVINCU10;

	private JLabel jLBlabel74;

	private JTextField jTFOTRSU10;

	/**
	 * Ordinal pane for the eleventh descendant in inner row 12.
	 */
	private JTextPaneRaya jTPtextpane27;

	private JLabel jLBlabel75;

	/**
	 * Eleventh descendant's NIF field, column 2 of row 12.
	 */
	private JTextField jTFZDNIU11;

	private JLabel jLBlabel76;

	private JTextField jTFZAPENU11;

	private JLabel jLBlabel77;

	private JTextField jTFZANOU11;

	private JLabel jLBlabel78;

	private JTextField jTFZACOG11;

	private JLabel jLBlabel79;

	private JTextField jTFPCTMINU11;

	private JLabel jLBlabel80;

	private JTextField jTFVINCU11;

	private JLabel jLBlabel81;

	private JTextField jTFOTRSU11;

	/**
	 * Ordinal pane for the twelfth and last descendant in inner row 13; the footnote follows
	 * directly in row 14.
	 */
	private JTextPaneRaya jTPtextpane28;

	private JLabel jLBlabel82;

	/**
	 * Twelfth descendant's NIF field, column 2 of row 13.
	 */
	private JTextField jTFZDNIU12;

	private JLabel jLBlabel83;

	private JTextField jTFZAPENU12;

	private JLabel jLBlabel84;

	private JTextField jTFZANOU12;

	private JLabel jLBlabel85;

	private JTextField jTFZACOG12;

	private JLabel jLBlabel86;

	private JTextField jTFPCTMINU12;

	private JLabel jLBlabel87;

	private JTextField jTFVINCU12;

	private JLabel jLBlabel88;

	private JTextField jTFOTRSU12;

	/**
	 * Empty read-only pane filling column 9 over rows 16 and 17 with fill BOTH; it is the only
	 * pane with true as the last setFormato argument.
	 */
	private JTextPaneRaya jTPtextpane29;

	/**
	 * Instruction pane in row 18 over columns 0 to 5, introducing the other-parent fields below
	 * it.
	 */
	private JTextPaneRaya jTPtextpane32;

	/**
	 * NIF header for the other parent, row 19 over columns 1 and 2, in the same columns as the
	 * descendant NIF header.
	 */
	private JTextPaneRaya jTPtextpane30;

	/**
	 * Name header for the other parent, row 19 over columns 3 and 4.
	 */
	private JTextPaneRaya jTPtextpane31;

	/**
	 * Box 56 before NIFOP in row 20.
	 */
	private JLabel jLBlabel90;

	/**
	 * Box 57 before NOMAPEOP in row 20.
	 */
	private JLabel jLBlabel91;

	/**
	 * Other parent's NIF, column 2 of row 20; its help topic comes from the help resource rather
	 * than the fixed string used by the descendant fields.
	 */
	private JTextField jTFNIFOP;

	/**
	 * Other parent's name, 42 columns, column 4 of row 20; it is the only text field in caja
	 * placed with fill HORIZONTAL.
	 */
	private JTextField jTFNOMAPEOP;

	/**
	 * Caption to the right of NONIFOP in row 21, spanning columns 3 and 4.
	 */
	private JTextPaneRaya jTPtextpane33;

	/**
	 * One-column field in row 21, column 2, directly under NIFOP.
	 */
	private JTextField jTFNONIFOP;

	/**
	 * Label with empty text and no border in column 1 of row 21, where the rows above have a
	 * numbered box.
	 */
	private JLabel jLBlabel89;

	/**
	 * Builds the page in an order where each step depends on the one before: components must exist
	 * before help topics are set on them, and before the engines and mlComponentes receive the
	 * panel.
	 */
	public JPanelPag2Descendientes() {
		// Runs the JPanelRenta constructor first, so whatever it sets on the panel is in place
		// before initComponents calls setLayout and replaces the layout with a GridBagLayout.
		super();

		// Creates the heading, caja and every component inside caja, and installs this panel's
		// GridBagLayout; it must come first because every later step uses those fields or that
		// layout.
		this.initComponents();
		// Adds the ascendants panel at outer row 2. Its GridBagConstraints take effect because
		// initComponents has already set a GridBagLayout on this panel; with a layout that ignores
		// constraints they would have no effect.
		this.initResComponents();

		// setSize gives the panel 783 by 420 pixels as its initial bounds; a parent with a layout
		// manager may later resize it. The loop after it calls setEsVisibleHijoR with false for
		// zero-based indexes 0 to Constantes.getNumhijosrentas() minus 1: a count of 4 gives calls
		// for 0, 1, 2 and 3, and a count of zero or less makes no call.
		this.setSize(783, 420);
		/* ocultar los grupos de hijos */
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++)
			this.setEsVisibleHijoR(i - 1, false);

		// ayuda
		this.establecerAyuda();

		// By this point establecerAyuda has attached the help topics. It has to follow
		// initComponents: called earlier, it would dereference null fields, and its catch block
		// would swallow that NullPointerException, leaving no help set and only a log entry. This
		// registration and the next therefore see the panel with every child and every help
		// property in place.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Registers the panel with the listener engine immediately after the document
		// registration; in the shown code the constructor is the only place where either
		// registration is made.
		AEATmotorListener.annadirListeners(this);

		// Binds mlComponentes to this panel last. cargar, raiz, getError and tieneContenido all
		// delegate to it, so the link must exist before any of them is called.
		mlComponentes.contenedor(this);
	}

	// anade el panel de ascendientes
	private void initResComponents() {
		// Places the ascendants panel directly on this panel, not inside caja, at outer row 2,
		// column 0. It uses the same 25-pixel side insets as the heading and caja, so the left and
		// right edges of the three blocks line up. One GridBagConstraints instance is enough
		// because GridBagLayout stores a copy of the constraints for each component added and only
		// one is added here.
		GridBagConstraints constraints;

		constraints = new GridBagConstraints();

		/* Panel de ascendientes */
		cajaAscendientes = new JPanelPag2Ascendientes();
		// Gives the sub-panel a component name, the string by which it can be told apart from this
		// panel's other children.
		cajaAscendientes.setName("cajaAscendientes");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 2;
		// weightx 1.0, as for the heading and caja: column 0 gets all extra width, and with fill
		// HORIZONTAL all three blocks stretch together when the panel widens.
		constraints.weightx = 1.0;
		// weighty 0 keeps the ascendants panel at its preferred height; the vertical slack goes to
		// the row-100 spacer instead.
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		// A top inset of 5 is the only gap between caja, which has no bottom inset, and this
		// panel.
		constraints.insets.top = 5;
		add(cajaAscendientes, constraints);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#traducirPanel()
	 */
	@Override
	public void traducirPanel() {

		// Re-applies help topics to the ascendants panel first and then to this panel. Each call
		// of establecerAyuda repeats its three resource lookups, so a change in what
		// Aplicacion.getmResourceAyuda() returns shows up after this call. No component is
		// re-created.
		cajaAscendientes.establecerAyuda();
		this.establecerAyuda();
	}

	/**
	 * Stores a HELPTOPIC client property on every text field of the page, then hands the panel to
	 * AEATHerramientas.initHelp. The three other-parent fields take their topic from the help
	 * resource under one shared key, each with its own lookup; all descendant, order-number and
	 * date-of-death fields get the same fixed string. The whole body is one try block, so the
	 * first failure stops the remaining assignments, skips initHelp, and is only logged.
	 */
	public void establecerAyuda() {
		// Order inside the try matters: properties set before a failing statement stay set, and
		// those after it are never assigned.
		try {
			// First of three identical lookups. If getmResourceAyuda() returns null or the key
			// lookup throws, control jumps to the catch before any descendant field is touched.
			jTFNIFOP
					.putClientProperty("HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			// Same key as for NIFOP, looked up again rather than reused from the previous line, so
			// the name field gets the same topic.
			jTFNOMAPEOP
					.putClientProperty("HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			// NONIFOP gets the same topic as the other two other-parent fields, through a third
			// lookup of the same key.
			jTFNONIFOP
					.putClientProperty("HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			// From here on, each descendant field (seven per row over twelve rows, 84 in all)
			// receives the identical fixed topic string instead of a resource lookup, so these
			// assignments cannot fail on a missing key.
			jTFZDNIU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			// Second descendant's seven fields, in the same order as the first: NIF, name, birth
			// date, adoption date, disability, vinculación, other situations.
			jTFZDNIU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			// Twelfth and last descendant's fields, still with the same fixed topic as the first.
			jTFZDNIU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			// The deceased-section fields come last: order number and date of death for each of
			// the two entries, with the same fixed topic.
			jTFORD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFFECHORD1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFORD2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFFECHORD2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// Runs only after every HELPTOPIC is in place, so initHelp sees the complete set; any
			// failure above means it is never called.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Only a fixed message goes to the logger, not the exception itself; the constructor
			// or traducirPanel then continues normally after this point.
			AEATLogger.getLogger().fatal("Error en el establecer la ayuda.");
		}
	}


    /**
     * Creates every component of the page and places it. The heading and caja go on this panel,
     * and everything else goes into caja's own grid of 16 columns (0 to 15) and 22 rows (0 to 21).
     * Each component gets a fresh GridBagConstraints with most fields set explicitly. The order of
     * add calls decides only the child index inside caja, which is what getComponents returns; the
     * on-screen position comes from gridx and gridy.
     */
    private void initComponents() {
        // The panel's component name is one string joining a caption and the class name with '@';
        // a lookup by name has to match the whole string.
        setName("Datos identificativos de descendientes y ascendientes@JPanelPag2Descendientes");
        // These client properties are all stored as String values, including the numeric ones such
        // as tamx 16 and tamy 22, so code reading them through getClientProperty gets strings and
        // must parse them.
        putClientProperty("tamx", "16");
        putClientProperty("tamy", "22");
        // gestorlistener and listalistener are stored as the strings "false" and "true", not as
        // Boolean objects; a comparison with Boolean.TRUE would not match them.
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "89");
        putClientProperty("indText", "30");
        // Installs the GridBagLayout that every outer add call in this class relies on, including
        // the one in initResComponents.
        setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // Heading built from three strings: an empty first argument, the section caption and the
        // page text.
        jPTituloPag = new JTituloPag("", "Situaci\u00f3n familiar", "P\u00e1gina 2 (I)");
        jPTituloPag.setName("titulopag");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        // The title takes the rest of its row.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        // weightx 1.0 with fill HORIZONTAL lets the heading stretch to the full width between the
        // 25-pixel side insets.
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        // 5-pixel top and bottom insets surround the heading; the 25-pixel sides match caja and
        // the ascendants panel.
        constraints.insets.bottom = 5;
        constraints.insets.left = 25;
        constraints.insets.right = 25;
        constraints.insets.top = 5;
        add(jPTituloPag, constraints);
        // caja goes in outer row 1, directly under the heading, with no vertical insets of its
        // own; the heading's 5-pixel bottom inset is the gap above it.
        GridBagConstraints constraints1 = new GridBagConstraints();
        // Inner container for all descendant data; its GridBagLayout is separate from this
        // panel's, so its row numbering starts again at 0.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // The titled border draws the section caption on caja's frame and adds its own insets
        // around the inner grid.
        caja.setBorder(new TitledBorder("Hijos y descendientes menores de 25 a\u00f1os o discapacitados que conviven con el/los contribuyente/s"));
        caja.setName("caja");
        constraints1.anchor = GridBagConstraints.WEST;
        constraints1.fill = GridBagConstraints.HORIZONTAL;
        constraints1.gridx = 0;
        constraints1.gridy = 1;
        // weightx 1.0 stretches caja itself. Inside it every cell has weightx 0, so when caja is
        // wider than its grid, GridBagLayout centres the grid horizontally instead of widening any
        // column.
        constraints1.weightx = 1.0;
        constraints1.weighty = 0.0;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 25;
        constraints1.insets.right = 25;
        constraints1.insets.top = 0;
        add(caja, constraints1);
        // Etiqueta vacía que absorbe el espacio vertical sobrante al pie del panel
        GridBagConstraints constraints2 = new GridBagConstraints();
        // A single space keeps the label's preferred height above zero, so the spacer still takes
        // up a line even though nothing shows.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        // Not focusable and not requesting focus on click, so Tab and mouse clicks never land on
        // the spacer. setVerifyInputWhenFocusTarget(false) means that if it ever became the focus
        // target, the current focus owner's InputVerifier would not run.
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        // CENTER anchor with fill NONE keeps the label small inside a cell that can grow very
        // tall.
        constraints2.anchor = GridBagConstraints.CENTER;
        constraints2.fill = GridBagConstraints.NONE;
        constraints2.gridheight = 1;
        // REMAINDER makes the spacer the last cell in its row.
        constraints2.gridwidth = GridBagConstraints.REMAINDER;
        constraints2.gridx = 0;
        // Row 100 is far past the rows actually used (0, 1 and 2). GridBagLayout gives empty rows
        // no height, so the number only guarantees that the spacer lies below everything else.
        constraints2.gridy = 100;
        constraints2.weightx = 0.0;
        // The only non-zero weighty on this panel. When the panel is taller than its content,
        // GridBagLayout gives all the surplus to this row, which keeps the heading, caja and the
        // ascendants panel at the top; with every weighty at 0 the content would be centred
        // vertically instead.
        constraints2.weighty = 1.0;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 0;
        constraints2.insets.right = 0;
        // A 10-pixel top inset keeps a minimum gap below the ascendants panel.
        constraints2.insets.top = 10;
        add(jLBlabelAncla, constraints2);
        // Start of inner row 2, the first descendant. Columns alternate between a bordered box
        // label (columns 1, 3, 5, 7, then 10, 12, 14) and an input field (2, 4, 6, 8, 11, 13, 15),
        // with the ordinal in column 0 and column 9 empty in every descendant row.
        GridBagConstraints constraints3 = new GridBagConstraints();
        // Every caption inside caja, including this ordinal, is a read-only JTextPaneRaya rather
        // than a JLabel.
        jTPtextpane0 = new JTextPaneRaya();
        // The format arguments (0, false, false, false, false) are used by most panes in this
        // class; textpane15 and textpane29 are the only ones with different values.
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("1.\u00ba");
        // Display-only settings: not editable, not focusable and not opaque. The caja background
        // shows through, Tab never stops here, and the text set above is never changed elsewhere
        // in this class.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraints3.anchor = GridBagConstraints.WEST;
        constraints3.fill = GridBagConstraints.NONE;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 1;
        constraints3.gridx = 0;
        constraints3.gridy = 2;
        // ipadx 5 adds 5 pixels to the pane's own width in its cell; the ordinal panes and all
        // numbered boxes share this padding.
        constraints3.ipadx = 5;
        constraints3.ipady = 0;
        constraints3.weightx = 0.0;
        constraints3.weighty = 0.0;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 0;
        constraints3.insets.right = 0;
        constraints3.insets.top = 0;
        caja.add(jTPtextpane0, constraints3);
        GridBagConstraints constraints4 = new GridBagConstraints();
        // Box showing 80. Every descendant row repeats a box with the same text, so the numbers
        // identify columns, not rows.
        jLBlabel0 = new JLabel("80");
        jLBlabel0.setName("label0");
        // Centred text plus ipadx 5 leaves equal room on both sides of the number inside the
        // border.
        jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // EAST anchor pushes the box against the field to its right whenever the column is wider
        // than the box.
        constraints4.anchor = GridBagConstraints.EAST;
        constraints4.fill = GridBagConstraints.NONE;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 1;
        constraints4.gridx = 1;
        constraints4.gridy = 2;
        constraints4.ipadx = 5;
        constraints4.ipady = 0;
        constraints4.weightx = 0.0;
        constraints4.weighty = 0.0;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 0;
        constraints4.insets.right = 0;
        constraints4.insets.top = 0;
        // A LineBorder built from a colour alone is one pixel thick. It is a property of the
        // label, not of the layout, so setting it after the constraints and before add makes no
        // difference.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, constraints4);
        GridBagConstraints constraints5 = new GridBagConstraints();
        // First NIF input, starting with empty text.
        jTFZDNIU1 = new JTextField("");
        jTFZDNIU1.setName("ZDNIU1");
        // Seven columns give a preferred width of seven times the width of the letter m in the
        // field's font. setColumns sets only the display width; it does not limit how many
        // characters can be typed.
        jTFZDNIU1.setColumns(7);
        // Tooltip, accessible name and accessible description all carry the same text, so hovering
        // and a screen reader describe the field the same way.
        jTFZDNIU1.setToolTipText("1.\u00ba Descendiente: NIF");
        jTFZDNIU1.getAccessibleContext().setAccessibleName("1.\u00ba Descendiente: NIF");
        jTFZDNIU1.getAccessibleContext().setAccessibleDescription("1.\u00ba Descendiente: NIF");
        // WEST anchor keeps the field against the box on its left whenever column 2 is wider than
        // the field.
        constraints5.anchor = GridBagConstraints.WEST;
        constraints5.fill = GridBagConstraints.NONE;
        constraints5.gridheight = 1;
        constraints5.gridwidth = 1;
        constraints5.gridx = 2;
        constraints5.gridy = 2;
        constraints5.ipadx = 0;
        constraints5.ipady = 0;
        constraints5.weightx = 0.0;
        constraints5.weighty = 0.0;
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        constraints5.insets.right = 0;
        constraints5.insets.top = 0;
        caja.add(jTFZDNIU1, constraints5);
        GridBagConstraints constraints6 = new GridBagConstraints();
        // Box 81 before the first name field.
        jLBlabel1 = new JLabel("81");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        constraints6.anchor = GridBagConstraints.EAST;
        constraints6.fill = GridBagConstraints.NONE;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 1;
        constraints6.gridx = 3;
        constraints6.gridy = 2;
        constraints6.ipadx = 5;
        constraints6.ipady = 0;
        constraints6.weightx = 0.0;
        constraints6.weighty = 0.0;
        constraints6.insets.bottom = 0;
        // A left inset of 10 appears only in row 2, for boxes 81, 82, 83, 84 and 86. GridBagLayout
        // sizes each column to its widest cell including insets, so this one row widens columns 3,
        // 5, 7, 10 and 14 for all rows. The boxes in rows 3 to 13 have a 0 inset and, anchored
        // EAST, still sit against their fields.
        constraints6.insets.left = 10;
        constraints6.insets.right = 0;
        constraints6.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, constraints6);
        GridBagConstraints constraints7 = new GridBagConstraints();
        jTFZAPENU1 = new JTextField("");
        jTFZAPENU1.setName("ZAPENU1");
        // 42 columns against 7 for the NIF field: with an m width of 8 pixels, that is 336 pixels
        // against 56.
        jTFZAPENU1.setColumns(42);
        jTFZAPENU1.setToolTipText("1.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU1.getAccessibleContext()
                .setAccessibleName("1.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU1.getAccessibleContext()
                .setAccessibleDescription("1.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints7.anchor = GridBagConstraints.WEST;
        constraints7.fill = GridBagConstraints.NONE;
        constraints7.gridheight = 1;
        constraints7.gridwidth = 1;
        constraints7.gridx = 4;
        constraints7.gridy = 2;
        constraints7.ipadx = 0;
        constraints7.ipady = 0;
        constraints7.weightx = 0.0;
        constraints7.weighty = 0.0;
        constraints7.insets.bottom = 0;
        constraints7.insets.left = 0;
        constraints7.insets.right = 0;
        constraints7.insets.top = 0;
        caja.add(jTFZAPENU1, constraints7);
        GridBagConstraints constraints8 = new GridBagConstraints();
        // Box 82 in column 5, before the birth date.
        jLBlabel2 = new JLabel("82");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        constraints8.anchor = GridBagConstraints.EAST;
        constraints8.fill = GridBagConstraints.NONE;
        constraints8.gridheight = 1;
        constraints8.gridwidth = 1;
        constraints8.gridx = 5;
        constraints8.gridy = 2;
        constraints8.ipadx = 5;
        constraints8.ipady = 0;
        constraints8.weightx = 0.0;
        constraints8.weighty = 0.0;
        constraints8.insets.bottom = 0;
        constraints8.insets.left = 10;
        constraints8.insets.right = 0;
        constraints8.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, constraints8);
        GridBagConstraints constraints9 = new GridBagConstraints();
        // Box 83 in column 7 is created before the field in column 6. ZANOU1 and ZACOG1 are only
        // created after the deceased-section components, yet their gridx and gridy still put them
        // in their proper cells.
        jLBlabel3 = new JLabel("83");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        constraints9.anchor = GridBagConstraints.EAST;
        constraints9.fill = GridBagConstraints.NONE;
        constraints9.gridheight = 1;
        constraints9.gridwidth = 1;
        constraints9.gridx = 7;
        constraints9.gridy = 2;
        constraints9.ipadx = 5;
        constraints9.ipady = 0;
        constraints9.weightx = 0.0;
        constraints9.weighty = 0.0;
        constraints9.insets.bottom = 0;
        constraints9.insets.left = 10;
        constraints9.insets.right = 0;
        constraints9.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, constraints9);
        GridBagConstraints constraints10 = new GridBagConstraints();
        // Box 84 in column 10, skipping column 9, which is empty in the descendant rows and is
        // used only by textpane29 in rows 16 and 17.
        jLBlabel4 = new JLabel("84");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        constraints10.anchor = GridBagConstraints.EAST;
        constraints10.fill = GridBagConstraints.NONE;
        constraints10.gridheight = 1;
        constraints10.gridwidth = 1;
        constraints10.gridx = 10;
        constraints10.gridy = 2;
        constraints10.ipadx = 5;
        constraints10.ipady = 0;
        constraints10.weightx = 0.0;
        constraints10.weighty = 0.0;
        constraints10.insets.bottom = 0;
        constraints10.insets.left = 10;
        constraints10.insets.right = 0;
        constraints10.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, constraints10);
        GridBagConstraints constraints11 = new GridBagConstraints();
        // Two-column input for the first descendant's disability key.
        jTFPCTMINU1 = new JTextField("");
        jTFPCTMINU1.setName("PCTMINU1");
        // Two columns of preferred width, as for the vinculación and other-situations fields; this
        // too is only the display width, not an input limit.
        jTFPCTMINU1.setColumns(2);
        jTFPCTMINU1.setToolTipText("1.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU1.getAccessibleContext().setAccessibleName("1.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU1.getAccessibleContext().setAccessibleDescription("1.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints11.anchor = GridBagConstraints.WEST;
        constraints11.fill = GridBagConstraints.NONE;
        constraints11.gridheight = 1;
        constraints11.gridwidth = 1;
        constraints11.gridx = 11;
        constraints11.gridy = 2;
        constraints11.ipadx = 0;
        constraints11.ipady = 0;
        constraints11.weightx = 0.0;
        constraints11.weighty = 0.0;
        constraints11.insets.bottom = 0;
        constraints11.insets.left = 0;
        constraints11.insets.right = 0;
        constraints11.insets.top = 0;
        caja.add(jTFPCTMINU1, constraints11);
        GridBagConstraints constraints12 = new GridBagConstraints();
        // Box 85 in column 12.
        jLBlabel5 = new JLabel("85");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        constraints12.anchor = GridBagConstraints.EAST;
        constraints12.fill = GridBagConstraints.NONE;
        constraints12.gridheight = 1;
        constraints12.gridwidth = 1;
        constraints12.gridx = 12;
        constraints12.gridy = 2;
        constraints12.ipadx = 5;
        constraints12.ipady = 0;
        constraints12.weightx = 0.0;
        constraints12.weighty = 0.0;
        constraints12.insets.bottom = 0;
        // Left inset 0 here, unlike the other row-2 boxes apart from 80, so no extra gap is forced
        // between columns 11 and 12.
        constraints12.insets.left = 0;
        constraints12.insets.right = 0;
        constraints12.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, constraints12);
        GridBagConstraints constraints13 = new GridBagConstraints();
        jTFVINCU1 = new JTextField("");
        jTFVINCU1.setName("VINCU1");
        jTFVINCU1.setColumns(2);
        jTFVINCU1.setToolTipText("1.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU1.getAccessibleContext().setAccessibleName("1.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU1.getAccessibleContext().setAccessibleDescription("1.\u00ba Descendiente: vinculaci\u00f3n");
        constraints13.anchor = GridBagConstraints.WEST;
        constraints13.fill = GridBagConstraints.NONE;
        constraints13.gridheight = 1;
        constraints13.gridwidth = 1;
        constraints13.gridx = 13;
        constraints13.gridy = 2;
        constraints13.ipadx = 0;
        constraints13.ipady = 0;
        constraints13.weightx = 0.0;
        constraints13.weighty = 0.0;
        constraints13.insets.bottom = 0;
        constraints13.insets.left = 0;
        constraints13.insets.right = 0;
        constraints13.insets.top = 0;
        caja.add(jTFVINCU1, constraints13);
        GridBagConstraints constraints14 = new GridBagConstraints();
        // Box 86 in column 14.
        jLBlabel6 = new JLabel("86");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        constraints14.anchor = GridBagConstraints.EAST;
        constraints14.fill = GridBagConstraints.NONE;
        constraints14.gridheight = 1;
        constraints14.gridwidth = 1;
        constraints14.gridx = 14;
        constraints14.gridy = 2;
        constraints14.ipadx = 5;
        constraints14.ipady = 0;
        constraints14.weightx = 0.0;
        constraints14.weighty = 0.0;
        constraints14.insets.bottom = 0;
        constraints14.insets.left = 10;
        constraints14.insets.right = 0;
        constraints14.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, constraints14);
        GridBagConstraints constraints15 = new GridBagConstraints();
        jTFOTRSU1 = new JTextField("");
        jTFOTRSU1.setName("OTRSU1");
        jTFOTRSU1.setColumns(2);
        jTFOTRSU1.setToolTipText("1.\u00ba Descendiente: otras situaciones");
        jTFOTRSU1.getAccessibleContext().setAccessibleName("1.\u00ba Descendiente: otras situaciones");
        jTFOTRSU1.getAccessibleContext().setAccessibleDescription("1.\u00ba Descendiente: otras situaciones");
        constraints15.anchor = GridBagConstraints.WEST;
        constraints15.fill = GridBagConstraints.NONE;
        constraints15.gridheight = 1;
        constraints15.gridwidth = 1;
        // Column 15 is the last inner column. The footnote's 16-column span and the date-of-death
        // header starting at column 12 and 4 columns wide both end here.
        constraints15.gridx = 15;
        constraints15.gridy = 2;
        constraints15.ipadx = 0;
        constraints15.ipady = 0;
        constraints15.weightx = 0.0;
        constraints15.weighty = 0.0;
        constraints15.insets.bottom = 0;
        constraints15.insets.left = 0;
        constraints15.insets.right = 0;
        constraints15.insets.top = 0;
        caja.add(jTFOTRSU1, constraints15);
        GridBagConstraints constraints16 = new GridBagConstraints();
        // The column headers start here. They occupy rows 0 and 1 above the first descendant: the
        // short ones (NIF, name, birth date) sit in row 1, and the taller ones start in row 0 and
        // span two rows.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("NIF");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        // SOUTH anchor places each header at the bottom centre of its area, so all headers line up
        // just above row 2 however many lines they have.
        constraints16.anchor = GridBagConstraints.SOUTH;
        constraints16.fill = GridBagConstraints.NONE;
        constraints16.gridheight = 1;
        // Width 2 covers column 1 (box 80) and column 2 (NIF field), so the header is centred over
        // the pair.
        constraints16.gridwidth = 2;
        constraints16.gridx = 1;
        // Row 1. Columns 1 to 6 of row 0 hold nothing, so the height of the header band comes from
        // the two-row headers in columns 7 to 15.
        constraints16.gridy = 1;
        constraints16.ipadx = 0;
        constraints16.ipady = 0;
        constraints16.weightx = 0.0;
        constraints16.weighty = 0.0;
        constraints16.insets.bottom = 0;
        constraints16.insets.left = 0;
        constraints16.insets.right = 0;
        constraints16.insets.top = 0;
        caja.add(jTPtextpane1, constraints16);
        GridBagConstraints constraints17 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Primer apellido, segundo apellido y nombre ");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints17.anchor = GridBagConstraints.SOUTH;
        constraints17.fill = GridBagConstraints.NONE;
        constraints17.gridheight = 1;
        constraints17.gridwidth = 2;
        constraints17.gridx = 3;
        constraints17.gridy = 1;
        constraints17.ipadx = 0;
        constraints17.ipady = 0;
        constraints17.weightx = 0.0;
        constraints17.weighty = 0.0;
        constraints17.insets.bottom = 0;
        constraints17.insets.left = 0;
        constraints17.insets.right = 0;
        constraints17.insets.top = 0;
        caja.add(jTPtextpane2, constraints17);
        GridBagConstraints constraints18 = new GridBagConstraints();
        // Birth-date header; the embedded newline splits it into two lines above the seven-column
        // field and its box.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Fecha de \nnacimiento");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints18.anchor = GridBagConstraints.SOUTH;
        constraints18.fill = GridBagConstraints.NONE;
        constraints18.gridheight = 1;
        constraints18.gridwidth = 2;
        constraints18.gridx = 5;
        constraints18.gridy = 1;
        constraints18.ipadx = 0;
        constraints18.ipady = 0;
        constraints18.weightx = 0.0;
        constraints18.weighty = 0.0;
        constraints18.insets.bottom = 0;
        constraints18.insets.left = 0;
        constraints18.insets.right = 0;
        constraints18.insets.top = 0;
        caja.add(jTPtextpane3, constraints18);
        GridBagConstraints constraints19 = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false, false, false);
        jTPtextpane8.setName("textpane8");
        // Three embedded newlines split the caption into four lines.
        jTPtextpane8.setText("Fecha de adopci\u00f3n\no de acogimiento \npermanente o \npreadoptivo");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        constraints19.anchor = GridBagConstraints.SOUTH;
        constraints19.fill = GridBagConstraints.NONE;
        // gridheight 2 from row 0 lets this header use both header rows; with width 3 it covers
        // column 7, column 8 and the otherwise empty column 9.
        constraints19.gridheight = 2;
        constraints19.gridwidth = 3;
        constraints19.gridx = 7;
        constraints19.gridy = 0;
        constraints19.ipadx = 0;
        constraints19.ipady = 0;
        constraints19.weightx = 0.0;
        constraints19.weighty = 0.0;
        constraints19.insets.bottom = 0;
        constraints19.insets.left = 0;
        // A right inset of 5 keeps this header off the disability header that starts in column 10.
        constraints19.insets.right = 5;
        constraints19.insets.top = 0;
        caja.add(jTPtextpane8, constraints19);
        GridBagConstraints constraints20 = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Minusval\u00eda\n  (clave)");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        constraints20.anchor = GridBagConstraints.SOUTH;
        constraints20.fill = GridBagConstraints.NONE;
        // Two rows over columns 10 and 11, above box 84 and the disability field.
        constraints20.gridheight = 2;
        constraints20.gridwidth = 2;
        constraints20.gridx = 10;
        constraints20.gridy = 0;
        constraints20.ipadx = 0;
        constraints20.ipady = 0;
        constraints20.weightx = 0.0;
        constraints20.weighty = 0.0;
        constraints20.insets.bottom = 0;
        constraints20.insets.left = 0;
        constraints20.insets.right = 0;
        constraints20.insets.top = 0;
        caja.add(jTPtextpane9, constraints20);
        GridBagConstraints constraints21 = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false, false, false);
        jTPtextpane10.setName("textpane10");
        // The caption is split with a hyphen and a newline and ends with (*), pointing to the
        // footnote in row 14.
        jTPtextpane10.setText("Vincula-\nci\u00f3n (*)");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        constraints21.anchor = GridBagConstraints.SOUTH;
        constraints21.fill = GridBagConstraints.NONE;
        constraints21.gridheight = 2;
        constraints21.gridwidth = 2;
        constraints21.gridx = 12;
        constraints21.gridy = 0;
        constraints21.ipadx = 0;
        constraints21.ipady = 0;
        constraints21.weightx = 0.0;
        constraints21.weighty = 0.0;
        constraints21.insets.bottom = 0;
        // 5-pixel insets on both sides separate it from the neighbouring disability and
        // other-situations headers.
        constraints21.insets.left = 5;
        constraints21.insets.right = 5;
        constraints21.insets.top = 0;
        caja.add(jTPtextpane10, constraints21);
        GridBagConstraints constraints22 = new GridBagConstraints();
        // Last header, over columns 14 and 15 above box 86 and the other-situations field.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, false, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("  Otras  \nsituaciones");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        constraints22.anchor = GridBagConstraints.SOUTH;
        constraints22.fill = GridBagConstraints.NONE;
        constraints22.gridheight = 2;
        constraints22.gridwidth = 2;
        constraints22.gridx = 14;
        constraints22.gridy = 0;
        constraints22.ipadx = 0;
        constraints22.ipady = 0;
        constraints22.weightx = 0.0;
        constraints22.weighty = 0.0;
        constraints22.insets.bottom = 0;
        constraints22.insets.left = 0;
        constraints22.insets.right = 0;
        constraints22.insets.top = 0;
        caja.add(jTPtextpane11, constraints22);
        GridBagConstraints constraints23 = new GridBagConstraints();
        // Footnote explaining the (*) on the vinculación header.
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, false, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("(*) No se cumplimentar\u00e1 esta casilla cuando se trate de hijos o descendientes comunes del primer declarante y del c\u00f3nyuge.");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        constraints23.anchor = GridBagConstraints.WEST;
        // fill HORIZONTAL across the 16-column span lets the footnote take the whole grid width
        // instead of staying at its own preferred width.
        constraints23.fill = GridBagConstraints.HORIZONTAL;
        constraints23.gridheight = 1;
        constraints23.gridwidth = 16;
        constraints23.gridx = 0;
        // Row 14 comes directly after the twelfth descendant in row 13.
        constraints23.gridy = 14;
        constraints23.ipadx = 0;
        constraints23.ipady = 0;
        constraints23.weightx = 0.0;
        constraints23.weighty = 0.0;
        constraints23.insets.bottom = 0;
        constraints23.insets.left = 0;
        constraints23.insets.right = 0;
        constraints23.insets.top = 0;
        caja.add(jTPtextpane14, constraints23);
        GridBagConstraints constraints24 = new GridBagConstraints();
        jTPtextpane15 = new JTextPaneRaya();
        // Third format argument true, unlike the common (0, false, false, false, false) used by
        // most panes.
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15");
        // The embedded newline splits the instruction into two lines, matching the two grid rows
        // (16 and 17) it spans.
        jTPtextpane15.setText("Si alguno de los hijos o descendientes hubiera fallecido en el a\u00f1o 2011, \nindique el n\u00famero de orden con el que figura relacionado y la fecha de fallecimiento");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        // NORTHWEST anchor with fill HORIZONTAL: the text starts at the top of rows 16 and 17 and
        // stretches across columns 0 to 8.
        constraints24.anchor = GridBagConstraints.NORTHWEST;
        constraints24.fill = GridBagConstraints.HORIZONTAL;
        constraints24.gridheight = 2;
        constraints24.gridwidth = 9;
        constraints24.gridx = 0;
        constraints24.gridy = 16;
        // ipadx 20 adds 20 pixels to its preferred width, as for textpane29 beside it.
        constraints24.ipadx = 20;
        constraints24.ipady = 0;
        constraints24.weightx = 0.0;
        constraints24.weighty = 0.0;
        constraints24.insets.bottom = 0;
        constraints24.insets.left = 0;
        constraints24.insets.right = 0;
        constraints24.insets.top = 0;
        caja.add(jTPtextpane15, constraints24);
        GridBagConstraints constraints25 = new GridBagConstraints();
        // Box 87 for the first deceased entry, column 10 of row 16. Column 10 holds box 84 in the
        // descendant rows, so both sections share that column's width.
        jLBlabel7 = new JLabel("87");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        constraints25.anchor = GridBagConstraints.EAST;
        constraints25.fill = GridBagConstraints.NONE;
        constraints25.gridheight = 1;
        constraints25.gridwidth = 1;
        constraints25.gridx = 10;
        constraints25.gridy = 16;
        constraints25.ipadx = 5;
        constraints25.ipady = 0;
        constraints25.weightx = 0.0;
        constraints25.weighty = 0.0;
        constraints25.insets.bottom = 0;
        constraints25.insets.left = 0;
        constraints25.insets.right = 0;
        constraints25.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, constraints25);
        GridBagConstraints constraints26 = new GridBagConstraints();
        // Second box 87 in the same column, row 17.
        jLBlabel8 = new JLabel("87");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        constraints26.anchor = GridBagConstraints.EAST;
        constraints26.fill = GridBagConstraints.NONE;
        constraints26.gridheight = 1;
        constraints26.gridwidth = 1;
        constraints26.gridx = 10;
        constraints26.gridy = 17;
        constraints26.ipadx = 5;
        constraints26.ipady = 0;
        constraints26.weightx = 0.0;
        constraints26.weighty = 0.0;
        constraints26.insets.bottom = 0;
        constraints26.insets.left = 0;
        constraints26.insets.right = 0;
        constraints26.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, constraints26);
        GridBagConstraints constraints27 = new GridBagConstraints();
        // Box 88 in column 12 of row 16, the same column as box 85 in the descendant rows.
        jLBlabel9 = new JLabel("88");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        constraints27.anchor = GridBagConstraints.EAST;
        constraints27.fill = GridBagConstraints.NONE;
        constraints27.gridheight = 1;
        constraints27.gridwidth = 1;
        constraints27.gridx = 12;
        constraints27.gridy = 16;
        constraints27.ipadx = 5;
        constraints27.ipady = 0;
        constraints27.weightx = 0.0;
        constraints27.weighty = 0.0;
        constraints27.insets.bottom = 0;
        constraints27.insets.left = 0;
        constraints27.insets.right = 0;
        constraints27.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, constraints27);
        GridBagConstraints constraints28 = new GridBagConstraints();
        // Box 88 for the second entry, row 17.
        jLBlabel10 = new JLabel("88");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        constraints28.anchor = GridBagConstraints.EAST;
        constraints28.fill = GridBagConstraints.NONE;
        constraints28.gridheight = 1;
        constraints28.gridwidth = 1;
        constraints28.gridx = 12;
        constraints28.gridy = 17;
        constraints28.ipadx = 5;
        constraints28.ipady = 0;
        constraints28.weightx = 0.0;
        constraints28.weighty = 0.0;
        constraints28.insets.bottom = 0;
        constraints28.insets.left = 0;
        constraints28.insets.right = 0;
        constraints28.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, constraints28);
        GridBagConstraints constraints29 = new GridBagConstraints();
        jTFORD1 = new JTextField("");
        jTFORD1.setName("ORD1");
        // Two columns, the same width as the disability fields above it in column 11.
        jTFORD1.setColumns(2);
        jTFORD1.setToolTipText("Orden del primer descendiente fallecido en 2011");
        jTFORD1.getAccessibleContext().setAccessibleName("Orden del primer descendiente fallecido en 2011");
        jTFORD1.getAccessibleContext().setAccessibleDescription("Orden del primer descendiente fallecido en 2011");
        constraints29.anchor = GridBagConstraints.WEST;
        constraints29.fill = GridBagConstraints.NONE;
        constraints29.gridheight = 1;
        constraints29.gridwidth = 1;
        constraints29.gridx = 11;
        constraints29.gridy = 16;
        constraints29.ipadx = 0;
        constraints29.ipady = 0;
        constraints29.weightx = 0.0;
        constraints29.weighty = 0.0;
        constraints29.insets.bottom = 0;
        constraints29.insets.left = 0;
        constraints29.insets.right = 0;
        constraints29.insets.top = 0;
        caja.add(jTFORD1, constraints29);
        GridBagConstraints constraints30 = new GridBagConstraints();
        // Order number of the second deceased entry, column 11 of row 17.
        jTFORD2 = new JTextField("");
        jTFORD2.setName("ORD2");
        jTFORD2.setColumns(2);
        jTFORD2.setToolTipText("Orden del segundo descendiente fallecido en 2011");
        jTFORD2.getAccessibleContext().setAccessibleName("Orden del segundo descendiente fallecido en 2011");
        jTFORD2.getAccessibleContext().setAccessibleDescription("Orden del segundo descendiente fallecido en 2011");
        constraints30.anchor = GridBagConstraints.WEST;
        constraints30.fill = GridBagConstraints.NONE;
        constraints30.gridheight = 1;
        constraints30.gridwidth = 1;
        constraints30.gridx = 11;
        constraints30.gridy = 17;
        constraints30.ipadx = 0;
        constraints30.ipady = 0;
        constraints30.weightx = 0.0;
        constraints30.weighty = 0.0;
        constraints30.insets.bottom = 0;
        constraints30.insets.left = 0;
        constraints30.insets.right = 0;
        constraints30.insets.top = 0;
        caja.add(jTFORD2, constraints30);
        GridBagConstraints constraints31 = new GridBagConstraints();
        // Header for the order numbers: row 15, columns 10 and 11.
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, false, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("N.\u00ba orden");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        constraints31.anchor = GridBagConstraints.SOUTH;
        constraints31.fill = GridBagConstraints.NONE;
        constraints31.gridheight = 1;
        constraints31.gridwidth = 2;
        constraints31.gridx = 10;
        // Row 15 sits between the footnote (row 14) and the two entries (rows 16 and 17).
        constraints31.gridy = 15;
        constraints31.ipadx = 0;
        constraints31.ipady = 0;
        constraints31.weightx = 0.0;
        constraints31.weighty = 0.0;
        constraints31.insets.bottom = 0;
        constraints31.insets.left = 0;
        constraints31.insets.right = 0;
        constraints31.insets.top = 0;
        caja.add(jTPtextpane16, constraints31);
        GridBagConstraints constraints32 = new GridBagConstraints();
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, false, false, false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Fecha de fallecimiento");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        constraints32.anchor = GridBagConstraints.SOUTH;
        constraints32.fill = GridBagConstraints.NONE;
        constraints32.gridheight = 1;
        // Width 4 covers columns 12 to 15: box 88 in column 12 and the date field spanning 13 to
        // 15.
        constraints32.gridwidth = 4;
        constraints32.gridx = 12;
        constraints32.gridy = 15;
        constraints32.ipadx = 0;
        constraints32.ipady = 0;
        constraints32.weightx = 0.0;
        constraints32.weighty = 0.0;
        constraints32.insets.bottom = 0;
        constraints32.insets.left = 0;
        constraints32.insets.right = 0;
        constraints32.insets.top = 0;
        caja.add(jTPtextpane17, constraints32);
        GridBagConstraints constraints33 = new GridBagConstraints();
        jTFZANOU1 = new JTextField("");
        jTFZANOU1.setName("ZANOU1");
        jTFZANOU1.setColumns(7);
        jTFZANOU1.setToolTipText("1.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU1.getAccessibleContext().setAccessibleName("1.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU1.getAccessibleContext().setAccessibleDescription("1.\u00ba Descendiente: fecha nacimiento");
        constraints33.anchor = GridBagConstraints.WEST;
        constraints33.fill = GridBagConstraints.NONE;
        constraints33.gridheight = 1;
        constraints33.gridwidth = 1;
        // Column 6 of row 2, between box 82 (column 5) and box 83 (column 7).
        constraints33.gridx = 6;
        constraints33.gridy = 2;
        constraints33.ipadx = 0;
        constraints33.ipady = 0;
        constraints33.weightx = 0.0;
        constraints33.weighty = 0.0;
        constraints33.insets.bottom = 0;
        constraints33.insets.left = 0;
        constraints33.insets.right = 0;
        constraints33.insets.top = 0;
        caja.add(jTFZANOU1, constraints33);
        GridBagConstraints constraints34 = new GridBagConstraints();
        jTFZACOG1 = new JTextField("");
        jTFZACOG1.setName("ZACOG1");
        jTFZACOG1.setColumns(7);
        jTFZACOG1.setToolTipText("1.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG1.getAccessibleContext()
                .setAccessibleName("1.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG1.getAccessibleContext()
                .setAccessibleDescription("1.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints34.anchor = GridBagConstraints.WEST;
        constraints34.fill = GridBagConstraints.NONE;
        constraints34.gridheight = 1;
        constraints34.gridwidth = 1;
        // Column 8, leaving column 9 empty in this row before box 84 in column 10.
        constraints34.gridx = 8;
        constraints34.gridy = 2;
        constraints34.ipadx = 0;
        constraints34.ipady = 0;
        constraints34.weightx = 0.0;
        constraints34.weighty = 0.0;
        constraints34.insets.bottom = 0;
        constraints34.insets.left = 0;
        constraints34.insets.right = 0;
        constraints34.insets.top = 0;
        caja.add(jTFZACOG1, constraints34);
        GridBagConstraints constraints35 = new GridBagConstraints();
        jTFFECHORD1 = new JTextField("");
        jTFFECHORD1.setName("FECHORD1");
        // Eight columns, one more than the seven used by the descendant date fields.
        jTFFECHORD1.setColumns(8);
        jTFFECHORD1.setToolTipText("Fecha de fallecimiento del primer descendiente fallecido");
        jTFFECHORD1.getAccessibleContext().setAccessibleName("Fecha de fallecimiento del primer descendiente fallecido");
        jTFFECHORD1.getAccessibleContext()
                .setAccessibleDescription("Fecha de fallecimiento del primer descendiente fallecido");
        constraints35.anchor = GridBagConstraints.WEST;
        constraints35.fill = GridBagConstraints.NONE;
        constraints35.gridheight = 1;
        // gridwidth 3 spans columns 13, 14 and 15; with anchor WEST and fill NONE the field keeps
        // its eight-column width at the left end of that span.
        constraints35.gridwidth = 3;
        constraints35.gridx = 13;
        constraints35.gridy = 16;
        constraints35.ipadx = 0;
        constraints35.ipady = 0;
        constraints35.weightx = 0.0;
        constraints35.weighty = 0.0;
        constraints35.insets.bottom = 0;
        constraints35.insets.left = 0;
        constraints35.insets.right = 0;
        constraints35.insets.top = 0;
        caja.add(jTFFECHORD1, constraints35);
        GridBagConstraints constraints36 = new GridBagConstraints();
        // Date of death for the second entry, in the same three columns of row 17.
        jTFFECHORD2 = new JTextField("");
        jTFFECHORD2.setName("FECHORD2");
        jTFFECHORD2.setColumns(8);
        jTFFECHORD2.setToolTipText("Fecha de fallecimiento del segundo descendiente fallecido");
        jTFFECHORD2.getAccessibleContext()
                .setAccessibleName("Fecha de fallecimiento del segundo descendiente fallecido");
        jTFFECHORD2.getAccessibleContext()
                .setAccessibleDescription("Fecha de fallecimiento del segundo descendiente fallecido");
        constraints36.anchor = GridBagConstraints.WEST;
        constraints36.fill = GridBagConstraints.NONE;
        constraints36.gridheight = 1;
        constraints36.gridwidth = 3;
        constraints36.gridx = 13;
        constraints36.gridy = 17;
        constraints36.ipadx = 0;
        constraints36.ipady = 0;
        constraints36.weightx = 0.0;
        constraints36.weighty = 0.0;
        constraints36.insets.bottom = 0;
        constraints36.insets.left = 0;
        constraints36.insets.right = 0;
        constraints36.insets.top = 0;
        caja.add(jTFFECHORD2, constraints36);
        GridBagConstraints constraints37 = new GridBagConstraints();
        // Start of inner row 3, the second descendant; from here on each row's components are
        // added in left-to-right column order.
        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(0, false, false, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("2.\u00ba");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        constraints37.anchor = GridBagConstraints.WEST;
        constraints37.fill = GridBagConstraints.NONE;
        constraints37.gridheight = 1;
        constraints37.gridwidth = 1;
        constraints37.gridx = 0;
        constraints37.gridy = 3;
        constraints37.ipadx = 5;
        constraints37.ipady = 0;
        constraints37.weightx = 0.0;
        constraints37.weighty = 0.0;
        constraints37.insets.bottom = 0;
        constraints37.insets.left = 0;
        constraints37.insets.right = 0;
        constraints37.insets.top = 0;
        caja.add(jTPtextpane18, constraints37);
        GridBagConstraints constraints38 = new GridBagConstraints();
        jLBlabel12 = new JLabel("80");
        jLBlabel12.setName("label12");
        jLBlabel12.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        constraints38.anchor = GridBagConstraints.EAST;
        constraints38.fill = GridBagConstraints.NONE;
        constraints38.gridheight = 1;
        constraints38.gridwidth = 1;
        constraints38.gridx = 1;
        constraints38.gridy = 3;
        constraints38.ipadx = 5;
        constraints38.ipady = 0;
        constraints38.weightx = 0.0;
        constraints38.weighty = 0.0;
        constraints38.insets.bottom = 0;
        constraints38.insets.left = 0;
        constraints38.insets.right = 0;
        constraints38.insets.top = 0;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel12, constraints38);
        GridBagConstraints constraints39 = new GridBagConstraints();
        jTFZDNIU2 = new JTextField("");
        jTFZDNIU2.setName("ZDNIU2");
        jTFZDNIU2.setColumns(7);
        jTFZDNIU2.setToolTipText("2.\u00ba Descendiente: NIF");
        jTFZDNIU2.getAccessibleContext().setAccessibleName("2.\u00ba Descendiente: NIF");
        jTFZDNIU2.getAccessibleContext().setAccessibleDescription("2.\u00ba Descendiente: NIF");
        constraints39.anchor = GridBagConstraints.WEST;
        constraints39.fill = GridBagConstraints.NONE;
        constraints39.gridheight = 1;
        constraints39.gridwidth = 1;
        constraints39.gridx = 2;
        constraints39.gridy = 3;
        constraints39.ipadx = 0;
        constraints39.ipady = 0;
        constraints39.weightx = 0.0;
        constraints39.weighty = 0.0;
        constraints39.insets.bottom = 0;
        constraints39.insets.left = 0;
        constraints39.insets.right = 0;
        constraints39.insets.top = 0;
        caja.add(jTFZDNIU2, constraints39);
        GridBagConstraints constraints40 = new GridBagConstraints();
        jLBlabel13 = new JLabel("81");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        constraints40.anchor = GridBagConstraints.EAST;
        constraints40.fill = GridBagConstraints.NONE;
        constraints40.gridheight = 1;
        constraints40.gridwidth = 1;
        constraints40.gridx = 3;
        constraints40.gridy = 3;
        constraints40.ipadx = 5;
        constraints40.ipady = 0;
        constraints40.weightx = 0.0;
        constraints40.weighty = 0.0;
        constraints40.insets.bottom = 0;
        // Box 81 in row 3 has no left inset; the extra gap comes from column 3 already being
        // widened by the row-2 box.
        constraints40.insets.left = 0;
        constraints40.insets.right = 0;
        constraints40.insets.top = 0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel13, constraints40);
        GridBagConstraints constraints41 = new GridBagConstraints();
        jTFZAPENU2 = new JTextField("");
        jTFZAPENU2.setName("ZAPENU2");
        jTFZAPENU2.setColumns(42);
        jTFZAPENU2.setToolTipText("2.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU2.getAccessibleContext()
                .setAccessibleName("2.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU2.getAccessibleContext()
                .setAccessibleDescription("2.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints41.anchor = GridBagConstraints.WEST;
        constraints41.fill = GridBagConstraints.NONE;
        constraints41.gridheight = 1;
        constraints41.gridwidth = 1;
        constraints41.gridx = 4;
        constraints41.gridy = 3;
        constraints41.ipadx = 0;
        constraints41.ipady = 0;
        constraints41.weightx = 0.0;
        constraints41.weighty = 0.0;
        constraints41.insets.bottom = 0;
        constraints41.insets.left = 0;
        constraints41.insets.right = 0;
        constraints41.insets.top = 0;
        caja.add(jTFZAPENU2, constraints41);
        GridBagConstraints constraints42 = new GridBagConstraints();
        jLBlabel14 = new JLabel("82");
        jLBlabel14.setName("label14");
        jLBlabel14.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        constraints42.anchor = GridBagConstraints.EAST;
        constraints42.fill = GridBagConstraints.NONE;
        constraints42.gridheight = 1;
        constraints42.gridwidth = 1;
        constraints42.gridx = 5;
        constraints42.gridy = 3;
        constraints42.ipadx = 5;
        constraints42.ipady = 0;
        constraints42.weightx = 0.0;
        constraints42.weighty = 0.0;
        constraints42.insets.bottom = 0;
        constraints42.insets.left = 0;
        constraints42.insets.right = 0;
        constraints42.insets.top = 0;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel14, constraints42);
        GridBagConstraints constraints43 = new GridBagConstraints();
        // Second descendant's birth date, created right after box 82, unlike ZANOU1 in the first
        // row.
        jTFZANOU2 = new JTextField("");
        jTFZANOU2.setName("ZANOU2");
        jTFZANOU2.setColumns(7);
        jTFZANOU2.setToolTipText("2.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU2.getAccessibleContext().setAccessibleName("2.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU2.getAccessibleContext().setAccessibleDescription("2.\u00ba Descendiente: fecha nacimiento");
        constraints43.anchor = GridBagConstraints.WEST;
        constraints43.fill = GridBagConstraints.NONE;
        constraints43.gridheight = 1;
        constraints43.gridwidth = 1;
        constraints43.gridx = 6;
        constraints43.gridy = 3;
        constraints43.ipadx = 0;
        constraints43.ipady = 0;
        constraints43.weightx = 0.0;
        constraints43.weighty = 0.0;
        constraints43.insets.bottom = 0;
        constraints43.insets.left = 0;
        constraints43.insets.right = 0;
        constraints43.insets.top = 0;
        caja.add(jTFZANOU2, constraints43);
        GridBagConstraints constraints44 = new GridBagConstraints();
        jLBlabel15 = new JLabel("83");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        constraints44.anchor = GridBagConstraints.EAST;
        constraints44.fill = GridBagConstraints.NONE;
        constraints44.gridheight = 1;
        constraints44.gridwidth = 1;
        constraints44.gridx = 7;
        constraints44.gridy = 3;
        constraints44.ipadx = 5;
        constraints44.ipady = 0;
        constraints44.weightx = 0.0;
        constraints44.weighty = 0.0;
        constraints44.insets.bottom = 0;
        constraints44.insets.left = 0;
        constraints44.insets.right = 0;
        constraints44.insets.top = 0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15, constraints44);
        GridBagConstraints constraints45 = new GridBagConstraints();
        jTFZACOG2 = new JTextField("");
        jTFZACOG2.setName("ZACOG2");
        jTFZACOG2.setColumns(7);
        jTFZACOG2.setToolTipText("2.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG2.getAccessibleContext()
                .setAccessibleName("2.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG2.getAccessibleContext()
                .setAccessibleDescription("2.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints45.anchor = GridBagConstraints.WEST;
        constraints45.fill = GridBagConstraints.NONE;
        constraints45.gridheight = 1;
        constraints45.gridwidth = 1;
        constraints45.gridx = 8;
        constraints45.gridy = 3;
        constraints45.ipadx = 0;
        constraints45.ipady = 0;
        constraints45.weightx = 0.0;
        constraints45.weighty = 0.0;
        constraints45.insets.bottom = 0;
        constraints45.insets.left = 0;
        constraints45.insets.right = 0;
        constraints45.insets.top = 0;
        caja.add(jTFZACOG2, constraints45);
        GridBagConstraints constraints46 = new GridBagConstraints();
        jLBlabel16 = new JLabel("84");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        constraints46.anchor = GridBagConstraints.EAST;
        constraints46.fill = GridBagConstraints.NONE;
        constraints46.gridheight = 1;
        constraints46.gridwidth = 1;
        constraints46.gridx = 10;
        constraints46.gridy = 3;
        constraints46.ipadx = 5;
        constraints46.ipady = 0;
        constraints46.weightx = 0.0;
        constraints46.weighty = 0.0;
        constraints46.insets.bottom = 0;
        constraints46.insets.left = 0;
        constraints46.insets.right = 0;
        constraints46.insets.top = 0;
        jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel16, constraints46);
        GridBagConstraints constraints47 = new GridBagConstraints();
        jTFPCTMINU2 = new JTextField("");
        jTFPCTMINU2.setName("PCTMINU2");
        jTFPCTMINU2.setColumns(2);
        jTFPCTMINU2.setToolTipText("2.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU2.getAccessibleContext().setAccessibleName("2.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU2.getAccessibleContext().setAccessibleDescription("2.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints47.anchor = GridBagConstraints.WEST;
        constraints47.fill = GridBagConstraints.NONE;
        constraints47.gridheight = 1;
        constraints47.gridwidth = 1;
        constraints47.gridx = 11;
        constraints47.gridy = 3;
        constraints47.ipadx = 0;
        constraints47.ipady = 0;
        constraints47.weightx = 0.0;
        constraints47.weighty = 0.0;
        constraints47.insets.bottom = 0;
        constraints47.insets.left = 0;
        constraints47.insets.right = 0;
        constraints47.insets.top = 0;
        caja.add(jTFPCTMINU2, constraints47);
        GridBagConstraints constraints48 = new GridBagConstraints();
        jLBlabel17 = new JLabel("85");
        jLBlabel17.setName("label17");
        jLBlabel17.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        constraints48.anchor = GridBagConstraints.EAST;
        constraints48.fill = GridBagConstraints.NONE;
        constraints48.gridheight = 1;
        constraints48.gridwidth = 1;
        constraints48.gridx = 12;
        constraints48.gridy = 3;
        constraints48.ipadx = 5;
        constraints48.ipady = 0;
        constraints48.weightx = 0.0;
        constraints48.weighty = 0.0;
        constraints48.insets.bottom = 0;
        constraints48.insets.left = 0;
        constraints48.insets.right = 0;
        constraints48.insets.top = 0;
        jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel17, constraints48);
        GridBagConstraints constraints49 = new GridBagConstraints();
        jTFVINCU2 = new JTextField("");
        jTFVINCU2.setName("VINCU2");
        jTFVINCU2.setColumns(2);
        jTFVINCU2.setToolTipText("2.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU2.getAccessibleContext().setAccessibleName("2.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU2.getAccessibleContext().setAccessibleDescription("2.\u00ba Descendiente: vinculaci\u00f3n");
        constraints49.anchor = GridBagConstraints.WEST;
        constraints49.fill = GridBagConstraints.NONE;
        constraints49.gridheight = 1;
        constraints49.gridwidth = 1;
        constraints49.gridx = 13;
        constraints49.gridy = 3;
        constraints49.ipadx = 0;
        constraints49.ipady = 0;
        constraints49.weightx = 0.0;
        constraints49.weighty = 0.0;
        constraints49.insets.bottom = 0;
        constraints49.insets.left = 0;
        constraints49.insets.right = 0;
        constraints49.insets.top = 0;
        caja.add(jTFVINCU2, constraints49);
        GridBagConstraints constraints50 = new GridBagConstraints();
        jLBlabel18 = new JLabel("86");
        jLBlabel18.setName("label18");
        jLBlabel18.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        constraints50.anchor = GridBagConstraints.EAST;
        constraints50.fill = GridBagConstraints.NONE;
        constraints50.gridheight = 1;
        constraints50.gridwidth = 1;
        constraints50.gridx = 14;
        constraints50.gridy = 3;
        constraints50.ipadx = 5;
        constraints50.ipady = 0;
        constraints50.weightx = 0.0;
        constraints50.weighty = 0.0;
        constraints50.insets.bottom = 0;
        constraints50.insets.left = 0;
        constraints50.insets.right = 0;
        constraints50.insets.top = 0;
        jLBlabel18.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel18, constraints50);
        GridBagConstraints constraints51 = new GridBagConstraints();
        jTFOTRSU2 = new JTextField("");
        jTFOTRSU2.setName("OTRSU2");
        jTFOTRSU2.setColumns(2);
        jTFOTRSU2.setToolTipText("2.\u00ba Descendiente: otras situaciones");
        jTFOTRSU2.getAccessibleContext().setAccessibleName("2.\u00ba Descendiente: otras situaciones");
        jTFOTRSU2.getAccessibleContext().setAccessibleDescription("2.\u00ba Descendiente: otras situaciones");
        constraints51.anchor = GridBagConstraints.WEST;
        constraints51.fill = GridBagConstraints.NONE;
        constraints51.gridheight = 1;
        constraints51.gridwidth = 1;
        constraints51.gridx = 15;
        constraints51.gridy = 3;
        constraints51.ipadx = 0;
        constraints51.ipady = 0;
        constraints51.weightx = 0.0;
        constraints51.weighty = 0.0;
        constraints51.insets.bottom = 0;
        constraints51.insets.left = 0;
        constraints51.insets.right = 0;
        constraints51.insets.top = 0;
        caja.add(jTFOTRSU2, constraints51);
        GridBagConstraints constraints52 = new GridBagConstraints();
        // Start of inner row 4, the third descendant (row = descendant number + 1).
        jTPtextpane19 = new JTextPaneRaya();
        jTPtextpane19.setFormato(0, false, false, false, false);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("3.\u00ba");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        constraints52.anchor = GridBagConstraints.WEST;
        constraints52.fill = GridBagConstraints.NONE;
        constraints52.gridheight = 1;
        constraints52.gridwidth = 1;
        constraints52.gridx = 0;
        constraints52.gridy = 4;
        constraints52.ipadx = 5;
        constraints52.ipady = 0;
        constraints52.weightx = 0.0;
        constraints52.weighty = 0.0;
        constraints52.insets.bottom = 0;
        constraints52.insets.left = 0;
        constraints52.insets.right = 0;
        constraints52.insets.top = 0;
        caja.add(jTPtextpane19, constraints52);
        GridBagConstraints constraints53 = new GridBagConstraints();
        jLBlabel19 = new JLabel("80");
        jLBlabel19.setName("label19");
        jLBlabel19.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        constraints53.anchor = GridBagConstraints.EAST;
        constraints53.fill = GridBagConstraints.NONE;
        constraints53.gridheight = 1;
        constraints53.gridwidth = 1;
        constraints53.gridx = 1;
        constraints53.gridy = 4;
        constraints53.ipadx = 5;
        constraints53.ipady = 0;
        constraints53.weightx = 0.0;
        constraints53.weighty = 0.0;
        constraints53.insets.bottom = 0;
        constraints53.insets.left = 0;
        constraints53.insets.right = 0;
        constraints53.insets.top = 0;
        jLBlabel19.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel19, constraints53);
        GridBagConstraints constraints54 = new GridBagConstraints();
        // Third descendant's NIF field in column 2; like every NIF field it is seven columns wide
        // and gets the fixed help topic.
        jTFZDNIU3 = new JTextField("");
        jTFZDNIU3.setName("ZDNIU3");
        jTFZDNIU3.setColumns(7);
        jTFZDNIU3.setToolTipText("3.\u00ba Descendiente: NIF");
        jTFZDNIU3.getAccessibleContext().setAccessibleName("3.\u00ba Descendiente: NIF");
        jTFZDNIU3.getAccessibleContext().setAccessibleDescription("3.\u00ba Descendiente: NIF");
        constraints54.anchor = GridBagConstraints.WEST;
        constraints54.fill = GridBagConstraints.NONE;
        constraints54.gridheight = 1;
        constraints54.gridwidth = 1;
        constraints54.gridx = 2;
        constraints54.gridy = 4;
        constraints54.ipadx = 0;
        constraints54.ipady = 0;
        constraints54.weightx = 0.0;
        constraints54.weighty = 0.0;
        constraints54.insets.bottom = 0;
        constraints54.insets.left = 0;
        constraints54.insets.right = 0;
        constraints54.insets.top = 0;
        caja.add(jTFZDNIU3, constraints54);
        GridBagConstraints constraints55 = new GridBagConstraints();
        jLBlabel20 = new JLabel("81");
        jLBlabel20.setName("label20");
        jLBlabel20.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        constraints55.anchor = GridBagConstraints.EAST;
        constraints55.fill = GridBagConstraints.NONE;
        constraints55.gridheight = 1;
        constraints55.gridwidth = 1;
        constraints55.gridx = 3;
        constraints55.gridy = 4;
        constraints55.ipadx = 5;
        constraints55.ipady = 0;
        constraints55.weightx = 0.0;
        constraints55.weighty = 0.0;
        constraints55.insets.bottom = 0;
        constraints55.insets.left = 0;
        constraints55.insets.right = 0;
        constraints55.insets.top = 0;
        jLBlabel20.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel20, constraints55);
        GridBagConstraints constraints56 = new GridBagConstraints();
        jTFZAPENU3 = new JTextField("");
        jTFZAPENU3.setName("ZAPENU3");
        jTFZAPENU3.setColumns(42);
        jTFZAPENU3.setToolTipText("3.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU3.getAccessibleContext()
                .setAccessibleName("3.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU3.getAccessibleContext()
                .setAccessibleDescription("3.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints56.anchor = GridBagConstraints.WEST;
        constraints56.fill = GridBagConstraints.NONE;
        constraints56.gridheight = 1;
        constraints56.gridwidth = 1;
        constraints56.gridx = 4;
        constraints56.gridy = 4;
        constraints56.ipadx = 0;
        constraints56.ipady = 0;
        constraints56.weightx = 0.0;
        constraints56.weighty = 0.0;
        constraints56.insets.bottom = 0;
        constraints56.insets.left = 0;
        constraints56.insets.right = 0;
        constraints56.insets.top = 0;
        caja.add(jTFZAPENU3, constraints56);
        GridBagConstraints constraints57 = new GridBagConstraints();
        jLBlabel21 = new JLabel("82");
        jLBlabel21.setName("label21");
        jLBlabel21.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        constraints57.anchor = GridBagConstraints.EAST;
        constraints57.fill = GridBagConstraints.NONE;
        constraints57.gridheight = 1;
        constraints57.gridwidth = 1;
        constraints57.gridx = 5;
        constraints57.gridy = 4;
        constraints57.ipadx = 5;
        constraints57.ipady = 0;
        constraints57.weightx = 0.0;
        constraints57.weighty = 0.0;
        constraints57.insets.bottom = 0;
        constraints57.insets.left = 0;
        constraints57.insets.right = 0;
        constraints57.insets.top = 0;
        jLBlabel21.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel21, constraints57);
        GridBagConstraints constraints58 = new GridBagConstraints();
        jTFZANOU3 = new JTextField("");
        jTFZANOU3.setName("ZANOU3");
        jTFZANOU3.setColumns(7);
        jTFZANOU3.setToolTipText("3.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU3.getAccessibleContext().setAccessibleName("3.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU3.getAccessibleContext().setAccessibleDescription("3.\u00ba Descendiente: fecha nacimiento");
        constraints58.anchor = GridBagConstraints.WEST;
        constraints58.fill = GridBagConstraints.NONE;
        constraints58.gridheight = 1;
        constraints58.gridwidth = 1;
        constraints58.gridx = 6;
        constraints58.gridy = 4;
        constraints58.ipadx = 0;
        constraints58.ipady = 0;
        constraints58.weightx = 0.0;
        constraints58.weighty = 0.0;
        constraints58.insets.bottom = 0;
        constraints58.insets.left = 0;
        constraints58.insets.right = 0;
        constraints58.insets.top = 0;
        caja.add(jTFZANOU3, constraints58);
        GridBagConstraints constraints59 = new GridBagConstraints();
        jLBlabel22 = new JLabel("83");
        jLBlabel22.setName("label22");
        jLBlabel22.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        constraints59.anchor = GridBagConstraints.EAST;
        constraints59.fill = GridBagConstraints.NONE;
        constraints59.gridheight = 1;
        constraints59.gridwidth = 1;
        constraints59.gridx = 7;
        constraints59.gridy = 4;
        constraints59.ipadx = 5;
        constraints59.ipady = 0;
        constraints59.weightx = 0.0;
        constraints59.weighty = 0.0;
        constraints59.insets.bottom = 0;
        constraints59.insets.left = 0;
        constraints59.insets.right = 0;
        constraints59.insets.top = 0;
        jLBlabel22.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel22, constraints59);
        GridBagConstraints constraints60 = new GridBagConstraints();
        jTFZACOG3 = new JTextField("");
        jTFZACOG3.setName("ZACOG3");
        jTFZACOG3.setColumns(7);
        jTFZACOG3.setToolTipText("3.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG3.getAccessibleContext()
                .setAccessibleName("3.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG3.getAccessibleContext()
                .setAccessibleDescription("3.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints60.anchor = GridBagConstraints.WEST;
        constraints60.fill = GridBagConstraints.NONE;
        constraints60.gridheight = 1;
        constraints60.gridwidth = 1;
        constraints60.gridx = 8;
        constraints60.gridy = 4;
        constraints60.ipadx = 0;
        constraints60.ipady = 0;
        constraints60.weightx = 0.0;
        constraints60.weighty = 0.0;
        constraints60.insets.bottom = 0;
        constraints60.insets.left = 0;
        constraints60.insets.right = 0;
        constraints60.insets.top = 0;
        caja.add(jTFZACOG3, constraints60);
        GridBagConstraints constraints61 = new GridBagConstraints();
        jLBlabel23 = new JLabel("84");
        jLBlabel23.setName("label23");
        jLBlabel23.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        constraints61.anchor = GridBagConstraints.EAST;
        constraints61.fill = GridBagConstraints.NONE;
        constraints61.gridheight = 1;
        constraints61.gridwidth = 1;
        constraints61.gridx = 10;
        constraints61.gridy = 4;
        constraints61.ipadx = 5;
        constraints61.ipady = 0;
        constraints61.weightx = 0.0;
        constraints61.weighty = 0.0;
        constraints61.insets.bottom = 0;
        constraints61.insets.left = 0;
        constraints61.insets.right = 0;
        constraints61.insets.top = 0;
        jLBlabel23.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel23, constraints61);
        GridBagConstraints constraints62 = new GridBagConstraints();
        jTFPCTMINU3 = new JTextField("");
        jTFPCTMINU3.setName("PCTMINU3");
        jTFPCTMINU3.setColumns(2);
        jTFPCTMINU3.setToolTipText("3.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU3.getAccessibleContext().setAccessibleName("3.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU3.getAccessibleContext().setAccessibleDescription("3.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints62.anchor = GridBagConstraints.WEST;
        constraints62.fill = GridBagConstraints.NONE;
        constraints62.gridheight = 1;
        constraints62.gridwidth = 1;
        constraints62.gridx = 11;
        constraints62.gridy = 4;
        constraints62.ipadx = 0;
        constraints62.ipady = 0;
        constraints62.weightx = 0.0;
        constraints62.weighty = 0.0;
        constraints62.insets.bottom = 0;
        constraints62.insets.left = 0;
        constraints62.insets.right = 0;
        constraints62.insets.top = 0;
        caja.add(jTFPCTMINU3, constraints62);
        GridBagConstraints constraints63 = new GridBagConstraints();
        jLBlabel24 = new JLabel("85");
        jLBlabel24.setName("label24");
        jLBlabel24.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        constraints63.anchor = GridBagConstraints.EAST;
        constraints63.fill = GridBagConstraints.NONE;
        constraints63.gridheight = 1;
        constraints63.gridwidth = 1;
        constraints63.gridx = 12;
        constraints63.gridy = 4;
        constraints63.ipadx = 5;
        constraints63.ipady = 0;
        constraints63.weightx = 0.0;
        constraints63.weighty = 0.0;
        constraints63.insets.bottom = 0;
        constraints63.insets.left = 0;
        constraints63.insets.right = 0;
        constraints63.insets.top = 0;
        jLBlabel24.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel24, constraints63);
        GridBagConstraints constraints64 = new GridBagConstraints();
        jTFVINCU3 = new JTextField("");
        jTFVINCU3.setName("VINCU3");
        jTFVINCU3.setColumns(2);
        jTFVINCU3.setToolTipText("3.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU3.getAccessibleContext().setAccessibleName("3.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU3.getAccessibleContext().setAccessibleDescription("3.\u00ba Descendiente: vinculaci\u00f3n");
        constraints64.anchor = GridBagConstraints.WEST;
        constraints64.fill = GridBagConstraints.NONE;
        constraints64.gridheight = 1;
        constraints64.gridwidth = 1;
        constraints64.gridx = 13;
        constraints64.gridy = 4;
        constraints64.ipadx = 0;
        constraints64.ipady = 0;
        constraints64.weightx = 0.0;
        constraints64.weighty = 0.0;
        constraints64.insets.bottom = 0;
        constraints64.insets.left = 0;
        constraints64.insets.right = 0;
        constraints64.insets.top = 0;
        caja.add(jTFVINCU3, constraints64);
        GridBagConstraints constraints65 = new GridBagConstraints();
        jLBlabel25 = new JLabel("86");
        jLBlabel25.setName("label25");
        jLBlabel25.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);
        constraints65.anchor = GridBagConstraints.EAST;
        constraints65.fill = GridBagConstraints.NONE;
        constraints65.gridheight = 1;
        constraints65.gridwidth = 1;
        constraints65.gridx = 14;
        constraints65.gridy = 4;
        constraints65.ipadx = 5;
        constraints65.ipady = 0;
        constraints65.weightx = 0.0;
        constraints65.weighty = 0.0;
        constraints65.insets.bottom = 0;
        constraints65.insets.left = 0;
        constraints65.insets.right = 0;
        constraints65.insets.top = 0;
        jLBlabel25.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel25, constraints65);
        GridBagConstraints constraints66 = new GridBagConstraints();
        jTFOTRSU3 = new JTextField("");
        jTFOTRSU3.setName("OTRSU3");
        jTFOTRSU3.setColumns(2);
        jTFOTRSU3.setToolTipText("3.\u00ba Descendiente: otras situaciones");
        jTFOTRSU3.getAccessibleContext().setAccessibleName("3.\u00ba Descendiente: otras situaciones");
        jTFOTRSU3.getAccessibleContext().setAccessibleDescription("3.\u00ba Descendiente: otras situaciones");
        constraints66.anchor = GridBagConstraints.WEST;
        constraints66.fill = GridBagConstraints.NONE;
        constraints66.gridheight = 1;
        constraints66.gridwidth = 1;
        constraints66.gridx = 15;
        constraints66.gridy = 4;
        constraints66.ipadx = 0;
        constraints66.ipady = 0;
        constraints66.weightx = 0.0;
        constraints66.weighty = 0.0;
        constraints66.insets.bottom = 0;
        constraints66.insets.left = 0;
        constraints66.insets.right = 0;
        constraints66.insets.top = 0;
        caja.add(jTFOTRSU3, constraints66);
        GridBagConstraints constraints67 = new GridBagConstraints();
        // Start of inner row 5, the fourth descendant.
        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, false, false, false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("4.\u00ba");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        constraints67.anchor = GridBagConstraints.WEST;
        constraints67.fill = GridBagConstraints.NONE;
        constraints67.gridheight = 1;
        constraints67.gridwidth = 1;
        constraints67.gridx = 0;
        constraints67.gridy = 5;
        constraints67.ipadx = 5;
        constraints67.ipady = 0;
        constraints67.weightx = 0.0;
        constraints67.weighty = 0.0;
        constraints67.insets.bottom = 0;
        constraints67.insets.left = 0;
        constraints67.insets.right = 0;
        constraints67.insets.top = 0;
        caja.add(jTPtextpane20, constraints67);
        GridBagConstraints constraints68 = new GridBagConstraints();
        jLBlabel26 = new JLabel("80");
        jLBlabel26.setName("label26");
        jLBlabel26.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel26.setFocusCycleRoot(false);
        jLBlabel26.setFocusable(false);
        jLBlabel26.setRequestFocusEnabled(false);
        jLBlabel26.setVerifyInputWhenFocusTarget(false);
        constraints68.anchor = GridBagConstraints.EAST;
        constraints68.fill = GridBagConstraints.NONE;
        constraints68.gridheight = 1;
        constraints68.gridwidth = 1;
        constraints68.gridx = 1;
        constraints68.gridy = 5;
        constraints68.ipadx = 5;
        constraints68.ipady = 0;
        constraints68.weightx = 0.0;
        constraints68.weighty = 0.0;
        constraints68.insets.bottom = 0;
        constraints68.insets.left = 0;
        constraints68.insets.right = 0;
        constraints68.insets.top = 0;
        jLBlabel26.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel26, constraints68);
        GridBagConstraints constraints69 = new GridBagConstraints();
        // Fourth descendant's NIF field, column 2 of row 5.
        jTFZDNIU4 = new JTextField("");
        jTFZDNIU4.setName("ZDNIU4");
        jTFZDNIU4.setColumns(7);
        jTFZDNIU4.setToolTipText("4.\u00ba Descendiente: NIF");
        jTFZDNIU4.getAccessibleContext().setAccessibleName("4.\u00ba Descendiente: NIF");
        jTFZDNIU4.getAccessibleContext().setAccessibleDescription("4.\u00ba Descendiente: NIF");
        constraints69.anchor = GridBagConstraints.WEST;
        constraints69.fill = GridBagConstraints.NONE;
        constraints69.gridheight = 1;
        constraints69.gridwidth = 1;
        constraints69.gridx = 2;
        constraints69.gridy = 5;
        constraints69.ipadx = 0;
        constraints69.ipady = 0;
        constraints69.weightx = 0.0;
        constraints69.weighty = 0.0;
        constraints69.insets.bottom = 0;
        constraints69.insets.left = 0;
        constraints69.insets.right = 0;
        constraints69.insets.top = 0;
        caja.add(jTFZDNIU4, constraints69);
        GridBagConstraints constraints70 = new GridBagConstraints();
        jLBlabel27 = new JLabel("81");
        jLBlabel27.setName("label27");
        jLBlabel27.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel27.setFocusCycleRoot(false);
        jLBlabel27.setFocusable(false);
        jLBlabel27.setRequestFocusEnabled(false);
        jLBlabel27.setVerifyInputWhenFocusTarget(false);
        constraints70.anchor = GridBagConstraints.EAST;
        constraints70.fill = GridBagConstraints.NONE;
        constraints70.gridheight = 1;
        constraints70.gridwidth = 1;
        constraints70.gridx = 3;
        constraints70.gridy = 5;
        constraints70.ipadx = 5;
        constraints70.ipady = 0;
        constraints70.weightx = 0.0;
        constraints70.weighty = 0.0;
        constraints70.insets.bottom = 0;
        constraints70.insets.left = 0;
        constraints70.insets.right = 0;
        constraints70.insets.top = 0;
        jLBlabel27.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel27, constraints70);
        GridBagConstraints constraints71 = new GridBagConstraints();
        jTFZAPENU4 = new JTextField("");
        jTFZAPENU4.setName("ZAPENU4");
        jTFZAPENU4.setColumns(42);
        jTFZAPENU4.setToolTipText("4.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU4.getAccessibleContext()
                .setAccessibleName("4.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU4.getAccessibleContext()
                .setAccessibleDescription("4.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints71.anchor = GridBagConstraints.WEST;
        constraints71.fill = GridBagConstraints.NONE;
        constraints71.gridheight = 1;
        constraints71.gridwidth = 1;
        constraints71.gridx = 4;
        constraints71.gridy = 5;
        constraints71.ipadx = 0;
        constraints71.ipady = 0;
        constraints71.weightx = 0.0;
        constraints71.weighty = 0.0;
        constraints71.insets.bottom = 0;
        constraints71.insets.left = 0;
        constraints71.insets.right = 0;
        constraints71.insets.top = 0;
        caja.add(jTFZAPENU4, constraints71);
        GridBagConstraints constraints72 = new GridBagConstraints();
        jLBlabel28 = new JLabel("82");
        jLBlabel28.setName("label28");
        jLBlabel28.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);
        constraints72.anchor = GridBagConstraints.EAST;
        constraints72.fill = GridBagConstraints.NONE;
        constraints72.gridheight = 1;
        constraints72.gridwidth = 1;
        constraints72.gridx = 5;
        constraints72.gridy = 5;
        constraints72.ipadx = 5;
        constraints72.ipady = 0;
        constraints72.weightx = 0.0;
        constraints72.weighty = 0.0;
        constraints72.insets.bottom = 0;
        constraints72.insets.left = 0;
        constraints72.insets.right = 0;
        constraints72.insets.top = 0;
        jLBlabel28.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel28, constraints72);
        GridBagConstraints constraints73 = new GridBagConstraints();
        jTFZANOU4 = new JTextField("");
        jTFZANOU4.setName("ZANOU4");
        jTFZANOU4.setColumns(7);
        jTFZANOU4.setToolTipText("4.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU4.getAccessibleContext().setAccessibleName("4.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU4.getAccessibleContext().setAccessibleDescription("4.\u00ba Descendiente: fecha nacimiento");
        constraints73.anchor = GridBagConstraints.WEST;
        constraints73.fill = GridBagConstraints.NONE;
        constraints73.gridheight = 1;
        constraints73.gridwidth = 1;
        constraints73.gridx = 6;
        constraints73.gridy = 5;
        constraints73.ipadx = 0;
        constraints73.ipady = 0;
        constraints73.weightx = 0.0;
        constraints73.weighty = 0.0;
        constraints73.insets.bottom = 0;
        constraints73.insets.left = 0;
        constraints73.insets.right = 0;
        constraints73.insets.top = 0;
        caja.add(jTFZANOU4, constraints73);
        GridBagConstraints constraints74 = new GridBagConstraints();
        jLBlabel29 = new JLabel("83");
        jLBlabel29.setName("label29");
        jLBlabel29.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);
        constraints74.anchor = GridBagConstraints.EAST;
        constraints74.fill = GridBagConstraints.NONE;
        constraints74.gridheight = 1;
        constraints74.gridwidth = 1;
        constraints74.gridx = 7;
        constraints74.gridy = 5;
        constraints74.ipadx = 5;
        constraints74.ipady = 0;
        constraints74.weightx = 0.0;
        constraints74.weighty = 0.0;
        constraints74.insets.bottom = 0;
        constraints74.insets.left = 0;
        constraints74.insets.right = 0;
        constraints74.insets.top = 0;
        jLBlabel29.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel29, constraints74);
        GridBagConstraints constraints75 = new GridBagConstraints();
        jTFZACOG4 = new JTextField("");
        jTFZACOG4.setName("ZACOG4");
        jTFZACOG4.setColumns(7);
        jTFZACOG4.setToolTipText("4.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG4.getAccessibleContext()
                .setAccessibleName("4.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG4.getAccessibleContext()
                .setAccessibleDescription("4.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints75.anchor = GridBagConstraints.WEST;
        constraints75.fill = GridBagConstraints.NONE;
        constraints75.gridheight = 1;
        constraints75.gridwidth = 1;
        constraints75.gridx = 8;
        constraints75.gridy = 5;
        constraints75.ipadx = 0;
        constraints75.ipady = 0;
        constraints75.weightx = 0.0;
        constraints75.weighty = 0.0;
        constraints75.insets.bottom = 0;
        constraints75.insets.left = 0;
        constraints75.insets.right = 0;
        constraints75.insets.top = 0;
        caja.add(jTFZACOG4, constraints75);
        GridBagConstraints constraints76 = new GridBagConstraints();
        jLBlabel30 = new JLabel("84");
        jLBlabel30.setName("label30");
        jLBlabel30.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel30.setFocusCycleRoot(false);
        jLBlabel30.setFocusable(false);
        jLBlabel30.setRequestFocusEnabled(false);
        jLBlabel30.setVerifyInputWhenFocusTarget(false);
        constraints76.anchor = GridBagConstraints.EAST;
        constraints76.fill = GridBagConstraints.NONE;
        constraints76.gridheight = 1;
        constraints76.gridwidth = 1;
        constraints76.gridx = 10;
        constraints76.gridy = 5;
        constraints76.ipadx = 5;
        constraints76.ipady = 0;
        constraints76.weightx = 0.0;
        constraints76.weighty = 0.0;
        constraints76.insets.bottom = 0;
        constraints76.insets.left = 0;
        constraints76.insets.right = 0;
        constraints76.insets.top = 0;
        jLBlabel30.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel30, constraints76);
        GridBagConstraints constraints77 = new GridBagConstraints();
        jTFPCTMINU4 = new JTextField("");
        jTFPCTMINU4.setName("PCTMINU4");
        jTFPCTMINU4.setColumns(2);
        jTFPCTMINU4.setToolTipText("4.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU4.getAccessibleContext().setAccessibleName("4.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU4.getAccessibleContext().setAccessibleDescription("4.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints77.anchor = GridBagConstraints.WEST;
        constraints77.fill = GridBagConstraints.NONE;
        constraints77.gridheight = 1;
        constraints77.gridwidth = 1;
        constraints77.gridx = 11;
        constraints77.gridy = 5;
        constraints77.ipadx = 0;
        constraints77.ipady = 0;
        constraints77.weightx = 0.0;
        constraints77.weighty = 0.0;
        constraints77.insets.bottom = 0;
        constraints77.insets.left = 0;
        constraints77.insets.right = 0;
        constraints77.insets.top = 0;
        caja.add(jTFPCTMINU4, constraints77);
        GridBagConstraints constraints78 = new GridBagConstraints();
        jLBlabel31 = new JLabel("85");
        jLBlabel31.setName("label31");
        jLBlabel31.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel31.setFocusCycleRoot(false);
        jLBlabel31.setFocusable(false);
        jLBlabel31.setRequestFocusEnabled(false);
        jLBlabel31.setVerifyInputWhenFocusTarget(false);
        constraints78.anchor = GridBagConstraints.EAST;
        constraints78.fill = GridBagConstraints.NONE;
        constraints78.gridheight = 1;
        constraints78.gridwidth = 1;
        constraints78.gridx = 12;
        constraints78.gridy = 5;
        constraints78.ipadx = 5;
        constraints78.ipady = 0;
        constraints78.weightx = 0.0;
        constraints78.weighty = 0.0;
        constraints78.insets.bottom = 0;
        constraints78.insets.left = 0;
        constraints78.insets.right = 0;
        constraints78.insets.top = 0;
        jLBlabel31.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel31, constraints78);
        GridBagConstraints constraints79 = new GridBagConstraints();
        jTFVINCU4 = new JTextField("");
        jTFVINCU4.setName("VINCU4");
        jTFVINCU4.setColumns(2);
        jTFVINCU4.setToolTipText("4.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU4.getAccessibleContext().setAccessibleName("4.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU4.getAccessibleContext().setAccessibleDescription("4.\u00ba Descendiente: vinculaci\u00f3n");
        constraints79.anchor = GridBagConstraints.WEST;
        constraints79.fill = GridBagConstraints.NONE;
        constraints79.gridheight = 1;
        constraints79.gridwidth = 1;
        constraints79.gridx = 13;
        constraints79.gridy = 5;
        constraints79.ipadx = 0;
        constraints79.ipady = 0;
        constraints79.weightx = 0.0;
        constraints79.weighty = 0.0;
        constraints79.insets.bottom = 0;
        constraints79.insets.left = 0;
        constraints79.insets.right = 0;
        constraints79.insets.top = 0;
        caja.add(jTFVINCU4, constraints79);
        GridBagConstraints constraints80 = new GridBagConstraints();
        jLBlabel32 = new JLabel("86");
        jLBlabel32.setName("label32");
        jLBlabel32.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel32.setFocusCycleRoot(false);
        jLBlabel32.setFocusable(false);
        jLBlabel32.setRequestFocusEnabled(false);
        jLBlabel32.setVerifyInputWhenFocusTarget(false);
        constraints80.anchor = GridBagConstraints.EAST;
        constraints80.fill = GridBagConstraints.NONE;
        constraints80.gridheight = 1;
        constraints80.gridwidth = 1;
        constraints80.gridx = 14;
        constraints80.gridy = 5;
        constraints80.ipadx = 5;
        constraints80.ipady = 0;
        constraints80.weightx = 0.0;
        constraints80.weighty = 0.0;
        constraints80.insets.bottom = 0;
        constraints80.insets.left = 0;
        constraints80.insets.right = 0;
        constraints80.insets.top = 0;
        jLBlabel32.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel32, constraints80);
        GridBagConstraints constraints81 = new GridBagConstraints();
        jTFOTRSU4 = new JTextField("");
        jTFOTRSU4.setName("OTRSU4");
        jTFOTRSU4.setColumns(2);
        jTFOTRSU4.setToolTipText("4.\u00ba Descendiente: otras situaciones");
        jTFOTRSU4.getAccessibleContext().setAccessibleName("4.\u00ba Descendiente: otras situaciones");
        jTFOTRSU4.getAccessibleContext().setAccessibleDescription("4.\u00ba Descendiente: otras situaciones");
        constraints81.anchor = GridBagConstraints.WEST;
        constraints81.fill = GridBagConstraints.NONE;
        constraints81.gridheight = 1;
        constraints81.gridwidth = 1;
        constraints81.gridx = 15;
        constraints81.gridy = 5;
        constraints81.ipadx = 0;
        constraints81.ipady = 0;
        constraints81.weightx = 0.0;
        constraints81.weighty = 0.0;
        constraints81.insets.bottom = 0;
        constraints81.insets.left = 0;
        constraints81.insets.right = 0;
        constraints81.insets.top = 0;
        caja.add(jTFOTRSU4, constraints81);
        GridBagConstraints constraints82 = new GridBagConstraints();
        // Start of inner row 6, the fifth descendant.
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, false, false, false);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("5.\u00ba");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        constraints82.anchor = GridBagConstraints.WEST;
        constraints82.fill = GridBagConstraints.NONE;
        constraints82.gridheight = 1;
        constraints82.gridwidth = 1;
        constraints82.gridx = 0;
        constraints82.gridy = 6;
        constraints82.ipadx = 5;
        constraints82.ipady = 0;
        constraints82.weightx = 0.0;
        constraints82.weighty = 0.0;
        constraints82.insets.bottom = 0;
        constraints82.insets.left = 0;
        constraints82.insets.right = 0;
        constraints82.insets.top = 0;
        caja.add(jTPtextpane21, constraints82);
        GridBagConstraints constraints83 = new GridBagConstraints();
        jLBlabel33 = new JLabel("80");
        jLBlabel33.setName("label33");
        jLBlabel33.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel33.setFocusCycleRoot(false);
        jLBlabel33.setFocusable(false);
        jLBlabel33.setRequestFocusEnabled(false);
        jLBlabel33.setVerifyInputWhenFocusTarget(false);
        constraints83.anchor = GridBagConstraints.EAST;
        constraints83.fill = GridBagConstraints.NONE;
        constraints83.gridheight = 1;
        constraints83.gridwidth = 1;
        constraints83.gridx = 1;
        constraints83.gridy = 6;
        constraints83.ipadx = 5;
        constraints83.ipady = 0;
        constraints83.weightx = 0.0;
        constraints83.weighty = 0.0;
        constraints83.insets.bottom = 0;
        constraints83.insets.left = 0;
        constraints83.insets.right = 0;
        constraints83.insets.top = 0;
        jLBlabel33.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel33, constraints83);
        GridBagConstraints constraints84 = new GridBagConstraints();
        // Fifth descendant's NIF field, column 2 of row 6.
        jTFZDNIU5 = new JTextField("");
        jTFZDNIU5.setName("ZDNIU5");
        jTFZDNIU5.setColumns(7);
        jTFZDNIU5.setToolTipText("5.\u00ba Descendiente: NIF");
        jTFZDNIU5.getAccessibleContext().setAccessibleName("5.\u00ba Descendiente: NIF");
        jTFZDNIU5.getAccessibleContext().setAccessibleDescription("5.\u00ba Descendiente: NIF");
        constraints84.anchor = GridBagConstraints.WEST;
        constraints84.fill = GridBagConstraints.NONE;
        constraints84.gridheight = 1;
        constraints84.gridwidth = 1;
        constraints84.gridx = 2;
        constraints84.gridy = 6;
        constraints84.ipadx = 0;
        constraints84.ipady = 0;
        constraints84.weightx = 0.0;
        constraints84.weighty = 0.0;
        constraints84.insets.bottom = 0;
        constraints84.insets.left = 0;
        constraints84.insets.right = 0;
        constraints84.insets.top = 0;
        caja.add(jTFZDNIU5, constraints84);
        GridBagConstraints constraints85 = new GridBagConstraints();
        jLBlabel34 = new JLabel("81");
        jLBlabel34.setName("label34");
        jLBlabel34.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel34.setFocusCycleRoot(false);
        jLBlabel34.setFocusable(false);
        jLBlabel34.setRequestFocusEnabled(false);
        jLBlabel34.setVerifyInputWhenFocusTarget(false);
        constraints85.anchor = GridBagConstraints.EAST;
        constraints85.fill = GridBagConstraints.NONE;
        constraints85.gridheight = 1;
        constraints85.gridwidth = 1;
        constraints85.gridx = 3;
        constraints85.gridy = 6;
        constraints85.ipadx = 5;
        constraints85.ipady = 0;
        constraints85.weightx = 0.0;
        constraints85.weighty = 0.0;
        constraints85.insets.bottom = 0;
        constraints85.insets.left = 0;
        constraints85.insets.right = 0;
        constraints85.insets.top = 0;
        jLBlabel34.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel34, constraints85);
        GridBagConstraints constraints86 = new GridBagConstraints();
        jTFZAPENU5 = new JTextField("");
        jTFZAPENU5.setName("ZAPENU5");
        jTFZAPENU5.setColumns(42);
        jTFZAPENU5.setToolTipText("5.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU5.getAccessibleContext()
                .setAccessibleName("5.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU5.getAccessibleContext()
                .setAccessibleDescription("5.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints86.anchor = GridBagConstraints.WEST;
        constraints86.fill = GridBagConstraints.NONE;
        constraints86.gridheight = 1;
        constraints86.gridwidth = 1;
        constraints86.gridx = 4;
        constraints86.gridy = 6;
        constraints86.ipadx = 0;
        constraints86.ipady = 0;
        constraints86.weightx = 0.0;
        constraints86.weighty = 0.0;
        constraints86.insets.bottom = 0;
        constraints86.insets.left = 0;
        constraints86.insets.right = 0;
        constraints86.insets.top = 0;
        caja.add(jTFZAPENU5, constraints86);
        GridBagConstraints constraints87 = new GridBagConstraints();
        jLBlabel35 = new JLabel("82");
        jLBlabel35.setName("label35");
        jLBlabel35.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel35.setFocusCycleRoot(false);
        jLBlabel35.setFocusable(false);
        jLBlabel35.setRequestFocusEnabled(false);
        jLBlabel35.setVerifyInputWhenFocusTarget(false);
        constraints87.anchor = GridBagConstraints.EAST;
        constraints87.fill = GridBagConstraints.NONE;
        constraints87.gridheight = 1;
        constraints87.gridwidth = 1;
        constraints87.gridx = 5;
        constraints87.gridy = 6;
        constraints87.ipadx = 5;
        constraints87.ipady = 0;
        constraints87.weightx = 0.0;
        constraints87.weighty = 0.0;
        constraints87.insets.bottom = 0;
        constraints87.insets.left = 0;
        constraints87.insets.right = 0;
        constraints87.insets.top = 0;
        jLBlabel35.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel35, constraints87);
        GridBagConstraints constraints88 = new GridBagConstraints();
        jTFZANOU5 = new JTextField("");
        jTFZANOU5.setName("ZANOU5");
        jTFZANOU5.setColumns(7);
        jTFZANOU5.setToolTipText("5.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU5.getAccessibleContext().setAccessibleName("5.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU5.getAccessibleContext().setAccessibleDescription("5.\u00ba Descendiente: fecha nacimiento");
        constraints88.anchor = GridBagConstraints.WEST;
        constraints88.fill = GridBagConstraints.NONE;
        constraints88.gridheight = 1;
        constraints88.gridwidth = 1;
        constraints88.gridx = 6;
        constraints88.gridy = 6;
        constraints88.ipadx = 0;
        constraints88.ipady = 0;
        constraints88.weightx = 0.0;
        constraints88.weighty = 0.0;
        constraints88.insets.bottom = 0;
        constraints88.insets.left = 0;
        constraints88.insets.right = 0;
        constraints88.insets.top = 0;
        caja.add(jTFZANOU5, constraints88);
        GridBagConstraints constraints89 = new GridBagConstraints();
        jLBlabel36 = new JLabel("83");
        jLBlabel36.setName("label36");
        jLBlabel36.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel36.setFocusCycleRoot(false);
        jLBlabel36.setFocusable(false);
        jLBlabel36.setRequestFocusEnabled(false);
        jLBlabel36.setVerifyInputWhenFocusTarget(false);
        constraints89.anchor = GridBagConstraints.EAST;
        constraints89.fill = GridBagConstraints.NONE;
        constraints89.gridheight = 1;
        constraints89.gridwidth = 1;
        constraints89.gridx = 7;
        constraints89.gridy = 6;
        constraints89.ipadx = 5;
        constraints89.ipady = 0;
        constraints89.weightx = 0.0;
        constraints89.weighty = 0.0;
        constraints89.insets.bottom = 0;
        constraints89.insets.left = 0;
        constraints89.insets.right = 0;
        constraints89.insets.top = 0;
        jLBlabel36.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel36, constraints89);
        GridBagConstraints constraints90 = new GridBagConstraints();
        jTFZACOG5 = new JTextField("");
        jTFZACOG5.setName("ZACOG5");
        jTFZACOG5.setColumns(7);
        jTFZACOG5.setToolTipText("5.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG5.getAccessibleContext()
                .setAccessibleName("5.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG5.getAccessibleContext()
                .setAccessibleDescription("5.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints90.anchor = GridBagConstraints.WEST;
        constraints90.fill = GridBagConstraints.NONE;
        constraints90.gridheight = 1;
        constraints90.gridwidth = 1;
        constraints90.gridx = 8;
        constraints90.gridy = 6;
        constraints90.ipadx = 0;
        constraints90.ipady = 0;
        constraints90.weightx = 0.0;
        constraints90.weighty = 0.0;
        constraints90.insets.bottom = 0;
        constraints90.insets.left = 0;
        constraints90.insets.right = 0;
        constraints90.insets.top = 0;
        caja.add(jTFZACOG5, constraints90);
        GridBagConstraints constraints91 = new GridBagConstraints();
        jLBlabel37 = new JLabel("84");
        jLBlabel37.setName("label37");
        jLBlabel37.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel37.setFocusCycleRoot(false);
        jLBlabel37.setFocusable(false);
        jLBlabel37.setRequestFocusEnabled(false);
        jLBlabel37.setVerifyInputWhenFocusTarget(false);
        constraints91.anchor = GridBagConstraints.EAST;
        constraints91.fill = GridBagConstraints.NONE;
        constraints91.gridheight = 1;
        constraints91.gridwidth = 1;
        constraints91.gridx = 10;
        constraints91.gridy = 6;
        constraints91.ipadx = 5;
        constraints91.ipady = 0;
        constraints91.weightx = 0.0;
        constraints91.weighty = 0.0;
        constraints91.insets.bottom = 0;
        constraints91.insets.left = 0;
        constraints91.insets.right = 0;
        constraints91.insets.top = 0;
        jLBlabel37.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel37, constraints91);
        GridBagConstraints constraints92 = new GridBagConstraints();
        jTFPCTMINU5 = new JTextField("");
        jTFPCTMINU5.setName("PCTMINU5");
        jTFPCTMINU5.setColumns(2);
        jTFPCTMINU5.setToolTipText("5.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU5.getAccessibleContext().setAccessibleName("5.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU5.getAccessibleContext().setAccessibleDescription("5.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints92.anchor = GridBagConstraints.WEST;
        constraints92.fill = GridBagConstraints.NONE;
        constraints92.gridheight = 1;
        constraints92.gridwidth = 1;
        constraints92.gridx = 11;
        constraints92.gridy = 6;
        constraints92.ipadx = 0;
        constraints92.ipady = 0;
        constraints92.weightx = 0.0;
        constraints92.weighty = 0.0;
        constraints92.insets.bottom = 0;
        constraints92.insets.left = 0;
        constraints92.insets.right = 0;
        constraints92.insets.top = 0;
        caja.add(jTFPCTMINU5, constraints92);
        GridBagConstraints constraints93 = new GridBagConstraints();
        jLBlabel38 = new JLabel("85");
        jLBlabel38.setName("label38");
        jLBlabel38.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel38.setFocusCycleRoot(false);
        jLBlabel38.setFocusable(false);
        jLBlabel38.setRequestFocusEnabled(false);
        jLBlabel38.setVerifyInputWhenFocusTarget(false);
        constraints93.anchor = GridBagConstraints.EAST;
        constraints93.fill = GridBagConstraints.NONE;
        constraints93.gridheight = 1;
        constraints93.gridwidth = 1;
        constraints93.gridx = 12;
        constraints93.gridy = 6;
        constraints93.ipadx = 5;
        constraints93.ipady = 0;
        constraints93.weightx = 0.0;
        constraints93.weighty = 0.0;
        constraints93.insets.bottom = 0;
        constraints93.insets.left = 0;
        constraints93.insets.right = 0;
        constraints93.insets.top = 0;
        jLBlabel38.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel38, constraints93);
        GridBagConstraints constraints94 = new GridBagConstraints();
        jTFVINCU5 = new JTextField("");
        jTFVINCU5.setName("VINCU5");
        jTFVINCU5.setColumns(2);
        jTFVINCU5.setToolTipText("5.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU5.getAccessibleContext().setAccessibleName("5.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU5.getAccessibleContext().setAccessibleDescription("5.\u00ba Descendiente: vinculaci\u00f3n");
        constraints94.anchor = GridBagConstraints.WEST;
        constraints94.fill = GridBagConstraints.NONE;
        constraints94.gridheight = 1;
        constraints94.gridwidth = 1;
        constraints94.gridx = 13;
        constraints94.gridy = 6;
        constraints94.ipadx = 0;
        constraints94.ipady = 0;
        constraints94.weightx = 0.0;
        constraints94.weighty = 0.0;
        constraints94.insets.bottom = 0;
        constraints94.insets.left = 0;
        constraints94.insets.right = 0;
        constraints94.insets.top = 0;
        caja.add(jTFVINCU5, constraints94);
        GridBagConstraints constraints95 = new GridBagConstraints();
        jLBlabel39 = new JLabel("86");
        jLBlabel39.setName("label39");
        jLBlabel39.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel39.setFocusCycleRoot(false);
        jLBlabel39.setFocusable(false);
        jLBlabel39.setRequestFocusEnabled(false);
        jLBlabel39.setVerifyInputWhenFocusTarget(false);
        constraints95.anchor = GridBagConstraints.EAST;
        constraints95.fill = GridBagConstraints.NONE;
        constraints95.gridheight = 1;
        constraints95.gridwidth = 1;
        constraints95.gridx = 14;
        constraints95.gridy = 6;
        constraints95.ipadx = 5;
        constraints95.ipady = 0;
        constraints95.weightx = 0.0;
        constraints95.weighty = 0.0;
        constraints95.insets.bottom = 0;
        constraints95.insets.left = 0;
        constraints95.insets.right = 0;
        constraints95.insets.top = 0;
        jLBlabel39.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel39, constraints95);
        GridBagConstraints constraints96 = new GridBagConstraints();
        jTFOTRSU5 = new JTextField("");
        jTFOTRSU5.setName("OTRSU5");
        jTFOTRSU5.setColumns(2);
        jTFOTRSU5.setToolTipText("5.\u00ba Descendiente: otras situaciones");
        jTFOTRSU5.getAccessibleContext().setAccessibleName("5.\u00ba Descendiente: otras situaciones");
        jTFOTRSU5.getAccessibleContext().setAccessibleDescription("5.\u00ba Descendiente: otras situaciones");
        constraints96.anchor = GridBagConstraints.WEST;
        constraints96.fill = GridBagConstraints.NONE;
        constraints96.gridheight = 1;
        constraints96.gridwidth = 1;
        constraints96.gridx = 15;
        constraints96.gridy = 6;
        constraints96.ipadx = 0;
        constraints96.ipady = 0;
        constraints96.weightx = 0.0;
        constraints96.weighty = 0.0;
        constraints96.insets.bottom = 0;
        constraints96.insets.left = 0;
        constraints96.insets.right = 0;
        constraints96.insets.top = 0;
        caja.add(jTFOTRSU5, constraints96);
        GridBagConstraints constraints97 = new GridBagConstraints();
        // Start of inner row 7, the sixth descendant.
        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0, false, false, false, false);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("6.\u00ba");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        constraints97.anchor = GridBagConstraints.WEST;
        constraints97.fill = GridBagConstraints.NONE;
        constraints97.gridheight = 1;
        constraints97.gridwidth = 1;
        constraints97.gridx = 0;
        constraints97.gridy = 7;
        constraints97.ipadx = 5;
        constraints97.ipady = 0;
        constraints97.weightx = 0.0;
        constraints97.weighty = 0.0;
        constraints97.insets.bottom = 0;
        constraints97.insets.left = 0;
        constraints97.insets.right = 0;
        constraints97.insets.top = 0;
        caja.add(jTPtextpane22, constraints97);
        GridBagConstraints constraints98 = new GridBagConstraints();
        jLBlabel40 = new JLabel("80");
        jLBlabel40.setName("label40");
        jLBlabel40.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel40.setFocusCycleRoot(false);
        jLBlabel40.setFocusable(false);
        jLBlabel40.setRequestFocusEnabled(false);
        jLBlabel40.setVerifyInputWhenFocusTarget(false);
        constraints98.anchor = GridBagConstraints.EAST;
        constraints98.fill = GridBagConstraints.NONE;
        constraints98.gridheight = 1;
        constraints98.gridwidth = 1;
        constraints98.gridx = 1;
        constraints98.gridy = 7;
        constraints98.ipadx = 5;
        constraints98.ipady = 0;
        constraints98.weightx = 0.0;
        constraints98.weighty = 0.0;
        constraints98.insets.bottom = 0;
        constraints98.insets.left = 0;
        constraints98.insets.right = 0;
        constraints98.insets.top = 0;
        jLBlabel40.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel40, constraints98);
        GridBagConstraints constraints99 = new GridBagConstraints();
        // Sixth descendant's NIF field, column 2 of row 7.
        jTFZDNIU6 = new JTextField("");
        jTFZDNIU6.setName("ZDNIU6");
        jTFZDNIU6.setColumns(7);
        jTFZDNIU6.setToolTipText("6.\u00ba Descendiente: NIF");
        jTFZDNIU6.getAccessibleContext().setAccessibleName("6.\u00ba Descendiente: NIF");
        jTFZDNIU6.getAccessibleContext().setAccessibleDescription("6.\u00ba Descendiente: NIF");
        constraints99.anchor = GridBagConstraints.WEST;
        constraints99.fill = GridBagConstraints.NONE;
        constraints99.gridheight = 1;
        constraints99.gridwidth = 1;
        constraints99.gridx = 2;
        constraints99.gridy = 7;
        constraints99.ipadx = 0;
        constraints99.ipady = 0;
        constraints99.weightx = 0.0;
        constraints99.weighty = 0.0;
        constraints99.insets.bottom = 0;
        constraints99.insets.left = 0;
        constraints99.insets.right = 0;
        constraints99.insets.top = 0;
        caja.add(jTFZDNIU6, constraints99);
        GridBagConstraints constraints100 = new GridBagConstraints();
        jLBlabel41 = new JLabel("81");
        jLBlabel41.setName("label41");
        jLBlabel41.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel41.setFocusCycleRoot(false);
        jLBlabel41.setFocusable(false);
        jLBlabel41.setRequestFocusEnabled(false);
        jLBlabel41.setVerifyInputWhenFocusTarget(false);
        constraints100.anchor = GridBagConstraints.EAST;
        constraints100.fill = GridBagConstraints.NONE;
        constraints100.gridheight = 1;
        constraints100.gridwidth = 1;
        constraints100.gridx = 3;
        constraints100.gridy = 7;
        constraints100.ipadx = 5;
        constraints100.ipady = 0;
        constraints100.weightx = 0.0;
        constraints100.weighty = 0.0;
        constraints100.insets.bottom = 0;
        constraints100.insets.left = 0;
        constraints100.insets.right = 0;
        constraints100.insets.top = 0;
        jLBlabel41.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel41, constraints100);
        GridBagConstraints constraints101 = new GridBagConstraints();
        jTFZAPENU6 = new JTextField("");
        jTFZAPENU6.setName("ZAPENU6");
        jTFZAPENU6.setColumns(42);
        jTFZAPENU6.setToolTipText("6.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU6.getAccessibleContext()
                .setAccessibleName("6.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU6.getAccessibleContext()
                .setAccessibleDescription("6.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints101.anchor = GridBagConstraints.WEST;
        constraints101.fill = GridBagConstraints.NONE;
        constraints101.gridheight = 1;
        constraints101.gridwidth = 1;
        constraints101.gridx = 4;
        constraints101.gridy = 7;
        constraints101.ipadx = 0;
        constraints101.ipady = 0;
        constraints101.weightx = 0.0;
        constraints101.weighty = 0.0;
        constraints101.insets.bottom = 0;
        constraints101.insets.left = 0;
        constraints101.insets.right = 0;
        constraints101.insets.top = 0;
        caja.add(jTFZAPENU6, constraints101);
        GridBagConstraints constraints102 = new GridBagConstraints();
        jLBlabel42 = new JLabel("82");
        jLBlabel42.setName("label42");
        jLBlabel42.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel42.setFocusCycleRoot(false);
        jLBlabel42.setFocusable(false);
        jLBlabel42.setRequestFocusEnabled(false);
        jLBlabel42.setVerifyInputWhenFocusTarget(false);
        constraints102.anchor = GridBagConstraints.EAST;
        constraints102.fill = GridBagConstraints.NONE;
        constraints102.gridheight = 1;
        constraints102.gridwidth = 1;
        constraints102.gridx = 5;
        constraints102.gridy = 7;
        constraints102.ipadx = 5;
        constraints102.ipady = 0;
        constraints102.weightx = 0.0;
        constraints102.weighty = 0.0;
        constraints102.insets.bottom = 0;
        constraints102.insets.left = 0;
        constraints102.insets.right = 0;
        constraints102.insets.top = 0;
        jLBlabel42.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel42, constraints102);
        GridBagConstraints constraints103 = new GridBagConstraints();
        jTFZANOU6 = new JTextField("");
        jTFZANOU6.setName("ZANOU6");
        jTFZANOU6.setColumns(7);
        jTFZANOU6.setToolTipText("6.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU6.getAccessibleContext().setAccessibleName("6.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU6.getAccessibleContext().setAccessibleDescription("6.\u00ba Descendiente: fecha nacimiento");
        constraints103.anchor = GridBagConstraints.WEST;
        constraints103.fill = GridBagConstraints.NONE;
        constraints103.gridheight = 1;
        constraints103.gridwidth = 1;
        constraints103.gridx = 6;
        constraints103.gridy = 7;
        constraints103.ipadx = 0;
        constraints103.ipady = 0;
        constraints103.weightx = 0.0;
        constraints103.weighty = 0.0;
        constraints103.insets.bottom = 0;
        constraints103.insets.left = 0;
        constraints103.insets.right = 0;
        constraints103.insets.top = 0;
        caja.add(jTFZANOU6, constraints103);
        GridBagConstraints constraints104 = new GridBagConstraints();
        jLBlabel43 = new JLabel("83");
        jLBlabel43.setName("label43");
        jLBlabel43.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel43.setFocusCycleRoot(false);
        jLBlabel43.setFocusable(false);
        jLBlabel43.setRequestFocusEnabled(false);
        jLBlabel43.setVerifyInputWhenFocusTarget(false);
        constraints104.anchor = GridBagConstraints.EAST;
        constraints104.fill = GridBagConstraints.NONE;
        constraints104.gridheight = 1;
        constraints104.gridwidth = 1;
        constraints104.gridx = 7;
        constraints104.gridy = 7;
        constraints104.ipadx = 5;
        constraints104.ipady = 0;
        constraints104.weightx = 0.0;
        constraints104.weighty = 0.0;
        constraints104.insets.bottom = 0;
        constraints104.insets.left = 0;
        constraints104.insets.right = 0;
        constraints104.insets.top = 0;
        jLBlabel43.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel43, constraints104);
        GridBagConstraints constraints105 = new GridBagConstraints();
        jTFZACOG6 = new JTextField("");
        jTFZACOG6.setName("ZACOG6");
        jTFZACOG6.setColumns(7);
        jTFZACOG6.setToolTipText("6.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG6.getAccessibleContext()
                .setAccessibleName("6.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG6.getAccessibleContext()
                .setAccessibleDescription("6.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints105.anchor = GridBagConstraints.WEST;
        constraints105.fill = GridBagConstraints.NONE;
        constraints105.gridheight = 1;
        constraints105.gridwidth = 1;
        constraints105.gridx = 8;
        constraints105.gridy = 7;
        constraints105.ipadx = 0;
        constraints105.ipady = 0;
        constraints105.weightx = 0.0;
        constraints105.weighty = 0.0;
        constraints105.insets.bottom = 0;
        constraints105.insets.left = 0;
        constraints105.insets.right = 0;
        constraints105.insets.top = 0;
        caja.add(jTFZACOG6, constraints105);
        GridBagConstraints constraints106 = new GridBagConstraints();
        jLBlabel44 = new JLabel("84");
        jLBlabel44.setName("label44");
        jLBlabel44.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel44.setFocusCycleRoot(false);
        jLBlabel44.setFocusable(false);
        jLBlabel44.setRequestFocusEnabled(false);
        jLBlabel44.setVerifyInputWhenFocusTarget(false);
        constraints106.anchor = GridBagConstraints.EAST;
        constraints106.fill = GridBagConstraints.NONE;
        constraints106.gridheight = 1;
        constraints106.gridwidth = 1;
        constraints106.gridx = 10;
        constraints106.gridy = 7;
        constraints106.ipadx = 5;
        constraints106.ipady = 0;
        constraints106.weightx = 0.0;
        constraints106.weighty = 0.0;
        constraints106.insets.bottom = 0;
        constraints106.insets.left = 0;
        constraints106.insets.right = 0;
        constraints106.insets.top = 0;
        jLBlabel44.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel44, constraints106);
        GridBagConstraints constraints107 = new GridBagConstraints();
        jTFPCTMINU6 = new JTextField("");
        jTFPCTMINU6.setName("PCTMINU6");
        jTFPCTMINU6.setColumns(2);
        jTFPCTMINU6.setToolTipText("6.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU6.getAccessibleContext().setAccessibleName("6.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU6.getAccessibleContext().setAccessibleDescription("6.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints107.anchor = GridBagConstraints.WEST;
        constraints107.fill = GridBagConstraints.NONE;
        constraints107.gridheight = 1;
        constraints107.gridwidth = 1;
        constraints107.gridx = 11;
        constraints107.gridy = 7;
        constraints107.ipadx = 0;
        constraints107.ipady = 0;
        constraints107.weightx = 0.0;
        constraints107.weighty = 0.0;
        constraints107.insets.bottom = 0;
        constraints107.insets.left = 0;
        constraints107.insets.right = 0;
        constraints107.insets.top = 0;
        caja.add(jTFPCTMINU6, constraints107);
        GridBagConstraints constraints108 = new GridBagConstraints();
        jLBlabel45 = new JLabel("85");
        jLBlabel45.setName("label45");
        jLBlabel45.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel45.setFocusCycleRoot(false);
        jLBlabel45.setFocusable(false);
        jLBlabel45.setRequestFocusEnabled(false);
        jLBlabel45.setVerifyInputWhenFocusTarget(false);
        constraints108.anchor = GridBagConstraints.EAST;
        constraints108.fill = GridBagConstraints.NONE;
        constraints108.gridheight = 1;
        constraints108.gridwidth = 1;
        constraints108.gridx = 12;
        constraints108.gridy = 7;
        constraints108.ipadx = 5;
        constraints108.ipady = 0;
        constraints108.weightx = 0.0;
        constraints108.weighty = 0.0;
        constraints108.insets.bottom = 0;
        constraints108.insets.left = 0;
        constraints108.insets.right = 0;
        constraints108.insets.top = 0;
        jLBlabel45.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel45, constraints108);
        GridBagConstraints constraints109 = new GridBagConstraints();
        jTFVINCU6 = new JTextField("");
        jTFVINCU6.setName("VINCU6");
        jTFVINCU6.setColumns(2);
        jTFVINCU6.setToolTipText("6.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU6.getAccessibleContext().setAccessibleName("6.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU6.getAccessibleContext().setAccessibleDescription("6.\u00ba Descendiente: vinculaci\u00f3n");
        constraints109.anchor = GridBagConstraints.WEST;
        constraints109.fill = GridBagConstraints.NONE;
        constraints109.gridheight = 1;
        constraints109.gridwidth = 1;
        constraints109.gridx = 13;
        constraints109.gridy = 7;
        constraints109.ipadx = 0;
        constraints109.ipady = 0;
        constraints109.weightx = 0.0;
        constraints109.weighty = 0.0;
        constraints109.insets.bottom = 0;
        constraints109.insets.left = 0;
        constraints109.insets.right = 0;
        constraints109.insets.top = 0;
        caja.add(jTFVINCU6, constraints109);
        GridBagConstraints constraints110 = new GridBagConstraints();
        jLBlabel46 = new JLabel("86");
        jLBlabel46.setName("label46");
        jLBlabel46.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel46.setFocusCycleRoot(false);
        jLBlabel46.setFocusable(false);
        jLBlabel46.setRequestFocusEnabled(false);
        jLBlabel46.setVerifyInputWhenFocusTarget(false);
        constraints110.anchor = GridBagConstraints.EAST;
        constraints110.fill = GridBagConstraints.NONE;
        constraints110.gridheight = 1;
        constraints110.gridwidth = 1;
        constraints110.gridx = 14;
        constraints110.gridy = 7;
        constraints110.ipadx = 5;
        constraints110.ipady = 0;
        constraints110.weightx = 0.0;
        constraints110.weighty = 0.0;
        constraints110.insets.bottom = 0;
        constraints110.insets.left = 0;
        constraints110.insets.right = 0;
        constraints110.insets.top = 0;
        jLBlabel46.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel46, constraints110);
        GridBagConstraints constraints111 = new GridBagConstraints();
        jTFOTRSU6 = new JTextField("");
        jTFOTRSU6.setName("OTRSU6");
        jTFOTRSU6.setColumns(2);
        jTFOTRSU6.setToolTipText("6.\u00ba Descendiente: otras situaciones");
        jTFOTRSU6.getAccessibleContext().setAccessibleName("6.\u00ba Descendiente: otras situaciones");
        jTFOTRSU6.getAccessibleContext().setAccessibleDescription("6.\u00ba Descendiente: otras situaciones");
        constraints111.anchor = GridBagConstraints.WEST;
        constraints111.fill = GridBagConstraints.NONE;
        constraints111.gridheight = 1;
        constraints111.gridwidth = 1;
        constraints111.gridx = 15;
        constraints111.gridy = 7;
        constraints111.ipadx = 0;
        constraints111.ipady = 0;
        constraints111.weightx = 0.0;
        constraints111.weighty = 0.0;
        constraints111.insets.bottom = 0;
        constraints111.insets.left = 0;
        constraints111.insets.right = 0;
        constraints111.insets.top = 0;
        caja.add(jTFOTRSU6, constraints111);
        GridBagConstraints constraints112 = new GridBagConstraints();
        // Start of inner row 8, the seventh descendant.
        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, false, false, false);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("7.\u00ba");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        constraints112.anchor = GridBagConstraints.WEST;
        constraints112.fill = GridBagConstraints.NONE;
        constraints112.gridheight = 1;
        constraints112.gridwidth = 1;
        constraints112.gridx = 0;
        constraints112.gridy = 8;
        constraints112.ipadx = 5;
        constraints112.ipady = 0;
        constraints112.weightx = 0.0;
        constraints112.weighty = 0.0;
        constraints112.insets.bottom = 0;
        constraints112.insets.left = 0;
        constraints112.insets.right = 0;
        constraints112.insets.top = 0;
        caja.add(jTPtextpane23, constraints112);
        GridBagConstraints constraints113 = new GridBagConstraints();
        jLBlabel47 = new JLabel("80");
        jLBlabel47.setName("label47");
        jLBlabel47.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel47.setFocusCycleRoot(false);
        jLBlabel47.setFocusable(false);
        jLBlabel47.setRequestFocusEnabled(false);
        jLBlabel47.setVerifyInputWhenFocusTarget(false);
        constraints113.anchor = GridBagConstraints.EAST;
        constraints113.fill = GridBagConstraints.NONE;
        constraints113.gridheight = 1;
        constraints113.gridwidth = 1;
        constraints113.gridx = 1;
        constraints113.gridy = 8;
        constraints113.ipadx = 5;
        constraints113.ipady = 0;
        constraints113.weightx = 0.0;
        constraints113.weighty = 0.0;
        constraints113.insets.bottom = 0;
        constraints113.insets.left = 0;
        constraints113.insets.right = 0;
        constraints113.insets.top = 0;
        jLBlabel47.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel47, constraints113);
        GridBagConstraints constraints114 = new GridBagConstraints();
        // Seventh descendant's NIF field, column 2 of row 8.
        jTFZDNIU7 = new JTextField("");
        jTFZDNIU7.setName("ZDNIU7");
        jTFZDNIU7.setColumns(7);
        jTFZDNIU7.setToolTipText("7.\u00ba Descendiente: NIF");
        jTFZDNIU7.getAccessibleContext().setAccessibleName("7.\u00ba Descendiente: NIF");
        jTFZDNIU7.getAccessibleContext().setAccessibleDescription("7.\u00ba Descendiente: NIF");
        constraints114.anchor = GridBagConstraints.WEST;
        constraints114.fill = GridBagConstraints.NONE;
        constraints114.gridheight = 1;
        constraints114.gridwidth = 1;
        constraints114.gridx = 2;
        constraints114.gridy = 8;
        constraints114.ipadx = 0;
        constraints114.ipady = 0;
        constraints114.weightx = 0.0;
        constraints114.weighty = 0.0;
        constraints114.insets.bottom = 0;
        constraints114.insets.left = 0;
        constraints114.insets.right = 0;
        constraints114.insets.top = 0;
        caja.add(jTFZDNIU7, constraints114);
        GridBagConstraints constraints115 = new GridBagConstraints();
        jLBlabel48 = new JLabel("81");
        jLBlabel48.setName("label48");
        jLBlabel48.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel48.setFocusCycleRoot(false);
        jLBlabel48.setFocusable(false);
        jLBlabel48.setRequestFocusEnabled(false);
        jLBlabel48.setVerifyInputWhenFocusTarget(false);
        constraints115.anchor = GridBagConstraints.EAST;
        constraints115.fill = GridBagConstraints.NONE;
        constraints115.gridheight = 1;
        constraints115.gridwidth = 1;
        constraints115.gridx = 3;
        constraints115.gridy = 8;
        constraints115.ipadx = 5;
        constraints115.ipady = 0;
        constraints115.weightx = 0.0;
        constraints115.weighty = 0.0;
        constraints115.insets.bottom = 0;
        constraints115.insets.left = 0;
        constraints115.insets.right = 0;
        constraints115.insets.top = 0;
        jLBlabel48.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel48, constraints115);
        GridBagConstraints constraints116 = new GridBagConstraints();
        jTFZAPENU7 = new JTextField("");
        jTFZAPENU7.setName("ZAPENU7");
        jTFZAPENU7.setColumns(42);
        jTFZAPENU7.setToolTipText("7.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU7.getAccessibleContext()
                .setAccessibleName("7.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU7.getAccessibleContext()
                .setAccessibleDescription("7.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints116.anchor = GridBagConstraints.WEST;
        constraints116.fill = GridBagConstraints.NONE;
        constraints116.gridheight = 1;
        constraints116.gridwidth = 1;
        constraints116.gridx = 4;
        constraints116.gridy = 8;
        constraints116.ipadx = 0;
        constraints116.ipady = 0;
        constraints116.weightx = 0.0;
        constraints116.weighty = 0.0;
        constraints116.insets.bottom = 0;
        constraints116.insets.left = 0;
        constraints116.insets.right = 0;
        constraints116.insets.top = 0;
        caja.add(jTFZAPENU7, constraints116);
        GridBagConstraints constraints117 = new GridBagConstraints();
        jLBlabel49 = new JLabel("82");
        jLBlabel49.setName("label49");
        jLBlabel49.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel49.setFocusCycleRoot(false);
        jLBlabel49.setFocusable(false);
        jLBlabel49.setRequestFocusEnabled(false);
        jLBlabel49.setVerifyInputWhenFocusTarget(false);
        constraints117.anchor = GridBagConstraints.EAST;
        constraints117.fill = GridBagConstraints.NONE;
        constraints117.gridheight = 1;
        constraints117.gridwidth = 1;
        constraints117.gridx = 5;
        constraints117.gridy = 8;
        constraints117.ipadx = 5;
        constraints117.ipady = 0;
        constraints117.weightx = 0.0;
        constraints117.weighty = 0.0;
        constraints117.insets.bottom = 0;
        constraints117.insets.left = 0;
        constraints117.insets.right = 0;
        constraints117.insets.top = 0;
        jLBlabel49.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel49, constraints117);
        GridBagConstraints constraints118 = new GridBagConstraints();
        jTFZANOU7 = new JTextField("");
        jTFZANOU7.setName("ZANOU7");
        jTFZANOU7.setColumns(7);
        jTFZANOU7.setToolTipText("7.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU7.getAccessibleContext().setAccessibleName("7.\u00ba Descendiente: fecha nacimiento");
        jTFZANOU7.getAccessibleContext().setAccessibleDescription("7.\u00ba Descendiente: fecha nacimiento");
        constraints118.anchor = GridBagConstraints.WEST;
        constraints118.fill = GridBagConstraints.NONE;
        constraints118.gridheight = 1;
        constraints118.gridwidth = 1;
        constraints118.gridx = 6;
        constraints118.gridy = 8;
        constraints118.ipadx = 0;
        constraints118.ipady = 0;
        constraints118.weightx = 0.0;
        constraints118.weighty = 0.0;
        constraints118.insets.bottom = 0;
        constraints118.insets.left = 0;
        constraints118.insets.right = 0;
        constraints118.insets.top = 0;
        caja.add(jTFZANOU7, constraints118);
        GridBagConstraints constraints119 = new GridBagConstraints();
        jLBlabel50 = new JLabel("83");
        jLBlabel50.setName("label50");
        jLBlabel50.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel50.setFocusCycleRoot(false);
        jLBlabel50.setFocusable(false);
        jLBlabel50.setRequestFocusEnabled(false);
        jLBlabel50.setVerifyInputWhenFocusTarget(false);
        constraints119.anchor = GridBagConstraints.EAST;
        constraints119.fill = GridBagConstraints.NONE;
        constraints119.gridheight = 1;
        constraints119.gridwidth = 1;
        constraints119.gridx = 7;
        constraints119.gridy = 8;
        constraints119.ipadx = 5;
        constraints119.ipady = 0;
        constraints119.weightx = 0.0;
        constraints119.weighty = 0.0;
        constraints119.insets.bottom = 0;
        constraints119.insets.left = 0;
        constraints119.insets.right = 0;
        constraints119.insets.top = 0;
        jLBlabel50.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel50, constraints119);
        GridBagConstraints constraints120 = new GridBagConstraints();
        jTFZACOG7 = new JTextField("");
        jTFZACOG7.setName("ZACOG7");
        jTFZACOG7.setColumns(7);
        jTFZACOG7.setToolTipText("7.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG7.getAccessibleContext()
                .setAccessibleName("7.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG7.getAccessibleContext()
                .setAccessibleDescription("7.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints120.anchor = GridBagConstraints.WEST;
        constraints120.fill = GridBagConstraints.NONE;
        constraints120.gridheight = 1;
        constraints120.gridwidth = 1;
        constraints120.gridx = 8;
        constraints120.gridy = 8;
        constraints120.ipadx = 0;
        constraints120.ipady = 0;
        constraints120.weightx = 0.0;
        constraints120.weighty = 0.0;
        constraints120.insets.bottom = 0;
        constraints120.insets.left = 0;
        constraints120.insets.right = 0;
        constraints120.insets.top = 0;
        caja.add(jTFZACOG7, constraints120);
        GridBagConstraints constraints121 = new GridBagConstraints();
        jLBlabel51 = new JLabel("84");
        jLBlabel51.setName("label51");
        jLBlabel51.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel51.setFocusCycleRoot(false);
        jLBlabel51.setFocusable(false);
        jLBlabel51.setRequestFocusEnabled(false);
        jLBlabel51.setVerifyInputWhenFocusTarget(false);
        constraints121.anchor = GridBagConstraints.EAST;
        constraints121.fill = GridBagConstraints.NONE;
        constraints121.gridheight = 1;
        constraints121.gridwidth = 1;
        constraints121.gridx = 10;
        constraints121.gridy = 8;
        constraints121.ipadx = 5;
        constraints121.ipady = 0;
        constraints121.weightx = 0.0;
        constraints121.weighty = 0.0;
        constraints121.insets.bottom = 0;
        constraints121.insets.left = 0;
        constraints121.insets.right = 0;
        constraints121.insets.top = 0;
        jLBlabel51.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel51, constraints121);
        GridBagConstraints constraints122 = new GridBagConstraints();
        jTFPCTMINU7 = new JTextField("");
        jTFPCTMINU7.setName("PCTMINU7");
        jTFPCTMINU7.setColumns(2);
        jTFPCTMINU7.setToolTipText("7.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU7.getAccessibleContext().setAccessibleName("7.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU7.getAccessibleContext().setAccessibleDescription("7.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints122.anchor = GridBagConstraints.WEST;
        constraints122.fill = GridBagConstraints.NONE;
        constraints122.gridheight = 1;
        constraints122.gridwidth = 1;
        constraints122.gridx = 11;
        constraints122.gridy = 8;
        constraints122.ipadx = 0;
        constraints122.ipady = 0;
        constraints122.weightx = 0.0;
        constraints122.weighty = 0.0;
        constraints122.insets.bottom = 0;
        constraints122.insets.left = 0;
        constraints122.insets.right = 0;
        constraints122.insets.top = 0;
        caja.add(jTFPCTMINU7, constraints122);
        GridBagConstraints constraints123 = new GridBagConstraints();
        jLBlabel52 = new JLabel("85");
        jLBlabel52.setName("label52");
        jLBlabel52.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel52.setFocusCycleRoot(false);
        jLBlabel52.setFocusable(false);
        jLBlabel52.setRequestFocusEnabled(false);
        jLBlabel52.setVerifyInputWhenFocusTarget(false);
        constraints123.anchor = GridBagConstraints.EAST;
        constraints123.fill = GridBagConstraints.NONE;
        constraints123.gridheight = 1;
        constraints123.gridwidth = 1;
        constraints123.gridx = 12;
        constraints123.gridy = 8;
        constraints123.ipadx = 5;
        constraints123.ipady = 0;
        constraints123.weightx = 0.0;
        constraints123.weighty = 0.0;
        constraints123.insets.bottom = 0;
        constraints123.insets.left = 0;
        constraints123.insets.right = 0;
        constraints123.insets.top = 0;
        jLBlabel52.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel52, constraints123);
        GridBagConstraints constraints124 = new GridBagConstraints();
        jTFVINCU7 = new JTextField("");
        jTFVINCU7.setName("VINCU7");
        jTFVINCU7.setColumns(2);
        jTFVINCU7.setToolTipText("7.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU7.getAccessibleContext().setAccessibleName("7.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU7.getAccessibleContext().setAccessibleDescription("7.\u00ba Descendiente: vinculaci\u00f3n");
        constraints124.anchor = GridBagConstraints.WEST;
        constraints124.fill = GridBagConstraints.NONE;
        constraints124.gridheight = 1;
        constraints124.gridwidth = 1;
        constraints124.gridx = 13;
        constraints124.gridy = 8;
        constraints124.ipadx = 0;
        constraints124.ipady = 0;
        constraints124.weightx = 0.0;
        constraints124.weighty = 0.0;
        constraints124.insets.bottom = 0;
        constraints124.insets.left = 0;
        constraints124.insets.right = 0;
        constraints124.insets.top = 0;
        caja.add(jTFVINCU7, constraints124);
        GridBagConstraints constraints125 = new GridBagConstraints();
        jLBlabel53 = new JLabel("86");
        jLBlabel53.setName("label53");
        jLBlabel53.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel53.setFocusCycleRoot(false);
        jLBlabel53.setFocusable(false);
        jLBlabel53.setRequestFocusEnabled(false);
        jLBlabel53.setVerifyInputWhenFocusTarget(false);
        constraints125.anchor = GridBagConstraints.EAST;
        constraints125.fill = GridBagConstraints.NONE;
        constraints125.gridheight = 1;
        constraints125.gridwidth = 1;
        constraints125.gridx = 14;
        constraints125.gridy = 8;
        constraints125.ipadx = 5;
        constraints125.ipady = 0;
        constraints125.weightx = 0.0;
        constraints125.weighty = 0.0;
        constraints125.insets.bottom = 0;
        constraints125.insets.left = 0;
        constraints125.insets.right = 0;
        constraints125.insets.top = 0;
        jLBlabel53.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel53, constraints125);
        GridBagConstraints constraints126 = new GridBagConstraints();
        jTFOTRSU7 = new JTextField("");
        jTFOTRSU7.setName("OTRSU7");
        jTFOTRSU7.setColumns(2);
        jTFOTRSU7.setToolTipText("7.\u00ba Descendiente: otras situaciones");
        jTFOTRSU7.getAccessibleContext().setAccessibleName("7.\u00ba Descendiente: otras situaciones");
        jTFOTRSU7.getAccessibleContext().setAccessibleDescription("7.\u00ba Descendiente: otras situaciones");
        constraints126.anchor = GridBagConstraints.WEST;
        constraints126.fill = GridBagConstraints.NONE;
        constraints126.gridheight = 1;
        constraints126.gridwidth = 1;
        constraints126.gridx = 15;
        constraints126.gridy = 8;
        constraints126.ipadx = 0;
        constraints126.ipady = 0;
        constraints126.weightx = 0.0;
        constraints126.weighty = 0.0;
        constraints126.insets.bottom = 0;
        constraints126.insets.left = 0;
        constraints126.insets.right = 0;
        constraints126.insets.top = 0;
        caja.add(jTFOTRSU7, constraints126);
        GridBagConstraints constraints127 = new GridBagConstraints();
        // Start of inner row 9, the eighth descendant.
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0, false, false, false, false);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("8.\u00ba");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        constraints127.anchor = GridBagConstraints.WEST;
        constraints127.fill = GridBagConstraints.NONE;
        constraints127.gridheight = 1;
        constraints127.gridwidth = 1;
        constraints127.gridx = 0;
        constraints127.gridy = 9;
        constraints127.ipadx = 5;
        constraints127.ipady = 0;
        constraints127.weightx = 0.0;
        constraints127.weighty = 0.0;
        constraints127.insets.bottom = 0;
        constraints127.insets.left = 0;
        constraints127.insets.right = 0;
        constraints127.insets.top = 0;
        caja.add(jTPtextpane24, constraints127);
        GridBagConstraints constraints128 = new GridBagConstraints();
        jLBlabel54 = new JLabel("80");
        jLBlabel54.setName("label54");
        jLBlabel54.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel54.setFocusCycleRoot(false);
        jLBlabel54.setFocusable(false);
        jLBlabel54.setRequestFocusEnabled(false);
        jLBlabel54.setVerifyInputWhenFocusTarget(false);
        constraints128.anchor = GridBagConstraints.EAST;
        constraints128.fill = GridBagConstraints.NONE;
        constraints128.gridheight = 1;
        constraints128.gridwidth = 1;
        constraints128.gridx = 1;
        constraints128.gridy = 9;
        constraints128.ipadx = 5;
        constraints128.ipady = 0;
        constraints128.weightx = 0.0;
        constraints128.weighty = 0.0;
        constraints128.insets.bottom = 0;
        constraints128.insets.left = 0;
        constraints128.insets.right = 0;
        constraints128.insets.top = 0;
        jLBlabel54.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel54, constraints128);
        GridBagConstraints constraints129 = new GridBagConstraints();
        // Eighth descendant's NIF field, column 2 of row 9.
        jTFZDNIU8 = new JTextField("");
        jTFZDNIU8.setName("ZDNIU8");
        jTFZDNIU8.setColumns(7);
        jTFZDNIU8.setToolTipText("8.\u00ba Descendiente: NIF");
        jTFZDNIU8.getAccessibleContext().setAccessibleName("8.\u00ba Descendiente: NIF");
        jTFZDNIU8.getAccessibleContext().setAccessibleDescription("8.\u00ba Descendiente: NIF");
        constraints129.anchor = GridBagConstraints.WEST;
        constraints129.fill = GridBagConstraints.NONE;
        constraints129.gridheight = 1;
        constraints129.gridwidth = 1;
        constraints129.gridx = 2;
        constraints129.gridy = 9;
        constraints129.ipadx = 0;
        constraints129.ipady = 0;
        constraints129.weightx = 0.0;
        constraints129.weighty = 0.0;
        constraints129.insets.bottom = 0;
        constraints129.insets.left = 0;
        constraints129.insets.right = 0;
        constraints129.insets.top = 0;
        caja.add(jTFZDNIU8, constraints129);
        GridBagConstraints constraints130 = new GridBagConstraints();
        jLBlabel55 = new JLabel("81");
        jLBlabel55.setName("label55");
        jLBlabel55.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel55.setFocusCycleRoot(false);
        jLBlabel55.setFocusable(false);
        jLBlabel55.setRequestFocusEnabled(false);
        jLBlabel55.setVerifyInputWhenFocusTarget(false);
        constraints130.anchor = GridBagConstraints.EAST;
        constraints130.fill = GridBagConstraints.NONE;
        constraints130.gridheight = 1;
        constraints130.gridwidth = 1;
        constraints130.gridx = 3;
        constraints130.gridy = 9;
        constraints130.ipadx = 5;
        constraints130.ipady = 0;
        constraints130.weightx = 0.0;
        constraints130.weighty = 0.0;
        constraints130.insets.bottom = 0;
        constraints130.insets.left = 0;
        constraints130.insets.right = 0;
        constraints130.insets.top = 0;
        jLBlabel55.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel55, constraints130);
        GridBagConstraints constraints131 = new GridBagConstraints();
        jTFZAPENU8 = new JTextField("");
        jTFZAPENU8.setName("ZAPENU8");
        jTFZAPENU8.setColumns(42);
        jTFZAPENU8.setToolTipText("8.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU8.getAccessibleContext()
                .setAccessibleName("8.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU8.getAccessibleContext()
                .setAccessibleDescription("8.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints131.anchor = GridBagConstraints.WEST;
        constraints131.fill = GridBagConstraints.NONE;
        constraints131.gridheight = 1;
        constraints131.gridwidth = 1;
        constraints131.gridx = 4;
        constraints131.gridy = 9;
        constraints131.ipadx = 0;
        constraints131.ipady = 0;
        constraints131.weightx = 0.0;
        constraints131.weighty = 0.0;
        constraints131.insets.bottom = 0;
        constraints131.insets.left = 0;
        constraints131.insets.right = 0;
        constraints131.insets.top = 0;
        caja.add(jTFZAPENU8, constraints131);
        GridBagConstraints constraints132 = new GridBagConstraints();
        jLBlabel56 = new JLabel("82");
        jLBlabel56.setName("label56");
        jLBlabel56.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel56.setFocusCycleRoot(false);
        jLBlabel56.setFocusable(false);
        jLBlabel56.setRequestFocusEnabled(false);
        jLBlabel56.setVerifyInputWhenFocusTarget(false);
        constraints132.anchor = GridBagConstraints.EAST;
        constraints132.fill = GridBagConstraints.NONE;
        constraints132.gridheight = 1;
        constraints132.gridwidth = 1;
        constraints132.gridx = 5;
        constraints132.gridy = 9;
        constraints132.ipadx = 5;
        constraints132.ipady = 0;
        constraints132.weightx = 0.0;
        constraints132.weighty = 0.0;
        constraints132.insets.bottom = 0;
        constraints132.insets.left = 0;
        constraints132.insets.right = 0;
        constraints132.insets.top = 0;
        jLBlabel56.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel56, constraints132);
        GridBagConstraints constraints133 = new GridBagConstraints();
        jTFZANOU8 = new JTextField("");
        jTFZANOU8.setName("ZANOU8");
        jTFZANOU8.setColumns(7);
        jTFZANOU8.setToolTipText("8.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU8.getAccessibleContext().setAccessibleName("8.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU8.getAccessibleContext().setAccessibleDescription("8.\u00ba Descendiente: fecha de nacimiento");
        constraints133.anchor = GridBagConstraints.WEST;
        constraints133.fill = GridBagConstraints.NONE;
        constraints133.gridheight = 1;
        constraints133.gridwidth = 1;
        constraints133.gridx = 6;
        constraints133.gridy = 9;
        constraints133.ipadx = 0;
        constraints133.ipady = 0;
        constraints133.weightx = 0.0;
        constraints133.weighty = 0.0;
        constraints133.insets.bottom = 0;
        constraints133.insets.left = 0;
        constraints133.insets.right = 0;
        constraints133.insets.top = 0;
        caja.add(jTFZANOU8, constraints133);
        GridBagConstraints constraints134 = new GridBagConstraints();
        jLBlabel57 = new JLabel("83");
        jLBlabel57.setName("label57");
        jLBlabel57.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel57.setFocusCycleRoot(false);
        jLBlabel57.setFocusable(false);
        jLBlabel57.setRequestFocusEnabled(false);
        jLBlabel57.setVerifyInputWhenFocusTarget(false);
        constraints134.anchor = GridBagConstraints.EAST;
        constraints134.fill = GridBagConstraints.NONE;
        constraints134.gridheight = 1;
        constraints134.gridwidth = 1;
        constraints134.gridx = 7;
        constraints134.gridy = 9;
        constraints134.ipadx = 5;
        constraints134.ipady = 0;
        constraints134.weightx = 0.0;
        constraints134.weighty = 0.0;
        constraints134.insets.bottom = 0;
        constraints134.insets.left = 0;
        constraints134.insets.right = 0;
        constraints134.insets.top = 0;
        jLBlabel57.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel57, constraints134);
        GridBagConstraints constraints135 = new GridBagConstraints();
        jTFZACOG8 = new JTextField("");
        jTFZACOG8.setName("ZACOG8");
        jTFZACOG8.setColumns(7);
        jTFZACOG8.setToolTipText("8.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG8.getAccessibleContext()
                .setAccessibleName("8.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG8.getAccessibleContext()
                .setAccessibleDescription("8.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints135.anchor = GridBagConstraints.WEST;
        constraints135.fill = GridBagConstraints.NONE;
        constraints135.gridheight = 1;
        constraints135.gridwidth = 1;
        constraints135.gridx = 8;
        constraints135.gridy = 9;
        constraints135.ipadx = 0;
        constraints135.ipady = 0;
        constraints135.weightx = 0.0;
        constraints135.weighty = 0.0;
        constraints135.insets.bottom = 0;
        constraints135.insets.left = 0;
        constraints135.insets.right = 0;
        constraints135.insets.top = 0;
        caja.add(jTFZACOG8, constraints135);
        GridBagConstraints constraints136 = new GridBagConstraints();
        jLBlabel58 = new JLabel("84");
        jLBlabel58.setName("label58");
        jLBlabel58.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel58.setFocusCycleRoot(false);
        jLBlabel58.setFocusable(false);
        jLBlabel58.setRequestFocusEnabled(false);
        jLBlabel58.setVerifyInputWhenFocusTarget(false);
        constraints136.anchor = GridBagConstraints.EAST;
        constraints136.fill = GridBagConstraints.NONE;
        constraints136.gridheight = 1;
        constraints136.gridwidth = 1;
        constraints136.gridx = 10;
        constraints136.gridy = 9;
        constraints136.ipadx = 5;
        constraints136.ipady = 0;
        constraints136.weightx = 0.0;
        constraints136.weighty = 0.0;
        constraints136.insets.bottom = 0;
        constraints136.insets.left = 0;
        constraints136.insets.right = 0;
        constraints136.insets.top = 0;
        jLBlabel58.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel58, constraints136);
        GridBagConstraints constraints137 = new GridBagConstraints();
        jTFPCTMINU8 = new JTextField("");
        jTFPCTMINU8.setName("PCTMINU8");
        jTFPCTMINU8.setColumns(2);
        jTFPCTMINU8.setToolTipText("8.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU8.getAccessibleContext().setAccessibleName("8.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU8.getAccessibleContext().setAccessibleDescription("8.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints137.anchor = GridBagConstraints.WEST;
        constraints137.fill = GridBagConstraints.NONE;
        constraints137.gridheight = 1;
        constraints137.gridwidth = 1;
        constraints137.gridx = 11;
        constraints137.gridy = 9;
        constraints137.ipadx = 0;
        constraints137.ipady = 0;
        constraints137.weightx = 0.0;
        constraints137.weighty = 0.0;
        constraints137.insets.bottom = 0;
        constraints137.insets.left = 0;
        constraints137.insets.right = 0;
        constraints137.insets.top = 0;
        caja.add(jTFPCTMINU8, constraints137);
        GridBagConstraints constraints138 = new GridBagConstraints();
        jLBlabel59 = new JLabel("85");
        jLBlabel59.setName("label59");
        jLBlabel59.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel59.setFocusCycleRoot(false);
        jLBlabel59.setFocusable(false);
        jLBlabel59.setRequestFocusEnabled(false);
        jLBlabel59.setVerifyInputWhenFocusTarget(false);
        constraints138.anchor = GridBagConstraints.EAST;
        constraints138.fill = GridBagConstraints.NONE;
        constraints138.gridheight = 1;
        constraints138.gridwidth = 1;
        constraints138.gridx = 12;
        constraints138.gridy = 9;
        constraints138.ipadx = 5;
        constraints138.ipady = 0;
        constraints138.weightx = 0.0;
        constraints138.weighty = 0.0;
        constraints138.insets.bottom = 0;
        constraints138.insets.left = 0;
        constraints138.insets.right = 0;
        constraints138.insets.top = 0;
        jLBlabel59.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel59, constraints138);
        GridBagConstraints constraints139 = new GridBagConstraints();
        jTFVINCU8 = new JTextField("");
        jTFVINCU8.setName("VINCU8");
        jTFVINCU8.setColumns(2);
        jTFVINCU8.setToolTipText("8.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU8.getAccessibleContext().setAccessibleName("8.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU8.getAccessibleContext().setAccessibleDescription("8.\u00ba Descendiente: vinculaci\u00f3n");
        constraints139.anchor = GridBagConstraints.WEST;
        constraints139.fill = GridBagConstraints.NONE;
        constraints139.gridheight = 1;
        constraints139.gridwidth = 1;
        constraints139.gridx = 13;
        constraints139.gridy = 9;
        constraints139.ipadx = 0;
        constraints139.ipady = 0;
        constraints139.weightx = 0.0;
        constraints139.weighty = 0.0;
        constraints139.insets.bottom = 0;
        constraints139.insets.left = 0;
        constraints139.insets.right = 0;
        constraints139.insets.top = 0;
        caja.add(jTFVINCU8, constraints139);
        GridBagConstraints constraints140 = new GridBagConstraints();
        jLBlabel60 = new JLabel("86");
        jLBlabel60.setName("label60");
        jLBlabel60.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel60.setFocusCycleRoot(false);
        jLBlabel60.setFocusable(false);
        jLBlabel60.setRequestFocusEnabled(false);
        jLBlabel60.setVerifyInputWhenFocusTarget(false);
        constraints140.anchor = GridBagConstraints.EAST;
        constraints140.fill = GridBagConstraints.NONE;
        constraints140.gridheight = 1;
        constraints140.gridwidth = 1;
        constraints140.gridx = 14;
        constraints140.gridy = 9;
        constraints140.ipadx = 5;
        constraints140.ipady = 0;
        constraints140.weightx = 0.0;
        constraints140.weighty = 0.0;
        constraints140.insets.bottom = 0;
        constraints140.insets.left = 0;
        constraints140.insets.right = 0;
        constraints140.insets.top = 0;
        jLBlabel60.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel60, constraints140);
        GridBagConstraints constraints141 = new GridBagConstraints();
        jTFOTRSU8 = new JTextField("");
        jTFOTRSU8.setName("OTRSU8");
        jTFOTRSU8.setColumns(2);
        jTFOTRSU8.setToolTipText("8.\u00ba Descendiente: otras situaciones");
        jTFOTRSU8.getAccessibleContext().setAccessibleName("8.\u00ba Descendiente: otras situaciones");
        jTFOTRSU8.getAccessibleContext().setAccessibleDescription("8.\u00ba Descendiente: otras situaciones");
        constraints141.anchor = GridBagConstraints.WEST;
        constraints141.fill = GridBagConstraints.NONE;
        constraints141.gridheight = 1;
        constraints141.gridwidth = 1;
        constraints141.gridx = 15;
        constraints141.gridy = 9;
        constraints141.ipadx = 0;
        constraints141.ipady = 0;
        constraints141.weightx = 0.0;
        constraints141.weighty = 0.0;
        constraints141.insets.bottom = 0;
        constraints141.insets.left = 0;
        constraints141.insets.right = 0;
        constraints141.insets.top = 0;
        caja.add(jTFOTRSU8, constraints141);
        GridBagConstraints constraints142 = new GridBagConstraints();
        // Start of inner row 10, the ninth descendant.
        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(0, false, false, false, false);
        jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("9.\u00ba");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        constraints142.anchor = GridBagConstraints.WEST;
        constraints142.fill = GridBagConstraints.NONE;
        constraints142.gridheight = 1;
        constraints142.gridwidth = 1;
        constraints142.gridx = 0;
        constraints142.gridy = 10;
        constraints142.ipadx = 5;
        constraints142.ipady = 0;
        constraints142.weightx = 0.0;
        constraints142.weighty = 0.0;
        constraints142.insets.bottom = 0;
        constraints142.insets.left = 0;
        constraints142.insets.right = 0;
        constraints142.insets.top = 0;
        caja.add(jTPtextpane25, constraints142);
        GridBagConstraints constraints143 = new GridBagConstraints();
        jLBlabel61 = new JLabel("80");
        jLBlabel61.setName("label61");
        jLBlabel61.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel61.setFocusCycleRoot(false);
        jLBlabel61.setFocusable(false);
        jLBlabel61.setRequestFocusEnabled(false);
        jLBlabel61.setVerifyInputWhenFocusTarget(false);
        constraints143.anchor = GridBagConstraints.EAST;
        constraints143.fill = GridBagConstraints.NONE;
        constraints143.gridheight = 1;
        constraints143.gridwidth = 1;
        constraints143.gridx = 1;
        constraints143.gridy = 10;
        constraints143.ipadx = 5;
        constraints143.ipady = 0;
        constraints143.weightx = 0.0;
        constraints143.weighty = 0.0;
        constraints143.insets.bottom = 0;
        constraints143.insets.left = 0;
        constraints143.insets.right = 0;
        constraints143.insets.top = 0;
        jLBlabel61.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel61, constraints143);
        GridBagConstraints constraints144 = new GridBagConstraints();
        // Ninth descendant's NIF field, column 2 of row 10.
        jTFZDNIU9 = new JTextField("");
        jTFZDNIU9.setName("ZDNIU9");
        jTFZDNIU9.setColumns(7);
        jTFZDNIU9.setToolTipText("9.\u00ba Descendiente: NIF");
        jTFZDNIU9.getAccessibleContext().setAccessibleName("9.\u00ba Descendiente: NIF");
        jTFZDNIU9.getAccessibleContext().setAccessibleDescription("9.\u00ba Descendiente: NIF");
        constraints144.anchor = GridBagConstraints.WEST;
        constraints144.fill = GridBagConstraints.NONE;
        constraints144.gridheight = 1;
        constraints144.gridwidth = 1;
        constraints144.gridx = 2;
        constraints144.gridy = 10;
        constraints144.ipadx = 0;
        constraints144.ipady = 0;
        constraints144.weightx = 0.0;
        constraints144.weighty = 0.0;
        constraints144.insets.bottom = 0;
        constraints144.insets.left = 0;
        constraints144.insets.right = 0;
        constraints144.insets.top = 0;
        caja.add(jTFZDNIU9, constraints144);
        GridBagConstraints constraints145 = new GridBagConstraints();
        jLBlabel62 = new JLabel("81");
        jLBlabel62.setName("label62");
        jLBlabel62.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel62.setFocusCycleRoot(false);
        jLBlabel62.setFocusable(false);
        jLBlabel62.setRequestFocusEnabled(false);
        jLBlabel62.setVerifyInputWhenFocusTarget(false);
        constraints145.anchor = GridBagConstraints.EAST;
        constraints145.fill = GridBagConstraints.NONE;
        constraints145.gridheight = 1;
        constraints145.gridwidth = 1;
        constraints145.gridx = 3;
        constraints145.gridy = 10;
        constraints145.ipadx = 5;
        constraints145.ipady = 0;
        constraints145.weightx = 0.0;
        constraints145.weighty = 0.0;
        constraints145.insets.bottom = 0;
        constraints145.insets.left = 0;
        constraints145.insets.right = 0;
        constraints145.insets.top = 0;
        jLBlabel62.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel62, constraints145);
        GridBagConstraints constraints146 = new GridBagConstraints();
        jTFZAPENU9 = new JTextField("");
        jTFZAPENU9.setName("ZAPENU9");
        jTFZAPENU9.setColumns(42);
        jTFZAPENU9.setToolTipText("9.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU9.getAccessibleContext()
                .setAccessibleName("9.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU9.getAccessibleContext()
                .setAccessibleDescription("9.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints146.anchor = GridBagConstraints.WEST;
        constraints146.fill = GridBagConstraints.NONE;
        constraints146.gridheight = 1;
        constraints146.gridwidth = 1;
        constraints146.gridx = 4;
        constraints146.gridy = 10;
        constraints146.ipadx = 0;
        constraints146.ipady = 0;
        constraints146.weightx = 0.0;
        constraints146.weighty = 0.0;
        constraints146.insets.bottom = 0;
        constraints146.insets.left = 0;
        constraints146.insets.right = 0;
        constraints146.insets.top = 0;
        caja.add(jTFZAPENU9, constraints146);
        GridBagConstraints constraints147 = new GridBagConstraints();
        jLBlabel63 = new JLabel("82");
        jLBlabel63.setName("label63");
        jLBlabel63.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel63.setFocusCycleRoot(false);
        jLBlabel63.setFocusable(false);
        jLBlabel63.setRequestFocusEnabled(false);
        jLBlabel63.setVerifyInputWhenFocusTarget(false);
        constraints147.anchor = GridBagConstraints.EAST;
        constraints147.fill = GridBagConstraints.NONE;
        constraints147.gridheight = 1;
        constraints147.gridwidth = 1;
        constraints147.gridx = 5;
        constraints147.gridy = 10;
        constraints147.ipadx = 5;
        constraints147.ipady = 0;
        constraints147.weightx = 0.0;
        constraints147.weighty = 0.0;
        constraints147.insets.bottom = 0;
        constraints147.insets.left = 0;
        constraints147.insets.right = 0;
        constraints147.insets.top = 0;
        jLBlabel63.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel63, constraints147);
        GridBagConstraints constraints148 = new GridBagConstraints();
        jTFZANOU9 = new JTextField("");
        jTFZANOU9.setName("ZANOU9");
        jTFZANOU9.setColumns(7);
        jTFZANOU9.setToolTipText("9.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU9.getAccessibleContext().setAccessibleName("9.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU9.getAccessibleContext().setAccessibleDescription("9.\u00ba Descendiente: fecha de nacimiento");
        constraints148.anchor = GridBagConstraints.WEST;
        constraints148.fill = GridBagConstraints.NONE;
        constraints148.gridheight = 1;
        constraints148.gridwidth = 1;
        constraints148.gridx = 6;
        constraints148.gridy = 10;
        constraints148.ipadx = 0;
        constraints148.ipady = 0;
        constraints148.weightx = 0.0;
        constraints148.weighty = 0.0;
        constraints148.insets.bottom = 0;
        constraints148.insets.left = 0;
        constraints148.insets.right = 0;
        constraints148.insets.top = 0;
        caja.add(jTFZANOU9, constraints148);
        GridBagConstraints constraints149 = new GridBagConstraints();
        jLBlabel64 = new JLabel("83");
        jLBlabel64.setName("label64");
        jLBlabel64.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel64.setFocusCycleRoot(false);
        jLBlabel64.setFocusable(false);
        jLBlabel64.setRequestFocusEnabled(false);
        jLBlabel64.setVerifyInputWhenFocusTarget(false);
        constraints149.anchor = GridBagConstraints.EAST;
        constraints149.fill = GridBagConstraints.NONE;
        constraints149.gridheight = 1;
        constraints149.gridwidth = 1;
        constraints149.gridx = 7;
        constraints149.gridy = 10;
        constraints149.ipadx = 5;
        constraints149.ipady = 0;
        constraints149.weightx = 0.0;
        constraints149.weighty = 0.0;
        constraints149.insets.bottom = 0;
        constraints149.insets.left = 0;
        constraints149.insets.right = 0;
        constraints149.insets.top = 0;
        jLBlabel64.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel64, constraints149);
        GridBagConstraints constraints150 = new GridBagConstraints();
        jTFZACOG9 = new JTextField("");
        jTFZACOG9.setName("ZACOG9");
        jTFZACOG9.setColumns(7);
        jTFZACOG9.setToolTipText("9.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG9.getAccessibleContext()
                .setAccessibleName("9.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG9.getAccessibleContext()
                .setAccessibleDescription("9.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints150.anchor = GridBagConstraints.WEST;
        constraints150.fill = GridBagConstraints.NONE;
        constraints150.gridheight = 1;
        constraints150.gridwidth = 1;
        constraints150.gridx = 8;
        constraints150.gridy = 10;
        constraints150.ipadx = 0;
        constraints150.ipady = 0;
        constraints150.weightx = 0.0;
        constraints150.weighty = 0.0;
        constraints150.insets.bottom = 0;
        constraints150.insets.left = 0;
        constraints150.insets.right = 0;
        constraints150.insets.top = 0;
        caja.add(jTFZACOG9, constraints150);
        GridBagConstraints constraints151 = new GridBagConstraints();
        jLBlabel65 = new JLabel("84");
        jLBlabel65.setName("label65");
        jLBlabel65.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel65.setFocusCycleRoot(false);
        jLBlabel65.setFocusable(false);
        jLBlabel65.setRequestFocusEnabled(false);
        jLBlabel65.setVerifyInputWhenFocusTarget(false);
        constraints151.anchor = GridBagConstraints.EAST;
        constraints151.fill = GridBagConstraints.NONE;
        constraints151.gridheight = 1;
        constraints151.gridwidth = 1;
        constraints151.gridx = 10;
        constraints151.gridy = 10;
        constraints151.ipadx = 5;
        constraints151.ipady = 0;
        constraints151.weightx = 0.0;
        constraints151.weighty = 0.0;
        constraints151.insets.bottom = 0;
        constraints151.insets.left = 0;
        constraints151.insets.right = 0;
        constraints151.insets.top = 0;
        jLBlabel65.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel65, constraints151);
        GridBagConstraints constraints152 = new GridBagConstraints();
        jTFPCTMINU9 = new JTextField("");
        jTFPCTMINU9.setName("PCTMINU9");
        jTFPCTMINU9.setColumns(2);
        jTFPCTMINU9.setToolTipText("9.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU9.getAccessibleContext().setAccessibleName("9.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU9.getAccessibleContext().setAccessibleDescription("9.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints152.anchor = GridBagConstraints.WEST;
        constraints152.fill = GridBagConstraints.NONE;
        constraints152.gridheight = 1;
        constraints152.gridwidth = 1;
        constraints152.gridx = 11;
        constraints152.gridy = 10;
        constraints152.ipadx = 0;
        constraints152.ipady = 0;
        constraints152.weightx = 0.0;
        constraints152.weighty = 0.0;
        constraints152.insets.bottom = 0;
        constraints152.insets.left = 0;
        constraints152.insets.right = 0;
        constraints152.insets.top = 0;
        caja.add(jTFPCTMINU9, constraints152);
        GridBagConstraints constraints153 = new GridBagConstraints();
        jLBlabel66 = new JLabel("85");
        jLBlabel66.setName("label66");
        jLBlabel66.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel66.setFocusCycleRoot(false);
        jLBlabel66.setFocusable(false);
        jLBlabel66.setRequestFocusEnabled(false);
        jLBlabel66.setVerifyInputWhenFocusTarget(false);
        constraints153.anchor = GridBagConstraints.EAST;
        constraints153.fill = GridBagConstraints.NONE;
        constraints153.gridheight = 1;
        constraints153.gridwidth = 1;
        constraints153.gridx = 12;
        constraints153.gridy = 10;
        constraints153.ipadx = 5;
        constraints153.ipady = 0;
        constraints153.weightx = 0.0;
        constraints153.weighty = 0.0;
        constraints153.insets.bottom = 0;
        constraints153.insets.left = 0;
        constraints153.insets.right = 0;
        constraints153.insets.top = 0;
        jLBlabel66.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel66, constraints153);
        GridBagConstraints constraints154 = new GridBagConstraints();
        jTFVINCU9 = new JTextField("");
        jTFVINCU9.setName("VINCU9");
        jTFVINCU9.setColumns(2);
        jTFVINCU9.setToolTipText("9.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU9.getAccessibleContext().setAccessibleName("9.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU9.getAccessibleContext().setAccessibleDescription("9.\u00ba Descendiente: vinculaci\u00f3n");
        constraints154.anchor = GridBagConstraints.WEST;
        constraints154.fill = GridBagConstraints.NONE;
        constraints154.gridheight = 1;
        constraints154.gridwidth = 1;
        constraints154.gridx = 13;
        constraints154.gridy = 10;
        constraints154.ipadx = 0;
        constraints154.ipady = 0;
        constraints154.weightx = 0.0;
        constraints154.weighty = 0.0;
        constraints154.insets.bottom = 0;
        constraints154.insets.left = 0;
        constraints154.insets.right = 0;
        constraints154.insets.top = 0;
        caja.add(jTFVINCU9, constraints154);
        GridBagConstraints constraints155 = new GridBagConstraints();
        jLBlabel67 = new JLabel("86");
        jLBlabel67.setName("label67");
        jLBlabel67.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel67.setFocusCycleRoot(false);
        jLBlabel67.setFocusable(false);
        jLBlabel67.setRequestFocusEnabled(false);
        jLBlabel67.setVerifyInputWhenFocusTarget(false);
        constraints155.anchor = GridBagConstraints.EAST;
        constraints155.fill = GridBagConstraints.NONE;
        constraints155.gridheight = 1;
        constraints155.gridwidth = 1;
        constraints155.gridx = 14;
        constraints155.gridy = 10;
        constraints155.ipadx = 5;
        constraints155.ipady = 0;
        constraints155.weightx = 0.0;
        constraints155.weighty = 0.0;
        constraints155.insets.bottom = 0;
        constraints155.insets.left = 0;
        constraints155.insets.right = 0;
        constraints155.insets.top = 0;
        jLBlabel67.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel67, constraints155);
        GridBagConstraints constraints156 = new GridBagConstraints();
        jTFOTRSU9 = new JTextField("");
        jTFOTRSU9.setName("OTRSU9");
        jTFOTRSU9.setColumns(2);
        jTFOTRSU9.setToolTipText("9.\u00ba Descendiente: otras situaciones");
        jTFOTRSU9.getAccessibleContext().setAccessibleName("9.\u00ba Descendiente: otras situaciones");
        jTFOTRSU9.getAccessibleContext().setAccessibleDescription("9.\u00ba Descendiente: otras situaciones");
        constraints156.anchor = GridBagConstraints.WEST;
        constraints156.fill = GridBagConstraints.NONE;
        constraints156.gridheight = 1;
        constraints156.gridwidth = 1;
        constraints156.gridx = 15;
        constraints156.gridy = 10;
        constraints156.ipadx = 0;
        constraints156.ipady = 0;
        constraints156.weightx = 0.0;
        constraints156.weighty = 0.0;
        constraints156.insets.bottom = 0;
        constraints156.insets.left = 0;
        constraints156.insets.right = 0;
        constraints156.insets.top = 0;
        caja.add(jTFOTRSU9, constraints156);
        GridBagConstraints constraints157 = new GridBagConstraints();
        // Start of inner row 11, the tenth descendant; its ordinal has two digits.
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0, false, false, false, false);
        jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("10.\u00ba");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        constraints157.anchor = GridBagConstraints.WEST;
        constraints157.fill = GridBagConstraints.NONE;
        constraints157.gridheight = 1;
        constraints157.gridwidth = 1;
        constraints157.gridx = 0;
        constraints157.gridy = 11;
        constraints157.ipadx = 5;
        constraints157.ipady = 0;
        constraints157.weightx = 0.0;
        constraints157.weighty = 0.0;
        constraints157.insets.bottom = 0;
        constraints157.insets.left = 0;
        constraints157.insets.right = 0;
        constraints157.insets.top = 0;
        caja.add(jTPtextpane26, constraints157);
        GridBagConstraints constraints158 = new GridBagConstraints();
        jLBlabel68 = new JLabel("80");
        jLBlabel68.setName("label68");
        jLBlabel68.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel68.setFocusCycleRoot(false);
        jLBlabel68.setFocusable(false);
        jLBlabel68.setRequestFocusEnabled(false);
        jLBlabel68.setVerifyInputWhenFocusTarget(false);
        constraints158.anchor = GridBagConstraints.EAST;
        constraints158.fill = GridBagConstraints.NONE;
        constraints158.gridheight = 1;
        constraints158.gridwidth = 1;
        constraints158.gridx = 1;
        constraints158.gridy = 11;
        constraints158.ipadx = 5;
        constraints158.ipady = 0;
        constraints158.weightx = 0.0;
        constraints158.weighty = 0.0;
        constraints158.insets.bottom = 0;
        constraints158.insets.left = 0;
        constraints158.insets.right = 0;
        constraints158.insets.top = 0;
        jLBlabel68.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel68, constraints158);
        GridBagConstraints constraints159 = new GridBagConstraints();
        // Tenth descendant's NIF field, column 2 of row 11.
        jTFZDNIU10 = new JTextField("");
        jTFZDNIU10.setName("ZDNIU10");
        jTFZDNIU10.setColumns(7);
        jTFZDNIU10.setToolTipText("10.\u00ba Descendiente: NIF");
        jTFZDNIU10.getAccessibleContext().setAccessibleName("10.\u00ba Descendiente: NIF");
        jTFZDNIU10.getAccessibleContext().setAccessibleDescription("10.\u00ba Descendiente: NIF");
        constraints159.anchor = GridBagConstraints.WEST;
        constraints159.fill = GridBagConstraints.NONE;
        constraints159.gridheight = 1;
        constraints159.gridwidth = 1;
        constraints159.gridx = 2;
        constraints159.gridy = 11;
        constraints159.ipadx = 0;
        constraints159.ipady = 0;
        constraints159.weightx = 0.0;
        constraints159.weighty = 0.0;
        constraints159.insets.bottom = 0;
        constraints159.insets.left = 0;
        constraints159.insets.right = 0;
        constraints159.insets.top = 0;
        caja.add(jTFZDNIU10, constraints159);
        GridBagConstraints constraints160 = new GridBagConstraints();
        jLBlabel69 = new JLabel("81");
        jLBlabel69.setName("label69");
        jLBlabel69.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel69.setFocusCycleRoot(false);
        jLBlabel69.setFocusable(false);
        jLBlabel69.setRequestFocusEnabled(false);
        jLBlabel69.setVerifyInputWhenFocusTarget(false);
        constraints160.anchor = GridBagConstraints.EAST;
        constraints160.fill = GridBagConstraints.NONE;
        constraints160.gridheight = 1;
        constraints160.gridwidth = 1;
        constraints160.gridx = 3;
        constraints160.gridy = 11;
        constraints160.ipadx = 5;
        constraints160.ipady = 0;
        constraints160.weightx = 0.0;
        constraints160.weighty = 0.0;
        constraints160.insets.bottom = 0;
        constraints160.insets.left = 0;
        constraints160.insets.right = 0;
        constraints160.insets.top = 0;
        jLBlabel69.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel69, constraints160);
        GridBagConstraints constraints161 = new GridBagConstraints();
        jTFZAPENU10 = new JTextField("");
        jTFZAPENU10.setName("ZAPENU10");
        jTFZAPENU10.setColumns(42);
        jTFZAPENU10.setToolTipText("10.\u00ba Descendiente: primer apellido, segundo apellido, nombre");
        jTFZAPENU10.getAccessibleContext()
                .setAccessibleName("10.\u00ba Descendiente: primer apellido, segundo apellido, nombre");
        jTFZAPENU10.getAccessibleContext()
                .setAccessibleDescription("10.\u00ba Descendiente: primer apellido, segundo apellido, nombre");
        constraints161.anchor = GridBagConstraints.WEST;
        constraints161.fill = GridBagConstraints.NONE;
        constraints161.gridheight = 1;
        constraints161.gridwidth = 1;
        constraints161.gridx = 4;
        constraints161.gridy = 11;
        constraints161.ipadx = 0;
        constraints161.ipady = 0;
        constraints161.weightx = 0.0;
        constraints161.weighty = 0.0;
        constraints161.insets.bottom = 0;
        constraints161.insets.left = 0;
        constraints161.insets.right = 0;
        constraints161.insets.top = 0;
        caja.add(jTFZAPENU10, constraints161);
        GridBagConstraints constraints162 = new GridBagConstraints();
        jLBlabel70 = new JLabel("82");
        jLBlabel70.setName("label70");
        jLBlabel70.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel70.setFocusCycleRoot(false);
        jLBlabel70.setFocusable(false);
        jLBlabel70.setRequestFocusEnabled(false);
        jLBlabel70.setVerifyInputWhenFocusTarget(false);
        constraints162.anchor = GridBagConstraints.EAST;
        constraints162.fill = GridBagConstraints.NONE;
        constraints162.gridheight = 1;
        constraints162.gridwidth = 1;
        constraints162.gridx = 5;
        constraints162.gridy = 11;
        constraints162.ipadx = 5;
        constraints162.ipady = 0;
        constraints162.weightx = 0.0;
        constraints162.weighty = 0.0;
        constraints162.insets.bottom = 0;
        constraints162.insets.left = 0;
        constraints162.insets.right = 0;
        constraints162.insets.top = 0;
        jLBlabel70.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel70, constraints162);
        GridBagConstraints constraints163 = new GridBagConstraints();
        jTFZANOU10 = new JTextField("");
        jTFZANOU10.setName("ZANOU10");
        jTFZANOU10.setColumns(7);
        jTFZANOU10.setToolTipText("10.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU10.getAccessibleContext().setAccessibleName("10.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU10.getAccessibleContext().setAccessibleDescription("10.\u00ba Descendiente: fecha de nacimiento");
        constraints163.anchor = GridBagConstraints.WEST;
        constraints163.fill = GridBagConstraints.NONE;
        constraints163.gridheight = 1;
        constraints163.gridwidth = 1;
        constraints163.gridx = 6;
        constraints163.gridy = 11;
        constraints163.ipadx = 0;
        constraints163.ipady = 0;
        constraints163.weightx = 0.0;
        constraints163.weighty = 0.0;
        constraints163.insets.bottom = 0;
        constraints163.insets.left = 0;
        constraints163.insets.right = 0;
        constraints163.insets.top = 0;
        caja.add(jTFZANOU10, constraints163);
        GridBagConstraints constraints164 = new GridBagConstraints();
        jLBlabel71 = new JLabel("83");
        jLBlabel71.setName("label71");
        jLBlabel71.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel71.setFocusCycleRoot(false);
        jLBlabel71.setFocusable(false);
        jLBlabel71.setRequestFocusEnabled(false);
        jLBlabel71.setVerifyInputWhenFocusTarget(false);
        constraints164.anchor = GridBagConstraints.EAST;
        constraints164.fill = GridBagConstraints.NONE;
        constraints164.gridheight = 1;
        constraints164.gridwidth = 1;
        constraints164.gridx = 7;
        constraints164.gridy = 11;
        constraints164.ipadx = 5;
        constraints164.ipady = 0;
        constraints164.weightx = 0.0;
        constraints164.weighty = 0.0;
        constraints164.insets.bottom = 0;
        constraints164.insets.left = 0;
        constraints164.insets.right = 0;
        constraints164.insets.top = 0;
        jLBlabel71.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel71, constraints164);
        GridBagConstraints constraints165 = new GridBagConstraints();
        jTFZACOG10 = new JTextField("");
        jTFZACOG10.setName("ZACOG10");
        jTFZACOG10.setColumns(7);
        jTFZACOG10.setToolTipText("10.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG10.getAccessibleContext()
                .setAccessibleName("10.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG10.getAccessibleContext()
                .setAccessibleDescription("10.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints165.anchor = GridBagConstraints.WEST;
        constraints165.fill = GridBagConstraints.NONE;
        constraints165.gridheight = 1;
        constraints165.gridwidth = 1;
        constraints165.gridx = 8;
        constraints165.gridy = 11;
        constraints165.ipadx = 0;
        constraints165.ipady = 0;
        constraints165.weightx = 0.0;
        constraints165.weighty = 0.0;
        constraints165.insets.bottom = 0;
        constraints165.insets.left = 0;
        constraints165.insets.right = 0;
        constraints165.insets.top = 0;
        caja.add(jTFZACOG10, constraints165);
        GridBagConstraints constraints166 = new GridBagConstraints();
        jLBlabel72 = new JLabel("84");
        jLBlabel72.setName("label72");
        jLBlabel72.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel72.setFocusCycleRoot(false);
        jLBlabel72.setFocusable(false);
        jLBlabel72.setRequestFocusEnabled(false);
        jLBlabel72.setVerifyInputWhenFocusTarget(false);
        constraints166.anchor = GridBagConstraints.EAST;
        constraints166.fill = GridBagConstraints.NONE;
        constraints166.gridheight = 1;
        constraints166.gridwidth = 1;
        constraints166.gridx = 10;
        constraints166.gridy = 11;
        constraints166.ipadx = 5;
        constraints166.ipady = 0;
        constraints166.weightx = 0.0;
        constraints166.weighty = 0.0;
        constraints166.insets.bottom = 0;
        constraints166.insets.left = 0;
        constraints166.insets.right = 0;
        constraints166.insets.top = 0;
        jLBlabel72.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel72, constraints166);
        GridBagConstraints constraints167 = new GridBagConstraints();
        jTFPCTMINU10 = new JTextField("");
        jTFPCTMINU10.setName("PCTMINU10");
        jTFPCTMINU10.setColumns(2);
        jTFPCTMINU10.setToolTipText("10.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU10.getAccessibleContext().setAccessibleName("10.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU10.getAccessibleContext().setAccessibleDescription("10.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints167.anchor = GridBagConstraints.WEST;
        constraints167.fill = GridBagConstraints.NONE;
        constraints167.gridheight = 1;
        constraints167.gridwidth = 1;
        constraints167.gridx = 11;
        constraints167.gridy = 11;
        constraints167.ipadx = 0;
        constraints167.ipady = 0;
        constraints167.weightx = 0.0;
        constraints167.weighty = 0.0;
        constraints167.insets.bottom = 0;
        constraints167.insets.left = 0;
        constraints167.insets.right = 0;
        constraints167.insets.top = 0;
        caja.add(jTFPCTMINU10, constraints167);
        GridBagConstraints constraints168 = new GridBagConstraints();
        jLBlabel73 = new JLabel("85");
        jLBlabel73.setName("label73");
        jLBlabel73.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel73.setFocusCycleRoot(false);
        jLBlabel73.setFocusable(false);
        jLBlabel73.setRequestFocusEnabled(false);
        jLBlabel73.setVerifyInputWhenFocusTarget(false);
        constraints168.anchor = GridBagConstraints.EAST;
        constraints168.fill = GridBagConstraints.NONE;
        constraints168.gridheight = 1;
        constraints168.gridwidth = 1;
        constraints168.gridx = 12;
        constraints168.gridy = 11;
        constraints168.ipadx = 5;
        constraints168.ipady = 0;
        constraints168.weightx = 0.0;
        constraints168.weighty = 0.0;
        constraints168.insets.bottom = 0;
        constraints168.insets.left = 0;
        constraints168.insets.right = 0;
        constraints168.insets.top = 0;
        jLBlabel73.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel73, constraints168);
        GridBagConstraints constraints169 = new GridBagConstraints();
        jTFVINCU10 = new JTextField("");
        jTFVINCU10.setName("VINCU10");
        jTFVINCU10.setColumns(2);
        jTFVINCU10.setToolTipText("10.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU10.getAccessibleContext().setAccessibleName("10.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU10.getAccessibleContext().setAccessibleDescription("10.\u00ba Descendiente: vinculaci\u00f3n");
        constraints169.anchor = GridBagConstraints.WEST;
        constraints169.fill = GridBagConstraints.NONE;
        constraints169.gridheight = 1;
        constraints169.gridwidth = 1;
        constraints169.gridx = 13;
        constraints169.gridy = 11;
        constraints169.ipadx = 0;
        constraints169.ipady = 0;
        constraints169.weightx = 0.0;
        constraints169.weighty = 0.0;
        constraints169.insets.bottom = 0;
        constraints169.insets.left = 0;
        constraints169.insets.right = 0;
        constraints169.insets.top = 0;
        caja.add(jTFVINCU10, constraints169);
        GridBagConstraints constraints170 = new GridBagConstraints();
        jLBlabel74 = new JLabel("86");
        jLBlabel74.setName("label74");
        jLBlabel74.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel74.setFocusCycleRoot(false);
        jLBlabel74.setFocusable(false);
        jLBlabel74.setRequestFocusEnabled(false);
        jLBlabel74.setVerifyInputWhenFocusTarget(false);
        constraints170.anchor = GridBagConstraints.EAST;
        constraints170.fill = GridBagConstraints.NONE;
        constraints170.gridheight = 1;
        constraints170.gridwidth = 1;
        constraints170.gridx = 14;
        constraints170.gridy = 11;
        constraints170.ipadx = 5;
        constraints170.ipady = 0;
        constraints170.weightx = 0.0;
        constraints170.weighty = 0.0;
        constraints170.insets.bottom = 0;
        constraints170.insets.left = 0;
        constraints170.insets.right = 0;
        constraints170.insets.top = 0;
        jLBlabel74.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel74, constraints170);
        GridBagConstraints constraints171 = new GridBagConstraints();
        jTFOTRSU10 = new JTextField("");
        jTFOTRSU10.setName("OTRSU10");
        jTFOTRSU10.setColumns(2);
        jTFOTRSU10.setToolTipText("10.\u00ba Descendiente: otras situaciones");
        jTFOTRSU10.getAccessibleContext().setAccessibleName("10.\u00ba Descendiente: otras situaciones");
        jTFOTRSU10.getAccessibleContext().setAccessibleDescription("10.\u00ba Descendiente: otras situaciones");
        constraints171.anchor = GridBagConstraints.WEST;
        constraints171.fill = GridBagConstraints.NONE;
        constraints171.gridheight = 1;
        constraints171.gridwidth = 1;
        constraints171.gridx = 15;
        constraints171.gridy = 11;
        constraints171.ipadx = 0;
        constraints171.ipady = 0;
        constraints171.weightx = 0.0;
        constraints171.weighty = 0.0;
        constraints171.insets.bottom = 0;
        constraints171.insets.left = 0;
        constraints171.insets.right = 0;
        constraints171.insets.top = 0;
        caja.add(jTFOTRSU10, constraints171);
        GridBagConstraints constraints172 = new GridBagConstraints();
        // Start of inner row 12, the eleventh descendant.
        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0, false, false, false, false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("11.\u00ba");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        constraints172.anchor = GridBagConstraints.WEST;
        constraints172.fill = GridBagConstraints.NONE;
        constraints172.gridheight = 1;
        constraints172.gridwidth = 1;
        constraints172.gridx = 0;
        constraints172.gridy = 12;
        constraints172.ipadx = 5;
        constraints172.ipady = 0;
        constraints172.weightx = 0.0;
        constraints172.weighty = 0.0;
        constraints172.insets.bottom = 0;
        constraints172.insets.left = 0;
        constraints172.insets.right = 0;
        constraints172.insets.top = 0;
        caja.add(jTPtextpane27, constraints172);
        GridBagConstraints constraints173 = new GridBagConstraints();
        jLBlabel75 = new JLabel("80");
        jLBlabel75.setName("label75");
        jLBlabel75.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel75.setFocusCycleRoot(false);
        jLBlabel75.setFocusable(false);
        jLBlabel75.setRequestFocusEnabled(false);
        jLBlabel75.setVerifyInputWhenFocusTarget(false);
        constraints173.anchor = GridBagConstraints.EAST;
        constraints173.fill = GridBagConstraints.NONE;
        constraints173.gridheight = 1;
        constraints173.gridwidth = 1;
        constraints173.gridx = 1;
        constraints173.gridy = 12;
        constraints173.ipadx = 5;
        constraints173.ipady = 0;
        constraints173.weightx = 0.0;
        constraints173.weighty = 0.0;
        constraints173.insets.bottom = 0;
        constraints173.insets.left = 0;
        constraints173.insets.right = 0;
        constraints173.insets.top = 0;
        jLBlabel75.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel75, constraints173);
        GridBagConstraints constraints174 = new GridBagConstraints();
        // Eleventh descendant's NIF field, column 2 of row 12.
        jTFZDNIU11 = new JTextField("");
        jTFZDNIU11.setName("ZDNIU11");
        jTFZDNIU11.setColumns(7);
        jTFZDNIU11.setToolTipText("11.\u00ba Descendiente: NIF");
        jTFZDNIU11.getAccessibleContext().setAccessibleName("11.\u00ba Descendiente: NIF");
        jTFZDNIU11.getAccessibleContext().setAccessibleDescription("11.\u00ba Descendiente: NIF");
        constraints174.anchor = GridBagConstraints.WEST;
        constraints174.fill = GridBagConstraints.NONE;
        constraints174.gridheight = 1;
        constraints174.gridwidth = 1;
        constraints174.gridx = 2;
        constraints174.gridy = 12;
        constraints174.ipadx = 0;
        constraints174.ipady = 0;
        constraints174.weightx = 0.0;
        constraints174.weighty = 0.0;
        constraints174.insets.bottom = 0;
        constraints174.insets.left = 0;
        constraints174.insets.right = 0;
        constraints174.insets.top = 0;
        caja.add(jTFZDNIU11, constraints174);
        GridBagConstraints constraints175 = new GridBagConstraints();
        jLBlabel76 = new JLabel("81");
        jLBlabel76.setName("label76");
        jLBlabel76.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel76.setFocusCycleRoot(false);
        jLBlabel76.setFocusable(false);
        jLBlabel76.setRequestFocusEnabled(false);
        jLBlabel76.setVerifyInputWhenFocusTarget(false);
        constraints175.anchor = GridBagConstraints.EAST;
        constraints175.fill = GridBagConstraints.NONE;
        constraints175.gridheight = 1;
        constraints175.gridwidth = 1;
        constraints175.gridx = 3;
        constraints175.gridy = 12;
        constraints175.ipadx = 5;
        constraints175.ipady = 0;
        constraints175.weightx = 0.0;
        constraints175.weighty = 0.0;
        constraints175.insets.bottom = 0;
        constraints175.insets.left = 0;
        constraints175.insets.right = 0;
        constraints175.insets.top = 0;
        jLBlabel76.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel76, constraints175);
        GridBagConstraints constraints176 = new GridBagConstraints();
        jTFZAPENU11 = new JTextField("");
        jTFZAPENU11.setName("ZAPENU11");
        jTFZAPENU11.setColumns(42);
        jTFZAPENU11.setToolTipText("11.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU11.getAccessibleContext()
                .setAccessibleName("11.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU11.getAccessibleContext()
                .setAccessibleDescription("11.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints176.anchor = GridBagConstraints.WEST;
        constraints176.fill = GridBagConstraints.NONE;
        constraints176.gridheight = 1;
        constraints176.gridwidth = 1;
        constraints176.gridx = 4;
        constraints176.gridy = 12;
        constraints176.ipadx = 0;
        constraints176.ipady = 0;
        constraints176.weightx = 0.0;
        constraints176.weighty = 0.0;
        constraints176.insets.bottom = 0;
        constraints176.insets.left = 0;
        constraints176.insets.right = 0;
        constraints176.insets.top = 0;
        caja.add(jTFZAPENU11, constraints176);
        GridBagConstraints constraints177 = new GridBagConstraints();
        jLBlabel77 = new JLabel("82");
        jLBlabel77.setName("label77");
        jLBlabel77.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel77.setFocusCycleRoot(false);
        jLBlabel77.setFocusable(false);
        jLBlabel77.setRequestFocusEnabled(false);
        jLBlabel77.setVerifyInputWhenFocusTarget(false);
        constraints177.anchor = GridBagConstraints.EAST;
        constraints177.fill = GridBagConstraints.NONE;
        constraints177.gridheight = 1;
        constraints177.gridwidth = 1;
        constraints177.gridx = 5;
        constraints177.gridy = 12;
        constraints177.ipadx = 5;
        constraints177.ipady = 0;
        constraints177.weightx = 0.0;
        constraints177.weighty = 0.0;
        constraints177.insets.bottom = 0;
        constraints177.insets.left = 0;
        constraints177.insets.right = 0;
        constraints177.insets.top = 0;
        jLBlabel77.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel77, constraints177);
        GridBagConstraints constraints178 = new GridBagConstraints();
        jTFZANOU11 = new JTextField("");
        jTFZANOU11.setName("ZANOU11");
        jTFZANOU11.setColumns(7);
        jTFZANOU11.setToolTipText("11.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU11.getAccessibleContext().setAccessibleName("11.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU11.getAccessibleContext().setAccessibleDescription("11.\u00ba Descendiente: fecha de nacimiento");
        constraints178.anchor = GridBagConstraints.WEST;
        constraints178.fill = GridBagConstraints.NONE;
        constraints178.gridheight = 1;
        constraints178.gridwidth = 1;
        constraints178.gridx = 6;
        constraints178.gridy = 12;
        constraints178.ipadx = 0;
        constraints178.ipady = 0;
        constraints178.weightx = 0.0;
        constraints178.weighty = 0.0;
        constraints178.insets.bottom = 0;
        constraints178.insets.left = 0;
        constraints178.insets.right = 0;
        constraints178.insets.top = 0;
        caja.add(jTFZANOU11, constraints178);
        GridBagConstraints constraints179 = new GridBagConstraints();
        jLBlabel78 = new JLabel("83");
        jLBlabel78.setName("label78");
        jLBlabel78.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel78.setFocusCycleRoot(false);
        jLBlabel78.setFocusable(false);
        jLBlabel78.setRequestFocusEnabled(false);
        jLBlabel78.setVerifyInputWhenFocusTarget(false);
        constraints179.anchor = GridBagConstraints.EAST;
        constraints179.fill = GridBagConstraints.NONE;
        constraints179.gridheight = 1;
        constraints179.gridwidth = 1;
        constraints179.gridx = 7;
        constraints179.gridy = 12;
        constraints179.ipadx = 5;
        constraints179.ipady = 0;
        constraints179.weightx = 0.0;
        constraints179.weighty = 0.0;
        constraints179.insets.bottom = 0;
        constraints179.insets.left = 0;
        constraints179.insets.right = 0;
        constraints179.insets.top = 0;
        jLBlabel78.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel78, constraints179);
        GridBagConstraints constraints180 = new GridBagConstraints();
        jTFZACOG11 = new JTextField("");
        jTFZACOG11.setName("ZACOG11");
        jTFZACOG11.setColumns(7);
        jTFZACOG11.setToolTipText("11.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG11.getAccessibleContext()
                .setAccessibleName("11.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG11.getAccessibleContext()
                .setAccessibleDescription("11.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints180.anchor = GridBagConstraints.WEST;
        constraints180.fill = GridBagConstraints.NONE;
        constraints180.gridheight = 1;
        constraints180.gridwidth = 1;
        constraints180.gridx = 8;
        constraints180.gridy = 12;
        constraints180.ipadx = 0;
        constraints180.ipady = 0;
        constraints180.weightx = 0.0;
        constraints180.weighty = 0.0;
        constraints180.insets.bottom = 0;
        constraints180.insets.left = 0;
        constraints180.insets.right = 0;
        constraints180.insets.top = 0;
        caja.add(jTFZACOG11, constraints180);
        GridBagConstraints constraints181 = new GridBagConstraints();
        jLBlabel79 = new JLabel("84");
        jLBlabel79.setName("label79");
        jLBlabel79.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel79.setFocusCycleRoot(false);
        jLBlabel79.setFocusable(false);
        jLBlabel79.setRequestFocusEnabled(false);
        jLBlabel79.setVerifyInputWhenFocusTarget(false);
        constraints181.anchor = GridBagConstraints.EAST;
        constraints181.fill = GridBagConstraints.NONE;
        constraints181.gridheight = 1;
        constraints181.gridwidth = 1;
        constraints181.gridx = 10;
        constraints181.gridy = 12;
        constraints181.ipadx = 5;
        constraints181.ipady = 0;
        constraints181.weightx = 0.0;
        constraints181.weighty = 0.0;
        constraints181.insets.bottom = 0;
        constraints181.insets.left = 0;
        constraints181.insets.right = 0;
        constraints181.insets.top = 0;
        jLBlabel79.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel79, constraints181);
        GridBagConstraints constraints182 = new GridBagConstraints();
        jTFPCTMINU11 = new JTextField("");
        jTFPCTMINU11.setName("PCTMINU11");
        jTFPCTMINU11.setColumns(2);
        jTFPCTMINU11.setToolTipText("11.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU11.getAccessibleContext().setAccessibleName("11.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU11.getAccessibleContext().setAccessibleDescription("11.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints182.anchor = GridBagConstraints.WEST;
        constraints182.fill = GridBagConstraints.NONE;
        constraints182.gridheight = 1;
        constraints182.gridwidth = 1;
        constraints182.gridx = 11;
        constraints182.gridy = 12;
        constraints182.ipadx = 0;
        constraints182.ipady = 0;
        constraints182.weightx = 0.0;
        constraints182.weighty = 0.0;
        constraints182.insets.bottom = 0;
        constraints182.insets.left = 0;
        constraints182.insets.right = 0;
        constraints182.insets.top = 0;
        caja.add(jTFPCTMINU11, constraints182);
        GridBagConstraints constraints183 = new GridBagConstraints();
        jLBlabel80 = new JLabel("85");
        jLBlabel80.setName("label80");
        jLBlabel80.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel80.setFocusCycleRoot(false);
        jLBlabel80.setFocusable(false);
        jLBlabel80.setRequestFocusEnabled(false);
        jLBlabel80.setVerifyInputWhenFocusTarget(false);
        constraints183.anchor = GridBagConstraints.EAST;
        constraints183.fill = GridBagConstraints.NONE;
        constraints183.gridheight = 1;
        constraints183.gridwidth = 1;
        constraints183.gridx = 12;
        constraints183.gridy = 12;
        constraints183.ipadx = 5;
        constraints183.ipady = 0;
        constraints183.weightx = 0.0;
        constraints183.weighty = 0.0;
        constraints183.insets.bottom = 0;
        constraints183.insets.left = 0;
        constraints183.insets.right = 0;
        constraints183.insets.top = 0;
        jLBlabel80.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel80, constraints183);
        GridBagConstraints constraints184 = new GridBagConstraints();
        jTFVINCU11 = new JTextField("");
        jTFVINCU11.setName("VINCU11");
        jTFVINCU11.setColumns(2);
        jTFVINCU11.setToolTipText("11.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU11.getAccessibleContext().setAccessibleName("11.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU11.getAccessibleContext().setAccessibleDescription("11.\u00ba Descendiente: vinculaci\u00f3n");
        constraints184.anchor = GridBagConstraints.WEST;
        constraints184.fill = GridBagConstraints.NONE;
        constraints184.gridheight = 1;
        constraints184.gridwidth = 1;
        constraints184.gridx = 13;
        constraints184.gridy = 12;
        constraints184.ipadx = 0;
        constraints184.ipady = 0;
        constraints184.weightx = 0.0;
        constraints184.weighty = 0.0;
        constraints184.insets.bottom = 0;
        constraints184.insets.left = 0;
        constraints184.insets.right = 0;
        constraints184.insets.top = 0;
        caja.add(jTFVINCU11, constraints184);
        GridBagConstraints constraints185 = new GridBagConstraints();
        jLBlabel81 = new JLabel("86");
        jLBlabel81.setName("label81");
        jLBlabel81.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel81.setFocusCycleRoot(false);
        jLBlabel81.setFocusable(false);
        jLBlabel81.setRequestFocusEnabled(false);
        jLBlabel81.setVerifyInputWhenFocusTarget(false);
        constraints185.anchor = GridBagConstraints.EAST;
        constraints185.fill = GridBagConstraints.NONE;
        constraints185.gridheight = 1;
        constraints185.gridwidth = 1;
        constraints185.gridx = 14;
        constraints185.gridy = 12;
        constraints185.ipadx = 5;
        constraints185.ipady = 0;
        constraints185.weightx = 0.0;
        constraints185.weighty = 0.0;
        constraints185.insets.bottom = 0;
        constraints185.insets.left = 0;
        constraints185.insets.right = 0;
        constraints185.insets.top = 0;
        jLBlabel81.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel81, constraints185);
        GridBagConstraints constraints186 = new GridBagConstraints();
        jTFOTRSU11 = new JTextField("");
        jTFOTRSU11.setName("OTRSU11");
        jTFOTRSU11.setColumns(2);
        jTFOTRSU11.setToolTipText("11.\u00ba Descendiente: otras situaciones");
        jTFOTRSU11.getAccessibleContext().setAccessibleName("11.\u00ba Descendiente: otras situaciones");
        jTFOTRSU11.getAccessibleContext().setAccessibleDescription("11.\u00ba Descendiente: otras situaciones");
        constraints186.anchor = GridBagConstraints.WEST;
        constraints186.fill = GridBagConstraints.NONE;
        constraints186.gridheight = 1;
        constraints186.gridwidth = 1;
        constraints186.gridx = 15;
        constraints186.gridy = 12;
        constraints186.ipadx = 0;
        constraints186.ipady = 0;
        constraints186.weightx = 0.0;
        constraints186.weighty = 0.0;
        constraints186.insets.bottom = 0;
        constraints186.insets.left = 0;
        constraints186.insets.right = 0;
        constraints186.insets.top = 0;
        caja.add(jTFOTRSU11, constraints186);
        GridBagConstraints constraints187 = new GridBagConstraints();
        // Start of inner row 13, the twelfth and last descendant; the footnote placed earlier sits
        // in the next row, 14.
        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(0, false, false, false, false);
        jTPtextpane28.setName("textpane28");
        jTPtextpane28.setText("12.\u00ba");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        constraints187.anchor = GridBagConstraints.WEST;
        constraints187.fill = GridBagConstraints.NONE;
        constraints187.gridheight = 1;
        constraints187.gridwidth = 1;
        constraints187.gridx = 0;
        constraints187.gridy = 13;
        constraints187.ipadx = 5;
        constraints187.ipady = 0;
        constraints187.weightx = 0.0;
        constraints187.weighty = 0.0;
        constraints187.insets.bottom = 0;
        constraints187.insets.left = 0;
        constraints187.insets.right = 0;
        constraints187.insets.top = 0;
        caja.add(jTPtextpane28, constraints187);
        GridBagConstraints constraints188 = new GridBagConstraints();
        jLBlabel82 = new JLabel("80");
        jLBlabel82.setName("label82");
        jLBlabel82.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel82.setFocusCycleRoot(false);
        jLBlabel82.setFocusable(false);
        jLBlabel82.setRequestFocusEnabled(false);
        jLBlabel82.setVerifyInputWhenFocusTarget(false);
        constraints188.anchor = GridBagConstraints.EAST;
        constraints188.fill = GridBagConstraints.NONE;
        constraints188.gridheight = 1;
        constraints188.gridwidth = 1;
        constraints188.gridx = 1;
        constraints188.gridy = 13;
        constraints188.ipadx = 5;
        constraints188.ipady = 0;
        constraints188.weightx = 0.0;
        constraints188.weighty = 0.0;
        constraints188.insets.bottom = 0;
        constraints188.insets.left = 0;
        constraints188.insets.right = 0;
        constraints188.insets.top = 0;
        jLBlabel82.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel82, constraints188);
        GridBagConstraints constraints189 = new GridBagConstraints();
        // Twelfth descendant's NIF field, column 2 of row 13.
        jTFZDNIU12 = new JTextField("");
        jTFZDNIU12.setName("ZDNIU12");
        jTFZDNIU12.setColumns(7);
        jTFZDNIU12.setToolTipText("12.\u00ba Descendiente: NIF");
        jTFZDNIU12.getAccessibleContext().setAccessibleName("12.\u00ba Descendiente: NIF");
        jTFZDNIU12.getAccessibleContext().setAccessibleDescription("12.\u00ba Descendiente: NIF");
        constraints189.anchor = GridBagConstraints.WEST;
        constraints189.fill = GridBagConstraints.NONE;
        constraints189.gridheight = 1;
        constraints189.gridwidth = 1;
        constraints189.gridx = 2;
        constraints189.gridy = 13;
        constraints189.ipadx = 0;
        constraints189.ipady = 0;
        constraints189.weightx = 0.0;
        constraints189.weighty = 0.0;
        constraints189.insets.bottom = 0;
        constraints189.insets.left = 0;
        constraints189.insets.right = 0;
        constraints189.insets.top = 0;
        caja.add(jTFZDNIU12, constraints189);
        GridBagConstraints constraints190 = new GridBagConstraints();
        jLBlabel83 = new JLabel("81");
        jLBlabel83.setName("label83");
        jLBlabel83.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel83.setFocusCycleRoot(false);
        jLBlabel83.setFocusable(false);
        jLBlabel83.setRequestFocusEnabled(false);
        jLBlabel83.setVerifyInputWhenFocusTarget(false);
        constraints190.anchor = GridBagConstraints.EAST;
        constraints190.fill = GridBagConstraints.NONE;
        constraints190.gridheight = 1;
        constraints190.gridwidth = 1;
        constraints190.gridx = 3;
        constraints190.gridy = 13;
        constraints190.ipadx = 5;
        constraints190.ipady = 0;
        constraints190.weightx = 0.0;
        constraints190.weighty = 0.0;
        constraints190.insets.bottom = 0;
        constraints190.insets.left = 0;
        constraints190.insets.right = 0;
        constraints190.insets.top = 0;
        jLBlabel83.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel83, constraints190);
        GridBagConstraints constraints191 = new GridBagConstraints();
        jTFZAPENU12 = new JTextField("");
        jTFZAPENU12.setName("ZAPENU12");
        jTFZAPENU12.setColumns(42);
        jTFZAPENU12.setToolTipText("12.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU12.getAccessibleContext()
                .setAccessibleName("12.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        jTFZAPENU12.getAccessibleContext()
                .setAccessibleDescription("12.\u00ba Descendiente: primer apellido, segundo apellido y nombre");
        constraints191.anchor = GridBagConstraints.WEST;
        constraints191.fill = GridBagConstraints.NONE;
        constraints191.gridheight = 1;
        constraints191.gridwidth = 1;
        constraints191.gridx = 4;
        constraints191.gridy = 13;
        constraints191.ipadx = 0;
        constraints191.ipady = 0;
        constraints191.weightx = 0.0;
        constraints191.weighty = 0.0;
        constraints191.insets.bottom = 0;
        constraints191.insets.left = 0;
        constraints191.insets.right = 0;
        constraints191.insets.top = 0;
        caja.add(jTFZAPENU12, constraints191);
        GridBagConstraints constraints192 = new GridBagConstraints();
        jLBlabel84 = new JLabel("82");
        jLBlabel84.setName("label84");
        jLBlabel84.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel84.setFocusCycleRoot(false);
        jLBlabel84.setFocusable(false);
        jLBlabel84.setRequestFocusEnabled(false);
        jLBlabel84.setVerifyInputWhenFocusTarget(false);
        constraints192.anchor = GridBagConstraints.EAST;
        constraints192.fill = GridBagConstraints.NONE;
        constraints192.gridheight = 1;
        constraints192.gridwidth = 1;
        constraints192.gridx = 5;
        constraints192.gridy = 13;
        constraints192.ipadx = 5;
        constraints192.ipady = 0;
        constraints192.weightx = 0.0;
        constraints192.weighty = 0.0;
        constraints192.insets.bottom = 0;
        constraints192.insets.left = 0;
        constraints192.insets.right = 0;
        constraints192.insets.top = 0;
        jLBlabel84.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel84, constraints192);
        GridBagConstraints constraints193 = new GridBagConstraints();
        jTFZANOU12 = new JTextField("");
        jTFZANOU12.setName("ZANOU12");
        jTFZANOU12.setColumns(7);
        jTFZANOU12.setToolTipText("12.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU12.getAccessibleContext().setAccessibleName("12.\u00ba Descendiente: fecha de nacimiento");
        jTFZANOU12.getAccessibleContext().setAccessibleDescription("12.\u00ba Descendiente: fecha de nacimiento");
        constraints193.anchor = GridBagConstraints.WEST;
        constraints193.fill = GridBagConstraints.NONE;
        constraints193.gridheight = 1;
        constraints193.gridwidth = 1;
        constraints193.gridx = 6;
        constraints193.gridy = 13;
        constraints193.ipadx = 0;
        constraints193.ipady = 0;
        constraints193.weightx = 0.0;
        constraints193.weighty = 0.0;
        constraints193.insets.bottom = 0;
        constraints193.insets.left = 0;
        constraints193.insets.right = 0;
        constraints193.insets.top = 0;
        caja.add(jTFZANOU12, constraints193);
        GridBagConstraints constraints194 = new GridBagConstraints();
        jLBlabel85 = new JLabel("83");
        jLBlabel85.setName("label85");
        jLBlabel85.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel85.setFocusCycleRoot(false);
        jLBlabel85.setFocusable(false);
        jLBlabel85.setRequestFocusEnabled(false);
        jLBlabel85.setVerifyInputWhenFocusTarget(false);
        constraints194.anchor = GridBagConstraints.EAST;
        constraints194.fill = GridBagConstraints.NONE;
        constraints194.gridheight = 1;
        constraints194.gridwidth = 1;
        constraints194.gridx = 7;
        constraints194.gridy = 13;
        constraints194.ipadx = 5;
        constraints194.ipady = 0;
        constraints194.weightx = 0.0;
        constraints194.weighty = 0.0;
        constraints194.insets.bottom = 0;
        constraints194.insets.left = 0;
        constraints194.insets.right = 0;
        constraints194.insets.top = 0;
        jLBlabel85.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel85, constraints194);
        GridBagConstraints constraints195 = new GridBagConstraints();
        jTFZACOG12 = new JTextField("");
        jTFZACOG12.setName("ZACOG12");
        jTFZACOG12.setColumns(7);
        jTFZACOG12.setToolTipText("12.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG12.getAccessibleContext()
                .setAccessibleName("12.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        jTFZACOG12.getAccessibleContext()
                .setAccessibleDescription("12.\u00ba Descendiente: fecha de adopci\u00f3n o de acogimiento");
        constraints195.anchor = GridBagConstraints.WEST;
        constraints195.fill = GridBagConstraints.NONE;
        constraints195.gridheight = 1;
        constraints195.gridwidth = 1;
        constraints195.gridx = 8;
        constraints195.gridy = 13;
        constraints195.ipadx = 0;
        constraints195.ipady = 0;
        constraints195.weightx = 0.0;
        constraints195.weighty = 0.0;
        constraints195.insets.bottom = 0;
        constraints195.insets.left = 0;
        constraints195.insets.right = 0;
        constraints195.insets.top = 0;
        caja.add(jTFZACOG12, constraints195);
        GridBagConstraints constraints196 = new GridBagConstraints();
        jLBlabel86 = new JLabel("84");
        jLBlabel86.setName("label86");
        jLBlabel86.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel86.setFocusCycleRoot(false);
        jLBlabel86.setFocusable(false);
        jLBlabel86.setRequestFocusEnabled(false);
        jLBlabel86.setVerifyInputWhenFocusTarget(false);
        constraints196.anchor = GridBagConstraints.EAST;
        constraints196.fill = GridBagConstraints.NONE;
        constraints196.gridheight = 1;
        constraints196.gridwidth = 1;
        constraints196.gridx = 10;
        constraints196.gridy = 13;
        constraints196.ipadx = 5;
        constraints196.ipady = 0;
        constraints196.weightx = 0.0;
        constraints196.weighty = 0.0;
        constraints196.insets.bottom = 0;
        constraints196.insets.left = 0;
        constraints196.insets.right = 0;
        constraints196.insets.top = 0;
        jLBlabel86.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel86, constraints196);
        GridBagConstraints constraints197 = new GridBagConstraints();
        jTFPCTMINU12 = new JTextField("");
        jTFPCTMINU12.setName("PCTMINU12");
        jTFPCTMINU12.setColumns(2);
        jTFPCTMINU12.setToolTipText("12.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU12.getAccessibleContext().setAccessibleName("12.\u00ba Descendiente: minusval\u00eda (clave)");
        jTFPCTMINU12.getAccessibleContext().setAccessibleDescription("12.\u00ba Descendiente: minusval\u00eda (clave)");
        constraints197.anchor = GridBagConstraints.WEST;
        constraints197.fill = GridBagConstraints.NONE;
        constraints197.gridheight = 1;
        constraints197.gridwidth = 1;
        constraints197.gridx = 11;
        constraints197.gridy = 13;
        constraints197.ipadx = 0;
        constraints197.ipady = 0;
        constraints197.weightx = 0.0;
        constraints197.weighty = 0.0;
        constraints197.insets.bottom = 0;
        constraints197.insets.left = 0;
        constraints197.insets.right = 0;
        constraints197.insets.top = 0;
        caja.add(jTFPCTMINU12, constraints197);
        GridBagConstraints constraints198 = new GridBagConstraints();
        jLBlabel87 = new JLabel("85");
        jLBlabel87.setName("label87");
        jLBlabel87.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel87.setFocusCycleRoot(false);
        jLBlabel87.setFocusable(false);
        jLBlabel87.setRequestFocusEnabled(false);
        jLBlabel87.setVerifyInputWhenFocusTarget(false);
        constraints198.anchor = GridBagConstraints.EAST;
        constraints198.fill = GridBagConstraints.NONE;
        constraints198.gridheight = 1;
        constraints198.gridwidth = 1;
        constraints198.gridx = 12;
        constraints198.gridy = 13;
        constraints198.ipadx = 5;
        constraints198.ipady = 0;
        constraints198.weightx = 0.0;
        constraints198.weighty = 0.0;
        constraints198.insets.bottom = 0;
        constraints198.insets.left = 0;
        constraints198.insets.right = 0;
        constraints198.insets.top = 0;
        jLBlabel87.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel87, constraints198);
        GridBagConstraints constraints199 = new GridBagConstraints();
        jTFVINCU12 = new JTextField("");
        jTFVINCU12.setName("VINCU12");
        jTFVINCU12.setColumns(2);
        jTFVINCU12.setToolTipText("12.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU12.getAccessibleContext().setAccessibleName("12.\u00ba Descendiente: vinculaci\u00f3n");
        jTFVINCU12.getAccessibleContext().setAccessibleDescription("12.\u00ba Descendiente: vinculaci\u00f3n");
        constraints199.anchor = GridBagConstraints.WEST;
        constraints199.fill = GridBagConstraints.NONE;
        constraints199.gridheight = 1;
        constraints199.gridwidth = 1;
        constraints199.gridx = 13;
        constraints199.gridy = 13;
        constraints199.ipadx = 0;
        constraints199.ipady = 0;
        constraints199.weightx = 0.0;
        constraints199.weighty = 0.0;
        constraints199.insets.bottom = 0;
        constraints199.insets.left = 0;
        constraints199.insets.right = 0;
        constraints199.insets.top = 0;
        caja.add(jTFVINCU12, constraints199);
        GridBagConstraints constraints200 = new GridBagConstraints();
        jLBlabel88 = new JLabel("86");
        jLBlabel88.setName("label88");
        jLBlabel88.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel88.setFocusCycleRoot(false);
        jLBlabel88.setFocusable(false);
        jLBlabel88.setRequestFocusEnabled(false);
        jLBlabel88.setVerifyInputWhenFocusTarget(false);
        constraints200.anchor = GridBagConstraints.EAST;
        constraints200.fill = GridBagConstraints.NONE;
        constraints200.gridheight = 1;
        constraints200.gridwidth = 1;
        constraints200.gridx = 14;
        constraints200.gridy = 13;
        constraints200.ipadx = 5;
        constraints200.ipady = 0;
        constraints200.weightx = 0.0;
        constraints200.weighty = 0.0;
        constraints200.insets.bottom = 0;
        constraints200.insets.left = 0;
        constraints200.insets.right = 0;
        constraints200.insets.top = 0;
        jLBlabel88.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel88, constraints200);
        GridBagConstraints constraints201 = new GridBagConstraints();
        jTFOTRSU12 = new JTextField("");
        jTFOTRSU12.setName("OTRSU12");
        jTFOTRSU12.setColumns(2);
        jTFOTRSU12.setToolTipText("12.\u00ba Descendiente: otras situaciones");
        jTFOTRSU12.getAccessibleContext().setAccessibleName("12.\u00ba Descendiente: otras situaciones");
        jTFOTRSU12.getAccessibleContext().setAccessibleDescription("12.\u00ba Descendiente: otras situaciones");
        constraints201.anchor = GridBagConstraints.WEST;
        constraints201.fill = GridBagConstraints.NONE;
        constraints201.gridheight = 1;
        constraints201.gridwidth = 1;
        constraints201.gridx = 15;
        constraints201.gridy = 13;
        constraints201.ipadx = 0;
        constraints201.ipady = 0;
        constraints201.weightx = 0.0;
        constraints201.weighty = 0.0;
        constraints201.insets.bottom = 0;
        constraints201.insets.left = 0;
        constraints201.insets.right = 0;
        constraints201.insets.top = 0;
        caja.add(jTFOTRSU12, constraints201);
        GridBagConstraints constraints202 = new GridBagConstraints();
        // Empty pane filling column 9 across rows 16 and 17, between the instruction pane and the
        // boxes 87.
        jTPtextpane29 = new JTextPaneRaya();
        // The only pane in this class whose last format argument is true.
        jTPtextpane29.setFormato(0, false, false, false, true);
        jTPtextpane29.setName("textpane29");
        jTPtextpane29.setText("");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        constraints202.anchor = GridBagConstraints.WEST;
        // fill BOTH stretches the pane over its whole two-row cell area.
        constraints202.fill = GridBagConstraints.BOTH;
        constraints202.gridheight = 2;
        constraints202.gridwidth = 1;
        // Column 9 is otherwise empty everywhere except under the adoption-date header, so this
        // pane is what gives it width in the deceased rows.
        constraints202.gridx = 9;
        constraints202.gridy = 16;
        // ipadx 20 adds 20 pixels to the pane's width, the same padding as the instruction pane on
        // its left.
        constraints202.ipadx = 20;
        constraints202.ipady = 0;
        constraints202.weightx = 0.0;
        constraints202.weighty = 0.0;
        constraints202.insets.bottom = 0;
        constraints202.insets.left = 0;
        constraints202.insets.right = 0;
        constraints202.insets.top = 0;
        caja.add(jTPtextpane29, constraints202);
        GridBagConstraints constraints203 = new GridBagConstraints();
        // Instruction pane in row 18 that introduces the other-parent block.
        jTPtextpane32 = new JTextPaneRaya();
        jTPtextpane32.setFormato(0, false, false, false, false);
        jTPtextpane32.setName("textpane32");
        jTPtextpane32.setText("S\u00f3lo si ha consignado las claves 3 \u00f3 4 en la casilla 85, consigne los siguientes datos del otro progenitor:");
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);
        constraints203.anchor = GridBagConstraints.NORTHWEST;
        constraints203.fill = GridBagConstraints.HORIZONTAL;
        constraints203.gridheight = 1;
        // Width 6 spans columns 0 to 5, the NIF and name columns used by the fields below it.
        constraints203.gridwidth = 6;
        constraints203.gridx = 0;
        constraints203.gridy = 18;
        constraints203.ipadx = 0;
        constraints203.ipady = 0;
        constraints203.weightx = 0.0;
        constraints203.weighty = 0.0;
        constraints203.insets.bottom = 0;
        constraints203.insets.left = 0;
        constraints203.insets.right = 0;
        constraints203.insets.top = 0;
        caja.add(jTPtextpane32, constraints203);
        GridBagConstraints constraints204 = new GridBagConstraints();
        // NIF header for the other parent, row 19 over columns 1 and 2, matching the descendant
        // NIF header's span.
        jTPtextpane30 = new JTextPaneRaya();
        jTPtextpane30.setFormato(0, false, false, false, false);
        jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("NIF");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        constraints204.anchor = GridBagConstraints.SOUTH;
        constraints204.fill = GridBagConstraints.NONE;
        constraints204.gridheight = 1;
        constraints204.gridwidth = 2;
        constraints204.gridx = 1;
        constraints204.gridy = 19;
        constraints204.ipadx = 0;
        constraints204.ipady = 0;
        constraints204.weightx = 0.0;
        constraints204.weighty = 0.0;
        constraints204.insets.bottom = 0;
        constraints204.insets.left = 0;
        constraints204.insets.right = 0;
        constraints204.insets.top = 0;
        caja.add(jTPtextpane30, constraints204);
        GridBagConstraints constraints205 = new GridBagConstraints();
        // Name header for the other parent, row 19 over columns 3 and 4.
        jTPtextpane31 = new JTextPaneRaya();
        jTPtextpane31.setFormato(0, false, false, false, false);
        jTPtextpane31.setName("textpane31");
        jTPtextpane31.setText("Primer apellido, segundo apellido y nombre (por este orden)");
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        constraints205.anchor = GridBagConstraints.SOUTH;
        constraints205.fill = GridBagConstraints.NONE;
        constraints205.gridheight = 1;
        constraints205.gridwidth = 2;
        constraints205.gridx = 3;
        constraints205.gridy = 19;
        constraints205.ipadx = 0;
        constraints205.ipady = 0;
        constraints205.weightx = 0.0;
        constraints205.weighty = 0.0;
        constraints205.insets.bottom = 0;
        constraints205.insets.left = 0;
        constraints205.insets.right = 0;
        constraints205.insets.top = 0;
        caja.add(jTPtextpane31, constraints205);
        GridBagConstraints constraints206 = new GridBagConstraints();
        // Box 56 in column 1 of row 20, the same column as the boxes 80 above it.
        jLBlabel90 = new JLabel("56");
        jLBlabel90.setName("label90");
        jLBlabel90.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel90.setFocusCycleRoot(false);
        jLBlabel90.setFocusable(false);
        jLBlabel90.setRequestFocusEnabled(false);
        jLBlabel90.setVerifyInputWhenFocusTarget(false);
        constraints206.anchor = GridBagConstraints.EAST;
        constraints206.fill = GridBagConstraints.NONE;
        constraints206.gridheight = 1;
        constraints206.gridwidth = 1;
        constraints206.gridx = 1;
        constraints206.gridy = 20;
        constraints206.ipadx = 5;
        constraints206.ipady = 0;
        constraints206.weightx = 0.0;
        constraints206.weighty = 0.0;
        constraints206.insets.bottom = 0;
        constraints206.insets.left = 0;
        constraints206.insets.right = 0;
        constraints206.insets.top = 0;
        jLBlabel90.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel90, constraints206);
        GridBagConstraints constraints207 = new GridBagConstraints();
        // Box 57 in column 3 of row 20, the same column as the boxes 81 above it.
        jLBlabel91 = new JLabel("57");
        jLBlabel91.setName("label91");
        jLBlabel91.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel91.setFocusCycleRoot(false);
        jLBlabel91.setFocusable(false);
        jLBlabel91.setRequestFocusEnabled(false);
        jLBlabel91.setVerifyInputWhenFocusTarget(false);
        constraints207.anchor = GridBagConstraints.EAST;
        constraints207.fill = GridBagConstraints.NONE;
        constraints207.gridheight = 1;
        constraints207.gridwidth = 1;
        constraints207.gridx = 3;
        constraints207.gridy = 20;
        constraints207.ipadx = 5;
        constraints207.ipady = 0;
        constraints207.weightx = 0.0;
        constraints207.weighty = 0.0;
        constraints207.insets.bottom = 0;
        constraints207.insets.left = 0;
        constraints207.insets.right = 0;
        constraints207.insets.top = 0;
        jLBlabel91.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel91, constraints207);
        GridBagConstraints constraints208 = new GridBagConstraints();
        // Other parent's NIF input, seven columns like the descendant NIF fields, in column 2 of
        // row 20.
        jTFNIFOP = new JTextField("");
        jTFNIFOP.setName("NIFOP");
        jTFNIFOP.setColumns(7);
        jTFNIFOP.setToolTipText("Otro progenitor: NIF");
        jTFNIFOP.getAccessibleContext().setAccessibleName("Otro progenitor: NIF");
        jTFNIFOP.getAccessibleContext().setAccessibleDescription("Otro progenitor: NIF");
        constraints208.anchor = GridBagConstraints.WEST;
        constraints208.fill = GridBagConstraints.NONE;
        constraints208.gridheight = 1;
        constraints208.gridwidth = 1;
        constraints208.gridx = 2;
        constraints208.gridy = 20;
        constraints208.ipadx = 0;
        constraints208.ipady = 0;
        constraints208.weightx = 0.0;
        constraints208.weighty = 0.0;
        constraints208.insets.bottom = 0;
        constraints208.insets.left = 0;
        constraints208.insets.right = 0;
        constraints208.insets.top = 0;
        caja.add(jTFNIFOP, constraints208);
        GridBagConstraints constraints209 = new GridBagConstraints();
        // Other parent's name input, 42 columns, in column 4 of row 20.
        jTFNOMAPEOP = new JTextField("");
        jTFNOMAPEOP.setName("NOMAPEOP");
        jTFNOMAPEOP.setColumns(42);
        jTFNOMAPEOP.setToolTipText("Otro progenitor: primer apellido, segundo apellido, nombre");
        jTFNOMAPEOP.getAccessibleContext()
                .setAccessibleName("Otro progenitor: primer apellido, segundo apellido, nombre");
        jTFNOMAPEOP.getAccessibleContext()
                .setAccessibleDescription("Otro progenitor: primer apellido, segundo apellido, nombre");
        constraints209.anchor = GridBagConstraints.WEST;
        // fill HORIZONTAL, unlike the descendant name fields, lets this field widen to the full
        // width of column 4 if another row makes that column wider than 42 columns.
        constraints209.fill = GridBagConstraints.HORIZONTAL;
        constraints209.gridheight = 1;
        constraints209.gridwidth = 1;
        constraints209.gridx = 4;
        constraints209.gridy = 20;
        constraints209.ipadx = 0;
        constraints209.ipady = 0;
        constraints209.weightx = 0.0;
        constraints209.weighty = 0.0;
        constraints209.insets.bottom = 0;
        constraints209.insets.left = 0;
        constraints209.insets.right = 0;
        constraints209.insets.top = 0;
        caja.add(jTFNOMAPEOP, constraints209);
        // Row 21: the other parent has no NIF (NONIFOP; the rules enable it only while NIFOP is
        // empty).
        GridBagConstraints constraints210 = new GridBagConstraints();
        // This constraint and the next two set only some fields; the rest keep the
        // GridBagConstraints defaults (one cell, zero weights, zero insets, no internal padding
        // unless given), which match the values set explicitly elsewhere.
        jLBlabel89 = new JLabel("");
        jLBlabel89.setName("label89");
        jLBlabel89.setFocusCycleRoot(false);
        jLBlabel89.setFocusable(false);
        jLBlabel89.setRequestFocusEnabled(false);
        jLBlabel89.setVerifyInputWhenFocusTarget(false);
        // EAST anchor and ipadx 5 match the numbered boxes above, so this empty label takes the
        // same place in column 1.
        constraints210.anchor = GridBagConstraints.EAST;
        constraints210.fill = GridBagConstraints.NONE;
        constraints210.gridx = 1;
        constraints210.gridy = 21;
        constraints210.ipadx = 5;
        caja.add(jLBlabel89, constraints210);
        GridBagConstraints constraints211 = new GridBagConstraints();
        // One-column input in column 2 of row 21, directly under NIFOP.
        jTFNONIFOP = new JTextField("");
        jTFNONIFOP.setName("NONIFOP");
        // One column gives the narrowest preferred width of any field on the page; it does not
        // limit input length.
        jTFNONIFOP.setColumns(1);
        jTFNONIFOP.setToolTipText("Otro progenitor: sin NIF");
        jTFNONIFOP.getAccessibleContext().setAccessibleName("Otro progenitor: sin NIF");
        jTFNONIFOP.getAccessibleContext().setAccessibleDescription("Otro progenitor: sin NIF");
        constraints211.anchor = GridBagConstraints.WEST;
        constraints211.fill = GridBagConstraints.NONE;
        constraints211.gridx = 2;
        constraints211.gridy = 21;
        caja.add(jTFNONIFOP, constraints211);
        GridBagConstraints constraints212 = new GridBagConstraints();
        // Caption for the row-21 field, placed just to its right.
        jTPtextpane33 = new JTextPaneRaya();
        jTPtextpane33.setFormato(0, false, false, false, false);
        jTPtextpane33.setName("textpane33");
        jTPtextpane33.setText("El otro progenitor no tiene NIF");
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        constraints212.anchor = GridBagConstraints.WEST;
        constraints212.fill = GridBagConstraints.NONE;
        // Width 2 spans columns 3 and 4, the same span as the name headers above.
        constraints212.gridwidth = 2;
        constraints212.gridx = 3;
        constraints212.gridy = 21;
        caja.add(jTPtextpane33, constraints212);
    }

    /**
     * Loads through mlComponentes and then refreshes the has-data flag, so after loading the flag
     * reflects the loaded values. The returned value is the loader's result, whether or not any
     * content was found.
     */
    @Override
    public boolean cargar(){
         int i = 1;
         // Delegates loading to the component list bound to this panel in the constructor.
         boolean cargado = mlComponentes.cargar();
         // Called after loading so that setTieneDatos records whether the freshly loaded fields
         // hold anything; its return value is not used here.
         tieneContenido();
          return cargado;
     }

    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales(){
    }

    @Override
    public void liberaRecursos(){
    }

    /**
     * Returns whatever mlComponentes reports as its root; this panel adds nothing of its own.
     */
    public String raiz(){
         return mlComponentes.raiz();
    }

    /**
     * The error state comes entirely from mlComponentes; this panel keeps no error flag of its
     * own.
     */
    @Override
    public boolean getError(){
         return mlComponentes.getError();
    }

    /**
     * Asks mlComponentes whether any of its components hold data, stores the answer through the
     * inherited setTieneDatos, and returns it read back through isTieneDatos, so the stored flag
     * and the return value always agree.
     */
    @Override
    public boolean tieneContenido(){
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }

}
