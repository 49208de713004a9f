/*
 * Implements the engine's operations on an ISesion: cursor moves over each table node, reads and
 * writes of partidas and their states, adding and deleting records with rule hooks and
 * transactions, listener registration, and pass-through calls to the data source, configuration
 * and auxiliary data. Each node's active key is a 1-based index into the records it currently
 * sees, with 0 meaning none is selected. Its unique key is read from the record's ID, and child
 * nodes are tied to their parent's row through superior keys. Writes put the changed table or
 * partida into the last group of the session's affected lists, so rules can ask for previous
 * values. Many methods honour the session's silent mode and return a neutral value instead of
 * throwing; pending batch adds or a data source ordered by criterion block most changes.
 */
package es.selbezo.pftw.mtrc.puente;

import es.selbezo.pftw.mtrc.excepciones.NotImplementedException;
import es.selbezo.pftw.mtrc.motor.IPartidaModificada;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.procesadorReglas.PartidaModificada;
import es.selbezo.pftw.mtrc.tipos.ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.tipos.TipoDatosRegistro;
import es.selbezo.pftw.mtrc.tipos.TipoListaPartidasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.utilidades.Formatear;
import es.selbezo.pftw.mtrc.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.utilidades.NodoArbol;
import es.selbezo.pftw.mtrp.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.procesadorReglas.IPartidaModificadaReglas;
import es.selbezo.pftw.mtrp.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCriteriosOrdenacion;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrp.tipos.ITipoListaPartidasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrp.utilidades.INodoArbol;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Operaciones del motor sobre la sesion.
 **/
public class GestionOperaciones implements IGestionOperaciones {

  private static final long serialVersionUID = 1L;

  /**
   * Keeps no state of its own: every operation takes its context from the ISesion argument, so
   * there is nothing to prepare here.
   */
  @Override
  public void init(Object[] parametros) throws ExceptionMotor {

  }

  /**
   * The instance holds nothing to release; the data source storage is closed through
   * cerrarConexionOrigenDatos.
   */
  @Override
  public void dispose() {

  }  

  /**
   * Re-links each direct child of nodo to nodo's current row through actualizarNodo, in
   * getRelacionadas order. With no related list the node is a leaf and nothing happens. In silent
   * mode the first failure is swallowed and the children after it are left untouched; otherwise it
   * is rethrown as an ExceptionMotor. anniadirRegistro calls this right after a new row gets its
   * key, so the children follow the new parent row.
   */
  @Override
  public void recorrerNodosHijos(ISesion sesion, ITablaMotor nodo) throws ExceptionMotor {
		ITablaMotor cTaAux = null;
		
		try {
			if (nodo.getRelacionadas() != null) {
				for (int i = 0; i < nodo.getRelacionadas().count(); i++) {
					cTaAux = (ITablaMotor) nodo.getRelacionadas().getTablaMotor(Integer.valueOf(i));
					actualizarNodo(sesion, cTaAux, nodo);
				}
			}
		} catch (Exception ex) {
			if (! ((ISesionExtendida) sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor)
					throw (ExceptionMotor) ex;
				else
					throw new ExceptionMotor(ex);
		}

	}

  /**
   * Closes the child table, copies the parent's active key and unique key into the child's
   * superior keys, then moves the child to its first record. The keys are set before moveFirst so
   * that the move, which checks the parent's active key and then asks the data source for the
   * child's count, works against the parent's current row.
   */
  protected void actualizarNodo(ISesion sesion, ITablaMotor cTaAux, ITablaMotor nodo) throws ExceptionMotor {
		try {
			cTaAux.cerrarTabla();
			cTaAux.setClaveSuperior(nodo.getClaveActiva());
			cTaAux.setClaveUnicaSuperior(nodo.getClaveUnica());
			moveFirst(sesion, cTaAux.getNombre());
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
  
	/**
	 * Records a table event in the last group of the session's affected-tables list, under the
	 * upper-cased table name. An existing event with the same getIdInf and getId decides the
	 * outcome: the same action (any case) is a duplicate and is dropped; a new "del" removes the
	 * old event, so an "add" followed by a "del" of one record leaves nothing; a new "add"
	 * replaces the old event and moves it to the end. Any other action, or no match, appends. An
	 * empty group list makes get(size - 1) fail, surfacing as ExceptionMotor.
	 */
	@SuppressWarnings("unchecked")
	protected void anniadirTablaAListaAfectadasEnUnaEjecucion(ISesion sesion,String nombreTabla, IRegTablaModificada evento) throws ExceptionMotor
		{
			try {
				// The group used is always the last one in the session's list; get returns null
				// when this table has no events yet in that group.
				List<IRegTablaModificada> eventos = ((ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1)).getLista().get(nombreTabla.toUpperCase());
				if (eventos != null) {
					for (int i = 0; i < eventos.size(); i++) {
						if (evento.getIdInf() == eventos.get(i).getIdInf()
								&& evento.getId() == eventos.get(i).getId()) {
							if (evento.getAccion().equalsIgnoreCase(
									eventos.get(i).getAccion()))
								return;
							else if (evento.getAccion().equalsIgnoreCase("del")) {
								((ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1)).getLista().get(
										nombreTabla.toUpperCase()).remove(i);
								return;
							} else if (evento.getAccion().equalsIgnoreCase("add")) {
								((ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1)).getLista().get(
										nombreTabla.toUpperCase()).remove(i);
								((ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1)).getLista().get(
										nombreTabla.toUpperCase()).add(evento);
								return;
							}
						}
					}
					((ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1)).getLista().get(
							nombreTabla.toUpperCase()).add(evento);
				} else {
					// First event for this table in the current group: a new list holding only
					// this event is stored under the upper-cased name.
					eventos = new ArrayList<IRegTablaModificada>();
					eventos.add(evento);
					((ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(((ISesionExtendida)sesion).getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1)).getLista().put(nombreTabla
							.toUpperCase(), eventos);
				}
			} catch (ExceptionMotor ex) {
				// Adds the table name to the error and rethrows even in silent mode; this method
				// has no silent path.
				ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla "
						+ nombreTabla);
				throw ex;
			} catch (Exception e) {
				throw new ExceptionMotor(e, "Tabla " + nombreTabla);
			}
		}
  
  /**
   * Deletes, one by one, every record the table currently sees, always taking the first. Both
   * guards run before the try, so a pending batch or an ordered data source throws even in silent
   * mode. The data source cache is off during the loop and its earlier setting is put back in
   * finally on every path. Afterwards the node's superior keys are refreshed from its parent, and
   * a failure there throws. Returns true, or false when an error is swallowed in silent mode.
   */
  @Override
	public boolean borrarRegistros(ISesion sesion, String nombreTabla)
			throws ExceptionMotor {
		if (((ISesionExtendida)sesion).isEjecutandoBatchAnniadirRegistro())
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",
					Thread.currentThread().getStackTrace());
		if (sesion.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio())
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio",
					Thread.currentThread().getStackTrace());
		
		boolean estadoAnteriorCacheOD = sesion.getOrigenDeDatos()
				.isCacheHabilitada();
		try {
			long j = 0;
			
			sesion.getOrigenDeDatos().setCacheHabilitada(false);
			// Each pass counts again and deletes the first record: with 3 records, moveFirst
			// returns 1 and a delete follows three times, then the count reaches 0.
			while (recordCount(sesion, nombreTabla) != 0) {
				j = moveFirst(sesion, nombreTabla);
				// A zero from moveFirst means no row can be selected although the count is not 0,
				// for instance when the parent has no active row; borrarRegistro would then delete
				// nothing and return 0, so the loop stops here instead of spinning.
				if (j == 0)
					break;
				borrarRegistro(sesion, nombreTabla);
			}
			if (!refrescarClaveActivaNodo(sesion, nombreTabla))
				throw new ExceptionMotor("No se consigue refrescar la clave activa del nodo "
						+ nombreTabla, Thread.currentThread().getStackTrace());
			return true;
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + "Tabla " + nombreTabla);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
			return false;
		} finally {
			sesion.getOrigenDeDatos().setCacheHabilitada(estadoAnteriorCacheOD);
		}
	}
  
  /**
   * Deletes the table's records under every row of its parent, not only under the parent's current
   * row. A table whose getNombreTablaPadre is empty is handled by one borrarRegistros. Otherwise
   * the parent is walked from its first row, the children under each row are deleted, and the
   * parent is moved back to its earlier row. Example: parent with 3 rows on row 2 → deletes under
   * rows 1, 2 and 3, then move(parent, 2). A parent with no rows deletes nothing. Returns false
   * only for an unknown table.
   */
  @Override
	public boolean borrarTodosLosRegistrosDeTabla(ISesion sesion, String nombreTabla)
			throws ExceptionMotor {
		try {
			if (((ISesionExtendida)sesion).isEjecutandoBatchAnniadirRegistro())
				throw new ExceptionMotor(
						"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",
						Thread.currentThread().getStackTrace());
			if (sesion.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio())
				throw new ExceptionMotor(
						"Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio",
						Thread.currentThread().getStackTrace());
			
			ITablaMotor nodo = null;
			// The node search object and the main node are both taken at the session's current
			// pointer; lookups by table name in this class use that pair or obtenerNodoTabla.
			nodo = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
			if (nodo == null)
				return false;
			ITablaMotor nodoPadre = null;
			if (!nodo.getNombreTablaPadre().equalsIgnoreCase("")) {
				nodoPadre = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nodo.getNombreTablaPadre(), (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				// Remembered so the parent's position can be restored after the walk.
				long actual = nodoPadre.getClaveActiva();
				if (recordCount(sesion, nodoPadre.getNombre()) > 0) {
					moveFirst(sesion, nodoPadre.getNombre());
					// The loop stops once the children under the parent's last row have been
					// deleted; hasNext tells when the parent has no further row.
					while (true) {
						borrarRegistros(sesion, nombreTabla);
						if (!hasNext(sesion, nodoPadre.getNombre())) {
							move(sesion, nodoPadre.getNombre(), actual);
							break;
						}
						moveNext(sesion, nodoPadre.getNombre());
					}
				}
			} else
				borrarRegistros(sesion, nombreTabla);
			
			return true;
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
  
  /**
   * Copies the parent's active key and unique key into the node's superior keys, the same link
   * actualizarNodo sets. A node or parent that cannot be found is not an error: the method still
   * returns true. False comes only from an error swallowed in silent mode.
   */
  protected boolean refrescarClaveActivaNodo(ISesion sesion, String nombreTabla)
			throws ExceptionMotor {
		try {
			ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
			if (tAux != null) {
				ITablaMotor tAuxPadre = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(tAux.getNombreTablaPadre(), (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				if (tAuxPadre != null) {
					tAux.setClaveSuperior(tAuxPadre.getClaveActiva());
					tAux.setClaveUnicaSuperior(tAuxPadre.getClaveUnica());
				}
			}
			return true;
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + "Tabla " + nombreTabla);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
			else
				return false;
		}
	}
  
  /**
   * Deletes the node's current record with rule hooks around it. Rules of "<TABLE>_ANTES_BORRAR"
   * run first when that entry is configured, even if the delete then fails. Only when the data
   * source reports success is a "del" event recorded, "<TABLE>_DESPUES_BORRAR" rules run and, with
   * the record counter on, CON_REG set to the data source's total record count. Returns the data
   * source result; errors are rethrown regardless of silent mode.
   */
  protected boolean borraRegistro(ISesion sesion, ITablaMotor tAux) throws ExceptionMotor {
		try {
			String partidaBorrar = tAux.getNombre() + "_ANTES_BORRAR";
			if (sesion.getModelo().getGestorConfiguracion().getEntrada(partidaBorrar) != null)
				sesion.getGestionReglas().ejecutaReglasDePartida(partidaBorrar);
			boolean ret = sesion.getOrigenDeDatos().borrarRegistro(tAux);
			if (ret) {
				anniadirTablaAListaAfectadasEnUnaEjecucion(sesion,tAux.getNombre(),new RegTablaModificada(sesion,tAux, "del"));
				partidaBorrar = tAux.getNombre() + "_DESPUES_BORRAR";
				if (sesion.getModelo().getGestorConfiguracion().getEntrada(partidaBorrar) != null)
					sesion.getGestionReglas().ejecutaReglasDePartida(
							partidaBorrar);
				if (sesion.isUsarContadorRegistros()) 
				{
					int con = sesion.getOrigenDeDatos().getRecordCountTotal();
					establecerPartida(sesion,"CON_REG", con);
				}
			}
			return ret;
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
  
  /**
   * Deletes the table's active record and repositions it. An active key of 0 means no selected
   * row: nothing is deleted and 0 is returned, as for an unknown table. Otherwise the delete runs
   * inside a session transaction; on success the active key is set to -1 and moveFirst selects the
   * first remaining record, so the result is 1 when records remain and 0 when none do. A level-0
   * node keeps the -1, since moveFirst leaves such a node's key unchanged. If the delete reports
   * false, the old key is returned after the commit.
   */
  @Override
	public long borrarRegistro(ISesion sesion,String nombreTabla) throws ExceptionMotor
		{
			if (((ISesionExtendida)sesion).isEjecutandoBatchAnniadirRegistro()) throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",Thread.currentThread().getStackTrace());
			if (sesion.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio()) throw new ExceptionMotor("Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio",Thread.currentThread().getStackTrace());
			boolean estadoAnteriorCacheOD = sesion.getOrigenDeDatos().isCacheHabilitada();
			boolean enTransaccion = false;
			try
			{
				sesion.getOrigenDeDatos().setCacheHabilitada(false);
				long res = 0;
			
				ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				if (tAux != null)
				{
					if (tAux.getClaveActiva() != 0)
					{
						// beginTrans reports whether a transaction was opened; only then does the
						// catch roll it back.
						enTransaccion = ((ISesionExtendida)sesion).beginTrans();
						if (borraRegistro(sesion, tAux))
						{
							// When this RegTablaModificada carries the same ids as the one
							// borraRegistro just recorded, the same-action rule in
							// anniadirTablaAListaAfectadasEnUnaEjecucion drops it.
							anniadirTablaAListaAfectadasEnUnaEjecucion(sesion,nombreTabla,new RegTablaModificada(sesion,tAux, "del"));
							tAux.setClaveActiva(-1);
							moveFirst(sesion,nombreTabla);
							((ISesionExtendida)sesion).actualizarPunterosTablas(tAux);
						}
						
						res = tAux.getClaveActiva();
						((ISesionExtendida)sesion).commitTrans();
					}
					else res = 0;
				}
				return res;
			}
			catch (Exception ex)
			{
				// Outside silent mode the transaction opened here is rolled back before the error,
				// with the table name added, is rethrown.
				if (! ((ISesionExtendida)sesion).isModoSilencioso())
				{
					if (enTransaccion)((ISesionExtendida)sesion).rollBack();
					if (ex instanceof ExceptionMotor)
					{
						((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Tabla " + nombreTabla);			
						throw (ExceptionMotor) ex;
					}
					else throw new ExceptionMotor(ex,"Tabla " + nombreTabla);
				}
				else
				{
					// In silent mode the open transaction is rolled back and 0 is returned.
					if (enTransaccion)((ISesionExtendida)sesion).rollBack();
					return 0;
				}
			}
			finally
			{
				// The cache setting saved before the try is restored on every exit, including the
				// silent return of 0.
				sesion.getOrigenDeDatos().setCacheHabilitada(estadoAnteriorCacheOD);
			}
	}
  
  /**
   * Positions the table on the record at 1-based index idKey; the rules are in moveprv.
   */
  @Override
  public long move(ISesion sesion, String nombreTabla, long idKey) throws ExceptionMotor {
    return moveprv(sesion, nombreTabla, idKey);
  }
  
  /**
   * Moves the node to record number idKey and returns the resulting active key. A level-0 node
   * only accepts its current key, and any other idKey returns that key unchanged. 0 keeps the
   * current position, a negative idKey becomes 1, and an idKey beyond the record count leaves the
   * key as it was. With no records both keys become 0. Examples with 4 records: move(3) → 3,
   * move(-5) → 1, move(7) → current key. Unknown tables give 0, as does an error swallowed in
   * silent mode.
   */
  @SuppressWarnings("static-access")
  protected long moveprv(ISesion sesion, String nombreTabla, long idKey) throws ExceptionMotor
	{	
		try
		{
			ITablaMotor tAux = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
			if (tAux == null) return 0; ///Esto es un error... evidentemente...
			if ((tAux.getNivel() == 0)&&(idKey != tAux.getClaveActiva())) /* Especial */
			{
				return tAux.getClaveActiva();
			}
			if (idKey==0)
			{
				 /* 0 no es un identificador válido: se mantiene la clave activa */
				return tAux.getClaveActiva();
			}
			if (idKey < 0) idKey = 1; /* Los identificadores negativos se llevan al primero */
			long rc = sesion.getOrigenDeDatos().recordCount(tAux);
			if (rc == 0) //Tenemos todas las entradas a cero...
			{
				tAux.setClaveActiva(0);
				tAux.setClaveUnica(0);
			}
			else if (rc >= idKey)
			{
				tAux.setClaveActiva(idKey);
				// Non-root nodes also refresh the unique key from the new record's ID; a level-0
				// node keeps its unique key.
				if (tAux.getNivel()!=0)
				{
					tAux.setClaveUnica(0); /* VERY IMPORTANT */
					tAux.setClaveUnica(dameIDDeTablaMotor(sesion,tAux));
				}
				((ISesionExtendida)sesion).actualizarPunterosTablas(tAux);
			}
			return tAux.getClaveActiva();
		}
		catch (Exception ex)
		{
			if (! ((ISesionExtendida)sesion).isModoSilencioso())
			{
				if (ex instanceof ExceptionMotor)
				{
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Tabla " + nombreTabla);			
					throw (ExceptionMotor) ex;
				}
				else throw new ExceptionMotor(ex,"Tabla " + nombreTabla);
			}
			else return 0;
		}
	}

  /**
   * Returns the number of records the data source reports for the node. An unknown table returns
   * 0, which callers cannot tell apart from an empty table. Errors are always rethrown with the
   * table name.
   */
  @Override
  public long recordCount(ISesion sesion,String nombreTabla) throws ExceptionMotor{
		try {
			ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
			if (tAux == null) {
				return 0; // Esto es un error... evidentemente...
			}

			return sesion.getOrigenDeDatos().recordCount(tAux);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla "
					+ nombreTabla);
			throw ex;
		} catch (Exception e) {
			throw new ExceptionMotor(e, "Tabla " + nombreTabla);
		}
  }
  
  /**
   * Returns the ID of the node's current record. The "ID" value read as a string is used unless it
   * is null or "-1"; then the "ID" entry of the record from obtenerRegistroFiltroEnPosicion is
   * used. Every failure, including a missing record, a missing entry or a non-numeric value, gives
   * 0. Examples: "42" → 42; "-1" with a record ID of 7 → 7; "abc" → 0.
   */
  protected long dameIDDeTablaMotor(ISesion sesion, ITablaMotor tAux) throws ExceptionMotor 
		{
			try 
			{
				String valorId = (String) sesion.getOrigenDeDatos().obtenerPartidaString(tAux, "ID"); 
				if ((valorId == null) || (Long.valueOf(valorId) == -1))
				{
					Map<String,ITablaMotorEntrada> reg = sesion.getOrigenDeDatos().obtenerRegistroFiltroEnPosicion(tAux);
					if (reg != null)
					{
						ITablaMotorEntrada id = reg.get("ID");
						if (id != null)
						{
							return Long.valueOf(id.getValor().toString());
						}
						else return  0;
					}
					else return 0;
				}
				return Long.valueOf(valorId);
			}
			catch(Exception ex) {return 0;}		
	}
  
  /**
   * Selects record 1 of the configured level-0 table and returns whether the key ended at 1.
   * Because moveprv never changes a level-0 key to a different value, this can be true only when
   * the root's active key already is 1 and the root has a record; then move takes its normal path
   * and ends with actualizarPunterosTablas on the root. A root at 0 returns false without moving.
   */
  @Override
  public boolean moveFirstTodos(ISesion sesion) throws ExceptionMotor {
		try {
			String tablaRaiz = sesion.getModelo().getGestorConfiguracion().getTablaNivel(0)
					.getIdTabla();
			return (1 == move(sesion, tablaRaiz, 1));
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
  }
  
  /**
   * Selects the first record and returns 1, or 0 when there is none, in which case both keys are
   * reset to 0. A level-0 node is returned unchanged. If the parent node is found with active key
   * 0, the count is taken as 0 without asking the data source, so a child of an unselected parent
   * ends at 0. actualizarPunterosTablas runs on every non-root path. Unlike the other moves,
   * errors here are rethrown even in silent mode.
   */
  @Override
	public long moveFirst(ISesion sesion, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor tAux = null;
			ITablaMotor tAuxPadre = null;
			tAux = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
			if (tAux == null)
				return 0; // Esto es un error... evidentemente...
			if (tAux.getNivel() == 0)
				return tAux.getClaveActiva(); /* Especial */
			tAuxPadre = ((ISesionExtendida)sesion).obtenerNodoTabla(tAux.getNombreTablaPadre());
			long rc = 0;
			if ((tAuxPadre != null) && (tAuxPadre.getClaveActiva() == 0))
				rc = 0;
			else
				rc = sesion.getOrigenDeDatos().recordCount(tAux);
			if (rc != 0) {

				tAux.setClaveActiva(1);
				tAux.setClaveUnica(0); /* VERY IMPORTANT */
				tAux.setClaveUnica(dameIDDeTablaMotor(sesion, tAux));

			} else {

				tAux.setClaveActiva(0);
				tAux.setClaveUnica(0); /* VERY IMPORTANT */

			}
			((ISesionExtendida)sesion).actualizarPunterosTablas(tAux);
			return tAux.getClaveActiva();
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla "
					+ nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}
  
  /**
   * True when the active key is below the record count, so moveNext would advance. False for an
   * unknown table, no records, or a key equal to the count. Examples with 3 records: key 2 → true,
   * key 3 → false, key 0 → true. Errors are swallowed as false in silent mode.
   */
  @Override
  public boolean hasNext(ISesion sesion,String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor tAux = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
			if (tAux == null)
				return false; // Esto es un error... evidentemente...
			long rc = sesion.getOrigenDeDatos().recordCount(tAux);
			if ((rc == 0) || (tAux.getClaveActiva() == rc))
				return false;

			return true;
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + "Tabla " + nombreTabla);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
			else
				return false;
		}
  }
 
  /**
   * Advances only when hasNext allows it, so true means hasNext held when moveNext ran.
   */
  @Override
  public boolean moveIfHasNext(ISesion sesion, String nombreTabla) throws ExceptionMotor {
		try {
			if (!hasNext(sesion,nombreTabla))
				return false;
			moveNext(sesion, nombreTabla);
			return true;
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + "Tabla " + nombreTabla);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
			else
				return false;
		}
  }
  
  /**
   * Advances one record and returns the new active key. A level-0 node is unchanged. At the last
   * record nothing moves and no pointers are updated; there is no wrap-around. With no records the
   * active key becomes 0 while the unique key is left as it was. Examples with 3 records: key 0 →
   * 1, key 2 → 3, key 3 → 3. Unknown tables and errors swallowed in silent mode return 0.
   */
  @Override
	public long moveNext(ISesion sesion, String nombreTabla) throws ExceptionMotor
		{
			try
			{
				ITablaMotor tAux = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
				if (tAux == null) return 0; ///Esto es un error... evidentemente...
				if (tAux.getNivel() == 0) 
				{
					return tAux.getClaveActiva(); ///Especial
				}
			
				long rc = sesion.getOrigenDeDatos().recordCount(tAux);
				if (rc != 0) //Hay contenido...
				{
					if (tAux.getClaveActiva() == rc){/*EOF*/}
					else
					{
						tAux.setClaveActiva(tAux.getClaveActiva() + 1);
						tAux.setClaveUnica(0); /* VERY IMPORTANT */
						tAux.setClaveUnica(dameIDDeTablaMotor(sesion,tAux));
						((ISesionExtendida)sesion).actualizarPunterosTablas(tAux);
					}	
				}
				else
				{
					//Tenemos todas las entradas a cero...
					tAux.setClaveActiva(0);
				}
				return tAux.getClaveActiva();
			}
			catch (Exception ex)
			{
				if (! ((ISesionExtendida)sesion).isModoSilencioso())
				{
					if (ex instanceof ExceptionMotor)
					{
						((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Tabla " + nombreTabla);			
						throw (ExceptionMotor) ex;
					}
					else throw new ExceptionMotor(ex,"Tabla " + nombreTabla);
				}
				else return 0;
			}
	}
  
  /**
   * Jumps to the last record, whose index is the record count. If the key already equals the
   * count, nothing is refreshed. With no records the active key is set to 0. Level-0 nodes and
   * unknown tables behave as in moveNext.
   */
  @Override
	public long moveLast(ISesion sesion, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor tAux = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
			if (tAux == null)
				return 0; // Esto es un error... evidentemente...
			if (tAux.getNivel() == 0)
				return tAux.getClaveActiva(); /* Especial */
			long rc = sesion.getOrigenDeDatos().recordCount(tAux);
			if (rc != 0) // Hay contenido...
			{
				if (tAux.getClaveActiva() == rc) {/* Ya estamos al final... */
				} else {
					tAux.setClaveActiva(rc);
					tAux.setClaveUnica(0); /* VERY IMPORTANT */
					tAux.setClaveUnica(dameIDDeTablaMotor(sesion, tAux));
					((ISesionExtendida)sesion).actualizarPunterosTablas(tAux);
				}
			} else {
				// Tenemos todas las entradas a cero...
				tAux.setClaveActiva(0);
			}
			return tAux.getClaveActiva();
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + "Tabla " + nombreTabla);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
			else
				return 0;
		}
  }
  
  /**
   * Steps back one record. The count is read before the level-0 check, so a root with no records
   * is set to 0 here, unlike in moveNext. Keys of 1 or less stay as they are: key 1 returns 1, and
   * key 0 is not moved onto a record. Example with 3 records: key 3 → 2.
   */
  @Override
  public long movePrevious(ISesion sesion, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor tAux = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
			if (tAux == null)
				return 0; // Esto es un error... evidentemente...

			long rc = sesion.getOrigenDeDatos().recordCount(tAux);
			if (rc != 0) // Hay contenido...
			{
				if (tAux.getNivel() == 0)
					return tAux.getClaveActiva(); /* Especial */
				if (tAux.getClaveActiva() > 1) {
					tAux.setClaveActiva(tAux.getClaveActiva() - 1);
					tAux.setClaveUnica(0); /* VERY IMPORTANT */
					tAux.setClaveUnica(dameIDDeTablaMotor(sesion, tAux));
					((ISesionExtendida)sesion).actualizarPunterosTablas(tAux);
				}
			} else {
				// Tenemos todas las entradas a cero...
				tAux.setClaveActiva(0);
			}
			return tAux.getClaveActiva();
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + "Tabla " + nombreTabla);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
			else
				return 0;
		}
  }
  
  /**
   * Bundles a partida's text value and its state into a TablaMotorEntrada. The value comes from
   * obtenerPartidaString, which may give null in silent mode; the state comes from
   * obtenerEstadoPartida, which turns its own failures into 0.
   */
  @Override
  public ITablaMotorEntrada obtenerPartidayEstado(ISesion sesion, String nombrePartida) throws ExceptionMotor {
		return (new TablaMotorEntrada(nombrePartida, (String)obtenerPartidaString(sesion,nombrePartida),(int) Integer.valueOf(obtenerEstadoPartida(sesion,nombrePartida))));
	}
  
  @Override
  public String obtenerPartidaString(ISesion sesion, String nombrePartida) throws ExceptionMotor {
		return obtenerPartidaString(sesion, nombrePartida, null);
  }
  
  /**
   * Reads a partida of the current row as text. The partida is mapped to its table, the table node
   * is found in the current tree, and the value is read under the upper-cased name. A blank value
   * is replaced by a type default ("0" numeric, "false" for LOGICO or FICTICIA, "" otherwise), and
   * a missing value by the configured initial value. An empty result for a CADENA_NUMERICA entry
   * becomes "0". Example: a DOBLE stored as "  " returns "0". Silent mode returns null on error.
   */
  @Override
	public String obtenerPartidaString(ISesion sesion, String nombrePartida,Map<String, String> propCampo) throws ExceptionMotor
		{
			Object res = null;
			try
			{
				String nombreTabla = ((ISesionExtendida)sesion).buscarPartidaEnTabla(nombrePartida);
				// An empty table name means the partida belongs to no table in the model.
				if (nombreTabla.length() == 0) throw new ExceptionMotor("La partida no se encuentra en ninguna tabla del modelo",Thread.currentThread().getStackTrace());
				
				ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				
				if (tAux == null) throw new ExceptionMotor("La relación que identifica la partida con su tabla no es correcta nombre de tabla: " + nombreTabla,Thread.currentThread().getStackTrace());
				res = tAux.obtenerPartidaString(nombrePartida.toUpperCase());
				if ((res != null)&&(res.toString().trim().length()==0))
				{
					res = devolverValorDatoParseadoSegunTipo(sesion, nombrePartida);
				}
				if (res != null)
				{
					if ((res.toString().length() == 0) && (sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida).getTipoDato().equalsIgnoreCase("CADENA_NUMERICA")))
					{
						return "0";
					}
					return res.toString();
				}
				else // La partida no estaba en el origen, obtenemos su valor inicial y por lo tanto la tabla no la voy a utilizar...
				{
					// Null means the node holds no value for the partida: the typed initial value
					// is turned into text, so a DOBLE with initial value "5" reads as "5.0".
					res = obtenerValorInicialPartida(sesion, nombrePartida);
					res= res.toString();
				}
				if ((res.toString().length() == 0) && (sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida).getTipoDato().equalsIgnoreCase("CADENA_NUMERICA")))
				{
					return "0";
				}
				return res.toString();
			}
			catch(Exception ex)
			{
				if (! ((ISesionExtendida)sesion).isModoSilencioso())
				{
					if (ex instanceof ExceptionMotor)
					{
						((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Partida " + nombrePartida);			
						throw (ExceptionMotor) ex;
					}
					else throw new ExceptionMotor(ex,"Partida " + nombrePartida);
				}
				else return null;
			}
	}
  
  /**
   * Returns the previous value recorded for a partida in the session's map of affected partidas,
   * under the key "NAME(localization)" with the localization taken relative to the main node. The
   * name is used exactly as passed, so it must match the case of the stored key. Any failure,
   * including no entry, falls back to the current value through obtenerPartidaString.
   */
  @Override
  public String obtenerPartidaAnteriorDuranteReglaString(ISesion sesion, String nombrePartida) throws ExceptionMotor {
    try {
			String nombreTabla = ((ISesionExtendida)sesion).buscarPartidaEnTabla(nombrePartida);
			if (nombreTabla.length() == 0)
				throw new ExceptionMotor("No encuentro nombre de entrada "
						+ nombrePartida, Thread.currentThread().getStackTrace());
			ITablaMotor tAux = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
			try {
				return ((IPartidaModificadaReglas)((ISesionExtendida)sesion).getMapaPartidasAfectadasEnUnaEjecucion().get(nombrePartida + "("
						+ tAux.getLocalizacion(((ISesionExtendida)sesion).getNodoPrincipal()) + ")")).getValorAnterior()
						.toString();
			} catch (Exception ex) {
				return obtenerPartidaString(sesion,nombrePartida);
			}
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Partida "
					+ nombrePartida);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Partida " + nombrePartida);
		}
	}
  
  /**
   * Returns a table's active key. Unlike recordCount, an unknown table is an error, thrown even in
   * silent mode.
   */
  @Override
  public long obtenerClaveActiva(ISesion sesion, String nombreTabla) throws ExceptionMotor {
    long resultado = 0;
		try {
			ITablaMotor nodo = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
			if (nodo == null)
				throw new ExceptionMotor("No existe ninguna tabla con nombre "
						+ nombreTabla,Thread.currentThread().getStackTrace());
			resultado = nodo.getClaveActiva();
		}
		catch (ExceptionMotor ex) 
		{
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		}
		catch (Exception ex) 
		{
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
		return resultado;
  }
  
  /**
   * Returns the superior key, the parent row key that actualizarNodo, refrescarClaveActivaNodo or
   * a forced anniadirRegistro put into the node; unknown tables throw as in obtenerClaveActiva.
   */
  @Override
	public long obtenerClaveSuperior(ISesion sesion, String nombreTabla)
			throws ExceptionMotor {
		long resultado = 0;
		try {
			ITablaMotor nodo = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
			if (nodo == null)
				throw new ExceptionMotor("No existe ninguna tabla con nombre "
						+ nombreTabla, Thread.currentThread().getStackTrace());
			resultado = nodo.getClaveSuperior();
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla "
					+ nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
		return resultado;
	}
  
  /**
   * Returns the state of a partida on the current row. Silent mode is forced on for the whole call
   * and the caller's setting is restored in finally, so the catch always takes its silent branch:
   * any error inside the try returns 0 instead of throwing. A state of -1 from the node means none
   * is stored, and the configured default is used (255 when the entry is missing). Example: a
   * partida mapped to no table → 0.
   */
  @Override
	public int obtenerEstadoPartida(ISesion sesion,String nombrePartida) throws ExceptionMotor
		{
			boolean modoSilenciosoAnterior = ((ISesionExtendida)sesion).isModoSilencioso();
			try
			{
				((ISesionExtendida)sesion).setModoSilencioso(true);
				String nombreTabla = ((ISesionExtendida)sesion).buscarPartidaEnTabla(nombrePartida);
				if (nombreTabla.equalsIgnoreCase("")) throw new ExceptionMotor("La partida no se encuentra en ninguna tabla del modelo",Thread.currentThread().getStackTrace());
				ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				if (tAux == null) throw new ExceptionMotor("La relación que identifica la partida con su tabla no es correcta nombre de tabla: " + nombreTabla,Thread.currentThread().getStackTrace());
				int est = tAux.obtenerEstado(nombrePartida.toUpperCase());
				if (est != -1) //Hemos conseguido recuperar el estado...
				{
					return est;
				}
				else
				{
					try 
					{
						return obtenerEstadoDefectoPartida(sesion, nombrePartida);// Estado inicial definido en el modelo
					}
					catch(Exception ex)
					{
						throw new ExceptionMotor(ex,"La partida " + nombrePartida + " no se encuentra en Entradas");
					}
				}
			}
			catch(Exception ex)
			{
				if (! ((ISesionExtendida)sesion).isModoSilencioso())
				{
					if (ex instanceof ExceptionMotor)
					{
						((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Partida " + nombrePartida);			
						throw (ExceptionMotor) ex;
					}
					else throw new ExceptionMotor(ex,"Partida " + nombrePartida);
				}
				else 
				{
					return 0;
				}
			}
			finally
			{
				((ISesionExtendida)sesion).setModoSilencioso(modoSilenciosoAnterior);
			}
	}
  
  /**
   * State counterpart of obtenerPartidaAnteriorDuranteReglaString: the previous state of the entry
   * "NAME(localization)" is returned, and any failure falls back to the current state through the
   * session's own operations object.
   */
  @Override
  @SuppressWarnings("static-access")
	public int obtenerEstadoPartidaAnteriorDuranteRegla(ISesion sesion, String nombrePartida) throws ExceptionMotor {
		try
		{
			String nombreTabla = ((ISesionExtendida)sesion).buscarPartidaEnTabla(nombrePartida);
			if (nombreTabla.length()==0) throw new ExceptionMotor("No encuentro nombre de entrada " + nombrePartida,Thread.currentThread().getStackTrace());
			ITablaMotor tAux = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
			try
			{
				return ((IPartidaModificadaReglas)((ISesionExtendida)sesion).getMapaPartidasAfectadasEnUnaEjecucion().get(nombrePartida + "(" + tAux.getLocalizacion(((ISesionExtendida)sesion).getNodoPrincipal()) + ")")).getEstadoAnterior();
			}
			catch(Exception ex) {return sesion.getOperaciones().obtenerEstadoPartida(nombrePartida);}
		}
		catch (ExceptionMotor ex) 
		{
			ex.setInformacionExtra(ex.getInformacionExtra() + " Partida " + nombrePartida);
			throw ex;
		}
		catch (Exception ex) 
		{
			throw new ExceptionMotor(ex,"Partida " + nombrePartida);
		}
	}

  /**
   * Tells whether the table's current row still holds initial values. Only fields configured for
   * the table are compared, ID and IDINF are skipped, and a missing node counts as empty. The
   * first differing field returns false. DOBLE and BIGDECIMAL go through the engine's "!"
   * operation against the initial value (empty initial → "0"), and an empty value is not compared.
   * LOGICO compares parsed booleans (empty initial → false). Other types compare trimmed text
   * ignoring case, so an empty value against initial "X" makes the row non-empty.
   */
  @Override
  public boolean estaVacioRegistroDatosTabla(ISesion sesion, String nombreTabla) throws ExceptionMotor {
    try
  	{
  	boolean vacio = true;
  	Map<String,ITablaMotorEntrada> campos = obtenerRegistroDatosTabla(sesion,nombreTabla);
  	if (campos == null) return true;
  	List<String> camposTabla = sesion.getModelo().getGestorConfiguracion().getCamposDeTabla(nombreTabla);
  	Set<String> claves = campos.keySet();
  	Iterator<String> it = claves.iterator();
  	String clave = "";
  	String valor = "";
  	String valorInicial = "";
  	IRegEntrada entrada = null;
  	int pos = -1;
  	while(it.hasNext())
  	{
  		clave = it.next().toString();
  		if ((clave.equalsIgnoreCase("ID"))||(clave.equalsIgnoreCase("IDINF"))) continue;
  		pos = camposTabla.indexOf(clave);
  		if (pos > -1)
  		{  	
  			entrada = sesion.getModelo().getGestorConfiguracion().getEntrada(clave);
  			valor = (String) FuncionesUtiles.getFuncionesUtiles().object2String(campos.get(clave).getValor());
  			valorInicial = FuncionesUtiles.getFuncionesUtiles().object2String(entrada.getValorInicial());
  			
  			if ((entrada.getTipoDato().equalsIgnoreCase("DOBLE")) || (entrada.getTipoDato().equalsIgnoreCase("BIGDECIMAL")))
  			{
	  				if (valorInicial.length() == 0) valorInicial = "0";
	  				// A non-empty numeric value makes the row non-empty when the "!" operation on
	  				// value and initial value returns Boolean true; the cast expects that
	  				// operation to return a Boolean.
	  				if ((valor.length() > 0)&&((Boolean) sesion.getMotor().getClaseOperaciones().evaluarOperacion(valor, valorInicial, "!"))) return false;
  			}
  			else if (entrada.getTipoDato().equalsIgnoreCase("LOGICO"))
  			{
  				if (valorInicial.length() == 0) valorInicial = "false";
  				// Both sides go through Boolean.valueOf, so anything but "true" in any case counts
  				// as false: value "TRUE" against initial "" differs, value "no" against initial ""
  				// does not.
  				if ((valor.length() > 0)&&(!Boolean.valueOf(valor).toString().equalsIgnoreCase(Boolean.valueOf(valorInicial).toString()))) return false;
  			}
  			else
  			{
  				if (!valor.trim().equalsIgnoreCase(entrada.getValorInicial().trim())) return false;     
  			}
  		}
  	}
  	return vacio;
  	}
  	catch (ExceptionMotor ex)
  	{
  		ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
  		throw ex;
  	}
  	catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla);}
  }
  
  /**
   * Closes the data source storage and returns its result.
   */
  @Override
  public boolean cerrarConexionOrigenDatos(ISesion sesion) throws ExceptionMotor {
    try
    {
      return sesion.getOrigenDeDatos().cerrarAlmacenamiento();
    }
    catch(ExceptionMotor ex)
    {
      throw ex;
    }
    catch(Exception e)
    {
      throw new ExceptionMotor(e);
    }
  }
  
  /**
   * Opens storage with no data by chaining to the next overload with null data.
   */
  @Override
  public boolean abrirConexionOrigenDatos(ISesion sesion) throws ExceptionMotor {
    try
    {
      return abrirConexionOrigenDatos(sesion,null);
    }
    catch(ExceptionMotor ex)
    {
      throw ex;
    }
    catch(Exception e)
    {
      throw new ExceptionMotor(e);
    }
  }
  
  /**
   * Keeps the data and passes null initialisation parameters to the three-argument form.
   */
  @Override
  public boolean abrirConexionOrigenDatos(ISesion sesion, Object datos) throws ExceptionMotor {
    try
    {
      return abrirConexionOrigenDatos(sesion,datos,null);
    }
    catch(ExceptionMotor ex)
    {
      throw ex;
    }
    catch(Exception e)
    {
      throw new ExceptionMotor(e);
    }
  }
  
  /**
   * Hands data and initialisation parameters to the data source's abrirAlmacenamiento and returns
   * its result; other exceptions are wrapped in ExceptionMotor.
   */
  @Override
  public boolean abrirConexionOrigenDatos(ISesion sesion, Object datos, Map<String,String> parametrosInicializacion) throws ExceptionMotor {
    try
    {
      return sesion.getOrigenDeDatos().abrirAlmacenamiento(datos,parametrosInicializacion);
    }
    catch(ExceptionMotor ex)
    {
      throw ex;
    }
    catch(Exception e)
    {
      throw new ExceptionMotor(e);
    }
  }
  
  @Override
  public ITablaMotor getNodoPrincipal(ISesion sesion) throws ExceptionMotor {
    try{return ((ISesionExtendida)sesion).getNodoPrincipal();}
  	catch(ExceptionMotor ex){throw ex;} 
  	catch(Exception e){throw new ExceptionMotor(e);}
  }
  
  @Override
  public void setNodoPrincipal(ISesion sesion, ITablaMotor nuevoNodoPrincipal) throws ExceptionMotor {
    ((ISesionExtendida)sesion).setNodoPrincipal(nuevoNodoPrincipal);
  }
  
  /**
   * Builds a tree of table names starting at the main node stored for the session's current
   * pointer.
   */
  @Override
  public INodoArbol getArbolDatos(ISesion sesion) throws ExceptionMotor {
    return concatenameNodos((ITablaMotor)((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
  }

  /**
   * Recursive and depth-first: each table becomes a NodoArbol named after it, with one child per
   * related table in getRelacionadas order, and a table with no related list becomes a leaf.
   * Example: A with related B and C, and B with D, gives A(B(D), C).
   */
  protected INodoArbol concatenameNodos(ITablaMotor tabla) throws ExceptionMotor
  	{
  		try
  		{
  			INodoArbol nodo = new NodoArbol(tabla.getNombre());
  			IListaTablaMotor relacionadas = tabla.getRelacionadas();
  			if (relacionadas == null) return nodo;
  			for (int i = 0; i < relacionadas.count(); i++) 
  			{
  				INodoArbol hijosTmp = concatenameNodos((ITablaMotor)relacionadas.get(i));
  				if(hijosTmp != null)
  				{
  					nodo.appendHijo(hijosTmp);
  				}
  			}
  			return nodo;
  		}
  		catch(ExceptionMotor ex)
  		{
  			throw ex;
  		}
  		catch(Exception ex)
  		{
  			throw new ExceptionMotor(ex);
  		}
  	}
  
  /**
   * Reads one auxiliary record by table and key; in silent mode an error returns an empty string.
   */
  @Override
  public String getRegistroFicherosAuxiliares(ISesion sesion, String tabla, String clave) throws ExceptionMotor {
		try {
			return sesion.getModelo().getGestorDatosAuxiliares().getRegistro(tabla, clave);
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + "Tabla " + tabla
							+ " clave " + clave);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "Tabla " + tabla + " clave " + clave);
			else
				return "";
		}
  }
  
  /**
   * Returns the configured data type of a partida, or null when the configuration has no entry for
   * it.
   */
  @Override
  public String obtenerTipoPartida(ISesion sesion, String nombrePartida) throws ExceptionMotor {
    try
		{
			IRegEntrada entrada = sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida);
			if (entrada == null) return null;
			return entrada.getTipoDato();
		}
		catch (ExceptionMotor ex) 
		{
			ex.setInformacionExtra(ex.getInformacionExtra() + " Partida " + nombrePartida);
			throw ex;
		}
		catch (Exception ex) 
		{
			throw new ExceptionMotor(ex,"Partida " + nombrePartida);
		}
  }

  /**
   * Returns the unique key of the table's current row, which the move methods fill from the
   * record's ID. Unknown tables throw, or give 0 in silent mode.
   */
  @Override
  public long obtenerIdUnicoTabla(ISesion sesion, String nombreTabla) throws ExceptionMotor {
      try {
		  	ITablaMotor nodo = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
      	if (nodo == null) throw new ExceptionMotor("No existe ninguna tabla con nombre " + nombreTabla,Thread.currentThread().getStackTrace());
    	
      	return nodo.getClaveUnica();
      }
      catch (Exception ex)
      {
        if (! ((ISesionExtendida)sesion).isModoSilencioso())
          if (ex instanceof ExceptionMotor)
          {
            ((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Tabla " + nombreTabla);
            throw (ExceptionMotor) ex;
          }
          else throw new ExceptionMotor(ex,"Tabla " + nombreTabla);
        else return 0;
      }
  }

  /**
   * Joins the node's localization as name:value pairs separated by "-". Example: fields A=1 and
   * B=7 give "A:1-B:7"; an empty localization gives "".
   */
  @Override
  public String getLocalizacionEx(ISesion sesion, String nombreTabla) throws ExceptionMotor {
    try {
  		ITablaMotor nodo = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
  		if (nodo == null) throw new ExceptionMotor("No existe ninguna tabla con nombre " + nombreTabla,Thread.currentThread().getStackTrace());
  		
  		List<ITipoDatosCampoValor> listado = nodo.getLocalizacion();
  		String ret = "";
  		for (ITipoDatosCampoValor iTipoDatosCampoValor : listado) 
  		{
  			if (ret.length()>0) ret += "-";
  			ret += iTipoDatosCampoValor.getNombreCampo() + ":" + iTipoDatosCampoValor.getValor();
  		}
  		return ret;
    }
    catch(ExceptionMotor e) {throw e;}
  	catch(Exception ex) {throw new ExceptionMotor(ex);}
  }

  /**
   * Same walk as getLocalizacionEx but values only: A=1 and B=7 give "1-7".
   */
  @Override
  public String getLocalizacion(ISesion sesion, String nombreTabla) throws ExceptionMotor {
    ((ISesionExtendida)sesion).getNodoPrincipal();
  	try
  	{
  		ITablaMotor nodo = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
  		if (nodo == null) throw new ExceptionMotor("No existe ninguna tabla con nombre " + nombreTabla,Thread.currentThread().getStackTrace());
  				
  		List<ITipoDatosCampoValor> listado = nodo.getLocalizacion();
  		String ret = "";
  		for (ITipoDatosCampoValor iTipoDatosCampoValor : listado)
  		{
  			if (ret.length()>0) ret += "-";
  			ret += iTipoDatosCampoValor.getValor();
  		}
  		return ret;
  	}
  	catch(ExceptionMotor ex) {throw ex;}
  	catch(Exception e)
  	{
  		throw new ExceptionMotor(e);
  	}
  }

  // Devuelve todos los datos de una opcion seleccionada
  @Override
  public List<?> obtenerOpcion(ISesion sesion, String nombreOpcion) throws ExceptionMotor 
  {
    return sesion.getModelo().getGestorDatosOpciones().getOpcion(nombreOpcion);
  }
  
  /**
   * Returns the configured initial value as stored, with no type conversion (compare
   * obtenerValorInicialPartida); null when the entry is missing.
   */
  @Override
  public Object obtenerValorPorDefectoPartida(ISesion sesion, String nombrePartida) throws ExceptionMotor {
    try{
    	IRegEntrada entrada = sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida);
		  if (entrada == null) return null;
		  return entrada.getValorInicial();
		}
		catch(ExceptionMotor ex) 
		{
			ex.setInformacionExtra(ex.getInformacionExtra() + " Partida "+ nombrePartida);
			throw ex;
		}
		catch (Exception ex) 
		{
			throw new ExceptionMotor(ex,"Partida " + nombrePartida);
		}
	}
  
  /**
   * Reads the session's data through the model's persistence object; without one an ExceptionMotor
   * is thrown.
   */
  @Override
  public Object getDatos(ISesion sesion) throws ExceptionMotor {
		try {
			if (sesion.getModelo().getPersistenciaObj() == null)
				throw new ExceptionMotor("No hay clase persistencia...", Thread
						.currentThread().getStackTrace());
			return sesion.getModelo().getPersistenciaObj().obtener(sesion);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
  }
  
  @Override
  public Object getPunteroADatos(ISesion sesion) throws ExceptionMotor {
		try {
			return sesion.getOrigenDeDatos().getPunteroADatos();
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
  }
  
  /**
   * Loads data into the session and resets navigation. The persistence object writes the data,
   * with the data source passed as both its first and second argument; then the tree is rebuilt
   * and every table moved first through the session's operations object. The result is the AND of
   * the three steps, and &= still runs each step after a false one.
   */
  @Override
  public boolean setDatos(ISesion sesion, Object datos) throws ExceptionMotor {
		boolean ret;
		try {
			if (sesion.getModelo().getPersistenciaObj() == null)
				throw new ExceptionMotor("No hay clase persistencia...",
						Thread.currentThread().getStackTrace());
			ret = sesion.getModelo().getPersistenciaObj().establece(sesion.getOrigenDeDatos(),
					sesion.getOrigenDeDatos(), datos);
			ret &= ((ISesionExtendida)sesion).construirArbol(true);
			ret &= sesion.getOperaciones().moveFirstTodos();
			return ret;
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
  }
  
  /**
   * Returns a whole auxiliary table; silent mode turns errors into null.
   */
  @Override
  public List<?> getTablaFicherosAuxiliares(ISesion sesion, String tabla) throws ExceptionMotor {
		try {
			return sesion.getModelo().getGestorDatosAuxiliares().getTabla(tabla);
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + "Tabla " + tabla);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "Tabla " + tabla);
			else
				return null;
		}
  }
  
  @Override
  public List<?> getTablaFicherosAuxiliares(ISesion sesion, String tabla, boolean ordenar) throws ExceptionMotor {
		try {
			return sesion.getModelo().getGestorDatosAuxiliares().getTabla(tabla, ordenar);
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + "Tabla " + tabla);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "Tabla " + tabla);
			else
				return null;
		}
  }
  
  /**
   * Filtered auxiliary table with ordering on by default.
   */
  @Override
  public List<?> getTablaFiltradaFicherosAuxiliares(ISesion sesion, String tablaPadre,String tablaHija, String claveAjena)throws ExceptionMotor {
		return getTablaFiltradaFicherosAuxiliares(sesion, tablaPadre, tablaHija,
				claveAjena, true);
  }
  
  /**
   * Delegates to getTablaFiltrada with parent, child, claveAjena and the ordering flag; errors
   * give null in silent mode.
   */
  @Override
	@SuppressWarnings("deprecation")
	public List<?> getTablaFiltradaFicherosAuxiliares(ISesion sesion, String tablaPadre,String tablaHija, String claveAjena, boolean ordenar)
			throws ExceptionMotor {
		try {
			return sesion.getModelo().getGestorDatosAuxiliares().getTablaFiltrada(tablaPadre,
					tablaHija, claveAjena, ordenar);
		} catch (Exception ex) {
			if (!((ISesionExtendida)sesion).isModoSilencioso())
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra()
							+ "TablaPadre "
							+ tablaPadre
							+ " TablaHija "
							+ tablaHija + " ClaveAjena " + claveAjena);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, "TablaPadre " + tablaPadre
							+ " TablaHija " + tablaHija + " ClaveAjena " + claveAjena);
			else
				return null;
		}
  }
  
  /**
   * Validates ordering criteria against the configuration: each criterion's table must exist, and
   * every field in its comma-separated getCampos must exist as an entry once upper-cased. The
   * first failure clears the data source's ordered-by-criterion flag and throws. A null or empty
   * list does nothing. Fields are not trimmed, so "A, B" checks " B" with its leading space.
   */
  @Override
  public void establecerCriterioOrdenacion(ISesion sesion, List<ITipoDatosCriteriosOrdenacion> listaDeCriteriosOrdenacion) throws ExceptionMotor 
  {
  	try
		{
  		if ((listaDeCriteriosOrdenacion != null)&&(listaDeCriteriosOrdenacion.size()>0))
			{
  			for(int i=0;i<listaDeCriteriosOrdenacion.size();i++)
  			{
	  			if (sesion.getModelo().getGestorConfiguracion().getTabla(listaDeCriteriosOrdenacion.get(i).getTabla()) == null)
	  			{
	  				sesion.getOrigenDeDatos().setOrigenDeDatosOrdenadoPorCriterio(false);
	  				throw new ExceptionMotor("La tabla " + listaDeCriteriosOrdenacion.get(i).getCampos() + " no se encuentra en el gestor de configuración");
	  			}
	  			String[] campos = listaDeCriteriosOrdenacion.get(i).getCampos().split(",");
	  			for(int j=0;j<campos.length;j++)
	  			{
	  				if (sesion.getModelo().getGestorConfiguracion().getEntrada(campos[j].toUpperCase()) == null)
	  				{
	  					sesion.getOrigenDeDatos().setOrigenDeDatosOrdenadoPorCriterio(false);
	  					throw new ExceptionMotor("La entrada " + campos[j] + " no se encuentra en el gestor de configuración");
	  				}
	  			}
  			}
			}
		}
		catch (ExceptionMotor ex)
  	{
  		throw ex;
  	}
  	catch (Exception ex)
  	{
  		throw new ExceptionMotor(ex);
  	}
  }    
  
  //llamar independientemente de ir atado a transacciones o no
  	@SuppressWarnings("static-access")
  	@Override
  	public boolean establecerPartida(ISesion sesion, String nombrePartida, Object valor, Object valorAnterior)throws ExceptionMotor
  	{
  		// Writes a partida with a previous value supplied by the caller. When value and previous
  		// value are equal under sonIguales, which receives the entry's numeric flag, nothing is
  		// written and true is returned; a disabled session also returns true. A partida with no
  		// node gives false. Otherwise the five-argument form does the work. Errors are rethrown
  		// even in silent mode, with name, value and previous value appended.
  		try
  		{
  			if (FuncionesUtiles.getFuncionesUtiles().sonIguales(sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida).esTipoNumerico(), valorAnterior, valor)) return true; //Evitamos el establecer de más, si el valor es el mismo.
  
  			if (! sesion.isEnabled()) return true;///Esto debería ser rápido.
  			
  			ITablaMotor tAux = ((ISesionExtendida)sesion).obtenerNodoPartida(nombrePartida);
  			if (tAux == null) return false;
  			return establecerPartida(sesion,tAux, nombrePartida, valor, valorAnterior);
  		}
  		catch (Exception ex)
  		{
  			String str = "Partida " + nombrePartida; 
  			// toString on a null value or previous value would throw here; the inner try keeps
  			// whatever part of the message was already built.
  			try {str += " Valor " + valor.toString() + " ValorAnterior " + valorAnterior.toString();}catch (Exception exc){}
  			if (ex instanceof ExceptionMotor)
  			{
  				((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + str);			
  				throw (ExceptionMotor) ex;
  			}
  			else throw new ExceptionMotor(ex,str);
  		}
  	}

  /**
   * Writes a partida, first reading its current value as the previous value. That read runs in
   * silent mode so a failure yields null instead of an error; the caller's mode is set back right
   * after, and again in finally for any path where an exception leaves before that. A missing node
   * throws, or gives false in silent mode.
   */
  @Override
  @SuppressWarnings({ "static-access", "deprecation" })
  public boolean establecerPartida(ISesion sesion, String nombrePartida, Object valor) throws ExceptionMotor 
  {
		boolean modoSilenciosoAnterior = ((ISesionExtendida)sesion).isModoSilencioso();
		try 
		{
			ITablaMotor tAux = ((ISesionExtendida)sesion).obtenerNodoPartida(nombrePartida);
			if (tAux == null) throw new ExceptionMotor("No se encuentra nodo de Partida");

			((ISesionExtendida)sesion).setModoSilencioso(true);// se silencia la obtencion del valor anterior
			Object valorAnterior = obtenerPartida(sesion, nombrePartida);
			((ISesionExtendida)sesion).setModoSilencioso(modoSilenciosoAnterior);
			return establecerPartida(sesion, tAux, nombrePartida, valor, valorAnterior);
		} 
		catch (Exception ex) 
		{
			if (!((ISesionExtendida)sesion).isModoSilencioso())
			{
				String str = "Partida " + nombrePartida;
				try {str += " valor " + valor.toString();}catch (Exception e){}
				if (ex instanceof ExceptionMotor) {
					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex)
							.getInformacionExtra() + str);
					throw (ExceptionMotor) ex;
				} else
					throw new ExceptionMotor(ex, str);
			} 
			else 
			{
				return false;
			}
		}
		finally
		{
			((ISesionExtendida)sesion).setModoSilencioso(modoSilenciosoAnterior);
		}
  }
  
		/**
		 * Core write of a partida on node tAux. A blank value is first replaced by a type default,
		 * and a row is added when the node has none. If the new value equals the previous one,
		 * only the affected-partida entry is updated and true is returned. Otherwise the value is
		 * converted by the entry's data type and stored, and on success the change is recorded
		 * with previous and new value. When the value is not stored, a row this call created is
		 * deleted again in finally.
		 */
		@Override
		@SuppressWarnings("static-access")
		public boolean establecerPartida(ISesion sesion, ITablaMotor tAux,
				String nomPartida, Object val, Object valAnterior)
				throws ExceptionMotor {
			// val must not be null: its toString runs before the try, so a null escapes as a
			// NullPointerException rather than through the silent-mode handling.
			Object valor = valorDependienteDeTipo(sesion, nomPartida,val.toString());
			String nombrePartida = nomPartida;
			Object valorAnterior = valAnterior;

			boolean heConseguidoEstablecer = false;
			IPartidaModificadaReglas partida = null;
			Object valorEstablecido = null;
			boolean seCreoRegistro = false;
			try {
				IRegEntrada entrada = sesion.getModelo().getGestorConfiguracion()
						.getEntrada(nombrePartida);
				// Adds a row through anniadirRegistro when the node's active key is 0; true only
				// if this call created it, which finally uses to undo it.
				seCreoRegistro = crearRegistroSiNoExiste(sesion, tAux);
				
				// Equal values still register the partida as affected: an existing entry for
				// "NAME(localization)" in the last group is reused, keeping the previous value
				// first stored there, and only its new value is replaced.
				if (FuncionesUtiles.getFuncionesUtiles().sonIguales( entrada.esTipoNumerico(),valor, valorAnterior))
				{/* El valor no cambia: solo se registra la partida como afectada */
					partida = null;
					if (((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().size() > 0)
						partida = ((ITipoListaPartidasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().get(((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().size() - 1)).getLista().get(nombrePartida + "(" + tAux.getLocalizacion((ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual())) + ")");
					if (partida == null) {
						partida = (IPartidaModificadaReglas) new PartidaModificada(
								tAux, nombrePartida);
						partida.setValorAnterior(valorAnterior);
					}
					partida.setValorPosterior(valor);
					anniadirPartidaAListaAfectadasEnUnaEjecucion(sesion,nombrePartida, tAux, partida);
					heConseguidoEstablecer = true;
					partida = null;
					return true;
				}
				// From here the name is upper-cased, so the stored value and the affected-partida
				// key use the upper-case form.
				nombrePartida = nombrePartida.toUpperCase();
				String s = entrada.getTipoDato();
				Object valorEnTablasMotor = tAux.obtenerPartidaString(nombrePartida);
		        if(valorEnTablasMotor == null){valorEnTablasMotor = valorAnterior;}
		        
				// In each typed branch the previous value is coerced to the same type, falling
				// back to zero when it cannot be parsed, so the recorded previous and new values
				// have matching types.
				if (s.equalsIgnoreCase("DOBLE")) {
					if ((valorAnterior.getClass().getName().equalsIgnoreCase(Double.class.getName())) == false)
						try {
							valorAnterior = Double.valueOf(valorAnterior.toString());
						} catch (Exception exd) {
							valorAnterior = new Double(0);
						}					
					// DOBLE: the value is parsed, passed through formatoDoble with the entry's
					// number of decimals, and stored as the text from doubleToString.
					valorEstablecido = Double.valueOf(valor.toString());
					// formateamos el valor
					valorEstablecido = Formatear.getFormatear().formatoDoble(
							(double) ((Double) valorEstablecido),
							entrada.getNumDecimales());
					heConseguidoEstablecer = tAux.establecerPartida(nombrePartida, FuncionesUtiles.getFuncionesUtiles().doubleToString(Double.valueOf(valorEstablecido.toString())));
				}
				else if(s.equalsIgnoreCase("BIGDECIMAL"))
				{
					if ((valorAnterior.getClass().getName().equalsIgnoreCase(BigDecimal.class.getName())) == false)
						try {
							valorAnterior = new BigDecimal(valorAnterior.toString().trim());
						} catch (Exception exd) {
							valorAnterior = BigDecimal.ZERO;
						}					
					
					valorEstablecido = new BigDecimal(valor.toString().trim());
					// BIGDECIMAL: scaled to the entry's decimals with half-up rounding and stored
					// as a BigDecimal. Example with 2 decimals: "1.005" → 1.01, "2.344" → 2.34.
					valorEstablecido = ((BigDecimal)valorEstablecido).setScale(entrada.getNumDecimales(), BigDecimal.ROUND_HALF_UP);
					heConseguidoEstablecer = tAux.establecerPartida(nombrePartida, valorEstablecido);
				} 
				else if (s.equalsIgnoreCase("ENTERO")) {
					if ((valorAnterior.getClass().getName().equalsIgnoreCase(Integer.class.getName())) == false)
						try {
							// The fraction is cut off before parsing: "12.7" → 12. A leading dot
							// is not cut because the index must be above 0, so ".5" fails to parse
							// and becomes 0.
							int i = valorAnterior.toString().indexOf('.');
							if (i > 0)
								valorAnterior = valorAnterior.toString().substring(0,i);
							valorAnterior = Integer.valueOf(valorAnterior
									.toString());
						} catch (Exception ei) {
							valorAnterior = 0;
						}
						// ENTERO: parsed as a double and truncated toward zero, so "3.9" → 3 and
						// "-2.9" → -2; text that is not a number throws.
						valorEstablecido = Double.valueOf(valor.toString()).intValue();
						heConseguidoEstablecer = tAux.establecerPartida(nombrePartida,valorEstablecido);
			    }
				else if (s.equalsIgnoreCase("LOGICO")) 
				{
					if ((valorAnterior.getClass().getName().equalsIgnoreCase(Boolean.class.getName())) == false)
						valorAnterior = Boolean.valueOf(valorAnterior.toString());
					// LOGICO: Boolean.valueOf makes only "true" in any case true, so "1" or "yes"
					// are stored as false.
					valorEstablecido = Boolean.valueOf(valor.toString());
					heConseguidoEstablecer = tAux.establecerPartida(nombrePartida, valorEstablecido);
				} else if (s.equalsIgnoreCase("CADENA"))
			    {
	          valorEstablecido = valor;
	          heConseguidoEstablecer = tAux.establecerPartida(nombrePartida, valorEstablecido);
          } 
				else if(s.equalsIgnoreCase("FECHA"))
			    {
					valorEstablecido = valor;
		        	if ((valorEstablecido != null)&&(!valorEstablecido.toString().trim().equalsIgnoreCase("")))
	            	{
	            		// FECHA: a non-blank value must pass the rule function esFecha with
	            		// pattern ddMMyyyy; otherwise the rule function error is raised with
	            		// FECHERR and nothing is stored. A blank date is stored as it is.
	            		if (! (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"esFecha",new Object[]{valorEstablecido, "ddMMyyyy"}))
	            		{
		            		heConseguidoEstablecer = false;
		            		sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{"FECHERR"}); 
	            		}
	            		else heConseguidoEstablecer = tAux.establecerPartida(nombrePartida, valorEstablecido);
	            	}
	            	else heConseguidoEstablecer = tAux.establecerPartida(nombrePartida, valorEstablecido);
			    }///En principio dejamos pasar el resto de tipos
				else 
				{
					valorEstablecido = valor;
					heConseguidoEstablecer = tAux.establecerPartida(nombrePartida, valorEstablecido);
				}

				// Only a stored value is recorded; the group of affected partidas is created first
				// when the session has none, so the last group always exists.
				if (heConseguidoEstablecer) 
				{// Solo añado a la lista las partidas que he podido establecer.
						if (((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().size() == 0)
							((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion()
									.add(new TipoListaPartidasAfectadasEnUnaEjecucion(new HashMap<String, IPartidaModificadaReglas>()));

					partida = ((ITipoListaPartidasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().get(
							((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().size() - 1)).getLista().get(
							nombrePartida	+ "("	+ tAux.getLocalizacion((ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()))	+ ")");
					if (partida == null)
						partida = (IPartidaModificadaReglas) new PartidaModificada(
								tAux, nombrePartida);
					partida.setValorAnterior(valorAnterior);
					partida.setValorPosterior(valorEstablecido);
					anniadirPartidaAListaAfectadasEnUnaEjecucion(sesion,
							nombrePartida, tAux, partida);
				}
				return heConseguidoEstablecer;
			} catch (Exception ex) {
				// A message containing OVERFLOW_MOTOR in any case is reported through the rule
				// function error, and the method returns false whatever the silent mode. Other
				// errors are rethrown outside silent mode; in silent mode the current outcome is
				// returned, which is true if the value was stored before the failure.
				if ((ex.getMessage() != null) && ex.getMessage().toUpperCase().contains("OVERFLOW_MOTOR"))
				{
					heConseguidoEstablecer = false;
					sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{"OVERFLOW_MOTOR"});
				}
				else if (! ((ISesionExtendida)sesion).isModoSilencioso())
				{
					String str = "Partida " + nomPartida;
				        try {str += " valor " + valor.toString() + " valor "+val.toString()+ " valorAnterior " + valAnterior.toString();}catch (Exception e){}
					if (ex instanceof ExceptionMotor)
					{
						((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + str);			
						throw (ExceptionMotor) ex;
					}
					else throw new ExceptionMotor(ex,str);
				}
				return heConseguidoEstablecer;
			}
			finally
			{
				// Undoes a row added by this call when the value was not stored, through
				// borrarRegistro on the node's active row; rows that already existed are not
				// removed here.
				if ((heConseguidoEstablecer == false)&&(seCreoRegistro))//anulo la fila si no he podido actualizar los datos...
				{
					borrarRegistro(sesion,tAux.getNombre());
				}
			}
		}
  
  /**
   * Resets the table node's active key and both superior keys to 0 while the session is frozen
   * with FreezerMotor. Returns true, or false on any error such as an unknown table. finally
   * unfreezes when still frozen, so the freeze is released on every path.
   */
  @Override
	public boolean recargaDatosdelOrigendeDatos(ISesion sesion, String nombreTabla) throws ExceptionMotor
		{
			FreezerMotor f = new FreezerMotor(sesion);
	
			try
			{
				f.freeze();
				ITablaMotor tabla = ((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla);
				// Seteamos los ids actuales a cero para que no importe salvaguardar esto
				tabla.setClaveActiva(0);
				tabla.setClaveSuperior(0);
				tabla.setClaveUnicaSuperior(0);			
				f.unfreeze();
				return true;
			}
			catch(Exception ex){return false;}
			finally {if (f.isFreezed()) f.unfreeze(); f=null;}//salimos siempre del freeze sin importar el tipo de error...
	}
  
  /**
   * Same reset applied to the session's main node.
   */
  @Override
	public boolean recargaDatosdelOrigendeDatos(ISesion sesion) throws ExceptionMotor
		{
			FreezerMotor f = new FreezerMotor(sesion);
	
			try
			{
				f.freeze();
				// Seteamos los ids actuales a cero para que no importe
				// salvaguardar esto
				((ISesionExtendida)sesion).getNodoPrincipal().setClaveActiva(0);
				((ISesionExtendida)sesion).getNodoPrincipal().setClaveSuperior(0);
				((ISesionExtendida)sesion).getNodoPrincipal().setClaveUnicaSuperior(0);
				f.unfreeze();
				return true;
			}
			catch(Exception ex){return false;}
			finally {if (f.isFreezed()) f.unfreeze(); f=null;}//salimos siempre del freeze sin importar el tipo de error...
	}
  
  /**
   * Adds a record without forcing the parent key (-1).
   */
  @Override
  public long anniadirRegistro(ISesion sesion, String nombreTabla) throws ExceptionMotor {
		return anniadirRegistro(sesion, nombreTabla, -1);
  }

  /**
   * Adds a record to the table and makes it active. With the record counter on and MAX_REG above
   * 0, CON_REG is checked first, and a value of 0 is refreshed from the data source total.
   * Reaching the limit raises the rule error ERRMAXREG and returns -2. An unknown table returns
   * -1, and a level-0 node that already has a row returns 1 without adding. A child whose parent
   * has no row gets a parent row first. Insert, event and child re-linking run in a transaction;
   * afterwards CON_REG is raised and "<TABLE>_ANADIR" rules run.
   */
  @Override
	public long anniadirRegistro(ISesion sesion, String nombreTabla, long forceIDINF) throws ExceptionMotor
		{
			// This guard sits outside the try, so an ordered data source throws even in silent
			// mode.
			if (sesion.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio()) throw new ExceptionMotor("Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio",Thread.currentThread().getStackTrace());
			boolean enTransaccion = false;
			try
			{
				Integer contador = null;
				// MAX_REG must read as an integer; when it cannot be read, the add fails through
				// the catch before any record is touched.
				int max = Integer.valueOf(obtenerPartidaString(sesion,"MAX_REG"));
				if (sesion.isUsarContadorRegistros() && (max > 0))
				{
					int con = Integer.valueOf(obtenerPartidaString(sesion,"CON_REG"));
					if (con == 0)
					{
						con = sesion.getOrigenDeDatos().getRecordCountTotal();
						//Si es cero lo mejor es hacer el recuento...
						if (con != 0) establecerPartida(sesion,"CON_REG",con);
					}
					
					// Example: MAX_REG 10 and CON_REG 10 → -2; CON_REG 4 → contador 5, written
					// after the commit.
					if (con >= max)//No se podra añadir.
					{
						sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{"ERRMAXREG"});
						return -2;
					}
					contador = con + 1;
				}
				
				ITablaMotor tAux = null;
				tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				
				if (tAux == null)
					return -1;
				// The root holds a single row, so a non-zero active key means it already exists.
				if ((tAux.getNivel() == 0) && (tAux.getClaveActiva() != 0))
					return 1; //se podria hacer moveList
				
				// Superior key 0 means the parent has no row selected; the call adds one through
				// this same method, which repeats the step for the parent's own parent, and the
				// node is then looked up again.
				if ((tAux.getNivel() != 0)&&(tAux.getClaveSuperior()==0)) 
				{
					anniadirRegistro(sesion,tAux.getNombreTablaPadre());///Esto sera recursivo, dependiendo de la familia mayor nivel tabla, se realizaran esto...
					tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				}
				
				((ISesionExtendida)sesion).beginTrans();
				enTransaccion = true;
				long res = 0;
			
				// A forceIDINF of 0 or more overrides the parent key stored in the node; the
				// default -1 keeps it.
				if (forceIDINF > -1)
					tAux.setClaveSuperior(forceIDINF);
				
				// The data source returns the new record's position; only a positive value records
				// an "add" event, but the active key takes the returned value either way.
				long ret = sesion.getOrigenDeDatos().anniadirRegistro(tAux);
				if (ret > 0)
				{
					tAux.setClaveActiva(ret); //Para rellenar en la tabla el valor del ID...
					anniadirTablaAListaAfectadasEnUnaEjecucion(sesion,nombreTabla,new RegTablaModificada(sesion,tAux, "add"));
				}
				tAux.setClaveActiva(ret);
				
				// With automatic unique IDs on the data source, the ID partida is written from the
				// new active key.
				if (sesion.getOrigenDeDatos().isCreacionIDUnicoAutomatico())
					tAux.establecerPartida("ID", String.valueOf(tAux.getClaveActiva()));

				//Se actualizan los nodos hijos con la nueva clave activa
				recorrerNodosHijos(sesion,tAux);
				res = tAux.getClaveActiva();
				
				((ISesionExtendida)sesion).commitTrans();
				
				//Lo actualizamos en memoria después de terminar la transacción...
				if (sesion.isUsarContadorRegistros() && (ret > 0)&&(contador != null)) establecerPartida(sesion,"CON_REG",contador);
						
				// The insert is committed at this point, so a failure in the "_ANADIR" rules no
				// longer rolls it back.
				enTransaccion = false;		
				// Llamada a las reglas de <tabla>_ANADIR
				String partidaAnadir = nombreTabla + "_ANADIR";
				//Verifico que tenga el metodo para evitar excepcion
				if (sesion.getModelo().getGestorConfiguracion().getEntrada(partidaAnadir) != null)
				{
					sesion.getGestionReglas().ejecutaReglasDePartida(partidaAnadir);
				}
				
				return res;
			}
			catch(Exception ex)
			{
				if (! ((ISesionExtendida)sesion).isModoSilencioso())
				{
					if (enTransaccion)((ISesionExtendida)sesion).rollBack();
					if (ex instanceof ExceptionMotor)
					{
						((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Tabla " + nombreTabla);			
						throw (ExceptionMotor) ex;
					}
					else throw new ExceptionMotor(ex,"Tabla " + nombreTabla);
				}
				else 
				{
					if (enTransaccion)((ISesionExtendida)sesion).rollBack();
					return 0;
				}
			}
	}

  /**
   * Entry point for batch adds: the batch guard lets the call through only when it comes from
   * batchAnniadirRegistro, and both guards throw regardless of silent mode before the public
   * three-argument add runs. Errors get the table and forceIDINF appended.
   */
  protected long anniadirRegistro(ISesion sesion, String nombreTabla,long forceIDINF,boolean llamadaEjecutandoBatchAnniadirRegistro) throws ExceptionMotor
  	{
  		try 
  		{
  			if (((ISesionExtendida)sesion).isEjecutandoBatchAnniadirRegistro() && (! llamadaEjecutandoBatchAnniadirRegistro)) throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes");
  			if (sesion.getOrigenDeDatos().isOrigenDeDatosOrdenadoPorCriterio()) throw new ExceptionMotor("Imposible realizar esta operación mientras este ordenado el origen de datos por un criterio");

  			return anniadirRegistro(sesion,nombreTabla,forceIDINF);
  		}
  		catch (ExceptionMotor ex)
  		{
  			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla + "(" + forceIDINF + ")");			
  			throw ex;
  		}
  		catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla + "(" + forceIDINF + ")");}
  	}
  
  
  
  /**
   * Adds one record with field values as part of a batch. The first call of a batch sets the
   * session flag and switches the data source to deferred write (1); later calls reuse it. A
   * negative result from the add throws, while 0 does not. Each field is written through
   * establecerPartida, with null values written as "", and flush then checks the row. Returns the
   * AND of the writes and the flush; batchCommit ends the batch.
   */
  @Override
	public boolean batchAnniadirRegistro(ISesion sesion, String nombreTabla, List<ITipoDatosCampoValor> campoValor)
			throws ExceptionMotor {
		try {
			if (!((ISesionExtendida)sesion).isEjecutandoBatchAnniadirRegistro()) {
				((ISesionExtendida)sesion).setEjecutandoBatchAnniadirRegistro(true);
				sesion.getOrigenDeDatos().setDifferedWrite(1);// forzamos a escritura
														// difered
			}
			if (anniadirRegistro(sesion, nombreTabla, -1, true) < 0)
				throw new ExceptionMotor("Error al insertar registro...");
			boolean ret = true;
			// La escritura definitiva en el origen de datos se realiza en batchCommit
			Object valor = null;
			for (int i = 0; i < campoValor.size(); i++) {
				valor = campoValor.get(i).getValor();
				if (valor == null)
					valor = "";
				ret &= establecerPartida(sesion, campoValor.get(i).getNombreCampo(),valor.toString());
			}
			ret &= flush(sesion, nombreTabla, true);
			return ret;
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
  }
  
  /**
   * Ends a batch: throws if none is pending, clears the flag, switches off deferred write and
   * returns the data source commit result.
   */
  @Override
  public boolean batchCommit(ISesion sesion) throws ExceptionMotor {
		if (!((ISesionExtendida)sesion).isEjecutandoBatchAnniadirRegistro())
			throw new ExceptionMotor("Se llamo a batch_Commit y no hay trabajos pendientes");
		((ISesionExtendida)sesion).setEjecutandoBatchAnniadirRegistro(false);
		sesion.getOrigenDeDatos().setDifferedWrite(0);// quitamos el modo diferido
		return sesion.getOrigenDeDatos().commitTrans();
  }
  
  /**
   * Returns the configuration entry of a partida, null when it is not configured.
   */
  @Override
  public IRegEntrada obtenerCaracteristicasPartida(ISesion sesion, String nombrePartida) throws ExceptionMotor {
		return sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida);
	}
  
	/**
	 * Limpiamos estados y datos de todos los registros del origen de datos.
	 * Esta función se puede usar para borrar subnodos aunque solo se limpien los
	 * registros
	 * 
	 * @param nombreTabla
	 * @return false en caso de no poder realizarlo.
	 * @throws ExceptionMotor
	 */
  @SuppressWarnings("static-access")
	@Override
	public boolean limpiarRegistro(ISesion sesion, String nombreTabla) throws ExceptionMotor 
  {
  	// Only the active row of this table is reset, after limpiarRegistrosHijos has reset every row
  	// each child table shows; an empty table is already clean. Returns false when the node is
  	// missing or any reset fails.
  	ITablaMotor nodo = null;
  	try
  		{
  	//El registro esta limpio...
  		if (recordCount(sesion,nombreTabla) == 0)
  			return true;
  		
  		nodo = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
  			if (nodo == null)
  			{
  				return false;
  			}
  			
  			if (! limpiarRegistrosHijos(sesion,nodo.getRelacionadas()))
  			{
  				return false;
  			}
  			
  			return limpiarRegistroActual(sesion,nodo);
  	}
  	catch(Exception ex)
  		{
  			if (! ((ISesionExtendida)sesion).isModoSilencioso())
  			{
  				if (ex instanceof ExceptionMotor)
  				{
  					((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Tabla " + nombreTabla);			
  					throw (ExceptionMotor) ex;
  				}
  				else throw new ExceptionMotor(ex,"Tabla " + nombreTabla);
  			}
  			else return false;
  	}
  }
  
  /**
   * Resets every row of each child table, clearing grandchildren before each row. For each child
   * the walk starts at moveFirst and stops after the row whose index equals the count. Example
   * with 3 rows: rows 1, 2 and 3 are reset, then the loop breaks with the child left on row 3. The
   * first false stops the whole walk and is returned.
   */
  @SuppressWarnings("static-access")
	protected boolean limpiarRegistrosHijos(ISesion sesion, IListaTablaMotor hijos)throws ExceptionMotor
	{
  		ITablaMotor cTaAux = null;
  		boolean res = true;
  		long id = 0;
  		long rc = 0;
  		
  		try
  		{
  			if (hijos == null)
  				return true;
  				
  			for (int i = 0; i < hijos.count(); i++) 
  			{
  				cTaAux = (ITablaMotor) hijos.getTablaMotor(Integer.valueOf(i));
  				
  				// Recorremos los registros del hijo desde el primero
  				id = moveFirst(sesion,cTaAux.getNombre());
  				rc = recordCount(sesion,cTaAux.getNombre());
  				
  				while (rc > 0) 
  				{
  					if (! limpiarRegistrosHijos(sesion,cTaAux.getRelacionadas()))
  					{
  						return false;
  					}
  					
  					if (!limpiarRegistroActual(sesion,cTaAux))
  					{
  						return false;
  					}
  					
  					
  					if (id == rc)
  					{
  						break;
  					}
  					id = moveNext(sesion,cTaAux.getNombre());
  				}
  			}
  		}
  		catch(Exception ex)
  		{
  			if (! ((ISesionExtendida)sesion).isModoSilencioso())
  			{
  				if (ex instanceof ExceptionMotor)
  				{
  					throw (ExceptionMotor) ex;
  				}
  				else throw new ExceptionMotor(ex);
  			}
  			else return false;
  		}
  		
  		return res;
	}
  
  /**
   * Sets every configured field of the table to its initial value and initial state on the current
   * row. Fields after a false are still processed; the result is the AND of every write.
   */
  protected boolean limpiarRegistroActual(ISesion sesion, ITablaMotor nodo) throws ExceptionMotor
  	{
  		try
  		{
  			boolean ret = true;
  			List<String> entradas = sesion.getModelo().getGestorConfiguracion().getCamposDeTabla(nodo.getNombre());
  			for (String ent : entradas) 
  			{
  				ret &= establecerPartida(sesion,ent, sesion.getModelo().getGestorConfiguracion().getEntrada(ent).getValorInicial());
  				ret &= establecerEstado(sesion,ent,sesion.getModelo().getGestorConfiguracion().getEntrada(ent).getEstadoInicial());
  			}
  			return ret;
  		}
  		catch(Exception ex)
  		{
  			if (! ((ISesionExtendida)sesion).isModoSilencioso())
  			{
  				if (ex instanceof ExceptionMotor)
  				{
  					throw (ExceptionMotor) ex;
  				}
  				else throw new ExceptionMotor(ex);
  			}
  			else return false;
  		}
  	}
  
  		/**
  		 * Writes the state of a partida. A disabled session returns true at once, and a state
  		 * equal to the current one returns true without work. A row is added if the node has none,
  		 * the state is read again, and only a different state is written. A successful write is
  		 * recorded as an affected partida with previous and new state, and outside a transaction
  		 * the session is notified. A row created by this call is deleted again when the write
  		 * fails.
  		 */
  		@SuppressWarnings("static-access")
			@Override
  		public boolean establecerEstado(ISesion sesion, String nombrePartida, int estado) throws ExceptionMotor 
  		{
  			if (! sesion.isEnabled()) return true;///Esto debería ser rápido.
  			
  			boolean heConseguidoEstablecer = false;
  			boolean seCreoRegistro = false;
  			ITablaMotor tAux = null;
  			try 
				{	
					if (FuncionesUtiles.getFuncionesUtiles().sonIguales(sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida).esTipoNumerico(),obtenerEstadoPartida(sesion,nombrePartida),estado)) return true; //Evitamos el establecer de más, si el valor es el mismo.
  			
  				seCreoRegistro = crearRegistroSiNoExiste(sesion,((ISesionExtendida)sesion).obtenerNodoPartida(nombrePartida));
					IPartidaModificadaReglas partida = null;
					tAux = ((ISesionExtendida)sesion).obtenerNodoPartida(nombrePartida);
					int valorAnterior = 0;
					if (tAux == null)
						throw new ExceptionMotor("No encuentro nodo de partida "
								+ nombrePartida,Thread.currentThread().getStackTrace());
					// Read again after the possible row creation, so the recorded previous state
					// comes from the row that now exists.
					valorAnterior = obtenerEstadoPartida(sesion,nombrePartida);
					if (valorAnterior == estado)
						return true;
	
					heConseguidoEstablecer = tAux.establecerEstado(nombrePartida,Integer.valueOf(estado));
					if (heConseguidoEstablecer) {// Solo añadimos a la lista las partidas que he podido establecer.
						partida = null;
						if (((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().size() > 0)
							partida = ((ITipoListaPartidasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion()
									.get(((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().size() - 1)).getLista()
									.get(nombrePartida + "("	+ tAux.getLocalizacion((ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()))	+ ")");
						if (partida == null)
							partida = (IPartidaModificadaReglas) new PartidaModificada(
									tAux, nombrePartida);
						partida.setEstadoAnterior(valorAnterior);
						partida.setEstadoPosterior(estado);
						anniadirPartidaAListaAfectadasEnUnaEjecucion(sesion,
						nombrePartida, tAux, partida);
						// Inside a transaction no notification is sent from here.
						if (! ((ISesionExtendida)sesion).inTrans())((ISesionExtendida)sesion).notifica(false);
						partida = null;
					}
					return heConseguidoEstablecer;
				} catch (Exception ex) {
					if (!((ISesionExtendida)sesion).isModoSilencioso())
						if (ex instanceof ExceptionMotor) {
							((ExceptionMotor) ex)
									.setInformacionExtra(((ExceptionMotor) ex)
											.getInformacionExtra()
											+ "Partida "
											+ nombrePartida
											+ " estado " + estado);
							throw (ExceptionMotor) ex;
						} else
							throw new ExceptionMotor(ex, "Partida "
									+ nombrePartida + " estado " + estado);
					else
						return heConseguidoEstablecer;
				}
				finally
				{
					if ((tAux != null) && 
							(heConseguidoEstablecer == false)&&
							(seCreoRegistro))//anulo la fila si no he podido actualizar los datos...
					{
						borrarRegistro(sesion,tAux.getNombre());
					}
				}
  		}
  
  /**
   * Maps open to state 255 and closed to 254.
   */
  @Override
	public boolean establecerEstado(ISesion sesion, String nombrePartida, boolean abierta) throws ExceptionMotor
		{
  			if (! sesion.isEnabled()) return true;///Esto debería ser rápido.
  			
		if (abierta)
			return establecerEstado(sesion,nombrePartida,255);
		else
			return establecerEstado(sesion,nombrePartida,254);
	}
  
  /**
   * Same row as obtenerRegistroDatosTabla, turned into a list; refused while batch adds are
   * pending.
   */
  @Override
	public List<ITablaMotorEntrada> obtenerRegistroDatosTablaArrayList(ISesion sesion, String nombreTabla) throws ExceptionMotor
		{
			try
			{
				if (((ISesionExtendida)sesion).isEjecutandoBatchAnniadirRegistro()) throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",Thread.currentThread().getStackTrace());
				return FuncionesUtiles.getFuncionesUtiles().hashMap2ArrayListTablaMotorEntrada(obtenerRegistroDatosTabla(sesion,nombreTabla));
			}
			catch (ExceptionMotor ex)
			{
				ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
				throw ex;
			}
			catch (Exception e) {throw new ExceptionMotor(e,"Tabla " + nombreTabla);}
	}
  
  /**
   * Returns the node's row map from getRsDatosReferencia, null for an unknown table; refused while
   * batch adds are pending.
   */
  @Override
  public Map<String,ITablaMotorEntrada> obtenerRegistroDatosTabla(ISesion sesion, String nombreTabla) throws ExceptionMotor {
			try
			{
				if (((ISesionExtendida)sesion).isEjecutandoBatchAnniadirRegistro()) throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",Thread.currentThread().getStackTrace());
				ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				if (tAux == null) return null;
				else return tAux.getRsDatosReferencia();
			}
			catch (ExceptionMotor ex)
			{
				ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
				throw ex;
			}
			catch (Exception e) {throw new ExceptionMotor(e,"Tabla " + nombreTabla);}
	}
  
  
  /**
   * Turns the current row into typed records: each entry keeps name, value and state; ID and IDINF
   * are typed ENTERO and every other name takes its configured type, so a name missing from the
   * configuration fails. A null list gives an empty result.
   */
  @Override
	public List<ITipoDatosRegistro> obtenerRegistroTabla(ISesion sesion,String nombreTabla) throws ExceptionMotor
		{
			try
			{
				List<ITablaMotorEntrada> ret = obtenerRegistroDatosTablaArrayList(sesion,nombreTabla);
				if (ret == null)
					return new ArrayList<ITipoDatosRegistro>();
				List<ITipoDatosRegistro> ret2 = new ArrayList<ITipoDatosRegistro>();
				for (int i = 0; i < ret.size(); i++) 
				{
					ITipoDatosRegistro reg = new TipoDatosRegistro(ret.get(i).getNombreEntrada(),ret.get(i).getValor(),ret.get(i).getEstado());
					if ((ret.get(i).getNombreEntrada().toString().equalsIgnoreCase("ID"))||(ret.get(i).getNombreEntrada().toString().equalsIgnoreCase("IDINF")))
					{
						reg.setTipoDato("ENTERO");
					}
					else reg.setTipoDato(sesion.getModelo().getGestorConfiguracion().getEntrada(ret.get(i).getNombreEntrada()).getTipoDato());
					ret2.add(reg);
					reg = null;
				}
				return ret2;
			}
			catch (ExceptionMotor ex)
			{
				ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
				throw ex;
			}
			catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla);}
	}
  
  /**
   * Reads the row with index idRegistro. When it is not already active, the session is frozen and
   * the table moved there; if move does not land on idRegistro, null is returned. Example with 3
   * rows: idRegistro 5 → move keeps the current key → null. finally unfreezes whenever a freeze
   * happened.
   */
  @Override
  	public List<ITipoDatosRegistro> obtenerRegistroTabla(ISesion sesion,String nombreTabla, long idRegistro) throws ExceptionMotor
  		{
  			FreezerMotor f = new FreezerMotor(sesion);
  			try
  			{	
  				if (idRegistro != obtenerClaveActiva(sesion,nombreTabla))
  				{
  					f.freeze();
  					if (move(sesion,nombreTabla,idRegistro) != idRegistro) return null;
  				}
  				return obtenerRegistroTabla(sesion,nombreTabla);
  			}
  			catch (ExceptionMotor ex)
  			{
  				ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla + " id " + idRegistro);
  				throw ex;
  			}
  			catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla + " id " + idRegistro);}
  			finally {if (f.isFreezed()) f.unfreeze(); f=null;}
  	}
  
  /**
   * All rows of the table as lists from the data source; null for an unknown table.
   */
  @Override
  public List<List<ITipoDatosRegistro>> obtenerTabla(ISesion sesion, String nombreTabla) throws ExceptionMotor {
		try {
			ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
			if (tAux == null)
				return null;
			else
				return sesion.getOrigenDeDatos().obtenerTabla(tAux);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla "
					+ nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}
  
  /**
   * All rows of the table as maps from obtenerTablaHashMap; null for an unknown table.
   */
  @Override
	public List<Map<String, ITablaMotorEntrada>> obtenerTablaEx(ISesion sesion,String nombreTabla) throws ExceptionMotor
		{
		try
		{
			ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
			if (tAux == null) return null;
			else return sesion.getOrigenDeDatos().obtenerTablaHashMap(tAux);
		}
		catch (ExceptionMotor ex)
		{
			ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
			throw ex;
		}
		catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla);}
	}
  
  @Override
  public void enablePartidayTablasListeners(ISesion sesion, boolean habilitar) throws ExceptionMotor {
    sesion.getGestionReglas().setPartidayTablasListenersEnabled(habilitar);
  }

  /**
   * Registers a component for changes of one partida, which must be configured. The listener map
   * is created on first use, lists are keyed by the upper-cased name, and a component already in
   * the list is not added twice.
   */
  @Override
	public void addPartidaModificadaListener(ISesion sesion, IPartidaModificada componente, String nombrePartida) throws ExceptionMotor
		{
			try
			{
				if (sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida) == null) throw new ExceptionMotor("Compruebe que " + nombrePartida + " es un nombre de partida correcta...");
				///Creamos el mapa de listeners...
				if (((ISesionExtendida)sesion).getListenersPartidaModificada() == null) ((ISesionExtendida)sesion).setListenersPartidaModificada(new HashMap<String, List<IPartidaModificada>>());
							
				if (((ISesionExtendida)sesion).getListenersPartidaModificada().get(nombrePartida.toUpperCase()) == null) ((ISesionExtendida)sesion).getListenersPartidaModificada().put(nombrePartida.toUpperCase(), new ArrayList<IPartidaModificada>());
				
				if (((ISesionExtendida)sesion).getListenersPartidaModificada().get(nombrePartida.toUpperCase()).contains(componente) == false) ((ISesionExtendida)sesion).getListenersPartidaModificada().get(nombrePartida.toUpperCase()).add(componente);
			}
			catch (ExceptionMotor ex)
			{ex.setInformacionExtra(ex.getInformacionExtra() + "Partida " + nombrePartida);throw ex;}
			catch (Exception ex) {throw new ExceptionMotor(ex,"Partida " + nombrePartida);}
		}
  
  /**
   * Registers a component for a table: it joins the table's list under the upper-cased name and is
   * also registered for each configured field of the table through addPartidaModificadaListener.
   */
  @Override
	public void addTablaModificadaListener(ISesion sesion, IPartidaModificada componente, String nombreTabla) throws ExceptionMotor
		{
			try
			{
				if (sesion.getModelo().getGestorConfiguracion().getTabla(nombreTabla) == null) throw new ExceptionMotor("Compruebe que " + nombreTabla + " es un nombre de tabla correcto...");
				///Creamos el mapa de listeners...
				if (((ISesionExtendida)sesion).getListenersTablaModificada() == null)
				{
					((ISesionExtendida)sesion).setListenersTablaModificada(new HashMap<String, List<IPartidaModificada>>());
				}					

				if (((ISesionExtendida)sesion).getListenersTablaModificada().get(nombreTabla.toUpperCase()) == null) ((ISesionExtendida)sesion).getListenersTablaModificada().put(nombreTabla.toUpperCase(), new ArrayList<IPartidaModificada>());
				
				((ISesionExtendida)sesion).getListenersTablaModificada().get(nombreTabla.toUpperCase()).add(componente);	
				List<String> partidasTabla = sesion.getModelo().getGestorConfiguracion().getCamposDeTabla(nombreTabla);
				for (int i = 0; i < partidasTabla.size(); i++) 
					addPartidaModificadaListener(sesion, componente, partidasTabla.get(i));
			}
			catch (ExceptionMotor ex)
			{ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);throw ex;}
			catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla);}
	}
  
  @Override
	public void refrescarPartidaModificadaListeners(ISesion sesion) throws ExceptionMotor
		{
			refrescarPartidaModificadaListeners(sesion,null);
	}
  
  /**
   * Pushes the current value and state of each partida that has listeners to every listener of it,
   * through refrescaPartida with 0 for both numeric arguments. Nothing happens when no listener
   * map exists.
   */
  @Override
	public void refrescarPartidaModificadaListeners(ISesion sesion, String nombreTabla) throws ExceptionMotor
		{
			try
			{
				if (((ISesionExtendida)sesion).getListenersPartidaModificada() == null) return;
				for (String partida : ((ISesionExtendida)sesion).getListenersPartidaModificada().keySet()) 
				{
					List<IPartidaModificada> lista = ((ISesionExtendida)sesion).getListenersPartidaModificada().get(partida);
					// When a table name is given, only partidas of that table are refreshed.
					if ((nombreTabla != null) && (sesion.getModelo().getGestorConfiguracion().getEntrada(partida).getIdTabla().equalsIgnoreCase(nombreTabla) == false)) continue;
					String valor = obtenerPartidaString(sesion,partida);
					int estado = obtenerEstadoPartida(sesion,partida);
					for (int i = 0; i < lista.size(); i++) {lista.get(i).refrescaPartida(partida,0,0,valor,estado);}
				}
			}
			catch (ExceptionMotor ex)
			{ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);throw ex;}
			catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla);}
		}
  
  /**
   * Reverses addTablaModificadaListener: the component leaves the table list, an emptied list is
   * removed from the map, and the component is removed from each field's list too.
   */
  @Override
	public void removeTablaModificadaListener(ISesion sesion, IPartidaModificada componente, String nombreTabla) throws ExceptionMotor
		{
			try
			{
				if (sesion.getModelo().getGestorConfiguracion().getTabla(nombreTabla) == null) throw new ExceptionMotor("Compruebe que " + nombreTabla + " es un nombre de tabla correcto...",Thread.currentThread().getStackTrace());
				if ((((ISesionExtendida)sesion).getListenersTablaModificada() != null)&&(((ISesionExtendida)sesion).getListenersTablaModificada().get(nombreTabla.toUpperCase()) != null))
				{
					((ISesionExtendida)sesion).getListenersTablaModificada().get(nombreTabla.toUpperCase()).remove(componente);
					if (((ISesionExtendida)sesion).getListenersTablaModificada().get(nombreTabla.toUpperCase()).size() == 0) ((ISesionExtendida)sesion).getListenersTablaModificada().remove(nombreTabla.toUpperCase());
				}
				List<String> partidasTabla = sesion.getModelo().getGestorConfiguracion().getCamposDeTabla(nombreTabla);
				for (int i = 0; i < partidasTabla.size(); i++) 
					removePartidaModificadaListener(sesion,componente,partidasTabla.get(i));
			}
			catch (ExceptionMotor ex)
			{ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);throw ex;}
			catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla);}
	}
  
  /**
   * An emptied list is removed, so the map holds only partidas that still have listeners.
   */
  @Override
	public void removePartidaModificadaListener(ISesion sesion, IPartidaModificada componente, String nombrePartida) throws ExceptionMotor
		{
			try
			{
				if (sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida) == null) throw new ExceptionMotor("Compruebe que " + nombrePartida + " es un nombre de partida correcta...",Thread.currentThread().getStackTrace());
				if ((((ISesionExtendida)sesion).getListenersPartidaModificada() != null)&&(((ISesionExtendida)sesion).getListenersPartidaModificada().get(nombrePartida.toUpperCase()) != null)) 
				{
					((ISesionExtendida)sesion).getListenersPartidaModificada().get(nombrePartida.toUpperCase()).remove(componente);
					if (((ISesionExtendida)sesion).getListenersPartidaModificada().get(nombrePartida.toUpperCase()).size() == 0)((ISesionExtendida)sesion).getListenersPartidaModificada().remove(nombrePartida.toUpperCase());
				}
			}
			catch (ExceptionMotor ex)
			{ex.setInformacionExtra(ex.getInformacionExtra() + "Partida " + nombrePartida);throw ex;}
			catch (Exception ex) {throw new ExceptionMotor(ex,"Partida " + nombrePartida);}
		}
  
  @Override
	public void funcionesErrorComportamientoEspecial(ISesion sesion, boolean habilitar)
			throws ExceptionMotor {
		sesion.isFuncionesErrorComportamientoEspecial();
	}
  
  @Override
  public boolean isFuncionesErrorComportamientoEspecial(ISesion sesion) throws ExceptionMotor {
    return sesion.isFuncionesErrorComportamientoEspecial();
  }
  
  @Override
  public Object clona(ISesion sesion) throws ExceptionMotor {
		return sesion.getOrigenDeDatos().clona();
  }
  
  @Override
  public boolean restauraDocumento(ISesion sesion, Object datos) throws ExceptionMotor {
    return sesion.getOrigenDeDatos().restauraDocumento(datos);
  }
  
  /**
   * Transaction mode is kept by the data source; this setter and the getter after it only pass it
   * through.
   */
  @Override
  public void setModoTransacciones(ISesion sesion, int modoTransaccion) throws ExceptionMotor {
		sesion.getOrigenDeDatos().setModoTransacciones(modoTransaccion);
	}
  
  @Override
  public int getModoTransacciones(ISesion sesion) throws ExceptionMotor {
    return sesion.getOrigenDeDatos().getModoTransacciones();
  }
  
  /**
   * Checks the node's current row before it is written. With deferred write (1) the data source's
   * own establecerPartidas is used, and a NotImplementedException there falls back to the generic
   * check on the node's row map. Name and keys are captured first so errors can report them.
   */
  @SuppressWarnings("unused")
	protected boolean establecerPartidas(ISesion sesion, ITablaMotor tAux) throws ExceptionMotor
	{
		String nombreTabla = "";
		long iDFisico = 0;
		long claveSuperior = 0;
		try
		{
			nombreTabla = tAux.getNombre();
			iDFisico = tAux.getClaveActiva();
			claveSuperior = tAux.getClaveSuperior();		
			if (sesion.getOrigenDeDatos().getDifferedWrite() == 1)///Con escritura diferida se delega en el origen de datos
			{
				try
				{
					return sesion.getOrigenDeDatos().establecerPartidas(tAux);
				}
				catch(NotImplementedException ex) {}//Si el origen de datos no lo implementa se sigue con la comprobacion generica
				}
	
				return establecerPartidas(sesion,tAux.getRsDatosReferencia(),tAux.getNombre(),tAux.getClaveActiva(),tAux.getClaveSuperior(),false);
			}
			catch(ExceptionMotor ex) 
			{
				ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla + " id " + iDFisico + " id padre " + claveSuperior);			
				throw ex;
			}
			catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla + " id " + iDFisico + " id padre " + claveSuperior);}
	}
  
  	/**
  	 * Checks that the row's fields belong to nombreTabla. ID and IDINF are skipped. Outside silent
  	 * mode the first other field decides: true if its configured table matches, an error
  	 * otherwise. In silent mode mismatches are skipped until a match; the result is true either
  	 * way, as for a row with no other fields.
  	 */
  	protected boolean establecerPartidas(ISesion sesion, Map<String,ITablaMotorEntrada> rs,String nombreTabla, long iDFisico, long claveSuperior, boolean sonEstados) throws ExceptionMotor
  		{
  			try
  			{
  				String tabla = "";
  				String partida = "";
  				boolean encontrado = false;
					Set<String> s = rs.keySet();
					Iterator<String> it = s.iterator();
					while (it.hasNext()) {
						partida = it.next().toString();
						if ((partida.equalsIgnoreCase("ID"))
								|| (partida.equalsIgnoreCase("IDINF")))
							continue;
						tabla = sesion.getModelo().getGestorConfiguracion()
								.getEntrada(partida).getIdTabla();

						encontrado = false;
						if (tabla.equalsIgnoreCase(nombreTabla)) {
							encontrado = true;
							return true;
						}
						if (!encontrado) {
							/* El origen de datos me ha cambiado la estructura */
							if (!((ISesionExtendida)sesion).isModoSilencioso())
								throw new ExceptionMotor("Al establecer partidas la partida " + partida + " no parece pertenecer a la tabla "+ nombreTabla);
						}
					}
			return true;
			}catch(ExceptionMotor ex) 
			{
				ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla + " id " + iDFisico + " id padre " + claveSuperior);			
				throw ex;
			}
			catch (Exception ex) {throw new ExceptionMotor(ex,"Tabla " + nombreTabla + " id " + iDFisico + " id padre " + claveSuperior);}
  	}

  	
  	/**
  	 * Checks the table's current row through establecerPartidas. An unknown table gives false, and
  	 * errors give false in silent mode.
  	 */
  	@Override
	public boolean flush(ISesion sesion, String nombreTabla) throws ExceptionMotor {
			try
			{
				if ((nombreTabla == null)||(nombreTabla.length() == 0)) return establecerPartidas(sesion,null, "", (long) -1, (long) -1,false);

				ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				if (tAux == null) return false;
				return establecerPartidas(sesion,tAux);
			}
			catch (Exception ex)
			{
				if (! ((ISesionExtendida)sesion).isModoSilencioso())
				{
					if (ex instanceof ExceptionMotor)
					{
						((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Tabla " + nombreTabla);			
						throw (ExceptionMotor) ex;
					}
					else throw new ExceptionMotor(ex,"Tabla " + nombreTabla);
				}
				else return false;
			}
	}
  	
	/**
	 * Batch-aware flush: while batch adds are pending, only calls flagged as coming from the batch
	 * pass.
	 */
	protected boolean flush(ISesion sesion, String nombreTabla,
			boolean llamadaEjecutandoBatchAnniadirRegistro)
			throws ExceptionMotor {
		if (((ISesionExtendida) sesion).isEjecutandoBatchAnniadirRegistro()
				&& !llamadaEjecutandoBatchAnniadirRegistro)
			throw new ExceptionMotor(
					"Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",
					Thread.currentThread().getStackTrace());

		return flush(sesion, nombreTabla);

	}
	
	@Override
	public boolean flushActualizarRegistro(ISesion sesion, String nombreTabla)
			throws ExceptionMotor {
		return flush(sesion, nombreTabla);
	}
    
  /**
   * This setter and the three accessors after it pass their flags straight to the session.
   */
  @Override
	public void setIgnorarRegistrosDeEstados(ISesion sesion, boolean habilitar)
			throws ExceptionMotor {
		((ISesionExtendida)sesion).setIgnorarRegistrosDeEstados(habilitar);
  }
 
  @Override
	public void setTablaIdInfCacheHabilitada(ISesion sesion, boolean habilitar)
			throws ExceptionMotor {
		((ISesionExtendida)sesion).setTablaIdInfCacheHabilitada(habilitar);
  }
 
  @Override
  public boolean getIgnorarRegistrosDeEstados(ISesion sesion) throws ExceptionMotor {
  	return ((ISesionExtendida)sesion).getIgnorarRegistrosDeEstados();
  }
  
  
  @Override
	public boolean getTablaIdInfCacheHabilitada(ISesion sesion)
			throws ExceptionMotor {
		return ((ISesionExtendida)sesion).getTablaIdInfCacheHabilitada();
	}
 
  /**
   * Returns whether the table node exists.
   */
  @Override
  public boolean forzarEscrituraRsDatosRsEstadosalOD(ISesion sesion, String nombreTabla) throws ExceptionMotor {
  	try {return (((ISesionExtendida)sesion).obtenerNodoTabla(nombreTabla) != null);}
  	catch(ExceptionMotor ex) {throw ex;}
  	catch(Exception ex) {throw new ExceptionMotor(ex);}
  }
  
  /**
   * Zero value for a partida's type: 0.0 for DOBLE, the text "0" for BIGDECIMAL, false for LOGICO,
   * 0 for ENTERO and "" otherwise; null for an unknown entry or any error.
   */
  @SuppressWarnings("unused")
	protected Object obtenerTipoDatoPartida(ISesion sesion,String partida)
	{
		try
		{
			String tipo;
			IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(partida);
			if (ent==null) return null;
			tipo = ent.getTipoDato();
			if (tipo.equalsIgnoreCase("DOBLE")) return Double.valueOf(0);
			else if(tipo.equalsIgnoreCase("BIGDECIMAL")) return "0";
			else if (tipo.equalsIgnoreCase("LOGICO")) return Boolean.valueOf(false);
			else if (tipo.equalsIgnoreCase("ENTERO")) return Integer.valueOf(0);
			else return "";
		}
		catch (Exception e){return null;}///Ojo por si se produce una excepcion...
	}
  
  /**
   * Converts the configured initial value to its type: Integer for ENTERO, double for DOBLE,
   * Boolean for LOGICO, the raw value for BIGDECIMAL, and "0" for CADENA_NUMERICA whatever is
   * configured; other types return its text. An unknown partida or an unparsable value, such as ""
   * for ENTERO, becomes an ExceptionMotor.
   */
  @Override
  @SuppressWarnings("static-access")
  public Object obtenerValorInicialPartida(ISesion sesion,String partida) throws ExceptionMotor {
  	try
		{
  		IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(partida);
  		if (ent.getTipoDato().equalsIgnoreCase("ENTERO")) return Integer.valueOf(ent.getValorInicial()).intValue();
  		if (ent.getTipoDato().equalsIgnoreCase("DOBLE")) return Double.valueOf(ent.getValorInicial()).doubleValue();
  		if (ent.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) return ent.getValorInicial();
  		if (ent.getTipoDato().equalsIgnoreCase("LOGICO")) return Boolean.valueOf(ent.getValorInicial());
      if (ent.getTipoDato().equalsIgnoreCase("CADENA_NUMERICA")) return "0";
			return ent.getValorInicial().toString();
		}
		catch (ExceptionMotor ex) 
		{
			ex.setInformacionExtra(ex.getInformacionExtra() + "Imposible obtener valor inicial de " + partida);
			throw ex;
		}
  	catch(Exception ex) {throw new ExceptionMotor(ex,"Imposible obtener valor inicial de " + partida);}
	}
  
  /**
   * Parses text by the partida's type: Double, Boolean or Integer, the text itself for BIGDECIMAL,
   * and "" for any other type. Parse failures give null, so "3.0" for an ENTERO returns null.
   */
  @SuppressWarnings({ "static-access", "unused" })
  protected Object obtenerDatoPartidaCreadoSegunSuValorString(ISesion sesion,String partida, String valorEnString)
	{
		try
		{
			IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(partida);
			if (ent == null) return null; ///Esto sería un error... pero bueno.
			if (ent.getTipoDato().equalsIgnoreCase("DOBLE")) return Double.valueOf(valorEnString);
			else if (ent.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) return (valorEnString);
			else if (ent.getTipoDato().equalsIgnoreCase("LOGICO")) return Boolean.valueOf(valorEnString);
			else if (ent.getTipoDato().equalsIgnoreCase("ENTERO")) return Integer.valueOf(valorEnString);
			else return "";
		}
		catch (Exception e){return null;}///Ojo por si se produce una excepcion...
	}  
  
  /**
	 * Obtenemos el estado por defecto de la partida
	 * @return estado inicial de la entrada o 255 si no existe
	 * @throws ExceptionMotor
	 */@SuppressWarnings("unused")
	protected int obtenerEstadoDefectoPartida(ISesion sesion, String partida) throws ExceptionMotor {
			// Errors are rethrown with the partida name; silent mode does not apply here.
			try
			{
				int estadoDevolver = 255; // abierta
				IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(partida);
				if (ent != null)
					estadoDevolver = ent.getEstadoInicial();
				return estadoDevolver;
			}
			catch (ExceptionMotor ex) 
			{
				ex.setInformacionExtra(ex.getInformacionExtra() + "Partida " + partida);
				throw ex;
			}
			catch (Exception e) {throw new ExceptionMotor(e,"Partida " + partida);}
	}
  
  
  /**
	 * Obtenemos el resultado segun su tipo 
	 * @return Object
	 */
	protected Object obtenerDatoDelOrigenSegunSuTipoDato(ISesion sesion,String partida, ITablaMotor nodoAux,Object resultado)
		{
			// Returns the value itself when it is a String, Double, BigDecimal, Boolean or
			// Integer, and null for anything else, for example a Long.
			if (resultado instanceof String)
				return (String) resultado;
			else if (resultado instanceof Double)
				return (Double) resultado;
			else if (resultado instanceof BigDecimal)
				return (BigDecimal) resultado;
			else if (resultado instanceof Boolean)
				return (Boolean) resultado;
			else if (resultado instanceof Integer)
				return (Integer) resultado;
			else
				return null;
		}
  
  /**
   * Reads a partida like obtenerPartidaString but without the CADENA_NUMERICA rule; the result is
   * always text despite the Object return type. establecerPartida calls it in silent mode for the
   * previous value, where a failure yields null.
   */
  @SuppressWarnings("static-access")
  @Override
  public Object obtenerPartida(ISesion sesion, String nombrePartida) throws ExceptionMotor {
			try
			{
				String nombreTabla = ((ISesionExtendida)sesion).buscarPartidaEnTabla(nombrePartida);
				if (nombreTabla.length() == 0) throw new ExceptionMotor("La partida no se encuentra en ninguna tabla del modelo");
				
				ITablaMotor tAux = ((IBusquedaNodos)((ISesionExtendida)sesion).getBusquedaNodosObj().get(((ISesionExtendida)sesion).getPunteroActual())).buscarNodo(nombreTabla, (ITablaMotor) ((ISesionExtendida)sesion).getVarNodoPrincipal().get(((ISesionExtendida)sesion).getPunteroActual()));
				if (tAux == null) throw new ExceptionMotor("La relación que identifica la partida con su tabla no es correcta nombre de tabla: " + nombreTabla);
				
				Object res = null;
			
				res = tAux.obtenerPartidaString(nombrePartida.toUpperCase());
				if (res != null) {
					
					if (res.toString().trim().length() == 0)
						res = devolverValorDatoParseadoSegunTipo(sesion,nombrePartida);
					return res.toString();
				}
				// La partida no estaba en el origen, obtenemos su valor inicial y
				// por lo tanto la tabla no la voy a utilizar...
				res = obtenerValorInicialPartida(sesion,nombrePartida);
				return res.toString();
			}
			catch(Exception ex)
			{
				if (! ((ISesionExtendida)sesion).isModoSilencioso())
				{
					if (ex instanceof ExceptionMotor)
					{
						((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Partida " + nombrePartida);			
						throw (ExceptionMotor) ex;
					}
					else throw new ExceptionMotor(ex,"Partida " + nombrePartida);
				}
				else return null;
			}
	}
  
  /**
   * Default text for a partida whose stored value is blank: "0" for numeric types per
   * esTipoNumerico, "false" for LOGICO and FICTICIA, "" otherwise. An unconfigured partida throws,
   * or gives null in silent mode.
   */
  protected String devolverValorDatoParseadoSegunTipo(ISesion sesion,String nombrePartida) throws ExceptionMotor
		{
			try
			{
				String tipoDato = "";
				IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida);
				if (ent == null) throw new ExceptionMotor("No se puede devolver el dato parseado según el tipo porque la partida no tiene indicado el tipo de campo en el fichero Entradas.xml");
				tipoDato = ent.getTipoDato();
				if ( ent.esTipoNumerico()) return "0";
				if ((tipoDato.equalsIgnoreCase("LOGICO")) || (tipoDato.equalsIgnoreCase("FICTICIA"))) return "false";
				return "";
			}
			catch(Exception ex)
			{
				if (! ((ISesionExtendida)sesion).isModoSilencioso())
				{
					if (ex instanceof ExceptionMotor)
					{
						((ExceptionMotor) ex).setInformacionExtra(((ExceptionMotor) ex).getInformacionExtra() + "Partida " + nombrePartida);			
						throw (ExceptionMotor) ex;
					}
					else throw new ExceptionMotor(ex,"Partida " + nombrePartida);
				}
				else return null;
			}
	}
  
  /**
   * Stores a changed partida in the last group of the session's affected partidas; outside a
   * transaction nothing is kept. Entries whose value text and state did not change are skipped, so
   * 1 and "1" count as equal. The localization is filled once from the node relative to the main
   * node, and a Double in exponent form such as 1.0E7 is rewritten through doubleToString. Under
   * the key "NAME(localization)", a later change of the same partida on the same row replaces the
   * entry.
   */
  protected void anniadirPartidaAListaAfectadasEnUnaEjecucion(ISesion sesion,String nombrePartida, ITablaMotor nodo,	IPartidaModificadaReglas partida) throws ExceptionMotor
		{
			try
			{
				//No me ocupo de grupos de partidas sin transacción, por lo tanto obviamos esto en la lista...
				if (! ((ISesionExtendida)sesion).inTrans()) return;
				//Sin cambios de valor ni de estado no se registra
				if ((partida.getValorAnterior().toString().equals(partida.getValorPosterior().toString()))&&(partida.getEstadoAnterior()==(partida.getEstadoPosterior()))) return;
				if (((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().size() == 0) ((ISesionExtendida)sesion).anniadirGrupoPartidasAfectadasEnUnaEjecucion();
				// Localizacion de la partida en el arbol
				
				if (partida.getLocalizacion().length() == 0)
					partida.setLocalizacion(nodo.getLocalizacion(getNodoPrincipal(sesion)));
				if ((partida.getValorPosterior() != null) && (partida.getValorPosterior() instanceof Double) && (partida.getValorPosterior().toString().contains("E")))
					partida.setValorPosterior(FuncionesUtiles.getFuncionesUtiles().doubleToString((double)partida.getValorPosterior()));
	
				((ITipoListaPartidasAfectadasEnUnaEjecucion)((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().get(((ISesionExtendida)sesion).getListaPartidasAfectadasEnUnaEjecucion().size() - 1)).getLista().put( nombrePartida + "(" + partida.getLocalizacion() + ")",partida);
			}
			catch (ExceptionMotor ex)
			{ex.setInformacionExtra(ex.getInformacionExtra() + "Partida " + nombrePartida);throw ex;}
			catch (Exception ex) {throw new ExceptionMotor(ex,"Partida " + nombrePartida);}
		}
  
  
  	/**
  	 * Makes sure a write gets a usable value: non-blank text is returned unchanged; blank or null
  	 * text becomes "0" for ENTERO, DOBLE and BIGDECIMAL and "false" for LOGICO, and stays as it is
  	 * for other types or when the partida cannot be identified.
  	 */
  	@SuppressWarnings("static-access")
  	private String valorDependienteDeTipo(ISesion sesion, String nombrePartida,String valString)
  	{
  		String valorString = valString;
  		/* En el caso que por lo que sea me llegue un valor nulo a establecer partida
  		necesito siempre algun valor válido*/
  		try
  		{
  			if ((valorString != null) && (valorString.trim().length() > 0)) return valorString;
  			
  			IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida);
        
  			if (ent == null) throw new ExceptionMotor("No puedo identificar la partida");
        
  			if ((ent.getTipoDato().equalsIgnoreCase("ENTERO")) || (ent.getTipoDato().equalsIgnoreCase("DOBLE")) || (ent.getTipoDato().equalsIgnoreCase("BIGDECIMAL"))) return "0";
  			if (ent.getTipoDato().equalsIgnoreCase("LOGICO")) return "false";

  			return valorString;
  		}
  		catch(Exception ex){return valorString;}
  }
  	
  
	/**
	 * Creamos un registro si no hay añadida una fila en la tabla.
	 * 
	 * @param tAux
	 *          tabla donde crear el registro
	 * @return true en caso de crear el registro.
	 * @throws ExceptionMotor
	 */
	@SuppressWarnings("deprecation")
	private boolean crearRegistroSiNoExiste(ISesion sesion, ITablaMotor tAux)
			throws ExceptionMotor {
		// A row is created only when the node exists and its active key is 0. When the session
		// keeps a map of rows added by rules during import, the table name is stored there with
		// its parent localization. Success means anniadirRegistro returned above 0, so -1, -2
		// (MAX_REG reached) and 0 all count as not created.
		try {
			if (tAux == null)
				return false;
			if (tAux.getClaveActiva() != 0)
				return false;

			if (((ISesionExtendida)sesion).getRegistrosAñadidosPorReglasAlImportar() != null)
				((ISesionExtendida)sesion).getRegistrosAñadidosPorReglasAlImportar().put(
						tAux.getNombre(), FuncionesUtiles.getFuncionesUtiles()
								.dameCadenaPadreLocalizacion(tAux.getLocalizacion()));

			return (anniadirRegistro(sesion,tAux.getNombre()) > 0);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

}
