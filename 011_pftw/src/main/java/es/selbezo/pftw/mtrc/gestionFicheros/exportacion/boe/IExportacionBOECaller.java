package es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import java.util.Map;

/**
 * Exportación por defecto de registros, a la que vuelve la funcionalidad personalizada del modelo.
 */
public interface IExportacionBOECaller {
	public ITipoDatoRetornoMetodo exportaRegistroRecursiva(String nombreTabla, Map<String, ITablaMotorEntrada> registro) throws ExceptionMotor;

	public ITipoDatoRetornoMetodo exportaRegistroHIJOSRecursiva(String nombreTabla) throws ExceptionMotor;
}
