package es.selbezo.pare.re13.df;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * CellRenderer para resaltar en <code>TablaResumenDF</code> las cabeceras de un
 * bloque de concepto trasladable.
 * 
 */
class RenderResumen extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;
	private FuncionesDF fDF = null;
	private EstructurasDF edf = null;

	/**
	 * Constructor.
	 *
	 * @throws Exception
	 */
	public RenderResumen(EstructurasDF edf) throws Exception {
		super();
		fDF = new FuncionesDF();
		this.edf = edf;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected,
			boolean hasFocus, int row, int column) {
		Component cellRenderComponent = super.getTableCellRendererComponent(table, obj, isSelected,
				hasFocus, row, column);
		// Header rows get a fixed light blue background and bold font; all other unselected cells
		// are reset to white because the renderer component is reused between cells.
		if (resaltarCabecera(table, row)) {
			cellRenderComponent.setBackground(new Color(0, 175, 255));
			cellRenderComponent.setFont(new Font("Arial", Font.BOLD, 13));

		} else {
			if (!isSelected) {
				cellRenderComponent.setBackground(Color.WHITE);
			}
			// Changes the selection colours of the whole table, not just this cell.
			table.setSelectionForeground(Color.BLACK);
			table.setSelectionBackground(Color.BLUE);
		}
		return cellRenderComponent;
	}

	/**
	 * Resalta las cabeceras de los bloques de claves trasladables.
	 * 
	 * @param table
	 *            Table de resumen del Datos Fiscales.
	 * @param row
	 *            Fila actual.
	 * @return boolean Indica si hay que resaltar la fila.
	 */
	public boolean resaltarCabecera(JTable table, int row) {
		boolean esCabecera = false;
		// Obtenemos la tabla de SubClaves.
		DefaultTableModel model = (DefaultTableModel) table.getModel();

		// Cogemos el nombre del registro de la columna 0
		String registColumn0 = fDF.comprobarCadenaNula((String) model.getValueAt(row, 0));

		/*
		 * Vamos a comprobar si es la primera linea del bloque de clave.
		 */
		for (int i = 0; i < edf.getListaTodasClaves().size(); i++) {
			String c = edf.getListaTodasClaves().get(i);
			Object[] datos = edf.getDfListas().get(c);
			// Assumes every key in the list has a non-empty entry in DfListas.
			if (datos[0].toString().equals(registColumn0)) {
				esCabecera = true;
				break;
			}
		}
		return esCabecera;
	}
}
