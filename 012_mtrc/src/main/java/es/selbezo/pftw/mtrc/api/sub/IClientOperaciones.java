/*
 * Declares the data-side client contract for named tables. It moves among a table's records
 * (first, next, previous, last, or by an explicit move), adds, clears and deletes records, and
 * reads or writes partida values and table states. It keeps named pointers with one current
 * pointer and opens the data source with optional input and arguments. It copies and restores the
 * whole document and freezes a session either for position only or completely, for the current
 * session or a named one. Every method declares MtrrException.
 */
package es.selbezo.pftw.mtrc.api.sub;

import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface IClientOperaciones extends Serializable {

	/**
	 * Direction argument for move(String, MOV_MOTOR); a second move overload accepts the request
	 * as a plain int.
	 */
	public enum MOV_MOTOR {
		FIRST,
		NEXT,
		PREV,
		LAST
	}

	/**
	 * Returns the partida as an ITablaMotorEntrada, whereas obtenerPartida returns only a String.
	 */
	public ITablaMotorEntrada obtenerPartidayEstado(String id) throws MtrrException;

	public boolean estaVacioRegistroDatosTabla(String nombre) throws MtrrException;

	public String obtenerPartida(String idPartida) throws MtrrException;

	public Map<String, ITablaMotorEntrada> obtenerPartidas(String idTabla) throws MtrrException;

	/**
	 * Returns a long, like the move methods, rather than a success flag.
	 */
	public long anniadirRegistro(String tabla) throws MtrrException;

	public void createPtr(String ptr, String tabla) throws MtrrException;

	/**
	 * Three overloads open the data source: with no input, with an untyped input object, or with
	 * that object plus a String-to-String argument map.
	 */
	public boolean abrirConexionOrigenDatos() throws MtrrException;
	public boolean abrirConexionOrigenDatos(Object datosEntrada) throws MtrrException;
	public boolean abrirConexionOrigenDatos(Object datosEntrada, Map<String, String> argumentos) throws MtrrException;

	/**
	 * removePtr, setCurrentPtr and existsPtr all take the pointer by its String name;
	 * getCurrentPtr returns that name.
	 */
	public void removePtr(String tabla) throws MtrrException;

	public void setCurrentPtr(String tabla) throws MtrrException;

	public boolean existsPtr(String tabla) throws MtrrException;

	public String getCurrentPtr() throws MtrrException;

	public List<ITipoDatosCampoValor> getPtrList() throws MtrrException;

	public boolean isEnabled() throws MtrrException;

	public void setEnabled(boolean b) throws MtrrException;

	public boolean getFuncionesErrorComportamientoEspecial() throws MtrrException;

	public void setFuncionesErrorComportamientoEspecial(boolean b) throws MtrrException;

	public Integer getMaximoDeErroresPersonalizado() throws MtrrException;

	public void setMaximoDeErroresPersonalizado(Integer max) throws MtrrException;

	public INodoArbol getArbolDatos() throws MtrrException;

	/**
	 * clona returns an untyped Object and restauraDocumento accepts an untyped Object, reporting
	 * success as a boolean.
	 */
	public Object clona() throws MtrrException;

	public boolean restauraDocumento(Object documento) throws MtrrException;

	public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla) throws MtrrException;

	/**
	 * Obtener el registro número registro.
	 *  
	 * @param nombreTabla
	 * @param registro El número de registro.
	 */
	public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla, long registro) throws MtrrException;

	public boolean moveFirstTodos() throws MtrrException;

	/**
	 * The MOV_MOTOR overload and the int overload below both return a long.
	 */
	public long move(String nombreTabla, MOV_MOTOR mov) throws MtrrException;

	public long move(String nombreTabla, int mov) throws MtrrException;

	public long borrarRegistro(String nombreTabla) throws MtrrException;

	public boolean borrarRegistros(String caso) throws MtrrException;

	public long recordCount(String nombreTabla) throws MtrrException;

	public int obtenerEstado(String idTabla) throws MtrrException;

	/**
	 * obtenerEstado reads the state as an int, and the state can be written either as that int or
	 * as a boolean.
	 */
	public boolean establecerEstado(String idTabla, int valor) throws MtrrException;

	public boolean establecerEstado(String idTabla, boolean valor) throws MtrrException;

	public boolean establecerPartida(String idPartida, Object valor) throws MtrrException;

	public long moveFirst(String nombreTabla) throws MtrrException;

	/**
	 * hasNext only answers a boolean, moveNext returns a long, and moveIfHasNext combines both
	 * into one boolean call.
	 */
	public boolean hasNext(String nombreTabla) throws MtrrException;

	public long moveNext(String nombreTabla) throws MtrrException;

	public boolean moveIfHasNext(String nombreTabla) throws MtrrException;

	public long moveLast(String nombreTabla) throws MtrrException;

	public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(String idTabla) throws MtrrException;

	public long movePrevious(String nombreTabla) throws MtrrException;

	public long obtenerClaveActiva(String nombreTabla) throws MtrrException;

	public long obtenerClaveSuperior(String nombreTabla) throws MtrrException;

	/**
	 * getDatos and getDatosBlobsCortados both return untyped Objects, and setDatos takes an Object
	 * and reports success.
	 */
	public Object getDatos() throws MtrrException;

	public Object getDatosBlobsCortados() throws MtrrException;

	public boolean setDatos(Object valor) throws MtrrException;

	public boolean borrarTodosLosRegistrosDeTabla(String caso) throws MtrrException;

	public String obtenerPartidaAnteriorDuranteRegla(String idPartida) throws MtrrException;

	/**
	 * Each record is a List of ITipoDatosRegistro, whereas obtenerTablaEx below gives each record
	 * as a Map keyed by partida name.
	 */
	public List<List<ITipoDatosRegistro>> obtenerTabla(String name) throws MtrrException;

	/**
	 * @param name
	 * @return Una lista de mapas que son un registro, el String es el nombre de la partida.
	 */
	public List<Map<String, ITablaMotorEntrada>> obtenerTablaEx(String name) throws MtrrException;

	public boolean limpiarRegistro(String nombreTabla) throws MtrrException;

	public List<?> obtenerOpcion(String opcion) throws MtrrException;

	public String datosDeLaSesion() throws MtrrException;

	/**
	 * The no-argument freeze, cancel, unfreeze and isFreezed calls below are mirrored by overloads
	 * that take a session String.
	 */
	public void freezeSesionSoloPosicion() throws MtrrException;

	public void freezeSesionCompleta() throws MtrrException;

	public void cancelfreeze() throws MtrrException;

	public void unfreeze() throws MtrrException;

	public boolean isFreezed() throws MtrrException;

	// respecto a una sesión concreta
	public void freezeSesionSoloPosicion(String sesion) throws MtrrException;

		public void freezeSesionCompleta(String sesion) throws MtrrException;

		public void cancelfreeze(String sesion) throws MtrrException;

	public void unfreeze(String sesion) throws MtrrException;
	
	public boolean isFreezed(String sesion) throws MtrrException;

	
	
}
