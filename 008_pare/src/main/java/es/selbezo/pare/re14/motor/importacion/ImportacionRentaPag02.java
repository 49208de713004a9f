/*
 * Reads page 2 of an imported declaration. The text between <T10002> and </T10002> is cut into
 * fixed-width fields in a set order. Each field goes to validarEstablecer together with the page
 * label, a running field number, a description, a data type and an engine key. The fields pos and
 * num form a shared cursor: pos is the offset into the page text, num is the field number, and
 * incPos advances both after each field. All parsing runs in the constructor, and any failure is
 * registered as error EFCNS02 for page "2".
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;

public class ImportacionRentaPag02 extends ImportacionRentaSwing implements Serializable {

	private static final long serialVersionUID = -7757701518488302717L;

	/**
	 * Character offset into the page text. It is reset to 0 at the start of parsing and only
	 * incPos advances it.
	 */
	private int pos = 0;

	/**
	 * Running field number passed to validarEstablecer. It goes up by exactly one per incPos call,
	 * whatever the field's width.
	 */
	private int num = 0;

	ImportacionRentaPag02(final String origenImportar, final IImportacionBOE utilidadesImportacionBoe) {

		setUtilidadesImportacionBoe(utilidadesImportacionBoe);

		String origen = "";

		String dato = "";

		try {

			// indexOf finds the first opening tag and the first closing tag, so only the first
			// T10002 block is read.
			if (origenImportar.contains("<T10002>")) {
				final int posInicio = origenImportar.indexOf("<T10002>");
				final int posFinal = origenImportar.indexOf("</T10002>");
				// If the closing tag is missing, indexOf returns -1 and substring throws; the
				// catch below registers EFCNS02 and nothing is imported.
				origen = origenImportar.substring(posInicio + "<T10002>".length(), posFinal);

			}

			// If the tag is missing, origen stays empty, nothing is imported and no error is
			// registered.
			if (origen != null && origen.length() > 0) {

				// Posición y longitud de los datos

				final String pagina = "2";
				int longitud = 0;
				int longitud2 = 0;
				String clave = "";
				pos = 0;
				// num starts at 5, and skipping the first position below raises it to 6. That
				// makes 6 the number of the first descendant's NIF.
				num = 5;

				// Se ignora la primera posición
				incPos(1);

				// Twelve descendant rows of 68 characters each (9 NIF, 40 name, two 8-character
				// dates, three 1-character codes), 816 in all. Their keys carry the row index,
				// from ZDNIU1 to ZDNIU12.
				for (int i = 1; i <= 12; i++) {

					longitud = 9;

					// The NIF is read before the name because it is only written once the name
					// shows whether the row is in use.
					final String datoNif = origen.substring(pos, pos + longitud);

					incPos(longitud);

					longitud2 = 40;
					dato = origen.substring(pos, pos + longitud2);

					boolean blGrabar = true;

					if (dato.trim().equals("")) {
						// si no hay apellidos ni nombre, no se graba esa fila ya que no es un
						// descendiente
						blGrabar = false;
					}

					// When the inherited flagGeneraListaErrores is set, blank rows are validated
					// as well, so their errors can reach the list.
					if (flagGeneraListaErrores) {
						// hay que tratar el error asociado en la lista
						blGrabar = true;
					}

					if (blGrabar) {
						clave = "ZDNIU" + i;

						// incPos has already advanced num past the NIF, so num - 1 recovers the
						// NIF's own number. In row 1, the NIF gets 6 and the name gets 7.
						validarEstablecer(pagina, num - 1, "NIF descendiente",
							IImportacion.TipoDatosEstandarChrs.LITERAL_NIF, clave, datoNif);

						clave = "ZAPENU" + i;
						validarEstablecer(pagina, num, "apellidos y nombre descendiente",
							IImportacion.TipoDatosEstandarChrs.LITERAL_A, clave, dato);
					}
					// pos and num advance whether or not the row was written, so skipped rows
					// leave later offsets and field numbers where they would otherwise be.
					incPos(longitud2);

					longitud = 8;
					clave = "ZANOU" + i;
					dato = origen.substring(pos, pos + longitud);
					if (blGrabar) {

						validarEstablecer(pagina, num, "Fecha de nacimiento descendiente",
							IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, clave, dato);
					}
					incPos(longitud);

					longitud = 8;
					clave = "ZACOG" + i;
					dato = origen.substring(pos, pos + longitud);
					if (blGrabar) {

						validarEstablecer(pagina, num, "Fecha de acogida descendiente",
							IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, clave, dato);
					}
					incPos(longitud);

					longitud = 1;
					clave = "PCTMINU" + i;
					dato = origen.substring(pos, pos + longitud);
					if (blGrabar) {

						validarEstablecer(pagina, num, "Grado discapacidad descendiente",
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, clave, dato);
					}
					incPos(longitud);

					longitud = 1;
					clave = "VINCU" + i;
					dato = origen.substring(pos, pos + longitud);
					if (blGrabar) {

						validarEstablecer(pagina, num, "Vinculaci\u00f3n descendiente",
							IImportacion.TipoDatosEstandarChrs.LITERAL_AN, clave, dato);
					}
					incPos(longitud);

					longitud = 1;
					clave = "OTRSU" + i;
					dato = origen.substring(pos, pos + longitud);
					if (blGrabar) {

						validarEstablecer(pagina, num, "Otras situaciones descendiente",
							IImportacion.TipoDatosEstandarChrs.LITERAL_AN, clave, dato);
					}
					incPos(longitud);

				}

				// Two deceased-children pairs follow, each a 2-character ordinal and an
				// 8-character date, 20 characters in all.
				longitud = 2;
				clave = "ORD1";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Ordinal Hijos fallecidos",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, clave, dato);
				incPos(longitud);

				longitud = 8;
				clave = "FECHORD1";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Fecha de fallecimiento Hijos fallecidos",
					IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, clave, dato);
				incPos(longitud);

				longitud = 2;
				clave = "ORD2";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Ordinal Hijos fallecidos",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, clave, dato);
				incPos(longitud);

				longitud = 8;
				clave = "FECHORD2";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Fecha de fallecimiento Hijos fallecidos",
					IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, clave, dato);
				incPos(longitud);

				// Four 9-character NIFs, keyed NIFHIJO1RELAC to NIFHIJO4RELAC, 36 characters in
				// all.
				for (int i = 1; i <= 4; i++) {

					longitud = 9;
					clave = "NIFHIJO" + (i) + "RELAC";
					dato = origen.substring(pos, pos + longitud);

					validarEstablecer(pagina, num, "Nif Hijos relacionados conjunta",
						IImportacion.TipoDatosEstandarChrs.LITERAL_NIF, clave, dato);
					incPos(longitud);

				}

				longitud = 9;
				clave = "NIFOP";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "NIF otro progenitor",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NIF, clave, dato);
				incPos(longitud);

				longitud = 40;
				clave = "NOMAPEOP";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Apellidos y nombre otro progenitor",
					IImportacion.TipoDatosEstandarChrs.LITERAL_A, clave, dato);

				incPos(longitud);

				longitud = 1;
				clave = "NONIFOP";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "No NIF o NIE otro progenitor",
					IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, clave, dato);
				incPos(longitud);

				// 24 characters are skipped without reading a field. num still rises by one here,
				// so the next field's number is one higher than contiguous numbering would give.
				longitud = 24;
				incPos(longitud);

				// Four ascendant rows of 60 characters each (9 NIF, 40 name, 8-character date,
				// three 1-character codes). Unlike descendant rows, these are validated even when
				// blank.
				for (int i = 1; i <= 4; i++) {

					longitud = 9;
					clave = "ZDNIAS" + i;
					dato = origen.substring(pos, pos + longitud);

					validarEstablecer(pagina, num, "NIF ascendiente",
						IImportacion.TipoDatosEstandarChrs.LITERAL_NIF, clave, dato);

					incPos(longitud);

					longitud = 40;
					clave = "ZAPENAS" + i;
					dato = origen.substring(pos, pos + longitud);

					validarEstablecer(pagina, num, "Apellidos y nombre ascendiente",
						IImportacion.TipoDatosEstandarChrs.LITERAL_A, clave, dato);

					incPos(longitud);

					longitud = 8;
					clave = "ZANOAS" + i;
					dato = origen.substring(pos, pos + longitud);

					validarEstablecer(pagina, num, "Fecha nac ascendiente",
						IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, clave, dato);
					incPos(longitud);

					longitud = 1;
					clave = "ZPCTMINAS" + i;
					dato = origen.substring(pos, pos + longitud);

					validarEstablecer(pagina, num, "Discap ascendiente",
						IImportacion.TipoDatosEstandarChrs.LITERAL_CADNUM, clave, dato);
					incPos(longitud);

					longitud = 1;
					clave = "VINAS" + i;
					dato = origen.substring(pos, pos + longitud);

					validarEstablecer(pagina, num, "Vinculaci\u00f3n ascendiente",
						IImportacion.TipoDatosEstandarChrs.LITERAL_AN, clave, dato);
					incPos(longitud);

					longitud = 1;
					clave = "CONVAS" + i;
					dato = origen.substring(pos, pos + longitud);

					validarEstablecer(pagina, num, "Convivencia ascendiente",
						IImportacion.TipoDatosEstandarChrs.LITERAL_AN, clave, dato);
					incPos(longitud);

				}

				// The tail is an 8-character date plus ten fields of 1 character, except the
				// 2-character ZCCAD, 19 characters in all. Counting from the position after the
				// tag, the whole page therefore takes 1 + 816 + 20 + 36 + 50 + 24 + 240 + 19 =
				// 1206 characters. A shorter page fails partway through and ends in the catch.
				longitud = 8;
				clave = "DECFAL";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Fecha fallecimiento",
					IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, clave, dato);
				incPos(longitud);

				longitud = 1;
				clave = "ZQ1";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Opci\u00f3n de tributaci\u00f3n",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, clave, dato);
				incPos(longitud);

				longitud = 2;
				clave = "ZCCAD";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Comunidad/Ciudad aut\u00f3noma de residencia en 2014",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, clave, dato);
				incPos(longitud);

				longitud = 1;
				clave = "IGLESIA";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Asignaci\u00f3n tributaria a la Iglesia Cat\u00f3lica",
					IImportacion.TipoDatosEstandarChrs.LITERAL_XATRUE, clave, dato);
				incPos(longitud);

				longitud = 1;
				clave = "FINESSOCIALES";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Asignaci\u00f3n inter\u00e9s social",
					IImportacion.TipoDatosEstandarChrs.LITERAL_XATRUE, clave, dato);
				incPos(longitud);

				longitud = 1;
				clave = "ZBORRIND";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Borrador Declaraci\u00f3n o datos fiscales 2015",
					IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, clave, dato);
				incPos(longitud);

				longitud = 1;
				clave = "Z9";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "complementaria por atrasos de rendimientos del trabajo",
					IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, clave, dato);
				incPos(longitud);

				longitud = 1;
				clave = "Z10";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num,
					"complementaria por haberse producido alguna de las circunstancias previstas",
					IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, clave, dato);
				incPos(longitud);

				longitud = 1;
				clave = "Z11";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "complementaria a devolver",
					IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, clave, dato);
				incPos(longitud);

				longitud = 1;
				clave = "Z12";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "Si es complementaria por traslado de residencia a otro Estado miembro",
					IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, clave, dato);
				incPos(longitud);

				longitud = 1;
				clave = "Z8";
				dato = origen.substring(pos, pos + longitud);

				validarEstablecer(pagina, num, "complementaria en supuestos distintos",
					IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, clave, dato);
				// This is the last field, so anything after character 1206 of the page text is
				// ignored.
				incPos(longitud);
			}

		} catch (final Exception e) {
			// Any parsing error, such as a short record making substring go out of range, is
			// printed and registered as the page's format error. Fields already set are kept and
			// the rest of the page is left unset.
			e.printStackTrace();
			IRegError regError = new RegError();
			// The error is registered under page "2", the same label that the pagina variable
			// gives every field above. The CLASE_ORIGEN_ERROR property tags where it came from.
			regError.inicializaRegError("EFCNS02", "");
			regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			utilidadesImportacionBoe.addError("2", regError);
		}
	}

	/***************************************************************************
	 * Método que incrementa la posición en el String origen para la captura del
	 * nuevo dato
	 * 
	 */
	private void incPos(final int i) {
		// pos moves by the field width, while num moves by one per call. So num counts fields
		// rather than characters: after the first skip, pos is 1 and num is 6.
		pos = (pos + i);
		num += 1;
	}

}
