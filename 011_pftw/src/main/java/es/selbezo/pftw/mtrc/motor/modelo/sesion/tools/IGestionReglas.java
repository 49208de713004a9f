/*
 * Declares the serializable rule-handling contract of a session: reacting to a changed partida,
 * running and checking rules, collecting errors and notifications, and querying execution state.
 * The GestionReglas class in this document provides methods with these signatures, mostly
 * forwarding to the motor's rule class together with its bound session.
 */
package es.selbezo.pftw.mtrc.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrp.configuracion.IRegError;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrp.tipos.ITipoNotificacion;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Interface con los métodos públicos de la gestión de reglas.
 * <br>
 * Este interface sólo debe declarar métodos, en ningún caso atributos, para los
 * atributos se deben usar las funciones <code>get</code> y <code>set</code>
 * que se consideren necesarias.
 */
public interface IGestionReglas extends Serializable {

    public boolean partidaModificada(String nombrePartida, Object valor) throws ExceptionMotor;

    public boolean partidaModificada(String nombrePartida, Object valor, Map<String, String> mapaChupiguay) throws ExceptionMotor;

    public String getPartidaProcesando() throws ExceptionMotor;

    public boolean ejecutaReglasDePartida(String nombrePartida) throws ExceptionMotor;

    /**
     * In GestionReglas this form sets the rule search type to 3 for the call and restores the
     * previous type in a finally block, even when the check throws.
     */
    public boolean chequear(String sNombre) throws ExceptionMotor;

    public boolean isEjecutandoReglas() throws ExceptionMotor;

    public boolean chequear(String sNombre, boolean enTransaccion) throws ExceptionMotor;

    public ITipoDatoRetornoProceso comprobarDeclaracion(String sNombreTabla, String[] cadenas) throws ExceptionMotor;

    /**
     * In GestionReglas both getters return a copy and empty the internal list, so a second call
     * with nothing added in between returns an empty list.
     */
    public List<IRegError> getListaErroresEnReglas() throws ExceptionMotor;
    public List<ITipoNotificacion> getNotificaciones() throws ExceptionMotor;

    public String getDiscriminante() throws ExceptionMotor;

    public void setDiscriminante(String discriminante) throws ExceptionMotor;

    /**
     * In GestionReglas, values build a comma-separated string and a value already contained as a
     * substring is skipped; adding "A" then "B" gives "A,B".
     */
    public void addDiscriminante(String disc) throws ExceptionMotor;

    public boolean isErrorPartidaModificadaSobreCampoCerrado() throws ExceptionMotor;
    public void setErrorPartidaModificadaSobreCampoCerrado(boolean activo) throws ExceptionMotor;

    public Object ejecutarFuncion(ISesion sesion, String nombreFuncionParametro, Object[] funcionParametros) throws ExceptionMotor;

    public boolean establecerDatosExportacionPartida(String nombrePartida, Object valorDato,
                                                     boolean estado) throws ExceptionMotor;

    public void setPartidayTablasListenersEnabled(boolean value);
    public boolean isPartidayTablasListenersEnabled();

    public String partidaQueHizoSaltarRegla(int idRegla) throws ExceptionMotor;
    /**
     * The no-argument form looks up the last processed rule id, which starts at -1 in
     * GestionReglas.
     */
    public String partidaQueHizoSaltarRegla() throws ExceptionMotor;

    public int getUltimaReglaProcesada() throws ExceptionMotor;

    /**
     * In GestionReglas the limit comes from the MAXERRORES option, is cached after the first read,
     * and falls back to Integer.MAX_VALUE on any failure.
     */
    public int getMaxErrores();

}
