package es.selbezo.pftw.mtrc.api.tipos;

import es.selbezo.pftw.mtrc.api.procesadorReglas.IPartidaModificadaReglas;

import java.io.Serializable;
import java.util.Map;

/**
 * <b>Descripción: </b> <br>
 * Lista de partidas afectadas en una ejecución. Contiene un mapa donde clave es el Nombre del Registro y valor<br>
 * contiene un objeto de tipo IPartidaModificadaReglas.
 */
public interface ITipoListaPartidasAfectadasEnUnaEjecucion extends Serializable {
	/**
	 * Keyed by register name. Each value describes the changes the rules made to that partida.
	 */
	public void setLista(Map<String, IPartidaModificadaReglas> lista);
	
	public Map<String, IPartidaModificadaReglas> getLista();
}
