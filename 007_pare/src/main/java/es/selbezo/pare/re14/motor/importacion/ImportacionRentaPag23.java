/*
 * Reads the fixed-width block between the <T10023> and </T10023> tags of a page string and passes
 * each field to validarEstablecer. It walks 57 consecutive fields in a fixed order. The instance
 * fields pos and num act as a cursor: each field is cut at pos, validated under number num, and
 * then incPos moves pos past the field's width and raises num by one. The call order matters,
 * because every field's offset and number depend on all the fields before it. Any exception stops
 * the walk at the field that caused it, and the fields handled before that stay as they were.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

/**
 * Importacion de valores del casillero de la pagina 23.
 *
 */
public class ImportacionRentaPag23 extends ImportacionRentaSwing implements Serializable {

	/**
	 * A fixed value keeps the serialized form of instances stable when the class is recompiled.
	 */
	private static final long serialVersionUID = 3705184465389396043L;

	/** Posición del campo dentro del texto. */
	private int pos=0;

	/** Número del campo del documento del programa de ayuda. */
	private int num = 0;

	/**
	 * All the work happens in the constructor. Building an instance parses the page once, with pos
	 * starting at 0 and num set below, so each instance should be used for only one page string.
	 */
	ImportacionRentaPag23(String cadenaPagina, List<String> errores, IImportacionBOE utilidades) {

		// The utilities are registered before any field is parsed, so every validarEstablecer call
		// below runs after they are in place.
		setUtilidadesImportacionBoe(utilidades);

		// Stays empty when the page has no opening tag, and then the parsing block below is
		// skipped.
		String datos ="";
		try {
			if (cadenaPagina.contains("<T10023>")) {
				// Takes the text after the opening tag up to the first closing tag. If the closing
				// tag is missing, indexOf gives -1, substring throws, and the catch at the end
				// ends the import with no field read.
				datos = cadenaPagina.substring(cadenaPagina.indexOf("<T10023>")+"<T10023>".length(), cadenaPagina.indexOf("</T10023>"));

				// Removes every '0' and every space, and adds the tag to errores if anything is
				// left. For example, "000 12" leaves "12" and adds the tag, while "000   " leaves
				// "" and adds nothing. This check runs before and apart from the field parsing.
				if ((datos).replaceAll("0", "").replaceAll(" ", "").length()>0) {
					errores.add("<T10023>");
				}
			}

			// Only a non-empty segment is parsed. An empty one skips every field.
			if (datos!=null && datos.length()>0) {
				
				String nombrepag = "23";
				String loc = "";
				String cadAux = "";
				String cadAuxCL = "";
				String cadAuxCHI = "";
				String cadAuxCAT = "";
				String cadAuxEHO = "";
				
				// Set to 5 because the one-character skip just below also goes through incPos,
				// which moves pos to 1 and num to 6 before CL1 is read.
				num = 5;
				
				//COLUMNA INTERIOR IZQUIERDA		
		
				incPos(1);
				// CL1 covers offsets 1 to 13 and is number 6. With widths of 13 for amounts, 9 for
				// NIF, 20 for name and 8 for date, CL2 starts at 14, NIFCL at 66, NONIFCL at 88
				// and FVISADO at 121.
				loc = "CL1";
				// Each amount field is 13 characters. substring throws if the segment ends before
				// pos + 13, and that skips this field and all the ones after it.
				cadAux= datos.substring(pos, pos + 13);

				// Amount fields are passed as LITERAL_NUM with the extra argument 2. Text fields,
				// NIF fields and date fields use the overload without it.
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				// The increment must match the width just cut. A wrong value shifts every later
				// offset and every later field number.
				incPos(13); 

				loc = "CL2";
				cadAux= datos.substring(pos, pos + 13);

				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13); 

				loc = "CL3";
				cadAux= datos.substring(pos, pos + 13);

				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13); 
				
				loc = "CL31";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	

				loc = "CL4";
				cadAux= datos.substring(pos, pos + 13);

				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "NIFCL";
				// NIF fields are 9 characters, not 13, so the cursor moves by 9 after them.
				cadAux= datos.substring(pos, pos + 9);

				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NIF, loc, cadAux);
				incPos(9);	

				loc = "CL5";
				cadAux= datos.substring(pos, pos + 13);

				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
	
				loc = "NONIFCL";
				// Free-text name fields are 20 characters wide and validated as LITERAL_AN.
				cadAux= datos.substring(pos, pos + 20);

				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_AN, loc, cadAux);
				incPos(20);

				loc = "CL6";
				cadAux= datos.substring(pos, pos + 13);

				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
	
				loc = "FVISADO";
				// The date field is 8 characters and uses the LITERAL_FECHANORMAL type. The next
				// field, CL20, starts at offset 129 with number 16.
				cadAux= datos.substring(pos, pos + 8);

				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, loc, cadAux);
				incPos(8);

				loc = "CL20";
				cadAux= datos.substring(pos, pos + 13);

				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "CL17";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);					

				loc = "CL10EA";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);

				loc = "CL10EAA";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);				
				
				loc = "CL11EA";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);
	

				loc = "CL11EAA";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
				
				loc = "CL11";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
				
				loc = "CL12";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
				
				
				loc = "CL13";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
				
				loc = "CL13B";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCL, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);
				//INFECTAS CON HIJOS
				
				
				loc = "NIFCHI";
				// This group starts at offset 259 with number 26, and passes cadAuxCHI as the
				// third argument. That variable stays empty throughout this constructor, as do the
				// other group strings.
				cadAux= datos.substring(pos, pos + 9);

				validarEstablecer(nombrepag, num, cadAuxCHI, IImportacion.TipoDatosEstandarChrs.LITERAL_NIF, loc, cadAux);
				incPos(9);
				
				loc = "CL14";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCHI, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "CL15";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCHI, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);
				
				loc = "CL16";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCHI, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				//DATOS CONYUGE EHO
				
				loc = "NIFEHO";
				cadAux= datos.substring(pos, pos + 9);

				// The group that uses cadAuxEHO starts with NIFEHO at offset 307, number 30. CT1
				// to CT3 further down pass the same string, even though they appear before the
				// right-column comment.
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NIF, loc, cadAux);
				incPos(9);	

				loc = "CL7";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "CLRDA";
				cadAux= datos.substring(pos, pos + 13);

				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "CLOD";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
	
				loc = "DEDAUTCL";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "CL10EAP";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "CL11EAP";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
				
				loc = "CL11P";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
				
				
				// CT1 is read at offset 407 as number 38.
				loc = "CT1";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
				

				loc = "CT2";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "CT3";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxEHO, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);					

				//COLUMNA INTERIOR DERECHA
				
				loc = "NIFCAT";
				cadAux= datos.substring(pos, pos + 9);

				// The fields that pass cadAuxCAT start here at offset 446, number 41, and run
				// through the E fields to the end of the block.
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NIF, loc, cadAux);
				incPos(9);
				
				loc = "CT4";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);
				
				loc = "NONIFCAT";
				// NONIFCAT is the second 20-character text field, at offset 468 with number 43.
				cadAux= datos.substring(pos, pos + 20);

				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_AN, loc, cadAux);
				incPos(20);
				
				loc = "CT5";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "CT6";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);
				
				loc = "CT7";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
	
				loc = "CT8";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
	
				loc = "CT9";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
	
				loc = "CT10";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "CTOD";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
	
				loc = "DEDAUTCT";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "E1";
				// E1 is at offset 592, number 52. The E fields skip the names E5 and E6, so E7 is
				// read right after E4, with number 56 at offset 644.
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "E2";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "E3";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "E4";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);									
	
				loc = "E7";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
	
				loc = "E8";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
				
				loc = "E9";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);						
				
				loc = "E10";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);						
				

				loc = "E11";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);	
				
				loc = "EOD";
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
	
				loc = "DEDAUTE";
				// DEDAUTE is the last field, at offset 722 with number 62. A segment shorter than
				// 735 characters throws here or earlier, so every field from that point on is left
				// unset.
				cadAux= datos.substring(pos, pos + 13);
	
				validarEstablecer(nombrepag, num, cadAuxCAT, IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, loc, cadAux, 2);
				incPos(13);		
							
			}

		} catch (Exception e) {
			// Any exception, including a null page string or a segment that is too short, is only
			// printed. The constructor still returns normally, with the fields before the failure
			// already passed on and nothing added to errores for the failure.
			e.printStackTrace();
		} 
	}

	/**
	 * Incrementa las variables de posicion de memoria del campo en el texto boe y del número de campo del docuemento.
	 */
	private void incPos(int longitud) {
		// Moves the read cursor past the field just consumed. For example, at pos 1, a
		// 13-character field moves it to 14.
		pos = pos + longitud;
		// Each call, including the initial one-character skip, raises the field number by exactly
		// one, so the numbers run from 6 to 62 in parse order.
		num = num + 1;
	}

}
