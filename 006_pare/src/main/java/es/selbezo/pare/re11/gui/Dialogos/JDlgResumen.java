/*
 * Shows tax figures for up to five declarations in one grid: joint, declarant, spouse, first child
 * and second child, one column each. The grid is spread over four bordered panels stacked in the
 * content pane. The constructor builds the grid in initComponents, runs the inherited
 * constructor() step, then calls cargar. cargar visits each declaration the rule engine reports as
 * present. For each one it copies seven values and two deduction totals into partidas ending in O,
 * D, C, H1 or H2, then copies that column into the declaration that was active when loading began.
 * Each data field is named after the partida it pairs with, and the remaining dialog methods
 * delegate to mlComponentes or return fixed answers.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * <p>
 * <cite>
 * Resumen de declaraciones
 * </cite>
 * </p>
 *
 */
public final class JDlgResumen extends JDialogo implements AEATcontenedores, Lanzable {

    /**
     * Numero de serie
     */
    private static final long serialVersionUID = 1L;

    /**
     * Lista de componentes del diálogo.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /*--------------------------------------------------------------------------
     * Definición de los componentes
     *-------------------------------------------------------------------------*/
    /**
     * Declaración de los textos literales
     */
    private JTextPaneRaya jTPtextpane0, jTPtextpane1, jTPtextpane2, jTPtextpane3, jTPtextpane4,
            jTPtextpane5, jTPtextpane6;
    /**
     * Declaración del campo de datos<br />
     */
    private JTextField jTFBLGGRAVO, jTFBLGGRAVD, jTFBLGGRAVC, jTFBLGGRAVH1, jTFBLGGRAVH2;
    
    /**
     * Savings-base row, second data row of the first panel. obtenerValores fills the partidas
     * BLESP plus suffix from the source partida BLAHOJ, so the target name and the source name
     * differ.
     */
    private JTextField jTFBLESPO, jTFBLESPD, jTFBLESPC, jTFBLESPH1, jTFBLESPH2;
    
    /**
     * State gross-quota row, the first data row of the state panel. It is filled from the partida
     * CINTEST of each declaration, and source and target names match apart from the suffix.
     */
    private JTextField jTFCINTESTO, jTFCINTESTD, jTFCINTESTC, jTFCINTESTH1, jTFCINTESTH2;
    
    /**
     * State deductions row. The Java names are numbered 1 to 5, but the component names are
     * DECPEO, DECPED, DECPEC, DECPEH1 and DECPEH2 in that order. Each shows the sum of DED1E to
     * DED10E computed in obtenerValores.
     */
    private JTextField jTFDECPE1, jTFDECPE2, jTFDECPE3, jTFDECPE4, jTFDECPE5;
    
    /**
     * Regional gross-quota row, first data row of the regional panel. It is filled from the
     * partida CINTAUT of each declaration.
     */
    private JTextField jTFCINTAUTO, jTFCINTAUTD, jTFCINTAUTC, jTFCINTAUTH1, jTFCINTAUTH2;
    
    /**
     * Regional deductions row, named DECPAO to DECPAH2 as components like the state row. Its value
     * is the sum of DED1A to DED9A plus T717.
     */
    private JTextField jTFDECPA1, jTFDECPA2, jTFDECPA3, jTFDECPA4, jTFDECPA5;
    
    /**
     * Self-assessment quota row in the results panel. The target partida is CAUTOLIQ plus suffix,
     * but obtenerValores reads it from CAUTLIQ.
     */
    private JTextField jTFCAUTOLIQO, jTFCAUTOLIQD, jTFCAUTOLIQC, jTFCAUTOLIQH1, jTFCAUTOLIQH2;
    
    /**
     * Payments-on-account row, copied from the partida PAGOS of each declaration.
     */
    private JTextField jTFPAGOSO, jTFPAGOSD, jTFPAGOSC, jTFPAGOSH1, jTFPAGOSH2;
    
    /**
     * Final-result row, the last data row of the grid, copied from the partida RESULTADO.
     */
    private JTextField jTFRESULTADOO, jTFRESULTADOD, jTFRESULTADOC, jTFRESULTADOH1, jTFRESULTADOH2;
    
    /**
     * Row labels for column 0, one per data row, each added to the panel that holds its row. Panes
     * 9 and 11 both read "Cuota íntegra" and panes 10 and 12 both read "Deducciones"; only the
     * panel border titles tell them apart.
     */
    private JTextPaneRaya jTPtextpane7, jTPtextpane8, jTPtextpane9, jTPtextpane10, jTPtextpane11,
            jTPtextpane12, jTPtextpane13, jTPtextpane14, jTPtextpane15;

    /**
     * Paneles contenedores
     */
    
    private JPanel contenedor1, contenedor2, contenedor3, contenedor4;

    /**
     *	Constructor
     */
    public JDlgResumen() {
        // Any exception from building the grid, from constructor() or from loading is logged and
        // swallowed, so construction still finishes. If initComponents stops part-way, the fields
        // it had not reached yet stay null.
        try {
            // Inicializar componentes
            initComponents();
            // Runs after every component exists and before cargar, so whatever it prepares is in
            // place when the partidas are loaded.
            constructor();
            // Cargar los datos
            cargar();
        } catch (Exception e) {
            // Only the exception's toString is concatenated into the message, so the logger
            // receives a plain string and no Throwable with a stack trace.
            AEATLogger.getLogger().fatal("Error controlado si estamos en herramientas " + e);
        }

        // Set after the guarded block, so the dialog gets its title even when building or loading
        // failed.
        setTitle("Resumen de declaraciones");

        // Laid out at the grid's size: JDlgContenedorDlg sizes its box from the content pane, which
        // a size set on the unshown dialog leaves at 0 by 0.
        pack();


        try {
            jTFBLGGRAVO.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFBLGGRAVD.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFBLGGRAVC.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFBLGGRAVH1.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFBLGGRAVH2.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            
            jTFBLESPO.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFBLESPD.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFBLESPC.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFBLESPH1.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFBLESPH2.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            
            jTFCINTESTO.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCINTESTD.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCINTESTC.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCINTESTH1.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCINTESTH2.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            
            // The deduction fields go by their numbered Java names here, while their component
            // names carry the O, D, C, H1 and H2 suffixes.
            jTFDECPE1.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFDECPE2.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFDECPE3.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFDECPE4.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFDECPE5.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            
            jTFCINTAUTO.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCINTAUTD.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCINTAUTC.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCINTAUTH1.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCINTAUTH2.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            
            jTFDECPA1.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFDECPA2.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFDECPA3.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFDECPA4.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFDECPA5.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            
            jTFCAUTOLIQO.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCAUTOLIQD.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCAUTOLIQC.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCAUTOLIQH1.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFCAUTOLIQH2.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            
            jTFPAGOSO.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFPAGOSD.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFPAGOSC.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFPAGOSH1.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFPAGOSH2.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            
            // Last row of the list. Each field gets its key only through its own line, so a field
            // added to the grid needs a line added here as well.
            jTFRESULTADOO.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFRESULTADOD.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFRESULTADOC.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFRESULTADOH1.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");
            jTFRESULTADOH2.putClientProperty("HELPTOPIC", "todo" + ":" + "incluirHTMLAyuda" + ".htm");       
        } catch (Exception e) {
            // Error controlado
            // Se produce si estamos usando HerramientasXML
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }

    }

    /**
     * Inicializa todos los componentes que pertenecen al diálogo.
     */
    public final void initComponents() {

        // Nombre "privado" del diálogo
        setName("@" + getClass().getSimpleName());
        // Propiedades 
        ((JPanel) getContentPane()).putClientProperty("tamx", "1");
        ((JPanel) getContentPane()).putClientProperty("tamy", "5");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "16");


        // Obtener el contentPane del diálogo
        getContentPane().setLayout(new GridBagLayout());

        // Crear los contenedores de la página
        contenedor1 = new JPanel();
        // Each panel has its own GridBagLayout, so the gridx and gridy of its children count
        // inside that panel alone. Columns in different panels are sized separately. Every data
        // field asks for 12 columns, so data columns match in width, while column 0 takes the
        // width of its own labels in each panel.
        contenedor1.setLayout(new GridBagLayout());
        // An empty title gives the first panel a frame with no caption, unlike the captioned
        // frames of the state, regional and results panels.
        contenedor1.setBorder(new TitledBorder(""));


        // Añadir el panel 1
        GridBagConstraints g = new GridBagConstraints();

        // HORIZONTAL stretches the panel to the width of the content-pane column. That width is
        // set by the widest panel, so narrower panels grow to match it once pack sizes the dialog.
        g.fill = GridBagConstraints.HORIZONTAL;

        // REMAINDER makes the panel span every content-pane column, so each panel has a row of its
        // own.
        g.gridwidth = GridBagConstraints.REMAINDER; //end row
        // The panels take content-pane rows 0, 1, 3 and 4. GridBagLayout gives a row with no
        // components no height, so the unused row 2 leaves no visible gap.
        g.gridy = 0;
        g.gridx = 0;

        // The panel is placed before it has children. Swing accepts children added later, and all
        // sizes are worked out at pack, after loading.
        getContentPane().add(contenedor1, g);


        // Los objetos contenidos en contenedor1
        // A cada objeto se le asocia el contenedor padre
        g = new GridBagConstraints();

        /*--------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del textPane superior (no se añade a ningún panel)
        jTPtextpane0 = new JTextPaneRaya();

        jTPtextpane0.setFormato(0, false, false);

        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("CONCEPTOS");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.CENTER;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 2;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 0;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;
        
        
        g = new GridBagConstraints();
		/*--------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del textPane superior
        jTPtextpane1 = new JTextPaneRaya();

        jTPtextpane1.setFormato(0, false, false);

        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("INDIVIDUALES");
        // Header panes are made non-editable and non-focusable, so their text cannot be changed
        // and Tab moves only through the data fields.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        // With verify-on-focus off, focus moving to this pane does not run the InputVerifier of
        // the component losing focus.
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        // CENTER with fill NONE keeps the header at its natural width and centres it over the four
        // columns it spans.
        g.anchor = GridBagConstraints.CENTER;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        // INDIVIDUALES spans columns 2 to 5 in row 0, over the four per-person headings placed in
        // row 1.
        g.gridwidth = 4;
        g.gridx = 2;
        g.gridy = 0;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        contenedor1.add(jTPtextpane1, g);
        
        
        g = new GridBagConstraints();
		/*--------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del textPane superior
        jTPtextpane2 = new JTextPaneRaya();

        jTPtextpane2.setFormato(0, false, false);

        jTPtextpane2.setName("textpane2");
        // Heading for column 2, which holds the fields whose names end in D.
        jTPtextpane2.setText("Declarante");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.CENTER;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 1;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        contenedor1.add(jTPtextpane2, g);
        
        
        g = new GridBagConstraints();
		/*--------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del textPane superior
        jTPtextpane3 = new JTextPaneRaya();

        jTPtextpane3.setFormato(0, false, false);

        jTPtextpane3.setName("textpane3");
        // Heading for column 3, which holds the fields ending in C.
        jTPtextpane3.setText("Cónyuge");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.CENTER;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 1;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        contenedor1.add(jTPtextpane3, g);
        
        
        g = new GridBagConstraints();
		/*--------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del textPane superior
        jTPtextpane4 = new JTextPaneRaya();

        jTPtextpane4.setFormato(0, false, false);

        jTPtextpane4.setName("textpane4");
        // Heading for column 4, which holds the fields ending in H1.
        jTPtextpane4.setText("Hijo 1º");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.CENTER;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 1;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        contenedor1.add(jTPtextpane4, g);
        
        
        g = new GridBagConstraints();
		/*--------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del textPane superior
        jTPtextpane5 = new JTextPaneRaya();

        jTPtextpane5.setFormato(0, false, false);

        jTPtextpane5.setName("textpane5");
        // Heading for column 5, the last column, which holds the fields ending in H2.
        jTPtextpane5.setText("Hijo 2º");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.CENTER;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 5;
        g.gridy = 1;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        contenedor1.add(jTPtextpane5, g);
        
        
        g = new GridBagConstraints();
		/*--------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del textPane superior
        jTPtextpane6 = new JTextPaneRaya();

        jTPtextpane6.setFormato(0, false, false);

        jTPtextpane6.setName("textpane6");
        // Heading for column 1, which holds the joint fields ending in O.
        jTPtextpane6.setText("CONJUNTA");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.CENTER;
        g.fill = GridBagConstraints.NONE;
        // gridheight 2 makes CONJUNTA span rows 0 and 1, so it is level with both the INDIVIDUALES
        // line and the per-person headings.
        g.gridheight = 2;
        g.gridwidth = 1;
        g.gridx = 1;
        g.gridy = 0;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        contenedor1.add(jTPtextpane6, g);


        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLGGRAVO = new JTextField("");
        // The component name equals the partida name obtenerValores writes: "BLGGRAV" plus suffix
        // "O" gives BLGGRAVO. Renaming either side breaks that pairing by name.
        jTFBLGGRAVO.setName("BLGGRAVO");
        // Definir el tamaño del campo de datos
        jTFBLGGRAVO.setColumns(12);
        // The tooltip and accessible name combine row and column text, because a field sitting in
        // the grid has no label of its own right beside it.
        jTFBLGGRAVO.setToolTipText("Base liquidable general: Conjunta");
        jTFBLGGRAVO.getAccessibleContext().setAccessibleName("Base liquidable general: Conjunta");
        jTFBLGGRAVO.getAccessibleContext().setAccessibleDescription("Base liquidable general: Conjunta");

        // WEST with fill NONE keeps the field at its 12-column width, flush left in its cell,
        // whenever the column is wider than the field.
        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 1;
        // Row 2 is the first data row, below the two header rows 0 and 1.
        g.gridy = 2;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLGGRAVO, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLGGRAVD = new JTextField("");
        // Suffix D ties this field to the declarant column that cargar fills on every load.
        jTFBLGGRAVD.setName("BLGGRAVD");
        // Definir el tamaño del campo de datos
        jTFBLGGRAVD.setColumns(12);
        jTFBLGGRAVD.setToolTipText("Base liquidable general: Declarante");
        jTFBLGGRAVD.getAccessibleContext().setAccessibleName("Base liquidable general: Declarante");
        jTFBLGGRAVD.getAccessibleContext().setAccessibleDescription("Base liquidable general: Declarante");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        // Column 2 lies under the Declarante heading.
        g.gridx = 2;
        g.gridy = 2;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLGGRAVD, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLGGRAVC = new JTextField("");
        // Suffix C: this field is filled only when the rule engine reports a spouse.
        jTFBLGGRAVC.setName("BLGGRAVC");
        // Definir el tamaño del campo de datos
        jTFBLGGRAVC.setColumns(12);
        jTFBLGGRAVC.setToolTipText("Base liquidable general: Cónyuge");
        jTFBLGGRAVC.getAccessibleContext().setAccessibleName("Base liquidable general: Cónyuge");
        jTFBLGGRAVC.getAccessibleContext().setAccessibleDescription("Base liquidable general: Cónyuge");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 2;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLGGRAVC, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLGGRAVH1 = new JTextField("");
        // Suffix H1: filled only when the rule engine reports a first child.
        jTFBLGGRAVH1.setName("BLGGRAVH1");
        // Definir el tamaño del campo de datos
        jTFBLGGRAVH1.setColumns(12);
        jTFBLGGRAVH1.setToolTipText("Base liquidable general: Hijo 1");
        jTFBLGGRAVH1.getAccessibleContext().setAccessibleName("Base liquidable general: Hijo 1");
        jTFBLGGRAVH1.getAccessibleContext().setAccessibleDescription("Base liquidable general: Hijo 1");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 2;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLGGRAVH1, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLGGRAVH2 = new JTextField("");
        // Suffix H2: filled only when the rule engine reports a second child.
        jTFBLGGRAVH2.setName("BLGGRAVH2");
        // Definir el tamaño del campo de datos
        jTFBLGGRAVH2.setColumns(12);
        jTFBLGGRAVH2.setToolTipText("Base liquidable general: Hijo 2");
        jTFBLGGRAVH2.getAccessibleContext().setAccessibleName("Base liquidable general: Hijo 2");
        jTFBLGGRAVH2.getAccessibleContext().setAccessibleDescription("Base liquidable general: Hijo 2");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        // Column 5 is the rightmost column of every panel.
        g.gridx = 5;
        g.gridy = 2;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLGGRAVH2, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLESPO = new JTextField("");
        // BLESP plus O. obtenerValores fills it from BLAHOJ, not from a partida named BLESP.
        jTFBLESPO.setName("BLESPO");
        // Definir el tamaño del campo de datos
        jTFBLESPO.setColumns(12);
        jTFBLESPO.setToolTipText("Base liquidable del ahorro: Conjunta");
        jTFBLESPO.getAccessibleContext().setAccessibleName("Base liquidable del ahorro: Conjunta");
        jTFBLESPO.getAccessibleContext().setAccessibleDescription("Base liquidable del ahorro: Conjunta");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 1;
        // Row 3 is the last row of the first panel.
        g.gridy = 3;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLESPO, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLESPD = new JTextField("");
        jTFBLESPD.setName("BLESPD");
        // Definir el tamaño del campo de datos
        jTFBLESPD.setColumns(12);
        jTFBLESPD.setToolTipText("Base liquidable del ahorro: Declarante");
        jTFBLESPD.getAccessibleContext().setAccessibleName("Base liquidable del ahorro: Declarante");
        jTFBLESPD.getAccessibleContext().setAccessibleDescription("Base liquidable del ahorro: Declarante");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 3;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLESPD, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLESPC = new JTextField("");
        jTFBLESPC.setName("BLESPC");
        // Definir el tamaño del campo de datos
        jTFBLESPC.setColumns(12);
        jTFBLESPC.setToolTipText("Base liquidable del ahorro: Cónyuge");
        jTFBLESPC.getAccessibleContext().setAccessibleName("Base liquidable del ahorro: Cónyuge");
        jTFBLESPC.getAccessibleContext().setAccessibleDescription("Base liquidable del ahorro: Cónyuge");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 3;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLESPC, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLESPH1 = new JTextField("");
        jTFBLESPH1.setName("BLESPH1");
        // Definir el tamaño del campo de datos
        jTFBLESPH1.setColumns(12);
        jTFBLESPH1.setToolTipText("Base liquidable del ahorro: Hijo 1");
        jTFBLESPH1.getAccessibleContext().setAccessibleName("Base liquidable del ahorro: Hijo 1");
        jTFBLESPH1.getAccessibleContext().setAccessibleDescription("Base liquidable del ahorro: Hijo 1");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 3;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLESPH1, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFBLESPH2 = new JTextField("");
        jTFBLESPH2.setName("BLESPH2");
        // Definir el tamaño del campo de datos
        jTFBLESPH2.setColumns(12);
        jTFBLESPH2.setToolTipText("Base liquidable del ahorro: Hijo 2");
        jTFBLESPH2.getAccessibleContext().setAccessibleName("Base liquidable del ahorro: Hijo 2");
        jTFBLESPH2.getAccessibleContext().setAccessibleDescription("Base liquidable del ahorro: Hijo 2");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 5;
        g.gridy = 3;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor1.add(jTFBLESPH2, g);
        
        /************************************   PANEL 2   *******************************************************************************************************************/

        // Crear los contenedores de la página
        contenedor2 = new JPanel();
        contenedor2.setLayout(new GridBagLayout());
        // The caption groups the state-part rows of the grid.
        contenedor2.setBorder(new TitledBorder("Parte Estatal"));


        // Añadir el panel 2
        g = new GridBagConstraints();

        g.fill = GridBagConstraints.HORIZONTAL;

        g.gridwidth = GridBagConstraints.REMAINDER; //end row
        // Content-pane row 1 puts the state panel directly under the first panel.
        g.gridy = 1;
        g.gridx = 0;

        getContentPane().add(contenedor2, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTESTO = new JTextField("");
        // CINTEST plus O, written from the joint declaration's CINTEST only when a joint
        // declaration exists.
        jTFCINTESTO.setName("CINTESTO");
        // Definir el tamaño del campo de datos
        jTFCINTESTO.setColumns(12);
        jTFCINTESTO.setToolTipText("Parte Estatal-Cuota íntegra: Conjunta");
        jTFCINTESTO.getAccessibleContext().setAccessibleName("Parte Estatal-Cuota íntegra: Conjunta");
        jTFCINTESTO.getAccessibleContext().setAccessibleDescription("Parte Estatal-Cuota íntegra: Conjunta");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 1;
        // gridy 4 carries on the numbering of the first panel, but inside this panel rows 0 to 3
        // are empty and get no height, so this is in effect the panel's top row.
        g.gridy = 4;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFCINTESTO, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTESTD = new JTextField("");
        jTFCINTESTD.setName("CINTESTD");
        // Definir el tamaño del campo de datos
        jTFCINTESTD.setColumns(12);
        jTFCINTESTD.setToolTipText("Parte Estatal-Cuota íntegra: Declarante");
        jTFCINTESTD.getAccessibleContext().setAccessibleName("Parte Estatal-Cuota íntegra: Declarante");
        jTFCINTESTD.getAccessibleContext().setAccessibleDescription("Parte Estatal-Cuota íntegra: Declarante");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 4;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFCINTESTD, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTESTC = new JTextField("");
        jTFCINTESTC.setName("CINTESTC");
        // Definir el tamaño del campo de datos
        jTFCINTESTC.setColumns(12);
        jTFCINTESTC.setToolTipText("Parte Estatal-Cuota íntegra: Cónyuge");
        jTFCINTESTC.getAccessibleContext().setAccessibleName("Parte Estatal-Cuota íntegra: Cónyuge");
        jTFCINTESTC.getAccessibleContext().setAccessibleDescription("Parte Estatal-Cuota íntegra: Cónyuge");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 4;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFCINTESTC, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTESTH1 = new JTextField("");
        jTFCINTESTH1.setName("CINTESTH1");
        // Definir el tamaño del campo de datos
        jTFCINTESTH1.setColumns(12);
        jTFCINTESTH1.setToolTipText("Parte Estatal-Cuota íntegra: Hijo 1");
        jTFCINTESTH1.getAccessibleContext().setAccessibleName("Parte Estatal-Cuota íntegra: Hijo 1");
        jTFCINTESTH1.getAccessibleContext().setAccessibleDescription("Parte Estatal-Cuota íntegra: Hijo 1");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 4;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFCINTESTH1, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTESTH2 = new JTextField("");
        jTFCINTESTH2.setName("CINTESTH2");
        // Definir el tamaño del campo de datos
        jTFCINTESTH2.setColumns(12);
        jTFCINTESTH2.setToolTipText("Parte Estatal-Cuota íntegra: Hijo 2");
        jTFCINTESTH2.getAccessibleContext().setAccessibleName("Parte Estatal-Cuota íntegra: Hijo 2");
        jTFCINTESTH2.getAccessibleContext().setAccessibleDescription("Parte Estatal-Cuota íntegra: Hijo 2");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 5;
        g.gridy = 4;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFCINTESTH2, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPE1 = new JTextField("");
        // For matching with obtenerValores, the component name DECPEO counts, not the Java name
        // DECPE1, because "DECPE" plus "O" is written there.
        jTFDECPE1.setName("DECPEO");
        // Definir el tamaño del campo de datos
        jTFDECPE1.setColumns(12);
        jTFDECPE1.setToolTipText("Parte Estatal-Deducciones: Conjunta");
        jTFDECPE1.getAccessibleContext().setAccessibleName("Parte Estatal-Deducciones: Conjunta");
        jTFDECPE1.getAccessibleContext().setAccessibleDescription("Parte Estatal-Deducciones: Conjunta");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 1;
        // Row 5 is the second and last row of the state panel.
        g.gridy = 5;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFDECPE1, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPE2 = new JTextField("");
        // DECPED holds the declarant's state deduction total, which is computed on every load.
        jTFDECPE2.setName("DECPED");
        // Definir el tamaño del campo de datos
        jTFDECPE2.setColumns(12);
        jTFDECPE2.setToolTipText("Parte Estatal-Deducciones: Declarante");
        jTFDECPE2.getAccessibleContext().setAccessibleName("Parte Estatal-Deducciones: Declarante");
        jTFDECPE2.getAccessibleContext().setAccessibleDescription("Parte Estatal-Deducciones: Declarante");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 5;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFDECPE2, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPE3 = new JTextField("");
        jTFDECPE3.setName("DECPEC");
        // Definir el tamaño del campo de datos
        jTFDECPE3.setColumns(12);
        jTFDECPE3.setToolTipText("Parte Estatal-Deducciones: Cónyuge");
        jTFDECPE3.getAccessibleContext().setAccessibleName("Parte Estatal-Deducciones: Cónyuge");
        jTFDECPE3.getAccessibleContext().setAccessibleDescription("Parte Estatal-Deducciones: Cónyuge");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 5;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFDECPE3, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPE4 = new JTextField("");
        // H1 column of the state deductions, written only when a first child exists.
        jTFDECPE4.setName("DECPEH1");
        // Definir el tamaño del campo de datos
        jTFDECPE4.setColumns(12);
        jTFDECPE4.setToolTipText("Parte Estatal-Deducciones: Hijo 1");
        jTFDECPE4.getAccessibleContext().setAccessibleName("Parte Estatal-Deducciones: Hijo 1");
        jTFDECPE4.getAccessibleContext().setAccessibleDescription("Parte Estatal-Deducciones: Hijo 1");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 5;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFDECPE4, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPE5 = new JTextField("");
        jTFDECPE5.setName("DECPEH2");
        // Definir el tamaño del campo de datos
        jTFDECPE5.setColumns(12);
        jTFDECPE5.setToolTipText("Parte Estatal-Deducciones: Hijo 2");
        jTFDECPE5.getAccessibleContext().setAccessibleName("Parte Estatal-Deducciones: Hijo 2");
        jTFDECPE5.getAccessibleContext().setAccessibleDescription("Parte Estatal-Deducciones: Hijo 2");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 5;
        g.gridy = 5;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor2.add(jTFDECPE5, g);
        
        /************************************   PANEL 3   *******************************************************************************************************************/

        // Crear los contenedores de la página
        contenedor3 = new JPanel();
        contenedor3.setLayout(new GridBagLayout());
        // The caption groups the regional-part rows of the grid.
        contenedor3.setBorder(new TitledBorder("Parte Autonómica"));


        // Añadir el panel 3
        g = new GridBagConstraints();

        g.fill = GridBagConstraints.HORIZONTAL;

        g.gridwidth = GridBagConstraints.REMAINDER; //end row
        // Row 3 follows the state panel at row 1, and the empty row 2 between them collapses to
        // zero height.
        g.gridy = 3;
        g.gridx = 0;

        getContentPane().add(contenedor3, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTAUTO = new JTextField("");
        // CINTAUT plus O, joint column of the regional gross quota.
        jTFCINTAUTO.setName("CINTAUTO");
        // Definir el tamaño del campo de datos
        jTFCINTAUTO.setColumns(12);
        jTFCINTAUTO.setToolTipText("Parte Autonómica-Cuota íntegra: Conjunta");
        jTFCINTAUTO.getAccessibleContext().setAccessibleName("Parte Autonómica-Cuota íntegra: Conjunta");
        jTFCINTAUTO.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Cuota íntegra: Conjunta");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 1;
        // gridy 6 is in effect the first row of this panel, because rows 0 to 5 hold nothing here.
        g.gridy = 6;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFCINTAUTO, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTAUTD = new JTextField("");
        jTFCINTAUTD.setName("CINTAUTD");
        // Definir el tamaño del campo de datos
        jTFCINTAUTD.setColumns(12);
        jTFCINTAUTD.setToolTipText("Parte Autonómica-Cuota íntegra: Declarante");
        jTFCINTAUTD.getAccessibleContext().setAccessibleName("Parte Autonómica-Cuota íntegra: Declarante");
        jTFCINTAUTD.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Cuota íntegra: Declarante");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 6;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFCINTAUTD, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTAUTC = new JTextField("");
        jTFCINTAUTC.setName("CINTAUTC");
        // Definir el tamaño del campo de datos
        jTFCINTAUTC.setColumns(12);
        jTFCINTAUTC.setToolTipText("Parte Autonómica-Cuota íntegra: Cónyuge");
        jTFCINTAUTC.getAccessibleContext().setAccessibleName("Parte Autonómica-Cuota íntegra: Cónyuge");
        jTFCINTAUTC.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Cuota íntegra: Cónyuge");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 6;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFCINTAUTC, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTAUTH1 = new JTextField("");
        jTFCINTAUTH1.setName("CINTAUTH1");
        // Definir el tamaño del campo de datos
        jTFCINTAUTH1.setColumns(12);
        jTFCINTAUTH1.setToolTipText("Parte Autonómica-Cuota íntegra: Hijo 1");
        jTFCINTAUTH1.getAccessibleContext().setAccessibleName("Parte Autonómica-Cuota íntegra: Hijo 1");
        jTFCINTAUTH1.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Cuota íntegra: Hijo 1");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 6;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFCINTAUTH1, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCINTAUTH2 = new JTextField("");
        jTFCINTAUTH2.setName("CINTAUTH2");
        // Definir el tamaño del campo de datos
        jTFCINTAUTH2.setColumns(12);
        jTFCINTAUTH2.setToolTipText("Parte Autonómica-Cuota íntegra: Hijo 2");
        jTFCINTAUTH2.getAccessibleContext().setAccessibleName("Parte Autonómica-Cuota íntegra: Hijo 2");
        jTFCINTAUTH2.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Cuota íntegra: Hijo 2");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 5;
        g.gridy = 6;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFCINTAUTH2, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPA1 = new JTextField("");
        // DECPAO holds the joint regional total: nine DED partidas plus T717, added in
        // obtenerValores.
        jTFDECPA1.setName("DECPAO");
        // Definir el tamaño del campo de datos
        jTFDECPA1.setColumns(12);
        jTFDECPA1.setToolTipText("Parte Autonómica-Deducciones: Conjunta");
        jTFDECPA1.getAccessibleContext().setAccessibleName("Parte Autonómica-Deducciones: Conjunta");
        jTFDECPA1.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Deducciones: Conjunta");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 1;
        // Row 7 is the last row of the regional panel.
        g.gridy = 7;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFDECPA1, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPA2 = new JTextField("");
        jTFDECPA2.setName("DECPAD");
        // Definir el tamaño del campo de datos
        jTFDECPA2.setColumns(12);
        jTFDECPA2.setToolTipText("Parte Autonómica-Deducciones: Declarante");
        jTFDECPA2.getAccessibleContext().setAccessibleName("Parte Autonómica-Deducciones: Declarante");
        jTFDECPA2.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Deducciones: Declarante");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 7;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFDECPA2, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPA3 = new JTextField("");
        jTFDECPA3.setName("DECPAC");
        // Definir el tamaño del campo de datos
        jTFDECPA3.setColumns(12);
        jTFDECPA3.setToolTipText("Parte Autonómica-Deducciones: Cónyuge");
        jTFDECPA3.getAccessibleContext().setAccessibleName("Parte Autonómica-Deducciones: Cónyuge");
        jTFDECPA3.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Deducciones: Cónyuge");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 7;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFDECPA3, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPA4 = new JTextField("");
        jTFDECPA4.setName("DECPAH1");
        // Definir el tamaño del campo de datos
        jTFDECPA4.setColumns(12);
        jTFDECPA4.setToolTipText("Parte Autonómica-Deducciones: Hijo 1");
        jTFDECPA4.getAccessibleContext().setAccessibleName("Parte Autonómica-Deducciones: Hijo 1");
        jTFDECPA4.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Deducciones: Hijo 1");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 7;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFDECPA4, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFDECPA5 = new JTextField("");
        jTFDECPA5.setName("DECPAH2");
        // Definir el tamaño del campo de datos
        jTFDECPA5.setColumns(12);
        jTFDECPA5.setToolTipText("Parte Autonómica-Deducciones: Hijo 2");
        jTFDECPA5.getAccessibleContext().setAccessibleName("Parte Autonómica-Deducciones: Hijo 2");
        jTFDECPA5.getAccessibleContext().setAccessibleDescription("Parte Autonómica-Deducciones: Hijo 2");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 5;
        g.gridy = 7;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor3.add(jTFDECPA5, g);
        

        /************************************   PANEL 4   *******************************************************************************************************************/

        // Crear los contenedores de la página
        contenedor4 = new JPanel();
        contenedor4.setLayout(new GridBagLayout());
        // The results panel holds the last three rows: self-assessment quota, payments on account
        // and final result.
        contenedor4.setBorder(new TitledBorder("Resultados"));
      
        
        // Añadir el panel 4
        g = new GridBagConstraints();

        g.fill = GridBagConstraints.HORIZONTAL;

        g.gridwidth = GridBagConstraints.REMAINDER; //end row
        // Row 4 is the last content-pane row, so this panel sits at the bottom of the dialog.
        g.gridy = 4;
        g.gridx = 0;

        getContentPane().add(contenedor4, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCAUTOLIQO = new JTextField("");
        // CAUTOLIQ plus O. Its value comes from the partida spelled CAUTLIQ.
        jTFCAUTOLIQO.setName("CAUTOLIQO");
        // Definir el tamaño del campo de datos
        jTFCAUTOLIQO.setColumns(12);
        jTFCAUTOLIQO.setToolTipText("Cuota autoliquidación: Conjunta");
        jTFCAUTOLIQO.getAccessibleContext().setAccessibleName("Cuota autoliquidación: Conjunta");
        jTFCAUTOLIQO.getAccessibleContext().setAccessibleDescription("Cuota autoliquidación: Conjunta");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 1;
        // Row 8 is the top row of the results panel.
        g.gridy = 8;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFCAUTOLIQO, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCAUTOLIQD = new JTextField("");
        jTFCAUTOLIQD.setName("CAUTOLIQD");
        // Definir el tamaño del campo de datos
        jTFCAUTOLIQD.setColumns(12);
        jTFCAUTOLIQD.setToolTipText("Cuota autoliquidación: Declarante");
        jTFCAUTOLIQD.getAccessibleContext().setAccessibleName("Cuota autoliquidación: Declarante");
        jTFCAUTOLIQD.getAccessibleContext().setAccessibleDescription("Cuota autoliquidación: Declarante");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 8;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFCAUTOLIQD, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCAUTOLIQC = new JTextField("");
        jTFCAUTOLIQC.setName("CAUTOLIQC");
        // Definir el tamaño del campo de datos
        jTFCAUTOLIQC.setColumns(12);
        jTFCAUTOLIQC.setToolTipText("Cuota autoliquidación: Cónyuge");
        jTFCAUTOLIQC.getAccessibleContext().setAccessibleName("Cuota autoliquidación: Cónyuge");
        jTFCAUTOLIQC.getAccessibleContext().setAccessibleDescription("Cuota autoliquidación: Cónyuge");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 8;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFCAUTOLIQC, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCAUTOLIQH1 = new JTextField("");
        jTFCAUTOLIQH1.setName("CAUTOLIQH1");
        // Definir el tamaño del campo de datos
        jTFCAUTOLIQH1.setColumns(12);
        jTFCAUTOLIQH1.setToolTipText("Cuota autoliquidación: Hijo 1");
        jTFCAUTOLIQH1.getAccessibleContext().setAccessibleName("Cuota autoliquidación: Hijo 1");
        jTFCAUTOLIQH1.getAccessibleContext().setAccessibleDescription("Cuota autoliquidación: Hijo 1");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 8;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFCAUTOLIQH1, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFCAUTOLIQH2 = new JTextField("");
        jTFCAUTOLIQH2.setName("CAUTOLIQH2");
        // Definir el tamaño del campo de datos
        jTFCAUTOLIQH2.setColumns(12);
        jTFCAUTOLIQH2.setToolTipText("Cuota autoliquidación: Hijo 2");
        jTFCAUTOLIQH2.getAccessibleContext().setAccessibleName("Cuota autoliquidación: Hijo 2");
        jTFCAUTOLIQH2.getAccessibleContext().setAccessibleDescription("Cuota autoliquidación: Hijo 2");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 5;
        g.gridy = 8;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFCAUTOLIQH2, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFPAGOSO = new JTextField("");
        // PAGOS plus O, copied as text without being parsed, like every direct copy in
        // obtenerValores.
        jTFPAGOSO.setName("PAGOSO");
        // Definir el tamaño del campo de datos
        jTFPAGOSO.setColumns(12);
        jTFPAGOSO.setToolTipText("Pagos a cuenta: Conjunta");
        jTFPAGOSO.getAccessibleContext().setAccessibleName("Pagos a cuenta: Conjunta");
        jTFPAGOSO.getAccessibleContext().setAccessibleDescription("Pagos a cuenta: Conjunta");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 1;
        // Row 9 is the middle row of the results panel.
        g.gridy = 9;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFPAGOSO, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFPAGOSD = new JTextField("");
        jTFPAGOSD.setName("PAGOSD");
        // Definir el tamaño del campo de datos
        jTFPAGOSD.setColumns(12);
        jTFPAGOSD.setToolTipText("Pagos a cuenta: Declarante");
        jTFPAGOSD.getAccessibleContext().setAccessibleName("Pagos a cuenta: Declarante");
        jTFPAGOSD.getAccessibleContext().setAccessibleDescription("Pagos a cuenta: Declarante");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 9;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFPAGOSD, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFPAGOSC = new JTextField("");
        jTFPAGOSC.setName("PAGOSC");
        // Definir el tamaño del campo de datos
        jTFPAGOSC.setColumns(12);
        jTFPAGOSC.setToolTipText("Pagos a cuenta: Cónyuge");
        jTFPAGOSC.getAccessibleContext().setAccessibleName("Pagos a cuenta: Cónyuge");
        jTFPAGOSC.getAccessibleContext().setAccessibleDescription("Pagos a cuenta: Cónyuge");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 9;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFPAGOSC, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFPAGOSH1 = new JTextField("");
        jTFPAGOSH1.setName("PAGOSH1");
        // Definir el tamaño del campo de datos
        jTFPAGOSH1.setColumns(12);
        jTFPAGOSH1.setToolTipText("Pagos a cuenta: Hijo 1");
        jTFPAGOSH1.getAccessibleContext().setAccessibleName("Pagos a cuenta: Hijo 1");
        jTFPAGOSH1.getAccessibleContext().setAccessibleDescription("Pagos a cuenta: Hijo 1");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 9;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFPAGOSH1, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFPAGOSH2 = new JTextField("");
        jTFPAGOSH2.setName("PAGOSH2");
        // Definir el tamaño del campo de datos
        jTFPAGOSH2.setColumns(12);
        jTFPAGOSH2.setToolTipText("Pagos a cuenta: Hijo 2");
        jTFPAGOSH2.getAccessibleContext().setAccessibleName("Pagos a cuenta: Hijo 2");
        jTFPAGOSH2.getAccessibleContext().setAccessibleDescription("Pagos a cuenta: Hijo 2");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 5;
        g.gridy = 9;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFPAGOSH2, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFRESULTADOO = new JTextField("");
        // RESULTADO plus O, the last row of the joint column.
        jTFRESULTADOO.setName("RESULTADOO");
        // Definir el tamaño del campo de datos
        jTFRESULTADOO.setColumns(12);
        jTFRESULTADOO.setToolTipText("Resultado de la declaración: Conjunta");
        jTFRESULTADOO.getAccessibleContext().setAccessibleName("Resultado de la declaración: Conjunta");
        jTFRESULTADOO.getAccessibleContext().setAccessibleDescription("Resultado de la declaración: Conjunta");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 1;
        // Row 10 is the bottom row of the grid.
        g.gridy = 10;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFRESULTADOO, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFRESULTADOD = new JTextField("");
        jTFRESULTADOD.setName("RESULTADOD");
        // Definir el tamaño del campo de datos
        jTFRESULTADOD.setColumns(12);
        jTFRESULTADOD.setToolTipText("Resultado de la declaración: Declarante");
        jTFRESULTADOD.getAccessibleContext().setAccessibleName("Resultado de la declaración: Declarante");
        jTFRESULTADOD.getAccessibleContext().setAccessibleDescription("Resultado de la declaración: Declarante");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 10;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFRESULTADOD, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFRESULTADOC = new JTextField("");
        jTFRESULTADOC.setName("RESULTADOC");
        // Definir el tamaño del campo de datos
        jTFRESULTADOC.setColumns(12);
        jTFRESULTADOC.setToolTipText("Resultado de la declaración: Cónyuge");
        jTFRESULTADOC.getAccessibleContext().setAccessibleName("Resultado de la declaración: Cónyuge");
        jTFRESULTADOC.getAccessibleContext().setAccessibleDescription("Resultado de la declaración: Cónyuge");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 3;
        g.gridy = 10;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFRESULTADOC, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFRESULTADOH1 = new JTextField("");
        jTFRESULTADOH1.setName("RESULTADOH1");
        // Definir el tamaño del campo de datos
        jTFRESULTADOH1.setColumns(12);
        jTFRESULTADOH1.setToolTipText("Resultado de la declaración: Hijo 1");
        jTFRESULTADOH1.getAccessibleContext().setAccessibleName("Resultado de la declaración: Hijo 1");
        jTFRESULTADOH1.getAccessibleContext().setAccessibleDescription("Resultado de la declaración: Hijo 1");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 4;
        g.gridy = 10;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFRESULTADOH1, g);
        
        
        g = new GridBagConstraints();

        // Se crea cada componente
        jTFRESULTADOH2 = new JTextField("");
        jTFRESULTADOH2.setName("RESULTADOH2");
        // Definir el tamaño del campo de datos
        jTFRESULTADOH2.setColumns(12);
        jTFRESULTADOH2.setToolTipText("Resultado de la declaración: Hijo 2");
        jTFRESULTADOH2.getAccessibleContext().setAccessibleName("Resultado de la declaración: Hijo 2");
        jTFRESULTADOH2.getAccessibleContext().setAccessibleDescription("Resultado de la declaración: Hijo 2");

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.NONE;
        g.gridheight = 1;
        // Row 10, column 5 is the bottom-right cell and the last data field created.
        g.gridwidth = 1;
        g.gridx = 5;
        g.gridy = 10;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Añadir el componente al panel
        contenedor4.add(jTFRESULTADOH2, g);
        
       

        // Se crea cada componente
        g = new GridBagConstraints();
		/*-------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del literal de la fila
        jTPtextpane7 = new JTextPaneRaya();

        jTPtextpane7.setFormato(0, false, false);

        jTPtextpane7.setName("textpane7");
        // This label is created after every data field, but GridBagLayout places cells by gridx
        // and gridy, not by add order, so it still shows left of the BLGGRAV fields.
        jTPtextpane7.setText("Base liquidable general");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.WEST;
        // fill HORIZONTAL stretches the label across its column, so all labels in one panel share
        // that column's width.
        g.fill = GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 2;
        g.ipadx = 0;
        g.ipady = 0;
        // Every weightx in the first panel is 0. GridBagLayout then keeps the grid at its
        // preferred width and centres it when the panel is stretched wider.
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Added to contenedor1, the same panel as the row-2 fields it labels. A label in a
        // different panel would not share their row.
        contenedor1.add(jTPtextpane7, g);
        
        g = new GridBagConstraints();
		/*-------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del literal de la fila
        jTPtextpane8 = new JTextPaneRaya();

        jTPtextpane8.setFormato(0, false, false);

        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Base liquidable del ahorro");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 3;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Row 3 label, the last label of the first panel.
        contenedor1.add(jTPtextpane8, g);
        
        
        g = new GridBagConstraints();
		/*-------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del literal de la fila
        jTPtextpane9 = new JTextPaneRaya();

        jTPtextpane9.setFormato(0, false, false);

        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Cuota íntegra");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 4;
        g.ipadx = 0;
        g.ipady = 0;
        // Column 0 is the only weighted column in this panel. GridBagLayout takes the largest
        // weightx in a column, so any extra width goes to the label column and the data fields
        // keep their size.
        g.weightx = 0.2;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // "Cuota íntegra" appears again in the regional panel, so only the border caption tells
        // the two rows apart.
        contenedor2.add(jTPtextpane9, g);
        
        
        g = new GridBagConstraints();
		/*-------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del literal de la fila
        jTPtextpane10 = new JTextPaneRaya();

        jTPtextpane10.setFormato(0, false, false);

        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Deducciones");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 5;
        g.ipadx = 0;
        g.ipady = 0;
        // A weight of 0 here changes nothing, because the column already takes the 0.2 set on the
        // gross-quota label in the same column.
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Deductions label for row 5 of the state panel.
        contenedor2.add(jTPtextpane10, g);
        
        
        g = new GridBagConstraints();
		/*-------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del literal de la fila
        jTPtextpane11 = new JTextPaneRaya();

        jTPtextpane11.setFormato(0, false, false);

        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Cuota íntegra");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 6;
        g.ipadx = 0;
        g.ipady = 0;
        // Same rule as the state panel: weight on column 0 alone sends spare width to the labels.
        g.weightx = 0.2;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Added to contenedor3, so this gross-quota label is the regional one.
        contenedor3.add(jTPtextpane11, g);
        
        
        g = new GridBagConstraints();
		/*-------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del literal de la fila
        jTPtextpane12 = new JTextPaneRaya();

        jTPtextpane12.setFormato(0, false, false);

        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Deducciones");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 7;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Deductions label for row 7 of the regional panel.
        contenedor3.add(jTPtextpane12, g);
        
        
        
        g = new GridBagConstraints();
		/*-------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del literal de la fila
        jTPtextpane13 = new JTextPaneRaya();

        jTPtextpane13.setFormato(0, false, false);

        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Cuota autoliquidación");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 8;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Top label of the results panel, in row 8.
        contenedor4.add(jTPtextpane13, g);
        
        
        g = new GridBagConstraints();
		/*-------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del literal de la fila
        jTPtextpane14 = new JTextPaneRaya();

        jTPtextpane14.setFormato(0, false, false);

        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Pagos a cuenta");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 9;
        g.ipadx = 0;
        g.ipady = 0;
        // With a single weighted column, any positive value gets all the spare width. 0.15 here
        // and 0.2 in the state panel both give column 0 all of the extra space in their own panel.
        g.weightx = 0.15;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Label for row 9, payments on account.
        contenedor4.add(jTPtextpane14, g);
        
        
        g = new GridBagConstraints();
		/*-------------------------------------------------------------------------
         * Se crea cada componente
         *-------------------------------------------------------------------------*/
        // Declaración del literal de la fila
        jTPtextpane15 = new JTextPaneRaya();

        jTPtextpane15.setFormato(0, false, false);

        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Resultado declaración");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 10;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;

        // Last label added. It closes the layout with the final-result row 10.
        contenedor4.add(jTPtextpane15, g);
    }
    
    /**
     * Copia los importes de la declaración indicada en las partidas del resumen con el sufijo dado,
     * en la declaración pDestino, de la que cargar lee todas las columnas.
     */
    private void obtenerValores( IMotor miMotor, String pSufijo, Declarantes pDestino ){
    	
    	// Each call reads a partida from the declaration miMotor points to and writes it there
    	// under the suffixed name. For example, with pSufijo "H1", BLGGRAV is written to
    	// BLGGRAVH1. The value is copied as text without being parsed.
    	miMotor.establecerPartida("BLGGRAV" + pSufijo, miMotor.obtenerPartidaString("BLGGRAV"));
    	// Savings base: the source partida is BLAHOJ and the target is BLESP plus suffix.
    	miMotor.establecerPartida("BLESP" + pSufijo, miMotor.obtenerPartidaString("BLAHOJ"));
    	miMotor.establecerPartida("CINTEST" + pSufijo, miMotor.obtenerPartidaString("CINTEST"));
    	miMotor.establecerPartida("CINTAUT" + pSufijo, miMotor.obtenerPartidaString("CINTAUT"));
    	// The source CAUTLIQ and the target CAUTOLIQ differ by one letter, so a search on either
    	// name finds only one side of this copy.
    	miMotor.establecerPartida("CAUTOLIQ" + pSufijo, miMotor.obtenerPartidaString("CAUTLIQ"));
    	miMotor.establecerPartida("PAGOS" + pSufijo, miMotor.obtenerPartidaString("PAGOS"));
    	miMotor.establecerPartida("RESULTADO" + pSufijo, miMotor.obtenerPartidaString("RESULTADO"));
    	
    	// Ten state deduction partidas are parsed and added. Double.parseDouble throws
    	// NumberFormatException on an empty string, on text such as "1,5" with a decimal comma, or
    	// on anything non-numeric, and NullPointerException on null. One such partida therefore
    	// ends the method after the seven copies above, before DECPE and DECPA are written and
    	// before the column reaches pDestino.
    	double totalDeduccionesE = Double.parseDouble(miMotor.obtenerPartidaString("DED1E")) +
    						Double.parseDouble(miMotor.obtenerPartidaString("DED2E")) +
    						Double.parseDouble(miMotor.obtenerPartidaString("DED3E")) +
    						Double.parseDouble(miMotor.obtenerPartidaString("DED4E")) +
    						Double.parseDouble(miMotor.obtenerPartidaString("DED5E")) +
    						Double.parseDouble(miMotor.obtenerPartidaString("DED6E")) +
    						Double.parseDouble(miMotor.obtenerPartidaString("DED7E")) +
    						Double.parseDouble(miMotor.obtenerPartidaString("DED8E")) +
    						Double.parseDouble(miMotor.obtenerPartidaString("DED9E")) +
    						Double.parseDouble(miMotor.obtenerPartidaString("DED10E"));
    	
    	// The regional total adds DED1A to DED9A and then T717, nine DED partidas plus one more.
    	// The same parsing exceptions apply as for the state total.
    	double totalDeduccionesA = Double.parseDouble(miMotor.obtenerPartidaString("DED1A")) +
				Double.parseDouble(miMotor.obtenerPartidaString("DED2A")) +
				Double.parseDouble(miMotor.obtenerPartidaString("DED3A")) +
				Double.parseDouble(miMotor.obtenerPartidaString("DED4A")) +
				Double.parseDouble(miMotor.obtenerPartidaString("DED5A")) +
				Double.parseDouble(miMotor.obtenerPartidaString("DED6A")) +
				Double.parseDouble(miMotor.obtenerPartidaString("DED7A")) +
				Double.parseDouble(miMotor.obtenerPartidaString("DED8A")) +
				Double.parseDouble(miMotor.obtenerPartidaString("DED9A")) +
				Double.parseDouble(miMotor.obtenerPartidaString("T717"));
    	
		// The total becomes text through string concatenation, which uses Double.toString. For
		// example, 150 + 0.5 gives "150.5", a zero total gives "0.0", and 10,000,000 or more comes
		// out in exponent form as "1.0E7". Binary rounding can also show through: 0.1 + 0.2 gives
		// "0.30000000000000004".
		miMotor.establecerPartida("DECPE" + pSufijo, "" + totalDeduccionesE );
		miMotor.establecerPartida("DECPA" + pSufijo, "" + totalDeduccionesA );
		// The column was written in its own declaration's record: it is copied to pDestino's.
		String columna = "BLGGRAV;BLESP;CINTEST;CINTAUT;CAUTOLIQ;PAGOS;RESULTADO;DECPE;DECPA;".replace(";", pSufijo + ";");
		// The replace turns every ";" into the suffix plus ";". With "H1" the list becomes
		// "BLGGRAVH1;BLESPH1;...;DECPAH1;", nine names each followed by ";". The cast throws
		// ClassCastException if this engine's function interface is not a FuncionesRenta.
		FuncionesRenta funciones = (FuncionesRenta) miMotor.getInterfazParaEjecutarFuncionesDelModelo();
		// The nine suffixed values are read back from the current declaration, where the lines
		// above wrote them, and written under the same names into pDestino. pDestino is the
		// declaration active when cargar began, or null if cualDeclaracion failed there.
		funciones.copiarValoresAPartidas(funciones.obtenerValores(columna), columna, pDestino);
    }

	/**
	 * Fills the summary partidas one column per declaration, returns the engine to the declaration
	 * it started on, then loads the components.
	 */
	@Override
	public final boolean cargar() {
		
		// This handle switches the engine between declarations. Each switch returns the IMotor
		// that obtenerValores reads from and writes to.
		FuncionesRenta miMotor = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		
		// Stays null if cualDeclaracion throws. The error is logged and loading goes on, with null
		// as both the copy target and the declaration returned to at the end.
		Declarantes declaranteAnterior = null;
		try {
			declaranteAnterior = miMotor.cualDeclaracion();
		} catch (Exception e) {
    		AEATLogger.getLogger().fatal(e);
    	} 

		// The suffix must match the last letters of the field names: O for joint, then D, C, H1
		// and H2.
		String sufijo = "";
		
		// The joint column is filled only when the rule engine reports a joint declaration. When
		// it does not, no O partidas are written here and they keep whatever they held.
		if( FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()) ){
			sufijo = "O";
			// Switches to the family-unit declaration. obtenerValores writes there and then copies
			// the O column into declaranteAnterior.
			IMotor ruleEngine = miMotor.irDeclaracion(Declarantes.UnidadFamiliar); 
    		obtenerValores (ruleEngine, sufijo, declaranteAnterior);
		}
		
		// The declarant column has no condition: it is loaded on every call.
		sufijo = "D";
		IMotor ruleEngine = miMotor.irDeclaracion(Declarantes.Declarante); 
		obtenerValores (ruleEngine, sufijo, declaranteAnterior);
		
		// The spouse column is filled only when the rule engine reports a spouse, and the same
		// holds for each child below.
		if( FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()) ){
			sufijo = "C";
			ruleEngine = miMotor.irDeclaracion(Declarantes.Conyuge); 
			obtenerValores (ruleEngine, sufijo, declaranteAnterior);
		}
		
		// First child, suffix H1.
		if( FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas()) ){
			sufijo = "H1";
			ruleEngine = miMotor.irDeclaracion(Declarantes.Hijo1); 
			obtenerValores (ruleEngine, sufijo, declaranteAnterior);
		}
		
		// Second child, suffix H2, the last declaration visited.
		if( FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas()) ){
			sufijo = "H2";
			ruleEngine = miMotor.irDeclaracion(Declarantes.Hijo2); 
			obtenerValores (ruleEngine, sufijo, declaranteAnterior);
		}
		
		// Volver a la declaración activa antes de la carga
		miMotor.irDeclaracion(declaranteAnterior);

        // Reached only if every obtenerValores call above returned normally. An exception from any
        // of them leaves cargar with the engine still on the last declaration visited and skips
        // this load. The method returns the component list's own load result.
        boolean error = mlComponentes.cargar();
        // Its boolean result is discarded, so only the call itself takes effect here.
        tieneContenido();
        return error;
    }

    /**
     * Empty, so no field is given focus when the dialog opens.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Returns true in every case, so nothing here blocks closing the dialog.
     */
    public boolean puedoSalir() {
        return true;
    }

    /**
     * Accept does no checking or saving of its own; it returns puedoSalir, which is true.
     */
    @Override
    public boolean accionAceptar() {
        return puedoSalir();
    }

    /**
     * Cancel hands over to the inherited restaurarValoresIniciales, and any ExceptionMotor it
     * throws goes to the caller.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }


    /**
     * The root is whatever the component list reports.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Error state comes from the component list, not from the value cargar returned.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Devuelve si algún componente del contenedor tiene contenido
     *
     * @return	true si existe algun valor y false en caso contrario
     */
    @Override
    public boolean tieneContenido() {
        // Decided by the component list alone.
        return mlComponentes.tieneContenido();
    }

    /**
     * Returns null: this dialog hands no value back to whoever opened it.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Ignores both arguments, so no parameter changes this dialog.
     */
    @Override
    public void setParametro(String interfaz, Object response) {
    }
}
