package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IOperaciones;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.sub.IClientGestionReglas;
import es.selbezo.pftw.mtrc.api.sub.IClientGestorModelo;
import es.selbezo.pftw.mtrc.api.sub.IClientOperaciones;
import es.selbezo.pftw.mtrc.api.tipos.IDateMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoIntercambioInformacion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoValidacionReglas;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoBBDD;
import es.selbezo.pftw.mtrc.api.utilidades.IFormatear;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IValidaciones;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Interface principal con que los usuarios podrán interactuar con el Motor de Reglas.
 *
 */

public interface IClienteMotor extends Serializable {

  /**
   * Kinds of session bean the engine can run with; the names suggest in-memory, JPA or SQLJ
   * storage, but nothing shown selects between them.
   */
  public enum TipoSesionBean {

    TIPO_SESSIONBEAN_MEMORIA, TIPO_SESSIONBEAN_JPA, TIPO_SESSIONBEAN_SQLJ

  }

  /**
   * Key names for BOE import/export helpers and validation steps; callers look components up by
   * these exact strings, so renaming one breaks the lookup.
   */
  public static final String CTE_GESTORTRADUCCIONES_BOE = "GestorTraduccionesBOE";

  public static final String CTE_EXPORTACION_BOE = "ExportacionBOE";

  public static final String CTE_VALIDACIONPREVIA_BOE = "ValidacionPrevia";

  /**
   * The structure, sequence and character validations are separate keys so each one can be
   * configured on its own.
   */
  public static final String CTE_VALIDACIONESTRUCTURA_BOE = "ValidacionEstructura";
  public static final String CTE_VALIDACIONSECUENCIAS_BOE = "ValidacionSecuencias";

  public static final String CTE_VALIDACIONCARACTERES_BOE = "ValidacionCaracteres";

  /**
   * Inicializar el motor con una sesión de trabajo existente.
   *
   * @param sesion
   * @throws MtrrException
   */
  public void init(byte[] sesion) throws MtrrException;

  /**
   * Se inicializa el motor trabajando con un modelo en la ruta indicada, cargando los estáticos por primera vez, carga en memoria,
   * pasa a trabajar en modo Swap y recarga los estáticos de nuevo.
   *
   * @param rutaModelo
   *          Ruta donde se van a encontrar los datos del Modelo.
   * @param rutaConfiguracion
   *          Ruta para los ficheros de configuración
   * @param idioma
   * @param pais
   * @param variante
   * @param cargadorClasesPersonalizado
   *          Cargador de clases con el que se desee cargar clases nuevas en el motor
   * @param contexto
   *          Contexto del servlet desde el main
   * @param propiedadesPersonalizadas
   *          Propiedades personalizadas para ser leidas durante la ejecucion del motor
   * @throws MtrrException
   */
  public void init(String rutaModelo, String rutaConfiguracion, String idioma, String pais, String variante,
      ClassLoader cargadorClasesPersonalizado, Object contexto, Map<String, String> propiedadesPersonalizadas)
      throws MtrrException;

  /**
   * Same as the eight-argument init, plus the single-node working mode flag that
   * isModoTrabajoNodoUnico later reports.
   */
  public void init(String rutaModelo, String rutaConfiguracion, String idioma, String pais, String variante,
      ClassLoader cargadorClasesPersonalizado, Object contexto, Map<String, String> propiedadesPersonalizadas,
      boolean modoNodoUnico) throws MtrrException;

  /**
   * Se inicializa el motor trabajando con un modelo en la ruta indicada, cargando los estáticos por primera vez, carga en memoria,
   * pasa a trabajar en modo Swap y recarga los estáticos de nuevo.
   *
   * @param rutaModelo
   *          Ruta donde se van a encontrar los datos del Modelo.
   * @param rutaConfiguracion
   *          Ruta para los ficheros de configuración
   * @param idioma
   * @param pais
   * @param variante
   * @param cargadorClasesPersonalizado
   *          Cargador de clases con el que se desee cargar clases nuevas en el motor
   * @param contexto
   *          Contexto del servlet desde el main
   * @param propiedadesPersonalizadas
   *          Propiedades personalizadas para ser leidas durante la ejecucion del motor
   * @throws MtrrException
   */
  public void init(String rutaModelo, String rutaConfiguracion, String idioma, String pais, String variante,
      ClassLoader cargadorClasesPersonalizado, Object contexto, Map<String, String> propiedadesPersonalizadas,
      boolean modoNodoUnico, Map<String, Object> infoExtra) throws MtrrException;

  /**
   * Rutina para persistir la sesión actual
   *
   * @throws MtrrException
   */
  public void salvaSesion() throws MtrrException;

  /**
   * Rutina para persistir todas las variables de instancia
   *
   * @throws MtrrException
   */
  public void salvarInstancia() throws MtrrException;

  /**
   * Recuperar todas las variables de instancia
   *
   * @throws MtrrException
   */
  public void recuperarInstancia() throws MtrrException;

  // /////////////////////////////////////////////
  // OPERACIONES SOBRE EL MODELO
  // /////////////////////////////////////////////

  public IClientOperaciones getClientOperaciones();

  // /////////////////////////////////////////////
  // OPERACIONES SOBRE REGLAS
  // /////////////////////////////////////////////

  public IClientGestionReglas getClientGestionReglas();

  /**
   * Entry point for operations on the model manager; the operations and rules groups above have
   * their own clients.
   */
  public IClientGestorModelo getClientGestorModelo();

  // /////////////////////////////////////////////
  // API DE INFORMACION DEL MOTOR
  // /////////////////////////////////////////////

  public String getClientSesionId();

  /**
   * Returns String values even though the ten-argument init receives infoExtra as a Map of
   * Objects.
   */
  public Map<String, String> getInfoExtra();

  public boolean isModoTrabajoNodoUnico();

  public void setModoTrabajoNodoUnico(boolean modoNodoUnico);

  /**
   * Flags a heavy model; set it before init if loading behaviour depends on it.
   */
  public boolean isModeloPesado();

  public void setModeloPesado(boolean modeloPesado);

  /**
   * Timestamp of a static model file, addressed by a path relative to the model route.
   */
  String getTimeStampModeloEstatico(String relativePath) throws ExceptionMotor;

  public void setInterfazConElUsuario(IInteraccionConUsuario interfazConElUsuario) throws MtrrException;

  public IInteraccionConUsuario getInterfazConElUsuario() throws MtrrException;

  /**
   * The session as bytes; init(byte[]) and setSessionBytes take this same form back.
   */
  public byte[] getSessionBytes() throws MtrrException;

  public void setSessionBytes(byte[] sesion) throws MtrrException;

  // ///////////////////////////
  // Limpia los datos estaticos del motor para pasar una nueva ejecucion.
  // ///////////////////////////

  public void limpiarEstaticos() throws MtrrException;

  /**
   * While overflow control is on, fields that overflow are gathered and read back through
   * getListaOverFlow.
   */
  public void setControlOverflow(boolean controlOverflow) throws MtrrException;

  public boolean isControlOverflow() throws MtrrException;

  public List<ITipoDatosCampoValor> getListaOverFlow() throws MtrrException;

  public IFuncionesUtiles getFuncionesUtiles() throws MtrrException;

  public IFormatear getFormatear() throws MtrrException;

  public ITipoValidacionReglas getTipoValidacionReglas() throws MtrrException;

  public IValidaciones getValidaciones() throws MtrrException;

  /**
   * Método para clases que no dispongan de acceso al sistema de registro
   *
   * @return
   * @throws MtrrException
   */
  public IOperaciones getOperaciones() throws MtrrException;

  /**
   * Typed as Object, so callers must cast it to whatever they expect.
   */
  public Object getFunciones() throws MtrrException;

  /**
   * Looks up a constant by set name and constant name.
   */
  public String getConstanteMotor(String nombreConjunto, String nombreConstante);

  /**
   * Factory methods below return fresh instances, so callers do not depend on concrete classes.
   */
  public ITipoDatoRetornoProceso getNuevoTipoDatoRetornoProceso();

  public IInfoPartidas getNuevaIInfoPartidas();

  public IInfoPartidas getNuevaIInfoPartidas(String idPartida, String valorPartida);

  public IInfoPartidas getNuevaIInfoPartidas(String localizacion, String idPartida, String valorPartida);

  IDateMotor getNuevaDateMotor(String formatoFecha);

  public IRegEntrada getNuevaIRegEntrada();

  public IRegError getNuevaIRegError();

  /**
   * Builds an input table entry from the table name, record key and location.
   */
  public ITablaMotorEntrada getNuevaITablaMotorEntrada(String NombreTabla, String claveReg, String localizacion);

  public void dispose() throws MtrrException;

  /**
   * Timeout for swap mode, the mode init switches to after loading into memory.
   */
  public void setTimeOutSwap(int timeOutSwap);

  public int getTimeOutSwap();
  
  /**
   * Paired with restorePersistedObject; bytes from one are meant to go into the other.
   */
  public byte[] getPersistedObject() throws Exception;
  
  public void restorePersistedObject(byte[] obj) throws Exception;
  
  /**
   * Pone el motor en modo de ser parado al terminar proceso costoso
   */
  public void inicioProcesoCostoso();

  /**
   * Pone al motor en modo no parado
   */
  public void finProcesoCostoso();

  /**
   * Works out which database type applies to the given exchange data.
   */
  TipoDatoBBDD.TipoBBDD getTipoBBDD(ITipoDatoIntercambioInformacion tipoDatoIntercambioInformacion) throws MtrrException;

}
