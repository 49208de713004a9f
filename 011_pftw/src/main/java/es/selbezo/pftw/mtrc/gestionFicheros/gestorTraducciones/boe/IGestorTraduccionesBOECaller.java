package es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import java.util.Map;

/**
 * Validaciones por defecto del gestor BOE, a las que vuelve la funcionalidad personalizada del modelo.
 */
public interface IGestorTraduccionesBOECaller {
	public ITipoDatoRetornoMetodo validaCampoRecursivo(Map<String, String> propiedades, String valor) throws ExceptionMotor;

	public ITipoDatoRetornoMetodo validaCampoExRecursivo(Map<String, String> propiedades, String valor) throws ExceptionMotor;
}
