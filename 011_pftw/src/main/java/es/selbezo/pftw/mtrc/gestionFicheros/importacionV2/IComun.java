/*
 * Declares the shared state of an import run. It covers the file manager and translations manager,
 * the model and session, and the correct and max-errors-exceeded flags. It also holds the
 * transformation settings, a warning suffix and the error and warning lists.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import java.util.List;

/**
 * Parte común de la importación (implementada por {@link Comun}).
 */
public interface IComun {
	public boolean isPermitirTransformaciones();

	public void setPermitirTransformaciones(boolean permitirTransformaciones);

	public IGestorFicheros getGestorFichero();

	public void setGestorFichero(IGestorFicheros gestorFichero);

	public void setSuperoNumeroMaximoErrores(boolean superoNumeroMaximoErrores);

	public boolean isSuperoNumeroMaximoErrores();

	public void setGestor(IGestorTraducciones gestor);

	public IGestorTraducciones getGestor();

	public void setColetillaWarning(String coletillaWarning);

	public String getColetillaWarning();

	/**
	 * setTransf is the only setter here that returns a value, a String.
	 */
	public String setTransf(String transf);

	public String getTransf();

	public void setCorrecto(boolean correcto);

	public boolean isCorrecto();

	public IModelo getModelo();

	/**
	 * setModelo and setSesion are the only setters declared to throw ExceptionMotor.
	 */
	public void setModelo(IModelo modelo) throws ExceptionMotor;

	public void setSesion(ISesion sesion) throws ExceptionMotor;

	public ISesion getSesion();

	/**
	 * Both list getters may throw ExceptionMotor, so reading errors or warnings is not a plain
	 * field access.
	 */
	public List<IRegError> getListaErrores() throws ExceptionMotor;

	public List<IRegError> getListaWarning() throws ExceptionMotor;
}
