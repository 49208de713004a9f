package es.selbezo.pftw.mtrc.api.origenDatos;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.NotImplementedException;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Interfaz para objetos que desean implementar un origen de datos para su
 * posterior uso por el motor
 */
public interface IOrigenDatos extends IAop {
	/**
	 * clonando toda la estructura antes de permitir hacer un cambio.
	 * es útil para soportar los rollbacks y cualquier otro objeto
	 * que necesite un clonado preventivo. eso significa que se debe hacer una
	 * comprobación de si existe cualquier estructura ya clonada, si es así no
	 * se hará la segunda. eso significa hacer en cada registro también la
	 * comprobación de si ese elemento ya se ha modificado, y por tanto
	 * clonado.
	 */
	int ORIGENDATOS_TRANSACCIONES_CLONANDO = 0;
	/**
	 * no clonando
	 * manteniendo una bitácora de cada modificación antes de permitir hacer
	 * esa modificación. es útil para soportar los rollbacks y cualquier
	 * otro objeto que necesite una bitácora. eso significa que se debe hacer
	 * una comprobación siempre previa a la modificación de si el cambio se
	 * hará efectivamente. eso significa hacer en cada registro también la
	 * comprobación de si ese elemento ya se ha modificado, y por tanto ya está
	 * anotado en la bitácora.
	 */
	int ORIGENDATOS_TRANSACCIONES_BITACORA = 1;
	/**
	 * iniciar la escritura diferida.
	 */
	int ORIGENDATOS_DIFFEREDWRITE_ON = 1;
	/**
	 * finalizar la escritura diferida.
	 */
	int ORIGENDATOS_DIFFEREDWRITE_OFF = 0;
	/**
	 * This constant is a key name, not a value; code that looks up the root by this name must use
	 * this exact string.
	 */
	String IDRAIZ = "IDRAIZ";

	/**
	 * The two transaction mode constants share no values with each other, but ON and OFF reuse 1
	 * and 0, so an int alone cannot tell which kind of flag it is.
	 */
	long getIdTablaRaiz();
	boolean getSopportsSQL();
	/**
	 * Expected to hold ORIGENDATOS_DIFFEREDWRITE_ON (1) or ORIGENDATOS_DIFFEREDWRITE_OFF (0); the
	 * int type does not reject other values.
	 */
	int getDifferedWrite();
	void setDifferedWrite(int iDifferedWrite);
	/**
	 * Generation can fail with ExceptionMotor while clearing cannot, so clearing is usable in
	 * cleanup paths.
	 */
	void generaLightWeightContent() throws ExceptionMotor;
	void clearLightWeightContent();
	/**
	 *
	 * @return true if logged in, false otherwise
	 */
	boolean abrirAlmacenamiento() throws ExceptionMotor;

	/**
	 *
	 * @param connection datos para abrir el almacenamiento
	 * @return true if logged in, false otherwise
	 */
	boolean abrirAlmacenamiento(Object connection) throws ExceptionMotor;

	/**
	 *
	 * @param conexion datos para abrir el almacenamiento
	 * @param params parámetros configurables para obtener los datos
	 * @return true if logged in, false otherwise
	 */
	boolean abrirAlmacenamiento(Object conexion, Map<String, String> params)
			throws ExceptionMotor;

	/**
	 * libera todos los recursos utilizados por este
	 * origen de datos.
	 */
	@Override
	void dispose() throws ExceptionMotor;

	/**
	 * The session is held by the data source and can be replaced through the setter, so callers
	 * should not cache it across a setSesion.
	 */
	ISesion getSesion();
	void setSesion(ISesion sesion);

	// Conexion
	/**
	 *
	 * @return true if ok, false if cannot close
	 */
	boolean cerrarAlmacenamiento() throws ExceptionMotor;

	/**
	 * Unlike most getters here it may throw, so obtaining configuration can itself fail.
	 */
	IGestorConfiguracion getGestorConfiguracion()
			throws ExceptionMotor;

	// Transacciones
	boolean beginTrans() throws ExceptionMotor;

	/**
	 * @return el resultado de la operación
	 * @throws ExceptionMotor si hubiera una excepción de motor
	 */
	boolean commitTrans() throws ExceptionMotor;
	/**
	 * Lets callers check for an open transaction before calling commitTrans or rollBack.
	 */
	boolean inTrans() throws ExceptionMotor;
	/**
	 * The no-argument form and rollBack(boolean) coexist; only the second takes the allInstances
	 * flag.
	 */
	boolean rollBack() throws ExceptionMotor;

	/**
	 *
	 * @return el número de registros totales del origen de datos.
	 */
	int getRecordCountTotal() throws ExceptionMotor;

	/**
	 *
	 * @param allInstances indicador que recibe el rollback
	 * @return el resultado de la operación
	 */
	boolean rollBack(boolean allInstances) throws ExceptionMotor;

	/**
	 *
	 * @param indexedDataRecordRoot raiz del registro indexado que recibe perteneceran el registro
	 * @return el id del registro recién creado
	 */
	long anniadirRegistro(ITablaMotor indexedDataRecordRoot)
			throws ExceptionMotor;

	/**
	 *
	 * @param indexedDataRecordRoot tabla raiz del que borrar el registro
	 * @return true si se ha borrado, false en caso contrario
	 */
	boolean borrarRegistro(ITablaMotor indexedDataRecordRoot)
			throws ExceptionMotor;

	/**
	 *
	 * @param indexedDataRecordRoot tabla pivote del que contar la cantidad de registros
	 * @return la cantidad de registros existente
	 */
	long recordCount(ITablaMotor indexedDataRecordRoot) throws ExceptionMotor;

	/**
	 * Status can be set as an int or as a String, but obtenerEstado only returns int.
	 */
	boolean establecerEstado(ITablaMotor indexedDataRecordRoot, final String key, int status) throws ExceptionMotor;
	boolean establecerEstado(ITablaMotor indexedDataRecordRoot, final String key, final String status) throws ExceptionMotor;
	/**
	 * May throw NotImplementedException, so implementations are allowed not to support bulk
	 * setting.
	 */
	boolean establecerPartidas(ITablaMotor indexedDataRecordRoot) throws ExceptionMotor, NotImplementedException;

	/**
	 * Each primitive overload avoids boxing; the Object overload receives anything else, and Java
	 * picks the most specific one at compile time.
	 */
	boolean establecerPartida(ITablaMotor indexedDataRecordRoot, final String key, double value) throws ExceptionMotor;

	boolean establecerPartida(ITablaMotor indexedDataRecordRoot, final String key, int value) throws ExceptionMotor;

	boolean establecerPartida(ITablaMotor indexedDataRecordRoot, final String key, long value) throws ExceptionMotor;

	boolean establecerPartida(ITablaMotor indexedDataRecordRoot, final String key, final String value) throws ExceptionMotor;

	boolean establecerPartida(ITablaMotor indexedDataRecordRoot, final String key, boolean value) throws ExceptionMotor;

	boolean establecerPartida(ITablaMotor indexedDataRecordRoot, final String key, final Object value) throws ExceptionMotor;
	/**
	 * Typed getters return wrapper types such as Integer and Boolean, so they can represent
	 * absence as null, unlike obtenerEstado which returns a primitive int.
	 */
	Object obtenerPartida(ITablaMotor indexedDataRecordRoot, final String key) throws ExceptionMotor;
	/**
	 * The valueSize argument gives a size for the returned text; its exact handling depends on the
	 * implementation.
	 */
	String obtenerPartidaString(ITablaMotor indexedDataRecordRoot, final String key, final int valueSize) throws ExceptionMotor;

	String obtenerPartidaString(ITablaMotor indexedDataRecordRoot, final String key) throws ExceptionMotor;
	Integer obtenerPartidaInteger(ITablaMotor indexedDataRecordRoot, final String key) throws ExceptionMotor;
	Double obtenerPartidaDouble(ITablaMotor indexedDataRecordRoot, final String key) throws ExceptionMotor;
	BigDecimal obtenerPartidaBigDecimal(ITablaMotor indexedDataRecordRoot, final String key) throws ExceptionMotor;
	Boolean obtenerPartidaBoolean(ITablaMotor indexedDataRecordRoot, final String key) throws ExceptionMotor;
	int obtenerEstado(ITablaMotor indexedDataRecordRoot, final String key) throws ExceptionMotor;

	/**
	 * @param indexedDataRecordRoot tabla pivote
	 * @return mapa de elementos en posición actual
	 */
	Map<String, ITablaMotorEntrada> obtenerRegistroFiltroEnPosicion(ITablaMotor indexedDataRecordRoot)
			throws ExceptionMotor;

	/**
	 * Each list element is one record keyed by field name.
	 */
	List<Map<String, ITablaMotorEntrada>> obtenerTablaHashMap(
			ITablaMotor indexedDataRecordRoot) throws ExceptionMotor;

	/**
	 *
	 * @return una tabla de datos
	 */
	List<List<ITipoDatosRegistro>> obtenerTabla(ITablaMotor indexedDataRecordRoot)
			throws ExceptionMotor;

	/**
	 * Returns Object, so the caller must cast the copy.
	 */
	Object clona() throws ExceptionMotor;

	/**
	 * Accepts an untyped document, so the caller must pass what the implementation expects.
	 */
	boolean restauraDocumento(Object document)
			throws ExceptionMotor;

	boolean limpiaRegistro(ITablaMotor indexedDataRecordRoot) throws ExceptionMotor;

	/**
	 * Expected to be ORIGENDATOS_TRANSACCIONES_CLONANDO (0) or ORIGENDATOS_TRANSACCIONES_BITACORA
	 * (1).
	 */
	void setModoTransacciones(int mode) throws ExceptionMotor;

	int getModoTransacciones() throws ExceptionMotor;

	/**
	 * Gives raw access to the underlying data, outside the typed accessors.
	 */
	Object getPunteroADatos() throws ExceptionMotor;
	/**
	 * Returns ids as Long objects in a list, matching the long ids returned by anniadirRegistro.
	 */
	List<Long> listaIdsTabla(ITablaMotor indexedDataRecordRoot) throws ExceptionMotor;
	void setOrigenDeDatosOrdenadoPorCriterio(boolean bool) throws ExceptionMotor;
	boolean isOrigenDeDatosOrdenadoPorCriterio() throws ExceptionMotor;

	/**
	 * Si se establece a cierto las operaciones de este origen de datos
	 * controlarán que el padre no se sobreescriba
	 *
	 * @param bool true controla el overflow, false no lo controla
	 * @throws ExceptionMotor si hubiera una excepción de motor
	 */
	void setControlOverflow(boolean bool) throws ExceptionMotor;
	/**
	 * Reports the flag set by setControlOverflow.
	 */
	boolean isControlOverflow() throws ExceptionMotor;

	boolean isCacheHabilitada() throws ExceptionMotor;
	void setCacheHabilitada(boolean bool) throws ExceptionMotor;
	/**
	 * A separate flag from the general cache switch, so the two can differ.
	 */
	boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor;
	void setTablaIdInfCacheHabilitada(boolean tablaIdInfCacheHabilitada);
	/**
	 * Callers should check getSopportsSQL before relying on this.
	 */
	Object ejecutaSQL(String sql) throws ExceptionMotor;
	boolean ejecutaAccion(String accion) throws ExceptionMotor;
	boolean isCreacionIDUnicoAutomatico();

	/**
	 * The root table is mutable through setRaiz.
	 */
	ITabla getRaiz();
	void setRaiz(final ITabla raiz);
}
