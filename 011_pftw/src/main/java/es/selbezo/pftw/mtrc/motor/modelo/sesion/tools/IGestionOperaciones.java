/*
 * Declares the serializable contract for reading and changing a session's data. It covers row
 * navigation and row add/delete per named table, reads and writes of single partidas and their
 * estado, whole-table and row retrieval in several shapes, auxiliary-file lookups, option lookup,
 * change listeners, batch loading, and document snapshot and restore. Every operation declares
 * ExceptionMotor, so callers must handle it even for plain reads such as recordCount.
 */
package es.selbezo.pftw.mtrc.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.motor.IPartidaModificada;
import es.selbezo.pftw.mtrp.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCriteriosOrdenacion;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrp.utilidades.INodoArbol;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Interface con las operaciones sobre los datos de la sesión.
 * <br>
 * Este interface sólo debe declarar métodos, en ningún caso atributos, para los
 * atributos se deben usar las funciones <code>get</code> y <code>set</code> que
 * se consideren necesarias.
 */
public interface IGestionOperaciones extends Serializable {

    long anniadirRegistro(String nombreTabla) throws ExceptionMotor;

    boolean borrarRegistros(String nombreTabla) throws ExceptionMotor;

    long borrarRegistro(String nombreTabla) throws ExceptionMotor;

    /**
     * Navigation is addressed by table name. The long-returning moves hand back a numeric result,
     * while moveFirstTodos acts on all tables at once and returns only a boolean.
     */
    boolean moveFirstTodos() throws ExceptionMotor;

    long move(String nombreTabla, long nRegistros) throws ExceptionMotor;

    long recordCount(String nombreTabla) throws ExceptionMotor;

    long moveFirst(String nombreTabla) throws ExceptionMotor;

    boolean hasNext(String nombreTabla) throws ExceptionMotor;

    /**
     * Unlike hasNext, which only tests, this combines the test and the advance in one call and
     * reports through its boolean whether it moved.
     */
    boolean moveIfHasNext(String nombreTabla) throws ExceptionMotor;

    long moveNext(String nombreTabla) throws ExceptionMotor;

    long moveLast(String nombreTabla) throws ExceptionMotor;

    long movePrevious(String nombreTabla) throws ExceptionMotor;

    /**
     * Returns value and state together as one ITablaMotorEntrada, where obtenerPartidaString and
     * obtenerEstadoPartida each return one of them.
     */
    ITablaMotorEntrada obtenerPartidayEstado(String nombrePartida) throws ExceptionMotor;

    String obtenerPartidaString(String nombrePartida) throws ExceptionMotor;

    /**
     * The extra Map<String, String> has the same type as the one taken by
     * IGestionReglas.partidaModificada; GestionReglas passes that map on unchanged to the motor.
     */
    String obtenerPartidaString(String nombrePartida, java.util.Map<String, String> mapaChupiguay) throws ExceptionMotor;

    /**
     * This read and obtenerEstadoPartidaAnteriorDuranteRegla pair up with the plain value and
     * estado reads, returning a String and an int.
     */
    String obtenerPartidaAnteriorDuranteReglaString(
            String nombrePartida) throws ExceptionMotor;

    long obtenerClaveActiva(String nombreTabla) throws ExceptionMotor;

    long obtenerClaveSuperior(String nombreTabla) throws ExceptionMotor;

    int obtenerEstadoPartida(String nombrePartida) throws ExceptionMotor;

    int obtenerEstadoPartidaAnteriorDuranteRegla(String nombrePartida) throws ExceptionMotor;

    boolean estaVacioRegistroDatosTabla(String nombreTabla) throws ExceptionMotor;

    INodoArbol getArbolDatos() throws ExceptionMotor;

    String getRegistroFicherosAuxiliares(String nombreFichero, String nombreCampo) throws ExceptionMotor;

    String obtenerTipoPartida(String nombrePartida) throws ExceptionMotor;

    long obtenerIdUnicoTabla(String nombreTabla) throws ExceptionMotor;

    String getLocalizacion(String nombreTabla) throws ExceptionMotor;

    String getLocalizacionEx(String nombreTabla) throws ExceptionMotor;

    java.util.List<?> obtenerOpcion(String opcion) throws ExceptionMotor;

    Object obtenerValorPorDefectoPartida(String nombrePartida) throws ExceptionMotor;

    /**
     * getDatos and getPunteroADatos both return plain Object, and setDatos takes Object too, so
     * callers must know the concrete type they receive or pass.
     */
    Object getDatos() throws ExceptionMotor;

    Object getPunteroADatos() throws ExceptionMotor;

    boolean setDatos(Object docXML) throws ExceptionMotor;

    /**
     * Each overload with a boolean flag (conTemporales, incluirBorrados) widens the plain form by
     * one option; the filtered forms also take a node name and filter value.
     */
    java.util.List<?> getTablaFicherosAuxiliares(String nombreDocAuxiliar) throws ExceptionMotor;

    java.util.List<?> getTablaFicherosAuxiliares(String nombreDocAuxiliar, boolean conTemporales) throws ExceptionMotor;

    java.util.List<?> getTablaFiltradaFicherosAuxiliares(String nombreDocAuxiliar, String nombreNodo, String valorNodoFiltro) throws ExceptionMotor;

    java.util.List<?> getTablaFiltradaFicherosAuxiliares(String nombreDocAuxiliar, String nombreNodo, String valorNodoFiltro, boolean incluirBorrados) throws ExceptionMotor;

    void establecerCriterioOrdenacion(java.util.List<ITipoDatosCriteriosOrdenacion> criterioOrdenacion) throws ExceptionMotor;

    boolean establecerPartida(String nombrePartida, Object vValor) throws ExceptionMotor;

    /**
     * The second overload adds a claves argument typed Object, so its accepted shape is not fixed
     * by this signature.
     */
    boolean establecerPartida(String nombrePartida, Object vValor, Object claves) throws ExceptionMotor;

    boolean recargaDatosdelOrigendeDatos(String sID) throws ExceptionMotor;

    boolean recargaDatosdelOrigendeDatos() throws ExceptionMotor;

    /**
     * Batch rows are given as a List of ITipoDatosCampoValor per table, and batchCommit takes no
     * table name.
     */
    boolean batchAnniadirRegistro(String nombreTabla, List<ITipoDatosCampoValor> listaCampos) throws ExceptionMotor;

    boolean batchCommit() throws ExceptionMotor;

    IRegEntrada obtenerCaracteristicasPartida(String partida) throws ExceptionMotor;

    boolean limpiarRegistro(String sTabla) throws ExceptionMotor;

    boolean borrarTodosLosRegistrosDeTabla(String sTabla) throws ExceptionMotor;

    /**
     * Estado can be set either as an int or as a boolean, matching obtenerEstadoPartida's int
     * result for the int form.
     */
    boolean establecerEstado(String partida, int estado) throws ExceptionMotor;

    boolean establecerEstado(String partida, boolean estado) throws ExceptionMotor;

    /**
     * Row and table contents come in several shapes: a Map keyed by String, a flat List of
     * entries, registro lists for the current row or for row nRegistro, and whole tables as nested
     * lists or a list of maps.
     */
    Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(String nombreTabla) throws ExceptionMotor;

    List<ITablaMotorEntrada> obtenerRegistroDatosTablaArrayList(String nombreTabla) throws ExceptionMotor;

    List<ITipoDatosRegistro> obtenerRegistroTabla(String tabla) throws ExceptionMotor;

    List<ITipoDatosRegistro> obtenerRegistroTabla(String tabla, long nRegistro) throws ExceptionMotor;

    java.util.List<java.util.List<ITipoDatosRegistro>> obtenerTabla(String nombreTabla) throws ExceptionMotor;

    java.util.List<Map<String, ITablaMotorEntrada>> obtenerTablaEx(String nombreTabla) throws ExceptionMotor;

    void enablePartidayTablasListeners(boolean value) throws ExceptionMotor;

    /**
     * Listeners of the one IPartidaModificada type are registered per partida name or per table
     * name, and each add has a matching remove with the same arguments.
     */
    void addPartidaModificadaListener(IPartidaModificada listener, String nombrePartida)
            throws ExceptionMotor;

    void addTablaModificadaListener(IPartidaModificada listener, String nombreTabla)
            throws ExceptionMotor;

    void refrescarPartidaModificadaListeners() throws ExceptionMotor;

    void refrescarPartidaModificadaListeners(String nombrePartida) throws ExceptionMotor;

    void removeTablaModificadaListener(IPartidaModificada listener, String nombreTabla)
            throws ExceptionMotor;

    void removePartidaModificadaListener(IPartidaModificada listener,
                                         String nombrePartida) throws ExceptionMotor;

    void setFuncionesErrorComportamientoEspecial(boolean val) throws ExceptionMotor;

    boolean getFuncionesErrorComportamientoEspecial() throws ExceptionMotor;

    Object obtenerValorInicialPartida(String nombrePartida) throws ExceptionMotor;

    /**
     * clona returns Object and restauraDocumento accepts Object, so by type a clona result can be
     * handed back to restauraDocumento.
     */
    Object clona() throws ExceptionMotor;

    boolean restauraDocumento(Object doc) throws ExceptionMotor;

    void setModoTransacciones(int modoTransacciones) throws ExceptionMotor;

    int getModoTransacciones() throws ExceptionMotor;
}
