/*
 * Wraps a map from String keys to IPartidaModificadaReglas values, so it can be passed as one
 * ITipoListaPartidasAfectadasEnUnaEjecucion value. The constructor and the setter store the given
 * map, and the getter returns it without copying, so the caller and this object share one map and
 * null is allowed.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.procesadorReglas.IPartidaModificadaReglas;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaPartidasAfectadasEnUnaEjecucion;

import java.io.Serializable;
import java.util.Map;

/**
 * TipoListaPartidasAfectadasEnUnaEjecucion
 */
public final class TipoListaPartidasAfectadasEnUnaEjecucion implements Serializable,ITipoListaPartidasAfectadasEnUnaEjecucion {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3404159424087977862L;
	
	/**
	 * lista
	 */
	private Map<String,IPartidaModificadaReglas> lista = null;
	
	/**
	 * setLista
	 * @param varLista
	 */
	public void setLista(Map<String,IPartidaModificadaReglas> varLista){
		this.lista=varLista;
	}
	
	/**
	 * getLista()
	 * @return
	 */
	public Map<String,IPartidaModificadaReglas> getLista(){
		return this.lista;
	}
	
	/**
	 * TipoListaPartidasAfectadasEnUnaEjecucion
	 */
	public TipoListaPartidasAfectadasEnUnaEjecucion(Map<String,IPartidaModificadaReglas> varLista){
		
		// Serializing this object also serializes the map, so the map and every value in it must
		// be serializable.
		this.lista = varLista;
	}
}
