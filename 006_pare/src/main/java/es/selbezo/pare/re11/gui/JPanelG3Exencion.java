/*
 * Builds the Swing page for section G3, where the five amounts of a reinvestment exemption are
 * entered, and hands it to an AEATlistaComponentes for loading, error and content checks. The
 * constructor first creates and lays out every child in initComponents, then attaches help topics,
 * and only afterwards passes the finished panel to the document, listener and list helpers. Inside
 * the bordered box the rows form a grid of three columns: a read-only description, a boxed box
 * number from 420 to 424, and a 12-column text field named G3T0 to G3T4. The data methods cargar,
 * raiz, getError and tieneContenido hold no state of their own and forward to the shared list,
 * with tieneContenido also copying its answer into the superclass flag.
 */
package es.selbezo.pare.re11.gui;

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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A final JPanelRenta page that also acts as an AEATcontenedores; its children are the title, one
 * bordered box and a vertical filler label.
 */
public final class JPanelG3Exencion extends JPanelRenta implements
		AEATcontenedores {
	private static final long serialVersionUID = -2347567773479083361L;

	/**
	 * Created during field initialisation, before the constructor body runs, so it is never null
	 * in any method; every data query of the page is forwarded to it once the constructor has
	 * called contenedor(this).
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Every component field below stays null until initComponents has run, so nothing may touch
	 * them before the constructor reaches that call.
	 */
	private JTituloPag jPTituloPag = null;

	private JPanel jPanel = null;

	private JLabel jLBlabelAncla = null;

	/**
	 * The read-only description panes; textpane2 to textpane6 are placed in rows 0 to 4 of column
	 * 0 in that order.
	 */
	private JTextPaneRaya jTPtextpane2 = null;

	/**
	 * The boxed box-number labels; label0 to label4 show 420 to 424 in rows 0 to 4 of column 1.
	 */
	private JLabel jLBlabel0 = null;

	private JLabel jLBlabel1 = null;

	private JLabel jLBlabel2 = null;

	private JLabel jLBlabel3 = null;

	private JLabel jLBlabel4 = null;

	/**
	 * The five editable amounts; G3T0 to G3T4 sit in rows 0 to 4 of column 2, next to the label
	 * and description of the same row.
	 */
	private JTextField jTFG3T0 = null;

	private JTextField jTFG3T1 = null;

	private JTextField jTFG3T2 = null;

	private JTextField jTFG3T3 = null;

	private JTextField jTFG3T4 = null;

	private JTextPaneRaya jTPtextpane3 = null;

	private JTextPaneRaya jTPtextpane4 = null;

	private JTextPaneRaya jTPtextpane5 = null;

	private JTextPaneRaya jTPtextpane6 = null;

	/**
	 * The order of steps matters: establecerAyuda writes client properties on the text fields, so
	 * it must follow initComponents, and the helper registrations are made last so they get a
	 * panel whose children all exist.
	 */
	public JPanelG3Exencion() {
		super();
		initComponents();
		// A fixed starting size of 783 by 420 pixels; the layout below still decides how the
		// children share that space.
		setSize(783, 420);
		establecerAyuda();
		// Both static helpers receive the fully built panel; what they do with it is decided in
		// those classes.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Binds the component list to this panel, after which cargar, raiz, getError and
		// tieneContenido can answer for it.
		mlComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Tags each of the five text fields with the same HELPTOPIC client property and then lets
	 * AEATHerramientas.initHelp set up help for the whole panel.
	 */
	public void establecerAyuda() {
		try {
			jTFG3T0.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFG3T1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFG3T2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFG3T3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFG3T4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			// Runs after all five properties are set, so it sees every tagged field; if any
			// earlier line throws, this call is skipped.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

	/**
	 * Crea y coloca los componentes del panel
	 */
	public void initComponents() {
		// The panel name combines the section title and the class name, joined by an @.
		this
				.setName("Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual@JPanelG3Exencion");
		// The tamx and tamy values match the three columns and five rows of the grid built below;
		// the other properties are flags and indexes read elsewhere.
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "5");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "5");
		this.putClientProperty("indText", "7");

		// The outer grid has row 0 for the title, row 1 for the bordered box and row 100 for the
		// filler label.
		this.setLayout(new GridBagLayout());

		// titulo de la pagina
		GridBagConstraints gbc0 = new GridBagConstraints();
		// The title text contains a line break so the long heading is shown on two lines; the
		// third argument is the page reference.
		jPTituloPag = new JTituloPag("G3.",
				"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por\n transmisión de la vivienda habitual",
				"Página 10 (II)");
		jPTituloPag.setName("titulopag");
		gbc0.anchor = GridBagConstraints.WEST;
		gbc0.fill = GridBagConstraints.HORIZONTAL;
		gbc0.gridheight = 1;
		gbc0.gridwidth = GridBagConstraints.REMAINDER;
		gbc0.gridx = 0;
		gbc0.gridy = 0;
		gbc0.ipadx = 0;
		gbc0.ipady = 0;
		gbc0.weightx = 1.0;
		gbc0.weighty = 0.0;
		gbc0.insets.bottom = 5;
		gbc0.insets.left = 25;
		gbc0.insets.right = 25;
		gbc0.insets.top = 5;
		this.add(jPTituloPag, gbc0);

		// panel principal
		GridBagConstraints gbc1 = new GridBagConstraints();
		// The box fills the width between 25-pixel side insets because its weightx is 1.0 and its
		// fill is HORIZONTAL, while its own children keep their preferred widths.
		jPanel = new JPanel();
		jPanel.setLayout(new GridBagLayout());
		// An empty title gives a plain line frame around the five rows without any heading text.
		jPanel.setBorder(new TitledBorder(""));
		jPanel.setName("caja");
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		gbc1.gridx = 0;
		gbc1.gridy = 1;
		gbc1.weightx = 1.0;
		gbc1.weighty = 0.0;
		gbc1.insets.bottom = 0;
		gbc1.insets.left = 25;
		gbc1.insets.right = 25;
		gbc1.insets.top = 0;
		this.add(jPanel, gbc1);

		/**
		 * Añadir un label en blanco para que ocupe todo el panel al
		 * redimensionar
		 */
		GridBagConstraints gbcA = new GridBagConstraints();

		// A single space keeps the label non-empty; it is not focusable, so it never enters the
		// tab order.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gbcA.anchor = GridBagConstraints.CENTER;
		gbcA.fill = GridBagConstraints.NONE;
		gbcA.gridheight = 1;
		gbcA.gridwidth = GridBagConstraints.REMAINDER;
		gbcA.gridx = 0;
		// Row 100 only needs to be greater than every other row used in the outer grid, so the
		// filler always sits last.
		gbcA.gridy = 100;
		gbcA.weightx = 0.0;
		// As the only child with weighty 1.0 it takes all spare height, which keeps the title and
		// the box pinned to the top when the page grows; without it the grid would be centred
		// vertically.
		gbcA.weighty = 1.0;
		gbcA.insets.bottom = 0;
		gbcA.insets.left = 0;
		gbcA.insets.right = 0;
		gbcA.insets.top = 10;
		this.add(jLBlabelAncla, gbcA);

		/**
		 * componentes del panel principal
		 */
		GridBagConstraints gbc2 = new GridBagConstraints();
		// Description panes are not editable, not focusable and not opaque, so they read as plain
		// text on the panel background and the tab key skips them.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Importe obtenido por la transmisión de la vivienda habitual que es susceptible de reinversión a efectos de la exención");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gbc2.anchor = GridBagConstraints.CENTER;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.gridheight = 1;
		gbc2.gridwidth = 1;
		gbc2.gridx = 0;
		gbc2.gridy = 0;
		// The extra 20 pixels of internal width on the first description, and on textpane5, widens
		// column 0, since a column takes the widest preferred width of its cells.
		gbc2.ipadx = 20;
		gbc2.ipady = 0;
		gbc2.weightx = 0.0;
		gbc2.weighty = 0.0;
		gbc2.insets.bottom = 0;
		gbc2.insets.left = 0;
		gbc2.insets.right = 0;
		gbc2.insets.top = 0;
		jPanel.add(jTPtextpane2, gbc2);

		GridBagConstraints gbc3 = new GridBagConstraints();
		// Box-number labels are anchored EAST with a black line border so each number sits boxed
		// directly against its text field.
		jLBlabel0 = new JLabel("420");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gbc3.anchor = GridBagConstraints.EAST;
		gbc3.fill = GridBagConstraints.NONE;
		gbc3.gridheight = 1;
		gbc3.gridwidth = 1;
		gbc3.gridx = 1;
		gbc3.gridy = 0;
		gbc3.ipadx = 0;
		gbc3.ipady = 0;
		gbc3.weightx = 0.0;
		gbc3.weighty = 0.0;
		gbc3.insets.bottom = 0;
		gbc3.insets.left = 0;
		gbc3.insets.right = 0;
		gbc3.insets.top = 0;
		// The border is set after the constraints are filled in; the order does not matter because
		// add copies the constraints at that moment.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		jPanel.add(jLBlabel0, gbc3);

		GridBagConstraints gbc4 = new GridBagConstraints();
		jLBlabel1 = new JLabel("421");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gbc4.anchor = GridBagConstraints.EAST;
		gbc4.fill = GridBagConstraints.NONE;
		gbc4.gridheight = 1;
		gbc4.gridwidth = 1;
		gbc4.gridx = 1;
		gbc4.gridy = 1;
		gbc4.ipadx = 0;
		gbc4.ipady = 0;
		gbc4.weightx = 0.0;
		gbc4.weighty = 0.0;
		gbc4.insets.bottom = 0;
		gbc4.insets.left = 0;
		gbc4.insets.right = 0;
		gbc4.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		jPanel.add(jLBlabel1, gbc4);

		GridBagConstraints gbc5 = new GridBagConstraints();
		jLBlabel2 = new JLabel("422");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gbc5.anchor = GridBagConstraints.EAST;
		gbc5.fill = GridBagConstraints.NONE;
		gbc5.gridheight = 1;
		gbc5.gridwidth = 1;
		gbc5.gridx = 1;
		gbc5.gridy = 2;
		gbc5.ipadx = 0;
		gbc5.ipady = 0;
		gbc5.weightx = 0.0;
		gbc5.weighty = 0.0;
		gbc5.insets.bottom = 0;
		gbc5.insets.left = 0;
		gbc5.insets.right = 0;
		gbc5.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		jPanel.add(jLBlabel2, gbc5);

		GridBagConstraints gbc6 = new GridBagConstraints();
		jLBlabel3 = new JLabel("423");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gbc6.anchor = GridBagConstraints.EAST;
		gbc6.fill = GridBagConstraints.NONE;
		gbc6.gridheight = 1;
		gbc6.gridwidth = 1;
		gbc6.gridx = 1;
		gbc6.gridy = 3;
		gbc6.ipadx = 0;
		gbc6.ipady = 0;
		gbc6.weightx = 0.0;
		gbc6.weighty = 0.0;
		gbc6.insets.bottom = 0;
		gbc6.insets.left = 0;
		gbc6.insets.right = 0;
		// The 15-pixel top inset, repeated on field G3T3, opens a gap before row 3, which
		// separates the commitment amount from the three rows above; its description pane has no
		// inset and is simply centred in the taller row.
		gbc6.insets.top = 15;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		jPanel.add(jLBlabel3, gbc6);

		GridBagConstraints gbc7 = new GridBagConstraints();
		jLBlabel4 = new JLabel("424");
		jLBlabel4.setName("label4");
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gbc7.anchor = GridBagConstraints.EAST;
		gbc7.fill = GridBagConstraints.NONE;
		gbc7.gridheight = 1;
		gbc7.gridwidth = 1;
		gbc7.gridx = 1;
		gbc7.gridy = 4;
		gbc7.ipadx = 0;
		gbc7.ipady = 0;
		gbc7.weightx = 0.0;
		gbc7.weighty = 0.0;
		gbc7.insets.bottom = 0;
		gbc7.insets.left = 0;
		gbc7.insets.right = 0;
		gbc7.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		jPanel.add(jLBlabel4, gbc7);

		GridBagConstraints gbc8 = new GridBagConstraints();
		jTFG3T0 = new JTextField("");
		jTFG3T0.setName("G3T0"); 
		// With fill NONE each field keeps the preferred width of 12 columns, so the five fields
		// line up in one column of equal width.
		jTFG3T0.setColumns(12);
		// Tooltip, accessible name and accessible description use the same text for each field, so
		// mouse users and screen readers get the same wording; changing one means changing all
		// three.
		jTFG3T0
				.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: importe");
		jTFG3T0
				.getAccessibleContext()
				.setAccessibleName(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: importe");
		jTFG3T0
				.getAccessibleContext()
				.setAccessibleDescription(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: importe");

		// Fields are anchored WEST so they sit right after the boxed numbers in column 1.
		gbc8.anchor = GridBagConstraints.WEST;
		gbc8.fill = GridBagConstraints.NONE;
		gbc8.gridheight = 1;
		gbc8.gridwidth = 1;
		gbc8.gridx = 2;
		gbc8.gridy = 0;
		gbc8.ipadx = 0;
		gbc8.ipady = 0;
		gbc8.weightx = 0.0;
		gbc8.weighty = 0.0;
		gbc8.insets.bottom = 0;
		gbc8.insets.left = 0;
		gbc8.insets.right = 0;
		gbc8.insets.top = 0;
		jPanel.add(jTFG3T0, gbc8);

		GridBagConstraints gbc9 = new GridBagConstraints();
		jTFG3T1 = new JTextField("");
		jTFG3T1.setName("G3T1"); 
		jTFG3T1.setColumns(12);
		jTFG3T1
				.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: ganancia obtenida");
		jTFG3T1
				.getAccessibleContext()
				.setAccessibleName(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: ganancia obtenida");
		jTFG3T1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: ganancia obtenida");

		gbc9.anchor = GridBagConstraints.WEST;
		gbc9.fill = GridBagConstraints.NONE;
		gbc9.gridheight = 1;
		gbc9.gridwidth = 1;
		gbc9.gridx = 2;
		gbc9.gridy = 1;
		gbc9.ipadx = 0;
		gbc9.ipady = 0;
		gbc9.weightx = 0.0;
		gbc9.weighty = 0.0;
		gbc9.insets.bottom = 0;
		gbc9.insets.left = 0;
		gbc9.insets.right = 0;
		gbc9.insets.top = 0;
		jPanel.add(jTFG3T1, gbc9);

		GridBagConstraints gbc10 = new GridBagConstraints();
		jTFG3T2 = new JTextField("");
		jTFG3T2.setName("G3T2"); 
		jTFG3T2.setColumns(12);
		jTFG3T2
				.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: importe reinvertido");
		jTFG3T2
				.getAccessibleContext()
				.setAccessibleName(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: importe reinvertido");
		jTFG3T2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: importe reinvertido");

		gbc10.anchor = GridBagConstraints.WEST;
		gbc10.fill = GridBagConstraints.NONE;
		gbc10.gridheight = 1;
		gbc10.gridwidth = 1;
		gbc10.gridx = 2;
		gbc10.gridy = 2;
		gbc10.ipadx = 0;
		gbc10.ipady = 0;
		gbc10.weightx = 0.0;
		gbc10.weighty = 0.0;
		gbc10.insets.bottom = 0;
		gbc10.insets.left = 0;
		gbc10.insets.right = 0;
		gbc10.insets.top = 0;
		jPanel.add(jTFG3T2, gbc10);

		GridBagConstraints gbc11 = new GridBagConstraints();
		jTFG3T3 = new JTextField("");
		jTFG3T3.setName("G3T3");
		jTFG3T3.setColumns(12);
		jTFG3T3
				.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: importe a reinvertir");
		jTFG3T3
				.getAccessibleContext()
				.setAccessibleName(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: importe a reinvertir");
		jTFG3T3
				.getAccessibleContext()
				.setAccessibleDescription(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: importe a reinvertir");

		gbc11.anchor = GridBagConstraints.WEST;
		gbc11.fill = GridBagConstraints.NONE;
		gbc11.gridheight = 1;
		gbc11.gridwidth = 1;
		gbc11.gridx = 2;
		gbc11.gridy = 3;
		gbc11.ipadx = 0;
		gbc11.ipady = 0;
		gbc11.weightx = 0.0;
		gbc11.weighty = 0.0;
		gbc11.insets.bottom = 0;
		gbc11.insets.left = 0;
		gbc11.insets.right = 0;
		// Must stay equal to the top inset of label3 in the same row; if the two differ, the
		// number and its field no longer line up.
		gbc11.insets.top = 15;

		jPanel.add(jTFG3T3, gbc11);

		GridBagConstraints gbc12 = new GridBagConstraints();
		jTFG3T4 = new JTextField("");
		jTFG3T4.setName("G3T4");
		jTFG3T4.setColumns(12);
		jTFG3T4
				.setToolTipText("Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: ganancia exenta");
		jTFG3T4
				.getAccessibleContext()
				.setAccessibleName(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: ganancia exenta");
		jTFG3T4
				.getAccessibleContext()
				.setAccessibleDescription(
						"Exención por reinversión de la ganancia patrimonial obtenida en 2011 por transmisión de la vivienda habitual: ganancia exenta");

		gbc12.anchor = GridBagConstraints.WEST;
		gbc12.fill = GridBagConstraints.NONE;
		gbc12.gridheight = 1;
		gbc12.gridwidth = 1;
		gbc12.gridx = 2;
		gbc12.gridy = 4;
		gbc12.ipadx = 0;
		gbc12.ipady = 0;
		gbc12.weightx = 0.0;
		gbc12.weighty = 0.0;
		gbc12.insets.bottom = 0;
		gbc12.insets.left = 0;
		gbc12.insets.right = 0;
		gbc12.insets.top = 0;
		jPanel.add(jTFG3T4, gbc12);

		GridBagConstraints gbc13 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		// Each description pane gets the same setFormato arguments, so all five are formatted
		// alike.
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Ganancia patrimonial obtenida como consecuencia de la transmisión de la vivienda habitual");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gbc13.anchor = GridBagConstraints.CENTER;
		gbc13.fill = GridBagConstraints.HORIZONTAL;
		gbc13.gridheight = 1;
		gbc13.gridwidth = 1;
		gbc13.gridx = 0;
		gbc13.gridy = 1;
		gbc13.ipadx = 0;
		gbc13.ipady = 0;
		gbc13.weightx = 0.0;
		gbc13.weighty = 0.0;
		gbc13.insets.bottom = 0;
		gbc13.insets.left = 0;
		gbc13.insets.right = 0;
		gbc13.insets.top = 0;
		jPanel.add(jTPtextpane3, gbc13);

		GridBagConstraints gbc14 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Importe reinvertido hasta el 31/12/2011 en la adquisición de una nueva vivienda habitual");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gbc14.anchor = GridBagConstraints.CENTER;
		gbc14.fill = GridBagConstraints.HORIZONTAL;
		gbc14.gridheight = 1;
		gbc14.gridwidth = 1;
		gbc14.gridx = 0;
		gbc14.gridy = 2;
		gbc14.ipadx = 0;
		gbc14.ipady = 0;
		gbc14.weightx = 0.0;
		gbc14.weighty = 0.0;
		gbc14.insets.bottom = 0;
		gbc14.insets.left = 0;
		gbc14.insets.right = 0;
		gbc14.insets.top = 0;
		jPanel.add(jTPtextpane4, gbc14);

		GridBagConstraints gbc15 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		// The embedded line break forces this longest description onto two lines, which makes row
		// 3 taller than the others.
		jTPtextpane5
				.setText("Importe que el contribuyente se compromete a reinvertir, en los dos años siguientes a la transmisión, en la adquisición\nde una vivienda habitual");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gbc15.anchor = GridBagConstraints.CENTER;
		gbc15.fill = GridBagConstraints.HORIZONTAL;
		gbc15.gridheight = 1;
		gbc15.gridwidth = 1;
		gbc15.gridx = 0;
		gbc15.gridy = 3;
		// The second description with 20 pixels of extra width; column 0 takes the widest of
		// these, so this row can set the column width.
		gbc15.ipadx = 20;
		gbc15.ipady = 0;
		gbc15.weightx = 0.0;
		gbc15.weighty = 0.0;
		gbc15.insets.bottom = 0;
		gbc15.insets.left = 0;
		gbc15.insets.right = 0;
		gbc15.insets.top = 0;
		jPanel.add(jTPtextpane5, gbc15);

		GridBagConstraints gbc16 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Ganancia patrimonial exenta por reinversión");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gbc16.anchor = GridBagConstraints.CENTER;
		gbc16.fill = GridBagConstraints.HORIZONTAL;
		gbc16.gridheight = 1;
		gbc16.gridwidth = 1;
		gbc16.gridx = 0;
		gbc16.gridy = 4;
		gbc16.ipadx = 0;
		gbc16.ipady = 0;
		gbc16.weightx = 0.0;
		gbc16.weighty = 0.0;
		gbc16.insets.bottom = 0;
		gbc16.insets.left = 0;
		gbc16.insets.right = 0;
		gbc16.insets.top = 0;
		jPanel.add(jTPtextpane6, gbc16);

	}

	/**
	 * Carga los componentes y actualiza si el panel tiene datos
	 */
	@Override
	public boolean cargar() {
		// The list loads first so that the content check below sees the freshly loaded values; the
		// result returned is the load outcome, not whether data was found.
		boolean cargado = mlComponentes.cargar();
		// Called for its side effect of refreshing the superclass flag; its return value is
		// ignored here.
		tieneContenido();
		return cargado;
	}

	/**
	 * Establece foco inicial
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Restaura Valores iniciales
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Releases nothing, since the panel keeps no resources besides its Swing children and the
	 * list.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Devuelve la raiz del registro
	 */
	public String raiz() {
		// The root comes entirely from the component list bound in the constructor.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// The panel keeps no error state of its own; the answer is whatever the list reports at
		// the time of the call.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The list's answer is stored through setTieneDatos first, so the superclass flag and the
		// value returned here stay in step.
		setTieneDatos(mlComponentes.tieneContenido());
		// The value is read back through isTieneDatos rather than returned directly, so callers
		// get exactly what the superclass stored.
		return isTieneDatos();
	}
}
