/*
 * Shows a dialog where the user enters four values about economic activities under attributed
 * income: the net attributed yield, the reductions and abatements, an X mark for the employment
 * reduction, and the total wages paid. The constructor builds a two-column grid with read-only
 * labels on the left and input fields on the right. It then attaches help topics to the fields.
 * Loading and status queries go to a component list. On accept, the data is validated, the engine
 * is switched to the current declaration, RNA is copied into F1EH, and the employment and F1
 * calculations run in that order.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosE1;
import es.selbezo.pare.re11.motor.CalculosF1;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesF;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implements both the container contract (load, root, error and content queries, all forwarded to
 * mlComponentes) and the Lanzable contract (accept, cancel, consult, calculator and parameter
 * actions).
 */
public final class JDlgAERentas extends JDialogo 
	implements AEATcontenedores, Lanzable {

	 private static final long serialVersionUID = 1L;
	 
	 /* Lista de componentes enlazada con el motor de reglas */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * The four label panes fill column 0 in rows 3 to 6, each level with the input field of the same
   * row in column 1.
   */
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  /**
   * Their component names RNA, REDMI, TITEMP and IMPEMP are set in initComponents. RNA is also the
   * key that accionAceptar reads back from the rule engine.
   */
  private javax.swing.JTextField jTFRNA;
  private javax.swing.JTextField jTFREDMI;
  private javax.swing.JTextField jTFIMPEMP;
  private javax.swing.JTextField jTFTITEMP;
	      
	/**
	 * The order matters. initComponents creates the fields that the HELPTOPIC lines use, so
	 * calling it later would throw NullPointerException on jTFRNA. The inherited constructor()
	 * step runs only once every component exists.
	 */
	public JDlgAERentas() throws ExceptionMotor{
		initComponents();
		initRestoComponents();
		constructor();
    // All four input fields receive their HELPTOPIC property before initHelp is called on the
    // content pane.
    jTFRNA.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFTITEMP.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFREDMI.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFIMPEMP.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    AEATHerramientas.initHelp(this.getContentPane());			
	}
	    	    
	/**
	 * Sets only the window title, kept apart from the layout code.
	 */
	public void initRestoComponents() {
		setTitle("Actividades econ\u00f3micas en atribuci\u00f3n de rentas");
	}

  /**
   * Lays out four rows (gridy 3 to 6) of label plus field. The content-pane client properties are
   * stored as strings and are not read anywhere in this class.
   */
  public final void initComponents() { 
  	this.setName("@JDlgAERentas");
  	((JPanel)getContentPane()).putClientProperty("tamx","3");
  	((JPanel)getContentPane()).putClientProperty("tamy","9");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel)getContentPane()).putClientProperty("indLabel","0");   
    ((JPanel)getContentPane()).putClientProperty("indText","9");
    // The layout must be replaced before any add call. The default BorderLayout of a dialog's
    // content pane rejects GridBagConstraints with an IllegalArgumentException.
    getContentPane().setLayout(new java.awt.GridBagLayout());

		// Each component gets its own constraints object, so changing one row's settings cannot
		// affect another row.
		java.awt.GridBagConstraints gridBagConstraints;
		gridBagConstraints = new java.awt.GridBagConstraints();
		
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Rendimiento neto atribuido por la entidad ");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Rows 0 to 2 hold no component. GridBagLayout gives empty rows zero height, so the first
		// row shows at the top with no gap.
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);
    
		java.awt.GridBagConstraints gridBagConstraints1;
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		// The embedded \n breaks the label onto two lines. The field's tooltip and accessible
		// texts use the same sentence without the break.
		jTPtextpane4.setText("Reducciones (excepto la de mantenimiento o creaci\u00f3n de empleo) \ny minoraciones aplicables");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 4;
		// ipadx 10 adds 10 pixels to this label's minimum width only. Column 0 takes the widest
		// label, so this one can widen the whole column.
		gridBagConstraints1.ipadx = 10;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		getContentPane().add(jTPtextpane4, gridBagConstraints1);
		    
		java.awt.GridBagConstraints gridBagConstraints2;
		gridBagConstraints2 = new java.awt.GridBagConstraints();
			
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Marque X si tiene derecho a la reducci\u00f3n por mantenimiento \no creaci\u00f3n de empleo");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 5;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		getContentPane().add(jTPtextpane5, gridBagConstraints2);
		
		java.awt.GridBagConstraints gridBagConstraints3;
		gridBagConstraints3 = new java.awt.GridBagConstraints();
			
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Indique el importe de las retribuciones satisfechas al conjunto \nde los trabajadores");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 6;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		getContentPane().add(jTPtextpane6, gridBagConstraints3);
		
		java.awt.GridBagConstraints gridBagConstraints4;   
		gridBagConstraints4 = new java.awt.GridBagConstraints();
		jTFRNA = new javax.swing.JTextField("");
		jTFRNA.setName("RNA");
		// Twelve columns set the field's preferred width. With fill NONE and weightx 0 the field
		// keeps that width and does not stretch with the dialog.
		jTFRNA.setColumns(12);
		jTFRNA.setToolTipText("Rendimiento neto atribuido por la entidad");
		jTFRNA.getAccessibleContext().setAccessibleName("Rendimiento neto atribuido por la entidad");
		jTFRNA.getAccessibleContext().setAccessibleDescription("Rendimiento neto atribuido por la entidad");
	
	  gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
	  gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
	  gridBagConstraints4.gridheight = 1;
	  gridBagConstraints4.gridwidth = 1;
	  gridBagConstraints4.gridx = 1;
	  gridBagConstraints4.gridy = 3;
	  gridBagConstraints4.ipadx = 0;
	  gridBagConstraints4.ipady = 0;
	  gridBagConstraints4.weightx = 0.0;
	  gridBagConstraints4.weighty = 0.0;
	  gridBagConstraints4.insets.bottom = 0;
	  gridBagConstraints4.insets.left = 0;
	  gridBagConstraints4.insets.right = 0;
	  gridBagConstraints4.insets.top = 0;
	  getContentPane().add(jTFRNA, gridBagConstraints4);
	   
	  java.awt.GridBagConstraints gridBagConstraints5;      
	  gridBagConstraints5 = new java.awt.GridBagConstraints();
	  jTFREDMI = new javax.swing.JTextField("");
	  jTFREDMI.setName("REDMI");
	  jTFREDMI.setColumns(12);
	  jTFREDMI.setToolTipText("Reducciones (excepto la de mantenimiento o creaci\u00f3n de empleo) y minoraciones aplicables");
	  jTFREDMI.getAccessibleContext().setAccessibleName("Reducciones (excepto la de mantenimiento o creaci\u00f3n de empleo) y minoraciones aplicables");
	  jTFREDMI.getAccessibleContext().setAccessibleDescription("Reducciones (excepto la de mantenimiento o creaci\u00f3n de empleo) y minoraciones aplicables");	  
	  
	  gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
	  gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
	  gridBagConstraints5.gridheight = 1;
	  gridBagConstraints5.gridwidth = 1;
	  gridBagConstraints5.gridx = 1;
	  gridBagConstraints5.gridy = 4;
	  gridBagConstraints5.ipadx = 0;
	  gridBagConstraints5.ipady = 0;
	  gridBagConstraints5.weightx = 0.0;
	  gridBagConstraints5.weighty = 0.0;
	  gridBagConstraints5.insets.bottom = 0;
	  gridBagConstraints5.insets.left = 0;
	  gridBagConstraints5.insets.right = 0;
	  // A top inset of 10 is applied to the fields in rows 4 to 6 but not to row 3. Each of those
	  // rows is therefore 10 pixels taller, with the gap above the field.
	  gridBagConstraints5.insets.top = 10;
	  getContentPane().add(jTFREDMI, gridBagConstraints5);
	     	
	  java.awt.GridBagConstraints gridBagConstraints6;      
	  gridBagConstraints6 = new java.awt.GridBagConstraints();
	  jTFTITEMP = new javax.swing.JTextField("");
	  jTFTITEMP.setName("TITEMP");
	  // Two columns are enough for a short mark such as X, unlike the twelve used by the amount
	  // fields.
	  jTFTITEMP.setColumns(2);
	  jTFTITEMP.setToolTipText("Marque X si tiene derecho a la reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo");
	  jTFTITEMP.getAccessibleContext().setAccessibleName("Marque X si tiene derecho a la reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo");
	  jTFTITEMP.getAccessibleContext().setAccessibleDescription("Marque X si tiene derecho a la reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo");	  
	  
	  gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
	  gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
	  gridBagConstraints6.gridheight = 1;
	  gridBagConstraints6.gridwidth = 1;
	  gridBagConstraints6.gridx = 1;
	  gridBagConstraints6.gridy = 5;
	  gridBagConstraints6.ipadx = 0;
	  gridBagConstraints6.ipady = 0;
	  gridBagConstraints6.weightx = 0.0;
	  gridBagConstraints6.weighty = 0.0;
	  gridBagConstraints6.insets.bottom = 0;
	  gridBagConstraints6.insets.left = 0;
	  gridBagConstraints6.insets.right = 0;
	  gridBagConstraints6.insets.top = 10;
	  getContentPane().add(jTFTITEMP, gridBagConstraints6);
	  
	  java.awt.GridBagConstraints gridBagConstraints7;      
	  gridBagConstraints7 = new java.awt.GridBagConstraints();
	  jTFIMPEMP = new javax.swing.JTextField("");
	  jTFIMPEMP.setName("IMPEMP");
	  jTFIMPEMP.setColumns(12);
	  jTFIMPEMP.setToolTipText("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores");
	  jTFIMPEMP.getAccessibleContext().setAccessibleName("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores");
	  jTFIMPEMP.getAccessibleContext().setAccessibleDescription("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores");	  
	  
	  gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
	  gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
	  gridBagConstraints7.gridheight = 1;
	  gridBagConstraints7.gridwidth = 1;
	  gridBagConstraints7.gridx = 1;
	  gridBagConstraints7.gridy = 6;
	  gridBagConstraints7.ipadx = 0;
	  gridBagConstraints7.ipady = 0;
	  gridBagConstraints7.weightx = 0.0;
	  gridBagConstraints7.weighty = 0.0;
	  gridBagConstraints7.insets.bottom = 0;
	  gridBagConstraints7.insets.left = 0;
	  gridBagConstraints7.insets.right = 0;
	  gridBagConstraints7.insets.top = 10;
	  getContentPane().add(jTFIMPEMP, gridBagConstraints7);

  }
	 
	/**
	 * Loads the component list, then calls tieneContenido and throws away its result. The value
	 * returned is the outcome of the load alone.
	 */
	public final boolean cargar() {
		boolean slgcomp = mlComponentes.cargar();//se carga la lista de componentes
		tieneContenido();
		return slgcomp;
	}
	

	/**
	 * Empty, so the dialog sets no initial focus itself.
	 */
	public final void setInitialFocus() {
    }

	public final String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();		
	}

  public boolean tieneContenido() {
	  return mlComponentes.tieneContenido();	
  }
	
  // Valida los campos de datos
	private boolean puedoSalir() throws ExceptionMotor{
		// Validation uses the engine from getMiMotor(). accionAceptar then works on the engine
		// from Aplicacion.getMotorReglas(), a separate accessor.
		ValidacionesF val = new ValidacionesF(getMiMotor());
		return val.validaDlgAERentas();
	}


	/**
	 * Returns false without touching the engine when validation fails. It returns true only after
	 * the copy and both calculations complete without throwing.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()) {
			IMotor motor = Aplicacion.getMotorReglas();
			// If cualDeclaracion throws, the exception is only logged, d stays null, and
			// irDeclaracion is still called with null.
			Declarantes d = null;
			try {
				d = ((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
			} catch (Exception e1) {
				AEATLogger.getLogger().fatal(e1);
			}
			// motor is reassigned to the engine returned by irDeclaracion. The read of RNA, the
			// write of F1EH and both calculators all use that returned engine.
			motor = ((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(d);
			
			// Converts the RNA text to a double before storing it as F1EH. For example, "1500.5"
			// becomes 1500.5, while "1.500,50" or an empty string makes parseDouble throw
			// NumberFormatException, which leaves accionAceptar before any calculation runs.
			motor.establecerPartida("F1EH",Double.parseDouble(motor.obtenerPartidaString("RNA")));
			
			// The employment calculation runs before the F1 calculation, each on the same engine.
			// Both receive the string "false" rather than a boolean.
			CalculosE1 calconst = new CalculosE1(motor);
	    	calconst.calculosEmpleo("false");
			    CalculosF1 formF1 = new CalculosF1(motor);
	    	formF1.calculosF1("false");
	    	
			return true;
		}
		else
			return false;
	}


	/**
	 * Cancel delegates to the inherited restaurarValoresIniciales and performs no validation.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}	
	
	/**
	 * Always returns null, so this dialog hands no value back to its caller.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * No-op, so consult does nothing for this dialog.
	 */
	public void accionConsulta() {
	}

	/**
	 * No-op, so the calculator action does nothing for this dialog.
	 */
	public void accionCalculadora() {
	}

	/**
	 * Ignores both arguments, so no parameter changes this dialog's behaviour.
	 */
	public void setParametro(String nombre, Object valor) {
	}

}
