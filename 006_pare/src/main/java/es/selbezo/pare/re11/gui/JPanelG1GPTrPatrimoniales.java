/*
 * Builds a form page of five numeric boxes, numbered 310 to 314, each shown as a row with a
 * description, a boxed number and an input, all placed in one inner grid panel. The constructor
 * runs initComponents to create and place every component, then sizes the panel, and then calls
 * establecerAyuda to attach a help topic to the five inputs. That order matters because
 * establecerAyuda uses fields that only initComponents assigns. traducirPanel repeats the help
 * setup on request. Box 311 takes an AEATLVIrpf instance and the other four boxes take plain
 * JTextField inputs; the page also stores layout hints as string client properties.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Clase JPanelG1GPTrPatrimoniales incluye los componentes de la pagina.
 */
public final class JPanelG1GPTrPatrimoniales extends JPanelRenta {

    private static final long serialVersionUID = 9025034059809779499L;

    /**
     * Inner panel with its own GridBagLayout that holds all fifteen row components (five captions,
     * five box labels, five inputs); it is the only child added directly to this page.
     */
    private JPanel caja = null;
    /**
     * Read-only caption of row 0, the housing subsidy description for box 310; jTPtextpane4 to
     * jTPtextpane7 hold the captions of rows 1 to 4.
     */
    private JTextPaneRaya jTPtextpane3 = null;
    /**
     * Declared as AEATLanzaVentana but assigned an AEATLVIrpf in initComponents, so only
     * AEATLanzaVentana members are reachable through this field; it is the input for box 311, the
     * row about forest exploitation gains.
     */
    private AEATLanzaVentana lvT311;
    /**
     * Box-number labels, one per row in column 1 of caja: jLBlabel0 shows 310 and jLBlabel4 shows
     * 314.
     */
    private JLabel jLBlabel0 = null;
    private JLabel jLBlabel1 = null;
    private JLabel jLBlabel2 = null;
    private JLabel jLBlabel3 = null;
    private JLabel jLBlabel4;
    private JTextPaneRaya jTPtextpane4 = null;
    private JTextPaneRaya jTPtextpane5 = null;
    private JTextPaneRaya jTPtextpane6 = null;
    private JTextPaneRaya jTPtextpane7 = null;
    /**
     * Inputs for boxes 310, 312, 313 and 314, each named "T" plus its box number (e.g. T312), so
     * the component name matches the number shown in the label beside it.
     */
    private JTextField jTFT310 = null;
    private JTextField jTFT312 = null;
    private JTextField jTFT313 = null;
    private JTextField jTFT314;

    /**
     * Returns true unconditionally; the page loads nothing of its own, so a caller that checks
     * this result always proceeds.
     */
    public boolean cargar() {
        return true;
    }

    /**
     * Es el constructor
     */
    public JPanelG1GPTrPatrimoniales() {
        // The parent constructor runs first, and initComponents must finish before establecerAyuda
        // because the help setup calls putClientProperty on jTFT310 and the other inputs. If the
        // order were swapped those fields would still be null, the NullPointerException would be
        // caught inside establecerAyuda and only logged, and the page would show with no help
        // attached.
        super();
        initComponents();
        // Fixed pixel size, set after the components are added; a layout manager in the page's
        // container can still change it when it lays the page out.
        this.setSize(783, 420);
        establecerAyuda();
    }

    /**
     * Re-running establecerAyuda makes each input fetch its help topic string again from
     * Aplicacion.getmResourceAyuda() each time the page is asked to translate itself.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * All five inputs, including the box 311 component, get the same HELPTOPIC value read from the
     * help bundle under one key, so every box on this page points to a single shared topic;
     * AEATHerramientas.initHelp(this) runs only after every property is set.
     */
    public void establecerAyuda() {
        try {
            this.jTFT310.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            this.lvT311.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            this.jTFT312.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            this.jTFT313.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            this.jTFT314.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // Any exception, such as a failed bundle lookup, ends the block at that point: inputs
            // after the failing one get no HELPTOPIC, initHelp is skipped, and the caller
            // continues with only an info log entry.
            AEATLogger.getLogger().info("error en la ayuda", e);
        }
    }

    /** 
     * This method initializes this
     */
    public void initComponents() {
        // The name joins the page title and the runtime simple class name with "@", giving
        // "...elementos patrimoniales@JPanelG1GPTrPatrimoniales"; the suffix follows the class
        // automatically if it is renamed.
        this.setName("Otras ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales@" + this.getClass().getSimpleName());
        // Propiedades de la pagina
        this.putClientProperty("tamx", "3");
        this.putClientProperty("tamy", "4");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "4");
        this.putClientProperty("indText", "8");
        // The page itself holds only caja. caja is placed at gridy 1 and row 0 is empty, so that
        // empty row has zero height and caja sits as if it were in the first row.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setName("caja");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // weightx 1 gives caja all the extra width of the page, and fill HORIZONTAL stretches it
        // across. weighty 0 with no other weighted row leaves the extra height unused, so
        // GridBagLayout centres caja vertically.
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(caja, gridBagConstraints);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        // Every caption gets the same setFormato(0, false, true) call; the embedded "\n" in a
        // caption's text forces a line break at that point, so the two-line captions keep their
        // breaks where written.
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o \n" + "a la reparación de defectos estructurales en la misma. Importe imputable a 2011");
        // Captions are non-editable, non-focusable and transparent, so they act as static text
        // over the panel background and keyboard focus never lands on them, only on the inputs.
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        // Every cell in caja has weightx and weighty 0. When caja is wider than the grid's
        // preferred width, GridBagLayout keeps the three columns at their preferred widths and
        // centres the grid in caja instead of stretching any column.
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        // Grid of caja: column 0 holds captions, column 1 box numbers and column 2 inputs, and
        // rows 0 to 4 match boxes 310 to 314. The gridx and gridy of each constraint must keep
        // that mapping when a row is added or moved.
        caja.add(jTPtextpane3, gridBagConstraints1);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        // The box 311 input is built as AEATLVIrpf with argument true instead of a JTextField, but
        // it gets the same name pattern, 12 columns, tooltip and accessible texts as the other
        // inputs.
        lvT311 = new AEATLVIrpf(true);
        lvT311.setName("T311");
        lvT311.setColumns(12);
        // Tooltip, accessible name and accessible description all repeat the row caption without
        // its line break, so a screen reader announces the full box description; changing a
        // caption means changing these three strings as well.
        lvT311.setToolTipText("Ganancias patrimoniales obtenidas por los vecinos en 2011 como consecuencia de aprovechamientos forestales en montes públicos");
        lvT311.getAccessibleContext().setAccessibleName("Ganancias patrimoniales obtenidas por los vecinos en 2011 como consecuencia de aprovechamientos forestales en montes públicos");
        lvT311.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales obtenidas por los vecinos en 2011 como consecuencia de aprovechamientos forestales en montes públicos");
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        // Placed at column 2, row 1, with fill NONE and anchor WEST, so the input keeps its
        // preferred width and is left-aligned in the input column.
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.weightx = 0.0D;
        gridBagConstraints2.weighty = 0.0D;
        // In rows 0 to 2 the label and the input get a 15 px top inset while the captions keep 0,
        // so the gap is added above the number and the input only and separates these rows from
        // the one above.
        gridBagConstraints2.insets.top = 15;
        caja.add(lvT311, gridBagConstraints2);
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        jLBlabel0 = new JLabel("310");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // Labels use anchor EAST and fill NONE, so each number is right-aligned in column 1, whose
        // width is that of the widest label; the black LineBorder draws the box around the number.
        gridBagConstraints3.anchor = GridBagConstraints.EAST;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0D;
        gridBagConstraints3.weighty = 0.0D;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 15;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints3);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        jLBlabel1 = new JLabel("311");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4.anchor = GridBagConstraints.EAST;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0D;
        gridBagConstraints4.weighty = 0.0D;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 15;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints4);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        jLBlabel2 = new JLabel("312");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0D;
        gridBagConstraints5.weighty = 0.0D;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 15;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints5);
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        jLBlabel3 = new JLabel("313");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 3;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0D;
        gridBagConstraints6.weighty = 0.0D;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        // Row 3 (box 313) and row 4 (box 314) use a top inset of 0 on both label and input, unlike
        // rows 0 to 2, so these last two rows have no gap above them.
        gridBagConstraints6.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints6);
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Ganancias patrimoniales obtenidas por los vecinos en 2011 como consecuencia\nde aprovechamientos forestales en montes públicos");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0D;
        gridBagConstraints7.weighty = 0.0D;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints7);
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Otras ganancias patrimoniales imputables a 2011, no derivadas de la transmisión\nde elementos patrimoniales");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 2;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0D;
        gridBagConstraints8.weighty = 0.0D;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints8);
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Pérdidas patrimoniales imputables a 2011, no derivadas de la transmisión de elementos patrimoniales");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 3;
        // ipadx 20 adds 20 px to the width this caption asks for, so column 0 is at least this
        // caption's preferred width plus 20; the row 4 caption gets the same padding.
        gridBagConstraints9.ipadx = 20;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0D;
        gridBagConstraints9.weighty = 0.0D;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints9);
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        // Inputs start with empty text; nothing on this page fills, reads or checks them.
        jTFT310 = new JTextField("");
        jTFT310.setName("T310");
        // Twelve columns sets the field's preferred width from the font's character width, and
        // fill NONE keeps that width, so the JTextField inputs in column 2 line up at one width.
        jTFT310.setColumns(12);
        jTFT310.setToolTipText("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o a la reparación de defectos estructurales en la misma. Importe imputable a 2011");
        jTFT310.getAccessibleContext().setAccessibleName("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o a la reparación de defectos estructurales en la misma. Importe imputable a 2011");
        jTFT310.getAccessibleContext().setAccessibleDescription("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o a la reparación de defectos estructurales en la misma. Importe imputable a 2011");
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 2;
        gridBagConstraints10.gridy = 0;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0D;
        gridBagConstraints10.weighty = 0.0D;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 15;
        caja.add(jTFT310, gridBagConstraints10);
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        jTFT312 = new JTextField("");
        jTFT312.setName("T312");
        jTFT312.setColumns(12);
        jTFT312.setToolTipText("Otras ganancias patrimoniales imputables a 2011, no derivadas de la transmisión de elementos patrimoniales");
        jTFT312.getAccessibleContext().setAccessibleName("Otras ganancias patrimoniales imputables a 2011, no derivadas de la transmisión de elementos patrimoniales");
        jTFT312.getAccessibleContext().setAccessibleDescription("Otras ganancias patrimoniales imputables a 2011, no derivadas de la transmisión de elementos patrimoniales");
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.fill = GridBagConstraints.NONE;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.gridx = 2;
        gridBagConstraints11.gridy = 2;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0D;
        gridBagConstraints11.weighty = 0.0D;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 15;
        caja.add(jTFT312, gridBagConstraints11);
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        jTFT313 = new JTextField("");
        jTFT313.setName("T313");
        jTFT313.setColumns(12);
        jTFT313.setToolTipText("Pérdidas patrimoniales imputables a 2011, no derivadas de la transmisión de elementos patrimoniales");
        jTFT313.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales imputables a 2011, no derivadas de la transmisión de elementos patrimoniales");
        jTFT313.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales imputables a 2011, no derivadas de la transmisión de elementos patrimoniales");
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        gridBagConstraints12.fill = GridBagConstraints.NONE;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 2;
        gridBagConstraints12.gridy = 3;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0D;
        gridBagConstraints12.weighty = 0.0D;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        caja.add(jTFT313, gridBagConstraints12);
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        // Components are not created in row order (this row 4 caption follows the row 3 input);
        // GridBagLayout places each one only by its gridx and gridy, not by the order of the add
        // calls.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true);
        jTPtextpane7.setName("textpane6");
        jTPtextpane7.setText("Renta básica de emancipación");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 0;
        // Row 4 is the last row of caja and holds the caption, box 314 and its input.
        gridBagConstraints13.gridy = 4;
        gridBagConstraints13.ipadx = 20;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0D;
        gridBagConstraints13.weighty = 0.0D;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        caja.add(jTPtextpane7, gridBagConstraints13);
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        jLBlabel4 = new JLabel("314");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14.anchor = GridBagConstraints.EAST;
        gridBagConstraints14.fill = GridBagConstraints.NONE;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx = 1;
        gridBagConstraints14.gridy = 4;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0D;
        gridBagConstraints14.weighty = 0.0D;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints14);
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        // Box 314 input, assigned last; establecerAyuda also relies on it being set, so it must
        // stay created in initComponents.
        jTFT314 = new JTextField("");
        jTFT314.setName("T314");
        jTFT314.setColumns(12);
        jTFT314.setToolTipText("Renta básica de emancipación");
        jTFT314.getAccessibleContext().setAccessibleName("Renta básica de emancipación");
        jTFT314.getAccessibleContext().setAccessibleDescription("Renta básica de emancipación");
        gridBagConstraints15.anchor = GridBagConstraints.WEST;
        gridBagConstraints15.fill = GridBagConstraints.NONE;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        gridBagConstraints15.gridx = 2;
        gridBagConstraints15.gridy = 4;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0D;
        gridBagConstraints15.weighty = 0.0D;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        caja.add(jTFT314, gridBagConstraints15);
    }

    /**
     * Does nothing, so initial focus is left to Swing's default focus handling for the page.
     */
    public void setInitialFocus() {
    }

    /**
     * Does nothing: field values are neither cleared nor reset here.
     */
    public void restaurarValoresIniciales() {
    }

}
