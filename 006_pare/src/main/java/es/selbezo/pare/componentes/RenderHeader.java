/*
 * Renders every table header cell as a centred label with a raised bevel border and the
 * application's dark background, built anew from the cell value's text on each call; the column-0
 * branch and the other branch give the same look.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Constantes;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;


public class RenderHeader
	implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

  /**
   * The value must not be null, since toString is called on it; no label is reused between cells.
   */
  public Component getTableCellRendererComponent(JTable table,
      Object value, 
      boolean isSelected,
      boolean hasFocus,
      int row, 
      int column) {
    if (column == 0) {
    	JLabel lb = new JLabel(value.toString(), SwingConstants.CENTER);
      lb.setBorder(BorderFactory.createRaisedBevelBorder());
      // A JLabel is transparent by default, so without this the dark background would not be
      // painted.
      lb.setOpaque(true);
      lb.setBackground(Constantes.getColorBkOscuro());
      lb.setHorizontalAlignment(SwingConstants.CENTER);
      lb.setText(value.toString());
      return lb;
    } else {
    	JLabel lb = new JLabel(value.toString(), SwingConstants.CENTER);
      lb.setText(value.toString());
      lb.setHorizontalAlignment(SwingConstants.CENTER);
      lb.setBorder(BorderFactory.createRaisedBevelBorder());
      lb.setOpaque(true);
      lb.setBackground(Constantes.getColorBkOscuro());
      return lb;
    }
  }
}
