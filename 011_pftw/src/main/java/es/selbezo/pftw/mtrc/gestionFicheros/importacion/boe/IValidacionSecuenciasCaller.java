package es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;

/**
 * Comprobaciones por defecto de las secuencias, a las que vuelve la funcionalidad personalizada del modelo.
 */
public interface IValidacionSecuenciasCaller {
	public ITipoDatoRetornoMetodo comprobacionesFinalesRecursiva() throws ExceptionMotor;

	public ITipoDatoRetornoMetodo comprobarSecuenciaRecursiva(String tipoRegistro, String cadenaCompleta, int numLineaFichero, int numLineaSinSaltos) throws ExceptionMotor;

	public ITipoDatoRetornoMetodo comprobarValidacionRecursiva(String tipoRegistro, String cadenaCompleta, int i, boolean resetTablas, int numLineaFichero, int numLineaSinSaltos) throws ExceptionMotor;
}
