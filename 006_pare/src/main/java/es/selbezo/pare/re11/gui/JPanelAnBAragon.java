/*
 * Builds the Swing panel for the Aragón regional deductions annex. Inside a titled box sit six
 * input rows, one per deduction, each with a description and a box-number label, plus a total row,
 * all below a page title. The constructor creates the components, attaches help topics, and then
 * passes the finished panel to the document, listener and component-list helpers. Loading goes
 * through cargar. It asks the rules engine which declarant is current, sets an engine state for
 * each of the six input keys by that declarant, then loads the component list. Root, error and
 * content queries all delegate to the list held in mlComponentes.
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

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * JPanel del anexo B de deducciones autonómicas de Aragón
 */
public final class JPanelAnBAragon extends JPanelRenta implements AEATcontenedores{

    /**
     * Serialization version kept constant, so serialized forms don't depend on a compiler-computed
     * default.
     */
    static final long serialVersionUID = 0L;

    /**
     * Component list behind the panel's load, error, root and content queries. It is created at
     * field initialization, so it exists before initComponents runs. It is bound to this panel
     * only at the end of the constructor, through contenedor(this).
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Title strip placed in row 0 of the outer grid, spanning every column.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own grid and a titled border. Every description, number label and field
     * created after it is added here, not to this panel.
     */
    private JPanel caja;
    /**
     * Blank label placed last in the outer grid. Its vertical weight takes up spare height so the
     * title and box stay at the top.
     */
    private JLabel jLBlabelAncla;
    /**
     * Description texts in column 0 of the box. Each sits on the same row as the input it
     * describes.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * Box-number labels in column 1 of the box, one per row, each drawn with a black line border.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel9;
    private JLabel jLBlabel2;
    /**
     * Input fields in column 2 of the box. Their component names, AR1 to AR6, are the same strings
     * cargar passes to motor.establecerEstado, so renaming a field means renaming its key there
     * too.
     */
    private AEATLanzaVentana lvAR1;
    /**
     * Field on the total row, named T717AR. Unlike the six inputs it is a standard JTextField.
     */
    private JTextField jTFT717AR;
    private AEATLanzaVentana lvAR6;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JTextPaneRaya jTPtextpane8;
    private JLabel jLBlabel8;
    private AEATLanzaVentana lvAR2;
    private AEATLanzaVentana lvAR3;
    private AEATLanzaVentana lvAR4;
    private AEATLanzaVentana lvAR5;
    private JTextPaneRaya jTPtextpane10;
    /**
     * Two-part text on the total row: part 0 is the heading, part 1 the bracketed formula.
     */
    private AEATJTextPane jTPtextpane9;

    /** Creates new form JPanelAnBAragon */
    public JPanelAnBAragon() {
        // Must come first. The help setup and the three registration calls below all work on child
        // components that exist only after this.
        initComponents();
        setSize(783, 420);
        // Dereferences the AR fields and T717AR. If it ran before initComponents, the first
        // dereference would throw, the catch would log it, and no topics would be set.
        establecerAyuda();
        // Registration with the document and listener helpers comes after every child is added, so
        // both are handed the complete component tree of this panel.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the component list last. cargar, raiz, getError and tieneContenido all rely on
        // this binding.
        mlComponentes.contenedor( this );
    }

    /**
     * Método con las instrucciones necesarias para establecer la ayuda en los
     * componentes de este panel.
     */
    public void establecerAyuda(){
        // All seven topic assignments share one try. If any lookup or putClientProperty call
        // throws, the remaining fields get no topic and initHelp is skipped; the panel itself is
        // still built.
        try{
             // Every input gets the same topic, read from the help resource under the key "aragn"
             // and stored as the HELPTOPIC client property: six AR fields plus T717AR.
             lvAR1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
             lvAR2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
             lvAR3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
             lvAR4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
             lvAR5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
             lvAR6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
             jTFT717AR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
             // Reached only after all seven HELPTOPIC properties are in place, so it runs on a
             // panel whose fields already carry their topics.
             AEATHerramientas.initHelp(this);
        } catch(RuntimeException e){
            // Only RuntimeException is caught. It is logged at fatal level and not rethrown, so
            // neither the constructor nor traducirPanel fails because of help setup.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
        }
    }
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#traducirPanel()
     */
    @Override
    public void traducirPanel() {
        // Re-reads every help topic through establecerAyuda. None of the panel's visible texts is
        // changed here.
        establecerAyuda();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // The name string is stored as given; nothing in this class splits or reads it.
        setName("Deducciones autonómicas de la Comunidad Autónoma de Aragón@JPanelAnBAragon");
        // These seven client properties are stored as plain strings, numbers and flags included.
        // This class never reads any of them back.
        putClientProperty("tamx","3");
        putClientProperty("tamy","7");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina","true");
        putClientProperty("indLabel","10");
        putClientProperty("indText","11");

        // Layout manager
        setLayout(new java.awt.GridBagLayout());

        // One variable is reused, but each component gets a fresh GridBagConstraints, so no
        // setting from the previous component carries over.
        java.awt.GridBagConstraints cons;


        // Panel jPTituloPag.
        cons = new GridBagConstraints();
        jPTituloPag = new JTituloPag( "" , "Deducciones autonómicas" , "Anexo B");
        jPTituloPag.setName( "titulopag" );
        cons.anchor = GridBagConstraints.WEST;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.gridheight = 1;
        cons.gridwidth = GridBagConstraints.REMAINDER;
        cons.gridx = 0;
        cons.gridy = 0;
        cons.ipadx = 0;
        cons.ipady = 0;
        // A weightx of 1 with HORIZONTAL fill and REMAINDER width lets the title stretch across
        // the panel. Its 25-pixel side insets match the box below, so both edges line up.
        cons.weightx = 1;
        cons.weighty = 0;
        cons.insets.bottom = 5;
        cons.insets.left = 25;
        cons.insets.right = 25;
        cons.insets.top = 5;
        add(jPTituloPag,cons);

        // Caja de la Comunidad Autónoma de Aragón
        cons = new GridBagConstraints();
        // The box has its own GridBagLayout. Every gridx and gridy set from here on is a position
        // inside the box, not in the outer panel.
        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new javax.swing.border.TitledBorder("Comunidad Autónoma de Aragón"));
        caja.setName("caja");
        cons.anchor= GridBagConstraints.WEST;
        cons.fill= GridBagConstraints.HORIZONTAL;
        // Row 1 of the outer grid, directly under the title, with the same horizontal stretch and
        // the same 25-pixel side insets.
        cons.gridx= 0; cons.gridy= 1;
        cons.weightx= 1.0f; cons.weighty= 0.0f;
        cons.insets.bottom= 0;
        cons.insets.left= 25;
        cons.insets.right= 25;
        cons.insets.top= 0;
        add(caja,cons);

        // Ancla Construcción Block.
        cons = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        cons.anchor =GridBagConstraints.CENTER;
        cons.fill =GridBagConstraints.NONE;
        cons.gridheight =1;
        cons.gridwidth =GridBagConstraints.REMAINDER;
        cons.gridx =0;
        // Row 100 puts the anchor after every other row; GridBagLayout gives empty rows no height,
        // so rows 2 to 99 take no space. Its weighty of 1 is the only nonzero vertical weight in
        // the outer grid (title and box both use 0), so all extra height lands here.
        cons.gridy =100;
        cons.weightx =0.0;
        cons.weighty =1.0;
        cons.insets.bottom =0;
        cons.insets.left =0;
        cons.insets.right =0;
        // The 10-pixel top inset keeps at least that gap below the box.
        cons.insets.top =10;
        add(jLBlabelAncla,cons);

        // JTextPaneRaya de "Por nacimiento o adopción del tercer hijo o sucesivos o del segundo hijo, si éste es discapacitado"
        cons = new GridBagConstraints();
        // Box grid: column 0 holds descriptions, column 1 box numbers, column 2 inputs. Rows 0 to
        // 5 pair AR1 with 812, AR2 with 813, AR3 with 814, AR4 with 815, AR5 with 816 and AR6 with
        // 306. Row 6 is the total, 717.
        jTPtextpane1 = new JTextPaneRaya();
        // The Boolean constants unwrap to plain false, true, false, false. Every description pane
        // in the box gets this same format.
        jTPtextpane1.setFormato(0,Boolean.FALSE.booleanValue(),Boolean.TRUE.booleanValue(),Boolean.FALSE.booleanValue(),
      		  Boolean.FALSE.booleanValue());
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Por nacimiento o adopción del tercer hijo o sucesivos o del segundo hijo, si éste es discapacitado");
        // Descriptions are read-only and unfocusable, as are the number labels, so keyboard focus
        // moves only between the input fields.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        cons.anchor = GridBagConstraints.WEST;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.gridheight = 1;
        cons.gridwidth = 1;
        cons.gridx = 0;
        cons.gridy = 0;
        // Adds 20 pixels to the width this pane asks for. Column 0 is as wide as its widest
        // member, so this pad sets a floor for the whole description column. textpane10 carries
        // the same pad.
        cons.ipadx = 20;
        cons.ipady = 0;
        cons.weightx = 0;
        cons.weighty = 0;
        cons.insets.bottom = 0;
        cons.insets.left = 0;
        cons.insets.right = 0;
        cons.insets.top = 0;
        // Added to the box, not the outer panel, like every component created after this point.
        caja.add(jTPtextpane1,cons);

        // JTextPaneRaya de "Por adopción internacional de niños"
        cons = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,Boolean.FALSE.booleanValue(),Boolean.TRUE.booleanValue(),Boolean.FALSE.booleanValue(),
      		  Boolean.FALSE.booleanValue());
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por adopción internacional de niños");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        cons.anchor = GridBagConstraints.WEST;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.gridheight = 1;
        cons.gridwidth = 1;
        cons.gridx = 0;
        // Row 1, describing AR2. Its number label and input are added further down: GridBagLayout
        // places components by gridx and gridy, not by the order they are added.
        cons.gridy = 1;
        cons.ipadx = 0;
        cons.ipady = 0;
        cons.weightx = 0;
        cons.weighty = 0;
        cons.insets.bottom = 0;
        cons.insets.left = 0;
        cons.insets.right = 0;
        cons.insets.top = 0;
        caja.add(jTPtextpane2,cons);

        // Etiqueta  0
        cons = new GridBagConstraints();
        // Box number shown beside the row-0 input. The total's tooltip and formula text refer to
        // these numbers in brackets.
        jLBlabel0 = new JLabel("812");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // EAST anchor with no fill keeps the bordered label at its text width, pressed against the
        // input column.
        cons.anchor= GridBagConstraints.EAST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 1;
        cons.gridy= 0;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        // Line border that outlines the number; every box-number label in the box gets one.
        jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel0,cons);

        // Etiqueta  1
        cons = new GridBagConstraints();
        jLBlabel1 = new JLabel("813");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        cons.anchor= GridBagConstraints.EAST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 1;
        cons.gridy= 1;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel1,cons);

        // Etiqueta  9
        cons = new GridBagConstraints();
        // Shows 306 on row 5, the AR6 row, just above the total. The formula counts 306 separately
        // from the range 812 to 816.
        jLBlabel9 = new JLabel("306");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        cons.anchor= GridBagConstraints.EAST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 1;
        cons.gridy= 5;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel9,cons);

        // Etiqueta  2
        cons = new GridBagConstraints();
        // Shows 717 on the total row. Like everything on row 6, it has a 10-pixel top inset that
        // separates the total from the deduction rows.
        jLBlabel2 = new JLabel("717");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        cons.anchor= GridBagConstraints.EAST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 1;
        cons.gridy= 6;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 10;
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel2,cons);

        // Text Field de introducción AR1
        cons = new GridBagConstraints();
        // The field is declared as AEATLanzaVentana but built as AEATLVIrpf. All six inputs pass
        // the same true flag to the constructor.
        lvAR1 = new AEATLVIrpf(true);
        // AR1 is also the first key set in both branches of cargar; the field name and the engine
        // key must stay identical.
        lvAR1.setName("AR1");
        // Twelve columns, the width used for all six inputs and for T717AR, so column 2 has one
        // width throughout.
        lvAR1.setColumns(12);
        // Tooltip, accessible name and accessible description share one text, so mouse users and
        // screen readers get the same wording.
        lvAR1.setToolTipText("Aragón: Deducción por nacimiento o adopción del tercer hijo o sucesivos o del segundo hijo, si éste es discapacitado");
        lvAR1.getAccessibleContext().setAccessibleName("Aragón: Deducción por nacimiento o adopción del tercer hijo o sucesivos o del segundo hijo, si éste es discapacitado");
        lvAR1.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por nacimiento o adopción del tercer hijo o sucesivos o del segundo hijo, si éste es discapacitado");
        cons.anchor= GridBagConstraints.WEST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 2;
        cons.gridy= 0;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        caja.add(lvAR1,cons);

        // Text Field de la casilla 717
        cons = new GridBagConstraints();
        // Starts with empty text. The tooltip and the row-6 description both give the formula it
        // is labelled with: boxes 812 to 816 plus 306.
        jTFT717AR = new JTextField("");
        jTFT717AR.setName("T717AR");
        jTFT717AR.setColumns(12);
        jTFT717AR.setToolTipText("Aragón: Suma de las casillas [812] a [816] + [306]");
        jTFT717AR.getAccessibleContext().setAccessibleName("Aragón: Suma de las casillas [812] a [816] + [306]");
        jTFT717AR.getAccessibleContext().setAccessibleDescription("Aragón: Suma de las casillas [812] a [816] + [306]");
        cons.anchor= GridBagConstraints.WEST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 2;
        // Row 6 with the same 10-pixel top inset as the 717 label and textpane9, so the three
        // parts of the total row line up.
        cons.gridy= 6;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 10;
        caja.add(jTFT717AR,cons);

        // Text Field de introducción AR6
        cons = new GridBagConstraints();
        // Built before AR2 to AR5 but placed on row 5, next to the 306 label, since position comes
        // only from gridx and gridy.
        lvAR6 = new AEATLVIrpf(true);
        lvAR6.setName("AR6");
        lvAR6.setColumns(12);
        lvAR6.setToolTipText("Aragón: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        lvAR6.getAccessibleContext().setAccessibleName("Aragón: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        lvAR6.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        cons.anchor= GridBagConstraints.WEST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 2;
        cons.gridy= 5;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        caja.add(lvAR6,cons);

        //JTextPaneRaya de "Por el cuidado de personas dependientes"
        cons = new GridBagConstraints();
        // Row 2, describing the AR3 input.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,Boolean.FALSE.booleanValue(),Boolean.TRUE.booleanValue(),Boolean.FALSE.booleanValue(),
      		  Boolean.FALSE.booleanValue());
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Por el cuidado de personas dependientes");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        cons.anchor = GridBagConstraints.WEST;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.gridheight = 1;
        cons.gridwidth = 1;
        cons.gridx = 0;
        cons.gridy = 2;
        cons.ipadx = 0;
        cons.ipady = 0;
        cons.weightx = 0;
        cons.weighty = 0;
        cons.insets.bottom = 0;
        cons.insets.left = 0;
        cons.insets.right = 0;
        cons.insets.top = 0;
        caja.add(jTPtextpane3,cons);

        //JTextPaneRaya de "Por donaciones con finalidad ecológica y en investigación y desarrollo científico y técnico"
        cons = new GridBagConstraints();
        // Row 3, describing the AR4 input.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,Boolean.FALSE.booleanValue(),Boolean.TRUE.booleanValue(),Boolean.FALSE.booleanValue(),
      		  Boolean.FALSE.booleanValue());
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por donaciones con finalidad ecológica y en investigación y desarrollo científico y técnico");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        cons.anchor = GridBagConstraints.WEST;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.gridheight = 1;
        cons.gridwidth = 1;
        cons.gridx = 0;
        cons.gridy = 3;
        cons.ipadx = 0;
        cons.ipady = 0;
        cons.weightx = 0;
        cons.weighty = 0;
        cons.insets.bottom = 0;
        cons.insets.left = 0;
        cons.insets.right = 0;
        cons.insets.top = 0;
        caja.add(jTPtextpane4,cons);

        // Etiqueta  6
        cons = new GridBagConstraints();
        // Number for row 2, the AR3 row.
        jLBlabel6 = new JLabel("814");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        cons.anchor= GridBagConstraints.EAST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 1;
        cons.gridy= 2;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel6,cons);

        // Etiqueta  7
        cons = new GridBagConstraints();
        // Number for row 3, the AR4 row.
        jLBlabel7 = new JLabel("815");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        cons.anchor= GridBagConstraints.EAST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 1;
        cons.gridy= 3;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel7,cons);

        // JTextPaneRaya de "Por adquisición de vivienda habitual por víctimas del terrorismo"
        cons = new GridBagConstraints();
        // Row 4, describing the AR5 input.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,Boolean.FALSE.booleanValue(),Boolean.TRUE.booleanValue(),Boolean.FALSE.booleanValue(),
      		  Boolean.FALSE.booleanValue());
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Por adquisición de vivienda habitual por víctimas del terrorismo");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        cons.anchor = GridBagConstraints.WEST;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.gridheight = 1;
        cons.gridwidth = 1;
        cons.gridx = 0;
        cons.gridy = 4;
        cons.ipadx = 0;
        cons.ipady = 0;
        cons.weightx = 0;
        cons.weighty = 0;
        cons.insets.bottom = 0;
        cons.insets.left = 0;
        cons.insets.right = 0;
        cons.insets.top = 0;
        caja.add(jTPtextpane8,cons);

        // Etiqueta  8
        cons = new GridBagConstraints();
        // Number for row 4, the AR5 row; it closes the range 812 to 816 used in the formula.
        jLBlabel8 = new JLabel("816");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        cons.anchor= GridBagConstraints.EAST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 1;
        cons.gridy= 4;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel8,cons);

        // Text Field de introducción AR2
        cons = new GridBagConstraints();
        // Row 1 input, next to the 813 label.
        lvAR2 = new AEATLVIrpf(true);
        lvAR2.setName("AR2");
        lvAR2.setColumns(12);
        lvAR2.setToolTipText("Aragón: Deducción por adopción internacional de niños");
        lvAR2.getAccessibleContext().setAccessibleName("Aragón: Deducción por adopción internacional de niños");
        lvAR2.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por adopción internacional de niños");
        cons.anchor= GridBagConstraints.WEST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 2;
        cons.gridy= 1;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        caja.add(lvAR2,cons);

        // Text Field de introducción AR3
        cons = new GridBagConstraints();
        // Row 2 input, next to the 814 label.
        lvAR3 = new AEATLVIrpf(true);
        lvAR3.setName("AR3");
        lvAR3.setColumns(12);
        lvAR3.setToolTipText("Aragón: Deducción por el cuidado de personas dependientes");
        lvAR3.getAccessibleContext().setAccessibleName("Aragón: Deducción por el cuidado de personas dependientes");
        lvAR3.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por el cuidado de personas dependientes");
        cons.anchor= GridBagConstraints.WEST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 2;
        cons.gridy= 2;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        caja.add(lvAR3,cons);

        // Text Field de introducción AR4
        cons = new GridBagConstraints();
        // Row 3 input, next to the 815 label.
        lvAR4 = new AEATLVIrpf(true);
        lvAR4.setName("AR4");
        lvAR4.setColumns(12);
        lvAR4.setToolTipText("Aragón: Deducción por donaciones con finalidad ecológica");
        lvAR4.getAccessibleContext().setAccessibleName("Aragón: Deducción por donaciones con finalidad ecológica");
        lvAR4.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por donaciones con finalidad ecológica");
        cons.anchor= GridBagConstraints.WEST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 2;
        cons.gridy= 3;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        caja.add(lvAR4,cons);

        // Text Field de introducción AR5
        cons = new GridBagConstraints();
        // Row 4 input, next to the 816 label.
        lvAR5 = new AEATLVIrpf(true);
        lvAR5.setName("AR5");
        lvAR5.setColumns(12);
        lvAR5.setToolTipText("Aragón: Deducción por adquisición de vivienda habitual por víctimas del terrorismo");
        lvAR5.getAccessibleContext().setAccessibleName("Aragón: Deducción por adquisición de vivienda habitual por víctimas del terrorismo");
        lvAR5.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por adquisición de vivienda habitual por víctimas del terrorismo");
        cons.anchor= GridBagConstraints.WEST;
        cons.fill= GridBagConstraints.NONE;
        cons.gridheight= 1;
        cons.gridwidth= 1;
        cons.gridx= 2;
        cons.gridy= 4;
        cons.ipadx= 0;
        cons.ipady= 0;
        cons.weightx= 0;
        cons.weighty= 0;
        cons.insets.bottom= 0;
        cons.insets.left= 0;
        cons.insets.right= 0;
        cons.insets.top= 0;
        caja.add(lvAR5,cons);

        //JTextPaneRaya de "Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil"
        cons = new GridBagConstraints();
        // Row 5, describing AR6. It gets the same 20-pixel pad as textpane1, the other long
        // description.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0,Boolean.FALSE.booleanValue(),Boolean.TRUE.booleanValue(),Boolean.FALSE.booleanValue(),
      		  Boolean.FALSE.booleanValue());
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        cons.anchor = GridBagConstraints.WEST;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.gridheight = 1;
        cons.gridwidth = 1;
        cons.gridx = 0;
        cons.gridy = 5;
        cons.ipadx = 20;
        cons.ipady = 0;
        cons.weightx = 0;
        cons.weighty = 0;
        cons.insets.bottom = 0;
        cons.insets.left = 0;
        cons.insets.right = 0;
        cons.insets.top = 0;
        caja.add(jTPtextpane10,cons);

        // AEATJTextPane Finales de la caja.
        cons = new GridBagConstraints();
        // The second argument matches the two indexed parts, 0 and 1, that setText and setFormato
        // fill below.
        jTPtextpane9 = new  AEATJTextPane("textpane9", 2);
        jTPtextpane9.setText(0,"Total deducciones autonómicas");
        // Each part gets its own format call directly after its text, so part 0 and part 1 can
        // look different.
        jTPtextpane9.setFormato(0, 3, false, false, false, false);
        jTPtextpane9.setText(1,"(suma de las casillas [812] a [816] + [306])");
        jTPtextpane9.setFormato(1, 0, false, true, false, false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        cons.anchor = GridBagConstraints.WEST;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.gridheight = 1;
        cons.gridwidth = 1;
        cons.gridx = 0;
        cons.gridy = 6;
        cons.ipadx = 0;
        cons.ipady = 0;
        cons.weightx = 0;
        cons.weighty = 0;
        cons.insets.bottom = 0;
        cons.insets.left = 0;
        cons.insets.right = 0;
        cons.insets.top = 10;
        caja.add(jTPtextpane9,cons);

    }

    /**
     * Empty override: the panel requests no initial focus of its own.
     */
    @Override
    public void  setInitialFocus(){
    }
    /**
     * @see es.selbezo.pare.componentes.JPanelRenta#cargar()
     */
    @Override
    public boolean cargar(){

        // Starts null and stays null if cualDeclaracion throws; the rest of the method still runs
        // in that case.
        Declarantes declarantes = null;
        // The rules engine's function interface is cast to FuncionesRenta. If it is any other
        // type, this line throws ClassCastException before anything is loaded.
        FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (
                FuncionesRenta)Aplicacion.getMotorReglas().
                getInterfazParaEjecutarFuncionesDelModelo();

                try
                {
                        // Asks which declarant's declaration is current. Any exception is caught
                        // here, so the method goes on.
                        declarantes=interfazParaEjecutarFuncionesDelModelo.cualDeclaracion() ;
                }
                catch(Exception e)
                {
                	// Logged at fatal level with only the exception and no message, then execution
                	// continues with declarantes still null.
                	AEATLogger.getLogger().fatal(e);
                }

                // Obtenemos el motor.
                IMotor motor=interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes);

                // Declarantes distintos de los hijos y de la unidad familiar.
                if(declarantes!=Declarantes.Hijo1&&declarantes!=Declarantes.Hijo2&&declarantes!=Declarantes.UnidadFamiliar)
                {
    	                // Declarants other than Hijo1, Hijo2 and UnidadFamiliar get 0xff on all
    	                // six keys. A null declarantes also lands here, since null equals none of
    	                // the three constants. For example, a failed cualDeclaracion leads to 0xff
    	                // for AR1 to AR6.
    	                motor.establecerEstado("AR1", 0xff);
                        motor.establecerEstado("AR2", 0xff);
                        motor.establecerEstado("AR3", 0xff);
    	                motor.establecerEstado("AR4", 0xff);
                        motor.establecerEstado("AR5", 0xff);
                        motor.establecerEstado("AR6", 0xff);
                }
                // Hijos y unidad familiar.
                else
                {
                        // Hijo1, Hijo2 and UnidadFamiliar get 0xfe on the same six keys. Those
                        // keys are exactly the names given to the input fields in initComponents.
                        motor.establecerEstado("AR1", 0xfe);
                        motor.establecerEstado("AR2", 0xfe);
                        motor.establecerEstado("AR3", 0xfe);
                        motor.establecerEstado("AR4", 0xfe);
                        motor.establecerEstado("AR5", 0xfe);
                        motor.establecerEstado("AR6", 0xfe);
                }
		// The list is loaded only after all six states are set, so the load runs with the current
		// declarant's state already in the engine.
		boolean cargar = mlComponentes.cargar() ;
		// Called for its side effect of updating the has-data flag from the list after the load.
		// Its return value is dropped; the load result is returned instead.
		tieneContenido();

        return cargar;
    }
    /**
     * @see es.selbezo.pare.componentes.JPanelRenta#restaurarValoresIniciales()
     */
    @Override
    public void restaurarValoresIniciales(){
    }
    /**
     * @see es.selbezo.pare.componentes.JPanelRenta#liberaRecursos()
     */
    @Override
    public void liberaRecursos(){
    }
    /**
     * Returns whatever the component list reports as its root, with no change here.
     */
    public String raiz(){
    	return mlComponentes.raiz() ;
    }
    @Override
    public boolean getError()
    {
    	// Error state comes from the component list alone; the panel adds no checks of its own.
    	return mlComponentes.getError();
    }
    @Override
    public boolean tieneContenido(){
    	// Stores the list's answer through setTieneDatos, then returns the flag as read back
    	// through isTieneDatos. Callers therefore get the inherited stored value, not the raw list
    	// result.
    	setTieneDatos(mlComponentes.tieneContenido()) ;
    	return isTieneDatos() ;
    }
}
