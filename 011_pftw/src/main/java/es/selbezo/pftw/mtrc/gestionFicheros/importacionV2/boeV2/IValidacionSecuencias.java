/*
 * Contract for checking the sequences of records in a BOE file, extending IAop. The caller
 * supplies the expected sequences and a map of their states, and checks records one at a time by
 * type, full text and line numbers. comprobacionesFinales is a separate closing check. Problems
 * come back as two IRegError lists, one for errors and one for warnings.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import java.util.List;
import java.util.Map;

/**
 * Comprobación de las secuencias de registros de un fichero BOE (implementada por {@link ValidacionSecuencias}).
 */
public interface IValidacionSecuencias extends IAop {
	public void setArraySecuencias(List<Object> ArraySec);

	public void setArrayEstadoSecuencias(Map<String, String> ArraySec);

	public void limpiarComprobadorSecuencias() throws ExceptionMotor;

	public boolean comprobacionesFinales(boolean permitir_transformaciones) throws ExceptionMotor;

	/**
	 * Writes to the list it is given rather than to a stored one, so the caller decides whether
	 * the entry lands among errors, warnings or elsewhere.
	 */
	public void addError(List<IRegError> lista, String linea, String codError, String tipoError);

	/**
	 * Each record reaches the check with both numLineaFichero and numLineaSinSaltos, alongside its
	 * type and complete text.
	 */
	public boolean comprobarSecuencia(String tipoRegistro, String cadenaCompleta, int numLineaFichero, int numLineaSinSaltos, boolean permitir_transformaciones) throws ExceptionMotor;

	public boolean comprobarValidacion(String tipoRegistro, String cadenaCompleta, int i, boolean resetTablas, int numLineaFichero, int numLineaSinSaltos, boolean permitir_transformaciones) throws ExceptionMotor;

	public List<IRegError> getListaErrores();

	public void setListaErrores(List<IRegError> listaErrores);

	public List<IRegError> getListaWarning();

	public void setListaWarning(List<IRegError> listaWarning);

	public List<Object> getArraySecuencias();

	public List<ITipoDatosCampoValor> getArraySecuenciasLeidas();

	public void setArraySecuenciasLeidas(List<ITipoDatosCampoValor> arraySecuenciasLeidas);

	public Map<String, String> getArraySecuenciasDeshabilitadas();

	public String getErrorPredeterminado();

	public void setErrorPredeterminado(String errorPredeterminado);

	public void setArraySecuenciasDesHabilitadas(Map<String, String> arraySecuenciasDesHabilitadas);
}
