/*
 * Shows a Swing page of Madrid regional tax deductions in a titled box. Each row has a
 * description, a bordered box number and an input named M1 to M13, with one extra row for the
 * lessor's NIF and one for the total. The constructor builds the grid, attaches help topics,
 * registers the panel with AEATmotorCtrlDocument and AEATmotorListener, then hands it to a shared
 * AEATListaConMotor. cargar asks the rules engine which declaration is current, pushes a state
 * code for each of M1 to M13, and only then loads values through that list. Content, error and
 * root queries all go to the same list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Declared final and as an AEATcontenedores, on top of JPanelRenta, which supplies the
 * setTieneDatos and isTieneDatos pair used by tieneContenido. Every child component is created
 * once in initComponents and kept in the fields below for the panel's lifetime. establecerAyuda
 * and cargar's loading rely on those fields being set, so nothing may read them before the
 * constructor has called initComponents.
 */
public final class JPanelAnBMadrid extends JPanelRenta implements
        AEATcontenedores {

    /**
     * Fixed serialization version. Swing components are Serializable, and changing this number
     * makes instances of the panel serialized earlier fail to deserialize.
     */
    static final long serialVersionUID = 0;

    /**
     * Component list created as an AEATListaConMotor at the very start of the constructor. The
     * constructor, cargar, raiz, getError and tieneContenido all use it. The panel keeps no other
     * record of loaded values or errors, so every load, error and content question goes through
     * this one object.
     */
    private AEATlistaComponentes mlComponentes;

    /**
     * Page header, placed in row 0 of the outer grid and spanning every column. It is created with
     * an empty first string followed by 'Deducciones autonómicas' and 'Anexo B'.
     */
    private JTituloPag jPTituloPag;

    /**
     * Inner panel with its own GridBagLayout and the titled border 'Comunidad de Madrid'. All
     * deduction rows go into it, not into this panel. Descriptions use columns 0 to 4, bordered
     * box numbers column 5 and inputs column 6. Rows 0 to 12 hold the deductions and row 13 the
     * total.
     */
    private JPanel caja;

    /**
     * Blank label added to the outer grid only to take up spare vertical space. It keeps the
     * header and the box at the top when the panel is taller than they need.
     */
    private JLabel jLBlabelAncla;

    /**
     * Input for row 0 of caja, named M1. The names M1 to M13 given to these inputs are the same
     * strings cargar passes to motor.establecerEstado. Renaming a component or adding a row
     * therefore needs a matching change in both branches of cargar.
     */
    private AEATLanzaVentana lvM1;

    /**
     * Plain text field named T717M in row 13, beside the 717 box. Its tooltip describes the sum of
     * boxes 898 to 906 plus 568, 569, 586 and 587, which are exactly the labels in column 5 of
     * rows 0 to 12. This class never writes a value into it, and cargar sets no state for it.
     */
    private JTextField jTFT717M;

    /**
     * Read-only description for row 0, spanning columns 0 to 4 so that it sits left of box 898 and
     * input M1.
     */
    private JTextPaneRaya jTPtextpane1;

    /**
     * Box number 898 in column 5 of row 0. label1 to label7 hold 898 to 904 for rows 0 to 6 in
     * order.
     */
    private JLabel jLBlabel1;

    private JLabel jLBlabel2;

    private JLabel jLBlabel3;

    private JLabel jLBlabel4;

    private JLabel jLBlabel5;

    private JLabel jLBlabel6;

    private JLabel jLBlabel7;

    /**
     * Box number 717. It sits in row 13 beside T717M and the totals caption rather than among the
     * deduction rows.
     */
    private JLabel jLBlabel8;

    /**
     * Descriptions for rows 1 to 3 (textpane2 to textpane4). Like textpane1, each spans columns 0
     * to 4.
     */
    private JTextPaneRaya jTPtextpane2;

    private JTextPaneRaya jTPtextpane3;

    private JTextPaneRaya jTPtextpane4;

    /**
     * Description for row 4. Unlike the other rows it occupies only column 0, because columns 1 to
     * 4 of that row hold the NIF caption, box 943, the NIF field and an amount caption.
     */
    private JTextPaneRaya jTPtextpane5;

    /**
     * Caption 'NIF del arrendador:' in column 1 of row 4. It is the only single-part description
     * whose setFormato call differs from the others.
     */
    private JTextPaneRaya jTPtextpane6;

    /**
     * Box number 943 in column 2 of row 4, labelling the NIF field to its right. It is the only
     * bordered number outside column 5.
     */
    private JLabel jLBlabel9;

    /**
     * Seven-column text field named NIFMAD in column 3 of row 4. It gets the same help key as the
     * deduction inputs, but cargar sets no state for it.
     */
    private JTextField jTFNIFMAD;

    /**
     * 'Importe de la deducción' caption in column 4 of row 4. It lets that row's amount still line
     * up with box 902 and input M5 in columns 5 and 6, as in every other row.
     */
    private JTextPaneRaya jTPtextpane7;

    /**
     * Descriptions for rows 5 to 8: textpane8, textpane9, textpane12 and textpane13 in that order,
     * each spanning columns 0 to 4. There are no textpane10, textpane11 or textpane14 fields.
     */
    private JTextPaneRaya jTPtextpane8;

    private JTextPaneRaya jTPtextpane9;

    private JTextPaneRaya jTPtextpane12;

    private JTextPaneRaya jTPtextpane13;

    /**
     * Box numbers 905 and 906, for rows 7 and 8 respectively. They complete the 898 to 906 range
     * listed in the totals tooltip.
     */
    private JLabel jLBlabel10;

    private JLabel jLBlabel11;

    /**
     * Inputs M2 to M9, placed in column 6 of rows 1 to 8 in numeric order. Each sits beside its
     * row's box number and description, so lvM5 shares row 4 with the NIF fields.
     */
    private AEATLanzaVentana lvM2;

    private AEATLanzaVentana lvM3;

    private AEATLanzaVentana lvM4;

    private AEATLanzaVentana lvM5;

    private AEATLanzaVentana lvM6;

    private AEATLanzaVentana lvM7;

    private AEATLanzaVentana lvM8;

    private AEATLanzaVentana lvM9;

    /**
     * Two-part caption for the totals row in row 13. Part 0 reads 'Total deducciones autonómicas'
     * and part 1 lists the summed boxes; each part is styled by its own setFormato call.
     */
    private AEATJTextPane jTPtextpane15;

    /**
     * Descriptions for rows 9 to 12, textpane16 to textpane19 in order. They fill the rows between
     * the 906 row and the totals row.
     */
    private JTextPaneRaya jTPtextpane16;

    private JTextPaneRaya jTPtextpane17;

    private JTextPaneRaya jTPtextpane18;

    private JTextPaneRaya jTPtextpane19;

    /**
     * Box numbers 568, 569, 586 and 587 for rows 9 to 12 in that order. These are the four boxes
     * the totals tooltip adds after the 898 to 906 range.
     */
    private JLabel jLBlabel13;

    private JLabel jLBlabel14;

    private JLabel jLBlabel15;

    private JLabel jLBlabel16;

    /**
     * Inputs M10 to M13 in column 6 of rows 9 to 12. Unlike M1 to M9 they are anchored WEST in
     * their cells.
     */
    private AEATLanzaVentana lvM10;

    private AEATLanzaVentana lvM11;

    private AEATLanzaVentana lvM12;

    private AEATLanzaVentana lvM13;

    /**
     * Construction order matters. The list must exist first. initComponents must run before
     * establecerAyuda, because that method reads every input field. The two registration calls and
     * contenedor receive the panel only after every child has been added, so any walk they make
     * over its children finds all of them.
     */
    public JPanelAnBMadrid() {
        super ();
        // Created before anything else so that the field is already set when the later steps in
        // this constructor use it.
        mlComponentes = new AEATListaConMotor ();
        initComponents ();
        // Initial size of 783 by 420 pixels. A layout manager in the container that later holds
        // the panel may still resize it.
        setSize (783, 420);
        // If this ran before initComponents, the first access to lvM1 would throw
        // NullPointerException. The method's catch would log it, and no component would get a help
        // topic.
        establecerAyuda ();
        // Both registration helpers are static calls handed the fully built panel, including the
        // fifteen named inputs and all captions.
        AEATmotorCtrlDocument.annadirDocument (this);
        AEATmotorListener.annadirListeners (this);
        // Last step: the list is given its container only after the panel is fully built, has its
        // help topics and is registered.
        mlComponentes.contenedor (this);
    }

    /**
     * Re-applies help topics by running establecerAyuda again. Only the help keys are looked up
     * anew. Captions, tooltips and accessible names set in initComponents are literal strings and
     * stay as they are.
     */
    public void traducirPanel () {
        this.establecerAyuda ();
    }

    /**
     * Gives each input a HELPTOPIC client property looked up from the application's help resource,
     * then calls AEATHerramientas.initHelp on the whole panel. It runs from the constructor and
     * again from traducirPanel; each run overwrites the same client properties.
     */
    public void establecerAyuda () {
        try {
            // All fifteen inputs, lvM1 to lvM13 plus T717M and NIFMAD, get the result of the same
            // key 'madrid1', looked up once per component. A new input needs its own line here or
            // it will have no HELPTOPIC.
            lvM1.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM2.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM3.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM4.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM5.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM6.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM7.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM8.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM9.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM10.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM11.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM12.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            lvM13.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            jTFT717M.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            jTFNIFMAD.putClientProperty ("HELPTOPIC",
                    Aplicacion.getmResourceAyuda ().getString ("madrid1"));
            // Runs only after every property above has been set, so the whole panel is handed over
            // with its complete set of topics.
            AEATHerramientas.initHelp (this);
        } catch (RuntimeException e) {
            AEATLogger.getLogger ().fatal (
                    "Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * Builds the whole component tree: three children on this panel (header, caja and the spacer
     * label) and every row inside caja. Each component gets a fresh GridBagConstraints with
     * explicit gridx and gridy. Placement therefore comes only from those values, never from the
     * order of the add calls.
     */
    private void initComponents () {

        setName ("Comunidad Autónoma de Madrid@JPanelAnBMadrid");
        // String client properties on the panel itself. This class never reads them back, so their
        // effect depends wholly on code elsewhere that reads these key names.
        putClientProperty ("tamx", "7");
        putClientProperty ("tamy", "14");
        putClientProperty ("gestorlistener", "false");
        putClientProperty ("listalistener", "true");
        putClientProperty ("titulopagina", "true");
        putClientProperty ("indLabel", "17");
        putClientProperty ("indText", "20");
        // Outer grid: column 0 holds the header in row 0, caja in row 1 and the spacer label in
        // row 100.
        setLayout (new java.awt.GridBagLayout ());

        GridBagConstraints gridBagConstraints1;
        gridBagConstraints1 = new GridBagConstraints ();

        // The header constructor takes three strings, and only the second and third are non-empty
        // here.
        jPTituloPag = new JTituloPag ("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName ("titulopag");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // REMAINDER makes the header the last cell in its row, so nothing can be placed beside it.
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        // With weightx 1.0 and HORIZONTAL fill, the header stretches with the panel's width
        // instead of keeping its preferred width.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 5;
        // The 25-pixel side insets are matched by caja below, which keeps the left and right edges
        // of the header and the box aligned.
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;

        add (jPTituloPag, gridBagConstraints1);

        // A separate constraints object for caja. Reusing gridBagConstraints1 would carry over its
        // REMAINDER width and 5-pixel vertical insets unless each field were reset.
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints ();

        caja = new javax.swing.JPanel ();
        caja.setLayout (new java.awt.GridBagLayout ());
        // The titled border draws the section frame and heading; caja has no other decoration.
        caja.setBorder (new TitledBorder ("Comunidad de Madrid"));
        caja.setName ("caja");
        // caja keeps the default gridwidth of 1 and has zero top and bottom insets, so it sits
        // directly under the header's 5-pixel bottom inset.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // weightx 1.0 with HORIZONTAL fill lets the box grow with the panel's width. The rows
        // inside all keep weight 0, so GridBagLayout centres them as one block within the box.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;

        add (caja, gridBagConstraints);

        GridBagConstraints gridBagConstraints2;
        gridBagConstraints2 = new GridBagConstraints ();
        // A single space keeps the label non-empty. Its focus settings below keep it out of
        // keyboard navigation.
        jLBlabelAncla = new JLabel (" ");
        jLBlabelAncla.setName ("labelAncla");
        jLBlabelAncla.setFocusCycleRoot (false);
        jLBlabelAncla.setFocusable (false);
        jLBlabelAncla.setRequestFocusEnabled (false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget (false);
        // CENTER with no fill and zero horizontal weight keeps the label at its small preferred
        // size; only its vertical weight matters.
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 0;
        // Row 100 just places the label below everything else. GridBagLayout gives the empty rows
        // 2 to 99 zero height, so the gap costs no space.
        gridBagConstraints2.gridy = 100;
        gridBagConstraints2.weightx = 0.0;
        // This is the only component in the outer grid with weighty above zero, so all extra
        // height goes to row 100 and the header and box stay at the top. Without it, GridBagLayout
        // would centre the whole block vertically.
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 10;

        add (jLBlabelAncla, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3;
        gridBagConstraints3 = new GridBagConstraints ();

        // Each deduction input is an AEATLVIrpf constructed with true and stored in a field typed
        // AEATLanzaVentana. The same pattern repeats for M2 to M13.
        lvM1 = new AEATLVIrpf (true);
        lvM1.setName ("M1");

        // Twelve columns, the same count used for all thirteen deduction inputs and for T717M in
        // column 6.
        lvM1.setColumns (12);
        // Tooltip, accessible name and accessible description all carry the same text. The visible
        // caption is a separate component, so this is the text a screen reader gets for the input
        // itself.
        lvM1.setToolTipText ("Madrid: Deducción por nacimiento o adopción de hijos");
        lvM1.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por nacimiento o adopción de hijos");
        lvM1.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por nacimiento o adopción de hijos");
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        // Column 6 is the input column for every row of caja, and M1 takes row 0.
        gridBagConstraints3.gridx = 6;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;

        // GridBagLayout keeps its own copy of the constraints passed to add, so changing
        // gridBagConstraints3 afterwards would not move M1.
        caja.add (lvM1, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4;
        gridBagConstraints4 = new GridBagConstraints ();

        // Starts with empty text; setName below gives it the identifier T717M.
        jTFT717M = new JTextField ("");
        jTFT717M.setName ("T717M");

        // Same twelve-column count as the deduction inputs above it in column 6.
        jTFT717M.setColumns (12);
        jTFT717M
                .setToolTipText ("Madrid: Suma de las casillas ([898] a [906] + [568] + [569] + [586] + [587])");
        jTFT717M
                .getAccessibleContext ()
                .setAccessibleName (
                        "Madrid: Suma de las casillas ([898] a [906] + [568] + [569] + [586] + [587])");
        jTFT717M
                .getAccessibleContext ()
                .setAccessibleDescription (
                        "Madrid: Suma de las casillas ([898] a [906] + [568] + [569] + [586] + [587])");
        // WEST anchoring puts the total at the left edge of column 6, whereas M1 to M9 are centred
        // in their cells.
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 6;
        // Row 13 is the totals row. Rows 9 to 12 are filled by captions, labels and inputs that
        // are added later in this method.
        gridBagConstraints4.gridy = 13;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;

        caja.add (jTFT717M, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5;
        gridBagConstraints5 = new GridBagConstraints ();

        jTPtextpane1 = new JTextPaneRaya ();
        // setFormato gets these same five arguments for every single-part description except the
        // NIF caption textpane6, which passes false as the third argument.
        jTPtextpane1.setFormato (0, false, true, false, false);
        jTPtextpane1.setName ("textpane1");

        jTPtextpane1.setText ("Por nacimiento o adopción de hijos");
        // Descriptions are display-only: not editable, not focusable and not opaque. Tab skips
        // them, and caja's background shows through.
        jTPtextpane1.setEditable (false);
        jTPtextpane1.setFocusCycleRoot (false);
        jTPtextpane1.setFocusable (false);
        jTPtextpane1.setRequestFocusEnabled (false);
        jTPtextpane1.setOpaque (false);
        jTPtextpane1.setVerifyInputWhenFocusTarget (false);
        // WEST anchor with HORIZONTAL fill: the caption stretches across its five columns and
        // starts at caja's left edge.
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 5;
        // Column 0 with gridwidth 5 covers columns 0 to 4, leaving column 5 for the box number and
        // column 6 for the input.
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;

        caja.add (jTPtextpane1, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6;
        gridBagConstraints6 = new GridBagConstraints ();

        // The label text is the box number the user sees. label1 to label11 and label13 to label16
        // are all built with this same sequence of calls; only the text, name and grid position
        // change.
        jLBlabel1 = new JLabel ("898");
        jLBlabel1.setName ("label1");
        // The number is centred inside its black border.
        jLBlabel1.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot (false);
        jLBlabel1.setFocusable (false);
        jLBlabel1.setRequestFocusEnabled (false);
        jLBlabel1.setVerifyInputWhenFocusTarget (false);
        // EAST anchoring with no fill pushes each box number against the input column on its
        // right.
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 5;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        // The black line border is what makes the number look like a form box. Here it is set
        // after the constraints are prepared and before the add; setting it after the add would
        // look the same.
        jLBlabel1.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel1, gridBagConstraints6);

        GridBagConstraints gridBagConstraints7;
        gridBagConstraints7 = new GridBagConstraints ();

        jLBlabel2 = new JLabel ("899");
        jLBlabel2.setName ("label2");
        jLBlabel2.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot (false);
        jLBlabel2.setFocusable (false);
        jLBlabel2.setRequestFocusEnabled (false);
        jLBlabel2.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 5;
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        jLBlabel2.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel2, gridBagConstraints7);

        GridBagConstraints gridBagConstraints8;
        gridBagConstraints8 = new GridBagConstraints ();

        jLBlabel3 = new JLabel ("900");
        jLBlabel3.setName ("label3");
        jLBlabel3.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot (false);
        jLBlabel3.setFocusable (false);
        jLBlabel3.setRequestFocusEnabled (false);
        jLBlabel3.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 5;
        gridBagConstraints8.gridy = 2;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        jLBlabel3.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel3, gridBagConstraints8);

        GridBagConstraints gridBagConstraints9;
        gridBagConstraints9 = new GridBagConstraints ();

        jLBlabel4 = new JLabel ("901");
        jLBlabel4.setName ("label4");
        jLBlabel4.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot (false);
        jLBlabel4.setFocusable (false);
        jLBlabel4.setRequestFocusEnabled (false);
        jLBlabel4.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 5;
        gridBagConstraints9.gridy = 3;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        jLBlabel4.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel4, gridBagConstraints9);

        GridBagConstraints gridBagConstraints10;
        gridBagConstraints10 = new GridBagConstraints ();

        jLBlabel5 = new JLabel ("902");
        jLBlabel5.setName ("label5");
        jLBlabel5.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot (false);
        jLBlabel5.setFocusable (false);
        jLBlabel5.setRequestFocusEnabled (false);
        jLBlabel5.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 5;
        gridBagConstraints10.gridy = 4;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        jLBlabel5.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel5, gridBagConstraints10);

        GridBagConstraints gridBagConstraints11;
        gridBagConstraints11 = new GridBagConstraints ();

        jLBlabel6 = new JLabel ("903");
        jLBlabel6.setName ("label6");
        jLBlabel6.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot (false);
        jLBlabel6.setFocusable (false);
        jLBlabel6.setRequestFocusEnabled (false);
        jLBlabel6.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.gridx = 5;
        gridBagConstraints11.gridy = 5;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        jLBlabel6.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel6, gridBagConstraints11);

        GridBagConstraints gridBagConstraints12;
        gridBagConstraints12 = new GridBagConstraints ();

        jLBlabel7 = new JLabel ("904");
        jLBlabel7.setName ("label7");
        jLBlabel7.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot (false);
        jLBlabel7.setFocusable (false);
        jLBlabel7.setRequestFocusEnabled (false);
        jLBlabel7.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints12.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 5;
        gridBagConstraints12.gridy = 6;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        jLBlabel7.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel7, gridBagConstraints12);

        GridBagConstraints gridBagConstraints13;
        gridBagConstraints13 = new GridBagConstraints ();

        // 717 is the only number in column 5 that is not one of the boxes listed in the totals
        // tooltip.
        jLBlabel8 = new JLabel ("717");
        jLBlabel8.setName ("label8");
        jLBlabel8.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot (false);
        jLBlabel8.setFocusable (false);
        jLBlabel8.setRequestFocusEnabled (false);
        jLBlabel8.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 5;
        gridBagConstraints13.gridy = 13;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.weighty = 0.0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        jLBlabel8.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel8, gridBagConstraints13);

        GridBagConstraints gridBagConstraints14;
        gridBagConstraints14 = new GridBagConstraints ();

        jTPtextpane2 = new JTextPaneRaya ();
        jTPtextpane2.setFormato (0, false, true, false, false);
        jTPtextpane2.setName ("textpane2");

        jTPtextpane2.setText ("Por adopción internacional de niños");
        jTPtextpane2.setEditable (false);
        jTPtextpane2.setFocusCycleRoot (false);
        jTPtextpane2.setFocusable (false);
        jTPtextpane2.setRequestFocusEnabled (false);
        jTPtextpane2.setOpaque (false);
        jTPtextpane2.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 5;
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 1;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;

        caja.add (jTPtextpane2, gridBagConstraints14);

        GridBagConstraints gridBagConstraints15;
        gridBagConstraints15 = new GridBagConstraints ();

        jTPtextpane3 = new JTextPaneRaya ();
        jTPtextpane3.setFormato (0, false, true, false, false);
        jTPtextpane3.setName ("textpane3");

        jTPtextpane3.setText ("Por acogimiento familiar de menores");
        jTPtextpane3.setEditable (false);
        jTPtextpane3.setFocusCycleRoot (false);
        jTPtextpane3.setFocusable (false);
        jTPtextpane3.setRequestFocusEnabled (false);
        jTPtextpane3.setOpaque (false);
        jTPtextpane3.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 5;
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 2;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0;
        gridBagConstraints15.weighty = 0.0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;

        caja.add (jTPtextpane3, gridBagConstraints15);

        GridBagConstraints gridBagConstraints16;
        gridBagConstraints16 = new GridBagConstraints ();

        jTPtextpane4 = new JTextPaneRaya ();
        jTPtextpane4.setFormato (0, false, true, false, false);
        jTPtextpane4.setName ("textpane4");

        jTPtextpane4
                .setText ("Por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
        jTPtextpane4.setEditable (false);
        jTPtextpane4.setFocusCycleRoot (false);
        jTPtextpane4.setFocusable (false);
        jTPtextpane4.setRequestFocusEnabled (false);
        jTPtextpane4.setOpaque (false);
        jTPtextpane4.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 5;
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.gridy = 3;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0;
        gridBagConstraints16.weighty = 0.0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;

        caja.add (jTPtextpane4, gridBagConstraints16);

        GridBagConstraints gridBagConstraints17;
        gridBagConstraints17 = new GridBagConstraints ();

        jTPtextpane5 = new JTextPaneRaya ();
        jTPtextpane5.setFormato (0, false, true, false, false);
        jTPtextpane5.setName ("textpane5");

        jTPtextpane5
                .setText ("Por arrendamiento de vivienda habitual por menores de 35 años");
        jTPtextpane5.setEditable (false);
        jTPtextpane5.setFocusCycleRoot (false);
        jTPtextpane5.setFocusable (false);
        jTPtextpane5.setRequestFocusEnabled (false);
        jTPtextpane5.setOpaque (false);
        jTPtextpane5.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 4;
        // ipadx adds 20 pixels to this caption's minimum width, keeping the short single-column
        // description in row 4 from being squeezed by the NIF fields beside it.
        gridBagConstraints17.ipadx = 20;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0;
        gridBagConstraints17.weighty = 0.0;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 0;

        caja.add (jTPtextpane5, gridBagConstraints17);

        GridBagConstraints gridBagConstraints18;
        gridBagConstraints18 = new GridBagConstraints ();

        jTPtextpane6 = new JTextPaneRaya ();
        jTPtextpane6.setFormato (0, false, false, false, false);
        jTPtextpane6.setName ("textpane6");

        jTPtextpane6.setText ("NIF del arrendador:");
        jTPtextpane6.setEditable (false);
        jTPtextpane6.setFocusCycleRoot (false);
        jTPtextpane6.setFocusable (false);
        jTPtextpane6.setRequestFocusEnabled (false);
        jTPtextpane6.setOpaque (false);
        jTPtextpane6.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints18.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 1;
        gridBagConstraints18.gridx = 1;
        gridBagConstraints18.gridy = 4;
        // Five pixels of internal padding add slightly to the NIF caption's minimum width.
        gridBagConstraints18.ipadx = 5;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0;
        gridBagConstraints18.weighty = 0.0;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 0;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;

        caja.add (jTPtextpane6, gridBagConstraints18);

        GridBagConstraints gridBagConstraints19;
        gridBagConstraints19 = new GridBagConstraints ();

        jLBlabel9 = new JLabel ("943");
        jLBlabel9.setName ("label9");
        jLBlabel9.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot (false);
        jLBlabel9.setFocusable (false);
        jLBlabel9.setRequestFocusEnabled (false);
        jLBlabel9.setVerifyInputWhenFocusTarget (false);
        // Anchored EAST like the column-5 numbers, so 943 sits against the NIF field in column 3.
        gridBagConstraints19.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 2;
        gridBagConstraints19.gridy = 4;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0;
        gridBagConstraints19.weighty = 0.0;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        gridBagConstraints19.insets.top = 0;
        jLBlabel9.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel9, gridBagConstraints19);

        GridBagConstraints gridBagConstraints20;
        gridBagConstraints20 = new GridBagConstraints ();

        jTFNIFMAD = new JTextField ("");
        jTFNIFMAD.setName ("NIFMAD");

        // Seven columns, narrower than the twelve used for the amount inputs and T717M.
        jTFNIFMAD.setColumns (7);
        jTFNIFMAD
                .setToolTipText ("Madrid: NIF del arrendador de su vivienda habitual");
        jTFNIFMAD.getAccessibleContext ().setAccessibleName (
                "Madrid: NIF del arrendador de su vivienda habitual");
        jTFNIFMAD.getAccessibleContext ().setAccessibleDescription (
                "Madrid: NIF del arrendador de su vivienda habitual");
        // WEST anchoring keeps the NIF field against box 943 on its left.
        gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints20.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 1;
        gridBagConstraints20.gridx = 3;
        gridBagConstraints20.gridy = 4;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0;
        gridBagConstraints20.weighty = 0.0;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 0;

        caja.add (jTFNIFMAD, gridBagConstraints20);

        GridBagConstraints gridBagConstraints21;
        gridBagConstraints21 = new GridBagConstraints ();

        jTPtextpane7 = new JTextPaneRaya ();
        jTPtextpane7.setFormato (0, false, true, false, false);
        jTPtextpane7.setName ("textpane7");

        jTPtextpane7.setText ("Importe de la deducción");
        jTPtextpane7.setEditable (false);
        jTPtextpane7.setFocusCycleRoot (false);
        jTPtextpane7.setFocusable (false);
        jTPtextpane7.setRequestFocusEnabled (false);
        jTPtextpane7.setOpaque (false);
        jTPtextpane7.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 1;
        gridBagConstraints21.gridx = 4;
        gridBagConstraints21.gridy = 4;
        // Twenty pixels of internal padding, as on textpane5, keep this caption wide enough inside
        // the crowded row 4.
        gridBagConstraints21.ipadx = 20;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0;
        gridBagConstraints21.weighty = 0.0;
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;

        caja.add (jTPtextpane7, gridBagConstraints21);

        GridBagConstraints gridBagConstraints22;
        gridBagConstraints22 = new GridBagConstraints ();

        jTPtextpane8 = new JTextPaneRaya ();
        jTPtextpane8.setFormato (0, false, true, false, false);
        jTPtextpane8.setName ("textpane8");

        jTPtextpane8.setText ("Por donativos a fundaciones");
        jTPtextpane8.setEditable (false);
        jTPtextpane8.setFocusCycleRoot (false);
        jTPtextpane8.setFocusable (false);
        jTPtextpane8.setRequestFocusEnabled (false);
        jTPtextpane8.setOpaque (false);
        jTPtextpane8.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 5;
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

        caja.add (jTPtextpane8, gridBagConstraints22);

        GridBagConstraints gridBagConstraints23;
        gridBagConstraints23 = new GridBagConstraints ();

        jTPtextpane9 = new JTextPaneRaya ();
        jTPtextpane9.setFormato (0, false, true, false, false);
        jTPtextpane9.setName ("textpane9");

        jTPtextpane9
                .setText ("Por el incremento de los costes de la financiación ajena para la inversión en vivienda habitual derivado del alza de los tipos de interés");
        jTPtextpane9.setEditable (false);
        jTPtextpane9.setFocusCycleRoot (false);
        jTPtextpane9.setFocusable (false);
        jTPtextpane9.setRequestFocusEnabled (false);
        jTPtextpane9.setOpaque (false);
        jTPtextpane9.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 5;
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 6;
        // The only full-width description with internal padding: twenty extra pixels on the
        // minimum width of this long caption.
        gridBagConstraints23.ipadx = 20;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 0;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;

        caja.add (jTPtextpane9, gridBagConstraints23);

        GridBagConstraints gridBagConstraints24;
        gridBagConstraints24 = new GridBagConstraints ();

        jTPtextpane12 = new JTextPaneRaya ();
        jTPtextpane12.setFormato (0, false, true, false, false);
        jTPtextpane12.setName ("textpane12");

        jTPtextpane12.setText ("Por gastos educativos");
        jTPtextpane12.setEditable (false);
        jTPtextpane12.setFocusCycleRoot (false);
        jTPtextpane12.setFocusable (false);
        jTPtextpane12.setRequestFocusEnabled (false);
        jTPtextpane12.setOpaque (false);
        jTPtextpane12.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints24.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 5;
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 7;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0.0;
        gridBagConstraints24.weighty = 0.0;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left = 0;
        gridBagConstraints24.insets.right = 0;
        gridBagConstraints24.insets.top = 0;

        caja.add (jTPtextpane12, gridBagConstraints24);

        GridBagConstraints gridBagConstraints25;
        gridBagConstraints25 = new GridBagConstraints ();

        jTPtextpane13 = new JTextPaneRaya ();
        jTPtextpane13.setFormato (0, false, true, false, false);
        jTPtextpane13.setName ("textpane13");

        jTPtextpane13
                .setText ("Por inversión en vivienda habitual de nueva construcción");
        jTPtextpane13.setEditable (false);
        jTPtextpane13.setFocusCycleRoot (false);
        jTPtextpane13.setFocusable (false);
        jTPtextpane13.setRequestFocusEnabled (false);
        jTPtextpane13.setOpaque (false);
        jTPtextpane13.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints25.gridheight = 1;
        gridBagConstraints25.gridwidth = 5;
        gridBagConstraints25.gridx = 0;
        gridBagConstraints25.gridy = 8;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.weightx = 0.0;
        gridBagConstraints25.weighty = 0.0;
        gridBagConstraints25.insets.bottom = 0;
        gridBagConstraints25.insets.left = 0;
        gridBagConstraints25.insets.right = 0;
        gridBagConstraints25.insets.top = 0;

        caja.add (jTPtextpane13, gridBagConstraints25);

        GridBagConstraints gridBagConstraints26;
        gridBagConstraints26 = new GridBagConstraints ();

        jLBlabel10 = new JLabel ("905");
        jLBlabel10.setName ("label10");
        jLBlabel10.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot (false);
        jLBlabel10.setFocusable (false);
        jLBlabel10.setRequestFocusEnabled (false);
        jLBlabel10.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints26.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints26.gridheight = 1;
        gridBagConstraints26.gridwidth = 1;
        gridBagConstraints26.gridx = 5;
        gridBagConstraints26.gridy = 7;
        gridBagConstraints26.ipadx = 0;
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.weightx = 0.0;
        gridBagConstraints26.weighty = 0.0;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left = 0;
        gridBagConstraints26.insets.right = 0;
        gridBagConstraints26.insets.top = 0;
        jLBlabel10.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel10, gridBagConstraints26);

        GridBagConstraints gridBagConstraints27;
        gridBagConstraints27 = new GridBagConstraints ();

        jLBlabel11 = new JLabel ("906");
        jLBlabel11.setName ("label11");
        jLBlabel11.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot (false);
        jLBlabel11.setFocusable (false);
        jLBlabel11.setRequestFocusEnabled (false);
        jLBlabel11.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints27.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints27.gridheight = 1;
        gridBagConstraints27.gridwidth = 1;
        gridBagConstraints27.gridx = 5;
        gridBagConstraints27.gridy = 8;
        gridBagConstraints27.ipadx = 0;
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.weightx = 0.0;
        gridBagConstraints27.weighty = 0.0;
        gridBagConstraints27.insets.bottom = 0;
        gridBagConstraints27.insets.left = 0;
        gridBagConstraints27.insets.right = 0;
        gridBagConstraints27.insets.top = 0;
        jLBlabel11.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel11, gridBagConstraints27);

        GridBagConstraints gridBagConstraints28;
        gridBagConstraints28 = new GridBagConstraints ();

        // M2 repeats M1's construction for row 1. From here to M9, only the name, the texts and
        // gridy change.
        lvM2 = new AEATLVIrpf (true);
        lvM2.setName ("M2");

        lvM2.setColumns (12);
        lvM2
                .setToolTipText ("Madrid: Deducción por adopción internacional de niños");
        lvM2.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por adopción internacional de niños");
        lvM2.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por adopción internacional de niños");
        gridBagConstraints28.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints28.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints28.gridheight = 1;
        gridBagConstraints28.gridwidth = 1;
        gridBagConstraints28.gridx = 6;
        gridBagConstraints28.gridy = 1;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.weightx = 0.0;
        gridBagConstraints28.weighty = 0.0;
        gridBagConstraints28.insets.bottom = 0;
        gridBagConstraints28.insets.left = 0;
        gridBagConstraints28.insets.right = 0;
        gridBagConstraints28.insets.top = 0;

        caja.add (lvM2, gridBagConstraints28);

        GridBagConstraints gridBagConstraints29;
        gridBagConstraints29 = new GridBagConstraints ();

        lvM3 = new AEATLVIrpf (true);
        lvM3.setName ("M3");

        lvM3.setColumns (12);
        lvM3
                .setToolTipText ("Madrid: Deducción por acogimiento familiar de menores");
        lvM3.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por acogimiento familiar de menores");
        lvM3.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por acogimiento familiar de menores");
        gridBagConstraints29.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints29.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints29.gridheight = 1;
        gridBagConstraints29.gridwidth = 1;
        gridBagConstraints29.gridx = 6;
        gridBagConstraints29.gridy = 2;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.weightx = 0.0;
        gridBagConstraints29.weighty = 0.0;
        gridBagConstraints29.insets.bottom = 0;
        gridBagConstraints29.insets.left = 0;
        gridBagConstraints29.insets.right = 0;
        gridBagConstraints29.insets.top = 0;

        caja.add (lvM3, gridBagConstraints29);

        GridBagConstraints gridBagConstraints30;
        gridBagConstraints30 = new GridBagConstraints ();

        lvM4 = new AEATLVIrpf (true);
        lvM4.setName ("M4");

        lvM4.setColumns (12);
        lvM4
                .setToolTipText ("Madrid: Deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
        lvM4.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
        lvM4.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
        gridBagConstraints30.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints30.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints30.gridheight = 1;
        gridBagConstraints30.gridwidth = 1;
        gridBagConstraints30.gridx = 6;
        gridBagConstraints30.gridy = 3;
        gridBagConstraints30.ipadx = 0;
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.weightx = 0.0;
        gridBagConstraints30.weighty = 0.0;
        gridBagConstraints30.insets.bottom = 0;
        gridBagConstraints30.insets.left = 0;
        gridBagConstraints30.insets.right = 0;
        gridBagConstraints30.insets.top = 0;

        caja.add (lvM4, gridBagConstraints30);

        GridBagConstraints gridBagConstraints31;
        gridBagConstraints31 = new GridBagConstraints ();

        lvM5 = new AEATLVIrpf (true);
        lvM5.setName ("M5");

        lvM5.setColumns (12);
        lvM5
                .setToolTipText ("Madrid: Deducción por arrendamiento de vivienda habitual por menores de 35 años");
        lvM5.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por arrendamiento de vivienda habitual por menores de 35 años");
        lvM5.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por arrendamiento de vivienda habitual por menores de 35 años");
        gridBagConstraints31.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints31.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints31.gridheight = 1;
        gridBagConstraints31.gridwidth = 1;
        gridBagConstraints31.gridx = 6;
        gridBagConstraints31.gridy = 4;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.weightx = 0.0;
        gridBagConstraints31.weighty = 0.0;
        gridBagConstraints31.insets.bottom = 0;
        gridBagConstraints31.insets.left = 0;
        gridBagConstraints31.insets.right = 0;
        gridBagConstraints31.insets.top = 0;

        caja.add (lvM5, gridBagConstraints31);

        GridBagConstraints gridBagConstraints32;
        gridBagConstraints32 = new GridBagConstraints ();

        lvM6 = new AEATLVIrpf (true);
        lvM6.setName ("M6");

        lvM6.setColumns (12);
        lvM6.setToolTipText ("Madrid: Deducción por donativos a fundaciones");
        lvM6.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por donativos a fundaciones");
        lvM6.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por donativos a fundaciones");
        gridBagConstraints32.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints32.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints32.gridheight = 1;
        gridBagConstraints32.gridwidth = 1;
        gridBagConstraints32.gridx = 6;
        gridBagConstraints32.gridy = 5;
        gridBagConstraints32.ipadx = 0;
        gridBagConstraints32.ipady = 0;
        gridBagConstraints32.weightx = 0.0;
        gridBagConstraints32.weighty = 0.0;
        gridBagConstraints32.insets.bottom = 0;
        gridBagConstraints32.insets.left = 0;
        gridBagConstraints32.insets.right = 0;
        gridBagConstraints32.insets.top = 0;

        caja.add (lvM6, gridBagConstraints32);

        GridBagConstraints gridBagConstraints33;
        gridBagConstraints33 = new GridBagConstraints ();

        lvM7 = new AEATLVIrpf (true);
        lvM7.setName ("M7");

        lvM7.setColumns (12);
        lvM7
                .setToolTipText ("Madrid: Deducción por el incremento de los costes de la financiación ajena para la inversión en vivienda habitual derivado del alza de los tipos de interés");
        lvM7.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por el incremento de los costes de la financiación ajena para la inversión en vivienda habitual derivado del alza de los tipos de interés");
        lvM7.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por el incremento de los costes de la financiación ajena para la inversión en vivienda habitual derivado del alza de los tipos de interés");
        gridBagConstraints33.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints33.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints33.gridheight = 1;
        gridBagConstraints33.gridwidth = 1;
        gridBagConstraints33.gridx = 6;
        gridBagConstraints33.gridy = 6;
        gridBagConstraints33.ipadx = 0;
        gridBagConstraints33.ipady = 0;
        gridBagConstraints33.weightx = 0.0;
        gridBagConstraints33.weighty = 0.0;
        gridBagConstraints33.insets.bottom = 0;
        gridBagConstraints33.insets.left = 0;
        gridBagConstraints33.insets.right = 0;
        gridBagConstraints33.insets.top = 0;

        caja.add (lvM7, gridBagConstraints33);

        GridBagConstraints gridBagConstraints34;
        gridBagConstraints34 = new GridBagConstraints ();

        lvM8 = new AEATLVIrpf (true);
        lvM8.setName ("M8");

        lvM8.setColumns (12);
        lvM8.setToolTipText ("Madrid: Deducción por gastos educativos");
        lvM8.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por gastos educativos");
        lvM8.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por gastos educativos");
        gridBagConstraints34.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints34.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints34.gridheight = 1;
        gridBagConstraints34.gridwidth = 1;
        gridBagConstraints34.gridx = 6;
        gridBagConstraints34.gridy = 7;
        gridBagConstraints34.ipadx = 0;
        gridBagConstraints34.ipady = 0;
        gridBagConstraints34.weightx = 0.0;
        gridBagConstraints34.weighty = 0.0;
        gridBagConstraints34.insets.bottom = 0;
        gridBagConstraints34.insets.left = 0;
        gridBagConstraints34.insets.right = 0;
        gridBagConstraints34.insets.top = 0;

        caja.add (lvM8, gridBagConstraints34);

        GridBagConstraints gridBagConstraints35;
        gridBagConstraints35 = new GridBagConstraints ();

        lvM9 = new AEATLVIrpf (true);
        lvM9.setName ("M9");

        lvM9.setColumns (12);
        lvM9
                .setToolTipText ("Madrid: Deducción por inversión en vivienda habitual de nueva construcción");
        lvM9.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por inversión en vivienda habitual de nueva construcción");
        lvM9.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por inversión en vivienda habitual de nueva construcción");
        gridBagConstraints35.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints35.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints35.gridheight = 1;
        gridBagConstraints35.gridwidth = 1;
        gridBagConstraints35.gridx = 6;
        gridBagConstraints35.gridy = 8;
        gridBagConstraints35.ipadx = 0;
        gridBagConstraints35.ipady = 0;
        gridBagConstraints35.weightx = 0.0;
        gridBagConstraints35.weighty = 0.0;
        gridBagConstraints35.insets.bottom = 0;
        gridBagConstraints35.insets.left = 0;
        gridBagConstraints35.insets.right = 0;
        gridBagConstraints35.insets.top = 0;

        caja.add (lvM9, gridBagConstraints35);

        GridBagConstraints gridBagConstraints36;
        gridBagConstraints36 = new GridBagConstraints ();

        // Built from the name 'textpane15' and the number 2. Its text and format are then set part
        // by part, using the indexes 0 and 1.
        jTPtextpane15 = new AEATJTextPane ("textpane15", 2);

        jTPtextpane15.setText (0, "Total deducciones autonómicas");
        // Each part has its own setFormato call with its own arguments, so the two parts of the
        // totals caption are styled independently.
        jTPtextpane15.setFormato (0, 3, false, false, false, false);
        jTPtextpane15
                .setText (1,
                        "(suma de las casillas [898] a [906] + [568] + [569] + [586] + [587])");
        jTPtextpane15.setFormato (1, 0, false, true, false, false);
        // Unlike the JTextPaneRaya captions there is no setEditable call here. It is still kept
        // out of focus and drawn transparent.
        jTPtextpane15.setFocusCycleRoot (false);
        jTPtextpane15.setFocusable (false);
        jTPtextpane15.setRequestFocusEnabled (false);
        jTPtextpane15.setOpaque (false);
        jTPtextpane15.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints36.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints36.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints36.gridheight = 1;
        gridBagConstraints36.gridwidth = 5;
        gridBagConstraints36.gridx = 0;
        gridBagConstraints36.gridy = 13;
        gridBagConstraints36.ipadx = 0;
        gridBagConstraints36.ipady = 0;
        gridBagConstraints36.weightx = 0.0;
        gridBagConstraints36.weighty = 0.0;
        // Ten pixels above and below give the totals row extra height. The 717 box and T717M have
        // no insets, so they sit vertically centred within that taller row.
        gridBagConstraints36.insets.bottom = 10;
        gridBagConstraints36.insets.left = 0;
        gridBagConstraints36.insets.right = 0;
        gridBagConstraints36.insets.top = 10;

        caja.add (jTPtextpane15, gridBagConstraints36);

        GridBagConstraints gridBagConstraints37;
        gridBagConstraints37 = new GridBagConstraints ();

        jTPtextpane16 = new JTextPaneRaya ();
        jTPtextpane16.setFormato (0, false, true, false, false);
        jTPtextpane16.setName ("textpane16");

        jTPtextpane16
                .setText ("Para familias con dos o más descendientes e ingresos reducidos");
        jTPtextpane16.setEditable (false);
        jTPtextpane16.setFocusCycleRoot (false);
        jTPtextpane16.setFocusable (false);
        jTPtextpane16.setRequestFocusEnabled (false);
        jTPtextpane16.setOpaque (false);
        jTPtextpane16.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints37.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints37.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints37.gridheight = 1;
        gridBagConstraints37.gridwidth = 5;
        gridBagConstraints37.gridx = 0;
        // Rows 9 to 12 are added after the totals caption in code but appear above it on screen,
        // because only gridy decides the position.
        gridBagConstraints37.gridy = 9;
        gridBagConstraints37.ipadx = 0;
        gridBagConstraints37.ipady = 0;
        gridBagConstraints37.weightx = 0.0;
        gridBagConstraints37.weighty = 0.0;
        gridBagConstraints37.insets.bottom = 0;
        gridBagConstraints37.insets.left = 0;
        gridBagConstraints37.insets.right = 0;
        gridBagConstraints37.insets.top = 0;

        caja.add (jTPtextpane16, gridBagConstraints37);

        GridBagConstraints gridBagConstraints38;
        gridBagConstraints38 = new GridBagConstraints ();

        jTPtextpane17 = new JTextPaneRaya ();
        jTPtextpane17.setFormato (0, false, true, false, false);
        jTPtextpane17.setName ("textpane17");

        jTPtextpane17
                .setText ("Por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
        jTPtextpane17.setEditable (false);
        jTPtextpane17.setFocusCycleRoot (false);
        jTPtextpane17.setFocusable (false);
        jTPtextpane17.setRequestFocusEnabled (false);
        jTPtextpane17.setOpaque (false);
        jTPtextpane17.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints38.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints38.gridheight = 1;
        gridBagConstraints38.gridwidth = 5;
        gridBagConstraints38.gridx = 0;
        gridBagConstraints38.gridy = 10;
        gridBagConstraints38.ipadx = 0;
        gridBagConstraints38.ipady = 0;
        gridBagConstraints38.weightx = 0.0;
        gridBagConstraints38.weighty = 0.0;
        gridBagConstraints38.insets.bottom = 0;
        gridBagConstraints38.insets.left = 0;
        gridBagConstraints38.insets.right = 0;
        gridBagConstraints38.insets.top = 0;

        caja.add (jTPtextpane17, gridBagConstraints38);

        GridBagConstraints gridBagConstraints39;
        gridBagConstraints39 = new GridBagConstraints ();

        jTPtextpane18 = new JTextPaneRaya ();
        jTPtextpane18.setFormato (0, false, true, false, false);
        jTPtextpane18.setName ("textpane18");

        jTPtextpane18
                .setText ("Para el fomento del autoempleo de jóvenes menores de 35 años");
        jTPtextpane18.setEditable (false);
        jTPtextpane18.setFocusCycleRoot (false);
        jTPtextpane18.setFocusable (false);
        jTPtextpane18.setRequestFocusEnabled (false);
        jTPtextpane18.setOpaque (false);
        jTPtextpane18.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints39.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints39.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints39.gridheight = 1;
        gridBagConstraints39.gridwidth = 5;
        gridBagConstraints39.gridx = 0;
        gridBagConstraints39.gridy = 11;
        gridBagConstraints39.ipadx = 0;
        gridBagConstraints39.ipady = 0;
        gridBagConstraints39.weightx = 0.0;
        gridBagConstraints39.weighty = 0.0;
        gridBagConstraints39.insets.bottom = 0;
        gridBagConstraints39.insets.left = 0;
        gridBagConstraints39.insets.right = 0;
        gridBagConstraints39.insets.top = 0;

        caja.add (jTPtextpane18, gridBagConstraints39);

        GridBagConstraints gridBagConstraints40;
        gridBagConstraints40 = new GridBagConstraints ();

        jTPtextpane19 = new JTextPaneRaya ();
        jTPtextpane19.setFormato (0, false, true, false, false);
        jTPtextpane19.setName ("textpane19");

        jTPtextpane19
                .setText ("Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
        jTPtextpane19.setEditable (false);
        jTPtextpane19.setFocusCycleRoot (false);
        jTPtextpane19.setFocusable (false);
        jTPtextpane19.setRequestFocusEnabled (false);
        jTPtextpane19.setOpaque (false);
        jTPtextpane19.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints40.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints40.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints40.gridheight = 1;
        gridBagConstraints40.gridwidth = 5;
        gridBagConstraints40.gridx = 0;
        gridBagConstraints40.gridy = 12;
        gridBagConstraints40.ipadx = 0;
        gridBagConstraints40.ipady = 0;
        gridBagConstraints40.weightx = 0.0;
        gridBagConstraints40.weighty = 0.0;
        gridBagConstraints40.insets.bottom = 0;
        gridBagConstraints40.insets.left = 0;
        gridBagConstraints40.insets.right = 0;
        gridBagConstraints40.insets.top = 0;

        caja.add (jTPtextpane19, gridBagConstraints40);

        GridBagConstraints gridBagConstraints41;
        gridBagConstraints41 = new GridBagConstraints ();

        jLBlabel13 = new JLabel ("568");
        jLBlabel13.setName ("label13");
        jLBlabel13.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot (false);
        jLBlabel13.setFocusable (false);
        jLBlabel13.setRequestFocusEnabled (false);
        jLBlabel13.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints41.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints41.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints41.gridheight = 1;
        gridBagConstraints41.gridwidth = 1;
        gridBagConstraints41.gridx = 5;
        gridBagConstraints41.gridy = 9;
        gridBagConstraints41.ipadx = 0;
        gridBagConstraints41.ipady = 0;
        gridBagConstraints41.weightx = 0.0;
        gridBagConstraints41.weighty = 0.0;
        gridBagConstraints41.insets.bottom = 0;
        gridBagConstraints41.insets.left = 0;
        gridBagConstraints41.insets.right = 0;
        gridBagConstraints41.insets.top = 0;
        jLBlabel13.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel13, gridBagConstraints41);

        GridBagConstraints gridBagConstraints42;
        gridBagConstraints42 = new GridBagConstraints ();

        jLBlabel14 = new JLabel ("569");
        jLBlabel14.setName ("label14");
        jLBlabel14.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot (false);
        jLBlabel14.setFocusable (false);
        jLBlabel14.setRequestFocusEnabled (false);
        jLBlabel14.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints42.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints42.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints42.gridheight = 1;
        gridBagConstraints42.gridwidth = 1;
        gridBagConstraints42.gridx = 5;
        gridBagConstraints42.gridy = 10;
        gridBagConstraints42.ipadx = 0;
        gridBagConstraints42.ipady = 0;
        gridBagConstraints42.weightx = 0.0;
        gridBagConstraints42.weighty = 0.0;
        gridBagConstraints42.insets.bottom = 0;
        gridBagConstraints42.insets.left = 0;
        gridBagConstraints42.insets.right = 0;
        gridBagConstraints42.insets.top = 0;
        jLBlabel14.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel14, gridBagConstraints42);

        GridBagConstraints gridBagConstraints43;
        gridBagConstraints43 = new GridBagConstraints ();

        jLBlabel15 = new JLabel ("586");
        jLBlabel15.setName ("label15");
        jLBlabel15.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot (false);
        jLBlabel15.setFocusable (false);
        jLBlabel15.setRequestFocusEnabled (false);
        jLBlabel15.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints43.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints43.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints43.gridheight = 1;
        gridBagConstraints43.gridwidth = 1;
        gridBagConstraints43.gridx = 5;
        gridBagConstraints43.gridy = 11;
        gridBagConstraints43.ipadx = 0;
        gridBagConstraints43.ipady = 0;
        gridBagConstraints43.weightx = 0.0;
        gridBagConstraints43.weighty = 0.0;
        gridBagConstraints43.insets.bottom = 0;
        gridBagConstraints43.insets.left = 0;
        gridBagConstraints43.insets.right = 0;
        gridBagConstraints43.insets.top = 0;
        jLBlabel15.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel15, gridBagConstraints43);

        GridBagConstraints gridBagConstraints44;
        gridBagConstraints44 = new GridBagConstraints ();

        jLBlabel16 = new JLabel ("587");
        jLBlabel16.setName ("label16");
        jLBlabel16.setHorizontalAlignment (SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot (false);
        jLBlabel16.setFocusable (false);
        jLBlabel16.setRequestFocusEnabled (false);
        jLBlabel16.setVerifyInputWhenFocusTarget (false);
        gridBagConstraints44.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints44.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints44.gridheight = 1;
        gridBagConstraints44.gridwidth = 1;
        gridBagConstraints44.gridx = 5;
        gridBagConstraints44.gridy = 12;
        gridBagConstraints44.ipadx = 0;
        gridBagConstraints44.ipady = 0;
        gridBagConstraints44.weightx = 0.0;
        gridBagConstraints44.weighty = 0.0;
        gridBagConstraints44.insets.bottom = 0;
        gridBagConstraints44.insets.left = 0;
        gridBagConstraints44.insets.right = 0;
        gridBagConstraints44.insets.top = 0;
        jLBlabel16.setBorder (
                new LineBorder (Color.black)
                );

        caja.add (jLBlabel16, gridBagConstraints44);

        GridBagConstraints gridBagConstraints45;
        gridBagConstraints45 = new GridBagConstraints ();

        // M10 starts the second block of inputs in rows 9 to 12, matching boxes 568, 569, 586 and
        // 587.
        lvM10 = new AEATLVIrpf (true);
        lvM10.setName ("M10");

        lvM10.setColumns (12);
        lvM10
                .setToolTipText ("Madrid: Deducción para familias con dos o más descendientes e ingresos reducidos");
        lvM10.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción para familias con dos o más descendientes e ingresos reducidos");
        lvM10.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción para familias con dos o más descendientes e ingresos reducidos");
        // M10 to M13 use WEST where M1 to M9 use CENTER. With no fill, the difference only shows
        // if column 6 is wider than the component.
        gridBagConstraints45.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints45.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints45.gridheight = 1;
        gridBagConstraints45.gridwidth = 1;
        gridBagConstraints45.gridx = 6;
        gridBagConstraints45.gridy = 9;
        gridBagConstraints45.ipadx = 0;
        gridBagConstraints45.ipady = 0;
        gridBagConstraints45.weightx = 0.0;
        gridBagConstraints45.weighty = 0.0;
        gridBagConstraints45.insets.bottom = 0;
        gridBagConstraints45.insets.left = 0;
        gridBagConstraints45.insets.right = 0;
        gridBagConstraints45.insets.top = 0;

        caja.add (lvM10, gridBagConstraints45);

        GridBagConstraints gridBagConstraints46;
        gridBagConstraints46 = new GridBagConstraints ();

        lvM11 = new AEATLVIrpf (true);
        lvM11.setName ("M11");

        lvM11.setColumns (12);
        lvM11
                .setToolTipText ("Madrid: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
        lvM11.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
        lvM11.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
        gridBagConstraints46.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints46.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints46.gridheight = 1;
        gridBagConstraints46.gridwidth = 1;
        gridBagConstraints46.gridx = 6;
        gridBagConstraints46.gridy = 10;
        gridBagConstraints46.ipadx = 0;
        gridBagConstraints46.ipady = 0;
        gridBagConstraints46.weightx = 0.0;
        gridBagConstraints46.weighty = 0.0;
        gridBagConstraints46.insets.bottom = 0;
        gridBagConstraints46.insets.left = 0;
        gridBagConstraints46.insets.right = 0;
        gridBagConstraints46.insets.top = 0;

        caja.add (lvM11, gridBagConstraints46);

        GridBagConstraints gridBagConstraints47;
        gridBagConstraints47 = new GridBagConstraints ();

        lvM12 = new AEATLVIrpf (true);
        lvM12.setName ("M12");

        lvM12.setColumns (12);
        lvM12
                .setToolTipText ("Madrid: Deducción para el fomento del autoempleo de jóvenes menores de 35 años");
        lvM12.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción para el fomento del autoempleo de jóvenes menores de 35 años");
        lvM12.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción para el fomento del autoempleo de jóvenes menores de 35 años");
        gridBagConstraints47.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints47.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints47.gridheight = 1;
        gridBagConstraints47.gridwidth = 1;
        gridBagConstraints47.gridx = 6;
        gridBagConstraints47.gridy = 11;
        gridBagConstraints47.ipadx = 0;
        gridBagConstraints47.ipady = 0;
        gridBagConstraints47.weightx = 0.0;
        gridBagConstraints47.weighty = 0.0;
        gridBagConstraints47.insets.bottom = 0;
        gridBagConstraints47.insets.left = 0;
        gridBagConstraints47.insets.right = 0;
        gridBagConstraints47.insets.top = 0;

        caja.add (lvM12, gridBagConstraints47);

        GridBagConstraints gridBagConstraints48;
        gridBagConstraints48 = new GridBagConstraints ();

        lvM13 = new AEATLVIrpf (true);
        lvM13.setName ("M13");

        lvM13.setColumns (12);
        lvM13
                .setToolTipText ("Madrid: Deducción por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
        lvM13.getAccessibleContext ().setAccessibleName (
                "Madrid: Deducción por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
        lvM13.getAccessibleContext ().setAccessibleDescription (
                "Madrid: Deducción por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
        gridBagConstraints48.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints48.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints48.gridheight = 1;
        gridBagConstraints48.gridwidth = 1;
        gridBagConstraints48.gridx = 6;
        gridBagConstraints48.gridy = 12;
        gridBagConstraints48.ipadx = 0;
        gridBagConstraints48.ipady = 0;
        gridBagConstraints48.weightx = 0.0;
        gridBagConstraints48.weighty = 0.0;
        gridBagConstraints48.insets.bottom = 0;
        gridBagConstraints48.insets.left = 0;
        gridBagConstraints48.insets.right = 0;
        gridBagConstraints48.insets.top = 0;

        caja.add (lvM13, gridBagConstraints48);

    }

    /**
     * Loads the page. It reads which declaration is current from the rules engine and pushes a
     * state code for each of M1 to M13 into that declaration's motor. It then loads through
     * mlComponentes and refreshes the content flag. The returned boolean is only the list's own
     * load result.
     */
    public boolean cargar () {
        boolean correcto = false;

        Declarantes declarantes = null;
        // The engine interface is cast to FuncionesRenta; any other implementation makes this line
        // throw ClassCastException before anything is loaded.
        FuncionesRenta fr = (FuncionesRenta) Aplicacion.getMotorReglas ()
                .getInterfazParaEjecutarFuncionesDelModelo ();
        // Only cualDeclaracion is guarded. Any exception it throws is logged at fatal level and
        // swallowed, leaving declarantes null.
        try {
            declarantes = fr.cualDeclaracion ();
        } catch (Exception e) {
            AEATLogger.getLogger ().fatal (e);
        }
        // irDeclaracion is called even when declarantes is null. With null, none of the
        // comparisons below match, so the else branch runs.
        IMotor motor = fr.irDeclaracion (declarantes);

        // Worked cases: Hijo1 or Hijo2 set 254 for every input except M12, which gets 255.
        // UnidadFamiliar sets 254 for all thirteen. Any other value, including null, sets 255 for
        // all thirteen. The == tests compare identity with the three Declarantes constants.
        if (declarantes == Declarantes.Hijo1 || declarantes == Declarantes.Hijo2
                || declarantes == Declarantes.UnidadFamiliar) {
            motor.establecerEstado ("M1", 254);
            motor.establecerEstado ("M2", 254);
            motor.establecerEstado ("M3", 254);
            motor.establecerEstado ("M4", 254);
            motor.establecerEstado ("M5", 254);
            motor.establecerEstado ("M6", 254);
            motor.establecerEstado ("M7", 254);
            motor.establecerEstado ("M8", 254);
            motor.establecerEstado ("M9", 254);
            motor.establecerEstado ("M10", 254);
            motor.establecerEstado ("M11", 254);
            // M12 is the only input whose code differs between UnidadFamiliar and the two Hijo
            // cases.
            if (declarantes == Declarantes.UnidadFamiliar)
                motor.establecerEstado ("M12", 254);
            else
                motor.establecerEstado ("M12", 255);
            motor.establecerEstado ("M13", 254);
        } else {
            // Every other case, null included, sets 255 for all thirteen names, keeping the same
            // M1 to M13 order as the first branch.
            motor.establecerEstado ("M1", 255);
            motor.establecerEstado ("M2", 255);
            motor.establecerEstado ("M3", 255);
            motor.establecerEstado ("M4", 255);
            motor.establecerEstado ("M5", 255);
            motor.establecerEstado ("M6", 255);
            motor.establecerEstado ("M7", 255);
            motor.establecerEstado ("M8", 255);
            motor.establecerEstado ("M9", 255);
            motor.establecerEstado ("M10", 255);
            motor.establecerEstado ("M11", 255);
            motor.establecerEstado ("M12", 255);
            motor.establecerEstado ("M13", 255);

        }

        // Runs only after all thirteen states are set, so the list loads after the codes chosen
        // above are in place. Its result becomes this method's return value.
        correcto = mlComponentes.cargar ();

        // Called for its side effect of refreshing the inherited tieneDatos flag from the freshly
        // loaded list; its return value is ignored.
        tieneContenido ();

        return correcto;
    }

    public void setInitialFocus () {
    }

    public void restaurarValoresIniciales () {
    }

    public void liberaRecursos () {
    }

    /**
     * Delegates straight to the list; the panel keeps no root value of its own.
     */
    public String raiz () {
        return mlComponentes.raiz ();
    }

    /**
     * The panel keeps no error state of its own, so the answer is whatever the list reports.
     */
    public boolean getError () {
        return mlComponentes.getError ();
    }

    /**
     * Copies the list's answer into the inherited flag through setTieneDatos, then returns the
     * value read back through isTieneDatos. Callers and later isTieneDatos checks therefore see
     * the same value.
     */
    public boolean tieneContenido () {
        this.setTieneDatos (mlComponentes.tieneContenido ());
        return isTieneDatos ();
    }

}
