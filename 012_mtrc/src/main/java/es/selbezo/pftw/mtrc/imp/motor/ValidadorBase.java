package es.selbezo.pftw.mtrc.imp.motor;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;

/**
 * <p>Title: Título: IValidador</p>
 * <p>Description: Validador de reglas de negocio</p>
 */


public abstract class ValidadorBase implements IValidador {



	/**Identificador de Clase para la serializacion*/
	private static final long serialVersionUID=-7668376429270949652L;

	public ValidadorBase() {
	}


	/**
	 * Does nothing by default; subclasses override it when they need setup or cleanup.
	 */
	public void init(Object[] parametros) throws ExceptionMotor { }


	public void dispose() throws ExceptionMotor { }


	/**
	 * Returns a fixed code, -99998, for any method name, so a subclass that does not override this
	 * gets that code back instead of an error.
	 */
	public ITipoDatoRetornoMetodo ejecutarFuncion(ISesion sesion,
																								String nombreMetodo,
																								Object[] parametros) throws ExceptionMotor{
	  //Codigo de retorno por defecto del validador base
	  return new TipoDatoRetornoMetodo(-99998);
	}
}
