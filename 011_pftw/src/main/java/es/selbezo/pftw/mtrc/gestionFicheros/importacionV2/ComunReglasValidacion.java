/*
 * Validates an imported file record by record against the rule engine of a session, adds each
 * accepted record to the engine, and gathers errors and warnings in the file manager.
 * reglasDeValidacion is the entry point: it saves the engine state, switches to deferred write
 * mode 1, runs the subclass's recorridoFicheroReglasValidacion, drains pending record rules, then
 * commits or rolls back and restores that state. Subclasses call cumunRegistroNuevo or
 * registroNuevo once per record. A flat stack of (table, flag, line) triples in
 * listaTablasParaRegRegistro decides when record-level rules fire. init must have received a
 * session, and the message "CORTAR EJECUCION SIN MAS" is the exception that stops a run.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2;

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
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValorEx;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ComunReglasValidacion extends Comun {
	private static final long				serialVersionUID								= 1L;
	protected final static String					LITERAL_LONGITUD_ERRONEA						= "Longitud de dato para FechaInvertida no es ni 4 ni 8";
	/**
	 * Engine ids of every record added in the current run, keyed by upper-case table name;
	 * reglasDeValidacion recreates it at the start of each run and registroNuevo appends to it.
	 */
	private Map<String, List<Long>>			conjuntoDeRegistrosAgregados					= null;
	/**
	 * Record-level rules from the translation manager; each entry names a table and the partidas
	 * to check when that table's record rules fire.
	 */
	private List<ITipoDatosReglasTipoYPartidas> reglasRegistro									= null;
	/**
	 * Partidas of the record rules for the table named in cacheNombreUltimaReglaRegistro; the list
	 * is rebuilt only when the table changes, so repeated records of one table skip the search.
	 */
	private List<String>						cacheReglasRegistro								= null;
	private String							cacheNombreUltimaReglaRegistro					= "";
	/**
	 * Engine data tree, taken from the session in init; estimarSiSeHacenSaltarReglasDeRegistro
	 * uses it to find the parent of the table on top of the pending stack.
	 */
	private INodoArbol						arbolDelMotor									= null;
	/**
	 * For each upper-case table, the upper-case field names whose values must all match an
	 * existing row for an incoming record to count as already present.
	 */
	private Map<String, List<String>>			listaCamposTablaRegistrosAgregar				= null;
	/**
	 * Upper-case table names whose record rules fire right after each insert instead of waiting
	 * for the stack; only the keys matter, and every value is "".
	 */
	private Map<String, String>				listaTablasConReglasRegistroAlInsert			= null;
	/**
	 * Stack kept as a flat list of triples: table name, then "1" while its record rules still have
	 * to fire or "0" once a field error was recorded, then the file line. Every push and pop here
	 * moves three entries, which keeps the size a multiple of three.
	 */
	private List<String>						listaTablasParaRegRegistro						= null;
	private int								estadoAnteriorMotor								= 0;
	/**
	 * Rule search type and discriminator found on entry to reglasDeValidacion; its finally block
	 * puts them back on the session.
	 */
	private int								tiposReglaDispararAnterior						= 0;
	private String							discriminanteAnterior							= "";
	/**
	 * Reset by registroNuevo to hold only the table being inserted.
	 */
	private List<String>					tablasFlush										= null;
	/**
	 * For each table, a flat list of alternating partida names and values applied by
	 * ejecutarInicializaciones.
	 */
	private Map<String, List<String>>			inicializaciones								= null;
	private INodoArbol						nodoTemporal									= null;
	private IOrigenDatos						origenDatos										= null;
	private IGestorConfiguracion			gestorConfiguracion								= null;
	/**
	 * Set by init or setSesion; nearly every method reads the engine through it, so calls made
	 * before either of them fail.
	 */
	private transient ISesion				sesion											= null;
	/**
	 * Field values held back per table because their RVEJECUCION property is RegRegistro; they are
	 * replayed after that table's record rules fire.
	 */
	private Map<String, List<ITipoDatosCampoValor>>	pendientesParaRegRegistro						= null;
	/**
	 * Per table, the records already added, each keyed by its engine localization string and
	 * holding the list of imported field values. After record rules run, each value is compared
	 * with the engine to warn about values the rules changed.
	 */
	private Map<String, List<ITipoDatosCampoValorEx>>	pendientesEstimarPorCambioEnReglas				= null;
	/**
	 * Created on demand by getGestorTablasFragmentadas; resetObjetos disposes it between runs.
	 */
	protected transient GestorTablasFragmentadas	gestorTablasFragmentadas						= null;
	/**
	 * Table definitions by upper-case name; getPropiedadesCampo reads field properties from here.
	 */
	private Map<String, TipoDatosTabla>		tablas											= null;
	/**
	 * Reflection cache for FUNCION data types: upper-case class name mapped to a two-element list
	 * holding the loaded instance and its Method.
	 */
	private Map<String, List<Object>>			cacheClasesParaFunciones						= null;

	@Override
	public void dispose() throws ExceptionMotor {
		super.dispose();
		conjuntoDeRegistrosAgregados = null;
		reglasRegistro = null;
		cacheReglasRegistro = null;
		arbolDelMotor = null;
		listaCamposTablaRegistrosAgregar = null;
		listaTablasConReglasRegistroAlInsert = null;
		listaTablasParaRegRegistro = null;
		tablasFlush = null;
		inicializaciones = null;
		nodoTemporal = null;
		origenDatos = null;
		gestorConfiguracion = null;
		sesion = null;
		pendientesParaRegRegistro = null;
		pendientesEstimarPorCambioEnReglas = null;
		setTablas(null);
		// Also disposes the fragmented-table manager and clears the file manager's errors, work
		// that nulling fields alone does not do.
		resetObjetos();
		gestorTablasFragmentadas = null;
		cacheNombreUltimaReglaRegistro = "";
	}

	/**
	 * Drops the per-run pending maps and the fragmented-table manager so that a new
	 * reglasDeValidacion run does not see leftovers from the previous one.
	 */
	public void resetObjetos() throws ExceptionMotor {
		try {
			pendientesParaRegRegistro = null;
			pendientesEstimarPorCambioEnReglas = null;
			if (gestorTablasFragmentadas != null) {
				gestorTablasFragmentadas.dispose();
				gestorTablasFragmentadas = null;
			}
			if (getGestorFichero() != null)
				getGestorFichero().errClear();
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * The session must be one of the objects passed in; it is found before super.init runs, and
	 * the data source, configuration manager and data tree are then read from it.
	 */
	public void init(Object[] other) throws ExceptionMotor {
		try {
			for (Object object : other) {
				if (object instanceof ISesion)
					sesion = (ISesion) object;
			}
			// Without a session none of the engine lookups below can run, so init stops here.
			if (getSesion() == null)
				throw new Exception("Falta por pasar la sesion al init!!!!");
			super.init(other);
			origenDatos = getSesion().getOrigenDeDatos();
			gestorConfiguracion = getSesion().getModelo().getGestorConfiguracion();
			setArbolDelMotor(getSesion().getOperaciones().getArbolDatos());
			getGestorFichero().errClear();
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	protected abstract String getLineaFichero() throws ExceptionMotor;

	protected abstract void setLineaFichero(String linea);

	public void borrarlistaTablasConReglasRegistroAlInsert() throws ExceptionMotor {
		try {
			getListaTablasConReglasRegistroAlInsert().clear();
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Names are stored in upper case, so removal ignores case; a table that was never registered
	 * raises an error that carries the table name.
	 */
	public void borrarlistaTablasConReglasRegistroAlInsert(String nombreTabla) throws ExceptionMotor {
		try {
			if (getListaTablasConReglasRegistroAlInsert().remove(nombreTabla.toUpperCase()) == null)
				throw new Exception("no se encuentra la tabla....");
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		} catch (Exception e) {
			throw new ExceptionMotor(e, "Tabla " + nombreTabla);
		}
	}

	public void establecerlistaTablasConReglasRegistroAlInsert(String nombreTabla) throws ExceptionMotor {
		try {
			getListaTablasConReglasRegistroAlInsert().put(nombreTabla.toUpperCase(), "");
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	public void borrarCamposDeTablaConPosibilidadDeAgregar() throws ExceptionMotor {
		getListaCamposTablaRegistrosAgregar().clear();
	}

	public boolean borrarCamposDeTablaConPosibilidadDeAgregar(String nombreTabla) {
		return getListaCamposTablaRegistrosAgregar().remove(nombreTabla.toUpperCase()) != null;
	}

	/**
	 * Replaces any earlier list for the table; names are upper-cased so later lookups in
	 * esUnCampoAgregadoNOResultSet match the stored keys.
	 */
	public void establecerCamposDeTablaConPosibilidadDeAgregar(String nombreTabla, List<String> camposComparacion)
		throws ExceptionMotor {
		try {
			List<String> camposNormalizados = new ArrayList<String>();
			for (int i = 0; i < camposComparacion.size(); i++)
				camposNormalizados.add(camposComparacion.get(i).toString().toUpperCase());
			getListaCamposTablaRegistrosAgregar().put(nombreTabla.toUpperCase(), camposNormalizados);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	public Map<String, List<Long>> getRegistrosAgregados() {
		return getConjuntoDeRegistrosAgregados();
	}

	/**
	 * Replays the field values held back for a table until its record rules had fired. The current
	 * file line is reset from the first held value's extra, and the values go through the field
	 * rules with ignoreRegRegistro true so they are not held back again. Each value is then filed
	 * under the engine's current localization, so that a later examinarPorCambioReglas can compare
	 * it with what the rules left.
	 */
	protected void revisarSiQuedanPartidasPendientesPorSaltar(String nombreTabla) throws ExceptionMotor {
		try {
			if (getPendientesParaRegRegistro().containsKey(nombreTabla)) {
				setLineaFichero(getPendientesParaRegRegistro().get(nombreTabla).get(0)
					.getExtra());
				hacerSaltarLasReglasAlAnniadirRegistroNuevo(nombreTabla, (ITipoDatosTabla) getTablas().get(nombreTabla),
					null, getPendientesParaRegRegistro().get(nombreTabla), true);
				String localizacionActual = getSesion().getOperaciones().getLocalizacionEx(nombreTabla);
				for (ITipoDatosCampoValor campo : getPendientesParaRegRegistro().get(nombreTabla)) {
					if (!getPendientesEstimarPorCambioEnReglas().containsKey(nombreTabla))
						getPendientesEstimarPorCambioEnReglas().put(nombreTabla, new ArrayList<ITipoDatosCampoValorEx>());
					ITipoDatosCampoValorEx reg = null;
					List<ITipoDatosCampoValorEx> regs = getPendientesEstimarPorCambioEnReglas().get(nombreTabla);
					// Looks for an existing entry for the same localization so that repeated
					// values for one record merge into a single field list.
					int indReg = TipoDatosCampoValorEx.indiceListaContieneCampo(regs, localizacionActual);
					if (indReg == -1) {
						reg = new TipoDatosCampoValorEx(localizacionActual,
							new ArrayList<ITipoDatosCampoValor>());
					} else
						reg = regs.get(indReg);
					List<ITipoDatosCampoValor> listadoCampos = (List<ITipoDatosCampoValor>) reg.getValor();
					// A field already listed takes the new value; any other field is appended with
					// the current file line as its extra.
					int ind = TipoDatosCampoValor.indiceListaContieneCampo(listadoCampos, campo.getNombreCampo());
					if (ind > -1)
						listadoCampos.get(ind).setValor(campo.getValor());
					else
						listadoCampos.add(new TipoDatosCampoValor(campo.getNombreCampo(), campo.getValor(),
							getLineaFichero()));
				}
				// Removed before checking warnings so the same values are not replayed on the next
				// firing for this table.
				getPendientesParaRegRegistro().remove(nombreTabla);
				compruebaWarningsCambiosPorReglas();
			}
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Returns the properties of the first field whose name matches ignoring case, or null when the
	 * table has no such field; a table missing from the map ends in a wrapped exception.
	 */
	@SuppressWarnings("unchecked")
	protected Map<String, String> getPropiedadesCampo(String tabla, String campo) throws ExceptionMotor {
		try {
			List<ITipoDatosCampos> campos = this.getTablas().get(tabla.toUpperCase()).getCampos();
			for (ITipoDatosCampos c : campos)
				if (c.getNombreCampo().equalsIgnoreCase(campo))
					return c.getPropiedadesCampos();
			return null;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Compares an imported value, formatted the same way as during import, with the value the
	 * engine now holds. When they differ, a warning is added with id ERRORVC plus "2". For
	 * example, with no ERRORVC property the id becomes "ACTVAL2", and that default is also written
	 * into propCampos. Returns at once when transformations are not allowed.
	 */
	protected void examinarPorCambioReglas(String nombreCampo, String valor, int lineaEnFichero,
		Map<String, String> propCampos) throws ExceptionMotor {
		try {
			if (!this.isPermitirTransformaciones())
				return;
			IRegEntrada re = getGestorConfiguracion().getEntrada(nombreCampo);
			if (re == null)
				throw new ExceptionMotor("No encuentro Entrada : " + nombreCampo);
			String tipoDato = re.getTipoDato();
			valor = formateaValor(nombreCampo, valor, propCampos, tipoDato);
			String valorMotor = getSesion().getOperaciones().obtenerPartidaString(
				FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(nombreCampo));
			// The numeric flag of the configuration entry decides whether the two strings are
			// compared as numbers or as text.
			if (FuncionesUtiles.getFuncionesUtiles().sonIguales(re.esTipoNumerico(), valor, valorMotor))
				return;
			IRegError wnr = new RegError();
			if (propCampos.get("ERRORVC") == null)
				propCampos.put("ERRORVC", "ACTVAL");
			wnr.setIdError(propCampos.get("ERRORVC") + "2");
			wnr.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONEXTRA");
			wnr.setCampoError(nombreCampo);
			if (propCampos.get("NOMBRE") != null)
				wnr.setMsg(propCampos.get("NOMBRE"));
			getGestorFichero().addWarning(String.valueOf(lineaEnFichero), wnr, propCampos);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	protected boolean hacerSaltaReglasDeRegistro(String nombreTabla) throws ExceptionMotor {
		try {
			return hacerSaltaReglasDeRegistroDifferedWrite(nombreTabla);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Expects a localization such as "A:3-B:7" and moves table A to record 3, then B to record 7,
	 * in that order; an id that is not numeric raises an exception.
	 */
	protected void colocarMotorEnLocalizacion(String localizacion) throws ExceptionMotor {
		try {
			String[] tablas = localizacion.split("-");
			String[] pos = null;
			for (int i = 0; i < tablas.length; i++) {
				pos = tablas[i].split(":");
				getSesion().getOperaciones().move(pos[0], new Long(pos[1]));
			}
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Fires the record-level rules of a table and then deals with what depended on them. The rule
	 * search type is saved first and put back in finally. Each rule partida is checked twice:
	 * first with search type 8, reporting its errors as forced warnings, then with type 3 as
	 * normal errors. The first check that capturaErroresMotor says must stop makes the method
	 * return false.
	 */
	protected boolean hacerSaltaReglasDeRegistroDifferedWrite(String nombreTabla) throws ExceptionMotor {
		int tipoReglaBusquedaAnterior = ((IGestionReglasExtendida) getSesion().getGestionReglas())
			.getTipoReglaBusqueda();
		try {
			int indiceReglaRegistro = 0, indiceCampoRegla = 0;
			if (getReglasRegistro() != null) {
				if (!getCacheNombreUltimaReglaRegistro().equalsIgnoreCase(nombreTabla)) {
					setCacheNombreUltimaReglaRegistro(nombreTabla);
					// When no record rule names this table, the cache stays empty and the loop
					// below fires nothing.
					setCacheReglasRegistro(null);
					setCacheReglasRegistro(new ArrayList<String>());
					for (indiceReglaRegistro = 0; indiceReglaRegistro < getReglasRegistro().size(); indiceReglaRegistro++) {
						if (getReglasRegistro().get(indiceReglaRegistro).getNombreRegistro()
							.equalsIgnoreCase(nombreTabla)) {
							setCacheReglasRegistro(getReglasRegistro().get(indiceReglaRegistro).getPartidas());
							break;
						}
					}
				}
				for (indiceCampoRegla = 0; indiceCampoRegla < getCacheReglasRegistro().size(); indiceCampoRegla++) {
					for (int j = 0; j < 2; j++) {
						if (j == 0)
							((IGestionReglasExtendida) getSesion().getGestionReglas())
								.setTipoReglaBusqueda(8);
						else
							((IGestionReglasExtendida) getSesion().getGestionReglas())
								.setTipoReglaBusqueda(3);
						getSesion().getGestionReglas().chequear(getCacheReglasRegistro().get(indiceCampoRegla).toString(),
							false);
						if (!capturaErroresMotor(getSesion().getGestionReglas().getListaErroresEnReglas(),
							"Regla de Registro", j == 0, true, null)) {
							return false;
						}
					}
				}
			}
			// recorrer la lista de ese registro en lo pendiente y volver a
			// lanzar las validaciones simples
			revisarSiQuedanPartidasPendientesPorSaltar(nombreTabla);
			// recorrer la lista de ese registro en lo pendiente por cambios en
			// las reglas de registro y comprobar si ha habido cambios
			if (getPendientesEstimarPorCambioEnReglas().containsKey(nombreTabla)) {
				// The line of the first numeric extra seen is used for every warning of this table
				// in this pass.
				int linea = 0;
				// The session position is frozen so the moves to each stored localization do not
				// leave the engine elsewhere; unfreeze uses the same key in finally.
				getSesion().freezeSesionSoloPosicion("reglasValidacion" + toString());
				try {
					for (int i = 0; i < getPendientesEstimarPorCambioEnReglas().get(nombreTabla).size(); i++) {
						colocarMotorEnLocalizacion(getPendientesEstimarPorCambioEnReglas().get(nombreTabla).get(i)
							.getNombreCampo());
						for (ITipoDatosCampoValor partida : (List<ITipoDatosCampoValor>) getPendientesEstimarPorCambioEnReglas()
							.get(nombreTabla).get(i).getValor()) {
							if ((linea == 0) && (FuncionesUtiles.getFuncionesUtiles().esNumerico(partida.getExtra())))
								linea = Integer.valueOf(partida.getExtra());
							examinarPorCambioReglas(partida.getNombreCampo(), partida.getValor(), linea,
								getPropiedadesCampo(nombreTabla, partida.getNombreCampo()));
						}
					}
					getPendientesEstimarPorCambioEnReglas().remove(nombreTabla);
				} catch (Exception ex) {
					throw ex;
				} finally {
					getSesion().unfreeze("reglasValidacion" + toString());
				}
			}
			return true;
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		} finally {
			((IGestionReglasExtendida) getSesion().getGestionReglas()).setTipoReglaBusqueda(tipoReglaBusquedaAnterior);
		}
	}

	/**
	 * Pops one triple, the top table with its flag and line; on an empty stack the index error is
	 * wrapped in ExceptionMotor.
	 */
	protected void borraUltimaReglaDeRegistroPendiente() throws ExceptionMotor {
		try {
			getListaTablasParaRegRegistro().remove(getListaTablasParaRegRegistro().size() - 1);
			getListaTablasParaRegRegistro().remove(getListaTablasParaRegRegistro().size() - 1);
			getListaTablasParaRegRegistro().remove(getListaTablasParaRegRegistro().size() - 1);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Pops triples from the top and fires the record rules of each one flagged "1". With a
	 * non-empty hastaTabla, it stops at that table's triple after firing its rules and leaves the
	 * triple on the stack; an empty name drains everything. For example, from [A,1,10,B,1,12] with
	 * "A", B fires and is popped, then A fires and stays.
	 */
	protected void vaciarPilaReglasRegistro(String hastaTabla) throws ExceptionMotor {
		try {
			boolean parar = false;
			if (getListaTablasParaRegRegistro() != null) {
				while (true) {
					if (getListaTablasParaRegRegistro().size() <= 0)
						break;
					if ((hastaTabla.length() > 0)
						&& (hastaTabla.equalsIgnoreCase(getListaTablasParaRegRegistro().get(
							getListaTablasParaRegRegistro().size() - 3).toString())))
						parar = true;
					if (getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 2).toString()
						.equalsIgnoreCase("1")) {
						// A failed firing aborts the drain, so the triples still left stay on the
						// stack.
						if (!this.hacerSaltaReglasDeRegistro(
							getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 3).toString()))
							throw new ExceptionMotor("error...");
					}
					if (parar)
						break;
					borraUltimaReglaDeRegistroPendiente();
				}
			}
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " HashTabla " + hastaTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "HastaTabla " + hastaTabla);
		}
	}

	protected void vaciarPilaReglasRegistro() throws ExceptionMotor {
		vaciarPilaReglasRegistro("");
	}

	protected boolean estimarSiSeHacenSaltarReglasDeRegistro(String nombreTablaActual, String lineaFichero)
		throws ExceptionMotor {
		try {
			if (getListaTablasParaRegRegistro().size() == 0) {
				getListaTablasParaRegRegistro().add(nombreTablaActual);
				getListaTablasParaRegRegistro().add("1");
				getListaTablasParaRegRegistro().add(String.valueOf(lineaFichero));
				return true;
			}
			if (!getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 3).toString()
				.equalsIgnoreCase(nombreTablaActual)) {
				setNodoTemporal(getArbolDelMotor()
					.buscaHijo(getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 3)
						.toString()));
				// A parent node named like the current table means the file has returned from a
				// child to its parent, so the pending children must be resolved first.
				if (getNodoTemporal().getParent().getNombreNodo().equalsIgnoreCase(nombreTablaActual)) {
					// vaciar pila salvo nombreTablaActual y resetearla
					vaciarPilaReglasRegistro(nombreTablaActual);
					// After draining, the current table's triple is on top and is re-armed for the
					// new record with its line.
					getListaTablasParaRegRegistro().set(getListaTablasParaRegRegistro().size() - 2, "1");
					getListaTablasParaRegRegistro().set(getListaTablasParaRegRegistro().size() - 1,
						String.valueOf(lineaFichero));
					return true;
				} else {
					getListaTablasParaRegRegistro().add(nombreTablaActual);
					getListaTablasParaRegRegistro().add("1");
					getListaTablasParaRegRegistro().add(String.valueOf(lineaFichero));
					return true;
				}
			} else {
				// A "0" flag means a field error was recorded for the previous record, so its
				// record rules are skipped.
				if (getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 2).toString()
					.equalsIgnoreCase("1")) {
					if (!hacerSaltaReglasDeRegistro(nombreTablaActual))
						return false;
				}
				getListaTablasParaRegRegistro().set(getListaTablasParaRegRegistro().size() - 2, "1");
				getListaTablasParaRegRegistro()
					.set(getListaTablasParaRegRegistro().size() - 1, String.valueOf(lineaFichero));
				return true;
			}
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTablaActual + " linea " + lineaFichero);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor("Tabla " + nombreTablaActual + " linea " + lineaFichero);
		}
	}

	/**
	 * Runs one full validation import and returns whether no error was recorded. Engine state is
	 * saved on entry and restored in finally whatever the outcome. On success the session is
	 * committed; on any exception it is rolled back.
	 */
	public boolean reglasDeValidacion() throws ExceptionMotor {
		// A local copy of the deferred write mode; every exit path restores this value on the data
		// source.
		int estadoAnteriorMotor = getSesion().getOrigenDeDatos().getDifferedWrite();
		boolean cacheOrigenDatosAnterior = sesion.getOrigenDeDatos().isCacheHabilitada();
		sesion.getOrigenDeDatos().setCacheHabilitada(true);
		resetObjetos();
		((ISesionExtendida) sesion).setRegistrosAñadidosPorReglasAlImportar(new HashMap<String, String>());
		setTiposReglaDispararAnterior(((IGestionReglasExtendida) getSesion().getGestionReglas()).getTipoReglaBusqueda());
		setDiscriminanteAnterior(getSesion().getGestionReglas().getDiscriminante());
		try {
			getGestorFichero().setFueCancelado(false);
			this.setSuperoNumeroMaximoErrores(false);
			getGestorFichero().errClear();
			this.setCorrecto(true);
			// getGestor is the translation manager; initializations, record rules and ordered
			// tables all come from it.
			if (getGestor() == null)
				throw new ExceptionMotor("No dispongo de gestor de traducciones, llame primero a establecerGestor");
			setListaTablasParaRegRegistro(null);
			setListaTablasParaRegRegistro(new ArrayList<String>());
			setInicializaciones(getGestor().getCamposInicializacionTablas());
			if (getInicializaciones() == null)
				this.setInicializaciones(new HashMap<String, List<String>>());
			this.setTablasFlush(new ArrayList<String>());
			this.setReglasRegistro(getGestor().getReglasRegistro());
			this.setConjuntoDeRegistrosAgregados(new HashMap<String, List<Long>>());
			// Deferred write mode 1 stays on while the file is walked, so records are written only
			// through the flush calls in registroNuevo.
			getSesion().getOrigenDeDatos().setDifferedWrite(1);
			((IGestionReglasExtendida) getSesion().getGestionReglas()).setTipoReglaBusqueda(0);
			recorridoFicheroReglasValidacion();
			getTablasFlush().clear();
			try {
				// Record rules still pending for the last records of the file fire here; a failure
				// rolls back before the exception goes on.
				vaciarPilaReglasRegistro();
			} catch (ExceptionMotor e) {
				((ISesionExtendida) getSesion()).rollBack();
				throw e;
			}
			getSesion().getOrigenDeDatos().setDifferedWrite(estadoAnteriorMotor);
			((ISesionExtendida) getSesion()).commitTrans();
			// isCorrecto is false whenever capturaErroresMotor recorded an error, even though the
			// run itself completed and was committed.
			return this.isCorrecto();
		} catch (Exception ex) {
			setCorrecto(false);
			getSesion().getOrigenDeDatos().setDifferedWrite(estadoAnteriorMotor);
			try {
				((ISesionExtendida) getSesion()).rollBack();
			} catch (Exception ff) {
			}
			// For the stop message, the imported-record lists and totals are kept; for any other
			// failure they are cleared and the discriminator is restored.
			if (!ex.toString().contains("CORTAR EJECUCION SIN MAS")) {
				getSesion().getGestionReglas().setDiscriminante(getDiscriminanteAnterior());
				try {
					((ISesionExtendida) getSesion()).rollBack();
				} catch (Exception ffff) {
				}
				getGestorFichero().clearRegistrosImportados();
				getGestorFichero().clearTotales();
			}
			if (ex instanceof ExceptionMotor)
				throw (ExceptionMotor) ex;
			else
				throw new ExceptionMotor(ex);
		} finally {
			getSesion().getOrigenDeDatos().setDifferedWrite(estadoAnteriorMotor);
			sesion.getOrigenDeDatos().setCacheHabilitada(cacheOrigenDatosAnterior);
			((ISesionExtendida) sesion).setRegistrosAñadidosPorReglasAlImportar(null);
			getSesion().getGestionReglas().setDiscriminante(getDiscriminanteAnterior());
			((IGestionReglasExtendida) getSesion().getGestionReglas())
				.setTipoReglaBusqueda(getTiposReglaDispararAnterior());
			if (getListaTablasParaRegRegistro() != null)
				getListaTablasParaRegRegistro().clear();
		}
	}

	protected boolean partidaModificada(String cmpo, String valor) throws ExceptionMotor {
		return partidaModificada(cmpo, valor, null);
	}

	/**
	 * A name ending in ")" is cut at its first "(" before reaching the rule manager, so
	 * "IMPORTE(2)" is set as "IMPORTE". Rule errors are not returned and must be read afterwards
	 * with getListaErroresEnReglas.
	 */
	protected boolean partidaModificada(String cmpo, String valor, Map<String, String> propCampo)
		throws ExceptionMotor {
		try {
			String campo = cmpo;
			if (campo.endsWith(")"))
				campo = campo.substring(0, campo.indexOf('('));
			return getSesion().getGestionReglas().partidaModificada(campo, valor, propCampo);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Campo " + cmpo + " valor " + valor);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Campo " + cmpo + " valor " + valor);
		}
	}

	/**
	 * Uses the same cut at the first "(" as partidaModificada, but sets the value through the
	 * session operations.
	 */
	protected boolean establecerPartida(String campo, String valor) throws ExceptionMotor {
		try {
			String partida = campo;
			if (partida.endsWith(")"))
				partida = campo.substring(0, campo.indexOf('('));
			return getSesion().getOperaciones().establecerPartida(partida, valor);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Campo " + campo + " valor " + valor);
			throw ex;
		} catch (Exception e) {
			throw new ExceptionMotor(e, "Campo " + campo + " valor " + valor);
		}
	}

	/**
	 * Applies the name and value pairs configured for a table. In finalization mode each value is
	 * set with deferred write turned off for that call, and a failure is only shown before the
	 * loop moves on. Otherwise each pair goes through partidaModificada, and the first error that
	 * must stop rolls the session back and returns false.
	 */
	protected boolean ejecutarInicializaciones(String nombreTabla, boolean esFinalizacion) throws ExceptionMotor {
		List<IRegError> erroresDelMotor = null;
		try {
			erroresDelMotor = new ArrayList<IRegError>();
			List<String> temporalArrayList = null;
			temporalArrayList = getInicializaciones().get(nombreTabla);
			if (temporalArrayList != null) {
				// Steps by two because the list alternates partida name and value.
				for (int m = 0; m < temporalArrayList.size(); m = m + 2) {
					if (esFinalizacion) {
						int differedWrite = getSesion().getOrigenDeDatos().getDifferedWrite();
						getSesion().getOrigenDeDatos().setDifferedWrite(0);
						try {
							getSesion().getOperaciones().establecerPartida(
								temporalArrayList.get(m).toString().toUpperCase(),
								temporalArrayList.get(m + 1).toString());

						} catch (Exception ex) {
							FuncionesUtiles.getFuncionesUtiles()
								.muestraError(new ExceptionMotor("No se pudo establecer la partida "
									+ temporalArrayList.get(m).toString().toUpperCase()));
						}
						getSesion().getOrigenDeDatos().setDifferedWrite(differedWrite);
					} else {
						partidaModificada(temporalArrayList.get(m).toUpperCase(), temporalArrayList.get(m + 1));
						erroresDelMotor = getSesion().getGestionReglas().getListaErroresEnReglas();
						if (!capturaErroresMotor(erroresDelMotor, temporalArrayList.get(m).toUpperCase(), false,
							false, null)) {
							((ISesionExtendida) getSesion()).rollBack();
							return false;
						}
					}
				}
			}
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		} finally {
			erroresDelMotor = null;
		}
		return true;
	}

	protected boolean esUnCampoAgregado(String nombreTabla, List<ITipoDatosCampoValor> campos, ITipoDatosTabla tabla)
		throws ExceptionMotor {
		// Se comprueba si el registro nuevo es un registro nuevo o ya rellenado
		return esUnCampoAgregadoNOResultSet(nombreTabla, campos, tabla);
	}

	/**
	 * Returns true when the incoming record duplicates one already in the engine, or when the
	 * table allows a single record and already has one. Every comparison field has to be present
	 * in the incoming list before rows are scanned. A match adds the configured warning, and
	 * warnings count toward the maximum; reaching it throws the stop message.
	 */
	protected boolean esUnCampoAgregadoNOResultSet(String nombreTabla, List<ITipoDatosCampoValor> campos,
		ITipoDatosTabla tabla) throws ExceptionMotor {
		try {
			boolean esCampoAgregado = false;
			List<String> camposAgregadoRegistros = null;
			camposAgregadoRegistros = getListaCamposTablaRegistrosAgregar().get(nombreTabla.toUpperCase());
			if ((camposAgregadoRegistros != null) && (camposAgregadoRegistros.size() > 0)) {
				for (int j = 0; j < camposAgregadoRegistros.size(); j++) {
					if (TipoDatosCampoValor.indiceListaContieneCampo(campos,
						camposAgregadoRegistros.get(j).toString()) == -1) {
						esCampoAgregado = false;
						break;
					} else
						esCampoAgregado = true;
				}
				if (esCampoAgregado) {
					long actual = getSesion().getOperaciones().moveFirst(nombreTabla);
					long anterior = 0;
					Map<String, ITablaMotorEntrada> camposMotor = null;
					esCampoAgregado = false;
					// moveNext returns the same position at the last row, which ends the scan when
					// no row matched.
					while (actual != anterior) {
						anterior = actual;
						camposMotor = getSesion().getOperaciones().obtenerRegistroDatosTabla(nombreTabla);
						for (int j = 0; j < camposAgregadoRegistros.size(); j++) {
							// Values are compared as strings ignoring case; one differing field
							// rejects the row and the next one is tried.
							esCampoAgregado = FuncionesUtiles
								.getFuncionesUtiles()
								.object2String(camposMotor.get(camposAgregadoRegistros.get(j).toString()).getValor())
								.equalsIgnoreCase(
									FuncionesUtiles.getFuncionesUtiles().object2String(
										campos.get(
											TipoDatosCampoValor.indiceListaContieneCampo(campos,
												camposAgregadoRegistros.get(j).toString())).getValor()));
							if (!esCampoAgregado)
								break;
						}
						if (esCampoAgregado) {
							Object warning = tabla.getPropiedadesTabla().get("WARNINGAGREGADO");
							if (warning != null) {
								IRegError r = new RegError();
								r.setPropiedad("NUM ERROR", warning.toString());
								getGestorFichero().addWarning(String.valueOf(getLineaFichero()), r, null);
								r = null;
								if (getGestorFichero().errCount() >= getGestorFichero().getMaxErrores()) {
									setSuperoNumeroMaximoErrores(true);
									throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
								}
							}
							break;
						} else
							actual = getSesion().getOperaciones().moveNext(nombreTabla);
					}
				}
			}
			// WARNINGREGISTROUNICO makes any existing row of the table count as a duplicate,
			// whatever the comparison fields say.
			if ((tabla.getPropiedadesTabla() != null)
				&& (!FuncionesUtiles.getFuncionesUtiles()
					.object2String(tabla.getPropiedadesTabla().get("WARNINGREGISTROUNICO"))
					.equalsIgnoreCase(""))) {
				if (getSesion().getOperaciones().recordCount(tabla.getNombreTabla().toUpperCase()) > 0) {
					esCampoAgregado = true;
					String warning = tabla.getPropiedadesTabla().get("WARNINGREGISTROUNICO").toString();
					if (warning != null) {
						IRegError r = new RegError();
						r.setPropiedad("NUM ERROR", warning);
						getGestorFichero().addWarning(String.valueOf(getLineaFichero()), r, null);
						r = null;
						if (getGestorFichero().errCount() >= getGestorFichero().getMaxErrores()) {
							setSuperoNumeroMaximoErrores(true);
							throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
						}
					}
				}
			}
			return esCampoAgregado;
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/**
	 * Picks the field order used to fire field rules: the ordered table with the same name, else
	 * the first ordered table sharing the TABLABBDD property, else the table's own fields.
	 */
	protected List<ITipoDatosCampos> dameCamposOrdenadosSegunTransXXX(ITipoDatosTabla tabla) throws ExceptionMotor {
		int pos = TipoDatosTabla.indiceListaContieneTabla(getGestor().getTablasOrdenadas(), tabla.getNombreTabla());
		if (pos != -1)
			return getGestor().getTablasOrdenadas().get(pos).getCampos();
		else {
			for (ITipoDatosTabla tablaActual : getGestor().getTablasOrdenadas())
				if ((tablaActual.getPropiedadesTabla().containsKey("TABLABBDD"))
					&& (tabla.getPropiedadesTabla().containsKey("TABLABBDD"))
					&& (tablaActual.getPropiedadesTabla().get("TABLABBDD")
						.equalsIgnoreCase(tabla.getPropiedadesTabla().get("TABLABBDD"))))
					return tablaActual.getCampos();
		}
		return tabla.getCampos();
	}

	/**
	 * Fires the field rules for a new record in the configured field order, taking only the first
	 * incoming field that matches each configured one. Fields marked NOIMPORTAR are skipped.
	 * Fields marked RegRegistro are held back unless ignoreRegRegistro is set. When a value raises
	 * errors, the candidate transformations are tried until one is accepted. Errors that must stop
	 * roll the session back and throw the stop message.
	 */
	protected boolean hacerSaltarLasReglasAlAnniadirRegistroNuevo(String nombreTabla, ITipoDatosTabla tabla,
		TipoDatosTabla listaTablasAdicionales, List<ITipoDatosCampoValor> campos, boolean ignoreRegRegistro)
		throws ExceptionMotor {
		List<ITipoDatosCampos> camposOrdenadosSegunTransXXX;
		try {
			int k = 0, j = 0;
			Map<String, String> propCampos = null;
			List<IRegError> erroresDelMotor = new ArrayList<IRegError>();
			camposOrdenadosSegunTransXXX = dameCamposOrdenadosSegunTransXXX(tabla);
			for (k = 0; k < camposOrdenadosSegunTransXXX.size(); k++) { // Para
																		// los
																		// campos
																		// de
																		// la
																		// tabla
																		// en
																		// la
																		// que
																		// estoy
				for (j = 0; j < campos.size(); j++) { // Recorro los campos del
														// registro
														// recibido----obtengo
														// el fichero de
														// configuracion
					if (campos.get(j).getNombreCampo().startsWith("[FILTRO]")) {
						// Entries prefixed with [FILTRO] set the named partida directly, without
						// formatting or error capture.
						getSesion().getOperaciones().establecerPartida(
							campos.get(j).getNombreCampo().substring("[FILTRO]".length()),
							campos.get(j).getValor());
					} else if (campos.get(j).getNombreCampo()
						.equalsIgnoreCase(camposOrdenadosSegunTransXXX.get(k).getNombreCampo())) {
						propCampos = camposOrdenadosSegunTransXXX.get(k).getPropiedadesCampos();// obtengo
																								// sus
																								// propiedades
																								// del
																								// fichero
																								// de
																								// configuracion
						if ((campos.get(j).getNombreCampo().length() != 0) && (propCampos.get("NOIMPORTAR") == null)) {
							String tipoDato = getGestorConfiguracion().getEntrada(campos.get(j).getNombreCampo())
								.getTipoDato();
							if ((!ignoreRegRegistro) && (propCampos.get("RVEJECUCION") != null)
								&& (propCampos.get("RVEJECUCION").equalsIgnoreCase("RegRegistro"))) {
								if (!getPendientesParaRegRegistro().containsKey(nombreTabla))
									getPendientesParaRegRegistro()
										.put(nombreTabla, new ArrayList<ITipoDatosCampoValor>());
								getPendientesParaRegRegistro().get(nombreTabla).add(
									new TipoDatosCampoValor(campos.get(j).getNombreCampo(), campos.get(j).getValor(),
										getLineaFichero()));
							} else {
								this.setColetillaWarning("");
								this.setTransf("");
								erroresDelMotor.clear();
								partidaModificada(campos.get(j).getNombreCampo(),
									formateaValor(campos.get(j).getNombreCampo(), campos.get(j).getValor(), propCampos,
										tipoDato), propCampos);
								erroresDelMotor = getSesion().getGestionReglas().getListaErroresEnReglas();
								if (erroresDelMotor.size() > 0) {
									// TRANSRV from the field properties supplies the
									// transformation list when none was set.
									if ((this.getTransf().length() == 0) && (propCampos.get("TRANSRV") != null))
										this.setTransf(propCampos.get("TRANSRV").toString());
									if (this.getTransf().length() > 0) {
										this.getGestorFichero().transfCargaTransformaciones(campos.get(j).getValor(),
											this.getTransf());
										// Each candidate replaces the value in turn; the first one
										// partidaModificada accepts is kept in the record, and its
										// suffix is appended to warning ids by
										// capturaErroresMotor.
										while (setTransf(this.getGestorFichero().transfDameSiguienteTransformacion()) != null) {
											if (partidaModificada(
												campos.get(j).getNombreCampo(),
												formateaValor(campos.get(j).getNombreCampo(), this.getTransf(),
													propCampos, tipoDato))) {
												erroresDelMotor = getSesion().getGestionReglas()
													.getListaErroresEnReglas();
												this.setColetillaWarning(getGestorFichero()
													.transfDameColetilla());
												campos.get(j).setValor(this.getTransf());
												break;
											}
											erroresDelMotor = getSesion().getGestionReglas().getListaErroresEnReglas();
											this.setColetillaWarning("");
										}
									}
								}
								// Errors left after the transformations are reported under the
								// field's LITERAL property with the line stored in the field's
								// extra.
								if (!capturaErroresMotor(erroresDelMotor, propCampos.get("LITERAL").toString(), false,
									false, campos.get(j).getExtra())) {
									((ISesionExtendida) getSesion()).rollBack();
									throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
								}
							}
						}
						break;
					}
				}
			}
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
		camposOrdenadosSegunTransXXX = null;
		return true;
	}

	/**
	 * Removes each warning that has the same field and the same numeric LOCALIZACION as a recorded
	 * error, so a value is not reported twice. The loop runs from the end so removals do not shift
	 * indexes still to visit.
	 */
	protected void compruebaWarningsCambiosPorReglas() throws ExceptionMotor {
		try {
			if (getGestorFichero().getListaWarning().size() > 0) {
				for (int i = getGestorFichero().getListaWarning().size() - 1; i >= 0; i--) {
					if ((getGestorFichero().getListaWarning().get(i).getPropiedad("LOCALIZACION") != null)
						&& (getGestorFichero().getListaWarning().get(i).getCampoError() != null))
						for (IRegError err : getGestorFichero().getListaErrores())
							if ((err.getCampoError() != null)
								&& (err.getPropiedad("LOCALIZACION") != null)
								&& (err.getCampoError()
									.equalsIgnoreCase(getGestorFichero().getListaWarning().get(i).getCampoError()))
								&& (Integer.parseInt(err.getPropiedad("LOCALIZACION").toString()) == Integer
									.parseInt(getGestorFichero().getListaWarning().get(i).getPropiedad("LOCALIZACION")
										.toString()))) {
								getGestorFichero().getListaWarning().remove(i);
								break;
							}
				}
			}
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Always throws; subclasses whose configuration uses LAQTENGAVALOR_ fields must override it to
	 * choose the partida to import.
	 */
	public String nombrePartidaAImportarCasoLaQueTengaValor(List<ITipoDatosCampoValor> camposImportados,
		String nombrePartidaImportar) throws ExceptionMotor {
		throw new ExceptionMotor(
			"Como tiene en ekl TransXXX algun campo 'LAQTENGAVALOR_' debe implementar el método nombrePartidaAImportarCasoLaQueTengaValor");
	}

	/**
	 * Variant driven by two parallel lists: names in camposRegistroSegunTablasInternas and values
	 * in campos at the same index. Properties come from the translation manager, and the
	 * configuration lookup uses the name up to its first "(", so "X(1)" is looked up as "X".
	 * Errors that must stop roll back and throw the stop message.
	 */
	protected boolean hacerSaltarLasReglasAlAnniadirRegistroNuevo(TipoDatosTabla tabla, TipoDatosTabla tablaAdicionales,
		List<String> campos, List<String> camposRegistroSegunTablasInternas) throws ExceptionMotor {
		List<ITipoDatosCampos> camposOrdenadosSegunTransXXX;
		try {
			int k = 0, i = 0;
			Map<String, String> propCampos = null;
			List<IRegError> erroresDelMotor = new ArrayList<IRegError>();
			camposOrdenadosSegunTransXXX = dameCamposOrdenadosSegunTransXXX(tabla);
			for (k = 0; k < camposOrdenadosSegunTransXXX.size(); k++) {
				for (i = 0; i < camposRegistroSegunTablasInternas.size(); i++) // Recorro
																				// los
																				// campos
																				// del
																				// registro
																				// recibido
																				// ----obtengo
																				// el
																				// fichero
																				// de
																				// configuracion
					if (camposRegistroSegunTablasInternas.get(i)
						.equalsIgnoreCase(camposOrdenadosSegunTransXXX.get(k).getNombreCampo())) {
						propCampos = getGestor().getCampo(camposRegistroSegunTablasInternas.get(i)); // obtengo
																										// sus
																										// propiedades
																										// del
																										// fichero
																										// de
																										// configuracion
						if ((camposRegistroSegunTablasInternas.get(i).length() != 0)
							&& (propCampos.get("NOIMPORTAR") == null)) {
							this.setColetillaWarning("");
							this.setTransf("");
							erroresDelMotor.clear();
							String[] nombrePartida = StringUtility.getStringUtility().split(
								camposRegistroSegunTablasInternas.get(i), "(");
							String tipoDato = getGestorConfiguracion().getEntrada(nombrePartida[0]).getTipoDato();
							partidaModificada(nombrePartida[0],
								formateaValor(nombrePartida[0], campos.get(i), propCampos, tipoDato));
							erroresDelMotor = getSesion().getGestionReglas().getListaErroresEnReglas();
							if (!capturaErroresMotor(erroresDelMotor, propCampos.get("LITERAL").toString(), false,
								false, null)) {
								((ISesionExtendida) getSesion()).rollBack();
								throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
							}
						}
						break;
					}
			}
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
		camposOrdenadosSegunTransXXX = null;
		return true;
	}

	/**
	 * Returns the engine id of the new record; registroNuevo treats a value below 1 as failure and
	 * -2 as a failure with rule errors to report.
	 */
	protected long anniadirElRegistroAlMotor(String nombreTabla, List<ITipoDatosCampoValor> campos)
		throws ExceptionMotor {
		try {
			return getSesion().getOperaciones().anniadirRegistro(nombreTabla);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/**
	 * True for an empty value or one that parses to zero after leading "N" characters are
	 * stripped: "N000" and "N" give true, "12" gives false, and text that does not parse gives
	 * false.
	 */
	protected boolean esValorPorDefectoParaNumericos(String valor) throws Exception {
		try {
			if (valor.length() == 0)
				return true;
			else if (valor.startsWith("N"))
				return esValorPorDefectoParaNumericos(valor.substring(1));
			else
				return Double.parseDouble(valor) == 0;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}

	/**
	 * A value has no content when the configuration entry calls it a default, or when a numeric or
	 * numeric-string type holds zero; for example "0000" in a CADENA_NUMERICA field counts as
	 * empty.
	 */
	protected boolean tieneContenido(String nombreCampo, String valor) throws ExceptionMotor {
		try {
			IRegEntrada ent = getModelo().getGestorConfiguracion().getEntrada(nombreCampo);
			if (ent.esValorPorDefecto(valor.trim()))
				return false;
			else if ((ent.getTipoDato().equalsIgnoreCase("CADENA_NUMERICA"))
				|| (ent.getTipoDato().equalsIgnoreCase("CADENA_NUMERICA_2"))
				|| (ent.esTipoNumerico()))
				if (esValorPorDefectoParaNumericos(valor.trim()))
					return false;
			return true;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	protected GestorTablasFragmentadas getGestorTablasFragmentadas() {
		if (gestorTablasFragmentadas == null)
			gestorTablasFragmentadas = new GestorTablasFragmentadas();
		return gestorTablasFragmentadas;
	}

	/**
	 * Returns true when no table from index iactual onward has a TABLABBDD property equal to
	 * nomTab ignoring case, and false as soon as one does.
	 */
	protected boolean existenMasTablasDetrasDeFragmentada(String nomTab, List<ITipoDatosTabla> listaTablas, int iactual)
		throws ExceptionMotor {
		try {
			boolean terminarTabla = true;
			for (int k = iactual; k < listaTablas.size(); k++) {
				if ((listaTablas.get(k).getPropiedadesTabla().containsKey("TABLABBDD"))
					&& (listaTablas.get(k).getPropiedadesTabla().get("TABLABBDD").equalsIgnoreCase(nomTab))) {
					terminarTabla = false;
					break;
				}
			}
			return terminarTabla;
		} catch (Exception ee) {
			throw new ExceptionMotor(ee);
		}
	}

	/**
	 * Entry point for one record of a table. A table whose FRAGMENTADA property is true, si or 1
	 * is not inserted now: its fields, tagged with the current line, are stored by TABLABBDD and
	 * false is returned. Otherwise a record with no real content is skipped, and a real record
	 * goes through registroNuevo. The annotation is then marked as fired and the table's engine
	 * position is recorded.
	 */
	protected boolean cumunRegistroNuevo(ITipoDatosTabla tablaActual, List<ITipoDatosCampoValor> camposTabla,
		ITipoDatosAnotacionBitacora anotacionTabla, ITipoDatosAnotacionBitacora tablaEnProgreso,
		boolean forceFragmentada) throws ExceptionMotor {
		try {
			if ((!forceFragmentada)
				&& (tablaActual.getPropiedadesTabla().containsKey("FRAGMENTADA"))
				&& ((tablaActual.getPropiedadesTabla().get("FRAGMENTADA").equalsIgnoreCase("true"))
					|| (tablaActual.getPropiedadesTabla().get("FRAGMENTADA").equalsIgnoreCase("si")) || (tablaActual
					.getPropiedadesTabla().get("FRAGMENTADA").equalsIgnoreCase("1")))) {
				// guardar para la importación final....
				if (!getGestorTablasFragmentadas().containsTabla(
					tablaActual.getPropiedadesTabla().get("TABLABBDD")))
					getGestorTablasFragmentadas().add(tablaActual.getPropiedadesTabla().get("TABLABBDD"),
						tablaActual);
				for (ITipoDatosCampoValor c : camposTabla)
					c.setExtra(getLineaFichero());
				getGestorTablasFragmentadas().append(tablaActual.getPropiedadesTabla().get("TABLABBDD"),
					camposTabla);
				camposTabla = null;
				return false;
			} else {
				if (anotacionTabla != null)
					anotacionTabla.setHanSaltadoSusReglas(false);
				// Fields prefixed with [FILTRO] and blank fields never count as content.
				boolean vacio = true;
				for (ITipoDatosCampoValor iTipoDatosCampoValor : camposTabla) {
					if ((!iTipoDatosCampoValor.getNombreCampo().startsWith("[FILTRO]"))
						&& (iTipoDatosCampoValor.getValor().trim().length() != 0)) {
						if (tieneContenido(iTipoDatosCampoValor.getNombreCampo(), iTipoDatosCampoValor.getValor()
							.trim())) {
							vacio = false;
							break;
						}
					}
				}
				if (vacio)
					return true;
				int resultado = registroNuevo(tablaActual, null, camposTabla).getValor();
				// -90 and -92 mean nothing was inserted and that is not an error; -91 means the
				// insert or flush failed.
				switch (resultado) {
					case -92:
					case -90:
						return true;
					case -91:
						if (anotacionTabla == null)
							throw new ExceptionMotor("Error al insertar registro en la base de datos "
								+ tablaActual.getNombreTabla());
						else
							throw new ExceptionMotor("Error al insertar registro en la base de datos "
								+ anotacionTabla.getNombreCampo());
					default:
						if (anotacionTabla != null)
							anotacionTabla.setHanSaltadoSusReglas(true);
						if (tablaEnProgreso != null)
							tablaEnProgreso.setPosicionMotor(((ISesionExtendida) sesion).obtenerNodoTabla(
								tablaActual.getNombreTabla()).getLocalizacion());
				}
			}
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
		return true;
	}

	/**
	 * Inserts one record and returns its engine id, or -92 for a duplicate, or -91 when the field
	 * list is empty or the flush failed. The steps run in order: record-rule stack, duplicate
	 * check, add or reuse, initializations, field rules, immediate record rules, flush, and
	 * queueing the record for the rule-change comparison.
	 */
	protected TipoDatoRetornoRegistroNuevo registroNuevo(ITipoDatosTabla tabla, TipoDatosTabla tablaAdicional,
		List<ITipoDatosCampoValor> campos) throws ExceptionMotor {
		try {
			if (campos.size() == 0)
				return new TipoDatoRetornoRegistroNuevo(-91);
			long idAdded = 0;
			List<Long> idsAdded = null;
			String nombreTabla = tabla.getNombreTabla();
			// TABLABBDD names the physical table, and it replaces the logical name in every step
			// below.
			if ((tabla.getPropiedadesTabla() != null) && (tabla.getPropiedadesTabla().containsKey("TABLABBDD"))) {
				nombreTabla = tabla.getPropiedadesTabla().get("TABLABBDD");
			}
			if (getGestorConfiguracion().getTabla(nombreTabla) == null)
				throw new ExceptionMotor("No encuentro tabla : " + nombreTabla);
			getTablasFlush().clear();
			try {
				// The record rules of earlier records must settle before this record is added,
				// since they may depend on the records now in the engine.
				if (!estimarSiSeHacenSaltarReglasDeRegistro(nombreTabla, getLineaFichero())) {
					throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
				}
			} catch (ExceptionMotor e) {
				throw e;
			}
			getTablasFlush().clear();
			this.getTablasFlush().add(nombreTabla);
			if (esUnCampoAgregado(nombreTabla, campos, tabla)) {
				return new TipoDatoRetornoRegistroNuevo(-92);
			}
			idAdded = -1;
			// A record that rules already added under the same parent localization as the first
			// field is reused through its active key, and the marker is removed; a key of 0 falls
			// back to adding a new record.
			if (((ISesionExtendida) getSesion()).getRegistrosAñadidosPorReglasAlImportar().containsKey(nombreTabla)) {
				String loc = FuncionesUtiles.getFuncionesUtiles().dameCadenaPadreLocalizacion(
					((ISesionExtendida) getSesion()).obtenerNodoPartida(campos.get(0).getNombreCampo())
						.getLocalizacion());
				if (((ISesionExtendida) getSesion()).getRegistrosAñadidosPorReglasAlImportar().get(nombreTabla)
					.equalsIgnoreCase(loc)) {
					idAdded = getSesion().getOperaciones().obtenerClaveActiva(nombreTabla);
					if (idAdded == 0)
						idAdded = -1;
					((ISesionExtendida) getSesion()).getRegistrosAñadidosPorReglasAlImportar().remove(nombreTabla);
				}
			}
			if (idAdded == -1)
				// no lo ha añadido
				idAdded = anniadirElRegistroAlMotor(nombreTabla, campos);
			// no se ha podido añadir
			if (idAdded < 1) {
				// -2 means the engine rejected the record through its rules, so those errors are
				// reported; any other failure reports a generic ADDERR error.
				if (idAdded == -2)
					capturaErroresMotor(getSesion().getGestionReglas().getListaErroresEnReglas(), "", false, false,
						getLineaFichero());
				else
					capturaErroresMotor(FuncionesUtiles.getFuncionesUtiles().generarErrorSiNoExiste(sesion, "ADDERR"),
						"", false, false);
				((ISesionExtendida) getSesion()).rollBack();
				throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
			}
			getGestorFichero().addRegistroImportado(nombreTabla.toUpperCase());
			idsAdded = this.getConjuntoDeRegistrosAgregados().get(nombreTabla.toUpperCase());
			if (idsAdded == null) {
				idsAdded = new ArrayList<Long>();
			}
			idsAdded.add(new Long(idAdded));
			this.getConjuntoDeRegistrosAgregados().put(nombreTabla.toUpperCase(), idsAdded);
			idsAdded = null;
			if (!ejecutarInicializaciones(nombreTabla, false))
				throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
			hacerSaltarLasReglasAlAnniadirRegistroNuevo(nombreTabla, tabla, tablaAdicional, campos, false);
			// Tables registered for rules at insert fire their record rules now and pop their
			// triple, so they are not fired again when the stack drains.
			if (getListaTablasConReglasRegistroAlInsert().get(nombreTabla) != null) {
				if (getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 2).toString()
					.equalsIgnoreCase("1")) {
					if (!hacerSaltaReglasDeRegistro(nombreTabla)) {
						((ISesionExtendida) getSesion()).rollBack();
						throw new ExceptionMotor("CORTAR EJECUCION SIN MAS");
					}
				}
				borraUltimaReglaDeRegistroPendiente();
			}
			if (!flushRegistroNuevo(nombreTabla))
				return new TipoDatoRetornoRegistroNuevo(-91);
			// modificamos la línea del campo a la línea actual
			campos.get(0).setExtra(getLineaFichero());
			// The record is queued under its localization so that, after the table's record rules
			// fire, examinarPorCambioReglas can warn about values they changed.
			ITipoDatosCampoValorEx reg = new TipoDatosCampoValorEx(this.getSesion().getOperaciones()
				.getLocalizacionEx(nombreTabla), campos);
			List<ITipoDatosCampoValorEx> regsTabla = getPendientesEstimarPorCambioEnReglas().get(nombreTabla);
			if (regsTabla == null)
				regsTabla = new ArrayList<ITipoDatosCampoValorEx>();
			regsTabla.add(reg);
			getPendientesEstimarPorCambioEnReglas().put(nombreTabla, regsTabla);
			return new TipoDatoRetornoRegistroNuevo((int) idAdded);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	protected boolean flushRegistroNuevo(String nombreTabla) throws ExceptionMotor {
		try {
			return ((IGestionOperacionesExtendida) getSesion().getOperaciones()).flush(nombreTabla);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	protected boolean flushActualizarRegistro(String nombreTabla) throws ExceptionMotor {
		try {
			return ((IGestionOperacionesExtendida) getSesion().getOperaciones())
				.flushActualizarRegistro(nombreTabla);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	protected abstract void recorridoFicheroReglasValidacion() throws ExceptionMotor;

	public void cancelar() {
		getGestorFichero().cancelar();
	}

	/**
	 * Wraps a single error in a list and passes no file line, so the line is resolved as in the
	 * list version.
	 */
	protected boolean capturaErroresMotor(IRegError unicoError, String campo, boolean forzarWarning,
		boolean estoyEnReglasDeRegistro) throws ExceptionMotor {
		try {
			List<IRegError> errores = new ArrayList<IRegError>();
			errores.add(unicoError);
			return capturaErroresMotor(errores, campo, forzarWarning, estoyEnReglasDeRegistro, null);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Records engine errors and warnings, returning false when the import must stop. Stop cases
	 * are an earlier overflow of the maximum, reaching that maximum now, an OVERFLOW_MOTOR error
	 * and an error of type H. A null or empty list returns true.
	 */
	protected boolean capturaErroresMotor(List<IRegError> errores, String campo, boolean forzarWarning,
		boolean estoyEnReglasDeRegistro, String lineaFichero) throws ExceptionMotor {
		IRegError err = null;
		try {
			if (isSuperoNumeroMaximoErrores())
				return false;
			if (errores == null)
				return true;
			if (errores.size() == 0)
				return true;
			for (int k = 0; k < errores.size(); k++) {
				err = errores.get(k);
				// The line is resolved once and reused for the rest of the list: the given line,
				// else the current file line, or the top stack line while record rules run.
				if ((lineaFichero == null) || (lineaFichero.trim().length() == 0)) {
					lineaFichero = String.valueOf(getLineaFichero());
					if ((estoyEnReglasDeRegistro) && (getListaTablasParaRegRegistro() != null))
						lineaFichero = getListaTablasParaRegRegistro().get(getListaTablasParaRegRegistro().size() - 1)
							.toString();
				}
				// No hay aviso... y se clasifica esta regla como error...
				if ((this.getColetillaWarning().length() == 0) && (!forzarWarning)
					&& (!err.getTipoError().equalsIgnoreCase("W"))) {
					// Flag "0" on the top triple keeps that record's record rules from firing
					// later, since only "1" triggers them.
					if ((!estoyEnReglasDeRegistro) && (getListaTablasParaRegRegistro() != null))
						getListaTablasParaRegRegistro().set(getListaTablasParaRegRegistro().size() - 2, "0");
					getGestorFichero().addError(lineaFichero, err, null);
					if (getGestorFichero().getListaErrores().size() > 0)
						setCorrecto(false);
				} else {
					// Warnings carry the active transformation suffix appended to their NUM ERROR
					// property.
					err.setPropiedad("NUM ERROR",
						err.getPropiedad("NUM ERROR").toString() + this.getColetillaWarning());
					getGestorFichero().addWarning(lineaFichero, err, null);
				}
				// Reaching the maximum trims the error and warning lists to that count and clears
				// the imported records.
				if (getGestorFichero().errCount() >= getGestorFichero().getMaxErrores()) {
					setSuperoNumeroMaximoErrores(true);
					getGestorFichero().clearRegistrosImportados();
					FuncionesUtiles.getFuncionesUtiles().dejaSoloNerroresEntreListas(getListaErrores(),
						getListaWarning(), getGestorFichero().getMaxErrores());
					return false;
				}
				if (err.getIdError().equalsIgnoreCase("OVERFLOW_MOTOR")) {
					getGestorFichero().clearRegistrosImportados();
					return false;
				}
				if ((err.getTipoError() != null) && (err.getTipoError().equalsIgnoreCase("H"))) {
					getGestorFichero().clearRegistrosImportados();
					return false;
				}
			}
		} catch (Exception ex) {
			getGestorFichero().clearRegistrosImportados();
			if (ex instanceof ExceptionMotor) {
				((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Campo "
					+ campo);
				throw (ExceptionMotor) ex;
			} else
				throw new ExceptionMotor(ex, "Campo" + campo);
		} finally {
			err = null;
		}
		return true;
	}

	/**
	 * Reads the TIPODATO property through the translation manager; when it is missing or cannot be
	 * translated, the value is returned unchanged.
	 */
	protected String formateaValor(String partida, String valor, Map<String, String> propiedades, String tDato)
		throws ExceptionMotor {
		try {
			String res = valor, tipoDato = "";
			try {
				tipoDato = getGestor().traduceCadena(propiedades.get("TIPODATO").toString());
			} catch (Exception ex) {
				return res;
			}
			return formateaValor(partida, tipoDato, valor, propiedades, tDato);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Formats by the data type's prefix or name. "Valores:a=b:c=d" maps an exact decoded match of
	 * a to b and keeps any other value. "CTE:" returns the decoded constant.
	 * "FUNCION,class,method,args" calls a method by reflection. Num adds decimals, so "1234" with
	 * DECIMALES 2 gives "12.34". Any other type right-trims the value or returns "" when it is
	 * blank.
	 */
	protected String formateaValor(String partida, String tipoDato, String valor, Map<String, String> propiedades,
		String tDato) throws ExceptionMotor {
		try {
			String res = valor;
			if (tipoDato.toUpperCase().indexOf("Valores".toUpperCase()) == 0) {
				String[] p = StringUtility.getStringUtility().split(tipoDato, ":");
				for (int i = 0; i < p.length; i++) {
					String[] q = StringUtility.getStringUtility().split(p[i], "=");
					if ((q.length == 2)
						&& (valor.compareTo(FuncionesUtiles.getFuncionesUtiles().desCodificaCadena(q[0])) == 0)) {
						res = FuncionesUtiles.getFuncionesUtiles().desCodificaCadena(q[1]);
						break;
					}
				}
			} else if (tipoDato.toUpperCase().indexOf("CONV_FECHA".toUpperCase()) == 0) {
				if (valor.length() != 0)
					res = transformarFecha(valor);
			} else if (tipoDato.toUpperCase().indexOf("CTE:".toUpperCase()) == 0)
				res = FuncionesUtiles.getFuncionesUtiles().desCodificaCadena(tipoDato.substring("CTE:".length()));
			else if (tipoDato.toUpperCase().indexOf("FUNCION".toUpperCase()) == 0)
				res = ejecutaMetodoDeClase(tipoDato.substring("FUNCION".length() + 1).split(","), valor);
			else if (tipoDato.equalsIgnoreCase("Num")) {
				String retorno = "";
				if (tDato.equalsIgnoreCase("BIGDECIMAL"))
					retorno = formateoADecimalesBigDecimal(valor, propiedades.get("DECIMALES"));
				else
					retorno = formateoADecimales(valor, propiedades.get("DECIMALES"));
				// For CADENA_NUMERICA_2 a zero result becomes "", any other result goes to rellena
				// with '0' and the LONGITUD property, and a failure there keeps the result as it
				// is.
				if ((tDato != null) && (tDato.equalsIgnoreCase("CADENA_NUMERICA_2")))
					try {
						if (Double.parseDouble(retorno) == 0)
							retorno = "";
						else
							retorno = FuncionesUtiles.getFuncionesUtiles().rellena(retorno, '0',
								Integer.parseInt(propiedades.get("LONGITUD").toString()), true);
					} catch (Exception ex) {
					}
				return retorno;
			} else if (tipoDato.equalsIgnoreCase("NumSigno")) {
				// A leading 'N' marks a negative value. For example, "N1234" with 2 decimals gives
				// "-12.34". An empty value stays empty, as with Num.
				if (valor.length() > 0 && valor.charAt(0) == 'N')
					res = "-" + formateoADecimales(valor.substring(1), propiedades.get("DECIMALES"));
				else
					res = formateoADecimales(valor, propiedades.get("DECIMALES"));
			} else if (tipoDato.equalsIgnoreCase("FechaInvertida")) {
				// Reverses the two-character groups, so "AABBCC" becomes "CCBBAA" and "AABBCCCC"
				// becomes "CCCCBBAA"; any other length throws.
				switch (res.length()) {
					case 6:
						res = res.substring(4, 6) + res.substring(2, 4) + res.substring(0, 2);
						break;
					case 8:
						res = res.substring(4, 8) + res.substring(2, 4) + res.substring(0, 2);
						break;
					default:
						throw new ExceptionMotor(LITERAL_LONGITUD_ERRONEA);
				}
			} else if (tipoDato.equalsIgnoreCase("X_a_true")) {
				// Only X or true map to "true", and only a single space or false map to "false";
				// any other value throws.
				if ((valor.equalsIgnoreCase("X")) || (valor.equalsIgnoreCase("true")))
					res = "true";
				else if ((valor.equalsIgnoreCase(" ")) || (valor.equalsIgnoreCase("false")))
					res = "false";
				else
					throw new ExceptionMotor("Valor (" + valor + ") no valido para tipo '"
						+ "X_a_true" + "'");
			} else if (valor.trim().length() == 0)
				return "";
			else
				res = StringUtility.getStringUtility().rTrim(res);
			return res;
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Valor " + valor);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + valor);
		}
	}

	/**
	 * Inserts a decimal point numDecimales digits from the right and normalises through
	 * BigDecimal, so "12345" with 2 gives "123.45". With no decimals the value is parsed as a
	 * long, so "007" gives "7". At least one integer digit must remain, so "45" with 2 decimals
	 * throws.
	 */
	protected String formateoADecimalesBigDecimal(String valor, Object decimales) throws ExceptionMotor {
		int numDecimales = 0;
		try {
			if (valor.length() == 0)
				return valor;
			if ((decimales != null) && (decimales.toString().length() > 0))
				numDecimales = Integer.valueOf(decimales.toString());
			String res = valor;
			if (numDecimales == 0)
				return Long.valueOf(valor).toString();
			if (numDecimales > valor.length() - 1)
				throw new ExceptionMotor("Error, demasiados decimales solicitados Valor = " + valor + " Decimales = "
					+ numDecimales);
			res = valor.substring(0, valor.length() - numDecimales) + "."
				+ valor.substring(valor.length() - numDecimales);
			return new BigDecimal(res.toString().trim()).toString();
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Valor " + valor + " Decimales " + numDecimales);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + valor + " Decimales " + numDecimales);
		}
	}

	/**
	 * Like the BigDecimal version but parsed as a double. When Double.toString switches to
	 * exponent form, the BigDecimal path is used instead: "1234567800" with 2 decimals gives
	 * "1.2345678E7" as a double, and so returns "12345678.00".
	 */
	protected String formateoADecimales(String valor, Object decimales) throws ExceptionMotor {
		int numDecimales = 0;
		try {
			if (valor.length() == 0)
				return valor;
			if ((decimales != null) && (decimales.toString().length() > 0))
				numDecimales = Integer.valueOf(decimales.toString());
			String res = valor;
			if (numDecimales == 0)
				return Long.valueOf(valor).toString();
			if (numDecimales > valor.length() - 1)
				throw new ExceptionMotor("Error, demasiados decimales solicitados Valor = " + valor + " Decimales = "
					+ numDecimales);
			res = valor.substring(0, valor.length() - numDecimales) + "."
				+ valor.substring(valor.length() - numDecimales);
			String ret = Double.valueOf(res).toString();
			if (!ret.toLowerCase().contains("e"))
				return ret;
			else
				return formateoADecimalesBigDecimal(valor, decimales);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Valor " + valor + " Decimales " + numDecimales);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + valor + " Decimales " + numDecimales);
		}
	}

	private String transformarFecha(String fechaDeclaracion) {
		String fechaAux = "";
		// Reordena la fecha: resto de la cadena desde la posicion 12, mes convertido a numero y dia
		fechaAux = fechaDeclaracion.substring(12) + FuncionesUtiles.getFuncionesUtiles().convierteMesenNumero(
			fechaDeclaracion.substring(2, 12)) + fechaDeclaracion.substring(0, 2);
		return fechaAux;
	}

	/**
	 * parametros holds the class name, then the method name, then extra string arguments. The
	 * method must take (String, Object[]) and is looked up on the class of the instance returned
	 * by the model's dynamic class loader. The first successful lookup is cached under the
	 * upper-case class name.
	 */
	@SuppressWarnings("unchecked")
	protected String ejecutaMetodoDeClase(String[] parametros, String val) throws ExceptionMotor {
		String valor = val;
		String nombreClase = "";
		String nombreMetodo = "";
		try {
			nombreClase = parametros[0];
			nombreMetodo = parametros[1];
			if (cacheClasesParaFunciones == null)
				cacheClasesParaFunciones = new HashMap<String, List<Object>>();
			Class<?> parametrosClase[] = { String.class, Object[].class };
			List<Object> claseAInvocar = cacheClasesParaFunciones.get(nombreClase.toUpperCase());
			Object cls = null;
			Method metodo = null;
			if (claseAInvocar == null) {
				cls = getSesion().getModelo().getClaseGeneradorDinamicoClases().loadClassFromJarFile(nombreClase);
				if (cls == null)
					throw new ExceptionMotor("Imposible encontrar clase");
				try {
					metodo = cls.getClass().getMethod(nombreMetodo, parametrosClase);
				} catch (Exception ex) {
					throw new ExceptionMotor(ex, "Imposible encontrar método");
				}
			} else {
				cls = claseAInvocar.get(0);
				if (cls == null)
					throw new ExceptionMotor("Imposible encontrar clase");
				metodo = (Method) claseAInvocar.get(1);
				if (metodo == null)
					throw new ExceptionMotor("Imposible encontrar método");
			}
			List<String> param = new ArrayList<String>();
			// Entries after the class and method names are passed to the method as its Object[]
			// argument.
			for (int i = 2; i < parametros.length; i++)
				param.add(parametros[i]);
			try {
				// Any failure inside the invoked method, or a null result, makes the formatted
				// value null instead of an exception.
				valor = metodo.invoke(cls, new Object[] { valor, param.toArray() }).toString();
			} catch (Exception ex) {
				valor = null;
			}
			param = null;
			if (claseAInvocar == null) {
				claseAInvocar = new ArrayList<Object>();
				claseAInvocar.add(cls);
				claseAInvocar.add(metodo);
				cacheClasesParaFunciones.put(nombreClase.toUpperCase(), claseAInvocar);
			}
			return valor;
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Valor " + val);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + val);
		}
	}

	protected void setConjuntoDeRegistrosAgregados(Map<String, List<Long>> conjuntoDeRegistrosAgregados) {
		this.conjuntoDeRegistrosAgregados = conjuntoDeRegistrosAgregados;
	}

	protected Map<String, List<Long>> getConjuntoDeRegistrosAgregados() {
		return conjuntoDeRegistrosAgregados;
	}

	protected void setReglasRegistro(List<ITipoDatosReglasTipoYPartidas> reglasRegistro) {
		this.reglasRegistro = reglasRegistro;
	}

	protected List<ITipoDatosReglasTipoYPartidas> getReglasRegistro() {
		return reglasRegistro;
	}

	protected void setCacheReglasRegistro(List<String> cacheReglasRegistro) {
		this.cacheReglasRegistro = cacheReglasRegistro;
	}

	protected List<String> getCacheReglasRegistro() {
		return cacheReglasRegistro;
	}

	protected void setCacheNombreUltimaReglaRegistro(String cacheNombreUltimaReglaRegistro) {
		this.cacheNombreUltimaReglaRegistro = cacheNombreUltimaReglaRegistro;
	}

	protected String getCacheNombreUltimaReglaRegistro() {
		return cacheNombreUltimaReglaRegistro;
	}

	protected void setArbolDelMotor(INodoArbol arbolDelMotor) {
		this.arbolDelMotor = arbolDelMotor;
	}

	protected INodoArbol getArbolDelMotor() {
		return arbolDelMotor;
	}

	protected void setListaCamposTablaRegistrosAgregar(
		Map<String, List<String>> listaCamposTablaRegistrosAgregar) {
		this.listaCamposTablaRegistrosAgregar = listaCamposTablaRegistrosAgregar;
	}

	/**
	 * Created on demand, so registering fields works before any run.
	 */
	protected Map<String, List<String>> getListaCamposTablaRegistrosAgregar() {
		if (listaCamposTablaRegistrosAgregar == null)
			listaCamposTablaRegistrosAgregar = new HashMap<String, List<String>>();
		return listaCamposTablaRegistrosAgregar;
	}

	protected void setListaTablasConReglasRegistroAlInsert(Map<String, String> listaTablasConReglasRegistroAlInsert) {
		this.listaTablasConReglasRegistroAlInsert = listaTablasConReglasRegistroAlInsert;
	}

	protected Map<String, String> getListaTablasConReglasRegistroAlInsert() {
		if (listaTablasConReglasRegistroAlInsert == null)
			listaTablasConReglasRegistroAlInsert = new HashMap<String, String>();
		return listaTablasConReglasRegistroAlInsert;
	}

	protected Map<String, List<ITipoDatosCampoValor>> getPendientesParaRegRegistro() {
		if (pendientesParaRegRegistro == null)
			pendientesParaRegRegistro = new HashMap<String, List<ITipoDatosCampoValor>>();
		return pendientesParaRegRegistro;
	}

	protected void setPendientesParaRegRegistro(Map<String, List<ITipoDatosCampoValor>> pendientesParaRegRegistro) {
		this.pendientesParaRegRegistro = pendientesParaRegRegistro;
	}

	protected Map<String, List<ITipoDatosCampoValorEx>> getPendientesEstimarPorCambioEnReglas() {
		if (pendientesEstimarPorCambioEnReglas == null)
			pendientesEstimarPorCambioEnReglas = new HashMap<String, List<ITipoDatosCampoValorEx>>();
		return pendientesEstimarPorCambioEnReglas;
	}

	protected void setPendientesEstimarPorCambioEnReglas(
		Map<String, List<ITipoDatosCampoValorEx>> pendientesEstimarPorCambioEnReglas) {
		this.pendientesEstimarPorCambioEnReglas = pendientesEstimarPorCambioEnReglas;
	}

	protected void setListaTablasParaRegRegistro(List<String> listaTablasParaRegRegistro) {
		this.listaTablasParaRegRegistro = listaTablasParaRegRegistro;
	}

	/**
	 * Created on demand; reglasDeValidacion still replaces it with a fresh list at the start of
	 * each run.
	 */
	protected List<String> getListaTablasParaRegRegistro() {
		if (listaTablasParaRegRegistro == null)
			listaTablasParaRegRegistro = new ArrayList<String>();
		return listaTablasParaRegRegistro;
	}

	protected void setEstadoAnteriorMotor(int estadoAnteriorMotor) {
		this.estadoAnteriorMotor = estadoAnteriorMotor;
	}

	protected int getEstadoAnteriorMotor() {
		return estadoAnteriorMotor;
	}

	private void setTiposReglaDispararAnterior(int tiposReglaDispararAnterior) {
		this.tiposReglaDispararAnterior = tiposReglaDispararAnterior;
	}

	private int getTiposReglaDispararAnterior() {
		return tiposReglaDispararAnterior;
	}

	protected void setDiscriminanteAnterior(String discriminanteAnterior) {
		this.discriminanteAnterior = discriminanteAnterior;
	}

	protected String getDiscriminanteAnterior() {
		return discriminanteAnterior;
	}

	protected void setTablasFlush(List<String> tablasFlush) {
		this.tablasFlush = tablasFlush;
	}

	/**
	 * Not created on demand: it is null until reglasDeValidacion sets it, so registroNuevo needs a
	 * run in progress.
	 */
	protected List<String> getTablasFlush() {
		return tablasFlush;
	}

	protected void setInicializaciones(Map<String, List<String>> inicializaciones) {
		this.inicializaciones = inicializaciones;
	}

	protected Map<String, List<String>> getInicializaciones() {
		return inicializaciones;
	}

	protected void setNodoTemporal(INodoArbol nodoTemporal) {
		this.nodoTemporal = nodoTemporal;
	}

	protected INodoArbol getNodoTemporal() {
		return nodoTemporal;
	}

	protected void setOrigenDatos(IOrigenDatos origenDatos) {
		this.origenDatos = origenDatos;
	}

	public IOrigenDatos getOrigenDatos() {
		return origenDatos;
	}

	protected void setGestorConfiguracion(IGestorConfiguracion gestorConfiguracion) {
		this.gestorConfiguracion = gestorConfiguracion;
	}

	protected IGestorConfiguracion getGestorConfiguracion() {
		return this.gestorConfiguracion;
	}

	/**
	 * Binds the session and its model to this object and to the translation manager. A file
	 * translation manager is then sought on this file manager, then on the session's export class
	 * through either export interface, and failures at each try are ignored. Any manager found is
	 * installed and bound to the same model and session. The last line needs the data source
	 * assigned in init.
	 */
	public void setSesion(ISesion sesion) throws ExceptionMotor {
		this.sesion = sesion;
		setModelo(sesion.getModelo());
		getGestor().setModelo(sesion.getModelo());
		getGestor().setSesion(sesion);
		IGestorTraducciones gt = null;
		try {
			gt = (IGestorTraducciones) getGestorFichero().getGestorTraducciones();
		} catch (Exception ex) {
		}
		if (gt == null) {
			try {
				gt = (IGestorTraducciones) ((IExportacionBOE) ((ISesionExtendida) sesion).getClaseExportacionBOE())
					.getGestorFichero().getGestorTraducciones();
			} catch (Exception ex2) {
			}
		}
		if (gt == null) {
			try {
				gt = (IGestorTraducciones) ((es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.IExportacionBOE) ((ISesionExtendida) sesion)
					.getClaseExportacionBOE()).getGestorFichero().getGestorTraducciones();
			} catch (Exception ex2) {
			}
		}
		if (gt != null) {
			getGestorFichero().setGestorTraducciones(gt);
			((IGestorTraducciones) getGestorFichero().getGestorTraducciones()).setModelo(sesion.getModelo());
			((IGestorTraducciones) getGestorFichero().getGestorTraducciones()).setSesion(sesion);
		}
		getOrigenDatos().setSesion(sesion);
	}

	public ISesion getSesion() {
		return sesion;
	}

	protected void setTablas(Map<String, TipoDatosTabla> tablas) {
		this.tablas = tablas;
	}

	protected Map<String, TipoDatosTabla> getTablas() {
		return tablas;
	}

}
