package es.selbezo.pftw.mtrc.api.procesadorReglas;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Rule classes chained one after another: each holds the next class so a rule can be passed down
 * the chain.
 */
public interface IReglas extends Serializable, IAop
{
	/**
	 * Método que ejecuta la regla indicada.
	 *
	 * @param sesion
	 * @param regla
	 * @return
	 * @throws ExceptionMotor
	 */
	public abstract boolean ejecutaRegla(ISesion sesion, int regla)
		throws ExceptionMotor;

	/**
	 * Método que establece la siguiente clase de reglas.
	 * @param objetoDespues
	 */
	public abstract void setSiguienteClaseDeReglas(IReglas objetoDespues);
}
