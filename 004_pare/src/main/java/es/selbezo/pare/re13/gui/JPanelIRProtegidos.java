/*
 * Builds one form page about reductions of the taxable base for contributions to protected estates
 * of persons with a disability. The page is a title row above a bordered box whose grid holds two
 * parallel input columns (contributor, NIF, prior-year excesses and this year's contributions)
 * plus one total field. The constructor runs in a fixed order: it builds every widget in
 * initComponents, then attaches help topics, and only then hands the finished panel to the
 * document, listener and component-list helpers. After construction, loading, the error flag, the
 * content flag and raiz all forward to mlComponentes, which was given this panel as its container.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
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
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Declared final, so its layout and its forwarding to mlComponentes cannot be changed by
 * subclassing. It acts both as a JPanelRenta page and as an AEATcontenedores container.
 */
public final class JPanelIRProtegidos extends JPanelRenta implements AEATcontenedores{
	
	private static final long serialVersionUID = -2505156067294377276L;
	/**
	 * Created in the field initializer, so it exists before the constructor body runs. It is bound
	 * to this panel with contenedor only as the very last constructor step, after every child
	 * widget exists. cargar, raiz, getError and tieneContenido all forward to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTituloPag jPTituloPag;
	/**
	 * Inner bordered panel with its own GridBagLayout. It holds every description, boxed label and
	 * input, in columns 0 to 9 and rows 0 to 4. That grid is independent of the outer panel's
	 * grid.
	 */
	private JPanel caja;
	/**
	 * Filler label in the outer grid, used only to absorb spare vertical space; initComponents
	 * places it at row 100.
	 */
	private JLabel jLBlabelAncla;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Total field, a plain JTextField placed in the box at column 9 of row 4, beneath the second
	 * input column.
	 */
	private JTextField jTFPPROTOT;
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	/**
	 * The NIF, excess and contribution inputs of the first column are typed as AEATLanzaVentana
	 * but built as AEATLVIrpf(true) in initComponents. The rest of the class relies only on the
	 * declared type: it calls setColumns, tooltips, accessible context and putClientProperty on
	 * them.
	 */
	private AEATLanzaVentana jTFPPRONIF0;
	private AEATLanzaVentana lvPPROE0;
	private AEATLanzaVentana lvPPROA0;
	/**
	 * First column's contributor input, a plain JTextField in row 0 at column 7, unlike the three
	 * AEATLanzaVentana inputs beneath it.
	 */
	private JTextField jTFPPTIT0;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	/**
	 * Second column's inputs mirror the first column's field by field, but sit in grid column 9
	 * instead of 7.
	 */
	private AEATLanzaVentana jTFPPRONIF1;
	private AEATLanzaVentana lvPPROE1;
	private AEATLanzaVentana lvPPROA1;
	private JTextField jTFPPTIT1;
	
	/**
	 * Order matters here: the widgets must exist before help topics are attached, and both steps
	 * must be finished before the panel is handed to the static helpers and to mlComponentes.
	 */
	public JPanelIRProtegidos()
	{
	    
		// Must run first because every later step reads the fields it fills. Without it,
		// establecerAyuda would dereference null fields; the exception would be caught and logged,
		// and no help topics would be set.
		initComponents();
		// Sets an initial size of 783 by 420 pixels. A parent with a layout manager may still
		// resize the panel later; any spare height then goes to the filler row.
		this.setSize(783, 420);
		// Passes false for indexes 0 and 1 to the inherited setEsVisibleHijoR. The meaning of
		// those indexes comes from the inherited method.
		this.setEsVisibleHijoR(0, false); this.setEsVisibleHijoR(1, false);
		// Runs after initComponents, so all nine input fields it touches are non-null.
		establecerAyuda();
		// These three calls receive the panel only after every child exists with its final name
		// (PPTIT0, PPRONIF0 and so on) and its help property. Whatever they do with the panel's
		// components therefore sees the complete set.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);			
		mlComponentes.contenedor(this);
	}
	
	/**
	 * Only redoes the help setup. Titles, descriptions, tooltips and accessible texts set in
	 * initComponents are literals and are not refreshed here.
	 */
	@Override
	public void traducirPanel()
	{
		establecerAyuda();
	}
	
	/**
	 * Gives each of the nine input fields the same HELPTOPIC client property, then calls
	 * AEATHerramientas.initHelp on the panel. It is called once from the constructor and again
	 * from traducirPanel, so the topic is fetched from the help resource each time.
	 */
	public void establecerAyuda ()
	{
	   	// One try block covers all nine assignments and initHelp. The first exception skips
	   	// everything after it: fields assigned earlier keep their topic, later ones get none, and
	   	// initHelp is not called for that run.
	   	try
		{
	   		// Each line looks up the same key again through Aplicacion.getmResourceAyuda(). All
	   		// nine input widgets therefore end up with an identical HELPTOPIC value.
	   		jTFPPTIT0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
	   	    jTFPPRONIF0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
	   	    lvPPROE0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
	   	    lvPPROA0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
	   	    jTFPPTIT1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
	   		jTFPPRONIF1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
	   		lvPPROE1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
	   		lvPPROA1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
	   		// The total field gets the same topic as the eight inputs of the two columns.
	   		jTFPPROTOT.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			// Called only after all nine properties are set, so anything it reads from the panel
			// already includes them.
			AEATHerramientas.initHelp(this);
		} catch (Exception E)
		{
			// Writes a fixed message at fatal level and does not pass on the exception. The
			// constructor then carries on with whatever help was set before the failure.
			AEATLogger.getLogger().fatal("Error en el ayuda JPanelIRProtegidos.");
		}
	}
	
	/**
	 * Builds the whole widget tree. The outer grid gets the title at row 0, caja at row 1 and the
	 * filler label at row 100. Inside caja, each of rows 0 to 3 holds a description in columns 0
	 * to 5, a boxed label in column 6, an input in column 7, another boxed label in column 8 and
	 * an input in column 9. Row 4 holds the total description across columns 0 to 7, a label at
	 * column 8 and PPROTOT at column 9. Each call adds fresh children, so calling it twice would
	 * duplicate them.
	 */
	public void initComponents() { 
		// The name joins the page's heading text and the class name with an '@' separator.
		this.setName("Reducciones por aportaciones a patrimonios protegidos de personas con discapacidad@JPanelIRProtegidos");
		// All seven client properties are stored as strings, including the numeric values "10",
		// "5", "9", "7" and the booleans "false" and "true". They are set before any child is
		// added.
		this.putClientProperty("tamx","10");
		this.putClientProperty("tamy","5");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("titulopagina","true");
		this.putClientProperty("indLabel","9");
		this.putClientProperty("indText","7");
		
		// The outer panel uses a single-column GridBagLayout: the title, caja and the filler label
		// all sit in column 0.
		this.setLayout(new GridBagLayout());
		java.awt.GridBagConstraints constraintsTituloPag = new java.awt.GridBagConstraints();
		// Passes three display strings for the page heading: a section mark, a heading and a page
		// reference.
		this.jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("I.", "Reducciones de la base imponible", "P\u00e1gina 12 (III)");
		this.jPTituloPag.setName("titulopag");
		constraintsTituloPag.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTituloPag.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTituloPag.gridheight =1;
		// The title takes the rest of row 0.
		constraintsTituloPag.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		constraintsTituloPag.gridx = 0;
		constraintsTituloPag.gridy = 0;
		constraintsTituloPag.ipadx = 0;
		constraintsTituloPag.ipady = 0;
		// weightx 1.0 together with fill HORIZONTAL makes the title stretch with the panel's width
		// instead of keeping its preferred width.
		constraintsTituloPag.weightx = 1.0;
		constraintsTituloPag.weighty = 0.0;
		constraintsTituloPag.insets.bottom = 5;
		// The 25-pixel left and right insets match those of caja, so the title and the box edges
		// line up vertically.
		constraintsTituloPag.insets.left = 25;
		constraintsTituloPag.insets.right = 25;
		constraintsTituloPag.insets.top = 5;
		this.add(jPTituloPag,constraintsTituloPag);
		java.awt.GridBagConstraints constraintsCaja = new java.awt.GridBagConstraints();
		this.caja = new javax.swing.JPanel();
		this.caja.setLayout( new GridBagLayout());
		// The TitledBorder draws the box outline and caption around every field added to caja
		// below.
		this.caja.setBorder( new TitledBorder("Reducciones por aportaciones a patrimonios protegidos de personas con discapacidad"));
		this.caja.setName("caja");
		constraintsCaja.anchor = java.awt.GridBagConstraints.WEST;
		constraintsCaja.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsCaja.gridx = 0;
		constraintsCaja.gridy = 1;
		// weightx 1.0 lets the box widen with the panel. weighty 0.0 keeps it from taking extra
		// height, which is left to the filler row.
		constraintsCaja.weightx = 1.0;
		constraintsCaja.weighty = 0.0;
		constraintsCaja.insets.bottom = 0;
		constraintsCaja.insets.left = 25;
		constraintsCaja.insets.right = 25;
		constraintsCaja.insets.top = 0;
		this.add(caja,constraintsCaja);
		java.awt.GridBagConstraints constraintsLabelAncla = new java.awt.GridBagConstraints();
		this.jLBlabelAncla = new javax.swing.JLabel(" ");
		this.jLBlabelAncla.setName("labelAncla");
		// The filler is made non-focusable so keyboard traversal never stops on it; the text panes
		// and boxed labels below get the same treatment.
		this.jLBlabelAncla.setFocusCycleRoot(false);
		this.jLBlabelAncla.setFocusable(false);
		this.jLBlabelAncla.setRequestFocusEnabled(false);
		this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraintsLabelAncla.anchor = java.awt.GridBagConstraints.CENTER;
		constraintsLabelAncla.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabelAncla.gridheight =1;
		constraintsLabelAncla.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		constraintsLabelAncla.gridx = 0;
		// GridBagLayout ignores empty rows, so row 100 lands directly below caja at row 1. Because
		// the title and caja both have weighty 0.0, this row is the only one with vertical weight.
		// When the panel is taller than its content, for example at the 420-pixel height set in
		// the constructor, all spare height collects here and the title and box stay pinned to the
		// top.
		constraintsLabelAncla.gridy = 100;
		constraintsLabelAncla.weightx = 0.0;
		constraintsLabelAncla.weighty = 1.0;
		constraintsLabelAncla.insets.bottom = 0;
		constraintsLabelAncla.insets.left = 0;
		constraintsLabelAncla.insets.right = 0;
		// Leaves a 10-pixel gap between the bottom of the box and the filler.
		constraintsLabelAncla.insets.top = 10;
		this.add(jLBlabelAncla,constraintsLabelAncla);
		java.awt.GridBagConstraints constraintsTextPane2 = new java.awt.GridBagConstraints();
		// Row 0 description. Every description pane is built the same way: read-only, not
		// focusable, transparent, and added to caja rather than to the outer panel.
		this.jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane2.setFormato(0,false,true);
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText("Contribuyente que realiza las aportaciones con derecho a reducci\u00f3n");
		// Read-only and non-focusable, so users cannot edit the description and Tab moves straight
		// between the input fields.
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		// Non-opaque, so caja's background shows through behind the text.
		this.jTPtextpane2.setOpaque(false);
		// With this false, moving focus onto the pane does not run the current focus owner's
		// InputVerifier; the same setting appears on every label and pane.
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintsTextPane2.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTextPane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextPane2.gridheight = 1;
		// A width of 6 spans columns 0 to 5, leaving column 6 free for the boxed label of the same
		// row.
		constraintsTextPane2.gridwidth = 6;
		constraintsTextPane2.gridx = 0;
		constraintsTextPane2.gridy = 0;
		constraintsTextPane2.ipadx = 0;
		constraintsTextPane2.ipady = 0;
		constraintsTextPane2.weightx = 0.0;
		constraintsTextPane2.weighty = 0.0;
		constraintsTextPane2.insets.bottom = 0;
		constraintsTextPane2.insets.left = 0;
		constraintsTextPane2.insets.right = 0;
		constraintsTextPane2.insets.top = 0;
		this.caja.add(jTPtextpane2,constraintsTextPane2);
		java.awt.GridBagConstraints constraintsTextPane3 = new java.awt.GridBagConstraints();
		this.jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane3.setFormato(0,false,true);
		this.jTPtextpane3.setName("textpane3");
		// The embedded newline forces this longer description onto two lines, so it stays within
		// columns 0 to 5.
		this.jTPtextpane3.setText("N\u00famero de identificaci\u00f3n fiscal (NIF) de la persona con discapacidad titular \ndel patrimonio protegido");
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraintsTextPane3.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTextPane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextPane3.gridheight = 1;
		constraintsTextPane3.gridwidth = 6;
		constraintsTextPane3.gridx = 0;
		constraintsTextPane3.gridy = 1;
		// ipadx 10 widens this pane's minimum width by 10 pixels, which can widen columns 0 to 5
		// for every row.
		constraintsTextPane3.ipadx = 10;
		constraintsTextPane3.ipady = 0;
		constraintsTextPane3.weightx = 0.0;
		constraintsTextPane3.weighty = 0.0;
		constraintsTextPane3.insets.bottom = 0;
		constraintsTextPane3.insets.left = 0;
		constraintsTextPane3.insets.right = 0;
		constraintsTextPane3.insets.top = 0;
		this.caja.add(jTPtextpane3,constraintsTextPane3);
		java.awt.GridBagConstraints constraintsTextPane4 = new java.awt.GridBagConstraints();
		this.jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane4.setFormato(0,false,true);
		this.jTPtextpane4.setName("textpane4");
		this.jTPtextpane4.setText("Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2012");
		this.jTPtextpane4.setEditable(false);
		this.jTPtextpane4.setFocusCycleRoot(false);
		this.jTPtextpane4.setFocusable(false);
		this.jTPtextpane4.setRequestFocusEnabled(false);
		this.jTPtextpane4.setOpaque(false);
		this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintsTextPane4.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTextPane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextPane4.gridheight = 1;
		constraintsTextPane4.gridwidth = 6;
		constraintsTextPane4.gridx = 0;
		constraintsTextPane4.gridy = 2;
		constraintsTextPane4.ipadx = 0;
		constraintsTextPane4.ipady = 0;
		constraintsTextPane4.weightx = 0.0;
		constraintsTextPane4.weighty = 0.0;
		constraintsTextPane4.insets.bottom = 0;
		constraintsTextPane4.insets.left = 0;
		constraintsTextPane4.insets.right = 0;
		constraintsTextPane4.insets.top = 0;
		this.caja.add(jTPtextpane4,constraintsTextPane4);
		java.awt.GridBagConstraints constraintsTextPane5 = new java.awt.GridBagConstraints();
		this.jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane5.setFormato(0,false,true);
		this.jTPtextpane5.setName("textpane5");
		this.jTPtextpane5.setText("Aportaciones realizadas en 2013 al patrimonio protegido de la persona con discapacidad");
		this.jTPtextpane5.setEditable(false);
		this.jTPtextpane5.setFocusCycleRoot(false);
		this.jTPtextpane5.setFocusable(false);
		this.jTPtextpane5.setRequestFocusEnabled(false);
		this.jTPtextpane5.setOpaque(false);
		this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintsTextPane5.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTextPane5.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextPane5.gridheight = 1;
		constraintsTextPane5.gridwidth = 6;
		constraintsTextPane5.gridx = 0;
		constraintsTextPane5.gridy = 3;
		// ipadx 5 adds 5 pixels to this pane's minimum width, in the same way as the 10 pixels on
		// the NIF description.
		constraintsTextPane5.ipadx = 5;
		constraintsTextPane5.ipady = 0;
		constraintsTextPane5.weightx = 0.0;
		constraintsTextPane5.weighty = 0.0;
		constraintsTextPane5.insets.bottom = 0;
		constraintsTextPane5.insets.left = 0;
		constraintsTextPane5.insets.right = 0;
		constraintsTextPane5.insets.top = 0;
		this.caja.add(jTPtextpane5,constraintsTextPane5);
		java.awt.GridBagConstraints constraintsTextPane6 = new java.awt.GridBagConstraints();
		this.jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Uses format 3, where the four descriptions above use 0.
		this.jTPtextpane6.setFormato(3,false,true);
		this.jTPtextpane6.setName("textpane6");
		this.jTPtextpane6.setText("Total con derecho a reducci\u00f3n");
		this.jTPtextpane6.setEditable(false);
		this.jTPtextpane6.setFocusCycleRoot(false);
		this.jTPtextpane6.setFocusable(false);
		this.jTPtextpane6.setRequestFocusEnabled(false);
		this.jTPtextpane6.setOpaque(false);
		this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraintsTextPane6.anchor = java.awt.GridBagConstraints.CENTER;
		constraintsTextPane6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTextPane6.gridheight = 1;
		// Width 8 spans columns 0 to 7, covering both the first label column and the first input
		// column. This puts label4 at column 8 and PPROTOT at column 9, in line with the second
		// column's inputs.
		constraintsTextPane6.gridwidth = 8;
		constraintsTextPane6.gridx = 0;
		constraintsTextPane6.gridy = 4;
		constraintsTextPane6.ipadx = 0;
		constraintsTextPane6.ipady = 0;
		constraintsTextPane6.weightx = 0.0;
		constraintsTextPane6.weighty = 0.0;
		constraintsTextPane6.insets.bottom = 0;
		constraintsTextPane6.insets.left = 0;
		constraintsTextPane6.insets.right = 0;
		// The 20-pixel top inset also appears on label4 and PPROTOT, so the whole total row is set
		// apart from rows 0 to 3 by the same gap.
		constraintsTextPane6.insets.top = 20;
		this.caja.add(jTPtextpane6,constraintsTextPane6);
		java.awt.GridBagConstraints constraintsLabel0 = new java.awt.GridBagConstraints();
		// Boxed label for the first column. Labels 0 to 3 show "389" to "392" in rows 0 to 3 at
		// column 6, and labels 5 to 8 repeat those texts at column 8 for the second column.
		this.jLBlabel0 = new javax.swing.JLabel("389");
		this.jLBlabel0.setName("label0");
		this.jLBlabel0.setFocusCycleRoot(false);
		this.jLBlabel0.setFocusable(false);
		this.jLBlabel0.setRequestFocusEnabled(false);
		this.jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// EAST anchor with fill NONE keeps the label at its own size, pushed against the input to
		// its right.
		constraintsLabel0.anchor = java.awt.GridBagConstraints.EAST;
		constraintsLabel0.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabel0.gridheight =1;
		constraintsLabel0.gridwidth = 1;
		constraintsLabel0.gridx = 6;
		constraintsLabel0.gridy = 0;
		constraintsLabel0.ipadx = 0;
		constraintsLabel0.ipady = 0;
		constraintsLabel0.weightx = 0.0;
		constraintsLabel0.weighty = 0.0;
		constraintsLabel0.insets.bottom = 0;
		constraintsLabel0.insets.left = 0;
		constraintsLabel0.insets.right = 0;
		constraintsLabel0.insets.top = 0;
		// A black LineBorder draws a box around the label text; each boxed label gets its own
		// border instance.
		this.jLBlabel0.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black));
		this.caja.add(jLBlabel0,constraintsLabel0);
		java.awt.GridBagConstraints constraintsLabel1 = new java.awt.GridBagConstraints();
		this.jLBlabel1 = new javax.swing.JLabel("390");
		this.jLBlabel1.setName("label1");
		this.jLBlabel1.setFocusCycleRoot(false);
		this.jLBlabel1.setFocusable(false);
		this.jLBlabel1.setRequestFocusEnabled(false);
		this.jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraintsLabel1.anchor = java.awt.GridBagConstraints.EAST;
		constraintsLabel1.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabel1.gridheight =1;
		constraintsLabel1.gridwidth = 1;
		constraintsLabel1.gridx = 6;
		constraintsLabel1.gridy = 1;
		constraintsLabel1.ipadx = 0;
		constraintsLabel1.ipady = 0;
		constraintsLabel1.weightx = 0.0;
		constraintsLabel1.weighty = 0.0;
		constraintsLabel1.insets.bottom = 0;
		constraintsLabel1.insets.left = 0;
		constraintsLabel1.insets.right = 0;
		constraintsLabel1.insets.top = 0;
		this.jLBlabel1.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black));
		this.caja.add(jLBlabel1,constraintsLabel1);
		java.awt.GridBagConstraints constraintsLabel2 = new java.awt.GridBagConstraints();
		this.jLBlabel2 = new javax.swing.JLabel("391");
		this.jLBlabel2.setName("label2");
		this.jLBlabel2.setFocusCycleRoot(false);
		this.jLBlabel2.setFocusable(false);
		this.jLBlabel2.setRequestFocusEnabled(false);
		this.jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraintsLabel2.anchor = java.awt.GridBagConstraints.EAST;
		constraintsLabel2.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabel2.gridheight =1;
		constraintsLabel2.gridwidth = 1;
		constraintsLabel2.gridx = 6;
		constraintsLabel2.gridy = 2;
		constraintsLabel2.ipadx = 0;
		constraintsLabel2.ipady = 0;
		constraintsLabel2.weightx = 0.0;
		constraintsLabel2.weighty = 0.0;
		constraintsLabel2.insets.bottom = 0;
		constraintsLabel2.insets.left = 0;
		constraintsLabel2.insets.right = 0;
		constraintsLabel2.insets.top = 0;
		this.jLBlabel2.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black));
		this.caja.add(jLBlabel2,constraintsLabel2);
		java.awt.GridBagConstraints constraintsLabel3 = new java.awt.GridBagConstraints();
		this.jLBlabel3 = new javax.swing.JLabel("392");
		this.jLBlabel3.setName("label3");
		this.jLBlabel3.setFocusCycleRoot(false);
		this.jLBlabel3.setFocusable(false);
		this.jLBlabel3.setRequestFocusEnabled(false);
		this.jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraintsLabel3.anchor = java.awt.GridBagConstraints.EAST;
		constraintsLabel3.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabel3.gridheight =1;
		constraintsLabel3.gridwidth = 1;
		constraintsLabel3.gridx = 6;
		constraintsLabel3.gridy = 3;
		constraintsLabel3.ipadx = 0;
		constraintsLabel3.ipady = 0;
		constraintsLabel3.weightx = 0.0;
		constraintsLabel3.weighty = 0.0;
		constraintsLabel3.insets.bottom = 0;
		constraintsLabel3.insets.left = 0;
		constraintsLabel3.insets.right = 0;
		constraintsLabel3.insets.top = 0;
		this.jLBlabel3.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black));
		this.caja.add(jLBlabel3,constraintsLabel3);
		java.awt.GridBagConstraints constraintsLabel4 = new java.awt.GridBagConstraints();
		this.jLBlabel4 = new javax.swing.JLabel("393");
		this.jLBlabel4.setName("label4");
		this.jLBlabel4.setFocusCycleRoot(false);
		this.jLBlabel4.setFocusable(false);
		this.jLBlabel4.setRequestFocusEnabled(false);
		this.jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraintsLabel4.anchor = java.awt.GridBagConstraints.EAST;
		constraintsLabel4.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabel4.gridheight =1;
		constraintsLabel4.gridwidth = 1;
		// The only "393" label, at column 8 of row 4 next to PPROTOT, with the same 20-pixel top
		// inset as the rest of the total row.
		constraintsLabel4.gridx = 8;
		constraintsLabel4.gridy = 4;
		constraintsLabel4.ipadx = 0;
		constraintsLabel4.ipady = 0;
		constraintsLabel4.weightx = 0.0;
		constraintsLabel4.weighty = 0.0;
		constraintsLabel4.insets.bottom = 0;
		constraintsLabel4.insets.left = 0;
		constraintsLabel4.insets.right = 0;
		constraintsLabel4.insets.top = 20;
		this.jLBlabel4.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black));
		this.caja.add(jLBlabel4,constraintsLabel4);
		java.awt.GridBagConstraints constraintsPPRONIF0 = new java.awt.GridBagConstraints();
		// Built as AEATLVIrpf with argument true, like the five other AEATLanzaVentana inputs. The
		// contributor fields and the total field are plain JTextFields.
		this.jTFPPRONIF0 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		this.jTFPPRONIF0.setName("PPRONIF0");
		// Twelve columns sets the preferred width to twelve character widths of the current font;
		// every input on the page uses the same value.
		this.jTFPPRONIF0.setColumns(12);
		this.jTFPPRONIF0.setToolTipText("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		// Tooltip, accessible name and accessible description carry the same text, so screen
		// readers announce what the tooltip shows.
		this.jTFPPRONIF0.getAccessibleContext().setAccessibleName("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		this.jTFPPRONIF0.getAccessibleContext().setAccessibleDescription("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		constraintsPPRONIF0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPPRONIF0.fill = java.awt.GridBagConstraints.NONE;
		constraintsPPRONIF0.gridheight = 1;
		constraintsPPRONIF0.gridwidth = 1;
		constraintsPPRONIF0.gridx = 7;
		// Column 7 of row 1 places the first NIF input directly right of label1 ("390").
		constraintsPPRONIF0.gridy = 1;
		constraintsPPRONIF0.ipadx = 0;
		constraintsPPRONIF0.ipady = 0;
		constraintsPPRONIF0.weightx = 0.0;
		constraintsPPRONIF0.weighty = 0.0;
		constraintsPPRONIF0.insets.bottom = 0;
		constraintsPPRONIF0.insets.left = 0;
		constraintsPPRONIF0.insets.right = 0;
		constraintsPPRONIF0.insets.top = 0;
		this.caja.add(jTFPPRONIF0,constraintsPPRONIF0);
		java.awt.GridBagConstraints constraintsPPROE0 = new java.awt.GridBagConstraints();
		this.lvPPROE0 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		this.lvPPROE0.setName("PPROE0");
		this.lvPPROE0.setColumns(12);
		this.lvPPROE0.setToolTipText("Excesos pendientes de reducir de las aportaciones realizadas en 2009 a 2012");
		this.lvPPROE0.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir de las aportaciones realizadas en 2009 a 2012");
		this.lvPPROE0.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir de las aportaciones realizadas en 2009 a 2012");
		constraintsPPROE0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPPROE0.fill = java.awt.GridBagConstraints.NONE;
		constraintsPPROE0.gridheight = 1;
		constraintsPPROE0.gridwidth = 1;
		constraintsPPROE0.gridx = 7;
		constraintsPPROE0.gridy = 2;
		constraintsPPROE0.ipadx = 0;
		constraintsPPROE0.ipady = 0;
		constraintsPPROE0.weightx = 0.0;
		constraintsPPROE0.weighty = 0.0;
		constraintsPPROE0.insets.bottom = 0;
		constraintsPPROE0.insets.left = 0;
		// The 5-pixel right inset applies to this cell only. Column 7 becomes that much wider, so
		// the other west-anchored inputs in column 7 show a 5-pixel gap before column 8.
		constraintsPPROE0.insets.right = 5;
		constraintsPPROE0.insets.top = 0;
		this.caja.add(lvPPROE0,constraintsPPROE0);
		java.awt.GridBagConstraints constraintsPPROA0 = new java.awt.GridBagConstraints();
		this.lvPPROA0 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		this.lvPPROA0.setName("PPROA0");
		this.lvPPROA0.setColumns(12);
		this.lvPPROA0.setToolTipText("Aportaciones realizadas en 2013 al patrimonio protegido de las personas con discapacidad");
		this.lvPPROA0.getAccessibleContext().setAccessibleName("Aportaciones realizadas en 2013 al patrimonio protegido de las personas con discapacidad");
		this.lvPPROA0.getAccessibleContext().setAccessibleDescription("Aportaciones realizadas en 2013 al patrimonio protegido de las personas con discapacidad");
		constraintsPPROA0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPPROA0.fill = java.awt.GridBagConstraints.NONE;
		constraintsPPROA0.gridheight = 1;
		constraintsPPROA0.gridwidth = 1;
		constraintsPPROA0.gridx = 7;
		constraintsPPROA0.gridy = 3;
		constraintsPPROA0.ipadx = 0;
		constraintsPPROA0.ipady = 0;
		constraintsPPROA0.weightx = 0.0;
		constraintsPPROA0.weighty = 0.0;
		constraintsPPROA0.insets.bottom = 0;
		constraintsPPROA0.insets.left = 0;
		constraintsPPROA0.insets.right = 0;
		constraintsPPROA0.insets.top = 0;
		this.caja.add(lvPPROA0,constraintsPPROA0);
		java.awt.GridBagConstraints constraintsPPTIT0 = new java.awt.GridBagConstraints();
		// The first contributor input is a plain JTextField rather than an AEATLVIrpf.
		this.jTFPPTIT0 = new javax.swing.JTextField("");
		this.jTFPPTIT0.setName("PPTIT0");
		this.jTFPPTIT0.setColumns(12);
		this.jTFPPTIT0.setToolTipText("Contribuyente con aportaciones al patrimonio protegido de personas con discapacidad");
		this.jTFPPTIT0.getAccessibleContext().setAccessibleName("Contribuyente con aportaciones al patrimonio protegido de personas con discapacidad");
		this.jTFPPTIT0.getAccessibleContext().setAccessibleDescription("Contribuyente con aportaciones al patrimonio protegido de personas con discapacidad");
		constraintsPPTIT0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPPTIT0.fill = java.awt.GridBagConstraints.NONE;
		constraintsPPTIT0.gridheight = 1;
		constraintsPPTIT0.gridwidth = 1;
		constraintsPPTIT0.gridx = 7;
		// Row 0 puts the contributor input on the same row as its "389" label and the contributor
		// description.
		constraintsPPTIT0.gridy = 0;
		constraintsPPTIT0.ipadx = 0;
		constraintsPPTIT0.ipady = 0;
		constraintsPPTIT0.weightx = 0.0;
		constraintsPPTIT0.weighty = 0.0;
		constraintsPPTIT0.insets.bottom = 0;
		constraintsPPTIT0.insets.left = 0;
		constraintsPPTIT0.insets.right = 0;
		constraintsPPTIT0.insets.top = 0;
		this.caja.add(jTFPPTIT0,constraintsPPTIT0);
		java.awt.GridBagConstraints constraintsLabel5 = new java.awt.GridBagConstraints();
		// Same text as label0, repeated at column 8 so the second input column has its own boxed
		// labels.
		this.jLBlabel5 = new javax.swing.JLabel("389");
		this.jLBlabel5.setName("label5");
		this.jLBlabel5.setFocusCycleRoot(false);
		this.jLBlabel5.setFocusable(false);
		this.jLBlabel5.setRequestFocusEnabled(false);
		this.jLBlabel5.setVerifyInputWhenFocusTarget(false);
		constraintsLabel5.anchor = java.awt.GridBagConstraints.EAST;
		constraintsLabel5.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabel5.gridheight =1;
		constraintsLabel5.gridwidth = 1;
		constraintsLabel5.gridx = 8;
		constraintsLabel5.gridy = 0;
		constraintsLabel5.ipadx = 0;
		constraintsLabel5.ipady = 0;
		constraintsLabel5.weightx = 0.0;
		constraintsLabel5.weighty = 0.0;
		constraintsLabel5.insets.bottom = 0;
		constraintsLabel5.insets.left = 0;
		constraintsLabel5.insets.right = 0;
		constraintsLabel5.insets.top = 0;
		this.jLBlabel5.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black));
		this.caja.add(jLBlabel5,constraintsLabel5);
		java.awt.GridBagConstraints constraintsLabel6 = new java.awt.GridBagConstraints();
		this.jLBlabel6 = new javax.swing.JLabel("390");
		this.jLBlabel6.setName("label6");
		this.jLBlabel6.setFocusCycleRoot(false);
		this.jLBlabel6.setFocusable(false);
		this.jLBlabel6.setRequestFocusEnabled(false);
		this.jLBlabel6.setVerifyInputWhenFocusTarget(false);
		constraintsLabel6.anchor = java.awt.GridBagConstraints.EAST;
		constraintsLabel6.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabel6.gridheight =1;
		constraintsLabel6.gridwidth = 1;
		constraintsLabel6.gridx = 8;
		constraintsLabel6.gridy = 1;
		constraintsLabel6.ipadx = 0;
		constraintsLabel6.ipady = 0;
		constraintsLabel6.weightx = 0.0;
		constraintsLabel6.weighty = 0.0;
		constraintsLabel6.insets.bottom = 0;
		constraintsLabel6.insets.left = 0;
		constraintsLabel6.insets.right = 0;
		constraintsLabel6.insets.top = 0;
		this.jLBlabel6.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black));
		this.caja.add(jLBlabel6,constraintsLabel6);
		java.awt.GridBagConstraints constraintsLabel7 = new java.awt.GridBagConstraints();
		this.jLBlabel7 = new javax.swing.JLabel("391");
		this.jLBlabel7.setName("label7");
		this.jLBlabel7.setFocusCycleRoot(false);
		this.jLBlabel7.setFocusable(false);
		this.jLBlabel7.setRequestFocusEnabled(false);
		this.jLBlabel7.setVerifyInputWhenFocusTarget(false);
		constraintsLabel7.anchor = java.awt.GridBagConstraints.EAST;
		constraintsLabel7.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabel7.gridheight =1;
		constraintsLabel7.gridwidth = 1;
		constraintsLabel7.gridx = 8;
		constraintsLabel7.gridy = 2;
		constraintsLabel7.ipadx = 0;
		constraintsLabel7.ipady = 0;
		constraintsLabel7.weightx = 0.0;
		constraintsLabel7.weighty = 0.0;
		constraintsLabel7.insets.bottom = 0;
		constraintsLabel7.insets.left = 0;
		constraintsLabel7.insets.right = 0;
		constraintsLabel7.insets.top = 0;
		this.jLBlabel7.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black));
		this.caja.add(jLBlabel7,constraintsLabel7);
		java.awt.GridBagConstraints constraintsLabel8 = new java.awt.GridBagConstraints();
		this.jLBlabel8 = new javax.swing.JLabel("392");
		this.jLBlabel8.setName("label8");
		this.jLBlabel8.setFocusCycleRoot(false);
		this.jLBlabel8.setFocusable(false);
		this.jLBlabel8.setRequestFocusEnabled(false);
		this.jLBlabel8.setVerifyInputWhenFocusTarget(false);
		constraintsLabel8.anchor = java.awt.GridBagConstraints.EAST;
		constraintsLabel8.fill = java.awt.GridBagConstraints.NONE;
		constraintsLabel8.gridheight =1;
		constraintsLabel8.gridwidth = 1;
		constraintsLabel8.gridx = 8;
		constraintsLabel8.gridy = 3;
		constraintsLabel8.ipadx = 0;
		constraintsLabel8.ipady = 0;
		constraintsLabel8.weightx = 0.0;
		constraintsLabel8.weighty = 0.0;
		constraintsLabel8.insets.bottom = 0;
		constraintsLabel8.insets.left = 0;
		constraintsLabel8.insets.right = 0;
		constraintsLabel8.insets.top = 0;
		this.jLBlabel8.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black));
		this.caja.add(jLBlabel8,constraintsLabel8);
		java.awt.GridBagConstraints constraintsPPRONIF1 = new java.awt.GridBagConstraints();
		// Second-column NIF input. It is built and described exactly like PPRONIF0 but placed at
		// column 9.
		this.jTFPPRONIF1 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		this.jTFPPRONIF1.setName("PPRONIF1");
		this.jTFPPRONIF1.setColumns(12);
		this.jTFPPRONIF1.setToolTipText("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		this.jTFPPRONIF1.getAccessibleContext().setAccessibleName("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		this.jTFPPRONIF1.getAccessibleContext().setAccessibleDescription("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		constraintsPPRONIF1.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPPRONIF1.fill = java.awt.GridBagConstraints.NONE;
		constraintsPPRONIF1.gridheight = 1;
		constraintsPPRONIF1.gridwidth = 1;
		constraintsPPRONIF1.gridx = 9;
		constraintsPPRONIF1.gridy = 1;
		constraintsPPRONIF1.ipadx = 0;
		constraintsPPRONIF1.ipady = 0;
		constraintsPPRONIF1.weightx = 0.0;
		constraintsPPRONIF1.weighty = 0.0;
		constraintsPPRONIF1.insets.bottom = 0;
		constraintsPPRONIF1.insets.left = 0;
		constraintsPPRONIF1.insets.right = 0;
		constraintsPPRONIF1.insets.top = 0;
		this.caja.add(jTFPPRONIF1,constraintsPPRONIF1);
		java.awt.GridBagConstraints constraintsPPROE1 = new java.awt.GridBagConstraints();
		this.lvPPROE1 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		this.lvPPROE1.setName("PPROE1");
		this.lvPPROE1.setColumns(12);
		this.lvPPROE1.setToolTipText("Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2012");
		this.lvPPROE1.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2012");
		this.lvPPROE1.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2012");
		// CENTER rather than WEST anchor. With fill NONE, the field only moves if column 9 ends up
		// wider than this field's preferred width.
		constraintsPPROE1.anchor = java.awt.GridBagConstraints.CENTER;
		constraintsPPROE1.fill = java.awt.GridBagConstraints.NONE;
		constraintsPPROE1.gridheight = 1;
		constraintsPPROE1.gridwidth = 1;
		constraintsPPROE1.gridx = 9;
		constraintsPPROE1.gridy = 2;
		constraintsPPROE1.ipadx = 0;
		constraintsPPROE1.ipady = 0;
		constraintsPPROE1.weightx = 0.0;
		constraintsPPROE1.weighty = 0.0;
		constraintsPPROE1.insets.bottom = 0;
		constraintsPPROE1.insets.left = 0;
		constraintsPPROE1.insets.right = 0;
		constraintsPPROE1.insets.top = 0;
		this.caja.add(lvPPROE1,constraintsPPROE1);
		java.awt.GridBagConstraints constraintsPPROA1 = new java.awt.GridBagConstraints();
		this.lvPPROA1 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		this.lvPPROA1.setName("PPROA1");
		this.lvPPROA1.setColumns(12);
		this.lvPPROA1.setToolTipText("Aportaciones realizadas en 2013 al patrimonio protegido de las personas con discapacidad");
		this.lvPPROA1.getAccessibleContext().setAccessibleName("Aportaciones realizadas en 2013 al patrimonio protegido de las personas con discapacidad");
		this.lvPPROA1.getAccessibleContext().setAccessibleDescription("Aportaciones realizadas en 2013 al patrimonio protegido de las personas con discapacidad");
		constraintsPPROA1.anchor = java.awt.GridBagConstraints.CENTER;
		constraintsPPROA1.fill = java.awt.GridBagConstraints.NONE;
		constraintsPPROA1.gridheight = 1;
		constraintsPPROA1.gridwidth = 1;
		constraintsPPROA1.gridx = 9;
		constraintsPPROA1.gridy = 3;
		constraintsPPROA1.ipadx = 0;
		constraintsPPROA1.ipady = 0;
		constraintsPPROA1.weightx = 0.0;
		constraintsPPROA1.weighty = 0.0;
		constraintsPPROA1.insets.bottom = 0;
		constraintsPPROA1.insets.left = 0;
		constraintsPPROA1.insets.right = 0;
		constraintsPPROA1.insets.top = 0;
		this.caja.add(lvPPROA1,constraintsPPROA1);
		java.awt.GridBagConstraints constraintsPPTIT1 = new java.awt.GridBagConstraints();
		// The second contributor input mirrors PPTIT0, at column 9 of row 0.
		this.jTFPPTIT1 = new javax.swing.JTextField("");
		this.jTFPPTIT1.setName("PPTIT1");
		this.jTFPPTIT1.setColumns(12);
		this.jTFPPTIT1.setToolTipText("Contribuyente con aportaciones al patrimonio protegido de las personas con discapacidad");
		this.jTFPPTIT1.getAccessibleContext().setAccessibleName("Contribuyente con aportaciones al patrimonio protegido de las personas con discapacidad");
		this.jTFPPTIT1.getAccessibleContext().setAccessibleDescription("Contribuyente con aportaciones al patrimonio protegido de las personas con discapacidad");
		constraintsPPTIT1.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPPTIT1.fill = java.awt.GridBagConstraints.NONE;
		constraintsPPTIT1.gridheight = 1;
		constraintsPPTIT1.gridwidth = 1;
		constraintsPPTIT1.gridx = 9;
		constraintsPPTIT1.gridy = 0;
		constraintsPPTIT1.ipadx = 0;
		constraintsPPTIT1.ipady = 0;
		constraintsPPTIT1.weightx = 0.0;
		constraintsPPTIT1.weighty = 0.0;
		constraintsPPTIT1.insets.bottom = 0;
		constraintsPPTIT1.insets.left = 0;
		constraintsPPTIT1.insets.right = 0;
		constraintsPPTIT1.insets.top = 0;
		this.caja.add(jTFPPTIT1,constraintsPPTIT1);
		java.awt.GridBagConstraints constraintsPPROTOT = new java.awt.GridBagConstraints();
		// The total field is a plain JTextField, like the contributor fields.
		this.jTFPPROTOT = new javax.swing.JTextField("");
		this.jTFPPROTOT.setName("PPROTOT");
		this.jTFPPROTOT.setColumns(12);
		this.jTFPPROTOT.setToolTipText("Aportaci\u00f3n patrimonio protegido discapacitados: total con derecho a reducci\u00f3n");
		this.jTFPPROTOT.getAccessibleContext().setAccessibleName("Aportaci\u00f3n patrimonio protegido discapacitados: total con derecho a reducci\u00f3n");
		this.jTFPPROTOT.getAccessibleContext().setAccessibleDescription("Aportaci\u00f3n patrimonio protegido discapacitados: total con derecho a reducci\u00f3n");
		constraintsPPROTOT.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPPROTOT.fill = java.awt.GridBagConstraints.NONE;
		constraintsPPROTOT.gridheight = 1;
		constraintsPPROTOT.gridwidth = 1;
		constraintsPPROTOT.gridx = 9;
		// Column 9 of row 4 puts the total under the second column's inputs, level with the "393"
		// label.
		constraintsPPROTOT.gridy = 4;
		constraintsPPROTOT.ipadx = 0;
		constraintsPPROTOT.ipady = 0;
		constraintsPPROTOT.weightx = 0.0;
		constraintsPPROTOT.weighty = 0.0;
		constraintsPPROTOT.insets.bottom = 0;
		constraintsPPROTOT.insets.left = 0;
		constraintsPPROTOT.insets.right = 0;
		constraintsPPROTOT.insets.top = 20;
		this.caja.add(jTFPPROTOT,constraintsPPROTOT);
	 }

	/**
	 * Loads data through mlComponentes and then refreshes the inherited content flag. It returns
	 * the load result, not the content result.
	 */
	@Override
	public boolean cargar() {
		 boolean cargar = true;
		 // The initial true is always overwritten, so the returned value is exactly
		 // mlComponentes.cargar().
		 cargar = mlComponentes.cargar();
		 // Called only to update the inherited content flag after loading; its return value is
		 // discarded here.
		 tieneContenido();
		 return cargar;
	}

	/**
	 * Does nothing, so this page makes no focus change when asked for its initial focus.
	 */
	@Override
	public void setInitialFocus() {
		
	}

	/**
	 * Does nothing here; field values are not reset by this page.
	 */
	@Override
	public void restaurarValoresIniciales() {
		
	}

	/**
	 * Does nothing; no panel-specific resources are released.
	 */
	@Override
	public void liberaRecursos() {
		
	}

	/**
	 * Returns whatever mlComponentes reports as its raiz value, unchanged.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes entirely from mlComponentes; the panel keeps no error flag of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Stores the list's answer in the inherited flag through setTieneDatos and then reads it back,
	 * so callers and later isTieneDatos checks see the same value.
	 */
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
