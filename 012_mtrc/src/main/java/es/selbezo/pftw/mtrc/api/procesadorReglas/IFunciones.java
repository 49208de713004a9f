package es.selbezo.pftw.mtrc.api.procesadorReglas;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.IDateMotor;

/**
 * Rule-language functions called by the rule engine. Most take their arguments as an untyped
 * Object array, so each implementation decides the count and types it accepts.
 */
public interface IFunciones
{
	/**
	 * Permite destruir el objeto de las funciones de gestion
	 *
	 * @throws ExceptionMotor
	 */
	public void dispose() throws ExceptionMotor;

	/**
	 * The meaning and order of the parameters are set by the implementation, not by this
	 * interface.
	 */
	public void init(Object[] parametros) throws ExceptionMotor;

	public Boolean setst(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	/**
	 * Unlike setst, this declares no ExceptionMotor, so implementations cannot report failure by
	 * throwing that checked exception.
	 */
	public int getst(ISesion sesion, Object[] parametros);

	public int longitud(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	public String[] getDestinos(ISesion sesion, String nombrePartida)
		throws ExceptionMotor;

	/**
	 * Función que devuelve la fecha del sistema
	 *
	 * @return IDateMotor Fecha de hoy
	 * @throws ExceptionMotor
	 */
	public IDateMotor hoy() throws ExceptionMotor;

	public Boolean aviso(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	public Boolean error(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	public Boolean notifica(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	/**
	 * Returns a primitive boolean, so unlike aviso, error and notifica it can never yield null.
	 */
	public boolean comprobarRegistroConDiscriminante(ISesion sesion,
		Object[] parametros) throws ExceptionMotor;

	public boolean comprobarRegistroWarning(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	public boolean comprobarRegistro(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	public Boolean comprobarEstadodePartida(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	/**
	 * Takes the partida by name rather than through the parameter array.
	 */
	public Object buscarValorPartida(ISesion sesion, String nombrePartida)
		throws ExceptionMotor;

	public boolean validarContraFicheroAuxiliar(ISesion sesion,
		Object[] parametros) throws ExceptionMotor;

	public boolean formatoNombreCorrecto(Object[] parametros)
		throws ExceptionMotor;

	public boolean nombreFisicoCorrecto(Object[] parametros)
		throws ExceptionMotor;

	public Object sumatorioCampoTabla(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	public int registrosDeTabla(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;

	/**
	 * Función que se aplica a los campos del pin para comprobar que son
	 * válidos.
	 *
	 * @return true si es válido y false si no
	 * @throws ExceptionMotor
	 */
	public boolean campoValidoParaPin(ISesion sesion, Object[] parametros)
		throws ExceptionMotor;
}
