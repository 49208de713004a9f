/*
 * Holds per-panel state for a form page through plain accessors: a general visibility flag, one
 * visibility flag per declarant kind, a data flag, an image name, a table name, a variable name
 * and a rules engine reference. The declarant visibility flags start true. The engine is resolved
 * lazily on first read. iMaximo is static, so all panels share one value.
 */
package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;

import javax.swing.JPanel;

public class JPanelRenta extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private boolean esVisible;
	/**
	 * Indica si el panel tiene datos
	 */
	private boolean tieneDatos;
	/**
	 * Variable indicativa
	 */
	private String cbVariable ="";
	/**
	 * Imagen
	 */
	private String nomImagen = "00.gif";
	/**
	 * Nombre de la tabla
	 */
	private String nomTabla = "";
	/*
	 * variables de visibilidad por tipos de declarante
	 */
	private boolean esVisibleConju = true;
	private boolean esVisibleHijo1 = true;
	private boolean esVisibleHijo2 = true;
	private boolean esVisibleDecla = true;
	private boolean esVisibleConyu = true;
	
	/**
	 * Static: setiMaximo on any panel changes the value every panel reads.
	 */
	private static int iMaximo;
	
	
	
	private IMotor motor; 
	/**
	 * Does nothing at this level.
	 */
	public void traducirPanel(){}


	public void setCbVariable(String cbVariable)
	{
	    this.cbVariable = cbVariable;
	}
	/**
	 * @return el cbVariable
	 */
	public String getCbVariable() {
		return cbVariable;
	}

	
	public void setEsVisible(boolean val){
		this.esVisible = val;
	}
	public boolean isEsVisible(){
		return this.esVisible;
	}
	
	
	public void setEsVisibleDecla(boolean val){
		this.esVisibleDecla = val;
	}
	public boolean isEsVisibleDecla(){
		return this.esVisibleDecla;
	}
	
	
	public void setEsVisibleConyu(boolean val){
		this.esVisibleConyu = val;
	}
	public boolean isEsVisibleConyu(){
		return this.esVisibleConyu;
	}
	

	public void setEsVisibleHijo1(boolean val){
		this.esVisibleHijo1 = val;
	}
	public boolean isEsVisibleHijo1(){
		return this.esVisibleHijo1;
	}

	public void setEsVisibleHijo2(boolean val){
		this.esVisibleHijo2 = val;
	}
	public boolean isEsVisibleHijo2(){
		return this.esVisibleHijo2;
	}

	public void setEsVisibleConju(boolean val){
		this.esVisibleConju = val;
	}
	public boolean isEsVisibleConju(){
		return this.esVisibleConju;
	}


	
	public void setNomImagen(String val){
		this.nomImagen = val;
	}
	public String getNomImagen(){
		return this.nomImagen;
	}


	public void setTieneDatos(boolean val)
	{
	    tieneDatos = val;
	}

	public boolean isTieneDatos()
	{
	    return tieneDatos;
	}


	public void setMotor(IMotor motor) {
		this.motor = motor;
	}


	/**
	 * If no engine was injected, logs a debug message, fetches the application's global rules
	 * engine and caches it, so later calls skip the lookup. If the application also has none, the
	 * field stays null and the next call tries again.
	 */
	public IMotor getMotor() {
		if (motor == null)
		{
			AEATLogger.getLogger().debug("JpanelRenta.getMotor no inicializado.\n se retorna aplicacion.getmotorreglas");
			motor = Aplicacion.getMotorReglas();
		}
		return motor;
	}


	public static void setiMaximo(int iMaximo) {
		JPanelRenta.iMaximo = iMaximo;
	}


	public static int getiMaximo() {
		return iMaximo;
	}


	public void setNomTabla(String nomTabla) {
		this.nomTabla = nomTabla;
	}


	public String getNomTabla() {
		return nomTabla;
	}

}
