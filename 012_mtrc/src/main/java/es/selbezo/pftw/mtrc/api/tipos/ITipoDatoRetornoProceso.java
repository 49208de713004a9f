/*
 * Result of a check such as comprobarDeclaracion. It holds a correctness flag and separate
 * IRegError lists for errors and warnings.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;

import java.io.Serializable;
import java.util.List;

public interface ITipoDatoRetornoProceso extends Serializable {

	public void setCorrecto(boolean correcto);

	public boolean isCorrecto();

	public void setListadoErrores(List<IRegError> listadoErrores);

	public List<IRegError> getListadoErrores();

	public void setListadoWarnings(List<IRegError> listadoWarnings);

	public List<IRegError> getListadoWarnings();

	public String toString();
	
}
