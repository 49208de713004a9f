/*
 * Draws a centred title and the creation date at the top of each page, and an "n/total" page
 * counter at the bottom, all from onEndPage as each page finishes. The date is fixed at
 * construction in the short Spanish format. The total is supplied by the caller, so it must be
 * known before writing starts. Every other page, chapter, section and paragraph callback is left
 * empty.
 */
package es.selbezo.pare.re11.df;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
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
 * Clase para generar la cabecera y pie de página de los impresos tributarios.
 * Implementa el interfaz PdfPageEvent
 */
public final class MyPdfPageEvent implements PdfPageEvent {
	

	private Phrase header;
	private Phrase fecha;
	private String fechaTexto=null;
	/**
	 * The number printed after the slash; it never changes after construction.
	 */
	private int totalPaginas=0;

	
	public MyPdfPageEvent(String titulo, int totalPaginas) {
		this.totalPaginas=totalPaginas;
		header = new Phrase(titulo, MyPdfConstants.fontTituloGeneral);
		Date d=new Date();
		fechaTexto=DateFormat.getDateInstance(DateFormat.SHORT,new Locale("ES")).format(d);
		fecha = new Phrase(fechaTexto, MyPdfConstants.fontPie);
	}
	
	public void onChapter(PdfWriter writer, Document document,
			float paragraphPosition, Paragraph title) {
	}

	public void onChapterEnd(PdfWriter writer, Document document,
			float paragraphPosition) {
	}

	public void onCloseDocument(PdfWriter writer, Document document) {
	}

	public void onEndPage(PdfWriter writer, Document document) {
		// The title is centred on the middle of the content area (half its width plus the left
		// margin), 10 points above the top margin. The right-aligned date ends its character count
		// plus 5 points left of the right edge, so an 8-character date ends 13 points in.
		PdfContentByte cb = writer.getDirectContent();
		// Cabecera
		ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
	      header,
	      (document.right() - document.left()) / 2 + document.leftMargin(),
	      document.top() + 10, 0);
		// Fecha
		ColumnText.showTextAligned(cb, Element.ALIGN_RIGHT,
			      fecha,
			      document.right() - (fechaTexto.length()+5),
			      document.top() + 10, 0);
		
		Integer nroPaginaBean=(Integer)document.getPageNumber();
		Integer totalPaginasBean=(Integer)totalPaginas;

		// For page 2 of 5 this builds "2/5", centred on the left content edge 10 points above the
		// bottom margin.
		String foot_cad= nroPaginaBean.toString().concat("/"+totalPaginasBean.toString());		
		// Paginación
		ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
			      new Phrase(foot_cad, MyPdfConstants.fontPie),
			      document.left(),
			      document.bottom() + 10, 0);
	}

	public void onGenericTag(PdfWriter writer, Document document,
			Rectangle rect, String text) {
	}

	public void onOpenDocument(PdfWriter writer, Document document) {
	}

	public void onParagraph(PdfWriter writer, Document document,
			float paragraphPosition) {
	}

	public void onParagraphEnd(PdfWriter writer, Document document,
			float paragraphPosition) {
	}

	public void onSection(PdfWriter writer, Document document,
			float paragraphPosition, int depth, Paragraph title) {
	}

	public void onSectionEnd(PdfWriter writer, Document document,
			float paragraphPosition) {
	}

	public void onStartPage(PdfWriter writer, Document document) {
	}

}
