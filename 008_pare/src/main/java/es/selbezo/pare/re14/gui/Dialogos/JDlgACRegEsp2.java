/*
 * A Swing dialog that places three descriptive text panes beside three empty amount fields named
 * SA001, SA011 and IMP1, with a wide explanatory note under them, all in one GridBagLayout. The
 * constructor runs constructor(), then initComponents(), then annadirSufijo on the filled content
 * pane, then fixes the size and sets help topics, so each step sees the components built by the
 * one before. Loading, error state, the root value and the content check are all delegated to the
 * mlComponentes list. Cancelling calls restoreValoresIniciales, and the Lanzable methods return
 * nothing and store nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;

import javax.swing.JPanel;

/**
 * Dialog with three amount fields: balances whose last year of application is 2014, other pending
 * balances, and the amount to apply. Accepting validates them and then reruns the deduction and
 * settlement calculations.
 */
public final class JDlgACRegEsp2 extends JDialogo implements AEATcontenedores, Lanzable{
	/**
	 * Fixed serialization version, since the dialog is serializable through its Swing superclass.
	 */
	private static final long serialVersionUID = 1L;
/**
 * Created by a field initializer, which runs right after super() and before the rest of the
 * constructor body, so the list already exists when constructor() is called; cargar, raiz,
 * getError and tieneContenido all forward to it.
 */
private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
/**
 * Read-only text panes used as row labels; the first three label the amount fields and the fourth
 * holds the note.
 */
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
/**
 * Editable amount fields, created in initComponents with the names "SA001", "SA011" and "IMP1" and
 * an empty initial text; they are null until initComponents has run.
 */
private javax.swing.JTextField jTFSA001;
private javax.swing.JTextField jTFSA011;
private javax.swing.JTextField jTFIMP1;
/**
 * The order matters: the help properties set at the end dereference the text fields, which exist
 * only after initComponents.
 */
public JDlgACRegEsp2(){
	super();
	// If constructor() throws ExceptionMotor, the error is logged as fatal and construction still
	// goes on, so the dialog is built and shown either way.
	try {
		constructor();
	} catch (ExceptionMotor e) {
		AEATLogger.getLogger().fatal(e);
	}
	initComponents();
	// Runs after initComponents, so the panel passed in already holds all seven components,
	// together with the suffix returned by getsSufijo.
	AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
	// Fixed size applied after the layout is built; GridBagLayout then spreads this width among
	// the columns by their weights.
	setSize(783,420);

	jTFSA001.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	jTFSA011.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

}
/**
 * Pone el título del diálogo según el sufijo; si no hay recurso, usa el título por defecto.
 */
public void traducirEspecial(){
	String texto="";
	// The resource key is the class name, a dot and the suffix, so suffix "X" looks up
	// "JDlgACRegEsp2.X".
	try{
		setTitle(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgACRegEsp2."+getsSufijo()));
	}catch(Exception e){
		setTitle("Régimen general");
	}
}
/**
 * Builds a grid of three columns: rows 1 to 3 pair a label spanning columns 0 and 1 with a field
 * in column 2, row 4 holds the note across all three columns, and row 0 stays empty.
 */
public final void initComponents() {//GEN-BEGIN:initComponents
		setName("@JDlgACRegEsp2");
    ((JPanel)getContentPane()).putClientProperty("tamx", "4");
    ((JPanel)getContentPane()).putClientProperty("tamy", "6");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "7");
    getContentPane().setLayout( new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gridBagConstraints1;

    // The first pane calls setFormato with third argument true; the note pane calls it with false.
    jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();jTPtextpane2.setFormato(0,false,true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Saldos pendientes de deducción para los que sea 2014 el último ejercicio de aplicación");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    // Only this label has a horizontal pad and a nonzero weightx, so columns 0 and 1 take all
    // extra width and the fields stay packed at the right.
    gridBagConstraints1.ipadx = 20;
    gridBagConstraints1.ipady = 0;
    // Because every other component has weightx 0, this 0.5 alone decides where the spare width
    // goes; any nonzero value would act the same.
    gridBagConstraints1.weightx = (double)0.5f;
    gridBagConstraints1.weighty = (double)0.0f;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints1);

    jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();jTPtextpane3.setFormato(0,false,true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Saldos pendientes de deducción distintos de los anteriores");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = (double)0.0f;
    gridBagConstraints1.weighty = (double)0.0f;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints1);

    jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();jTPtextpane4.setFormato(0,false,true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Importe de los saldos anteriores que desea aplicar (*)");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = (double)0.0f;
    gridBagConstraints1.weighty = (double)0.0f;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints1);

    jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();jTPtextpane5.setFormato(0,false,false);
    jTPtextpane5.setName("textpane5");
    // The embedded newline splits the note into two lines inside the pane.
    jTPtextpane5.setText("(*) El programa aplicará el importe indicado siempre que no exceda de los límites máximos establecidos. Si el importe\nindicado excediera del límite se aplicará este último.");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    // Spans three columns so the note stretches under both the labels and the fields.
    gridBagConstraints1.gridwidth = 3;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = (double)0.0f;
    gridBagConstraints1.weighty = (double)0.0f;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    // A 20-pixel top inset separates the note from the rows of fields above it.
    gridBagConstraints1.insets.top = 20;
    getContentPane().add(jTPtextpane5, gridBagConstraints1);

    jTFSA001 = new javax.swing.JTextField( "");
    jTFSA001.setName("SA001");
    // Twelve columns sets the preferred width, and fill NONE keeps the field at that width instead
    // of stretching.
    jTFSA001.setColumns(12);
    jTFSA001.setToolTipText("Saldos pendientes de deducción para los que sea 2014 el último ejercicio de aplicación");
    // The accessible name and description repeat the label text, so screen readers announce the
    // same wording that is shown beside the field.
    jTFSA001.getAccessibleContext().setAccessibleName("Saldos pendientes de deducción para los que sea 2014 el último ejercicio de aplicación");
    jTFSA001.getAccessibleContext().setAccessibleDescription("Saldos pendientes de deducción para los que sea 2014 el último ejercicio de aplicación");
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    // With fill NONE and a WEST anchor, each field sits at the left edge of column 2.
    gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = (double)0.0f;
    gridBagConstraints1.weighty = (double)0.0f;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTFSA001, gridBagConstraints1);

    // Built the same way as SA001 but placed in row 2, opposite the second label.
    jTFSA011 = new javax.swing.JTextField( "");
    jTFSA011.setName("SA011");
    jTFSA011.setColumns(12);
    jTFSA011.setToolTipText("Saldos pendientes de deducción distintos de los anteriores");
    jTFSA011.getAccessibleContext().setAccessibleName("Saldos pendientes de deducción distintos de los anteriores");
    jTFSA011.getAccessibleContext().setAccessibleDescription("Saldos pendientes de deducción distintos de los anteriores");
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = (double)0.0f;
    gridBagConstraints1.weighty = (double)0.0f;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTFSA011, gridBagConstraints1);

    // Placed in row 3, opposite the label marked with an asterisk that the note below explains.
    jTFIMP1 = new javax.swing.JTextField( "");
    jTFIMP1.setName("IMP1");
    jTFIMP1.setColumns(12);
    jTFIMP1.setToolTipText("Importe de los saldos anteriores que desea aplicar (*)");
    jTFIMP1.getAccessibleContext().setAccessibleName("Importe de los saldos anteriores que desea aplicar (*)");
    jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe de los saldos anteriores que desea aplicar (*)");
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = (double)0.0f;
    gridBagConstraints1.weighty = (double)0.0f;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTFIMP1, gridBagConstraints1);

}//GEN-END:initComponents
	   /**
	    * Método que lanza a pedir los campos a sus hijos con el 
	    * "mlComponente.cargar()".
	    * @return boolean - si todo se ha cargado bien.
	    */
public final boolean cargar(){
	int indice=1;
	boolean cargado=true; 
	// The returned flag is whatever the component list reports for its load; the earlier value
	// true is always overwritten.
	cargado=mlComponentes.cargar();
	tieneContenido();
	return cargado;
}
	/**
	    * No fija ningún foco inicial.
	    */
	public final void setInitialFocus() {
	}
	
	/**
	 * Returns the root value of the component list unchanged.
	 */
	public final String raiz(){
		return mlComponentes.raiz();
	}

	/**
	 * Reports the error state kept by the component list, typically read after cargar.
	 */
	public boolean getError(){
		return mlComponentes.getError();
	}

	/**
	    * Indica si los componentes de la lista tienen contenido.
	    * @return boolean - si hay contenido.
	    */
	public boolean tieneContenido(){
		// The answer comes wholly from the component list; the dialog itself adds no check.
		return mlComponentes.tieneContenido();
	}
    /**
     * Método que se llama al pulsar en el botón de ayuda de este cuaderno.
     */
    public void jBAyudabotones6ActionPerformed() {}
    /**
	 * Método que se llama al pulsar en el botón de ayuda.
	 */
    public void accionAyuda(){}
    /**
     * Método que se llama al pulsar en el botón de la calculadora.
     */
    public void accionCalculadora(){}
    /**
     * Método que se llama al pulsar en el botón de cancelar.
     */
    public void accionCancelar() throws ExceptionMotor {restaurarValoresIniciales(); }
    /**
     * Método que se llama al pulsar en el botón de consulta.
     */
    public void accionConsulta(){}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#devolucion()
	 */
	public String devolucion() {

		// Returns null, so code that launches this dialog through Lanzable gets no result string
		// from it.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#setParametro(java.lang.String, java.lang.Object)
	 */
	public void setParametro(String i, Object o) {
		
	}
}
