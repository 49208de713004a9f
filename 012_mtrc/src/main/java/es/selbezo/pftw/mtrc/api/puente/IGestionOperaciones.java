package es.selbezo.pftw.mtrc.api.puente;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IPartidaModificada;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCriteriosOrdenacion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This interface is connected with the internal objects of the MTRC motor: ISession, TablaMotor,TipoDatosRegistro, TipoDatosCampoValor, etc..
 */
public interface IGestionOperaciones extends IAop, Serializable {

    /**
     * Añade un registro en un conjunto de datos de la tabla (RS_DATOS y RS_ESTADOS).
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return posición del nuevo registro añadido
     */
    public long anniadirRegistro(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Recorrerá los nodos hijos del nodo que se le pase como parametro
     */
    public void recorrerNodosHijos(ISesion tablaMetricas, ITablaMotor nodoTabla) throws ExceptionMotor;

    /**
     * Borrar todos los registros que se encuentren seleccionados en función del criterio de busqueda aplicado.
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return boolean
     */
    public boolean borrarRegistros(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Borra todos los registros de la tabla indicada
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return boolean
     */
    public boolean borrarTodosLosRegistrosDeTabla(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Borra el registro activo de la tabla indicada.
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return posición del registro resultante
     * @throws ExceptionMotor
     */
    public long borrarRegistro(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Mueve al registro que se le indique como parametro
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @param position      Posición del registro al que se quiere mover
     * @return El número de registro al que se ha movido
     * @throws ExceptionMotor
     */
    public long move(ISesion tablaMetricas, String nombreTabla, long position) throws ExceptionMotor;

    /**
     * Get number of records in the table
     *
     * @param tablaMetricas Tabla métricas
     * @param tableName     Nombre completo o parcial de la tabla puntero
     * @return number of records
     * @throws ExceptionMotor
     */
    public long recordCount(ISesion tablaMetricas, String tableName) throws ExceptionMotor;

    /**
     * moveFirst de todas las tablas
     *
     * @param tablaMetricas Tabla métricas
     * @return boolean indicando cierto si se ha realizado correctamente
     * @throws ExceptionMotor
     */
    public boolean moveFirstTodos(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Mueve al registro de la tabla indicada como parametro
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return registro posicionado
     * @throws ExceptionMotor
     */
    public long moveFirst(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Determina si existe siguiente registro
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return true, si hay mas objetos posteriores
     * @throws ExceptionMotor
     */
    public boolean hasNext(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Si hay siguiente objeto realiza un moveNext()
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return true si se ha movido al siguiente objeto
     * @throws ExceptionMotor
     */
    public boolean moveIfHasNext(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Mueve al registro siguiente de la tabla indicada como parametro
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return indicando el registro posicionado
     * @throws ExceptionMotor
     */
    public long moveNext(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Mueve al último registro de la tabla indicada como parametro
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return indicando el último registro posicionado
     * @throws ExceptionMotor
     */
    public long moveLast(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Mueve al registro anterior  de la tabla actual indicada como parametro
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return indicando el registro anterior posicionado
     * @throws ExceptionMotor
     */
    public long movePrevious(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Obtiene el valor de la partida indicada en formato TablaMotorEntrada.
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida puntero
     * @return valor y estado de la partida en formato TablaMotorEntrada
     * @throws ExceptionMotor
     */
    public ITablaMotorEntrada obtenerPartidayEstado(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;

    /**
     * Obtener un registro de una partida indexada (array).
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida puntero
     * @param indice        Indice a cual accedemos (si no hay ninguno devolvemos el actual), cual de las entradas queremos obtener
     * @throws ExceptionMotor
     */
    public String obtenerPartidaIndexada(ISesion tablaMetricas, String nombreEntrada, int indice) throws ExceptionMotor;

    /**
     * Obtiene el valRegla de un nodo en formáto string (El tratamiento de arrays se omite, solo se mostraría un único valor). El valor al que accedemos es el valor independientemente de si está calculada o introducida.
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida puntero
     * @throws ExceptionMotor
     */
    public String obtenerPartidaString(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;

    /**
     * Variant of obtenerPartidaString that takes an options map whose keys and values are passed
     * through as strings.
     */
    public String obtenerPartidaString(ISesion tablaMetricas, String nombreEntrada, Map<String, String> opciones) throws ExceptionMotor;

    /**
     * Obtiene el valor de la partida anterior que se encuentra en reglaEjecutar, es decir, obtiene el valor inmediatamente anterior al obtenido con obtenerPartidaString.
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida puntero
     * @throws ExceptionMotor
     */
    public String obtenerPartidaAnteriorDuranteReglaString(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;

    /**
     * Obtiene la clave activa de la tabla (RS_DATOS)
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return clave activa de la tabla
     * @throws ExceptionMotor
     */
    public long obtenerClaveActiva(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Obtiene la clave superior de la tabla (RS_DATOS)
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla puntero
     * @return clave superior
     * @throws ExceptionMotor
     */
    public long obtenerClaveSuperior(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Obtiene el estado de la partida en concreto indicada como parametro o del objeto padre (propiedades en ejecución agregadas)
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida puntero
     * @return estado de la partida o del objeto padre
     * @throws ExceptionMotor
     */
    public int obtenerEstadoPartida(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;

    /**
     * Obtiene el estado de la partida indicada como parametro
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida puntero
     * @return estado incluyendo las propiedades definidas en ejecución
     * @throws ExceptionMotor
     */
    public int obtenerEstadoPartidaAnteriorDuranteRegla(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;


    /**
     * Evalua el registro activo si es la primera fila de rsDatos retorna true;
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre completo o parcial de la tabla de datos
     * @throws ExceptionMotor
     */
    public boolean estaVacioRegistroDatosTabla(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Cierra todas las conexiones
     *
     * @param tablaMetricas Tabla métricas
     * @return boolean indicando cierto si ha sido correctamente
     * @throws ExceptionMotor
     */
    public boolean cerrarConexionOrigenDatos(final ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Abre una conexión contra el origen de datos definido en el fichero de configuración.
     *
     * @param tablaMetricas Tabla métricas
     * @throws ExceptionMotor
     */
    public abstract boolean abrirConexionOrigenDatos(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Abre una conexión contra el origen de datos definido en el fichero de configuración. Se recibe como parámetro el origen de datos.
     *
     * @param tablaMetricas Tabla métricas
     * @throws ExceptionMotor
     */
    public abstract boolean abrirConexionOrigenDatos(final ISesion tablaMetricas, Object origenDatos) throws ExceptionMotor;

    /**
     * Abre una conexión contra el origen de datos definido en el fichero de configuración. Se recibe como parámetro las opciones de conexión.
     *
     * @param tablaMetricas Tabla métricas
     * @throws ExceptionMotor
     */
    public abstract boolean abrirConexionOrigenDatos(final ISesion tablaMetricas, Object origenDatos, Map<String, String> opciones) throws ExceptionMotor;


    /**
     * Obtiene el objeto raíz del motor que operará como colección de tablas (nodos) y sus relaciones.
     * El objeto sobre el que se opera es el propio objeto (puntero) asignado funcionando como objeto OEW
     * también.
     *
     * @param tablaMetricas Tabla métricas
     * @return objeto ITablaMotor
     * @throws ExceptionMotor
     */
    public ITablaMotor getNodoPrincipal(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Establece un Nodo principal
     *
     * @param tablaMetricas Tabla métricas
     * @param tablaMotor    Objeto base desde el que se operará, de donde tomaran las referencias las reglas,etc..
     * @throws ExceptionMotor
     */
    public void setNodoPrincipal(ISesion tablaMetricas, ITablaMotor tablaMotor) throws ExceptionMotor;

    /**
     * Obtiene el interfaz de operación con el árbol interno desde algún nodo para búsqueda de puntero, niveles, etc...
     *
     * @param tablaMetricas Tabla métricas
     * @return INodoArbol devuelve el interface de operación sobre el árbol
     * @throws ExceptionMotor
     */
    public INodoArbol getArbolDatos(ISesion tablaMetricas) throws ExceptionMotor;


    /**
     * Reads one entry, selected by clave, from the auxiliary-file table or field named by
     * nombreTablaOficheros, returned as a string.
     */
    public String getRegistroFicherosAuxiliares(ISesion tablaMetricas, String nombreTablaOficheros, String clave) throws ExceptionMotor;

    /**
     * Obtiene el Tipo de Partida
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida puntero
     */
    public String obtenerTipoPartida(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;

    /**
     * Obtiene el identificador único de Tabla
     *
     * @param tablaMetricas Tabla métricas
     * @param tabla         Nombre completo o parcial de la partida puntero
     * @throws ExceptionMotor
     */
    public abstract long obtenerIdUnicoTabla(ISesion tablaMetricas, String tabla) throws ExceptionMotor;

    /**
     * Returns the location of the named table as a string, matching the path-style location used
     * elsewhere in the engine.
     */
    public String getLocalizacion(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Extended form of getLocalizacion; callers choose between the two by the detail they need.
     */
    public String getLocalizacionEx(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Returns the list of options configured for the named entry; the element type is left open.
     */
    public List<?> obtenerOpcion(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;

    /**
     * Returns the configured default value of the named entry, which may be of any type.
     */
    public Object obtenerValorPorDefectoPartida(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;

    /**
     * Obtiene los dato de tabla con todas las tablas (simple)
     */
    public Object getDatos(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Obtiene los datos con opción de incluir o no el campo de estados.
     * Si el parametro es true incluye los estados en la copia, si es false no los incluye.
     *
     * @param tablaMetricas
     * @param flagEstados
     */
    public Object getDatos(ISesion tablaMetricas, boolean flagEstados) throws ExceptionMotor;

    /**
     * Permite obtener un puntero a las tablas (datos y estados).
     */
    public Object getPunteroADatos(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Establece los dato de tabla con todas las tablas (simple)
     *
     * @param datos Objeto que se establecera en la tabla
     * @throws ExceptionMotor
     */
    public boolean setDatos(ISesion tablaMetricas, Object datos) throws ExceptionMotor;

    /**
     * Permite obtener la tabla completa a partir de la información contenida en un campo TablaFicherosAuxiliares
     *
     * @param tablaMetricas
     * @param tabla
     * @throws ExceptionMotor
     */
    public List<?> getTablaFicherosAuxiliares(ISesion tablaMetricas, String tabla) throws ExceptionMotor;


    /**
     * Same as the two-argument form, with flagEstados choosing whether state information is
     * included alongside the data.
     */
    public List<?> getTablaFicherosAuxiliares(ISesion tablaMetricas, String tabla, boolean flagEstados) throws ExceptionMotor;

    /**
     * Permite obtener la tabla filtrada por los valores del campo indicado a
     * partir de la información contenida en otro campo TablaFicherosAuxiliares o en el origen de datos (linkedWith, styleLinkedWith).
     * <p/>
     * El proceso consiste en obtener la información contenida en el campo
     * de filtrado (por St_codigo_fda)  y utilizarla para obtener las
     * filas filtradas de la TablaFicherosAuxiliares del campo.
     *
     * @param tablaMetricas  Tabla métricas
     * @param tabla          Tabla en ejecución (que contiene la tabla a
     *                       extraer)
     * @param st_codigo_fda  Characteristics
     * @param condicionFiltro Códigos de filtrado.
     * @throws ExceptionMotor
     */
    public List<?> getTablaFiltradaFicherosAuxiliares(ISesion tablaMetricas, String tabla, String st_codigo_fda, String condicionFiltro) throws ExceptionMotor;

    /**
     * Permite obtener la tabla filtrada por los valores del campo indicado a
     * partir de la información contenida en otro campo TablaFicherosAuxiliares o en el origen de datos (linkedWith, styleLinkedWith). Además, se añade la información de estados de cada campo.
     * <p/>
     * El proceso consiste en obtener la información contenida en el campo
     * de filtrado (por St_codigo_fda)  y utilizarla para obtener las
     * filas filtradas de la TablaFicherosAuxiliares del campo.
     *
     * @param tablaMetricas  Tabla métricas
     * @param tabla          Tabla en ejecución (que contiene la tabla a
     *                       extraer)
     * @param st_codigo_fda  Characteristics
     * @param condicionFiltro Códigos de filtrado.
     * @param flagEstados    Flag que indica si se incluyen o no los estados,
     *                       si excluimos las estados la recuperación es más rápida pero
     *                       se pierde la información del estado de los datos.
     */
    public List<?> getTablaFiltradaFicherosAuxiliares(ISesion tablaMetricas, String tabla, String st_codigo_fda, String condicionFiltro, boolean flagEstados) throws ExceptionMotor;

    /**
     * @param tablaMetricas Tabla métricas
     * @param criterios
     */
    public void establecerCriterioOrdenacion(ISesion tablaMetricas, List<ITipoDatosCriteriosOrdenacion> criterios) throws ExceptionMotor;


    /**
     * Establece la partida e invoca cambiaValor de la entrada asociada.
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida puntero
     * @param partida       TablaMotorEntrada con valor y estado
     * @param accion        indicar si el valor es una acción
     * @throws ExceptionMotor
     */
    public boolean establecerPartida(ISesion tablaMetricas, String nombreEntrada, Object partida, Object accion) throws ExceptionMotor;


    /**
     * Reloads only the named table from the data source, unlike the single-argument overload,
     * which reloads every table.
     */
    public boolean recargaDatosdelOrigendeDatos(final ISesion tablaMetricas, String tabla) throws ExceptionMotor;

    /**
     * Recargamos todos los registros de todas las tablas
     *
     * @param tablaMetricas Tabla métricas
     */
    public boolean recargaDatosdelOrigendeDatos(final ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Añadir registro en la tabla
     * modo batch
     *
     * @param tablaMetricas Tabla métricas
     * @param tabla         Nombre completo o parcial de la tabla puntero
     * @param nuevaFila     Nueva fila
     * @return true correcto
     */
    public boolean batchAnniadirRegistro(ISesion tablaMetricas, String tabla, List<ITipoDatosCampoValor> nuevaFila) throws ExceptionMotor;

    /**
     * Escribe el contenido que hay en los rs (ResultSet o java.util.List) de tipoTablaMotor en el origen de datos y lo
     * libera de memoria RAM. Sobreescribe el contenido del origen de datos.
     * Solo es aplicable a listas que actualizen OD o JST
     *
     * @param tablaMetricas Tabla métricas
     * @return true si ha sido correcto
     */
    public boolean batchCommit(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Obtiene la entrada de configuración de la partida solicitada.
     *
     * @param nombrePartida
     * @return IRegEntrada Entrada de configuración
     */
    public IRegEntrada obtenerCaracteristicasPartida(ISesion tablaMetricas, String nombrePartida) throws ExceptionMotor;

    /**
     * Permite limpiar un registro.
     * Inicializa todos los campos a sus valores iniciales.
     * Inicializa los campos en estado desbloqueo.
     *
     * @param tablaMetricas Tabla métricas
     */
    public boolean limpiarRegistro(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * @param tablaMetricas Tabla métricas
     * @param nombrePartida
     * @param estado
     */
    public boolean establecerEstado(ISesion tablaMetricas, String nombrePartida, int estado) throws ExceptionMotor;

    /**
     * @param tablaMetricas Tabla métricas
     * @param mostrar
     * @throws ExceptionMotor
     */
    public boolean establecerEstado(ISesion tablaMetricas, String nombrePartida, boolean mostrar) throws ExceptionMotor;


    /**
     * Obtiene en el registro activo de la tabla los datos y estados de cada elemento TablaMotorELista
     * La estructura es simple, no devuelve hijos de tablas. Si necesitamos obtener todo tiramos
     * de getDatos.
     *
     * @param tablaMetricas Tabla métricas
     * @return Tabla con los datos y estados de la tabla pr
     */
    public List<ITablaMotorEntrada> obtenerRegistroDatosTablaArrayList(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Obtiene los datos y estados de la tabla en el registro con la tabla principal activa
     *
     * @param tablaMetricas Tabla métricas
     * @return Tabla con los datos y estados de la tabla pr
     */
    public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Returns the active record of the named table as a list of typed records.
     */
    public List<ITipoDatosRegistro> obtenerRegistroTabla(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Returns the record identified by claveUnica instead of the active one.
     */
    public List<ITipoDatosRegistro> obtenerRegistroTabla(ISesion tablaMetricas, String nombreTabla, long claveUnica) throws ExceptionMotor;

    /**
     * Obtiene todas las tablas (rsDatos) del interface
     *
     * @param tablaMetricas Tabla métricas
     * @param tabla
     * @return Tabla todas las tablas (rsDatos) del interface
     * @throws ExceptionMotor
     */
    public List<List<ITipoDatosRegistro>> obtenerTabla(ISesion tablaMetricas, String tabla) throws ExceptionMotor;

    /**
     * Obtener una tabla comprobando si está en estado modificado.
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla   Nombre de la tabla a recuperar
     * @return tabla
     * @throws ExceptionMotor
     */
    public List<Map<String, ITablaMotorEntrada>> obtenerTablaEx(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Cambia el estado a los listener al estado deseado
     *
     * @param tablaMetricas Tabla métricas
     * @param b_habilitar
     * @throws ExceptionMotor
     */
    public void enablePartidayTablasListeners(ISesion tablaMetricas, boolean b_habilitar) throws ExceptionMotor;

    /**
     * Añadir a la partida los listener
     * Al forzar el listener hay que nombrar la partida ya que a partir de ella se añade el listener.
     *
     * @param tablaMetricas Tabla métricas
     * @param listener      Escuchador/es añadido
     * @param st_partida    Partida(s) a las que se le añaden el/los escuchador/es
     */
    public void addPartidaModificadaListener(ISesion tablaMetricas, IPartidaModificada listener, String st_partida) throws ExceptionMotor;

    /**
     * Añade a la tabla el/los listener
     *
     * @param tablaMetricas Tabla métricas
     * @param listener      Escuchador/es a añadir
     * @param st_tabla      Tabla(s) a la que se desea añadir los escuchadores
     */
    public void addTablaModificadaListener(ISesion tablaMetricas, IPartidaModificada listener, String st_tabla) throws ExceptionMotor;

    /**
     * Refresca el estado al actual de afterDraw a todas las partidas, al utilizarse desde el conector está para las partidas del último registro activo.
     *
     * @param tablaMetricas Tabla métricas
     * @throws ExceptionMotor
     */
    public void refrescarPartidaModificadaListeners(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Al utilizarse desde el conector está para las partidas del último registro activo.
     *
     * @param tablaMetricas Tabla métricas
     * @param partida
     * @throws ExceptionMotor
     */
    public void refrescarPartidaModificadaListeners(ISesion tablaMetricas, String partida) throws ExceptionMotor;

    /**
     * Quita a la tabla el/los listener
     *
     * @param tablaMetricas Tabla métricas
     * @param listener      Escuchador/es añadido
     * @param st_tabla      Tabla(s) a la que se desea quitar el/los escuchadores
     */
    public void removeTablaModificadaListener(ISesion tablaMetricas, IPartidaModificada listener, String st_tabla) throws ExceptionMotor;

    /**
     * Quita a la partida el/los listener
     *
     * @param tablaMetricas Tabla métricas
     * @param listener      Escuchador/es añadido
     * @param st_partida    Partida(s) a la/s que se desea quitar el/los escuchadores
     */
    public void removePartidaModificadaListener(ISesion tablaMetricas, IPartidaModificada listener, String st_partida) throws ExceptionMotor;

    /**
     * Establece si se ejecutarán las funciones que producen un cambio en la tabla padre
     *
     * @param tablaMetricas Tabla métricas
     * @param b_habilitar   indicando cierto si se habilitan los errores de comportamiento especial
     */
    public void funcionesErrorComportamientoEspecial(ISesion tablaMetricas, boolean b_habilitar) throws ExceptionMotor;

    /**
     * Indica si se ejecutarán las funciones que producen un cambio en la tabla padre
     *
     * @param tablaMetricas Tabla métricas
     * @return cierto si están habilitados los errores de comportamiento especial
     */
    public boolean isFuncionesErrorComportamientoEspecial(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Clona el documento
     *
     * @param tablaMetricas Tabla métricas
     * @return Obtiene un clon del documento activo en el formato que se encuentre en su momento
     */
    public Object clona(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Restaura el documento
     *
     * @param tablaMetricas Tabla métricas
     * @param documento
     * @return Cambia el documento internamente considerando el documento pasado por parametro
     */
    public boolean restauraDocumento(ISesion tablaMetricas, Object documento) throws ExceptionMotor;

    /**
     * Permite establecer el modo transaccional para todas las tablas, las OEW llegarían a la misma conclusión.
     *
     * @param tablaMetricas Tabla métricas
     * @param modoTransaccional
     */
    public void setModoTransacciones(ISesion tablaMetricas, int modoTransaccional) throws ExceptionMotor;

    /**
     * Obtiene el modo transaccional para todas las tablas.
     *
     * @param tablaMetricas Tabla métricas
     * @return modo transacciones
     */
    public int getModoTransacciones(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Fuerza a escribir el registro al origen de datos sea cual sea el estado de la tabla
     *
     * @param nombreTabla
     * @throws ExceptionMotor
     */
    public boolean flush(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Actualiza el registro de la tabla en el origen de datos.
     *
     * @param tablaMetricas Tabla métricas
     */
    public boolean flushActualizarRegistro(ISesion tablaMetricas, String nombreTabla) throws ExceptionMotor;

    /**
     * Establecer si queremos obviar los registros que provienen de estados
     *
     * @param tablaMetricas Tabla métricas
     * @param ignorar
     * @throws ExceptionMotor
     */
    public void setIgnorarRegistrosDeEstados(ISesion tablaMetricas, boolean ignorar) throws ExceptionMotor;

    /**
     * Establecer el flag que habilita la carga idInf.
     *
     * @param habilita
     * @throws ExceptionMotor
     */
    public void setTablaIdInfCacheHabilitada(ISesion tablaMetricas, boolean habilita) throws ExceptionMotor;

    /**
     * Reports the flag set by setIgnorarRegistrosDeEstados.
     */
    public boolean getIgnorarRegistrosDeEstados(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Reports the flag set by setTablaIdInfCacheHabilitada.
     */
    public boolean getTablaIdInfCacheHabilitada(ISesion tablaMetricas) throws ExceptionMotor;

    /**
     * Inserta registro en la posición indicada
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreTabla
     * @param position
     * @throws ExceptionMotor
     */
    public long anniadirRegistro(ISesion tablaMetricas, String nombreTabla, long position) throws ExceptionMotor;

    /**
     * Forces the data and state rows held for the table to be written to the data source.
     */
    public boolean forzarEscrituraRsDatosRsEstadosalOD(ISesion tablaMetricas, String tabla) throws ExceptionMotor;

    /**
     * Returns the initial value of the named entry, as opposed to its current or default value.
     */
    public Object obtenerValorInicialPartida(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;

    /**
     * Obtiene el valor de la partida, sea un string, un array,etc..
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida
     * @return Objet
     * @throws ExceptionMotor
     */
    public Object obtenerPartida(ISesion tablaMetricas, String nombreEntrada) throws ExceptionMotor;

    /**
     * Establece la partida e invoca cambiaValor de la entrada asociada.
     *
     * @param tablaMetricas Tabla métricas
     * @param nombreEntrada Nombre completo o parcial de la partida puntero
     * @param partida       Objeto con el contenido de la partida
     * @throws ExceptionMotor
     */
    public boolean establecerPartida(ISesion tablaMetricas, String nombreEntrada, Object partida) throws ExceptionMotor;

    /**
     * Overload that works on an explicit table node rather than resolving the table from the
     * session's main node.
     */
    public boolean establecerPartida(ISesion tablaMetricas, ITablaMotor tabla, String nombreEntrada, Object partida, Object accion) throws ExceptionMotor;

}
