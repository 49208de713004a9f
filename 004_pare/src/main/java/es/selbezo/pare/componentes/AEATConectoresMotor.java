package es.selbezo.pare.componentes;

public interface AEATConectoresMotor {
	/**Define si el componente de presentación está sólo para lectura*/
	public static final String SOLO_LECTURA= "sl";
	/**Define si el componente de presentación está en modo oculto*/
	public static final String NO_VISIBLE= "nv";
	/**Define si el componente de presentación está en estado normal(lectura/escritura)*/
	public static final String NORMAL= "nm";
	/**Determina si cuando se crea un panel, debe o no cargar de nuevo el motor
	 * Este sentido, vale por si se crea una ventana de igual tipo que se pueda repetir*/
	public static final boolean PANELVACIO=false;
	public static final boolean PANELCONCONTENIDO=true;
	/**para obtenevr el valor actual del componente como parte del modelo
	 * @return El valor actual del componente*/
	public Object valorAct();
	
	/**Para asignar nombre de tabla a componente de presentación*/
	public void ponerTabla(String tabla);
	
	/**Para asignar nombre de campo a componente de presentación*/
	public void ponerCampo(String campo);
	
	/**Para obtener nombre de tabla de componentes de presentación*/
	public String cogerTabla();
	
	/**Para obtener nombre de campo de componente de presentación*/
	public String cogerCampo();
	
	/**Para obtener el nombre del componente de presentación*/
	public String nombre();
	
	/**Recoge el valor del conector de presentación y para poder introducir en el motor*/
	public boolean aComponente()throws AEATExcepcionCon;
	
	/**Cuando el motor cambia algún valor hay que realizar este método para poder actualizar
	 * el componente.*/
	public void aMotor()throws AEATExcepcionCon;
	
	/**Obtener el estado del componente*/
	public String estado();
	
	/**Modificar el estado del componente*/
	public void estado(String sEstado);
	
	}
