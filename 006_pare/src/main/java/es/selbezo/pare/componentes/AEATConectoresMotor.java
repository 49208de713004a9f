package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IMotor;

/**
 * Implementando esta interfaz se asegura la compatibilidad del componente
 * con el motor de reglas
 *
 */
public interface AEATConectoresMotor {
	
	/**
	 * Mode codes compared with equals by estado(Component, String); they are stored as strings, so
	 * they must stay distinct.
	 */
	public final static String SOLO_LECTURA = "sl";
	public final static String NO_VISIBLE = "nv";
	public final static String NORMAL = "nm";
	/**
	 * Flags describing whether a panel has content.
	 */
	public final static boolean PANELVACIO = false;
	public final static boolean PANELCONCONTENIDO = true;
	
	/**
	 * Devuelve el valor de un campo de la partida
	 * Si el campo no esta en la partida o no tiene valor
	 * devuelve null.
	 */
	public Object valorAct();
	/**
	 * Como se usan varias tablas de la base de datos 
	 * los campos tienen relacionado un nombre de tabla 
	 */
	public void ponerTabla(String nomb);
	/**
	 * nombre del campo
	 */
	public void ponerCampo(String nomb);
	public String cogerTabla();
	public String cogerCampo();
	/**
	 * Nombre externo para visualizar
	 */
	public String nombre();
	/**
	 * Copia de partida a componente (Inicializa)
	 * @return True si el campo esta bien inicializado
	 */
	public boolean aComponente(IMotor partida) throws AEATExcepcionCon;
	/**
	 * Copia de componente a partida
	 */
	public void aMotor(IMotor partida) throws AEATExcepcionCon;
	/**
	 * Current mode as one of SOLO_LECTURA, NO_VISIBLE or NORMAL.
	 */
	public String estado();
	public void estado(String modo);
}
