/*
 * Extracts the page-20 block between the tags <T10020> and </T10020> from a text and reads it as a
 * fixed-width record: one leading character, then 13-character numeric fields. The constructor
 * does all the work. It registers the import utilities, adds a warning when the block holds
 * anything other than zeros and spaces, then walks the block in order. Each slice goes to the
 * inherited validarEstablecer with its header code and a running field number. The instance fields
 * pos and num act as a shared cursor that incPos advances together. Any exception is printed and
 * stops the reading at that point, keeping the fields already set.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

/**
 * Importación de la página 20.
 */
public class ImportacionRentaPag20 extends ImportacionRentaSwing implements Serializable {
	private static final long serialVersionUID = -1291617097693679179L;

	/**
	 * Posición de lectura dentro de los datos de la página y número de campo
	 */
	private int pos = 0;
	/**
	 * Starts at 0, but the constructor sets it to 5 before the first incPos, so the first field is
	 * numbered 6 and the last one, DED4A, is numbered 32.
	 */
	private int num = 0;

	/**
	 * Lee los campos de la página 20 contenidos entre las etiquetas
	 * &lt;T10020&gt; y &lt;/T10020&gt;.
	 * 
	 * @param contenido
	 * @param avisos
	 * @param importacionBoe
	 */
	ImportacionRentaPag20(final String contenido, final List<String> avisos, final IImportacionBOE importacionBoe) {
		// Done first, before any parsing or exception can happen, so the utilities are registered
		// even when the content has no page 20 block.
		this.setUtilidadesImportacionBoe(importacionBoe);

		// Stays empty when the opening tag is absent, which skips the whole reading block below.
		String datosPagina20 = "";
		String valor = "";

		try {

			// Only the opening tag is checked. If the closing tag is missing, indexOf returns -1,
			// substring throws, and the catch below reports it.
			if (contenido.contains("<T10020>")) {

				datosPagina20 = contenido.substring(contenido.indexOf("<T10020>") + "<T10020>".length(),
						contenido.indexOf("</T10020>"));
				// Removing every '0' and space leaves something only when a field holds another
				// character; for example "0000000001500" leaves "15". So a page with any non-zero
				// value adds the opening tag itself to avisos, while an all-zero block adds
				// nothing but is still read.
				if (datosPagina20.replaceAll("0", "").replaceAll(" ", "").length() > 0) {
					avisos.add("<T10020>");
				}
			}

			if (datosPagina20 != null && datosPagina20.length() > 0) {

				// Cada campo ocupa 13 caracteres; el primer carácter se salta

				String nombrePagina = "20";
				String cabecera = "";
				IImportacion.TipoDatosEstandarChrs tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				// Set to 5 so that the first incPos bumps it to 6, the number given to the first
				// field.
				num = 5;

				// Skips the single leading character, so the first field is substring(1, 14).
				incPos(1);

				cabecera = "M22AFS";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				// Each slice runs from pos to pos + 13. With 27 fields the block must hold at
				// least 1 + 27 * 13 = 352 characters; otherwise a later substring throws and the
				// remaining fields are not set.
				valor = datosPagina20.substring(pos, pos + 13);

				// The page name, the running num, the header code, the type and the raw
				// 13-character slice go together to the inherited validarEstablecer; the same
				// pattern repeats for every field below.
				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				// Moves to the next field and numbers it. The order of these blocks must match the
				// field order in the record, since positions are only accumulated and never
				// recomputed per field.
				incPos(13);

				cabecera = "M22AFA";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22AFP";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22RMS";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22RMA";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22RMP";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22ICS";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22ICA";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22ICP";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22IBS";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22IBA";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22IBP";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22A38S";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22A38A";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22A38P";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22FPS";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22FPA";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22FPP";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22CES";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22CEA";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22CEP";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22ADS";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22ADA";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "M22ADP";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				// DEDEMPR, DED4E and DED4A follow the 24 M22 fields, at positions 313, 326 and 339
				// with numbers 30, 31 and 32.
				cabecera = "DEDEMPR";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "DED4E";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

				cabecera = "DED4A";
				tipoDatoEnumerado = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				valor = datosPagina20.substring(pos, pos + 13);

				validarEstablecer(nombrePagina, num, "", tipoDatoEnumerado, cabecera, valor, 2);

				incPos(13);

			} // Fin Si datosPagina20 not null

		} catch (final Exception e) {
			// The exception is only printed, not rethrown, so the object is still built with
			// whatever fields were set before the failure.
			e.printStackTrace();
		}

	}

	/**
	 * Avanza la posición de lectura y pasa al siguiente número de campo.
	 * 
	 * @param incremento
	 */
	private void incPos(final int incremento) {
		// pos changes only here, and num only here and in the constructor's initial assignment, so
		// each field number stays tied to its slice.
		pos += incremento;
		num++;
	}

}
