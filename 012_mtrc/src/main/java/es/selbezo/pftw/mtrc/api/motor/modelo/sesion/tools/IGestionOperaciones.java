package es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IPartidaModificada;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCriteriosOrdenacion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Contract for working on a session's tables through a per-table cursor: most methods act on the
 * active record of the named table, so a move must come before any read or write of partidas.
 * Record handles are returned as long values, and the docs use zero to mean there is no record.
 * Every method except the listener-free accessors declares ExceptionMotor, so callers must handle
 * it even for plain getters. The interface extends Serializable, so any field an implementation
 * holds must be serializable too, or the whole session will fail to serialize.
 */
public interface IGestionOperaciones extends Serializable {

	/**
	 * <p>
	 * Añade un registro en la tabla seleccionada.
	 * 
	 * @return identificador del registro creado.
	 */
	public long anniadirRegistro(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Borra los registros seleccionados.
	 * 
	 * @return si ha resultado correctamente o no.
	 */
	public boolean borrarRegistros(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Borra en la tabla seleccionada el registro actual
	 * 
	 * @return handler del siguiente registro o cero en caso de ser el último.
	 */
	public long borrarRegistro(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Mueve al 1er registro en todas las tablas. Lanza una excepción si es
	 * incorrecta la partida.
	 */
	public abstract boolean moveFirstTodos() throws ExceptionMotor;

	/**
	 * <p>
	 * Mueve el registro seleccionado.
	 * 
	 * @return handler del registro seleccionado.
	 */
	public abstract long move(String nombreTabla, long numeroMovimiento)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Recoge el recuento de datos de la tabla seleccionada.
	 * 
	 * @return cantidad de registros que compone la tabla:
	 */
	public long recordCount(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Mueve al 1er registro de la tabla seleccionada.
	 * 
	 * @return handler del 1er registro de la tabla o cero en caso de que no
	 *         exista.
	 */
	public long moveFirst(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Comprueba si existe algún siguiente registro en la tabla.
	 * 
	 * @return si existe algún registro siguiente.
	 */
	public boolean hasNext(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Mueve al 1er registro siguiente si existe si no se queda en el 1er
	 * registro.
	 * 
	 * @return si existe algún registro siguiente que se corresponde con el 1
	 *         sino FALSO.
	 */
	public boolean moveIfHasNext(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Mueve al 1er registro siguiente si existe si no se queda en el 1er
	 * registro.
	 * 
	 * @return 1 si existe algún registro siguiente sino 0.
	 */
	public long moveNext(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Mueve al último registro de la tabla seleccionada, para ver el id del
	 * último registro se encuentra.
	 * 
	 * @return el id del último registro.
	 */
	public long moveLast(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Mueve al anterior registro de la tabla seleccionada.
	 * 
	 * @return handler del registro anterior o cero en caso de ser el primero.
	 */
	public long movePrevious(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene la información en formato estado de una partida del registro
	 * activo.
	 * 
	 * @return información de la partida.
	 */
	public ITablaMotorEntrada obtenerPartidayEstado(String codPartida)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Función que obtiene el valor de la partida seleccionada de la tabla de
	 * datos del registro activo en formato proporcionado por el comando.
	 * 
	 * @return valor de la partida.
	 */
	public String obtenerPartidaIndexada(String codPartida, int indexacion)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el valor de la partida seleccionada de la tabla de datos del
	 * registro activo.
	 * 
	 * @return valor de la partida.
	 */
	public String obtenerPartidaString(String codPartida) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el valor de la partida seleccionada de la tabla de datos del
	 * registro activo.
	 * 
	 * @return valor de la partida.
	 */
	public String obtenerPartidaString(String codPartida,
			Map<String, String> parametros) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el valor de la partida tal cual estaba registrada antes de la
	 * ejecución de la última regla procesada por el motor. Este comportamiento
	 * sólo es válido cuando se esta dentro de una regla y hasta el último
	 * movimiento efectuado en la sesión.
	 * 
	 * @return valor de la partida.
	 */
	public String obtenerPartidaAnteriorDuranteReglaString(String codPartida)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene la clave del registro mostrado en la tabla.
	 * 
	 * @return clave del registro.
	 */
	public long obtenerClaveActiva(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Función que devuelve la máxima clave de un registro de la tabla.
	 * 
	 * @return nº clave del registro.
	 */
	public long obtenerClaveSuperior(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el estado de 4 bits de la partida seleccionada. El estado indica
	 * temas de error cargados y cambiados de una partida, etc. Contenido de
	 * bits.
	 * <ol>
	 * <li>Cambiada.
	 * <li>Error.
	 * <li>Codigo1
	 * <li>Codigo2.
	 * </ol>
	 * 
	 * @return estado de la partida con 4 bits.
	 */
	public int obtenerEstadoPartida(String codPartida) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el estado de 4 bits de la partida seleccionada. tal como estaba
	 * antes de la ejecución de la regla. Contenido de bits.
	 * <ol>
	 * <li>Cambiada.
	 * <li>Error.
	 * <li>Codigo1
	 * <li>Codigo2.
	 * </ol>
	 * 
	 * @return estado de la partida con 4 bits.
	 */
	public int obtenerEstadoPartidaAnteriorDuranteRegla(String codPartida)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Comprueba si el registro de la tabla se encuentra vacío.
	 * <ul>
	 * <li>RECORDS_ACTUALIZADOS
	 * </ul>
	 * 
	 * @return si el registro está vació.
	 */
	public boolean estaVacioRegistroDatosTabla(String nombreTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Función que devuelve un Array con toda la información de las partidas.
	 * 
	 * @return estructura interna de datos.
	 */
	public INodoArbol getArbolDatos() throws ExceptionMotor;

	/**
	 * <p>
	 * Función que construye el String de un registro de los datos auxiliares
	 * DEL registro si es de 1:N en XML si es de 1:1 será en String Base64. En
	 * caso de ser de tabla se obtiene el la partida seleccionada del registro
	 * activo.
	 * 
	 * @param nombreTabla
	 *            Nombre de la tabla vacío si es 1:1.
	 * @param codPartida
	 *            Código de la partida.
	 * @return Se almacena los datos auxiliares modificados en el campo
	 *         BLOB/CLOB correspondiente de la partida de la tabla/registro
	 */
	public String getRegistroFicherosAuxiliares(String nombreTabla,
			String codPartida) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el tipo de la partida seleccionada de la tabla de datos del
	 * registro activo.
	 * 
	 * @return tipo de la partida.
	 */
	public String obtenerTipoPartida(String codPartida) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el identificador único de la tabla.
	 * 
	 * @return identificador único de la tabla.
	 */
	public long obtenerIdUnicoTabla(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el valor de la cadena de fichero auxiliar indiado.
	 * 
	 * @return valor del fichero auxiliar.
	 */
	public String getLocalizacion(String codCadena) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el valor de la cadena de fichero auxiliar por defecto de la
	 * partida indicada.
	 * 
	 * @return valor del fichero auxiliar.
	 */
	public String getLocalizacionEx(String codPartida) throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve una lista de las posibles opciones de una partida.
	 * 
	 * @return lista con opciones.
	 */
	public List<?> obtenerOpcion(String codPartida) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el valor por defecto de la partida seleccionada.
	 * 
	 * @return valor por defecto de la partida.
	 */
	public Object obtenerValorPorDefectoPartida(String codPartida)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve los datos del registro XML correspondiente a la fila activa de
	 * la tabla de datos sin que se lancen reglas ni eventos:
	 * 
	 * @return datos del registro.
	 */
	public Object getDatos() throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve los datos del registro XML correspondientes a la fila activa de
	 * la tabla de los datos sin que se ejecuten reglas ni eventos. Los Blobs
	 * contienen el valor nulo (null) salvo aquellos que contienen los primeros
	 * columnas del registro.
	 * 
	 * @return datos del registro.
	 */
	public Object getDatosBlobsCortados() throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve un HANDLE a la información interna de los datos. La estructura
	 * interna de datos son un recordysets de las distintas tablas.
	 * 
	 * @return datos en formato interno.
	 */
	public Object getPunteroADatos() throws ExceptionMotor;

	/**
	 * <p>
	 * Actualiza el registro activo de la tabla con los datos proporcionado por
	 * un recordset de ambas pero sin lanzar reglas
	 * 
	 * @param punteroADatos
	 *            puntero al recordset donde se almacena los datos del registro
	 *            XML se espera que sea un XML.
	 * @return boolean que indica si todo ha salido correctamente.
	 */
	public boolean setDatos(Object punteroADatos) throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve de una tabla los datos de los campos de tipo BLOB/CLOB
	 * almacenados en la tabla, en formato XML sin que se lancen reglas ni
	 * eventos y los ficheros físicos se quedan en el cache del folder definido
	 * en el tag ReglasNegocio/Sesion en el fichero de configuración. Se
	 * copiará .filtros.xml si se ha llamado a setFiltros si no se copiará .xml
	 * 
	 * @param nombreTabla
	 * @return datos de los campos de tipo BLOB/CLOB almacenados en la tabla.
	 */
	public List<?> getTablaFicherosAuxiliares(String nombreTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve de una tabla los datos de los campos de tipo BLOB/CLOB
	 * almacenados en la tabla, en formato XML sin que se lancen reglas ni
	 * eventos y los ficheros físicos se quedan en el cache del folder definido
	 * en el tag ReglasNegocio/Sesion en el fichero de configuración.
	 * 
	 * @param nombreTabla
	 * @param bCrearXMLFiltros
	 *            Indica si crear el fichero bCrearXMLFiltros.
	 * @return datos de los campos de tipo BLOB/CLOB almacenados en la tabla.
	 */
	public List<?> getTablaFicherosAuxiliares(String nombreTabla,
			boolean bCrearXMLFiltros) throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve de una tabla los datos de los campos de tipo BLOB/CLOB
	 * almacenados en la tabla, en formato XML sin que se lancen reglas ni
	 * eventos y los ficheros físicos se quedan en el cache del folder definido
	 * en el tag ReglasNegocio/Sesion en el fichero de configuración, filtrados
	 * por el campo y el filtro indicados.
	 * 
	 * @param nombreTabla
	 * @param campo
	 * @param filtro
	 * @return datos de los campos de tipo BLOB/CLOB almacenados en la tabla.
	 * @throws ExceptionMotor
	 */
	public List<?> getTablaFiltradaFicherosAuxiliares(String nombreTabla,
			String campo, String filtro) throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve de una tabla los datos de los campos de tipo BLOB/CLOB
	 * almacenados en la tabla, en formato XML sin que se lancen reglas ni
	 * eventos y los ficheros físicos se quedan en el cache del folder definido
	 * en el tag ReglasNegocio/Sesion en el fichero de configuración, filtrados
	 * por el campo y el filtro indicados.
	 * 
	 * @param nombreTabla
	 * @param campo
	 * @param filtro
	 * @param bCrearXMLFiltros
	 *            Indica si crear el fichero bCrearXMLFiltros.
	 * @return datos de los campos de tipo BLOB/CLOB almacenados en la tabla.
	 * @throws ExceptionMotor
	 */
	public List<?> getTablaFiltradaFicherosAuxiliares(String nombreTabla,
			String campo, String filtro, boolean bCrearXMLFiltros)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Establece los criterios de ordenación.
	 * 
	 * @param criterioOrdenacion
	 *            lista de criterios de ordenación.
	 * @throws ExceptionMotor
	 */
	public void establecerCriterioOrdenacion(
			List<ITipoDatosCriteriosOrdenacion> criterioOrdenacion)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Establece el valor de la partida seleccionada de la tabla de datos del
	 * registro activo.
	 * 
	 * @return boolean que indica si todo ha ido correctamente.
	 */
	public boolean establecerPartida(String codPartida, Object valor)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Establece el valor de la partida e indica el tipo de partida.
	 * 
	 * @return boolean que indica si todo ha ido correctamente.
	 */
	public boolean establecerPartida(String codPartida, Object valor, Object tipo)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Recarga los datos de la tabla del origen de datos.
	 * 
	 * @return boolean que indica si todo ha ido correctamente.
	 */
	public boolean recargaDatosdelOrigendeDatos(String tabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Recarga los datos de la tabla del origen de datos.
	 * 
	 * @return boolean que indica si todo ha ido correctamente.
	 */
	public boolean recargaDatosdelOrigendeDatos() throws ExceptionMotor;

	/**
	 * <p>
	 * Actualiza varias partidas a la vez poniendolas en vuelo. Requiere loop y
	 * posteriormente el comando BATCHCOMMIT para que se lleve a cabo las
	 * reglas.
	 * 
	 * @return valor boolean que indica si todo ha ido correctamente.
	 * @see #batchCommit()
	 */
	public boolean batchAnniadirRegistro(String tabla,
			List<ITipoDatosCampoValor> tablaCampos) throws ExceptionMotor;

	/**
	 * <p>
	 * Ejecuta las actualizaciones en modo batch.
	 * 
	 * @return boolean que indica si todo ha ido correctamente.
	 */
	public boolean batchCommit() throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el objeto de característica de una partida enviada por el usuario.
	 * 
	 * @return objeto con las características de una partida.
	 */
	public IRegEntrada obtenerCaracteristicasPartida(String codPartida)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Limpia el registro activo.
	 * 
	 * @return valor boolean que indica si todo ha ido correctamente.
	 */
	public boolean limpiarRegistro(String nombreTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Borra todos los registros de una tabla.
	 * 
	 * @return valor boolean que indica si todo ha ido correctamente.
	 */
	public boolean borrarTodosLosRegistrosDeTabla(String nombreTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Establece un estado entero dentro del campo descriptor de la partida
	 * 
	 * @return valor boolean que indica si todo ha ido correctamente.
	 */
	public boolean establecerEstado(String codPartida, int valorEstado)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Establece o desestable un estado booleano dentro del campo descriptor de
	 * la partida.
	 * 
	 * @param bValor
	 *            si al estado a poner.
	 * @return valor boolean que indica si todo ha ido correctamente.
	 */
	public boolean establecerEstado(String codPartida, boolean bValor)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el registro de datos de la tabla seleccionada.
	 * 
	 * @return Map con los datos del registro de la tabla.
	 */
	public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(String nombreTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el registro de datos de la tabla seleccionada.
	 * 
	 * @return List<ITablaMotorEntrada> con los datos del registro de la tabla.
	 */
	public List<ITablaMotorEntrada> obtenerRegistroDatosTablaArrayList(String nombreTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el registro de la tabla seleccionada.
	 * 
	 * @return List<ITipoDatosRegistro> con los datos del registro de la tabla.
	 */
	public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el registro de la tabla seleccionada.
	 * 
	 * @return List<ITipoDatosRegistro> con los datos del registro de la tabla.
	 */
	public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla,
			long id) throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve la tabla recogida del registro seleccionado.
	 * 
	 * @return tabla recogida.
	 */
	public List<List<ITipoDatosRegistro>> obtenerTabla(String nombreTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Devuelve una lista con todos los registros de una tabla.
	 * 
	 * @return tabla con registros.
	 */
	public List<Map<String, ITablaMotorEntrada>> obtenerTablaEx(String nombreTabla)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Activa desactiva los listeners de cambio de modificación de partida en
	 * los objetos ITablaMotorEntrada que se representa con el estado de la
	 * partida o con los objetos de haber sido activados deberemos refrescarlos.
	 * Normalmente se activa o desactiva con el fin de definir ciertos campos de
	 * tipo boolean, string, etc. sin necesidad de recazar el NULL debido a que
	 * se pondria inicialmente a NULL desde el servidor. Este caso nos permite
	 * que la partida no sea representada inicialmente a null la partida se
	 * creara el string con valor en blanco y enviara el evento de partida
	 * nueva.<br>
	 * 
	 * @param addOrRemove
	 *            si se activa o desactiva.
	 * @see #addPartidaModificadaListener(IPartidaModificada, String)
	 * @see #refrescarPartidaModificadaListeners()
	 * @see #refrescarPartidaModificadaListeners(String)
	 */
	public void enablePartidayTablasListeners(boolean addOrRemove)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Añade el listener de cambio de partida a los objetos de
	 * ITablaMotorEntrada. Evento anulable si se esta activado el evento de
	 * cambio de modificación de partida mediante el parámetro:
	 * 
	 * <pre>
	 * <font color=green>
	 * &lt;ReglasNegocio/&gt;
	 * &lt;Elementos/&gt;
	 * &lt;Elemento/&gt;
	 * &lt;Nombre&gt;ENABLEPARTIDATABLELISTENERS&lt;/Nombre&gt;
	 * &lt;Valor&gt;&lt;/Valor&gt;
	 * &lt;/Elemento&gt;
	 * &lt;/Parametros&gt;
	 * </pre>
	 * 
	 * </font> Con esto no servirán refrescarPartidaModificadaListeners con el
	 * evento de forzar el cambio se lanzara una excepción si de inicio se
	 * desactivo o sino se lanza el cambio Se finaliza con
	 * <i>refrescarPartidaModificadaListeners</i>
	 * 
	 * @param listener
	 *            objeto a mantener y lanzar el cambio.
	 * @param codPartida
	 *            código de la partida.
	 * @see #enablePartidayTablasListeners(boolean)
	 * @see #removePartidaModificadaListener(IPartidaModificada,
	 *      String)
	 * @see #refrescarPartidaModificadaListeners()
	 * @see #refrescarPartidaModificadaListeners(String)
	 */
	public void addPartidaModificadaListener(IPartidaModificada listener,
			String codPartida) throws ExceptionMotor;

	/**
	 * <p>
	 * Añade el listener de cambio de tabla listado de filas.
	 * 
	 * @param listener
	 *            instancia a mantener y lanzar cargar con filas las tablas del
	 *            sistema. Se usa para llamar a esta en caso de desearse forzarlo
	 *            este evento nunca se activa salvo que se fuerze a mano. Se
	 *            finaliza con removeTablaModificadaListener. El objeto de tipo
	 *            ITablaMotor devuelve en los nombres de las columnas los
	 *            canmpos de la tabla.
	 * @see #removeTablaModificadaListener(IPartidaModificada,
	 *      String)
	 * @see #refrescarPartidaModificadaListeners()
	 * @see #refrescarPartidaModificadaListeners(String)
	 */
	public void addTablaModificadaListener(IPartidaModificada listener,
			String codTabla) throws ExceptionMotor;

	/**
	 * <p>
	 * Cuando en una regla se hace una partida modificada se pasa a tipo boolean
	 * si es cambiar valor.
	 * 
	 * @see #removeTablaModificadaListener(IPartidaModificada,
	 *      String)
	 * @see #addPartidaModificadaListener(IPartidaModificada, String)
	 * @see #removePartidaModificadaListener(IPartidaModificada,
	 *      String)
	 * @see #refrescarPartidaModificadaListeners(String)
	 */
	public void refrescarPartidaModificadaListeners() throws ExceptionMotor;

	/**
	 * <p>
	 * Cuando en una regla se hace el refresco de una partida modificada se pasa
	 * a tipo boolean si es cambiar valor.
	 * 
	 * @see #removeTablaModificadaListener(IPartidaModificada,
	 *      String)
	 * @see #addPartidaModificadaListener(IPartidaModificada, String)
	 * @see #removePartidaModificadaListener(IPartidaModificada,
	 *      String)
	 * @see #refrescarPartidaModificadaListeners()
	 */
	public void refrescarPartidaModificadaListeners(String codPartida)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Borra el listener indicado de cambio de tabla.
	 * 
	 * @param listener
	 *            instancia a mantener.
	 * @see #addTablaModificadaListener(IPartidaModificada, String)
	 * @see #refrescarPartidaModificadaListeners()
	 * @see #refrescarPartidaModificadaListeners(String)
	 */
	public void removeTablaModificadaListener(IPartidaModificada listener,
			String codTabla) throws ExceptionMotor;

	/**
	 * 
	 * <p>
	 * Borra el listener indicado de partida.
	 * 
	 * @param listener
	 *            instancia a mantener.
	 * @see #addPartidaModificadaListener(IPartidaModificada,
	 *      String)
	 * @see #refrescarPartidaModificadaListeners()
	 * @see #refrescarPartidaModificadaListeners(String)
	 */
	public void removePartidaModificadaListener(IPartidaModificada listener,
			String codPartida) throws ExceptionMotor;

	/**
	 * <p>
	 * Establece o desestable el comportamiento especial de las funciones de
	 * error.
	 * 
	 * @param bSet
	 *            indica si se habilita o deshabilita ó se esta ejecutando las
	 *            reglas.
	 */
	public void setFuncionesErrorComportamientoEspecial(boolean bSet)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el comportamiento especial de las funciones de error.
	 * 
	 * @return indica si se esta ejecutando los campos que componen una regla.
	 */
	public boolean getFuncionesErrorComportamientoEspecial()
			throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el valor inicial de la registro milestone. La milestone es un
	 * registro definido en las reglas de negocio que se cargo desde el
	 * principio de la sesión.
	 * 
	 * @param nombrePartida
	 *            nombre de la partida.
	 * @return valor inicial de la milestone.
	 */
	public Object obtenerValorInicialPartida(String nombrePartida)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Clona la gestión de operaciones sin alterar el comportamiento del
	 * original y el actual, pero generando una duplicidad de ITablaMotor. Al ser
	 * clonado se clona tal cual sin hacer ninguna modificación.
	 * 
	 * @return objeto clonado
	 */
	public Object clona() throws ExceptionMotor;

	/**
	 * <p>
	 * Recibe una tabla o documento y crea una instancia de ITablaMotor y le
	 * asigna a este la tabla. Este clon lo devuelve y cambia el documento El
	 * objeto origen queda intacto conservando su configuración o recordsets de
	 * las tablas mientras que los actuales se le quita las cosas del usuario y
	 * se sust
	 * 
	 * @return boolean que indica si todo ha ido correctamente.
	 */
	public boolean restauraDocumento(Object punteroADatos)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Estable el tipo de transaccionalidad realizado en el motor.
	 * <ul>
	 * <li>Cierra las conexiones recibidas por origen de datos
	 * <li>Activa las transacciones en el origen de datos, se debe cerrar forzosamente
	 * <li>Al cerrar se puede especificar basicamente si anular confirmar, En
	 * este modo se efectua lo antes especificado otra vez mismo pero se ejecuta
	 * en un motor de transacciones de forma que el conf sin COMMIT los datos
	 * registro no se guardan en el origen datos. Notificar de forma centralizada
	 * esta transaccion en varias bases datos.
	 * <li>Se elimina los topicos
	 * <li>En cada token o campo que toca en el fichero principal de ruiXML hay
	 * un campo porGrupoDatos que indica si el campo ha sido modificado y se
	 * sume la copia de una 'instancia' de un conector al origen datos no se abre
	 * conexiones y trabaja sobre un recordset pero no estas activado el objeto
	 * 'transaccional' solo actualizara en memoria lo que recoge por eso tiene
	 * una propiedad denominada bHouseData que si es true indica que los datos
	 * recogidos del origen datos estan 'cacheados' en el conector.
	 * <li>Cuando se ejecuta esta propiedad traslada todos esos datos al origen
	 * del tipo de transaccionalidad y borra todos o bien los datos del origen
	 * datos o bien todos los datos recogidos. O bien cierra las conexiones.
	 * </ul>
	 * 
	 * @param tipoTransa
	 */
	public void setModoTransacciones(int tipoTransa) throws ExceptionMotor;

	/**
	 * <p>
	 * Obtiene el tipo de transaccionalidad realizado en el motor.
	 * <ul>
	 * <li>Cierra las conexiones recibidas por origen de datos
	 * <li>Activa las transacciones en el origen de datos, se debe cerrar forzosamente
	 * <li>Al cerrar se puede especificar basicamente si anular confirmar, En
	 * este modo se efectua lo antes especificado otra vez mismo pero se ejecuta
	 * en un motor de transacciones de forma que el conf sin COMMIT los datos
	 * registro no se guardan en el origen datos. Notificar de forma centralizada
	 * esta transaccion en varias bases datos.
	 * <li>Se elimina los topicos
	 * <li>En cada token o campo que toca en el fichero principal de ruiXML hay
	 * un campo porGrupoDatos que indica si el campo ha sido modificado y se
	 * sume la copia de una 'instancia' de un conector al origen datos no se abre
	 * conexiones y trabaja sobre un recordset pero no estas activado el objeto
	 * 'transaccional' solo actualizara en memoria lo que recoge por eso tiene
	 * una propiedad denominada bHouseData que si es true indica que los datos
	 * recogidos del origen datos estan 'cacheados' en el conector.
	 * <li>Cuando se ejecuta esta propiedad traslada todos esos datos al origen
	 * del tipo de transaccionalidad y borra todos o bien los datos del origen
	 * datos o bien todos los datos recogidos. O bien cierra las conexiones.
	 * </ul>
	 * 
	 * @return devuelve el valor del modo de transacciones.
	 */
	public int getModoTransacciones() throws ExceptionMotor;
}
