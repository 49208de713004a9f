/*
 * Reads the page-25 block (the text between <T10025> and </T10025> in the imported string) as
 * fixed-width fields. Each field goes to validarEstablecer with page "25", a row number and a data
 * type. All the work happens in the constructor: pos is the read offset and num the row number,
 * and incPos advances both after each field, so the order of the statements is the record layout.
 * A block holding anything besides zeros and spaces also adds its opening tag to the caller's list
 * of rows for multiple entries. Any exception is printed and ends parsing, and the fields already
 * set stay set.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

public class ImportacionRentaPag25 extends ImportacionRentaSwing implements Serializable{
	
	private static final long serialVersionUID = -2629483825264304604L;
	
	/**
	 * Offset in the block of the next field to read. It starts at 0 and only incPos moves it.
	 */
	private int pos = 0;
	/**
	 * Row number passed to validarEstablecer. It is set to 5 before parsing and rises by one on
	 * each incPos call, so it stays in step with the field order.
	 */
	private int num = 0;

	/**
	 * A null resultado makes contains throw. A missing closing tag makes indexOf return -1, so
	 * substring throws. Both land in the catch below and leave the page unparsed.
	 */
	ImportacionRentaPag25(String resultado, List<String> filasParaPartidasMultiples, IImportacionBOE utilidadesEmpaquetador) {
		setUtilidadesImportacionBoe(utilidadesEmpaquetador);
		String bloque = "";
		// Width of each plain or signed numeric field. NIF fields take 9 characters and the two
		// alphanumeric name fields take 20.
		final int TAM_TR_NUM = 13;
		final int TAM_NIF = 9;

		try {

			// Only the first opening tag and the first closing tag count. If the tag is absent,
			// bloque stays empty and nothing is parsed.
			if (resultado.contains("<T10025>")) {
				bloque = resultado.substring(resultado.indexOf("<T10025>") + "<T10025>".length(), resultado.indexOf("</T10025>"));

				// Removing zeros and spaces leaves text only when some character is neither. A
				// block made only of '0' and ' ' is still parsed below but is not listed as a row
				// for multiple entries.
				if (bloque.replaceAll("0", "").replaceAll(" ", "").length() > 0) {
					filasParaPartidasMultiples.add("<T10025>");
				}
			}

			// bloque is empty when the tag is absent or the two tags are adjacent, and then
			// parsing is skipped.
			if (bloque != null && bloque.length() > 0) {
				String pagina = "25";
				String lin = "";
				String campo = "";
				IImportacion.TipoDatosEstandarChrs tipo = null;
				String entraMultiple = "";
				String valor = "";
				String columna = "";
				String lineaFondoBD = "";
				
				// Together with the incPos(1) that follows, this gives the first field row 6.
				num = 5;
				
				// incPos(1) skips the block's first character. VA1 is therefore read from offsets
				// 1 to 14 as row 6, VA2 from 14 to 27 as row 7, and so on. Numeric fields pass 2
				// as the last argument, while NIF and name fields use the shorter overload.
				incPos(1);	tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA1"; 				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA2"; 				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA3"; 				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA4"; 				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA5"; 				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA6"; 				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA7"; 				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA8"; 				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA9"; 				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA11";				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA12";				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;	campo = "VA13";				valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				
				// After twelve numeric fields, pos is 1 + 12 × 13 = 157 and num is 18. This NIF,
				// its amount and the 20-character name are rows 18 to 20 and end at offset 199.
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;	campo = "NIFVAL1";	valor = bloque.substring(pos, pos + TAM_NIF);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	incPos(TAM_NIF);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA14";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;	campo = "NONIFVAL1";	valor = bloque.substring(pos, pos + 20);	            validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	    incPos(20);

				// Second NIF, amount and name group: offsets 199 to 241, rows 21 to 23.
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;	campo = "NIFVAL2";	valor = bloque.substring(pos, pos + TAM_NIF);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	incPos(TAM_NIF);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA15";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;	campo = "NONIFVAL2";	valor = bloque.substring(pos, pos + 20);	        validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	        incPos(20);

				// Six amounts at offsets 241 to 319, rows 24 to 29.
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA16";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA17";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA18";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA19";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA20";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA21";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);

				// Three amounts at offsets 319 to 358, rows 30 to 32.
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA23";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA24";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA25";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);

				// Third NIF and its amount: offsets 358 to 380, rows 33 and 34.
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;	campo = "NIFVAL3";	valor = bloque.substring(pos, pos + TAM_NIF);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor);	incPos(TAM_NIF);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VA26";			valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);

				// The last two fields end at offset 406. A block shorter than 406 characters stops
				// with an exception partway through, keeping the fields already set. DEDAUTVA is
				// read as a signed number.
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;		campo = "VAOD";		    valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;	campo = "DEDAUTVA";		valor = bloque.substring(pos, pos + TAM_TR_NUM);	validarEstablecer(pagina, num, entraMultiple, tipo, campo, valor, 2);	incPos(TAM_TR_NUM);
			}
		} catch (Exception e) {
			// Every failure, including a short block or malformed tags, is only printed. The
			// object is still built, with whatever fields were set before the failure.
			e.printStackTrace();
		}
	}

	/**
	 * Advances the read offset and the row number together. Calling it once per field keeps each
	 * field's row at its position in the layout plus 6.
	 */
	private void incPos(int incremento) {
		pos += incremento;
		num++;
	}			
}
