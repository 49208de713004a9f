package es.selbezo.pare.re14.gui.df;

import com.lowagie.text.Font;

/**
 * Clase que aloja las constantes de pdf a nivel de reglas específicas de
 * visualización y de fuentes a utilizar
 */
public final class MyPdfConstants{

	
	/** Alto de la fila */
	public static final float heightRow = 19f;
	/** Grosor de línea en la celda */
	public static final float cellBorderWidht = (float)0.02;
	
	/** Número máximo de filas que se incluirán por página */
	public final static int MAX_ROWS = 26;

	
    /** Fuentes */
    public static final Font fontTitulo = 
		new Font(Font.NORMAL,9f,Font.BOLD);
    /** Fuentes */
    public static final Font fontConcepto = 
		new Font(Font.NORMAL,(float)6.2,Font.BOLD);
    /** Fuentes */
    public static final Font fontDatos = 
		new Font(Font.NORMAL,(float)6.2,Font.NORMAL);
    /** Fuentes */
    public static final Font fontTituloGeneral = 
		new Font(Font.BOLD,9f,Font.BOLD);
    /** Fuentes */
    public static final Font fontPie = 
		new Font(Font.NORMAL,7f,Font.BOLD);
    /** Fuentes */
    public static final Font fontTotales = 
		new Font(Font.NORMAL,(float)6.2,Font.BOLD);
    
}
