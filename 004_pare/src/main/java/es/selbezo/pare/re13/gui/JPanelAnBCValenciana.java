/*
 * Builds and runs the Swing page for the Comunitat Valenciana deductions of Anexo B. The page is a
 * title band, a bordered box called caja and a filler label that takes any spare height. Inside
 * caja, each row has a read-only description, a framed box-number label and an input, with a total
 * row at the bottom. The constructor builds the components, sets help topics and registers the
 * panel with the document and listener helpers, then binds the component list mlComponentes, which
 * every later data call forwards to. When cargar runs, it picks engine state 255 or 254 for each
 * VA key from the current declaration and the descendant records, then loads the list and
 * refreshes the has-data flag.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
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
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Contiene la gui del anexo B de CCAA Valenciana
 **********************************************************************************************/

public final class JPanelAnBCValenciana extends JPanelRenta implements AEATcontenedores {

	/**
	 * Fixed at 0, so the serialized form keeps one version id however the members change. Java
	 * serialization compares this value when an instance is read back, and a stream written under
	 * a different value is rejected with InvalidClassException.
	 */
	static final long serialVersionUID = (long) 0;

    /**
     * Component list shared by the whole class. It is created first in the constructor and bound
     * to this panel by contenedor only after every child exists. After that, cargar, raiz,
     * getError and tieneContenido all forward to it, so it must be set before any of them runs.
     * The declared type is AEATlistaComponentes while the object created is an AEATListaConMotor.
     */
    private AEATlistaComponentes mlComponentes;

    /**
     * Title band, placed in row 0 of the outer grid above caja and stretched across its full
     * width.
     */
    private JTituloPag jPTituloPag;
    /**
     * Bordered inner panel that holds every deduction row. It has its own GridBagLayout, so the
     * gridx and gridy values used for its children count from caja's own top-left cell, not from
     * the outer panel's grid. Row numbers inside caja therefore run from 0 to 23 independently of
     * the outer rows 0, 1 and 100.
     */
    private JPanel caja;
    /**
     * Blank label used only for layout. It sits in row 100 of the outer grid and is the one outer
     * child with a non-zero weighty, so it soaks up the extra height.
     */
    private JLabel jLBlabelAncla;
    /**
     * Input for row 0 of caja, next to box label 902 in column 5. Its component name VA1 is the
     * same string cargar passes to establecerEstado, so a rename must change both places together.
     */
    private AEATLanzaVentana lvVA1; 
    /**
     * Plain text field in the total row (row 23, column 6). Its name DEDAUTVA is not among the
     * keys cargar passes to establecerEstado, so cargar gives it no state of its own.
     */
    private JTextField jTFDEDAUTVA;
    /**
     * Read-only description panes, one per row. Most span columns 0 to 4. In rows 12 and 13 the
     * description covers only column 0, leaving columns 1 to 4 for the landlord NIF caption, box
     * label, NIF field and amount caption.
     */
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
    /**
     * Box-number label "914". It sits in column 2 of row 12, between the NIF caption and the first
     * NIF field, not in the box-number column 5.
     */
    private JLabel jLBlabel2; 
    /**
     * First landlord NIF input, in row 12, column 3. It is a plain JTextField seven columns wide,
     * narrower than the twelve-column amount inputs.
     */
    private JTextField jTFNIFVAL1; 
    private JTextPaneRaya jTPtextpane12; 
    /**
     * Box-number labels for column 5. jLBlabel4 to jLBlabel15 cover rows 0 to 11 with 902 to 913.
     * jLBlabel16 to jLBlabel21 cover rows 12 to 17 with 915 and 917 to 921, and jLBlabel22 sits in
     * the total row.
     */
    private JLabel jLBlabel4; 
    private JLabel jLBlabel5; 
    private JLabel jLBlabel6; 
    private JLabel jLBlabel7; 
    private JLabel jLBlabel8; 
    private JLabel jLBlabel9; 
    private JLabel jLBlabel10; 
    private JLabel jLBlabel11; 
    private JLabel jLBlabel12; 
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
    /**
     * Description pane for row 10 and the "NIF del arrendador:" caption for row 13, in that order.
     */
    private JTextPaneRaya jTPtextpane13; 
    private JTextPaneRaya jTPtextpane14; 
    private JLabel jLBlabel23; 
    /**
     * Second landlord NIF input, in row 13, column 3, paired with box label "916" in column 2 of
     * the same row.
     */
    private JTextField jTFNIFVAL2; 
    private JTextPaneRaya jTPtextpane15; 
    private JTextPaneRaya jTPtextpane16; 
    private JTextPaneRaya jTPtextpane18; 
    private JTextPaneRaya jTPtextpane19; 
    private JTextPaneRaya jTPtextpane20; 
    private JTextPaneRaya jTPtextpane21; 
    private JTextPaneRaya jTPtextpane22; 
    private JTextPaneRaya jTPtextpane24; 
    private JTextPaneRaya jTPtextpane25; 
    private JLabel jLBlabel24; 
    private JLabel jLBlabel25; 
    /**
     * Description pane for row 19. Its box label 923 is jLBlabel25 and its input is lvVA21.
     */
    private JTextPaneRaya jTPtextpane26; 
    /**
     * Two-segment caption for the total row. Segment 0 holds the heading and segment 1 the
     * bracketed list of summed boxes, each with its own format call in initComponents.
     */
    private AEATJTextPane jTPtextpane29; 
    /**
     * Inputs for rows 1 to 7 (VA2 to VA8). Each is created as AEATLVIrpf and stored under the
     * AEATLanzaVentana type, which is the type the help and layout code works through.
     */
    private AEATLanzaVentana lvVA2; 
    private AEATLanzaVentana lvVA3; 
    private AEATLanzaVentana lvVA4; 
    private AEATLanzaVentana lvVA5; 
    private AEATLanzaVentana lvVA6; 
    private AEATLanzaVentana lvVA7; 
    private AEATLanzaVentana lvVA8; 
    /**
     * Input for row 8, next to box label 910. Unlike the lvVA components around it, it is a plain
     * JTextField, yet it still gets a HELPTOPIC and an engine state under the key VA9.
     */
    private JTextField jTFVA9; 
    /**
     * Inputs for rows 9 to 19 (VA11 to VA21), next to box labels 911 to 913, 915 and 917 to 923.
     * Rows 12 and 13 (VA14 and VA15) share their row with the landlord NIF controls.
     */
    private AEATLanzaVentana lvVA11;     
    private AEATLanzaVentana lvVA12;     
    private AEATLanzaVentana lvVA13;     
    private AEATLanzaVentana lvVA14;     
    private AEATLanzaVentana lvVA15;     
    private AEATLanzaVentana lvVA16;     
    private AEATLanzaVentana lvVA17;     
    private AEATLanzaVentana lvVA18;     
    private AEATLanzaVentana lvVA19;     
    private AEATLanzaVentana lvVA20;     
    private AEATLanzaVentana lvVA21;    
    /**
     * Description pane and box label "924" for row 20. The input for that row is lvVA23, declared
     * just below.
     */
    private JTextPaneRaya jTPtextpane31;    
    private JLabel jLBlabel28;   
    

    private AEATLanzaVentana lvVA23;    
    /**
     * Description pane and box label "925" for row 21. The input for that row is lvVA24.
     */
    private JTextPaneRaya jTPtextpane32;   
    private JLabel jLBlabel29;  
    /**
     * Input for row 21. It is the only key whose state in cargar depends on whether the
     * declaration equals Declarantes.UnidadFamiliar, rather than following the branch alone.
     */
    private AEATLanzaVentana lvVA24;
    /**
     * Description pane and box label "926" for row 22. The input for that row is lvVA25, the last
     * amount input before the total.
     */
    private JTextPaneRaya jTPtextpane33;
    private JLabel jLBlabel30;
    private AEATLanzaVentana lvVA25;
    
    /** Creates new form JPanelAnBCValenciana */
	public JPanelAnBCValenciana() {

		// The list must exist before the final constructor step binds it to this panel. Every
		// method that forwards to mlComponentes relies on it having been assigned here.
		mlComponentes = new AEATListaConMotor();
		
		// Builds every child first. establecerAyuda dereferences the fields assigned here. If it
		// ran earlier, the first putClientProperty would hit a null field, and the
		// NullPointerException would be caught by its RuntimeException handler and logged. No help
		// topic would then be set.
		initComponents();
		// Sets the current bounds to 783 by 420 pixels. If this panel is later placed in a
		// container with a layout manager, that manager can still change the size when it lays the
		// panel out.
		this.setSize(783, 420);
		establecerAyuda();
		// Registers the panel with the document helper only after initComponents, so the helper is
		// handed a complete component tree with every named child in place.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Listener registration comes after the document step and after all children exist. Any
		// listeners attached by the helper can therefore reach every field built above.
		AEATmotorListener.annadirListeners(this);
		// Last step: binds the component list to this panel. By this point every child is built,
		// named and carries its HELPTOPIC, and the helper registrations have already run.
		mlComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Gives every input field in caja the same HELPTOPIC client property, read from the help
	 * resource under one key, then calls AEATHerramientas.initHelp on the panel. It is public so
	 * traducirPanel can repeat it. Any RuntimeException stops the remaining assignments and is
	 * logged as fatal instead of being thrown, so neither the constructor nor traducirPanel fails
	 * because of help setup.
	 */
	public void establecerAyuda() {
		try {
			// The lookup is repeated for each component with the same key, so all inputs point at
			// one topic. The lvVA components come first, in row order 0 to 19, then the three for
			// rows 20 to 22.
			lvVA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			// jTFVA9 is a plain JTextField, but it gets the same topic as the lvVA components
			// around it, so row 8 behaves the same for help.
			jTFVA9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA15.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA16.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA17.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA18.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA19.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA20.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA21.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));

			// Rows 20 to 22 (VA23, VA24, VA25) get the same topic as the earlier rows.
			lvVA23.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA24.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA25.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			
			
			// The total field and both landlord NIF fields also get the topic. This covers every
			// input component placed in caja before initHelp runs.
			jTFDEDAUTVA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));	
			jTFNIFVAL1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			jTFNIFVAL2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			
			// Runs only after all the property assignments. If any earlier line throws, control
			// jumps to the catch, and initHelp is skipped for that call.
			AEATHerramientas.initHelp(this);

		} catch (RuntimeException re) {
			// Logs at fatal level and then returns normally, so the caller gets no exception and
			// the panel stays usable without help.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
		}
	}

    /**
     * Builds the whole page in one pass. The outer panel gets the title at row 0, caja at row 1
     * and the filler label at row 100. Inside caja each row puts a description in columns 0 to 4,
     * a framed box-number label in column 5 and an input in column 6. Rows 12 and 13 split columns
     * 1 to 4 for landlord NIF controls, and row 23 holds the total. The method is private, and the
     * constructor calls it once.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
		// The panel's name joins the box title and the class name with "@".
		setName("Comunitat Valenciana@JPanelAnBCValenciana");
		// Panel-level settings are stored as String client properties, not Boolean or Integer.
		// Code that reads them back gets Strings such as "true" or "24" and must compare them as
		// text.
		putClientProperty("tamx", "7");
		putClientProperty("tamy", "24");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "31");
		putClientProperty("indText", "34");
		// Sets the outer layout before the first add. Components added with GridBagConstraints
		// need a GridBagLayout in the container to honour those constraints.
		setLayout(new GridBagLayout());

		// Each component gets its own GridBagConstraints object. GridBagLayout copies the
		// constraints when a component is added, so changing an object after its add would not
		// move a component already placed.
		java.awt.GridBagConstraints gridBagConstraints2;

		// Title band with an empty first argument, the page heading and the annex label.
		jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("", "Deducciones autonómicas", "Anexo B");
		jPTituloPag.setName("titulopag");
		gridBagConstraints2 = new java.awt.GridBagConstraints();
		// WEST anchor with HORIZONTAL fill and weightx 1.0 lets the title stretch to the panel
		// width, less the 25-pixel side insets set below.
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		// The title spans the full width.
		gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		// Column 0, row 0 of the outer grid. caja goes in row 1 and the filler in row 100, so the
		// title always stays on top.
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		// weightx 1.0 gives the title a share of any extra horizontal space. weighty 0.0 keeps it
		// from taking extra height.
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 0.0;
		// The 5-pixel top and bottom insets separate the title from the panel edge and from caja.
		// The 25-pixel side insets match caja's, so both line up at the left and right.
		gridBagConstraints2.insets.bottom = 5;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 5;
		add(jPTituloPag, gridBagConstraints2);

		// Bordered inner panel. Its TitledBorder shows the community name, and its separate
		// GridBagLayout keeps the row and column numbers below independent of the outer grid.
		caja = new javax.swing.JPanel();
        java.awt.GridBagConstraints gridBagConstraints3;
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new javax.swing.border.TitledBorder("Comunitat Valenciana"));
        caja.setName("caja");
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        // WEST anchor and HORIZONTAL fill with weightx 1.0 stretch caja to the panel width, less
        // the same 25-pixel side insets as the title.
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridx = 0;
        // Row 1 of the outer grid, directly under the title. weighty 0.0 keeps caja at its
        // preferred height, so spare height goes to the filler label instead.
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 25;
        gridBagConstraints3.insets.right = 25;
        gridBagConstraints3.insets.top = 0;
        add(caja, gridBagConstraints3);
        
        // Filler label: a single space so it has a height, with focus disabled. It is the only
        // outer child with weighty above zero; the title and caja both use 0.0.
        java.awt.GridBagConstraints gridBagConstraints61 = new java.awt.GridBagConstraints();
        jLBlabelAncla = new javax.swing.JLabel();
        jLBlabelAncla.setText(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints61.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints61.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints61.gridheight = 1;
        // REMAINDER makes the filler the last cell of its row, spanning to the right edge of the
        // outer grid.
        gridBagConstraints61.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints61.gridx = 0;
        // Row 100 only has to be below row 1. GridBagLayout gives empty rows no height, so rows 2
        // to 99 add no gap. With weighty 1.0 this label takes all extra height, which keeps the
        // title and caja at the top of the panel.
        gridBagConstraints61.gridy = 100;
        gridBagConstraints61.weightx = 0.0;
        gridBagConstraints61.weighty = 1.0;
        gridBagConstraints61.insets.bottom = 0;
        gridBagConstraints61.insets.left = 0;
        gridBagConstraints61.insets.right = 0;
        // The 10-pixel top inset keeps a minimum gap under caja even when there is no spare height
        // to hand out.
        gridBagConstraints61.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints61);
        
        java.awt.GridBagConstraints gridBagConstraints4;
        
        // Each lvVA component is built as AEATLVIrpf(true), twelve columns wide, and placed in
        // column 6 of its row. This one is row 0, beside label 902 and the first description.
        lvVA1 = new AEATLVIrpf(true);
        // The name VA1 is the key cargar uses with establecerEstado for this row.
        lvVA1.setName("VA1");
        lvVA1.setColumns(12);
        // Tooltip, accessible name and accessible description carry the same text, so assistive
        // technology announces what the hover text shows. The same pattern repeats for every input
        // below.
        lvVA1.setToolTipText("Comunitat Valenciana: deducción por el nacimiento o adopción de hijos");
        lvVA1.getAccessibleContext().setAccessibleName("Comunitat Valenciana: deducción por el nacimiento o adopción de hijos");
		lvVA1.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: deducción por el nacimiento o adopción de hijos");
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        // Column 6 is the input column in every row. CENTER anchor with fill NONE keeps the
        // component at its preferred width, centred in the column when the column is wider.
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 6;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        caja.add(lvVA1, gridBagConstraints4);
        
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        // Total field in row 23, column 6, created with empty text. It is anchored WEST, so when
        // column 6 is wider than the field it sits at the left edge, not centred like the
        // CENTER-anchored inputs in rows 0 to 19.
        jTFDEDAUTVA = new javax.swing.JTextField("");
        jTFDEDAUTVA.setName("DEDAUTVA");
        jTFDEDAUTVA.setColumns(12);
        // The tooltip lists the boxes making up the total. The same list appears in segment 1 of
        // jTPtextpane29 on the left of this row, so both texts should change together.
        jTFDEDAUTVA.setToolTipText("Comunitat Valenciana: suma de las casillas [902] a [913] + [915] + [917] a [926] ");
        jTFDEDAUTVA.getAccessibleContext().setAccessibleName("Comunitat Valenciana: suma de las casillas [902] a [913] + [915] + [917] a [926] ");
		jTFDEDAUTVA.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: suma de las casillas [902] a [913] + [915] + [917] a [926] ");
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 6;
        // Row 23 is the last row of caja. Rows 0 to 22 hold the individual deductions, and
        // jLBlabel22 and jTPtextpane29 share this row.
        gridBagConstraints5.gridy = 23;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        caja.add(jTFDEDAUTVA, gridBagConstraints5);

        java.awt.GridBagConstraints gridBagConstraints6 = 
            new java.awt.GridBagConstraints();
        // Description panes follow one pattern: read-only, not focusable and not opaque. They show
        // caja's background, and Tab skips them, so keyboard focus moves only between inputs.
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Every description pane uses this format except textpane11 and textpane14, the NIF
        // captions, which pass false as the third argument.
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Por el nacimiento o adopción de hijos");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        // Even if focus were requested for this pane, the current focus owner's InputVerifier
        // would not be consulted first. Together with setFocusable(false), the pane never holds up
        // a field's validation.
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        // gridwidth 5 from gridx 0 covers columns 0 to 4, and HORIZONTAL fill lets the text use
        // that whole width up to the box-number column.
        gridBagConstraints6.gridwidth = 5;
        gridBagConstraints6.gridx = 0;
        // Row 0. The box label 902 (column 5) and lvVA1 (column 6) use the same gridy, which is
        // what keeps the three cells on one line.
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        caja.add(jTPtextpane1, gridBagConstraints6);

        java.awt.GridBagConstraints gridBagConstraints7 = 
            new java.awt.GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por nacimiento o adopción múltiples");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 5;
        gridBagConstraints7.gridx = 0;
        // Rows 0 to 11 follow the order of box labels 902 to 913 in column 5. A new row needs a
        // free gridy in all three columns, or GridBagLayout will overlap the cells.
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints7);

        java.awt.GridBagConstraints gridBagConstraints8 = 
            new java.awt.GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Por nacimiento o adopción de hijos discapacitados");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 5;
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 2;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints8);

        java.awt.GridBagConstraints gridBagConstraints9 = 
            new java.awt.GridBagConstraints();
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por familia numerosa");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 5;
        gridBagConstraints9.gridx = 0;
        // Row 3 matches box label 905 and lvVA4.
        gridBagConstraints9.gridy = 3;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints9);

        java.awt.GridBagConstraints gridBagConstraints10 = 
            new java.awt.GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        // The embedded newline forces a second line, so row 4 gets at least two text lines of
        // height. The label and input in that row stay vertically centred in their cells.
        jTPtextpane5.setText("Por las cantidades destinadas a la custodia no ocasional en guarderías y centros de primer ciclo de educación infantil de hijos\nmenores de tres años");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 5;
        gridBagConstraints10.gridx = 0;
        // Row 4 matches box label 906 and lvVA5. Both of those cells carry a 15-pixel top inset
        // that this pane does not have.
        gridBagConstraints10.gridy = 4;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints10);

        java.awt.GridBagConstraints gridBagConstraints11 = 
            new java.awt.GridBagConstraints();
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Por conciliación del trabajo con la vida familiar");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 5;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 5;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints11);

        java.awt.GridBagConstraints gridBagConstraints12 = 
            new java.awt.GridBagConstraints();
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        // The caption is long and has no embedded newline, so its width depends on how this pane
        // wraps text inside its cell.
        jTPtextpane7.setText("Para contribuyentes con un grado de discapacidad igual o superior al 33 por 100, de edad igual o superior a 65 años");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 5;
        gridBagConstraints12.gridx = 0;
        gridBagConstraints12.gridy = 6;
        // ipadx 20 adds 20 pixels to this pane's minimum and preferred width. Because the pane
        // spans columns 0 to 4, that extra width is shared across those columns for every row.
        gridBagConstraints12.ipadx = 20;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        caja.add(jTPtextpane7, gridBagConstraints12);

        java.awt.GridBagConstraints gridBagConstraints13 = 
            new java.awt.GridBagConstraints();
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 5;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 7;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.weighty = 0.0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints13);

        java.awt.GridBagConstraints gridBagConstraints14 = 
            new java.awt.GridBagConstraints();
        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true, false, false);
        jTPtextpane9.setName("textpane9");
        // Row 8 description. Its input, jTFVA9, is a plain JTextField anchored WEST, not an
        // AEATLVIrpf.
        jTPtextpane9.setText("Por la realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 5;
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 8;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints14);

        java.awt.GridBagConstraints gridBagConstraints15 = 
            new java.awt.GridBagConstraints();
        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        // Row 9 matches box label 911 and lvVA11.
        jTPtextpane10.setText("Por primera adquisición de su vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 5;
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 9;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0;
        gridBagConstraints15.weighty = 0.0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints15);

        java.awt.GridBagConstraints gridBagConstraints16 = 
            new java.awt.GridBagConstraints();
        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Caption for the row-12 NIF. It sits in column 1 only, since row 12's description takes
        // only column 0.
        jTPtextpane11.setFormato(0, false, false, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("NIF del arrendador:");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
        // fill NONE keeps the caption at its preferred width, so it does not grow into the space
        // of the 914 label in column 2.
        gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 1;
        gridBagConstraints16.gridy = 12;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0;
        gridBagConstraints16.weighty = 0.0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints16);

        java.awt.GridBagConstraints gridBagConstraints17 = 
            new java.awt.GridBagConstraints();
        // Box label for the row-12 NIF, placed in column 2 between the caption and the field.
        // Labels in column 5 carry the amount boxes, while 914 and 916 sit inside the description
        // columns.
        jLBlabel2 = new javax.swing.JLabel("914");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        // EAST anchor pushes the framed number against the NIF field in column 3.
        gridBagConstraints17.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints17.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 2;
        gridBagConstraints17.gridy = 12;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0;
        gridBagConstraints17.weighty = 0.0;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 0;
        // Black line border, so each box number shows as a small framed cell. Every box-number
        // label, including those in columns 2 and 5, gets this border.
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel2, gridBagConstraints17);

        java.awt.GridBagConstraints gridBagConstraints18 = 
            new java.awt.GridBagConstraints();
        // Seven columns wide and created with empty text. It sits at column 3 of row 12, next to
        // label 914 on its left and the amount caption on its right.
        jTFNIFVAL1 = new javax.swing.JTextField("");
        jTFNIFVAL1.setName("NIFVAL1");
        jTFNIFVAL1.setColumns(7);
        // Tooltip and accessible texts start with "(1)", while the second NIF field uses "(2)".
        // This is the only visible difference between the two NIF prompts.
        jTFNIFVAL1.setToolTipText("(1): NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        jTFNIFVAL1.getAccessibleContext().setAccessibleName("(1): NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
		jTFNIFVAL1.getAccessibleContext().setAccessibleDescription("(1): NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 1;
        gridBagConstraints18.gridx = 3;
        gridBagConstraints18.gridy = 12;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0;
        gridBagConstraints18.weighty = 0.0;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 0;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;
        caja.add(jTFNIFVAL1, gridBagConstraints18);

        java.awt.GridBagConstraints gridBagConstraints19 = 
            new java.awt.GridBagConstraints();
        // Amount caption at column 4 of row 12, just before box label 915 in column 5 and lvVA14
        // in column 6. The same text appears again in row 13 as textpane15.
        jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Importe de la deducción");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 4;
        gridBagConstraints19.gridy = 12;
        // ipadx 20 widens this caption cell by 20 pixels, which also widens column 4 for rows 12
        // and 13.
        gridBagConstraints19.ipadx = 20;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0;
        gridBagConstraints19.weighty = 0.0;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        gridBagConstraints19.insets.top = 0;
        caja.add(jTPtextpane12, gridBagConstraints19);

        java.awt.GridBagConstraints gridBagConstraints20 = 
            new java.awt.GridBagConstraints();
        // Box labels in column 5 use EAST anchor and fill NONE, so each framed number keeps its
        // preferred size, aligned to the right edge of column 5, next to the input in column 6.
        jLBlabel4 = new javax.swing.JLabel("902");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints20.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints20.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 1;
        // Column 5, row 0, paired with lvVA1 in column 6 and the first description in columns 0 to
        // 4.
        gridBagConstraints20.gridx = 5;
        gridBagConstraints20.gridy = 0;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0;
        gridBagConstraints20.weighty = 0.0;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 0;
        jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel4, gridBagConstraints20);

        java.awt.GridBagConstraints gridBagConstraints21 = 
            new java.awt.GridBagConstraints();
        jLBlabel5 = new javax.swing.JLabel("903");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints21.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints21.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 1;
        gridBagConstraints21.gridx = 5;
        gridBagConstraints21.gridy = 1;
        gridBagConstraints21.ipadx = 0;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0;
        gridBagConstraints21.weighty = 0.0;
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;
        jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel5, gridBagConstraints21);

        java.awt.GridBagConstraints gridBagConstraints22 = 
            new java.awt.GridBagConstraints();
        jLBlabel6 = new javax.swing.JLabel("904");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints22.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints22.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 1;
        gridBagConstraints22.gridx = 5;
        gridBagConstraints22.gridy = 2;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0;
        gridBagConstraints22.weighty = 0.0;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 0;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;
        jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel6, gridBagConstraints22);

        java.awt.GridBagConstraints gridBagConstraints23 = 
            new java.awt.GridBagConstraints();
        jLBlabel7 = new javax.swing.JLabel("905");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints23.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints23.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 1;
        gridBagConstraints23.gridx = 5;
        gridBagConstraints23.gridy = 3;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 0;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel7, gridBagConstraints23);

        java.awt.GridBagConstraints gridBagConstraints24 = 
            new java.awt.GridBagConstraints();
        jLBlabel8 = new javax.swing.JLabel("906");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints24.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints24.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 1;
        gridBagConstraints24.gridx = 5;
        gridBagConstraints24.gridy = 4;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0.0;
        gridBagConstraints24.weighty = 0.0;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left = 0;
        gridBagConstraints24.insets.right = 0;
        // A 15-pixel top inset on one cell makes GridBagLayout size all of row 4 taller, opening a
        // gap above it. lvVA5 in the same row uses the same inset, so the label and input stay
        // level.
        gridBagConstraints24.insets.top = 15;
        jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel8, gridBagConstraints24);

        java.awt.GridBagConstraints gridBagConstraints25 = 
            new java.awt.GridBagConstraints();
        jLBlabel9 = new javax.swing.JLabel("907");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints25.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints25.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints25.gridheight = 1;
        gridBagConstraints25.gridwidth = 1;
        gridBagConstraints25.gridx = 5;
        gridBagConstraints25.gridy = 5;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.weightx = 0.0;
        gridBagConstraints25.weighty = 0.0;
        gridBagConstraints25.insets.bottom = 0;
        gridBagConstraints25.insets.left = 0;
        gridBagConstraints25.insets.right = 0;
        gridBagConstraints25.insets.top = 0;
        jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel9, gridBagConstraints25);

        java.awt.GridBagConstraints gridBagConstraints26 = 
            new java.awt.GridBagConstraints();
        jLBlabel10 = new javax.swing.JLabel("908");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints26.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints26.gridheight = 1;
        gridBagConstraints26.gridwidth = 1;
        gridBagConstraints26.gridx = 5;
        gridBagConstraints26.gridy = 6;
        gridBagConstraints26.ipadx = 0;
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.weightx = 0.0;
        gridBagConstraints26.weighty = 0.0;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left = 0;
        gridBagConstraints26.insets.right = 0;
        gridBagConstraints26.insets.top = 0;
        jLBlabel10.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel10, gridBagConstraints26);

        java.awt.GridBagConstraints gridBagConstraints27 = 
            new java.awt.GridBagConstraints();
        jLBlabel11 = new javax.swing.JLabel("909");
        jLBlabel11.setName("label11");
        jLBlabel11.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints27.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints27.gridheight = 1;
        gridBagConstraints27.gridwidth = 1;
        gridBagConstraints27.gridx = 5;
        gridBagConstraints27.gridy = 7;
        gridBagConstraints27.ipadx = 0;
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.weightx = 0.0;
        gridBagConstraints27.weighty = 0.0;
        gridBagConstraints27.insets.bottom = 0;
        gridBagConstraints27.insets.left = 0;
        gridBagConstraints27.insets.right = 0;
        gridBagConstraints27.insets.top = 0;
        jLBlabel11.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel11, gridBagConstraints27);

        java.awt.GridBagConstraints gridBagConstraints28 = 
            new java.awt.GridBagConstraints();
        jLBlabel12 = new javax.swing.JLabel("910");
        jLBlabel12.setName("label12");
        jLBlabel12.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints28.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints28.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints28.gridheight = 1;
        gridBagConstraints28.gridwidth = 1;
        gridBagConstraints28.gridx = 5;
        gridBagConstraints28.gridy = 8;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.weightx = 0.0;
        gridBagConstraints28.weighty = 0.0;
        gridBagConstraints28.insets.bottom = 0;
        gridBagConstraints28.insets.left = 0;
        gridBagConstraints28.insets.right = 0;
        gridBagConstraints28.insets.top = 0;
        jLBlabel12.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel12, gridBagConstraints28);

        java.awt.GridBagConstraints gridBagConstraints29 = 
            new java.awt.GridBagConstraints();
        jLBlabel13 = new javax.swing.JLabel("911");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints29.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints29.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints29.gridheight = 1;
        gridBagConstraints29.gridwidth = 1;
        gridBagConstraints29.gridx = 5;
        gridBagConstraints29.gridy = 9;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.weightx = 0.0;
        gridBagConstraints29.weighty = 0.0;
        gridBagConstraints29.insets.bottom = 0;
        gridBagConstraints29.insets.left = 0;
        gridBagConstraints29.insets.right = 0;
        gridBagConstraints29.insets.top = 0;
        jLBlabel13.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel13, gridBagConstraints29);

        java.awt.GridBagConstraints gridBagConstraints30 = 
            new java.awt.GridBagConstraints();
        jLBlabel14 = new javax.swing.JLabel("912");
        jLBlabel14.setName("label14");
        jLBlabel14.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints30.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints30.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints30.gridheight = 1;
        gridBagConstraints30.gridwidth = 1;
        gridBagConstraints30.gridx = 5;
        gridBagConstraints30.gridy = 10;
        gridBagConstraints30.ipadx = 0;
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.weightx = 0.0;
        gridBagConstraints30.weighty = 0.0;
        gridBagConstraints30.insets.bottom = 0;
        gridBagConstraints30.insets.left = 0;
        gridBagConstraints30.insets.right = 0;
        gridBagConstraints30.insets.top = 0;
        jLBlabel14.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel14, gridBagConstraints30);

        java.awt.GridBagConstraints gridBagConstraints31 = 
            new java.awt.GridBagConstraints();
        jLBlabel15 = new javax.swing.JLabel("913");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints31.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints31.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints31.gridheight = 1;
        gridBagConstraints31.gridwidth = 1;
        gridBagConstraints31.gridx = 5;
        gridBagConstraints31.gridy = 11;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.weightx = 0.0;
        gridBagConstraints31.weighty = 0.0;
        gridBagConstraints31.insets.bottom = 0;
        gridBagConstraints31.insets.left = 0;
        gridBagConstraints31.insets.right = 0;
        gridBagConstraints31.insets.top = 0;
        jLBlabel15.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel15, gridBagConstraints31);

        java.awt.GridBagConstraints gridBagConstraints32 = 
            new java.awt.GridBagConstraints();
        // Row 12's amount box, paired with lvVA14. The 914 box and the first NIF field share this
        // row, to its left.
        jLBlabel16 = new javax.swing.JLabel("915");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints32.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints32.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints32.gridheight = 1;
        gridBagConstraints32.gridwidth = 1;
        gridBagConstraints32.gridx = 5;
        gridBagConstraints32.gridy = 12;
        gridBagConstraints32.ipadx = 0;
        gridBagConstraints32.ipady = 0;
        gridBagConstraints32.weightx = 0.0;
        gridBagConstraints32.weighty = 0.0;
        gridBagConstraints32.insets.bottom = 0;
        gridBagConstraints32.insets.left = 0;
        gridBagConstraints32.insets.right = 0;
        gridBagConstraints32.insets.top = 0;
        jLBlabel16.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel16, gridBagConstraints32);

        java.awt.GridBagConstraints gridBagConstraints33 = 
            new java.awt.GridBagConstraints();
        jLBlabel17 = new javax.swing.JLabel("917");
        jLBlabel17.setName("label17");
        jLBlabel17.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints33.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints33.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints33.gridheight = 1;
        gridBagConstraints33.gridwidth = 1;
        gridBagConstraints33.gridx = 5;
        gridBagConstraints33.gridy = 13;
        gridBagConstraints33.ipadx = 0;
        gridBagConstraints33.ipady = 0;
        gridBagConstraints33.weightx = 0.0;
        gridBagConstraints33.weighty = 0.0;
        gridBagConstraints33.insets.bottom = 0;
        gridBagConstraints33.insets.left = 0;
        gridBagConstraints33.insets.right = 0;
        // Row 13 gives the 15-pixel top inset to the NIF caption, label 916, NIFVAL2, the amount
        // caption, label 917 and lvVA15. Its description textpane19 has no top inset, so the
        // controls sit lower than the description's inset-free cell.
        gridBagConstraints33.insets.top = 15;
        jLBlabel17.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel17, gridBagConstraints33);

        java.awt.GridBagConstraints gridBagConstraints34 = 
            new java.awt.GridBagConstraints();
        jLBlabel18 = new javax.swing.JLabel("918");
        jLBlabel18.setName("label18");
        jLBlabel18.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints34.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints34.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints34.gridheight = 1;
        gridBagConstraints34.gridwidth = 1;
        gridBagConstraints34.gridx = 5;
        // Row 14, paired with lvVA16. Rows 14 to 22 return to the full-width description layout.
        gridBagConstraints34.gridy = 14;
        gridBagConstraints34.ipadx = 0;
        gridBagConstraints34.ipady = 0;
        gridBagConstraints34.weightx = 0.0;
        gridBagConstraints34.weighty = 0.0;
        gridBagConstraints34.insets.bottom = 0;
        gridBagConstraints34.insets.left = 0;
        gridBagConstraints34.insets.right = 0;
        gridBagConstraints34.insets.top = 0;
        jLBlabel18.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel18, gridBagConstraints34);

        java.awt.GridBagConstraints gridBagConstraints35 = 
            new java.awt.GridBagConstraints();
        jLBlabel19 = new javax.swing.JLabel("919");
        jLBlabel19.setName("label19");
        jLBlabel19.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints35.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints35.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints35.gridheight = 1;
        gridBagConstraints35.gridwidth = 1;
        gridBagConstraints35.gridx = 5;
        gridBagConstraints35.gridy = 15;
        gridBagConstraints35.ipadx = 0;
        gridBagConstraints35.ipady = 0;
        gridBagConstraints35.weightx = 0.0;
        gridBagConstraints35.weighty = 0.0;
        gridBagConstraints35.insets.bottom = 0;
        gridBagConstraints35.insets.left = 0;
        gridBagConstraints35.insets.right = 0;
        gridBagConstraints35.insets.top = 0;
        jLBlabel19.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel19, gridBagConstraints35);

        java.awt.GridBagConstraints gridBagConstraints36 = 
            new java.awt.GridBagConstraints();
        jLBlabel20 = new javax.swing.JLabel("920");
        jLBlabel20.setName("label20");
        jLBlabel20.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints36.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints36.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints36.gridheight = 1;
        gridBagConstraints36.gridwidth = 1;
        gridBagConstraints36.gridx = 5;
        gridBagConstraints36.gridy = 16;
        gridBagConstraints36.ipadx = 0;
        gridBagConstraints36.ipady = 0;
        gridBagConstraints36.weightx = 0.0;
        gridBagConstraints36.weighty = 0.0;
        gridBagConstraints36.insets.bottom = 0;
        gridBagConstraints36.insets.left = 0;
        gridBagConstraints36.insets.right = 0;
        gridBagConstraints36.insets.top = 0;
        jLBlabel20.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel20, gridBagConstraints36);

        java.awt.GridBagConstraints gridBagConstraints37 = 
            new java.awt.GridBagConstraints();
        jLBlabel21 = new javax.swing.JLabel("921");
        jLBlabel21.setName("label21");
        jLBlabel21.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints37.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints37.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints37.gridheight = 1;
        gridBagConstraints37.gridwidth = 1;
        gridBagConstraints37.gridx = 5;
        gridBagConstraints37.gridy = 17;
        gridBagConstraints37.ipadx = 0;
        gridBagConstraints37.ipady = 0;
        gridBagConstraints37.weightx = 0.0;
        gridBagConstraints37.weighty = 0.0;
        gridBagConstraints37.insets.bottom = 0;
        gridBagConstraints37.insets.left = 0;
        gridBagConstraints37.insets.right = 0;
        gridBagConstraints37.insets.top = 0;
        jLBlabel21.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel21, gridBagConstraints37);

        java.awt.GridBagConstraints gridBagConstraints38 = 
            new java.awt.GridBagConstraints();
        // Box label for the total row, column 5 of row 23, beside jTFDEDAUTVA in column 6. The
        // list of summed boxes is shown in the caption segment to its left.
        jLBlabel22 = new javax.swing.JLabel("491");
        jLBlabel22.setName("label22");
        jLBlabel22.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints38.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints38.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints38.gridheight = 1;
        gridBagConstraints38.gridwidth = 1;
        gridBagConstraints38.gridx = 5;
        gridBagConstraints38.gridy = 23;
        gridBagConstraints38.ipadx = 0;
        gridBagConstraints38.ipady = 0;
        gridBagConstraints38.weightx = 0.0;
        gridBagConstraints38.weighty = 0.0;
        gridBagConstraints38.insets.bottom = 0;
        gridBagConstraints38.insets.left = 0;
        gridBagConstraints38.insets.right = 0;
        gridBagConstraints38.insets.top = 0;
        jLBlabel22.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel22, gridBagConstraints38);

        java.awt.GridBagConstraints gridBagConstraints39 = 
            new java.awt.GridBagConstraints();
        jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        // Row 10 description, paired with box label 912 and lvVA12.
        jTPtextpane13.setText("Por adquisición de vivienda habitual por discapacitados");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints39.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints39.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints39.gridheight = 1;
        gridBagConstraints39.gridwidth = 5;
        gridBagConstraints39.gridx = 0;
        gridBagConstraints39.gridy = 10;
        gridBagConstraints39.ipadx = 0;
        gridBagConstraints39.ipady = 0;
        gridBagConstraints39.weightx = 0.0;
        gridBagConstraints39.weighty = 0.0;
        gridBagConstraints39.insets.bottom = 0;
        gridBagConstraints39.insets.left = 0;
        gridBagConstraints39.insets.right = 0;
        gridBagConstraints39.insets.top = 0;
        caja.add(jTPtextpane13, gridBagConstraints39);

        java.awt.GridBagConstraints gridBagConstraints40 = 
            new java.awt.GridBagConstraints();
        jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Caption for the row-13 NIF. It uses the same format arguments as textpane11 and differs
        // from the amount descriptions in the third argument.
        jTPtextpane14.setFormato(0, false, false, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("NIF del arrendador:");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints40.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints40.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints40.gridheight = 1;
        gridBagConstraints40.gridwidth = 1;
        gridBagConstraints40.gridx = 1;
        gridBagConstraints40.gridy = 13;
        // ipadx 5 gives this caption slightly more width than its twin in row 12, and the 15-pixel
        // top inset keeps it level with the rest of row 13.
        gridBagConstraints40.ipadx = 5;
        gridBagConstraints40.ipady = 0;
        gridBagConstraints40.weightx = 0.0;
        gridBagConstraints40.weighty = 0.0;
        gridBagConstraints40.insets.bottom = 0;
        gridBagConstraints40.insets.left = 0;
        gridBagConstraints40.insets.right = 0;
        gridBagConstraints40.insets.top = 15;
        caja.add(jTPtextpane14, gridBagConstraints40);

        java.awt.GridBagConstraints gridBagConstraints41 = 
            new java.awt.GridBagConstraints();
        // Box label for the second NIF field. Column 2 of row 13 mirrors label 914's place in row
        // 12.
        jLBlabel23 = new javax.swing.JLabel("916");
        jLBlabel23.setName("label23");
        jLBlabel23.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints41.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints41.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints41.gridheight = 1;
        gridBagConstraints41.gridwidth = 1;
        gridBagConstraints41.gridx = 2;
        gridBagConstraints41.gridy = 13;
        gridBagConstraints41.ipadx = 0;
        gridBagConstraints41.ipady = 0;
        gridBagConstraints41.weightx = 0.0;
        gridBagConstraints41.weighty = 0.0;
        gridBagConstraints41.insets.bottom = 0;
        gridBagConstraints41.insets.left = 0;
        gridBagConstraints41.insets.right = 0;
        gridBagConstraints41.insets.top = 15;
        jLBlabel23.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel23, gridBagConstraints41);

        java.awt.GridBagConstraints gridBagConstraints42 = 
            new java.awt.GridBagConstraints();
        // Second landlord NIF input, seven columns wide, with empty text and a 15-pixel top inset
        // like the rest of row 13.
        jTFNIFVAL2 = new javax.swing.JTextField("");
        jTFNIFVAL2.setName("NIFVAL2");
        jTFNIFVAL2.setColumns(7);
        jTFNIFVAL2.setToolTipText("(2) NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
        jTFNIFVAL2.getAccessibleContext().setAccessibleName("(2) NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
		jTFNIFVAL2.getAccessibleContext().setAccessibleDescription("(2) NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
        gridBagConstraints42.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints42.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints42.gridheight = 1;
        gridBagConstraints42.gridwidth = 1;
        gridBagConstraints42.gridx = 3;
        gridBagConstraints42.gridy = 13;
        gridBagConstraints42.ipadx = 0;
        gridBagConstraints42.ipady = 0;
        gridBagConstraints42.weightx = 0.0;
        gridBagConstraints42.weighty = 0.0;
        gridBagConstraints42.insets.bottom = 0;
        gridBagConstraints42.insets.left = 0;
        gridBagConstraints42.insets.right = 0;
        gridBagConstraints42.insets.top = 15;
        caja.add(jTFNIFVAL2, gridBagConstraints42);

        java.awt.GridBagConstraints gridBagConstraints43 = 
            new java.awt.GridBagConstraints();
        jTPtextpane15 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15");
        // Row 13's amount caption, a copy of row 12's, in column 4 with the same ipadx 20.
        jTPtextpane15.setText("Importe de la deducción");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints43.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints43.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints43.gridheight = 1;
        gridBagConstraints43.gridwidth = 1;
        gridBagConstraints43.gridx = 4;
        gridBagConstraints43.gridy = 13;
        gridBagConstraints43.ipadx = 20;
        gridBagConstraints43.ipady = 0;
        gridBagConstraints43.weightx = 0.0;
        gridBagConstraints43.weighty = 0.0;
        gridBagConstraints43.insets.bottom = 0;
        gridBagConstraints43.insets.left = 0;
        gridBagConstraints43.insets.right = 0;
        gridBagConstraints43.insets.top = 15;
        caja.add(jTPtextpane15, gridBagConstraints43);

        java.awt.GridBagConstraints gridBagConstraints44 = 
            new java.awt.GridBagConstraints();
        jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, true, false, false);
        jTPtextpane16.setName("textpane16");
        // Row 11 description, paired with box label 913 and lvVA13.
        jTPtextpane16.setText("Por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints44.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints44.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints44.gridheight = 1;
        gridBagConstraints44.gridwidth = 5;
        gridBagConstraints44.gridx = 0;
        gridBagConstraints44.gridy = 11;
        gridBagConstraints44.ipadx = 0;
        gridBagConstraints44.ipady = 0;
        gridBagConstraints44.weightx = 0.0;
        gridBagConstraints44.weighty = 0.0;
        gridBagConstraints44.insets.bottom = 0;
        gridBagConstraints44.insets.left = 0;
        gridBagConstraints44.insets.right = 0;
        gridBagConstraints44.insets.top = 0;
        caja.add(jTPtextpane16, gridBagConstraints44);

        java.awt.GridBagConstraints gridBagConstraints46 = 
            new java.awt.GridBagConstraints();
        jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane18.setFormato(0, false, true, false, false);
        jTPtextpane18.setName("textpane18");
        // Row 12 description with gridwidth 1 at column 0. The NIF caption, 914, NIFVAL1 and the
        // amount caption fit into columns 1 to 4 of the same row.
        jTPtextpane18.setText("Por arrendamiento de la vivienda habitual");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints46.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints46.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints46.gridheight = 1;
        gridBagConstraints46.gridwidth = 1;
        gridBagConstraints46.gridx = 0;
        gridBagConstraints46.gridy = 12;
        gridBagConstraints46.ipadx = 0;
        gridBagConstraints46.ipady = 0;
        gridBagConstraints46.weightx = 0.0;
        gridBagConstraints46.weighty = 0.0;
        gridBagConstraints46.insets.bottom = 0;
        gridBagConstraints46.insets.left = 0;
        gridBagConstraints46.insets.right = 0;
        gridBagConstraints46.insets.top = 0;
        caja.add(jTPtextpane18, gridBagConstraints46);

        java.awt.GridBagConstraints gridBagConstraints47 = 
            new java.awt.GridBagConstraints();
        jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane19.setFormato(0, false, true, false, false);
        jTPtextpane19.setName("textpane19");
        // The embedded newline splits this row-13 description into two lines. Its ipadx 20 adds
        // width to column 0, which rows 12 and 13 both use.
        jTPtextpane19.setText("Por arrendamiento de una vivienda por actividades en\ndistinto municipio");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints47.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints47.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints47.gridheight = 1;
        gridBagConstraints47.gridwidth = 1;
        gridBagConstraints47.gridx = 0;
        gridBagConstraints47.gridy = 13;
        gridBagConstraints47.ipadx = 20;
        gridBagConstraints47.ipady = 0;
        gridBagConstraints47.weightx = 0.0;
        gridBagConstraints47.weighty = 0.0;
        gridBagConstraints47.insets.bottom = 0;
        gridBagConstraints47.insets.left = 0;
        gridBagConstraints47.insets.right = 0;
        gridBagConstraints47.insets.top = 0;
        caja.add(jTPtextpane19, gridBagConstraints47);

        java.awt.GridBagConstraints gridBagConstraints48 = 
            new java.awt.GridBagConstraints();
        jTPtextpane20 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, true, false, false);
        jTPtextpane20.setName("textpane20");
        // Row 14 description, paired with box label 918 and lvVA16.
        jTPtextpane20.setText("Por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints48.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints48.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints48.gridheight = 1;
        gridBagConstraints48.gridwidth = 5;
        gridBagConstraints48.gridx = 0;
        gridBagConstraints48.gridy = 14;
        gridBagConstraints48.ipadx = 0;
        gridBagConstraints48.ipady = 0;
        gridBagConstraints48.weightx = 0.0;
        gridBagConstraints48.weighty = 0.0;
        gridBagConstraints48.insets.bottom = 0;
        gridBagConstraints48.insets.left = 0;
        gridBagConstraints48.insets.right = 0;
        gridBagConstraints48.insets.top = 0;
        caja.add(jTPtextpane20, gridBagConstraints48);

        java.awt.GridBagConstraints gridBagConstraints49 = 
            new java.awt.GridBagConstraints();
        jTPtextpane21 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, true, false, false);
        jTPtextpane21.setName("textpane21");
        // Row 15 description, paired with box label 919 and lvVA17.
        jTPtextpane21.setText("Por donaciones con finalidad ecológica");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints49.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints49.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints49.gridheight = 1;
        gridBagConstraints49.gridwidth = 5;
        gridBagConstraints49.gridx = 0;
        gridBagConstraints49.gridy = 15;
        gridBagConstraints49.ipadx = 0;
        gridBagConstraints49.ipady = 0;
        gridBagConstraints49.weightx = 0.0;
        gridBagConstraints49.weighty = 0.0;
        gridBagConstraints49.insets.bottom = 0;
        gridBagConstraints49.insets.left = 0;
        gridBagConstraints49.insets.right = 0;
        gridBagConstraints49.insets.top = 0;
        caja.add(jTPtextpane21, gridBagConstraints49);

        java.awt.GridBagConstraints gridBagConstraints50 = 
            new java.awt.GridBagConstraints();
        jTPtextpane22 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane22.setFormato(0, false, true, false, false);
        jTPtextpane22.setName("textpane22");
        // Row 16 description, paired with box label 920 and lvVA18.
        jTPtextpane22.setText("Por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints50.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints50.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints50.gridheight = 1;
        gridBagConstraints50.gridwidth = 5;
        gridBagConstraints50.gridx = 0;
        gridBagConstraints50.gridy = 16;
        gridBagConstraints50.ipadx = 0;
        gridBagConstraints50.ipady = 0;
        gridBagConstraints50.weightx = 0.0;
        gridBagConstraints50.weighty = 0.0;
        gridBagConstraints50.insets.bottom = 0;
        gridBagConstraints50.insets.left = 0;
        gridBagConstraints50.insets.right = 0;
        gridBagConstraints50.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints50);

        java.awt.GridBagConstraints gridBagConstraints51 = 
            new java.awt.GridBagConstraints();
        jTPtextpane24 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane24.setFormato(0, false, true, false, false);
        jTPtextpane24.setName("textpane24");
        // Row 17 description, paired with box label 921 and lvVA19. ipadx 20 widens the spanned
        // columns.
        jTPtextpane24.setText("Por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints51.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints51.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints51.gridheight = 1;
        gridBagConstraints51.gridwidth = 5;
        gridBagConstraints51.gridx = 0;
        gridBagConstraints51.gridy = 17;
        gridBagConstraints51.ipadx = 20;
        gridBagConstraints51.ipady = 0;
        gridBagConstraints51.weightx = 0.0;
        gridBagConstraints51.weighty = 0.0;
        gridBagConstraints51.insets.bottom = 0;
        gridBagConstraints51.insets.left = 0;
        gridBagConstraints51.insets.right = 0;
        gridBagConstraints51.insets.top = 0;
        caja.add(jTPtextpane24, gridBagConstraints51);

        java.awt.GridBagConstraints gridBagConstraints52 = 
            new java.awt.GridBagConstraints();
        jTPtextpane25 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane25.setFormato(0, false, true, false, false);
        jTPtextpane25.setName("textpane25");
        // Row 18 description, with an embedded newline giving two lines. The row's label 922 and
        // lvVA20 carry a 15-pixel top inset.
        jTPtextpane25.setText("Por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes \ndel Patrimonio Cultural Valenciano");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints52.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints52.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints52.gridheight = 1;
        gridBagConstraints52.gridwidth = 5;
        gridBagConstraints52.gridx = 0;
        gridBagConstraints52.gridy = 18;
        gridBagConstraints52.ipadx = 20;
        gridBagConstraints52.ipady = 0;
        gridBagConstraints52.weightx = 0.0;
        gridBagConstraints52.weighty = 0.0;
        gridBagConstraints52.insets.bottom = 0;
        gridBagConstraints52.insets.left = 0;
        gridBagConstraints52.insets.right = 0;
        gridBagConstraints52.insets.top = 0;
        caja.add(jTPtextpane25, gridBagConstraints52);

        java.awt.GridBagConstraints gridBagConstraints54 = 
            new java.awt.GridBagConstraints();
        // Box label for row 18. Its 15-pixel top inset matches lvVA20, so both sit lower together.
        jLBlabel24 = new javax.swing.JLabel("922");
        jLBlabel24.setName("label24");
        jLBlabel24.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints54.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints54.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints54.gridheight = 1;
        gridBagConstraints54.gridwidth = 1;
        gridBagConstraints54.gridx = 5;
        gridBagConstraints54.gridy = 18;
        gridBagConstraints54.ipadx = 0;
        gridBagConstraints54.ipady = 0;
        gridBagConstraints54.weightx = 0.0;
        gridBagConstraints54.weighty = 0.0;
        gridBagConstraints54.insets.bottom = 0;
        gridBagConstraints54.insets.left = 0;
        gridBagConstraints54.insets.right = 0;
        gridBagConstraints54.insets.top = 15;
        jLBlabel24.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel24, gridBagConstraints54);

        java.awt.GridBagConstraints gridBagConstraints55 = 
            new java.awt.GridBagConstraints();
        // Box label for row 19, paired with the description textpane26 and lvVA21.
        jLBlabel25 = new javax.swing.JLabel("923");
        jLBlabel25.setName("label25");
        jLBlabel25.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints55.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints55.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints55.gridheight = 1;
        gridBagConstraints55.gridwidth = 1;
        gridBagConstraints55.gridx = 5;
        gridBagConstraints55.gridy = 19;
        gridBagConstraints55.ipadx = 0;
        gridBagConstraints55.ipady = 0;
        gridBagConstraints55.weightx = 0.0;
        gridBagConstraints55.weighty = 0.0;
        gridBagConstraints55.insets.bottom = 0;
        gridBagConstraints55.insets.left = 0;
        gridBagConstraints55.insets.right = 0;
        gridBagConstraints55.insets.top = 0;
        jLBlabel25.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel25, gridBagConstraints55);

        java.awt.GridBagConstraints gridBagConstraints56 = 
            new java.awt.GridBagConstraints();
        jTPtextpane26 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane26.setFormato(0, false, true, false, false);
        jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("Por donaciones destinadas al fomento de la Lengua Valenciana");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints56.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints56.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints56.gridheight = 1;
        gridBagConstraints56.gridwidth = 5;
        gridBagConstraints56.gridx = 0;
        gridBagConstraints56.gridy = 19;
        gridBagConstraints56.ipadx = 0;
        gridBagConstraints56.ipady = 0;
        gridBagConstraints56.weightx = 0.0;
        gridBagConstraints56.weighty = 0.0;
        gridBagConstraints56.insets.bottom = 0;
        gridBagConstraints56.insets.left = 0;
        gridBagConstraints56.insets.right = 0;
        gridBagConstraints56.insets.top = 0;
        caja.add(jTPtextpane26, gridBagConstraints56);

        java.awt.GridBagConstraints gridBagConstraints59 = 
            new java.awt.GridBagConstraints();
        // Built with a name and the count 2. The setText and setFormato calls below use indexes 0
        // and 1, within that count.
        jTPtextpane29 = new es.selbezo.pare.componentes.AEATJTextPane("textpane29", 2);


        // Segment 0 holds the heading of the total row, with its own format arguments, separate
        // from segment 1.
        jTPtextpane29.setText(0, "Total deducciones autonómicas");
        jTPtextpane29.setFormato(0, 3, false,false, false, false);
		// Segment 1 repeats the list of boxes in jTFDEDAUTVA's tooltip. Keep the two texts in step
		// when a box is added or removed.
		jTPtextpane29.setText(1, "(suma de las casillas [902] a [913] + [915] + [917] a [926] )");
		jTPtextpane29.setFormato(1, 0,false,true, false, false);

		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints59.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints59.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints59.gridheight = 1;
		gridBagConstraints59.gridwidth = 5;
		gridBagConstraints59.gridx = 0;
		gridBagConstraints59.gridy = 23;
		gridBagConstraints59.ipadx = 0;
		gridBagConstraints59.ipady = 0;
		gridBagConstraints59.weightx = 0.0;
		gridBagConstraints59.weighty = 0.0;
		// Top and bottom insets of 10 give row 23 extra height, setting the total apart from row
		// 22 and from caja's lower border.
		gridBagConstraints59.insets.bottom = 10;
		gridBagConstraints59.insets.left = 0;
		gridBagConstraints59.insets.right = 0;
		gridBagConstraints59.insets.top = 10;
		caja.add(jTPtextpane29, gridBagConstraints59);

		
        java.awt.GridBagConstraints gridBagConstraints60 = 
            new java.awt.GridBagConstraints();
        // Input for row 1, paired with box label 903. Its name VA2 is the key cargar uses.
        lvVA2 = new AEATLVIrpf(true);
        lvVA2.setName("VA2");
        lvVA2.setColumns(12);
        lvVA2.setToolTipText("Comunitat Valenciana: Deducción por nacimiento o adopción múltiples");
        lvVA2.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por nacimiento o adopción múltiples");
		lvVA2.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por nacimiento o adopción múltiples");
        gridBagConstraints60.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints60.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints60.gridheight = 1;
        gridBagConstraints60.gridwidth = 1;
        gridBagConstraints60.gridx = 6;
        gridBagConstraints60.gridy = 1;
        gridBagConstraints60.ipadx = 0;
        gridBagConstraints60.ipady = 0;
        gridBagConstraints60.weightx = 0.0;
        gridBagConstraints60.weighty = 0.0;
        gridBagConstraints60.insets.bottom = 0;
        gridBagConstraints60.insets.left = 0;
        gridBagConstraints60.insets.right = 0;
        gridBagConstraints60.insets.top = 0;
        caja.add(lvVA2, gridBagConstraints60);

        // The suffix only keeps this local name distinct. gridBagConstraints61 is already declared
        // earlier in the method for the filler label, and Java forbids two locals with the same
        // name in one scope.
        java.awt.GridBagConstraints gridBagConstraints61ss = 
            new java.awt.GridBagConstraints();
        // Input for row 2, paired with box label 904.
        lvVA3 = new AEATLVIrpf(true);
        lvVA3.setName("VA3");
        lvVA3.setColumns(12);
        lvVA3.setToolTipText("Comunitat Valenciana: Deducción por nacimiento o adopción de hijos discapacitados");
        lvVA3.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por nacimiento o adopción de hijos discapacitados");
		lvVA3.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por nacimiento o adopción de hijos discapacitados");
        gridBagConstraints61ss.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints61ss.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints61ss.gridheight = 1;
        gridBagConstraints61ss.gridwidth = 1;
        gridBagConstraints61ss.gridx = 6;
        gridBagConstraints61ss.gridy = 2;
        gridBagConstraints61ss.ipadx = 0;
        gridBagConstraints61ss.ipady = 0;
        gridBagConstraints61ss.weightx = 0.0;
        gridBagConstraints61ss.weighty = 0.0;
        gridBagConstraints61ss.insets.bottom = 0;
        gridBagConstraints61ss.insets.left = 0;
        gridBagConstraints61ss.insets.right = 0;
        gridBagConstraints61ss.insets.top = 0;
        caja.add(lvVA3, gridBagConstraints61ss);
        
        java.awt.GridBagConstraints gridBagConstraints62 = 
            new java.awt.GridBagConstraints();
        // Input for row 3, paired with box label 905.
        lvVA4 = new AEATLVIrpf(true);
        lvVA4.setName("VA4");
        lvVA4.setColumns(12);
        lvVA4.setToolTipText("Comunitat Valenciana: Deducción por familia numerosa");
        lvVA4.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por familia numerosa");
		lvVA4.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por familia numerosa");
        gridBagConstraints62.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints62.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints62.gridheight = 1;
        gridBagConstraints62.gridwidth = 1;
        gridBagConstraints62.gridx = 6;
        gridBagConstraints62.gridy = 3;
        gridBagConstraints62.ipadx = 0;
        gridBagConstraints62.ipady = 0;
        gridBagConstraints62.weightx = 0.0;
        gridBagConstraints62.weighty = 0.0;
        gridBagConstraints62.insets.bottom = 0;
        gridBagConstraints62.insets.left = 0;
        gridBagConstraints62.insets.right = 0;
        gridBagConstraints62.insets.top = 0;
        caja.add(lvVA4, gridBagConstraints62);
        

		    
        // Another suffixed local name, again only to avoid clashing with constraint variables
        // declared earlier in the same method.
        java.awt.GridBagConstraints gridBagConstraints6a1 = 
            new java.awt.GridBagConstraints();
        lvVA5 = new AEATLVIrpf(true);
        lvVA5.setName("VA5");
        lvVA5.setColumns(12);
        lvVA5.setToolTipText("Comunitat Valenciana: Deducción por la custodia en guarderías" +
        		" y centros del primer ciclo de educación infantil de hijos menores de tres años");
        lvVA5.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por la " +
        		"custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
		lvVA5.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por la " +
				"custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
        gridBagConstraints6a1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints6a1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints6a1.gridheight = 1;
        gridBagConstraints6a1.gridwidth = 1;
        gridBagConstraints6a1.gridx = 6;
        gridBagConstraints6a1.gridy = 4;
        gridBagConstraints6a1.ipadx = 0;
        gridBagConstraints6a1.ipady = 0;
        gridBagConstraints6a1.weightx = 0.0;
        gridBagConstraints6a1.weighty = 0.0;
        gridBagConstraints6a1.insets.bottom = 0;
        gridBagConstraints6a1.insets.left = 0;
        gridBagConstraints6a1.insets.right = 0;
        // The 15-pixel top inset matches label 906 in column 5 of row 4, keeping the two level.
        gridBagConstraints6a1.insets.top = 15;
        caja.add(lvVA5, gridBagConstraints6a1);
        
        java.awt.GridBagConstraints gridBagConstraints6a = 
            new java.awt.GridBagConstraints();
        // Input for row 5, paired with box label 907. Its key VA6 appears among the keys cargar
        // sets in its second branch.
        lvVA6 = new AEATLVIrpf(true);
        lvVA6.setName("VA6");
        lvVA6.setColumns(12);
        lvVA6.setToolTipText("Comunitat Valenciana: Deducción por conciliación del trabajo con la vida familiar");
        lvVA6.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por conciliación del trabajo con la vida familiar");
		lvVA6.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por conciliación del trabajo con la vida familiar");
        gridBagConstraints6a.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints6a.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints6a.gridheight = 1;
        gridBagConstraints6a.gridwidth = 1;
        gridBagConstraints6a.gridx = 6;
        gridBagConstraints6a.gridy = 5;
        gridBagConstraints6a.ipadx = 0;
        gridBagConstraints6a.ipady = 0;
        gridBagConstraints6a.weightx = 0.0;
        gridBagConstraints6a.weighty = 0.0;
        gridBagConstraints6a.insets.bottom = 0;
        gridBagConstraints6a.insets.left = 0;
        gridBagConstraints6a.insets.right = 0;
        gridBagConstraints6a.insets.top = 0;
        caja.add(lvVA6, gridBagConstraints6a);
        
        java.awt.GridBagConstraints gridBagConstraints70 = 
            new java.awt.GridBagConstraints();
        // Input for row 6, paired with box label 908.
        lvVA7 = new AEATLVIrpf(true);
        lvVA7.setName("VA7");
        lvVA7.setColumns(12);
        lvVA7.setToolTipText("Comunitat Valenciana: Para contribuyentes con un grado de discapacidad " +
        		"igual o superior al 33 por 100, de edad igual o superior a 65 años");
        lvVA7.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Para contribuyentes con " +
        		"un grado de discapacidad igual o superior al 33 por 100, de edad igual o superior a 65 años");
		lvVA7.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Para contribuyentes " +
				"con un grado de discapacidad igual o superior al 33 por 100, de edad igual o superior a 65 años");

        gridBagConstraints70.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints70.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints70.gridheight = 1;
        gridBagConstraints70.gridwidth = 1;
        gridBagConstraints70.gridx = 6;
        gridBagConstraints70.gridy = 6;
        gridBagConstraints70.ipadx = 0;
        gridBagConstraints70.ipady = 0;
        gridBagConstraints70.weightx = 0.0;
        gridBagConstraints70.weighty = 0.0;
        gridBagConstraints70.insets.bottom = 0;
        gridBagConstraints70.insets.left = 0;
        gridBagConstraints70.insets.right = 0;
        gridBagConstraints70.insets.top = 0;
        caja.add(lvVA7, gridBagConstraints70);
        
        java.awt.GridBagConstraints gridBagConstraints71 = 
            new java.awt.GridBagConstraints();
        // Input for row 7, paired with box label 909.
        lvVA8 = new AEATLVIrpf(true);
        lvVA8.setName("VA8");
        lvVA8.setColumns(12);
        lvVA8.setToolTipText("Comunitat Valenciana: Deducción por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
        lvVA8.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
		lvVA8.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
        gridBagConstraints71.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints71.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints71.gridheight = 1;
        gridBagConstraints71.gridwidth = 1;
        gridBagConstraints71.gridx = 6;
        gridBagConstraints71.gridy = 7;
        gridBagConstraints71.ipadx = 0;
        gridBagConstraints71.ipady = 0;
        gridBagConstraints71.weightx = 0.0;
        gridBagConstraints71.weighty = 0.0;
        gridBagConstraints71.insets.bottom = 0;
        gridBagConstraints71.insets.left = 0;
        gridBagConstraints71.insets.right = 0;
        gridBagConstraints71.insets.top = 0;
        caja.add(lvVA8, gridBagConstraints71);
        
        
        java.awt.GridBagConstraints gridBagConstraints72 = 
            new java.awt.GridBagConstraints();
        // Input for row 8, a plain JTextField with empty text. It is named VA9, the key cargar
        // passes to establecerEstado in both branches.
        jTFVA9= new javax.swing.JTextField("");
        jTFVA9.setName("VA9");
        jTFVA9.setColumns(12);
        jTFVA9.setToolTipText("Comunitat Valenciana: Deducción por la realización por uno de los " +
        		"cónyuges de la unidad familiar de labores no remuneradas en el hogar");
        jTFVA9.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por la realización " +
        		"por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
		jTFVA9.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por la " +
				"realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");

        // WEST anchor places this field at the left edge of column 6. The CENTER-anchored inputs
        // above and below centre themselves in the column instead.
        gridBagConstraints72.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints72.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints72.gridheight = 1;
        gridBagConstraints72.gridwidth = 1;
        gridBagConstraints72.gridx = 6;
        gridBagConstraints72.gridy = 8;
        gridBagConstraints72.ipadx = 0;
        gridBagConstraints72.ipady = 0;
        gridBagConstraints72.weightx = 0.0;
        gridBagConstraints72.weighty = 0.0;
        gridBagConstraints72.insets.bottom = 0;
        gridBagConstraints72.insets.left = 0;
        gridBagConstraints72.insets.right = 0;
        gridBagConstraints72.insets.top = 0;
        caja.add(jTFVA9, gridBagConstraints72);
        
        java.awt.GridBagConstraints gridBagConstraints73 = 
            new java.awt.GridBagConstraints();
        // Input for row 9, paired with box label 911.
        lvVA11 = new AEATLVIrpf(true);
        lvVA11.setName("VA11");
        lvVA11.setColumns(12);
        lvVA11.setToolTipText("Comunitat Valenciana: Deducción por adquisición de su primera vivienda " +
        		"habitual por contribuyentes de edad igual o inferior a 35 años");
        lvVA11.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por " +
        		"adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
		lvVA11.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por " +
				"adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
        gridBagConstraints73.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints73.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints73.gridheight = 1;
        gridBagConstraints73.gridwidth = 1;
        gridBagConstraints73.gridx = 6;
        gridBagConstraints73.gridy = 9;
        gridBagConstraints73.ipadx = 0;
        gridBagConstraints73.ipady = 0;
        gridBagConstraints73.weightx = 0.0;
        gridBagConstraints73.weighty = 0.0;
        gridBagConstraints73.insets.bottom = 0;
        gridBagConstraints73.insets.left = 0;
        gridBagConstraints73.insets.right = 0;
        gridBagConstraints73.insets.top = 0;
        caja.add(lvVA11, gridBagConstraints73);
        
        java.awt.GridBagConstraints gridBagConstraints74 = 
            new java.awt.GridBagConstraints();
        // Input for row 10, paired with box label 912.
        lvVA12 = new AEATLVIrpf(true);
        lvVA12.setName("VA12");
        lvVA12.setColumns(12);
        lvVA12.setToolTipText("Comunitat Valenciana: Deducción por adquisición de vivienda habitual por discapacitados");
        lvVA12.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por adquisición de vivienda habitual por discapacitados");
		lvVA12.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por adquisición de vivienda habitual por discapacitados");
        gridBagConstraints74.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints74.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints74.gridheight = 1;
        gridBagConstraints74.gridwidth = 1;
        gridBagConstraints74.gridx = 6;
        gridBagConstraints74.gridy = 10;
        gridBagConstraints74.ipadx = 0;
        gridBagConstraints74.ipady = 0;
        gridBagConstraints74.weightx = 0.0;
        gridBagConstraints74.weighty = 0.0;
        gridBagConstraints74.insets.bottom = 0;
        gridBagConstraints74.insets.left = 0;
        gridBagConstraints74.insets.right = 0;
        gridBagConstraints74.insets.top = 0;
        caja.add(lvVA12, gridBagConstraints74);

        
        java.awt.GridBagConstraints gridBagConstraints75 = 
            new java.awt.GridBagConstraints();
        // Input for row 11, paired with box label 913.
        lvVA13 = new AEATLVIrpf(true);
        lvVA13.setName("VA13");
        lvVA13.setColumns(12);
        lvVA13.setToolTipText("Comunitat Valenciana: Deducción por cantidades destinadas a la adquisición" +
        		" o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
        lvVA13.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades " +
        		"destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
		lvVA13.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por " +
				"cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
        gridBagConstraints75.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints75.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints75.gridheight = 1;
        gridBagConstraints75.gridwidth = 1;
        gridBagConstraints75.gridx = 6;
        gridBagConstraints75.gridy = 11;
        gridBagConstraints75.ipadx = 0;
        gridBagConstraints75.ipady = 0;
        gridBagConstraints75.weightx = 0.0;
        gridBagConstraints75.weighty = 0.0;
        gridBagConstraints75.insets.bottom = 0;
        gridBagConstraints75.insets.left = 0;
        gridBagConstraints75.insets.right = 0;
        gridBagConstraints75.insets.top = 0;
        caja.add(lvVA13, gridBagConstraints75);

        java.awt.GridBagConstraints gridBagConstraints76 = 
            new java.awt.GridBagConstraints();
        // Input for row 12, paired with box label 915 and the first NIF field.
        lvVA14 = new AEATLVIrpf(true);
        lvVA14.setName("VA14");
        lvVA14.setColumns(12);
        lvVA14.setToolTipText("Comunitat Valenciana: Deducción por arrendamiento de la vivienda habitual");
        lvVA14.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por arrendamiento de la vivienda habitual");
		lvVA14.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por arrendamiento de la vivienda habitual");
        gridBagConstraints76.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints76.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints76.gridheight = 1;
        gridBagConstraints76.gridwidth = 1;
        gridBagConstraints76.gridx = 6;
        gridBagConstraints76.gridy = 12;
        gridBagConstraints76.ipadx = 0;
        gridBagConstraints76.ipady = 0;
        gridBagConstraints76.weightx = 0.0;
        gridBagConstraints76.weighty = 0.0;
        gridBagConstraints76.insets.bottom = 0;
        gridBagConstraints76.insets.left = 0;
        gridBagConstraints76.insets.right = 0;
        gridBagConstraints76.insets.top = 0;
        caja.add(lvVA14, gridBagConstraints76);
        
        
        java.awt.GridBagConstraints gridBagConstraints77 = 
            new java.awt.GridBagConstraints();
        // Input for row 13, paired with box label 917. The 15-pixel top inset keeps it level with
        // the other row-13 controls.
        lvVA15 = new AEATLVIrpf(true);
        lvVA15.setName("VA15");
        lvVA15.setColumns(12);
        lvVA15.setToolTipText("Comunitat Valenciana: Deducción por arrendamiento de una vivienda por actividades en distinto municipio");
        lvVA15.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por arrendamiento de una vivienda por actividades en distinto municipio");
		lvVA15.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por arrendamiento de una vivienda por actividades en distinto municipio");
        gridBagConstraints77.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints77.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints77.gridheight = 1;
        gridBagConstraints77.gridwidth = 1;
        gridBagConstraints77.gridx = 6;
        gridBagConstraints77.gridy = 13;
        gridBagConstraints77.ipadx = 0;
        gridBagConstraints77.ipady = 0;
        gridBagConstraints77.weightx = 0.0;
        gridBagConstraints77.weighty = 0.0;
        gridBagConstraints77.insets.bottom = 0;
        gridBagConstraints77.insets.left = 0;
        gridBagConstraints77.insets.right = 0;
        gridBagConstraints77.insets.top = 15;
        caja.add(lvVA15, gridBagConstraints77);

        java.awt.GridBagConstraints gridBagConstraints78 = 
            new java.awt.GridBagConstraints();
        // Input for row 14, paired with box label 918.
        lvVA16 = new AEATLVIrpf(true);
        lvVA16.setName("VA16");
        lvVA16.setColumns(12);
        lvVA16.setToolTipText("Comunitat Valenciana: Deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
        lvVA16.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
		lvVA16.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
        gridBagConstraints78.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints78.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints78.gridheight = 1;
        gridBagConstraints78.gridwidth = 1;
        gridBagConstraints78.gridx = 6;
        gridBagConstraints78.gridy = 14;
        gridBagConstraints78.ipadx = 0;
        gridBagConstraints78.ipady = 0;
        gridBagConstraints78.weightx = 0.0;
        gridBagConstraints78.weighty = 0.0;
        gridBagConstraints78.insets.bottom = 0;
        gridBagConstraints78.insets.left = 0;
        gridBagConstraints78.insets.right = 0;
        gridBagConstraints78.insets.top = 0;
        caja.add(lvVA16, gridBagConstraints78);
        
        java.awt.GridBagConstraints gridBagConstraints79 = 
            new java.awt.GridBagConstraints();
        // Input for row 15, paired with box label 919.
        lvVA17 = new AEATLVIrpf(true);
        lvVA17.setName("VA17");
        lvVA17.setColumns(12);
        lvVA17.setToolTipText("Comunitat Valenciana: Deducción por donaciones con finalidad ecológica");
        lvVA17.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por donaciones con finalidad ecológica");
		lvVA17.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por donaciones con finalidad ecológica");
        gridBagConstraints79.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints79.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints79.gridheight = 1;
        gridBagConstraints79.gridwidth = 1;
        gridBagConstraints79.gridx = 6;
        gridBagConstraints79.gridy = 15;
        gridBagConstraints79.ipadx = 0;
        gridBagConstraints79.ipady = 0;
        gridBagConstraints79.weightx = 0.0;
        gridBagConstraints79.weighty = 0.0;
        gridBagConstraints79.insets.bottom = 0;
        gridBagConstraints79.insets.left = 0;
        gridBagConstraints79.insets.right = 0;
        gridBagConstraints79.insets.top = 0;
        caja.add(lvVA17, gridBagConstraints79);
       
        java.awt.GridBagConstraints gridBagConstraints80 = 
            new java.awt.GridBagConstraints();
        // Input for row 16, paired with box label 920.
        lvVA18 = new AEATLVIrpf(true);
        lvVA18.setName("VA18");
        lvVA18.setColumns(12);
        lvVA18.setToolTipText("Comunitat Valenciana: Deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
        lvVA18.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
		lvVA18.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
        gridBagConstraints80.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints80.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints80.gridheight = 1;
        gridBagConstraints80.gridwidth = 1;
        gridBagConstraints80.gridx = 6;
        gridBagConstraints80.gridy = 16;
        gridBagConstraints80.ipadx = 0;
        gridBagConstraints80.ipady = 0;
        gridBagConstraints80.weightx = 0.0;
        gridBagConstraints80.weighty = 0.0;
        gridBagConstraints80.insets.bottom = 0;
        gridBagConstraints80.insets.left = 0;
        gridBagConstraints80.insets.right = 0;
        gridBagConstraints80.insets.top = 0;
        caja.add(lvVA18, gridBagConstraints80);
        
        java.awt.GridBagConstraints gridBagConstraints81 = 
            new java.awt.GridBagConstraints();
        // Input for row 17, paired with box label 921.
        lvVA19 = new AEATLVIrpf(true);
        lvVA19.setName("VA19");
        lvVA19.setColumns(12);
        lvVA19.setToolTipText("Comunitat Valenciana: Deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        lvVA19.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
		lvVA19.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        gridBagConstraints81.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints81.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints81.gridheight = 1;
        gridBagConstraints81.gridwidth = 1;
        gridBagConstraints81.gridx = 6;
        gridBagConstraints81.gridy = 17;
        gridBagConstraints81.ipadx = 0;
        gridBagConstraints81.ipady = 0;
        gridBagConstraints81.weightx = 0.0;
        gridBagConstraints81.weighty = 0.0;
        gridBagConstraints81.insets.bottom = 0;
        gridBagConstraints81.insets.left = 0;
        gridBagConstraints81.insets.right = 0;
        gridBagConstraints81.insets.top = 0;
        caja.add(lvVA19, gridBagConstraints81);
        
        
        java.awt.GridBagConstraints gridBagConstraints82 = 
            new java.awt.GridBagConstraints();
        // Input for row 18, paired with box label 922. Both carry the 15-pixel top inset.
        lvVA20 = new AEATLVIrpf(true);
        lvVA20.setName("VA20");
        lvVA20.setColumns(12);
        lvVA20.setToolTipText("Comunitat Valenciana: Deducción por cantidades destinadas por sus titulares " +
        		"a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
        lvVA20.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades destinadas" +
        		" por sus titulares a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
		lvVA20.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades " +
				"destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes " +
				"del Patrimonio Cultural Valenciano");
        gridBagConstraints82.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints82.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints82.gridheight = 1;
        gridBagConstraints82.gridwidth = 1;
        gridBagConstraints82.gridx = 6;
        gridBagConstraints82.gridy = 18;
        gridBagConstraints82.ipadx = 0;
        gridBagConstraints82.ipady = 0;
        gridBagConstraints82.weightx = 0.0;
        gridBagConstraints82.weighty = 0.0;
        gridBagConstraints82.insets.bottom = 0;
        gridBagConstraints82.insets.left = 0;
        gridBagConstraints82.insets.right = 0;
        gridBagConstraints82.insets.top = 15;
        caja.add(lvVA20, gridBagConstraints82);
        
        java.awt.GridBagConstraints gridBagConstraints83 = 
            new java.awt.GridBagConstraints();
        // Input for row 19, paired with box label 923.
        lvVA21 = new AEATLVIrpf(true);
        lvVA21.setName("VA21");
        lvVA21.setColumns(12);
        lvVA21.setToolTipText("Comunitat Valenciana: Deducción por donaciones destinadas al fomento de la Lengua Valenciana");
        lvVA21.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por donaciones destinadas al fomento de la Lengua Valenciana");
		lvVA21.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por donaciones destinadas al fomento de la Lengua Valenciana");
        gridBagConstraints83.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints83.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints83.gridheight = 1;
        gridBagConstraints83.gridwidth = 1;
        gridBagConstraints83.gridx = 6;
        gridBagConstraints83.gridy = 19;
        gridBagConstraints83.ipadx = 0;
        gridBagConstraints83.ipady = 0;
        gridBagConstraints83.weightx = 0.0;
        gridBagConstraints83.weighty = 0.0;
        gridBagConstraints83.insets.bottom = 0;
        gridBagConstraints83.insets.left = 0;
        gridBagConstraints83.insets.right = 0;
        gridBagConstraints83.insets.top = 0;
        caja.add(lvVA21, gridBagConstraints83);
        
        
        
        java.awt.GridBagConstraints gridBagConstraints112 = 
            new java.awt.GridBagConstraints();
        // Row 20 description, paired with box label 924 and lvVA23.
        jTPtextpane31 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane31.setFormato(0, false, true, false, false);
        jTPtextpane31.setName("textpane31");
        jTPtextpane31.setText("Por contribuyentes con dos o más descendientes");
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints112.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints112.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints112.gridheight = 1;
        gridBagConstraints112.gridwidth = 5;
        gridBagConstraints112.gridx = 0;
        gridBagConstraints112.gridy = 20;
        gridBagConstraints112.ipadx = 0;
        gridBagConstraints112.ipady = 0;
        gridBagConstraints112.weightx = 0.0;
        gridBagConstraints112.weighty = 0.0;
        gridBagConstraints112.insets.bottom = 0;
        gridBagConstraints112.insets.left = 0;
        gridBagConstraints112.insets.right = 0;
        gridBagConstraints112.insets.top = 0;
        caja.add(jTPtextpane31, gridBagConstraints112);

        java.awt.GridBagConstraints gridBagConstraints113 = 
            new java.awt.GridBagConstraints();
        // Box label for row 20, in column 5 like the other amount boxes.
        jLBlabel28 = new javax.swing.JLabel("924");
        jLBlabel28.setName("label28");
        jLBlabel28.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints113.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints113.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints113.gridheight = 1;
        gridBagConstraints113.gridwidth = 1;
        gridBagConstraints113.gridx = 5;
        gridBagConstraints113.gridy = 20;
        gridBagConstraints113.ipadx = 0;
        gridBagConstraints113.ipady = 0;
        gridBagConstraints113.weightx = 0.0;
        gridBagConstraints113.weighty = 0.0;
        gridBagConstraints113.insets.bottom = 0;
        gridBagConstraints113.insets.left = 0;
        gridBagConstraints113.insets.right = 0;
        gridBagConstraints113.insets.top = 0;
        jLBlabel28.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel28, gridBagConstraints113);
        
        
        java.awt.GridBagConstraints gridBagConstraints114 = 
            new java.awt.GridBagConstraints();
        // Input for row 20. From this row down, the inputs are anchored WEST rather than CENTER,
        // so they align to the left edge of column 6.
        lvVA23 = new AEATLVIrpf(true);
        lvVA23.setName("VA23");
        lvVA23.setColumns(12);
        lvVA23.setToolTipText("Comunitat Valenciana: Deducción por contribuyentes con dos o más descendientes");
        lvVA23.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por contribuyentes con dos o más descendientes");
		lvVA23.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por contribuyentes con dos o más descendientes");
        gridBagConstraints114.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints114.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints114.gridheight = 1;
        gridBagConstraints114.gridwidth = 1;
        gridBagConstraints114.gridx = 6;
        gridBagConstraints114.gridy = 20;
        gridBagConstraints114.ipadx = 0;
        gridBagConstraints114.ipady = 0;
        gridBagConstraints114.weightx = 0.0;
        gridBagConstraints114.weighty = 0.0;
        gridBagConstraints114.insets.bottom = 0;
        gridBagConstraints114.insets.left = 0;
        gridBagConstraints114.insets.right = 0;
        gridBagConstraints114.insets.top = 0;
        caja.add(lvVA23, gridBagConstraints114);
        
        
        java.awt.GridBagConstraints gridBagConstraints115 = 
            new java.awt.GridBagConstraints();
        jTPtextpane32 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane32.setFormato(0, false, true, false, false);
        jTPtextpane32.setName("textpane32");
        // The concatenated caption includes a newline, giving row 21 two lines of description.
        // ipadx 20 widens the spanned columns.
        jTPtextpane32.setText("Por cantidades procedentes de ayudas públicas concedidas por la " +
        		"Generalitat en el marco de lo dispuesto en la Ley 6/2009, \nde 30 de junio, de la Generalitat" +
        		", de protección a la maternidad.");
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints115.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints115.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115.gridheight = 1;
        gridBagConstraints115.gridwidth = 5;
        gridBagConstraints115.gridx = 0;
        gridBagConstraints115.gridy = 21;
        gridBagConstraints115.ipadx = 20;
        gridBagConstraints115.ipady = 0;
        gridBagConstraints115.weightx = 0.0;
        gridBagConstraints115.weighty = 0.0;
        gridBagConstraints115.insets.bottom = 0;
        gridBagConstraints115.insets.left = 0;
        gridBagConstraints115.insets.right = 0;
        gridBagConstraints115.insets.top = 0;
        caja.add(jTPtextpane32, gridBagConstraints115);
      

        
        java.awt.GridBagConstraints gridBagConstraints116 = 
            new java.awt.GridBagConstraints();
        // Box label for row 21. Its 15-pixel top inset matches lvVA24.
        jLBlabel29 = new javax.swing.JLabel("925");
        jLBlabel29.setName("label29");
        jLBlabel29.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints116.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints116.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints116.gridheight = 1;
        gridBagConstraints116.gridwidth = 1;
        gridBagConstraints116.gridx = 5;
        gridBagConstraints116.gridy = 21;
        gridBagConstraints116.ipadx = 0;
        gridBagConstraints116.ipady = 0;
        gridBagConstraints116.weightx = 0.0;
        gridBagConstraints116.weighty = 0.0;
        gridBagConstraints116.insets.bottom = 0;
        gridBagConstraints116.insets.left = 0;
        gridBagConstraints116.insets.right = 0;
        gridBagConstraints116.insets.top = 15;
        jLBlabel29.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel29, gridBagConstraints116);
        
        
        java.awt.GridBagConstraints gridBagConstraints117 = 
            new java.awt.GridBagConstraints();
        // Input for row 21, the only key whose state in cargar depends on the
        // Declarantes.UnidadFamiliar check.
        lvVA24 = new AEATLVIrpf(true);
        lvVA24.setName("VA24");
        lvVA24.setColumns(12);
        lvVA24.setToolTipText("Comunitat Valenciana: Deducción por cantidades procedentes de ayudas " +
        		"públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, de 30 de junio, de la Generalitat" +
        		", de protección a la maternidad");
        lvVA24.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades" +
        		" procedentes de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, de 30 de junio, de la Generalitat" +
        		", de protección a la maternidad");
		lvVA24.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades procedentes " +
				"de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, de 30 de junio, de la Generalitat" +
        		", de protección a la maternidad");
        gridBagConstraints117.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints117.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints117.gridheight = 1;
        gridBagConstraints117.gridwidth = 1;
        gridBagConstraints117.gridx = 6;
        gridBagConstraints117.gridy = 21;
        gridBagConstraints117.ipadx = 0;
        gridBagConstraints117.ipady = 0;
        gridBagConstraints117.weightx = 0.0;
        gridBagConstraints117.weighty = 0.0;
        gridBagConstraints117.insets.bottom = 0;
        gridBagConstraints117.insets.left = 0;
        gridBagConstraints117.insets.right = 0;
        gridBagConstraints117.insets.top = 15;
        caja.add(lvVA24, gridBagConstraints117);
        
        
        java.awt.GridBagConstraints gridBagConstraints118 = 
            new java.awt.GridBagConstraints();
        jTPtextpane33 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane33.setFormato(0, false, true, false, false);
        jTPtextpane33.setName("textpane33");
        // Row 22 description, paired with box label 926 and lvVA25.
        jTPtextpane33.setText("Por adquisición de material escolar");
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints118.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints118.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints118.gridheight = 1;
        gridBagConstraints118.gridwidth = 5;
        gridBagConstraints118.gridx = 0;
        gridBagConstraints118.gridy = 22;
        gridBagConstraints118.ipadx = 0;
        gridBagConstraints118.ipady = 0;
        gridBagConstraints118.weightx = 0.0;
        gridBagConstraints118.weighty = 0.0;
        gridBagConstraints118.insets.bottom = 0;
        gridBagConstraints118.insets.left = 0;
        gridBagConstraints118.insets.right = 0;
        gridBagConstraints118.insets.top = 0;
        caja.add(jTPtextpane33, gridBagConstraints118);
        
        java.awt.GridBagConstraints gridBagConstraints119 = 
            new java.awt.GridBagConstraints();
        // Box label for row 22, the last amount box before the total row.
        jLBlabel30 = new javax.swing.JLabel("926");
        jLBlabel30.setName("label30");
        jLBlabel30.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel30.setFocusCycleRoot(false);
        jLBlabel30.setFocusable(false);
        jLBlabel30.setRequestFocusEnabled(false);
        jLBlabel30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints119.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints119.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints119.gridheight = 1;
        gridBagConstraints119.gridwidth = 1;
        gridBagConstraints119.gridx = 5;
        gridBagConstraints119.gridy = 22;
        gridBagConstraints119.ipadx = 0;
        gridBagConstraints119.ipady = 0;
        gridBagConstraints119.weightx = 0.0;
        gridBagConstraints119.weighty = 0.0;
        gridBagConstraints119.insets.bottom = 0;
        gridBagConstraints119.insets.left = 0;
        gridBagConstraints119.insets.right = 0;
        gridBagConstraints119.insets.top = 0;
        jLBlabel30.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel30, gridBagConstraints119);
        
        java.awt.GridBagConstraints gridBagConstraints120 = 
            new java.awt.GridBagConstraints();
        // Input for row 22, the last lvVA component. Its key VA25 is set in both branches of
        // cargar.
        lvVA25 = new AEATLVIrpf(true);
        lvVA25.setName("VA25");
        lvVA25.setColumns(12);
        lvVA25.setToolTipText("Por adquisición de material escolar");
        lvVA25.getAccessibleContext().setAccessibleName("Por adquisición de material escolar");
		lvVA25.getAccessibleContext().setAccessibleDescription("Por adquisición de material escolar");
        gridBagConstraints120.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints120.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints120.gridheight = 1;
        gridBagConstraints120.gridwidth = 1;
        gridBagConstraints120.gridx = 6;
        gridBagConstraints120.gridy = 22;
        gridBagConstraints120.ipadx = 0;
        gridBagConstraints120.ipady = 0;
        gridBagConstraints120.weightx = 0.0;
        gridBagConstraints120.weighty = 0.0;
        gridBagConstraints120.insets.bottom = 0;
        gridBagConstraints120.insets.left = 0;
        gridBagConstraints120.insets.right = 0;
        gridBagConstraints120.insets.top = 0;
        caja.add(lvVA25, gridBagConstraints120);
    } //GEN-END:initComponents



    /**
	 * cargar
	 * 
	 * @return boolean 
	 * @throws Exception
	 * 
	 ***********************************************************************************/
@Override
public boolean cargar() throws Exception {
		int unidad=1;
		// Holds the component list's load result. It is returned only after the has-data flag has
		// been refreshed.
		boolean cargar;
		
		// Asks FuncionesRenta which declaration is current. The returned Declarantes value drives
		// every state choice below.
		FuncionesRenta fu = new FuncionesRenta();
		Declarantes declarantes = fu.cualDeclaracion();
		/* Miramos si el declarante coincidira con algun descendiente*/
		boolean encontrado=false;
		// The bound is read from the engine's DESCENDIENTESRENTAS record count. With no records,
		// the body never runs and encontrado stays false. Each pass builds the code 20 + iter *
		// 10, so records 1, 2 and 3 give 30, 40 and 50. There is no break, so the remaining passes
		// still run after a match, leaving encontrado true.
		for (int iter = 1; iter <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); iter++) {
			if(declarantes.equals(Declarantes.parseInt(
						20 + (iter * 10)))){
				encontrado=true;
			}
		}
		// The first branch runs only when no descendant code matched and the declaration is not
		// Declarantes.UnidadFamiliar. Example: with two descendant records, a declaration equal to
		// Declarantes.parseInt(40) matches on the second pass, so control takes the else branch
		// instead.
		if(!encontrado && !declarantes.equals(Declarantes.UnidadFamiliar)){
			// Each key is a component name set in initComponents. This branch writes state 255 to
			// the keys listed.
			Aplicacion.getMotor().establecerEstado("VA1", 255);
			Aplicacion.getMotor().establecerEstado("VA2", 255);
			Aplicacion.getMotor().establecerEstado("VA3", 255);
			Aplicacion.getMotor().establecerEstado("VA4", 255);
			Aplicacion.getMotor().establecerEstado("VA5", 255);
			Aplicacion.getMotor().establecerEstado("VA7", 255);
			Aplicacion.getMotor().establecerEstado("VA8", 255);
			Aplicacion.getMotor().establecerEstado("VA9", 254);
			Aplicacion.getMotor().establecerEstado("VA11", 255);
			Aplicacion.getMotor().establecerEstado("VA12", 255);
			Aplicacion.getMotor().establecerEstado("VA13", 255);
			Aplicacion.getMotor().establecerEstado("VA14", 255);
			Aplicacion.getMotor().establecerEstado("VA15", 255);	
			Aplicacion.getMotor().establecerEstado("VA16", 255);
			Aplicacion.getMotor().establecerEstado("VA17", 255);
			Aplicacion.getMotor().establecerEstado("VA18", 255);
			Aplicacion.getMotor().establecerEstado("VA19", 255);
			Aplicacion.getMotor().establecerEstado("VA20", 255);
			Aplicacion.getMotor().establecerEstado("VA21", 255);
			Aplicacion.getMotor().establecerEstado("VA23", 255);
			Aplicacion.getMotor().establecerEstado("VA24", 255);
			Aplicacion.getMotor().establecerEstado("VA25", 255);
		}else{		
				// Reached when a descendant code matched or the declaration is
				// Declarantes.UnidadFamiliar. Every key listed gets 254, and VA24 is decided
				// separately below.
				Aplicacion.getMotor().establecerEstado("VA1", 254);
				Aplicacion.getMotor().establecerEstado("VA2", 254);
				Aplicacion.getMotor().establecerEstado("VA3", 254);
				Aplicacion.getMotor().establecerEstado("VA4", 254);
				Aplicacion.getMotor().establecerEstado("VA5", 254);
				Aplicacion.getMotor().establecerEstado("VA6", 254);
				Aplicacion.getMotor().establecerEstado("VA7", 254);
				Aplicacion.getMotor().establecerEstado("VA8", 254);
				Aplicacion.getMotor().establecerEstado("VA9", 254);
				Aplicacion.getMotor().establecerEstado("VA11", 254);
				Aplicacion.getMotor().establecerEstado("VA12", 254);
				Aplicacion.getMotor().establecerEstado("VA13", 254);
				Aplicacion.getMotor().establecerEstado("VA14", 254);
				Aplicacion.getMotor().establecerEstado("VA15", 254);	
				Aplicacion.getMotor().establecerEstado("VA16", 254);
				Aplicacion.getMotor().establecerEstado("VA17", 254);
				Aplicacion.getMotor().establecerEstado("VA18", 254);
				Aplicacion.getMotor().establecerEstado("VA19", 254);
				Aplicacion.getMotor().establecerEstado("VA20", 254);
				Aplicacion.getMotor().establecerEstado("VA21", 254);
				Aplicacion.getMotor().establecerEstado("VA23", 254);
				Aplicacion.getMotor().establecerEstado("VA25", 254);
			// VA24 gets 254 only for Declarantes.UnidadFamiliar. Example: with one descendant
			// record and a declaration equal to Declarantes.parseInt(30), encontrado is true but
			// it is not the family unit, so VA24 gets 255.
			if (declarantes.equals(Declarantes.UnidadFamiliar)){
				Aplicacion.getMotor().establecerEstado("VA24", 254);
			}else{
				Aplicacion.getMotor().establecerEstado("VA24", 255);
			}
		}
		// Loading runs after every state has been written, so the engine already holds this
		// declaration's states when the list loads. If this call throws, tieneContenido is skipped
		// and the exception goes to the caller.
		cargar = mlComponentes.cargar();
		// Refreshes the inherited has-data flag from the list just loaded. The boolean it returns
		// is not used here.
		tieneContenido();
		return cargar;
		}
/**
 * Empty body: this hook places no focus, so focus stays wherever the surrounding container leaves
 * it.
 */
@Override
public void setInitialFocus() {
	}

	/**
	 * Empty body: calling it resets nothing on this panel.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Empty body: the panel frees nothing extra when this hook is called.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Returns the component list's answer unchanged.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes only from the component list. The panel keeps no error flag of its
	 * own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Stores the list's answer in the inherited flag through setTieneDatos, then returns it read
	 * back through isTieneDatos, so callers and later isTieneDatos calls see the same value.
	 * cargar calls this after loading, so the flag matches the loaded data.
	 */
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
