/*
 * Builds one page of a tax-return form in Swing: the page for reductions from contributions to
 * social-welfare schemes. It has a title row, a titled grid box "caja" with text rows and two
 * numbered amount fields, two sub-panels placed inside caja, and a separate disability panel below
 * it. The constructor needs a set order: initComponents builds the layout and calls
 * initResComponents partway through to add the sub-panels. Then help is attached, document and
 * listener handling are registered, and mlComponentes is bound to this container. cargar picks
 * which of panelD and panelC to show from the declaration type the engine reports, then loads the
 * panel's own component list and all three sub-panels; getError and tieneContenido combine results
 * from the same four sources.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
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
 * Page panel; as an AEATcontenedores it hands its own fields to mlComponentes and delegates
 * loading, error and content checks to that list and to panelD, panelC and caja2.
 */
public final class JPanelIRPrevisionSocial extends JPanelRenta implements AEATcontenedores {

    //<editor-fold defaultstate="collapsed" desc="Atributos">
    private static final long serialVersionUID = -5633406296506503002L;
    /**
     * Created at field initialisation, so it already exists when the constructor binds it with
     * contenedor(this); raiz, cargar, getError and tieneContenido all delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Created in initResComponents; shown when the declaration type is Declarante or
     * UnidadFamiliar, and also for any type cargar does not recognise.
     */
    private JPanelIRPrevisionSocial_D panelD;
    /**
     * Created in initResComponents; shown when the declaration type is Conyuge or UnidadFamiliar.
     */
    private JPanelIRPrevisionSocial_C panelC;
    /**
     * Disability sub-panel; unlike panelD and panelC it sits directly on this page, not inside
     * caja, and it is always visible.
     */
    private JPanelIRDiscapacidad caja2;
    private JTituloPag jPTituloPag;
    /**
     * Inner GridBagLayout box that holds every text row, the two box-number labels, both amount
     * fields and the two sub-panels.
     */
    private JPanel caja;
    /**
     * Blank filler label in the last grid row of the page, used only to absorb spare vertical
     * space.
     */
    private JLabel jLBlabelAncla;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    /**
     * Of a different type from the other text panes; its text is set through an index (setText(0,
     * ...)) rather than directly.
     */
    private AEATJTextPane jTPtextpane9;
    /**
     * Amount field for box 458 on the "Régimen general" total row.
     */
    private JTextField jTFRGTOT;
    /**
     * Amount field for box 459 on the spouse-section total row; it is also the component that
     * carries the page's help topic.
     */
    private AEATLanzaVentana lvAPORTOT;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructores">
    public JPanelIRPrevisionSocial() {
        // The parent constructor runs first; everything below depends on initComponents having
        // created all fields.
        super();
        initComponents();
        // Fixed size of 783 by 420 pixels; the GridBagLayout then arranges the children inside it.
        this.setSize(783, 420);
        // Must follow initComponents because it reads lvAPORTOT, which is null until
        // initComponents creates it.
        this.establecerAyuda();

        // Document and listener registration run only after the full component tree exists, so
        // every field built above is present when this panel is passed in.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

        // Binds the component list to this panel as its container; the later calls to raiz,
        // cargar, getError and tieneContenido go through this list.
        mlComponentes.contenedor(this);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Métodos">
    private void initResComponents() {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        panelD = new JPanelIRPrevisionSocial_D();
        // The sub-panel keeps its preferred size and aligns right in its cell.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        // Six rows high, from gridy 3 to 8, so the sub-panel spans the rows from "Contribuyente
        // que realiza..." through "Importes con derecho a reducción" in column 0.
        gridBagConstraints.gridheight = 6;
        gridBagConstraints.gridwidth = 1;
        // Column 1 for panelD; panelC goes in column 2 on the same rows, so the two sit side by
        // side when both are visible.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(panelD, gridBagConstraints);

        // A fresh constraints object for each component, so no values from the previous add carry
        // over.
        gridBagConstraints = new GridBagConstraints();
        panelC = new JPanelIRPrevisionSocial_C();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 6;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(panelC, gridBagConstraints);
        // caja2 goes on the page, not in caja, at gridy 2, directly below caja (gridy 1) and above
        // the filler label.
        gridBagConstraints = new GridBagConstraints();
        caja2 = new JPanelIRDiscapacidad();
        caja2.setName("caja2");
        // The title is set on a new TitledBorder, which replaces any border that
        // JPanelIRDiscapacidad itself may have set.
        caja2.setBorder(new TitledBorder("Reducciones por aportaciones y contribuciones a sistemas de previsi\u00f3n social constituidos a favor de personas con discapacidad"));
        // With weightx 1 the panel stretches across the page width. The 25-pixel side insets
        // match the title and caja.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 10;
        this.add(caja2, gridBagConstraints);
    }

    @Override
    public void traducirPanel() {
        // Re-runs the help setup, so the help topic key is looked up again from the help resource.
        this.establecerAyuda();
    }

    /**
     * Attaches the help topic to lvAPORTOT, then lets AEATHerramientas.initHelp process this
     * panel.
     */
    public void establecerAyuda() {
        // Any exception, such as a missing resource key or a null lvAPORTOT, is logged at info
        // level and swallowed, so a help failure never stops the panel from being built.
        try {
            lvAPORTOT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccinadicionalporaportacionesasistemasdeprevisinsocialdelcnyugeart517ley"));
            AEATHerramientas.initHelp(this);
        } catch (Exception ex) {
            AEATLogger.getLogger().info("Error en la ayuda", ex);
        }
    }

    //</editor-fold>
    /**
     * This method is called from within the constructor to create and lay out
     * the components.
     */
    //<editor-fold defaultstate="collapsed" desc="Creación de los componentes">
    private void initComponents() {

        // The name joins the page title and the class name with '@'; the title half matches caja's
        // border text plus a parenthetical.
        setName("Reducciones por aportaciones y contribuciones a sistemas de previsi\u00f3n social "
                + "(planes de pensiones, mutualidades de previsi\u00f3n social, etc.)@JPanelIRPrevisionSocial");

        // Page settings stored as client properties; every value is stored as a String, including
        // the numeric and boolean ones.
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "12");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "10");
        putClientProperty("indText", "12");


        // The page is a single column (gridx 0) of rows: title at 0, caja at 1, caja2 at 2, filler
        // label at 100.
        this.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints;

        // Title row arguments are a section mark, a section heading and a page reference.
        jPTituloPag = new JTituloPag("I.", "Reducciones de la base imponible", "P\u00e1gina 13 (II)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The title takes the whole row.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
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
        this.add(jPTituloPag, gridBagConstraints);

        //------------------------------------------
        /*
         * Caja de temas-descripcion
         */
        gridBagConstraints = new GridBagConstraints();
        // caja is built before anything is added to it; both the text rows below and
        // initResComponents add into it.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Reducciones por aportaciones y contribuciones a sistemas de previsi\u00f3n social"));
        caja.setName("caja");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // Row 1 of the page, between the title (row 0) and caja2 (row 2).
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        this.add(caja, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // A single space rather than an empty string gives the label a text height, so the top
        // inset of 10 and the weighty of 1 act on a real row.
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
        // Rows 3 to 99 are empty and take no height in a GridBagLayout, so gridy 100 simply makes
        // this the last row.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // The only component on the page with weighty 1, so all extra height goes to this row and
        // the content above stays packed at the top.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints);




        // JTextPanes---------------------------------------------
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(3, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("R\u00e9gimen general:");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 4, the full width of caja, as a section heading over the rows below
        // it.
        gridBagConstraints.gridwidth = 5;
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


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        // Column 0 rows 3 to 8 share this format and a 20-pixel left indent under the heading.
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Contribuyente que realiza, o a quien se imputan, las aportaciones y contribuciones");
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

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013 (excepto los\n"
                + "derivados de contribuciones empresariales a seguros colectivos de dependencia)");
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
        gridBagConstraints.gridy = 4;
        // ipadx 20 adds 20 pixels to this pane's width; the same padding is used on the next row,
        // and both hold two-line texts split by "\n".
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        // Two lines split by "\n"; row 5, between the 2009-2013 excess row and the 2014
        // contributions row.
        jTPtextpane11.setText("Excesos pendientes de reducir procedentes del ejercicio 2013 derivados de contribuciones\n"
                + "empresariales a seguros colectivos de dependencia");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Aportaciones y contribuciones del ejercicio 2014 (excepto contribuciones empresariales a\n"
                + "seguros colectivos de dependencia)");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 6; rows 3 to 8 line up with the six rows covered by panelD and panelC in columns 1
        // and 2.
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Contribuciones del ejercicio 2014 a seguros colectivos de dependencia");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
        caja.add(jTPtextpane10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        // The row for the sum of the four box amounts named in its text; the figures themselves
        // are held by the sub-panels beside it.
        jTPtextpane6.setText("Importes con derecho a reducci\u00f3n ([453] + [454]+ [455] + [456])");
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
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(3, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Total con derecho a reducci\u00f3n");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 2 so the text runs under both sub-panel columns and stops before box
        // label 458 in column 3.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // The 20-pixel top and bottom insets set the total row apart from the rows above and from
        // the spouse heading below.
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        caja.add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(3, true, false, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Aportaciones a sistemas de previsi\u00f3n social de los que es part\u00edcipe, mutualista o titular el c\u00f3nyuge del contribuyente:");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Full-width heading (columns 0 to 4) opening the spouse section at row 10.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane9 = new AEATJTextPane("jTPtextpane9",2);
        // The leading 0 is the same index used in setText(0, ...) on the next line.
        jTPtextpane9.setFormato(0,3, false, true, false, false);
        jTPtextpane9.setText(0,"Total con derecho a reducci\u00f3n");
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Like the row 9 total, it spans columns 0 to 2 so box label 459 and lvAPORTOT fit in
        // columns 3 and 4 of row 11.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints);        

        gridBagConstraints = new GridBagConstraints();
        // Box number shown beside jTFRGTOT in column 3 of row 9.
        jLBlabel4 = new JLabel("458");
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
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // The black line border draws the box-number frame; the label keeps its preferred size
        // (fill NONE) and is anchored right, against the field in column 4.
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints);






        gridBagConstraints = new GridBagConstraints();
        // A plain JTextField, not one of the form's own field types; 12 columns sets its preferred
        // width.
        jTFRGTOT = new JTextField("");

        jTFRGTOT.setName("RGTOT");
        jTFRGTOT.setColumns(12);
        jTFRGTOT.setToolTipText("R\u00e9gimen general: total con derecho a reducci\u00f3n ");
        // Tooltip, accessible name and accessible description all use the same text.
        jTFRGTOT.getAccessibleContext().setAccessibleName("R\u00e9gimen general: total con derecho a reducci\u00f3n ");
        jTFRGTOT.getAccessibleContext().setAccessibleDescription("R\u00e9gimen general: total con derecho a reducci\u00f3n ");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // These constraints are already prepared for jTFRGTOT; initResComponents uses its own
        // local object, so this one is not changed. Placement comes from each component's gridx
        // and gridy, so calling it here does not move any cell.
        initResComponents();
        caja.add(jTFRGTOT, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box number for the spouse total, framed the same way as label 458 and on row 11.
        jLBlabel5 = new JLabel("459");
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
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Built as AEATLVIrpf but kept in a field of type AEATLanzaVentana; establecerAyuda
        // attaches the help topic to it.
        lvAPORTOT = new AEATLVIrpf(true);

        lvAPORTOT.setName("APORTOT");
        lvAPORTOT.setColumns(12);
        lvAPORTOT.setToolTipText("Aportaciones con derecho a reducci\u00f3n");
        lvAPORTOT.getAccessibleContext().setAccessibleName("Aportaciones con derecho a reducci\u00f3n");
        lvAPORTOT.getAccessibleContext().setAccessibleDescription("Aportaciones con derecho a reducci\u00f3n");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 11;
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

    //</editor-fold>
    /**
     * Muestra u oculta los paneles del declarante y del cónyuge según el tipo
     * de declaración y carga los componentes
     */
    @Override
    public boolean cargar() throws Exception {
        // Asks the engine which declaration type is active; a null result would throw a
        // NullPointerException at the first equals call below.
        Declarantes cual = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
        // Runs the engine's "Habilitaciones" calculation for this page before any component is
        // loaded.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones", "habilitaIRPrevisionSocial"});
        // Worked case: for Conyuge only panelC shows; for UnidadFamiliar both show, side by side
        // in columns 1 and 2 of caja.
        if (cual.equals(Declarantes.Declarante)) {
            panelD.setVisible(true);
            panelC.setVisible(false);
        } else if (cual.equals(Declarantes.Conyuge)) {
            panelC.setVisible(true);
            panelD.setVisible(false);
        } else if (cual.equals(Declarantes.UnidadFamiliar)) {
            panelC.setVisible(true);
            panelD.setVisible(true);
        } else { // Tipo de declaración no reconocido
            panelD.setVisible(true); // Por defecto se muestra el panel del declarante
            panelC.setVisible(false);
        }


        // The non-short-circuit & makes all four cargar calls run: if mlComponentes.cargar()
        // returns false, panelC, panelD and caja2 still load and cargado ends up false. With &&
        // the sub-panels would be skipped after the first failure.
        boolean cargado = mlComponentes.cargar() & panelC.cargar()
                & panelD.cargar() & caja2.cargar();

        // Updates the has-data flag after loading. Fields in mlComponentes and in the sub-panels
        // count.
        tieneContenido();

        return cargado;

    }

    /**
     * Does nothing; this page sets no initial focus of its own.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Does nothing; no initial values are restored at page level.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Does nothing; the page frees no resources of its own.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Delegates to the component list bound in the constructor.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Metodo para calcular el error al pasar de pagina. Es cierto si al menos
     * un componente interno tiene error
     *
     *
     * @return true si algun componente tiene error
     */
    @Override
    public boolean getError() {
        // Short-circuit ||: once one source reports an error the rest are not asked; the order is
        // the page list, then panelC, panelD and caja2.
        return mlComponentes.getError() || panelC.getError()
                || panelD.getError() || caja2.getError();
    }

    @Override
    public boolean tieneContenido() {
        // The flag is set from this page's own component list and from panelD, panelC and caja2,
        // so content held in any of them marks the page as having data.
        this.setTieneDatos(mlComponentes.tieneContenido() | panelC.tieneContenido()
                | panelD.tieneContenido() | caja2.tieneContenido());
        // Returns the flag just stored, so a caller gets the same value that isTieneDatos will
        // later report.
        return this.isTieneDatos();
    }
    //</editor-fold>
}
