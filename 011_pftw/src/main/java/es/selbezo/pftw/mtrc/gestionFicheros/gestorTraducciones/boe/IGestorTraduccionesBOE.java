/*
 * Declares the BOE-specific checks added to IGestorTraducciones. Field validation returns a list
 * of error identifiers, and other methods check valid characters and runs of blanks and look up a
 * field's position and length and the seal's position.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe;

import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.util.List;
import java.util.Map;

/**
 * Gestor de traducciones de ficheros BOE (implementado por {@link GestorTraduccionesBOE}).
 */
public interface IGestorTraduccionesBOE extends IGestorTraducciones {
	/**
	 * validacampo differs from validaCampo only in letter case; it takes a field name where
	 * validaCampo takes the field's property map.
	 */
	public List<String> validacampo(String nombreCampo, String valor) throws ExceptionMotor;

	public List<String> validaCampo(Map<String, String> propiedades, String valor) throws ExceptionMotor;

	public List<String> validaCampoEx(Map<String, String> propiedades, String valor) throws ExceptionMotor;

	public String errorChrValidos(Map<String, String> propiedades);

	public boolean cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(String cad);

	public int[] getPosicionyLongitudCampo(String nombreCampo) throws ExceptionMotor;

	public int buscaPosicionDelSello(boolean haySaltosDeLinea) throws ExceptionMotor;
}
