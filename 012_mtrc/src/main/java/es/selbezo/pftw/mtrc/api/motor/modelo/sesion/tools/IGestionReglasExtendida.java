package es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;

import java.util.List;

/**
 * Extended contract that exposes the engine's internal rule state: execution flags, search type,
 * error and notification lists, and formatting settings. It is meant for code that runs rules, not
 * for plain clients of IGestionReglas.
 */
public interface IGestionReglasExtendida extends IGestionReglas {

	/**
	 * <p>
	 * Obtiene los errores generados en la comprobación de la declaración. Para
	 * poder obtener una colección para usarlos dentro del motor de reglas.
	 * Igualmente le debemos de comunicar que regla queremos borrar para
	 * recuperar.
	 * 
	 * @return los errores shiftiados.
	 */
	public ITipoDatoRetornoProceso getErroresComprobarDeclaracion();

	/**
	 * Sets a single search type as an int. setListaTipoReglasBusqueda takes a list of search types
	 * instead.
	 */
	public void setTipoReglaBusqueda(int tipoReglaBusqueda)
			throws ExceptionMotor;

	/**
	 * Returns the list of search types as Integers. This is separate from the single value
	 * returned by getTipoReglaBusqueda.
	 */
	public List<Integer> getListaTipoReglasBusqueda()
			throws ExceptionMotor;

	/**
	 * Declares no ExceptionMotor, unlike the single-value setter setTipoReglaBusqueda.
	 */
	public void setListaTipoReglasBusqueda(List<Integer> tipoReglaBusqueda);

	/**
	 * Returns the rule validation type as an int, stored apart from the search type.
	 */
	public int getTipoValidacionReglas() throws ExceptionMotor;

	/**
	 * Setter paired with getTipoValidacionReglas.
	 */
	public void setTipoValidacionReglas(int tipovalidacionReglas)
			throws ExceptionMotor;

	/**
	 * Returns the value stored by setTipoReglaBusqueda.
	 */
	public int getTipoReglaBusqueda() throws ExceptionMotor;

	/**
	 * Declares no ExceptionMotor, whereas dispose in IGestionOperacionesExtendida does. Callers
	 * must not assume both dispose methods behave alike.
	 */
	public void dispose();

	/**
	 * Redeclared here only so it sits next to its setter setUltimaReglaProcesada. The signature is
	 * unchanged.
	 */
	@Override
	public int getUltimaReglaProcesada() throws ExceptionMotor;

	/**
	 * Lets the rule engine record which rule was processed last. The value set here is what
	 * getUltimaReglaProcesada returns.
	 */
	public void setUltimaReglaProcesada(int valor) throws ExceptionMotor;

	/**
	 * Sets the separator string for destinations, with no ExceptionMotor declared.
	 */
	public void setSeparadorDestinos(String valor);
	/**
	 * Returns the separator set by setSeparadorDestinos.
	 */
	public String getSeparadorDestinos();

	/**
	 * Sets the number of decimals as an int, with no ExceptionMotor declared.
	 */
	public void setNumDecimales(int valor);
	/**
	 * Returns the value set by setNumDecimales.
	 */
	public int getNumDecimales();

	/**
	 * Appends one error to the list returned by getListaErroresEnReglas. Whether getMaxErrores
	 * caps this list depends on the implementation.
	 */
	public void addErrorAListaErroresEnReglas(IRegError valor)
			throws ExceptionMotor;

	/**
	 * Appends one notification to the list returned by getNotificaciones.
	 */
	public void addNotificacionAListaNotificaciones(
			ITipoNotificacion valor) throws ExceptionMotor;

	/**
	 * Size of the error list. Use it as the upper bound for listaErroresEnReglasGet.
	 */
	public int listaErroresEnReglasSize() throws ExceptionMotor;

	/**
	 * Size of the notification list. Use it as the upper bound for listaNotificacionesGet.
	 */
	public int listaNotificacionesSize() throws ExceptionMotor;

	/**
	 * Empties the error list, so errors read before this call are no longer reachable through it.
	 */
	public void listaErroresEnReglasClear() throws ExceptionMotor;

	/**
	 * Empties the notification list.
	 */
	public void listaNotificacionesClear() throws ExceptionMotor;

	/**
	 * The int argument is a position in the error list, from zero up to listaErroresEnReglasSize
	 * minus one.
	 */
	public IRegError listaErroresEnReglasGet(int valor)
			throws ExceptionMotor;

	/**
	 * The int argument is a position in the notification list, from zero up to
	 * listaNotificacionesSize minus one.
	 */
	public ITipoNotificacion listaNotificacionesGet(int valor)
			throws ExceptionMotor;

	/**
	 * Tells whether errors are being stored in the error list.
	 */
	public boolean isAlmacenarErrorLista() throws ExceptionMotor;

	/**
	 * Setter paired with isAlmacenarErrorLista.
	 */
	public void setAlmacenarErrorLista(boolean errorLista)
			throws ExceptionMotor;

	/**
	 * Sets the value that getPartidaProcesando returns. It is exposed only in this extended
	 * contract so that only the rule engine changes it.
	 */
	public void setPartidaProcesando(String newvalue)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Define si se esta ejecutando las reglas es una paso necesario para poder
	 * saber estado cuando se lanza reglas. Cuando las estamos buscando no
	 * deberiamos tenerlo activado. Definimos si queremos o no seguir en la
	 * ejecución de reglas por cancelación,etc.
	 * 
	 * @return si esta ejecutandose las reglas.
	 */
	@Override
	public boolean isEjecutandoReglas() throws ExceptionMotor;

	/**
	 * @see #isEjecutandoReglas()
	 */
	public void setEjecutandoReglas(boolean newvalue) throws ExceptionMotor;

	/**
	 * Flag that tells the rule engine to stop running rules. It is separate from the cancellation
	 * flag in IGestionReglas, cancelaReglasEnCurso.
	 */
	public boolean isCortarEjecucionReglas() throws ExceptionMotor;

	/**
	 * @see #isCortarEjecucionReglas()
	 */
	public void setCortarEjecucionReglas(boolean newvalue)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Indica si las reglas se extraen en un Map conteniendo el nombre del
	 * campo, el nivel y la regla.
	 * 
	 * @return si se extraen las reglas en un Map.
	 */
	public boolean isExtraerReglasEnHashMap() throws ExceptionMotor;

	/**
	 * @see #isExtraerReglasEnHashMap()
	 */
	public void setExtraerReglasEnHashMap(boolean newvalue)
			throws ExceptionMotor;

	/**
	 * Processes a single rule, given as IRegRegla, together with a string argument. The boolean
	 * result reports the outcome.
	 */
	public boolean procesaRegla(IRegRegla r, String s)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve la lista de errores shiftiados en reglas.
	 * 
	 * @return lista de errores shiftiados en reglas.
	 */
	public List<IRegError> getRefListaErroresEnReglas() throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve la lista de notificaciones shiftiadas en reglas.
	 * 
	 * @return lista de notificaciones.
	 */
	public List<ITipoNotificacion> getRefNotificaciones() throws ExceptionMotor;
}
