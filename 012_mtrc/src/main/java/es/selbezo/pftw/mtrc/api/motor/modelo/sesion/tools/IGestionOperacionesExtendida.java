package es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;

import java.util.Map;

/**
 * Adds flushing, main-node access, id caching and data-source connection lifecycle to the base
 * contract. Code that uses only IGestionOperaciones cannot reach these methods without a cast to
 * this type.
 */
public interface IGestionOperacionesExtendida extends IGestionOperaciones {

	/**
	 * <p>
	 * Realiza el flush de todos los DataSets en caso de no contener una tabla.
	 * 
	 * @param nombreTabla
	 *            es el nombre o el id de una tabla y puede ser vacío.
	 * @return indica si todo ha ido correctamente.
	 */
	public boolean flush(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Efectúa el registro o voleado sobre el origen de datos.
	 * 
	 * @return <code>true</code> si ha ido todo correctamente.
	 */
	public boolean flushActualizarRegistro(String nombreTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Lo definimos y designamos para poder manejar la tabla y registro
	 * principal.
	 * 
	 * @return el nodo principal.
	 */
	public ITablaMotor getNodoPrincipal() throws ExceptionMotor;

	/**
	 * <p>
	 * Lo definimos y designamos para poder manejar la tabla y registro
	 * principal.
	 * 
	 * @param obj
	 *            el nodo principal.
	 */
	public void setNodoPrincipal(ITablaMotor obj) throws ExceptionMotor;

	/**
	 * <p>
	 * Actualiza los recordSet internos establecidos. Afecta a todos los
	 * ITablaMotor que coinciden con la tabla y rs activos con los datos internos
	 * de los gestores. Igualmente afecta a todos. Los recordsets correspondiente
	 * a los datos del OD o ESTADOS, para que acceda a ellos tiene que ser
	 * visible la instancia de ITablaMotor correspondiente al registro que tiene
	 * los anteriores RS. Si esta entrado en modo transaccional los datos no se
	 * refrescaran ninguno.
	 * 
	 * @param sTabla
	 *            tabla.
	 * @return <code>true</code> en ningún caso fallara true.
	 */
	public boolean forzarEscrituraRsDatosRsEstadosalOD(String sTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Indica si se ignora o no los registros de Estados volcados al OD. Estado
	 * por defecto.
	 */
	public void setIgnorarRegistrosDeEstados(boolean newVal)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Indica si la tabla el registro se mantiene en cache la propiedad
	 * ID_REGISTRO para poder sumarle uno cuando se cree un registro aunque este
	 * haya sido borrado antes para que sea consecutivo.
	 */
	public void setTablaIdInfCacheHabilitada(boolean newVal)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Solo devuelve los registros borrados y los usados.
	 */
	public boolean getIgnorarRegistrosDeEstados() throws ExceptionMotor;

	/**
	 * <p>
	 * Indica si la tabla el registro se mantiene en cache la propiedad
	 * ID_REGISTRO para poder sumarle uno cuando se cree un registro aunque este
	 * haya sido borrado antes para que sea consecutivo. Si fuera uno tendria el
	 * problema de no reciclar el ID_REGISTRO padre y hermano. Por tanto el hijo
	 * va a una unidad por encima del padre y el siguiente hermano una anadiendo
	 * el máximo. De esta forma no se solapa los registros también servirá para
	 * poder crear los registros que correspondan a los estados. De esta forma
	 * mantiene en cache un rango de id libres y disponibles. Los id igualmente
	 * se van guardando y quedan en los campos de tipo padre tabla para cuando el
	 * nivel 1 hijo mire el padre si le falta al nivel 2 mirara el nivel 1 si ese
	 * id existe en caché para no crear ese registro antes se marcan como erroneo
	 * (0X20000000) y no se tienen en cuenta solo como referencia.
	 */
	public boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor;

	/**
	 * This overload takes a parent record id, unlike the inherited single-argument
	 * anniadirRegistro(String). That lets a child record be created under a specific parent, not
	 * only under the current cursor position.
	 */
	public long anniadirRegistro(String sTabla, long lIdPadre)
			throws ExceptionMotor;

	/**
	 * Ends the use of this instance. The contract says nothing about whether other methods may be
	 * called afterwards, so callers should treat the object as finished.
	 */
	public void dispose() throws ExceptionMotor;

	/**
	 * Closes the connection to the data source. The boolean result reports success rather than
	 * throwing for every failure, so callers must check it.
	 */
	public boolean cerrarConexionOrigenDatos() throws ExceptionMotor;

	/**
	 * Opens the data source connection with no explicit source, as opposed to the overloads below
	 * that name one.
	 */
	public boolean abrirConexionOrigenDatos() throws ExceptionMotor;

	/**
	 * The data source is passed as a plain Object, so no source type is enforced at compile time.
	 */
	public boolean abrirConexionOrigenDatos(Object origenDatos)
			throws ExceptionMotor;

	/**
	 * Same as the single-argument overload, plus a String-to-String map of data-source settings.
	 */
	public boolean abrirConexionOrigenDatos(Object origenDatos,
			Map<String,String> configuracionDS) throws ExceptionMotor;	}
