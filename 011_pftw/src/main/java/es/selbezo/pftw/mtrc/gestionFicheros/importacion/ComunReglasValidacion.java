package es.selbezo.pftw.mtrc.gestionFicheros.importacion;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.boeV2.IExportacionBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionOperacionesExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.api.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosAnotacionBitacora;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosReglasTipoYPartidas;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.tipos.TipoDatoRetornoRegistroNuevo;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampoValorEx;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosTabla;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.StringUtility;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ComunReglasValidacion extends Comun implements IComunCaller {

	/** Identificador de version. */
	private static final long serialVersionUID = 1L;

	/** Literal erróneo de longitud en 'FechaInvertida'. */
	protected static final String	LITERAL_LONGITUD_ERRONEA	= "Longitud de dato para FechaInvertida no es ni 4 ni 8";

	/** Registros agregados por reglas. */
	private Map<String, List<Long>>	conjuntoDeRegistrosAgregados = null;

	/** Regla de registro. */
	private List<ITipoDatosReglasTipoYPartidas> reglasRegistro = null;

	/** Cache de la regla de registro. */
	private List<String>					 cacheReglasRegistro				= null;
	private String							 cacheNombreUltimaReglaRegistro		= "";
	private INodoArbol						 arbolDelMotor						= null;
	private Map<String, List<String>>		 listaCamposTablaRegistrosAgregar	= null;
	private Map<String, String>				 listaTablasConReglasRegistroAlInsert = null;
	private List<String>					 listaTablasParaRegRegistro			= null;
	private int									estadoAnteriorMotor				= 0;
	private int									tiposReglaDispararAnterior		= 0;
	private String								discriminanteAnterior			= "";
	private List<String>						 tablasFlush						= null;
	private Map<String, List<String>>		 inicializaciones					= null;
	private INodoArbol							nodoTemporal					= null;
	private IOrigenDatos							origenDatos						= null;
	private IGestorConfiguracion					gestorConfiguracion				= null;
	private transient ISesion sesion = null;

	/** Pendientes para el registro nuevo. */
	private Map<String, List<ITipoDatosCampoValor>> pendientesParaRegRegistro	= null;

	/** Tablas. */
	private Map<String, TipoDatosTabla> tablas = null;

	/** Para otimizar los campos. */
	protected transient TipoDatosCampoValorEx camposOrdenadosSegunTransXXXCACHE = new TipoDatosCampoValorEx("",
			null);

	/** Clases y métodos a invocar. */
	private Map<String, List<Object>> cacheClasesParaFunciones = null;

	@Override
	public void dispose() throws ExceptionMotor {
		this.conjuntoDeRegistrosAgregados	= null;
		this.reglasRegistro					= null;
		this.cacheReglasRegistro			= null;
		this.arbolDelMotor					= null;
		this.listaCamposTablaRegistrosAgregar = null;
		this.listaTablasConReglasRegistroAlInsert = null;
		this.listaTablasParaRegRegistro		= null;
		this.tablasFlush					= null;
		this.inicializaciones				= null;
		this.nodoTemporal					= null;
		this.origenDatos					= null;
		this.gestorConfiguracion			= null;
		this.sesion							= null;
		this.pendientesParaRegRegistro		= null;
		this.setTablas(null);
	}

	@Override
	public void init(Object[] parametros) throws ExceptionMotor {
		try {
			for (final Object object : parametros) {
				if (object instanceof ISesion) {
					sesion = (ISesion) object;
				}
			}

			if (getSesion() == null) {
				throw new Exception("Falta por pasar la sesion al init!!!!");
			}

			// Comprobamos que venga con sus parámetros correspondientes.
			super.init(parametros);
			origenDatos = getSesion().getOrigenDeDatos();
			gestorConfiguracion = getSesion().getModelo().getGestorConfiguracion();
			setArbolDelMotor(getSesion().getOperaciones().getArbolDatos());
			this.getGestorFichero().errClear();
		} catch (final ExceptionMotor ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/** Obtiene la linea del fichero. */
	protected abstract String getLineaFichero();

	/** Establece la linea de fichero. */
	protected abstract void setLineaFichero(String linea);

	/** Borra la lista de tablas con reglas de registro. */
	public void borrarlistaTablasConReglasRegistroAlInsert() throws ExceptionMotor {
		try {
			getListaTablasConReglasRegistroAlInsert().clear();
		} catch (final Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Borra la tabla de la lista de reglas de registro.
	 * @param nombreTabla
	 * 		Nombre de la tabla.
	 */
	public void borrarlistaTablasConReglasRegistroAlInsert(final String nombreTabla) throws ExceptionMotor {
		try {
			// Table names are stored upper-cased. Removing a name that is not registered is an
			// error.
			if (getListaTablasConReglasRegistroAlInsert().remove(nombreTabla.toUpperCase()) == null) {
				throw new Exception("no se encuentra la tabla....");
			}
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		} catch (final Exception e) {
			throw new ExceptionMotor(e, "Tabla " + nombreTabla);
		}
	}

	/** Establece la lista de tablas con reglas de registro. */
	public void establecerlistaTablasConReglasRegistroAlInsert(final String nombreTabla) throws ExceptionMotor {
		try {
			getListaTablasConReglasRegistroAlInsert().put(nombreTabla.toUpperCase(), "");
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/** Borra la lista de tablas con posibilidad de agregar campos. */
	public void borrarCamposDeTablaConPosibilidadDeAgregar() throws ExceptionMotor {
		this.getListaCamposTablaRegistrosAgregar().clear();
	}

	/** Borra los campos de lista de tablas con la posibilidad de agregar campos. */
	public boolean borrarCamposDeTablaConPosibilidadDeAgregar(final String nombreTabla) {
		return (this.getListaCamposTablaRegistrosAgregar().remove(nombreTabla.toUpperCase()) != null);
	}

	/**
	 * Inicializa la lista de tablas con posibilidad de acceder a los campos.
	 * @param nombreTabla
	 *            Nombre de la tabla a añadir.
	 * @param camposComparacion
	 *            Campos con la posibilidad de compración.
	 */
	public void establecerCamposDeTablaConPosibilidadDeAgregar(final String nombreTabla,
			final List<String> camposComparacion) throws ExceptionMotor {
		try {
			final List<String> camposMayusculas = new ArrayList<String>();

			for (int i = 0; i < camposComparacion.size(); i++) {
				// Comparison field names are stored upper-cased, so lookups are case-insensitive.
				camposMayusculas.add(camposComparacion.get(i).toString().toUpperCase());
			}

			this.getListaCamposTablaRegistrosAgregar().put(nombreTabla.toUpperCase(), camposMayusculas);
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/**
	 * Obtiene los registros agregados.
	 */
	public Map<String, List<Long>> getRegistrosAgregados(){
		return getConjuntoDeRegistrosAgregados();
	}

	/**
	 * Revisa si no existen partidas no importadas en el registro.
	 * @param nombreTabla
	 *            Nombre de la tabla.
	 */
	protected void revisarSiQuedanPartidasPendientesPorSaltar(final String nombreTabla) throws ExceptionMotor {
		try {
			// The pending fields for this table are replayed. The line is taken from the first
			// field's extra value, the new-record rules fire, and then each field is compared
			// against the engine's value. An extra value that is not numeric makes the comparison
			// throw.
			if (getPendientesParaRegRegistro().containsKey(nombreTabla)) {

				// Seteamos la línea del fichero
				setLineaFichero(getPendientesParaRegRegistro().get(nombreTabla).get(0).getExtra());

				this.hacerSaltarLasReglasAlAnniadirRegistroNuevo(this.getTablas().get(nombreTabla),
						null, getPendientesParaRegRegistro().get(nombreTabla));

				for (final ITipoDatosCampoValor campo : getPendientesParaRegRegistro().get(nombreTabla)) {
					final Map<String, String> propCampos = getPropiedadesCampo(nombreTabla, campo.getNombreCampo());
					this.examinarPorCambioReglas(campo.getNombreCampo(), campo.getValor(),
							Integer.valueOf(campo.getExtra()), propCampos);
				}

				getPendientesParaRegRegistro().remove(nombreTabla);

				this.compruebaWarningsCambiosPorReglas();
			}
		} catch (final ExceptionMotor ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Obtiene las propiedades de un campo.
	 * @param tabla
	 *            El nombre de la tabla
	 * @param campo
	 *            El nombre del campo
	 * @return Las propiedades del campo
	 * @throws ExceptionMotor
	 *             Se lanza cuando ocurre algún problema.
	 */
	protected Map<String, String> getPropiedadesCampo(final String tabla, final String campo) throws ExceptionMotor {
		try {
			// The table key is upper-cased before the lookup. An unknown table throws, but an
			// unknown field returns null.
			final List<ITipoDatosCampos> campos = this.getTablas().get(tabla.toUpperCase()).getCampos();
			for (final ITipoDatosCampos c : campos) {
				if (c.getNombreCampo().equalsIgnoreCase(campo)) {
					return c.getPropiedadesCampos();
				}
			}
			return null;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Revisa si el MoTrApro a cambiado el valor de un campo al pasarle el valor que viene del fichero.
	 * @param nombreCampo
	 *            Nombre del campo.
	 * @param valor
	 *            El valor
	 * @param lineaEnFichero
	 *            La línea en fichero
	 * @param propCampos
	 *            Las propiedades del campo
	 */
	protected void examinarPorCambioReglas(final String nombreCampo, String valor, final int lineaEnFichero,
			final Map<String, String> propCampos) throws ExceptionMotor {
		try {
			// Obtenemos la entrada en la configuracion
			final IRegEntrada re = getGestorConfiguracion().getEntrada(nombreCampo);
			if (re == null) {
				throw new ExceptionMotor("No encuentro Entrada : " + nombreCampo);
			}
			final String tipoDato = re.getTipoDato();
			valor = formateaValor(valor, propCampos, tipoDato);
			final String valorMotor = getSesion().getOperaciones().obtenerPartidaString(
					FuncionesUtiles.getFuncionesUtiles()
							.dameNombrePartidaSinParentesis(nombreCampo));
			// If the engine changed the imported value, a warning is raised whose id is the
			// field's ERRORVC value followed by "2". A propCampos of null makes this throw.
			if (!FuncionesUtiles.getFuncionesUtiles().sonIguales(
					re.esTipoNumerico(), valor, valorMotor)) {
				final IRegError wnr = new RegError();
				wnr.setIdError(propCampos.get("ERRORVC") + "2");
				wnr.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONEXTRA");
				wnr.setCampoError(nombreCampo);
				if (propCampos.get("NOMBRE") != null) {
					wnr.setMsg(propCampos.get("NOMBRE"));
				}
				getGestorFichero().addWarning(String.valueOf(lineaEnFichero), wnr, propCampos);
			}
		} catch (final ExceptionMotor ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Le hacemos saltar las reglas de registro.
	 * @param nombreTabla
	 *            El nombre de la tabla.
	 * @return <CODE>true</CODE> si ha saltado correctamente, <CODE>false</CODE> en caso contrario.
	 * @throws ExceptionMotor
	 *             Se lanza cuando ocurre algún problema.
	 */
	protected boolean hacerSaltaReglasDeRegistro(final String nombreTabla) throws ExceptionMotor {
		// The search type is saved before the loop and restored in the finally block, so the
		// two-pass switching never leaks to the caller, even when a check fails or throws.
		final int tipoReglaBusquedaAnterior = (((IGestionReglasExtendida) getSesion().getGestionReglas())
				.getTipoReglaBusqueda());
		try {
			int rrI = 0;
			int reI = 0;
			if (getReglasRegistro() != null) {
				// The rule list is looked up again only when the table changes. Consecutive calls
				// for the same table reuse the cached list. A table with no entry leaves an empty
				// list, so no rules are checked.
				if (!getCacheNombreUltimaReglaRegistro().equalsIgnoreCase(nombreTabla)) {

					setCacheNombreUltimaReglaRegistro(nombreTabla);

					// Obtenemos la cache de las partidas.
					setCacheReglasRegistro(null);
					setCacheReglasRegistro(new ArrayList<String>());

					for (rrI = 0; rrI < getReglasRegistro().size(); rrI++) {
						if (getReglasRegistro().get(rrI).getNombreRegistro().equalsIgnoreCase(nombreTabla)) {
							setCacheReglasRegistro(getReglasRegistro().get(rrI).getPartidas());
							break;
						}
					}
				}
				// Each cached rule is checked twice, first with search type 8 and then with search
				// type 3. Only the first pass reports its errors as warnings (forzarWarning is j
				// == 0).
				for (reI = 0; reI < getCacheReglasRegistro().size(); reI++) {
					// Dos pasadas por regla, cada una con un tipo de regla de búsqueda distinto.
					for (int j = 0; j < 2; j++) {
						if (j == 0) {
							((IGestionReglasExtendida) getSesion().getGestionReglas())
							.setTipoReglaBusqueda(8);
						} else {
							((IGestionReglasExtendida) getSesion().getGestionReglas())
							.setTipoReglaBusqueda(3);
						}
						getSesion().getGestionReglas().chequear(
								getCacheReglasRegistro().get(reI).toString(), false);
						if (!this.capturaErroresMotor(
								getSesion().getGestionReglas().getListaErroresEnReglas(),
								"Regla de Registro", j == 0, true)) {
							return false;
						}
					}
				}
			}
			// Revisar si quedan partidas por saltar.
			revisarSiQuedanPartidasPendientesPorSaltar(nombreTabla);

		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}finally {
			((IGestionReglasExtendida) getSesion().getGestionReglas())
					.setTipoReglaBusqueda(tipoReglaBusquedaAnterior);
		}
		return true;
	}

	/** Borra la última regla con el registro pendiente. */
	protected void borraUltimaReglaDeRegistroPendiente() throws ExceptionMotor {
		try {
			// Removes one whole triple from the top of the stack. Three removals are needed
			// because every push adds exactly three entries; removing fewer would misalign every
			// later size-3 lookup. An empty or partial stack throws.
			getListaTablasParaRegRegistro().remove(getListaTablasParaRegRegistro().size() - 1);
			getListaTablasParaRegRegistro().remove(getListaTablasParaRegRegistro().size() - 1);
			getListaTablasParaRegRegistro().remove(getListaTablasParaRegRegistro().size() - 1);
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Vasiamos la pila de las reglas del registro.
	 * @param hastaTabla
	 *            Nombre de la tabla.
	 */
	protected void vaciarPilaReglasRegistro(final String hastaTabla) throws ExceptionMotor {
		try {
			boolean parar = false;
			if (getListaTablasParaRegRegistro() != null) {
				while (getListaTablasParaRegRegistro().size() > 0) {
					// Stops after processing the triple whose table matches hastaTabla, leaving
					// that triple on the stack. An empty hastaTabla never matches, so the whole
					// stack is drained.
					if (hastaTabla.length() > 0
							&& hastaTabla
									.equalsIgnoreCase(getListaTablasParaRegRegistro().get(
											getListaTablasParaRegRegistro().size() - 3)
											.toString())) {
						parar = true;
					}
					// The pending stack holds flat triples per table, in order: table name, a flag
					// ("1" means its record rules are still due, "0" means an error already marked
					// it), and the file line. The top triple sits at size-3, size-2 and size-1.
					if (getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 2).toString()
							.equalsIgnoreCase("1")
							&& !this.hacerSaltaReglasDeRegistro(getListaTablasParaRegRegistro().get(
									getListaTablasParaRegRegistro().size() - 3)
									.toString())) {
						throw new ExceptionMotor("error...");
					}
					if (parar) {
						break;
					}
					borraUltimaReglaDeRegistroPendiente();
				}
			}
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " HashTabla " + hastaTabla);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "HastaTabla " + hastaTabla);
		}
	}

	/** Vacia la pila de las reglas de registro. */
	protected void vaciarPilaReglasRegistro() throws ExceptionMotor {
		this.vaciarPilaReglasRegistro("");
	}

	/**
	 * Estima si se hacen saltar las reglas de registro o no.
	 * @param nombreTablaActual
	 *            Nombre de la tabla a estudiar.
	 * @param lineaFichero
	 *            línea en la que se encuentra del fichero.
	 * @throws ExceptionMotor
	 *             si hubiera algún problema.
	 */
	protected void estimarSiSeHacenSaltarReglasDeRegistro(final String nombreTablaActual, final String lineaFichero)
			throws ExceptionMotor {
		try {
			// With an empty stack the new table becomes the first triple, with its rules marked as
			// due.
			if (getListaTablasParaRegRegistro().size() == 0) {
				getListaTablasParaRegRegistro().add(nombreTablaActual);
				getListaTablasParaRegRegistro().add("1");
				getListaTablasParaRegRegistro().add(String.valueOf(lineaFichero));
			} else if (getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 3).toString()
					.equalsIgnoreCase(nombreTablaActual)) {
				// Si ya estaba, estableceremos la actual.
				// Hacemos chequeo de su estado.
				if (getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 2).toString()
						.equalsIgnoreCase("1")) {
					// Hacer saltar reglas
					if (!this.hacerSaltaReglasDeRegistro(nombreTablaActual)) {
						throw new ExceptionMotor("No");
					}
				}

				getListaTablasParaRegRegistro().set(getListaTablasParaRegRegistro().size() - 2, "1");
				getListaTablasParaRegRegistro().set(getListaTablasParaRegRegistro().size() - 1,
						String.valueOf(lineaFichero));
			} else {
				// comprobamos si el último hijo es el nuevo, en tal caso, vaciar todos.
				setNodoTemporal(getArbolDelMotor().buscaHijo(
						getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 3).toString()));
				if (getNodoTemporal().getParent().getNombreNodo().equalsIgnoreCase(nombreTablaActual)) {
					this.vaciarPilaReglasRegistro(nombreTablaActual);
					getListaTablasParaRegRegistro()
							.set(getListaTablasParaRegRegistro().size() - 2, "1");
					getListaTablasParaRegRegistro().set(getListaTablasParaRegRegistro().size() - 1, String.valueOf(lineaFichero));
				} else {
					getListaTablasParaRegRegistro().add(nombreTablaActual);
					getListaTablasParaRegRegistro().add("1");
					getListaTablasParaRegRegistro().add(String.valueOf(lineaFichero));
				}
			}
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTablaActual + " linea " + lineaFichero);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTablaActual + " linea " + lineaFichero);
		}
	}

	/**
	 * Realiza las reglas de validación.
	 * @return <CODE>true</CODE> si no ha habido ningún error, <CODE>false</CODE> en caso contrario
	 * @throws ExceptionMotor
	 *             Si hubiera algún problema.
	 */
	public boolean reglasDeValidacion() throws ExceptionMotor {
		// Guardamos el valor de la caché anterior.
		final boolean cacheOrigenDatosAnterior = sesion.getOrigenDeDatos().isCacheHabilitada();
		sesion.getOrigenDeDatos().setCacheHabilitada(true);

		// Borramos los pendientes...
		pendientesParaRegRegistro = null;

		this.getGestorFichero().errClear();

		((ISesionExtendida) sesion).setRegistrosAñadidosPorReglasAlImportar(new HashMap<>());

		// Guardar el tipo de regla a disparar.
		this.setTiposReglaDispararAnterior(((IGestionReglasExtendida) getSesion().getGestionReglas())
				.getTipoReglaBusqueda());

		// Guardar el discriminante anterior.
		this.setDiscriminanteAnterior(getSesion().getGestionReglas().getDiscriminante());

		try {
			this.getGestorFichero().setFueCancelado(false);
			this.setSuperoNumeroMaximoErrores(false);
			this.getGestorFichero().errClear();
			this.setCorrecto(true);
			// setGestor must be called before validation starts.
			if (getGestor() == null) {
				throw new ExceptionMotor("No dispongo de gestor de traducciones, llame primero a establecerGestor");
			}

			// Every run starts with a fresh, empty record-rule stack.
			this.setListaTablasParaRegRegistro(null);
			this.setListaTablasParaRegRegistro(new ArrayList<String>());

			// Obtenemos los campos para las inicializaciones
			this.setInicializaciones(getGestor().getCamposInicializacionTablas());
			if (getInicializaciones() == null) {
				this.setInicializaciones(new HashMap<String, List<String>>());
			}

			// Obtenemos las tablas que hay que hacer el flush al final.
			this.setTablasFlush(new ArrayList<String>());

			// Obtenemos la regla de registro.
			this.setReglasRegistro(getGestor().getReglasRegistro());

			// Inicializamos los registros agregados.
			this.setConjuntoDeRegistrosAgregados(new HashMap<String, List<Long>>());

			// Ahora las reglas genéricas.
			((IGestionReglasExtendida) getSesion().getGestionReglas())
					.setTipoReglaBusqueda(0);

			// Recorremos el fichero aplicando las reglas de validación.
			this.recorridoFicheroReglasValidacion();

			this.getTablasFlush().clear();

			// The record rules that are still pending fire after the whole file has been read. If
			// they fail, the work is rolled back; if they succeed, the work is committed.
			try {
				this.vaciarPilaReglasRegistro();
			} catch (final ExceptionMotor e) {
				((ISesionExtendida) getSesion()).rollBack();

				throw e;
			}

			((ISesionExtendida) getSesion()).commitTrans();
		} catch (final Exception ex) {
			this.setCorrecto(false);
			// The cut-off marker means the rollback was already done where the error happened. Any
			// other failure restores the discriminant, rolls back (ignoring a failing rollback),
			// and clears the import counters.
			if (!ex.toString().contains("CORTAR EJECUCION SIN MAS")) {
				getSesion().getGestionReglas().setDiscriminante(this.getDiscriminanteAnterior());
				try {
					((ISesionExtendida) getSesion()).rollBack();
				} catch (final Exception e) {

				}
				getGestorFichero().clearRegistrosImportados();
				getGestorFichero().clearTotales();
			}
			if (ex instanceof ExceptionMotor) {
				throw (ExceptionMotor) ex;
			} else {
				throw new ExceptionMotor(ex);
			}
		} finally {
			sesion.getOrigenDeDatos().setCacheHabilitada(cacheOrigenDatosAnterior);
			((ISesionExtendida) sesion).setRegistrosAñadidosPorReglasAlImportar(null);
			getSesion().getGestionReglas().setDiscriminante(this.getDiscriminanteAnterior());
			((IGestionReglasExtendida) getSesion().getGestionReglas())
					.setTipoReglaBusqueda(this.getTiposReglaDispararAnterior());

			if (getListaTablasParaRegRegistro() != null) {
				getListaTablasParaRegRegistro().clear();
			}
		}
		return isCorrecto();
	}

	/**
	 * Establece que una partida ha sido modificada.
	 * @param cmpo
	 *            El campo.
	 * @param valor
	 *            El valor del campo.
	 * @return <CODE>true</CODE> si se ha establecido correctamente la partida, <CODE>false</CODE> en caso contrario.
	 */
	protected boolean partidaModificada(final String cmpo, final String valor) throws ExceptionMotor {
		return partidaModificada(cmpo, valor, null);
	}

	/**
	 * Establece que una partida ha sido modificada.
	 * @param cmpo
	 *            El campo.
	 * @param valor
	 *            El valor del campo.
	 * @return <CODE>true</CODE> si se ha establecido correctamente la partida, <CODE>false</CODE> en caso contrario.
	 * @throws ExceptionMotor
	 *             Si ocurre algún problema.
	 */
	protected boolean partidaModificada(final String cmpo, final String valor, final Map<String, String> propCampo)
			throws ExceptionMotor {
		try {
			String campo = cmpo;
			// The overload suffix is removed: "CAMPO(2)" becomes "CAMPO". A name ending in ")"
			// with no "(" throws.
			if (campo.endsWith(")")) {
				campo = campo.substring(0, campo.indexOf('('));
			}
			return getSesion().getGestionReglas().partidaModificada(campo, valor, propCampo);
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Campo " + cmpo + " valor " + valor);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Campo " + cmpo + " valor " + valor);
		}
	}

	/**
	 * Establece una partida.
	 * @param campo
	 *            El campo.
	 * @param valor
	 *            El valor.
	 * @return <CODE>true</CODE> si se ha establecido correctamente.
	 * @throws ExceptionMotor
	 *             Si ocurre algún problema.
	 */
	protected boolean establecerPartida(final String campo, final String valor) throws ExceptionMotor {
		try {
			String partida = campo;
			// Controlar partidas sobrecargadas.
			if (partida.endsWith(")")) {
				partida = campo.substring(0, campo.indexOf('('));
			}
			return getSesion().getOperaciones().establecerPartida(partida, valor);
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Campo " + campo + " valor " + valor);
			throw ex;
		} catch (final Exception e) {
			throw new ExceptionMotor(e, "Campo " + campo + " valor " + valor);
		}
	}

	/**
	 * Ejecuta las inicializaciones de las tablas.
	 * @param nombreTabla
	 *            Nombre de la tabla.
	 * @param esFinalizacion
	 *            <CODE>true</CODE> si es para la inicializaciones de la finalizacion.
	 * @return <CODE>true</CODE> si ha ido todo bien, <CODE>false</CODE> si ha habido algún problema.
	 */
	protected boolean ejecutarInicializaciones(final String nombreTabla, final boolean esFinalizacion)
			throws ExceptionMotor {
		List<IRegError> erroresDelMotor = null;
		try {
			erroresDelMotor = new ArrayList<IRegError>();
			List<String> temporalArrayList = null;
			temporalArrayList = getInicializaciones().get(nombreTabla);
			if (temporalArrayList != null) {
				// Entries are stored as name/value pairs, so the list is read two at a time. A
				// list of odd length fails on its last element.
				for (int m = 0; m < temporalArrayList.size(); m += 2) {
					// Estas lo intentaremos; si no las encontramos solo se muestra el error.
					if (esFinalizacion) {
						try {
							getSesion().getOperaciones().establecerPartida(
									temporalArrayList.get(m).toString().toUpperCase(),
									temporalArrayList.get(m + 1).toString());
						} catch (final Exception ex) {
							// Si no la encuentra, no hará saltar las reglas.
							FuncionesUtiles.getFuncionesUtiles().muestraError(
									new ExceptionMotor("No se pudo establecer la partida "
											+ temporalArrayList.get(m).toString().toUpperCase()));
						}
					} else {
						this.partidaModificada(temporalArrayList.get(m).toUpperCase(),
								temporalArrayList.get(m + 1));
						erroresDelMotor = getSesion().getGestionReglas().getListaErroresEnReglas();
						if (!this.capturaErroresMotor(erroresDelMotor, temporalArrayList.get(m).toUpperCase(), false,
								false)) {
							((ISesionExtendida) getSesion()).rollBack();
							return false;
						}
					}
				}
			}
			return true;
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		} finally {
			erroresDelMotor = null;
		}
	}

	/**
	 * Mira si la tabla es una de esas especiales, porque hay que añadir varios registros (se han definido que si los campos especificados son iguales, entonces es igual).
	 * @param nombreTabla
	 *            El nombre de la tabla
	 * @param campos
	 *            Los campos a añadir
	 * @return <CODE>true</CODE> si se ha dado de alta el campo, <CODE>false</CODE> en caso contrario
	 */
	protected boolean esUnCampoAgregado(final String nombreTabla, final List<ITipoDatosCampoValor> campos, ITipoDatosTabla tabla) throws ExceptionMotor {
		return esUnCampoAgregadoNOResultSet(nombreTabla, campos, tabla);
	}

	/**
	 * Mira si la tabla es una de las singulares por estar limitadas en cantidad.
	 * @param nombreTabla
	 *            El nombre de tabla.
	 * @param campos
	 *            Los campos de la tabla.
	 * @return si está agregado el registro.
	 */
	protected boolean esUnCampoAgregadoNOResultSet(final String nombreTabla,
			final List<ITipoDatosCampoValor> campos, ITipoDatosTabla tabla) throws ExceptionMotor {
		try {
			// Tiene alguna tabla que se pueda comprar mediante sus campos que estén en el fichero.
			// Primero miramos si la tabla es de las marcadas.
			boolean esCampoAgregado = false;

			List<String> camposAgregadoRegistros = null;
			camposAgregadoRegistros = getListaCamposTablaRegistrosAgregar().get(nombreTabla.toUpperCase());
			// A record is compared only when it carries every configured comparison field. The
			// engine rows are then walked from first to last, and the first row whose fields all
			// match case-insensitively counts as a duplicate.
			if (camposAgregadoRegistros != null && camposAgregadoRegistros.size() > 0) {
				// Sólo lo comprobaremos si todos los campos vienen en el registro.
				for (int j = 0; j < camposAgregadoRegistros.size(); j++) {
					if (TipoDatosCampoValor.indiceListaContieneCampo(campos,
							camposAgregadoRegistros.get(j).toString()) == -1) {
						esCampoAgregado = false;
						break;
					} else {
						esCampoAgregado = true;
					}
				}

				if (esCampoAgregado) {

					// Si no hay ningún registro en la tabla no haremos el movefirst
					long actual = getSesion().getOperaciones().moveFirst(nombreTabla);
					long anterior = 0;
					Map<String, ITablaMotorEntrada> camposMotor = null;

					esCampoAgregado = false;
					// The walk ends when moveNext returns the same key as the previous row,
					// meaning it can advance no further.
					while (actual != anterior) {
						// Obtenemos todos los campos y los comparamos de uno en uno
						camposMotor = getSesion().getOperaciones().obtenerRegistroDatosTabla(nombreTabla);
						for (int j = 0; j < camposAgregadoRegistros.size(); j++) {
							esCampoAgregado = FuncionesUtiles
									.getFuncionesUtiles()
									.object2String(
											camposMotor.get(camposAgregadoRegistros.get(j).toString())
													.getValor())
									.equalsIgnoreCase(
											FuncionesUtiles
													.getFuncionesUtiles()
													.object2String(
															campos.get(
																	TipoDatosCampoValor.indiceListaContieneCampo(campos,
																				camposAgregadoRegistros.get(j)
																						.toString()))
															.getValor()));
							if (!esCampoAgregado) {
								break;
							}
						}
						// Si el registro es agregado, devolvemos true
						if (esCampoAgregado) {
							final Object warning = tabla.getPropiedadesTabla().get("WARNINGAGREGADO");
							if (warning != null) {

								IRegError r = null;
								r = new RegError();
								r.setPropiedad("NUM ERROR", warning.toString());
								getGestorFichero().addWarning(String.valueOf(this.getLineaFichero()), r, null);
								r = null;
								// Passing the error limit throws the cut-off marker, which makes
								// reglasDeValidacion skip its rollback and cleanup.
								if (getGestorFichero().errCount() >= getGestorFichero().getMaxErrores()) {
									this.setSuperoNumeroMaximoErrores(true);
									throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
								}
							}
							break;

						}

						anterior = actual;
						actual = getSesion().getOperaciones().moveNext(tabla.getNombreTabla());
					}
				}
			}

			String warning = null;
			// A table with WARNINGREGISTROUNICO accepts at most one record. Any further record is
			// flagged as a duplicate and warned about.
			if (!FuncionesUtiles.getFuncionesUtiles().object2String(tabla.getPropiedadesTabla().get("WARNINGREGISTROUNICO"))
					.equalsIgnoreCase("")) {
				if (getSesion().getOperaciones().recordCount(tabla.getNombreTabla().toUpperCase()) > 0) {
					// Esta tabla se puede insertar como mucho un registro.
					esCampoAgregado = true;
					warning = tabla.getPropiedadesTabla().get("WARNINGREGISTROUNICO").toString();

					// Si la hemos encontrado enviamos warning.
					if (warning != null) {
						IRegError r = null;
						r = new RegError();
						r.setPropiedad("NUM ERROR", warning.toString());
						getGestorFichero().addWarning(String.valueOf(this.getLineaFichero()), r, null);
						r = null;

						if (getGestorFichero().errCount() >= getGestorFichero().getMaxErrores()) {
							this.setSuperoNumeroMaximoErrores(true);
							throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
						}
					}
				}
			}
			return esCampoAgregado;
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/**
	 * @param camposOrdenadosSegunTransXXX
	 *            lista de campos ordenada a ordenar
	 * @return lista ordenada según RVANTESQUE
	 */
	private List<ITipoDatosCampos> ordenaCamposTransXXXSegunDependencias(
			List<ITipoDatosCampos> camposOrdenadosSegunTransXXX) throws ExceptionMotor {

		try {

			int i = 0;
			int j = 0;
			// The work is done on a shallow copy, so the caller's list is left unchanged. The cast
			// requires the input to be an ArrayList.
			final List<ITipoDatosCampos> listaOrdenada = (List<ITipoDatosCampos>) ((ArrayList<ITipoDatosCampos>) camposOrdenadosSegunTransXXX)
					.clone();
			boolean huboCambios = true;
			boolean encontrado = false;
			String rvAntesQue = "";
			String rvDespuesQue = "";

			// The list is reordered one move at a time. After any move the scan restarts from the
			// start, and the loop ends only after a full pass with no move. RVANTESQUE puts a
			// field before the one it names; RVDESPUESQUE puts it after.
			while (huboCambios) {
				huboCambios = false;

				for (i = 0; i < listaOrdenada.size(); i++) {

					if (listaOrdenada.get(i).getNombreCampo().length() > 0) {

						try {
							rvAntesQue = listaOrdenada.get(i).getPropiedadesCampos().get("RVANTESQUE")
									.toString();
						} catch (final Exception ex) {
							rvAntesQue = "";
						}

						try {
							rvDespuesQue = listaOrdenada.get(i).getPropiedadesCampos().get("RVDESPUESQUE")
									.toString();
						} catch (final Exception ex) {
							rvDespuesQue = "";
						}

						if (rvAntesQue.length() > 0) {

							// The field is left where it is if it already sits directly before its
							// target or is last in the list.
							if (i == listaOrdenada.size() - 1 || !listaOrdenada.get(i + 1).getNombreCampo()
									.equalsIgnoreCase(rvAntesQue)) {

								for (j = 0; j < listaOrdenada.size(); j++) {

									encontrado = false;
									if (listaOrdenada.get(j).getNombreCampo().equalsIgnoreCase(rvAntesQue)) {

										encontrado = true;

										// If the field is already earlier than its target, it
										// stays put. Otherwise it is inserted at the target's
										// index and the old copy, now shifted to i+1, is removed.
										// Example: [A,B,C] with C before A gives [C,A,B].
										if (i < j) {
											// j es el índice respecto al que se quiere mover el i-ésimo
										} else {
											huboCambios = true;

											listaOrdenada.add(j, listaOrdenada.get(i));

											listaOrdenada.remove(i + 1);
										}

										break;
									}
								}

								// A property naming a field that is not in the list is a
								// configuration error, and it stops the ordering.
								if (encontrado == false) {
									throw new ExceptionMotor("No encuentro entrada " + rvAntesQue);
								}
							}
						} else if (rvDespuesQue.length() > 0) {
							if (i == listaOrdenada.size() - 1 || !listaOrdenada.get(i + 1).getNombreCampo()
									.equalsIgnoreCase(rvDespuesQue)) {

								for (j = 0; j < listaOrdenada.size(); j++) {

									encontrado = false;
									if (listaOrdenada.get(j).getNombreCampo().equalsIgnoreCase(rvDespuesQue)) {

										encontrado = true;

										// The mirror case: if the field is already later, nothing
										// moves. Otherwise it is inserted after the target and the
										// original at i is removed. Example: [A,B,C] with A after
										// B gives [B,A,C].
										if (i > j) {
											// j es el índice respecto al que se quiere mover el i-ésimo
										} else {
											huboCambios = true;

											listaOrdenada.add(j + 1, listaOrdenada.get(i));
											listaOrdenada.remove(i);
										}

										break;
									}
								}

								if (encontrado == false) {
									throw new ExceptionMotor("No encuentro entrada " + rvDespuesQue);
								}
							}
						}
					}
					if (huboCambios) {
						break;
					}
				}

			}
			return listaOrdenada;
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Imposible ordenar campos (RVAntesQue)");
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Imposible ordenar campos (RVAntesQue)");
		}
	}

	/**
	 *
	 * @param listaTablas
	 * 		ITipoDatosTabla: Tabla de trans.xxx;
	 * @param listaTablasAdicionales
	 * 		TipoDatosTabla: Tabla con campos adicionales
	 * @param campos
	 * 		List&lt;ITipoDatosCampoValor&gt;: Campos leídos del fichero
	 * @return <code>true</code>, si todo fue bien; <code>false</code> en caso contrario.
	 */
	protected boolean hacerSaltarLasReglasAlAnniadirRegistroNuevo(
			final ITipoDatosTabla listaTablas,
			final TipoDatosTabla listaTablasAdicionales,
			final List<ITipoDatosCampoValor> campos) throws ExceptionMotor {

		List<ITipoDatosCampos> camposOrdenadosSegunTransXXX;
		try {
			int k = 0;
			int j = 0;
			Map<String, String> propCampos = null;
			List<IRegError> erroresDelMotor = new ArrayList<IRegError>();
			List<ITipoDatosCampos> camposAdicionalesOrdenadosSegunTransXXX = null;

			camposOrdenadosSegunTransXXX = null;

			// Only the most recent table's ordered field list is cached, keyed by table name. The
			// additional table is not part of the key, so a second call for the same table reuses
			// the first call's order.
			if (camposOrdenadosSegunTransXXXCACHE.getNombreCampo().equalsIgnoreCase(listaTablas.getNombreTabla())) {
				camposOrdenadosSegunTransXXX = (List<ITipoDatosCampos>) camposOrdenadosSegunTransXXXCACHE.getValor();

			} else {

				try {
					camposAdicionalesOrdenadosSegunTransXXX = listaTablasAdicionales.getCampos();
				} catch (final Exception ex) {

				}

				camposOrdenadosSegunTransXXX = FuncionesUtiles.getFuncionesUtiles().concatenaArrayList(
						listaTablas.getCampos(), camposAdicionalesOrdenadosSegunTransXXX);

				camposOrdenadosSegunTransXXX = ordenaCamposTransXXXSegunDependencias(camposOrdenadosSegunTransXXX);

				camposOrdenadosSegunTransXXXCACHE.setNombreCampo(listaTablas.getNombreTabla());
				camposOrdenadosSegunTransXXXCACHE.setValor(camposOrdenadosSegunTransXXX);
			}

			for (k = 0; k < camposOrdenadosSegunTransXXX.size(); k++) {

				for (j = 0; j < campos.size(); j++) {

					// A field prefixed "[FILTRO]" is set directly on the engine without firing
					// rules. It is set again on every outer iteration, not just once.
					if (campos.get(j).getNombreCampo().startsWith("[FILTRO]") == true) {

						getSesion().getOperaciones().establecerPartida(
								campos.get(j).getNombreCampo().substring("[FILTRO]".length()),
								campos.get(j).getValor());

					} else if (campos.get(j).getNombreCampo().equalsIgnoreCase(camposOrdenadosSegunTransXXX.get(k).getNombreCampo())) {

						propCampos = camposOrdenadosSegunTransXXX.get(k).getPropiedadesCampos();

						if (campos.get(j).getNombreCampo().length() != 0 && propCampos.get("NOIMPORTAR") == null) {

							// Establecer campos....
							// Campos si no estaban ya en el registro nuevo.
							this.setColetillaWarning("");
							this.setTransf("");
							erroresDelMotor.clear();
						  final String tipoDato = getGestorConfiguracion().getEntrada(campos.get(j).getNombreCampo()).getTipoDato();
							this.partidaModificada(
								campos.get(j).getNombreCampo(),
								this.formateaValor(campos.get(j).getValor(),	propCampos, tipoDato), propCampos);
							erroresDelMotor = getSesion().getGestionReglas().getListaErroresEnReglas();


							// When the rules reject the value, the field's transformations
							// (TRANSRV, unless one was already set) are tried in order. The first
							// one the engine accepts replaces the field value and supplies the
							// warning tail.
							if (erroresDelMotor.size() > 0) {
								// Si hay errores, probamos con las transformaciones.
								if (this.getTransf().length() == 0 && propCampos.get("TRANSRV") != null) {
									this.setTransf(propCampos.get("TRANSRV").toString());
								}
								if (this.getTransf().length() > 0) {
									// Empezamos a buscar transformaciones...
									getGestorFichero().transfCargaTransformaciones(campos.get(j).getValor(),
											this.getTransf());
									while (this.setTransf(getGestorFichero().transfDameSiguienteTransformacion()) != null) {
										if (this.partidaModificada(campos.get(j).getNombreCampo(),
												this.formateaValor(this.getTransf(), propCampos, tipoDato))) {
											erroresDelMotor = getSesion().getGestionReglas()
													.getListaErroresEnReglas();
											this.setColetillaWarning(getGestorFichero().transfDameColetilla());
											campos.get(j).setValor(this.getTransf());
											break;
										} else {
											erroresDelMotor = getSesion().getGestionReglas()
													.getListaErroresEnReglas();
											this.setColetillaWarning("");
										}
									}
								}
							}
							// Remaining errors stop the import. The session is rolled back and the
							// cut-off marker is thrown, which tells reglasDeValidacion not to roll
							// back a second time.
							if (!this.capturaErroresMotor(erroresDelMotor, propCampos.get("LITERAL").toString(),
									false, false)) {
								((ISesionExtendida) getSesion()).rollBack();
								throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
							}
						}

						// Matching stops at the first record field that has this name. Later
						// duplicates of the same name are ignored.
						break;
					}
				}
			}

		} catch (final ExceptionMotor ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
		camposOrdenadosSegunTransXXX = null;

		return true;
	}

	/**
	 * Elimina los warnings cuyo campo y localización coinciden con los de algún error.
	 */
	protected void compruebaWarningsCambiosPorReglas() throws ExceptionMotor {
		try {

			if (this.getGestorFichero().getListaWarning().size() > 0) {
				Iterator<IRegError> iterador;
				IRegError err;
				for (int i = this.getGestorFichero().getListaWarning().size() - 1; i >= 0; i--) {
					if (this.getGestorFichero().getListaWarning().get(i).getPropiedad("LOCALIZACION") != null
							&& this.getGestorFichero().getListaWarning().get(i).getCampoError() != null) {
						iterador = this.getGestorFichero().getListaErrores().iterator();

						while (iterador.hasNext()) {
							err = iterador.next();
							if (err.getCampoError() != null
									&& err.getPropiedad("LOCALIZACION") != null
									&& err.getCampoError().equalsIgnoreCase(
											this.getGestorFichero().getListaWarning().get(i).getCampoError())
									&& Integer.parseInt(err.getPropiedad("LOCALIZACION").toString()) == Integer
											.parseInt(this.getGestorFichero().getListaWarning().get(i)
													.getPropiedad("LOCALIZACION").toString())) {
								this.getGestorFichero().getListaWarning().remove(i);
								break;
							}
						}
					}
				}
				iterador = null;
			}
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	/**
	 *
	 * @param listaTablas
	 *            Tabla de trans.xxx.
	 * @param listaTablasAdicionales
	 *            Tabla con campos adicionales.
	 * @param campos
	 *            (List&lt;String&gt;): Lista de valores de los campos
	 * @param camposRegistroSegunTablasInternas
	 *            (List&lt;String&gt;): Nombres de los campos del registro
	 * @return <code>true</code>, si todo fue bien; <code>false</code> en caso contrario.
	 */
	protected boolean hacerSaltarLasReglasAlAnniadirRegistroNuevo(final TipoDatosTabla listaTablas,
			final TipoDatosTabla listaTablasAdicionales, final List<String> campos,
			final List<String> camposRegistroSegunTablasInternas)
			throws ExceptionMotor {

		List<ITipoDatosCampos> camposOrdenadosSegunTransXXX;
		try {
			int k = 0;
			int i = 0;
			Map<String, String> propCampos = null;
			List<IRegError> erroresDelMotor = new ArrayList<IRegError>();

			List<ITipoDatosCampos> camposAdicionalesOrdenadosSegunTransXXX = null;

			try {
				camposAdicionalesOrdenadosSegunTransXXX = listaTablasAdicionales.getCampos();
			} catch (final Exception ex) {
			}

			camposOrdenadosSegunTransXXX = FuncionesUtiles.getFuncionesUtiles().concatenaArrayList(
					listaTablas.getCampos(), camposAdicionalesOrdenadosSegunTransXXX);

			camposOrdenadosSegunTransXXX = ordenaCamposTransXXXSegunDependencias(camposOrdenadosSegunTransXXX);

			for (k = 0; k < camposOrdenadosSegunTransXXX.size(); k++) {

				for (i = 0; i < camposRegistroSegunTablasInternas.size(); i++) {

					if (camposRegistroSegunTablasInternas.get(i).equalsIgnoreCase(
							camposOrdenadosSegunTransXXX.get(k).getNombreCampo())) {

						// Establecer campos....
						// Campos si no estaban ya en el registro nuevo.
						propCampos = this.getGestor().getCampo(camposRegistroSegunTablasInternas.get(i));
						if (camposRegistroSegunTablasInternas.get(i).length() != 0
								&& propCampos.get("NOIMPORTAR") == null) {
							this.setColetillaWarning("");
							this.setTransf("");
							erroresDelMotor.clear();

							// The overload suffix "(...)" is removed before the configuration
							// entry is looked up. Values are matched to names by position in the
							// two parallel lists.
							final String nombrePartida[] = StringUtility.getStringUtility().split(
									camposRegistroSegunTablasInternas.get(i), "(");

							final String tipoDato = getGestorConfiguracion().getEntrada(nombrePartida[0]).getTipoDato();

							this.partidaModificada(
								nombrePartida[0],
								formateaValor(campos.get(i), propCampos, tipoDato));

							erroresDelMotor = getSesion().getGestionReglas().getListaErroresEnReglas();
							if (!this.capturaErroresMotor(erroresDelMotor, propCampos.get("LITERAL").toString(), false,
									false)) {
								((ISesionExtendida) getSesion()).rollBack();
								throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
							}
						}
						break;
					}
				}
			}

		} catch (final ExceptionMotor ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
		camposOrdenadosSegunTransXXX = null;

		return true;
	}

	/**
	 * Añade el registro al motor.
	 *
	 * @param nombreTabla
	 *            El nombre de tabla.
	 * @param campos
	 *            Los campos de la tabla.
	 * @return el id devuelto por el motor al añadir el registro.
	 */
	protected long anniadirElRegistroAlMotor(final String nombreTabla,
			final List<ITipoDatosCampoValor> campos) throws ExceptionMotor {
		try {
			return getSesion().getOperaciones().anniadirRegistro(nombreTabla);
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/**
	 *
	 * @param tablaActual
	 *            La tabla actual.
	 * @param anotacionTabla
	 * @param tablaEnProgreso
	 */
	protected void cumunRegistroNuevo(final ITipoDatosTabla tablaActual,
			final List<ITipoDatosCampoValor> camposTabla, final ITipoDatosAnotacionBitacora anotacionTabla,
			final ITipoDatosAnotacionBitacora tablaEnProgreso) throws ExceptionMotor {
		try {
			if (anotacionTabla != null) {
				anotacionTabla.setHanSaltadoSusReglas(false);
			}
			// Comprobamos que el registro venga con datos en más de un valor, si está totalmente vacío lo ignoraremos
			boolean vacio = true;
			// A record is skipped when every non-filter field is blank or holds its default value.
			for (final ITipoDatosCampoValor iTipoDatosCampoValor : camposTabla) {
				if (iTipoDatosCampoValor.getNombreCampo().startsWith("[FILTRO]") == false
						&& (iTipoDatosCampoValor.getValor().trim().length() != 0 && !getModelo()
								.getGestorConfiguracion().getEntrada(iTipoDatosCampoValor.getNombreCampo())
								.esValorPorDefecto(iTipoDatosCampoValor.getValor().trim()))) {
					vacio = false;
					break;
				}
			}
			if (vacio) {
				return;
			}
			final int resultado = this.registroNuevo(tablaActual, null, camposTabla).getValor();
			// -92 means a duplicate and -90 means skipped; both are ignored quietly. -91 means a
			// failed insert and throws. Any other value is a new key, which marks the record's
			// rules as fired and records the record's engine position.
			switch (resultado) {
			case -92:
				return;
			case -90:
				return;
			case -91:
				if (anotacionTabla == null) {
					throw new ExceptionMotor("Error al insertar registro en la base de datos "
							+ tablaActual.getNombreTabla());
				} else {
					throw new ExceptionMotor("Error al insertar registro en la base de datos "
							+ anotacionTabla.getNombreCampo());
				}
			default:
				if (anotacionTabla != null) {
					anotacionTabla.setHanSaltadoSusReglas(true);
				}
				if (tablaEnProgreso != null) {
					tablaEnProgreso.setPosicionMotor(((ISesionExtendida) sesion)
							.obtenerNodoTabla(tablaActual.getNombreTabla()).getLocalizacion());
				}
				return;
			}
		} catch (final ExceptionMotor ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Firma 02 de insertar registros.
	 *
	 * @param claseTabla: Para las interfaces <CODE>ITipoDatosTrans<xxx></CODE> para no tener que tirar del BackOffice y así optimizarlo.
	 * @param campos: Los campos del registro.
	 * @return {@link TipoDatoRetornoRegistroNuevo}
	 */
	protected TipoDatoRetornoRegistroNuevo registroNuevo(ITipoDatosTabla claseTabla, TipoDatosTabla clase2, final List<ITipoDatosCampoValor> campos) throws ExceptionMotor {

		try {
			// An empty field list is reported as -91, the same code cumunRegistroNuevo treats as
			// an insert failure.
			if (campos.size() == 0) {
				return new TipoDatoRetornoRegistroNuevo(-91);
			}

			long idAdded = 0;

			List<Long> idsAdded = null;

			final String nombreTabla = claseTabla.getNombreTabla();
			if (getGestorConfiguracion().getTabla(nombreTabla) == null) {
				throw new ExceptionMotor("No encuentro tabla : " + nombreTabla);
			}

			// The record-rule stack has to be updated before the insert. Any failure there rolls
			// back and ends the import with the cut-off marker.
			this.getTablasFlush().clear();
			try {
				// Estimaremos si se hacen saltar las reglas o no del registro...
				this.estimarSiSeHacenSaltarReglasDeRegistro(nombreTabla, this.getLineaFichero());
			} catch (final ExceptionMotor e) {
				((ISesionExtendida) getSesion()).rollBack();
				throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
			}

			this.getTablasFlush().clear();
			this.getTablasFlush().add(nombreTabla);

			// Tiene alguna tabla que se pueda comprar mediante sus campos que estén en el fichero.
			// Primero miramos si la tabla es de las marcadas.
			if (this.esUnCampoAgregado(nombreTabla, campos, claseTabla)) {
				return new TipoDatoRetornoRegistroNuevo(-92);
			} else {
				idAdded = -1;
				// Ahora miramos si lo han mandado insertar por reglas.
				if (((ISesionExtendida) getSesion()).getRegistrosAñadidosPorReglasAlImportar().containsKey(
						nombreTabla)) {
					// Comprobaremos que el registro se encuentra en la localización...
					final String loc = FuncionesUtiles
							.getFuncionesUtiles().dameCadenaPadreLocalizacion(
									((ISesionExtendida) getSesion()).obtenerNodoPartida(campos.get(0).getNombreCampo())
											.getLocalizacion());

					if ((((ISesionExtendida) getSesion()).getRegistrosAñadidosPorReglasAlImportar()
							.get(nombreTabla)).equalsIgnoreCase(loc)) {
						// Ya ha sido añadido.
						idAdded = getSesion().getOperaciones().obtenerClaveActiva(nombreTabla);
						if (idAdded == 0) {
							idAdded = -1;
						}

						// Ya no quiero volverlo a importar, por lo que lo quitare del arrayList.
						((ISesionExtendida) getSesion()).getRegistrosAñadidosPorReglasAlImportar().remove(nombreTabla);
					}
				}
			}

			if (idAdded == -1) {
				// NO a insertado...
				idAdded = this.anniadirElRegistroAlMotor(nombreTabla, campos);
			}

			// Any key below 1 means the insert failed. An ADDERR error is recorded before the
			// rollback.
			if (idAdded < 1) {
				this.capturaErroresMotor(FuncionesUtiles.getFuncionesUtiles().generarErrorSiNoExiste(this.sesion, "ADDERR"),
						"", false, false);
				((ISesionExtendida) getSesion()).rollBack();
				throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
			}

			getGestorFichero().addRegistroImportado(nombreTabla.toUpperCase());
			// Keys are collected per upper-cased table name, in insert order.
			idsAdded = getConjuntoDeRegistrosAgregados().get(nombreTabla.toUpperCase());

			if (idsAdded == null) {
				idsAdded = new ArrayList<Long>();
			}

			idsAdded.add(new Long(idAdded));

			getConjuntoDeRegistrosAgregados().put(nombreTabla.toUpperCase(), idsAdded);
			idsAdded = null;

			// Inicializar campos para la tabla.
			if (!this.ejecutarInicializaciones(nombreTabla, false)) {
				throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
			}

			this.hacerSaltarLasReglasAlAnniadirRegistroNuevo(claseTabla, clase2, campos);

			// For tables marked to fire record rules on insert, the rules fire immediately and the
			// top triple is popped. This pop happens even when the flag was already "0".
			if (getListaTablasConReglasRegistroAlInsert().get(nombreTabla) != null) {
				if (getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 2).toString()
						.equalsIgnoreCase("1")
						&& !this.hacerSaltaReglasDeRegistro(nombreTabla)) {
					((ISesionExtendida) getSesion()).rollBack();
					throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
				} else {
					this.borraUltimaReglaDeRegistroPendiente();
				}
			}

			if (!flushRegistroNuevo(nombreTabla)) {
				return new TipoDatoRetornoRegistroNuevo(-91);
			} else {
				// The key is cast to int for the return value. A key beyond int range would wrap,
				// and could then look like one of the negative status codes.
				return new TipoDatoRetornoRegistroNuevo((int) idAdded);
			}
		} catch (final ExceptionMotor ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Hacemos el flush de uno en uno dependiendo de la estructura.
	 */
	protected boolean flushRegistroNuevo(final String nombreTabla) throws ExceptionMotor {
		try {
			return ((IGestionOperacionesExtendida) getSesion().getOperaciones()).flush(nombreTabla);
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/**
	 * Hacemos el flush de uno en uno dependiendo de la estructura.
	 */
	protected boolean flushActualizarRegistro(final String nombreTabla) throws ExceptionMotor {
		try {
			return ((IGestionOperacionesExtendida) getSesion().getOperaciones())
					.flushActualizarRegistro(nombreTabla);
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/** Reglas de validación. */
	protected abstract void recorridoFicheroReglasValidacion() throws ExceptionMotor;

	/**
	 * Cancela el proceso.
	 */
	public void cancelar() {
		getGestorFichero().cancelar();
	}

	/**
	 * Captura los errores del motor referente a una partida.
	 * @param unicoError
	 *            El único error a controlar.
	 * @param campo
	 *            El campo que ha provocado el error.
	 * @param forzarWarning
	 *            <CODE>true</CODE> si debe forzar un si fuera un warning.
	 * @param estoyEnReglasDeRegistro
	 *            <CODE>true</CODE> en caso de que debe de examinar las lista de reglas de registro.
	 * @return <CODE>false</CODE> si debe de parar, <CODE>true</CODE> en caso contrario.
	 * @throws ExceptionMotor
	 *             Cuando ocurre algún problema.
	 */
	protected boolean capturaErroresMotor(final IRegError unicoError, final String campo,
			final boolean forzarWarning, final boolean estoyEnReglasDeRegistro) throws ExceptionMotor {
		try {
			final List<IRegError> errores = new ArrayList<IRegError>();
			errores.add(unicoError);
			return this.capturaErroresMotor(errores, campo, forzarWarning, estoyEnReglasDeRegistro);
		} catch (final ExceptionMotor e) {
			throw e;
		} catch (final Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Captura los errores del motor referente a una partida.
	 * @param errores
	 *            El arrayList&lt;IRegError&gt;.
	 * @param campo
	 *            El campo que ha provocado el error.
	 * @param forzarWarning
	 *            <CODE>true</CODE> si debe forzar un si fuera un warning.
	 * @param estoyEnReglasDeRegistro
	 *            <CODE>true</CODE> en caso de que esté ejecutando la lista de reglas de registro.
	 * @return <CODE>false</CODE> si debe de parar, <CODE>true</CODE> en caso contrario.
	 * @throws ExceptionMotor
	 *             Cuando ocurre algún problema.
	 */
	protected boolean capturaErroresMotor(final List<IRegError> errores, String campo,
			final boolean forzarWarning, final boolean estoyEnReglasDeRegistro) throws ExceptionMotor {
		IRegError err = null;
		try {
			// Once the maximum has been exceeded, every call returns false at once so that the
			// caller stops.
			if (isSuperoNumeroMaximoErrores()) {
				return false;
			}

			// MIRAMOS EL ERROR...
			if (errores == null) {
				return true;
			} else if (errores.size() == 0) {
				return true;
			} else {
				for (int k = 0; k < errores.size(); k++) {
					err = errores.get(k);

					String lineaFichero = String.valueOf(this.getLineaFichero());
					// While record rules run, errors are reported against the line stored in the
					// top triple, not the current file line. This is because those rules may fire
					// after reading has moved past the record.
					if (estoyEnReglasDeRegistro && getListaTablasParaRegRegistro() != null) {
						lineaFichero = getListaTablasParaRegRegistro()
								.get(getListaTablasParaRegRegistro().size() - 1).toString();
					}

					// An error is downgraded to a warning when a transformation tail is set, when
					// the caller forces warnings, or when the engine already typed it "W".
					// Warnings get the tail appended to their "NUM ERROR".
					if (getColetillaWarning().length() == 0 && !forzarWarning
							&& !err.getTipoError().equalsIgnoreCase("W")) {

						// A hard error outside record rules marks the top triple "0". That stops
						// the pending record rules from firing later for a record that already
						// failed.
						if (!estoyEnReglasDeRegistro && getListaTablasParaRegRegistro() != null) {
							getListaTablasParaRegRegistro().set(getListaTablasParaRegRegistro().size() - 2, "0");
						}

						getGestorFichero().addError(lineaFichero, err, null);

						if (getGestorFichero().getListaErrores().size() > 0) {
							this.setCorrecto(false);
						}
					} else {
						err.setPropiedad("NUM ERROR", err.getPropiedad("NUM ERROR").toString()
								+ getColetillaWarning());
						getGestorFichero().addWarning(lineaFichero, err, null);
					}

					// Reaching the maximum error count sets a sticky flag. Every later call then
					// returns false straight away, and both lists are trimmed to that maximum.
					if (getGestorFichero().errCount() >= getGestorFichero().getMaxErrores()) {
						this.setSuperoNumeroMaximoErrores(true);
						getGestorFichero().clearRegistrosImportados();
						FuncionesUtiles.getFuncionesUtiles().dejaSoloNerroresEntreListas(this.getListaErrores(),
								this.getListaWarning(), getGestorFichero().getMaxErrores());

						return false;
					}
				}
			}
			return true;
		} catch (final Exception ex) {
			getGestorFichero().clearRegistrosImportados();
			if (ex instanceof ExceptionMotor) {
				((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Campo "
						+ campo);
				throw (ExceptionMotor) ex;
			} else {
				throw new ExceptionMotor(ex, "Campo" + campo);
			}
		} finally {
			err = null;
		}
	}

	/**
	 * Formatea el valor
	 * @param valor
	 *            el valor bruto
	 * @param propiedades
	 * 		las propiedades del campo leido
	 * @param tDato
	 * 	Tipo de dato que viene del traductor (en campo).
	 * @return el valor formateado
	 */
	protected String formateaValor(final String valor, final Map<String, String> propiedades, final String tDato)
			throws ExceptionMotor {
		try {

			// Recuperaremos los campos.
			String res = valor;
			String tipoDato = "";
			try {
				// When there is no TIPODATO, or it cannot be translated, the raw value is returned
				// unchanged.
				tipoDato = getGestor().traduceCadena(propiedades.get("TIPODATO").toString());
			} catch (final Exception ex) {
				return res;
			}

			return this.formateaValor(tipoDato, valor, propiedades, tDato);
		} catch (final ExceptionMotor ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Formatea el valor
	 * @param tipoDato
	 *            El tipo de dato del canpo
	 * @param valor
	 *            el valor bruto
	 * @param propiedades
	 * @param tDato
	 * 	Tipo de dato que viene del traductor (en campo).
	 * @return el valor formateado
	 */
	protected String formateaValor(final String tipoDato, final String valor, final Map<String, String> propiedades,
			final String tDato) throws ExceptionMotor {
		try {
			// Recuperaremos los campos.
			String res = valor;

			// The checks are prefix matches, so their order matters. "Valores" maps value to value
			// through "code=value" pairs split by ":", and a value with no match passes through
			// unchanged.
			if (tipoDato.toUpperCase().indexOf("Valores".toUpperCase()) == 0) {
				// Valores
				final String[] partes = StringUtility.getStringUtility().split(tipoDato, ":");
				for (int i = 0; i < partes.length; i++) {
					final String[] subpartes = StringUtility.getStringUtility().split(partes[i], "=");
					// Miramos que sean iguales...
					if (subpartes.length == 2 && valor.compareTo(FuncionesUtiles.getFuncionesUtiles()
							.desCodificaCadena(subpartes[0])) == 0) {
						res = FuncionesUtiles.getFuncionesUtiles().desCodificaCadena(subpartes[1]);
						return res;
					}
				}
			} else if (tipoDato.toUpperCase().indexOf("CONV_FECHA".toUpperCase()) == 0) {

				if (valor.length() != 0) {
					res = transformarFecha(valor);
				}
				return res;

			} else if (tipoDato.toUpperCase().indexOf("CTE:".toUpperCase()) == 0) {
				// Constante
				// Devolvemos siempre el valor indicado.
				res = FuncionesUtiles.getFuncionesUtiles().desCodificaCadena(
						tipoDato.substring("CTE:".length()));
				return res;
			} else if (tipoDato.toUpperCase().indexOf("FUNCION".toUpperCase()) == 0) {
				// "FUNCION,Clase,metodo,arg..." skips the separator after FUNCION. The remaining
				// pieces are the class, the method and any extra arguments.
				res = ejecutaMetodoDeClase(tipoDato.substring("FUNCION".length() + 1).split(","), valor);
				return res;
			} else if (tipoDato.equalsIgnoreCase("Num")) {
				String retorno = "";
				if (tDato.equalsIgnoreCase("BIGDECIMAL")) {
					// Decimal
					retorno = this.formateoADecimalesBigDecimal(valor, propiedades.get("DECIMALES"));
				} else {
					// Tipo Decimal
					retorno = this.formateoADecimales(valor, propiedades.get("DECIMALES"));
				}

				// For CADENA_NUMERICA_2, a zero value becomes an empty string. Other values are
				// left-padded with '0' to LONGITUD, for example "12.5" to "0012.5" with a length
				// of 6.
				if (tDato != null && tDato.equalsIgnoreCase("CADENA_NUMERICA_2")) {
					// Rellenamos con ceros a la longitud del campo
					try {
						if (Double.parseDouble(retorno) == 0) {
						retorno = "";
						return retorno;
						}else {
							retorno = FuncionesUtiles.getFuncionesUtiles().rellena(retorno, '0',
									Integer.parseInt(propiedades.get("LONGITUD").toString()), true);
						return retorno;
						}
					} catch (final Exception ex) {
						return retorno;
					}
				}
				else return retorno;
			} else if (tipoDato.equalsIgnoreCase("NumSigno")) {
				// Decimal
				// Primero miramos si hay el signo menos...
				if (valor.length() > 0 && valor.charAt(0) == 'N') {
					res = "-" + this.formateoADecimales(valor.substring(1), propiedades.get("DECIMALES"));
					return res;
				} else {
					// Tipo Decimal
					res = this.formateoADecimales(valor, propiedades.get("DECIMALES"));
					return res;
				}
			} else if (tipoDato.equalsIgnoreCase("FechaInvertida")) {

				// FECHA INVERTIDA
				switch (res.length()) {
				// Six characters are reversed in pairs ("311224" becomes "241231"). Eight
				// characters keep a four-digit year ("31122024" becomes "20241231"). Any other
				// length throws, despite the message mentioning lengths 4 and 8.
				case 6:
					res = res.substring(4, 6) + res.substring(2, 4) + res.substring(0, 2);
					return res;
				case 8:
					res = res.substring(4, 8) + res.substring(2, 4) + res.substring(0, 2);
					return res;
				default:
					throw new ExceptionMotor(LITERAL_LONGITUD_ERRONEA);
				}
			} else if (tipoDato.equalsIgnoreCase("X_a_true")) {
				// Only X/true and a single space/false are accepted, case-insensitively. Anything
				// else throws.
				if (valor.equalsIgnoreCase("X") || valor.equalsIgnoreCase("true")) {
					res = "true";
				} else if (valor.equalsIgnoreCase(" ") || valor.equalsIgnoreCase("false")) {
					res = "false";
				} else {
					throw new ExceptionMotor("Valor (" + valor + ") no valido para tipo '" + "X_a_true"
							+ "'");
				}
				return res;
			} else {
				// Any other type trims trailing spaces, and a value that is all blanks becomes an
				// empty string.
				if (valor.trim().length() != 0) {
					res = StringUtility.getStringUtility().rTrim(res);
				} else {
					return "";
				}
				return res;
			}
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Valor " + valor);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + valor);
		}
		return valor;
	}

	/**
	 * Permite formatear una cadena ajustando el número de decimales indicados.
	 * @param valor
	 *            el valor.
	 * @param decimales
	 *            para Object.
	 * @return la cadena formateada
	 */
	protected String formateoADecimalesBigDecimal(final String valor, final Object decimales)
			throws ExceptionMotor {
		int numDecimales = 0;
		try {

			if (valor.length() == 0) {
				return valor;
			}

			if (decimales != null && decimales.toString().length() > 0) {
				numDecimales = (Integer.valueOf(decimales.toString())).intValue();
			}

			String res = valor;
			// With no decimals the value must parse as a long, which also strips leading zeros:
			// "00123" gives "123".
			if (numDecimales == 0) {
				return Long.valueOf(valor).toString();
			}
			// Por si ocurre. («NUMDECIMALES> LONGITUD)
			if (numDecimales > (valor.length() - 1)) {
				throw new ExceptionMotor("Error, demasiados decimales solicitados Valor = " + valor + " Decimales = "
						+ numDecimales);
			}
			// Se aplican al final de la cadena, por lo que bastara con coger los últimos caracteres.
			res = valor.substring(0, valor.length() - numDecimales) + "."
					+ valor.substring(valor.length() - numDecimales);
			return new BigDecimal(res.toString().trim()).toString();
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Valor " + valor + " Decimales " + numDecimales);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + valor + " Decimales " + numDecimales);
		}
	}

	protected String formateoADecimales(final String valor, final Object decimales)
			throws ExceptionMotor {
		int numDecimales = 0;
		try {

			if (valor.length() == 0) {
				return valor;
			}

			if (decimales != null && decimales.toString().length() > 0) {
				numDecimales = (Integer.valueOf(decimales.toString())).intValue();
			}

			String res = valor;
			if (numDecimales == 0) {
				return Long.valueOf(valor).toString();
			}
			// Por si ocurre. («NUMDECIMALES> LONGITUD)
			if (numDecimales > (valor.length() - 1)) {
				throw new ExceptionMotor("Error, demasiados decimales solicitados Valor = " + valor + " Decimales = "
						+ numDecimales);
			}
			// Se aplican al final de la cadena, por lo que bastara con coger los últimos caracteres.
			res = valor.substring(0, valor.length() - numDecimales) + "."
					+ valor.substring(valor.length() - numDecimales);
			final String ret = Double.valueOf(res).toString();
			// Double formatting switches to exponent notation for large or small magnitudes. Such
			// results go through BigDecimal instead, keeping plain digits: "000012345" with 2
			// decimals gives "123.45".
			if (!ret.toLowerCase().contains("e")) {
				return ret;
			} else {
				return formateoADecimalesBigDecimal(valor, decimales);
			}
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Valor " + valor + " Decimales " + numDecimales);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + valor + " Decimales " + numDecimales);
		}
	}

	/**
	 * @param fechaDeclaracion
	 *            (String): la fecha a transformar
	 * @return la fecha transformada
	 */
	private String transformarFecha(final String fechaDeclaracion) {
		String fechaAux = "";
		// Layout: two-digit day, then a ten-character month part, then the year. The result is
		// year + month number + day. A string of 12 characters or fewer throws.
		fechaAux = fechaDeclaracion.substring(12)
				+ FuncionesUtiles.getFuncionesUtiles().convierteMesenNumero(fechaDeclaracion.substring(2, 12))
				+ fechaDeclaracion.substring(0, 2);
		return fechaAux;
	}

	/**
	 * Ejecuta un método de una clase jar o zip
	 *
	 * @param parametros
	 *            String[]: primero el nombre de la clase, luego el nombre del método, y por ultimo los campos que se usen en la transformación en orden.
	 * @param val
	 *            (String): el valor del campo
	 * @return el valor devuelto por el método
	 */
	protected String ejecutaMetodoDeClase(final String[] parametros, final String val) throws ExceptionMotor {
		String valor = val;
		String nombreClase = "";
		String nombreMetodo = "";
		try {
			nombreClase = parametros[0];
			nombreMetodo = parametros[1];

			if (cacheClasesParaFunciones == null) {
				cacheClasesParaFunciones = new HashMap<String, List<Object>>();
			}

			// Siempre recibiran un String y un Object[].
			@SuppressWarnings("rawtypes")
			final Class[] parametrosClase = { String.class, Object[].class };
			List<Object> claseAInvocar = cacheClasesParaFunciones.get(nombreClase.toUpperCase());
			Object cls = null;
			Method metodo = null;

			// The loaded class instance and its (String, Object[]) method are cached under the
			// upper-cased class name, so the jar is read only once per class.
			if (claseAInvocar == null) {
				cls = getSesion().getModelo().getClaseGeneradorDinamicoClases().loadClassFromJarFile(nombreClase);
				if (cls == null) {
					// Clase inválida.
					throw new ExceptionMotor("Imposible encontrar clase");
				}

				try {
					metodo = (cls).getClass().getMethod(nombreMetodo, parametrosClase);
				} catch (final Exception ex) {
					// Método inválido.
					throw new ExceptionMotor(ex, "Imposible encontrar método");
				}
			} else {
				cls = claseAInvocar.get(0);
				if (cls == null) {
					// Clase inválida.
					throw new ExceptionMotor("Imposible encontrar clase");
				}
				metodo = (Method) claseAInvocar.get(1);
				if (metodo == null) {
					// Método inválido.
					throw new ExceptionMotor("Imposible encontrar método");
				}
			}

			List<String> param = new ArrayList<String>();
			for (int i = 2; i < parametros.length; i++) {
				param.add(parametros[i]);
			}

			try {
				// The current value and the extra arguments are passed in. A failure or a null
				// result gives null rather than an error.
				valor = metodo.invoke(cls, valor, param.toArray()).toString();
			} catch (final Exception ex) {
				valor = null;
			}

			param = null;

			// Guardaremos la clase invocada en caché.
			if (claseAInvocar == null) {
				claseAInvocar = new ArrayList<Object>();
				claseAInvocar.add(cls);
				claseAInvocar.add(metodo);
				cacheClasesParaFunciones.put(nombreClase.toUpperCase(), claseAInvocar);
			}

			return valor;
		} catch (final ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Valor " + val);
			throw ex;
		} catch (final Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + val);
		}
	}

	/**
	 * @param conjuntoDeRegistrosAgregados the conjuntoDeRegistrosAgregados to set
	 */
	protected void setConjuntoDeRegistrosAgregados(
			Map<String, List<Long>> conjuntoDeRegistrosAgregados) {
		this.conjuntoDeRegistrosAgregados = conjuntoDeRegistrosAgregados;
	}

	/**
	 * @return the conjuntoDeRegistrosAgregados
	 */
	protected Map<String, List<Long>> getConjuntoDeRegistrosAgregados() {
		return conjuntoDeRegistrosAgregados;
	}

	/**
	 * @param reglasRegistro the reglasRegistro to set
	 */
	protected void setReglasRegistro(List<ITipoDatosReglasTipoYPartidas> reglasRegistro) {
		this.reglasRegistro = reglasRegistro;
	}

	/**
	 * @return the reglasRegistro
	 */
	protected List<ITipoDatosReglasTipoYPartidas> getReglasRegistro() {
		return reglasRegistro;
	}

	/**
	 * @param cacheReglasRegistro the cacheReglasRegistro to set
	 */
	protected void setCacheReglasRegistro(List<String> cacheReglasRegistro) {
		this.cacheReglasRegistro = cacheReglasRegistro;
	}

	/**
	 * @return the cacheReglasRegistro
	 */
	protected List<String> getCacheReglasRegistro() {
		return cacheReglasRegistro;
	}

	/**
	 * @param cacheNombreUltimaReglaRegistro the cacheNombreUltimaReglaRegistro to set
	 */
	protected void setCacheNombreUltimaReglaRegistro(String cacheNombreUltimaReglaRegistro) {
		this.cacheNombreUltimaReglaRegistro = cacheNombreUltimaReglaRegistro;
	}

	/**
	 * @return the cacheNombreUltimaReglaRegistro
	 */
	protected String getCacheNombreUltimaReglaRegistro() {
		return cacheNombreUltimaReglaRegistro;
	}

	/**
	 * @param arbolDelMotor the arbolDelMotor to set
	 */
	protected void setArbolDelMotor(INodoArbol arbolDelMotor) {
		this.arbolDelMotor = arbolDelMotor;
	}

	/**
	 * @return the arbolDelMotor
	 */
	protected INodoArbol getArbolDelMotor() {
		return arbolDelMotor;
	}

	/**
	 * @param listaCamposTablaRegistrosAgregar the listaCamposTablaRegistrosAgregar to set
	 */
	protected void setListaCamposTablaRegistrosAgregar(
			Map<String, List<String>> listaCamposTablaRegistrosAgregar) {
		this.listaCamposTablaRegistrosAgregar = listaCamposTablaRegistrosAgregar;
	}

	/**
	 * @return the listaCamposTablaRegistrosAgregar
	 */
	protected Map<String, List<String>> getListaCamposTablaRegistrosAgregar() {
		if (this.listaCamposTablaRegistrosAgregar == null) {
			this.listaCamposTablaRegistrosAgregar = new HashMap<String, List<String>>();
		}
		return listaCamposTablaRegistrosAgregar;
	}

	/**
	 * @param listaTablasConReglasRegistroAlInsert the listaTablasConReglasRegistroAlInsert to set
	 */
	protected void setListaTablasConReglasRegistroAlInsert(
			Map<String, String> listaTablasConReglasRegistroAlInsert) {
		this.listaTablasConReglasRegistroAlInsert = listaTablasConReglasRegistroAlInsert;
	}

	/**
	 * @return the listaTablasConReglasRegistroAlInsert
	 */
	protected Map<String, String> getListaTablasConReglasRegistroAlInsert() {
		if (this.listaTablasConReglasRegistroAlInsert == null) {
			this.listaTablasConReglasRegistroAlInsert = new HashMap<String, String>();
		}

		return listaTablasConReglasRegistroAlInsert;
	}

	/**
	 * @return the pendientesParaRegRegistro
	 */
	protected Map<String, List<ITipoDatosCampoValor>> getPendientesParaRegRegistro() {
		if (pendientesParaRegRegistro == null) {
			pendientesParaRegRegistro = new HashMap<String, List<ITipoDatosCampoValor>>();
		}
		return pendientesParaRegRegistro;
	}

	/**
	 * @param pendientesParaRegRegistro the pendientesParaRegRegistro to set
	 */
	protected void setPendientesParaRegRegistro(
			Map<String, List<ITipoDatosCampoValor>> pendientesParaRegRegistro) {
		this.pendientesParaRegRegistro = pendientesParaRegRegistro;
	}

	/**
	 * @param listaTablasParaRegRegistro the listaTablasParaRegRegistro to set
	 */
	protected void setListaTablasParaRegRegistro(List<String> listaTablasParaRegRegistro) {
		this.listaTablasParaRegRegistro = listaTablasParaRegRegistro;
	}

	/**
	 * @return the listaTablasParaRegRegistro
	 */
	protected List<String> getListaTablasParaRegRegistro() {
		if (this.listaTablasParaRegRegistro == null) {
			this.listaTablasParaRegRegistro = new ArrayList<String>();
		}

		return listaTablasParaRegRegistro;
	}

	/**
	 * @param estadoAnteriorMotor the estadoAnteriorMotor to set
	 */
	protected void setEstadoAnteriorMotor(int estadoAnteriorMotor) {
		this.estadoAnteriorMotor = estadoAnteriorMotor;
	}

	/**
	 * @return the estadoAnteriorMotor
	 */
	protected int getEstadoAnteriorMotor() {
		return estadoAnteriorMotor;
	}

	/**
	 * @param tiposReglaDispararAnterior
	 *            the tiposReglaDispararAnterior to set
	 */
	private void setTiposReglaDispararAnterior(int tiposReglaDispararAnterior) {
		this.tiposReglaDispararAnterior = tiposReglaDispararAnterior;
	}

	/**
	 * @return the tiposReglaDispararAnterior
	 */
	private int getTiposReglaDispararAnterior() {
		return tiposReglaDispararAnterior;
	}

	/**
	 * @param discriminanteAnterior the discriminanteAnterior to set
	 */
	protected void setDiscriminanteAnterior(String discriminanteAnterior) {
		this.discriminanteAnterior = discriminanteAnterior;
	}

	/**
	 * @return the discriminanteAnterior
	 */
	protected String getDiscriminanteAnterior() {
		return discriminanteAnterior;
	}

	/**
	 * @param tablasFlush the tablasFlush to set
	 */
	protected void setTablasFlush(List<String> tablasFlush) {
		this.tablasFlush = tablasFlush;
	}

	/**
	 * @return the tablasFlush
	 */
	protected List<String> getTablasFlush() {
		return tablasFlush;
	}

	/**
	 * @param inicializaciones the inicializaciones to set
	 */
	protected void setInicializaciones(Map<String, List<String>> inicializaciones) {
		this.inicializaciones = inicializaciones;
	}

	/**
	 * @return the inicializaciones
	 */
	protected Map<String, List<String>> getInicializaciones() {
		return inicializaciones;
	}

	/**
	 * @param nodoTemporal the nodoTemporal to set
	 */
	protected void setNodoTemporal(INodoArbol nodoTemporal) {
		this.nodoTemporal = nodoTemporal;
	}

	/**
	 * @return the nodoTemporal
	 */
	protected INodoArbol getNodoTemporal() {
		return nodoTemporal;
	}

	/**
	 * @param origenDatos the origenDatos to set
	 */
	protected void setOrigenDatos(IOrigenDatos origenDatos) {
		this.origenDatos = origenDatos;
	}

	/**
	 * @return the origenDatos
	 */
	public IOrigenDatos getOrigenDatos() {
		return origenDatos;
	}

	/**
	 * @param gestorConfiguracion the gestorConfiguracion to set
	 */
	protected void setGestorConfiguracion(IGestorConfiguracion gestorConfiguracion) {
		this.gestorConfiguracion = gestorConfiguracion;
	}

	/**
	 * @return the gestorConfiguracion
	 */
	protected IGestorConfiguracion getGestorConfiguracion() {
		return gestorConfiguracion;
	}

	/**
	 * Asigna la sesion.
	 */
	@Override
	public void setSesion(ISesion sesion) throws ExceptionMotor {
		this.sesion = sesion;
		this.setModelo(sesion.getModelo());
		this.getGestor().setModelo(sesion.getModelo());
		this.getGestor().setSesion(sesion);
		IGestorTraducciones gt = null;
		try {
			// The newer export interface is tried first. If that cast or lookup throws, the older
			// export interface is used instead.
			gt = (IGestorTraducciones) (((IExportacionBOE) ((ISesionExtendida) sesion).getClaseExportacionBOE())
					.getGestorFichero().getGestorTraducciones());
		} catch (final Exception ex) {
			gt = (IGestorTraducciones) (((es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.IExportacionBOE) ((ISesionExtendida) sesion)
					.getClaseExportacionBOE()).getGestorFichero().getGestorTraducciones());
		}
		if (gt != null) {
			this.getGestorFichero().setGestorTraducciones(gt);
			((IGestorTraducciones) this.getGestorFichero().getGestorTraducciones()).setModelo(sesion.getModelo());
			((IGestorTraducciones) this.getGestorFichero().getGestorTraducciones()).setSesion(sesion);
		}

		this.getOrigenDatos().setSesion(sesion);
	}

	/**
	 * Obtiene la sesion.
	 */
	@Override
	public ISesion getSesion() {
		return sesion;
	}

	/**
	 * @param tablas the tablas to set
	 */
	protected void setTablas(Map<String, TipoDatosTabla> tablas) {
		this.tablas = tablas;
	}

	/**
	 * @return the tablas
	 */
	protected Map<String, TipoDatosTabla> getTablas() {
		return tablas;
	}


}
