package es.selbezo.pare.re14.gui.df;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEvent;
import com.lowagie.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Eventos que se quieran realizar en cada pagina
 */
public final class MyPdfPageEvent implements PdfPageEvent{

	
	/** Encabezado que se mostrará en la página */
	private Phrase header;
	
	/** Fecha que se muestra en cada página */
	private Phrase fecha;
	
	/** Fecha en texto */
	private String fechaTexto =null;
	
	/** Total de páginas */
	private int totalPaginas = 0;
	
    /** Constructor */
	public MyPdfPageEvent(String header,
			              int totalPaginas)
	{
		// The total page count must be known before writing, because each page prints
		// "current/total", e.g. "3/7".
		this.totalPaginas =totalPaginas;
		  /*
		   * El encabezado será el nombre de la tabla que se quiere exportar,
		   * con su tipo de letra
		   */
	   this.header = new Phrase(header, MyPdfConstants.fontTituloGeneral);
	   /*
	    * La fecha del sistema se muestra en cada página con un tipo concreto de letra
	    */
	   Date date =new Date();
	   // The date is fixed when the event is built, so every page shows the same short
	   // Spanish-format date, even if writing crosses midnight.
	   this.fechaTexto =DateFormat.getDateInstance(DateFormat.SHORT,new Locale("ES")).format(date);
       this.fecha = new Phrase(this.fechaTexto, MyPdfConstants.fontPie);
	}
	
    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onChapter(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document, float, com.lowagie.text.Paragraph)
     */
    public void onChapter(PdfWriter writer, Document document, float paragraphPosition,
            Paragraph title) {
        //Este metodo no se usa

    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onChapterEnd(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document, float)
     */
    public void onChapterEnd(PdfWriter writer, Document document, float paragraphPosition) {
        //Este metodo no se usa

    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onCloseDocument(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document)
     */
    public void onCloseDocument(PdfWriter writer, Document document) {
        //Este metodo no se usa

    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onEndPage(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document)
     */
    public void onEndPage(PdfWriter writer, Document document) {
        //Este es el metodo que se usa, primero se coge el contenido directo
        //del documento
        PdfContentByte cb = writer.getDirectContent();
        //Despues se muestra el header en la parte superior centrada
        ColumnText.showTextAligned(cb,PdfContentByte.ALIGN_CENTER, this.header,
                (document.right() -  document.left())/2  
                + document.leftMargin(), 
                document.top() + 10, 0);
        //Despues se muestra la fecha en la parte superior derecha
        ColumnText.showTextAligned(cb,PdfContentByte.ALIGN_RIGHT, this.fecha,
                document.right() -this.fechaTexto.length() - 5, document.top() + 10, 0);
        //Después la paginación.
        Integer actualPage =document.getPageNumber();
        // totalPaginas is not checked against the real page count, so a wrong value is printed as
        // given.
        Integer totPage = totalPaginas;
        // Produces text such as "3/7".
        String paginacion =actualPage.toString().concat("/"+totPage.toString());
        ColumnText.showTextAligned(cb,PdfContentByte.ALIGN_CENTER,
        		new Phrase(paginacion, MyPdfConstants.fontPie), 
        		document.left(),document.bottom() + 10,0);
      
    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onGenericTag(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document, com.lowagie.text.Rectangle, java.lang.String)
     */
    public void onGenericTag(PdfWriter writer, Document document, Rectangle rect,
            String text) {
        //Este metodo no se usa

    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onOpenDocument(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document)
     */
    public void onOpenDocument(PdfWriter writer, Document document) {
        //Este metodo no se usa

    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onParagraph(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document, float)
     */
    public void onParagraph(PdfWriter writer, Document document, float paragraphPosition) {
        //Este metodo no se usa

    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onParagraphEnd(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document, float)
     */
    public void onParagraphEnd(PdfWriter writer, Document document, float paragraphPosition) {
        //Este metodo no se usa

    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onSection(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document, float, int, com.lowagie.text.Paragraph)
     */
    public void onSection(PdfWriter writer, Document document, float paragraphPosition, int depth,
            Paragraph title) {
        //Este metodo no se usa

    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onSectionEnd(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document, float)
     */
    public void onSectionEnd(PdfWriter writer, Document document, float paragraphPosition) {
        //Este metodo no se usa

    }

    /* (non- Javadoc)
     * @see com.lowagie.text.pdf.PdfPageEvent#onStartPage(com.lowagie.text.pdf.PdfWriter,
     *  com.lowagie.text.Document)
     */
    public void onStartPage(PdfWriter writer, Document document) {
        //Este metodo no se usa

    }
	
}
