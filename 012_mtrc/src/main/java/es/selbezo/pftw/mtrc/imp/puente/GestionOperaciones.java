/*
 * Carries out the record and value operations a session performs on its tree of table nodes. It
 * moves a node's active key through its records, adds and deletes records, reads and writes
 * partida values and their states, and feeds the change lists and listeners that rules and callers
 * consult. Most methods first find the node for a table through the session's current pointer,
 * then work on that node and the session's data source; several end by syncing the other pointers
 * through actualizaPunterosSiProcede. Active keys are 1-based record positions, with 0 meaning no
 * active record. In silent mode many methods return 0, false, null or an empty string instead of
 * throwing, and thrown errors carry the table or partida name.
 */
package es.selbezo.pftw.mtrc.imp.puente;

import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRelacionada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.NotImplementedException;
import es.selbezo.pftw.mtrc.api.motor.IPartidaModificada;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IPartidaModificadaReglas;
import es.selbezo.pftw.mtrc.api.puente.IBusquedaNodos;
import es.selbezo.pftw.mtrc.api.puente.IGestionOperaciones;
import es.selbezo.pftw.mtrc.api.puente.IListaTablaMotor;
import es.selbezo.pftw.mtrc.api.puente.IRegTablaModificada;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCriteriosOrdenacion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaPartidasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;
import es.selbezo.pftw.mtrc.imp.procesadorReglas.PartidaModificada;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosRegistro;
import es.selbezo.pftw.mtrc.imp.tipos.TipoListaPartidasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.imp.utilidades.Formatear;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.NodoArbol;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The two fields below are instance state, not session state, so every session handled by the same
 * instance shares them.
 */
public class GestionOperaciones implements IGestionOperaciones {
	private static final long serialVersionUID = 489254633859924375L;
	/**
	 * Caches, under the key pointer value + '+' + table name, whether that table is the pointer's
	 * own table or is reached from it through esTablaHija. Nothing here removes entries, so a
	 * result computed once is reused for the life of this object.
	 */
	private Map<String, Boolean> tablasAnteriores = new HashMap<String, Boolean>();
	/**
	 * Set while actualizaPunterosSiProcede is syncing the other pointers, so that any nested call
	 * made during that sync returns at once instead of starting another sync.
	 */
	private boolean actualizando = false;

	public void init(Object[] opciones) throws ExceptionMotor {

	}
	/**
	 * Repositions each direct child of nodo under nodo's current record through actualizarNodo. A
	 * node with no related list is left alone.
	 */
	public void recorrerNodosHijos(ISesion dataSesion, ITablaMotor nodo) throws ExceptionMotor {
		int i;

		try {
			if (nodo.getRelacionadas() != null) {
				for (i = 0; i < nodo.getRelacionadas().count(); i++) {
					ITablaMotor nodoHijo = nodo.getRelacionadas().getTablaMotor(i);
					actualizarNodo(dataSesion, nodoHijo, nodo);
				}
			}
		} catch (Exception e) {
			// In silent mode the error is dropped and the loop simply stops at the failing child.
			// Otherwise an ExceptionMotor is rethrown as is and any other exception is wrapped in
			// one.
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor)
					throw (ExceptionMotor) e;
				else
					throw new ExceptionMotor(e);
			}
		}
	}

	/**
	 * Closes the child's table and copies the parent's active and unique keys into it. Then
	 * moveFirst puts the child on its first record, or on 0 when the parent has no active record
	 * or the child has no records.
	 */
	protected void actualizarNodo(ISesion dataSesion, ITablaMotor nodo, ITablaMotor nodoPadre) throws ExceptionMotor {
		try {
			nodo.cerrarTabla();
			nodo.setClaveSuperior(nodoPadre.getClaveActiva());
			nodo.setClaveUnicaSuperior(nodoPadre.getClaveUnica());
			moveFirst(dataSesion, nodo.getNombre());
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Records a table change in the newest group of the session's affected-table list, under the
	 * upper-cased table name, matching earlier entries on both getIdInf and getId. The same action
	 * again is ignored. A record not yet listed, or listed with an action that is neither "del"
	 * nor "add", is appended. The group list must hold at least one group; with none, get(size() -
	 * 1) fails and is reported as an ExceptionMotor.
	 */
	protected void anniadirTablaAListaAfectadasEnUnaEjecucion(ISesion dataSesion, String nombre, IRegTablaModificada nodo)
			throws ExceptionMotor {
		int i;

		List el = null;

		try {
			// el is the list kept for this table in the last group, or null the first time the
			// table is touched in that group.
			el = (List) (((ISesionExtendida) dataSesion)
					.getListaRegistroDeTablasAfectadasEnUnaEjecucion()
					.get(((ISesionExtendida) dataSesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1))
					.getLista().get(nombre.toUpperCase());
			if (el != null) {
				for (i = 0; i < el.size(); i++) {
					if (nodo.getIdInf() == ((IRegTablaModificada) el.get(i)).getIdInf()
							&& nodo.getId() == ((IRegTablaModificada) el.get(i)).getId()) {
						if (nodo.getAccion().equalsIgnoreCase(((IRegTablaModificada) el.get(i)).getAccion())) {
							return;
						} else {
							// Example: a record listed as "add" now gets "del". The add entry is
							// removed and nothing is appended, so the record disappears from the
							// group's changes.
							if (nodo.getAccion().equalsIgnoreCase("del")) {
								((List) (((ISesionExtendida) dataSesion)
										.getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(
												((ISesionExtendida) dataSesion)
														.getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1))
														.getLista().get(nombre.toUpperCase())).remove(i);
								return;
							} else {
								// Example: a record listed as "del" now gets "add". The del entry
								// is dropped and the add entry is appended in its place.
								if (nodo.getAccion().equalsIgnoreCase("add")) {
									((List) (((ISesionExtendida) dataSesion)
											.getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(
													((ISesionExtendida) dataSesion)
															.getListaRegistroDeTablasAfectadasEnUnaEjecucion().size()
															- 1)).getLista().get(nombre.toUpperCase())).remove(i);
									((List) (((ISesionExtendida) dataSesion)
											.getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(
													((ISesionExtendida) dataSesion)
															.getListaRegistroDeTablasAfectadasEnUnaEjecucion().size()
															- 1)).getLista().get(nombre.toUpperCase())).add(nodo);
									return;
								}
							}
						}
					}
				}
				((List) (((ISesionExtendida) dataSesion)
						.getListaRegistroDeTablasAfectadasEnUnaEjecucion()
						.get(((ISesionExtendida) dataSesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1))
						.getLista().get(nombre.toUpperCase())).add(nodo);
			} else {
				// First change for this table in the group: a new list holding only this entry is
				// stored.
				el = new ArrayList();
				el.add(nodo);
				(((ISesionExtendida) dataSesion)
						.getListaRegistroDeTablasAfectadasEnUnaEjecucion()
						.get(((ISesionExtendida) dataSesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1))
						.getLista().put(nombre.toUpperCase(), el);
			}
		} catch (ExceptionMotor e) {
			// The table name is added to the error's extra information so the caller can see which
			// table failed.
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + nombre);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + nombre);
		}
	}

	/**
	 * Deletes, one by one through borrarRegistro, every record of tabla counted under the current
	 * parent record, then refreshes the node's parent keys. Returns true on success; in silent
	 * mode a failure returns false instead of throwing.
	 */
	public boolean borrarRegistros(ISesion dataSesion, String tabla) throws ExceptionMotor {
		// These two checks sit outside the try, so they throw even in silent mode.
		if (((ISesionExtendida) dataSesion).isEjecutandoBatchAnniadirRegistro())
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",
					Thread.currentThread().getStackTrace());

		if (dataSesion.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio()) {
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio",
					Thread.currentThread().getStackTrace());
		}

		// The caller's cache setting is saved here and put back in the finally block, so it
		// survives even when a delete throws.
		boolean cacheHabilitada = dataSesion.getOrigenDeDatos().isCacheHabilitada();

		try {
			dataSesion.getOrigenDeDatos().setCacheHabilitada(false);

			// Deleting always targets the first record. Each pass repositions with moveFirst and
			// stops when the count reaches 0. It also stops if moveFirst returns 0, which it does
			// when the parent has no active record, and when a delete leaves the count unchanged,
			// as one cancelled by a before-delete rule does, so neither case loops forever.
			long numero;
			while ((numero = recordCount(dataSesion, tabla)) != 0 && moveFirst(dataSesion, tabla) != 0) {
				borrarRegistro(dataSesion, tabla);
				if (recordCount(dataSesion, tabla) == numero)
					break;
			}

			// The node's parent keys are copied again from the parent's current record.
			// refrescarClaveActivaNodo returns false only after swallowing an error in silent
			// mode, and that case is turned into an error here.
			if (!refrescarClaveActivaNodo(dataSesion, tabla))
				throw new ExceptionMotor("No se consigue refrescar la clave activa del nodo " + tabla,
						Thread.currentThread().getStackTrace());

			return true;
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + tabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + tabla);
				}
			} else {
				return false;
			}
		} finally {
			dataSesion.getOrigenDeDatos().setCacheHabilitada(cacheHabilitada);
		}
	}

	/**
	 * Deletes the records of tabla under every record of its parent, not only under the current
	 * one. A table with an empty parent name needs a single borrarRegistros call. An unknown table
	 * returns false.
	 */
	public boolean borrarTodosLosRegistrosDeTabla(ISesion dataSesion, String tabla) throws ExceptionMotor {

		if (((ISesionExtendida) dataSesion).isEjecutandoBatchAnniadirRegistro())
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",
					Thread.currentThread().getStackTrace());

		if (dataSesion.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio()) {
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio",
					Thread.currentThread().getStackTrace());
		}

		ITablaMotor nodo;
		ITablaMotor nodoPadre;
		long clavePadre;

		try {
			nodo = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
					.get(((ISesionExtendida) dataSesion).getPunteroActual()))
							.buscarNodo(tabla,
									((ISesionExtendida) dataSesion).getVarNodoPrincipal()
											.get(((ISesionExtendida) dataSesion).getPunteroActual()));
			if (nodo == null)
				return false;
			if (!nodo.getNombreTablaPadre().equalsIgnoreCase("")) {
				nodoPadre = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
						.get(((ISesionExtendida) dataSesion).getPunteroActual()))
								.buscarNodo(nodo.getNombreTablaPadre(),
										((ISesionExtendida) dataSesion).getVarNodoPrincipal()
												.get(((ISesionExtendida) dataSesion).getPunteroActual()));
				// The parent's active key is saved so the parent can be put back on that record
				// after the walk.
				clavePadre = nodoPadre.getClaveActiva();
				// Example: a parent holding 3 records is visited at keys 1, 2 and 3, and the
				// children under each are deleted. The parent is then moved back to clavePadre. A
				// parent with no records leaves everything untouched.
				if (recordCount(dataSesion, nodoPadre.getNombre()) > 0) {
					moveFirst(dataSesion, nodoPadre.getNombre());
					while (true) {
						borrarRegistros(dataSesion, tabla);
						// The loop stops once the children under the parent's last record have
						// been deleted; hasNext tells when the parent has no further record.
						if (!hasNext(dataSesion, nodoPadre.getNombre())) {
							move(dataSesion, nodoPadre.getNombre(), clavePadre);
							break;
						}
						moveNext(dataSesion, nodoPadre.getNombre());
					}
				}
			} else {
				borrarRegistros(dataSesion, tabla);
			}
			return true;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Copies the parent's active and unique keys into the node for tabla. An unknown table, or a
	 * node whose parent is not found, leaves everything unchanged and still returns true.
	 */
	protected boolean refrescarClaveActivaNodo(ISesion dataSesion, String tabla) throws ExceptionMotor {
		ITablaMotor nodoPadre;
		ITablaMotor nodo;
		try {
			nodo = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
					.get(((ISesionExtendida) dataSesion).getPunteroActual()))
							.buscarNodo(tabla,
									((ISesionExtendida) dataSesion).getVarNodoPrincipal()
											.get(((ISesionExtendida) dataSesion).getPunteroActual()));
			if (nodo != null) {
				nodoPadre = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
						.get(((ISesionExtendida) dataSesion).getPunteroActual()))
								.buscarNodo(nodo.getNombreTablaPadre(),
										((ISesionExtendida) dataSesion).getVarNodoPrincipal()
												.get(((ISesionExtendida) dataSesion).getPunteroActual()));
				if (nodoPadre != null) {
					nodo.setClaveSuperior(nodoPadre.getClaveActiva());
					nodo.setClaveUnicaSuperior(nodoPadre.getClaveUnica());
				}
			}
			return true;
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + tabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + tabla);
				}
			}
			return false;
		}
	}

	/**
	 * Deletes the node's current record through the data source. A configured <TABLE>_ANTES_BORRAR
	 * partida runs its rules first, and a false result cancels the delete with nothing changed.
	 * After a successful delete the change is logged as "del", a configured <TABLE>_DESPUES_BORRAR
	 * runs with its result ignored, and CON_REG is set to the data source's total record count.
	 * Pointers are synced unless the first rule cancelled.
	 */
	protected boolean borraRegistro(ISesion dataSesion, ITablaMotor nodo) throws ExceptionMotor {
		try {
			boolean correcto;
			String nombreEvento = nodo.getNombre() + "_ANTES_BORRAR";
			if (dataSesion.getModelo().getGestorConfiguracion().getEntrada(nombreEvento) != null) {
				if (!dataSesion.getGestionReglas().ejecutaReglasDePartida(nombreEvento))
					return false;
			}

			correcto = dataSesion.getOrigenDeDatos().borrarRegistro(nodo);

			if (correcto) {
				anniadirTablaAListaAfectadasEnUnaEjecucion(dataSesion, nodo.getNombre(),
						new RegTablaModificada(dataSesion, nodo, "del"));
				nombreEvento = nodo.getNombre() + "_DESPUES_BORRAR";
				if (dataSesion.getModelo().getGestorConfiguracion().getEntrada(nombreEvento) != null)
					dataSesion.getGestionReglas().ejecutaReglasDePartida(nombreEvento);
				establecerPartida(dataSesion, "CON_REG",
						(dataSesion.getOrigenDeDatos().getRecordCountTotal()));
			}

			actualizaPunterosSiProcede(dataSesion, nodo);

			return correcto;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Deletes the active record of tabla and returns the table's new active key. After a delete,
	 * moveFirst puts the node on record 1, or on 0 when none remain. An unknown table, or one with
	 * active key 0, returns 0 untouched; a delete refused by borraRegistro returns the unchanged
	 * key.
	 */
	public long borrarRegistro(ISesion dataSesion, String tabla) throws ExceptionMotor {
		if (((ISesionExtendida) dataSesion).isEjecutandoBatchAnniadirRegistro())
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",
					Thread.currentThread().getStackTrace());

		if (dataSesion.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio()) {
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio",
					Thread.currentThread().getStackTrace());
		}

		if (tabla == null)
			throw new ExceptionMotor("No se ha especificado que tabla se desea borrar!!!");
		else if (tabla
				.equalsIgnoreCase(dataSesion.getModelo().getGestorConfiguracion().getTablaNivel(0).getIdTabla())) {
			throw new ExceptionMotor("No se puede eliminar la tabla de nivel 0");
		} else {
			long claveActiva;
			ITablaMotor nodo;
			boolean transIniciada = false;
			boolean cacheHabilitada = dataSesion.getOrigenDeDatos().isCacheHabilitada();

			try {
				dataSesion.getOrigenDeDatos().setCacheHabilitada(false);
				claveActiva = 0;
				nodo = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
						.get(((ISesionExtendida) dataSesion).getPunteroActual()))
								.buscarNodo(tabla,
										((ISesionExtendida) dataSesion).getVarNodoPrincipal()
												.get(((ISesionExtendida) dataSesion).getPunteroActual()));
				if (nodo != null && nodo.getClaveActiva() != 0) {
					// transIniciada holds what beginTrans returned, and only when it is true does
					// this method commit or roll back. A transaction already open and not begun
					// here stays under its caller's control.
					if (((ISesionExtendida) dataSesion).isModoSilencioso() || !((ISesionExtendida) dataSesion).inTrans())
						transIniciada = ((ISesionExtendida) dataSesion).beginTrans();
					if (borraRegistro(dataSesion, nodo)) {

						// If this entry matches the one borraRegistro already logged, with the
						// same ids and the same action, anniadirTablaAListaAfectadasEnUnaEjecucion
						// ignores it instead of storing a second copy.
						anniadirTablaAListaAfectadasEnUnaEjecucion(dataSesion, tabla,
								new RegTablaModificada(dataSesion, nodo, "del"));

						// -1 marks the node as off any record before moveFirst repositions it on
						// the remaining records.
						nodo.setClaveActiva(-1);
						moveFirst(dataSesion, tabla);
						((ISesionExtendida) dataSesion).actualizarPunterosTablas(nodo);
					}
					claveActiva = nodo.getClaveActiva();
					if (transIniciada)
						((ISesionExtendida) dataSesion).commitTrans();
				}

				return claveActiva;
			} catch (Exception e) {
				if (transIniciada)
					((ISesionExtendida) dataSesion).rollBack();

				if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
					if (e instanceof ExceptionMotor) {
						((ExceptionMotor) e).setInformacionExtra(
								((ExceptionMotor) e).getInformacionExtra() + " Tabla " + tabla);
						throw (ExceptionMotor) e;
					} else {
						throw new ExceptionMotor(e, " Tabla " + tabla);
					}
				} else {
					return 0;
				}
			} finally {
				dataSesion.getOrigenDeDatos().setCacheHabilitada(cacheHabilitada);
			}
		}
	}

	public long move(ISesion dataSesion, String nombreTabla, long clave) throws ExceptionMotor {
		return moveprv(dataSesion, nombreTabla, clave);
	}

	/**
	 * Moves the node for nombreTabla to the 1-based record clave and returns the resulting active
	 * key. Clave 0 changes nothing, a negative clave means 1, and a clave past the record count
	 * leaves the node where it was. Example with 5 records and the node on 2: clave 4 gives 4,
	 * clave -3 gives 1, and clave 9 stays on 2. A level-0 node only accepts its own current key.
	 */
	protected long moveprv(ISesion dataSesion, String nombreTabla, long clave) throws ExceptionMotor {
		try {
			long numero;
			ITablaMotor nodo = ((ISesionExtendida) dataSesion).obtenerNodoTabla(nombreTabla);
			if (nodo == null)
				return 0;
			if (nodo.getNivel() == 0 && clave != nodo.getClaveActiva())
				return nodo.getClaveActiva();
			if (clave == 0)
				return nodo.getClaveActiva();
			else if (clave < 0)
				clave = 1;
			numero = dataSesion.getOrigenDeDatos().recordCount(nodo);
			// With no records both keys drop to 0, whatever clave was asked for.
			if (numero == 0) {
				nodo.setClaveActiva(0);
				nodo.setClaveUnica(0);
			} else if (numero >= clave) {
				nodo.setClaveActiva(clave);
				// Level-0 nodes keep their unique key. For other nodes it is cleared and then read
				// again from the ID of the new record.
				if (nodo.getNivel() != 0) {
					nodo.setClaveUnica(0);
					nodo.setClaveUnica(dameIDDeTablaMotor(dataSesion, nodo));
				}
				((ISesionExtendida) dataSesion).actualizarPunterosTablas(nodo);
			}
			// Other pointers are synced even when the move changed nothing.
			actualizaPunterosSiProcede(dataSesion, nodo);
			return nodo.getClaveActiva();
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + nombreTabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + nombreTabla);
				}
			} else {
				return 0;
			}
		}
	}

	/**
	 * Counts the records of tabla as the data source reports them for the node under the current
	 * pointer. An unknown table counts as 0 rather than as an error.
	 */
	public long recordCount(ISesion dataSesion, String tabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo;

			nodo = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
					.get(((ISesionExtendida) dataSesion).getPunteroActual()))
							.buscarNodo(tabla,
									((ISesionExtendida) dataSesion).getVarNodoPrincipal()
											.get(((ISesionExtendida) dataSesion).getPunteroActual()));

			if (nodo == null) {
				return 0;
			}

			return (dataSesion.getOrigenDeDatos().recordCount(nodo));
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + tabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + tabla);
		}
	}

	/**
	 * Reads the ID partida of the node's current record. When it is missing or -1, the ID is taken
	 * from the data source's filtered row at the node's position, and if that row has no ID the
	 * result is 0. Any error, including an ID that does not parse as a long, also yields 0, so
	 * callers cannot tell a failure from an ID of 0.
	 */
	protected long dameIDDeTablaMotor(ISesion dataSesion, ITablaMotor tabla) throws ExceptionMotor {
		ITablaMotorEntrada entrada;
		long id;
		String string;
		Map<String, ITablaMotorEntrada> fila;
		try {
			string = dataSesion.getOrigenDeDatos().obtenerPartidaString(tabla, "ID");

			if (string == null || Long.valueOf(string).longValue() == -1) {
				fila = dataSesion.getOrigenDeDatos().obtenerRegistroFiltroEnPosicion(tabla);
				if (fila != null) {
					entrada = fila.get("ID");
					if (entrada != null) {
						id = Long.valueOf(entrada.getValor().toString());
						return id;
					}
				}
				id = 0;
			} else {
				id = Long.valueOf(string);
			}
			return id;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Asks for record 1 of the level-0 table. moveprv leaves a level-0 node alone unless clave
	 * equals its key. So this returns true only when that node is already on key 1 and its table
	 * has at least one record; with key 0 it returns false.
	 */
	public boolean moveFirstTodos(ISesion dataSesion) throws ExceptionMotor {
		try {
			return 1 == move(dataSesion,
					dataSesion.getModelo().getGestorConfiguracion().getTablaNivel(0).getIdTabla(), 1);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Puts the node on its first record and returns 1. It returns 0 when the node has no records
	 * or its parent has no active record, and in the second case the count is not even read. A
	 * level-0 node keeps its key, and a parent that cannot be found does not block the count.
	 */
	public long moveFirst(ISesion dataSesion, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor nodoPadre;
			long numero;
			ITablaMotor nodo = ((ISesionExtendida) dataSesion).obtenerNodoTabla(nombreTabla);
			if (nodo == null)
				return 0;
			if (nodo.getNivel() == 0)
				return nodo.getClaveActiva();
			nodoPadre = ((ISesionExtendida) dataSesion).obtenerNodoTabla(nodo.getNombreTablaPadre());
			numero = 0;
			if (nodoPadre == null || nodoPadre.getClaveActiva() != 0) {
				numero = dataSesion.getOrigenDeDatos().recordCount(nodo);
			}
			if (numero != 0) {
				nodo.setClaveActiva(1);
				nodo.setClaveUnica(0);
				nodo.setClaveUnica(dameIDDeTablaMotor(dataSesion, nodo));
			} else {
				nodo.setClaveActiva(0);
				nodo.setClaveUnica(0);
			}
			((ISesionExtendida) dataSesion).actualizarPunterosTablas(nodo);
			return nodo.getClaveActiva();
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + nombreTabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + nombreTabla);
		}
	}

	/**
	 * True when the table has records and the node is not on the last one. Example with 3 records:
	 * key 2 gives true, key 3 gives false and key 0 gives true. Unknown tables give false, and so
	 * do errors in silent mode.
	 */
	public boolean hasNext(ISesion dataSesion, String nombreTabla) throws ExceptionMotor {
		ITablaMotor nodo;
		long numero;
		try {
			nodo = ((ISesionExtendida) dataSesion).obtenerNodoTabla(nombreTabla);
			if (nodo == null)
				return false;
			numero = dataSesion.getOrigenDeDatos().recordCount(nodo);
			if (numero == 0 || nodo.getClaveActiva() == numero)
				return false;
			else
				return true;
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + nombreTabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + nombreTabla);
				}
			}
			return false;
		}
	}

	/**
	 * Combines hasNext and moveNext so a caller can loop while this returns true. At the last
	 * record it returns false without moving.
	 */
	public boolean moveIfHasNext(ISesion dataSesion, String nombreTabla) throws ExceptionMotor {
		try {
			if (!hasNext(dataSesion, nombreTabla))
				return false;
			else
				moveNext(dataSesion, nombreTabla);
			return true;
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + nombreTabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + nombreTabla);
				}
			}
			return false;
		}
	}

	/**
	 * Steps the node one record forward and returns its key. At the last record the key stays the
	 * same, so callers must compare keys or use hasNext to stop. With no records only the active
	 * key is set to 0 and the unique key keeps its value. Level-0 nodes never move.
	 */
	public long moveNext(ISesion dataSesion, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo = ((ISesionExtendida) dataSesion).obtenerNodoTabla(nombreTabla);
			if (nodo == null)
				return 0;
			if ((nodo.getNivel() == 0))
				return nodo.getClaveActiva();

			long numero;
			numero = dataSesion.getOrigenDeDatos().recordCount(nodo);
			if (numero == 0) {
				nodo.setClaveActiva(0);
			} else {
				if (nodo.getClaveActiva() != numero) {
					nodo.setClaveActiva(nodo.getClaveActiva() + 1);
					nodo.setClaveUnica(0);
					nodo.setClaveUnica(dameIDDeTablaMotor(dataSesion, nodo));
					((ISesionExtendida) dataSesion).actualizarPunterosTablas(nodo);
				}
			}

			return nodo.getClaveActiva();
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + nombreTabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + nombreTabla);
				}
			} else {
				return 0;
			}
		}
	}

	/**
	 * Jumps to the record whose key equals the record count, for example 7 of 7. If the node is
	 * already there, nothing is recomputed and no pointers are synced.
	 */
	public long moveLast(ISesion dataSesion, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo = ((ISesionExtendida) dataSesion).obtenerNodoTabla(nombreTabla);
			if (nodo == null)
				return 0;
			if (nodo.getNivel() == 0)
				return nodo.getClaveActiva();
			long numero;
			numero = dataSesion.getOrigenDeDatos().recordCount(nodo);
			if (numero == 0) {
				nodo.setClaveActiva(0);
			} else {
				if ((nodo.getClaveActiva() != numero)) {
					nodo.setClaveActiva(numero);
					nodo.setClaveUnica(0);
					nodo.setClaveUnica(dameIDDeTablaMotor(dataSesion, nodo));
					((ISesionExtendida) dataSesion).actualizarPunterosTablas(nodo);
				}
			}
			return nodo.getClaveActiva();
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + nombreTabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + nombreTabla);
				}
			} else {
				return 0;
			}
		}
	}

	/**
	 * Steps back one record, stopping at 1 rather than going down to 0. Unlike moveNext, the count
	 * is read before the level-0 check, so a level-0 node with no records has its active key set
	 * to 0.
	 */
	public long movePrevious(ISesion dataSesion, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo = ((ISesionExtendida) dataSesion).obtenerNodoTabla(nombreTabla);
			if (nodo == null)
				return 0;
			long numero;
			numero = dataSesion.getOrigenDeDatos().recordCount(nodo);
			if (numero == 0) {
				nodo.setClaveActiva(0);
			} else {
				if ((nodo.getNivel() == 0))
					return nodo.getClaveActiva();
				if ((nodo.getClaveActiva() > 1)) {
					nodo.setClaveActiva(nodo.getClaveActiva() - 1);
					nodo.setClaveUnica(0);
					nodo.setClaveUnica(dameIDDeTablaMotor(dataSesion, nodo));
					((ISesionExtendida) dataSesion).actualizarPunterosTablas(nodo);
				}
			}
			return nodo.getClaveActiva();
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + nombreTabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + nombreTabla);
				}
			} else {
				return 0;
			}
		}
	}

	/**
	 * Bundles the partida's string value and its state in one TablaMotorEntrada. Each is looked up
	 * by a separate call, so the table is resolved twice.
	 */
	public ITablaMotorEntrada obtenerPartidayEstado(ISesion dataSesion, String PartidaName) throws ExceptionMotor {
		return new TablaMotorEntrada(PartidaName, obtenerPartidaString(dataSesion, PartidaName),
				obtenerEstadoPartida(dataSesion, PartidaName));
	}

	/**
	 * Passes i to the node's indexed lookup; an index of 0 falls back to the plain lookup.
	 */
	public String obtenerPartidaIndexada(ISesion dataSesion, String PartidaName, int i) throws ExceptionMotor {
		return obtenerPartidaString(dataSesion, PartidaName, null, i);
	}

	public String obtenerPartidaString(ISesion dataSesion, String PartidaName) throws ExceptionMotor {
		return obtenerPartidaString(dataSesion, PartidaName, null);
	}

	public String obtenerPartidaString(ISesion dataSesion, String PartidaName, Map<String, String> fichaEntradas)
			throws ExceptionMotor {
		return obtenerPartidaString(dataSesion, PartidaName, fichaEntradas, 0);
	}

	/**
	 * Returns the partida's value as text, taken from the node of the table that holds it. A blank
	 * stored value becomes the type's neutral value from devolverValorDatoParseadoSegunTipo ("0",
	 * "false" or ""), and a missing one becomes the configured initial value. An empty result for
	 * a CADENA_NUMERICA partida becomes "0". Example: a DOBLE stored as "  " reads as "0". In
	 * silent mode errors return null.
	 */
	protected String obtenerPartidaString(ISesion dataSesion, String PartidaName, Map<String, String> fichaEntradas,
			int indice) throws ExceptionMotor {
		ITablaMotor nodo;
		Object datoParseado;
		try {
			String tabla = ((ISesionExtendida) dataSesion).buscarPartidaEnTabla(PartidaName);

			// buscarPartidaEnTabla gives an empty name when no table of the model holds the
			// partida.
			if (tabla.length() == 0)
				throw new ExceptionMotor(
						"La partida '" + PartidaName + "' no se encuentra en ninguna tabla del modelo",
						Thread.currentThread().getStackTrace());
			else {
				nodo = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
						.get(((ISesionExtendida) dataSesion).getPunteroActual())).buscarNodo(tabla,
								((ISesionExtendida) dataSesion).getVarNodoPrincipal()
										.get(((ISesionExtendida) dataSesion).getPunteroActual()));
				if (nodo == null)
					throw new ExceptionMotor(
							"La relación que identifica la "
									+ "partida con su tabla no es correcta nombre de tabla: "
									+ tabla,
							Thread.currentThread().getStackTrace());
				else {
					if (indice != 0)
						datoParseado = nodo.obtenerPartidaString(PartidaName.toUpperCase(), indice);
					else
						datoParseado = nodo.obtenerPartidaString(PartidaName.toUpperCase());

					if (datoParseado != null && datoParseado.toString().trim().length() == 0)
						datoParseado = devolverValorDatoParseadoSegunTipo(dataSesion, PartidaName);

					if (datoParseado == null)
						datoParseado = obtenerValorInicialPartida(dataSesion, PartidaName);

					if (datoParseado != null) {
						if (datoParseado.toString().length() == 0) {
							if (dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName).getTipoDato()
									.equalsIgnoreCase("CADENA_NUMERICA"))
								return "0";
						}
						return datoParseado.toString();
					}
					return datoParseado.toString();
				}
			}
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Partida " + PartidaName);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Partida " + PartidaName);
				}
			}
		}
		return null;
	}

	/**
	 * During rule execution, returns the value the partida had before the change now being
	 * processed. The value comes from the session's map of affected partidas, keyed as
	 * NAME(localization). If that lookup fails for any reason, including no entry for the key, the
	 * current value is returned instead.
	 */
	public String obtenerPartidaAnteriorDuranteReglaString(ISesion session, String PartidaName) throws ExceptionMotor {
		try {
			String tabla = ((ISesionExtendida) session).buscarPartidaEnTabla(PartidaName);
			if (tabla.length() == 0)
				throw new ExceptionMotor("No encuentro nombre de entrada " + PartidaName,
						Thread.currentThread().getStackTrace());
			else {
				ITablaMotor nodo = ((ISesionExtendida) session).obtenerNodoTabla(tabla);
				IPartidaModificadaReglas pom;
				try {
					pom = ((ISesionExtendida) session)
							.getMapaPartidasAfectadasEnUnaEjecucion().get(
									PartidaName + "(" + nodo.getLocalizacion(((ISesionExtendida) session).getNodoPrincipal()) + ")");
					return pom.getValorAnterior().toString();
				} catch (Exception e) {
					return obtenerPartidaString(session, PartidaName);
				}
			}
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + PartidaName);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Partida " + PartidaName);
		}
	}

	/**
	 * Unlike most readers in this class, an unknown table always throws here, even in silent mode.
	 */
	public long obtenerClaveActiva(ISesion session, String tabla) throws ExceptionMotor {
		long resultado = 0;
		try {
			ITablaMotor nodo = ((ISesionExtendida) session).obtenerNodoTabla(tabla);
			if (nodo == null) {
				throw new ExceptionMotor("No existe ninguna tabla con nombre " + tabla,
						Thread.currentThread().getStackTrace());
			}
			resultado = nodo.getClaveActiva();
			return resultado;
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + tabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + tabla);
		}
	}

	/**
	 * An unknown table throws here even in silent mode, as in obtenerClaveActiva.
	 */
	public long obtenerClaveSuperior(ISesion session, String tabla) throws ExceptionMotor {
		long resultado = 0;
		try {
			ITablaMotor nodo = ((ISesionExtendida) session).obtenerNodoTabla(tabla);
			if (nodo == null) {
				throw new ExceptionMotor("No existe ninguna tabla con nombre " + tabla,
						Thread.currentThread().getStackTrace());
			}
			resultado = nodo.getClaveSuperior();
			return resultado;
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + tabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + tabla);
		}
	}

	/**
	 * Returns the partida's stored state, or the configured initial state when the node reports -1
	 * (no state stored). Silent mode is forced on for the whole body and restored in finally.
	 * Because the catch runs before the finally, silent mode is still on there, so errors are
	 * never rethrown and the method returns 0.
	 */
	public int obtenerEstadoPartida(ISesion session, String PartidaName) throws ExceptionMotor {
		boolean modoS = ((ISesionExtendida) session).isModoSilencioso();
		try {
			((ISesionExtendida) session).setModoSilencioso(true);
			ITablaMotor nodo;
			int estado;

			String tabla = ((ISesionExtendida) session).buscarPartidaEnTabla(PartidaName);

			if (tabla.equalsIgnoreCase(""))
				throw new ExceptionMotor("La partida '"
						+ PartidaName + "' no se encuentra en ninguna tabla del modelo",
						Thread.currentThread().getStackTrace());
			else {
				nodo = (((ISesionExtendida) session).getBusquedaNodosObj()
						.get(((ISesionExtendida) session).getPunteroActual())).buscarNodo(tabla,
								((ISesionExtendida) session).getVarNodoPrincipal()
										.get(((ISesionExtendida) session).getPunteroActual()));
				if (nodo == null)
					throw new ExceptionMotor(
							"La relación que identifica la partida con su tabla no es correcta nombre de tabla: "
									+ tabla,
							Thread.currentThread().getStackTrace());
				else {
					estado = nodo.obtenerEstado(PartidaName.toUpperCase());
					if (estado != -1)
						return estado;
					else {
						try {
							return (obtenerEstadoDefectoPartida(session, PartidaName));
						} catch (Exception e) {
							throw new ExceptionMotor(e, "La partida " + PartidaName
									+ " no se encuentra en Entradas");
						}
					}
				}
			}
		} catch (Exception e) {
			if (!((ISesionExtendida) session).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Partida " + PartidaName);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Partida " + PartidaName);
				}
			}
		} finally {
			((ISesionExtendida) session).setModoSilencioso(modoS);
		}
		return 0;
	}

	/**
	 * State counterpart of obtenerPartidaAnteriorDuranteReglaString. It gives the state before the
	 * current change, or the current state, read through the session's operations object, when no
	 * logged change is found.
	 */
	public int obtenerEstadoPartidaAnteriorDuranteRegla(ISesion session, String PartidaName) throws ExceptionMotor {
		try {
			String tabla = ((ISesionExtendida) session).buscarPartidaEnTabla(PartidaName);
			if (tabla.length() == 0)
				throw new ExceptionMotor("No encuentro nombre de entrada " + PartidaName,
						Thread.currentThread().getStackTrace());
			else {
				ITablaMotor nodo = ((ISesionExtendida) session).obtenerNodoTabla(tabla);
				IPartidaModificadaReglas pom;
				try {
					pom = ((ISesionExtendida) session)
							.getMapaPartidasAfectadasEnUnaEjecucion().get(
									PartidaName + "(" + nodo.getLocalizacion(((ISesionExtendida) session).getNodoPrincipal()) + ")");
					return pom.getEstadoAnterior();
				} catch (Exception e) {
					return session.getOperaciones().obtenerEstadoPartida(PartidaName);
				}
			}
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + PartidaName);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Partida " + PartidaName);
		}
	}

	/**
	 * Decides whether the current record of tabla still holds only initial values. Keys other than
	 * ID and IDINF that appear in the table's configured field list are compared with each field's
	 * initial value, and the first difference returns false. An unknown table counts as empty.
	 */
	@SuppressWarnings("unchecked")
	public boolean estaVacioRegistroDatosTabla(ISesion session, String tabla) throws ExceptionMotor {
		try {
			boolean correcto = true;
			Map<String, ITablaMotorEntrada> rr = obtenerRegistroDatosTabla(session, tabla);
			if (rr == null)
				return true;

			List<String> lst = session.getModelo().getGestorConfiguracion().getCamposDeTabla(tabla);

			Iterator<?> it = rr.keySet().iterator();
			String partida, texto, txt;
			IRegEntrada entrada;
			while (it.hasNext()) {
				partida = it.next().toString();
				if (!partida.equalsIgnoreCase("ID")
						&& !partida.equalsIgnoreCase("IDINF")) {
					if (lst.indexOf(partida) > -1) {
						entrada = session.getModelo().getGestorConfiguracion().getEntrada(partida);
						txt = FuncionesUtiles.getFuncionesUtiles()
								.object2String(rr.get(partida).getValor());
						texto = FuncionesUtiles.getFuncionesUtiles()
								.object2String(entrada.getValorInicial());
						// Numeric types are compared through the engine's operation evaluator with
						// the "!" operator, a blank initial value standing for 0. A blank stored
						// value is never a difference.
						if (entrada.getTipoDato().equalsIgnoreCase("DOBLE") || entrada.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) {
							if (texto.length() == 0)
								texto = "0";
							if (txt.length() > 0) {
								if (((Boolean) session.getMotor().getClaseOperaciones().evaluarOperacion(txt,
										texto, "!")).booleanValue())
									return false;
							}
						} else if (entrada.getTipoDato().equalsIgnoreCase("LOGICO")) {
							// Logic values are compared as booleans, so "FALSE", "no" and a blank
							// initial value all mean false. Example: stored "TRUE" against an
							// initial "" is a difference.
							if (texto.length() == 0)
								texto = "false";
							if (txt.length() > 0) {
								if (!Boolean.valueOf(txt).toString().equalsIgnoreCase(Boolean.valueOf(texto).toString())) {
									return false;
								}
							}
						} else {
							// Other types are compared as trimmed text, ignoring case, against the
							// initial value.
							if (!txt.trim()
									.equalsIgnoreCase(entrada.getValorInicial().trim())) {
								return false;
							}
						}
					}
				}
			}
			return correcto;
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + tabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + tabla);
		}
	}

	public boolean cerrarConexionOrigenDatos(ISesion dataSesion) throws ExceptionMotor {
		try {
			return dataSesion.getOrigenDeDatos().cerrarAlmacenamiento();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * The shorter overloads end in abrirAlmacenamiento with null for the data and the map they do
	 * not take.
	 */
	public boolean abrirConexionOrigenDatos(ISesion session) throws ExceptionMotor {
		try {
			return abrirConexionOrigenDatos(session, null);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}

	public boolean abrirConexionOrigenDatos(ISesion session, Object datos) throws ExceptionMotor {
		try {
			return abrirConexionOrigenDatos(session, datos, null);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public boolean abrirConexionOrigenDatos(ISesion session, Object datos, Map<String, String> rs)
			throws ExceptionMotor {
		try {
			return session.getOrigenDeDatos().abrirAlmacenamiento(datos, rs);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public ITablaMotor getNodoPrincipal(ISesion session) throws ExceptionMotor {
		try {
			return ((ISesionExtendida) session).getNodoPrincipal();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public void setNodoPrincipal(ISesion session, ITablaMotor nodoPrincipal) throws ExceptionMotor {
		((ISesionExtendida) session).setNodoPrincipal(nodoPrincipal);
	}

	/**
	 * Builds a tree of table names that mirrors the related-node structure under the current
	 * pointer's main node. Only names are copied, not records.
	 */
	public INodoArbol getArbolDatos(ISesion session) throws ExceptionMotor {
		return concatenameNodos(((ISesionExtendida) session).getVarNodoPrincipal()
				.get(((ISesionExtendida) session).getPunteroActual()));
	}

	/**
	 * Works recursively and depth-first: each node becomes a NodoArbol named after it, with one
	 * child per related node, in list order.
	 */
	protected INodoArbol concatenameNodos(ITablaMotor nodo) throws ExceptionMotor {
		try {
			INodoArbol arbolRamaPadre = new NodoArbol(nodo.getNombre()), arbolRama;

			IListaTablaMotor nodosHijos;

			ITablaMotor tabla;
			nodosHijos = nodo.getRelacionadas();
			for (int i = 0; i < nodosHijos.count(); i++) {
				tabla = (ITablaMotor) nodosHijos.get(i);
				arbolRama = concatenameNodos(tabla);
				if (arbolRama != null)
					arbolRamaPadre.appendHijo(arbolRama);
			}
			return arbolRamaPadre;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * In silent mode a lookup failure gives an empty string.
	 */
	public String getRegistroFicherosAuxiliares(ISesion session, String tabla, String clave) throws ExceptionMotor {
		try {
			return session.getModelo().getGestorDatosAuxiliares().getRegistro(tabla, clave);
		} catch (Exception e) {
			if (!((ISesionExtendida) session).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + tabla + " clave " + clave);

					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + tabla + " clave " + clave);
				}
			} else {
				return "";
			}
		}
	}

	/**
	 * A partida absent from the configuration gives null, not an error.
	 */
	public String obtenerTipoPartida(ISesion session, String PartidaName) throws ExceptionMotor {
		try {
			IRegEntrada entrada = session.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (entrada == null) {
				return null;
			}
			return entrada.getTipoDato();
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + PartidaName);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Partida " + PartidaName);
		}
	}

	/**
	 * Returns the node's unique key, which each move refreshes from the ID partida. In silent mode
	 * an unknown table gives 0.
	 */
	public long obtenerIdUnicoTabla(ISesion session, String tabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo = ((ISesionExtendida) session).obtenerNodoTabla(tabla);
			if (nodo == null)
				throw new ExceptionMotor("No existe ninguna tabla con nombre " + tabla,
						Thread.currentThread().getStackTrace());
			else
				return nodo.getClaveUnica();
		} catch (Exception e) {
			if (!((ISesionExtendida) session).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + tabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + tabla);
				}
			}
		}
		return 0;
	}

	/**
	 * Joins the node's localization pairs as NAME:VALUE separated by '-'. Example: pairs (A,1) and
	 * (B,3) give "A:1-B:3". An empty localization gives "".
	 */
	@SuppressWarnings("unchecked")
	public String getLocalizacionEx(ISesion session, String tabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo = ((ISesionExtendida) session).obtenerNodoTabla(tabla);
			if (nodo == null)
				throw new ExceptionMotor("No existe ninguna tabla con nombre " + tabla,
						Thread.currentThread().getStackTrace());
			else {

				List<ITipoDatosCampoValor> localizacion = nodo.getLocalizacion();

				String resultado = "";
				for (ITipoDatosCampoValor localizador : localizacion) {
					if (resultado.length() > 0)
						resultado += "-";
					resultado += localizador.getNombreCampo() + ":" + localizador.getValor();
				}
				return resultado;
			}
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Same walk as getLocalizacionEx but with values only, so the pairs above give "1-3".
	 */
	@SuppressWarnings("unchecked")
	public String getLocalizacion(ISesion session, String tabla) throws ExceptionMotor {
		((ISesionExtendida) session).getNodoPrincipal();
		try {
			ITablaMotor nodo = ((ISesionExtendida) session).obtenerNodoTabla(tabla);
			if (nodo == null)
				throw new ExceptionMotor("No existe ninguna tabla con nombre " + tabla,
						Thread.currentThread().getStackTrace());
			else {

				List<ITipoDatosCampoValor> localizacion = nodo.getLocalizacion();

				String resultado = "";
				for (ITipoDatosCampoValor localizador : localizacion) {
					if (resultado.length() > 0)
						resultado += "-";
					resultado += localizador.getValor();
				}
				return resultado;
			}
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public List<?> obtenerOpcion(ISesion session, String opcion) throws ExceptionMotor {
		return session.getModelo().getGestorDatosOpciones().getOpcion(opcion);
	}

	/**
	 * Returns the initial value exactly as configured, without the type conversion that
	 * obtenerValorInicialPartida applies. An unknown partida gives null.
	 */
	public Object obtenerValorPorDefectoPartida(ISesion session, String PartidaName) throws ExceptionMotor {
		try {
			IRegEntrada entrada = session.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (entrada == null) {
				return null;
			}
			return entrada.getValorInicial();
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + PartidaName);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Partida " + PartidaName);
		}
	}

	/**
	 * Exports through persistence without auxiliary data.
	 */
	public Object getDatos(ISesion session) throws ExceptionMotor {
		return getDatos(session, false);
	}

	public Object getDatos(ISesion session, boolean conservarAuxiliares) throws ExceptionMotor {
		try {
			// A model with no persistence object is an error, raised before any export starts.
			if (session.getModelo().getPersistenciaObj() == null)
				throw new ExceptionMotor("No hay clase persistencia...",
						Thread.currentThread().getStackTrace());
			return session.getModelo().getPersistenciaObj().obtener(session, conservarAuxiliares);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}

	public Object getPunteroADatos(ISesion session) throws ExceptionMotor {
		try {
			return session.getOrigenDeDatos().getPunteroADatos();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Loads data through persistence into the data source, rebuilds the node tree and moves to the
	 * first records. The non-short-circuit & runs all three steps even when an earlier one returns
	 * false, and the result is true only if all three succeed.
	 */
	public boolean setDatos(ISesion session, Object datos) throws ExceptionMotor {
		try {
			if (session.getModelo().getPersistenciaObj() == null)
				throw new ExceptionMotor("No hay clase persistencia...",
						Thread.currentThread().getStackTrace());
			return session.getModelo().getPersistenciaObj().establece(session.getOrigenDeDatos(),
					session.getOrigenDeDatos(), datos) &
					((ISesionExtendida) session).construirArbol(true) & session.getOperaciones().moveFirstTodos();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * In silent mode failures give null.
	 */
	public List<?> getTablaFicherosAuxiliares(ISesion dataSesion, String tabla) throws ExceptionMotor {
		try {
			return dataSesion.getModelo().getGestorDatosAuxiliares().getTabla(tabla);
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + tabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + tabla);
				}
			}
			return null;
		}
	}

	public List<?> getTablaFicherosAuxiliares(ISesion dataSesion, String tabla, boolean conservarAuxiliares)
			throws ExceptionMotor {
		try {
			return dataSesion.getModelo().getGestorDatosAuxiliares().getTabla(tabla, conservarAuxiliares);
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + tabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + tabla);
				}
			}
			return null;
		}
	}

	/**
	 * This overload passes true for conservarAuxiliares, while getDatos without the flag passes
	 * false.
	 */
	public List<?> getTablaFiltradaFicherosAuxiliares(ISesion session, String tablaPadre, String tablaHija, String camposBC)
			throws ExceptionMotor {
		return getTablaFiltradaFicherosAuxiliares(session, tablaPadre, tablaHija, camposBC, true);
	}

	public List<?> getTablaFiltradaFicherosAuxiliares(ISesion session, String tablaPadre, String tablaHija, String camposBC,
			boolean conservarAuxiliares) throws ExceptionMotor {
		try {
			return session.getModelo().getGestorDatosAuxiliares().getTablaFiltrada(tablaPadre, tablaHija, camposBC, conservarAuxiliares);
		} catch (Exception e) {
			if (!((ISesionExtendida) session).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e)
							.setInformacionExtra(((ExceptionMotor) e).getInformacionExtra()
									+ " TablaPadre " + tablaPadre
									+ " TablaHija " + tablaHija
									+ " ClaveAjena " + camposBC);

					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " TablaPadre " + tablaPadre
							+ " TablaHija " + tablaHija
							+ " ClaveAjena " + camposBC);
				}
			}
			return null;
		}
	}

	/**
	 * Checks each ordering criterion against the configuration: its table must exist, and each
	 * name in its comma-separated field list, upper-cased, must be a known entry. Example:
	 * "nombre,fecha" checks NOMBRE and FECHA. On the first failure the data source's ordered flag
	 * is cleared and an error is thrown. A null or empty list passes with no checks.
	 */
	public void establecerCriterioOrdenacion(ISesion dataSesion, List<ITipoDatosCriteriosOrdenacion> criteriosOrdenacion)
			throws ExceptionMotor {
		try {
			if (criteriosOrdenacion != null && criteriosOrdenacion.size() > 0) {
				for (int n = 0; n < criteriosOrdenacion.size(); n++) {
					if (dataSesion.getModelo().getGestorConfiguracion()
							.getTabla((criteriosOrdenacion.get(n)).getTabla()) == null) {
						dataSesion.getOrigenDeDatos().setOrigenDeDatosOrdenadoPorCriterio(false);
						throw new ExceptionMotor(
								"La tabla " + (criteriosOrdenacion.get(n)).getTabla()
										+ " no se encuentra en el gestor de configuración");
					} else {
						String[] camposOrdenacion = (criteriosOrdenacion.get(n)).getCampos().split(",");
						for (int i = 0; i < camposOrdenacion.length; i++) {
							IRegEntrada entrada = dataSesion.getModelo().getGestorConfiguracion()
									.getEntrada(camposOrdenacion[i].toUpperCase());
							if (entrada == null) {
								dataSesion.getOrigenDeDatos().setOrigenDeDatosOrdenadoPorCriterio(false);
								throw new ExceptionMotor(
										"La entrada " + camposOrdenacion[i]
												+ " no se encuentra en el gestor de configuración");
							}
						}
					}
				}
			}
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Writes valor only when it differs from valorAnterior. A partida with no node returns false.
	 * Unlike most methods here, errors are rethrown even in silent mode, with the value and
	 * previous value appended when both can be printed.
	 */
	public boolean establecerPartida(ISesion dataSesion, String PartidaName, Object valor, Object valorAnterior)
			throws ExceptionMotor {

		ITablaMotor nodo;

		try {
			IRegEntrada entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			// The comparison is numeric or textual depending on whether the entry type is numeric.
			// Equal values, or a disabled session, return true with nothing written.
			if (FuncionesUtiles.getFuncionesUtiles().sonIguales(entrada.esTipoNumerico(), valorAnterior, valor))
				return true;
			else {
				if (!dataSesion.isEnabled())
					return true;
				nodo = ((ISesionExtendida) dataSesion).obtenerNodoPartida(PartidaName);
				if (nodo == null)
					return false;
				else
					return establecerPartida(dataSesion, nodo, PartidaName, valor, valorAnterior);
			}
		} catch (Exception e) {
			String texto = " Partida " + PartidaName;
			try {
				texto += " Valor " + valor.toString() + " ValorAnterior " + valorAnterior.toString();
			} catch (Exception ee) {
			}

			if (e instanceof ExceptionMotor) {
				((ExceptionMotor) e).setInformacionExtra(((ExceptionMotor) e).getInformacionExtra() + texto);
				throw (ExceptionMotor) e;
			} else {
				throw new ExceptionMotor(e, texto);
			}
		}
	}

	/**
	 * Reads the current value to serve as the previous value, then delegates to the full overload.
	 * The caller's silent mode is restored right after the read and again in finally.
	 */
	public boolean establecerPartida(ISesion dataSesion, String PartidaName, Object valor)
			throws ExceptionMotor {
		ITablaMotor nodo;
		Object valorAnterior;
		String texto;
		boolean modoS = ((ISesionExtendida) dataSesion).isModoSilencioso();

		try {
			nodo = ((ISesionExtendida) dataSesion).obtenerNodoPartida(PartidaName);
			if (nodo == null)
				throw new ExceptionMotor("No se encuentra nodo de Partida");
			((ISesionExtendida) dataSesion).setModoSilencioso(true);
			// The read runs in silent mode, so a failing read yields null instead of an exception.
			valorAnterior = obtenerPartida(dataSesion, PartidaName);
			((ISesionExtendida) dataSesion).setModoSilencioso(modoS);
			return establecerPartida(dataSesion, nodo, PartidaName, valor, valorAnterior);
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				texto = " Partida " + PartidaName;
				try {
					texto += " valor " + valor.toString();
				} catch (Exception ee) {
				}

				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(((ExceptionMotor) e).getInformacionExtra() + texto);

					throw (ExceptionMotor) e;

				} else {
					throw new ExceptionMotor(e, texto);
				}
			}
			return false;
		} finally {
			((ISesionExtendida) dataSesion).setModoSilencioso(modoS);
		}
	}

	/**
	 * Core write of a partida on nodo, starting from text prepared by valorDependienteDeTipo. If
	 * the text equals valorAnterior only the change log is updated. Otherwise the value is
	 * converted by type, stored on the node, and logged together with the previous value converted
	 * to the same type. If a record was created here and the write failed, the finally block
	 * deletes it again.
	 */
	public boolean establecerPartida(ISesion dataSesion, ITablaMotor nodo, String PartidaName, Object valor,
			Object valorAnterior) throws ExceptionMotor {
		IRegEntrada entrada;
		Object tmp, valorLong;
		boolean correcto = false;
		String texto, texto2, tipo;
		boolean regCreado = false;

		texto = valorDependienteDeTipo(dataSesion, PartidaName, valor);

		try {
			texto2 = PartidaName;
			entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(texto2);
			// With no active record, a value that esValorPorDefecto accepts needs no record, so
			// none is created and true is returned.
			if (nodo != null && nodo.getClaveActiva() == 0) {
				if (entrada.esValorPorDefecto(texto.toString()))
					return true;
			}
			regCreado = crearRegistroSiNoExiste(dataSesion, nodo);
			// For an unchanged value, an existing log entry for NAME(localization) keeps its
			// original previous value and only its new value is updated. Repeated writes therefore
			// keep the value from before the first change.
			if (FuncionesUtiles.getFuncionesUtiles().sonIguales(entrada.esTipoNumerico(), texto, valorAnterior))
			{
				IPartidaModificadaReglas pom = null;
				if (((ISesionExtendida) dataSesion).getListaPartidasAfectadasEnUnaEjecucion().size() > 0) {
					pom = (((ISesionExtendida) dataSesion)
							.getListaPartidasAfectadasEnUnaEjecucion().get(
									((ISesionExtendida) dataSesion).getListaPartidasAfectadasEnUnaEjecucion().size() - 1))
											.getLista().get(
													texto2
															+ "("
															+ nodo.getLocalizacion(((ISesionExtendida) dataSesion)
																	.getVarNodoPrincipal().get(((ISesionExtendida) dataSesion)
																			.getPunteroActual()))
															+ ")");
				}

				if (pom == null) {
					pom = new PartidaModificada(nodo, texto2);
					pom.setValorAnterior(valorAnterior);
				}

				pom.setValorPosterior(texto);
				anniadirPartidaAListaAfectadasEnUnaEjecucion(dataSesion, texto2, nodo, pom);

				correcto = true;
				return true;
			} else {
				texto2 = texto2.toUpperCase();
				tipo = entrada.getTipoDato();

				nodo.obtenerPartidaString(texto2);
				// tmp becomes the previous value converted to the target type, and is used only
				// for the change log.
				tmp = valorAnterior;
				// For DOBLE, the value is rounded to the entry's decimal count by formatoDoble and
				// stored as the text doubleToString gives, not as a Double.
				if (tipo.equalsIgnoreCase("DOBLE")) {
					if (!tmp.getClass().getName().equalsIgnoreCase(Double.class.getName())) {
						try {
							tmp = Double.valueOf(tmp.toString());
						} catch (Exception e) {
							tmp = new Double(0);
						}
					}
					valorLong = Double.valueOf(texto.toString());
					valorLong = Formatear.getFormatear().formatoDoble((Double) valorLong, entrada.getNumDecimales());
					correcto = nodo.establecerPartida(texto2, FuncionesUtiles.getFuncionesUtiles()
							.doubleToString(Double.valueOf(valorLong.toString())));
				} else if (tipo.equalsIgnoreCase("BIGDECIMAL")) {
					if (!tmp.getClass().getName().equalsIgnoreCase(BigDecimal.class.getName())) {
						try {
							tmp = new BigDecimal(tmp.toString().trim());
						} catch (Exception e) {
							tmp = BigDecimal.ZERO;
						}
					}
					valorLong = new BigDecimal(texto.toString().trim());
					// For example, with two decimals
					// 1.005 becomes 1.01.
					valorLong = ((BigDecimal) valorLong).setScale(entrada.getNumDecimales(), BigDecimal.ROUND_HALF_UP);
					correcto = nodo.establecerPartida(texto2, (BigDecimal) valorLong);
				} else if (tipo.equalsIgnoreCase("ENTERO")) {
					// For ENTERO, a previous value such as "12.7" is cut at the dot to "12" before
					// parsing. The new value goes through Double.intValue, so "12.7" stores 12 and
					// "-3.9" stores -3. A dot in first position is not cut, so ".5" fails to parse
					// and becomes 0.
					if (!tmp.getClass().getName().equalsIgnoreCase(Integer.class.getName())) {
						try {
							int n = tmp.toString().indexOf('.');
							if (n > 0)
								tmp = tmp.toString().substring(0, n);

							tmp = Integer.valueOf(tmp.toString());
						} catch (Exception e) {
							tmp = 0;
						}
					}
					valorLong = Double.valueOf(texto.toString()).intValue();
					correcto = nodo.establecerPartida(texto2, valorLong);
				} else if (tipo.equalsIgnoreCase("LOGICO")) {
					if (!tmp.getClass().getName().equalsIgnoreCase(Boolean.class.getName())) {
						tmp = Boolean.valueOf(tmp.toString());
					}
					valorLong = Boolean.valueOf(texto.toString());
					correcto = nodo.establecerPartida(texto2, valorLong);
				} else if (tipo.equalsIgnoreCase("CADENA")) {
					valorLong = texto;
					correcto = nodo.establecerPartida(texto2, valorLong);
				} else if (tipo.equalsIgnoreCase("FECHA")) {
					// For FECHA, non-blank text must pass the rule function esFecha with the
					// pattern ddMMyyyy. Otherwise the error FECHERR is raised through the rules
					// and nothing is stored. A blank date is stored as it is.
					valorLong = texto;
					if (valorLong != null && !valorLong.toString().trim().equalsIgnoreCase("") && !((Boolean) dataSesion.getGestionReglas().ejecutarFuncion(dataSesion, "esFecha", new Object[] { valorLong, "ddMMyyyy" })).booleanValue()) {
						correcto = false;
						dataSesion.getGestionReglas().ejecutarFuncion(dataSesion, "error", new Object[] { "FECHERR" });
					} else
						correcto = nodo.establecerPartida(texto2, valorLong);
				} else {
					// Any other type, CADENA_NUMERICA and BLOB included, is stored as the prepared
					// text.
					valorLong = texto;
					correcto = nodo.establecerPartida(texto2, valorLong);
				}

				IPartidaModificadaReglas pom;
				if (correcto) {
					// A group must exist before the get(size() - 1) below; with an empty list that
					// call would fail.
					if (((ISesionExtendida) dataSesion).getListaPartidasAfectadasEnUnaEjecucion().size() == 0) {
						((ISesionExtendida) dataSesion).getListaPartidasAfectadasEnUnaEjecucion()
								.add(new TipoListaPartidasAfectadasEnUnaEjecucion(new HashMap<>()));
					}

					pom = (((ISesionExtendida) dataSesion)
							.getListaPartidasAfectadasEnUnaEjecucion()
							.get(((ISesionExtendida) dataSesion).getListaPartidasAfectadasEnUnaEjecucion().size() - 1))
									.getLista().get(
											texto2
													+ '('
													+ nodo.getLocalizacion(((ISesionExtendida) dataSesion)
															.getVarNodoPrincipal().get(((ISesionExtendida) dataSesion)
																	.getPunteroActual()))
													+ ')');
					if (pom == null) {
						pom = new PartidaModificada(nodo, texto2);
					}

					// On this path the previous value is always overwritten with tmp, even on an
					// existing entry, unlike the unchanged-value path.
					pom.setValorAnterior(tmp);
					pom.setValorPosterior(valorLong);
					anniadirPartidaAListaAfectadasEnUnaEjecucion(dataSesion, texto2, nodo, pom);
				}

			}
			return correcto;
		} catch (Exception e) {
			// An overflow named in the message is turned into the rule error OVERFLOW_MOTOR and a
			// false result, even outside silent mode.
			if (e.getMessage() != null && e.getMessage().toUpperCase().contains("OVERFLOW_MOTOR")) {
				correcto = false;
				dataSesion.getGestionReglas().ejecutarFuncion(dataSesion, "error", new Object[] { "OVERFLOW_MOTOR" });
			} else if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				texto2 = " Partida " + PartidaName;
				try {
					texto2 += " valor " + texto.toString() + " valor " + valor.toString()
							+ " valorAnterior " + valorAnterior.toString();
				} catch (Exception ee) {
				}
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(((ExceptionMotor) e).getInformacionExtra() + texto2);

					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, texto2);
				}
			}
			return correcto;
		} finally {
			// Si se ha creado el registro para poder establecer el valor, pero no se ha podido establecer, debo de volver
			// a dejar la estructura del árbol como estaba...
			if (!correcto && regCreado) {
				borrarRegistro(dataSesion, nodo.getNombre());
			}
		}
	}

	/**
	 * Resets the node's active, parent and unique parent keys to 0 while the session is frozen.
	 * Any failure, including an unknown table, returns false. The finally block unfreezes only if
	 * the freeze is still on, so a failure between freeze and unfreeze still leaves the session
	 * unfrozen.
	 */
	public boolean recargaDatosdelOrigendeDatos(ISesion dataSesion, String dataStore) throws ExceptionMotor {
		FreezerMotor freezer = new FreezerMotor(dataSesion);
		try {
			freezer.freeze();
			ITablaMotor nodo = ((ISesionExtendida) dataSesion).obtenerNodoTabla(dataStore);
			nodo.setClaveActiva(0);
			nodo.setClaveSuperior(0);
			nodo.setClaveUnicaSuperior(0);
			freezer.unfreeze();
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			if (freezer.isFreezed()) {
				freezer.unfreeze();
			}
		}
	}

	/**
	 * Applies the same reset to the session's main node.
	 */
	public boolean recargaDatosdelOrigendeDatos(ISesion dataSesion) throws ExceptionMotor {
		FreezerMotor freezer = new FreezerMotor(dataSesion);
		try {
			freezer.freeze();
			((ISesionExtendida) dataSesion).getNodoPrincipal().setClaveActiva(0);
			((ISesionExtendida) dataSesion).getNodoPrincipal().setClaveSuperior(0);
			((ISesionExtendida) dataSesion).getNodoPrincipal().setClaveUnicaSuperior(0);
			freezer.unfreeze();
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			if (freezer.isFreezed()) {
				freezer.unfreeze();
			}
		}
	}

	/**
	 * -1 means that no parent key is forced on the new record.
	 */
	public long anniadirRegistro(ISesion session, String nombreTabla) throws ExceptionMotor {
		return anniadirRegistro(session, nombreTabla, -1);
	}

	/**
	 * Adds a record to dataStore and returns its new active key. Other results are -2 when MAX_REG
	 * is exceeded, -1 for an unknown table, 1 when the level-0 table already has its record, and 0
	 * in silent mode after an error. A child node with no parent key first gets a parent record
	 * added, recursively up the tree.
	 */
	public long anniadirRegistro(ISesion dataSesion, String dataStore, long clave)
			throws ExceptionMotor {
		if (dataSesion.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio()) {
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio",
					Thread.currentThread().getStackTrace());
		}

		boolean transIniciada = false;
		try {
			Integer conReg_nuevo = null;
			// La partida "MAX_REG" limita el número de registros que se pueden añadir
			int regMax = (Integer.valueOf(obtenerPartidaString(dataSesion, "MAX_REG")))
					.intValue();
			String s;
			// Example: with MAX_REG 10 and CON_REG 10 the add goes ahead and CON_REG becomes 11
			// afterwards. With CON_REG 11 the error ERRMAXREG is raised and -2 is returned. A
			// MAX_REG of 0 or less turns the limit off.
			if (regMax > 0) {
				int conReg = (Integer.valueOf(obtenerPartidaString(dataSesion, "CON_REG")))
						.intValue();
				// A CON_REG of 0 is treated as not yet counted. The data source's total is taken
				// instead and stored, unless that total is also 0.
				if (conReg == 0) {
					conReg = dataSesion.getOrigenDeDatos().getRecordCountTotal();
					if (conReg != 0)
						establecerPartida(dataSesion, "CON_REG", conReg);
				}
				if (conReg > regMax) {
					dataSesion.getGestionReglas().ejecutarFuncion(dataSesion, "error", new Object[] { "ERRMAXREG" });
					return -2;
				} else
					conReg_nuevo = conReg + 1;
			}
			ITablaMotor nodo = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
					.get(((ISesionExtendida) dataSesion).getPunteroActual()))
							.buscarNodo(dataStore,
									((ISesionExtendida) dataSesion).getVarNodoPrincipal()
											.get(((ISesionExtendida) dataSesion).getPunteroActual()));

			if (nodo == null)
				return -1;

			if (nodo.getNivel() == 0 && nodo.getClaveActiva() != 0)
				return 1;

			if (nodo.getNivel() != 0) {
				if (nodo.getClaveSuperior() == 0) {
					// Adding the parent runs recorrerNodosHijos on it, which copies the parent's
					// new key into this child's parent key. The node is then looked up again under
					// the current pointer.
					anniadirRegistro(dataSesion, nodo.getNombreTablaPadre());
					nodo = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
							.get(((ISesionExtendida) dataSesion).getPunteroActual()))
									.buscarNodo(dataStore,
											((ISesionExtendida) dataSesion).getVarNodoPrincipal()
													.get(((ISesionExtendida) dataSesion).getPunteroActual()));
				}
			}
			if (((ISesionExtendida) dataSesion).isModoSilencioso() || !((ISesionExtendida) dataSesion).inTrans())
				transIniciada = ((ISesionExtendida) dataSesion).beginTrans();

			long res = 0;
			if (clave > -1) {
				// A clave of 0 or more overrides the parent key the new record is attached to.
				nodo.setClaveSuperior(clave);
			}
			res = dataSesion.getOrigenDeDatos().anniadirRegistro(nodo);
			if (res > 0) {
				nodo.setClaveActiva(res);
				anniadirTablaAListaAfectadasEnUnaEjecucion(dataSesion, dataStore,
						new RegTablaModificada(dataSesion, nodo, "add"));
			}
			// The key is set from res whatever its value, so a failed add (res 0 or less) leaves
			// the node on that value.
			nodo.setClaveActiva(res);
			// With automatic unique IDs, the ID partida is filled with the new active key.
			if (dataSesion.getOrigenDeDatos().isCreacionIDUnicoAutomatico()) {
				nodo.establecerPartida("ID", String.valueOf(nodo.getClaveActiva()));
			}
			// Children are moved under the new record so that their parent keys match it.
			recorrerNodosHijos(dataSesion, nodo);
			long claveActiva = nodo.getClaveActiva();
			if (transIniciada) {
				((ISesionExtendida) dataSesion).commitTrans();
				// Cleared after the commit, so a failure in the later steps does not try to roll
				// back a transaction that was already committed. CON_REG and the <TABLE>_ANADIR
				// rules therefore run outside the transaction opened here.
				transIniciada = false;
			}
			if (res > 0 && conReg_nuevo != null)
				establecerPartida(dataSesion, "CON_REG", conReg_nuevo.intValue());
			s = dataStore + "_ANADIR";
			if (dataSesion.getModelo().getGestorConfiguracion().getEntrada(s) != null) {
				dataSesion.getGestionReglas().ejecutaReglasDePartida(s);
			}
			actualizaPunterosSiProcede(dataSesion, nodo);
			return claveActiva;
		} catch (Exception e) {
			if (transIniciada)
				((ISesionExtendida) dataSesion).rollBack();

			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + dataStore);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + dataStore);
				}
			} else {
				return 0;
			}
		}
	}

	/**
	 * Keeps the session's other pointers in step after a node moves. A pointer other than the
	 * current one is skipped if its value, or the current pointer's value when blank, is the
	 * node's table or is linked to it through esTablaHija. Otherwise it is made current and its
	 * same-named table is moved to the node's active key. Nothing happens with one pointer or
	 * fewer, or while a sync is already running. The finally block restores the original pointer
	 * and clears the flag.
	 */
	protected void actualizaPunterosSiProcede(ISesion session, ITablaMotor nodo) throws ExceptionMotor {
		if (actualizando || session.getPtrList().size() <= 1)
			return;

		String punteroOriginal = session.getCurrentPtr();

		try {
			boolean nodoPuntero = false;
			actualizando = true;
			for (ITipoDatosCampoValor b : session.getPtrList()) {
				if (!b.getNombreCampo().equalsIgnoreCase(punteroOriginal)) {
					String valor = b.getValor();
					if (valor.trim().length() == 0) {
						valor = session.getPtrList()
								.get(TipoDatosCampoValor.indiceListaContieneCampo(session.getPtrList(), punteroOriginal))
								.getValor();
					}

					// Example: pointer value "A" and node "B" are cached under "A+B". Later calls
					// for that pair read tablasAnteriores instead of walking the relations again.
					if (!tablasAnteriores.containsKey(valor + '+' + nodo.getNombre())) {
						tablasAnteriores.put(valor + '+' + nodo.getNombre(), valor.equalsIgnoreCase(nodo.getNombre())
								|| esTablaHija(session, valor, nodo.getNombre()));

					}
					nodoPuntero = tablasAnteriores.get(valor + '+' + nodo.getNombre());
					if (!nodoPuntero) {
						session.setCurrentPtr(b.getNombreCampo());

						session.getOperaciones().move(nodo.getNombre(), nodo.getClaveActiva());
					}
				}
			}
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} finally {
			actualizando = false;
			session.setCurrentPtr(punteroOriginal);
		}
	}

	/**
	 * True when tablaPadre is listed among the tables related to tabla, either directly or through
	 * any chain of further relations, searched depth-first. A table with no relation entry gives
	 * false.
	 */
	protected boolean esTablaHija(ISesion session, String tabla, String tablaPadre) throws ExceptionMotor {
		try {
			IRegRelacionada ha = session.getModelo().getGestorConfiguracion().getRelacionada(tabla);
			if (ha != null) {
				Iterator<String> it = ha.getTablaRelacionada().iterator();
				while (it.hasNext()) {
					String opc = it.next();

					if (opc.equalsIgnoreCase(tablaPadre))
						return true;
					else if (esTablaHija(session, opc, tablaPadre))
						return true;
				}
			}
			return false;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * The batch flag lets batchAnniadirRegistro add records while its own batch is pending, while
	 * other callers are refused. The ordering check repeats the one in the three-argument
	 * overload.
	 */
	protected long anniadirRegistro(ISesion session, String tabla, long clave, boolean batch) throws ExceptionMotor {
		try {
			if (((ISesionExtendida) session).isEjecutandoBatchAnniadirRegistro() && !batch)
				throw new ExceptionMotor(
						"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes");
			if (session.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio()) {
				throw new ExceptionMotor(
						"Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio");
			}
			return anniadirRegistro(session, tabla, clave);
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + tabla + "(" + clave + ")");
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + tabla + "(" + clave + ")");
		}
	}

	/**
	 * Adds one record and fills its partidas in deferred-write mode. The first call of a batch
	 * turns on the batch flag and deferred write 1, and both stay on until batchCommit. A null
	 * value is written as "". The result &-combines every write and the flush, so one failed write
	 * makes it false while the remaining writes still run.
	 */
	public boolean batchAnniadirRegistro(ISesion dataSesion, String tabla, List<ITipoDatosCampoValor> informacion)
			throws ExceptionMotor {
		boolean res = true;
		String str;
		try {
			if (!((ISesionExtendida) dataSesion).isEjecutandoBatchAnniadirRegistro()) {
				((ISesionExtendida) dataSesion).setEjecutandoBatchAnniadirRegistro(true);
				dataSesion.getOrigenDeDatos().setDifferedWrite(1);
			}

			// A negative code (-1 for an unknown table, -2 for MAX_REG) aborts this entry. A 0
			// from a silent failure does not.
			if (anniadirRegistro(dataSesion, tabla, -1, true) < 0)
				throw new ExceptionMotor("Error al insertar registro...");
			for (int n = 0; n < informacion.size(); n++) {
				str = informacion.get(n).getValor();
				if (str == null)
					str = "";
				res &= establecerPartida(dataSesion, (informacion.get(n)).getNombreCampo(), str.toString());
			}

			res &= flush(dataSesion, tabla, true);

			return res;
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + tabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + tabla);
		}
	}

	/**
	 * Ends a batch: clears the flag, turns deferred write off and commits through the data source.
	 * Calling it with no batch pending throws.
	 */
	public boolean batchCommit(ISesion session) throws ExceptionMotor {
		if (!((ISesionExtendida) session).isEjecutandoBatchAnniadirRegistro())
			throw new ExceptionMotor("Se llamo a batch_Commit y no hay trabajos pendientes");

		((ISesionExtendida) session).setEjecutandoBatchAnniadirRegistro(false);
		session.getOrigenDeDatos().setDifferedWrite(0);

		return session.getOrigenDeDatos().commitTrans();
	}

	public IRegEntrada obtenerCaracteristicasPartida(ISesion session, String PartidaName) throws ExceptionMotor {
		return session.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
	}

	/**
	 * Resets the current record of nombreTabla, and every record of its related tables beneath it,
	 * to the configured initial values and states. Children are cleared before the record itself.
	 * A table with no records is already clean and returns true; an unknown table returns false.
	 */
	public boolean limpiarRegistro(ISesion session, String nombreTabla) throws ExceptionMotor {
		boolean correcto = true;
		ITablaMotor nodo = null;
		try {
			if (recordCount(session, nombreTabla) == 0) {
				return true;
			}
			nodo = (((ISesionExtendida) session).getBusquedaNodosObj()
					.get(((ISesionExtendida) session).getPunteroActual()))
							.buscarNodo(nombreTabla,
									((ISesionExtendida) session).getVarNodoPrincipal()
											.get(((ISesionExtendida) session).getPunteroActual()));
			if (nodo != null && limpiarRegistrosHijos(session, nodo.getRelacionadas())) {
				return limpiarRegistroActual(session, nodo);
			} else {
				correcto = false;
			}
		} catch (Exception e) {
			if (!((ISesionExtendida) session).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + nombreTabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + nombreTabla);
				}
			}
			correcto = false;
		}
		return correcto;
	}

	/**
	 * For each related table, visits every record under the current parent record, clears that
	 * record's own children and then the record itself. The first failure returns false at once
	 * and leaves later records uncleared.
	 */
	protected boolean limpiarRegistrosHijos(ISesion session, IListaTablaMotor relacionadas) throws ExceptionMotor {
		boolean correcto = true;
		ITablaMotor opcion;
		long numero = 0, puntero;
		try {
			if (relacionadas == null) {
				return true;
			}
			for (int n = 0; n < relacionadas.count(); n++) {
				opcion = relacionadas.getTablaMotor(n);
				// Example with 3 records: moveFirst gives 1, moveNext then gives 2 and 3, and the
				// loop ends when the key equals the count.
				puntero = moveFirst(session, opcion.getNombre());
				numero = recordCount(session, opcion.getNombre());
				while (numero > 0) {
					if (!limpiarRegistrosHijos(session, opcion.getRelacionadas())) {
						return false;
					} else if (!limpiarRegistroActual(session, opcion)) {
						return false;
					} else if (puntero == numero) {
						break;
					}
					puntero = moveNext(session, opcion.getNombre());
				}
			}
		} catch (Exception e) {
			if (!((ISesionExtendida) session).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e);
				}
			}
			correcto = false;
		}
		return correcto;
	}

	/**
	 * Writes each configured field of the node's table back to its initial value and initial
	 * state. The & (not &&) runs every write even after one fails, so the result is false if any
	 * write failed, but all fields are still attempted.
	 */
	protected boolean limpiarRegistroActual(ISesion session, ITablaMotor nodo) throws ExceptionMotor {
		boolean correcto;
		try {
			correcto = true;

			List<String> entradas = session.getModelo().getGestorConfiguracion()
					.getCamposDeTabla(nodo.getNombre());
			for (String entrada : entradas) {
				correcto = correcto &
						(establecerPartida(session, entrada,
								session.getModelo().getGestorConfiguracion().getEntrada(entrada)
										.getValorInicial()) &
								establecerEstado(session, entrada,
										session.getModelo().getGestorConfiguracion().getEntrada(entrada)
												.getEstadoInicial()));
			}
		} catch (Exception e) {
			if (!((ISesionExtendida) session).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e);
				}
			}
			correcto = false;
		}
		return correcto;
	}

	/**
	 * Sets the state of a partida, creating a record first if its node has none. A disabled
	 * session, or a state that already matches, returns true with no change. A successful change
	 * is logged with its previous and new state and, outside a transaction, notifica(false) is
	 * called on the session. If a record was created here and setting failed, the finally block
	 * deletes it.
	 */
	public boolean establecerEstado(ISesion session, String PartidaName, int estado) throws ExceptionMotor {

		ITablaMotor nodo = null;
		if (!session.isEnabled())
			return true;
		boolean correcto = false, regCreado = false;
		IPartidaModificadaReglas pom = null;
		int estadoPartidaAnterior;

		try {
			if (FuncionesUtiles
					.getFuncionesUtiles().sonIguales(session.getModelo().getGestorConfiguracion()
							.getEntrada(PartidaName).esTipoNumerico(), obtenerEstadoPartida(session, PartidaName), estado))
				return true;
			regCreado = crearRegistroSiNoExiste(session, ((ISesionExtendida) session).obtenerNodoPartida(PartidaName));
			nodo = ((ISesionExtendida) session).obtenerNodoPartida(PartidaName);
			if (nodo == null)
				throw new ExceptionMotor("No encuentro nodo de partida " + PartidaName,
						Thread.currentThread().getStackTrace());
			// The state is read again after the possible record creation; if the new record
			// already has the requested state, nothing is written.
			estadoPartidaAnterior = obtenerEstadoPartida(session, PartidaName);
			if (estadoPartidaAnterior == estado)
				return true;
			correcto = nodo.establecerEstado(PartidaName, estado);
			if (correcto) {
				if (((ISesionExtendida) session).getListaPartidasAfectadasEnUnaEjecucion().size() > 0) {
					pom = (((ISesionExtendida) session)
							.getListaPartidasAfectadasEnUnaEjecucion()
							.get(((ISesionExtendida) session).getListaPartidasAfectadasEnUnaEjecucion().size() - 1))
									.getLista().get(PartidaName
											+ "(" + nodo.getLocalizacion(
													((ISesionExtendida) session).getVarNodoPrincipal()
															.get(((ISesionExtendida) session).getPunteroActual()))
											+ ")");
				}
				if (pom == null) {
					pom = new PartidaModificada(nodo, PartidaName);
				}
				pom.setEstadoAnterior(estadoPartidaAnterior);
				pom.setEstadoPosterior(estado);
				anniadirPartidaAListaAfectadasEnUnaEjecucion(session, PartidaName, nodo, pom);
				if (!((ISesionExtendida) session).inTrans())
					((ISesionExtendida) session).notifica(false);
			}
			return correcto;
		} catch (Exception e) {
			if (!((ISesionExtendida) session).isModoSilencioso()) {
				String texto2 = " Partida " + PartidaName + " estado " + estado;
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(((ExceptionMotor) e).getInformacionExtra() + texto2);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, texto2);
				}
			}
			return correcto;
		} finally {
			// Si se ha creado el registro para poder establecer el valor, pero no se ha podido establecer, debo de volver
			// a dejar la estructura del árbol como estaba...
			if (nodo != null && !correcto && regCreado) {
				borrarRegistro(session, nodo.getNombre());
			}
		}

	}

	/**
	 * true maps to state 0xFF and false to 0xFE.
	 */
	public boolean establecerEstado(ISesion session, String PartidaName, boolean activo) throws ExceptionMotor {
		if (!session.isEnabled())
			return true;
		if (activo)
			return establecerEstado(session, PartidaName, 0xFF);
		else
			return establecerEstado(session, PartidaName, 0xFE);
	}

	/**
	 * Returns the same record map as obtenerRegistroDatosTabla, turned into a list. It is refused
	 * while a batch is pending.
	 */
	public List<ITablaMotorEntrada> obtenerRegistroDatosTablaArrayList(ISesion session, String tabla) throws ExceptionMotor {
		try {
			if (((ISesionExtendida) session).isEjecutandoBatchAnniadirRegistro())
				throw new ExceptionMotor(
						"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",
						Thread.currentThread().getStackTrace());
			return FuncionesUtiles.getFuncionesUtiles()
					.hashMap2ArrayListTablaMotorEntrada(obtenerRegistroDatosTabla(session, tabla));
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + tabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + tabla);
		}
	}

	/**
	 * Returns the node's reference map for the current record, or null for an unknown table.
	 */
	public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(ISesion session, String tabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo;

			if (((ISesionExtendida) session).isEjecutandoBatchAnniadirRegistro())
				throw new ExceptionMotor(
						"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",
						Thread.currentThread().getStackTrace());
			nodo = (((ISesionExtendida) session).getBusquedaNodosObj()
					.get(((ISesionExtendida) session).getPunteroActual()))
							.buscarNodo(tabla,
									((ISesionExtendida) session).getVarNodoPrincipal()
											.get(((ISesionExtendida) session).getPunteroActual()));
			if (nodo == null)
				return null;
			else
				return nodo.getRsDatosReferencia();
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + tabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + tabla);
		}
	}

	/**
	 * Turns the current record into typed entries. ID and IDINF are always typed ENTERO, and every
	 * other name takes the type from its configuration entry.
	 */
	public List<ITipoDatosRegistro> obtenerRegistroTabla(ISesion session, String nombreTabla) throws ExceptionMotor {
		try {
			List<ITablaMotorEntrada> infoTabla = obtenerRegistroDatosTablaArrayList(session, nombreTabla);
			if (infoTabla == null)
				return new ArrayList<ITipoDatosRegistro>();
			else {

				List<ITipoDatosRegistro> res = new ArrayList<ITipoDatosRegistro>();
				ITipoDatosRegistro arrV;
				for (int n = 0; n < infoTabla.size(); n++) {
					arrV = new TipoDatosRegistro(
							(infoTabla.get(n)).getNombreEntrada(),
							(infoTabla.get(n)).getValor(),
							(infoTabla.get(n)).getEstado());
					if ((infoTabla.get(n)).getNombreEntrada().toString()
							.equalsIgnoreCase("ID")
							|| (infoTabla.get(n)).getNombreEntrada().toString()
									.equalsIgnoreCase("IDINF")) {
						arrV.setTipoDato("ENTERO");
					} else
						arrV.setTipoDato(
								session.getModelo().getGestorConfiguracion()
										.getEntrada((infoTabla.get(n)).getNombreEntrada())
										.getTipoDato());

					res.add(arrV);
				}
				return res;
			}
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + nombreTabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + nombreTabla);
		}
	}

	/**
	 * Reads the record at key clave. When that is not the current record, the session is frozen
	 * and moved there. The freeze is undone in finally.
	 */
	public List<ITipoDatosRegistro> obtenerRegistroTabla(ISesion session, String nombreTabla, long clave) throws ExceptionMotor {
		FreezerMotor freezer = new FreezerMotor(session);
		try {
			long claveOriginal;
			claveOriginal = obtenerClaveActiva(session, nombreTabla);
			if (clave != claveOriginal) {
				freezer.freeze();
				// A move that lands elsewhere gives null. Example: clave 9 on a table with 5
				// records leaves the key unchanged, so the comparison fails.
				if (move(session, nombreTabla, clave) != clave)
					return null;
			}
			return obtenerRegistroTabla(session, nombreTabla);
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + nombreTabla + " id " + clave);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + nombreTabla + " id " + clave);
		} finally {
			if (freezer.isFreezed()) {
				freezer.unfreeze();
			}
		}
	}

	public List<List<ITipoDatosRegistro>> obtenerTabla(ISesion session, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo = (((ISesionExtendida) session).getBusquedaNodosObj()
					.get(((ISesionExtendida) session).getPunteroActual()))
							.buscarNodo(nombreTabla,
									((ISesionExtendida) session).getVarNodoPrincipal()
											.get(((ISesionExtendida) session).getPunteroActual()));

			if (nodo == null)
				return null;
			else
				return session.getOrigenDeDatos().obtenerTabla(nodo);
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + nombreTabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + nombreTabla);
		}
	}

	public List<Map<String, ITablaMotorEntrada>> obtenerTablaEx(ISesion session, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo = (((ISesionExtendida) session).getBusquedaNodosObj()
					.get(((ISesionExtendida) session).getPunteroActual()))
							.buscarNodo(nombreTabla,
									((ISesionExtendida) session).getVarNodoPrincipal()
											.get(((ISesionExtendida) session).getPunteroActual()));

			if (nodo == null)
				return null;
			else
				return session.getOrigenDeDatos().obtenerTablaHashMap(nodo);
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + nombreTabla);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + nombreTabla);
		}
	}

	public void enablePartidayTablasListeners(ISesion session, boolean enable) throws ExceptionMotor {
		session.getGestionReglas().setPartidayTablasListenersEnabled(enable);
	}

	/**
	 * Registers pmv for the partida under its upper-cased name, creating the map and the list on
	 * first use. The same listener is never added twice to one partida.
	 */
	public void addPartidaModificadaListener(ISesion dataSesion, IPartidaModificada pmv, String PartidaName)
			throws ExceptionMotor {
		try {
			IRegEntrada entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (entrada == null) {
				throw new ExceptionMotor(
						"Compruebe que " + PartidaName + " es un nombre de partida correcta...");
			}
			if (((ISesionExtendida) dataSesion).getListenersPartidaModificada() == null)
				((ISesionExtendida) dataSesion).setListenersPartidaModificada(new HashMap<>());
			if ((((ISesionExtendida) dataSesion).getListenersPartidaModificada()
					.get(PartidaName.toUpperCase())) == null)
				((ISesionExtendida) dataSesion).getListenersPartidaModificada()
						.put(PartidaName.toUpperCase(), new ArrayList<>());
			if (!(((ISesionExtendida) dataSesion).getListenersPartidaModificada()
					.get(PartidaName.toUpperCase())).contains(pmv))
				(((ISesionExtendida) dataSesion).getListenersPartidaModificada()
						.get(PartidaName.toUpperCase())).add(pmv);
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + PartidaName);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Partida " + PartidaName);
		}
	}

	/**
	 * Adds pmv to the table's list, which has no duplicate check, and then to every configured
	 * field of the table through addPartidaModificadaListener.
	 */
	public void addTablaModificadaListener(ISesion dataSesion, IPartidaModificada pmv, String dataStore)
			throws ExceptionMotor {
		try {
			List<String> entradas;

			if (dataSesion.getModelo().getGestorConfiguracion().getTabla(dataStore) == null) {
				throw new ExceptionMotor("Compruebe que " + dataStore + " es un nombre de tabla correcto...");
			}
			if (((ISesionExtendida) dataSesion).getListenersTablaModificada() == null)
				((ISesionExtendida) dataSesion).setListenersTablaModificada(new HashMap<>());
			if ((((ISesionExtendida) dataSesion).getListenersTablaModificada()
					.get(dataStore.toUpperCase())) == null)
				((ISesionExtendida) dataSesion).getListenersTablaModificada()
						.put(dataStore.toUpperCase(), new ArrayList<>());
			(((ISesionExtendida) dataSesion).getListenersTablaModificada()
					.get(dataStore.toUpperCase())).add(pmv);

			entradas = dataSesion.getModelo().getGestorConfiguracion().getCamposDeTabla(dataStore);
			for (int i = 0; i < entradas.size(); i++)
				this.addPartidaModificadaListener(dataSesion, pmv, entradas.get(i));
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + dataStore);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + dataStore);
		}
	}

	public void refrescarPartidaModificadaListeners(ISesion dataSesion) throws ExceptionMotor {
		this.refrescarPartidaModificadaListeners(dataSesion, null);
	}

	/**
	 * Pushes the current value and state of each partida that has listeners to all of its
	 * listeners, with 0 and 0 as the two middle arguments. A null dataStore covers every partida;
	 * otherwise only partidas whose configured table matches, ignoring case.
	 */
	public void refrescarPartidaModificadaListeners(ISesion dataSesion, String dataStore) throws ExceptionMotor {

		try {
			String idx, valor;
			List<?> lst;
			int estado;
			if (((ISesionExtendida) dataSesion).getListenersPartidaModificada() == null)
				return;
			@SuppressWarnings("unchecked")
			Iterator<String> iterador = ((ISesionExtendida) dataSesion).getListenersPartidaModificada().keySet()
					.iterator();
			while (iterador.hasNext()) {
				idx = iterador.next();
				lst = (List<?>) ((ISesionExtendida) dataSesion).getListenersPartidaModificada()
						.get(idx);
				if (dataStore == null
						|| (dataSesion.getModelo().getGestorConfiguracion().getEntrada(idx).getIdTabla())
								.equalsIgnoreCase(dataStore)) {
					valor = obtenerPartidaString(dataSesion, idx);
					estado = obtenerEstadoPartida(dataSesion, idx);
					for (int i = 0; i < lst.size(); i++) {
						((IPartidaModificada) lst.get(i)).refrescaPartida(idx, 0, 0, valor, estado);
					}
				}
			}
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + dataStore);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + dataStore);
		}
	}

	/**
	 * Removes pmv from the table's list and drops the list once it is empty, then removes pmv from
	 * each field of the table.
	 */
	public void removeTablaModificadaListener(ISesion dataSesion, IPartidaModificada pmv, String dataStore)
			throws ExceptionMotor {
		try {
			List<String> entradas;

			if (dataSesion.getModelo().getGestorConfiguracion().getTabla(dataStore) == null) {
				throw new ExceptionMotor(
						"Compruebe que " + dataStore + " es un nombre de tabla correcto...",
						Thread.currentThread().getStackTrace());
			}
			if (((ISesionExtendida) dataSesion).getListenersTablaModificada() != null) {
				if ((((ISesionExtendida) dataSesion).getListenersTablaModificada()
						.get(dataStore.toUpperCase())) != null) {
					((List<?>) ((ISesionExtendida) dataSesion).getListenersTablaModificada()
							.get(dataStore.toUpperCase())).remove(pmv);
					if (((List<?>) ((ISesionExtendida) dataSesion).getListenersTablaModificada()
							.get(dataStore.toUpperCase())).size() == 0)
						((ISesionExtendida) dataSesion).getListenersTablaModificada()
								.remove(dataStore.toUpperCase());
				}
			}
			entradas = dataSesion.getModelo().getGestorConfiguracion().getCamposDeTabla(dataStore);
			for (int i = 0; i < entradas.size(); i++)
				this.removePartidaModificadaListener(dataSesion, pmv, entradas.get(i));
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + dataStore);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + dataStore);
		}
	}

	/**
	 * A list left empty is removed from the map, so no key stays without listeners.
	 */
	public void removePartidaModificadaListener(ISesion dataSesion, IPartidaModificada pmv, String PartidaName)
			throws ExceptionMotor {
		try {
			IRegEntrada entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (entrada == null) {
				throw new ExceptionMotor(
						"Compruebe que " + PartidaName + " es un nombre de partida correcta...",
						Thread.currentThread().getStackTrace());
			}

			if (((ISesionExtendida) dataSesion).getListenersPartidaModificada() != null) {
				if ((((ISesionExtendida) dataSesion).getListenersPartidaModificada()
						.get(PartidaName.toUpperCase())) != null) {
					((List<?>) ((ISesionExtendida) dataSesion).getListenersPartidaModificada()
							.get(PartidaName.toUpperCase())).remove(pmv);
					if (((List<?>) ((ISesionExtendida) dataSesion).getListenersPartidaModificada()
							.get(PartidaName.toUpperCase())).size() == 0)
						((ISesionExtendida) dataSesion).getListenersPartidaModificada()
								.remove(PartidaName.toUpperCase());
				}
			}
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + PartidaName);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Partida " + PartidaName);
		}
	}

	public void funcionesErrorComportamientoEspecial(ISesion dataSesion, boolean activo) throws ExceptionMotor {
		dataSesion.isFuncionesErrorComportamientoEspecial();
	}

	public boolean isFuncionesErrorComportamientoEspecial(ISesion dataSesion) throws ExceptionMotor {
		return dataSesion.isFuncionesErrorComportamientoEspecial();
	}

	public Object clona(ISesion dataSesion) throws ExceptionMotor {
		return dataSesion.getOrigenDeDatos().clona();
	}

	public boolean restauraDocumento(ISesion dataSesion, Object documento) throws ExceptionMotor {
		return dataSesion.getOrigenDeDatos().restauraDocumento(documento);
	}

	public void setModoTransacciones(ISesion session, int opcion) throws ExceptionMotor {
		session.getOrigenDeDatos().setModoTransacciones(opcion);
	}

	public int getModoTransacciones(ISesion session) throws ExceptionMotor {
		return session.getOrigenDeDatos().getModoTransacciones();
	}

	/**
	 * In deferred-write mode (1) the data source is asked to write the node's partidas itself. If
	 * it throws NotImplementedException, the generic check over the node's reference map runs
	 * instead. The saved table name and keys are added to any error.
	 */
	protected boolean establecerPartidas(ISesion dataSesion, ITablaMotor nodo) throws ExceptionMotor {
		String tabla = "";
		long id = 0, idPadre = 0;

		try {
			tabla = nodo.getNombre();
			id = nodo.getClaveActiva();
			idPadre = nodo.getClaveSuperior();
			// Con escritura diferida se intenta delegar en el origen de datos
			if (dataSesion.getOrigenDeDatos().getDifferedWrite() == 1)
			{
				try {
					return dataSesion.getOrigenDeDatos().establecerPartidas(nodo);
				} catch (NotImplementedException e) {
				}
			}
			return establecerPartidas(dataSesion, nodo.getRsDatosReferencia(), nodo.getNombre(), nodo.getClaveActiva(),
					nodo.getClaveSuperior(), false);
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + tabla + " id " + id + " id padre " + idPadre);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + tabla + " id " + id + " id padre " + idPadre);
		}
	}

	/**
	 * Walks the map keys other than ID and IDINF, and the first key whose configured table is
	 * dataStore returns true. A key belonging to another table throws, unless in silent mode,
	 * where it is passed over. A map holding only ID and IDINF returns true.
	 */
	protected boolean establecerPartidas(ISesion dataSesion, Map<String, ITablaMotorEntrada> rs, String dataStore,
			long id, long idPadre, boolean registroNuevo) throws ExceptionMotor {
		try {
			String partida, tabla;

			for (Iterator<String> i = rs.keySet().iterator(); i.hasNext();) {
				partida = i.next();
				if (!partida.equalsIgnoreCase("ID")
						&& !partida.equalsIgnoreCase("IDINF")) {
					tabla = (dataSesion.getModelo().getGestorConfiguracion().getEntrada(partida))
							.getIdTabla();
					if (tabla.equalsIgnoreCase(dataStore)) {
						return true;
					}
					if (!((ISesionExtendida) dataSesion).isModoSilencioso())
						throw new ExceptionMotor("Al establecer partidas la partida " + partida
								+ " no parece pertenecer a la tabla " + dataStore);
				}
			}
			return true;
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla " + dataStore + " id " + id + " id padre " + idPadre);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Tabla " + dataStore + " id " + id + " id padre " + idPadre);
		}
	}

	/**
	 * Flushes the node of tabla through establecerPartidas. An unknown table returns false, as
	 * does an error in silent mode.
	 */
	public boolean flush(ISesion dataSesion, String tabla) throws ExceptionMotor {
		try {
			ITablaMotor nodo;

			if ((tabla == null) || (tabla.length() == 0))
				return (establecerPartidas(dataSesion, null, "", -1, -1, false));
			else {
				nodo = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
						.get(((ISesionExtendida) dataSesion).getPunteroActual()))
								.buscarNodo(tabla,
										((ISesionExtendida) dataSesion).getVarNodoPrincipal()
												.get(((ISesionExtendida) dataSesion).getPunteroActual()));
				if (nodo == null)
					return false;
				else
					return establecerPartidas(dataSesion, nodo);
			}
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Tabla " + tabla);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e, " Tabla " + tabla);
				}
			}
		}
		return false;
	}

	/**
	 * A batch value of true lets batchAnniadirRegistro flush while its own batch is pending.
	 */
	protected boolean flush(ISesion session, String tabla, boolean batch) throws ExceptionMotor {
		if (((ISesionExtendida) session).isEjecutandoBatchAnniadirRegistro() && !batch)
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",
					Thread.currentThread().getStackTrace());
		return flush(session, tabla);
	}

	public boolean flushActualizarRegistro(ISesion dataSesion, String dataStore) throws ExceptionMotor {
		return flush(dataSesion, dataStore);
	}

	public void setIgnorarRegistrosDeEstados(ISesion dataSesion, boolean param) throws ExceptionMotor {
		((ISesionExtendida) dataSesion).setIgnorarRegistrosDeEstados(param);
	}

	public void setTablaIdInfCacheHabilitada(ISesion dataSesion, boolean param) throws ExceptionMotor {
		((ISesionExtendida) dataSesion).setTablaIdInfCacheHabilitada(param);
	}

	public boolean getIgnorarRegistrosDeEstados(ISesion dataSesion) throws ExceptionMotor {
		return ((ISesionExtendida) dataSesion).getIgnorarRegistrosDeEstados();
	}

	public boolean getTablaIdInfCacheHabilitada(ISesion dataSesion) throws ExceptionMotor {
		return ((ISesionExtendida) dataSesion).getTablaIdInfCacheHabilitada();
	}

	public boolean forzarEscrituraRsDatosRsEstadosalOD(ISesion dataSesion, String dataStore) throws ExceptionMotor {
		try {
			ITablaMotor nodo = ((ISesionExtendida) dataSesion).obtenerNodoTabla(dataStore);
			return nodo != null;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Gives the zero value for the entry's type: 0.0 for DOBLE, the text "0" for BIGDECIMAL, false
	 * for LOGICO, 0 for ENTERO and "" for anything else. An unknown entry, or a failing lookup,
	 * gives null.
	 */
	protected Object obtenerTipoDatoPartida(ISesion dataSesion, String PartidaName) {
		try {
			IRegEntrada entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (entrada == null) {
				return null;
			}
			String tipoDato = entrada.getTipoDato();
			if (tipoDato.equalsIgnoreCase("DOBLE")) {
				return 0.0;
			} else if (tipoDato.equalsIgnoreCase("BIGDECIMAL")) {
				return "0";
			} else if (tipoDato.equalsIgnoreCase("LOGICO")) {
				return false;
			} else if (tipoDato.equalsIgnoreCase("ENTERO")) {
				return 0;
			}
			return "";
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Converts the configured initial value to the entry's type: Integer, Double or Boolean,
	 * BIGDECIMAL kept as text, and text for other types. CADENA_NUMERICA always gives "0",
	 * whatever is configured. A value that does not parse, such as an ENTERO initial value of "",
	 * throws with the partida name appended.
	 */
	public Object obtenerValorInicialPartida(ISesion dataSesion, String PartidaName) throws ExceptionMotor {
		Object valor;
		try {
			IRegEntrada entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (entrada.getTipoDato().equalsIgnoreCase("ENTERO")) {
				valor = Integer.valueOf(entrada.getValorInicial());
			} else if (entrada.getTipoDato().equalsIgnoreCase("DOBLE")) {
				valor = Double.valueOf(entrada.getValorInicial());
			} else if (entrada.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) {
				valor = entrada.getValorInicial();
			} else if (entrada.getTipoDato().equalsIgnoreCase("LOGICO")) {
				valor = Boolean.valueOf(entrada.getValorInicial());
			} else if (entrada.getTipoDato().equalsIgnoreCase("CADENA_NUMERICA")) {
				valor = "0";
			} else {
				return entrada.getValorInicial().toString();
			}
			return valor;
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Imposible obtener valor inicial de " + PartidaName);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Imposible obtener valor inicial de " + PartidaName);
		}

	}

	/**
	 * Parses valor by the entry's type, keeping BIGDECIMAL as text; unknown types give "". An
	 * unknown entry or a parse failure gives null.
	 */
	protected Object obtenerDatoPartidaCreadoSegunSuValorString(ISesion dataSesion, String PartidaName, String valor) {

		try {
			IRegEntrada entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (entrada == null) {
				return null;
			}
			if (entrada.getTipoDato().equalsIgnoreCase("DOBLE")) {
				return Double.valueOf(valor);
			} else if (entrada.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) {
				return valor;
			} else if (entrada.getTipoDato().equalsIgnoreCase("LOGICO")) {
				return Boolean.valueOf(valor);
			} else if (entrada.getTipoDato().equalsIgnoreCase("ENTERO")) {
				return Integer.valueOf(valor);
			}
			return "";
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * An entry missing from the configuration gets state 0xFF.
	 */
	protected int obtenerEstadoDefectoPartida(ISesion dataSesion, String PartidaName) throws ExceptionMotor {
		try {
			IRegEntrada entrada;
			int estado = 0xff;
			entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (entrada != null)
				estado = entrada.getEstadoInicial();
			return estado;
		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + PartidaName);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Partida " + PartidaName);
		}
	}

	protected Object obtenerDatoDelOrigenSegunSuTipoDato(ISesion dataSesion, String PartidaName, ITablaMotor nodo, Object valor) {
		// A value of one of the listed types is returned as that type. Types not listed give null.
		if (valor instanceof java.lang.String) {
			return (String) valor;
		} else if (valor instanceof java.lang.Double) {
			return (Double) valor;
		} else if (valor instanceof java.math.BigDecimal) {
			return (BigDecimal) valor;
		} else if (valor instanceof java.lang.Boolean) {
			return (Boolean) valor;
		} else if (valor instanceof java.lang.Integer) {
			return (Integer) valor;
		} else {
			return null;
		}
	}

	public Object obtenerPartida(ISesion dataSesion, String PartidaName) throws ExceptionMotor {
		ITablaMotor nodo;
		Object datoParseado;

		try {

			String tabla = ((ISesionExtendida) dataSesion).buscarPartidaEnTabla(PartidaName);

			if (tabla.length() == 0)
				throw new ExceptionMotor(
						"La partida '" + PartidaName + "' no se encuentra en ninguna tabla del modelo");
			else {
				nodo = (((ISesionExtendida) dataSesion).getBusquedaNodosObj()
						.get(((ISesionExtendida) dataSesion).getPunteroActual())).buscarNodo(tabla,
								((ISesionExtendida) dataSesion).getVarNodoPrincipal()
										.get(((ISesionExtendida) dataSesion).getPunteroActual()));
				if (nodo == null)
					throw new ExceptionMotor(
							"La relación que identifica la "
									+ "partida con su tabla no es correcta nombre de tabla: "
									+ tabla);
				else {
					datoParseado = nodo.obtenerPartidaString(PartidaName.toUpperCase());
					if (datoParseado != null) {
						if (datoParseado.toString().trim().length() == 0)
							datoParseado = devolverValorDatoParseadoSegunTipo(dataSesion, PartidaName);
						return datoParseado.toString();
					} else
						return obtenerValorInicialPartida(dataSesion, PartidaName).toString();
				}
			}
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Partida " + PartidaName);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e,
							" Partida " + PartidaName);
				}
			}
		}
		return null;
	}

	/**
	 * Used where a stored value is blank: numeric entries give "0", LOGICO and FICTICIA give
	 * "false", and all others give "".
	 */
	protected String devolverValorDatoParseadoSegunTipo(ISesion dataSesion, String PartidaName) throws ExceptionMotor {
		String datoParseado, tipoDato;
		IRegEntrada entrada;

		try {
			entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (entrada == null) {
				throw new ExceptionMotor(
						"No se puede devolver el dato parseado según el "
								+ "tipo porque la partida no tiene indicado el "
								+ "tipo de campo en el fichero Entradas.xml");

			}
			tipoDato = entrada.getTipoDato();
			if (entrada.esTipoNumerico()) {
				datoParseado = "0";
			} else if (tipoDato.equalsIgnoreCase("LOGICO")
					|| tipoDato.equalsIgnoreCase("FICTICIA")) {
				datoParseado = "false";
			} else {
				datoParseado = "";
			}
			return datoParseado;
		} catch (Exception e) {
			if (!((ISesionExtendida) dataSesion).isModoSilencioso()) {
				if (e instanceof ExceptionMotor) {
					((ExceptionMotor) e).setInformacionExtra(
							((ExceptionMotor) e).getInformacionExtra() + " Partida " + PartidaName);
					throw (ExceptionMotor) e;
				} else {
					throw new ExceptionMotor(e,
							" Partida " + PartidaName);
				}
			}
		}
		return null;
	}

	/**
	 * Logs a partida change in the newest group, but only inside a transaction. The key is
	 * comando(localization), so a later change to the same partida in the same place replaces the
	 * earlier entry. The localization is filled in from the main node when the entry has none.
	 */
	protected void anniadirPartidaAListaAfectadasEnUnaEjecucion(ISesion dataSesion, String comando, ITablaMotor nodo,
			IPartidaModificadaReglas pmr) throws ExceptionMotor {
		try {
			if (!((ISesionExtendida) dataSesion).inTrans())
				return;

			// Values are compared by their text, and a change with the same text and the same
			// state is not logged.
			if ((pmr.getValorAnterior().toString().equals(pmr.getValorPosterior().toString())
					&& pmr.getEstadoAnterior() == pmr.getEstadoPosterior()))
				return;

			if (((ISesionExtendida) dataSesion).getListaPartidasAfectadasEnUnaEjecucion().size() == 0) {
				((ISesionExtendida) dataSesion).anniadirGrupoPartidasAfectadasEnUnaEjecucion();
			}

			if (pmr.getLocalizacion().length() == 0)
				pmr.setLocalizacion(nodo.getLocalizacion(getNodoPrincipal(dataSesion)));

			// A Double written in exponent form, such as 1.0E7, is rewritten with doubleToString
			// before it is stored.
			if (pmr.getValorPosterior() != null && pmr.getValorPosterior() instanceof java.lang.Double
					&& pmr.getValorPosterior().toString().contains("E"))
				pmr.setValorPosterior(FuncionesUtiles.getFuncionesUtiles()
						.doubleToString((Double) pmr.getValorPosterior()));

			(((ISesionExtendida) dataSesion).getListaPartidasAfectadasEnUnaEjecucion()
					.get(((ISesionExtendida) dataSesion).getListaPartidasAfectadasEnUnaEjecucion().size() - 1))
							.getLista().put(comando + '(' + pmr.getLocalizacion() + ')', pmr);

		} catch (ExceptionMotor e) {
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + comando);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e, " Partida " + comando);

		}
	}

	/**
	 * Prepares the text to store: blank values become "0" for ENTERO, DOBLE and BIGDECIMAL and
	 * "false" for LOGICO. BLOB values, given as a String or a byte[], are serialized by
	 * byteArray2SerializableString. Any error returns the text prepared so far, so an unknown
	 * entry leaves valor.toString() as it is.
	 */
	private String valorDependienteDeTipo(ISesion dataSesion, String PartidaName, Object valor) {
		String texto;
		texto = valor.toString();
		try {
			IRegEntrada entrada = dataSesion.getModelo().getGestorConfiguracion().getEntrada(PartidaName);
			if (texto == null || texto.trim().length() == 0) {

				if (entrada == null) {
					throw new ExceptionMotor("No puedo identificar la partida");

				} else if (entrada.getTipoDato().equalsIgnoreCase("ENTERO")
						|| entrada.getTipoDato().equalsIgnoreCase("DOBLE")
						|| entrada.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) {
					texto = "0";

				} else if (entrada.getTipoDato().equalsIgnoreCase("LOGICO")) {
					texto = "false";
				}
			}
			if (entrada.getTipoDato().equalsIgnoreCase("BLOB")) {
				if (valor instanceof java.lang.String) {
					texto = FuncionesUtiles.getFuncionesUtiles()
							.byteArray2SerializableString(((String) valor).getBytes());
				} else {
					texto = FuncionesUtiles.getFuncionesUtiles()
							.byteArray2SerializableString((byte[]) valor);
				}
			}
			return texto;
		} catch (Exception e) {
			return texto;
		}
	}

	/**
	 * Adds a record to the node's table only when the node has no active record, and reports true
	 * only if the add gave a positive key. When the session keeps a map of records added during
	 * import, the table name is first mapped there to the parent part of the node's localization.
	 */
	private boolean crearRegistroSiNoExiste(ISesion session, ITablaMotor nodo) throws ExceptionMotor {
		long x = 0;
		try {
			if (nodo != null && nodo.getClaveActiva() == 0) {
				if (((ISesionExtendida) session).getRegistrosAñadidosPorReglasAlImportar() != null)
					((ISesionExtendida) session).getRegistrosAñadidosPorReglasAlImportar().put(nodo.getNombre(),
							FuncionesUtiles.getFuncionesUtiles().dameCadenaPadreLocalizacion(nodo.getLocalizacion()));
				x = anniadirRegistro(session, nodo.getNombre());
				return (x > 0);
			}

			return false;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	@Override
	public void dispose() {

	}
}
