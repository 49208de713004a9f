/*
 * A serializable question: a name plus untyped Object parameters.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;

public interface ITipoDatoInteraccion extends Serializable {
	public String getNombrePregunta();

	public Object[] getParametros();

	public String toString();
}
