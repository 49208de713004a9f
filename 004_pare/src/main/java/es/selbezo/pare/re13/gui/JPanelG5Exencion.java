/*
 * Builds the Swing form page for section G5, the exemption for reinvesting the gain from selling a
 * main home: five amount fields, each paired with a numbered box label and a read-only caption.
 * The constructor creates an AEATListaConMotor, lays out the widgets in initComponents, attaches
 * help topics, registers the panel with AEATmotorCtrlDocument and AEATmotorListener, and finally
 * gives the panel to the list as its container. cargar, getError, raiz and tieneContenido pass
 * their work to that list, so the list holds the data state. The outer layout stacks a title, a
 * bordered box with a three-column by five-row grid, and a stretching anchor label.
 */
package es.selbezo.pare.re13.gui;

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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Pagina 11
 * 
 * <ul>
 * <li>Ruta: G5.</li>
 * <li>Nombre del modelo: Exenci&oacute;n por reinversi&oacute;n de la ganancia patrimonial
 * obtenida en 2013 por transmisi&oacute;n de la vivienda habitual</li>
 * </ul>
 */

public final class JPanelG5Exencion extends JPanelRenta implements AEATcontenedores {


    /**
     * Fixed serial version for the Serializable contract inherited through the Swing panel
     * classes; changing it makes earlier serialized instances of this panel unreadable.
     */
    private static final long serialVersionUID = -2347567773479083361L;

    /**
     * Lista de componentes.
     */
    private AEATlistaComponentes mlComponentes;
    /** Cabecera de pantalla. */
    private JTituloPag jPTituloPag;
    /** Contenedor principal. */
    private JPanel caja;
    /** Ancla para el layout. */
    private JLabel jLBlabelAncla;

    // Declaracion de los componentes de la pantalla
    private JTextPaneRaya jTPtextpane2;
    /**
     * Box-number labels 346 to 350, one per row of caja in column 1; jLBlabelN sits in row N and
     * frames the number with a black line border.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    /**
     * Editable amount fields in column 2 of caja; jTFG5TN sits in row N. They are the only
     * components that establecerAyuda gives a help topic to.
     */
    private JTextField jTFG5T0;
    private JTextField jTFG5T1;
    private JTextField jTFG5T2;
    private JTextField jTFG5T3;
    private JTextField jTFG5T4;
    /**
     * Read-only captions in column 0 of caja; with jTPtextpane2 they cover rows 0 to 4, so
     * jTPtextpaneN sits in row N minus 2, for example jTPtextpane5 in row 3 beside label 349 and
     * jTFG5T3.
     */
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;

    // FIN Declaracion de los componentes de la pantalla

    /**
     * Constructor.
     */
    public JPanelG5Exencion() {
        // The parent constructor runs first, so everything inherited from JPanelRenta exists
        // before the component list and the widgets are built.
        super();
        // Lista de componentes.
        mlComponentes = new AEATListaConMotor();
        // Must run before establecerAyuda, because that method dereferences the five text fields.
        // Called earlier, the fields would still be null, the resulting NullPointerException would
        // be caught and logged as fatal, and initHelp would be skipped.
        initComponents();
        // Fixed size of 783 by 420 pixels. The GridBag layouts inside spread the widgets within
        // this area, and the anchor label absorbs any spare height.
        setSize(783, 420);
        // Help topics are attached here, once the fields exist and before the panel is registered
        // anywhere.
        establecerAyuda();
        // Registramos el contenedor en el motor.
        AEATmotorCtrlDocument.annadirDocument(this);
        // Both registrations receive this panel only after initComponents, so it already contains
        // every field and label when handed over. The list is told its container as the last step
        // of construction.
        AEATmotorListener.annadirListeners(this);
        // Indica el contenedor para la lista.
        mlComponentes.contenedor(this);
    }

    /**
     * Trata la traduccion de los componentes de la pantalla.
     */
    public void traducirPanel() {
        // Only reapplies the help topics and calls initHelp again; the title, captions, tooltips
        // and accessible texts set in initComponents are not changed by this call.
        establecerAyuda();
    }

    /**
     * Establece las ayudas para los componentes de la pantalla.
     * 
     */
    public void establecerAyuda() {
        // A single try covers all five property calls and initHelp, so an exception from any step
        // skips every step after it. Only a fixed message is logged, without the exception itself.
        try {
            // Every field gets the same HELPTOPIC value under the same client property key, so all
            // five fields point to one topic.
            jTFG5T0.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFG5T1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFG5T2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFG5T3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFG5T4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // Runs after the five properties are set, so initHelp sees them on the fields when it
            // processes the panel.
            AEATHerramientas.initHelp(this);
        }
        catch (Exception e) {
            // Logged at fatal level, but the method still returns normally. A help failure during
            // the constructor therefore does not stop the panel from being built and registered.
            AEATLogger.getLogger().fatal("Error en el ayuda"); //$NON-NLS-1$
        }
    }

    /**
     * Inicializa la pagina.
     * 
     */
    public void initComponents() {
        /**
         * Constraint para el posicionamiento.
         */
        GridBagConstraints constraintsTitulo;
        // Each component gets its own fresh GridBagConstraints. GridBagLayout keeps a copy of the
        // constraints when a component is added, so changing one of these objects after its add
        // call has no effect on the layout.
        GridBagConstraints constraintsCaja;
        GridBagConstraints constraintsAncla;
        GridBagConstraints constraintsTextpane2;
        GridBagConstraints constraintsLabel0;
        GridBagConstraints constraintsLabel1;
        GridBagConstraints constraintsLabel2;
        GridBagConstraints constraintsLabel3;
        GridBagConstraints constraintsLabel4;
        GridBagConstraints constraintsG5T0;
        GridBagConstraints constraintsG5T1;
        GridBagConstraints constraintsG5T2;
        GridBagConstraints constraintsG5T3;
        GridBagConstraints constraintsG5T4;
        GridBagConstraints constraintsTextpane3;
        GridBagConstraints constraintsTextpane4;
        GridBagConstraints constraintsTextpane5;
        GridBagConstraints constraintsTextpane6;

        // The name joins the page title and the class name with an at sign, giving the panel a
        // readable and distinct component name.
        setName("Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual@JPanelG5Exencion"); //$NON-NLS-1$

        /** Tamano X de la cuadricula. */
        putClientProperty("tamx", "3"); //$NON-NLS-1$ //$NON-NLS-2$
        /** Tamano Y de la cuadricula. */
        putClientProperty("tamy", "5"); //$NON-NLS-1$ //$NON-NLS-2$
        /** La clase es gestora de listener. */
        putClientProperty("gestorlistener", "false"); //$NON-NLS-1$ //$NON-NLS-2$
        /** La clase tiene la lista de listener. */
        putClientProperty("listalistener", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        /** Tiene titulo de pagina. */
        putClientProperty("titulopagina", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        /** Numero de label del panel. */
        putClientProperty("indLabel", "5"); //$NON-NLS-1$ //$NON-NLS-2$
        /** Numero de textos del panel. */
        putClientProperty("indText", "7"); //$NON-NLS-1$ //$NON-NLS-2$
        // In the properties above, tamx 3 and tamy 5 match the three columns and five rows built
        // inside caja, and indLabel 5 matches the five box labels; all values are stored as
        // strings. The outer panel then gets its own GridBagLayout: title at row 0, caja at row 1,
        // anchor label at row 100.
        setLayout(new GridBagLayout());

        {
            constraintsTitulo = new java.awt.GridBagConstraints();
            // The title component takes the route G5., a two-line heading split by the embedded
            // newline, and a page caption.
            jPTituloPag = new JTituloPag(
                "G5.", //$NON-NLS-1$
                "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por\n transmisi\u00f3n de la vivienda habitual", //$NON-NLS-1$
                "P\u00e1gina 11 (II)"); //$NON-NLS-1$
            jPTituloPag.setName("titulopag");
            constraintsTitulo.anchor = java.awt.GridBagConstraints.WEST;
            constraintsTitulo.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsTitulo.gridheight = 1;
            // REMAINDER makes the title the last cell in its row, so it spans the full width of
            // the outer grid.
            constraintsTitulo.gridwidth = java.awt.GridBagConstraints.REMAINDER;
            constraintsTitulo.gridx = 0;
            constraintsTitulo.gridy = 0;
            constraintsTitulo.ipadx = 0;
            constraintsTitulo.ipady = 0;
            // Horizontal weight 1 with HORIZONTAL fill stretches the title across the panel width
            // instead of keeping its preferred width.
            constraintsTitulo.weightx = 1;
            constraintsTitulo.weighty = 0;
            constraintsTitulo.insets.bottom = 5;
            // Left and right insets of 25 are the same as those of caja, so the title and the box
            // line up on both edges.
            constraintsTitulo.insets.left = 25;
            constraintsTitulo.insets.right = 25;
            constraintsTitulo.insets.top = 5;
            add(jPTituloPag, constraintsTitulo);
        }

        {
            constraintsCaja = new java.awt.GridBagConstraints();
            // caja holds the whole form grid in its own GridBagLayout. Rows and columns inside it
            // are independent of the outer panel's grid.
            caja = new JPanel();
            caja.setLayout(new GridBagLayout());
            // A TitledBorder with an empty title draws only the frame around the box, with no
            // visible heading text.
            caja.setBorder(new TitledBorder(""));
            caja.setName("caja");
            constraintsCaja.anchor = java.awt.GridBagConstraints.WEST;
            constraintsCaja.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsCaja.gridx = 0;
            // Row 1 puts the box directly under the title in the outer grid.
            constraintsCaja.gridy = 1;
            constraintsCaja.weightx = 1;
            // Zero vertical weight keeps the box at its preferred height; spare height goes to the
            // anchor label instead.
            constraintsCaja.weighty = 0;
            constraintsCaja.insets.bottom = 0;
            constraintsCaja.insets.left = 25;
            constraintsCaja.insets.right = 25;
            constraintsCaja.insets.top = 0;
            add(caja, constraintsCaja);
        }

        {
            constraintsAncla = new GridBagConstraints();
            // The anchor label holds a single space, so it has a small height and shows nothing.
            jLBlabelAncla = new JLabel(" ");
            jLBlabelAncla.setName("labelAncla");
            // Focus is disabled on the anchor so keyboard traversal skips it and moves only among
            // the fields.
            jLBlabelAncla.setFocusCycleRoot(false);
            jLBlabelAncla.setFocusable(false);
            jLBlabelAncla.setRequestFocusEnabled(false);
            jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
            constraintsAncla.anchor = GridBagConstraints.CENTER;
            constraintsAncla.fill = GridBagConstraints.NONE;
            constraintsAncla.gridheight = 1;
            constraintsAncla.gridwidth = GridBagConstraints.REMAINDER;
            constraintsAncla.gridx = 0;
            // Row 100 leaves a gap in row numbers, but GridBagLayout gives empty rows no height,
            // so the anchor sits directly below caja. Any row from 2 to 99 can still be used for
            // new content above it.
            constraintsAncla.gridy = 100;
            constraintsAncla.weightx = 0;
            // As the only component with vertical weight, the anchor receives all spare height.
            // This pushes the title and the box to the top of the 420-pixel panel.
            constraintsAncla.weighty = 1;
            constraintsAncla.insets.bottom = 0;
            constraintsAncla.insets.left = 0;
            constraintsAncla.insets.right = 0;
            // The top inset of 10 keeps a small gap between the bottom of caja and the anchor.
            constraintsAncla.insets.top = 10;
            add(jLBlabelAncla, constraintsAncla);
        }

        // jTPtextpane2 is the caption for row 0, next to box 346 and field jTFG5T0.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(
            0,
            false,
            true);
        jTPtextpane2.setName("textpane2"); //$NON-NLS-1$
        jTPtextpane2
            .setText("Importe obtenido por la transmisi\u00f3n de la vivienda habitual que es susceptible de reinversi\u00f3n a efectos de la exenci\u00f3n"); //$NON-NLS-1$
        // Made non-editable and, in the lines below, non-focusable, so the captions act as static
        // text that Tab never stops on.
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        // Not opaque, so the caption paints no background of its own and the box's background
        // shows through.
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        {
            constraintsTextpane2 = new GridBagConstraints();
            constraintsTextpane2.anchor = GridBagConstraints.CENTER;
            // HORIZONTAL fill lets the caption use the full width of column 0. That width is set
            // by the widest caption plus its internal padding.
            constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
            constraintsTextpane2.gridheight = 1;
            constraintsTextpane2.gridwidth = 1;
            constraintsTextpane2.gridx = 0;
            constraintsTextpane2.gridy = 0;
            // ipadx 20 widens this caption's preferred width by 20 pixels. Because column 0 takes
            // the widest cell, this padding and the one on jTPtextpane5 can decide how wide the
            // caption column is.
            constraintsTextpane2.ipadx = 20;
            constraintsTextpane2.ipady = 0;
            // No cell in caja has horizontal weight. GridBagLayout then leaves any extra box width
            // at the left and right edges of the grid, so the three columns stay together and
            // centred inside caja.
            constraintsTextpane2.weightx = 0;
            constraintsTextpane2.weighty = 0;
            constraintsTextpane2.insets.bottom = 0;
            constraintsTextpane2.insets.left = 0;
            constraintsTextpane2.insets.right = 0;
            constraintsTextpane2.insets.top = 0;
            caja.add(jTPtextpane2, constraintsTextpane2);
        }

        {
            constraintsLabel0 = new GridBagConstraints();
            // Box number 346, shown next to the first amount field.
            jLBlabel0 = new JLabel("346"); //$NON-NLS-1$
            jLBlabel0.setName("label0"); //$NON-NLS-1$
            jLBlabel0.setFocusCycleRoot(false);
            jLBlabel0.setFocusable(false);
            jLBlabel0.setRequestFocusEnabled(false);
            jLBlabel0.setVerifyInputWhenFocusTarget(false);
            // EAST anchoring with no fill pushes each number against the field to its right.
            constraintsLabel0.anchor = GridBagConstraints.EAST;
            constraintsLabel0.fill = GridBagConstraints.NONE;
            constraintsLabel0.gridheight = 1;
            constraintsLabel0.gridwidth = 1;
            // Column 1 of caja is shared by every box label; column 0 holds captions and column 2
            // holds fields.
            constraintsLabel0.gridx = 1;
            constraintsLabel0.gridy = 0;
            constraintsLabel0.ipadx = 0;
            constraintsLabel0.ipady = 0;
            constraintsLabel0.weightx = 0;
            constraintsLabel0.weighty = 0;
            constraintsLabel0.insets.bottom = 0;
            constraintsLabel0.insets.left = 0;
            constraintsLabel0.insets.right = 0;
            constraintsLabel0.insets.top = 0;
            // The black line border frames the number. The label stays at its preferred size
            // because fill is NONE.
            jLBlabel0.setBorder(new LineBorder(Color.black));
            caja.add(jLBlabel0, constraintsLabel0);
        }

        {
            constraintsLabel1 = new GridBagConstraints();
            // Box number 347, in row 1 beside jTFG5T1.
            jLBlabel1 = new JLabel("347");
            jLBlabel1.setName("label1");
            jLBlabel1.setFocusCycleRoot(false);
            jLBlabel1.setFocusable(false);
            jLBlabel1.setRequestFocusEnabled(false);
            jLBlabel1.setVerifyInputWhenFocusTarget(false);
            constraintsLabel1.anchor = GridBagConstraints.EAST;
            constraintsLabel1.fill = GridBagConstraints.NONE;
            constraintsLabel1.gridheight = 1;
            constraintsLabel1.gridwidth = 1;
            constraintsLabel1.gridx = 1;
            // Row 1 pairs this label with jTPtextpane3 and jTFG5T1.
            constraintsLabel1.gridy = 1;
            constraintsLabel1.ipadx = 0;
            constraintsLabel1.ipady = 0;
            constraintsLabel1.weightx = 0;
            constraintsLabel1.weighty = 0;
            constraintsLabel1.insets.bottom = 0;
            constraintsLabel1.insets.left = 0;
            constraintsLabel1.insets.right = 0;
            constraintsLabel1.insets.top = 0;
            jLBlabel1.setBorder(new LineBorder(Color.black));
            caja.add(jLBlabel1, constraintsLabel1);
        }

        {
            constraintsLabel2 = new GridBagConstraints();
            // Box number 348, in row 2 beside jTFG5T2 and jTPtextpane4.
            jLBlabel2 = new JLabel("348");
            jLBlabel2.setName("label2");
            jLBlabel2.setFocusCycleRoot(false);
            jLBlabel2.setFocusable(false);
            jLBlabel2.setRequestFocusEnabled(false);
            jLBlabel2.setVerifyInputWhenFocusTarget(false);
            constraintsLabel2.anchor = GridBagConstraints.EAST;
            constraintsLabel2.fill = GridBagConstraints.NONE;
            constraintsLabel2.gridheight = 1;
            constraintsLabel2.gridwidth = 1;
            constraintsLabel2.gridx = 1;
            constraintsLabel2.gridy = 2;
            constraintsLabel2.ipadx = 0;
            constraintsLabel2.ipady = 0;
            constraintsLabel2.weightx = 0;
            constraintsLabel2.weighty = 0;
            constraintsLabel2.insets.bottom = 0;
            constraintsLabel2.insets.left = 0;
            constraintsLabel2.insets.right = 0;
            constraintsLabel2.insets.top = 0;
            jLBlabel2.setBorder(new LineBorder(Color.black));
            caja.add(jLBlabel2, constraintsLabel2);
        }

        {
            constraintsLabel3 = new GridBagConstraints();
            // Box number 349, in row 3 beside jTFG5T3 and jTPtextpane5.
            jLBlabel3 = new JLabel("349");
            jLBlabel3.setName("label3");
            jLBlabel3.setFocusCycleRoot(false);
            jLBlabel3.setFocusable(false);
            jLBlabel3.setRequestFocusEnabled(false);
            jLBlabel3.setVerifyInputWhenFocusTarget(false);
            constraintsLabel3.anchor = GridBagConstraints.EAST;
            constraintsLabel3.fill = GridBagConstraints.NONE;
            constraintsLabel3.gridheight = 1;
            constraintsLabel3.gridwidth = 1;
            constraintsLabel3.gridx = 1;
            constraintsLabel3.gridy = 3;
            constraintsLabel3.ipadx = 0;
            constraintsLabel3.ipady = 0;
            constraintsLabel3.weightx = 0;
            constraintsLabel3.weighty = 0;
            constraintsLabel3.insets.bottom = 0;
            constraintsLabel3.insets.left = 0;
            constraintsLabel3.insets.right = 0;
            // A top inset of 15 on this label and on jTFG5T3 adds space above row 3. The row's
            // height is the tallest cell including insets, so the whole row moves down 15 pixels
            // while its caption, with a zero inset and CENTER anchor, stays centred in the taller
            // row.
            constraintsLabel3.insets.top = 15;
            jLBlabel3.setBorder(new LineBorder(Color.black));
            caja.add(jLBlabel3, constraintsLabel3);
        }

        {
            constraintsLabel4 = new GridBagConstraints();
            // Box number 350, in the last row beside jTFG5T4 and jTPtextpane6.
            jLBlabel4 = new JLabel("350");
            jLBlabel4.setName("label4");
            jLBlabel4.setFocusCycleRoot(false);
            jLBlabel4.setFocusable(false);
            jLBlabel4.setRequestFocusEnabled(false);
            jLBlabel4.setVerifyInputWhenFocusTarget(false);
            constraintsLabel4.anchor = GridBagConstraints.EAST;
            constraintsLabel4.fill = GridBagConstraints.NONE;
            constraintsLabel4.gridheight = 1;
            constraintsLabel4.gridwidth = 1;
            constraintsLabel4.gridx = 1;
            constraintsLabel4.gridy = 4;
            constraintsLabel4.ipadx = 0;
            constraintsLabel4.ipady = 0;
            constraintsLabel4.weightx = 0;
            constraintsLabel4.weighty = 0;
            constraintsLabel4.insets.bottom = 0;
            constraintsLabel4.insets.left = 0;
            constraintsLabel4.insets.right = 0;
            constraintsLabel4.insets.top = 0;
            jLBlabel4.setBorder(new LineBorder(Color.black));
            caja.add(jLBlabel4, constraintsLabel4);
        }

        {
            constraintsG5T0 = new GridBagConstraints();
            // First amount field, starting empty. Its name G5T0 is set so it can be told apart
            // from the other four fields.
            jTFG5T0 = new JTextField(""); //$NON-NLS-1$
            jTFG5T0.setName("G5T0");
            // Twelve columns set the field's preferred width. With fill NONE, that width is kept
            // whatever the size of caja.
            jTFG5T0.setColumns(12);
            // The tooltip, accessible name and accessible description below all use the same text:
            // the section heading plus this row's item.
            jTFG5T0
                .setToolTipText("Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: importe");
            jTFG5T0
                .getAccessibleContext()
                .setAccessibleName(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: importe");
            jTFG5T0
                .getAccessibleContext()
                .setAccessibleDescription(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: importe");
            // WEST anchoring keeps the field against the box label in column 1.
            constraintsG5T0.anchor = GridBagConstraints.WEST;
            constraintsG5T0.fill = GridBagConstraints.NONE;
            constraintsG5T0.gridheight = 1;
            constraintsG5T0.gridwidth = 1;
            // Column 2 is the last column of caja, matching tamx 3.
            constraintsG5T0.gridx = 2;
            constraintsG5T0.gridy = 0;
            constraintsG5T0.ipadx = 0;
            constraintsG5T0.ipady = 0;
            constraintsG5T0.weightx = 0;
            constraintsG5T0.weighty = 0;
            constraintsG5T0.insets.bottom = 0;
            constraintsG5T0.insets.left = 0;
            constraintsG5T0.insets.right = 0;
            constraintsG5T0.insets.top = 0;
            caja.add(jTFG5T0, constraintsG5T0);
        }

        {
            constraintsG5T1 = new GridBagConstraints();
            // Field for box 347, row 1. Its texts follow the same pattern as jTFG5T0, naming the
            // gain obtained.
            jTFG5T1 = new JTextField(""); //$NON-NLS-1$
            jTFG5T1.setName("G5T1");
            jTFG5T1.setColumns(12);
            jTFG5T1
                .setToolTipText("Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: ganancia obtenida");
            jTFG5T1
                .getAccessibleContext()
                .setAccessibleName(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: ganancia obtenida");
            jTFG5T1
                .getAccessibleContext()
                .setAccessibleDescription(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: ganancia obtenida");
            constraintsG5T1.anchor = GridBagConstraints.WEST;
            constraintsG5T1.fill = GridBagConstraints.NONE;
            constraintsG5T1.gridheight = 1;
            constraintsG5T1.gridwidth = 1;
            constraintsG5T1.gridx = 2;
            constraintsG5T1.gridy = 1;
            constraintsG5T1.ipadx = 0;
            constraintsG5T1.ipady = 0;
            constraintsG5T1.weightx = 0;
            constraintsG5T1.weighty = 0;
            constraintsG5T1.insets.bottom = 0;
            constraintsG5T1.insets.left = 0;
            constraintsG5T1.insets.right = 0;
            constraintsG5T1.insets.top = 0;
            caja.add(jTFG5T1, constraintsG5T1);
        }

        {
            constraintsG5T2 = new GridBagConstraints();
            // Field for box 348, row 2, for the amount reinvested.
            jTFG5T2 = new JTextField(""); //$NON-NLS-1$
            jTFG5T2.setName("G5T2");
            jTFG5T2.setColumns(12);
            jTFG5T2
                .setToolTipText("Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: importe reinvertido");
            jTFG5T2
                .getAccessibleContext()
                .setAccessibleName(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: importe reinvertido");
            jTFG5T2
                .getAccessibleContext()
                .setAccessibleDescription(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: importe reinvertido");
            constraintsG5T2.anchor = GridBagConstraints.WEST;
            constraintsG5T2.fill = GridBagConstraints.NONE;
            constraintsG5T2.gridheight = 1;
            constraintsG5T2.gridwidth = 1;
            constraintsG5T2.gridx = 2;
            constraintsG5T2.gridy = 2;
            constraintsG5T2.ipadx = 0;
            constraintsG5T2.ipady = 0;
            constraintsG5T2.weightx = 0;
            constraintsG5T2.weighty = 0;
            constraintsG5T2.insets.bottom = 0;
            constraintsG5T2.insets.left = 0;
            constraintsG5T2.insets.right = 0;
            constraintsG5T2.insets.top = 0;
            caja.add(jTFG5T2, constraintsG5T2);
        }

        {
            constraintsG5T3 = new GridBagConstraints();
            // Field for box 349, row 3, for the amount still to be reinvested.
            jTFG5T3 = new JTextField(""); //$NON-NLS-1$
            jTFG5T3.setName("G5T3");
            jTFG5T3.setColumns(12);
            jTFG5T3
                .setToolTipText("Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: importe a reinvertir");
            jTFG5T3
                .getAccessibleContext()
                .setAccessibleName(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: importe a reinvertir");
            jTFG5T3
                .getAccessibleContext()
                .setAccessibleDescription(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: importe a reinvertir");
            constraintsG5T3.anchor = GridBagConstraints.WEST;
            constraintsG5T3.fill = GridBagConstraints.NONE;
            constraintsG5T3.gridheight = 1;
            constraintsG5T3.gridwidth = 1;
            constraintsG5T3.gridx = 2;
            constraintsG5T3.gridy = 3;
            constraintsG5T3.ipadx = 0;
            constraintsG5T3.ipady = 0;
            constraintsG5T3.weightx = 0;
            constraintsG5T3.weighty = 0;
            constraintsG5T3.insets.bottom = 0;
            constraintsG5T3.insets.left = 0;
            constraintsG5T3.insets.right = 0;
            // Matches the 15-pixel top inset on jLBlabel3, so the field and its box number move
            // down together.
            constraintsG5T3.insets.top = 15;
            caja.add(jTFG5T3, constraintsG5T3);
        }

        {
            constraintsG5T4 = new GridBagConstraints();
            // Field for box 350, row 4, the last editable row, for the exempt gain.
            jTFG5T4 = new JTextField(""); //$NON-NLS-1$
            jTFG5T4.setName("G5T4");
            jTFG5T4.setColumns(12);
            jTFG5T4
                .setToolTipText("Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: ganancia exenta");
            jTFG5T4
                .getAccessibleContext()
                .setAccessibleName(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: ganancia exenta");
            jTFG5T4
                .getAccessibleContext()
                .setAccessibleDescription(
                    "Exenci\u00f3n por reinversi\u00f3n de la ganancia patrimonial obtenida en 2013 por transmisi\u00f3n de la vivienda habitual: ganancia exenta");
            constraintsG5T4.anchor = GridBagConstraints.WEST;
            constraintsG5T4.fill = GridBagConstraints.NONE;
            constraintsG5T4.gridheight = 1;
            constraintsG5T4.gridwidth = 1;
            constraintsG5T4.gridx = 2;
            constraintsG5T4.gridy = 4;
            constraintsG5T4.ipadx = 0;
            constraintsG5T4.ipady = 0;
            constraintsG5T4.weightx = 0;
            constraintsG5T4.weighty = 0;
            constraintsG5T4.insets.bottom = 0;
            constraintsG5T4.insets.left = 0;
            constraintsG5T4.insets.right = 0;
            constraintsG5T4.insets.top = 0;
            caja.add(jTFG5T4, constraintsG5T4);
        }

        // Caption for row 1, placed beside box 347 and jTFG5T1.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(
            0,
            false,
            true);
        jTPtextpane3.setName("textpane3"); //$NON-NLS-1$
        jTPtextpane3
            .setText("Ganancia patrimonial obtenida como consecuencia de la transmisi\u00f3n de la vivienda habitual"); //$NON-NLS-1$
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        {
            constraintsTextpane3 = new GridBagConstraints();
            constraintsTextpane3.anchor = GridBagConstraints.CENTER;
            constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
            constraintsTextpane3.gridheight = 1;
            constraintsTextpane3.gridwidth = 1;
            constraintsTextpane3.gridx = 0;
            // Row 1 of column 0. Each caption's gridy must equal the gridy of its label and field,
            // or the text would sit beside the wrong box.
            constraintsTextpane3.gridy = 1;
            constraintsTextpane3.ipadx = 0;
            constraintsTextpane3.ipady = 0;
            constraintsTextpane3.weightx = 0;
            constraintsTextpane3.weighty = 0;
            constraintsTextpane3.insets.bottom = 0;
            constraintsTextpane3.insets.left = 0;
            constraintsTextpane3.insets.right = 0;
            constraintsTextpane3.insets.top = 0;
            caja.add(jTPtextpane3, constraintsTextpane3);
        }

        // Caption for row 2, beside box 348 and jTFG5T2.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(
            0,
            false,
            true);
        jTPtextpane4.setName("textpane4"); //$NON-NLS-1$
        jTPtextpane4
            .setText("Importe reinvertido hasta el 31/12/2013 en la adquisici\u00f3n de una nueva vivienda habitual"); //$NON-NLS-1$
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        {
            constraintsTextpane4 = new GridBagConstraints();
            constraintsTextpane4.anchor = GridBagConstraints.CENTER;
            constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
            constraintsTextpane4.gridheight = 1;
            constraintsTextpane4.gridwidth = 1;
            constraintsTextpane4.gridx = 0;
            constraintsTextpane4.gridy = 2;
            constraintsTextpane4.ipadx = 0;
            constraintsTextpane4.ipady = 0;
            constraintsTextpane4.weightx = 0;
            constraintsTextpane4.weighty = 0;
            constraintsTextpane4.insets.bottom = 0;
            constraintsTextpane4.insets.left = 0;
            constraintsTextpane4.insets.right = 0;
            constraintsTextpane4.insets.top = 0;
            caja.add(jTPtextpane4, constraintsTextpane4);
        }

        // Caption for row 3, beside box 349 and jTFG5T3.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(
            0,
            false,
            true);
        jTPtextpane5.setName("textpane5"); //$NON-NLS-1$
        // The embedded newline splits this caption over two lines, which makes it the tallest cell
        // in row 3.
        jTPtextpane5
            .setText("Importe que el contribuyente se compromete a reinvertir, en los dos a\u00f1os siguientes a la transmisi\u00f3n, en la adquisici\u00f3n\nde una nueva vivienda habitual"); //$NON-NLS-1$
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        {
            constraintsTextpane5 = new GridBagConstraints();
            constraintsTextpane5.anchor = GridBagConstraints.CENTER;
            constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
            constraintsTextpane5.gridheight = 1;
            constraintsTextpane5.gridwidth = 1;
            constraintsTextpane5.gridx = 0;
            // The top inset stays 0 here while the label and field in row 3 use 15. The caption is
            // centred vertically in the row rather than moved down with them.
            constraintsTextpane5.gridy = 3;
            // Like jTPtextpane2, this caption gets 20 pixels of extra width, which can make column
            // 0 wider for every row.
            constraintsTextpane5.ipadx = 20;
            constraintsTextpane5.ipady = 0;
            constraintsTextpane5.weightx = 0;
            constraintsTextpane5.weighty = 0;
            constraintsTextpane5.insets.bottom = 0;
            constraintsTextpane5.insets.left = 0;
            constraintsTextpane5.insets.right = 0;
            constraintsTextpane5.insets.top = 0;
            caja.add(jTPtextpane5, constraintsTextpane5);
        }

        // Caption for row 4, the last row of caja, beside box 350 and jTFG5T4.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(
            0,
            false,
            true);
        jTPtextpane6.setName("textpane6"); //$NON-NLS-1$
        // A short single-line caption, so its width depends on the longer captions above.
        jTPtextpane6.setText("Ganancia patrimonial exenta por reinversi\u00f3n"); //$NON-NLS-1$
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        {
            constraintsTextpane6 = new GridBagConstraints();
            constraintsTextpane6.anchor = GridBagConstraints.CENTER;
            constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
            constraintsTextpane6.gridheight = 1;
            constraintsTextpane6.gridwidth = 1;
            constraintsTextpane6.gridx = 0;
            constraintsTextpane6.gridy = 4;
            constraintsTextpane6.ipadx = 0;
            constraintsTextpane6.ipady = 0;
            constraintsTextpane6.weightx = 0;
            constraintsTextpane6.weighty = 0;
            constraintsTextpane6.insets.bottom = 0;
            constraintsTextpane6.insets.left = 0;
            constraintsTextpane6.insets.right = 0;
            constraintsTextpane6.insets.top = 0;
            caja.add(jTPtextpane6, constraintsTextpane6);
        }

    }

    /**
     * Metodo que carga los datos en los componentes.
     * 
     * @return true si ha ido bien.
     */
    public boolean cargar() {
        // The result of the load replaces this initial value before it is returned.
        boolean cargar = true;
        // The component list loads the data into its components and reports whether the load
        // succeeded.
        cargar = mlComponentes.cargar();
        // Refreshes the panel's has-data flag from the newly loaded content. The returned boolean
        // is not used here; the flag is kept through setTieneDatos.
        tieneContenido();
        // Returns only the load result. A successful load with no content still returns true,
        // while the has-data flag is false.
        return cargar;

    }

    /**
     * Metodo para establecer el foco inicial en el caso de que tenga.
     */
    public void setInitialFocus() {

    }

    /**
     * Restaura los valores iniciales de la pantalla.
     */
    public void restaurarValoresIniciales() {

    }

    /**
     * The body is empty, so calling this method has no effect on the fields, the list or the
     * registrations made in the constructor.
     */
    public void liberaRecursos() {

    }

    /**
     * Retorna la ruta del modelo.
     * 
     * @return ruta del modelo.
     */
    public String raiz() {
        // The model route comes from the component list rather than from any value kept in this
        // panel.
        return mlComponentes.raiz();
    }

    /**
     * Retorna si ha habido algun error en algun componente.
     * 
     * @return true si hay error.
     */
    public boolean getError() {
        // Error state is also held by the list. This panel adds no checks of its own on the field
        // values.
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {
        // Whether the panel has content is worked out by the list and then stored in the panel's
        // flag. The flag is updated here and after each cargar.
        setTieneDatos(mlComponentes.tieneContenido());
        // Returns the stored flag just written, so callers and isTieneDatos see the same value
        // until the next refresh.
        return isTieneDatos();
    }

}
