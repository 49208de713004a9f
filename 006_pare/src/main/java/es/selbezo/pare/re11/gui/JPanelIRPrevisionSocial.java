/*
 * Builds a Swing form page for reductions from contributions to social provident systems: a title,
 * a bordered box of text rows with the numbered fields 500 and 505, two subpanels (panelD and
 * panelC) beside the rows, and a disability subpanel below the box. The constructor builds every
 * component first, then sets the help topic, and then registers the finished panel with
 * AEATmotorCtrlDocument, AEATmotorListener and the component list. cargar asks the engine which
 * declarant is active and sets state codes for RGEA0, RGAP0 and T505 from the marital flags and
 * that declarant. It then decides which of panelD and panelC are visible, and loads the list and
 * all three subpanels. tieneContenido combines the content flags of the list and the three
 * subpanels into the panel's own flag.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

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
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Clase "JPanelIRPrevisionSocial".
 *
 */
public final class JPanelIRPrevisionSocial extends JPanelRenta implements AEATcontenedores {


    /**
    * SerialVersion UID.
    */
    private static final long serialVersionUID = -5633406296506503002L;

    /**
    * Lista de componentes del panel.
    */
      private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
    * JPanel JPanelIRPrevisionSocial D.
    */
    private JPanelIRPrevisionSocial_D panelD;
    /**
    * JPanel JPanelIRPrevisionSocial C.
    */
    private JPanelIRPrevisionSocial_C panelC;

    /**
    * JPanel JPanelIRDiscapacidad.
    */
    private JPanelIRDiscapacidad caja2;

    
    
    /**
    * JPanel Titulo.
    */
    private JTituloPag jPTituloPag;

    /**
    * JPanel caja.
    */
    private JPanel caja;

    /**
    * JLabel labelAncla.
    */
    private JLabel jLBlabelAncla;

    /**
    * JTextPane textpane2.
    */
    private JTextPaneRaya jTPtextpane2;

    /**
    * JTextPane textpane3.
    */
    private JTextPaneRaya jTPtextpane3;

    /**
    * JTextPane textpane4.
    */
    private JTextPaneRaya jTPtextpane4;

    /**
    * JTextPane textpane5.
    */
    private JTextPaneRaya jTPtextpane5;

    /**
    * JTextPane textpane6.
    */
    private JTextPaneRaya jTPtextpane6;

    /**
    * JTextPane textpane7.
    */
    private JTextPaneRaya jTPtextpane7;

    /**
    * JTextPane textpane8.
    */
    private JTextPaneRaya jTPtextpane8;

    /**
    * JTextPane textpane9.
    */
    private JTextPaneRaya jTPtextpane9;

    /**
    * JLabel label4.
    */
    private JLabel jLBlabel4;

    /**
    * JTextField T500.
    */
    private JTextField jTFT500;

    /**
    * JLabel label5.
    */
    private JLabel jLBlabel5;

    /**
    * AEATLanzaVentana T505.
    */
    private AEATLanzaVentana lvT505;

    /**
    * JPanelIRPrevisionSocial constructor.
    */
    public JPanelIRPrevisionSocial() {
        super();
        // initComponents has to run before establecerAyuda, because establecerAyuda reads lvT505
        // and that field is only created in initComponents; in the other order the resulting
        // NullPointerException would be caught and logged, and the field would get no help topic.
        initComponents();
        setEsVisibleHijo1(true);
        setEsVisibleHijo2(true);
        // Fixed size in pixels, 783 wide and 420 high, set after the children exist.
        setSize(783,420);
        establecerAyuda();
        // These three registrations run after initComponents, so every child field already exists
        // when the panel is handed to them; mlComponentes receives the container last.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }

 
    /**
     * Re-runs only the help setup, so the HELPTOPIC property of lvT505 is read again from the help
     * resource and initHelp is repeated.
     */
    public void traducirPanel()  {          
        establecerAyuda();
     }
     public void establecerAyuda() {
        try {
            // The topic key is fetched from the help resource on every call; any exception thrown
            // here or by initHelp is caught below and only logged, so the panel still works
            // without help.
            lvT505.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccinadicionalporaportacionesasistemasdeprevisinsocialdelcnyugeart517ley"));
            
            // Runs after the client property is set, so lvT505 already carries its HELPTOPIC value
            // when initHelp walks this panel.
            AEATHerramientas.initHelp(this);
        }
        catch (Exception e) {
            // Logged at info level with the exception attached; nothing is rethrown, so the
            // constructor and traducirPanel never fail because of help setup.
            AEATLogger.getLogger().info("Error en la ayuda",e);
        }
    }
    /**
     * Metodo correspondiente al evento de inicializacion del panel.
     */
    public void initComponents() {
        /** 
        * Create your Components and add them to the Panel.
        */

        this.setName("Reducciones por aportaciones y contribuciones a sistemas de previsión social (planes de pensiones, mutualidades de previsión social, etc.)@JPanelIRPrevisionSocial");
        // All of these client properties are stored as String objects ("10", "true", "false"), so
        // any code that reads them gets strings, not Integer or Boolean values.
        this.putClientProperty("tamx","10");
        this.putClientProperty("tamy","10");
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("titulopagina","true");
        this.putClientProperty("indLabel","10");
        this.putClientProperty("indText","10");

        // Rows of the outer grid: the title at gridy 0, caja at 1, caja2 at 2 and the anchor label
        // at 100; the other components go into caja's own grid.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gbc;

        // Titulo
        
        jPTituloPag = new JTituloPag("I.","Reducciones de la base imponible","Página 11 (II)");
        jPTituloPag.setName("titulopag");
        gbc = new GridBagConstraints();
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridheight = 1;
        // REMAINDER makes the title span every remaining column of row 0, and weightx 1.0 with
        // HORIZONTAL fill stretches it to the panel width minus the 25-pixel side insets.
        gbc.gridwidth = gbc.REMAINDER;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 5;
        gbc.insets.left = 25;
        gbc.insets.right = 25;
        gbc.insets.top = 5;
        add(jPTituloPag,gbc);

        // caja Box
        gbc = new GridBagConstraints();
        // caja has its own GridBagLayout, so the gridx and gridy values of its children count in
        // caja's grid; for example, textpane2 at gridy 2 inside caja does not clash with caja2 at
        // gridy 2 of the outer panel.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Reducciones por aportaciones y contribuciones a sistemas de previsión social"));
        caja.setName("caja");
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 25;
        gbc.insets.right = 25;
        gbc.insets.top = 0;
        
        
        this.add(caja,gbc);
 
        
        gbc = new GridBagConstraints();
        
        // The contents of caja2 come from JPanelIRDiscapacidad itself; here only its border and
        // its place in the outer grid are set, with a 10-pixel top inset that separates it from
        // caja.
        caja2 = new JPanelIRDiscapacidad();
        caja.setLayout(new GridBagLayout());
        caja.setName("caja");        
        caja2.setBorder(new TitledBorder("Reducciones por aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad"));
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 25;
        gbc.insets.right = 25;
        gbc.insets.top = 10;      
        this.add(caja2,gbc);
        
        
        // labelAncla Label
        gbc = new GridBagConstraints();
        // The label holds a single space and is the only outer component with weighty 1.0, so it
        // takes all spare vertical space and keeps rows 0 to 2 pushed to the top; gridy 100 only
        // has to be greater than 2 to put it last.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        // Focus is turned off so that keyboard traversal skips this filler label.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.CENTER;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.gridx = 0;
        gbc.gridy = 100;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 10;
        this.add(jLBlabelAncla,gbc);

        // textpane2 TextPaneRaya
        gbc = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(3, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Régimen general:");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridheight = 1;
        // The header spans columns 0 to 9 of caja; caja's rows 0 and 1 hold no component, and
        // GridBagLayout gives empty rows zero height, so this row shows first.
        gbc.gridwidth = 10;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane2,gbc);

        // textpane3 TextPaneRaya
        gbc = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Contribuyente que realiza, o a quien se imputan, las aportaciones y contribuciones");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridheight = 1;
        // Rows 3 to 6 of caja hold four caption panes, each spanning columns 0 to 5 with a
        // 20-pixel left indent under the header; columns 6 to 9 of those rows belong to panelD and
        // panelC.
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 20;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane3,gbc);

        // textpane4 TextPaneRaya
        gbc = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Excesos pendientes de reducir de aportaciones y contribuciones de los ejercicios 2006 a 2010");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 4;
        // Only this caption gets ipadx 20, which adds 20 pixels of internal padding to its width;
        // the other captions use 0.
        gbc.ipadx = 20;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 20;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane4,gbc);

        // textpane5 TextPaneRaya
        gbc = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Aportaciones y contribuciones del ejercicio 2011");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 5;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 20;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane5,gbc);

        // textpane6 TextPaneRaya
        gbc = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Importes con derecho a reducción ([481] + [482]. Límite máximo: véase la Ayuda");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 6;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 20;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane6,gbc);

        // Panel contenido Box
        gbc = new GridBagConstraints();
        // panelD covers rows 3 to 6 (gridheight 4) and columns 6 to 7, beside the four captions;
        // fill NONE with anchor EAST keeps its preferred size and aligns it to the right of that
        // area.
        panelD = new JPanelIRPrevisionSocial_D();
        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 4;
        gbc.gridwidth = 2;
        gbc.gridx = 6;
        gbc.gridy = 3;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(panelD,gbc);

        // Panel contenido Box
        gbc = new GridBagConstraints();
        // panelC takes columns 8 to 9 of the same rows; cargar may hide one of the two, and
        // GridBagLayout leaves invisible components out of the layout, so the hidden panel's
        // columns take no width.
        panelC = new JPanelIRPrevisionSocial_C();
        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 4;
        gbc.gridwidth = 2;
        gbc.gridx = 8;
        gbc.gridy = 3;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(panelC,gbc);

        // textpane7 TextPaneRaya
        gbc = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        // Row 7 pairs this caption (columns 0 to 9, with 20-pixel top and bottom insets) with
        // label 500 in column 10 and field T500 in column 11.
        jTPtextpane7.setFormato(3, false, true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Total con derecho a reducción");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 10;
        gbc.gridx = 0;
        gbc.gridy = 7;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 20;
        gbc.insets.left = 20;
        gbc.insets.right = 0;
        gbc.insets.top = 20;
        caja.add(jTPtextpane7,gbc);

        // textpane8 TextPaneRaya
        gbc = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        // This caption spans the rest of row 8 with no indent, as a second heading above row 9.
        jTPtextpane8.setFormato(3, true, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Aportaciones a sistemas de previsión social de los que es partícipe, mutualista o titular el cónyuge del contribuyente:");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.gridx = 0;
        gbc.gridy = 8;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane8,gbc);

        // textpane9 TextPaneRaya
        gbc = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        // Row 9 pairs this caption with label 505 in column 10 and field T505 in column 11, the
        // same layout as row 7.
        jTPtextpane9.setFormato(3, false, true);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Total con derecho a reducción");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 10;
        gbc.gridx = 0;
        gbc.gridy = 9;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 20;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTPtextpane9,gbc);

        // label4 Label
        gbc = new GridBagConstraints();
        // Box number shown in a black line border; anchor EAST puts it against the field in column
        // 11.
        jLBlabel4 = new JLabel("500");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 10;
        gbc.gridy = 7;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4,gbc);

        // T500 Text
        gbc = new GridBagConstraints();
        // Plain JTextField with room for 12 columns; the tooltip, accessible name and accessible
        // description use the same text, so hover help and screen readers say the same thing.
        jTFT500 = new JTextField("");
        jTFT500.setName("T500");
        jTFT500.setColumns(12);
        jTFT500.setToolTipText("Régimen general: total con derecho a reducción");
        jTFT500.getAccessibleContext().setAccessibleName("Régimen general: total con derecho a reducción");
        jTFT500.getAccessibleContext().setAccessibleDescription("Régimen general: total con derecho a reducción");
          gbc.anchor = gbc.WEST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 11;
        gbc.gridy = 7;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(jTFT500,gbc);


        // label5 Label
        gbc = new GridBagConstraints();
        jLBlabel5 = new JLabel("505");
        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = gbc.EAST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 10;
        gbc.gridy = 9;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5,gbc);


        // T505 Text
        gbc = new GridBagConstraints();
        // lvT505 is declared as AEATLanzaVentana but built as AEATLVIrpf; its name "T505" is the
        // same string that cargar passes to establecerEstado, and it is the field that receives
        // the help topic.
        lvT505 = new AEATLVIrpf(true);
        lvT505.setName("T505");
        lvT505.setColumns(12);
        lvT505.setToolTipText("Aportaciones con derecho a reducción");
        lvT505.getAccessibleContext().setAccessibleName("Aportaciones con derecho a reducción");
        lvT505.getAccessibleContext().setAccessibleDescription("Aportaciones con derecho a reducción");
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 11;
        gbc.gridy = 9;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 0;
        caja.add(lvT505,gbc);
     }

    /**
     * @return cargarCorrecto
     */
    public boolean cargar() throws Exception {
        // This cast is outside the try block, so if the engine returns some other type, the
        // ClassCastException passes straight to the caller of cargar.
        FuncionesRenta renta = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
        IMotor declaracion = null;
		try {
			// cualDeclaracion tells which declarant is active, and irDeclaracion returns the
			// IMotor for that declaration; every state and value call below goes to that object.
			Declarantes declarantes = renta.cualDeclaracion();
			// obtenemos la declaración
            declaracion = renta.irDeclaracion(declarantes);
            
            // RGEA0 and RGAP0 start at 255 for every declarant; only the fallback branch further
            // down lowers them to 254.
            declaracion.establecerEstado("RGEA0",255);
            declaracion.establecerEstado("RGAP0",255);
			
			// Each flag is read as text and passed to Boolean.parseBoolean, which gives true only
			// for "true" in any letter case; null or any other text gives false.
			boolean casadoNoSeparado = Boolean.parseBoolean(declaracion.obtenerPartidaString("CASADO"));
			boolean viudo = Boolean.parseBoolean(declaracion.obtenerPartidaString("VIUDO"));

			boolean separado = Boolean.parseBoolean(declaracion.obtenerPartidaString("SEPARADO"));
			
			// Example cases: CASADO true gives T505 the value 255 for any declarant; SEPARADO true
			// alone gives 255 for Declarante or Conyuge but 254 for UnidadFamiliar; all three
			// flags false gives 254.
			if ((casadoNoSeparado || viudo) || (separado && (declarantes.equals(Declarantes.Declarante)
												 			 || declarantes.equals(Declarantes.Conyuge)))) {
				declaracion.establecerEstado("T505", 255);
			} else
				declaracion.establecerEstado("T505", 254);				
			
        // Visibility by declarant: Declarante shows panelD only, Conyuge shows panelC only,
        // UnidadFamiliar shows both, and any other value shows panelD only.
        if(declarantes.equals(Declarantes.Declarante)){
            panelD.setVisible(true);
            panelC.setVisible(false);
            }
        else{if(declarantes.equals(Declarantes.Conyuge)){
            panelC.setVisible(true);
            panelD.setVisible(false);
            }
            else{if(declarantes.equals(Declarantes.UnidadFamiliar)){
                panelC.setVisible(true);
                panelD.setVisible(true);
                }
                else{
                    panelD.setVisible(true);
                    panelC.setVisible(false);

                    // In the fallback branch these overwrite the earlier states, so with CASADO
                    // true T505 is first set to 255 and then to 254, and RGEA0 and RGAP0 go from
                    // 255 to 254.
                    declaracion.establecerEstado("RGEA0", 254);
                    declaracion.establecerEstado("RGAP0", 254);
                    declaracion.establecerEstado("T505", 254);				
                }
            }
        }
		} catch (Exception e) {
			
		}
        // Loading runs after the try block whether or not it finished; the list loads first, and
        // only its result becomes the return value of cargar.
        boolean bMiCargado = this.mlComponentes.cargar();
        panelC.cargar();
        panelD.cargar();
        caja2.cargar();
        // Called for its effect on the stored content flag; its return value is not used here.
        tieneContenido();
        return bMiCargado;
    }


    public void setInitialFocus(){
    }
    
    public void restaurarValoresIniciales(){
    }
    
    public void liberaRecursos(){
    }
    
    /**
    * raiz.
    * @return String;
    */
    public String raiz() {
        // Delegates entirely to the component list.
        return mlComponentes.raiz();
    }
    /**
    * @return boolean
    */
    public boolean getError() {
        // Reports only what the component list returns; this method does not query the subpanels
        // itself.
        return mlComponentes.getError();
    }
    /**
     * The non-short-circuit | operator makes every operand run, so tieneContenido is called on the
     * list and on panelC, panelD and caja2 even when an earlier one already returns true.
     */
    public boolean tieneContenido() {
      // Stores the content flag of the list and of panelC, panelD and caja2 through setTieneDatos
      // and reads it back, so the stored flag and the return value always agree.
      setTieneDatos(this.mlComponentes.tieneContenido() | panelC.tieneContenido()
              | panelD.tieneContenido() | caja2.tieneContenido());
      return isTieneDatos();
    }



    
}
