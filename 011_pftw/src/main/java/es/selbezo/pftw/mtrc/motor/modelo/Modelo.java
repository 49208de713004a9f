/*
 * Builds a model's working parts and keeps them in a ModeloWrapper. The parts are the
 * configuration manager, options, auxiliary data, rules, validator, persistence, transformations
 * and previous-year manager. Class names come from a registry keyed by upper-cased names. init
 * sorts its parameters by type and fills that registry from one of three sources: entity-manager
 * defaults, serialized defaults, or a Clases.properties resource. It then either takes a ready
 * wrapper or builds the parts in a fixed order. The configuration manager is opened first, because
 * its mod key is needed to load options. Options can then override class names before those
 * classes are created. Getters for persistence, transformations, translation managers and the file
 * manager build their object on the first call and cache it; setEntradaTransOpciones clears the
 * caches that depend on the translation entry.
 */
package es.selbezo.pftw.mtrc.motor.modelo;

import es.selbezo.pftw.mtrc.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.configuracion.IPersistenciaConfigManager;
import es.selbezo.pftw.mtrc.excepciones.ExceptionNotAClassRef2Database;
import es.selbezo.pftw.mtrc.gestionFicheros.GestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml.IGestorTraduccionesXML;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.ITransformaciones;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.Transformaciones;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.odbc.IPreviousBBDDManager;
import es.selbezo.pftw.mtrc.motor.IFuncionalidadPersonalizadaModelo;
import es.selbezo.pftw.mtrc.motor.IValidador;
import es.selbezo.pftw.mtrc.motor.modelo.wrapper.IModeloWrapper;
import es.selbezo.pftw.mtrc.motor.modelo.wrapper.ModeloWrapper;
import es.selbezo.pftw.mtrc.origenDatos.IPersistencia;
import es.selbezo.pftw.mtrc.origenDatos.mem.xml.Persistencia;
import es.selbezo.pftw.mtrc.procesadorReglas.IReglas;
import es.selbezo.pftw.mtrc.tipos.ITipoRetornoEjbModelo;
import es.selbezo.pftw.mtrc.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.tipos.TipoRetornoEjbModelo;
import es.selbezo.pftw.mtrc.utilidades.ClasesDinamicasOD;
import es.selbezo.pftw.mtrc.utilidades.ClassLoaderFromBytes;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.utilidades.GeneradorDinamicoClases;
import es.selbezo.pftw.mtrc.utilidades.GestorDatosBase;
import es.selbezo.pftw.mtrc.utilidades.GestorDatosXmldeOpciones;
import es.selbezo.pftw.mtrc.utilidades.IGeneradorDinamicoClases;
import es.selbezo.pftw.mtrc.utilidades.IGestorDatosAuxiliares;
import es.selbezo.pftw.mtrc.utilidades.IGestorDatosOpciones;
import es.selbezo.pftw.mtrc.utilidades.LectorFicheroJar;
import es.selbezo.pftw.mtrc.utilidades.StringUtility;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatoDescModelo;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Modelo implements IModelo{

	/**
	 * Holds the generated collaborators; most getters delegate to it, so before init assigns it
	 * they fail with an ExceptionMotor wrapping the null dereference.
	 */
	protected IModeloWrapper modeloWrapper = null;

	private static final long serialVersionUID = 1L;

	


	/**
	 * Created by init from the jar name and class loader; createClass uses it to check
	 * constructors and, when normal class loading fails, to load the class from the jar instead.
	 */
	private IGeneradorDinamicoClases claseGeneradorDinamicoClases = null;

	/**
	 * Resource read by init when no InputStream parameter is given and neither an EntityManager
	 * nor a List parameter selects built-in defaults.
	 */
	private String nombreClasePropiedades = "Clases.properties";
	/**
	 * Last String parameter of init. Empty means resources come from class loaders, a .JAR suffix
	 * means entries are read from that jar, and anything else is a path that getRecurso may extend
	 * in place.
	 */
	private String nombreCompletoJar = "";
	private String alias = "";

	/**
	 * Cache filled by getFicherosTrans; setEntradaTransOpciones and dispose reset it to null so it
	 * is recomputed.
	 */
	private String[] ficherosTrans = null;
	/**
	 * Cached file manager; reset by setEntradaTransOpciones and by getBinarioGestorFicheros so the
	 * next access builds a new one.
	 */
	private IGestorFicheros gestor = null;
	private String entradaTransOpciones;
	private IGestorTraduccionesBOE gestorTraduccionesBOE = null;
	private IGestorTraduccionesXML gestorTraduccionesXML = null;


	/**
	 * Loader passed to init; used by createClass and getRecurso while init runs, and cleared at
	 * the end of init unless setClassLoader sets it again.
	 */
	private transient ClassLoader classLoader = null;
	/**
	 * Built once by getCloader from the first class-binary list it receives; later lists are
	 * ignored while this instance is kept.
	 */
	protected transient ClassLoaderFromBytes cloader = null;
	/**
	 * Created on demand by getInfoExtra; obtenerInstanciasGeneradas stores the MODKEY entry here.
	 */
	private Map<String, String> infoExtra = null;

	/**
	 * Class binaries fetched by init in entity-manager mode; getClase passes them to
	 * ClasesDinamicasOD when a class cannot be loaded normally.
	 */
	private List<Object> listadoBinarios = null;

	/**
	 * Releases the class loaders, the BOE translation manager and the wrapper, and drops every
	 * cache. The registry is also set to null, so methods that read it throw afterwards and the
	 * instance cannot be initialised again.
	 */
	@Override
	public void dispose() throws ExceptionMotor {
		try {
			classLoader = null;
			if(cloader != null) {
				cloader.dispose();
				cloader = null;
			}
			ficherosTrans = null;

			infoExtra = null;

			if(gestorTraduccionesBOE != null)
				gestorTraduccionesBOE.dispose();
			gestorTraduccionesBOE = null;
			gestorTraduccionesXML = null;

			claseGeneradorDinamicoClases = null;
			listadoDeClases = null;

			if(modeloWrapper != null) {
				modeloWrapper.dispose();
			}
			modeloWrapper = null;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	/**
	 * The explicit null check gives a readable message; an ExceptionMotor is rethrown as is so it
	 * is not wrapped twice.
	 */
	@Override
	public IGestorConfiguracion getGestorConfiguracion() throws ExceptionMotor {
		try {
			if(modeloWrapper == null)
				throw new ExceptionMotor("El modeloWrapper es nulo!!!");
			return modeloWrapper.getGestorConfiguracion();
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}


	@Override
	public void setTransformacionesPersonalizadaModelo(
			ITransformaciones transformacionesPersonalizadaModelo) throws ExceptionMotor {
		try {
			modeloWrapper.setClaseTransformaciones(transformacionesPersonalizadaModelo);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}


	public ITransformaciones getTransformacionesPersonalizadaModelo()
			throws ExceptionMotor {
		try {
			return modeloWrapper.getClaseTransformaciones();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}


	/**
	 * Once set on the wrapper, this object takes precedence over the wrapper's own validator in
	 * getClaseValidador.
	 */
	public void setFuncionalidadPersonalizadaModelo(
			IFuncionalidadPersonalizadaModelo funcionalidadPersonalizadaModelo) throws ExceptionMotor {
		try {
			modeloWrapper.setFuncionalidadPersonalizadaModelo(funcionalidadPersonalizadaModelo);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}


	@Override
	public IFuncionalidadPersonalizadaModelo getFuncionalidadPersonalizadaModelo()
			throws ExceptionMotor {
		try {
			return modeloWrapper.getFuncionalidadPersonalizadaModelo();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}


	/**
	 * Built on first use from the first value of option ClaseGestorTraduccionesBOE, or the default
	 * class when that yields null. The constructor receives this model, and the class is loaded
	 * through the byte loader made from the wrapper's class binaries. The structure is then loaded
	 * from the file manager's translations file, so getGestorFicheros and its preconditions must
	 * hold. setEntradaTransOpciones drops the cached instance.
	 */
	@Override
	public IGestorTraduccionesBOE getGestorTraduccionesBOE() throws ExceptionMotor {
		try {
			if(gestorTraduccionesBOE == null) {
				String clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(getGestorDatosOpciones().getOpcion("ClaseGestorTraduccionesBOE"));
				if(clase == null)
					clase = "es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE";
				gestorTraduccionesBOE = (IGestorTraduccionesBOE)FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, new Object[]{this},this.getCloader(getListaBinariosClases()));
				gestorTraduccionesBOE.cargarEstructura(getGestorFicheros().getFicheroGestorTraducciones());
			}
			return gestorTraduccionesBOE;
		}  catch(ExceptionMotor ex) {
			throw ex;
		}  catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}


	/**
	 * Same build-once path as the BOE manager, with option ClaseGestorTraduccionesXML and its own
	 * default class.
	 */
	@Override
	public IGestorTraduccionesXML getGestorTraduccionesXML() throws ExceptionMotor {
		try {
			if(gestorTraduccionesXML == null) {
				String clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(getGestorDatosOpciones().getOpcion("ClaseGestorTraduccionesXML"));
				if(clase == null)
					clase = "es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml.GestorTraduccionesXML";
				gestorTraduccionesXML = (IGestorTraduccionesXML)FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, new Object[]{this},this.getCloader(getListaBinariosClases()));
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
	public IGestorDatosAuxiliares getGestorDatosAuxiliares() throws ExceptionMotor {
		try {
			return modeloWrapper.getGestorDatosAuxiliares();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}


	@Override
	public IGestorDatosOpciones getGestorDatosOpciones() throws ExceptionMotor {
		try {
			return modeloWrapper.getGestorDatosOpciones();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	/**
	 * A custom functionality object, when present, is returned as the validator instead of the one
	 * held by the wrapper.
	 */
	@Override
	public IValidador getClaseValidador() throws ExceptionMotor {
		try {
			if(getFuncionalidadPersonalizadaModelo() != null)
				return getFuncionalidadPersonalizadaModelo();
			return modeloWrapper.getClaseValidador();
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	@Override
	public IReglas getClaseCodigoReglas() throws ExceptionMotor {
		try {
			return modeloWrapper.getClaseCodigoReglas();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	@Override
	public IGeneradorDinamicoClases getClaseGeneradorDinamicoClases() throws ExceptionMotor {
		try {
			return this.claseGeneradorDinamicoClases;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	/**
	 * On the first call the class name is taken from the registry or, if absent there, from the
	 * first value of option ClasePersistencia. If the key exists, the class is built through
	 * getClase. A DATABASE value is reported and then ends in "Imposible crear". With no key at
	 * all, the plain Persistencia class is used. A ClassNotFoundException makes this return null
	 * instead of throwing.
	 */
	@Override
	public IPersistencia getPersistenciaObj() throws ExceptionMotor {
		try {
			if(modeloWrapper.getPersistenciaObj() == null) {
				if (!existsClass("ClasePersistencia") && getGestorDatosOpciones()!= null) {
					String clase = damePrimeraOpcion(getGestorDatosOpciones().getOpcion("ClasePersistencia"));
					if(clase != null)
						this.listadoDeClases.put("ClasePersistencia".toUpperCase(), clase);				
				}
				if (existsClass("ClasePersistencia")) {
					try {
						modeloWrapper.setPersistenciaObj((IPersistencia) getClase("ClasePersistencia"));
					} catch(ExceptionNotAClassRef2Database e) {
						FuncionesUtiles.getFuncionesUtiles().muestraError(e);
					}
					if (modeloWrapper.getPersistenciaObj() == null) {
						throw new ExceptionMotor("Imposible crear clase de Persistencia");
					}
				} 

				if (modeloWrapper.getPersistenciaObj() == null) {
					modeloWrapper.setPersistenciaObj(new Persistencia());
				}
			}

			return modeloWrapper.getPersistenciaObj();
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch(ClassNotFoundException cnfe) {
			return null;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}



	@Override
	public String getNombreCompletoJar() throws ExceptionMotor {
		return nombreCompletoJar;
	}

	@Override
	public String getAlias() throws ExceptionMotor {
		return alias;
	}
	
	/**
	 * init overwrites this value from its last parameter.
	 */
	public void setAlias(String alias) throws ExceptionMotor {
		this.alias = alias;
	}
	
	/**
	 * The registry field is declared further down; it must exist before init or any factory method
	 * runs.
	 */
	public Modelo() {
		listadoDeClases = new HashMap<String, String>();
	}

	/**
	 * The JPA type is looked up by name so this class does not need that API at compile time; if
	 * it is missing, the lookup throws and the method answers false.
	 */
	private boolean esInstanciaDeEntityManager(Object presunto) {
		try {
			Class<?> clase = Class.forName("javax.persistence.EntityManager");
			return clase.isInstance(presunto);
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Returns a ready wrapper, or null when no case applies. A TipoRetornoEjbModelo is
	 * deserialized with a byte loader built from its own class binaries. In SERIALIZED mode
	 * parametros[0] must be a List whose first element is the wrapper's bytes; that element is
	 * removed from the caller's list, and the rest are taken as class binaries. An EntityManager
	 * is handed, with parametros[1], to the persistence configuration manager, JPA by default.
	 */
	public IModeloWrapper obtenerInstanciasGeneradas(Object[] parametros) throws ExceptionMotor {
		try {
			if(parametros[0] instanceof TipoRetornoEjbModelo) {
				byte[] datos = ((ITipoRetornoEjbModelo)parametros[0]).getModeloSerializado();
				IModeloWrapper ret = (IModeloWrapper)FuncionesUtiles.getFuncionesUtiles().byteArray2object(datos,getCloader(((ITipoRetornoEjbModelo)parametros[0]).getBinariosClases()));
				ret.setListaBinariosClases(((ITipoRetornoEjbModelo)parametros[0]).getBinariosClases());
				try {
					// MODKEY is recorded on a best-effort basis; any failure here is ignored and
					// the wrapper is still returned.
					getInfoExtra().put("MODKEY", ret.getGestorConfiguracion().getModKeyBBDD());
				}catch (Exception ex) {
				}
				return ret;
			}else if(listadoDeClases.get("OPCIONES") != null && listadoDeClases.get("OPCIONES").equalsIgnoreCase("SERIALIZED"))  {
			byte[] datos = (byte[])((List<Object>)parametros[0]).get(0);
			((List<Object>)parametros[0]).remove(0);
			IModeloWrapper ret = (IModeloWrapper)FuncionesUtiles.getFuncionesUtiles().byteArray2object(datos,getCloader((List<Object>)parametros[0]));
			ret.setListaBinariosClases((List<Object>)parametros[0]);
			try {
				getInfoExtra().put("MODKEY", ret.getGestorConfiguracion().getModKeyBBDD());
			}catch (Exception ex) {
			}
			return ret;
		} else if(esInstanciaDeEntityManager(parametros[0])) {
			if(!existsClass("ClasePersistenciaConfigManager"))
				addClass("ClasePersistenciaConfigManager", "es.selbezo.pftw.mtrc.configuracion.jpa.BBDDPersistenciaConfigManagerJPA");
			IPersistenciaConfigManager pcm = (IPersistenciaConfigManager)createClass("ClasePersistenciaConfigManager", new Object[0]);
			IModeloWrapper ret = pcm.getModeloWrapper(parametros[0], parametros[1]);
			try{
				getInfoExtra().put("MODKEY", pcm.getModKey());
			}catch(Exception ex) {
				
			}
			return ret;
		}
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
		return null;
	}		

	@Override
	public ClassLoader getClassLoader() {
		return classLoader;
	}

	@Override
	public void setClassLoader(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	/**
	 * Parent is this class's own loader. Once created, the same loader is returned and the
	 * argument is ignored, so the class-binary list from the first call wins.
	 */
	@Override
	public 	ClassLoaderFromBytes getCloader(List<Object> opcional) throws ExceptionMotor  {
		try {
			if(cloader == null) {
				cloader = new ClassLoaderFromBytes(getClass().getClassLoader(),opcional);
			} 
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
		return cloader;

	}
	@Override
	public void setCloader(ClassLoaderFromBytes cloader) {
		this.cloader = cloader;
	}


	@Override
	public void init(Object[] parametros) throws ExceptionMotor {
		boolean bbddProperties = false;
		boolean serializedProperties = false;
		Connection conexion = null;

		Object em = null;
		ITipoDatoDescModelo tipo = null;
		try {
			try {
				try {
					// The last parameter is never part of the type loop below: it is either an
					// ITipoDatoDescModelo, whose getModelo gives the alias, or any other object
					// whose toString becomes the alias.
					tipo = (ITipoDatoDescModelo)parametros[parametros.length-1];
					this.alias = tipo.getModelo();
				} catch(ClassCastException c) {
					this.alias = parametros[parametros.length-1].toString();
				}

				nombreCompletoJar = "";
				InputStream is = null;
				classLoader = null;
				conexion = null;
				List<Object> param = null;
				
				// Sorts each earlier parameter by type; a later String replaces an earlier one.
				// ClassLoaderFromBytes is tested before the general ClassLoader case, so such a
				// loader is kept as cloader rather than classLoader.
				for (int i = 0; i < parametros.length-1; i++) {
					if (parametros[i] instanceof String) {
						this.nombreCompletoJar = parametros[i].toString();
					} else if (parametros[i] instanceof InputStream) {
						is = (InputStream)parametros[i];
					} else if(parametros[i] instanceof ClassLoaderFromBytes) {
						this.setCloader((ClassLoaderFromBytes)parametros[i]);
					} else if (parametros[i] instanceof ClassLoader) {
						classLoader = (ClassLoader)parametros[i];
					} else if (parametros[i] instanceof Connection) {
						conexion = (Connection)parametros[i];
					} else if (esInstanciaDeEntityManager(parametros[i])) {
						em = parametros[i];
						// An EntityManager selects the database property defaults; a List selects
						// the serialized defaults.
						bbddProperties = true;
					} else if (parametros[i] instanceof List) {
						em = parametros[i];
						serializedProperties = true;
					} else if (parametros[i] instanceof TipoRetornoEjbModelo) {
						// A prepared return object ends init right away, before the registry and
						// class generator are set; the finally block still closes any connection
						// already found.
						modeloWrapper = this.obtenerInstanciasGeneradas(new Object[]{parametros[i]});
						if(modeloWrapper != null)
							return;
						else
							throw new ExceptionMotor("No se pudo crear el ModeloWrapper!!!");
					}
				}
				Properties propiedades = new Properties();

				// Created before any class is resolved, because createClass needs it for
				// constructor checks and jar loading.
				this.claseGeneradorDinamicoClases = new GeneradorDinamicoClases(
						this.getNombreCompletoJar(),this.classLoader
				);
				// A DATABASE value makes createClass throw ExceptionNotAClassRef2Database, so
				// rules and validator are later obtained from ClasesDinamicasOD instead.
				if(bbddProperties) {
					propiedades.put("ClaseGestorConfiguracion", "es.selbezo.pftw.mtrc.configuracion.jpa.GestorConfiguracionJPA");
					propiedades.put("ClaseCodigoReglas", "DATABASE");
					propiedades.put("ClaseOrigenDatos", "es.selbezo.pftw.mtrc.origenDatos.mem.OrigenDatosMem");
					propiedades.put("ClaseValidador", "DATABASE");
					propiedades.put("ClasePersistencia", "es.selbezo.pftw.mtrc.origenDatos.mem.xml.Persistencia");
					propiedades.put("ClaseGestorOpciones", "es.selbezo.pftw.mtrc.utilidades.GestorDatosEntitydeOpciones");
					propiedades.put("OPCIONES", "DATABASE");
					propiedades.put("ClaseGestorDatosAuxiliares", "es.selbezo.pftw.mtrc.utilidades.GestorDatosEntitydeFicherosAuxiliares");

				}else if(serializedProperties) {
					propiedades.put("ClaseOrigenDatos", "es.selbezo.pftw.mtrc.origenDatos.mem.OrigenDatosMem");
					propiedades.put("ClasePersistencia", "es.selbezo.pftw.mtrc.origenDatos.mem.xml.Persistencia");
					propiedades.put("ClaseGestorOpciones", "es.selbezo.pftw.mtrc.utilidades.GestorDatosEntitydeOpciones");
					// obtenerInstanciasGeneradas looks for this SERIALIZED marker to deserialize a
					// wrapper from the List parameter.
					propiedades.put("OPCIONES", "SERIALIZED");
				}
				else {

					// An InputStream passed to init takes priority over the Clases.properties
					// resource.
					if (is == null)
						is = this.getRecurso(nombreClasePropiedades);
					if (is == null)
						throw new ExceptionMotor("Recurso clases.properties no encontrado...");
					propiedades.load(is);
				}
				// Keys are upper-cased so every lookup is case-insensitive. The registry is never
				// cleared here, so entries from an earlier init stay unless overwritten.
				Enumeration<?> nombProp = propiedades.propertyNames();
				while (nombProp.hasMoreElements()) {
					String prop = nombProp.nextElement().toString();
					this.listadoDeClases.put(prop.toUpperCase(), propiedades.getProperty(prop));
				}
				is = null;
				propiedades = null;
				// In serialized or entity-manager mode a complete wrapper may come back here, and
				// init stops; null means it is built part by part below.
				modeloWrapper = obtenerInstanciasGeneradas(parametros);
				if(modeloWrapper != null)
					return;
				// OPCIONES decides where options come from: DATABASE via the entity manager,
				// otherwise a resource name; with no entry, the options manager is created but
				// loads nothing.
				String valorOpciones = null;
				if(existsClass("OPCIONES"))
					valorOpciones = getPropiedad("OPCIONES"); 
				modeloWrapper = new ModeloWrapper();
				if (!this.existsClass("ClaseGestorConfiguracion")) {
					this.addClass("ClaseGestorConfiguracion", "es.selbezo.pftw.mtrc.configuracion.xml.GestorConfiguracionXML");
				}
				if (!this.existsClass("ClaseGestorConfiguracion")) {
					throw new ExceptionMotor("No existe GestorConfiguracion, imposible seguir");
				}
				modeloWrapper.setGestorConfiguracion((IGestorConfiguracion)createClass("ClaseGestorConfiguracion", new Object[0]));
				if (getGestorConfiguracion() == null) {
					throw new ExceptionMotor("Imposible crear clase GestorConfiguracion");
				}
				// Storage parameters are picked in priority order. A JDBC connection comes first,
				// placed at index 0 ahead of any ParametrosGestorConfiguracion values. Next come
				// the entity manager with the model description, then stream resources, class
				// parameters and file paths. If none apply, only a warning is shown and the
				// storage stays unopened.
				if (conexion != null) {
					param = new ArrayList<Object>();
					if (this.existsClass("ParametrosGestorConfiguracion"))
						param = this.gestionaParametros(null, getPropiedad("ParametrosGestorConfiguracion").toString(), null);
					param.add(0,conexion);
				} else if(em != null) {
					param = new ArrayList<Object>();
					param.add(em);
					param.add(tipo);
				}else if (this.existsClass("ParametrosInputStreamGestorConfiguracion"))
					param = this.gestionaParametros(getPropiedad("ParametrosInputStreamGestorConfiguracion").toString(), null, null);
				else if (this.existsClass("ParametrosGestorConfiguracion"))
					param = this.gestionaParametros(null, getPropiedad("ParametrosGestorConfiguracion").toString(), null);
				else if (this.existsClass("ParametrosRutasGestorConfiguracion"))
					param = this.gestionaParametros(null, null, getPropiedad("ParametrosRutasGestorConfiguracion").toString());
				else {
					FuncionesUtiles.getFuncionesUtiles().muestraAviso(new ExceptionMotor("No encuentro parámetros para gestor de configuracion"));
				}
				if(param != null) {
					getGestorConfiguracion().abrirAlmacenamiento(param);
					// If the opened manager offers a copy without dependencies, the wrapper keeps
					// that copy in place of the opened one; options and auxiliary data follow the
					// same pattern.
					if(getGestorConfiguracion().getGestorConfiguracionGeneradoSinDependencias() != null)
						modeloWrapper.setGestorConfiguracion(getGestorConfiguracion().getGestorConfiguracionGeneradoSinDependencias());
				}
				param = null;

				Object ret = null;
				String nomClase = "ClaseGestorOpciones";
				if (!existsClass(nomClase)) {
					addClass(nomClase, "es.selbezo.pftw.mtrc.utilidades.GestorDatosXmldeOpciones");
				}
				if (existsClass(nomClase)) {
					modeloWrapper.setGestorDatosOpciones((IGestorDatosOpciones)createClass(nomClase,new Object[] {}));
					if (getGestorDatosOpciones() == null) {
						throw new ExceptionMotor("Imposible crear clase " + nomClase);
					}
					
					if(valorOpciones != null) {
						if(em != null) {
							// In database mode, options are read through the entity manager using
							// the configuration's mod key. After a successful read, the entity
							// manager is detached from the options manager.
							if(((GestorDatosBase)getGestorDatosOpciones()).setEntityManager(em, getGestorConfiguracion().getModKeyBBDD()) == false) {
								throw new ExceptionMotor("Imposible consultar a base de datos OPCIONES");
							} else
								((GestorDatosBase)getGestorDatosOpciones()).setEntityManager(null, null);
						}else {
							// Otherwise OPCIONES names a resource. The jar path is handed to the
							// options manager before the resource stream is loaded into it.
							ret = this.getRecurso(valorOpciones);
							((GestorDatosXmldeOpciones)getGestorDatosOpciones()).setRutaJar(nombreCompletoJar);
							if (ret instanceof InputStream) {
								if (((GestorDatosBase)getGestorDatosOpciones()).setInputStream((InputStream)ret) == false) {
									throw new ExceptionMotor("Imposible leer xml OPCIONES");
								}
							} else if (ret.getClass().equals(String.class)) {
								if(((GestorDatosBase)getGestorDatosOpciones()).setFichero(ret.toString()) == false) {
									throw new ExceptionMotor("Imposible leer xml OPCIONES");
								}
							} 
						}
						if(getGestorDatosOpciones().getGestorDatosOpcionesGeneradoSinDependencias() != null)
							modeloWrapper.setGestorDatosOpciones(getGestorDatosOpciones().getGestorDatosOpcionesGeneradoSinDependencias());
					}
				}		
				// Options may replace registry class names, but only when the option has exactly
				// one value. For example, ClaseValidador listed twice in options leaves the
				// registry value unchanged.
				if(getGestorDatosOpciones().getOpcion("ClaseCodigoReglas").size() == 1)
					this.listadoDeClases.put("ClaseCodigoReglas".toUpperCase(), getGestorDatosOpciones().getOpcion("ClaseCodigoReglas").get(0));
				if(getGestorDatosOpciones().getOpcion("ClaseOrigenDatos").size() == 1)
					this.listadoDeClases.put("ClaseOrigenDatos".toUpperCase(), getGestorDatosOpciones().getOpcion("ClaseOrigenDatos").get(0));
				if(getGestorDatosOpciones().getOpcion("ClaseValidador").size() == 1)
					this.listadoDeClases.put("ClaseValidador".toUpperCase(), getGestorDatosOpciones().getOpcion("ClaseValidador").get(0));
				if(getGestorDatosOpciones().getOpcion("ClasePersistencia").size() == 1)
					this.listadoDeClases.put("ClasePersistencia".toUpperCase(), getGestorDatosOpciones().getOpcion("ClasePersistencia").get(0));
				if(getGestorDatosOpciones().getOpcion("ClaseGestorDatosAuxiliares").size() == 1)
					this.listadoDeClases.put("ClaseGestorDatosAuxiliares".toUpperCase(), getGestorDatosOpciones().getOpcion("ClaseGestorDatosAuxiliares").get(0));
				if(getGestorDatosOpciones().getOpcion("ClaseTransformaciones").size() == 1)
					this.listadoDeClases.put("ClaseTransformaciones".toUpperCase(), getGestorDatosOpciones().getOpcion("ClaseTransformaciones").get(0));
				// Only in entity-manager mode; these binaries are later used by getClase when
				// normal class loading fails.
				if(this.getGestorConfiguracion() != null && em != null) {
					listadoBinarios = ClasesDinamicasOD.getInstanciaClasesDinamicasOD().getListadoBinarios(em, this.getGestorConfiguracion().getModKeyBBDD());
				}

				// Persistence is instantiated once to prove it can be built, then cleared so
				// getPersistenciaObj creates it again on first real use.
				if (this.existsClass("ClasePersistencia")) {
					modeloWrapper.setPersistenciaObj((IPersistencia)createClass("ClasePersistencia", new Object[0]));
					if (getPersistenciaObj() == null) {
						throw new ExceptionMotor("Imposible crear clase ClasePersistencia");
					}
					modeloWrapper.setPersistenciaObj(null);
				}
				// getListadoTransCargados and getFicherosTrans later read this list from the
				// wrapper.
				if (this.getGestorDatosOpciones() != null) {
					modeloWrapper.setListadoTrans(this.getGestorDatosOpciones().getListadoTrans());	
				}


				ret = null;
				nomClase = "ClaseGestorDatosAuxiliares";
				String nomPropiedad = "";
				if (!existsClass(nomClase)) {
					addClass(nomClase, "es.selbezo.pftw.mtrc.utilidades.GestorDatosXml");
				}
				if (existsClass(nomClase)) {
					modeloWrapper.setGestorDatosAuxiliares((IGestorDatosAuxiliares)createClass(nomClase,new Object[] {}));
					if (getGestorDatosAuxiliares() == null) {
						throw new ExceptionMotor("Imposible crear clase " + nomClase);
					}
					// In database mode, auxiliary data is loaded from single-valued options whose
					// value parses as an integer no greater than 999. For example, "12" and "-5"
					// are kept, while "1500" and "abc" are dropped by the exception path. Each
					// kept option becomes a field/value pair, and the entity manager is detached
					// afterwards.
					if(valorOpciones != null && valorOpciones.equalsIgnoreCase("DATABASE")) {
						if(getGestorDatosAuxiliares().setEntityManager(em) == false) {
							throw new ExceptionMotor("Imposible consultar a base de datos OPCIONES");
						}
						List<ITipoDatosCampoValor> dAux = new ArrayList<ITipoDatosCampoValor>();
						Map<String, List<String>> opcionesModelo = getGestorDatosOpciones().getOpciones();
						Iterator<String> it = opcionesModelo.keySet().iterator();
						while(it.hasNext()) {
							String clave = it.next();
							List<String> valores = opcionesModelo.get(clave);
							if(valores.size() == 1) {
								try {
									if(Integer.valueOf(valores.get(0)) > 999)
										throw new Exception("Numerico pero no valido...");
									dAux.add(new TipoDatosCampoValor(clave, valores.get(0)));
								} catch(Exception ex) {
								}
							}
						}
						this.getGestorDatosAuxiliares().cargaFicheros(dAux);
						getGestorDatosAuxiliares().setEntityManager(null);
					}
					else for (int i = 0; i < 2; i++) {
						switch (i) {
							case 0:nomPropiedad = "FicherosAuxiliares";
							break;
							case 1:nomPropiedad = "FicherosAuxiliaresEspecifico";
							break;
						}
						if (existsClass(nomPropiedad)) {
							ret = this.getRecurso(getPropiedad(nomPropiedad));
							// Classes are compared exactly, so only a plain InputStream or
							// ByteArrayInputStream is loaded. Any other stream type matches
							// neither branch and that file is not loaded.
							if (ret.getClass().equals(InputStream.class) || ret.getClass().equals(ByteArrayInputStream.class)) {
								if (((GestorDatosBase)getGestorDatosAuxiliares()).setInputStream((InputStream)ret,(i==0)) == false) {
									throw new ExceptionMotor("Imposible abrir fichero " + nomPropiedad);
								}
							} else if (ret.getClass().equals(String.class)) {
								if( ((GestorDatosBase)getGestorDatosAuxiliares()).setFichero(ret.toString(), (i==0)) == false) {
									throw new ExceptionMotor("Imposible abrir fichero " + nomPropiedad);
								}
							} 
						}
					}
					if(getGestorDatosAuxiliares().getGestorDatosAuxiliaresGeneradoSinDependencias() != null)
						modeloWrapper.setGestorDatosAuxiliares(getGestorDatosAuxiliares().getGestorDatosAuxiliaresGeneradoSinDependencias());
				}		

				// Builds the previous-year manager now if one is configured; the result is not
				// used here, but a build failure stops init.
				getGestorAnnioAnterior();
				// Rules are mandatory. A DATABASE class name makes createClass throw, and the
				// rules are then fetched through ClasesDinamicasOD with the entity manager and
				// configuration manager.
				if (!existsClass("ClaseCodigoReglas")) {
					throw new ExceptionMotor("Imposible crear clase de reglas");
				} else {
					try {
						modeloWrapper.setClaseCodigoReglas((IReglas)createClass("ClaseCodigoReglas",new Object[] {this}));
					} catch(ExceptionNotAClassRef2Database ex) {
						modeloWrapper.setClaseCodigoReglas(ClasesDinamicasOD.getInstanciaClasesDinamicasOD().obtenReglas(em, getGestorConfiguracion(), this.getClass().getClassLoader()));
					}
				}
				if (getClaseCodigoReglas() == null) {
					throw new ExceptionMotor("Imposible crear clase de reglas");
				}


				// The validator is built unless database options are in use and a custom
				// functionality already supplies it.
				if(valorOpciones == null || !valorOpciones.equalsIgnoreCase("DATABASE") || modeloWrapper == null || modeloWrapper.getFuncionalidadPersonalizadaModelo() == null) {
					if(existsClass("ClaseValidador"))
						this.addClass("ClaseValidador", this.getPropiedad("ClaseValidador"));
					if (this.existsClass("ClaseValidador")) {
						boolean flagNoHayValidador = false;
						// Any failure to build the configured class falls back to
						// ClasesDinamicasOD. If that fallback reports "no existe", the model runs
						// without a validator instead of failing.
						try {
							modeloWrapper.setClaseValidador((IValidador)createClass("ClaseValidador",new Object[0]));
						} catch(Exception e) {
							try {
								modeloWrapper.setClaseValidador(ClasesDinamicasOD.getInstanciaClasesDinamicasOD().obtenValidador(em, getGestorConfiguracion(), this.getClass().getClassLoader(),this.getGestorDatosOpciones()));
							} catch(ExceptionMotor emotor) {
								if(!emotor.getMessage().toLowerCase().contains("no existe"))
									throw emotor;
								flagNoHayValidador = true;
							}
						}
						if(!flagNoHayValidador)
							if (getClaseValidador() == null)
								throw new ExceptionMotor("Imposible crear clase Validador");
					}
				}
				// Resolves transformations now, falling back to the default Transformaciones class
				// when none is configured.
				getClaseTransformaciones();
				// From here on, createClass loads classes only through Class.forName or the class
				// generator.
				classLoader = null;
				param = null;
			}
			catch (ExceptionMotor ex) {
				throw ex;
			} catch (Exception ex) {
				throw new ExceptionMotor(ex);

			}
			if (modeloWrapper != null) {
				return;
			} else {
				throw new Exception("Imposible crear modeloWrapper ¿Existen los datos solicitados en la DDBB?");
			}

		} catch(ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
		finally {
			// Runs on every exit, including early returns and failures: a JDBC connection passed
			// to init is always closed here, and close errors are ignored.
			try {
				if(conexion != null && !conexion.isClosed()) {
					conexion.close();
					conexion = null;
				}
			} catch (SQLException e) {
			}
		}
	}




	/**
	 * Returns null for a null or empty list, otherwise the first value.
	 */
	protected String damePrimeraOpcion(List<String> listado)  {
		try {
			if(listado == null || listado.size() <= 0)
				return null;
			return listado.get(0);
		} catch(Exception ex) {
			return null;
		}
	}

	/**
	 * Public factory by registry key. An unknown key or a constructor that returns null ends in an
	 * ExceptionMotor.
	 */
	@Override
	public Object dameInstanciaDeClase(String literalDeClase,Object[] parametrosInit) throws ExceptionMotor {
		Object clase = null;
		try {
			if (!existsClass(literalDeClase))
				throw new Exception("Clase no existente..." + literalDeClase);
			clase = createClass(literalDeClase, parametrosInit);
			if (clase == null)
				throw new ExceptionMotor("Imposible crear clase " + literalDeClase);
		} catch(ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
		return clase;
	}


	/**
	 * Resources are found in three ways. With no jar name, the init class loader is tried first
	 * (its stream is copied to bytes), then this class's own resource lookup. A name ending in
	 * .JAR is read as an entry of that jar. Any other name is a path; if the resource name is not
	 * yet in it, the field is rewritten in place. For example, "/datos/modelo" becomes
	 * "/datos/modelo/Clases.properties", and later calls see that longer value.
	 */
	protected InputStream getRecurso(String recurso) throws ExceptionMotor {
		InputStream is = null;
		try {
			if (getNombreCompletoJar() == null || getNombreCompletoJar().trim().compareTo("") == 0) {
				is = null;
				if(classLoader != null) {
					is = new ByteArrayInputStream(FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(classLoader.getResourceAsStream(recurso)));
					if(is != null)
						return is;
				}
				is = getClass().getResourceAsStream(recurso);
				if (is != null)
					return is;
				throw new ExceptionMotor("No puedo encontrar recurso " + recurso);
			}
			if (getNombreCompletoJar().toUpperCase().endsWith(".JAR")) {
				LectorFicheroJar lfj = new LectorFicheroJar(getNombreCompletoJar());
				return lfj.getInputStream(recurso);
			}
			int i = getNombreCompletoJar().indexOf(recurso);
			if (i == -1) {
				if (!getNombreCompletoJar().endsWith("/")) {
					nombreCompletoJar = getNombreCompletoJar() + "/";
				}
				nombreCompletoJar = getNombreCompletoJar() + recurso;
			}
			if (!FuncionesUtiles.getFuncionesUtiles().fileExists(getNombreCompletoJar()))
				throw new ExceptionMotor(recurso + " imposible de encontrar");
			i = getNombreCompletoJar().indexOf(recurso);
			return new FileInputStream(getNombreCompletoJar());
		} catch(ExceptionMotor ex) {
			// The resource name is appended to the extra information so the failing lookup can be
			// identified.
			ex.setInformacionExtra(ex.getInformacionExtra() + " Recurso " + recurso);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex,"Recurso " + recurso);

		}
	}

	/**
	 * Maps an upper-cased logical key to a class name or to a plain setting such as OPCIONES,
	 * Parametros... or Ficheros...; DATABASE means the code lives in the database.
	 */
	private Map<String, String> listadoDeClases = null;

	/**
	 * Replaces any value already stored under the same key, ignoring case.
	 */
	protected void addClass(String nombreClase, String rutaClase) throws ExceptionMotor {
		try {
			this.listadoDeClases.put(nombreClase.toUpperCase(), rutaClase);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	/**
	 * Resolution order: the init class loader, then Class.forName. If loading throws, the
	 * generator may return a ready instance from the jar, and the param array is then not used. If
	 * nothing is found, a ClassNotFoundException is thrown, which getClase and the getters that
	 * build on first use handle specially.
	 */
	protected Object createClass(String nombreClase, Object[] param) throws ExceptionNotAClassRef2Database, ClassNotFoundException, ExceptionMotor {
		try {
			Object instancia = null;
			String claseStr = this.listadoDeClases.get(nombreClase.toUpperCase());
			if (claseStr == null || claseStr.trim().length() == 0)
				throw new ExceptionMotor("Compruebe el fichero de propiedades, porque esa clase no la encuentro");

			// "DATABASE" marks a class whose code is stored in the database
			if(claseStr.equalsIgnoreCase("DATABASE"))
				throw new ExceptionNotAClassRef2Database();
			Class<?> clase = null;
			try {
				if(classLoader != null) {
					clase = classLoader.loadClass(claseStr);
				}
				if(clase == null) {
					clase = Class.forName(claseStr);
				}
			} catch(Exception ex) {
				clase = null;
				instancia = getClaseGeneradorDinamicoClases().loadClassFromJarFile(claseStr);
				if(instancia != null) {
					return instancia;
				}
			}
			if(clase == null) {
				throw new ClassNotFoundException(claseStr);
			}
			return createClass(clase, param);
		} catch(ExceptionNotAClassRef2Database e) {
			throw e;
		} catch(ClassNotFoundException cnfe) {
			throw cnfe;
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}

	}


	/**
	 * The constructor check uses an empty argument list regardless of param. A null answer or a
	 * null instance ends in an ExceptionMotor naming the class.
	 */
	protected Object createClass(Class<?> clase, Object[] param) throws ExceptionNotAClassRef2Database, ClassNotFoundException, ExceptionMotor {
		try {
			Object instancia = null;
			Class<?>[] parametros = getClaseGeneradorDinamicoClases().clasesConstructor(clase, new Object[0]);
			if (parametros == null) {
				throw new ExceptionMotor("No se encontro dicho constructor para la clase " + clase.getName());
			}
			instancia = FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, param);
			if (instancia == null) {
				throw new ExceptionMotor("El constructor de la clase " + clase.getName() + " retorno nulo");
			}
			return instancia;
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	/**
	 * Checks only that the key is present; a key mapped to an empty value still counts, and
	 * createClass then rejects it.
	 */
	protected boolean existsClass(String nombreClase) {
		return this.listadoDeClases.containsKey(nombreClase.toUpperCase());
	}

	/**
	 * A missing key returns null rather than failing, so callers check existsClass first before
	 * calling toString on the result.
	 */
	protected String getPropiedad(String nombrePropiedad) throws Exception {
		try {
			return listadoDeClases.get(nombrePropiedad.toUpperCase());
		}catch(Exception ex) {
			throw new ExceptionMotor("Propiedad " + nombrePropiedad + " no encontrada");
		}
	}

	/**
	 * Builds one list from semicolon-separated values: streams first, then paths, then plain class
	 * strings, in that order. A path not found as given is retried with the jar name prefixed by
	 * plain concatenation. For example, with jar name "/m/", "a.xml" becomes "/m/a.xml"; if
	 * neither exists, an ExceptionMotor is thrown. A stream entry that resolves to null is
	 * reported and skipped.
	 */
	protected List<Object> gestionaParametros(String parametrosInputStream, String parametrosClase, String parametrosRuta) throws ExceptionMotor {
		try {
			List<Object> param = new ArrayList<Object>();
			InputStream is = null;
			
			if (parametrosInputStream != null) {
				String[] p = StringUtility.getStringUtility().split(parametrosInputStream,";");
				for (int i = 0; i<p.length; i++) {
					is = this.getRecurso(p[i]);
					if (is == null)
						FuncionesUtiles.getFuncionesUtiles().muestraError(new ExceptionMotor("Entrada ParametrosInputStream = " + p[i] + " se ignora."));
					else {
						param.add(is);
						is = null;
					}
				}
			}
			
			if (parametrosRuta != null) {
				String[] p = StringUtility.getStringUtility().split(parametrosRuta,";");
				for (int i = 0; i<p.length; i++) {
					if (!FuncionesUtiles.getFuncionesUtiles().fileExists(p[i])) {
						if (!FuncionesUtiles.getFuncionesUtiles().fileExists(this.getNombreCompletoJar() + p[i])) {
							throw new ExceptionMotor("Entrada ParametrosRuta = " + p[i] + " no se puede abrir.");
						} else {
							p[i] = this.getNombreCompletoJar() + p[i];
						}
					}
					param.add(p[i]);
				}
			}
			
			if (parametrosClase != null) {
				String[] p = StringUtility.getStringUtility().split(parametrosClase,";");
				for (String cad : p) {
					param.add(cad);
				}
			}
			return param;
		} catch(ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}
	/**
	 * When the named class cannot be loaded, ClasesDinamicasOD is asked for it using the registry
	 * value and listadoBinarios. If that also yields nothing, the original ClassNotFoundException
	 * is rethrown.
	 */
	protected Object getClase(String claseDeseada) throws ExceptionNotAClassRef2Database, ClassNotFoundException, ExceptionMotor {
		try {
			try {
				return createClass(claseDeseada, new Object[0]);
			} catch(ClassNotFoundException cnfe) {
				Class<?> clase = ClasesDinamicasOD.getInstanciaClasesDinamicasOD().
						dameClase(this.getClass().getClassLoader(),
								listadoDeClases.get(claseDeseada.toUpperCase()),listadoBinarios);
				if(clase == null) {
					throw cnfe;
				}
				return createClass(clase, new Object[0]);
			} catch(ExceptionNotAClassRef2Database e) {
				throw e;
			}
		} catch(ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	/**
	 * Same build-once path as persistence but with no default class. If nothing is configured,
	 * this returns null, and it also returns null on ClassNotFoundException.
	 */
	@Override
	public IPreviousBBDDManager getGestorAnnioAnterior() throws ExceptionMotor {
		try {
			if(modeloWrapper.getGestorAnnioAnterior() == null) {
				if (!existsClass("ClaseGestorAnnioAnterior") && getGestorDatosOpciones()!= null) {
					String clase = damePrimeraOpcion(getGestorDatosOpciones().getOpcion("ClaseGestorAnnioAnterior"));
					if(clase != null)
						this.listadoDeClases.put("ClaseGestorAnnioAnterior".toUpperCase(), clase);				
				}
				if (existsClass("ClaseGestorAnnioAnterior")) {
					try {
						modeloWrapper.setGestorAnnioAnterior((IPreviousBBDDManager) getClase("ClaseGestorAnnioAnterior"));
					} catch(ExceptionNotAClassRef2Database e) {
						FuncionesUtiles.getFuncionesUtiles().muestraError(e);
					}
					if (modeloWrapper.getGestorAnnioAnterior() == null) {
						throw new ExceptionMotor("Imposible crear clase Gestor BBDD Año anterior");
					}
				} 
			}
			return modeloWrapper.getGestorAnnioAnterior();
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch(ClassNotFoundException cnfe) {
			return null;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	/**
	 * Same build-once path as persistence; when nothing is configured, the plain Transformaciones
	 * class is instantiated with no arguments.
	 */
	@Override
	public ITransformaciones getClaseTransformaciones() throws ExceptionMotor {
		try {
			if(modeloWrapper.getClaseTransformaciones() == null) {
				if(!existsClass("ClaseTransformaciones") && getGestorDatosOpciones() != null) {
					String clase = damePrimeraOpcion(getGestorDatosOpciones().getOpcion("ClaseTransformaciones"));
					if(clase != null)
						this.listadoDeClases.put("ClaseTransformaciones".toUpperCase(), clase);				
				}
				if (existsClass("ClaseTransformaciones")) {
					try {
						modeloWrapper.setClaseTransformaciones((ITransformaciones)getClase("ClaseTransformaciones"));
					} catch(ExceptionNotAClassRef2Database e) {
						FuncionesUtiles.getFuncionesUtiles().muestraError(e);
					}
					if (modeloWrapper.getClaseTransformaciones() == null) {
						throw new ExceptionMotor("Imposible crear clase de Transformaciones");
					}
				} 

				if (modeloWrapper.getClaseTransformaciones() == null) {
					modeloWrapper.setClaseTransformaciones((ITransformaciones)FuncionesUtiles.getFuncionesUtiles().getInstancia(Transformaciones.class, new Object[0]));
				}
			}
			return modeloWrapper.getClaseTransformaciones();
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch(ClassNotFoundException cnfe) {
			return null;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	/**
	 * The cache is dropped first so a new file manager is built and serialized; that new one then
	 * stays cached.
	 */
	@Override
	public byte[] getBinarioGestorFicheros() throws ExceptionMotor {
			try {
			gestor = null;
			return FuncionesUtiles.getFuncionesUtiles().object2byteArray(getGestorFicheros());  
		} catch(ExceptionMotor ex) {
			throw ex;
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	@Override
	public boolean isGestorFicherosCreado() {
		return gestor != null;
	}
	

	/**
	 * Needs the translation files and a non-blank translation entry. The manager is built with the
	 * transformations object, and each translation file is added to it. MAXERRORES is parsed as an
	 * integer. MAX_FICHERO_KB ending in "bytes" is taken as bytes; otherwise it is multiplied by
	 * 1000. For example, "512bytes" gives 512 and "64" gives 64000.
	 */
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
				List<?> opciones = getGestorDatosOpciones().getOpcion("MAXERRORES");
				if (opciones != null && opciones.size() > 0) {
					gestor.setMaxErrores(Integer.valueOf(opciones.get(0).toString()));
				}
				opciones = getGestorDatosOpciones().getOpcion("MAX_FICHERO_KB");
				if (opciones != null && opciones.size() > 0) {
					long max = -1;
					String maxStr = opciones.get(0).toString();
					if(maxStr.endsWith("bytes")) {
						maxStr = maxStr.substring(0,maxStr.indexOf("bytes")).trim();
						max = Long.valueOf(maxStr);
					}else
						max = Long.valueOf(maxStr) * 1000;
					gestor.setMaxFicheros(max);

				}
			}
			if(gestor == null) 
				throw new Exception("Imposible crear GestorFichero"); 
			return gestor;
		} catch(ExceptionMotor ex) {
			throw ex;
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}



	@Override
	public void setFicherosTrans(String[] fichTrans)
	throws ExceptionMotor { 
		this.ficherosTrans = fichTrans;
	}
	/**
	 * For each value of the option named by the translation entry, the matching field in the
	 * wrapper's translation list is looked up and its value kept, in option order. Values with no
	 * match are dropped. For example, values "A" and "B" against a list holding only A→"a.xml"
	 * give ["a.xml"].
	 */
	@Override
	public String[] getFicherosTrans()
	throws ExceptionMotor { 
		try {
			if (ficherosTrans == null) {
				List<ITipoDatosCampoValor> fichTrans = null;
				List<String> fichTransArr = null;
				fichTrans = this.getListadoTransCargados();

				fichTransArr = new ArrayList<String>();
				List<String> opciones = getGestorDatosOpciones().getOpcion(getEntradaTransOpciones());
				String[] cad = new String[opciones.size()];
				for (int i = 0; i<opciones.size(); i++) {
					cad[i] = opciones.get(i).toString();
					int pos = TipoDatosCampoValor.indiceListaContieneCampo(fichTrans, cad[i]);
					if (pos > -1) {
						fichTransArr.add(fichTrans.get(pos).getValor());
					}
				}
				String[] ficheros = new String[fichTransArr.size()];
				ficherosTrans = fichTransArr.toArray(ficheros);
			}
			return this.ficherosTrans;
		} catch(ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	@Override
	public List<ITipoDatosCampoValor> getListadoTransCargados() throws ExceptionMotor {
		try { 
			return modeloWrapper.getListadoTrans();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);

		}
	}

	/**
	 * Changing the entry makes the cached files, file manager and both translation managers stale,
	 * so they are dropped and rebuilt on next access.
	 */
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

	@Override
	public Map<String, String> getInfoExtra() {
		if(infoExtra == null)
			infoExtra = new HashMap<String, String>();
		return infoExtra;
	}

	/**
	 * Returns an empty list when the wrapper is missing or the call fails, so getCloader still
	 * gets a list before init.
	 */
	@Override
	public List<Object> getListaBinariosClases() {
		try {
			return modeloWrapper.getListaBinariosClases();
		} catch(Exception ex) {
		}
		return new ArrayList<Object>();
	}
}
