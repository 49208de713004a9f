/*
 * Imports one or more fixed-width blocks wrapped in <T10010> tags from the text it receives, and
 * does all of its work in the constructor. The first block's characters at index 1 and 2 give how
 * many complementary blocks follow it, and the blocks are collected into a list before any field
 * is read. If any collected block holds something other than zeros and spaces, the marker
 * "<T10010>" is appended to the caller's list. Each block is then read left to right through the
 * cursor pos and the counter num, and every slice is handed to the inherited validation methods.
 * Before each repeating occurrence, the matching print engine group either moves to its first
 * record or appends a new one. Format problems become ECOMP10 or NCOMP10 errors on the
 * IImportacionBOE helper rather than exceptions thrown to the caller.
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
 * Inherits from ImportacionRentaSwing the esComplementaria flag, the validarEstablecer,
 * validarEstablecerTitular and validarComplementaria calls, and the accessors for the import
 * helper. The only methods it adds are the constructor and incPos.
 */
public class ImportacionRentaPag10 extends ImportacionRentaSwing implements Serializable {

	private static final long serialVersionUID = 1838133027953296402L;
	
	
	
	/**
	 * Read offset into the block being imported. It is reset to 0 for each block and moved only by
	 * incPos, so it always equals the sum of the widths of the fields read so far in that block.
	 */
	private int pos = 0;
	/**
	 * Sequence value passed as the second argument to every validation call. It is set to 5 at the
	 * start of each block, and incPos raises it by one per field, so the first field read
	 * (NUM_PAGINAS_10) receives 6.
	 */
	private int num = 0;
	/**
	 * Constructor
	 * @param regPag07
	 * @param lis
	 * @param utilidadesImportacionBoe 
	 */
	ImportacionRentaPag10(String regPag07, List<String> lis, IImportacionBOE utilidadesImportacionBoe)
	{	 
			// The helper has to be in place before anything else, because every error path below,
			// including the one inside the format check of the loop, reaches it through
			// getUtilidadesImportacionBoe().
			setUtilidadesImportacionBoe(utilidadesImportacionBoe);

			String errorPagina1 = "";
		
			//guardamos las declaraciones en este array
			List<String> declaraciones = new ArrayList<String>();
		
			// One try surrounds both the splitting and the field reading. Any runtime failure,
			// such as a substring past the end of a short block, therefore lands in the single
			// catch at the end and not in the caller.
			try
			{				
				//vemos si existe declaracion 1
				if(regPag07.contains("<T10010>"))
				{
					//obtenemos la primera declaracion
					int inicio = regPag07.indexOf("<T10010>") + "<T10010>".length();
					// This takes the first closing tag. If it is missing, fin is -1 and substring
					// throws; the outer catch then adds ECOMP10 and nothing is imported.
					int fin = regPag07.indexOf("</T10010>");
					// For input such as "..<T10010>X02...</T10010>..", inicio points just past the
					// opening tag and fin at the first closing tag, so declaracion is the block
					// text without its tags.
					String declaracion = regPag07.substring(inicio, fin);
					
					//anadimos la declaracion al array
					if(declaracion != null && declaracion.length() > 0){
						// An empty first block (a tag pair with nothing between) is skipped, so no
						// complementary blocks are looked for and the marker and import loops
						// below run zero times.
						declaraciones.add(declaracion);
						
						// The two characters at index 1 and 2 of the block hold the number of
						// complementary blocks. For a block starting "X02" this gives "02", so two
						// more blocks are expected. A block shorter than 3 characters makes
						// substring throw, which ends in the outer ECOMP10.
						String numComplementarios = declaracion.substring(1, 3);
						int numCompInt = 0;
						try{
							// A value that does not parse, such as " 2" or "AB", leaves numCompInt
							// at 0, so only the first block is kept. A parsed negative such as
							// "-1" also makes the collection loop below run zero times.
							numCompInt = Integer.parseInt(numComplementarios);
						}catch(Exception ex){
							//el numero de complementarios no es un entero
						}
						
						//comprobamos el array para ver si hay mas declaraciones
						//dentro de este bucle monta el array con las declaraciones
						for(int a=0; a<numCompInt; a++)
						{	
							//acortamos de nuevo el string
							regPag07 = regPag07.substring(fin + "</T10010>".length(), regPag07.length());
							
							//obtenemos la declaracion actual
							inicio = regPag07.indexOf("<T10010>") + "<T10010>".length();
							// Each pass first drops everything up to and including the previous
							// closing tag, so these lookups find the next tag pair. The block
							// count is trusted, and no check is made that the blocks lie next to
							// each other.
							fin = regPag07.indexOf("</T10010>");
							
							//error de formato
							if(inicio == -1 || fin == -1)
							{
								// A missing closing tag for the a-th complementary block records
								// ECOMP10 keyed by a+1 (for example "2" when the second one is
								// missing) and stops collecting. The blocks gathered so far are
								// still imported below.
								IRegError regError = new RegError();
								regError.inicializaRegError("ECOMP10", "");
								regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
								getUtilidadesImportacionBoe().addError(String.valueOf(a + 1), regError);
								break;
							}
							
							// Unlike the first block, this block is added even when empty. An
							// empty or short complementary block then makes the field reads throw
							// during import, which ends the import with ECOMP10.
							declaracion = regPag07.substring(inicio, fin);
							
							//anadimos la declaracion actual al array
							declaraciones.add(declaracion);
							
						}//end for
						
						//comprueba si hay otra <T10010> al final del string; si es asi genera el error NCOMP10 o ECOMP10
						regPag07 = regPag07.substring(fin + "</T10010>".length(), regPag07.length());
						
						// After the expected blocks have been taken, any further opening tag means
						// the count was too low. Those extra blocks are never imported; only an
						// error is recorded.
						int inicio2 = regPag07.indexOf("<T10010>");
						if(inicio2 != -1)
						{
							 IRegError regError = new RegError();
							 String idError = "";
							 // With a count of 0 but a second block present, the error is NCOMP10.
							 // With a count such as "02" but four blocks present, the loop takes
							 // blocks two and three, the fourth remains, and the error is ECOMP10.
							 if (numCompInt == 0) 
							 {
								 idError = "NCOMP10";
							 }
							 else
							 {
								 idError = "ECOMP10";
							 }
							 
							 regError.inicializaRegError(idError, "");
							 regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
							 // This error is always keyed "1", unlike the format error inside the
							 // loop, which is keyed by the ordinal of the complementary block.
							 getUtilidadesImportacionBoe().addError(String.valueOf(1), regError);
						}
					}
				}
				
				
				//vemos si alguna declaracion tiene caracteres distintos de ceros y espacios
				
				boolean exist = false;
				
				// Decides whether the page has any content at all. For example, a block of "0 00 "
				// strips to "" and counts as empty, while "0 1" strips to "1" and counts as
				// content, which ends the loop early.
				for(int j=0; j<declaraciones.size(); j++)
				{
					String decl = declaraciones.get(j);
					
					// Both patterns are single literal characters, so replaceAll here simply
					// deletes every '0' and then every space.
					decl = decl.replaceAll("0", "");
					decl = decl.replaceAll(" ", "");
					
			
					if(decl.length() > 0){
						exist = true;
						break;
					}
					
				}//end for
				
				//anadimos la marca si existe registro
				if(exist)
				{
	                // The marker is added once, before any field is read, and even when the import
	                // later fails. Within this constructor it is the only addition made to lis.
	                lis.add("<T10010>");    
	            }
				
				//ahora en este bucle se importan (las declaraciones)
				for(int i=0; i<declaraciones.size(); i++)
				{
					
					//obtenemos la declaracion actual
					String registro = declaraciones.get(i);
					
					//modelo de la pagina
					String modelo = "10";
					String idPagina = "";
					String numOrden = "";
					
					//comprobamos en que numero de declaracion estamos
					//si es superior a 0 es una complementaria
					if(i > 0){
						// The inherited flag is set before any field of this block is validated.
						// Index 0 is the base declaration and every later block is a complementary
						// one.
						esComplementaria = true;
					}
					else{
						esComplementaria = false;
					}
					
					//a partir de aqui se inicializa la pos donde se lee
					pos = 0;
					
					String idCampo = "";
					String codigoCampo = "";
					// These locals are reassigned before every field. Some validation calls take
					// tipoCampo, others decimales, and validarEstablecerTitular takes decimales in
					// place of the type.
					IImportacion.TipoDatosEstandarChrs tipoCampo = null;
					String codigoVariable = "";
					int decimales = 0;
					String valor = "";
					
					/*********************************************************
					 * Pag. 10
					 *********************************************************/
					
				
					//NUMERO DE PAGINAS (2)
					num = 5;
					
					// Character 0 of every block is skipped, after pos is reset to 0 and num to 5
					// for the block. This moves pos from 0 to 1 and num from 5 to 6.
					incPos(1);
					
		 			codigoVariable = "NUM_PAGINAS_10";
		 			codigoCampo = "";
					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					decimales = 0;
					
					// Reads the same two characters that were parsed as the complementary count.
					// For a block "X02..." valor is "02", taken from pos 1 to 3.
					int ocurreCod = 2;
					// If any field reaches past the end of the block, substring throws. The outer
					// catch then ends the whole import with ECOMP10, leaving earlier fields already
					// set.
					valor = registro.substring(pos, pos + ocurreCod);

					// This overload has no decimales argument. It is used here, for NIF, names and
					// codes, dates and the single-character flag, while amounts use the overload
					// that takes decimales.
					validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor);
					incPos(ocurreCod);
				
				
				//G3A maximo 3 ocurrencias
				
					for (int k = 1; k <= 3; k++)
					{
					
						// Only the first occurrence of the base block moves G3GPFONDOS to its
						// first record; every other occurrence appends one. With one base and one
						// complementary block, the group ends with six records: the first, two
						// appended for the base, and three appended for the complementary block.
						if(i == 0 && k == 1)
						{//primer registro de la primera declaracion
							Aplicacion.getMotorImpresion().moveFirst("G3GPFONDOS");
							
						}
						else
						{//registros siguientes
							
							// This runs for occurrences 2 and 3 of the base block and for all
							// three occurrences of each complementary block, so complementary data
							// is added after the base records instead of replacing them.
							Aplicacion.getMotorImpresion().anniadirRegistro("G3GPFONDOS");
						}
								
											
		 				//TITULAR (1)
			 			codigoVariable = "G3A_T";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
						// The 1 in decimales is what validarEstablecerTitular receives for the
						// holder code; the LITERAL_A type set above is not passed to that call.
						decimales = 1;
						
						ocurreCod = 1;
						valor = registro.substring(pos, pos + ocurreCod);

						// Each G3A occurrence is 36 characters (1 + 9 + 13 + 13), so the three
						// occurrences move pos from 3 to 111.
						validarEstablecerTitular(modelo, num, codigoCampo, decimales, codigoVariable, valor);
						incPos(ocurreCod);
							
						//NIF (9)
						codigoVariable = "G3A_NIF";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
						decimales = 0;
						
						ocurreCod = 9;
						// A 9-character identifier, validated as LITERAL_NIF without decimals.
						valor = registro.substring(pos, pos + ocurreCod);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor);
						incPos(ocurreCod);
						
						//NUMERO DE RENTAS 1 (13)
						codigoVariable = "G3A_R1";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurreCod = 13;
						valor = registro.substring(pos, pos + ocurreCod);

						// The 13-character amount goes in with decimales 2, the same as every
						// 13-character amount in this block.
						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						
						
						incPos(ocurreCod);
						
						//NUMERO DE RENTAS 2 (13)
						codigoVariable = "G3A_R2";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurreCod = 13;
						valor = registro.substring(pos, pos + ocurreCod);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurreCod);
						
					}//end for		
					
					// The base block's totals go through validarEstablecer, while a complementary
					// block's totals go through validarComplementaria instead. The widths are the
					// same either way: 13 + 13 + 3 = 29, moving pos from 111 to 140.
					if(i == 0){
					
						//TOTAL A CEROS (SI EXISTE) (26)
						//NUMERO TOTAL RENDIMIENTOS (13)
						codigoVariable = "G3A_RT0";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurreCod = 13;
						valor = registro.substring(pos, pos + ocurreCod);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurreCod);
						
						//NUMERO TOTAL RETENCIONES (13)
						codigoVariable = "G3A_RT1";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurreCod = 13;
						valor = registro.substring(pos, pos + ocurreCod);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurreCod);
						
						//OCURRENCIAS (3)
						codigoVariable = "OCURRE_G3_FONDO";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurreCod = 3;
						valor = registro.substring(pos, pos + ocurreCod);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurreCod);
						
					}
					else{
						
						//TOTAL A CEROS (SI EXISTE) (26)
						//NUMERO TOTAL RENDIMIENTOS (13)
						codigoVariable = "G3A_RT0";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurreCod = 13;
						valor = registro.substring(pos, pos + ocurreCod);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurreCod);
						
						//NUMERO TOTAL RETENCIONES (13)
						codigoVariable = "G3A_RT1";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurreCod = 13;
						valor = registro.substring(pos, pos + ocurreCod);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurreCod);
						
						//OCURRENCIAS (3)
						codigoVariable = "OCURRE_G3_FONDO";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurreCod = 3;
						valor = registro.substring(pos, pos + ocurreCod);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurreCod);
						
					}
					
					
				
				//G3B maximo 3 ocurrencias
					
					int ocurre;
					
					// G3B starts at pos 140. Each occurrence is 99 characters (1 + 20 + 6 × 13),
					// so the three occurrences end at 437 and the totals that follow end at 466.
					for (int k = 1; k <= 3; k++)
					{
						
						if(i == 0 && k == 1)
						{//primer registro de la primera declaracion
							// G3GPACCIONES follows the same first-record and append rule as
							// G3GPFONDOS above.
							Aplicacion.getMotorImpresion().moveFirst("G3GPACCIONES");
							
						}
						else
						{//registros siguientes
							
							Aplicacion.getMotorImpresion().anniadirRegistro("G3GPACCIONES");
						}
						//TITULAR (1)
			 			codigoVariable = "G3B_T";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
						decimales = 1;
						ocurre = 1;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecerTitular(modelo, num, codigoCampo, decimales, codigoVariable, valor);
						incPos(ocurre);
							
						//DENOMINACION ENTIDAD EMISORA (20)
						codigoVariable = "G3B_DE";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
						decimales = 0;

						ocurre = 20;
						valor = registro.substring(pos, pos + ocurre);
						
						// A name longer than 12 characters once trimmed is split in two. For
						// "BANCO EJEMPLO NORTE ", the first 12 characters "BANCO EJEMPL" go to
						// G3B_DE and the trimmed rest "O NORTE" goes to G3B_DE2. Both are read
						// from the same 20-character slice.
						if (valor.trim().length() > 12)
						{
							String valorAux = valor.substring(12, valor.length());
							valor = valor.substring(0, 12);
							
							// The second part is set before the first, with the same num, because
							// incPos runs only once for the whole 20-character slice.
							validarEstablecer(modelo, num, codigoCampo, tipoCampo, "G3B_DE2", valorAux.trim());
						}

						// When no split happens, the full 20-character slice is passed with any
						// padding left in place. The split part, by contrast, is trimmed.
						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor);
						incPos(ocurre);
						
						//ANTIGUO PERITADO O ANTIGUA ACCION O PARTICIPACION (13)
						codigoVariable = "G3B_A";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//HITOS; SUSCRIPCIONES O TRANSMISIONES DEL EJERCICIO (13)
						codigoVariable = "G3B_B";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						
						//MEDIO INFORMATIVO INGRESO O REPARTOS JUSTIFICADOS DE FONDOS PROPIOS (13)
						codigoVariable = "G3B_C";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//% PARTICIPACION, DIVIDENDO O REPARTIO PROPORCIONAL (13)
						codigoVariable = "G3B_D";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//NUMERO DE TITULOS DIVIDENDOS O ACCIONES (13)
						codigoVariable = "G3B_E";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//LAOPPJ (SOLO COOPERATIVAS) (13)
						codigoVariable = "G3B_F";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
							
					}//end for	
						
					// G3B totals are 29 characters, the same shape as G3A, so they run from pos
					// 437 to 466.
					if(i == 0){
					
						//TOTAL A CEROS (SI EXISTE) (26)
						//RENDIMIENTOS YA CALIFICADOS O DIFERIDOS (13)
						codigoVariable = "G3B_RT0";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//RETENCIONES YA CALIFICADOS O DIFERIDOS (13)
						codigoVariable = "G3B_RT1";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//OCURRENCIAS (3)
						codigoVariable = "OCURRE_G3_EMISORA";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurre = 3;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
					}
					else{
						
						//TOTAL A CEROS (SI EXISTE) (26)
						//RENDIMIENTOS YA CALIFICADOS O DIFERIDOS (13)
						codigoVariable = "G3B_RT0";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//RETENCIONES YA CALIFICADOS O DIFERIDOS (13)
						codigoVariable = "G3B_RT1";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//OCURRENCIAS (3)
						codigoVariable = "OCURRE_G3_EMISORA";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurre = 3;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
					}	

					
				
				//G3C maximo 3 ocurrencias
					
					for (int k = 1; k <= 3; k++)
					{
						
						if(i == 0 && k == 1)
						{//primer registro de la primera declaracion
							// G3C starts at pos 466. Each occurrence is 86 characters (1 + 20 + 5
							// × 13), so the three occurrences end at 724 and the totals end at
							// 753.
							Aplicacion.getMotorImpresion().moveFirst("G3GPVALORES");
							
						}
						else
						{//registros siguientes
							
							Aplicacion.getMotorImpresion().anniadirRegistro("G3GPVALORES");
						}
							//TITULAR (1)
			 			codigoVariable = "G3C_T";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
						decimales = 1;
						ocurre = 1;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecerTitular(modelo, num, codigoCampo, decimales, codigoVariable, valor);
						incPos(ocurre);
							
						//DENOMINACION ENTIDAD EMISORA (20)
						codigoVariable = "G3C_DE";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
						decimales = 0;
						
						ocurre = 20;
						valor = registro.substring(pos, pos + ocurre);
						
						// The same 12-character split as for G3B_DE, writing the overflow into
						// G3C_DE2.
						if (valor.trim().length() > 12)
						{
							String valorAux = valor.substring(12, valor.length());
							valor = valor.substring(0, 12);
							
							validarEstablecer(modelo, num, codigoCampo, tipoCampo, "G3C_DE2", valorAux.trim());
						}

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor);
						incPos(ocurre);
						
						//TIPO (13)
						codigoVariable = "G3C_A";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//VALOR LIQUIDATIVO O CAPITALES PRESTADOS AL 31 DE DICIEMBRE (13)
						codigoVariable = "G3C_B";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						
						//RENDIMIENTOS DEL CAPITAL MOBILIARIO (SIN ELEMENTOS PATRIMONIALES Y CEROS) (13)
						codigoVariable = "G3C_C";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//RETENCIONES E INGRESOS A CUENTA DEL CAPITAL MOBILIARIO (13)
						codigoVariable = "G3C_E";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//INGRESOS A CUENTA EFECTUADAS POR ESTABLECIMIENTOS FINANCIEROS (13)
						codigoVariable = "G3C_F";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
							
					}//end for
					
					// The G3C totals repeat the 29-character pattern and leave pos at 753.
					if(i == 0){
					
						//TOTAL A CEROS (SI EXISTE) (26)
						//RENDIMIENTOS DEL CAPITAL MOBILIARIO (SIN ELEMENTOS PATRIMONIALES Y CEROS) (13)
						codigoVariable = "G3C_RT0";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//RETENCIONES E INGRESOS A CUENTA DEL CAPITAL MOBILIARIO (13)
						codigoVariable = "G3C_RT1";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//OCURRENCIAS (3)
						codigoVariable = "OCURRE_G3_VALOR";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurre = 3;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
					}
					else{
						
						//TOTAL A CEROS (SI EXISTE) (26)
						//RENDIMIENTOS DEL CAPITAL MOBILIARIO (SIN ELEMENTOS PATRIMONIALES Y CEROS) (13)
						codigoVariable = "G3C_RT0";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//RETENCIONES E INGRESOS A CUENTA DEL CAPITAL MOBILIARIO (13)
						codigoVariable = "G3C_RT1";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//OCURRENCIAS (3)
						codigoVariable = "OCURRE_G3_VALOR";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurre = 3;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
					}					

					
				
				//G3D maximo 2 ocurrencias
					
					for (int k = 1; k <= 2; k++)
					{
						
						if(i == 0 && k == 1)
						{//primer registro de la primera declaracion
							// G3GPOTROS follows the same first-record and append rule as the other
							// groups.
							Aplicacion.getMotorImpresion().moveFirst("G3GPOTROS");
							
						}
						else
						{//registros siguientes
							
							Aplicacion.getMotorImpresion().anniadirRegistro("G3GPOTROS");
						}
						
							//TITULAR (1)
			 			codigoVariable = "G3DT";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
						decimales = 1;
						ocurre = 1;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecerTitular(modelo, num, codigoCampo, decimales, codigoVariable, valor);
						incPos(ocurre);
							
						//CODIGO IDENTIFICATIVO (1)
						codigoVariable = "G3DB";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurre = 1;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//DENOMINACION CLAVE (1)
						codigoVariable = "G3CL";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurre = 1;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//DENOMINACION CODIGO (20)
						codigoVariable = "G3RC";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
						decimales = 0;
						
						ocurre = 20;
						valor = registro.substring(pos, pos + ocurre);

						// Unlike the entity names in G3B and G3C, this 20-character code is passed
						// whole, with no 12-character split.
						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor);
						incPos(ocurre);
						
						//FECHA ADQUISICION (YYYYMMDD) (8)
						codigoVariable = "G3DC";
			 			codigoCampo = "";
	 					// Dates use the overload without decimales and are read as 8 raw
	 					// characters.
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
						decimales = 0;
						
						ocurre = 8;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor);
						incPos(ocurre);
						
						//FECHA TRANSMISION (YYYYMMDD) (8)
						codigoVariable = "G3DD";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
						decimales = 0;
						
						ocurre = 8;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor);
						incPos(ocurre);
						
						//IMPORTE DE LA ADQUISICION (13)
						codigoVariable = "G3DE";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//IMPORTE DE LA TRANSMISION (13)
						codigoVariable = "G3DF";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//SALDO PENDIENTE PERDIDAS (CON SIGNO MENOS (-) A LA DERECHA) (13)
						codigoVariable = "G3DG";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//SALDO PENDIENTE PERDIDAS (CON SIGNO PLUS (+) A LA DERECHA) (13)
						codigoVariable = "G3DH";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//IMPORTE BASE LIQUIDABLE GENERAL (13)
						codigoVariable = "G3DI";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//IMPORTE BASE LIQUIDABLE AHORRO (13)
						codigoVariable = "G3DJ";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//PORCENTAJE DE PARTICIPACION (4)
						codigoVariable = "G3DK";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						// Unlike the 13-character amounts around it, this field is 4 characters
						// and carries decimales 0.
						ocurre = 4;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//IMPORTE DE ADQUISICION O SUSCRIPCION(13)
						codigoVariable = "G3DL";
		 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//IMPORTE DE LA TRANSMISION O REEMBOLSO(13)
						codigoVariable = "G3DM";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//DEDUCCION POR INVERSION EN VIVIENDA HABITUAL (13)
						codigoVariable = "G3DU";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//SALDO PENDIENTE DE PERDIDAS CON SIGNO "-" (13)
						codigoVariable = "G3DN";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
											
						//SALDO PENDIENTE DE PERDIDAS CON SIGNO "+" (13)
						codigoVariable = "G3DO";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//BASE LIQUIDABLE GENERAL (13)
						codigoVariable = "G3DP";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//BASE LIQUIDABLE DEL AHORRO (13)
						codigoVariable = "G3DQ";
		 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//GANANCIA DE PATRIMONIO CALIFICADO (13)
						codigoVariable = "G3DR";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//GANANCIA DE PATRIMONIO NO CALIFICADO (13)
						codigoVariable = "G3DV";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//PERDIDA DE PATRIMONIO COMPENSABLE CALIFICADO (13)
						codigoVariable = "G3DW";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//PERDIDA DE PATRIMONIO COMPENSABLE NO CALIFICADO (13)
						codigoVariable = "G3DS";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//CLAVE DE AMORTIZACION (S) (1)
						codigoVariable = "G3ITGP";
			 			codigoCampo = "";
	 					// The final field of each G3D occurrence is a single character of type
	 					// LITERAL_1ATRUE, passed without decimales.
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;
						decimales = 0;
						
						ocurre = 1;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor);
						incPos(ocurre);
						
					}//end for
					
					// The last totals are 42 characters (3 × 13 + 3), so a block must hold at
					// least 1325 characters: 3 + 108 + 29 + 297 + 29 + 258 + 29 + 530 + 42. Any
					// characters beyond that are ignored.
					if(i == 0){
						
						//TOTAL A CEROS (SI EXISTE) (39)
						//GANANCIA DE PATRIMONIO CALIFICADO (13)
						codigoVariable = "G3T3";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//GANANCIA DE PATRIMONIO NO CALIFICADO (13)
						codigoVariable = "G3T4";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//TOTAL G3T5 (13)
						codigoVariable = "G3T5";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//OCURRENCIAS (3)
						codigoVariable = "OCURRE_G3_ELEMENTO";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurre = 3;
						valor = registro.substring(pos, pos + ocurre);

						validarEstablecer(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
					}
					else{
						
						//TOTAL A CEROS (SI EXISTE) (39)
						//GANANCIA DE PATRIMONIO CALIFICADO (13)
						codigoVariable = "G3T3";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//GANANCIA DE PATRIMONIO NO CALIFICADO (13)
						codigoVariable = "G3T4";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//TOTAL G3T5 (13)
						codigoVariable = "G3T5";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 2;
						
						ocurre = 13;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
						//OCURRENCIAS (3)
						codigoVariable = "OCURRE_G3_ELEMENTO";
			 			codigoCampo = "";
	 					tipoCampo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
						decimales = 0;
						
						ocurre = 3;
						valor = registro.substring(pos, pos + ocurre);

						validarComplementaria(modelo, num, codigoCampo, tipoCampo, codigoVariable, valor, decimales);
						incPos(ocurre);
						
					}			
					
				}//end for
			
			}//end try
			catch(Exception ex)
			{//alerta de error 
				// Any failure, for example a block shorter than the layout, ends the import at
				// that point with a stack trace and a format error. Errors already added and fields
				// already set remain.
				ex.printStackTrace();
				// This path uses the constructor parameter, the same object stored on the first
				// line, and keys the error "1" whichever block failed.
				IRegError regError = new RegError();
				regError.inicializaRegError("ECOMP10", "");
				regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
				utilidadesImportacionBoe.addError(String.valueOf(1), regError);
				
				
			}//end catch
			
		}//end constructor
		
		
		/**
		 * The only way pos and num move. Every field read calls it once with its width, so the sum
		 * of the widths fixes where the next field starts. For example, after NUM_PAGINAS_10, pos
		 * goes from 1 to 3 and num from 6 to 7.
		 */
		private void incPos(int increm)
	 	{
			// If a width here ever differed from the length just read, every later field would be
			// read from the wrong offset, without any error until a slice ran past the end of the
			// block.
			pos = pos + increm;
			num = num + 1;
	 	}

}
