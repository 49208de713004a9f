package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel de Reducciones por aportaciones a la mutualidad de previsión social de 
 * deportistas profesionales.<BR>
 * Página 11 (V)
 */
public final class JPanelIRDeportistas
    extends JPanelRenta
    implements AEATcontenedores {

    /**
     * UID
     */
    private static final long serialVersionUID = 2119669960344476273L;

    /**
     * Contenedor lógico que opera el motor
     */
    private AEATlistaComponentes mlComponentes =
                                (new AEATListaConMotor());

    //Paneles
    
    private JPanelIRDeportistasD panelD;
    
    private JPanelIRDeportistasC panelC;
   
    /**
     * Panel del título de la página
     */
    private JTituloPag jPTituloPag;
   
    /**
     * Caja con borde que agrupa los campos del panel
     */
    private JPanel caja;
    
    /**
     * Etiqueta de relleno que empuja el resto de componentes hacia arriba
     */
    private JLabel jLBlabelAncla;
    
    //Aportaciones a mutualidad de deportistas profesionales-realizadas por el contribuyente
    
    private JTextPaneRaya jTPtextpane2;

    //Aportaciones a mutualidad de deportistas profesionales realizadas en 2011
    
    private JTextPaneRaya jTPtextpane3;
    
    //Total aportaciones a mutualidades de deportistas profesionales-con derecho a reducción
    
    private JTextPaneRaya jTPtextpane4;

    //Excesos pendientes de reducir procedentes de ejercicios anteriores
    
    private JTextPaneRaya jTPtextpane5;

    //TEXT FIELD
    
    private JTextField jTFT600;
    
    //LABEL
    
    private JLabel jLBlabel2;

    /** 
     * Constructor
     */
    public JPanelIRDeportistas() {
        // Components must exist before any later constructor step, because the later steps receive
        // this panel.
        super();
        // Hijo1 and Hijo2 are hidden right after the components are built.
        initComponents();
        setEsVisibleHijo1(false);
        setEsVisibleHijo2(false);

        // The fixed size is 783 x 420 pixels. The GridBag layouts below place components within
        // it.
        this.setSize(783, 420);

        this.establecerAyuda();

        // These registrations and the hand-over to mlComponentes run only after initComponents, so
        // they see the full component tree, including panelD, panelC and T600.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }

    /**
     * Cambia el lenguaje de los mensajes de ayuda del panel
     */
    @Override
    public void traducirPanel() {
        // A language change rebuilds the help by re-running the same routine the constructor uses.
        this.establecerAyuda();
    }

    /**
     * Inicializa el sistema de ayuda
     */
    public void establecerAyuda() {
        // A help failure is only logged at info level. The panel is still built and usable without
        // help.
        try {
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            AEATLogger.getLogger().info("error en la ayuda", e);
        }
    }
    
    /**
     * Adds panelD and panelC to caja, so caja must already be created. Calling this before caja is
     * assigned in initComponents throws a NullPointerException.
     */
    private void initResComponents(){
    	
    	GridBagConstraints gridBagConstraints;
    	//-----
    	panelD = new JPanelIRDeportistasD();
    	
    	gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // panelD spans rows 0 to 2 and columns 1 to 2, sitting beside the three text rows of
        // column 0.
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        caja.add(panelD, gridBagConstraints);
        
        //-----
        panelC = new JPanelIRDeportistasC();
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.gridwidth = 2;
        // panelC starts at column 3, just past panelD's two columns, and covers columns 3 to 4.
        // Row 3 below spans columns 0 to 4 to match both panels.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        caja.add(panelC, gridBagConstraints);
        
    }
    /** 
     * Inicializa los componentes.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Layout of caja. Column 0 holds the descriptive texts in rows 0 to 3. panelD and panelC
        // occupy columns 1 to 4. Row 3 ends with box 600 in column 5 and field T600 in column 6.
        GridBagConstraints gridBagConstraints;

        setName("Reducciones por aportaciones a la mutualidad de previsi\u00f3n social de deportistas profesionales@JPanelIRDeportistas");
        putClientProperty("tamx", "7");
        putClientProperty("tamy", "4");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "7");
        putClientProperty("indText", "8");
        setLayout(new GridBagLayout());

        jPTituloPag = new JTituloPag("I.",
        		"Reducciones de la base imponible",
        		"P\u00e1gina 11 (V)");
        jPTituloPag.setName("titulopag");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The title takes the whole row.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1.0d;
        gridBagConstraints.insets = new Insets(5, 25, 5, 25);
        add(jPTituloPag, gridBagConstraints);

        caja = new JPanel();
        
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Reducciones por aportaciones a la "
        		+ "mutualidad de previsi\u00f3n social de deportistas profesionales"));
        caja.setName("caja");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0d;
        gridBagConstraints.insets = new Insets(0, 25, 0, 25);
        // caja goes in row 1, under the title in row 0, and is stretched horizontally with
        // 25-pixel side margins.
        add(caja, gridBagConstraints);

        jLBlabelAncla= new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 100 keeps the anchor label below every other row of the panel. Its weighty of 1.0
        // takes up the spare height, so the title and caja stay at the top.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(jLBlabelAncla, gridBagConstraints);
        
        // Called here because caja now exists. The text panes added after it fill column 0, which
        // the sub-panels leave free.
        initResComponents();
        
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Contribuyente que realiza las aportaciones con derecho a reducci\u00f3n");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The 20-pixel ipadx on rows 0 and 1 widens column 0 beyond what the text alone needs.
        gridBagConstraints.ipadx = 20;
        caja.add(jTPtextpane2, gridBagConstraints);
        
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Aportaciones realizadas en 2011 con derecho a reducci\u00f3n");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        caja.add(jTPtextpane3, gridBagConstraints);
        
        jTPtextpane4 = new JTextPaneRaya();
        // The total row uses a different format code from the other text panes. Its meaning is
        // defined by JTextPaneRaya.
        jTPtextpane4.setFormato(3,false,true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Total con derecho a reducci\u00f3n");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // Spans columns 0 to 4 so that box 600 and field T600 line up to the right of both
        // sub-panels.
        gridBagConstraints.gridwidth = 5;
        // The 20-pixel top inset is shared by the text, box 600 and T600, keeping the three level
        // in row 3.
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        caja.add(jTPtextpane4, gridBagConstraints);
        
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Excesos pendientes de reducir procedentes de los ejercicios 2007, 2008, 2009 y 2010");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // This text is at row 1 and the 2011 text at row 2, so the vertical order differs from the
        // order of creation.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        caja.add(jTPtextpane5, gridBagConstraints);
        
        //LABEL
        
        jLBlabel2 = new JLabel("600");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        // Column 5 lies just right of the span of the total text, between it and T600.
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        jLBlabel2.setBorder(new LineBorder(Color.black));
        
        caja.add(jLBlabel2, gridBagConstraints);
        
        //TEXT FIELD
        
        jTFT600 = new JTextField("");
        jTFT600.setName("T600");
        // Twelve columns set the field's preferred width, since fill NONE keeps it from
        // stretching.
        jTFT600.setColumns(12);
        jTFT600.setToolTipText("Aportaciones deportistas profesionales: total con derecho a reducci\u00f3n");
        jTFT600.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: total con derecho a reducci\u00f3n");
        jTFT600.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: total con derecho a reducci\u00f3n");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        caja.add(jTFT600, gridBagConstraints);

    }//GEN-END:initComponents

    //========================================================
    //    Métodos implementados de la interfaz AEATcontenedores

    /**
     * Carga la información de los componentes con los valores escritos en las
     * variables del motor y muestra los paneles según el tipo de declaración.
     * @return True si todo va bien. False en otro caso.
     */
    @Override
    public boolean cargar() {
    	FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta)getMotor()
    			.getInterfazParaEjecutarFuncionesDelModelo();
    	
    	boolean res = true;
    	
    	// The return value comes from loading the components. Showing or hiding the sub-panels
    	// below never changes it.
    	res = mlComponentes.cargar();
        // Refreshes the panel's has-data flag from the newly loaded values.
        tieneContenido();
        
        try {
        	Declarantes declarantes = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
        	// Declarante shows only panelD, Conyuge shows only panelC, and UnidadFamiliar shows
        	// both. Any other value, or an exception from the model, leaves the current visibility
        	// as it was.
        	if(declarantes.equals(Declarantes.Declarante)){
        		panelD.setVisible(true);
        		panelC.setVisible(false);
        	}else if(declarantes.equals(Declarantes.Conyuge)){
        		panelC.setVisible(true);
        		panelD.setVisible(false);
        		
        	}else if(declarantes.equals(Declarantes.UnidadFamiliar)){
        		panelC.setVisible(true);
        		panelD.setVisible(true);
        	}
    		
    	} catch (Exception e) {
    		
    	}
    	
    	return res;
    }

    /**
     * Sitúa el foco en el campo del panel que debe recibirlo en el momento
     * de entrar en el panel. En este panel no hace nada.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Devuelve la raíz del menu que debe quedar pinchado.
     * @return String con la raíz del menu que debe quedar seleccionado si el 
     * panel empieza a tener datos.
     */
    public String raiz() {
        // Forwards to mlComponentes, which holds the components registered in the constructor.
        return this.mlComponentes.raiz();
    }

    /**
     * Devuelve si existe algún error en los componentes del panel.
     * @return True si existe error en los componentes. False en otro caso.
     */
    @Override
    public boolean getError() {
        return this.mlComponentes.getError();
    }

    /**
     * Devuelve si hay algún componente en el panel con contenido.
     * @return True si hubiera algún componente con contenido. False en otro caso.
     */
    @Override
    public boolean tieneContenido() {
    	// Besides answering the question, this stores the result with setTieneDatos. Every call
    	// therefore refreshes isTieneDatos.
    	setTieneDatos(this.mlComponentes.tieneContenido());
        return isTieneDatos();
    }

    /**
     * Método llamado por el contenedor padre cuando se desea que las clases 
     * liberen los recursos que hayan tomado.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Restaura los valores al estado inicial. Por defecto no hace nada.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

}
