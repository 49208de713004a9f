/*
 * Validates one row of the DESCENDIENTESRENTAS table, chosen by position. It reads that row's
 * fields from the session and runs a chain of rule checks; each check shows a coded dialog when
 * its rule is broken, and the method returns whether the row passed. Every check takes the verdict
 * so far and returns it unchanged or false, so a failure is never undone, and later checks still
 * run and show their own dialogs. Several checks also clear the offending field through the rules
 * manager. The table's active row is saved on entry and moved back before returning, and the
 * checks that read the row by position save and restore it themselves too.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesDescendientesConRentas extends Validaciones {
    private static final long serialVersionUID = -1053768690555735045L;
    /**
     * Age limit of 18: validacion6 rejects ages below it, and validacion10 asks for confirmation
     * when the birth and adoption dates are at least this many years apart.
     */
    private static final int EDAD_MAX_1 = 18;
    /**
     * validacion9 requires a MINUSDLGHR value for descendants aged 25 or more.
     */
    private static final int EDAD_MAX_2 = 25;
    /**
     * validacion11 tests with greater-than, so its rule applies from age 18 upward.
     */
    private static final int EDAD_MAX_3 = 17;


    public ValidacionesDescendientesConRentas(final ISesion sesion) throws ExceptionMotor {
        super(sesion);
    }

    /**
     * posicion must point to an existing row. validacion6, 9 and 11 parse its EDADHR with
     * Integer.parseInt, so an empty or non-numeric age ends the call with NumberFormatException.
     */
    public boolean validaConRentas(ISesion sesion, Integer posicion) throws ExceptionMotor {

        boolean valido = true;
        // Saving the key lets the caller's active row be restored after all checks. The move makes
        // the reads below come from the row at posicion.
        long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", posicion);

        String fnacdlg = sesion.getOperaciones().obtenerPartidaString("FNACDLGHR");
        String fadopdlg = sesion.getOperaciones().obtenerPartidaString("FADOPDLGHR");
        String facohdlg = sesion.getOperaciones().obtenerPartidaString("FACOHDLGHR");
        String otrsdlg = sesion.getOperaciones().obtenerPartidaString("OTRSDLGHR");
        String nifdlg = sesion.getOperaciones().obtenerPartidaString("NIFDLGHR");
        String nomdlg = sesion.getOperaciones().obtenerPartidaString("NOMDLGHR");
        String vincudlg = sesion.getOperaciones().obtenerPartidaString("VINCUDLGHR");
        String ape1dlg = sesion.getOperaciones().obtenerPartidaString("APE1DLGHR");
        String ape2dlg = sesion.getOperaciones().obtenerPartidaString("APE2DLGHR");
        String minusdlg = sesion.getOperaciones().obtenerPartidaString("MINUSDLGHR");
        // Flag fields hold text: only a case-insensitive "true" counts as set, so an empty or any
        // other value reads as false.
        boolean indv = sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true");
        boolean soltero = sesion.getOperaciones().obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
        boolean viudo = sesion.getOperaciones().obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
        boolean casado = sesion.getOperaciones().obtenerPartidaString("CASADO").equalsIgnoreCase("true");
        boolean separado = sesion.getOperaciones().obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");
        boolean hombre = sesion.getOperaciones().obtenerPartidaString("HOMBREDLGHR").equalsIgnoreCase("true");
        boolean mujer = sesion.getOperaciones().obtenerPartidaString("MUJERDLGHR").equalsIgnoreCase("true");
        boolean bfall = sesion.getOperaciones().obtenerPartidaString("FALLOPDLGHR").equalsIgnoreCase("true");

        
        // The nesting is evaluated from the inside out: validacion11 first, then 1, 2, 3, 4, 5, 6,
        // 7, 8, 9 and finally 12, each receiving the previous verdict as its valido argument.
        // Changing the nesting changes the order in which the dialogs appear.
        valido = validacion12(sesion, validacion9(sesion, validacion8(sesion,
                        validacion7(sesion, validacion6(sesion, validacion5(sesion, validacion4(sesion,
                        validacion3(sesion, validacion2(sesion, validacion1(sesion, validacion11(sesion, valido,
                        posicion), fadopdlg, facohdlg, fnacdlg), soltero, viudo, separado, vincudlg), indv, vincudlg),
                        vincudlg, otrsdlg), casado, otrsdlg), otrsdlg, posicion), otrsdlg, minusdlg), nifdlg, nomdlg,
                        ape1dlg, fnacdlg, vincudlg), posicion), hombre, mujer);

        // This runs even when valido is already false, so its dialog can still appear.
        valido = validacion13(sesion, valido, nomdlg, ape1dlg, ape2dlg);
        // Because && binds tighter than ||, a widowed filer counts only when FALLOPDLGHR is not
        // set. A single, separated, or such a widowed filer with link D and an empty OTRSDLGHR
        // must confirm, and confirmar's answer becomes the verdict.
        if (valido && (soltero || separado || viudo && !bfall) && vincudlg.equalsIgnoreCase("D")
                && otrsdlg.equals("")) {
            valido = confirmar(sesion, "100P078", "OTRSDLGHR", 11);
        }
             
        // Coming last, it can prompt only if every earlier check and the confirmation above left
        // the row valid.
        valido = validacion10(sesion, valido, fnacdlg, fadopdlg);
        
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
        return valido;
    }

    /**
     * The three date rules form an else-if chain, so at most one dialog shows, and an empty date
     * skips its branch. Adoption and cohabitation dates must each compare as 1 against the birth
     * date; when both are present, cohabitation must compare as -1 against adoption.
     */
    private boolean validacion1(ISesion sesion, Boolean valido, String fadopdlg, String facohdlg, String fnacdlg) throws ExceptionMotor {
        boolean result = valido;
        if (!fadopdlg.equals("") && funcrentaValidador.comparaFechas(fadopdlg, fnacdlg) != 1) {
            dialogo(sesion, "100R003", 10);
            result = false;
        } else if (!facohdlg.equals("") && funcrentaValidador.comparaFechas(facohdlg, fnacdlg) != 1) {
            dialogo(sesion, "WIN005", 10);
            // Only this branch clears its field; the other two just fail the row.
            sesion.getGestionReglas().partidaModificada("FACOHDLGHR", "");
            result = false;
        } else if (!facohdlg.equals("") && !fadopdlg.equals("")
                        && funcrentaValidador.comparaFechas(facohdlg, fadopdlg) != -1) {
            dialogo(sesion, "100R325", 10);
            result = false;
        }
        return result;
    }
    
    /**
     * Single, widowed or separated filers may not use link A, C or E. The link field is cleared so
     * it has to be entered again.
     */
    private boolean validacion2(ISesion sesion, Boolean valido, Boolean soltero, Boolean viudo, Boolean separado,
                    String vincudlg) throws ExceptionMotor {
        boolean result = valido;

        if ((soltero || viudo || separado) && (vincudlg.equalsIgnoreCase("A") || vincudlg.equalsIgnoreCase("C") ||
                        vincudlg.equalsIgnoreCase("E"))) {
            dialogo(sesion, "100R178", 10);
            sesion.getGestionReglas().partidaModificada("VINCUDLGHR", "");
            result = false;
        }
        return result;
    }
    
    private boolean validacion3(ISesion sesion, Boolean valido, Boolean indv, String vincudlg) throws ExceptionMotor {
        boolean result = valido;

        // With INDV set, links C and E are rejected and the link field is cleared.
        if (indv == true && (vincudlg.equalsIgnoreCase("C") || vincudlg.equalsIgnoreCase("E"))) {
            dialogo(sesion, "100R201", 10);
            sesion.getGestionReglas().partidaModificada("VINCUDLGHR", "");
            result = false;
        }
        return result;
    }

    private boolean validacion4(ISesion sesion, Boolean valido, String vincudlg, String otrsdlg) throws ExceptionMotor {
        boolean result = valido;

        // Links A, B and C exclude OTRSDLGHR values 3 and 4.
        if (((vincudlg.equalsIgnoreCase("A") || vincudlg.equalsIgnoreCase("B") || vincudlg.equalsIgnoreCase("C")) &&
                        (otrsdlg.equals("3") || otrsdlg.equals("4")))) {
            dialogo(sesion, "100R156", 10);
            sesion.getGestionReglas().partidaModificada("OTRSDLGHR", "");
            result = false;
        }
        return result;
    }

    private boolean validacion5(ISesion sesion, Boolean valido, Boolean casado, String otrsdlg) throws ExceptionMotor {
        boolean result = valido;

        if (casado && (otrsdlg.equals("3") || otrsdlg.equals("4"))) {
            dialogo(sesion, "100R013", 10);
            sesion.getGestionReglas().partidaModificada("OTRSDLGHR", "");
            result = false;
        }
        return result;
    }

    private boolean validacion6(ISesion sesion, Boolean valido, String otrsdlg, int posicion) throws ExceptionMotor {
        boolean result = valido;
        // The rule applies only for OTRSDLGHR 2 or 4. For example, age 17 is rejected and the
        // field cleared, while age 18 passes.
        if (otrsdlg.equals("2") || otrsdlg.equals("4")) {
            // Se lee la edad del descendiente indicado y se restaura después la posición activa
            long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
            sesion.getOperaciones().move("DESCENDIENTESRENTAS", posicion);

            
            int edad = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADHR"));
            if (edad < EDAD_MAX_1) {
                dialogo(sesion, "100R014", 10);
                sesion.getGestionReglas().partidaModificada("OTRSDLGHR", "");
                result = false;
            }
            sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
        }
        return result;
    }
    
    private boolean validacion7(ISesion sesion, Boolean valido, String otrsdlg, String minusdlg) throws ExceptionMotor {
        boolean result = valido;

        // OTRSDLGHR values 2 and 4 require MINUSDLGHR to be exactly "3"; unlike the checks before
        // it, this one clears nothing.
        if ((otrsdlg.equals("2") || otrsdlg.equals("4")) && !minusdlg.equals("3")) {
            dialogo(sesion, "100R015", 10);
            result = false;
        }
        return result;

    }

    private boolean validacion8(ISesion sesion, Boolean valido, String nifdlg, String nomdlg, String ape1dlg,
                    String fnacdlg, String vincudlg) throws ExceptionMotor {
        boolean result = valido;

        // Net effect: the row passes only when the name, first surname, birth date and link are
        // all non-empty. With name and surname filled, the left side of each XOR is true, so Case2
        // fires exactly when the birth date is empty and Case3 when the link is empty. Case1 is
        // then covered by those two, and an empty name or surname fails through the last two
        // terms.
        boolean Case1 = !nifdlg.equals("")
                        && (nomdlg.equals("") || ape1dlg.equals("") || fnacdlg.equals("") || vincudlg.equals(""));
        boolean Case2 = ((!nomdlg.equals("") || !ape1dlg.equals("")) ^ !fnacdlg.equals(""));
        boolean Case3 = ((!nomdlg.equals("") || !ape1dlg.equals("")) ^ !vincudlg.equals(""));

        if (Case1 || Case2 || Case3 || nomdlg.equals("") || ape1dlg.equals("")) {
            dialogo(sesion, "100R002", 10);
            result = false;
        }
        return result;
    }

    /**
     * Reads the age and MINUSDLGHR from the row itself rather than from arguments. For example,
     * age 25 with an empty MINUSDLGHR fails, while age 24 passes.
     */
    boolean validacion9(ISesion sesion, Boolean valido, int posicion) throws NumberFormatException, ExceptionMotor {
        boolean valido2 = valido;
        long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", posicion);

        int edad = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADHR"));
        String minusdlg = sesion.getOperaciones().obtenerPartidaString("MINUSDLGHR");
        if (edad >= EDAD_MAX_2 && minusdlg.equals("")) {
            dialogo(sesion, "100R006", 10);
            valido2 = false;
        }
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
        return valido2;
    }

    
    private boolean validacion10(ISesion sesion, Boolean valido, String fnacdlg, String fadopdlg) throws ExceptionMotor {
        boolean result = valido;

        // Skipped when the verdict is already false. Only a dialog answer of 4 makes the row
        // invalid; any other answer keeps it valid.
        if (valido == true && funcrentaValidador.diferenciaEnAnios(fnacdlg, fadopdlg) >= EDAD_MAX_1) {
            int resultado = dialogo(sesion, "100P123", 11);
            if(4 == resultado){
                result = false;
            }
        }
        return result;
    }

    /**
     * The two tests are independent. Age 20 with OTRSDLGHR "1" shows both 100R081 and 100R378,
     * while age 17 with "1" shows only 100R378.
     */
    boolean validacion11(ISesion sesion, Boolean valido, int posicion) throws NumberFormatException, ExceptionMotor {
        boolean valido2 = valido;

        long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", posicion);

        int edad = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADHR"));
        String otrsdlg = sesion.getOperaciones().obtenerPartidaString("OTRSDLGHR");
        if (edad > EDAD_MAX_3 && !otrsdlg.equals("2") && !otrsdlg.equals("4")) {
            dialogo(sesion, "100R081", 10);
            valido2 = false;
        }
        if (otrsdlg.equals("1")) {
            dialogo(sesion, "100R378", 10);
            valido2 = false;
        }
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
        return valido2;
    }
    
    private boolean validacion12(ISesion sesion, Boolean valido, Boolean hombre, Boolean mujer) throws ExceptionMotor {
        boolean result = valido;
        // Sex must be marked: with both flags unset the row fails, while having both set passes
        // here.
        if (!hombre && !mujer) {
            dialogo(sesion, "100R344", 10);
            result = false;
        }
        return result;
    }

    // Rechaza nombres o apellidos cuyos tres primeros caracteres son iguales
    private boolean validacion13(ISesion sesion, Boolean valido, String nombre, String apellido1, String apellido2) throws ExceptionMotor {
        boolean result = valido;
        // Requiring a length above 2 keeps charAt in range. "AAAB" fails, while "AAB" and
        // two-letter values pass; the comparison is case-sensitive.
        if((nombre.length() > 2 && nombre.charAt(0) == nombre.charAt(1) && nombre.charAt(1) == nombre.charAt(2)) ||
           (apellido1.length() > 2 && apellido1.charAt(0) == apellido1.charAt(1) && apellido1.charAt(1) == apellido1.charAt(2)) ||
           (apellido2.length() > 2 && apellido2.charAt(0) == apellido2.charAt(1) && apellido2.charAt(1) == apellido2.charAt(2))) {
                dialogo(sesion, "100R533", 10);            
                result = false;
        }
        return result;
    }

}
