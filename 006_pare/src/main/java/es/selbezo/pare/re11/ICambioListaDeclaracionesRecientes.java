package es.selbezo.pare.re11;

import java.util.Vector;

/**
 * Implementors receive the whole list of recent declarations as strings, replacing any earlier
 * list.
 */
public interface ICambioListaDeclaracionesRecientes {

	/**
	 * @param declaracionRecientes
	 *            Conjunto de declaraciones recientes
	 */
	public void actualizarListaDeclaracionesRecientes(
			Vector<String> declaracionRecientes);

}
