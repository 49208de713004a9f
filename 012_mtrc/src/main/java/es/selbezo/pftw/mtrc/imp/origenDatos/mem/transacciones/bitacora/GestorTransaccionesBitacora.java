package es.selbezo.pftw.mtrc.imp.origenDatos.mem.transacciones.bitacora;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.origenDatos.ITabla;
import es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.origenDatos.mem.OrigenDatosMem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Permite llevar un registro por orden cronológico de todas las operaciones
 * realizadas durante el transcurso de una transacción, desde el punto en que
 * fue iniciada hasta que o bien se confirma o se deshacen todas las
 * modificaciones realizadas sobre los datos. Por cada vez que se recibe una
 * orden de inicio de transacción se apila un registro en la parte superior de
 * la pila.
 * </p>
 * <p>
 * En caso de recibir una orden de confirmación de la transacción, se apila un
 * registro de confirmación; al cerrarse la transacción más externa se vacía la
 * pila.
 * </p>
 * <p>
 * En caso de recibir una orden de revertir una transacción, se van sacando y
 * ejecutando las acciones contenidas en los registros y borrándose hasta
 * que se llega al registro que indica que se ha iniciado la transacción que se
 * indica.
 * </p>
 * <p>
 * Admite transacciones anidadas.
 * </p>
 */
public class GestorTransaccionesBitacora implements IGestorTransacciones, Serializable {
	// -----------------------------------------------------------------------------------
	// Constantes
	// -----------------------------------------------------------------------------------
	private static final long serialVersionUID = 7780003149704904838L;

	// -----------------------------------------------------------------------------------
	// Variables de instancia
	// -----------------------------------------------------------------------------------
	/**
	 * El contador de transacciones activas. Debe ser tanto como el número de
	 * transacciones iniciadas menos las finalizadas, bien por commit bien por
	 * rollback.
	 */
	private int contadorTransacciones = 0;
	/**
	 * La pila propiamente dicha que hará las veces de bitácora.
	 */
	protected List<TipoEventoTransaccion> cuadernoBitacora = null;
	/**
	 * El origen de datos asociado al presente gestor transaccional.
	 */
	private OrigenDatosMem origenDatos = null;

	// -----------------------------------------------------------------------------------
	// Métodos concretos
	// -----------------------------------------------------------------------------------
	// -----------------------------------------------------------------------------------
	@Override
	public void dispose() throws ExceptionMotor {
		// Nulificar.
		cuadernoBitacora = null;
		// After dispose the log is null, so any later event call throws until init runs again.
		origenDatos = null;
	}
	// -----------------------------------------------------------------------------------
	@Override
	public void init(Object[] parametros) throws ExceptionMotor {
		try {
			// A new empty log is created on every init, so init also drops earlier events; the
			// first parameter must be an OrigenDatosMem or the cast fails.
			cuadernoBitacora = new ArrayList<>();
			// Asignamos el origen de datos.
			origenDatos = (OrigenDatosMem)parametros[0];
		} catch (Exception e) {
			// Procesar excepción.
			throw new ExceptionMotor(e);
		}
	}
	// -----------------------------------------------------------------------------------
	/**
	 * Establecer el cuaderno de bitácora para los eventos de transacciones. En
	 * cualquier caso se pierde el cuaderno de bitácora que pudiera contener
	 * [this.cuadernoBitacora] antes de establecerlo.
	 * 
	 * @param cuadernoBitacora El contenido que tendrá la bitácora.
	 */
	protected void setCuadernoBitacora(List<TipoEventoTransaccion> cuadernoBitacora) {
		// The list is stored as given, without copying, so the caller and this manager share it
		// afterwards.
		this.cuadernoBitacora = cuadernoBitacora;
	}
	// -----------------------------------------------------------------------------------
	/**
	 * Devuelve el cuaderno de bitácora para los eventos de transacciones.
	 * 
	 * @return el cuaderno de bitácora.
	 */
	protected List<TipoEventoTransaccion> getCuadernoBitacora() {
		// Returns the live list, so changes made by the caller change the log itself.
		return cuadernoBitacora;
	}
	// -----------------------------------------------------------------------------------
	/**
	 * Devuelve el orígen de datos asociado al presente gestor transaccional.
	 * 
	 * @return el orígen de datos asociado.
	 */
	protected OrigenDatosMem getOrigenDatos() {
		// -----------------------------------------------------------------------------------
		return origenDatos;
	}
	// -----------------------------------------------------------------------------------
	// Métodos específicos de Gestor de transacciones
	// -----------------------------------------------------------------------------------
	// -----------------------------------------------------------------------------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones
	 * #addEventoInicioTransaccion()
	 */
	public boolean addEventoInicioTransaccion() throws ExceptionMotor {
		// -----------------------------------------------------------------------------------
		try {
			// Seguimiento de transacciones anidadas.
			contadorTransacciones++;
			// Apilar registro de inicio de transacción.
			cuadernoBitacora.add(new TipoEventoTransaccion(  //
							TipoEventoTransaccion.TRAN_BEGIN //
						, contadorTransacciones));
			// OK!!!
			return true;
		} catch (Exception e) {
			// Procesar excepción.
			throw new ExceptionMotor(e);
		}
	}
	// -----------------------------------------------------------------------------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones
	 * #addEventoCommitTransaccion()
	 */
	public boolean addEventoCommitTransaccion() throws ExceptionMotor {
		// -----------------------------------------------------------------------------------
		// -----------------------------------------------------------------------------------
		try {
			// ¿Quiere hacer commit sin transacciones activas?
			if (contadorTransacciones == 0) {
				// Si playas secas...
				throw new ExceptionMotor("No hay transacciones activas!!!");
			}
			// Apilar registro de confirmación de la transacción.
			cuadernoBitacora.add(new TipoEventoTransaccion(  //
							 TipoEventoTransaccion.TRAN_COMMIT //
							, contadorTransacciones));
			// Seguimiento de transacciones anidadas.
			contadorTransacciones--;
			// ¿respaldo al origen de transacciones?
			if (! enTransaccion()) {
				// Borrar referencias en los registros de la pila.
				cuadernoBitacora.clear();
			}
			// OK!!!
			return true;
		} catch (ExceptionMotor eme) {
			// Errores controlados...
			throw eme;
		} catch (Exception e) {
			// Procesar excepción.
			throw new ExceptionMotor(e);
		}
	}
	// -----------------------------------------------------------------------------------
	/**
	 * Recorre la colección de elementos que determinan la ruta desde la raíz
	 * hasta una tabla y retorna la tabla alcanzada.
	 * 
	 * @param localizacion la ruta desde la raíz.
	 * @param removerUltimoElemento si es cierto, no se recorre el último elemento de la ruta.
	 * @return la tabla localizada.
	 * @throws ExceptionMotor
	 */
	protected ITabla colocameEnLocalizacion(List<ITipoDatosCampoValor> localizacion, boolean removerUltimoElemento) throws ExceptionMotor {
		// -----------------------------------------------------------------------------------
		try {
			// -----------------------------------------------------------------------------------
			// Nos colocamos en la posición de la tabla que contiene el campo. 
			// -----------------------------------------------------------------------------------
			ITabla current = origenDatos.getRaiz();
			// Calculamos la cantidad de elementos a recorrer.
			int totalComprobaciones = localizacion.size();
			// Ajustamos la cantidad de elementos a recorrer.
			if (removerUltimoElemento == true) {
				// ¡Manos a la obra!
				totalComprobaciones--;
			}
			// Recorremos cada una de las entradas hasta localizar la recorrida.
			for (int i = 0; i < totalComprobaciones; i++) {
				// A step whose name equals the current table name, ignoring case, is skipped
				// without moving; this lets a path begin with the root itself.
				if (current.getTabla().equalsIgnoreCase(localizacion.get(i).getNombreCampo())) {
					
				} else {
					// Each remaining step moves into the child named by the field, at the index
					// held as text in the value; a non numeric value throws NumberFormatException,
					// wrapped below.
					current = current.getTablaHija(   //
							 localizacion.get(i).getNombreCampo()   //
							,Integer.valueOf(localizacion.get(i).getValor()));
				}
			}
			// --
			return current;
		} catch (Exception ex) {
			// Any failure while walking the path, such as a missing child giving a null table, is
			// reported as ExceptionMotor.
			throw new ExceptionMotor(ex);
		}
	}
	// -----------------------------------------------------------------------------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones
	 * #addEventoRollBackTransaccion()
	 */
	@SuppressWarnings("unchecked")
	public boolean addEventoRollBackTransaccion() throws ExceptionMotor {
		// --------------------------------------------------------------------------------------------
		try {
			// ¿Existen transacciones sin cerrar?
			if (enTransaccion()) {
				// Apilar registro de rollback.
				cuadernoBitacora.add(new TipoEventoTransaccion(   //
								 TipoEventoTransaccion.TRAN_ROLLBACK  //
								,contadorTransacciones));
			} else {
				// Sin transacciones activas.
				throw new ExceptionMotor("No hay transacciones activas!!!");
			}
			// Variables iniciales.
			int profundidad = 0;
			// Events are undone from the top of the stack down. The marker pushed above raises
			// depth to 1, each nested commit or rollback marker raises it again, and each begin
			// lowers it; the walk stops at the begin that returns depth to 0.
			boolean encontrada = false;
			// Example: begin, change, begin, change, commit, then rollback. Reading down: rollback
			// gives 1, commit 2, change undone, begin 1, change undone, begin 0 and stop. Both
			// changes are undone, including the one inside the committed inner transaction.
			ITabla tabla = null;
			// ¡Manos a la obra!
			while ((cuadernoBitacora.size() > 0) && (! encontrada)) {
				// ¿Qué tenemos?
				switch (cuadernoBitacora.get(cuadernoBitacora.size() - 1).getTipoTransaccion()) {
					// ---------------------------------------------------------------------------
					case TipoEventoTransaccion.TRAN_DELETED_RECORD:
						// ---------------------------------------------------------------------------
						// Datos a utilizar.
						List<ITipoDatosCampoValor> localizacionDeletedRecord = (List<ITipoDatosCampoValor>)((Object[])cuadernoBitacora.get(cuadernoBitacora.size()-1).getDatos())[0];
						// Deleted record data is an array holding the path to the record and a
						// copy of the deleted child table, in that order.
						ITabla tablaDeletedRecord = (ITabla)((Object[])cuadernoBitacora.get(cuadernoBitacora.size()-1).getDatos())[1];
						// Obtenemos la tabla.
						tabla = colocameEnLocalizacion(localizacionDeletedRecord, true);
						// Añadir el registro eliminado.
						tabla.addTablaHija(tablaDeletedRecord  //
								, Integer.valueOf(localizacionDeletedRecord.get(localizacionDeletedRecord.size() - 1).getValor()).intValue());
						// Vaciado de memoria.
						tablaDeletedRecord = null;
						// The path without its last step leads to the parent; the last step's
						// value is where the copy is put back.
						localizacionDeletedRecord = null;
						break;
					// ---------------------------------------------------------------------------
					case TipoEventoTransaccion.TRAN_ADDED_RECORD:
						// ---------------------------------------------------------------------------
						// Datos a utilizar.
						List<ITipoDatosCampoValor> localizacionAddedRecord = (List<ITipoDatosCampoValor>)cuadernoBitacora.get(cuadernoBitacora.size()-1).getDatos();
						// Obtenemos la tabla.
						tabla = colocameEnLocalizacion(localizacionAddedRecord, true);
						// Eliminar el registro añadido.
						tabla.borrarTablaHija(localizacionAddedRecord.get(localizacionAddedRecord.size() - 1).getNombreCampo()
											, Integer.valueOf(localizacionAddedRecord.get(localizacionAddedRecord.size() - 1).getValor()));
						// Vaciado de memoria.
						localizacionAddedRecord = null;
						// Added record data is the path alone; its last step names the child and
						// the position to remove.
						break;
					// ---------------------------------------------------------------------------
					case TipoEventoTransaccion.TRAN_VALUE_CHANGED:
						// ---------------------------------------------------------------------------
						// Datos a utilizar.
						List<ITipoDatosCampoValor> localizacionValueChanged = (List<ITipoDatosCampoValor>)((Object[])cuadernoBitacora.get(cuadernoBitacora.size()-1).getDatos())[0];
						// Value change data is an array holding the path and a copy of the entry
						// with its earlier value and state.
						ITablaMotorEntrada valueValueChanged = (ITablaMotorEntrada)((Object[])cuadernoBitacora.get(cuadernoBitacora.size()-1).getDatos())[1];
						// Obtenemos la tabla.
						tabla = colocameEnLocalizacion(localizacionValueChanged, false);
						// Restaurar valores y estados iniciales.
						tabla.establecerPartida(valueValueChanged.getNombreEntrada(), valueValueChanged.getValor().toString());
						// The stored state is converted through its text to an Integer, so it must
						// print as a number.
						tabla.establecerEstado(valueValueChanged.getNombreEntrada(), Integer.valueOf(valueValueChanged.getEstado().toString()));
						// Vaciado de memoria.
						valueValueChanged = null;
						// The whole path is walked here, because the changed value lies in the
						// table the path ends at, not in its parent.
						localizacionValueChanged = null;
						// Both the value and the state are put back, so the field ends as it was
						// before the change.
						break;
					// ---------------------------------------------------------------------------
					case TipoEventoTransaccion.TRAN_ROLLBACK:
						// Tratamiento de rollbacks anidados.
						profundidad++;
						// A rollback marker already in the log belongs to an inner transaction
						// whose begin is still below, so depth rises to skip that begin.
						break;
					// ---------------------------------------------------------------------------
					case TipoEventoTransaccion.TRAN_COMMIT:
						// Tratamiento de rollbacks anidados.
						profundidad++;
						// A commit marker also pairs with a begin still below, so the events of a
						// committed inner transaction are undone as well.
						break;
					// ---------------------------------------------------------------------------
					case TipoEventoTransaccion.TRAN_BEGIN:
						// Tratamiento de rollbacks anidados.
						profundidad--;
						// Reaching zero means this begin matches the rollback being processed; it
						// is removed and the walk ends.
						if (profundidad == 0) {
							// Hemos completado el rollback de la ultima transacción!!!
							encontrada = true;							
						}
						// If the log runs out before depth reaches zero, the loop ends anyway and
						// the counter is still lowered.
						break;
					// ---------------------------------------------------------------------------
					default:
						// Sin acción para otros tipos de evento.
						break;
				}
				// Borrar el último elemento analizado en la bitacora.
				cuadernoBitacora.remove(cuadernoBitacora.size() - 1);
			}
			// Seguimiento de transacciones anidadas.
			contadorTransacciones--;
			// Todo correcto.
			return true;
		} catch (ExceptionMotor eme) {
			// Errores controlados...
			throw eme;
		} catch (Exception e) {
			// Procesar excepción.
			throw new ExceptionMotor(e);
		}
	}
	// -----------------------------------------------------------------------------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones
	 * #addEventoValueChanged(es.selbezo.pftw.mtrc.api.puente.ITablaMotor,
	 * es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada)
	 */
	@SuppressWarnings("unchecked")
	public boolean addEventoValueChanged(ITablaMotor tablaMotor, ITablaMotorEntrada entrada) throws ExceptionMotor {
		// -----------------------------------------------------------------------------------
		try {
			// ¿Existen transacciones sin cerrar?
			if (! enTransaccion()) {
				// NADA! No es una transacción pendiente... Es una operación
				// normal...
				return true;
			} else {
				// Actualizamos un registro.
				cuadernoBitacora.add(new TipoEventoTransaccion(  //
						TipoEventoTransaccion.TRAN_VALUE_CHANGED //
								, new Object[] { ((ArrayList<?>)tablaMotor.getLocalizacion()).clone(), entrada.clone() }));
				// OK!!!
				return true;
			}
		} catch (ExceptionMotor eme) {
			// Errores controlados...
			throw eme;
		} catch (Exception e) {
			// Procesar excepción.
			throw new ExceptionMotor(e);
		}
	}
	// -----------------------------------------------------------------------------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones
	 * #addEventoAddedRecord(es.selbezo.pftw.mtrc.api.puente.ITablaMotor, long)
	 */
	@SuppressWarnings("unchecked")
	public boolean addEventoAddedRecord(ITablaMotor tablaMotor, long posicion) throws ExceptionMotor {
		// -----------------------------------------------------------------------------------
		try {
			// ¿Existe una transacción en curso?
			if (! enTransaccion()) {
				// Unlike value changes, adding a record outside a transaction is an error.
				throw new ExceptionMotor("No hay transacciones activas!!!");
			} else {
				// Recuperamos la localización pero sobre el registro que
				// representa a la tabla hija incluyendo la path a la misma.
				List<ITipoDatosCampoValor> localizacion = (List<ITipoDatosCampoValor>)((ArrayList<?>)tablaMotor.getLocalizacion()).clone();
				// Actualizamos la localización con el valor adecuado.
				localizacion.get(localizacion.size() - 1).setValor(String.valueOf(posicion));				
				// Registramos la copia de la localización, dado que de lo contrario sólo acumularíamos referencias y no datos.
				cuadernoBitacora.add(new TipoEventoTransaccion(   //
							TipoEventoTransaccion.TRAN_ADDED_RECORD //
							, localizacion));
				// OK!!!
				return true;
			}
		} catch (ExceptionMotor eme) {
			// Errores controlados...
			throw eme;
		} catch (Exception e) {
			// Procesar excepción.
			throw new ExceptionMotor(e);
		}
	}
	// -----------------------------------------------------------------------------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones
	 * #addEventoDeletedRecord(es.selbezo.pftw.mtrc.api.puente.ITablaMotor)
	 */
	@SuppressWarnings("unchecked")
	public boolean addEventoDeletedRecord(ITablaMotor tablaMotor) throws ExceptionMotor {
		// -----------------------------------------------------------------------------------
		// Declaraciones de variables.
		Object[] accionUndo = null;
		// -----------------------------------------------------------------------------------
		try {
			// ¿Existe una transacción en curso?
			if (! enTransaccion()) {
				// As with added records, a delete outside a transaction throws instead of being
				// ignored.
				throw new ExceptionMotor("No hay transacciones activas!!!");
			} else {
				// Recuperamos la localización pero sobre el registro que
				// representa a la tabla hija incluyendo la path a la misma.
				List<ITipoDatosCampoValor> localizacion = (List<ITipoDatosCampoValor>)((ArrayList<?>)tablaMotor.getLocalizacion()).clone();
				// Obtenemos la tabla.
				ITabla tabla = colocameEnLocalizacion(localizacion, true);
				// Hacemos un clon del elemento a borrar.
				accionUndo = new Object[] { localizacion, tabla.getTablaHija(tablaMotor.getNombre(), tablaMotor.getClaveActiva()).clone() };
				// The child is copied before it is deleted so the rollback can reinsert that copy
				// at the recorded position.
				cuadernoBitacora.add(new TipoEventoTransaccion(   //
						TipoEventoTransaccion.TRAN_DELETED_RECORD //
						, accionUndo));
				// OK!!!
				return true;
			}
		} catch (ExceptionMotor eme) {
			// Errores controlados...
			throw eme;
		} catch (Exception e) {
			// Procesar excepción.
			throw new ExceptionMotor(e);
		}
	}
	// -----------------------------------------------------------------------------------
	// Métodos de simplificación
	// -----------------------------------------------------------------------------------
	// -----------------------------------------------------------------------------------
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones
	 * #enTransaccion()
	 */
	public boolean enTransaccion() {
		// -----------------------------------------------------------------------------------
		return (contadorTransacciones > 0);
	}
}
