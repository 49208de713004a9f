/*
 * Splits page-9 segments out of a text of tagged <T10009>...</T10009> blocks and unpacks each one,
 * as a fixed-width record, into named fields of the print engine reached through
 * Aplicacion.getMotorImpresion(). The constructor does all the work. It gathers the segment
 * contents into a list and adds the page tag to the caller's list if any segment holds more than
 * zeros and spaces. It then walks every segment with a cursor made of the fields posicion and
 * numero. Apart from the reset at the start of each segment, incPos is the only step that moves
 * this cursor. The first segment supplies the totals and starts each repeating group with
 * moveFirst, while later segments skip the totals and only append group records.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The parsing cursor lives in instance fields rather than locals so that incPos can move it; the
 * constructor resets both fields at the start of every segment.
 */
public class ImportacionRentaPag09 extends ImportacionRentaSwing implements
		Serializable {

	private static final long serialVersionUID = -5387314976090867740L;
	/**
	 * Character offset into the segment being parsed; it is moved only by incPos, by each field's
	 * width.
	 */
	private int posicion = 0;
	/**
	 * Running field counter passed to every validarEstablecer call. It is bumped once per incPos,
	 * so skipped fields still use up a number and a given field gets the same number on every
	 * segment.
	 */
	private int numero = 0;

	/**
	 * contenido is expected to hold the page-9 segments in sequence, and asociadosPagina gains at
	 * most one "<T10009>" entry. Any exception, including a null contenido, a missing closing tag
	 * or a non-numeric count, is caught at the end and printed, leaving whatever fields were
	 * already set.
	 */
	ImportacionRentaPag09(String contenido, List<String> asociadosPagina,
			IImportacionBOE importacionBoe) {
		super();
		setUtilidadesImportacionBoe(importacionBoe);
		String pagina = "9";
		TipoDatosEstandarChrs nombreClase = null;
		String valorXML = "";
		int posicionNumero = 0;
		List<String> paginas9 = new ArrayList<String>();
		try {
			// Without the opening tag the segment list stays empty, so neither loop below runs and
			// no field is set.
			if (contenido.contains("<T10009>")) {
				posicionNumero = contenido.indexOf("<T10009>")
						+ "<T10009>".length();

				// finNumero is the first closing tag in the whole text, so the first segment is
				// the text between the first opening tag and that tag.
				int finNumero = contenido.indexOf("</T10009>");
				String primerNum = contenido.substring(posicionNumero,
						finNumero);

				if (primerNum != null && primerNum.length() > 0) {
					paginas9.add(primerNum);
					// Characters 1 and 2 of the first segment are read as a two-digit count of
					// further segments. For example, a first segment beginning "003" gives 3, so
					// three more segments are taken and the list ends with four entries.
					int longPagTitu = Integer.parseInt(primerNum
							.substring(1, 3));

					for (int indPagTitu = 0; indPagTitu < longPagTitu; indPagTitu++) {
						// Drops everything up to and including the current closing tag, so indexOf
						// then finds the next segment. finNumero is recomputed against the
						// shortened text on every pass, which keeps the next cut at the right
						// place.
						contenido = contenido.substring(finNumero
								+ "</T10009>".length(), contenido.length());
						posicionNumero = contenido.indexOf("<T10009>")
								+ "<T10009>".length();
						finNumero = contenido.indexOf("</T10009>");
						paginas9.add(contenido.substring(posicionNumero,
								finNumero));
					}

					// NUM_PAGINAS_9 receives the count of extra segments, not the list size, and
					// is not set at all when that count is 0.
					if (longPagTitu > 0) {
						Aplicacion.getMotorImpresion().establecerPartida(
								"NUM_PAGINAS_9", longPagTitu);
					}
				}

			}

			for (int n = 0; n < paginas9.size(); n++) {
				// A segment made only of '0' and ' ' characters counts as empty. The first segment
				// with any other character adds the tag and stops the scan, so this step adds at
				// most one entry.
				if (paginas9.get(n).replaceAll("0", "").replaceAll(" ", "")
						.length() > 0) {
					asociadosPagina.add("<T10009>");
					break;
				}
			}

			// Every segment, first or not, is walked over the same 1056-character layout (3 + 221
			// + 108 + 29 + 258 + 29 + 366 + 42). A shorter segment makes substring throw, which
			// ends the import at that field through the catch below.
			for (int index = 0; index < paginas9.size(); index++) {
				// Se parsea cada una de las páginas 9 (por si hay múltiples)
				String pagina9 = paginas9.get(index);
				pagina = "9";
				nombreClase = null;
				valorXML = "";
				// Each segment is parsed from offset 0 with the counter back at 5, so all segments
				// share one layout and one numbering.
				posicion = 0;
				numero = 5;
				String nombreCampo = "";
				String atributo = "";

				/**
				 * '----------------------------------------------------------------
				 * '- Página 9 - Movimientos en fondos de inversión -
				 * '-
				 * ---------------------------------------------------------------
				 **/

				incPos(1);
				// Skips the first three characters as a header, in steps of 1 and 2; positions 1
				// and 2 hold the count read above. Afterwards posicion is 3 and numero is 7.
				incPos(2);

				// Only the first segment stores the 17 totals. At 13 characters each they span
				// offsets 3 to 223, leaving posicion at 224 and numero at 24.
				if (index == 0) {

					/**
					 * '========== Totales de la página (solo en la primera) ==============
					 **/

					nombreCampo = "G1RT4";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					// Each 13-character amount below follows the same pattern: substring at the
					// cursor, validarEstablecer with trailing argument 2, then incPos(13) to reach
					// the next field.
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1PEVA";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1PEIA";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1PEIR";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1RT5";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1RT6";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1RT7";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1RT8";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1PEVACA";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1PEIACA";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1PEIRCA";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G1RT9";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G11";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G12";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G15";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G13";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G14";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

				} else {
					/**
					 * ' Se saltan los 17 totales de la página
					 **/
					for (int j = 1; j <= 17; j++) {
						// Skipping with seventeen incPos(13) calls rather than one jump of 221
						// keeps numero in step with the first segment.
						incPos(13);
					}
				}

				// Three fund records of 36 characters each (1 + 9 + 13 + 13).
				for (int j = 1; j <= 3; j++) {

					/**
					 * '========== FONDOS DE INVERSIÓN ==============
					 **/

					if (index == 0 && j == 1) {
						// Only the first record of the first segment reuses the group's existing
						// first record. Every other record, including the first record of a later
						// segment, is appended, so the group grows by 3 records for each segment.
						Aplicacion.getMotorImpresion().moveFirst("G2GPFONDOS");
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro(
								"G2GPFONDOS");
					}

					nombreCampo = "G2A_T";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_A;
					valorXML = pagina9.substring(posicion, posicion + 1);
					validarEstablecerTitular(pagina, numero, atributo, 1,
							nombreCampo, valorXML);
					incPos(1);

					nombreCampo = "G2A_NIF";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NIF;
					// The 9-character identifier is typed LITERAL_NIF, unlike the numeric amounts
					// around it.
					valorXML = pagina9.substring(posicion, posicion + 9);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(9);

					nombreCampo = "G2A_R1";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2A_R2";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

				}

				// Fund-group totals and a three-digit occurrence count follow the records and are
				// stored only from the first segment. Later segments skip the same 29 characters
				// in three steps, so numero also advances by 3.
				if (index == 0) {
					nombreCampo = "G2A_RT0";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2A_RT1";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "OCURRE_G2_FONDO";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					// The occurrence count is 3 characters wide and is passed with 0 as the last
					// argument, whereas the 13-character amounts pass 2.
					valorXML = pagina9.substring(posicion, posicion + 3);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 0);
					incPos(3);
				} else {
					incPos(13);
					incPos(13);
					incPos(3);
				}

				// Three share records of 86 characters each (1 + 20 + 5 × 13), with the same
				// moveFirst/append rule as the funds.
				for (int j = 1; j <= 3; j++) {

					/**
					 * ' ========== ACCIONES ============== '
					 **/
					if (index == 0 && j == 1) {
						Aplicacion.getMotorImpresion()
								.moveFirst("G2GPACCIONES");
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro(
								"G2GPACCIONES");
					}
					nombreCampo = "G2B_T";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_A;
					valorXML = pagina9.substring(posicion, posicion + 1);
					validarEstablecerTitular(pagina, numero, atributo, 1,
							nombreCampo, valorXML);
					incPos(1);

					nombreCampo = "G2B_DE";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_AN;
					valorXML = pagina9.substring(posicion, posicion + 20);
					// Lo que pase de 12 caracteres se guarda aparte en G2B_DE2
					if (valorXML.trim().length() > 12) {
						// Example: the description "ACME INVERSIONES SA " trims to 19 characters,
						// so G2B_DE gets "ACME INVERSI" and G2B_DE2 gets "ONES SA". When the
						// trimmed description is 12 characters or fewer, no G2B_DE2 value is
						// written for that record.
						String auxiliar = valorXML.substring(12, valorXML.length());
						valorXML = valorXML.substring(0, 12);
						// This overload takes no trailing numeric argument, and the extra field is
						// written without an incPos call, so it shares numero with G2B_DE.
						validarEstablecer(pagina, numero, atributo, nombreClase,
								"G2B_DE2", auxiliar.trim());
					}
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML);
					// The cursor moves the full 20 characters whether or not the description was
					// split.
					incPos(20);

					/** '----- Plano multiple ----- **/
					nombreCampo = "G2B_A";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2B_B";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2B_C";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2B_E";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2B_F";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

				}

				// Same first-segment-only pattern as after the funds: 13 + 13 + 3 characters,
				// skipped in three steps on later segments.
				if (index == 0) {
					nombreCampo = "G2B_RT0";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2B_RT1";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "OCURRE_G2_EMISORA";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 3);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 0);
					incPos(3);
				} else {
					incPos(13);
					incPos(13);
					incPos(3);
				}

				// Two records of other securities, 183 characters each: three 1-character codes, a
				// 20-character text, two 8-character dates, eleven 13-character amounts and a
				// closing 1-character flag.
				for (int j = 1; j <= 2; j++) {

					/**
					 * ' ======== Otros valores ===========
					 **/
					if (index == 0 && j == 1) {
						Aplicacion.getMotorImpresion().moveFirst("G2GPOTROS");
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro(
								"G2GPOTROS");
					}

					nombreCampo = "G2DT";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_A;
					valorXML = pagina9.substring(posicion, posicion + 1);
					validarEstablecerTitular(pagina, numero, atributo, 1,
							nombreCampo, valorXML);
					incPos(1);

					nombreCampo = "G2DB";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 1);
					// These 1-character codes are numeric with trailing argument 0, like the
					// occurrence counts.
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 0);
					incPos(1);

					nombreCampo = "G2CL";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 1);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 0);
					incPos(1);

					nombreCampo = "G2RC";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_AN;
					valorXML = pagina9.substring(posicion, posicion + 20);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML);
					incPos(20);

					nombreCampo = "G2DC";
					nombreClase = TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
					// The two dates are 8 characters each, are typed LITERAL_FECHANORMAL and use
					// the overload without a trailing number.
					valorXML = pagina9.substring(posicion, posicion + 8);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML);
					incPos(8);

					nombreCampo = "G2DD";
					nombreClase = TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
					valorXML = pagina9.substring(posicion, posicion + 8);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML);
					incPos(8);

					nombreCampo = "G2DE";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DF";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DG";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DH";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DI";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DN";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DO";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DP";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DQ";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DR";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2DS";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2ITGP";
					nombreClase = TipoDatosEstandarChrs.LITERAL_1ATRUE;
					// The last field of each record is a single character, typed LITERAL_1ATRUE.
					valorXML = pagina9.substring(posicion, posicion + 1);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML);
					incPos(1);

				}

				// The final first-segment-only block holds three 13-character totals and a
				// 3-character count, 42 characters in all. Later segments skip it in four steps.
				if (index == 0) {
					nombreCampo = "G2T3";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2T4";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "G2T5";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 13);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 2);
					incPos(13);

					nombreCampo = "OCURRE_G2_ELEMENTO";
					atributo = "";
					nombreClase = TipoDatosEstandarChrs.LITERAL_NUM;
					valorXML = pagina9.substring(posicion, posicion + 3);
					validarEstablecer(pagina, numero, atributo, nombreClase,
							nombreCampo, valorXML, 0);
					incPos(3);
				} else {
					incPos(13);
					incPos(13);
					incPos(13);
					incPos(3);
				}
			}
		} catch (Exception e) {
			// The error is only printed and the constructor still completes, so the caller gets an
			// instance with whatever fields and group records were set before the failure.
			e.printStackTrace();
		}
	}

	/**
	 * Moves the cursor past a field of the given width and counts one field. Every substring read
	 * above is followed by one call with that field's width, so a width mismatch shifts every
	 * later field.
	 */
	private void incPos(int suma) {
		posicion += suma;
		numero++;
	}

}
