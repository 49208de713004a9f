package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Reglas y Funciones de usuario
 */
public class Reglas implements IReglas,IAop,Serializable {

    /**
     * Pone PORCF a -1 cuando V02TIP es 1, 2 o 3 y PORCF vale 0.
     */
    public boolean regla4125(ISesion sesion) throws ExceptionMotor {
        // V02TIP is read again for each comparison. Any value other than "1", "2" or "3",
        // including "", skips the rule.
        if((sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("1")  ||
                sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("2")  ||
                sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("3") )
                && ((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("PORCF")), Double.valueOf(0.0), "=")).booleanValue()) {
            return sesion.getOperaciones().establecerPartida("PORCF", Integer.valueOf("-1"));
        }
        return true;
    }

    public boolean regla4130(ISesion sesion) throws ExceptionMotor {
        // Only type "3" marks V02RET true. Types "1" and "2" are handled in regla4140.
        if(sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("3") ) {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"V02RET",Boolean.valueOf(true)});
            return true;
        }
        return true;
    }

    public boolean regla4135(ISesion sesion) throws ExceptionMotor {
        if(sesion.getOperaciones().obtenerPartidaString("V02TIP").equals(""))
        {
            String valorOutput = (String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta0", new Object[]{"ValidacionesC","validaV02TIP"});
            // Only the exact, case-sensitive string "true" passes. A null result throws
            // NullPointerException here, whereas Boolean.valueOf elsewhere would give false.
            return Boolean.valueOf(valorOutput.equals("true"));
        }
        return true;
    }

    public boolean regla4140(ISesion sesion) throws ExceptionMotor {
        if((sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("1")  ||
                sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("2") )) {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"V02RET",Boolean.valueOf(false)});
            // V02RET is stored as the string "0", not a number.
            return sesion.getOperaciones().establecerPartida("V02RET", "0");
        }
        return true;
    }

    public boolean regla4145(ISesion sesion) throws ExceptionMotor{
        // When PORCF equals 1, the field is marked true and keeps its value. Otherwise it is
        // marked false and reset to 0.0.
        if((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("PORCF")), Double.valueOf(1), "=")){
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"V02RMF",Boolean.valueOf(true)});
        }else {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"V02RMF",Boolean.valueOf(false)});
            return sesion.getOperaciones().establecerPartida("V02RMF", Double.valueOf(0.0));
        }
        return true;
    }

    public boolean regla4150(ISesion sesion) throws ExceptionMotor {
        // This shares the PORCF parsing rules of regla4125. With regla4155 and regla4160 it
        // chooses among "NO", "" and "SI" for VPORCF.
        if((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("PORCF")), Double.valueOf(0), "L"))
            return sesion.getOperaciones().establecerPartida("VPORCF", "NO");
        return true;
    }

    public boolean regla4155(ISesion sesion) throws ExceptionMotor {
        if((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("PORCF")), Double.valueOf(0), "="))
            return sesion.getOperaciones().establecerPartida("VPORCF", "");
        return true;
    }

    public boolean regla4160(ISesion sesion) throws ExceptionMotor {
        if((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("PORCF")), Double.valueOf(1), "="))
            return sesion.getOperaciones().establecerPartida("VPORCF", "SI");
        return true;
    }

    public boolean regla4165(ISesion sesion) throws ExceptionMotor {
        // The condition is always true, so the returned String always decides the rule. A
        // non-String result fails the cast.
        if(1!=0){
            return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta0", new Object[]{"CalculosC","calcularCArrendamiento"}));
        }
        return true;
    }

    public boolean regla4170(ISesion sesion) throws ExceptionMotor {
        // V01MULTI must parse as an Integer. Any value other than 1 marks V01PCD false and zeroes
        // it.
        if((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("V01MULTI")), Double.valueOf(1), "="))
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"V01PCD",Boolean.valueOf(true)});
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"V01PCD",Boolean.valueOf(false)});
            return sesion.getOperaciones().establecerPartida("V01PCD", Double.valueOf(0.0));
        }
        return true;
    }

    /******************************** MODELO 14 ********************************/

    public boolean regla5000(ISesion sesion) throws ExceptionMotor{
        Double valorNetoNegOut = (Double)sesion.getGestionReglas().ejecutarFuncion(sesion,"abs", new Object[]{Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1REDU"))});
        // The bound is |E1RN * 0.4| + 0.5. For example, E1RN = 100 gives 40 + 0.5 = 40.5, which is
        // compared with |E1REDU| using "G" and a fourth argument of 2.
        Double resultadoAux = (Double)getOperaciones().realizarMultiplicacionDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1RN")), Double.valueOf(0.4));
        Double resultadoAbs = (Double)sesion.getGestionReglas().ejecutarFuncion(sesion,"abs", new Object[]{resultadoAux});
        Double resultadoSuma = (Double) getOperaciones().realizarSumaDobles(resultadoAbs,Double.valueOf(0.5));
        if((Boolean)getOperaciones().evaluarOperacion(valorNetoNegOut, resultadoSuma, "G", 2)) {
            return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmar", new Object[]{"100P025","E1RN"});
        }
        return true;
    }

    public boolean regla5005(ISesion sesion) throws ExceptionMotor{
        // && binds tighter than ||, so this reads as two alternatives: E1REDU "G" 0 with E1RN "L"
        // 0, or E1REDU "L" 0 with E1RN "G" 0. A zero in either field matches neither. Both fields
        // are parsed with Double.valueOf, which throws on an empty string.
        if(((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1REDU")), Double.valueOf(0), "G")).booleanValue()&&
                ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1RN")), Double.valueOf(0), "L")).booleanValue() ||
                ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1REDU")), Double.valueOf(0), "L")).booleanValue()&&
                        ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1RN")), Double.valueOf(0), "G")).booleanValue()){
            return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmar", new Object[]{"100P026","E1REDU"});
        }
        return true;
    }

    public boolean regla5010(ISesion sesion) throws ExceptionMotor{
        // The condition is always true. Boolean.valueOf turns a null or any non-"true" output into
        // false.
        if(1!=0){
            String valorOutput = (String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta0", new Object[]{"ValidacionesE","validaReqConMinus"});
            return Boolean.valueOf(valorOutput);
        }
        return true;
    }

    public boolean regla5015(ISesion sesion) throws ExceptionMotor{
        Double valorAbsolutoRedDouble = (Double)sesion.getGestionReglas().ejecutarFuncion(sesion,"abs", new Object[]{Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1REDU"))});
        // Same bound as regla5000. For example, E1RN = -250 gives |-100| + 0.5 = 100.5. Changing
        // the factor or the offset in one rule and not the other makes the two confirmations
        // disagree.
        Double resultadoAux = (Double)getOperaciones().realizarMultiplicacionDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1RN")), Double.valueOf(0.4));
        Double resultadoAbs = (Double)sesion.getGestionReglas().ejecutarFuncion(sesion,"abs", new Object[]{resultadoAux});
        Double resultadoSuma = (Double) getOperaciones().realizarSumaDobles(resultadoAbs,Double.valueOf(0.5));
        if((Boolean)getOperaciones().evaluarOperacion(valorAbsolutoRedDouble, resultadoSuma, "G", 2)) {
            return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmar", new Object[]{"100P025","E1REDU"});
        }
        return true;
    }

    public boolean regla5020(ISesion sesion) throws ExceptionMotor{
        // Same sign test as regla5005, but the confirmation points at E1RN instead of E1REDU. Keep
        // the two conditions identical.
        if(((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1REDU")), Double.valueOf(0), "G")).booleanValue()&&
                ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1RN")), Double.valueOf(0), "L")).booleanValue() ||
                ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1REDU")), Double.valueOf(0), "L")).booleanValue()&&
                        ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E1RN")), Double.valueOf(0), "G")).booleanValue()){
            return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmar", new Object[]{"100P026","E1RN"});
        }
        return true;
    }

    public boolean regla5025(ISesion sesion) throws ExceptionMotor{
        if(0!=0){
            String valorOutput = (String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta1", new Object[]{"CalculosA","calculosA","false"});
            return Boolean.valueOf(valorOutput);
        }
        return true;
    }

    public boolean regla5030(ISesion sesion) throws ExceptionMotor{
        if(1!=0){
            String valorOutput = (String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta2", new Object[]{"CalculosE1","calculosE1","false","false"});
            return Boolean.valueOf(valorOutput);
        }
        return true;
    }

    public boolean regla5035(ISesion sesion) throws ExceptionMotor{
        if(1!=0){
            String valorOutput = (String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta0", new Object[]{"CalculosE1","calculosE1PorREQ"});
            return Boolean.valueOf(valorOutput);
        }
        return true;
    }

    public boolean regla5040(ISesion sesion) throws ExceptionMotor {
        // E1REDU is among the fields marked here. The mark happens only if E1MNOR or E1MSIM reads
        // as "true".
        if(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MNOR")).booleanValue() || Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MSIM")).booleanValue() ) {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1II1;E1II2;E1II3;E1G1;E1G2;E1G3;E1G4;E1G5;E1G6;E1G7;E1G8;E1G9;E1G10;E1G11;E1G12;E1G13;E1G14;E1G15;E1REDU;E1II4;DECE1RED2",Boolean.valueOf(true)});
        }
        return true;
    }

    public boolean regla5045(ISesion sesion) throws ExceptionMotor  {
        // If TACT is empty, the else branch runs regardless of the checks, and IAE is marked false
        // and emptied.
        if(!sesion.getOperaciones().obtenerPartidaString("TACT").equals("") &&
                (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MNOR")).booleanValue() || Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MSIM")).booleanValue() ) ) {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"IAE",Boolean.valueOf(true)});
        }else {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"IAE",Boolean.valueOf(false)});
            return sesion.getOperaciones().establecerPartida("IAE", "");
        }
        return true;
    }

    /**
     * Cambia el estado de E1MNOR y E1MSIM según haya o no valor en TACT.
     */
    public boolean regla5050(ISesion sesion) throws ExceptionMotor  {
        if(!sesion.getOperaciones().obtenerPartidaString("TACT").equals("")){
            // Both fields are marked together, with a semicolon-separated list as in the other
            // setst calls.
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1MNOR;E1MSIM",Boolean.valueOf(true)});

        }else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1MNOR;E1MSIM",Boolean.valueOf(false)});
        }   return true;
    }

    public boolean regla5055(ISesion sesion) throws ExceptionMotor{
        // The validation runs only when TACT is empty. Otherwise the rule passes.
        if(sesion.getOperaciones().obtenerPartidaString("TACT").equals(""))
            return Boolean.valueOf((String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta0", new Object[]{"ValidacionesE","validaTACT"}));
        return true;
    }

    public boolean regla5060(ISesion sesion) throws ExceptionMotor{
        // This is the negation of the whole conjunction, so the three fields are marked whenever
        // TACT, E4AEP or E5ADE has a value. F1PCT is parsed only when all three are empty, because
        // && short-circuits. Inside, && binds tighter than ||, so the two NIF checks form one
        // alternative.
        if(!(sesion.getOperaciones().obtenerPartidaString("TACT").equals("")  &&
                sesion.getOperaciones().obtenerPartidaString("E4AEP").equals("") &&
                sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("") &&
                (!((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("F1PCT")), Double.valueOf(0), "!")).booleanValue()||
                        sesion.getOperaciones().obtenerPartidaString("F1NIFAR").equals("") &&
                                sesion.getOperaciones().obtenerPartidaString("F1NONIF").equals("")))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1RED3;E4REDU;E5REDU",Boolean.valueOf(true)});
        }
        return true;
    }

    public boolean regla5065(ISesion sesion) throws ExceptionMotor{
        if(!sesion.getOperaciones().obtenerPartidaString("TACT").equals("")){
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1REQ_RED1",Boolean.valueOf(true)});
        }
        return true;
    }

    /**
     * Resetea el estado del check E1ITEMP.
     */
    public boolean regla5070(ISesion sesion) throws ExceptionMotor {
        // The first && is grouped on its own. The check is reset when TACT is "1" with E1MNOR set,
        // when TACT is empty, or when neither E1MNOR nor E1MSIM is set.
        if((sesion.getOperaciones().obtenerPartidaString("TACT").equals("1") && Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MNOR")) ||
                sesion.getOperaciones().obtenerPartidaString("TACT").equals("") ||
                (!Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MNOR")) &&
                        !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MSIM"))))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1ITEMP",Boolean.valueOf(false)});
            // The field is marked false and also set to false, so the check does not keep an
            // earlier value.
            return sesion.getOperaciones().establecerPartida("E1ITEMP", Boolean.valueOf(false));
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1ITEMP",Boolean.valueOf(true)});
        }
        return true;
    }

    public boolean regla5075(ISesion sesion) throws ExceptionMotor {
        if(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MNOR"))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1N1",Boolean.valueOf(true)});
        }else {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1N1",Boolean.valueOf(false)});
        }
        return true;
    }

    public boolean regla5080(ISesion sesion) throws ExceptionMotor {
        if(!Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MNOR"))) {
            boolean z = true;
            String[] partidas = "E1N1;E1NGD".split(";");
            for (int i = 0; i < partidas.length; i++) {
                // Fields are set in order. After the first failed establecerPartida the loop
                // returns false, and any later fields keep their values.
                z = z && sesion.getOperaciones().establecerPartida(partidas[i], Double.valueOf(0.0));
                if (!z) {
                    return z;
                }
            }
            return z;
        }
        return true;
    }

    public boolean regla5085(ISesion sesion) throws ExceptionMotor {
        // E1MNOR becomes the opposite of E1MSIM. Boolean.valueOf is true only for "true", ignoring
        // case, so an empty or any other E1MSIM sets E1MNOR to true.
        return sesion.getOperaciones().establecerPartida("E1MNOR",Boolean.valueOf(!Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MSIM")).booleanValue()));

    }

    public boolean regla5090(ISesion sesion) throws ExceptionMotor {
        // The state passed to setst is the opposite of the current E1MNOR value.
        if(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MNOR"))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1MNOR",Boolean.valueOf(false)});
        }else {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1MNOR",Boolean.valueOf(true)});
        }
        return true;
    }

    public boolean regla5095(ISesion sesion) throws ExceptionMotor {
        // The state passed to setst is the opposite of the current E1MSIM value.
        if(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MSIM"))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1MSIM",Boolean.valueOf(false)});
        }else {
            sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{"E1MSIM",Boolean.valueOf(true)});
        }
        return true;
    }

    public boolean regla5100(ISesion sesion) throws ExceptionMotor {
        // This is the mirror of regla5085. Anything in E1MNOR other than "true" makes E1MSIM true.
        return sesion.getOperaciones().establecerPartida("E1MSIM",Boolean.valueOf(!Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("E1MNOR")).booleanValue()));
    }

    /**
     * Vacía IAE, CLAVE, DESCRIPCION y BUSCAREPI cuando TACT tiene valor.
     */
    public boolean regla5105(ISesion sesion) throws ExceptionMotor  {
        if(!sesion.getOperaciones().obtenerPartidaString("TACT").equals("")){
            boolean z = true;
            String[] partidas = "IAE;CLAVE;DESCRIPCION;BUSCAREPI".split(";");
            for (int i = 0; i < partidas.length; i++) {
                // Fields are cleared in the listed order. A failure stops the loop, so later
                // fields are not emptied.
                z = z && sesion.getOperaciones().establecerPartida(partidas[i], "");
                if (!z) {
                    return z;
                }
            }
            return z;
        }
        return true;
    }

    public boolean regla6000(ISesion sesion)throws ExceptionMotor{
        // The result must be a Boolean. Error 100R529 is raised with "E" and "RL0" when it is
        // true.
        if((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"condicionR5010",new Object[0])){
            return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error", new Object[]{"100R529","E","RL0"});
        }
        return true;
    }

    public boolean regla6005(ISesion sesion) throws ExceptionMotor{
        if(1!=0){
            sesion.getGestionReglas().ejecutarFuncion(sesion,"inhabilitarPASAL2013", new Object[0]);
        }
        return true;
    }

    public boolean regla6010(ISesion sesion) throws ExceptionMotor{
        // The partida returned for 6010 is read before the call and passed through as the third
        // argument.
        String valor = sesion.getGestionReglas().partidaQueHizoSaltarRegla(6010);
        if(1!=0){
            String valorOutput = (String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta1", new Object[]{"CalculosE4","calculosVMOD02",valor});
            return Boolean.valueOf(valorOutput);
        }
        return true;
    }

    public boolean regla6015(ISesion sesion) throws ExceptionMotor{
        // The partida returned for 6015 is passed as the third argument, as in regla6010.
        String valor = sesion.getGestionReglas().partidaQueHizoSaltarRegla(6015);
        if(1!=0){
            String valorOutput = (String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta1", new Object[]{"CalculosE4","calculosVMOD03",valor});
            return Boolean.valueOf(valorOutput);
        }
        return true;
    }
}
