/*
 * Builds the panel for the reduction for contributions to the professional athletes' mutual
 * provident society. A titled inner panel shows row captions in column 0, the declarant and spouse
 * sub-panels beside them, and a total row with label 479 and field MDTOT. The constructor lays out
 * the widgets, passes false to the inherited setEsVisibleHijoR for each child index, sets the size
 * and loads the help. It then registers with AEATmotorCtrlDocument, AEATmotorListener and
 * mlComponentes. cargar loads through mlComponentes, refreshes the tieneDatos flag and asks
 * FuncionesRenta which return is being filed to decide whether panelD, panelC or both are visible.
 * raiz, getError and tieneContenido delegate to mlComponentes.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase <code>JPanelIRDeportistas</code>: Reducciones por aportaciones a la mutualidad de previsión social de deportistas profesionales
 * 
 */
public final class JPanelIRDeportistas extends JPanelRenta implements AEATcontenedores {
	/**
	 * número de secuencia de la clase
	 */
	private static final long serialVersionUID = 2119669960344476273L;
	/**
	 * lista de componentes del panel
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * panel del declarante
	 */
	private JPanelIRDeportistasD panelD;
	/**
	 * panel del cónyuge
	 */
	private JPanelIRDeportistasC panelC;
    /**
     * Page header across the top row of the outer grid.
     */
    private JTituloPag jPTituloPag;
    /**
     * Titled inner panel with its own GridBagLayout. It holds the captions, both sub-panels and
     * the total row.
     */
    private javax.swing.JPanel caja;
    /**
     * Blank label at the bottom that takes up the spare height, so the content stays at the top.
     */
    private javax.swing.JLabel jLBlabelAncla;
    /**
     * Caption panes. Their gridy values, not their declaration order, decide the rows: textpane2
     * is row 0, textpane5 row 1, textpane3 row 2 and textpane4 row 3.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    /**
     * Total field named MDTOT. No method in this class reads or writes its text directly.
     */
    private javax.swing.JTextField jTFMDTOT;
    /**
     * Label 479, shown next to the total field.
     */
    private javax.swing.JLabel jLBlabel2;
    
	/**
	 * constructor de la clase
	 */
    public JPanelIRDeportistas() {
        // Builds the layout and, through initResComponents, creates panelD and panelC. cargar
        // later relies on both of them being non-null.
        initComponents();
        //ocultar los paneles de los hijos 
        for(int i = 1; i <= Constantes.getNumhijosrentas(); i ++) {
            // i runs from 1 to getNumhijosrentas(), and the index passed is i - 1. With a count of
            // 3, indexes 0, 1 and 2 are each set to false. A count of 0 or less skips the loop
            // entirely.
            setEsVisibleHijoR(i - 1, false);
        }
        // Fixed size of 783 by 420 pixels, set after the layout has been built.
        setSize(783,420);
        // Help is set up before registration. Any failure inside it is logged and does not stop
        // construction.
        establecerAyuda();
        
//      Cada panel se annade a la lista de los que tienen motor de acuerdo con el patron Observer
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the component list to this panel, after initComponents, by which time panelD and
        // panelC already sit inside caja.
        mlComponentes.contenedor(this);
    }

    /**
     * Only the help is reapplied here. The texts set in initComponents are not read again.
     */
    public void traducirPanel() {
	   establecerAyuda();
    }    

   /** Inicializa la ayuda del panel.
    */
    public void establecerAyuda(){
         try {
        	 // Any Exception from initHelp is caught and logged at info level together with the
        	 // exception, so the panel is still built without help.
        	 AEATHerramientas.initHelp(this);
         } 
         catch(Exception e) {
       	  	AEATLogger.getLogger().info("error en la ayuda",e);
         }
	}
            
    /**
     * método encargado de iniciar los contenedores del panel
     */
    private void initResComponents() {
        // Both sub-panels go into caja at row 0 with gridheight 3, so each spans rows 0 to 2 next
        // to the three captions in column 0.
        java.awt.GridBagConstraints gridBagConstraints;

        gridBagConstraints = new java.awt.GridBagConstraints();
        panelD = new JPanelIRDeportistasD();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.gridwidth = 2;
        // gridx 1 with gridwidth 2 gives panelD columns 1 and 2.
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
        // Requires caja to exist already; otherwise this add would throw a NullPointerException.
        caja.add(panelD, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        panelC = new JPanelIRDeportistasC();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.gridwidth = 2;
        // gridx 3 with gridwidth 2 gives panelC columns 3 and 4, directly to the right of panelD.
        // This is why the total row's label and field start at column 5.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(panelC, gridBagConstraints);
    }
            
    /**
     * Método encargado de situar a los componentes con el gridbaglayout del contenedor.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        // The name joins a display title and the class name with an @.
        setName("Reducciones por aportaciones a la mutualidad de previsión social de deportistas profesionales@JPanelIRDeportistas"); // NOI18N
        // Layout hints are stored as string client properties on this panel. Nothing in this class
        // reads them back.
        putClientProperty("tamx","7");
        putClientProperty("tamy","4");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina","true");
        putClientProperty("indLabel","7");
        putClientProperty("indText","8");        
        setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header built from a section letter, a section title and a page reference.
        jPTituloPag = new JTituloPag("I.","Reducciones de la base imponible","Página 13 (V)");
        jPTituloPag.setName("titulopag"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        
        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new javax.swing.border.TitledBorder("Reducciones por aportaciones a la mutualidad de previsión social de deportistas profesionales")); // NOI18N
        caja.setName("caja"); // NOI18N
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // weightx 1.0 with HORIZONTAL fill lets caja widen with the panel. Its 25-pixel side
        // insets match the header.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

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
        // Row 100 ends up as the last row because GridBagLayout skips the empty rows in between.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0;
        // Only this component has weighty 1, so it receives all extra vertical space and
        // everything above keeps its preferred height.
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);

        // Must run after caja is created above, because it adds panelD and panelC to caja.
        initResComponents();
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Row 0 caption: who makes the contributions.
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Contribuyente que realiza las aportaciones con derecho a reducci\u00F3n"); 
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // ipadx 20 pads this caption, and also textpane5, horizontally. The other two captions use
        // 0.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("Aportaciones y contribuciones realizadas en 2014 con derecho a reducci\u00F3n"); 
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 2 even though it is added second; textpane5, added later, fills row 1 between
        // textpane2 and this caption.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Only this caption passes 3 as the first setFormato argument. The other three pass 0.
        jTPtextpane4.setFormato(3,false,true);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText("Total con derecho a reducci\u00F3n"); 
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 4, under the caption column and both sub-panels. Label 479 in column
        // 5 and field MDTOT in column 6 therefore sit to the right of the whole block.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The caption, the label and the field of the total row all use a top inset of 20, which
        // sets the row 20 pixels below the sub-panels.
        gridBagConstraints.insets.top = 20;
        caja.add(jTPtextpane4, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,true);
        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("Excesos pendientes de reducir procedentes de los ejercicios 2009, 2010, 2011, 2012 y 2013"); 
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 1, between the row 0 and row 2 captions, beside the middle rows of the sub-panels.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Total-row label with a black line border, in column 5 of row 3.
        jLBlabel2 = new javax.swing.JLabel("479");
        jLBlabel2.setName("label2"); // NOI18N
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFMDTOT = new javax.swing.JTextField("");
        jTFMDTOT.setName("MDTOT"); // NOI18N
        // 12 columns wide. Fill NONE below keeps that width instead of stretching it.
        jTFMDTOT.setColumns(12);
        // The same text is used for the tooltip, the accessible name and the accessible
        // description.
        jTFMDTOT.setToolTipText("Aportaciones deportistas profesionales: total con derecho a reducci\u00F3n");
        jTFMDTOT.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: total con derecho a reducci\u00F3n");
        jTFMDTOT.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: total con derecho a reducci\u00F3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        caja.add(jTFMDTOT, gridBagConstraints);
    }
            
    /**
     * Realiza la carga de los componentes del panel y decide si se muestra
     * el panel del declarante, el del cónyuge o ambos.
     * @return true si la operación se realiza con éxito
     * @throws ExceptionMotor 
     */
    public boolean cargar() throws ExceptionMotor {
        // A new FuncionesRenta is created on each call and used only for cualDeclaracion below.
        FuncionesRenta fr = new FuncionesRenta();
        boolean res;
        int numpanel = 1;
        
        // The load and the content refresh happen before the visibility decision. The load result
        // is returned whatever happens in that decision.
        res = mlComponentes.cargar();
        tieneContenido();
        // Stays null if cualDeclaracion throws.
        Declarantes dec=null;
        
        // Any exception in this block is caught and ignored, including one from cualDeclaracion or
        // from calling equals on a null dec. Both sub-panels then keep their current visibility.
        try {
            //obtener si el formato es conjunta, declarante
            dec= fr.cualDeclaracion();
            //si se presenta el declarante
            if (dec.equals(Declarantes.Declarante)) {
                // Each branch sets both sub-panels explicitly, so visibility from an earlier call
                // never carries over when a branch matches.
                panelD.setVisible(true);
                panelC.setVisible(false);
            //si se presenta el cónyuge
            }else if(dec.equals(Declarantes.Conyuge)) {
                panelC.setVisible(true);
                panelD.setVisible(false);
            //si se presenta la unidad familar
            }else if(dec.equals(Declarantes.UnidadFamiliar)) {
                // Both panels are shown. A value that matches none of the three branches leaves
                // both panels as they were.
                panelC.setVisible(true);
                panelD.setVisible(true);
            }
        } catch  (Exception e) {
        }
        
        // Reflects only the list load, not whether the return-type lookup succeeded.
        return res;
    }
    /**
     * Método vacio, implementa la interfaz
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
        // Answer comes entirely from mlComponentes.
        return mlComponentes.raiz();
    }
    
    /**
     * Comprueba si hay algún error.
     * @return true si hay error 
     */
    public boolean getError() {
        // Error state is whatever mlComponentes reports. The sub-panels are not queried here.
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
