/*
 * Records the events of a data source's transactions: start, commit and rollback, plus value
 * changes, added records and deleted records. Each add method returns a boolean and may throw
 * ExceptionMotor. enTransaccion reports whether a transaction is currently open.
 */
package es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;

/**
 * Gestiona las transacciones realizadas por un origen de datos
 *
 */
public interface IGestorTransacciones extends IAop {
	boolean addEventoInicioTransaccion() throws ExceptionMotor;
	boolean addEventoCommitTransaccion() throws ExceptionMotor;
	boolean addEventoRollBackTransaccion() throws ExceptionMotor;
	/**
	 * Takes both the table and the specific entry that changed, so a value change is recorded at
	 * entry level.
	 */
	boolean addEventoValueChanged(final ITablaMotor indexedDataRecord, final ITablaMotorEntrada indexedDataRecordEntry) throws ExceptionMotor;
	boolean addEventoAddedRecord(final ITablaMotor indexedDataRecord, final long id) throws ExceptionMotor;
	boolean addEventoDeletedRecord(final ITablaMotor indexedDataRecord) throws ExceptionMotor;
	/**
	 * Declares no ExceptionMotor, unlike the other methods, so it can be called without exception
	 * handling.
	 */
	boolean enTransaccion();
}
