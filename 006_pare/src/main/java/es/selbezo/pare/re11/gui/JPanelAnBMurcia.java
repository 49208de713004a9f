/*
 * Builds the Swing page for the Región de Murcia autonomous deductions of Anexo B. The page has a
 * title, a bordered block with five input fields for boxes 907 to 911 and a field for their total,
 * box 717, and a filler label that keeps both at the top. The constructor lays out the components
 * and attaches help topics. It then registers the panel with AEATmotorCtrlDocument and
 * AEATmotorListener, and finally hands it to the AEATListaConMotor held in mlComponentes, which
 * later loading, error, root and has-data calls delegate to. cargar first sets an engine state on
 * the inputs MU1 to MU5, choosing one value for the Hijo1, Hijo2 and UnidadFamiliar declarations
 * and another for any other result, and only then loads the list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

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
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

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
 * Anexo B: deducciones auton\u00f3micas de la Comunidad Aut\u00f3noma de la Regi\u00f3n de Murcia
 *
 */
public final class JPanelAnBMurcia extends JPanelRenta implements
	AEATcontenedores {

    /**
     * Fixed at 0L; changing it makes instances serialized under the old value fail to deserialize.
     */
    static final long serialVersionUID = 0L;

    /**
     * <p>
     * Lista de componentes del panel
     * </p>
     */
    private AEATlistaComponentes mlComponentes = null;

    private JTituloPag jPTituloPag;
    /**
     * Bordered inner panel with a three-column grid: descriptions in column 0, box-number labels
     * in column 1 and input fields in column 2. Rows 0 to 4 hold boxes 907 to 911 and row 5 holds
     * the total, 717.
     */
    private JPanel caja;
    /**
     * Filler placed below everything else in the outer grid so that the spare height of the panel
     * lands on it rather than on the title or the block.
     */
    private JLabel jLBlabelAncla;
    /**
     * lvMU1 to lvMU5 are the inputs for boxes 907, 908, 909, 910 and 911 in that order. Their
     * component names MU1 to MU5 are the same strings cargar passes to motor.establecerEstado, so
     * a rename must be made in both places.
     */
    private AEATLanzaVentana lvMU1;
    /**
     * Field for box 717 named T717MU; this class only places it and computes nothing into it.
     */
    private JTextField jTFT717MU;
    /**
     * The number suffixes do not follow screen order: jLBlabel7 shows 911 in row 4 and jLBlabel5
     * shows 717 in row 5.
     */
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    /**
     * jTPtextpane6, not a textpane5, holds the fifth description, the one for box 911.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane6;
    private JLabel jLBlabel7;
    /**
     * Two-part text for the total row: a heading at index 0 and a bracketed note at index 1.
     */
    private AEATJTextPane jTPtextpane8;
    private AEATLanzaVentana lvMU2;
    private AEATLanzaVentana lvMU3;
    private AEATLanzaVentana lvMU4;
    private AEATLanzaVentana lvMU5;

    /**
     * <p>
     * Constructor de JPanelAnBMurcia
     * </p>
     */
    public JPanelAnBMurcia() {
		super();
	// Created before anything else so it is non-null for the contenedor call that ends the
	// constructor and for cargar, getError, raiz and tieneContenido, which all dereference it.
	mlComponentes = new AEATListaConMotor();

	// Must run before establecerAyuda, which reads lvMU1 to lvMU5 and jTFT717MU. If the order were
	// swapped, the NullPointerException would be caught there as a RuntimeException and only
	// logged, leaving the panel without help topics.
	initComponents();

	// Size of 783 by 420 pixels; when a parent layout manager lays this panel out, it may replace
	// these bounds.
	setSize(783, 420);
        /*
	 * Ponemos ayudas asociadas a ciertos objetos graficos si fuera necesario
	 */
	establecerAyuda();

	/*
	 * Incluimos este panel en motorCtrlDocument que hara el enganche entre la
	 * libreria de datos y las propiedades del JTextField asociado.
	 */
	AEATmotorCtrlDocument.annadirDocument(this);

	/* Incluimos este contenedor para salvaguardar sus datos. */
	AEATmotorListener.annadirListeners(this);
	// Runs last, once every child component has been created, named and added to the panel.
	mlComponentes.contenedor(this);

	
    }

    /**
     * @inheritDoc
     */
    public final void traducirPanel() {
	// Only the help topics are refreshed here. The labels, tooltips and descriptions set in
	// initComponents are literal strings and stay as they are.
	establecerAyuda();
    }

    /**
     * <p>
     * Establecemos ayuda a los componentes del panel.
     * </p>
     */
    public void establecerAyuda() {
	// One try block covers every step, so the first RuntimeException skips the remaining
	// putClientProperty calls and the initHelp call.
	try {
		    // All six components get the same topic, looked up under the key "regindemurcia" and
		    // stored under the client property "HELPTOPIC". The lookup is repeated for each
		    // component rather than cached.
		    lvMU1.putClientProperty("HELPTOPIC", Aplicacion
			    .getmResourceAyuda().getString("regindemurcia"));
		    lvMU2.putClientProperty("HELPTOPIC", Aplicacion
			    .getmResourceAyuda().getString("regindemurcia"));
		    lvMU3.putClientProperty("HELPTOPIC", Aplicacion
			    .getmResourceAyuda().getString("regindemurcia"));
		    lvMU4.putClientProperty("HELPTOPIC", Aplicacion
			    .getmResourceAyuda().getString("regindemurcia"));
		    lvMU5.putClientProperty("HELPTOPIC", Aplicacion
			    .getmResourceAyuda().getString("regindemurcia"));
		    jTFT717MU.putClientProperty("HELPTOPIC", Aplicacion.
			    getmResourceAyuda().getString("regindemurcia"));
	    // Called after all six "HELPTOPIC" properties are in place, so it runs on the complete
	    // set.
	    AEATHerramientas.initHelp(this);
	} catch (RuntimeException e) {
	    // The failure is logged at fatal level but swallowed, so the constructor or traducirPanel
	    // carries on without help topics.
	    AEATLogger.getLogger().fatal(
		    "Error contralado al establecer la ayuda", e);
	}
    }

    /**
     * <p>
     * Crea y coloca los componentes del panel.
     * </p>
     */
    private void initComponents() {
	GridBagConstraints gridBagConstraints;

	this.setName("Comunidad Aut\u00f3noma de la Regi\u00f3n de Murcia@JPanelAnBMurcia");
	// Seven string client properties are stored on the panel. Nothing in this class reads them
	// back, so their effect lies with whichever code queries these keys.
	putClientProperty("tamx", "3");
	putClientProperty("tamy", "6");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("titulopagina", "true");
	putClientProperty("indLabel", "8");
	putClientProperty("indText", "9");

	// Outer grid: title at row 0, the bordered block at row 1 and the filler label at row 100.
	this.setLayout(new GridBagLayout());

	/* Nombre a mostrar del panel */
	gridBagConstraints = new GridBagConstraints();
	// The left and right insets of 25 match those given to caja, so the title and the block line
	// up on both edges.
	jPTituloPag = new JTituloPag("",
		"Deducciones auton\u00f3micas",
		"Anexo B");
	jPTituloPag.setName("titulopag");
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 1.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 5;
	gridBagConstraints.insets.left = 25;
	gridBagConstraints.insets.right = 25;
	gridBagConstraints.insets.top = 5;
	add(jPTituloPag, gridBagConstraints);

	/* Bloque principal del panel */
	gridBagConstraints = new GridBagConstraints();
	caja = new JPanel();
	caja.setLayout(new GridBagLayout());
	caja.setBorder(new TitledBorder("Comunidad Aut\u00f3noma de la Regi\u00f3n de Murcia"));

	caja.setName("caja");
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridx = 0;
	// Row 1 directly under the title. weighty 0 keeps the block at its preferred height; the extra
	// height goes to the filler row instead.
	gridBagConstraints.gridy = 1;
	gridBagConstraints.weightx = 1.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 25;
	gridBagConstraints.insets.right = 25;
	gridBagConstraints.insets.top = 0;
	add(caja, gridBagConstraints);

	/*
	 * label que se coloca de ancla en sustitucion del ancla del panel, para
	 * dar mejor aspecto
	 */
	gridBagConstraints = new GridBagConstraints();
	// The single space gives the label a line of text, so it has a visible height; the filler is
	// also kept out of keyboard focus.
	jLBlabelAncla = new JLabel(" ");
	jLBlabelAncla.setName("labelAncla");
	jLBlabelAncla.setFocusCycleRoot(false);
	jLBlabelAncla.setFocusable(false);
	jLBlabelAncla.setRequestFocusEnabled(false);
	jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.gridx = 0;
	// Row 100 lies below every other row in the outer grid. Its weighty of 1.0 is the only nonzero
	// weighty there, so all spare height goes to it. Example: with the panel at 420 pixels and the
	// title plus block needing 300, the 120 left over go to this row and the content stays at the
	// top.
	gridBagConstraints.gridy = 100;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 1.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	add(jLBlabelAncla, gridBagConstraints);

	/*
	 * AEATLanzaVentana auxiliar para las casillas dentro del bloque
	 * principal
	 */
	gridBagConstraints = new GridBagConstraints();
	// The tooltip, accessible name and accessible description repeat one string, which matches
	// jTPtextpane1 in column 0; edit all four together.
	lvMU1 = new AEATLVIrpf(true);
	lvMU1.setName("MU1");
	// All five inputs and the total field use 12 columns, so the cells of column 2 have the same
	// preferred width.
	lvMU1.setColumns(12);
	lvMU1
		.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en vivienda habitual por j\u00f3venes de edad igual o inferior a "
			+ "35 a\u00f1os (incluido el r\u00e9gimen transitorio previsto en la D.T. segunda Ley 7/2011)");
	lvMU1
		.getAccessibleContext()
		.setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en vivienda habitual por j\u00f3venes de edad igual o inferior a "
			+ "35 a\u00f1os (incluido el r\u00e9gimen transitorio previsto en la D.T. segunda Ley 7/2011)");
	lvMU1
		.getAccessibleContext()
		.setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en vivienda habitual por j\u00f3venes de edad igual o inferior a "
			+ "35 a\u00f1os (incluido el r\u00e9gimen transitorio previsto en la D.T. segunda Ley 7/2011)");
	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	// Row 0, column 2. The top inset of 15 is the same for all three cells of row 0 (label1 and
	// textpane1 as well), which keeps them vertically aligned.
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 15;
	caja.add(lvMU1, gridBagConstraints);

	/*
	 * campo con la suma de las casillas [907] a [911]
	 */
	gridBagConstraints = new GridBagConstraints();
	// Unlike the five inputs, this is a plain JTextField that starts empty.
	jTFT717MU = new JTextField("");
	jTFT717MU.setName("T717MU");
	jTFT717MU.setColumns(12);
	jTFT717MU.setToolTipText("Regi\u00f3n de Murcia: Suma de las casillas ([907] a [911])");
	jTFT717MU
		.getAccessibleContext()
		.setAccessibleName("Regi\u00f3n de Murcia: Suma de las casillas ([907] a [911])");
	jTFT717MU.getAccessibleContext().setAccessibleDescription(
		"Regi\u00f3n de Murcia: Suma de las casillas ([907] a [911])");
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	// Row 5 with a top inset of 10, the same as label5 and textpane8, which sets the total row
	// apart from boxes 907 to 911.
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	caja.add(jTFT717MU, gridBagConstraints);

	/* numero de la primera casilla principal */
	gridBagConstraints = new GridBagConstraints();
	// The box numbers are text labels in column 1, anchored EAST so they sit next to the inputs,
	// drawn with a black LineBorder and kept out of keyboard focus so that tabbing reaches only
	// the inputs.
	jLBlabel1 = new JLabel("907");
	jLBlabel1.setName("label1");
	jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel1.setFocusCycleRoot(false);
	jLBlabel1.setFocusable(false);
	jLBlabel1.setRequestFocusEnabled(false);
	jLBlabel1.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 15;
	jLBlabel1.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel1, gridBagConstraints);

	/* numero de la segunda casilla principal */
	gridBagConstraints = new GridBagConstraints();
	jLBlabel2 = new JLabel("908");
	jLBlabel2.setName("label2");
	jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel2.setFocusCycleRoot(false);
	jLBlabel2.setFocusable(false);
	jLBlabel2.setRequestFocusEnabled(false);
	jLBlabel2.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	// Rows 1 to 4 use a top inset of 0, so the boxes stack with no gap after the first.
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel2.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel2, gridBagConstraints);

	/* numero de la tercera casilla principal */
	gridBagConstraints = new GridBagConstraints();
	jLBlabel3 = new JLabel("909");
	jLBlabel3.setName("label3");
	jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel3.setFocusCycleRoot(false);
	jLBlabel3.setFocusable(false);
	jLBlabel3.setRequestFocusEnabled(false);
	jLBlabel3.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel3.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel3, gridBagConstraints);

	/* numero de la cuarta casilla principal */
	gridBagConstraints = new GridBagConstraints();
	jLBlabel4 = new JLabel("910");
	jLBlabel4.setName("label4");
	jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel4.setFocusCycleRoot(false);
	jLBlabel4.setFocusable(false);
	jLBlabel4.setRequestFocusEnabled(false);
	jLBlabel4.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel4.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel4, gridBagConstraints);

	/* numero de la casilla resultado principal */
	gridBagConstraints = new GridBagConstraints();
	// Created fifth but placed in row 5. GridBagLayout positions by gridx and gridy, not by add
	// order, so row 4 is filled later by jLBlabel7.
	jLBlabel5 = new JLabel("717");
	jLBlabel5.setName("label5");
	jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel5.setFocusCycleRoot(false);
	jLBlabel5.setFocusable(false);
	jLBlabel5.setRequestFocusEnabled(false);
	jLBlabel5.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	jLBlabel5.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel5, gridBagConstraints);

	/* campo auxiliar para la descripcion de la primera casilla */
	gridBagConstraints = new GridBagConstraints();
	jTPtextpane1 = new JTextPaneRaya();
	// All five descriptions use the same setFormato arguments; change them together to keep column
	// 0 uniform.
	jTPtextpane1.setFormato(0, false, true, false, false);
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("Por inversi\u00f3n en vivienda habitual por j\u00f3venes de edad igual o inferior a "
			+ "35 a\u00f1os (incluido el r\u00e9gimen transitorio previsto en la D.T. segunda Ley 7/2011)");
	// Read-only and non-focusable. setOpaque(false) stops the pane painting its own background, so
	// the caja background shows behind the text.
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	// ipadx widens this cell by 20 pixels beyond its preferred width. Column 0 takes the width of
	// its widest cell, so this padding, or the 15 on textpane2, decides the column width when
	// their text is not wider than the other descriptions.
	gridBagConstraints.ipadx = 20;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 15;
	caja.add(jTPtextpane1, gridBagConstraints);

	/* campo auxiliar para la descripcion de la segunda casilla */
	gridBagConstraints = new GridBagConstraints();
	jTPtextpane2 = new JTextPaneRaya();
	jTPtextpane2.setFormato(0, false, true, false, false);
	jTPtextpane2.setName("textpane2");
	jTPtextpane2.setText("Por donativos para la protecci\u00f3n del patrimonio hist\u00f3rico de la Regi\u00f3n de Murcia");
	jTPtextpane2.setEditable(false);
	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	// A smaller padding than the 20 on textpane1. It only matters if this description's own text
	// is wider than textpane1's.
	gridBagConstraints.ipadx = 15;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	caja.add(jTPtextpane2, gridBagConstraints);

	/* campo auxiliar para la descripcion de la tercera casilla */
	gridBagConstraints = new GridBagConstraints();
	jTPtextpane3 = new JTextPaneRaya();
	jTPtextpane3.setFormato(0, false, true, false, false);
	jTPtextpane3.setName("textpane3");
	jTPtextpane3.setText("Por gastos de guarder\u00eda para hijos menores de tres a\u00f1os");
	jTPtextpane3.setEditable(false);
	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	caja.add(jTPtextpane3, gridBagConstraints);

	/* campo auxiliar para la descripcion de la cuarta casilla */
	gridBagConstraints = new GridBagConstraints();
	jTPtextpane4 = new JTextPaneRaya();
	jTPtextpane4.setFormato(0, false, true, false, false);
	jTPtextpane4.setName("textpane4");
	jTPtextpane4.setText("Por inversi\u00f3n en instalaciones de recursos energ\u00e9ticos renovables");
	jTPtextpane4.setEditable(false);
	jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);
	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	caja.add(jTPtextpane4, gridBagConstraints);

	/* campo auxiliar para la descripcion de la quinta casilla */
	gridBagConstraints = new GridBagConstraints();
	// Row 4, alongside jLBlabel7 (911) and lvMU5.
	jTPtextpane6 = new JTextPaneRaya();
	jTPtextpane6.setFormato(0, false, true, false, false);
	jTPtextpane6.setName("textpane6");
	jTPtextpane6.setText("Por inversiones en dispositivos dom\u00e9sticos de ahorro de agua");
	jTPtextpane6.setEditable(false);
	jTPtextpane6.setFocusCycleRoot(false);
	jTPtextpane6.setFocusable(false);
	jTPtextpane6.setRequestFocusEnabled(false);
	jTPtextpane6.setOpaque(false);
	jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	caja.add(jTPtextpane6, gridBagConstraints);

	/* numero de la quinta casilla principal */
	gridBagConstraints = new GridBagConstraints();
	// Shows 911 in row 4, between the four boxes above and the total in row 5.
	jLBlabel7 = new JLabel("911");
	jLBlabel7.setName("label7");
	jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel7.setFocusCycleRoot(false);
	jLBlabel7.setFocusable(false);
	jLBlabel7.setRequestFocusEnabled(false);
	jLBlabel7.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel7.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel7, gridBagConstraints);

	/*
	 * AEATJTextPane auxiliar para la descripcion del resultado final y la
	 * explicacion final de la casilla
	 */
	gridBagConstraints = new GridBagConstraints();
	// The heading and the bracketed note are set and formatted separately through indexes 0 and 1,
	// with different setFormato arguments. Both parts name boxes 907 to 911, so any change to the
	// range must be mirrored in the tooltips of jTFT717MU.
	jTPtextpane8 = new AEATJTextPane("textpane8", 2);
	jTPtextpane8.setText(0, "Total deducciones auton\u00f3micas");
	jTPtextpane8.setFormato(0, 3, false, false, false,
		false);
	jTPtextpane8.setText(1, "(suma de las casillas [907] a [911])");
	jTPtextpane8.setFormato(1, 0, false, true, false, false);
	jTPtextpane8.setFocusCycleRoot(false);
	jTPtextpane8.setFocusable(false);
	jTPtextpane8.setRequestFocusEnabled(false);
	jTPtextpane8.setOpaque(false);
	jTPtextpane8.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	caja.add(jTPtextpane8, gridBagConstraints);

	/*
	 * AEATLanzaVentana auxiliar para las casillas dentro del bloque
	 * principal
	 */
	gridBagConstraints = new GridBagConstraints();
	// Box 908, row 1. The name MU2 matches the second key used in cargar.
	lvMU2 = new AEATLVIrpf(true);
	lvMU2.setName("MU2");
	lvMU2.setColumns(12);
	lvMU2
		.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por donativos para la protecci\u00f3n del patrimonio hist\u00f3rico de la Regi\u00f3n de Murcia");
	lvMU2
		.getAccessibleContext()
		.setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por donativos para la protecci\u00f3n del patrimonio hist\u00f3rico de la Regi\u00f3n de Murcia");
	lvMU2
		.getAccessibleContext()
		.setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por donativos para la protecci\u00f3n del patrimonio hist\u00f3rico de la Regi\u00f3n de Murcia");
	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	caja.add(lvMU2, gridBagConstraints);

	/*
	 * AEATLanzaVentana auxiliar para las casillas dentro del bloque
	 * principal
	 */
	gridBagConstraints = new GridBagConstraints();
	// Box 909, row 2. The name MU3 matches the third key used in cargar.
	lvMU3 = new AEATLVIrpf(true);
	lvMU3.setName("MU3");
	lvMU3.setColumns(12);
	lvMU3
		.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por gastos de guarder\u00eda para hijos menores de tres a\u00f1os");
	lvMU3
		.getAccessibleContext()
		.setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por gastos de guarder\u00eda para hijos menores de tres a\u00f1os");
	lvMU3
		.getAccessibleContext()
		.setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por gastos de guarder\u00eda para hijos menores de tres a\u00f1os");
	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	caja.add(lvMU3, gridBagConstraints);

	/*
	 * AEATLanzaVentana auxiliar para las casillas dentro del bloque
	 * principal
	 */
	gridBagConstraints = new GridBagConstraints();
	// Box 910, row 3. The name MU4 matches the fourth key used in cargar.
	lvMU4 = new AEATLVIrpf(true);
	lvMU4.setName("MU4");
	lvMU4.setColumns(12);
	lvMU4
		.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en instalaciones de recursos energ\u00e9ticos renovables");
	lvMU4
		.getAccessibleContext()
		.setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en instalaciones de recursos energ\u00e9ticos renovables");
	lvMU4
		.getAccessibleContext()
		.setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en instalaciones de recursos energ\u00e9ticos renovables");
	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	caja.add(lvMU4, gridBagConstraints);

	/*
	 * AEATLanzaVentana auxiliar para las casillas dentro del bloque
	 * principal
	 */
	gridBagConstraints = new GridBagConstraints();
	// Box 911, row 4. The name MU5 matches the fifth key used in cargar.
	lvMU5 = new AEATLVIrpf(true);
	lvMU5.setName("MU5");
	lvMU5.setColumns(12);
	lvMU5
		.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por inversiones en dispositivos dom\u00e9sticos de ahorro de agua");
	lvMU5
		.getAccessibleContext()
		.setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por inversiones en dispositivos dom\u00e9sticos de ahorro de agua");
	lvMU5
		.getAccessibleContext()
		.setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por inversiones en dispositivos dom\u00e9sticos de ahorro de agua");
	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	caja.add(lvMU5, gridBagConstraints);
    }

    /**
     * @inheritDoc
     */
    public final void setInitialFocus() {
	// ningun componente para darle el foco inicial
    }

    /**
     * @inheritDoc
     */
    public final boolean cargar() {
	IMotor motor = null;
	Declarantes declaracion = null;
	// Unchecked cast: if the engine hands back another type, the ClassCastException propagates,
	// since the try below covers only cualDeclaracion.
	FuncionesRenta funciones = (FuncionesRenta) Aplicacion.getMotorReglas()
		.getInterfazParaEjecutarFuncionesDelModelo();
	// If cualDeclaracion throws, the exception is logged and declaracion stays null; that null is
	// then passed to irDeclaracion.
	try {
		declaracion = funciones.cualDeclaracion();
	} catch (Exception e) {
		AEATLogger.getLogger().fatal(e);
	}
	motor = funciones.irDeclaracion(declaracion);

	// Reference comparison against three Declarantes constants. Hijo1, Hijo2 and UnidadFamiliar
	// give state 254 on all five inputs; any other value, null included, goes to the else branch
	// and gives 255.
	if ((declaracion == Declarantes.Hijo1) || (declaracion == Declarantes.Hijo2)
		|| (declaracion == Declarantes.UnidadFamiliar)) {
	    motor.establecerEstado("MU1", 254);
	    motor.establecerEstado("MU2", 254);
	    motor.establecerEstado("MU3", 254);
	    motor.establecerEstado("MU4", 254);
	    motor.establecerEstado("MU5", 254);
	} else {
	    motor.establecerEstado("MU1", 255);
	    motor.establecerEstado("MU2", 255);
	    motor.establecerEstado("MU3", 255);
	    motor.establecerEstado("MU4", 255);
	    motor.establecerEstado("MU5", 255);	
	}

	// The engine states are set first, then the component list is loaded. The boolean returned is
	// the list's result, not the one from tieneContenido.
	boolean bRet = mlComponentes.cargar();

	// Called for its side effect: it refreshes the inherited has-data flag after loading. Its
	// return value is discarded.
	tieneContenido();

	return bRet;
    }

    /**
     * @inheritDoc
     */
    public final boolean getError() {
	// Delegates entirely to the component list, so the panel reports an error exactly when the
	// list does.
	return mlComponentes.getError();
    }

    /**
     * @inheritDoc
     */
    public final void restaurarValoresIniciales() {
    }

    /**
     * @inheritDoc
     */
    public final void liberaRecursos() {
    }

    /**
     * @inheritDoc
     */
    public final String raiz() {
	// Delegates to the component list; this panel adds nothing of its own.
	return mlComponentes.raiz();
    }

    /**
     * @inheritDoc
     */
    public final boolean tieneContenido() {
	// Copies the list's answer into the inherited flag, so isTieneDatos stays current for callers
	// that read the flag without calling this method.
	setTieneDatos(mlComponentes.tieneContenido());

	// Returns the flag through its getter rather than the list's value directly, so the answer is
	// whatever isTieneDatos reports after the set.
	return isTieneDatos();
    }
}
