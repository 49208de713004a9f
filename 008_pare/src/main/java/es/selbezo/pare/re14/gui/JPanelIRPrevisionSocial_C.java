/*
 * Builds a Swing form panel with six input components and six boxed number labels, laid out in a
 * two-column, six-row GridBagLayout grid. Column 0 holds the labels and column 1 holds the inputs.
 * The constructor must build the components before it attaches help topics, because the fields
 * stay null until initComponents runs. Loading, error, content and root queries are handed to the
 * single mlComponentes list. Accessors expose the six inputs by field, and traducirPanel reapplies
 * the help topics.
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * A final JPanelRenta that also implements AEATcontenedores, so its layout and its delegation to
 * mlComponentes cannot be changed by subclassing. Most overrides pass straight through to the
 * component list. restaurarValoresIniciales and liberaRecursos have empty bodies here.
 */
public final class JPanelIRPrevisionSocial_C extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 1L;
    /**
     * Created with the panel and never reassigned, since no setter exists for it. Every cargar,
     * getError, tieneContenido and raiz call is answered by this one AEATListaConMotor instance.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * The label field names do not follow the on-screen order. label0 shows 452 in row 0 and
     * label1 shows 453 in row 1. label5 shows 454 in row 2, label2 shows 455 in row 3, label4
     * shows 456 in row 4, and label3 shows 457 in row 5.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel5;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    /**
     * A plain text field in row 0, beside the 452 label. It is one of the two inputs anchored WEST
     * instead of CENTER.
     */
    private JTextField jTFTIT1;
    /**
     * A plain text field in the last row (row 5), beside the 457 label. Its tooltip describes it
     * in terms of the 453 to 456 boxes above it.
     */
    private JTextField jTFRSUMAD1;
    /**
     * The four lv fields are typed as AEATLanzaVentana but are built as AEATLVIrpf(true) in
     * initComponents. They fill rows 1 to 4 of column 1.
     */
    private AEATLanzaVentana lvRGEA1;
    private AEATLanzaVentana lvRGESD1;
    private AEATLanzaVentana lvRGAP1;
    private JLabel jLBlabel4;
    private AEATLanzaVentana lvSPPRIMA1;

    /**
     * The order of steps matters. If establecerAyuda ran before initComponents, the first
     * putClientProperty call on a null field would throw. The catch in establecerAyuda would then
     * swallow the error, and no help topic would be set at all.
     */
    public JPanelIRPrevisionSocial_C() {
        initComponents();
        // Sets an explicit 783 by 420 size on the panel. GridBagLayout still decides where each
        // cell goes within that area.
        this.setSize(783, 420);
        // Runs last, so all six input fields already exist when their help properties are set.
        establecerAyuda();
    }

    /**
     * Repeats the help setup. putClientProperty replaces the value already stored under HELPTOPIC,
     * so calling this again does not add duplicates, and initHelp runs again on the panel.
     */
    @Override
	public void traducirPanel() {
        establecerAyuda();

    }

    /**
     * Stores a HELPTOPIC client property on each of the six input components, then hands the whole
     * panel to AEATHerramientas.initHelp. The labels get no help topic.
     */
    public void establecerAyuda()
    {
        // A single try covers all seven calls. If one lookup or property call fails, the
        // properties set before it stay in place, the rest are skipped, and initHelp does not run.
        try {
            // All six inputs look up the same key in Aplicacion's help resource, so they all share
            // one help topic. Giving one field its own topic only needs a different key on its
            // line.
            jTFTIT1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
            jTFRSUMAD1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
            lvRGEA1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
            lvRGAP1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
            lvSPPRIMA1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
            lvRGESD1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
            
            // Runs after the properties are in place, so whatever it does with the panel can
            // already see every HELPTOPIC value set above.
            AEATHerramientas.initHelp(this);

        } catch (Exception e) {
            // Any exception is logged at info level and not rethrown. A missing help resource
            // therefore never stops the panel from being constructed.
            AEATLogger.getLogger().info("error en la ayuda",e);
        }
    }

    /*
    * This method is called from within the constructor to
    * initialize the form.
    */
        private void initComponents() {
                // One variable is reused for every component, but each block after the first
                // assigns it a new GridBagConstraints first. Every block also sets all of its
                // fields explicitly, so no setting carries over from the component before.
                GridBagConstraints gridBagConstraints;

                // The leading @ sets the panel name apart from the component names below, such as
                // RGEA1 and TIT1.
                this.setName("@JPanelIRPrevisionSocial_C");
                // These values match the grid built below: gridx runs from 0 to 1, which is 2
                // columns, and gridy runs from 0 to 5, which is 6 rows. If a row or column is
                // added, they would no longer match.
                putClientProperty("tamx", "2");
                putClientProperty("tamy", "6");
                // These client properties are stored as strings on the panel. Nothing in this
                // class reads them back.
                putClientProperty("gestorlistener", "false");
                putClientProperty("listalistener", "true");
                putClientProperty("titulopagina", "false");
                putClientProperty("indLabel", "5");
                putClientProperty("indText", "0");

                // Every component below uses fill NONE and weightx and weighty of 0.0. Cells
                // therefore keep their preferred sizes, and the grid does not stretch when the
                // panel is larger than it needs.
                setLayout(new GridBagLayout());

                // The first GridBagConstraints, used for lvRGEA1. GridBagLayout stores its own
                // copy of the constraints on each add, so reassigning the variable later does not
                // move components already added.
                gridBagConstraints = new GridBagConstraints();
                
                // The first component created, placed in column 1, row 1. Creation order does not
                // decide placement; only gridx and gridy do.
                lvRGEA1 = new AEATLVIrpf(true);
                lvRGEA1.setName("RGEA1");
                lvRGEA1.setColumns(12);
                // The tooltip, accessible name and accessible description all get the same text.
                // Screen readers and hover hints therefore describe the field the same way, and
                // changing the wording means editing all three lines.
                lvRGEA1.setToolTipText("R\u00e9gimen general: Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013 (excepto los derivados de contribuciones empresariales a seguros colectivos de dependencia)");
                lvRGEA1.getAccessibleContext().setAccessibleName("R\u00e9gimen general: Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013 (excepto los derivados de contribuciones empresariales a seguros colectivos de dependencia)");
                lvRGEA1.getAccessibleContext().setAccessibleDescription("R\u00e9gimen general: Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013 (excepto los derivados de contribuciones empresariales a seguros colectivos de dependencia)");
                                                // The lv inputs are centred in their cells. The two
                                                // plain text fields (TIT1, RSUMAD1) are anchored
                                                // WEST, so if the column is wider than a component,
                                                // the two kinds do not line up on the same edge.
                                                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 1;
                                                gridBagConstraints.gridy = 1;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                // A 20 pixel top inset gives rows 1, 2 and 3 a gap
                                                // above them. Rows 4 and 5 use 0, so they sit
                                                // directly under the row before.
                                                gridBagConstraints.insets.top = 20;
                                        this.add(lvRGEA1, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // Starts with empty text. Unlike the lv fields, it is a plain JTextField with no
                // AEATLVIrpf behaviour.
                jTFTIT1 = new JTextField("");
                jTFTIT1.setName("TIT1");
                jTFTIT1.setColumns(12);
                jTFTIT1.setToolTipText("R\u00e9gimen general: contribuyente con derecho a reducci\u00f3n");
                jTFTIT1.getAccessibleContext().setAccessibleName("R\u00e9gimen general: contribuyente con derecho a reducci\u00f3n");
                jTFTIT1.getAccessibleContext().setAccessibleDescription("R\u00e9gimen general: contribuyente con derecho a reducci\u00f3n");
                                                gridBagConstraints.anchor = GridBagConstraints.WEST;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 1;
                                                // Row 0 has no top inset, so this field and the 452
                                                // label form the first line of the grid.
                                                gridBagConstraints.gridy = 0;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                gridBagConstraints.insets.top = 0;
                                        this.add(jTFTIT1, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // The label text is the box number shown on screen. It has no help topic, unlike
                // the inputs.
                jLBlabel0 = new JLabel("452");
                jLBlabel0.setName("label0");
                jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel0.setFocusCycleRoot(false);
                // Labels are taken out of keyboard focus, so Tab moves only between the six
                // inputs.
                jLBlabel0.setFocusable(false);
                jLBlabel0.setRequestFocusEnabled(false);
                // Even if a label is given focus later, moving focus to it will not trigger the
                // focused input's InputVerifier.
                jLBlabel0.setVerifyInputWhenFocusTarget(false);
                                                // Labels are anchored EAST, so they sit against the
                                                // right edge of column 0, next to the inputs in
                                                // column 1.
                                                gridBagConstraints.anchor = GridBagConstraints.EAST;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 0;
                                                gridBagConstraints.gridy = 0;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                gridBagConstraints.insets.top = 0;
                // A black line border frames each number as a box. The border is set before add,
                // but setting it afterwards would give the same on-screen result.
                jLBlabel0.setBorder(new LineBorder(Color.black));
                                        this.add(jLBlabel0, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // Pairs with lvRGEA1 in row 1. Both use a 20 pixel top inset, so the label and the
                // field stay level.
                jLBlabel1 = new JLabel("453");
                jLBlabel1.setName("label1");
                jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel1.setFocusCycleRoot(false);
                jLBlabel1.setFocusable(false);
                jLBlabel1.setRequestFocusEnabled(false);
                jLBlabel1.setVerifyInputWhenFocusTarget(false);
                                                gridBagConstraints.anchor = GridBagConstraints.EAST;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 0;
                                                gridBagConstraints.gridy = 1;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                gridBagConstraints.insets.top = 20;
                jLBlabel1.setBorder(new LineBorder(Color.black));
                                        this.add(jLBlabel1, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // Despite the field name label5, it shows 454 and sits in row 2, next to lvRGESD1.
                jLBlabel5 = new JLabel("454");
                jLBlabel5.setName("label5");
                jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel5.setFocusCycleRoot(false);
                jLBlabel5.setFocusable(false);
                jLBlabel5.setRequestFocusEnabled(false);
                jLBlabel5.setVerifyInputWhenFocusTarget(false);
                                                gridBagConstraints.anchor = GridBagConstraints.EAST;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 0;
                                                gridBagConstraints.gridy = 2;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                // Matches lvRGESD1's top inset of 20. If the two
                                                // insets differed, the label and the field in row 2
                                                // would sit at different heights.
                                                gridBagConstraints.insets.top = 20;
                jLBlabel5.setBorder(new LineBorder(Color.black));
                                        this.add(jLBlabel5, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // Shows 455 in row 3, next to lvRGAP1.
                jLBlabel2 = new JLabel("455");
                jLBlabel2.setName("label2");
                jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel2.setFocusCycleRoot(false);
                jLBlabel2.setFocusable(false);
                jLBlabel2.setRequestFocusEnabled(false);
                jLBlabel2.setVerifyInputWhenFocusTarget(false);
                                                gridBagConstraints.anchor = GridBagConstraints.EAST;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 0;
                                                gridBagConstraints.gridy = 3;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                gridBagConstraints.insets.top = 20;
                jLBlabel2.setBorder(new LineBorder(Color.black));
                                        this.add(jLBlabel2, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // Shows 457 in the bottom row (row 5), next to jTFRSUMAD1. There is no 20 pixel
                // gap above it.
                jLBlabel3 = new JLabel("457");
                jLBlabel3.setName("label3");
                jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel3.setFocusCycleRoot(false);
                jLBlabel3.setFocusable(false);
                jLBlabel3.setRequestFocusEnabled(false);
                jLBlabel3.setVerifyInputWhenFocusTarget(false);
                                                gridBagConstraints.anchor = GridBagConstraints.EAST;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 0;
                                                // Row 5 is the last row, which is why the panel
                                                // declares 6 rows (tamy 6).
                                                gridBagConstraints.gridy = 5;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                gridBagConstraints.insets.top = 0;
                jLBlabel3.setBorder(new LineBorder(Color.black));
                                        this.add(jLBlabel3, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // A plain, initially empty text field in row 5. It is one of the six components
                // given a help topic.
                jTFRSUMAD1 = new JTextField("");
                jTFRSUMAD1.setName("RSUMAD1");
                jTFRSUMAD1.setColumns(12);
                // The bracketed numbers in this text match the texts of label1, label5, label2 and
                // label4 (453, 454, 455, 456). This ties the field to the four rows above it.
                jTFRSUMAD1.setToolTipText("Importes con derecho a reducci\u00f3n ( [453] + [454] + [455] + [456] )");
                jTFRSUMAD1.getAccessibleContext().setAccessibleName("Importes con derecho a reducci\u00f3n ( [453] + [454] + [455] + [456] )");
                jTFRSUMAD1.getAccessibleContext().setAccessibleDescription("Importes con derecho a reducci\u00f3n ( [453] + [454] + [455] + [456] )");
                                                gridBagConstraints.anchor = GridBagConstraints.WEST;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 1;
                                                gridBagConstraints.gridy = 5;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                gridBagConstraints.insets.top = 0;
                                        this.add(jTFRSUMAD1, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // Placed in column 1, row 2, centred and with a 20 pixel top inset, like the other
                // lv inputs in rows 1 to 3.
                lvRGESD1 = new AEATLVIrpf(true);
                lvRGESD1.setName("RGESD1");
                lvRGESD1.setColumns(12);
                lvRGESD1.setToolTipText("Excesos pendientes de reducir procedentes del ejercicio 2013 derivados de contribuciones empresa");
                lvRGESD1.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir procedentes del ejercicio 2013 derivados de contribuciones empresa");
                lvRGESD1.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir procedentes del ejercicio 2013 derivados de contribuciones empresa");
                                                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 1;
                                                gridBagConstraints.gridy = 2;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                // Keeps row 2 level with label5, which uses the same
                                                // 20 pixel top inset.
                                                gridBagConstraints.insets.top = 20;
                                        this.add(lvRGESD1, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // Placed in row 3, between lvRGESD1 and lvSPPRIMA1.
                lvRGAP1 = new AEATLVIrpf(true);
                lvRGAP1.setName("RGAP1");
                lvRGAP1.setColumns(12);
                lvRGAP1.setToolTipText("R\u00e9gimen general: aportaciones y contribuciones del ejercicio 2014 (excepto  contribuciones empresariales a seguros colectivos de dependencia)");
                lvRGAP1.getAccessibleContext().setAccessibleName("R\u00e9gimen general: aportaciones y contribuciones del ejercicio 2014 (excepto  contribuciones empresariales a seguros colectivos de dependencia)");
                lvRGAP1.getAccessibleContext().setAccessibleDescription("R\u00e9gimen general: aportaciones y contribuciones del ejercicio 2014 (excepto  contribuciones empresariales a seguros colectivos de dependencia)");
                                                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 1;
                                                gridBagConstraints.gridy = 3;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                gridBagConstraints.insets.top = 20;
                                        this.add(lvRGAP1, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // Despite the field name label4, it shows 456 and sits in row 4. This is the row
                // that the sum tooltip above lists last.
                jLBlabel4 = new JLabel("456");
                jLBlabel4.setName("label4");
                jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel4.setFocusCycleRoot(false);
                jLBlabel4.setFocusable(false);
                jLBlabel4.setRequestFocusEnabled(false);
                jLBlabel4.setVerifyInputWhenFocusTarget(false);
                                                gridBagConstraints.anchor = GridBagConstraints.EAST;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 0;
                                                gridBagConstraints.gridy = 4;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                // Row 4 uses a top inset of 0, unlike rows 1 to 3.
                                                // It therefore sits closer to row 3 than the rows
                                                // above sit to each other.
                                                gridBagConstraints.insets.top = 0;
                jLBlabel4.setBorder(new LineBorder(Color.black));
                                        this.add(jLBlabel4, gridBagConstraints);

                                        gridBagConstraints = new GridBagConstraints();
                // The last component created and added, placed in column 1, row 4, next to the 456
                // label.
                lvSPPRIMA1 = new AEATLVIrpf(true);
                lvSPPRIMA1.setName("SPPRIMA1");
                lvSPPRIMA1.setColumns(12);
                lvSPPRIMA1.setToolTipText("R\u00e9gimen general: Contribuciones del ejercicio 2014 a seguros colectivos de dependencia");
                lvSPPRIMA1.getAccessibleContext().setAccessibleName("R\u00e9gimen general: Contribuciones del ejercicio 2014 a seguros colectivos de dependencia");
                lvSPPRIMA1.getAccessibleContext().setAccessibleDescription("R\u00e9gimen general: Contribuciones del ejercicio 2014 a seguros colectivos de dependencia");
                                                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                                                gridBagConstraints.fill = GridBagConstraints.NONE;
                                                gridBagConstraints.gridheight = 1;
                                                gridBagConstraints.gridwidth = 1;
                                                gridBagConstraints.gridx = 1;
                                                gridBagConstraints.gridy = 4;
                                                gridBagConstraints.ipadx = 0;
                                                gridBagConstraints.ipady = 0;
                                                gridBagConstraints.weightx = 0.0D;
                                                gridBagConstraints.weighty = 0.0D;
                                                gridBagConstraints.insets.bottom = 0;
                                                gridBagConstraints.insets.left = 0;
                                                gridBagConstraints.insets.right = 0;
                                                // A top inset of 0 matches label4 in the same row,
                                                // so both cells in row 4 line up.
                                                gridBagConstraints.insets.top = 0;
                                        this.add(lvSPPRIMA1, gridBagConstraints);

                                }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.JPanelRenta#setInitialFocus()
     */
    @Override
    public void setInitialFocus() {
        // Focus goes to the row 1 field read from lvRGEA1, not to the row 0 text field. Because it
        // reads the field, a component passed to setLvRGEA1 is the one that receives focus.
        lvRGEA1.requestFocus(true);
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.JPanelRenta#cargar()
     */
    @Override
    public boolean cargar() {
        int i=1;
        // Loading is done entirely by the component list. Its boolean is saved so that it can be
        // returned after the content check below.
        boolean cargar = mlComponentes.cargar();
        // Runs the list's content check after the load. Its answer is not part of what this method
        // returns.
        tieneContenido();

        // Returns only the result of mlComponentes.cargar(), so callers learn whether loading
        // succeeded but not whether the panel has content.
        return cargar;

    }
     /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.JPanelRenta#restaurarValoresIniciales()
     */
    @Override
    public void restaurarValoresIniciales() {


    }


    @Override
    public void liberaRecursos() {
    }

    public String raiz() {
        // Whatever root value the component list reports is passed on unchanged.
        return mlComponentes.raiz();
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.JPanelRenta#getError()
     */
    @Override
    public boolean getError() {
        // Error state comes from the component list, so it reflects the list and not any check
        // made in this class.
        return mlComponentes.getError();
        
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.JPanelRenta#tieneContenido()
     */
	@Override
    public boolean tieneContenido() {
        // The content check is the list's answer, passed on unchanged. cargar also calls this
        // method after each load.
        return mlComponentes.tieneContenido();
    }


    /**
     * @return Returns the jTFTIT1.
     */
    public JTextField getjTFTIT1() {
        // Returns the component that is currently in the panel, unless setjTFTIT1 has replaced the
        // field since construction.
        return jTFTIT1;
    }

    /**
     * @param jTFTIT1 The jTFTIT1 to set.
     */
    public void setjTFTIT1(JTextField jTFTIT1) {
        // Only the field reference changes. The component already added to the layout stays on
        // screen, and the new one is neither added nor given a help topic unless establecerAyuda
        // runs again.
        this.jTFTIT1 = jTFTIT1;
    }

    /**
     * @return Returns the jTFRSUMAD1.
     */
    public JTextField getjTFRSUMAD1() {
        // Returns the text field shown in row 5, beside the 457 label.
        return jTFRSUMAD1;
    }

    /**
     * @param jTFRSUMAD1 The jTFRSUMAD1 to set.
     */
    public void setjTFRSUMAD1(JTextField jTFRSUMAD1) {
        // Like the other setters, this swaps only the reference. The layout still shows the
        // original component in row 5.
        this.jTFRSUMAD1 = jTFRSUMAD1;
    }

    /**
     * @return Returns the lvRGEA1.
     */
    public AEATLanzaVentana getLvRGEA1() {
        // Returns the row 1 input that setInitialFocus targets.
        return lvRGEA1;
    }

    /**
     * @param lvRGEA1 The lvRGEA1 to set.
     */
    public void setLvRGEA1(AEATLanzaVentana lvRGEA1) {
        // Replacing this also changes which component setInitialFocus focuses, because that method
        // reads this field each time it runs.
        this.lvRGEA1 = lvRGEA1;
    }

    /**
     * @return Returns the lvRGESD1.
     */
    public AEATLanzaVentana getLvRGESD1() {
        // Returns the row 2 input created as AEATLVIrpf(true).
        return lvRGESD1;
    }

    /**
     * @param lvRGESD1 The lvRGESD1 to set.
     */
    public void setLvRGESD1(AEATLanzaVentana lvRGESD1) {
        // Reassigns the field without touching the layout or the HELPTOPIC client property.
        this.lvRGESD1 = lvRGESD1;
    }

    /**
     * @return Returns the lvRGAP1.
     */
    public AEATLanzaVentana getLvRGAP1() {
        // Returns the row 3 input created as AEATLVIrpf(true).
        return lvRGAP1;
    }

    /**
     * @param lvRGAP1 The lvRGAP1 to set.
     */
    public void setLvRGAP1(AEATLanzaVentana lvRGAP1) {
        // Reassigns the field without touching the layout or the HELPTOPIC client property.
        this.lvRGAP1 = lvRGAP1;
    }

    /**
     * @return Returns the lvSPPRIMA1.
     */
    public AEATLanzaVentana getLvSPPRIMA1() {
        // Returns the row 4 input, the last component added in initComponents.
        return lvSPPRIMA1;
    }

    /**
     * @param lvSPPRIMA1 The lvSPPRIMA1 to set.
     */
    public void setLvSPPRIMA1(AEATLanzaVentana lvSPPRIMA1) {
        // Reassigns the field without touching the layout. The next establecerAyuda or
        // traducirPanel call gives the new component the shared help topic.
        this.lvSPPRIMA1 = lvSPPRIMA1;
    }

}
