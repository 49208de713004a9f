package es.selbezo.pftw.mtrc.api.motor;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;

import java.io.Serializable;

/**
 * 
 * Interfaz que deben implementar las clases que gestionen el acceso a las funciones personalizadas
 * así como la ejecución de cODIGO de 'validaciones'
 * 
 */
public interface IValidador extends IAop, Serializable {

	/**
	 * 
	 * Ejecutar una función personalizada desde el depurador o desde una sesión de ejecución
	 * 
	 * @param sesion
	 *            el objeto sesión
	 * @param nombreFuncion
	 *            el nombre de la función
	 * @param parametros
	 *            el listado de parámetros de entrada
	 * @return el objeto que almacena la información del resultado de la operación y su descripción si
	 *         es caso de error
	 * @throws ExceptionMotor
	 *             sie se produce algún error
	 */
	public ITipoDatoRetornoMetodo ejecutarFuncion(ISesion sesion, String nombreFuncion, Object[] parametros)
			throws ExceptionMotor;

}
