/*
 * Builds a Swing page for Catalonia's regional tax deductions. Each deduction gets one row with a
 * description, a boxed box number and an input field; the rent row also asks for the landlord's
 * NIF, and a total row comes last. The constructor lays out the components, attaches help topics,
 * passes the panel to two static helpers and then binds it to an AEATListaConMotor, which handles
 * the panel's data from then on. cargar asks the rules engine which declarant is current, sets the
 * state of nine engine fields to match, and then hands loading to that list; raiz, getError and
 * tieneContenido also delegate to it.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel para mostrar de datos sobre la deducciones de la comunidad de cataluña
 * (Anexo B)
 */
public final class JPanelAnBCatalunya extends JPanelRenta implements AEATcontenedores {

    /**
     * JPanel is Serializable, and the serialization check only needs a static final long with this
     * exact name, whatever its access. With a fixed value of 0, streams written by a differently
     * shaped class still pass the version check.
     */
    static final long serialVersionUID = 0;

    /**
     * Single list object that the constructor binds to this panel and that cargar, raiz, getError
     * and tieneContenido all delegate to. Field initialisers run before the constructor body, so
     * it already exists when contenedor(this) is called.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Creates new form
     */
    public JPanelAnBCatalunya() {
        // Must run first. Every field used below is null until this call creates it, so calling
        // establecerAyuda earlier would throw NullPointerException on lvCT1, which its catch would
        // log, and no help topic would be set.
        initComponents();
        // Gives the panel an initial 783 by 420 pixel size. A parent container with its own layout
        // manager may still resize it when it lays out its children.
        setSize(783, 420);
        // Runs after initComponents, so all twelve input fields it tags already exist.
        establecerAyuda();
        // Called only after initComponents, so by then the panel already holds every child
        // component, including those nested inside caja.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the list to this panel. After this call, the list answers the panel's cargar,
        // raiz, getError and tieneContenido calls.
        mlComponentes.contenedor(this);
    }

    /**
     * Asigna el tema de ayuda a los campos del panel
     */
    public void establecerAyuda() {
        // One try covers all the lookups. If any call throws a RuntimeException, the fields after
        // it keep whatever HELPTOPIC they had before, and initHelp is skipped.
        try {
            // The same key is looked up again for each field, and the returned string is stored
            // under the client property HELPTOPIC. Only the twelve input components are tagged;
            // labels and text panes get no topic.
            lvCT1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            lvCT2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            lvCT3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            lvCT4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            lvCT5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            lvCT6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            // The rehabilitation field is a plain JTextField rather than an AEATLVIrpf, but it is
            // tagged with the same topic as the others.
            jTFCT7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            lvCT8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            lvCT9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            lvCT10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            // The total field and the landlord NIF field on the next line are plain JTextFields
            // and also receive the shared topic.
            jTFT717CT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            jTFNIFCAT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("catalua"));
            // Runs last, so it sees the HELPTOPIC values already stored on the fields above.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            // The exception is logged and swallowed, so the constructor and traducirPanel carry on
            // even when some or all topics could not be set.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * traducirPanel
     */
    @Override
    public void traducirPanel() {
        // Repeats every lookup and every initHelp call. Anything that getmResourceAyuda returns
        // differently since the last call is picked up here.
        establecerAyuda();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // The whole text, including the part after the at sign, becomes the component name that
        // getName returns.
        setName("Comunidad Autónoma de Cataluña@JPanelAnBCatalunya");

        // Client properties are stored as Strings, not numbers or Booleans, so any code reading
        // them with getClientProperty has to parse "8", "12", "true" or "false" itself.
        putClientProperty("tamx", "8");
        putClientProperty("tamy", "12");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");

        // Two more String-valued properties kept on the panel's own property map, separate from
        // the HELPTOPIC values set on the child fields.
        putClientProperty("indLabel", "17");
        putClientProperty("indText", "18");

        // The outer grid has a single column with three occupied rows: 0 for the title, 1 for caja
        // and 100 for the spacer label. The empty rows in between take no height.
        setLayout(new java.awt.GridBagLayout());

        // A new GridBagConstraints is built for each component. GridBagLayout copies the
        // constraints when a component is added, so changing this variable after add would not
        // move a component already placed.
        java.awt.GridBagConstraints gridBagConstraints1;

        // The title takes row 0 of the outer grid and spans every column.
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        // Gives the title 25 pixels on the left and right and 5 above and below. caja uses the
        // same 25-pixel side margins so the two line up.
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        add(jPTituloPag, gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints2;

        // Inner panel holding every row of the form. Its titled border draws the frame and caption
        // around all the deduction rows.
        caja = new JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new javax.swing.border.TitledBorder("Comunidad Autónoma de Cataluña"));
        caja.setName("caja");
        // caja has weightx 1.0 and horizontal fill, so it takes the panel's width minus the
        // 25-pixel side insets. Every component inside has weightx 0, so the inner grid stays at
        // its preferred width and is centred inside caja.
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 25;
        gridBagConstraints2.insets.right = 25;
        gridBagConstraints2.insets.top = 0;
        add(caja, gridBagConstraints2);

        java.awt.GridBagConstraints gridBagConstraints3;

        jLBlabelAncla = new JLabel(" "); // ultima fila, absorbe el espacio vertical sobrante
        jLBlabelAncla.setName("labelAncla");
        // Together with the three calls below, this keeps the spacer out of keyboard focus
        // traversal and stops focus changes from triggering input verification on it.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints3.gridx = 0;
        // A row number far below the others leaves rows 2 to 99 of the outer grid free. Only the
        // relative order matters, so the spacer sits below caja whatever its exact number.
        gridBagConstraints3.gridy = 100;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 1.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints3);

        java.awt.GridBagConstraints gridBagConstraints4;

        // Input field for the birth or adoption deduction, in row 0 and column 7 of caja. Column 7
        // holds the input for every row; column 6 holds the boxed number label and columns 0 to 5
        // the description.
        lvCT1 = new AEATLVIrpf(true);
        lvCT1.setName("CT1");
        lvCT1.setColumns(12);
        lvCT1.setToolTipText("Cataluña: Deducción por nacimiento o adopción de un hijo");
        lvCT1.getAccessibleContext().setAccessibleName(
                "Cataluña: Deducción por nacimiento o adopción de un hijo");
        lvCT1.getAccessibleContext().setAccessibleDescription(
                "Cataluña: Deducción por nacimiento o adopción de un hijo");
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        // With fill NONE, the anchor only matters when column 7 is wider than this field's
        // preferred width. EAST then pushes the field to the right edge of its cell.
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 7;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        caja.add(lvCT1, gridBagConstraints4);

        java.awt.GridBagConstraints gridBagConstraints5;

        // Field for the total line in row 11, the last row of caja. Row 10 has no component, so it
        // takes no height; the gap above this row comes from the insets on the total's description
        // pane.
        jTFT717CT = new JTextField("");
        jTFT717CT.setName("T717CT");
        jTFT717CT.setColumns(12);
        jTFT717CT.setToolTipText("Cataluña: Suma de las casillas [876] a [883] + [566] + [567]");
        jTFT717CT.getAccessibleContext().setAccessibleName(
                "Cataluña: Suma de las casillas [876] a [883] + [566] + [567]");
        jTFT717CT.getAccessibleContext().setAccessibleDescription(
                "Cataluña: Suma de las casillas [876] a [883] + [566] + [567]");
        gridBagConstraints5 = new java.awt.GridBagConstraints();
        // Uses WEST, unlike lvCT1's EAST. This only makes a visible difference if the column is
        // wider than this field's preferred width.
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 7;
        gridBagConstraints5.gridy = 11;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        caja.add(jTFT717CT, gridBagConstraints5);

        java.awt.GridBagConstraints gridBagConstraints6;

        // Box number for row 0. Columns 0 to 5 hold the description and column 7 the input, so
        // this label sits between them in column 6.
        jLBlabel2 = new JLabel("876");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.EAST;
        // Horizontal fill stretches every box-number label to the full width of column 6, so the
        // black borders have the same width on every row even when the numbers differ in width.
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 6;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        // The border can be set before or after add; it takes effect at the next repaint either
        // way.
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel2, gridBagConstraints6);

        java.awt.GridBagConstraints gridBagConstraints7;

        // Box number for row 2, the research and innovation donations row.
        jLBlabel3 = new JLabel("878");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 6;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel3, gridBagConstraints7);

        java.awt.GridBagConstraints gridBagConstraints8;

        // Box number for row 3, the rent row. Row 3 also holds the NIF sub-row components in
        // columns 1 to 5.
        jLBlabel4 = new JLabel("879");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 6;
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel4, gridBagConstraints8);

        java.awt.GridBagConstraints gridBagConstraints9;

        // Box number for row 4, the master and doctorate loan interest row.
        jLBlabel5 = new JLabel("880");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 6;
        gridBagConstraints9.gridy = 4;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel5, gridBagConstraints9);

        java.awt.GridBagConstraints gridBagConstraints10;

        // Box number for row 5, the widowhood row.
        jLBlabel6 = new JLabel("881");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 6;
        gridBagConstraints10.gridy = 5;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel6, gridBagConstraints10);

        java.awt.GridBagConstraints gridBagConstraints11;

        // Box number for row 6, the home rehabilitation row, whose input is the plain JTextField
        // jTFCT7.
        jLBlabel7 = new JLabel("882");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11 = new java.awt.GridBagConstraints();
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.gridx = 6;
        gridBagConstraints11.gridy = 6;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel7, gridBagConstraints11);

        java.awt.GridBagConstraints gridBagConstraints12;

        // Box number shown next to the total field in row 11.
        jLBlabel8 = new JLabel("717");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12 = new java.awt.GridBagConstraints();
        gridBagConstraints12.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 6;
        gridBagConstraints12.gridy = 11;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel8, gridBagConstraints12);

        java.awt.GridBagConstraints gridBagConstraints13;

        // Description of row 0. Its width of six cells covers columns 0 to 5, so the text ends
        // just before the box-number column.
        jTPtextpane2 = new JTextPaneRaya();
        // Most description panes are called with these five arguments. jTPtextpane5 is the only
        // one that passes false as the third argument.
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por nacimiento o adopción de un hijo");
        // Read-only and, with the calls below, unfocusable, so Tab moves only between the input
        // fields. The non-opaque setting lets caja's background show through the pane.
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints13 = new java.awt.GridBagConstraints();
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 6;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 0;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.weighty = 0.0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints13);

        java.awt.GridBagConstraints gridBagConstraints14;

        // Description of row 2, the research and innovation donations row.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3
                .setText("Por donativos a entidades que fomentan la investigación científica y el desarrollo y la innovación tecnológica");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14 = new java.awt.GridBagConstraints();
        gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 6;
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 2;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints14);

        java.awt.GridBagConstraints gridBagConstraints15;

        // Description of row 3. Unlike the other descriptions it spans only column 0, because
        // columns 1 to 5 of this row hold the NIF caption, the 943 box, the NIF field and the
        // amount caption.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por alquiler de la vivienda habitual");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints15 = new java.awt.GridBagConstraints();
        gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 3;
        // Adds 20 pixels to the pane's minimum width inside its cell. The row 6 to 9 descriptions
        // use the same padding.
        gridBagConstraints15.ipadx = 20;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0;
        gridBagConstraints15.weighty = 0.0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints15);

        java.awt.GridBagConstraints gridBagConstraints16;

        // Caption for the landlord NIF in column 1 of row 3. It uses false as the third setFormato
        // argument, the only pane here to do so.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("NIF del arrendador:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints16 = new java.awt.GridBagConstraints();
        // Centred with no fill, so the caption keeps its preferred size within its cell.
        gridBagConstraints16.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 1;
        gridBagConstraints16.gridy = 3;
        gridBagConstraints16.ipadx = 5;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0;
        gridBagConstraints16.weighty = 0.0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints16);

        java.awt.GridBagConstraints gridBagConstraints17;

        // Caption for the rent deduction amount, spanning columns 4 and 5 of row 3. The amount
        // itself goes in lvCT4 in column 7, after the 879 box in column 6.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Importe de la deducción");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints17 = new java.awt.GridBagConstraints();
        gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 2;
        gridBagConstraints17.gridx = 4;
        gridBagConstraints17.gridy = 3;
        gridBagConstraints17.ipadx = 20;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0;
        gridBagConstraints17.weighty = 0.0;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints17);

        java.awt.GridBagConstraints gridBagConstraints18;

        // Box number for the NIF field, in column 2 of row 3. Unlike the column-6 labels it uses
        // no fill, so its border wraps only the text.
        jLBlabel9 = new JLabel("943");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints18 = new java.awt.GridBagConstraints();
        gridBagConstraints18.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 1;
        gridBagConstraints18.gridx = 2;
        gridBagConstraints18.gridy = 3;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0;
        gridBagConstraints18.weighty = 0.0;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 0;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;
        jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel9, gridBagConstraints18);

        java.awt.GridBagConstraints gridBagConstraints19;

        // Landlord NIF input in column 3 of row 3. Its width of 7 columns is narrower than the 12
        // used by the amount fields.
        jTFNIFCAT = new JTextField("");
        jTFNIFCAT.setName("NIFCAT");
        jTFNIFCAT.setColumns(7);
        jTFNIFCAT.setToolTipText("Cataluña: NIF del arrendador de su vivienda habitual");
        jTFNIFCAT.getAccessibleContext().setAccessibleName(
                "Cataluña: NIF del arrendador de su vivienda habitual");
        jTFNIFCAT.getAccessibleContext().setAccessibleDescription(
                "Cataluña: NIF del arrendador de su vivienda habitual");
        gridBagConstraints19 = new java.awt.GridBagConstraints();
        gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 3;
        gridBagConstraints19.gridy = 3;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0;
        gridBagConstraints19.weighty = 0.0;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        gridBagConstraints19.insets.top = 0;
        caja.add(jTFNIFCAT, gridBagConstraints19);

        java.awt.GridBagConstraints gridBagConstraints20;

        // Description of row 4, the master and doctorate loan interest row.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7
                .setText("Por el pago de intereses de préstamos para los estudios de máster y de doctorado");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints20 = new java.awt.GridBagConstraints();
        gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 6;
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.gridy = 4;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0;
        gridBagConstraints20.weighty = 0.0;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 0;
        caja.add(jTPtextpane7, gridBagConstraints20);

        java.awt.GridBagConstraints gridBagConstraints21;

        // Description of row 6. It is created before the row 5 pane; position comes from gridy,
        // not from the order of add calls.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Por rehabilitación de la vivienda habitual");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints21 = new java.awt.GridBagConstraints();
        gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 6;
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 6;
        gridBagConstraints21.ipadx = 20;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0;
        gridBagConstraints21.weighty = 0.0;
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints21);

        java.awt.GridBagConstraints gridBagConstraints22;

        // Description of row 5, the widowhood row.
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Para los contribuyentes que queden viudos");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints22 = new java.awt.GridBagConstraints();
        gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 6;
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 5;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0;
        gridBagConstraints22.weighty = 0.0;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 0;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints22);

        java.awt.GridBagConstraints gridBagConstraints23;

        // Description of row 7, the environmental donations row.
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12
                .setText("Por donaciones a determinadas entidades en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints23 = new java.awt.GridBagConstraints();
        gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 6;
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 7;
        gridBagConstraints23.ipadx = 20;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 0;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        caja.add(jTPtextpane12, gridBagConstraints23);

        java.awt.GridBagConstraints gridBagConstraints24;

        // Box number for row 7.
        jLBlabel12 = new JLabel("883");
        jLBlabel12.setName("label12");
        jLBlabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints24 = new java.awt.GridBagConstraints();
        gridBagConstraints24.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 1;
        gridBagConstraints24.gridx = 6;
        gridBagConstraints24.gridy = 7;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0.0;
        gridBagConstraints24.weighty = 0.0;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left = 0;
        gridBagConstraints24.insets.right = 0;
        gridBagConstraints24.insets.top = 0;
        jLBlabel12.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel12, gridBagConstraints24);

        java.awt.GridBagConstraints gridBagConstraints25;

        // Input for row 2. It uses CENTER, like lvCT4, lvCT5, lvCT6 and lvCT8.
        lvCT3 = new AEATLVIrpf(true);
        lvCT3.setName("CT3");
        lvCT3.setColumns(12);
        lvCT3
                .setToolTipText("Cataluña: Deducción por donativos a entidades que fomentan la investigación científica y el desarrollo y la innovación tecnológica");
        lvCT3.getAccessibleContext()
                .setAccessibleName(
                        "Cataluña: Deducción por donativos a entidades que fomentan la investigación científica y el desarrollo y la innovación tecnológica");
        lvCT3.getAccessibleContext()
                .setAccessibleDescription(
                        "Cataluña: Deducción por donativos a entidades que fomentan la investigación científica y el desarrollo y la innovación tecnológica");
        gridBagConstraints25 = new java.awt.GridBagConstraints();
        gridBagConstraints25.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints25.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints25.gridheight = 1;
        gridBagConstraints25.gridwidth = 1;
        gridBagConstraints25.gridx = 7;
        gridBagConstraints25.gridy = 2;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.weightx = 0.0;
        gridBagConstraints25.weighty = 0.0;
        gridBagConstraints25.insets.bottom = 0;
        gridBagConstraints25.insets.left = 0;
        gridBagConstraints25.insets.right = 0;
        gridBagConstraints25.insets.top = 0;
        caja.add(lvCT3, gridBagConstraints25);

        java.awt.GridBagConstraints gridBagConstraints26;

        // Amount input for the rent row in column 7. It shares row 3 with the NIF field in column
        // 3.
        lvCT4 = new AEATLVIrpf(true);
        lvCT4.setName("CT4");
        lvCT4.setColumns(12);
        lvCT4.setToolTipText("Cataluña: Deducción por alquiler de la vivienda habitual");
        lvCT4.getAccessibleContext().setAccessibleName("Cataluña: Deducción por alquiler de la vivienda habitual");
        lvCT4.getAccessibleContext().setAccessibleDescription(
                "Cataluña: Deducción por alquiler de la vivienda habitual");
        gridBagConstraints26 = new java.awt.GridBagConstraints();
        gridBagConstraints26.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints26.gridheight = 1;
        gridBagConstraints26.gridwidth = 1;
        gridBagConstraints26.gridx = 7;
        gridBagConstraints26.gridy = 3;
        gridBagConstraints26.ipadx = 0;
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.weightx = 0.0;
        gridBagConstraints26.weighty = 0.0;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left = 0;
        gridBagConstraints26.insets.right = 0;
        gridBagConstraints26.insets.top = 0;
        caja.add(lvCT4, gridBagConstraints26);

        java.awt.GridBagConstraints gridBagConstraints27;

        // Input for row 4.
        lvCT5 = new AEATLVIrpf(true);
        lvCT5.setName("CT5");
        lvCT5.setColumns(12);
        lvCT5
                .setToolTipText("Cataluña: Deducción por el pago de intereses de préstamos para los estudios de máster y de doctorado");
        lvCT5.getAccessibleContext()
                .setAccessibleName(
                        "Cataluña: Deducción por el pago de intereses de préstamos para los estudios de máster y de doctorado");
        lvCT5.getAccessibleContext()
                .setAccessibleDescription(
                        "Cataluña: Deducción por el pago de intereses de préstamos para los estudios de máster y de doctorado");
        gridBagConstraints27 = new java.awt.GridBagConstraints();
        gridBagConstraints27.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints27.gridheight = 1;
        gridBagConstraints27.gridwidth = 1;
        gridBagConstraints27.gridx = 7;
        gridBagConstraints27.gridy = 4;
        gridBagConstraints27.ipadx = 0;
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.weightx = 0.0;
        gridBagConstraints27.weighty = 0.0;
        gridBagConstraints27.insets.bottom = 0;
        gridBagConstraints27.insets.left = 0;
        gridBagConstraints27.insets.right = 0;
        gridBagConstraints27.insets.top = 0;
        caja.add(lvCT5, gridBagConstraints27);

        java.awt.GridBagConstraints gridBagConstraints28;

        // Input for row 5.
        lvCT6 = new AEATLVIrpf(true);
        lvCT6.setName("CT6");
        lvCT6.setColumns(12);
        lvCT6.setToolTipText("Cataluña: Deducción para los contribuyentes que queden viudos");
        lvCT6.getAccessibleContext().setAccessibleName("Cataluña: Deducción para los contribuyentes que queden viudos");
        lvCT6.getAccessibleContext().setAccessibleDescription(
                "Cataluña: Deducción para los contribuyentes que queden viudos");
        gridBagConstraints28 = new java.awt.GridBagConstraints();
        gridBagConstraints28.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints28.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints28.gridheight = 1;
        gridBagConstraints28.gridwidth = 1;
        gridBagConstraints28.gridx = 7;
        gridBagConstraints28.gridy = 5;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.weightx = 0.0;
        gridBagConstraints28.weighty = 0.0;
        gridBagConstraints28.insets.bottom = 0;
        gridBagConstraints28.insets.left = 0;
        gridBagConstraints28.insets.right = 0;
        gridBagConstraints28.insets.top = 0;
        caja.add(lvCT6, gridBagConstraints28);

        java.awt.GridBagConstraints gridBagConstraints29;

        // Rehabilitation input for row 6. It is a plain JTextField, and the name CT7 is not among
        // the names whose state cargar sets.
        jTFCT7 = new JTextField("");
        jTFCT7.setName("CT7");
        jTFCT7.setColumns(12);
        jTFCT7.setToolTipText("Cataluña: Deducción por rehabilitación de la vivienda habitual");
        jTFCT7.getAccessibleContext().setAccessibleName(
                "Cataluña: Deducción por rehabilitación de la vivienda habitual");
        jTFCT7.getAccessibleContext().setAccessibleDescription(
                "Cataluña: Deducción por rehabilitación de la vivienda habitual");
        gridBagConstraints29 = new java.awt.GridBagConstraints();
        gridBagConstraints29.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints29.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints29.gridheight = 1;
        gridBagConstraints29.gridwidth = 1;
        gridBagConstraints29.gridx = 7;
        gridBagConstraints29.gridy = 6;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.weightx = 0.0;
        gridBagConstraints29.weighty = 0.0;
        gridBagConstraints29.insets.bottom = 0;
        gridBagConstraints29.insets.left = 0;
        gridBagConstraints29.insets.right = 0;
        gridBagConstraints29.insets.top = 0;
        caja.add(jTFCT7, gridBagConstraints29);

        java.awt.GridBagConstraints gridBagConstraints30;

        // Input for row 7.
        lvCT8 = new AEATLVIrpf(true);
        lvCT8.setName("CT8");
        lvCT8.setColumns(12);
        lvCT8
                .setToolTipText("Cataluña: Deducción por donaciones a determinadas entidades en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio");
        lvCT8.getAccessibleContext()
                .setAccessibleName(
                        "Cataluña: Deducción por donaciones a determinadas entidades en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio");
        lvCT8.getAccessibleContext()
                .setAccessibleDescription(
                        "Cataluña: Deducción por donaciones a determinadas entidades en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio");
        gridBagConstraints30 = new java.awt.GridBagConstraints();
        gridBagConstraints30.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints30.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints30.gridheight = 1;
        gridBagConstraints30.gridwidth = 1;
        gridBagConstraints30.gridx = 7;
        gridBagConstraints30.gridy = 7;
        gridBagConstraints30.ipadx = 0;
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.weightx = 0.0;
        gridBagConstraints30.weighty = 0.0;
        gridBagConstraints30.insets.bottom = 0;
        gridBagConstraints30.insets.left = 0;
        gridBagConstraints30.insets.right = 0;
        gridBagConstraints30.insets.top = 0;
        caja.add(lvCT8, gridBagConstraints30);

        java.awt.GridBagConstraints gridBagConstraints31;

        // Two-part pane for the total line. The constructor's second argument is 2, and the calls
        // below set text and format at indexes 0 and 1 separately.
        jTPtextpane13 = new AEATJTextPane("textpane13", 2);
        jTPtextpane13.setText(0, "Total deducciones autonómicas");
        jTPtextpane13.setFormato(0, 3, false, false, false, false);
        jTPtextpane13
                .setText(1, "(suma de las casillas [876] a [883] + [566] + [567])");
        jTPtextpane13.setFormato(1, 0, false, true, false, false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints31 = new java.awt.GridBagConstraints();
        gridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints31.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints31.gridheight = 1;
        gridBagConstraints31.gridwidth = 6;
        gridBagConstraints31.gridx = 0;
        gridBagConstraints31.gridy = 11;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.weightx = 0.0;
        gridBagConstraints31.weighty = 0.0;
        // Ten pixels above and below give row 11 extra height and set the total apart from the
        // deduction rows above.
        gridBagConstraints31.insets.bottom = 10;
        gridBagConstraints31.insets.left = 0;
        gridBagConstraints31.insets.right = 0;
        gridBagConstraints31.insets.top = 10;
        caja.add(jTPtextpane13, gridBagConstraints31);

        java.awt.GridBagConstraints gridBagConstraints32;

        // Description of row 1, the Catalan language donations row. It is created after the total
        // pane, but gridy places it second.
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Por donativos a entidades que fomentan el uso de la lengua catalana");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints32 = new java.awt.GridBagConstraints();
        gridBagConstraints32.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints32.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints32.gridheight = 1;
        gridBagConstraints32.gridwidth = 6;
        gridBagConstraints32.gridx = 0;
        gridBagConstraints32.gridy = 1;
        gridBagConstraints32.ipadx = 0;
        gridBagConstraints32.ipady = 0;
        gridBagConstraints32.weightx = 0.0;
        gridBagConstraints32.weighty = 0.0;
        gridBagConstraints32.insets.bottom = 0;
        gridBagConstraints32.insets.left = 0;
        gridBagConstraints32.insets.right = 0;
        gridBagConstraints32.insets.top = 0;
        caja.add(jTPtextpane14, gridBagConstraints32);

        java.awt.GridBagConstraints gridBagConstraints33;

        // Box number for row 1.
        jLBlabel13 = new JLabel("877");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints33 = new java.awt.GridBagConstraints();
        gridBagConstraints33.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints33.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints33.gridheight = 1;
        gridBagConstraints33.gridwidth = 1;
        gridBagConstraints33.gridx = 6;
        gridBagConstraints33.gridy = 1;
        gridBagConstraints33.ipadx = 0;
        gridBagConstraints33.ipady = 0;
        gridBagConstraints33.weightx = 0.0;
        gridBagConstraints33.weighty = 0.0;
        gridBagConstraints33.insets.bottom = 0;
        gridBagConstraints33.insets.left = 0;
        gridBagConstraints33.insets.right = 0;
        gridBagConstraints33.insets.top = 0;
        jLBlabel13.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel13, gridBagConstraints33);

        java.awt.GridBagConstraints gridBagConstraints34;

        // Input for row 1.
        lvCT2 = new AEATLVIrpf(true);
        lvCT2.setName("CT2");
        lvCT2.setColumns(12);
        lvCT2
                .setToolTipText("Cataluña: Deducción por donativos a entidades que fomentan el uso de la lengua catalana");
        lvCT2.getAccessibleContext()
                .setAccessibleName(
                        "Cataluña: Deducción por donativos a entidades que fomentan el uso de la lengua catalana");
        lvCT2.getAccessibleContext()
                .setAccessibleDescription(
                        "Cataluña: Deducción por donativos a entidades que fomentan el uso de la lengua catalana");
        gridBagConstraints34 = new java.awt.GridBagConstraints();
        gridBagConstraints34.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints34.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints34.gridheight = 1;
        gridBagConstraints34.gridwidth = 1;
        gridBagConstraints34.gridx = 7;
        gridBagConstraints34.gridy = 1;
        gridBagConstraints34.ipadx = 0;
        gridBagConstraints34.ipady = 0;
        gridBagConstraints34.weightx = 0.0;
        gridBagConstraints34.weighty = 0.0;
        gridBagConstraints34.insets.bottom = 0;
        gridBagConstraints34.insets.left = 0;
        gridBagConstraints34.insets.right = 0;
        gridBagConstraints34.insets.top = 0;
        caja.add(lvCT2, gridBagConstraints34);

        java.awt.GridBagConstraints gridBagConstraints35;

        // Description of row 8, the angel investor row.
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, true, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16
                .setText("Por inversión por un ángel inversor por la adquisición de acciones o participaciones sociales de entidades nuevas o de reciente creación");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints35 = new java.awt.GridBagConstraints();
        gridBagConstraints35.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints35.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints35.gridheight = 1;
        gridBagConstraints35.gridwidth = 6;
        gridBagConstraints35.gridx = 0;
        gridBagConstraints35.gridy = 8;
        gridBagConstraints35.ipadx = 20;
        gridBagConstraints35.ipady = 0;
        gridBagConstraints35.weightx = 0.0;
        gridBagConstraints35.weighty = 0.0;
        gridBagConstraints35.insets.bottom = 0;
        gridBagConstraints35.insets.left = 0;
        gridBagConstraints35.insets.right = 0;
        gridBagConstraints35.insets.top = 0;
        caja.add(jTPtextpane16, gridBagConstraints35);

        java.awt.GridBagConstraints gridBagConstraints36;

        // Description of row 9, the expanding companies share investment row.
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, true, false, false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17
                .setText("Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints36 = new java.awt.GridBagConstraints();
        gridBagConstraints36.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints36.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints36.gridheight = 1;
        gridBagConstraints36.gridwidth = 6;
        gridBagConstraints36.gridx = 0;
        gridBagConstraints36.gridy = 9;
        gridBagConstraints36.ipadx = 20;
        gridBagConstraints36.ipady = 0;
        gridBagConstraints36.weightx = 0.0;
        gridBagConstraints36.weighty = 0.0;
        gridBagConstraints36.insets.bottom = 0;
        gridBagConstraints36.insets.left = 0;
        gridBagConstraints36.insets.right = 0;
        gridBagConstraints36.insets.top = 0;
        caja.add(jTPtextpane17, gridBagConstraints36);

        java.awt.GridBagConstraints gridBagConstraints37;

        // Box number for row 8.
        jLBlabel15 = new JLabel("566");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints37 = new java.awt.GridBagConstraints();
        gridBagConstraints37.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints37.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints37.gridheight = 1;
        gridBagConstraints37.gridwidth = 1;
        gridBagConstraints37.gridx = 6;
        gridBagConstraints37.gridy = 8;
        gridBagConstraints37.ipadx = 0;
        gridBagConstraints37.ipady = 0;
        gridBagConstraints37.weightx = 0.0;
        gridBagConstraints37.weighty = 0.0;
        gridBagConstraints37.insets.bottom = 0;
        gridBagConstraints37.insets.left = 0;
        gridBagConstraints37.insets.right = 0;
        gridBagConstraints37.insets.top = 0;
        jLBlabel15.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel15, gridBagConstraints37);

        java.awt.GridBagConstraints gridBagConstraints38;

        // Box number for row 9.
        jLBlabel16 = new JLabel("567");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints38 = new java.awt.GridBagConstraints();
        gridBagConstraints38.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints38.gridheight = 1;
        gridBagConstraints38.gridwidth = 1;
        gridBagConstraints38.gridx = 6;
        gridBagConstraints38.gridy = 9;
        gridBagConstraints38.ipadx = 0;
        gridBagConstraints38.ipady = 0;
        gridBagConstraints38.weightx = 0.0;
        gridBagConstraints38.weighty = 0.0;
        gridBagConstraints38.insets.bottom = 0;
        gridBagConstraints38.insets.left = 0;
        gridBagConstraints38.insets.right = 0;
        gridBagConstraints38.insets.top = 0;
        jLBlabel16.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel16, gridBagConstraints38);

        java.awt.GridBagConstraints gridBagConstraints39;

        // Input for row 8, anchored WEST like lvCT10.
        lvCT9 = new AEATLVIrpf(true);
        lvCT9.setName("CT9");
        lvCT9.setColumns(12);
        lvCT9
                .setToolTipText("Cataluña: Deducción por inversión por un ángel inversor por la adquisición de acciones o participaciones sociales de entidades nuevas o de reciente creación");
        lvCT9.getAccessibleContext()
                .setAccessibleName(
                        "Cataluña: Deducción por inversión por un ángel inversor por la adquisición de acciones o participaciones sociales de entidades nuevas o de reciente creación");
        lvCT9.getAccessibleContext()
                .setAccessibleDescription(
                        "Cataluña: Deducción por inversión por un ángel inversor por la adquisición de acciones o participaciones sociales de entidades nuevas o de reciente creación");
        gridBagConstraints39 = new java.awt.GridBagConstraints();
        gridBagConstraints39.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints39.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints39.gridheight = 1;
        gridBagConstraints39.gridwidth = 1;
        gridBagConstraints39.gridx = 7;
        gridBagConstraints39.gridy = 8;
        gridBagConstraints39.ipadx = 0;
        gridBagConstraints39.ipady = 0;
        gridBagConstraints39.weightx = 0.0;
        gridBagConstraints39.weighty = 0.0;
        gridBagConstraints39.insets.bottom = 0;
        gridBagConstraints39.insets.left = 0;
        gridBagConstraints39.insets.right = 0;
        gridBagConstraints39.insets.top = 0;
        caja.add(lvCT9, gridBagConstraints39);

        java.awt.GridBagConstraints gridBagConstraints40;

        // Input for row 9, the last deduction row before the total.
        lvCT10 = new AEATLVIrpf(true);
        lvCT10.setName("CT10");
        lvCT10.setColumns(12);
        lvCT10
                .setToolTipText("Cataluña: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        lvCT10.getAccessibleContext()
                .setAccessibleName(
                        "Cataluña: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        lvCT10.getAccessibleContext()
                .setAccessibleDescription(
                        "Cataluña: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        gridBagConstraints40 = new java.awt.GridBagConstraints();
        gridBagConstraints40.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints40.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints40.gridheight = 1;
        gridBagConstraints40.gridwidth = 1;
        gridBagConstraints40.gridx = 7;
        gridBagConstraints40.gridy = 9;
        gridBagConstraints40.ipadx = 0;
        gridBagConstraints40.ipady = 0;
        gridBagConstraints40.weightx = 0.0;
        gridBagConstraints40.weighty = 0.0;
        gridBagConstraints40.insets.bottom = 0;
        gridBagConstraints40.insets.left = 0;
        gridBagConstraints40.insets.right = 0;
        gridBagConstraints40.insets.top = 0;
        caja.add(lvCT10, gridBagConstraints40);

    }

    /**
     * Fija el estado de las casillas segun el tipo de declaracion y carga los
     * componentes del panel
     *
     * @return boolean
     */
    @Override
    public boolean cargar() {
        boolean cargar = false;
        int tipoNVL = 1;
        Declarantes declarantes = null;
        // The engine's function interface is cast to FuncionesRenta. Any other type raises
        // ClassCastException, which is outside the try below and propagates to the caller.
        FuncionesRenta funciones = (FuncionesRenta) Aplicacion.getMotorReglas()
                .getInterfazParaEjecutarFuncionesDelModelo();
        // If cualDeclaracion throws, the error is logged and declarantes stays null.
        try {
            declarantes = funciones.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        // Even when declarantes is null it is still passed here. In that case, if a motor comes
        // back, the else branch below runs, because null matches none of the three constants.
        IMotor motor = funciones.irDeclaracion(declarantes);
        // Estado de las casillas segun el tipo de declaracion
        if (declarantes == Declarantes.Hijo1 || declarantes == Declarantes.Hijo2
                || declarantes == Declarantes.UnidadFamiliar) {
            // For Hijo1, Hijo2 or UnidadFamiliar, each of the nine names gets 0xFE. Example: for
            // Hijo2 the first test fails, the second matches, and CT1 through CT10 except CT7 are
            // set to 0xFE. The nine names match the setName values of the nine AEATLVIrpf fields.
            motor.establecerEstado("CT1", 0xFE);
            motor.establecerEstado("CT2", 0xFE);
            motor.establecerEstado("CT3", 0xFE);
            motor.establecerEstado("CT4", 0xFE);
            motor.establecerEstado("CT5", 0xFE);
            motor.establecerEstado("CT6", 0xFE);
            motor.establecerEstado("CT8", 0xFE);
            motor.establecerEstado("CT9", 0xFE);
            motor.establecerEstado("CT10", 0xFE);
        } else {
            // Any other declarant, including null, gets 0xFF on the same nine names. CT7, T717CT
            // and NIFCAT are not set in either branch.
            motor.establecerEstado("CT1", 0xFF);
            motor.establecerEstado("CT2", 0xFF);
            motor.establecerEstado("CT3", 0xFF);
            motor.establecerEstado("CT4", 0xFF);
            motor.establecerEstado("CT5", 0xFF);
            motor.establecerEstado("CT6", 0xFF);
            motor.establecerEstado("CT8", 0xFF);
            motor.establecerEstado("CT9", 0xFF);
            motor.establecerEstado("CT10", 0xFF);
        }
        // Loading happens only after the states above are set, so the list runs with the states
        // for the current declarant. Its result is what cargar returns.
        cargar = mlComponentes.cargar();

        // Called for its side effect of updating the has-data flag after loading; its return value
        // is ignored here.
        tieneContenido();
        return cargar;
    }// cargar

    /**
     * NO coloca ningun componente para que tenga el foco
     */
    @Override
    public void setInitialFocus() {

    }

    /**
     * Empty body, so a call leaves every field and state unchanged.
     */
    @Override
    public void restaurarValoresIniciales() {

    }

    /**
     * Empty body; nothing this panel created is released here.
     */
    @Override
    public void liberaRecursos() {

    }

    /**
     * Raiz de la lista de componentes del panel
     *
     * @return String
     */
    public String raiz() {
        // Returns whatever the list bound in the constructor reports, with no change.
        return mlComponentes.raiz();
    }

    /**
     * Utilizada para comprobar si hay algun error
     *
     * @return boolean
     */
    @Override
    public boolean getError() {
        // The error flag comes only from the list; no checks are made here.
        return mlComponentes.getError();
    }

    /**
     * Actualiza y devuelve si los componentes del panel tienen datos
     */
    @Override
    public boolean tieneContenido() {
        // Stores the list's answer through the inherited setter and then reads it back with the
        // getter, so the result is what isTieneDatos reports after the update.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();

    }// tieneContenido

    /**
     * All these component fields are null until initComponents assigns them in the constructor;
     * methods that use them rely on that call having run.
     */
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    /**
     * Declared with the wider type AEATLanzaVentana but given an AEATLVIrpf, which Java only
     * allows because AEATLVIrpf is assignable to AEATLanzaVentana. The other lvCT fields follow
     * the same pattern.
     */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCT1;
    /**
     * Total field in row 11; not among the names that cargar sets states for.
     */
    private JTextField jTFT717CT;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JLabel jLBlabel9;
    /**
     * Landlord NIF field in row 3, column 3; the only input not in column 7.
     */
    private JTextField jTFNIFCAT;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane12;
    private JLabel jLBlabel12;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCT3;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCT4;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCT5;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCT6;
    /**
     * The only deduction input declared as a plain JTextField.
     */
    private JTextField jTFCT7;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCT8;
    /**
     * Two-part pane for the total line, declared with the same type it is created with.
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JLabel jLBlabel13;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCT2;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane17;
    private JLabel jLBlabel15;
    private JLabel jLBlabel16;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCT9;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCT10;

}// JPanelAnBCatalunya
