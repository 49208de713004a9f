/*
 * Declares the rule-engine contract. Every operation takes an ISesion, so each setting and list it
 * exposes belongs to one session. Callers report a changed entry with partidaModificada. They run
 * rules for an entry, for one IRegRegla, or for a named program with chequear, and call functions
 * by name through ejecutarFuncion with an Object array of arguments. The get and set pairs let a
 * caller prepare that session state and read it back around those runs.
 */
package es.selbezo.pftw.mtrc.api.procesadorReglas;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an implementation succeeds only if every non-transient field it keeps is
 * serializable too.
 */
public interface IGestionReglas extends IAop, Serializable
{
	/**
	 * Interface fields are implicitly public static final, so these two literals are constants
	 * shared by every implementation and caller.
	 */
	String LITERAL_ERRCALCULADO = "ERRCALCULADO";
	String LITERAL_CAMPOMOTOR = "CAMPOMOTOR";

	boolean partidaModificada(ISesion sesion, String nombrePartida,
		Object valorPartida) throws ExceptionMotor;

	/**
	 * Overload that takes a model object and a Map<String, String> named partidasADestino in place
	 * of the single value of the form above.
	 */
	boolean partidaModificada(ISesion sesion, String nombrePartida,
		Object modeloPc, Map<String, String> partidasADestino)
		throws ExceptionMotor;

	boolean procesaRegla(ISesion sesion, IRegRegla regla, String nombrePartida)
		throws ExceptionMotor;

	/**
	 * Método que aplica todas las reglas de una partida
	 *
	 * @param sesion
	 * @param nombrePartida
	 * @return
	 * @throws ExceptionMotor
	 */
	boolean ejecutaReglasDePartida(ISesion sesion, String nombrePartida)
		throws ExceptionMotor;

	/**
	 * Same shape as the overload below but without the yaSeComprobo flag; the C-style String
	 * string[] declaration is an ordinary String[] to Java.
	 */
	ITipoDatoRetornoProceso comprobarDeclaracion(ISesion sesion,
		String await, String string[]) throws ExceptionMotor;

	/**
	 * Método que comprueba la declaración
	 *
	 * @param sesion
	 * @param awaitOrPC
	 * @param programa
	 * @param yaSeComprobo
	 * @return
	 * @throws ExceptionMotor
	 */
	ITipoDatoRetornoProceso comprobarDeclaracion(ISesion sesion,
		String awaitOrPC, String programa[], boolean yaSeComprobo)
		throws ExceptionMotor;

	/**
	 * Metodo para ejecutar un programa concreto de estas reglas
	 *
	 * @param sesion
	 * @param programa
	 * @param yaSeComprobo
	 * @return
	 * @throws ExceptionMotor
	 */
	boolean chequear(ISesion sesion, String programa, boolean yaSeComprobo)
		throws ExceptionMotor;

	/**
	 * Two-argument chequear, without the yaSeComprobo flag of the form above.
	 */
	boolean chequear(ISesion sesion, String programa) throws ExceptionMotor;

	/**
	 * Método para ejecutar una funcion con o sin parametros
	 *
	 * @param sesion
	 * @param nombreFuncion
	 * @param args
	 * @return
	 * @throws ExceptionMotor
	 */
	Object ejecutarFuncion(ISesion sesion, String nombreFuncion, Object[] args)
		throws ExceptionMotor;

	/**
	 * Besides this single int, getListaTipoReglasBusqueda returns a List<Integer> of search types
	 * for the same session.
	 */
	void setTipoReglaBusqueda(ISesion sesion, int tipo) throws ExceptionMotor;

	int getTipoReglaBusqueda(ISesion sesion) throws ExceptionMotor;

	/**
	 * The last processed rule is an int, the same kind of rule number that IReglas.ejecutaRegla
	 * takes.
	 */
	int getUltimaReglaProcesada(ISesion sesion) throws ExceptionMotor;

	void setUltimaReglaProcesada(ISesion sesion, int regla)
		throws ExceptionMotor;

	List<Integer> getListaTipoReglasBusqueda(ISesion sesion)
		throws ExceptionMotor;

	boolean isAlmacenarErrorLista(ISesion sesion) throws ExceptionMotor;

	void setAlmacenarErrorLista(ISesion sesion, boolean almacenarErrorLista)
		throws ExceptionMotor;

	String getDiscriminante(ISesion sesion) throws ExceptionMotor;

	void setDiscriminante(ISesion sesion, String discriminante)
		throws ExceptionMotor;

	String getPartidaProcesando(ISesion sesion) throws ExceptionMotor;

	void setPartidaProcesando(ISesion sesion, String nombrePartida)
		throws ExceptionMotor;

	/**
	 * Running and cut-off are two separate boolean settings per session, each with its own getter
	 * and setter.
	 */
	boolean isEjecutandoReglas(ISesion sesion) throws ExceptionMotor;

	void setEjecutandoReglas(ISesion sesion, boolean ejecutandoReglas)
		throws ExceptionMotor;

	boolean isCortarEjecucionReglas(ISesion sesion) throws ExceptionMotor;

	void setCortarEjecucionReglas(ISesion sesion, boolean cortarEjecucionReglas)
		throws ExceptionMotor;

	/**
	 * Errors come back through two getters as IRegError lists, and notifications come back as an
	 * ITipoNotificacion list.
	 */
	List<IRegError> getListaErroresEnReglas(ISesion sesion)
		throws ExceptionMotor;

	List<ITipoNotificacion> getNotificaciones(ISesion sesion)
		throws ExceptionMotor;

	List<IRegError> getRefListaErroresEnReglas(ISesion sesion)
		throws ExceptionMotor;

	int getTipoValidacionReglas(ISesion sesion) throws ExceptionMotor;

	void setTipoValidacionReglas(ISesion sesion, int tipoValidacionReglas)
		throws ExceptionMotor;

	boolean isExtraerReglasEnHashMap(ISesion sesion) throws ExceptionMotor;

	void setExtraerReglasEnHashMap(ISesion sesion,
		boolean extraerReglasEnHashMap) throws ExceptionMotor;

	List<IRegRegla> buscarReglasDePartida(ISesion sesion, String nombrePartida)
		throws ExceptionMotor;

	/**
	 * Takes the entry name, its value and a boolean modification flag, and returns a boolean
	 * outcome.
	 */
	boolean establecerDatosExportacionPartida(ISesion sesion,
		String nombrePartida, Object valorPartida, boolean flagModificacion)
		throws ExceptionMotor;
}
