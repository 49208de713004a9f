package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;

/**
 * Tipo de dato que permite almacenar los datos de ordenación de las tabla obtenidas del proyecto <br>
 * para poder ordenar las tablas una vez importadas en el motor. 
 */
public interface ITipoDatosCriteriosOrdenacion extends Serializable{
	/**
	 * Sort data for one table: the criterion and the fields it applies to. The format of campos is
	 * left to implementers.
	 */
	public void setTabla(String tabla);

	public String getTabla();

	public void setCriterio(String criterio);

	public String getCriterio();

	public void setCampos(String campos);

	public String getCampos();
}
