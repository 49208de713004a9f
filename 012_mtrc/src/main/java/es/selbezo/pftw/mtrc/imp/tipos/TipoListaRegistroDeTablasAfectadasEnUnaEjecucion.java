/*
 * Wraps a map from String keys to lists of IRegTablaModificada entries under the
 * ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion interface. The map reference is stored and
 * returned as given, with no copy of the map or its lists, so changes made by the caller show
 * through this object.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.puente.IRegTablaModificada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * TipoListaRegistroDeTablasAfectadasEnUnaEjecucion
 */
public final class TipoListaRegistroDeTablasAfectadasEnUnaEjecucion implements Serializable,ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 3950554221537375055L;
	
	/**
	 * lista
	 */
	private Map<String,List<IRegTablaModificada>> lista = null;
	
	/**
	 * setLista
	 * @param varLista
	 */
	public void setLista(Map<String,List<IRegTablaModificada>> varLista){
		this.lista=varLista;
	}
	
	/**
	 * getLista()
	 * @return
	 */
	public Map<String,List<IRegTablaModificada>> getLista(){
		return this.lista;
	}
	
	/**
	 * TipoListaRegistroDeTablasAfectadasEnUnaEjecucion
	 */
	public TipoListaRegistroDeTablasAfectadasEnUnaEjecucion(Map<String,List<IRegTablaModificada>> varLista){
		
		// Serializing this object writes the map along with it, so the map, its lists and their
		// entries must all be serializable.
		this.lista = varLista;
	}
}
