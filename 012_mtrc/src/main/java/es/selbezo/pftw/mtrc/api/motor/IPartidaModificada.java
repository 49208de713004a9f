package es.selbezo.pftw.mtrc.api.motor;

import java.io.Serializable;

/**
 * 
 * Interfaz para la implementación y gestión de eventos personalizados desde el depurador sobre
 * cualquier partida del árbol de nodos del motor de reglas. En caso de que se implemente, el
 * depurador llamará a estas funciones cada vez que una partida sea modificada o se añada o elimine
 * un registro de alguna tabla
 * 
 */
public interface IPartidaModificada extends Serializable {

	/**
	 * 
	 * Evento que se invoca cada vez qu ese refresca la partida
	 * 
	 * @param nombreTabla
	 *            el nomnbre de la tabla
	 * @param posicion
	 *            la posición
	 * @param numeroRegistro
	 *            el registro de origen de datos de la partida modificada
	 * @param aliasPartidaModificada
	 *            el nombre de la partida modificada
	 * @param tipo
	 *            el tipo de error
	 */
	public void refrescaPartida(String nombreTabla, long posicion, long numeroRegistro,
			String aliasPartidaModificada, int tipo);

	/**
	 * 
	 * Evento que se invoca cada vez que se añade un registro a una tabla.
	 * 
	 * @param nombreTabla
	 *            la tabal qu ese esta visualizando (se ha movido el puntero)
	 * @param posicion
	 *            la nueva posicion del puntero
	 * @param registro
	 *            el nuevo registro de la tabla
	 * 
	 */
	public void registroAniadido(String nombreTabla, long posicion, long registro);

	/**
	 * 
	 * Evento que se invoca cada vez que se elimina un registro de una tabla.
	 * 
	 * @param registro
	 *            el nuevo registro de la tabla
	 * @param posicion
	 *            la nueva posicion del puntero
	 * @param nombreTabla
	 *            la tabal qu ese esta visualizando (se ha movido el puntero)
	 * 
	 * 
	 */
	public void registroEliminado(String nombreTabla, long posicion, long registro);

	/**
	 * 
	 * Evento que se invoca para refrescar las partidas.
	 * 
	 */
	public void refrescaPartida();

}
