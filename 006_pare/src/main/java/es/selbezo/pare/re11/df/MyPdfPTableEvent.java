package es.selbezo.pare.re11.df;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPTableEvent;

/**
 * Clase que extiende de {@link PdfPTableEvent}
 * Utilizada para pintar los bordes de las celdas de la tabla.
 */
public final class MyPdfPTableEvent implements PdfPTableEvent {

	/**
	 * Draws the top border of each row, the left edge of the first column and the right edge of
	 * the last column. After the loop, the bottom line of the final row is drawn using that row's
	 * column edges.
	 */
	public void tableLayout(PdfPTable table,
			float bordesX[][], float bordesY[], int cuantasHeaders,
			int soyHeaderEnElegido, PdfContentByte canvases[]) {
		float array[] = bordesX[0];
		// Index 3 is the text canvas of PdfPTable, so the lines are drawn above the cell
		// backgrounds.
		PdfContentByte pcb = canvases[3];
		// Saving the state keeps the line width and colour from leaking into later drawing. The
		// state is restored once all borders are drawn.
		pcb.saveState();
		pcb.setLineWidth(MyPdfConstants.cellBorderWidht);
		pcb.setRGBColorStroke(0,0,0);
		for (int row = 0; row < bordesY.length - 1; row++) {
			array = bordesX[row];
			for (int col = 0; col < array.length - 1; col++) {
				pcb.moveTo(array[col], bordesY[row]);
				pcb.lineTo(array[col + 1], bordesY[row]);
				pcb.stroke();
				if (col == 0){
					pcb.moveTo(array[col], bordesY[row]);
					pcb.lineTo(array[col], bordesY[row + 1]);
					pcb.stroke();
				}
			}
			pcb.moveTo(array[array.length-1], bordesY[row]);
			pcb.lineTo(array[array.length-1], bordesY[row + 1]);
			pcb.stroke();	
		}
		for (int col=0; col < array.length - 1; col++) {
			pcb.moveTo(array[col], bordesY[bordesY.length - 1]);
			pcb.lineTo(array[col+1], bordesY[bordesY.length - 1]);
			pcb.stroke();	
		}
		pcb.restoreState();
	}	

}
