/*
 * Paints table cells, giving rows a blue background and a bold font when their first-column text
 * equals the first element of any array in the access object's lists. The match is recomputed for
 * every cell painted.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.comunDF.FuncionesDF;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

class RenderResumen extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;
	private FuncionesDF fDF = null;
	private AccesoDatosDFescritorio mAcc;
	@SuppressWarnings(value = { "unchecked" })

	public RenderResumen(AccesoDatosDFescritorio pAcc) throws Exception {
		super();
		fDF = new FuncionesDF();
		mAcc = pAcc;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		Component c;
		c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		// Highlighting wins over selection. Other rows are set to white only when unselected, so
		// the selection colours still show.
		if (resaltarCabecera(table, row) == true) {
			c.setBackground(new Color(0, 175, 255));
			c.setFont(new Font("Arial", Font.BOLD, 13));

		} else {
			if (!isSelected) {
				c.setBackground(Color.WHITE);
			}
			table.setSelectionForeground(Color.BLACK);
			table.setSelectionBackground(Color.BLUE);
		}

		return c;
	}

	public boolean resaltarCabecera(JTable pTable, int pRow) {
		String clave;
		boolean respuesta = false;
		// The model must be a DefaultTableModel holding a String in column 0, or the casts throw.
		DefaultTableModel modelo = (DefaultTableModel) pTable.getModel();
		String cadenadf = (String) modelo.getValueAt(pRow, 0);
		cadenadf = fDF.comprobarCadenaNula(cadenadf);

		// The first match returns true, and an empty key list gives false.
		for (int i = 0; i < mAcc.getListaTodasClaves().size(); i++) {
			clave = mAcc.getListaTodasClaves().get(i);
			Object dfObjeto[] = mAcc.getDfListas().get(clave);
			if (dfObjeto[0].toString().equals(cadenadf)) {
				return true;
			}
		}
		return respuesta;
	}

}
