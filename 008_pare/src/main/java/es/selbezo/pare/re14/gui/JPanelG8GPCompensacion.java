/*
 * Builds one Swing form page that shows two blocks of gain and loss totals, one for the general
 * base and one for the savings base, as numbered boxes with read-only captions beside nine text
 * fields. The constructor lays out every component, sizes the panel and sets help properties, and
 * only then registers the panel with the document and listener controllers and with its component
 * list, so every child must exist before those calls. Loading, error state, root and content
 * checks are all answered by the AEATListaConMotor held in mlComponentes, and cargar refreshes the
 * has-data flag right after it loads. No arithmetic happens in this class; the formulas appear
 * only as displayed text.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Marked final, so no subclass can change the layout built in initComponents or the delegating
 * methods below. The has-data accessors (setTieneDatos, isTieneDatos) and the overridden page
 * hooks come from JPanelRenta, while AEATcontenedores is the type the panel presents when it hands
 * itself to the registries in the constructor.
 */
public final class JPanelG8GPCompensacion extends JPanelRenta implements AEATcontenedores {

    /**
     * Fixed serialization id, since Swing components are Serializable; it stays the same across
     * edits unless a break with earlier serialized forms is wanted.
     */
    private static final long serialVersionUID = -5574151506653787769L;
    /**
     * Created during field initialization, before the constructor body runs, so it already exists
     * when the constructor passes the panel to it. cargar, getError, raiz and tieneContenido all
     * answer by delegating to this single instance, so any change to how data is loaded or checked
     * belongs there rather than in this panel.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Title strip placed in the outer grid above the bordered box; it is built once in
     * initComponents and never replaced.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner box that holds every caption, box number and field. It has its own GridBagLayout with
     * six columns, gridx 0 to 5, that is separate from the outer panel's grid, so the column
     * numbers used below refer only to this box.
     */
    private JPanel caja;
    /**
     * Blank, unfocusable label placed last in the outer grid; it takes up spare height so the
     * title and box stay at the top instead of drifting to the middle when the panel is taller
     * than its content.
     */
    private JLabel jLBlabelAncla;
    /**
     * Read-only JTextPaneRaya captions. None of them is editable or focusable, and textpane25,
     * textpane28 and textpane29 hold empty text and only occupy grid space.
     */
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    /**
     * Each JLabel shows a box number inside a black line border. The number is fixed text set in
     * initComponents, and no code in this class links a label to the field beside it; they are
     * tied only by position in the grid.
     */
    private JLabel jLBlabel0;
    /**
     * Editable fields, one for each numbered box, each twelve columns wide. The setName values
     * given to them in initComponents are the only per-field identifiers this class sets, and help
     * topics are attached separately in establecerAyuda.
     */
    private JTextField jTFGPGRALG;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JTextField jTFSUMAGG;
    private JTextField jTFSUMAPG;
    private JTextPaneRaya jTPtextpane7;
    private JLabel jLBlabel3;
    private JTextField jTFSALDOPG;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JTextField jTFSUMAGA;
    private JTextField jTFSUMAPA;
    private JTextPaneRaya jTPtextpane11;
    private JLabel jLBlabel6;
    private JTextField jTFGPAHOG;
    private JTextPaneRaya jTPtextpane16;
    private JLabel jLBlabel9;
    private JTextField jTFSALDOPA;
    private JTextPaneRaya jTPtextpane18;
    private JLabel jLBlabel10;
    private JTextField jTFRESTACCC;
    private JTextPaneRaya jTPtextpane25;
    private JTextPaneRaya jTPtextpane27;
    private JTextPaneRaya jTPtextpane28;
    private JTextPaneRaya jTPtextpane29;
    private JTextPaneRaya jTPtextpane30;

    /**
     * Creates new form Panel
     */
    public JPanelG8GPCompensacion() {
        // initComponents must run first, because establecerAyuda dereferences the text fields and
        // the registrations that follow receive a panel whose children must already exist. The
        // setSize call only fixes the size until a parent's layout manager resizes the panel. The
        // component list gets the container last, after the document and listener controllers, so
        // at that point the panel is fully built and its help properties are set.
        initComponents();
        //Fijamos el tama\u00f1o del panel
        this.setSize(783, 420);                                 
        //Asignamos los topicos de ayuda a los componentes
        establecerAyuda();
        //A\u00f1adimos el panel al controlador de documentos
        AEATmotorCtrlDocument.annadirDocument(this);
        //A\u00f1adimos el panel contenedor al controlador de listeners
        AEATmotorListener.annadirListeners(this);
        //A\u00f1adimos los listener de cambio a los componentes editables del panel
        mlComponentes.contenedor(this);        
    }

    /**
     * Re-applies only the help properties. Captions, tooltips and accessible names are set once in
     * initComponents and are not rebuilt here, so any change to displayed wording has to be made
     * there.
     */
    @Override
    public void traducirPanel()
    {
        establecerAyuda();
    }

    /**
     * Public and run more than once, from the constructor and from traducirPanel. A repeat call
     * overwrites the same client properties and then runs initHelp again, so calling it twice
     * leaves the fields in the same state as calling it once.
     */
    public void establecerAyuda()
    {
        // Every step sits inside one try, so an exception on any field skips the remaining
        // assignments and the initHelp call as well.
        try
        {
            // All seven assignments store the same topic string under the key HELPTOPIC, so every
            // covered field carries an identical help value.
            jTFGPGRALG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSUMAGG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSUMAPG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSALDOPG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSUMAGA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFSUMAPA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFGPAHOG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // initHelp runs after all properties are in place; if it were moved above them, it
            // would run before any field carries a HELPTOPIC value.
            AEATHerramientas.initHelp(this);
        }
        catch (Exception e)
        {
            // Any exception, including a NullPointerException if this ran before initComponents,
            // is caught here, logged with a fixed message and not rethrown, so the constructor
            // carries on. The exception object is not passed to the logger, so only this message
            // is recorded.
            AEATLogger.getLogger().fatal("Error en el ayuda");
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // One variable is reused, but a fresh GridBagConstraints is created before each add, so no
        // setting carries over from one component to the next. GridBagLayout also copies the
        // constraints when a component is added, so later changes to this object do not affect
        // components already placed.
        java.awt.GridBagConstraints gridBagConstraints;

        // getName() on this panel returns the section title and the class name joined by '@', with
        // accented letters written as Unicode escapes.
        setName("Integraci\u00f3n y compensaci\u00f3n de las ganancias y p\u00e9rdidas patrimoniales imputables a 2014@JPanelG8GPCompensacion");
        // These hints are stored as String values on the panel itself. This class never reads them
        // back, so their meaning depends on whatever code queries these keys.
        putClientProperty("tamx", "6");
        putClientProperty("tamy", "13");
        // The two listener flags are the strings "false" and "true", not Boolean objects, so a
        // reader has to compare text to get a flag from them.
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "16");

        putClientProperty("indText", "31");
        // The outer grid uses three rows: the title at 0, the box at 1 and the filler label at
        // 100. Empty rows in between get no height.
        setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The title string has an explicit newline, so it breaks in a fixed place rather than
        // wherever the width would wrap it.
        jPTituloPag = new JTituloPag(
                "G8.",
                "Integraci\u00f3n y compensaci\u00f3n de las ganancias y p\u00e9rdidas patrimoniales \nimputables a 2014",
                "P\u00e1gina 11 (V)");jPTituloPag.setName("titulopag");
        // The title spans the whole row through REMAINDER, stretches with weightx 1.0 and keeps
        // 25-pixel side insets, the same side insets the box gets, so their left and right edges
        // line up.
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
        add(jPTituloPag, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        caja = new JPanel();
        // A TitledBorder with empty text draws the frame around the inner grid without any
        // caption.
        caja.setLayout(new java.awt.GridBagLayout());caja.setBorder(new TitledBorder(""));
        caja.setName("caja");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Only the title and the box carry horizontal weight, so extra width goes to them. The box
        // has weighty 0, which leaves all spare height to the filler label.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // A single space rather than empty text gives the label one text line of preferred height,
        // and its top inset of 10 adds a gap below the box.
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
        // Any row after 1 would work because GridBagLayout gives empty rows no height. A large
        // value keeps this filler below everything even if more rows are inserted into the outer
        // grid.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // This is the only vertical weight in the outer grid, so all spare height goes to this
        // bottom row. For example, with the panel at 420 pixels high and content that needs 300,
        // the extra 120 pixels land here and not between the title and the box.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        // setFormato takes an int and four booleans. The headings textpane2, textpane11,
        // textpane16 and textpane30 pass 3 as the first argument, and every other caption passes
        // 0.
        jTPtextpane2.setFormato(3, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Ganancias y p\u00e9rdidas patrimoniales a integrar en la base imponible general:");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        // Captions are taken out of focus traversal, so Tab moves only among the nine text fields.
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        // Made transparent so the box background shows through behind the caption text.
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans all six box columns, so this heading fills the whole first row of the general-base
        // block.
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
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
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Suma de ganancias patrimoniales ( [216] + [217] + [257] + [258] + [262] + [263] + [264] + [265] + [266] + [274] + [284] + [309] + [310] + [380] + [383] )");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The caption covers columns 0 to 2, the box number sits in column 3 and the field spans
        // columns 4 and 5. Rows 1, 2, 5, 7, 8, 11 and 12 follow this same pattern.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The 5 pixels of internal padding raise this caption's minimum width, and that widens the
        // three columns it spans for every row of the box.
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // Captions inside a block are indented 20 pixels, while the two block headings in rows 0
        // and 6 have no left inset.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Suma de p\u00e9rdidas patrimoniales ([218] + [267] + [275] + [285] + [308] + [386] )");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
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
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Saldo neto de las ganancias y p\u00e9rdidas patrimoniales imputables a 2014 a integrar\nen la base imponible general");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Spans rows 4 and 5 in column 0, so one balance caption sits beside both conditional
        // lines: the positive case in row 4 and the negative case in row 5. By the caption text,
        // [396]=1000 and [397]=300 give 700 for box 398, while 300 and 1000 give -700, which
        // belongs in row 5 under box 399. The panel checks neither case itself.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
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

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Si la diferencia ( [396] - [397] ) es positiva");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        // The caption covers columns 2 and 3. Its negative right inset lets it extend 15 pixels
        // beyond its cell, into the 15-pixel left inset that box 398 carries.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = -15;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel0 = new JLabel("398");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        // Box 398 sits in column 4 instead of 3, and its field is in column 5, so the
        // positive-result line is shifted one column to the right of the sum rows above it.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 15;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The field starts with empty text, and no code in this class writes to it afterwards.
        jTFGPGRALG = new JTextField("");
        jTFGPGRALG.setName("GPGRALG");
        // The preferred width is twelve times the width of the font's 'm' character. With fill
        // NONE, the field keeps that width instead of stretching to fill its cell.
        jTFGPGRALG.setColumns(12);
        // The tooltip, accessible name and accessible description repeat the caption beside the
        // field, so a screen reader announces the same wording the user sees.
        jTFGPGRALG.setToolTipText("Si la diferencia ( [396] - [397] ) es positiva");
        jTFGPGRALG.getAccessibleContext().setAccessibleName("Si la diferencia ( [396] - [397] ) es positiva");
        jTFGPGRALG.getAccessibleContext().setAccessibleDescription("Si la diferencia ( [396] - [397] ) es positiva");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFGPGRALG, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel1 = new JLabel("396");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        // Anchored EAST so the box number stays flush against the field to its right whenever
        // column 3 is wider than the label.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel2 = new JLabel("397");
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
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFSUMAGG = new JTextField("");
        jTFSUMAGG.setName("SUMAGG");
        jTFSUMAGG.setColumns(12);
        jTFSUMAGG.setToolTipText("Suma de ganancias patrimoniales ( [216] + [217] + [257] + [258] + [262] + [263] + [264] + [265] + [266] + [274] + [284] + [309] + [310] + [380] + [383] )");
        jTFSUMAGG.getAccessibleContext().setAccessibleName("Suma de ganancias patrimoniales ( [216] + [217] + [257] + [258] + [262] + [263] + [264] + [265] + [266] + [274] + [284] + [309] + [310] + [380] + [383] )");
        jTFSUMAGG.getAccessibleContext().setAccessibleDescription("Suma de ganancias patrimoniales ( [216] + [217] + [257] + [258] + [262] + [263] + [264] + [265] + [266] + [274] + [284] + [309] + [310] + [380] + [383] )");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // This field alone has a 20-pixel right inset. That inset makes columns 4 and 5 wider for
        // every row and leaves a margin at the box's right edge.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFSUMAGG, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFSUMAPG = new JTextField("");
        jTFSUMAPG.setName("SUMAPG");
        jTFSUMAPG.setColumns(12);
        jTFSUMAPG.setToolTipText("Suma de p\u00e9rdidas patrimoniales ([218] + [267] + [275] + [285] + [308] + [386] )");
        jTFSUMAPG.getAccessibleContext().setAccessibleName("Suma de p\u00e9rdidas patrimoniales ([218] + [267] + [275] + [285] + [308] + [386] )");
        jTFSUMAPG.getAccessibleContext().setAccessibleDescription("Suma de p\u00e9rdidas patrimoniales ([218] + [267] + [275] + [285] + [308] + [386] )");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFSUMAPG, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Si la diferencia ( [396] - [397] ) es negativa");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Unlike the positive-case caption, which covers columns 2 and 3, this one stays in column
        // 2 so that box 399 can sit in column 3 right beside it.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel3 = new JLabel("399");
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
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFSALDOPG = new JTextField("");
        jTFSALDOPG.setName("SALDOPG");
        jTFSALDOPG.setColumns(12);
        jTFSALDOPG.setToolTipText("Si la diferencia ( [396] - [397] ) es negativa");
        jTFSALDOPG.getAccessibleContext().setAccessibleName("Si la diferencia ( [396] - [397] ) es negativa");
        jTFSALDOPG.getAccessibleContext().setAccessibleDescription("Si la diferencia ( [396] - [397] ) es negativa");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        // The negative-case field spans columns 4 and 5 like the sum fields, so it lines up under
        // SUMAPG and not under GPGRALG.
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFSALDOPG, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Suma de ganancias patrimoniales ( [220] + [221] + [315] + [325] + [335] + [364] + [365] + [372] )");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        // A 10-pixel top inset opens a gap before the savings block. Box 400 and the SUMAGA field
        // in the same row use the same value; if they differed, the items would no longer line up
        // vertically.
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Suma de p\u00e9rdidas patrimoniales ( [222] + [223] + [316] + [326] + [336]  + [363] + [376] + [377])");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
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
        caja.add(jTPtextpane10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel4 = new JLabel("400");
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
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Keeps the same top inset as the caption and field of row 7 so all three share a vertical
        // centre.
        gridBagConstraints.insets.top = 10;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel5 = new JLabel("401");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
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

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFSUMAGA = new JTextField("");
        jTFSUMAGA.setName("SUMAGA");
        jTFSUMAGA.setColumns(12);
        jTFSUMAGA.setToolTipText("Suma de ganancias patrimoniales ( [220] + [221] + [315] + [325] + [335] + [364] + [365] + [372] )");
        jTFSUMAGA.getAccessibleContext().setAccessibleName("Suma de ganancias patrimoniales ( [220] + [221] + [315] + [325] + [335] + [364] + [365] + [372] )");
        jTFSUMAGA.getAccessibleContext().setAccessibleDescription("Suma de ganancias patrimoniales ( [220] + [221] + [315] + [325] + [335] + [364] + [365] + [372] )");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFSUMAGA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFSUMAPA = new JTextField("");
        jTFSUMAPA.setName("SUMAPA");
        jTFSUMAPA.setColumns(12);
        jTFSUMAPA.setToolTipText("Suma de p\u00e9rdidas patrimoniales ( [222] + [223] + [316] + [326] + [336] + [363] + [376] + [377] )");
        jTFSUMAPA.getAccessibleContext().setAccessibleName("Suma de p\u00e9rdidas patrimoniales ( [222] + [223] + [316] + [326] + [336] + [363] + [376] + [377] )");
        jTFSUMAPA.getAccessibleContext().setAccessibleDescription("Suma de p\u00e9rdidas patrimoniales ( [222] + [223] + [316] + [326] + [336] + [363] + [376] + [377] )");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFSUMAPA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(3, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Saldo neto positivo de las ganancias y p\u00e9rdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro (Si la diferencia\n[400] - [401] es positiva)");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The caption spans columns 0 to 3 and, like the positive line in row 4, extends 15 pixels
        // past its cell into box 402's left inset. By its text, [400]=500 and [401]=200 give 300
        // for box 402.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // A 10-pixel bottom inset separates this result line from the negative-balance heading in
        // row 10.
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = -15;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane11, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel6 = new JLabel("402");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Box 402 repeats the layout of box 398: number in column 4 and field in column 5, so both
        // result lines are offset the same way.
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 15;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFGPAHOG = new JTextField("");
        jTFGPAHOG.setName("GPAHOG");
        jTFGPAHOG.setColumns(12);
        jTFGPAHOG.setToolTipText("Saldo neto positivo de las ganancias y p\u00e9rdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro (Si la diferencia [400] - [401] es positiva)");
        jTFGPAHOG.getAccessibleContext().setAccessibleName("Saldo neto positivo de las ganancias y p\u00e9rdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro (Si la diferencia [400] - [401] es positiva)");
        jTFGPAHOG.getAccessibleContext().setAccessibleDescription("Saldo neto positivo de las ganancias y p\u00e9rdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro (Si la diferencia [400] - [401] es positiva)");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFGPAHOG, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(3, false, false, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("Saldo neto negativo de las ganancias y p\u00e9rdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro (Si la diferencia [400] - [401] ) es negativa):");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // This heading spans all six columns but keeps the 20-pixel indent of the rows, unlike the
        // block headings, and its text ends with a colon that leads into rows 11 and 12.
        gridBagConstraints.gridwidth = 6;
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
        caja.add(jTPtextpane16, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel9 = new JLabel("405");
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
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFSALDOPA = new JTextField("");
        jTFSALDOPA.setName("SALDOPA");
        jTFSALDOPA.setColumns(12);
        // The tooltip and accessible texts match the row-11 caption (textpane27), not the row-10
        // heading above it.
        jTFSALDOPA.setToolTipText("Saldo neto negativo de ganancias y p\u00e9rdidas patrimoniales imputables a 2014, a integrar en la base imponible del ahorro, excepto el consignado en la casilla [406]");
        jTFSALDOPA.getAccessibleContext().setAccessibleName("Saldo neto negativo de ganancias y p\u00e9rdidas patrimoniales imputables a 2014, a integrar en la base imponible del ahorro, excepto el consignado en la casilla [406]");
        jTFSALDOPA.getAccessibleContext().setAccessibleDescription("Saldo neto negativo de ganancias y p\u00e9rdidas patrimoniales imputables a 2014, a integrar en la base imponible del ahorro, excepto el consignado en la casilla [406]");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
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
        caja.add(jTFSALDOPA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(0, false, true, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("Saldo neto negativo que se corresponde con p\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de deuda subordinada\no de participaciones preferentes, a compensar con el saldo positivo de los rendimientos de capital mobiliario imputables a 2014");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // Rows 11 and 12 are indented 30 pixels, ten more than the other rows, which places them
        // visually under the row-10 heading.
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane18, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel10 = new JLabel("406");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);

        // The row-12 caption has an explicit newline and is two lines tall, so SOUTHEAST keeps box
        // 406 on the caption's bottom line. The one-pixel bottom inset raises the box slightly
        // relative to the field beside it.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFRESTACCC = new JTextField("");
        jTFRESTACCC.setName("RESTACCC");
        jTFRESTACCC.setColumns(12);
        jTFRESTACCC.setToolTipText("Saldo neto negativo por p\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a compensar con el saldo positivo de los rendimientos de capital mobiliario imputables a 2014");
        jTFRESTACCC.getAccessibleContext().setAccessibleName("Saldo neto negativo por p\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a compensar con el saldo positivo de los rendimientos de capital mobiliario imputables a 2014");
        jTFRESTACCC.getAccessibleContext().setAccessibleDescription("Saldo neto negativo por p\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a compensar con el saldo positivo de los rendimientos de capital mobiliario imputables a 2014");

        // SOUTHWEST matches the box's bottom alignment, so the field also sits on the last line of
        // the two-line caption.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFRESTACCC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane25 = new JTextPaneRaya();
        // This is the only caption whose last setFormato argument is true.
        jTPtextpane25.setFormato(0, false, false, false, true);
        jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // An empty pane that fills column 1 over rows 4 and 5. Its ipadx of 20 keeps at least a
        // 20-pixel gap between the balance caption in column 0 and the conditional captions in
        // column 2.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane25, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0, false, true, false, false);
        jTPtextpane27.setName("textpane27");
        // The embedded newline places the line break just before the reference to box 406.
        jTPtextpane27.setText("Saldo neto negativo de ganancias y p\u00e9rdidas patrimoniales imputables a 2014, a integrar en la base imponible del ahorro, \nexcepto el consignado en la casilla [406]");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane27, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane28 = new JTextPaneRaya();
        // An empty caption placed in column 0 of row 6, the heading row of the savings block.
        jTPtextpane28.setFormato(0, false, false, false, false);
        jTPtextpane28.setName("textpane28");
        jTPtextpane28.setText("");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);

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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane28, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane29 = new JTextPaneRaya();
        jTPtextpane29.setFormato(0, false, false, false, false);
        jTPtextpane29.setName("textpane29");
        jTPtextpane29.setText("");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);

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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane29, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane30 = new JTextPaneRaya();
        jTPtextpane30.setFormato(3, false, false, false, false);
        jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("Ganancias y p\u00e9rdidas patrimoniales a integrar en la base imponible del ahorro:");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // With gridwidth 1, this heading sits in column 0 only, unlike the general heading, which
        // spans six columns. Its full text width therefore counts toward the width of column 0.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane30, gridBagConstraints);

    }


    /**
     * Loads through the component list, then calls tieneContenido so that the has-data flag
     * matches what was just loaded. The boolean from tieneContenido is discarded; only the list's
     * result is returned.
     */
    @Override
    public boolean cargar() {
        // The initial false is always replaced by the list's result on the next line.
        boolean error = false;
        error = mlComponentes.cargar();
        // This must come after the load; run before it, the flag would reflect the previous
        // contents.
        tieneContenido();
        return error;
    }

    /**
     * Empty override; nothing in this panel requests focus.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty override; no field is reset by this class.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Empty override; the registrations made in the constructor are not undone here.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Not an override; returns whatever the component list reports as its root, unchanged.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Answered directly by the component list; this class keeps no error state of its own.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Each call recomputes the inherited has-data flag from the component list and then returns it
     * through the inherited getter, so the stored flag and the returned value agree after every
     * call.
     */
    @Override
    public boolean tieneContenido() {
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
