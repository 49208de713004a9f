/*
 * Shows a two-column form for the home-improvement works deduction, with one input for the total
 * the taxpayer paid, one for the part that carries the right to deduction, and a footnote. The
 * values are kept through an AEATListaConMotor. The constructor builds the grid, sets the title
 * and attaches help. After that, cargar fills the inputs, and the query methods report on that
 * same component list. On accept, the engine data are validated first, and only if validation
 * passes are the deduction and then the full liquidation recalculated. On cancel, the values the
 * dialog opened with are restored.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxADedObras;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxA2;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgObrasViviPost2 extends JDialogo implements AEATcontenedores, Lanzable {
		private static final long serialVersionUID = 1L;
		/**
		 * The single component list behind this dialog: cargar, raiz, getError and tieneContenido
		 * all delegate to it. The field initialiser creates it, so it exists before any of those
		 * calls.
		 */
		private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
		private JTextPaneRaya jTPtextpane0;
  /**
   * Input for the total amount paid, named VIMPAR2DLG in initComponents.
   */
  private javax.swing.JTextField jTFVIMPAR2DLG;
  private JTextPaneRaya jTPtextpane1;
  /**
   * Input for the amount with right to deduction, named VIMPDHO in initComponents.
   */
  private javax.swing.JTextField jTFVIMPDHO;
  private JTextPaneRaya jTPtextpane5;
	
  /** Creates new form JDlgObrasViviPost2 */
	public JDlgObrasViviPost2 () throws ExceptionMotor {
		// initComponents must run first because it creates both text fields. Without it, the
		// putClientProperty calls below would hit null fields and throw NullPointerException.
		initComponents ();
		initRestoComponents();
		constructor() ;
		// Both inputs get their HELPTOPIC property before AEATHerramientas.initHelp receives the
		// content pane, so the properties are already present when it runs.
		jTFVIMPAR2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFVIMPDHO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		AEATHerramientas.initHelp(getContentPane());
	}	
		

  /**
   * Sets the window title; the constructor calls it right after the form is built.
   */
  public void initRestoComponents(){
  	this.setTitle("Deducción por obras de mejora en vivienda") ;
  }
  
/**
   * This method is called from within the constructor to
   * initialize the form.
   */

    private void initComponents() {//GEN-BEGIN:initComponents
        this.setName ("@JDlgObrasViviPost2") ;
      ((javax.swing.JPanel)getContentPane ()).putClientProperty ("tamx", "2") ;
      ((javax.swing.JPanel)getContentPane ()).putClientProperty ("tamy", "3") ;
      ((javax.swing.JPanel)getContentPane ()).putClientProperty ("gestorlistener", "true") ;
      ((javax.swing.JPanel)getContentPane ()).putClientProperty ("listalistener", "false") ;
      ((javax.swing.JPanel)getContentPane ()).putClientProperty ("titulopagina", "false") ;
      ((javax.swing.JPanel)getContentPane ()).putClientProperty ("indLabel", "0") ;
      ((javax.swing.JPanel)getContentPane ()).putClientProperty ("indText", "6") ;
        // The grid has two columns and three rows: column 0 holds the labels and column 1 the
        // inputs. Rows 0 and 1 hold the two amounts, and row 2 holds the footnote spanning both
        // columns.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Each cell gets its own GridBagConstraints object, so one cell's settings never carry
        // over into the next.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe total satisfecho por el contribuyente, desde el 7 de Mayo de 2011, \npor las obras de mejora realizadas en las restantes viviendas");
        // The label pane is read-only and not focusable, so Tab moves only between the two text
        // fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // An internal padding of 20 pixels widens the label column beyond its text.
        gridBagConstraints1.ipadx = 20;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();

        jTFVIMPAR2DLG = new javax.swing.JTextField("");
        jTFVIMPAR2DLG.setName("VIMPAR2DLG");
        jTFVIMPAR2DLG.setColumns(12);
        jTFVIMPAR2DLG.setToolTipText("Importe total satisfecho por el contribuyente, desde el 7 de Mayo de 2011, por las obras de mejora realizadas en las restantes viviendas");
        jTFVIMPAR2DLG.getAccessibleContext().setAccessibleName("Importe total satisfecho por el contribuyente, desde el 7 de Mayo de 2011, por las obras de mejora realizadas en las restantes viviendas");
        jTFVIMPAR2DLG.getAccessibleContext().setAccessibleDescription("Importe total satisfecho por el contribuyente, desde el 7 de Mayo de 2011, por las obras de mejora realizadas en las restantes viviendas");
        // SOUTHWEST anchoring puts the field at the bottom of its cell, level with the second line
        // of the two-line label beside it.
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0;
        gridBagConstraints2.weighty = 0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        getContentPane().add(jTFVIMPAR2DLG, gridBagConstraints2);

        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe total satisfecho con derecho a la deducción(*)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        // The 10-pixel top and bottom insets on this label set the vertical gap around the second
        // row; its text field has no insets.
        gridBagConstraints3.insets.bottom = 10;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 10;
        getContentPane().add(jTPtextpane1, gridBagConstraints3);

        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();

        jTFVIMPDHO = new javax.swing.JTextField("");
        jTFVIMPDHO.setName("VIMPDHO");
        jTFVIMPDHO.setColumns(12);
        jTFVIMPDHO.setToolTipText("Importe satisfecho con derecho a la deducción");
        jTFVIMPDHO.getAccessibleContext().setAccessibleName("Importe satisfecho con derecho a la deducción");
        jTFVIMPDHO.getAccessibleContext().setAccessibleDescription("Importe satisfecho con derecho a la deducción");
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0;
        gridBagConstraints4.weighty = 0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        getContentPane().add(jTFVIMPDHO, gridBagConstraints4);

        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        // Tells the user to enter the amount already capped per home at 20,000 x A / B. For
        // example, with A = 50 and B = 100, at most 10,000 is entered for that home.
        jTPtextpane5.setText("(*) Se indicará el importe satisfecho por el contribuyente una vez limitado, para cada vivienda, al resultado \n      de aplicar la siguiente fórmula 20.000 x A / B, donde:\n      A = Porcentaje que tiene el contribuyente en la propiedad de la vivienda.\n      B = Suma de los porcentajes en el propiedad de la vivienda de todos los contribuyentes que tienen \n             derecho a aplicar esta deducción.\n      Si, para alguna vivienda, el importe satisfecho por el contribuyente fuera superior al resultado de aplicar \n      la fórmula anterior, se reflejará dicho resultado respecto a ella.");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        // A gridwidth of 2 lets the footnote span both the label and the input columns.
        gridBagConstraints6.gridwidth = 2;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0;
        gridBagConstraints6.weighty = 0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        // A top inset of 10 separates the footnote from the second row.
        gridBagConstraints6.insets.top = 10;
        getContentPane().add(jTPtextpane5, gridBagConstraints6);

    }//GEN-END:initComponents

    /**
   * Rellenar controles con los datos almacenados en el MOTOR de REGLAS.
   * Los datos se sacan a través de identificadores comerciales.
   */
  public final boolean cargar() {
    // The return value is only the load result; tieneContenido is called but its result is
    // discarded.
    boolean bAux = mlComponentes.cargar(); // cargar, tracear y estado
															 // de controles
		tieneContenido() ;
		return bAux ;
  } //cargar
	
  /**
   * Establecer el foco en un control inicial deseado.
   */
  public final void setInitialFocus ()
  {} //setInitFocus()
	
  /**
   * Returns whatever the component list reports as its root.
   */
  public final String raiz () {
		return mlComponentes.raiz () ;
  } //raiz
	
	
  /**
   * The error state comes from the component list, not from this dialog.
   */
  public boolean getError () {
		return mlComponentes.getError () ;
  } //getError
	

  public boolean tieneContenido () {
		return mlComponentes.tieneContenido () ;
  } //tieneContenido
	
  /**
   * Builds a new validator over this dialog's engine on every call. Any ExceptionMotor propagates
   * to accionAceptar, so no calculation runs.
   */
  private boolean puedoSalir() throws ExceptionMotor {
	  ValidacionesAnxA2 mValidador = new ValidacionesAnxA2(getMiMotor()) ;
	  return mValidador.validarObrasViviPost2();
	  
  }
	
	/** Barra de botones de títulos */
  public boolean accionAceptar() throws ExceptionMotor {
		// Nothing is recalculated unless validation passes; on failure, false is returned and the
		// engine is left as it was.
		if(puedoSalir()){
		  // Both calculators are built over the same engine instance, so the liquidation sees what
		  // the deduction calculation wrote.
		  CalculosAnxADedObras mCalculoDObras = new CalculosAnxADedObras(getMiMotor());
		  CalculosRenta mCalculosRenta = new CalculosRenta(getMiMotor()) ;
			// The improvements-deduction calculation runs first, so the liquidation that follows
			// is computed after the deduction has been recalculated.
			mCalculoDObras.calculaAnxAMejoras2011();
		  mCalculosRenta.calculaLiquidacion() ;
			return true;
		}else
			return false;
  }
	
	/** Barra de botones de títulos */
  public void accionCancelar() throws ExceptionMotor {
		// Delegates to the inherited restaurarValoresIniciales, so no values from this dialog are
		// kept.
		restaurarValoresIniciales();
  }

  public String devolucion() {//funcion implementada en JDialogo. Devolvemos null, no hacemos nada.
		return null;
  }
	public void accionConsulta() {//funcion implementada en JDialogo. No hacemos nada
  }
  /**
   * Ignores both arguments; this dialog takes no parameters.
   */
  public void setParametro(String clave,Object valor) {
  }
  public void accionCalculadora(){ //funcion implementada en JDialogo. No hacemos nada
	
	}
	
}
