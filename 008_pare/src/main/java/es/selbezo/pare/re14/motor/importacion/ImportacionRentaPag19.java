/*
 * Parses the text between the <T10019> and </T10019> tags of an imported document as 123
 * consecutive 13-character values and passes each one to the inherited validarEstablecer with a
 * code, a data type, the exercise string "19" and a running sequence number. The constructor does
 * all the work: it cuts the tagged text, records the opening tag in lineas when that text holds
 * anything besides zeros and spaces, then walks the text left to right. Two instance fields carry
 * the walk, pos as the read offset and num as the sequence number, and incPos advances both
 * together, so each slice must be read and handed on before incPos is called. Any exception during
 * the walk is printed and the constructor returns normally.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

/**
 * Reads one fixed layout in its constructor; the class has no other entry point, and its inherited
 * state is filled through setUtilidadesImportacionBoe and validarEstablecer.
 */
public class ImportacionRentaPag19 extends ImportacionRentaSwing implements Serializable  {
	
	private static final long serialVersionUID = -4925259986623318398L;
	
	/**
	 * Offset into campo of the next slice to read; it starts at 0 before the constructor body
	 * runs, is moved past the one-character prefix, and then grows by 13 per value.
	 */
	private int pos = 0;
  /**
   * Sequence number handed to validarEstablecer with each value; it is set to 5 before the walk
   * and raised by one in every incPos call, so the first value gets 6 and the last gets 128.
   */
  private int num = 0;

	/**
	 * Package-private; the whole parse happens here, so building a new instance is the only way to
	 * read another block. The tag search assumes contenido is not null, and an exception from any
	 * step is caught below rather than passed to the caller.
	 */
	ImportacionRentaPag19(String contenido, List<String>lineas, IImportacionBOE boe) {
		// Stores the boe argument through the inherited setter before any field is read, so it is
		// already set by the time validarEstablecer is first called.
		setUtilidadesImportacionBoe(boe);
		
		try{
			// These four locals are reassigned for every value below; each block sets all four
			// again, so no value carries over from the block before it.
			String codigo = "";
			String campoAux0 = ""; 
			TipoDatosEstandarChrs tipoDato;
			int longitud;

			// The same exercise string goes to every validarEstablecer call in this class.
			String ejercicio =  "19" ;
		
			
			// Stays empty when contenido lacks the opening tag, and the length check below then
			// skips the whole parse.
			String campo = "";
			
			// Only the first occurrence of the tag is used, since indexOf returns the earliest
			// match for both the opening and the closing tag.
			if ( contenido.contains("<T10019>") ) {
				// The start index skips past the opening tag, whose length is 8, so campo holds
				// only the text between the tags. When the closing tag is absent, indexOf gives -1
				// and substring throws; the catch below then prints the trace, and neither lineas
				// nor any field is touched.
				campo = contenido.substring(contenido.indexOf("<T10019>")+("<T10019>").length(),contenido.indexOf("</T10019>"));
				// Removing every '0' and every space and testing what is left decides whether the
				// block carries data. For example, "000 000" shrinks to "" and adds nothing, while
				// "0 012" shrinks to "12" and the tag is added to lineas.
				if ( campo.replaceAll("0","").replaceAll(" ","").length() > 0 ){
					//Para saber los tags que rellena darian
					lineas.add("<T10019>");
				}
			}
			
			// The parse runs whenever there is any text between the tags, including an all-zero
			// block that did not add the tag to lineas, so the caller's list and the values set
			// here can differ.
			if ( campo != null && campo.length() > 0 ) {
				String valor1 = "";
				String valor2 = "";
				int contador=0;
				String existe="";
				// Set to 5 so that the incPos(1) call below raises it to 6 before the first value
				// is read.
				num=5;

				// Skips character 0 of campo, so the first 13-character slice starts at index 1,
				// and raises num from 5 to 6 as a side effect of the same call.
				incPos(1);
				
				// Campos de 13 posiciones: S y P con signo, A sin signo
//		M21RGS	13	LITERAL_NUMSIGNO
				codigo = "M21RGS";
				// The M21RG triplet reads indexes 1 to 39 of campo with num 6, 7 and 8. If campo
				// is shorter than 40 characters, one of these substring calls throws and parsing
				// stops at that value.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				// With pos at 1, this reads campo.substring(1, 14), which is characters 1 through
				// 13. Each slice runs from pos to pos+13, so value k, counting from 0, starts at 1
				// + 13k.
				String campoDato = campo.substring(pos, pos+longitud);
				
				// Passes the current num before incPos raises it, so this first call gets 6. The
				// LITERAL_NUMSIGNO or LITERAL_NUM type chosen just above goes along with the raw
				// slice.
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				// Moves pos from 1 to 14 and num from 6 to 7, ready for M21RGA; leaving out any of
				// these calls would shift every later slice and number.
				incPos(longitud);
		
//		M21RGA	13	LITERAL_NUM
				codigo = "M21RGA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21RGP	13	LITERAL_NUMSIGNO
				codigo = "M21RGP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21RES	13	LITERAL_NUMSIGNO
				codigo = "M21RES";
				// The M21RE triplet covers indexes 40 to 78, with num 9, 10 and 11; a campo
				// shorter than 79 characters fails inside it.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21REA	13	LITERAL_NUM
				codigo = "M21REA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21REP	13	LITERAL_NUMSIGNO
				codigo = "M21REP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21ICS	13	LITERAL_NUMSIGNO
				codigo = "M21ICS";
				// The M21IC triplet starts at pos 79 (1 + 13 × 6) and reads through index 117,
				// with num 12 to 14.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21ICA	13	LITERAL_NUM
				codigo = "M21ICA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21ICP	13	LITERAL_NUMSIGNO
				codigo = "M21ICP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21IBS	13	LITERAL_NUMSIGNO
				codigo = "M21IBS";
				// The M21IB triplet reads indexes 118 to 156, with num 15, 16 and 17.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21IBA	13	LITERAL_NUM
				codigo = "M21IBA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21IBP	13	LITERAL_NUMSIGNO
				codigo = "M21IBP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21A38S	13	LITERAL_NUMSIGNO
				codigo = "M21A38S";
				// The M21A38 triplet reads indexes 157 to 195, with num 18 to 20; campo must reach
				// at least 196 characters for all three to succeed.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21A38A	13	LITERAL_NUM
				codigo = "M21A38A";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21A38P	13	LITERAL_NUMSIGNO
				codigo = "M21A38P";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21MAS	13	LITERAL_NUMSIGNO
				codigo = "M21MAS";
				// The M21MA triplet starts at pos 196 and gets num 21, 22 and 23.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21MAA	13	LITERAL_NUM
				codigo = "M21MAA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21MAP	13	LITERAL_NUMSIGNO
				codigo = "M21MAP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21FPS	13	LITERAL_NUMSIGNO
				codigo = "M21FPS";
				// The M21FP triplet reads indexes 235 to 273, with num 24 to 26.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21FPA	13	LITERAL_NUM
				codigo = "M21FPA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21FPP	13	LITERAL_NUMSIGNO
				codigo = "M21FPP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CES	13	LITERAL_NUMSIGNO
				codigo = "M21CES";
				// The M21CE triplet reads indexes 274 to 312, with num 27 to 29.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CEA	13	LITERAL_NUM
				codigo = "M21CEA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CEP	13	LITERAL_NUMSIGNO
				codigo = "M21CEP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21PCES	13	LITERAL_NUMSIGNO
				codigo = "M21PCES";
				// The M21PCE triplet starts at pos 313 (1 + 13 × 24) and gets num 30, 31 and 32.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21PCEA	13	LITERAL_NUM
				codigo = "M21PCEA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21PCEP	13	LITERAL_NUMSIGNO
				codigo = "M21PCEP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21A11S	13	LITERAL_NUMSIGNO
				codigo = "M21A11S";
				// The M21A11 triplet reads indexes 352 to 390, with num 33 to 35.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21A11A	13	LITERAL_NUM
				codigo = "M21A11A";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21A11P	13	LITERAL_NUMSIGNO
				codigo = "M21A11P";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BWS	13	LITERAL_NUMSIGNO
				codigo = "M21BWS";
				// The M21BW triplet reads indexes 391 to 429, with num 36 to 38; it is separate
				// from the M21BWJ triplet further down, which sits at pos 1054.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BWA	13	LITERAL_NUM
				codigo = "M21BWA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BWP	13	LITERAL_NUMSIGNO
				codigo = "M21BWP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21RHS	13	LITERAL_NUMSIGNO
				codigo = "M21RHS";
				// The M21RH triplet starts at pos 430 and gets num 39, 40 and 41.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21RHA	13	LITERAL_NUM
				codigo = "M21RHA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21RHP	13	LITERAL_NUMSIGNO
				codigo = "M21RHP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BIS	13	LITERAL_NUMSIGNO
				codigo = "M21BIS";
				// The M21BI triplet reads indexes 469 to 507, with num 42 to 44.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BIA	13	LITERAL_NUM
				codigo = "M21BIA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BIP	13	LITERAL_NUMSIGNO
				codigo = "M21BIP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21LOS	13	LITERAL_NUMSIGNO
				codigo = "M21LOS";
				// The M21LO triplet reads indexes 508 to 546, with num 45 to 47; the M21LOR
				// triplet is a separate set of three at pos 937.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21LOA	13	LITERAL_NUM
				codigo = "M21LOA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21LOP	13	LITERAL_NUMSIGNO
				codigo = "M21LOP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21AZS	13	LITERAL_NUMSIGNO
				codigo = "M21AZS";
				// The M21AZ triplet starts at pos 547 and gets num 48, 49 and 50.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21AZA	13	LITERAL_NUM
				codigo = "M21AZA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21AZP	13	LITERAL_NUMSIGNO
				codigo = "M21AZP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21JMS	13	LITERAL_NUMSIGNO
				codigo = "M21JMS";
				// The M21JM triplet reads indexes 586 to 624, with num 51 to 53; the M21JME
				// triplet at pos 1483 is separate.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21JMA	13	LITERAL_NUM
				codigo = "M21JMA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21JMP	13	LITERAL_NUMSIGNO
				codigo = "M21JMP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21DS16CS	13	LITERAL_NUMSIGNO
				codigo = "M21DS16CS";
				// The M21DS16C triplet reads indexes 625 to 663, with num 54 to 56; its codes are
				// nine characters long, but the slice width stays 13.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21DS16CA	13	LITERAL_NUM
				codigo = "M21DS16CA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21DS16CP	13	LITERAL_NUMSIGNO
				codigo = "M21DS16CP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21EXPMS	13	LITERAL_NUMSIGNO
				codigo = "M21EXPMS";
				// The M21EXPM triplet starts at pos 664 (1 + 13 × 51) and gets num 57, 58 and 59.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21EXPMA	13	LITERAL_NUM
				codigo = "M21EXPMA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21EXPMP	13	LITERAL_NUMSIGNO
				codigo = "M21EXPMP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21GLS	13	LITERAL_NUMSIGNO
				codigo = "M21GLS";
				// The M21GL triplet reads indexes 703 to 741, with num 60 to 62.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21GLA	13	LITERAL_NUM
				codigo = "M21GLA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21GLP	13	LITERAL_NUMSIGNO
				codigo = "M21GLP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21AOS	13	LITERAL_NUMSIGNO
				codigo = "M21AOS";
				// The M21AO triplet reads indexes 742 to 780, with num 63 to 65.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21AOA	13	LITERAL_NUM
				codigo = "M21AOA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21AOP	13	LITERAL_NUMSIGNO
				codigo = "M21AOP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21MBS	13	LITERAL_NUMSIGNO
				codigo = "M21MBS";
				// The M21MB triplet starts at pos 781 and gets num 66, 67 and 68.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21MBA	13	LITERAL_NUM
				codigo = "M21MBA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21MBP	13	LITERAL_NUMSIGNO
				codigo = "M21MBP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CMEGS	13	LITERAL_NUMSIGNO
				codigo = "M21CMEGS";
				// The M21CMEG triplet reads indexes 820 to 858, with num 69 to 71.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CMEGA	13	LITERAL_NUM
				codigo = "M21CMEGA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CMEGP	13	LITERAL_NUMSIGNO
				codigo = "M21CMEGP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BNS	13	LITERAL_NUMSIGNO
				codigo = "M21BNS";
				// The M21BN triplet reads indexes 859 to 897, with num 72 to 74.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BNA	13	LITERAL_NUM
				codigo = "M21BNA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BNP	13	LITERAL_NUMSIGNO
				codigo = "M21BNP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21GRS	13	LITERAL_NUMSIGNO
				codigo = "M21GRS";
				// The M21GR triplet starts at pos 898 and gets num 75, 76 and 77.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21GRA	13	LITERAL_NUM
				codigo = "M21GRA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21GRP	13	LITERAL_NUMSIGNO
				codigo = "M21GRP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21LORS	13	LITERAL_NUMSIGNO
				codigo = "M21LORS";
				// The M21LOR triplet reads indexes 937 to 975, with num 78 to 80.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21LORA	13	LITERAL_NUM
				codigo = "M21LORA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21LORP	13	LITERAL_NUMSIGNO
				codigo = "M21LORP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21UIGS	13	LITERAL_NUMSIGNO
				codigo = "M21UIGS";
				// The M21UIG triplet reads indexes 976 to 1014, with num 81 to 83; from here on,
				// campo must exceed 1000 characters for parsing to continue.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21UIGA	13	LITERAL_NUM
				codigo = "M21UIGA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21UIGP	13	LITERAL_NUMSIGNO
				codigo = "M21UIGP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CCPS	13	LITERAL_NUMSIGNO
				codigo = "M21CCPS";
				// The M21CCP triplet starts at pos 1015 and gets num 84, 85 and 86.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CCPA	13	LITERAL_NUM
				codigo = "M21CCPA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CCPP	13	LITERAL_NUMSIGNO
				codigo = "M21CCPP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BWJS	13	LITERAL_NUMSIGNO
				codigo = "M21BWJS";
				// The M21BWJ triplet reads indexes 1054 to 1092, with num 87 to 89.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BWJA	13	LITERAL_NUM
				codigo = "M21BWJA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BWJP	13	LITERAL_NUMSIGNO
				codigo = "M21BWJP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21PARS	13	LITERAL_NUMSIGNO
				codigo = "M21PARS";
				// The M21PAR triplet reads indexes 1093 to 1131, with num 90 to 92.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21PARA	13	LITERAL_NUM
				codigo = "M21PARA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21PARP	13	LITERAL_NUMSIGNO
				codigo = "M21PARP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BMWS	13	LITERAL_NUMSIGNO
				codigo = "M21BMWS";
				// The M21BMW triplet starts at pos 1132 (1 + 13 × 87) and gets num 93, 94 and 95.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BMWA	13	LITERAL_NUM
				codigo = "M21BMWA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21BMWP	13	LITERAL_NUMSIGNO
				codigo = "M21BMWP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CTOS	13	LITERAL_NUMSIGNO
				codigo = "M21CTOS";
				// The M21CTO triplet reads indexes 1171 to 1209, with num 96 to 98.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CTOA	13	LITERAL_NUM
				codigo = "M21CTOA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21CTOP	13	LITERAL_NUMSIGNO
				codigo = "M21CTOP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21MAHWS	13	LITERAL_NUMSIGNO
				codigo = "M21MAHWS";
				// The M21MAHW triplet reads indexes 1210 to 1248, with num 99, 100 and 101; it is
				// separate from the M21MA triplet at pos 196.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21MAHWA	13	LITERAL_NUM
				codigo = "M21MAHWA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21MAHWP	13	LITERAL_NUMSIGNO
				codigo = "M21MAHWP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21AIDMS	13	LITERAL_NUMSIGNO
				codigo = "M21AIDMS";
				// The M21AID triplet starts at pos 1249 and gets num 102, 103 and 104.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21AIDMA	13	LITERAL_NUM
				codigo = "M21AIDMA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21AIDMP	13	LITERAL_NUMSIGNO
				codigo = "M21AIDMP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21RAES	13	LITERAL_NUMSIGNO
				codigo = "M21RAES";
				// The M21RAE triplet reads indexes 1288 to 1326, with num 105 to 107.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21RAEA	13	LITERAL_NUM
				codigo = "M21RAEA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21RAEP	13	LITERAL_NUMSIGNO
				codigo = "M21RAEP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21ALS	13	LITERAL_NUMSIGNO
				codigo = "M21ALS";
				// The M21AL triplet reads indexes 1327 to 1365, with num 108 to 110.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21ALA	13	LITERAL_NUM
				codigo = "M21ALA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21ALP	13	LITERAL_NUMSIGNO
				codigo = "M21ALP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21EXPS	13	LITERAL_NUMSIGNO
				codigo = "M21EXPS";
				// The M21EXP triplet starts at pos 1366 and gets num 111, 112 and 113; it is
				// separate from the M21EXPM triplet at pos 664.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21EXPA	13	LITERAL_NUM
				codigo = "M21EXPA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21EXPP	13	LITERAL_NUMSIGNO
				codigo = "M21EXPP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21QUIS	13	LITERAL_NUMSIGNO
				codigo = "M21QUIS";
				// The M21QUI triplet reads indexes 1405 to 1443, with num 114 to 116.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21QUIA	13	LITERAL_NUM
				codigo = "M21QUIA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21QUIP	13	LITERAL_NUMSIGNO
				codigo = "M21QUIP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21WCLS	13	LITERAL_NUMSIGNO
				codigo = "M21WCLS";
				// The M21WCL triplet reads indexes 1444 to 1482, with num 117 to 119.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21WCLA	13	LITERAL_NUM
				codigo = "M21WCLA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21WCLP	13	LITERAL_NUMSIGNO
				codigo = "M21WCLP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21JMES	13	LITERAL_NUMSIGNO
				codigo = "M21JMES";
				// The M21JME triplet starts at pos 1483 and gets num 120, 121 and 122.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21JMEA	13	LITERAL_NUM
				codigo = "M21JMEA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21JMEP	13	LITERAL_NUMSIGNO
				codigo = "M21JMEP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21TCMS	13	LITERAL_NUMSIGNO
				codigo = "M21TCMS";
				// The M21TCM triplet reads indexes 1522 to 1560, with num 123 to 125.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21TCMA	13	LITERAL_NUM
				codigo = "M21TCMA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21TCMP	13	LITERAL_NUMSIGNO
				codigo = "M21TCMP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21ABES	13	LITERAL_NUMSIGNO
				codigo = "M21ABES";
				// The M21ABE triplet is the last one, covering indexes 1561 to 1599 with num 126,
				// 127 and 128. The whole layout therefore needs campo to be at least 1600
				// characters (1 + 123 × 13), and any text past index 1599 is never read.
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21ABEA	13	LITERAL_NUM
				codigo = "M21ABEA";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUM;
				longitud = 13;
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				incPos(longitud);
		
//		M21ABEP	13	LITERAL_NUMSIGNO
				codigo = "M21ABEP";
				campoAux0 = "";
				tipoDato=TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud = 13;
				// With pos at 1587, this reads the final slice, campo.substring(1587, 1600).
				campoDato = campo.substring(pos, pos+longitud);
				
				validarEstablecer(ejercicio, num, campoAux0, tipoDato, codigo, campoDato, 2);
				// Leaves pos at 1600 and num at 129; neither value is read again, because the walk
				// ends here.
				incPos(longitud);
		
			}

		} catch (Exception e) {
			// Catches any failure in the walk, such as a missing closing tag or a campo too short
			// for the next slice, and prints the trace, so the constructor still returns an
			// object. validarEstablecer calls made before the failure are not undone here, and
			// lineas may already contain the tag.
			e.printStackTrace();
		}
		

	}
	
	/**
	 * Keeps the read offset and the sequence number moving in lockstep: every call adds i to pos
	 * but always adds exactly 1 to num, whatever i is.
	 */
	private void incPos(int i){
    	// Receives 1 once, to skip the prefix character, and 13 after each value, so pos always
    	// points at the start of the next unread slice.
    	pos = pos + i;
    	// Advances by one per call regardless of i, so the skip at the start also uses up a
    	// number, which is why the first value gets 6 rather than 5.
    	num = num +1;
	}

}
