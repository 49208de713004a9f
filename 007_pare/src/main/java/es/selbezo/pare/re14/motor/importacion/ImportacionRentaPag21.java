/*
 * Parses one fixed-width block of page 21, wrapped in T10021 tags, out of an XML string. It also
 * records in the caller's tag list whether the block holds any meaningful data. All the work
 * happens in the constructor. The constructor cuts the block out of the XML, skips its first
 * character, and then reads 54 consecutive fields. Each field is handed to the inherited
 * validarEstablecer together with its id, type and a running sequence number. Two instance
 * counters, the read offset and the sequence number, advance together through incPos, so the order
 * of the field blocks fixes both the text slice each field gets and the number reported with it.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

/**
 * Each instance parses exactly one block, during construction; the counters below hold the parsing
 * state and are not reset afterwards.
 */
public class ImportacionRentaPag21 extends ImportacionRentaSwing implements
		Serializable {

	/**
	 * Fixed serialization id for this Serializable subclass.
	 */
	private static final long serialVersionUID = -6183953095260677614L;
	/**
	 * Zero-based read offset into the extracted page text. Only incPos changes it, so every field
	 * starts where the previous one ended.
	 */
	private int pos = 0;
	/**
	 * Sequence number passed with each field. The constructor sets it to 5 and incPos bumps it
	 * once per call. The initial skip therefore brings it to 6 before A1, and NIFAND, the fourth
	 * field, is reported as 9.
	 */
	private int num = 0;

	/**
	 * The xml must be non-null; otherwise the contains call throws and the catch below swallows
	 * it. The tags list is mutated in place and is the only way the caller learns whether the page
	 * was present with data.
	 */
	ImportacionRentaPag21(String xml, List<String> tags,
			IImportacionBOE utilidadesImportacionBoe) {
		super();
		// The import utilities are set before any field is parsed, so every validarEstablecer call
		// below runs after this assignment.
		setUtilidadesImportacionBoe(utilidadesImportacionBoe);
		// Starts empty so that when the opening tag is absent, both checks below fail and nothing
		// is parsed or recorded.
		String textoPag = "";
		try {

			// Takes the text between the first opening tag and the first closing tag. If the
			// closing tag is missing, indexOf returns -1 and substring throws; the catch at the
			// end absorbs it and nothing is recorded.
			if (xml.contains("<" + "T10021" + ">"))
				textoPag = xml.substring(xml.indexOf("<" + "T10021" + ">")
						+ ("<" + "T10021" + ">").length(), xml.indexOf("</"
						+ "T10021" + ">"));
			// The tag is recorded only if the block holds something other than zeros and spaces.
			// For example, "000  00" strips to an empty string and is not recorded, while "00A 0"
			// leaves "A" and is recorded.
			if (textoPag.replaceAll("0", "").replaceAll(" ", "").length() > 0)
				tags.add("<" + "T10021" + ">");

			// Parsing runs for any non-empty block, including one made only of zeros and spaces
			// that was not added to the tags list above. The fields are still passed to
			// validarEstablecer in that case.
			if (textoPag != null && textoPag.length() > 0) {
				String pag = "21";
				int grupoAux = 0;
				String grupoTablaInexistente = "";
				String lineaTablaInexistente = "";
				String prefijo = "";
				// Reset before the skip below so that the first real field, A1, is numbered 6
				// regardless of prior state.
				num = 5;

				// Se salta el primer carácter; los campos son de ancho fijo
				incPos(1);

				// Posición: 001 a 013 (13)
				String id = "A1";
				// Every field repeats the same steps: pick id, type and width, slice that many
				// characters at pos, validate and store, then advance with incPos. Swapping or
				// removing a block shifts every later field's slice and number.
				IImportacion.TipoDatosEstandarChrs tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				int longitud = 13;
				// With pos at 1 after the skip, this is substring(1, 14), zero-based indices 1 to
				// 13, which matches the position comments; those comments count from zero in the
				// same way.
				String valor = textoPag.substring(pos, pos + longitud);
				String grupoLista = "";
				// Numeric fields use the overload with a trailing 2. The NIF and alphanumeric
				// fields below call the six-argument form without it.
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 014 a 026 (13)
				id = "A2";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 027 a 039 (13)
				id = "A3";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);
				
				
				// Posición: 040 a 048 (9)
				id = "NIFAND";
				// grupoLista stays empty for every field on this page; the later reassignments to
				// "" do not change it.
				grupoLista = "";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
				longitud = 9;
				valor = textoPag.substring(pos, pos + longitud);
				// NIF fields are 9 characters, for example indices 40 to 48 here, and use the
				// six-argument call.
				validarEstablecer(pag, num, grupoLista, tipo, id, valor);
				incPos(longitud);

				 
				// Posición: 049 a 061 (13)
				id = "A4";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 062 a 081 (20)
				id = "NONIFAND";
				// Alphanumeric name fields take 20 characters, so the next field, A6, begins at
				// index 82.
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
				longitud = 20;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor);
				incPos(longitud);

				// Posición: 082 a 094 (13)
				id = "A6";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 095 a 107 (13)
				id = "A7";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 108 a 120 (13)
				id = "A8";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 121 a 133 (13)
				id = "A9";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 134 a 146 (13)
				id = "A10";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);


				// Posición: 147 a 157 (11)
				id = "CCCAND1";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
				// Both 11-character fields on this page are read as alphanumeric, not numeric, so
				// they go through the six-argument call.
				longitud = 11; // Tamaño fijo de CCC
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor);
				incPos(longitud);

				// Posición: 158 a 170 (13)
				id = "A11";
				grupoLista = "";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 171 a 181 (11)
				id = "CCCAND2";
				grupoLista = "";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
				longitud = 11; // Tamaño fijo de CCC
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor);
				incPos(longitud);

				 
				// Posición: 182 a 194 (13)
				id = "A12";
				grupoLista = "";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 195 a 207 (13)
				id = "A13";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 208 a 220 (13)
				id = "A14";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 221 a 233 (13)
				id = "A15";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 234 a 246 (13)
				id = "AOD";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				// Each 13-character numeric field advances pos by 13. AOD starts at 234 because
				// DEDAUTA, at 247, is the next slice.
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 247 a 259 (13)
				id = "DEDAUTA";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);



				// Posición: 260 a 272 (13)
				id = "AR1";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 273 a 285 (13)
				id = "AR2";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 286 a 298 (13)
				id = "AR3";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 299 a 311 (13)
				id = "AR4";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 312 a 324 (13)
				id = "AR5";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 325 a 337 (13)
				id = "AR6";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 338 a 350 (13)
				id = "AR7";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 351 a 363 (13)
				id = "AR8";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 364 a 376 (13)
				id = "AR9";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);


				// Posición: 377 a 385 (9)
				id = "NIFAR";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
				longitud = 9;
				valor = textoPag.substring(pos, pos + longitud);
				// Second NIF field; the same 9-character width and six-argument call as NIFAND.
				validarEstablecer(pag, num, grupoLista, tipo, id, valor);
				incPos(longitud);

				// Posición: 386 a 398 (13)
				id = "AR10";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 399 a 418 (20)
				id = "NONIFAR";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
				longitud = 20;
				valor = textoPag.substring(pos, pos + longitud);
				// After this 20-character field, pos is 419, where AR11 begins.
				validarEstablecer(pag, num, grupoLista, tipo, id, valor);
				incPos(longitud);

				// Posición: 419 a 431 (13)
				id = "AR11";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 432 a 444 (13)
				id = "AR12";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 445 a 457 (13)
				id = "AR13";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 458 a 470 (13)
				id = "AR14";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 471 a 483 (13)
				id = "AROD";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 484 a 496 (13)
				id = "DEDAUTAR";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				// Last field of the second numeric run; pos ends at 497, the start of PA1.
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);


				// Posición: 497 a 509 (13)
				id = "PA1";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 510 a 522 (13)
				id = "PA2";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 523 a 535 (13)
				id = "PA3";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 536 a 548 (13)
				id = "PA4";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 549 a 557 (9)
				id = "NIFAST";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
				longitud = 9;
				valor = textoPag.substring(pos, pos + longitud);
				// Third NIF field, indices 549 to 557, followed by PA5 at 558.
				validarEstablecer(pag, num, grupoLista, tipo, id, valor);
				incPos(longitud);

				// Posición: 558 a 570 (13)
				id = "PA5";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 571 a 590 (20)
				id = "NONIFAST";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
				longitud = 20;
				valor = textoPag.substring(pos, pos + longitud);
				// After this field pos is 591. The ids then jump from PA5 to PA8, and the slices
				// stay contiguous because only the widths drive pos.
				validarEstablecer(pag, num, grupoLista, tipo, id, valor);
				incPos(longitud);

				// Posición: 591 a 603 (13)
				id = "PA8";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 604 a 616 (13)
				id = "PA9";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 617 a 629 (13)
				id = "PA10";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 630 a 642 (13)
				id = "PA11";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 643 a 655 (13)
				id = "PA12";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 656 a 668 (13)
				id = "PA13";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 669 a 681 (13)
				id = "PA14";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 682 a 694 (13)
				id = "PAOD";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);

				// Posición: 695 a 707 (13)
				id = "DEDAUTPA";
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = textoPag.substring(pos, pos + longitud);
				// Final field, indices 695 to 707. The block therefore needs at least 708
				// characters; any shorter block throws at the first field that overruns it.
				validarEstablecer(pag, num, grupoLista, tipo, id, valor, 2);
				incPos(longitud);



				// FIN PAG 21
			}
		} catch (Exception e) {
			// Any exception, such as a missing closing tag or a block too short, ends parsing at
			// that field. Fields already passed to validarEstablecer and a tag already added to
			// the list stay in place, and the constructor still returns normally.
			e.printStackTrace();
		}
	}

	/**
	 * Advances the offset and the sequence number together. Each field block must call it exactly
	 * once with its own width, or every later field is read from the wrong slice and reported with
	 * the wrong number.
	 */
	private void incPos(int longitud) {
		pos += longitud;
		num++;
	}

}
