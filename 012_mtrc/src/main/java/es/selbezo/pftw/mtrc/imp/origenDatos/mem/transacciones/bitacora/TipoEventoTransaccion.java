/*
 * Holds one entry of the transaction log: an int event kind plus an untyped payload, both fixed at
 * construction. GestorTransaccionesBitacora appends these to its list and, on rollback, pops them
 * from the end, switching on the kind to choose the undo action. The payload's shape depends on
 * the kind, so readers cast it according to the kind they find. Instances are Serializable so the
 * log can be serialized along with its owner.
 */
package es.selbezo.pftw.mtrc.imp.origenDatos.mem.transacciones.bitacora;

import java.io.Serializable;

/**
 * Almacena el tipo de evento en la bitácora teniendo cada registro por campos:
 * <ol>
 * <li>El tipo de operación registrada.</li>
 * <li>Los datos asociados a la operación registrada.</li>
 * </ol>
 */
public class TipoEventoTransaccion implements Serializable {
	// --------------------------------------------------------------------------------------------
	// Constantes
	// --------------------------------------------------------------------------------------------
	private static final long serialVersionUID = 5746232043930224822L;

	/**
	 * Codes count up from 0 by one, giving 0 through 6 down to TRAN_DELETED_RECORD. Serialized
	 * events store only the int, so renumbering would change the meaning of stored logs.
	 */
	public final static int TRAN_UNKNOWN = 0x00000000;
	public final static String TRAN_UNKNOWN_STRING    = "TRAN_UNKNOWN";

	public final static int TRAN_BEGIN = TRAN_UNKNOWN + 1;
	public final static String TRAN_BEGIN_STRING      = "TRAN_BEGIN";
	
	public final static int TRAN_COMMIT = TRAN_BEGIN + 1;
	public final static String TRAN_COMMIT_STRING     = "TRAN_COMMIT";
	
	public final static int TRAN_ROLLBACK = TRAN_COMMIT + 1;
	public final static String TRAN_ROLLBACK_STRING   = "TRAN_ROLLBACK";
	
	public final static int TRAN_VALUE_CHANGED = TRAN_ROLLBACK + 1;
	public final static String TRAN_VALUE_CHANGED_STRING     = "TRAN_VALUE_CHANGED";

	public final static int TRAN_ADDED_RECORD = TRAN_VALUE_CHANGED + 1;
	public final static String TRAN_ADDED_RECORD_STRING     = "TRAN_ADDED_RECORD";

	public final static int TRAN_DELETED_RECORD = TRAN_ADDED_RECORD + 1;
	public final static String TRAN_DELETED_RECORD_STRING     = "TRAN_DELETED_RECORD";
	
	// --------------------------------------------------------------------------------------------
	// Miembros de la clase
	// --------------------------------------------------------------------------------------------
	private int tipoTransaccion = TRAN_UNKNOWN;
	/**
	 * Begin, commit and rollback events carry the nesting counter at the time of the event.
	 * Value-changed and deleted-record events carry Object[]{location list, cloned entry or
	 * table}, and added-record events carry the location list alone.
	 */
	private Object datos = null;

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// ---------------------------------------------------------------------------
		String tipo = "";
		// ---------------------------------------------------------------------------
		switch(tipoTransaccion) {
			// A code outside 0..6 leaves tipo empty, producing "[tipo=, datos=...]".
			case TRAN_UNKNOWN:
				tipo += TRAN_UNKNOWN_STRING;
				break;
			case TRAN_BEGIN:
				tipo += TRAN_BEGIN_STRING;
				break;
			case TRAN_COMMIT:
				tipo += TRAN_COMMIT_STRING;
				break;
			case TRAN_ROLLBACK:
				tipo += TRAN_ROLLBACK_STRING;
				break;
			case TRAN_VALUE_CHANGED:
				tipo += TRAN_VALUE_CHANGED_STRING;
				break;
			case TRAN_ADDED_RECORD:
				tipo += TRAN_ADDED_RECORD_STRING;
				break;
			case TRAN_DELETED_RECORD:
				tipo += TRAN_DELETED_RECORD_STRING;
				break;
			default:
				break;
		}
		// ---------------------------------------------------------------------------
		return "[tipo=" + tipo + ", datos=" + datos + "]";
	}
	// --------------------------------------------------------------------------------------------
	// Constructores
	// --------------------------------------------------------------------------------------------
	public TipoEventoTransaccion(int tipoTransaccion, Object datos) {
		super();
		// Copia de los valores.
		this.tipoTransaccion = tipoTransaccion;
		// Kept by reference; the log's callers clone locations and values before passing them in,
		// so later edits to the live data do not alter the entry.
		this.datos = datos;
	}
	// --------------------------------------------------------------------------------------------
	// Métodos de la clase de utilidad
	// --------------------------------------------------------------------------------------------
	// --------------------------------------------------------------------------------------------
	public int getTipoTransaccion() {
		return tipoTransaccion;
	}
	// --------------------------------------------------------------------------------------------
	public Object getDatos() {
		return datos;
	}
}
