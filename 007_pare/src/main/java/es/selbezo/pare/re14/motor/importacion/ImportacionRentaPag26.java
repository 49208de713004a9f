/*
 * Parses the page-26 block between <T10026> and </T10026> in the same way: a cursor in pos and a
 * box counter in num walk a fixed-width record, and each slice goes to validarEstablecer with page
 * id "26", the box number, a type and a key. Unlike page 25, it takes no template list, so a page
 * is never reported as filled in.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;

public class ImportacionRentaPag26 extends ImportacionRentaSwing implements Serializable{
	private static final long serialVersionUID = -8229065689068992871L;
	private int pos = 0;
	private int num = 0;

	ImportacionRentaPag26(String contenidoSinEstandarizar, IImportacionBOE importacionBoe){
		this.setUtilidadesImportacionBoe(importacionBoe);
		String pag26 = "";
		try{
			// Only the opening tag is checked; a missing closing tag makes indexOf return -1 and
			// substring throw into the catch.
			if(contenidoSinEstandarizar.contains("<T10026>"))
				pag26 = contenidoSinEstandarizar.substring(
						contenidoSinEstandarizar.indexOf("<T10026>") + "<T10026>".length(),
						contenidoSinEstandarizar.indexOf("</T10026>"));
			if(pag26!= null && pag26.length()>0){
				int num = 0;
				String textoPagina = "";
				String textoValidacion = "";
				String sPagina26 = "26";
				// Registro de ancho fijo: cada campo avanza la posicion y el numero de casilla
				this.num = 5;
				// The first field is box 6 at offset 1; one-character flags move the cursor by 1
				// but still use a full box number each.
				this.incPos(1);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "RESINGDEV",
						pag26.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,
						"ZCOMPE", pag26.substring(this.pos, this.pos+1));
				this.incPos(1);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,"RESDECCOMP", pag26.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,"Y01", pag26.substring(this.pos, this.pos+1));
				this.incPos(1);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,"Y02", pag26.substring(this.pos, this.pos+1));
				this.incPos(1);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"Y1PLAZO", pag26.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"FPAGOC", pag26.substring(this.pos, this.pos+1),0);
				this.incPos(1);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,"Y40", pag26.substring(this.pos, this.pos+1));
				this.incPos(1);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,"Y41", pag26.substring(this.pos, this.pos+1));
				this.incPos(1);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"Y2PLAZO", pag26.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"FORMADEVC", pag26.substring(this.pos, this.pos+1),0);
				this.incPos(1);
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,"YDEVOL", pag26.substring(this.pos, this.pos+13),2);
				this.incPos(13);
				// Y81 starts at offset 73 as box 18 and ends at 107, the minimum body length; a
				// shorter body throws here or earlier and later fields are not read.
				this.validarEstablecer(sPagina26, this.num, "",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,"Y81", pag26.substring(this.pos, this.pos+34));
				this.incPos(34);
			}
		}catch(Exception e){
			// Errors are printed and not rethrown, so construction does not fail on malformed or
			// null input.
			e.printStackTrace();
		}
	}

	/**
	 * Same step as on page 25: advance the offset by the field width and the box number by one.
	 */
	private void incPos (int i){
		this.num ++;
		this.pos +=i;
	}
}
