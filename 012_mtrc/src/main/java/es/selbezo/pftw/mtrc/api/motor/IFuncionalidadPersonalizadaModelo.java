package es.selbezo.pftw.mtrc.api.motor;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;

import java.io.Serializable;
import java.util.Map;

/**
 * 
 * Funcionalidad personalizada asociada a un modelo.
 * 
 */
public interface IFuncionalidadPersonalizadaModelo extends IValidador, IAop, Serializable {

	/*
	 * Puntos de entrada de la importacion y exportacion de ficheros: el primer parametro es el
	 * objeto que llama. Si el resultado no trae valor (isRetornaResultado() false) el que llama
	 * sigue con su comportamiento por defecto.
	 */

	public ITipoDatoRetornoMetodo exportaRegistro(Object exportacion, String nombreTabla,
			Map<String, ITablaMotorEntrada> registro) throws ExceptionMotor;

	public ITipoDatoRetornoMetodo exportaRegistroHIJOS(Object exportacion, String nombreTabla) throws ExceptionMotor;

	public ITipoDatoRetornoMetodo validaCampo(Object gestorTraducciones, Map<String, String> propiedades, String valor)
			throws ExceptionMotor;

	public ITipoDatoRetornoMetodo validaCampoEx(Object gestorTraducciones, Map<String, String> propiedades, String valor)
			throws ExceptionMotor;

	public ITipoDatoRetornoMetodo isEsNumeroPositivoCon0() throws ExceptionMotor;

	public ITipoDatoRetornoMetodo isAdmitoN00000000() throws ExceptionMotor;

	public ITipoDatoRetornoMetodo comprobacionesFinales(Object validacion) throws ExceptionMotor;

	public ITipoDatoRetornoMetodo comprobarSecuencia(Object validacion, String tipoRegistro, String cadenaCompleta,
			int numLineaFichero, int numLineaSinSaltos) throws ExceptionMotor;

	public ITipoDatoRetornoMetodo comprobarValidacion(Object validacion, String tipoRegistro, String cadenaCompleta,
			int i, boolean resetTablas, int numLineaFichero, int numLineaSinSaltos) throws ExceptionMotor;

	public ITipoDatoRetornoMetodo getTransformacionSegunTipoDato(Object validacion, String tipoDato) throws ExceptionMotor;
}
