/*
 * Builds the Andalusia page of the "Deducciones autonómicas / Anexo B" form as a Swing panel: a
 * title strip, then a titled box laid out on an eleven-column grid where most rows pair a
 * read-only description (columns 0 to 8) with a framed box-number label (column 9) and an entry
 * field (column 10). Some rows also carry identifier fields in columns 5 and 6. The constructor
 * builds every component, sets an image and per-field help topics, then registers the panel with
 * the document and listener engines and binds the component list to it. cargar runs an engine
 * function, loads the component list and refreshes the inherited has-data flag. getError and
 * tieneContenido take their answers from that same list.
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
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * As a container page, every query it answers about its data (load, error, content) is delegated
 * to mlComponentes; the only state it keeps itself is the has-data flag it stores in the base
 * class through setTieneDatos.
 */
public final class JPanelAnBAndalucia extends JPanelRenta implements AEATcontenedores {

    // Definiciones de la clase
    static final long serialVersionUID = 0L;

    /**
     * Created during field initialization, so it exists before the constructor body runs, but it
     * is only bound to this panel by contenedor(this) at the very end of the constructor, after
     * initComponents has added every child. cargar, getError and tieneContenido all read from it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor(); // Lista de componentes de la página
    /**
     * Title strip; it is added to this panel itself at row 0 of the outer grid, not to caja.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner bordered panel with its own GridBagLayout. Every component below the title, except the
     * anchor label, is added to it, so their gridx and gridy values count cells of caja's grid,
     * not of the outer one.
     */
    private JPanel caja;
    /**
     * Blank filler in the outer grid; it takes all spare height so the title and the box stay at
     * the top.
     */
    private JLabel jLBlabelAncla;
    /**
     * Description panes are built read-only and non-focusable, so keyboard traversal skips them
     * and moves only between the entry fields.
     */
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    /**
     * Box-number labels are centred text framed by a one-pixel black line. In column 9 they head
     * amount fields; in column 5 (boxes 743, 745, 751 and 753) they head identifier fields.
     */
    private JLabel jLBlabel0;
    /**
     * Declared with the launcher type but built as an AEATLVIrpf with argument true in
     * initComponents; every lv field follows this pattern and sits in column 10 of caja.
     */
    private AEATLanzaVentana lvA1;
    /**
     * Seven-column field at row 3, column 6, next to box 743; it is the only entry field built
     * with horizontal fill.
     */
    private JTextField jTFNIFAND;
    private JTextPaneRaya jTPtextpane13;
    private JLabel jLBlabel1;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    /**
     * Plain text field rather than a launcher, although it sits in column 10 of row 7 like the
     * launchers and gets the same help topic.
     */
    private JTextField jTFA8;
    /**
     * Field on the total line at row 17, column 10, next to box 568.
     */
    private JTextField jTFDEDAUTA;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane17;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JTextPaneRaya jTPtextpane19;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    private JLabel jLBlabel15;
    private JTextField jTFCCCAND1;
    private JTextPaneRaya jTPtextpane22;
    private JLabel jLBlabel16;
    private JLabel jLBlabel17;
    private JTextPaneRaya jTPtextpane23;
    private JTextPaneRaya jTPtextpane24;
    private JLabel jLBlabel18;
    private JTextField jTFCCCAND2;
    private JTextPaneRaya jTPtextpane25;
    /**
     * The only pane built as a multi-part text pane; its two parts take separate text and format
     * calls.
     */
    private AEATJTextPane jTPtextpane26;
    private AEATLanzaVentana lvA2;
    private AEATLanzaVentana lvA3;
    private AEATLanzaVentana lvA4;
    private AEATLanzaVentana lvA6;
    private AEATLanzaVentana lvA7;
    private AEATLanzaVentana lvA9;
    private AEATLanzaVentana lvA10;
    private AEATLanzaVentana lvA11;
    private AEATLanzaVentana lvA12;
    private JTextPaneRaya jTPtextpane27;
    private JLabel jLBlabel19;
    private AEATLanzaVentana lvA13;
    private JTextPaneRaya jTPtextpane28;
    private JLabel jLBlabel20;
    private AEATLanzaVentana lvA14;
    private JTextPaneRaya jTPtextpane29;
    private JLabel jLBlabel21;
    private AEATLanzaVentana lvA15;
    private JTextPaneRaya jTPtextpane31;
    private JLabel jLBlabel23;
    /**
     * Twenty-column field spanning columns 6 to 8 on row 4, directly under NIFAND.
     */
    private JTextField jTFNONIFAND;
    /**
     * Image holder with empty text; its image is set in the constructor, and it shares caja cells
     * with textpane16.
     */
    private JTextPaneRaya jTPtextpane33;

    // ************************************************************************************************************
    // Constructor
    // ************************************************************************************************************
    
    /** constructor */
    public JPanelAnBAndalucia() {
        // Runs the no-argument base constructor first; Java would insert this same call if it were
        // omitted.
        super();
        // Every later step dereferences fields created here. Moved below setImagen, the next line
        // would throw NullPointerException; moved below establecerAyuda, the resulting
        // NullPointerException would be caught and logged there, and no help topic would be set.
        initComponents();
        // textpane33 is built with empty text, so this image is its only visible content, shown in
        // the cells it covers at column 0, rows 10 and 11 of caja.
        jTPtextpane33.setImagen("llaveVH.png");
        // Sets an explicit 783 by 420 pixel size. Positions inside it are still decided by
        // GridBagLayout, and any height beyond the title and box goes to the anchor label's row.
        setSize(783, 420);
        // Must follow initComponents, because it writes client properties on the entry fields
        // created there.
        establecerAyuda();
        // Both registrations come after the full component tree has been built, so each receives a
        // panel whose children already exist.
        AEATmotorCtrlDocument.annadirDocument(this); // Damos de alta el la lista de documentos del DocumentMotor
        AEATmotorListener.annadirListeners(this); // Damos de alta el componente para que éste actualice los valores
        // Bound last, after the engine registrations; cargar, getError and tieneContenido all go
        // through this list and rely on this binding.
        mlComponentes.contenedor(this);
    }

    // ************************************************************************************************************
    // MANEJO DE LA AYUDA
    // ************************************************************************************************************

    /** Establece la ayuda del panel */
    public void establecerAyuda() {
        // All 18 entry components get the same HELPTOPIC value, looked up separately for each line
        // under the key andalucia. Descriptions, box labels and textpane33 get no topic.
        try {
            lvA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            jTFA8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            jTFNIFAND.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            jTFCCCAND1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            jTFCCCAND2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA15.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            jTFDEDAUTA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            // Reached only when all 18 lookups and assignments finished without a
            // RuntimeException, so the whole panel is passed to the help setup after every topic
            // is in place.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * Only re-runs establecerAyuda, so HELPTOPIC values are read again from the help resource.
     * Descriptions, tooltips, accessible names and box labels keep the text set in initComponents.
     */
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Builds the whole page once, in source order: outer title, inner box, anchor label, then each
     * cell of caja. Each block creates a fresh GridBagConstraints, so no setting leaks from one
     * component to the next. Fields a block leaves unset keep the GridBagConstraints defaults:
     * zero insets, zero ipadx and one cell of height or width.
     */
    private void initComponents() {
        // The name is a literal that joins the box caption text and the class's simple name with
        // '@'; it is not derived from getClass(), so renaming the class leaves it unchanged.
        setName("Comunidad Autónoma de Andalucía@JPanelAnBAndalucia");
        // Layout and behaviour hints are stored as string client properties (sizes, indents), and
        // the flags are stored as the strings "true" and "false", not as Boolean objects. Nothing
        // in this class reads them back.
        putClientProperty("tamx", "11");
        putClientProperty("tamy", "18");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "26");
        putClientProperty("indText", "35");
        // The outer grid uses only three rows: 0 for the title, 1 for caja and 100 for the anchor
        // label.
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

        // ---------- titulo ----------
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");
        // With horizontal fill and weightx 1.0, the title stretches across the panel width. Its
        // 25-pixel left and right insets match caja's, so both share the same side margins.
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // The title fills the whole row.
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets = new Insets(5, 25, 5, 25);
        add(jPTituloPag, gridBagConstraints1);

        // Constraints for caja in the outer grid; it uses its own GridBagLayout for the deduction
        // rows.
        GridBagConstraints caja1 = new GridBagConstraints();

        // ---------- caja ----------
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // TitledBorder draws the caption on caja's frame; the caption repeats the first part of
        // the panel name set above.
        caja.setBorder(new TitledBorder("Comunidad Autónoma de Andalucía"));
        caja.setName("caja");
        caja1.anchor = GridBagConstraints.WEST;
        // Horizontal fill with weightx 1.0 but weighty 0, so caja widens with the panel but keeps
        // the preferred height of its rows.
        caja1.fill = GridBagConstraints.HORIZONTAL;
        caja1.gridx = 0;
        caja1.gridy = 1;
        caja1.weightx = 1.0;
        caja1.weighty = 0.0;
        // No vertical inset, so caja sits directly under the 5-pixel bottom inset of the title.
        caja1.insets = new Insets(0, 25, 0, 25);
        add(caja, caja1);

        // Constraints for the anchor label, the last child added to the outer panel itself.
        GridBagConstraints labelAncla = new GridBagConstraints();

        // ---------- labelAncla ----------
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        labelAncla.anchor = GridBagConstraints.CENTER;
        labelAncla.fill = GridBagConstraints.NONE;
        labelAncla.gridheight = 1;
        labelAncla.gridwidth = GridBagConstraints.REMAINDER;
        labelAncla.gridx = 0;
        // Row 100 leaves rows 2 to 99 empty, and empty GridBagLayout rows have zero height, so
        // this value only has to exceed every other occupied row.
        labelAncla.gridy = 100;
        labelAncla.weightx = 0.0;
        // This is the only nonzero weighty in the outer grid. With the panel 420 pixels tall, all
        // height left after the title and caja goes to this row. Without it, GridBagLayout would
        // centre the content vertically instead of keeping it at the top.
        labelAncla.weighty = 1.0;
        // The label holds a single space rather than empty text, which gives it a line of height;
        // the 10-pixel top inset adds a gap below caja.
        labelAncla.insets = new Insets(10, 0, 0, 0);
        add(jLBlabelAncla, labelAncla);

        // Row 0 of caja: description, box 740 (added later as label4) and lvA1.
        GridBagConstraints textpane4 = new GridBagConstraints();

        // ---------- textpane4 ----------
        jTPtextpane4 = new JTextPaneRaya();
        // Descriptions here use setFormato(0, false, true, false, false). textpane16 and
        // textpane33 are the only plain panes built with different arguments.
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Para los beneficiarios de las ayudas familiares");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        textpane4.anchor = GridBagConstraints.WEST;
        textpane4.fill = GridBagConstraints.HORIZONTAL;
        textpane4.gridheight = 1;
        // gridwidth 9 covers columns 0 to 8, leaving column 9 for the box label and 10 for the
        // entry field. Every full-width description row in caja follows this pattern.
        textpane4.gridwidth = 9;
        textpane4.gridx = 0;
        textpane4.gridy = 0;
        // This is the only nonzero weightx inside caja. All spare width goes to columns 0 to 8, so
        // columns 9 and 10 keep their preferred widths and stay against the right edge. If it were
        // 0, GridBagLayout would centre the whole grid inside the wider box.
        textpane4.weightx = 0.5;
        textpane4.weighty = 0.0;
        caja.add(jTPtextpane4, textpane4);

        // Row 1: description, box 741 and lvA2.
        GridBagConstraints textpane5 = new GridBagConstraints();

        // ---------- textpane5 ----------
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Para los beneficiarios de las ayudas a viviendas protegidas");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        textpane5.anchor = GridBagConstraints.WEST;
        textpane5.fill = GridBagConstraints.HORIZONTAL;
        textpane5.gridheight = 1;
        textpane5.gridwidth = 9;
        textpane5.gridx = 0;
        textpane5.gridy = 1;
        textpane5.weightx = 0.0;
        textpane5.weighty = 0.0;
        caja.add(jTPtextpane5, textpane5);

        // Row 2: description, box 742 and lvA3. The long text still fits one row, so the row keeps
        // single-line height.
        GridBagConstraints textpane6 = new GridBagConstraints();

        // ---------- textpane6 ----------
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6
                .setText("Por inversión en vivienda habitual que tenga la consideración de protegida y por las personas jóvenes");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        textpane6.anchor = GridBagConstraints.WEST;
        textpane6.fill = GridBagConstraints.HORIZONTAL;
        textpane6.gridheight = 1;
        textpane6.gridwidth = 9;
        textpane6.gridx = 0;
        textpane6.gridy = 2;
        textpane6.weightx = 0.0;
        textpane6.weighty = 0.0;
        caja.add(jTPtextpane6, textpane6);

        // Row 3 carries two boxes. This pane spans only columns 0 to 2 because the landlord NIF
        // follows: caption at column 4, box 743 at 5, NIFAND at 6, caption at 7 to 8, then box 744
        // and lvA4.
        GridBagConstraints textpane7 = new GridBagConstraints();

        // ---------- textpane7 ----------
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Por cantidades invertidas en el alquiler de vivienda habitual");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        textpane7.anchor = GridBagConstraints.WEST;
        textpane7.fill = GridBagConstraints.HORIZONTAL;
        textpane7.gridheight = 1;
        textpane7.gridwidth = 3;
        textpane7.gridx = 0;
        textpane7.gridy = 3;
        // ipadx 30 adds 30 pixels to this pane's width, which widens columns 0 to 2 for every row
        // that uses them.
        textpane7.ipadx = 30;
        textpane7.weightx = 0.0;
        textpane7.weighty = 0.0;
        caja.add(jTPtextpane7, textpane7);

        // Row 5: description, box 746 and lvA6. Row 4 above holds the foreign-identifier line.
        GridBagConstraints textpane9 = new GridBagConstraints();

        // ---------- textpane9 ----------
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true, false, false);
        jTPtextpane9.setName("textpane9");
        // The embedded line break makes this pane two lines tall, so row 5 is taller than a
        // one-line row. Box 746 and lvA6 are anchored to the south so that they line up with the
        // second line.
        jTPtextpane9
                .setText("Por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación \nde capital en las sociedades mercantiles");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        textpane9.anchor = GridBagConstraints.WEST;
        textpane9.fill = GridBagConstraints.HORIZONTAL;
        textpane9.gridheight = 1;
        textpane9.gridwidth = 9;
        textpane9.gridx = 0;
        textpane9.gridy = 5;
        textpane9.weightx = 0.0;
        textpane9.weighty = 0.0;
        caja.add(jTPtextpane9, textpane9);

        // Row 6: description, box 747 and lvA7.
        GridBagConstraints textpane10 = new GridBagConstraints();

        // ---------- textpane10 ----------
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Por adopci\u00f3n de hijos en el \u00e1mbito internacional");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        textpane10.anchor = GridBagConstraints.WEST;
        textpane10.fill = GridBagConstraints.HORIZONTAL;
        textpane10.gridheight = 1;
        textpane10.gridwidth = 9;
        textpane10.gridx = 0;
        textpane10.gridy = 6;
        textpane10.weightx = 0.0;
        textpane10.weighty = 0.0;
        caja.add(jTPtextpane10, textpane10);

        // Row 7: description, box 748 and the plain field A8.
        GridBagConstraints textpane11 = new GridBagConstraints();

        // ---------- textpane11 ----------
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Para contribuyentes con discapacidad");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        textpane11.anchor = GridBagConstraints.WEST;
        textpane11.fill = GridBagConstraints.HORIZONTAL;
        textpane11.gridheight = 1;
        textpane11.gridwidth = 9;
        textpane11.gridx = 0;
        textpane11.gridy = 7;
        textpane11.weightx = 0.0;
        textpane11.weighty = 0.0;
        caja.add(jTPtextpane11, textpane11);

        // Box 743 at row 3, column 5; it heads the landlord NIF in column 6.
        GridBagConstraints label0 = new GridBagConstraints();

        // ---------- label0 ----------
        jLBlabel0 = new JLabel("743");
        jLBlabel0.setName("label0");
        // Box labels are centred and framed, and anchored to the east, which pushes them against
        // the entry field on their right.
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        label0.anchor = GridBagConstraints.EAST;
        label0.fill = GridBagConstraints.NONE;
        label0.gridheight = 1;
        label0.gridwidth = 1;
        label0.gridx = 5;
        label0.gridy = 3;
        label0.weightx = 0.0;
        label0.weighty = 0.0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, label0);

        // lvA1 at row 0, column 10.
        GridBagConstraints a1 = new GridBagConstraints();

        // ---------- A1 ----------
        lvA1 = new AEATLVIrpf(true);
        lvA1.setName("A1");
        // Twelve columns sets the preferred width. With fill NONE, each field in column 10 keeps
        // that width, and the column is as wide as the widest of them.
        lvA1.setColumns(12);
        // Tooltip, accessible name and accessible description hold the same string, so hover text
        // and screen readers agree. Every entry field on the page repeats this triple, and
        // changing one string means changing all three.
        lvA1.setToolTipText("Andalucía: deducción para los beneficiarios de determinadas ayudas familiares");
        lvA1.getAccessibleContext().setAccessibleName(
                "Andalucía: deducción para los beneficiarios de determinadas ayudas familiares");
        lvA1.getAccessibleContext().setAccessibleDescription(
                "Andalucía: deducción para los beneficiarios de determinadas ayudas familiares");
        a1.anchor = GridBagConstraints.WEST;
        a1.fill = GridBagConstraints.NONE;
        a1.gridheight = 1;
        a1.gridwidth = 1;
        a1.gridx = 10;
        a1.gridy = 0;
        a1.weightx = 0.0;
        a1.weighty = 0.0;
        caja.add(lvA1, a1);

        // NIFAND sits in row 3, column 6, the same column as CCCAND1 and CCCAND2 further down.
        GridBagConstraints NIFAND = new GridBagConstraints();

        // ---------- NIFAND ----------
        jTFNIFAND = new JTextField("");
        jTFNIFAND.setName("NIFAND");
        jTFNIFAND.setColumns(7);
        jTFNIFAND.setToolTipText("Andalucía: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        jTFNIFAND.getAccessibleContext().setAccessibleName(
                "Andalucía: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        jTFNIFAND.getAccessibleContext().setAccessibleDescription(
                "Andalucía: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        NIFAND.anchor = GridBagConstraints.WEST;
        // Horizontal fill lets NIFAND grow to the full width of column 6. That column is widened
        // by CCCAND1 and CCCAND2 (12 columns each), which are wider than NIFAND's own 7-column
        // preferred width.
        NIFAND.fill = GridBagConstraints.HORIZONTAL;
        NIFAND.gridheight = 1;
        NIFAND.gridwidth = 1;
        NIFAND.gridx = 6;
        NIFAND.gridy = 3;
        NIFAND.weightx = 0.0;
        NIFAND.weighty = 0.0;
        caja.add(jTFNIFAND, NIFAND);

        // Caption for box 744 at row 3, spanning columns 7 and 8.
        GridBagConstraints textpane13 = new GridBagConstraints();

        // ---------- textpane13 ----------
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Importe de la deducción");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        textpane13.anchor = GridBagConstraints.WEST;
        textpane13.fill = GridBagConstraints.HORIZONTAL;
        textpane13.gridheight = 1;
        textpane13.gridwidth = 2;
        textpane13.gridx = 7;
        textpane13.gridy = 3;
        // ipadx 20 adds width to columns 7 and 8, which the captions of rows 11 and 12 share.
        textpane13.ipadx = 20;
        textpane13.weightx = 0.0;
        textpane13.weighty = 0.0;
        caja.add(jTPtextpane13, textpane13);

        // Box 744 at row 3, column 9; it heads lvA4.
        GridBagConstraints label1 = new GridBagConstraints();

        // ---------- label1 ----------
        jLBlabel1 = new JLabel("744");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        label1.anchor = GridBagConstraints.EAST;
        label1.fill = GridBagConstraints.NONE;
        label1.gridheight = 1;
        label1.gridwidth = 1;
        label1.gridx = 9;
        label1.gridy = 3;
        label1.weightx = 0.0;
        label1.weighty = 0.0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, label1);

        // Box 740 at row 0. Add order does not affect placement; only gridx and gridy decide where
        // a component goes.
        GridBagConstraints label4 = new GridBagConstraints();

        // ---------- label4 ----------
        jLBlabel4 = new JLabel("740");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        label4.anchor = GridBagConstraints.EAST;
        label4.fill = GridBagConstraints.NONE;
        label4.gridheight = 1;
        label4.gridwidth = 1;
        label4.gridx = 9;
        label4.gridy = 0;
        label4.weightx = 0.0;
        label4.weighty = 0.0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, label4);

        // Box 741 at row 1, column 9.
        GridBagConstraints label5 = new GridBagConstraints();

        // ---------- label5 ----------
        jLBlabel5 = new JLabel("741");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        label5.anchor = GridBagConstraints.EAST;
        label5.fill = GridBagConstraints.NONE;
        label5.gridheight = 1;
        label5.gridwidth = 1;
        label5.gridx = 9;
        label5.gridy = 1;
        label5.weightx = 0.0;
        label5.weighty = 0.0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, label5);

        // Box 742 at row 2, column 9.
        GridBagConstraints label6 = new GridBagConstraints();

        // ---------- label6 ----------
        jLBlabel6 = new JLabel("742");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        label6.anchor = GridBagConstraints.EAST;
        label6.fill = GridBagConstraints.NONE;
        label6.gridheight = 1;
        label6.gridwidth = 1;
        label6.gridx = 9;
        label6.gridy = 2;
        label6.weightx = 0.0;
        label6.weighty = 0.0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, label6);

        // Row 7, column 10: A8 beside box 748 and textpane11.
        GridBagConstraints A8 = new GridBagConstraints();

        // ---------- A8 ----------
        jTFA8 = new JTextField("");
        jTFA8.setName("A8");
        jTFA8.setColumns(12);
        jTFA8.setToolTipText("Andalucía: deducción para contribuyentes con discapacidad");
        jTFA8.getAccessibleContext().setAccessibleName("Andalucía: deducción para contribuyentes con discapacidad");
        jTFA8.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para contribuyentes con discapacidad");
        A8.anchor = GridBagConstraints.WEST;
        A8.fill = GridBagConstraints.NONE;
        A8.gridheight = 1;
        A8.gridwidth = 1;
        A8.gridx = 10;
        A8.gridy = 7;
        A8.weightx = 0.0;
        A8.weighty = 0.0;
        caja.add(jTFA8, A8);

        // Total line: DEDAUTA sits at row 17, column 10, beside box 568 and textpane26.
        GridBagConstraints DEDAUTA = new GridBagConstraints();

        // ---------- DEDAUTA ----------
        jTFDEDAUTA = new JTextField("");
        jTFDEDAUTA.setName("DEDAUTA");
        jTFDEDAUTA.setColumns(12);
        jTFDEDAUTA
                .setToolTipText("Total deducciones autonómicas (suma de las casillas [740] a [742] + [744] + [746] a [750] + [752] + [754] a [757] )");
        jTFDEDAUTA
                .getAccessibleContext()
                .setAccessibleName(
                        "Total deducciones autonómicas (suma de las casillas [740] a [742] + [744] + [746] a [750] + [752] + [754] a [757] )");
        jTFDEDAUTA
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Total deducciones autonómicas (suma de las casillas [740] a [742] + [744] + [746] a [750] + [752] + [754] a [757] )");
        DEDAUTA.anchor = GridBagConstraints.WEST;
        DEDAUTA.fill = GridBagConstraints.NONE;
        DEDAUTA.gridheight = 1;
        DEDAUTA.gridwidth = 1;
        DEDAUTA.gridx = 10;
        // Row 16 is left empty, so it has zero height. The visible gap above the total line comes
        // from the 20-pixel top inset that DEDAUTA, box 568 and textpane26 all share.
        DEDAUTA.gridy = 17;
        DEDAUTA.insets = new Insets(20, 0, 0, 0);
        DEDAUTA.weightx = 0.0;
        DEDAUTA.weighty = 0.0;
        caja.add(jTFDEDAUTA, DEDAUTA);

        // Box 568 heads the total line; its number lies outside the 740 to 757 range of the rows
        // above.
        GridBagConstraints label7 = new GridBagConstraints();

        // ---------- label7 ----------
        jLBlabel7 = new JLabel("568");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        label7.anchor = GridBagConstraints.EAST;
        label7.fill = GridBagConstraints.NONE;
        label7.gridheight = 1;
        label7.gridwidth = 1;
        label7.gridx = 9;
        label7.gridy = 17;
        // The same 20-pixel top inset as DEDAUTA and textpane26, so all three keep the same offset
        // within row 17.
        label7.insets = new Insets(20, 0, 0, 0);
        label7.weightx = 0.0;
        label7.weighty = 0.0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, label7);

        // Box 748 at row 7, column 9; it heads A8.
        GridBagConstraints label8 = new GridBagConstraints();

        // ---------- label8 ----------
        jLBlabel8 = new JLabel("748");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        label8.anchor = GridBagConstraints.EAST;
        label8.fill = GridBagConstraints.NONE;
        label8.gridheight = 1;
        label8.gridwidth = 1;
        label8.gridx = 9;
        label8.gridy = 7;
        label8.weightx = 0.0;
        label8.weighty = 0.0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, label8);

        // Box 747 at row 6, column 9; it heads lvA7.
        GridBagConstraints label9 = new GridBagConstraints();

        // ---------- label9 ----------
        jLBlabel9 = new JLabel("747");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        label9.anchor = GridBagConstraints.EAST;
        label9.fill = GridBagConstraints.NONE;
        label9.gridheight = 1;
        label9.gridwidth = 1;
        label9.gridx = 9;
        label9.gridy = 6;
        label9.weightx = 0.0;
        label9.weighty = 0.0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, label9);

        // Box 746 at row 5, the row with the two-line description.
        GridBagConstraints label10 = new GridBagConstraints();

        // ---------- label10 ----------
        jLBlabel10 = new JLabel("746");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        // A southeast anchor plus a 2-pixel bottom inset places box 746 level with the second line
        // of textpane9, not at the middle of the taller row.
        label10.anchor = GridBagConstraints.SOUTHEAST;
        label10.fill = GridBagConstraints.NONE;
        label10.gridheight = 1;
        label10.gridwidth = 1;
        label10.gridx = 9;
        label10.gridy = 5;
        label10.insets = new Insets(0, 0, 2, 0);
        label10.weightx = 0.0;
        label10.weighty = 0.0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, label10);

        // Row 8: description, box 749 and lvA9. Row 9 is left empty.
        GridBagConstraints textpane15 = new GridBagConstraints();

        // ---------- textpane15 ----------
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15
                .setText("Para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        textpane15.anchor = GridBagConstraints.WEST;
        textpane15.fill = GridBagConstraints.HORIZONTAL;
        textpane15.gridheight = 1;
        textpane15.gridwidth = 9;
        textpane15.gridx = 0;
        textpane15.gridy = 8;
        textpane15.weightx = 0.0;
        textpane15.weighty = 0.0;
        caja.add(jTPtextpane15, textpane15);

        // Row 10 starts a group: this pane sits alone in column 0 and acts as a heading for rows
        // 10 and 11, whose descriptions begin at column 1.
        GridBagConstraints textpane16 = new GridBagConstraints();

        // ---------- textpane16 ----------
        jTPtextpane16 = new JTextPaneRaya();
        // Its second setFormato flag is false, unlike the other description panes, so it is styled
        // differently from its neighbours.
        jTPtextpane16.setFormato(0, false, false, false, false);
        jTPtextpane16.setName("textpane16");
        // The hyphen and line break split the heading into two short lines, so it fits the narrow
        // column 0 instead of widening that column for every row.
        jTPtextpane16.setText("Por asistencia a perso-\nnas con discapacidad");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        textpane16.anchor = GridBagConstraints.WEST;
        textpane16.fill = GridBagConstraints.HORIZONTAL;
        textpane16.gridheight = 1;
        textpane16.gridwidth = 1;
        textpane16.gridx = 0;
        textpane16.gridy = 10;
        // The 20-pixel top inset adds space above the group; ipadx 15 widens column 0.
        textpane16.ipadx = 15;
        textpane16.insets = new Insets(20, 0, 0, 0);
        textpane16.weightx = 0.0;
        textpane16.weighty = 0.0;
        caja.add(jTPtextpane16, textpane16);

        // Caption for NIFAND at row 3, column 4.
        GridBagConstraints textpane17 = new GridBagConstraints();

        // ---------- textpane17 ----------
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, true, false, false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("NIF del arrendador:");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        textpane17.anchor = GridBagConstraints.WEST;
        textpane17.fill = GridBagConstraints.HORIZONTAL;
        textpane17.gridheight = 1;
        textpane17.gridwidth = 1;
        textpane17.gridx = 4;
        textpane17.gridy = 3;
        textpane17.ipadx = 5;
        textpane17.weightx = 0.0;
        textpane17.weighty = 0.0;
        caja.add(jTPtextpane17, textpane17);

        // Box 749 at row 8, column 9; it heads lvA9.
        GridBagConstraints label13 = new GridBagConstraints();

        // ---------- label13 ----------
        jLBlabel13 = new JLabel("749");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        label13.anchor = GridBagConstraints.EAST;
        label13.fill = GridBagConstraints.NONE;
        label13.gridheight = 1;
        label13.gridwidth = 1;
        label13.gridx = 9;
        label13.gridy = 8;
        label13.weightx = 0.0;
        label13.weighty = 0.0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel13, label13);

        // Box 750 at row 10, column 9; it heads lvA10.
        GridBagConstraints label14 = new GridBagConstraints();

        // ---------- label14 ----------
        jLBlabel14 = new JLabel("750");
        jLBlabel14.setName("label14");
        jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        label14.anchor = GridBagConstraints.EAST;
        label14.fill = GridBagConstraints.NONE;
        label14.gridheight = 1;
        label14.gridwidth = 1;
        label14.gridx = 9;
        label14.gridy = 10;
        // Bottom inset 25, shared by textpane19 and lvA10, leaves a 25-pixel gap between row 10
        // and row 11. Row 10 is further heightened by textpane16's 20-pixel top inset.
        label14.insets = new Insets(0, 0, 25, 0);
        label14.weightx = 0.0;
        label14.weighty = 0.0;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel14, label14);

        // Row 10, columns 1 to 8, because column 0 is taken by textpane16 and textpane33.
        GridBagConstraints textpane19 = new GridBagConstraints();

        // ---------- textpane19 ----------
        jTPtextpane19 = new JTextPaneRaya();
        jTPtextpane19.setFormato(0, false, true, false, false);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("Deducción aplicable con carácter general");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        textpane19.anchor = GridBagConstraints.WEST;
        textpane19.fill = GridBagConstraints.HORIZONTAL;
        textpane19.gridheight = 1;
        textpane19.gridwidth = 8;
        textpane19.gridx = 1;
        textpane19.gridy = 10;
        textpane19.insets = new Insets(0, 0, 25, 0);
        textpane19.weightx = 0.0;
        textpane19.weighty = 0.0;
        caja.add(jTPtextpane19, textpane19);

        // Row 11 begins at column 1, which indents it under the column-0 heading.
        GridBagConstraints textpane20 = new GridBagConstraints();

        // ---------- textpane20 ----------
        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, true, false, false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Si precisan ayuda de terceras personas");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        textpane20.anchor = GridBagConstraints.WEST;
        textpane20.fill = GridBagConstraints.HORIZONTAL;
        textpane20.gridheight = 1;
        // The pane spans columns 1 and 2; ipadx 10 adds width to those columns.
        textpane20.gridwidth = 2;
        textpane20.gridx = 1;
        textpane20.gridy = 11;
        textpane20.ipadx = 10;
        textpane20.weightx = 0.0;
        textpane20.weighty = 0.0;
        caja.add(jTPtextpane20, textpane20);

        // Caption for the code field at row 11, columns 3 and 4.
        GridBagConstraints textpane21 = new GridBagConstraints();

        // ---------- textpane21 ----------
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, true, false, false);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Código Cuenta de Cotización:");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        textpane21.anchor = GridBagConstraints.WEST;
        textpane21.fill = GridBagConstraints.HORIZONTAL;
        textpane21.gridheight = 1;
        textpane21.gridwidth = 2;
        textpane21.gridx = 3;
        textpane21.gridy = 11;
        textpane21.ipadx = 5;
        textpane21.weightx = 0.0;
        textpane21.weighty = 0.0;
        caja.add(jTPtextpane21, textpane21);

        // Box 751 at row 11, column 5; it heads CCCAND1.
        GridBagConstraints label15 = new GridBagConstraints();

        // ---------- label15 ----------
        jLBlabel15 = new JLabel("751");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        label15.anchor = GridBagConstraints.EAST;
        label15.fill = GridBagConstraints.NONE;
        label15.gridheight = 1;
        label15.gridwidth = 1;
        label15.gridx = 5;
        label15.gridy = 11;
        label15.weightx = 0.0;
        label15.weighty = 0.0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15, label15);

        // CCCAND1 at row 11, column 6.
        GridBagConstraints CCCAND1 = new GridBagConstraints();

        // ---------- CCCAND1 ----------
        jTFCCCAND1 = new JTextField("");
        jTFCCCAND1.setName("CCCAND1");
        // Twelve columns makes it, together with CCCAND2, the widest single-column field in column
        // 6, which sets that column's width.
        jTFCCCAND1.setColumns(12);
        jTFCCCAND1.setToolTipText("Andalucía: por asistencia a personas con discapacidad. Código Cuenta Cotización");
        jTFCCCAND1.getAccessibleContext().setAccessibleName(
                "Andalucía: por asistencia a personas con discapacidad. Código Cuenta Cotización");
        jTFCCCAND1.getAccessibleContext().setAccessibleDescription(
                "Andalucía: por asistencia a personas con discapacidad. Código Cuenta Cotización");
        CCCAND1.anchor = GridBagConstraints.WEST;
        CCCAND1.fill = GridBagConstraints.NONE;
        CCCAND1.gridheight = 1;
        CCCAND1.gridwidth = 1;
        CCCAND1.gridx = 6;
        CCCAND1.gridy = 11;
        CCCAND1.weightx = 0.0;
        CCCAND1.weighty = 0.0;
        caja.add(jTFCCCAND1, CCCAND1);

        // Caption for box 752 at row 11, columns 7 and 8.
        GridBagConstraints textpane22 = new GridBagConstraints();

        // ---------- textpane22 ----------
        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0, false, true, false, false);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Importe de la deducción");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        textpane22.anchor = GridBagConstraints.WEST;
        textpane22.fill = GridBagConstraints.HORIZONTAL;
        textpane22.gridheight = 1;
        textpane22.gridwidth = 2;
        textpane22.gridx = 7;
        textpane22.gridy = 11;
        textpane22.weightx = 0.0;
        textpane22.weighty = 0.0;
        caja.add(jTPtextpane22, textpane22);

        // Box 752 at row 11, column 9; it heads lvA11.
        GridBagConstraints label16 = new GridBagConstraints();

        // ---------- label16 ----------
        jLBlabel16 = new JLabel("752");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        label16.anchor = GridBagConstraints.EAST;
        label16.fill = GridBagConstraints.NONE;
        label16.gridheight = 1;
        label16.gridwidth = 1;
        label16.gridx = 9;
        label16.gridy = 11;
        label16.weightx = 0.0;
        label16.weighty = 0.0;
        jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel16, label16);

        // Box 754 at row 12, column 9; it heads lvA12.
        GridBagConstraints label17 = new GridBagConstraints();

        // ---------- label17 ----------
        jLBlabel17 = new JLabel("754");
        jLBlabel17.setName("label17");
        jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        label17.anchor = GridBagConstraints.EAST;
        label17.fill = GridBagConstraints.NONE;
        label17.gridheight = 1;
        label17.gridwidth = 1;
        label17.gridx = 9;
        label17.gridy = 12;
        label17.weightx = 0.0;
        label17.weighty = 0.0;
        jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel17, label17);

        // Row 12 description spans columns 0 to 2. Unlike row 11, it starts at column 0.
        GridBagConstraints textpane23 = new GridBagConstraints();

        // ---------- textpane23 ----------
        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, true, false, false);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("Por ayuda doméstica");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        textpane23.anchor = GridBagConstraints.WEST;
        textpane23.fill = GridBagConstraints.HORIZONTAL;
        textpane23.gridheight = 1;
        textpane23.gridwidth = 3;
        textpane23.gridx = 0;
        textpane23.gridy = 12;
        textpane23.weightx = 0.0;
        textpane23.weighty = 0.0;
        caja.add(jTPtextpane23, textpane23);

        // Caption for CCCAND2 at row 12, columns 3 and 4.
        GridBagConstraints textpane24 = new GridBagConstraints();

        // ---------- textpane24 ----------
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0, false, true, false, false);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("Código Cuenta de Cotización:");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        textpane24.anchor = GridBagConstraints.WEST;
        textpane24.fill = GridBagConstraints.HORIZONTAL;
        textpane24.gridheight = 1;
        textpane24.gridwidth = 2;
        textpane24.gridx = 3;
        textpane24.gridy = 12;
        textpane24.ipadx = 5;
        textpane24.weightx = 0.0;
        textpane24.weighty = 0.0;
        caja.add(jTPtextpane24, textpane24);

        // Box 753 at row 12, column 5; it heads CCCAND2.
        GridBagConstraints label18 = new GridBagConstraints();

        // ---------- label18 ----------
        jLBlabel18 = new JLabel("753");
        jLBlabel18.setName("label18");
        jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        label18.anchor = GridBagConstraints.EAST;
        label18.fill = GridBagConstraints.NONE;
        label18.gridheight = 1;
        label18.gridwidth = 1;
        label18.gridx = 5;
        label18.gridy = 12;
        label18.weightx = 0.0;
        label18.weighty = 0.0;
        jLBlabel18.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel18, label18);

        // CCCAND2 at row 12, column 6, matching CCCAND1 one row above.
        GridBagConstraints CCCAND2 = new GridBagConstraints();

        // ---------- CCCAND2 ----------
        jTFCCCAND2 = new JTextField("");
        jTFCCCAND2.setName("CCCAND2");
        jTFCCCAND2.setColumns(12);
        jTFCCCAND2.setToolTipText("Andalucía: deducción por ayuda doméstica. Código Cuenta Cotización");
        jTFCCCAND2.getAccessibleContext().setAccessibleName("Andalucía: deducción por ayuda doméstica. Código Cuenta Cotización");
        jTFCCCAND2.getAccessibleContext().setAccessibleDescription(
                "Andalucía: deducción por ayuda doméstica. Código Cuenta Cotización");
        CCCAND2.anchor = GridBagConstraints.WEST;
        CCCAND2.fill = GridBagConstraints.NONE;
        CCCAND2.gridheight = 1;
        CCCAND2.gridwidth = 1;
        CCCAND2.gridx = 6;
        CCCAND2.gridy = 12;
        CCCAND2.weightx = 0.0;
        CCCAND2.weighty = 0.0;
        caja.add(jTFCCCAND2, CCCAND2);

        // Caption for box 754 at row 12, columns 7 and 8.
        GridBagConstraints textpane25 = new GridBagConstraints();

        // ---------- textpane25 ----------
        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(0, false, true, false, false);
        jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("Importe de la deducción");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        textpane25.anchor = GridBagConstraints.WEST;
        textpane25.fill = GridBagConstraints.HORIZONTAL;
        textpane25.gridheight = 1;
        textpane25.gridwidth = 2;
        textpane25.gridx = 7;
        textpane25.gridy = 12;
        textpane25.weightx = 0.0;
        textpane25.weighty = 0.0;
        caja.add(jTPtextpane25, textpane25);

        // Heading of the total line at row 17, columns 0 to 8.
        GridBagConstraints textpane26 = new GridBagConstraints();

        // ---------- textpane26 ----------
        jTPtextpane26 = new AEATJTextPane("textpane26", 2);
        jTPtextpane26.setText(0, "Total deducciones autonómicas");
        jTPtextpane26.setFormato(0, 3, false, false, false, false);
        // Part 1 repeats DEDAUTA's tooltip formula; keep the two in step when boxes change.
        jTPtextpane26.setText(1, "(suma de las casillas [740] a [742] + [744] + [746] a [750] + [752] + [754] a [757] )");
        jTPtextpane26.setFormato(1, 0, false, true, false, false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        textpane26.anchor = GridBagConstraints.WEST;
        textpane26.fill = GridBagConstraints.HORIZONTAL;
        textpane26.gridheight = 1;
        textpane26.gridwidth = 9;
        textpane26.gridx = 0;
        textpane26.gridy = 17;
        textpane26.insets = new Insets(20, 0, 0, 0);
        textpane26.weightx = 0.0;
        textpane26.weighty = 0.0;
        caja.add(jTPtextpane26, textpane26);

        // lvA2 at row 1, column 10.
        GridBagConstraints a2 = new GridBagConstraints();

        // ---------- A2 ----------
        lvA2 = new AEATLVIrpf(true);
        lvA2.setName("A2");
        lvA2.setColumns(12);
        lvA2.setToolTipText("Andalucía: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
        lvA2.getAccessibleContext().setAccessibleName(
                "Andalucía: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
        lvA2.getAccessibleContext().setAccessibleDescription(
                "Andalucía: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
        a2.anchor = GridBagConstraints.WEST;
        a2.fill = GridBagConstraints.NONE;
        a2.gridheight = 1;
        a2.gridwidth = 1;
        a2.gridx = 10;
        a2.gridy = 1;
        a2.weightx = 0.0;
        a2.weighty = 0.0;
        caja.add(lvA2, a2);

        // lvA3 at row 2, column 10.
        GridBagConstraints a3 = new GridBagConstraints();

        // ---------- A3 ----------
        lvA3 = new AEATLVIrpf(true);
        lvA3.setName("A3");
        lvA3.setColumns(12);
        lvA3.setToolTipText("Andalucía: deducción por inversión en vivienda habitual protegida y por jóvenes");
        lvA3.getAccessibleContext().setAccessibleName(
                "Andalucía: deducción por inversión en vivienda habitual protegida y por jóvenes");
        lvA3.getAccessibleContext().setAccessibleDescription(
                "Andalucía: deducción por inversión en vivienda habitual protegida y por jóvenes");
        a3.anchor = GridBagConstraints.WEST;
        a3.fill = GridBagConstraints.NONE;
        a3.gridheight = 1;
        a3.gridwidth = 1;
        a3.gridx = 10;
        a3.gridy = 2;
        a3.weightx = 0.0;
        a3.weighty = 0.0;
        caja.add(lvA3, a3);

        // lvA4 at row 3, column 10, the last cell of the row that also holds NIFAND.
        GridBagConstraints a4 = new GridBagConstraints();

        // ---------- A4 ----------
        lvA4 = new AEATLVIrpf(true);
        lvA4.setName("A4");
        lvA4.setColumns(12);
        lvA4.setToolTipText("Andalucía: deducción por alquiler de la vivienda habitual por jóvenes");
        lvA4.getAccessibleContext().setAccessibleName("Andalucía: deducción por alquiler de la vivienda habitual por jóvenes");
        lvA4.getAccessibleContext().setAccessibleDescription(
                "Andalucía: deducción por alquiler de la vivienda habitual por jóvenes");
        a4.anchor = GridBagConstraints.WEST;
        a4.fill = GridBagConstraints.NONE;
        a4.gridheight = 1;
        a4.gridwidth = 1;
        a4.gridx = 10;
        a4.gridy = 3;
        a4.weightx = 0.0;
        a4.weighty = 0.0;
        caja.add(lvA4, a4);

        // lvA6 at row 5, column 10.
        GridBagConstraints a6 = new GridBagConstraints();

        // ---------- A6 ----------
        lvA6 = new AEATLVIrpf(true);
        lvA6.setName("A6");
        lvA6.setColumns(12);
        lvA6
                .setToolTipText("Andalucía: por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación de capital en las sociedades mercantiles");
        lvA6
                .getAccessibleContext()
                .setAccessibleName(
                        "Andalucía: por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación de capital en las sociedades mercantiles");
        lvA6
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Andalucía: por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación de capital en las sociedades mercantiles");
        // A southwest anchor keeps the field level with box 746 and the second line of textpane9.
        a6.anchor = GridBagConstraints.SOUTHWEST;
        a6.fill = GridBagConstraints.NONE;
        a6.gridheight = 1;
        a6.gridwidth = 1;
        a6.gridx = 10;
        a6.gridy = 5;
        a6.weightx = 0.0;
        a6.weighty = 0.0;
        caja.add(lvA6, a6);

        // lvA7 at row 6, column 10.
        GridBagConstraints a7 = new GridBagConstraints();

        // ---------- A7 ----------
        lvA7 = new AEATLVIrpf(true);
        lvA7.setName("A7");
        lvA7.setColumns(12);
        lvA7.setToolTipText("Andalucía: deducción por adopción de hijos en el ámbito internacional");
        lvA7.getAccessibleContext()
                .setAccessibleName("Andalucía: deducción por adopción de hijos en el ámbito internacional");
        lvA7.getAccessibleContext()
                .setAccessibleDescription("Andalucía: deducción por adopción de hijos en el ámbito internacional");
        a7.anchor = GridBagConstraints.WEST;
        a7.fill = GridBagConstraints.NONE;
        a7.gridheight = 1;
        a7.gridwidth = 1;
        a7.gridx = 10;
        a7.gridy = 6;
        a7.weightx = 0.0;
        a7.weighty = 0.0;
        caja.add(lvA7, a7);

        // lvA9 at row 8, column 10.
        GridBagConstraints a9 = new GridBagConstraints();

        // ---------- A9 ----------
        lvA9 = new AEATLVIrpf(true);
        lvA9.setName("A9");
        lvA9.setColumns(12);
        lvA9
                .setToolTipText("Andalucía: deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        lvA9
                .getAccessibleContext()
                .setAccessibleName(
                        "Andalucía: deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        lvA9
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Andalucía: deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        a9.anchor = GridBagConstraints.WEST;
        a9.fill = GridBagConstraints.NONE;
        a9.gridheight = 1;
        a9.gridwidth = 1;
        a9.gridx = 10;
        a9.gridy = 8;
        a9.weightx = 0.0;
        a9.weighty = 0.0;
        caja.add(lvA9, a9);

        // lvA10 at row 10, column 10.
        GridBagConstraints a10 = new GridBagConstraints();

        // ---------- A10 ----------
        lvA10 = new AEATLVIrpf(true);
        lvA10.setName("A10");
        lvA10.setColumns(12);
        lvA10.setToolTipText("Andalucía: deducción con carácter general por asistencia a personas con discapacidad");
        lvA10.getAccessibleContext().setAccessibleName(
                "Andalucía: deducción con carácter general por asistencia a personas con discapacidad");
        lvA10.getAccessibleContext().setAccessibleDescription(
                "Andalucía: deducción con carácter general por asistencia a personas con discapacidad");
        a10.anchor = GridBagConstraints.WEST;
        a10.fill = GridBagConstraints.NONE;
        a10.gridheight = 1;
        a10.gridwidth = 1;
        a10.gridx = 10;
        a10.gridy = 10;
        // The same 25-pixel bottom inset as box 750 and textpane19, so all three end at the same
        // line above row 11.
        a10.insets = new Insets(0, 0, 25, 0);
        a10.weightx = 0.0;
        a10.weighty = 0.0;
        caja.add(lvA10, a10);

        // lvA11 at row 11, column 10.
        GridBagConstraints a11 = new GridBagConstraints();

        // ---------- A11 ----------
        lvA11 = new AEATLVIrpf(true);
        lvA11.setName("A11");
        lvA11.setColumns(12);
        lvA11.setToolTipText("Andalucía: deducción por asistencia a personas con discapacidad");
        lvA11.getAccessibleContext().setAccessibleName("Andalucía: deducción por asistencia a personas con discapacidad");
        lvA11.getAccessibleContext().setAccessibleDescription(
                "Andalucía: deducción por asistencia a personas con discapacidad");
        a11.anchor = GridBagConstraints.WEST;
        a11.fill = GridBagConstraints.NONE;
        a11.gridheight = 1;
        a11.gridwidth = 1;
        a11.gridx = 10;
        a11.gridy = 11;
        a11.weightx = 0.0;
        a11.weighty = 0.0;
        caja.add(lvA11, a11);

        // lvA12 at row 12, column 10.
        GridBagConstraints a12 = new GridBagConstraints();

        // ---------- A12 ----------
        lvA12 = new AEATLVIrpf(true);
        lvA12.setName("A12");
        lvA12.setColumns(12);
        lvA12.setToolTipText("Andalucía: deducción por ayuda doméstica");
        lvA12.getAccessibleContext().setAccessibleName("Andalucía: deducción por ayuda doméstica");
        lvA12.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por ayuda doméstica");
        a12.anchor = GridBagConstraints.WEST;
        a12.fill = GridBagConstraints.NONE;
        a12.gridheight = 1;
        a12.gridwidth = 1;
        a12.gridx = 10;
        a12.gridy = 12;
        a12.weightx = 0.0;
        a12.weighty = 0.0;
        caja.add(lvA12, a12);

        // Row 13: description, box 755 and lvA13.
        GridBagConstraints textpane27 = new GridBagConstraints();

        // ---------- textpane27 ----------
        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0, false, true, false, false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("Para trabajadores por gastos de defensa jurídica de la relación laboral");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        textpane27.anchor = GridBagConstraints.WEST;
        textpane27.fill = GridBagConstraints.HORIZONTAL;
        textpane27.gridheight = 1;
        textpane27.gridwidth = 9;
        textpane27.gridx = 0;
        textpane27.gridy = 13;
        textpane27.weightx = 0.0;
        textpane27.weighty = 0.0;
        caja.add(jTPtextpane27, textpane27);

        // Box 755 at row 13, column 9; it heads lvA13.
        GridBagConstraints label19 = new GridBagConstraints();

        // ---------- label19 ----------
        jLBlabel19 = new JLabel("755");
        jLBlabel19.setName("label19");
        jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        label19.anchor = GridBagConstraints.EAST;
        label19.fill = GridBagConstraints.NONE;
        label19.gridheight = 1;
        label19.gridwidth = 1;
        label19.gridx = 9;
        label19.gridy = 13;
        label19.weightx = 0.0;
        label19.weighty = 0.0;
        jLBlabel19.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel19, label19);

        // lvA13 at row 13, column 10.
        GridBagConstraints a13 = new GridBagConstraints();

        // ---------- A13 ----------
        lvA13 = new AEATLVIrpf(true);
        lvA13.setName("A13");
        lvA13.setColumns(12);
        lvA13.setToolTipText("Andalucía: deducción para trabajadores por gastos de defensa jurídica de la relación laboral");
        lvA13
                .getAccessibleContext()
                .setAccessibleName(
                        "Andalucía: deducción para trabajadores por gastos de defensa jurídica de la relación laboral");
        lvA13
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Andalucía: deducción para trabajadores por gastos de defensa jurídica de la relación laboral");
        a13.anchor = GridBagConstraints.WEST;
        a13.fill = GridBagConstraints.NONE;
        a13.gridheight = 1;
        a13.gridwidth = 1;
        a13.gridx = 10;
        a13.gridy = 13;
        a13.weightx = 0.0;
        a13.weighty = 0.0;
        caja.add(lvA13, a13);

        // Row 14: description, box 756 and lvA14.
        GridBagConstraints textpane28 = new GridBagConstraints();

        // ---------- textpane28 ----------
        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(0, false, true, false, false);
        jTPtextpane28.setName("textpane28");
        // The embedded line break makes row 14 two lines tall, as row 5 is, so its box and field
        // are anchored to the south.
        jTPtextpane28
                .setText("Por obras en vivienda (cantidades satisfechas en el ejercicio 2012, pendientes de deducción en los 4 años siguientes, \npor exceder en 2012 de la base máxima anual de deducción)");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        textpane28.anchor = GridBagConstraints.WEST;
        textpane28.fill = GridBagConstraints.HORIZONTAL;
        textpane28.gridheight = 1;
        textpane28.gridwidth = 9;
        textpane28.gridx = 0;
        textpane28.gridy = 14;
        textpane28.weightx = 0.0;
        textpane28.weighty = 0.0;
        caja.add(jTPtextpane28, textpane28);

        // Box 756 at row 14, column 9.
        GridBagConstraints label20 = new GridBagConstraints();

        // ---------- label20 ----------
        jLBlabel20 = new JLabel("756");
        jLBlabel20.setName("label20");
        jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        // A southeast anchor puts box 756 level with the second line of textpane28. Unlike box
        // 746, it has no extra bottom inset.
        label20.anchor = GridBagConstraints.SOUTHEAST;
        label20.fill = GridBagConstraints.NONE;
        label20.gridheight = 1;
        label20.gridwidth = 1;
        label20.gridx = 9;
        label20.gridy = 14;
        label20.weightx = 0.0;
        label20.weighty = 0.0;
        jLBlabel20.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel20, label20);

        // lvA14 at row 14, column 10.
        GridBagConstraints a14 = new GridBagConstraints();

        // ---------- A14 ----------
        lvA14 = new AEATLVIrpf(true);
        lvA14.setName("A14");
        lvA14.setColumns(12);
        lvA14.setToolTipText("Andalucía: deducción por obras en vivienda");
        lvA14.getAccessibleContext().setAccessibleName("Andalucía: deducción por obras en vivienda");
        lvA14.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por obras en vivienda");
        // A southwest anchor aligns the field with box 756.
        a14.anchor = GridBagConstraints.SOUTHWEST;
        a14.fill = GridBagConstraints.NONE;
        a14.gridheight = 1;
        a14.gridwidth = 1;
        a14.gridx = 10;
        a14.gridy = 14;
        a14.weightx = 0.0;
        a14.weighty = 0.0;
        caja.add(lvA14, a14);

        // Row 15: description, box 757 and lvA15, the last deduction row before the total.
        GridBagConstraints textpane29 = new GridBagConstraints();

        // ---------- textpane29 ----------
        jTPtextpane29 = new JTextPaneRaya();
        jTPtextpane29.setFormato(0, false, true, false, false);
        jTPtextpane29.setName("textpane29");
        jTPtextpane29.setText("Para contribuyentes con cónyuges o parejas de hecho con discapacidad");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        textpane29.anchor = GridBagConstraints.WEST;
        textpane29.fill = GridBagConstraints.HORIZONTAL;
        textpane29.gridheight = 1;
        textpane29.gridwidth = 9;
        textpane29.gridx = 0;
        textpane29.gridy = 15;
        textpane29.weightx = 0.0;
        textpane29.weighty = 0.0;
        caja.add(jTPtextpane29, textpane29);

        // Box 757 at row 15, column 9; it heads lvA15.
        GridBagConstraints label21 = new GridBagConstraints();

        // ---------- label21 ----------
        jLBlabel21 = new JLabel("757");
        jLBlabel21.setName("label21");
        jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        label21.anchor = GridBagConstraints.EAST;
        label21.fill = GridBagConstraints.NONE;
        label21.gridheight = 1;
        label21.gridwidth = 1;
        label21.gridx = 9;
        label21.gridy = 15;
        label21.weightx = 0.0;
        label21.weighty = 0.0;
        jLBlabel21.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel21, label21);

        // lvA15 at row 15, column 10.
        GridBagConstraints a15 = new GridBagConstraints();

        // ---------- A15 ----------
        lvA15 = new AEATLVIrpf(true);
        lvA15.setName("A15");
        lvA15.setColumns(12);
        lvA15.setToolTipText("Andalucía: deducción para contribuyentes con cónyuges o parejas de hecho con discapacidad");
        lvA15.getAccessibleContext().setAccessibleName(
                "Andalucía: deducción para contribuyentes con cónyuges o parejas de hecho con discapacidad");
        lvA15.getAccessibleContext().setAccessibleDescription(
                "Andalucía: deducción para contribuyentes con cónyuges o parejas de hecho con discapacidad");
        a15.anchor = GridBagConstraints.WEST;
        a15.fill = GridBagConstraints.NONE;
        a15.gridheight = 1;
        a15.gridwidth = 1;
        a15.gridx = 10;
        a15.gridy = 15;
        a15.weightx = 0.0;
        a15.weighty = 0.0;
        caja.add(lvA15, a15);

        // Row 4: a fallback line placed under the landlord NIF on row 3.
        GridBagConstraints textpane31 = new GridBagConstraints();

        // ---------- textpane31 ----------
        jTPtextpane31 = new JTextPaneRaya();
        jTPtextpane31.setFormato(0, false, true, false, false);
        jTPtextpane31.setName("textpane31");
        jTPtextpane31.setText("Si no tiene NIF, consigne Número de Identificación en el País de residencia:");
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        textpane31.anchor = GridBagConstraints.WEST;
        textpane31.fill = GridBagConstraints.HORIZONTAL;
        textpane31.gridheight = 1;
        // The pane spans columns 0 to 4, so box 745 lands in column 5, directly under box 743.
        textpane31.gridwidth = 5;
        textpane31.gridx = 0;
        textpane31.gridy = 4;
        textpane31.ipadx = 5;
        // The 20-pixel left inset indents this line relative to row 3.
        textpane31.insets = new Insets(0, 20, 0, 0);
        textpane31.weightx = 0.0;
        textpane31.weighty = 0.0;
        caja.add(jTPtextpane31, textpane31);

        // Box 745 at row 4, column 5; it heads NONIFAND.
        GridBagConstraints label23 = new GridBagConstraints();

        // ---------- label23 ----------
        jLBlabel23 = new JLabel("745");
        jLBlabel23.setName("label23");
        jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        label23.anchor = GridBagConstraints.EAST;
        label23.fill = GridBagConstraints.NONE;
        label23.gridheight = 1;
        label23.gridwidth = 1;
        label23.gridx = 5;
        label23.gridy = 4;
        label23.weightx = 0.0;
        label23.weighty = 0.0;
        jLBlabel23.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel23, label23);

        // NONIFAND at row 4 takes the space that row 3 splits between NIFAND and its caption.
        GridBagConstraints NONIFAND = new GridBagConstraints();

        // ---------- NONIFAND ----------
        jTFNONIFAND = new JTextField("");
        jTFNONIFAND.setName("NONIFAND");
        jTFNONIFAND.setColumns(20);
        jTFNONIFAND.setToolTipText("Andalucía: Número de Identificación en el País de residencia");
        jTFNONIFAND.getAccessibleContext().setAccessibleName(
                "Andalucía: Número de Identificación en el País de residencia");
        jTFNONIFAND.getAccessibleContext().setAccessibleDescription(
                "Andalucía: Número de Identificación en el País de residencia");
        NONIFAND.anchor = GridBagConstraints.WEST;
        NONIFAND.fill = GridBagConstraints.NONE;
        NONIFAND.gridheight = 1;
        // Spanning columns 6 to 8 lets the 20-column field extend past column 6. With fill NONE
        // and a west anchor, it keeps its preferred width and starts at the left of column 6.
        NONIFAND.gridwidth = 3;
        NONIFAND.gridx = 6;
        NONIFAND.gridy = 4;
        NONIFAND.weightx = 0.0;
        NONIFAND.weighty = 0.0;
        caja.add(jTFNONIFAND, NONIFAND);

        // textpane33 is the last child added to caja.
        GridBagConstraints textpane33 = new GridBagConstraints();

        // ---------- textpane33 ----------
        jTPtextpane33 = new JTextPaneRaya();
        // The only pane built with these format arguments; its empty text leaves the image set in
        // the constructor as its sole content.
        jTPtextpane33.setFormato(3, false, false, false, true);
        jTPtextpane33.setName("textpane33");
        jTPtextpane33.setText("");
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        textpane33.anchor = GridBagConstraints.EAST;
        // Fill BOTH over two rows makes the image cover column 0 of rows 10 and 11, the same cells
        // as textpane16. Added after textpane16, it has a higher index in caja and so lies lower
        // in Swing's z-order; with both non-opaque, textpane16's text is painted over the image.
        textpane33.fill = GridBagConstraints.BOTH;
        textpane33.gridheight = 2;
        textpane33.gridwidth = 1;
        textpane33.gridx = 0;
        textpane33.gridy = 10;
        textpane33.weightx = 0.0;
        textpane33.weighty = 0.0;
        caja.add(jTPtextpane33, textpane33);
    }

    // ************************************************************************************************************
    // Resto de métodos
    // ************************************************************************************************************

    public boolean cargar() throws NumberFormatException, Exception {
        int numFinalizados = 1;
        // Runs the engine function calculoRenta with the arguments Habilitaciones and
        // habilitaAndalucia before the component list loads, so any state the call changes is in
        // place when the list's load runs. An exception from this call skips the load and the
        // content refresh.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "Habilitaciones", "habilitaAndalucia" });
        // Loads values through the component list that the constructor bound to this panel.
        boolean carga = mlComponentes.cargar();

        /* Invocamos al metodo tieneContenido (en funcion de cada pagina) */
        tieneContenido();
        // Returns the load result, not the has-data flag refreshed on the line above, so a
        // successful load can still leave the page marked as having no content.
        return carga;
    }

    /**
     * Does nothing: fields keep their current values.
     */
    public void restaurarValoresIniciales() {

    }

    /**
     * Does nothing: no resources are released, and the engine registrations made in the
     * constructor stay in place.
     */
    public void liberaRecursos() {

    }

    /**
     * Does nothing: focus is left to Swing's default traversal, which skips the non-focusable
     * descriptions and labels.
     */
    public void setInitialFocus() {

    }

    /**
     * Reports the component list's error state; the panel keeps no error state of its own.
     */
    public boolean getError() {
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {
        // Copies the list's answer into the inherited flag, so later calls to isTieneDatos return
        // it without asking the list again.
        setTieneDatos(mlComponentes.tieneContenido());
        // Returns the stored flag rather than the list's value, so this method and isTieneDatos
        // report the same result.
        return isTieneDatos();
    }

}
