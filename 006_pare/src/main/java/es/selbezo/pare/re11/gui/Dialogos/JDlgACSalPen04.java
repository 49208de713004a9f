/*
 * Builds a dialog with two input fields, the deduction amount and the deduction to apply, and
 * shows their captions and an asterisk note as read-only text panes. Loading, the root value, the
 * error flag and the content check are passed straight to one shared component list.
 * traducirEspecial sets the title from the suffix. For the suffix M21RES it also swaps in caption
 * texts from resources and rewrites the fields' tooltips and accessible texts to match. Accepting
 * validates through ValidacionesAnxA3 and, on success, recalculates the business-deduction annex
 * and then the liquidation. Cancelling restores the initial values and closes the dialog.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxADedEmpresariales;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxA3;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgACSalPen04 extends JDialogo implements AEATcontenedores, Lanzable{
	private static final long serialVersionUID = 1L;
	/**
	 * The component list that every data method of this dialog delegates to; it is created with
	 * the dialog and never replaced.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
private javax.swing.JTextField jTFDED1;
private javax.swing.JTextField jTFIMP1;
public JDlgACSalPen04() throws ExceptionMotor{
	super();
	// constructor() comes before initComponents(), and the suffix is added only once the content
	// pane holds all five components.
	constructor();
	initComponents();
	AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
	setSize(783,420);
	// Set after initComponents, because both field references are null before that call.
	jTFDED1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

}
/**
 * Pone el título del diálogo según el sufijo y, para M21RES, cambia los textos de los campos.
 */
public void traducirEspecial(){
	String texto="";
	try{
		// The key is the class name plus the suffix, e.g. JDlgACSalPen04.M21RES; if the lookup
		// throws, the catch falls back to the fixed title.
		setTitle(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgACSalPen04."+getsSufijo()));
		
	}catch(Exception e){
		setTitle("Saldos pendientes de deducción");
	}
	// The comparison ignores case, so m21res selects these texts too. getsSufijo() must return
	// non-null here because it is dereferenced directly.
	if (getsSufijo().equalsIgnoreCase("M21RES")){
		// These lookups are outside the try above, so if one throws, no default text is used and
		// the exception leaves the method. The method must run after initComponents, since it
		// writes to the caption panes and fields.
		texto = es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgACSalPen04.T1.M21RES");
		jTPtextpane2.setText(texto);
		// Newlines become spaces, then each pair of spaces becomes one in a single pass, e.g.
		// "Importe\n de" becomes "Importe  de" and then "Importe de".
		String tp = texto.replaceAll("\n"," ").replaceAll("  ", " ");
		jTFDED1.setToolTipText(tp);
		jTFDED1.getAccessibleContext().setAccessibleName(tp);
		jTFDED1.getAccessibleContext().setAccessibleDescription(tp);
		texto = es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgACSalPen04.T2.M21RES");
		jTPtextpane3.setText(texto);
		tp = texto.replaceAll("\n"," ").replaceAll("  ", " ");
		jTFIMP1.setToolTipText(tp);
		jTFIMP1.getAccessibleContext().setAccessibleName(tp);
		jTFIMP1.getAccessibleContext().setAccessibleDescription(tp);
		// The asterisk note is emptied for M21RES, but its pane stays in the layout on row 3.
		jTPtextpane4.setText("");
	}
}
public final void initComponents() {//GEN-BEGIN:initComponents
		setName("SALDOS PENDIENTES DE DEDUCCIÓN@JDlgACSalPen04");
    ((JPanel)getContentPane()).putClientProperty("tamx", "4");
    ((JPanel)getContentPane()).putClientProperty("tamy", "5");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "6");

    // Rows start at 1: captions span columns 0-1, each input sits in column 2 of its caption's
    // row, and the note fills row 3.
    getContentPane().setLayout( new java.awt.GridBagLayout());

    java.awt.GridBagConstraints gridBagConstraints;

    jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();jTPtextpane2.setFormato(0,false,true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Importe de la deducción");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // Both captions get 20 extra pixels of minimum width. Every weightx in this dialog is zero, so
    // spare width is given to no column and the grid stays centred rather than stretched.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = (double)0.0f;
    gridBagConstraints.weighty = (double)0.0f;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints);

    jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();jTPtextpane3.setFormato(0,false,true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Deducción que desea aplicar (*)");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = (double)0.0f;
    gridBagConstraints.weighty = (double)0.0f;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints);

    jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();jTPtextpane4.setFormato(0,false,false);
    jTPtextpane4.setName("textpane4");
    // The embedded line break splits the note in two. The pane spans four columns, and its
    // 20-pixel top inset separates it from the inputs.
    jTPtextpane4.setText("(*) El programa aplicará el importe indicado siempre que no exceda de los límites máximos\nestablecidos. Si el importe indicado excediera del límite se aplicará este último.");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = (double)0.0f;
    gridBagConstraints.weighty = (double)0.0f;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 20;
    getContentPane().add(jTPtextpane4, gridBagConstraints);

    // Input for the deduction amount, in column 2 of row 1; twelve columns and fill NONE fix its
    // width.
    jTFDED1 = new javax.swing.JTextField( "");
    jTFDED1.setName("DED1");
    jTFDED1.setColumns(12);
    // The tooltip and accessible texts copy the caption; for M21RES, traducirEspecial replaces all
    // three with the resource text flattened to one line.
    jTFDED1.setToolTipText("Importe de la deducción");
    jTFDED1.getAccessibleContext().setAccessibleName("Importe de la deducción");
    jTFDED1.getAccessibleContext().setAccessibleDescription("Importe de la deducción");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = (double)0.0f;
    gridBagConstraints.weighty = (double)0.0f;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFDED1, gridBagConstraints);

    // Input for the deduction to apply, in column 2 of row 2, beside the caption marked with the
    // asterisk.
    jTFIMP1 = new javax.swing.JTextField( "");
    jTFIMP1.setName("IMP1");
    jTFIMP1.setColumns(12);
    jTFIMP1.setToolTipText("Deducción que desea aplicar (*)");
    jTFIMP1.getAccessibleContext().setAccessibleName("Deducción que desea aplicar (*)");
    jTFIMP1.getAccessibleContext().setAccessibleDescription("Deducción que desea aplicar (*)");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = (double)0.0f;
    gridBagConstraints.weighty = (double)0.0f;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFIMP1, gridBagConstraints);

}//GEN-END:initComponents
	   /**
	    * Método que lanza a pedir los campos a sus hijos con el 
	    * "mlComponente.cargar()".
	    * @return boolean - si todo se ha cargado bien.
	    */
public final boolean cargar(){

	int indice=1;
	boolean cargado=true; 
	// The returned flag is exactly the component list's cargar result.
	cargado=mlComponentes.cargar();
	tieneContenido();
	return cargado;
}
	/**
	    * No fija ningún foco inicial.
	    */
	public final void setInitialFocus() {
	}
	
	public final String raiz(){
		return mlComponentes.raiz();
	}

	public boolean getError(){
		return mlComponentes.getError();
	}

	/**
	    * Indica si los componentes de la lista tienen contenido.
	    * @return boolean - si hay contenido.
	    */
	public boolean tieneContenido(){
		return mlComponentes.tieneContenido();
	}
    /**
     * Valida los datos del diálogo antes de salir.
     * @return boolean - indica si se puede salir.
     */
    private boolean puedoSalir() throws ExceptionMotor {
    	boolean bSal = true;
    	ValidacionesAnxA3 vA3 = new ValidacionesAnxA3(getMiMotor());
    	// A new validator is built on each call, and validaCSalPen04 receives the current suffix.
    	bSal=vA3.validaCSalPen04(getsSufijo());
    	return bSal;
    }
    /**
     * Método que se llama al pulsar en el botón de cancelar.
     */
    public void accionCancelar() throws ExceptionMotor{
    	// The initial values are restored before dispose() closes the dialog.
    	restaurarValoresIniciales();
    	dispose();
    }
    /**
     * Método que se llama al pulsar en el botón de aceptar.
     * @return boolean - indica si se ha aceptado.
     */
    public boolean accionAceptar() throws ExceptionMotor{
    	// The annex recalculation and then the liquidation run only when validation passes;
    	// otherwise false is returned and nothing is recalculated.
    	if (puedoSalir()){
    		CalculosAnxADedEmpresariales cADE = new CalculosAnxADedEmpresariales(getMiMotor());
    		cADE.calculosAnxADedEmpresariales();
    		CalculosRenta cR = new CalculosRenta(getMiMotor());
    		cR.calculaLiquidacion();
    		return true;
    	}else{
    		return false;
    	}
    }
    /**
     * Método que se llama al pulsar en el botón de la calculadora.
     */
    public void accionCalculadora(){}
    /**
     * Método que se llama al pulsar en el botón de consulta.
     */
    public void accionConsulta(){}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#devolucion()
	 */
	public String devolucion() {

		// Always null: nothing is handed back through Lanzable, and setParametro ignores its
		// arguments.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#setParametro(java.lang.String, java.lang.Object)
	 */
	public void setParametro(String i, Object o) {
		
	}
}
