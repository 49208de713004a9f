/*
 * Gives one session a single object through which it runs data operations: moving through table
 * records, adding and deleting them, reading and setting field values and their states, opening
 * and closing the data source, batching, flushing and managing change listeners. Every operation
 * method resolves the engine's operations class through the held session on each call and forwards
 * to it with that session added as the first argument. The session reference is the only shared
 * state that forwarding depends on. It must be set by init before any forwarding call, and dispose
 * clears it again. The one value kept locally is a boolean flag that no other method reads or
 * forwards.
 */
package es.selbezo.pftw.mtrc.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.IAop;
import es.selbezo.pftw.mtrc.motor.IPartidaModificada;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.puente.ITablaMotor;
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

public class GestionOperaciones implements IGestionOperacionesExtendida, IAop, Serializable {

    /**
     * Fixed at 1, so Java serialization treats stored instances as compatible only while field
     * changes stay within the rules for compatible class evolution.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Set only by init and cleared only by dispose. It is not transient, so serializing this
     * object also writes the session, and that succeeds only if the session's runtime class is
     * serializable too.
     */
    private ISesionExtendida sesion = null;

    /**
     * Is protected so subclasses can override it. Forwarding methods use this getter only to reach
     * the engine and pass the raw field as the session argument, so an override changes which
     * engine is reached but not which session it receives.
     */
    protected ISesionExtendida getSesion() {
        return sesion;
    }

    /**
     * Held only in this object and never sent to the engine. dispose does not reset it, so its
     * value outlives the session reference.
     */
    private boolean funcionesErrorComportamientoEspecial = false;

    /**
     * Only drops the reference and does not notify the engine. Any forwarding call made afterwards
     * dereferences null and fails with a NullPointerException rather than an ExceptionMotor, until
     * init is called again.
     */
    public void dispose() {
        sesion = null;
    }

    /**
     * Expects the session in the first array slot, and ignores any further elements.
     */
    public void init(final Object[] parametros) throws ExceptionMotor {
        try {
            // A null array, an empty array or a first element of another type throws here and is
            // rethrown as ExceptionMotor. A null first element casts without error, leaving the
            // session null, so the failure only appears on the next forwarding call.
            sesion = (ISesionExtendida) parametros[0];
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Returns whatever long the engine reports for the new record. The overload taking forceIDINF
     * further down forwards the same way with that extra value.
     */
    public long anniadirRegistro(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().anniadirRegistro(sesion, nombreTabla);
    }

    /**
     * Passes the node itself rather than a table name. Any work on the children is done by the
     * engine with this session.
     */
    public void recorrerNodosHijos(final ITablaMotor nodo) throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().recorrerNodosHijos(sesion, nodo);
    }

    /**
     * This name-based delete returns a boolean, while borrarRegistro below returns a long from the
     * engine for the same kind of input.
     */
    public boolean borrarRegistros(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().borrarRegistros(sesion, nombreTabla);
    }

    public long borrarRegistro(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().borrarRegistro(sesion, nombreTabla);
    }

    /**
     * Takes no table name, so the engine decides which tables this covers for the session.
     */
    public boolean moveFirstTodos() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().moveFirstTodos(sesion);
    }

    /**
     * Most navigation methods from here through movePrevious return the engine's long unchanged,
     * so this class adds no position checks or bounds.
     */
    public long move(final String nombreTabla, final long idKey) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().move(sesion, nombreTabla, idKey);
    }

    public long recordCount(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().recordCount(sesion, nombreTabla);
    }

    public long moveFirst(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().moveFirst(sesion, nombreTabla);
    }

    /**
     * hasNext and moveIfHasNext both return the engine's boolean directly. Because this class
     * keeps no cursor, whether a move happened can be learned only from that result.
     */
    public boolean hasNext(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().hasNext(sesion, nombreTabla);
    }

    public boolean moveIfHasNext(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().moveIfHasNext(sesion, nombreTabla);
    }

    public long moveNext(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().moveNext(sesion, nombreTabla);
    }

    public long moveLast(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().moveLast(sesion, nombreTabla);
    }

    public long movePrevious(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().movePrevious(sesion, nombreTabla);
    }

    /**
     * Returns the engine's ITablaMotorEntrada for the named field without copying or wrapping it.
     */
    public ITablaMotorEntrada obtenerPartidayEstado(final String nombrePartida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerPartidayEstado(sesion, nombrePartida);
    }

    public String obtenerPartidaString(final String nombrePartida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerPartidaString(sesion, nombrePartida);
    }

    /**
     * The map is forwarded as given. Null or empty maps are handled, or rejected, only by the
     * engine.
     */
    public String obtenerPartidaString(final String nombrePartida, final Map<String, String> propCampo)
            throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones()
                .obtenerPartidaString(sesion, nombrePartida, propCampo);
    }

    public String obtenerPartidaAnteriorDuranteReglaString(final String nombrePartida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones()
                .obtenerPartidaAnteriorDuranteReglaString(sesion, nombrePartida);
    }

    /**
     * Returns the engine's long for the named table. No key is kept here, so each call asks again.
     */
    public long obtenerClaveActiva(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerClaveActiva(sesion, nombreTabla);
    }

    public long obtenerClaveSuperior(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerClaveSuperior(sesion, nombreTabla);
    }

    /**
     * The state comes back as an int whose meaning is defined by the engine. The two
     * establecerEstado overloads further down are the matching setters.
     */
    public int obtenerEstadoPartida(final String nombrePartida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerEstadoPartida(sesion, nombrePartida);
    }

    public int obtenerEstadoPartidaAnteriorDuranteRegla(final String nombrePartida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones()
                .obtenerEstadoPartidaAnteriorDuranteRegla(sesion, nombrePartida);
    }

    public boolean estaVacioRegistroDatosTabla(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().estaVacioRegistroDatosTabla(sesion, nombreTabla);
    }

    /**
     * Closes through the engine for this session. The held session reference stays set, so later
     * calls still reach the engine.
     */
    public boolean cerrarConexionOrigenDatos() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().cerrarConexionOrigenDatos(sesion);
    }

    /**
     * Opens with both data and initialization parameters set to null, through a chain of
     * overloads. For example, abrirConexionOrigenDatos() calls abrirConexionOrigenDatos(null),
     * which calls abrirConexionOrigenDatos(null, null), and only that last form reaches the
     * engine.
     */
    public boolean abrirConexionOrigenDatos() throws ExceptionMotor {
        return abrirConexionOrigenDatos(null);
    }

    /**
     * Adds a null parameter map and delegates, so only the three-argument overload forwards to the
     * engine.
     */
    public boolean abrirConexionOrigenDatos(final Object datos) throws ExceptionMotor {
        return abrirConexionOrigenDatos(datos, null);
    }

    /**
     * Only this overload forwards to the engine, so any change to how opening is routed needs to
     * be made here.
     */
    public boolean abrirConexionOrigenDatos(final Object datos, final Map<String, String> parametrosInicializacion)
            throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones()
                .abrirConexionOrigenDatos(sesion, datos, parametrosInicializacion);
    }

    public INodoArbol getArbolDatos() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getArbolDatos(sesion);
    }

    public String getRegistroFicherosAuxiliares(final String tabla, final String clave) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getRegistroFicherosAuxiliares(sesion, tabla, clave);
    }

    public String obtenerTipoPartida(final String nombrePartida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerTipoPartida(sesion, nombrePartida);
    }

    public long obtenerIdUnicoTabla(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerIdUnicoTabla(sesion, nombreTabla);
    }

    public String getLocalizacion(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getLocalizacion(sesion, nombreTabla);
    }

    public String getLocalizacionEx(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getLocalizacionEx(sesion, nombreTabla);
    }

    public List<?> obtenerOpcion(final String nombreOpcion) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerOpcion(sesion, nombreOpcion);
    }

    public Object obtenerValorPorDefectoPartida(final String nombrePartida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerValorPorDefectoPartida(sesion, nombrePartida);
    }

    /**
     * getDatos, getPunteroADatos and setDatos all forward to the engine as they are. This class
     * keeps no copy of the data object between calls.
     */
    public Object getDatos() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getDatos(sesion);
    }

    public Object getPunteroADatos() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getPunteroADatos(sesion);
    }

    public boolean setDatos(final Object datos) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().setDatos(sesion, datos);
    }

    public List<?> getTablaFicherosAuxiliares(final String tabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getTablaFicherosAuxiliares(sesion, tabla);
    }

    /**
     * The two-argument form passes the ordenar flag explicitly. The one-argument form above
     * forwards without it, so its ordering is whatever the engine applies by default.
     */
    public List<?> getTablaFicherosAuxiliares(final String tabla, final boolean ordenar) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getTablaFicherosAuxiliares(sesion, tabla, ordenar);
    }

    public List<?> getTablaFiltradaFicherosAuxiliares(final String tablaPadre, final String tablaHija,
            final String claveAjena) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones()
                .getTablaFiltradaFicherosAuxiliares(sesion, tablaPadre, tablaHija, claveAjena);
    }

    /**
     * Same as the overload above, with the ordering choice added. Both pass the parent table,
     * child table and foreign-key name in that order.
     */
    public List<?> getTablaFiltradaFicherosAuxiliares(final String tablaPadre, final String tablaHija,
            final String claveAjena, final boolean ordenar) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones()
                .getTablaFiltradaFicherosAuxiliares(sesion, tablaPadre, tablaHija, claveAjena, ordenar);
    }

    /**
     * The list reference is handed on as given, so any later change the caller makes to it is not
     * isolated by this class.
     */
    public void establecerCriterioOrdenacion(final List<ITipoDatosCriteriosOrdenacion> listaDeCriteriosOrdenacion)
            throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().establecerCriterioOrdenacion(sesion,
                listaDeCriteriosOrdenacion);
    }

    /**
     * One of three establecerPartida overloads, all forwarding directly. This one passes the
     * previous value alongside the new one, the two-argument form passes no previous value, and
     * the ITablaMotor form also names the table node.
     */
    public boolean establecerPartida(final String nombrePartida, final Object valor, final Object valorAnterior)
            throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones()
                .establecerPartida(sesion, nombrePartida, valor, valorAnterior);
    }

    public boolean recargaDatosdelOrigendeDatos(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().recargaDatosdelOrigendeDatos(sesion, nombreTabla);
    }

    public boolean recargaDatosdelOrigendeDatos() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().recargaDatosdelOrigendeDatos(sesion);
    }

    /**
     * This class keeps no batch state. Rows queued by batchAnniadirRegistro and the commit from
     * batchCommit both go straight to the engine with the same session.
     */
    public boolean batchAnniadirRegistro(final String nombreTabla, final List<ITipoDatosCampoValor> campoValor)
            throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().batchAnniadirRegistro(sesion, nombreTabla,
                campoValor);
    }

    public boolean batchCommit() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().batchCommit(sesion);
    }

    public IRegEntrada obtenerCaracteristicasPartida(final String nombrePartida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerCaracteristicasPartida(sesion, nombrePartida);
    }

    /**
     * limpiarRegistro and borrarTodosLosRegistrosDeTabla each forward only the table name. Their
     * different effects are decided entirely by the engine.
     */
    public boolean limpiarRegistro(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().limpiarRegistro(sesion, nombreTabla);
    }

    public boolean borrarTodosLosRegistrosDeTabla(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().borrarTodosLosRegistrosDeTabla(sesion, nombreTabla);
    }

    public boolean establecerEstado(final String nombrePartida, final int estado) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().establecerEstado(sesion, nombrePartida, estado);
    }

    /**
     * A boolean overload of establecerEstado, forwarded unchanged under the same method name. Any
     * mapping to the int form happens in the engine.
     */
    public boolean establecerEstado(final String nombrePartida, final boolean abierta) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().establecerEstado(sesion, nombrePartida, abierta);
    }

    /**
     * Returns the engine's map and list results directly, so callers get exactly what the engine
     * built, with no copying here.
     */
    public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerRegistroDatosTabla(sesion, nombreTabla);
    }

    public List<ITablaMotorEntrada> obtenerRegistroDatosTablaArrayList(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerRegistroDatosTablaArrayList(sesion,
                nombreTabla);
    }

    public List<ITipoDatosRegistro> obtenerRegistroTabla(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerRegistroTabla(sesion, nombreTabla);
    }

    /**
     * Adds an explicit record id to the table lookup. The one-argument form above leaves the
     * choice of record to the engine.
     */
    public List<ITipoDatosRegistro> obtenerRegistroTabla(final String nombreTabla, final long idRegistro)
            throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerRegistroTabla(sesion, nombreTabla,
                idRegistro);
    }

    public List<List<ITipoDatosRegistro>> obtenerTabla(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerTabla(sesion, nombreTabla);
    }

    public List<Map<String, ITablaMotorEntrada>> obtenerTablaEx(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerTablaEx(sesion, nombreTabla);
    }

    /**
     * Listeners are registered, refreshed, enabled and removed through the engine with this
     * session. This object holds no listener list, so calling dispose here does not unregister
     * them.
     */
    public void enablePartidayTablasListeners(final boolean habilitar) throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().enablePartidayTablasListeners(sesion, habilitar);
    }

    public void addPartidaModificadaListener(final IPartidaModificada componente, final String nombrePartida)
            throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().addPartidaModificadaListener(sesion, componente,
                nombrePartida);

    }

    public void addTablaModificadaListener(final IPartidaModificada componente, final String nombreTabla)
            throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().addTablaModificadaListener(sesion, componente, nombreTabla);

    }

    public void refrescarPartidaModificadaListeners() throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().refrescarPartidaModificadaListeners(sesion);

    }

    public void refrescarPartidaModificadaListeners(final String nombreTabla) throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().refrescarPartidaModificadaListeners(sesion, nombreTabla);

    }

    public void removeTablaModificadaListener(final IPartidaModificada componente, final String nombreTabla)
            throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().removeTablaModificadaListener(sesion, componente,
                nombreTabla);
    }

    public void removePartidaModificadaListener(final IPartidaModificada componente, final String nombrePartida)
            throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().removePartidaModificadaListener(sesion, componente,
                nombrePartida);

    }

    /**
     * Declared to throw ExceptionMotor, but it only assigns the local field and does not involve
     * the session, so it also works before init.
     */
    public void setFuncionesErrorComportamientoEspecial(final boolean habilitar) throws ExceptionMotor {
        funcionesErrorComportamientoEspecial = habilitar;
    }

    public boolean getFuncionesErrorComportamientoEspecial() throws ExceptionMotor {
        return funcionesErrorComportamientoEspecial;
    }

    /**
     * Returns whatever Object the engine produces. restauraDocumento accepts an Object back and
     * forwards it with no type check here.
     */
    public Object clona() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().clona(sesion);
    }

    public boolean restauraDocumento(final Object datos) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().restauraDocumento(sesion, datos);
    }

    /**
     * The mode is an int whose valid values are checked, if at all, by the engine.
     * getModoTransacciones reads it back from the engine rather than from this object.
     */
    public void setModoTransacciones(final int modoTransaccion) throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().setModoTransacciones(sesion, modoTransaccion);
    }

    public int getModoTransacciones() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getModoTransacciones(sesion);
    }

    /**
     * flush and flushActualizarRegistro both forward one table name and return the engine's
     * boolean result unchanged.
     */
    public boolean flush(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().flush(sesion, nombreTabla);
    }

    public boolean flushActualizarRegistro(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().flushActualizarRegistro(sesion, nombreTabla);
    }

    public ITablaMotor getNodoPrincipal() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getNodoPrincipal(sesion);
    }

    /**
     * Replaces the main node through the engine. getNodoPrincipal then reports the engine's value,
     * because nothing is cached here.
     */
    public void setNodoPrincipal(final ITablaMotor nuevoNodoPrincipal) throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().setNodoPrincipal(sesion, nuevoNodoPrincipal);

    }

    /**
     * Forzar Escritura del Recordset de Datos en el Origen de Datos en Función
     * del Recordset de Estados.
     * 
     * @param nombreTabla tabla actual
     * @return true si todo Ok/false si hubo algún Error.
     * @throws ExceptionMotor en caso de error
     */
    public boolean forzarEscrituraRsDatosRsEstadosalOD(final String nombreTabla) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().forzarEscrituraRsDatosRsEstadosalOD(sesion,
                nombreTabla);
    }

    /**
     * Unlike the local flag above, this setting is stored by the engine. Its getter reads it back
     * through the session each time.
     */
    public void setIgnorarRegistrosDeEstados(final boolean habilitar) throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().setIgnorarRegistrosDeEstados(sesion, habilitar);

    }

    public boolean getIgnorarRegistrosDeEstados() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getIgnorarRegistrosDeEstados(sesion);
    }

    public long anniadirRegistro(final String nombreTabla, final long forceIDINF) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().anniadirRegistro(sesion, nombreTabla, forceIDINF);
    }

    /**
     * The cache setting is kept by the engine for this session, read and written through the
     * getter and setter pair here.
     */
    public boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().getTablaIdInfCacheHabilitada(sesion);
    }

    public void setTablaIdInfCacheHabilitada(final boolean habilitar) throws ExceptionMotor {
        getSesion().getMotor().getClaseGestionOperaciones().setTablaIdInfCacheHabilitada(sesion, habilitar);

    }

    /**
     * Both value getters return Object as given by the engine. Any cast to a concrete type is the
     * caller's job.
     */
    public Object obtenerValorInicialPartida(final String partida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerValorInicialPartida(sesion, partida);
    }

    public Object obtenerPartida(final String nombrePartida) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().obtenerPartida(sesion, nombrePartida);
    }

    public boolean establecerPartida(final String nombrePartida, final Object valor) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().establecerPartida(sesion, nombrePartida, valor);
    }

    public boolean establecerPartida(final ITablaMotor tAux, final String nomPartida, final Object val,
            final Object valAnterior) throws ExceptionMotor {
        return getSesion().getMotor().getClaseGestionOperaciones().establecerPartida(sesion, tAux, nomPartida, val,
                valAnterior);
    }

}
