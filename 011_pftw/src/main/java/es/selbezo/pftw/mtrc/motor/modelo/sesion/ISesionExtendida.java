package es.selbezo.pftw.mtrc.motor.modelo.sesion;

import es.selbezo.pftw.mtrc.motor.IMotor;
import es.selbezo.pftw.mtrc.motor.IPartidaModificada;
import es.selbezo.pftw.mtrc.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.puente.IBusquedaNodos;
import es.selbezo.pftw.mtrc.puente.IRegTablaModificada;
import es.selbezo.pftw.mtrc.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.tipos.ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.utilidades.ClassLoaderFromBytes;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.procesadorReglas.IPartidaModificadaReglas;
import es.selbezo.pftw.mtrp.tipos.ITipoListaPartidasAfectadasEnUnaEjecucion;

import java.util.List;
import java.util.Map;

/**
 * Extended session contract used inside the motor. It adds the partida and table tree, change
 * listeners, transactions, the looper bookkeeping and lazily obtained helper classes on top of
 * ISesion.
 */
public interface ISesionExtendida extends ISesion{

	/**
	 * @return the registrosAñadidosPorReglasAlImportar
	 */
	public Map<String, String> getRegistrosAñadidosPorReglasAlImportar();

	/**
	 * @param registrosAñadidosPorReglasAlImportar the
	 * registrosAñadidosPorReglasAlImportar to set
	 */
	public void setRegistrosAñadidosPorReglasAlImportar(Map<String, String> registrosAñadidosPorReglasAlImportar);

	/**
	 * @return el mapaPartidasAfectadasEnUnaEjecucion
	 */
	public Map<String, IPartidaModificadaReglas> getMapaPartidasAfectadasEnUnaEjecucion();

	/**
	 * Si contadorEjecucionesConfigurado es igual a ejecucionGrupoPartidas
	 * salvamos la lista en listaPartidasAfectadasEnUnaEjecucion, limpiamos la
	 * lista y reseteamos el contador. Si no es igual a 0 incrementamos el
	 * contador
	 *
	 * Nos daremos cuenta de que a 0 se reseteo el contador si la lista no esta
	 * vacia
	 *
	 * @throws ExceptionMotor
	 */
	public void anniadirGrupoPartidasAfectadasEnUnaEjecucion() throws ExceptionMotor;

	/**
	 * @return la lista con las partidas modificadas por las ejecuciones del
	 * looper
	 */
	public List<ITipoListaPartidasAfectadasEnUnaEjecucion> getListaPartidasAfectadasEnUnaEjecucion();

	/**
	 * Listeners for partida changes. Each key maps to the list of IPartidaModificada to be told of
	 * it, and notificarPartidasModificadas reports to them.
	 */
	public Map<String, List<IPartidaModificada>> getListenersPartidaModificada();

	/**
	 * Replaces the whole listener map rather than adding entries to it. Any listeners registered
	 * before this call are lost unless the new map includes them.
	 */
	public void setListenersPartidaModificada(Map<String, List<IPartidaModificada>> listenersPartidaModificada);

	/**
	 * @param listenersTablaModificada the listenersTablaModificada to set
	 */
	public void setListenersTablaModificada(Map<String, List<IPartidaModificada>> listenersTablaModificada);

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
	 * @return the listenersTablaModificada
	 */
	public Map<String, List<IPartidaModificada>> getListenersTablaModificada();

	/**
	 * Obtener una partida
	 *
	 * Esta tarea también crea la partida; tenga cuidado de no usar
	 * erróneamente
	 *
	 * @param nombre la partida a obtener
	 * @return el Nodo de la partida
	 *
	 * @throws ExceptionMotor
	 */
	public ITablaMotor obtenerNodoPartida(final String nombre) throws ExceptionMotor;

	/**
	 * Obtener el destino de una partida
	 * <p>
	 * DESCRIPCION: Obtiene el destino de una partida (Bloque o informacion
	 * contextual) Si la partida previamente no se encuentra creada debido a que
	 * en un proceso derivado del perfil de ejecucion se hayan destruido todas
	 * las partidas, se crea la partida que contiene el contenido asignado de
	 * cada nivel de los explicados anteriormente. El procedimiento es llamado
	 * entonces para recuperar la posicion donde se encuentra la partida dentro
	 * del arbol de informacion. Para las partidas de los ambitos de conexion, a
	 * partir de la conexion actual, y siempre que no exista ninguna tabla
	 * abierta, se accede directamente al contenido de la partida en el origen de
	 * datos, teniendo en cuenta que esta debe de existir
	 *
	 * @param nombre
	 * @return Un ITablaMotor o String
	 * @throws es.selbezo.pftw.mtrp.excepciones.ExceptionMotor
	 */
	public Object obtenerDestino(final String nombre) throws ExceptionMotor;

	/**
	 * Node-search objects held by the session, keyed by name. The map is returned directly rather
	 * than through a copy-returning accessor.
	 */
	public Map<String, IBusquedaNodos> getBusquedaNodosObj();

	/**
	 * Obtiene el puntero del nodo actual
	 *
	 * @return String puntero ahora
	 *
	 * @throws ExceptionMotor
	 */
	public String getPunteroActual() throws ExceptionMotor;

	/**
	 * Buscar una partida en la tabla abierta
	 * <p>
	 * DESCRIPCION: Busca la partida especificada en la tabla activa a partir de
	 * la funcion Buscar_partida_tabla(partida) donde:
	 * <p>
	 * -<partida> Nombre de la partida que se quiere buscar. Se puede
	 * especificar un operador en la partida para distinguir partidas que pueden
	 * aparecer varias veces a lo largo del registro lógico (operadores
	 * posicionales) Metodo_busqueda El metodo que usa es: el metodo de busqueda
	 * es sobre la tabla abierta con esa columna, definida util una partida. Se
	 * debe ir revisando desde cada elemento "<" de la columna definida como util
	 * hasta encontrar el puntero que se quiere encontrar.
	 *
	 * @param partida La partida a buscar
	 *
	 * @return String valor de la partida
	 *
	 * @throws ExceptionMotor
	 */
	public String buscarPartidaEnTabla(String partida) throws ExceptionMotor;

	/**
	 * @return the varNodoPrincipal
	 */
	public Map<String, ITablaMotor> getVarNodoPrincipal();

	/**
	 * @return the modoSilencioso
	 */
	public boolean isModoSilencioso();

	/**
	 * @param modoSilencioso the modoSilencioso to set
	 */
	public void setModoSilencioso(boolean modoSilencioso);

	/**
	 * @return the listaRegistroDeTablasAfectadasEnUnaEjecucion
	 *
	 * @throws ExceptionMotor
	 */
	public List<ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion> getListaRegistroDeTablasAfectadasEnUnaEjecucion() throws ExceptionMotor;

	/**
	 * Inicio de una transacción en el origenDeDatos
	 *
	 * @return false si no se pudo iniciar la transacción
	 * @throws ExceptionMotor
	 */
	public boolean beginTrans() throws ExceptionMotor;

	/**
	 * Rollback de la transacción en el origenDeDatos
	 *
	 * @return false si no se pudo realizar el rollback
	 * @throws ExceptionMotor
	 */
	public boolean rollBack() throws ExceptionMotor;

	/**
	 * Commit de la transacción en el origenDeDatos
	 *
	 * @return false si no se pudo realizar el commit
	 * @throws ExceptionMotor
	 */
	public boolean commitTrans() throws ExceptionMotor;

	/**
	 * Hacemos rollback de toda la base de datos
	 *
	 * @return false si no se pudo realizar el rollback
	 * @throws ExceptionMotor
	 */
	public boolean rollbackDataBase() throws ExceptionMotor;

	/**
	 * @return if the origenDeDatos is in transaction
	 * @throws ExceptionMotor
	 */
	public boolean inTrans() throws ExceptionMotor;

	/**
	 * Clonamos y cargamos en la lista de nodos principales
	 *
	 * @return
	 * @throws ExceptionMotor
	 */
	public Object cloneListaNodosPrincipales() throws ExceptionMotor;

	/**
	 * Sobreescribimos la lista de nodos principales
	 *
	 * @param obj
	 * @param virgen
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean overwriteListaNodosPrincipales(Object obj, boolean virgen) throws ExceptionMotor;

	/**
	 * Notificamos a los listeners la lista de partidas modificadas
	 *
	 * @param partidas
	 * @param notInAllRegsByLooper
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean notificarPartidasModificadas(Map<String, IPartidaModificadaReglas> partidas,
			boolean notInAllRegsByLooper) throws ExceptionMotor;

	/**
	 * Notificamos a los listeners la lista de tabras modificadas
	 *
	 * @param tablas
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean notificarTablasModificadas(Map<String, List<IRegTablaModificada>> tablas) throws ExceptionMotor;

	/**
	 * Activar/desactivar el envío de notificaciones de partidas y tablas
	 * modificadas a esta sesion
	 *
	 * @param notifica
	 *
	 * @throws ExceptionMotor
	 */
	public void notifica(boolean notifica) throws ExceptionMotor;

	/**
	 * Se almacena la partida que hizo saltar la regla
	 *
	 * @param nEjecucionSalto numero de ejecución del looper
	 * @param identificador
	 * @throws ExceptionMotor
	 */
	public void addPartidaQueHizoSaltarRegla(int nEjecucionSalto, String identificador) throws ExceptionMotor;

	/**
	 * @param nombre
	 * @return the nodo
	 * @throws ExceptionMotor
	 */
	public ITablaMotor obtenerNodoTabla(String nombre) throws ExceptionMotor;

	/**
	 * Actualizar los punteros de tabla
	 *
	 * @param tabla
	 * @throws ExceptionMotor
	 */
	public void actualizarPunterosTablas(ITablaMotor tabla) throws ExceptionMotor;

	/**
	 * @return the nodoPrincipal
	 * @throws ExceptionMotor
	 */
	public ITablaMotor getNodoPrincipal() throws ExceptionMotor;

	/**
	 * @param modelo the modelo to set
	 * @throws ExceptionMotor
	 */
	public void setModelo(IModelo modelo) throws ExceptionMotor;

	/**
	 * @param motor the motor to set
	 * @throws ExceptionMotor
	 */
	public void setMotor(IMotor motor) throws ExceptionMotor;

	/**
	 * @param nodoPrincipal the nodoPrincipal to set
	 * @throws ExceptionMotor
	 */
	public void setNodoPrincipal(ITablaMotor nodoPrincipal) throws ExceptionMotor;

	/**
	 * True while a batch of registro additions is running. The flag is set through
	 * setEjecutandoBatchAnniadirRegistro.
	 */
	public boolean isEjecutandoBatchAnniadirRegistro();

	/**
	 * Unlike the usual is-prefix, this boolean getter uses get, and it declares ExceptionMotor.
	 */
	public boolean getIgnorarRegistrosDeEstados() throws ExceptionMotor;

	/**
	 * Reports whether the tablaIdInf cache is enabled. It pairs with setTablaIdInfCacheHabilitada.
	 */
	public boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor;

	/**
	 * Whether registros of states are ignored. The value is read back through
	 * getIgnorarRegistrosDeEstados.
	 */
	public void setIgnorarRegistrosDeEstados(boolean ignorar) throws ExceptionMotor;

	/**
	 * Enables or disables the tablaIdInf cache for this session.
	 */
	public void setTablaIdInfCacheHabilitada(boolean tablaIdInfCacheHabilitada) throws ExceptionMotor;

	/**
	 * Marks the start or the end of a batch of registro additions. Leaving it true after the batch
	 * keeps isEjecutandoBatchAnniadirRegistro returning true.
	 */
	public void setEjecutandoBatchAnniadirRegistro(boolean modoAnniadirRegistroBatch);

	/**
	 * @param nEjecucionSalto numero de ejecución del looper
	 * @return the ultimoRegistroQueHizoSaltarRegla
	 * @throws ExceptionMotor
	 */
	public String partidaQueHizoSaltarRegla(int nEjecucionSalto) throws ExceptionMotor;

	/**
	 * Refreshes the last-access time returned by getUltimoAccesoTimeStamp. Call it on each use of
	 * the session so that time stays current.
	 */
	public void updateUltimaVezAccedido();

	/**
	 * Stores the swap index for the session. It is read back through getInfoSwap.
	 */
	public void setInfoSwap(String idxSwap) throws ExceptionMotor;

	/**
	 * Returns the swap index stored by setInfoSwap.
	 */
	public String getInfoSwap() throws ExceptionMotor;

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
	 * Se carga el árbol de partidas/tablas por primera vez o cuando se
	 * modifica algún atributo
	 *
	 * @param forzar
	 * @return <code>true</code> si se ha actualizado el árbol,
	 * <code>false</code> si no hay cambios
	 * @throws ExceptionMotor
	 */
	public boolean construirArbol(boolean forzar) throws ExceptionMotor;

	/**
	 * @return the cloader
	 */
	public ClassLoaderFromBytes getCloader();

	/**
	 * @param cloader the cloader to set
	 */
	public void setCloader(ClassLoaderFromBytes cloader);

}
