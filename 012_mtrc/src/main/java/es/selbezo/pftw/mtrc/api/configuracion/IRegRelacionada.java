/*
 * Contract for a record tying one table id to the list of ids of its related tables, with a typed
 * public clone.
 */
package es.selbezo.pftw.mtrc.api.configuracion;

import java.io.Serializable;
import java.util.List;

public interface IRegRelacionada extends Serializable {

	public static final String LITERAL_TABLARELACIONADA = "TablaRelacionada";

	public String getIdTabla();

	public void setIdTabla(String idTabla);

	public List<String> getTablaRelacionada();

	public void setTablaRelacionada(List<String> tablaRelacionada);

	public int addRelacionada(String nombreTabla);

	public IRegRelacionada clone() throws CloneNotSupportedException;
}
