/*
 * Builds a fixed Swing form section of five amounts, described by its Spanish on-screen text as
 * gains and losses that do not come from transferring assets. The components sit on a four-column
 * GridBagLayout: wrapped descriptions in columns 0 and 1, bordered box numbers 263 to 267 in
 * column 2, and entry components in column 3. The constructor first runs initComponents to create
 * and place every component, then establecerAyuda, which gives the five entry components one
 * shared help topic and hands the panel to AEATHerramientas.initHelp. traducirPanel repeats only
 * that help step. cargar, setInitialFocus and restaurarValoresIniciales carry no logic, so the
 * only state the panel holds is in its Swing components.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public final class JPanelG1GPTrPatrimoniales extends JPanelRenta {

    /**
     * A fixed serial version keeps the serialized form's identifier stable between builds, as long
     * as the fields themselves stay compatible.
     */
    private static final long serialVersionUID = 9025034059809779499L;

    public JPanelG1GPTrPatrimoniales() {
        // initComponents must come first, because every component field is null until it runs. In
        // the reverse order, putClientProperty would throw NullPointerException; establecerAyuda
        // would catch and log it, and no help topic would be set.
        initComponents();
        // Gives the panel an initial size of 783 by 420 pixels. A parent layout manager can still
        // resize it later.
        this.setSize(783, 420);
        establecerAyuda();
    }

    /**
     * Ajusta el texto de la ayuda al idioma seleccionado.
     */
    @Override
    public void traducirPanel() {
        // establecerAyuda fetches the help resource from Aplicacion on every call, so calling it
        // again picks up whatever resource is current. The descriptions, tooltips and accessible
        // names set in initComponents are hard-coded Spanish strings, and this method does not
        // change them.
        establecerAyuda();
    }

    /*
     * Establece la ayuda de este panel
     */
    public void establecerAyuda() {
        // One try block covers all five puts and the initHelp call. If any step throws, the
        // remaining puts and initHelp are skipped, so later components keep any topic they held
        // before.
        try {
            // All five entry components get the same key string, so they share one topic. The text
            // panes and box-number labels get no HELPTOPIC property.
            jTFG11.putClientProperty("HELPTOPIC",
                            Aplicacion.getmResourceAyuda().getString(
                                            "otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            lvG12.putClientProperty("HELPTOPIC",
                            Aplicacion.getmResourceAyuda().getString(
                                            "otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            jTFG13.putClientProperty("HELPTOPIC",
                            Aplicacion.getmResourceAyuda().getString(
                                            "otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            jTFG14.putClientProperty("HELPTOPIC",
                            Aplicacion.getmResourceAyuda().getString(
                                            "otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            jTFG15.putClientProperty("HELPTOPIC",
                            Aplicacion.getmResourceAyuda().getString(
                                            "otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
            // This runs only after all five HELPTOPIC properties are stored, and it is not reached
            // at all if a lookup above throws.
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // The exception is logged at info level and not rethrown. A failure in help setup
            // therefore never aborts the constructor or traducirPanel; the panel simply runs
            // without help topics.
            AEATLogger.getLogger().info("error en la ayuda", e);
        }
    }

    /**
     * Returns true without reading or checking any component, so a caller always sees success.
     */
    public boolean cargar() {
        return true;
    }

    /**
     * No component requests focus here. Because every text pane and label is made non-focusable,
     * keyboard focus can land only on the five entry components.
     */
    public void setInitialFocus() {
    }

    /**
     * Nothing is reset: values typed into the fields stay as they are after this call.
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * Creates each component, configures it and adds it with its own GridBagConstraints. The place
     * of each component comes only from gridx and gridy, not from the order of the add calls.
     * Example: row 3 holds the "Otras ganancias" heading in column 0, "Importe ganancias" in
     * column 1, box 266 and G13. Row 4 leaves column 0 empty and puts "Importe pérdidas", box 267
     * and G14 under that row. The two amounts therefore read as sub-lines of the row-3 heading.
     */
    private void initComponents() {

        // The component name joins the Spanish section title and the class name with an '@'.
        setName("Otras ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales@JPanelG1GPTrPatrimoniales");
        // These panel properties are stored as String values, such as "4" and "false", not as
        // numbers or booleans. Any code that reads them has to parse them; their meaning is
        // defined by that code.
        this.putClientProperty("tamx", "4");
        this.putClientProperty("tamy", "5");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "4");
        this.putClientProperty("indText", "9");

        // A fresh GridBagConstraints is built for each component, so no setting from one component
        // carries over to the next. GridBagLayout keeps its own copy of the constraints when a
        // component is added.
        java.awt.GridBagConstraints gridBagConstraints;

        // weightx and weighty are 0 for every component below. No row or column takes extra space,
        // so the grid keeps its preferred size and GridBagLayout centres it in the panel.
        setLayout(new java.awt.GridBagLayout());

        jTPtextpane3 = new JTextPaneRaya();
        // Every description pane uses these same setFormato arguments except textpane5, which
        // passes false as the third argument.
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        // The embedded newline forces the description onto two lines. G11's tooltip uses the same
        // text without the break.
        jTPtextpane3.setText("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o \na la reparación de defectos estructurales en la misma. Importe imputable a 2014");
        // Description panes are read-only, non-focusable and transparent. They only display text,
        // Tab traversal skips them, and the panel background shows through.
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 2 spans columns 0 and 1, so this long description uses both text columns. Only
        // rows 3 and 4 split those columns between a heading and an amount caption.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        // G12 is the one entry component that is not a plain JTextField. It is built as AEATLVIrpf
        // and stored in a field of type AEATLanzaVentana; the meaning of the true argument is
        // defined by that class.
        lvG12 = new AEATLVIrpf(true);
        lvG12.setName("G12");
        // Twelve columns, the same as the text fields, so all entries in column 3 share one
        // preferred width.
        lvG12.setColumns(12);
        // As for every entry component, the tooltip, accessible name and accessible description
        // are set to the same full caption text.
        lvG12.setToolTipText("Ganancias patrimoniales obtenidas por los vecinos en 2014 como consecuencia de aprovechamientos forestales en montes públicos");
        lvG12.getAccessibleContext().setAccessibleName("Ganancias patrimoniales obtenidas por los vecinos en 2014 como consecuencia de aprovechamientos forestales en montes públicos");
        lvG12.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales obtenidas por los vecinos en 2014 como consecuencia de aprovechamientos forestales en montes públicos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A 15-pixel top inset separates row 1 from row 0. Rows 2 and 4 use a 0 inset and sit
        // tight against the row above.
        gridBagConstraints.insets.top = 15;
        add(lvG12, gridBagConstraints);

        // The box number is plain label text and is not linked to any input in code. Its position
        // alone (column 2, row 0) pairs it with G11.
        jLBlabel0 = new JLabel("263");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The EAST anchor pushes each box number against the right edge of column 2, next to its
        // entry component.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        // A black line border turns the number into a boxed cell. It is set before add, but the
        // order does not matter for layout.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);

        jLBlabel1 = new JLabel("264");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, gridBagConstraints);

        jLBlabel2 = new JLabel("266");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, gridBagConstraints);

        jLBlabel3 = new JLabel("267");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 0 places box 267 directly beneath box 266, grouping the loss amount with
        // the gain amount above it.
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        add(jLBlabel3, gridBagConstraints);

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Ganancias patrimoniales obtenidas por los vecinos en 2014 como consecuencia\nde aprovechamientos forestales en montes públicos");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);

        jTPtextpane5 = new JTextPaneRaya();
        // Unlike the other description panes, this one passes false as the third setFormato
        // argument.
        jTPtextpane5.setFormato(0, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Otras ganancias y/o pérdidas patrimoniales imputables a 2014:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Only column 0 is spanned here, which leaves column 1 of row 3 free for the "Importe
        // ganancias" caption.
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTPtextpane5, gridBagConstraints);

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Importe pérdidas");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        // ipadx 20 adds 20 pixels to this pane's width inside its cell. textpane7 and textpane8
        // use the same padding.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);

        // Each entry field starts empty, and no formatter or filter is attached here, so at this
        // level the field accepts any text.
        jTFG11 = new JTextField("");
        jTFG11.setName("G11");
        jTFG11.setColumns(12);
        jTFG11.setToolTipText("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o a la reparación de defectos estructurales en la misma. Importe imputable a 2014");
        jTFG11.getAccessibleContext().setAccessibleName("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o a la reparación de defectos estructurales en la misma. Importe imputable a 2014");
        jTFG11.getAccessibleContext().setAccessibleDescription("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o a la reparación de defectos estructurales en la misma. Importe imputable a 2014");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFG11, gridBagConstraints);

        jTFG13 = new JTextField("");
        jTFG13.setName("G13");
        jTFG13.setColumns(12);
        jTFG13.setToolTipText("Otras ganancias y/o pérdidas patrimoniales imputables a 2014: Importe ganancias");
        jTFG13.getAccessibleContext().setAccessibleName("Otras ganancias y/o pérdidas patrimoniales imputables a 2014: Importe ganancias");
        jTFG13.getAccessibleContext().setAccessibleDescription("Otras ganancias y/o pérdidas patrimoniales imputables a 2014: Importe ganancias");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFG13, gridBagConstraints);

        jTFG14 = new JTextField("");
        jTFG14.setName("G14");
        jTFG14.setColumns(12);
        jTFG14.setToolTipText("Importe pérdidas");
        jTFG14.getAccessibleContext().setAccessibleName("Importe pérdidas");
        jTFG14.getAccessibleContext().setAccessibleDescription("Importe pérdidas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFG14, gridBagConstraints);

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Renta básica de emancipación");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        // Although added after rows 3 and 4, this pane is placed in row 2 by gridy, between the
        // forest-gains row and the gains/losses rows.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane7, gridBagConstraints);

        // Box 265 is created after boxes 263 to 267, yet gridy 2 places it between 264 and 266.
        jLBlabel4 = new JLabel("265");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        add(jLBlabel4, gridBagConstraints);

        // G15 goes in row 2, column 3, beside box 265; its top inset of 0 keeps it close to G12.
        jTFG15 = new JTextField("");
        jTFG15.setName("G15");
        jTFG15.setColumns(12);
        jTFG15.setToolTipText("Renta básica de emancipación");
        jTFG15.getAccessibleContext().setAccessibleName("Renta básica de emancipación");
        jTFG15.getAccessibleContext().setAccessibleDescription("Renta básica de emancipación");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFG15, gridBagConstraints);

        // The 15-pixel top inset matches the other components in row 3, so this caption lines up
        // with box 266 and field G13.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Importe ganancias");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTPtextpane8, gridBagConstraints);

    }

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    /**
     * The declared type is AEATLanzaVentana, while the object is the AEATLVIrpf built in
     * initComponents.
     */
    private AEATLanzaVentana lvG12;
    private javax.swing.JLabel jLBlabel0;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    private javax.swing.JLabel jLBlabel3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
    /**
     * jTFG11, jTFG13, jTFG14 and jTFG15 are the plain text entries named G11, G13, G14 and G15.
     * Each one is paired by grid row with one boxed number.
     */
    private javax.swing.JTextField jTFG11;
    private javax.swing.JTextField jTFG13;
    private javax.swing.JTextField jTFG14;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
    private javax.swing.JLabel jLBlabel4;
    private javax.swing.JTextField jTFG15;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
}
