package es.selbezo.pftw.mtrc.api.motor.modelo.sesion;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.IPartidaModificada;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IPartidaModificadaReglas;
import es.selbezo.pftw.mtrc.api.puente.IBusquedaNodos;
import es.selbezo.pftw.mtrc.api.puente.IRegTablaModificada;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaPartidasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.api.utilidades.ClassLoaderFromBytes;

import java.util.List;
import java.util.Map;

/**
 * 
 * Info de detalle de la sesión.
 * 
 */
public interface ISesionExtendida extends ISesion {

	/**
	 * 
	 * Recuperar el mapa de los registros añadidos por la reglas cuando se importan ficheros
	 * 
	 * @return el mapa de los registros añadidos por la reglas cuando se importan ficheros
	 * 
	 */
	public Map<String, String> getRegistrosAñadidosPorReglasAlImportar();

	/**
	 * 
	 * Establecer el mapa que identifica los registros añadidos por la reglas cuando se importan
	 * ficheros
	 * 
	 * @param mapa
	 *            el mapa con la información
	 * 
	 */
	public void setRegistrosAñadidosPorReglasAlImportar(Map<String, String> mapa);

	/**
	 * @return el mapaPartidasAfectadas
	 */
	public Map<String, IPartidaModificadaReglas> getMapaPartidasAfectadasEnUnaEjecucion();

	/** para añadir un grupo de partidas a la matriz de grupo */ 	
	public void anniadirGrupoPartidasAfectadasEnUnaEjecucion() throws ExceptionMotor; 

	
	/** Lista principal de partidas afectadas por una partida modificada*/ 
	public List<ITipoListaPartidasAfectadasEnUnaEjecucion> getListaPartidasAfectadasEnUnaEjecucion();

	
	/**
	 * @return el listenersPartidaModificada
	 */
	public Map<String, List<IPartidaModificada>> getListenersPartidaModificada();

	/**
	 * @param listenersPartidaModificada
	 *            the listenersPartidaModificada to set
	 */
	public void setListenersPartidaModificada(
			Map<String, List<IPartidaModificada>> listenersPartidaModificada);

	/**
	 * @param listenersTablaModificada
	 *            the listenersTablaModificada to set
	 */
	public void setListenersTablaModificada(
			Map<String, List<IPartidaModificada>> listenersTablaModificada);

	/**
	 * @return the listenersTablaModificada
	 */
	public Map<String, List<IPartidaModificada>> getListenersTablaModificada();

	/**
	 * Obtiene el nodo asociado a la partida dada.
	 * 
	 * @param nombrePartida
	 *            Nombre de la partida cuya tabla contenedora se desea obtener.
	 * 
	 * @return El nodo de la tabla asociada.
	 */
	public ITablaMotor obtenerNodoPartida(String nombrePartida) throws ExceptionMotor;

	/**
	 * Obtiene el destino dado un nombre que puede ser una tabla o una partida
	 * 
	 * @param nombre
	 *            varaible, puede ser una tabla o una partida
	 * 
	 * @return Objeto al que se apunta (p.e.: ITablaMotor o IPartidaMotor).
	 */
	public Object obtenerDestino(String nombre) throws ExceptionMotor;

	/**
	 * Obtiene el mapa de objetos de búsqueda de nodos.
	 * 
	 * @return el mapa de objetos de búsqueda de nodos
	 */
	public Map<String, IBusquedaNodos> getBusquedaNodosObj();

	/**
	 * 
	 * Devolver la partida afectada actualmente por un puntero.
	 * 
	 * @return La partida afectada para la funcion actual.
	 */
	public String getPunteroActual() throws ExceptionMotor;

	/**
	 * Busca una partida, dentro de la lista de partidas existentes, por su nombre
	 * 
	 * @param nombre
	 *            en el caso de la partida es su alias
	 * @return el estado de la partida
	 */
	public String buscarPartidaEnTabla(String nombre) throws ExceptionMotor;

	/**
	 * @return the varNodoPrincipal
	 */
	public Map<String, ITablaMotor> getVarNodoPrincipal();

	/**
	 * 
	 * Recuperar si se encuentra activo o no el modo silencioso de utilización de las bbdd oracle.
	 * 
	 * @return true si se encuentra activo el modo silencioso de utilización de bbdd oracle
	 * 
	 */
	public boolean isModoSilencioso();

	/**
	 * 
	 * Establecer el modo silencioso del objeto.
	 * 
	 * @param modo
	 *            el modo silencioso
	 * 
	 */
	public void setModoSilencioso(boolean modo);

	/**
	 * @return Lista de idInfTabla afectados por una partida modificada
	 */
	public List<ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion> getListaRegistroDeTablasAfectadasEnUnaEjecucion()
			throws ExceptionMotor;

	/**
	 * Para permitir un nivel de transacción en la base de datos.
	 * No se utilizan rollbackpoints, pero sí se permite 1 señal-- 
	 * 
	 * @throws ExceptionMotor
	 */
	public boolean beginTrans()throws ExceptionMotor ;
	
	
	/**
	 * Para automatizar la señal ranbackpoint en tanto se llega a la BBDD
	 *  
	 * @throws ExceptionMotor
	 */
	public boolean rollBack() throws ExceptionMotor ;
	
	
	/**
	 * Para salir de la transacción de la BBDD y confirmar los datos.
	 * Si la señal anterior fue un beginTrans() se efectúa rollback de las operaciones desde la BBDD
	 * a partir de la posición del puntero salvado
	 * 
	 * @throws ExceptionMotor
	 */
	public boolean commitTrans() throws ExceptionMotor ;

	/**
	 * Para cubrir un proceso de rollback sobre la base de datos
	 * 
	 * @throws ExceptionMotor
	 */
	public boolean rollbackDataBase() throws ExceptionMotor; 
	
	
	/** retorna si está en transacción la sesión 
	 * 
	 * @throws ExceptionMotor 
	 * */
	public boolean inTrans() throws ExceptionMotor ;

	/**
	 * Clone de los dos nodos de la cabecera
	 * 
	 * @throws ExceptionMotor
	 * 
	 */
	public Object cloneListaNodosPrincipales() throws ExceptionMotor;

	/**
	 * Sobrescribir los dos nodos de la cabecera por los pasados como argumento
	 * 
	 * @param nodo
	 *            a establecer
	 * @param isUndo
	 *            a true si restaura una copia de seguridad
	 * @throws ExceptionMotor
	 */
	public boolean overwriteListaNodosPrincipales(Object nodo, boolean isUndo)
			throws ExceptionMotor;
	
	

	
	
	/**
	 * 
	 * Metodo para notificar los registros que se modificaron
	 * @param mapaPartidasModificadas
	 *            el mapa con los registros modificados
	 * 
	 * 
	 */
	public boolean notificarPartidasModificadas(
			Map<String, IPartidaModificadaReglas> mapaPartidasModificadas, boolean isUndo)
			throws ExceptionMotor;

	/**
	 * @param mapaTablasModificadas
	 *            Mapa con las tablas modificadas
	 */
	public boolean notificarTablasModificadas(
			Map<String, List<IRegTablaModificada>> mapaTablasModificadas)
			throws ExceptionMotor;

	/**
	 * Notifica a los listeners de que se ha producido un cambio de posicion de un puntero.
	 * 
	 * @param isForcedRefresh 
	 */
	public void notifica(boolean isForcedRefresh) throws ExceptionMotor;

	/**
	 * 
	 * Método que recibe los índices de la array de reglas que ha hecho llamar a la función interna
	 * y la partida que lo ha iniciado.
	 * 
	 * @param indiceReglas
	 *            el índice de la array de reglas que ha hecho llamar a la función interna
	 * @param idPartida
	 *            es el número de la partida dentro de la base
	 * 
	 * @throws ExceptionMotor
	 * 
	 */
	public void addPartidaQueHizoSaltarRegla(int indiceReglas, String idPartida)
			throws ExceptionMotor;

	/**
	 * 
	 * Obtener el nodo de la tabla con el nombre especificado
	 * 
	 * @param idTabla
	 *            el nombre de la tabla que queremos localizar
	 * @return el nodo de la tabla si existe
	 * @throws ExceptionMotor
	 * 
	 */
	public ITablaMotor obtenerNodoTabla(String idTabla) throws ExceptionMotor;

	/**
	 * @param nodoTabla
	 *            es la nueva tabla
	 * 
	 * @throws ExceptionMotor 
	 */
	public void actualizarPunterosTablas(ITablaMotor nodoTabla)
			throws ExceptionMotor;

	/**
	 * @return the nodoPrincipal
	 * @throws ExceptionMotor 
	 */
	public ITablaMotor getNodoPrincipal() throws ExceptionMotor;

	/**
	 * @param modelo
	 *            the modelo to set
	 * @throws ExceptionMotor 
	 */
	public void setModelo(IModelo modelo) throws ExceptionMotor;

	/**
	 * @param motor
	 *            the motor to set
	 * @throws ExceptionMotor 
	 */
	public void setMotor(IMotor motor) throws ExceptionMotor;

	/**
	 * @param nuevoNodo
	 *            el nodo principal
	 * @throws ExceptionMotor 
	 */
	public void setNodoPrincipal(ITablaMotor nuevoNodo) throws ExceptionMotor;
	
	/**
	 * This reports whether batch_AñadirRegistro commands are pending, the state that
	 * IMotor.LITERAL_ERR_ESTOY_EN_BATCH_ANNIADIR_REGISTRO refers to when an operation is refused.
	 */
	public boolean isEjecutandoBatchAnniadirRegistro();
	
	/**
	 * This getter uses the get prefix rather than is, and it can throw ExceptionMotor, unlike
	 * isEjecutandoBatchAnniadirRegistro.
	 */
	public boolean getIgnorarRegistrosDeEstados() throws ExceptionMotor;

	/**
	 * It is read together with setTablaIdInfCacheHabilitada. The getter and setter must refer to
	 * the same flag.
	 */
	public boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor;
	
	/**
	 * This is the counterpart of getIgnorarRegistrosDeEstados.
	 */
	public void setIgnorarRegistrosDeEstados(boolean varIgnorarRegistrosDeEstados) throws ExceptionMotor;
	
	/**
	 * This is the counterpart of getTablaIdInfCacheHabilitada.
	 */
	public void setTablaIdInfCacheHabilitada(boolean varTablaIdInfCacheHabilitada) throws ExceptionMotor;
	
	/**
	 * Unlike the other setters here, it declares no checked exception, so callers do not need a
	 * try block for it.
	 */
	public void setEjecutandoBatchAnniadirRegistro(boolean ejecutandoBatchAnniadirRegistro) ;

	/**
	 * This reads back what addPartidaQueHizoSaltarRegla stored for the same rule index. The index
	 * must match the one used when it was added.
	 */
	public String partidaQueHizoSaltarRegla(int indiceRegla)
			throws ExceptionMotor; 
	

	/**
	 * This marks that the session has been started or used. It relates to the last-access mark
	 * that getUltimoAccesoTimeStamp reports.
	 */
	public void updateUltimaVezAccedido();  // para sincronizar  que alguien ha arrancao la sesion o utilizado
	
	
	/** Para guardar el registro que se exportó al SWAP antes de descargar la sesión entera*/ 
	public void setInfoSwap(String info) throws ExceptionMotor ; 

	/** Para recuperar el Registro que había en curso y que se exportó al SWAP antes de descargar la sesión entera*/
	public String getInfoSwap() throws ExceptionMotor ; 
 
	/** Construir el árbol*/ 
	public boolean construirArbol(boolean forzar) throws ExceptionMotor ;

	/**
	 * This removes one entry from the list returned by getListaOverFlow.
	 */
	public void removeFromListaOverFlow(ITipoDatosCampoValor campo) ;
	/**
	 * This appends an entry to the list returned by getListaOverFlow.
	 */
	public void add2ListaOverFlow(ITipoDatosCampoValor campo) ;

	/**
	 * Current stamp position. setPosicionSello reports whether a new value was accepted.
	 */
	public int getPosicionSello();

	/**
	 * Returns a boolean, so a position can be refused. Callers should check the result rather than
	 * assume getPosicionSello now returns sellopos.
	 */
	public boolean setPosicionSello(int sellopos);

	/**
	 * Stores the option string for a transaction entry. It is read back unchanged through
	 * getEntradaTransOpciones.
	 */
	public void setEntradaTransOpciones(String entradaTransOpciones);

	/**
	 * Returns the value last stored by setEntradaTransOpciones.
	 */
	public String getEntradaTransOpciones();

	/**
	 * @return the claseExportacionXML
	 *
	 * @throws ExceptionMotor
	 */
	public Object getClaseExportacionXML() throws ExceptionMotor;

	/**
	 *
	 * @return the creadaClaseExportacionXML
	 */
	public boolean isCreadaClaseExportacionXML();

	/**
	 * @return the clase reglas de validacion para exportar a XML
	 *
	 * @throws ExceptionMotor
	 */
	public Object getClaseReglasValidacionXML() throws ExceptionMotor;

	/**
	 * @param claseReglasValidacionXML
	 */
	public void setClaseReglasValidacionXML(Object claseReglasValidacionXML);

	/**
	 *
	 * @return the creadaClaseReglasValidacionXML
	 */
	public boolean isCreadaClaseReglasValidacionXML();

	/**
	 * @return the claseExportacionBOE
	 *
	 * @throws ExceptionMotor
	 */
	public Object getClaseExportacionBOE() throws ExceptionMotor;

	/**
	 * @return the creadaClaseExportacionBOE
	 */
	public boolean isCreadaClaseExportacionBOE();

	/**
	 * @return the claseReglasValidacion
	 *
	 * @throws ExceptionMotor
	 */
	public Object getClaseReglasValidacion() throws ExceptionMotor;

	/**
	 * @param claseReglasValidacion
	 */
	public void setClaseReglasValidacion(Object claseReglasValidacion);

	/**
	 * @return the creadaClaseReglasValidacion
	 */
	public boolean isCreadaClaseReglasValidacion();

	/**
	 * @return the claseValidacionPrevia
	 *
	 * @throws ExceptionMotor
	 */
	public Object getClaseValidacionPrevia() throws ExceptionMotor;

	/**
	 * @param claseValidacionPrevia
	 */
	public void setClaseValidacionPrevia(Object claseValidacionPrevia);

	/**
	 * @return the creadaClaseValidacionPrevia
	 */
	public boolean isCreadaClaseValidacionPrevia();

	/**
	 * @return the claseValidacionEstructura
	 *
	 * @throws ExceptionMotor
	 */
	public Object getClaseValidacionEstructura() throws ExceptionMotor;

	/**
	 * @param claseValidacionEstructura
	 */
	public void setClaseValidacionEstructura(Object claseValidacionEstructura);

	/**
	 * @return the creadaClaseValidacionEstructura
	 */
	public boolean isCreadaClaseValidacionEstructura();

	/**
	 * @return the claseValidacionSecuencia
	 *
	 * @throws ExceptionMotor
	 */
	public Object getClaseValidacionSecuencia() throws ExceptionMotor;

	/**
	 * @param claseValidacionSecuencias
	 */
	public void setClaseValidacionSecuencias(Object claseValidacionSecuencias);

	/**
	 * @return the creadaClaseValidacionSecuencia
	 */
	public boolean isCreadaClaseValidacionSecuencia();

	/**
	 * @return the claseValidacionCaracteres
	 *
	 * @throws ExceptionMotor
	 */
	public Object getClaseValidacionCaracteres() throws ExceptionMotor;

	/**
	 * @param clase
	 */
	public void setClaseValidacionCaracteres(Object clase);

	/**
	 * @return the creadaClaseValidacionCaracteres
	 */
	public boolean isCreadaClaseValidacionCaracteres();

	/**
	 * @return the cloader
	 */
	public ClassLoaderFromBytes getCloader();

	/**
	 * @param cloader the cloader to set
	 */
	public void setCloader(ClassLoaderFromBytes cloader);
}
