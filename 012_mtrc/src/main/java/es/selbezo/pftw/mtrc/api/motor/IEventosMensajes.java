package es.selbezo.pftw.mtrc.api.motor;

import java.io.Serializable;

/**
 * 
 * Interfaz a implementar por aquellas clases que se desean utilizar para mostrar mensajes al
 * usuario.
 * 
 */
public interface IEventosMensajes extends Serializable {

	/**
	 * 
	 * Método asociado a la gestión de mensajes de error.
	 * 
	 * @param mensaje
	 *            el mensaje a mostrar
	 * 
	 */
	public void eventoError(String mensaje);

	/**
	 * 
	 * Método asociado a la gestión de mensajes de aviso.
	 * 
	 * @param mensaje
	 *            el mensaje
	 * 
	 * 
	 */
	public void eventoAviso(String mensaje);

	/**
	 * 
	 * Método asociado a la gestión de mensajes informativos.
	 * 
	 * @param mensaje
	 *            el mensaje
	 * 
	 * 
	 */
	public void eventoInformacion(String mensaje);

	/**
	 * 
	 * Metodo para visualizar mensajes desde el depurador.
	 * 
	 * @param mensaje
	 *            el mensjae
	 * 
	 */
	public void eventoInformacionDebug(String mensaje);

}
