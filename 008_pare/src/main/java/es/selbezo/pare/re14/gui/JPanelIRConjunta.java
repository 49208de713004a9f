/*
 * Builds the Swing panel for the joint-taxation reduction box 451 and links it to a component list
 * that loads, checks and reports its data. The constructor lays out the widgets first. Only then
 * does it register the panel with AEATmotorCtrlDocument and AEATmotorListener and hand it to
 * mlComponentes, so each of them receives a panel that already holds all its children. cargar,
 * raiz, getError and tieneContenido all delegate to mlComponentes. tieneContenido also copies the
 * list's answer into the inherited tieneDatos flag, and cargar refreshes that flag after every
 * load.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

/**
 * Clase <code>JPanelIRConjunta</code>, cuadro 451 del Resumen de IRP con información sobre la reducción por tributación conjunta
 * 
 */
public final class JPanelIRConjunta extends JPanelRenta implements AEATcontenedores {
	/**
	 * numero de secuancia de la clase
	 */
	private static final long serialVersionUID = 7956374277055306201L;
	/**
	 * lista de componentes
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Page header, placed across the top row of the outer grid.
     */
    private JTituloPag jPTituloPag;
    /**
     * Titled inner panel with its own GridBagLayout. The box number, the amount field and the
     * caption are laid out inside this panel, not on the outer one.
     */
    private javax.swing.JPanel caja;
    /**
     * Blank label at the bottom that takes up the spare height, so the header and the box stay at
     * the top.
     */
    private javax.swing.JLabel jLBlabelAncla;
    private javax.swing.JLabel jLBlabel0;
    /**
     * Amount input named REDCONJUNTA. No method in this class reads or writes its text directly.
     */
    private javax.swing.JTextField jTFREDCONJUNTA;
    /**
     * Two-part caption: part 0 is the description and part 1 the word Importe, and each part is
     * given its own format.
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane3;
    
    /**
     * Constructor de la clase.
     */
    public JPanelIRConjunta() {
        // Layout runs first, so the registrations below are handed a panel that already contains
        // the header, the box and all of the box's children.
        initComponents();
        // Fixed size of 783 by 420 pixels. The GridBagLayout then places the children within that
        // area.
        setSize(783,420);
        //  Cada panel se annade a la lista de los que tienen motor de acuerdo con el patron Observer
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the component list to this panel. cargar, raiz, getError and tieneContenido all go
        // through this list afterwards.
        mlComponentes.contenedor(this);
    }
        
    /**
     * Método encargado de situar a los componentes con el gridbaglayout del contenedor.
     */
    private void initComponents() {
        // One variable is reused, but it gets a fresh GridBagConstraints after each add, so
        // settings such as ipadx or insets never carry over from one component to the next.
        java.awt.GridBagConstraints gridBagConstraints;

        // The name joins a display title and the class name with an @.
        setName("Reducción por tributación conjunta@JPanelIRConjunta"); // NOI18N
        // Layout hints are stored as string key/value client properties on this JComponent and can
        // be read back with getClientProperty. Nothing in this class reads them.
        putClientProperty("tamx","3");
        putClientProperty("tamy","1");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina","true");
        putClientProperty("indLabel","1");
        putClientProperty("indText","4");
        setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header built from a section letter, a section title and a page reference.
        jPTituloPag = new JTituloPag("I.","Reducciones de la base imponible","Página 13 (I)");
        jPTituloPag.setName("titulopag"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The page title spans every column of the outer grid.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        // 5-pixel top and bottom margins and 25-pixel side margins around the header.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        
        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new javax.swing.border.TitledBorder("Reducción por tributación conjunta")); // NOI18N
        caja.setName("caja"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // Row 1, directly under the header. weightx 1.0 with HORIZONTAL fill lets the box widen
        // with the panel, and its 25-pixel side insets match the header so that both left and
        // right edges line up.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Holds a single space so that the label has a text height. It is made unfocusable so that
        // keyboard focus passes over it.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla"); // NOI18N
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // Row 100 leaves room for any rows in between. GridBagLayout skips empty rows, so in
        // practice this label simply becomes the last row.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0;
        // Only this component has weighty 1, so all extra vertical space goes to its row. The rows
        // above keep their preferred heights and stay at the top.
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Box number label in caja's column 1, between the caption and the amount field, drawn
        // with a black line border.
        jLBlabel0 = new javax.swing.JLabel("451");
        jLBlabel0.setName("label0"); // NOI18N
        jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        // Added to caja rather than to this panel, so its gridx and gridy count within the box's
        // own grid, starting again at 0.
        caja.add(jLBlabel0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Starts empty and is 12 columns wide. Fill NONE keeps it at that width instead of
        // stretching it across its cell.
        jTFREDCONJUNTA = new javax.swing.JTextField("");
        jTFREDCONJUNTA.setName("REDCONJUNTA"); // NOI18N
        jTFREDCONJUNTA.setColumns(12);
        // The same text is used for the tooltip, the accessible name and the accessible
        // description.
        jTFREDCONJUNTA.setToolTipText("Reducción por tributaci\u00F3n conjunta: importe");
        jTFREDCONJUNTA.getAccessibleContext().setAccessibleName("Reducción por tributaci\u00F3n conjunta: importe");
        jTFREDCONJUNTA.getAccessibleContext().setAccessibleDescription("Reducción por tributaci\u00F3n conjunta: importe");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFREDCONJUNTA, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Caption pane named textpane3 and created with two parts, indexed 0 and 1 in the calls
        // below.
        jTPtextpane3 = new es.selbezo.pare.componentes.AEATJTextPane("textpane3",2);
        jTPtextpane3.setText(0, "Reducción para unidades familiares que opten por la tributación conjunta."); 
        // Two statements share this line: part 0 gets its format, then part 1 gets its text. The
        // arguments are passed to AEATJTextPane unchanged.
        jTPtextpane3.setFormato(0, 3, false, false, false, false);         jTPtextpane3.setText(1, "Importe"); 
        jTPtextpane3.setFormato(1, 0, false, true, false, false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 0, row 0 places the caption to the left of the box number and the amount field.
        // ipadx 20 adds internal horizontal padding to its width.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);
    }

                
    /**
     * Realiza la carga de los componentes del panel.
     * @return true si la carga se realiza bien.
     */
    public boolean cargar(){
        boolean res;
        int numpanel = 1;
        
        // Loading is delegated to the list, and the list's result is what this method returns.
        res = mlComponentes.cargar();
        // Refreshes the inherited tieneDatos flag after the load. The boolean it returns is not
        // used here.
        tieneContenido();
        return res;
    }
    /**
     * Método vacío que en otros paneles pasa el foco a determinado componente.
     */
    public void setInitialFocus(){
    }
    
    /**
     * Método vacío, implementa la interfaz.
     */
    public void restaurarValoresIniciales() {
    }
    /**
     * Método vacío, implementa la interfaz.
     */
    public void liberaRecursos() {
    }
         
    /**
     * Devuelve el raiz relativo al panel.
     * @return el raiz
     */
    public String raiz() {
        // Answer comes entirely from mlComponentes; the panel adds nothing of its own.
        return mlComponentes.raiz();
    }
    
    /**
     * Comprueba si hay algún error.
     * @return true si hay error 
     */
    public boolean getError() {
        // Error state is whatever mlComponentes reports for its components.
        return mlComponentes.getError();
    }
    
    /**
     * Indica si algún componente tiene contenido.
     * @return true si algún componente tiene contenido.
     */
    public boolean tieneContenido() {
        // Stores the list's answer in the inherited flag first, then returns it through
        // isTieneDatos, so the return value and later isTieneDatos calls agree.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
} // fin class
