/*
 * A Swing form panel that lays out one numbered row of data about a property tied to a taxpayer: a
 * heading row of titles over a row of bordered code labels and input fields, placed on a
 * 14-column, 2-row GridBagLayout. The constructor builds the components, attaches a dialog to the
 * lvTITD selector, sets help topics, and then registers the panel with the shared document and
 * listener engines and with its AEATListaConMotor. After that, cargar asks the engine to run a
 * habilitation step for the row number shown in the index pane and then loads the component list.
 * The error, root and content queries all delegate to that same list. ponIndice and ocultarTitulos
 * let a caller number the row and collapse the heading row.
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
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.gui.Dialogos.JDlgInmAfecto;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Final panel that is both a JPanelRenta page and an AEATcontenedores container, so the engine can
 * walk its named child components through mlComponentes.
 */
public final class JPanelDInmAfecto extends JPanelRenta implements AEATcontenedores  {
    
    /**
     * Fixed serialization id, so serialized instances keep the same class version even if the
     * class is recompiled.
     */
    private static final long serialVersionUID = 4243402797604916363L;
    /**
     * Component list created with the panel and bound to it at the end of the constructor; cargar,
     * getError, raiz and tieneContenido all forward to it, so it must be bound before any of those
     * are called.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JLabel jLBlabel0;
    private JTextPaneRaya jTPtextpane1;
    private JLabel jLBlabel1;
    private JTextPaneRaya jTPtextpane2;
    private JLabel jLBlabel4;
    private JTextPaneRaya jTPtextpane6;
    private JLabel jLBlabel2;
    private JTextPaneRaya jTPtextpane3;
    private JLabel jLBlabel3;
    private JTextPaneRaya jTPtextpane4;
    /**
     * Selector for the "Contribuyente titular" value; it is created in initComponents and only
     * receives its dialog in the constructor, so it is null before initComponents runs.
     */
    private AEATLanzaVentana lvTITD;
    private JTextField jTFPCD;
    private JTextField jTFRCD;
    /**
     * Index pane whose text is both displayed as the row number and parsed as an int by cargar, so
     * it must always hold digits, optionally surrounded by spaces.
     */
    private JTextPaneRaya jTPtextpane5;
    private JTextField jTFCLD;
    private JTextField jTFNATD;
    private JTextPaneRaya jTPtextpane7;
    private JLabel jLBlabel5;
    private JTextField jTFUSUFD;

    /**
     * The order matters: components must exist before the dialog is attached and help is set, and
     * the engines must see the finished component tree, so registration comes last.
     */
    public JPanelDInmAfecto() {
        initComponents();
        setSize(783,420);
        try {
            // A RuntimeException thrown while creating or attaching the dialog, or while setting
            // help, is logged as fatal and not rethrown, so construction still finishes and the
            // panel is still registered with the engines.
            JDlgInmAfecto dlgRcd=new JDlgInmAfecto();
            lvTITD.initDlg(new Object[]{dlgRcd});
            establecerAyuda();
        } catch (RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contructor",e);
        }
        // Registers the panel's text documents and then its listeners with the engine. Both calls
        // run after initComponents so that every field already exists.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the component list to this container last, once all children are added and
        // registered.
        mlComponentes.contenedor(this);
    }

    /**
     * Re-applies the help topics, so the lvTITD topic is looked up again in the help resource
     * bundle.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }
    
    /**
     * Help topics are stored as "HELPTOPIC" client properties before initHelp is called on the
     * panel, so initHelp can read them from the components.
     */
    public void establecerAyuda(){
        try {
            lvTITD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadodrelacindebienesinmueblesurbanosafectosaactividadeseconmicasuobjetodearrendamientodenegocio"));
            // The PCD, CLD and RCD fields share one fixed topic string, while USUFD and NATD get
            // no HELPTOPIC property here.
            jTFPCD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFCLD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFRCD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            AEATHerramientas.initHelp(this);
        }catch(Exception ex){
            AEATLogger.getLogger().info("error en la ayuda",ex);
        }
    }
    
    /**
     * Shows the given row number and fixes the pane's preferred size to that of a plain text pane
     * holding "99 ", so panels numbered 1 and 12 get index columns of the same width and their
     * later columns line up.
     */
    public void ponIndice(String indice){
        jTPtextpane5.setText(indice);
        // El ancho del indice se ajusta al de un texto de dos cifras
        JTextPane txt=new JTextPane();
        txt.setText("99 ");
        jTPtextpane5.setPreferredSize(txt.getPreferredSize());
    }
    
    /**
     * With true, each of the six heading panes in row 0 keeps the width its text needs but gets a
     * height of zero. Row 0 collapses, and because these titles span the label and field columns,
     * the column widths stay as they were. With false nothing changes, so an already hidden
     * heading is not restored.
     */
    public void ocultarTitulos(boolean ocultar){
        if (ocultar){
            // Los titulos conservan su ancho pero quedan con altura cero
            JTextPane[] lista={jTPtextpane1, jTPtextpane2, jTPtextpane6, jTPtextpane3, jTPtextpane4, jTPtextpane7};
            for (int i=0;i<lista.length;i++){
                // A fresh JTextPane with the same text gives the natural width. The title's own
                // preferred size is not read, since it may already have been overridden by an
                // earlier call.
                JTextPane jTPtmp=new JTextPane();
                jTPtmp.setText(lista[i].getText());
                lista[i].setPreferredSize(new Dimension(jTPtmp.getPreferredSize().width,0));
            }
        }
    }
    /**
     * Returns the current text of the selector's text component, with no trimming or validation.
     */
    public String getTITD() {
        return lvTITD.texto().getText();
    }
   
    /**
     * Writes straight into the selector's text component.
     */
    public void setTITD(String TITD) {
        lvTITD.texto().setText(TITD);
    }
   
    /**
     * Builds the grid: row 0 holds the titles, each spanning a code label column and the field
     * column beside it; row 1 holds "Inmueble" (column 0), the index (1), and then label/field
     * pairs in columns 2-3, 4-5, 6-7, 8-9, 10-11 and 12-13, with codes 079 to 084 running left to
     * right. The order of add calls does not affect position, because every component sets its own
     * gridx and gridy.
     */
    private void initComponents() {
        setName("Inmueble@JPanelDInmAfecto");
        
        // The values "14" and "2" match the grid built below, which uses columns 0 to 13 and rows
        // 0 and 1.
        putClientProperty("tamx","14");
        putClientProperty("tamy","2");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel","6");
        putClientProperty("indText","8");
        // Every component uses weightx and weighty of 0, so GridBagLayout gives out no extra space
        // and centres the whole grid inside the panel when it is larger than the grid.
        setLayout(new GridBagLayout());
        
        // A single variable is reused, but a new GridBagConstraints is created before each add, so
        // settings such as ipadx or insets from one component never carry over to the next.
        GridBagConstraints gridBagConstraints1;
        
        // Read-only, non-focusable caption in row 1, column 0. It fills its cell horizontally, and
        // like the index pane it uses format 3 rather than the 0 used by the titles.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(3, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Inmueble");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor=GridBagConstraints.WEST;
        gridBagConstraints1.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight=1;
        gridBagConstraints1.gridwidth=1;
        gridBagConstraints1.gridx=0;
        gridBagConstraints1.gridy=1;
        gridBagConstraints1.ipadx=0;
        gridBagConstraints1.ipady=0;
        gridBagConstraints1.weightx=0.0;
        gridBagConstraints1.weighty=0.0;
        gridBagConstraints1.insets.bottom=0;
        gridBagConstraints1.insets.left=0;
        gridBagConstraints1.insets.right=0;
        gridBagConstraints1.insets.top=0;
        this.add(jTPtextpane0, gridBagConstraints1);
        
        // Code labels are non-focusable, centred, and padded by ipadx 5 and ipady 2. Each is
        // anchored EAST, so it sits right against the field in the next column.
        jLBlabel0 = new JLabel("079");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 2;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        // The black line border is set before add; only the code labels in row 1 get it, while the
        // titles stay transparent and borderless.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, gridBagConstraints1);
        
        // Titles sit in row 0 and span gridwidth 2, over a code label and its field. The SOUTH or
        // SOUTHWEST anchor keeps each title resting on the top edge of row 1.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Contribuyente titular");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor=GridBagConstraints.SOUTH;
        gridBagConstraints1.fill=GridBagConstraints.NONE;
        gridBagConstraints1.gridheight=1;
        gridBagConstraints1.gridwidth=2;
        gridBagConstraints1.gridx=2;
        gridBagConstraints1.gridy=0;
        gridBagConstraints1.ipadx=0;
        gridBagConstraints1.ipady=0;
        gridBagConstraints1.weightx=0.0;
        gridBagConstraints1.weighty=0.0;
        gridBagConstraints1.insets.bottom=0;
        gridBagConstraints1.insets.left=0;
        gridBagConstraints1.insets.right=0;
        gridBagConstraints1.insets.top=0;
        this.add(jTPtextpane1, gridBagConstraints1);
        
        jLBlabel1 = new JLabel("080");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 2;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel1, gridBagConstraints1);
        
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Propiedad (%)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        // An ipadx of 10 widens this title by 10 pixels, which also widens the two columns it
        // spans.
        gridBagConstraints1.ipadx = 10;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.add(jTPtextpane2, gridBagConstraints1);
        
        jLBlabel4 = new JLabel("082");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 2;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel4, gridBagConstraints1);
        
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        // The embedded newline makes this title two lines tall, and row 0 takes the height of its
        // tallest title.
        jTPtextpane6.setText("Naturaleza\n(clave)");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 10;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.add(jTPtextpane6, gridBagConstraints1);
        
        jLBlabel2 = new JLabel("083");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 10;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 2;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel2, gridBagConstraints1);
        
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Situación\n(clave)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 10;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 10;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.add(jTPtextpane3, gridBagConstraints1);
        
        jLBlabel3 = new JLabel("084");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 12;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 2;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel3, gridBagConstraints1);
        
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Referencia catastral");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 12;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.add(jTPtextpane4, gridBagConstraints1);
        
        // The constraints are created before the selector, unlike the other blocks, but they are
        // only applied at the add below.
        gridBagConstraints1 = new GridBagConstraints();
        lvTITD= new AEATLVIrpf(true);
        lvTITD.setName("TITD");
        lvTITD.setColumns(10);
        lvTITD.setToolTipText("Contribuyente titular");
        lvTITD.getAccessibleContext().setAccessibleName("Contribuyente titular");
        lvTITD.getAccessibleContext().setAccessibleDescription("Contribuyente titular");
        
        gridBagConstraints1.anchor=GridBagConstraints.CENTER;
        gridBagConstraints1.fill=GridBagConstraints.NONE;
        gridBagConstraints1.gridheight=1;
        gridBagConstraints1.gridwidth=1;
        gridBagConstraints1.gridx=3;
        gridBagConstraints1.gridy=1;
        gridBagConstraints1.ipadx=0;
        gridBagConstraints1.ipady=0;
        gridBagConstraints1.weightx=0;
        gridBagConstraints1.weighty=0;
        gridBagConstraints1.insets.bottom=0;
        gridBagConstraints1.insets.left=0;
        // A right inset of 10 leaves a gap between this field and the next code label. RCD, the
        // last field, has no such inset.
        gridBagConstraints1.insets.right=10;
        gridBagConstraints1.insets.top=0;
        this.add(lvTITD, gridBagConstraints1);
        
        jTFPCD = new JTextField("");
        jTFPCD.setName("PCD");
        jTFPCD.setColumns(5);
        jTFPCD.setToolTipText("Propiedad (%)");
        jTFPCD.getAccessibleContext().setAccessibleName("Propiedad (%)");
        jTFPCD.getAccessibleContext().setAccessibleDescription("Propiedad (%)");
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor=GridBagConstraints.WEST;
        gridBagConstraints1.fill=GridBagConstraints.NONE;
        gridBagConstraints1.gridheight=1;
        gridBagConstraints1.gridwidth=1;
        gridBagConstraints1.gridx=5;
        gridBagConstraints1.gridy=1;
        gridBagConstraints1.ipadx=0;
        gridBagConstraints1.ipady=0;
        gridBagConstraints1.weightx=0;
        gridBagConstraints1.weighty=0;
        gridBagConstraints1.insets.bottom=0;
        gridBagConstraints1.insets.left=0;
        gridBagConstraints1.insets.right=10;
        gridBagConstraints1.insets.top=0;
        this.add(jTFPCD, gridBagConstraints1);
        
        // At 23 columns this is the widest field, and it sits in column 13, the last column of the
        // grid.
        jTFRCD = new JTextField("");
        jTFRCD.setName("RCD");
        jTFRCD.setColumns(23);
        jTFRCD.setToolTipText("Referencia catastral");
        jTFRCD.getAccessibleContext().setAccessibleName("Referencia catastral");
        jTFRCD.getAccessibleContext().setAccessibleDescription("Referencia catastral");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor=GridBagConstraints.WEST;
        gridBagConstraints1.fill=GridBagConstraints.NONE;
        gridBagConstraints1.gridheight=1;
        gridBagConstraints1.gridwidth=1;
        gridBagConstraints1.gridx=13;
        gridBagConstraints1.gridy=1;
        gridBagConstraints1.ipadx=0;
        gridBagConstraints1.ipady=0;
        gridBagConstraints1.weightx=0;
        gridBagConstraints1.weighty=0;
        gridBagConstraints1.insets.bottom=0;
        gridBagConstraints1.insets.left=0;
        gridBagConstraints1.insets.right=0;
        gridBagConstraints1.insets.top=0;
        this.add(jTFRCD, gridBagConstraints1);
        
        // Defaults to "1", so cargar works even if ponIndice is never called. Like every read-only
        // pane here it is non-focusable and transparent.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(3, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("1");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor=GridBagConstraints.WEST;
        gridBagConstraints1.fill=GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight=1;
        gridBagConstraints1.gridwidth=1;
        gridBagConstraints1.gridx=1;
        gridBagConstraints1.gridy=1;
        gridBagConstraints1.ipadx=0;
        gridBagConstraints1.ipady=0;
        gridBagConstraints1.weightx=0.0;
        gridBagConstraints1.weighty=0.0;
        gridBagConstraints1.insets.bottom=0;
        gridBagConstraints1.insets.left=0;
        gridBagConstraints1.insets.right=0;
        gridBagConstraints1.insets.top=0;
        this.add(jTPtextpane5, gridBagConstraints1);
 
        jTFCLD = new JTextField("");
        jTFCLD.setName("CLD");
        jTFCLD.setColumns(2);
        jTFCLD.setToolTipText("Situación (clave)");
        jTFCLD.getAccessibleContext().setAccessibleName("Situación (clave)");
        jTFCLD.getAccessibleContext().setAccessibleDescription("Situación (clave)");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor=GridBagConstraints.WEST;
        gridBagConstraints1.fill=GridBagConstraints.NONE;
        gridBagConstraints1.gridheight=1;
        gridBagConstraints1.gridwidth=1;
        gridBagConstraints1.gridx=11;
        gridBagConstraints1.gridy=1;
        // The extra 10 pixels of internal padding widen the two-column field beyond its column
        // count alone; NATD, which also has 2 columns, gets no such padding.
        gridBagConstraints1.ipadx=10;
        gridBagConstraints1.ipady=0;
        gridBagConstraints1.weightx=0;
        gridBagConstraints1.weighty=0;
        gridBagConstraints1.insets.bottom=0;
        gridBagConstraints1.insets.left=0;
        gridBagConstraints1.insets.right=10;
        gridBagConstraints1.insets.top=0;
        this.add(jTFCLD, gridBagConstraints1);
        
        jTFNATD = new JTextField("");
        jTFNATD.setName("NATD");
        jTFNATD.setColumns(2);
        jTFNATD.setToolTipText("Naturaleza (clave)");
        jTFNATD.getAccessibleContext().setAccessibleName("Naturaleza (clave)");
        jTFNATD.getAccessibleContext().setAccessibleDescription("Naturaleza (clave)");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor=GridBagConstraints.WEST;
        gridBagConstraints1.fill=GridBagConstraints.NONE;
        gridBagConstraints1.gridheight=1;
        gridBagConstraints1.gridwidth=1;
        gridBagConstraints1.gridx=9;
        gridBagConstraints1.gridy=1;
        gridBagConstraints1.ipadx=0;
        gridBagConstraints1.ipady=0;
        gridBagConstraints1.weightx=0;
        gridBagConstraints1.weighty=0;
        gridBagConstraints1.insets.bottom=0;
        gridBagConstraints1.insets.left=0;
        gridBagConstraints1.insets.right=10;
        gridBagConstraints1.insets.top=0;
        this.add(jTFNATD, gridBagConstraints1);
        
        // Unlike the other titles, this one fills its two columns horizontally, so it stretches to
        // the combined width of the 081 label and the USUFD field.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Usufructo (%)");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 10;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.add(jTPtextpane7, gridBagConstraints1);
        
        jLBlabel5 = new JLabel("081");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 2;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel5, gridBagConstraints1);
        
        jTFUSUFD = new JTextField("");
        jTFUSUFD.setName("USUFD");
        jTFUSUFD.setColumns(5);
        jTFUSUFD.setToolTipText("Usufructo (%)");
        jTFUSUFD.getAccessibleContext().setAccessibleName("Usufructo (%)");
        jTFUSUFD.getAccessibleContext().setAccessibleDescription("Usufructo (%)");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor=GridBagConstraints.WEST;
        gridBagConstraints1.fill=GridBagConstraints.NONE;
        gridBagConstraints1.gridheight=1;
        gridBagConstraints1.gridwidth=1;
        gridBagConstraints1.gridx=7;
        gridBagConstraints1.gridy=1;
        gridBagConstraints1.ipadx=0;
        gridBagConstraints1.ipady=0;
        gridBagConstraints1.weightx=0;
        gridBagConstraints1.weighty=0;
        gridBagConstraints1.insets.bottom=0;
        gridBagConstraints1.insets.left=0;
        gridBagConstraints1.insets.right=10;
        gridBagConstraints1.insets.top=0;
        this.add(jTFUSUFD, gridBagConstraints1);
    }

    @Override
    public boolean cargar() throws Exception {
        String ind = jTPtextpane5.getText().trim();
        // Leading and trailing spaces are trimmed, but non-digit text, such as an empty index,
        // makes parseInt throw NumberFormatException, which leaves cargar before the engine is
        // called.
        int numRegs=Integer.parseInt(ind);
        boolean ok=false;
        Object[] parms=new Object[3];
        parms[0]="Habilitaciones";
        parms[1]="habilitaDInmAfecto";
        parms[2]=numRegs;
        
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", parms);
        // The return value comes only from the list's own cargar. The tieneContenido call that
        // follows just updates the panel's has-data flag as a side effect.
        ok=mlComponentes.cargar();
        tieneContenido();
        return ok;
    }

    /**
     * Does nothing; this panel sets no initial focus.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Does nothing; there are no stored initial values to restore.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Does nothing; the panel releases nothing when it is discarded.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Returns whatever root the bound component list reports.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Reports the component list's error state; the panel adds no checks of its own.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Copies the list's content state into the inherited has-data flag and returns that flag, so
     * isTieneDatos stays in step after every call, including the one at the end of cargar.
     */
    @Override
    public boolean tieneContenido() {
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
