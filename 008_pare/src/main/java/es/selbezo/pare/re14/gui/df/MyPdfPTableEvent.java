package es.selbezo.pare.re14.gui.df;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPTableEvent;

/**
 * Eventos que se producirán en la creación de la tabla.
 * Se dibujan los bordes de cada celda.
 */
public final class MyPdfPTableEvent implements PdfPTableEvent{

	/*(non- Javadoc)
     * @see
     * com.lowagie.text.pdf.PdfPTableEvent#tableLayout(com.lowagie.text.pdf.PdfPTable,float[][],float[],int,int,PdfContentByte[])
     */
    public void tableLayout(PdfPTable table, float[][] widths, float[] heights,
            int headerRows, int rowStart, PdfContentByte[] canvas) {
        // widths[row] holds the x positions of the column boundaries for that row. heights has one
        // more entry than there are rows, so heights[row + 1] is the row's bottom edge.
        float[] rowXs = widths[0];
        // Drawing on the text canvas puts the borders above cell backgrounds.
        PdfContentByte cat = canvas[PdfPTable.TEXTCANVAS];
        cat.saveState();
        cat.setLineWidth(MyPdfConstants.cellBorderWidht);
        cat.setRGBColorStroke(0, 0, 0);
        // Each row draws its top edges, a left edge on the first column and a right edge. The
        // closing bottom edge uses the boundaries of the last row.
        for (int row = 0; row < heights.length - 1; row++) {
            rowXs = widths[row];
            for (int col = 0; col < rowXs.length - 1; col++) {
                //Linea horizontal por arriba
                cat.moveTo(rowXs[col], heights[row]);
                cat.lineTo(rowXs[col + 1], heights[row]);
                cat.stroke();                       
                //Linea vertical por la izquierda, solo en la primera columna
                if (col == 0) {
                    cat.moveTo(rowXs[col], heights[row]);
                    cat.lineTo(rowXs[col], heights[row + 1]);
                    cat.stroke();
                }
            }
            //Linea vertical por la derecha, caso especial porque está al final
            cat.moveTo(rowXs[rowXs.length - 1], heights[row]);
            cat.lineTo(rowXs[rowXs.length - 1], heights[row + 1]);
            cat.stroke();
        }
        //Linea horizontal por abajo
        for (int col = 0; col < rowXs.length - 1; col++) {
            cat.moveTo(rowXs[col], heights[heights.length - 1]);
            cat.lineTo(rowXs[col + 1], heights[heights.length - 1]);
            cat.stroke();
        }
        cat.restoreState();
    }

}
