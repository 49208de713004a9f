package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLabelTransferFoco;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re14.gui.Dialogos.JDlgInmAtRentas;
import es.selbezo.pare.re14.gui.Dialogos.iPanelGestor;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Panel de rentas con la tabla desplegable de inmuebles.
 */
public final class JPanelFREAtRentas
	extends JPanelRenta
	implements AEATcontgestor, iPanelGestor {
	private static final long serialVersionUID = 1L;
	private JAEATToolBar toolBar;
    

    /**
     * Guarda todos los existentes
     */
    public AEATgestorComponentes mgComponentes =
    	new AEATGestorConMotor("FREATRENTAS");
    
    public AEATgestorComponentes mgComponentes2 =
    	new AEATGestorConMotor("INMATRENTAS");

    /**
     * Tabla de inmuebles
     */
    private AEATtabla mtComponentes;
    /**
     * Numero Máximo de componentes iniciales
     */
    public static final int MAXIMO1 = 8;
    public static final int MAXIMO2 = 60;
    
    private JScrollPane scrollPane;
	private JTable table;
	
	private JButton jButtonInmuebles = null;

    /**
     * Label Transfoco
     */
    private es.selbezo.pare.componentes.AEATLabelTransferFoco
        jLBTransferfoco1;

    private es.selbezo.pare.componentes.AEATLabelTransferFoco
    	jLBTransferfoco2;
    
    /**
     * Título de la página
     */
    private es.selbezo.pare.componentes.JTituloPag jPTituloPag;

    /**
     * Caja donde se almacenará todo
     */
    private JPanel caja;

    /**
    * Label ANCLA del panel
    */
    private javax.swing.JLabel jLBlabelAncla ;

    /**
    * Componente  jTPtextpane0 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0 ;

    /**
    * Componente  jTPtextpane1 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1 ;

    /**
    * Componente  jLBlabel0 del panel
    */
    private javax.swing.JLabel jLBlabel0 ;

    /**
    * Componente  jTFF1NIFAR del panel realrentas
    */
    private javax.swing.JTextField jTFF1NIFAR;

    /**
    * Componente  jTFF1ETI del panel realrentas
    */
    private javax.swing.JTextField jTFF1ETI;

    /**
    * Componente  jTPtextpane2 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2 ;

    /**
    * Componente  jLBlabel1 del panel
    */
    private javax.swing.JLabel jLBlabel1 ;

    /**
    * Componente  jTPtextpane3 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3 ;

    /**
    * Componente  jLBlabel2 del panel
    */
    private javax.swing.JLabel jLBlabel2 ;

    /**
    * Componente  jTFF1PCT del panel realrentas
    */
    private javax.swing.JTextField jTFF1PCT;
    
    /**
    * Componente  jTPtextpane4 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4 ;

    /**
    * Componente  jTPtextpane5 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5 ;

    /**
    * Componente  jTPtextpane6 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6 ;

    /**
    * Componente  jTPtextpane7 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7 ;

    /**
    * Componente  jTPtextpane8 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8 ;

    /**
    * Componente  jTPtextpane9 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9 ;
    
    /**
    * Componente  jLBlabel3 del panel
    */
    private javax.swing.JLabel jLBlabel3 ;

    /**
    * Componente  jTFF1ED del panel realrentas
    */
    private javax.swing.JTextField jTFF1ED;
    
    /**
    * Componente  jTPtextpane10 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10 ;
    /**
    * Componente  jLBlabel4 del panel
    */
    private javax.swing.JLabel jLBlabel4 ;

    /**
    * Componente  jTFF1EA del panel realrentas
    */
    private javax.swing.JTextField jTFF1EA;

    /**
    * Componente  jTPtextpane11 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11 ;

    /**
    * Componente  jLBlabel5 del panel
    */
    private javax.swing.JLabel jLBlabel5 ;

    /**
    * Componente  jTFF1EB del panel realrentas
    */
    private javax.swing.JTextField jTFF1EB;

    /**
    * Componente  jTPtextpane12 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12 ;

    /**
    * Componente  jTPtextpane13 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane13 ;

    /**
    * Componente  jTFDIVEX del panel FREAtRentas
    */
    private javax.swing.JTextField jTFDIVEX;

    /**
    * Componente  jTPtextpane14 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14 ;

    /**
    * Componente  jTFORBO del panel FREAtRentas
    */
    private javax.swing.JTextField jTFORBO;
    
    /**
    * Componente  jLBlabel7 del panel
    */
    private javax.swing.JLabel jLBlabel7 ;

    /**
    * Componente  jTFF1EC del panel realrentas
    */
    private javax.swing.JTextField jTFF1EC;

    /**
    * Componente  jTPtextpane15 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane15 ;

    /**
    * Componente  jLBlabel8 del panel
    */
    private javax.swing.JLabel jLBlabel8 ;

    /**
    * Componente  lvF1EE del panel real
    */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvF1EE;

    /**
    * Componente  jTPtextpane16 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16 ;

    /**
    * Componente  jLBlabel9 del panel
    */
    private javax.swing.JLabel jLBlabel9 ;

	/**
    * Componente  lvF1EF del panel real
    */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvF1EF;

    /**
    * Componente  jTPtextpane17 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17 ;

    /**
    * Componente  jLBlabel10 del panel
    */
    private javax.swing.JLabel jLBlabel10 ;

    /**
    * Componente  jTFF1EG del panel realrentas
    */
    private javax.swing.JTextField jTFF1EG;

    /**
    * Componente  jTPtextpane18 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18 ;

    /**
    * Componente  jLBlabel11 del panel
    */
    private javax.swing.JLabel jLBlabel11 ;
    private javax.swing.JLabel jLBlabel12 ;
    private javax.swing.JLabel jLBlabel13 ;

    /**
    * Componente  jTPtextpane19 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane19 ;
    
    /**
    * Componente  jTPtextpane20 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane20 ;
        
    /**
    * Componente  jTPtextpane21 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane21 ;

    /**
     * Componente  lvF1EH del panel real
     */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvF1EH;

    /**
    * Componente  lvF1EI del panel real
    */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvF1EI;

    /**
     * Componente  jTFF1EJ del panel realrentas
     */
    private javax.swing.JTextField jTFF1EJ;

	/**
    * Componente  jTPtextpane22 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane22 ;

    /**
    * Componente  jTPtextpane23 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane23 ;
    
    /**
    * Componente  jTPtextpane24 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane24 ;
    
    /**
    * Componente  jTPtextpane25 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane25 ;
    
    private javax.swing.JLabel jLBlabel14 ;
    private javax.swing.JLabel jLBlabel15 ;
    private javax.swing.JLabel jLBlabel16 ;
    private javax.swing.JLabel jLBlabel17 ;
    
    /**
    * Componente  jTPtextpane26 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane26 ;
    
    /**
    * Componente  jTPtextpane27 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane27 ;
    
    /**
    * Componente  jTPtextpane28 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane28 ;
    
    /**
    * Componente  jTPtextpane29 del panel
    */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane29 ;
    
    /**
     * Componente  jTFF1EK del panel realrentas
     */
     private javax.swing.JTextField jTFF1EK;

     /**
     * Componente  jTFF1EL del panel realrentas
     */
     private javax.swing.JTextField jTFF1EL;
     
     /**
     * Componente  jTFF1EM del panel realrentas
     */
     private javax.swing.JTextField jTFF1EM;
     
     /**
     * Componente  jTFF1EN del panel realrentas
     */
     private javax.swing.JTextField jTFF1EN;
     
     /**
      * Componente  jTPtextpane34 del panel
      */
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane34 ;
 
     /**
     * Componente  jLBlabel18 del panel
     */
     private javax.swing.JLabel jLBlabel18 ;
     
     /**
     * Componente  lvF1EO del panel real
     */
     private es.selbezo.pare.componentes.AEATLanzaVentana lvF1EO;
     
     
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane45  ;
     private javax.swing.JTextField jTFF1CMG;
     private javax.swing.JLabel jLBlabel28;
    
     private javax.swing.JLabel jLBlabel29;
     private javax.swing.JLabel jLBlabel30;
     private javax.swing.JLabel jLBlabel31;
     private javax.swing.JLabel jLBlabel32;
     private javax.swing.JLabel jLBlabel33;
     private javax.swing.JLabel jLBlabel34;
     private javax.swing.JLabel jLBlabel35;
     private javax.swing.JLabel jLBlabel36;
     
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane46 ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane47  ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane48 ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane49 ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane50 ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane51 ;
     
     private javax.swing.JTextField jTFF1CMAH;
     private javax.swing.JTextField jTFF1CIM;
     
     private javax.swing.JTextField jTFF1AAEE;

     
     private javax.swing.JTextField jTFF1GG;
     private javax.swing.JTextField jTFF1PG;
     private javax.swing.JTextField jTFF1GAH;
     private javax.swing.JTextField jTFF1PAH;
     private javax.swing.JTextField jTFRET5;
     
     
 	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane56 ;
 	private javax.swing.JTextField jTFGASADDEP;

 	private javax.swing.JTextField jTFF1GGT;
  	private javax.swing.JLabel jLBlabel44;
  	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane62 ;
  	private javax.swing.JLabel jLBlabel45;

  	private javax.swing.JTextField jTFF1EAHPFT;
  	private javax.swing.JLabel jLBlabel48;
  	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane63 ;
 	
 	
   	
   	private javax.swing.JTextField jTFF1EMPFT;
   	private javax.swing.JLabel jLBlabel47;
   	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane61 ;
   	private javax.swing.JLabel jLBlabel46;
   	private javax.swing.JLabel jLBlabel43;
   	private javax.swing.JTextField jTFF1EMPF;
   	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane60 ;
   	private javax.swing.JTextField jTFF1EKT;
   	
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane59 ;
	private javax.swing.JLabel jLBlabel41;
	private javax.swing.JTextField jTFF1ENPF;
	private javax.swing.JTextField jTFF1PFNT;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane58 ;
	private javax.swing.JLabel jLBlabel38;
	private javax.swing.JLabel jLBlabel39;
	private javax.swing.JLabel jLBlabel40;
	private javax.swing.JLabel jLBlabel42;
	
	private javax.swing.JTextField jTFF1NONIF;

	private javax.swing.JTextField jTFF1PFP;
	private javax.swing.JTextField jTFF1PFPT;
	private javax.swing.JTextField jTFF1PFN;

	
    /**
     * Constructor de la clase JPanel
     */
    public JPanelFREAtRentas() {
        super();

        try {
            // Invoca el metodo que contiene la parte autogenerada
            this.initComponents();
            this.initResComponents();
        } catch (Exception e) {
            /**
             * Si estamos en HerramientasXML es Exception Controlada
             */
            AEATLogger.getLogger().warn(
                "Error controlado si estamos en el HerramientasXML" + e);
        }
        setSize(783, 420);
        
       
        try {
             /**
             * Busqueda de La Ayuda
              */
            this.establecerAyuda();
            /**
             * Panel Padre del gestor de componetes
             */
            this.mgComponentes.contenedor(this);
            /**
             * Contador para saber cuando abandonar cuando todos los
             * componentes estén visitados.
             */
            this.mgComponentes.setMaximo(MAXIMO1,true);
            this.setiMaximo(MAXIMO1);

       } catch (Exception e) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
        }        
       

        /**
         * Traducción Dinamica Del Panel si el modulo esta listo
         */
        AEATmotorCtrlDocument.annadirDocument(this);

        /**
         * añade los Listeners al modulo
         */
        AEATmotorListener.annadirListeners(this);

        
    }

    
    
    /**
     * Asigna los temas de ayuda a los componentes del panel
     */
    public void establecerAyuda() {
        try {
            jTFF1ETI.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
           
            jTFF1NIFAR.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
           
            jTFF1PCT.putClientProperty(
                "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
           
            jTFF1EA.putClientProperty(
                 "HELPTOPIC",Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFF1EB.putClientProperty(
                    "HELPTOPIC",Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFF1EC.putClientProperty(
                    "HELPTOPIC",Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFDIVEX.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            jTFORBO.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            jTFF1ED.putClientProperty(
            		"HELPTOPIC",Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            lvF1EE.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFF1PFP.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFF1PFN.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFF1EKT.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFF1EMPF.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFF1ENPF.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
               
            lvF1EF.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            jTFF1EG.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            lvF1EH.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            lvF1EI.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            jTFF1EJ.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            jTFF1EK.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            jTFF1EL.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            jTFF1EM.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
                   
            
            jTFF1EN.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
                                  
            lvF1EO.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
     
            
            
                      
            jTFGASADDEP.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            jTFF1NONIF.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
                                        
            
            AEATHerramientas.initHelp(this);

        } catch (java.lang.RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
        }
    }

    /**
     * Traduce el panel restableciendo la ayuda
     */
    @Override
    public void traducirPanel() {
        this.establecerAyuda();
    }
    
    private void initResComponents() {
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

        jLBTransferfoco1 = new AEATLabelTransferFoco();
        jLBTransferfoco1.setName("labeltf");
        jLBTransferfoco1.setHorizontalAlignment(SwingConstants.CENTER);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        
       jLBTransferfoco1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));

       caja.add(jLBTransferfoco1, gridBagConstraints);
       
       gridBagConstraints = new java.awt.GridBagConstraints();

       jLBTransferfoco2 = new AEATLabelTransferFoco();
       jLBTransferfoco2.setName("labeltf2");
       jLBTransferfoco2.setHorizontalAlignment(SwingConstants.CENTER);
       gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
       gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
       gridBagConstraints.gridheight = 1;
       gridBagConstraints.gridwidth = 1;
       gridBagConstraints.gridx = 4;
       gridBagConstraints.gridy = 7;
       gridBagConstraints.ipadx = 0;
       gridBagConstraints.ipady = 0;
       gridBagConstraints.weightx = 0.0;
       gridBagConstraints.weighty = 0.0;
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 0;
       gridBagConstraints.insets.right = 0;
       gridBagConstraints.insets.top = 0;
       jLBTransferfoco2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));

      caja.add(jLBTransferfoco2, gridBagConstraints);
 
      JDlgInmAtRentas lPanelGEInm = new JDlgInmAtRentas();
      

      lvF1EE.initDlg(new Object[]{lPanelGEInm});
      lvF1EF.initDlg(new Object[]{lPanelGEInm});
      
          
      /**
       * Inicia Menus y BarraHerramientas
       */
      gridBagConstraints = new java.awt.GridBagConstraints();

      this.toolBar = new JAEATToolBar(Aplicacion
          .getmResource().getString("toolbar.entidad"), this,
    		  this.mgComponentes);

      try {
          /**
           * Insertar la barraHerramienta en caja
           */
          gridBagConstraints = new java.awt.GridBagConstraints();

          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 4;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

          this.caja.add(this.toolBar.getToolBar(), gridBagConstraints);
      } catch (Exception e) {
          AEATLogger.getLogger().fatal(e);
      }

      

      
      gridBagConstraints = new java.awt.GridBagConstraints();
      gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);

      gridBagConstraints.gridy = 22;

      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
      caja.add(getJButtonInmuebles(), gridBagConstraints);
      
      /**
       * Scroll del listado de inmuebles
       */

 
      gridBagConstraints = new java.awt.GridBagConstraints();
      gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);

      gridBagConstraints.gridy = 26;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridwidth = 0;
      gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
      caja.add(getScrollPane(), gridBagConstraints);
      /**
       * Gestor de componentes para la tabla de inmuebles
       */
      try {
          String[] columnNames = { "VART", "VARPC", "VARNAT", "VARCL","VARRC" };
          mtComponentes = new AEATtabla(this.table, columnNames, this
                  .getCabeceraTraducida());
          mgComponentes2.setMaximo(MAXIMO2,true);
          mtComponentes.gestor(mgComponentes2);
      } catch (Exception e) {
          AEATLogger.getLogger().fatal(e);
      }
      
      scrollPane.setVisible(false);
  }  
   

   
     
    
    /**
     * Este método inicializa jButtonInmuebles	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJButtonInmuebles() {
    	if (jButtonInmuebles == null) {
    		jButtonInmuebles = new JHyperlink();
    		jButtonInmuebles.setName("ButtonInmuebles");
    		jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.minmuebles"));
			jButtonInmuebles.addActionListener(new java.awt.event.ActionListener() { 
	    		@Override
	    		public void actionPerformed(java.awt.event.ActionEvent e) {
	    		                mostrarOcultar();
	    		}
	    	});
    	}
    	return jButtonInmuebles;
    }
    
	/**
	 * Muestra u oculta la tabla de inmuebles y cambia el texto del botón
	 */
	protected void mostrarOcultar() {
		boolean visibleEtapa = scrollPane.isVisible();
		if(visibleEtapa)
			jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.minmuebles"));
		else
			jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.oinmuebles"));

    	scrollPane.setVisible(!visibleEtapa);
		
	}    
 
    
   
    
		    
	/**
	 * @return JScrollPane 
	 */
	protected JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());

		}
		return scrollPane;
	}


	/**
	 * @return JTable 
	 */
	protected JTable getTable() {

		if (table == null) {

			table = new JTable();

			table.setPreferredScrollableViewportSize(new Dimension(500, 200));

		}

		return table;
	
	}
}
