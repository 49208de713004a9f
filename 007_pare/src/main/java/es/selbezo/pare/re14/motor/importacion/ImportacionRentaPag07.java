/*
 * Parses the page-7 section of an import text, delimited by <T10007> tags, into validated fields
 * and print-engine records. The constructor first splits the tagged text into a main block plus as
 * many following blocks as the digit at index 1 of the first block announces, and registers errors
 * through the import utilities when blocks are missing or extra. It then walks each block with a
 * shared cursor (posicion) and field counter (numeroCampo), which incPos advances together,
 * passing each fixed-width slice to inherited validation methods under a field key. Each block
 * fills two E3REGESTAGR passes and then three totals, validated one way for the main block and
 * another way for complementary ones. Any other exception is caught and printed, so parsing stops
 * at the first failure.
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
 * All work happens in the constructor, whose results are side effects on listImpr, the inherited
 * import utilities and the print engine.
 */
@SuppressWarnings("unused")
public class ImportacionRentaPag07 extends ImportacionRentaSwing
							implements Serializable{

	private static final long serialVersionUID = 7031292174320808211L;
	/**
	 * Read cursor into the block being parsed; reset to 0 for each block and moved only through
	 * incPos.
	 */
	private int posicion = 0;
	/**
	 * Field number passed to the validation calls; starts each block at 5 and is not reset between
	 * the two record passes, so the second pass continues the numbering.
	 */
	private	int numeroCampo = 0;

	/**
	 * str is the whole import text and is reassigned locally as blocks are cut out; listImpr
	 * collects tags and oImportacion receives errors.
	 */
	ImportacionRentaPag07(String str, List<String> listImpr, IImportacionBOE oImportacion) {	
		
		// Must come first, because every later addError and validation call reaches the import
		// through getUtilidadesImportacionBoe.
		this.setUtilidadesImportacionBoe(oImportacion);
		
		String strSinTxt = "";
		List<String> lisStr = new ArrayList<String>();
		
		try{		
						
			// Without the opening tag, lisStr stays empty, so no tag is added to listImpr and
			// nothing is parsed.
			if(str.contains("<T10007>")) {
				
				// posini points just past the opening tag; a tag found at index 0 gives 8.
				int posini = str.indexOf("<T10007>") + "<T10007>".length();
				int posfin = str.indexOf("</T10007>");
				
				// If the closing tag is absent, posfin is -1 and substring throws into the outer
				// catch.
				strSinTxt = str.substring(posini, posfin);
				if(strSinTxt != null && strSinTxt.length() > 0) {
					
					lisStr.add(strSinTxt);
					
					// The second character of the first block is read as the count of
					// complementary blocks: a body starting "02" yields 2, while a non-digit
					// leaves the count at 0 through the empty catch.
					strSinTxt = strSinTxt.substring(1, 2);
					int numeroComplementarias = 0;
					try {
						numeroComplementarias = Integer.parseInt(strSinTxt);
					} catch(Exception e) {}
					
					// Each pass drops everything up to and including the previous closing tag, so
					// indexOf then finds the next block.
					for(int copias = 0; copias < numeroComplementarias; copias++){
						str = str.substring(posfin + "</T10007>".length(), str.length());
						posini = str.indexOf("<T10007>") + "<T10007>".length();
						posfin = str.indexOf("</T10007>");
						
						// When no further closing tag is found, the missing block is registered as
						// ECOMP07 keyed by its 1-based position (the first complementary is keyed
						// "1"), and extraction stops.
						if(!(posini != -1 && posfin != -1)) {
							IRegError oRegError = new RegError();
							oRegError.inicializaRegError("ECOMP07" ,"");
							oRegError.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
							this.getUtilidadesImportacionBoe().addError(String.valueOf(copias + 1), oRegError);
							break;
						}
						lisStr.add(str.substring(posini, posfin));
					}
					
					// Cuts past the last block taken; any further opening tag means more blocks
					// than announced, giving NCOMP07 when none were announced and ECOMP07
					// otherwise, keyed "1" in both cases.
					str = str.substring(posfin + "</T10007>".length(), str.length());
					if(str.indexOf("<T10007>") != -1) {
						
						strSinTxt = "";
						if(numeroComplementarias == 0){
							strSinTxt = "NCOMP07";
						}else{
							strSinTxt = "ECOMP07";
						}
						IRegError oRegError = new RegError();
						oRegError.inicializaRegError(strSinTxt ,"");
						oRegError.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
						this.getUtilidadesImportacionBoe().addError(String.valueOf(1), oRegError);						
					}
				}
			}
			
			// 'T10007'  -  Para añadir la etiqueta a la lista por cada grupo de declaraciones
			for(int numReg = 0; numReg < lisStr.size(); numReg++){
				// Adds the tag to listImpr at most once, and only if some block holds a character
				// other than '0' or space; an all-zero or blank group adds no tag but is still
				// parsed below.
				if(lisStr.get(numReg).replaceAll("0", "").replaceAll(" ", "").length() > 0){
					listImpr.add("<T10007>");
					break;
				}
			}
			
			/*
			 * Para cada declaración obtenida. Si tuviera complementarias se procedería al tratamiento
			 * de cada una de ellas (declaración + complementarias).
			 */
			for(int copias = 0; copias < lisStr.size(); copias++){
				// Index 0 is the main block and later indexes are complementary ones, which sets
				// the inherited esComplementaria flag below.
				str = lisStr.get(copias);
				
				String tipoRegistro = "7";
				
				// Leer registro
				posicion = 0;
				// Both counters restart for every block, so offsets are relative to the block
				// body.
				numeroCampo = 0;
				
				String strDefecto = "";
				
				int longitud; 
				
				// Indicar si es principal o complementaria
				if (copias > 0) esComplementaria = true;
				else esComplementaria = false;
				
				// incPos(1) skips the character at index 0 and lifts numeroCampo to 6; the next
				// field reads index 1, the same character used above as the complementary count.
				numeroCampo = 5;
				this.incPos(1);
				
				strDefecto = "";
				longitud = 1;
				this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
						IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "NUM_PAGINAS_7", str.substring(posicion, posicion+longitud));
				
				this.incPos(longitud);
							
				int iniCopias = 1;
				int finCopias = 2;
				
				// Two passes read records of identical layout, each 562 characters long: 3
				// one-character flags, 13 groups of 28, five fields of 11, fields of 4, 4, 4 and
				// 8, one of 8, two of 4 and eight of 13.
				for (int copia = iniCopias; copia <= finCopias; copia++){
					
					// Only the first pass of the main block calls moveFirst; every other pass
					// calls anniadirRegistro before its fields are set.
					if (copias == 0 && copia == iniCopias){	// es la primera se posiciona en el primero
						Aplicacion.getMotorImpresion().moveFirst("E3REGESTAGR");
					}else{ // si no es la primera crea otro registro
						Aplicacion.getMotorImpresion().anniadirRegistro("E3REGESTAGR");
					}
					
					strDefecto = "";
					longitud = 1;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5ADE", str.substring(posicion, posicion+longitud), 0);
					
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 1;
					// The titular field goes through its own validation method, with the fixed
					// argument 1 where other calls pass a data type.
					this.validarEstablecerTitular(tipoRegistro, numeroCampo, strDefecto, 1, "E5AT", str.substring(posicion, posicion+longitud));
					
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					strDefecto = "";
					longitud = 1;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, "E5ACI", str.substring(posicion, posicion+longitud));
					
					this.incPos(longitud);
					
					/* INICIO CASILLAS [01] POR EJERCICIO */			
					for (int s = 1; s <= 13; s++){
						// Each of the 13 groups takes 28 characters: an 11-character signed value,
						// a 6-character alphanumeric code and another 11-character signed value.
						strDefecto = "";
						
						// Zero-pads the group number to two digits, so s = 7 gives "07" and keys
						// run from E5AU01 to E5AU13, with the same suffix for the E5 and E5ARN
						// keys.
						String numGrupo = "";
						if(s<=9) numGrupo = "0" + s;
						else numGrupo = "" + s;
						
						longitud = 11;
						this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
								IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5AU" + numGrupo, str.substring(posicion, posicion+longitud), 2);
						this.incPos(longitud);	 	    	// Incrementar posición.
						
						longitud = 6;
						this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
								IImportacion.TipoDatosEstandarChrs.LITERAL_AN, "E5" + numGrupo, str.substring(posicion, posicion+longitud));
						this.incPos(longitud);	 	    	// Incrementar posición.
						
						longitud = 11;
						this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
								IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5ARN" + numGrupo, str.substring(posicion, posicion+longitud), 2);
						this.incPos(longitud);	 	    	// Incrementar posición.
					}							
				
					// Información de la [02] a la [05]
					longitud = 11;
					// Five 11-character fields follow, and only the fifth, E5AC, is read as
					// signed.
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5II", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 11;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AA", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 11;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AX", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 11;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AB", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 11;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5AC", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 4;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AI1", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 4;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AI2", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 4;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AI3", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 8;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AI4", str.substring(posicion, posicion+longitud), 0);
					this.incPos(longitud);	 	    		// Incrementar posición.
					
					// Total... (Número de desembolsos previstos o efectuados).
					numeroCampo++;
													
					// The extra increment just above makes E5AI7's field number skip one value,
					// and the one after it skips another before E5AI5.
					longitud = 8;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AI7", str.substring(posicion, posicion+longitud), 0);
					this.incPos(longitud);	 	    		// Incrementar posición.
					
					// ...total
					numeroCampo++;
					
					longitud = 4;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AI5", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 4;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AI6", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
							
					// Eight 13-character amounts close each record pass; E5AE and E5AJ are read
					// unsigned and the rest signed, ending with T5AM.
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5AD", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AE", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5AF", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5AG", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5AJ", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5AK", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5AL", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
						
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "T5AM", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
					
				}		
				
				// Segunda parte
				if (copias == 0){
					// Read once per block after both passes, starting at offset 1126 (2 + 2 ×
					// 562), so a block needs at least 1165 characters or substring throws into the
					// outer catch, which abandons this block and any later ones.
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5SUMA", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
							
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5REDU", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
							
					longitud = 13;
					this.validarEstablecer(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5TOTAL", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
				}else{
					// Complementary blocks send the same three totals through
					// validarComplementaria instead of validarEstablecer.
					longitud = 13;
					this.validarComplementaria(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5SUMA", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
							
					longitud = 13;
					this.validarComplementaria(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "E5REDU", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
							
					longitud = 13;
					this.validarComplementaria(tipoRegistro, numeroCampo, strDefecto, 
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "E5TOTAL", str.substring(posicion, posicion+longitud), 2);
					this.incPos(longitud);	 	    	// Incrementar posición.
				}
			}
		}
		catch (Exception ex){
			// Exceptions are only printed: errors already added and fields already set are not
			// undone here, and the constructor returns normally.
			ex.printStackTrace();
		}
	}
	
	/**
	 * Moves the cursor and the field counter together, so each call consumes one field; posicion 2
	 * with incremento 11 becomes 13, while numeroCampo rises by one whatever the width.
	 */
	private void incPos(int incremento) {
		posicion += incremento;
		numeroCampo++;
	}
}
