package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG2;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Implements AEATcontgestor, so the toolbar and the framework call methods such as cargar,
 * avanzar, borrar and nueva on this panel; most of them hand the record work to mgComponentes and
 * add a reload or a declaration switch around it.
 */
public final class JPanelG2GPAcciones  extends JPanelRenta implements AEATcontgestor {
    
    private static final long serialVersionUID = 1L;//serial version UID
    /**
     * Row cap for every declaration whose unique name does not start with HIJO; the literal 60 in
     * actualizarOcurrenciasEnConjunta has the same value but does not read this constant, so
     * changing one leaves the other as it is.
     */
    private static final int MAXIMO=60;  // Tope de la tabla
    /**
     * Lower cap chosen when the declaration's unique name starts with HIJO; applied in the
     * constructor and again at the start of every cargar, because the active declaration can be
     * switched between loads.
     */
    private static final int MAXIMOHIJOS=45;  // Tope de la tabla
    /**
     * Created in initResComponents around the same manager; cargar rewrites its contadorRegistros
     * text on every reload.
     */
    private JAEATToolBar toolBar;
    
    /**
     * Owns the current record and the table bound to G2GPACCIONES; borrar passes the same string
     * as the gestor name when it saves and restores the active key, so the two must stay equal.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G2GPACCIONES");
    
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane13;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JTextField jTFG2BDE;
    private JTextField jTFG2BT;
    private JTextField jTFG2BB;
    private JLabel jLBlabel4;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JTextField jTFG2BC;
    private JTextField jTFG2BE;
    private JTextField jTFG2BF;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JTextField jTFG2BRT0;
    private JTextField jTFG2BRT1;
    private JTextPaneRaya jTPtextpane14;
    /**
     * Input for G2B_A, declared as AEATLanzaVentana but built as AEATLVIrpf; cargar sets this
     * identifier to engine state 255 outside the joint unit.
     */
    private AEATLanzaVentana lvG2BA;
    /**
     * Field named OCURRE_G2_EMISORA, the engine identifier to which
     * actualizarOcurrenciasEnConjunta writes the joint unit's record count and a state of 253 or
     * 254.
     */
    private JTextField jTFOCURREG2EMISORA;

    /** Creates new form JPanelG2GPAcciones */
    public JPanelG2GPAcciones() {
        
        // Must run first: initResComponents adds the toolbar into caja and establecerAyuda touches
        // the text fields, and both would throw a NullPointerException if these components did not
        // exist yet.
        initComponents();
        try{
            // If this call throws, every later step in the try is skipped: the manager never
            // receives the panel through contenedor, no cap and no sort order are set, yet
            // construction carries on and the error is only logged at info level.
            initResComponents();
            setSize(783,420);      
            mgComponentes.contenedor(this);
            
            // A unique name starting with HIJO selects 45, any other name 60; cargar repeats the
            // same test so the cap follows later changes of declaration.
            if(new FuncionesRenta().cualDeclaracion().getNombreUnico().startsWith("HIJO")){
                mgComponentes.setMaximo(MAXIMOHIJOS);
            }else{
                mgComponentes.setMaximo(MAXIMO);
            }
            
            // Sets ORDEN_G2_EMISORA as the manager's ordering key; it sits in the same try as
            // contenedor and the cap, so it is lost too if an earlier step throws.
            mgComponentes.ordenarSegun("ORDEN_G2_EMISORA");
            
        }catch(Exception e){
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
        }
        // Outside the try, so help topics are attached even when the manager setup above failed.
        establecerAyuda();
        
        // Registration comes last, once every field exists and help is set, so both helpers
        // receive the finished component tree.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        
    }

    @Override
    public void traducirPanel(){
        establecerAyuda();

    }

    /**
     * Points the holder, denomination, transmission-amount and acquisition-value inputs at one
     * shared key from the help bundle, then hands the whole panel to AEATHerramientas.initHelp.
     * Any exception is logged as fatal with a fixed message and without the exception itself, and
     * the inputs after the failing step keep whatever topic they had before.
     */
    public void establecerAyuda(){
        try{
            
            jTFG2BT.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
            jTFG2BDE.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
            lvG2BA.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
            jTFG2BB.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));

            // Runs only after all four properties are set, so the panel it receives already
            // carries its topics; if any lookup above throws, this call is skipped.
            AEATHerramientas.initHelp(this);

        }catch(Exception e){
            AEATLogger.getLogger().fatal("Error en el ayuda");
        }  
    }

    
    /**
     * Builds the toolbar from the toolbar.eemisora resource text, binds it to this panel and to
     * the manager, and places it in row 4 of caja across six columns, left-aligned at natural
     * size; an exception from the resource lookup goes up to the constructor's catch.
     */
    private void initResComponents() throws Exception{
        
        toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.eemisora"),this,mgComponentes);
        
        GridBagConstraints restBarra = new GridBagConstraints();
        restBarra.gridx = 0;
        restBarra.gridy = 4;
        restBarra.gridheight = 1;
        restBarra.gridwidth = 6;
        restBarra.anchor = GridBagConstraints.WEST;
        restBarra.fill = GridBagConstraints.NONE;
        caja.add(toolBar.getToolBar(), restBarra);
        

    }

    /**
     * Builds the fixed layout: the title on row 0 of the panel, the bordered caja on row 1, and a
     * blank anchor label on row 100. Inside caja, rows 6 to 9 hold the record inputs, each with a
     * caption in column 0, a bordered numeric label in column 1 and the input in column 2. Rows 12
     * to 14 hold the result inputs, with totals in column 4, and the count field is on row 15.
     */
    private void initComponents(){

        this.setName("Ganancias y pérdidas patrimoniales derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales@JPanelG2GPAcciones");
        // tamx and tamy agree with the grid built below: six columns spanned by the toolbar and
        // the headings, and rows 0 to 15 used inside caja.
        this.putClientProperty("tamx", "6");
        this.putClientProperty("tamy", "16");
        this.putClientProperty("gestorlistener", "true");
        this.putClientProperty("listalistener", "false");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "10");
        this.putClientProperty("indText", "16");

        this.setLayout(new GridBagLayout());
        
        GridBagConstraints restTitulo = new GridBagConstraints();
        this.jPTituloPag = new JTituloPag("G2.","Ganancias y pérdidas patrimoniales derivadas de la transmisión de elementos \npatrimoniales adquiridos con UN AÑO O MENOS de antelación a la fecha de \ntransmisión (a integrar en la base imponible general)","Página 9 (III)");
        this.jPTituloPag.setName("titulopag");
        restTitulo.anchor = GridBagConstraints.WEST;
        restTitulo.fill = GridBagConstraints.HORIZONTAL;
        restTitulo.gridheight = 1;
        // REMAINDER makes the title the last cell of row 0, so it spans every column of the outer
        // grid.
        restTitulo.gridwidth = GridBagConstraints.REMAINDER;
        restTitulo.gridx = 0;
        restTitulo.gridy = 0;
        restTitulo.ipadx = 0;
        restTitulo.ipady = 0;
        restTitulo.weightx = 1.0;
        restTitulo.weighty = 0.0;
        restTitulo.insets.bottom = 5;
        restTitulo.insets.left = 25;
        restTitulo.insets.right = 25;
        restTitulo.insets.top = 5;
        
        this.add(this.jPTituloPag ,restTitulo);
        
        GridBagConstraints restCaja = new GridBagConstraints();
        this.caja  = new JPanel();
        this.caja.setLayout(new GridBagLayout());
        // caja is the inner grid for every caption, label and input; the toolbar is added to it
        // later, in initResComponents, which is why this method must run before that one.
        this.caja.setBorder(new TitledBorder("Ganancias y pérdidas patrimoniales derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales"));
        this.caja.setName("caja");
        restCaja.anchor = GridBagConstraints.WEST;
        restCaja.fill = GridBagConstraints.HORIZONTAL;
        restCaja.gridx = 0;
        restCaja.gridy = 1;
        // weightx 1.0 with HORIZONTAL fill lets caja stretch to the panel width, while its inner
        // cells all have zero horizontal weight and keep their natural widths.
        restCaja.weightx = 1.0;
        restCaja.weighty = 0.0;
        restCaja.insets.bottom = 0;
        restCaja.insets.left = 25;
        restCaja.insets.right = 25;
        restCaja.insets.top = 0;
        
        this.add(this.caja ,restCaja);
        
        GridBagConstraints restAncla = new GridBagConstraints();
        this.jLBlabelAncla  = new JLabel(" ");
        this.jLBlabelAncla.setName("labelAncla");
        this.jLBlabelAncla.setFocusCycleRoot(false);
        this.jLBlabelAncla.setFocusable(false);
        this.jLBlabelAncla.setRequestFocusEnabled(false);
        this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        restAncla.anchor = GridBagConstraints.CENTER;
        restAncla.fill = GridBagConstraints.NONE;
        restAncla.gridheight = 1;
        restAncla.gridwidth = GridBagConstraints.REMAINDER;
        restAncla.gridx = 0;
        // Row 100 lies far below every used row, so this blank label always comes last; its
        // weighty of 1.0 takes all extra height and keeps the title and caja pinned to the top.
        restAncla.gridy = 100;
        restAncla.weightx = 0.0;
        restAncla.weighty = 1.0;
        restAncla.insets.bottom = 0;
        restAncla.insets.left = 0;
        restAncla.insets.right = 0;
        restAncla.insets.top = 10;
        
        this.add(this.jLBlabelAncla ,restAncla);
        
        GridBagConstraints restTextpane4 = new GridBagConstraints();
        this.jTPtextpane4  = new JTextPaneRaya();
        // Format 3 with the first flag set is used only for the two section headings, this one and
        // Resultados; the per-row captions use format 0 with the third flag set.
        this.jTPtextpane4.setFormato(3,true,false,false,false);
        this.jTPtextpane4.setName("textpane4");
        this.jTPtextpane4.setText("Acciones o participaciones transmitidas y titulares:");
        this.jTPtextpane4.setEditable(false);
        this.jTPtextpane4.setFocusCycleRoot(false);
        this.jTPtextpane4.setFocusable(false);
        this.jTPtextpane4.setRequestFocusEnabled(false);
        this.jTPtextpane4.setOpaque(false);
        this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        restTextpane4.anchor = GridBagConstraints.WEST;
        restTextpane4.fill = GridBagConstraints.HORIZONTAL;
        restTextpane4.gridheight = 1;
        restTextpane4.gridwidth = 6;
        restTextpane4.gridx = 0;
        // Row 5 sits just under the toolbar on row 4; rows 0 to 3 of caja are left empty.
        restTextpane4.gridy = 5;
        restTextpane4.ipadx = 0;
        restTextpane4.ipady = 0;
        restTextpane4.weightx = 0.0;
        restTextpane4.weighty = 0.0;
        restTextpane4.insets.bottom = 10;
        restTextpane4.insets.left = 0;
        restTextpane4.insets.right = 0;
        restTextpane4.insets.top = 10;
        
        this.caja .add(this.jTPtextpane4 ,restTextpane4);
        
        GridBagConstraints restTextpane5 = new GridBagConstraints();
        this.jTPtextpane5  = new JTextPaneRaya();
        this.jTPtextpane5.setFormato(0,false,true,false,false);
        this.jTPtextpane5.setName("textpane5");
        this.jTPtextpane5.setText("Contribuyente titular de los valores transmitidos");
        this.jTPtextpane5.setEditable(false);
        this.jTPtextpane5.setFocusCycleRoot(false);
        this.jTPtextpane5.setFocusable(false);
        this.jTPtextpane5.setRequestFocusEnabled(false);
        this.jTPtextpane5.setOpaque(false);
        this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        restTextpane5.anchor = GridBagConstraints.WEST;
        restTextpane5.fill = GridBagConstraints.HORIZONTAL;
        restTextpane5.gridheight = 1;
        restTextpane5.gridwidth = 1;
        restTextpane5.gridx = 0;
        restTextpane5.gridy = 6;
        restTextpane5.ipadx = 0;
        restTextpane5.ipady = 0;
        restTextpane5.weightx = 0.0;
        restTextpane5.weighty = 0.0;
        restTextpane5.insets.bottom = 0;
        restTextpane5.insets.left = 20;
        restTextpane5.insets.right = 0;
        restTextpane5.insets.top = 0;
        
        this.caja .add(this.jTPtextpane5 ,restTextpane5);
        
        GridBagConstraints restTextpane6 = new GridBagConstraints();
        this.jTPtextpane6  = new JTextPaneRaya();
        this.jTPtextpane6.setFormato(0,false,true,false,false);
        this.jTPtextpane6.setName("textpane6");
        this.jTPtextpane6.setText("Denominación de los valores transmitidos (entidad emisora)");
        this.jTPtextpane6.setEditable(false);
        this.jTPtextpane6.setFocusCycleRoot(false);
        this.jTPtextpane6.setFocusable(false);
        this.jTPtextpane6.setRequestFocusEnabled(false);
        this.jTPtextpane6.setOpaque(false);
        this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        restTextpane6.anchor = GridBagConstraints.WEST;
        restTextpane6.fill = GridBagConstraints.HORIZONTAL;
        restTextpane6.gridheight = 1;
        restTextpane6.gridwidth = 1;
        restTextpane6.gridx = 0;
        restTextpane6.gridy = 7;
        // Only this caption and the next, on rows 7 and 8, get ipadx 20; every other caption uses
        // 0.
        restTextpane6.ipadx = 20;
        restTextpane6.ipady = 0;
        restTextpane6.weightx = 0.0;
        restTextpane6.weighty = 0.0;
        restTextpane6.insets.bottom = 0;
        restTextpane6.insets.left = 20;
        restTextpane6.insets.right = 0;
        restTextpane6.insets.top = 0;
        
        this.caja .add(this.jTPtextpane6 ,restTextpane6);
        
        GridBagConstraints restTextpane7 = new GridBagConstraints();
        this.jTPtextpane7  = new JTextPaneRaya();
        this.jTPtextpane7.setFormato(0,false,true,false,false);
        this.jTPtextpane7.setName("textpane7");
        this.jTPtextpane7.setText("Importe global de las transmisiones efectuadas en 2014");
        this.jTPtextpane7.setEditable(false);
        this.jTPtextpane7.setFocusCycleRoot(false);
        this.jTPtextpane7.setFocusable(false);
        this.jTPtextpane7.setRequestFocusEnabled(false);
        this.jTPtextpane7.setOpaque(false);
        this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        restTextpane7.anchor = GridBagConstraints.WEST;
        restTextpane7.fill = GridBagConstraints.HORIZONTAL;
        restTextpane7.gridheight = 1;
        restTextpane7.gridwidth = 1;
        restTextpane7.gridx = 0;
        restTextpane7.gridy = 8;
        restTextpane7.ipadx = 20;
        restTextpane7.ipady = 0;
        restTextpane7.weightx = 0.0;
        restTextpane7.weighty = 0.0;
        restTextpane7.insets.bottom = 0;
        restTextpane7.insets.left = 20;
        restTextpane7.insets.right = 0;
        restTextpane7.insets.top = 0;
        
        this.caja .add(this.jTPtextpane7 ,restTextpane7);
        
        GridBagConstraints restTextpane8 = new GridBagConstraints();
        this.jTPtextpane8  = new JTextPaneRaya();
        this.jTPtextpane8.setFormato(0,false,true,false,false);
        this.jTPtextpane8.setName("textpane8");
        this.jTPtextpane8.setText("Valor de adquisición global de los valores transmitidos");
        this.jTPtextpane8.setEditable(false);
        this.jTPtextpane8.setFocusCycleRoot(false);
        this.jTPtextpane8.setFocusable(false);
        this.jTPtextpane8.setRequestFocusEnabled(false);
        this.jTPtextpane8.setOpaque(false);
        this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        restTextpane8.anchor = GridBagConstraints.WEST;
        restTextpane8.fill = GridBagConstraints.HORIZONTAL;
        restTextpane8.gridheight = 1;
        restTextpane8.gridwidth = 1;
        restTextpane8.gridx = 0;
        restTextpane8.gridy = 9;
        restTextpane8.ipadx = 0;
        restTextpane8.ipady = 0;
        restTextpane8.weightx = 0.0;
        restTextpane8.weighty = 0.0;
        restTextpane8.insets.bottom = 0;
        restTextpane8.insets.left = 20;
        restTextpane8.insets.right = 0;
        restTextpane8.insets.top = 0;
        
        this.caja .add(this.jTPtextpane8 ,restTextpane8);
        
        GridBagConstraints restTextpane9 = new GridBagConstraints();
        this.jTPtextpane9  = new JTextPaneRaya();
        this.jTPtextpane9.setFormato(3,true,false,false,false);
        this.jTPtextpane9.setName("textpane9");
        this.jTPtextpane9.setText("Resultados:");
        this.jTPtextpane9.setEditable(false);
        this.jTPtextpane9.setFocusCycleRoot(false);
        this.jTPtextpane9.setFocusable(false);
        this.jTPtextpane9.setRequestFocusEnabled(false);
        this.jTPtextpane9.setOpaque(false);
        this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        restTextpane9.anchor = GridBagConstraints.WEST;
        restTextpane9.fill = GridBagConstraints.HORIZONTAL;
        restTextpane9.gridheight = 1;
        // Spans columns 0 to 3, which leaves column 4 of the same row free for the Totales
        // caption.
        restTextpane9.gridwidth = 4;
        restTextpane9.gridx = 0;
        restTextpane9.gridy = 11;
        restTextpane9.ipadx = 0;
        restTextpane9.ipady = 0;
        restTextpane9.weightx = 0.0;
        restTextpane9.weighty = 0.0;
        restTextpane9.insets.bottom = 10;
        restTextpane9.insets.left = 0;
        restTextpane9.insets.right = 0;
        restTextpane9.insets.top = 20;
        
        this.caja .add(this.jTPtextpane9 ,restTextpane9);
        
        GridBagConstraints restTextpane10 = new GridBagConstraints();
        this.jTPtextpane10  = new JTextPaneRaya();
        this.jTPtextpane10.setFormato(0,false,true,false,false);
        this.jTPtextpane10.setName("textpane10");
        this.jTPtextpane10.setText("Ganancias patrimoniales. Importe obtenido y computable");
        this.jTPtextpane10.setEditable(false);
        this.jTPtextpane10.setFocusCycleRoot(false);
        this.jTPtextpane10.setFocusable(false);
        this.jTPtextpane10.setRequestFocusEnabled(false);
        this.jTPtextpane10.setOpaque(false);
        this.jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        restTextpane10.anchor = GridBagConstraints.WEST;
        restTextpane10.fill = GridBagConstraints.HORIZONTAL;
        restTextpane10.gridheight = 1;
        restTextpane10.gridwidth = 1;
        restTextpane10.gridx = 0;
        restTextpane10.gridy = 12;
        restTextpane10.ipadx = 0;
        restTextpane10.ipady = 0;
        restTextpane10.weightx = 0.0;
        restTextpane10.weighty = 0.0;
        restTextpane10.insets.bottom = 0;
        restTextpane10.insets.left = 20;
        restTextpane10.insets.right = 0;
        restTextpane10.insets.top = 0;
        
        this.caja .add(this.jTPtextpane10 ,restTextpane10);
        
        GridBagConstraints restTextpane12 = new GridBagConstraints();
        this.jTPtextpane12  = new JTextPaneRaya();
        this.jTPtextpane12.setFormato(0,false,true,false,false);
        this.jTPtextpane12.setName("textpane12");
        this.jTPtextpane12.setText("Pérdidas patrimoniales. Importe obtenido");
        this.jTPtextpane12.setEditable(false);
        this.jTPtextpane12.setFocusCycleRoot(false);
        this.jTPtextpane12.setFocusable(false);
        this.jTPtextpane12.setRequestFocusEnabled(false);
        this.jTPtextpane12.setOpaque(false);
        this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        restTextpane12.anchor = GridBagConstraints.WEST;
        restTextpane12.fill = GridBagConstraints.HORIZONTAL;
        restTextpane12.gridheight = 1;
        restTextpane12.gridwidth = 1;
        restTextpane12.gridx = 0;
        restTextpane12.gridy = 13;
        restTextpane12.ipadx = 0;
        restTextpane12.ipady = 0;
        restTextpane12.weightx = 0.0;
        restTextpane12.weighty = 0.0;
        restTextpane12.insets.bottom = 0;
        restTextpane12.insets.left = 20;
        restTextpane12.insets.right = 0;
        restTextpane12.insets.top = 0;
        
        this.caja .add(this.jTPtextpane12 ,restTextpane12);
        
        GridBagConstraints restTextpane13 = new GridBagConstraints();
        this.jTPtextpane13  = new JTextPaneRaya();
        this.jTPtextpane13.setFormato(0,false,true,false,false);
        this.jTPtextpane13.setName("textpane13");
        this.jTPtextpane13.setText("Pérdidas patrimoniales. Importe computable");
        this.jTPtextpane13.setEditable(false);
        this.jTPtextpane13.setFocusCycleRoot(false);
        this.jTPtextpane13.setFocusable(false);
        this.jTPtextpane13.setRequestFocusEnabled(false);
        this.jTPtextpane13.setOpaque(false);
        this.jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        restTextpane13.anchor = GridBagConstraints.WEST;
        restTextpane13.fill = GridBagConstraints.HORIZONTAL;
        restTextpane13.gridheight = 1;
        restTextpane13.gridwidth = 1;
        restTextpane13.gridx = 0;
        restTextpane13.gridy = 14;
        restTextpane13.ipadx = 0;
        restTextpane13.ipady = 0;
        restTextpane13.weightx = 0.0;
        restTextpane13.weighty = 0.0;
        restTextpane13.insets.bottom = 0;
        restTextpane13.insets.left = 20;
        restTextpane13.insets.right = 0;
        restTextpane13.insets.top = 0;
        
        this.caja .add(this.jTPtextpane13 ,restTextpane13);
        
        GridBagConstraints restLabel0 = new GridBagConstraints();
        // The bordered labels in column 1 are anchored EAST so they sit right next to the input in
        // column 2 of the same row.
        this.jLBlabel0  = new JLabel("276");
        this.jLBlabel0.setName("label0");
        this.jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel0.setFocusCycleRoot(false);
        this.jLBlabel0.setFocusable(false);
        this.jLBlabel0.setRequestFocusEnabled(false);
        this.jLBlabel0.setVerifyInputWhenFocusTarget(false);
        restLabel0.anchor = GridBagConstraints.EAST;
        restLabel0.fill = GridBagConstraints.NONE;
        restLabel0.gridheight = 1;
        restLabel0.gridwidth = 1;
        restLabel0.gridx = 1;
        restLabel0.gridy = 6;
        restLabel0.ipadx = 0;
        restLabel0.ipady = 0;
        restLabel0.weightx = 0.0;
        restLabel0.weighty = 0.0;
        restLabel0.insets.bottom = 0;
        restLabel0.insets.left = 0;
        restLabel0.insets.right = 0;
        restLabel0.insets.top = 0;
        this.jLBlabel0 .setBorder(new LineBorder(Color.black));
        
        this.caja .add(this.jLBlabel0 ,restLabel0);
        
        GridBagConstraints restLabel1 = new GridBagConstraints();
        this.jLBlabel1  = new JLabel("277");
        this.jLBlabel1.setName("label1");
        this.jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel1.setFocusCycleRoot(false);
        this.jLBlabel1.setFocusable(false);
        this.jLBlabel1.setRequestFocusEnabled(false);
        this.jLBlabel1.setVerifyInputWhenFocusTarget(false);
        restLabel1.anchor = GridBagConstraints.EAST;
        restLabel1.fill = GridBagConstraints.NONE;
        restLabel1.gridheight = 1;
        restLabel1.gridwidth = 1;
        restLabel1.gridx = 1;
        restLabel1.gridy = 7;
        restLabel1.ipadx = 0;
        restLabel1.ipady = 0;
        restLabel1.weightx = 0.0;
        restLabel1.weighty = 0.0;
        restLabel1.insets.bottom = 0;
        restLabel1.insets.left = 0;
        restLabel1.insets.right = 0;
        restLabel1.insets.top = 0;
        this.jLBlabel1 .setBorder(new LineBorder(Color.black));
        
        this.caja .add(this.jLBlabel1 ,restLabel1);
        
        GridBagConstraints restLabel2 = new GridBagConstraints();
        this.jLBlabel2  = new JLabel("278");
        this.jLBlabel2.setName("label2");
        this.jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel2.setFocusCycleRoot(false);
        this.jLBlabel2.setFocusable(false);
        this.jLBlabel2.setRequestFocusEnabled(false);
        this.jLBlabel2.setVerifyInputWhenFocusTarget(false);
        restLabel2.anchor = GridBagConstraints.EAST;
        restLabel2.fill = GridBagConstraints.NONE;
        restLabel2.gridheight = 1;
        restLabel2.gridwidth = 1;
        restLabel2.gridx = 1;
        restLabel2.gridy = 8;
        restLabel2.ipadx = 0;
        restLabel2.ipady = 0;
        restLabel2.weightx = 0.0;
        restLabel2.weighty = 0.0;
        restLabel2.insets.bottom = 0;
        restLabel2.insets.left = 0;
        restLabel2.insets.right = 0;
        restLabel2.insets.top = 0;
        this.jLBlabel2 .setBorder(new LineBorder(Color.black));
        
        this.caja .add(this.jLBlabel2 ,restLabel2);
        
        GridBagConstraints restLabel3 = new GridBagConstraints();
        this.jLBlabel3  = new JLabel("279");
        this.jLBlabel3.setName("label3");
        this.jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel3.setFocusCycleRoot(false);
        this.jLBlabel3.setFocusable(false);
        this.jLBlabel3.setRequestFocusEnabled(false);
        this.jLBlabel3.setVerifyInputWhenFocusTarget(false);
        restLabel3.anchor = GridBagConstraints.EAST;
        restLabel3.fill = GridBagConstraints.NONE;
        restLabel3.gridheight = 1;
        restLabel3.gridwidth = 1;
        restLabel3.gridx = 1;
        restLabel3.gridy = 9;
        restLabel3.ipadx = 0;
        restLabel3.ipady = 0;
        restLabel3.weightx = 0.0;
        restLabel3.weighty = 0.0;
        restLabel3.insets.bottom = 0;
        restLabel3.insets.left = 0;
        restLabel3.insets.right = 0;
        restLabel3.insets.top = 0;
        this.jLBlabel3 .setBorder(new LineBorder(Color.black));
        
        this.caja .add(this.jLBlabel3 ,restLabel3);
        
        GridBagConstraints restG2BDE = new GridBagConstraints();
        // The component name G2B_DE is the same identifier cargar passes to establecerEstado; keep
        // the two matched when renaming.
        this.jTFG2BDE  = new JTextField("");
        this.jTFG2BDE.setName("G2B_DE");
        // Twenty columns instead of the twelve used by every other input, as this field takes the
        // issuing entity's name rather than an amount.
        this.jTFG2BDE.setColumns(20);
        this.jTFG2BDE.setToolTipText("Valores de mercados oficiales: denominación de los valores transmitidos (entidad emisora)");
        this.jTFG2BDE.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: denominación de los valores transmitidos (entidad emisora)");
        this.jTFG2BDE.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: denominación de los valores transmitidos (entidad emisora)");
        restG2BDE.anchor = GridBagConstraints.WEST;
        restG2BDE.fill = GridBagConstraints.NONE;
        restG2BDE.gridheight = 1;
        restG2BDE.gridwidth = 1;
        restG2BDE.gridx = 2;
        restG2BDE.gridy = 7;
        restG2BDE.ipadx = 0;
        restG2BDE.ipady = 0;
        restG2BDE.weightx = 0.0;
        restG2BDE.weighty = 0.0;
        restG2BDE.insets.bottom = 0;
        restG2BDE.insets.left = 0;
        restG2BDE.insets.right = 0;
        restG2BDE.insets.top = 0;
        
        this.caja .add(this.jTFG2BDE ,restG2BDE);
        
        GridBagConstraints restG2BT = new GridBagConstraints();
        this.jTFG2BT  = new JTextField("");
        this.jTFG2BT.setName("G2B_T");
        this.jTFG2BT.setColumns(12);
        this.jTFG2BT.setToolTipText("Valores de mercado oficiales: Contribuyente titular de los valores transmitidos");
        this.jTFG2BT.getAccessibleContext().setAccessibleName("Valores de mercado oficiales: Contribuyente titular de los valores transmitidos");
        this.jTFG2BT.getAccessibleContext().setAccessibleDescription("Valores de mercado oficiales: Contribuyente titular de los valores transmitidos");
        restG2BT.anchor = GridBagConstraints.WEST;
        restG2BT.fill = GridBagConstraints.NONE;
        restG2BT.gridheight = 1;
        restG2BT.gridwidth = 1;
        restG2BT.gridx = 2;
        // Placed on row 6, above the denomination input on row 7, even though it is created after
        // it; GridBagLayout positions cells by gridy, not by the order in which they are added.
        restG2BT.gridy = 6;
        restG2BT.ipadx = 0;
        restG2BT.ipady = 0;
        restG2BT.weightx = 0.0;
        restG2BT.weighty = 0.0;
        restG2BT.insets.bottom = 0;
        restG2BT.insets.left = 0;
        restG2BT.insets.right = 0;
        restG2BT.insets.top = 0;
        
        this.caja .add(this.jTFG2BT ,restG2BT);
        
        GridBagConstraints restG2BB = new GridBagConstraints();
        this.jTFG2BB  = new JTextField("");
        this.jTFG2BB.setName("G2B_B");
        this.jTFG2BB.setColumns(12);
        this.jTFG2BB.setToolTipText("Valores de mercados oficiales: valor de adquisición global de los valores transmitidos");
        this.jTFG2BB.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: valor de adquisición global de los valores transmitidos");
        this.jTFG2BB.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: valor de adquisición global de los valores transmitidos");
        restG2BB.anchor = GridBagConstraints.WEST;
        restG2BB.fill = GridBagConstraints.NONE;
        restG2BB.gridheight = 1;
        restG2BB.gridwidth = 1;
        restG2BB.gridx = 2;
        restG2BB.gridy = 9;
        restG2BB.ipadx = 0;
        restG2BB.ipady = 0;
        restG2BB.weightx = 0.0;
        restG2BB.weighty = 0.0;
        restG2BB.insets.bottom = 0;
        restG2BB.insets.left = 0;
        restG2BB.insets.right = 0;
        restG2BB.insets.top = 0;
        
        this.caja .add(this.jTFG2BB ,restG2BB);
        
        GridBagConstraints restLabel4 = new GridBagConstraints();
        this.jLBlabel4  = new JLabel("280");
        this.jLBlabel4.setName("label4");
        this.jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel4.setFocusCycleRoot(false);
        this.jLBlabel4.setFocusable(false);
        this.jLBlabel4.setRequestFocusEnabled(false);
        this.jLBlabel4.setVerifyInputWhenFocusTarget(false);
        restLabel4.anchor = GridBagConstraints.EAST;
        restLabel4.fill = GridBagConstraints.NONE;
        restLabel4.gridheight = 1;
        restLabel4.gridwidth = 1;
        restLabel4.gridx = 1;
        restLabel4.gridy = 12;
        restLabel4.ipadx = 0;
        restLabel4.ipady = 0;
        restLabel4.weightx = 0.0;
        restLabel4.weighty = 0.0;
        restLabel4.insets.bottom = 0;
        restLabel4.insets.left = 0;
        restLabel4.insets.right = 0;
        restLabel4.insets.top = 0;
        this.jLBlabel4 .setBorder(new LineBorder(Color.black));
        
        this.caja .add(this.jLBlabel4 ,restLabel4);
        
        GridBagConstraints restLabel6 = new GridBagConstraints();
        this.jLBlabel6 = new JLabel("281");
        this.jLBlabel6.setName("label6");
        this.jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel6.setFocusCycleRoot(false);
        this.jLBlabel6.setFocusable(false);
        this.jLBlabel6.setRequestFocusEnabled(false);
        this.jLBlabel6.setVerifyInputWhenFocusTarget(false);
        restLabel6.anchor = GridBagConstraints.EAST;
        restLabel6.fill = GridBagConstraints.NONE;
        restLabel6.gridheight = 1;
        restLabel6.gridwidth = 1;
        restLabel6.gridx = 1;
        restLabel6.gridy = 13;
        restLabel6.ipadx = 0;
        restLabel6.ipady = 0;
        restLabel6.weightx = 0.0;
        restLabel6.weighty = 0.0;
        restLabel6.insets.bottom = 0;
        restLabel6.insets.left = 0;
        restLabel6.insets.right = 0;
        restLabel6.insets.top = 0;
        this.jLBlabel6 .setBorder(new LineBorder(Color.black));
        
        this.caja .add(this.jLBlabel6 ,restLabel6);
        
        GridBagConstraints restLabel7 = new GridBagConstraints();
        this.jLBlabel7  = new JLabel("282");
        this.jLBlabel7.setName("label7");
        this.jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel7.setFocusCycleRoot(false);
        this.jLBlabel7.setFocusable(false);
        this.jLBlabel7.setRequestFocusEnabled(false);
        this.jLBlabel7.setVerifyInputWhenFocusTarget(false);
        restLabel7.anchor = GridBagConstraints.EAST;
        restLabel7.fill = GridBagConstraints.NONE;
        restLabel7.gridheight = 1;
        restLabel7.gridwidth = 1;
        restLabel7.gridx = 1;
        restLabel7.gridy = 14;
        restLabel7.ipadx = 0;
        restLabel7.ipady = 0;
        restLabel7.weightx = 0.0;
        restLabel7.weighty = 0.0;
        restLabel7.insets.bottom = 0;
        restLabel7.insets.left = 0;
        restLabel7.insets.right = 0;
        restLabel7.insets.top = 0;
        this.jLBlabel7 .setBorder(new LineBorder(Color.black));
        
        this.caja .add(this.jLBlabel7 ,restLabel7);
        
        GridBagConstraints restG2BC = new GridBagConstraints();
        this.jTFG2BC  = new JTextField("");
        this.jTFG2BC.setName("G2B_C");
        this.jTFG2BC.setColumns(12);
        this.jTFG2BC.setToolTipText("Valores de mercados oficiales: ganancias patrimoniales. Importe obtenido");
        this.jTFG2BC.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: ganancias patrimoniales. Importe obtenido");
        this.jTFG2BC.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: ganancias patrimoniales. Importe obtenido");
        restG2BC.anchor = GridBagConstraints.WEST;
        restG2BC.fill = GridBagConstraints.NONE;
        restG2BC.gridheight = 1;
        restG2BC.gridwidth = 1;
        restG2BC.gridx = 2;
        restG2BC.gridy = 12;
        restG2BC.ipadx = 0;
        restG2BC.ipady = 0;
        restG2BC.weightx = 0.0;
        restG2BC.weighty = 0.0;
        restG2BC.insets.bottom = 0;
        restG2BC.insets.left = 0;
        restG2BC.insets.right = 0;
        restG2BC.insets.top = 0;
        
        this.caja .add(this.jTFG2BC ,restG2BC);
        
        GridBagConstraints restG2BE = new GridBagConstraints();
        this.jTFG2BE = new JTextField("");
        this.jTFG2BE.setName("G2B_E");
        this.jTFG2BE.setColumns(12);
        this.jTFG2BE.setToolTipText("Valores de mercados oficiales: Pérdidas patrimoniales. Importe obtenido");
        this.jTFG2BE.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: Pérdidas patrimoniales. Importe obtenido");
        this.jTFG2BE.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: Pérdidas patrimoniales. Importe obtenido");
        restG2BE.anchor = GridBagConstraints.WEST;
        restG2BE.fill = GridBagConstraints.NONE;
        restG2BE.gridheight = 1;
        restG2BE.gridwidth = 1;
        restG2BE.gridx = 2;
        restG2BE.gridy = 13;
        restG2BE.ipadx = 0;
        restG2BE.ipady = 0;
        restG2BE.weightx = 0.0;
        restG2BE.weighty = 0.0;
        restG2BE.insets.bottom = 0;
        restG2BE.insets.left = 0;
        restG2BE.insets.right = 0;
        restG2BE.insets.top = 0;
        
        this.caja .add(this.jTFG2BE ,restG2BE);
        
        GridBagConstraints restG2BF = new GridBagConstraints();
        this.jTFG2BF  = new JTextField("");
        this.jTFG2BF.setName("G2B_F");
        this.jTFG2BF.setColumns(12);
        this.jTFG2BF.setToolTipText("Valores de mercados oficiales: pérdidas patrimoniales. Importe computable");
        this.jTFG2BF.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: pérdidas patrimoniales. Importe computable");
        this.jTFG2BF.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: pérdidas patrimoniales. Importe computable");
        restG2BF.anchor = GridBagConstraints.WEST;
        restG2BF.fill = GridBagConstraints.NONE;
        restG2BF.gridheight = 1;
        restG2BF.gridwidth = 1;
        restG2BF.gridx = 2;
        restG2BF.gridy = 14;
        restG2BF.ipadx = 0;
        restG2BF.ipady = 0;
        restG2BF.weightx = 0.0;
        restG2BF.weighty = 0.0;
        restG2BF.insets.bottom = 0;
        restG2BF.insets.left = 0;
        restG2BF.insets.right = 0;
        restG2BF.insets.top = 0;
        
        this.caja .add(this.jTFG2BF ,restG2BF);
        
        GridBagConstraints restLabel8 = new GridBagConstraints();
        this.jLBlabel8  = new JLabel("284");
        this.jLBlabel8.setName("label8");
        this.jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel8.setFocusCycleRoot(false);
        this.jLBlabel8.setFocusable(false);
        this.jLBlabel8.setRequestFocusEnabled(false);
        this.jLBlabel8.setVerifyInputWhenFocusTarget(false);
        restLabel8.anchor = GridBagConstraints.EAST;
        restLabel8.fill = GridBagConstraints.NONE;
        restLabel8.gridheight = 1;
        restLabel8.gridwidth = 1;
        // Column 3 holds the labels for the totals; only this one has a left inset of 20, which
        // separates the totals block from the row-12 input.
        restLabel8.gridx = 3;
        restLabel8.gridy = 12;
        restLabel8.ipadx = 0;
        restLabel8.ipady = 0;
        restLabel8.weightx = 0.0;
        restLabel8.weighty = 0.0;
        restLabel8.insets.bottom = 0;
        restLabel8.insets.left = 20;
        restLabel8.insets.right = 0;
        restLabel8.insets.top = 0;
        this.jLBlabel8 .setBorder(new LineBorder(Color.black));
        
        this.caja .add(this.jLBlabel8 ,restLabel8);
        
        GridBagConstraints restLabel9 = new GridBagConstraints();
        this.jLBlabel9  = new JLabel("285");
        this.jLBlabel9.setName("label9");
        this.jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLBlabel9.setFocusCycleRoot(false);
        this.jLBlabel9.setFocusable(false);
        this.jLBlabel9.setRequestFocusEnabled(false);
        this.jLBlabel9.setVerifyInputWhenFocusTarget(false);
        restLabel9.anchor = GridBagConstraints.EAST;
        restLabel9.fill = GridBagConstraints.NONE;
        restLabel9.gridheight = 1;
        restLabel9.gridwidth = 1;
        restLabel9.gridx = 3;
        restLabel9.gridy = 14;
        restLabel9.ipadx = 0;
        restLabel9.ipady = 0;
        restLabel9.weightx = 0.0;
        restLabel9.weighty = 0.0;
        restLabel9.insets.bottom = 0;
        restLabel9.insets.left = 0;
        restLabel9.insets.right = 0;
        restLabel9.insets.top = 0;
        this.jLBlabel9 .setBorder(new LineBorder(Color.black));
        
        this.caja .add(this.jLBlabel9 ,restLabel9);
        
        GridBagConstraints restG2BRT0 = new GridBagConstraints();
        this.jTFG2BRT0  = new JTextField("");
        this.jTFG2BRT0.setName("G2B_RT0");
        this.jTFG2BRT0.setColumns(12);
        this.jTFG2BRT0.setToolTipText("Ganancias patrimoniales netas totales");
        this.jTFG2BRT0.getAccessibleContext().setAccessibleName("Ganancias patrimoniales netas totales");
        this.jTFG2BRT0.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales netas totales");
        restG2BRT0.anchor = GridBagConstraints.WEST;
        restG2BRT0.fill = GridBagConstraints.NONE;
        restG2BRT0.gridheight = 1;
        restG2BRT0.gridwidth = 1;
        restG2BRT0.gridx = 4;
        restG2BRT0.gridy = 12;
        restG2BRT0.ipadx = 0;
        restG2BRT0.ipady = 0;
        restG2BRT0.weightx = 0.0;
        restG2BRT0.weighty = 0.0;
        restG2BRT0.insets.bottom = 0;
        restG2BRT0.insets.left = 0;
        restG2BRT0.insets.right = 0;
        restG2BRT0.insets.top = 0;
        
        this.caja .add(this.jTFG2BRT0 ,restG2BRT0);
        
        GridBagConstraints restG2BRT1 = new GridBagConstraints();
        this.jTFG2BRT1  = new JTextField("");
        this.jTFG2BRT1.setName("G2B_RT1");
        this.jTFG2BRT1.setColumns(12);
        this.jTFG2BRT1.setToolTipText("Pérdidas patrimoniales netas totales");
        this.jTFG2BRT1.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales netas totales");
        this.jTFG2BRT1.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales netas totales");
        restG2BRT1.anchor = GridBagConstraints.WEST;
        restG2BRT1.fill = GridBagConstraints.NONE;
        restG2BRT1.gridheight = 1;
        restG2BRT1.gridwidth = 1;
        restG2BRT1.gridx = 4;
        restG2BRT1.gridy = 14;
        restG2BRT1.ipadx = 0;
        restG2BRT1.ipady = 0;
        restG2BRT1.weightx = 0.0;
        restG2BRT1.weighty = 0.0;
        restG2BRT1.insets.bottom = 0;
        restG2BRT1.insets.left = 0;
        restG2BRT1.insets.right = 0;
        restG2BRT1.insets.top = 0;
        
        this.caja .add(this.jTFG2BRT1 ,restG2BRT1);
        
        GridBagConstraints restTextpane14 = new GridBagConstraints();
        this.jTPtextpane14  = new JTextPaneRaya();
        this.jTPtextpane14.setFormato(0,false,false,false,false);
        this.jTPtextpane14.setName("textpane14");
        this.jTPtextpane14.setText("Totales");
        this.jTPtextpane14.setEditable(false);
        this.jTPtextpane14.setFocusCycleRoot(false);
        this.jTPtextpane14.setFocusable(false);
        this.jTPtextpane14.setRequestFocusEnabled(false);
        this.jTPtextpane14.setOpaque(false);
        this.jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        // SOUTH anchor with no fill keeps the Totales caption at the bottom of its row-11 cell,
        // directly above the total on row 12.
        restTextpane14.anchor = GridBagConstraints.SOUTH;
        restTextpane14.fill = GridBagConstraints.NONE;
        restTextpane14.gridheight = 1;
        restTextpane14.gridwidth = 1;
        restTextpane14.gridx = 4;
        restTextpane14.gridy = 11;
        restTextpane14.ipadx = 0;
        restTextpane14.ipady = 0;
        restTextpane14.weightx = 0.0;
        restTextpane14.weighty = 0.0;
        restTextpane14.insets.bottom = 0;
        restTextpane14.insets.left = 0;
        restTextpane14.insets.right = 0;
        restTextpane14.insets.top = 0;
        
        this.caja .add(this.jTPtextpane14 ,restTextpane14);
      
        GridBagConstraints restLvG2BA = new GridBagConstraints();
        // The only input on this page built as AEATLVIrpf rather than a plain JTextField.
        this.lvG2BA  = new AEATLVIrpf(true);
        this.lvG2BA.setName("G2B_A"); // NOI18N
        this.lvG2BA.setColumns(12);
        this.lvG2BA.setToolTipText("Valores de mercados oficiales: importe global de las transmisiones efectuadas en 2014");
        this.lvG2BA.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: importe global de las transmisiones efectuadas en 2014");
        this.lvG2BA.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: importe global de las transmisiones efectuadas en 2014");
        restLvG2BA.anchor = GridBagConstraints.WEST;
        restLvG2BA.fill = GridBagConstraints.NONE;
        restLvG2BA.gridheight = 1;
        restLvG2BA.gridwidth = 1;
        restLvG2BA.gridx = 2;
        restLvG2BA.gridy = 8;
        restLvG2BA.ipadx = 0;
        restLvG2BA.ipady = 0;
        restLvG2BA.weightx = 0.0;
        restLvG2BA.weighty = 0.0;
        restLvG2BA.insets.bottom = 0;
        restLvG2BA.insets.left = 0;
        restLvG2BA.insets.right = 0;
        restLvG2BA.insets.top = 0;
        
        this.caja .add(this.lvG2BA ,restLvG2BA);
        
        GridBagConstraints restOcurreG2Emisora = new GridBagConstraints();
        this.jTFOCURREG2EMISORA  = new JTextField("");
        this.jTFOCURREG2EMISORA.setName("OCURRE_G2_EMISORA");
        this.jTFOCURREG2EMISORA.setColumns(12);
        // Tooltip and accessible texts are empty, so unlike every other input this field carries
        // no description.
        this.jTFOCURREG2EMISORA.setToolTipText("");
        this.jTFOCURREG2EMISORA.getAccessibleContext().setAccessibleName("");
        this.jTFOCURREG2EMISORA.getAccessibleContext().setAccessibleDescription("");
        restOcurreG2Emisora.anchor = GridBagConstraints.WEST;
        restOcurreG2Emisora.fill = GridBagConstraints.NONE;
        restOcurreG2Emisora.gridheight = 1;
        restOcurreG2Emisora.gridwidth = 1;
        // Row 15, column 4, under the losses total on row 14.
        restOcurreG2Emisora.gridx = 4;
        restOcurreG2Emisora.gridy = 15;
        restOcurreG2Emisora.ipadx = 0;
        restOcurreG2Emisora.ipady = 0;
        restOcurreG2Emisora.weightx = 0.0;
        restOcurreG2Emisora.weighty = 0.0;
        restOcurreG2Emisora.insets.bottom = 0;
        restOcurreG2Emisora.insets.left = 0;
        restOcurreG2Emisora.insets.right = 0;
        restOcurreG2Emisora.insets.top = 0;
        
        this.caja .add(this.jTFOCURREG2EMISORA ,restOcurreG2Emisora);
        
    }

    /**
     * Returns the manager's raiz unchanged.
     */
    public String raiz(){

       return mgComponentes.raiz();

    }

    @Override
    public void restaurarValoresIniciales(){
    
    }
            
    @Override
    public void liberaRecursos(){
    
    }
    
    /**
     * Runs only when the engine has a CONJUNTA pointer. It saves the active declaration, switches
     * to the joint unit, counts records through the manager, writes the count into
     * OCURRE_G2_EMISORA and switches back. If any call between the two switches throws, the switch
     * back does not run and the exception reaches cargar while the joint unit is still active.
     */
    private void actualizarOcurrenciasEnConjunta() throws Exception{

            FuncionesRenta renta = new FuncionesRenta();
            if (Aplicacion.getMotor().existsPtr("CONJUNTA")) {
                Declarantes declarantes = renta.cualDeclaracion();
                renta.irDeclaracion(Declarantes.UnidadFamiliar);
                // Counted after the switch, so the figure belongs to the joint unit and not to the
                // declaration that was active on entry.
                int cuantas = mgComponentes.cuantas();
                Aplicacion.getMotor().partidaModificada("OCURRE_G2_EMISORA", cuantas);

                // The threshold is the literal 60: 61 records give state 254, while 60 or fewer, 0
                // included, give 253; the HIJO cap of 45 plays no part here.
                if (cuantas > 60) {
                    Aplicacion.getMotor().establecerEstado("OCURRE_G2_EMISORA", 254);

                } else {
                    Aplicacion.getMotor().establecerEstado("OCURRE_G2_EMISORA", 253);
                }
            
                renta.irDeclaracion(declarantes);

            }
    }
    
    @Override
    public boolean cargar() throws Exception{

        // Read again on each load because borrar and actualizarOcurrenciasEnConjunta switch the
        // active declaration, so the cap always matches the declaration in force at load time.
        Declarantes declarantes = new FuncionesRenta().cualDeclaracion();
        if (declarantes.getNombreUnico().startsWith("HIJO")){
            mgComponentes.setMaximo(MAXIMOHIJOS);
        }else{
            mgComponentes.setMaximo(MAXIMO);
        }

        int uno = 1;
        // Refreshed before mgComponentes.cargar runs, so it shows the counter text the toolbar
        // computes at that moment.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        
        // Held in one local so both establecerEstado calls write the same value.
        int estadoNoAplica = 255;

        // In the joint unit these two identifiers keep their engine state; in any other
        // declaration both are set to 255 before the record is loaded.
        if (!declarantes.equals(Declarantes.UnidadFamiliar)){

            Aplicacion.getMotor().establecerEstado("G2B_DE", estadoNoAplica);
            Aplicacion.getMotor().establecerEstado("G2B_A", estadoNoAplica);

        }
        
        // This result becomes the method's return value; the two steps after it can throw but
        // never change it.
        boolean retorno = mgComponentes.cargar();

        // Called after the manager load; on its normal path it switches back to the entry
        // declaration before returning, so the panel stays in the declaration it was loaded for.
        actualizarOcurrenciasEnConjunta();
        
        // Its return value is ignored; the call matters for updating the panel's tieneDatos flag.
        tieneContenido();
        
        return retorno;  
        
    }

    @Override
    public void setInitialFocus(){
        // Focus goes to the denomination input on row 7, not to the holder input on row 6 above
        // it.
        jTFG2BDE.requestFocus();

    }
    
    @Override
    public boolean retroceder() throws Exception{
        
        boolean ret;

        // The move comes before cargar so the reload shows the record the manager has just
        // reached.
        int aux = mgComponentes.retroceder();
        cargar();
        if (aux != -1){

            cambiaBotones();
        
            ret = true;

        }else{

            ret = false;

        }
        
        return ret;
        
    }
    
    @Override
    public boolean avanzar() throws Exception{
	
        boolean ret;
        // The move result is kept and tested only after the reload.
        int aux = mgComponentes.avanzar();
        cargar();
        if (aux != -1){

           cambiaBotones();

           ret = true;

        }else{

           ret = false;

        }
        
        return ret;
        
    }
    
    @Override
    public boolean borrar() throws Exception{
        
        boolean ret;
        
        FuncionesRenta renta = new FuncionesRenta();
        
        // A null root pane means the panel is not inside any window, so no dialog is shown and
        // nothing is deleted.
        if (this.getRootPane()!=null){
            
            Declarantes declarantes = null;
            
            try{
                
                // A failure here is only logged and declarantes stays null; the equals call on it
                // in the spouse branch then throws and is caught by that branch's own handler.
                declarantes = renta.cualDeclaracion();
            
            }catch(Exception e){
                
                AEATLogger.getLogger().fatal(e);
            }
            
            // Created before the prompt and used for both recalculations, one in the other
            // spouse's declaration and one at the end.
            CalculosG2 g = new CalculosG2();
                        
            // Only YES_OPTION leads to deletion; any other value returned by the prompt makes the
            // method return false.
            if (new JMensajesProperties("DEC005").muestraMensaje()==JOptionPane.YES_OPTION) {
                
                // Read before any deletion because this index is the key used to find the matching
                // row in the other declarations; a non-numeric value makes parseInt throw
                // NumberFormatException, and borrar exits before anything is deleted.
                int idxag2a = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_G2A"));
                
                //Borramos la ocurrencia del declarante
                ret = mgComponentes.borrar();
                
                // Same table name the manager was created with; used to save and restore the
                // active key around each declaration switch.
                String gestor="G2GPACCIONES";
                
                //Borrar de la UF
                if (FuncionesRenta.isBConjunta()) {
                    
                    // The active key is saved before switching so that move can put the table back
                    // on it after returning to the original declaration.
                    long cactiva=Aplicacion.getMotor().obtenerClaveActiva(gestor);
                    renta.irDeclaracion(Declarantes.UnidadFamiliar);
                     // When the joint unit has no row with this INDICE_G2A, nothing is deleted
                     // there and ret keeps the result of the declarant's own deletion.
                     if(renta.colocaMotorDeTablaEnPosicion(gestor,"INDICE_G2A",String.valueOf(idxag2a))){
                         ret = mgComponentes.borrar();
                     }
                    renta.irDeclaracion(declarantes);
                    // The saved key is applied only after switching back, so it is restored in the
                    // original declaration's view of the table.
                    Aplicacion.getMotor().move(gestor,cactiva);
                }
                
                //Borrar de los otros
                if(FuncionesRenta.isBConyuge()){
                    
                    try{
                        
                          Declarantes auxi = null;
                        
                          // Picks the other spouse: a current Declarante maps to Conyuge, and any
                          // other value, the joint unit or a child included, maps to Declarante.
                          if(declarantes.equals(Declarantes.Declarante)){
                                
                              auxi=Declarantes.Conyuge;

                          }else{

                              auxi=Declarantes.Declarante;

                          }
                        
                        long cactiva=Aplicacion.getMotor().obtenerClaveActiva(gestor);
                        // From here until the finally block the engine works on the other spouse's
                        // data.
                        renta.irDeclaracion(auxi);
                        
                        if(renta.colocaMotorDeTablaEnPosicion(gestor,"INDICE_G2A",String.valueOf(idxag2a))){
                            
                            // When that row has BCOPIAR_G2A equal to 1, message 100I039 is shown
                            // first; the row is deleted whatever the message returns.
                            if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2A").equals("1")) {
                                new JMensajesProperties("100I039", 16).muestraMensaje();
                            }
                            // Overwrites ret, so when a matching row is found the method reports
                            // this deletion's result.
                            ret = mgComponentes.borrar();
                            
                         }

                        // Recalculates G2 while still in the other spouse's declaration, so that
                        // declaration's results are redone after its row is removed.
                        g.calculosG2Acciones("true","true");
                        renta.irDeclaracion(declarantes);
                        Aplicacion.getMotor().move(gestor,cactiva);
                        
                    }catch(Exception e){
                        
                        // Any error in this block is logged and not rethrown; the move back to the
                        // saved key is then skipped, while finally still returns to the original
                        // declaration.
                        AEATLogger.getLogger().fatal(e);                  
                        
                    }finally{
                        
                        // Runs on both paths; after a normal run it repeats the switch already
                        // made inside the try.
                        renta.irDeclaracion(declarantes);
                        
                    }
                }

                // Final recalculation in the original declaration after all mirrored deletions,
                // followed by a reload so the page shows whichever record the manager now points
                // at.
                g.calculosG2Acciones("true","true");
                
                cargar();
                
                cambiaBotones();
   
           }else{

              ret=false;
              
           }
           
        }else{

          ret=false;

        }
        
        return ret;
        
    }
    
    @Override
    public void nueva() throws Exception{
        
        FuncionesRenta frenta=new FuncionesRenta();
        
        if (!frenta.cualDeclaracion().equals(Declarantes.UnidadFamiliar)){
        
            if(mgComponentes.hay(1)){
                mgComponentes.nueva();
            }

            cargar();
            cambiaBotones();
            setInitialFocus();

        }
        
    }
    
    @Override
    public int cambiaBotones() throws ExceptionMotor{
        
        return mgComponentes.cuantas();

    }
    
    @Override
    public boolean irA(int registro) throws Exception{
        
        boolean no_error = mgComponentes.irA(registro);
        cargar();
        return no_error;
        
    }
    
    @Override
    public boolean primera() throws Exception{
	
        boolean ret;
        
        int aux1 = mgComponentes.primera();
        cargar();
        
        if( aux1 != -1){

            ret = true;
            
        }else{

            ret = false;

        }
        
        return ret;
        
    }
    
    @Override
    public boolean ultima() throws Exception{
	
        boolean ret;
        
        int aux1 = mgComponentes.ultima();
        cargar();
        
        if( aux1 != -1){

            ret = true;
            
        }else{

            ret = false;

        }
        
        return ret;
    }
    
    @Override
    public boolean getError(){

        return mgComponentes.getError();
        
    }
    
    @Override
    public boolean tieneContenido(){
         
        this.setTieneDatos(mgComponentes.tieneContenido());
        
        return this.isTieneDatos();
        
    }

}
