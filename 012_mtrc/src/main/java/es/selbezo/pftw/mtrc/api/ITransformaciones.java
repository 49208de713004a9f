/*
 * Adds two string-returning transformations to the IAop init and dispose lifecycle. One works on a
 * session model for a named export recipient, and the other is chosen by a standard character
 * type.
 */
package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

public interface ITransformaciones extends IAop {
	
	public String ejecutarTransformaciones (final String modeloSesion, final String nombreDestinatarioExpo) throws ExceptionMotor;
	
	public String getTransformacionSegunTipoEstandard (final IImportacion.TipoDatosEstandarChrs tipoEstandard) throws ExceptionMotor;
	
}
