package es.selbezo.pare.re11.df;

import com.lowagie.text.Font;

/**
 * Clase que define las propiedades generales del pdf. Entre otras:
 * <ol>
 * <li> Fuentes
 * <li> Grosor de borde de celda
 * <li> Altura de fila;
 * </ol>
 */
public final class MyPdfConstants {
	
	/**
	 * This is the height of each table row in PDF points.
	 */
	public final static float heightRow=19;
	/**
	 * This is the line width used by MyPdfPTableEvent for every cell border.
	 */
	public final static float cellBorderWidht=0.02f;
	public final static int MAX_ROWS = 26;

	// ------------------- FUENTES -------------------
	public static final Font fontTitulo = new Font(Font.COURIER, (float)9, Font.BOLD);
	/**
	 * Concept labels and data use the same size and differ only in weight, so the columns line up
	 * in Courier.
	 */
	public static final Font fontConcepto = new Font(Font.COURIER, (float)6.2, Font.BOLD);	
	public static final Font fontDatos = new Font(Font.COURIER, (float)6.2, Font.NORMAL);	
	public static final Font fontTituloGeneral = new Font(Font.HELVETICA, (float)9, Font.BOLD);
	public final static Font fontPie = new Font(Font.COURIER, 7, Font.BOLD);
	public final static Font fontTotales = new Font(Font.COURIER, (float)6.2, Font.BOLD);	
	//------------------- FUENTES -------------------

}
