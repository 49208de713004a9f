/*
 * Contract for validating a file's structure from a path, from a byte array or with no argument,
 * plus calls to switch a sequence rule on or off, record a read sequence against a table, look up
 * a transformation by data type and cancel; every call except getListadoSecuencias and cancelar
 * can throw ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosIdentificarTabla;
import java.util.List;

/**
 * Validación de la estructura de un fichero BOE (implementada por {@link ValidacionEstructura}).
 */
public interface IValidacionEstructura {
	public boolean validaEstructura(String ficheroTXT) throws ExceptionMotor;

	public boolean validaEstructura(byte[] bytes1) throws ExceptionMotor;

	public boolean establecerEstadoReglaSecuencia(String nombreFuncion, String parametrosFuncion, boolean estado) throws ExceptionMotor;

	public List<ITipoDatosCampoValor> getListadoSecuencias();

	public void addSecuenciaLeida(String cadena, ITipoDatosIdentificarTabla tabla) throws ExceptionMotor;

	public boolean validaEstructura() throws ExceptionMotor;

	public String getTransformacionSegunTipoDato(String tipoDato) throws ExceptionMotor;

	public void cancelar();
}
