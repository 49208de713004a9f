package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pare.re14.Declaraciones.TablaFila;
import es.selbezo.pare.re14.ICambioListaDeclaraciones;

import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

/**
 * 
 * Clase con soporte para la actualización de la tabla índice en caso de que
 * ésta se modifique a través del manejador.
 */

public final class TableModelIndiceDeclaraciones extends DefaultTableModel
		implements ICambioListaDeclaraciones {

	public static final int ORDEN_COLUMN = 0;
	public static final int CLAVE_COLUMN = 1;
	public static final int MODELO_COLUMN = 2;
	public static final int DESCRIPCION_COLUMN = 3;
	/**
	 * Máximo número de columnas que contiene la tabla.
	 */
	public static final int COLUMN_COUNT = DESCRIPCION_COLUMN;

	/**
	 * Vector de elementos almacenados en la tabla.
	 */
	private final Vector<TablaFila> declaraciones = new Vector<TablaFila>();

	private String[] nomRow;

	private static final long serialVersionUID = 1L;

	public void add(List<TablaFila> tablaFilas) {
		int primera = getDeclaraciones().size();
		int ultima = primera + tablaFilas.size() - 1;

		getDeclaraciones().addAll(tablaFilas);
		// Rows are appended at the end, so the inserted range starts at the old size. Adding three
		// rows to five gives rows 5 to 7.
		fireTableRowsInserted(primera, ultima);

	}

	public void add(TablaFila tablaFilas) {
		int primera = getDeclaraciones().size();
		int ultima = primera;

		getDeclaraciones().add(tablaFilas);
		fireTableRowsInserted(primera, ultima);

	}

	/**
	 * Constructor.
	 */
	public TableModelIndiceDeclaraciones() {
		// Carga las declaraciones existentes.
		setDeclaraciones(Declaraciones.getDeclaraciones());

		// Suscribirse para ser informado de cualquier cambio.
		Declaraciones.addListener(this);
	}

	/**
	 * Al producirse un cambio en la manejador, se recarga la tabla índice y por
	 * tanto redibujada.
	 */
	@Override
	public void actualizarListaDeclaraciones(Vector<TablaFila> nuevasDeclaraciones) {
		// The whole list may have changed, so every row is signalled rather than a range.
		setDeclaraciones(nuevasDeclaraciones);
		fireTableDataChanged();
	}

	/**
	 * @return La columnas total de la tabla.
	 */
	@Override
	public int getColumnCount() {
		// The column count is the length of the header array, so it is five in both modes.
		return getNomRow() != null ? getNomRow().length : 0;
	}

	/**
	 * @param column
	 *            Posición de la columna de la que se obtiene su etiqueta.
	 * @return Nombre de la columna en caso de tenerla, o noName en caso
	 *         contrario.
	 */
	@Override
	public String getColumnName(int column) {
		// A column index outside the header array throws rather than falling back to "noName".
		return getNomRow()[column] != null ? getNomRow()[column] : "noName"; //NOI18N
	}

	/**
	 * Asigna el vector con el nombre de las columnas a mostrar en la tabla.
	 * 
	 * @param nomRow
	 *            Vector de Strings con las etiquetas para cada una de las columnas.
	 */
	@Override
	public void setColumnIdentifiers(Object[] nomRow) {
		super.setColumnIdentifiers(nomRow);
	}

	/**
	 * @return El número de filas correspondiente al tamaño del vector de
	 *         declaraciones.
	 */
	@Override
	public int getRowCount() {
		return getDeclaraciones() != null ? getDeclaraciones().size() : 0;
	}

	/**
	 * @return Por {@code false}, el modelo no acepta cambios en el contenido de
	 *         las celdas.
	 */
	@Override
	public boolean isCellEditable(int row, int column) {
		// The index is read-only, so no cell accepts edits.
		return false;
	}

	/**
	 * @param row
	 *            Número de la fila seleccionada.
	 * @param column
	 *            Número de la columna de la fila seleccionada.
	 * @return El {@code Objecto} contenido en la celda indicada mediante {@code 
	 * 			row} y {@code column}.
	 */
	@Override
	public Object getValueAt(final int row, final int column) {
		// A row at or past the end of the list gives an empty cell instead of an exception.
		if (getDeclaraciones().size() > row) {
			// obtenemos la fila de la declaracion
			final TablaFila elemento =
					getDeclaraciones().get(row);

			if (!Aplicacion.isECR()) {

				if (elemento != null) {
					switch (column) {
					case ORDEN_COLUMN:
						// The order column is one-based, so row 0 shows 1.
						return row + 1;
					case CLAVE_COLUMN:
						return elemento.getClave();
					case DESCRIPCION_COLUMN:
						return elemento.getDescripcion();
					case MODELO_COLUMN:
						return elemento.getModelo();
					}
				}
			} else {
				if (elemento != null) {
					switch (column) {
					case ORDEN_COLUMN:
						return row + 1;
					case CLAVE_COLUMN:
						// The day is padded to two digits, so 7 is shown as "07".
						return String.format("%02d", elemento.getDiaECR());
					case MODELO_COLUMN:
						return elemento.getDeclaracionECR();

					case DESCRIPCION_COLUMN:
						return elemento.getNifECR();
					case 4:
						// The date is split after its second and fourth characters, so "12345678"
						// is shown as "12/34/5678". A value shorter than four characters or null
						// throws here.
						String fecha = elemento.getFechaECR();
						return String.format("%s/%s/%s", fecha.substring(0, 2), fecha
								.substring(2, 4), fecha.substring(4));
					case 5:
						return elemento.getTipoECR();
					case 6:
						// Columns 6 to 12 hold action codes shown as icons, matching the ImageIcon
						// class reported for them in getColumnClass.
						return getIcono(elemento.getConjECR());
					case 7:
						return getIcono(elemento.getDeclECR());
					case 8:
						return getIcono(elemento.getConyECR());
					case 9:
						return getIcono(elemento.getHijo1ECR());
					case 10:
						return getIcono(elemento.getHijo2ECR());
					case 11:
						return getIcono(elemento.getHijo3ECR());
					case 12:
						return getIcono(elemento.getHijo4ECR());
					case 13:
						return elemento.getModECR();
					case 14:
						return elemento.getClave();

					}
				}
			}

		}

		return null;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Reporting ImageIcon lets the table draw these cells as images instead of text. Outside
		// ECR mode every column uses the parent's class.
		if (Aplicacion.isECR()) {
			switch (columnIndex) {
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				return ImageIcon.class;
			}
		}
		return super.getColumnClass(columnIndex);
	}

	/**
	 * Only "I", "F" and "P" map to an icon. Any other code, including null, gives null and the
	 * cell stays blank.
	 */
	private ImageIcon getIcono(String accion) {

		ImageIcon icono = null;
		if ("I".equals(accion)) { //NOI18N
			icono = new ImageIcon(getClass().getResource(
					"/es/selbezo/pare/aplicacion/images/imprimir.png")); //NOI18N
		} else if ("F".equals(accion)) { //NOI18N
			icono = new ImageIcon(getClass().getResource(
					"/es/selbezo/pare/aplicacion/images/guardar.png")); //NOI18N
		} else if ("P".equals(accion)) { //NOI18N
			icono = new ImageIcon(getClass().getResource(
					"/es/selbezo/pare/aplicacion/images/mundo.png")); //NOI18N
		}
		return icono;
	}

	/**
	 * @param declaraciones
	 *            {@link Vector} de las declaraciones creadas.
	 */
	public void setDeclaraciones(Vector<TablaFila> declaraciones) {
		// The contents are copied into the same vector, so the reference returned by
		// getDeclaraciones stays valid across reloads. A null argument throws from addAll.
		this.declaraciones.removeAllElements();
		this.declaraciones.addAll(declaraciones);

	}

	/**
	 * @return declaraciones {@link Vector}
	 */
	public Vector<TablaFila> getDeclaraciones() {
		return declaraciones;
	}

	/**
	 * @return Nombre de las columnas.
	 */
	public String[] getNomRow() {
		// The header array is rebuilt on every call, so labels follow the current resource bundle.
		// When no bundle is loaded, the fixed fallback texts are used. It always holds five
		// entries.
		nomRow =
				new String[] {" ", // orden
						Aplicacion.getmResource() != null ? Aplicacion
								.getmResource().getString(
										"dec.tabla.dec") : //NOI18N
								"Declaración", //NOI18N
						Aplicacion.getmResource() != null ? Aplicacion
								.getmResource().getString(
										"dec.tabla.modelo") : //NOI18N
								"modelo", //NOI18N
						Aplicacion.getmResource() != null ? Aplicacion
								.getmResource().getString(
										"menu.descripcion") : //NOI18N
								"Descripición", //NOI18N
						Aplicacion.getmResource() != null ? Aplicacion
								.getmResource().getString(
										"dec.tabla.captura") : //NOI18N
								"captura" //NOI18N	
				};

		return nomRow;
	}

}
