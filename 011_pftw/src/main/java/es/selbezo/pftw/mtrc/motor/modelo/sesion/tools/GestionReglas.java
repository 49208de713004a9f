package es.selbezo.pftw.mtrc.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.IAop;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.tipos.TipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.configuracion.IRegError;
import es.selbezo.pftw.mtrp.configuracion.IRegRegla;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrp.tipos.ITipoNotificacion;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementación de <code>IGestionReglas</code>
 * .
 */
@SuppressWarnings({"serial", "unchecked", "rawtypes"})
public class GestionReglas implements IGestionReglasExtendida, IAop, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Devuelve la sesión asociada
     */
    protected ISesionExtendida getSesion() {
        // Null until init has run and again after dispose; every delegating method dereferences
        // it, so calls outside that window throw NullPointerException.
        return sesion;
    }

    /**
     * Sesión asociada.
     */
    private ISesionExtendida sesion = null;

    @Override
    public void dispose() {
        // Drops every list and the session so the instance can be collected; after this the list
        // accessors and delegating methods fail on null.
        listaTipoReglasBusqueda = null;
        listaErroresEnReglas = null;
        listaNotificaciones = null;
        erroresComprobarDeclaracion = null;
        sesion = null;
    }

    /**
     * última regla procesada. <code>-1</code> si la lista de dependencias es
     * nueva o <code>null</code>
     */
    private int ultimaReglaProcesada = -1;

    /**
     * Constructor.
     */
    public GestionReglas() {
        // Both lists start empty so add, size and get work before any setter replaces them.
        listaErroresEnReglas = new java.util.ArrayList<>();
        listaNotificaciones = new java.util.ArrayList<>();
        // Replaced with a fresh instance on each comprobarDeclaracion call, so earlier contents
        // are discarded then.
        this.erroresComprobarDeclaracion = new TipoDatoRetornoProceso();
    }

    private ITipoDatoRetornoProceso erroresComprobarDeclaracion;

    @Override
    public ITipoDatoRetornoProceso getErroresComprobarDeclaracion() {
        return erroresComprobarDeclaracion;
    }


    /**
     * Atributo - Lista de tipo de reglas por las que se debe buscar
     */
    private java.util.List<Integer> listaTipoReglasBusqueda = null;

    public void init(Object[] vArgs) throws ExceptionMotor {
        try {
            // Only the first element is read; a null, empty or wrongly typed array ends up wrapped
            // in ExceptionMotor.
            sesion = (ISesionExtendida) vArgs[0];
        } catch (Exception ex) {
            throw new ExceptionMotor((Exception) ex);
        }
    }

    /**
     * Devuelve <code>true</code> si la partida y valor que se pasa como
     * argumento estan dentro de una dependencia.
     *
     * @param sNombre
     *            nombre de la partida que provoca los cambios
     * @param vValor
     *            nuevo valor de la partida
     * @return <code>true</code> y se deben realizar acciones de salto, obtener
     *         los datos de una tabla y otras acciones en caso de que devuelva
     *         <code>false</code> se cancelan todas estas acciones
     * @throws ExceptionMotor
     *             si hay un error
     */
    public boolean partidaModificada(String sNombre, Object vValor) throws ExceptionMotor {
        // Pure delegation: the motor's rule class does the work, always with the associated
        // session.
        return (getSesion().getMotor().getClaseGestionReglas().partidaModificada(getSesion(),
                sNombre, vValor));
    }

    /**
     * Devuelve <code>true</code> si la partida y valor que se pasa como
     * argumento estan dentro de una dependencia. La propiedad
     * <code>esproxy</code> indica los campos que se deben realizar el proceso y
     * cuales no.
     *
     * @param sNombre
     *            nombre de la partida que provoca los cambios
     * @param vValor
     *            nuevo valor de la partida
     * @param propCampo
     *            propiedades del campo
     * @return <code>true</code> y se deben realizar acciones de salto, obtener
     *         los datos de una tabla y otras acciones en caso de que devuelva
     *         <code>false</code> se cancelan todas estas acciones
     * @throws ExceptionMotor
     *             si hay un error
     */
    public boolean partidaModificada(String sNombre, Object vValor,
                                     java.util.Map<String, String> propCampo) throws ExceptionMotor {
        return (getSesion().getMotor().getClaseGestionReglas().partidaModificada(getSesion(),
                sNombre, vValor, propCampo));
    }

    /**
     * Procesa la regla indicada.
     *
     * @param rsAux
     *            en el argumento se debe devolver un objeto IRegRegla
     * @return <code>false</code> en caso de que la regla sea una regla de
     *         Validación y se produzca un error, en otro caso siempre .
     *         <code>true</code>
     * @throws ExceptionMotor
     *             si se produce algún error
     */
    public boolean procesaRegla(IRegRegla rsAux, String nombrePartida) throws ExceptionMotor {
        return (getSesion().getMotor().getClaseGestionReglas().procesaRegla(getSesion(), rsAux,
                nombrePartida));
    }

    /**
     * Se ejecutan todas las dependencias en las que la partida es origen o
     * destino, se realiza una comprobación con <code>partidaModificada</code>
     * si devuelve <code>true</code> se ejecutan todas las dependencias.
     *
     * @param sNombre
     *            el nombre de la partida que provoca la ejecución de las
     *            dependencias
     */
    public boolean ejecutaReglasDePartida(String sNombre) throws ExceptionMotor {
        return (getSesion().getMotor().getClaseGestionReglas().ejecutaReglasDePartida(getSesion(),
                sNombre));
    }

    /**
     * Todas las reglas de comprobar se ejecutan
     *
     * @param sNombre
     *         nombre de la partida que implica una comprobación
     * @return <code>true</code> si no se ha producido ningún error y
     * <code>false</code> en cualquier otro caso
     * @throws ExceptionMotor si se produce algún error
     */
    @Override
    public boolean chequear(String sNombre) throws ExceptionMotor {

        // Read through the session rather than this, so the saved and restored value belongs to
        // whichever rule manager the session holds.
        int tipoDeReglas = ((IGestionReglasExtendida) sesion.getGestionReglas()).getTipoReglaBusqueda();

        try {
            // tipo de regla 3 mientras dura la comprobación; después se restaura el anterior
            ((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(3);

            // The finally block restores the previous search type even when the check throws, so a
            // failed check leaves no search type 3 behind.
            return (getSesion().getMotor().getClaseGestionReglas().chequear(getSesion(),
                    sNombre));

        } catch (ExceptionMotor ex) {
            // Rethrown unchanged; the catch only exists alongside the finally that restores state.
            throw ex;
        } finally {

            ((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(tipoDeReglas);

        }

    }

    /**
     * Todas las reglas de comprobar se ejecutan, si la partida existe en alguna
     * regla con destino y se ejecuta una regla con error no salta a la regla
     *
     * @param sNombre
     *         nombre de la partida que implica una comprobación
     * @param enTransaccion
     *         se indica si esta en una transacción
     * @return <code>true</code> si no se ha producido ningún error y
     * <code>false</code> en cualquier otro caso
     * @throws ExceptionMotor si se produce algún error
     */
    public boolean chequear(String sNombre, boolean enTransaccion) throws ExceptionMotor {
        return (getSesion().getMotor().getClaseGestionReglas().chequear(getSesion(),
                sNombre, enTransaccion));
    }

    /**
     * Método para comprobar la declaración.
     *
     * @param sNombreTabla
     *         tabla a comprobar
     * @param cadenas
     *         cadenas de entrada
     * @return el resultado de la comprobación, completado con los errores
     * recomendados
     * @throws ExceptionMotor
     *             si hay algún error producido.
     */
    public ITipoDatoRetornoProceso comprobarDeclaracion(String sNombreTabla, String[] cadenas) throws ExceptionMotor {

        // Reset before delegating so results of a previous declaration check never mix with this
        // one.
        this.erroresComprobarDeclaracion = new TipoDatoRetornoProceso();
        return ((FuncionesUtiles.getFuncionesUtiles()).completaConErroresRecomendadosLista(
                getSesion().getMotor().getClaseGestionReglas().comprobarDeclaracion(getSesion(),
                        sNombreTabla, cadenas), getSesion()));

    }


    /**
     * Ejecuta una función con los parametros pasados a través de un array de
     * objetos.
     *
     * @param sesion                     sesión recibida; se usa siempre la sesión asociada
     * @param nombreFuncionParametro     Nombre de la función a ejecutar
     * @param funcionParametros          Lista de Parametros con los que se ejecutará la función
     * @return El resultado de la ejecución de la función
     * @throws ExceptionMotor si se produce algún error
     */
    public Object ejecutarFuncion(ISesion sesion, String nombreFuncionParametro,
                                  Object[] funcionParametros) throws ExceptionMotor {

        // The sesion parameter is ignored; the field from init is always used instead.
        return (getSesion().getMotor().getClaseGestionReglas().ejecutarFuncion(getSesion(),
                nombreFuncionParametro, funcionParametros));
    }

    private String separadorDestinos = ";";

    public void setSeparadorDestinos(String separadorDestinos) {
        this.separadorDestinos = separadorDestinos;
    }

    public String getSeparadorDestinos() {
        return (this.separadorDestinos);
    }

    private int numDecimales = 0;

    public void setNumDecimales(int numDecimales) {
        this.numDecimales = numDecimales;
    }

    public int getNumDecimales() {
        return numDecimales;
    }

    /**
     * Establece el tipo de regla por el que se debe buscar.
     *
     * @param tipoValidacion
     *         tipo de regla
     * @throws ExceptionMotor
     *         si hay algún error en la función
     */
    public void setTipoReglaBusqueda(int tipoValidacion) throws ExceptionMotor {
        // Search type and validation type share one field, so setting either changes both.
        this.setTipoValidacionReglas(tipoValidacion);
    }

    /**
     * Devuelve el tipo de regla por la que se busca.
     *
     * @return el tipo de regla
     * @throws ExceptionMotor
     *         si hay algún error en la función
     */
    public int getTipoReglaBusqueda() throws ExceptionMotor {
        return this.getTipoValidacionReglas();
    }

    /**
     * Devuelve el id de la última regla procesada.
     *
     * @return el id de la última regla procesada
     * @throws ExceptionMotor
     *         si hay algún error
     */
    public int getUltimaReglaProcesada() throws ExceptionMotor {
        return ultimaReglaProcesada;
    }

    /**
     * Establece el id de la última regla procesada.
     *
     * @param ultimaReglaProcesada
     *         id de la última regla procesada
     * @throws ExceptionMotor
     *         si hay algún error
     */
    public void setUltimaReglaProcesada(int ultimaReglaProcesada) throws ExceptionMotor {
        this.ultimaReglaProcesada = ultimaReglaProcesada;
    }

    /**
     * Accede a la lista de tipos de regla por los que se debe buscar.
     *
     * @return lista de tipos de regla.
     */
    public java.util.List<Integer> getListaTipoReglasBusqueda() throws ExceptionMotor {
        return this.listaTipoReglasBusqueda;
    }

    /**
     * Establece la lista de tipos de regla por los que se debe buscar.
     *
     * @param listaTipoReglasBusqueda
     *         lista de tipos de regla.
     */
    public void setListaTipoReglasBusqueda(java.util.List<Integer> listaTipoReglasBusqueda) {
        this.listaTipoReglasBusqueda = listaTipoReglasBusqueda;
    }

    // Indica que se ha producido un error en la validacion de la regla
    private boolean haHabidoErrorValidacion = false;

    /**
     * Indica si ha habido algún error producido durante la validación
     *
     * @return <code>true</code> si ha habido error o <code>false</code> en otro
     * caso.
     */
    public boolean isHaHabidoErrorValidacion() {
        return haHabidoErrorValidacion;
    }

    /**
     * Establece si se ha producido algún error durante la validación.
     *
     * @param haHabidoErrorValidacion
     *         <code>true</code> o <code>false</code>.
     */
    public void setHaHabidoErrorValidacion(boolean haHabidoErrorValidacion) {
        this.haHabidoErrorValidacion = haHabidoErrorValidacion;
    }

    /**
     * Flag para indicar que debe ponerse un error en la lista durante la
     * validación de reglas.
     */
    private boolean almacenarErrorLista = false;

    public boolean isAlmacenarErrorLista() throws ExceptionMotor {
        return this.almacenarErrorLista;
    }

    public void setAlmacenarErrorLista(boolean almacenarErrorLista) throws ExceptionMotor {
        this.almacenarErrorLista = almacenarErrorLista;
    }

    private String discriminante = "";

    public String getDiscriminante() throws ExceptionMotor {
        return this.discriminante;
    }

    public void setDiscriminante(String discriminante) throws ExceptionMotor {
        this.discriminante = discriminante;
    }

    public void addDiscriminante(String disc) throws ExceptionMotor {
        // Plain substring test: adding "A" is skipped when "AB" is already present. Example: ""
        // then "X" gives "X"; then "Y" gives "X,Y".
        if (!discriminante.contains(disc)) {
            if (discriminante.length() > 0) {
                discriminante += "," + disc;
            } else {
                discriminante += disc;
            }
        }
    }

    private boolean errorPartidaModificadaSobreCampoCerrado = false;

    public boolean isErrorPartidaModificadaSobreCampoCerrado() {
        return errorPartidaModificadaSobreCampoCerrado;
    }

    public void setErrorPartidaModificadaSobreCampoCerrado(boolean errorPartidaModificadaSobreCampoCerrado) throws ExceptionMotor {
        this.errorPartidaModificadaSobreCampoCerrado = errorPartidaModificadaSobreCampoCerrado;
    }

    /**
     * Partida que se está Procesando
     */
    private String partidaProcesando = "";

    public String getPartidaProcesando() throws ExceptionMotor {
        return this.partidaProcesando;
    }

    public void setPartidaProcesando(String partidaProcesando) throws ExceptionMotor {
        this.partidaProcesando = partidaProcesando;
    }

    private boolean ejecutandoReglas = false;

    public boolean isEjecutandoReglas() throws ExceptionMotor {
        return (ejecutandoReglas);
    }

    public void setEjecutandoReglas(boolean ejecutandoReglas) throws ExceptionMotor {
        this.ejecutandoReglas = ejecutandoReglas;
    }

    private boolean cortarEjecucionReglas = false;

    public boolean isCortarEjecucionReglas() throws ExceptionMotor {
        return cortarEjecucionReglas;
    }

    public void setCortarEjecucionReglas(boolean cortarEjecucionReglas) throws ExceptionMotor {
        this.cortarEjecucionReglas = cortarEjecucionReglas;
    }

    /**
     * Lista de errores
     */
    private java.util.List<IRegError> listaErroresEnReglas = null;

    /**
     * Lista de notificaciones
     */
    private java.util.List<ITipoNotificacion> listaNotificaciones = null;

    /**
     * Accede a la lista de errores en reglas que se han ido adicionando para ser extraídos posteriormente.
     * <BR> Cualquier acceso que se haga a esta función hará que la lista se borre
     *
     * @return un <code>ArrayList</code> con la lista de errores
     */
    public java.util.List<IRegError> getListaErroresEnReglas() throws ExceptionMotor {
        // Recommended errors are merged in before copying, and the field takes the returned list,
        // which is then the one cleared.
        listaErroresEnReglas = (FuncionesUtiles.getFuncionesUtiles()).completaConErroresRecomendadosLista(listaErroresEnReglas, getSesion());

        java.util.List<IRegError> ret = new java.util.ArrayList<>();
        for (int i = 0; i < listaErroresEnReglas.size(); i++) {
            ret.add((IRegError) listaErroresEnReglas.get(i));
        }
        // Reading empties the list; a second call without new errors returns an empty list.
        listaErroresEnReglas.clear();
        return ret;
    }

    /**
     * Accede a la lista de notificaciones que se han ido adicionando para ser extraídos posteriormente.
     * <BR> Cualquier acceso que se haga a esta función hará que la lista se borre
     *
     * @return un <code>ArrayList</code> con la lista de notificaciones
     */
    public java.util.List<ITipoNotificacion> getNotificaciones() throws ExceptionMotor {
        java.util.List<ITipoNotificacion> ret = new ArrayList<ITipoNotificacion>();
        for (ITipoNotificacion tipoNotificacion : listaNotificaciones) {
            ret.add(tipoNotificacion);
        }
        // Same drain-on-read rule as the error list: the caller gets a copy and the internal list
        // is emptied.
        listaNotificaciones.clear();
        return ret;
    }

    /**
     * Accede a la referencia de la lista de errores.
     * <p>
     * El puntero forma parte de la parte interna del motor.
     *
     * @return un <code>List</code> con la lista de errores
     * @throws ExceptionMotor
     */
    public java.util.List<IRegError> getRefListaErroresEnReglas() throws ExceptionMotor {
        // Returns the live list, not a copy; changes made through it affect this object directly.
        return listaErroresEnReglas;
    }

    /**
     * Accede a la referencia de la lista de notificaciones.
     * <p>
     * El puntero forma parte de la parte interna del motor.
     *
     * @return un <code>List</code> con la lista de notificaciones
     * @throws ExceptionMotor
     */
    public java.util.List<ITipoNotificacion> getRefNotificaciones() throws ExceptionMotor {
        return listaNotificaciones;
    }

    private Integer maxErrores = null;

    /**
     * Devuelve el máximo número de errores.
     *
     * @return el máximo número de errores
     */
    public int getMaxErrores() {
        try {
            if (maxErrores == null) {
                // Read and cached on the first call from option MAXERRORES, taking its first
                // element.
                maxErrores = new Integer((((String) ((java.util.List) (getSesion()
                        .getModelo().getGestorDatosOpciones().getOpcion("MAXERRORES"))).get(0))
                        .toString()));
            }
            return maxErrores.intValue();
        } catch (Exception ex) {
            // Any failure (missing option, empty list, non-numeric text) caches Integer.MAX_VALUE,
            // meaning no limit, and later calls never retry.
            maxErrores = Integer.MAX_VALUE;
            return maxErrores.intValue();
        }
    }

    /**
     * Añade un error a la lista de errores en reglas.
     *
     * @param err
     *         error a añadir
     * @throws ExceptionMotor
     */
    public void addErrorAListaErroresEnReglas(IRegError err) throws ExceptionMotor {
        getRefListaErroresEnReglas().add(err);
    }

    /**
     * Añade una notificación a la lista de notificaciones.
     *
     * @param not
     *         notificación a añadir
     * @throws ExceptionMotor
     */
    public void addNotificacionAListaNotificaciones(ITipoNotificacion not) throws ExceptionMotor {
        getRefNotificaciones().add(not);
    }

    /**
     * Devuelve el tamaño de la lista de errores en reglas
     *
     * @return el tamaño de la lista
     * @throws ExceptionMotor
     */
    public int listaErroresEnReglasSize() throws ExceptionMotor {
        return this.getRefListaErroresEnReglas().size();
    }

    /**
     * Devuelve el tamaño de la lista de notificaciones
     *
     * @return el tamaño de la lista
     * @throws ExceptionMotor
     */
    public int listaNotificacionesSize() throws ExceptionMotor {
        return this.getRefNotificaciones().size();
    }

    /**
     * Limpia la lista de errores
     *
     * @throws ExceptionMotor
     */
    public void listaErroresEnReglasClear() throws ExceptionMotor {
        getRefListaErroresEnReglas().clear();

        // Clearing errors also clears notifications; listaNotificacionesClear alone leaves errors
        // untouched.
        this.listaNotificacionesClear();
    }

    /**
     * Limpia la lista de notificaciones
     *
     * @throws ExceptionMotor
     */
    public void listaNotificacionesClear() throws ExceptionMotor {
        getRefNotificaciones().clear();
    }

    /**
     * Obtiene el error de la posición solicitada
     *
     * @return error solicitado
     * @throws ExceptionMotor
     */
    public IRegError listaErroresEnReglasGet(int index) throws ExceptionMotor {
        return (IRegError) getRefListaErroresEnReglas().get(index);
    }

    /**
     * Obtiene la notificación de la posición solicitada
     *
     * @return notificación solicitada
     * @throws ExceptionMotor
     */
    public ITipoNotificacion listaNotificacionesGet(int index) throws ExceptionMotor {
        return (ITipoNotificacion) getRefNotificaciones().get(index);
    }

    /**
     * Establece la lista de errores.
     *
     * @param listaErroresEnReglas
     */
    public void setListaErroresEnReglas(java.util.List<IRegError> listaErroresEnReglas) {
        // Replaces the list reference; passing null makes later accessors throw.
        this.listaErroresEnReglas = listaErroresEnReglas;
    }

    /**
     * Establece la lista de notificaciones.
     *
     * @param listaNotificaciones
     */
    public void setNotificaciones(java.util.List<ITipoNotificacion> listaNotificaciones) {
        this.listaNotificaciones = listaNotificaciones;
    }

    private int tipoValidacionReglas = 0;

    /**
     * Devuelve el tipo de validación actual.
     *
     * @return el tipo de validación actual de las reglas
     * @throws ExceptionMotor
     */
    public int getTipoValidacionReglas() throws ExceptionMotor {
        return tipoValidacionReglas;
    }

    /**
     * Establece el tipo de validación de las reglas.
     *
     * @param tipoValidacionReglas
     *         tipo de validación
     * @throws ExceptionMotor
     */
    public void setTipoValidacionReglas(int tipoValidacionReglas) throws ExceptionMotor {
        this.tipoValidacionReglas = tipoValidacionReglas;
    }

    private boolean extraerReglasEnHashMap = false;

    @Override
    public boolean isExtraerReglasEnHashMap() throws ExceptionMotor {
        return this.extraerReglasEnHashMap;
    }

    @Override
    public void setExtraerReglasEnHashMap(boolean extraerReglasEnHashMap) throws ExceptionMotor {
        this.extraerReglasEnHashMap = extraerReglasEnHashMap;
    }

    /**
     * Establece los datos de Exportación de una partida
     *
     * @param nombrePartida Nombre de la partida
     * @param valorDato     Nuevo valor solicitado
     * @param estado        Nuevo estado solicitado
     * @return Si todo va bien devuelve <code>TRUE</code> en otro caso <code>FALSE</code>
     * @throws ExceptionMotor si se produce algún error
     */
    public boolean establecerDatosExportacionPartida(String nombrePartida, Object valorDato,
                                                     boolean estado) throws ExceptionMotor {
        // Passes the field directly, not getSesion(); both refer to the same session.
        return (getSesion().getMotor().getClaseGestionReglas().establecerDatosExportacionPartida(sesion, nombrePartida, valorDato, estado));
    }

    private boolean partidayTablasListenersEnabled = true;

    public void setPartidayTablasListenersEnabled(boolean partidayTablasListenersEnabled) {
        this.partidayTablasListenersEnabled = partidayTablasListenersEnabled;
    }

    public boolean isPartidayTablasListenersEnabled() {
        return partidayTablasListenersEnabled;
    }

    public String partidaQueHizoSaltarRegla(int idRegla) throws ExceptionMotor {
        return sesion.partidaQueHizoSaltarRegla(idRegla);
    }

    public String partidaQueHizoSaltarRegla() throws ExceptionMotor {
        // Uses the last rule processed by the session's rule manager, which may differ from this
        // object's own value.
        return partidaQueHizoSaltarRegla(sesion.getGestionReglas().getUltimaReglaProcesada());
    }
}
