/*
 * Contract for objects that take keyed parameters and return a String.
 */
package es.selbezo.pare.componentes;

public interface Lanzable {
	void setParametro(String clave, Object valor);

	String devolucion();


}
