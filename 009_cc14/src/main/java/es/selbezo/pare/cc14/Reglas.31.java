package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Clase con los métodos reglaNNNNN que se corresponden con las reglas plasmadas
 * en el modelo.
 * Las clases de tipo Reglas.java deben de implementar la interfaz IReglas e IAop
 * al mismo tiempo.
 *
 */
public class Reglas implements IReglas, IAop, Serializable {

    public boolean regla43050(ISesion sesion) throws ExceptionMotor {

        Integer valor = null;
        String partidaDestino = null;

        partidaDestino = "NUM1PA9";

        Boolean ampliacion_R43050_pA = null;
        Boolean ampliacion_R43050_pB = false;
        Boolean ampliacion_R43050_pC = true;

        //Obtenemos las partidas para realizar la operacion
        Double pFormula_partida_1 = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("C02PA9"));
        Double pFormula_constante_2 = Double.valueOf(0);
        String pFormula_operador = "=";

        ampliacion_R43050_pA = (Boolean) getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador);
        // When C02PA9 equals 0, NUM1PA9 gets setst false and is forced to 0. Otherwise it gets
        // setst true and keeps whatever it holds.
        if (ampliacion_R43050_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R43050_pB});
            valor = 0;
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R43050_pC});
        }

        boolean retorno = true;
        // valor stays null on the else branch, so establecerPartida runs only when the field is
        // being reset.
        if (valor != null) {
            // This literal must name the same field as partidaDestino; the two are kept as
            // separate strings.
            String idPartidaAFijar = "NUM1PA9";
            // Casting the Object result to boolean throws ClassCastException for a non-Boolean and
            // NullPointerException for null. The value becomes the rule result.
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valor);
        }

        return retorno;

    }

    public boolean regla43055(ISesion sesion) throws ExceptionMotor {

        Integer valor = null;
        String partidaDestino = null;

        partidaDestino = "NUM1PA10";

        Boolean ampliacion_R43055_pA = null;
        Boolean ampliacion_R43055_pB = false;
        Boolean ampliacion_R43055_pC = true;

        //Obtenemos las partidas para realizar la operacion
        Double pFormula_partida_1 = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("C02PA10"));
        Double pFormula_constante_2 = Double.valueOf(0);
        String pFormula_operador = "=";

        ampliacion_R43055_pA = (Boolean) getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador);
        // Same rule as regla43050 for C02PA10 and NUM1PA10: a zero source gives setst false and a
        // 0 value, and a non-zero source gives setst true with no write.
        if (ampliacion_R43055_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R43055_pB});
            valor = 0;
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R43055_pC});
        }

        boolean retorno = true;
        if (valor != null) {
            String idPartidaAFijar = "NUM1PA10";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valor);
        }

        return retorno;

    }

    public boolean regla43060(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R43060_pA = true;

        boolean retorno = true;
        if (ampliacion_R43060_pA) {
            // The condition is the constant true, so "preCalcPA11a" always runs. Its result is
            // ignored, and the rule always returns true. The other preCalc rules in this class
            // follow the same shape.
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcPA11a", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla43065(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R43065_pA = true;

        boolean retorno = true;
        if (ampliacion_R43065_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcPA11b", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla43070(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R43070_pA = true;

        boolean retorno = true;
        if (ampliacion_R43070_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcPA11c", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla43075(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R43075_pA = true;

        boolean retorno = true;
        if (ampliacion_R43075_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcPA11d", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla43080(ISesion sesion) throws ExceptionMotor {

        String partidaDestino = null;

        partidaDestino = "IMPPA12";

        Boolean ampliacion_R43080_pA = null;
        Boolean ampliacion_R43080_pB = true;

        //Obtenemos las partidas para realizar la operacion
        String pFormula_partida_1 = "REQPA12";

        // Only the text "true", in any letter case, takes the setst branch. Any other value of
        // REQPA12, including an empty one, calls "preCalcPA12b" instead. The rule returns true
        // either way.
        ampliacion_R43080_pA = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString(pFormula_partida_1));

        if (ampliacion_R43080_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R43080_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcPA12b", new Object[] { });
        }

        return true;

    }

    public boolean regla43085(ISesion sesion) throws ExceptionMotor {

        Integer valor = null;
        String partidaDestino = null;

        partidaDestino = "NUM1PA13";

        Boolean ampliacion_R43085_pA = null;
        Boolean ampliacion_R43085_pB = true;
        Boolean ampliacion_R43085_pC = false;

        //Obtenemos las partidas para realizar la operacion
        Double pFormula_partida_1 = getOperaciones().realizarSumaDobles(
                                        Double.valueOf(sesion.getOperaciones().obtenerPartidaString("MENORDPA13")),
                                        Double.valueOf(sesion.getOperaciones().obtenerPartidaString("HIJOSDPA13"))
                                        );	Double pFormula_constante_2 = Double.valueOf(0);
        String pFormula_operador = "G";

        // The sense is reversed from the "=" rules. When the sum meets the "G" test against 0,
        // NUM1PA13 gets setst true and keeps its value. Otherwise it gets setst false and is
        // forced to 0.
        ampliacion_R43085_pA = (Boolean) getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador,2);
        if (ampliacion_R43085_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R43085_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R43085_pC});
            valor = 0;
        }

        boolean retorno = true;
        if (valor != null) {
            String idPartidaAFijar = "NUM1PA13";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valor);
        }

        return retorno;

    }

    public boolean regla43090(ISesion sesion) throws ExceptionMotor {

        String partidaOrigenDelSalto = null;

        String argA = null;

        // The number passed must match this rule's own number. The field that triggered the rule
        // is handed to "preCalcFamNume" as its only argument.
        partidaOrigenDelSalto = sesion.getGestionReglas().partidaQueHizoSaltarRegla(43090);

        boolean ampliacion_R43090_pA = true;

        //Obtenemos las partidas para realizar la operacion
        argA = partidaOrigenDelSalto;

        boolean retorno = true;
        if (ampliacion_R43090_pA) {
            // The result of "preCalcFamNume" is ignored, and the rule always returns true.
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcFamNume", new Object[] {argA});
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla45000(ISesion sesion) throws ExceptionMotor {

        Integer valor = null;
        String partidaDestino = null;

        partidaDestino = "NUM1CAN4";

        Boolean ampliacion_R45000_pA = null;
        Boolean ampliacion_R45000_pB = false;
        Boolean ampliacion_R45000_pC = true;

        //Obtenemos las partidas para realizar la operacion
        Double pFormula_partida_1 = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DECCAN4"));
        Double pFormula_constante_2 = Double.valueOf(0);
        String pFormula_operador = "=";

        ampliacion_R45000_pA = (Boolean) getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador);
        // When DECCAN4 equals 0, NUM1CAN4 gets setst false and is set to 0. Any other number gives
        // setst true and no write.
        if (ampliacion_R45000_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45000_pB});
            valor = 0;
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45000_pC});
        }

        boolean retorno = true;
        if (valor != null) {
            String idPartidaAFijar = "NUM1CAN4";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valor);
        }

        return retorno;

    }

    public boolean regla45005(ISesion sesion) throws ExceptionMotor {

        Integer valor = null;
        String partidaDestino = null;

        partidaDestino = "NUM1CAN7";

        Boolean ampliacion_R45005_pA = null;
        Boolean ampliacion_R45005_pB = true;
        Boolean ampliacion_R45005_pC = false;

        //Obtenemos las partidas para realizar la operacion
        Double pFormula_partida_1 = getOperaciones().realizarSumaDobles(
                getOperaciones().realizarSumaDobles(
                        getOperaciones().realizarSumaDobles(
                                Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DE1CAN7")),
                                Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DE2CAN7"))
                        ),
                        Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DE3CAN7"))
                ),
                Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DE4CAN7"))
        );	Double pFormula_constante_2 = Double.valueOf(0);
        String pFormula_operador = "G";

        ampliacion_R45005_pA = (Boolean) getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador,2);
        // If the "G" test holds, NUM1CAN7 gets setst true and keeps its value. Otherwise it gets
        // setst false and is forced to 0.
        if (ampliacion_R45005_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45005_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45005_pC});
            valor = 0;
        }

        boolean retorno = true;
        if (valor != null) {
            String idPartidaAFijar = "NUM1CAN7";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valor);
        }

        return retorno;

    }

    public boolean regla45010(ISesion sesion) throws ExceptionMotor {

        Integer valor = null;
        String partidaDestino = null;

        partidaDestino = "NUM1BCAN7";

        Boolean ampliacion_R45010_pA = null;
        Boolean ampliacion_R45010_pB = true;
        Boolean ampliacion_R45010_pC = false;

        //Obtenemos las partidas para realizar la operacion
        Double pFormula_partida_1 = getOperaciones().realizarSumaDobles(
                Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DDE1CAN7")),
                Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DDE2CAN7"))
        );	Double pFormula_constante_2 = Double.valueOf(0);
        String pFormula_operador = "G";

        ampliacion_R45010_pA = (Boolean) getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador,2);
        // Same pattern for DDE1CAN7 + DDE2CAN7 and NUM1BCAN7: setst true when the "G" test holds,
        // and setst false with a 0 value when it does not.
        if (ampliacion_R45010_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45010_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45010_pC});
            valor = 0;
        }

        boolean retorno = true;
        if (valor != null) {
            String idPartidaAFijar = "NUM1BCAN7";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valor);
        }

        return retorno;

    }

    public boolean regla45015(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R45015_pA = true;

        boolean retorno = true;
        if (ampliacion_R45015_pA) {
            // "preCalcCAN10a" always runs; its result is ignored and the rule returns true.
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCAN10a", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla45020(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R45020_pA = true;

        boolean retorno = true;
        if (ampliacion_R45020_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCAN10b", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla45025(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R45025_pA = true;

        boolean retorno = true;
        if (ampliacion_R45025_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCAN10c", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla45030(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R45030_pA = true;

        boolean retorno = true;
        if (ampliacion_R45030_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCAN10d", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla45035(ISesion sesion) throws ExceptionMotor {

        boolean retorno = false;

        String argA = null;

        String argB = null;

        String argC = null;

        boolean ampliacion_R45035_pA = true;

        //Obtenemos las partidas para realizar la operacion
        argA = sesion.getOperaciones().obtenerPartidaString("NIFCAN13");
        // "ajustaNIF" is called even when NIFCAN13 is empty. Its result is used only inside the
        // non-empty branch below.
        String argAProcesado0 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {argA});

        argB = "WIN101";

        argC = "E";

        String argD = "";

        boolean ampliacion_R45035_pB = false;
        boolean ampliacion_R45035_pC = false;
        ampliacion_R45035_pB = !sesion.getOperaciones().obtenerPartidaString("NIFCAN13").equals("");

        if (ampliacion_R45035_pB) {

            // The cast throws ClassCastException if "dameTipoNif" returns something other than an
            // Integer.
            Integer pFormula_partida_1 = (Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {argAProcesado0}); Double pFormula_constante_2 = Double.valueOf(1);
            String pFormula_operador = "H";

            // The Boolean result is unboxed when tested or when cab2 is built, so a null from
            // evaluarOperacion throws NullPointerException.
            ampliacion_R45035_pC = (Boolean)  getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador);
            // Además del tipo, el NIF tiene que ser válido
            if (ampliacion_R45035_pC) {
                // esNIFBueno receives argA as read from NIFCAN13, while dameTipoNif received the
                // value returned by "ajustaNIF". It runs only when the "H" comparison already
                // held, so a failed type check never reaches it.
                ampliacion_R45035_pC = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {argA});
            }
        }
        // The error is raised only for a NIF that is filled in and fails the checks. An empty
        // NIFCAN13 leaves cab2 false, so total stays true and the rule passes without calling
        // "error".
        boolean cab2 =
                (ampliacion_R45035_pB && !ampliacion_R45035_pC);
        boolean total = ampliacion_R45035_pA && !cab2;

        if (total){
            retorno = true;
        } else {
            // The rule result is whatever "error" returns, cast to boolean. A non-Boolean result
            // throws ClassCastException and a null one throws NullPointerException.
            retorno = (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {argB,argC,argD});
        }

        return retorno;

    }

    public boolean regla45040(ISesion sesion) throws ExceptionMotor {

        String valorDestino = null;

        String ampliacion_R45040_pA = sesion.getOperaciones().obtenerPartidaString("NIFCAN13");
        boolean ampliacion_R45040_pB = !sesion.getOperaciones().obtenerPartidaString("NIFCAN13").equals("");

        if (ampliacion_R45040_pB) {
            // Only a filled-in NIFCAN13 is rewritten, replaced by the result of "ajustaNIF". An
            // empty one is left untouched and nothing is written.
            valorDestino = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {ampliacion_R45040_pA});
        }

        boolean retorno = true;
        // A null from "ajustaNIF" also skips the write, so the field keeps its previous value.
        if (valorDestino != null) {
            String idPartidaAFijar = "NIFCAN13";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valorDestino);
        }

        return retorno;

    }

    public boolean regla45045(ISesion sesion) throws ExceptionMotor {

        String partidaDestino = null;
        Boolean valorDestino = null;

        partidaDestino = "RCNOCAN13";

        Boolean ampliacion_R45045_pA = null;
        Boolean ampliacion_R45045_pB = false;
        Boolean ampliacion_R45045_pC = true;

        //Obtenemos las partidas para realizar la operacion
        ampliacion_R45045_pA = !sesion.getOperaciones().obtenerPartidaString("RCCAN13").equals("");
        // When RCCAN13 is filled in, RCNOCAN13 gets setst false and is forced to false. When
        // RCCAN13 is empty, it only gets setst true and keeps its value.
        if (ampliacion_R45045_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45045_pB});
            valorDestino = false;
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45045_pC});
        }

        boolean retorno = true;
        if (valorDestino != null) {
            String idPartidaAFijar = "RCNOCAN13";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valorDestino);
        }

        return retorno;

    }

    public boolean regla45050(ISesion sesion) throws ExceptionMotor {

        String partidaDestino = null;
        String valorDestino = null;

        partidaDestino = "RCCAN13";

        Boolean ampliacion_R45050_pA = null;
        Boolean ampliacion_R45050_pB = false;
        Boolean ampliacion_R45050_pC = true;

        //Obtenemos las partidas para realizar la operacion
        String pFormula_partida_1 = "RCNOCAN13";

        // Boolean.valueOf gives true only for "true" in any letter case. An empty, null or other
        // value counts as false, so RCCAN13 gets setst true and keeps its contents.
        ampliacion_R45050_pA = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString(pFormula_partida_1));



        if (ampliacion_R45050_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45050_pB});
            // Together with regla45045 this keeps RCCAN13 and RCNOCAN13 from both holding a value.
            // A true RCNOCAN13 empties the reference, and a filled reference forces RCNOCAN13 to
            // false.
            valorDestino = "";
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45050_pC});
        }

        boolean retorno = true;
        if (valorDestino != null) {
            String idPartidaAFijar = "RCCAN13";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valorDestino);
        }

        return retorno;

    }

    public boolean regla45055(ISesion sesion) throws ExceptionMotor {

        boolean retorno = false;

        String argA = null;

        String argB = null;

        String argC = null;

        boolean ampliacion_R45055_pA = true;

        //Obtenemos las partidas para realizar la operacion
        argA = sesion.getOperaciones().obtenerPartidaString("RCCAN13");

        argB = "100R209";

        argC = "RCCAN13";

        boolean ampliacion_R45055_pB = false;
        boolean ampliacion_R45055_pC = false;
        ampliacion_R45055_pB = !sesion.getOperaciones().obtenerPartidaString("RCCAN13").equals("");

        if (ampliacion_R45055_pB) {

            // This result is unboxed in cab2, so a null from "esCorrRefCat" throws
            // NullPointerException there.
            ampliacion_R45055_pC = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esCorrRefCat", new Object[] {argA});
        }
        // This is the reverse of the NIF rules. "confirmarRCAT" is called only when RCCAN13 is
        // filled in and "esCorrRefCat" rejects it. An empty or accepted reference returns true
        // without it.
        boolean cab2 =
                (ampliacion_R45055_pB && !ampliacion_R45055_pC);
        boolean total = ampliacion_R45055_pA && cab2;

        if (total) {
            retorno = (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmarRCAT", new Object[] {argB,argC});
        } else {
            retorno = true;
        }

        return retorno;

    }

    public boolean regla45060(ISesion sesion) throws ExceptionMotor {

        String partidaDestino = null;

        partidaDestino = "VNONIFCAN13";

        Boolean ampliacion_R45060_pA = null;
        Boolean ampliacion_R45060_pB = false;
        Boolean ampliacion_R45060_pC = true;

        //Obtenemos las partidas para realizar la operacion
        ampliacion_R45060_pA = !sesion.getOperaciones().obtenerPartidaString("NIFCAN13").equals("");
        // This only marks the field and writes no value. A filled NIFCAN13 gives VNONIFCAN13 setst
        // false, and an empty one gives it setst true.
        if (ampliacion_R45060_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45060_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45060_pC});
        }

        return true;

    }

    public boolean regla45065(ISesion sesion) throws ExceptionMotor {

        String partidaDestino = null;

        partidaDestino = "NIFCAN13";

        Boolean ampliacion_R45065_pA = null;
        Boolean ampliacion_R45065_pB = false;
        Boolean ampliacion_R45065_pC = true;

        //Obtenemos las partidas para realizar la operacion
        ampliacion_R45065_pA = !sesion.getOperaciones().obtenerPartidaString("VNONIFCAN13").equals("");
        // This mirrors regla45060. A filled VNONIFCAN13 gives NIFCAN13 setst false, so each field
        // is marked by whether the other holds a value.
        if (ampliacion_R45065_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45065_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R45065_pC});
        }

        return true;

    }

    public boolean regla46000(ISesion sesion) throws ExceptionMotor {

        boolean retorno = false;

        String argA = null;

        String argB = null;

        String argC = null;

        boolean ampliacion_R46000_pA = true;

        //Obtenemos las partidas para realizar la operacion
        argA = sesion.getOperaciones().obtenerPartidaString("VNIFCANT1");
        String argAProcesado0 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {argA});

        argB = "WIN101";

        argC = "E";

        String argD = "";

        boolean ampliacion_R46000_pB = false;
        boolean ampliacion_R46000_pC = false;
        ampliacion_R46000_pB = !sesion.getOperaciones().obtenerPartidaString("VNIFCANT1").equals("");

        if (ampliacion_R46000_pB) {

            Integer pFormula_partida_1 = (Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {argAProcesado0}); Double pFormula_constante_2 = Double.valueOf(1);
            String pFormula_operador = "H";

            ampliacion_R46000_pC = (Boolean)  getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador);
            // Además del tipo, el NIF tiene que ser válido
            if (ampliacion_R46000_pC) {
                ampliacion_R46000_pC = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {argA});
            }
        }
        boolean cab2 =
                (ampliacion_R46000_pB && !ampliacion_R46000_pC);
        boolean total = ampliacion_R46000_pA && !cab2;

        if (total){
            retorno = true;
        } else {
            // This runs the same check as regla45035 on VNIFCANT1. An empty field passes, and a
            // filled one must pass both the "H" type test and "esNIFBueno".
            retorno = (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {argB,argC,argD});
        }

        return retorno;

    }

    public boolean regla46005(ISesion sesion) throws ExceptionMotor {

        String valorDestino = null;

        String ampliacion_R46005_pA = sesion.getOperaciones().obtenerPartidaString("VNIFCANT1");
        boolean ampliacion_R46005_pB = !sesion.getOperaciones().obtenerPartidaString("VNIFCANT1").equals("");

        if (ampliacion_R46005_pB) {
            // Only a filled VNIFCANT1 is replaced by its "ajustaNIF" form.
            valorDestino = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {ampliacion_R46005_pA});
        }

        boolean retorno = true;
        if (valorDestino != null) {
            String idPartidaAFijar = "VNIFCANT1";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valorDestino);
        }

        return retorno;

    }

    public boolean regla46010(ISesion sesion) throws ExceptionMotor {

        String partidaDestino = null;

        partidaDestino = "VNONIFCANT1";

        Boolean ampliacion_R46010_pA = null;
        Boolean ampliacion_R46010_pB = false;
        Boolean ampliacion_R46010_pC = true;

        //Obtenemos las partidas para realizar la operacion
        ampliacion_R46010_pA = !sesion.getOperaciones().obtenerPartidaString("VNIFCANT1").equals("");
        // A filled VNIFCANT1 gives VNONIFCANT1 setst false, and regla46011 gives VNIFCANT1 setst
        // false when VNONIFCANT1 is filled. Neither writes a value, and both always return true.
        if (ampliacion_R46010_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R46010_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R46010_pC});
        }

        return true;

    }

    public boolean regla46011(ISesion sesion) throws ExceptionMotor {

        String partidaDestino = null;

        partidaDestino = "VNIFCANT1";

        Boolean ampliacion_R46011_pA = null;
        Boolean ampliacion_R46011_pB = false;
        Boolean ampliacion_R46011_pC = true;

        //Obtenemos las partidas para realizar la operacion
        ampliacion_R46011_pA = !sesion.getOperaciones().obtenerPartidaString("VNONIFCANT1").equals("");
        if (ampliacion_R46011_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R46011_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R46011_pC});
        }

        return true;

    }

    public boolean regla46015(ISesion sesion) throws ExceptionMotor {

        String partidaDestino = null;
        String valorDestino = null;

        partidaDestino = "VNIFCANT3";

        Boolean ampliacion_R46015_pA = null;
        Boolean ampliacion_R46015_pB = true;
        Boolean ampliacion_R46015_pC = false;

        //Obtenemos las partidas para realizar la operacion
        Double pFormula_partida_1 = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMPCANT3"));
        Double pFormula_constante_2 = Double.valueOf(0);
        String pFormula_operador = "G";

        ampliacion_R46015_pA = (Boolean) getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador);
        // When IMPCANT3 fails the "G" test against 0, VNIFCANT3 gets setst false and is cleared to
        // "". Unlike the summed rules, this call passes no fourth argument.
        if (ampliacion_R46015_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R46015_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R46015_pC});
            valorDestino = "";
        }

        boolean retorno = true;
        if (valorDestino != null) {
            String idPartidaAFijar = "VNIFCANT3";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valorDestino);
        }

        return retorno;

    }

    public boolean regla46020(ISesion sesion) throws ExceptionMotor {

        boolean retorno = false;

        String argA = null;

        String argB = null;

        String argC = null;

        boolean ampliacion_R46020_pA = true;

        //Obtenemos las partidas para realizar la operacion
        argA = sesion.getOperaciones().obtenerPartidaString("VNIFCANT3");
        String argAProcesado0 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {argA});

        argB = "WIN101";

        argC = "E";

        String argD = "";

        boolean ampliacion_R46020_pB = false;
        boolean ampliacion_R46020_pC = false;
        ampliacion_R46020_pB = !sesion.getOperaciones().obtenerPartidaString("VNIFCANT3").equals("");

        if (ampliacion_R46020_pB) {

            Integer pFormula_partida_1 = (Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {argAProcesado0}); Double pFormula_constante_2 = Double.valueOf(1);
            String pFormula_operador = "H";

            ampliacion_R46020_pC = (Boolean)  getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador);
            // Además del tipo, el NIF tiene que ser válido
            if (ampliacion_R46020_pC) {
                ampliacion_R46020_pC = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {argA});
            }
        }
        boolean cab2 =
                (ampliacion_R46020_pB && !ampliacion_R46020_pC);
        boolean total = ampliacion_R46020_pA && !cab2;

        if (total){
            retorno = true;
        } else {
            // This runs the same NIF check on VNIFCANT3, which regla46015 may have just cleared.
            // An empty value passes.
            retorno = (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {argB,argC,argD});
        }

        return retorno;

    }

    public boolean regla46025(ISesion sesion) throws ExceptionMotor {

        String valorDestino = null;

        String ampliacion_R46025_pA = sesion.getOperaciones().obtenerPartidaString("VNIFCANT3");
        boolean ampliacion_R46025_pB = !sesion.getOperaciones().obtenerPartidaString("VNIFCANT3").equals("");

        if (ampliacion_R46025_pB) {
            valorDestino = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {ampliacion_R46025_pA});
        }

        boolean retorno = true;
        if (valorDestino != null) {
            String idPartidaAFijar = "VNIFCANT3";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valorDestino);
        }

        return retorno;

    }

    public boolean regla46030(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R46030_pA = true;

        boolean retorno = true;
        if (ampliacion_R46030_pA) {
            // "preCalcCANT5a" always runs; its result is ignored and the rule returns true.
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCANT5a", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla46035(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R46035_pA = true;

        boolean retorno = true;
        if (ampliacion_R46035_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCANT5b", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla46040(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R46040_pA = true;

        boolean retorno = true;
        if (ampliacion_R46040_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCANT5c", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla46045(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R46045_pA = true;

        boolean retorno = true;
        if (ampliacion_R46045_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCANT5d", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla47000(ISesion sesion) throws ExceptionMotor {

        boolean retorno = false;

        String argA = null;

        String argB = null;

        String argC = null;

        boolean ampliacion_R47000_pA = true;

        //Obtenemos las partidas para realizar la operacion
        argA = "100R576";

        argB = "E";

        argC = "";

        // An empty or non-numeric IMPCM1EA throws NumberFormatException before any comparison is
        // made.
        Double pFormula_partida_1 = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMPCM1EA")); Double pFormula_constante_2 = Double.valueOf(500);
        String pFormula_operador = "G";

        // The error is raised only when IMPCM1EA meets the "G" test against 500. The rule then
        // returns what "error" returns, and true in every other case.
        ampliacion_R47000_pA = (Boolean)  getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador);

        if (ampliacion_R47000_pA){
            retorno = (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {argA,argB,argC});
        } else {
            retorno = true;
        }

        return retorno;

    }

    public boolean regla47005(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R47005_pA = true;

        boolean retorno = true;
        if (ampliacion_R47005_pA) {
            // "preCalcCM8a" always runs; its result is ignored and the rule returns true.
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCM8a", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla47010(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R47010_pA = true;

        boolean retorno = true;
        if (ampliacion_R47010_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCM8b", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla47015(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R47015_pA = true;

        boolean retorno = true;
        if (ampliacion_R47015_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCM8c", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla47020(ISesion sesion) throws ExceptionMotor {

        boolean ampliacion_R47020_pA = true;

        boolean retorno = true;
        if (ampliacion_R47020_pA) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCM8d", new Object[] { });
        } else {
            //Está bien no tiene que ejecutar nada por que la cláusula de la sentencia es true siempre
        }

        return retorno;

    }

    public boolean regla47025(ISesion sesion) throws ExceptionMotor {

        Integer valor = null;
        String partidaDestino = null;

        partidaDestino = "DECOCM11";

        Boolean ampliacion_R47025_pA = null;
        Boolean ampliacion_R47025_pB = true;
        Boolean ampliacion_R47025_pC = false;

        //Obtenemos las partidas para realizar la operacion
        Double pFormula_partida_1 = getOperaciones().realizarSumaDobles(
                Double.valueOf(sesion.getOperaciones().obtenerPartidaString("D02SCM11")),
                Double.valueOf(sesion.getOperaciones().obtenerPartidaString("D02CCM11"))
        );	Double pFormula_constante_2 = Double.valueOf(0);
        String pFormula_operador = "G";

        ampliacion_R47025_pA = (Boolean) getOperaciones().evaluarOperacion(pFormula_partida_1,pFormula_constante_2,pFormula_operador,2);
        // If D02SCM11 + D02CCM11 meets the "G" test against 0, DECOCM11 gets setst true and keeps
        // its value. Otherwise it gets setst false and is forced to 0.
        if (ampliacion_R47025_pA){ //Si entra por aquí es porque se cumple la condicion
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R47025_pB});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidaDestino,ampliacion_R47025_pC});
            valor = 0;
        }

        boolean retorno = true;
        if (valor != null) {
            String idPartidaAFijar = "DECOCM11";
            retorno = (boolean) sesion.getOperaciones().establecerPartida(idPartidaAFijar, valor);
        }

        return retorno;

    }

}
