/*
 * Serializable description of a field: its name plus a string-to-string property map, with clone
 * returning this same interface type so copies need no cast.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;
import java.util.Map;

public interface ITipoDatosCampos extends Serializable{
	
	public void setNombreCampo(String nombreCampo);

	public String getNombreCampo();

	public void setPropiedadesCampos(Map<String, String> propiedades);

	public  Map<String, String> getPropiedadesCampos();
	
	public String toString();
	
	public ITipoDatosCampos clone() throws CloneNotSupportedException;
}
