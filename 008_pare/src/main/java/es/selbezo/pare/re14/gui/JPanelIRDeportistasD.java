/*
 * Builds a fixed two-column, three-row Swing form for the professional athletes' contributions
 * section. Column 0 shows three bordered labels with fixed numeric texts. Column 1 holds a
 * contributor text field and two AEATLVIrpf inputs for pending excesses and current-year
 * contributions. After layout, the constructor stores a help topic from the help resource bundle
 * on all three inputs and then initializes help for the whole panel. The panel holds one component
 * list, and loading, root lookup, error state and the content check all forward to it.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Panel para la sección de aportaciones deportistas.
 */
public final class JPanelIRDeportistasD extends JPanelRenta implements AEATcontenedores {
    private static final long serialVersionUID = 1L;
    /**
     * Initialized with the field declaration, so it is ready before initComponents or any
     * delegating method runs. It is shared by cargar, raiz, getError and tieneContenido.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private AEATLanzaVentana lvMDEX0;
    private AEATLanzaVentana lvMDIMP0;
    private JTextField jTFMDTIT0;

    /**
     * Contructor de clase
     */
    public JPanelIRDeportistasD() {		
        super();
        // The component references are null until this call, so establecerAyuda must come after it
        // to avoid failing on them.
        initComponents();
        // Fixed 783x420 size. The zero-weight grid is not stretched and stays centered inside the
        // panel.
        setSize(783,420);
            establecerAyuda();
     }

    /**
     * Funcion para establecer la ayuda de los componentes del panel.
     */
    public void traducirPanel() {
    	// Repeats the full help setup, fetching the three topic strings again from the current
    	// help bundle and re-running initHelp.
    	establecerAyuda();
    }
 
     /**
     * Función que establece la ayuda de los componentes del panel
     */
     public void establecerAyuda() {
   
        // The three inputs share one help key. A failure on any lookup skips the remaining
        // assignments and initHelp in this call.
        try {
            jTFMDTIT0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley"));
            lvMDEX0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley"));
            lvMDIMP0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley"));


               // Runs only after all three topics are stored, so it sees every HELPTOPIC property
               // set above.
               AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // The exception is logged at info level and swallowed, so construction continues even
            // when help resources fail.
            AEATLogger.getLogger().info("error en la ayuda", e);
        }
    }
	    
    /**
     * Lays out the 2x3 grid. A new GridBagConstraints per component prevents any setting from the
     * previous one leaking into the next.
     */
    private void initComponents() {
    int indexAnchura = 2;
    int indexAltura = 3;

       
    int indLabel = 3;
    int indText = 0;
    this.setName("@JPanelIRDeportistasD");
    // Stored as strings, for example indexAnchura 2 becomes "2". tamx and tamy match the two
    // columns and three rows actually used.
    this.putClientProperty("tamx", String.valueOf(indexAnchura));
    this.putClientProperty("tamy", String.valueOf(indexAltura));
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "false");
    this.putClientProperty("indLabel", String.valueOf(indLabel));
    this.putClientProperty("indText", String.valueOf(indText));
    this.setLayout(new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
    
    // The labels carry only fixed numeric texts. Disabling focus keeps them out of keyboard
    // navigation, leaving just the inputs focusable.
    jLBlabel0 = new javax.swing.JLabel("476");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    
    // The EAST anchor pushes each label against its input in column 1 of the same row, and fill
    // NONE keeps it at preferred size.
    gbc.anchor = java.awt.GridBagConstraints.EAST;
    gbc.fill = java.awt.GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0D;
    gbc.weighty = 0.0D;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    
    // The black line border draws the label boxes; the inputs are left with their default look.
    jLBlabel0.setBorder(new LineBorder(Color.BLACK));
    add(jLBlabel0,gbc);
  
  
    gbc = new java.awt.GridBagConstraints();
    jLBlabel1 = new javax.swing.JLabel("477");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    
    gbc.anchor = java.awt.GridBagConstraints.EAST;
    gbc.fill = java.awt.GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0D;
    gbc.weighty = 0.0D;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    
    jLBlabel1.setBorder(new LineBorder(Color.BLACK));
    add(jLBlabel1, gbc);
  
  
    gbc = new java.awt.GridBagConstraints();
    jLBlabel2 = new javax.swing.JLabel("478");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    
    gbc.anchor = java.awt.GridBagConstraints.EAST;
    gbc.fill = java.awt.GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0D;
    gbc.weighty = 0.0D;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    
    jLBlabel2.setBorder(new LineBorder(Color.BLACK));
    add(jLBlabel2, gbc);
  
  
    gbc = new java.awt.GridBagConstraints();
    // Column 1, row 1. It is created as AEATLVIrpf(true) but stored through the AEATLanzaVentana
    // type, so later code uses only that type's methods.
    lvMDEX0 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvMDEX0.setName("MDEX0");
    lvMDEX0.setColumns(12);
    lvMDEX0.setToolTipText("Aportaciones deportistas profesionales: excesos pendientes de reducir procedentes de los ejercicios 2009, 2010, 2011, 2012 y 2013");
    lvMDEX0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: excesos pendientes de reducir procedentes de los ejercicios 2009, 2010, 2011, 2012 y 2013");
    lvMDEX0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: excesos pendientes de reducir procedentes de los ejercicios 2009, 2010, 2011, 2012 y 2013");
    
    // CENTER anchoring is used for both AEATLVIrpf inputs, unlike the WEST-anchored text field in
    // row 0.
    gbc.anchor = java.awt.GridBagConstraints.CENTER;
    gbc.fill = java.awt.GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0D;
    gbc.weighty = 0.0D;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    
    add(lvMDEX0, gbc);
  
  
    gbc = new java.awt.GridBagConstraints();
    lvMDIMP0 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvMDIMP0.setName("MDIMP0");
    lvMDIMP0.setColumns(12);
    // The tooltip differs from the row 2 wording in the sibling panel, but the same sentence is
    // reused for both accessible texts here.
    lvMDIMP0.setToolTipText("Aportaciones deportistas profesionales: aportaciones y contribuciones del 2014 con derecho a reducción");
    lvMDIMP0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: aportaciones y contribuciones del 2014 con derecho a reducción");
    lvMDIMP0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: aportaciones y contribuciones del 2014 con derecho a reducción");
    
    gbc.anchor = java.awt.GridBagConstraints.CENTER;
    gbc.fill = java.awt.GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 1;
    gbc.gridy = 2;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0D;
    gbc.weighty = 0.0D;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    
    add(lvMDIMP0, gbc);
  
  
    gbc = new java.awt.GridBagConstraints();
    // Added last, yet it appears in row 0 because placement comes from gridx and gridy, not from
    // add order. Among the panel's children it still has the last index.
    jTFMDTIT0 = new javax.swing.JTextField("");
    jTFMDTIT0.setName("MDTIT0");
    jTFMDTIT0.setColumns(12);
    jTFMDTIT0.setToolTipText("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");
    jTFMDTIT0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");
    jTFMDTIT0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");
    
    // The WEST anchor left-aligns the empty 12-column text field beside the first label.
    gbc.anchor = java.awt.GridBagConstraints.WEST;
    gbc.fill = java.awt.GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0D;
    gbc.weighty = 0.0D;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    
    add(jTFMDTIT0, gbc);
  
  }
     
    
   
   /**
    * Función que a partir de la lista explicita de componentes carga en los mismos el contenido serializado.
    * @return boolean valor devuelto por el método cargar de la lista de componentes.
    */
     public boolean  cargar() {
     	boolean mScape;
            int indice=1;
        //Cargamos los valores en los componentes --> cargar() de la lista.
        mScape=mlComponentes.cargar();
        tieneContenido();
        return mScape;
       }

    public void setInitialFocus() {
    }
    
    public void restaurarValoresIniciales() {
     }

    public void liberaRecursos() {
    }
    /**
     * Sirve para referenciar la raiz donde empiezan los campos que se
     * desean coger.
     * @return String La raíz de la lista de componentes.
     */
    public String raiz() {
    	// The root is defined only by the component list; the panel contributes nothing to it.
    	return(mlComponentes.raiz());
    }
    /**
     * Devuelve el valor de la propiedad de error de la lista de componentes.
     * @return boolean Devuelve el valor de la propiedad de error de los contenedores. 
     */
    public boolean getError () {
       // Error state is read straight from mlComponentes, with no validation in the panel itself.
       return mlComponentes.getError();
    }
    /**
     * Indica si el panel tiene contenido.
     * @return boolean Si tiene contenido deberia devolver un valor "true"
     */
    public boolean tieneContenido() {
        // Content is decided by the list alone, not by inspecting the three inputs here.
        return(mlComponentes.tieneContenido());  
    }
}
