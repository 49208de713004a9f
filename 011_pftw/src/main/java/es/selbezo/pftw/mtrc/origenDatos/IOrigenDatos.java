package es.selbezo.pftw.mtrc.origenDatos;

import es.selbezo.pftw.mtrc.IAop;
import es.selbezo.pftw.mtrc.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.excepciones.NotImplementedException;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.puente.ITablaMotor;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosRegistro;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Interface que tiene todo lo relacionado con el origen de datos.
 *
 */
public interface IOrigenDatos extends IAop {
	/**
	 * Modos de transacciones.
	 */
	public final static int ORIGENDATOS_TRANSACCIONES_CLONANDO = 0;
	/**
	 * Each mode value is passed to setModoTransacciones and read back from getModoTransacciones;
	 * implementations tell the two modes apart only by these ints, so they must stay distinct.
	 */
	public final static int ORIGENDATOS_TRANSACCIONES_BITACORA = 1;

	/**
	 * Operaciones Diffred Write
	 */
	public final static int ORIGENDATOS_DIFFEREDWRITE_ON = 1;
	/**
	 * Values accepted by setDifferedWrite and returned by getDifferedWrite; ON is 1 and OFF is 0,
	 * so a caller that stores the mode as a flag can read any nonzero value as on.
	 */
	public final static int ORIGENDATOS_DIFFEREDWRITE_OFF = 0;

	/**
	 * Shared key name that implementations and callers agree on for the root identifier; renaming
	 * it breaks every place that looks the entry up by this exact string.
	 */
	public final static String IDRAIZ = "IDRAIZ";

	/**
	 * Identifier of the root table, returned as a long like the ids produced by anniadirRegistro.
	 */
	long getIdTablaRaiz();

	/**
	 * Indica si el origen de datos soporta sentencias SQL
	 *
	 * @return
	 */
	boolean getSopportsSQL();

	/**
	 * Recupera el tipo de operacion DiffredWrite para el origen de datos asociado
	 * al servicio.
	 *
	 * @return
	 */
	int getDifferedWrite();

	/**
	 * Fija el modo de escritura diferida del origen de datos.
	 *
	 * @param valor los tipos posibles son: DIFFEREDWRITE_ON y DIFFEREDWRITE_OFF.
	 */
	void setDifferedWrite(int valor);

	/**
	 * Metodo que abre el canal de comunicacion con el origen de datos.
	 *
	 * @return true/false
	 */
	boolean abrirAlmacenamiento() throws ExceptionMotor;

	/**
	 * Abre el origen de datos a partir del origen indicado.
	 *
	 * @param origen
	 * @return
	 * @throws ExceptionMotor
	 */
	boolean abrirAlmacenamiento(Object origen) throws ExceptionMotor;

	/**
	 * Abre el origen de datos a partir del origen indicado y con una
	 * configuracion determinada.
	 *
	 * @param origen
	 * @param propiedades
	 * @throws ExceptionMotor
	 */
	boolean abrirAlmacenamiento(Object origen, Map<String, String> propiedades) throws ExceptionMotor;

	/**
	 * Metodo que libera todos los recursos.
	 *
	 * @throws ExceptionMotor
	 */
	@Override
	void dispose() throws ExceptionMotor;

	/**
	 * Metodo que devuelve el objeto ISession enlazado.
	 *
	 * @return Sesion asociada
	 */
	ISesion getSesion();

	/**
	 *
	 * @param sesion la sesion a establecer
	 */
	void setSesion(ISesion sesion);

	/**
	 * Metodo que cierra el canal de comunicacion. Esta operacion no libera los
	 * objetos. si sera necesario volver a invocar al metodo abrirAlmacenamiento().
	 *
	 * @return true/false
	 * @throws ExceptionMotor
	 */
	boolean cerrarAlmacenamiento() throws ExceptionMotor;

	/**
	 * Metodo que devuelve el gestor de configuracion para el origen de datos.
	 *
	 * @return
	 * @throws ExceptionMotor
	 */
	IGestorConfiguracion getGestorConfiguracion() throws ExceptionMotor;

	/**
	 * Metodo que activa el modo transaccional. Toda operacion realizada sera
	 * recogida por el origen de datos de forma que podra dar marcha atras.
	 *
	 * @throws ExceptionMotor
	 */
	boolean beginTrans() throws ExceptionMotor;

	/**
	 * Metodo que confirma las operaciones realizadas en el modo transaccional,
	 * que ya no podran deshacerse.
	 *
	 * @throws ExceptionMotor
	 */
	boolean commitTrans() throws ExceptionMotor;

	/**
	 * Metodo que devuelve el estado de las transacciones. Si esta en modo
	 * transaccional.
	 *
	 * @return
	 * @throws ExceptionMotor
	 */
	boolean inTrans() throws ExceptionMotor;

	/**
	 * Deshace las operaciones realizadas en la transaccion.
	 *
	 * @return
	 * @throws ExceptionMotor
	 */
	boolean rollBack() throws ExceptionMotor;

	/**
	 * Returns an int, while recordCount for a single table returns a long, so a total above
	 * Integer.MAX_VALUE cannot be represented here.
	 */
	int getRecordCountTotal() throws ExceptionMotor;

	/**
	 * Overload of rollBack that takes a flag; its meaning is up to each implementation, and
	 * callers should not assume it behaves like the no-argument form.
	 */
	boolean rollBack(boolean valor) throws ExceptionMotor;

	/**
	 * Returns the new record's id as a long, the same width as the ids in listaIdsTabla and the id
	 * passed to getIdTablaRaiz.
	 */
	long anniadirRegistro(ITablaMotor tabla) throws ExceptionMotor;

	/**
	 * Returns false when the delete did not happen; implementations may also remove related rows,
	 * so a true result can cover more than one table.
	 */
	boolean borrarRegistro(ITablaMotor tabla) throws ExceptionMotor;

	/**
	 * Counts records in one table, as a long.
	 */
	long recordCount(ITablaMotor tabla) throws ExceptionMotor;

	/**
	 * The estado can be set either as an int or as a String; obtenerEstado always returns the int
	 * form.
	 */
	boolean establecerEstado(ITablaMotor tab, String nombrePartida, int estado) throws ExceptionMotor;

	/**
	 * String form of the estado; how it maps onto the int codes is decided by the implementation.
	 */
	boolean establecerEstado(ITablaMotor tab, String nombrePartida, String estado) throws ExceptionMotor;

	/**
	 * establecerPartidas
	 *
	 * @param tab ITablaMotor
	 */
	boolean establecerPartidas(ITablaMotor tab) throws ExceptionMotor, NotImplementedException;

	/**
	 * Metodo que establece el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida
	 * @param dato
	 */
	boolean establecerPartida(ITablaMotor tab, String nombrePartida, double dato) throws ExceptionMotor;

	/**
	 *
	 * @param tabla
	 * @param nombrePartida
	 * @param entero
	 * @throws ExceptionMotor
	 */
	boolean establecerPartida(ITablaMotor tabla, String nombrePartida, int entero) throws ExceptionMotor;

	/**
	 *
	 * @param tabla
	 * @param nombrePartida
	 * @param largo
	 * @throws ExceptionMotor
	 */
	boolean establecerPartida(ITablaMotor tabla, String nombrePartida, long largo) throws ExceptionMotor;

	/**
	 * Metodo que establece el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida
	 * @param dato
	 */
	boolean establecerPartida(ITablaMotor tab, String nombrePartida, String dato) throws ExceptionMotor;

	/**
	 * Metodo que establece el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida
	 * @param dato
	 */
	boolean establecerPartida(ITablaMotor tab, String nombrePartida, boolean dato) throws ExceptionMotor;

	/**
	 * Metodo que establece el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida
	 * @param param
	 */
	boolean establecerPartida(ITablaMotor tab, String nombrePartida, Object param) throws ExceptionMotor;

	/**
	 * Metodo que va obteniendo el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida Nombre de la partida a obtener
	 * @return Object
	 */
	Object obtenerPartida(ITablaMotor tab, String nombrePartida) throws ExceptionMotor;

	/**
	 * Metodo que va obteniendo el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida
	 * @return String
	 */
	String obtenerPartidaString(ITablaMotor tab, String nombrePartida) throws ExceptionMotor;

	/**
	 * Metodo que va obteniendo el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida
	 * @return Integer
	 */
	Integer obtenerPartidaInteger(ITablaMotor tab, String nombrePartida) throws ExceptionMotor;

	/**
	 * Metodo que va obteniendo el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida
	 * @return
	 */
	Double obtenerPartidaDouble(ITablaMotor tab, String nombrePartida) throws ExceptionMotor;

	/**
	 * Metodo que va obteniendo el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida
	 * @return
	 */
	BigDecimal obtenerPartidaBigDecimal(ITablaMotor tab, String nombrePartida) throws ExceptionMotor;

	/**
	 * Metodo que va obteniendo el valor de una partida. Se apoya en la definicion
	 * de la configuracion para ver como se tiene que tratar este valor.
	 *
	 * @param nombrePartida
	 * @return
	 */
	Boolean obtenerPartidaBoolean(ITablaMotor tab, String nombrePartida) throws ExceptionMotor;

	/**
	 * Metodo que obtiene el estado de una partida de un registro.
	 *
	 * @param nombrePartida
	 * @return
	 * @throws ExceptionMotor
	 */
	int obtenerEstado(ITablaMotor tab, String nombrePartida) throws ExceptionMotor;

	/**
	 * Metodo que rellena sobre la tabla pasada el resultado.
	 *
	 * @param tab
	 * @return
	 * @throws ExceptionMotor
	 */
	Map<String, ITablaMotorEntrada> obtenerRegistroFiltroEnPosicion(ITablaMotor tab) throws ExceptionMotor;

	/**
	 * Metodo que rellena sobre la tabla pasada el resultado.
	 *
	 * @param tab
	 * @return
	 * @throws ExceptionMotor
	 */
	List<Map<String, ITablaMotorEntrada>> obtenerTablaHashMap(ITablaMotor tab) throws ExceptionMotor;

	/**
	 * Metodo que rellena sobre la tabla pasada el resultado.
	 *
	 * @param tab
	 * @return
	 * @throws ExceptionMotor
	 */
	List<List<ITipoDatosRegistro>> obtenerTabla(ITablaMotor tab) throws ExceptionMotor;

	/**
	 * Metodo que clona el origen de datos de forma que se pueda deshacer cualquier
	 * operacion realizada. Cuando se hace restauraDocumento se establece el
	 * original.
	 *
	 * @throws ExceptionMotor
	 */
	Object clona() throws ExceptionMotor;

	/**
	 * Metodo que restaura el documento. Sale del documento clonado y establece el
	 * original de nuevo.
	 *
	 * @return true/false
	 * @throws ExceptionMotor
	 */
	boolean restauraDocumento(Object docu) throws ExceptionMotor;

	/**
	 * Limpia el registro de la tabla indicada.
	 *
	 * @return true/false
	 * @throws ExceptionMotor
	 */
	boolean limpiaRegistro(ITablaMotor tabla) throws ExceptionMotor;

	/**
	 * Metodo que fija el modo de transacciones: clonando o bitacora.
	 *
	 * @param modo Tipo de transacciones
	 * @throws ExceptionMotor
	 */
	void setModoTransacciones(int modo) throws ExceptionMotor;

	/**
	 * @return modo de transacciones usado.
	 * @throws ExceptionMotor
	 */
	int getModoTransacciones() throws ExceptionMotor;

	/**
	 * Exposes the underlying data holder as a plain Object; callers must know the concrete type to
	 * use it.
	 */
	Object getPunteroADatos() throws ExceptionMotor;

	/**
	 * Devuelve la lista ordenada de los idinf en la tabla.
	 *
	 * @return
	 * @throws ExceptionMotor
	 */
	List<Long> listaIdsTabla(ITablaMotor tabla) throws ExceptionMotor;

	/**
	 *
	 * @param valor define si el origen de datos queremos tenerlo ordenado para
	 *              poder hacer busquedas mas rapido.
	 */
	void setOrigenDeDatosOrdenadoPorCriterio(boolean valor) throws ExceptionMotor;

	/**
	 * Reports the value last set with setOrigenDeDatosOrdenadoPorCriterio.
	 */
	boolean isOrigenDeDatosOrdenadoPorCriterio() throws ExceptionMotor;

	/**
	 * Turns overflow control on or off for values written to partidas; isControlOverflow reports
	 * the current setting.
	 */
	void setControlOverflow(boolean fijar) throws ExceptionMotor;

	/**
	 * Reports the value last set with setControlOverflow.
	 */
	boolean isControlOverflow() throws ExceptionMotor;

	/**
	 * Pairs with setCacheHabilitada; this is separate from the tablaIdInf cache flag.
	 */
	boolean isCacheHabilitada() throws ExceptionMotor;

	/**
	 * Enables or disables the cache; getTablaIdInfCacheHabilitada is a separate flag.
	 */
	void setCacheHabilitada(boolean fijar) throws ExceptionMotor;

	/**
	 * Metodo que indica si esta habilitada la tablaIdInfCache.
	 *
	 * @throws ExceptionMotor
	 */
	boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor;

	/**
	 * Metodo para habilitar la tabla de los indices generada por getTablaIdInf()
	 *
	 * @param tablaIdinf
	 */
	void setTablaIdInfCacheHabilitada(boolean tablaIdinf);

	/**
	 * Only meaningful when getSopportsSQL returns true; the result is an Object whose type depends
	 * on the implementation.
	 */
	Object ejecutaSQL(String sentencia) throws ExceptionMotor;

	/**
	 * Like ejecutaSQL but for statements that return no rows; the result says only whether the
	 * action succeeded.
	 */
	boolean ejecutaAccion(String sentencia) throws ExceptionMotor;

	/**
	 * When true, the source generates unique ids itself, so callers should not assign them.
	 */
	boolean isCreacionIDUnicoAutomatico();
}
