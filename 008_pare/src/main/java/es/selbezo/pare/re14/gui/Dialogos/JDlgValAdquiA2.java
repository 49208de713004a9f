/*
 * Builds a dialog where the user enters an asset's acquisition amount, both unadjusted and
 * adjusted. The amounts sit in a two-column grid of captions and text fields, with a two-column
 * note and two embedded panels below them. The constructor lays out every component first, then
 * runs the inherited constructor() hook, then moves focus to the first amount field, so both later
 * steps find the fields already created. Loading, the error flag, the content check and the root
 * value all delegate to one component list that is created with the instance. The same layout
 * method also assembles a titled panel holding a mark field and a depreciation amount field in its
 * own grid.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.re11.gui.Dialogos.JPanelElem1ValAdquiNA2;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Declared final, so no subclass can change the layout built in initComponents. The two interfaces
 * bring in the loading and action hooks implemented near the end of the class.
 */
public final class JDlgValAdquiA2 extends JDialogo implements AEATcontenedores, Lanzable {
    private static final long serialVersionUID = 1L;
    /**
     * The field initializer runs before the constructor body, so this list already exists when
     * initComponents and the delegating methods reach it. Every load, error and content query
     * below goes through this one instance.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Null until getPanel first runs; initComponents makes that call, so the field is set once
     * construction finishes.
     */
    private JPanelElem1ValAdquiNA2 panel1;
    /**
     * Null until getPanel2 first runs, which initComponents also triggers.
     */
    private JPanelElem2ValAdquiA2 panel2;
    /**
     * Read-only text panes used as captions and notes. Panes 0 to 2 go on the content pane, and
     * panes 4 and 5 go inside contenedor1.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    /**
     * Entry fields: the two amount fields go in column 1 of the content pane, and the other two go
     * in column 1 of contenedor1.
     */
    private JTextField jTFV07ADQI;
    private JTextField jTFV07ADOA;
    private JTextField jTFRDL7;
    private JTextField jTFACTUALIZ;
    private JPanel contenedor1;

    /**
     * The order matters: setInitialFocus reads jTFV07ADQI, which stays null until initComponents
     * has built it.
     */
    public JDlgValAdquiA2() throws ExceptionMotor {
        initComponents();
        constructor();
        setInitialFocus();
    }

    /**
     * Builds the content pane row by row. Rows 0 and 1 each pair a caption in column 0 with an
     * amount field in column 1. Row 2 holds a note spanning both columns, and rows 3 and 4 hold
     * the two panels.
     */
    public final void initComponents() {
        setName("@JDlgValAdquiNa2");
        setTitle("Valor de adquisición (Bienes afectos)");
        ((JPanel)getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)getContentPane()).putClientProperty("tamy", "5");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "3");
        // The client properties above are stored as strings on the content pane, and this class
        // never reads them back. Their tamx of 2 and tamy of 5 match the two columns and the five
        // rows, 0 to 4, used here.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints constraintsJTextPane0 = new GridBagConstraints();
        this.jTPtextpane0 = new JTextPaneRaya();
        this.jTPtextpane0.setFormato(0,false,true);
        this.jTPtextpane0.setName("textpane0");
        this.jTPtextpane0.setText("Importe de la adquisición (sin actualizar) ");
        // The caption is read-only and cannot take focus, so Tab moves between the entry fields
        // and skips it.
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setFocusCycleRoot(false);
        this.jTPtextpane0.setFocusable(false);
        this.jTPtextpane0.setRequestFocusEnabled(false);
        // Not opaque, so the dialog background shows through behind the caption text.
        this.jTPtextpane0.setOpaque(false);
        this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Captions sit at the left edge and stretch across their cell.
        constraintsJTextPane0.anchor = GridBagConstraints.WEST;
        constraintsJTextPane0.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTextPane0.gridheight = 1;
        constraintsJTextPane0.gridwidth = 1;
        constraintsJTextPane0.gridx = 0;
        constraintsJTextPane0.gridy = 0;
        // Adds 40 pixels to this caption's width. Column 0 is as wide as its widest cell, so a
        // caption 200 pixels wide makes the column at least 240 pixels plus the 10-pixel left
        // inset. The row-1 caption, which fills horizontally, stretches to that same width.
        constraintsJTextPane0.ipadx = 40;
        constraintsJTextPane0.ipady = 0;
        // Every weight in this grid is zero. When the dialog is larger than the grid's preferred
        // size, GridBagLayout leaves the extra space around the grid instead of growing any cell.
        constraintsJTextPane0.weightx = 0.0D;
        constraintsJTextPane0.weighty = 0.0D;
        constraintsJTextPane0.insets.bottom = 0;
        // A 10-pixel gap before the caption. On the column-1 fields the same inset separates each
        // field from its caption.
        constraintsJTextPane0.insets.left = 10;
        constraintsJTextPane0.insets.right = 0;
        constraintsJTextPane0.insets.top = 0;
        getContentPane().add(this.jTPtextpane0, constraintsJTextPane0);
        GridBagConstraints constraintsJTextPane1 = new GridBagConstraints();
        this.jTPtextpane1 = new JTextPaneRaya();
        this.jTPtextpane1.setFormato(0,false,true);
        this.jTPtextpane1.setName("textpane1");
        this.jTPtextpane1.setText("Importe actualizado");
        this.jTPtextpane1.setEditable(false);
        this.jTPtextpane1.setFocusCycleRoot(false);
        this.jTPtextpane1.setFocusable(false);
        this.jTPtextpane1.setRequestFocusEnabled(false);
        this.jTPtextpane1.setOpaque(false);
        this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraintsJTextPane1.anchor = GridBagConstraints.WEST;
        constraintsJTextPane1.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTextPane1.gridheight = 1;
        constraintsJTextPane1.gridwidth = 1;
        constraintsJTextPane1.gridx = 0;
        constraintsJTextPane1.gridy = 1;
        constraintsJTextPane1.ipadx = 0;
        constraintsJTextPane1.ipady = 0;
        constraintsJTextPane1.weightx = 0.0D;
        constraintsJTextPane1.weighty = 0.0D;
        constraintsJTextPane1.insets.bottom = 0;
        constraintsJTextPane1.insets.left = 10;
        constraintsJTextPane1.insets.right = 0;
        constraintsJTextPane1.insets.top = 0;
        getContentPane().add(this.jTPtextpane1, constraintsJTextPane1);
        GridBagConstraints constraintsJTextPane2 = new GridBagConstraints();
        this.jTPtextpane2 = new JTextPaneRaya();
        this.jTPtextpane2.setFormato(0,false,false);
        this.jTPtextpane2.setName("textpane2");
        // The embedded newline breaks the note onto two lines inside the pane.
        this.jTPtextpane2.setText("(*) Si el elemento patrimonial se hubiera acogido a las actualizaciones de balances\ndel Real Decreto-Ley 7/1996 y/o de la Ley 16/2012, indique el valor neto contable.");
        this.jTPtextpane2.setEditable(false);
        this.jTPtextpane2.setFocusCycleRoot(false);
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);
        this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraintsJTextPane2.anchor = GridBagConstraints.WEST;
        constraintsJTextPane2.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTextPane2.gridheight = 1;
        // Spans columns 0 and 1, so the note sits beneath both the captions and the fields.
        constraintsJTextPane2.gridwidth = 2;
        constraintsJTextPane2.gridx = 0;
        constraintsJTextPane2.gridy = 2;
        constraintsJTextPane2.ipadx = 0;
        constraintsJTextPane2.ipady = 0;
        constraintsJTextPane2.weightx = 0.0D;
        constraintsJTextPane2.weighty = 0.0D;
        constraintsJTextPane2.insets.bottom = 0;
        constraintsJTextPane2.insets.left = 10;
        constraintsJTextPane2.insets.right = 0;
        constraintsJTextPane2.insets.top = 0;
        getContentPane().add(this.jTPtextpane2, constraintsJTextPane2);
        GridBagConstraints constraintsJTFV07ADQI = new GridBagConstraints();
        this.jTFV07ADQI = new JTextField("");
        this.jTFV07ADQI.setName("V07ADQI");
        // Twelve columns sets the preferred width of each amount field. Because fill is NONE, the
        // field keeps that width instead of stretching.
        this.jTFV07ADQI.setColumns(12);
        this.jTFV07ADQI.setToolTipText("Importe de la adquisición (sin actualizar) (*)");
        // Tooltip, accessible name and description share one text, which keeps the (*) marker that
        // refers to the note in row 2.
        this.jTFV07ADQI.getAccessibleContext().setAccessibleName("Importe de la adquisición (sin actualizar) (*)");
        this.jTFV07ADQI.getAccessibleContext().setAccessibleDescription("Importe de la adquisición (sin actualizar) (*)");
        constraintsJTFV07ADQI.anchor = GridBagConstraints.WEST;
        constraintsJTFV07ADQI.fill = GridBagConstraints.NONE;
        constraintsJTFV07ADQI.gridheight = 1;
        constraintsJTFV07ADQI.gridwidth = 1;
        constraintsJTFV07ADQI.gridx = 1;
        constraintsJTFV07ADQI.gridy = 0;
        constraintsJTFV07ADQI.ipadx = 0;
        constraintsJTFV07ADQI.ipady = 0;
        constraintsJTFV07ADQI.weightx = 0.0D;
        constraintsJTFV07ADQI.weighty = 0.0D;
        constraintsJTFV07ADQI.insets.bottom = 0;
        // 10 pixels between the caption's cell and this field.
        constraintsJTFV07ADQI.insets.left = 10;
        constraintsJTFV07ADQI.insets.right = 0;
        constraintsJTFV07ADQI.insets.top = 0;
        getContentPane().add(this.jTFV07ADQI, constraintsJTFV07ADQI);
        GridBagConstraints constraintsJTFV07ADOA = new GridBagConstraints();
        this.jTFV07ADOA = new JTextField("");
        this.jTFV07ADOA.setName("V07ADQA");
        this.jTFV07ADOA.setColumns(12);
        this.jTFV07ADOA.setToolTipText("Importe actualizado");
        this.jTFV07ADOA.getAccessibleContext().setAccessibleName("Importe actualizado");
        this.jTFV07ADOA.getAccessibleContext().setAccessibleDescription("Importe actualizado");
        constraintsJTFV07ADOA.anchor = GridBagConstraints.WEST;
        constraintsJTFV07ADOA.fill = GridBagConstraints.NONE;
        constraintsJTFV07ADOA.gridheight = 1;
        constraintsJTFV07ADOA.gridwidth = 1;
        constraintsJTFV07ADOA.gridx = 1;
        constraintsJTFV07ADOA.gridy = 1;
        constraintsJTFV07ADOA.ipadx = 0;
        constraintsJTFV07ADOA.ipady = 0;
        constraintsJTFV07ADOA.weightx = 0.0D;
        constraintsJTFV07ADOA.weighty = 0.0D;
        constraintsJTFV07ADOA.insets.bottom = 0;
        constraintsJTFV07ADOA.insets.left = 10;
        constraintsJTFV07ADOA.insets.right = 0;
        constraintsJTFV07ADOA.insets.top = 0;
        getContentPane().add(this.jTFV07ADOA, constraintsJTFV07ADOA);
        GridBagConstraints constraintsPanel = new GridBagConstraints();
        // Only the fields set here change. The rest keep their GridBagConstraints defaults, which
        // are zero weights and no internal padding.
        constraintsPanel.gridy = 3;
        constraintsPanel.gridx = 0;
        constraintsPanel.gridheight = 1;
        constraintsPanel.gridwidth = 2;
        constraintsPanel.anchor = GridBagConstraints.WEST;
        constraintsPanel.fill = GridBagConstraints.HORIZONTAL;
        // 10 pixels on all four sides, which sets the panels apart from rows 0 to 2, where only
        // the left edge is padded.
        constraintsPanel.insets = new Insets(10, 10, 10, 10);
        // The first getPanel call creates panel1, and this add places that same instance in row 3.
        getContentPane().add(getPanel(), constraintsPanel);
        GridBagConstraints constraintsPanel2 = new GridBagConstraints();
        constraintsPanel2.gridy = 4;
        constraintsPanel2.gridx = 0;
        constraintsPanel2.gridheight = 1;
        constraintsPanel2.gridwidth = 2;
        constraintsPanel2.anchor = GridBagConstraints.WEST;
        constraintsPanel2.fill = GridBagConstraints.HORIZONTAL;
        constraintsPanel2.insets = new Insets(10, 10, 10, 10);
        // The panel from getPanel2 takes row 4 across both columns, below panel1.
        getContentPane().add(getPanel2(), constraintsPanel2);
        // contenedor1 is filled below but never added to the content pane
        this.contenedor1 = new JPanel();
        this.contenedor1.setName("contenedor1");
        this.contenedor1.setLayout(new GridBagLayout());
        // The border draws the heading text along the top edge of the panel.
        this.contenedor1.setBorder(new TitledBorder("Elementos patrimoniales acogidos a actualizaciones de balances:"));
        GridBagConstraints constraintsContenedor2 = new GridBagConstraints();
        constraintsContenedor2.fill = GridBagConstraints.HORIZONTAL;
        // The cell would take the rest of its row.
        constraintsContenedor2.gridwidth = GridBagConstraints.REMAINDER;
        constraintsContenedor2.gridy = 5;
        constraintsContenedor2.gridx = 0;
        GridBagConstraints constraintsJTextPane4 = new GridBagConstraints();
        this.jTPtextpane4 = new JTextPaneRaya();
        this.jTPtextpane4.setFormato(0,false,true);
        this.jTPtextpane4.setName("textpane4");
        this.jTPtextpane4.setText("Si el elemento patrimonial  se hubiera  acogido a las actualizaciones de\nbalances del Real Decreto-Ley 7/1996 y/o de la Ley 16/2012, marque la casilla");
        this.jTPtextpane4.setEditable(false);
        this.jTPtextpane4.setFocusCycleRoot(false);
        this.jTPtextpane4.setFocusable(false);
        this.jTPtextpane4.setRequestFocusEnabled(false);
        this.jTPtextpane4.setOpaque(false);
        this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraintsJTextPane4.anchor = GridBagConstraints.WEST;
        constraintsJTextPane4.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTextPane4.gridheight = 1;
        constraintsJTextPane4.gridwidth = 1;
        constraintsJTextPane4.gridx = 0;
        // Row numbers here count within contenedor1's own grid, not the content pane's. Rows 0 to
        // 5 hold nothing in that grid and GridBagLayout gives empty rows no height, so rows 6 and
        // 7 appear as its first two rows.
        constraintsJTextPane4.gridy = 6;
        constraintsJTextPane4.ipadx = 0;
        constraintsJTextPane4.ipady = 0;
        constraintsJTextPane4.weightx = 0.0D;
        constraintsJTextPane4.weighty = 0.0D;
        constraintsJTextPane4.insets.bottom = 0;
        constraintsJTextPane4.insets.left = 10;
        constraintsJTextPane4.insets.right = 0;
        constraintsJTextPane4.insets.top = 0;
        this.contenedor1.add(this.jTPtextpane4, constraintsJTextPane4);
        GridBagConstraints constraintsJTextPane5 = new GridBagConstraints();
        this.jTPtextpane5 = new JTextPaneRaya();
        this.jTPtextpane5.setFormato(0,false,true);
        this.jTPtextpane5.setName("textpane5");
        this.jTPtextpane5.setText("Si ha marcado la casilla anterior, indique el importe de la depreciación monetaria\nresultante de las actualizaciones de balances anteriormente citadas");
        this.jTPtextpane5.setEditable(false);
        this.jTPtextpane5.setFocusCycleRoot(false);
        this.jTPtextpane5.setFocusable(false);
        this.jTPtextpane5.setRequestFocusEnabled(false);
        this.jTPtextpane5.setOpaque(false);
        this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraintsJTextPane5.anchor = GridBagConstraints.WEST;
        constraintsJTextPane5.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTextPane5.gridheight = 1;
        constraintsJTextPane5.gridwidth = 1;
        constraintsJTextPane5.gridx = 0;
        constraintsJTextPane5.gridy = 7;
        constraintsJTextPane5.ipadx = 0;
        constraintsJTextPane5.ipady = 0;
        constraintsJTextPane5.weightx = 0.0D;
        constraintsJTextPane5.weighty = 0.0D;
        constraintsJTextPane5.insets.bottom = 0;
        constraintsJTextPane5.insets.left = 10;
        constraintsJTextPane5.insets.right = 0;
        constraintsJTextPane5.insets.top = 0;
        this.contenedor1.add(this.jTPtextpane5, constraintsJTextPane5);
        GridBagConstraints constraintsJTFRDL7 = new GridBagConstraints();
        this.jTFRDL7 = new JTextField("");
        this.jTFRDL7.setName("RDL7");
        // Two columns keep this field narrow; its caption asks for a mark in the box, not an
        // amount.
        this.jTFRDL7.setColumns(2);
        this.jTFRDL7.setToolTipText("Si el elemento patrimonial  se hubiera  acogido a las actualizaciones de balances del Real Decreto-Ley 7/1996 y/o de la Ley 16/2012, marque la casilla");
        this.jTFRDL7.getAccessibleContext().setAccessibleName("Si el elemento patrimonial  se hubiera  acogido a las actualizaciones de balances del Real Decreto-Ley 7/1996 y/o de la Ley 16/2012, marque la casilla");
        this.jTFRDL7.getAccessibleContext().setAccessibleDescription("Si el elemento patrimonial  se hubiera  acogido a las actualizaciones de balances del Real Decreto-Ley 7/1996 y/o de la Ley 16/2012, marque la casilla");
        constraintsJTFRDL7.anchor = GridBagConstraints.WEST;
        constraintsJTFRDL7.fill = GridBagConstraints.NONE;
        constraintsJTFRDL7.gridheight = 1;
        constraintsJTFRDL7.gridwidth = 1;
        constraintsJTFRDL7.gridx = 1;
        constraintsJTFRDL7.gridy = 6;
        constraintsJTFRDL7.ipadx = 0;
        constraintsJTFRDL7.ipady = 0;
        constraintsJTFRDL7.weightx = 0.0D;
        constraintsJTFRDL7.weighty = 0.0D;
        constraintsJTFRDL7.insets.bottom = 0;
        constraintsJTFRDL7.insets.left = 10;
        constraintsJTFRDL7.insets.right = 0;
        constraintsJTFRDL7.insets.top = 0;
        this.contenedor1.add(this.jTFRDL7, constraintsJTFRDL7);
        GridBagConstraints constraintsJTFACTUALIZ = new GridBagConstraints();
        this.jTFACTUALIZ = new JTextField("");
        this.jTFACTUALIZ.setName("ACTUALIZ");
        // Twelve columns, the same width as the amount fields on the content pane.
        this.jTFACTUALIZ.setColumns(12);
        this.jTFACTUALIZ.setToolTipText("Si ha marcado la casilla anterior, indique el importe de la depreciación monetaria resultante de las actualizaciones de balances anteriormente citadas");
        this.jTFACTUALIZ.getAccessibleContext().setAccessibleName("Si ha marcado la casilla anterior, indique el importe de la depreciación monetaria resultante de las actualizaciones de balances anteriormente citadas");
        this.jTFACTUALIZ.getAccessibleContext().setAccessibleDescription("Si ha marcado la casilla anterior, indique el importe de la depreciación monetaria resultante de las actualizaciones de balances anteriormente citadas");
        constraintsJTFACTUALIZ.anchor = GridBagConstraints.WEST;
        constraintsJTFACTUALIZ.fill = GridBagConstraints.NONE;
        constraintsJTFACTUALIZ.gridheight = 1;
        constraintsJTFACTUALIZ.gridwidth = 1;
        constraintsJTFACTUALIZ.gridx = 1;
        constraintsJTFACTUALIZ.gridy = 7;
        constraintsJTFACTUALIZ.ipadx = 0;
        constraintsJTFACTUALIZ.ipady = 0;
        constraintsJTFACTUALIZ.weightx = 0.0D;
        constraintsJTFACTUALIZ.weighty = 0.0D;
        constraintsJTFACTUALIZ.insets.bottom = 0;
        constraintsJTFACTUALIZ.insets.left = 10;
        constraintsJTFACTUALIZ.insets.right = 0;
        constraintsJTFACTUALIZ.insets.top = 0;
        this.contenedor1.add(this.jTFACTUALIZ, constraintsJTFACTUALIZ);
    }

    /**
     * Loads through the component list and returns that result. The value from the tieneContenido
     * call is not used, so the return value reflects only the load.
     */
    public final boolean cargar() {
        int indice = 1;
        boolean ret = this.mlComponentes.cargar();
        tieneContenido();
        return ret;
    }

    /**
     * Creates the panel on the first call and returns the same instance on every later call, so
     * initComponents and any later caller share one panel. Visibility and opacity are set once, at
     * creation.
     */
    protected JPanelElem1ValAdquiNA2 getPanel() {
        if (this.panel1 == null) {
            this.panel1 = new JPanelElem1ValAdquiNA2();
            this.panel1.setVisible(true);
            this.panel1.setOpaque(false);
        }
        return this.panel1;
    }

    /**
     * Same lazy pattern as getPanel, for the panel placed in row 4.
     */
    protected JPanelElem2ValAdquiA2 getPanel2() {
        if (this.panel2 == null) {
            this.panel2 = new JPanelElem2ValAdquiA2();
            this.panel2.setVisible(true);
            this.panel2.setOpaque(false);
        }
        return this.panel2;
    }

    /**
     * Needs jTFV07ADQI to exist, so it must run after initComponents; the constructor keeps that
     * order.
     */
    public final void setInitialFocus() {
        this.jTFV07ADQI.requestFocus();
    }

    /**
     * The root value comes straight from the component list.
     */
    public final String raiz() {
        return this.mlComponentes.raiz();
    }

    /**
     * The error state is whatever the component list reports.
     */
    public boolean getError() {
        return this.mlComponentes.getError();
    }

    /**
     * The content check is answered by the component list.
     */
    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }

    /**
     * This dialog has no calculator action; the call does nothing.
     */
    public void accionCalculadora() {
    }

    /**
     * Cancelling hands off to the inherited restore, and any ExceptionMotor it throws reaches the
     * caller.
     */
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    public void accionConsulta() {
    }

    /**
     * Always returns null, so the dialog gives its caller no value.
     */
    public String devolucion() {
        return null;
    }

    /**
     * Both arguments are ignored; nothing is stored or read.
     */
    public void setParametro(String value, Object id) {
    }
}
