/*
 * Holds a map from a string key to a list of IRegTablaModificada, which is read and replaced as a
 * whole through one getter and setter.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import es.selbezo.pftw.mtrc.api.puente.IRegTablaModificada;

import java.util.List;
import java.util.Map;

public interface ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion {
	/**
	 * Establecemos la lista
	 */
	public void setLista(Map<String, List<IRegTablaModificada>> lista);

	/**
	 * Recuperamos la lista.
	 * @return
	 */
	public Map<String, List<IRegTablaModificada>> getLista();
}
