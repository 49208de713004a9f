/*
 * Reads the page-26 block between <T10026> and </T10026> as fixed-width fields. Each field goes to
 * validarEstablecer with page "26", a running row number and a data type. As on page 25, all the
 * work is in the constructor: pos and num move together through incPos, so the order of the
 * statements is the record layout, and any exception stops parsing and is only printed. Unlike
 * page 25, this page adds nothing to a list of rows for multiple entries.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;

public class ImportacionRentaPag26 extends ImportacionRentaSwing implements Serializable{
	
	private static final long serialVersionUID = -8229065689068992871L;
	
	private int pos = 0;
	private int num = 0;

	/**
	 * A null resultado or a missing closing tag throws inside the try and is only printed, leaving
	 * the page unparsed.
	 */
	ImportacionRentaPag26(String resultado, IImportacionBOE utilidadesEmpaquetador) {
		setUtilidadesImportacionBoe(utilidadesEmpaquetador);
		String bloque = "";

		try {
			// If the tag is absent, bloque stays empty and the parse below is skipped.
			if (resultado.contains("<T10026>")) {
				bloque = resultado.substring(resultado.indexOf("<T10026>") + "<T10026>".length(), resultado.indexOf("</T10026>"));
			}

			if (bloque != null && bloque.length() > 0) {
				String pagina = "26";
				String campo = "";
				IImportacion.TipoDatosEstandarChrs tipo = null;
				String entraMultiple = "";
				String valor = "";
				
				// Together with the skip of one character below, this gives the first field row 6.
				num = 5;
				
				// RESINGDEV sits at offsets 1 to 14 as row 6. Signed 13-character amounts then
				// alternate with one-character flags read as LITERAL_1ATRUE; for example, ZCOMPE
				// is at offset 14, row 7.
				incPos(1);	campo= "RESINGDEV";	tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;	valor = bloque.substring(pos, pos + 13);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(13);
				campo= "ZCOMPE";	tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;		valor = bloque.substring(pos, pos + 1);	    validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	    incPos(1);

				// RESDECCOMP takes offsets 15 to 28 as row 8, then flags Y01 and Y02 sit at
				// offsets 28 and 29 as rows 9 and 10.
				campo= "RESDECCOMP";tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;	valor = bloque.substring(pos, pos + 13);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(13);
				campo= "Y01";		tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;		valor = bloque.substring(pos, pos + 1);	    validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	    incPos(1);
				campo= "Y02";		tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;		valor = bloque.substring(pos, pos + 1);	    validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	    incPos(1);
				
				// Offsets 30 to 43, row 11.
				campo= "Y1PLAZO";	tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;	valor = bloque.substring(pos, pos + 13);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(13);

				// One-character numeric fields such as FPAGOC pass 0 as the last argument, where
				// the 13-character amounts pass 2. FPAGOC is at offset 43, row 12.
				campo= "FPAGOC";	tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		valor = bloque.substring(pos, pos + 1);	    validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 0);	incPos(1);
				campo= "Y40";		tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;		valor = bloque.substring(pos, pos + 1);	    validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	    incPos(1);
				campo= "Y41";		tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;		valor = bloque.substring(pos, pos + 1);	    validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	    incPos(1);

				// Y2PLAZO takes offsets 46 to 59 as row 15, after flags Y40 and Y41 at offsets 44
				// and 45.
				campo= "Y2PLAZO";	tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;	valor = bloque.substring(pos, pos + 13);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(13);

				campo= "FORMADEVC";	tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		valor = bloque.substring(pos, pos + 1);	    validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 0);	incPos(1);

				// YDEVOL ends at 73, and Y81 then takes 34 characters. The block therefore needs
				// 107 characters for every field to be read, with row 18 the last.
				campo= "YDEVOL";	tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;	valor = bloque.substring(pos, pos + 13);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(13);
				campo= "Y81";		tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;	valor = bloque.substring(pos, pos + 34);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	    incPos(34);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves the offset and the row number together, once after each field.
	 */
	private void incPos(int incremento) {
		pos += incremento;
		num++;
	}
}
