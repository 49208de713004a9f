/*
 * Contract for a table record: an id, physical table name, parent table and numeric level, with
 * the keys used to load them and a typed public clone.
 */
package es.selbezo.pftw.mtrc.api.configuracion;

import java.io.Serializable;

public interface IRegTabla extends Serializable {

	public static final String LITERAL_TABLAFISICA = "TablaFisica";
	public static final String LITERAL_IDTABLA = "idTabla";// KEY
	public static final String LITERAL_NIVEL = "Nivel";

	public String getIdTabla();

	public void setIdTabla(String idTabla);

	public int getNivel();

	public void setNivel(int nivel);

	public void setNivel(String nivel);

	public String getTablaFisica();

	public void setTablaFisica(String tablaFisica);

	public void setTablaPadre(String tablaPadre);

	public String getTablaPadre();

	public IRegTabla clone() throws CloneNotSupportedException;
}
