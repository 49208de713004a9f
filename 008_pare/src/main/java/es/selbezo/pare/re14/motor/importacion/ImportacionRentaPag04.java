/*
 * Reads page 4 data from the text between <T10004> and </T10004> tags and writes it, field by
 * field, into records of the print engine. The constructor collects the first tagged block, plus
 * as many further blocks as the two-digit count in its characters 1–2 says. It flags the import
 * with a marker when any block holds more than zeros and spaces, then parses each block as
 * fixed-width text. Parsing walks a cursor kept in the pos field, which incPos advances together
 * with the counter num, so every read must be followed by its incPos call for later offsets to
 * stay right. Each block fills three INMUEBLES, three PAG4INMATRENTAS and three INMAFECTO records
 * in that order, and any exception ends the page with an error registered under page "4".
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * validarEstablecer, validarEstablecerTitular, setUtilidadesImportacionBoe and
 * utilidadesImportacionBoe are not declared here, so they come from ImportacionRentaSwing.
 */
public class ImportacionRentaPag04 extends ImportacionRentaSwing implements Serializable 
{
	private static final long serialVersionUID = 7412005904765706617L;
	
	/**
	 * Offset of the next field to read inside the block being parsed; reset to 0 at the start of
	 * each block and moved only by incPos.
	 */
	private int pos = 0;
	/**
	 * Counter passed as the second argument of every validation call; it grows by one per field,
	 * whatever the field's width, and restarts at 5 for each block.
	 */
	private int num = 0;


	/**
	 * All work happens in the constructor, so building the object is what performs the import of
	 * this page; results go to the print engine, to contenidoImportacion and to the error list of
	 * importacionBoe.
	 */
	ImportacionRentaPag04(final String contenido, final List<String> contenidoImportacion, final IImportacionBOE importacionBoe)
	{

		// Copio el fichero a lista
		setUtilidadesImportacionBoe(importacionBoe);
		String t = "";
				
		List<String> list = new ArrayList<String>();
		try {
			
			String text = contenido;

			// esto es para contar las hojas y así saber si hay hoja adicional
			if (text.contains("<T10004>"))
			{
				// Counts how many extra blocks have been extracted so far, compared against the
				// count read from the first block.
				int count = 0;
				// Only the first closing tag is used here; if it is missing, indexOf returns -1,
				// substring throws and the catch below registers the error.
				int fin = text.indexOf ("</T10004>");
				// Takes the text strictly between the first opening tag and the first closing tag,
				// without either tag.
				String url = text.substring (text.indexOf ("<T10004>") + "<T10004>".length(), fin);
				
				if (url != null && url.length() > 0)
				{
					list.add (url);
					// Characters 1 and 2 of the first block give the number of further blocks; for
					// example "02" there makes the loop read two more blocks, so the list ends
					// with three. Non-digits there throw NumberFormatException, handled by the
					// catch.
					int pagos = Integer.parseInt(url.substring(1, 3));
					// Runs pagos times; with pagos 0 only the first block is processed.
					while (count < pagos)
					{
						count++;
						// avanzo al siguiente bloque detrás del cierre anterior
						text = text.substring (fin + "</T10004>".length(), text.length());
						
						// After text is cut just past the previous closing tag, ini and fin are
						// offsets into the shortened text, so each pass finds the next pair of
						// tags in order.
						int ini = text.indexOf ("<T10004>") + "<T10004>".length();
						fin = text.indexOf ("</T10004>");				
						
						url = text.substring (ini, fin);	
						
						list.add (url);
					}
					
					// The print engine gets the count of extra blocks, not the total number of
					// blocks in the list.
					if (pagos > 0)
					{
						Aplicacion.getMotorImpresion().establecerPartida("NUM_PAGINAS_4", pagos);
					}
				}
			}
			
			// The marker is added at most once because of the break; a block such as "000  00"
			// becomes empty after removing zeros and spaces and does not count.
			for (int i = 0; i < list.size(); i++)
			{
				String tempContenido = (String)list.get(i);
				if (tempContenido.replaceAll("0", "").replaceAll(" ", "").length() > 0)
				{
					contenidoImportacion.add("<T10004>");
					break;
				}
			}
			
			// Every block, the first included, is parsed with the same fixed layout; the fields
			// read use 833 characters per block (3 skipped, 3×185, 29, 3×49, 3×33), and a shorter
			// block makes substring throw.
			for (int i = 0; i < list.size(); i++)
			{
				String tempContenido = (String)list.get(i);
									
				// With the do-while test ++veb <= err, a value of 3 runs each record loop exactly
				// three times (veb 1, 2, 3).
				int err = 3;
								
				String reg = "INMUEBLES";			
	
				//C324	TIT	x(1)
				String pgn = "4";
				String codVar = "";		
				int veces = 0;
				String val = "";
				// The cursor and counter restart for every block, so each block is read from its
				// own offset 0.
				pos = 0;
				String informacion = "";
				// Starts at 5 and becomes 7 after the two skipped positions below, before the
				// first field is read.
				num = 5;
				
				//55	10	Reservado A. E.T.
				incPos(1);
	
				//56	11	Reservado A. E.T.
				incPos(2);
									
				// Index of the current repetition inside the record loop, starting at 1.
				int veb = 1;
	
				do 
				{
					// Only the first repetition of the first block moves to the first record;
					// every other repetition, including those of later blocks, appends a new one,
					// so records from all blocks pile up.
					if (i == 0 && veb == 1)
						Aplicacion.getMotorImpresion().moveFirst(reg);
					else
						Aplicacion.getMotorImpresion().anniadirRegistro(reg);
					
					// veces tells whether this repetition has a titular; it stays 0 unless the
					// titular character is something other than "0".
					veces = 0;
					
					//55	12	Titular
					int tamcampo = 1;
					codVar = "TIT_C";
					informacion = "Inmueble. Contribuyente";			
					
					TipoDatosEstandarChrs tipodato = TipoDatosEstandarChrs.LITERAL_A;		
					// Only the titular value is trimmed, so a blank character becomes an empty
					// string, which is not "0" and therefore keeps the record.
					val = tempContenido.substring(pos, pos + tamcampo).trim();
	
					if (!val.equals("0"))
					{
						veces = 1; // si hay valor
					}		
					// The titular goes through its own validation call, with 1 as the fourth
					// argument, unlike the other fields.
					validarEstablecerTitular (pgn, num, informacion, 1, codVar, val);		
					incPos(tamcampo);
					
					// 56	13	Provincia
					codVar = "PC";
					informacion = "";
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 5;
					val = tempContenido.substring(pos, pos + tamcampo);
					
					// Numeric fields pass a trailing argument: 2 for the width-5 and width-13
					// amounts here, 0 for the one-character codes and for days.
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
					incPos(tamcampo);
					
					// 57	14	Ultima Fracción cerrada
					codVar = "USUFC";
					informacion = "";
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 5;			
					val = tempContenido.substring(pos, pos + tamcampo);		
								
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
					
					incPos(tamcampo);
					
					// 58	15	Naturaleza
					codVar = "NAT";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 1;		
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 0);
					
					incPos(tamcampo);
					
					// 59	16	Uso
					codVar = "USO";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 1;				
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 0);
					
					incPos(tamcampo);
					
					// 60	17	Clave
					codVar = "CL";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 1;		
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 0);
					
					incPos(tamcampo);
					
					// 61	18	Referencia Catastral
					codVar = "RC";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_AN;
					tamcampo = 20;
					val = tempContenido.substring(pos, pos + tamcampo);
						
					// Alphanumeric fields such as this 20-character reference use the overload
					// without the trailing argument.
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val);
					
					incPos(tamcampo);
					
					// 62	19	%
					codVar = "PCT";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 5;
					val = tempContenido.substring(pos, pos + tamcampo);
						
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
					
					incPos(tamcampo);
					
					// 63	20	Días
					codVar = "DIAS";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 3;
					val = tempContenido.substring(pos, pos + tamcampo);
							
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 0);
					
					incPos(tamcampo);
				
					// 64	21	Casilla Renta Inmuebles Imputados
					codVar = "C_RII";
					informacion = "";		
					// This field and C_RN, C_REDARR, C_REDIRR and C_RNR use LITERAL_NUMSIGNO while
					// the other 13-character amounts use LITERAL_NUM.
					tipodato = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamcampo = 13;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
					
					codVar = "C_IIC";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 13;
					val = tempContenido.substring(pos, pos + tamcampo);
						
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
					
					incPos(tamcampo);
					
					// 65	22	Casilla Renta Generada en Arrendamientos
					codVar = "C_GEA";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 13;		
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
					
					// 66	23	Casilla Rendimiento Generado Directamente entre partícipes
					codVar = "C_GD";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 13;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
					
					// 67	24	Casilla Rendimiento Generado Directamente, pérdidas a compensar
					codVar = "C_GDP";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 13;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
					
					// 68	25	Casilla Otros Rendimientos Generados
					codVar = "C_OGD";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 13;
					val = tempContenido.substring(pos, pos + tamcampo);
						
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
					
					incPos(tamcampo);
					
					// 69	26	Casilla Rendimiento Neto Reducido
					codVar = "C_RN";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamcampo = 13;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
					
					// 70	27	Casilla Reducción Art. 23.1 LIRPF
					codVar = "C_REDARR";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamcampo = 13;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
					
					// 71	28	Casilla Reducción Art. 23.2 LIRPF
					codVar = "C_REDIRR";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamcampo = 13;
					val = tempContenido.substring(pos, pos + tamcampo);
				
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
					
					// 72	29	Casilla Rendimiento del Mes de las Entidades Análogas
					codVar = "C_RMC";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 13;		
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
					
					// 73	30	Casilla Rendimiento Neto Reducido del Conjunto de Inmuebles
					codVar = "C_RNR";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamcampo = 13;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
					
					// The record is created and filled before this check, then removed when the
					// titular was "0"; the cursor has still moved 185 characters, so the next
					// repetition stays aligned whether or not the record survives.
					if (veces == 0) 
					{
						Aplicacion.getMotorImpresion().borrarRegistro(reg);
					}
					
				} while (++veb <= err);	
				
				
				// Block 0 reads IRIM, RNCIT and OCURRE_C; any other block skips the same 13 + 13 +
				// 3 = 29 characters, so the groups that follow start at the same offset in every
				// block.
				if (i == 0) // la parte de abajo sólo la hacemos una vez
				{
					// 76	46	Puntos 1 y 2
					//PARTIDO EN DOS--------------
					//IRIM - Base Imponible de Ganancias Patrimoniales por Imputación de Rentas de Obligado Reembolso
					codVar = "IRIM";
					informacion = "";		
					// A new local is declared here because the tipodato and tamcampo of the loop
					// above are scoped to its body.
					TipoDatosEstandarChrs tipodato = TipoDatosEstandarChrs.LITERAL_NUM;		
					int tamcampo = 13;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
							
					incPos(tamcampo);
									
					//RNCIT - Base Imponible de Renta Resultante de la Aplicación de Normas de la Transmisión de Inmuebles				
					codVar = "RNCIT";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUMSIGNO;		
					tamcampo = 13;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
											
					incPos(tamcampo);
					//----------------------------
							
					// Tipo de Ocurrencia 
					// 77	61	Ocurrencia B, D o F
					codVar = "OCURRE_C";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 3;
					val = tempContenido.substring(pos, pos + tamcampo);
				
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 0);
							
					incPos(tamcampo);						
				}		
				else
				{
					// 76	46	Punto 1
					//IRIM - Base Imponible de Ganancias Patrimoniales por Imputación de Rentas de Obligado Reembolso
					incPos(13);
										
					//RNCIT - Base Imponible de Renta Resultante de la Aplicación de Normas de la Transmisión de Inmuebles				
					incPos(13);
											
					// Tipo de Ocurrencia 
					// 77	61	Ocurrencia B, D o F
					incPos(3);	
				}
				
				// Resets the loop bounds for the next group of three records, which follows
				// directly after the 29 characters above.
				err = 3;
				veb = 1;
				
				reg = "PAG4INMATRENTAS";
				
				do 
				{
					// Same first-record rule as before: move to the first PAG4INMATRENTAS record
					// only for block 0, repetition 1.
					if (i == 0 && veb == 1)
						Aplicacion.getMotorImpresion().moveFirst(reg);
					else
						Aplicacion.getMotorImpresion().anniadirRegistro(reg);
					
					veces = 0;

					//55	32	Variables de Titular del Conjunto de Inmuebles
					int tamcampo = 1;
					codVar = "PAG4VART";
					informacion = "";
					
					TipoDatosEstandarChrs tipodato = TipoDatosEstandarChrs.LITERAL_A;		
					// Unlike TIT_C, this value is not trimmed, so only the exact character "0"
					// marks the repetition as empty.
					val = tempContenido.substring(pos, pos + tamcampo);
					
					if (!val.equals("0"))
					{
						veces = 1; // si hay valor
					}		
					// The titular of this group is validated with 2 as the fourth argument instead
					// of 1.
					validarEstablecerTitular (pgn, num, informacion, 2, codVar, val);		
					incPos(tamcampo);			
					
					// 56	33	59	NIF
					codVar = "PAG4VARNIF";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_AN;
					tamcampo = 20;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val);
					
					incPos(tamcampo);
					
					// 56	33	60	Provincía
					codVar = "PAG4VARPC";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 5;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
					
					incPos(tamcampo);
									
					// 58	35	62	Naturaleza
					codVar = "PAG4VARNAT";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 1;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 0);
					
					incPos(tamcampo);
					
					// 60	37	63	Clave
					codVar = "PAG4VARCL";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 1;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 0);
					
					incPos(tamcampo);
					
					// 61	38	64	Referencia Catastral
					codVar = "PAG4VARRC";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_AN;
					tamcampo = 20;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val);
							
					incPos(tamcampo);
					
					// 61	38	65
					codVar = "PAG4VARNR";
					// informacion is not reset here; it still holds the empty string set for
					// PAG4VARRC.
					tipodato = TipoDatosEstandarChrs.LITERAL_1ATRUE;
					tamcampo = 1;
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val);
					
					incPos(tamcampo);
					
					// Each repetition of this group consumes 49 characters, whether the record is
					// kept or removed.
					if (veces == 0)
					{
						Aplicacion.getMotorImpresion().borrarRegistro(reg);
					}
					
				} while (++veb <= err);
												
				err = 3;
				veb = 1;
				
				// Last group of the block, again three records, starting right after the 3×49
				// characters above.
				reg = "INMAFECTO";
				
				do 
				{
					if (i == 0 && veb == 1)
						Aplicacion.getMotorImpresion().moveFirst(reg);
					else
						Aplicacion.getMotorImpresion().anniadirRegistro(reg);
					
					veces = 0;

					//55	46	Titular del Conjunto de Inmuebles
					int tamcampo = 1;
					codVar = "TITD";
					informacion = "";
					
					TipoDatosEstandarChrs tipodato = TipoDatosEstandarChrs.LITERAL_A;		
					val = tempContenido.substring(pos, pos + tamcampo);
					
					if (!val.equals("0"))
					{
						veces = 1; // si hay valor
					}		
					// The code variable is passed as the literal "TITD", which equals codVar at
					// this point.
					validarEstablecerTitular (pgn, num, informacion, 1, "TITD", val);		
					incPos(tamcampo);			
					
					// 56	67	Provincía
					codVar = "PCD";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 5;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
					
					incPos(tamcampo);
					
					// 57	66	Ultima Fracción cerrada
					codVar = "USUFD";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 5;			
					val = tempContenido.substring(pos, pos + tamcampo);
							
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 2);
					
					incPos(tamcampo);
									
					// 58	68	Naturaleza
					codVar = "NATD";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 1;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 0);
					
					incPos(tamcampo);
					
					// 60	70	Clave
					codVar = "CLD";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_NUM;
					tamcampo = 1;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val, 0);
					
					incPos(tamcampo);
					
					// 61	71	Referencia Catastral
					codVar = "RCD";
					informacion = "";		
					tipodato = TipoDatosEstandarChrs.LITERAL_AN;
					tamcampo = 20;			
					val = tempContenido.substring(pos, pos + tamcampo);
					
					validarEstablecer(pgn, num, informacion, tipodato, codVar, val);			
					
					incPos(tamcampo);
					
					// Each repetition of this group consumes 33 characters, which brings the
					// cursor to 833 for the block.
					if (veces == 0)
					{
						Aplicacion.getMotorImpresion().borrarRegistro(reg);
					}
					
				} while (++veb <= err);			
			}		
		} 
		catch (Exception e) 
		{
			// Any failure, such as a missing tag, a bad count or a block too short for substring,
			// stops parsing of all remaining blocks; records and values already written stay in
			// the print engine.
			e.printStackTrace();
			IRegError regError = new RegError();
			// The error is registered under page "4" with code EFCNS04 and its origin set as a
			// special validation.
			regError.inicializaRegError("EFCNS04", "");
			regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			utilidadesImportacionBoe.addError("4", regError);
		}					
	}
	
	/**
	 * Moves the cursor past a field of the given width and counts one more field; for example,
	 * from pos 3 and num 7, incPos(1) gives pos 4 and num 8.
	 */
	private void incPos(final int longi)
	{
		pos += longi;
		num++;
	}
}
