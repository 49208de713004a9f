package es.gob.selbezo.dit.ov.renta.gui.pt;

import java.awt.Component;
import java.awt.FontMetrics;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer that wraps words and sets each row's height to fit its text.
 */
public class LineWrapCellRenderer extends JTextArea implements TableCellRenderer {
	  

	public LineWrapCellRenderer() {
		super();
	    setWrapStyleWord(true);	    
	    setLineWrap(true);
	}
	
	 public Component getTableCellRendererComponent(JTable table,
	        Object value, boolean isSelected, boolean hasFocus, int row,
	        int column) {
		 
		validate();
		
		// The cell value must be a String; a null value throws an exception at the replaceAll
		// call.
		String texto = (String) value;
		texto=texto.replaceAll("[ \t]+", " ");

		setText(texto);
		setFont(table.getFont());
		 
		// Width is always taken from column 0, so the renderer is only right for single-column
		// tables.
		int width = (table.getColumnModel().getColumn(0).getWidth() - (2 * table.getIntercellSpacing().width)) - getMargin().left - getMargin().right;
		 
		int lines = getNumLines(texto, getFontMetrics(getFont()), width) ;
		int fontHeight = getFontMetrics(getFont()).getHeight();
		 
		// Changing the row height while rendering causes a repaint. The height equals lines times
		// font height plus margins and spacing; for example, 3 lines at 16 pixels gives 48 pixels
		// plus padding.
		table.setRowHeight(row,  (fontHeight * lines) +  getMargin().bottom + getMargin().top + table.getIntercellSpacing().height);

	 
		return this;
	}
	
	/**
	 * Obtiene el numero de lineas necesarias para imprimir la cadena de texto pasada
	 * dentro de un campo con el "metric" de fuente y la longitud especificadas. 
	 * @param texto
	 * @param metric
	 * @param width
	 * @return
	 */
	private int getNumLines(String texto, FontMetrics metric, int width) {
		
		String [] palabras = texto.split(" ");
		int numLines = 1;
		String linea = "";
		
		for(int i=0; i<palabras.length; i++) {
			if(linea.length() > 0)
				linea+=" ";
			
			linea+=palabras[i];
			// A single word wider than the column still counts as its own line, so it is never
			// split.
			if(metric.stringWidth(linea) > width) {
					numLines++;
					linea = palabras[i];
			}
		}
		
		return numLines;
	}

}
