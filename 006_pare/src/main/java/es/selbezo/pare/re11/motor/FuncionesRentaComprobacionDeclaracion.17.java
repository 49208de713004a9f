package es.selbezo.pare.re11.motor;

import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    private int contadorRegla80047 = 0;
    private int contadorHijosRegla80047 = 0;
    private int contadorHIJORegla80050 = 0;
    private int contadorHijosRegla80054yRegla80055 = 0;
    private int uFhiRegla80063 = 0;
    private int hijosDregla80063 = 0;
    private int hijosCregla80063 = 0;
    private int hijosDregla80063Conjunta = 0;
    private int hijosCregla80063Conjunta = 0;
    private int hijosDAregla80075 = 0;
    private int hijosDregla80075 = 0;
    private int nADOPDA = 0;
    private int nADOPD = 0;
    private int nHD = 0;
    private int hijosCAregla80075 = 0;
    private int hijosCregla80075 = 0;
    private int nADOPCA = 0;
    private int nADOPC = 0;
    private int nHC = 0;
    private int cNHT = 0;
    private int cNHDIS = 0;
    private int cOTrs3o4 = 0;
    private boolean fNum = false;
    private boolean bMULTIPLE = false;
    private int nHDISD = 0;
    private int nHDISC = 0;
    private int nHDISDA = 0;
    private int nHDISCA = 0;
    private int nHDIS65D = 0;
    private int nHDIS65C = 0;
    private int nHDIS65DA = 0;
    private int nHDIS65CA = 0;
    private int iNUMEROA = 0;
    private int iNUMEROD = 0;
    private int iNUMEROC = 0;
    private int contadorMINUS3d = 0;
    private int contadorMINUS3c = 0;
    private int numHijosMenoresDe4R80083 = 0;
    private int numHijosMenoresDe4YOtrosNo1R800083 = 0;
    private int numHijosR80084DevolOtrsVincuA = 0;
    private int numHijosR80084DevolOtrsVincuD = 0;
    private int numHijosR80084DevolOtrsVincuC = 0;
    private int numHijosDerechoAyudaDomestica = 0;
    private int numHijos4R80093Individual = 0;
    private int numHijos4R80093Conjunta = 0;
    private int numHijosNacidosEnEjercicio = 0;
    private int numHijosAdoptadosEnEjercicio = 0;
    private int numTotalDeHijos = 0;
    private int numHijosMenoresDe4Anyos = 0;
    private boolean bPARTOM = false; // Parto múltiple?
    private int dechvfParaRegla80066 = 0;
    private int conhvfParaRegla80066 = 0;
    private IMotor motor;
    FuncionesRenta funcrenta;

    /*
     * Recorre los hijos del sujeto indicado (Declarante o Conyuge), actualiza
     * los contadores de descendientes y devuelve dos valores: [0] valor para
     * DECHI, [1] valor para DECHIM.
     */
    private List<Integer> getHijosDerechoReduccion(Declarantes declarante,
            boolean esDeclarante) {
        // Per-child counters keyed by rule number. Only the two indicators returned in the list
        // reset per call; the fields below are shared state that later checks read after both
        // passes.
        int indA_regla80009;
        int indB_regla80010;
        String fechaDecFal;
        Map<String, String> hijo;
        String perteneceADeclarante, perteneceAConyuge;
        String conRentas, ccaa;
        String bR8000, bDevol, bFallh;
        String fechaAdopcion, vinculacion, fechaNacimiento, otras, minus;
        int edadh;
        List<String> lDEXDECD = null;
        List<String> lGADEXPD = null;
        List<String> lASOC = null;
        List<String> lBonif = null;
        HashMap<Integer, String> htOrdenesCumplimiento = new HashMap<Integer, String>();
        try {
            /* Inicializar variables *******************************/
            cNHT = cNHDIS = cOTrs3o4 = contadorRegla80047 = contadorHijosRegla80047 = contadorHIJORegla80050 = uFhiRegla80063 = 0;
            // Only the running subject's pair of rule 80063 counters is cleared, so after the
            // spouse pass the declarant's totals from the first pass are still intact.
            if (esDeclarante) {
                hijosDregla80063 = 0;
                hijosDregla80063Conjunta = 0;
            } else {
                hijosCregla80063 = 0;
                hijosCregla80063Conjunta = 0;
            }
            // These counters are cleared on every call, so after calcularDescendientes runs with a
            // spouse they hold only the spouse pass values.
            contadorHijosRegla80054yRegla80055 = hijosDAregla80075 = hijosDregla80075 = nADOPDA = nADOPD = nHD
                    = hijosCAregla80075 = hijosCregla80075 = nADOPCA = nADOPC = nHC = 0;
            /********************************************/
            fechaDecFal = GeneradorLineasDeBOE.formateaFecha(funcrenta
                    .obtenerPartidaString(declarante, "DECFAL"));
            // An empty DECFAL becomes "00000000". Later tests compare against that literal to mean
            // "no date of death", so a blank must not reach them.
            if (fechaDecFal.trim().length() == 0) {
                fechaDecFal = "00000000";
            }

            indA_regla80009 = indB_regla80010 = 0;
            ccaa = funcrenta.obtenerPartidaString(declarante, "ZCCAD");
            int i = 0;
            // The lists stay null until the first child of the declarant is seen. That null check
            // is what triggers the one-time reset of the shared counters in the loop below.
            lDEXDECD = lGADEXPD = lASOC = lBonif = null;// Sólo para
                                                        // la
                                                        // primera
                                                        // pasada

            if (!funcrenta.obtenerPartidaString(declarante, "FECHORD1").equals(
                    "")) {
                // Order numbers with a FECHORD date are kept as keys. A child whose position i
                // matches one is left out of the rule 80066 count. A non-numeric ORD value throws
                // NumberFormatException, and the catch then makes the method return null.
                htOrdenesCumplimiento.put(Integer.parseInt(funcrenta
                        .obtenerPartidaString(declarante, "ORD1")), "");
            }
            if (!funcrenta.obtenerPartidaString(declarante, "FECHORD2").equals(
                    "")) {
                htOrdenesCumplimiento.put(Integer.parseInt(funcrenta
                        .obtenerPartidaString(declarante, "ORD2")), "");
            }

            if (esDeclarante) {
                dechvfParaRegla80066 = 0;
            } else {
                conhvfParaRegla80066 = 0;
            }
            /*
             * Se recorren los hijos hasta que dameHijo devuelve null
             */
            for (hijo = dameHijo(declarante, true);; hijo = dameHijo(declarante,
                    false)) {
                if (hijo == null) {
                    break;
                }
                // i is 1-based and matches the ORD1 and ORD2 order numbers checked for rule 80066.
                i++;/* Número de orden del hijo */
                conRentas = hijo.get("CONRENTAS");
                // Any case of "si" becomes "SI" and any other value becomes "NO". A missing key
                // throws NullPointerException and ends the whole method with null, not just this
                // child.
                conRentas = conRentas.equalsIgnoreCase("SI") ? "SI"
                        : "NO";
                bR8000 = hijo.get("bR8000");
                bR8000 = bR8000.equalsIgnoreCase("SI") ? "SI"
                        : "NO";
                bDevol = hijo.get("bDevol");
                bDevol = bDevol.equalsIgnoreCase("SI") ? "SI"
                        : "NO";
                fechaAdopcion = hijo.get("fechaAdopcion");
                vinculacion = hijo.get("vinculacion");
                fechaNacimiento = hijo.get("fechaNacimiento");
                otras = hijo.get("otras");
                minus = hijo.get("minus");
                // edadh must be a decimal integer string. Otherwise NumberFormatException aborts
                // the pass.
                edadh = Integer.valueOf(hijo.get("edadh"));
                bFallh = hijo.get("bFallh");
                bFallh = bFallh.equalsIgnoreCase("SI") ? "SI"
                        : "NO";
                /*
                 * Hijos no fallecidos: total y con discapacidad
                 */
                if (!bFallh.equals("SI")) {
                    cNHT++;
                    if (minus.trim().length() > 0) {
                        cNHDIS++;
                    }
                }
                /********************************************/
                if (otras.trim().equals("3") || otras.trim().equals("4")) {
                    cOTrs3o4++;
                }
                boolean perteneceAlGrupo = false;
                if (esDeclarante) {
                    perteneceADeclarante = hijo.get("perteneceADeclarante");
                    perteneceAlGrupo = perteneceADeclarante.equalsIgnoreCase("SI");
                    // This reset runs once per declarant pass, on the first child. The spouse pass
                    // never enters this branch, so these counters keep what the declarant pass
                    // built.
                    if (lDEXDECD == null) {
                        lDEXDECD = new ArrayList<String>();
                        lGADEXPD = new ArrayList<String>();
                        bMULTIPLE = false;
                        nHDISD = nHDISC = nHDISDA = nHDISCA = nHDIS65D = nHDIS65C = nHDIS65DA = nHDIS65CA = iNUMEROA = iNUMEROD = iNUMEROC = numTotalDeHijos = numHijosMenoresDe4Anyos = numHijosNacidosEnEjercicio = numHijosAdoptadosEnEjercicio = 0;
                        lASOC = new ArrayList<String>();
                        lBonif = new ArrayList<String>();
                        bPARTOM = false;
                        contadorMINUS3d = contadorMINUS3c = numHijosMenoresDe4R80083 = numHijosMenoresDe4YOtrosNo1R800083 = numHijos4R80093Individual = numHijos4R80093Conjunta = 0;
                        numHijosR80084DevolOtrsVincuA = numHijosR80084DevolOtrsVincuD = numHijosR80084DevolOtrsVincuC = 0;
                        numHijosDerechoAyudaDomestica = 0;
                    }
                    // Only the declarant pass calls this, as the name says. Calling it again for
                    // the spouse would count each child twice.
                    calculosDescendientesQueSeHacenSoloUnaVez(lDEXDECD,
                            lGADEXPD, fechaNacimiento, otras, fechaAdopcion,
                            minus, vinculacion, edadh, bFallh.equals("SI"),
                            lASOC, lBonif, bR8000.equals("SI"),
                            bDevol.equals("SI"));
                } else {
                    perteneceAConyuge = hijo.get("perteneceAConyuge");
                    perteneceAlGrupo = perteneceAConyuge.equalsIgnoreCase("SI");
                }
                /*
                 * CalculosyComprobaciones que se hacen siempre para cada hijo
                 * independientemente de ser del Declarante o del Conyuge.
                 */
                /******* R80009 (Descendientes) ***************/
                if (funcrenta.comparaFechas(fechaNacimiento, "3112" + anioAnterior(1)) > 0
                        || funcrenta.comparaFechas(fechaAdopcion, "3112"
                                + anioAnterior(1)) > 0) {
                    if (!otras.equals("1")) {
                        if (perteneceAlGrupo) {
                            indA_regla80009++;
                        }
                    }
                }
                // Under 18 unless otras is "1", or 18 and over when otras is "2" or "4". Deceased
                // children are never counted.
                if ((!fechaNacimiento.equals(""))
                        && ((edadh < 18 && !otras.equals("1")) || (edadh > 17 && (otras
                                .equals("2") || otras.equals("4"))))
                        && !bFallh.equals("SI")) {
                    uFhiRegla80063++;
                }
                // This is equivalent to perteneceAlGrupo && (conRentas not SI || bR8000 not SI).
                // The "Conjunta" counter ignores bDevol and the other counter excludes it.
                if (!conRentas.equals("SI") && perteneceAlGrupo
                        || conRentas.equals("SI") && perteneceAlGrupo
                        && !bR8000.equals("SI")) {/* HIJOS DE LA UNIDAD */
                    if (esDeclarante) {
                        hijosDregla80063Conjunta++;
                        if (!bDevol.equals("SI")) {
                            hijosDregla80063++;
                        }
                    } else {
                        hijosCregla80063Conjunta++;
                        if (!bDevol.equals("SI")) {
                            hijosCregla80063++;
                        }
                    }
                }
                /******* R80050 (Descendientes) ***************/
                if (!fechaNacimiento.equals("")) {
                    if ((edadh < 18
                            || edadh > 17
                            && minus.trim().length() > 0)
                            && !bR8000.equals("SI")) {
                        contadorHIJORegla80050++;
                    }
                }
                /******* R80075 (Descendientes) ***************/
                if (fechaNacimiento.endsWith(String.valueOf(Constantes
                        .getEjercicio()))
                        || fechaAdopcion.endsWith(String.valueOf(Constantes
                                .getEjercicio()))) {
                    if (!otras.equals("1")) {
                        // Vinculacion "A" goes to both the declarant and the spouse counters. "D"
                        // and "B" go only to the declarant side, "E" and "C" only to the spouse
                        // side.
                        if (vinculacion.equalsIgnoreCase("A")
                                || vinculacion.equalsIgnoreCase("D")) {
                            hijosDAregla80075++;
                        }
                        if (vinculacion.equalsIgnoreCase("B")) {
                            hijosDregla80075++;
                        }
                        if (vinculacion.equalsIgnoreCase("A")
                                || vinculacion.equalsIgnoreCase("E")) {
                            hijosCAregla80075++;
                        }
                        if (vinculacion.equalsIgnoreCase("C")) {
                            hijosCregla80075++;
                        }
                    }
                }
                /******* Adopciones en el ejercicio ***************/
                if (fechaAdopcion.endsWith(String.valueOf(Constantes
                        .getEjercicio()))) {
                    if (!otras.equals("1")) {
                        if (vinculacion.equalsIgnoreCase("A")
                                || vinculacion.equalsIgnoreCase("D")) {
                            nADOPDA++;
                        }
                        if (vinculacion.equalsIgnoreCase("B")) {
                            nADOPD++;
                        }
                        if (vinculacion.equalsIgnoreCase("A")
                                || vinculacion.equalsIgnoreCase("E")) {
                            nADOPCA++;
                        }
                        if (vinculacion.equalsIgnoreCase("C")) {
                            nADOPC++;
                        }
                    }
                }
                /******* Hijos del Declarante y del Conyuge ***************/
                if (!otras.equals("1")) {
                    // The counts use the child map's own flags, not perteneceAlGrupo. So every
                    // pass counts children of both the declarant and the spouse.
                    if (hijo.get("perteneceADeclarante").equalsIgnoreCase("SI")) {
                        nHD++;
                    }
                    if (hijo.get("perteneceAConyuge").equalsIgnoreCase("SI")) {
                        nHC++;
                    }
                }

                /******* R80010 (Descendientes) ***************/
                if (!fechaNacimiento.equals("")) {
                    // The cutoff is 31 January of anioAnterior(3). The otras "1" exclusion applies
                    // only to the birth date, not to the adoption date.
                    if ((funcrenta.comparaFechas(fechaNacimiento, "3101"
                            + anioAnterior(3)) > 0 && !otras.equals("1"))
                            || funcrenta.comparaFechas(fechaAdopcion, "3101"
                                    + anioAnterior(3)) > 0) {
                        if (perteneceAlGrupo) { /* Sólo sumaré los de la UF */
                            if (!bFallh.equals("SI") && !bR8000.equals("SI")
                                    && !bDevol.equals("SI")) {
                                // The declarant only counts when not deceased. The spouse always
                                // counts.
                                if ((esDeclarante && fechaDecFal.equals(
                                        "00000000"))
                                        || !esDeclarante) {
                                    indB_regla80010++;
                                }
                            }
                        }
                    }
                }
                /******* R80047 (Descendientes) ***************/
                if (!fechaNacimiento.equals("00000000")
                        && funcrenta.comparaFechas(fechaNacimiento, "0101"
                                + anioParaMenoresDe(18)) >= 0
                        && !otras.equals("1") || otras.equals("2")
                        || otras.equals("4")) {
                    contadorRegla80047++;
                }
                if (!fechaNacimiento.equals("00000000")
                        && funcrenta.comparaFechas(fechaNacimiento, "0101"
                                + anioParaMenoresDe(18)) < 0
                        && !otras.equals("2") || otras.equals("1")) {
                    contadorHijosRegla80047++;
                }
                /******* R80054 y R80055 (Descendientes) ******/
                if (!otras.equals("1") && !fechaNacimiento.equals("00000000")) {
                    contadorHijosRegla80054yRegla80055++;
                }
                /******* R80066 (Descendientes) ***************/
                /*
                 * Nacido o adoptado entre el 31/01 de N-5 y el 01/01 de N-2
                 * (fechas excluidas)
                 */
                boolean enRangoRegla80066 = funcrenta.comparaFechas(fechaNacimiento,
                        "0101" + anioAnterior(2)) < 0
                        && funcrenta.comparaFechas(fechaNacimiento, "3101"
                                + anioAnterior(5)) > 0 && !otras.equals("1")
                        || funcrenta.comparaFechas(fechaAdopcion, "0101"
                                + anioAnterior(2)) < 0
                        && funcrenta.comparaFechas(fechaAdopcion, "3101"
                                + anioAnterior(5)) > 0 && !otras.equals("1");
                if (esDeclarante) {
                    // This applies only when the CCAA code is "17". The declarant counts only when
                    // no date of death is recorded.
                    if (enRangoRegla80066 && perteneceAlGrupo
                            && ccaa.equals("17")
                            && !htOrdenesCumplimiento.containsKey(i)
                            && fechaDecFal.equals("00000000")) {
                        dechvfParaRegla80066++;
                    }
                } else {/*
                         * Es el Conyuge
                         */
                    if (enRangoRegla80066 && perteneceAlGrupo
                            && ccaa.equals("17")
                            && !htOrdenesCumplimiento.containsKey(i)
                            && (conRentas.equals("SI") || !conRentas
                                    .equals("SI") && fechaDecFal
                                    .equals("00000000"))) {
                        conhvfParaRegla80066++;
                    }
                }
            }

            // [0] is the rule 80009 count, written to DECHI. [1] is the rule 80010 count, written
            // to DECHIM.
            ArrayList<Integer> hijosDerecho = new ArrayList<Integer>();
            hijosDerecho.add(indA_regla80009);
            hijosDerecho.add(indB_regla80010);
            return hijosDerecho;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            // Callers get null on any failure. calcularDescendientes then throws
            // NullPointerException on get(0), which its own catch logs.
            return null;
        }
    }

    /**
     * Codes 14 and 15, and any value outside 1..17, give "". Callers treat "" as "no warning".
     */
    private String damePrimerCampoDeducAutonomicas(int nroCCAA) {
        try {
            switch (nroCCAA) {
                case 1:
                    return "A1";
                case 2:
                    return "AR1";
                case 3:
                    return "PA1";
                case 4:
                    return "IB1";
                case 5:
                    return "CAN1";
                case 6:
                    return "CANT1";
                case 7:
                    return "CM1";
                case 8:
                    return "CL1";
                case 9:
                    return "CT1";
                case 10:
                    return "E1";
                case 11:
                    return "GA1";
                case 12:
                    return "M1";
                case 13:
                    return "MU1";
                case 16:
                    return "LR1";
                case 17:
                    return "VA1";
                default:
                    return "";
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return "";
        }
    }
    
    // Si T717 menos las partidas autonómicas indicadas da cero, genera un
    // Warning con el primer campo de deducciones autonómicas de la CCAA.
    private boolean recordatorioDeducAutonomicas() {
        // Each partida must parse as a double once trimmed. An empty value throws, and the method
        // then returns false.
        try {
            double T717 = Double.valueOf(
                    getMotor().obtenerPartidaString("T717").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("A8").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("A10").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("IB2").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("IB7").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CAN8").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CAN11").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CAN12").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CM1").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CM2").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CM3").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CL12").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CL13").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("E2").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("VA9").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CT7").trim())
                    .doubleValue();
            // Only an exact zero triggers the warning. Any remainder, even a tiny floating-point
            // one, skips it.
            if (T717 != 0.0) {
                return true;
            }
            String campo = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta
                    .obtenerPartidaString(getMiMotor(),
                            getNombrePartidaCCAAParaDeclarante(getMiMotor()))));

            if (campo.length() > 0) {
                return addErrorOWarning("100R392", "W", campo);
            }
            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    // Comprueba las deducciones autonómicas ligadas a la situación familiar
    // (avisos 100R393 y 100R394).
    private boolean coherenciaDeduccionesAutonomicasFamiliaNum() { 
        try {
            boolean bRetorno = true;
            Declarantes declaracion = funcrenta.cualDeclaracion();
            String ccaa = funcrenta.obtenerPartidaString(getMiMotor(),
                    getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
            String campo;
            if (declaracion.equals(Declarantes.Declarante)
                    || declaracion.equals(Declarantes.Conyuge)
                    || declaracion.equals(Declarantes.UnidadFamiliar)) {
                // These checks run only when fNum is false.
                if (fNum == false) {
                    switch (cTEProvincia2Integer(ccaa)) {
                    // Asturias, Canarias, Castilla y León, Galicia, Valencia
                        case 5:
                        case 17:
                        case 3:
                        case 11:
                        case 8:
                            // Every one of these partidas is parsed whatever the CCAA is. An empty
                            // value in any of them aborts the check, which then returns false.
                            double dPA11 = Double.valueOf(
                                    getMotor()
                                            .obtenerPartidaString("PA11")
                                            .trim()).doubleValue()
                                    + Double.valueOf(
                                            getMotor()
                                                    .obtenerPartidaString("CAN10")
                                                    .trim()).doubleValue()
                                    + Double.valueOf(
                                            getMotor()
                                                    .obtenerPartidaString("CL11")
                                                    .trim()).doubleValue()
                                    + Double.valueOf(
                                            getMotor()
                                                    .obtenerPartidaString("GA2")
                                                    .trim()).doubleValue()
                                    + Double.valueOf(
                                            getMotor()
                                                    .obtenerPartidaString("VA4")
                                                    .trim()).doubleValue();

                            if (dPA11 > 0.0) {
                                campo = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ccaa));
                                if (campo.length() > 0) {
                                    bRetorno &= addErrorOWarning("100R393", "W",
                                            campo);
                                }
                            }
                            break;
                        // La Rioja, Cataluña, Murcia, Cantabria
                        case 16:
                        case 9:
                        case 13:
                        case 6:
                            break;
                    }
                }
            }
            // The check needs the declarant or the family unit, at least one child with otras "3"
            // or "4", and a CCAA code of "01", "03" or "10". cOTrs3o4 holds the count from the
            // last pass of getHijosDerechoReduccion.
            if ((declaracion.equals(Declarantes.Declarante) || declaracion
                    .equals(Declarantes.UnidadFamiliar))
                    && cOTrs3o4 > 0
                    && (ccaa.equalsIgnoreCase("01")
                            || ccaa.equalsIgnoreCase("03") || ccaa
                            .equalsIgnoreCase("10"))) {
                double dA9 = Double.valueOf(
                        getMotor().obtenerPartidaString("A9").trim())
                        .doubleValue()
                        + Double.valueOf(
                                getMotor().obtenerPartidaString(
                                        "PA12").trim()).doubleValue()
                        + Double.valueOf(
                                getMotor().obtenerPartidaString("E12")
                                        .trim()).doubleValue();
                if (dA9 > 0.0) {
                    campo = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ccaa));
                    if (campo.length() > 0) {
                        // This is raised as an error ("E"), not a warning. The field gets the
                        // "(D)" suffix.
                        bRetorno &= addErrorOWarning("100R394", "E", campo
                                + "(D)");
                    }

                }

            }
            return bRetorno;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }
    private void calcularDescendientes() {
        // The motor is frozen while the derived partidas are written. The finally block unfreezes
        // it even when a pass throws.
        FreezerMotor freezer=new FreezerMotor(getMotor());
        freezer.freeze();
        try {
            List<Integer> definitivo = getHijosDerechoReduccion(
                    Declarantes.Declarante, true);
            // Index 0 is the declarant's slot and index 1 is the spouse's. The declarant pass must
            // run first because it resets the shared counters and builds the per-child lists.
            establecePropiedadHashMapDeMotor(0, "DECHI",
                    definitivo.get(0));
            establecePropiedadHashMapDeMotor(0, "DECHIM",
                    definitivo.get(1));
            if (FuncionesRenta.isBConyuge(motor)) {
                definitivo = getHijosDerechoReduccion(Declarantes.Conyuge,
                        false);
                establecePropiedadHashMapDeMotor(1, "DECHI",
                        definitivo.get(0));
                establecePropiedadHashMapDeMotor(1, "DECHIM",
                        definitivo.get(1));
            }

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
        } finally {
            if(freezer!=null&&freezer.isFreezed()){
            freezer.unfreeze();
            }
            freezer=null;
        }
    }
    
    /**
     * A null list sums to 0.0.
     */
    private double sumarArray(ArrayList<Double> listaDeGastos) {
        double dSuma = 0.0;
        if (listaDeGastos != null) {
            for (int i = 0; i < listaDeGastos.size(); i++) {
                dSuma += Double.parseDouble(listaDeGastos.get(i).toString());
            }
        }
        return dSuma;
    }

}
