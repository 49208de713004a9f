/*
 * Builds a Swing form for prize amounts, fills it from the application's engine and reports its
 * load, error and has-data state to the code that hosts it. The constructor lays out the widgets
 * on a grid, attaches help topics, registers document and event listeners through
 * AEATmotorCtrlDocument and AEATmotorListener, and finally hands the built panel to the
 * AEATListaConMotor held in mlComponentes. From then on the list is the shared state: cargar,
 * raiz, getError and tieneContenido all delegate to it. The form has one total field on the first
 * row and a second row of four fields, each preceded by a bordered box number from 258 to 262.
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
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * <p>Title: JPanelG1GPConcursos</p>
 * <p>Description: Premios obtenidos por la participación en concursos o
 * combinaciones aleatorias con fines publicitarios. - [258],[259],[260],[261],[262]. </p>
 *
 */
public final class JPanelG1GPConcursos extends JPanelRenta implements
    AEATcontenedores {
    /**
     * Fixed serialization id for this panel, which inherits Serializable from the Swing component
     * hierarchy.
     */
    private static final long serialVersionUID = 1L;

    /**
* Lista de componentes del motor.
*/
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
* campo de tipo JTextPaneRaya.
*/
    private JTextPaneRaya jTPtextpane3;

    /**
* campo de tipo JLabel.
*/
    private JLabel jLBlabel0;

    /**
* campo de tipo AEATLanzaVentana.
*/
    private AEATLanzaVentana lvG1RT8;

    /**
* campo de tipo AEATLanzaVentana.
*/
    private AEATLanzaVentana lvG1PEIRCA;

    /**
* campo de tipo AEATLanzaVentana.
*/
    private AEATLanzaVentana lvG1PEIACA;

    /**
* campo de tipo AEATLanzaVentana.
*/
    private AEATLanzaVentana lvG1PEVACA;

    /**
* campo de tipo JLabel.
*/
    private JLabel jLBlabel1;

    /**
* campo de tipo JLabel.
*/
    private JLabel jLBlabel2;

    /**
* campo de tipo JLabel.
*/
    private JLabel jLBlabel3;

    /**
* campo de tipo JLabel.
*/
    private JLabel jLBlabel4;

    /**
* campo de tipo JTextField.
*/
    private JTextField jTFG1RT9;

    /**
* campo de tipo JTextPaneRaya.
*/
    private JTextPaneRaya jTPtextpane4;

    /**
* campo de tipo JTextPaneRaya.
*/
    private JTextPaneRaya jTPtextpane5;

    /**
* campo de tipo JTextPaneRaya.
*/
    private JTextPaneRaya jTPtextpane6;

    /**
* campo de tipo JTextPaneRaya.
*/
    private JTextPaneRaya jTPtextpane7;

    /**
* campo de tipo JTextPaneRaya.
*/
    private JTextPaneRaya jTPtextpane8;

    /**
* JPanelG1GPConcursos.
*
*/
    @SuppressWarnings("static-access")
    public JPanelG1GPConcursos() {
        // Inicializar componentes de la ventana
        this.initComponents();

        // set tamaño del panel
        this.setSize(783, 420);

        // esablecer las ayudas
        establecerAyuda();

        // annadir documentlisteners
        AEATmotorCtrlDocument.annadirDocument(this);

        // annadir listeners
        AEATmotorListener.annadirListeners(this);

        // establecer panel pasado como contenedor de los componentes
        mlComponentes.contenedor(this);

    }

    /**
    * traducirPanel.
    */
    public void traducirPanel() {
        // Only the help topics are applied again here; the captions, tooltips and accessible names
        // set in initComponents keep their literal text.
        this.establecerAyuda();
    }

    /**
    * establecer las ayudas.
    * */
    public void establecerAyuda() {
        // Any RuntimeException inside this block ends it at that point, so fields later in the
        // sequence and the initHelp call are skipped; the error is logged and not rethrown, so the
        // constructor and traducirPanel still finish.
        try {
            // All five input fields get the same help topic, looked up with one shared key; the
            // two-column header texts are not given a topic.
            lvG1PEVACA.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                    "premiosobtenidosporlaparticipacinenconcursosocombinacionesaleatoriasconfinespublicitarios"));
            lvG1RT8.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                    "premiosobtenidosporlaparticipacinenconcursosocombinacionesaleatoriasconfinespublicitarios"));
            lvG1PEIACA.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                    "premiosobtenidosporlaparticipacinenconcursosocombinacionesaleatoriasconfinespublicitarios"));
            lvG1PEIRCA.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                    "premiosobtenidosporlaparticipacinenconcursosocombinacionesaleatoriasconfinespublicitarios"));
            // jTFG1RT9 is a plain JTextField, unlike the four AEATLVIrpf fields, yet it gets the
            // same help topic as them.
            jTFG1RT9.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                    "premiosobtenidosporlaparticipacinenconcursosocombinacionesaleatoriasconfinespublicitarios"));
            // Runs after every HELPTOPIC property has been set, so it can see all of them on the
            // panel's components.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException hbex) {
            // If this ran before initComponents, the null fields would throw a
            // NullPointerException that lands here, and the panel would be left with no help
            // topics.
            AEATLogger.getLogger()
                       .fatal("Error contralado al establecer la ayuda", hbex);
        }
    }

    /**
* inicializa el panel.
*/
    private void initComponents() {
        // The component name holds the section title and the class name, separated by '@'.
        setName("Premios obtenidos por la participación en concursos o combinaciones aleatorias con fines publicitarios@JPanelG1GPConcursos");
        // These settings are stored as string client properties, not as typed values, so any code
        // that reads them must read them as strings.
        this.putClientProperty("tamx", "9");
        this.putClientProperty("tamy", "3");

        this.putClientProperty("gestorlistener", "false");

        this.putClientProperty("listalistener", "true");

        this.putClientProperty("titulopagina", "false");

        this.putClientProperty("indLabel", "8");

        this.putClientProperty("indText", "12");

        // Every component below is placed with explicit cell coordinates on a nine-column grid
        // (columns 0 to 8) with three rows (0 to 2); every weight is zero, so the grid keeps its
        // preferred size and does not stretch when the panel is larger.
        this.setLayout(new java.awt.GridBagLayout());

        // A new GridBagConstraints is created before each component, so settings such as insets or
        // ipadx never carry over from one component to the next; GridBagLayout keeps its own copy
        // of the constraints passed to add.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

        // Text panes act as read-only captions: they are not editable, not focusable and not
        // opaque, so keyboard focus moves only through the input fields.
        jTPtextpane3 = new JTextPaneRaya();
        // Caption panes on the first and last rows use the same setFormato arguments; the four
        // column headers on row 1 use a different third argument.
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Premios en metálico. Importe total");

        jTPtextpane3.setEditable(false);

        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        // HORIZONTAL fill makes this caption take the whole width of its seven-column span,
        // columns 0 to 6.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        // Row 0 ends with box 258 in column 7 and its field in column 8, the same two columns that
        // box 262 and the computable amount use on row 2, so both totals line up vertically.
        this.add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Each box number is a centered, non-focusable JLabel with a black line border, anchored
        // EAST so it sits right next to the field in the column to its right.
        jLBlabel0 = new JLabel("258");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);

        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);

        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        jLBlabel0.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));

        this.add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The AEATLVIrpf fields are built with the argument true; each gets a 12-column width and
        // uses one text as its tooltip, accessible name and accessible description.
        lvG1RT8 = new AEATLVIrpf(true);
        lvG1RT8.setName("G1RT8");
        lvG1RT8.setColumns(12);
        lvG1RT8.setToolTipText(
            "Premios en metálico obtenidos por el declarante. Importe total");

        lvG1RT8.getAccessibleContext()
               .setAccessibleName(
            "Premios en metálico obtenidos por el declarante. Importe total");

        lvG1RT8.getAccessibleContext()
               .setAccessibleDescription(
            "Premios en metálico obtenidos por el declarante. Importe total");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(lvG1RT8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The row 2 fields are created from right to left (column 6, then 4, then 2); only the
        // gridx values set their positions, so the order of add calls does not change the layout.
        lvG1PEIRCA = new AEATLVIrpf(true);
        lvG1PEIRCA.setName("G1PEIRCA");
        lvG1PEIRCA.setColumns(12);
        lvG1PEIRCA.setToolTipText(
            "Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos");

        lvG1PEIRCA.getAccessibleContext()
                  .setAccessibleName(
            "Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos");

        lvG1PEIRCA.getAccessibleContext()
                  .setAccessibleDescription(
            "Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // Column 6 of row 2 is the last field before box 262 in column 7.
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // This 10-pixel right inset matches the right inset of the header pane in columns 5 to 6
        // on row 1, so that header stays centered over box 261 and its field.
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(lvG1PEIRCA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Field for the amount in column 4, under the header in columns 3 to 4.
        lvG1PEIACA = new AEATLVIrpf(true);
        lvG1PEIACA.setName("G1PEIACA");
        lvG1PEIACA.setColumns(12);
        lvG1PEIACA.setToolTipText(
            "Premios en especie obtenidos por el declarante. Ingresos a cuenta");

        lvG1PEIACA.getAccessibleContext()
                  .setAccessibleName(
            "Premios en especie obtenidos por el declarante. Ingresos a cuenta");

        lvG1PEIACA.getAccessibleContext()
                  .setAccessibleDescription(
            "Premios en especie obtenidos por el declarante. Ingresos a cuenta");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // Column 4 is to the right of box 260 in column 3.
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(lvG1PEIACA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Field for the valuation amount in column 2, to the right of box 259 and under the header
        // spanning columns 1 to 2.
        lvG1PEVACA = new AEATLVIrpf(true);
        lvG1PEVACA.setName("G1PEVACA");
        lvG1PEVACA.setColumns(12);
        lvG1PEVACA.setToolTipText(
            "Premios en especie obtenidos por el declarante. Valoración");

        lvG1PEVACA.getAccessibleContext()
                  .setAccessibleName(
            "Premios en especie obtenidos por el declarante. Valoración");

        lvG1PEVACA.getAccessibleContext()
                  .setAccessibleDescription(
            "Premios en especie obtenidos por el declarante. Valoración");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(lvG1PEVACA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Box 259 has no extra inset because column 1 directly follows the row caption in column
        // 0.
        jLBlabel1 = new JLabel("259");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        jLBlabel1.setFocusCycleRoot(false);

        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        jLBlabel1.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));

        this.add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel2 = new JLabel("260");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        jLBlabel2.setFocusCycleRoot(false);

        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);

        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // Box 260 opens the second pair of columns on row 2.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        // The 10-pixel left inset separates this box from the field before it in column 2; box 261
        // uses the same gap from column 4.
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        jLBlabel2.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));

        this.add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel3 = new JLabel("261");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        jLBlabel3.setFocusCycleRoot(false);

        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);

        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // Box 261 opens the third pair of columns.
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        jLBlabel3.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));

        this.add(jLBlabel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jLBlabel4 = new JLabel("262");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        jLBlabel4.setFocusCycleRoot(false);

        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);

        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // Box 262 sits in column 7, the same column as box 258 on row 0.
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        jLBlabel4.setBorder(new javax.swing.border.LineBorder(
                java.awt.Color.black));

        this.add(jLBlabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Starts with an empty string and keeps the same 12-column width as the other fields, so
        // column 8 stays as wide on row 2 as on row 0.
        jTFG1RT9 = new JTextField("");
        jTFG1RT9.setName("G1RT9");
        jTFG1RT9.setColumns(12);
        jTFG1RT9.setToolTipText(
            "Premios en especie obtenidos por el declarante. Importe computable");

        jTFG1RT9.getAccessibleContext()
                .setAccessibleName(
            "Premios en especie obtenidos por el declarante. Importe computable");

        jTFG1RT9.getAccessibleContext()
                .setAccessibleDescription(
            "Premios en especie obtenidos por el declarante. Importe computable");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // Column 8, the rightmost column, directly below the total field of row 0.
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(jTFG1RT9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Row caption for the second row of fields, placed in column 0.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Premios en especie");

        jTPtextpane4.setEditable(false);

        jTPtextpane4.setFocusCycleRoot(false);

        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // The 100-pixel ipadx makes this caption wider than its own text needs; since the row 0
        // caption spans seven columns, this component is the one that sets the width of column 0.
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Row 1 holds four headers, each two columns wide and centered over a box-and-field pair
        // on row 2: columns 1 to 2, 3 to 4, 5 to 6 and 7 to 8.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Valoración");

        jTPtextpane5.setEditable(false);

        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        // CENTER anchor with no fill keeps each header at its own width, centered over the pair of
        // columns below it.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // This header spans columns 1 and 2, covering box 259 and its field.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Ingresos a cuenta");

        jTPtextpane6.setEditable(false);

        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // This header spans columns 3 and 4, covering box 260 and its field.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Ingr. a cuenta repercutidos");

        jTPtextpane7.setEditable(false);

        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // This header spans columns 5 and 6, covering box 261 and its field.
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The right inset offsets the header in the same way as the field below it, so both stay
        // centered together.
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Header for the last pair of columns, over box 262 and the plain text field.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false, false, false);
        jTPtextpane8.setName("textpane8");
        // The caption's text is split over two lines by the newline, and it names the formula in
        // box numbers; by that text, a valuation of 1000, 150 in advance payments and 150 passed
        // on give a computable amount of 1000 + 150 - 150 = 1000.
        jTPtextpane8.setText(
            "Importe computable\n([259] + [260] - [261])");

        jTPtextpane8.setEditable(false);

        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;

        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        // This header spans columns 7 and 8, the same pair used by box 258 and its total on row 0.
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        this.add(jTPtextpane8, gridBagConstraints);
    }

    /**
    * Carga los valores en el panel.
    *
    * @return boolean
    *
    * @exception Exception
    *                error al cargar los valores
    */
    public boolean cargar() throws Exception {
        // This initial value is always overwritten by the list's result below; if the engine call
        // throws, the exception propagates out of cargar and the list load does not run.
        boolean resultado = true;
        // The engine function runs before the components are loaded, so whatever it sets up is in
        // place when mlComponentes.cargar reads the values.
        Aplicacion.getMotor()
                  .ejecutarFuncion("calculoRenta",
            new Object[] { "Habilitaciones", "habilitaGPConcursos" });
        // The load result is whatever the component list reports; this method adds no checks of
        // its own.
        resultado = mlComponentes.cargar();
        // Refreshes the panel's has-data flag from the values just loaded; the returned boolean is
        // not used here, only the flag set on the panel.
        tieneContenido();

        // Returns only the list's load result, so the has-data state must be read through
        // tieneContenido or isTieneDatos.
        return resultado;
    }

    /**
* foco inicial del panel.
*/
    public void setInitialFocus() {
    }

    /**
* Restaurar valores iniciales.
*/
    public void restaurarValoresIniciales() {
    }

    /**
* Liberar recursos.
*/
    public void liberaRecursos() {
    }

    /**
* raiz.
*
* @return raíz de la lista de componentes
*/
    public String raiz() {
        // Delegates to the component list that the constructor bound to this panel through
        // contenedor(this).
        return this.mlComponentes.raiz();
    }

    /**
* get si hay algún error.
*
* @return boolean
*/
    public boolean getError() {
        // Error state comes only from the component list; the panel keeps no error flag of its
        // own.
        return this.mlComponentes.getError();
    }

    /**
* Obtiene si se a introducido algún dato en los componentes que están en la
     * lista de componentes.
     *
     * @return true si algún componente tiene contenido
     * @see AEATcontenedores#tieneContenido()
     */
    public boolean tieneContenido() {
        // set tiene contenido
        this.setTieneDatos(mlComponentes.tieneContenido());

        // devolver estado
        return this.isTieneDatos();
    }
}
