package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;

import java.util.List;

/**
 * Interface específica en función del motor que deberá implementarse de forma personalizada por cada motor.
 * Esta interface define métodos para gestionar el recorrido de tablas en el proceso de traducción.<br/>
 * La utilidad de la gestión del estado de recorrido de tablas es para poder identificar la tabla que se está recorriendo
 * a la hora de solicitar los datos de la tabla. Así le podemos pasar al gestor la tabla concreta para que no dé valores nulos (en caso de concurrencia de tablas recorriendo) y
 * para proporcionar dichos valores particulares de cada tabla en las propiedades.<br/>
 * En el caso de que no se necesite esta gestión es suficiente con hacer una implementación vacía.
 */
public interface IGestorTablas {

	/**
	 * Método para indicar que se acaba de traducir una tabla.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract void acaboTabla(String indice, String nombre) throws ExceptionMotor;

	/**
	 * Método para indicar que se comenzó a traducir una tabla.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract void comenzoTabla(String indice, String nombre) throws ExceptionMotor;

	/**
	 * Método para quitar indicación previa de comienzo de tabla.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract void quitarComenzoTabla(String indice, String nombre) throws ExceptionMotor;

	/**
	 * Método para quitar indicación previa de fin de tabla.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract void quitarAcaboTabla(String indice, String nombre) throws ExceptionMotor;

	/**
	 * Método para indicar en qué posición de la tabla indicada se está actualmente.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @param registro el registro a utilizar
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract void recorriendoTabla(String indice, String nombre, ITipoDatosCampoValor registro) throws ExceptionMotor;


	/**
	 * Inicializa los estados de las tablas.
	 */
	public abstract void init();

	/**
	 * Función que da el conjunto de tablas que están siendo recorridas en una iteración.<br/>
	 * La tabla que se está recorriendo en una iteración es aquella tabla que ya está comenzada y aún no ha acabado.
	 *
	 * @return conjunto de tablas que están siendo recorridas en una iteración
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract List<String> dameListaTablasRecorriendose() throws ExceptionMotor;

	/**
	 * Función que da la lista de nombres de tablas que ya han acabado.
	 *
	 * @return la lista de nombres de tablas que ya han acabado
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract List<String> dameListaTablasAcabadas() throws ExceptionMotor;

	/**
	 * Función que da la lista de nombres de tablas que han comenzado.
	 *
	 * @return la lista de nombres de tablas que han comenzado
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract List<String> dameListaTablasEmpezadas() throws ExceptionMotor;

	/**
	 * Función para saber si la tabla indicada ha comenzado.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @return true si la tabla ha comenzado, false en caso contrario
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract boolean isComenzoTabla(String indice, String nombre) throws ExceptionMotor;

	/**
	 * Función para saber si la tabla indicada está siendo recorrida.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @return true si se está recorriendo la tabla, false en caso contrario
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract boolean isRecorriendoTabla(String indice, String nombre) throws ExceptionMotor;

	/**
	 * Función para saber si hay tablas que están siendo recorridas.
	 *
	 * @return true si hay alguna tabla, false en caso contrario
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract boolean isRecorriendoTablas() throws ExceptionMotor;

	/**
	 * Función para saber cuántas tablas están siendo recorridas.
	 *
	 * @return número de tablas que están siendo recorridas
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract int recorriendoTablasCount() throws ExceptionMotor;

	/**
	 * Función para saber si la tabla indicada ha finalizado.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @return true si la tabla ha finalizado, false en caso contrario
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract boolean isAcabadaTabla(String indice, String nombre) throws ExceptionMotor;

	/**
	 * Función para saber la posición del registro de datos actual dentro de la tabla identificada por los argumentos.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @return la posición del registro de datos
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract long getPosicionRecorriendoTabla(String indice, String nombre) throws ExceptionMotor;

	/**
	 * Función para saber la localización del registro de datos actual dentro de la tabla identificada por los argumentos.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @return la localización del registro de datos
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract String getLocalizacionRecorriendoTabla(String indice, String nombre) throws ExceptionMotor;

	/**
	 * Función para indicar si ya se ha acabado la tabla o no.
	 *
	 * @param indice el índice de la tabla
	 * @param nombre el nombre de la tabla
	 * @return true si la tabla ha acabado, false en caso contrario
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract boolean esTablaAcabada(String indice, String nombre) throws ExceptionMotor;

}
