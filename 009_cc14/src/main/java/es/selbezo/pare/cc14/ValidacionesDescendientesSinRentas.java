/*
 * Validates a descendant entered directly in the session, without moving to any table row.
 * validaSinRentas copies every field into instance fields, runs a chain of date checks, and then
 * calls rule methods that read those fields. Each rule method shows a coded dialog when broken and
 * returns the running verdict or false. Because the rule methods take no data parameters, they
 * give meaningful results only after validaSinRentas has filled the fields in the same call. Some
 * rules clear the offending field through the rules manager, and the last two may ask the user to
 * confirm rather than reject outright.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesDescendientesSinRentas extends Validaciones {
    
    private static final long serialVersionUID = 5733164447826660725L;
    
    /**
     * 18 is used by errorR014 and verificacionP123, and 25 by both errorR006 overloads.
     */
    private final int EDAD_MAX_1 = 18;   
    private final int EDAD_MAX_2 = 25;
    
    /**
     * A snapshot of the session fields, overwritten on every validaSinRentas call; the instance
     * keeps the values of the most recent call.
     */
    private String fnacdlg;
    private String fadopdlg;
    private String facohdlg;
    private String falldlg;
    private String decfal;
    private String otrsdlg;
    private String nifdlg;
    private String nomdlg;
    private String vincudlg;
    private String ape1dlg;
    private String ape2dlg;
    private String minusdlg;
    private int edadh;
    private boolean soltero;
    private boolean viudo;
    private boolean casado;
    private boolean separado;
    private boolean bfall;
    private boolean indv;
    
    public ValidacionesDescendientesSinRentas(final ISesion sesion) throws ExceptionMotor {
        super(sesion);
    }
    
    public boolean validaSinRentas(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        fnacdlg = sesion.getOperaciones().obtenerPartidaString("FNACDLG");
        fadopdlg = sesion.getOperaciones().obtenerPartidaString("FADOPDLG");
        facohdlg = sesion.getOperaciones().obtenerPartidaString("FACOHDLG");
        falldlg = sesion.getOperaciones().obtenerPartidaString("FALLDLG");
        decfal = sesion.getOperaciones().obtenerPartidaString("DECFAL");
        otrsdlg = sesion.getOperaciones().obtenerPartidaString("OTRSDLG");
        nifdlg = sesion.getOperaciones().obtenerPartidaString("NIFDLG");
        nomdlg = sesion.getOperaciones().obtenerPartidaString("NOMDLG");
        vincudlg = sesion.getOperaciones().obtenerPartidaString("VINCUDLG");
        ape1dlg = sesion.getOperaciones().obtenerPartidaString("APE1DLG");
        ape2dlg = sesion.getOperaciones().obtenerPartidaString("APE2DLG");
        minusdlg = sesion.getOperaciones().obtenerPartidaString("MINUSDLG");
        // An empty or non-numeric EDADH throws NumberFormatException here, before any check runs
        // or any dialog shows.
        edadh = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADH"));
        // Only a case-insensitive "true" sets a flag; any other text reads as false.
        soltero = sesion.getOperaciones().obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
        viudo = sesion.getOperaciones().obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
        casado = sesion.getOperaciones().obtenerPartidaString("CASADO").equalsIgnoreCase("true");
        separado = sesion.getOperaciones().obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");
        bfall = sesion.getOperaciones().obtenerPartidaString("FALLOPDLGHR").equalsIgnoreCase("true");
        indv = sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true");

        // An else-if chain, so at most one date dialog shows. The FALLDLG rule (adoption compared
        // to FALLDLG must not be 1) is tested only when the adoption-versus-birth rule passed.
        if (!fadopdlg.equals("") && funcrentaValidador.comparaFechas(fadopdlg, fnacdlg) != 1) {
            dialogo(sesion, "100R003", 10);
            valido = false;
        } else if(!falldlg.equals("") && funcrentaValidador.comparaFechas(fadopdlg, falldlg) == 1){
            dialogo(sesion, "100R155", 10);
            valido = false;
        }else if (!facohdlg.equals("") && funcrentaValidador.comparaFechas(facohdlg, fnacdlg) != 1) {
            dialogo(sesion, "WIN005", 10);
            sesion.getGestionReglas().partidaModificada("FACOHDLG", "");
            valido = false;
        } else if (!facohdlg.equals(""))
            if(!fadopdlg.equals("") && funcrentaValidador.comparaFechas(facohdlg, fadopdlg) != -1){
            dialogo(sesion, "100R325", 10);
            valido = false;
        }

        boolean result = valido;
        // & does not short-circuit, so every rule runs and shows its dialog even after an earlier
        // failure. Since each method also receives the verdict and can only lower it, a false from
        // errorR178 stays false to the end, while errorR201 and the rest still report their own
        // problems.
        result = result & errorR178(sesion, result    );
        result = result & errorR201(sesion, result);
        result = result & errorR156(sesion, result);
        result = result & errorR013(sesion, result);
        result = result & errorR014(sesion, result);
        result = result & errorR015(sesion, result);
        result = result & errorR002(sesion, result    );
        result = result & errorR006(sesion, result);
        result = result & errorR144(sesion, result);
        result = result & errorR145(sesion, result);
        result = result & errorR574(sesion, result);
        result = result & errorR533(sesion, result);
        result = result & verificacion(sesion, result);
        
        // Unlike verificacion, this can prompt even when the verdict is already false, because
        // verificacionP123 looks only at the dates; its answer can only lower the result.
        result = result & verificacionP123(sesion, result);

        return result;
       
    }

    
    private boolean errorR178(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        // Single, widowed or separated filers may not use link A, C or E; VINCUDLG is cleared.
        if ((soltero || viudo || separado)
                        && (vincudlg.equalsIgnoreCase("A") || vincudlg.equalsIgnoreCase("C") || vincudlg
                                        .equalsIgnoreCase("E"))) {
            dialogo(sesion, "100R178", 10);
            sesion.getGestionReglas().partidaModificada("VINCUDLG", "");
            bret = false;
        }
        return bret;
    }
    
    boolean errorR201(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        // With INDV set, links C and E are rejected and VINCUDLG is cleared.
        if (indv && (vincudlg.equalsIgnoreCase("C") || vincudlg.equalsIgnoreCase("E"))) {
            dialogo(sesion, "100R201", 10);
            sesion.getGestionReglas().partidaModificada("VINCUDLG", "");
            bret = false;
        }
        return bret;
    }
    
    private boolean errorR156(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        if (((vincudlg.equalsIgnoreCase("A") || vincudlg.equalsIgnoreCase("B") || vincudlg
                        .equalsIgnoreCase("C")) && (otrsdlg.equals("3") || otrsdlg.equals("4")))) {
            dialogo(sesion, "100R156", 10);
            sesion.getGestionReglas().partidaModificada("OTRSDLG", "");
            bret = false;
        }
        return bret;

    }
    
    private boolean errorR013(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        if (casado && (otrsdlg.equals("3") || otrsdlg.equals("4"))) {
            dialogo(sesion, "100R013", 10);
            sesion.getGestionReglas().partidaModificada("OTRSDLG", "");
            bret = false;
        }
        return bret;
    }
  
    private boolean errorR014(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        // Uses the age parsed once in validaSinRentas. For example, OTRSDLG "4" with age 16 is
        // rejected and OTRSDLG is cleared.
        if ((otrsdlg.equals("2") || otrsdlg.equals("4")) && edadh < EDAD_MAX_1) {
            dialogo(sesion, "100R014", 10);
            sesion.getGestionReglas().partidaModificada("OTRSDLG", "");
            bret = false;
        }
        return bret;

    }
   
    private boolean errorR015(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        if ((otrsdlg.equals("2") || otrsdlg.equals("4")) && (!minusdlg.equals("3"))) {
            dialogo(sesion, "100R015", 10);
            bret = false;
        }
        return bret;
    }
    
    private boolean errorR002(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        boolean Case1, Case2, Case3;
        // Together with the final two terms, these cases pass the form only when the name, first
        // surname, birth date and link are all filled. With name and surname present, Case2 fires
        // exactly on an empty birth date and Case3 on an empty link.
        Case1 = (!nifdlg.equals(""))
                        && ((nomdlg.equals("")) || ape1dlg.equals("") || (fnacdlg.equals("")) || (vincudlg.equals("")));
        Case2 = ((!nomdlg.equals("")) || (!ape1dlg.equals(""))) ^ (!fnacdlg.equals(""));
        Case3 = ((!nomdlg.equals("")) || (!ape1dlg.equals(""))) ^ (!vincudlg.equals(""));

        if (Case1 || Case2 || Case3 || nomdlg.equals("") || ape1dlg.equals("")) {
            dialogo(sesion, "100R002", 10);
            bret = false;
        }
        return bret;
    }
  
    private boolean errorR006(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        if (edadh >= EDAD_MAX_2 && minusdlg.equals("")) {
            dialogo(sesion, "100R006", 10);
            bret = false;
        }
        return bret;
    }
    
 
    /**
     * Same rule as the overload above, but applied to caller-supplied age and MINUSDLG values,
     * leaving the instance fields untouched.
     */
    boolean errorR006(ISesion sesion, boolean result, int edadh, String minusdlg) throws ExceptionMotor {
        boolean bret = result;
        if (edadh >= EDAD_MAX_2 && minusdlg.equals("")) {
            dialogo(sesion, "100R006", 10);
            bret = false;
        }
        return bret;
    }
  
    private boolean errorR144(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        // With DECFAL empty the rule is skipped; otherwise FALLDLG compared to DECFAL must not
        // return 1. The else branch leaves the verdict as received.
        if (!decfal.equals("")
                        && (funcrentaValidador.comparaFechas(falldlg, decfal) == 1)){
            dialogo(sesion, "100R144", 10);
            bret = false;
        } else {
            bret = result;
        }
        return bret;
    }
  
    private boolean errorR145(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        // The row fails if either the birth date or the adoption date compares as 1 against
        // DECFAL.
        if (!decfal.equals("")
                        && ((funcrentaValidador.comparaFechas(fnacdlg, decfal) == 1) || (funcrentaValidador
                                        .comparaFechas(fadopdlg, decfal) == 1))) {
            dialogo(sesion, "100R145", 10);
            bret = false;
        } else {
            bret = result;
        }
        return bret;
    }
  
    private boolean errorR574(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        // Unlike the rules around it, this one tests no field for emptiness before comparing the
        // birth date with FALLDLG.
        if (funcrentaValidador.comparaFechas(fnacdlg, falldlg) == 1) {
            dialogo(sesion, "100R574", 10);
            bret = false;
        }
        return bret;
    }
   
    private boolean verificacionP123(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        // Because && evaluates left to right, the dialog appears only when the year gap is at
        // least 18, and only an answer of 4 marks the form invalid.
        if (funcrentaValidador.diferenciaEnAnios(fnacdlg, fadopdlg) >= EDAD_MAX_1 && dialogo(sesion, "100P123", 11) == 4) {
            bret = false;
        }
        return bret;
    }
    
    // Rechaza nombres o apellidos cuyos tres primeros caracteres son iguales
    private boolean errorR533(ISesion sesion, Boolean valido) throws ExceptionMotor {
        boolean result = valido;
        // Only the first three characters matter, and length above 2 keeps charAt in range.
        // "LLLORENTE" fails, while "LLORENTE" passes.
        if((nomdlg.length() > 2 && nomdlg.charAt(0) == nomdlg.charAt(1) && nomdlg.charAt(1) == nomdlg.charAt(2)) ||
           (ape1dlg.length() > 2 && ape1dlg.charAt(0) == ape1dlg.charAt(1) && ape1dlg.charAt(1) == ape1dlg.charAt(2)) ||
           (ape2dlg.length() > 2 && ape2dlg.charAt(0) == ape2dlg.charAt(1) && ape2dlg.charAt(1) == ape2dlg.charAt(2))) {
                dialogo(sesion, "100R533", 10);            
                result = false;
        }
        return result;

    }
    
    private boolean verificacion(ISesion sesion, boolean result) throws ExceptionMotor {
        boolean bret = result;
        // Asked only while the verdict is still true. Because && binds tighter than ||, a widowed
        // filer qualifies only when the FALLOPDLGHR flag is unset, and confirmar's answer replaces
        // the verdict.
        if (result&&(soltero || separado || viudo && !bfall) && vincudlg.equalsIgnoreCase("D")
                        && otrsdlg.equals("")) {
            bret = confirmar(sesion, "100P078", "OTRSDLG", 11);
        }
        return bret;
    }
}
