/*
 * Builds and drives a Swing form for one record of the engine table rooted at E1REGESTDIR/DATO.
 * The form is a GridBagLayout grid: column 0 holds descriptions, column 1 the boxed numbers 100 to
 * 133, and columns 2 to 5 the combo, the IAE launcher and the input fields. The constructor lays
 * out the grid, adds a toolbar row, fills the activity-type combo from the local table CLAVESAE,
 * sets an explicit tab order, and only then hands the finished container to the AEATGestorConMotor
 * kept in mgComponentes. Loading, moving between records, creating and deleting are delegated to
 * that manager, and every such override detaches the combo's key listener around the manager call
 * and reattaches it afterwards. Deletion also removes the row with the same INDICE_E1 from the
 * family-unit declaration when the current declaration is joint, then reruns the E1 calculations
 * and reloads the parent panel.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.datos.AccesoModulos;
import es.selbezo.pare.re11.motor.CalculosE1;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyAdapter;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Record position, count and content are never kept in fields of this class. Every override below
 * asks mgComponentes for them, so the manager decides which record the widgets show, and this
 * class only keeps the combo and its listener in step.
 */
public final class JPanelE1RegEstimaDirectaE1G extends JPanelRenta implements AEATcontgestor{

	
 	  /**
 	   * Fixed serialization version. JPanel is Serializable, so declaring the value stops the
 	   * runtime from computing one from the class shape.
 	   */
 	  static final  long serialVersionUID = 0L;
 
  	/**
  	 * Created during field initialisation, before the constructor body runs, so it already exists
  	 * when initResComponents passes it to the toolbar. The root path given here is the one raiz()
  	 * reports through the manager. The engine comes from Aplicacion.getMotorReglas(), the same
  	 * engine CalculosE1 receives in borrar.
  	 */
  	private AEATgestorComponentes mgComponentes= new AEATGestorConMotor("E1REGESTDIR/DATO",Aplicacion.getMotorReglas());
    /**
     * Connected near the end of the constructor's try block, after the manager has been given the
     * container. If any earlier step in that block throws, the connection is never opened.
     */
    private AccesoModulos acceso=new AccesoModulos();
    /**
     * The instance built here is thrown away. The constructor sets the field to null before
     * calling rellenaCombo, and that null is what sends rellenaCombo down its branch that creates
     * and connects its own AccesoDatLocal.
     */
    private AccesoDatLocal mAccesoLocal=new AccesoDatLocal();
    
    
      
   
   /**
    * Passed with true to mgComponentes.setMaximo in the constructor, so the manager receives 6 as
    * the maximum for this table. How the cap is enforced is decided inside the manager.
    */
   private static final int MAXIMO=6;

	/**
	 * Built in initResComponents with this panel and mgComponentes. cargar rewrites its
	 * record-counter label after every load from the toolbar's own getTextoContadorRegistros. If
	 * construction failed, the field stays null.
	 */
	private JAEATToolBar toolBar;

	//Listener para el combo de TACT
  private KeyAdapter keyListenerCombo;
  /**
   * Description for box 101 in grid row 3. Like every JTextPaneRaya here, it is read-only,
   * transparent and unfocusable, so Tab never stops on it.
   */
  private JTextPaneRaya jTPtextpane30;

  /**
   * Shows box number 101 in column 1 of row 3, framed by a black line border like every box
   * number.
   */
  private JLabel jLBlabel14;

  /**
   * Activity-type selector named TACT. rellenaCombo fills it once, with a blank entry at index 0
   * followed by one entry per CLAVESAE row. cambiaBotones falls back to index 0 when no record is
   * current or the engine's TACT is empty or "0". It opens and closes the tab cycle.
   */
  private JComboBox jCBTACT;

  /**
   * Column heading "Normal" in row 4. It spans columns 1 and 2 and is anchored EAST, so its right
   * edge lines up over box 103's field in column 2.
   */
  private JTextPaneRaya jTPtextpane21;

  /**
   * Column heading "Simplificada" in row 4. It spans columns 3 to 5 and is anchored EAST, so it
   * ends over box 104's field in column 5.
   */
  private JTextPaneRaya jTPtextpane2;

  /**
   * Description for row 5, the only row that carries two label-and-field pairs (103 and 104).
   */
  private JTextPaneRaya jTPtextpane28;

  /**
   * Shows box number 103 in column 1 of row 5.
   */
  private JLabel jLBlabel21;

  /**
   * Two-column mark field for the Normal modality, named T103, in column 2 of row 5. It shares a
   * help topic with 104 and 126.
   */
  private JTextField jTFT103;

  /**
   * Shows box number 104 in column 4 of row 5. Column 3 of that row stays empty as a gap between
   * the pairs.
   */
  private JLabel jLBlabel20;

  /**
   * Two-column mark field for the Simplificada modality, named T104, in column 5 of row 5.
   */
  private JTextField jTFT104;

  /**
   * Two-line IAE description in row 6. The embedded newline in its text makes it taller than a
   * single line.
   */
  private JTextPaneRaya jTPtextpane31;

  /**
   * Declared with the AEATLanzaVentana type but built as AEATLVIrpf(true) in initComponents. It is
   * named IAE, five columns wide, and second in the tab chain right after the combo.
   */
  private AEATLanzaVentana lvIAE;

  /**
   * Shows box number 102 in row 6, so on screen 102 sits below 103 and 104.
   */
  private JLabel jLBlabel15;

  /**
   * Cash-basis description in row 7. It also carries 20 pixels of ipadx, which widens column 0 for
   * every row.
   */
  private JTextPaneRaya jTPtextpane22;

  /**
   * Shows box number 105 in row 7.
   */
  private JLabel jLBlabel22;

  /**
   * Two-column mark field named T105. Its help topic is the activity-and-ownership one, not the
   * modality one used by 103 and 104.
   */
  private JTextField jTFT105;

  /**
   * Description for box 106 in row 10, the first income row.
   */
  private JTextPaneRaya jTPtextpane25;

  /**
   * Shows box number 106.
   */
  private JLabel jLBlabel16;

  /**
   * Twelve-column amount field named T106, the first of the three inputs that box 109's tooltip
   * adds up.
   */
  private JTextField jTFT106;

  /**
   * Description for box 107 in row 11.
   */
  private JTextPaneRaya jTPtextpane26;

  /**
   * Shows box number 107.
   */
  private JLabel jLBlabel17;

  /**
   * Amount field T107 in row 11.
   */
  private JTextField jTFT107;

  /**
   * Description for box 108 in row 12.
   */
  private JTextPaneRaya jTPtextpane29;

  /**
   * Shows box number 108.
   */
  private JLabel jLBlabel18;

  /**
   * Amount field T108, the last income input in the tab chain.
   */
  private JTextField jTFT108;

  /**
   * Shows box number 109, with the same 10-pixel top inset as its field and its two-part
   * description.
   */
  private JLabel jLBlabel19;

  /**
   * Total field T109. It is not in the tab chain, which goes from 108 straight to 110, and it has
   * an income help topic.
   */
  private JTextField jTFT109;

  /**
   * Description for box 110 in row 15, the first expense row.
   */
  private JTextPaneRaya jTPtextpane32;

  /**
   * Shows box number 110.
   */
  private JLabel jLBlabel23;

  /**
   * Amount field T110, the first of the fifteen inputs from 110 to 124.
   */
  private JTextField jTFT110;

  /**
   * Description for box 111 in row 16.
   */
  private JTextPaneRaya jTPtextpane33;

  /**
   * Shows box number 111.
   */
  private JLabel jLBlabel24;

  /**
   * Amount field T111.
   */
  private JTextField jTFT111;

  /**
   * Description for box 112 in row 17.
   */
  private JTextPaneRaya jTPtextpane34;

  /**
   * Shows box number 112.
   */
  private JLabel jLBlabel25;

  /**
   * Amount field T112.
   */
  private JTextField jTFT112;

  /**
   * Description for box 113 in row 18.
   */
  private JTextPaneRaya jTPtextpane35;

  /**
   * Shows box number 113.
   */
  private JLabel jLBlabel26;

  /**
   * Amount field T113.
   */
  private JTextField jTFT113;

  /**
   * Description for box 114 in row 19.
   */
  private JTextPaneRaya jTPtextpane36;

  /**
   * Shows box number 114. The numbers in the label field names do not follow box order.
   */
  private JLabel jLBlabel34;

  /**
   * Amount field T114.
   */
  private JTextField jTFT114;

  /**
   * Description for box 115 in row 20.
   */
  private JTextPaneRaya jTPtextpane37;

  /**
   * Shows box number 115.
   */
  private JLabel jLBlabel33;

  /**
   * Amount field T115.
   */
  private JTextField jTFT115;

  /**
   * Description for box 116 in row 21.
   */
  private JTextPaneRaya jTPtextpane38;

  /**
   * Shows box number 116.
   */
  private JLabel jLBlabel32;

  /**
   * Amount field T116.
   */
  private JTextField jTFT116;

  /**
   * Shows box number 117 in row 22.
   */
  private JLabel jLBlabel31;

  /**
   * Amount field T117; its tooltip matches the row 22 description in textpane40.
   */
  private JTextField jTFT117;

  /**
   * Description for box 117 in row 22, despite its position among the fields.
   */
  private JTextPaneRaya jTPtextpane40;

  /**
   * Shows box number 118 in row 23.
   */
  private JLabel jLBlabel30;

  /**
   * Amount field T118.
   */
  private JTextField jTFT118;

  /**
   * Description for box 118 in row 23.
   */
  private JTextPaneRaya jTPtextpane41;

  /**
   * Shows box number 119 in row 24.
   */
  private JLabel jLBlabel29;

  /**
   * Amount field T119.
   */
  private JTextField jTFT119;

  /**
   * Description for box 119 in row 24.
   */
  private JTextPaneRaya jTPtextpane42;

  /**
   * Shows box number 120 in row 25.
   */
  private JLabel jLBlabel27;

  /**
   * Amount field T120.
   */
  private JTextField jTFT120;

  /**
   * Description for box 120 in row 25.
   */
  private JTextPaneRaya jTPtextpane43;

  /**
   * Shows box number 121 in row 26. Its description is textpane70.
   */
  private JLabel jLBlabel28;

  /**
   * Amount field T121.
   */
  private JTextField jTFT121;

  /**
   * Description for box 122 in row 27, with 20 pixels of ipadx.
   */
  private JTextPaneRaya jTPtextpane44;

  /**
   * Shows box number 122.
   */
  private JLabel jLBlabel35;

  /**
   * Amount field T122.
   */
  private JTextField jTFT122;

  /**
   * Description for box 123 in row 28.
   */
  private JTextPaneRaya jTPtextpane45;

  /**
   * Shows box number 123.
   */
  private JLabel jLBlabel36;

  /**
   * Amount field T123.
   */
  private JTextField jTFT123;

  /**
   * Description for box 124 in row 29.
   */
  private JTextPaneRaya jTPtextpane47;

  /**
   * Shows box number 124.
   */
  private JLabel jLBlabel37;

  /**
   * Amount field T124, the last expense input before the tab chain jumps to 126.
   */
  private JTextField jTFT124;

  /**
   * Shows box number 125 in row 30.
   */
  private JLabel jLBlabel38;

  /**
   * Subtotal field T125. It is outside the tab chain and gets no help topic.
   */
  private JTextField jTFT125;

  /**
   * Description for box 126 in row 32, indented 20 pixels.
   */
  private JTextPaneRaya jTPtextpane48;

  /**
   * Shows box number 126.
   */
  private JLabel jLBlabel39;

  /**
   * Amount field T126, the only input in the normal-modality block that is in the tab chain.
   */
  private JTextField jTFT126;

  /**
   * Shows box number 127 in row 33.
   */
  private JLabel jLBlabel40;

  /**
   * Total field T127, with no help topic and outside the tab chain.
   */
  private JTextField jTFT127;

  /**
   * Description for box 128 in row 35, indented 20 pixels.
   */
  private JTextPaneRaya jTPtextpane50;

  /**
   * Shows box number 128.
   */
  private JLabel jLBlabel42;

  /**
   * Field T128 in row 35.
   */
  private JTextField jTFT128;

  /**
   * Description for box 129 in row 36, indented 20 pixels.
   */
  private JTextPaneRaya jTPtextpane23;

  /**
   * Shows box number 129.
   */
  private JLabel jLBlabel41;

  /**
   * Field T129 in row 36, outside the tab chain.
   */
  private JTextField jTFT129;

  /**
   * Shows box number 130 in row 37.
   */
  private JLabel jLBlabel43;

  /**
   * Total field T130 in row 37.
   */
  private JTextField jTFT130;

  /**
   * Shows box number 131 in row 39.
   */
  private JLabel jLBlabel46;

  /**
   * Field T131 in row 39.
   */
  private JTextField jTFT131;

  /**
   * Two-line description for box 132 in row 40.
   */
  private JTextPaneRaya jTPtextpane53;

  /**
   * Shows box number 132.
   */
  private JLabel jLBlabel44;

  /**
   * Reduction field T132, the last link in the tab chain before it wraps to the combo.
   */
  private JTextField jTFT132;

  /**
   * Shows box number 133 in row 41.
   */
  private JLabel jLBlabel11;

  /**
   * Field T133 in row 41, outside the tab chain.
   */
  private JTextField jTFT133;

  /**
   * Section heading in row 1, above the holder row.
   */
  private JTextPaneRaya jTPtextpane56;

  /**
   * Description for box 100 in row 2.
   */
  private JTextPaneRaya jTPtextpane57;

  /**
   * Shows box number 100 in row 2.
   */
  private JLabel jLBlabel47;

  /**
   * Holder field named TIT_E1. It has a help topic but is not in the explicit tab chain.
   */
  private JTextField jTFTITE1;

  /**
   * Income section heading in row 9.
   */
  private JTextPaneRaya jTPtextpane58;

  /**
   * Two-part notice in row 8, spanning all six columns.
   */
  private AEATJTextPane jTPtextpane59;

  /**
   * Two-part title and formula pane for box 125 in row 30.
   */
  private AEATJTextPane jTPtextpane60;

  /**
   * Two-part title and formula pane for box 131 in row 39.
   */
  private AEATJTextPane jTPtextpane61;

  /**
   * Normal-modality sub-heading in row 31.
   */
  private JTextPaneRaya jTPtextpane62;

  /**
   * Expense section heading in row 14.
   */
  private JTextPaneRaya jTPtextpane63;

  /**
   * Two-part pane for box 127 in row 33.
   */
  private AEATJTextPane jTPtextpane64;

  /**
   * Simplified-modality sub-heading in row 34.
   */
  private JTextPaneRaya jTPtextpane65;

  /**
   * Net-yield section heading in row 38.
   */
  private JTextPaneRaya jTPtextpane66;

  /**
   * Two-part pane for box 133 in row 41.
   */
  private AEATJTextPane jTPtextpane67;

  /**
   * Two-part pane for box 130 in row 37.
   */
  private AEATJTextPane jTPtextpane68;

  /**
   * Two-part pane for box 109 in row 13.
   */
  private AEATJTextPane jTPtextpane69;

  /**
   * Description for box 121 in row 26.
   */
  private JTextPaneRaya jTPtextpane70;
    
     
    /**
     * Order matters. initComponents must create every component before initResComponents touches
     * the combo and adds the toolbar, and the manager only receives the container once every named
     * component is inside it. Any exception in the try skips the remaining steps and is logged
     * with the same help-setup message, whichever step failed. The background colours are applied
     * after the try, so they are set in every case.
     */
    public JPanelE1RegEstimaDirectaE1G() {
	
       
       // Until this runs, jCBTACT and every other component field is null.
       initComponents();
        
        try{
					// Uses jCBTACT, so it has to come after initComponents.
					initResComponents();
					// Discards the connection object made at field initialisation, so rellenaCombo
					// takes its creation branch and opens a fresh connection.
					mAccesoLocal=null;
					// Runs before the manager is attached, so the combo already holds its entries
					// when the first record is loaded.
					rellenaCombo();
					// Builds the explicit tab chain once every focusable component exists.
					establecerFocos();
					//Establecemos el área de visualización a fijo
					this.setSize(874,358);
       		// Hands over the container only now, when every named component such as T103 or TACT
       		// has been added.
       		mgComponentes.contenedor(this);
			// Passes the six-record maximum from MAXIMO.
			mgComponentes.setMaximo(MAXIMO,true);
			// Opened after the manager setup. If it throws, establecerAyuda below is skipped.
			acceso.conectar();
			// Runs last, because initHelp inside it receives the complete panel.
			establecerAyuda();
							
					
			}catch(Exception e){
				// Logs with the help-setup message even when a layout, combo or connection step is
				// what failed.
				AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
			
			}
			// Outside the try, so the two background colours are applied even after a failure
			// above.
			AEATHerramientas.ponColorBkGround(this,Constantes.getColorBK(),Constantes.getColorBkOscuro());

    }
    
		/**
		 * Forwards whatever root the manager reports. Nothing in this class changes it.
		 */
		public String raiz()
		{
			return mgComponentes.raiz();
		}
    
   
    /**
     * Fills the TACT combo from the local database the first time it finds the combo empty. A
     * connection is opened only while mAccesoLocal is null and is closed again before returning. A
     * blank entry always comes first, followed by one entry per CLAVESAE row.
     */
    public void rellenaCombo() {
        
        // Only hold the values of the row currently being copied.
        String sClave = "";
        String sDescripcion = "";
		// A non-empty combo means it was already filled, so the whole body is skipped. Repeated
		// calls therefore never add the entries twice.
		int nCuantos = jCBTACT.getItemCount();
		// Stays false unless this call opened the connection. Both the filling and the closing
		// depend on it.
		boolean bconectar=false;
        ResultSet rs;
        ObjetoCombo oCombo;
        
         
		if(nCuantos == 0) {
            
            // Conexion a BBDD local
			if(mAccesoLocal==null)
			{
				// Reached only while the field is null. Afterwards the field stays non-null, so a
				// later call with an empty combo leaves bconectar false and adds nothing.
				mAccesoLocal = new AccesoDatLocal();
            	// A failed connection returns false, which skips both the blank entry and the
            	// table read.
            	bconectar=mAccesoLocal.conectar();
            }
            	// nCuantos is checked again together with bconectar. Only a live connection lets
            	// the entries be added.
            	if ((nCuantos == 0) && bconectar ) {
                    // Blank entry at index 0, added before the query so it is present even when
                    // the read fails. cambiaBotones selects it to clear the choice.
                    oCombo = new ObjetoCombo(jCBTACT);
                    oCombo.setsClave("");
                    oCombo.setsDescripcion("");
                    jCBTACT.addItem(oCombo);
		                
                    // Any failure from the query or while reading rows lands in the catch below.
                    try {
                        // Recorrido de BBDD
                        rs = mAccesoLocal.dameTabla("CLAVESAE", "", "DESCRIPCION");
		                
                        // One entry per row, in the order the result set returns them, each
                        // carrying that row's CLAVE and DESCRIPCION.
                        while (rs.next()) {
                            
                            // Column names must match the CLAVESAE table. A missing column throws,
                            // which ends the loop and keeps the entries added so far.
                            sClave = rs.getString("CLAVE");
                            sDescripcion = rs.getString("DESCRIPCION");    

                            oCombo = new ObjetoCombo(jCBTACT);
                            oCombo.setsClave(sClave);
                            oCombo.setsDescripcion(sDescripcion);
                            jCBTACT.addItem(oCombo);
		                    
                        }
                    } catch(Exception e) {
                       // A failure part-way is only logged. The entries already added stay in the
                       // combo.
                       AEATLogger.getLogger().fatal(e);
                    }
                    
                }
                // Closes only a connection this call opened.
                if(bconectar)
                {
                	mAccesoLocal.desconectar();
                }
		}

    }
        

    
     /**
      * Gives each input that has help a HELPTOPIC client property read from the application help
      * resource, then calls initHelp on the whole panel. One key serves the holder, combo, IAE and
      * 105. Another serves 103, 104 and 126, a third the incomes 106 to 109, a fourth the expenses
      * 110 to 124, and a last one box 132. Boxes 125, 127 to 131 and 133 get no topic.
      */
     public void establecerAyuda()
    {
     
		try
  		{

  		
  			// The first exception stops the run. Topics set before it stay, later ones and
  			// initHelp are skipped, and the error is logged.
  			jTFTITE1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
  			jCBTACT.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
  			lvIAE.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
  			jTFT103.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
  			jTFT104.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
  			jTFT105.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
  			// Income topic, shared by 106 to 109, including the total.
  			jTFT106.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
  			jTFT107.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
  			jTFT108.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
  			jTFT109.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
  			// Expense topic, shared by every box from 110 to 124.
  			jTFT110.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT111.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT112.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT113.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT114.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT115.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT116.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT117.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT118.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT119.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT120.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT121.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT122.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT123.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			jTFT124.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
  			// Box 126 shares the modality topic with 103 and 104, not the expense one.
  			jTFT126.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
  			jTFT132.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccindel40por100art32ley"));
			  		
  			// Runs after every property is set, so it sees the full set of topics on this panel.
  			AEATHerramientas.initHelp(this);
		}
		catch(Exception e)
		{
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
    	
    }
 
    /**
     * Runs establecerAyuda again, so the topic strings follow whatever the help resource returns
     * at this call. Labels, tooltips and texts built in initComponents are not changed.
     */
    @Override
    public void traducirPanel(){
			establecerAyuda();
    }
    
	/**
	 * Loads the current record through the manager, refreshes the toolbar counter and the
	 * inherited content flag, and returns the manager's result unchanged.
	 */
	@Override
	public boolean cargar() throws Exception {
		
			boolean bError=false;
			
		int nTipoTACT=1;
	    	 	 
  		// Detaches the listener, keeps it in a local and nulls the field. Any nested code that
  		// adds or removes keyListenerCombo during the load then works on null, and AWT ignores a
  		// null listener.
  		jCBTACT.removeKeyListener(keyListenerCombo);
   		KeyAdapter listener=keyListenerCombo;
      keyListenerCombo=null;
  		
    	// If this throws, the field stays null and the listener is not put back.
    	bError=mgComponentes.cargar();	    	
   		
   		
   		// Requires the toolbar built in initResComponents.
   		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		// Updates the inherited tieneDatos flag from the manager. The boolean it returns is not
		// used here.
		tieneContenido();
	  	
			// Restores the saved reference before reattaching, so later detach and attach pairs
			// act on the real listener again.
			keyListenerCombo=listener;
			jCBTACT.addKeyListener(keyListenerCombo);
     		return bError;
    }
    
    /**
     * Jumps to record regActual. If the manager returns true, a full cargar follows, which also
     * refreshes the counter and the content flag. If it returns false, only cambiaBotones resyncs
     * the combo. In both cases the manager's boolean is returned.
     */
    @Override
    public boolean  irA(int regActual) throws ExceptionMotor, Exception{
	    	
	   
	    boolean  bError=false;  
	     
	    // Detached across the move and reattached at the end. An exception from the manager or
	    // from cargar leaves it detached.
	    jCBTACT.removeKeyListener(keyListenerCombo);
	    bError= mgComponentes.irA(regActual);
	    if(bError)
	      	cargar();
	    else
	      	cambiaBotones();
      	
        jCBTACT.addKeyListener(keyListenerCombo);
      return bError;
    }
     
    
    /**
     * Moves to the first record. The manager returns -1 when it cannot move, which gives false.
     * Any other position, including 0, gives true. Unlike avanzar and retroceder, no cambiaBotones
     * call follows, so the combo is not resynced here.
     */
    @Override
    public boolean primera() throws ExceptionMotor{
      
			boolean bError;
   		int posicion;
			jCBTACT.removeKeyListener(keyListenerCombo);
      posicion=mgComponentes.primera();
      jCBTACT.addKeyListener(keyListenerCombo);
			// Example: -1 gives false, while 0 or 3 give true.
			if(posicion==-1)
				bError=false;
			else
				bError=true;
      return bError;
    }
    

    /**
     * Same mapping as primera, for the last record. Example: -1 gives false, and a position of 4
     * gives true. The combo is not resynced here either.
     */
    @Override
    public boolean ultima() throws ExceptionMotor{
		boolean bError;
		int posicion;
	    jCBTACT.removeKeyListener(keyListenerCombo);
        posicion=  mgComponentes.ultima();
        jCBTACT.addKeyListener(keyListenerCombo);
		// Only -1 counts as failure. Every other value the manager returns counts as success.
		if(posicion ==-1)
			bError=false;
		else
			bError=true;
      return bError;
    }
       
    
    /**
     * Puts focus on the activity combo, which starts the tab chain, and then resyncs it through
     * cambiaBotones. nueva calls this after loading a new record.
     */
    @Override
    public void setInitialFocus() throws ExceptionMotor, Exception{
       
  		jCBTACT.requestFocus();
      cambiaBotones();
    }
    
    /**
     * Steps back one record and returns true unless the manager reports -1. cambiaBotones runs
     * while the listener is still detached, so any reset of the combo happens before the listener
     * is back.
     */
    @Override
    public  boolean  retroceder() throws ExceptionMotor, Exception{


    	jCBTACT.removeKeyListener(keyListenerCombo);
			// Compared with -1 in place, so a position of 0 still counts as a successful move.
			boolean bError=	(mgComponentes.retroceder()!= -1);
			cambiaBotones();
	        jCBTACT.addKeyListener(keyListenerCombo);
			return bError;
    }

    /**
     * Steps forward one record with the same -1 rule and the same ordering as retroceder.
     */
    @Override
    public  boolean  avanzar() throws ExceptionMotor, Exception{
    	

    	jCBTACT.removeKeyListener(keyListenerCombo);
		boolean bError=	(mgComponentes.avanzar()!= -1);
		cambiaBotones();
        jCBTACT.addKeyListener(keyListenerCombo);
		return bError;
    }
    
   
    /**
     * Deletes the current record after the user confirms message DEC002. The engine of the current
     * declarant is fetched, its INDICE_E1 is read, and the manager deletes the record. For a joint
     * declaration, the code then moves to the family-unit declaration, positions its table on the
     * row with the same INDICE_E1, deletes that row too, and returns the declarant's engine to its
     * saved position. E1 calculations are rerun and the parent panel reloaded.
     */
    @Override
    public boolean borrar() throws ExceptionMotor, Exception{

      boolean bError=false;
		  // The model comes from this panel's engine. It provides the declaration switching and
		  // table positioning used below.
		  FuncionesRenta mi_modelo=(FuncionesRenta)getMotor().getInterfazParaEjecutarFuncionesDelModelo();
		  IMotor qMotorTemp;
		  Declarantes qDecla;


			
      
      	// Same detach-and-park pattern as cargar, so the parent reload below cannot reattach the
      	// real listener early.
      	jCBTACT.removeKeyListener(keyListenerCombo);
        KeyAdapter listener=keyListenerCombo;
        keyListenerCombo=null;
			  
			 	// Without a root pane, meaning the panel is not inside a window, nothing is
			 	// deleted and false is returned.
			 	if(this.getRootPane()!=null){
     		 	// Created before the confirmation on the application's rules engine, and used only
     		 	// after the deletions.
     		 	CalculosE1  claseCalculos=new CalculosE1(Aplicacion.getMotorReglas());
      	
			
					JMensajesProperties confirmacion= new JMensajesProperties("DEC002");
					// Any answer other than OK skips the deletion. The listener is still restored
					// and focus still returns to the combo.
					if(confirmacion.muestraMensaje()==JOptionPane.OK_OPTION){
				 
            qDecla=null;

				 
				
					try
		      		{

		      			// If this fails, the error is logged and qDecla stays null, and that null
		      			// is then passed to irDeclaracion.
		      			qDecla = mi_modelo.cualDeclaracion();
		      	
	
			   	    }catch (Exception ex) 
			        {
					   		  AEATLogger.getLogger().fatal(ex);
 		    		}
              			
              	qMotorTemp=mi_modelo.irDeclaracion(qDecla);
              			
    		    	// Read before the manager deletes, while the record being deleted is still
    		    	// current. "07" parses to 7 and is rewritten as "7" for the lookup below. A
    		    	// non-numeric value throws NumberFormatException, which leaves the listener
    		    	// detached.
    		    	int nIndice=Integer.parseInt(qMotorTemp.obtenerPartidaString( "INDICE_E1").toString());
        			// For a single declaration, this result is the value returned.
        			bError=mgComponentes.borrar();
        					
        			// Only a joint declaration also has a matching row in the family-unit
        			// declaration.
        			if(FuncionesRenta.isBConjunta(qMotorTemp)){
					 	String raiz="E1REGESTDIR/Dato";
					 	// Records where the declarant's engine stands on this table, so the switch
					 	// to the other declaration can be undone afterwards.
					 	long lPosicion=qMotorTemp.getPosicion(raiz);
	        		qMotorTemp=mi_modelo.irDeclaracion(Declarantes.UnidadFamiliar);
	        		// Positions the family-unit engine on the row whose INDICE_E1 equals the
	        		// deleted one. The manager deletes again only if such a row exists, and that
	        		// result becomes the return value.
	        		if(mi_modelo.colocaMotorDeTablaEnPosicion(qMotorTemp,raiz, "INDICE_E1", String.valueOf(nIndice))){
	        			bError=mgComponentes.borrar();
	        		
	        		}
	        		// Returns to the original declarant and restores its saved table position.
	        		qMotorTemp=mi_modelo.irDeclaracion(qDecla);
	        		qMotorTemp.move(raiz,lPosicion);
	        	
	        	}
			
							
								
        			// Recalculates after all deletions, so the totals cover both declarations in
        			// the joint case. The parent, which must be a JPanelE1RegEstimaDirecta or the
        			// cast throws ClassCastException, is then reloaded.
        			claseCalculos.calculosE1("true");
  	  				((JPanelE1RegEstimaDirecta)getParent()).cargar();

	 	 			 	// Resyncs the combo with the record that is now current.
	 	 			 	cambiaBotones();
	 	 			  	
	     }
	    }
	    // Runs whether or not the user confirmed, putting back the listener parked above.
	    keyListenerCombo=listener;

	    jCBTACT.addKeyListener(keyListenerCombo);
 			// Focus always ends on the combo, even when the deletion was cancelled.
 			jCBTACT.requestFocus();
 			return bError;

   
    }
    

		/**
		 * Adds a new record when the manager's hay(1) allows it. For any declarant other than the
		 * family unit, including a null declarant after a failed lookup, it then sets state 255 on
		 * TACT in that declarant's engine. Finally it reloads, resyncs the combo and returns focus
		 * to it.
		 */
		@Override
		public void nueva() throws ExceptionMotor, Exception{
   			FuncionesRenta mi_modelo=(FuncionesRenta)getMotor().getInterfazParaEjecutarFuncionesDelModelo();
			Declarantes qDecla;
			IMotor qMotorTemp;

			// Detached for the whole sequence. cargar below parks and restores the field itself,
			// and the add at the end puts the listener back.
			jCBTACT.removeKeyListener(keyListenerCombo);
	
    	// When hay(1) is false no record is created, but the rest still runs and reloads the
    	// current record.
    	if (mgComponentes.hay(1)){
      	mgComponentes.nueva();
   		}   	

        qDecla=null;

				     		
        try
			  {					
					// On failure the error is only logged and qDecla stays null.
					qDecla = mi_modelo.cualDeclaracion();
					
			  }catch (Exception ex) 
			  {
					AEATLogger.getLogger().fatal(ex);
				}
				 
                    			

				  qMotorTemp=mi_modelo.irDeclaracion(qDecla);
					    		      		       			
        
					// The family-unit declaration skips the TACT state change. Every other value
					// of qDecla, null included, gets it.
					if(qDecla!=Declarantes.UnidadFamiliar){
					
						qMotorTemp.establecerEstado("TACT",255);
					
					
					}

					// Loads the new record and refreshes the counter and the content flag.
					cargar();

   				// cambiaBotones runs here and again inside setInitialFocus on the next line.
   				cambiaBotones();
        setInitialFocus();
        				
        jCBTACT.addKeyListener(keyListenerCombo);
    }
    
    /**
     * Returns the manager's record count. As a side effect, it resets the combo to its blank entry
     * when no position is current (0) or the engine's TACT value is empty or "0". Example:
     * position 2 with TACT "3" leaves the selection alone, while position 2 with TACT "0" selects
     * index 0.
     */
    @Override
    public int cambiaBotones() throws ExceptionMotor, Exception{
    	
			FuncionesRenta mi_modelo=(FuncionesRenta)getMotor().getInterfazParaEjecutarFuncionesDelModelo();
    	       
    	int nPosicion;
      int nCuantos;

      String strTACT="";
		IMotor qMotorTemp;
		Declarantes qDecla;

    	// Position 0 is how the manager reports that no record is current.
    	nPosicion= mgComponentes.posicion();
    	nCuantos = mgComponentes.cuantas();

   
    	qDecla=null;

				     		
    	try
			{					
				// On failure the error is logged, qDecla stays null, and that null is passed to
				// irDeclaracion.
				qDecla = mi_modelo.cualDeclaracion();
					
			}catch (Exception ex) 
			{
				AEATLogger.getLogger().fatal(ex);
			}

			qMotorTemp=mi_modelo.irDeclaracion(qDecla);

		
			// A missing TACT entry throws. The exception is swallowed and strTACT stays "", which
			// then forces the blank selection.
			try{
   			strTACT=qMotorTemp.obtenerPartidaString( "TACT");
   		}catch(Exception e){
   			//Por si no exite la partida, para que no salte error
   		}

      // Short-circuit order means TACT is compared only when a record is current.
      // setSelectedIndex(0) on an empty combo throws IllegalArgumentException, so the combo needs
      // at least the blank entry from rellenaCombo.
      if(nPosicion==0  || strTACT.equalsIgnoreCase("0")  || strTACT.equalsIgnoreCase(""))
      	jCBTACT.setSelectedIndex(0);
		
      if(Integer.parseInt(""+mgComponentes.posicion())==0){
      	String strAux="1";
      }
    	     	
     	// The count is returned whether or not the selection changed.
     	return nCuantos; 
    }
    
   /**
    * No-op, so nothing is reset.
    */
   @Override
   public void restaurarValoresIniciales(){
   
   
   }
   
   /**
    * No-op, so nothing is released here.
    */
   @Override
   public void liberaRecursos(){
   			
   }
   
 
     
 	/**
 	 * Makes the panel a focus-cycle root with an AEATGestionFoco policy and links components one
 	 * by one. The chain runs combo, IAE, 103, 104, 105, 106, 107, 108, then 110 to 124, then 126,
 	 * then 132, and back to the combo. Boxes 109, 125, 127 to 131 and 133 and the holder field
 	 * TIT_E1 are left out. rellenaFocos runs last, after every link is registered.
 	 */
 	private void establecerFocos() {

	   	//Establecer focos 
				AEATGestionFoco wg=new AEATGestionFoco();
				// As the cycle root, Tab from the last link wraps inside this panel instead of
				// leaving it.
				this.setFocusCycleRoot(true);
				this.setFocusTraversalPolicy(wg);
        wg.setComponentAfter(jCBTACT, lvIAE);
        wg.setComponentAfter(lvIAE, jTFT103);
        wg.setComponentAfter(jTFT103, jTFT104);
        wg.setComponentAfter(jTFT104, jTFT105);
        wg.setComponentAfter(jTFT105, jTFT106);
        wg.setComponentAfter(jTFT106, jTFT107);
        wg.setComponentAfter(jTFT107, jTFT108);
        // Skips box 109.
        wg.setComponentAfter(jTFT108, jTFT110);
        wg.setComponentAfter(jTFT110, jTFT111);
        wg.setComponentAfter(jTFT111, jTFT112);
        wg.setComponentAfter(jTFT112, jTFT113);
        wg.setComponentAfter(jTFT113, jTFT114);
        wg.setComponentAfter(jTFT114, jTFT115);
        wg.setComponentAfter(jTFT115, jTFT116);
        wg.setComponentAfter(jTFT116, jTFT117);
        wg.setComponentAfter(jTFT117, jTFT118);
        wg.setComponentAfter(jTFT118, jTFT119);
        wg.setComponentAfter(jTFT119, jTFT120);
        wg.setComponentAfter(jTFT120, jTFT121);
        wg.setComponentAfter(jTFT121, jTFT122);
        wg.setComponentAfter(jTFT122, jTFT123);
        wg.setComponentAfter(jTFT123, jTFT124);
        // Skips box 125.
        wg.setComponentAfter(jTFT124, jTFT126);
        // Skips boxes 127 to 131.
        wg.setComponentAfter(jTFT126, jTFT132);
        // Closes the loop, so Tab from 132 returns to the combo.
        wg.setComponentAfter(jTFT132, jCBTACT);
        wg.rellenaFocos(this);

 		
 	}

     

	  /**
	   * Finishes the combo setup and adds the toolbar in grid row 0. It needs initComponents to
	   * have run, because jCBTACT must already exist.
	   */
	  private void initResComponents() {
			
			// The combo sizes itself from the width of "XXX" instead of measuring each entry, so
			// long CLAVESAE descriptions do not widen it.
			jCBTACT.setPrototypeDisplayValue("XXX");
			// Attaches whatever keyListenerCombo holds at construction time. The navigation
			// methods later detach and reattach the same field.
			jCBTACT.addKeyListener(keyListenerCombo);
    
		        
			// Replaced inside the try before it is used.
			GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
				
			try
			{
				// The toolbar title comes from the application resource, and the toolbar is given
				// both this panel and the manager.
				toolBar  = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.actividad"),this,mgComponentes);
	 			gridBagConstraints = new java.awt.GridBagConstraints();
	  		gridBagConstraints.gridx = 0;
	  		gridBagConstraints.gridy = 0;
	  		gridBagConstraints.anchor = GridBagConstraints.WEST;
				// Row 0, above every other row, with 20 pixels of space below it before the
				// section heading in row 1.
				gridBagConstraints.insets.bottom=20;
	  		this.add(toolBar.getToolBar(),gridBagConstraints);

			}
			catch(Exception e)
			{
				// On failure only a stack trace is printed and toolBar stays null. cargar then
				// fails when it updates the counter.
				e.printStackTrace();
			}
    		
			
		}
    
   
    /**
     * Creates and places every component of the form. Each block builds one component, fills a
     * fresh GridBagConstraints and adds it. Placement comes only from gridx and gridy, so the add
     * order, which does not follow the screen rows, does not change the layout. Rows 1 to 41 run
     * top to bottom, with row 0 left for the toolbar. All weights are zero, so GridBagLayout keeps
     * the grid at its preferred size and centres it in the panel.
     */
    private void initComponents() {
        // Reassigned with a fresh object before every component, so no setting leaks from one
        // block into the next.
        java.awt.GridBagConstraints gridBagConstraints;
        
        
       
/***********************************************************************************************
 
 Panel interno principal
 
*************************************************************************************************/ 
        setName("NUMACT_E1@JPanelE1RegEstimaDirectaE1G"); // NOI18N
        // Stored as string client properties under the keys shown. Nothing in this class reads
        // them back.
        putClientProperty("tamx", "6");
        putClientProperty("tamy", "42");
        putClientProperty("gestorlistener", "true");
        putClientProperty("listalistener", "false");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "48");
        putClientProperty("indText", "71");
       //set title border 
        javax.swing.border.TitledBorder bordeTitulo=new javax.swing.border.TitledBorder("");
       setBorder(bordeTitulo);
       bordeTitulo.setTitle("Actividades económicas realizadas y rendimientos obtenidos");
       /***********************************************************************************************
  
   Panel principal contenedor
  
  *************************************************************************************************/  
        // Le fijamos el GridBagLayout
      this.setLayout(new java.awt.GridBagLayout());

        // ****************************************************************************
        // ****************************************************************************
        // Configuración de los componentes contenidos en el panel de gestión incluido
        // ****************************************************************************
        // ****************************************************************************

//CASILLA 0
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 3, column 0. fill BOTH lets the pane take its whole cell, so its height follows the
        // tallest cell in the row.
        jTPtextpane30 = new JTextPaneRaya();
        jTPtextpane30.setFormato(0, false, true, false, false);
        jTPtextpane30.setName("textpane30"); // NOI18N
        jTPtextpane30.setText("Tipo de actividad/es realizada/s: clave indicativa"); // NOI18N
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;      
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane30,gridBagConstraints );

        // Box 101 in column 1, anchored EAST so the number sits against the combo to its right.
        gridBagConstraints = new java.awt.GridBagConstraints();
 	    jLBlabel14 = new JLabel("101");
        jLBlabel14.setName("label14"); // NOI18N
        jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;     
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));  
		this.add(jLBlabel14,gridBagConstraints );
        
        // The combo spans columns 2 to 5 and keeps its preferred width (fill NONE), which the
        // "XXX" prototype from initResComponents bounds.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCBTACT = new javax.swing.JComboBox();
        jCBTACT.setName("TACT"); // NOI18N
        jCBTACT.setToolTipText("Tipo de actividad/es realizada/s: clave indicativa");
        jCBTACT.getAccessibleContext().setAccessibleName("Tipo de actividad/es realizada/s: clave indicativa");
        jCBTACT.getAccessibleContext().setAccessibleDescription("Tipo de actividad/es realizada/s: clave indicativa");
        
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;     
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
		 
        this.add(jCBTACT,gridBagConstraints);
        
//CASILLA 1.- Cabecera tipo de estimación
		        
		        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 4 heading over the first modality field. Spanning columns 1 and 2 and anchoring EAST
        // lines its right edge up with box 103's field.
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, false, false, false);
        jTPtextpane21.setName("textpane21"); // NOI18N
        jTPtextpane21.setText("Normal"); // NOI18N
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;     
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane21, gridBagConstraints);
        
        // Row 4 heading spanning columns 3 to 5, anchored EAST so it ends over box 104's field in
        // column 5.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Simplificada"); // NOI18N
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;     
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane2, gridBagConstraints);
        
        // Row 5 description. Together with the two headings in row 4, it forms the
        // Normal/Simplificada grid.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane28 = new JTextPaneRaya();
            jTPtextpane28.setFormato(0, false, true, false, false);
            jTPtextpane28.setName("textpane28"); // NOI18N
            jTPtextpane28.setText("Modalidad aplicable del método de estimación directa"); // NOI18N
            jTPtextpane28.setEditable(false);
            jTPtextpane28.setFocusCycleRoot(false);
            jTPtextpane28.setFocusable(false);
            jTPtextpane28.setRequestFocusEnabled(false);
            jTPtextpane28.setOpaque(false);
            jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;     
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane28, gridBagConstraints);
		
			
		 // Box 103 in column 1 of row 5, anchored EAST.
		 gridBagConstraints = new java.awt.GridBagConstraints();
                jLBlabel21 = new JLabel("103");
                jLBlabel21.setName("label21"); // NOI18N
                jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel21.setFocusCycleRoot(false);
                jLBlabel21.setFocusable(false);
                jLBlabel21.setRequestFocusEnabled(false);
                jLBlabel21.setVerifyInputWhenFocusTarget(false);
                
				gridBagConstraints.anchor = GridBagConstraints.EAST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
				jLBlabel21.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel21,gridBagConstraints );
		 
		// Takes only column 2 of row 5, unlike the amount fields that span four columns. Two text
		// columns are enough for a single mark.
		gridBagConstraints = new java.awt.GridBagConstraints();
        jTFT103 = new JTextField(""); 
        jTFT103.setName("T103"); // NOI18N // NOI18N
        jTFT103.setColumns(2);
        jTFT103.setToolTipText("Modalidad aplicable del método de estimación directa: Normal");
        jTFT103.getAccessibleContext().setAccessibleName("Modalidad aplicable del método de estimación directa: Normal");
        jTFT103.getAccessibleContext().setAccessibleDescription("Modalidad aplicable del método de estimación directa: Normal");
        
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;     
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFT103,gridBagConstraints);

		// Box 104 goes in column 4, leaving column 3 of this row empty as the gap between the two
		// pairs.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel20 = new JLabel("104");
		jLBlabel20.setName("label20"); // NOI18N
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
                
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;     
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;		
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel20.setBorder(new LineBorder(Color.black));  
		this.add(jLBlabel20,gridBagConstraints );
        
		// Column 5 of row 5, the rightmost grid column.
		gridBagConstraints = new java.awt.GridBagConstraints();
        jTFT104 = new JTextField(""); 
        jTFT104.setName("T104"); // NOI18N // NOI18N
        jTFT104.setColumns(2);
        jTFT104.setToolTipText("Modalidad aplicable del método de estimación directa: Simplificada");
        jTFT104.getAccessibleContext().setAccessibleName("Modalidad aplicable del método de estimación directa: Simplificada");
        jTFT104.getAccessibleContext().setAccessibleDescription("Modalidad aplicable del método de estimación directa: Simplificada");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;     
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFT104,gridBagConstraints);
        
        // Row 6 description. fill BOTH stretches it through the 15-pixel top inset that the box
        // label and IAE field carry.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane31 = new JTextPaneRaya();
        jTPtextpane31.setFormato(0, false, true, false, false);
        jTPtextpane31.setName("textpane31"); // NOI18N
        jTPtextpane31.setText("Grupo o epígrafe I.A.E.\n(de la actividad principal en caso de realizar varias actividades del mismo tipo)"); // NOI18N
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;     
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
		this.add(jTPtextpane31,gridBagConstraints );
        
        // IAE launcher spanning columns 2 and 3, anchored EAST. Its 15-pixel top inset separates
        // row 6 from the modality row above.
        gridBagConstraints = new java.awt.GridBagConstraints();
       lvIAE = new AEATLVIrpf(true); 
        lvIAE.setName("IAE"); // NOI18N // NOI18N
        lvIAE.setColumns(5);
        lvIAE.setToolTipText("Grupo o epígrafe I.A.E. (de la actividad principal en caso de realizar varias actividades del mismo tipo)");
        lvIAE.getAccessibleContext().setAccessibleName("Grupo o epígrafe I.A.E. (de la actividad principal en caso de realizar varias actividades del mismo tipo)");
        lvIAE.getAccessibleContext().setAccessibleDescription("Grupo o epígrafe I.A.E. (de la actividad principal en caso de realizar varias actividades del mismo tipo)");
        
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;     
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;		
        gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        this.add(lvIAE,gridBagConstraints);
        
         // Box 102 in row 6, with the same 15-pixel top inset as the IAE field, so both move down
         // together.
         gridBagConstraints = new java.awt.GridBagConstraints();
                jLBlabel15 = new JLabel("102");
                jLBlabel15.setName("label15"); // NOI18N
                jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel15.setFocusCycleRoot(false);
                jLBlabel15.setFocusable(false);
                jLBlabel15.setRequestFocusEnabled(false);
                jLBlabel15.setVerifyInputWhenFocusTarget(false);
                
                
				gridBagConstraints.anchor = GridBagConstraints.EAST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 6;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 15;
				jLBlabel15.setBorder(new LineBorder(Color.black)); 
				this.add( jLBlabel15,gridBagConstraints );
				
						
				// Row 7 cash-basis question. The escaped quotes put a literal "X" in the text.
				gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane22 = new JTextPaneRaya();
                jTPtextpane22.setFormato(0, false, true, false, false);
                jTPtextpane22.setName("textpane22"); // NOI18N
                jTPtextpane22.setText("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de \ncobros y pagos, consigne una \"X\""); // NOI18N
                jTPtextpane22.setEditable(false);
                jTPtextpane22.setFocusCycleRoot(false);
                jTPtextpane22.setFocusable(false);
                jTPtextpane22.setRequestFocusEnabled(false);
                jTPtextpane22.setOpaque(false);
                jTPtextpane22.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 7;
				// Adds 20 pixels of internal width. Column 0 takes the widest single-cell entry,
				// so every description in that column is at least this wide.
				gridBagConstraints.ipadx = 20;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTPtextpane22,gridBagConstraints);
		 
            
				// Box 105, with a top inset of 15 like its field.
				gridBagConstraints = new java.awt.GridBagConstraints();
                jLBlabel22 = new JLabel("105");
                jLBlabel22.setName("label22"); // NOI18N
                jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel22.setFocusCycleRoot(false);
                jLBlabel22.setFocusable(false);
                jLBlabel22.setRequestFocusEnabled(false);
                jLBlabel22.setVerifyInputWhenFocusTarget(false);
                
                
				gridBagConstraints.anchor = GridBagConstraints.EAST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 15;
				jLBlabel22.setBorder(new LineBorder(Color.black));  
				this.add( jLBlabel22,gridBagConstraints );
		
				
				// Row 7 mark field. Like 103 it takes one grid cell and two text columns.
				gridBagConstraints = new java.awt.GridBagConstraints();
                jTFT105 = new JTextField(""); 
                jTFT105.setName("T105"); // NOI18N // NOI18N
                jTFT105.setColumns(2);
                jTFT105.setToolTipText("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");
                jTFT105.getAccessibleContext().setAccessibleName("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");
                jTFT105.getAccessibleContext().setAccessibleDescription("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 7;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 15;
                this.add(jTFT105,gridBagConstraints);
		 
		
       	              
                // Row 10, the first income description. Rows 8 and 9 above hold the notice and the
                // "Ingresos íntegros" heading.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane25 = new JTextPaneRaya();
                jTPtextpane25.setFormato(0, false, true, false, false);
                jTPtextpane25.setName("textpane25"); // NOI18N
                jTPtextpane25.setText("Ingresos de explotación"); // NOI18N
                jTPtextpane25.setEditable(false);
                jTPtextpane25.setFocusCycleRoot(false);
                jTPtextpane25.setFocusable(false);
                jTPtextpane25.setRequestFocusEnabled(false);
                jTPtextpane25.setOpaque(false);
                jTPtextpane25.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 10;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
				 this.add(jTPtextpane25,gridBagConstraints);
		 
	
				// Box 106 in column 1 of row 10.
				gridBagConstraints = new java.awt.GridBagConstraints();
                jLBlabel16 = new JLabel("106");
                jLBlabel16.setName("label16"); // NOI18N
                jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel16.setFocusCycleRoot(false);
                jLBlabel16.setFocusable(false);
                jLBlabel16.setRequestFocusEnabled(false);
                jLBlabel16.setVerifyInputWhenFocusTarget(false);
                
				gridBagConstraints.anchor = GridBagConstraints.EAST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 10;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel16.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel16,gridBagConstraints);
		
	         
				// From here on, amount fields use 12 text columns and span columns 2 to 5,
				// anchored WEST.
				gridBagConstraints = new java.awt.GridBagConstraints();
                jTFT106 = new JTextField(""); 
                jTFT106.setName("T106"); // NOI18N // NOI18N
                jTFT106.setColumns(12);
                jTFT106.setToolTipText("Ingresos de explotación");
                jTFT106.getAccessibleContext().setAccessibleName("Ingresos de explotación");
                jTFT106.getAccessibleContext().setAccessibleDescription("Ingresos de explotación");
                
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 10;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT106,gridBagConstraints);
		
					 
				// Row 11 description, fill BOTH like the other descriptions in column 0.
				gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane26 = new JTextPaneRaya();
                jTPtextpane26.setFormato(0, false, true, false, false);
                jTPtextpane26.setName("textpane26"); // NOI18N
                jTPtextpane26.setText("Otros ingresos (incluidas subvenciones y otras transferencias)"); // NOI18N
                jTPtextpane26.setEditable(false);
                jTPtextpane26.setFocusCycleRoot(false);
                jTPtextpane26.setFocusable(false);
                jTPtextpane26.setRequestFocusEnabled(false);
                jTPtextpane26.setOpaque(false);
                jTPtextpane26.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane26,gridBagConstraints);
                  
				// Box 107 in row 11.
				gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel17 = new JLabel("107");
                jLBlabel17.setName("label17"); // NOI18N
                jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel17.setFocusCycleRoot(false);
                jLBlabel17.setFocusable(false);
                jLBlabel17.setRequestFocusEnabled(false);
                jLBlabel17.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel17.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel17,gridBagConstraints );
		 
        	              
				// Row 11 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT107 = new JTextField(""); 
                jTFT107.setName("T107"); // NOI18N // NOI18N
                jTFT107.setColumns(12);
                jTFT107.setToolTipText("Otros ingresos (incluidas subvenciones y otras transferencias)");
                jTFT107.getAccessibleContext().setAccessibleName("Otros ingresos (incluidas subvenciones y otras transferencias)");
                jTFT107.getAccessibleContext().setAccessibleDescription("Otros ingresos (incluidas subvenciones y otras transferencias)");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT107,gridBagConstraints);
		
                // Row 12 description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane29 = new JTextPaneRaya();
                jTPtextpane29.setFormato(0, false, true, false, false);
                jTPtextpane29.setName("textpane29"); // NOI18N
                jTPtextpane29.setText("Autoconsumo de bienes y servicios"); // NOI18N
                jTPtextpane29.setEditable(false);
                jTPtextpane29.setFocusCycleRoot(false);
                jTPtextpane29.setFocusable(false);
                jTPtextpane29.setRequestFocusEnabled(false);
                jTPtextpane29.setOpaque(false);
                jTPtextpane29.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane29,gridBagConstraints);
                  
				// Box 108 in row 12.
				gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel18 = new JLabel("108");
                jLBlabel18.setName("label18"); // NOI18N
                jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel18.setFocusCycleRoot(false);
                jLBlabel18.setFocusable(false);
                jLBlabel18.setRequestFocusEnabled(false);
                jLBlabel18.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel18.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel18,gridBagConstraints );
		 
		            
				// Row 12 amount, the last input before the tab chain jumps to 110.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT108 = new JTextField(""); 
                jTFT108.setName("T108"); // NOI18N // NOI18N
                jTFT108.setColumns(12);
                jTFT108.setToolTipText("Autoconsumo de bienes y servicios");
                jTFT108.getAccessibleContext().setAccessibleName("Autoconsumo de bienes y servicios");
                jTFT108.getAccessibleContext().setAccessibleDescription("Autoconsumo de bienes y servicios");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT108,gridBagConstraints);
		 
                // Box 109 in row 13. Its description is the two-part pane textpane69, built near
                // the end of this method in the same row.
                gridBagConstraints = new java.awt.GridBagConstraints();
          	    jLBlabel19 = new JLabel("109");
                jLBlabel19.setName("label19"); // NOI18N
                jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel19.setFocusCycleRoot(false);
                jLBlabel19.setFocusable(false);
                jLBlabel19.setRequestFocusEnabled(false);
                jLBlabel19.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 13;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				// The 10-pixel top insets on the label, field and description set the total apart
				// from the three inputs above.
				gridBagConstraints.insets.top = 10;
                jLBlabel19.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel19,gridBagConstraints );
		      
				// Row 13 total field, with the same 10-pixel top inset as its label.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT109 = new JTextField(""); 
                jTFT109.setName("T109"); // NOI18N // NOI18N
                jTFT109.setColumns(12);
                jTFT109.setToolTipText("Total ingresos computables ([106] + [107] + [108])");
                jTFT109.getAccessibleContext().setAccessibleName("Total ingresos computables ([106] + [107] + [108])");
                jTFT109.getAccessibleContext().setAccessibleDescription("Total ingresos computables ([106] + [107] + [108])");
                
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 13;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                this.add(jTFT109,gridBagConstraints);
		 
                // Row 15, the first expense description, under the heading in row 14.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane32 = new JTextPaneRaya();
                jTPtextpane32.setFormato(0, false, true, false, false);
                jTPtextpane32.setName("textpane32"); // NOI18N
                jTPtextpane32.setText("Consumos de explotación"); // NOI18N
                jTPtextpane32.setEditable(false);
                jTPtextpane32.setFocusCycleRoot(false);
                jTPtextpane32.setFocusable(false);
                jTPtextpane32.setRequestFocusEnabled(false);
                jTPtextpane32.setOpaque(false);
                jTPtextpane32.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 15;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane32,gridBagConstraints);
		    
            	// Box 110 in row 15.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel23 = new JLabel("110");
                jLBlabel23.setName("label23"); // NOI18N
                jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel23.setFocusCycleRoot(false);
                jLBlabel23.setFocusable(false);
                jLBlabel23.setRequestFocusEnabled(false);
                jLBlabel23.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 15;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel23.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel23,gridBagConstraints );
		 
						        
				// Row 15 amount, the first of the fifteen inputs from 110 to 124 that box 125's
				// tooltip adds up.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT110 = new JTextField(""); 
                jTFT110.setName("T110"); // NOI18N // NOI18N
                jTFT110.setColumns(12);
                jTFT110.setToolTipText("Consumos de explotación");
                jTFT110.getAccessibleContext().setAccessibleName("Consumos de explotación");
                jTFT110.getAccessibleContext().setAccessibleDescription("Consumos de explotación");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 15;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT110,gridBagConstraints);
		 
        
                // Row 16 description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane33 = new JTextPaneRaya();
                jTPtextpane33.setFormato(0, false, true, false, false);
                jTPtextpane33.setName("textpane33"); // NOI18N
                jTPtextpane33.setText("Sueldos y salarios"); // NOI18N
                jTPtextpane33.setEditable(false);
                jTPtextpane33.setFocusCycleRoot(false);
                jTPtextpane33.setFocusable(false);
                jTPtextpane33.setRequestFocusEnabled(false);
                jTPtextpane33.setOpaque(false);
                jTPtextpane33.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 16;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane33,gridBagConstraints);
		    
            	// Box 111 in row 16.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel24 = new JLabel("111");
                jLBlabel24.setName("label24"); // NOI18N
                jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel24.setFocusCycleRoot(false);
                jLBlabel24.setFocusable(false);
                jLBlabel24.setRequestFocusEnabled(false);
                jLBlabel24.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 16;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel24.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel24,gridBagConstraints );
		 
												
				// Row 16 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT111 = new JTextField(""); 
                jTFT111.setName("T111"); // NOI18N // NOI18N
                jTFT111.setColumns(12);
                jTFT111.setToolTipText("Sueldos y salarios");
                jTFT111.getAccessibleContext().setAccessibleName("Sueldos y salarios");
                jTFT111.getAccessibleContext().setAccessibleDescription("Sueldos y salarios");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 16;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT111,gridBagConstraints);
		
        
                // Row 17 description. Its long text widens column 0 for every row.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane34 = new JTextPaneRaya();
                jTPtextpane34.setFormato(0, false, true, false, false);
                jTPtextpane34.setName("textpane34"); // NOI18N
                jTPtextpane34.setText("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)"); // NOI18N
                jTPtextpane34.setEditable(false);
                jTPtextpane34.setFocusCycleRoot(false);
                jTPtextpane34.setFocusable(false);
                jTPtextpane34.setRequestFocusEnabled(false);
                jTPtextpane34.setOpaque(false);
                jTPtextpane34.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 17;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane34,gridBagConstraints);
		    
            	// Box 112 in row 17.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel25 = new JLabel("112");
                jLBlabel25.setName("label25"); // NOI18N
                jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel25.setFocusCycleRoot(false);
                jLBlabel25.setFocusable(false);
                jLBlabel25.setRequestFocusEnabled(false);
                jLBlabel25.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 17;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel25.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel25,gridBagConstraints );
		 
								
				// Row 17 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT112 = new JTextField(""); 
                jTFT112.setName("T112"); // NOI18N // NOI18N
                jTFT112.setColumns(12);
                jTFT112.setToolTipText("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)");
                jTFT112.getAccessibleContext().setAccessibleName("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)");
                jTFT112.getAccessibleContext().setAccessibleDescription("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 17;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT112,gridBagConstraints);
		      
        
              // Row 18 description.
              gridBagConstraints = new java.awt.GridBagConstraints();
            jTPtextpane35 = new JTextPaneRaya();
            jTPtextpane35.setFormato(0, false, true, false, false);
            jTPtextpane35.setName("textpane35"); // NOI18N
            jTPtextpane35.setText("Otros gastos de personal"); // NOI18N
            jTPtextpane35.setEditable(false);
            jTPtextpane35.setFocusCycleRoot(false);
            jTPtextpane35.setFocusable(false);
            jTPtextpane35.setRequestFocusEnabled(false);
            jTPtextpane35.setOpaque(false);
            jTPtextpane35.setVerifyInputWhenFocusTarget(false);
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridheight = 1;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 18;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;     
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;		
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
             this.add(jTPtextpane35,gridBagConstraints);
                  
				// Box 113 in row 18.
				gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel26 = new JLabel("113");
                jLBlabel26.setName("label26"); // NOI18N
                jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel26.setFocusCycleRoot(false);
                jLBlabel26.setFocusable(false);
                jLBlabel26.setRequestFocusEnabled(false);
                jLBlabel26.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 18;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel26.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel26,gridBagConstraints );
		 
								
				// Row 18 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT113 = new JTextField(""); 
                jTFT113.setName("T113"); // NOI18N // NOI18N
                jTFT113.setColumns(12);
                jTFT113.setToolTipText("Otros gastos de personal");
                jTFT113.getAccessibleContext().setAccessibleName("Otros gastos de personal");
                jTFT113.getAccessibleContext().setAccessibleDescription("Otros gastos de personal");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 18;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT113,gridBagConstraints);
		 
        
                // Row 19 description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane36 = new JTextPaneRaya();
                jTPtextpane36.setFormato(0, false, true, false, false);
                jTPtextpane36.setName("textpane36"); // NOI18N
                jTPtextpane36.setText("Arrendamientos y cánones"); // NOI18N
                jTPtextpane36.setEditable(false);
                jTPtextpane36.setFocusCycleRoot(false);
                jTPtextpane36.setFocusable(false);
                jTPtextpane36.setRequestFocusEnabled(false);
                jTPtextpane36.setOpaque(false);
                jTPtextpane36.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 19;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane36,gridBagConstraints);
		    
            	// Box 114 in row 19. The label object is jLBlabel34, so label numbers do not
            	// follow box numbers.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel34 = new JLabel("114");
                jLBlabel34.setName("label34"); // NOI18N
                jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel34.setFocusCycleRoot(false);
                jLBlabel34.setFocusable(false);
                jLBlabel34.setRequestFocusEnabled(false);
                jLBlabel34.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 19;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel34.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel34,gridBagConstraints );
		 
											
				// Row 19 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT114 = new JTextField(""); 
                jTFT114.setName("T114"); // NOI18N // NOI18N
                jTFT114.setColumns(12);
                jTFT114.setToolTipText("Arrendamientos y cánones");
                jTFT114.getAccessibleContext().setAccessibleName("Arrendamientos y cánones");
                jTFT114.getAccessibleContext().setAccessibleDescription("Arrendamientos y cánones");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 19;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT114,gridBagConstraints);
		 
        
                // Row 20 description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane37 = new JTextPaneRaya();
                jTPtextpane37.setFormato(0, false, true, false, false);
                jTPtextpane37.setName("textpane37"); // NOI18N
                jTPtextpane37.setText("Reparaciones y conservación"); // NOI18N
                jTPtextpane37.setEditable(false);
                jTPtextpane37.setFocusCycleRoot(false);
                jTPtextpane37.setFocusable(false);
                jTPtextpane37.setRequestFocusEnabled(false);
                jTPtextpane37.setOpaque(false);
                jTPtextpane37.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 20;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane37,gridBagConstraints);
		    
            	// Box 115 (jLBlabel33) in row 20.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel33 = new JLabel("115");
                jLBlabel33.setName("label33"); // NOI18N
                jLBlabel33.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel33.setFocusCycleRoot(false);
                jLBlabel33.setFocusable(false);
                jLBlabel33.setRequestFocusEnabled(false);
                jLBlabel33.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 20;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel33.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel33,gridBagConstraints );
		 
        
												
				// Row 20 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT115 = new JTextField(""); 
                jTFT115.setName("T115"); // NOI18N // NOI18N
                jTFT115.setColumns(12);
                jTFT115.setToolTipText("Reparaciones y conservación");
                jTFT115.getAccessibleContext().setAccessibleName("Reparaciones y conservación");
                jTFT115.getAccessibleContext().setAccessibleDescription("Reparaciones y conservación");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 20;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT115,gridBagConstraints);
		 
                // Row 21 description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane38 = new JTextPaneRaya();
                jTPtextpane38.setFormato(0, false, true, false, false);
                jTPtextpane38.setName("textpane38"); // NOI18N
                jTPtextpane38.setText("Servicios de profesionales independientes"); // NOI18N
                jTPtextpane38.setEditable(false);
                jTPtextpane38.setFocusCycleRoot(false);
                jTPtextpane38.setFocusable(false);
                jTPtextpane38.setRequestFocusEnabled(false);
                jTPtextpane38.setOpaque(false);
                jTPtextpane38.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 21;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane38,gridBagConstraints);
		    
            	// Box 116 (jLBlabel32) in row 21.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel32 = new JLabel("116");
                jLBlabel32.setName("label32"); // NOI18N
                jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel32.setFocusCycleRoot(false);
                jLBlabel32.setFocusable(false);
                jLBlabel32.setRequestFocusEnabled(false);
                jLBlabel32.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 21;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel32.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel32,gridBagConstraints );
		 
	               
				// Row 21 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT116 = new JTextField(""); 
                jTFT116.setName("T116"); // NOI18N // NOI18N
                jTFT116.setColumns(12);
                jTFT116.setToolTipText("Servicios de profesionales independientes");
                jTFT116.getAccessibleContext().setAccessibleName("Servicios de profesionales independientes");
                jTFT116.getAccessibleContext().setAccessibleDescription("Servicios de profesionales independientes");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 21;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT116,gridBagConstraints);
		 
				// Box 117 in row 22. From this row to row 26, each label and field is built before
				// the description of the same row.
				gridBagConstraints = new java.awt.GridBagConstraints();
                jLBlabel31 = new JLabel("117");
                jLBlabel31.setName("label31"); // NOI18N
                jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel31.setFocusCycleRoot(false);
                jLBlabel31.setFocusable(false);
                jLBlabel31.setRequestFocusEnabled(false);
                jLBlabel31.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 22;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel31.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel31,gridBagConstraints );
		 
						
				// Row 22 amount field. Its tooltip text matches textpane40, which comes next.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT117 = new JTextField(""); 
                jTFT117.setName("T117"); // NOI18N // NOI18N
                jTFT117.setColumns(12);
                jTFT117.setToolTipText("Otros servicios exteriores");
                jTFT117.getAccessibleContext().setAccessibleName("Otros servicios exteriores");
                jTFT117.getAccessibleContext().setAccessibleDescription("Otros servicios exteriores");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 22;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT117,gridBagConstraints);
		
                // Row 22 description, added after its field. The add order has no effect on
                // placement.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane40 = new JTextPaneRaya();
                jTPtextpane40.setFormato(0, false, true, false, false);
                jTPtextpane40.setName("textpane40"); // NOI18N
                jTPtextpane40.setText("Otros servicios exteriores"); // NOI18N
                jTPtextpane40.setEditable(false);
                jTPtextpane40.setFocusCycleRoot(false);
                jTPtextpane40.setFocusable(false);
                jTPtextpane40.setRequestFocusEnabled(false);
                jTPtextpane40.setOpaque(false);
                jTPtextpane40.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 22;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane40,gridBagConstraints);
		  
            	// Box 118 (jLBlabel30) in row 23.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel30 = new JLabel("118");
                jLBlabel30.setName("label30"); // NOI18N
                jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel30.setFocusCycleRoot(false);
                jLBlabel30.setFocusable(false);
                jLBlabel30.setRequestFocusEnabled(false);
                jLBlabel30.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 23;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel30.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel30,gridBagConstraints );
		 
				
				// Row 23 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT118 = new JTextField(""); 
                jTFT118.setName("T118"); // NOI18N // NOI18N
                jTFT118.setColumns(12);
                jTFT118.setToolTipText("Tributos fiscalmente deducibles");
                jTFT118.getAccessibleContext().setAccessibleName("Tributos fiscalmente deducibles");
                jTFT118.getAccessibleContext().setAccessibleDescription("Tributos fiscalmente deducibles");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 23;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT118,gridBagConstraints);
		
                // Row 23 description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane41 = new JTextPaneRaya();
                jTPtextpane41.setFormato(0, false, true, false, false);
                jTPtextpane41.setName("textpane41"); // NOI18N
                jTPtextpane41.setText("Tributos fiscalmente deducibles"); // NOI18N
                jTPtextpane41.setEditable(false);
                jTPtextpane41.setFocusCycleRoot(false);
                jTPtextpane41.setFocusable(false);
                jTPtextpane41.setRequestFocusEnabled(false);
                jTPtextpane41.setOpaque(false);
                jTPtextpane41.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 23;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane41,gridBagConstraints);
		    
            	// Box 119 (jLBlabel29) in row 24.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel29 = new JLabel("119");
                jLBlabel29.setName("label29"); // NOI18N
                jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel29.setFocusCycleRoot(false);
                jLBlabel29.setFocusable(false);
                jLBlabel29.setRequestFocusEnabled(false);
                jLBlabel29.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 24;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel29.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel29,gridBagConstraints );
		 
								
				// Row 24 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT119 = new JTextField(""); 
                jTFT119.setName("T119"); // NOI18N // NOI18N
                jTFT119.setColumns(12);
                jTFT119.setToolTipText("Gastos financieros");
                jTFT119.getAccessibleContext().setAccessibleName("Gastos financieros");
                jTFT119.getAccessibleContext().setAccessibleDescription("Gastos financieros");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 24;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT119,gridBagConstraints);
		
                // Row 24 description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane42 = new JTextPaneRaya();
                jTPtextpane42.setFormato(0, false, true, false, false);
                jTPtextpane42.setName("textpane42"); // NOI18N
                jTPtextpane42.setText("Gastos financieros"); // NOI18N
                jTPtextpane42.setEditable(false);
                jTPtextpane42.setFocusCycleRoot(false);
                jTPtextpane42.setFocusable(false);
                jTPtextpane42.setRequestFocusEnabled(false);
                jTPtextpane42.setOpaque(false);
                jTPtextpane42.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 24;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane42,gridBagConstraints);
		    
            	// Box 120 (jLBlabel27) in row 25.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel27 = new JLabel("120");
                jLBlabel27.setName("label27"); // NOI18N
                jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel27.setFocusCycleRoot(false);
                jLBlabel27.setFocusable(false);
                jLBlabel27.setRequestFocusEnabled(false);
                jLBlabel27.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 25;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel27.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel27,gridBagConstraints );
		 
								
				// Row 25 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT120 = new JTextField(""); 
                jTFT120.setName("T120"); // NOI18N // NOI18N
                jTFT120.setColumns(12);
                jTFT120.setToolTipText("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
                jTFT120.getAccessibleContext().setAccessibleName("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
                jTFT120.getAccessibleContext().setAccessibleDescription("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 25;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT120,gridBagConstraints);
		
                // Row 25 description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane43 = new JTextPaneRaya();
                jTPtextpane43.setFormato(0, false, true, false, false);
                jTPtextpane43.setName("textpane43"); // NOI18N
                jTPtextpane43.setText("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles"); // NOI18N
                jTPtextpane43.setEditable(false);
                jTPtextpane43.setFocusCycleRoot(false);
                jTPtextpane43.setFocusable(false);
                jTPtextpane43.setRequestFocusEnabled(false);
                jTPtextpane43.setOpaque(false);
                jTPtextpane43.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 25;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane43,gridBagConstraints);
		    
            	// Box 121 (jLBlabel28) in row 26. Its description is textpane70, added last in
            	// this method.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel28 = new JLabel("121");
                jLBlabel28.setName("label28"); // NOI18N
                jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel28.setFocusCycleRoot(false);
                jLBlabel28.setFocusable(false);
                jLBlabel28.setRequestFocusEnabled(false);
                jLBlabel28.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 26;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel28.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel28,gridBagConstraints );
		 
								
				// Row 26 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT121 = new JTextField(""); 
                jTFT121.setName("T121"); // NOI18N // NOI18N
                jTFT121.setColumns(12);
                jTFT121.setToolTipText("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
                jTFT121.getAccessibleContext().setAccessibleName("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
                jTFT121.getAccessibleContext().setAccessibleDescription("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 26;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT121,gridBagConstraints);
		
                // Row 27 description, the second pane with 20 pixels of ipadx, matching row 7.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane44 = new JTextPaneRaya();
                jTPtextpane44.setFormato(0, false, true, false, false);
                jTPtextpane44.setName("textpane44"); // NOI18N
                jTPtextpane44.setText("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general"); // NOI18N
                jTPtextpane44.setEditable(false);
                jTPtextpane44.setFocusCycleRoot(false);
                jTPtextpane44.setFocusable(false);
                jTPtextpane44.setRequestFocusEnabled(false);
                jTPtextpane44.setOpaque(false);
                jTPtextpane44.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 27;
				gridBagConstraints.ipadx = 20;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane44,gridBagConstraints);
		    
            	// Box 122 (jLBlabel35) in row 27.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel35 = new JLabel("122");
                jLBlabel35.setName("label35"); // NOI18N
                jLBlabel35.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel35.setFocusCycleRoot(false);
                jLBlabel35.setFocusable(false);
                jLBlabel35.setRequestFocusEnabled(false);
                jLBlabel35.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 27;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel35.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel35,gridBagConstraints );
		 
								
				// Row 27 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT122 = new JTextField(""); 
                jTFT122.setName("T122"); // NOI18N // NOI18N
                jTFT122.setColumns(12);
                jTFT122.setToolTipText("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general");
                jTFT122.getAccessibleContext().setAccessibleName("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general");
                jTFT122.getAccessibleContext().setAccessibleDescription("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 27;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT122,gridBagConstraints);
		
                // Row 28 description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane45 = new JTextPaneRaya();
                jTPtextpane45.setFormato(0, false, true, false, false);
                jTPtextpane45.setName("textpane45"); // NOI18N
                jTPtextpane45.setText("Incentivos de mecenazgo. Gastos en actividades de interés general"); // NOI18N
                jTPtextpane45.setEditable(false);
                jTPtextpane45.setFocusCycleRoot(false);
                jTPtextpane45.setFocusable(false);
                jTPtextpane45.setRequestFocusEnabled(false);
                jTPtextpane45.setOpaque(false);
                jTPtextpane45.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 28;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane45,gridBagConstraints);
		    
            	// Box 123 (jLBlabel36) in row 28.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel36 = new JLabel("123");
                jLBlabel36.setName("label36"); // NOI18N
                jLBlabel36.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel36.setFocusCycleRoot(false);
                jLBlabel36.setFocusable(false);
                jLBlabel36.setRequestFocusEnabled(false);
                jLBlabel36.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 28;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel36.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel36,gridBagConstraints );
		 
								
				// Row 28 amount field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT123 = new JTextField(""); 
                jTFT123.setName("T123"); // NOI18N // NOI18N
                jTFT123.setColumns(12);
                jTFT123.setToolTipText("Incentivos de mecenazgo. Gastos en actividades de interés general");
                jTFT123.getAccessibleContext().setAccessibleName("Incentivos de mecenazgo. Gastos en actividades de interés general");
                jTFT123.getAccessibleContext().setAccessibleDescription("Incentivos de mecenazgo. Gastos en actividades de interés general");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 28;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT123,gridBagConstraints);
		
                // Row 29, the last expense description.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane47 = new JTextPaneRaya();
                jTPtextpane47.setFormato(0, false, true, false, false);
                jTPtextpane47.setName("textpane47"); // NOI18N
                jTPtextpane47.setText("Otros conceptos fiscalmente deducibles (excepto provisiones)"); // NOI18N
                jTPtextpane47.setEditable(false);
                jTPtextpane47.setFocusCycleRoot(false);
                jTPtextpane47.setFocusable(false);
                jTPtextpane47.setRequestFocusEnabled(false);
                jTPtextpane47.setOpaque(false);
                jTPtextpane47.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 29;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane47,gridBagConstraints);
		    
            	// Box 124 (jLBlabel37) in row 29.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel37 = new JLabel("124");
                jLBlabel37.setName("label37"); // NOI18N
                jLBlabel37.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel37.setFocusCycleRoot(false);
                jLBlabel37.setFocusable(false);
                jLBlabel37.setRequestFocusEnabled(false);
                jLBlabel37.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 29;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel37.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel37,gridBagConstraints );
		 
								
				// Row 29 amount, the last expense input before the tab chain jumps to 126.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT124 = new JTextField(""); 
                jTFT124.setName("T124"); // NOI18N // NOI18N
                jTFT124.setColumns(12);
                jTFT124.setToolTipText("Otros conceptos fiscalmente deducibles (excepto provisiones)");
                jTFT124.getAccessibleContext().setAccessibleName("Otros conceptos fiscalmente deducibles (excepto provisiones)");
                jTFT124.getAccessibleContext().setAccessibleDescription("Otros conceptos fiscalmente deducibles (excepto provisiones)");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 29;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT124,gridBagConstraints);
		      	// Box 125 in row 30, with a 10-pixel top inset like its field and the "Suma" pane.
		      	gridBagConstraints = new java.awt.GridBagConstraints();
          	    jLBlabel38 = new JLabel("125");
                jLBlabel38.setName("label38"); // NOI18N
                jLBlabel38.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel38.setFocusCycleRoot(false);
                jLBlabel38.setFocusable(false);
                jLBlabel38.setRequestFocusEnabled(false);
                jLBlabel38.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 30;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                jLBlabel38.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel38,gridBagConstraints );
		 
							 												 
                // Row 30 subtotal, whose tooltip covers 110 to 124. It is outside the tab chain
                // and has no help topic.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTFT125 = new JTextField(""); 
                jTFT125.setName("T125"); // NOI18N // NOI18N
                jTFT125.setColumns(12);
                jTFT125.setToolTipText("Suma ([110] a [124])");
                jTFT125.getAccessibleContext().setAccessibleName("Suma ([110] a [124])");
                jTFT125.getAccessibleContext().setAccessibleDescription("Suma ([110] a [124])");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 30;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                this.add(jTFT125,gridBagConstraints);
		
                // Row 32 description, indented 20 pixels to sit under the normal-modality heading
                // in row 31.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane48 = new JTextPaneRaya();
                jTPtextpane48.setFormato(0, false, true, false, false);
                jTPtextpane48.setName("textpane48"); // NOI18N
                jTPtextpane48.setText("Provisiones fiscalmente deducibles"); // NOI18N
                jTPtextpane48.setEditable(false);
                jTPtextpane48.setFocusCycleRoot(false);
                jTPtextpane48.setFocusable(false);
                jTPtextpane48.setRequestFocusEnabled(false);
                jTPtextpane48.setOpaque(false);
                jTPtextpane48.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 32;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane48,gridBagConstraints);
		    
            	// Box 126 (jLBlabel39) in row 32.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel39 = new JLabel("126");
                jLBlabel39.setName("label39"); // NOI18N
                jLBlabel39.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel39.setFocusCycleRoot(false);
                jLBlabel39.setFocusable(false);
                jLBlabel39.setRequestFocusEnabled(false);
                jLBlabel39.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 32;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel39.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel39,gridBagConstraints );
		 
								
				// Row 32 amount, the only normal-modality input that is in the tab chain.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT126 = new JTextField(""); 
                jTFT126.setName("T126"); // NOI18N // NOI18N
                jTFT126.setColumns(12);
                jTFT126.setToolTipText("Provisiones fiscalmente deducibles");
                jTFT126.getAccessibleContext().setAccessibleName("Provisiones fiscalmente deducibles");
                jTFT126.getAccessibleContext().setAccessibleDescription("Provisiones fiscalmente deducibles");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 32;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT126,gridBagConstraints);
		      	// Box 127 (jLBlabel40) in row 33.
		      	gridBagConstraints = new java.awt.GridBagConstraints();
          	    jLBlabel40 = new JLabel("127");
                jLBlabel40.setName("label40"); // NOI18N
                jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel40.setFocusCycleRoot(false);
                jLBlabel40.setFocusable(false);
                jLBlabel40.setRequestFocusEnabled(false);
                jLBlabel40.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 33;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel40.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel40,gridBagConstraints );
		 
						 												 
                // Row 33 total, given as [125] + [126] in its tooltip.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTFT127 = new JTextField(""); 
                jTFT127.setName("T127"); // NOI18N // NOI18N
                jTFT127.setColumns(12);
                jTFT127.setToolTipText("Total gastos deducibles ([125] + [126])");
                jTFT127.getAccessibleContext().setAccessibleName("Total gastos deducibles ([125] + [126])");
                jTFT127.getAccessibleContext().setAccessibleDescription("Total gastos deducibles ([125] + [126])");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 33;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT127,gridBagConstraints);
		
                // Row 35 description, indented 20 pixels under the simplified-modality heading in
                // row 34.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane50 = new JTextPaneRaya();
                jTPtextpane50.setFormato(0, false, true, false, false);
                jTPtextpane50.setName("textpane50"); // NOI18N
                jTPtextpane50.setText("Diferencia ([109] - [125])"); // NOI18N
                jTPtextpane50.setEditable(false);
                jTPtextpane50.setFocusCycleRoot(false);
                jTPtextpane50.setFocusable(false);
                jTPtextpane50.setRequestFocusEnabled(false);
                jTPtextpane50.setOpaque(false);
                jTPtextpane50.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 35;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane50,gridBagConstraints);
		    
            	// Box 128 (jLBlabel42) in row 35.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel42 = new JLabel("128");
                jLBlabel42.setName("label42"); // NOI18N
                jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel42.setFocusCycleRoot(false);
                jLBlabel42.setFocusable(false);
                jLBlabel42.setRequestFocusEnabled(false);
                jLBlabel42.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 35;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel42.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel42,gridBagConstraints );
		 
								
				// Row 35 difference field.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT128 = new JTextField(""); 
                jTFT128.setName("T128"); // NOI18N // NOI18N
                jTFT128.setColumns(12);
                jTFT128.setToolTipText("Diferencia ([109] - [125])");
                jTFT128.getAccessibleContext().setAccessibleName("Diferencia ([109] - [125])");
                jTFT128.getAccessibleContext().setAccessibleDescription("Diferencia ([109] - [125])");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 35;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT128,gridBagConstraints);
		       
				 
		// Row 36 description, indented like the other simplified-modality rows.
		gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane23 = new JTextPaneRaya();
                jTPtextpane23.setFormato(0, false, true, false, false);
                jTPtextpane23.setName("textpane23"); // NOI18N
                jTPtextpane23.setText("Conjunto de provisiones deducibles y gastos de difícil justificación"); // NOI18N
                jTPtextpane23.setEditable(false);
                jTPtextpane23.setFocusCycleRoot(false);
                jTPtextpane23.setFocusable(false);
                jTPtextpane23.setRequestFocusEnabled(false);
                jTPtextpane23.setOpaque(false);
                jTPtextpane23.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 36;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane23,gridBagConstraints);
		    
            	// Box 129 (jLBlabel41) in row 36.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel41 = new JLabel("129");
                jLBlabel41.setName("label41"); // NOI18N
                jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel41.setFocusCycleRoot(false);
                jLBlabel41.setFocusable(false);
                jLBlabel41.setRequestFocusEnabled(false);
                jLBlabel41.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 36;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel41.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel41,gridBagConstraints );
		 
								
				// Row 36 amount field, outside the tab chain.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT129 = new JTextField(""); 
                jTFT129.setName("T129"); // NOI18N // NOI18N
                jTFT129.setColumns(12);
                jTFT129.setToolTipText("Conjunto de provisiones deducibles y gastos de difícil justificación");
                jTFT129.getAccessibleContext().setAccessibleName("Conjunto de provisiones deducibles y gastos de difícil justificación");
                jTFT129.getAccessibleContext().setAccessibleDescription("Conjunto de provisiones deducibles y gastos de difícil justificación");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 36;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT129,gridBagConstraints);
		       
            	// Box 130 (jLBlabel43) in row 37. Its description is textpane68.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel43 = new JLabel("130");
                jLBlabel43.setName("label43"); // NOI18N
                jLBlabel43.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel43.setFocusCycleRoot(false);
                jLBlabel43.setFocusable(false);
                jLBlabel43.setRequestFocusEnabled(false);
                jLBlabel43.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 37;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel43.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel43,gridBagConstraints );
		 
							 												 
                // Row 37 total, given as [125] + [129] in its tooltip.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTFT130 = new JTextField(""); 
                jTFT130.setName("T130"); // NOI18N // NOI18N
                jTFT130.setColumns(12);
                jTFT130.setToolTipText("Total gastos deducibles ([125] + [129])");
                jTFT130.getAccessibleContext().setAccessibleName("Total gastos deducibles ([125] + [129])");
                jTFT130.getAccessibleContext().setAccessibleDescription("Total gastos deducibles ([125] + [129])");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 37;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT130,gridBagConstraints);
		 
				                           
            	// Box 131 (jLBlabel46) in row 39, under the section heading in row 38.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel46 = new JLabel("131");
                jLBlabel46.setName("label46"); // NOI18N
                jLBlabel46.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel46.setFocusCycleRoot(false);
                jLBlabel46.setFocusable(false);
                jLBlabel46.setRequestFocusEnabled(false);
                jLBlabel46.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 39;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                jLBlabel46.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel46, gridBagConstraints );
		 
																
				// Row 39 net yield. Its tooltip gives two formulas, one for each modality.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT131 = new JTextField(""); 
                jTFT131.setName("T131"); // NOI18N // NOI18N
                jTFT131.setColumns(12);
                jTFT131.setToolTipText("Rendimiento neto ([109] - [127] ó [109] - [130])");
                jTFT131.getAccessibleContext().setAccessibleName("Rendimiento neto ([109] - [127] ó [109] - [130])");
                jTFT131.getAccessibleContext().setAccessibleDescription("Rendimiento neto ([109] - [127] ó [109] - [130])");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 39;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFT131,gridBagConstraints);
		
                // Row 40 two-line description, split by an embedded newline.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane53 = new JTextPaneRaya();
                jTPtextpane53.setFormato(0, false, true, false, false);
                jTPtextpane53.setName("textpane53"); // NOI18N
                jTPtextpane53.setText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma\nnotoriamente irregular (artículo 32.1 de la Ley del Impuesto)"); // NOI18N
                jTPtextpane53.setEditable(false);
                jTPtextpane53.setFocusCycleRoot(false);
                jTPtextpane53.setFocusable(false);
                jTPtextpane53.setRequestFocusEnabled(false);
                jTPtextpane53.setOpaque(false);
                jTPtextpane53.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 40;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane53,gridBagConstraints);
		    
            	// Box 132 (jLBlabel44), with a 15-pixel top inset like its field.
            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel44 = new JLabel("132");
                jLBlabel44.setName("label44"); // NOI18N
                jLBlabel44.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel44.setFocusCycleRoot(false);
                jLBlabel44.setFocusable(false);
                jLBlabel44.setRequestFocusEnabled(false);
                jLBlabel44.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 40;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 15;
                jLBlabel44.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel44,gridBagConstraints );
		 
									
				// Row 40 amount, the last link in the tab chain before it wraps to the combo.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT132 = new JTextField(""); 
                jTFT132.setName("T132"); // NOI18N // NOI18N
                jTFT132.setColumns(12);
				jTFT132.setToolTipText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
				jTFT132.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
                jTFT132.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 40;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 15;
                this.add(jTFT132,gridBagConstraints);
		 
		            	// Box 133 (jLBlabel11) in row 41, with a 10-pixel top inset.
		            	gridBagConstraints = new java.awt.GridBagConstraints();
           	    jLBlabel11 = new JLabel("133");
                jLBlabel11.setName("label11"); // NOI18N
                jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel11.setFocusCycleRoot(false);
                jLBlabel11.setFocusable(false);
                jLBlabel11.setRequestFocusEnabled(false);
                jLBlabel11.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 41;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                jLBlabel11.setBorder(new LineBorder(Color.black));  
				this.add(jLBlabel11,gridBagConstraints );
		 
								
				// Row 41 reduced yield, outside the tab chain.
				gridBagConstraints = new java.awt.GridBagConstraints();
               jTFT133 = new JTextField(""); 
                jTFT133.setName("T133"); // NOI18N // NOI18N
                jTFT133.setColumns(12);
                jTFT133.setToolTipText("Diferencia ([131] - [132])");
                jTFT133.getAccessibleContext().setAccessibleName("Diferencia ([131] - [132])");
                jTFT133.getAccessibleContext().setAccessibleDescription("Diferencia ([131] - [132])");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 41;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                this.add(jTFT133,gridBagConstraints);
		
                // Section heading in row 1. It uses formato 3 with true, like the headings in rows
                // 9, 14 and 38, but takes only column 0.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane56 = new JTextPaneRaya();
                jTPtextpane56.setFormato(3, true, false, false, false);
                jTPtextpane56.setName("textpane56"); // NOI18N
                jTPtextpane56.setText("Actividades realizadas"); // NOI18N
                jTPtextpane56.setEditable(false);
                jTPtextpane56.setFocusCycleRoot(false);
                jTPtextpane56.setFocusable(false);
                jTPtextpane56.setRequestFocusEnabled(false);
                jTPtextpane56.setOpaque(false);
                jTPtextpane56.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 1;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane56,gridBagConstraints);
		              
                 
                 // Row 2 description for box 100. It fills HORIZONTAL like the headings rather
                 // than BOTH.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane57 = new JTextPaneRaya();
                jTPtextpane57.setFormato(0, false, true, false, false);
                jTPtextpane57.setName("textpane57"); // NOI18N
                jTPtextpane57.setText("Contribuyente que realiza la/s actividad/es"); // NOI18N
                jTPtextpane57.setEditable(false);
                jTPtextpane57.setFocusCycleRoot(false);
                jTPtextpane57.setFocusable(false);
                jTPtextpane57.setRequestFocusEnabled(false);
                jTPtextpane57.setOpaque(false);
                jTPtextpane57.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane57,gridBagConstraints);
		      
                 
                 // Box 100 (jLBlabel47) in row 2, the first box of the form.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jLBlabel47 = new JLabel("100");
                jLBlabel47.setName("label47"); // NOI18N
                jLBlabel47.setHorizontalAlignment(SwingConstants.CENTER);
                jLBlabel47.setFocusCycleRoot(false);
                jLBlabel47.setFocusable(false);
                jLBlabel47.setRequestFocusEnabled(false);
                jLBlabel47.setVerifyInputWhenFocusTarget(false);
                jLBlabel47.setBorder(new LineBorder(Color.black));
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jLBlabel47,gridBagConstraints);
	
		   
                 
                 // Holder field TIT_E1 spanning columns 2 to 5 of row 2. It has a help topic but
                 // is not linked in the tab chain.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jTFTITE1 = new JTextField(""); 
                jTFTITE1.setName("TIT_E1"); // NOI18N // NOI18N
                jTFTITE1.setColumns(12);
                jTFTITE1.setToolTipText("Contribuyente que realiza la/s actividad/es");
                jTFTITE1.getAccessibleContext().setAccessibleName("Contribuyente que realiza la/s actividad/es");
                jTFTITE1.getAccessibleContext().setAccessibleDescription("Contribuyente que realiza la/s actividad/es");
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTFTITE1,gridBagConstraints);
		      
                 // Row 9 heading across all six columns, with a 10-pixel top inset.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane58 = new JTextPaneRaya();
                jTPtextpane58.setFormato(3, true, false, false, false);
                jTPtextpane58.setName("textpane58"); // NOI18N
                jTPtextpane58.setText("Ingresos íntegros"); // NOI18N
                jTPtextpane58.setEditable(false);
                jTPtextpane58.setFocusCycleRoot(false);
                jTPtextpane58.setFocusable(false);
                jTPtextpane58.setRequestFocusEnabled(false);
                jTPtextpane58.setOpaque(false);
                jTPtextpane58.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 6;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 9;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                this.add(jTPtextpane58,gridBagConstraints );
		        
                 // Row 8 notice below the cash-basis row, across all six columns. It has two
                 // parts, each with its own formato.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane59 = new AEATJTextPane("textpane59",2);
                jTPtextpane59.setText(0,"Atención:"); // NOI18N
                jTPtextpane59.setFormato(0,3, false, false, false, false);
                jTPtextpane59.setText(1,"la opción se referirá necesariamente a todas las actividades del mismo titular."); // NOI18N
                jTPtextpane59.setFormato(1,0, false, false, false, false);
                jTPtextpane59.setFocusCycleRoot(false);
                jTPtextpane59.setFocusable(false);
                jTPtextpane59.setRequestFocusEnabled(false);
                jTPtextpane59.setOpaque(false);
                jTPtextpane59.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 6;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 8;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane59,gridBagConstraints);
		        
                 
                 // Row 30 two-part pane: title "Suma" and the range [110] a [124]. Its top inset
                 // of 10 matches box 125.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane60 = new AEATJTextPane("textpane60",2);
                jTPtextpane60.setText(0,"Suma"); // NOI18N
                jTPtextpane60.setFormato(0,3, false, false, false, false);
                jTPtextpane60.setText(1,"( [110] a [124] )"); // NOI18N
                jTPtextpane60.setFormato(1,0, false, true, false, false);
                jTPtextpane60.setFocusCycleRoot(false);
                jTPtextpane60.setFocusable(false);
                jTPtextpane60.setRequestFocusEnabled(false);
                jTPtextpane60.setOpaque(false);
                jTPtextpane60.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 30;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                 this.add(jTPtextpane60,gridBagConstraints);
		        
                 
                 // Row 39 two-part pane, the description for box 131.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane61 = new AEATJTextPane("textpane61",2);
                jTPtextpane61.setText(0,"Rendimiento neto"); // NOI18N
                jTPtextpane61.setFormato(0,3, false, false, false, false);
                jTPtextpane61.setText(1,"( [109] - [127]  ó  [109] - [130] )"); // NOI18N
                jTPtextpane61.setFormato(1,0, false, true, false, false);
                jTPtextpane61.setFocusCycleRoot(false);
                jTPtextpane61.setFocusable(false);
                jTPtextpane61.setRequestFocusEnabled(false);
                jTPtextpane61.setOpaque(false);
                jTPtextpane61.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 39;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane61,gridBagConstraints);
		        
                 
                                      
                // Row 31 sub-heading across all six columns. It uses formato 3 but without the
                // true flag given to section headings.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane62 = new JTextPaneRaya();
                jTPtextpane62.setFormato(3, false, false, false, false);
                jTPtextpane62.setName("textpane62"); // NOI18N
                jTPtextpane62.setText("Actividades en estimación directa (modalidad normal):"); // NOI18N
                jTPtextpane62.setEditable(false);
                jTPtextpane62.setFocusCycleRoot(false);
                jTPtextpane62.setFocusable(false);
                jTPtextpane62.setRequestFocusEnabled(false);
                jTPtextpane62.setOpaque(false);
                jTPtextpane62.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 6;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 31;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                 this.add(jTPtextpane62,gridBagConstraints);
		                 
                 // Row 14 expense section heading across all six columns.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane63 = new JTextPaneRaya();
                jTPtextpane63.setFormato(3, true, false, false, false);
                jTPtextpane63.setName("textpane63"); // NOI18N
                jTPtextpane63.setText("Gastos fiscalmente deducibles"); // NOI18N
                jTPtextpane63.setEditable(false);
                jTPtextpane63.setFocusCycleRoot(false);
                jTPtextpane63.setFocusable(false);
                jTPtextpane63.setRequestFocusEnabled(false);
                jTPtextpane63.setOpaque(false);
                jTPtextpane63.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 6;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 14;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                 this.add(jTPtextpane63,gridBagConstraints);
		        
                 
                   // Row 33 two-part pane for box 127, indented 20 pixels.
                   gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane64 = new AEATJTextPane("textpane64",2);
                jTPtextpane64.setText(0,"Total gastos deducibles"); // NOI18N
                jTPtextpane64.setFormato(0,3, false, false, false, false);
                jTPtextpane64.setText(1,"( [125] + [126] )"); // NOI18N
                jTPtextpane64.setFormato(1,0, false, true, false, false);
                jTPtextpane64.setFocusCycleRoot(false);
                jTPtextpane64.setFocusable(false);
                jTPtextpane64.setRequestFocusEnabled(false);
                jTPtextpane64.setOpaque(false);
                jTPtextpane64.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 33;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                 this.add(jTPtextpane64,gridBagConstraints);
		         
                 
                  // Row 34 simplified-modality sub-heading.
                  gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane65 = new JTextPaneRaya();
                jTPtextpane65.setFormato(3, false, false, false, false);
                jTPtextpane65.setName("textpane65"); // NOI18N
                jTPtextpane65.setText("Actividades en estimación directa (modalidad simplificada):"); // NOI18N
                jTPtextpane65.setEditable(false);
                jTPtextpane65.setFocusCycleRoot(false);
                jTPtextpane65.setFocusable(false);
                jTPtextpane65.setRequestFocusEnabled(false);
                jTPtextpane65.setOpaque(false);
                jTPtextpane65.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 6;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 34;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                this.add(jTPtextpane65,gridBagConstraints);
		        
                 
                 // Row 38 net-yield section heading.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane66 = new JTextPaneRaya();
                jTPtextpane66.setFormato(3, true, false, false, false);
                jTPtextpane66.setName("textpane66"); // NOI18N
                jTPtextpane66.setText("Rendimiento neto y rendimiento neto reducido"); // NOI18N
                jTPtextpane66.setEditable(false);
                jTPtextpane66.setFocusCycleRoot(false);
                jTPtextpane66.setFocusable(false);
                jTPtextpane66.setRequestFocusEnabled(false);
                jTPtextpane66.setOpaque(false);
                jTPtextpane66.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 6;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 38;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                this.add(jTPtextpane66,gridBagConstraints);
		         
                 
                   // Row 41 two-part pane for box 133, with a 10-pixel top inset.
                   gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane67 = new AEATJTextPane("textpane67",2);
                jTPtextpane67.setText(0,"Rendimiento neto reducido"); // NOI18N
                jTPtextpane67.setFormato(0,3, false, false, false, false);
                jTPtextpane67.setText(1,"( [131] - [132] )"); // NOI18N
                jTPtextpane67.setFormato(1,0, false, true, false, false);
                jTPtextpane67.setFocusCycleRoot(false);
                jTPtextpane67.setFocusable(false);
                jTPtextpane67.setRequestFocusEnabled(false);
                jTPtextpane67.setOpaque(false);
                jTPtextpane67.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 41;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                this.add(jTPtextpane67,gridBagConstraints);
		         
                 
                     // Row 37 two-part pane for box 130, indented 20 pixels.
                     gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane68 = new AEATJTextPane("textpane68",2);
                jTPtextpane68.setText(0,"Total gastos deducibles"); // NOI18N
                jTPtextpane68.setFormato(0,3, false, false, false, false);
                jTPtextpane68.setText(1,"( [125] + [129] )"); // NOI18N
                jTPtextpane68.setFormato(1,0, false, true, false, false);
                jTPtextpane68.setFocusCycleRoot(false);
                jTPtextpane68.setFocusable(false);
                jTPtextpane68.setRequestFocusEnabled(false);
                jTPtextpane68.setOpaque(false);
                jTPtextpane68.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 37;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTPtextpane68,gridBagConstraints);
		         
                 
                   // Row 13 two-part pane for box 109, with a 10-pixel top inset.
                   gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane69 = new AEATJTextPane("textpane69",2);
                jTPtextpane69.setText(0,"Total ingresos computables"); // NOI18N
                jTPtextpane69.setFormato(0,3, false, false, false, false);
                jTPtextpane69.setText(1,"( [106] + [107] + [108] )"); // NOI18N
                jTPtextpane69.setFormato(1,0, false, true, false, false);
                jTPtextpane69.setFocusCycleRoot(false);
                jTPtextpane69.setFocusable(false);
                jTPtextpane69.setRequestFocusEnabled(false);
                jTPtextpane69.setOpaque(false);
                jTPtextpane69.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 13;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 10;
                this.add(jTPtextpane69,gridBagConstraints);
		            
		          
                 // Row 26 description for box 121. Unlike the other row descriptions it fills
                 // HORIZONTAL rather than BOTH.
                 gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane70 = new JTextPaneRaya();
                jTPtextpane70.setFormato(0, false, true, false, false);
                jTPtextpane70.setName("textpane70"); // NOI18N
                jTPtextpane70.setText("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles"); // NOI18N
                jTPtextpane70.setEditable(false);
                jTPtextpane70.setFocusCycleRoot(false);
                jTPtextpane70.setFocusable(false);
                jTPtextpane70.setRequestFocusEnabled(false);
                jTPtextpane70.setOpaque(false);
                jTPtextpane70.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 26;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;     
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;		
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
                this.add(jTPtextpane70, gridBagConstraints );
		 
		 
        
    }

	    /**
	     * Forwards the manager's error flag unchanged.
	     */
	    @Override
	    public boolean getError(){
        return mgComponentes.getError();
	     }	

	    /**
	     * Copies the manager's content state into the inherited tieneDatos flag and returns the
	     * value read back from isTieneDatos. cargar calls it after each load.
	     */
	    @Override
	    public boolean tieneContenido(){
	    	setTieneDatos(mgComponentes.tieneContenido());
	    	return isTieneDatos();
	    }
     
     }
