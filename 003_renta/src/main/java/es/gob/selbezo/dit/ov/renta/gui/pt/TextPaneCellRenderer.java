package es.gob.selbezo.dit.ov.renta.gui.pt;

import java.awt.Component;
import java.awt.FontMetrics;

import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.html.HTMLDocument;

/**
 * Clase para visualizar como texto HTML las celdas de tabla.
 */
public class TextPaneCellRenderer extends JTextPane implements TableCellRenderer {

	public TextPaneCellRenderer(){
		super();
		setContentType("text/html");
	}
	
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {

		validate();
		
		// Cell values must be Strings. Any other type throws ClassCastException, and null fails at
		// replaceAll.
		String texto = (String)value;
		
		texto = texto.replaceAll("[ \t]+"," ");
		
		setText(texto);
		
		((HTMLDocument)getDocument()).getStyleSheet()
			.addRule("body{font-family: " + getFont().getFamily() + "; font-size: " + getFont().getSize() + ";}");
		
		setFont(table.getFont());
		
		// The width of column 0 is used for every cell, so the estimate assumes this renderer
		// fills the first column.
		int width = table.getColumnModel().getColumn(0)
				.getWidth()
				- 2 * table.getIntercellSpacing().width
				- getMargin().left
				- getMargin().right;
		// Row height is estimated from text with markup removed. The greedy "<.*>" pattern deletes
		// from the first "<" to the last ">" on a line, so text between two tags on one line is
		// not counted either.
		int lines = getNumLines(texto.replaceAll("<.*>", ""), 
				getFontMetrics(getFont()), width);
		int fontHeight = getFontMetrics(getFont()).getHeight();
		// Each render call resizes its own row when the height differs. Example: a font height of 15, 3 lines, top and
		// bottom margins of 3, and a spacing of 1 give 15*3+3+3+1 = 52.
		int rowHeight = fontHeight * lines + getMargin().bottom
				+ getMargin().top + table.getIntercellSpacing().height;
		if (table.getRowHeight(row) != rowHeight)
			table.setRowHeight(row, rowHeight);
		
		return this;
		
	}
	
	private int getNumLines (String texto,FontMetrics metric,int width) {
		
		String[] palabras = texto.split(" ");
		int numLines = 1;
		String linea = "";
		boolean hayTag = false;
		
		//Estimamos el alto de la columna en función de la longitud del texto,
		//sin contar el contenido de las etiquetas
		for (int i=0;i<palabras.length;i++) {
			if (linea.length() > 0)
				linea = linea + " ";
			
			// A word containing "<" opens a tag, and it and every following word up to the one
			// containing ">" are left out of the width estimate, so attribute text does not add
			// lines.
			if (palabras[i].indexOf("<") >= 0)
				hayTag = true;
			
			if (!hayTag)
				{
					linea = linea + palabras[i];
					if (metric.stringWidth(linea) > width) {
					// A single word wider than the column still counts as one line, because the
					// new line starts with that word alone and it is not split further.
					numLines++;
					linea = palabras[i];
				}
			}
			
			if (palabras[i].indexOf(">") >= 0)
				hayTag = false;
			
		}
		return numLines;
		
	}
	
}
