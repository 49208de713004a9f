/*
 * Reads the page-25 block of an imported declaration text, the part between the <T10025> and
 * </T10025> tags, and cuts it into fixed-width fields. Each field goes to the inherited
 * validarEstablecer with the page id "25", a running box number, a data type and a key such as VA1
 * or NIFVAL2. The pos and num fields act as a shared cursor that incPos moves after each field, so
 * the calls must stay in record order. A page holding anything besides zeros and spaces is also
 * added to the caller's template list.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

public class ImportacionRentaPag25 extends ImportacionRentaSwing implements Serializable{
	private static final long serialVersionUID = -2629483825264304604L;
	/**
	 * Character offset into the page body where the next field starts; only the constructor and
	 * incPos change it.
	 */
	private int pos = 0;
	/**
	 * Box number passed with each field; it rises by one per field, whatever the field's width.
	 */
	private int num = 0;

	ImportacionRentaPag25(String contenidoSinEstandarizar, List<String> lTemplatesNegros, IImportacionBOE importacionBoe){
		this.setUtilidadesImportacionBoe(importacionBoe);
		String pag25 = "";
		try{
			// Without the opening tag the body stays empty and no field is parsed. If the opening
			// tag is present but the closing one is missing, indexOf returns -1, substring throws,
			// and the catch below handles it.
			if(contenidoSinEstandarizar.contains("<T10025>")){
				pag25 = contenidoSinEstandarizar.substring(
						contenidoSinEstandarizar.indexOf("<T10025>") + "<T10025>".length(),
						contenidoSinEstandarizar.indexOf("</T10025>"));
				// Removing every '0' and space leaves text only when some other character is
				// present, so a body like "000 000" is not added to the list while "000 120" is.
				// The parsing below runs in both cases.
				if (pag25.replaceAll("0","").replaceAll(" ", "").length()>0)
					lTemplatesNegros.add("<T10025>");
			}
			if(pag25!= null && pag25.length()>0){
				String sPagina25 = "25";
				int num = 0;
				String textoPagina = "";
				String textoValidacion = "";
				// Registro de ancho fijo: cada campo avanza la posicion y el numero de casilla
				this.num = 5;
				// Starting num at 5 and stepping once makes the first field box 6 at offset 1, so
				// the first character of the body is skipped. After VA1 the cursor is at offset 14
				// and box 7.
				this.incPos(1);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"VA1", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"VA2", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA3", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA4", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA5", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA6", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA7", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA8", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA9", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA11", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA12", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA13", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				textoPagina ="";
				textoValidacion = "";
				// The twelve 13-character amounts end at offset 157, so this 9-character NIF is
				// box 18. Each NIF, amount and 20-character name group takes 42 characters, ending
				// here at offset 199.
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,"NIFVAL1",
						pag25.substring(this.pos, this.pos+9));
				this.incPos(9);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA14", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_AN,"NONIFVAL1", pag25.substring(this.pos, this.pos+20));
				this.incPos(20);
				textoPagina ="";
				textoValidacion = "";
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,"NIFVAL2", pag25.substring(this.pos, this.pos+9));
				this.incPos(9);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA15", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_AN,"NONIFVAL2", pag25.substring(this.pos, this.pos+20));
				this.incPos(20);
				// The second NIF group ends at offset 241; the nine 13-character amounts from here
				// run to offset 358, where the third NIF starts.
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA16", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA17", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA18", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA19", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA20", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA21", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA23", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA24", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA25", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				textoPagina ="";
				textoValidacion = "";
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,"NIFVAL3", pag25.substring(this.pos, this.pos+9));
				this.incPos(9);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VA26", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"VAOD", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				// This last field ends at offset 406, so a body shorter than 406 characters makes
				// one of the substring calls throw; the validarEstablecer calls before that point
				// have already run and the remaining fields are not read.
				this.validarEstablecer(sPagina25, this.num, textoPagina, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"DEDAUTVA", pag25.substring(this.pos, this.pos+13),2);
				this.incPos(13);
			}
		}catch(Exception e){
			// Any failure, including a null content string, is printed and not rethrown, so the
			// object is still built after whatever calls had already run.
			e.printStackTrace();
		}
	}
	
	/**
	 * Moves the cursor past a field of width i and advances the box number by one; call it only
	 * after the field at the current offset has been read.
	 */
	private void incPos (int i){
		this.num ++;
		this.pos += i;
	}
}
