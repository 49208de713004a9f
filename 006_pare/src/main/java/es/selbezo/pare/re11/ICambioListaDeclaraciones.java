package es.selbezo.pare.re11;

import java.util.Vector;

/**
 * Implementors receive the full set of declarations each time the list changes, not only the rows
 * that differ.
 */
public interface ICambioListaDeclaraciones {

	/**
	 * @param declaraciones Conjunto de todas las declaraciones
	 */
	public void actualizarListaDeclaraciones(
			Vector<Declaraciones.TablaFila> declaraciones);

}
