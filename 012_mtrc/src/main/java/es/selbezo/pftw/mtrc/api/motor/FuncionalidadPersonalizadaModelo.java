/*
 * Gives a do-nothing default for every hook of IFuncionalidadPersonalizadaModelo, so a model's
 * custom class can extend it and override only the hooks it needs. init and dispose do nothing.
 * Every other method ignores its arguments and returns a new TipoDatoRetornoMetodo built from the
 * same fixed code, -99998, most of them through the private helper sinResultado. No instance state
 * is kept, so the calls may come in any order.
 */
package es.selbezo.pftw.mtrc.api.motor;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;

import java.util.Map;

/**
 * 
 * Clase base que fuerza la implementación básica de una funcionalidad personalizada para el modelo.
 * 
 */
public class FuncionalidadPersonalizadaModelo implements
		es.selbezo.pftw.mtrc.api.motor.IFuncionalidadPersonalizadaModelo {

	/**
	 * Fixed because the interface extends Serializable; changing it makes previously serialized
	 * instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = -4692847150423314441L;

	/**
	 * The parametros array is never read, so a null or empty array is accepted.
	 */
	@Override
	public void init(final Object[] parametros) throws ExceptionMotor {
		// Para ser redefinido
	}

	@Override
	public void dispose() throws ExceptionMotor {
		// Para ser redefinido
	}

	/**
	 * Any function name, known or not, yields the same code. The result is built here directly
	 * rather than through sinResultado, but its value is identical.
	 */
	@Override
	public ITipoDatoRetornoMetodo ejecutarFuncion(final ISesion sesion,
			final String nombreFuncion, final Object[] parametros)
			throws ExceptionMotor {
		return new TipoDatoRetornoMetodo(-99998);
	}

	/**
	 * Sin comportamiento propio: el que llama sigue con el suyo.
	 */
	private ITipoDatoRetornoMetodo sinResultado() {
		// Each call creates a fresh instance, so no two hooks ever share one result object.
		return new TipoDatoRetornoMetodo(-99998);
	}

	@Override
	public ITipoDatoRetornoMetodo exportaRegistro(final Object exportacion, final String nombreTabla,
			final Map<String, ITablaMotorEntrada> registro) throws ExceptionMotor {
		return sinResultado();
	}

	@Override
	public ITipoDatoRetornoMetodo exportaRegistroHIJOS(final Object exportacion, final String nombreTabla)
			throws ExceptionMotor {
		return sinResultado();
	}

	@Override
	public ITipoDatoRetornoMetodo validaCampo(final Object gestorTraducciones, final Map<String, String> propiedades,
			final String valor) throws ExceptionMotor {
		return sinResultado();
	}

	@Override
	public ITipoDatoRetornoMetodo validaCampoEx(final Object gestorTraducciones, final Map<String, String> propiedades,
			final String valor) throws ExceptionMotor {
		return sinResultado();
	}

	@Override
	public ITipoDatoRetornoMetodo isEsNumeroPositivoCon0() throws ExceptionMotor {
		return sinResultado();
	}

	@Override
	public ITipoDatoRetornoMetodo isAdmitoN00000000() throws ExceptionMotor {
		return sinResultado();
	}

	@Override
	public ITipoDatoRetornoMetodo comprobacionesFinales(final Object validacion) throws ExceptionMotor {
		return sinResultado();
	}

	@Override
	public ITipoDatoRetornoMetodo comprobarSecuencia(final Object validacion, final String tipoRegistro,
			final String cadenaCompleta, final int numLineaFichero, final int numLineaSinSaltos) throws ExceptionMotor {
		return sinResultado();
	}

	/**
	 * The index i, the resetTablas flag and both line numbers are ignored, like every other
	 * argument.
	 */
	@Override
	public ITipoDatoRetornoMetodo comprobarValidacion(final Object validacion, final String tipoRegistro,
			final String cadenaCompleta, final int i, final boolean resetTablas, final int numLineaFichero,
			final int numLineaSinSaltos) throws ExceptionMotor {
		return sinResultado();
	}

	@Override
	public ITipoDatoRetornoMetodo getTransformacionSegunTipoDato(final Object validacion, final String tipoDato)
			throws ExceptionMotor {
		return sinResultado();
	}
}
