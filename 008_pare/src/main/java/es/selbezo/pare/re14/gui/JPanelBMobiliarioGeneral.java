/*
 * Builds and wires one Swing page of a tax-return form: a title row, a bordered box of labelled
 * rows for movable-capital income, and a filler label that soaks up spare height. The constructor
 * lays out every component first, binds a detail dialog to each of the five launcher fields,
 * assigns help topics, and only then registers the panel with AEATmotorCtrlDocument and
 * AEATmotorListener and hands it to the shared component list. Loading, error state, root and
 * content checks are all delegated to that list. The panel computes no amounts itself; the sums
 * and differences appear only as caption, tooltip and accessible-name text.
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
import es.selbezo.pare.re14.gui.Dialogos.JDlgB3Elementos;
import es.selbezo.pare.re14.gui.Dialogos.JDlgB4Elementos;
import es.selbezo.pare.re14.gui.Dialogos.JDlgB6Elementos;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Form page for box numbers 036 to 045. Inside the box, column 0 to 1 holds descriptions, column 2
 * holds the bordered box-number labels and column 3 holds the input fields, over rows 0 to 9. Row
 * 8 is the exception, where the number label sits in column 1 and its field spans columns 2 and 3.
 */
public final class JPanelBMobiliarioGeneral extends JPanelRenta implements AEATcontenedores {

    /**
     * Fixed at 0L, so serialized forms do not carry a generated version number for this class.
     */
    static final long serialVersionUID = 0L;

    /**
     * Created at field initialisation, so it exists before the constructor body runs. The
     * constructor attaches it with contenedor(this), and cargar, raiz, getError and tieneContenido
     * all forward to it, so it is the single source for data and state on this page.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Header component placed alone on row 0 of the outer grid.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner bordered panel with its own GridBagLayout; every description, number label and input
     * field is added to it rather than to the page itself.
     */
    private JPanel caja;
    /**
     * Blank filler label on the outer grid's last row; it holds all the vertical weight so the
     * content stays pinned to the top.
     */
    private javax.swing.JLabel jLBlabelAncla;

    /**
     * Read-only descriptive panes for income rows 0 to 4 and for the reduction row 8 of the box.
     */
    private JTextPaneRaya jTPRendimientos;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane12;

    /**
     * Bordered labels showing box numbers; the numeric suffix in each field name does not match
     * the number it shows, for example jLBlabel7 shows 041 and jLBlabel14 shows 045.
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
     * Declared with the launcher type but built as an AEATLVIrpf, so AEATLVIrpf must be a subtype
     * of AEATLanzaVentana; it gets its dialog through initDlg in the constructor.
     */
    private AEATLanzaVentana lvB21;
    /**
     * Plain text fields for the total, expense, net, reduction and reduced-net rows, each created
     * with empty text and 12 columns.
     */
    private JTextField jTFB2II;
    private JTextField jTFB2GD;
    private JTextField jTFB2RN;
    private JTextField jTFB2RED;
    private JTextField jTFB2RNR;

    /**
     * Launchers for income rows 1 to 4; like lvB21 they are null until initComponents runs.
     */
    private AEATLanzaVentana lvB22;
    private AEATLanzaVentana lvB23;
    private AEATLanzaVentana lvB24;
    private AEATLanzaVentana lvB25;

    /**
     * Two-segment caption panes: segment 0 carries the row title and segment 1 the bracketed
     * formula or note.
     */
    private AEATJTextPane jTPtextpane20;
    private AEATJTextPane jTPtextpane21;
    private AEATJTextPane jTPtextpane22;
    private AEATJTextPane jTPtextpane27;

    /**
     * Construction order matters: components are built, sized and bound to dialogs before the
     * panel is registered, so registration and the component list always see a complete panel.
     */
    public JPanelBMobiliarioGeneral() throws ExceptionMotor {

        // Creates lvB21 to lvB25 and the text fields; every later step dereferences them, so any
        // call placed before this one would meet null fields.
        this.initComponents();
        // Fixed preferred working size of 894 by 584 is not implied here; the call sets the
        // component size to 894 wide by 578 high.
        this.setSize(894, 578);
        // A RuntimeException from building a dialog or from help setup is logged and swallowed, so
        // the panel is still registered and attached below even when a dialog fails to build.
        try {
            
            // Each dialog is keyed with the same code given to its launcher through setName, for
            // example "B21" for lvB21; B21 and B22 use JDlgB4Elementos, B23 and B24 use
            // JDlgB3Elementos, B25 uses JDlgB6Elementos.
            JDlgB4Elementos prB21 = new JDlgB4Elementos("B21");
            // initDlg takes an Object array; here it always holds exactly one element, the dialog
            // built on the previous line.
            lvB21.initDlg(new Object[]{prB21});

            JDlgB4Elementos prB22 = new JDlgB4Elementos("B22");
            lvB22.initDlg(new Object[]{prB22});

            JDlgB3Elementos prB23 = new JDlgB3Elementos("B23");
            lvB23.initDlg(new Object[]{prB23});
            
            JDlgB3Elementos prB24 = new JDlgB3Elementos("B24");
            lvB24.initDlg(new Object[]{prB24});

            // If an earlier dialog constructor throws, the remaining launchers are left without a
            // dialog, because control jumps straight to the catch and skips establecerAyuda too.
            JDlgB6Elementos prB25 = new JDlgB6Elementos("B25");
            lvB25.initDlg(new Object[]{prB25});


            // Runs after all launchers have their dialogs; it has its own try and catch, so a
            // failure inside it is logged there rather than by the outer handler.
            establecerAyuda();

        } catch (RuntimeException re) {
            // Logged at fatal level but not rethrown, so callers of the constructor never see this
            // failure.
            AEATLogger.getLogger().fatal(
                    "Error contralado al establecer la ayuda", re);
        }

        // Registration happens outside the try, so it runs even when dialog or help setup failed;
        // documents are added before listeners.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

        // Attaching the panel to the list is the last step, after all fields exist and have been
        // registered.
        mlComponentes.contenedor(this);

    }

    /**
     * Re-applies the help topics, so after a language change the topic strings are fetched again
     * from the help resource.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Gives all ten input fields, the five launchers and the five text fields, the same HELPTOPIC
     * client property under one shared resource key, then calls initHelp for the whole panel. If a
     * lookup throws a RuntimeException, the fields after it keep their old value and initHelp is
     * not reached for that call.
     */
    public void establecerAyuda() {
        try {

            // The key is looked up again for every field; the resulting string is stored as a
            // Swing client property, which any code holding the component can read back with
            // getClientProperty.
            lvB21.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));

            lvB22.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));

            lvB23.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));

            lvB24.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));

            lvB25.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));



            jTFB2GD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));

            jTFB2II.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));

            jTFB2RED.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));

            jTFB2RN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));

            jTFB2RNR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "rendimientosdecapitalmobiliarioaintegrarenlabaseimponiblegeneral"));


            // Runs after every HELPTOPIC property is set, so it sees the complete set for this
            // panel.
            AEATHerramientas.initHelp(this);

        } catch (RuntimeException re) {
            AEATLogger.getLogger().fatal(
                    "Error contralado al establecer la ayuda", re);
        }
    }
    
    /**
     * Builds the whole layout in code. Outer grid: row 0 title, row 1 box, row 100 filler. Inner
     * grid rows: 0 to 4 income sources, 5 total income, 6 deductible expenses, 7 net income, 8
     * reduction, 9 reduced net income.
     */
    private void initComponents() {
        
        // The component name joins the page heading and the class name with an @ separator.
        setName("Rendimientos del capital mobiliario a integrar en la base imponible general@JPanelBMobiliarioGeneral");
        // These panel properties are all stored as strings, including the numbers and booleans, so
        // whatever reads them has to parse the text.
        putClientProperty("tamx", "4");
        putClientProperty("tamy", "10");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "24");
        putClientProperty("indText", "28");

        // New GridBagConstraints objects are created before each add; GridBagLayout copies
        // constraints on add, but fresh objects also keep every setting explicit for each
        // component.
        this.setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints;

        // Definir el titulo
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Title spans the full width via REMAINDER and has weightx 1.0, so it stretches
        // horizontally between the 25-pixel left and right insets.
        this.jPTituloPag = new JTituloPag("B.", "Rendimientos del capital mobiliario", "Página 3 (III)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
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
        this.add(this.jPTituloPag, gridBagConstraints);

        // Panel1
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The box shares the title's 25-pixel side insets and horizontal fill, so both line up at
        // the same width.
        this.caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new TitledBorder("Rendimientos del capital mobiliario a integrar en la base imponible general"));
        caja.setName("caja");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        // With weighty 0.0 the box keeps its preferred height and never grows vertically.
        this.add(this.caja, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Etiqueta de relleno que ocupa el espacio vertical sobrante bajo el contenido
        this.jLBlabelAncla = new javax.swing.JLabel(" ");
        this.jLBlabelAncla.setName("labelAncla");
        this.jLBlabelAncla.setFocusCycleRoot(false);
        this.jLBlabelAncla.setFocusable(false);
        this.jLBlabelAncla.setRequestFocusEnabled(false);
        this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;        
        // Rows 2 to 99 are empty and GridBagLayout gives empty rows no height, so 100 simply
        // places the filler last. Because it is the only outer component with weighty above zero,
        // every extra pixel of height goes to it, keeping title and box at the top.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.add(this.jLBlabelAncla, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 0 description spans columns 0 and 1; the text pane is made non-editable,
        // non-focusable and transparent so it reads as a label and is skipped by keyboard focus.
        this.jTPRendimientos = new JTextPaneRaya();
        jTPRendimientos.setFormato(0, false, true, false, false);
        jTPRendimientos.setName("Rendimientos");
        this.jTPRendimientos.setText("Rendimientos procedentes del arrendamiento de bienes muebles, negocios o minas o de subarrendamientos");
        this.jTPRendimientos.setEditable(false);
        this.jTPRendimientos.setFocusCycleRoot(false);
        this.jTPRendimientos.setFocusable(false);
        this.jTPRendimientos.setRequestFocusEnabled(false);
        this.jTPRendimientos.setOpaque(false);
        this.jTPRendimientos.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.jTPRendimientos, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false,true, false, false);
        jTPtextpane2.setName("textpane2");
        this.jTPtextpane2.setText("Rendimientos procedentes de la prestación de asistencia técnica, salvo en el ámbito de una actividad económica");
        this.jTPtextpane2.setEditable(false);
        this.jTPtextpane2.setFocusCycleRoot(false);
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);
        this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Row 1 is the only income description with ipadx 20, which widens its minimum size by 20
        // pixels compared with rows 0, 2, 3 and 4.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false,true, false, false);
        jTPtextpane3.setName("textpane3");
        this.jTPtextpane3.setText("Rendimientos procedentes de la propiedad intelectual cuando el contribuyente no sea el autor");
        this.jTPtextpane3.setEditable(false);
        this.jTPtextpane3.setFocusCycleRoot(false);
        this.jTPtextpane3.setFocusable(false);
        this.jTPtextpane3.setRequestFocusEnabled(false);
        this.jTPtextpane3.setOpaque(false);
        this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false,true, false, false);
        jTPtextpane4.setName("textpane4");
        this.jTPtextpane4.setText("Rendimientos procedentes de la propiedad industrial que no se encuentre afecta a una actividad económica");
        this.jTPtextpane4.setEditable(false);
        this.jTPtextpane4.setFocusCycleRoot(false);
        this.jTPtextpane4.setFocusable(false);
        this.jTPtextpane4.setRequestFocusEnabled(false);
        this.jTPtextpane4.setOpaque(false);
        this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false,true, false, false);
        jTPtextpane5.setName("textpane5");
        this.jTPtextpane5.setText("Otros rendimientos del capital mobiliario a integrar en la base imponible general");
        this.jTPtextpane5.setEditable(false);
        this.jTPtextpane5.setFocusCycleRoot(false);
        this.jTPtextpane5.setFocusable(false);
        this.jTPtextpane5.setRequestFocusEnabled(false);
        this.jTPtextpane5.setOpaque(false);
        this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The reduction description uses gridwidth 1, covering column 0 only, because column 1 on
        // row 8 holds box label 044; its text carries an explicit newline that splits it over two
        // lines.
        this.jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0 ,false, true, false, false);
        jTPtextpane12.setName("textpane12");
        this.jTPtextpane12.setText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular \n(artículo 26.2 de la Ley del Impuesto)");
        this.jTPtextpane12.setEditable(false);
        this.jTPtextpane12.setFocusCycleRoot(false);
        this.jTPtextpane12.setFocusable(false);
        this.jTPtextpane12.setRequestFocusEnabled(false);
        this.jTPtextpane12.setOpaque(false);
        this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        // The ipadx of 20 here matches the one on row 1.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.jTPtextpane12, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box-number labels sit in column 2 anchored east, with a black line border and internal
        // padding of 5 by 2 pixels around the centred number; labels 036 to 040 fill rows 0 to 4.
        this.jLBlabel0 = new JLabel("036");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jLBlabel1 = new JLabel("037");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jLBlabel2 = new JLabel("038");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jLBlabel3 = new JLabel("039");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jLBlabel4 = new JLabel("040");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Label 041 marks the total row 5; its top and bottom insets of 10 match the total field
        // on the same row, which sets this row apart from the income rows above it.
        this.jLBlabel7 = new JLabel("041");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Label 042 sits on the expenses row 6 with no extra spacing, matching its field and
        // caption.
        this.jLBlabel8 = new JLabel("042");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jLBlabel9 = new JLabel("043");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The top inset of 10 matches the net-income field and caption on row 7, so the number
        // stays level with them.
        gridBagConstraints.insets.top = 10;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jLBlabel12 = new JLabel("044");
        jLBlabel12.setName("label12");
        jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Label 044 moves to column 1, unlike every other number label, because the reduction
        // field on row 8 occupies both columns 2 and 3.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The top inset of 15 matches the reduction field on row 8, so the label and field stay
        // level.
        gridBagConstraints.insets.top = 15;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel12, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.jLBlabel14 = new JLabel("045");
        jLBlabel14.setName("label14");
        jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Label 045 returns to column 2 on the last row; its top inset of 10 matches the
        // reduced-net field and caption.
        gridBagConstraints.insets.top = 10;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        this.caja.add(this.jLBlabel14, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The constructor argument is true for all five launchers. The name B21 must equal the
        // dialog code passed to JDlgB4Elementos, and tooltip and accessible name repeat the row 0
        // description so screen readers announce the same text.
        this.lvB21 = new AEATLVIrpf(true);
        this.lvB21.setName("B21");
        this.lvB21.setColumns(12);
        lvB21.setToolTipText("Rendimientos procedentes del arrendamiento de bienes muebles, negocios o minas o de subarrendamientos");
        lvB21.getAccessibleContext().setAccessibleName("Rendimientos procedentes del arrendamiento de bienes muebles, negocios o minas o de subarrendamientos");
        lvB21.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes del arrendamiento de bienes muebles, negocios o minas o de subarrendamientos");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.lvB21, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Total income field in row 5, column 3. The formula exists only as text: if boxes 036 to
        // 040 held 100, 0, 50, 0 and 0, the described total would be 150, but nothing in this
        // class performs the sum.
        this.jTFB2II = new JTextField("");
        this.jTFB2II.setName("B2II");
        this.jTFB2II.setColumns(12);
        jTFB2II.setToolTipText("Total ingresos íntegros ( [036] + [037] + [038] + [039] + [040] )");
        jTFB2II.getAccessibleContext().setAccessibleName("Total ingresos íntegros ( [036] + [037] + [038] + [039] + [040] )");
        jTFB2II.getAccessibleContext().setAccessibleDescription("Total ingresos íntegros ( [036] + [037] + [038] + [039] + [040] )");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.caja.add(this.jTFB2II, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Deductible-expenses field in row 6, column 3, with no spacing insets, so it sits
        // directly under the total row's bottom inset.
        this.jTFB2GD = new JTextField("");
        this.jTFB2GD.setName("B2GD");
        this.jTFB2GD.setColumns(12);
        jTFB2GD.setToolTipText("Gastos fiscalmente deducibles (exclusivamente los que se indican en la Guía de la declaración)");
        jTFB2GD.getAccessibleContext().setAccessibleName("Gastos fiscalmente deducibles (exclusivamente los que se indican en la Guía de la declaración)");
        jTFB2GD.getAccessibleContext().setAccessibleDescription("Gastos fiscalmente deducibles (exclusivamente los que se indican en la Guía de la declaración)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.jTFB2GD, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Net income field, row 7. Its text describes 041 minus 042; with a total of 150 and
        // expenses of 30 that would be 120, which this class neither computes nor checks.
        this.jTFB2RN = new JTextField("");
        this.jTFB2RN.setName("B2RN");
        this.jTFB2RN.setColumns(12);
        jTFB2RN.setToolTipText("Rendimiento neto ( [041] - [042] )");
        jTFB2RN.getAccessibleContext().setAccessibleName("Rendimiento neto ( [041] - [042] )");
        jTFB2RN.getAccessibleContext().setAccessibleDescription("Rendimiento neto ( [041] - [042] )");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.caja.add(this.jTFB2RN, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Reduction field, row 8, starting at column 2 with gridwidth 2, so it overlaps the
        // number-label column; its fill is NONE and its anchor is west, so it stays 12 columns
        // wide at the left of that span.
        this.jTFB2RED = new JTextField("");
        this.jTFB2RED.setName("B2RED");
        this.jTFB2RED.setColumns(12);
        jTFB2RED.setToolTipText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 26.2 de la Ley del Impuesto)");
        jTFB2RED.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 26.2 de la Ley del Impuesto)");
        jTFB2RED.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 26.2 de la Ley del Impuesto)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        this.caja.add(this.jTFB2RED, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Reduced net income field, row 9. Its text describes 043 minus 044; a net of 120 with a
        // reduction of 20 would give 100, again only as described text.
        this.jTFB2RNR = new JTextField("");
        this.jTFB2RNR.setName("B2RNR");
        this.jTFB2RNR.setColumns(12);
        jTFB2RNR.setToolTipText("Rendimiento neto reducido ( [043] - [044] )");
        jTFB2RNR.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [043] - [044] )");
        jTFB2RNR.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [043] - [044] )");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        gridBagConstraints.insets.top = 10;
        this.caja.add(this.jTFB2RNR, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Launchers B22 to B25 repeat the lvB21 pattern in rows 1 to 4 of column 3, each with its
        // own row description as tooltip and accessible name.
        this.lvB22 = new AEATLVIrpf(true);
        this.lvB22.setName("B22");
        this.lvB22.setColumns(12);
        lvB22.setToolTipText("Rendimientos procedentes de la prestación de asistencia técnica, salvo en el ámbito de una actividad económica");
        lvB22.getAccessibleContext().setAccessibleName("Rendimientos procedentes de la prestación de asistencia técnica, salvo en el ámbito de una actividad económica");
        lvB22.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de la prestación de asistencia técnica, salvo en el ámbito de una actividad económica");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.lvB22, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.lvB23 = new AEATLVIrpf(true);
        this.lvB23.setName("B23");
        this.lvB23.setColumns(12);
        lvB23.setToolTipText("Rendimientos procedentes de la propiedad intelectual cuando el contribuyente no sea el autor");
        lvB23.getAccessibleContext().setAccessibleName("Rendimientos procedentes de la propiedad intelectual cuando el contribuyente no sea el autor");
        lvB23.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de la propiedad intelectual cuando el contribuyente no sea el autor");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // Adds the same component as this.lvB23; the missing this prefix has no effect on which
        // field is added.
        this.caja.add(lvB23, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.lvB24 = new AEATLVIrpf(true);
        this.lvB24.setName("B24");
        this.lvB24.setColumns(12);
        lvB24.setToolTipText("Rendimientos procedentes de la propiedad industrial que no se encuentre afecta a una actividad económica");
        lvB24.getAccessibleContext().setAccessibleName("Rendimientos procedentes de la propiedad industrial que no se encuentre afecta a una actividad económica");
        lvB24.getAccessibleContext().setAccessibleDescription("Rendimientos procedentes de la propiedad industrial que no se encuentre afecta a una actividad económica");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(lvB24, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        this.lvB25 = new AEATLVIrpf(true);
        this.lvB25.setName("B25");
        this.lvB25.setColumns(12);
        lvB25.setToolTipText("Otros rendimientos del capital mobiliario a integrar en la base imponible general");
        lvB25.getAccessibleContext().setAccessibleName("Otros rendimientos del capital mobiliario a integrar en la base imponible general");
        lvB25.getAccessibleContext().setAccessibleDescription("Otros rendimientos del capital mobiliario a integrar en la base imponible general");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.lvB25, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Built with a name and a segment count of 2; segments 0 and 1 are each given their own
        // text and formato, title first and bracketed formula second.
        this.jTPtextpane20 = new AEATJTextPane("textpane20",2);
        jTPtextpane20.setText(0,"Total ingresos íntegros");
        jTPtextpane20.setFormato(0, 3, false, false, false, false);
        jTPtextpane20.setText(1,"( [036] + [037] + [038] + [039] + [040] )");
        jTPtextpane20.setFormato(1, 0,false, true, false, false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.jTPtextpane20, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Caption for net-income row 7, with the same top inset of 10 as the field and label on
        // that row.
        this.jTPtextpane21 = new AEATJTextPane("textpane21",2);
        jTPtextpane21.setText(0,"Rendimiento neto");
        jTPtextpane21.setFormato(0, 3, false, false, false, false);
        jTPtextpane21.setText(1,"( [041] - [042] )");
        jTPtextpane21.setFormato(1, 0,false, true, false, false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.caja.add(this.jTPtextpane21, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Caption for reduced-net row 9, also with a top inset of 10 to match its row.
        this.jTPtextpane22 = new AEATJTextPane("textpane22",2);
        jTPtextpane22.setText(0,"Rendimiento neto reducido");
        jTPtextpane22.setFormato(0, 3, false, false, false, false);
        jTPtextpane22.setText(1,"( [043] - [044] )");
        jTPtextpane22.setFormato(1, 0,false, true, false, false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.caja.add(this.jTPtextpane22, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Added last, but placed on row 6 by its gridy, so the order of add calls does not decide
        // where a component appears in the grid.
        this.jTPtextpane27 = new AEATJTextPane("textpane27",2);
        jTPtextpane27.setText(0,"Gastos fiscalmente deducibles");
        jTPtextpane27.setFormato(0, 3, false, false, false, false);
        jTPtextpane27.setText(1,"(exclusivamente los que se indican en la Guía de la declaración)");
        jTPtextpane27.setFormato(1, 0,false, true, false, false);
        this.jTPtextpane27.setFocusCycleRoot(false);
        this.jTPtextpane27.setFocusable(false);
        this.jTPtextpane27.setRequestFocusEnabled(false);
        this.jTPtextpane27.setOpaque(false);
        this.jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.caja.add(this.jTPtextpane27, gridBagConstraints);

    }

    /**
     * Asks the component list to load its data, then refreshes the content flag through
     * tieneContenido. The value returned is the result of loading, not whether the page has
     * content.
     */
    @Override
    public boolean cargar() {
        int i = 1;
        boolean b = false;
        b = mlComponentes.cargar();
        tieneContenido();
        return b;
    }

    /**
     * Has no body, so initial focus is left to Swing defaults for this page.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Has no body, so nothing is reset on this page when the method is called.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Has no body, so no resources held by this panel are released here.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Returns whatever root value the component list reports for this page.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Reports the error state kept by the component list; the panel itself keeps no separate error
     * flag.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Copies the list's content answer into the inherited flag and then reads it back, so the
     * returned value is always what the superclass stored and later isTieneDatos calls agree with
     * it.
     */
    @Override
    public boolean tieneContenido() {
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }

    /**
     * Not an override and has no body, so calling it does nothing.
     */
    public void jBActionPerformed() {
    }
   
}
