/*
 * Parses the page-9 block of a fixed-width text. The constructor cuts each <T10009>…</T10009>
 * segment out of ordenHoja. The first segment is taken as the original declaration and the
 * following ones as complementary records, whose expected count is read from characters 1–2 of the
 * first segment. Counts that don't match the segments found are reported as error records through
 * the import utilities, and grupos receives the page tag when any segment holds something other
 * than zeros and spaces. Each segment is then walked field by field: the private fields pos and
 * num act as a cursor, each field is cut as substring(pos, pos + length) and handed with num to an
 * inherited validation method, and incPos moves both on. Summary fields go through
 * validarEstablecer for the first segment and validarComplementaria for later ones, while the
 * repeating rows of the three G2 groups are read in every segment after a row is positioned or
 * added in the print engine.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Page-9 importer that does all its work in its constructor; its only other method is the private
 * incPos, and it relies on the inherited validators, the esComplementaria field and the
 * import-utilities accessors.
 */
public class ImportacionRentaPag09 extends ImportacionRentaSwing implements
		Serializable {

	private static final long serialVersionUID = -5387314976090867740L;

	/**
	 * Character offset into the segment being parsed. It is reset to 0 for each segment and
	 * changed only by incPos, so each substring(pos, pos + longitudCampo) reads the field that
	 * starts right after the previous one.
	 */
	private int pos = 0;

	/**
	 * Running field number passed to every validation call. It is reset to 5 for each segment and
	 * raised by one in every incPos call, so NUM_PAGINAS_9 gets 6, G1RT4 gets 7 and so on.
	 */
	private int num = 0;

	/**
	 * ordenHoja is the whole text searched for page-9 segments, and grupos receives the page tag
	 * when any segment carries data. utilidades is stored first because the error reporting below
	 * reads it back through getUtilidadesImportacionBoe. Any exception is caught at the end,
	 * including a StringIndexOutOfBoundsException from a segment shorter than the 1056 characters
	 * the layout consumes. Processing then stops at the failing field, and nothing already
	 * processed is undone here.
	 */
	ImportacionRentaPag09(String ordenHoja, List<String> grupos,
			IImportacionBOE utilidades) {

		setUtilidadesImportacionBoe(utilidades);
		String importacion = "";

		// Segments in the order they were found: index 0 is the original declaration and each
		// later index a complementary one. This order decides which validator each summary field
		// goes through.
		List<String> registros = new ArrayList<String>();

		try {

			// Without any opening tag the list stays empty, so neither the grupos marking nor the
			// field loop does anything.
			if (ordenHoja.contains("<T10009>")) {
				// primero points just past the opening tag (indexOf + 8) and ultimo at the start
				// of the closing tag, so the substring holds only the record text. Example: in
				// "<T10009>ABC</T10009>", primero = 8, ultimo = 11 and the record is "ABC".
				int primero = ordenHoja.indexOf("<T10009>")
						+ "<T10009>".length();
				int ultimo = ordenHoja.indexOf("</T10009>");

				importacion = ordenHoja.substring(primero, ultimo);

				// An empty segment such as "<T10009></T10009>" is not added, and no complementary
				// search or surplus check is made for it.
				if (importacion != null && importacion.length() > 0) {
					registros.add(importacion);
					// Numero de complementarias indicado en el primer registro
					String nsfv = importacion.substring(1, 3);
					// If the two characters don't parse, for example two spaces, the empty catch
					// leaves nsf at 0 and no further segment is looked for. A negative value such
					// as "-1" also skips the search loop.
					int nsf = 0;
					try {
						nsf = Integer.parseInt(nsfv);
					} catch (Exception e) {
					}
					// Stays 0 unless the surplus check below fires, so the surplus error is keyed
					// "1".
					int errorEnPosiciones = 0;
					// Each pass drops everything up to and including the previous closing tag and
					// then looks for the next pair. ordenHoja therefore shrinks, and primero and
					// ultimo are measured in the shortened text.
					for (int i = 0; i < nsf; i++) {
						ordenHoja = ordenHoja.substring(ultimo
								+ "</T10009>".length(), ordenHoja.length());
						primero = ordenHoja.indexOf("<T10009>")
								+ "<T10009>".length();
						ultimo = ordenHoja.indexOf("</T10009>");
						// When indexOf finds no further closing tag, fewer segments exist than
						// announced. An ECOMP09 error is registered under the 1-based number of
						// the missing complementary (i + 1), and the search stops, keeping the
						// segments already found. Example: nsf = 3 with only two more segments
						// present fails at i = 2 and reports "3".
						if (primero == -1 || ultimo == -1) {
							IRegError error = new RegError();

							error.inicializaRegError("ECOMP09", "");
							error.setPropiedad("CLASE_ORIGEN_ERROR",
									"VALIDACIONESPECIAL");
							getUtilidadesImportacionBoe().addError(
									String.valueOf(i + 1), error);
							break;
						} else {
							importacion = ordenHoja.substring(primero, ultimo);
							registros.add(importacion);
						}
					}
					// Quedan mas registros de los indicados
					if (ordenHoja.substring(ultimo + "</T10009>".length(),
							ordenHoja.length()).indexOf("<T10009>") != -1) {
						// Reached when the text after the last closing tag used still contains an
						// opening tag, which means there are more segments than the count
						// announced.
						errorEnPosiciones++;
						String errorPosiciones = "";
						String codigoComp = "ECOMP09";
						// NCOMP09 covers a first record that announced no complementaries at all,
						// or whose count did not parse; ECOMP09 covers a non-zero count that is
						// exceeded. Example: count "01" with three segments gives ECOMP09, and
						// count "00" with two segments gives NCOMP09.
						if (nsf == 0) {
							codigoComp = "NCOMP09";
						}
						IRegError error = new RegError();

						error.inicializaRegError(codigoComp, "");
						error.setPropiedad("CLASE_ORIGEN_ERROR",
								"VALIDACIONESPECIAL");
						// Keyed "1" because errorEnPosiciones was raised from 0 just above. Only
						// one surplus error is reported, however many extra segments follow.
						getUtilidadesImportacionBoe().addError(
								String.valueOf(errorEnPosiciones), error);

					}
				}

			}

			// Adds the page tag to grupos at most once, as soon as any segment contains a
			// character other than '0' or a space; a segment of only zeros and blanks counts as
			// empty. Example: "0 000" strips to "" and adds nothing, while "0 012" strips to "12"
			// and adds the tag.
			for (int i = 0; i < registros.size(); i++) {
				if (registros.get(i).replaceAll("0", "").replaceAll(" ", "")
						.length() > 0) {
					grupos.add("<T10009>");
					break;
				}
			}

			// Every segment is parsed against the same fixed layout starting at offset 0. The
			// segment index decides which validator the summary fields use and how the
			// print-engine rows are positioned.
			for (int nReg = 0; nReg < registros.size(); nReg++) {
				importacion = registros.get(nReg);
				// The same tipoExcepcion "9" is passed to every validation call of every segment.
				String tipoExcepcion = "9";

				String hoja = "";

				String orden = "";
				// Set for each segment before any of its fields are validated: false for the first
				// segment and true for every later one.
				if (nReg > 0) {
					esComplementaria = true;
				} else {
					esComplementaria = false;
				}
				int orden2 = 0;
				// pos and num are instance fields shared with incPos, so they must be reset here.
				// Otherwise the second segment would start reading where the first one ended.
				pos = 0;
				String grupo = "";
				num = 5;
				String nombreCampo;
				String contenidoCampo;
				String contenidoAuxiliar;
				int longitudCampo;

				// Skips character 0 of the segment, which no field reads, and moves num to 6 for
				// the first field.
				incPos(1);

				// NUM_PAGINAS_9 reads characters 1–2, the same two characters parsed as nsf for
				// the first segment. In complementary segments it is read from their own
				// characters 1–2 and still goes through validarEstablecer.
				nombreCampo = "NUM_PAGINAS_9";
				contenidoCampo = "";
				IImportacion.TipoDatosEstandarChrs tipoDatosNUM_PAGINAS_9 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitudCampo = 2;
				// This substring(pos, pos + longitudCampo) pattern is used for every field. It
				// throws when the segment is too short, which ends all further parsing through the
				// outer catch.
				contenidoAuxiliar = importacion.substring(pos, pos
						+ longitudCampo);

				// Unlike the 13-character amounts below, this call passes no trailing numeric
				// argument.
				validarEstablecer(tipoExcepcion, num, contenidoCampo,
						tipoDatosNUM_PAGINAS_9, nombreCampo, contenidoAuxiliar);
				incPos(longitudCampo);

				// Grupo G1: la declaracion original establece, las
				// complementarias validan
				if (nReg == 0) {
					// Seventeen 13-character amount fields follow, from offset 3 up to 224.
					// Offsets and order must match the else branch exactly, because both branches
					// consume the same stretch of the segment. Example: G1RT4 covers characters
					// 3–15 and G1PEVA covers 16–28.
					nombreCampo = "G1RT4";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT4 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					// The trailing 2 is passed to every 13-character amount field in this layout,
					// while the 3-character counters and the single-digit G2DB and G2CL fields get
					// 0.
					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT4, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1PEVA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEVA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEVA, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1PEIA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEIA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEIA, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1PEIR";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEIR = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEIR, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1RT5";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT5 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT5, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1RT6";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT6 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT6, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1RT7";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT7 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT7, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1RT8";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT8 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT8, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1PEVACA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEVACA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEVACA, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G1PEIACA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEIACA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEIACA, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G1PEIRCA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEIRCA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEIRCA, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G1RT9";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT9 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT9, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					// G11 to G14 continue the same run in the order G11, G12, G15, G13, G14.
					// Reordering these reads would shift every later offset.
					nombreCampo = "G11";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG11 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG11, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G12";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG12 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG12, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G15";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG15 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG15, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G13";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG13 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG13, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G14";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG14 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG14, nombreCampo, contenidoAuxiliar, 2);
					// After G14, pos is 224 and num is 24; the else branch ends in the same state.
					incPos(longitudCampo);
				} else {
					// Complementary segments read the same seventeen fields at the same offsets,
					// but pass them with identical arguments to validarComplementaria instead of
					// validarEstablecer.
					nombreCampo = "G1RT4";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT4 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT4, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G1PEVA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEVA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEVA, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1PEIA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEIA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEIA, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1PEIR";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEIR = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEIR, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1RT5";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT5 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT5, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1RT6";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT6 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT6, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1RT7";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT7 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT7, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1RT8";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT8 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT8, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G1PEVACA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEVACA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEVACA, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G1PEIACA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEIACA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEIACA, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G1PEIRCA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1PEIRCA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1PEIRCA, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G1RT9";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG1RT9 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG1RT9, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G11";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG11 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG11, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G12";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG12 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG12, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G15";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG15 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG15, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G13";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG13 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG13, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G14";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG14 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG14, nombreCampo, contenidoAuxiliar, 2);
					// Ends at pos 224 and num 24, matching the original branch, so the shared G2
					// code below reads the same offsets for every segment.
					incPos(longitudCampo);
				}

				// Registros del grupo G2GPFONDOS
				int vuelta = 3;
				// The do-while runs once for each value 1, 2 and 3 of vueltasHechas, because the
				// pre-increment test ++vueltasHechas <= vuelta fails at 4. Each pass reads one
				// 36-character row (1 + 9 + 13 + 13), so the group takes 108 characters, from
				// offset 224 to 331.
				int vueltasHechas = 1;
				do {
					// Only the first pass of the first segment calls moveFirst on the group. Every
					// other pass calls anniadirRegistro, including all three passes of each
					// complementary segment. This call comes before the row's fields are read.
					if (nReg != 0 || vueltasHechas != 1) {
						Aplicacion.getMotorImpresion().anniadirRegistro(
								"G2GPFONDOS");
					} else {
						Aplicacion.getMotorImpresion().moveFirst(
								"G2GPFONDOS");
					}
					nombreCampo = "G2A_T";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2A_T = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					longitudCampo = 1;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					// A single character handled by validarEstablecerTitular, which receives the
					// literal 1 as its fourth argument rather than a TipoDatosEstandarChrs value.
					validarEstablecerTitular(tipoExcepcion, num,
							contenidoCampo, 1, nombreCampo, contenidoAuxiliar);
					incPos(longitudCampo);

					nombreCampo = "G2A_NIF";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2A_NIF = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
					// In the first row the NIF spans characters 225–233; each later row sits 36
					// characters further on.
					longitudCampo = 9;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					// Row fields go through validarEstablecer in every segment, complementary ones
					// included; only the totals after the loop switch to validarComplementaria.
					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2A_NIF, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G2A_R1";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2A_R1 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2A_R1, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2A_R2";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2A_R2 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2A_R2, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);
				} while (++vueltasHechas <= vuelta);

				// After the three rows pos is 332. The two 13-character totals and the 3-character
				// counter then take it to 361 in either branch.
				if (nReg == 0) {
					nombreCampo = "G2A_RT0";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2A_RT0 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2A_RT0, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G2A_RT1";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2A_RT1 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2A_RT1, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					// The counter takes only 3 characters, so pos grows by 3 here, not 13.
					nombreCampo = "OCURRE_G2_FONDO";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosOCURRE_G2_FONDO = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 3;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosOCURRE_G2_FONDO, nombreCampo,
							contenidoAuxiliar, 0);
					incPos(longitudCampo);

				} else {

					// The same three fields at the same offsets as in the original branch, routed
					// to validarComplementaria.
					nombreCampo = "G2A_RT0";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2A_RT0 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2A_RT0, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G2A_RT1";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2A_RT1 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2A_RT1, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "OCURRE_G2_FONDO";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosOCURRE_G2_FONDO = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 3;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosOCURRE_G2_FONDO, nombreCampo,
							contenidoAuxiliar, 0);
					incPos(longitudCampo);

				}

				// Registros del grupo G2GPACCIONES
				vuelta = 3;
				// Three rows again, each 86 characters (1 + 20 + 5 × 13), so this group spans
				// 361–618, and the totals after it leave pos at 648.
				vueltasHechas = 1;
				do {
					// Positioned the same way as the G2GPFONDOS rows: moveFirst only on the first
					// pass of the first segment.
					if (nReg != 0 || vueltasHechas != 1) {
						Aplicacion.getMotorImpresion().anniadirRegistro(
								"G2GPACCIONES");
					} else {
						Aplicacion.getMotorImpresion().moveFirst(
								"G2GPACCIONES");
					}
					nombreCampo = "G2B_T";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_T = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					longitudCampo = 1;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecerTitular(tipoExcepcion, num,
							contenidoCampo, 1, nombreCampo, contenidoAuxiliar);
					incPos(longitudCampo);

					nombreCampo = "G2B_DE";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_DE = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					longitudCampo = 20;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					// A partir del caracter 12 la descripcion pasa a G2B_DE2
					String contenidoAuxiliar2 = "";
					// The test uses the trimmed length but the cut uses raw indexes, and after one
					// pass contenidoAuxiliar is 12 characters long, so the loop runs at most once.
					// Example: "ACCIONES ORDINARIAS " trims to 19 characters, so G2B_DE2 gets
					// "INARIAS" and G2B_DE keeps "ACCIONES ORD". "ACCIONES" padded to 20 trims to
					// 8 and is passed whole, trailing spaces included. With leading blanks the cut
					// still falls at raw index 12.
					while (contenidoAuxiliar.trim().length() > 12) {

						contenidoAuxiliar2 = contenidoAuxiliar.substring(12,
								contenidoAuxiliar.length());
						contenidoAuxiliar = contenidoAuxiliar.substring(0, 12);

						nombreCampo = "G2B_DE2";
						contenidoCampo = "";
						tipoDatosG2B_DE = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;

						// G2B_DE2 is validated with the same num as G2B_DE, because no incPos call
						// comes between them. Its value is passed trimmed, while G2B_DE is not.
						validarEstablecer(tipoExcepcion, num, contenidoCampo,
								tipoDatosG2B_DE, nombreCampo,
								contenidoAuxiliar2.trim());

					}
					// nombreCampo must be set back here because the split loop changed it to
					// G2B_DE2.
					nombreCampo = "G2B_DE";
					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_DE, nombreCampo, contenidoAuxiliar);
					// Advances the full 20 characters whatever the split did, so later offsets
					// don't depend on the description's content.
					incPos(longitudCampo);

					nombreCampo = "G2B_A";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_A = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					// The five amounts G2B_A, G2B_B, G2B_C, G2B_E and G2B_F fill the 65 characters
					// after the description, in this order.
					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_A, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2B_B";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_B = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_B, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2B_C";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_C = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_C, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2B_E";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_E = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_E, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2B_F";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_F = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_F, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);
				} while (++vueltasHechas <= vuelta);
				// Totals of the shares group, branching on the segment index like the fund totals
				// above; together with the counter they occupy characters 619–647.
				if (nReg == 0) {

					nombreCampo = "G2B_RT0";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_RT0 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_RT0, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G2B_RT1";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_RT1 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_RT1, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "OCURRE_G2_EMISORA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosOCURRE_G2_EMISORA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 3;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosOCURRE_G2_EMISORA, nombreCampo,
							contenidoAuxiliar, 0);
					incPos(longitudCampo);

				} else {
					nombreCampo = "G2B_RT0";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_RT0 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_RT0, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "G2B_RT1";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2B_RT1 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2B_RT1, nombreCampo, contenidoAuxiliar,
							2);
					incPos(longitudCampo);

					nombreCampo = "OCURRE_G2_EMISORA";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosOCURRE_G2_EMISORA = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 3;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosOCURRE_G2_EMISORA, nombreCampo,
							contenidoAuxiliar, 0);
					incPos(longitudCampo);

				}

				// Registros del grupo G2GPOTROS
				vuelta = 2;
				// Only two rows here, as vuelta is 2. Each row is 183 characters: three
				// 1-character fields, a 20-character reference, two 8-character dates, eleven
				// 13-character amounts and a final 1-character flag. The rows therefore span
				// 648–1013.
				vueltasHechas = 1;
				do {
					if (nReg != 0 || vueltasHechas != 1) {
						Aplicacion.getMotorImpresion().anniadirRegistro(
								"G2GPOTROS");
					} else {
						Aplicacion.getMotorImpresion().moveFirst(
								"G2GPOTROS");
					}
					nombreCampo = "G2DT";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DT = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					longitudCampo = 1;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecerTitular(tipoExcepcion, num,
							contenidoCampo, 1, nombreCampo, contenidoAuxiliar);
					incPos(longitudCampo);

					// G2DB and G2CL are single numeric characters validated with 0 as the trailing
					// argument.
					nombreCampo = "G2DB";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DB = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 1;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DB, nombreCampo, contenidoAuxiliar, 0);
					incPos(longitudCampo);

					nombreCampo = "G2CL";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2CL = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 1;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2CL, nombreCampo, contenidoAuxiliar, 0);
					incPos(longitudCampo);

					// A 20-character text field passed as read, with no trailing argument and,
					// unlike G2B_DE, no split.
					nombreCampo = "G2RC";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2RC = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					longitudCampo = 20;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2RC, nombreCampo, contenidoAuxiliar);
					incPos(longitudCampo);

					nombreCampo = "G2DC";
					contenidoCampo = "";
					// G2DC and G2DD are 8-character dates typed LITERAL_FECHANORMAL and passed
					// without a trailing argument.
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DC = IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
					longitudCampo = 8;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DC, nombreCampo, contenidoAuxiliar);
					incPos(longitudCampo);

					nombreCampo = "G2DD";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DD = IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
					longitudCampo = 8;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DD, nombreCampo, contenidoAuxiliar);
					incPos(longitudCampo);

					nombreCampo = "G2DE";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DE = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DE, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DF";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DF = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DF, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DG";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DG = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DG, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DH";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DH = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DH, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DI";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DI = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DI, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DN";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DN = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DN, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DO";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DO = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DO, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DP";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DP = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DP, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DQ";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DQ = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DQ, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DR";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DR = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DR, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2DS";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2DS = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2DS, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2ITGP";
					contenidoCampo = "";
					// The row's last field is one character typed LITERAL_1ATRUE. After it, pos
					// has moved 183 characters past the start of the row.
					IImportacion.TipoDatosEstandarChrs tipoDatosG2ITGP = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;
					longitudCampo = 1;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2ITGP, nombreCampo, contenidoAuxiliar);
					incPos(longitudCampo);

				} while (++vueltasHechas <= vuelta);

				// Final totals: three 13-character amounts and the 3-character OCURRE_G2_ELEMENTO
				// counter. These 42 characters bring pos to 1056, and any characters beyond 1056
				// are never read.
				if (nReg == 0) {

					nombreCampo = "G2T3";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2T3 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2T3, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2T4";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2T4 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2T4, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2T5";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2T5 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2T5, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					// The counter occupies characters 1053–1055 of the segment.
					nombreCampo = "OCURRE_G2_ELEMENTO";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosOCURRE_G2_ELEMENTO = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 3;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarEstablecer(tipoExcepcion, num, contenidoCampo,
							tipoDatosOCURRE_G2_ELEMENTO, nombreCampo,
							contenidoAuxiliar, 0);
					// This is the last read of the segment; the next iteration resets pos and num
					// for the following one.
					incPos(longitudCampo);

				} else {
					nombreCampo = "G2T3";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2T3 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2T3, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2T4";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2T4 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2T4, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "G2T5";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosG2T5 = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 13;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosG2T5, nombreCampo, contenidoAuxiliar, 2);
					incPos(longitudCampo);

					nombreCampo = "OCURRE_G2_ELEMENTO";
					contenidoCampo = "";
					IImportacion.TipoDatosEstandarChrs tipoDatosOCURRE_G2_ELEMENTO = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitudCampo = 3;
					contenidoAuxiliar = importacion.substring(pos, pos
							+ longitudCampo);

					validarComplementaria(tipoExcepcion, num, contenidoCampo,
							tipoDatosOCURRE_G2_ELEMENTO, nombreCampo,
							contenidoAuxiliar, 0);
					incPos(longitudCampo);

				}

			}

		} catch (Exception ex) {
			// The stack trace is printed and the constructor returns normally, so callers get an
			// object even when parsing stopped early. No error record is added for this case.
			ex.printStackTrace();
		}
	}

	/**
	 * Moves the cursor past the field just read and numbers the next one. Every field read in the
	 * constructor is followed by one call, except G2B_DE2, which shares the call made after
	 * G2B_DE.
	 */
	private void incPos(int desplazamiento) {
		pos += desplazamiento;
		num++;
	}

}
