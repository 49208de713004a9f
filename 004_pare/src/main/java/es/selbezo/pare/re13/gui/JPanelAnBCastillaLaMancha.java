/*
 * Builds a Swing page for the Castilla-La Mancha regional deductions, shown under the "Deducciones
 * autonómicas / Anexo B" title, and controls which of its amount fields the engine allows. Each
 * deduction row pairs a read-only description, a bordered box-number label and an amount field.
 * The constructor builds the widgets, attaches help topics, registers the panel with
 * AEATmotorCtrlDocument and AEATmotorListener, and binds it to mlComponentes, in that order, so
 * every field exists before anything walks the panel. On load, cargar reads the declaration kind,
 * the DESCENDIENTESRENTAS records and the DECFAL value from the engine. It pushes a state code for
 * CM1, CM1EA and CM5 to CM14, then lets mlComponentes load the values.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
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
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

//<editor-fold defaultstate="collapsed" desc="Cuadro de diálogo 'Deducciones autonómicas' ">
public final class JPanelAnBCastillaLaMancha extends JPanelRenta implements AEATcontenedores {

    /**
     * Fixed serialization id. Every AWT component is Serializable, so this pins the stream version
     * instead of letting the runtime derive one from the class shape.
     */
    static final long serialVersionUID = 0L;
    /**
     * Component list created when the field is initialised and bound to this panel by
     * contenedor(this) at the end of the constructor. cargar, raiz, getError and tieneContenido
     * all delegate to it, so none of them gives a meaningful answer before that binding has run.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    //<editor-fold defaultstate="collapsed" desc="Variables de clase">
    private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout and a titled border. Every deduction row lives here,
     * on grid columns 0 to 7 and rows 0 to 16. The outer panel holds only the page title, this box
     * and the anchor label.
     */
    private JPanel caja;
    /**
     * Blank filler label placed low in the outer layout with vertical weight 1. It absorbs all
     * spare height so the title and the deduction box stay pinned to the top when the panel is
     * taller than its content.
     */
    private javax.swing.JLabel jLBlabelAncla;
    /**
     * Plain text field named DEDAUTCM, placed on the total row 16 next to box 491. Its tooltip
     * lists the boxes it adds up. cargar sets no state code for it, but establecerAyuda does give
     * it a help topic.
     */
    private javax.swing.JTextField jTFDEDAUTCM;
    /**
     * Read-only description panes, one per row across columns 0 to 5. Each is made non-editable
     * and non-focusable in initComponents, so keyboard traversal goes straight from one amount
     * field to the next.
     */
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    /**
     * Box-number labels for column 6. The field names do not reveal the box, so check the text set
     * in initComponents: label2 is 793, label3 796, label4 797, label5 798, label6 491 (the
     * total), label7 799 and label8 800.
     */
    private javax.swing.JLabel jLBlabel2;
    private javax.swing.JLabel jLBlabel3;
    private javax.swing.JLabel jLBlabel4;
    private javax.swing.JLabel jLBlabel5;
    private javax.swing.JLabel jLBlabel6;
    private JTextPaneRaya jTPtextpane6;
    private javax.swing.JLabel jLBlabel7;
    private javax.swing.JLabel jLBlabel8;
    /**
     * Two-segment pane used for the total row's caption. Unlike the other descriptions, it takes
     * its text and format per segment index rather than as one string.
     */
    private AEATJTextPane jTPtextpane9;
    /**
     * Declared as AEATLanzaVentana but built as AEATLVIrpf(true), so the assignment shows
     * AEATLVIrpf is a subtype of it. Every lvCM field follows this pattern. The component name
     * given to each (CM4 here) is the same string cargar passes to establecerEstado.
     */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM4;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM5;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM6;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    /**
     * Labels for boxes 802 (label11) and 803 (label13), in rows 9 and 10 of column 6.
     */
    private javax.swing.JLabel jLBlabel11;
    private javax.swing.JLabel jLBlabel13;
    private JTextPaneRaya jTPtextpane14;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM8;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM9;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane17;
    /**
     * Label for box 801 on row 8, beside the two-line donations description.
     */
    private javax.swing.JLabel jLB;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM7;
    /**
     * Amount field CM1EA, on row 1 beside box 793. It is the first field under the self-employment
     * heading. cargar sets its state from the declaration kind.
     */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM1EA;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM2;
    /**
     * Blank label created for column 6 of row 2. It holds a single space and has no border.
     */
    private javax.swing.JLabel jLBlabel18;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM3;
    /**
     * Labels for boxes 789 to 791, 804 and 805, filling column 6 of rows 11 to 15 in order.
     */
    private javax.swing.JLabel jLBlabel19;
    private javax.swing.JLabel jLBlabel20;
    private javax.swing.JLabel jLBlabel21;
    private javax.swing.JLabel jLBlabel22;
    private javax.swing.JLabel jLBlabel23;
    /**
     * Amount fields CM10 to CM14, on rows 11 to 15. cargar gives all five the same state code in
     * every branch.
     */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM10;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM11;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM12;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM13;
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM14;
    /**
     * Description panes for rows 11 to 15, plus the two inline captions on row 14 for the landlord
     * NIF.
     */
    private JTextPaneRaya jTPtextpane19;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane22;
    private JTextPaneRaya jTPtextpane23;
    private JTextPaneRaya jTPtextpane24;
    /**
     * Label for box 792, placed inside row 14 between the "NIF del arrendador:" caption and the
     * NIF field.
     */
    private javax.swing.JLabel jLBlabel24;
    /**
     * Plain text field named CMNIF, on row 14, for the landlord's tax id. cargar sets no state
     * code for it, and establecerAyuda gives it no help topic.
     */
    private javax.swing.JTextField jTFCMNIF;
    /**
     * Panes for the "Importe de la deducción" caption on row 14, the self-employment heading on
     * row 0, and the row 2 description.
     */
    private JTextPaneRaya jTPtextpane25;
    private JTextPaneRaya jTPtextpane26;
    private JTextPaneRaya jTPtextpane27;
    /**
     * Label for box 794, on row 2.
     */
    private javax.swing.JLabel jLBlabel25;
    /**
     * Amount field CM1, on row 2 beside box 794. Its state is the only one cargar derives from the
     * DECFAL value alone, independent of the declaration kind.
     */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvCM1;
    // End of variables declaration
    // </editor-fold>

    public JPanelAnBCastillaLaMancha() {
        // Must run first. establecerAyuda dereferences the lvCM fields, and the registration calls
        // below work on the panel's children. If this ran later, establecerAyuda would hit a
        // NullPointerException, which its catch would only log.
        initComponents();
        // Fixed size of 783 by 420 pixels. Inside it, the anchor label takes up any height the
        // rows do not need.
        setSize(783, 420);
        establecerAyuda();
        // Registration runs only after the widgets exist, so these calls see the full set of
        // children. Moved above initComponents, they would receive a panel with no children at
        // all.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binding the component list comes last. From here on, cargar, raiz, getError and
        // tieneContenido can delegate to a list that knows this panel.
        mlComponentes.contenedor(this);

    }

    @Override
    public void traducirPanel() {
        // Re-applies the help topics only, so they follow whatever help resource Aplicacion
        // returns at the time of the call. All visible texts are literals set once in
        // initComponents, so this call does not change them.
        establecerAyuda();
    }

    /**
     * Gives sixteen components the same HELPTOPIC client property: CM1, CM1EA, CM2 to CM14 and
     * DEDAUTCM. It then calls initHelp on the whole panel. The resource lookup for the
     * castillalamancha key is repeated once per component rather than read once.
     */
    public void establecerAyuda() {
        // If any lookup throws partway through, the components handled earlier keep their topic
        // and the later ones do not. initHelp is skipped in that case. The exception is logged and
        // not rethrown, so the constructor and traducirPanel still finish normally.
        try {
            lvCM1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM1EA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            jTFDEDAUTCM.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            // Runs after every HELPTOPIC property is set, so it sees the full set of topics on
            // this panel's components.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException mensaje) {
            // Logged at fatal level but swallowed. Callers get no signal that help setup failed,
            // beyond the log entry.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", mensaje);
        }
    }

    /**
     * Builds every widget and places it with GridBagLayout. The position comes only from gridx and
     * gridy, never from the order of the add calls, which is why the blocks below appear out of
     * row order. Each block makes its own GridBagConstraints and sets every field explicitly.
     */
    private void initComponents() {
        // Panel name made of the region caption and the class name, joined by "@".
        setName("Comunidad Autónoma de Castilla-La Mancha@JPanelAnBCastillaLaMancha");  // NOI18N
        // String-valued client properties set on the panel itself. The tamx and tamy values equal
        // the number of columns (gridx 0 to 7) and rows (gridy 0 to 16) used inside caja.
        putClientProperty("tamx", "8");
        putClientProperty("tamy", "17");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "26");
        putClientProperty("indText", "28");
        // The outer layout holds three children: the title at row 0, caja at row 1 and the anchor
        // label at row 100. GridBagLayout gives rows with no components zero height, so the gap in
        // row numbers costs no space.
        setLayout(new java.awt.GridBagLayout());
        // GridBagLayout copies the constraints when the component is added. Changing this object
        // after the add would not move the title.
        GridBagConstraints gridBagConstraints_0 = new java.awt.GridBagConstraints();
        // Header built from three strings: an empty first argument, the dialog caption and the
        // annex caption.
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        // The title spans the full width.
        gridBagConstraints_0.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 0;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        // Horizontal weight 1 together with horizontal fill stretches the title across the whole
        // panel width as it is resized.
        gridBagConstraints_0.weightx = 1.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 5;
        // Left and right insets of 25 match those of caja below, so the title and the box share
        // the same edges.
        gridBagConstraints_0.insets.left = 25;
        gridBagConstraints_0.insets.right = 25;
        gridBagConstraints_0.insets.top = 5;
        add(jPTituloPag, gridBagConstraints_0);
        GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
        // Inner container for all deduction rows. It uses its own GridBagLayout, so its grid is
        // independent of the outer one.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // The titled border shows the region name as the frame caption around all the rows.
        caja.setBorder(new TitledBorder("Comunidad Autónoma de Castilla-La Mancha"));
        caja.setName("caja");
        gridBagConstraints_1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_1.gridx = 0;
        gridBagConstraints_1.gridy = 1;
        // With horizontal weight 1 and horizontal fill, caja widens with the panel, while its own
        // rows keep zero weight and stay at preferred width.
        gridBagConstraints_1.weightx = 1.0;
        gridBagConstraints_1.weighty = 0.0;
        gridBagConstraints_1.insets.bottom = 0;
        gridBagConstraints_1.insets.left = 25;
        gridBagConstraints_1.insets.right = 25;
        gridBagConstraints_1.insets.top = 0;
        add(caja, gridBagConstraints_1);
        GridBagConstraints gridBagConstraints_98 = new GridBagConstraints();
        // The single-space text gives the label a non-zero height. It carries no content beyond
        // that.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");  // NOI18N
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_98.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_98.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_98.gridheight = 1;
        gridBagConstraints_98.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints_98.gridx = 0;
        // Any row below caja would do. 100 keeps it clear of rows that might be added to the outer
        // panel later.
        gridBagConstraints_98.gridy = 100;
        gridBagConstraints_98.weightx = 0;
        // This is the only child of the outer panel with vertical weight, so GridBagLayout hands
        // it all surplus height. Without it, the title and caja would be centred vertically.
        gridBagConstraints_98.weighty = 1;
        gridBagConstraints_98.insets.bottom = 0;
        gridBagConstraints_98.insets.left = 0;
        gridBagConstraints_98.insets.right = 0;
        // A top gap of 10 pixels separates the box from the filler area below.
        gridBagConstraints_98.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints_98);
        GridBagConstraints gridBagConstraints_10 = new GridBagConstraints();
        // First amount field, at column 7 of row 1, under the self-employment heading.
        lvCM1EA = new AEATLVIrpf(true);
        lvCM1EA.setName("CM1EA");
// Columnas de la caja de texto
        lvCM1EA.setColumns(12);
        // The tooltip, accessible name and accessible description are set separately with the same
        // text. Changing the wording means editing all three.
        lvCM1EA.setToolTipText("Deducción generada en 2012 (pendiente de aplicación) que se aplica en el presente ejercicio");
        lvCM1EA.getAccessibleContext().setAccessibleName("Deducción generada en 2012 (pendiente de aplicación) que se aplica en el presente ejercicio");  // NOI18N
        lvCM1EA.getAccessibleContext().setAccessibleDescription("Deducción generada en 2012 (pendiente de aplicación) que se aplica en el presente ejercicio");  // NOI18N
        gridBagConstraints_10.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_10.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_10.gridheight = 1;
        gridBagConstraints_10.gridwidth = 1;
        gridBagConstraints_10.gridx = 7;
        gridBagConstraints_10.gridy = 1;
        gridBagConstraints_10.ipadx = 0;
        gridBagConstraints_10.ipady = 0;
        gridBagConstraints_10.weightx = 0.0;
        gridBagConstraints_10.weighty = 0.0;
        gridBagConstraints_10.insets.bottom = 0;
        gridBagConstraints_10.insets.left = 0;
        gridBagConstraints_10.insets.right = 0;
        gridBagConstraints_10.insets.top = 0;
        caja.add(lvCM1EA, gridBagConstraints_10);
        GridBagConstraints gridBagConstraints_103 = new GridBagConstraints();
        // Total field for the page, created empty as a plain JTextField rather than an AEATLVIrpf.
        jTFDEDAUTCM = new javax.swing.JTextField("");
        jTFDEDAUTCM.setName("DEDAUTCM");  // NOI18N
// Columnas de la caja de texto
        jTFDEDAUTCM.setColumns(12);
        // The tooltip lists the boxes that feed the total. The caption pane on the same row shows
        // its own list in a second segment.
        jTFDEDAUTCM.setToolTipText("Castilla-La Mancha: Suma de las casillas [793] + [796] a [803] + [789] a [791] + [804] + [805]");
        jTFDEDAUTCM.getAccessibleContext().setAccessibleName("Castilla-La Mancha: Suma de las casillas [793] + [796] a [803] + [789] a [791] + [804] + [805]");  // NOI18N
        jTFDEDAUTCM.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: Suma de las casillas [793] + [796] a [803] + [789] a [791] + [804] + [805]");  // NOI18N
        gridBagConstraints_103.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_103.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_103.gridheight = 1;
        gridBagConstraints_103.gridwidth = 1;
        gridBagConstraints_103.gridx = 7;
        // Row 16 is the last row of caja and holds the total: caption at columns 0 to 5, box 491
        // at column 6 and this field at column 7.
        gridBagConstraints_103.gridy = 16;
        gridBagConstraints_103.ipadx = 0;
        gridBagConstraints_103.ipady = 0;
        gridBagConstraints_103.weightx = 0.0;
        gridBagConstraints_103.weighty = 0.0;
        gridBagConstraints_103.insets.bottom = 0;
        gridBagConstraints_103.insets.left = 0;
        gridBagConstraints_103.insets.right = 0;
        // The 10-pixel top inset is repeated on the caption, the label and this field of row 16,
        // so the whole total row sits apart from row 15.
        gridBagConstraints_103.insets.top = 10;
        caja.add(jTFDEDAUTCM, gridBagConstraints_103);
        GridBagConstraints gridBagConstraints_19 = new GridBagConstraints();
        // Description for row 3, the birth or adoption deduction, whose amount goes in CM2 beside
        // box 796.
        jTPtextpane2 = new JTextPaneRaya();
        // Every description pane uses the format flags (0, false, true, false, false). The two
        // inline headings, textpane24 and textpane26, pass false as the second flag instead.
        jTPtextpane2.setFormato(0,
                false, true, false, false);
        jTPtextpane2.setName("textpane2");  // NOI18N
        jTPtextpane2.setText("Por nacimiento o adopción de hijos");
        // The description panes are display-only. Making them non-editable and non-focusable keeps
        // the caret and tab order on the amount fields.
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_19.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_19.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_19.gridheight = 1;
        // Spanning six cells fills columns 0 to 5, leaving column 6 for the box label and column 7
        // for the amount field.
        gridBagConstraints_19.gridwidth = 6;
        gridBagConstraints_19.gridx = 0;
        gridBagConstraints_19.gridy = 3;
        gridBagConstraints_19.ipadx = 0;
        gridBagConstraints_19.ipady = 0;
        gridBagConstraints_19.weightx = 0.0;
        gridBagConstraints_19.weighty = 0.0;
        gridBagConstraints_19.insets.bottom = 0;
        gridBagConstraints_19.insets.left = 0;
        gridBagConstraints_19.insets.right = 0;
        gridBagConstraints_19.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints_19);
        GridBagConstraints gridBagConstraints_20 = new GridBagConstraints();
        // Description for row 4, the taxpayer disability deduction, paired with CM3 and box 797.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,
                false, true, false, false);
        jTPtextpane3.setName("textpane3");  // NOI18N
        jTPtextpane3.setText("Por discapacidad del contribuyente");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_20.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_20.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_20.gridheight = 1;
        gridBagConstraints_20.gridwidth = 6;
        gridBagConstraints_20.gridx = 0;
        gridBagConstraints_20.gridy = 4;
        gridBagConstraints_20.ipadx = 0;
        gridBagConstraints_20.ipady = 0;
        gridBagConstraints_20.weightx = 0.0;
        gridBagConstraints_20.weighty = 0.0;
        gridBagConstraints_20.insets.bottom = 0;
        gridBagConstraints_20.insets.left = 0;
        gridBagConstraints_20.insets.right = 0;
        gridBagConstraints_20.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints_20);
        GridBagConstraints gridBagConstraints_21 = new GridBagConstraints();
        // Description for row 7, care of ascendants over 75, paired with CM6 and box 800.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,
                false, true, false, false);
        jTPtextpane4.setName("textpane4");  // NOI18N
        jTPtextpane4.setText("Por el cuidado de ascendientes mayores de 75 años");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_21.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_21.gridheight = 1;
        gridBagConstraints_21.gridwidth = 6;
        gridBagConstraints_21.gridx = 0;
        gridBagConstraints_21.gridy = 7;
        // Internal horizontal padding of 20 widens this pane beyond its natural width. Rows 1 and
        // 14 use the same padding on their description.
        gridBagConstraints_21.ipadx = 20;
        gridBagConstraints_21.ipady = 0;
        gridBagConstraints_21.weightx = 0.0;
        gridBagConstraints_21.weighty = 0.0;
        gridBagConstraints_21.insets.bottom = 0;
        gridBagConstraints_21.insets.left = 0;
        gridBagConstraints_21.insets.right = 0;
        gridBagConstraints_21.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints_21);
        GridBagConstraints gridBagConstraints_23 = new GridBagConstraints();
        // Box 793, row 1, for CM1EA. Every box label uses the same recipe: centred text, a black
        // line border, east anchor in column 6 and no focus.
        jLBlabel2 = new javax.swing.JLabel("793");
        jLBlabel2.setName("label2");  // NOI18N
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_23.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_23.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_23.gridheight = 1;
        gridBagConstraints_23.gridwidth = 1;
        gridBagConstraints_23.gridx = 6;
        gridBagConstraints_23.gridy = 1;
        gridBagConstraints_23.ipadx = 0;
        gridBagConstraints_23.ipady = 0;
        gridBagConstraints_23.weightx = 0.0;
        gridBagConstraints_23.weighty = 0.0;
        gridBagConstraints_23.insets.bottom = 0;
        gridBagConstraints_23.insets.left = 0;
        gridBagConstraints_23.insets.right = 0;
        gridBagConstraints_23.insets.top = 0;
        // The black line border draws the box outline around the number, as on a paper form.
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints_23);
        GridBagConstraints gridBagConstraints_24 = new GridBagConstraints();
        // Box 796, row 3, for CM2.
        jLBlabel3 = new javax.swing.JLabel("796");
        jLBlabel3.setName("label3");  // NOI18N
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_24.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_24.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_24.gridheight = 1;
        gridBagConstraints_24.gridwidth = 1;
        gridBagConstraints_24.gridx = 6;
        gridBagConstraints_24.gridy = 3;
        gridBagConstraints_24.ipadx = 0;
        gridBagConstraints_24.ipady = 0;
        gridBagConstraints_24.weightx = 0.0;
        gridBagConstraints_24.weighty = 0.0;
        gridBagConstraints_24.insets.bottom = 0;
        gridBagConstraints_24.insets.left = 0;
        gridBagConstraints_24.insets.right = 0;
        gridBagConstraints_24.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints_24);
        GridBagConstraints gridBagConstraints_26 = new GridBagConstraints();
        // Box 797, row 4, for CM3.
        jLBlabel4 = new javax.swing.JLabel("797");
        jLBlabel4.setName("label4");  // NOI18N
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_26.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_26.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_26.gridheight = 1;
        gridBagConstraints_26.gridwidth = 1;
        gridBagConstraints_26.gridx = 6;
        gridBagConstraints_26.gridy = 4;
        gridBagConstraints_26.ipadx = 0;
        gridBagConstraints_26.ipady = 0;
        gridBagConstraints_26.weightx = 0.0;
        gridBagConstraints_26.weighty = 0.0;
        gridBagConstraints_26.insets.bottom = 0;
        gridBagConstraints_26.insets.left = 0;
        gridBagConstraints_26.insets.right = 0;
        gridBagConstraints_26.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints_26);
        GridBagConstraints gridBagConstraints_28 = new GridBagConstraints();
        // Box 798, row 5, for CM4.
        jLBlabel5 = new javax.swing.JLabel("798");
        jLBlabel5.setName("label5");  // NOI18N
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_28.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_28.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_28.gridheight = 1;
        gridBagConstraints_28.gridwidth = 1;
        gridBagConstraints_28.gridx = 6;
        gridBagConstraints_28.gridy = 5;
        gridBagConstraints_28.ipadx = 0;
        gridBagConstraints_28.ipady = 0;
        gridBagConstraints_28.weightx = 0.0;
        gridBagConstraints_28.weighty = 0.0;
        gridBagConstraints_28.insets.bottom = 0;
        gridBagConstraints_28.insets.left = 0;
        gridBagConstraints_28.insets.right = 0;
        gridBagConstraints_28.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints_28);
        GridBagConstraints gridBagConstraints_30 = new GridBagConstraints();
        // Box 491 belongs to the total row 16, not to the 789 to 805 range used by the individual
        // deductions.
        jLBlabel6 = new javax.swing.JLabel("491");
        jLBlabel6.setName("label6");  // NOI18N
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_30.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_30.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_30.gridheight = 1;
        gridBagConstraints_30.gridwidth = 1;
        gridBagConstraints_30.gridx = 6;
        gridBagConstraints_30.gridy = 16;
        gridBagConstraints_30.ipadx = 0;
        gridBagConstraints_30.ipady = 0;
        gridBagConstraints_30.weightx = 0.0;
        gridBagConstraints_30.weighty = 0.0;
        gridBagConstraints_30.insets.bottom = 0;
        gridBagConstraints_30.insets.left = 0;
        gridBagConstraints_30.insets.right = 0;
        // The same top gap as the rest of the total row keeps this label level with its caption
        // and field.
        gridBagConstraints_30.insets.top = 10;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints_30);
        GridBagConstraints gridBagConstraints_11 = new GridBagConstraints();
        // Description for row 6, taxpayers over 75, paired with CM5 and box 799.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,
                false, true, false, false);
        jTPtextpane6.setName("textpane6");  // NOI18N
        jTPtextpane6.setText("Para contribuyentes mayores de 75 años");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_11.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_11.gridheight = 1;
        gridBagConstraints_11.gridwidth = 6;
        gridBagConstraints_11.gridx = 0;
        gridBagConstraints_11.gridy = 6;
        gridBagConstraints_11.ipadx = 0;
        gridBagConstraints_11.ipady = 0;
        gridBagConstraints_11.weightx = 0.0;
        gridBagConstraints_11.weighty = 0.0;
        gridBagConstraints_11.insets.bottom = 0;
        gridBagConstraints_11.insets.left = 0;
        gridBagConstraints_11.insets.right = 0;
        gridBagConstraints_11.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints_11);
        GridBagConstraints gridBagConstraints_12 = new GridBagConstraints();
        // Box 799, row 6, for CM5.
        jLBlabel7 = new javax.swing.JLabel("799");
        jLBlabel7.setName("label7");  // NOI18N
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_12.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_12.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_12.gridheight = 1;
        gridBagConstraints_12.gridwidth = 1;
        gridBagConstraints_12.gridx = 6;
        gridBagConstraints_12.gridy = 6;
        gridBagConstraints_12.ipadx = 0;
        gridBagConstraints_12.ipady = 0;
        gridBagConstraints_12.weightx = 0.0;
        gridBagConstraints_12.weighty = 0.0;
        gridBagConstraints_12.insets.bottom = 0;
        gridBagConstraints_12.insets.left = 0;
        gridBagConstraints_12.insets.right = 0;
        gridBagConstraints_12.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints_12);
        GridBagConstraints gridBagConstraints_13 = new GridBagConstraints();
        // Box 800, row 7, for CM6.
        jLBlabel8 = new javax.swing.JLabel("800");
        jLBlabel8.setName("label8");  // NOI18N
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        // South-east anchor and a 2-pixel bottom inset keep this label at the bottom of row 7. The
        // row can be taller than the label because of the padded description pane.
        gridBagConstraints_13.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints_13.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_13.gridheight = 1;
        gridBagConstraints_13.gridwidth = 1;
        gridBagConstraints_13.gridx = 6;
        gridBagConstraints_13.gridy = 7;
        gridBagConstraints_13.ipadx = 0;
        gridBagConstraints_13.ipady = 0;
        gridBagConstraints_13.weightx = 0.0;
        gridBagConstraints_13.weighty = 0.0;
        gridBagConstraints_13.insets.bottom = 2;
        gridBagConstraints_13.insets.left = 0;
        gridBagConstraints_13.insets.right = 0;
        gridBagConstraints_13.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, gridBagConstraints_13);
        GridBagConstraints gridBagConstraints_14 = new GridBagConstraints();
        // Built with a name and two segments. Segment 0 holds the main caption and segment 1 the
        // boxes being summed, each with its own format.
        jTPtextpane9 = new AEATJTextPane("textpane9", 2);
        jTPtextpane9.setText(0, "Total deducciones autonómicas");
        // Segment 0 passes 3 as its format code, and segment 1 below passes 0. The two parts of
        // the caption are therefore formatted differently.
        jTPtextpane9.setFormato(0, 3,
                false, false, false, false);
        // The sum listed in this caption includes box 794. The DEDAUTCM tooltip lists its boxes
        // separately.
        jTPtextpane9.setText(1, "(suma de las casillas [793] + [794] + [796] a [803] + [789] a [791] + [804] + [805])");
        jTPtextpane9.setFormato(1, 0,
                false, true, false, false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_14.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_14.gridheight = 1;
        gridBagConstraints_14.gridwidth = 6;
        gridBagConstraints_14.gridx = 0;
        gridBagConstraints_14.gridy = 16;
        gridBagConstraints_14.ipadx = 0;
        gridBagConstraints_14.ipady = 0;
        gridBagConstraints_14.weightx = 0.0;
        gridBagConstraints_14.weighty = 0.0;
        gridBagConstraints_14.insets.bottom = 0;
        gridBagConstraints_14.insets.left = 0;
        gridBagConstraints_14.insets.right = 0;
        gridBagConstraints_14.insets.top = 10;
        caja.add(jTPtextpane9, gridBagConstraints_14);
        GridBagConstraints gridBagConstraints_61 = new GridBagConstraints();
        // Amount field CM4, at column 7 of row 5, beside box 798.
        lvCM4 = new AEATLVIrpf(true);
        lvCM4.setName("CM4");
// Columnas de la caja de texto
        lvCM4.setColumns(12);
        lvCM4.setToolTipText("Por discapacidad del contribuyente");
        lvCM4.getAccessibleContext().setAccessibleName("Por discapacidad del contribuyente");  // NOI18N
        lvCM4.getAccessibleContext().setAccessibleDescription("Por discapacidad del contribuyente");  // NOI18N
        gridBagConstraints_61.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_61.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_61.gridheight = 1;
        gridBagConstraints_61.gridwidth = 1;
        gridBagConstraints_61.gridx = 7;
        gridBagConstraints_61.gridy = 5;
        gridBagConstraints_61.ipadx = 0;
        gridBagConstraints_61.ipady = 0;
        gridBagConstraints_61.weightx = 0.0;
        gridBagConstraints_61.weighty = 0.0;
        gridBagConstraints_61.insets.bottom = 0;
        gridBagConstraints_61.insets.left = 0;
        gridBagConstraints_61.insets.right = 0;
        gridBagConstraints_61.insets.top = 0;
        caja.add(lvCM4, gridBagConstraints_61);
        GridBagConstraints gridBagConstraints_62 = new GridBagConstraints();
        // Amount field CM5, at column 7 of row 6, beside box 799.
        lvCM5 = new AEATLVIrpf(true);
        lvCM5.setName("CM5");
// Columnas de la caja de texto
        lvCM5.setColumns(12);
        lvCM5.setToolTipText("Para contribuyentes mayores de 75 años");
        lvCM5.getAccessibleContext().setAccessibleName("Para contribuyentes mayores de 75 años");  // NOI18N
        lvCM5.getAccessibleContext().setAccessibleDescription("Para contribuyentes mayores de 75 años");  // NOI18N
        gridBagConstraints_62.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_62.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_62.gridheight = 1;
        gridBagConstraints_62.gridwidth = 1;
        gridBagConstraints_62.gridx = 7;
        gridBagConstraints_62.gridy = 6;
        gridBagConstraints_62.ipadx = 0;
        gridBagConstraints_62.ipady = 0;
        gridBagConstraints_62.weightx = 0.0;
        gridBagConstraints_62.weighty = 0.0;
        gridBagConstraints_62.insets.bottom = 0;
        gridBagConstraints_62.insets.left = 0;
        gridBagConstraints_62.insets.right = 0;
        gridBagConstraints_62.insets.top = 0;
        caja.add(lvCM5, gridBagConstraints_62);
        GridBagConstraints gridBagConstraints_63 = new GridBagConstraints();
        // Amount field CM6, at column 7 of row 7, beside box 800.
        lvCM6 = new AEATLVIrpf(true);
        lvCM6.setName("CM6");
// Columnas de la caja de texto
        lvCM6.setColumns(12);
        lvCM6.setToolTipText("Por el cuidado de ascendientes mayores de 75 años");
        lvCM6.getAccessibleContext().setAccessibleName("Por el cuidado de ascendientes mayores de 75 años");  // NOI18N
        lvCM6.getAccessibleContext().setAccessibleDescription("Por el cuidado de ascendientes mayores de 75 años");  // NOI18N
        // A south-west anchor pins this field to the bottom of row 7, level with the
        // south-east-anchored box label.
        gridBagConstraints_63.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints_63.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_63.gridheight = 1;
        gridBagConstraints_63.gridwidth = 1;
        gridBagConstraints_63.gridx = 7;
        gridBagConstraints_63.gridy = 7;
        gridBagConstraints_63.ipadx = 0;
        gridBagConstraints_63.ipady = 0;
        gridBagConstraints_63.weightx = 0.0;
        gridBagConstraints_63.weighty = 0.0;
        gridBagConstraints_63.insets.bottom = 0;
        gridBagConstraints_63.insets.left = 0;
        gridBagConstraints_63.insets.right = 0;
        gridBagConstraints_63.insets.top = 0;
        caja.add(lvCM6, gridBagConstraints_63);
        GridBagConstraints gridBagConstraints_15 = new GridBagConstraints();
        // Description for row 5, disability of ascendants or descendants, shown next to box 798.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,
                false, true, false, false);
        jTPtextpane11.setName("textpane11");  // NOI18N
        jTPtextpane11.setText("Por discapacidad de ascendientes o descendientes");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_15.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_15.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_15.gridheight = 1;
        gridBagConstraints_15.gridwidth = 6;
        gridBagConstraints_15.gridx = 0;
        gridBagConstraints_15.gridy = 5;
        gridBagConstraints_15.ipadx = 0;
        gridBagConstraints_15.ipady = 0;
        gridBagConstraints_15.weightx = 0.0;
        gridBagConstraints_15.weighty = 0.0;
        gridBagConstraints_15.insets.bottom = 0;
        gridBagConstraints_15.insets.left = 0;
        gridBagConstraints_15.insets.right = 0;
        gridBagConstraints_15.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints_15);
        GridBagConstraints gridBagConstraints_16 = new GridBagConstraints();
        // Description for row 9, large families, paired with CM8 and box 802.
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0,
                false, true, false, false);
        jTPtextpane12.setName("textpane12");  // NOI18N
        jTPtextpane12.setText("Por familia numerosa");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_16.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_16.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_16.gridheight = 1;
        gridBagConstraints_16.gridwidth = 6;
        gridBagConstraints_16.gridx = 0;
        gridBagConstraints_16.gridy = 9;
        gridBagConstraints_16.ipadx = 0;
        gridBagConstraints_16.ipady = 0;
        gridBagConstraints_16.weightx = 0.0;
        gridBagConstraints_16.weighty = 0.0;
        gridBagConstraints_16.insets.bottom = 0;
        gridBagConstraints_16.insets.left = 0;
        gridBagConstraints_16.insets.right = 0;
        gridBagConstraints_16.insets.top = 0;
        caja.add(jTPtextpane12, gridBagConstraints_16);
        GridBagConstraints gridBagConstraints_17 = new GridBagConstraints();
        // Box 802, row 9, for CM8.
        jLBlabel11 = new javax.swing.JLabel("802");
        jLBlabel11.setName("label11");  // NOI18N
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_17.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_17.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_17.gridheight = 1;
        gridBagConstraints_17.gridwidth = 1;
        gridBagConstraints_17.gridx = 6;
        gridBagConstraints_17.gridy = 9;
        gridBagConstraints_17.ipadx = 0;
        gridBagConstraints_17.ipady = 0;
        gridBagConstraints_17.weightx = 0.0;
        gridBagConstraints_17.weighty = 0.0;
        gridBagConstraints_17.insets.bottom = 0;
        gridBagConstraints_17.insets.left = 0;
        gridBagConstraints_17.insets.right = 0;
        gridBagConstraints_17.insets.top = 0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11, gridBagConstraints_17);
        GridBagConstraints gridBagConstraints_18 = new GridBagConstraints();
        // Box 803, row 10, for CM9.
        jLBlabel13 = new javax.swing.JLabel("803");
        jLBlabel13.setName("label13");  // NOI18N
        jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_18.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_18.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_18.gridheight = 1;
        gridBagConstraints_18.gridwidth = 1;
        gridBagConstraints_18.gridx = 6;
        gridBagConstraints_18.gridy = 10;
        gridBagConstraints_18.ipadx = 0;
        gridBagConstraints_18.ipady = 0;
        gridBagConstraints_18.weightx = 0.0;
        gridBagConstraints_18.weighty = 0.0;
        gridBagConstraints_18.insets.bottom = 0;
        gridBagConstraints_18.insets.left = 0;
        gridBagConstraints_18.insets.right = 0;
        gridBagConstraints_18.insets.top = 0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel13, gridBagConstraints_18);
        GridBagConstraints gridBagConstraints_25 = new GridBagConstraints();
        // Description for row 10, donations for research, development and business innovation,
        // paired with CM9.
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0,
                false, true, false, false);
        jTPtextpane14.setName("textpane14");  // NOI18N
        jTPtextpane14.setText("Por donaciones con finalidad en investigación y desarrollo e innovación empresarial");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_25.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_25.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_25.gridheight = 1;
        gridBagConstraints_25.gridwidth = 6;
        gridBagConstraints_25.gridx = 0;
        gridBagConstraints_25.gridy = 10;
        gridBagConstraints_25.ipadx = 0;
        gridBagConstraints_25.ipady = 0;
        gridBagConstraints_25.weightx = 0.0;
        gridBagConstraints_25.weighty = 0.0;
        gridBagConstraints_25.insets.bottom = 0;
        gridBagConstraints_25.insets.left = 0;
        gridBagConstraints_25.insets.right = 0;
        gridBagConstraints_25.insets.top = 0;
        caja.add(jTPtextpane14, gridBagConstraints_25);
        GridBagConstraints gridBagConstraints_72 = new GridBagConstraints();
        // Amount field CM8, at column 7 of row 9, beside box 802.
        lvCM8 = new AEATLVIrpf(true);
        lvCM8.setName("CM8");
// Columnas de la caja de texto
        lvCM8.setColumns(12);
        lvCM8.setToolTipText("Por familia numerosa");
        lvCM8.getAccessibleContext().setAccessibleName("Por familia numerosa");  // NOI18N
        lvCM8.getAccessibleContext().setAccessibleDescription("Por familia numerosa");  // NOI18N
        gridBagConstraints_72.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_72.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_72.gridheight = 1;
        gridBagConstraints_72.gridwidth = 1;
        gridBagConstraints_72.gridx = 7;
        gridBagConstraints_72.gridy = 9;
        gridBagConstraints_72.ipadx = 0;
        gridBagConstraints_72.ipady = 0;
        gridBagConstraints_72.weightx = 0.0;
        gridBagConstraints_72.weighty = 0.0;
        gridBagConstraints_72.insets.bottom = 0;
        gridBagConstraints_72.insets.left = 0;
        gridBagConstraints_72.insets.right = 0;
        gridBagConstraints_72.insets.top = 0;
        caja.add(lvCM8, gridBagConstraints_72);
        GridBagConstraints gridBagConstraints_73 = new GridBagConstraints();
        // Amount field CM9, at column 7 of row 10, beside box 803.
        lvCM9 = new AEATLVIrpf(true);
        lvCM9.setName("CM9");
// Columnas de la caja de texto
        lvCM9.setColumns(12);
        lvCM9.setToolTipText("Por donaciones con finalidad en investigación y desarrollo e innovación empresarial");
        lvCM9.getAccessibleContext().setAccessibleName("Por donaciones con finalidad en investigación y desarrollo e innovación empresarial");  // NOI18N
        lvCM9.getAccessibleContext().setAccessibleDescription("Por donaciones con finalidad en investigación y desarrollo e innovación empresarial");  // NOI18N
        gridBagConstraints_73.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_73.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_73.gridheight = 1;
        gridBagConstraints_73.gridwidth = 1;
        gridBagConstraints_73.gridx = 7;
        gridBagConstraints_73.gridy = 10;
        gridBagConstraints_73.ipadx = 0;
        gridBagConstraints_73.ipady = 0;
        gridBagConstraints_73.weightx = 0.0;
        gridBagConstraints_73.weighty = 0.0;
        gridBagConstraints_73.insets.bottom = 0;
        gridBagConstraints_73.insets.left = 0;
        gridBagConstraints_73.insets.right = 0;
        gridBagConstraints_73.insets.top = 0;
        caja.add(lvCM9, gridBagConstraints_73);
        GridBagConstraints gridBagConstraints_70 = new GridBagConstraints();
        // Description for row 1, the deduction carried over from 2012, under the self-employment
        // heading on row 0.
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0,
                false, true, false, false);
        jTPtextpane15.setName("textpane15");  // NOI18N
        jTPtextpane15.setText("Deducción generada en 2012 (pendiente de aplicación) que se aplica en el presente ejercicio");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_70.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_70.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_70.gridheight = 1;
        gridBagConstraints_70.gridwidth = 6;
        gridBagConstraints_70.gridx = 0;
        gridBagConstraints_70.gridy = 1;
        gridBagConstraints_70.ipadx = 20;
        gridBagConstraints_70.ipady = 0;
        gridBagConstraints_70.weightx = 0.0;
        gridBagConstraints_70.weighty = 0.0;
        gridBagConstraints_70.insets.bottom = 0;
        // A left inset of 30 indents this row beneath the self-employment heading. Row 2 uses the
        // same inset, which marks both as sub-items of it.
        gridBagConstraints_70.insets.left = 30;
        gridBagConstraints_70.insets.right = 0;
        gridBagConstraints_70.insets.top = 0;
        caja.add(jTPtextpane15, gridBagConstraints_70);
        GridBagConstraints gridBagConstraints_57 = new GridBagConstraints();
        // Description for row 8, donations for international cooperation and social causes, paired
        // with CM7 and box 801.
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0,
                false, true, false, false);
        jTPtextpane17.setName("textpane17");  // NOI18N
        // The embedded newline splits the text into two lines, which makes row 8 taller than its
        // neighbours. The box label and field stay vertically centred in it.
        jTPtextpane17.setText("Por cantidades donadas para la Cooperación Internacional al desarrollo y a las entidades para la lucha contra la pobreza,\nla exclusión social y la ayuda a personas con discapacidad");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_57.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_57.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_57.gridheight = 1;
        gridBagConstraints_57.gridwidth = 6;
        gridBagConstraints_57.gridx = 0;
        gridBagConstraints_57.gridy = 8;
        gridBagConstraints_57.ipadx = 0;
        gridBagConstraints_57.ipady = 0;
        gridBagConstraints_57.weightx = 0.0;
        gridBagConstraints_57.weighty = 0.0;
        gridBagConstraints_57.insets.bottom = 0;
        gridBagConstraints_57.insets.left = 0;
        gridBagConstraints_57.insets.right = 0;
        gridBagConstraints_57.insets.top = 0;
        caja.add(jTPtextpane17, gridBagConstraints_57);
        GridBagConstraints gridBagConstraints_7 = new GridBagConstraints();
        // Box 801, row 8, for CM7.
        jLB = new javax.swing.JLabel("801");
        jLB.setName("");
        jLB.setHorizontalAlignment(SwingConstants.CENTER);
        jLB.setFocusCycleRoot(false);
        jLB.setFocusable(false);
        jLB.setRequestFocusEnabled(false);
        jLB.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_7.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_7.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_7.gridheight = 1;
        gridBagConstraints_7.gridwidth = 1;
        gridBagConstraints_7.gridx = 6;
        gridBagConstraints_7.gridy = 8;
        gridBagConstraints_7.ipadx = 0;
        gridBagConstraints_7.ipady = 0;
        gridBagConstraints_7.weightx = 0.0;
        gridBagConstraints_7.weighty = 0.0;
        gridBagConstraints_7.insets.bottom = 0;
        gridBagConstraints_7.insets.left = 0;
        gridBagConstraints_7.insets.right = 0;
        gridBagConstraints_7.insets.top = 0;
        jLB.setBorder(new LineBorder(Color.black));
        caja.add(jLB, gridBagConstraints_7);
        GridBagConstraints gridBagConstraints_60 = new GridBagConstraints();
        // Amount field CM7, at column 7 of row 8. It is centred vertically within the two-line
        // row.
        lvCM7 = new AEATLVIrpf(true);
        lvCM7.setName("CM7");
// Columnas de la caja de texto
        lvCM7.setColumns(12);
        lvCM7.setToolTipText("Por cantidades donadas para la Cooperación Internacional al desarrollo y a las entidades para la lucha contra la pobreza, la exclusión social y la ayuda a personas con disca- pacidad");
        lvCM7.getAccessibleContext().setAccessibleName("Por cantidades donadas para la Cooperación Internacional al desarrollo y a las entidades para la lucha contra la pobreza, la exclusión social y la ayuda a personas con disca- pacidad");  // NOI18N
        lvCM7.getAccessibleContext().setAccessibleDescription("Por cantidades donadas para la Cooperación Internacional al desarrollo y a las entidades para la lucha contra la pobreza, la exclusión social y la ayuda a personas con disca- pacidad");  // NOI18N
        gridBagConstraints_60.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_60.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_60.gridheight = 1;
        gridBagConstraints_60.gridwidth = 1;
        gridBagConstraints_60.gridx = 7;
        gridBagConstraints_60.gridy = 8;
        gridBagConstraints_60.ipadx = 0;
        gridBagConstraints_60.ipady = 0;
        gridBagConstraints_60.weightx = 0.0;
        gridBagConstraints_60.weighty = 0.0;
        gridBagConstraints_60.insets.bottom = 0;
        gridBagConstraints_60.insets.left = 0;
        gridBagConstraints_60.insets.right = 0;
        gridBagConstraints_60.insets.top = 0;
        caja.add(lvCM7, gridBagConstraints_60);
        GridBagConstraints gridBagConstraints_64 = new GridBagConstraints();
        // Amount field CM2, at column 7 of row 3, beside box 796.
        lvCM2 = new AEATLVIrpf(true);
        lvCM2.setName("CM2");
// Columnas de la caja de texto
        lvCM2.setColumns(12);
        lvCM2.setToolTipText("Por nacimiento o adopción de hijos");
        lvCM2.getAccessibleContext().setAccessibleName("Por nacimiento o adopción de hijos");  // NOI18N
        lvCM2.getAccessibleContext().setAccessibleDescription("Por nacimiento o adopción de hijos");  // NOI18N
        gridBagConstraints_64.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_64.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_64.gridheight = 1;
        gridBagConstraints_64.gridwidth = 1;
        gridBagConstraints_64.gridx = 7;
        gridBagConstraints_64.gridy = 3;
        gridBagConstraints_64.ipadx = 0;
        gridBagConstraints_64.ipady = 0;
        gridBagConstraints_64.weightx = 0.0;
        gridBagConstraints_64.weighty = 0.0;
        gridBagConstraints_64.insets.bottom = 0;
        gridBagConstraints_64.insets.left = 0;
        gridBagConstraints_64.insets.right = 0;
        gridBagConstraints_64.insets.top = 0;
        caja.add(lvCM2, gridBagConstraints_64);
        GridBagConstraints gridBagConstraints_65 = new GridBagConstraints();
        // Blank label at column 6 of row 2. It holds only a space and, unlike the box labels, has
        // no border.
        jLBlabel18 = new javax.swing.JLabel(" ");
        jLBlabel18.setName("label18");  // NOI18N
        jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_65.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_65.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_65.gridheight = 1;
        gridBagConstraints_65.gridwidth = 1;
        gridBagConstraints_65.gridx = 6;
        gridBagConstraints_65.gridy = 2;
        gridBagConstraints_65.ipadx = 0;
        gridBagConstraints_65.ipady = 0;
        gridBagConstraints_65.weightx = 0.0;
        gridBagConstraints_65.weighty = 0.0;
        gridBagConstraints_65.insets.bottom = 0;
        gridBagConstraints_65.insets.left = 0;
        gridBagConstraints_65.insets.right = 0;
        gridBagConstraints_65.insets.top = 0;
        caja.add(jLBlabel18, gridBagConstraints_65);
        GridBagConstraints gridBagConstraints_58 = new GridBagConstraints();
        // Amount field CM3, at column 7 of row 4, beside box 797.
        lvCM3 = new AEATLVIrpf(true);
        lvCM3.setName("CM3");
// Columnas de la caja de texto
        lvCM3.setColumns(12);
        lvCM3.setToolTipText("Por discapacidad del contribuyente");
        lvCM3.getAccessibleContext().setAccessibleName("Por discapacidad del contribuyente");  // NOI18N
        lvCM3.getAccessibleContext().setAccessibleDescription("Por discapacidad del contribuyente");  // NOI18N
        gridBagConstraints_58.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_58.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_58.gridheight = 1;
        gridBagConstraints_58.gridwidth = 1;
        gridBagConstraints_58.gridx = 7;
        gridBagConstraints_58.gridy = 4;
        gridBagConstraints_58.ipadx = 0;
        gridBagConstraints_58.ipady = 0;
        gridBagConstraints_58.weightx = 0.0;
        gridBagConstraints_58.weighty = 0.0;
        gridBagConstraints_58.insets.bottom = 0;
        gridBagConstraints_58.insets.left = 0;
        gridBagConstraints_58.insets.right = 0;
        gridBagConstraints_58.insets.top = 0;
        caja.add(lvCM3, gridBagConstraints_58);
        GridBagConstraints gridBagConstraints_3 = new GridBagConstraints();
        // Box 789, row 11, for CM10. Boxes 789 to 791 come after 803 on screen, so box order and
        // row order differ here.
        jLBlabel19 = new javax.swing.JLabel("789");
        jLBlabel19.setName("label19");  // NOI18N
        jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_3.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_3.gridheight = 1;
        gridBagConstraints_3.gridwidth = 1;
        gridBagConstraints_3.gridx = 6;
        gridBagConstraints_3.gridy = 11;
        gridBagConstraints_3.ipadx = 0;
        gridBagConstraints_3.ipady = 0;
        gridBagConstraints_3.weightx = 0.0;
        gridBagConstraints_3.weighty = 0.0;
        gridBagConstraints_3.insets.bottom = 0;
        gridBagConstraints_3.insets.left = 0;
        gridBagConstraints_3.insets.right = 0;
        gridBagConstraints_3.insets.top = 0;
        jLBlabel19.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel19, gridBagConstraints_3);
        GridBagConstraints gridBagConstraints_8 = new GridBagConstraints();
        // Box 790, row 12, for CM11.
        jLBlabel20 = new javax.swing.JLabel("790");
        jLBlabel20.setName("label20");  // NOI18N
        jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_8.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_8.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_8.gridheight = 1;
        gridBagConstraints_8.gridwidth = 1;
        gridBagConstraints_8.gridx = 6;
        gridBagConstraints_8.gridy = 12;
        gridBagConstraints_8.ipadx = 0;
        gridBagConstraints_8.ipady = 0;
        gridBagConstraints_8.weightx = 0.0;
        gridBagConstraints_8.weighty = 0.0;
        gridBagConstraints_8.insets.bottom = 0;
        gridBagConstraints_8.insets.left = 0;
        gridBagConstraints_8.insets.right = 0;
        gridBagConstraints_8.insets.top = 0;
        jLBlabel20.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel20, gridBagConstraints_8);
        GridBagConstraints gridBagConstraints_9 = new GridBagConstraints();
        // Box 791, row 13, for CM12.
        jLBlabel21 = new javax.swing.JLabel("791");
        jLBlabel21.setName("label21");  // NOI18N
        jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_9.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_9.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_9.gridheight = 1;
        gridBagConstraints_9.gridwidth = 1;
        gridBagConstraints_9.gridx = 6;
        gridBagConstraints_9.gridy = 13;
        gridBagConstraints_9.ipadx = 0;
        gridBagConstraints_9.ipady = 0;
        gridBagConstraints_9.weightx = 0.0;
        gridBagConstraints_9.weighty = 0.0;
        gridBagConstraints_9.insets.bottom = 0;
        gridBagConstraints_9.insets.left = 0;
        gridBagConstraints_9.insets.right = 0;
        gridBagConstraints_9.insets.top = 0;
        jLBlabel21.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel21, gridBagConstraints_9);
        GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
        // Box 804, row 14, for CM13. The landlord NIF in box 792 shares this row.
        jLBlabel22 = new javax.swing.JLabel("804");
        jLBlabel22.setName("label22");  // NOI18N
        jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_4.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_4.gridheight = 1;
        gridBagConstraints_4.gridwidth = 1;
        gridBagConstraints_4.gridx = 6;
        gridBagConstraints_4.gridy = 14;
        gridBagConstraints_4.ipadx = 0;
        gridBagConstraints_4.ipady = 0;
        gridBagConstraints_4.weightx = 0.0;
        gridBagConstraints_4.weighty = 0.0;
        gridBagConstraints_4.insets.bottom = 0;
        gridBagConstraints_4.insets.left = 0;
        gridBagConstraints_4.insets.right = 0;
        gridBagConstraints_4.insets.top = 0;
        jLBlabel22.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel22, gridBagConstraints_4);
        GridBagConstraints gridBagConstraints_66 = new GridBagConstraints();
        // Box 805, row 15, for CM14, the last individual deduction before the total.
        jLBlabel23 = new javax.swing.JLabel("805");
        jLBlabel23.setName("label23");  // NOI18N
        jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_66.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_66.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_66.gridheight = 1;
        gridBagConstraints_66.gridwidth = 1;
        gridBagConstraints_66.gridx = 6;
        gridBagConstraints_66.gridy = 15;
        gridBagConstraints_66.ipadx = 0;
        gridBagConstraints_66.ipady = 0;
        gridBagConstraints_66.weightx = 0.0;
        gridBagConstraints_66.weighty = 0.0;
        gridBagConstraints_66.insets.bottom = 0;
        gridBagConstraints_66.insets.left = 0;
        gridBagConstraints_66.insets.right = 0;
        gridBagConstraints_66.insets.top = 0;
        jLBlabel23.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel23, gridBagConstraints_66);
        GridBagConstraints gridBagConstraints_67 = new GridBagConstraints();
        // Amount field CM10, at column 7 of row 11. From here to CM14 the fields run in row order,
        // 11 to 15.
        lvCM10 = new AEATLVIrpf(true);
        lvCM10.setName("CM10");
// Columnas de la caja de texto
        lvCM10.setColumns(12);
        lvCM10.setToolTipText("Por gastos en la adquisición de libros de texto y en la enseñanza de idiomas");
        lvCM10.getAccessibleContext().setAccessibleName("Por gastos en la adquisición de libros de texto y en la enseñanza de idiomas");  // NOI18N
        lvCM10.getAccessibleContext().setAccessibleDescription("Por gastos en la adquisición de libros de texto y en la enseñanza de idiomas");  // NOI18N
        gridBagConstraints_67.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_67.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_67.gridheight = 1;
        gridBagConstraints_67.gridwidth = 1;
        gridBagConstraints_67.gridx = 7;
        gridBagConstraints_67.gridy = 11;
        gridBagConstraints_67.ipadx = 0;
        gridBagConstraints_67.ipady = 0;
        gridBagConstraints_67.weightx = 0.0;
        gridBagConstraints_67.weighty = 0.0;
        gridBagConstraints_67.insets.bottom = 0;
        gridBagConstraints_67.insets.left = 0;
        gridBagConstraints_67.insets.right = 0;
        gridBagConstraints_67.insets.top = 0;
        caja.add(lvCM10, gridBagConstraints_67);
        GridBagConstraints gridBagConstraints_68 = new GridBagConstraints();
        // Amount field CM11, at column 7 of row 12, beside box 790.
        lvCM11 = new AEATLVIrpf(true);
        lvCM11.setName("CM11");
// Columnas de la caja de texto
        lvCM11.setColumns(12);
        lvCM11.setToolTipText("Por acogimiento familiar no remunerado de menores");
        lvCM11.getAccessibleContext().setAccessibleName("Por acogimiento familiar no remunerado de menores");  // NOI18N
        lvCM11.getAccessibleContext().setAccessibleDescription("Por acogimiento familiar no remunerado de menores");  // NOI18N
        gridBagConstraints_68.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_68.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_68.gridheight = 1;
        gridBagConstraints_68.gridwidth = 1;
        gridBagConstraints_68.gridx = 7;
        gridBagConstraints_68.gridy = 12;
        gridBagConstraints_68.ipadx = 0;
        gridBagConstraints_68.ipady = 0;
        gridBagConstraints_68.weightx = 0.0;
        gridBagConstraints_68.weighty = 0.0;
        gridBagConstraints_68.insets.bottom = 0;
        gridBagConstraints_68.insets.left = 0;
        gridBagConstraints_68.insets.right = 0;
        gridBagConstraints_68.insets.top = 0;
        caja.add(lvCM11, gridBagConstraints_68);
        GridBagConstraints gridBagConstraints_69 = new GridBagConstraints();
        // Amount field CM12, at column 7 of row 13, beside box 791.
        lvCM12 = new AEATLVIrpf(true);
        lvCM12.setName("CM12");
// Columnas de la caja de texto
        lvCM12.setColumns(12);
        lvCM12.setToolTipText("Por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
        lvCM12.getAccessibleContext().setAccessibleName("Por acogimiento no remunerado de mayores de 65 años y/o discapacitados");  // NOI18N
        lvCM12.getAccessibleContext().setAccessibleDescription("Por acogimiento no remunerado de mayores de 65 años y/o discapacitados");  // NOI18N
        gridBagConstraints_69.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_69.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_69.gridheight = 1;
        gridBagConstraints_69.gridwidth = 1;
        gridBagConstraints_69.gridx = 7;
        gridBagConstraints_69.gridy = 13;
        gridBagConstraints_69.ipadx = 0;
        gridBagConstraints_69.ipady = 0;
        gridBagConstraints_69.weightx = 0.0;
        gridBagConstraints_69.weighty = 0.0;
        gridBagConstraints_69.insets.bottom = 0;
        gridBagConstraints_69.insets.left = 0;
        gridBagConstraints_69.insets.right = 0;
        gridBagConstraints_69.insets.top = 0;
        caja.add(lvCM12, gridBagConstraints_69);
        GridBagConstraints gridBagConstraints_75 = new GridBagConstraints();
        // Amount field CM13, at column 7 of row 14, beside box 804.
        lvCM13 = new AEATLVIrpf(true);
        lvCM13.setName("CM13");
// Columnas de la caja de texto
        lvCM13.setColumns(12);
        lvCM13.setToolTipText("Por arrendamiento de vivienda habitual por menores de 36 años");
        lvCM13.getAccessibleContext().setAccessibleName("Por arrendamiento de vivienda habitual por menores de 36 años");  // NOI18N
        lvCM13.getAccessibleContext().setAccessibleDescription("Por arrendamiento de vivienda habitual por menores de 36 años");  // NOI18N
        gridBagConstraints_75.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_75.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_75.gridheight = 1;
        gridBagConstraints_75.gridwidth = 1;
        gridBagConstraints_75.gridx = 7;
        gridBagConstraints_75.gridy = 14;
        gridBagConstraints_75.ipadx = 0;
        gridBagConstraints_75.ipady = 0;
        gridBagConstraints_75.weightx = 0.0;
        gridBagConstraints_75.weighty = 0.0;
        gridBagConstraints_75.insets.bottom = 0;
        gridBagConstraints_75.insets.left = 0;
        gridBagConstraints_75.insets.right = 0;
        gridBagConstraints_75.insets.top = 0;
        caja.add(lvCM13, gridBagConstraints_75);
        GridBagConstraints gridBagConstraints_83 = new GridBagConstraints();
        // Amount field CM14, at column 7 of row 15, beside box 805.
        lvCM14 = new AEATLVIrpf(true);
        lvCM14.setName("CM14");
// Columnas de la caja de texto
        lvCM14.setColumns(12);
        lvCM14.setToolTipText("Por inversión en la adquisición de participaciones sociales en Sociedades Cooperativas de Castilla-La Mancha");
        lvCM14.getAccessibleContext().setAccessibleName("Por inversión en la adquisición de participaciones sociales en Sociedades Cooperativas de Castilla-La Mancha");  // NOI18N
        lvCM14.getAccessibleContext().setAccessibleDescription("Por inversión en la adquisición de participaciones sociales en Sociedades Cooperativas de Castilla-La Mancha");  // NOI18N
        gridBagConstraints_83.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_83.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_83.gridheight = 1;
        gridBagConstraints_83.gridwidth = 1;
        gridBagConstraints_83.gridx = 7;
        gridBagConstraints_83.gridy = 15;
        gridBagConstraints_83.ipadx = 0;
        gridBagConstraints_83.ipady = 0;
        gridBagConstraints_83.weightx = 0.0;
        gridBagConstraints_83.weighty = 0.0;
        gridBagConstraints_83.insets.bottom = 0;
        gridBagConstraints_83.insets.left = 0;
        gridBagConstraints_83.insets.right = 0;
        gridBagConstraints_83.insets.top = 0;
        caja.add(lvCM14, gridBagConstraints_83);
        GridBagConstraints gridBagConstraints_76 = new GridBagConstraints();
        // Description for row 11, textbooks and language teaching, paired with CM10.
        jTPtextpane19 = new JTextPaneRaya();
        jTPtextpane19.setFormato(0,
                false, true, false, false);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("Por gastos en la adquisición de libros de texto y en la enseñanza de idiomas");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_76.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_76.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_76.gridheight = 1;
        gridBagConstraints_76.gridwidth = 6;
        gridBagConstraints_76.gridx = 0;
        gridBagConstraints_76.gridy = 11;
        gridBagConstraints_76.ipadx = 0;
        gridBagConstraints_76.ipady = 0;
        gridBagConstraints_76.weightx = 0.0;
        gridBagConstraints_76.weighty = 0.0;
        gridBagConstraints_76.insets.bottom = 0;
        gridBagConstraints_76.insets.left = 0;
        gridBagConstraints_76.insets.right = 0;
        gridBagConstraints_76.insets.top = 0;
        caja.add(jTPtextpane19, gridBagConstraints_76);
        GridBagConstraints gridBagConstraints_77 = new GridBagConstraints();
        // Description for row 12, unpaid family foster care of minors, paired with CM11.
        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0,
                false, true, false, false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Por acogimiento familiar no remunerado de menores");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_77.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_77.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_77.gridheight = 1;
        gridBagConstraints_77.gridwidth = 6;
        gridBagConstraints_77.gridx = 0;
        gridBagConstraints_77.gridy = 12;
        gridBagConstraints_77.ipadx = 0;
        gridBagConstraints_77.ipady = 0;
        gridBagConstraints_77.weightx = 0.0;
        gridBagConstraints_77.weighty = 0.0;
        gridBagConstraints_77.insets.bottom = 0;
        gridBagConstraints_77.insets.left = 0;
        gridBagConstraints_77.insets.right = 0;
        gridBagConstraints_77.insets.top = 0;
        caja.add(jTPtextpane20, gridBagConstraints_77);
        GridBagConstraints gridBagConstraints_78 = new GridBagConstraints();
        // Description for row 13, unpaid foster care of people over 65 or with disabilities,
        // paired with CM12.
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0,
                false, true, false, false);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_78.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_78.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_78.gridheight = 1;
        gridBagConstraints_78.gridwidth = 6;
        gridBagConstraints_78.gridx = 0;
        gridBagConstraints_78.gridy = 13;
        gridBagConstraints_78.ipadx = 0;
        gridBagConstraints_78.ipady = 0;
        gridBagConstraints_78.weightx = 0.0;
        gridBagConstraints_78.weighty = 0.0;
        gridBagConstraints_78.insets.bottom = 0;
        gridBagConstraints_78.insets.left = 0;
        gridBagConstraints_78.insets.right = 0;
        gridBagConstraints_78.insets.top = 0;
        caja.add(jTPtextpane21, gridBagConstraints_78);
        GridBagConstraints gridBagConstraints_79 = new GridBagConstraints();
        // Description for row 14, housing rental by people under 36.
        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0,
                false, true, false, false);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Por arrendamiento de vivienda habitual por menores de 36 años");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_79.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_79.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_79.gridheight = 1;
        // Unlike the other descriptions, this one spans a single cell. Columns 1 to 5 of row 14
        // hold the NIF caption, box 792, the NIF field and the amount caption.
        gridBagConstraints_79.gridwidth = 1;
        gridBagConstraints_79.gridx = 0;
        gridBagConstraints_79.gridy = 14;
        gridBagConstraints_79.ipadx = 20;
        gridBagConstraints_79.ipady = 0;
        gridBagConstraints_79.weightx = 0.0;
        gridBagConstraints_79.weighty = 0.0;
        gridBagConstraints_79.insets.bottom = 0;
        gridBagConstraints_79.insets.left = 0;
        gridBagConstraints_79.insets.right = 0;
        gridBagConstraints_79.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints_79);
        GridBagConstraints gridBagConstraints_80 = new GridBagConstraints();
        // Description for row 15, investment in cooperative shares, paired with CM14 and box 805.
        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0,
                false, true, false, false);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("Por inversión en la adquisición de participaciones sociales en Sociedades Cooperativas de Castilla-La Mancha");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_80.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_80.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_80.gridheight = 1;
        gridBagConstraints_80.gridwidth = 6;
        gridBagConstraints_80.gridx = 0;
        gridBagConstraints_80.gridy = 15;
        gridBagConstraints_80.ipadx = 0;
        gridBagConstraints_80.ipady = 0;
        gridBagConstraints_80.weightx = 0.0;
        gridBagConstraints_80.weighty = 0.0;
        gridBagConstraints_80.insets.bottom = 0;
        gridBagConstraints_80.insets.left = 0;
        gridBagConstraints_80.insets.right = 0;
        gridBagConstraints_80.insets.top = 0;
        caja.add(jTPtextpane23, gridBagConstraints_80);
        GridBagConstraints gridBagConstraints_81 = new GridBagConstraints();
        // Inline caption at column 1 of row 14, introducing the landlord NIF that follows it.
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0,
                false, false, false, false);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("NIF del arrendador:");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_81.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_81.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_81.gridheight = 1;
        gridBagConstraints_81.gridwidth = 1;
        gridBagConstraints_81.gridx = 1;
        gridBagConstraints_81.gridy = 14;
        gridBagConstraints_81.ipadx = 0;
        gridBagConstraints_81.ipady = 0;
        gridBagConstraints_81.weightx = 0.0;
        gridBagConstraints_81.weighty = 0.0;
        gridBagConstraints_81.insets.bottom = 0;
        gridBagConstraints_81.insets.left = 0;
        gridBagConstraints_81.insets.right = 0;
        gridBagConstraints_81.insets.top = 0;
        caja.add(jTPtextpane24, gridBagConstraints_81);
        GridBagConstraints gridBagConstraints_82 = new GridBagConstraints();
        // Box 792 sits inside row 14 at column 2. The other box labels are in column 6, and this
        // one numbers the NIF field rather than an amount.
        jLBlabel24 = new javax.swing.JLabel("792");
        jLBlabel24.setName("label24");  // NOI18N
        jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_82.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_82.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_82.gridheight = 1;
        gridBagConstraints_82.gridwidth = 1;
        gridBagConstraints_82.gridx = 2;
        gridBagConstraints_82.gridy = 14;
        gridBagConstraints_82.ipadx = 0;
        gridBagConstraints_82.ipady = 0;
        gridBagConstraints_82.weightx = 0.0;
        gridBagConstraints_82.weighty = 0.0;
        gridBagConstraints_82.insets.bottom = 0;
        gridBagConstraints_82.insets.left = 0;
        gridBagConstraints_82.insets.right = 0;
        gridBagConstraints_82.insets.top = 0;
        jLBlabel24.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel24, gridBagConstraints_82);
        GridBagConstraints gridBagConstraints_85 = new GridBagConstraints();
        // Landlord NIF field at column 3 of row 14, created empty. It is a plain text field, not
        // an AEATLVIrpf.
        jTFCMNIF = new javax.swing.JTextField("");
        jTFCMNIF.setName("CMNIF");  // NOI18N
// Columnas de la caja de texto
        jTFCMNIF.setColumns(12);
        jTFCMNIF.setToolTipText("Por arrendamiento de vivienda habitual por menores de 36 años: NIF del arrendador");
        jTFCMNIF.getAccessibleContext().setAccessibleName("Por arrendamiento de vivienda habitual por menores de 36 años: NIF del arrendador");  // NOI18N
        jTFCMNIF.getAccessibleContext().setAccessibleDescription("Por arrendamiento de vivienda habitual por menores de 36 años: NIF del arrendador");  // NOI18N
        gridBagConstraints_85.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_85.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_85.gridheight = 1;
        gridBagConstraints_85.gridwidth = 1;
        gridBagConstraints_85.gridx = 3;
        gridBagConstraints_85.gridy = 14;
        gridBagConstraints_85.ipadx = 0;
        gridBagConstraints_85.ipady = 0;
        gridBagConstraints_85.weightx = 0.0;
        gridBagConstraints_85.weighty = 0.0;
        gridBagConstraints_85.insets.bottom = 0;
        gridBagConstraints_85.insets.left = 0;
        gridBagConstraints_85.insets.right = 0;
        gridBagConstraints_85.insets.top = 0;
        caja.add(jTFCMNIF, gridBagConstraints_85);
        GridBagConstraints gridBagConstraints_86 = new GridBagConstraints();
        // Caption for the row 14 amount, spanning columns 4 and 5 so that it ends just before box
        // 804.
        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(0,
                false, true, false, false);
        jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("Importe de la deducción");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_86.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_86.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_86.gridheight = 1;
        gridBagConstraints_86.gridwidth = 2;
        gridBagConstraints_86.gridx = 4;
        gridBagConstraints_86.gridy = 14;
        gridBagConstraints_86.ipadx = 0;
        gridBagConstraints_86.ipady = 0;
        gridBagConstraints_86.weightx = 0.0;
        gridBagConstraints_86.weighty = 0.0;
        gridBagConstraints_86.insets.bottom = 0;
        // The 15-pixel left inset separates this caption from the NIF field to its left.
        gridBagConstraints_86.insets.left = 15;
        gridBagConstraints_86.insets.right = 0;
        gridBagConstraints_86.insets.top = 0;
        caja.add(jTPtextpane25, gridBagConstraints_86);
        GridBagConstraints gridBagConstraints_87 = new GridBagConstraints();
        // Heading on row 0 with no box or field of its own. Rows 1 and 2 are indented beneath it.
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0,
                false, false, false, false);
        jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("Para el fomento del autoempleo:");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_87.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_87.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_87.gridheight = 1;
        gridBagConstraints_87.gridwidth = 1;
        gridBagConstraints_87.gridx = 0;
        gridBagConstraints_87.gridy = 0;
        gridBagConstraints_87.ipadx = 0;
        gridBagConstraints_87.ipady = 0;
        gridBagConstraints_87.weightx = 0.0;
        gridBagConstraints_87.weighty = 0.0;
        gridBagConstraints_87.insets.bottom = 0;
        gridBagConstraints_87.insets.left = 0;
        gridBagConstraints_87.insets.right = 0;
        gridBagConstraints_87.insets.top = 0;
        caja.add(jTPtextpane26, gridBagConstraints_87);
        GridBagConstraints gridBagConstraints_88 = new GridBagConstraints();
        // Description for row 2, the deduction generated in 2013, paired with CM1 and box 794. It
        // is indented like row 1.
        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0,
                false, true, false, false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("Deducción generada en el ejercicio 2013 (sólo aplicable por los contribuyentes fallecidos antes del 30 de noviembre de 2013)");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_88.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_88.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_88.gridheight = 1;
        gridBagConstraints_88.gridwidth = 6;
        gridBagConstraints_88.gridx = 0;
        gridBagConstraints_88.gridy = 2;
        gridBagConstraints_88.ipadx = 0;
        gridBagConstraints_88.ipady = 0;
        gridBagConstraints_88.weightx = 0.0;
        gridBagConstraints_88.weighty = 0.0;
        gridBagConstraints_88.insets.bottom = 0;
        gridBagConstraints_88.insets.left = 30;
        gridBagConstraints_88.insets.right = 0;
        gridBagConstraints_88.insets.top = 0;
        caja.add(jTPtextpane27, gridBagConstraints_88);
        GridBagConstraints gridBagConstraints_5 = new GridBagConstraints();
        // Box 794, row 2, for CM1. It is set at the same column 6 cell of row 2 as the blank
        // label18.
        jLBlabel25 = new javax.swing.JLabel("794");
        jLBlabel25.setName("label25");  // NOI18N
        jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_5.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_5.gridheight = 1;
        gridBagConstraints_5.gridwidth = 1;
        gridBagConstraints_5.gridx = 6;
        gridBagConstraints_5.gridy = 2;
        gridBagConstraints_5.ipadx = 0;
        gridBagConstraints_5.ipady = 0;
        gridBagConstraints_5.weightx = 0.0;
        gridBagConstraints_5.weighty = 0.0;
        gridBagConstraints_5.insets.bottom = 0;
        gridBagConstraints_5.insets.left = 0;
        gridBagConstraints_5.insets.right = 0;
        gridBagConstraints_5.insets.top = 0;
        jLBlabel25.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel25, gridBagConstraints_5);
        GridBagConstraints gridBagConstraints_59 = new GridBagConstraints();
        // Amount field CM1, at column 7 of row 2. cargar sets its state from the DECFAL test
        // alone.
        lvCM1 = new AEATLVIrpf(true);
        lvCM1.setName("CM1");
// Columnas de la caja de texto
        lvCM1.setColumns(12);
        lvCM1.setToolTipText("Deducción generada en el ejercicio 2013 (sólo aplicable por los contribuyentes fallecidos antes del 30 de noviembre de 2013)");
        lvCM1.getAccessibleContext().setAccessibleName("Deducción generada en el ejercicio 2013 (sólo aplicable por los contribuyentes fallecidos antes del 30 de noviembre de 2013)");  // NOI18N
        lvCM1.getAccessibleContext().setAccessibleDescription("Deducción generada en el ejercicio 2013 (sólo aplicable por los contribuyentes fallecidos antes del 30 de noviembre de 2013)");  // NOI18N
        gridBagConstraints_59.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_59.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_59.gridheight = 1;
        gridBagConstraints_59.gridwidth = 1;
        gridBagConstraints_59.gridx = 7;
        gridBagConstraints_59.gridy = 2;
        gridBagConstraints_59.ipadx = 0;
        gridBagConstraints_59.ipady = 0;
        gridBagConstraints_59.weightx = 0.0;
        gridBagConstraints_59.weighty = 0.0;
        gridBagConstraints_59.insets.bottom = 0;
        gridBagConstraints_59.insets.left = 0;
        gridBagConstraints_59.insets.right = 0;
        gridBagConstraints_59.insets.top = 0;
        caja.add(lvCM1, gridBagConstraints_59);

    }

    @Override
    public boolean cargar() throws Exception {
        int valor = 1;
        // Which declaration is being edited. It is compared below against the descendant
        // declaration codes and against UnidadFamiliar.
        Declarantes declarantes = new FuncionesRenta().cualDeclaracion();

        // Starts false. Only a match in the loop below turns it true.
        Boolean hayDescendiente = false;
        // The DECFAL value read from the engine as a string. An empty string skips the date test
        // and leads to the else branches below.
        String fechaDecfal = Aplicacion.getMotor().obtenerPartidaString("DECFAL");

        FuncionesRentaComun funcionesComun = new FuncionesRentaComun();

        // The index is 1-based, and the record count is read again on every pass. With zero
        // DESCENDIENTESRENTAS records the loop does not run, and hayDescendiente stays false.
        for (int indice = 1; indice <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); indice++) {
            // Declaración de un descendiente: 30, 40, 50...
            if (declarantes.equals(Declarantes.parseInt(20 + indice * 10)))
            {
                // There is no break, and nothing resets the flag. Example: with three records and
                // a declaration equal to parseInt(40), pass 2 sets the flag and passes 1 and 3
                // leave it as it is.
                hayDescendiente = true;
            }
        }

        // CM1 solo se habilita si el contribuyente falleció antes del 30/11/2013
        if (!"".equals(fechaDecfal) && funcionesComun.comparaFechas(fechaDecfal, "30112013") == -1) {
            // Reached when DECFAL is non-empty and comparaFechas returns -1 against the fixed
            // literal. When DECFAL is empty, the && stops before comparaFechas is called.
            Aplicacion.getMotor().establecerEstado("CM1", 0xff);
        } else {
            // Covers an empty DECFAL and every comparaFechas result other than -1, including 0.
            Aplicacion.getMotor().establecerEstado("CM1", 0xfe);
        }

        // Three cases follow. UnidadFamiliar sets CM1EA to 0xfe; a descendant declaration sets it
        // to 0xff; in both, CM5 to CM14 are set to 0xfe. Any other declaration takes the else
        // branch. CM2, CM3 and CM4 get no state code in any branch.
        if (hayDescendiente || declarantes.equals(Declarantes.UnidadFamiliar)) {
            if (declarantes.equals(Declarantes.UnidadFamiliar)) {
                // Unidad familiar: CM1EA gets the same code as CM5 to CM14 below.
                Aplicacion.getMotor().establecerEstado("CM1EA", 0xfe);
            } else {
                // Reached only through hayDescendiente. A descendant declaration can never equal
                // UnidadFamiliar, so this is its own case.
                Aplicacion.getMotor().establecerEstado("CM1EA", 0xff);
            }
            // CM5 to CM14 get the same code in both sub-cases above, whatever the DECFAL value is.
            Aplicacion.getMotor().establecerEstado("CM5", 0xfe);
            Aplicacion.getMotor().establecerEstado("CM6", 0xfe);
            Aplicacion.getMotor().establecerEstado("CM7", 0xfe);
            Aplicacion.getMotor().establecerEstado("CM8", 0xfe);
            Aplicacion.getMotor().establecerEstado("CM9", 0xfe);
            Aplicacion.getMotor().establecerEstado("CM10", 0xfe);
            Aplicacion.getMotor().establecerEstado("CM11", 0xfe);
            Aplicacion.getMotor().establecerEstado("CM12", 0xfe);
            Aplicacion.getMotor().establecerEstado("CM13", 0xfe);
            Aplicacion.getMotor().establecerEstado("CM14", 0xfe);
        } else {
            // Neither a descendant declaration nor a unidad familiar. CM1EA and CM5 to CM9 get
            // 0xff here in every case; only CM10 to CM14 depend on DECFAL.
            Aplicacion.getMotor().establecerEstado("CM1EA", 0xff);
            Aplicacion.getMotor().establecerEstado("CM5", 0xff);
            Aplicacion.getMotor().establecerEstado("CM6", 0xff);
            Aplicacion.getMotor().establecerEstado("CM7", 0xff);
            Aplicacion.getMotor().establecerEstado("CM8", 0xff);
            Aplicacion.getMotor().establecerEstado("CM9", 0xff);
            
            // The same DECFAL test as for CM1, repeated with the same inputs. When it passes, CM10
            // to CM14 get 0xfe while CM1 above got 0xff, so the two groups take opposite codes.
            if (!"".equals(fechaDecfal) && funcionesComun.comparaFechas(fechaDecfal, "30112013") == -1) {
                Aplicacion.getMotor().establecerEstado("CM10", 0xfe);
                Aplicacion.getMotor().establecerEstado("CM11", 0xfe);
                Aplicacion.getMotor().establecerEstado("CM12", 0xfe);
                Aplicacion.getMotor().establecerEstado("CM13", 0xfe);
                Aplicacion.getMotor().establecerEstado("CM14", 0xfe);
            } else {
                // Empty DECFAL or a comparison result other than -1. CM10 to CM14 then share the
                // 0xff code given to CM1EA and CM5 to CM9 in this branch.
                Aplicacion.getMotor().establecerEstado("CM10", 0xff);
                Aplicacion.getMotor().establecerEstado("CM11", 0xff);
                Aplicacion.getMotor().establecerEstado("CM12", 0xff);
                Aplicacion.getMotor().establecerEstado("CM13", 0xff);
                Aplicacion.getMotor().establecerEstado("CM14", 0xff);
            }
        }

        // Runs after all state codes have been pushed to the engine, so the component list loads
        // with those states already in place. Its result becomes the return value of cargar.
        boolean aux = mlComponentes.cargar();
        // Called to refresh the stored tieneDatos flag after loading. Its own return value is not
        // used here.
        tieneContenido();
        // Passes on exactly what the component list reported from its load.
        return (aux);
    }

    /**
     * Empty body: this panel sets no initial focus of its own.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty body: the panel holds no values of its own to restore. The amounts are held by the
     * widgets, which the component list loads.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Empty body: the panel releases nothing itself when this is called.
     */
    @Override
    public void liberaRecursos() {
    }

    public String raiz() {
        // Delegates to the component list bound in the constructor.
        return (mlComponentes.raiz());
    }

    @Override
    public boolean getError() {
        // The error state comes entirely from the component list. The panel adds no checks of its
        // own.
        return (mlComponentes.getError());
    }

    /**
     * Conocer si el cuadro de diálogo tiene contenido o no, para mostrarse o
     * no.
     *
     * @return boolean
     */
    @Override
    public boolean tieneContenido() {
        // Stores the list's answer in the inherited tieneDatos flag, then reads it back. Callers
        // of isTieneDatos therefore see the value from the last call here, including the one made
        // at the end of cargar.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
//</editor-fold>
