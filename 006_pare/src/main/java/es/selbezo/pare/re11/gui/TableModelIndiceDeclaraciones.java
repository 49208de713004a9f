/*
 * Feeds a read-only Swing table with the declarations held by Declaraciones. The model keeps its
 * own Vector of rows. It copies that Vector from Declaraciones.getDeclaraciones at construction
 * and replaces its contents whenever Declaraciones calls back through
 * actualizarListaDeclaraciones, while the add methods append rows and fire insertion events.
 * getValueAt maps each column to a field of the row, using a different column set when
 * Aplicacion.isECR is true. The column headers are rebuilt from the resource bundle on each
 * request.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re11.Declaraciones;
import es.selbezo.pare.re11.ICambioListaDeclaraciones;

import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public final class TableModelIndiceDeclaraciones extends DefaultTableModel
		implements ICambioListaDeclaraciones {
	
	public static final int ORDEN_COLUMN = 0;
	public static final int CLAVE_COLUMN = 1;
	public static final int MODELO_COLUMN = 2;
	public static final int DESCRIPCION_COLUMN = 3;
	public static final int COLUMN_COUNT = 3;
	
	
	/**
	 * setDeclaraciones copies the elements into this Vector instead of keeping the caller's, so
	 * later changes to a passed-in list are not seen until the next update.
	 */
	private Vector<Declaraciones.TablaFila> declaraciones = new Vector<Declaraciones.TablaFila>();
	private String[] nomRow;
	private static final long serialVersionUID = 1L;
	
	public void add(List<Declaraciones.TablaFila> a) {
		// Inserted rows are reported by index. With 3 rows present and 2 added, primera is 3 and
		// ultima is 4.
		int primera = getDeclaraciones().size();
		int ultima = primera + a.size() - 1;
		
		this.getDeclaraciones().addAll(a);
		
		fireTableRowsInserted(primera, ultima);
	}	

	public void add(Declaraciones.TablaFila a) {
		int primera = getDeclaraciones().size();
		this.getDeclaraciones().add(a);
		
		fireTableRowsInserted(primera, primera);
	}

	public TableModelIndiceDeclaraciones() {
		
		this.setDeclaraciones(Declaraciones.getDeclaraciones());
		
		// Registering as a listener is what keeps the table current, because Declaraciones then
		// hands over replacement lists through actualizarListaDeclaraciones.
		Declaraciones.addListener(this);
	}

	@Override
	public void actualizarListaDeclaraciones(Vector<Declaraciones.TablaFila> lista) {
		// La tabla se ha actualizado y se añaden todos los datos del vector
		this.setDeclaraciones(lista);
		
		// The whole list was swapped, so the table is told that every row may have changed rather
		// than given a narrower event.
		fireTableDataChanged();
	}	
	
	@Override
	public int getColumnCount() {
		return getNomRow()!=null ? getNomRow().length : 0;
	}
	
	@Override
	public String getColumnName(int columnIndex) {
		return getNomRow()[columnIndex]!= null ? getNomRow()[columnIndex] : "noName";
	}
	
	@Override
	public void setColumnIdentifiers(Object[] columnIdentifiers) {
		super.setColumnIdentifiers(columnIdentifiers);
	}

	@Override
	public int getRowCount() {
		// The null check covers calls made while the DefaultTableModel constructor runs. At that
		// point this class's field initializer has not yet created the Vector.
		return getDeclaraciones()!=null ? getDeclaraciones().size() : 0;
	}
	
	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}

	@Override
	public Object getValueAt(int row, int column) {
        // Rows past the end, null rows and unhandled columns all yield null. Column 0 is the
        // 1-based position, so row 0 shows 1.
        if(getDeclaraciones().size() > row) {
			Declaraciones.TablaFila f = getDeclaraciones().get(row);			
			
			if(!Aplicacion.isECR()) {
				if(f != null)
					switch(column) {
						case ORDEN_COLUMN:			return row + 1;
						case CLAVE_COLUMN:			return f.getClave();
						case MODELO_COLUMN:			return f.getModelo();
						case DESCRIPCION_COLUMN:	return f.getDescripcion();
					}
			} else {
				if(f != null)
					switch(column) {
						case ORDEN_COLUMN:		return row + 1;
						// %02d pads the day to two digits, so 7 becomes 07.
						case 1: return String.format("%02d", f.getDiaECR());
						case 2: return f.getDeclaracionECR();
						case 3:
							String fecha = f.getFechaECR();
							// Splits the string into two characters, two characters and the rest,
							// joined by slashes, so 12345678 becomes 12/34/5678. A string shorter
							// than four characters makes substring throw.
							return String.format("%s/%s/%s", fecha.substring(0, 2), fecha.substring(2, 4), fecha.substring(4));
						case 4: return f.getTipoECR();
						case 5: return f.getConjECR();
						case 6: return f.getDeclECR();
						case 7: return f.getConyECR();
						case 8: return f.getHijo1ECR();
						case 9: return f.getHijo2ECR();
						case 10: return f.getModECR();
						case 11: return f.getClave();
					}
			}
        }
		return null;
	}
	
	public void setDeclaraciones(Vector<Declaraciones.TablaFila> Declaraciones) {
		this.declaraciones.removeAllElements();
		this.declaraciones.addAll(Declaraciones);
	}

	public Vector<Declaraciones.TablaFila> getDeclaraciones() {
		return declaraciones;
	}

	public String[] getNomRow() {

		// A new array is built on every call, so the headers follow the current resource bundle,
		// and the literal fallbacks are used when there is none. The array always has five
		// entries, which is the count getColumnCount reports.
		nomRow = new String[]{" ",
				(Aplicacion.getmResource() != null ? Aplicacion.getmResource().getString("dec.tabla.dec") : "Declaración"),
				(Aplicacion.getmResource() != null ? Aplicacion.getmResource().getString("dec.tabla.modelo") : "modelo"),
				(Aplicacion.getmResource() != null ? Aplicacion.getmResource().getString("menu.descripcion") : "Descripición"),
				(Aplicacion.getmResource() != null ? Aplicacion.getmResource().getString("dec.tabla.captura") : "captura")};

		return nomRow;
	}
}
