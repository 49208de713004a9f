/*
 * Reads one fixed-width block, wrapped in <T10003> tags, out of an exported text and hands each
 * 13-character slice to the inherited validarEstablecer under group "3". The constructor does all
 * the work: it cuts the block out of datos and records the tag in the caller's etiquetas list when
 * the block holds real content. It then walks the block with the cursor pos and the counter
 * contador. incPos moves both together, so each field gets its own counter value and the next
 * offset. Any exception ends the walk early and is only printed.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

/**
 * Clase que importa los valores de la página 03 a partir de los datos del fichero.
 *
 */
public class ImportacionRentaPag03 extends ImportacionRentaSwing implements Serializable {

	/**
	 * Declared because the class implements Serializable; pos and contador are the only instance
	 * fields this class adds.
	 */
	private static final long serialVersionUID = 4282800121765999833L;
	
	/**
	 * Atributo que representa la posición dentro de la cadena del fichero que se está leyendo.
	 */
	private int pos = 0;
	
	/**
	 * Contador que se pasa a cada validación y que se incrementa con cada avance de la posición.
	 */
	private int contador = 0;
	
	/**
	 * Constructor de la clase <code>ImportacionRentaPag03</code> de la aplicación.<br/> 
	 * Se encarga de tratar los datos recuperados del fichero de exportación para la página 03 del
	 * borrador.
	 * 
	 * @param datos - Cadena con los datos a procesar.
	 * @param etiquetas - Lista de etiquetas encontradas hasta el momento.
	 * @param utilImportacionBoe - Clase de apoyo para la importación.
	 */
	ImportacionRentaPag03(String datos, List<String> etiquetas, IImportacionBOE utilImportacionBoe) {
		// Establecemos el objeto de utilidades de importación a utilizar
		setUtilidadesImportacionBoe(utilImportacionBoe);

		// Starting empty means that when datos has no <T10003> tag, the length test below skips
		// all parsing and the constructor only installs the utilities object.
		String dato = "";
		try {
			if (datos.contains("<T10003>")) {
				// The slice runs from just after the first opening tag to the first closing tag,
				// so "<T10003>X</T10003>" yields "X". If the closing tag is missing, indexOf gives
				// -1, substring throws, and the catch at the end absorbs it.
				dato = datos.substring(datos.indexOf("<T10003>") + "<T10003>".length(),
						datos.indexOf("</T10003>"));
				// The tag is recorded only when the block has something besides zeros and spaces.
				// A block of only "0" and blanks is not added to etiquetas, yet it is still
				// parsed, because the next test looks only at its length.
				if (dato.replaceAll("0", "").replaceAll(" ", "").length() > 0) {
					etiquetas.add("<T10003>");
				}
			}
			// Parsing starts for any non-empty block, including one whose tag was not recorded
			// above.
			if (dato != null && dato.length() > 0) {

				// Primero: Resetear el valor de posicion
				pos = 0;

				String subapartado = "";
				// The same group "3" is passed unchanged to every validarEstablecer call in this
				// constructor.
				String grupo = "3";
				String cuadro = "";
				String componente = "";
				// Counting starts at 5, and the skip just below raises it to 6. So TPDIN is
				// validated with 6, TPVA with 7, and the 45th and last field, B2RNR, with 50.
				contador = 5;
				// Se salta el primer carácter del bloque
				incPos(1);

				// Every field takes 13 characters and is laid out back to back, so field i starts
				// at 1 + 13·i. With 45 fields, the block must be at least 586 characters long for
				// all of them to be read.
				String etiqueta = "TPDIN";
				String valorDefecto = "";
				IImportacion.TipoDatosEstandarChrs tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				int longValor = 13;
				// If the block ends before pos + 13, substring throws and no later field is read.
				// Calls already made for earlier fields are not undone.
				String valor = dato.substring(pos, pos + longValor);
				// The call receives the current contador, so it must come before incPos. Swapping
				// the two lines would shift every field's number up by one.
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				// incPos advances pos and contador together. Skipping or duplicating this call
				// would misalign every later slice and its number.
				incPos(longValor);

				etiqueta = "TPVA";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// Third field: offset 27, counter 8.
				etiqueta = "TPIC";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPICR";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPESP";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPPP";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// Seventh field: offset 79, counter 12.
				etiqueta = "TPPRIMA";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPPPD";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPRI";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPING";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// Eleventh field: offset 131, counter 16.
				etiqueta = "TPGSS";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPSIN";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPCP";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPGDJ";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPGASTO";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPRDTO";
				valorDefecto = "";
				// This is the first field passed as LITERAL_NUMSIGNO instead of LITERAL_NUM. It is
				// the 16th field, read from offset 196 with counter 21. Changing its type changes
				// only the tipoDatos argument, not the width or position.
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPRRT";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPPRO";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPMV";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "TPTAD";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// Field 21, offset 261, counter 26; the type passed here is LITERAL_NUMSIGNO
				// again.
				etiqueta = "TPTOTAL";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// B11 is field 22, read at offset 274 with counter 27. This starts the B-labelled
				// fields, which still take 13 characters each.
				etiqueta = "B11";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B12";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B13";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// B14 through B17 are passed as LITERAL_NUMSIGNO, while B12 and B13 above are
				// passed as LITERAL_NUM.
				etiqueta = "B14";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B15";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B16";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B17";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// BJJ3 is field 29, read at offset 365 with counter 34.
				etiqueta = "BJJ3";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "BJJ4";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// B1II is field 31, read at offset 391 with counter 36. The five B1 fields
				// alternate between the two data types passed.
				etiqueta = "B1II";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B1GD";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B1RN";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B1RED";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B1RNR";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// B21 is field 36, read at offset 456 with counter 41. From here to the end, every
				// field is passed as LITERAL_NUMSIGNO.
				etiqueta = "B21";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B22";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B23";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B24";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B25";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// B2II is field 41, read at offset 521 with counter 46.
				etiqueta = "B2II";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B2GD";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B2RN";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				etiqueta = "B2RED";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

				// B2RNR is the last field, read from dato[573,586) with counter 50. After its
				// incPos, pos is 586 and contador is 51.
				etiqueta = "B2RNR";
				valorDefecto = "";
				tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longValor = 13;
				valor = dato.substring(pos, pos + longValor);
				validarEstablecer(grupo, contador, valorDefecto, tipoDatos, etiqueta, valor, 2);
				incPos(longValor);

			}
		} catch (Exception e) {
			// Many failures end here and are only printed: a missing closing tag, a block too
			// short, a null datos, or any exception thrown from validarEstablecer. The constructor
			// then returns normally with the fields already passed still passed, and nothing
			// signals the failure to the caller.
			e.printStackTrace();
		}

	}

	/**
	 * Every call adds exactly one to contador whatever avance is, so the one-character skip also
	 * uses up a counter value.
	 */
	private void incPos(int avance) {
		pos += avance;
		contador++;
	}
	
}
