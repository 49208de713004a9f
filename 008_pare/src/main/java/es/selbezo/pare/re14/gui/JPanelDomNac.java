/*
 * Builds a Swing form for a postal address located in Spain, plus landline, mobile and fax
 * numbers, on a GridBagLayout of six rows in which each label row sits directly above its row of
 * inputs. The constructor first creates and places every label and field in initComponents, then
 * attaches help topics in establecerAyuda; this order matters because the help step touches two
 * fields that exist only after layout. Loading, error state, the root value and the content check
 * are not worked out here: cargar, getError, raiz and tieneContenido each pass straight to the
 * single list object mlComponentes, created with the panel. traducirPanel reruns only the help
 * step, so the built-in Spanish label texts never change.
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

public final class JPanelDomNac extends JPanelRenta implements AEATcontenedores {

    /**
     * A fixed value of 0. Serialized forms written under a different serialVersionUID will not
     * deserialize into this class, so changing it breaks compatibility with stored instances.
     */
    static final long serialVersionUID = 0;
    /**
     * Field initialisers run before the constructor body, so this object already exists when
     * initComponents runs. Every later delegating call sees the same instance. It is the only load
     * and error state the panel consults.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Labels are JTextPaneRaya panes rather than JLabels; initComponents makes each one read-only
     * and unfocusable. Their numbers do not follow screen order: textpane21 labels the Puerta
     * column at the far right, while textpane20 labels the locality field on row 2.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    /**
     * Input fields are named after the string given to setName, which differs from the field name
     * only by the jTF prefix; for example jTFZVIAP gets the name ZVIAP.
     */
    private javax.swing.JTextField jTFZVIAP;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private javax.swing.JTextField jTFZNUM;
    private JTextPaneRaya jTPtextpane4;
    private javax.swing.JTextField jTFZCALNUM;
    private JTextPaneRaya jTPtextpane5;
    private javax.swing.JTextField jTFZBLOQUE;
    private JTextPaneRaya jTPtextpane6;
    private javax.swing.JTextField jTFZPORT;
    private JTextPaneRaya jTPtextpane7;
    private javax.swing.JTextField jTFZES;
    private JTextPaneRaya jTPtextpane8;
    private javax.swing.JTextField jTFZPI;
    private javax.swing.JTextField jTFZPRT;
    private JTextPaneRaya jTPtextpane11;
    private javax.swing.JTextField jTFZCOMPDOM;
    private javax.swing.JTextField jTFZPOBLA;
    private JTextPaneRaya jTPtextpane13;
    private javax.swing.JTextField jTFZCODP;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane17;
    private javax.swing.JTextField jTFZTELE;
    private JTextPaneRaya jTPtextpane18;
    private javax.swing.JTextField jTFZTELEM;
    private JTextPaneRaya jTPtextpane19;
    private javax.swing.JTextField jTFZFAX;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    /**
     * Declared with the type AEATLanzaVentana, but initComponents builds it as an
     * AEATLVIrpf(true). It fills the street-type cell at column 0, row 1, and it is one of only
     * two components that receive a HELPTOPIC client property.
     */
    private AEATLanzaVentana lvCALLE;
    /**
     * jTFZTIPNUM, jTFZPROV and jTFZMUNI are added last in initComponents, after the Puerta label,
     * although they sit in rows 1 and 5; GridBagLayout places each one by its gridx and gridy, not
     * by the order it was added.
     */
    private javax.swing.JTextField jTFZTIPNUM;
    private javax.swing.JTextField jTFZPROV;
    private javax.swing.JTextField jTFZMUNI;

    /**
     * @param iCual 1 para el declarante, 2 para el c&oacute;nyuge; in 2014 the names take no suffix:
     *            each holder's address is its DOMICILIO record.
     */
    public JPanelDomNac(int iCual) {
        // initComponents must run first, because lvCALLE and jTFZTELEM stay null until it has run.
        // If establecerAyuda ran first, its first putClientProperty would throw a
        // NullPointerException. That exception is a RuntimeException, so it would be caught and
        // logged, and the panel would end up with no help topics and no initHelp call.
        initComponents();
        establecerAyuda();
    }

    /**
     * Sets help topics and then hands the whole panel to AEATHerramientas.initHelp. It is called
     * once from the constructor and again on each traducirPanel, so it must tolerate running more
     * than once; each rerun overwrites the same two client properties.
     */
    public void establecerAyuda() {
        try {
            // lvCALLE and jTFZTELEM both get the text found under the resource key
            // datosidentificativos1. Both properties are set before initHelp(this), so they are
            // already on the components when that call receives the panel.
            lvCALLE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos1"));
            jTFZTELEM.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos1"));

            // initHelp receives this panel, not individual fields. The two explicit HELPTOPIC
            // values above are the only per-component topics this class sets itself.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException ex) {
            // All three steps share one try block, so a failure in the first lookup also skips the
            // second assignment and the initHelp call. Catching RuntimeException keeps a help
            // failure from aborting the constructor or traducirPanel; the cause is only logged.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
        }
    }

    /**
     * Translation here means refreshing help only. The label texts, tooltips and accessible names
     * set in initComponents are literal strings and are not rebuilt, so they stay as first
     * created.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Builds the whole form once. Every component gets a fresh GridBagConstraints whose fields are
     * all written out, so no setting carries over from the previous cell. The grid runs 17 columns
     * wide (0 to 16) over rows 0 to 5: rows 0, 2 and 4 hold labels, and rows 1, 3 and 5 hold the
     * matching inputs beneath them.
     */
    public void initComponents() {
        // Joins the border title and the class name with '@', giving the component name "Domicilio
        // Nacional@JPanelDomNac".
        setName("Domicilio Nacional" + "@" + "JPanelDomNac");
        // Every client property here is stored as a String, including the numeric-looking ones. A
        // reader of tamx gets the String "17", not an Integer, and has to parse it.
        putClientProperty("tamx", "17");
        putClientProperty("tamy", "6");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "22");


        // The border is installed with an empty title, and setTitle then changes that same object.
        // The panel therefore shows the final title without being given the border again.
        javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder("");
        setBorder(border);
        border.setTitle("Domicilio situado en territorio Español ");
        this.setLayout(new java.awt.GridBagLayout());

        // The variable is reassigned to a new GridBagConstraints before each add. GridBagLayout
        // keeps its own copy of the constraints passed to add, so later changes to this variable
        // never move components already placed.
        java.awt.GridBagConstraints gridBagConstraints;

        // Street line, row 0 labels over row 1 inputs: street type at column 0; street name at 1
        // (label spans 3, field spans 6); numbering type at 9; house number at 10; number
        // qualifier at 11; block at 12; portal at 13; staircase at 14; floor at 15; door at 16. No
        // component starts at column 7 or 8, so those columns get width only from cells that span
        // across them.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Tipo de Vía");
        // Labels are made read-only and unfocusable, so keyboard traversal skips them and Tab
        // moves only among the inputs. With Swing's default layout-based traversal policy, the
        // order follows screen position, not the order of add calls.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        // Not opaque, so the panel background shows through each label pane.
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Labels in column 0 and in the wide or left-aligned cells use SOUTHWEST, so their text
        // hugs the bottom-left of the cell, directly above the field below.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // weightx and weighty are 0 on every cell in this panel. GridBagLayout therefore gives no
        // extra space to any column or row: when the panel is larger than needed, the whole grid
        // stays at preferred size and is centred, and no field grows with the window.
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // Cells in column 0 get a left inset of 0, and every cell starting in columns 1 to 16 gets
        // 5. This keeps the left edge of the form flush and puts a 5-pixel gap between
        // neighbouring columns.
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Nombre de la Vía Pública");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // The street-name label spans 3 columns (1 to 3), while its field below spans 6 (1 to 6).
        // A label spanning fewer columns than its field does not widen the field's columns beyond
        // what the field itself needs.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane1, gridBagConstraints);


        // Fields start with empty text; nothing in this class fills them.
        jTFZVIAP = new javax.swing.JTextField("");
        jTFZVIAP.setName("ZVIAP");
        // JTextField sizes its preferred width as the column count times the width of the letter m
        // in its font, so 30 columns makes this field roughly 7.5 times as wide as the 4-column
        // house-number field.
        jTFZVIAP.setColumns(30);
        jTFZVIAP.setToolTipText("Nombre de la Vía Pública");
        // Tooltip, accessible name and accessible description all repeat the same text, so a
        // screen reader announces the same words the tooltip shows.
        jTFZVIAP.getAccessibleContext().setAccessibleName("Nombre de la Vía Pública");
        jTFZVIAP.getAccessibleContext().setAccessibleDescription("Nombre de la Vía Pública");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        // HORIZONTAL fill stretches the field across all six spanned columns (1 to 6). NONE, used
        // on the labels, would leave it at its own preferred width within that span.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZVIAP, gridBagConstraints);

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        // The embedded newline puts this label on two lines, making it taller than single-line
        // labels such as Bloque. Row 0 takes the height of its tallest cell, and the bottom anchor
        // keeps every label in that row resting on the same baseline above the inputs.
        jTPtextpane2.setText("Tipo de \nnumeración");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The narrow numbered columns use SOUTH rather than SOUTHWEST, so each label is centred
        // horizontally over its field instead of pushed to the left.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The street-name field ends at column 6, so this column 9 leaves columns 7 and 8 without
        // any component of their own; their width comes only from row 3's locality field, which
        // spans across them.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Número \nde casa");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane3, gridBagConstraints);

        jTFZNUM = new javax.swing.JTextField("");
        jTFZNUM.setName("ZNUM");
        // Four columns gives the house number the narrowest field in the row. Block (5) and
        // qualifier (5) are wider, and portal, staircase, floor and door use 3.
        jTFZNUM.setColumns(4);
        jTFZNUM.setToolTipText("Número de casa");
        jTFZNUM.getAccessibleContext().setAccessibleName("Número de casa");
        jTFZNUM.getAccessibleContext().setAccessibleDescription("Número de casa");
        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZNUM, gridBagConstraints);

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Calificador \ndel número");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane4, gridBagConstraints);

        jTFZCALNUM = new javax.swing.JTextField("");
        jTFZCALNUM.setName("ZCALNUM");
        jTFZCALNUM.setColumns(5);
        jTFZCALNUM.setToolTipText("Calificador del número");
        jTFZCALNUM.getAccessibleContext().setAccessibleName("Calificador del número");
        jTFZCALNUM.getAccessibleContext().setAccessibleDescription("Calificador del número");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZCALNUM, gridBagConstraints);

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Bloque");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane5, gridBagConstraints);

        jTFZBLOQUE = new javax.swing.JTextField("");
        jTFZBLOQUE.setName("ZBLOQUE");
        jTFZBLOQUE.setColumns(5);
        jTFZBLOQUE.setToolTipText("Bloque");
        jTFZBLOQUE.getAccessibleContext().setAccessibleName("Bloque");
        jTFZBLOQUE.getAccessibleContext().setAccessibleDescription("Bloque");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZBLOQUE, gridBagConstraints);

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Portal");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane6, gridBagConstraints);

        jTFZPORT = new javax.swing.JTextField("");
        jTFZPORT.setName("ZPORT");
        jTFZPORT.setColumns(3);
        jTFZPORT.setToolTipText("Portal");
        jTFZPORT.getAccessibleContext().setAccessibleName("Portal");
        jTFZPORT.getAccessibleContext().setAccessibleDescription("Portal");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZPORT, gridBagConstraints);

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false);
        jTPtextpane7.setName("textpane7");
        // The visible label is abbreviated to "Esc.", while the field's tooltip and accessible
        // name below use the full word Escalera.
        jTPtextpane7.setText("Esc.");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane7, gridBagConstraints);

        jTFZES = new javax.swing.JTextField("");
        jTFZES.setName("ZES");
        jTFZES.setColumns(3);
        jTFZES.setToolTipText("Escalera");
        jTFZES.getAccessibleContext().setAccessibleName("Escalera");
        jTFZES.getAccessibleContext().setAccessibleDescription("Escalera");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZES, gridBagConstraints);

        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Planta");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane8, gridBagConstraints);

        jTFZPI = new javax.swing.JTextField("");
        jTFZPI.setName("ZPI");
        jTFZPI.setColumns(3);
        jTFZPI.setToolTipText("Planta");
        jTFZPI.getAccessibleContext().setAccessibleName("Planta");
        jTFZPI.getAccessibleContext().setAccessibleDescription("Planta");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZPI, gridBagConstraints);

        // The door field is added before its label; the label, textpane21, only comes near the
        // end. Both sit at column 16, so the row still reads in column order whatever the add
        // order.
        jTFZPRT = new javax.swing.JTextField("");
        jTFZPRT.setName("ZPRT");
        jTFZPRT.setColumns(3);
        jTFZPRT.setToolTipText("Puerta");
        jTFZPRT.getAccessibleContext().setAccessibleName("Puerta");
        jTFZPRT.getAccessibleContext().setAccessibleDescription("Puerta");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZPRT, gridBagConstraints);

        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, false);
        jTPtextpane11.setName("textpane11");
        // Row 2 starts the second block: complementary address data on the left (columns 0 to 2),
        // locality on the right (columns 4 to 15, added later as textpane20).
        jTPtextpane11.setText("Datos complementarios del domicilio");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // This label and the postcode label are the only cells with a top inset of 8. Row height
        // includes insets, so each can push its whole row down to open a gap between blocks.
        gridBagConstraints.insets.top = 8;
        this.add(jTPtextpane11, gridBagConstraints);

        jTFZCOMPDOM = new javax.swing.JTextField("");
        jTFZCOMPDOM.setName("ZCOMPDOM");
        jTFZCOMPDOM.setColumns(30);
        jTFZCOMPDOM.setToolTipText("Datos complementarios del domicilio");
        jTFZCOMPDOM.getAccessibleContext().setAccessibleName("Datos complementarios del domicilio");
        jTFZCOMPDOM.getAccessibleContext().setAccessibleDescription("Datos complementarios del domicilio");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The field spans 4 columns (0 to 3), one more than its label above (0 to 2), and meets
        // the locality field, which starts at column 4.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZCOMPDOM, gridBagConstraints);

        jTFZPOBLA = new javax.swing.JTextField("");
        jTFZPOBLA.setName("ZPOBLA");
        jTFZPOBLA.setColumns(30);
        jTFZPOBLA.setToolTipText("Localidad/Población (si es distinta del Municipio)");
        jTFZPOBLA.getAccessibleContext().setAccessibleName("Localidad/Población (si es distinta del Municipio)");
        jTFZPOBLA.getAccessibleContext().setAccessibleDescription("Localidad/Población (si es distinta del Municipio)");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spanning 13 columns from 4 reaches column 16, the last column, so this field's right
        // edge lines up with the door field and the fax field.
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZPOBLA, gridBagConstraints);

        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, false);
        jTPtextpane13.setName("textpane13");
        // A two-line label like the other short-column labels. Here it is anchored SOUTHWEST and
        // carries an extra top inset of 8, which can raise the height of row 4.
        jTPtextpane13.setText("Código \nPostal");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        // GridBagLayout sizes a row from the tallest cell plus its insets. This 8-pixel top inset
        // can therefore add space above every label in row 4, not just above this one.
        gridBagConstraints.insets.top = 8;
        this.add(jTPtextpane13, gridBagConstraints);

        jTFZCODP = new javax.swing.JTextField("");
        jTFZCODP.setName("ZCODP");
        jTFZCODP.setColumns(5);
        jTFZCODP.setToolTipText("Código Postal");
        jTFZCODP.getAccessibleContext().setAccessibleName("Código Postal");
        jTFZCODP.getAccessibleContext().setAccessibleDescription("Código Postal");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZCODP, gridBagConstraints);

        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, false);
        jTPtextpane14.setName("textpane14");
        // Row 4 labels, left to right: province (0 to 1), postcode (2), municipality (3), landline
        // (12), mobile (13 to 14), fax (15 to 16).
        jTPtextpane14.setText("Nombre del Municipio");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane14, gridBagConstraints);

        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, false);
        jTPtextpane15.setName("textpane15");
        // The trailing spaces are part of the text, so this label's text is longer than the single
        // word. It spans columns 0 to 1, the same two columns as the province field below, so any
        // width it adds falls on those two columns.
        jTPtextpane15.setText("Provincia                               ");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // 0.0d is the same double value as 0.0 used elsewhere; this cell carries no weight either.
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane15, gridBagConstraints);

        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Teléfono fijo");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The landline label starts at column 12, right after the municipality field in row 5,
        // which spans columns 3 to 11.
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane17, gridBagConstraints);


        jTFZTELE = new javax.swing.JTextField("");
        jTFZTELE.setName("ZTELE");
        jTFZTELE.setColumns(7);
        jTFZTELE.setToolTipText("Teléfono fijo");
        jTFZTELE.getAccessibleContext().setAccessibleName("Teléfono fijo");
        jTFZTELE.getAccessibleContext().setAccessibleDescription("Teléfono fijo");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZTELE, gridBagConstraints);



        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(0, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("Teléfono móvil");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Mobile spans columns 13 to 14 in both the label and the field row, so the two stay the
        // same width and aligned.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane18, gridBagConstraints);


        jTFZTELEM = new javax.swing.JTextField("");
        jTFZTELEM.setName("ZTELEM");
        jTFZTELEM.setColumns(7);
        jTFZTELEM.setToolTipText("Teléfono móvil");
        jTFZTELEM.getAccessibleContext().setAccessibleName("Teléfono móvil");
        jTFZTELEM.getAccessibleContext().setAccessibleDescription("Teléfono móvil");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZTELEM, gridBagConstraints);

        jTPtextpane19 = new JTextPaneRaya();
        jTPtextpane19.setFormato(0, false, false);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("Núm. de fax");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Fax spans columns 15 to 16, ending at the same right edge as the door and locality
        // fields.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane19, gridBagConstraints);

        jTFZFAX = new javax.swing.JTextField("");
        jTFZFAX.setName("ZFAX");
        jTFZFAX.setColumns(7);
        jTFZFAX.setToolTipText("Número de fax");
        jTFZFAX.getAccessibleContext().setAccessibleName("Número de fax");
        jTFZFAX.getAccessibleContext().setAccessibleDescription("Número de fax");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZFAX, gridBagConstraints);

        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Localidad/Población (si es distinta del Municipio)");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // The locality label spans 12 columns (4 to 15), one fewer than its field below (4 to 16).
        // Both start at column 4, so the label sits directly over the field's left end.
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane20, gridBagConstraints);

        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, false);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Puerta");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane21, gridBagConstraints);
        // The street-type input is the only input here that is not a plain JTextField. It is built
        // with the argument true and sized with setColumns(6).
        lvCALLE = new AEATLVIrpf(true);
        lvCALLE.setName("CALLE");
        lvCALLE.setColumns(6);
        lvCALLE.setToolTipText("Tipo de Vía");
        lvCALLE.getAccessibleContext().setAccessibleName("Tipo de Vía");
        lvCALLE.getAccessibleContext().setAccessibleDescription("Tipo de Vía");

        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        // fill NONE keeps the street-type input at its preferred width inside column 0, rather
        // than stretched to the column width like the text fields.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(lvCALLE, gridBagConstraints);

        jTFZTIPNUM = new javax.swing.JTextField("");
        jTFZTIPNUM.setName("ZTIPNUM");
        jTFZTIPNUM.setColumns(5);
        jTFZTIPNUM.setToolTipText("Tipo de numeración");
        jTFZTIPNUM.getAccessibleContext().setAccessibleName("Tipo de numeración");
        jTFZTIPNUM.getAccessibleContext().setAccessibleDescription("Tipo de numeración");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        // The numbering-type field also uses NONE, so its 5 columns set its width even if column 9
        // is widened by its two-line label.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZTIPNUM, gridBagConstraints);

        jTFZPROV = new javax.swing.JTextField("");
        jTFZPROV.setName("ZPROV");
        jTFZPROV.setColumns(12);
        jTFZPROV.setToolTipText("Provincia");
        jTFZPROV.getAccessibleContext().setAccessibleName("Provincia");
        jTFZPROV.getAccessibleContext().setAccessibleDescription("Provincia");
        gridBagConstraints = new java.awt.GridBagConstraints();


        // With HORIZONTAL fill the field already spans the full cell width, so the WEST anchor
        // only affects vertical placement, where it centres the field just as CENTER would.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZPROV, gridBagConstraints);

        jTFZMUNI = new javax.swing.JTextField("");
        jTFZMUNI.setName("ZMUNI");
        jTFZMUNI.setColumns(30);
        jTFZMUNI.setToolTipText("Nombre del Municipio");
        jTFZMUNI.getAccessibleContext().setAccessibleName("Nombre del Municipio");
        jTFZMUNI.getAccessibleContext().setAccessibleDescription("Nombre del Municipio");
        gridBagConstraints = new java.awt.GridBagConstraints();


        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The municipality field spans 9 columns (3 to 11), far wider than its single-column label
        // at column 3, and ends just before the landline column at 12.
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFZMUNI, gridBagConstraints);


    }

    /**
     * JPanelDomicilio ha colocado ya el motor en el domicilio del titular (o no, si forzar).
     */
    public boolean cargar(boolean forzar) {
        // forzar makes no difference here: both overloads run the same path through
        // mlComponentes.cargar().
        return cargar();
    }


    @Override
    public boolean cargar() {
        boolean lResultado;
        // Loading is done entirely by mlComponentes; this panel adds no step of its own before it.
        lResultado = mlComponentes.cargar();
        // The boolean returned by tieneContenido is discarded. The call runs after the load, so it
        // sees the freshly loaded state.
        tieneContenido();

        // The caller gets mlComponentes.cargar()'s own result, unchanged by the content check
        // above.
        return lResultado;
    }

    /**
     * Empty body: the panel moves no focus itself, so focus falls wherever the surrounding window
     * or traversal policy puts it.
     */
    @Override
    public void setInitialFocus() {
    }


    /**
     * Empty body: nothing is reset here, so fields keep their current contents when this is
     * called.
     */
    @Override
    public void restaurarValoresIniciales() {
    }


    /**
     * Empty body: the panel releases nothing of its own here.
     */
    @Override
    public void liberaRecursos() {
    }


    /**
     * Returns mlComponentes.raiz() unchanged; the panel keeps no root value of its own.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }


    @Override
    public boolean getError() {
        // Error state comes only from mlComponentes; nothing in this panel sets or clears an
        // error.
        return mlComponentes.getError();
    }


    @Override
    public boolean tieneContenido() {
        // Answers from mlComponentes rather than by reading the text fields here, so the answer
        // depends on that object, not on what is currently typed in this panel's fields.
        return mlComponentes.tieneContenido();
    }
}
