/*
 * Builds and drives one data-entry page of a Swing form: a titled grid of numbered boxes for
 * income that an entity attributes to a partner, plus a table of property rows that the user can
 * show or hide. The constructor lays out the grid in initComponents and then adds the
 * focus-transfer labels, toolbar, toggle link and table in initResComponents. That second step
 * needs the caja panel and the launcher fields the first step created. Two component gestores
 * share the work: mgComponentes, rooted at FREATRENTAS, holds the page's records and backs the
 * toolbar's navigation, while mgComponentes2, rooted at INMATRENTAS, feeds the property table
 * through mtComponentes. Navigation, creation and deletion all end in cargar. It runs the engine's
 * enabling function, loads both gestores, sets the toggle link and refreshes the toolbar counter.
 */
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
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosF1;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Panel de rentas con la tabla desplegable de inmuebles.
 */
public final class JPanelFREAtRentas
	extends JPanelRenta
	implements AEATcontgestor, iPanelGestor {
	private static final long serialVersionUID = 1L;
	/**
	 * Built in initResComponents around mgComponentes, so its navigation acts on the main gestor's
	 * records. cargar refreshes its record counter text after every load, and traducirEspecial
	 * re-reads its titRegistro from the toolbar.entidad resource.
	 */
	private JAEATToolBar toolBar;
    

    /**
     * Guarda todos los existentes
     */
    public AEATgestorComponentes mgComponentes =
    	new AEATGestorConMotor("FREATRENTAS");
    
    /**
     * Second gestor, rooted at INMATRENTAS. initResComponents gives it a visit limit of MAXIMO2
     * and attaches it to mtComponentes, so it backs the property table. cargar loads it last,
     * after the main gestor, the toggle link and the toolbar counter.
     */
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
    /**
     * Limit passed to mgComponentes2.setMaximo for the property table's gestor. It is separate
     * from MAXIMO1, the 8 that the main gestor and setiMaximo receive in the constructor.
     */
    public static final int MAXIMO2 = 60;
    
    /**
     * Created lazily by getScrollPane and wrapping the table. It starts hidden at the end of
     * initResComponents, mostrarOcultar flips it on each click, and traducirEspecial hides it
     * again. The toggle link's text always follows its visibility.
     */
    private JScrollPane scrollPane;
	/**
	 * Built once by getTable with a 500 by 200 preferred viewport. The AEATtabla constructor
	 * receives this field directly, so getScrollPane must have run before mtComponentes is
	 * created.
	 */
	private JTable table;
	
	/**
	 * Stays null until getJButtonInmuebles first runs, which is the only place it is assigned. It
	 * then holds a JHyperlink whose click calls mostrarOcultar.
	 */
	private JButton jButtonInmuebles = null;

    /**
     * Label Transfoco
     */
    private es.selbezo.pare.componentes.AEATLabelTransferFoco
        jLBTransferfoco1;

    /**
     * Second focus-transfer label, named labeltf2 and placed in caja at column 4, row 7. The first
     * one sits at column 2, row 10. Both are built in initResComponents, after caja exists.
     */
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
    /**
     * Box label 195, on row 29 next to the launcher lvF1EI.
     */
    private javax.swing.JLabel jLBlabel12 ;
    /**
     * Box label 196, on row 30 next to the difference field jTFF1EJ.
     */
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
    
    /**
     * Box label 197, on row 33, carrying the same 15-pixel top inset as the rest of that row.
     */
    private javax.swing.JLabel jLBlabel14 ;
    /**
     * Box label 199, on row 36 beside the losses field jTFF1EL.
     */
    private javax.swing.JLabel jLBlabel15 ;
    /**
     * Box label 201, on row 38, where every cell shares a 10-pixel top inset.
     */
    private javax.swing.JLabel jLBlabel16 ;
    /**
     * Box label 203, on row 41, where every cell shares a 15-pixel top inset.
     */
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
     
     
     /**
      * First "Total" caption, at column 6 of row 13 and spanning columns 6-7. It is anchored to
      * the bottom of its cell, directly above the total field on row 14.
      */
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane45  ;
     /**
      * Total field for box 210, on row 14 in columns 6-7, beside the computable amount jTFF1EC on
      * the same row.
      */
     private javax.swing.JTextField jTFF1CMG;
     /**
      * Label 210 for the total on row 14.
      */
     private javax.swing.JLabel jLBlabel28;
    
     /**
      * Labels 211, 214, 215, 216, 218, 220, 222 and 594, in this order. Each sits in column 5, on
      * rows 19, 25, 30, 33, 36, 38, 41 and 46 respectively, beside a total field in columns 6-7.
      */
     private javax.swing.JLabel jLBlabel29;
     private javax.swing.JLabel jLBlabel30;
     private javax.swing.JLabel jLBlabel31;
     private javax.swing.JLabel jLBlabel32;
     private javax.swing.JLabel jLBlabel33;
     private javax.swing.JLabel jLBlabel34;
     private javax.swing.JLabel jLBlabel35;
     private javax.swing.JLabel jLBlabel36;
     
     /**
      * "Total" captions for the blocks whose totals start on rows 19, 25, 30, 33, 38 and 46,
      * declared in that order. Each sits in column 6 on the row just above the first total field
      * it heads.
      */
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane46 ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane47  ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane48 ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane49 ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane50 ;
     private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane51 ;
     
     /**
      * Total field for box 211, on row 19, with the 15-pixel top inset shared by that row.
      */
     private javax.swing.JTextField jTFF1CMAH;
     /**
      * Total field for box 214, on row 25, beside the real-estate difference field jTFF1EG.
      */
     private javax.swing.JTextField jTFF1CIM;
     
     /**
      * Total field for box 215, on row 30, beside jTFF1EJ.
      */
     private javax.swing.JTextField jTFF1AAEE;

     
     /**
      * Total field for box 216, on row 33.
      */
     private javax.swing.JTextField jTFF1GG;
     /**
      * Total field for box 218, on row 36.
      */
     private javax.swing.JTextField jTFF1PG;
     /**
      * Total field for box 220, on row 38.
      */
     private javax.swing.JTextField jTFF1GAH;
     /**
      * Total field for box 222, on row 41.
      */
     private javax.swing.JTextField jTFF1PAH;
     /**
      * Total field for box 594, on row 46, the last row of caja, with a 10-pixel bottom inset.
      */
     private javax.swing.JTextField jTFRET5;
     
     
 	/**
 	 * Caption for row 17, indented 60 pixels like the other detail rows under box 188.
 	 */
 	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane56 ;
 	/**
 	 * Detail field on row 17 in columns 2-4, with no box label. Its caption is a single line, so
 	 * unlike the fields on rows 16 and 18 it anchors WEST with no bottom inset.
 	 */
 	private javax.swing.JTextField jTFGASADDEP;

 	/**
 	 * Total field for box 217, on row 34, one column wide.
 	 */
 	private javax.swing.JTextField jTFF1GGT;
  	/**
  	 * Label 217, in column 5 of row 34.
  	 */
  	private javax.swing.JLabel jLBlabel44;
  	/**
  	 * Two-line caption for box 202 on row 39.
  	 */
  	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane62 ;
  	/**
  	 * Label 202, in column 2 of row 39.
  	 */
  	private javax.swing.JLabel jLBlabel45;

  	/**
  	 * Total field for box 223, on row 42, one column wide.
  	 */
  	private javax.swing.JTextField jTFF1EAHPFT;
  	/**
  	 * Label 223, in column 5 of row 42.
  	 */
  	private javax.swing.JLabel jLBlabel48;
  	/**
  	 * Two-line caption for box 204 on row 42.
  	 */
  	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane63 ;
 	
 	
   	
   	/**
   	 * Total field for box 221, on row 39.
   	 */
   	private javax.swing.JTextField jTFF1EMPFT;
   	/**
   	 * Label 204, in column 2 of row 42.
   	 */
   	private javax.swing.JLabel jLBlabel47;
   	/**
   	 * Two-line caption for box 198 on row 34.
   	 */
   	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane61 ;
   	/**
   	 * Label 221, in column 5 of row 39.
   	 */
   	private javax.swing.JLabel jLBlabel46;
   	/**
   	 * Label 198, in column 2 of row 34.
   	 */
   	private javax.swing.JLabel jLBlabel43;
   	/**
   	 * Entry field for box 202, on row 39, one column wide.
   	 */
   	private javax.swing.JTextField jTFF1EMPF;
   	/**
   	 * Two-line caption for box 190 on row 21.
   	 */
   	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane60 ;
   	/**
   	 * Entry field for box 198, on row 34, one column wide.
   	 */
   	private javax.swing.JTextField jTFF1EKT;
   	
	/**
	 * Two-line caption for box 189 on row 20.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane59 ;
	/**
	 * Label 190, in column 2 of row 21.
	 */
	private javax.swing.JLabel jLBlabel41;
	/**
	 * Entry field for box 204, on row 42.
	 */
	private javax.swing.JTextField jTFF1ENPF;
	/**
	 * Total field for box 213, on row 21.
	 */
	private javax.swing.JTextField jTFF1PFNT;
	/**
	 * Two-line caption for the foreign identification number on row 8.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane58 ;
	/**
	 * Second label reading 182, placed on row 8.
	 */
	private javax.swing.JLabel jLBlabel38;
	/**
	 * Label 189, in column 2 of row 20.
	 */
	private javax.swing.JLabel jLBlabel39;
	/**
	 * Label 212, in column 5 of row 20.
	 */
	private javax.swing.JLabel jLBlabel40;
	/**
	 * Label 213, in column 5 of row 21.
	 */
	private javax.swing.JLabel jLBlabel42;
	
	/**
	 * Foreign identification number field on row 8, 20 columns wide.
	 */
	private javax.swing.JTextField jTFF1NONIF;

	/**
	 * Entry field for box 189, on row 20.
	 */
	private javax.swing.JTextField jTFF1PFP;
	/**
	 * Total field for box 212, on row 20.
	 */
	private javax.swing.JTextField jTFF1PFPT;
	/**
	 * Entry field for box 190, on row 21.
	 */
	private javax.swing.JTextField jTFF1PFN;

	
    /**
     * Constructor de la clase JPanel
     */
    public JPanelFREAtRentas() {
        // Runs the JPanelRenta constructor before any component of this page is created.
        super();

        // Both init methods share one try block. If initComponents throws, initResComponents is
        // skipped and the exception is only logged as a warning, so construction goes on with
        // whatever fields were already assigned. initResComponents must come second because it
        // adds to caja and calls initDlg on lvF1EE and lvF1EF, all of which initComponents
        // creates.
        try {
            // Invoca el metodo que contiene la parte autogenerada
            this.initComponents();
            // Adds the resource-dependent pieces to caja, builds mtComponentes and sets the limit
            // on mgComponentes2.
            this.initResComponents();
        } catch (Exception e) {
            /**
             * Si estamos en HerramientasXML es Exception Controlada
             */
            AEATLogger.getLogger().warn(
                "Error controlado si estamos en el HerramientasXML" + e);
        }
        // Fixed size of 783 by 420 pixels, set once the components exist. Inside that area, the
        // page's own GridBagLayout still decides where everything goes.
        setSize(783, 420);
        
       
        // Second guarded block covering help topics, gestor attachment and limits. Any exception
        // is logged at info level and skips the rest of the block. Document and listener
        // registration below still run, because they sit outside it.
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
            // The panel keeps the same MAXIMO1 limit through the inherited setiMaximo, so the
            // gestor and the panel receive one number. To change the limit, change the constant
            // rather than a single call.
            this.setiMaximo(MAXIMO1);

       } catch (Exception e) {
            // Logs with the exception attached and does not rethrow, so a panel whose gestor setup
            // failed is still returned to the caller.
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
        // Every entry field and launcher below gets the same HELPTOPIC string, read from the help
        // resource under the key cumplimentacin4 each time this runs. Only the components listed
        // here get a topic. The totals in columns 6-7, including jTFF1PFPT, jTFF1PFNT, jTFF1GGT,
        // jTFF1EMPFT and jTFF1EAHPFT, are not given one here.
        try {
            // Each call sets an independent client property, so the order matters only when one
            // throws: everything after it in the try is then skipped.
            jTFF1ETI.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
           
            jTFF1NIFAR.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
           
            // Percentage field for box 184.
            jTFF1PCT.putClientProperty(
                "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
           
            // Boxes 185, 186 and 187 of the general-base block, in row order.
            jTFF1EA.putClientProperty(
                 "HELPTOPIC",Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFF1EB.putClientProperty(
                    "HELPTOPIC",Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            jTFF1EC.putClientProperty(
                    "HELPTOPIC",Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            // Detail fields of rows 16 and 18. The row-17 field jTFGASADDEP gets its topic further
            // down.
            jTFDIVEX.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            jTFORBO.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            // Box 188, the main savings-base amount.
            jTFF1ED.putClientProperty(
            		"HELPTOPIC",Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            // The launcher for box 191 takes a topic through putClientProperty like the plain
            // fields, so AEATLanzaVentana must offer that method just as the JComponent fields do.
            lvF1EE.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            // Boxes 189 and 190, then 198, 202 and 204, grouped here out of row order.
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
               
            // Launcher for box 192.
            lvF1EF.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            // Box 193, the real-estate difference.
            jTFF1EG.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            // Launchers for boxes 194 and 195 follow.
            lvF1EH.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            lvF1EI.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            // Box 196, the economic-activity difference.
            jTFF1EJ.putClientProperty("HELPTOPIC",
            		Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            // Boxes 197, 199, 201 and 203 follow, in row order.
            jTFF1EK.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            jTFF1EL.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            jTFF1EM.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
                   
            
            jTFF1EN.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
                                  
            // Launcher for box 205.
            lvF1EO.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
     
            
            
                      
            // Detail field of row 17.
            jTFGASADDEP.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
            
            // Foreign identification number on row 8.
            jTFF1NONIF.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
            
                                        
            
            // Runs only after every HELPTOPIC is set. If an earlier call throws, this call is
            // skipped too, because it sits inside the same try.
            AEATHerramientas.initHelp(this);

        } catch (java.lang.RuntimeException e) {
            // Only RuntimeException is caught. For example, a field left null by a failed
            // initComponents raises a NullPointerException, which is logged at fatal level and
            // ends the method early, leaving the later components without topics.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
        }
    }

    /**
     * Traduce el panel restableciendo la ayuda
     */
    @Override
    public void traducirPanel() {
        // Re-reads every topic string from the help resource, since establecerAyuda fetches them
        // afresh on each call.
        this.establecerAyuda();
    }
    
    /**
     * Second construction step, where everything that needs resources, dialogs or gestores is
     * added to caja. It depends on initComponents having built caja and the launcher fields. It
     * adds the two focus-transfer labels, the dialog shared by boxes 191 and 192, the toolbar on
     * row 4, the toggle link on row 22 and the hidden property table on row 26.
     */
    private void initResComponents() {
        // One constraints object serves the first label, then a fresh one is made before each
        // later component, so settings from one component cannot carry over to the next.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

        // If caja were null because initComponents failed early, the first add below would throw
        // and the constructor's catch would log it.
        jLBTransferfoco1 = new AEATLabelTransferFoco();
        jLBTransferfoco1.setName("labeltf");
        jLBTransferfoco1.setHorizontalAlignment(SwingConstants.CENTER);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2, row 10 of caja's grid, which is the column the box-number labels use.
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

       // Second label, named labeltf2, placed at column 4, row 7 with the same black border.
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
 
      // One dialog instance is created and handed to both launchers, so boxes 191 and 192 open the
      // same JDlgInmAtRentas object and share whatever state it holds.
      JDlgInmAtRentas lPanelGEInm = new JDlgInmAtRentas();
      

      // initDlg receives an Object array whose only element is the dialog.
      lvF1EE.initDlg(new Object[]{lPanelGEInm});
      lvF1EF.initDlg(new Object[]{lPanelGEInm});
      
          
      /**
       * Inicia Menus y BarraHerramientas
       */
      gridBagConstraints = new java.awt.GridBagConstraints();

      // The toolbar is built outside the try below. A failure while constructing it therefore
      // reaches the constructor's catch and skips the rest of this method, including the table
      // setup.
      this.toolBar = new JAEATToolBar(Aplicacion
          .getmResource().getString("toolbar.entidad"), this,
    		  this.mgComponentes);

      // Only placing the toolbar is guarded here. A failure is logged at fatal level and the
      // method goes on with the toggle link and the table.
      try {
          /**
           * Insertar la barraHerramienta en caja
           */
          gridBagConstraints = new java.awt.GridBagConstraints();

          // Row 4 of caja, above the first heading on row 5. REMAINDER spans every column, and the
          // bar keeps its natural width anchored WEST.
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 4;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

          this.caja.add(this.toolBar.getToolBar(), gridBagConstraints);
      } catch (Exception e) {
          AEATLogger.getLogger().fatal(e);
      }

      

      
      // The toggle link goes on row 22, beside the real-estate heading, which spans only columns
      // 0-4. Columns 5-6 are free on that row, and the link fills them horizontally below a
      // 10-pixel top inset.
      gridBagConstraints = new java.awt.GridBagConstraints();
      gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);

      gridBagConstraints.gridy = 22;

      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
      // getJButtonInmuebles creates the link on its first call, so the field is non-null from here
      // on. cargar and mostrarOcultar read the field directly.
      caja.add(getJButtonInmuebles(), gridBagConstraints);
      
      /**
       * Scroll del listado de inmuebles
       */

 
      gridBagConstraints = new java.awt.GridBagConstraints();
      // Row 26 lies between the real-estate rows 23-25 and the economic-activity heading on row
      // 27, and the table spans every column there.
      gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);

      gridBagConstraints.gridy = 26;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
      // getScrollPane also creates the table, which the AEATtabla constructor below reads through
      // this.table.
      caja.add(getScrollPane(), gridBagConstraints);
      /**
       * Gestor de componentes para la tabla de inmuebles
       */
      try {
          // Five engine column names. The visible header text comes from getCabeceraTraducida
          // instead.
          String[] columnNames = { "VART", "VARPC", "VARNAT", "VARCL","VARRC" };
          // If anything in this block throws, mtComponentes stays null and mgComponentes2 is not
          // attached to the table. The error is only logged at fatal level.
          mtComponentes = new AEATtabla(this.table, columnNames, this
                  .getCabeceraTraducida());
          // The limit of MAXIMO2 is set before the gestor is attached to the table.
          mgComponentes2.setMaximo(MAXIMO2,true);
          mtComponentes.gestor(mgComponentes2);
      } catch (Exception e) {
          AEATLogger.getLogger().fatal(e);
      }
      
      // Starts hidden, matching the link's initial text boton.minmuebles. mostrarOcultar relies on
      // that pairing when it picks the next text.
      scrollPane.setVisible(false);
  }  
   

   
     
    
    /**
     * Este método inicializa jButtonInmuebles	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJButtonInmuebles() {
    	// Lazy creation: the first call builds the link and later calls return the same one, so
    	// the listener is attached only once.
    	if (jButtonInmuebles == null) {
    		// A JHyperlink is stored in a JButton field, so JHyperlink must stay assignable to
    		// JButton.
    		jButtonInmuebles = new JHyperlink();
    		jButtonInmuebles.setName("ButtonInmuebles");
    		// Initial text boton.minmuebles, the same text shown whenever the table is hidden.
    		jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.minmuebles"));
			// Each click calls mostrarOcultar, which toggles the table and swaps the text.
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
		// Reads the visibility before changing it, and the text is chosen from that old state.
		// Example: while hidden, the state is false, so the text becomes boton.oinmuebles and the
		// table is shown. A second click reads true, sets boton.minmuebles and hides the table
		// again.
		boolean visibleEtapa = scrollPane.isVisible();
		if(visibleEtapa)
			jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.minmuebles"));
		else
			jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.oinmuebles"));

    	// Visibility flips after the text is set, so text and state change together on each click.
    	scrollPane.setVisible(!visibleEtapa);
		
	}    
 
    
   
    
		    
	/**
	 * @return JScrollPane 
	 */
	protected JScrollPane getScrollPane() {
		// Built only once. The first call also builds the table through getTable and places it in
		// the viewport.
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

		// Built only once, so every caller shares the same JTable.
		if (table == null) {

			table = new JTable();

			// Preferred viewport of 500 by 200 pixels. This sets the scroll pane's height in row
			// 26, since its constraints stretch it only horizontally.
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));

		}

		return table;
	
	}



    /**
     * Builds the page: title, the "caja" panel with its boxes, and the bottom anchor label.
     */
    private void initComponents() {
        // The text after '@' repeats the class name. Keep both halves together if the page title
        // changes, because the whole string is the component name.
        setName("R\u00e9gimen de atribuci\u00f3n de rentas (Comunidades de bienes, herencias yacentes, sociedades civiles, etc.)@JPanelFREAtRentas"); 	// NOI18N
        // The client properties below are stored on the panel under plain string keys and carry
        // string values, not numbers or booleans. Anything that reads them must use the same keys
        // and parse the text itself.
        putClientProperty("tamx", "8"); 	// NOI18N
        putClientProperty("tamy", "47"); 	// NOI18N
        putClientProperty("gestorlistener", "false"); 	// NOI18N
        putClientProperty("listalistener", "true"); 	// NOI18N
        putClientProperty("titulopagina", "true"); 	// NOI18N
        // indLabel and indText are stored as the strings 49 and 64. Nothing in this class reads
        // them back.
        putClientProperty("indLabel", "49"); 	// NOI18N
        putClientProperty("indText", "64"); 	// NOI18N
        // The page itself uses a GridBagLayout with three rows: title at gridy 0, "caja" at gridy
        // 1, and the anchor label at gridy 100.
        setLayout(new GridBagLayout());

        // The title strip spans the full width (REMAINDER) and stretches horizontally. It has
        // 25-pixel side insets, matching the "caja" panel so both line up.
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        // The embedded "\n" splits the second title line at a fixed point. If the wording changes,
        // move the break by hand.
        jPTituloPag = new JTituloPag("F.",
                "Reg\u00edmenes especiales (salvo los reg\u00edmenes especiales de imputaci\u00f3n \nde rentas inmobiliarias y para trabajadores desplazados)", "P\u00e1gina 8 (I)");
        // The component name "titulopag" is set apart from the field name. Code that looks
        // components up by name sees only this value.
        jPTituloPag.setName("titulopag");
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 5;
        gridBagConstraints2.insets.left = 25;
        gridBagConstraints2.insets.right = 25;
        gridBagConstraints2.insets.top = 5;
        // Added to the page itself rather than to caja, so the title sits outside caja's titled
        // border.
        add(jPTituloPag, gridBagConstraints2);

        // The "caja" panel gets weightx 1.0 but weighty 0.0. It widens with the page but never
        // grows vertically, and the spare height goes to the anchor label.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        // Every box, box-number label and caption is added to "caja", not to the page. Grid
        // coordinates from here until the end of the method belong to caja's own grid.
        caja = new JPanel();
        // caja has its own GridBagLayout, so its columns and rows are independent of the page's
        // three rows.
        caja.setLayout(new GridBagLayout());

        // The border title names the whole section. The section captions inside the grid
        // (textpane5, 6, 18, 22, 25) are the sub-headings beneath it.
        caja.setBorder(new TitledBorder("R\u00e9gimen de atribuci\u00f3n de rentas: Rendimientos del capital y de actividades econ\u00f3micas y ganancias y p\u00e9rdidas patrimoniales"));
        caja.setName("caja"); 	// NOI18N

        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 0;
        // caja goes into the page's row 1, between the title and the anchor label.
        add(caja, gridBagConstraints1);

        // The anchor is a one-space label at gridy 100. That row is far below caja's row 1 only so
        // that it always sorts last. GridBagLayout drops empty rows, so the gap costs no space.
        GridBagConstraints gridBagConstraintsl = new GridBagConstraints();
 /*-----------------------------------------------------------------
  ANCLA LA PAGINA
  ------------------------------------------------------------------*/

        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla"); 	// NOI18N
        // The anchor is kept out of focus traversal so Tab never lands on an invisible label.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraintsl.anchor = GridBagConstraints.CENTER;
        // fill NONE with weighty 1.0: this row takes all spare vertical space and the label stays
        // its own size. The effect is that "caja" is pushed to the top of the page instead of
        // being centred. Setting weighty back to 0 would let the whole grid float to the vertical
        // centre.
        gridBagConstraintsl.fill = GridBagConstraints.NONE;
        gridBagConstraintsl.gridheight = 1;
        gridBagConstraintsl.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraintsl.gridx = 0;
        gridBagConstraintsl.gridy = 100;
        gridBagConstraintsl.weightx = 0.0;
        gridBagConstraintsl.weighty = 1.0;
        gridBagConstraintsl.insets.bottom = 0;
        gridBagConstraintsl.insets.left = 0;
        gridBagConstraintsl.insets.right = 0;
        gridBagConstraintsl.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraintsl);

        // caja's grid uses these columns: 0-1 for captions, 2 for the box-number label, 3-4 for
        // the entry field, 5 for the total's box-number label, and 6-7 for the total field. Rows
        // are set by gridy alone, so the order of add() calls does not decide vertical order.
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        // setFormato's first argument is 3 for the section headings and 0 for the row captions.
        // The boolean pattern (true,false,false,false vs false,true,false,false) separates them
        // too. Keep a new caption's arguments in line with its neighbours of the same kind.
        jTPtextpane0.setFormato(3, true, false, false, false);
        jTPtextpane0.setName("textpane0"); 	// NOI18N
        // Row 5 is the sub-heading for the identification rows 6 to 9. Its gridwidth of 5 covers
        // columns 0-4, the box column pair, but not the totals columns 5-7.
        jTPtextpane0.setText("Entidades y contribuyentes part\u00edcipes:");
        // Every caption pane is made read-only, unfocusable and transparent. This way it reads as
        // printed text on the form and Tab skips it, moving only through the entry fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 5;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 5;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        // Unlike the later headings, this one uses fill NONE, so it keeps its natural width inside
        // columns 0-4.
        caja.add(jTPtextpane0, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1"); 	// NOI18N
        // Caption for box 181. The tooltip of jTFF1ETI repeats this exact text.
        jTPtextpane1.setText("Contribuyente que es socio, comunero o part\u00edcipe de la entidad");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        // Row captions use a 40-pixel left inset to indent under the section heading. Rows 16-18
        // use 60 to nest one level further.
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        // A caption spans columns 0-1. Column 2 is then free for the box-number label on the same
        // row.
        gridBagConstraints4.gridwidth = 2;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 6;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 40;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        // Row 6 caption, filling columns 0-1 horizontally to the width the widest caption sets for
        // them.
        caja.add(jTPtextpane1, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
 /*------------------
  Label
  */
        jLBlabel0 = new JLabel("181");
        // The component name label0 follows the field's number, not the box number it shows.
        jLBlabel0.setName("label0"); 	// NOI18N
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // Box-number labels anchor EAST inside column 2 so they sit against the entry field in
        // column 3.
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 2;
        gridBagConstraints5.gridy = 6;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        // The black line border draws the boxed number, the same as on every other box-number
        // label.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        // Label 181 at column 2, row 6.
        caja.add(jLBlabel0, gridBagConstraints5);

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
 /*--------------------------------------
  Campos
  ---------------------------------------*/
        jTFF1NIFAR = new JTextField("");
        // The component name "F1NIFAR" differs from the field name (no "jTF" prefix). Any lookup
        // by name uses "F1NIFAR".
        jTFF1NIFAR.setName("F1NIFAR"); 	// NOI18N
        // Twelve columns is the width used for all amount and identifier fields. The percentage
        // field uses 5 and the foreign identification number uses 20.
        jTFF1NIFAR.setColumns(12);
        jTFF1NIFAR.setToolTipText("NIF de la entidad en r\u00e9gimen de atribuci\u00f3n de rentas");
        // The tooltip, accessible name and accessible description repeat the caption text. A
        // caption edit has to be copied to all three strings to keep them in step.
        jTFF1NIFAR.getAccessibleContext().setAccessibleName(
                "NIF de la entidad en r\u00e9gimen de atribuci\u00f3n de rentas");
        jTFF1NIFAR.getAccessibleContext().setAccessibleDescription(
                "NIF de la entidad en r\u00e9gimen de atribuci\u00f3n de rentas");
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        // gridwidth 2 lets the field extend over column 4. Column 4 stays empty on this row, since
        // only the percentage row puts something there.
        gridBagConstraints8.gridwidth = 2;
        gridBagConstraints8.gridx = 3;
        gridBagConstraints8.gridy = 7;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        // NIF field placed on row 7 beside label 182.
        caja.add(jTFF1NIFAR, gridBagConstraints8);

        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        // This field sits on row 6 next to box 181, even though it is declared after the NIF
        // field, which sits on row 7.
        jTFF1ETI = new JTextField("");
        jTFF1ETI.setName("F1ETI"); 	// NOI18N
        jTFF1ETI.setColumns(12);
        jTFF1ETI.setToolTipText("Contribuyente que es socio, comunero o part\u00edcipe de la entidad");
        jTFF1ETI.getAccessibleContext().setAccessibleName(
                "Contribuyente que es socio, comunero o part\u00edcipe de la entidad");
        jTFF1ETI.getAccessibleContext().setAccessibleDescription(
                "Contribuyente que es socio, comunero o part\u00edcipe de la entidad");
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.fill = GridBagConstraints.NONE;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 2;
        gridBagConstraints11.gridx = 3;
        gridBagConstraints11.gridy = 6;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        // ETI field placed on row 6 beside label 181.
        caja.add(jTFF1ETI, gridBagConstraints11);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2"); 	// NOI18N
        // Caption for the NIF row. The field's tooltip repeats this text word for word.
        jTPtextpane2.setText("NIF de la entidad en r\u00e9gimen de atribuci\u00f3n de rentas");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 2;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 7;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 40;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        // NIF caption at columns 0-1, row 7.
        caja.add(jTPtextpane2, gridBagConstraints6);

        // Box 182 belongs to the NIF row 7. A second label reading "182" (jLBlabel38) is placed on
        // row 8 for the foreign identification number.
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
 /*------------------
  Label
  */
        jLBlabel1 = new JLabel("182");
        jLBlabel1.setName("label1"); 	// NOI18N
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor = GridBagConstraints.EAST;
        gridBagConstraints9.fill = GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 2;
        gridBagConstraints9.gridy = 7;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        // Label 182 at column 2, row 7.
        caja.add(jLBlabel1, gridBagConstraints9);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3"); 	// NOI18N
        // Caption for box 184, the participation percentage.
        jTPtextpane3.setText("Porcentaje de participaci\u00f3n del contribuyente en la entidad");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 2;
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 9;
        // ipadx 15 widens this caption's minimum by 15 pixels, which pushes column 1's width out
        // for every row that shares it.
        gridBagConstraints7.ipadx = 15;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 40;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        // Percentage caption at columns 0-1, row 9.
        caja.add(jTPtextpane3, gridBagConstraints7);

        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
 /*------------------
  Label
  */
        jLBlabel2 = new JLabel("184");
        jLBlabel2.setName("label2"); 	// NOI18N
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10.anchor = GridBagConstraints.EAST;
        gridBagConstraints10.fill = GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 2;
        gridBagConstraints10.gridy = 9;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        // Label 184 at column 2, row 9.
        caja.add(jLBlabel2, gridBagConstraints10);

        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
 /*--------------------------------------
  Campos
  ---------------------------------------*/
        jTFF1PCT = new JTextField("");
        jTFF1PCT.setName("F1PCT"); 	// NOI18N
        // Five columns suit a short percentage value. A "%" caption fills column 4 beside it,
        // which is why this field's gridwidth is 1, not 2.
        jTFF1PCT.setColumns(5);
        jTFF1PCT
                .setToolTipText("Porcentaje de participaci\u00f3n del contribuyente en la entidad");
        jTFF1PCT.getAccessibleContext().setAccessibleName(
                "Porcentaje de participaci\u00f3n del contribuyente en la entidad");
        jTFF1PCT.getAccessibleContext().setAccessibleDescription(
                "Porcentaje de participaci\u00f3n del contribuyente en la entidad");
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        gridBagConstraints12.fill = GridBagConstraints.NONE;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 3;
        gridBagConstraints12.gridy = 9;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        // Percentage field in column 3 only, row 9.
        caja.add(jTFF1PCT, gridBagConstraints12);

        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        // This sign uses format 0 with all four flags false, the same arguments as the "Total"
        // captions rather than the row captions.
        jTPtextpane4.setFormato(0, false, false, false, false);
        jTPtextpane4.setName("textpane4"); 	// NOI18N
        // Column 4 on row 9 holds only this "%" sign. On the other entry rows the field's
        // gridwidth of 2 covers that column.
        jTPtextpane4.setText("%");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        gridBagConstraints13.fill = GridBagConstraints.NONE;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 4;
        gridBagConstraints13.gridy = 9;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.weighty = 0.0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        // Percent sign at column 4, row 9, directly right of the five-column field.
        caja.add(jTPtextpane4, gridBagConstraints13);

        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        // Section heading for movable-capital income. The 15-pixel top inset separates it from the
        // identification rows above.
        jTPtextpane5.setFormato(3, true, false, false, false);
        jTPtextpane5.setName("textpane5"); 	// NOI18N
        jTPtextpane5.setText("Atribuci\u00f3n de rendimientos del capital mobiliario:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.gridheight = 1;
        // Width 3 reaches column 2 only. Headings are fine as long as no box label shares their
        // row, which holds for row 10.
        gridBagConstraints14.gridwidth = 3;
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 10;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 15;
        // Spans three columns, while the headings on rows 22, 27, 31 and 44 each span five.
        caja.add(jTPtextpane5, gridBagConstraints14);

        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(3, true, false, false, false);
        jTPtextpane6.setName("textpane6"); 	// NOI18N
        // This heading is placed at row 22, well below its neighbours in source order. It closes
        // the movable-capital rows 11-21 and opens the real-estate rows 23-25.
        jTPtextpane6.setText("Atribuci\u00f3n de rendimientos del capital inmobiliario:");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints15.anchor = GridBagConstraints.WEST;
        gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 5;
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 22;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0;
        gridBagConstraints15.weighty = 0.0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 15;
        // Heading at row 22 across columns 0-4. The toggle link later takes columns 5-6 of the
        // same row.
        caja.add(jTPtextpane6, gridBagConstraints15);

        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        // First argument 3 with all flags false marks a subsection heading. The bold section
        // headings use true as the second argument.
        jTPtextpane7.setFormato(3, false, false, false, false);
        jTPtextpane7.setName("textpane7"); 	// NOI18N
        // Subheading for the general-base rows 12-14.
        jTPtextpane7.setText("Rendimientos a integrar en la base imponible general:");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 3;
        gridBagConstraints16.gridx = 0;
        // Row 11 opens the general-base block, rows 12-14.
        gridBagConstraints16.gridy = 11;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0;
        gridBagConstraints16.weighty = 0.0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;
        // Row 11 subheading with no left inset, while the savings subheading on row 15 is indented
        // 20 pixels.
        caja.add(jTPtextpane7, gridBagConstraints16);

        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(3, false, false, false, false);
        jTPtextpane8.setName("textpane8"); 	// NOI18N
        jTPtextpane8.setText("Rendimientos a integrar en la base imponible del ahorro:");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 5;
        gridBagConstraints17.gridx = 0;
        // Row 15 opens the savings-base block, rows 16-21. Its 20-pixel inset nests it under the
        // movable-capital heading.
        gridBagConstraints17.gridy = 15;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0;
        gridBagConstraints17.weighty = 0.0;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 20;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 0;
        // Row 15 subheading spanning columns 0-4.
        caja.add(jTPtextpane8, gridBagConstraints17);

        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true, false, false);
        jTPtextpane9.setName("textpane9"); 	// NOI18N
        // Two-line caption. The line break exists only here, while the field's tooltip and
        // accessible texts join the same words with a space, so a wording change must be made in
        // both forms.
        jTPtextpane9
                .setText("Rendimiento neto atribuido por la entidad. Importe computable (excepto el\nconsignado el las casillas [189] y [190] )");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 2;
        gridBagConstraints18.gridx = 0;
        // Row 19 holds box 188, the main savings-base amount. It has a 15-pixel top inset, shared
        // by label, field and total, that sets it apart from the detail rows 16-18 above.
        gridBagConstraints18.gridy = 19;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0;
        gridBagConstraints18.weighty = 0.0;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 40;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;
        // Caption for box 188 at row 19. It keeps a zero top inset while its label, field and
        // totals carry 15.
        caja.add(jTPtextpane9, gridBagConstraints18);

        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        // Box 188 is numbered after 187 but placed lower, on row 19, because the savings
        // subheading and detail rows 15-18 come between them.
        jLBlabel3 = new JLabel("188");
        jLBlabel3.setName("label3"); 	// NOI18N
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        // Each element on a row must carry the same top inset. Otherwise the label, field and
        // total on that row drift out of vertical line.
        gridBagConstraints19.anchor = GridBagConstraints.EAST;
        gridBagConstraints19.fill = GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 2;
        gridBagConstraints19.gridy = 19;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0;
        gridBagConstraints19.weighty = 0.0;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        // Top inset 15 matches the field and total on row 19.
        gridBagConstraints19.insets.top = 15;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        // Label 188 at column 2, row 19.
        caja.add(jLBlabel3, gridBagConstraints19);

        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        jTFF1ED = new JTextField("");
        // Component name F1ED.
        jTFF1ED.setName("F1ED"); 	// NOI18N
        jTFF1ED.setColumns(12);
        jTFF1ED
                .setToolTipText("Rendimiento neto atribuido por la entidad. Importe computable (excepto el consignado el las casillas [189] y [190] )");
        jTFF1ED.getAccessibleContext().setAccessibleName(
                "Rendimiento neto atribuido por la entidad. Importe computable (excepto el consignado el las casillas [189] y [190] )");
        jTFF1ED.getAccessibleContext().setAccessibleDescription(
                "Rendimiento neto atribuido por la entidad. Importe computable (excepto el consignado el las casillas [189] y [190] )");
        gridBagConstraints20.anchor = GridBagConstraints.WEST;
        gridBagConstraints20.fill = GridBagConstraints.NONE;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 2;
        gridBagConstraints20.gridx = 3;
        gridBagConstraints20.gridy = 19;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0;
        gridBagConstraints20.weighty = 0.0;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 15;
        // Field for box 188 at columns 3-4, row 19, with the row's 15-pixel top inset.
        caja.add(jTFF1ED, gridBagConstraints20);

        GridBagConstraints gridBagConstraints80 = new GridBagConstraints();

        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10"); 	// NOI18N
        // Caption for box 185. The same text reappears for boxes 191 and 194.
        jTPtextpane10.setText("Rendimiento neto atribuido por la entidad");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints80.anchor = GridBagConstraints.WEST;
        gridBagConstraints80.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints80.gridheight = 1;
        gridBagConstraints80.gridwidth = 2;
        gridBagConstraints80.gridx = 0;
        // Row 12 is box 185, the net income attributed for the general base.
        gridBagConstraints80.gridy = 12;
        gridBagConstraints80.ipadx = 0;
        gridBagConstraints80.ipady = 0;
        gridBagConstraints80.weightx = 0.0;
        gridBagConstraints80.weighty = 0.0;
        gridBagConstraints80.insets.bottom = 0;
        gridBagConstraints80.insets.left = 40;
        gridBagConstraints80.insets.right = 0;
        gridBagConstraints80.insets.top = 0;
        // Caption for box 185 at columns 0-1, row 12.
        caja.add(jTPtextpane10, gridBagConstraints80);

        GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
        jLBlabel4 = new JLabel("185");
        jLBlabel4.setName("label4"); 	// NOI18N
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints81.anchor = GridBagConstraints.EAST;
        gridBagConstraints81.fill = GridBagConstraints.NONE;
        gridBagConstraints81.gridheight = 1;
        gridBagConstraints81.gridwidth = 1;
        gridBagConstraints81.gridx = 2;
        gridBagConstraints81.gridy = 12;
        gridBagConstraints81.ipadx = 0;
        gridBagConstraints81.ipady = 0;
        gridBagConstraints81.weightx = 0.0;
        gridBagConstraints81.weighty = 0.0;
        gridBagConstraints81.insets.bottom = 0;
        gridBagConstraints81.insets.left = 0;
        gridBagConstraints81.insets.right = 0;
        gridBagConstraints81.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        // Label 185 at column 2, row 12.
        caja.add(jLBlabel4, gridBagConstraints81);

        GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
        jTFF1EA = new JTextField("");
        jTFF1EA.setName("F1EA"); 	// NOI18N
        jTFF1EA.setColumns(12);
        jTFF1EA.setToolTipText("Rendimiento neto atribuido por la entidad");
        jTFF1EA.getAccessibleContext().setAccessibleName(
                "Rendimiento neto atribuido por la entidad");
        jTFF1EA.getAccessibleContext().setAccessibleDescription(
                "Rendimiento neto atribuido por la entidad");
        gridBagConstraints82.anchor = GridBagConstraints.WEST;
        gridBagConstraints82.fill = GridBagConstraints.NONE;
        gridBagConstraints82.gridheight = 1;
        gridBagConstraints82.gridwidth = 2;
        gridBagConstraints82.gridx = 3;
        gridBagConstraints82.gridy = 12;
        gridBagConstraints82.ipadx = 0;
        gridBagConstraints82.ipady = 0;
        gridBagConstraints82.weightx = 0.0;
        gridBagConstraints82.weighty = 0.0;
        gridBagConstraints82.insets.bottom = 0;
        gridBagConstraints82.insets.left = 0;
        gridBagConstraints82.insets.right = 0;
        gridBagConstraints82.insets.top = 0;
        // Field for box 185 at columns 3-4, row 12.
        caja.add(jTFF1EA, gridBagConstraints82);

        GridBagConstraints gridBagConstraints83 = new GridBagConstraints();

        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11"); 	// NOI18N
        // Caption for box 186. The same wording is reused for boxes 192 and 195.
        jTPtextpane11.setText("Reducciones y minoraciones aplicables");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints83.anchor = GridBagConstraints.WEST;
        gridBagConstraints83.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints83.gridheight = 1;
        gridBagConstraints83.gridwidth = 2;
        gridBagConstraints83.gridx = 0;
        // Row 13 is box 186, the reductions. Its caption gives the rule used by row 14: computable
        // = [185] - [186].
        gridBagConstraints83.gridy = 13;
        gridBagConstraints83.ipadx = 0;
        gridBagConstraints83.ipady = 0;
        gridBagConstraints83.weightx = 0.0;
        gridBagConstraints83.weighty = 0.0;
        gridBagConstraints83.insets.bottom = 0;
        gridBagConstraints83.insets.left = 40;
        gridBagConstraints83.insets.right = 0;
        gridBagConstraints83.insets.top = 0;
        // Caption for box 186 at columns 0-1, row 13.
        caja.add(jTPtextpane11, gridBagConstraints83);

        GridBagConstraints gridBagConstraints84 = new GridBagConstraints();
        jLBlabel5 = new JLabel("186");
        jLBlabel5.setName("label5"); 	// NOI18N
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints84.anchor = GridBagConstraints.EAST;
        gridBagConstraints84.fill = GridBagConstraints.NONE;
        gridBagConstraints84.gridheight = 1;
        gridBagConstraints84.gridwidth = 1;
        gridBagConstraints84.gridx = 2;
        gridBagConstraints84.gridy = 13;
        gridBagConstraints84.ipadx = 0;
        gridBagConstraints84.ipady = 0;
        gridBagConstraints84.weightx = 0.0;
        gridBagConstraints84.weighty = 0.0;
        gridBagConstraints84.insets.bottom = 0;
        gridBagConstraints84.insets.left = 0;
        gridBagConstraints84.insets.right = 0;
        gridBagConstraints84.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        // Label 186 at column 2, row 13.
        caja.add(jLBlabel5, gridBagConstraints84);

        GridBagConstraints gridBagConstraints85 = new GridBagConstraints();
        jTFF1EB = new JTextField("");
        jTFF1EB.setName("F1EB"); 	// NOI18N
        jTFF1EB.setColumns(12);
        jTFF1EB.setToolTipText("Reducciones y minoraciones aplicables");
        jTFF1EB.getAccessibleContext().setAccessibleName(
                "Reducciones y minoraciones aplicables");
        jTFF1EB.getAccessibleContext().setAccessibleDescription(
                "Reducciones y minoraciones aplicables");
        gridBagConstraints85.anchor = GridBagConstraints.WEST;
        gridBagConstraints85.fill = GridBagConstraints.NONE;
        gridBagConstraints85.gridheight = 1;
        gridBagConstraints85.gridwidth = 2;
        gridBagConstraints85.gridx = 3;
        gridBagConstraints85.gridy = 13;
        gridBagConstraints85.ipadx = 0;
        gridBagConstraints85.ipady = 0;
        gridBagConstraints85.weightx = 0.0;
        gridBagConstraints85.weighty = 0.0;
        gridBagConstraints85.insets.bottom = 0;
        gridBagConstraints85.insets.left = 0;
        gridBagConstraints85.insets.right = 0;
        gridBagConstraints85.insets.top = 0;
        // Field for box 186 at columns 3-4, row 13.
        caja.add(jTFF1EB, gridBagConstraints85);

        GridBagConstraints gridBagConstraints86 = new GridBagConstraints();

        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true, false, false);
        jTPtextpane12.setName("textpane12"); 	// NOI18N
        // Worked case of the caption's rule: 1000 in box 185 and 200 in box 186 give 800 in box
        // 187. Nothing in this class computes it. The field is a plain JTextField.
        jTPtextpane12.setText("Rendimiento neto computable ([185] - [186])");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints86.anchor = GridBagConstraints.WEST;
        gridBagConstraints86.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints86.gridheight = 1;
        gridBagConstraints86.gridwidth = 2;
        gridBagConstraints86.gridx = 0;
        gridBagConstraints86.gridy = 14;
        gridBagConstraints86.ipadx = 0;
        gridBagConstraints86.ipady = 0;
        gridBagConstraints86.weightx = 0.0;
        gridBagConstraints86.weighty = 0.0;
        gridBagConstraints86.insets.bottom = 0;
        gridBagConstraints86.insets.left = 40;
        gridBagConstraints86.insets.right = 0;
        gridBagConstraints86.insets.top = 0;
        // Caption for box 187 at columns 0-1, row 14.
        caja.add(jTPtextpane12, gridBagConstraints86);

        GridBagConstraints gridBagConstraints87 = new GridBagConstraints();

        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13"); 	// NOI18N
        // Two-line caption for the row-16 detail field. The tooltip joins its two lines with a
        // space.
        jTPtextpane13
                .setText("Importe \u00edntegro de los dividendos y participaciones en beneficios atribuidos\nsusceptibles de exenci\u00f3n");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints87.anchor = GridBagConstraints.WEST;
        gridBagConstraints87.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints87.gridheight = 1;
        gridBagConstraints87.gridwidth = 2;
        gridBagConstraints87.gridx = 0;
        gridBagConstraints87.gridy = 16;
        gridBagConstraints87.ipadx = 0;
        gridBagConstraints87.ipady = 0;
        gridBagConstraints87.weightx = 0.0;
        gridBagConstraints87.weighty = 0.0;
        gridBagConstraints87.insets.bottom = 0;
        // Rows 16-18 use a 60-pixel inset. They are detail lines under box 188 and have no
        // box-number label.
        gridBagConstraints87.insets.left = 60;
        gridBagConstraints87.insets.right = 0;
        gridBagConstraints87.insets.top = 0;
        // Detail caption on row 16. Being two lines long, it makes this row taller than the
        // single-line rows.
        caja.add(jTPtextpane13, gridBagConstraints87);

        GridBagConstraints gridBagConstraints88 = new GridBagConstraints();
        jTFDIVEX = new JTextField("");
        // Component name DIVEX. Like ORBO and GASADDEP, it has no F1 prefix.
        jTFDIVEX.setName("DIVEX"); 	// NOI18N
        jTFDIVEX.setColumns(12);
        jTFDIVEX
                .setToolTipText("Importe \u00edntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exenci\u00f3n");
        jTFDIVEX.getAccessibleContext()
                .setAccessibleName(
                        "Importe \u00edntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exenci\u00f3n");
        jTFDIVEX.getAccessibleContext()
                .setAccessibleDescription(
                        "Importe \u00edntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exenci\u00f3n");
        // SOUTHWEST with a 2-pixel bottom inset sets the field on the last line of the two-line
        // caption beside it.
        gridBagConstraints88.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints88.fill = GridBagConstraints.NONE;
        gridBagConstraints88.gridheight = 1;
        // These detail fields start in column 2 with width 3, since no box-number label occupies
        // column 2 on these rows.
        gridBagConstraints88.gridwidth = 3;
        gridBagConstraints88.gridx = 2;
        gridBagConstraints88.gridy = 16;
        gridBagConstraints88.ipadx = 0;
        gridBagConstraints88.ipady = 0;
        gridBagConstraints88.weightx = 0.0;
        gridBagConstraints88.weighty = 0.0;
        gridBagConstraints88.insets.bottom = 2;
        gridBagConstraints88.insets.left = 0;
        gridBagConstraints88.insets.right = 0;
        gridBagConstraints88.insets.top = 0;
        // Detail field at columns 2-4, row 16.
        caja.add(jTFDIVEX, gridBagConstraints88);

        GridBagConstraints gridBagConstraints89 = new GridBagConstraints();

        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true, false, false);
        jTPtextpane14.setName("textpane14"); 	// NOI18N
        // Two-line caption for the detail row 18.
        jTPtextpane14
                .setText("Otras rentas imputadas a integrar en la base imponible del\nahorro (excepto de participaciones preferentes y deuda subordinada)");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints89.anchor = GridBagConstraints.WEST;
        gridBagConstraints89.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints89.gridheight = 1;
        gridBagConstraints89.gridwidth = 2;
        gridBagConstraints89.gridx = 0;
        gridBagConstraints89.gridy = 18;
        gridBagConstraints89.ipadx = 0;
        gridBagConstraints89.ipady = 0;
        gridBagConstraints89.weightx = 0.0;
        gridBagConstraints89.weighty = 0.0;
        gridBagConstraints89.insets.bottom = 0;
        gridBagConstraints89.insets.left = 60;
        gridBagConstraints89.insets.right = 0;
        gridBagConstraints89.insets.top = 0;
        // Caption at columns 0-1, row 18, indented 60 pixels.
        caja.add(jTPtextpane14, gridBagConstraints89);

        GridBagConstraints gridBagConstraints90 = new GridBagConstraints();
        jTFORBO = new JTextField("");
        jTFORBO.setName("ORBO"); 	// NOI18N
        jTFORBO.setColumns(12);
        // The tooltip and accessible text leave out the caption's bracketed exclusion. The caption
        // shown in the grid is longer than these strings.
        jTFORBO.setToolTipText("Otras rentas imputadas a integrar en la base imponible del ahorro");
        jTFORBO.getAccessibleContext().setAccessibleName(
                "Otras rentas imputadas a integrar en la base imponible del ahorro");
        jTFORBO.getAccessibleContext().setAccessibleDescription(
                "Otras rentas imputadas a integrar en la base imponible del ahorro");
        gridBagConstraints90.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints90.fill = GridBagConstraints.NONE;
        gridBagConstraints90.gridheight = 1;
        gridBagConstraints90.gridwidth = 3;
        gridBagConstraints90.gridx = 2;
        gridBagConstraints90.gridy = 18;
        gridBagConstraints90.ipadx = 0;
        gridBagConstraints90.ipady = 0;
        gridBagConstraints90.weightx = 0.0;
        gridBagConstraints90.weighty = 0.0;
        gridBagConstraints90.insets.bottom = 2;
        gridBagConstraints90.insets.left = 0;
        gridBagConstraints90.insets.right = 0;
        gridBagConstraints90.insets.top = 0;
        // Detail field at columns 2-4, row 18, anchored to the bottom of the two-line row.
        caja.add(jTFORBO, gridBagConstraints90);

        GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
        jLBlabel7 = new JLabel("187");
        jLBlabel7.setName("label7"); 	// NOI18N
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints91.anchor = GridBagConstraints.EAST;
        gridBagConstraints91.fill = GridBagConstraints.NONE;
        gridBagConstraints91.gridheight = 1;
        gridBagConstraints91.gridwidth = 1;
        gridBagConstraints91.gridx = 2;
        // Box 187, the computable result of [185] - [186], sits on row 14 even though its code
        // comes after the row-18 field.
        gridBagConstraints91.gridy = 14;
        gridBagConstraints91.ipadx = 0;
        gridBagConstraints91.ipady = 0;
        gridBagConstraints91.weightx = 0.0;
        gridBagConstraints91.weighty = 0.0;
        gridBagConstraints91.insets.bottom = 0;
        gridBagConstraints91.insets.left = 0;
        gridBagConstraints91.insets.right = 0;
        gridBagConstraints91.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        // Label 187 at column 2, row 14.
        caja.add(jLBlabel7, gridBagConstraints91);

        GridBagConstraints gridBagConstraints92 = new GridBagConstraints();
        jTFF1EC = new JTextField("");
        jTFF1EC.setName("F1EC"); 	// NOI18N
        jTFF1EC.setColumns(12);
        jTFF1EC.setToolTipText("Rendimiento neto computable ([185] - [186])");
        jTFF1EC.getAccessibleContext().setAccessibleName(
                "Rendimiento neto computable ([185] - [186])");
        jTFF1EC.getAccessibleContext().setAccessibleDescription(
                "Rendimiento neto computable ([185] - [186])");
        gridBagConstraints92.anchor = GridBagConstraints.WEST;
        gridBagConstraints92.fill = GridBagConstraints.NONE;
        gridBagConstraints92.gridheight = 1;
        gridBagConstraints92.gridwidth = 2;
        gridBagConstraints92.gridx = 3;
        gridBagConstraints92.gridy = 14;
        gridBagConstraints92.ipadx = 0;
        gridBagConstraints92.ipady = 0;
        gridBagConstraints92.weightx = 0.0;
        gridBagConstraints92.weighty = 0.0;
        gridBagConstraints92.insets.bottom = 0;
        gridBagConstraints92.insets.left = 0;
        gridBagConstraints92.insets.right = 0;
        gridBagConstraints92.insets.top = 0;
        // Field for box 187 at columns 3-4, row 14, with total 210 to its right.
        caja.add(jTFF1EC, gridBagConstraints92);

        GridBagConstraints gridBagConstraints93 = new GridBagConstraints();

        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15"); 	// NOI18N
        // Caption for box 191, identical to box 185's caption.
        jTPtextpane15.setText("Rendimiento neto atribuido por la entidad");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints93.anchor = GridBagConstraints.WEST;
        gridBagConstraints93.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints93.gridheight = 1;
        gridBagConstraints93.gridwidth = 2;
        gridBagConstraints93.gridx = 0;
        gridBagConstraints93.gridy = 23;
        gridBagConstraints93.ipadx = 0;
        gridBagConstraints93.ipady = 0;
        gridBagConstraints93.weightx = 0.0;
        gridBagConstraints93.weighty = 0.0;
        gridBagConstraints93.insets.bottom = 0;
        gridBagConstraints93.insets.left = 40;
        gridBagConstraints93.insets.right = 0;
        gridBagConstraints93.insets.top = 0;
        // Caption for box 191 at columns 0-1, row 23.
        caja.add(jTPtextpane15, gridBagConstraints93);

        GridBagConstraints gridBagConstraints94 = new GridBagConstraints();
        jLBlabel8 = new JLabel("191");
        jLBlabel8.setName("label8"); 	// NOI18N
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints94.anchor = GridBagConstraints.EAST;
        gridBagConstraints94.fill = GridBagConstraints.NONE;
        gridBagConstraints94.gridheight = 1;
        gridBagConstraints94.gridwidth = 1;
        gridBagConstraints94.gridx = 2;
        gridBagConstraints94.gridy = 23;
        gridBagConstraints94.ipadx = 0;
        gridBagConstraints94.ipady = 0;
        gridBagConstraints94.weightx = 0.0;
        gridBagConstraints94.weighty = 0.0;
        gridBagConstraints94.insets.bottom = 0;
        gridBagConstraints94.insets.left = 0;
        gridBagConstraints94.insets.right = 0;
        gridBagConstraints94.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        // Label 191 at column 2, row 23.
        caja.add(jLBlabel8, gridBagConstraints94);

        GridBagConstraints gridBagConstraints95 = new GridBagConstraints();

        // AEATLVIrpf is constructed here and stored in a field typed AEATLanzaVentana, so
        // AEATLVIrpf must stay assignable to that type. Code here uses only the component methods
        // called below.
        lvF1EE = new AEATLVIrpf (true);
        // Component name F1EE. cargar asks the engine for the state of this same name when it
        // decides whether to enable the toggle link.
        lvF1EE.setName("F1EE"); 	// NOI18N
        // setColumns is called through the AEATLanzaVentana type, so that class must provide it
        // alongside the tooltip and accessibility methods used here.
        lvF1EE.setColumns(12);
        lvF1EE.setToolTipText("Rendimiento neto atribuido por la entidad");
        lvF1EE.getAccessibleContext().setAccessibleName(
                "Rendimiento neto atribuido por la entidad");
        lvF1EE.getAccessibleContext().setAccessibleDescription(
                "Rendimiento neto atribuido por la entidad");
        gridBagConstraints95.anchor = GridBagConstraints.WEST;
        gridBagConstraints95.fill = GridBagConstraints.NONE;
        gridBagConstraints95.gridheight = 1;
        gridBagConstraints95.gridwidth = 2;
        gridBagConstraints95.gridx = 3;
        gridBagConstraints95.gridy = 23;
        gridBagConstraints95.ipadx = 0;
        gridBagConstraints95.ipady = 0;
        gridBagConstraints95.weightx = 0.0;
        gridBagConstraints95.weighty = 0.0;
        gridBagConstraints95.insets.bottom = 0;
        gridBagConstraints95.insets.left = 0;
        gridBagConstraints95.insets.right = 0;
        gridBagConstraints95.insets.top = 0;
        // Row 23 is box 191, the net real-estate income. Unlike the movable-capital boxes, it is
        // entered through an AEATLVIrpf component.
        caja.add(lvF1EE, gridBagConstraints95);

        GridBagConstraints gridBagConstraints96 = new GridBagConstraints();

        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, true, false, false);
        jTPtextpane16.setName("textpane16"); 	// NOI18N
        // Caption for box 192.
        jTPtextpane16.setText("Reducciones y minoraciones aplicables");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints96.anchor = GridBagConstraints.WEST;
        gridBagConstraints96.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints96.gridheight = 1;
        gridBagConstraints96.gridwidth = 2;
        gridBagConstraints96.gridx = 0;
        gridBagConstraints96.gridy = 24;
        gridBagConstraints96.ipadx = 0;
        gridBagConstraints96.ipady = 0;
        gridBagConstraints96.weightx = 0.0;
        gridBagConstraints96.weighty = 0.0;
        gridBagConstraints96.insets.bottom = 0;
        gridBagConstraints96.insets.left = 40;
        gridBagConstraints96.insets.right = 0;
        gridBagConstraints96.insets.top = 0;
        // Caption at columns 0-1, row 24.
        caja.add(jTPtextpane16, gridBagConstraints96);

        GridBagConstraints gridBagConstraints97 = new GridBagConstraints();
        jLBlabel9 = new JLabel("192");
        jLBlabel9.setName("label9"); 	// NOI18N
        jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints97.anchor = GridBagConstraints.EAST;
        gridBagConstraints97.fill = GridBagConstraints.NONE;
        gridBagConstraints97.gridheight = 1;
        gridBagConstraints97.gridwidth = 1;
        gridBagConstraints97.gridx = 2;
        gridBagConstraints97.gridy = 24;
        gridBagConstraints97.ipadx = 0;
        gridBagConstraints97.ipady = 0;
        gridBagConstraints97.weightx = 0.0;
        gridBagConstraints97.weighty = 0.0;
        gridBagConstraints97.insets.bottom = 0;
        gridBagConstraints97.insets.left = 0;
        gridBagConstraints97.insets.right = 0;
        gridBagConstraints97.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        // Label 192 at column 2, row 24.
        caja.add(jLBlabel9, gridBagConstraints97);

        GridBagConstraints gridBagConstraints98 = new GridBagConstraints();

        // Box 192 also uses AEATLVIrpf. Box 193 on row 25 is a plain text field.
        lvF1EF = new AEATLVIrpf (true);
        // Component name F1EF.
        lvF1EF.setName("F1EF"); 	// NOI18N
        lvF1EF.setColumns(12);
        lvF1EF.setToolTipText("Reducciones y minoraciones aplicables");
        lvF1EF.getAccessibleContext().setAccessibleName(
                "Reducciones y minoraciones aplicables");
        lvF1EF.getAccessibleContext().setAccessibleDescription(
                "Reducciones y minoraciones aplicables");
        gridBagConstraints98.anchor = GridBagConstraints.WEST;
        gridBagConstraints98.fill = GridBagConstraints.NONE;
        gridBagConstraints98.gridheight = 1;
        gridBagConstraints98.gridwidth = 2;
        gridBagConstraints98.gridx = 3;
        gridBagConstraints98.gridy = 24;
        gridBagConstraints98.ipadx = 0;
        gridBagConstraints98.ipady = 0;
        gridBagConstraints98.weightx = 0.0;
        gridBagConstraints98.weighty = 0.0;
        gridBagConstraints98.insets.bottom = 0;
        gridBagConstraints98.insets.left = 0;
        gridBagConstraints98.insets.right = 0;
        gridBagConstraints98.insets.top = 0;
        // Launcher for box 192 at columns 3-4, row 24. initResComponents later gives it the same
        // dialog instance as lvF1EE.
        caja.add(lvF1EF, gridBagConstraints98);

        GridBagConstraints gridBagConstraints99 = new GridBagConstraints();

        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, true, false, false);
        jTPtextpane17.setName("textpane17"); 	// NOI18N
        // Worked case: 5000 in [191] and 1500 in [192] give 3500 for [193].
        jTPtextpane17.setText("Rendimiento neto computable ([191] - [192])");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints99.anchor = GridBagConstraints.WEST;
        gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints99.gridheight = 1;
        gridBagConstraints99.gridwidth = 2;
        gridBagConstraints99.gridx = 0;
        gridBagConstraints99.gridy = 25;
        gridBagConstraints99.ipadx = 0;
        gridBagConstraints99.ipady = 0;
        gridBagConstraints99.weightx = 0.0;
        gridBagConstraints99.weighty = 0.0;
        gridBagConstraints99.insets.bottom = 0;
        gridBagConstraints99.insets.left = 40;
        gridBagConstraints99.insets.right = 0;
        gridBagConstraints99.insets.top = 0;
        // Caption for box 193 at columns 0-1, row 25.
        caja.add(jTPtextpane17, gridBagConstraints99);

        GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
        jLBlabel10 = new JLabel("193");
        jLBlabel10.setName("label10"); 	// NOI18N
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints100.anchor = GridBagConstraints.EAST;
        gridBagConstraints100.fill = GridBagConstraints.NONE;
        gridBagConstraints100.gridheight = 1;
        gridBagConstraints100.gridwidth = 1;
        gridBagConstraints100.gridx = 2;
        gridBagConstraints100.gridy = 25;
        gridBagConstraints100.ipadx = 0;
        gridBagConstraints100.ipady = 0;
        gridBagConstraints100.weightx = 0.0;
        gridBagConstraints100.weighty = 0.0;
        gridBagConstraints100.insets.bottom = 0;
        gridBagConstraints100.insets.left = 0;
        gridBagConstraints100.insets.right = 0;
        gridBagConstraints100.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        // Label 193 at column 2, row 25.
        caja.add(jLBlabel10, gridBagConstraints100);

        GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
        jTFF1EG = new JTextField("");
        jTFF1EG.setName("F1EG"); 	// NOI18N
        jTFF1EG.setColumns(12);
        jTFF1EG.setToolTipText("Rendimiento neto computable ([191] - [192])");
        jTFF1EG.getAccessibleContext().setAccessibleName(
                "Rendimiento neto computable ([191] - [192])");
        jTFF1EG.getAccessibleContext().setAccessibleDescription(
                "Rendimiento neto computable ([191] - [192])");
        gridBagConstraints101.anchor = GridBagConstraints.WEST;
        gridBagConstraints101.fill = GridBagConstraints.NONE;
        gridBagConstraints101.gridheight = 1;
        gridBagConstraints101.gridwidth = 2;
        gridBagConstraints101.gridx = 3;
        gridBagConstraints101.gridy = 25;
        gridBagConstraints101.ipadx = 0;
        gridBagConstraints101.ipady = 0;
        gridBagConstraints101.weightx = 0.0;
        gridBagConstraints101.weighty = 0.0;
        gridBagConstraints101.insets.bottom = 0;
        gridBagConstraints101.insets.left = 0;
        gridBagConstraints101.insets.right = 0;
        gridBagConstraints101.insets.top = 0;
        // Field for box 193 at columns 3-4, row 25, with total 214 to its right.
        caja.add(jTFF1EG, gridBagConstraints101);

        GridBagConstraints gridBagConstraints102 = new GridBagConstraints();
        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(3, true, false, false, false);
        jTPtextpane18.setName("textpane18"); 	// NOI18N
        // Heading for the economic-activity rows 28-30.
        jTPtextpane18.setText("Atribuci\u00f3n de rendimientos de actividades econ\u00f3micas:");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints102.anchor = GridBagConstraints.WEST;
        gridBagConstraints102.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints102.gridheight = 1;
        gridBagConstraints102.gridwidth = 5;
        gridBagConstraints102.gridx = 0;
        // Heading for economic activities at row 27. Row 26 is never used, and GridBagLayout gives
        // an empty row no height.
        gridBagConstraints102.gridy = 27;
        gridBagConstraints102.ipadx = 0;
        gridBagConstraints102.ipady = 0;
        gridBagConstraints102.weightx = 0.0;
        gridBagConstraints102.weighty = 0.0;
        gridBagConstraints102.insets.bottom = 0;
        gridBagConstraints102.insets.left = 0;
        gridBagConstraints102.insets.right = 0;
        gridBagConstraints102.insets.top = 15;
        // Heading at row 27 spanning columns 0-4, with a 15-pixel top inset.
        caja.add(jTPtextpane18, gridBagConstraints102);

        GridBagConstraints gridBagConstraints103 = new GridBagConstraints();
        // Boxes 194, 195 and 196 are rows 28, 29 and 30. Their labels are all added before their
        // captions and fields, but gridy still pairs each with the right row.
        jLBlabel11 = new JLabel("194");
        jLBlabel11.setName("label11"); 	// NOI18N
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints103.anchor = GridBagConstraints.EAST;
        gridBagConstraints103.fill = GridBagConstraints.NONE;
        gridBagConstraints103.gridheight = 1;
        gridBagConstraints103.gridwidth = 1;
        gridBagConstraints103.gridx = 2;
        gridBagConstraints103.gridy = 28;
        gridBagConstraints103.ipadx = 0;
        gridBagConstraints103.ipady = 0;
        gridBagConstraints103.weightx = 0.0;
        gridBagConstraints103.weighty = 0.0;
        gridBagConstraints103.insets.bottom = 0;
        gridBagConstraints103.insets.left = 0;
        gridBagConstraints103.insets.right = 0;
        gridBagConstraints103.insets.top = 0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        // Label 194 at column 2, row 28.
        caja.add(jLBlabel11, gridBagConstraints103);

        GridBagConstraints gridBagConstraints104 = new GridBagConstraints();
        jLBlabel12 = new JLabel("195");
        jLBlabel12.setName("label12"); 	// NOI18N
        jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints104.anchor = GridBagConstraints.EAST;
        gridBagConstraints104.fill = GridBagConstraints.NONE;
        gridBagConstraints104.gridheight = 1;
        gridBagConstraints104.gridwidth = 1;
        gridBagConstraints104.gridx = 2;
        gridBagConstraints104.gridy = 29;
        gridBagConstraints104.ipadx = 0;
        gridBagConstraints104.ipady = 0;
        gridBagConstraints104.weightx = 0.0;
        gridBagConstraints104.weighty = 0.0;
        gridBagConstraints104.insets.bottom = 0;
        gridBagConstraints104.insets.left = 0;
        gridBagConstraints104.insets.right = 0;
        gridBagConstraints104.insets.top = 0;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        // Label 195 at column 2, row 29.
        caja.add(jLBlabel12, gridBagConstraints104);

        GridBagConstraints gridBagConstraints105 = new GridBagConstraints();
        jLBlabel13 = new JLabel("196");
        jLBlabel13.setName("label13"); 	// NOI18N
        jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints105.anchor = GridBagConstraints.EAST;
        gridBagConstraints105.fill = GridBagConstraints.NONE;
        gridBagConstraints105.gridheight = 1;
        gridBagConstraints105.gridwidth = 1;
        gridBagConstraints105.gridx = 2;
        gridBagConstraints105.gridy = 30;
        gridBagConstraints105.ipadx = 0;
        gridBagConstraints105.ipady = 0;
        gridBagConstraints105.weightx = 0.0;
        gridBagConstraints105.weighty = 0.0;
        gridBagConstraints105.insets.bottom = 0;
        gridBagConstraints105.insets.left = 0;
        gridBagConstraints105.insets.right = 0;
        gridBagConstraints105.insets.top = 0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
        // Label 196 at column 2, row 30.
        caja.add(jLBlabel13, gridBagConstraints105);

        GridBagConstraints gridBagConstraints106 = new GridBagConstraints();

        jTPtextpane19 = new JTextPaneRaya();
        jTPtextpane19.setFormato(0, false, true, false, false);
        jTPtextpane19.setName("textpane19"); 	// NOI18N
        // Caption for box 194, with the same text as boxes 185 and 191.
        jTPtextpane19.setText("Rendimiento neto atribuido por la entidad");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints106.anchor = GridBagConstraints.WEST;
        gridBagConstraints106.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints106.gridheight = 1;
        gridBagConstraints106.gridwidth = 2;
        gridBagConstraints106.gridx = 0;
        gridBagConstraints106.gridy = 28;
        gridBagConstraints106.ipadx = 0;
        gridBagConstraints106.ipady = 0;
        gridBagConstraints106.weightx = 0.0;
        gridBagConstraints106.weighty = 0.0;
        gridBagConstraints106.insets.bottom = 0;
        gridBagConstraints106.insets.left = 40;
        gridBagConstraints106.insets.right = 0;
        gridBagConstraints106.insets.top = 0;
        // Caption at columns 0-1, row 28.
        caja.add(jTPtextpane19, gridBagConstraints106);

        GridBagConstraints gridBagConstraints107 = new GridBagConstraints();

        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, true, false, false);
        jTPtextpane20.setName("textpane20"); 	// NOI18N
        jTPtextpane20.setText("Reducciones y minoraciones aplicables");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints107.anchor = GridBagConstraints.WEST;
        gridBagConstraints107.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints107.gridheight = 1;
        gridBagConstraints107.gridwidth = 2;
        gridBagConstraints107.gridx = 0;
        gridBagConstraints107.gridy = 29;
        gridBagConstraints107.ipadx = 0;
        gridBagConstraints107.ipady = 0;
        gridBagConstraints107.weightx = 0.0;
        gridBagConstraints107.weighty = 0.0;
        gridBagConstraints107.insets.bottom = 0;
        gridBagConstraints107.insets.left = 40;
        gridBagConstraints107.insets.right = 0;
        gridBagConstraints107.insets.top = 0;
        // Caption for box 195 at columns 0-1, row 29.
        caja.add(jTPtextpane20, gridBagConstraints107);

        GridBagConstraints gridBagConstraints108 = new GridBagConstraints();

        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, true, false, false);
        jTPtextpane21.setName("textpane21"); 	// NOI18N
        // Worked case: 10000 in [194] and 2500 in [195] give 7500 for [196].
        jTPtextpane21.setText("Rendimiento neto computable ([194] - [195])");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints108.anchor = GridBagConstraints.WEST;
        gridBagConstraints108.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints108.gridheight = 1;
        gridBagConstraints108.gridwidth = 2;
        gridBagConstraints108.gridx = 0;
        gridBagConstraints108.gridy = 30;
        gridBagConstraints108.ipadx = 0;
        gridBagConstraints108.ipady = 0;
        gridBagConstraints108.weightx = 0.0;
        gridBagConstraints108.weighty = 0.0;
        gridBagConstraints108.insets.bottom = 0;
        gridBagConstraints108.insets.left = 40;
        gridBagConstraints108.insets.right = 0;
        gridBagConstraints108.insets.top = 0;
        // Caption for box 196 at columns 0-1, row 30.
        caja.add(jTPtextpane21, gridBagConstraints108);

        GridBagConstraints gridBagConstraints109 = new GridBagConstraints();

        // Boxes 194 and 195 use AEATLVIrpf. Box 196, the difference, is a plain text field.
        lvF1EH = new AEATLVIrpf (true);
        // Component name F1EH.
        lvF1EH.setName("F1EH"); 	// NOI18N
        lvF1EH.setColumns(12);
        lvF1EH.setToolTipText("Rendimiento neto atribuido por la entidad");
        lvF1EH.getAccessibleContext().setAccessibleName(
                "Rendimiento neto atribuido por la entidad");
        lvF1EH.getAccessibleContext().setAccessibleDescription(
                "Rendimiento neto atribuido por la entidad");
        gridBagConstraints109.anchor = GridBagConstraints.WEST;
        gridBagConstraints109.fill = GridBagConstraints.NONE;
        gridBagConstraints109.gridheight = 1;
        gridBagConstraints109.gridwidth = 2;
        gridBagConstraints109.gridx = 3;
        gridBagConstraints109.gridy = 28;
        gridBagConstraints109.ipadx = 0;
        gridBagConstraints109.ipady = 0;
        gridBagConstraints109.weightx = 0.0;
        gridBagConstraints109.weighty = 0.0;
        gridBagConstraints109.insets.bottom = 0;
        gridBagConstraints109.insets.left = 0;
        gridBagConstraints109.insets.right = 0;
        gridBagConstraints109.insets.top = 0;
        // Launcher for box 194 at columns 3-4, row 28.
        caja.add(lvF1EH, gridBagConstraints109);

        GridBagConstraints gridBagConstraints110 = new GridBagConstraints();

        lvF1EI = new AEATLVIrpf (true);
        // Component name F1EI.
        lvF1EI.setName("F1EI"); 	// NOI18N
        lvF1EI.setColumns(12);
        lvF1EI.setToolTipText("Reducciones y minoraciones aplicables");
        lvF1EI.getAccessibleContext().setAccessibleName(
                "Reducciones y minoraciones aplicables");
        lvF1EI.getAccessibleContext().setAccessibleDescription(
                "Reducciones y minoraciones aplicables");
        gridBagConstraints110.anchor = GridBagConstraints.WEST;
        gridBagConstraints110.fill = GridBagConstraints.NONE;
        gridBagConstraints110.gridheight = 1;
        gridBagConstraints110.gridwidth = 2;
        gridBagConstraints110.gridx = 3;
        gridBagConstraints110.gridy = 29;
        gridBagConstraints110.ipadx = 0;
        gridBagConstraints110.ipady = 0;
        gridBagConstraints110.weightx = 0.0;
        gridBagConstraints110.weighty = 0.0;
        gridBagConstraints110.insets.bottom = 0;
        gridBagConstraints110.insets.left = 0;
        gridBagConstraints110.insets.right = 0;
        gridBagConstraints110.insets.top = 0;
        // Launcher for box 195 at columns 3-4, row 29.
        caja.add(lvF1EI, gridBagConstraints110);

        GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
        jTFF1EJ = new JTextField("");
        jTFF1EJ.setName("F1EJ"); 	// NOI18N
        jTFF1EJ.setColumns(12);
        jTFF1EJ.setToolTipText("Rendimiento neto computable ([194] - [195])");
        jTFF1EJ.getAccessibleContext().setAccessibleName(
                "Rendimiento neto computable ([194] - [195])");
        jTFF1EJ.getAccessibleContext().setAccessibleDescription(
                "Rendimiento neto computable ([194] - [195])");
        gridBagConstraints111.anchor = GridBagConstraints.WEST;
        gridBagConstraints111.fill = GridBagConstraints.NONE;
        gridBagConstraints111.gridheight = 1;
        gridBagConstraints111.gridwidth = 2;
        gridBagConstraints111.gridx = 3;
        gridBagConstraints111.gridy = 30;
        gridBagConstraints111.ipadx = 0;
        gridBagConstraints111.ipady = 0;
        gridBagConstraints111.weightx = 0.0;
        gridBagConstraints111.weighty = 0.0;
        gridBagConstraints111.insets.bottom = 0;
        gridBagConstraints111.insets.left = 0;
        gridBagConstraints111.insets.right = 0;
        gridBagConstraints111.insets.top = 0;
        // Field for box 196 at columns 3-4, row 30, with total 215 to its right.
        caja.add(jTFF1EJ, gridBagConstraints111);

        GridBagConstraints gridBagConstraints112 = new GridBagConstraints();
        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(3, true, false, false, false);
        jTPtextpane22.setName("textpane22"); 	// NOI18N
        // The tax year 2014 is written into this heading text. Any other year requires editing
        // this string.
        jTPtextpane22
                .setText("Atribuci\u00f3n de ganancias y p\u00e9rdidas patrimoniales imputables a 2014:");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints112.anchor = GridBagConstraints.WEST;
        gridBagConstraints112.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints112.gridheight = 1;
        gridBagConstraints112.gridwidth = 5;
        gridBagConstraints112.gridx = 0;
        gridBagConstraints112.gridy = 31;
        gridBagConstraints112.ipadx = 0;
        gridBagConstraints112.ipady = 0;
        gridBagConstraints112.weightx = 0.0;
        gridBagConstraints112.weighty = 0.0;
        gridBagConstraints112.insets.bottom = 0;
        gridBagConstraints112.insets.left = 0;
        gridBagConstraints112.insets.right = 0;
        gridBagConstraints112.insets.top = 15;
        // Heading at row 31 spanning columns 0-4, with a 15-pixel top inset.
        caja.add(jTPtextpane22, gridBagConstraints112);

        GridBagConstraints gridBagConstraints113 = new GridBagConstraints();
        jTPtextpane23 = new JTextPaneRaya();
        // Subheading format: 3 with every flag false, as on rows 11, 15 and 37.
        jTPtextpane23
                .setFormato(3, false, false, false, false);
        jTPtextpane23.setName("textpane23"); 	// NOI18N
        // The embedded "\n" fixes the line break. The pane spans columns 0-5, so a longer first
        // line widens those columns.
        jTPtextpane23
                .setText("No derivadas de transmisi\u00f3n y derivadas de transmisi\u00f3n de elementos patrimoniales con periodo \nde generaci\u00f3n igual o inferior a un a\u00f1o (B.I. general):");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints113.anchor = GridBagConstraints.WEST;
        gridBagConstraints113.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints113.gridheight = 1;
        // gridwidth 6 covers columns 0-5. That is the only way this long subheading fits without
        // widening column 0 for every caption.
        gridBagConstraints113.gridwidth = 6;
        gridBagConstraints113.gridx = 0;
        gridBagConstraints113.gridy = 32;
        gridBagConstraints113.ipadx = 0;
        gridBagConstraints113.ipady = 0;
        gridBagConstraints113.weightx = 0.0;
        gridBagConstraints113.weighty = 0.0;
        gridBagConstraints113.insets.bottom = 0;
        gridBagConstraints113.insets.left = 0;
        gridBagConstraints113.insets.right = 0;
        gridBagConstraints113.insets.top = 0;
        // Subheading at row 32 for the general-base gains rows 33-36. Its gridwidth of 6 stops at
        // column 5, so the "Total" caption in column 6 on the same row does not overlap it.
        caja.add(jTPtextpane23, gridBagConstraints113);

        GridBagConstraints gridBagConstraints114 = new GridBagConstraints();
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24
                .setFormato(3, false, false, false, false);
        jTPtextpane24.setName("textpane24"); 	// NOI18N
        // Two-line subheading for the savings-base gains and losses.
        jTPtextpane24
                .setText("Derivadas de transmisi\u00f3n de elementos patrimoniales con periodo de generaci\u00f3n superior \na un a\u00f1o (a integrar en la B.I. del ahorro):");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints114.anchor = GridBagConstraints.WEST;
        gridBagConstraints114.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints114.gridheight = 1;
        gridBagConstraints114.gridwidth = 6;
        gridBagConstraints114.gridx = 0;
        // Row 37 opens the savings-base gains and losses. Boxes 201 to 204 follow on rows 38 to
        // 42.
        gridBagConstraints114.gridy = 37;
        gridBagConstraints114.ipadx = 0;
        gridBagConstraints114.ipady = 0;
        gridBagConstraints114.weightx = 0.0;
        gridBagConstraints114.weighty = 0.0;
        gridBagConstraints114.insets.bottom = 0;
        gridBagConstraints114.insets.left = 0;
        gridBagConstraints114.insets.right = 0;
        gridBagConstraints114.insets.top = 0;
        // Subheading at row 37 across columns 0-5. The "Total" caption for row 38 shares this row
        // in column 6.
        caja.add(jTPtextpane24, gridBagConstraints114);

        GridBagConstraints gridBagConstraints115 = new GridBagConstraints();

        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(3, true, false, false, false);
        jTPtextpane25.setName("textpane25"); 	// NOI18N
        jTPtextpane25.setText("Atribuci\u00f3n de retenciones e ingresos a cuenta:");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints115.anchor = GridBagConstraints.WEST;
        gridBagConstraints115.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints115.gridheight = 1;
        gridBagConstraints115.gridwidth = 5;
        gridBagConstraints115.gridx = 0;
        // Row 44 heads the withholding section. Its only entry row is 46, and rows 43 and 45 hold
        // no entry fields (a "Total" caption sits on row 45 in column 6).
        gridBagConstraints115.gridy = 44;
        gridBagConstraints115.ipadx = 0;
        gridBagConstraints115.ipady = 0;
        gridBagConstraints115.weightx = 0.0;
        gridBagConstraints115.weighty = 0.0;
        gridBagConstraints115.insets.bottom = 0;
        gridBagConstraints115.insets.left = 0;
        gridBagConstraints115.insets.right = 0;
        gridBagConstraints115.insets.top = 15;
        // Heading at row 44 spanning columns 0-4.
        caja.add(jTPtextpane25, gridBagConstraints115);

        GridBagConstraints gridBagConstraints116 = new GridBagConstraints();
        jLBlabel14 = new JLabel("197");
        jLBlabel14.setName("label14"); 	// NOI18N
        jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints116.anchor = GridBagConstraints.EAST;
        gridBagConstraints116.fill = GridBagConstraints.NONE;
        gridBagConstraints116.gridheight = 1;
        gridBagConstraints116.gridwidth = 1;
        gridBagConstraints116.gridx = 2;
        // Box 197 is on row 33 with a 15-pixel top inset, the same as its field and total. It is
        // the first entry under the heading at row 32.
        gridBagConstraints116.gridy = 33;
        gridBagConstraints116.ipadx = 0;
        gridBagConstraints116.ipady = 0;
        gridBagConstraints116.weightx = 0.0;
        gridBagConstraints116.weighty = 0.0;
        gridBagConstraints116.insets.bottom = 0;
        gridBagConstraints116.insets.left = 0;
        gridBagConstraints116.insets.right = 0;
        gridBagConstraints116.insets.top = 15;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        // Label 197 at column 2, row 33.
        caja.add(jLBlabel14, gridBagConstraints116);

        GridBagConstraints gridBagConstraints117 = new GridBagConstraints();
        jLBlabel15 = new JLabel("199");
        jLBlabel15.setName("label15"); 	// NOI18N
        jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints117.anchor = GridBagConstraints.EAST;
        gridBagConstraints117.fill = GridBagConstraints.NONE;
        gridBagConstraints117.gridheight = 1;
        gridBagConstraints117.gridwidth = 1;
        gridBagConstraints117.gridx = 2;
        // Box 199 is on row 36. Row 34 is box 198 (added further down) and row 35 is empty.
        gridBagConstraints117.gridy = 36;
        gridBagConstraints117.ipadx = 0;
        gridBagConstraints117.ipady = 0;
        gridBagConstraints117.weightx = 0.0;
        gridBagConstraints117.weighty = 0.0;
        gridBagConstraints117.insets.bottom = 0;
        gridBagConstraints117.insets.left = 0;
        gridBagConstraints117.insets.right = 0;
        gridBagConstraints117.insets.top = 0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        // Label 199 at column 2, row 36.
        caja.add(jLBlabel15, gridBagConstraints117);

        GridBagConstraints gridBagConstraints118 = new GridBagConstraints();
        jLBlabel16 = new JLabel("201");
        jLBlabel16.setName("label16"); 	// NOI18N
        jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints118.anchor = GridBagConstraints.EAST;
        gridBagConstraints118.fill = GridBagConstraints.NONE;
        gridBagConstraints118.gridheight = 1;
        gridBagConstraints118.gridwidth = 1;
        gridBagConstraints118.gridx = 2;
        // Box 201 on row 38 has a 10-pixel top inset, matched by its field and total.
        gridBagConstraints118.gridy = 38;
        gridBagConstraints118.ipadx = 0;
        gridBagConstraints118.ipady = 0;
        gridBagConstraints118.weightx = 0.0;
        gridBagConstraints118.weighty = 0.0;
        gridBagConstraints118.insets.bottom = 0;
        gridBagConstraints118.insets.left = 0;
        gridBagConstraints118.insets.right = 0;
        gridBagConstraints118.insets.top = 10;
        jLBlabel16.setBorder(new LineBorder(Color.black));
        // Label 201 at column 2, row 38.
        caja.add(jLBlabel16, gridBagConstraints118);

        GridBagConstraints gridBagConstraints119 = new GridBagConstraints();
        jLBlabel17 = new JLabel("203");
        jLBlabel17.setName("label17"); 	// NOI18N
        jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints119.anchor = GridBagConstraints.EAST;
        gridBagConstraints119.fill = GridBagConstraints.NONE;
        gridBagConstraints119.gridheight = 1;
        gridBagConstraints119.gridwidth = 1;
        gridBagConstraints119.gridx = 2;
        // Box 203 on row 41 uses a 15-pixel top inset. Rows 39 and 42 use 10.
        gridBagConstraints119.gridy = 41;
        gridBagConstraints119.ipadx = 0;
        gridBagConstraints119.ipady = 0;
        gridBagConstraints119.weightx = 0.0;
        gridBagConstraints119.weighty = 0.0;
        gridBagConstraints119.insets.bottom = 0;
        gridBagConstraints119.insets.left = 0;
        gridBagConstraints119.insets.right = 0;
        gridBagConstraints119.insets.top = 15;
        jLBlabel17.setBorder(new LineBorder(Color.black));
        // Label 203 at column 2, row 41.
        caja.add(jLBlabel17, gridBagConstraints119);

        GridBagConstraints gridBagConstraints120 = new GridBagConstraints();
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0, false, true, false, false);
        jTPtextpane26.setName("textpane26"); 	// NOI18N
        // Two-line caption for box 197. Its ipadx of 15 below matches the 15 used on rows 9, 36,
        // 38 and 41.
        jTPtextpane26
                .setText("Ganancias patrimoniales no derivadas de transmisiones, atribuidas por la\nentidad");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints120.anchor = GridBagConstraints.WEST;
        gridBagConstraints120.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints120.gridheight = 1;
        gridBagConstraints120.gridwidth = 2;
        gridBagConstraints120.gridx = 0;
        gridBagConstraints120.gridy = 33;
        gridBagConstraints120.ipadx = 15;
        gridBagConstraints120.ipady = 0;
        gridBagConstraints120.weightx = 0.0;
        gridBagConstraints120.weighty = 0.0;
        gridBagConstraints120.insets.bottom = 0;
        gridBagConstraints120.insets.left = 40;
        gridBagConstraints120.insets.right = 0;
        gridBagConstraints120.insets.top = 0;
        // Caption at columns 0-1, row 33, with no top inset although the other cells of the row
        // have 15.
        caja.add(jTPtextpane26, gridBagConstraints120);

        GridBagConstraints gridBagConstraints121 = new GridBagConstraints();
        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0, false, true, false, false);
        jTPtextpane27.setName("textpane27"); 	// NOI18N
        // Caption for box 199, a single line.
        jTPtextpane27.setText("P\u00e9rdidas patrimoniales atribuidas por la entidad");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints121.anchor = GridBagConstraints.WEST;
        gridBagConstraints121.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints121.gridheight = 1;
        gridBagConstraints121.gridwidth = 2;
        gridBagConstraints121.gridx = 0;
        gridBagConstraints121.gridy = 36;
        gridBagConstraints121.ipadx = 15;
        gridBagConstraints121.ipady = 0;
        gridBagConstraints121.weightx = 0.0;
        gridBagConstraints121.weighty = 0.0;
        gridBagConstraints121.insets.bottom = 0;
        gridBagConstraints121.insets.left = 40;
        gridBagConstraints121.insets.right = 0;
        gridBagConstraints121.insets.top = 0;
        // Caption at columns 0-1, row 36.
        caja.add(jTPtextpane27, gridBagConstraints121);

        GridBagConstraints gridBagConstraints122 = new GridBagConstraints();

        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(0, false, true, false, false);
        jTPtextpane28.setName("textpane28"); 	// NOI18N
        // Two-line caption for box 201, which names box 202 as excluded.
        jTPtextpane28
                .setText("Ganancias patrimoniales atribuidas por la entidad (excepto las consignadas\nen la casilla [202] )");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints122.anchor = GridBagConstraints.WEST;
        gridBagConstraints122.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints122.gridheight = 1;
        gridBagConstraints122.gridwidth = 2;
        gridBagConstraints122.gridx = 0;
        gridBagConstraints122.gridy = 38;
        gridBagConstraints122.ipadx = 15;
        gridBagConstraints122.ipady = 0;
        gridBagConstraints122.weightx = 0.0;
        gridBagConstraints122.weighty = 0.0;
        gridBagConstraints122.insets.bottom = 0;
        gridBagConstraints122.insets.left = 40;
        gridBagConstraints122.insets.right = 0;
        gridBagConstraints122.insets.top = 0;
        // Caption at columns 0-1, row 38.
        caja.add(jTPtextpane28, gridBagConstraints122);

        GridBagConstraints gridBagConstraints123 = new GridBagConstraints();

        jTPtextpane29 = new JTextPaneRaya();
        jTPtextpane29.setFormato(0, false, true, false, false);
        jTPtextpane29.setName("textpane29"); 	// NOI18N
        // Two-line caption for box 203, which names box 204 as excluded.
        jTPtextpane29
                .setText("P\u00e9rdidas patrimoniales atribuidas por la entidad (excepto las consignadas en\nla casilla [204] )");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints123.anchor = GridBagConstraints.WEST;
        gridBagConstraints123.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints123.gridheight = 1;
        gridBagConstraints123.gridwidth = 2;
        gridBagConstraints123.gridx = 0;
        gridBagConstraints123.gridy = 41;
        gridBagConstraints123.ipadx = 15;
        gridBagConstraints123.ipady = 0;
        gridBagConstraints123.weightx = 0.0;
        gridBagConstraints123.weighty = 0.0;
        gridBagConstraints123.insets.bottom = 0;
        gridBagConstraints123.insets.left = 40;
        gridBagConstraints123.insets.right = 0;
        gridBagConstraints123.insets.top = 0;
        // Caption at columns 0-1, row 41.
        caja.add(jTPtextpane29, gridBagConstraints123);

        GridBagConstraints gridBagConstraints124 = new GridBagConstraints();
        jTFF1EK = new JTextField("");
        // Component name F1EK.
        jTFF1EK.setName("F1EK"); 	// NOI18N
        jTFF1EK.setColumns(12);
        jTFF1EK
                .setToolTipText("Ganancias patrimoniales no derivadas de transmisiones, atribuidas por la entidad");
        jTFF1EK.getAccessibleContext().setAccessibleName(
                "Ganancias patrimoniales no derivadas de transmisiones, atribuidas por la entidad");
        jTFF1EK.getAccessibleContext().setAccessibleDescription(
                "Ganancias patrimoniales no derivadas de transmisiones, atribuidas por la entidad");
        gridBagConstraints124.anchor = GridBagConstraints.WEST;
        gridBagConstraints124.fill = GridBagConstraints.NONE;
        gridBagConstraints124.gridheight = 1;
        gridBagConstraints124.gridwidth = 2;
        gridBagConstraints124.gridx = 3;
        gridBagConstraints124.gridy = 33;
        gridBagConstraints124.ipadx = 0;
        gridBagConstraints124.ipady = 0;
        gridBagConstraints124.weightx = 0.0;
        gridBagConstraints124.weighty = 0.0;
        gridBagConstraints124.insets.bottom = 0;
        gridBagConstraints124.insets.left = 0;
        gridBagConstraints124.insets.right = 0;
        gridBagConstraints124.insets.top = 15;
        // Field for box 197 at columns 3-4, row 33, with the row's 15-pixel top inset.
        caja.add(jTFF1EK, gridBagConstraints124);

        GridBagConstraints gridBagConstraints125 = new GridBagConstraints();
        jTFF1EL = new JTextField("");
        jTFF1EL.setName("F1EL"); 	// NOI18N
        jTFF1EL.setColumns(12);
        jTFF1EL.setToolTipText("P\u00e9rdidas patrimoniales atribuidas por la entidad");
        jTFF1EL.getAccessibleContext().setAccessibleName(
                "P\u00e9rdidas patrimoniales atribuidas por la entidad");
        jTFF1EL.getAccessibleContext().setAccessibleDescription(
                "P\u00e9rdidas patrimoniales atribuidas por la entidad");
        gridBagConstraints125.anchor = GridBagConstraints.WEST;
        gridBagConstraints125.fill = GridBagConstraints.NONE;
        gridBagConstraints125.gridheight = 1;
        gridBagConstraints125.gridwidth = 2;
        gridBagConstraints125.gridx = 3;
        gridBagConstraints125.gridy = 36;
        gridBagConstraints125.ipadx = 0;
        gridBagConstraints125.ipady = 0;
        gridBagConstraints125.weightx = 0.0;
        gridBagConstraints125.weighty = 0.0;
        gridBagConstraints125.insets.bottom = 0;
        gridBagConstraints125.insets.left = 0;
        gridBagConstraints125.insets.right = 0;
        gridBagConstraints125.insets.top = 0;
        // Field for box 199 at columns 3-4, row 36.
        caja.add(jTFF1EL, gridBagConstraints125);

        GridBagConstraints gridBagConstraints126 = new GridBagConstraints();
        jTFF1EM = new JTextField("");
        jTFF1EM.setName("F1EM"); 	// NOI18N
        jTFF1EM.setColumns(12);
        jTFF1EM
                .setToolTipText("Ganancias patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [202] )");
        jTFF1EM.getAccessibleContext().setAccessibleName(
                "Ganancias patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [202] )");
        jTFF1EM.getAccessibleContext().setAccessibleDescription(
                "Ganancias patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [202] )");
        gridBagConstraints126.anchor = GridBagConstraints.WEST;
        gridBagConstraints126.fill = GridBagConstraints.NONE;
        gridBagConstraints126.gridheight = 1;
        gridBagConstraints126.gridwidth = 2;
        gridBagConstraints126.gridx = 3;
        gridBagConstraints126.gridy = 38;
        gridBagConstraints126.ipadx = 0;
        gridBagConstraints126.ipady = 0;
        gridBagConstraints126.weightx = 0.0;
        gridBagConstraints126.weighty = 0.0;
        gridBagConstraints126.insets.bottom = 0;
        gridBagConstraints126.insets.left = 0;
        gridBagConstraints126.insets.right = 0;
        gridBagConstraints126.insets.top = 10;
        // Field for box 201 at columns 3-4, row 38, with a top inset of 10.
        caja.add(jTFF1EM, gridBagConstraints126);

        GridBagConstraints gridBagConstraints127 = new GridBagConstraints();
        jTFF1EN = new JTextField("");
        jTFF1EN.setName("F1EN"); 	// NOI18N
        jTFF1EN.setColumns(12);
        jTFF1EN
                .setToolTipText("P\u00e9rdidas patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [204] )");
        jTFF1EN.getAccessibleContext().setAccessibleName(
                "P\u00e9rdidas patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [204] )");
        jTFF1EN.getAccessibleContext().setAccessibleDescription(
                "P\u00e9rdidas patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [204] )");
        gridBagConstraints127.anchor = GridBagConstraints.WEST;
        gridBagConstraints127.fill = GridBagConstraints.NONE;
        gridBagConstraints127.gridheight = 1;
        gridBagConstraints127.gridwidth = 2;
        gridBagConstraints127.gridx = 3;
        gridBagConstraints127.gridy = 41;
        gridBagConstraints127.ipadx = 0;
        gridBagConstraints127.ipady = 0;
        gridBagConstraints127.weightx = 0.0;
        gridBagConstraints127.weighty = 0.0;
        gridBagConstraints127.insets.bottom = 0;
        gridBagConstraints127.insets.left = 0;
        gridBagConstraints127.insets.right = 0;
        gridBagConstraints127.insets.top = 15;
        // Field for box 203 at columns 3-4, row 41, with a top inset of 15.
        caja.add(jTFF1EN, gridBagConstraints127);

        GridBagConstraints gridBagConstraints128 = new GridBagConstraints();

        jTPtextpane34 = new JTextPaneRaya();
        jTPtextpane34.setFormato(0, false, true, false, false);
        jTPtextpane34.setName("textpane34"); 	// NOI18N
        // Caption for box 205.
        jTPtextpane34.setText("Retenciones e ingresos a cuenta atribuidos por la entidad");
        jTPtextpane34.setEditable(false);
        jTPtextpane34.setFocusCycleRoot(false);
        jTPtextpane34.setFocusable(false);
        jTPtextpane34.setRequestFocusEnabled(false);
        jTPtextpane34.setOpaque(false);
        jTPtextpane34.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints128.anchor = GridBagConstraints.WEST;
        gridBagConstraints128.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints128.gridheight = 1;
        gridBagConstraints128.gridwidth = 2;
        gridBagConstraints128.gridx = 0;
        gridBagConstraints128.gridy = 46;
        gridBagConstraints128.ipadx = 0;
        gridBagConstraints128.ipady = 0;
        gridBagConstraints128.weightx = 0.0;
        gridBagConstraints128.weighty = 0.0;
        // The bottom inset of 10 on row 46 is repeated on its label, field, total label and total.
        // It is the gap between the last row and caja's border.
        gridBagConstraints128.insets.bottom = 10;
        gridBagConstraints128.insets.left = 40;
        gridBagConstraints128.insets.right = 0;
        gridBagConstraints128.insets.top = 0;
        // Caption at columns 0-1, row 46.
        caja.add(jTPtextpane34, gridBagConstraints128);

        GridBagConstraints gridBagConstraints129 = new GridBagConstraints();
        jLBlabel18 = new JLabel("205");
        jLBlabel18.setName("label18"); 	// NOI18N
        jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints129.anchor = GridBagConstraints.EAST;
        gridBagConstraints129.fill = GridBagConstraints.NONE;
        gridBagConstraints129.gridheight = 1;
        gridBagConstraints129.gridwidth = 1;
        gridBagConstraints129.gridx = 2;
        gridBagConstraints129.gridy = 46;
        gridBagConstraints129.ipadx = 0;
        gridBagConstraints129.ipady = 0;
        gridBagConstraints129.weightx = 0.0;
        gridBagConstraints129.weighty = 0.0;
        gridBagConstraints129.insets.bottom = 10;
        gridBagConstraints129.insets.left = 0;
        gridBagConstraints129.insets.right = 0;
        gridBagConstraints129.insets.top = 0;
        jLBlabel18.setBorder(new LineBorder(Color.black));
        // Label 205 at column 2, row 46.
        caja.add(jLBlabel18, gridBagConstraints129);

        GridBagConstraints gridBagConstraints130 = new GridBagConstraints();

        // The withholding amount, box 205, is entered through an AEATLVIrpf component. Its total
        // goes into a plain field.
        lvF1EO = new AEATLVIrpf (true);
        // Component name F1EO.
        lvF1EO.setName("F1EO"); 	// NOI18N
        lvF1EO.setColumns(12);
        lvF1EO.setToolTipText("Retenciones e ingresos a cuenta atribuidos por la entidad");
        lvF1EO.getAccessibleContext().setAccessibleName(
                "Retenciones e ingresos a cuenta atribuidos por la entidad");
        lvF1EO.getAccessibleContext().setAccessibleDescription(
                "Retenciones e ingresos a cuenta atribuidos por la entidad");
        gridBagConstraints130.anchor = GridBagConstraints.WEST;
        gridBagConstraints130.fill = GridBagConstraints.NONE;
        gridBagConstraints130.gridheight = 1;
        gridBagConstraints130.gridwidth = 2;
        gridBagConstraints130.gridx = 3;
        gridBagConstraints130.gridy = 46;
        gridBagConstraints130.ipadx = 0;
        gridBagConstraints130.ipady = 0;
        gridBagConstraints130.weightx = 0.0;
        gridBagConstraints130.weighty = 0.0;
        gridBagConstraints130.insets.bottom = 10;
        gridBagConstraints130.insets.left = 0;
        gridBagConstraints130.insets.right = 0;
        gridBagConstraints130.insets.top = 0;
        // Launcher for box 205 at columns 3-4, row 46, with the row's 10-pixel bottom inset.
        caja.add(lvF1EO, gridBagConstraints130);

        GridBagConstraints gridBagConstraints220 = new GridBagConstraints();

        jTPtextpane45 = new JTextPaneRaya();
        jTPtextpane45.setFormato(0, false, false, false, false);
        jTPtextpane45.setName("textpane45"); 	// NOI18N
        // All seven "Total" captions use this string and these format arguments.
        jTPtextpane45.setText("Total");
        jTPtextpane45.setEditable(false);
        jTPtextpane45.setFocusCycleRoot(false);
        jTPtextpane45.setFocusable(false);
        jTPtextpane45.setRequestFocusEnabled(false);
        jTPtextpane45.setOpaque(false);
        jTPtextpane45.setVerifyInputWhenFocusTarget(false);
        // The "Total" column header is on row 13, one row above the first total field on row 14.
        // SOUTHWEST puts it at the bottom of that row so it sits right above the field.
        gridBagConstraints220.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints220.fill = GridBagConstraints.NONE;
        gridBagConstraints220.gridheight = 1;
        gridBagConstraints220.gridwidth = 2;
        gridBagConstraints220.gridx = 6;
        gridBagConstraints220.gridy = 13;
        gridBagConstraints220.ipadx = 0;
        gridBagConstraints220.ipady = 0;
        gridBagConstraints220.weightx = 0.0;
        gridBagConstraints220.weighty = 0.0;
        gridBagConstraints220.insets.bottom = 0;
        // The 40-pixel left inset on the "Total" captions in column 6 fixes the gap between the
        // entry block and the totals column.
        gridBagConstraints220.insets.left = 40;
        gridBagConstraints220.insets.right = 0;
        gridBagConstraints220.insets.top = 0;
        // Caption at columns 6-7, row 13.
        caja.add(jTPtextpane45, gridBagConstraints220);

        GridBagConstraints gridBagConstraints221 = new GridBagConstraints();
        jTFF1CMG = new JTextField("");
        // Component name F1CMG.
        jTFF1CMG.setName("F1CMG"); 	// NOI18N
        jTFF1CMG.setColumns(12);
        // This total field repeats the row-14 caption with a "Total: " prefix. The total boxes are
        // numbered separately, from 210 onward.
        jTFF1CMG.setToolTipText("Total: Rendimiento neto computable ([185] - [186])");
        jTFF1CMG.getAccessibleContext().setAccessibleName(
                "Total: Rendimiento neto computable ([185] - [186])");
        jTFF1CMG.getAccessibleContext().setAccessibleDescription(
                "Total: Rendimiento neto computable ([185] - [186])");
        gridBagConstraints221.anchor = GridBagConstraints.WEST;
        gridBagConstraints221.fill = GridBagConstraints.NONE;
        gridBagConstraints221.gridheight = 1;
        gridBagConstraints221.gridwidth = 2;
        gridBagConstraints221.gridx = 6;
        gridBagConstraints221.gridy = 14;
        gridBagConstraints221.ipadx = 0;
        gridBagConstraints221.ipady = 0;
        gridBagConstraints221.weightx = 0.0;
        gridBagConstraints221.weighty = 0.0;
        gridBagConstraints221.insets.bottom = 0;
        gridBagConstraints221.insets.left = 0;
        gridBagConstraints221.insets.right = 0;
        gridBagConstraints221.insets.top = 0;
        // Total field for box 210 at columns 6-7, row 14.
        caja.add(jTFF1CMG, gridBagConstraints221);

        GridBagConstraints gridBagConstraints190 = new GridBagConstraints();
        jLBlabel28 = new JLabel("210");
        jLBlabel28.setName("label28"); 	// NOI18N
        jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints190.anchor = GridBagConstraints.EAST;
        gridBagConstraints190.fill = GridBagConstraints.NONE;
        gridBagConstraints190.gridheight = 1;
        gridBagConstraints190.gridwidth = 1;
        // Total labels live in column 5. This one, 210, is on row 14 and carries a 40-pixel left
        // inset, which pushes column 5 right for every row.
        gridBagConstraints190.gridx = 5;
        gridBagConstraints190.gridy = 14;
        gridBagConstraints190.ipadx = 0;
        gridBagConstraints190.ipady = 0;
        gridBagConstraints190.weightx = 0.0;
        gridBagConstraints190.weighty = 0.0;
        gridBagConstraints190.insets.bottom = 0;
        gridBagConstraints190.insets.left = 40;
        gridBagConstraints190.insets.right = 0;
        gridBagConstraints190.insets.top = 0;
        jLBlabel28.setBorder(new LineBorder(Color.black));
        // Label 210 at column 5, row 14.
        caja.add(jLBlabel28, gridBagConstraints190);

        GridBagConstraints gridBagConstraints191 = new GridBagConstraints();
        jLBlabel29 = new JLabel("211");
        jLBlabel29.setName("label29"); 	// NOI18N
        jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints191.anchor = GridBagConstraints.EAST;
        gridBagConstraints191.fill = GridBagConstraints.NONE;
        gridBagConstraints191.gridheight = 1;
        gridBagConstraints191.gridwidth = 1;
        gridBagConstraints191.gridx = 5;
        // Box 211 is on row 19 with the same 15-pixel top inset as row 19's other cells.
        gridBagConstraints191.gridy = 19;
        gridBagConstraints191.ipadx = 0;
        gridBagConstraints191.ipady = 0;
        gridBagConstraints191.weightx = 0.0;
        gridBagConstraints191.weighty = 0.0;
        gridBagConstraints191.insets.bottom = 0;
        gridBagConstraints191.insets.left = 0;
        gridBagConstraints191.insets.right = 0;
        gridBagConstraints191.insets.top = 15;
        jLBlabel29.setBorder(new LineBorder(Color.black));
        // Label 211 at column 5, row 19.
        caja.add(jLBlabel29, gridBagConstraints191);

        GridBagConstraints gridBagConstraints257 = new GridBagConstraints();
        jLBlabel30 = new JLabel("214");
        jLBlabel30.setName("label30"); 	// NOI18N
        jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel30.setFocusCycleRoot(false);
        jLBlabel30.setFocusable(false);
        jLBlabel30.setRequestFocusEnabled(false);
        jLBlabel30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints257.anchor = GridBagConstraints.EAST;
        gridBagConstraints257.fill = GridBagConstraints.NONE;
        gridBagConstraints257.gridheight = 1;
        gridBagConstraints257.gridwidth = 1;
        gridBagConstraints257.gridx = 5;
        gridBagConstraints257.gridy = 25;
        gridBagConstraints257.ipadx = 0;
        gridBagConstraints257.ipady = 0;
        gridBagConstraints257.weightx = 0.0;
        gridBagConstraints257.weighty = 0.0;
        gridBagConstraints257.insets.bottom = 0;
        gridBagConstraints257.insets.left = 0;
        gridBagConstraints257.insets.right = 0;
        gridBagConstraints257.insets.top = 0;
        jLBlabel30.setBorder(new LineBorder(Color.black));
        // Label 214 at column 5, row 25.
        caja.add(jLBlabel30, gridBagConstraints257);

        GridBagConstraints gridBagConstraints258 = new GridBagConstraints();
        jLBlabel31 = new JLabel("215");
        jLBlabel31.setName("label31"); 	// NOI18N
        jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel31.setFocusCycleRoot(false);
        jLBlabel31.setFocusable(false);
        jLBlabel31.setRequestFocusEnabled(false);
        jLBlabel31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints258.anchor = GridBagConstraints.EAST;
        gridBagConstraints258.fill = GridBagConstraints.NONE;
        gridBagConstraints258.gridheight = 1;
        gridBagConstraints258.gridwidth = 1;
        gridBagConstraints258.gridx = 5;
        gridBagConstraints258.gridy = 30;
        gridBagConstraints258.ipadx = 0;
        gridBagConstraints258.ipady = 0;
        gridBagConstraints258.weightx = 0.0;
        gridBagConstraints258.weighty = 0.0;
        gridBagConstraints258.insets.bottom = 0;
        gridBagConstraints258.insets.left = 0;
        gridBagConstraints258.insets.right = 0;
        gridBagConstraints258.insets.top = 0;
        jLBlabel31.setBorder(new LineBorder(Color.black));
        // Label 215 at column 5, row 30.
        caja.add(jLBlabel31, gridBagConstraints258);

        GridBagConstraints gridBagConstraints259 = new GridBagConstraints();
        jLBlabel32 = new JLabel("216");
        jLBlabel32.setName("label32"); 	// NOI18N
        jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel32.setFocusCycleRoot(false);
        jLBlabel32.setFocusable(false);
        jLBlabel32.setRequestFocusEnabled(false);
        jLBlabel32.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints259.anchor = GridBagConstraints.EAST;
        gridBagConstraints259.fill = GridBagConstraints.NONE;
        gridBagConstraints259.gridheight = 1;
        gridBagConstraints259.gridwidth = 1;
        gridBagConstraints259.gridx = 5;
        gridBagConstraints259.gridy = 33;
        gridBagConstraints259.ipadx = 0;
        gridBagConstraints259.ipady = 0;
        gridBagConstraints259.weightx = 0.0;
        gridBagConstraints259.weighty = 0.0;
        gridBagConstraints259.insets.bottom = 0;
        gridBagConstraints259.insets.left = 0;
        gridBagConstraints259.insets.right = 0;
        gridBagConstraints259.insets.top = 15;
        jLBlabel32.setBorder(new LineBorder(Color.black));
        // Label 216 at column 5, row 33, with a top inset of 15.
        caja.add(jLBlabel32, gridBagConstraints259);

        GridBagConstraints gridBagConstraints260 = new GridBagConstraints();
        jLBlabel33 = new JLabel("218");
        jLBlabel33.setName("label33"); 	// NOI18N
        jLBlabel33.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel33.setFocusCycleRoot(false);
        jLBlabel33.setFocusable(false);
        jLBlabel33.setRequestFocusEnabled(false);
        jLBlabel33.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints260.anchor = GridBagConstraints.EAST;
        gridBagConstraints260.fill = GridBagConstraints.NONE;
        gridBagConstraints260.gridheight = 1;
        gridBagConstraints260.gridwidth = 1;
        gridBagConstraints260.gridx = 5;
        gridBagConstraints260.gridy = 36;
        gridBagConstraints260.ipadx = 0;
        gridBagConstraints260.ipady = 0;
        gridBagConstraints260.weightx = 0.0;
        gridBagConstraints260.weighty = 0.0;
        gridBagConstraints260.insets.bottom = 0;
        gridBagConstraints260.insets.left = 0;
        gridBagConstraints260.insets.right = 0;
        gridBagConstraints260.insets.top = 0;
        jLBlabel33.setBorder(new LineBorder(Color.black));
        // Label 218 at column 5, row 36.
        caja.add(jLBlabel33, gridBagConstraints260);

        GridBagConstraints gridBagConstraints261 = new GridBagConstraints();
        jLBlabel34 = new JLabel("220");
        jLBlabel34.setName("label34"); 	// NOI18N
        jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel34.setFocusCycleRoot(false);
        jLBlabel34.setFocusable(false);
        jLBlabel34.setRequestFocusEnabled(false);
        jLBlabel34.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints261.anchor = GridBagConstraints.EAST;
        gridBagConstraints261.fill = GridBagConstraints.NONE;
        gridBagConstraints261.gridheight = 1;
        gridBagConstraints261.gridwidth = 1;
        gridBagConstraints261.gridx = 5;
        gridBagConstraints261.gridy = 38;
        gridBagConstraints261.ipadx = 0;
        gridBagConstraints261.ipady = 0;
        gridBagConstraints261.weightx = 0.0;
        gridBagConstraints261.weighty = 0.0;
        gridBagConstraints261.insets.bottom = 0;
        gridBagConstraints261.insets.left = 0;
        gridBagConstraints261.insets.right = 0;
        gridBagConstraints261.insets.top = 10;
        jLBlabel34.setBorder(new LineBorder(Color.black));
        // Label 220 at column 5, row 38, with a top inset of 10.
        caja.add(jLBlabel34, gridBagConstraints261);

        GridBagConstraints gridBagConstraints262 = new GridBagConstraints();
        jLBlabel35 = new JLabel("222");
        jLBlabel35.setName("label35"); 	// NOI18N
        jLBlabel35.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel35.setFocusCycleRoot(false);
        jLBlabel35.setFocusable(false);
        jLBlabel35.setRequestFocusEnabled(false);
        jLBlabel35.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints262.anchor = GridBagConstraints.EAST;
        gridBagConstraints262.fill = GridBagConstraints.NONE;
        gridBagConstraints262.gridheight = 1;
        gridBagConstraints262.gridwidth = 1;
        gridBagConstraints262.gridx = 5;
        gridBagConstraints262.gridy = 41;
        gridBagConstraints262.ipadx = 0;
        gridBagConstraints262.ipady = 0;
        gridBagConstraints262.weightx = 0.0;
        gridBagConstraints262.weighty = 0.0;
        gridBagConstraints262.insets.bottom = 0;
        gridBagConstraints262.insets.left = 0;
        gridBagConstraints262.insets.right = 0;
        gridBagConstraints262.insets.top = 15;
        jLBlabel35.setBorder(new LineBorder(Color.black));
        // Label 222 at column 5, row 41, with a top inset of 15.
        caja.add(jLBlabel35, gridBagConstraints262);

        GridBagConstraints gridBagConstraints290 = new GridBagConstraints();
        // The total for withholdings is labelled 594, outside the 210-223 run of the other totals.
        // Any reordering keeps that number.
        jLBlabel36 = new JLabel("594");
        jLBlabel36.setName("label36"); 	// NOI18N
        jLBlabel36.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel36.setFocusCycleRoot(false);
        jLBlabel36.setFocusable(false);
        jLBlabel36.setRequestFocusEnabled(false);
        jLBlabel36.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints290.anchor = GridBagConstraints.EAST;
        gridBagConstraints290.fill = GridBagConstraints.NONE;
        gridBagConstraints290.gridheight = 1;
        gridBagConstraints290.gridwidth = 1;
        gridBagConstraints290.gridx = 5;
        gridBagConstraints290.gridy = 46;
        gridBagConstraints290.ipadx = 0;
        gridBagConstraints290.ipady = 0;
        gridBagConstraints290.weightx = 0.0;
        gridBagConstraints290.weighty = 0.0;
        gridBagConstraints290.insets.bottom = 10;
        gridBagConstraints290.insets.left = 0;
        gridBagConstraints290.insets.right = 0;
        gridBagConstraints290.insets.top = 0;
        jLBlabel36.setBorder(new LineBorder(Color.black));
        // Label 594 at column 5, row 46, with a bottom inset of 10.
        caja.add(jLBlabel36, gridBagConstraints290);

        GridBagConstraints gridBagConstraints291 = new GridBagConstraints();

        jTPtextpane46 = new JTextPaneRaya();
        jTPtextpane46.setFormato(0, false, false, false, false);
        jTPtextpane46.setName("textpane46"); 	// NOI18N
        jTPtextpane46.setText("Total");
        jTPtextpane46.setEditable(false);
        jTPtextpane46.setFocusCycleRoot(false);
        jTPtextpane46.setFocusable(false);
        jTPtextpane46.setRequestFocusEnabled(false);
        jTPtextpane46.setOpaque(false);
        jTPtextpane46.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints291.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints291.fill = GridBagConstraints.NONE;
        gridBagConstraints291.gridheight = 1;
        gridBagConstraints291.gridwidth = 2;
        gridBagConstraints291.gridx = 6;
        gridBagConstraints291.gridy = 18;
        gridBagConstraints291.ipadx = 0;
        gridBagConstraints291.ipady = 0;
        gridBagConstraints291.weightx = 0.0;
        gridBagConstraints291.weighty = 0.0;
        // A negative bottom inset of -15 lets this "Total" caption on row 18 run down into row 19,
        // so it meets the total field on row 19, which has a 15-pixel top inset. Removing the
        // inset puts the caption back within row 18 and leaves a visible gap.
        gridBagConstraints291.insets.bottom = -15;
        gridBagConstraints291.insets.left = 40;
        gridBagConstraints291.insets.right = 0;
        gridBagConstraints291.insets.top = 0;
        // Caption at columns 6-7, row 18, above total 211.
        caja.add(jTPtextpane46, gridBagConstraints291);

        GridBagConstraints gridBagConstraints292 = new GridBagConstraints();

        jTPtextpane47 = new JTextPaneRaya();
        jTPtextpane47.setFormato(0, false, false, false, false);
        jTPtextpane47.setName("textpane47"); 	// NOI18N
        jTPtextpane47.setText("Total");
        jTPtextpane47.setEditable(false);
        jTPtextpane47.setFocusCycleRoot(false);
        jTPtextpane47.setFocusable(false);
        jTPtextpane47.setRequestFocusEnabled(false);
        jTPtextpane47.setOpaque(false);
        jTPtextpane47.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints292.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints292.fill = GridBagConstraints.NONE;
        gridBagConstraints292.gridheight = 1;
        gridBagConstraints292.gridwidth = 2;
        gridBagConstraints292.gridx = 6;
        // "Total" captions sit on the row above each block's first total field: 24 for 214 at row
        // 25, 29 for 215 at row 30, 32 for 216 at row 33, 37 for 220 at row 38, and 45 for 594 at
        // row 46.
        gridBagConstraints292.gridy = 24;
        gridBagConstraints292.ipadx = 0;
        gridBagConstraints292.ipady = 0;
        gridBagConstraints292.weightx = 0.0;
        gridBagConstraints292.weighty = 0.0;
        gridBagConstraints292.insets.bottom = 0;
        gridBagConstraints292.insets.left = 40;
        gridBagConstraints292.insets.right = 0;
        gridBagConstraints292.insets.top = 0;
        // Caption on row 24, above total 214 on row 25.
        caja.add(jTPtextpane47, gridBagConstraints292);

        GridBagConstraints gridBagConstraints293 = new GridBagConstraints();

        jTPtextpane48 = new JTextPaneRaya();
        jTPtextpane48.setFormato(0, false, false, false, false);
        jTPtextpane48.setName("textpane48"); 	// NOI18N
        jTPtextpane48.setText("Total");
        jTPtextpane48.setEditable(false);
        jTPtextpane48.setFocusCycleRoot(false);
        jTPtextpane48.setFocusable(false);
        jTPtextpane48.setRequestFocusEnabled(false);
        jTPtextpane48.setOpaque(false);
        jTPtextpane48.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints293.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints293.fill = GridBagConstraints.NONE;
        gridBagConstraints293.gridheight = 1;
        gridBagConstraints293.gridwidth = 2;
        gridBagConstraints293.gridx = 6;
        gridBagConstraints293.gridy = 29;
        gridBagConstraints293.ipadx = 0;
        gridBagConstraints293.ipady = 0;
        gridBagConstraints293.weightx = 0.0;
        gridBagConstraints293.weighty = 0.0;
        gridBagConstraints293.insets.bottom = 0;
        gridBagConstraints293.insets.left = 40;
        gridBagConstraints293.insets.right = 0;
        gridBagConstraints293.insets.top = 0;
        // Caption on row 29, above total 215 on row 30.
        caja.add(jTPtextpane48, gridBagConstraints293);

        GridBagConstraints gridBagConstraints294 = new GridBagConstraints();

        jTPtextpane49 = new JTextPaneRaya();
        jTPtextpane49.setFormato(0, false, false, false, false);
        jTPtextpane49.setName("textpane49"); 	// NOI18N
        jTPtextpane49.setText("Total");
        jTPtextpane49.setEditable(false);
        jTPtextpane49.setFocusCycleRoot(false);
        jTPtextpane49.setFocusable(false);
        jTPtextpane49.setRequestFocusEnabled(false);
        jTPtextpane49.setOpaque(false);
        jTPtextpane49.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints294.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints294.fill = GridBagConstraints.NONE;
        gridBagConstraints294.gridheight = 1;
        gridBagConstraints294.gridwidth = 2;
        gridBagConstraints294.gridx = 6;
        gridBagConstraints294.gridy = 32;
        gridBagConstraints294.ipadx = 0;
        gridBagConstraints294.ipady = 0;
        gridBagConstraints294.weightx = 0.0;
        gridBagConstraints294.weighty = 0.0;
        gridBagConstraints294.insets.bottom = 0;
        gridBagConstraints294.insets.left = 40;
        gridBagConstraints294.insets.right = 0;
        gridBagConstraints294.insets.top = 0;
        // Caption on row 32, above total 216 on row 33.
        caja.add(jTPtextpane49, gridBagConstraints294);

        GridBagConstraints gridBagConstraints295 = new GridBagConstraints();

        jTPtextpane50 = new JTextPaneRaya();
        jTPtextpane50.setFormato(0, false, false, false, false);
        jTPtextpane50.setName("textpane50"); 	// NOI18N
        jTPtextpane50.setText("Total");
        jTPtextpane50.setEditable(false);
        jTPtextpane50.setFocusCycleRoot(false);
        jTPtextpane50.setFocusable(false);
        jTPtextpane50.setRequestFocusEnabled(false);
        jTPtextpane50.setOpaque(false);
        jTPtextpane50.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints295.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints295.fill = GridBagConstraints.NONE;
        gridBagConstraints295.gridheight = 1;
        gridBagConstraints295.gridwidth = 2;
        gridBagConstraints295.gridx = 6;
        gridBagConstraints295.gridy = 37;
        gridBagConstraints295.ipadx = 0;
        gridBagConstraints295.ipady = 0;
        gridBagConstraints295.weightx = 0.0;
        gridBagConstraints295.weighty = 0.0;
        gridBagConstraints295.insets.bottom = 0;
        gridBagConstraints295.insets.left = 40;
        gridBagConstraints295.insets.right = 0;
        gridBagConstraints295.insets.top = 0;
        // Caption on row 37, above total 220 on row 38.
        caja.add(jTPtextpane50, gridBagConstraints295);

        GridBagConstraints gridBagConstraints296 = new GridBagConstraints();

        jTPtextpane51 = new JTextPaneRaya();
        jTPtextpane51.setFormato(0, false, false, false, false);
        jTPtextpane51.setName("textpane51"); 	// NOI18N
        jTPtextpane51.setText("Total");
        jTPtextpane51.setEditable(false);
        jTPtextpane51.setFocusCycleRoot(false);
        jTPtextpane51.setFocusable(false);
        jTPtextpane51.setRequestFocusEnabled(false);
        jTPtextpane51.setOpaque(false);
        jTPtextpane51.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints296.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints296.fill = GridBagConstraints.NONE;
        gridBagConstraints296.gridheight = 1;
        gridBagConstraints296.gridwidth = 2;
        gridBagConstraints296.gridx = 6;
        gridBagConstraints296.gridy = 45;
        gridBagConstraints296.ipadx = 0;
        gridBagConstraints296.ipady = 0;
        gridBagConstraints296.weightx = 0.0;
        gridBagConstraints296.weighty = 0.0;
        gridBagConstraints296.insets.bottom = 0;
        gridBagConstraints296.insets.left = 40;
        gridBagConstraints296.insets.right = 0;
        gridBagConstraints296.insets.top = 0;
        // Caption on row 45, above total 594 on row 46.
        caja.add(jTPtextpane51, gridBagConstraints296);

        GridBagConstraints gridBagConstraints297 = new GridBagConstraints();
        jTFF1CMAH = new JTextField("");
        // Component name F1CMAH.
        jTFF1CMAH.setName("F1CMAH"); 	// NOI18N
        jTFF1CMAH.setColumns(12);
        jTFF1CMAH
                .setToolTipText("Total: Rendimiento neto atribuido por la entidad. Importe computable (excepto el consignado el las casillas [189] y [190] )");
        jTFF1CMAH.getAccessibleContext().setAccessibleName(
                "Total: Rendimiento neto atribuido por la entidad. Importe computable (excepto el consignado el las casillas [189] y [190] )");
        jTFF1CMAH.getAccessibleContext().setAccessibleDescription(
                "Total: Rendimiento neto atribuido por la entidad. Importe computable (excepto el consignado el las casillas [189] y [190] )");
        gridBagConstraints297.anchor = GridBagConstraints.WEST;
        gridBagConstraints297.fill = GridBagConstraints.NONE;
        gridBagConstraints297.gridheight = 1;
        gridBagConstraints297.gridwidth = 2;
        gridBagConstraints297.gridx = 6;
        gridBagConstraints297.gridy = 19;
        gridBagConstraints297.ipadx = 0;
        gridBagConstraints297.ipady = 0;
        gridBagConstraints297.weightx = 0.0;
        gridBagConstraints297.weighty = 0.0;
        gridBagConstraints297.insets.bottom = 0;
        gridBagConstraints297.insets.left = 0;
        gridBagConstraints297.insets.right = 0;
        gridBagConstraints297.insets.top = 15;
        // Total field for box 211 at columns 6-7, row 19.
        caja.add(jTFF1CMAH, gridBagConstraints297);

        GridBagConstraints gridBagConstraints298 = new GridBagConstraints();
        jTFF1CIM = new JTextField("");
        jTFF1CIM.setName("F1CIM"); 	// NOI18N
        jTFF1CIM.setColumns(12);
        jTFF1CIM.setToolTipText("Total: Rendimiento neto computable ([191] - [192])");
        jTFF1CIM.getAccessibleContext().setAccessibleName(
                "Total: Rendimiento neto computable ([191] - [192])");
        jTFF1CIM.getAccessibleContext().setAccessibleDescription(
                "Total: Rendimiento neto computable ([191] - [192])");
        gridBagConstraints298.anchor = GridBagConstraints.WEST;
        gridBagConstraints298.fill = GridBagConstraints.NONE;
        gridBagConstraints298.gridheight = 1;
        gridBagConstraints298.gridwidth = 2;
        gridBagConstraints298.gridx = 6;
        gridBagConstraints298.gridy = 25;
        gridBagConstraints298.ipadx = 0;
        gridBagConstraints298.ipady = 0;
        gridBagConstraints298.weightx = 0.0;
        gridBagConstraints298.weighty = 0.0;
        gridBagConstraints298.insets.bottom = 0;
        gridBagConstraints298.insets.left = 0;
        gridBagConstraints298.insets.right = 0;
        gridBagConstraints298.insets.top = 0;
        // Total field for box 214 at columns 6-7, row 25.
        caja.add(jTFF1CIM, gridBagConstraints298);

        GridBagConstraints gridBagConstraints299 = new GridBagConstraints();
        jTFF1AAEE = new JTextField("");
        jTFF1AAEE.setName("F1AAEE"); 	// NOI18N
        jTFF1AAEE.setColumns(12);
        jTFF1AAEE.setToolTipText("Total: Rendimiento neto computable ([194] - [195])");
        jTFF1AAEE.getAccessibleContext().setAccessibleName(
                "Total: Rendimiento neto computable ([194] - [195])");
        jTFF1AAEE.getAccessibleContext().setAccessibleDescription(
                "Total: Rendimiento neto computable ([194] - [195])");
        gridBagConstraints299.anchor = GridBagConstraints.WEST;
        gridBagConstraints299.fill = GridBagConstraints.NONE;
        gridBagConstraints299.gridheight = 1;
        gridBagConstraints299.gridwidth = 2;
        gridBagConstraints299.gridx = 6;
        gridBagConstraints299.gridy = 30;
        gridBagConstraints299.ipadx = 0;
        gridBagConstraints299.ipady = 0;
        gridBagConstraints299.weightx = 0.0;
        gridBagConstraints299.weighty = 0.0;
        gridBagConstraints299.insets.bottom = 0;
        gridBagConstraints299.insets.left = 0;
        gridBagConstraints299.insets.right = 0;
        gridBagConstraints299.insets.top = 0;
        // Total field for box 215 at columns 6-7, row 30.
        caja.add(jTFF1AAEE, gridBagConstraints299);

        GridBagConstraints gridBagConstraints300 = new GridBagConstraints();
        jTFF1GG = new JTextField("");
        jTFF1GG.setName("F1GG"); 	// NOI18N
        jTFF1GG.setColumns(12);
        jTFF1GG
                .setToolTipText("Total: Ganancias patrimoniales no derivadas de transmisiones, atribuidas por la entidad");
        jTFF1GG.getAccessibleContext().setAccessibleName(
                "Total: Ganancias patrimoniales no derivadas de transmisiones, atribuidas por la entidad");
        jTFF1GG.getAccessibleContext().setAccessibleDescription(
                "Total: Ganancias patrimoniales no derivadas de transmisiones, atribuidas por la entidad");
        gridBagConstraints300.anchor = GridBagConstraints.WEST;
        gridBagConstraints300.fill = GridBagConstraints.NONE;
        gridBagConstraints300.gridheight = 1;
        gridBagConstraints300.gridwidth = 2;
        gridBagConstraints300.gridx = 6;
        gridBagConstraints300.gridy = 33;
        gridBagConstraints300.ipadx = 0;
        gridBagConstraints300.ipady = 0;
        gridBagConstraints300.weightx = 0.0;
        gridBagConstraints300.weighty = 0.0;
        gridBagConstraints300.insets.bottom = 0;
        gridBagConstraints300.insets.left = 0;
        gridBagConstraints300.insets.right = 0;
        gridBagConstraints300.insets.top = 15;
        // Total field for box 216 at columns 6-7, row 33, with a top inset of 15.
        caja.add(jTFF1GG, gridBagConstraints300);

        GridBagConstraints gridBagConstraints301 = new GridBagConstraints();
        jTFF1PG = new JTextField("");
        jTFF1PG.setName("F1PG"); 	// NOI18N
        jTFF1PG.setColumns(12);
        jTFF1PG.setToolTipText("Total: P\u00e9rdidas patrimoniales atribuidas por la entidad");
        jTFF1PG.getAccessibleContext().setAccessibleName(
                "Total: P\u00e9rdidas patrimoniales atribuidas por la entidad");
        jTFF1PG.getAccessibleContext().setAccessibleDescription(
                "Total: P\u00e9rdidas patrimoniales atribuidas por la entidad");
        gridBagConstraints301.anchor = GridBagConstraints.WEST;
        gridBagConstraints301.fill = GridBagConstraints.NONE;
        gridBagConstraints301.gridheight = 1;
        gridBagConstraints301.gridwidth = 2;
        gridBagConstraints301.gridx = 6;
        gridBagConstraints301.gridy = 36;
        gridBagConstraints301.ipadx = 0;
        gridBagConstraints301.ipady = 0;
        gridBagConstraints301.weightx = 0.0;
        gridBagConstraints301.weighty = 0.0;
        gridBagConstraints301.insets.bottom = 0;
        gridBagConstraints301.insets.left = 0;
        gridBagConstraints301.insets.right = 0;
        gridBagConstraints301.insets.top = 0;
        // Total field for box 218 at columns 6-7, row 36.
        caja.add(jTFF1PG, gridBagConstraints301);

        GridBagConstraints gridBagConstraints302 = new GridBagConstraints();
        jTFF1GAH = new JTextField("");
        jTFF1GAH.setName("F1GAH"); 	// NOI18N
        jTFF1GAH.setColumns(12);
        jTFF1GAH
                .setToolTipText("Total: Ganancias patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [202] )");
        jTFF1GAH.getAccessibleContext().setAccessibleName(
                "Total: Ganancias patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [202] )");
        jTFF1GAH.getAccessibleContext().setAccessibleDescription(
                "Total: Ganancias patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [202] )");
        gridBagConstraints302.anchor = GridBagConstraints.WEST;
        gridBagConstraints302.fill = GridBagConstraints.NONE;
        gridBagConstraints302.gridheight = 1;
        gridBagConstraints302.gridwidth = 2;
        gridBagConstraints302.gridx = 6;
        gridBagConstraints302.gridy = 38;
        gridBagConstraints302.ipadx = 0;
        gridBagConstraints302.ipady = 0;
        gridBagConstraints302.weightx = 0.0;
        gridBagConstraints302.weighty = 0.0;
        gridBagConstraints302.insets.bottom = 0;
        gridBagConstraints302.insets.left = 0;
        gridBagConstraints302.insets.right = 0;
        gridBagConstraints302.insets.top = 10;
        // Total field for box 220 on row 38, with a top inset of 10.
        caja.add(jTFF1GAH, gridBagConstraints302);

        GridBagConstraints gridBagConstraints303 = new GridBagConstraints();
        jTFF1PAH = new JTextField("");
        jTFF1PAH.setName("F1PAH"); 	// NOI18N
        jTFF1PAH.setColumns(12);
        jTFF1PAH
                .setToolTipText("Total: P\u00e9rdidas patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [204] )");
        jTFF1PAH.getAccessibleContext().setAccessibleName(
                "Total: P\u00e9rdidas patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [204] )");
        jTFF1PAH.getAccessibleContext().setAccessibleDescription(
                "Total: P\u00e9rdidas patrimoniales atribuidas por la entidad (excepto las consignadas en la casilla [204] )");
        gridBagConstraints303.anchor = GridBagConstraints.WEST;
        gridBagConstraints303.fill = GridBagConstraints.NONE;
        gridBagConstraints303.gridheight = 1;
        gridBagConstraints303.gridwidth = 2;
        gridBagConstraints303.gridx = 6;
        gridBagConstraints303.gridy = 41;
        gridBagConstraints303.ipadx = 0;
        gridBagConstraints303.ipady = 0;
        gridBagConstraints303.weightx = 0.0;
        gridBagConstraints303.weighty = 0.0;
        gridBagConstraints303.insets.bottom = 0;
        gridBagConstraints303.insets.left = 0;
        gridBagConstraints303.insets.right = 0;
        gridBagConstraints303.insets.top = 15;
        // Total field for box 222 on row 41, with a top inset of 15.
        caja.add(jTFF1PAH, gridBagConstraints303);

        GridBagConstraints gridBagConstraints304 = new GridBagConstraints();
        jTFRET5 = new JTextField("");
        // Component name RET5, without the F1 prefix.
        jTFRET5.setName("RET5"); 	// NOI18N
        jTFRET5.setColumns(12);
        // This tooltip contains two spaces after "Total:". Text matching on it has to include
        // both.
        jTFRET5.setToolTipText("Total:  Retenciones e ingresos a cuenta atribuidos");
        jTFRET5.getAccessibleContext().setAccessibleName(
                "Total:  Retenciones e ingresos a cuenta atribuidos");
        jTFRET5.getAccessibleContext().setAccessibleDescription(
                "Total:  Retenciones e ingresos a cuenta atribuidos");
        gridBagConstraints304.anchor = GridBagConstraints.WEST;
        gridBagConstraints304.fill = GridBagConstraints.NONE;
        gridBagConstraints304.gridheight = 1;
        gridBagConstraints304.gridwidth = 2;
        gridBagConstraints304.gridx = 6;
        gridBagConstraints304.gridy = 46;
        gridBagConstraints304.ipadx = 0;
        gridBagConstraints304.ipady = 0;
        gridBagConstraints304.weightx = 0.0;
        gridBagConstraints304.weighty = 0.0;
        gridBagConstraints304.insets.bottom = 10;
        gridBagConstraints304.insets.left = 0;
        gridBagConstraints304.insets.right = 0;
        gridBagConstraints304.insets.top = 0;
        // Total field for box 594 on row 46, with a bottom inset of 10.
        caja.add(jTFRET5, gridBagConstraints304);

        GridBagConstraints gridBagConstraints305 = new GridBagConstraints();

        jTPtextpane56 = new JTextPaneRaya();
        jTPtextpane56.setFormato(0, false, true, false, false);
        jTPtextpane56.setName("textpane56"); 	// NOI18N
        // Caption for the row-17 detail field.
        jTPtextpane56.setText("Gastos de administraci\u00f3n y dep\u00f3sito");
        jTPtextpane56.setEditable(false);
        jTPtextpane56.setFocusCycleRoot(false);
        jTPtextpane56.setFocusable(false);
        jTPtextpane56.setRequestFocusEnabled(false);
        jTPtextpane56.setOpaque(false);
        jTPtextpane56.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints305.anchor = GridBagConstraints.WEST;
        gridBagConstraints305.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints305.gridheight = 1;
        gridBagConstraints305.gridwidth = 2;
        gridBagConstraints305.gridx = 0;
        gridBagConstraints305.gridy = 17;
        gridBagConstraints305.ipadx = 0;
        gridBagConstraints305.ipady = 0;
        gridBagConstraints305.weightx = 0.0;
        gridBagConstraints305.weighty = 0.0;
        gridBagConstraints305.insets.bottom = 0;
        gridBagConstraints305.insets.left = 60;
        gridBagConstraints305.insets.right = 0;
        gridBagConstraints305.insets.top = 0;
        // Caption at columns 0-1, row 17, indented 60 pixels.
        caja.add(jTPtextpane56, gridBagConstraints305);

        GridBagConstraints gridBagConstraints306 = new GridBagConstraints();
        jTFGASADDEP = new JTextField("");
        // Component name GASADDEP.
        jTFGASADDEP.setName("GASADDEP"); 	// NOI18N
        jTFGASADDEP.setColumns(12);
        jTFGASADDEP.setToolTipText("Gastos de administraci\u00f3n y dep\u00f3sito");
        jTFGASADDEP.getAccessibleContext().setAccessibleName("Gastos de administraci\u00f3n y dep\u00f3sito");
        jTFGASADDEP.getAccessibleContext().setAccessibleDescription(
                "Gastos de administraci\u00f3n y dep\u00f3sito");
        gridBagConstraints306.anchor = GridBagConstraints.WEST;
        gridBagConstraints306.fill = GridBagConstraints.NONE;
        gridBagConstraints306.gridheight = 1;
        gridBagConstraints306.gridwidth = 3;
        gridBagConstraints306.gridx = 2;
        gridBagConstraints306.gridy = 17;
        gridBagConstraints306.ipadx = 0;
        gridBagConstraints306.ipady = 0;
        gridBagConstraints306.weightx = 0.0;
        gridBagConstraints306.weighty = 0.0;
        gridBagConstraints306.insets.bottom = 0;
        gridBagConstraints306.insets.left = 0;
        gridBagConstraints306.insets.right = 0;
        gridBagConstraints306.insets.top = 0;
        // Detail field at columns 2-4, row 17.
        caja.add(jTFGASADDEP, gridBagConstraints306);

        GridBagConstraints gridBagConstraints307 = new GridBagConstraints();

        jTPtextpane58 = new JTextPaneRaya();
        jTPtextpane58.setFormato(0, false, true, false, false);
        jTPtextpane58.setName("textpane58"); 	// NOI18N
        // Row 8 holds the identification number for a non-resident entity, placed between the NIF
        // row 7 and the percentage row 9.
        jTPtextpane58
                .setText("Si la entidad es No Residente introduzca N\u00famero de Identificaci\u00f3n \nen el Pa\u00eds de residencia");
        jTPtextpane58.setEditable(false);
        jTPtextpane58.setFocusCycleRoot(false);
        jTPtextpane58.setFocusable(false);
        jTPtextpane58.setRequestFocusEnabled(false);
        jTPtextpane58.setOpaque(false);
        jTPtextpane58.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints307.anchor = GridBagConstraints.WEST;
        gridBagConstraints307.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints307.gridheight = 1;
        gridBagConstraints307.gridwidth = 2;
        gridBagConstraints307.gridx = 0;
        gridBagConstraints307.gridy = 8;
        // ipadx 20 widens this caption's minimum, and with it column 0-1, beyond the 15 used on
        // other long captions.
        gridBagConstraints307.ipadx = 20;
        gridBagConstraints307.ipady = 0;
        gridBagConstraints307.weightx = 0.0;
        gridBagConstraints307.weighty = 0.0;
        gridBagConstraints307.insets.bottom = 0;
        gridBagConstraints307.insets.left = 40;
        gridBagConstraints307.insets.right = 0;
        gridBagConstraints307.insets.top = 0;
        // Caption at columns 0-1, row 8.
        caja.add(jTPtextpane58, gridBagConstraints307);

        GridBagConstraints gridBagConstraints308 = new GridBagConstraints();
        // The label repeats box number 182, already used on row 7. Both the NIF and the foreign
        // identification number are shown as box 182.
        jLBlabel38 = new JLabel("182");
        jLBlabel38.setName("label38"); 	// NOI18N
        jLBlabel38.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel38.setFocusCycleRoot(false);
        jLBlabel38.setFocusable(false);
        jLBlabel38.setRequestFocusEnabled(false);
        jLBlabel38.setVerifyInputWhenFocusTarget(false);
        // SOUTHEAST with a 1-pixel bottom inset lines the label up with the bottom edge of the
        // wider field beside it.
        gridBagConstraints308.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints308.fill = GridBagConstraints.NONE;
        gridBagConstraints308.gridheight = 1;
        gridBagConstraints308.gridwidth = 1;
        gridBagConstraints308.gridx = 2;
        gridBagConstraints308.gridy = 8;
        gridBagConstraints308.ipadx = 0;
        gridBagConstraints308.ipady = 0;
        gridBagConstraints308.weightx = 0.0;
        gridBagConstraints308.weighty = 0.0;
        gridBagConstraints308.insets.bottom = 1;
        gridBagConstraints308.insets.left = 0;
        gridBagConstraints308.insets.right = 0;
        gridBagConstraints308.insets.top = 0;
        jLBlabel38.setBorder(new LineBorder(Color.black));
        // Label 182 at column 2, row 8.
        caja.add(jLBlabel38, gridBagConstraints308);

        GridBagConstraints gridBagConstraints309 = new GridBagConstraints();
        jTFF1NONIF = new JTextField("");
        jTFF1NONIF.setName("F1NONIF"); 	// NOI18N
        // Twenty columns and gridwidth 4 reach into columns 5 and 6. Row 8 has no total, so the
        // space is free.
        jTFF1NONIF.setColumns(20);
        jTFF1NONIF
                .setToolTipText("Si la entidad es No Residente introduzca N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia");
        jTFF1NONIF.getAccessibleContext().setAccessibleName(
                "Si la entidad es No Residente introduzca N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia");
        jTFF1NONIF.getAccessibleContext().setAccessibleDescription(
                "Si la entidad es No Residente introduzca N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia");
        gridBagConstraints309.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints309.fill = GridBagConstraints.NONE;
        gridBagConstraints309.gridheight = 1;
        gridBagConstraints309.gridwidth = 4;
        gridBagConstraints309.gridx = 3;
        gridBagConstraints309.gridy = 8;
        gridBagConstraints309.ipadx = 0;
        gridBagConstraints309.ipady = 0;
        gridBagConstraints309.weightx = 0.0;
        gridBagConstraints309.weighty = 0.0;
        gridBagConstraints309.insets.bottom = 0;
        gridBagConstraints309.insets.left = 0;
        gridBagConstraints309.insets.right = 0;
        gridBagConstraints309.insets.top = 0;
        // Field at columns 3-6, row 8, anchored to the bottom of the two-line row.
        caja.add(jTFF1NONIF, gridBagConstraints309);

        GridBagConstraints gridBagConstraints310 = new GridBagConstraints();

        jTPtextpane59 = new JTextPaneRaya();
        jTPtextpane59.setFormato(0, false, true, false, false);
        jTPtextpane59.setName("textpane59"); 	// NOI18N
        // Two-line caption for box 189.
        jTPtextpane59
                .setText("Rendimiento derivado de valores de deuda subordinada o de participaciones\npreferentes (importe positivo)");
        jTPtextpane59.setEditable(false);
        jTPtextpane59.setFocusCycleRoot(false);
        jTPtextpane59.setFocusable(false);
        jTPtextpane59.setRequestFocusEnabled(false);
        jTPtextpane59.setOpaque(false);
        jTPtextpane59.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints310.anchor = GridBagConstraints.WEST;
        gridBagConstraints310.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints310.gridheight = 1;
        gridBagConstraints310.gridwidth = 2;
        gridBagConstraints310.gridx = 0;
        // Rows 20 and 21 hold boxes 189 and 190, the subordinated-debt and preferred-share income
        // that box 188 excludes. Their totals are 212 and 213.
        gridBagConstraints310.gridy = 20;
        gridBagConstraints310.ipadx = 0;
        gridBagConstraints310.ipady = 0;
        gridBagConstraints310.weightx = 0.0;
        gridBagConstraints310.weighty = 0.0;
        gridBagConstraints310.insets.bottom = 0;
        gridBagConstraints310.insets.left = 40;
        gridBagConstraints310.insets.right = 0;
        gridBagConstraints310.insets.top = 0;
        // Caption at columns 0-1, row 20.
        caja.add(jTPtextpane59, gridBagConstraints310);

        GridBagConstraints gridBagConstraints311 = new GridBagConstraints();
        jLBlabel39 = new JLabel("189");
        jLBlabel39.setName("label39"); 	// NOI18N
        jLBlabel39.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel39.setFocusCycleRoot(false);
        jLBlabel39.setFocusable(false);
        jLBlabel39.setRequestFocusEnabled(false);
        jLBlabel39.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints311.anchor = GridBagConstraints.EAST;
        gridBagConstraints311.fill = GridBagConstraints.NONE;
        gridBagConstraints311.gridheight = 1;
        gridBagConstraints311.gridwidth = 1;
        gridBagConstraints311.gridx = 2;
        gridBagConstraints311.gridy = 20;
        gridBagConstraints311.ipadx = 0;
        gridBagConstraints311.ipady = 0;
        gridBagConstraints311.weightx = 0.0;
        gridBagConstraints311.weighty = 0.0;
        gridBagConstraints311.insets.bottom = 0;
        gridBagConstraints311.insets.left = 0;
        gridBagConstraints311.insets.right = 0;
        // Top inset 10 is shared by all four cells of row 20.
        gridBagConstraints311.insets.top = 10;
        jLBlabel39.setBorder(new LineBorder(Color.black));
        // Label 189 at column 2, row 20.
        caja.add(jLBlabel39, gridBagConstraints311);

        GridBagConstraints gridBagConstraints312 = new GridBagConstraints();
        jTFF1PFP = new JTextField("");
        jTFF1PFP.setName("F1PFP"); 	// NOI18N
        jTFF1PFP.setColumns(12);
        jTFF1PFP
                .setToolTipText("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
        jTFF1PFP.getAccessibleContext().setAccessibleName(
                "Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
        jTFF1PFP.getAccessibleContext().setAccessibleDescription(
                "Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
        gridBagConstraints312.anchor = GridBagConstraints.WEST;
        gridBagConstraints312.fill = GridBagConstraints.NONE;
        gridBagConstraints312.gridheight = 1;
        // gridwidth 1 here, not 2 as on most entry rows. Column 4 simply stays empty on this row.
        gridBagConstraints312.gridwidth = 1;
        gridBagConstraints312.gridx = 3;
        gridBagConstraints312.gridy = 20;
        gridBagConstraints312.ipadx = 0;
        gridBagConstraints312.ipady = 0;
        gridBagConstraints312.weightx = 0.0;
        gridBagConstraints312.weighty = 0.0;
        gridBagConstraints312.insets.bottom = 0;
        gridBagConstraints312.insets.left = 0;
        gridBagConstraints312.insets.right = 0;
        gridBagConstraints312.insets.top = 10;
        // Field for box 189 in column 3, row 20.
        caja.add(jTFF1PFP, gridBagConstraints312);

        GridBagConstraints gridBagConstraints313 = new GridBagConstraints();
        jLBlabel40 = new JLabel("212");
        jLBlabel40.setName("label40"); 	// NOI18N
        jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel40.setFocusCycleRoot(false);
        jLBlabel40.setFocusable(false);
        jLBlabel40.setRequestFocusEnabled(false);
        jLBlabel40.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints313.anchor = GridBagConstraints.EAST;
        gridBagConstraints313.fill = GridBagConstraints.NONE;
        gridBagConstraints313.gridheight = 1;
        gridBagConstraints313.gridwidth = 1;
        gridBagConstraints313.gridx = 5;
        gridBagConstraints313.gridy = 20;
        gridBagConstraints313.ipadx = 0;
        gridBagConstraints313.ipady = 0;
        gridBagConstraints313.weightx = 0.0;
        gridBagConstraints313.weighty = 0.0;
        gridBagConstraints313.insets.bottom = 0;
        gridBagConstraints313.insets.left = 0;
        gridBagConstraints313.insets.right = 0;
        gridBagConstraints313.insets.top = 10;
        jLBlabel40.setBorder(new LineBorder(Color.black));
        // Label 212 at column 5, row 20.
        caja.add(jLBlabel40, gridBagConstraints313);

        GridBagConstraints gridBagConstraints314 = new GridBagConstraints();
        jTFF1PFPT = new JTextField("");
        jTFF1PFPT.setName("F1PFPT"); 	// NOI18N
        jTFF1PFPT.setColumns(12);
        jTFF1PFPT
                .setToolTipText("Total: Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
        jTFF1PFPT.getAccessibleContext().setAccessibleName(
                "Total: Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
        jTFF1PFPT.getAccessibleContext().setAccessibleDescription(
                "Total: Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
        gridBagConstraints314.anchor = GridBagConstraints.WEST;
        gridBagConstraints314.fill = GridBagConstraints.NONE;
        gridBagConstraints314.gridheight = 1;
        gridBagConstraints314.gridwidth = 1;
        gridBagConstraints314.gridx = 6;
        gridBagConstraints314.gridy = 20;
        gridBagConstraints314.ipadx = 0;
        gridBagConstraints314.ipady = 0;
        gridBagConstraints314.weightx = 0.0;
        gridBagConstraints314.weighty = 0.0;
        gridBagConstraints314.insets.bottom = 0;
        gridBagConstraints314.insets.left = 0;
        gridBagConstraints314.insets.right = 0;
        gridBagConstraints314.insets.top = 10;
        // Total for box 212 in column 6 only, row 20. Rows 20, 21, 34, 39 and 42 use width 1 for
        // both their entry and total fields.
        caja.add(jTFF1PFPT, gridBagConstraints314);

        GridBagConstraints gridBagConstraints315 = new GridBagConstraints();

        jTPtextpane60 = new JTextPaneRaya();
        jTPtextpane60.setFormato(0, false, true, false, false);
        jTPtextpane60.setName("textpane60"); 	// NOI18N
        // Two-line caption for box 190.
        jTPtextpane60
                .setText("Rendimiento derivado de valores de deuda subordinada o de participaciones\npreferentes (importe negativo)");
        jTPtextpane60.setEditable(false);
        jTPtextpane60.setFocusCycleRoot(false);
        jTPtextpane60.setFocusable(false);
        jTPtextpane60.setRequestFocusEnabled(false);
        jTPtextpane60.setOpaque(false);
        jTPtextpane60.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints315.anchor = GridBagConstraints.WEST;
        gridBagConstraints315.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints315.gridheight = 1;
        gridBagConstraints315.gridwidth = 2;
        gridBagConstraints315.gridx = 0;
        // Row 21 is the negative-amount counterpart of row 20. The caption asks for the negative
        // figure here, and the positive one goes in box 189.
        gridBagConstraints315.gridy = 21;
        gridBagConstraints315.ipadx = 0;
        gridBagConstraints315.ipady = 0;
        gridBagConstraints315.weightx = 0.0;
        gridBagConstraints315.weighty = 0.0;
        gridBagConstraints315.insets.bottom = 0;
        gridBagConstraints315.insets.left = 40;
        gridBagConstraints315.insets.right = 0;
        gridBagConstraints315.insets.top = 0;
        // Caption at columns 0-1, row 21.
        caja.add(jTPtextpane60, gridBagConstraints315);

        GridBagConstraints gridBagConstraints316 = new GridBagConstraints();
        jLBlabel41 = new JLabel("190");
        jLBlabel41.setName("label41"); 	// NOI18N
        jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel41.setFocusCycleRoot(false);
        jLBlabel41.setFocusable(false);
        jLBlabel41.setRequestFocusEnabled(false);
        jLBlabel41.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints316.anchor = GridBagConstraints.EAST;
        gridBagConstraints316.fill = GridBagConstraints.NONE;
        gridBagConstraints316.gridheight = 1;
        gridBagConstraints316.gridwidth = 1;
        gridBagConstraints316.gridx = 2;
        gridBagConstraints316.gridy = 21;
        gridBagConstraints316.ipadx = 0;
        gridBagConstraints316.ipady = 0;
        gridBagConstraints316.weightx = 0.0;
        gridBagConstraints316.weighty = 0.0;
        gridBagConstraints316.insets.bottom = 0;
        gridBagConstraints316.insets.left = 0;
        gridBagConstraints316.insets.right = 0;
        gridBagConstraints316.insets.top = 10;
        jLBlabel41.setBorder(new LineBorder(Color.black));
        // Label 190 at column 2, row 21.
        caja.add(jLBlabel41, gridBagConstraints316);

        GridBagConstraints gridBagConstraints317 = new GridBagConstraints();
        jTFF1PFN = new JTextField("");
        jTFF1PFN.setName("F1PFN"); 	// NOI18N
        jTFF1PFN.setColumns(12);
        jTFF1PFN
                .setToolTipText("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
        jTFF1PFN.getAccessibleContext().setAccessibleName(
                "Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
        jTFF1PFN.getAccessibleContext().setAccessibleDescription(
                "Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
        gridBagConstraints317.anchor = GridBagConstraints.WEST;
        gridBagConstraints317.fill = GridBagConstraints.NONE;
        gridBagConstraints317.gridheight = 1;
        gridBagConstraints317.gridwidth = 1;
        gridBagConstraints317.gridx = 3;
        gridBagConstraints317.gridy = 21;
        gridBagConstraints317.ipadx = 0;
        gridBagConstraints317.ipady = 0;
        gridBagConstraints317.weightx = 0.0;
        gridBagConstraints317.weighty = 0.0;
        gridBagConstraints317.insets.bottom = 0;
        gridBagConstraints317.insets.left = 0;
        gridBagConstraints317.insets.right = 0;
        gridBagConstraints317.insets.top = 10;
        // Field for box 190 in column 3, row 21.
        caja.add(jTFF1PFN, gridBagConstraints317);

        GridBagConstraints gridBagConstraints318 = new GridBagConstraints();
        jLBlabel42 = new JLabel("213");
        jLBlabel42.setName("label42"); 	// NOI18N
        jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel42.setFocusCycleRoot(false);
        jLBlabel42.setFocusable(false);
        jLBlabel42.setRequestFocusEnabled(false);
        jLBlabel42.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints318.anchor = GridBagConstraints.EAST;
        gridBagConstraints318.fill = GridBagConstraints.NONE;
        gridBagConstraints318.gridheight = 1;
        gridBagConstraints318.gridwidth = 1;
        gridBagConstraints318.gridx = 5;
        gridBagConstraints318.gridy = 21;
        gridBagConstraints318.ipadx = 0;
        gridBagConstraints318.ipady = 0;
        gridBagConstraints318.weightx = 0.0;
        gridBagConstraints318.weighty = 0.0;
        gridBagConstraints318.insets.bottom = 0;
        gridBagConstraints318.insets.left = 0;
        gridBagConstraints318.insets.right = 0;
        gridBagConstraints318.insets.top = 10;
        jLBlabel42.setBorder(new LineBorder(Color.black));
        // Label 213 at column 5, row 21.
        caja.add(jLBlabel42, gridBagConstraints318);

        GridBagConstraints gridBagConstraints319 = new GridBagConstraints();
        jTFF1PFNT = new JTextField("");
        jTFF1PFNT.setName("F1PFNT"); 	// NOI18N
        jTFF1PFNT.setColumns(12);
        jTFF1PFNT
                .setToolTipText("Total: Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
        jTFF1PFNT.getAccessibleContext().setAccessibleName(
                "Total: Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
        jTFF1PFNT.getAccessibleContext().setAccessibleDescription(
                "Total: Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
        gridBagConstraints319.anchor = GridBagConstraints.WEST;
        gridBagConstraints319.fill = GridBagConstraints.NONE;
        gridBagConstraints319.gridheight = 1;
        gridBagConstraints319.gridwidth = 1;
        gridBagConstraints319.gridx = 6;
        gridBagConstraints319.gridy = 21;
        gridBagConstraints319.ipadx = 0;
        gridBagConstraints319.ipady = 0;
        gridBagConstraints319.weightx = 0.0;
        gridBagConstraints319.weighty = 0.0;
        gridBagConstraints319.insets.bottom = 0;
        gridBagConstraints319.insets.left = 0;
        gridBagConstraints319.insets.right = 0;
        gridBagConstraints319.insets.top = 10;
        // Total for box 213 in column 6, row 21.
        caja.add(jTFF1PFNT, gridBagConstraints319);

        GridBagConstraints gridBagConstraints320 = new GridBagConstraints();

        jTPtextpane61 = new JTextPaneRaya();
        jTPtextpane61.setFormato(0, false, true, false, false);
        jTPtextpane61.setName("textpane61"); 	// NOI18N
        // Two-line caption for box 198.
        jTPtextpane61
                .setText("Ganancias patrimoniales derivadas de transmisiones, atribuidas por la\nentidad");
        jTPtextpane61.setEditable(false);
        jTPtextpane61.setFocusCycleRoot(false);
        jTPtextpane61.setFocusable(false);
        jTPtextpane61.setRequestFocusEnabled(false);
        jTPtextpane61.setOpaque(false);
        jTPtextpane61.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints320.anchor = GridBagConstraints.WEST;
        gridBagConstraints320.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints320.gridheight = 1;
        gridBagConstraints320.gridwidth = 2;
        gridBagConstraints320.gridx = 0;
        // Row 34 is box 198, gains from transfers. It pairs with box 197 on row 33, which covers
        // gains not derived from transfers.
        gridBagConstraints320.gridy = 34;
        gridBagConstraints320.ipadx = 0;
        gridBagConstraints320.ipady = 0;
        gridBagConstraints320.weightx = 0.0;
        gridBagConstraints320.weighty = 0.0;
        gridBagConstraints320.insets.bottom = 0;
        gridBagConstraints320.insets.left = 40;
        gridBagConstraints320.insets.right = 0;
        gridBagConstraints320.insets.top = 0;
        // Caption at columns 0-1, row 34.
        caja.add(jTPtextpane61, gridBagConstraints320);

        GridBagConstraints gridBagConstraints321 = new GridBagConstraints();
        jLBlabel43 = new JLabel("198");
        jLBlabel43.setName("label43"); 	// NOI18N
        jLBlabel43.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel43.setFocusCycleRoot(false);
        jLBlabel43.setFocusable(false);
        jLBlabel43.setRequestFocusEnabled(false);
        jLBlabel43.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints321.anchor = GridBagConstraints.EAST;
        gridBagConstraints321.fill = GridBagConstraints.NONE;
        gridBagConstraints321.gridheight = 1;
        gridBagConstraints321.gridwidth = 1;
        gridBagConstraints321.gridx = 2;
        gridBagConstraints321.gridy = 34;
        gridBagConstraints321.ipadx = 0;
        gridBagConstraints321.ipady = 0;
        gridBagConstraints321.weightx = 0.0;
        gridBagConstraints321.weighty = 0.0;
        gridBagConstraints321.insets.bottom = 0;
        gridBagConstraints321.insets.left = 0;
        gridBagConstraints321.insets.right = 0;
        gridBagConstraints321.insets.top = 10;
        jLBlabel43.setBorder(new LineBorder(Color.black));
        // Label 198 at column 2, row 34.
        caja.add(jLBlabel43, gridBagConstraints321);

        GridBagConstraints gridBagConstraints322 = new GridBagConstraints();
        jTFF1EKT = new JTextField("");
        jTFF1EKT.setName("F1EKT"); 	// NOI18N
        jTFF1EKT.setColumns(12);
        jTFF1EKT
                .setToolTipText("Ganancias patrimoniales derivadas de transmisiones, atribuidas por la entidad");
        jTFF1EKT.getAccessibleContext().setAccessibleName(
                "Ganancias patrimoniales derivadas de transmisiones, atribuidas por la entidad");
        jTFF1EKT.getAccessibleContext().setAccessibleDescription(
                "Ganancias patrimoniales derivadas de transmisiones, atribuidas por la entidad");
        gridBagConstraints322.anchor = GridBagConstraints.WEST;
        gridBagConstraints322.fill = GridBagConstraints.NONE;
        gridBagConstraints322.gridheight = 1;
        gridBagConstraints322.gridwidth = 1;
        gridBagConstraints322.gridx = 3;
        gridBagConstraints322.gridy = 34;
        gridBagConstraints322.ipadx = 0;
        gridBagConstraints322.ipady = 0;
        gridBagConstraints322.weightx = 0.0;
        gridBagConstraints322.weighty = 0.0;
        gridBagConstraints322.insets.bottom = 0;
        gridBagConstraints322.insets.left = 0;
        gridBagConstraints322.insets.right = 0;
        gridBagConstraints322.insets.top = 10;
        // Field for box 198 in column 3, row 34.
        caja.add(jTFF1EKT, gridBagConstraints322);

        GridBagConstraints gridBagConstraints323 = new GridBagConstraints();
        jLBlabel44 = new JLabel("217");
        jLBlabel44.setName("label44"); 	// NOI18N
        jLBlabel44.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel44.setFocusCycleRoot(false);
        jLBlabel44.setFocusable(false);
        jLBlabel44.setRequestFocusEnabled(false);
        jLBlabel44.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints323.anchor = GridBagConstraints.EAST;
        gridBagConstraints323.fill = GridBagConstraints.NONE;
        gridBagConstraints323.gridheight = 1;
        gridBagConstraints323.gridwidth = 1;
        gridBagConstraints323.gridx = 5;
        gridBagConstraints323.gridy = 34;
        gridBagConstraints323.ipadx = 0;
        gridBagConstraints323.ipady = 0;
        gridBagConstraints323.weightx = 0.0;
        gridBagConstraints323.weighty = 0.0;
        gridBagConstraints323.insets.bottom = 0;
        gridBagConstraints323.insets.left = 0;
        gridBagConstraints323.insets.right = 0;
        gridBagConstraints323.insets.top = 10;
        jLBlabel44.setBorder(new LineBorder(Color.black));
        // Label 217 at column 5, row 34.
        caja.add(jLBlabel44, gridBagConstraints323);

        GridBagConstraints gridBagConstraints324 = new GridBagConstraints();
        jTFF1GGT = new JTextField("");
        jTFF1GGT.setName("F1GGT"); 	// NOI18N
        jTFF1GGT.setColumns(12);
        jTFF1GGT
                .setToolTipText("Total: Ganancias patrimoniales derivadas de transmisiones, atribuidas por la entidad");
        jTFF1GGT.getAccessibleContext().setAccessibleName(
                "Total: Ganancias patrimoniales derivadas de transmisiones, atribuidas por la entidad");
        jTFF1GGT.getAccessibleContext().setAccessibleDescription(
                "Total: Ganancias patrimoniales derivadas de transmisiones, atribuidas por la entidad");
        gridBagConstraints324.anchor = GridBagConstraints.WEST;
        gridBagConstraints324.fill = GridBagConstraints.NONE;
        gridBagConstraints324.gridheight = 1;
        gridBagConstraints324.gridwidth = 1;
        gridBagConstraints324.gridx = 6;
        gridBagConstraints324.gridy = 34;
        gridBagConstraints324.ipadx = 0;
        gridBagConstraints324.ipady = 0;
        gridBagConstraints324.weightx = 0.0;
        gridBagConstraints324.weighty = 0.0;
        gridBagConstraints324.insets.bottom = 0;
        gridBagConstraints324.insets.left = 0;
        gridBagConstraints324.insets.right = 0;
        gridBagConstraints324.insets.top = 10;
        // Total for box 217 in column 6, row 34.
        caja.add(jTFF1GGT, gridBagConstraints324);

        GridBagConstraints gridBagConstraints325 = new GridBagConstraints();

        jTPtextpane62 = new JTextPaneRaya();
        jTPtextpane62.setFormato(0, false, true, false, false);
        jTPtextpane62.setName("textpane62"); 	// NOI18N
        // Two-line caption for box 202.
        jTPtextpane62
                .setText("Ganancias derivadas de la transmisi\u00f3n de valores recibidos por operaciones\nde valores de deuda subordinada o participaciones preferentes");
        jTPtextpane62.setEditable(false);
        jTPtextpane62.setFocusCycleRoot(false);
        jTPtextpane62.setFocusable(false);
        jTPtextpane62.setRequestFocusEnabled(false);
        jTPtextpane62.setOpaque(false);
        jTPtextpane62.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints325.anchor = GridBagConstraints.WEST;
        gridBagConstraints325.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints325.gridheight = 1;
        gridBagConstraints325.gridwidth = 2;
        gridBagConstraints325.gridx = 0;
        // Row 39 is box 202. Box 201's caption excludes these amounts, so the same gain is entered
        // only once.
        gridBagConstraints325.gridy = 39;
        gridBagConstraints325.ipadx = 0;
        gridBagConstraints325.ipady = 0;
        gridBagConstraints325.weightx = 0.0;
        gridBagConstraints325.weighty = 0.0;
        gridBagConstraints325.insets.bottom = 0;
        gridBagConstraints325.insets.left = 40;
        gridBagConstraints325.insets.right = 0;
        gridBagConstraints325.insets.top = 0;
        // Caption at columns 0-1, row 39.
        caja.add(jTPtextpane62, gridBagConstraints325);

        GridBagConstraints gridBagConstraints326 = new GridBagConstraints();
        jLBlabel45 = new JLabel("202");
        jLBlabel45.setName("label45"); 	// NOI18N
        jLBlabel45.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel45.setFocusCycleRoot(false);
        jLBlabel45.setFocusable(false);
        jLBlabel45.setRequestFocusEnabled(false);
        jLBlabel45.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints326.anchor = GridBagConstraints.EAST;
        gridBagConstraints326.fill = GridBagConstraints.NONE;
        gridBagConstraints326.gridheight = 1;
        gridBagConstraints326.gridwidth = 1;
        gridBagConstraints326.gridx = 2;
        gridBagConstraints326.gridy = 39;
        gridBagConstraints326.ipadx = 0;
        gridBagConstraints326.ipady = 0;
        gridBagConstraints326.weightx = 0.0;
        gridBagConstraints326.weighty = 0.0;
        gridBagConstraints326.insets.bottom = 0;
        gridBagConstraints326.insets.left = 0;
        gridBagConstraints326.insets.right = 0;
        gridBagConstraints326.insets.top = 10;
        jLBlabel45.setBorder(new LineBorder(Color.black));
        // Label 202 at column 2, row 39.
        caja.add(jLBlabel45, gridBagConstraints326);

        GridBagConstraints gridBagConstraints327 = new GridBagConstraints();
        jTFF1EMPF = new JTextField("");
        jTFF1EMPF.setName("F1EMPF"); 	// NOI18N
        jTFF1EMPF.setColumns(12);
        jTFF1EMPF
                .setToolTipText("Ganancias derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        jTFF1EMPF.getAccessibleContext().setAccessibleName(
                "Ganancias derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        jTFF1EMPF.getAccessibleContext().setAccessibleDescription(
                "Ganancias derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        gridBagConstraints327.anchor = GridBagConstraints.WEST;
        gridBagConstraints327.fill = GridBagConstraints.NONE;
        gridBagConstraints327.gridheight = 1;
        gridBagConstraints327.gridwidth = 1;
        gridBagConstraints327.gridx = 3;
        gridBagConstraints327.gridy = 39;
        gridBagConstraints327.ipadx = 0;
        gridBagConstraints327.ipady = 0;
        gridBagConstraints327.weightx = 0.0;
        gridBagConstraints327.weighty = 0.0;
        gridBagConstraints327.insets.bottom = 0;
        gridBagConstraints327.insets.left = 0;
        gridBagConstraints327.insets.right = 0;
        gridBagConstraints327.insets.top = 10;
        // Field for box 202 in column 3, row 39.
        caja.add(jTFF1EMPF, gridBagConstraints327);

        GridBagConstraints gridBagConstraints328 = new GridBagConstraints();
        jLBlabel46 = new JLabel("221");
        jLBlabel46.setName("label46"); 	// NOI18N
        jLBlabel46.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel46.setFocusCycleRoot(false);
        jLBlabel46.setFocusable(false);
        jLBlabel46.setRequestFocusEnabled(false);
        jLBlabel46.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints328.anchor = GridBagConstraints.EAST;
        gridBagConstraints328.fill = GridBagConstraints.NONE;
        gridBagConstraints328.gridheight = 1;
        gridBagConstraints328.gridwidth = 1;
        gridBagConstraints328.gridx = 5;
        gridBagConstraints328.gridy = 39;
        gridBagConstraints328.ipadx = 0;
        gridBagConstraints328.ipady = 0;
        gridBagConstraints328.weightx = 0.0;
        gridBagConstraints328.weighty = 0.0;
        gridBagConstraints328.insets.bottom = 0;
        gridBagConstraints328.insets.left = 0;
        gridBagConstraints328.insets.right = 0;
        gridBagConstraints328.insets.top = 10;
        jLBlabel46.setBorder(new LineBorder(Color.black));
        // Label 221 at column 5, row 39.
        caja.add(jLBlabel46, gridBagConstraints328);

        GridBagConstraints gridBagConstraints329 = new GridBagConstraints();
        jTFF1EMPFT = new JTextField("");
        jTFF1EMPFT.setName("F1EMPFT"); 	// NOI18N
        jTFF1EMPFT.setColumns(12);
        jTFF1EMPFT
                .setToolTipText("Total: Ganancias derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        jTFF1EMPFT.getAccessibleContext().setAccessibleName(
                "Total: Ganancias derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        jTFF1EMPFT.getAccessibleContext().setAccessibleDescription(
                "Total: Ganancias derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        gridBagConstraints329.anchor = GridBagConstraints.WEST;
        gridBagConstraints329.fill = GridBagConstraints.NONE;
        gridBagConstraints329.gridheight = 1;
        gridBagConstraints329.gridwidth = 1;
        gridBagConstraints329.gridx = 6;
        gridBagConstraints329.gridy = 39;
        gridBagConstraints329.ipadx = 0;
        gridBagConstraints329.ipady = 0;
        gridBagConstraints329.weightx = 0.0;
        gridBagConstraints329.weighty = 0.0;
        gridBagConstraints329.insets.bottom = 0;
        gridBagConstraints329.insets.left = 0;
        gridBagConstraints329.insets.right = 0;
        gridBagConstraints329.insets.top = 10;
        // Total for box 221 in column 6, row 39.
        caja.add(jTFF1EMPFT, gridBagConstraints329);

        GridBagConstraints gridBagConstraints330 = new GridBagConstraints();

        jTPtextpane63 = new JTextPaneRaya();
        jTPtextpane63.setFormato(0, false, true, false, false);
        jTPtextpane63.setName("textpane63"); 	// NOI18N
        // Two-line caption for box 204.
        jTPtextpane63
                .setText("P\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones\nde valores de deuda subordinada o participaciones preferentes");
        jTPtextpane63.setEditable(false);
        jTPtextpane63.setFocusCycleRoot(false);
        jTPtextpane63.setFocusable(false);
        jTPtextpane63.setRequestFocusEnabled(false);
        jTPtextpane63.setOpaque(false);
        jTPtextpane63.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints330.anchor = GridBagConstraints.WEST;
        gridBagConstraints330.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints330.gridheight = 1;
        gridBagConstraints330.gridwidth = 2;
        gridBagConstraints330.gridx = 0;
        // Row 42 is box 204. Box 203's caption excludes these amounts.
        gridBagConstraints330.gridy = 42;
        gridBagConstraints330.ipadx = 0;
        gridBagConstraints330.ipady = 0;
        gridBagConstraints330.weightx = 0.0;
        gridBagConstraints330.weighty = 0.0;
        gridBagConstraints330.insets.bottom = 0;
        gridBagConstraints330.insets.left = 40;
        gridBagConstraints330.insets.right = 0;
        gridBagConstraints330.insets.top = 0;
        // Caption at columns 0-1, row 42.
        caja.add(jTPtextpane63, gridBagConstraints330);

        GridBagConstraints gridBagConstraints331 = new GridBagConstraints();
        jLBlabel47 = new JLabel("204");
        jLBlabel47.setName("label47"); 	// NOI18N
        jLBlabel47.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel47.setFocusCycleRoot(false);
        jLBlabel47.setFocusable(false);
        jLBlabel47.setRequestFocusEnabled(false);
        jLBlabel47.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints331.anchor = GridBagConstraints.EAST;
        gridBagConstraints331.fill = GridBagConstraints.NONE;
        gridBagConstraints331.gridheight = 1;
        gridBagConstraints331.gridwidth = 1;
        gridBagConstraints331.gridx = 2;
        gridBagConstraints331.gridy = 42;
        gridBagConstraints331.ipadx = 0;
        gridBagConstraints331.ipady = 0;
        gridBagConstraints331.weightx = 0.0;
        gridBagConstraints331.weighty = 0.0;
        gridBagConstraints331.insets.bottom = 0;
        gridBagConstraints331.insets.left = 0;
        gridBagConstraints331.insets.right = 0;
        gridBagConstraints331.insets.top = 10;
        jLBlabel47.setBorder(new LineBorder(Color.black));
        // Label 204 at column 2, row 42.
        caja.add(jLBlabel47, gridBagConstraints331);

        GridBagConstraints gridBagConstraints332 = new GridBagConstraints();
        jTFF1ENPF = new JTextField("");
        jTFF1ENPF.setName("F1ENPF"); 	// NOI18N
        jTFF1ENPF.setColumns(12);
        jTFF1ENPF
                .setToolTipText("P\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        jTFF1ENPF.getAccessibleContext().setAccessibleName(
                "P\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        jTFF1ENPF.getAccessibleContext().setAccessibleDescription(
                "P\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        gridBagConstraints332.anchor = GridBagConstraints.WEST;
        gridBagConstraints332.fill = GridBagConstraints.NONE;
        gridBagConstraints332.gridheight = 1;
        gridBagConstraints332.gridwidth = 1;
        gridBagConstraints332.gridx = 3;
        gridBagConstraints332.gridy = 42;
        gridBagConstraints332.ipadx = 0;
        gridBagConstraints332.ipady = 0;
        gridBagConstraints332.weightx = 0.0;
        gridBagConstraints332.weighty = 0.0;
        gridBagConstraints332.insets.bottom = 0;
        gridBagConstraints332.insets.left = 0;
        gridBagConstraints332.insets.right = 0;
        gridBagConstraints332.insets.top = 10;
        // Field for box 204 in column 3, row 42.
        caja.add(jTFF1ENPF, gridBagConstraints332);

        GridBagConstraints gridBagConstraints333 = new GridBagConstraints();
        // The total for box 204 is labelled 223, the last of the totals in column 5.
        jLBlabel48 = new JLabel("223");
        jLBlabel48.setName("label48"); 	// NOI18N
        jLBlabel48.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel48.setFocusCycleRoot(false);
        jLBlabel48.setFocusable(false);
        jLBlabel48.setRequestFocusEnabled(false);
        jLBlabel48.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints333.anchor = GridBagConstraints.EAST;
        gridBagConstraints333.fill = GridBagConstraints.NONE;
        gridBagConstraints333.gridheight = 1;
        gridBagConstraints333.gridwidth = 1;
        gridBagConstraints333.gridx = 5;
        gridBagConstraints333.gridy = 42;
        gridBagConstraints333.ipadx = 0;
        gridBagConstraints333.ipady = 0;
        gridBagConstraints333.weightx = 0.0;
        gridBagConstraints333.weighty = 0.0;
        gridBagConstraints333.insets.bottom = 0;
        gridBagConstraints333.insets.left = 0;
        gridBagConstraints333.insets.right = 0;
        gridBagConstraints333.insets.top = 10;
        jLBlabel48.setBorder(new LineBorder(Color.black));
        // Label 223 at column 5, row 42.
        caja.add(jLBlabel48, gridBagConstraints333);

        GridBagConstraints gridBagConstraints334 = new GridBagConstraints();
        jTFF1EAHPFT = new JTextField("");
        jTFF1EAHPFT.setName("F1EAHPFT"); 	// NOI18N
        jTFF1EAHPFT.setColumns(12);
        jTFF1EAHPFT
                .setToolTipText("Total: P\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        jTFF1EAHPFT.getAccessibleContext().setAccessibleName(
                "Total: P\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        jTFF1EAHPFT.getAccessibleContext().setAccessibleDescription(
                "Total: P\u00e9rdidas derivadas de la transmisi\u00f3n de valores recibidos por operaciones de valores de deuda subordinada o participaciones preferentes");
        gridBagConstraints334.anchor = GridBagConstraints.WEST;
        gridBagConstraints334.fill = GridBagConstraints.NONE;
        gridBagConstraints334.gridheight = 1;
        gridBagConstraints334.gridwidth = 1;
        gridBagConstraints334.gridx = 6;
        gridBagConstraints334.gridy = 42;
        gridBagConstraints334.ipadx = 0;
        gridBagConstraints334.ipady = 0;
        gridBagConstraints334.weightx = 0.0;
        gridBagConstraints334.weighty = 0.0;
        gridBagConstraints334.insets.bottom = 0;
        gridBagConstraints334.insets.left = 0;
        gridBagConstraints334.insets.right = 0;
        gridBagConstraints334.insets.top = 10;
        // Total for box 223 in column 6, row 42. It is the last component added to caja.
        caja.add(jTFF1EAHPFT, gridBagConstraints334);

    }


	/**
	 * Has an empty body, so a call leaves every field and both gestores unchanged.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Delegates to the main gestor. The second gestor's root is not reported.
	 */
	public String raiz() {
		return mgComponentes.raiz();
	}

	/**
	 * Has an empty body, so this panel releases nothing through it.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Reload sequence shared by navigation, creation and deletion. It runs the engine enabling
	 * rules, then loads the main gestor and the property table, sets the toggle link, refreshes
	 * the toolbar counter and the content flag, and finally loads the second gestor. It returns
	 * only the main gestor's load result.
	 */
	@Override
	public boolean cargar() throws Exception {
		// Starts true and is overwritten by the main gestor's result. The table load and the
		// second gestor's load do not affect the return value.
		boolean resultado = true;
		// Enabling rules run before the gestor loads, so fields are loaded with their current
		// enabled state.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", "Habilitaciones", "habilitaFREAtRentas");
		// The main gestor fills this page's fields for the current record.
		resultado = mgComponentes.cargar();
		// Refreshes the property table after the main fields. mtComponentes is set only when table
		// creation in initResComponents succeeded.
		mtComponentes.cargar();
		// Compares the engine's state code for the F1EE name with 254, and the toggle link's
		// enabled state follows from this check.
		if (Aplicacion.getMotor().obtenerEstadoPartida("F1EE") == 254) {
			if (Double.parseDouble("" + Aplicacion.getMotor().obtenerEstadoPartida("F1EE")) == 0.0) {
				jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.minmuebles"));
				jButtonInmuebles.setEnabled(false);
				scrollPane.setVisible(false);
			}
		} else {
			// Any other state enables the toggle link and leaves the table's visibility as the
			// user set it.
			jButtonInmuebles.setEnabled(true);
		}
		// The counter is refreshed only after loading, so it shows the record the gestor now
		// points to.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

		// Updates the inherited tieneDatos flag from the main gestor.
		tieneContenido();
		// The count it returns is not used here.
		cambiaBotones();
		// The second gestor, rooted at INMATRENTAS, is loaded after the main one and after the
		// button and table updates.
		mgComponentes2.cargar();
		return resultado;
	}

	@Override
	public void setInitialFocus() {
		jTFF1NIFAR.requestFocus();
	}

	// FUNCIONES GESTOR

	@Override
	public boolean retroceder() throws Exception {
		// The gestor returns -1 when it cannot move back; the panel is reloaded either way, and
		// the caller gets false only in that case.
		int reg = mgComponentes.retroceder();
		cargar();
		// The extra cambiaBotones call only reads the count, and its result is dropped.
		if (reg != -1) {
			cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean avanzar() throws Exception {
		// The gestor returns -1 when it cannot move forward; the panel is reloaded either way.
		int reg = mgComponentes.avanzar();
		cargar();
		if (reg != -1) {
			cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean borrar() throws Exception {
		// Built up front but used only to find the declaration once the user confirms.
		FuncionesRenta func = new FuncionesRenta();
		boolean borra = true;
		// Without a root pane the panel is not displayed, so no confirmation can be shown and
		// nothing is deleted.
		if (getRootPane() != null) {
			// Created only on the displayed path, and used to recalculate the F1 totals after the
			// engine call.
			CalculosF1 calculosF1 = new CalculosF1();
			// Deletion goes ahead only when the user picks option 0 of message DEC003; any other
			// choice returns false.
			if (new JMensajesProperties("DEC003").muestraMensaje() == 0) {
				// Root name passed to the engine. It matches the FREATRENTAS root given to
				// mgComponentes, and the two must stay equal.
				String raiz = "FREATRENTAS";
				Declarantes declaracion = null;
				// If the declaration cannot be found, the error is logged and deletion continues
				// with a null declaration.
				try {
					declaracion = func.cualDeclaracion();
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal(ex);
				}
				// Calls the engine's Validaciones function borrarBorrandoEnConjunta with the
				// declaration, which may be null, the index name INDICE_F1 and the root.
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", "Validaciones", "borrarBorrandoEnConjunta",
						declaracion, "INDICE_F1", raiz);
				// F1 totals are recalculated after the record is removed and before the panel
				// reloads, so reloaded fields show the new values.
				calculosF1.calculosF1("true", false);
				// Reloading shows the record the gestor is left on after the engine call.
				cargar();
				cambiaBotones();

			} else {
				borra = false;
			}
		} else {
			borra = false;
		}

		// True only when the panel has a root pane and the user chose option 0.
		return borra;
	}

	@Override
	public void nueva() throws Exception {

		// A record is added only when hay(1) is true; the panel is reloaded and focused in both
		// cases.
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
		}
		// Reloads even when no record was added, so the page shows the gestor's current record.
		cargar();
		cambiaBotones();
		// Focus goes to the NIF field on row 7.
		setInitialFocus();
	}

	@Override
	public int cambiaBotones() throws ExceptionMotor {
		// This only returns the gestor's record count.
		return mgComponentes.cuantas();
	}

	/**
	 * Moves the gestor only. Unlike primera and ultima, it does not call cargar, so the fields are
	 * not reloaded here.
	 */
	@Override
	public boolean irA(int regActual) throws ExceptionMotor {
		return mgComponentes.irA(regActual);
	}

	@Override
	public boolean primera() throws Exception {
		// Reports false when the gestor returns -1; the panel is reloaded regardless.
		int reg = mgComponentes.primera();
		cargar();
		return reg != -1;
	}

	/**
	 * Same pattern as primera, moving to the last record and reloading regardless of the result.
	 */
	@Override
	public boolean ultima() throws Exception {
		int reg = mgComponentes.ultima();
		cargar();
		return reg != -1;
	}

	/**
	 * Reports the main gestor's error flag. The second gestor is not consulted.
	 */
	@Override
	public boolean getError() {
		return mgComponentes.getError();
	}

	/**
	 * Stores the main gestor's content flag in the inherited tieneDatos and returns that stored
	 * value.
	 */
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}

	/**
	 * Translates the texts of the panel
	 */
	@Override
	public void traducirEspecial() {
		// Resets the link to boton.minmuebles and hides the table together, keeping the
		// text-and-visibility pairing that mostrarOcultar depends on.
		getJButtonInmuebles().setText(Aplicacion.getmResource().getString("boton.minmuebles"));
		scrollPane.setVisible(false);
		// Rebuilds the table header from the resource bundle, so it shows the current language.
		mtComponentes.setMCabecera(getCabeceraTraducida());
		// Re-reads the toolbar's record title from toolbar.entidad, the same key used when the
		// toolbar was built.
		toolBar.titRegistro = Aplicacion.getmResource().getString("toolbar.entidad");
	}

	/**
	 * 
	 * @return the translated header
	 */
	private String[] getCabeceraTraducida() {
		// Six header strings, read from the keys JDlgInmAtRentas.col1 to col6 on every call, so
		// each call reflects the current language. Both initResComponents and traducirEspecial use
		// it.
		String[] cabeceraTraducida = { Aplicacion.getmResource().getString("JDlgInmAtRentas.col1"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col2"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col3"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col4"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col5"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col6") };
		return cabeceraTraducida;
	}
}
