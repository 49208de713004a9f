/*
 * A Swing dialog with one amount field, whose title, help texts and accept-time calculations are
 * chosen by the suffix that getsSufijo returns. The constructor builds the grid layout through
 * initComponents, then passes the content pane and suffix to AEATHerramientas.annadirSufijo and
 * sets the window size. traducirEspecial fills the title and the two read-only text panes from
 * resource keys built with the suffix, with fallback keys for some suffixes. Loading, error checks
 * and content checks are forwarded to the mlComponentes list. accionAceptar first validates
 * through puedoSalir and then, for each matching suffix, runs rule-engine calculation classes.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.motor.CalculosAnxAAlquilerDonativos;
import es.selbezo.pare.re11.motor.CalculosAnxADedViv;
import es.selbezo.pare.re11.motor.CalculosAnxAOtrasDed;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.CalculosF5;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implements AEATcontenedores and Lanzable; cargar, raiz, getError and tieneContenido add no logic
 * of their own and return what mlComponentes reports.
 */
public final class JDlg1Importe extends JDialogo implements AEATcontenedores, Lanzable {

  private static final long serialVersionUID = 1L;

  /**
   * Created when the field is initialised, so it exists before the constructor body runs; it
   * answers cargar, raiz, getError and tieneContenido.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Help text pane in column 0 of row 0; its default text from initComponents is replaced in
   * traducirEspecial when a T1 key or a fallback key is found.
   */
  private JTextPaneRaya jTPtextpane0;

  /**
   * The only editable input; it is named "VAL31", or "E5AB" when the suffix is exactly "E5AB".
   */
  private JTextField jTFVAL31;

  /**
   * Second help pane on row 1, spanning both columns; traducirEspecial hides it when no text is
   * found for the suffix.
   */
  private JTextPaneRaya jTPtextpane1;

/**
 * Crea el diálogo de importe
 */
public JDlg1Importe () {
      
  super();
  setbCambiarTitulo(true);
  // Must run before the try block, because the lines there use jTFVAL31 and the content pane that
  // initComponents fills.
  initComponents ();

  // modifico el sulfijo si es cuadro de código
  try {
  	
    // Any exception in this block, including a null suffix at the equals call, skips the remaining
    // steps (rename, setSize, help topic) and only logs a message.
    AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
    
    // Case-sensitive comparison, so a suffix of "e5ab" keeps the name "VAL31".
    if ( getsSufijo().equals("E5AB") )
      jTFVAL31.setName("E5AB");
    
    // Reached only if the earlier steps did not throw; otherwise the dialog keeps whatever size it
    // already had.
    setSize(783,420);

      jTFVAL31.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
  
  }
  catch(Exception e) {
  	
    // Logged at info level and not rethrown, so the constructor always returns normally even when
    // the suffix step fails.
    AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
    
  }	

}
  
  /** Traduce el título y los textos de ayuda del diálogo según el sufijo
   */
  public void traducirEspecial() {
    
    // ayudaTXT is reused by the title, T1 and T2 steps; each step overwrites it before reading it.
    String ayudaTXT = "";
    String sIndicadorAyuda 	= "";
    String sClaveIDAyuda 	= "";
    String ayudaBasicaTXT 	= "";
    
    String nIndicadorAyudaBasica = "";
     
      // The title key is "JDlg1Importe." plus the suffix, e.g. suffix "CT2" looks up
      // "JDlg1Importe.CT2"; any lookup failure falls back to the fixed Spanish title.
      try {
       	// Recupero el nombre del Diálogo
      	setTitle(Aplicacion.getmResource().getString("JDlg1Importe." + this.getsSufijo()));

            
      }
      catch( Exception e2 ) {
     	  
      		setTitle("Importe de la deducción");
      		
      }      
    
       // Ayuda
       try {
       	   	// Ayuda de los campos
           ayudaTXT = Aplicacion.getmResource().getString("JDlg1Importe.T1." + this.getsSufijo());
           // The pane keeps the original line breaks, while the tooltip and accessible
           // name/description get the flattened single-line copy.
           jTPtextpane0.setText(ayudaTXT);
           // Retiro los saltos de línea y los espacios dobles
           String ayudaTXT1 = ayudaTXT.replaceAll("\n", " ");
           // One pass of replaceAll turns each pair of spaces into one, e.g. "a\n b" becomes "a
           // b" and then "a b"; a run of four spaces ends as two, not one.
           ayudaTXT1 = ayudaTXT1.replaceAll("  ", " ");
           jTFVAL31.setToolTipText(ayudaTXT1);
           jTFVAL31.getAccessibleContext().setAccessibleName(ayudaTXT1);
           jTFVAL31.getAccessibleContext().setAccessibleDescription(ayudaTXT1);
       }
       catch ( Exception eAyuda3 ){
       	 
       	  // Fallbacks used when the suffix's own T1 key fails: PA8 reuses the AR4 text and CT3 the
       	  // CT2 text, both matched ignoring case, while E5AB, E8 and F5EA are matched
       	  // case-sensitively. These lookups sit outside any try, so a failure here propagates out
       	  // of traducirEspecial.
       	  if ( this.getsSufijo().equalsIgnoreCase("PA8") ) {
       	  	
	         // The pane gets the raw text and the field gets the flattened copy, as in the main
	         // branch.
	         ayudaTXT = Aplicacion.getmResource().getString("JDlg1Importe.T1.AR4");
	         // Retiro los saltos de línea y los espacios dobles
	         String ayudaTXT2 = ayudaTXT.replaceAll("\n", " ");
	         ayudaTXT2 = ayudaTXT2.replaceAll("  ", " ");
	         jTPtextpane0.setText(ayudaTXT);
	         jTFVAL31.setToolTipText(ayudaTXT2);
	         jTFVAL31.getAccessibleContext().setAccessibleName(ayudaTXT2);
	         jTFVAL31.getAccessibleContext().setAccessibleDescription(ayudaTXT2);
	            
           }
       	  
       	  // Las claves antiguas usan el texto de la clave nueva
       	  if ( this.getsSufijo().equalsIgnoreCase("CT3") ) {

       	     // CT3 reads the CT2 key, so both suffixes show the same help text.
       	     ayudaTXT = Aplicacion.getmResource().getString("JDlg1Importe.T1.CT2");
	         // Retiro los saltos de línea y los espacios dobles
	         String ayudaTXT2 = ayudaTXT.replaceAll("\n", " ");
	         ayudaTXT2 = ayudaTXT2.replaceAll("  ", " ");
	         jTPtextpane0.setText(ayudaTXT);
	         jTFVAL31.setToolTipText(ayudaTXT2);
	         jTFVAL31.getAccessibleContext().setAccessibleName(ayudaTXT2);
	         jTFVAL31.getAccessibleContext().setAccessibleDescription(ayudaTXT2);
	            
      	  }
       	  
       	  if ( this.getsSufijo().equals("E5AB")) {
      		  
      		ayudaTXT = Aplicacion.getmResource().getString("JDlg1Importe.T1.E5AB");
	        // Retiro los saltos de línea y los espacios dobles
	        String ayudaTXT2 = ayudaTXT.replaceAll("\n", " ");
	        ayudaTXT2 = ayudaTXT2.replaceAll("  ", " ");
	        jTPtextpane0.setText(ayudaTXT);
	        jTFVAL31.setToolTipText(ayudaTXT2);
	        jTFVAL31.getAccessibleContext().setAccessibleName(ayudaTXT2);
	        jTFVAL31.getAccessibleContext().setAccessibleDescription(ayudaTXT2);
	           
      	  }

       	  if ( this.getsSufijo().equals("E8")) {
     		  
         		ayudaTXT = Aplicacion.getmResource().getString("JDlg1Importe.T1.E8");
   	            // Retiro los saltos de línea y los espacios dobles
   	            String ayudaTXT2 = ayudaTXT.replaceAll("\n", " ");
   	            ayudaTXT2 = ayudaTXT2.replaceAll("  ", " ");
   	            jTPtextpane0.setText(ayudaTXT);
   	            jTFVAL31.setToolTipText(ayudaTXT2);
   	            jTFVAL31.getAccessibleContext().setAccessibleName(ayudaTXT2);
   	            jTFVAL31.getAccessibleContext().setAccessibleDescription(ayudaTXT2);
   	              
         	  }

       	  if ( this.getsSufijo().equals("F5EA")) {
      		  
          	// F5EA uses a key without the "T1." segment, which has the same shape as the title key
          	// for this suffix.
          	ayudaTXT = Aplicacion.getmResource().getString("JDlg1Importe.F5EA");
    	        // Retiro los saltos de línea y los espacios dobles
    	        String ayudaTXT2 = ayudaTXT.replaceAll("\n", " ");
    	        ayudaTXT2 = ayudaTXT2.replaceAll("  ", " ");
    	        jTPtextpane0.setText(ayudaTXT);
    	        jTFVAL31.setToolTipText(ayudaTXT2);
    	        jTFVAL31.getAccessibleContext().setAccessibleName(ayudaTXT2);
    	        jTFVAL31.getAccessibleContext().setAccessibleDescription(ayudaTXT2);
    	            
          }
              
       }

       try {

       	// The T2 key is optional; when it is missing, the catch either substitutes text or hides
       	// the pane.
       	ayudaTXT = Aplicacion.getmResource().getString("JDlg1Importe.T2." + this.getsSufijo());
        jTPtextpane1.setText(ayudaTXT);
            
       }
       catch ( Exception eAyuda2 ){
           // Este campo es opcional
           
            if ( this.getsSufijo().equalsIgnoreCase("VA12") || this.getsSufijo().equalsIgnoreCase("VA11") ) {
               	

      	        // VA11 and VA12, matched ignoring case, borrow the PA2 text; any other suffix
      	        // hides the pane, so GridBagLayout gives row 1 no space.
      	        ayudaTXT = Aplicacion.getmResource().getString("JDlg1Importe.T2.PA2");
           
     	        jTPtextpane1.setText(ayudaTXT);
              
            }
            else
            	
            	jTPtextpane1.setVisible(false);

            
       }	
      
      
  }
  
    /** Esta función inicializa los componentes del dialogo
     *
     */
  public final void initComponents () {
      
    // The component name is fixed and does not depend on the suffix.
    this.setName("@JDlg1Importe");
         
    ((JPanel)getContentPane()).putClientProperty("tamx","2");
    ((JPanel)getContentPane()).putClientProperty("tamy","3");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel)getContentPane()).putClientProperty("indLabel","0");
    ((JPanel)getContentPane()).putClientProperty("indText","3");
    
    

      /* Marco */      
    GridBagLayout contentLayout = new GridBagLayout();
    // Two-column grid: help pane at (0,0), amount field at (1,0), second pane at (0,1) spanning
    // both columns.
    getContentPane().setLayout(contentLayout);             
    
    // Texto en líneas rayadas
    GridBagConstraints tpGridBagConstraints0 = new GridBagConstraints ();
    
    // Starts with a default Spanish text that stays if traducirEspecial finds no T1 text for the
    // suffix.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Importe satisfecho con derecho a la deducción");
    // Read-only and non-focusable, so keyboard focus passes over both panes and the text field is
    // the only focus target.
    jTPtextpane0.setEditable( false );  
    jTPtextpane0.setFocusCycleRoot( false );  
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    
    tpGridBagConstraints0.anchor = GridBagConstraints.WEST;
    tpGridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
    tpGridBagConstraints0.gridheight = 1;
    tpGridBagConstraints0.gridwidth = 1;
    tpGridBagConstraints0.gridx = 0;
    tpGridBagConstraints0.gridy = 0;
    // Adds 40 pixels to the pane's minimum width, which keeps room between the text and the field.
    tpGridBagConstraints0.ipadx = 40;
    tpGridBagConstraints0.ipady = 0;
    // With every weight zero in this grid, extra window space is not handed to any cell and the
    // grid stays centred.
    tpGridBagConstraints0.weightx = 0.0D;
    tpGridBagConstraints0.weighty = 0.0D;
    tpGridBagConstraints0.insets.bottom = 0;
    tpGridBagConstraints0.insets.left = 0;
    tpGridBagConstraints0.insets.right = 0;
    tpGridBagConstraints0.insets.top = 0;    
    
    getContentPane().add(jTPtextpane0, tpGridBagConstraints0);
    
    GridBagConstraints VAL31GridBagConstraints = new GridBagConstraints ();
    
    jTFVAL31 = new JTextField("");
    jTFVAL31.setName("VAL31");
    // Twelve columns sets the field's preferred width; it does not limit how many characters can
    // be typed.
    jTFVAL31.setColumns(12);
   
    // Ayudas emergentes
    jTFVAL31.setToolTipText("Importe");
    jTFVAL31.getAccessibleContext().setAccessibleName("Importe");
    jTFVAL31.getAccessibleContext().setAccessibleDescription("Importe");
    
    // SOUTHWEST anchor with no fill keeps the field at its preferred size and aligns it with the
    // bottom of row 0, next to the last line of a tall help text.
    VAL31GridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    VAL31GridBagConstraints.fill = GridBagConstraints.NONE;
    VAL31GridBagConstraints.gridheight = 1;
    VAL31GridBagConstraints.gridwidth = 1;
    VAL31GridBagConstraints.gridx = 1;
    VAL31GridBagConstraints.gridy = 0;
    VAL31GridBagConstraints.ipadx = 0;
    VAL31GridBagConstraints.ipady = 0;
    VAL31GridBagConstraints.weightx = 0.0D;
    VAL31GridBagConstraints.weighty = 0.0D;
    VAL31GridBagConstraints.insets.bottom = 0;
    VAL31GridBagConstraints.insets.left = 0;
    VAL31GridBagConstraints.insets.right = 0;
    VAL31GridBagConstraints.insets.top = 0;    
    
    getContentPane().add(jTFVAL31, VAL31GridBagConstraints);	
    
    // Texto en líneas rayadas
    GridBagConstraints tpGridBagConstraints1 = new GridBagConstraints ();
    
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("");
    jTPtextpane1.setEditable( false );
    jTPtextpane1.setFocusCycleRoot( false );
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    tpGridBagConstraints1.anchor = GridBagConstraints.WEST;
    tpGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    tpGridBagConstraints1.gridheight = 1;
    // Spans both columns so the second help text can run under the field as well.
    tpGridBagConstraints1.gridwidth = 2;
    tpGridBagConstraints1.gridx = 0;
    tpGridBagConstraints1.gridy = 1;
    tpGridBagConstraints1.ipadx = 0;
    tpGridBagConstraints1.ipady = 0;
    tpGridBagConstraints1.weightx = 0.0D;
    tpGridBagConstraints1.weighty = 0.0D;
    tpGridBagConstraints1.insets.bottom = 0;
    tpGridBagConstraints1.insets.left = 0;
    tpGridBagConstraints1.insets.right = 0;
    // The 20-pixel top inset separates the second pane from the first row.
    tpGridBagConstraints1.insets.top = 20;    
    
    getContentPane().add(jTPtextpane1, tpGridBagConstraints1);    
    
  }
      
    /** Carga los datos en los objetos asociados a la pagina 
     *@return si esta vacio o no
     */
    public final boolean cargar () { 
	
	// The result comes from the component list; tieneContenido is called afterwards but its return
	// value does not change what cargar returns.
	boolean tieneinfo = mlComponentes.cargar();
	tieneContenido();	
	return tieneinfo;
	
    }  

    /** No se utiliza
     */  
    public final void setInitialFocus() {}
    
    
    /**El raiz del Jdialog
     * @return String raiz del Jdialog
     */
    public final String raiz() {
	// Root value supplied entirely by the component list.
	return mlComponentes.raiz();
    }
    
    /**Comprueba si existe algun campo erroneo en la pagina
     * @return true si existe algun parametro erroneo y false en caso contrario.
     */
    public boolean getError() {
    	
		// True when the component list reports an invalid field in this dialog.
		return mlComponentes.getError();
		
    }
    
    /**Indica si el diálogo tiene contenido
     * @return true si contiene valores false, en caso contrario
     */
    public boolean tieneContenido() {
	
    	// Forwards the content check to the component list.
    	return(mlComponentes.tieneContenido()) ;	    	
    	
    }
    
    /**
     * Only E8 and E15 (ignoring case) have extra checks, done by ValidacionesAnxB3 on the dialog's
     * engine; every other suffix passes. E15 returns its result directly, while E8 stores it in
     * esta_bien first.
     */
    private boolean puedoSalir() throws ExceptionMotor {
    	
    	boolean esta_bien = true;
    	
    	if ( getsSufijo().equalsIgnoreCase("E8") ) {
    	
			ValidacionesAnxB3 misValidaciones = new ValidacionesAnxB3( getMiMotor() );
    		esta_bien = misValidaciones.validaEXT8();
    		
    	}
			
		if ( getsSufijo().equalsIgnoreCase("E15") ) {
				
			    ValidacionesAnxB3 misValidaciones = new ValidacionesAnxB3( getMiMotor() );    		
				return( misValidaciones.validaEXT15() );
	    		
			}
			
		return( esta_bien );
     	
    	
    }
    
    /**
     * Valida el formulario y lanza los cálculos asociados al sufijo si todo es correcto
     *@return si acierta al validar los datos o no
     */    
    public boolean accionAceptar() throws ExceptionMotor {
    
    	// When validation fails, no calculation runs and accionAceptar returns false, which lets
    	// the caller keep the dialog open.
    	if ( puedoSalir() ) {
    		
    		// Exact-case F5EA gets its own pre-step, and it can return before the general
    		// calculations below.
    		if ( getsSufijo().equals("F5EA")) {
    			
    			String val31f5ed = getMiMotor().obtenerPartidaString("F5ED");
    	 		// val31f5ea holds partida F5EA and valf5ea holds VAL31F5EA. new Double and new
    	 		// Integer throw NumberFormatException on an empty or non-numeric string, and that
    	 		// unchecked exception escapes this method.
    	 		double val31f5ea = (new Double(getMiMotor().obtenerPartidaString("F5EA"))).doubleValue();
 		    	double valf5ea = (new Double(getMiMotor().obtenerPartidaString("VAL31F5EA"))).doubleValue();
 	    		int indicef5 = (new Integer(getMiMotor().obtenerPartidaString("INDICE_F5"))).intValue();
    			

   				// If F5EA, VAL31F5EA and INDICE_F5 are all zero, e.g. "0", "0.0", "0", the method
   				// accepts at once and no calculation runs at all.
   				if ( ( val31f5ea == 0 ) && ( valf5ea == 0 ) && ( indicef5 == 0) )  {
   					
   					return true;
   					
   				}
    			
    			// If VAL31F5EA is zero and F5ED is blank or only spaces, F5EA is written back as
    			// "0" and the method accepts without running CalculosF5 or any later calculation.
    			if ( valf5ea == 0 && val31f5ed.trim().equals("") ) {
    				
    				getMiMotor().partidaModificada("F5EA","0");
    				return true;
    				
    			}
    			else {	    				
				
					// In every other F5EA case the F5 calculation runs with "false" and control
					// falls through to the general section. No branch there matches F5EA, so the
					// method then returns true.
					CalculosF5 miscalculosF5 = new CalculosF5(Aplicacion.getMotorReglas());

					miscalculosF5.calculosF5("false");

    			}    					
    			
    			
    			
    		}
    		
			// These calculators are created on each validated accept, even when the suffix matches
			// none of the branches that use them.
			CalculosRenta misCalculosRenta = new CalculosRenta( Aplicacion.getMotorReglas() );
			CalculosAnxADedViv misCalculosAnxADedViv = new CalculosAnxADedViv( Aplicacion.getMotorReglas() );   
			CalculosAnxAAlquilerDonativos misCalculosAnxAAlquilerDonativos = 
				new CalculosAnxAAlquilerDonativos( Aplicacion.getMotorReglas() );			
			CalculosAnxAOtrasDed misCalculosAnxAOtrasDed = 
				new CalculosAnxAOtrasDed( Aplicacion.getMotorReglas() );			
			
			// MDIC, MICD1 and VH_DIS are matched case-sensitively. Each runs its annex A
			// calculation first and then calculaLiquidacion, so the liquidation sees the updated
			// annex values.
			if ( getsSufijo().equals("MDIC") ){			
					
				misCalculosAnxAOtrasDed.calculaAnxABienesInteresCultural();
				misCalculosRenta.calculaLiquidacion();
				
			}

			if ( getsSufijo().equals("MICD1") ){
				
				misCalculosAnxAAlquilerDonativos.calculaAnxADonativos15();
				misCalculosRenta.calculaLiquidacion();	
			
			}	

			if ( getsSufijo().equals("VH_DIS") ) {
					
				misCalculosAnxADedViv.calculaAnxAViviendaHabitual();
				misCalculosRenta.calculaLiquidacion();	
				
			}
			
			// T736 and T616 only recompute the liquidation when the main frame's isbHacerCalculos
			// flag is set; otherwise accepting changes no totals.
			if ( getsSufijo().equals("T736") && AEAT100j.getFrame().isbHacerCalculos() )
				
				misCalculosRenta.calculaLiquidacion();

			if ( getsSufijo().equals("T616") &&AEAT100j.getFrame().isbHacerCalculos() )
				
				misCalculosRenta.calculaLiquidacion();
	
			// Cálculos de las deducciones autonómicas
			
			CalculosAnxBP1 misCalculosAnxBP1 = new CalculosAnxBP1( Aplicacion.getMotorReglas() ); 
			// Regional calculators are split across four classes; each suffix below calls one
			// method on one of them, always passing true.
			CalculosAnxBP2 misCalculosAnxBP2 = new CalculosAnxBP2( Aplicacion.getMotorReglas() );
			CalculosAnxBP3 misCalculosAnxBP3 = new CalculosAnxBP3( Aplicacion.getMotorReglas() );
			CalculosAnxBP4 misCalculosAnxBP4 = new CalculosAnxBP4( Aplicacion.getMotorReglas() );
					
			// Suffixes here are compared ignoring case and are all different, so at most one
			// regional branch runs per accept.
			if( this.getsSufijo().equalsIgnoreCase("A6") ) 						
					
					misCalculosAnxBP1.andaluciaA6(true);

			
			if( this.getsSufijo().equalsIgnoreCase("AR4") )				
					
				misCalculosAnxBP1.aragonAR4(true);

			
			if( this.getsSufijo().equalsIgnoreCase("AR5") )				
				
				misCalculosAnxBP1.aragonAR5(true);

			
			if( this.getsSufijo().equalsIgnoreCase("AR6") )				
				
				misCalculosAnxBP1.aragonAR6(true);

			
			if( this.getsSufijo().equalsIgnoreCase("PA2") )				
				
				misCalculosAnxBP1.asturiasPA2(true);

			
			if( this.getsSufijo().equalsIgnoreCase("PA8") )				
				
				misCalculosAnxBP1.asturiasPA8(true);

			
			if( this.getsSufijo().equalsIgnoreCase("IB3") )				
				
				misCalculosAnxBP1.balearesIB3(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CAN1") )				
				
				misCalculosAnxBP2.canariasCAN1(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CAN2") )				
				
				misCalculosAnxBP2.canariasCAN2(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CAN3") )				
				
				misCalculosAnxBP2.canariasCAN3(true);
			
			if( this.getsSufijo().equalsIgnoreCase("CAN14") )				
				
				misCalculosAnxBP2.canariasCAN14(true);
			
			if( this.getsSufijo().equalsIgnoreCase("CM6") )				
				
				misCalculosAnxBP2.castillaLaManchaCM6(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CL2") )				
				
				misCalculosAnxBP2.castillaLeonCL2(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CL3") )				
				
				misCalculosAnxBP2.castillaLeonCL3(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CL4") )				
				
				misCalculosAnxBP2.castillaLeonCL4(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CL6") )				
				
				misCalculosAnxBP2.castillaLeonCL6(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CT2") )				
				
				misCalculosAnxBP3.catalunyaCT2(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CT3") )				
				
				misCalculosAnxBP3.catalunyaCT3(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CT5") )				
						
				misCalculosAnxBP3.catalunyaCT5(true);
			
			
			if( this.getsSufijo().equalsIgnoreCase("CT8") )				
				
				misCalculosAnxBP3.catalunyaCT8(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CT9") )				
				
				misCalculosAnxBP3.catalunyaCT9(true);

			
			if( this.getsSufijo().equalsIgnoreCase("CT10") )				
				
				misCalculosAnxBP3.catalunyaCT10(true);

			
			if( this.getsSufijo().equalsIgnoreCase("E3") )				
				
				misCalculosAnxBP3.extremaduraE3(true);

			
			if( this.getsSufijo().equalsIgnoreCase("E4") )				
				
				misCalculosAnxBP3.extremaduraE4(true);

			
			// E8 and E15 only reach their calculations after puedoSalir ran validaEXT8 or
			// validaEXT15 successfully.
			if( this.getsSufijo().equalsIgnoreCase("E8") )				
				
				misCalculosAnxBP3.extremaduraE8(true);

			
			if( this.getsSufijo().equalsIgnoreCase("E15") )				
				
				misCalculosAnxBP3.extremaduraE15(true);

			
			if( this.getsSufijo().equalsIgnoreCase("E16") )				
				
				misCalculosAnxBP3.extremaduraE16(true);

			
			if( this.getsSufijo().equalsIgnoreCase("GA9") )				
				
				misCalculosAnxBP3.galiciaGA9(true);

			
			if( this.getsSufijo().equalsIgnoreCase("GA10") )				
				
				misCalculosAnxBP3.galiciaGA10(true);    	

			
			if( this.getsSufijo().equalsIgnoreCase("M6") )				
				
				misCalculosAnxBP3.madridM6(true);			

			if( this.getsSufijo().equalsIgnoreCase("M7") )				
				
				misCalculosAnxBP3.madridM7(true);			

			if( this.getsSufijo().equalsIgnoreCase("M9") )				
				
				misCalculosAnxBP3.madridM9(true);			

			if( this.getsSufijo().equalsIgnoreCase("M11") )				
				
				misCalculosAnxBP3.madridM11(true);			

			if( this.getsSufijo().equalsIgnoreCase("M13") )				
				
				misCalculosAnxBP3.madridM13(true);						
			
			
			if( this.getsSufijo().equalsIgnoreCase("MU2") )				
				
				misCalculosAnxBP4.murciaMU2(true);

			
			if( this.getsSufijo().equalsIgnoreCase("MU4") )				
				
				misCalculosAnxBP4.murciaMU4(true);

			
			if( this.getsSufijo().equalsIgnoreCase("MU5") )				
				
				misCalculosAnxBP4.murciaMU5(true);

			
			if( this.getsSufijo().equalsIgnoreCase("LR2") )				
				
				misCalculosAnxBP4.laRiojaLR2(true);

			
			if( this.getsSufijo().equalsIgnoreCase("LR5") )				
				
				misCalculosAnxBP4.laRiojaLR5(true);

			
			if( this.getsSufijo().equalsIgnoreCase("VA11") )				
				
				misCalculosAnxBP4.valenciaVA11(true);

			
			if( this.getsSufijo().equalsIgnoreCase("VA12") )				
				
				misCalculosAnxBP4.valenciaVA12(true);

			
			if( this.getsSufijo().equalsIgnoreCase("VA16") )				
				
				misCalculosAnxBP4.valenciaVA16(true);

			
			if( this.getsSufijo().equalsIgnoreCase("VA17") )				
				
				misCalculosAnxBP4.valenciaVA17(true);
			

			if( this.getsSufijo().equalsIgnoreCase("VA18") )				
				
				misCalculosAnxBP4.valenciaVA18(true);
			

			if( this.getsSufijo().equalsIgnoreCase("VA19") )				
				
				misCalculosAnxBP4.valenciaVA19(true);
			

			if( this.getsSufijo().equalsIgnoreCase("VA20") )				
				
				misCalculosAnxBP4.valenciaVA20(true);			

			if( this.getsSufijo().equalsIgnoreCase("VA21") )				
				
				misCalculosAnxBP4.valenciaVA21(true);			
			
			// Once validation passes, the result is true whether or not any calculation matched
			// the suffix.
			return true;
    	    	
    	}
    	else
    		
    		return false;
    	
    
    }
    
    /**
     * No se utiliza.
     */      
    public void accionCalculadora() {
 
	
    }
    
    /**
     * Restaura los valores iniciales del Jdialog    */       
    public void accionCancelar() throws ExceptionMotor {
    	
    	// Cancelling only restores the values that restaurarValoresIniciales keeps; it runs no
    	// calculation.
    	this.restaurarValoresIniciales();
			
    }
    

    /**
     * No se utiliza
     */         
    public void accionConsulta() {
    	
    }

    /**No se utiliza*/
    public String devolucion() {
	    	
    	// Always returns null.
    	return null;
	    	
    }

    /**
     * Both arguments are ignored, so calling this has no effect on the dialog.
     */
    public void setParametro(String campo,Object valor) {
    	
    	
    }

}
