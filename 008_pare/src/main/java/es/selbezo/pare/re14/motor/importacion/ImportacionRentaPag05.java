/*
 * Imports one fixed-width page of a tax return from tagged text into the print engine, mainly into
 * the repeated record E1REGESTDIR. The constructor first gathers the <T10005>…</T10005> blocks,
 * where the first block's second character tells how many more follow. It then notes once in
 * archivos that the page carries data, if any block holds a character other than '0' or space.
 * Each block is read field by field: three groups per block, each on its own E1REGESTDIR record,
 * plus five totals that only the first block carries. The private incPos keeps the shared read
 * offset and field counter in step, and any failure is caught and reported as one format error for
 * model 5.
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
 * Keeps its read state in two instance fields shared between the constructor and incPos, so one
 * instance parses one import; the validation and setter helpers it calls are inherited.
 */
public class ImportacionRentaPag05 extends ImportacionRentaSwing implements
		Serializable {

	private static final long serialVersionUID = 6926653799103872419L;

	/**
	 * Offset into the current block of the next field to read; reset to 0 at the start of each
	 * block and advanced only through incPos.
	 */
	private int posicion = 0;

	/**
	 * Running field number passed to every validation call; it starts at 5 for each block and
	 * grows by one per field, not per character, so the 5-character IAE field still adds only 1.
	 */
	private int contadorCampos = 0;

	/**
	 * Does the whole import as a side effect of construction: nothing is returned, and results go
	 * to the print engine, to archivos and, on failure, to the error list of
	 * utilidadesImportacionBoe.
	 */
	ImportacionRentaPag05(String importacion, List<String> archivos,
			IImportacionBOE utilidadesImportacionBoe) {
		this.setUtilidadesImportacionBoe(utilidadesImportacionBoe);

		String auxString = "";

		// Raw list of block contents in file order; every element is a String and is cast back
		// when read.
		final List bloquesIgsfProductos = new ArrayList();

		try {
			// With no opening tag the list stays empty, so neither loop below runs and nothing is
			// imported or added to archivos.
			if (importacion.contains("<T10005>")) {
				// indexOfFin is the first character after the opening tag and indexOfIni the start
				// of the closing tag, so the substring is the block without its tags; if the
				// closing tag is missing, indexOfIni is -1 and substring throws into the catch.
				int indexOfFin = importacion.indexOf("<T10005>")
						+ "<T10005>".length();
				int indexOfIni = importacion.indexOf("</T10005>");
				auxString = importacion.substring(indexOfFin, indexOfIni);

				if (auxString != null && auxString.length() > 0) {
					// el segundo carácter del primer bloque indica cuántos bloques adicionales siguen
					final int igsfPags = Integer.parseInt(auxString
							.substring(1, 2));
					// The count read above is a single digit, so at most 9 extra blocks can
					// follow; a non-digit throws NumberFormatException and a one-character block
					// throws on the substring. For example, a block starting "03" gives igsfPags 3
					// and four blocks in all.
					bloquesIgsfProductos.add(auxString);

					for (int i = 0; i < igsfPags; i++) {
						// Each pass drops everything up to and including the last closing tag
						// used, so indexOf then finds the next pair. If fewer blocks exist than
						// the count says, indexOf returns -1, substring throws, and the catch runs
						// before anything is written, since engine values and archivos are only
						// touched after all blocks are gathered.
						importacion = importacion.substring(
								indexOfIni + "</T10005>".length(),
								importacion.length());
						indexOfFin = importacion.indexOf("<T10005>")
								+ "<T10005>".length();
						indexOfIni = importacion.indexOf("</T10005>");
						auxString = importacion.substring(indexOfFin,
								indexOfIni);
						bloquesIgsfProductos.add(auxString);
					}

					// NUM_PAGINAS_5 is only written when extra blocks exist; with a count of 0 the
					// engine keeps whatever it already holds.
					if (igsfPags > 0) {
						Aplicacion.getMotorImpresion().establecerPartida(
								"NUM_PAGINAS_5", igsfPags);
					}
				}
			}

			// Adds the page tag to archivos at most once, and only when some block has a character
			// other than '0' or space; a block of only zeros and spaces counts as empty, and the
			// break stops at the first block with data.
			for (int x = 0; x < bloquesIgsfProductos.size(); x++) {
				String clave = "T";
				if (!((String) bloquesIgsfProductos.get(x)).replaceAll("0", "")
						.replaceAll(" ", "").isEmpty()) {
					archivos.add("<" + clave + "10005>");
					break;
				}
			}

			// Blocks are read in the order gathered; the first block differs in two ways: its
			// first group reuses the engine's existing first record, and it alone carries the
			// trailing totals.
			for (int x = 0; x < bloquesIgsfProductos.size(); x++) {
				final String bloque = (String) bloquesIgsfProductos.get(x);

				String modelo = "5";
				String subfijo = "";
				int version = 0;
				// posicion and contadorCampos are reset per block because each block is its own
				// fixed-width layout starting at offset 0.
				posicion = 0;
				String version2012 = "";

				contadorCampos = 5;
				// The two calls skip the block's first two characters, the second of which is the
				// page count already read; after them posicion is 2 and contadorCampos 7.
				this.incPos(1);
				this.incPos(1);

				int maxrepeticiones = 3;

				// Each group spans 386 characters: five short fields of 1, 1, 1, 5 and 1
				// characters, then 29 amounts of 13. Three groups from offset 2 end at offset
				// 1160, so every block must be at least that long, and the first block at least
				// 1225 with its five totals; a shorter block throws into the catch.
				for (int i = 1; i <= maxrepeticiones; i++) {
					// el primer registro del primer bloque ya existe; los demás se añaden
					if (x == 0 && i == 1) {
						Aplicacion.getMotorImpresion().moveFirst(
								"E1REGESTDIR");
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro(
								"E1REGESTDIR");
					}

					String defecto = "";
					IImportacion.TipoDatosEstandarChrs tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					String partida = "TIT_E1";
					int longitud = 1;
					// version records whether this group has a titular: it is reset for each group
					// and set to 1 for any first character other than "0", including a space.
					version = 0;
					String valor = bloque.substring(this.posicion, posicion
							+ longitud);
					if (valor.equals("0")) {

					} else {
						version = 1;
					}
					// The titular goes through validarEstablecerTitular with 1 in the place where
					// the other fields pass a type.
					validarEstablecerTitular(modelo, contadorCampos, defecto, 1,
							partida, valor);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					partida = "TACT";
					longitud = 1;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1MNOR";
					longitud = 1;
					valor = bloque.substring(this.posicion, posicion + longitud);
					// The last argument is 0 for the single-character numeric fields and 2 for
					// every 13-character amount.
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 0);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					partida = "IAE";
					longitud = 5;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;
					partida = "E1ITEMP";
					longitud = 1;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 0);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1II1";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1II2";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1II3";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1II4";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1INGRESO";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G1";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G2";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G3";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G4";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G5";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G6";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G7";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G8";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G9";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G10";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G11";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G12";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G13";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G14";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1G15";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1SUMA";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1N1";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1NGD";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					// E1S1, E1RN, E1REDU, E1RNR and the totals E1TRNR and E1TOTAL are read as
					// signed amounts; every other amount uses LITERAL_NUM.
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					partida = "E1S1";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1S2";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1SGD";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					partida = "E1RN";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					partida = "E1REDU";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					partida = "E1RNR";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					// registro sin titular: se elimina
					if (version == 0) {
						// All fields are still read and written before this removal, so posicion
						// advances past the group's 386 characters whether or not the record is
						// kept, and the next group stays aligned.
						Aplicacion.getMotorImpresion().borrarRegistro(
								"E1REGESTDIR");
					}

				}
				// These five totals follow the first block's third group at offset 1160; later
				// blocks end after their groups and nothing more is read from them.
				if (x == 0) {
					String defecto = "";
					IImportacion.TipoDatosEstandarChrs tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					String partida = "E1TRNR";
					int longitud = 13;
					String valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1RED1";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1RED2";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					partida = "E1RED3";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

					defecto = "";
					tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					partida = "E1TOTAL";
					longitud = 13;
					valor = bloque.substring(this.posicion, posicion + longitud);
					validarEstablecer(modelo, contadorCampos, defecto, tipo,
							partida, valor, 2);
					this.incPos(longitud);

				}
			}
		} catch (final Exception e) {
			// Any parse or bounds failure lands here. Values already set in the print engine stay,
			// and the constructor returns normally with the import only partly done and the
			// page's format error registered.
			e.printStackTrace();
			// The error is registered under model "5" with code EFCNS05 and origin
			// VALIDACIONESPECIAL; the exception itself is only printed, not rethrown.
			IRegError regError = new RegError();
			regError.inicializaRegError("EFCNS05", "");
			regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			utilidadesImportacionBoe.addError("5", regError);
		}
	}

	/**
	 * Moves past one field: posicion by its length and contadorCampos by exactly one, so the two
	 * stay in step only while every field read is followed by one call.
	 */
	private void incPos(final int pos) {
		posicion += pos;
		contadorCampos++;
	}

}
