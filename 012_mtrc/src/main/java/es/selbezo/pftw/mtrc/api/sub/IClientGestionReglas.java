/*
 * Declares the serializable client contract for rule work. It covers reporting changed partidas,
 * running the rules of one partida, calling a function by name, and checking a whole declaración.
 * It also exposes the resulting error list, notifications and affected partidas. Every method
 * declares the checked MtrrException, so callers must handle it even for plain getters and setters
 * such as the discriminante, the closed-field error flag, the character-check flag and the search
 * rule type.
 */
package es.selbezo.pftw.mtrc.api.sub;

import es.selbezo.pftw.mtrc.api.IInfoPartidas;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IPartidaModificadaReglas;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface IClientGestionReglas extends Serializable {

	public boolean partidaModificada(String id, String nuevoValor) throws MtrrException;

	/**
	 * Same id/new-value pair as the overload above, plus a String-to-String map of condiciones;
	 * both answer with a single boolean.
	 */
	public boolean partidaModificada(String id, String nuevoValor, Map<String, String> condiciones) throws MtrrException;

	/**
	 * Unlike the two String overloads, this one takes and returns IInfoPartidas values, so the
	 * caller gets a list back instead of one flag.
	 */
	public List<IInfoPartidas> partidaModificada(IInfoPartidas inforPartidas) throws MtrrException;

	public boolean ejecutaReglasDePartida(String idPartida) throws MtrrException;

	/**
	 * The function is picked by a String name and its arguments travel untyped in an Object array;
	 * the Object result has to be cast by the caller.
	 */
	public Object ejecutarFuncion(String funcion, Object[] parametros) throws MtrrException;

	public String getDiscriminante() throws MtrrException;

	public void setDiscriminante(String discrim) throws MtrrException;

	/**
	 * Declared next to setDiscriminante with the same String argument, so callers must choose
	 * between set and add explicitly.
	 */
	public void addDiscriminante(String discrim) throws MtrrException;

	public boolean isErrorPartidaModificadaSobreCampoCerrado() throws MtrrException;
	
	/**
	 * Takes no argument, unlike the boolean setter of the closed-field error flag that follows.
	 */
	public void setEmpezandoPartidaModificadaDesdeImportacion() throws MtrrException;

	public void setErrorPartidaModificadaSobreCampoCerrado(boolean b) throws MtrrException;

	/**
	 * Comprueba que las reglas de una partida no den errores.
	 * @param id Id de la partida
	 */
	public boolean chequear(String id) throws MtrrException;

	public List<IRegError> getListaErroresEnReglas() throws MtrrException;

	/**
	 * Comprueba que la declaración no dé errores (chequeo).
	 */
	public ITipoDatoRetornoProceso comprobarDeclaracion() throws MtrrException;
	/**
	 * Comprueba que la declaración no dé errores (chequeo).
	 */
	public ITipoDatoRetornoProceso comprobarDeclaracion(String summary) throws MtrrException;
	
	/**
	 * Comprueba que la declaración no dé errores (chequeo).
	 */
	public ITipoDatoRetornoProceso comprobarDeclaracion(String summary, boolean advanced) throws MtrrException;

	/**
	 * Reports through a boolean whether rules are running; cancelaReglasEnCurso below is the
	 * matching call to stop them.
	 */
	public boolean isEjecutandoReglas() throws MtrrException;


	public List<ITipoNotificacion> getNotificaciones() throws MtrrException;
	
	/**
	 * Returns IPartidaModificadaReglas entries rather than plain ids, so each affected partida
	 * carries its own object.
	 */
	public List<IPartidaModificadaReglas> getListaPartidasAfectadasPorAccion() throws MtrrException;

	public void setComprobarCaracteresEnPartidaModificada(boolean b) throws MtrrException;

	public boolean isComprobarCaracteresEnPartidaModificada() throws MtrrException;

	public void cancelaReglasEnCurso() throws MtrrException;
	
	/**
	 * The search rule type is a bare int with no named constants here, read and written through
	 * this getter/setter pair.
	 */
	public int getTipoReglaBusqueda() throws MtrrException;

	public void setTipoReglaBusqueda(int buscar) throws MtrrException;



}
