/*
 * Builds the Castilla-La Mancha page of the autonomous-deduction annex and ties it to the data
 * layer. initComponents lays out a title, a bordered grid with one row per deduction (description,
 * numbered box, amount field), a landlord-identifier block, a total row and a bottom filler. The
 * constructor then attaches help topics, hands the finished panel to the document and listener
 * helpers, and binds the component list mlComponentes last. cargar runs the engine function
 * calculoRenta with Habilitaciones and habilitaCastillaLaMancha, then loads the fields through
 * mlComponentes and refreshes the inherited has-data flag. raiz, getError and tieneContenido
 * answer from the same list.
 */
package es.selbezo.pare.re14.gui;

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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Final, so no subclass can reorder the layout, help and registration steps fixed in the
 * constructor. The has-data flag that tieneContenido writes and reads (setTieneDatos,
 * isTieneDatos) comes from JPanelRenta; no field here holds it.
 */
public final class JPanelAnBCastillaLaMancha
        extends JPanelRenta
        implements AEATcontenedores {
    /**
     * Swing panels are Serializable. Fixing the version id at 0 stops the JVM from computing one
     * from the class structure, so adding or renaming fields does not by itself change the id that
     * serialized copies are checked against.
     */
    static final long serialVersionUID=0L;

    /**
     * Created with the field, before the constructor body runs, but told which container it serves
     * only as the constructor's last step. Every data method below (cargar, raiz, getError,
     * tieneContenido) delegates to it, so it is the single source of this panel's loaded values
     * and error state.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout that holds every deduction row. Columns 0–5 carry
     * descriptions, column 6 the box numbers and column 7 the amount fields. Rows 12 and 13 are
     * the exception: they split columns 0–5 into separate cells for the landlord identifier block.
     */
    private JPanel caja;
    private JLabel jLBlabelAncla;
    /**
     * Amount field for row 0. It is declared as AEATLanzaVentana but built as AEATLVIrpf, like
     * every lvCM field, so only the AEATLanzaVentana API is reachable through it without a cast.
     */
    private AEATLanzaVentana lvCM1EA;
    /**
     * Total field on row 15. Unlike the amount fields it is a plain JTextField, and nothing in
     * this class writes a value into it.
     */
    private JTextField jTFDEDAUTCM;
    /**
     * Row-description panes are numbered by creation order, not by row: textpane26 describes row
     * 0, textpane2 row 1, textpane3 row 2 and textpane11 row 3. Find a row by its gridy, not by
     * the suffix.
     */
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    /**
     * Box-number labels. The suffix says nothing about the number shown: label2 shows 832, label6
     * shows 568 and label24 shows 844.
     */
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JTextPaneRaya jTPtextpane6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    /**
     * Description for the total row. Unlike the JTextPaneRaya descriptions, it holds two
     * separately formatted text segments.
     */
    private AEATJTextPane jTPtextpane9;
    private AEATLanzaVentana lvCM4;
    private AEATLanzaVentana lvCM5;
    private AEATLanzaVentana lvCM6;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JLabel jLBlabel11;
    private JLabel jLBlabel13;
    private JTextPaneRaya jTPtextpane14;
    private AEATLanzaVentana lvCM8;
    private AEATLanzaVentana lvCM9;
    private JTextPaneRaya jTPtextpane17;
    private JLabel jLB;
    private AEATLanzaVentana lvCM7;
    private AEATLanzaVentana lvCM2;
    private JLabel jLBlabel18;
    private AEATLanzaVentana lvCM3;
    private JLabel jLBlabel19;
    private JLabel jLBlabel20;
    private JLabel jLBlabel21;
    private JLabel jLBlabel22;
    private JLabel jLBlabel23;
    private AEATLanzaVentana lvCM10;
    private AEATLanzaVentana lvCM11;
    private AEATLanzaVentana lvCM12;
    private AEATLanzaVentana lvCM13;
    private AEATLanzaVentana lvCM14;
    private JTextPaneRaya jTPtextpane19;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane22;
    private JTextPaneRaya jTPtextpane23;
    private JTextPaneRaya jTPtextpane24;
    private JLabel jLBlabel24;
    /**
     * Landlord identifier on row 12, placed next to box 844.
     */
    private JTextField jTFCMNIF;
    private JTextPaneRaya jTPtextpane25;
    private JTextPaneRaya jTPtextpane26;
    private JLabel jLBlabel27;
    /**
     * Alternative identifier on row 13, next to box 972, for a landlord without a NIF.
     */
    private JTextField jTFCMNONIF;
    private JTextPaneRaya jTPtextpane30;
    /** 
     * Crea una nueva instancia de JPanelAnBCastillaLaMancha */
    public JPanelAnBCastillaLaMancha(){
        
        // Must run first. establecerAyuda and the registration calls below dereference the
        // component fields, and those stay null until initComponents assigns them.
        initComponents();
        // Sets an initial size of 783 by 420 pixels. Once the panel sits in a container with a
        // layout manager, that parent's layout may resize it.
        setSize(783,420);
        // Attaches the help topics now. A RuntimeException inside is logged and swallowed, so
        // construction goes on even if only some topics were set.
        establecerAyuda();
        // Both registrations receive the panel after initComponents has filled it, so every child
        // component is already reachable through the panel they are given.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the component list to the panel last, after the children, help topics and
        // registrations are in place. cargar, raiz, getError and tieneContenido all call this
        // list.
        mlComponentes.contenedor(this);
    }
    
    /**
     * Re-runs only the help setup, so switching language re-reads the help topic from the help
     * resources. Titles, tooltips, accessible texts and descriptions are literal strings set once
     * in initComponents and are not touched here.
     */
    public void traducirPanel(){
        establecerAyuda();
    }
    /**
     * Gives fifteen components the same HELPTOPIC client property: lvCM1EA, lvCM2 to lvCM14 and
     * the total field. The value is read from the help resources under the key castillalamancha,
     * and the panel is then handed to AEATHerramientas.initHelp. The two identifier text fields
     * get no topic.
     */
    public void establecerAyuda() {
        // Statements run in order. A RuntimeException at one component, for example from a null
        // field or a failing lookup, skips the topics for every component after it and skips
        // initHelp too.
        try {
                // Carga la ayuda
            lvCM1EA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));            
            lvCM2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha"));
            lvCM3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            // The total field gets its topic between lvCM7 and lvCM8. The sequence order matters
            // only for how far a failure gets before the catch.
            jTFDEDAUTCM.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );
            lvCM14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("castillalamancha") );            
            // Runs after all fifteen HELPTOPIC properties are set, so it works on a panel whose
            // topics are complete.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException fatal) {
            // Logged as fatal but not rethrown, so the constructor and traducirPanel return
            // normally with help only partly set.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",
                                         fatal);
        }
    }
    /**
     * Builds the whole widget tree in one pass: outer panel properties, title, bordered box and
     * bottom filler, then every child of the box. Each child gets a fresh GridBagConstraints,
     * which resets every field to its default before the explicit settings. GridBagLayout copies
     * constraints when a component is added, so reassigning the shared variable leaves earlier
     * components alone. Children are not added in row order; only gridx and gridy place them.
     * Moving a row therefore means changing gridy on its description, box label and field, which
     * are scattered through this method.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        GridBagConstraints gridBagConstraints;

        this.setName("Comunidad Autónoma de Castilla-La Mancha@JPanelAnBCastillaLaMancha"); // NOI18N
// Page-level settings stored as client properties. Every value is a String, including the numeric
// ones (8, 16, 28 and 31), so anything that reads them gets text and has to parse it.
this.putClientProperty("tamx", "8");
this.putClientProperty("tamy", "16");
this.putClientProperty("gestorlistener", "false");
this.putClientProperty("listalistener", "true");
this.putClientProperty("titulopagina", "true");
this.putClientProperty("indLabel", "28");
this.putClientProperty("indText", "31");


// The outer grid holds three children: the title at row 0, the box at row 1 and the filler at row
// 100.
setLayout(new GridBagLayout());

        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag"); // NOI18N
        
// The title spans the full row (REMAINDER) and stretches horizontally. Its 25-pixel left and right
// insets match the box below, so both left and right edges line up.
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 1.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 5;
gridBagConstraints.insets.left = 25;
gridBagConstraints.insets.right = 25;
gridBagConstraints.insets.top = 5;
add(jPTituloPag, gridBagConstraints);

        

        
        
        
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        
        caja.setBorder(new TitledBorder("Comunidad Autónoma de Castilla-La Mancha"));
        caja.setName("caja"); // NOI18N
        
// The box has weightx 1 and fills horizontally, so it widens with the panel. All of its own
// children have weightx 0, and GridBagLayout centres a grid whose columns carry no weight. The
// rows therefore keep their preferred widths in the middle of a wider box.
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 1;
gridBagConstraints.weightx = 1.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 25;
gridBagConstraints.insets.right = 25;
gridBagConstraints.insets.top = 0;
add(caja, gridBagConstraints);

        

        // A one-space text gives the filler a line of text height, which an empty string would
        // not. Together with its 10-pixel top inset, this keeps a gap under the box.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla"); // NOI18N
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
gridBagConstraints.gridx = 0;
// Row 100 rather than 2. GridBagLayout gives empty rows no height, so the skipped rows cost
// nothing and rows 2–99 stay free for more outer children without moving the filler.
gridBagConstraints.gridy = 100;
gridBagConstraints.weightx = 0.0;
// This is the only nonzero vertical weight among the outer children, so all extra height goes to
// this row and the title and box stay at the top.
gridBagConstraints.weighty = 1.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 10;
add(jLBlabelAncla, gridBagConstraints);

        

        // Every amount field is built as AEATLVIrpf with the argument true. setColumns(12) sets
        // the preferred width that column 7 is sized from, and the total field uses the same 12
        // columns.
        lvCM1EA = new AEATLVIrpf(true);
        lvCM1EA.setName("CM1EA"); // NOI18N
        lvCM1EA.setColumns(12);
        // The tooltip, accessible name and accessible description repeat the row's wording, so a
        // screen reader announces what a sighted user reads in the description column.
        lvCM1EA.setToolTipText("Para el fomento del autoempleo: deducción generada en 2012 (pendiente de aplicación) que se aplica en este ejercicio");
        lvCM1EA.getAccessibleContext().setAccessibleName("Para el fomento del autoempleo: deducción generada en 2012 (pendiente de aplicación) que se aplica en este ejercicio");
        lvCM1EA.getAccessibleContext().setAccessibleDescription("Para el fomento del autoempleo: deducción generada en 2012 (pendiente de aplicación) que se aplica en este ejercicio");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
// Column 7, row 0: the amount for the self-employment carry-forward deduction. Its description,
// jTPtextpane26, is added near the end of this method.
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM1EA, gridBagConstraints);

        

        // Added second, out of row order; gridy 15 still puts it last on screen.
        jTFDEDAUTCM = new JTextField("");
        jTFDEDAUTCM.setName("DEDAUTCM"); // NOI18N
        jTFDEDAUTCM.setColumns(12);
        // The listed range covers 832–843 and 845–846. It leaves out 844 and 972, the two
        // identifier boxes in column 2 of rows 12 and 13. The sum itself is not computed anywhere
        // in this class.
        jTFDEDAUTCM.setToolTipText("Total deducciones autonómicas (suma de las casillas [832] a [843] + [845] a [846] )");
        jTFDEDAUTCM.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [832] a [843] + [845] a [846] )");
        jTFDEDAUTCM.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [832] a [843] + [845] a [846] )");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 15;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
// All three cells of row 15 carry the same 10-pixel top inset. Cells anchored WEST or EAST are
// centred vertically, so if only one had the inset the row would grow by 10 and the other two
// would sit 5 pixels higher than it.
gridBagConstraints.insets.top = 10;
caja.add(jTFDEDAUTCM, gridBagConstraints);

        

        // Row 1 description, paired with box 833 (jLBlabel3) and amount field lvCM2. Like every
        // description pane it is not editable, not focusable and not opaque, so it looks like a
        // label on the box background and Tab passes over it.
        jTPtextpane2 = new JTextPaneRaya();
        // This setFormato call is shared by the row descriptions. The two identifier prompts,
        // jTPtextpane24 and jTPtextpane30, differ only in the third argument, which is false
        // there.
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Por nacimiento o adopción de hijos");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
// Descriptions span columns 0–5 so those six columns stay free for row 12, which puts four
// separate items in them.
gridBagConstraints.gridwidth = 6;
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
caja.add(jTPtextpane2, gridBagConstraints);

        

        // Row 2 description, paired with box 834 (jLBlabel4) and amount field lvCM3. The three are
        // tied only by gridy 2.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("Por discapacidad del contribuyente");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 2;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane3, gridBagConstraints);

        

        // Row 5 description, paired with box 837 (jLBlabel8) and amount field lvCM6.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText("Por el cuidado de ascendientes mayores de 75 años");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 5;
// An ipadx of 20 adds 20 pixels to the width GridBagLayout requests for this pane. jTPtextpane22
// and jTPtextpane25 use the same padding.
gridBagConstraints.ipadx = 20;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane4, gridBagConstraints);

        

        // Box-number labels sit in column 6, one per row. Boxes 832 to 843 fill rows 0 to 11 in
        // order, 845 is on row 12, 846 on row 14 and 568 on the total row 15.
        jLBlabel2 = new JLabel("832");
        jLBlabel2.setName("label2"); // NOI18N
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
// With fill NONE, EAST pushes each box against the amount field in column 7. Otherwise shorter
// labels would float in the middle of a column sized to its widest label.
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
// The black line border draws the box around the number. It is set after the constraints are
// built, which changes nothing, because constraints are read only when add is called.
jLBlabel2.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel2, gridBagConstraints);

        

        jLBlabel3 = new JLabel("833");
        jLBlabel3.setName("label3"); // NOI18N
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel3.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel3, gridBagConstraints);

        

        jLBlabel4 = new JLabel("834");
        jLBlabel4.setName("label4"); // NOI18N
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 2;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel4.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel4, gridBagConstraints);

        

        jLBlabel5 = new JLabel("835");
        jLBlabel5.setName("label5"); // NOI18N
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 3;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel5.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel5, gridBagConstraints);

        

        // Box for the total row 15. It shares that row's 10-pixel top inset with the total field
        // and jTPtextpane9.
        jLBlabel6 = new JLabel("568");
        jLBlabel6.setName("label6"); // NOI18N
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 15;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 10;
jLBlabel6.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel6, gridBagConstraints);

        

        // Row 4 description, paired with box 836 (jLBlabel7) and amount field lvCM5.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6"); // NOI18N
        jTPtextpane6.setText("Para contribuyentes mayores de 75 años");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 4;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane6, gridBagConstraints);

        

        jLBlabel7 = new JLabel("836");
        jLBlabel7.setName("label7"); // NOI18N
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 4;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel7.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel7, gridBagConstraints);

        

        jLBlabel8 = new JLabel("837");
        jLBlabel8.setName("label8"); // NOI18N
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
// Row 5 is anchored differently from the others. Its box label anchors SOUTHEAST and its field
// lvCM6 anchors SOUTHWEST, so when the row is taller than these cells they rest on the bottom edge
// rather than the middle. The 2-pixel bottom inset lifts the label slightly off that edge.
gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 5;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 2;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel8.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel8, gridBagConstraints);

        

        // Built with the name textpane9 and two text segments, which matches the indices 0 and 1
        // used below. Each segment gets its own setText and setFormato call.
        jTPtextpane9 = new AEATJTextPane("textpane9", 2);
        jTPtextpane9.setText(0, "Total deducciones autonómicas");
        jTPtextpane9.setFormato(0, 3, false, false, false, false);
        jTPtextpane9.setText(1, "(suma de las casillas [832] a [843] + [845] a [846] )");
        jTPtextpane9.setFormato(1, 0, false, true, false, false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 15;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 10;
caja.add(jTPtextpane9, gridBagConstraints);

        

        // Amount fields are added in this order: lvCM1EA, total, lvCM4, lvCM5, lvCM6, lvCM8,
        // lvCM9, lvCM7, lvCM2, lvCM3, lvCM10–lvCM14, then the two identifiers. Under Swing's
        // default position-based focus policy, Tab follows screen rows, not this order. A
        // container-order policy would follow add order instead.
        lvCM4 = new AEATLVIrpf(true);
        lvCM4.setName("CM4"); // NOI18N
        lvCM4.setColumns(12);
        lvCM4.setToolTipText("Por discapacidad de ascendientes o descendientes");
        lvCM4.getAccessibleContext().setAccessibleName("Por discapacidad de ascendientes o descendientes");
        lvCM4.getAccessibleContext().setAccessibleDescription("Por discapacidad de ascendientes o descendientes");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 3;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM4, gridBagConstraints);

        

        lvCM5 = new AEATLVIrpf(true);
        lvCM5.setName("CM5"); // NOI18N
        lvCM5.setColumns(12);
        lvCM5.setToolTipText("Para contribuyentes mayores de 75 años");
        lvCM5.getAccessibleContext().setAccessibleName("Para contribuyentes mayores de 75 años");
        lvCM5.getAccessibleContext().setAccessibleDescription("Para contribuyentes mayores de 75 años");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 4;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM5, gridBagConstraints);

        

        lvCM6 = new AEATLVIrpf(true);
        lvCM6.setName("CM6"); // NOI18N
        lvCM6.setColumns(12);
        lvCM6.setToolTipText("Por el cuidado de ascendientes mayores de 75 años");
        lvCM6.getAccessibleContext().setAccessibleName("Por el cuidado de ascendientes mayores de 75 años");
        lvCM6.getAccessibleContext().setAccessibleDescription("Por el cuidado de ascendientes mayores de 75 años");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 5;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM6, gridBagConstraints);

        

        // Row 3 description, paired with box 835 (jLBlabel5) and amount field lvCM4.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11"); // NOI18N
        jTPtextpane11.setText("Por discapacidad de ascendientes o descendientes");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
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
caja.add(jTPtextpane11, gridBagConstraints);

        

        // Row 7 description, paired with box 839 (jLBlabel11) and amount field lvCM8.
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true, false, false);
        jTPtextpane12.setName("textpane12"); // NOI18N
        jTPtextpane12.setText("Por familia numerosa");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 7;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane12, gridBagConstraints);

        

        jLBlabel11 = new JLabel("839");
        jLBlabel11.setName("label11"); // NOI18N
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 7;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel11.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel11, gridBagConstraints);

        

        jLBlabel13 = new JLabel("840");
        jLBlabel13.setName("label13"); // NOI18N
        jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 8;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel13.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel13, gridBagConstraints);

        

        // Row 8 description, paired with box 840 (jLBlabel13) and amount field lvCM9.
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true, false, false);
        jTPtextpane14.setName("textpane14"); // NOI18N
        jTPtextpane14.setText("Por donaciones con finalidad en investigación y desarrollo e innovación empresarial");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 8;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane14, gridBagConstraints);

        

        lvCM8 = new AEATLVIrpf(true);
        lvCM8.setName("CM8"); // NOI18N
        lvCM8.setColumns(12);
        lvCM8.setToolTipText("Por familia numerosa");
        lvCM8.getAccessibleContext().setAccessibleName("Por familia numerosa");
        lvCM8.getAccessibleContext().setAccessibleDescription("Por familia numerosa");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 7;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM8, gridBagConstraints);

        

        lvCM9 = new AEATLVIrpf(true);
        lvCM9.setName("CM9"); // NOI18N
        lvCM9.setColumns(12);
        lvCM9.setToolTipText("Por donaciones con finalidad en investigación y desarrollo e innovación empresarial");
        lvCM9.getAccessibleContext().setAccessibleName("Por donaciones con finalidad en investigación y desarrollo e innovación empresarial");
        lvCM9.getAccessibleContext().setAccessibleDescription("Por donaciones con finalidad en investigación y desarrollo e innovación empresarial");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 8;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM9, gridBagConstraints);

        

        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, true, false, false);
        jTPtextpane17.setName("textpane17"); // NOI18N
        // The embedded line break makes this row-6 description two lines high, which makes row 6
        // taller than its box 838 and field lvCM7. lvCM7's tooltip and accessible texts are
        // separate literals with no line break.
        jTPtextpane17.setText("Por cantidades donadas para la Cooperación Internacional al desarrollo y a las entidades para la lucha contra la pobreza,\nla exclusión social y la ayuda a personas con discapacidad");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 6;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane17, gridBagConstraints);

        

        jLB = new JLabel("838");
        jLB.setName(""); // NOI18N
        jLB.setHorizontalAlignment(SwingConstants.CENTER);
        jLB.setFocusCycleRoot(false);
        jLB.setFocusable(false);
        jLB.setRequestFocusEnabled(false);
        jLB.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 6;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLB.setBorder(new LineBorder(Color.black));
caja.add(jLB, gridBagConstraints);

        

        lvCM7 = new AEATLVIrpf(true);
        lvCM7.setName("CM7"); // NOI18N
        lvCM7.setColumns(12);
        lvCM7.setToolTipText("Por cantidades donadas para la Cooperación Internacional al desarrollo y a las entidades para la lucha contra la pobreza, la exclusión social y la ayuda a personas con disca- pacidad");
        lvCM7.getAccessibleContext().setAccessibleName("Por cantidades donadas para la Cooperación Internacional al desarrollo y a las entidades para la lucha contra la pobreza, la exclusión social y la ayuda a personas con disca- pacidad");
        lvCM7.getAccessibleContext().setAccessibleDescription("Por cantidades donadas para la Cooperación Internacional al desarrollo y a las entidades para la lucha contra la pobreza, la exclusión social y la ayuda a personas con disca- pacidad");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 6;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM7, gridBagConstraints);

        

        lvCM2 = new AEATLVIrpf(true);
        lvCM2.setName("CM2"); // NOI18N
        lvCM2.setColumns(12);
        lvCM2.setToolTipText("Por nacimiento o adopción de hijos");
        lvCM2.getAccessibleContext().setAccessibleName("Por nacimiento o adopción de hijos");
        lvCM2.getAccessibleContext().setAccessibleDescription("Por nacimiento o adopción de hijos");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM2, gridBagConstraints);

        

        jLBlabel18 = new JLabel(" ");
        jLBlabel18.setName("label18"); // NOI18N
        jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jLBlabel18, gridBagConstraints);

        

        lvCM3 = new AEATLVIrpf(true);
        lvCM3.setName("CM3"); // NOI18N
        lvCM3.setColumns(12);
        lvCM3.setToolTipText("Por discapacidad del contribuyente");
        lvCM3.getAccessibleContext().setAccessibleName("Por discapacidad del contribuyente");
        lvCM3.getAccessibleContext().setAccessibleDescription("Por discapacidad del contribuyente");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 2;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM3, gridBagConstraints);

        

        jLBlabel19 = new JLabel("841");
        jLBlabel19.setName("label19"); // NOI18N
        jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 9;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel19.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel19, gridBagConstraints);

        

        jLBlabel20 = new JLabel("842");
        jLBlabel20.setName("label20"); // NOI18N
        jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 10;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel20.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel20, gridBagConstraints);

        

        jLBlabel21 = new JLabel("843");
        jLBlabel21.setName("label21"); // NOI18N
        jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 11;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel21.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel21, gridBagConstraints);

        

        jLBlabel22 = new JLabel("845");
        jLBlabel22.setName("label22"); // NOI18N
        jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 12;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel22.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel22, gridBagConstraints);

        

        jLBlabel23 = new JLabel("846");
        jLBlabel23.setName("label23"); // NOI18N
        jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 6;
gridBagConstraints.gridy = 14;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel23.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel23, gridBagConstraints);

        

        // Rows 9 to 14 follow the same description, box and amount pattern. The exception is row
        // 13, which holds only the identifier fallback and has no amount field.
        lvCM10 = new AEATLVIrpf(true);
        lvCM10.setName("CM10"); // NOI18N
        lvCM10.setColumns(12);
        lvCM10.setToolTipText("Por gastos en la adquisición de libros de texto y en la enseñanza de idiomas");
        lvCM10.getAccessibleContext().setAccessibleName("Por gastos en la adquisición de libros de texto y en la enseñanza de idiomas");
        lvCM10.getAccessibleContext().setAccessibleDescription("Por gastos en la adquisición de libros de texto y en la enseñanza de idiomas");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 9;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM10, gridBagConstraints);

        

        lvCM11 = new AEATLVIrpf(true);
        lvCM11.setName("CM11"); // NOI18N
        lvCM11.setColumns(12);
        lvCM11.setToolTipText("Por acogimiento familiar no remunerado de menores");
        lvCM11.getAccessibleContext().setAccessibleName("Por acogimiento familiar no remunerado de menores");
        lvCM11.getAccessibleContext().setAccessibleDescription("Por acogimiento familiar no remunerado de menores");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 10;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM11, gridBagConstraints);

        

        lvCM12 = new AEATLVIrpf(true);
        lvCM12.setName("CM12"); // NOI18N
        lvCM12.setColumns(12);
        lvCM12.setToolTipText("Por acogimiento no remunerado de mayores de 65 años y/o con discapacidad");
        lvCM12.getAccessibleContext().setAccessibleName("Por acogimiento no remunerado de mayores de 65 años y/o con discapacidad");
        lvCM12.getAccessibleContext().setAccessibleDescription("Por acogimiento no remunerado de mayores de 65 años y/o con discapacidad");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 11;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM12, gridBagConstraints);

        

        lvCM13 = new AEATLVIrpf(true);
        lvCM13.setName("CM13"); // NOI18N
        lvCM13.setColumns(12);
        lvCM13.setToolTipText("Por arrendamiento de vivienda habitual por menores de 36 años");
        lvCM13.getAccessibleContext().setAccessibleName("Por arrendamiento de vivienda habitual por menores de 36 años");
        lvCM13.getAccessibleContext().setAccessibleDescription("Por arrendamiento de vivienda habitual por menores de 36 años");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 12;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM13, gridBagConstraints);

        

        // Row 14 amount, box 846. Row 13, the identifier fallback, lies between it and the rental
        // deduction's box 845 on row 12.
        lvCM14 = new AEATLVIrpf(true);
        lvCM14.setName("CM14"); // NOI18N
        lvCM14.setColumns(12);
        lvCM14.setToolTipText("Por inversión en la adquisición de participaciones sociales en Sociedades Cooperativas de Castilla-La Mancha");
        lvCM14.getAccessibleContext().setAccessibleName("Por inversión en la adquisición de participaciones sociales en Sociedades Cooperativas de Castilla-La Mancha");
        lvCM14.getAccessibleContext().setAccessibleDescription("Por inversión en la adquisición de participaciones sociales en Sociedades Cooperativas de Castilla-La Mancha");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.CENTER;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 7;
gridBagConstraints.gridy = 14;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(lvCM14, gridBagConstraints);

        

        jTPtextpane19 = new JTextPaneRaya();
        jTPtextpane19.setFormato(0, false, true, false, false);
        jTPtextpane19.setName("textpane19"); // NOI18N
        jTPtextpane19.setText("Por gastos en la adquisición de libros de texto y en la enseñanza de idiomas");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 9;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane19, gridBagConstraints);

        

        // Row 10 description, paired with box 842 (jLBlabel20) and amount field lvCM11.
        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, true, false, false);
        jTPtextpane20.setName("textpane20"); // NOI18N
        jTPtextpane20.setText("Por acogimiento familiar no remunerado de menores");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 10;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane20, gridBagConstraints);

        

        // Row 11 description, paired with box 843 (jLBlabel21) and amount field lvCM12.
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, true, false, false);
        jTPtextpane21.setName("textpane21"); // NOI18N
        jTPtextpane21.setText("Por acogimiento no remunerado de mayores de 65 años y/o con discapacidad");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 11;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane21, gridBagConstraints);

        

        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0, false, true, false, false);
        jTPtextpane22.setName("textpane22"); // NOI18N
        jTPtextpane22.setText("Por arrendamiento de vivienda habitual por menores de 36 años");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
// Row 12 gives the rental description only column 0. Columns 1 to 5 then take the NIF prompt, box
// 844, the NIF field and the "Importe de la deducción" caption. The deduction's own box 845 and
// amount lvCM13 stay in columns 6 and 7 like every other row. The 20-pixel ipadx widens column 0,
// and through it any full-span description above or below.
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 12;
gridBagConstraints.ipadx = 20;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane22, gridBagConstraints);

        

        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, true, false, false);
        jTPtextpane23.setName("textpane23"); // NOI18N
        jTPtextpane23.setText("Por inversión en la adquisición de participaciones sociales en Sociedades Cooperativas de Castilla-La Mancha");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 14;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane23, gridBagConstraints);

        

        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0, false, false, false, false);
        jTPtextpane24.setName("textpane24"); // NOI18N
        jTPtextpane24.setText("NIF del arrendador:");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
// The prompt sits in column 1, just left of box 844 in column 2 and the NIF field in column 3, so
// prompt, box and field read left to right as one group.
gridBagConstraints.gridx = 1;
gridBagConstraints.gridy = 12;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane24, gridBagConstraints);

        

        // 844 and 972 are the only box labels outside column 6. They number the identifier fields,
        // not amounts.
        jLBlabel24 = new JLabel("844");
        jLBlabel24.setName("label24"); // NOI18N
        jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 12;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel24.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel24, gridBagConstraints);

        

        // 12 columns wide and left-anchored in column 3. Nothing in this class checks what is
        // typed into it.
        jTFCMNIF = new JTextField("");
        jTFCMNIF.setName("NIFCM"); // NOI18N
        jTFCMNIF.setColumns(12);
        jTFCMNIF.setToolTipText("Por arrendamiento de vivienda habitual por menores de 36 años: NIF del arrendador");
        jTFCMNIF.getAccessibleContext().setAccessibleName("Por arrendamiento de vivienda habitual por menores de 36 años: NIF del arrendador");
        jTFCMNIF.getAccessibleContext().setAccessibleDescription("Por arrendamiento de vivienda habitual por menores de 36 años: NIF del arrendador");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 3;
gridBagConstraints.gridy = 12;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTFCMNIF, gridBagConstraints);

        

        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(0, false, true, false, false);
        jTPtextpane25.setName("textpane25"); // NOI18N
        jTPtextpane25.setText("Importe de la deducción");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 4;
gridBagConstraints.gridy = 12;
gridBagConstraints.ipadx = 20;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
// The 15-pixel left inset separates the caption from the NIF field. Spanning columns 4–5 lets it
// run up to box 845 in column 6.
gridBagConstraints.insets.left = 15;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane25, gridBagConstraints);

        

        // Row 0 description, added last although it is the top row; gridy 0 alone places it. It
        // pairs with box 832 and amount field lvCM1EA.
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0, false, true, false, false);
        jTPtextpane26.setName("textpane26"); // NOI18N
        jTPtextpane26.setText("Para el fomento del autoempleo: deducción generada en 2012 (pendiente de aplicación) que se aplica en este ejercicio");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 6;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane26, gridBagConstraints);

        

        jLBlabel27 = new JLabel(" 972");
        jLBlabel27.setName("label27"); // NOI18N
        jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel27.setFocusCycleRoot(false);
        jLBlabel27.setFocusable(false);
        jLBlabel27.setRequestFocusEnabled(false);
        jLBlabel27.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
// Column 2 of row 13, directly under box 844, so the two identifier boxes line up vertically.
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 13;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
jLBlabel27.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel27, gridBagConstraints);

        

        jTFCMNONIF = new JTextField("");
        jTFCMNONIF.setName("NONIFCM"); // NOI18N
        jTFCMNONIF.setColumns(20);
        jTFCMNONIF.setToolTipText("Si no tiene NIF, consigne Número de Identificación en el País de residencia");
        jTFCMNONIF.getAccessibleContext().setAccessibleName("Si no tiene NIF, consigne Número de Identificación en el País de residencia");
        jTFCMNONIF.getAccessibleContext().setAccessibleDescription("Si no tiene NIF, consigne Número de Identificación en el País de residencia");
        
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
// The field is 20 columns wide against 12 for the NIF field. Spanning columns 3 to 5 lets that
// width use the space under the NIF field and the "Importe" caption, instead of forcing all of it
// into column 3 and pushing row 12's cells apart.
gridBagConstraints.gridwidth = 3;
gridBagConstraints.gridx = 3;
gridBagConstraints.gridy = 13;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTFCMNONIF, gridBagConstraints);

        

        jTPtextpane30 = new JTextPaneRaya();
        jTPtextpane30.setFormato(0, false, false, false, false);
        jTPtextpane30.setName("textpane30"); // NOI18N
        jTPtextpane30.setText("Si no tiene NIF, consigne Número de Identificación en el País de residencia:");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        
gridBagConstraints = new GridBagConstraints();
// Anchored EAST with fill NONE across columns 0–1, so the prompt ends right against box 972, the
// way the NIF prompt ends against 844 in row 12.
gridBagConstraints.anchor = GridBagConstraints.EAST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 13;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
caja.add(jTPtextpane30, gridBagConstraints);



    }//GEN-END:initComponents
    /**
     * Carga los datos en el panel a partir de la lista de componentes de
     * primer nivel del panel
     */
    public boolean cargar() throws Exception{
        // The engine function runs before the list loads, so the load sees whatever state that
        // call leaves. If it throws, the exception leaves cargar and no field is loaded.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] {"Habilitaciones",
                        "habilitaCastillaLaMancha"});
        // The load result is kept in a local before tieneContenido runs, so the value returned is
        // the load's outcome, not the has-data flag.
        boolean retorno=mlComponentes.cargar();
        // Called for its side effect: it stores in the inherited flag whether the list now has
        // content, so the flag reflects the values just loaded. Its return value is dropped.
        tieneContenido();
        return retorno;
    }

    
    public void setInitialFocus(){
        
    }

    public void restaurarValoresIniciales(){
        
    }

    public void liberaRecursos(){
        
    }

    public String raiz() {
       // Delegates entirely to the component list; this panel adds nothing of its own.
       return mlComponentes.raiz();
    }

    public boolean getError() {
        // Error state comes only from the component list; nothing in this panel sets it.
        return mlComponentes.getError();
    }
    
    
    public boolean tieneContenido() {
        // Writes the list's answer into the inherited flag and then reads it back, so one call
        // both refreshes and reports. cargar also calls it after each load.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }

}
