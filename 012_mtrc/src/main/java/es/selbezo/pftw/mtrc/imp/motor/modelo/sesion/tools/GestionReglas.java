/*
 * Holds one session's rule-run state (flags, the rule-type selector, the current entry, error and
 * notification buffers, output settings) and hands each rule operation to the engine's
 * rule-handling class obtained from the session, always passing that session along. init must run
 * first, because the session starts null and every delegating call reads it. Errors and
 * notifications build up through the add methods and are read either by reference or by draining
 * getters that return a copy and empty the buffer. dispose drops the session and the lists.
 */
package es.selbezo.pftw.mtrc.imp.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GestionReglas implements IGestionReglasExtendida, IAop, Serializable
{

	private static final long serialVersionUID = -1427285572963222993L;
	/**
	 * Set only by init; the delegating methods dereference it, so they need init to have run.
	 */
	private ISesionExtendida sesion = null;

	/**
	 * Starts at -1 until a caller records a processed rule number.
	 */
	private int ultimaReglaProcesada = -1;	
	private List<Integer> listaTipoReglasBusqueda = null;
	private boolean haHabidoErrorValidacion = false;
	private boolean almacenarErrorLista = false;
	private String discriminante = "";
	private boolean canceladaEjecucionReglas = false;
	private boolean errorPartidaModificadaSobreCampoCerrado = false;
	private boolean esEmpezandoPartidaModificadaDesdeImportacion = false;
	private String partidaProcesando = "";
	private boolean ejecutandoReglas = false;
	private boolean cortarEjecucionReglas = false;
	/**
	 * Buffer filled through addErrorAListaErroresEnReglas and emptied by getListaErroresEnReglas
	 * or listaErroresEnReglasClear.
	 */
	private List<IRegError> listaErroresEnReglas = null;
	private List<ITipoNotificacion> listaNotificaciones = null;
	/**
	 * Replaced with a fresh empty result at the start of every comprobarDeclaracion call.
	 */
	private ITipoDatoRetornoProceso erroresComprobarDeclaracion = null;



	private boolean partidayTablasListenersEnabled = true;
	/**
	 * Null means the MAXERRORES option has not been read yet; getMaxErrores fills it on first use.
	 */
	private Integer maxErrores = null;
	/**
	 * Backing value for both the tipoValidacionReglas and the tipoReglaBusqueda accessors.
	 */
	private int tipoValidacionReglas = 0;
	
	private boolean extraerReglasEnHashMap = false;
	
	private String separadorDestinos =";";
	private int numDecimales = 0;
	
	
	protected ISesionExtendida getSesion() {
		return sesion;
	}
	
	
	/**
	 * Nulls the lists and the session; methods that use them should not be called afterwards.
	 */
	public void dispose() {
		this.listaTipoReglasBusqueda = null;
		this.listaErroresEnReglas = null;
		this.listaNotificaciones = null;
		this.erroresComprobarDeclaracion = null;
		sesion = null;
	}
	
	/**
	 * Creates empty error and notification lists and an empty result, so the add, size and drain
	 * methods work before any setter runs.
	 */
	public GestionReglas()
	{
		listaErroresEnReglas = new ArrayList<IRegError>();
		listaNotificaciones = new ArrayList<ITipoNotificacion>();
		erroresComprobarDeclaracion = new TipoDatoRetornoProceso();
	}
	
	
	public ITipoDatoRetornoProceso getErroresComprobarDeclaracion() {
		return this.erroresComprobarDeclaracion;
	}
	
	
	/**
	 * Takes the session from the first array element. A cast failure, an empty array or a null
	 * array is wrapped in ExceptionMotor.
	 */
	public void init(Object[] objetos) throws ExceptionMotor {
		try {
			sesion = (ISesionExtendida) objetos[0];
		}
		catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	
	public boolean	partidaModificada(String idPartida, Object objeto) throws ExceptionMotor {
		return this.getSesion().getMotor().getClaseGestionReglas().partidaModificada(this.getSesion(), idPartida, objeto);
	}
	
	
	public boolean	partidaModificada(String idPartida, Object objeto, Map<String, String> opciones) throws ExceptionMotor {
		return this.getSesion().getMotor().getClaseGestionReglas().partidaModificada(this.getSesion(), idPartida, objeto, opciones);
	}
	
	
	public boolean procesaRegla(IRegRegla regla, String idPartida) throws ExceptionMotor {
		return this.getSesion().getMotor().getClaseGestionReglas().procesaRegla(this.getSesion(), regla, idPartida);
	}
	
	
	public boolean ejecutaReglasDePartida(String partida) throws ExceptionMotor {
		return this.getSesion().getMotor().getClaseGestionReglas().ejecutaReglasDePartida(this.getSesion(), partida);
	}
	
	
	/**
	 * Saves the current search type, runs the check with the type forced to 3, then restores the
	 * saved value in finally, so it is restored even when the check throws. Example: a value of 0
	 * becomes 3 during the call and 0 again afterwards.
	 */
	public boolean chequear(String idInterfaz) throws ExceptionMotor {
		
		int valorAnteriorTipoReglaBusqueda = ((IGestionReglasExtendida) sesion.getGestionReglas()).getTipoReglaBusqueda();
		
		
		try {
			((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(3);
			return this.getSesion().getMotor().getClaseGestionReglas().chequear(this.getSesion(), idInterfaz);
		}
		catch (ExceptionMotor e) {
			throw e;
		}
		finally {
			((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(valorAnteriorTipoReglaBusqueda);
		}
	}
	
	
	public boolean chequear(String partida, boolean soloPartidaYTablasInstancia)
			throws ExceptionMotor
	{
		return this.getSesion().getMotor().getClaseGestionReglas().chequear(this.getSesion(), partida, soloPartidaYTablasInstancia);
	}
	
	
	/**
	 * Same as the three-argument form with controlPaginacion set to true.
	 */
	public ITipoDatoRetornoProceso comprobarDeclaracion(String rutaFichero, String[] formulariosSeleccionados)
			throws ExceptionMotor
			{
		return this.comprobarDeclaracion(rutaFichero, formulariosSeleccionados, true);
			}
	
	
	public ITipoDatoRetornoProceso comprobarDeclaracion(String rutaFichero, String[] formulariosSeleccionados, boolean controlPaginacion)
			throws ExceptionMotor
			{
		// Clears results left by any earlier call before the new check runs.
		this.erroresComprobarDeclaracion = new TipoDatoRetornoProceso();
		
		
		
		// The engine's result is passed through completaConErroresRecomendadosLista with this
		// session before it is returned.
		return FuncionesUtiles.getFuncionesUtiles().completaConErroresRecomendadosLista(this.getSesion().getMotor().getClaseGestionReglas().comprobarDeclaracion(this.getSesion(), rutaFichero, formulariosSeleccionados, controlPaginacion), this.getSesion());
			}
	
	
	/**
	 * The engine call receives this object's own session, not the session argument.
	 */
	public Object	ejecutarFuncion(ISesion sesion, String funcion, Object[] argumentos) throws ExceptionMotor {
		return this.getSesion().getMotor().getClaseGestionReglas().ejecutarFuncion(this.getSesion(), funcion, argumentos);
	}
	
	
	
	
	
	public void setSeparadorDestinos(String separadorDestinos) {
		this.separadorDestinos = separadorDestinos;
	}
	
	
	public String getSeparadorDestinos() {
		return this.separadorDestinos;
	}
	
	
	public void setNumDecimales(int numDecimales) {
		this.numDecimales = numDecimales;
	}
	
	
	public int getNumDecimales() {
		return this.numDecimales;
	}
	
	
	/**
	 * Alias that writes tipoValidacionReglas, so the two settings always hold the same value.
	 */
	public void	setTipoReglaBusqueda(int tipoReglaBusqueda) throws ExceptionMotor {
		this.setTipoValidacionReglas(tipoReglaBusqueda);
	}
	
	
	public int	getTipoReglaBusqueda() throws ExceptionMotor {
		return this.getTipoValidacionReglas();
	}
	
	
	
	public int getUltimaReglaProcesada() throws ExceptionMotor {
		return this.ultimaReglaProcesada;
	}
	
	
	public void	setUltimaReglaProcesada(int ultimaReglaProcesada) throws ExceptionMotor {
		this.ultimaReglaProcesada = ultimaReglaProcesada;
	}
	
	
	public List<Integer> getListaTipoReglasBusqueda() throws ExceptionMotor {
		return this.listaTipoReglasBusqueda;
	}
	
	
	public void	setListaTipoReglasBusqueda( List<Integer>	listaReglas) {
		this.listaTipoReglasBusqueda = listaReglas;
	}
	
	
	public boolean isHaHabidoErrorValidacion() {
		return this.haHabidoErrorValidacion;
	}
	
	
	public void setHaHabidoErrorValidacion(boolean haHabidoErrorValidacion) {
		this.haHabidoErrorValidacion = haHabidoErrorValidacion;
	}
	
	
	public boolean isAlmacenarErrorLista() throws ExceptionMotor {
		return this.almacenarErrorLista;
	}
	
	
	
	public void	setAlmacenarErrorLista(boolean	almacenarErrorLista) throws ExceptionMotor {
		this.almacenarErrorLista = almacenarErrorLista;
	}
	
	
	
	public String getDiscriminante() throws ExceptionMotor {
		return this.discriminante;
	}
	
	
	public void	setDiscriminante(String nuevoDiscriminante) throws ExceptionMotor {
		this.discriminante = nuevoDiscriminante;
	}
	
	
	/**
	 * Appends the text to the comma-separated list unless it already occurs anywhere in the
	 * current string. Example: "" plus "A" gives "A", then "B" gives "A,B", and adding "A" again
	 * leaves "A,B".
	 */
	public void	addDiscriminante(String discriminanteNuevo) throws ExceptionMotor {
		if (!this.discriminante.contains(discriminanteNuevo)) {
			if (this.discriminante.length() > 0) this.discriminante = this.discriminante + "," + discriminanteNuevo;
			else this.discriminante = this.discriminante + discriminanteNuevo;
		}
	}
	
	
	
	public boolean	isEmpezandoPartidaModificadaDesdeImportacion() {
		return this.esEmpezandoPartidaModificadaDesdeImportacion;
	}
	
	
	public void	setEmpezandoPartidaModificadaDesdeImportacion(boolean partidaModificadaDesdeImportacion) {
		this.esEmpezandoPartidaModificadaDesdeImportacion = partidaModificadaDesdeImportacion;
	}
	
	
	public boolean	isErrorPartidaModificadaSobreCampoCerrado() {
		return this.errorPartidaModificadaSobreCampoCerrado;
	}
	
	
	public void	setErrorPartidaModificadaSobreCampoCerrado(boolean nuevoValor) throws ExceptionMotor {
		this.errorPartidaModificadaSobreCampoCerrado = nuevoValor;
	}
	
	
	
	public String getPartidaProcesando() throws ExceptionMotor {
		return this.partidaProcesando;
	}
	
	
	public void	setPartidaProcesando(String nuevoValor) throws ExceptionMotor {
		this.partidaProcesando = nuevoValor;
	}
	
	
	
	public boolean isEjecutandoReglas() throws ExceptionMotor {
		return this.ejecutandoReglas;
	}
	
	
	public void	setEjecutandoReglas(boolean nuevoValor) throws ExceptionMotor {
		this.ejecutandoReglas = nuevoValor;
	}
	
	
	
	public boolean isCortarEjecucionReglas() throws ExceptionMotor {
		return this.cortarEjecucionReglas;
	}
	
	
	
	public void	setCortarEjecucionReglas(boolean cortarEjecucionReglas) throws ExceptionMotor {
		this.cortarEjecucionReglas = cortarEjecucionReglas;
	}
	
	
	
	/**
	 * Only raises the flag; rule code has to poll isCancelaReglasEnCurso to stop.
	 * resetCancelaReglasEnCurso lowers it again.
	 */
	public void	cancelaReglasEnCurso() throws ExceptionMotor {
		this.canceladaEjecucionReglas=true;
	}
	
	
	public void	resetCancelaReglasEnCurso() throws ExceptionMotor {
		this.canceladaEjecucionReglas=false;
	}
	
	
	
	public boolean isCancelaReglasEnCurso() throws ExceptionMotor {
		return this.canceladaEjecucionReglas;
	}
	
	
	/**
	 * Draining read. It first runs the buffer through completaConErroresRecomendadosLista and
	 * stores the returned list as the buffer, copies that into a new list, then empties the
	 * buffer. A second call with no errors added in between returns an empty list.
	 */
	public List<IRegError> getListaErroresEnReglas() throws ExceptionMotor {
		
		listaErroresEnReglas = FuncionesUtiles.getFuncionesUtiles().completaConErroresRecomendadosLista(listaErroresEnReglas, this.getSesion());
		
		List<IRegError> lista = new ArrayList<IRegError>();
		for (int indice=0; indice<listaErroresEnReglas.size(); indice++) {
			lista.add(listaErroresEnReglas.get(indice));
		}
		listaErroresEnReglas.clear();
		return lista;
	}
	
	
	
	/**
	 * Draining read like getListaErroresEnReglas but without the recommended-error step. It
	 * returns a copy and empties the stored list.
	 */
	public List<ITipoNotificacion> getNotificaciones() throws ExceptionMotor {
		List<ITipoNotificacion> lista = new ArrayList<ITipoNotificacion>();

		for (Iterator<ITipoNotificacion> it = listaNotificaciones.listIterator(); it.hasNext(); ) {
			lista.add(it.next());
		}
		listaNotificaciones.clear();
		return lista;
	}
	
	
	/**
	 * Returns the live buffer without copying or clearing, so changes a caller makes go straight
	 * into it.
	 */
	public List<IRegError> getRefListaErroresEnReglas() throws ExceptionMotor {
		return listaErroresEnReglas;
	}
	
	
	public List<ITipoNotificacion> getRefNotificaciones() throws ExceptionMotor {
		return listaNotificaciones;
	}
	
	
	
	/**
	 * Reads the first value of the MAXERRORES option once and caches it. Example: an option value
	 * "50" gives 50 on every later call. A missing option, an empty value list or non-numeric text
	 * caches Integer.MAX_VALUE instead, and the option is not read again.
	 */
	public int getMaxErrores() {
		try{
			if(maxErrores==null) maxErrores = Integer.valueOf(getSesion().getModelo().getGestorDatosOpciones().getOpcion("MAXERRORES").get(0).toString());
			return maxErrores.intValue();
		} catch (Exception e) { 
			maxErrores=Integer.MAX_VALUE;
		}
		return 	maxErrores.intValue();
	}
	
	
	
	/**
	 * Appends through the live reference, so the error shows up in the next drain or size call.
	 */
	public void addErrorAListaErroresEnReglas(IRegError nuevoError) throws ExceptionMotor {
		this.getRefListaErroresEnReglas().add(nuevoError);
	}
	
	
	public void addNotificacionAListaNotificaciones(ITipoNotificacion nueva) throws ExceptionMotor {
		this.getRefNotificaciones().add(nueva);
	}
	
	
	
	public int listaErroresEnReglasSize() throws ExceptionMotor {
		return this.getRefListaErroresEnReglas().size();
	}
	
	
	public int listaNotificacionesSize() throws ExceptionMotor {
		return this.getRefNotificaciones().size();
	}
	
	
	
	
	/**
	 * Clears the notification list as well as the error list.
	 */
	public void	listaErroresEnReglasClear() throws ExceptionMotor {
		this.getRefListaErroresEnReglas().clear();
		this.listaNotificacionesClear();
	}
	
	
	
	public void	listaNotificacionesClear() throws ExceptionMotor {
		this.getRefNotificaciones().clear();
	}
	
	
	public IRegError listaErroresEnReglasGet(int indice) throws ExceptionMotor {
		return this.getRefListaErroresEnReglas().get(indice);
	}
	
	
	public ITipoNotificacion listaNotificacionesGet(int indice) throws ExceptionMotor {
		return this.getRefNotificaciones().get(indice);
	}
	
	
	
	/**
	 * Replaces the buffer itself. Later adds and drains act on the list passed in.
	 */
	public void	setListaErroresEnReglas(List<IRegError> listaErroresEnReglas) {
		this.listaErroresEnReglas = listaErroresEnReglas;
	}
	
	
	public void	setNotificaciones(List<ITipoNotificacion> listaNotificaciones) {
		this.listaNotificaciones = listaNotificaciones;
	}
	
	
	public int getTipoValidacionReglas() throws ExceptionMotor {
		return this.tipoValidacionReglas;
	}
	
	
	public void	setTipoValidacionReglas(int indiceRegla) throws ExceptionMotor {
		this.tipoValidacionReglas = indiceRegla;
	}
	
	
	public boolean isExtraerReglasEnHashMap() throws ExceptionMotor {
		return this.extraerReglasEnHashMap;
	}
	
	
	public void	setExtraerReglasEnHashMap(boolean indiceRegla) throws ExceptionMotor {
		this.extraerReglasEnHashMap = indiceRegla;
	}
	
	
	
	/**
	 * Passes the session field directly instead of going through getSesion; both give the same
	 * object.
	 */
	public boolean establecerDatosExportacionPartida(String partida, Object valor, boolean avisarMetaDatos) throws ExceptionMotor {
		return this.getSesion().getMotor().getClaseGestionReglas().establecerDatosExportacionPartida(this.sesion, partida, valor, avisarMetaDatos);
	}
	
	
	
	
	public void setPartidayTablasListenersEnabled(boolean partidayTablasListenersEnabled) {
		this.partidayTablasListenersEnabled = partidayTablasListenersEnabled;
	}
	
	
	public boolean isPartidayTablasListenersEnabled() {
		return this.partidayTablasListenersEnabled;
	}
	
	
	/**
	 * Asks the session which entry triggered the given rule number.
	 */
	public String partidaQueHizoSaltarRegla(int numeroRegla) throws ExceptionMotor {
		return this.sesion.partidaQueHizoSaltarRegla(numeroRegla);
	}
	
	
	
	/**
	 * Uses the last processed rule reported by the session's rule manager, read through the
	 * session rather than from this object's field.
	 */
	public String partidaQueHizoSaltarRegla() throws ExceptionMotor {
		return partidaQueHizoSaltarRegla(this.sesion.getGestionReglas().getUltimaReglaProcesada());
	}
	
	
}
