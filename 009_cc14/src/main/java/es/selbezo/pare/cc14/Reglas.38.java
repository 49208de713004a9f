package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each reglaNNNNN method checks one validation rule against the data held in the session. Rules
 * that raise their own message start from true and return whatever the "error" function returns,
 * but only when their condition holds. The other rules start from false and return true only when
 * the function they call returns Boolean.TRUE. A null result from ejecutarFuncion throws
 * NullPointerException on unboxing, and a non-Boolean result throws ClassCastException.
 */
public class Reglas implements IReglas, IAop, Serializable {

    /**
     * Raises warning 100I015 on ZCOMPE when INFORMACION is 2 or 3, ZCOMPE is "true" and
     * declaracionActual passes the "L" test against 2.0. If any of these fails, the rule passes
     * with true.
     */
    public boolean regla80043(ISesion sesion) throws ExceptionMotor {
        boolean resultado = true;

        // INFORMACION is parsed with Integer.valueOf before anything else is checked. A blank or
        // non-numeric value throws NumberFormatException even when the other conditions would
        // fail. It is parsed twice and compared with 2.0 and then 3.0 through the "=" operator.
        // ZCOMPE counts as set only when it reads "true" in any letter case; "1", "S" or an empty
        // string count as false. The result of declaracionActual must be an Integer or the cast
        // throws.
        if ((((Boolean) this.getOperaciones().evaluarOperacion(Integer.valueOf(sesion
                .getOperaciones().obtenerPartidaString("INFORMACION")),
                Double.valueOf(2.0), "="))
                .booleanValue()
                || ((Boolean) this.getOperaciones().evaluarOperacion(
                        Integer.valueOf(sesion.getOperaciones()
                                .obtenerPartidaString("INFORMACION")),
                        Double.valueOf(3.0), "=")).booleanValue())
                && Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ZCOMPE"))
                        .booleanValue()
                && ((Boolean) this.getOperaciones().evaluarOperacion(
                        (Integer) sesion.getGestionReglas().ejecutarFuncion(
                                sesion, "declaracionActual", new Object[0]),
                        Double.valueOf(2.0), "L")).booleanValue()) {

            // The outcome is whatever "error" returns for this message, so callers see that value
            // rather than a fixed false.
            resultado = ((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                    sesion, "error", new Object[] { "100I015", "W", "ZCOMPE" }))
                    .booleanValue();
        }
        return resultado;
    }

    /**
     * Delegates to deduccionViviendaHabitual through ejecutaFuncionSegunDeclaracion, with "D,C" as
     * the second argument. The if only unboxes the returned Boolean. The function name and its
     * code list travel together in the array, so keep them paired when editing.
     */
    public boolean regla80044(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion
                .getGestionReglas()
                .ejecutarFuncion(sesion,
                        "ejecutaFuncionSegunDeclaracion",
                        new Object[] { "deduccionViviendaHabitual", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Same pattern as the rules around it, here with the single code "J".
     */
    public boolean regla80045(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionAlquilerViviendaHabitual", "J" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80046(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionA2Andalucia", "J" })).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Raises WIN006 with level "E" when ZCCAD is empty, and returns true otherwise.
     */
    public boolean regla80048(ISesion sesion) throws ExceptionMotor {
        boolean resultado = true;

        // Only an exactly empty string raises the message, so a value made of spaces counts as
        // filled in. equals is called on the returned string, so a null partida throws
        // NullPointerException.
        if (sesion.getOperaciones().obtenerPartidaString("ZCCAD").equals("")) {

            // The message is attached to the field reference "DATOSPERSONALES#3:CAD_D", not to the
            // ZCCAD partida tested above.
            resultado = ((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                    sesion, "error", new Object[] { "WIN006", "E",
                    "DATOSPERSONALES#3:CAD_D" })).booleanValue();
        }
        return resultado;
    }

    public boolean regla80049(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarReducSistPrevisionSocialMinusvalidos2",
                        "J" })).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80050(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion, "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionMonoparental", "D" })).booleanValue()) {

            resultado = true;

        }

        return resultado;
    }

    public boolean regla80051(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] {
                        "deduccionViviendaHabitualProtegidaAsturias", "D" }))
                .booleanValue()) {

            resultado = true;

        }

        return resultado;
    }

    public boolean regla80052(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionViviendaHabitualAsturiasConMinusvalidos", "D" }))
                .booleanValue()) {
            resultado = true;
        }

        return resultado;
    }

    public boolean regla80053(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionAutoRehabVivHabitual", "D,C" }))
                .booleanValue()) {

            resultado = true;

        }

        return resultado;
    }

    /**
     * Calls compruebaTramos directly with no arguments, so no code list like "D,C" is supplied.
     * The outcome depends only on that function.
     */
    public boolean regla80055(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "compruebaTramos", new Object[0])).booleanValue()) {

            resultado = true;

        }

        return resultado;
    }

    public boolean regla80056(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionGuarderiaVariasComunidades", "J" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call with an empty argument array; no code list is passed, unlike the neighbouring
     * rules.
     */
    public boolean regla80057(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "deduccionCastillaManchaMayores75", new Object[0]))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Passes "D,C,1,2", the longest code list used in this class. The other rules pass "D", "J" or
     * "D,C".
     */
    public boolean regla80058(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionFomentoAutoempleo", "D,C,1,2" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80059(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionAlquilerCatalunya", "D" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80060(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionViudosCatalunya", "D" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80061(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionAlquilerExtremadura", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80062(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionAlquilerGalicia", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80063(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionGastosEducativosMadrid", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80064(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "controlRegimenTransitorioMurcia", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80066(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionPlanConciliaValencia", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Raises WIN005 with level "E" on DDDECLAR when day, month and year are all present and
     * valDiaMesAnno returns true for them. Otherwise the rule returns true. Month and year are
     * passed as the raw strings read from the session.
     */
    public boolean regla80067(ISesion sesion) throws ExceptionMotor {
        boolean resultado = true;

        // DDDECLAR is parsed here, before any of the emptiness checks below. An empty or
        // non-numeric day therefore throws NumberFormatException, and the rule never reaches its
        // condition. The int is boxed back to Integer so it can go into the argument array.
        Integer dia = Integer.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("DDDECLAR")).intValue();

        String mes = sesion.getOperaciones().obtenerPartidaString("MMDECLAR");

        String anno = sesion.getOperaciones().obtenerPartidaString("ADECLAR");

        // The day is parsed a second time for the "!" comparison against 0.0. Because &&
        // short-circuits, valDiaMesAnno is called only when the day passes that comparison and
        // both month and year are non-empty. A blank month or year ends the rule with true and no
        // message.
        if (((Boolean) this.getOperaciones().evaluarOperacion(
                Integer.valueOf(sesion.getOperaciones().obtenerPartidaString(
                        "DDDECLAR")), Double.valueOf(0.0), "!"))
                .booleanValue()
                && !sesion.getOperaciones().obtenerPartidaString("MMDECLAR")
                        .equals("")
                && !sesion.getOperaciones().obtenerPartidaString("ADECLAR")
                        .equals("")
                && ((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                        sesion, "valDiaMesAnno",
                        new Object[] { dia, mes, anno })).booleanValue()) {

            resultado = ((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                    sesion, "error", new Object[] { "WIN005", "E", "DDDECLAR" }))
                    .booleanValue();
        }
        return resultado;
    }

    public boolean regla80069(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarUSOVivienda", "D,C,1,2" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80071(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion, "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarIncompatibilidadT682", "J" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80072(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion, "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarPorcentajePrestamoHipotecario", "D" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Raises warning 100P331 on FORMADEVC under either of the two conditions below, and returns
     * true otherwise.
     */
    public boolean regla80073(ISesion sesion) throws ExceptionMotor {
        boolean resultado = true;

        // FORMADEVC equal to "2" is enough on its own, and ENTORNOWEB and T1_FORMAPAGO are read
        // only when it is not. ENTORNOWEB counts as set only when it reads "true" in any letter
        // case, and T1_FORMAPAGO must be exactly "R".
        if (sesion.getOperaciones().obtenerPartidaString("FORMADEVC")
                .equals("2")
                || (Boolean.valueOf(
                        sesion.getOperaciones().obtenerPartidaString(
                                "ENTORNOWEB")).booleanValue() && sesion
                        .getOperaciones().obtenerPartidaString("T1_FORMAPAGO")
                        .equals("R"))) {

            // As in the other message-raising rules, the returned value is the result of "error",
            // not a constant.
            resultado = ((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                    sesion, "error", new Object[] { "100P331", "W", "FORMADEVC" }))
                    .booleanValue();
        }
        return resultado;
    }

    /**
     * Direct call to deducInvEntidadesCotizadas with no code list.
     */
    public boolean regla80074(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "deducInvEntidadesCotizadas", new Object[0])).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80075(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "coherenciaDeducAutonomicaHijos", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80076(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "coherenciaPartosMultiples", "J" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call with no arguments; the result is taken as returned.
     */
    public boolean regla80077(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "coherenciaNacHijosDiscapacitados", new Object[0]))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call with no arguments and no code list.
     */
    public boolean regla80078(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "coherenciaDiscapBaleares", new Object[0])).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call with no arguments and no code list.
     */
    public boolean regla80079(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "coherenciaBenefAyudasFamiliares", new Object[0]))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call with no arguments and no code list.
     */
    public boolean regla80080(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "deducAscendientes", new Object[0])).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call with no arguments and no code list.
     */
    public boolean regla80081(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "deducFamiliaresDiscapacitados", new Object[0]))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call with no arguments and no code list.
     */
    public boolean regla80082(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "coherenciaVivHabGuarderia", new Object[0])).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80083(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "coherenciaDescGuarderia", "J" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call with no arguments and no code list.
     */
    public boolean regla80084(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "coherenciaLibrosBaleares", new Object[0])).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80085(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "comprobarTotalNacAcogHijos", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80086(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarNifPromotor", "J" })).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80087(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarCoherenciaImputacionTemporal",
                        "D,C,1,2" })).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80088(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarObrasVivHabitual", "J" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80089(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionCastillaLeonObrasInspeccionTecnica",
                        "D" })).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80090(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionCastillaLeonObrasViviHabitual", "D" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Calls deduccionObrasMejoraViviendaHabitual directly, while 80089 and 80090 reach similar
     * functions through ejecutaFuncionSegunDeclaracion with "D".
     */
    public boolean regla80091(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(
                sesion, "deduccionObrasMejoraViviendaHabitual", new Object[0]))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80092(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarObrasVivHabitualParte2", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80094(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionPaternidad", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80095(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion
                .getGestionReglas()
                .ejecutarFuncion(sesion,
                        "ejecutaFuncionSegunDeclaracion",
                        new Object[] { "regEspAtribRentasParaDatosFiscales",
                                "D,C,1,2" })).booleanValue()) {

            resultado = true;

        }

        return resultado;
    }

    public boolean regla80096(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarActividadesLorca", "D,C,1,2" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call to validarFechaDeclaracion with no arguments. Unlike 80067, it reads no
     * DDDECLAR, MMDECLAR or ADECLAR values itself.
     */
    public boolean regla80097(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "validarFechaDeclaracion", new Object[0])).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80098(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "validarHorasActividades", "D,C,1,2" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * The function name comprobarCL12 is passed as it stands, with the list "D,C".
     */
    public boolean regla80100(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "comprobarCL12", "D,C" })).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    /**
     * Direct call with no arguments and no code list.
     */
    public boolean regla80110(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "validarNifOtroProgenitor", new Object[0])).booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80120(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionAndaluciaConyugeDis", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80125(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionAndaluciaAyudaDomestica", "D,C" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

    public boolean regla80130(ISesion sesion) throws ExceptionMotor {
        boolean resultado = false;

        if (((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                "ejecutaFuncionSegunDeclaracion",
                new Object[] { "deduccionAndaluciaObrasVivi", "J" }))
                .booleanValue()) {
            resultado = true;

        }

        return resultado;
    }

}
