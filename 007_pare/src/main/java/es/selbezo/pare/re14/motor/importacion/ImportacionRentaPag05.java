/*
 * Parses the page-5 T10005 blocks of an import record into the print engine. The constructor first
 * cuts the first tagged block out of the record and reads from its second character how many more
 * blocks follow. It collects those blocks and registers ECOMP05 or NCOMP05 when the count and the
 * tags disagree. It adds the T10005 marker to the caller's block list if any block holds something
 * other than zeros and blanks. Each block is then read as fixed-width fields and handed to
 * inherited validation methods, with the offset pos and the field counter num advancing in step
 * through incPos. Any exception registers EFCNS05 and stops the import.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase <code>ImportacionRentaPag05</code>
 * 
 * Implementa la importación del T10005
 */
public class ImportacionRentaPag05 extends ImportacionRentaSwing
implements Serializable {

	private static final long serialVersionUID = 6926653799103872419L;

	/**
	 * Offset of the next unread character in the block being parsed; reset to 0 for each block and
	 * moved only through incPos.
	 */
	private int pos = 0;
	
	/**
	 * Field counter passed to every validation call; it starts at 5 for each block and rises by
	 * one per field consumed, so the page count goes out with 6 and the first record's TIT_E1 with
	 * 7.
	 */
	private int num = 0;

	/**
	 * Importa los bloques T10005 del registro.
	 * @param registro
	 * @param listaBloques
	 * @param utilidadesImportacionBoe
	 */
	ImportacionRentaPag05(String registro, 
			final List<String> listaBloques, 
			final IImportacionBOE utilidadesImportacionBoe) {
		// Stored first because the tag-count errors below are registered through
		// getUtilidadesImportacionBoe.
		this.setUtilidadesImportacionBoe(utilidadesImportacionBoe);
		String bloqueT10005 = "";
		// Holds the text between each opening and closing tag pair, in record order; index 0 is
		// the first block.
		List<String> listaBloquesT10005 = new ArrayList<>();
		try {
			// With no opening tag the list stays empty, so no marker is added and the parsing loop
			// does not run.
			if (registro.contains("<T10005>")) {
				int posicionIniT10005 = registro.indexOf("<T10005>")
				+ ("<T10005>").length();
				// If the closing tag is missing, indexOf returns -1 and substring throws, which
				// sends control to the outer catch and EFCNS05.
				int posicionFinT10005 = registro.indexOf("</T10005>");
				String bloque = registro.substring(posicionIniT10005,
						posicionFinT10005);
				// A one-character block makes substring(1, 2) throw, which also ends in the outer
				// catch.
				if (bloque != null && bloque.length() > 0) {
					// El segundo carácter del bloque indica cuántos bloques T10005 más siguen
					String aux1 = bloque.substring(1, 2);
					int veces = 0;
					try{
						// A non-digit second character falls back to 0, so only the first block is
						// taken, and a single digit allows at most nine extra blocks; for example
						// '2' loops twice and collects three blocks in all.
						veces = Integer.parseInt(aux1);
					}catch(Exception e){
						veces = 0;
					}
					// The first block is kept even when the count character is bad, so at least
					// one block is parsed whenever a tag pair is present.
					listaBloquesT10005.add(bloque);
					for (int i = 0; i < veces; i++) {
						// The record is cut just past the last closing tag used, so each indexOf
						// below finds the next pair rather than the same one again.
						registro = registro.substring(posicionFinT10005
						+ ("</T10005>").length(), registro.length());
						posicionIniT10005 = registro.indexOf("<T10005>")
						+ ("<T10005>").length();
						posicionFinT10005 = registro.indexOf("</T10005>");
						// Checks a fresh indexOf because posicionIniT10005 already has the tag
						// length added and would be 7, not -1, when the tag is missing.
						if (registro.indexOf("<T10005>") != -1
								&& posicionFinT10005 != -1) {
							listaBloquesT10005
							.add(registro
									.substring(
											posicionIniT10005,
											posicionFinT10005));
						}else{
							IRegError regError = new RegError();
							regError
							.inicializaRegError(
									"ECOMP05",
									"");
							regError.setPropiedad(
									"CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
							// The error key is the 1-based number of the missing extra block, so
							// when the second block is absent the key is "1"; the break keeps only
							// the blocks found before the gap.
							this.getUtilidadesImportacionBoe().addError(
									String.valueOf(i+1),
									regError);							
							break;
						}
					}
					// Whatever follows the last consumed closing tag; another opening tag there
					// means the record holds more blocks than its count announced.
					bloque = registro.substring(posicionFinT10005
					+ ("</T10005>").length(), registro
					.length());
					posicionIniT10005 = bloque.indexOf("<T10005>");
					if (posicionIniT10005 != -1){
						String ref = "";
						// NCOMP05 when no extra blocks were announced, ECOMP05 when some were;
						// either way it is keyed "1" and the surplus blocks are not parsed.
						if (veces==0){
							ref = "NCOMP05";
						}else{
							ref = "ECOMP05";
						}
						IRegError regError = new RegError();
						regError
						.inicializaRegError(
								ref,
								"");
						regError.setPropiedad(
								"CLASE_ORIGEN_ERROR",
						"VALIDACIONESPECIAL");
						this.getUtilidadesImportacionBoe().addError(
								String.valueOf(1),
								regError);	
					}
				}
			}
			// The marker is wanted only if some block has a character other than '0' or a blank; a
			// block made only of zeros and spaces leaves aux empty and is ignored.
			boolean encontrado = false;
			for (int i = 0; i < listaBloquesT10005.size(); i++) {
				// Zeros and blanks are removed everywhere in the block, so any other character,
				// even a single letter, counts as content.
				String aux = listaBloquesT10005.get(i).replaceAll("0", "");
				aux = aux.replaceAll(" ", "");
				if (aux.length() > 0) {
					encontrado = true;
					break;
				}
			}
			if (encontrado) {
				// Added once however many blocks there are, and before field parsing, so it stays
				// in the list even if parsing later fails.
				listaBloques.add("<T10005>"); //$NON-NLS-1$
			}
			// Each block has a fixed-width layout of 1225 characters. It starts with 1 skipped
			// character and the 1-character page count (2 in total). Then come three records of
			// 386 characters (1158 in total). It ends with five 13-character totals (65). So 2 +
			// 1158 + 65 = 1225. A shorter block throws when substring runs past its end. The outer
			// catch registers EFCNS05, and the rest of the import stops.
			for (int i = 0; i < listaBloquesT10005.size(); i++) {
				String bloque = listaBloquesT10005.get(i);
				// Every field of every block is reported under page "5", whether the block is the
				// first or a later one.
				String strPagina = "5";
				String strReferencia = "";
				String atributo = "";
				// The inherited esComplementaria flag is false for the first block and true for
				// every later one.
				if (i > 0) {
					esComplementaria = true;
				} else
					esComplementaria = false;
				String valor = "";
				String nombreAtributo = "";
				String defecto = "";
				int longitud = 0;
				IImportacion.TipoDatosEstandarChrs tipo = null;
				// pos and num restart for each block because every block has the same layout from
				// offset 0.
				pos = 0;
				valor = "";
				num = 5;
				// Se salta el primer carácter del bloque
				incPos(1);
				nombreAtributo = "NUM_PAGINAS_5";
				defecto = "";
				
				tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 1;
				// Reads offset 1, the same character used earlier to count the extra blocks.
				valor = bloque.substring(pos,pos+longitud);				
				
				if (esComplementaria == false) {
					validarEstablecer(strPagina, num, defecto, tipo, nombreAtributo, valor);
				}else{
					
					validarEstablecer(strPagina, num, defecto, tipo, nombreAtributo, valor);
				}
				incPos(longitud);

				// The three records of 386 characters start at block offsets 2, 388 and 774.
				final int NUM_REGISTROS_ESTDIR = 3;
				for (int j = 1; j <= NUM_REGISTROS_ESTDIR; j++) {
					String nombreClave = "E1REGESTDIR";
					// Only the first record of the first block calls moveFirst on E1REGESTDIR;
					// every other record calls anniadirRegistro, so k blocks make 3k calls before
					// empty records are removed.
					if ((i == 0) && (j == 1))
						Aplicacion.getMotorImpresion().moveFirst(nombreClave);
					else
						Aplicacion.getMotorImpresion().anniadirRegistro(nombreClave);
					// Start offset kept so the whole 386-character record can be tested for
					// emptiness after its last field.
					int posInicioRegistro = pos;
					defecto = "";
					nombreAtributo = "TIT_E1";
					
					longitud = 1;
					tipo = TipoDatosEstandarChrs.LITERAL_A;
					// In the first record this reads block offset 2, right after the page count.
					valor = bloque.substring(pos,pos+longitud);
				
					// TIT_E1 goes through validarEstablecerTitular with 1 in place of a type;
					// every other field of the record uses validarEstablecer.
					if (esComplementaria == false) validarEstablecerTitular(
							strPagina,
							num,
							defecto,
							1,nombreAtributo,valor);
					else
						validarEstablecerTitular(
								strPagina,
								num,
								defecto,
								1,nombreAtributo,valor);
					
					incPos(longitud);
					
					nombreAtributo = "TACT";
					defecto = "";
					longitud = 1;
					tipo = TipoDatosEstandarChrs.LITERAL_AN;
					valor = bloque.substring(pos,pos+longitud);
				
					if (esComplementaria == false) validarEstablecer(strPagina, num, defecto,tipo,nombreAtributo,valor);
					else
						validarEstablecer(strPagina, num, defecto,tipo,nombreAtributo,valor);
					
					incPos(longitud);

					nombreAtributo = "E1MNOR";
					longitud = 1;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					// One-character numeric fields are passed with 0 decimals, while each
					// 13-character amount below is passed with 2.
					final int NUM_DECIMALES_E1MNOR = 0;
					if (esComplementaria == false) {
						validarEstablecer(strPagina, num, defecto, tipo,nombreAtributo,valor,NUM_DECIMALES_E1MNOR);
					} else{
						
						validarEstablecer(strPagina, num, defecto, tipo,nombreAtributo,valor,NUM_DECIMALES_E1MNOR);
					}
					incPos(longitud);
					
					// IAE occupies record offsets 3 to 7, so in the first record it reads block
					// characters 5 to 9.
					nombreAtributo = "IAE";
					defecto = "";
					longitud = 5;
					tipo = TipoDatosEstandarChrs.LITERAL_AN;
					valor = bloque.substring(pos,pos+longitud);
				
					if (esComplementaria == false) {
						validarEstablecer(strPagina, num, defecto,tipo,nombreAtributo,valor);
						
					} else{
						
						validarEstablecer(strPagina, num, defecto,tipo,nombreAtributo,valor);
					}
					incPos(longitud);

					nombreAtributo = "E1ITEMP";
					defecto = "";
					longitud = 1;
					tipo = TipoDatosEstandarChrs.LITERAL_1ATRUE;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR1 = 0;
					if (esComplementaria == false) validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo,valor,NUM_DECIMALES_E1MNOR1);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo,valor,NUM_DECIMALES_E1MNOR1);
					
					incPos(longitud);
					
					// The five short fields (TIT_E1, TACT, E1MNOR, IAE, E1ITEMP) take 1+1+1+5+1 =
					// 9 characters, and the 29 amounts of 13 characters from here on take 377,
					// giving the 386-character record.
					nombreAtributo = "E1II1";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR2 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR2);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR2);
					
					incPos(longitud);
					
					nombreAtributo = "E1II2";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR3 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR3);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR3);
					
					incPos(longitud);
					
					nombreAtributo = "E1II3";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR4 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR4);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR4);
					
					incPos(longitud);
					
					nombreAtributo = "E1II4";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR5 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR5);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR5);
					
					incPos(longitud);
					
					nombreAtributo = "E1INGRESO";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR6 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR6);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR6);
					
					incPos(longitud);
					
					nombreAtributo = "E1G1";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR7 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR7);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR7);
					
					incPos(longitud);
					
					nombreAtributo = "E1G2";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR8 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR8);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR8);
					
					incPos(longitud);
					
					nombreAtributo = "E1G3";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR9 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR9);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR9);
					
					incPos(longitud);
					
					nombreAtributo = "E1G4";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR10 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR10);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR10);
					
					incPos(longitud);
					
					nombreAtributo = "E1G5";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR11 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR11);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR11);
					
					incPos(longitud);
					
					nombreAtributo = "E1G6";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR12 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR12);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR12);
					
					incPos(longitud);
					
					nombreAtributo = "E1G7";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR13 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR13);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR13);
					
					incPos(longitud);
					
					nombreAtributo = "E1G8";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR14 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR14);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR14);
					
					incPos(longitud);
					
					nombreAtributo = "E1G9";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR15 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR15);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR15);
					
					incPos(longitud);
					
					nombreAtributo = "E1G10";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR16 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR16);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR16);
					
					incPos(longitud);
					
					nombreAtributo = "E1G11";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR17 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR17);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR17);
					
					incPos(longitud);
					
					nombreAtributo = "E1G12";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR18 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR18);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR18);
					
					incPos(longitud);
					
					nombreAtributo = "E1G13";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR19 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR19);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR19);
					
					incPos(longitud);
					
					nombreAtributo = "E1G14";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR20 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR20);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR20);
					
					incPos(longitud);
					
					nombreAtributo = "E1G15";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR21 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR21);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR21);
					
					incPos(longitud);
					
					nombreAtributo = "E1SUMA";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR22 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR22);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR22);
					
					incPos(longitud);
					
					nombreAtributo = "E1N1";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR23 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR23);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR23);
					
					incPos(longitud);
					
					nombreAtributo = "E1NGD";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR24 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR24);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR24);
					
					incPos(longitud);
					
					nombreAtributo = "E1S1";
					defecto = "";
					longitud = 13;
					// E1S1, E1RN, E1REDU and E1RNR are read as LITERAL_NUMSIGNO, while the other
					// amounts in the record are read as LITERAL_NUM.
					tipo = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR25 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR25);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR25);
					
					incPos(longitud);
					
					nombreAtributo = "E1S2";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR26 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR26);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR26);
					
					incPos(longitud);
					
					nombreAtributo = "E1SGD";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR27 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR27);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR27);
					
					incPos(longitud);
					
					nombreAtributo = "E1RN";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR28 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR28);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR28);
					
					incPos(longitud);
					
					nombreAtributo = "E1REDU";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR29 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR29);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR29);
					
					incPos(longitud);
					
					nombreAtributo = "E1RNR";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR30 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR30);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR30);
					
					incPos(longitud);
					
					// Un registro vacío (solo ceros o blancos) se elimina
					valor = bloque.substring(posInicioRegistro, pos);
					// Removing every zero leaves only blanks in an empty record, and trim then
					// strips them all; for example "0 0" becomes " " and then "".
					String aux = valor.replaceAll("0", "");
					aux = aux.trim();
					// Deletion comes after every field of the record has already been validated
					// and set.
					if (aux.length() == 0)
						Aplicacion.getMotorImpresion().borrarRegistro(nombreClave);
				}
				// The five totals start at offset 1160 and end at 1225; the first block sets them
				// with validarEstablecer, while later blocks pass the same names and offsets to
				// validarComplementaria.
				if (i == 0) {
					// E1TRNR goes out with num 109: the starting 5, plus 2 steps for the header,
					// plus 3 × 34 for the records.
					nombreAtributo = "E1TRNR";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR31 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR31);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR31);
					
					incPos(longitud);
					
					nombreAtributo = "E1RED1";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR32 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR32);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR32);
					
					incPos(longitud);
					
					nombreAtributo = "E1RED2";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR33 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR33);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR33);
					
					incPos(longitud);
					
					nombreAtributo = "E1RED3";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR34 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR34);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR34);
					
					incPos(longitud);
					
					// E1TOTAL is the last field, at offsets 1212 to 1224, and incPos leaves num at
					// 114 after it.
					nombreAtributo = "E1TOTAL";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR35 = 2;
					if (esComplementaria == false)validarEstablecer(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR35);
					else
						validarEstablecer(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR35);
					
					incPos(longitud);
	
				} else {
					// These are the same five fields as in the first block, at the same offsets
					// and counter values, but each is handed to validarComplementaria.
					nombreAtributo = "E1TRNR";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR36 = 2;
					if (esComplementaria == false)validarComplementaria(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR36);
					else
						validarComplementaria(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR36);
					
					incPos(longitud);
					
					nombreAtributo = "E1RED1";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor =bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR37 = 2;
					if (esComplementaria == false)validarComplementaria(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR37);
					else
						validarComplementaria(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR37);
					
					incPos(longitud);
					
					nombreAtributo = "E1RED2";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR38 = 2;
					if (esComplementaria == false)validarComplementaria(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR38);
					else
						validarComplementaria(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR38);
					
					incPos(longitud);
					
					nombreAtributo = "E1RED3";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUM;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR39 = 2;
					if (esComplementaria == false)validarComplementaria(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR39);
					else
						validarComplementaria(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR39);
					
					incPos(longitud);
					
					nombreAtributo = "E1TOTAL";
					defecto = "";
					longitud = 13;
					tipo = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					valor = bloque.substring(pos,pos+longitud);
				
					final int NUM_DECIMALES_E1MNOR40 = 2;
					if (esComplementaria == false)validarComplementaria(strPagina, num,
							defecto,tipo,nombreAtributo, valor,
							NUM_DECIMALES_E1MNOR40);
					else
						validarComplementaria(strPagina, num,
								defecto,tipo,nombreAtributo, valor,
								NUM_DECIMALES_E1MNOR40);
					
					incPos(longitud);
				}
			}
		} catch (Exception e) {
			// Any exception ends processing of the remaining fields and blocks. Values and records
			// already set stay in place, and the page's format error is registered for the caller.
			e.printStackTrace();
			IRegError regError = new RegError();
			regError.inicializaRegError("EFCNS05", "");
			regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			// Keyed "5", the page number, unlike the tag-count errors, which are keyed by block
			// number; it uses the constructor parameter, the same object stored at the start.
			utilidadesImportacionBoe.addError("5", regError);
		}
	}

	/**
	 * Each field is consumed by one call, so pos moves by the field width while num always moves
	 * by one; TIT_E1 of the first record, at offset 2, leaves pos at 3 and num at 8.
	 */
	private void incPos(int longitud) {
		pos = pos + longitud;
		num++;
	}

} // Fin de la clase ImportacionRentaPag05
