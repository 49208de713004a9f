/*
 * Parses the fixed-width record found between the "<T10024>" and "</T10024>" tags of an import
 * text and hands each field, one at a time, to the inherited validarEstablecer together with page
 * "24". Parsing is done entirely in the constructor, which walks a cursor across the record. The
 * two instance fields pos and num are shared with incPos, which moves the cursor forward after
 * each field and raises the field number by one. Each block reads its slice at the current pos
 * before calling incPos, so the blocks must stay in this order for every later offset to be right.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

/**
 * Each instance parses exactly one record, because pos and num start at zero and only move forward
 * during construction.
 */
public class ImportacionRentaPag24 extends ImportacionRentaSwing implements Serializable {


	private static final long serialVersionUID = -7803890793357022580L;
	
    /**
     * Character offset into registro where the next field starts; incPos is the only method that
     * changes it.
     */
    private int pos =0;
    /**
     * Field number sent with each value; it is set to 5 just before the first field and then rises
     * by one per field through incPos.
     */
    private int num =0;
    
    /**
     * Stores the utility object before any field is read. It records the tag in
     * registrosImportados when the record holds anything other than zeros and spaces, then parses
     * the fields. Any exception stops the parse but still lets construction finish.
     */
    ImportacionRentaPag24 (String contenido, List<String> registrosImportados, IImportacionBOE util){
        setUtilidadesImportacionBoe(util);        
        // Stays empty when the opening tag is absent, so the length test further down skips all
        // parsing.
        String registro ="";        
        try {
            if(contenido.contains("<T10024>")){
                // Takes the text between the first opening tag and the first closing tag. If the
                // closing tag is missing, indexOf returns -1, substring throws, and the catch ends
                // the import of this page.
                registro = contenido.substring(contenido.indexOf("<T10024>")+"<T10024>".length(),contenido.indexOf("</T10024>"));
                // Removes every '0' and every space and checks what remains; "000  00" leaves ""
                // and is not recorded, while "000 12" leaves "12" and is.
                if(registro.replaceAll("0","").replaceAll(" ","").length()>0){
					// Adds the opening tag text itself to the caller's list, not the record's
					// content.
					registrosImportados.add("<T10024>");
                }
            }
            // A record made only of zeros and spaces is still parsed here, even though its tag was
            // not added to the list above.
            if(registro != null && registro.length() >0){
                String PAG= "24";
                // The value 2 goes with every 13-wide amount field. Only MUNLR is sent with 0, and
                // the NIF and alphanumeric fields use the overload that takes no such argument.
                int methodCall =2;
                String codigo = "";
                String cod1 = "";
				String captionKey = "";
				IImportacion.TipoDatosEstandarChrs tipoDato;
				
                // Campos de ancho fijo del registro, leídos en orden desde la posición 1
                num =5;
                // Moves pos from 0 to 1, so the character at index 0 is skipped, and moves num
                // from 5 to 6. GA1 is therefore field 6, read from [1,14).
                incPos(1);
                codigo ="GA1";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                int longitud =13;                 
                // The end index is exclusive, so this takes exactly longitud characters; a record
                // shorter than pos+longitud makes substring throw.
                String valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                // Advances only after the value has been read and passed on, so the next block
                // starts where this one ended. GA2 then reads [14,27) as field 7.
                incPos(longitud);
                
                codigo ="GA2";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                
                codigo ="GA3";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                
                codigo ="GA4";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                
                codigo ="GA5";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // NIFGAL is 9 characters at [66,75) and is field 11, after the five 13-wide GA
                // fields that start at offset 1.
                codigo ="NIFGAL";  //NIFGAL
                cod1 ="";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
                longitud =9;                  
                valor = registro.substring(pos, pos+longitud);
                // NIF and alphanumeric values use the six-argument overload, so methodCall does
                // not reach these calls.
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor);            
                incPos(longitud);
                
                codigo ="GA6";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // NONIFGAL takes 20 characters at [88,108) as field 13, right after GA6 at
                // [75,88).
                codigo ="NONIFGAL";
                cod1 ="";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
                longitud =20;                  
                valor = registro.substring(pos, pos+longitud);
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor);            
                incPos(longitud);
                
                
                // GA7 to GA10 and GAOD continue in 13-character steps from offset 108, as fields
                // 14 to 18.
                codigo ="GA7";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                
                codigo ="GA8";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                
                codigo ="GA9";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="GA10";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="GAOD";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // DEDAUTGA reads [173,186) as field 19 and closes the GA group; M1 starts at
                // offset 186 as field 20.
                codigo ="DEDAUTGA";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="M1";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="M2";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="M3";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="M4";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // NIFMAD reads [238,247) as field 24, after the four M amounts that cover
                // [186,238).
                codigo ="NIFMAD";
                cod1 ="";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
                longitud =9;                  
                valor = registro.substring(pos, pos+longitud);
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor);            
                incPos(longitud);
                
                
                codigo ="M5";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // NONIFMAD reads [260,280) as field 26. cod1 is cleared after the substring here,
                // which has no effect because it is only read in the call.
                codigo ="NONIFMAD";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
                longitud =20;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor);            
                incPos(longitud);
                
                // The codes skip M6, M7 and M9, but num still rises by one per block, so M8 is
                // field 27 at [280,293). The code letters do not line up with field numbers.
                codigo ="M8";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                
                codigo ="M10";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                
                codigo ="M11";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="M12";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="M13";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // MOD reads [345,358) as field 32, after M10 through M13 as fields 28 to 31.
                codigo ="MOD";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // DEDAUTM reads [358,371) as field 33 and ends the M group.
                codigo ="DEDAUTM";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // MU1 to MU7 cover [371,462) as fields 34 to 40, seven 13-character slots in a
                // row.
                codigo ="MU1";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="MU2";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="MU3";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="MU4";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="MU5";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="MU6";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="MU7";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // MUOD reads [462,475) as field 41.
                codigo ="MUOD";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // DEDAUTMU reads [475,488) as field 42.
                codigo ="DEDAUTMU";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // LR1 starts at offset 488 as field 43, and LR2 follows at [501,514) as field 44.
                codigo ="LR1";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="LR2";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // MUNLR is the only 4-character field, read from [514,518) as field 45, so every
                // later offset shifts by 4 instead of 13.
                codigo ="MUNLR";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =4;                 
                // This is the one place methodCall is set to 0, and it applies only to the MUNLR
                // call.
                methodCall =0;
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                codigo ="LR3";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                // Setting methodCall back to 2 is required here. Without it, LR3 and every later
                // amount would be sent with 0, left over from MUNLR.
                methodCall =2;
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // LR5 reads [531,544) as field 47, right after LR3 at [518,531).
                codigo ="LR5";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                methodCall =2;
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // LROD reads [544,557) as field 48.
                codigo ="LROD";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                methodCall =2;
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);            
                incPos(longitud);
                
                // DEDAUTLR is the last field, read from [557,570) as field 49. A record of fewer
                // than 570 characters therefore throws at some block before this one.
                codigo ="DEDAUTLR";
                tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                longitud =13;                 
                methodCall =2;
                valor = registro.substring(pos, pos+longitud);
                cod1="";
                validarEstablecer(PAG, num, cod1, tipoDato, codigo, valor, methodCall);
                
                // Leaves pos at 570 and num at 50. Neither is read again, because the object
                // parses only once.
                incPos(longitud);
            }

        }
        catch(Exception e){
            // Catches anything thrown above, for example a StringIndexOutOfBoundsException from a
            // short record or a missing closing tag. Fields already passed to validarEstablecer
            // stay passed, the remaining ones are skipped, and the caller still receives the
            // object, with the tag possibly already in the list.
            e.printStackTrace();
        }
    }
    /**
     * Advances the cursor by the width just read and bumps the field number. Every block calls it
     * once, so num counts blocks rather than characters.
     */
    private void incPos(int i) {
        pos+=i;
        num++;
    }    
}
