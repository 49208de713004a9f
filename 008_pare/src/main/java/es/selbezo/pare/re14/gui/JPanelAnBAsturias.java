/*
 * Builds and drives one page of the Annex B form for the Principado de Asturias autonomous
 * deductions. It is a Swing panel laid out with GridBagLayout that shows a title, a bordered box
 * of deduction rows and a final total. The constructor first builds every child in initComponents,
 * then attaches help topics, then hands the finished panel to AEATmotorCtrlDocument,
 * AEATmotorListener and the AEATListaConMotor held in mlComponentes. After that, loading, error
 * state, root and content checks all delegate to that same list. Before loading, cargar asks the
 * engine's calculoRenta function to run its habilitaAsturias step.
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

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A final JPanelRenta page that also acts as an AEATcontenedores container. Most rows inside caja
 * follow one pattern: a read-only description across columns 0 to 4, a black-bordered casilla
 * number in column 5 and an entry component in column 6. Rows 4 and 5 break that pattern by
 * splitting the description columns to fit the landlord's identifiers, and row 14 carries the
 * total. Rows are placed only by gridx and gridy, so the order in which initComponents adds
 * components does not decide where they appear.
 */
public final class JPanelAnBAsturias extends JPanelRenta implements AEATcontenedores {
    /**
     * Serialization version pinned at zero. JPanel is Serializable, so this fixes the stream
     * identifier instead of letting the JVM compute one from the class shape.
     */
    static final long serialVersionUID = 0L;

    /**
     * Component list created during field initialization, which runs before the constructor body,
     * so it already exists when contenedor(this) registers the panel. The same instance answers
     * cargar, raiz, getError and tieneContenido, so all four report on one shared list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Every child is kept as a field, although most are touched only inside initComponents.
     * establecerAyuda needs the lvPA launchers and the NIFAST and DEDAUTPA fields after
     * construction. All of these fields are null until initComponents has run.
     */
    private JTituloPag jPTituloPag;
    private javax.swing.JPanel caja;
    private javax.swing.JLabel jLBlabelAncla;
    private javax.swing.JLabel jLBlabel1;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private javax.swing.JLabel jLBlabel2;
    /**
     * Declared as AEATLanzaVentana, but each lvPA field is built as new AEATLVIrpf(true), so only
     * AEATLanzaVentana members are reachable through these references without a cast.
     */
    private AEATLanzaVentana lvPA1;
    /**
     * Plain JTextField for the landlord's NIF on row 4; it is one of the two text fields that
     * receive a HELPTOPIC in establecerAyuda.
     */
    private JTextField jTFNIFAST;
    private JTextPaneRaya jTPtextpane9;
    private javax.swing.JLabel jLBlabel4;
    private JTextPaneRaya jTPtextpane10;
    private javax.swing.JLabel jLBlabel28;
    /**
     * Plain JTextField for the identifier in the country of residence on row 5; it is referenced
     * only while the layout is built.
     */
    private JTextField jTFNONIFAST;
    /**
     * Plain JTextField in column 6 of row 14, beside casilla label 568; its tooltip describes it
     * as the total of the autonomous deductions.
     */
    private JTextField jTFDEDAUTPA;
    private javax.swing.JLabel jLBlabel5;
    private javax.swing.JLabel jLBlabel6;
    private javax.swing.JLabel jLBlabel7;
    private javax.swing.JLabel jLBlabel10;
    private javax.swing.JLabel jLBlabel11;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane17;
    private JTextPaneRaya jTPtextpane18;
    private javax.swing.JLabel jLBlabel14;
    private javax.swing.JLabel jLBlabel15;
    private javax.swing.JLabel jLBlabel16;
    private javax.swing.JLabel jLBlabel17;
    private AEATLanzaVentana lvPA2;
    private AEATLanzaVentana lvPA4;
    private AEATLanzaVentana lvPA5;
    private AEATLanzaVentana lvPA3;
    private AEATLanzaVentana lvPA8;
    private AEATLanzaVentana lvPA9;
    private AEATLanzaVentana lvPA10;
    private AEATLanzaVentana lvPA11;
    private AEATLanzaVentana lvPA12;
    /**
     * The only description built as an AEATJTextPane with two separately formatted parts, used for
     * the total row; the other descriptions are single-part JTextPaneRaya instances.
     */
    private AEATJTextPane jTPtextpane19;
    private JTextPaneRaya jTPtextpane20;
    private javax.swing.JLabel jLBlabel18;
    private AEATLanzaVentana lvPA13;
    private JTextPaneRaya jTPtextpane21;
    private javax.swing.JLabel jLBlabel19;
    private AEATLanzaVentana lvPA14;

    public JPanelAnBAsturias() {
        // Must stay first. establecerAyuda and the three registrations below all read the child
        // fields or walk the panel, and before initComponents every component field is null and
        // the panel has no children. Called earlier, establecerAyuda would hit a
        // NullPointerException on lvPA1, which its catch turns into a logged fatal error with no
        // help topics set.
        initComponents();
        // Gives the panel an initial 783 by 420 pixel size; a layout manager in the enclosing
        // container may still resize it.
        setSize(783, 420);
        // Help topics are attached before the registrations, so by the time the panel is handed
        // over, its fields already carry their HELPTOPIC client properties.
        establecerAyuda();
        // The panel passed here and to the two calls below is fully built, so any walk these
        // helpers make over its children reaches every field created in initComponents.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Links the component list to this panel last; cargar, raiz, getError and tieneContenido
        // all delegate to this list afterwards.
        mlComponentes.contenedor(this);
    }

    /**
     * Attaches help to fourteen components: the twelve lvPA launchers plus jTFDEDAUTPA and
     * jTFNIFAST. All of them point at the topic looked up under the key asturias1, and
     * AEATHerramientas.initHelp then processes the panel. The lookup is repeated for each
     * component, so each one receives whatever string the help resource returns at that moment.
     */
    public void establecerAyuda() {
        try {
            // Each putClientProperty stores the topic under the HELPTOPIC key on that component.
            // If a lookup throws, the components after it get no topic and initHelp is not
            // reached.
            lvPA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            lvPA14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            jTFDEDAUTPA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            jTFNIFAST.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("asturias1"));
            // Runs only after every HELPTOPIC above is set, so it sees the complete set of topics
            // for this panel.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * Refreshing the panel only re-runs establecerAyuda: help topics are looked up again and
     * initHelp repeats. Captions, tooltips and accessible names set in initComponents keep their
     * fixed Spanish text.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Builds the whole component tree. The outer panel has three rows: the page title at gridy 0,
     * the bordered box caja at gridy 1 and an empty anchor label at gridy 100. Everything else
     * goes into caja on a seven-column grid. Each block creates a fresh GridBagConstraints, sets
     * every property it relies on and adds one component, so a block can be moved or removed
     * without affecting its neighbours.
     */
    private void initComponents() {
        // The name joins the displayed heading and the class name with an at sign; the heading
        // part matches the TitledBorder given to caja below.
        setName("Comunidad Aut\u00f3noma del Principado de Asturias@JPanelAnBAsturias");
        // Layout and listener hints are stored as string client properties on the panel itself.
        // Nothing in this class reads them back, so their meaning lies with whatever queries these
        // keys.
        putClientProperty("tamx", "7");
        putClientProperty("tamy", "15");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "21");
        putClientProperty("indText", "23");
        setLayout(new GridBagLayout());

        // Reassigned to a new GridBagConstraints before every add. GridBagLayout copies the
        // constraints when a component is added, and starting fresh also keeps one block's
        // settings, such as ipadx or insets, from leaking into the next.
        GridBagConstraints grid;

        // Title component built with an empty first argument, the heading Deducciones autonómicas
        // and the annex name.
        jPTituloPag = new JTituloPag("", "Deducciones auton\u00f3micas", "Anexo B");
        jPTituloPag.setName("titulopag");
        grid = new GridBagConstraints();
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        // REMAINDER makes the title the last cell of its row, so it spans every column of the
        // outer grid.
        grid.gridwidth = GridBagConstraints.REMAINDER;
        grid.gridx = 0;
        grid.gridy = 0;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 1.0D;
        grid.weighty = 0D;
        grid.insets.bottom = 5;
        // Left and right insets of 25 pixels are repeated for caja below, so the title and the box
        // share the same side margins.
        grid.insets.left = 25;
        grid.insets.right = 25;
        grid.insets.top = 5;
        add(jPTituloPag, grid);

        // caja holds all the deduction rows in its own GridBagLayout, so its columns are sized
        // independently of the outer panel. With weightx 1.0 and horizontal fill, it takes all the
        // extra width of the panel.
        grid = new GridBagConstraints();
        caja = new javax.swing.JPanel();
        caja.setLayout(new GridBagLayout());
        // The TitledBorder draws the region heading around the box; the same heading appears in
        // the panel name set above.
        caja.setBorder(new TitledBorder("Comunidad Aut\u00f3noma del Principado de Asturias"));
        caja.setName("caja");
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridx = 0;
        grid.gridy = 1;
        grid.weightx = 1.0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 25;
        grid.insets.right = 25;
        grid.insets.top = 0;
        add(caja, grid);

        grid = new GridBagConstraints();
        // A single blank label used as filler. It is not focusable, and it shows a space so it
        // still has a small preferred height.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.CENTER;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = GridBagConstraints.REMAINDER;
        grid.gridx = 0;
        // Row 100 is just a number larger than every other outer row. GridBagLayout gives unused
        // row indices no height, so the gap between 1 and 100 costs no space. Any new outer row
        // must use an index below 100 to appear above this filler.
        grid.gridy = 100;
        grid.weightx = 0;
        // The only outer component with vertical weight, so all extra height goes to this bottom
        // row. That keeps the title and caja packed at the top instead of spread down the panel.
        grid.weighty = 1.0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 10;
        add(jLBlabelAncla, grid);
        
        grid = new GridBagConstraints();
        // Casilla number labels all follow this pattern: centered text, no focus, a black
        // LineBorder, anchored EAST. This one marks casilla 776 in column 5 of row 0, next to
        // lvPA1.
        jLBlabel1 = new javax.swing.JLabel("776");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 0;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        // The black LineBorder draws the box around the casilla number; it is set after the
        // constraints and is independent of them.
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, grid);


        grid = new GridBagConstraints();
        // Read-only description for row 0. Description panes are non-editable and non-focusable,
        // so keyboard focus moves only between the entry fields. They are also non-opaque, so
        // caja's background shows through.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Por acogimiento no remunerado de mayores de 65 años");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        // Spanning columns 0 to 4 leaves columns 5 and 6 for the casilla label and the entry field
        // on the same row.
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 0;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane1, grid);

        grid = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por adquisición o adecuación de vivienda habitual para contribuyentes con discapacidad");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 1;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane4, grid);

        grid = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        // The embedded newline makes this description two lines tall. Label 778 and lvPA3 on row 2
        // carry a top inset of 15, which moves them down within that taller row.
        jTPtextpane5.setText("Por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus c\u00f3nyuges, \nascendientes o descendientes con discapacidad");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 2;
        // An internal width padding of 20 pixels makes this pane's minimum and preferred width 20
        // pixels larger than its text alone needs.
        grid.ipadx = 20;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane5, grid);

        grid = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Por inversión en vivienda habitual que tenga la consideración de protegida");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 3;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane6, grid);

        grid = new GridBagConstraints();
        // Row 4 departs from the usual layout: this description takes only column 0. Columns 1 to
        // 4 hold the NIF caption, casilla 780, the NIF field and the amount caption, followed by
        // casilla 781 and lvPA5 in columns 5 and 6.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Por el arrendamiento de vivienda habitual");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 0;
        grid.gridy = 4;
        grid.ipadx = 20;
        grid.ipady = 0;
        // The only component in caja with a nonzero weightx, so column 0 receives all the width
        // caja gains beyond its preferred size. The 0.5 value matters only relative to other
        // weights, and there are none here. Giving another component weight would split that extra
        // width.
        grid.weightx = .5;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane7, grid);

        grid = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        // The field captions on rows 4 and 5 pass false as the third setFormato argument, whereas
        // the deduction descriptions pass true.
        jTPtextpane8.setFormato(0, false, false, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("NIF del arrendador:");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        // Anchored EAST without fill, so the caption sits right next to the casilla label in
        // column 2.
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 1;
        grid.gridy = 4;
        grid.ipadx = 5;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane8, grid);

        grid = new GridBagConstraints();
        // Casilla 780 sits in column 2 of row 4, directly before the landlord NIF field in column
        // 3, instead of in column 5 like the deduction casillas.
        jLBlabel2 = new javax.swing.JLabel("780");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 2;
        grid.gridy = 4;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, grid);


	    grid = new GridBagConstraints();
	    // Entry for casilla 776 on row 0. All twelve deduction entries are built the same way: new
	    // AEATLVIrpf(true), 12 columns, a distinct name, and one text used three times as tooltip,
	    // accessible name and accessible description.
	    lvPA1 = new AEATLVIrpf(true);
	    lvPA1.setName("PA1");
	    // Sets the preferred width to 12 text columns; column 6 is sized by its widest entry, and
	    // each component placed there asks for 12 columns.
	    lvPA1.setColumns(12);
	    lvPA1.setToolTipText("Principado de Asturias: Deducción por acogimiento no remunerado de mayores de 65 años");
	    lvPA1.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por acogimiento no remunerado de mayores de 65 años");
	    lvPA1.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por acogimiento no remunerado de mayores de 65 años");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    // Column 6 with no fill and a CENTER anchor keeps the field at its preferred width in the
	    // middle of the cell.
	    grid.gridx = 6;
	    grid.gridy = 0;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA1, grid);
	    

	    grid = new GridBagConstraints();
	    // Starts empty. setColumns(7) gives it a preferred width of seven columns, and with no
	    // fill it keeps that width however wide column 3 becomes.
	    jTFNIFAST = new JTextField("");
	    jTFNIFAST.setName("NIFAST");
	    jTFNIFAST.setColumns(7);
	    jTFNIFAST.setToolTipText("Principado de Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
	    jTFNIFAST.getAccessibleContext().setAccessibleName("Principado de Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
	    jTFNIFAST.getAccessibleContext().setAccessibleDescription("Principado de Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
	    grid.anchor = GridBagConstraints.WEST;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 3;
	    grid.gridy = 4;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(jTFNIFAST, grid);
	    

        // Caption for the rent deduction amount, in column 4 of row 4 with a 20-pixel internal
        // pad; casilla 781 and lvPA5 follow it in columns 5 and 6.
        grid = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Importe de la deducción");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 4;
        grid.gridy = 4;
        grid.ipadx = 20;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane9, grid);

        grid = new GridBagConstraints();
        jLBlabel4 = new javax.swing.JLabel("781");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 4;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, grid);

        grid = new GridBagConstraints();
        // Row 5 holds the alternative identifier. This caption spans columns 0 and 1, casilla 782
        // sits in column 2 and jTFNONIFAST spans columns 3 and 4, so row 5 has nothing in columns
        // 5 and 6.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Si no tiene NIF, consigne N\u00famero de Identificaci\u00f3n en el País de residencia:");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 2;
        grid.gridx = 0;
        grid.gridy = 5;
        grid.ipadx = 5;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane10, grid);

        grid = new GridBagConstraints();
        jLBlabel28 = new javax.swing.JLabel("782");
        jLBlabel28.setName("label28");
        jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 2;
        grid.gridy = 5;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel28.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel28, grid);

	    grid = new GridBagConstraints();
	    // Twenty-column field for the identification number in the country of residence. Because
	    // it spans columns 3 and 4 with no fill and a WEST anchor, it starts where the NIF field
	    // above it starts.
	    jTFNONIFAST = new JTextField("");
	    jTFNONIFAST.setName("NONIFAST");
	    jTFNONIFAST.setColumns(20);
	    jTFNONIFAST.setToolTipText("Principado de Asturias:(3) Número de Identificación en el País de residencia, si tiene derecho a esta deducciones");
	    jTFNONIFAST.getAccessibleContext().setAccessibleName("Principado de Asturias:(3) Número de Identificación en el País de residencia, si tiene derecho a esta deducciones");
	    jTFNONIFAST.getAccessibleContext().setAccessibleDescription("Principado de Asturias:(3) Número de Identificación en el País de residencia, si tiene derecho a esta deducciones");
	    grid.anchor = GridBagConstraints.WEST;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 2;
	    grid.gridx = 3;
	    grid.gridy = 5;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(jTFNONIFAST, grid);
	    
	    
	    grid = new GridBagConstraints();
	    // Entry for the total, placed at row 14 next to casilla 568. It is a plain JTextField
	    // created empty, and this class never writes to it. Its tooltip states the total as the
	    // sum of casillas 776 to 779, 781 and 783 to 789.
	    jTFDEDAUTPA = new JTextField("");
	    jTFDEDAUTPA.setName("DEDAUTPA");
	    jTFDEDAUTPA.setColumns(12);
	    jTFDEDAUTPA.setToolTipText("Total deducciones autonómicas (suma de las casillas [776] a [779] + [781] + [783] a [789] )");
	    jTFDEDAUTPA.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [776] a [779] + [781] + [783] a [789] )");
	    jTFDEDAUTPA.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [776] a [779] + [781] + [783] a [789] )");
	    grid.anchor = GridBagConstraints.WEST;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    // Row 14 leaves row 13 empty. GridBagLayout gives the unused row no height, so the top
	    // inset of 10 alone separates the total from the last deduction row.
	    grid.gridy = 14;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 10;
	    caja.add(jTFDEDAUTPA, grid);

        grid = new GridBagConstraints();
        // Casilla labels are created out of row order. Only gridy decides placement, so 777 lands
        // on row 1 beside lvPA2 even though it is added after rows 4 and 5.
        jLBlabel5 = new javax.swing.JLabel("777");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 1;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, grid);

        grid = new GridBagConstraints();
        jLBlabel6 = new javax.swing.JLabel("778");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 2;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        // This top inset of 15 matches the one on lvPA3, so the casilla and its entry stay level
        // with each other in the two-line row 2.
        grid.insets.top = 15;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, grid);

        grid = new GridBagConstraints();
        jLBlabel7 = new javax.swing.JLabel("779");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 3;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, grid);

        grid = new GridBagConstraints();
        // Casilla 783 jumps to row 6, right after the identifier row 5, and labels the land
        // donation entry lvPA8.
        jLBlabel10 = new javax.swing.JLabel("783");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 6;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, grid);

        grid = new GridBagConstraints();
        // Casilla 568 labels the total on row 14. It shares its top inset of 10 with the total's
        // description and field, keeping all three aligned.
        jLBlabel11 = new javax.swing.JLabel("568");
        jLBlabel11.setName("label11");
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 14;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 10;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11, grid);

        // Description for row 6. Rows 6 to 12 each pair one description with a casilla in column 5
        // and an lvPA entry in column 6, numbered 783 to 789 from top to bottom.
        grid = new GridBagConstraints();
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Por donación de fincas rústicas a favor del Principado de Asturias ");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 6;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane12, grid);

        grid = new GridBagConstraints();
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Por adopción internacional de menores");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 7;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane15, grid);

        grid = new GridBagConstraints();
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, true, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("Por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 8;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane16, grid);

        grid = new GridBagConstraints();
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, true, false, false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Para familias numerosas");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 9;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane17, grid);

        grid = new GridBagConstraints();
        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(0, false, true, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("Para familias monoparentales");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 10;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane18, grid);

        grid = new GridBagConstraints();
        // Casillas 784 to 787 fill rows 7 to 10 in order, matching the descriptions added just
        // above.
        jLBlabel14 = new javax.swing.JLabel("784");
        jLBlabel14.setName("label14");
        jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 7;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel14, grid);

        grid = new GridBagConstraints();
        jLBlabel15 = new javax.swing.JLabel("785");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 8;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15, grid);

        grid = new GridBagConstraints();
        jLBlabel16 = new javax.swing.JLabel("786");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 9;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel16, grid);

        grid = new GridBagConstraints();
        jLBlabel17 = new javax.swing.JLabel("787");
        jLBlabel17.setName("label17");
        jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 10;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel17, grid);

	    grid = new GridBagConstraints();
	    // Entry for casilla 777 on row 1. The lvPA blocks do not follow row order: PA4, added
	    // next, belongs to row 3.
	    lvPA2 = new AEATLVIrpf(true);
	    lvPA2.setName("PA2");
	    lvPA2.setColumns(12);
	    lvPA2.setToolTipText("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con discapacidad");
	    lvPA2.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con discapacidad");
	    lvPA2.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con discapacidad");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 1;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA2, grid);

	    
	    grid = new GridBagConstraints();
	    // Entry for casilla 779 on row 3. It is added before lvPA3 in code although it sits below
	    // it, because GridBagLayout places by gridy, not by add order.
	    lvPA4 = new AEATLVIrpf(true);
	    lvPA4.setName("PA4");
	    lvPA4.setColumns(12);
	    lvPA4.setToolTipText("Principado de Asturias: Deducción por inversión en vivienda habitual que tenga la consideración de protegida");
	    lvPA4.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por inversión en vivienda habitual que tenga la consideración de protegida");
	    lvPA4.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por inversión en vivienda habitual que tenga la consideración de protegida");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 3;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA4, grid);

	    
	    grid = new GridBagConstraints();
	    // Rent deduction entry for casilla 781, at the right end of row 4 after the NIF and amount
	    // captions.
	    lvPA5 = new AEATLVIrpf(true);
	    lvPA5.setName("PA5");
	    lvPA5.setColumns(12);
	    lvPA5.setToolTipText("Principado de Asturias: Deducción por el arrendamiento de vivienda habitual");
	    lvPA5.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por el arrendamiento de vivienda habitual");
	    lvPA5.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por el arrendamiento de vivienda habitual");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 4;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA5, grid);
	    
	     
	    grid = new GridBagConstraints();
	    // Entry for casilla 778 in the two-line row 2; its top inset of 15 matches label 778.
	    lvPA3 = new AEATLVIrpf(true);
	    lvPA3.setName("PA3");
	    lvPA3.setColumns(12);
	    lvPA3.setToolTipText("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes con discapacidad");
	    lvPA3.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes con discapacidad");
	    lvPA3.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes con discapacidad");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 2;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 15;
	    caja.add(lvPA3, grid);
	    
	    
	    grid = new GridBagConstraints();
	    // Entry for casilla 783 on row 6; from here to lvPA14, each entry sits one row below the
	    // previous one.
	    lvPA8 = new AEATLVIrpf(true);
	    lvPA8.setName("PA8");
	    lvPA8.setColumns(12);
	    lvPA8.setToolTipText("Principado de Asturias: Deducción por donación de fincas rústicas a favor del Principado de Asturias");
	    lvPA8.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por donación de fincas rústicas a favor del Principado de Asturias");
	    lvPA8.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por donación de fincas rústicas a favor del Principado de Asturias");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 6;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA8, grid);

	    
	    grid = new GridBagConstraints();
	    // Entries lvPA9 to lvPA12 fill rows 7 to 10 beside casillas 784 to 787, one per family or
	    // adoption deduction description.
	    lvPA9 = new AEATLVIrpf(true);
	    lvPA9.setName("PA9");
	    lvPA9.setColumns(12);
	    lvPA9.setToolTipText("Principado de Asturias: Deducción por adopción internacional de menores");
	    lvPA9.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por adopción internacional de menores");
	    lvPA9.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por adopción internacional de menores");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 7;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA9, grid);    
	    
	    
	    grid = new GridBagConstraints();
	    lvPA10 = new AEATLVIrpf(true);
	    lvPA10.setName("PA10");
	    lvPA10.setColumns(12);
	    lvPA10.setToolTipText("Principado de Asturias: Deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
	    lvPA10.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
	    lvPA10.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 8;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA10, grid);
	    
	    
	    grid = new GridBagConstraints();
	    lvPA11 = new AEATLVIrpf(true);
	    lvPA11.setName("PA11");
	    lvPA11.setColumns(12);
	    lvPA11.setToolTipText("Principado de Asturias: Deducción para familias numerosas");
	    lvPA11.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción para familias numerosas");
	    lvPA11.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción para familias numerosas");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 9;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA11, grid);
	    
	    
	    grid = new GridBagConstraints();
	    lvPA12 = new AEATLVIrpf(true);
	    lvPA12.setName("PA12");
	    lvPA12.setColumns(12);
	    lvPA12.setToolTipText("Principado de Asturias: Deducción para familias monoparentales");
	    lvPA12.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción para familias monoparentales");	    
	    lvPA12.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción para familias monoparentales");
	    grid.anchor = GridBagConstraints.CENTER;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 10;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA12, grid);
	    
	    
        
        grid = new GridBagConstraints();
        // Built with a name and two parts instead of through setName and setText. Each part gets
        // its own text and setFormato call: the first carries the heading and the second the
        // formula in parentheses.
        jTPtextpane19 = new AEATJTextPane("textpane19", 2);
        jTPtextpane19.setText(0, "Total deducciones autonómicas");
        jTPtextpane19.setFormato(0, 3, false, false, false, false);
        // This formula text repeats the one in jTFDEDAUTPA's tooltip, so a change to the casillas
        // summed has to be made in both places to keep them matching.
        jTPtextpane19.setText(1, "(suma de las casillas [776] a [779] + [781] + [783] a [789] )");
        jTPtextpane19.setFormato(1, 0, false, true, false, false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 14;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 10;
        caja.add(jTPtextpane19, grid);

        grid = new GridBagConstraints();
        // Although added after the total, this description sits on row 11, so it shows above the
        // total. It falls between the single-parent family row 10 and the forestry row 12.
        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, true, false, false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Por acogimiento familiar de menores");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 11;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane20, grid);

        grid = new GridBagConstraints();
        // Casilla 788 on row 11, beside lvPA13.
        jLBlabel18 = new javax.swing.JLabel("788");
        jLBlabel18.setName("label18");
        jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 11;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel18.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel18, grid);

	    grid = new GridBagConstraints();
	    // Entry for casilla 788 on row 11, for the foster care deduction.
	    lvPA13 = new AEATLVIrpf(true);
	    lvPA13.setName("PA13");
	    lvPA13.setColumns(12);
	    lvPA13.setToolTipText("Principado de Asturias: Deducción por acogimiento familiar de menores");
	    lvPA13.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por acogimiento familiar de menores");
	    lvPA13.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por acogimiento familiar de menores");
	    // lvPA13 and lvPA14 use a WEST anchor, while the earlier entries use CENTER. The
	    // difference shows only when column 6 is wider than the field, which puts these two at the
	    // left edge of the cell instead of the middle.
	    grid.anchor = GridBagConstraints.WEST;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 11;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA13, grid);

	    
        grid = new GridBagConstraints();
        // Description for row 12, the last deduction row before the total on row 14.
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, true, false, false);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Por certificación de la gestión forestal sostenible");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.WEST;
        grid.fill = GridBagConstraints.HORIZONTAL;
        grid.gridheight = 1;
        grid.gridwidth = 5;
        grid.gridx = 0;
        grid.gridy = 12;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        caja.add(jTPtextpane21, grid);

        grid = new GridBagConstraints();
        // Casilla 789 on row 12, the highest number included in the total's stated sum.
        jLBlabel19 = new javax.swing.JLabel("789");
        jLBlabel19.setName("label19");
        jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        grid.anchor = GridBagConstraints.EAST;
        grid.fill = GridBagConstraints.NONE;
        grid.gridheight = 1;
        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 12;
        grid.ipadx = 0;
        grid.ipady = 0;
        grid.weightx = 0D;
        grid.weighty = 0D;
        grid.insets.bottom = 0;
        grid.insets.left = 0;
        grid.insets.right = 0;
        grid.insets.top = 0;
        jLBlabel19.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel19, grid);

	    grid = new GridBagConstraints();
	    // Entry for casilla 789; like lvPA13, it is anchored WEST.
	    lvPA14 = new AEATLVIrpf(true);
	    lvPA14.setName("PA14");
	    lvPA14.setColumns(12);
	    lvPA14.setToolTipText("Principado de Asturias: Deducción por certificación de la gestión forestal sostenible");
	    lvPA14.getAccessibleContext().setAccessibleName("Principado de Asturias: Deducción por certificación de la gestión forestal sostenible");
	    lvPA14.getAccessibleContext().setAccessibleDescription("Principado de Asturias: Deducción por certificación de la gestión forestal sostenible");
	    grid.anchor = GridBagConstraints.WEST;
	    grid.fill = GridBagConstraints.NONE;
	    grid.gridheight = 1;
	    grid.gridwidth = 1;
	    grid.gridx = 6;
	    grid.gridy = 12;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0D;
	    grid.weighty = 0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    caja.add(lvPA14, grid);

	    
    }


    /**
     * Loads the page in three steps. It first asks the engine to run calculoRenta with the
     * arguments Habilitaciones and habilitaAsturias, then loads the component list, then refreshes
     * the has-data flag. The return value is the list's load result, not the content check. Any
     * exception from the engine call propagates before the list is loaded or the flag is touched.
     */
    public boolean cargar() throws java.lang.Exception
    {
        int i=1;
        // Runs before mlComponentes.cargar(), so whatever the engine function changes is already
        // in place when the list loads its values.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"Habilitaciones", "habilitaAsturias"});

        // The result is held aside because tieneContenido still has to run before returning.
        boolean cargar = mlComponentes.cargar();

        // Called for its side effect of updating the panel's has-data flag from the freshly loaded
        // list; its own boolean result is discarded.
        tieneContenido();
        return cargar;
    }

    /**
     * Does nothing; this page requests no initial focus.
     */
    public void setInitialFocus() { }

    /**
     * Does nothing; no values are reset here.
     */
    public void restaurarValoresIniciales() { }

    /**
     * Does nothing; the panel releases nothing of its own here.
     */
    public void liberaRecursos() { }

    /**
     * Delegates to the component list registered in the constructor.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Reports the component list's error flag; this panel keeps no error state of its own.
     */
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Stores the list's content answer in the inherited has-data flag through setTieneDatos, then
     * returns it read back through isTieneDatos. The returned value is therefore the one the
     * superclass now holds.
     */
    public boolean tieneContenido()
    {
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
