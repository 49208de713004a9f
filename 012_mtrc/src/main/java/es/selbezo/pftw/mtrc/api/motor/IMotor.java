package es.selbezo.pftw.mtrc.api.motor;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IGestionReglas;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IOperaciones;
import es.selbezo.pftw.mtrc.api.puente.IGestionOperaciones;

import java.io.Serializable;

/**
 * 
 * Interfaz máxima que define la gestión de una ejecución.
 * 
 * Además de funciones generales de gestión de las sesiones, también dispone de myétodos para definir
 * funciones de recuperación de objetos: clases de gestión de reglas, etc...
 * 
 * La mayoría de estos objetos son utilizados únicamente por el API puesto que no son objetos que sirvan
 * al programador para interaccionar con la ejecución.
 * 
 */
public interface IMotor extends IAop, Serializable {

	/**
	 * Variable que almacena el literal utilizado para definir una posicion por defecto
	 */
	public final static String LITERAL_DEFAULT = "DEFAULT";

	/**
	 * Puntero habilitado
	 */
	public final static int HABILITADO = 255;

	/**
	 * Puntero deshabilitado
	 */
	public final static int DESHABILITADO = 254;

	
	/**
	 * The interface documents getTimeOutSwap in milliseconds. Read that way, 2000 is two seconds.
	 */
	public final static int TIMEOUTSWAP=2000;


	/**
	 * Puntero invisible
	 */
	public final static int INVISIBLE = 253;
	/**
	 * This continues the descending pointer-state codes HABILITADO 255, DESHABILITADO 254 and
	 * INVISIBLE 253. New states must not reuse any of these values.
	 */
	public final static int FICTICIA= 252;
	
	/** Constante con el literal de error para los registros añadidos dentro del batch */
	public static final String LITERAL_ERR_ESTOY_EN_BATCH_ANNIADIR_REGISTRO =
			"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes";

	/**
	 * This is the text form of zero, kept as a String so it can be compared with values held as
	 * strings.
	 */
	public static final String CADENA_CERO = "0";

	/**
	 * Constante para el string false
	 */
	public static final String CADENA_FALSE = "false";

	/**
	 * This pairs with CADENA_FALSE. Both are lowercase, so a case-sensitive comparison with them
	 * only matches "true" and "false" written exactly this way.
	 */
	public static final String CADENA_TRUE = "true";

	/**
	 * Constante para el sufijo 'estado' de la partida E
	 */
	public static final String NOMBRE_ESTADO_PARTIDA = "_E";

	/**
	 * constante que asigna el valor a la partida MAX_REG
	 */
	public static final String PARTIDA_MAX_REG = "MAX_REG";

	/**
	 * Constante que asigna valores a la partida CON_REG para controlar el estado de los punteros
	 */
	public static final String PARTIDA_CON_REG = "CON_REG";
	/**
	 * Constante para definir el venxtor de proceso de borraod de partidas 
	 */
	public static final String CTE_ANTES_BORRAR = "_ANTES_BORRAR";
	/**
	 * This pairs with CTE_ANTES_BORRAR. Both are suffixes, so the two names built from one base
	 * differ only in this ending.
	 */
	public static final String CTE_DESPUES_BORRAR = "_DESPUES_BORRAR";

	/**
	 * 
	 * Método para obtener la última sesión creada desde una aplicación externa.
	 * 
	 * 
	 * @return la última creada
	 * @throws Exception
	 *             si se produce algún error
	 * 
	 */
	public ISesion getSesion(String id, String nombreModelo) throws Exception;

	/**
	 * 
	 * Método para obtener la última sesión creada desde una aplicación externa.
	 * 
	 * 
	 * @return la última creada
	 * @throws Exception
	 *             si se produce algún error
	 * 
	 */
	public ISesion getSesion() throws Exception;

	/**
	 * 
	 * Método para obtener una nueva sesión.
	 * 
	 * Las sesiones se utilizan para la correcta gestión de los hilos de ejecución.
	 * 
	 * Normalmente la aplicación llamará inicialmente a este método para recuperar una sesión para
	 * ejecutar sus comandos.
	 * 
	 * La sesión devuelta es un identificador alfanumérico asignado al hilo de ejecución.
	 * 
	 * Esta sesión internmente podrá acceder al árbol de nodos requerido para la ejecución de una
	 * expresión donde existan conexiones a otros nodos/registros asociados a un modelo de nodos.
	 * 
	 * A la hora de definir los punteros, deberemos llamar por esta sesión.
	 * 
	 * @param modelo
	 *            el modelo asociado a la sesión
	 * 
	 * @throws Exception
	 *             si se produce algún error
	 * 
	 */
	public String addSesion(IModelo modelo) throws Exception;

	/**
	 * 
	 * Elimina una sesión.
	 * 
	 * @param idSesion
	 *            el identificador de sesión
	 * @throws Exception
	 *             si se produce algún error
	 * 
	 */
	public void disposeSesion(String idSesion) throws Exception;

	/**
	 * 
	 * Elimina el modelo.
	 * 
	 * @param aliasModelo
	 *            el identificador del modeloo
	 * @throws Exception
	 *             si se produce algún error
	 * 
	 */
	public void disposeModelo(String aliasModelo) throws Exception;

	/**
	 * 
	 * Agregar un clon clonado de un modelo existente.
	 * 
	 * @param aliasModelo
	 *            el nombre del nuevo modelo
	 * @param modeloV4
	 *            el objeto a clonar
	 * @throws Exception
	 *             si se produce algún error
	 * 
	 */
	public void addModeloClonado(String aliasModelo, IModelo modeloV4) throws Exception;

	/**
	 * 
	 * Agregar un modelo.
	 * 
	 * @param modeloV4
	 *            el modelo a agregar
	 * @throws Exception
	 *             si se produce algún error
	 * 
	 */
	void addModelo(IModelo modeloV4) throws Exception;

	/**
	 * 
	 * Agregar un modelo a la cola de definiciones.
	 * 
	 * @param aliasModelo
	 *            el nombre del alias del modelo
	 * @param paramsExtra
	 *            parametros aplicables a la clase de definicion de modelo
	 * @throws Exception
	 *             si se produce algún error
	 * 
	 */
	public void addModelo(String aliasModelo, Object[] paramsExtra) throws Exception;

	/**
	 * 
	 * Recupera el modelo
	 * 
	 * @param aliasModelo
	 *            el nombre del alias del modelo
	 * @throws Exception
	 *             si se produce algún error
	 * 
	 */
	public IModelo getModelo(String aliasModelo) throws Exception;

	/**
	 * 
	 * Referencia a la clase que gestiona todas las operaciones a realizar en la expresión asociada
	 * a las operaciones internas a realizar en el origen de datos, deshacer, recuperar nodos, etc...
	 * 
	 */
	public IGestionOperaciones getClaseGestionOperaciones() throws ExceptionMotor;

	/**
	 * 
	 * Referencia a la clase que permite la gestión de reglas.
	 * 
	 */
	public IGestionReglas getClaseGestionReglas() throws ExceptionMotor;

	/**
	 * 
	 * Referencia a la clase que implementa todas las comprobaciones y validadores.
	 * 
	 */
	public Object getClaseComprobaciones() throws ExceptionMotor;

	/**
	 * 
	 * Referencia a la clase que implementa todas las funciones personalizadas.
	 * 
	 */
	public Object getClaseFunciones() throws ExceptionMotor;

	/**
	 * 
	 * Referencia a la clase que implementa todas las operaciones genéricas entre nodos.
	 * 
	 */
	public IOperaciones getClaseOperaciones() throws ExceptionMotor;

	/** tiempo en milisegundos para el time out del swap*/
	public int getTimeOutSwap();
	
	/** Comando LOW LEVEL para deswappear para un determinado modelo y partida*/ 
	public void unSwap(String aliasModel,String partida);
	
	/** Comando LOW LEVEL para guardar en disco todo lo que hubiera descargado inactivo*/
	public void checkSwap();

}
