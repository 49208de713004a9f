/*
 * Builds one tax-return page as a Swing panel. A title strip sits above a framed grid of read-only
 * description panes, numbered box labels (361 to 374), plain text fields and four AEATLVIrpf
 * inputs, and the finished panel is bound to an AEATListaConMotor. The constructor lays everything
 * out first, then attaches help topics to the four AEATLVIrpf inputs, then passes the panel to
 * AEATmotorCtrlDocument, AEATmotorListener and the component list, in that order, so each receives
 * a panel whose children already exist. Loading, error and content queries all delegate to that
 * list, and the panel keeps no values of its own beyond its components.
 */
package es.selbezo.pare.re13.gui;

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

import javax.swing.SwingConstants;


/**
 * <p> The "Base imponible general y base imponible del ahorro.  Compensaciones
 * procedentes de años anteriores" page panel.</p>
 */
public final class JPanelHBaseImponible extends JPanelRenta
                                       implements AEATcontenedores {

    /**
    * Serial identifier
    */
    private static final long serialVersionUID = -5325104506211240361L;

    /**
    * Única lista de componentes que se utilizará en esta página.
    */
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();

    /** Elementos del panel gráfico.
     */
    private JTituloPag jPTituloPag;
    /**
     * Spacer label that belongs to the outer panel rather than to caja; it is the one component
     * there given a non-zero weighty, which is why it, and not the form, takes any extra height.
     */
    private javax.swing.JLabel jLBlabelAncla;
    /**
     * Framed inner panel with its own GridBagLayout that holds every form row (descriptions, box
     * numbers and inputs); only the title, caja itself and the spacer are added to the outer
     * panel. Its grid uses columns 0 to 5 and rows 0 to 25, with some rows left empty.
     */
    private javax.swing.JPanel caja;
    /**
     * Single-style description panes, each referenced only inside initComponents. Their numeric
     * suffixes do not follow the on-screen order: textpane19, for example, sits in row 3 between
     * textpane3 in row 2 and textpane4 in row 4.
     */
    private JTextPaneRaya jTPtextpane1, jTPtextpane2, 
             jTPtextpane3, jTPtextpane4, jTPtextpane6, jTPtextpane10, jTPtextpane11, jTPtextpane13, jTPtextpane14, jTPtextpane15, 
             jTPtextpane18, jTPtextpane19, 
             jTPtextpane26, jTPtextpane27, jTPtextpane28, jTPtextpane30;
    
    /**
     * Panes built from indexed text segments, each segment given its own setText and setFormato
     * call. textpane16 fills index 0 only and is constructed with 1; the other five fill indices 0
     * and 1 and are constructed with 2, so in every one the constructor's second argument equals
     * the number of indices filled.
     */
    private AEATJTextPane jTPtextpane16, jTPtextpane20, jTPtextpane21, jTPtextpane22, jTPtextpane24, jTPtextpane25;
    
    /**
     * Box-number labels, each drawn with a black line border. The suffixes do not match the
     * numbers shown: label1 shows 363 while label2 shows 362, there is no label9, and label13
     * shows 370. Find a box by its text, not by the variable name.
     */
    private javax.swing.JLabel jLBlabel0, jLBlabel1, jLBlabel2, jLBlabel3, jLBlabel4, jLBlabel5, 
              jLBlabel6, jLBlabel7, jLBlabel8, jLBlabel10, jLBlabel11, jLBlabel12, jLBlabel13;
    
    
    /**
     * Plain input fields. Each one's setName value is the variable name without the jTF prefix
     * (jTFGPGRALH is named GPGRALH), and its tooltip, accessible name and accessible description
     * all carry the same sentence.
     */
    private javax.swing.JTextField jTFBIAHOH, jTFBIGRALH, jTFGPAHOH, jTFGPGRALH, jTFHCMBIAH, 
            jTFHPDTEAH, jTFHPDTEG, jTFHSALDO3,
            jTFSUMARDTO;
 
    /**
     * Declared as AEATLanzaVentana but created in initComponents as AEATLVIrpf(true). These four
     * are the components establecerAyuda attaches help topics to, and lvHSALDO1 is the one
     * setInitialFocus targets, so all four must exist before either method runs.
     */
    private AEATLanzaVentana lvHSALDO1, lvHSALDO2, lvHSALDO4, lvHSALDO5;

    /** Creates new form JPanelHBaseImponible
     */
    public JPanelHBaseImponible() {
        // Has to run first. establecerAyuda dereferences the four lvHSALDO fields, which stay null
        // until initComponents assigns them. The resulting NullPointerException would be caught in
        // establecerAyuda and only logged, leaving every input without its help topic.
        initComponents();
        // Gives the panel a starting size of 783 by 420 pixels. A parent container's layout
        // manager can still resize it, and the GridBag weights set in initComponents then decide
        // where the extra space goes.
        setSize(783, 420);
        // Help topics are attached before the registration calls below, so those calls see the
        // inputs with their HELPTOPIC client properties already stored.
        establecerAyuda();
        // Called once layout and help are complete, so the panel it receives already contains
        // every field, label and input added in initComponents.
        AEATmotorCtrlDocument.annadirDocument(this);
        // Runs against the same fully populated panel, and before the component list is bound in
        // the next line.
        AEATmotorListener.annadirListeners(this);
        // Binds the component list to this panel last. The list already exists here because field
        // initialisers run before the constructor body. cargar, raiz, getError and tieneContenido
        // all delegate to this list afterwards.
        mlComponentes.contenedor(this);
    }

    /**
     * Re-runs establecerAyuda, so the four HELPTOPIC values are read again from
     * Aplicacion.getmResourceAyuda() and initHelp is applied again. Every other visible text on
     * the page is a literal set once in initComponents and is not refreshed here.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Attaches one help-topic string to each of the four inputs under the client-property key
     * HELPTOPIC, then calls AEATHerramientas.initHelp on the whole panel. HSALDO1 and HSALDO2
     * (boxes 362 and 364, general base) share one resource key, and HSALDO4 and HSALDO5 (boxes 369
     * and 372, savings base) share the other. Both the constructor and traducirPanel call it.
     */
    public void establecerAyuda() {
        // All steps sit in one try block, so a failure at an early step skips every later one. If
        // the first getString throws, none of the four properties is set and initHelp is never
        // called.
        try {
            // The topic is stored on the input component itself, not on the panel, so each help
            // entry is tied to one input rather than to the page as a whole.
            lvHSALDO1.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("compensacionesdepartidasnegativasenlabaseimponiblegeneral"));
            lvHSALDO2.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("compensacionesdepartidasnegativasenlabaseimponiblegeneral"));
            lvHSALDO4.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("compensacionesdepartidasnegativasenlabaseimponibledelahorro"));
            lvHSALDO5.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("compensacionesdepartidasnegativasenlabaseimponibledelahorro"));
            // Called after all four properties of this pass are stored, and on the panel as a
            // whole rather than on each input.
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // Any Exception is caught here, including a NullPointerException from the resource
            // lookup or from an input that was not built yet. It is logged at info level together
            // with the exception and then swallowed, so construction carries on and the page
            // simply has no help.
            AEATLogger.getLogger().info("error en la ayuda", e);
        }    
    }
   
    
    /**
     * Builds the whole visual tree. Each component gets a fresh GridBagConstraints object, and its
     * row and column come from explicit gridx and gridy values rather than from the order of the
     * add calls. Rows 6, 8, 11, 12, 16 and 19 of caja hold nothing, and GridBagLayout gives an
     * empty row zero height, so these gaps take no space on screen.
     */
    private void initComponents() {
        // The component name joins the page heading and the class's simple name with an at sign.
        // The result is "Base imponible general y del ahorro. Compensaciones procedentes de años
        // anteriores@JPanelHBaseImponible", and getSimpleName keeps the suffix in step with the
        // class name.
        setName("Base imponible general y del ahorro. Compensaciones procedentes de años anteriores" + 
                "@" + this.getClass().getSimpleName());
        
        // En el caso de utilizar AEATListaConMotor poner:
        this.putClientProperty("tamx", "6");
        // Each value is stored as a String, not as an Integer or Boolean, so any code that reads
        // these client properties receives text such as "26" or "true".
        this.putClientProperty("tamy", "26");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "14");
        this.putClientProperty("indText", "29");
        
        // The outer panel uses its own GridBagLayout with three occupied cells: the title at row
        // 0, caja at row 1 and the spacer label at row 100.
        setLayout(new java.awt.GridBagLayout());
        // The variable is reused, but a new object is assigned before every component.
        // GridBagLayout copies the constraints when add is called, and a fresh object puts every
        // field back to its default so no inset or span leaks to the next component.
        java.awt.GridBagConstraints gridBagConstraints;

        /** Define componentes de este panel
         */
        jPTituloPag = new JTituloPag("H.", "Base imponible general y base imponible del ahorro", "Página 11 (V)");
        // JTituloPag is built from three strings: H., the heading text and a page reference. It is
        // named titulopag and placed alone in row 0.
        jPTituloPag.setName("titulopag");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The title fills the rest of row 0 and the box below it starts on a new row.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // With fill HORIZONTAL and weightx 1.0, the title stretches to the panel's width minus its
        // 25-pixel left and right insets. caja uses the same insets, so both left edges line up.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);
        
        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new javax.swing.border.TitledBorder(""));
        caja.setName("caja");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // caja sits directly under the title in row 1. weightx 1.0 with fill HORIZONTAL makes it
        // as wide as the title, while weighty 0.0 leaves all vertical slack to the spacer.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);

        /** Componentes de la caja */
        
        /*
         *Label Ancla: celda vacía en la última fila que absorbe el espacio vertical sobrante
         */
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The text is a single space, so the label still has a non-zero preferred height from its
        // font. Together with the 10-pixel top inset, that is the least height it takes below
        // caja.
        jLBlabelAncla=new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        // Made non-focusable like every label and description pane on the page, so keyboard
        // traversal passes over it.
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;       // altura de la celda en número de celdas
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;        // anchura de la celda: 0 ocupa el resto de la fila
        gridBagConstraints.gridx = 0;            // Columna de colocación del componente
        // Row 100 only has to lie below row 1. GridBagLayout collapses the unused rows in between,
        // so any larger number gives the same layout.
        gridBagConstraints.gridy = 100;           // Fila de colocación del componente
        gridBagConstraints.weightx = 0.0;
        // Because fill is NONE, the label itself stays at its preferred size; the row grows and
        // the space it gains stays blank.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        // Added to the outer panel (this), not to caja, so its gridy of 100 counts in the outer
        // grid, below caja at row 1.
        add(jLBlabelAncla, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Heading of the general-base section, in row 0 across columns 0 to 2. It and the savings
        // heading textpane10 are the only two panes given setFormato(3, true, false, false,
        // false).
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(3, true, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Base imponible general:");
        // Read-only. setEditable(false) stops typing, setFocusable(false) removes the pane from
        // keyboard traversal, and setRequestFocusEnabled(false) is the Swing hint that mouse
        // clicks should not move focus onto it. Clicking a description therefore does not pull
        // focus from a field being edited.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        // Non-opaque, so caja's background shows through and the pane paints only its text.
        jTPtextpane1.setOpaque(false);
        // With setVerifyInputWhenFocusTarget(false), if this pane ever becomes the focus target,
        // the current focus owner's InputVerifier is not consulted first.
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 2. That is the description width used in rows whose box label sits in
        // column 3 and whose input spans columns 4 and 5.
        gridBagConstraints.gridwidth = 3;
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
        caja.add(jTPtextpane1, gridBagConstraints);
        
       
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        // Spans four columns (0 to 3) because in row 1 the box label is in column 4 and the field
        // in column 5. Rows 2, 7, 9, 17 and 24 differ: their label is in column 3 and their input
        // spans columns 4 and 5.
        jTPtextpane2.setFormato(3, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Saldo neto positivo de las ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible general");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // The 20-pixel left inset indents this line under the section heading, which has none.
        // Deeper items such as textpane3 use 40.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints);

        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 361, in column 4 of row 1 directly left of GPGRALH. Anchor EAST keeps it against the
        // field whenever column 4 is wider than the label, for instance because the inputs in
        // other rows span it.
        jLBlabel0 = new javax.swing.JLabel("361");
        jLBlabel0.setName("label0");
        // CENTER alignment centres the digits inside the label's bordered area.
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // A black LineBorder frames the number. Every box label on the page gets the same border
        // just before it is added.
        jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints);
        
       
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Input for box 361 in row 1, column 5. setColumns(12) sets the preferred width to twelve
        // column widths of the field's font, and fill NONE keeps that width instead of stretching
        // to the column.
        jTFGPGRALH = new javax.swing.JTextField("");
        jTFGPGRALH.setName("GPGRALH");
        jTFGPGRALH.setColumns(12);
        jTFGPGRALH.setToolTipText("Base imponible general: saldo neto positivo de las ganancias y pérdidas imputadas a 2013");
        // The accessible name and description repeat the tooltip, so assistive technology reads
        // the same text a mouse user sees on hover.
        jTFGPGRALH.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto positivo de las ganancias y pérdidas imputadas a 2013");
        jTFGPGRALH.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto positivo de las ganancias y pérdidas imputadas a 2013");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFGPGRALH, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        // Row 2 description for box 362. The embedded line break splits it into two lines, and the
        // second line prints the stated limit of box 361. That limit is text only; nothing in this
        // class checks it.
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Saldos netos negativos de ganancias y pérdidas patrimoniales de 2009 a 2012 a integrar en la base imponible general\n(máximo: el importe de la casilla [361] )");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A 40-pixel left inset indents this line one level deeper than the 20-pixel lines around
        // it.
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        // Formula line for box 363 in row 4, listing the fourteen boxes whose sum it shows. Like
        // every formula on this page it is static text.
        jTPtextpane4.setText("( [020] + [042] + [067] + [068] + [125] + [150] + [180] + [200] + [202] + [203] + [218] + [224] + [228] + [233] )");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        // Row 4. textpane19 in row 3 above it has a -5 bottom inset, so the two lines sit 5 pixels
        // closer and read as one two-line caption for box 363.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints);
        
      
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 363 sits in column 4 of row 4 beside SUMARDTO. The variable is label1 even though
        // its number comes after label2's 362.
        jLBlabel1 = new javax.swing.JLabel("363");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints);
       
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 362, in column 3 of row 2. Its 10-pixel top inset matches lvHSALDO1 beside it, so
        // the label and the input are offset by the same amount within row 2.
        jLBlabel2 = new javax.swing.JLabel("362");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints);
        
       
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 363 in row 4, column 5. Its tooltip describes the net balance of income
        // and imputations, the same balance that the text in rows 3 and 4 names.
        jTFSUMARDTO = new javax.swing.JTextField("");
        jTFSUMARDTO.setName("SUMARDTO");
        jTFSUMARDTO.setColumns(12);
        jTFSUMARDTO.setToolTipText("Base imponible general: saldo neto de rendimientos e imputaciones de rentas");
        jTFSUMARDTO.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto de rendimientos e imputaciones de rentas");
        jTFSUMARDTO.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto de rendimientos e imputaciones de rentas");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFSUMARDTO, gridBagConstraints);
        
       
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Input for box 362. It is built as AEATLVIrpf(true) rather than as a JTextField, and
        // setInitialFocus sends focus to it when the page opens.
        lvHSALDO1 = new AEATLVIrpf(true);
        lvHSALDO1.setName("HSALDO1");
        lvHSALDO1.setColumns(12);
        lvHSALDO1.setToolTipText("Base imponible general: saldo neto negativo de ganancias y pérdidas de 2009 a 2012");
        lvHSALDO1.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto negativo de ganancias y pérdidas de 2009 a 2012");
        lvHSALDO1.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto negativo de ganancias y pérdidas de 2009 a 2012");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // gridwidth 2 lets the input cover columns 4 and 5, because column 3 already holds its
        // label. With anchor WEST it starts at the left of column 4, the column that holds the 361
        // label in the row above.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(lvHSALDO1, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        // Description for box 364 in row 7. The (*) points to the footnote textpane26 in row 10,
        // which caps boxes 364 and 365 together at 25 per cent of box 363. With 1,000 in box 363,
        // that printed cap allows 364 plus 365 to total at most 250. This panel displays the cap
        // but does not compute it.
        jTPtextpane6.setText("Resto de los saldos netos negativos de ganancias y pérdidas patrimoniales de 2009 a 2012 a integrar en la base imponible general ,\ncon el límite del 25 por 100 del importe de la casilla 363 (*)");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 367 is placed in row 14, column 1, below the box 366 total. It pairs with textpane28
        // in the same row, which prints the ( [357] – [365] ) formula.
        jLBlabel3 = new javax.swing.JLabel("367");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel3.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 367 in row 14, column 2, to the right of its label. Most inputs sit in
        // columns 4 and 5, but this one and HPDTEAH in row 20 sit in column 2, with their labels
        // in column 1.
        jTFHPDTEG = new javax.swing.JTextField("");
        jTFHPDTEG.setName("HPDTEG");
        jTFHPDTEG.setColumns(12);
        jTFHPDTEG.setToolTipText("Base imponible general: saldo neto negativo de las ganancias y pérdidas imputadas a 2013 pendientes de compensar en los 4 ejercicios siguientes");
        jTFHPDTEG.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto negativo de las ganancias y pérdidas imputadas a 2013 pendientes de compensar en los 4 ejercicios siguientes");
        jTFHPDTEG.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto negativo de las ganancias y pérdidas imputadas a 2013 pendientes de compensar en los 4 ejercicios siguientes");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFHPDTEG, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        // Heading of the savings-base section in row 14. Its 100-pixel top inset opens a wide gap
        // between the general-base total in row 13 and this section.
        jTPtextpane10.setFormato(3, true, false, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Base imponible del ahorro:");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 100;
        caja.add(jTPtextpane10, gridBagConstraints);

        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        // Row 15 description for box 368. It spans columns 0 to 3, like the other rows whose label
        // is in column 4.
        jTPtextpane11.setFormato(3, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Saldo neto positivo de las ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible del ahorro");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints);

        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        // Row 17 description for box 369, indented 40 pixels like the other compensation lines.
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Saldos netos negativos de ganancias y pérdidas patrimoniales de 2009 a 2012 a integrar en la base imponible del ahorro");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane13, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane14 = new JTextPaneRaya();
        // Subheading in row 18 with no box of its own. The boxes it introduces, 370 and 371,
        // follow in rows 20 and 22.
        jTPtextpane14.setFormato(3, false, false, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Saldo neto negativo de los rendimientos del capital mobiliario imputables a 2013 a integrar en la base imponible del ahorro:");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane14, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15");
        // Placed in row 20, column 0 only; ipadx 15 makes it at least 15 pixels wider than its
        // minimum width. Box 370 and its field follow in columns 1 and 2 of the same row.
        jTPtextpane15.setText("importe pendiente de compensar en los 4 ejercicios siguientes (suma de las casillas [032] y [201]\nde las páginas 3 y 8 de la declaración)");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane15, gridBagConstraints);

        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Single-segment pane in row 21. Index 0 receives both the text and the format, with 3 as
        // the second setFormato argument, and its continuation line textpane30 follows in row 22.
        jTPtextpane16 = new AEATJTextPane("textpane16", 1);
        jTPtextpane16.setText(0,"Saldo neto positivo de los rendimientos del capital mobiliario a integrar en la base imponible del ahorro");
        jTPtextpane16.setFormato(0, 3, false,false,false,false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;      // altura de la celda en número de celdas
        gridBagConstraints.gridwidth = 3;       // anchura de la celda en número de celdas
        gridBagConstraints.gridx = 0;           // Columna de colocación del componente
        gridBagConstraints.gridy = 21;          // Fila de colocación del componente
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane16, gridBagConstraints);        
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Second line for the row 21 text. The -5 top inset pulls it 5 pixels towards textpane16,
        // so the pair reads as one caption beside box 371 and HCMBIAH in columns 4 and 5.
        jTPtextpane30 = new JTextPaneRaya();
        jTPtextpane30.setFormato(0, false, true, false, false);
        jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("(suma de las casillas [032] y [201] de las páginas 3 y 8 de la declaración)");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = -5;
        caja.add(jTPtextpane30, gridBagConstraints);

        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 364 in row 7, column 3, with lvHSALDO2 spanning columns 4 and 5 beside it. It is
        // created long after the row 7 description, which shows that add order does not affect
        // placement.
        jLBlabel4 = new javax.swing.JLabel("364");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel4.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints);
       
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 365 in row 9, column 3. Its input is the plain field HSALDO3 rather than an
        // AEATLVIrpf, though the field takes the same two-column span as those inputs.
        jLBlabel5 = new javax.swing.JLabel("365");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel5.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints);
        
       
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 366 for the general-base total, in row 13, column 4, next to BIGRALH. Its formula is
        // printed by textpane21 in the same row.
        jLBlabel6 = new javax.swing.JLabel("366");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel6.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints);
       
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 365 in row 9. gridwidth 2 with fill NONE only gives it room; its width
        // stays at the twelve-column preferred size.
        jTFHSALDO3 = new javax.swing.JTextField("");
        jTFHSALDO3.setName("HSALDO3");
        jTFHSALDO3.setColumns(12);
        jTFHSALDO3.setToolTipText("Base imponible general: saldo neto negativo de ganancias y pérdidas imputadas a 2013");
        jTFHSALDO3.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto negativo de ganancias y pérdidas imputadas a 2013");
        jTFHSALDO3.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto negativo de ganancias y pérdidas imputadas a 2013");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFHSALDO3, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 366, the general-base total, in row 13, column 5.
        jTFBIGRALH = new javax.swing.JTextField("");
        jTFBIGRALH.setName("BIGRALH");
        jTFBIGRALH.setColumns(12);
        jTFBIGRALH.setToolTipText("Base imponible general de la renta del período ");
        jTFBIGRALH.getAccessibleContext().setAccessibleName("Base imponible general de la renta del período ");
        jTFBIGRALH.getAccessibleContext().setAccessibleDescription("Base imponible general de la renta del período ");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFBIGRALH, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Input for box 364 in row 7, columns 4 and 5. It shares its help-topic key with
        // lvHSALDO1.
        lvHSALDO2 = new AEATLVIrpf(true);
        lvHSALDO2.setName("HSALDO2");
        lvHSALDO2.setColumns(12);
        lvHSALDO2.setToolTipText("Base imponible general: resto del saldo neto negativo de ganancias y pérdidas de 2009 a 2012");
        lvHSALDO2.getAccessibleContext().setAccessibleName("Base imponible general: resto del saldo neto negativo de ganancias y pérdidas de 2009 a 2012");
        lvHSALDO2.getAccessibleContext().setAccessibleDescription("Base imponible general: resto del saldo neto negativo de ganancias y pérdidas de 2009 a 2012");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(lvHSALDO2, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 368 in row 15, column 4, beside GPAHOH. The Compensación caption in row 17 names
        // this box as the ceiling for box 369.
        jLBlabel7 = new javax.swing.JLabel("368");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel7.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 369 in row 17, column 3, ahead of lvHSALDO4. Unlike 362, 364 and 365 in the general
        // section, it has no top inset, so this row sits tighter.
        jLBlabel8 = new javax.swing.JLabel("369");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel8.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel8, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 371 in row 22, column 4, beside HCMBIAH, on the same row as the continuation line
        // textpane30.
        jLBlabel10 = new javax.swing.JLabel("371");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel10.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel10, gridBagConstraints);
        
     
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 374, the savings-base total, in row 25, column 4. The formula in textpane25 on the
        // same row lists 368, 369, 371 and 372, and no label on this panel shows 373.
        jLBlabel11 = new javax.swing.JLabel("374");
        jLBlabel11.setName("label11");
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel11.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel11, gridBagConstraints); 
       
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 370 in row 20, column 2, beside its label. Its tooltip describes the
        // movable-capital income balance when it is negative.
        jTFHPDTEAH = new javax.swing.JTextField("");
        jTFHPDTEAH.setName("HPDTEAH");
        jTFHPDTEAH.setColumns(12);
        jTFHPDTEAH.setToolTipText("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es negativo)");
        jTFHPDTEAH.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es negativo)");
        jTFHPDTEAH.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es negativo)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFHPDTEAH, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 371 in row 22, column 5. Its tooltip describes the same balance as
        // HPDTEAH, but for the positive case.
        jTFHCMBIAH = new javax.swing.JTextField("");
        jTFHCMBIAH.setName("HCMBIAH");
        jTFHCMBIAH.setColumns(12);
        jTFHCMBIAH.setToolTipText("Base imponible del ahorro: saldo de rendimientos de capital mobiliario (si es positivo)");
        jTFHCMBIAH.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo de rendimientos de capital mobiliario (si es positivo)");
        jTFHCMBIAH.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo de rendimientos de capital mobiliario (si es positivo)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFHCMBIAH, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 374, the savings total, in row 25, the last input row of the box.
        jTFBIAHOH = new javax.swing.JTextField("");
        jTFBIAHOH.setName("BIAHOH");
        jTFBIAHOH.setColumns(12);
        jTFBIAHOH.setToolTipText("Base imponible del ahorro de la renta del período");
        jTFBIAHOH.getAccessibleContext().setAccessibleName("Base imponible del ahorro de la renta del período");
        jTFBIAHOH.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro de la renta del período");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFBIAHOH, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 368 in row 15, column 5. It is created near the end of the method even
        // though it appears high in the savings section.
        jTFGPAHOH = new javax.swing.JTextField("");
        jTFGPAHOH.setName("GPAHOH");
        jTFGPAHOH.setColumns(12);
        jTFGPAHOH.setToolTipText("Base imponible del ahorro: saldo neto positivo de las ganancias y pérdidas imputables a 2013");
        jTFGPAHOH.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo neto positivo de las ganancias y pérdidas imputables a 2013");
        jTFGPAHOH.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo neto positivo de las ganancias y pérdidas imputables a 2013");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFGPAHOH, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Input for box 369 in row 17. Unlike lvHSALDO1 and lvHSALDO2 it has no top inset, which
        // matches its label.
        lvHSALDO4 = new AEATLVIrpf(true);
        lvHSALDO4.setName("HSALDO4");
        lvHSALDO4.setColumns(12);
        lvHSALDO4.setToolTipText("Base imponible del ahorro: saldo neto negativo de ganancias y pérdidas patrimoniales de 2009 a 2012");
        lvHSALDO4.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo neto negativo de ganancias y pérdidas patrimoniales de 2009 a 2012");
        lvHSALDO4.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo neto negativo de ganancias y pérdidas patrimoniales de 2009 a 2012");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvHSALDO4, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 24 description for box 372. With fill HORIZONTAL the pane takes its cells' full
        // width, so anchor CENTER positions it the same way WEST would: vertically centred in the
        // row.
        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(0, false, true, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("Saldo neto negativo de rendimientos del capital mobiliario de 2009, 2010, 2011 y 2012 a integrar en la base imponible del ahorro");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane18, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 372 in row 24, column 3, to the left of lvHSALDO5.
        jLBlabel12 = new javax.swing.JLabel("372");
        jLBlabel12.setName("label12");
        jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel12.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel12, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // Input for box 372 in row 24, the last of the four AEATLVIrpf inputs. It shares the
        // savings-base help-topic key with lvHSALDO4.
        lvHSALDO5 = new AEATLVIrpf(true);
        lvHSALDO5.setName("HSALDO5");
        lvHSALDO5.setColumns(12);
        lvHSALDO5.setToolTipText("Base imponible del ahorro: saldo negativo de rendimientos de capital mobiliario de 2009, 2010, 2011 y 2012 en base ahorro");
        lvHSALDO5.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo negativo de rendimientos de capital mobiliario de 2009, 2010, 2011 y 2012 en base ahorro");
        lvHSALDO5.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo negativo de rendimientos de capital mobiliario de 2009, 2010, 2011 y 2012 en base ahorro");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvHSALDO5, gridBagConstraints);       
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane19 = new JTextPaneRaya();
        // Row 3 text naming the balance that box 363 holds; it has no box of its own. Its -5
        // bottom inset closes the gap to the formula line in row 4.
        jTPtextpane19.setFormato(3, false, false, false, false);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("Saldo neto de los rendimientos a integrar en la base imponible general y de las imputaciones de rentas");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = -5;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane19, gridBagConstraints);

        // ***** INICIO Text pane 20 *****
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Two-segment pane in row 5. Index 0 holds the word Compensaciones with format 3, and
        // index 1 holds the condition on box 363 with format 0, so the two parts of one line are
        // formatted separately.
        jTPtextpane20 = new AEATJTextPane("textpane20", 2);
        jTPtextpane20.setText(0,"Compensaciones");
        jTPtextpane20.setFormato(0, 3, false,false,false,false);
        jTPtextpane20.setText(1,"(si la casilla [363] es positiva):");
        jTPtextpane20.setFormato(1, 0, false,false,false,false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane20, gridBagConstraints);        
        // ***** FINAL Text pane 20 *****
        
        
        // ***** INICIO Text pane 21 *****
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 13 caption for box 366: segment 0 is the title and segment 1 prints [361] - [362] +
        // [363] - [364] - [365]. For example, 500 - 200 + 1,000 - 100 - 150 gives 1,050. The
        // formula is text only; this class does not fill BIGRALH.
        jTPtextpane21 = new AEATJTextPane("textpane21", 2);
        jTPtextpane21.setText(0,"Base imponible general");
        jTPtextpane21.setFormato(0, 3, false,false,false,false);
        jTPtextpane21.setText(1,"( [361] - [362] + [363] - [364] - [365] )");
        // The two formula segments, here and in textpane25, are the only ones whose second boolean
        // argument is true. Every title and condition segment passes false in all four positions.
        jTPtextpane21.setFormato(1, 0, false,true,false,false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane21, gridBagConstraints);
        // ***** FINAL Text pane 21 *****
        
        
        // ***** INICIO Text pane 22 *****
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 17 caption linking box 369 to box 368. Segment 1 states that the amount applies only
        // when 368 is positive and only up to its amount. With 800 in box 368 and 1,000 of earlier
        // losses, at most 800 would go in 369.
        jTPtextpane22 = new AEATJTextPane("textpane22", 2);
        jTPtextpane22.setText(0,"Compensación");
        jTPtextpane22.setFormato(0, 3, false,false,false,false);
        jTPtextpane22.setText(1,"(si la casilla [368] es positiva y hasta el máximo de su importe):");
        jTPtextpane22.setFormato(1, 0, false,false,false,false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // The 40-pixel bottom inset makes row 17 taller, opening space before the row 18
        // subheading.
        gridBagConstraints.insets.bottom = 40;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints);        
        // ***** FINAL Text pane 22 *****
        
        
        // ***** INICIO Text pane 24 *****
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 23 caption for box 372, conditioned on the preceding balance being positive. It has
        // no box of its own; row 24 carries the label and the input.
        jTPtextpane24 = new AEATJTextPane("textpane24", 2);
        jTPtextpane24.setText(0,"Compensación");
        jTPtextpane24.setFormato(0, 3, false,false,false,false);
        jTPtextpane24.setText(1,"(si el saldo anterior es positivo y hasta el máximo de su importe): ");
        jTPtextpane24.setFormato(1, 0, false,false,false,false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane24, gridBagConstraints);        
        // ***** FINAL Text pane 24 *****
        
        
        // ***** INICIO Text pane 25 *****
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Caption for box 374 in row 25: segment 1 prints [368] - [369] + [371] - [372]. For
        // example, 800 - 800 + 300 - 100 gives 200. Like every formula here, it is display text
        // only.
        jTPtextpane25 = new AEATJTextPane("textpane25", 2);
        jTPtextpane25.setText(0,"Base imponible del ahorro");
        jTPtextpane25.setFormato(0, 3, false,false,false,false);
        jTPtextpane25.setText(1,"( [368] - [369] + [371] - [372] )");
        jTPtextpane25.setFormato(1, 0, false,true,false,false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane25, gridBagConstraints);
        // ***** FINAL Text pane 25 *****
               
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Footnote in row 10 under box 365, indented 40 pixels with ipadx 20. It is the target of
        // the (*) marks in textpane6 and textpane27.
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0, false, false, false, false);
        jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("(*) Además, la suma de los importes consignados en las casillas 364 y 365 no podrá superar el 25 por 100 del importe de la casilla 363.");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane26, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Description for box 365 in row 9. It speaks of 10 per cent of box 363; with 1,000 in box
        // 363 that printed figure comes to 100. The separate 25 per cent footnote applies to 364
        // and 365 together.
        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0, false, true, false, false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible\ngeneral con el 10 por 100 del importe de la casilla 363(*)");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane27, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 14 caption for box 367, printed with the ( [357] – [365] ) formula. Box 357 is not
        // among the labels on this panel.
        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(0, false, true, false, false);
        jTPtextpane28.setName("textpane28");
        jTPtextpane28.setText("Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible\ngeneral:  importe pendiente de compensar en los 4 ejercicios siguientes ( [357] – [365] )");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane28, gridBagConstraints);  
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 370 in row 20, column 1, the last component added. Its position still comes from
        // gridx and gridy, so being added last changes nothing on screen.
        jLBlabel13 = new javax.swing.JLabel("370");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel13.setBorder(new javax.swing.border.LineBorder(Color.black));
        caja.add(jLBlabel13, gridBagConstraints);
    
    }

    /**
     * Loads the renta fields
     * @return true if all is ok
     */
    @Override
    public boolean cargar() {
        // Starts at true and ANDs in the list's result, so the return value equals
        // mlComponentes.cargar(): if the list reports false, so does this page.
        boolean retu=true;       
        retu &= mlComponentes.cargar();
        tieneContenido();
        
        return retu;
    }

    @Override
    public void setInitialFocus() {
        // Focus starts on the box 362 input in row 2, not on the GPGRALH field in row 1, which is
        // the first input on screen.
        lvHSALDO1.requestFocus(true);
    }

 
    @Override
    public void restaurarValoresIniciales() {
        
    }

    @Override
    public void liberaRecursos() {
        
    }

    /**
     * Returns the name of the page
     * @return String identifying the page
     */
    public String raiz() {
        // The page identity comes from the component list, not from the component name built in
        // initComponents.
        return mlComponentes.raiz();
    }

    /**
     * Returns if there are an error
     * @return true if there are an error
     */
    @Override
    public boolean getError() {
        // Error state belongs to the component list. This page adds no checks of its own, so the
        // printed limits, such as box 362 up to box 361 or the 25 per cent of box 363, are not
        // tested here.
        return mlComponentes.getError();
    }
    
    /**
     * Returns if there is content
     * @return true if there are some content
     */
    @Override
    public boolean tieneContenido() {
        // Answers from the component list, the same object that cargar loads.
        return mlComponentes.tieneContenido();
    }
}
