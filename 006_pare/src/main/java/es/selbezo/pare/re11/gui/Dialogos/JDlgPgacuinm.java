/*
 * Provides a single-row form with two inputs, an amount and a retention or payment on account.
 * Their control names, labels and tooltips depend on the suffix from getsSufijo, and that suffix
 * also decides what accept calculates. The constructor builds the grid, then appends the suffix to
 * the input names. traducirEspecial swaps the label texts for resource strings keyed by that same
 * suffix. On accept, the T311 variant compares the retention with 19 % of the amount and asks for
 * confirmation when it is higher. Then the section calculations for the suffix run, followed by
 * the overall liquidation for three suffixes.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxAAlquilerDonativos;
import es.selbezo.pare.re11.motor.CalculosG1;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgPgacuinm extends JDialogo implements AEATcontenedores,Lanzable{
 	
  private static final long serialVersionUID = -7640838955903604334L;
	
    /**
     * Component list that cargar, raiz, getError and tieneContenido all delegate to.
     */
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
    /**
     * Amount input; its final name gets the suffix in initRestoComponentes.
     */
    private javax.swing.JTextField jTFIMP1;
    private JTextPaneRaya jTPtextpane5;
    /**
     * Retention or payment-on-account input; its final name gets the suffix in
     * initRestoComponentes.
     */
    private javax.swing.JTextField jTFRET1;
    private JTextPaneRaya jTPtextpane6;

	/** Creates new form JDlgPgacuinm */
	public JDlgPgacuinm () throws ExceptionMotor {
		// initComponents must come before initRestoComponentes, which renames the fields it
		// creates; in the other order the renaming would hit null fields.
		initComponents ();
		initRestoComponentes();
		constructor() ;
		
		// Only the amount input gets a help topic before initHelp receives the content pane.
		jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		AEATHerramientas.initHelp(getContentPane());
	}
	
		
	/**Traduccion de tooltip variable en función de la ventana*/
	@Override
	public void traducirEspecial(){
		// One variable is reused for both texts; after the first row is done, it is overwritten
		// with the second row's flattened text.
		String DESCRIP1 = "";
		// Any failure, such as a missing resource key, is swallowed. Changes already made stay: if
		// the T2 lookup fails, the first row shows translated text and the second keeps the texts
		// from initComponents.
		try{
			// The key is the class prefix plus the suffix; suffix T311 gives JDlgPgacuinm.T1.T311.
			String cadena1 = Aplicacion.getmResource().getString("JDlgPgacuinm.T1."+this.getsSufijo());
			this.jTPtextpane5.setText(cadena1);
			// The label keeps its line breaks, while the tooltip and accessible texts get them
			// turned into spaces so they read as one line.
			DESCRIP1 = cadena1.replaceAll("\n", " ");
			jTFIMP1.setToolTipText(DESCRIP1);
			jTFIMP1.getAccessibleContext().setAccessibleName(DESCRIP1) ;
			jTFIMP1.getAccessibleContext().setAccessibleDescription(DESCRIP1) ;
			
			String cadena2 = Aplicacion.getmResource().getString("JDlgPgacuinm.T2."+this.getsSufijo());
			this.jTPtextpane6.setText(cadena2);
			DESCRIP1 = cadena2.replaceAll("\n", " ");
			jTFRET1.setToolTipText(DESCRIP1);
			jTFRET1.getAccessibleContext().setAccessibleName(DESCRIP1) ;
			jTFRET1.getAccessibleContext().setAccessibleDescription(DESCRIP1) ;	
					
		}catch(Exception e){
		}
	}
	
	/**
	 * Appends the suffix to both names, so IMP1 becomes IMP1T311 for suffix T311. Those are the
	 * same keys accionAceptar reads from the rules engine.
	 */
	private void initRestoComponentes(){			
		
			jTFIMP1.setName("IMP1"+this.getsSufijo()) ;
			jTFRET1.setName("RET1"+this.getsSufijo()) ;	
		
	}
    /**
   * This method is called from within the constructor to
   * initialize the form.
   */

    public final void initComponents() {//GEN-BEGIN:initComponents
        this.setName ("@JDlgPgacuinm") ;
        ((javax.swing.JPanel)getContentPane ()).putClientProperty ("tamx", "12") ;
        ((javax.swing.JPanel)getContentPane ()).putClientProperty ("tamy", "6") ;
       
        ((javax.swing.JPanel)getContentPane ()).putClientProperty ("gestorlistener", "false") ;
        ((javax.swing.JPanel)getContentPane ()).putClientProperty ("listalistener", "true") ;
        ((javax.swing.JPanel)getContentPane ()).putClientProperty ("indLabel", "0") ;
        ((javax.swing.JPanel)getContentPane ()).putClientProperty ("indText", "7") ;
        // Labels sit in row 0 and inputs in row 1, with the amount in column 2 and the retention
        // in column 3.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // One variable is reused, but it is given a new GridBagConstraints object before each add,
        // so no setting leaks between cells.
        java.awt.GridBagConstraints gridBagConstraints4;

        jTFIMP1 = new javax.swing.JTextField("");
        jTFIMP1.setName("IMP1");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0;
        gridBagConstraints4.weighty = 0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        // A top inset of 5 separates the input row from the labels above it.
        gridBagConstraints4.insets.top = 5;
        this.getContentPane().add(jTFIMP1, gridBagConstraints4);

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Importe");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0;
        gridBagConstraints4.weighty = 0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 20;
        gridBagConstraints4.insets.top = 0;
        this.getContentPane().add(jTPtextpane5, gridBagConstraints4);

        jTFRET1 = new javax.swing.JTextField("");
        jTFRET1.setName("RET1");
        jTFRET1.setColumns(12);
        // Default tooltip; traducirEspecial replaces it when the resource text for the suffix is
        // found.
        jTFRET1.setToolTipText("    Retención o\n ingreso a cuenta");
        jTFRET1.getAccessibleContext().setAccessibleName("    Retención o \ningreso a cuenta");
        jTFRET1.getAccessibleContext().setAccessibleDescription("    Retención o \ningreso a cuenta");
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 3;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0;
        gridBagConstraints4.weighty = 0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        // A right inset of 40 leaves room after the last column, matching the label above it.
        gridBagConstraints4.insets.right = 40;
        gridBagConstraints4.insets.top = 5;
        this.getContentPane().add(jTFRET1, gridBagConstraints4);

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("    Retención o \ningreso a cuenta");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 3;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0;
        gridBagConstraints4.weighty = 0;
        gridBagConstraints4.insets.bottom = 0;
        // A left inset of 20 on this label pairs with the right inset of 20 on the amount label to
        // space the two columns apart.
        gridBagConstraints4.insets.left = 20;
        gridBagConstraints4.insets.right = 40;
        gridBagConstraints4.insets.top = 0;
        this.getContentPane().add(jTPtextpane6, gridBagConstraints4);

    }//GEN-END:initComponents

    /**
   * Rellenar controles con los datos almacenados en el MOTOR de REGLAS.
   * Los datos se sacan a través de identificadores comerciales.
   */
  public final boolean cargar ()
  {
	// Loads the controls from the engine; tieneContenido's result is discarded and only the load
	// result is returned.
	boolean bAux = mlComponentes.cargar () ; // cargar, tracear y estado de controles
	tieneContenido () ;
	return bAux ;
  } //cargar

  /**
   * Establecer el foco en un control inicial deseado.
   */
  public final void setInitialFocus ()
  {
	// Passing true makes this a temporary focus request, as defined by
	// Component.requestFocus(boolean).
	jTFIMP1.requestFocus (true) ;
  } //setInitFocus()

  public final String raiz ()
  {
  	return mlComponentes.raiz () ;
  } //raiz


  public boolean getError ()
  {
	return mlComponentes.getError () ;
  } //getError


  public boolean tieneContenido ()
  {
	return mlComponentes.tieneContenido () ;
  } //tieneContenido

  	@Override
  	public String devolucion() {
  		return null;
  	}
  
  	@Override
  	public void accionCalculadora() {
  		
  	}
  	@Override
  	public void setParametro(String parametro,Object valor) {
  		
  	}
  	
  	@Override
	public boolean accionAceptar() throws ExceptionMotor{
  		
  		// The retention check runs only for suffix T311; the other suffixes go straight to their
  		// calculations.
  		if (getsSufijo().equals("T311")) {
  			// The values are read from the application-wide engine, while confirmation goes
  			// through the function interface of this dialog's own engine.
  			IMotor motorReglas = Aplicacion.getMotorReglas () ;
  			FuncionesRenta mFuncionesRenta=(FuncionesRenta)getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
  			boolean _BContinuar=true;
  			Object obj;
  			double _ret1=0.0;
  			
  	    // A null or empty value leaves the amount at 0. A non-numeric string makes
  	    // Double.parseDouble throw NumberFormatException, which this method does not catch.
  	    if (((obj = (motorReglas.obtenerPartidaString("IMP1T311"))) != null) && (!(obj).equals(""))) {
  	    	_ret1=_ret1+Double.parseDouble(obj.toString()+"");
  		  }
  			
  			double _adqIna=0.0;
  			// _adqIna collects the retention from RET1T311 under the same null and empty rules.
  			if (((obj = (motorReglas.obtenerPartidaString("RET1T311"))) != null) && (!(obj).equals(""))) {
  				_adqIna=_adqIna+Double.parseDouble(obj.toString()+"");
  			}
  			
  			// la retención no debería superar el 19% del importe
  			if(_adqIna>Double.parseDouble((_ret1*0.19)+0.5+""))
  				_BContinuar=mFuncionesRenta.confirmar("100P230", "IMP1T311");
  			
  			// confirmar, with message 100P230 on IMP1T311, decides when the retention is above 19
  			// % of the amount plus 0.5. For example, an amount of 1000 gives a limit of 190.5, so
  			// a retention of 190 passes and 191 asks. A refusal returns false before any
  			// calculation runs.
  			if(!_BContinuar)
  				return false;
  		}
  	
  		if (getsSufijo().equals("T311")) {
  			// For T311, the G1 calculations run before the liquidation below, called with the
  			// string argument "false".
  			CalculosG1 calcu1 = new CalculosG1 (getMiMotor()) ;
  			calcu1.calculosG1("false");
  		}			
  		
      if (
	   (getsSufijo().equals("MDCD") )) {
	   
      	// For MDCD, the donations calculation runs before the liquidation below.
      	new CalculosAnxAAlquilerDonativos(getMiMotor()).calculaAnxADonativos10();
  	}
      // The liquidation runs last and only for T311, T744 and MDCD. T744 gets the liquidation
      // alone, and any other suffix returns true with nothing recalculated.
      if (getsSufijo().equals("T311") 
	 || getsSufijo().equals("T744") 
	 || getsSufijo().equals("MDCD") 
      ) {
	  CalculosRenta mCalculosRenta = new CalculosRenta (getMiMotor()) ;
	  mCalculosRenta.calculaLiquidacion() ;
      } //if
  	
		return true;
	}
    
  /**
   * Empty: the help action does nothing in this dialog.
   */
  public void accionAyuda () {
  	
	}
  
  /** Acción de restauración de todos los controles del formulario al valor que
   * tenían al abrir el diálogo */
  public void accionCancelar() throws ExceptionMotor {
	  restaurarValoresIniciales();
  	
  }
  
	/**
	 * Empty: the query action does nothing in this dialog.
	 */
	@Override
	public void accionConsulta() {
		
	}
  	
  }
