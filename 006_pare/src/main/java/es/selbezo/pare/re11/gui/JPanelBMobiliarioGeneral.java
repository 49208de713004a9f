/*
 * Builds the Swing page for movable capital income added to the general base. The page has ten
 * numbered rows: 040 to 044 take their input through AEATLVIrpf launchers, each wired in the
 * constructor to its own dialog, and 045 to 048 and 050 use plain text fields. The constructor
 * lays out every widget through initComponents before it attaches dialogs and help topics. Only
 * after that does it register the panel with AEATmotorCtrlDocument, AEATmotorListener and the
 * component list. Loading, the root value, error state and the has-content flag all go through the
 * shared mlComponentes list. The formulas shown next to rows 045, 047 and 050 are caption text
 * only, and this class does no arithmetic on the fields.
 */
package es.selbezo.pare.re11.gui;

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
import es.selbezo.pare.re11.gui.Dialogos.JDlgB3Elementos;
import es.selbezo.pare.re11.gui.Dialogos.JDlgB4Elementos;
import es.selbezo.pare.re11.gui.Dialogos.JDlgB6Elementos;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Page panel that also acts as an AEATcontenedores container. Apart from its widgets it keeps no
 * state of its own. Every data question (cargar, raiz, getError, tieneContenido) is answered by
 * the mlComponentes list, not by reading the fields directly.
 */
public final class JPanelBMobiliarioGeneral extends JPanelRenta implements AEATcontenedores {
    /**
     * Serial version fixed at zero; changing it makes previously serialized instances of this
     * panel unreadable by the new class.
     */
    static final long serialVersionUID = (long) 0;
    

    /**
     * List that all data operations of this panel are forwarded to. The field initializer creates
     * it before the constructor body runs. It is handed this panel as its container only on the
     * constructor's last step, once every widget has been created.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /** TituloPagina */
    public static JTituloPag jPTituloPag;

    /** Panel para agrupar los rendimientos del capital mobiliario **/
    private JPanel caja;

    /**
     * Blank filler label in the outer grid. It holds all the vertical weight, so spare height
     * collects below the content instead of spreading the title and box apart.
     */
    private JLabel jLBlabelAncla;
    /**
     * Read-only caption panes for rows 040 to 044 and row 048. Each sits in the left columns of
     * caja, beside its box number.
     */
    private JTextPaneRaya jTP;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane12;
    /**
     * Box-number labels in display order 040 to 048, then 050. The field suffixes do not follow
     * the numbers shown: jLBlabel7 shows 045, jLBlabel12 shows 048 and jLBlabel14 shows 050.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel7;  
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel12;
    private JLabel jLBlabel14;
    /**
     * Plain text fields for rows 045 (jTFB2II), 046 (jTFB2GD), 047 (jTFB2RN), 048 (jTFB2RED) and
     * 050 (jTFT050). Their component names B2II, B2GD, B2RN, B2RED and T050 are set in
     * initComponents. Nothing here makes them read-only.
     */
    private JTextField jTFB2II;
    private JTextField jTFB2GD;
    private JTextField jTFB2RN;
    private JTextField jTFB2RED;
    private JTextField jTFT050;
    /**
     * Input controls for rows 040 to 044, each built as an AEATLVIrpf. The constructor gives each
     * one its own dialog through initDlg, so they must already be assigned by initComponents when
     * that happens; otherwise initDlg would be called on null.
     */
    private AEATLanzaVentana lvB21;
    private AEATLanzaVentana lvB22;
    private AEATLanzaVentana lvB23;
    private AEATLanzaVentana lvB24;
    private AEATLanzaVentana lvB25;
    /**
     * Two-part captions for rows 045 (jTPtextpane20), 046 (jTPtextpane27), 047 (jTPtextpane21) and
     * 050 (jTPtextpane22). Index 0 holds the title and index 1 the formula or note, each with its
     * own setFormato call.
     */
    private AEATJTextPane jTPtextpane20;
    private AEATJTextPane jTPtextpane21;
    private AEATJTextPane jTPtextpane22;
    private AEATJTextPane jTPtextpane27;

    /**
     * COnstructor de la clase que gestiona la pesana 3. Seccion de capital
     * mobiliario
     *
     * @see es.selbezo.pare.re11.gui.Dialogos.JDlgB4Elementos
     * @see es.selbezo.pare.re11.gui.Dialogos.JDlgB3Elementos
     * @see es.selbezo.pare.re11.gui.Dialogos.JDlgB6Elementos
     */
    public JPanelBMobiliarioGeneral() {
        ///Generacion del GUI
        initComponents();
        // Sets an initial size of 894 by 578 pixels once the layout is built. A parent layout
        // manager can still resize the panel afterwards.
        setSize(894, 578);

        ///Inicializar los elementos de la ventana de confgiracion
        try {

            // Each launcher gets a fresh dialog built with the launcher's own name; B21 here is
            // the same string lvB21.setName uses. The dialog is wrapped in a one-element Object
            // array for initDlg. Rows 040 and 041 use JDlgB4Elementos.
            JDlgB4Elementos elementosB21 = new JDlgB4Elementos("B21");
            lvB21.initDlg(new Object [] {elementosB21});

            JDlgB4Elementos elementosB22 = new JDlgB4Elementos("B22");
            lvB22.initDlg(new Object [] {elementosB22});

            // Rows 042 and 043 (B23 and B24) use JDlgB3Elementos; otherwise the pattern of one
            // named dialog per launcher is unchanged.
            JDlgB3Elementos elementosB23 = new JDlgB3Elementos("B23");
            lvB23.initDlg(new Object [] {elementosB23});

            JDlgB3Elementos elementosB24 = new JDlgB3Elementos("B24");
            lvB24.initDlg(new Object [] {elementosB24});

            // Row 044 (B25) is the only launcher paired with a JDlgB6Elementos dialog.
            JDlgB6Elementos elementosB25 = new JDlgB6Elementos("B25");
            lvB25.initDlg(new Object [] {elementosB25});

            // Help is set up inside the same try, after all five dialogs. A RuntimeException
            // thrown while building or attaching any dialog skips the remaining initDlg calls and
            // this help setup. For example, a failure on B23 leaves B23, B24 and B25 without
            // dialogs and without help topics.
            establecerAyuda();

        } catch (RuntimeException e) {
            // The failure is only logged at fatal level and construction carries on. The panel
            // still registers with the engines below, even if some launchers have no dialog.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
        ///Inicializar el motor de documentos de la claSe.
        AEATmotorCtrlDocument.annadirDocument(this);
        // This registration and the document registration just before it sit outside the try. They
        // run whether or not the dialog and help steps succeeded, and they always run after
        // initComponents has created every widget.
        AEATmotorListener.annadirListeners(this);

        // Handing this panel to the component list is the final step, so it happens only after
        // layout, dialog setup and both engine registrations.
        mlComponentes.contenedor(this);
    }

    /**
     * On a translation request only the help topics are refreshed, by running establecerAyuda
     * again. Captions, tooltips, accessible texts and the page title built in initComponents keep
     * their fixed Spanish strings.
     */
    @Override
    public void traducirPanel() {

        establecerAyuda();

    }

    /**
     * Looks up one help key for each of the five launchers and each of the five text fields and
     * stores the result as each one's HELPTOPIC client property. It then calls
     * AEATHerramientas.initHelp on the whole panel. Labels and caption panes get no topic. The key
     * is looked up again for every component rather than once, so each call reads the help
     * resource as it stands at that moment.
     */
    public void establecerAyuda() {
        ///Cargador de la ayuda
        try {
            // Steps run in a fixed order. A RuntimeException during any lookup stops the sequence
            // at that component: components further down are not updated in this call, and
            // initHelp is not reached.
            lvB21.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));
            lvB22.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));
            lvB23.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));
            lvB24.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));
            lvB25.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));

            // The text fields get the same help key as the launchers, so the whole box shares a
            // single help topic.
            jTFB2GD.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));
            jTFB2II.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));
            jTFB2RED.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));
            jTFB2RN.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));
            jTFT050.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));
            // initHelp runs only once all ten HELPTOPIC properties from this call have been set.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            // The failure is logged, not rethrown, so a help problem never aborts the constructor
            // or traducirPanel.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }


    /**
     * Builds the page on two grids. The outer grid stacks the title (row 0), the bordered box caja
     * (row 1) and a filler (row 100). Inside caja, rows 0 to 9 each hold a caption in columns 0
     * and 1, a box number in column 2 and an input in column 3; row 8 is the one exception. The
     * method assigns every widget field, so it must run before initDlg, establecerAyuda or the
     * delegating methods. A second call would replace the fields and add a second set of
     * components to the panel.
     */
    public void initComponents() {

        /** propiedades especificaas del sistema **/
        this.setName("Rendimientos del capital mobiliario a integrar en la base imponible general@JPanelBMobiliarioGeneral");
        // Page settings stored as String client properties under fixed keys. This class sets them
        // but never reads them back.
        this.putClientProperty("tamx", "4");
        this.putClientProperty("tamy", "10");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "24");
        this.putClientProperty("indText", "28");

        // Outer layout. The filler label is the only cell with vertical weight, so all extra
        // height goes below the box.
        this.setLayout(new java.awt.GridBagLayout());

        GridBagConstraints gridBag = new java.awt.GridBagConstraints();

        /** Texto numero pagina **/
        jPTituloPag = new JTituloPag("B.",
                                     "Rendimientos del capital mobiliario",
                                     "Página 3 (III)");
        // jPTituloPag is static, so each panel constructed replaces the title held there. After
        // two panels are built, the field refers to the second panel's title.
        jPTituloPag.setName("titulopag");

        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.gridheight = 1;
        // The title spans ten columns with horizontal fill and weight 1, so it stretches with the
        // panel's width.
        gridBag.gridwidth = 10;
        gridBag.gridx = 0;
        gridBag.gridy = 0;
        gridBag.ipadx = 0;
        gridBag.ipady = 0;
        gridBag.weightx = 1.0;
        gridBag.weighty = 0.0;
        // Five-pixel top and bottom insets and 25-pixel side insets frame the title; caja uses the
        // same side insets so both edges line up.
        gridBag.insets.bottom = 5;
        gridBag.insets.left = 25;
        gridBag.insets.right = 25;
        gridBag.insets.top = 5;
        this.add(jPTituloPag, gridBag);

        /** Panel con los rendimientos del capital mobiliario **/
        GridBagConstraints gridBagPanel1 = new java.awt.GridBagConstraints();
        // Titled box holding every numbered row. It has its own GridBagLayout, so its columns
        // align only among its own children and never with the outer grid.
        caja = new JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new TitledBorder("Rendimientos del capital mobiliario a integrar en la base imponible general"));
        caja.setName("caja");

        gridBagPanel1.anchor = GridBagConstraints.WEST;
        gridBagPanel1.fill = GridBagConstraints.HORIZONTAL;
        gridBagPanel1.gridx = 0;
        // caja sits directly under the title, in row 1.
        gridBagPanel1.gridy = 1;
        // Weight 1 with horizontal fill lets caja widen with the panel. Its own cells have zero
        // weight, so they keep their preferred widths and stay left-aligned inside it.
        gridBagPanel1.weightx = 1.0;
        gridBagPanel1.weighty = 0.0;
        gridBagPanel1.insets.bottom = 0;
        gridBagPanel1.insets.left = 25;
        gridBagPanel1.insets.right = 25;
        gridBagPanel1.insets.top = 0;
        this.add(caja, gridBagPanel1);

        GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();

        // A single space, with every focus option off, so it shows nothing and keyboard traversal
        // skips it.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints29.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints29.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints29.gridheight = 1;
        gridBagConstraints29.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints29.gridx = 0;
        // Row 100 only puts the filler after the title and caja. GridBagLayout gives empty rows no
        // height, so rows 2 to 99 take no space.
        gridBagConstraints29.gridy = 100;
        gridBagConstraints29.weightx = 0.0;
        // The only vertical weight in the outer grid: the filler absorbs extra height, which keeps
        // the title and box at the top.
        gridBagConstraints29.weighty = 1.0;
        gridBagConstraints29.insets.bottom = 0;
        gridBagConstraints29.insets.left = 0;
        gridBagConstraints29.insets.right = 0;
        gridBagConstraints29.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints29);

        GridBagConstraints gridBagConstraints42 = new java.awt.GridBagConstraints();

        jTP = new JTextPaneRaya();
        jTP.setFormato(0, false, true);
        jTP.setName("");
        jTP.setText("Rendimientos procedentes del arrendamiento de bienes muebles, " +
            "negocios o minas o de subarrendamientos");
        // Row 0 caption. It is read-only, unfocusable and transparent, so it reads as plain text
        // on the box background and Tab passes over it. Every caption pane below repeats this
        // setup.
        jTP.setEditable(false);
        jTP.setFocusCycleRoot(false);
        jTP.setFocusable(false);
        jTP.setRequestFocusEnabled(false);
        jTP.setOpaque(false);
        jTP.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints42.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints42.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints42.gridheight = 1;
        // Captions span columns 0 and 1. That makes column 2 the box-number column in rows 0 to 7
        // and row 9; only row 8 breaks this pattern.
        gridBagConstraints42.gridwidth = 2;
        gridBagConstraints42.gridx = 0;
        gridBagConstraints42.gridy = 0;
        gridBagConstraints42.ipadx = 0;
        gridBagConstraints42.ipady = 0;
        gridBagConstraints42.weightx = 0.0;
        gridBagConstraints42.weighty = 0.0;
        gridBagConstraints42.insets.bottom = 0;
        gridBagConstraints42.insets.left = 0;
        gridBagConstraints42.insets.right = 0;
        gridBagConstraints42.insets.top = 0;
        caja.add(jTP, gridBagConstraints42);

        GridBagConstraints gridBagConstraints43 = new java.awt.GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Rendimientos procedentes de la prestación de asistencia técnica, sal" +
            "vo en el ámbito de una actividad económica");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints43.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints43.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints43.gridheight = 1;
        gridBagConstraints43.gridwidth = 2;
        gridBagConstraints43.gridx = 0;
        // Row 1 caption, paired with box 041 and launcher lvB22.
        gridBagConstraints43.gridy = 1;
        gridBagConstraints43.ipadx = 0;
        gridBagConstraints43.ipady = 0;
        gridBagConstraints43.weightx = 0.0;
        gridBagConstraints43.weighty = 0.0;
        gridBagConstraints43.insets.bottom = 0;
        gridBagConstraints43.insets.left = 0;
        gridBagConstraints43.insets.right = 0;
        gridBagConstraints43.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints43);

        GridBagConstraints gridBagConstraints44 = new java.awt.GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Rendimientos procedentes de la propiedad intelectual cuando el contri" +
            "buyente no sea el autor");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints44.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints44.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints44.gridheight = 1;
        gridBagConstraints44.gridwidth = 2;
        gridBagConstraints44.gridx = 0;
        // Row 2 caption, paired with box 042 and launcher lvB23.
        gridBagConstraints44.gridy = 2;
        gridBagConstraints44.ipadx = 0;
        gridBagConstraints44.ipady = 0;
        gridBagConstraints44.weightx = 0.0;
        gridBagConstraints44.weighty = 0.0;
        gridBagConstraints44.insets.bottom = 0;
        gridBagConstraints44.insets.left = 0;
        gridBagConstraints44.insets.right = 0;
        gridBagConstraints44.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints44);

        GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Rendimientos procedentes de la propiedad industrial que no se encuent" +
            "re afecta a una actividad económica");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 2;
        gridBagConstraints23.gridx = 0;
        // Row 3 caption, paired with box 043 and launcher lvB24.
        gridBagConstraints23.gridy = 3;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 0;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints23);

        GridBagConstraints gridBagConstraints31 = new java.awt.GridBagConstraints();

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Otros rendimientos del capital mobiliario a integrar en la base impon" +
            "ible general");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints31.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints31.gridheight = 1;
        gridBagConstraints31.gridwidth = 2;
        gridBagConstraints31.gridx = 0;
        // Row 4 caption, the last entry row, paired with box 044 and launcher lvB25.
        gridBagConstraints31.gridy = 4;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.weightx = 0.0;
        gridBagConstraints31.weighty = 0.0;
        gridBagConstraints31.insets.bottom = 0;
        gridBagConstraints31.insets.left = 0;
        gridBagConstraints31.insets.right = 0;
        gridBagConstraints31.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints31);

        GridBagConstraints gridBagConstraints30 = new java.awt.GridBagConstraints();

        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true);
        jTPtextpane12.setName("textpane12");
        // The embedded newline splits this caption into two lines, so row 8 is taller than the
        // single-line rows around it.
        jTPtextpane12.setText("Reducciones de rendimientos generados en más de 2 años u obtenidos d" +
            "e forma notoriamente irregular \n(artículo 26.2 de la Ley del Impuesto)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints30.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints30.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints30.gridheight = 1;
        // Unlike every other caption, this one spans only column 0, which leaves column 1 free for
        // box 048 in the same row.
        gridBagConstraints30.gridwidth = 1;
        gridBagConstraints30.gridx = 0;
        gridBagConstraints30.gridy = 8;
        // ipadx 20 adds 20 pixels to this pane's minimum width, so a narrow column 0 does not
        // crush the two-line caption.
        gridBagConstraints30.ipadx = 20;
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.weightx = 0.0;
        gridBagConstraints30.weighty = 0.0;
        gridBagConstraints30.insets.bottom = 0;
        gridBagConstraints30.insets.left = 0;
        gridBagConstraints30.insets.right = 0;
        gridBagConstraints30.insets.top = 0;
        caja.add(jTPtextpane12, gridBagConstraints30);

        GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();

        // Box-number labels are anchored EAST with no fill, so each sits flush against the input
        // on its right. A one-pixel black LineBorder frames the number, and every label below
        // repeats this setup.
        jLBlabel0 = new JLabel("040");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        jLBlabel1 = new JLabel("041");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 2;
        // Row 1, box 041, in the same column 2 position as 040 above it.
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        jLBlabel2 = new JLabel("042");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 2;
        // Row 2, box 042.
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        jLBlabel3 = new JLabel("043");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints4.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 2;
        // Row 3, box 043.
        gridBagConstraints4.gridy = 3;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        jLBlabel4 = new JLabel("044");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 2;
        // Row 4, box 044, the last of the entry boxes fed by launchers.
        gridBagConstraints5.gridy = 4;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints5);

        GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
        jLBlabel7 = new JLabel("045");
        jLBlabel7.setName("label7");
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints14.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx = 2;
        gridBagConstraints14.gridy = 5;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        // Box 045 and its field jTFB2II both take 10-pixel top and bottom insets. This sets the
        // total row apart from the entry rows above and the expense row below.
        gridBagConstraints14.insets.bottom = 10;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 10;        
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints14);

        GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
        jLBlabel8 = new JLabel("046");
        jLBlabel8.setName("label8");
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints15.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints15.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        gridBagConstraints15.gridx = 2;
        // Row 6, box 046. It has no extra inset, so it stays close to the total row above it.
        gridBagConstraints15.gridy = 6;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0;
        gridBagConstraints15.weighty = 0.0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;        
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, gridBagConstraints15);

        GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
        jLBlabel9 = new JLabel("047");
        jLBlabel9.setName("label9");
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints16.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 2;
        gridBagConstraints16.gridy = 7;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0;
        gridBagConstraints16.weighty = 0.0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        // The 10-pixel top inset separates the net result in row 7 from the expense row above it.
        gridBagConstraints16.insets.top = 10;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, gridBagConstraints16);

        GridBagConstraints gridBagConstraintsB12 = new java.awt.GridBagConstraints();
        jLBlabel12 = new JLabel("048");
        jLBlabel12.setName("label12");
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);

        gridBagConstraintsB12.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraintsB12.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsB12.gridheight = 1;
        gridBagConstraintsB12.gridwidth = 1;
        // Box 048 is the only number placed in column 1, where captions span in the other rows.
        // Its 15-pixel top inset matches that of its field jTFB2RED.
        gridBagConstraintsB12.gridx = 1;
        gridBagConstraintsB12.gridy = 8;
        gridBagConstraintsB12.ipadx = 0;
        gridBagConstraintsB12.ipady = 0;
        gridBagConstraintsB12.weightx = 0.0;
        gridBagConstraintsB12.weighty = 0.0;
        gridBagConstraintsB12.insets.bottom = 0;
        gridBagConstraintsB12.insets.left = 0;
        gridBagConstraintsB12.insets.right = 0;
        gridBagConstraintsB12.insets.top = 15;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel12, gridBagConstraintsB12);
        
        GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
        // Labelled 050 even though it follows 048 directly; no 049 appears on this page.
        jLBlabel14 = new JLabel("050");
        jLBlabel14.setName("label14");
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints18.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 1;
        gridBagConstraints18.gridx = 2;
        gridBagConstraints18.gridy = 9;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0;
        gridBagConstraints18.weighty = 0.0;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 0;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 10;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel14, gridBagConstraints18);

        GridBagConstraints gridBagConstraintsLV21 = new java.awt.GridBagConstraints();

        // Row 040 launcher, created with the flag true like the other four. Its tooltip,
        // accessible name and accessible description all repeat the row 0 caption text.
        lvB21 = new AEATLVIrpf(true);
        lvB21.setName("B21");
        lvB21.setColumns(12);
        lvB21.setToolTipText("Rendimientos procedentes del arrendamiento de bienes muebles, " +    "negocios o minas o de subarrendamientos");
        lvB21.getAccessibleContext().setAccessibleName("Rendimientos procedentes del arrendamiento de bienes muebles, " +
            "negocios o minas o de subarrendamientos");
        lvB21.getAccessibleContext().setAccessibleDescription(
            "Rendimientos procedentes del arrendamiento de bienes muebles, " +
            "negocios o minas o de subarrendamientos");

        gridBagConstraintsLV21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsLV21.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsLV21.gridheight = 1;
        gridBagConstraintsLV21.gridwidth = 1;
        // Column 3 is the input column. The WEST anchor with no fill keeps each input at its
        // preferred width, with 12 columns requested, against the left edge of the cell.
        gridBagConstraintsLV21.gridx = 3;
        gridBagConstraintsLV21.gridy = 0;
        gridBagConstraintsLV21.ipadx = 0;
        gridBagConstraintsLV21.ipady = 0;
        gridBagConstraintsLV21.weightx = 0.0;
        gridBagConstraintsLV21.weighty = 0.0;
        gridBagConstraintsLV21.insets.bottom = 0;
        gridBagConstraintsLV21.insets.left = 0;
        gridBagConstraintsLV21.insets.right = 0;
        gridBagConstraintsLV21.insets.top = 0;
        caja.add(lvB21, gridBagConstraintsLV21);

        /** texto con el total de ingresos integros, registro 040 + 041 + 042 + 043 + 044
         **/
        GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
        // Row 045 total field. The formula in its tooltip is descriptive only: this class never
        // adds the boxes, so the field shows whatever is loaded or typed. By the caption, 040 =
        // 100 and 041 to 044 at 50 each give 300.
        jTFB2II = new JTextField("");
        jTFB2II.setName("B2II");
        jTFB2II.setColumns(12);
        jTFB2II.setToolTipText("Total ingresos íntegros ([040] + [041] + [042] + [043] + [044])");
        jTFB2II.getAccessibleContext().setAccessibleName("Total ingresos íntegros " +
            "([040] + [041] + [042] + [043] + [044])");
        jTFB2II.getAccessibleContext().setAccessibleDescription(
            "Total ingresos íntegros ([040] + [041] + [042] + [043] + [044])");

        gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints17.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 3;
        // Row 5 places the total under the five entry rows, in the same column as the launchers.
        gridBagConstraints17.gridy = 5;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0;
        gridBagConstraints17.weighty = 0.0;
        gridBagConstraints17.insets.bottom = 10;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 10;
        caja.add(jTFB2II, gridBagConstraints17);

        /** texto con los gastos fiscalmente deducibles, registro 046
         **/
        GridBagConstraints gridBagConstraints17B1 = new java.awt.GridBagConstraints();
        // Row 046 expense field. Its tooltip and accessible texts join the two parts of caption
        // jTPtextpane27, which shares row 6 with it.
        jTFB2GD = new JTextField("");
        jTFB2GD.setName("B2GD");
        jTFB2GD.setColumns(12);
        jTFB2GD.setToolTipText("Gastos fiscalmente deducibles " + "(exclusivamente los que se" +
            " indican en la Guía de la declaración)");
        jTFB2GD.getAccessibleContext().setAccessibleName("Gastos fiscalmente deducibles " +
            "(exclusivamente los que se indican en la Guía de la declaración)");
        jTFB2GD.getAccessibleContext().setAccessibleDescription(
            "Gastos fiscalmente deducibles (exclusivamente los que se indican en la Guía de la declaración)");

        gridBagConstraints17B1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints17B1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints17B1.gridheight = 1;
        gridBagConstraints17B1.gridwidth = 1;
        gridBagConstraints17B1.gridx = 3;
        gridBagConstraints17B1.gridy = 6;
        gridBagConstraints17B1.ipadx = 0;
        gridBagConstraints17B1.ipady = 0;
        gridBagConstraints17B1.weightx = 0.0;
        gridBagConstraints17B1.weighty = 0.0;
        gridBagConstraints17B1.insets.bottom = 0;
        gridBagConstraints17B1.insets.left = 0;
        gridBagConstraints17B1.insets.right = 0;
        gridBagConstraints17B1.insets.top = 0;
        caja.add(jTFB2GD, gridBagConstraints17B1);

        GridBagConstraints gridBagConstraints17B2 = new java.awt.GridBagConstraints();
        // Row 047 net field. By its caption, [045] - [046], a total of 300 with 80 of expenses
        // reads 220, and the value drops below zero when expenses exceed the total. The panel
        // performs none of this itself.
        jTFB2RN = new JTextField("");
        jTFB2RN.setName("B2RN");
        jTFB2RN.setColumns(12);
        jTFB2RN.setToolTipText("Rendimiento neto ([045] - [046])");
        jTFB2RN.getAccessibleContext().setAccessibleName("Rendimiento neto ([045] - [046])");
        jTFB2RN.getAccessibleContext().setAccessibleDescription(
            "Rendimiento neto ([045] - [046])");

        gridBagConstraints17B2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints17B2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints17B2.gridheight = 1;
        gridBagConstraints17B2.gridwidth = 1;
        gridBagConstraints17B2.gridx = 3;
        gridBagConstraints17B2.gridy = 7;
        gridBagConstraints17B2.ipadx = 0;
        gridBagConstraints17B2.ipady = 0;
        gridBagConstraints17B2.weightx = 0.0;
        gridBagConstraints17B2.weighty = 0.0;
        gridBagConstraints17B2.insets.bottom = 0;
        gridBagConstraints17B2.insets.left = 0;
        gridBagConstraints17B2.insets.right = 0;
        gridBagConstraints17B2.insets.top = 10;
        caja.add(jTFB2RN, gridBagConstraints17B2);

        GridBagConstraints gridBagConstraints17B3 = new java.awt.GridBagConstraints();
        // Row 048 reduction field. It is the only input that does not start in column 3.
        jTFB2RED = new JTextField("");
        jTFB2RED.setName("B2RED");
        jTFB2RED.setColumns(12);
        jTFB2RED.setToolTipText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 26.2 de la Ley del Impuesto)");
        jTFB2RED.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular " + "(artículo 26.2 de la Ley del Impuesto)" );
        jTFB2RED.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular " + "(artículo 26.2 de la Ley del Impuesto)" );

        gridBagConstraints17B3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints17B3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints17B3.gridheight = 1;
        // Starting at column 2 with a two-column span and a WEST anchor, its left edge lines up
        // with the box numbers of the other rows rather than with their inputs.
        gridBagConstraints17B3.gridwidth = 2;
        gridBagConstraints17B3.gridx = 2;
        gridBagConstraints17B3.gridy = 8;
        gridBagConstraints17B3.ipadx = 0;
        gridBagConstraints17B3.ipady = 0;
        gridBagConstraints17B3.weightx = 0.0;
        gridBagConstraints17B3.weighty = 0.0;
        gridBagConstraints17B3.insets.bottom = 0;
        gridBagConstraints17B3.insets.left = 0;
        gridBagConstraints17B3.insets.right = 0;
        gridBagConstraints17B3.insets.top = 15;
        caja.add(jTFB2RED, gridBagConstraints17B3);

        GridBagConstraints gridBagConstraints17B4 = new java.awt.GridBagConstraints();
        // Row 050 field. By its caption, [047] - [048], a net of 220 reduced by 20 shows 200.
        jTFT050 = new JTextField("");
        jTFT050.setName("T050");
        jTFT050.setColumns(12);
        jTFT050.setToolTipText("Rendimiento neto reducido ([047] - [048])");
        jTFT050.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ([047] - [048])");
        jTFT050.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ([047] - [048])");

        gridBagConstraints17B4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints17B4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints17B4.gridheight = 1;
        gridBagConstraints17B4.gridwidth = 1;
        gridBagConstraints17B4.gridx = 3;
        gridBagConstraints17B4.gridy = 9;
        gridBagConstraints17B4.ipadx = 0;
        gridBagConstraints17B4.ipady = 0;
        gridBagConstraints17B4.weightx = 0.0;
        gridBagConstraints17B4.weighty = 0.0;
        gridBagConstraints17B4.insets.bottom = 0;
        gridBagConstraints17B4.insets.left = 0;
        gridBagConstraints17B4.insets.right = 0;
        gridBagConstraints17B4.insets.top = 10;
        caja.add(jTFT050, gridBagConstraints17B4);

        GridBagConstraints gridBagConstraintsLV22 = new java.awt.GridBagConstraints();

        // Row 041 launcher. It is built like lvB21, and its name B22 matches the JDlgB4Elementos
        // created for it in the constructor.
        lvB22 = new AEATLVIrpf(true);
        lvB22.setName("B22");
        lvB22.setColumns(12);
        lvB22.setToolTipText("Rendimientos procedentes de la prestación de asistencia técnica, salvo en el ámbito de una actividad económica");
        lvB22.getAccessibleContext().setAccessibleName("Rendimientos procedentes de la prestación de asistencia técnica, salvo en el ámbito de una actividad económica");
        lvB22.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de la prestación de asistencia técnica, salvo en el ámbito de una actividad económica");

        gridBagConstraintsLV22.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsLV22.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsLV22.gridheight = 1;
        gridBagConstraintsLV22.gridwidth = 1;
        gridBagConstraintsLV22.gridx = 3;
        gridBagConstraintsLV22.gridy = 1;
        gridBagConstraintsLV22.ipadx = 0;
        gridBagConstraintsLV22.ipady = 0;
        gridBagConstraintsLV22.weightx = 0.0;
        gridBagConstraintsLV22.weighty = 0.0;
        gridBagConstraintsLV22.insets.bottom = 0;
        gridBagConstraintsLV22.insets.left = 0;
        gridBagConstraintsLV22.insets.right = 0;
        gridBagConstraintsLV22.insets.top = 0;
        // The launchers for rows 041 to 044 are added after the fields for rows 045 to 050. In a
        // GridBagLayout, placement follows gridx and gridy, not the order of adding.
        caja.add(lvB22, gridBagConstraintsLV22);

        GridBagConstraints gridBagConstraintsLV23 = new java.awt.GridBagConstraints();

        // Row 042 launcher. Its name B23 matches the JDlgB3Elementos created for it in the
        // constructor.
        lvB23 = new AEATLVIrpf(true);
        lvB23.setName("B23");
        lvB23.setColumns(12);
        lvB23.setToolTipText("Rendimientos procedentes de la propiedad intelectual cuando el contribuyente no sea el autor");
        lvB23.getAccessibleContext().setAccessibleName("Rendimientos procedentes de la propiedad intelectual cuando el contribuyente no sea el autor");
        lvB23.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de la propiedad intelectual cuando el contribuyente no sea el autor");

        gridBagConstraintsLV23.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsLV23.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsLV23.gridheight = 1;
        gridBagConstraintsLV23.gridwidth = 1;
        gridBagConstraintsLV23.gridx = 3;
        gridBagConstraintsLV23.gridy = 2;
        gridBagConstraintsLV23.ipadx = 0;
        gridBagConstraintsLV23.ipady = 0;
        gridBagConstraintsLV23.weightx = 0.0;
        gridBagConstraintsLV23.weighty = 0.0;
        gridBagConstraintsLV23.insets.bottom = 0;
        gridBagConstraintsLV23.insets.left = 0;
        gridBagConstraintsLV23.insets.right = 0;
        gridBagConstraintsLV23.insets.top = 0;
        caja.add(lvB23, gridBagConstraintsLV23);

        GridBagConstraints gridBagConstraintsLV24 = new java.awt.GridBagConstraints();

        // Row 043 launcher. Its name B24 matches the JDlgB3Elementos created for it in the
        // constructor.
        lvB24 = new AEATLVIrpf(true);
        lvB24.setName("B24");
        lvB24.setColumns(12);
        lvB24.setToolTipText("Rendimientos procedentes de la propiedad industrial que no se encuentre afecta a una actividad económica");
        lvB24.getAccessibleContext().setAccessibleName("Rendimientos procedentes de la propiedad industrial que no se encuentre afecta a una actividad económica");
        lvB24.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de la propiedad industrial que no se encuentre afecta a una actividad económica");

        gridBagConstraintsLV24.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsLV24.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsLV24.gridheight = 1;
        gridBagConstraintsLV24.gridwidth = 1;
        gridBagConstraintsLV24.gridx = 3;
        gridBagConstraintsLV24.gridy = 3;
        gridBagConstraintsLV24.ipadx = 0;
        gridBagConstraintsLV24.ipady = 0;
        gridBagConstraintsLV24.weightx = 0.0;
        gridBagConstraintsLV24.weighty = 0.0;
        gridBagConstraintsLV24.insets.bottom = 0;
        gridBagConstraintsLV24.insets.left = 0;
        gridBagConstraintsLV24.insets.right = 0;
        gridBagConstraintsLV24.insets.top = 0;
        caja.add(lvB24, gridBagConstraintsLV24);

        GridBagConstraints gridBagConstraintsLV25 = new java.awt.GridBagConstraints();

        // Row 044 launcher. Its name B25 matches the JDlgB6Elementos created for it in the
        // constructor.
        lvB25 = new AEATLVIrpf(true);
        lvB25.setName("B25");
        lvB25.setColumns(12);
        lvB25.setToolTipText("Otros rendimientos del capital mobiliario a integrar en la base imponible general");
        lvB25.getAccessibleContext().setAccessibleName("Otros rendimientos del capital mobiliario a integrar en la base imponible general");
        lvB25.getAccessibleContext().setAccessibleDescription("Otros rendimientos del capital mobiliario a integrar en la base imponible general");

        gridBagConstraintsLV25.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsLV25.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsLV25.gridheight = 1;
        gridBagConstraintsLV25.gridwidth = 1;
        gridBagConstraintsLV25.gridx = 3;
        gridBagConstraintsLV25.gridy = 4;
        gridBagConstraintsLV25.ipadx = 0;
        gridBagConstraintsLV25.ipady = 0;
        gridBagConstraintsLV25.weightx = 0.0;
        gridBagConstraintsLV25.weighty = 0.0;
        gridBagConstraintsLV25.insets.bottom = 0;
        gridBagConstraintsLV25.insets.left = 0;
        gridBagConstraintsLV25.insets.right = 0;
        gridBagConstraintsLV25.insets.top = 0;
        caja.add(lvB25, gridBagConstraintsLV25);

        /** texto con el total de ingresos integros, registro 040 + 041 + 042 + 043 + 044
         **/
        GridBagConstraints gridBagTP20 = new java.awt.GridBagConstraints();
        // Row 5 caption in two parts: the title at index 0 and the summing formula at index 1,
        // each formatted by its own setFormato call. Apart from that it is read-only, unfocusable
        // and transparent, like the single-part captions.
        jTPtextpane20 = new AEATJTextPane("textpane20", 2);
        jTPtextpane20.setText(0, "Total ingresos íntegros");
        jTPtextpane20.setFormato(0, 3, false, false);
        jTPtextpane20.setText(1, "([040] + [041] + [042] + [043] + [044])");
        jTPtextpane20.setFormato(1, 0, false, true);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);

        gridBagTP20.anchor = java.awt.GridBagConstraints.WEST;
        gridBagTP20.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagTP20.gridheight = 1;
        gridBagTP20.gridwidth = 2;
        gridBagTP20.gridx = 0;
        gridBagTP20.gridy = 5;
        gridBagTP20.ipadx = 0;
        gridBagTP20.ipady = 0;
        gridBagTP20.weightx = 0.0;
        gridBagTP20.weighty = 0.0;
        gridBagTP20.insets.bottom = 0;
        gridBagTP20.insets.left = 0;
        gridBagTP20.insets.right = 0;
        gridBagTP20.insets.top = 0;
        caja.add(jTPtextpane20, gridBagTP20);

        /** texto con el rendimiento neto, registro 045 - 046
         **/
        GridBagConstraints gridBagTP21 = new java.awt.GridBagConstraints();
        // Row 7 caption pairing the title with the [045] - [046] formula. Its 10-pixel top inset
        // matches box 047 and field jTFB2RN in the same row.
        jTPtextpane21 = new AEATJTextPane("textpane21", 2 );
        jTPtextpane21.setText(0, "Rendimiento neto");
        jTPtextpane21.setFormato(0, 3, false, false);
        jTPtextpane21.setText(1, "([045] - [046])");
        jTPtextpane21.setFormato(1, 0, false, true);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);

        gridBagTP21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagTP21.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagTP21.gridheight = 1;
        gridBagTP21.gridwidth = 2;
        gridBagTP21.gridx = 0;
        gridBagTP21.gridy = 7;
        gridBagTP21.ipadx = 0;
        gridBagTP21.ipady = 0;
        gridBagTP21.weightx = 0.0;
        gridBagTP21.weighty = 0.0;
        gridBagTP21.insets.bottom = 0;
        gridBagTP21.insets.left = 0;
        gridBagTP21.insets.right = 0;
        gridBagTP21.insets.top = 10;
        caja.add(jTPtextpane21, gridBagTP21);

        /** texto con el rendimiento neto reducido, registro 047 - 048
         **/
        GridBagConstraints gridBagTP22 = new java.awt.GridBagConstraints();
        // Row 9 caption for box 050, with the [047] - [048] formula as its second part and the
        // same 10-pixel top inset as its row.
        jTPtextpane22 = new AEATJTextPane("textpane22",  2);
        jTPtextpane22.setText(0, "Rendimiento neto reducido");
        jTPtextpane22.setFormato(0, 3, false, false);
        jTPtextpane22.setText(1, "([047] - [048])");
        jTPtextpane22.setFormato(1, 0, false, true);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);

        gridBagTP22.anchor = java.awt.GridBagConstraints.WEST;
        gridBagTP22.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagTP22.gridheight = 1;
        gridBagTP22.gridwidth = 2;
        gridBagTP22.gridx = 0;
        gridBagTP22.gridy = 9;
        gridBagTP22.ipadx = 0;
        gridBagTP22.ipady = 0;
        gridBagTP22.weightx = 0.0;
        gridBagTP22.weighty = 0.0;
        gridBagTP22.insets.bottom = 0;
        gridBagTP22.insets.left = 0;
        gridBagTP22.insets.right = 0;
        gridBagTP22.insets.top = 10;
        caja.add(jTPtextpane22, gridBagTP22);

        /** texto con los gastos fiscalmente deducibles, registro 046
         **/
        GridBagConstraints gridBagTP27 = new java.awt.GridBagConstraints();
        // Row 6 caption, added last but placed by its gridy between the total and net rows. Its
        // second part is the note about which expenses qualify.
        jTPtextpane27 = new AEATJTextPane("textpane27", 2);
        jTPtextpane27.setText(0, "Gastos fiscalmente deducibles");
        jTPtextpane27.setFormato(0, 3, false, false);
        jTPtextpane27.setText(1, "(exclusivamente los que se indican en la Guía de la declaración)");
        jTPtextpane27.setFormato(1, 0, false, true);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);

        gridBagTP27.anchor = java.awt.GridBagConstraints.WEST;
        gridBagTP27.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagTP27.gridheight = 1;
        gridBagTP27.gridwidth = 2;
        gridBagTP27.gridx = 0;
        gridBagTP27.gridy = 6;
        gridBagTP27.ipadx = 0;
        gridBagTP27.ipady = 0;
        gridBagTP27.weightx = 0.0;
        gridBagTP27.weighty = 0.0;
        gridBagTP27.insets.bottom = 0;
        gridBagTP27.insets.left = 0;
        gridBagTP27.insets.right = 0;
        gridBagTP27.insets.top = 0;
        caja.add(jTPtextpane27, gridBagTP27);
    }

    /**
     * Loads through the component list, then refreshes the has-content flag. The flag's return
     * value is dropped, and only the load result is returned to the caller.
     */
    @Override
    public boolean cargar() {
        boolean res;

        /** propagar el cargar a lo sconstenedores **/
        res = mlComponentes.cargar();
        // Must stay after the load; called before it, this would record the content as it was
        // before loading.
        tieneContenido();

        return res;
    }

    /**
     * Devuelve el valor raiz del panel
     *
     * @return String nombre del panel
     */
    public String raiz() {
        // The root value comes straight from the component list; the panel adds nothing to it.
        return mlComponentes.raiz();
    }

    /**
     * Devuelve TRUE si existe algun componente con condiciones de
     * obligatoriedad no satisfechas.
    
     *
     * @return boolean TRUE hay algun campo con error
     */
    @Override
    public boolean getError() {
        // Makes no check of its own. The answer is whatever the list reports across its
        // components, so a field outside that list cannot affect it.
        return mlComponentes.getError();
    }

    /**
     * Devuelve si contiene algún dato
    
     *
     * @return boolean contiene datos
     */
    @Override
    public boolean tieneContenido() {
        // Stores the list's answer with setTieneDatos and then reads it back through isTieneDatos,
        // so the returned value and later isTieneDatos calls agree. cargar calls this method so
        // the stored flag follows each load.
        setTieneDatos(mlComponentes.tieneContenido());

        return isTieneDatos();
    }

    /**
     * Empty: asking this panel for an initial focus leaves focus wherever it already is.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty, and not called anywhere in this class.
     */
    public void jBActionPerformed() {}

    /**
     * Empty: nothing registered in the constructor, dialogs or engine registrations alike, is
     * undone here.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Empty: no field or launcher is reset by this panel itself.
     */
    @Override
    public void restaurarValoresIniciales() {}
}
