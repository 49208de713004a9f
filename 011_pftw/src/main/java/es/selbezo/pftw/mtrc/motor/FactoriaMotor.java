/*
 * Holds configuration key strings paired with default fully qualified class names and message
 * prefixes, all as static constants, and hands out one shared Motor. getMotor builds that Motor on
 * first use by passing the timeout to FuncionesUtiles.getInstancia, then keeps it in a static
 * field, so every later call returns the same instance whatever timeout it is given. The listener
 * methods forward to the FuncionesUtiles singleton and never touch the Motor. Nothing in this
 * class reads the key or class-name constants.
 */
package es.selbezo.pftw.mtrc.motor;

import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;

import java.io.Serializable;

/**
 * <em>java.lang.Object </em>
 * <br>+----<em>es.selbezo.pftw.mtrc.motor.FactoriaMotor </em>
 * 
 */
public final class FactoriaMotor implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each LITERAL_CLASE... constant is a key name, and the _POR_DEFECTO constant after it is the
	 * class name paired with that key; keys such as LITERAL_CLASEPERSISTENCIA,
	 * LITERAL_CLASEVALIDADOR, LITERAL_CLASECODIGOREGLAS and LITERAL_CLASEGESTORANNIOANTERIOR have
	 * no default here.
	 */
	public final static String LITERAL_CLASEPUENTEOPERACIONESCONDATOS = "ClasePuenteOperacionesConDatos";

	public final static String CLASEPUENTEOPERACIONESCONDATOS_POR_DEFECTO = "es.selbezo.pftw.mtrc.puente.PuenteOperacionesConDatos";

	public final static String LITERAL_CLASEMOTOR = "ClaseMotor";

	public final static String CLASEMOTOR_POR_DEFECTO = "es.selbezo.pftw.mtrc.motor.Motor";

	public final static String LITERAL_CLASEGESTORCONFIGURACION = "ClaseGestorConfiguracion";

	public final static String CLASEGESTORCONFIGURACION_POR_DEFECTO = "es.selbezo.pftw.mtrc.configuracion.xml.GestorConfiguracionXML";

	public final static String LITERAL_CLASEPERSISTENCIACONFIGMANAGER = "ClasePersistenciaConfigManager";

	public final static String CLASEPERSISTENCIACONFIGMANAGER_POR_DEFECTO = "es.selbezo.pftw.mtrc.configuracion.jpa.BBDDPersistenciaConfigManagerJPA";

	/**
	 * The three LITERAL_PARAMETROS... keys name parameter sets rather than classes and carry no
	 * paired default.
	 */
	public final static String LITERAL_PARAMETROSINPUTSTREAMGESTORCONFIGURACION = "ParametrosInputStreamGestorConfiguracion";

	public final static String LITERAL_PARAMETROSGESTORCONFIGURACION = "ParametrosGestorConfiguracion";

	public final static String LITERAL_PARAMETROSRUTASGESTORCONFIGURACION = "ParametrosRutasGestorConfiguracion";

	public final static String LITERAL_CLASEPERSISTENCIA = "ClasePersistencia";

	public final static String LITERAL_CLASEORIGENDATOS = "ClaseOrigenDatos";

	public final static String CLASEORIGENDATOS_POR_DEFECTO = "es.selbezo.pftw.mtrc.origenDatos.mem.OrigenDatosMem";

	public final static String LITERAL_CLASETRANSFORMACIONES = "ClaseTransformaciones";

	public final static String CLASETRANSFORMACIONES_POR_DEFECTO = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.Transformaciones";

	public final static String LITERAL_CLASEGESTORDATOSAUXILIARES = "ClaseGestorDatosAuxiliares";

	public final static String CLASEGESTORDATOSAUXILIARES_POR_DEFECTO = "es.selbezo.pftw.mtrc.utilidades.GestorDatosXml";

	/**
	 * Has no paired default; the options manager class is keyed separately by
	 * LITERAL_CLASEGESTOROPCIONES below.
	 */
	public final static String LITERAL_OPCIONES = "OPCIONES";

	public final static String LITERAL_CLASEGESTOROPCIONES = "ClaseGestorOpciones";

	public final static String CLASEGESTOROPCIONES_POR_DEFECTO = "es.selbezo.pftw.mtrc.utilidades.GestorDatosXmldeOpciones";

	public final static String LITERAL_CLASEGESTORANNIOANTERIOR = "ClaseGestorAnnioAnterior";

	public final static String LITERAL_CLASEVALIDADOR = "ClaseValidador";

	public final static String LITERAL_CLASECODIGOREGLAS = "ClaseCodigoReglas";

	public final static String LITERAL_CLASEFUNCIONES = "ClaseFunciones";

	/**
	 * Despite the LITERAL_ prefix, this holds the default class name for the
	 * LITERAL_CLASEFUNCIONES key, not a key.
	 */
	public final static String LITERAL_CLASEFUNCIONES_POR_DEFECTO = "es.selbezo.pftw.mtrc.procesadorReglas.Funciones";

	/**
	 * These message prefixes end in a space, so appended text stays separated, e.g.
	 * LITERAL_IMPOSIBLE_ABRIR_FICHERO + "a.txt" gives "Imposible abrir fichero a.txt".
	 */
	public final static String LITERAL_IMPOSIBLE_ABRIR_FICHERO = "Imposible abrir fichero ";

	public final static String LITERAL_IMPOSIBLE_ABRIR_BBDD = "Imposible consultar a base de datos ";

	public final static String LITERAL_IMPOSIBLE_ABRIR_XML = "Imposible leer xml ";

	public final static String LITERAL_CLASEGESTORTRADUCCIONESBOE = "ClaseGestorTraduccionesBOE";

	public final static String CLASEGESTORTRADUCCIONESBOE_POR_DEFECTO = "es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE";

	public final static String LITERAL_CLASEGESTORTRADUCCIONESXML = "ClaseGestorTraduccionesXML";

	public final static String CLASEGESTORTRADUCCIONESXML_POR_DEFECTO = "es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml.GestorTraduccionesXML";

	public final static String LITERAL_CLASEEXPORTACIONBOE = "ClaseExportacionBOE";

	public final static String CLASEEXPORTACIONBOE_POR_DEFECTO = "es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE";
	
	/**
	 * This is a second default for the same LITERAL_CLASEEXPORTACIONBOE key, taken from the
	 * exportacionV2 package; each _V2 constant below pairs with its key in the same way.
	 */
	public final static String CLASEEXPORTACIONBOE_POR_DEFECTO_V2 = "es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.boeV2.ExportacionBOE";

	public final static String LITERAL_CLASEVALIDACIONPREVIA = "ClaseValidacionPrevia";

	public final static String CLASEVALIDACIONPREVIA_POR_DEFECTO = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionPrevia";
	
	public final static String CLASEVALIDACIONPREVIA_POR_DEFECTO_V2 = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionPrevia";

	public final static String LITERAL_CLASEVALIDACIONSECUENCIAS = "ClaseValidacionSecuencias";

	public final static String CLASEVALIDACIONSECUENCIAS_POR_DEFECTO = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionSecuencias";

	public final static String CLASEVALIDACIONSECUENCIAS_POR_DEFECTO_V2 = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionSecuencias";

	public final static String LITERAL_CLASEVALIDACIONESTRUCTURA = "ClaseValidacionEstructura";

	public final static String CLASEVALIDACIONESTRUCTURA_POR_DEFECTO = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionEstructura";
	
	public final static String CLASEVALIDACIONESTRUCTURA_POR_DEFECTO_V2 = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionEstructura";

	public final static String LITERAL_CLASEVALIDACIONCARACTERES = "ClaseValidacionCaracteres";

	public final static String CLASEVALIDACIONCARACTERES_POR_DEFECTO = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionCaracteres";
	
	public final static String CLASEVALIDACIONCARACTERES_POR_DEFECTO_V2 = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionCaracteres";

	public final static String LITERAL_CLASEREGLASVALIDACION = "ClaseReglasValidacion";

	/**
	 * The plain default points at ReglasValidacionBitacora, while the _V2 default below points at
	 * a class named ReglasValidacion.
	 */
	public final static String CLASEREGLASVALIDACION_POR_DEFECTO = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacionBitacora";
	
	public final static String CLASEREGLASVALIDACION_POR_DEFECTO_V2 = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ReglasValidacion";

	public final static String LITERAL_CLASEREGLASVALIDACIONXML = "ClaseReglasValidacionXML";

	/**
	 * The XML validation rules key and the XML export key have only a _V2 default, with no plain
	 * one.
	 */
	public final static String CLASEREGLASVALIDACIONXML_POR_DEFECTO_V2 = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.xml.ReglasValidacion";
	
	public final static String LITERAL_CLASEEXPORTACIONXML = "ClaseExportacionXML";

	public final static String CLASEEXPORTACIONXML_POR_DEFECTO_V2 = "es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.xml.ExportacionXML";



	/**
	 * Constructor por defecto.
	 * 
	 * <p> No es posible crear objetos de esta clase pues es así como funcionan las clases factoria.
	 */
	private FactoriaMotor()
	{
		super();
	}


	/**
	 * Se ha utilizado el patron singleton
	 */
	private static Motor motor = null;

	/**
	 * Obtiene el motor con el time out por defecto
	 * 
	 * @return motor
	 */
	public static Motor getMotor()  throws ExceptionMotor
	{
		// Delegates with a timeout of 0; once the Motor exists, the argument has no effect.
		return getMotor(0);
	}

	
	/**
	 * Obtiene el motor con un time out específico
	 * 
	 * @param timeOutSwap
	 * @return motor
	 */
	public static Motor getMotor(int timeOutSwap) throws ExceptionMotor
	{
		try {
			
			// The timeout matters only on the call that finds motor null; after getMotor() has
			// run, getMotor(30) still returns the instance built with 0.
			if(motor == null)
			{ 
				FuncionesUtiles fu = FuncionesUtiles.getFuncionesUtiles();
				
				// The int is autoboxed into a one-element argument array for getInstancia, and the
				// result is cast to Motor before it is stored in the shared field.
				motor = (Motor)fu.getInstancia(
						Motor.class, 
						new Object[]{
								timeOutSwap
						}					
				);	
			}
			
			return motor;
			
		} 
		catch (ExceptionMotor ex)
		{
			// An ExceptionMotor is rethrown as it is, so it is not wrapped a second time.
			throw ex;
		}
		catch (Exception ex)
		{
			// Any other exception, including a ClassCastException from the cast, is wrapped in an
			// ExceptionMotor so callers handle one checked type; motor stays null in that case, so
			// the next call tries again.
			throw new ExceptionMotor(ex);
		}
	}
	
	public static void addEventosMensajes (IEventosMensajes escuchador) throws ExceptionMotor
	{
		// Registers the listener on the FuncionesUtiles singleton without reading the motor field,
		// so it does not depend on getMotor having run.
		FuncionesUtiles.getFuncionesUtiles().addEventosMensajes(escuchador);
	}
	
	public static void removeEventosMensajes () throws ExceptionMotor
	{
		// Takes no listener argument, so FuncionesUtiles decides which registered listeners are
		// removed.
		FuncionesUtiles.getFuncionesUtiles().removeEventosMensajes();
	}


}
