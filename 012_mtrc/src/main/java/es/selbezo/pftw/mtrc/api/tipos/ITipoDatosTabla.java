/*
 * Serializable description of a table: its name, a string property map, an ordered list of field
 * descriptions and an int line number.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface ITipoDatosTabla extends Serializable{
	public ITipoDatosTabla clone() throws CloneNotSupportedException;

	public void setPropiedadesTabla(Map<String, String> propiedades);

	public  Map<String, String> getPropiedadesTabla();

	public void setNombreTabla(String nombreTabla);

	public String getNombreTabla();

	/**
	 * Each field is an ITipoDatosCampos, so it carries its own property map alongside the table's.
	 */
	public void setCampos(List<ITipoDatosCampos> campos);

	public List<ITipoDatosCampos> getCampos();

	public int getLinea();

	public void setLinea(int linea);
}
