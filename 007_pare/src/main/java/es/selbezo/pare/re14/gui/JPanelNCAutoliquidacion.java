/*
 * Builds one Swing page of a tax return form: a title strip, a bordered box laid out as a grid of
 * four columns and eleven rows holding descriptive texts, numbered box labels and input fields,
 * and a stretch row that keeps that content at the top. The constructor lays out the components,
 * attaches help topics to three launcher fields, registers the panel with AEATmotorCtrlDocument
 * and AEATmotorListener, and last binds it to the component list manager mlComponentes. Loading
 * first runs a calculoRenta function through the application motor and then lets the list load the
 * components. The error, content and root queries are all answered by that same list, and
 * traducirPanel only re-applies the help topics.
 */
package es.selbezo.pare.re14.gui;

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
 * Page panel that is both a JPanelRenta and an AEATcontenedores. Every component field is assigned
 * only inside initComponents, so each is null until the constructor has run it; mlComponentes is
 * the one exception, created at field initialisation before the constructor body starts.
 */
public final class JPanelNCAutoliquidacion
		extends JPanelRenta
		implements AEATcontenedores {

	/**
	 * Numero de serie de la aplicacion
	 */
	private static final long serialVersionUID = 7875221472665130764L;

	/**
	 * Gestor de la lista de componentes
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * jPTituloPag
	 */
	private JTituloPag jPTituloPag;

	/**
	 * caja
	 */
	private JPanel caja;

	/**
	 * labelAncla
	 */
	private JLabel jLBlabelAncla;

	/**
	 * label0
	 */
	private JLabel jLBlabel0;

	/**
	 * textpane4
	 */
	private JTextPaneRaya jTPtextpane4;

	/**
	 * label2
	 */
	private JLabel jLBlabel2;

	/**
	 * label3
	 */
	private JLabel jLBlabel3;

	/**
	 * label4
	 */
	private JLabel jLBlabel4;

	/**
	 * textpane5
	 */
	private JTextPaneRaya jTPtextpane5;

	/**
	 * textpane6
	 */
	private JTextPaneRaya jTPtextpane6;

	/**
	 * CLIQT
	 */
	private JTextField jTFCLIQT;

	/**
	 * CLDED1
	 */
	private AEATLanzaVentana lvCLDED1;

	/**
	 * CLDED2
	 */
	private AEATLanzaVentana lvCLDED2;

	/**
	 * textpane7
	 */
	private JTextPaneRaya jTPtextpane7;

	/**
	 * textpane9
	 */
	private JTextPaneRaya jTPtextpane9;

	/**
	 * textpane11
	 */
	private JTextPaneRaya jTPtextpane11;

	/**
	 * label6
	 */
	private JLabel jLBlabel6;

	/**
	 * label7
	 */
	private JLabel jLBlabel7;

	/**
	 * label8
	 */
	private JLabel jLBlabel8;

	/**
	 * CLDED5
	 */
	private AEATLanzaVentana lvCLDED5;

	/**
	 * CLDED6
	 */
	private JTextField jTFCLDED6;

	/**
	 * CAUTLIQ
	 */
	private JTextField jTFCAUTLIQ;

	/**
	 * textpane13
	 */
	private AEATJTextPane jTPtextpane13;

	/**
	 * textpane14
	 */
	private AEATJTextPane jTPtextpane14;

	/**
	 * textpane15
	 */
	private JTextPaneRaya jTPtextpane15;

	/**
	 * label9
	 */
	private JLabel jLBlabel9;

	/**
	 * CLDED4
	 */
	private JTextField jTFCLDED4;

	/**
	 * textpane16
	 */
	private AEATJTextPane jTPtextpane16;

	/**
	 * CLDED3
	 */
	private AEATLanzaVentana lvCLDED3;

	/**
	 * textpane17
	 */
	private JTextPaneRaya jTPtextpane17;

	/** Creates new form */
	public JPanelNCAutoliquidacion() {
		// Must come first: establecerAyuda dereferences lvCLDED1, lvCLDED3 and lvCLDED5, which are
		// null before this call. A NullPointerException there would be caught by its catch block,
		// so the help topics would be left unset with only a log line to show for it.
		this.initComponents();
		// Fixed starting size of 783 by 420 pixels, applied after the children exist; a parent
		// layout can still change it later.
		this.setSize(783, 420);

		// First application of the help topics; traducirPanel calls the same method again on later
		// translation requests.
		this.establecerAyuda();

		// Gestion del document
		AEATmotorCtrlDocument.annadirDocument(this);
		// Gestion de los listener.
		AEATmotorListener.annadirListeners(this);
		// Called after the document and listener registrations, so the list manager is bound to a
		// panel whose children are all in place. From here on cargar, raiz, getError and
		// tieneContenido all get their answers through mlComponentes.
		mlComponentes.contenedor(this);
	}

	/**
	 * On a translation request only the help topics are refreshed. Tooltips, accessible names,
	 * border titles and visible texts set in initComponents are string literals, so they keep
	 * their wording.
	 */
	@Override
	public void traducirPanel() {
		// a\u00f1adimos el ayuda
		this.establecerAyuda();
	}

	/**
	 * Sets the HELPTOPIC client property on CLDED1, CLDED3 and CLDED5, each from a key looked up
	 * through Aplicacion.getmResourceAyuda(), and then calls AEATHerramientas.initHelp on the
	 * whole panel. CLDED2 is a launcher field too but gets no topic here. It is public and can be
	 * called again, which is how traducirPanel uses it.
	 */
	public void establecerAyuda() {

		// One try block covers every step. If any lookup throws, the later putClientProperty calls
		// and initHelp are skipped, and any properties already set, from this call or an earlier
		// one, stay on their fields.
		try {
			// putClientProperty replaces the earlier value stored under the same key, so calling
			// this method again overwrites the topic and does not add a second one.
			lvCLDED1.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"deduccinpordobleimposicininternacionalart80ley"));

			// Same pattern for the row 4 launcher field; the key string is used exactly as written
			// and must match an entry in the help resource.
			lvCLDED3
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"deduccinpordobleimposicininternacionalrgimendetransparenciafiscalinternacional"));

			// Topic for the row 7 launcher field; like the two above, a key that is not found ends
			// the whole method at the catch block.
			lvCLDED5
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"compensacinfiscalporpercepcindedeterminadosrendimientosdelcapitalmobiliarioconperododegeneracinsuperioradosaosdt13ley352006ydt3ley362014"));

			// Reached only when all three lookups have succeeded, so it always runs with the
			// topics of this call in place.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Only a fixed message is logged and the exception object is not passed on. The panel
			// stays usable with whatever help properties were set before the failure.
			AEATLogger.getLogger()
					.fatal("Error en el ayuda JPanelNCAutoliquidaci\u00f3n.");
		}
	}

	/**
	 * Builds the whole component tree in two GridBagLayout containers: the panel itself, with the
	 * title at row 0, the box at row 1 and the anchor label at row 100, and caja, whose children
	 * use columns 0 to 3 and rows 0 to 10. The add calls do not follow row order; each position
	 * comes only from gridx and gridy, so moving a block within this method does not move its
	 * component on screen.
	 */
	private void initComponents() {
		// The name is the page description followed by an '@' and the class name.
		setName(
				"Cuota resultante de la autoliquidaci\u00f3n. Deducciones por rdtos. del trabajo y de act. econ\u00f3micas, por doble imposici\u00f3n internacional y compensaci\u00f3n fiscal capital mobiliario@JPanelNCAutoliquidacion");
		// tamx and tamy are 4 and 11, the same as the column count (0 to 3) and row count (0 to
		// 10) that caja's children use.
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "11");
		// These flags are stored as the strings "false" and "true", not as Boolean objects, so
		// code reading them with getClientProperty receives a String.
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "10");
		putClientProperty("indText", "18");

		// The panel's own grid has a single column; only rows 0, 1 and 100 are used.
		setLayout(new GridBagLayout());

		// One variable is reused, but every block assigns a fresh GridBagConstraints first. Any
		// field a block leaves unset therefore takes the library default rather than the previous
		// block's value; for example caja's block sets no gridwidth, so it gets 1.
		GridBagConstraints gridBagConstraints1;

		// The title panel spans the whole width, and weightx 1.0 gives it all the extra width.
		jPTituloPag = new JTituloPag("N.",
				"C\u00e1lculo del impuesto y resultado de la declaraci\u00f3n",
				"P\u00e1gina 15 (II)");
		// The name "titulopag" is what getName() returns for the title component.
		jPTituloPag.setName("titulopag");

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;

		// Insets of 25 left and right match those of caja below, so the title and the box line up
		// on both edges; 5 above and below space the title off.
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		add(jPTituloPag, gridBagConstraints1);

		// caja stretches across the panel's only column through HORIZONTAL fill and weightx 1.0;
		// every field, label and text of the page is added to it rather than to the panel.
		gridBagConstraints1 = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The titled border draws the frame and heading around the grid.
		caja.setBorder(
				new TitledBorder("Cuota resultante de la autoliquidaci\u00f3n"));
		caja.setName("caja");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;

		// Zero vertical insets place the box directly under the title's 5-pixel bottom inset.
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		add(caja, gridBagConstraints1);

		// A label holding a single space, placed at row 100. Rows 2 to 99 hold nothing in this
		// grid and so take no height. Its weighty of 1.0 is the only nonzero vertical weight in
		// the panel, so all extra height goes to this row and the title and box stay packed at the
		// top.
		gridBagConstraints1 = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		// Not focusable, so keyboard traversal skips it. With
		// setVerifyInputWhenFocusTarget(false), giving it focus does not run the InputVerifier of
		// the component losing focus. Every label and text pane below repeats this setup, so only
		// the fields take part in focus.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 100;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 1.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		// The 10-pixel top inset keeps a fixed gap below the box even when this row is given no
		// extra height.
		gridBagConstraints1.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints1);

		// Box label for the top row. It sits in column 2, not column 1 like the labels of rows 2
		// to 9, because textpane13 in this row spans columns 0 and 1; jTFCLIQT then takes column
		// 3.
		gridBagConstraints1 = new GridBagConstraints();
		jLBlabel0 = new JLabel("582");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// EAST anchor with fill NONE keeps the label at its natural size and pushes it against the
		// field to its right.
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		// Black one-pixel border with square corners (the false argument), drawing a box around
		// the number; every numbered label gets the same border.
		jLBlabel0.setBorder(new LineBorder(Color.black, 1, false));
		caja.add(jLBlabel0, gridBagConstraints1);

		// Description for row 2. The left inset of 20 indents it under the "Deducciones:" heading
		// in row 1, which has no inset.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false,
				false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText(
				"Por doble imposici\u00f3n internacional, por raz\u00f3n de las rentas obtenidas y gravadas en el extranjero");
		// Display only: not editable, and not opaque, so it paints no background and caja's
		// background shows through.
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 20;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints1);

		// Labels for rows 2 to 9 sit in column 1, between their description in column 0 and a
		// field spanning columns 2 and 3.
		gridBagConstraints1 = new GridBagConstraints();
		jLBlabel2 = new JLabel("583");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black, 1, false));
		caja.add(jLBlabel2, gridBagConstraints1);

		// Row 3 label; it lines up in column 1 with the labels above and below because all of them
		// use gridx 1.
		gridBagConstraints1 = new GridBagConstraints();
		jLBlabel3 = new JLabel("584");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black, 1, false));
		caja.add(jLBlabel3, gridBagConstraints1);

		// Row 4 label, paired with lvCLDED3 in the same row.
		gridBagConstraints1 = new GridBagConstraints();
		jLBlabel4 = new JLabel("585");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black, 1, false));
		caja.add(jLBlabel4, gridBagConstraints1);

		// Row 3 description. Unlike textpane4 it also sets ipadx 20, as do textpane6 and
		// textpane15; that internal padding widens the component, which can widen column 0 for
		// every row of the box.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false,
				false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText(
				"Por obtenci\u00f3n de rendimientos del trabajo o de actividades econ\u00f3micas");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 20;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 20;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints1);

		// Row 4 description, with the same indent and padding as textpane5.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false,
				false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText(
				"Por doble imposici\u00f3n internacional en los supuestos de aplicaci\u00f3n del r\u00e9gimen de transparencia fiscal internacional");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 20;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 20;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints1);

		// Top-row field in column 3, one column wide. With fill NONE its width comes from
		// setColumns(12) rather than from the column's width. Tooltip, accessible name and
		// accessible description carry the same text, so hover help and screen readers give the
		// same wording.
		gridBagConstraints1 = new GridBagConstraints();
		jTFCLIQT = new JTextField("");
		jTFCLIQT.setName("CLIQT");
		jTFCLIQT.setColumns(12);
		jTFCLIQT.setToolTipText("Cuota l\u00edquida incrementada total");
		jTFCLIQT.getAccessibleContext()
				.setAccessibleName("Cuota l\u00edquida incrementada total");
		jTFCLIQT.getAccessibleContext().setAccessibleDescription(
				"Cuota l\u00edquida incrementada total");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTFCLIQT, gridBagConstraints1);

		// Built as AEATLVIrpf(true) while the field is declared as AEATLanzaVentana, so only
		// AEATLanzaVentana members are reachable through lvCLDED1. It spans columns 2 and 3 with a
		// WEST anchor, so its left edge starts at column 2, the column where rows 0 and 10 put
		// their box labels.
		gridBagConstraints1 = new GridBagConstraints();
		lvCLDED1 = new AEATLVIrpf(true);
		lvCLDED1.setName("CLDED1");
		lvCLDED1.setColumns(12);
		lvCLDED1.setToolTipText(
				"Doble imposici\u00f3n internacional: por raz\u00f3n de las rentas obtenidas y gravadas en el extranjero");
		lvCLDED1.getAccessibleContext().setAccessibleName(
				"Doble imposici\u00f3n internacional: por raz\u00f3n de las rentas obtenidas y gravadas en el extranjero");
		lvCLDED1.getAccessibleContext().setAccessibleDescription(
				"Doble imposici\u00f3n internacional: por raz\u00f3n de las rentas obtenidas y gravadas en el extranjero");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(lvCLDED1, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		// Row 3 launcher field, built like lvCLDED1; it is the only launcher field given no
		// HELPTOPIC by establecerAyuda.
		lvCLDED2 = new AEATLVIrpf(true);
		lvCLDED2.setName("CLDED2");
		lvCLDED2.setColumns(12);
		lvCLDED2.setToolTipText(
				"Deducci\u00f3n por obtenci\u00f3n de rendimientos del trabajo o de actividades econ\u00f3micas");
		lvCLDED2.getAccessibleContext().setAccessibleName(
				"Deducci\u00f3n por obtenci\u00f3n de rendimientos del trabajo o de actividades econ\u00f3micas");
		lvCLDED2.getAccessibleContext().setAccessibleDescription(
				"Deducci\u00f3n por obtenci\u00f3n de rendimientos del trabajo o de actividades econ\u00f3micas");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(lvCLDED2, gridBagConstraints1);

		// Heading for row 6, spanning all four columns with no indent. It is formatted with a
		// first argument of 3, as is the "Deducciones:" heading, while the indented item
		// descriptions pass 0.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(3, false, false, false,
				false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Compensaci\u00f3n fiscal:");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 4;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 6;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraints1);

		// Row 7 description, indented by 20 like the other item texts, but without ipadx.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false,
				false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText(
				"Por percepci\u00f3n de determinados rendimientos del capital mobiliario con periodo de generaci\u00f3n superior a dos a\u00f1os");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 7;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 20;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane9, gridBagConstraints1);

		// Row 9 description, placed under the two-part heading textpane16 in row 8.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false,
				false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText(
				"Importe de las retenciones no practicadas efectivamente que, no obstante, tienen la consideraci\u00f3n de deducibles de la cuota");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 9;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 20;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane11, gridBagConstraints1);

		// Row 7 label, in column 1 next to lvCLDED5.
		gridBagConstraints1 = new GridBagConstraints();
		jLBlabel6 = new JLabel("587");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 7;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black, 1, false));
		caja.add(jLBlabel6, gridBagConstraints1);

		// Row 9 label, in column 1 next to jTFCLDED6.
		gridBagConstraints1 = new GridBagConstraints();
		jLBlabel7 = new JLabel("588");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 9;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black, 1, false));
		caja.add(jLBlabel7, gridBagConstraints1);

		// Bottom-row label in column 2, mirroring label0 in row 0 because textpane14 takes columns
		// 0 and 1. Its top inset of 20 matches those of textpane14 and jTFCAUTLIQ, so the whole
		// result row drops by the same 20-pixel gap.
		gridBagConstraints1 = new GridBagConstraints();
		jLBlabel8 = new JLabel("589");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 10;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 20;
		jLBlabel8.setBorder(new LineBorder(Color.black, 1, false));
		caja.add(jLBlabel8, gridBagConstraints1);

		// Row 7 launcher field, built as AEATLVIrpf(true) and spanning columns 2 and 3 like the
		// other deduction fields.
		gridBagConstraints1 = new GridBagConstraints();
		lvCLDED5 = new AEATLVIrpf(true);
		lvCLDED5.setName("CLDED5");
		lvCLDED5.setColumns(12);
		lvCLDED5.setToolTipText(
				"Compensaci\u00f3n fiscal por rendimientos del capital mobiliario en m\u00e1s de dos a\u00f1os");
		lvCLDED5.getAccessibleContext().setAccessibleName(
				"Compensaci\u00f3n fiscal por rendimientos del capital mobiliario en m\u00e1s de dos a\u00f1os");
		lvCLDED5.getAccessibleContext().setAccessibleDescription(
				"Compensaci\u00f3n fiscal por rendimientos del capital mobiliario en m\u00e1s de dos a\u00f1os");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 7;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(lvCLDED5, gridBagConstraints1);

		// Row 9 value, a plain JTextField rather than a launcher, but spanning columns 2 and 3 so
		// it lines up with the launcher fields above.
		gridBagConstraints1 = new GridBagConstraints();
		jTFCLDED6 = new JTextField("");
		jTFCLDED6.setName("CLDED6");
		jTFCLDED6.setColumns(12);
		jTFCLDED6.setToolTipText(
				"Importe de las retenciones no practicadas efectivamente");
		jTFCLDED6.getAccessibleContext().setAccessibleName(
				"Importe de las retenciones no practicadas efectivamente");
		jTFCLDED6.getAccessibleContext().setAccessibleDescription(
				"Importe de las retenciones no practicadas efectivamente");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 9;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTFCLDED6, gridBagConstraints1);

		// Result field in row 10, column 3, directly below jTFCLIQT in row 0, with the same
		// 20-pixel top inset as the rest of its row.
		gridBagConstraints1 = new GridBagConstraints();
		jTFCAUTLIQ = new JTextField("");
		jTFCAUTLIQ.setName("CAUTLIQ");
		jTFCAUTLIQ.setColumns(12);
		jTFCAUTLIQ
				.setToolTipText("Cuota resultante de la autoliquidaci\u00f3n");
		jTFCAUTLIQ.getAccessibleContext().setAccessibleName(
				"Cuota resultante de la autoliquidaci\u00f3n");
		jTFCAUTLIQ.getAccessibleContext().setAccessibleDescription(
				"Cuota resultante de la autoliquidaci\u00f3n");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 10;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 20;
		caja.add(jTFCAUTLIQ, gridBagConstraints1);

		// Two-part text pane built with the name "textpane13" and a count of 2; setText and
		// setFormato then address part 0 (the caption) and part 1 (the bracketed formula) by
		// index. It fills columns 0 and 1 of row 0.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane13 = new AEATJTextPane("textpane13", 2);
		jTPtextpane13.setText(0, "Cuota l\u00edquida incrementada total");
		jTPtextpane13.setFormato(0, 3, false, false,
				false, false);
		// The formula is display text only; nothing in this class evaluates it.
		jTPtextpane13.setText(1, "( [580] + [581] )");
		jTPtextpane13.setFormato(1, 0, false, true,
				false, false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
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
		caja.add(jTPtextpane13, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		// Caption and formula for the bottom row, spanning columns 0 and 1 of row 10 like
		// textpane13 does in row 0.
		jTPtextpane14 = new AEATJTextPane("textpane14", 2);
		jTPtextpane14.setText(0,
				"Cuota resultante de la autoliquidaci\u00f3n");
		jTPtextpane14.setFormato(0, 3, false, false,
				false, false);
		// The boxes follow their order on the panel: 582 in row 0, 583 to 586 in rows 2 to 5, 587
		// in row 7 and 588 in row 9.
		jTPtextpane14.setText(1,
				"( [582] - [583] - [584] - [585] - [586] - [587] - [588] )");
		jTPtextpane14.setFormato(1, 0, false, true,
				false, false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 10;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 20;
		caja.add(jTPtextpane14, gridBagConstraints1);

		// Row 5 description, with the same indent and ipadx 20 as textpane5 and textpane6.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, true, false,
				false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText(
				"Por doble imposici\u00f3n en los supuestos de aplicaci\u00f3n del r\u00e9gimen de imputaci\u00f3n de rentas derivadas de la cesi\u00f3n de derechos de imagen");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 5;
		gridBagConstraints1.ipadx = 20;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 20;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane15, gridBagConstraints1);

		// Label names do not follow the box numbers: label9 shows 586 and sits in row 5, between
		// label4 (585) and label6 (587).
		gridBagConstraints1 = new GridBagConstraints();
		jLBlabel9 = new JLabel("586");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 5;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black, 1, false));
		caja.add(jLBlabel9, gridBagConstraints1);

		// Row 5 value, a plain JTextField spanning columns 2 and 3 in line with the launcher
		// fields.
		gridBagConstraints1 = new GridBagConstraints();
		jTFCLDED4 = new JTextField("");
		jTFCLDED4.setName("CLDED4");
		jTFCLDED4.setColumns(12);
		jTFCLDED4.setToolTipText(
				"Doble imposici\u00f3n: cesi\u00f3n de derechos de imagen");
		jTFCLDED4.getAccessibleContext().setAccessibleName(
				"Doble imposici\u00f3n: cesi\u00f3n de derechos de imagen");
		jTFCLDED4.getAccessibleContext().setAccessibleDescription(
				"Doble imposici\u00f3n: cesi\u00f3n de derechos de imagen");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 5;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTFCLDED4, gridBagConstraints1);

		// Two-part heading for row 8, spanning all four columns. Its second part passes false
		// where textpane13 and textpane14 pass true as the fourth setFormato argument.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane16 = new AEATJTextPane("textpane16", 2);
		jTPtextpane16.setText(0,
				"Retenciones deducibles correspondientes a rendimientos bonificados");
		jTPtextpane16.setFormato(0, 3, false, false,
				false, false);
		jTPtextpane16.setText(1,
				"(disposici\u00f3n transitoria 11.\u00aa del texto refundido de la Ley del Impuesto sobre Sociedades)");
		jTPtextpane16.setFormato(1, 0, false, false,
				false, false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 4;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 8;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints1);

		// Row 4 launcher field. It is added near the end but appears between lvCLDED2 (row 3) and
		// jTFCLDED4 (row 5), because only gridy decides its place.
		gridBagConstraints1 = new GridBagConstraints();
		lvCLDED3 = new AEATLVIrpf(true);
		lvCLDED3.setName("CLDED3");
		lvCLDED3.setColumns(12);
		lvCLDED3.setToolTipText(
				"Doble imposici\u00f3n internacional: r\u00e9gimen de transparencia fiscal internacional");
		lvCLDED3.getAccessibleContext().setAccessibleName(
				"Doble imposici\u00f3n internacional: r\u00e9gimen de transparencia fiscal internacional");
		lvCLDED3.getAccessibleContext().setAccessibleDescription(
				"Doble imposici\u00f3n internacional: r\u00e9gimen de transparencia fiscal internacional");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(lvCLDED3, gridBagConstraints1);

		// "Deducciones:" heading in row 1. Unlike the "Compensación fiscal:" heading it keeps
		// gridwidth 1, so it stays within column 0.
		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(3, false, false,
				false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Deducciones:");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;

		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraints1);

	}

	/**
	 * Has the motor run calculoRenta with the pair "Habilitaciones" and
	 * "habilitaNCAutoliquidacion" before the list loads the components. If either call throws, the
	 * exception reaches the caller and no result is returned.
	 */
	@Override
	public boolean cargar() throws Exception {

		final Object[] param = { "Habilitaciones", "habilitaNCAutoliquidacion" };
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", param);

		// The list's boolean is returned unchanged as the load result.
		boolean bFin = mlComponentes.cargar();
		tieneContenido();
		return bFin;
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {
	}

	public String raiz() {

		return mlComponentes.raiz();
	}

	/**
	 * The error state lives in mlComponentes; the panel keeps none of its own.
	 */
	@Override
	public boolean getError() {

		return mlComponentes.getError();
	}

	/**
	 * Content state is answered by mlComponentes, which cargar also calls after loading.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
