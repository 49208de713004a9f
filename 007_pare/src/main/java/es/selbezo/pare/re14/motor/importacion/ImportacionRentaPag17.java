/*
 * Reads a fixed-width block enclosed in <T10017>…</T10017> out of the import text and hands each
 * of its forty fields to validarEstablecer, which comes from the superclass. Each field is tagged
 * with page "17", a field name, a type and a running field number. All the work happens in the
 * constructor. It cuts out the block and returns early when there is none. It then walks the block
 * with the shared cursor pos, while incPos moves pos past each field's width and bumps num. Any
 * exception raised while parsing is caught and printed, so fields handed over before a failure
 * stay handed over.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

public class ImportacionRentaPag17 extends ImportacionRentaSwing
		implements Serializable {
	private static final long serialVersionUID = 6896950074845221955L;

	/**
	 * Read cursor into seccion; every substring starts here, and only incPos moves it.
	 */
	private int pos = 0;

	/**
	 * Running field number passed to validarEstablecer; it advances in lockstep with pos, so the
	 * first field gets 6 and the fortieth gets 45.
	 */
	private int num = 0;

	/**
	 * Package-private: parses during construction and reports through codErrores and the utility
	 * object, keeping no other result.
	 */
	ImportacionRentaPag17(final String contenido, List<String> codErrores,
			IImportacionBOE utilidadesImportacion) {
		// Set before the try, so validarEstablecer has the utility object in place for every
		// field.
		setUtilidadesImportacionBoe(utilidadesImportacion);
		String seccion = "";
		try {
			// Without the opening tag, seccion stays empty and the method returns below without
			// touching anything. If the closing tag is missing, indexOf gives -1, substring
			// throws, and the catch prints the exception.
			if (contenido.contains("<T10017>")) {
				seccion = contenido.substring(contenido
						.indexOf("<T10017>")
						+ "<T10017>".length(), contenido.indexOf("</T10017>"));
				// A block made only of '0' and ' ' characters adds nothing to codErrores. Any
				// other character adds the tag text itself to the list. For example, "000 00"
				// becomes "" and is skipped, while "0012" becomes "12" and is added.
				if (seccion.replaceAll("0", "").replaceAll(" ", "").length() > 0) {
					codErrores.add("<T10017>");
				}
			}

			// An empty block stops here, so the fixed-offset reads below never run on a
			// zero-length string.
			if (seccion == null || seccion.length() <= 0) {
				return;
			}
			String valor = "";
			String pagina = "17";
			String campo = "";
			// Starts the numbering at 5 only so that the incPos(1) below raises it to 6 before the
			// first field.
			num = 5;
			// Skips the block's first character and counts it, leaving pos=1 and num=6 for VHADQ.
			incPos(1);

				// The next fifteen fields are all 13-character numerics read back to back: VHADQ
				// covers [1,14) as field 6, ADQ_E covers [14,27) as field 7, and so on until
				// PAGOSPRO ends at offset 196.
				campo = "VHADQ";
				String defecto = "";
				IImportacion.TipoDatosEstandarChrs tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				int longitud = 13;
				// Throws StringIndexOutOfBoundsException if the block is shorter than
				// pos+longitud. The catch then ends the import at this field, and the fields after
				// it are never read.
				valor = seccion.substring(pos, pos + longitud);
				// The numeric and NIF fields use the overload with a trailing 2, while date and
				// alphanumeric fields below use the overload without it.
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "ADQ_E";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "ADQ_A";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "VHCONS";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "CONS_E";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "CONS_A";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "VHREHB";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "REHB_E";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "REHB_A";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "VH_DIS";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DIS_E";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DIS_A";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DED1E";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DED1A";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "PAGOSPRO";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				// Starts the mixed-width part: a 9-character NIF at offset 196 as field 21.
				campo = "NIFPRO";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
				longitud = 9;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				// The date field takes 8 characters at offset 205 (field 22) and calls the
				// overload without the trailing argument.
				campo = "VIVFA";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
				longitud = 8;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor);
				incPos(longitud);


				// 20-character alphanumeric at offset 213 (field 23), read without the trailing
				// argument, as for the date.
				campo = "VIVNIPH";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
				longitud = 20;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor);
				incPos(longitud);


				// The only 5-character field, at offset 233 (field 24). It leaves pos at 238 for
				// CANTRC.
				campo = "VIVPORC";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 5;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "CANTRC";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				// The two NIF fields sit next to each other, at [251,260) and [260,269), as fields
				// 26 and 27.
				campo = "NIFRC1";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
				longitud = 9;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "NIFRC2";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
				longitud = 9;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "BASEDEDU";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DED0E";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				// The two groups starting here each read a 9-character NIF, a 20-character
				// alphanumeric and a 13-character numeric in that order: offsets 295, 304, 324 for
				// the first and 337, 346, 366 for the second.
				campo = "NIFAL1";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
				longitud = 9;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "NIF1ALQ";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
				longitud = 20;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor);
				incPos(longitud);


				campo = "IMPAL1";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "NIFAL2";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
				longitud = 9;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "NIF2ALQ";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
				longitud = 20;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor);
				incPos(longitud);


				campo = "IMPAL2";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				// From here to the end every field is again a 13-character numeric, starting at
				// offset 379 as field 36.
				campo = "IMPAL";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DEDAL";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DED9E";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DED9A";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "MICD1";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DEDDON1";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "MDCD";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DEDDON2";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				campo = "DED3E";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


				// Last field: it reads [496,509) as field 45, so a block needs at least 509
				// characters for every field to be read.
				campo = "DED3A";
				defecto = "";
				tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				valor = seccion.substring(pos, pos + longitud);
				validarEstablecer(pagina, num, defecto, tipoDato, campo, valor,
						2);
				incPos(longitud);


		} catch (Exception e) {
			// Only prints the stack trace. Nothing is added to codErrores, and the constructor
			// still completes normally for the caller.
			e.printStackTrace();
		}
	}

	/**
	 * Every field step must call this exactly once after its read. Skipping a call shifts every
	 * later offset and number, and calling it twice skips a field's text and its number. For
	 * example, after incPos(13) from pos=1, num=6, pos becomes 14 and num becomes 7.
	 */
	private void incPos(int avance) {
		pos += avance;
		num++;
	}
}
