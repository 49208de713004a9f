/*
 * Pairs a table name with a long id, each with setter and getter.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;

public interface ITipoDatosAExportar extends Serializable {
	public void setTabla(String _t);

	public String getTabla();

	public void setId(long _id);

	public long getId();
}
