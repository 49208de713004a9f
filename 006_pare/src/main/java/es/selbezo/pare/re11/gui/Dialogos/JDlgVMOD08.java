/*
 * Dialog that edits a kilometres figure and a derived units figure for one element, with both
 * fields renamed by the inherited suffix. Construction first builds the two label and field rows
 * and appends the suffix to the field names. It then runs the inherited constructor step, attaches
 * document control and listeners to the content pane, registers that pane with the component list,
 * and finally sizes, centres and focuses the dialog. calculosVMOD08 reads KM plus suffix and E4ID
 * plus the suffix's last character from the motor, then writes UNI plus suffix back. Accept checks
 * the component list for errors before running the E4 calculations, and cancel restores the
 * initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.Validaciones;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgVMOD08 extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;
	/**
	 * Title applied on every setVisible call; only the two-argument constructor sets it, so after
	 * the no-argument constructor it stays null.
	 */
	private String         sTitulo;
	/**
	 * Selects the alternate texts in traducirEspecial; only the value 3 changes anything.
	 */
	private double         idmod;
	
	//Listas de componentes
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();           

	//Variables declaration
	private JTextPaneRaya 		   jTPtextpane0;
	private JTextPaneRaya 		   jTPtextpane1;
	private JTextField 	   jTFKM;
	private JTextField 	   jTFUNI;

  
	/**
	* Construye la ventana con el título pasado por argumento.
	*
	*/
	public JDlgVMOD08(String sTitulo, double idmod) throws ExceptionMotor {
		this.sTitulo = sTitulo;
		this.idmod   = idmod;
		// Order matters: initComponents must run first because initRestoComponentes, the help keys
		// and the listener hookup all dereference the fields it creates, and situar runs last so
		// that pack measures the finished content.
		initComponents();
		initRestoComponentes();
		constructor();
    // Establecemos claves para ayuda
    jTFKM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFUNI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    
		// Document control and listeners are given the content pane only after every field has
		// been added to it.
		AEATmotorCtrlDocument.annadirDocument(this.getContentPane());	
		AEATmotorListener.annadirListeners(this.getContentPane());
		
		// Registers the pane with the component list that later backs cargar, getError,
		// tieneContenido and raiz.
		mlComponentes.contenedor(this.getContentPane());
		situar();
		setInitialFocus();
	}

	/**
	 * Same sequence as the titled constructor, but sTitulo and idmod are not set, so idmod stays 0
	 * and traducirEspecial changes nothing.
	 */
	public JDlgVMOD08() throws ExceptionMotor {
		initComponents();
		initRestoComponentes();
		constructor();
    // Establecemos claves para ayuda
    jTFKM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFUNI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    
		AEATmotorCtrlDocument.annadirDocument(this.getContentPane());	
		AEATmotorListener.annadirListeners(this.getContentPane());
		
		mlComponentes.contenedor(this.getContentPane());
		situar();
		setInitialFocus();
	}

	/**
	 * When idmod is 3, replaces both label texts, and each matching field's tooltip, accessible
	 * name and accessible description, with the resource strings JDlgVMOD08.T0 and T1. Any
	 * exception, such as a missing resource, is swallowed, and the texts already set stay in
	 * place.
	 */
	public void traducirEspecial(){
		try{
			if (idmod == 3){
				jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgVMOD08.T0"));
		        jTFKM.setToolTipText(Aplicacion.getmResource().getString("JDlgVMOD08.T0"));
	    	    jTFKM.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMOD08.T0"));
	    	    jTFKM.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMOD08.T0"));
				jTPtextpane1.setText(Aplicacion.getmResource().getString("JDlgVMOD08.T1"));
		        jTFUNI.setToolTipText(Aplicacion.getmResource().getString("JDlgVMOD08.T1"));
	    	    jTFUNI.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMOD08.T1"));
	    	    jTFUNI.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMOD08.T1"));
			}
		}catch (Exception e){}
	}

	/**
	 * Appends the inherited suffix to the field names KM and UNI set in initComponents;
	 * calculosVMOD08 builds the same KM and UNI plus suffix strings as motor keys.
	 */
	private void initRestoComponentes() {
		
		jTFKM.setName("KM"+this.getsSufijo());
		jTFUNI.setName("UNI"+this.getsSufijo());
	}

	/**
	* Situa la ventana en la zona central de la pantalla y 
	* ajusta el tamaño en funcion del contenido.<br>
	*
	*/
	private void situar() {
		// Packs, then adds 50 pixels to each side and centres on the screen; for example, a packed
		// 300x100 dialog becomes 350x150 and on a 1920x1080 screen is placed at (785, 465).
		this.pack();
		int ancho = this.getWidth() + 50;
		int alto =  this.getHeight()+ 50;
		this.setSize(ancho, alto);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation(((dim.width - ancho) / 2), ((dim.height - alto) / 2));
	}

	public void setVisible(boolean b) {
		// Title and position are reapplied on every call, including setVisible(false).
		this.setTitle(this.sTitulo);
		situar();
		super.setVisible(b);
	}

  /**
   * This method initializes this
   */
  public final void initComponents() {
	{
		// Names the dialog and stores layout hints as client properties on the content pane;
		// labels go in column 0 and fields in column 1, on rows 0 and 1.
		setName("@JDlgVMOD08");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx", "2");
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy", "3");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
    
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText", "3");
    
		this.getContentPane().setLayout(new GridBagLayout());

    {
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Kil\u00f3metros recorridos");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    // Only the first label row gets a 5-pixel bottom gap; the second label has none, while both
    // fields have one.
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    
    this.getContentPane().add(jTPtextpane0, gridBagConstraints);
  	}
  	{
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Unidades (Km/1000)");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, gridBagConstraints);
    }
    {
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    jTFKM = new JTextField("");
    jTFKM.setName("KM");
    jTFKM.setColumns(8);
    jTFKM.setToolTipText("Kil\u00f3metros recorridos");
    jTFKM.getAccessibleContext().setAccessibleName("Kil\u00f3metros recorridos");
    jTFKM.getAccessibleContext().setAccessibleDescription("Kil\u00f3metros recorridos");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFKM, gridBagConstraints);
    }
    {
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    jTFUNI = new JTextField("");
    jTFUNI.setName("UNI");
    jTFUNI.setColumns(8);
    jTFUNI.setToolTipText("Unidades (Km/1000)");
    jTFUNI.getAccessibleContext().setAccessibleName("Unidades (Km/1000)");
    jTFUNI.getAccessibleContext().setAccessibleDescription("Unidades (Km/1000)");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFUNI, gridBagConstraints);
    }

	}
  
	}

	public final boolean cargar() {
		// Returns the component list's load result; tieneContenido is queried afterwards, but its
		// value is not used.
		boolean i = mlComponentes.cargar();
		tieneContenido();
		return i;
	}

	public final void setInitialFocus() {
		// The kilometres field takes the first focus.
		jTFKM.requestFocus();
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

  private boolean puedoSalir() throws ExceptionMotor {
  		// An error flagged by the component list shows the overflow message and returns false, so
  		// accept does no calculation.
  		if (this.getError()){
  			new Validaciones(getMiMotor()).errorOverflowEnDlg();
  			return false;
  		}
      return true;
  }

  public String dameUnidades(){
	  
	  // Reads the unsuffixed V3UNI entry, not UNI plus this dialog's suffix.
	  return this.getMiMotor().obtenerPartidaString("V3UNI");
  }
  
	public boolean accionAceptar() throws ExceptionMotor {
		// The E4 calculations run with argument false only after puedoSalir passes; otherwise
		// false is returned with no calculation.
		if (this.puedoSalir()) {
			new CalculosE4(getMiMotor()).calculosE4("false");
			return true;
		}
		return false;
	}

	public void accionCalculadora() {
	}

	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	public void accionConsulta() {
	}

	public String devolucion() {
		return  null;
		 
	}

	public void setParametro(String clave, Object valor) {

	}

	// Calcula las unidades a partir de los kilometros segun el tipo de elemento
	public String calculosVMOD08(String param1){

		// Moves the model to the current declaration before any entry is read; if cualDeclaracion
		// throws, the error is logged and irDeclaracion is still called, with null.
		FuncionesRenta motor = (FuncionesRenta) this.getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes de = null;
		
		try{
			de = motor.cualDeclaracion();
		}catch (Exception e){
			AEATLogger.getLogger().fatal(e);
		}
		motor.irDeclaracion(de);

		double unidades = 0.0;
		double km = 0.0;
		
		// A null or empty KM entry leaves km at 0; any other text must parse as a double, or
		// parseDouble throws NumberFormatException out of this method.
		if (this.getMiMotor().obtenerPartidaString("KM"+this.getsSufijo()) != null &&
				!this.getMiMotor().obtenerPartidaString("KM"+this.getsSufijo()).equals("")){
		km = Double.parseDouble(this.getMiMotor().obtenerPartidaString("KM"+this.getsSufijo()));
		}

		// The element number is the last character of the suffix, so a suffix ending in 2 reads
		// the entry E4ID2.
		String sufijo = this.getsSufijo().substring(this.getsSufijo().length() - 1);
		
		int tipo = 0;
		
		if (this.getMiMotor().obtenerPartidaString("E4ID"+sufijo) != null &&
				!this.getMiMotor().obtenerPartidaString("E4ID"+sufijo).equals("")){
		tipo = Integer.parseInt(this.getMiMotor().obtenerPartidaString("E4ID"+sufijo));
		}

		// Type 3 divides by 100 and type 12 by 1000; every other type, including a missing E4ID,
		// leaves 0. For example, km 12345 with type 12 gives 12.345 before trunca(unidades, 2).
		if (tipo == 3){
			unidades = km/100;
		}
		
		if (tipo == 12){
			unidades = km/1000;
		}
		
		double trunca = new CalculosRenta(getMiMotor()).trunca(unidades,2);
		
		// The double returned by trunca is stored as Double.toString text, so a result of 12.34 is
		// written as "12.34".
		this.getMiMotor().establecerPartida("UNI"+this.getsSufijo(), trunca+"");

		// Reports true to the caller on every path that finishes normally.
		return "true";
	}	


}
