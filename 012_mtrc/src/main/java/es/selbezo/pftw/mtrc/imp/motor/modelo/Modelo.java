package es.selbezo.pftw.mtrc.imp.motor.modelo;

import es.selbezo.pftw.mtrc.api.IFactoriaImportacionesExportaciones;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.IPersistenciaConfigManager;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IFuncionalidadPersonalizadaModelo;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.wrapper.IModeloWrapper;
import es.selbezo.pftw.mtrc.api.origenDatos.IPersistencia;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoDescModelo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoRetornoEjbModelo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.ITransformaciones;
import es.selbezo.pftw.mtrc.api.utilidades.ClassLoaderFromBytes;
import es.selbezo.pftw.mtrc.api.utilidades.IGeneradorDinamicoClases;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosAuxiliares;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;
import es.selbezo.pftw.mtrc.api.utilidades.StringUtility;
import es.selbezo.pftw.mtrc.imp.excepciones.ExceptionNotAClassRef2Database;
import es.selbezo.pftw.mtrc.imp.motor.modelo.wrapper.ModeloWrapper;
import es.selbezo.pftw.mtrc.imp.origenDatos.mem.xml.Persistencia;
import es.selbezo.pftw.mtrc.imp.manejoFicheros.importacion.boe.Transformaciones;
import es.selbezo.pftw.mtrc.imp.tipos.TipoRetornoEjbModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.ClasesDinamicasOD;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.GeneradorDinamicoClases;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosBase;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXmldeOpciones;
import es.selbezo.pftw.mtrc.imp.utilidades.LectorFicheroJar;

import es.selbezo.pftw.mtrc.gestionFicheros.GestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml.IGestorTraduccionesXML;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Implementa los metodos de la clase motor
 *
 */
public class Modelo implements IModelo {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -972552015847932432L;

	// ** GESTOR **/
	/**
	 * Envoltorio con los gestores del modelo
	 */
	protected IModeloWrapper modeloWrapper = null;

	/**
	 * El generador de clases dinamico
	 */
	private IGeneradorDinamicoClases claseGeneradorDinamicoClases = null;


	/**
	 * Nombre del fichero de propiedades con las clases a cargar
	 */
	private String nombreClasePropiedades = "Clases.properties";

	private String nombreCompletoJar = "";
	private String alias = "";

	/**
	 * Contendrá información extra de diálogo con las capas superiores (MODKEY, CODAPLICA, EJERCICIO, VERSION)<br>
	 */
	private Map<String, String> infoExtra = null;

	/**
	 * Tabla de nombre de las variables y nombre de las clases para cargar.
	 */
	private Map<String, String> listadoDeClases = null;

	/**
	 * lista de los binarios
	 */
	private List<Object> listadoBinarios = null;

	/**
	 * Gestores de ficheros y traducciones BOE de la entrada de trans en curso
	 */
	private IGestorFicheros gestor = null;
	private IGestorTraduccionesBOE gestorTraduccionesBOE = null;
	private IGestorTraduccionesXML gestorTraduccionesXML = null;
	private String[] ficherosTrans = null;
	private String entradaTransOpciones;


	/**
	 * Implementa el metodo de destruccion
	 *
	 * @throws ExceptionMotor
	 */
	@Override
	public void dispose() throws ExceptionMotor {

		try {

			infoExtra = null;

			claseGeneradorDinamicoClases = null;

			listadoDeClases = null;

			// Fields are cleared before the wrapper is disposed; if dispose throws, the wrapper
			// reference is still kept.
			if (modeloWrapper != null) {
				modeloWrapper.dispose();
			}

			modeloWrapper = null;

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}


	/**
	 * Obtiene el gestor de configuracion para obtener infomacion del modelo
	 *
	 * @return IGestorConfiguracion
	 */
	@Override
	public IGestorConfiguracion getGestorConfiguracion() throws ExceptionMotor {

		try {
			if (modeloWrapper == null) {
				throw new ExceptionMotor("El modeloWrapper es nulo!!!");
			}

			return modeloWrapper.getGestorConfiguracion();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}


	/**
	 * Configura una clase con funcionalidad personalizada del modelo
	 *
	 * @param clase Clase con funcionalidad personalizada del modelo
	 */
	@Override
	public void setFuncionalidadPersonalizadaModelo(
			IFuncionalidadPersonalizadaModelo clase) throws ExceptionMotor {

		try {
			modeloWrapper.setFuncionalidadPersonalizadaModelo(clase);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}


	/**
	 * Configura una clase para el código de las reglas
	 *
	 * @param clase Clase para el código de las reglas
	 */
	@Override
	public void setClaseCodigoReglas(IReglas clase) throws ExceptionMotor {

		try {
			modeloWrapper.setClaseCodigoReglas(clase);

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}


	/**
	 * Indica que se desea recuperar una clase para el código de reglas
	 *
	 * @return Clase para el código de las reglas
	 */
	@Override
	public IReglas getClaseCodigoReglas() throws ExceptionMotor {

		try {
			return modeloWrapper.getClaseCodigoReglas();

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}


	/**
	 * Recupera la clase con funcionalidad personalizada del modelo
	 *
	 * @return IFuncionalidadPersonalizadaModelo Clase con funcionalidad personalizada del modelo
	 */
	@Override
	public IFuncionalidadPersonalizadaModelo getFuncionalidadPersonalizadaModelo() throws ExceptionMotor {

		try {
			return modeloWrapper.getFuncionalidadPersonalizadaModelo();

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}


	/**
	 * Obtiene la Factoría de Importaciones y Exportaciones de toda la aplicacion.
	 *
	 * @return FactoriaImportacionesExportaciones
	 * @throws ExceptionMotor excepcion generica no controlada
	 */
	public IFactoriaImportacionesExportaciones getFactoriaImportacionesExportaciones()
			throws ExceptionMotor {

		try {
			return modeloWrapper.getClaseFactoriaImportacionesExportaciones();
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Obtenemos el gestor de datos auxiliares.
	 *
	 * @return IGestorDatosAuxiliares Gestor de datos auxiliares
	 */
	@Override
	public IGestorDatosAuxiliares getGestorDatosAuxiliares() throws ExceptionMotor {

		try {
			return modeloWrapper.getGestorDatosAuxiliares();
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}


	/**
	 * Obtenemos el gestor de datos de opciones.
	 *
	 * @return IGestorDatosOpciones Gestor de datos de opciones
	 */
	@Override
	public IGestorDatosOpciones getGestorDatosOpciones() throws ExceptionMotor {
		try {
			return modeloWrapper.getGestorDatosOpciones();
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Retorna la clase validadora que se debe usar.<br>
	 * Si existe funcionalidad personalizada del modelo, se retorna ésta.
	 *
	 * @return IValidador Clase validadora que se debe usar
	 */
	@Override
	public IValidador getClaseValidador() throws ExceptionMotor {
		try {
			// ¿existe funcionalidad personalizada del modelo?
			if (this.getFuncionalidadPersonalizadaModelo() != null) {
				return this.getFuncionalidadPersonalizadaModelo();
			}

			return modeloWrapper.getClaseValidador();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Procesa la Factoría de Importaciones y Exportaciones de toda la aplicacion.
	 *
	 * @return IFactoriaImportacionesExportaciones
	 * @throws ExceptionMotor excepcion generica no controlada
	 */
	@Override
	public IFactoriaImportacionesExportaciones getClaseFactoriaImportacionesExportaciones()
			throws ExceptionMotor {
		try {
			// ¿existia previamente el objeto factoria para importaciones y exportaciones?
			if (this.getFactoriaImportacionesExportaciones() != null) {
				return this.getFactoriaImportacionesExportaciones();
			}
			return modeloWrapper.getClaseFactoriaImportacionesExportaciones();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);

		}
	}


	/**
	 * Retorna el clase que permite generar instancias de otras clases dado un jar.
	 *
	 * @return IGeneradorDinamicoClases Clase que permite generar instancias de otras clases
	 */
	@Override
	public IGeneradorDinamicoClases getClaseGeneradorDinamicoClases() throws ExceptionMotor {

		try {
			return claseGeneradorDinamicoClases;

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}


	/**
	 * Retorna una instancia de la clase que se diseñó, para manejar todo aquello que implique guardar datos en disco.
	 * Por defecto se crea una se persistencia para manejar XMLs<br>
	 *
	 * @return IPersistencia Clase diseñada para manejar todo aquello que implique guardar datos en disco
	 */
	@Override
	public IPersistencia getPersistenciaObj() throws ExceptionMotor {
		try {
			// Persistence is created lazily once and kept in the wrapper; later calls return the
			// same instance.
			if (modeloWrapper.getPersistenciaObj() == null) {
				// Controlamos si hay persistencia. Si viene BDDD no la carga, ha
				// sido completamente selfcontained.
				if (!existsClass("ClasePersistencia") && getGestorDatosOpciones() != null) {
					String cPersistencia = damePrimeraOpcion(getGestorDatosOpciones().getOpcion("ClasePersistencia"));
					if (cPersistencia != null) {
						listadoDeClases.put("ClasePersistencia".toUpperCase(), cPersistencia);
					}
				}
				if (existsClass("ClasePersistencia")) {
					// Si es selfcontained viene persistencia -> DATABASE y lo ignoramos -> por eso el try
					try {
						modeloWrapper.setPersistenciaObj((IPersistencia) this.getClase("ClasePersistencia"));
					} catch (ExceptionNotAClassRef2Database e1) {
						FuncionesUtiles.getFuncionesUtiles().muestraError(e1);
					}

					if (modeloWrapper.getPersistenciaObj() == null) {
						throw new ExceptionMotor("Imposible crear clase de Persistencia");
					}
				}
				// With no class configured, XML disk persistence is the default.
				if (modeloWrapper.getPersistenciaObj() == null) {
					// No especificado, damos persistencia -------> directa a disco.!!!
					modeloWrapper.setPersistenciaObj((new Persistencia()));
				}
			}
			return modeloWrapper.getPersistenciaObj();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (ClassNotFoundException e1) {			
			return null;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Indicamos el nombre completo ruta y jar <br>
	 * Tras el init estara completamente inicializado el objeto <br>
	 * y podremos obtenerlo con <b>getNombreCompletoJar</b>
	 *
	 * @return nombre completo jar
	 * @throws ExceptionMotor excepcion generica no controlada *
	 */
	@Override
	public String getNombreCompletoJar() throws ExceptionMotor {
		return nombreCompletoJar;
	}


	/**
	 * Indicamos el nombre Alias del Modelo
	 *
	 * @return alias Nombre Alias del Modelo
	 * @throws ExceptionMotor excepcion generica no controlada
	 */
	@Override
	public String getAlias() throws ExceptionMotor {
		return alias;
	}


	/**
	 * Permite poner un nuevo alias
	 *
	 * @param alias Nombre Alias del Modelo
	 */
	public void setAlias(String alias) throws ExceptionMotor {
		this.alias = alias;
	}


	/**
	 * Constructor de la clase<br>
	 * Crea el listado de clases vacio<br>
	 */
	public Modelo() {
		listadoDeClases = new HashMap<String, String>();
	}


	/**
	 * Verdadero si el objeto es una instancia de EntityManager
	 *
	 * @param gestor Entity Manager
	 * @return es o no un objeto EntityManager
	 */
	private boolean esInstanciaDeEntityManager(Object gestor) {
		try {
			return Class.forName("javax.persistence.EntityManager").isInstance(gestor);
		} catch (Exception eCN) {}
		return false;
	}


	/**
	 * Genera instancias del modelo del tipo ModeloWrapper. El modelo se obtiene de un
	 * TipoRetornoEjbModelo con el modelo serializado, de una lista cuyo primer elemento es el
	 * modelo serializado y el resto los binarios de las clases, o a partir de un EntityManager.
	 *
	 * @param prms [0].- TipoRetornoEjbModelo, lista serializada o EntityManager, [1].- En el caso
	 *        del EntityManager, la descripcion o clave del modelo deseado
	 * @return IModeloWrapper con el wrapper de la clase, o null si no se puede generar
	 * @throws ExceptionMotor
	 */
	public IModeloWrapper obtenerInstanciasGeneradas(Object[] prms) throws ExceptionMotor {
		try {
			// El modelo viene serializado junto a los binarios de sus clases
			if (prms[0] instanceof TipoRetornoEjbModelo) {
				byte[] mW =((ITipoRetornoEjbModelo) prms[0]).getModeloSerializado();
				// The model is deserialized with a class loader that can also define the shipped
				// class binaries, so classes absent from this loader still resolve.
				IModeloWrapper iMW =((IModeloWrapper) FuncionesUtiles.getFuncionesUtiles().byteArray2object(mW,
						ClassLoaderFromBytes.getClassLoaderFromBytes(getClass().getClassLoader(),
								((ITipoRetornoEjbModelo) prms[0]).getBinariosClases())));
				iMW.setListaBinariosClases(((ITipoRetornoEjbModelo) prms[0]).getBinariosClases());
				try {
					// Failures filling infoExtra are ignored; the wrapper is returned even without
					// this metadata.
					getInfoExtra().put("MODKEY", iMW.getGestorConfiguracion().getModKeyBBDD());
				} catch (Exception e) {}
				try {
					getInfoExtra().put("CODAPLICA", iMW.getGestorConfiguracion().getVersion().getModelo());
					getInfoExtra().put("EJERCICIO", iMW.getGestorConfiguracion().getVersion().getEjercicio());
					getInfoExtra().put("VERSION", iMW.getGestorConfiguracion().getVersion().getVersion());
				} catch (Exception eignorar) {}
				return iMW;
			}
			if (listadoDeClases.get("OPCIONES") != null && listadoDeClases.get("OPCIONES").equalsIgnoreCase("SERIALIZED")) {
				// El primer elemento es el modelo serializado, el resto los binarios de las clases
				byte[] mW = (byte[]) ((List<Object>) prms[0]).get(0);
				((List<Object>) prms[0]).remove(0);				
				IModeloWrapper iMW =((IModeloWrapper) FuncionesUtiles.getFuncionesUtiles().byteArray2object(mW,
						ClassLoaderFromBytes.getClassLoaderFromBytes(getClass().getClassLoader(),
								((List) prms[0]))));
				iMW.setListaBinariosClases(((List) prms[0]));
				try {
					getInfoExtra().put("MODKEY", iMW.getGestorConfiguracion().getModKeyBBDD());
				} catch (Exception e) {}
				try {
					getInfoExtra().put("CODAPLICA", iMW.getGestorConfiguracion().getVersion().getModelo());
					getInfoExtra().put("EJERCICIO", iMW.getGestorConfiguracion().getVersion().getEjercicio());
					getInfoExtra().put("VERSION", iMW.getGestorConfiguracion().getVersion().getVersion());
				} catch (Exception eignorar) {}
				return iMW;
			}
			// JPA is the default config manager when none was configured. prms[1] must hold the
			// descriptor or the model key.
			if (esInstanciaDeEntityManager(prms[0])) {
				if (!existsClass("ClasePersistenciaConfigManager")) {
					addClass("ClasePersistenciaConfigManager",
							"es.selbezo.pftw.mtrc.jpa.BBDDPersistenciaConfigManagerJPA");
				}
				IPersistenciaConfigManager iPCM = (IPersistenciaConfigManager) createClass("ClasePersistenciaConfigManager",
						new Object[] {});
				IModeloWrapper iMW = iPCM.getModeloWrapper(prms[0], prms[1]);
				try {
					getInfoExtra().put("MODKEY", iPCM.getModKey());
				} catch (Exception e) {}
				return iMW;
			}
			return null;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Lo especializamos como inicializador del objeto
	 * <p>
	 * Los parametros pueden admitir como <br/>
	 * parametros <b>InputStream's, Connection, EntityManager, List, String y TipoRetornoEjbModelo.</b><br/>
	 * <p>
	 * Tiene en cuenta que el <b>ITipoDatoDescModelo</b> puede estar en el ultimo parametro!!!
	 * <p>
	 * El String para obtener en nombre del jar o ruta, o en el caso del EntityManager podría ser
	 * la clave de identificacion del modelo.
	 * <p>
	 * Si se manda un TipoRetornoEjbModelo la clase ya esta inicializada con lo que el resto de
	 * parametros no se procesa.
	 *
	 * @param params Listado de parametros posibles
	 * @throws ExceptionMotor en caso de error referido al motor
	 */
	@Override
	public void init(Object[] params) throws ExceptionMotor {

		InputStream propertiesStream;
		boolean rBBDD = false;
		boolean rCollection = false;
		Connection conexionBBDD = null;
		Object gestorConfiguradorBBDD = null;
		ITipoDatoDescModelo tipoDMod = null;
		String mdlKeyBBDD = null;

		try {
			try {
				// The last parameter is read as an ITipoDatoDescModelo first; if the cast fails
				// its toString becomes the alias. An empty params array throws
				// ArrayIndexOutOfBoundsException here, which is wrapped into ExceptionMotor.
				tipoDMod = (ITipoDatoDescModelo) params[params.length - 1];
				alias = ((ITipoDatoDescModelo) params[params.length - 1]).getModelo();
			} catch (ClassCastException eCCE) {
				// No es un ITipoDatoDescModelo, si viene en el ultimo argumento lo toma como Alias..
				alias = params[params.length - 1].toString();
			}

			// A trailing String becomes the model key only when at least one other parameter
			// precedes it; a single String parameter is used only as the alias.
			if (tipoDMod == null && params.length > 1 && params[params.length - 1] != null
					&& params[params.length - 1] instanceof String) {
				mdlKeyBBDD = params[params.length - 1].toString();
			}

			// inicializamos el nombre del jar
			nombreCompletoJar = "";
			propertiesStream = null;
			List<Object> listaRefs = null;

			// The last parameter is excluded from the scan because it already served as
			// descriptor, alias or key. When several Strings appear, the last one wins as the jar
			// name.
			for (int i = 0; i < params.length - 1; i++) {
				if (params[i] instanceof String) {
					// Asi definimos el nombre del jar
					nombreCompletoJar = params[i].toString();
				} else if (params[i] instanceof InputStream) {
					// ----------------------------------------------------
					// Obtenemos un objeto InputStream = FICHERO DE PROPERTIES
					propertiesStream = (InputStream) params[i];
				} else if (params[i] instanceof Connection) {
					// ----------------------------------------------------
					// CONEXION y parametros
					conexionBBDD = (Connection) params[i];
				} else if (esInstanciaDeEntityManager(params[i])) {
					// ----------------------------------------------------
					// ENTITY MANAGER
					// Si es un EntityManager hacemos que sea selfcontained
					// gestionaParametros mediante JPA
					gestorConfiguradorBBDD = params[i];
					rBBDD = true;
				} else if (params[i] instanceof List<?>) {
					// ----------------------------------------------------
					// Lista con el modelo serializado
					gestorConfiguradorBBDD = params[i];
					rCollection = true;
				} else if (params[i] instanceof TipoRetornoEjbModelo) {
					// ----------------------------------------------------
					// El objeto instanciado serializado
					modeloWrapper = obtenerInstanciasGeneradas(new Object[] { params[i] });
					if (modeloWrapper == null) {
						throw new ExceptionMotor("No se pudo crear el ModeloWrapper!!!");
					}
					// Ya esta inicializado, no hay nada mas que procesar
					return;
				}
			}

			Properties Propiedades = new Properties();
			// ----------------------------------------------------
			// Generador de clases con la ruta obtenida
			claseGeneradorDinamicoClases = new GeneradorDinamicoClases(getNombreCompletoJar());
			// ----------------------------------------------------
			if (rBBDD) {				
				// For an EntityManager the properties are fixed in code, and no properties file is
				// read. "DATABASE" marks classes that createClass refuses to build until the
				// database content is loaded.
				Propiedades.put("ClaseGestorConfiguracion", "es.selbezo.pftw.mtrc.jpa.GestorConfiguracionJPA");
				Propiedades.put("ClaseCodigoReglas", "DATABASE");				
				Propiedades.put("ClaseOrigenDatos", "es.selbezo.pftw.mtrc.imp.origenDatos.mem.OrigenDatosMem");
				Propiedades.put("ClaseValidador", "DATABASE");
				Propiedades.put("ClasePersistencia", "es.selbezo.pftw.mtrc.imp.origenDatos.mem.xml.Persistencia");
				Propiedades.put("ClaseGestorOpciones", "es.selbezo.pftw.mtrc.jpa.GestorDatosEntitydeOpciones");
				Propiedades.put("OPCIONES", "DATABASE");
				Propiedades.put("ClaseGestorDatosAuxiliares", "es.selbezo.pftw.mtrc.jpa.GestorDatosEntitydeFicherosAuxiliares");
			} else if (rCollection) {			
				Propiedades.put("ClaseOrigenDatos", "es.selbezo.pftw.mtrc.imp.origenDatos.mem.OrigenDatosMem");
				Propiedades.put("ClasePersistencia", "es.selbezo.pftw.mtrc.imp.origenDatos.mem.xml.Persistencia");
				Propiedades.put("ClaseGestorOpciones", "es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosEntitydeOpciones");
				Propiedades.put("OPCIONES", "SERIALIZED");
			} else {
				// A properties stream passed as a parameter takes precedence over
				// Clases.properties from the jar.
				if (propertiesStream == null) {
					// Si NO se ha propiedades por parametros se accede al jar para su obtencion
					propertiesStream = getRecurso(nombreClasePropiedades);
				}
				if (propertiesStream == null) {
					throw new ExceptionMotor("Recurso clases.properties no encontrado...");
				}
				Propiedades.load(propertiesStream);
			}

			// Volcamos las properties a la tabla
			Enumeration<?> eObj = Propiedades.propertyNames();
			// Keys are upper-cased so that existsClass, getPropiedad and createClass can be called
			// with any case. Example: "ClaseValidador" is stored as "CLASEVALIDADOR".
			while (eObj.hasMoreElements()) {
				Object obj = eObj.nextElement();
				listadoDeClases.put(obj.toString().toUpperCase(), Propiedades.getProperty(obj.toString()));
			}

			// Called with the original params, so in the SERIALIZED case the first element is
			// removed from the caller's list.
			modeloWrapper = obtenerInstanciasGeneradas(params);
			// The wrapper is built step by step only when no prebuilt one came from a serialized
			// form or JPA. Each manager below depends on the one created before it.
			if (modeloWrapper == null) {
				String opcionesFich = null;
				// Captured before any option overrides, so it reflects only the properties:
				// "DATABASE", "SERIALIZED" or a resource name.
				if (existsClass("OPCIONES")) {
					opcionesFich = getPropiedad("OPCIONES");
				}

				modeloWrapper = (new ModeloWrapper());
				// Proceso secuencial porque los siguientes clases creadas
				// necesitan la anterior creada
				List<Object> paramG = null;
				if (!existsClass("ClaseGestorConfiguracion")) {
					// GestorConfiguracion por defecto
					addClass("ClaseGestorConfiguracion", "es.selbezo.pftw.mtrc.imp.configuracion.xml.GestorConfiguracionXML");
				}
				if (!existsClass("ClaseGestorConfiguracion")) {
					throw new ExceptionMotor("No existe GestorConfiguracion, imposible seguir");
				}
				modeloWrapper.setGestorConfiguracion(
						(IGestorConfiguracion) createClass("ClaseGestorConfiguracion", new Object[] {}));
				if (getGestorConfiguracion() == null) {
					throw new ExceptionMotor("Imposible crear clase GestorConfiguracion");
				}

				// Necesitamos parámetros, que dependen si es BBDD o no.
				if (conexionBBDD != null) {
					// La conexion va delante de los ParametrosGestorConfiguracion
					paramG = null;
					// If ParametrosGestorConfiguracion is missing, paramG stays null and the next
					// line throws NullPointerException, which is wrapped into ExceptionMotor.
					if (existsClass("ParametrosGestorConfiguracion")) {
						paramG = gestionaParametros(null, getPropiedad("ParametrosGestorConfiguracion").toString(),
								null);
					}
					// The connection must be the first parameter given to abrirAlmacenamiento.
					paramG.add(0, conexionBBDD);
				} else if (gestorConfiguradorBBDD != null) {
					// Los parametros son:
					// objeto JPA + descripcion o String con el modelkey a cargar
					// NO incluir ninguna de las 3 LISTAS!!!!!!!!!
					paramG = new ArrayList<Object>();
					// Only the JPA object and the descriptor or model key are passed; the
					// file-based parameter lists are deliberately kept out here.
					paramG.add(gestorConfiguradorBBDD);
					if (tipoDMod != null) {
						paramG.add(tipoDMod);
					} else if (mdlKeyBBDD != null) {
						paramG.add(mdlKeyBBDD);
					}

				} else if (existsClass("ParametrosInputStreamGestorConfiguracion")) {
					// En este caso vienen los datos con cabecera y todo
					paramG = gestionaParametros(getPropiedad("ParametrosInputStreamGestorConfiguracion").toString(),
							null, null);
				} else if (existsClass("ParametrosGestorConfiguracion")) {
					paramG = gestionaParametros(null, getPropiedad("ParametrosGestorConfiguracion").toString(), null);
				} else if (existsClass("ParametrosRutasGestorConfiguracion")) {
					paramG = gestionaParametros(null, null, getPropiedad("ParametrosRutasGestorConfiguracion").toString());
				} else {
					FuncionesUtiles.getFuncionesUtiles().muestraAviso(new ExceptionMotor(
							"No encuentro par\u00e1metros para gestor de configuracion"));
				}
				// With no parameters the storage is never opened; only a warning is shown.
				if (paramG != null) {
					// ---------------------------------------------------
					getGestorConfiguracion().abrirAlmacenamiento(paramG);

					// Obtenemos el verdadero GestorConfiguracion pelado no embutido en otros.
					if (getGestorConfiguracion().getGestorConfiguracionGeneradoSinDependencias() != null) {
						// The configuration manager is replaced by its dependency-free form when
						// one exists, so later calls use the unwrapped instance.
						modeloWrapper.setGestorConfiguracion(
								getGestorConfiguracion().getGestorConfiguracionGeneradoSinDependencias());
					}
				}

				// crea el GestorDatosOpciones

				String nombreClase = "ClaseGestorOpciones";
				// GestorDatosOpciones por defecto
				if (!existsClass(nombreClase)) {
					addClass(nombreClase, "es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXmldeOpciones");
				}
				if (existsClass(nombreClase)) {
					modeloWrapper.setGestorDatosOpciones(
							(IGestorDatosOpciones) createClass(nombreClase, new Object[] {}));

					if (getGestorDatosOpciones() == null) {
						throw new ExceptionMotor("Imposible crear clase " + nombreClase);
					}

					if (opcionesFich != null) {
						// Tratamos si es por BBDD o fichero (solo 2)
						if (gestorConfiguradorBBDD != null) {
							// Para la lectura de elementos
							if (!((GestorDatosBase) getGestorDatosOpciones()).setEntityManager(gestorConfiguradorBBDD,
									getGestorConfiguracion().getModKeyBBDD())) {
								throw new ExceptionMotor("Imposible consultar a base de datos OPCIONES");
							}
							// Quitamos la referencia al GestorConfiguradorBBDD
							((GestorDatosBase) getGestorDatosOpciones()).setEntityManager(null, null);
						} else {
							// Para xml
							Object builder = getRecurso(opcionesFich);
							// cargamos el xml con las opciones
							((GestorDatosXmldeOpciones) getGestorDatosOpciones()).setRutaJar(this.nombreCompletoJar);
							// Any InputStream subclass returned by getRecurso is read as the
							// options xml.
							if (builder instanceof InputStream) {
								if (!((GestorDatosBase) getGestorDatosOpciones()).setInputStream((InputStream) builder)) {
									throw new ExceptionMotor("Imposible leer xml OPCIONES");
								}
							} else if (builder.getClass().equals(String.class)) {
								if (!((GestorDatosBase) getGestorDatosOpciones()).setFichero(builder.toString())) {
									throw new ExceptionMotor("Imposible leer xml OPCIONES");
								}
							}
						}
						// Obtenemos el verdadero GestorDatosDeOpciones pelado no
						// embutido en otros.
						if (getGestorDatosOpciones().getGestorDatosOpcionesGeneradoSinDependencias() != null) {
							modeloWrapper.setGestorDatosOpciones(getGestorDatosOpciones()
									.getGestorDatosOpcionesGeneradoSinDependencias());
						}
					}
				}
				// Las opciones con un unico valor sustituyen a las clases de las propiedades
				if (getGestorDatosOpciones().getOpcion("ClaseCodigoReglas").size() == 1) {
					listadoDeClases.put("ClaseCodigoReglas".toUpperCase(),
							getGestorDatosOpciones().getOpcion("ClaseCodigoReglas").get(0));
				}
				if (getGestorDatosOpciones().getOpcion("ClaseOrigenDatos").size() == 1) {
					listadoDeClases.put("ClaseOrigenDatos".toUpperCase(),
							getGestorDatosOpciones().getOpcion("ClaseOrigenDatos").get(0));
				}
				if (getGestorDatosOpciones().getOpcion("ClaseValidador").size() == 1) {
					listadoDeClases.put("ClaseValidador".toUpperCase(),
							getGestorDatosOpciones().getOpcion("ClaseValidador").get(0));
				}
				if (getGestorDatosOpciones().getOpcion("ClasePersistencia").size() == 1) {
					listadoDeClases.put("ClasePersistencia".toUpperCase(),
							getGestorDatosOpciones().getOpcion("ClasePersistencia").get(0));
				}
				if (getGestorDatosOpciones().getOpcion("ClaseGestorDatosAuxiliares").size() == 1) {
					listadoDeClases.put("ClaseGestorDatosAuxiliares".toUpperCase(),
							getGestorDatosOpciones().getOpcion("ClaseGestorDatosAuxiliares").get(0));
				}
				if (getGestorDatosOpciones().getOpcion("ClaseTransformaciones").size() == 1) {
					listadoDeClases.put("ClaseTransformaciones".toUpperCase(),
							getGestorDatosOpciones().getOpcion("ClaseTransformaciones").get(0));
				}

				// A. CONTROL DE CLASES DE LA BBDD
				// Si se pasó EntityManager o lista, obtenemos la lista de binarios.
				if (getGestorConfiguracion() != null && gestorConfiguradorBBDD != null) {
					// Loaded before the persistence and validator steps, because getClase and
					// obtenValidador use these binaries to find dynamic classes.
					listadoBinarios = ClasesDinamicasOD.getInstanciaClasesDinamicasOD().getListadoBinarios(
							gestorConfiguradorBBDD, getGestorConfiguracion().getModKeyBBDD());
				}

				// B. CONTROL DE CLASES -----------------------------------------------

				// 1. Persistencia
				// Se comprueba que se puede crear; la instancia definitiva se crea en getPersistenciaObj
				if (existsClass("ClasePersistencia")) {
					// This instance is only a creation test and is discarded on the next line;
					// getPersistenciaObj builds the instance actually used on first call.
					modeloWrapper.setPersistenciaObj((IPersistencia) createClass("ClasePersistencia", new Object[] {}));
					if (getPersistenciaObj() == null) {
						throw new ExceptionMotor("Imposible crear clase ClasePersistencia");
					}
					modeloWrapper.setPersistenciaObj(null);
				}

				// 2. GestorDatosAuxiliares
				// 2.1. Configuramos el objeto para la lectura de los ficheros auxiliares.

				int iFich;
				String CAux = "ClaseGestorDatosAuxiliares";
				String nombreAux = "";
				// CAux por defecto
				if (!existsClass(CAux)) {
					addClass(CAux, "es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXml");
				}
				if (existsClass(CAux)) {
					modeloWrapper.setGestorDatosAuxiliares(
							(IGestorDatosAuxiliares) createClass(CAux, new Object[] {}));
					if (getGestorDatosAuxiliares() == null) {
						throw new ExceptionMotor("Imposible crear clase " + CAux);
					}

					// 2.2. Recogemos los FicherosAuxiliares
					if (opcionesFich != null && opcionesFich.equalsIgnoreCase("DATABASE")) {
						// Para fichAux
						if (!getGestorDatosAuxiliares().setEntityManager(gestorConfiguradorBBDD)) {
							throw new ExceptionMotor("Imposible consultar a base de datos OPCIONES");
						}
						List<ITipoDatosCampoValor> lResultado = new ArrayList<ITipoDatosCampoValor>();
						Map<String, List<String>> mapValores = (Map) getGestorDatosOpciones().getOpciones();
						for (String clave : mapValores.keySet()) {
							List<String> elemento = mapValores.get(clave);
							// Parametricos, siempre tiene 1 y un solo String.
							if (elemento.size() == 1) {
								// puede ser un valor numerico IMPORTTIPOL = "1" o
								// "1|2|3|4|5|6"
								try {
									if (Integer.valueOf(elemento.get(0)).intValue() > 999) {
										throw new Exception("Numerico pero no valido...");
									}
									TipoDatosCampoValor tmp = new TipoDatosCampoValor(clave,
											elemento.get(0));
									lResultado.add(tmp);
								} catch (Exception eIgnor) {
								}
							}
						}
						// cargo de base de datos en cache
						getGestorDatosAuxiliares().cargaFicheros(lResultado);
						// The EntityManager reference is cleared once the cache is filled.
						getGestorDatosAuxiliares().setEntityManager(null);
					} else {
						// Tipicas caracteristicas de un ficheroAuxiliar = FicherosAuxiliares + Particular
						for (iFich = 0; iFich < 2; iFich++) {
							switch (iFich) {
								case 0 :
									nombreAux = "FicherosAuxiliares";
									break;
								case 1 :
									nombreAux = "FicherosAuxiliaresEspecifico";
									break;
							}

							if (existsClass(nombreAux)) {
								// Un solo fichero por llamada; el primero es el general
								Object builder =getRecurso(getPropiedad(nombreAux));

								// ----------------------------------------------------
								// FichAux
								if (builder instanceof InputStream) {
									if (!((GestorDatosBase) getGestorDatosAuxiliares()).setInputStream((InputStream) builder,
											iFich == 0)) {
										throw new ExceptionMotor("Imposible abrir fichero " + nombreAux);
									}
								} else if (builder.getClass().equals(String.class)) {
									if (!((GestorDatosBase) getGestorDatosAuxiliares()).setFichero(builder.toString(),
											iFich == 0)) {
										throw new ExceptionMotor("Imposible abrir fichero " + nombreAux);
									}
								}
							}
						}
					}

					if (getGestorDatosAuxiliares().getGestorDatosAuxiliaresGeneradoSinDependencias() != null) {
						modeloWrapper.setGestorDatosAuxiliares(
								getGestorDatosAuxiliares().getGestorDatosAuxiliaresGeneradoSinDependencias());
					}
				}


				// 3. Validador
				if (opcionesFich == null || !opcionesFich.equalsIgnoreCase("DATABASE") || modeloWrapper == null
						|| modeloWrapper.getFuncionalidadPersonalizadaModelo() == null) {
					if (existsClass("ClaseValidador")) {
						// Re-stores the same value under the same key, leaving the map unchanged.
						addClass("ClaseValidador", getPropiedad("ClaseValidador"));
					}
					if (existsClass("ClaseValidador")) {

						int control =0;
						// If direct creation fails, including for the "DATABASE" marker, the
						// validator is sought among the dynamic classes.
						try {
							modeloWrapper.setClaseValidador((IValidador)createClass("ClaseValidador", new Object[] {}));
						} catch (Exception eF) {

							try {
								// Se intenta obtener el validador de las clases dinamicas
								modeloWrapper
								.setClaseValidador(ClasesDinamicasOD.getInstanciaClasesDinamicasOD().obtenValidador(
										gestorConfiguradorBBDD, getGestorConfiguracion(),
										this.getClass().getClassLoader(), getGestorDatosOpciones()));
							} catch (ExceptionMotor eDF) {
								String cadena = eDF.getMessage();
								// Si tampoco lo encontró
								if (!(cadena.toLowerCase()).contains("no existe")) {
									// lanzo la excepcion, que sea algo distinto a que no exista
									throw eDF;
								}
								//Excepcion no lanzada
								control = control + 1;
							}
						}
						// A null validator is an error only when no tolerated "no existe" failure
						// happened.
						if (control ==0 && getClaseValidador() == null) {
							throw new ExceptionMotor("Imposible crear clase Validador");
						}
					}
				}
			}

			// No permito el MODELO NULL
			if (modeloWrapper == null) {
				throw new Exception("Imposible crear modeloWrapper \u00bfExisten los datos solicitados en la DDBB?");
			}

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} finally {
			// Any Connection passed in is always closed when init ends, on success or failure.
			// Callers must not reuse it.
			try {
				if (conexionBBDD != null) {
					if (!conexionBBDD.isClosed()) {
						conexionBBDD.close();
						conexionBBDD = null;
					}
				}
			} catch (SQLException eCerrado) {}
			conexionBBDD = null;
		}
	}


	/**
	 * Retorna el primer elemento de la lista, o null si no lo hay
	 *
	 * @param list Lista de opciones
	 * @return primera opcion
	 */
	protected String damePrimeraOpcion(List<String> list) {
		try {
			// Any failure or an empty list yields null; a null first element is returned as is.
			if (list == null || list.size() <= 0) {
				return null;
			}
			return list.get(0);
		} catch (Exception e) {
			return null;
		}
	}


	/**
	 * Se puede pedir una opcion, pero solo existirá si está configurada en el listado de clases.<br>
	 * En caso de Error lanza excepcion, por si le interesa ir viendo en fichero de LOG los errores
	 * descritos
	 *
	 * @param claseSolicitada Clave de la clase
	 * @param oPrms Parametros
	 * @return Objeto retornado
	 * @throws ExceptionMotor en caso de error referido al motor
	 */
	@Override
	public Object dameInstanciaDeClase(String claseSolicitada, Object[] oPrms) throws ExceptionMotor {

		Object oRetorno = null;

		try {
			if (!existsClass(claseSolicitada)) {
				throw new Exception("Clase no existente..." + claseSolicitada);
			}

			// Pido la creacion de la clase.
			oRetorno = createClass(claseSolicitada, oPrms);
			if (oRetorno == null) {
				throw new ExceptionMotor("Imposible crear clase " + claseSolicitada);
			}

			return oRetorno;

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Obtiene un recurso del jar, descriptor auxiliar...
	 *
	 * @param clase Recurso del Jar
	 * @return InputStream con el recurso
	 */
	protected InputStream getRecurso(String clase) throws ExceptionMotor {
		InputStream rec = null;
		try {

			// Tanto si es un nombre de fichero como un nombre jar
			if (getNombreCompletoJar() == null || getNombreCompletoJar().trim().compareTo("") == 0) {
				// Recurso dentro del mismo jar que las clases
				rec =(getClass().getResourceAsStream(clase));
				if (rec != null) {
					return rec;
				}
				throw new ExceptionMotor("No puedo encontrar recurso " + clase);
			} else if (getNombreCompletoJar().toUpperCase().endsWith(".JAR")) {
				return new LectorFicheroJar(getNombreCompletoJar()).getInputStream(clase);
			} else {
				String ruta = getNombreCompletoJar();
				// Si la ruta no contiene el recurso, se le añade.
				if (ruta.indexOf(clase) == -1) {
					// Si no termina con "/" se lo meto
					if (!ruta.endsWith("/")) {
						// Separador despues de directorio final
						ruta = ruta + "/";
					}
					ruta = ruta + clase;
				}
				if (!FuncionesUtiles.getFuncionesUtiles().fileExists(ruta)) {
					throw new ExceptionMotor(clase + " imposible de encontrar");
				} else {
					getNombreCompletoJar().indexOf(clase);
					return new FileInputStream(ruta);
				}
			}
		} catch (ExceptionMotor e) {
			// Incluimos informacion relacionada con el recurso.
			e.setInformacionExtra(e.getInformacionExtra() + " Recurso " + clase);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Recurso " + clase);
		}
	}


	/**
	 * Anhade una clase al listado de clases
	 *
	 * @param clave Nombre de la clase
	 * @param clase Objeto clase
	 */
	protected void addClass(String clave, String clase) throws ExceptionMotor {

		try {
			listadoDeClases.put(clave.toUpperCase(), clase);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Crea un objeto de la clase pedida
	 *
	 * @param claseSolicitada Clase solicitada
	 * @param oPrms Parametros
	 * @return clase del objeto solicitada
	 */
	protected Object createClass(String claseSolicitada, Object[] oPrms)
			throws ExceptionNotAClassRef2Database, ClassNotFoundException, ExceptionMotor {
		try {
			Object oRetorno = null;
			// extraemos el definitivo o provisional
			String sClase = listadoDeClases.get(claseSolicitada.toUpperCase());
			// An empty or missing entry is a configuration error; "DATABASE" is signalled
			// separately so callers can defer the class.
			if (sClase == null || sClase.trim().length() == 0) {
				throw new ExceptionMotor("Compruebe el fichero de propiedades, porque esa clase no la encuentro");
			} else if (sClase.equalsIgnoreCase("DATABASE")) {
				// Se construyen después de cargada la BBDD
				throw new ExceptionNotAClassRef2Database();
			}
			Class<?> clase = null;


			try {
				if (clase == null) {
					// The current class loader is tried first; on failure the jar generator
					// returns an already built instance, so oPrms are not used for that path.
					clase = Class.forName(sClase);
				}
			} catch (Exception e) {
				clase = null;
				// Se solicita al generador de clases el objeto ya construido desde el jar
				oRetorno = getClaseGeneradorDinamicoClases().loadClassFromJarFile(sClase);

				if (oRetorno != null) {
					return oRetorno;
				}

			}

			if (clase == null) {
				throw new ClassNotFoundException(sClase);
			}

			return createClass(clase, oPrms);
		} catch (ExceptionNotAClassRef2Database e) {
			throw e;
		} catch (ClassNotFoundException cNFE) {
			throw cNFE;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Crea un objeto de la clase pedida
	 *
	 * @param clase clase
	 * @param oPrms Parametros
	 * @return clase del objeto solicitada
	 */
	protected Object createClass(Class<?> clase, Object[] oPrms)
			throws ExceptionNotAClassRef2Database, ClassNotFoundException, ExceptionMotor {
		Class<?>[] constructora = null;
		try {
			Object oRetorno = null;
			// Busco constructor y creo la clase
			constructora = getClaseGeneradorDinamicoClases().clasesConstructor(clase, new Object[] {});

			if (constructora == null) {
				throw new ExceptionMotor("No se encontro dicho constructor para la clase " + clase.getName());
			}

			// Aqui esta la posibilidad de pedir objetos con parametros...
			oRetorno = (FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, oPrms));
			if (oRetorno == null) {
				throw new ExceptionMotor("El constructor de la clase " + clase.getName() + " retorno nulo");
			}

			return oRetorno;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Control la existencia en el listado general de las clases
	 *
	 * @param clave Campo
	 * @return TRUE/FALSE
	 */
	protected boolean existsClass(String clave) {

		if (listadoDeClases.containsKey(clave.toUpperCase())) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Obtiene la propiedad asociada a la clave
	 *
	 * @param clave Campo
	 * @return String con la propiedad.
	 */
	protected String getPropiedad(String clave) throws Exception {

		try {
			// Returns null for an unknown key; a null clave throws ExceptionMotor.
			return listadoDeClases.get(clave.toUpperCase());
		} catch (Exception e) {
			throw new ExceptionMotor("Propiedad " + clave + " no encontrada");
		}
	}


	/**
	 * Gestiona los datos pasados por cada uno de los parametros solicitados.
	 * <p>
	 *
	 * @param paramInSt Parametros InputStream
	 * @param paramC Parametros
	 * @param paramR Parametros Ruta
	 * @return Lista de parametros
	 */
	protected List<Object> gestionaParametros(String paramInSt, String paramC, String paramR) throws ExceptionMotor {

		try {
			List<Object> rLista = new ArrayList<Object>();
			Object rec = null;

			// Acceso a los datos para los parametros del GestorConfiguracion
			// Cargo todos los InputStream
			if (paramInSt != null) {
				// Semicolon-separated list; unresolvable entries make getRecurso throw rather than
				// return null.
				String[] dato = StringUtility.getStringUtility().split(paramInSt, ";");
				for (int j = 0; j < dato.length; j++) {
					rec = getRecurso(dato[j]);
					if (rec != null) {
						rLista.add(rec);
						rec = null;
					} else {
						FuncionesUtiles.getFuncionesUtiles().muestraError(
								new ExceptionMotor("Entrada ParametrosInputStream = " + dato[j] + " se ignora."));
					}
				}
			}

			if (paramR != null) {
				String[] dato = StringUtility.getStringUtility().split(paramR, ";");
				for (int j = 0; j < dato.length; j++) {
					// Si la ruta no existe, se prueba relativa al nombre del jar
					if (!FuncionesUtiles.getFuncionesUtiles().fileExists(dato[j])) {
						if (!FuncionesUtiles.getFuncionesUtiles().fileExists(getNombreCompletoJar() + dato[j])) {
							throw new ExceptionMotor("Entrada ParametrosRuta = " + dato[j] + " no se puede abrir.");
						} else {
							dato[j] = getNombreCompletoJar() + dato[j];
						}
					}
					rLista.add(dato[j]);
				}
			}
			if (paramC != null) {
				String[] dato = StringUtility.getStringUtility().split(paramC, ";");
				for (String str : dato) {
					rLista.add(str);
				}
			}

			return rLista;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Obtiene las clases
	 *
	 * @param clave Campo
	 * @return Objeto retornado
	 */
	protected Object getClase(String clave) throws ExceptionNotAClassRef2Database, ClassNotFoundException, ExceptionMotor {
		try {
			try {
				return createClass(clave, new Object[] {});
			} catch (ClassNotFoundException eNF) {
				// Se busca entre las clases dinamicas con la lista de binarios
				Class<?> dvuelta = ClasesDinamicasOD.getInstanciaClasesDinamicasOD().dameClase(getClass().getClassLoader(),
						listadoDeClases.get(clave.toUpperCase()), listadoBinarios);

				if (dvuelta == null) {
					// Tampoco se ha encontrado, se relanza
					throw eNF;
				} else {
					return createClass(dvuelta, new Object[] {});
				}
			} catch (ExceptionNotAClassRef2Database eNARDB) {
				throw eNARDB;
			}
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Retorna el mapa con la informacion extra del modelo tal como seria las evidencias del modelo
	 * (KEY y ejercicio, version, modelo para ficheros simplificados o las referencias al modelo)
	 *
	 * @return Mapa con la informacion extra del modelo
	 */
	@Override
	public Map<String, String> getInfoExtra() {
		// Created lazily so callers always receive a non-null map that they can fill.
		if (null == infoExtra) {
			infoExtra = new HashMap<String, String>();
		}
		return infoExtra;
	}


	/**
	 * Retorna la lista de los binarios del modelo si se ha cargado desde la BBDD
	 *
	 * @return List<Object> Lista de los binarios del modelo
	 */
	@Override
	public List<Object> getListaBinariosClases() {
		try {
			// When there is no wrapper, an empty list is returned instead of an error.
			return modeloWrapper.getListaBinariosClases();
		} catch (Exception e) {
			// si no fuera JPA, no se podrian cargar mas binarios...
			return new ArrayList<Object>();
		}
	}


	@Override
	public IGestorTraduccionesBOE getGestorTraduccionesBOE() throws ExceptionMotor {
		try {
			// Built lazily with the model's byte class loader. setEntradaTransOpciones clears it
			// so it is rebuilt for a new trans entry.
			if(gestorTraduccionesBOE == null) {
				String clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(getGestorDatosOpciones().getOpcion("ClaseGestorTraduccionesBOE"));
				if(clase == null)
					clase = "es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE";
				gestorTraduccionesBOE = (IGestorTraduccionesBOE)FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, new Object[]{this},
						ClassLoaderFromBytes.getClassLoaderFromBytes(getClass().getClassLoader(), getListaBinariosClases()));
				gestorTraduccionesBOE.cargarEstructura(getGestorFicheros().getFicheroGestorTraducciones());
			}
			return gestorTraduccionesBOE;
		}  catch(ExceptionMotor ex) {
			throw ex;
		}  catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	@Override
	public IGestorTraduccionesXML getGestorTraduccionesXML() throws ExceptionMotor {
		try {
			if(gestorTraduccionesXML == null) {
				String clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(getGestorDatosOpciones().getOpcion("ClaseGestorTraduccionesXML"));
				if(clase == null)
					clase = "es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml.GestorTraduccionesXML";
				gestorTraduccionesXML = (IGestorTraduccionesXML)FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, new Object[]{this},
						ClassLoaderFromBytes.getClassLoaderFromBytes(getClass().getClassLoader(), getListaBinariosClases()));
				gestorTraduccionesXML.cargarEstructura(getGestorFicheros().getFicheroGestorTraducciones());
			}
			return gestorTraduccionesXML;
		}  catch(ExceptionMotor ex) {
			throw ex;
		}  catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	@Override
	public IGestorFicheros getGestorFicheros() throws ExceptionMotor {
		try {
			if(gestor == null) {

				if (getFicherosTrans() == null) {
					throw new Exception("No se dispone de los ficheros trans!!!");
				}
				
				if (getEntradaTransOpciones() == null || getEntradaTransOpciones().trim().length() == 0) 
					throw new Exception("No ha indicado que entrada leer del fichero de trans!!!");

				gestor = (IGestorFicheros)FuncionesUtiles.getFuncionesUtiles().getInstancia(GestorFicheros.class, new Object[]{getClaseTransformaciones()});
				if(gestor == null)
					throw new ExceptionMotor("No se pudo crear instancia de IGestorFicheros");
				for (String trans : getFicherosTrans()) {
					gestor.addnombreFicheroTraducciones(trans);
				}
				// MAXERRORES is read from the first value of the option only.
				List<?> opciones = getGestorDatosOpciones().getOpcion("MAXERRORES");
				if (opciones != null && opciones.size() > 0) {
					gestor.setMaxErrores(Integer.valueOf(opciones.get(0).toString()));
				}
			}
			return gestor;
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Clase de transformaciones del modelo: la indicada en ClaseTransformaciones o, sin ella,
	 * Transformaciones.
	 */
	private ITransformaciones getClaseTransformaciones() throws Exception {
		if (existsClass("ClaseTransformaciones")) {
			return (ITransformaciones) createClass("ClaseTransformaciones", new Object[] {});
		}
		return Transformaciones.getTransformaciones();
	}

	/**
	 * Ficheros de trans de la entrada en curso: los valores de la opcion que nombran una
	 * transformacion cargada, en el orden de la opcion.
	 */
	private String[] getFicherosTrans() throws ExceptionMotor { 
		if (ficherosTrans == null) {
			List<ITipoDatosCampoValor> fichTrans = getGestorDatosOpciones().getListadoTrans();
			List<String> fichTransArr = new ArrayList<String>();
			for (String opcion : getGestorDatosOpciones().getOpcion(getEntradaTransOpciones())) {
				int pos = TipoDatosCampoValor.indiceListaContieneCampo(fichTrans, opcion);
				if (pos > -1) {
					fichTransArr.add(fichTrans.get(pos).getValor());
				}
			}
			ficherosTrans = fichTransArr.toArray(new String[fichTransArr.size()]);
		}
		return this.ficherosTrans;
	}

	@Override
	public void setEntradaTransOpciones(String entradaTransOpciones) {
		this.entradaTransOpciones = entradaTransOpciones;
		this.ficherosTrans = null;
		this.gestor = null;
		gestorTraduccionesBOE = null;
		gestorTraduccionesXML = null;
	}

	@Override
	public String getEntradaTransOpciones() {
		return entradaTransOpciones;
	}
}
