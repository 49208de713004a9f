/*
 * Builds a Swing panel for a domicile located abroad. It draws a titled border around an
 * eight-column by eight-row GridBagLayout of read-only caption panes and editable inputs for two
 * address lines, town, postal code, province, country, country code, two phones, fax and e-mail.
 * The constructor must run initComponents before establecerAyuda, because the help step writes
 * client properties onto components that initComponents creates; traducirPanel later repeats only
 * that help step. Loading, error state, content checks and raiz all go to the single mlComponentes
 * list, and cargar reports the list's load result after asking it for content.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import javax.swing.JTextField;

/**
 * Panel for a domicile abroad. It lays out fixed labels and input fields on an eight-column grid,
 * and it hands loading, error and content queries to mlComponentes.
 */
public final class JPanelDomExt extends JPanelRenta
    implements AEATcontenedores
{

    /**
     * Fixed at 0, so serialized forms stay compatible only while the field layout stays
     * compatible.
     */
    static final long serialVersionUID = 0;


    /**
     * Loading, errors, content checks and raiz() are all delegated to this list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * The fields come in caption/input pairs: each JTextPaneRaya holds a caption and a JTextField
     * or launcher holds the value. Declaration order does not follow the pairing in two places:
     * jTPtextpane0's input is lvZDOM1E and jTPtextpane6's input is jTFZPAISE, both declared at the
     * end. Every one of these fields is assigned only in initComponents, so each is null until the
     * constructor has run that method.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFZDOM2E;
    private JTextPaneRaya jTPtextpane2;
    private JTextField jTFZPOBLAE;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jTFZEMAILE;
    private JTextPaneRaya jTPtextpane4;
    private JTextField jTFZCODPE;
    private JTextPaneRaya jTPtextpane5;
    private JTextField jTFZPROVE;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextField jTFZCPRE;
    private JTextPaneRaya jTPtextpane8;
    private JTextField jTFZTELEE;
    private JTextPaneRaya jTPtextpane9;
    private JTextField jTFZTELEME;

    private JTextPaneRaya jTPtextpane10;
    private JTextField jTFZFAXE;
    /**
     * Declared with the AEATLanzaVentana type but created as an AEATLVIrpf, so only
     * AEATLanzaVentana members are reachable through this field without a cast. It is the address
     * 1 input, placed on row 1 under jTPtextpane0, and one of the two components that
     * establecerAyuda tags with a help topic.
     */
    private AEATLanzaVentana lvZDOM1E;
    /**
     * Country input, declared last but laid out at column 2, row 5, beneath the padded
     * jTPtextpane6 caption.
     */
    private JTextField jTFZPAISE;

    /**
     * Instancia un nuevo objeto <code>JPanelDomExt</code>
     *
     * @param iCual 1 para el declarante, 2 para el c&oacute;nyuge; in 2014 the names take no suffix:
     *            each holder's address is its DOMICILIO record.
     */
    public JPanelDomExt(int iCual) {
        // Order matters: establecerAyuda needs lvZDOM1E and jTFZTELEME to be non-null, or it would throw
        // and only log the failure.
        initComponents();
        // Because traducirPanel calls the same method, the help tags are applied once here and
        // again on every translation, each time with the value the help resource returns at that
        // moment.
        establecerAyuda();
    }

    /**
     * Traduce el contenido de la página
     */
    @Override
    public void traducirPanel()
    {
        // Only the help topics are reapplied here. The label and tooltip texts set in
        // initComponents are literals and do not change when the panel is translated.
        establecerAyuda();
    }

    /**
     * Añade la ayuda
     */
    public void establecerAyuda()
    {
        // A RuntimeException from the resource lookup or from initHelp is logged and not rethrown,
        // so the panel is still usable without help. If the first putClientProperty call fails,
        // the later ones and initHelp are skipped.
        try
        {
            // Both fields get the same help topic key, "datosidentificativos".
            lvZDOM1E.putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString(
                            "datosidentificativos"));
            // The key is looked up a second time rather than reused, so both components get
            // whatever the help resource returns at each lookup. putClientProperty replaces the
            // earlier value stored under HELPTOPIC, so a later call through traducirPanel
            // overwrites the tag instead of adding a second one.
            jTFZTELEME.putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString(
                            "datosidentificativos"));
            // Runs after the client properties are set, so they are already in place when initHelp
            // is called.
            AEATHerramientas.initHelp(this);
        }
        catch (RuntimeException e1)
        {
            // The exception is logged at fatal level with its stack attached, and the method then
            // returns normally. Neither the constructor nor traducirPanel sees the failure, and no
            // return value reports it, so a caller cannot tell from this method alone whether help
            // was set.
            AEATLogger.getLogger().fatal(
                "Error contralado al establecer la ayuda", e1);
        }
    }

    /**
     * Este metodo inicializa los componentes
     */
    private void initComponents()
    {
        // The text after '@' is the class name. Keep this format if anything parses the name.
        this.setName("Domicilio Extranjero Primer Declarante@JPanelDomExt");
        // These client properties are plain string key/value pairs read elsewhere by key. Keep the
        // keys and the string form of the values unchanged.
        this.putClientProperty("tamx", "8");
        this.putClientProperty("tamy", "8");
        // gestorlistener and listalistener hold the strings "false" and "true", not Boolean
        // objects, so any reader must compare them as strings; a Boolean.TRUE.equals check on
        // these values would always be false.
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "11");
        // The border is created with an empty title and given its title after it is installed. The
        // final visible title is the one set on the next line but one.
        javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder(
                "");
        // Installing the border first and titling it afterwards works because TitledBorder reads
        // its title when it paints. setTitle does not repaint by itself, but the panel is not
        // shown yet at this point, so its first paint already uses the final title.
        this.setBorder(border);
        border.setTitle("Domicilio situado en el extranjero");
        // Grid is 8 columns (gridx 0..7) and 8 rows. Row 0 is the address 1 label, row 1 the
        // address 1 field, rows 2/3 are labels and fields for address 2, town and postal code,
        // rows 4/5 are labels and fields for province, country, country code, phones and fax, and
        // rows 6/7 are the e-mail label and field.
        this.setLayout(new java.awt.GridBagLayout());
        // Each component below gets its own GridBagConstraints. A fresh GridBagConstraints creates
        // its own zero Insets, so setting insets.top or insets.left on one object never leaks into
        // another. GridBagLayout copies the constraints when a component is added, so changing an
        // object after its add call has no effect on the layout.
        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
        // Every text pane below is a read-only label. It is non-focusable and non-opaque, so
        // keyboard focus skips it and the panel background shows through.
        jTPtextpane0 = new JTextPaneRaya();
        // Every caption in this panel passes the same arguments to setFormato. Change them
        // together if all captions are to keep looking alike.
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        // The long caption lives only here. Its input, lvZDOM1E, carries the shorter tooltip and
        // accessible name "Domicilio", so for this pair the caption, tooltip and accessible text
        // differ and must be edited separately.
        jTPtextpane0
                .setText("Domicilio 1 / Address 1 (primera parte de los datos del domicilio: calle, n\u00famero, ...., etc.)");
        // setVerifyInputWhenFocusTarget(false), further down, means a focus move onto this pane
        // would not run the InputVerifier of the component losing focus. Together with the focus
        // settings, Tab therefore moves from one input straight to the next without stopping on
        // captions or triggering verification.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Labels sit at the bottom-left of their cell, close to the field below.
        constraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        // From here to the add call, most assignments restate GridBagConstraints defaults:
        // gridheight 1, ipadx and ipady 0, weights 0.0 and zero insets. Only anchor, fill,
        // gridwidth, gridx, gridy and some insets differ from one component to the next, and those
        // are what actually place each component.
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        // Spans all 8 columns, like the address 1 field on row 1 and the e-mail rows.
        constraints.gridwidth = 8;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        // Every component in this panel uses weightx and weighty of 0.0. When the panel is larger
        // than its preferred size, GridBagLayout gives the extra space to no column or row and
        // centers the whole grid. Giving any component a positive weight would let its column or
        // row take that space instead.
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        this.add(jTPtextpane0, constraints);
        java.awt.GridBagConstraints constraints1 = new java.awt.GridBagConstraints();
        // Captions are named textpaneN and inputs by their Z code, so at runtime the two kinds can
        // be told apart through getName.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1
                .setText("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: datos adicionales)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints1.fill = java.awt.GridBagConstraints.NONE;
        constraints1.gridheight = 1;
        // Address 2 covers columns 0..2 on rows 2 and 3, while the address 1 field above covers
        // all eight columns. The right edge of this block is therefore wherever column 2 ends, and
        // column 2 also holds the country caption and field on rows 4 and 5.
        constraints1.gridwidth = 3;
        constraints1.gridx = 0;
        constraints1.gridy = 2;
        constraints1.ipadx = 0;
        constraints1.ipady = 0;
        constraints1.weightx = 0.0D;
        constraints1.weighty = 0.0D;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 0;
        constraints1.insets.right = 0;
        // Top inset of 8 adds space between the address 1 field and the second block of rows. Rows
        // 2 and 6 use the same gap.
        constraints1.insets.top = 8;
        this.add(jTPtextpane1, constraints1);
        java.awt.GridBagConstraints constraints2 = new java.awt.GridBagConstraints();
        jTFZDOM2E = new JTextField("");
        // This name is the string that Component.getName returns for the field. Any code that
        // finds inputs by name depends on it staying exactly as written.
        jTFZDOM2E.setName("ZDOM2E");
        // The preferred width of a JTextField is its column count times the width of the letter m
        // in its font, plus its insets. With an m width of 7 pixels, 40 columns give 40 × 7 = 280
        // pixels. When columns 0..2 are narrower than that, GridBagLayout widens them to fit this
        // field.
        jTFZDOM2E.setColumns(40);
        jTFZDOM2E
                .setToolTipText("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: datos adicionales)");
        jTFZDOM2E
                .getAccessibleContext()
                .setAccessibleName(
                        "Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: datos adicionales)");
        jTFZDOM2E
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: datos adicionales)");
        // This field stretches to the width of its 3 columns.
        constraints2.anchor = java.awt.GridBagConstraints.WEST;
        constraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints2.gridheight = 1;
        // Columns 0..2, the same span as the label above it. The town field starts right after, at
        // gridx 3.
        constraints2.gridwidth = 3;
        constraints2.gridx = 0;
        constraints2.gridy = 3;
        constraints2.ipadx = 0;
        constraints2.ipady = 0;
        constraints2.weightx = 0.0D;
        constraints2.weighty = 0.0D;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 0;
        constraints2.insets.right = 0;
        constraints2.insets.top = 0;
        this.add(jTFZDOM2E, constraints2);
        java.awt.GridBagConstraints constraints3 = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Poblaci\u00f3n / Ciudad");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        // SOUTHWEST keeps this caption at the bottom-left of its cell. jTPtextpane1 and
        // jTPtextpane4 on the same row carry a top inset of 8 but this one has 0, so row 2 is
        // taller than this pane needs. The anchor then puts it at the bottom of the cell, level
        // with the other captions, instead of centering it.
        constraints3.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints3.fill = java.awt.GridBagConstraints.NONE;
        constraints3.gridheight = 1;
        // Columns 3..6. Column 7 is left for the postal code, so row 2 is covered 0..7 with no
        // overlap.
        constraints3.gridwidth = 4;
        constraints3.gridx = 3;
        constraints3.gridy = 2;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;
        constraints3.weightx = 0.0D;
        constraints3.weighty = 0.0D;
        constraints3.insets.bottom = 0;
        // A left inset of 5 separates this column from the one before it. Cells starting at gridx
        // 0 keep 0.
        constraints3.insets.left = 5;
        constraints3.insets.right = 0;
        constraints3.insets.top = 0;
        this.add(jTPtextpane2, constraints3);
        java.awt.GridBagConstraints constraints4 = new java.awt.GridBagConstraints();
        jTFZPOBLAE = new JTextField("");
        jTFZPOBLAE.setName("ZPOBLAE");
        // 30 columns over a four-column span. If the town field needs more width than columns 3..6
        // would otherwise have, those columns grow to fit it. The same columns hold the country
        // code, both phones and fax on rows 4 and 5, so their cells can widen too.
        jTFZPOBLAE.setColumns(30);
        jTFZPOBLAE.setToolTipText("Poblaci\u00f3n / Ciudad");
        jTFZPOBLAE.getAccessibleContext().setAccessibleName(
                "Poblaci\u00f3n / Ciudad");
        jTFZPOBLAE.getAccessibleContext().setAccessibleDescription(
                "Poblaci\u00f3n / Ciudad");
        constraints4.anchor = java.awt.GridBagConstraints.WEST;
        constraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 4;
        constraints4.gridx = 3;
        constraints4.gridy = 3;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;
        constraints4.weightx = 0.0D;
        constraints4.weighty = 0.0D;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 5;
        constraints4.insets.right = 0;
        constraints4.insets.top = 0;
        this.add(jTFZPOBLAE, constraints4);
        java.awt.GridBagConstraints constraints5 = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("e-mail");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints5.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints5.fill = java.awt.GridBagConstraints.NONE;
        constraints5.gridheight = 1;
        // The e-mail label and field span the full 8 columns on rows 6 and 7.
        constraints5.gridwidth = 8;
        constraints5.gridx = 0;
        constraints5.gridy = 6;
        constraints5.ipadx = 0;
        constraints5.ipady = 0;
        constraints5.weightx = 0.0D;
        constraints5.weighty = 0.0D;
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        constraints5.insets.right = 0;
        constraints5.insets.top = 8;
        this.add(jTPtextpane3, constraints5);
        java.awt.GridBagConstraints constraints6 = new java.awt.GridBagConstraints();
        jTFZEMAILE = new JTextField("");
        jTFZEMAILE.setName("ZEMAILE");
        // 80 columns is a preferred-width hint. Together with the full span, it can make this
        // field set the panel's overall width.
        jTFZEMAILE.setColumns(80);
        jTFZEMAILE.setToolTipText("e-mail");
        jTFZEMAILE.getAccessibleContext().setAccessibleName("e-mail");
        jTFZEMAILE.getAccessibleContext().setAccessibleDescription("e-mail");
        constraints6.anchor = java.awt.GridBagConstraints.WEST;
        constraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 8;
        constraints6.gridx = 0;
        constraints6.gridy = 7;
        constraints6.ipadx = 0;
        constraints6.ipady = 0;
        constraints6.weightx = 0.0D;
        constraints6.weighty = 0.0D;
        constraints6.insets.bottom = 0;
        constraints6.insets.left = 0;
        constraints6.insets.right = 0;
        constraints6.insets.top = 0;
        this.add(jTFZEMAILE, constraints6);
        java.awt.GridBagConstraints constraints7 = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false, false, false);
        jTPtextpane4.setName("textpane4");
        // The embedded newline splits the label over two lines so the single-column cell stays
        // narrow. The tooltip below uses the same text without the newline.
        jTPtextpane4.setText("C\u00f3digo \nPostal(ZIP) ");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        // Unlike the other labels this one uses WEST rather than SOUTHWEST. It also has its own
        // top inset of 8, matching row 2's gap.
        constraints7.anchor = java.awt.GridBagConstraints.WEST;
        constraints7.fill = java.awt.GridBagConstraints.NONE;
        constraints7.gridheight = 1;
        constraints7.gridwidth = 1;
        constraints7.gridx = 7;
        // Row 2 gets its 8-pixel gap from both this caption and jTPtextpane1. Removing the inset
        // from only one of them leaves the gap in place, because the row is as tall as its tallest
        // cell including insets.
        constraints7.gridy = 2;
        constraints7.ipadx = 0;
        constraints7.ipady = 0;
        constraints7.weightx = 0.0D;
        constraints7.weighty = 0.0D;
        constraints7.insets.bottom = 0;
        constraints7.insets.left = 5;
        constraints7.insets.right = 0;
        constraints7.insets.top = 8;
        this.add(jTPtextpane4, constraints7);
        java.awt.GridBagConstraints constraints8 = new java.awt.GridBagConstraints();
        jTFZCODPE = new JTextField("");
        jTFZCODPE.setName("ZCODPE");
        // Eight columns at an m width of 7 pixels is 56 pixels plus insets. With fill NONE and
        // anchor WEST, if column 7 is widened by the fax caption or field below, this field keeps
        // its own width and the space to its right stays empty.
        jTFZCODPE.setColumns(8);
        jTFZCODPE.setToolTipText("C\u00f3digo Postal (ZIP)");
        jTFZCODPE.getAccessibleContext().setAccessibleName(
                "C\u00f3digo Postal (ZIP)");
        jTFZCODPE.getAccessibleContext().setAccessibleDescription(
                "C\u00f3digo Postal (ZIP)");
        constraints8.anchor = java.awt.GridBagConstraints.WEST;
        // fill NONE, so the width comes only from setColumns(8) and not from the cell.
        constraints8.fill = java.awt.GridBagConstraints.NONE;
        constraints8.gridheight = 1;
        constraints8.gridwidth = 1;
        constraints8.gridx = 7;
        constraints8.gridy = 3;
        constraints8.ipadx = 0;
        constraints8.ipady = 0;
        constraints8.weightx = 0.0D;
        constraints8.weighty = 0.0D;
        constraints8.insets.bottom = 0;
        constraints8.insets.left = 5;
        constraints8.insets.right = 0;
        constraints8.insets.top = 0;
        this.add(jTFZCODPE, constraints8);
        java.awt.GridBagConstraints constraints9 = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Provincia / Regi\u00f3n / Estado");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraints9.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints9.fill = java.awt.GridBagConstraints.NONE;
        constraints9.gridheight = 1;
        // Province spans columns 0..1 on rows 4/5. Country starts at gridx 2 and must not overlap
        // it.
        constraints9.gridwidth = 2;
        constraints9.gridx = 0;
        constraints9.gridy = 4;
        constraints9.ipadx = 0;
        constraints9.ipady = 0;
        constraints9.weightx = 0.0D;
        constraints9.weighty = 0.0D;
        constraints9.insets.bottom = 0;
        // Cells starting at gridx 0 have no left inset, so the province caption and field line up
        // with the panel's left edge and with the captions on the rows above.
        constraints9.insets.left = 0;
        constraints9.insets.right = 0;
        constraints9.insets.top = 0;
        this.add(jTPtextpane5, constraints9);
        java.awt.GridBagConstraints constraints10 = new java.awt.GridBagConstraints();
        jTFZPROVE = new JTextField("");
        jTFZPROVE.setName("ZPROVE");
        // 25 columns with fill NONE, so this field keeps its preferred width even when columns 0
        // and 1 grow, for example because the address 2 or e-mail fields that span them are wider.
        jTFZPROVE.setColumns(25);
        jTFZPROVE.setToolTipText("Provincia / Regi\u00f3n / Estado");
        jTFZPROVE.getAccessibleContext().setAccessibleName(
                "Provincia / Regi\u00f3n / Estado");
        jTFZPROVE.getAccessibleContext().setAccessibleDescription(
                "Provincia / Regi\u00f3n / Estado");
        constraints10.anchor = java.awt.GridBagConstraints.WEST;
        constraints10.fill = java.awt.GridBagConstraints.NONE;
        constraints10.gridheight = 1;
        constraints10.gridwidth = 2;
        constraints10.gridx = 0;
        constraints10.gridy = 5;
        constraints10.ipadx = 0;
        constraints10.ipady = 0;
        constraints10.weightx = 0.0D;
        constraints10.weighty = 0.0D;
        constraints10.insets.bottom = 0;
        constraints10.insets.left = 0;
        constraints10.insets.right = 0;
        constraints10.insets.top = 0;
        this.add(jTFZPROVE, constraints10);
        java.awt.GridBagConstraints constraints11 = new java.awt.GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        // The trailing spaces widen this label, and with it column 2, beyond the width of the word
        // alone.
        jTPtextpane6.setText("Pa\u00eds                             ");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        constraints11.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints11.fill = java.awt.GridBagConstraints.NONE;
        constraints11.gridheight = 1;
        constraints11.gridwidth = 1;
        constraints11.gridx = 2;
        constraints11.gridy = 4;
        constraints11.ipadx = 0;
        constraints11.ipady = 0;
        constraints11.weightx = 0.0D;
        constraints11.weighty = 0.0D;
        constraints11.insets.bottom = 0;
        constraints11.insets.left = 5;
        constraints11.insets.right = 0;
        constraints11.insets.top = 0;
        this.add(jTPtextpane6, constraints11);
        java.awt.GridBagConstraints constraints12 = new java.awt.GridBagConstraints();
        jTFZPAISE = new JTextField("");
        jTFZPAISE.setName("ZPAISE");
        // Unlike the province field, this one uses fill HORIZONTAL, so it stretches to the full
        // width of column 2. The padded caption above keeps that column at least as wide as the
        // caption, so the field can end up wider than its 12-column hint.
        jTFZPAISE.setColumns(12);
        jTFZPAISE.setToolTipText("Pa\u00eds");
        jTFZPAISE.getAccessibleContext().setAccessibleName("Pa\u00eds");
        jTFZPAISE.getAccessibleContext().setAccessibleDescription("Pa\u00eds");
        constraints12.anchor = java.awt.GridBagConstraints.WEST;
        constraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints12.gridheight = 1;
        constraints12.gridwidth = 1;
        constraints12.gridx = 2;
        constraints12.gridy = 5;
        constraints12.ipadx = 0;
        constraints12.ipady = 0;
        constraints12.weightx = 0.0D;
        constraints12.weighty = 0.0D;
        constraints12.insets.bottom = 0;
        constraints12.insets.left = 5;
        constraints12.insets.right = 0;
        constraints12.insets.top = 0;
        this.add(jTFZPAISE, constraints12);
        java.awt.GridBagConstraints constraints13 = new java.awt.GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false, false, false);
        jTPtextpane7.setName("textpane7");
        // Two-line label, so it can fit the narrow 3-column field below it.
        jTPtextpane7.setText("C\u00f3d.\nPa\u00eds");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        constraints13.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints13.fill = java.awt.GridBagConstraints.NONE;
        constraints13.gridheight = 1;
        constraints13.gridwidth = 1;
        constraints13.gridx = 3;
        constraints13.gridy = 4;
        constraints13.ipadx = 0;
        constraints13.ipady = 0;
        constraints13.weightx = 0.0D;
        constraints13.weighty = 0.0D;
        constraints13.insets.bottom = 0;
        constraints13.insets.left = 5;
        constraints13.insets.right = 0;
        constraints13.insets.top = 0;
        this.add(jTPtextpane7, constraints13);
        java.awt.GridBagConstraints constraints14 = new java.awt.GridBagConstraints();
        jTFZCPRE = new JTextField("");
        jTFZCPRE.setName("ZCPRE");
        // Three columns is only a width hint and does not limit how many characters can be typed.
        jTFZCPRE.setColumns(3);
        jTFZCPRE.setToolTipText("C\u00f3digo Pa\u00eds");
        jTFZCPRE.getAccessibleContext().setAccessibleName("C\u00f3digo Pa\u00eds");
        jTFZCPRE.getAccessibleContext().setAccessibleDescription("C\u00f3digo Pa\u00eds");
        constraints14.anchor = java.awt.GridBagConstraints.WEST;
        constraints14.fill = java.awt.GridBagConstraints.NONE;
        constraints14.gridheight = 1;
        constraints14.gridwidth = 1;
        constraints14.gridx = 3;
        constraints14.gridy = 5;
        constraints14.ipadx = 0;
        constraints14.ipady = 0;
        constraints14.weightx = 0.0D;
        constraints14.weighty = 0.0D;
        constraints14.insets.bottom = 0;
        constraints14.insets.left = 5;
        constraints14.insets.right = 0;
        constraints14.insets.top = 0;
        this.add(jTFZCPRE, constraints14);
        java.awt.GridBagConstraints constraints15 = new java.awt.GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Tel\u00e9fono fijo");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        constraints15.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints15.fill = java.awt.GridBagConstraints.NONE;
        constraints15.gridheight = 1;
        constraints15.gridwidth = 1;
        constraints15.gridx = 4;
        constraints15.gridy = 4;
        constraints15.ipadx = 0;
        constraints15.ipady = 0;
        constraints15.weightx = 0.0D;
        constraints15.weighty = 0.0D;
        constraints15.insets.bottom = 0;
        constraints15.insets.left = 5;
        constraints15.insets.right = 0;
        constraints15.insets.top = 0;
        this.add(jTPtextpane8, constraints15);
        java.awt.GridBagConstraints constraints16 = new java.awt.GridBagConstraints();
        jTFZTELEE = new JTextField("");
        jTFZTELEE.setName("ZTELEE");
        // The landline, mobile and fax fields all ask for 11 columns and use fill NONE. They show
        // at the same width however wide columns 4, 5 and 6..7 become.
        jTFZTELEE.setColumns(11);
        jTFZTELEE.setToolTipText("Tel\u00e9fono fijo");
        jTFZTELEE.getAccessibleContext().setAccessibleName("Tel\u00e9fono fijo");
        jTFZTELEE.getAccessibleContext().setAccessibleDescription(
                "Tel\u00e9fono fijo");
        constraints16.anchor = java.awt.GridBagConstraints.WEST;
        constraints16.fill = java.awt.GridBagConstraints.NONE;
        constraints16.gridheight = 1;
        constraints16.gridwidth = 1;
        constraints16.gridx = 4;
        constraints16.gridy = 5;
        constraints16.ipadx = 0;
        constraints16.ipady = 0;
        constraints16.weightx = 0.0D;
        constraints16.weighty = 0.0D;
        constraints16.insets.bottom = 0;
        constraints16.insets.left = 5;
        constraints16.insets.right = 0;
        constraints16.insets.top = 0;
        this.add(jTFZTELEE, constraints16);
        java.awt.GridBagConstraints constraints17 = new java.awt.GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Tel\u00e9fono m\u00f3vil");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        constraints17.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints17.fill = java.awt.GridBagConstraints.NONE;
        constraints17.gridheight = 1;
        constraints17.gridwidth = 1;
        constraints17.gridx = 5;
        constraints17.gridy = 4;
        constraints17.ipadx = 0;
        constraints17.ipady = 0;
        constraints17.weightx = 0.0D;
        constraints17.weighty = 0.0D;
        constraints17.insets.bottom = 0;
        constraints17.insets.left = 5;
        constraints17.insets.right = 0;
        constraints17.insets.top = 0;
        this.add(jTPtextpane9, constraints17);
        java.awt.GridBagConstraints constraints18 = new java.awt.GridBagConstraints();
        // Apart from lvZDOM1E, this is the only input that establecerAyuda gives a HELPTOPIC
        // client property. No other field in this panel gets one from this class.
        jTFZTELEME = new JTextField("");
        jTFZTELEME.setName("ZTELEME");
        jTFZTELEME.setColumns(11);
        jTFZTELEME.setToolTipText("Tel\u00e9fono m\u00f3vil");
        jTFZTELEME.getAccessibleContext().setAccessibleName("Tel\u00e9fono m\u00f3vil");
        jTFZTELEME.getAccessibleContext().setAccessibleDescription(
                "Tel\u00e9fono m\u00f3vil");
        constraints18.anchor = java.awt.GridBagConstraints.WEST;
        constraints18.fill = java.awt.GridBagConstraints.NONE;
        constraints18.gridheight = 1;
        constraints18.gridwidth = 1;
        constraints18.gridx = 5;
        constraints18.gridy = 5;
        constraints18.ipadx = 0;
        constraints18.ipady = 0;
        constraints18.weightx = 0.0D;
        constraints18.weighty = 0.0D;
        constraints18.insets.bottom = 0;
        constraints18.insets.left = 5;
        constraints18.insets.right = 0;
        constraints18.insets.top = 0;
        this.add(jTFZTELEME, constraints18);
        java.awt.GridBagConstraints constraints19 = new java.awt.GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("N\u00fam. de fax");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        constraints19.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints19.fill = java.awt.GridBagConstraints.NONE;
        constraints19.gridheight = 1;
        // Fax spans columns 6..7. It shares column 7 with the postal code on rows 2/3, so changing
        // either span changes that column's width.
        constraints19.gridwidth = 2;
        constraints19.gridx = 6;
        constraints19.gridy = 4;
        constraints19.ipadx = 0;
        constraints19.ipady = 0;
        constraints19.weightx = 0.0D;
        constraints19.weighty = 0.0D;
        constraints19.insets.bottom = 0;
        constraints19.insets.left = 5;
        constraints19.insets.right = 0;
        constraints19.insets.top = 0;
        this.add(jTPtextpane10, constraints19);
        java.awt.GridBagConstraints constraints20 = new java.awt.GridBagConstraints();
        jTFZFAXE = new JTextField("");
        jTFZFAXE.setName("ZFAXE");
        jTFZFAXE.setColumns(11);
        jTFZFAXE.setToolTipText("N\u00famero de fax");
        jTFZFAXE.getAccessibleContext().setAccessibleName("N\u00famero de fax");
        jTFZFAXE.getAccessibleContext().setAccessibleDescription(
                "N\u00famero de fax");
        constraints20.anchor = java.awt.GridBagConstraints.WEST;
        constraints20.fill = java.awt.GridBagConstraints.NONE;
        constraints20.gridheight = 1;
        // Like its caption, the fax field spans columns 6..7. With fill NONE and anchor WEST it
        // keeps its 11-column width at the left of that span, and any extra width of the two
        // columns stays empty to its right.
        constraints20.gridwidth = 2;
        constraints20.gridx = 6;
        constraints20.gridy = 5;
        constraints20.ipadx = 0;
        constraints20.ipady = 0;
        constraints20.weightx = 0.0D;
        constraints20.weighty = 0.0D;
        constraints20.insets.bottom = 0;
        constraints20.insets.left = 5;
        constraints20.insets.right = 0;
        constraints20.insets.top = 0;
        this.add(jTFZFAXE, constraints20);
        java.awt.GridBagConstraints constraints21 = new java.awt.GridBagConstraints();
        // It is added last but shown on row 1. The grid position comes from the constraints, not
        // from the order in which components are added.
        lvZDOM1E = new AEATLVIrpf(true);
        // This is the only input whose concrete type differs from JTextField. It still takes a
        // component name, a column hint and accessible texts in the same way as the others.
        lvZDOM1E.setName("ZDOM1E");
        // A 70-column hint over the full 8-column span, with horizontal fill.
        lvZDOM1E.setColumns(70);
        lvZDOM1E.setToolTipText("Domicilio");
        lvZDOM1E.getAccessibleContext().setAccessibleName("Domicilio");
        lvZDOM1E.getAccessibleContext().setAccessibleDescription("Domicilio");
        constraints21.anchor = java.awt.GridBagConstraints.WEST;
        constraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints21.gridheight = 1;
        constraints21.gridwidth = 8;
        constraints21.gridx = 0;
        constraints21.gridy = 1;
        constraints21.ipadx = 0;
        constraints21.ipady = 0;
        constraints21.weightx = 0.0D;
        constraints21.weighty = 0.0D;
        constraints21.insets.bottom = 0;
        constraints21.insets.left = 0;
        constraints21.insets.right = 0;
        constraints21.insets.top = 0;
        // Row 1 holds only this component, spread across all eight columns. Its 70-column hint
        // competes with the e-mail field's 80 columns on row 7: with the same font the e-mail
        // field is the wider, and the wider of the two sets the minimum total width of the grid.
        this.add(lvZDOM1E, constraints21);
    }

    /**
     * JPanelDomicilio ha colocado ya el motor en el domicilio del titular (o no, si forzar).
     */
    public boolean cargar(boolean forzar) {
        // Returns exactly what the no-argument cargar returns, so this call has the same load
        // result and runs the same content check after loading.
        return cargar();
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
     */
    @Override
    public boolean cargar()
    {
        // This local is not used in the returned result.
        int resultado = 1;

        // The return value is the list's own load result.
        boolean cargar = mlComponentes.cargar();

        // Called after loading so the content check runs on the loaded values. Its boolean result
        // is not used here.
        tieneContenido();

        // The value returned is the one mlComponentes.cargar produced. The content check in
        // between runs on the list and cannot change the value already held in the local variable.
        return cargar;
    }

    @Override
    public void setInitialFocus()
    {

    }

    @Override
    public void restaurarValoresIniciales()
    {

    }

    @Override
    public void liberaRecursos()
    {

    }

    /**
     * Delegates to mlComponentes.
     */
    public String raiz()
    {

        // Returns the list's raiz value unchanged, so the panel and mlComponentes always report
        // the same value.
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError()
    {
        // The error state comes entirely from the component list.
        return mlComponentes.getError();
    }

    /**
     * Nothing is cached in the panel. Every call, including the one made from cargar, asks the
     * list again, so the result reflects the list's state at the moment of the call.
     */
    @Override
    public boolean tieneContenido()
    {
        // Whether the panel has content comes entirely from the component list.
        return mlComponentes.tieneContenido();
    }
}
