/*
 * Contract for persistence providers, with the release behaviour inherited from IAop: one method
 * moves data between data sources and the other fetches data for a session.
 */
package es.selbezo.pftw.mtrc.api.origenDatos;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * interfaz que deberán implementar los proveedores de persistencia.
 */
public interface IPersistencia extends IAop {
	/**
	 * The arguments are a target data source, a source data source and an untyped payload; the
	 * boolean reports the outcome.
	 */
	boolean establece(final IOrigenDatos origenDatos, final IOrigenDatos fuente, final Object datos)
			throws ExceptionMotor;
	Object obtener(final ISesion sesion, final boolean flag) throws ExceptionMotor;
}
