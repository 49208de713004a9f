/*
 * Validates one descendant row of a declaration and reports each broken rule as a rejection
 * message; the row is chosen by the id suffix appended to each row field name. validaConRentas
 * reads all fields once, then passes a running result through twelve checks in a fixed order. Each
 * check can only turn that result false, so every check runs and several messages can appear in
 * one call. Some checks also blank the offending field in the engine, and a final confirmation is
 * asked only when nothing failed.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesDescendientesConRentas extends Validaciones {  
    /**
     * These are the age limits applied to EDADH1 or EDADH2. Under 18 forbids OTRSDLG 2 or 4, 25 or
     * more requires MINUSDLG, and over 17 (that is, 18 or more) requires OTRSDLG 2 or 4.
     */
    private static final int EDAD_MAX_1=18;   
    private static final int EDAD_MAX_2=25;
    private static final int EDAD_MAX_3=17;
    
    public ValidacionesDescendientesConRentas(IMotor im) {
        super(im);
    }
    
    public boolean validaConRentas(String id) throws ExceptionMotor{
        boolean fin = true;
         
        String FNACDLG=im.obtenerPartidaString("FNACDLG"+id);
        String FADOPDLG=im.obtenerPartidaString("FADOPDLG"+id);
        String FACOHDLG=im.obtenerPartidaString("FACOHDLG"+id);
        String OTRSDLG=im.obtenerPartidaString("OTRSDLG"+id);
        String NIFDLG=im.obtenerPartidaString("NIFDLG"+id);
        String NOMDLG=im.obtenerPartidaString("NOMDLG"+id);
        String VINCUDLG=im.obtenerPartidaString("VINCUDLG"+id);
        String APE1DLG=im.obtenerPartidaString("APE1DLG"+id);
        String MINUSDLG=im.obtenerPartidaString("MINUSDLG"+id);
        // Each of these flags is true only when the field reads "true" in any case; an empty value
        // or other text counts as false. They are read without the id suffix, unlike HOMBRE and
        // MUJER below.
        boolean INDV=im.obtenerPartidaString("INDV").equalsIgnoreCase("true");
        boolean SOLTERO=im.obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
        boolean VIUDO=im.obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
        boolean CASADO=im.obtenerPartidaString("CASADO").equalsIgnoreCase("true");
        boolean SEPARADO=im.obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");
        boolean CONFAL=im.obtenerPartidaString("CONFAL").equalsIgnoreCase("true");
        boolean HOMBRE=im.obtenerPartidaString("HOMBREDLG"+id).equalsIgnoreCase("true");
        boolean MUJER=im.obtenerPartidaString("MUJERDLG"+id).equalsIgnoreCase("true");
                       
        // Each call receives the current result and returns it, setting it false on failure but
        // never back to true. Fields blanked by a check are not read again, so later checks still
        // see the values read above.
        fin=validacion1(im, fin, FADOPDLG, FACOHDLG, FNACDLG,id);        
        fin=validacion2(im, fin, SOLTERO, VIUDO, SEPARADO, VINCUDLG,id);                
        fin=validacion3(im, fin, INDV, VINCUDLG,id);                
        fin= validacion4(im, fin, VINCUDLG, OTRSDLG,id);                    
        fin=validacion5(im, fin, CASADO, OTRSDLG,id);                                    
        fin=validacion6(im, fin, OTRSDLG,id);        
        fin= validacion7(fin, OTRSDLG,MINUSDLG);             
        fin=validacion8(fin, NIFDLG, NOMDLG, APE1DLG, FNACDLG, VINCUDLG);                                    
        fin=validacion9(im, fin, id,MINUSDLG);                    
        fin=validacion10(fin, id, FNACDLG, FADOPDLG);                    
        fin=validacion11(im, fin, id,OTRSDLG);                    
        fin=validacion12(fin, HOMBRE, MUJER);                            
        
        // The result is still true here only if every check passed. In that case, a single,
        // separated, or widowed filer without CONFAL whose row has VINCUDLG "D" and an empty
        // OTRSDLG is asked to confirm, and the answer becomes the result.
        if (fin ){
            
            if((SOLTERO || SEPARADO || ((VIUDO ) && !CONFAL) )){
                
                if(VINCUDLG.equalsIgnoreCase("D") && (OTRSDLG.equals(""))){
                    fin = funcrenta.confirmar("100P078", "OTRSDLG" + id);
                }
            }
        }
        
        return fin;
    }

    // 100R003: Si hay Fecha de Adopción tiene que ser posterior a FNACDLG
    // WIN005: Si Hay Fecha de Acogimiento, tiene que ser posterior a FNACDLG, sino borramos
    // 100R325: Si Hay Fecha de Acogimiento, tiene que ser anterior a FADOPDLG
    private boolean validacion1(IMotor im,boolean fin,String FADOPDLG,String FACOHDLG,String FNACDLG,String id) throws ExceptionMotor{
        // Because this is an else-if chain, only the first failing date rule is reported. Adoption
        // must compare as 1 against birth, fostering must compare as 1 against birth, and
        // fostering must compare as -1 against adoption; only the second rule blanks the fostering
        // date.
        if(!FADOPDLG.equals("") && funcrenta.comparaFechas(FADOPDLG,FNACDLG) != 1){
            dialogo("100R003", RECHAZO);
            fin = false;
        }
        else if(!FACOHDLG.equals("") && funcrenta.comparaFechas(FACOHDLG,FNACDLG) != 1){
            dialogo("WIN005", RECHAZO);
            im.partidaModificada("FACOHDLG" + id,"");
            fin = false;   
        }                
         else if( !FACOHDLG.equals("") && !FADOPDLG.equals("") && funcrenta.comparaFechas(FACOHDLG,FADOPDLG) != -1){
                  dialogo("100R325", RECHAZO);
                  fin = false;
         }
         return fin;    
    }
    
    //100R178: si el estado civil del declarante es soltero, viudo o separado y vincudlg ein {a,c,e}&&  Presto a EntidadVincu en el OTRSDLG   
    private boolean validacion2(IMotor im,boolean fin,boolean SOLTERO,boolean VIUDO,boolean SEPARADO, String VINCUDLG,String id) throws ExceptionMotor{        
        if((SOLTERO || VIUDO || SEPARADO) && 
                (VINCUDLG.equalsIgnoreCase("A") || VINCUDLG.equalsIgnoreCase("C") || VINCUDLG.equalsIgnoreCase("E")) ){
            dialogo("100R178",RECHAZO);
            // The local VINCUDLG keeps its old value after this blanking, so validacion3 can still
            // report 100R201 for the same row.
            im.partidaModificada("VINCUDLG" + id,"");
            fin = false;
        }
        return fin;    
    }   
    
    //100R201: si el declarante es unilateral y vincudlg es igual a "C" o "E"
    private boolean validacion3(IMotor im,boolean fin,boolean INDV,String VINCUDLG,String id) throws ExceptionMotor{        
        if( INDV && (VINCUDLG.equalsIgnoreCase("C") 
                || VINCUDLG.equalsIgnoreCase("E")) ){
            dialogo("100R201",RECHAZO);
            im.partidaModificada("VINCUDLG" + id,"");
            fin = false;
        }
        return fin;        
    }
    
    //100R156: si TIPO EN TABLAHIJOS(otrsdlg ein {3,4}) incompatible con VINCUDLG ein {A,B,C}
    private boolean validacion4(IMotor im,boolean fin,String VINCUDLG,String OTRSDLG,String id) throws ExceptionMotor{
        // Row types 3 and 4 are refused here for links A, B and C, and again for a married filer
        // in validacion5; either rule blanks OTRSDLG.
        if( (VINCUDLG.equalsIgnoreCase("A") || VINCUDLG.equalsIgnoreCase("B") || VINCUDLG.equalsIgnoreCase("C") ) && 
                (OTRSDLG.equals("3") || OTRSDLG.equals("4") )){
            dialogo("100R156",RECHAZO);
            im.partidaModificada("OTRSDLG" + id,"");
            fin = false;
        }
        return fin;        
    }

    // 100R013: si TIPO EN TABLAHIJOS(OTRSDLG) ein {3,4} incompatible con declarante &&casado
    private boolean validacion5(IMotor im,boolean fin,boolean CASADO,String OTRSDLG,String id) throws ExceptionMotor{
        if(CASADO && (OTRSDLG.equals("3") || OTRSDLG.equals("4") )){
            dialogo("100R013",RECHAZO);
            im.partidaModificada("OTRSDLG" + id,"");
            fin = false;
        }
        return fin;        
    }    
    
    //100R014: si OTRSDLG=2,4 la edad no puede ser menor de 18 años    
    private boolean validacion6(IMotor im,boolean fin,String OTRSDLG,String id) throws ExceptionMotor{
        if (OTRSDLG.equals("2") || OTRSDLG.equals("4") ){             
            // Only the ids NOMH_H1 and NOMH_H2 (in any case) have an age field, EDADH1 or EDADH2;
            // any other id skips the check. For example, OTRSDLG "4" with EDADH2 "16" gives 16 <
            // 18, so 100R014 is shown and OTRSDLG is blanked. A non-numeric age throws
            // NumberFormatException out of validaConRentas.
            if(id.equalsIgnoreCase("NOMH_H1")){
                if (Integer.parseInt( im.obtenerPartidaString("EDADH1")) < EDAD_MAX_1){
                    dialogo("100R014",RECHAZO);
                    im.partidaModificada("OTRSDLG" + id, "");
                    fin = false;
                }
            }
            else{
                if(id.equalsIgnoreCase("NOMH_H2")){
                    if(Integer.parseInt( im.obtenerPartidaString("EDADH2")) < EDAD_MAX_1 ){
                        dialogo("100R014",RECHAZO);
                        im.partidaModificada("OTRSDLG" + id,"");
                        fin = false;
                    }
                }
            }
        }
        
        return fin;        
    }
    
    //100R015: Si OTRSDLG = 2,4 minusdlg debe ser ein {"3"}
    //IMPORTANTE: MINUSDLG SOLO PUEDE CONTENER EL CODIGO "3" O NADA
    private boolean validacion7(boolean fin,String OTRSDLG,String MINUSDLG) throws ExceptionMotor{        
        // For types 2 and 4, MINUSDLG must be exactly "3"; an empty value or any other code is
        // rejected.
        if((OTRSDLG.equals("2") || OTRSDLG.equals("4") ) && !MINUSDLG.equals("3") ){
            dialogo("100R015",RECHAZO);
            fin = false;
        }
        return fin;        
    }   
    
    //100R002: incoherencia entre nifdlg y resto de partidas de la linea    
    private boolean validacion8(boolean fin,String NIFDLG,String NOMDLG,String APE1DLG,String FNACDLG,String VINCUDLG) throws ExceptionMotor{                
        // a is 1 when any of the five fields is empty. b and d both mean that a name or a surname
        // is present, while c and e mean that the birth date and the link are present.
        int a = (NIFDLG.equals("") || NOMDLG.equals("") || APE1DLG.equals("") || FNACDLG.equals("") || 
                VINCUDLG.equals(""))?1:0;
        int b = (NOMDLG.equals("") && APE1DLG.equals(""))?0:1;
        int c = (FNACDLG.equals(""))?0:1;   
        int d = (NOMDLG.equals("") && APE1DLG.equals(""))?0:1;   
        int e = (VINCUDLG.equals(""))?0:1;   
        
        // The last two terms reject any empty name or surname, so b and d are 1 whenever the row
        // passes. Passing therefore needs NOMDLG, APE1DLG, FNACDLG and VINCUDLG all filled, while
        // NIFDLG may stay empty. For example, a name and surname with no birth date gives b^c = 1,
        // so the row is rejected.
        if ( (!NIFDLG.equals("")  && (a==1)) || (b^c)!=0 || (d^e)!=0 || NOMDLG.equals("") || APE1DLG.equals("") ){
            dialogo("100R002", RECHAZO);
            fin = false;
        }        
        return fin;        
    }   
    
    //100R006: Si edad>=25 y TIPO PORC < ein 3{33,65,100}, no se puede calcular la deduccion, por lo tanto se muestra un error           
    boolean validacion9(IMotor im,boolean fin,String id,String MINUSDLG) throws ExceptionMotor{        
        if( id.equalsIgnoreCase("NOMH_H1") ){
            // An age of 25 or more needs some MINUSDLG value; only the H1 and H2 ids are checked.
            if (Integer.parseInt(im.obtenerPartidaString("EDADH1")) >= EDAD_MAX_2 && MINUSDLG.equals("") ){
                dialogo("100R006",RECHAZO);
                fin = false;
            }
        }
        else{
            if(id.equalsIgnoreCase("NOMH_H2")){
                if(Integer.parseInt(im.obtenerPartidaString("EDADH2")) >= EDAD_MAX_2 && MINUSDLG.equals("") ){
                    dialogo("100R006",RECHAZO);
                    fin = false;
                }
            }
        }  
        return fin;        
    }
    
    //100P123 Descendiente con edad >= 18 años por fecha adopcion    
    private boolean validacion10(boolean fin,String id,String FNACDLG, String FADOPDLG) throws ExceptionMotor{
        // H1 and H2 rows are rejected when diferenciaEnAnios reports a gap of 18 or more years
        // from birth to adoption.
        if((id.equalsIgnoreCase("NOMH_H1") || id.equalsIgnoreCase("NOMH_H2")) 
                        && (funcrenta.diferenciaEnAnios(FNACDLG, FADOPDLG)>=18) ){        
               dialogo("100P123", RECHAZO);
               fin = false;
         }
        return fin;        
    }    
    
    //Error de recogida. Si TIPO EN TABLAHIJOS = {"  "} y segun EDAD no debe rellenar nada
    boolean validacion11(IMotor im,boolean fin,String id,String OTRSDLG) throws ExceptionMotor{        
        if(id.equalsIgnoreCase("NOMH_H1")){
            // Together with validacion6, this ties age and type both ways for H1 and H2 rows: an
            // age of 18 or more requires OTRSDLG 2 or 4, and 2 or 4 requires an age of 18 or more.
            if (Integer.parseInt(im.obtenerPartidaString("EDADH1")) > EDAD_MAX_3 && (!OTRSDLG.equals("2") && !OTRSDLG.equals("4")) ){
                dialogo("100R081",RECHAZO);
                fin = false;
            }
        }
        else{
            if(id.equalsIgnoreCase("NOMH_H2")){
                if(Integer.parseInt(im.obtenerPartidaString("EDADH2")) > EDAD_MAX_3 && (!OTRSDLG.equals("2") && !OTRSDLG.equals("4")) ){
                    dialogo("100R081",RECHAZO);
                    fin = false;
                }
            }   
        }
        // Type 1 is always rejected, regardless of the id or the age check above, so this method
        // can show two messages.
        if (OTRSDLG.equals("1") ){
            dialogo("100R378",RECHAZO);
            fin = false;
        }    
        return fin;        
    }
    
    // 100R344: no se ha indicado el sexo del descendiente
    private boolean validacion12(boolean fin,boolean HOMBRE,boolean MUJER) throws ExceptionMotor{
       // The row is rejected only when both flags are false; both true passes.
       if ((!HOMBRE) && (!MUJER) ){
            dialogo("100R344",RECHAZO);
            fin = false;
        }        
        return fin;        
    }    
}
