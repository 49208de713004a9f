/*
 * Reads the page-18 block of an import line. It cuts the text between <T10018> and </T10018> and
 * adds the tag to codPaginas when that text holds anything besides zeros and spaces. It then walks
 * the text as fixed-width fields. Each field is sliced at the running offset pos and passed to the
 * inherited validarEstablecer or validarEstablecerTitular, together with page "18", an empty
 * perceptor, a data type, a field name and the box number num. incPos moves pos and num forward
 * together, so each slice depends on every call before it, in order. All the work happens in the
 * constructor, and any exception there is printed and not rethrown.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

/**
 * Keeps the parsing cursor as instance state, so each instance parses one line exactly once,
 * during construction.
 */
public class ImportacionRentaPag18 extends ImportacionRentaSwing
		implements Serializable {
	private static final long serialVersionUID = 7697331322154500986L;

	/**
	 * Variables generales
	 */
	// Posicion global
	private int pos = 0;
	// Numero de la casilla para la validaci&oacute;n
	private int num = 0;

	/**
	 * The import utilities are stored first, before any parsing or validation call is made. The
	 * list passed in as codPaginas is changed in place.
	 */
	ImportacionRentaPag18(String linea, List<String> codPaginas,
			IImportacionBOE importacionBoe) {
		setUtilidadesImportacionBoe(importacionBoe);

		String contenido = "";

		try {
			// Lee de la linea los datos de la página si existen
			if (linea.contains("<T10018>")) {
				// The start index is just past the 8-character opening tag, and the end index is
				// where the closing tag begins. If the closing tag is absent, indexOf gives -1 and
				// substring throws. Control then jumps to the catch with contenido still empty, so
				// no field is read.
				contenido = linea.substring(linea
						.indexOf("<T10018>")
						+ "<T10018>"
								.length(), linea
						.indexOf("</T10018>"));
				// Zeros and spaces are stripped only to decide whether to list the page. For
				// example, "000  00" becomes empty and the tag is not added, while "0012" becomes
				// "12" and it is.
				String cadena = contenido.replaceAll("0", "");
				cadena = cadena.replaceAll(" ", "");

				if (cadena.length() > 0)
					codPaginas
							.add("<T10018>");

			}

			// Parsing runs whenever the block is non-empty, even when it is all zeros and was
			// therefore left out of codPaginas.
			if (contenido != null && contenido.length() > 0) {
				// Pagina
				final String pag = "18";
				// Perceptor
				final String perceptor = "";

				// Numero de la casilla para la validaci&oacute;n
				num = 5;

				// MDIC
				incPos(1);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"MDIC", contenido.substring(pos, pos + 13),
						2);

				// DEDIC
				incPos(13);
				// Each 13-character numeric field is passed with a trailing argument of 2. DEDIC
				// occupies substring(14, 27) as box 7, and each later field in this run moves 13
				// characters and one box further on.
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DEDIC", contenido.substring(pos, pos + 13),
						2);

				// DED2E
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DED2E", contenido.substring(pos, pos + 13),
						2);

				// DED2A
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DED2A", contenido.substring(pos, pos + 13),
						2);

				// DEDCM
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DEDCM", contenido.substring(pos, pos + 13),
						2);

				// DED7E
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DED7E", contenido.substring(pos, pos + 13),
						2);

				// DED7A
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DED7A", contenido.substring(pos, pos + 13),
						2);

				// CAHOE
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"CAHOE", contenido.substring(pos, pos + 13),
						2);

				// DEDCAHOE
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DEDCAHOE", contenido.substring(pos, pos + 13),
						2);

				// DED8E
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DED8E", contenido.substring(pos, pos + 13),
						2);

				// DED8A
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DED8A", contenido.substring(pos, pos + 13),
						2);

				// M3T1
				incPos(13);
				// After the eleven numeric fields from MDIC to DED8A, pos is 144 and num is 17.
				// This field is a single character.
				final String contenidoT1 = contenido.substring(pos, pos + 1);
				// The length passed is always 1, because the slice is one character wide.
				validarEstablecerTitular(pag, num, perceptor, contenidoT1.length(),
						"M3T1", contenidoT1);
				// M31
				incPos(1);
				// An 8-character field at substring(145, 153), typed LITERAL_FECHANORMAL. It uses
				// the overload without the trailing numeric argument.
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL,
						"M31",
						contenido.substring(pos, pos + 8));
				
				// M3C1
				incPos(8);
				// A 20-character field at substring(153, 173), typed LITERAL_CADNUM, with a
				// trailing argument of 0.
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_CADNUM,
						"M3C1",
						contenido.substring(pos, pos + 20), 0);
				// num is 19 here, and adding 3 makes it 22. The next incPos then gives M4T1 box
				// 23, so boxes 20 to 22 are never used by this page.
				num = num + 3;

				incPos(20);
				// pos is 173 here. The second group repeats the first group's layout: 1 character,
				// then 8, then 20.
				final String contenidoT2 = contenido.substring(pos, pos + 1);
				// M4T1
				validarEstablecerTitular(pag, num, perceptor, contenidoT2.length(),
						"M4T1", contenidoT2);
				// M41
				incPos(1);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL,
						"M41",
						contenido.substring(pos, pos + 8));
				// M4C1
				incPos(8);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_CADNUM,
						"M4C1",
						contenido.substring(pos, pos + 20), 0);
				// num goes from 25 to 28, so CANTM1 becomes box 29 and starts at pos 202.
				num = num + 3;

				
				// CANTM1
				incPos(20);
				// From offset 202 there are 36 consecutive 13-character numeric fields. The last
				// one, M24RICCD, is read from substring(657, 670), so contenido must hold at least
				// 670 characters for every field to be read.
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"CANTM1",
						contenido.substring(pos, pos + 13), 2);
				// BAS1
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"BAS1",
						contenido.substring(pos, pos + 13), 2);
				// DEDU1
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DEDU1",
						contenido.substring(pos, pos + 13), 2);
				// CANTM2
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"CANTM2",
						contenido.substring(pos, pos + 13), 2);
				// BAS2
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"BAS2",
						contenido.substring(pos, pos + 13), 2);
				// DEDU2
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DEDU2",
						contenido.substring(pos, pos + 13), 2);
				// DED11E
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DED11E",
						contenido.substring(pos, pos + 13), 2);
				// CANTM3
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"CANTM3",
						contenido.substring(pos, pos + 13), 2);
				// BAS3
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"BAS3",
						contenido.substring(pos, pos + 13), 2);
				// DEDU3
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DEDU3",
						contenido.substring(pos, pos + 13), 2);
				// CANTM4
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"CANTM4",
						contenido.substring(pos, pos + 13), 2);
				// BAS4
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"BAS4",
						contenido.substring(pos, pos + 13), 2);
				// DEDU4
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DEDU4",
						contenido.substring(pos, pos + 13), 2);
				// DED10E
				incPos(13);
				// DED10E is box 42 and starts at offset 371, which is 202 plus 13 × 13.
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DED10E",
						contenido.substring(pos, pos + 13), 2);
				// M2410S
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2410S",
						contenido.substring(pos, pos + 13), 2);
				// M2410A
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2410A",
						contenido.substring(pos, pos + 13), 2);
				// M2410CD
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2410CD",
						contenido.substring(pos, pos + 13), 2);
				// M2411S
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2411S",
						contenido.substring(pos, pos + 13), 2);
				// M2411A
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2411A",
						contenido.substring(pos, pos + 13), 2);
				// M2411CD
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2411CD",
						contenido.substring(pos, pos + 13), 2);
				// M2411P
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2411P",
						contenido.substring(pos, pos + 13), 2);
				// M2412S
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2412S",
						contenido.substring(pos, pos + 13), 2);
				// M2412A
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2412A",
						contenido.substring(pos, pos + 13), 2);
				// M2412CD
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2412CD",
						contenido.substring(pos, pos + 13), 2);
				// M2412P
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2412P",
						contenido.substring(pos, pos + 13), 2);
				// M2413S
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2413S",
						contenido.substring(pos, pos + 13), 2);
				// M2413A
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2413A",
						contenido.substring(pos, pos + 13), 2);
				// M2413CD
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2413CD",
						contenido.substring(pos, pos + 13), 2);
				// M2413P
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2413P",
						contenido.substring(pos, pos + 13), 2);
				// M2414S
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2414S",
						contenido.substring(pos, pos + 13), 2);
				// M2414A
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2414A",
						contenido.substring(pos, pos + 13), 2);
				// M2414CD
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2414CD",
						contenido.substring(pos, pos + 13), 2);
				// M2414P
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M2414P",
						contenido.substring(pos, pos + 13), 2);
				// DED2014
				incPos(13);
				// DED2014 is box 62 at offset 631. M24RIC and M24RICCD follow at 644 and 657.
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"DED2014",
						contenido.substring(pos, pos + 13), 2);
				// M24RIC
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M24RIC",
						contenido.substring(pos, pos + 13), 2);
				// M24RICCD
				incPos(13);
				validarEstablecer(pag, num, perceptor, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						"M24RICCD",
						contenido.substring(pos, pos + 13), 2);
				incPos(13);
			}

		} catch (Exception e) {
			// This catches a missing closing tag, a null linea, or contenido ending before a
			// field's end. Parsing stops at the field that failed. Fields already passed to
			// validarEstablecer keep whatever effect those calls had, and the object is still
			// constructed.
			e.printStackTrace();
		}
	}// ImportacionRentaPag18

	/**
	 * The argument is the width of the field just read, so after the call pos points at the next
	 * field's start. num always rises by exactly one per call, giving consecutive box numbers
	 * except where the constructor adds 3 directly.
	 */
	private void incPos(int incremento) {
		pos = pos + incremento;
		num++;
	}// incPos

}// Class ImportacionRentaPag18
