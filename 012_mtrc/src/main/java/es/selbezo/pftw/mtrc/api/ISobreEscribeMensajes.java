/*
 * A hook that takes an IRegError and returns the error to use in its place, possibly customised.
 */
package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;

public interface ISobreEscribeMensajes  {
	
	public IRegError personalizarError (IRegError error) throws Exception;

}
