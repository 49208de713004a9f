/*
 * Builds a Swing page for a rental-housing deduction. It has a title row, a bordered box of
 * captions, numbered boxes and input fields, a donations panel under that box, and a blank stretch
 * at the bottom. The constructor must run initComponents, then initRescomponents, then
 * establecerAyuda, and only after that hand the panel to AEATmotorCtrlDocument, AEATmotorListener
 * and the AEATListaConMotor held in mlComponentes, so each receives the panel with every child
 * already in place. After construction, loading, the error state, the root value and the
 * has-content flag are all delegated to mlComponentes. The class itself never reads or computes a
 * field value.
 */
package es.selbezo.pare.re11.gui;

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
 * Final, so no subclass can override cargar, tieneContenido or the help methods. Every input field
 * is a private field created once in initComponents and never reassigned, so establecerAyuda and
 * traducirPanel can run any number of times against the same objects.
 */
public final class JPanelAnxAAlquiler extends JPanelRenta implements AEATcontenedores {

    /**
     * Explicit serialization id: Java uses this value instead of one derived from the class shape,
     * so edits to the class do not change it by themselves.
     */
    private static final long serialVersionUID = -2629834910831686936L;
    
    // Panel de donativos que se anade bajo la caja de alquiler
    private JPanelAnxADonativos caja2;

    // PANEL PARA EL TITULO DE LA PAGINA
    private JTituloPag jPTituloPag;
    /**
     * Bordered inner panel with its own GridBagLayout. All deduction captions, boxes and fields
     * are added to it rather than to this panel, so their gridx and gridy values count from caja's
     * own top-left cell.
     */
    private JPanel caja;  
    /**
     * Created by the field initializer, which runs before the constructor body, so it already
     * exists when the constructor passes this panel to contenedor and when cargar, getError, raiz
     * or tieneContenido delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    // PARA GENERAR LA ANCLA EN LA CAJA
    private JLabel jLBlabelAncla;

    // Componentes Texto A A y Label 25
    private JTextPaneRaya jTPtextpane0;
    /**
     * Caption panes inside caja: textpane2, textpane3 and textpane5 head the right-hand columns
     * and textpane4 shows the rate text; none of them is editable or focusable.
     */
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    
    // Componentes Label 0
    // Componentes Text Normal  02    
    private JLabel jLBlabel0;
    /**
     * Holds the F box drawn in caja's row 2, just left of lvIMPAL.
     */
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JTextField jTFNIFAL1;
    /**
     * Declared as AEATLanzaVentana but built as AEATLVIrpf, so only methods visible on
     * AEATLanzaVentana can be called through this field without a cast.
     */
    private AEATLanzaVentana lvIMPAL;
    /**
     * Field beside box 716 in caja's row 4; its tooltip calls it the state part of the deduction.
     */
    private JTextField jTFDED9E;
    
    // Componentes Label para componente combinado
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    
    // Componentes  Texto Combinado Z
    private JTextPaneRaya jTPtextpane6;
    /**
     * Two-part caption panes placed left of the state and regional amount lines.
     */
    private AEATJTextPane jTPtextpane7;
    private AEATJTextPane jTPtextpane8;
    /**
     * DEDAL sits on caja's row 2 next to box 774; DED9A sits on row 5 next to box 772.
     */
    private JTextField jTFDEDAL;
    private JTextField jTFDED9A;

    // Componentes Z
    private JTextPaneRaya jTPtextpane9;
    private JLabel jLBlabel5;
    /**
     * First landlord's total field in column 2 of row 1; its right inset sets the gap before
     * column 3.
     */
    private JTextField jTFIMPAL1;
    private JLabel jLBlabel6;
    private JTextField jTFNIFAL2;
    private JLabel jLBlabel7;
    private JTextField jTFIMPAL2;    
    private JTextPaneRaya jTPtextpane10;    
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;

    // Constructores
    public JPanelAnxAAlquiler() {
       
        // Both flags are set before any child exists. This class only sets them and never reads
        // them back.
        setEsVisibleHijo1(false);
        setEsVisibleHijo2(false);
        
        // initComponents must come first: it creates every field, the title and caja, and installs
        // the GridBagLayout that initRescomponents relies on when it adds caja2 with
        // GridBagConstraints.
        initComponents();
        initRescomponents();
        // Runs after both init methods because it dereferences lvIMPAL and five text fields.
        // Called earlier, the NullPointerException would be caught inside it and only logged,
        // leaving no help topics set.
        establecerAyuda();

        // AEATMotor
        AEATmotorCtrlDocument.annadirDocument(this);

        // These registrations, like the annadirDocument call before them, and contenedor run last,
        // so none of them is handed a panel that still lacks children.
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
       
    }
    /**
     * Permite Establecer la Ayuda Para Cada Componente
     */
    public void establecerAyuda (){
        // The whole block shares one try. If any step throws a RuntimeException, every later
        // putClientProperty and the initHelp call are skipped, and the fields keep whatever topics
        // were set before the failure.
        try{
        
            // Each of the six fields gets the same help key, looked up again on every line; giving
            // one field a different topic means changing only that line's key.
            this.lvIMPAL.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("deduccinporalquilerdelaviviendahabitualart687ley"));
            this.jTFNIFAL1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("deduccinporalquilerdelaviviendahabitualart687ley"));
            this.jTFIMPAL1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("deduccinporalquilerdelaviviendahabitualart687ley"));
            this.jTFNIFAL2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("deduccinporalquilerdelaviviendahabitualart687ley"));
            this.jTFIMPAL2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("deduccinporalquilerdelaviviendahabitualart687ley"));
            this.jTFDED9E.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("deduccinporalquilerdelaviviendahabitualart687ley"));
            
            // Runs after all HELPTOPIC properties are stored, so anything it reads from them on
            // this panel's fields is already present.
            AEATHerramientas.initHelp(this);
        }catch (RuntimeException p){
            // The exception is logged and swallowed, so the constructor and traducirPanel carry on
            // normally even when help setup fails.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",p);
        }    
    }
    @Override
    public void traducirPanel (){
        // Reapplies this panel's help topics first, then caja2's.
        establecerAyuda();        
       // This call sits outside any try in this class, so a RuntimeException thrown from caja2
       // reaches the caller. caja2 is non-null here because the constructor creates it before
       // returning.
       caja2.establecerAyuda();
    }
    // Componentes
    private void initRescomponents() {

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints lconstraints = new GridBagConstraints();
        // caja2 is created and added after the anchor label. GridBagLayout places components by
        // gridy rather than by add order, so caja2 still lands above the anchor.
        caja2=new JPanelAnxADonativos() ;

        lconstraints.anchor = GridBagConstraints.WEST;
        lconstraints.fill = GridBagConstraints.HORIZONTAL;
        lconstraints.gridheight = 1;
        lconstraints.gridwidth = GridBagConstraints.REMAINDER;
        lconstraints.gridx = 0;
        // Row 2 of this panel, directly under caja in row 1 and well above the anchor in row 100.
        lconstraints.gridy = 2;
        lconstraints.ipadx = 0;
        lconstraints.ipady = 0;
        // weightx 0 with fill HORIZONTAL: caja2 claims no extra width itself but stretches across
        // the width its column gets from the title and caja, which both have weightx 1.0.
        lconstraints.weightx = 0.0;
        lconstraints.weighty = 0.0;
        // Same 25-pixel left and right insets as the title and caja, so all three blocks share one
        // margin.
        lconstraints.insets.bottom = 5;
        lconstraints.insets.left = 25;
        lconstraints.insets.right = 25;
        lconstraints.insets.top = 5;

        add(caja2, lconstraints);

    }

    /** INICIALIZA LOS COMPONENTES */
    private void initComponents() {
        // The name joins the page title and the class name with '@'. The other names set in this
        // file are plain identifiers such as IMPAL or NIFAL1.
        setName("Deducción por alquiler de la vivienda habitual y por donativos@JPanelAnxAAlquiler");
        
        // Every client property is stored as a string, including the numbers and true/false
        // values, so any reader has to parse them. This class never reads them back.
        putClientProperty ("tamx","8");
        putClientProperty ("tamy","6");
        putClientProperty ("gestorlistener","false");
        putClientProperty ("listalistener","true");
        putClientProperty ("titulopagina","true");        
        putClientProperty ("indLabel","8");
        putClientProperty ("indText","14");
        
        // Establecemos el Layout de referencia
        setLayout(new GridBagLayout());

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints rconstraints = new GridBagConstraints();

        // INICIALIZACION DE LOS PANELES PARAE L TITULO
        jPTituloPag = new JTituloPag("", "Deducción por alquiler de la vivienda habitual y por donativos", "Anexo A.1 (II)");
        jPTituloPag.setName("titulopag");
        rconstraints.anchor = GridBagConstraints.WEST;
        rconstraints.fill = GridBagConstraints.HORIZONTAL;
        rconstraints.gridheight = 1;
        // The title takes the whole row. weightx 1.0 lets it take extra horizontal space when
        // the panel widens.
        rconstraints.gridwidth = GridBagConstraints.REMAINDER;
        rconstraints.gridx = 0;
        // Outer grid rows: 0 is the title, 1 is caja, 2 is caja2 and 100 is the anchor label.
        rconstraints.gridy = 0;
        rconstraints.ipadx = 0;
        rconstraints.ipady = 0;
        rconstraints.weightx = 1.0;
        rconstraints.weighty = 0.0;
        rconstraints.insets.bottom = 5;
        rconstraints.insets.left = 25;
        rconstraints.insets.right = 25;
        rconstraints.insets.top = 5;
        add(jPTituloPag, rconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints mconstraints = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // TitledBorder draws the heading around caja. The amount in it is caption text only, and
        // no code here compares any value with it.
        caja.setBorder(new TitledBorder("Deducción por alquiler de la vivienda habitual (sólo si la base imponible es inferior a 24.107,20 euros anuales)"));
        caja.setName("caja");
        mconstraints.anchor = GridBagConstraints.WEST;
        mconstraints.fill = GridBagConstraints.HORIZONTAL;
        mconstraints.gridx = 0;
        mconstraints.gridy = 1;
        // Only the title and caja have weightx 1.0 among this panel's children. Inside caja every
        // weight is 0.0, so when caja is wider than its grid, GridBagLayout centres the grid
        // rather than stretching any column. No gridwidth or gridheight is set, so the one-cell
        // defaults apply.
        mconstraints.weightx = 1.0;
        mconstraints.weighty = 0.0;
        mconstraints.insets.bottom = 0;
        mconstraints.insets.left = 25;
        mconstraints.insets.right = 25;
        mconstraints.insets.top = 0;

        add(caja, mconstraints);


        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints aconstraints = new GridBagConstraints();

        // INCIALIZACION LOS COMPONENTES
        jLBlabelAncla = new JLabel();
        jLBlabelAncla.setName("labelAncla");
        // A single space gives the label the height of one text line; it shows no content and
        // cannot take focus.
        jLBlabelAncla.setText(" ");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        aconstraints.anchor = GridBagConstraints.CENTER;
        aconstraints.fill = GridBagConstraints.NONE;
        aconstraints.gridheight = 1;
        aconstraints.gridwidth = GridBagConstraints.REMAINDER;
        aconstraints.gridx = 0;
        // Row 100 is beyond every other row used in this panel (0 to 2), so this label always lays
        // out last, whatever the add order.
        aconstraints.gridy = 100;
        aconstraints.weightx = 0.0;
        // The only child of this panel with weighty above zero, so all extra vertical space goes
        // to this row and the title, caja and caja2 stay packed at the top.
        aconstraints.weighty = 1.0;
        aconstraints.insets.bottom = 0;
        aconstraints.insets.left = 0;
        aconstraints.insets.right = 0;
        aconstraints.insets.top = 10;
        add(jLBlabelAncla, aconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints bconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 0
        jTPtextpane0 = new JTextPaneRaya();
        // The same formato arguments are used for textpane0, 10, 11 and 12, the four left-column
        // captions; copy this call to match their look.
        jTPtextpane0.setFormato(0,false,true,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("NIF del arrendador 1");
        // Read-only, not focusable and refusing focus requests, so Tab moves only between the
        // input fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        // Not opaque, so caja's background shows through behind the caption.
        jTPtextpane0.setOpaque(false);
        // With verifyInputWhenFocusTarget off, focusing this pane would not run the current focus
        // owner's InputVerifier; the pane is not focusable anyway.
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        bconstraints.anchor = GridBagConstraints.WEST;
        bconstraints.fill = GridBagConstraints.HORIZONTAL;
        bconstraints.gridheight = 1;
        bconstraints.gridwidth = 1;
        bconstraints.gridx = 0;
        bconstraints.gridy = 0;
        bconstraints.ipadx = 0;
        bconstraints.ipady = 0;
        bconstraints.weightx = 0.0;
        bconstraints.weighty = 0.0;
        bconstraints.insets.bottom = 0;
        bconstraints.insets.left = 0;
        bconstraints.insets.right = 0;
        bconstraints.insets.top = 0;
        // Row 0, column 0: this caption is followed by box 793 in column 1 and NIFAL1 in column 2.
        caja.add(jTPtextpane0, bconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints cconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 2
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,false,false,false);
        jTPtextpane2.setName("textpane2");
        // The \n splits the caption over two lines, which the two-row span set below makes room
        // for.
        jTPtextpane2.setText("Cantidades satisfechas \ncon derecho a deducción");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        // Spans columns 3 to 4 and rows 0 to 1, anchored SOUTH. The caption therefore sits on the
        // bottom edge of the header, just above the F box in column 3 and lvIMPAL in column 4 of
        // row 2.
        cconstraints.anchor = GridBagConstraints.SOUTH;
        cconstraints.fill = GridBagConstraints.NONE;
        cconstraints.gridheight = 2;
        cconstraints.gridwidth = 2;
        cconstraints.gridx = 3;
        cconstraints.gridy = 0;
        cconstraints.ipadx = 0;
        cconstraints.ipady = 0;
        cconstraints.weightx = 0.0;
        cconstraints.weighty = 0.0;
        cconstraints.insets.bottom = 0;
        cconstraints.insets.left = 0;
        cconstraints.insets.right = 0;
        cconstraints.insets.top = 0;
        caja.add(jTPtextpane2, cconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints dconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 3
        jTPtextpane3 = new JTextPaneRaya();
        // Second formato argument true here, unlike every other JTextPaneRaya in this class; keep
        // it if this header must keep its current look.
        jTPtextpane3.setFormato(0,true,false,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Porcentaje de deducción");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        dconstraints.anchor = GridBagConstraints.SOUTH;
        dconstraints.fill = GridBagConstraints.NONE;
        dconstraints.gridheight = 2;
        dconstraints.gridwidth = 1;
        // Column 5, rows 0 to 1: heads the rate column, and textpane4 sits under it in row 2.
        dconstraints.gridx = 5;
        dconstraints.gridy = 0;
        dconstraints.ipadx = 0;
        dconstraints.ipady = 0;
        dconstraints.weightx = 0.0;
        dconstraints.weighty = 0.0;
        dconstraints.insets.bottom = 0;
        dconstraints.insets.left = 10;
        dconstraints.insets.right = 10;
        dconstraints.insets.top = 0;
        caja.add(jTPtextpane3, dconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints econstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 4
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,false,false,false);
        jTPtextpane4.setName("textpane4");
        // The rate is caption text only; no field in this class is multiplied by it.
        jTPtextpane4.setText("10,05 por 100");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        // Anchored NORTH, so the rate text hugs the top of row 2, right under the SOUTH-anchored
        // header above it.
        econstraints.anchor = GridBagConstraints.NORTH;
        econstraints.fill = GridBagConstraints.NONE;
        econstraints.gridheight = 1;
        econstraints.gridwidth = 1;
        econstraints.gridx = 5;
        econstraints.gridy = 2;
        econstraints.ipadx = 0;
        econstraints.ipady = 0;
        econstraints.weightx = 0.0;
        econstraints.weighty = 0.0;
        econstraints.insets.bottom = 0;
        // Same 10-pixel side insets as textpane3. With fill NONE both are centred horizontally, so
        // header and rate text line up over one column.
        econstraints.insets.left = 10;
        econstraints.insets.right = 10;
        econstraints.insets.top = 0;
        caja.add(jTPtextpane4, econstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints fconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 5
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,false,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Importe de la deducción");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        fconstraints.anchor = GridBagConstraints.SOUTH;
        fconstraints.fill = GridBagConstraints.NONE;
        // Spans columns 6 to 7 and rows 0 to 1, so it heads both box 774 in column 6 and DEDAL in
        // column 7 of row 2.
        fconstraints.gridheight = 2;
        fconstraints.gridwidth = 2;
        fconstraints.gridx = 6;
        fconstraints.gridy = 0;
        fconstraints.ipadx = 0;
        fconstraints.ipady = 0;
        fconstraints.weightx = 0.0;
        fconstraints.weighty = 0.0;
        fconstraints.insets.bottom = 0;
        // The 20-pixel left inset widens column 6, keeping this header apart from the rate column.
        fconstraints.insets.left = 20;
        fconstraints.insets.right = 0;
        fconstraints.insets.top = 0;
        caja.add(jTPtextpane5, fconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints gconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // Label de texto numero 793 0
        jLBlabel0 = new JLabel();
        jLBlabel0.setName("label0");
        // The number is display text in a boxed label in column 1 beside NIFAL1; it is not a
        // component name.
        jLBlabel0.setText("793");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // With fill HORIZONTAL the label fills its cell's width, so anchor EAST only leaves it
        // vertically centred. setHorizontalAlignment still centres the text inside it.
        gconstraints.anchor = GridBagConstraints.EAST;
        gconstraints.fill = GridBagConstraints.HORIZONTAL;
        gconstraints.gridheight = 1;
        gconstraints.gridwidth = 1;
        gconstraints.gridx = 1;
        gconstraints.gridy = 0;
        gconstraints.ipadx = 0;
        gconstraints.ipady = 0;
        gconstraints.weightx = 0.0;
        gconstraints.weighty = 0.0;
        gconstraints.insets.bottom = 0;
        gconstraints.insets.left = 0;
        gconstraints.insets.right = 0;
        gconstraints.insets.top = 0;
        // LineBorder draws the black box; every boxed label in caja, label0 to label7, gets the
        // same border.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints hconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // Label de texto numero F 1
        jLBlabel1 = new JLabel();
        jLBlabel1.setName("label1");
        jLBlabel1.setText("F");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        hconstraints.anchor =GridBagConstraints.EAST;
        hconstraints.fill = GridBagConstraints.HORIZONTAL;
        hconstraints.gridheight = 1;
        hconstraints.gridwidth = 1;
        // Column 3, row 2: under textpane2 and just left of lvIMPAL.
        hconstraints.gridx = 3;
        hconstraints.gridy = 2;
        // ipadx 8 makes the F box at least its minimum width plus 8 pixels, so a one-letter label
        // still shows as a visible box.
        hconstraints.ipadx = 8;
        hconstraints.ipady = 0;
        hconstraints.weightx = 0.0;
        hconstraints.weighty = 0.0;
        // Bottom inset 15 matches lvIMPAL, box 774 and DEDAL in the same row, so these four align
        // and leave a gap above row 4.
        hconstraints.insets.bottom = 15;
        hconstraints.insets.left = 0;
        hconstraints.insets.right = 0;
        hconstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, hconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints iconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // Label de texto numero 716 2
        jLBlabel2 = new JLabel();
        jLBlabel2.setName("label2");
        jLBlabel2.setText("716");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        iconstraints.anchor = GridBagConstraints.EAST;
        iconstraints.fill = GridBagConstraints.HORIZONTAL;
        iconstraints.gridheight = 1;
        iconstraints.gridwidth = 1;
        // Column 6, row 4: left of DED9E in column 7, on the state line.
        iconstraints.gridx = 6;
        iconstraints.gridy = 4;
        iconstraints.ipadx = 0;
        iconstraints.ipady = 0;
        iconstraints.weightx = 0.0;
        iconstraints.weighty = 0.0;
        iconstraints.insets.bottom = 0;
        iconstraints.insets.left = 0;
        iconstraints.insets.right = 0;
        // Top inset 20 is shared by every row-4 cell from column 3 onward, keeping them aligned
        // with each other and set off from the rows above.
        iconstraints.insets.top = 20;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, iconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints jconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // TextField Normal numero NIFAL1 02
        jTFNIFAL1 = new JTextField();
        jTFNIFAL1.setName("NIFAL1");
        // Starts empty; this class never writes a value into the field afterwards.
        jTFNIFAL1.setText("");
        // All eight input fields use 12 columns, so with fill NONE they share one preferred width
        // and line up in columns 2, 4 and 7.
        jTFNIFAL1.setColumns(12);
        // Tooltip, accessible name and accessible description repeat one text, so screen readers
        // announce what sighted users see on hover.
        jTFNIFAL1.setToolTipText("Deducción por alquiler de la vivienda habitual: NIF del arrendador 1");
        jTFNIFAL1.getAccessibleContext().setAccessibleName("Deducción por alquiler de la vivienda habitual: NIF del arrendador 1");
        jTFNIFAL1.getAccessibleContext().setAccessibleDescription("Deducción por alquiler de la vivienda habitual: NIF del arrendador 1");
        jconstraints.anchor = GridBagConstraints.WEST;
        // fill NONE keeps the field at its 12-column preferred width even when column 2 grows, for
        // example from IMPAL1's 20-pixel right inset.
        jconstraints.fill = GridBagConstraints.NONE;
        jconstraints.gridheight = 1;
        jconstraints.gridwidth = 1;
        jconstraints.gridx = 2;
        jconstraints.gridy = 0;
        jconstraints.ipadx = 0;
        jconstraints.ipady = 0;
        jconstraints.weightx = 0.0;
        jconstraints.weighty = 0.0;
        jconstraints.insets.bottom = 0;
        jconstraints.insets.left = 0;
        jconstraints.insets.right = 0;
        jconstraints.insets.top = 0;
        caja.add(jTFNIFAL1, jconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints kconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // TextField numero 02    
        lvIMPAL = new AEATLVIrpf(true);
        lvIMPAL.setName("IMPAL");
        lvIMPAL	.setColumns(12);     
        lvIMPAL.setToolTipText("Deducción por alquiler de la vivienda habitual: cantidades satisfechas con derecho a deducción");
        lvIMPAL.getAccessibleContext().setAccessibleName("Deducción por alquiler de la vivienda habitual: cantidades satisfechas con derecho a deducción");
        lvIMPAL.getAccessibleContext().setAccessibleDescription("Deducción por alquiler de la vivienda habitual: cantidades satisfechas con derecho a deducción");
        kconstraints.anchor = GridBagConstraints.WEST;
        kconstraints.fill = GridBagConstraints.NONE;
        kconstraints.gridheight = 1;
        kconstraints.gridwidth = 1;
        // Column 4, row 2: under textpane2 and right of the F box.
        kconstraints.gridx = 4;
        kconstraints.gridy = 2;
        kconstraints.ipadx = 0;
        kconstraints.ipady = 0;
        kconstraints.weightx = 0.0;
        kconstraints.weighty = 0.0;
        kconstraints.insets.bottom = 15;
        kconstraints.insets.left = 0;
        kconstraints.insets.right = 0;
        kconstraints.insets.top = 0;
        caja.add(lvIMPAL, kconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints lconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // TextField Normal numero DED9E 02   
        jTFDED9E = new JTextField();
        jTFDED9E.setName("DED9E");
        jTFDED9E.setText("");
        jTFDED9E.setColumns(12);
        jTFDED9E.setToolTipText("Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte estatal)");
        jTFDED9E.getAccessibleContext().setAccessibleName("Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte estatal)");
        jTFDED9E.getAccessibleContext().setAccessibleDescription("Deducción por alquiler de la vivienda habitual: importe de la deducción.Parte estatal)");
        lconstraints.anchor = GridBagConstraints.WEST;
        lconstraints.fill = GridBagConstraints.NONE;
        lconstraints.gridheight = 1;
        lconstraints.gridwidth = 1;
        // Column 7, row 4: the state-part amount, beside box 716.
        lconstraints.gridx = 7;
        lconstraints.gridy = 4;
        lconstraints.ipadx = 0;
        lconstraints.ipady = 0;
        lconstraints.weightx = 0.0;
        lconstraints.weighty = 0.0;
        lconstraints.insets.bottom = 0;
        lconstraints.insets.left = 0;
        lconstraints.insets.right = 0;
        lconstraints.insets.top = 20;
        caja.add(jTFDED9E, lconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints lconstraints4 = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // Label para el componente combinado numero 774 03
        jLBlabel3 = new JLabel();
        jLBlabel3.setName("label3");
        // Box 774 labels DEDAL. textpane7 and textpane8 both refer back to it as [774] in their
        // rule text.
        jLBlabel3.setText("774");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        lconstraints4.anchor = GridBagConstraints.EAST;
        lconstraints4.fill = GridBagConstraints.HORIZONTAL;
        lconstraints4.gridheight = 1;
        lconstraints4.gridwidth = 1;
        lconstraints4.gridx = 6;
        lconstraints4.gridy = 2;
        lconstraints4.ipadx = 0;
        lconstraints4.ipady = 0;
        lconstraints4.weightx = 0.0;
        lconstraints4.weighty = 0.0;
        lconstraints4.insets.bottom = 15;
        lconstraints4.insets.left = 0;
        lconstraints4.insets.right = 0;
        lconstraints4.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, lconstraints4);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints mconstraints4 = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // Label para el componente combinado numero 772 04
        jLBlabel4 = new JLabel();
        jLBlabel4.setName("label4");
        jLBlabel4.setText("772");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        mconstraints4.anchor = GridBagConstraints.EAST;
        mconstraints4.fill = GridBagConstraints.HORIZONTAL;
        mconstraints4.gridheight = 1;
        mconstraints4.gridwidth = 1;
        mconstraints4.gridx = 6;
        // Column 6, row 5: pairs with DED9A in column 7, one row below box 716.
        mconstraints4.gridy = 5;
        mconstraints4.ipadx = 0;
        mconstraints4.ipady = 0;
        mconstraints4.weightx = 0.0;
        mconstraints4.weighty = 0.0;
        mconstraints4.insets.bottom = 0;
        mconstraints4.insets.left = 0;
        mconstraints4.insets.right = 0;
        mconstraints4.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, mconstraints4);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints nconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 6
        jTPtextpane6 = new JTextPaneRaya();
        // First formato argument 3 here, unlike the 0 used by every other JTextPaneRaya caption.
        jTPtextpane6.setFormato(3,false,true,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Deducción por alquiler de la vivienda habitual");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        nconstraints.anchor = GridBagConstraints.WEST;
        nconstraints.fill = GridBagConstraints.HORIZONTAL;
        // Spans columns 0 to 2 over rows 4 to 5, so this caption sits left of both the state and
        // regional lines.
        nconstraints.gridheight = 2;
        nconstraints.gridwidth = 3;
        nconstraints.gridx = 0;
        nconstraints.gridy = 4;
        nconstraints.ipadx = 0;
        nconstraints.ipady = 0;
        nconstraints.weightx = 0.0;
        nconstraints.weighty = 0.0;
        nconstraints.insets.bottom = 0;
        nconstraints.insets.left = 0;
        nconstraints.insets.right = 0;
        // Top inset 15, smaller than the 20 used by the row-4 cells to its right.
        nconstraints.insets.top = 15;
        caja.add(jTPtextpane6, nconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints oconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 7
        jTPtextpane7 = new AEATJTextPane("textpane7",2);     
        jTPtextpane7.setText(0, "Parte estatal:");
        jTPtextpane7.setFormato(0,3,false,false,false,false);
        // The text says the state share is 50 per 100 of box 774. For 200,00 in that box it
        // describes 100,00, but no code here computes that amount.
        jTPtextpane7.setText(1, "el 50 por 100 de [774]");        
        jTPtextpane7.setFormato(1,0,false,true,false,false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        oconstraints.anchor = GridBagConstraints.WEST;
        oconstraints.fill = GridBagConstraints.HORIZONTAL;
        oconstraints.gridheight = 1;
        oconstraints.gridwidth = 2;
        // Columns 4 to 5 of row 4, between the blank pane in column 3 and box 716 in column 6.
        oconstraints.gridx = 4;
        oconstraints.gridy = 4;
        oconstraints.ipadx = 0;
        oconstraints.ipady = 0;
        oconstraints.weightx = 0.0;
        oconstraints.weighty = 0.0;
        oconstraints.insets.bottom = 0;
        oconstraints.insets.left = 0;
        oconstraints.insets.right = 0;
        oconstraints.insets.top = 20;
        caja.add(jTPtextpane7, oconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints pconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 8
        jTPtextpane8 = new AEATJTextPane("textpane8",2);
        jTPtextpane8.setText(0, "Parte autonómica:"); 
        jTPtextpane8.setFormato(0,3,false,false,false,false);
        // Same rule text as textpane7; the two panes differ only in their first part.
        jTPtextpane8.setText(1, "el 50 por 100 de [774]");
        jTPtextpane8.setFormato(1,0,false,true,false,false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        pconstraints.anchor = GridBagConstraints.WEST;
        pconstraints.fill = GridBagConstraints.HORIZONTAL;
        pconstraints.gridheight = 1;
        pconstraints.gridwidth = 2;
        pconstraints.gridx = 4;
        // Row 5, in the same columns as textpane7 above it.
        pconstraints.gridy = 5;
        pconstraints.ipadx = 0;
        pconstraints.ipady = 0;
        pconstraints.weightx = 0.0;
        pconstraints.weighty = 0.0;
        pconstraints.insets.bottom = 0;
        pconstraints.insets.left = 0;
        pconstraints.insets.right = 0;
        pconstraints.insets.top = 0;
        caja.add(jTPtextpane8, pconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints qconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // TextField Normal numero DEDAL 02 
        jTFDEDAL = new JTextField();
        jTFDEDAL.setName("DEDAL");
        jTFDEDAL.setText("");
        jTFDEDAL.setColumns(12);
        jTFDEDAL.setToolTipText("Deducción por alquiler de la vivienda habitual: importe de la deducción");
        jTFDEDAL.getAccessibleContext().setAccessibleName("Deducción por alquiler de la vivienda habitual: importe de la deducción");
        jTFDEDAL.getAccessibleContext().setAccessibleDescription("Deducción por alquiler de la vivienda habitual: importe de la deducción");
        qconstraints.anchor = GridBagConstraints.WEST;
        qconstraints.fill = GridBagConstraints.NONE;
        qconstraints.gridheight = 1;
        qconstraints.gridwidth = 1;
        // Column 7, row 2: the deduction total field, beside box 774.
        qconstraints.gridx = 7;
        qconstraints.gridy = 2;
        qconstraints.ipadx = 0;
        qconstraints.ipady = 0;
        qconstraints.weightx = 0.0;
        qconstraints.weighty = 0.0;
        qconstraints.insets.bottom = 15;
        qconstraints.insets.left = 0;
        qconstraints.insets.right = 0;
        qconstraints.insets.top = 0;
        caja.add(jTFDEDAL, qconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints rconstraints4 = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // TextField Normal numero DED9A 02
        jTFDED9A = new JTextField();
        jTFDED9A.setName("DED9A");
        jTFDED9A.setText("");
        jTFDED9A.setColumns(12);        
        jTFDED9A.setToolTipText("Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte autonómica");
        jTFDED9A.getAccessibleContext().setAccessibleName("Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte autonómica)");
        jTFDED9A.getAccessibleContext().setAccessibleDescription("Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte autonómica)");
        rconstraints4.anchor = GridBagConstraints.WEST;
        rconstraints4.fill = GridBagConstraints.NONE;
        rconstraints4.gridheight = 1;
        rconstraints4.gridwidth = 1;
        // Column 7, row 5: the regional-part amount, directly below DED9E.
        rconstraints4.gridx = 7;
        rconstraints4.gridy = 5;
        rconstraints4.ipadx = 0;
        rconstraints4.ipady = 0;
        rconstraints4.weightx = 0.0;
        rconstraints4.weighty = 0.0;
        rconstraints4.insets.bottom = 0;
        rconstraints4.insets.left = 0;
        rconstraints4.insets.right = 0;
        rconstraints4.insets.top = 0;
        caja.add(jTFDED9A, rconstraints4);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints sconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 9
        jTPtextpane9 = new JTextPaneRaya();
        // The only caption whose last formato argument is true.
        jTPtextpane9.setFormato(0,false,false,false,true);
        jTPtextpane9.setName("textpane9");
        // No text: the pane only fills space.
        jTPtextpane9.setText("");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        sconstraints.anchor = GridBagConstraints.WEST;
        // fill BOTH and a two-row span make this empty pane cover column 3 across rows 4 and 5, so
        // no other cell can sit there.
        sconstraints.fill = GridBagConstraints.BOTH;
        sconstraints.gridheight = 2;
        sconstraints.gridwidth = 1;
        sconstraints.gridx = 3;
        sconstraints.gridy = 4;
        // ipadx 20 keeps column 3 at least 20 pixels wider than the pane's minimum width, holding
        // a gap before textpane7.
        sconstraints.ipadx = 20;
        sconstraints.ipady = 0;
        sconstraints.weightx = 0.0;
        sconstraints.weighty = 0.0;
        sconstraints.insets.bottom = 0;
        sconstraints.insets.left = 0;
        sconstraints.insets.right = 0;
        sconstraints.insets.top = 20;
        caja.add(jTPtextpane9, sconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints tconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // label numero 582 05
        jLBlabel5 = new JLabel();
        jLBlabel5.setName("label5");
        // Box 582 in column 1 of row 1 marks the first landlord's total field.
        jLBlabel5.setText("582");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        tconstraints.anchor = GridBagConstraints.EAST;
        tconstraints.fill = GridBagConstraints.HORIZONTAL;
        tconstraints.gridheight = 1;
        tconstraints.gridwidth = 1;
        tconstraints.gridx = 1;
        tconstraints.gridy = 1;
        tconstraints.ipadx = 0;
        tconstraints.ipady = 0;
        tconstraints.weightx = 0.0;
        tconstraints.weighty = 0.0;
        tconstraints.insets.bottom = 0;
        tconstraints.insets.left = 0;
        tconstraints.insets.right = 0;
        tconstraints.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, tconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints uconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // TextField Normal numero IMPAL1 02 
        jTFIMPAL1 = new JTextField();
        jTFIMPAL1.setName("IMPAL1");
        jTFIMPAL1.setText("");
        jTFIMPAL1.setColumns(12);
        jTFIMPAL1.setToolTipText("Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 1");
        jTFIMPAL1.getAccessibleContext().setAccessibleName("Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 1");
        jTFIMPAL1.getAccessibleContext().setAccessibleDescription("Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 1");  
        uconstraints.anchor = GridBagConstraints.WEST;
        uconstraints.fill = GridBagConstraints.NONE;
        uconstraints.gridheight = 1;
        uconstraints.gridwidth = 1;
        uconstraints.gridx = 2;
        uconstraints.gridy = 1;
        uconstraints.ipadx = 0;
        uconstraints.ipady = 0;
        uconstraints.weightx = 0.0;
        uconstraints.weighty = 0.0;
        uconstraints.insets.bottom = 0;
        uconstraints.insets.left = 0;
        // The 20-pixel right inset makes column 2 20 pixels wider than the fields' shared width.
        // That gap separates the landlord fields in column 2 from the headers that start in column
        // 3.
        uconstraints.insets.right = 20;
        uconstraints.insets.top = 0;
        caja.add(jTFIMPAL1, uconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints vconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // Label texto numero 583 06
        jLBlabel6 = new JLabel();
        jLBlabel6.setName("label6");
        // Box 583 in column 1 of row 2 marks NIFAL2.
        jLBlabel6.setText("583");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        vconstraints.anchor = GridBagConstraints.EAST;
        vconstraints.fill = GridBagConstraints.HORIZONTAL;
        vconstraints.gridheight = 1;
        vconstraints.gridwidth = 1;
        vconstraints.gridx = 1;
        vconstraints.gridy = 2;
        vconstraints.ipadx = 0;
        vconstraints.ipady = 0;
        vconstraints.weightx = 0.0;
        vconstraints.weighty = 0.0;
        vconstraints.insets.bottom = 0;
        vconstraints.insets.left = 0;
        vconstraints.insets.right = 0;
        // In row 2 the left cells use a top inset of 15 while the right cells use a bottom inset
        // of 15. The row grows to fit both, so the second landlord's block starts lower and the
        // F/774 line ends higher.
        vconstraints.insets.top = 15;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, vconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints xconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // TextField Normal numero NIFAL2 02   
        jTFNIFAL2 = new JTextField();
        jTFNIFAL2.setName("NIFAL2");
        jTFNIFAL2.setText("");
        jTFNIFAL2.setColumns(12);
        jTFNIFAL2.setToolTipText("Deducción por alquiler de la vivienda habitual: NIF del arrendador 2");
        jTFNIFAL2.getAccessibleContext().setAccessibleName("Deducción por alquiler de la vivienda habitual: NIF del arrendador 2");
        jTFNIFAL2.getAccessibleContext().setAccessibleDescription("Deducción por alquiler de la vivienda habitual: NIF del arrendador 2");
        xconstraints.anchor = GridBagConstraints.WEST;
        xconstraints.fill = GridBagConstraints.NONE;
        xconstraints.gridheight = 1;
        xconstraints.gridwidth = 1;
        xconstraints.gridx = 2;
        xconstraints.gridy = 2;
        xconstraints.ipadx = 0;
        xconstraints.ipady = 0;
        xconstraints.weightx = 0.0;
        xconstraints.weighty = 0.0;
        xconstraints.insets.bottom = 0;
        xconstraints.insets.left = 0;
        xconstraints.insets.right = 0;
        xconstraints.insets.top = 15;
        caja.add(jTFNIFAL2, xconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints yconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // Label de texto numero 584 07
        jLBlabel7 = new JLabel();
        jLBlabel7.setName("label7");
        // Box 584 in column 1 of row 3 marks IMPAL2.
        jLBlabel7.setText("584");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        yconstraints.anchor = GridBagConstraints.EAST;
        yconstraints.fill = GridBagConstraints.HORIZONTAL;
        yconstraints.gridheight = 1;
        yconstraints.gridwidth = 1;
        yconstraints.gridx = 1;
        yconstraints.gridy = 3;
        yconstraints.ipadx = 0;
        yconstraints.ipady = 0;
        yconstraints.weightx = 0.0;
        yconstraints.weighty = 0.0;
        yconstraints.insets.bottom = 0;
        yconstraints.insets.left = 0;
        yconstraints.insets.right = 0;
        yconstraints.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, yconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints zconstraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // TextField Normal numero IMPAL2 02   
        jTFIMPAL2 = new JTextField();
        jTFIMPAL2.setName("IMPAL2");
        jTFIMPAL2.setText("");
        jTFIMPAL2.setColumns(12);
        jTFIMPAL2.setToolTipText("Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 2");
        jTFIMPAL2.getAccessibleContext().setAccessibleName("Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 2");
        jTFIMPAL2.getAccessibleContext().setAccessibleDescription("Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 2");
        zconstraints.anchor = GridBagConstraints.WEST;
        zconstraints.fill = GridBagConstraints.NONE;
        zconstraints.gridheight = 1;
        zconstraints.gridwidth = 1;
        zconstraints.gridx = 2;
        zconstraints.gridy = 3;
        zconstraints.ipadx = 0;
        zconstraints.ipady = 0;
        zconstraints.weightx = 0.0;
        zconstraints.weighty = 0.0;
        zconstraints.insets.bottom = 0;
        zconstraints.insets.left = 0;
        zconstraints.insets.right = 0;
        zconstraints.insets.top = 0;
        caja.add(jTFIMPAL2, zconstraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints a0constraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 10
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0,false,true,false,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Cantidades totales satisfechas al arrendador 1");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        a0constraints.anchor = GridBagConstraints.WEST;
        a0constraints.fill = GridBagConstraints.HORIZONTAL;
        a0constraints.gridheight = 1;
        a0constraints.gridwidth = 1;
        a0constraints.gridx = 0;
        a0constraints.gridy = 1;
        // ipadx 20 here, and on textpane12, widens column 0. textpane0 and textpane11 use 0 and
        // simply take that column width.
        a0constraints.ipadx = 20;
        a0constraints.ipady = 0;
        a0constraints.weightx = 0.0;
        a0constraints.weighty = 0.0;
        a0constraints.insets.bottom = 0;
        a0constraints.insets.left = 0;
        a0constraints.insets.right = 0;
        a0constraints.insets.top = 0;
        caja.add(jTPtextpane10, a0constraints);

        GridBagConstraints a11constraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 11
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,true,false,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("NIF del arrendador 2");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        a11constraints.anchor = GridBagConstraints.WEST;
        a11constraints.fill = GridBagConstraints.HORIZONTAL;
        a11constraints.gridheight = 1;
        a11constraints.gridwidth = 1;
        a11constraints.gridx = 0;
        a11constraints.gridy = 2;
        a11constraints.ipadx = 0;
        a11constraints.ipady = 0;
        a11constraints.weightx = 0.0;
        a11constraints.weighty = 0.0;
        a11constraints.insets.bottom = 0;
        a11constraints.insets.left = 0;
        a11constraints.insets.right = 0;
        // Top inset 15 lines this caption up with box 583 and NIFAL2 in row 2.
        a11constraints.insets.top = 15;
        caja.add(jTPtextpane11, a11constraints);

        // DECLARACION VARIABLE DE RESTRICCIONES
        GridBagConstraints a13constraints = new GridBagConstraints();

        // INICIALIZACION DEL COMPONENTE Y AGREGACION AL MISMO
        // de la raya de texto numero 12
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0,false,true,false,false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Cantidades totales satisfechas al arrendador 2");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        a13constraints.anchor = GridBagConstraints.WEST;
        a13constraints.fill = GridBagConstraints.HORIZONTAL;
        a13constraints.gridheight = 1;
        a13constraints.gridwidth = 1;
        a13constraints.gridx = 0;
        a13constraints.gridy = 3;
        a13constraints.ipadx = 20;
        a13constraints.ipady = 0;
        a13constraints.weightx = 0.0;
        a13constraints.weighty = 0.0;
        a13constraints.insets.bottom = 0;
        a13constraints.insets.left = 0;
        a13constraints.insets.right = 0;
        a13constraints.insets.top = 0;
        caja.add(jTPtextpane12, a13constraints);

    }
    /**
     * Carga los valores de los componentes y actualiza si el panel tiene datos
     */
    @Override
    public boolean cargar() {
        int i = 1;
        // Loading is delegated to mlComponentes; its boolean result is kept and returned
        // unchanged.
        boolean alresult=mlComponentes.cargar();
        // Called after the load so the tieneDatos flag reflects the freshly loaded state; its
        // return value is ignored here.
        tieneContenido();
        return alresult;
    }
    @Override
    public void setInitialFocus() {
    }
    @Override
    public void restaurarValoresIniciales() {
        
    }
    /**
     * Metodo para liberar todos los recursos de la clase.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Returns whatever mlComponentes.raiz() returns; this class adds nothing to it.
     */
    public String raiz()
    {
        return mlComponentes.raiz();
    }
    @Override
    public boolean getError() {
        // The error state comes only from mlComponentes; this class keeps no error flag of its
        // own.
        return mlComponentes.getError();
    }
    @Override
    public boolean tieneContenido() {
        // The list's answer is stored through setTieneDatos first, so the inherited flag and the
        // return value always agree after a call.
        setTieneDatos(mlComponentes.tieneContenido());
        // Returns the stored flag rather than the list's answer directly; cargar relies on this
        // method to refresh that flag.
        return isTieneDatos();
    }
}
