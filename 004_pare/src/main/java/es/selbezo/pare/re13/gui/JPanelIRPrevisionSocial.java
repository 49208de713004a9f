/*
 * Builds and drives one page of a Swing income-tax form for reductions from contributions to
 * social-provision systems, laid out with GridBagLayout. The constructor creates a titled box of
 * read-only text rows and two totals fields, adds two child panels inside that box and a
 * disability-contributions panel below it, then sets help and hands the panel to the document,
 * listener and component-list helpers. On each cargar call it reads the declarant and the
 * marital-status partidas from the application motor, sets the states of four partidas, and
 * chooses which child panel shows. It then loads the component list and all three child panels.
 * Error and content queries combine the list's answer with those of the three children.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.re14.gui.JPanelIRDiscapacidad;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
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
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The overridden cargar, getError and tieneContenido each fold the same three children (panelC,
 * panelD, caja2) into the answer of mlComponentes, so a new child panel has to be added to all
 * three methods before it is counted.
 */
public final class JPanelIRPrevisionSocial extends JPanelRenta implements AEATcontenedores
{
    private static final long serialVersionUID = -5633406296506503002L;
    
    //Lista de componentes
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();    
    
    //Hijos que forman este panel
    private JPanelIRPrevisionSocial_D panelD;
    /**
     * Child panel placed beside the text rows in columns 3-4 of caja; together with panelD it is
     * shown or hidden by cargar according to the declarant.
     */
    private JPanelIRPrevisionSocial_C panelC;    
    /**
     * Disability-contributions panel added below caja in the outer grid; it is loaded,
     * error-checked and content-checked together with panelD and panelC.
     */
    private JPanelIRDiscapacidad caja2;
    
    private JTituloPag jPTituloPag;
    /**
     * Inner titled box holding the text rows, the two numbered labels, both totals fields, panelD
     * and panelC; it must exist before initResComponents runs, since that method adds the two
     * child panels to it.
     */
    private JPanel caja;
    /**
     * Label with a single-space text in row 100 that takes all extra vertical space, so the rows
     * above stay packed at the top.
     */
    private JLabel jLBlabelAncla;
    /**
     * Read-only descriptive rows of caja; the numeric suffixes don't follow row order (textpane10
     * sits in row 6, between textpane5 and textpane6).
     */
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JLabel jLBlabel4;
    /**
     * Totals field named RGTOT in row 8, next to the box labelled 381.
     */
    private JTextField jTFRGTOT;
    private JLabel jLBlabel5;
    /**
     * Totals field named APORTOT in row 10, next to the box labelled 382; the same name is the
     * partida whose state cargar sets, and establecerAyuda attaches a help topic to it.
     */
    private AEATLanzaVentana lvAPORTOT;

    /** 
     * Creates new form JPanelIRPrevisionSocial
     */
    public JPanelIRPrevisionSocial()
    {
        // The superclass constructor runs first; initComponents must then precede
        // initResComponents, because the latter adds panelD and panelC into caja, which only
        // initComponents creates, so reversing them would dereference a null caja.
        super();

        initComponents();
        initResComponents();
        
        setEsVisibleHijoR(0, true); setEsVisibleHijoR(1, true);
        
        setSize(783, 420);        
        
        // Help is set only after both init methods, because establecerAyuda reads lvAPORTOT and
        // the help helper receives the finished panel.
        establecerAyuda();
        
        // The document, listener and component-list registrations come last, so every child
        // created above already exists when this panel is passed to them.
        AEATmotorCtrlDocument.annadirDocument(this);
        
        //Añadir listeners
    	AEATmotorListener.annadirListeners(this);
    	
    	mlComponentes.contenedor(this);    	
    }
    
    /**
     * Adds the three child panels that are separate classes: caja2 goes into the outer grid, while
     * panelD and panelC go into caja, which initComponents must already have built.
     */
    private void initResComponents() {
    	
    	GridBagConstraints gridBagConstraints;
    	//Reducciones por aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad
    	caja2 = new JPanelIRDiscapacidad();
    	caja2.setName("caja2");
    	caja2.setBorder(new TitledBorder("Reducciones por aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad"));
    	
    	gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // Row 2 of the outer grid puts this box right under caja (row 1) and above the anchor
        // label in row 100; the 25-pixel side insets line it up with caja and the page title.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 10;
        add(caja2, gridBagConstraints);
    	
    	
        gridBagConstraints = new GridBagConstraints();
    	panelD = new JPanelIRPrevisionSocial_D();
    	
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        // panelD spans rows 3 to 7 (gridheight 5) and columns 1-2 of caja, so it sits beside the
        // five text rows from textpane3 to textpane6 and ends before the totals row 8.
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        // Added to caja rather than to the panel itself, so both child panels share caja's column
        // grid with the text rows and the totals fields.
        caja.add(panelD, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
    	panelC = new JPanelIRPrevisionSocial_C();
    	
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.gridwidth = 2;
        // panelC uses the same rows but starts at column 3, right after panelD's two columns, so
        // the two panels appear side by side; with weight 0 and fill NONE both keep their
        // preferred sizes.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        caja.add(panelC, gridBagConstraints);
    }

    @Override
    public void traducirPanel() {
        // Re-applies the help setup when the panel is translated, since the help topic text is
        // read from the application's help resources.
        establecerAyuda();
    }
    
    /**
     * Looks up a help-topic string from the application's help resources, stores it on lvAPORTOT
     * under the client property HELPTOPIC, then asks AEATHerramientas to set up help for the whole
     * panel. Any exception from either step is logged at info level and swallowed, so a help
     * failure does not stop construction or translation; if the lookup throws, initHelp is skipped
     * as well.
     */
    public void establecerAyuda() {
        try {
            //Añadir ayuda.
            lvAPORTOT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccinadicionalporaportacionesasistemasdeprevisinsocialdelcnyugeart517ley"));            
            
            //Ayuda del panel
            AEATHerramientas.initHelp(this);
        } catch (Exception ex) {
            AEATLogger.getLogger().info("Error en la ayuda", ex);            
        }
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        java.awt.GridBagConstraints gridBagConstraints;

        // The panel name is the section text followed by @ and the class name.
        setName("Reducciones por aportaciones y contribuciones a sistemas de previsión social (planes de pensiones, mutualidades de previsión social, etc.)@JPanelIRPrevisionSocial"); // NOI18N
        // Layout and behaviour hints stored as string client properties; this class does not read
        // them back itself.
        putClientProperty("tamx", "7");
        putClientProperty("tamy", "11");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "10");
        putClientProperty("indText", "10");

        //Añadir el gestor de Layout.
        setLayout(new GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Page header with section I. and its subtitle, placed alone in row 0 of the outer grid.
        jPTituloPag = new JTituloPag("I.", "Reducciones de la base imponible", "Página 12 (II)");
        jPTituloPag.setName("titulopag");        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The title fills the rest of row 0.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Reducciones por aportaciones y contribuciones a sistemas de previsión social"));
        caja.setName("caja");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // caja takes row 1 with weightx 1.0 and horizontal fill, so it widens with the panel while
        // its height stays at its preferred size (weighty 0).
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);
        
        /** 
        * Añadir un filete invisible para que las etiquetas se desplacen.
        */
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla"); 
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // gridy 100 only has to be greater than every other row of the outer grid (0 to 2);
        // GridBagLayout orders rows by value and gives unused rows no height, so the gap adds no
        // space.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // weighty 1.0 is the only vertical weight in the outer grid, so this label absorbs all
        // extra height.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(3, false, false, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Régimen general:");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Section heading spanning all seven columns (0 to 6) of caja, the full width used by the
        // rows below it.
        gridBagConstraints.gridwidth = 7;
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
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("Contribuyente que realiza, o a quien se imputan, las aportaciones y contribuciones");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText("Excesos pendientes de reducir procedentes de los ejercicios 2008 a 2012");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // Only this row has ipadx 20, which adds 20 pixels to this pane's width and can therefore
        // widen the whole of column 0.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5"); // NOI18N
        // The embedded newline splits the text over two lines inside the text pane.
        jTPtextpane5.setText("Aportaciones y contribuciones del ejercicio 2013 (excepto contribuciones empresariales a seguros"
                + "\ncolectivos de dependencia). Cuantía máxima: (véase la Guía)");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10"); // NOI18N
        jTPtextpane10.setText("Contribuciones del ejercicio 2013 a seguros colectivos de dependencia. Cuantía máxima: (véase Guía)");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6"); // NOI18N
        jTPtextpane6.setText("Importes con derecho a reducción ([377] + [378] + [379]. Límite máximo: véase la Ayuda");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(3, false, true, false, false);
        jTPtextpane7.setName("textpane7"); // NOI18N
        jTPtextpane7.setText("Total con derecho a reducción");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 5 covers columns 0 to 4, leaving column 5 for the label 381 and column 6 for
        // the RGTOT field on the same row 8.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // The 20-pixel top and bottom insets set this totals row apart from the text rows above
        // and the spouse heading below.
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        caja.add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(3, true, false, false, false);
        jTPtextpane8.setName("textpane8"); // NOI18N
        jTPtextpane8.setText("Aportaciones a sistemas de previsión social de los que es partícipe, mutualista o titular el cónyuge del contribuyente:");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Second section heading, again across all seven columns, starting the spouse block in
        // rows 9 and 10.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(3, false, true, false, false);
        jTPtextpane9.setName("textpane9"); // NOI18N
        jTPtextpane9.setText("Total con derecho a reducción");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Same five-column span as row 8, so label 382 and the APORTOT field line up under 381 and
        // RGTOT.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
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
        // Box label drawn with a black line border in column 5 of row 8, anchored to the right so
        // it sits against the field in column 6.
        jLBlabel4 = new JLabel("381");
        jLBlabel4.setName("label4"); // NOI18N
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Plain JTextField, unlike lvAPORTOT; its tooltip, accessible name and accessible
        // description all carry the same text.
        jTFRGTOT = new JTextField("");
        jTFRGTOT.setName("RGTOT"); // NOI18N
        // Twelve columns set the field's preferred width; with fill NONE the cell never stretches
        // it.
        jTFRGTOT.setColumns(12);
        jTFRGTOT.setToolTipText("Régimen general: total con derecho a reducción");
        jTFRGTOT.getAccessibleContext().setAccessibleName("Régimen general: total con derecho a reducción");
        jTFRGTOT.getAccessibleContext().setAccessibleDescription("Régimen general: total con derecho a reducción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFRGTOT, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel5 = new JLabel("382");
        jLBlabel5.setName("label5"); // NOI18N
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Built as AEATLVIrpf with argument true but held as AEATLanzaVentana; establecerAyuda
        // depends on this field being created here.
        lvAPORTOT = new AEATLVIrpf(true);
        lvAPORTOT.setName("APORTOT"); // NOI18N
        lvAPORTOT.setColumns(12);
        lvAPORTOT.setToolTipText("Aportaciones con derecho a reducción");
        lvAPORTOT.getAccessibleContext().setAccessibleName("Aportaciones con derecho a reducción");
        lvAPORTOT.getAccessibleContext().setAccessibleDescription("Aportaciones con derecho a reducción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        caja.add(lvAPORTOT, gridBagConstraints);
    }

    @Override
    public boolean cargar() throws Exception {
    	
        // Sets the motor state of RGEA0, RGAP0, SPPRIMA0 and APORTOT and the visibility of panelD
        // and panelC from the declarant and marital status, then loads the component list and the
        // three children and refreshes the content flag. The result is true only if all four
        // cargar calls return true.
        FuncionesRenta funcionesRenta = new FuncionesRenta();
        Declarantes quienDeclara = null;
        // Any exception in this block, including one from a null declarant reaching equals, ends
        // the block at that point; loading below still runs with whatever states and visibility
        // were set before it.
        try {
            // establece que ventanas se pintan dependiendo de que declarantes
          
            quienDeclara = funcionesRenta.cualDeclaracion();
            					

			// All three partidas start at state 255; the final else branch below can override them
			// with 254.
			Aplicacion.getMotor().establecerEstado("RGEA0", 255);
			Aplicacion.getMotor().establecerEstado("RGAP0", 255);
			Aplicacion.getMotor().establecerEstado("SPPRIMA0", 255);
        


			// Boolean.parseBoolean returns true only for the text true in any letter case, so a
			// null or any other string counts as unmarked.
			boolean marcaCasadoC_D = Boolean.parseBoolean(Aplicacion.getMotor()
					.obtenerPartidaString("CASADO"));
			boolean marcaViudoC_D = Boolean.parseBoolean(Aplicacion.getMotor()
					.obtenerPartidaString("VIUDO"));
			boolean marcaSeparadoC_D = Boolean.parseBoolean(Aplicacion
					.getMotor().obtenerPartidaString("SEPARADO"));

			// APORTOT gets 255 when married or widowed is marked, or when separated is marked and
			// the declarant is Declarante or Conyuge. Example: SEPARADO true, CASADO and VIUDO
			// false, declarant UnidadFamiliar gives 254; the same flags with declarant Conyuge
			// give 255.
			if (marcaCasadoC_D
					|| marcaViudoC_D
					|| (marcaSeparadoC_D && (quienDeclara
							.equals(Declarantes.Declarante) || quienDeclara
							.equals(Declarantes.Conyuge)))) {
				Aplicacion.getMotor().establecerEstado("APORTOT", 255);

			} else {
				Aplicacion.getMotor().establecerEstado("APORTOT", 254);

			}

			// Declarante shows only panelD, Conyuge only panelC, UnidadFamiliar both; every other
			// value shows panelD alone.
			if (quienDeclara.equals(Declarantes.Declarante)) {
				panelD.setVisible(true);
				panelC.setVisible(false);
			} else {
				if (quienDeclara.equals(Declarantes.Conyuge)) {
					panelC.setVisible(true);
					panelD.setVisible(false);
				} else {
					if (quienDeclara.equals(Declarantes.UnidadFamiliar)) {
						panelC.setVisible(true);
						panelD.setVisible(true);
					} else {
						// Ningún declarante también entra por aquí
						panelD.setVisible(true);
						panelC.setVisible(false);
						// In that last case all four partidas drop to 254, overriding the 255 set
						// at the start and any 255 given to APORTOT above.
						Aplicacion.getMotor().establecerEstado("RGEA0", 254);
						Aplicacion.getMotor().establecerEstado("RGAP0", 254);
						Aplicacion.getMotor().establecerEstado("SPPRIMA0", 254);
						Aplicacion.getMotor().establecerEstado("APORTOT", 254);

					}
				}
			}
		} catch (Exception ex) {
		}
        
        // The non-short-circuit & makes all four cargar calls run even after one returns false, so
        // every child still loads; the combined result is true only if all four are true.
        boolean devolver = mlComponentes.cargar()                                                       
        				   & panelC.cargar()
        				   & panelD.cargar()       				  
        				   & caja2.cargar(); // Se evalúan también los errores de los componentes de caja2
        			       

        // Refreshes the stored content flag after loading so isTieneDatos reflects the data just
        // loaded; the return value is not needed here.
        tieneContenido();
        return devolver;
    }

    /**
     * Empty override; the panel places no initial focus.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty override; no values are restored here.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Empty override; this panel releases nothing itself.
     */
    @Override
    public void liberaRecursos() {
    }

    public String raiz() {
        // Delegates to the component list that was given this panel through contenedor in the
        // constructor.
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        // Short-circuit || stops at the first source reporting an error, so later children are not
        // asked; the order is list, panelC, panelD, caja2.
        return mlComponentes.getError()
        		|| panelC.getError() || panelD.getError() 
        		|| caja2.getError(); // Evaluamos los posibles errores de los hijos de la caja2
    }

    @Override
    public boolean tieneContenido() {
        // The non-short-circuit | asks all four sources every time; the combined value is stored
        // with setTieneDatos and read straight back, so the return value is the flag just stored.
        setTieneDatos(mlComponentes.tieneContenido() | panelC.tieneContenido()
                | panelD.tieneContenido() | caja2.tieneContenido());
        return isTieneDatos();
    }

   
}
