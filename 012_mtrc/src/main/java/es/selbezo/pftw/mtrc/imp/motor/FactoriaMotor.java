package es.selbezo.pftw.mtrc.imp.motor;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IEventosMensajes;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;

/**
 * FactoriaMotor 
 */
public final class FactoriaMotor implements Serializable {

  /**
   * All state here is static and the constructor is private, so no instance is ever created. The
   * static maps are not part of any serialized form.
   */
  private static final long serialVersionUID = 5644728047523929803L;
  
  /**
   * diccionario de modelos
   */
  private static transient volatile ConcurrentHashMap<String, IModelo> mapModelos = new ConcurrentHashMap<String, IModelo>();
  
  /**
   * mapa con clave modelo y contenido -> ModKey
   */
  private static transient volatile ConcurrentHashMap<String, String> mapModelosModKey = new ConcurrentHashMap<String, String>();
  
  /**
   * diccionario de momento en el que se cargó un modelo
   */
  private static transient volatile ConcurrentHashMap<String, String> cargadoEstatico = new ConcurrentHashMap<String, String>();
  
  /**
   * marca de ultima modificacion para cada modelo
   */
  private static volatile ConcurrentHashMap<String, Timestamp> estaticoTimeStamp = new ConcurrentHashMap<String, Timestamp>();
  
  /**
   * parametro de configuracion para indicar la calse concreta a usar de puente operaciones con datos
   */
  public static final String LITERAL_CLASEPUENTEOPERACIONESCONDATOS = "ClasePuenteOperacionesConDatos";
  
  /**
   * clase por defecto para el puente de operaciones con Datos
   */
  public static final String CLASEPUENTEOPERACIONESCONDATOS_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.puente.PuenteOperacionesConDatos";
  
  /**
   * parametro de configuracion para indicar la calse concreta a usar como motor
   */
  public static final String LITERAL_CLASEMOTOR = "ClaseMotor";
  
  /**
   * clase por defecto para el motor
   */
  public static final String CLASEMOTOR_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.motor.Motor";
  
  /**
   * parametro de configuracion para indicar la calse concreta a usar como gestor de la configuracion
   */
  public static final String LITERAL_CLASEGESTORCONFIGURACION = "ClaseGestorConfiguracion";
  
  /**
   * clase por defecto para el gestor de la configuracion
   */
  public static final String CLASEGESTORCONFIGURACION_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.configuracion.xml.GestorConfiguracionXML";
  
  /**
   * parametro de configuracion para indicar la calse concreta a usar como gestor de persistencia de la configuracion
   */
  public static final String LITERAL_CLASEPERSISTENCIACONFIGMANAGER = "ClasePersistenciaConfigManager";
  
  /**
   * clase por defecto para el gestor de BD
   */
  public static final String CLASEPERSISTENCIACONFIGMANAGER_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.configuracion.jpa.BBDDPersistenciaConfigManagerJPA";
  
  /**
   * parametro de configuracion para indicar parametro requerido por la conf.
   */
  public static final String LITERAL_PARAMETROSINPUTSTREAMGESTORCONFIGURACION = "ParametrosInputStreamGestorConfiguracion";
  
  /**
   * parametro de configuracion para indicar parametros requeridos por la conf.
   */
  public static final String LITERAL_PARAMETROSGESTORCONFIGURACION = "ParametrosGestorConfiguracion";
  
  /**
   * parametro de configuracion para indicar ruta requerida por la conf.
   */
  public static final String LITERAL_PARAMETROSRUTASGESTORCONFIGURACION = "ParametrosRutasGestorConfiguracion";
  
  /**
   * parametro de configuracion para indicar la clase de persistencia
   */
  public static final String LITERAL_CLASEPERSISTENCIA = "ClasePersistencia";
  
  /**
   * parametro de configuracion para clase que maneja origen datos
   */
  public static final String LITERAL_CLASEORIGENDATOS = "ClaseOrigenDatos";
  /**
   * clase por defecto que maneja el origen de datos
   */
  public static final String CLASEORIGENDATOS_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.origenDatos.mem.OrigenDatosMem";
  
  /**
   * parametro de configuracion para la clase que genera las transformaciones a aplicar
   */
  public static final String LITERAL_CLASETRANSFORMACIONES = "ClaseTransformaciones";
  /**
   * clase por defecto de transformaciones
   */
  public static final String CLASETRANSFORMACIONES_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.importacion.Transformaciones";
  
  /**
   * parametro de configuracion para clase que versionado datos auxiliares
   */
  public static final String LITERAL_CLASEGESTORDATOSAUXILIARES = "ClaseGestorDatosAuxiliares";
  
  /**
   * clase por defecto que maneja el XML de datos auxiliares
   */
  public static final String CLASEGESTORDATOSAUXILIARES_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXml";
  
  /**
   * opciones
   */
  public static final String LITERAL_OPCIONES = "OPCIONES";
  
  /**
   * parametro de configuracion para clase que versionado de opciones
   */
  public static final String LITERAL_CLASEGESTOROPCIONES = "ClaseGestorOpciones";
  
  /**
   * clase por defecto que maneja el XML de opciones
   */
  public static final String CLASEGESTOROPCIONES_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXmldeOpciones";
  
  /**
   * parametro de configuracion para clase que versionado datos auxiliares del ejIni anterior
   */
  public static final String LITERAL_CLASEGESTORANNIOANTERIOR = "ClaseGestorAnnioAnterior";
  
  /**
   * parametro de configuracion para indicar la calse concreta a usar como validador
   */
  public static final String LITERAL_CLASEVALIDADOR = "ClaseValidador";
  
  /**
   * parametro de configuracion para indicar la calse concreta a usar como codigo reglas
   */
  public static final String LITERAL_CLASECODIGOREGLAS = "ClaseCodigoReglas";
  
  /**
   * parametro de configuracion para indicar la calse concreta a usar como funciones
   */
  public static final String LITERAL_CLASEFUNCIONES = "ClaseFunciones";
  
  /**
   * clase por defecto para las funciones
   */
  public static final String LITERAL_CLASEFUNCIONES_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.procesadorReglas.Funciones";
  
  /**
   * parametro de configuracion para error de imposible abrir fichero
   */
  public static final String LITERAL_IMPOSIBLE_ABRIR_FICHERO = "Imposible abrir fichero ";
  
  /**
   * parametro de configuracion para error de imposible abrir fichero la BBDD
   */
  public static final String LITERAL_IMPOSIBLE_ABRIR_BBDD = "Imposible consultar a base de datos ";
  
  /**
   * parametro de configuracion para error de imposible abrir fichero el XML
   */
  public static final String LITERAL_IMPOSIBLE_ABRIR_XML = "Imposible leer xml ";
  
  /**
   * parametro de configuracion para indicar la clase usada para traducir los registros BOE
   */
  public static final String LITERAL_CLASEGESTORTRADUCCIONESBOE = "ClaseGestorTraduccionesBOE";
  
  /**
   * clase por defecto para manejar traducciones BOE
   */
  public static final String CLASEGESTORTRADUCCIONESBOE_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE";
  
  /**
   * parametro de configuracion para indicar la clase usada para traducir los registros XML
   */
  public static final String LITERAL_CLASEGESTORTRADUCCIONESXML = "ClaseGestorTraduccionesXML";
  
  /**
   * clase por defecto para manejar traducciones XML
   */
  public static final String CLASEGESTORTRADUCCIONESXML_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.gestorTraducciones.xml.GestorTraduccionesXML";
  
  /**
   * parametro de configuracion para indicar la clase usada para exportar registros BOE
   */
  public static final String LITERAL_CLASEEXPORTACIONBOE = "ClaseExportacionBOE";
  
  /**
   * clase por defecto para manejar exportar BOE
   */
  public static final String CLASEEXPORTACIONBOE_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.exportacion.boe.ExportacionBOE";

  /**
   * parametro de configuracion para indicar la clase usada para validar previamente registros BOE
   */
  public static final String LITERAL_CLASEVALIDACIONPREVIA = "ClaseValidacionPrevia";
  
  /**
   * clase por defecto para manejar validacion previa BOE
   */
  public static final String CLASEVALIDACIONPREVIA_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.importacion.boe.ValidacionPrevia";
  
  /**
   * parametro de configuracion para indicar la clase usada para validar registros BOE
   */
  public static final String LITERAL_CLASEVALIDACIONSECUENCIAS = "ClaseValidacionSecuencias";
  
  /**
   * clase por defecto para manejar validacion secuencias BOE
   */
  public static final String CLASEVALIDACIONSECUENCIAS_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.importacion.boe.ValidacionSecuencias";
  
  /**
   * parametro de configuracion para indicar la clase usada para validar estructura registros BOE
   */
  public static final String LITERAL_CLASEVALIDACIONESTRUCTURA = "ClaseValidacionEstructura";
  
  /**
   * clase por defecto para manejar validacion estructura BOE
   */
  public static final String CLASEVALIDACIONESTRUCTURA_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.importacion.boe.ValidacionEstructura";

  /**
   * parametro de configuracion para indicar la clase usada para validar caracteres registros BOE
   */
  public static final String LITERAL_CLASEVALIDACIONCARACTERES = "ClaseValidacionCaracteres";
  
  /**
   * clase por defecto para manejar validacion caracteres BOE
   */
  public static final String CLASEVALIDACIONCARACTERES_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.importacion.boe.ValidacionCaracteres";

  /**
   * parametro de configuracion para indicar la clase usada para representar REGLAS VALIDACION
   */
  public static final String LITERAL_CLASEREGLASVALIDACION = "ClaseReglasValidacion";
  
  /**
   * clase por defecto para manejar representar REGLAS VALIDACION
   */
  public static final String CLASEREGLASVALIDACION_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.importacion.boe.ReglasValidacionBitacora";
  
  /**
   * parametro de configuracion para indicar la clase usada para importar reglas validacion
   */
  public static final String LITERAL_CLASEREGLASVALIDACIONXML = "ClaseReglasValidacionXML";
  
  /**
   * clase por defecto para importar reglas validacion
   */
  public static final String CLASEREGLASVALIDACIONXML_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.importacion.xml.ReglasValidacion";

  /**
   * parametro de configuracion para indicar la clase usada para exportar XML
   */
  public static final String LITERAL_CLASEEXPORTACIONXML = "ClaseExportacionXML";
  
  /**
   * clase por defecto para manejar exportar XML
   */
  public static final String CLASEEXPORTACIONXML_POR_DEFECTO = "es.selbezo.pftw.mtrc.imp.gestionFicheros.exportacion.xml.ExportacionXML";

  
  /**
   * el motor de proceso
   */
  private static IMotor motor = null;
  
  /**
   * constructor
   */
  private FactoriaMotor()   {}
  
  /**
   * @return motor de proceso
   * @throws ExceptionMotor
   */
  public static IMotor getMotor() throws ExceptionMotor  {
    // This is the same as asking for the motor with additional selection 0.
    return FactoriaMotor.getMotor(0);
  }
  
  /**
   * @return motor de proceso con seleccion adicional
   * @param seleccionAdicional
   * @throws ExceptionMotor
   */
  public static synchronized IMotor getMotor(final int seleccionAdicional) throws ExceptionMotor  {

    try {
      // The motor is created only on the first call, so seleccionAdicional only takes effect then.
      // Later calls return the existing motor and ignore the argument. Motor is instantiated
      // directly and the ClaseMotor setting is not consulted here.
      if (FactoriaMotor.motor == null)  {
        final IMotor nuevoMotor = new Motor();
        nuevoMotor.init(new Object[]{seleccionAdicional});
        FactoriaMotor.motor = nuevoMotor;
      }
      return FactoriaMotor.motor;
    }catch (ExceptionMotor e)  {
      throw e;
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }
  
  /**
   * anade un evento
   * @param eventosMensajes
   * @throws ExceptionMotor
   */
  public static void addEventosMensajes(final IEventosMensajes eventosMensajes) throws ExceptionMotor {
    FuncionesUtiles.getFuncionesUtiles().addEventosMensajes(eventosMensajes);
  }
  
  /**
   * elimina todos los eventos
   * @throws ExceptionMotor
   */
  public static void removeEventosMensajes() throws ExceptionMotor {
    FuncionesUtiles.getFuncionesUtiles().removeEventosMensajes();
  }
  
  /**
   * @return date string actual
   */
  private static String ahora() {
    try {
      final Calendar calendar1 = Calendar.getInstance();
      // The result has the form "DD/MM/YYYY HH:MM:SS", with every field zero-padded on the left.
      // Calendar.MONTH counts from 0, hence the +1: January gives 0, which becomes "01".
      final String fecha = FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(calendar1.get(Calendar.DATE)), '0', 2, true) + "/" +
                           FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(calendar1.get(Calendar.MONTH) + 1), '0', 2, true) + "/" +
                           FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(calendar1.get(Calendar.YEAR)), '0', 4, true);
      final String hora = FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(calendar1.get(Calendar.HOUR_OF_DAY)), '0', 2, true) + ":" +
                          FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(calendar1.get(Calendar.MINUTE)), '0', 2, true) + ":" +
                          FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(calendar1.get(Calendar.SECOND)), '0', 2, true);

      return fecha + " " +hora;
    }catch (Exception e) {
      // If formatting fails, this text is stored as the load time instead of failing
      // addMapModelos.
      return "Desconocido...";
    }
  }

  /**
   * @return mapa de clave modelo y contenido -> ModKey
   * @throws ExceptionMotor
   */
  public static synchronized ConcurrentHashMap<String, String> getMapModelosModKey() throws ExceptionMotor {
    // This returns the live map, not a copy. Changes made through it bypass the synchronized
    // methods of this class.
    try {
      return FactoriaMotor.mapModelosModKey;
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }
  
  /**
   * @return objeto modelo existe
   * @param modelo
   * @throws ExceptionMotor
   */
  public static synchronized IModelo getModeloEstatico(final String modelo) throws ExceptionMotor {
    try {
      // The result is null when the model is not loaded.
      return FactoriaMotor.mapModelos.get(modelo);
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }

  /**
   * @return descripcion timeStamp modelo existe
   * @param modelo
   * @throws ExceptionMotor
   */
  public static synchronized String getTimeStampModeloEstatico(final String modelo) throws ExceptionMotor {
    try {
      String cargado = FactoriaMotor.cargadoEstatico.get(modelo);
      // With no entry the model has not been loaded into the static maps, and this text is
      // reported instead of a load time.
      if (cargado == null) {
        cargado = "Trabajando sin est\u00e1ticos";
      }
      return cargado;
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }

  /**
   * @return timeStamp ultimaModificacion
   * @param modelo
   * @throws ExceptionMotor
   */
  public static synchronized Timestamp getEstaticoTimeStamp(final String modelo) throws ExceptionMotor {
    try {
      // The result is null both when the model is not loaded and when it was loaded without a
      // last-modification timestamp.
      return FactoriaMotor.estaticoTimeStamp.get(modelo);
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }


  /**
   * adda un map modelos
   * @param modelo
   * @param modeloDesc
   * @param modKey
   * @param ultimaModificacion
   * @throws ExceptionMotor
   */
  public static synchronized void addMapModelos(final String modelo, final IModelo modeloDesc, final String modKey, final Timestamp ultimaModificacion) throws ExceptionMotor {
    // The four maps are keyed by model name and are filled, emptied and cleared together, so a
    // model appears in all of them or in none. The one exception is estaticoTimeStamp, which may
    // lack a key the others have.
    try {
      System.out.println("A\u00f1adiendo a est\u00e1ticos " + modelo);
      // put replaces any previous entry for the same model. ConcurrentHashMap rejects null keys
      // and values. A null modKey therefore fails after mapModelos was already updated, and the
      // error surfaces as ExceptionMotor.
      FactoriaMotor.mapModelos.put(modelo, modeloDesc);
      FactoriaMotor.mapModelosModKey.put(modelo, modKey);
      FactoriaMotor.cargadoEstatico.put(modelo, FactoriaMotor.ahora());
      // A null timestamp removes any old one, so a stale value from an earlier load is never
      // reported.
      if (ultimaModificacion != null) {
        FactoriaMotor.estaticoTimeStamp.put(modelo, ultimaModificacion);
      }else {
        FactoriaMotor.estaticoTimeStamp.remove(modelo);
      }
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }

  /**
   * borra clave y timestamp
   * @param modelo
   * @throws ExceptionMotor
   */
  public static synchronized void borraMapModelos(final String modelo) throws ExceptionMotor {
    try {
      System.out.println("Limpiando est\u00e1ticos de " + modelo);
      // Removing a model that is not present leaves the maps unchanged and raises no error.
      FactoriaMotor.mapModelos.remove(modelo);
      FactoriaMotor.mapModelosModKey.remove(modelo);
      FactoriaMotor.cargadoEstatico.remove(modelo);
      FactoriaMotor.estaticoTimeStamp.remove(modelo);
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }

  /**
   * vacia estaticos de modelos.
   * @throws ExceptionMotor
   */
  public static synchronized void limpiaEstaticosModelos() throws ExceptionMotor {
    try {
      System.out.println("Limpiando todos los est\u00e1ticos");
      FactoriaMotor.mapModelos.clear();
      FactoriaMotor.mapModelosModKey.clear();
      FactoriaMotor.cargadoEstatico.clear();
      FactoriaMotor.estaticoTimeStamp.clear();
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }


}
