package es.selbezo.pare.re11.motor;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;

/**
 * Validator holding the cross-field checks for the income declaration. The ...regla80063 and
 * ...regla80075 counters are only read here, and each starts at zero.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    private IMotor motor;
    FuncionesRenta funcrenta;

    /**
     * Checks deduction M8 for community code "12". It raises warning 100P311 when there are too
     * many M8 entries, error 100P332 when more children have amounts than are counted, and warning
     * 100P333 when the spouses' shared-row totals differ. Other motor kinds and other community
     * codes return at once.
     */
    public boolean deduccionGastosEducativosMadrid(Declarantes declaranteAComprobar, String nif, Declarantes declaranteADP) {
        String provinciaD;
        int numeroM8
                , contHijosD = 0
                , contHijosC = 0;

        int declaranteM = switchMotor(declaranteAComprobar);
        // Only motor kinds 0, 1 and 4 are checked. The same switchMotor values select declarant,
        // spouse and joint below.
        if (declaranteM != 0 && declaranteM != 1 && declaranteM != 4) {
            return true;
        }
        provinciaD = funcrenta.obtenerPartidaString(declaranteAComprobar, getNombrePartidaCCAAParaDeclarante(declaranteAComprobar)).trim();
        if (!provinciaD.equals("12")) {
            return true;
        }
        boolean hayproblemas = true;

        // Integer.parseInt is not guarded here, so a non-numeric NUMEROM8 ends the check with
        // NumberFormatException.
        numeroM8 = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteAComprobar, "NUMEROM8").trim());
        // Married declarations allow one extra entry. With uFhiRegla80063 = 3, a married filer may
        // list 5 rows, so a sixth raises 100P311.
        int tamaAux = funcrenta.obtenerPartidaString(declaranteAComprobar, "CASADO").equalsIgnoreCase("true")? 2:1;
        if (numeroM8 > tamaAux + uFhiRegla80063) {
            hayproblemas = hayproblemas & addErrorOWarning("100P311", "W", "M8(" + nif + ")");
        }
        // Rows 1 to 6 are read from both Declarante and Conyuge, whichever declarant is being
        // checked. A row counts as one child when its A+B+C amounts add up to more than zero.
        for (int i = 1; i < 7; i++) {
            if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "AM8").trim())
                    + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "BM8").trim())
                    + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "CM8").trim()) > 0) {
                contHijosD++;
            }
            if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "AM8").trim())
                    + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "BM8").trim())
                    + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "CM8").trim()) > 0) {
                contHijosC++;
            }
        }
        // The comparison side is chosen by declaranteADP, not by declaranteAComprobar.
        switch (switchMotor(declaranteADP)) {
            case 0:
                if (hijosDregla80063 < contHijosD) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P332", "E", "M8(" + nif + ")");
                }
                break;
            case 1:
                if (hijosCregla80063 < contHijosC) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P332", "E", "M8(" + nif + ")");
                }
                break;
            case 4:
                // In the joint case the declarant is checked first. The break means the spouse is
                // only checked when the declarant passes, so at most one 100P332 is raised.
                if (hijosDregla80063Conjunta < contHijosD) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P332", "E", "M8(D)");
                    break;
                } else if (hijosCregla80063Conjunta < contHijosC) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P332", "E", "M8(C)");
                }
                break;
            default:
                return true;
        }

        // Shared-row totals are compared only when a spouse exists.
        if (FuncionesRenta.isBConyuge(motor)) {
            double impD = 0.0d, impC = 0.0d;
            for (int i = 1; i < 7; i++) {
                // Only rows whose NUM field is exactly "2" after trimming are added.
                if (funcrenta.obtenerPartidaString(Declarantes.Declarante, "NUM" + String.valueOf(i) + "M8").trim().equals("2")) {
                    impD += Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "AM8").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "BM8").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "CM8").trim());
                }
                if (funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NUM" + String.valueOf(i) + "M8").trim().equals("2")) {
                    impC += Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "AM8").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "BM8").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "CM8").trim());
                }
            }

            // The totals are compared as exact doubles. Boolean.valueOf gives true only for "true"
            // in any case, so any other text counts as not married or not INDV.
            if ((impD != impC) && Boolean.valueOf(funcrenta.obtenerPartidaString(Declarantes.Declarante, "CASADO").trim()) && !Boolean.valueOf(funcrenta.obtenerPartidaString(Declarantes.Declarante, "INDV").trim()) )
            {
                // Joint returns always point the warning at the declarant's field.
                if (declaranteM == 4) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P333", "W", "M8(D)");
                }
                else {
                    hayproblemas = hayproblemas & addErrorOWarning("100P333", "W", "M8(" + nif + ")");
                }
            }
        }
        return true;
    }

    /**
     * Warns with 100P334 when both M11 and M13, or both GA9 and GA10, are positive. This applies
     * only to community codes "12" and "11".
     */
    private boolean deducInvEntidadesCotizadas() {
        String provinciaD;
        String tipo;

        provinciaD = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
        if (!provinciaD.equals("12") && !funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("11")) {
            return true;
        }
        boolean hayproblemas = true;
        switch (switchMotor(getMiMotor())) {
            case 0:
                tipo = "D";
                break;
            case 1:
                tipo = "C";
                break;
            // The joint case picks the pair by CAOC and checks the spouse only if the declarant
            // did not trigger. It returns here, so the generic check after the switch never runs
            // for joint returns.
            case 4:
                tipo = "J";
                // CAOC must parse as an integer. Values other than 12 and 11 raise nothing for
                // joint returns.
                if (Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(),  "CAOC").trim()) == 12) {
                    // These fields are not trimmed. Double.parseDouble tolerates surrounding
                    // whitespace, but an empty value throws.
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "M11")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "M13")) > 0) {
                        hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "M11(D)");
                    } else if (FuncionesRenta.isBConyuge(motor) && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M11")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M13")) > 0) {
                        hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "M11(C)");
                    }
                } else if (Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(),  "CAOC").trim()) == 11) {
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "GA9")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "GA10")) > 0) {
                        hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "GA9(D)");
                    } else if (FuncionesRenta.isBConyuge(motor) && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "GA9")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "GA10")) > 0) {
                        hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "GA9(C)");
                    }
                }
                return hayproblemas;
            default:
                return true;
        }
        // M11/M13 takes priority. The GA9/GA10 pair is only looked at when the first pair does not
        // trigger, so one call gives at most one warning.
        if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "M11")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "M13")) > 0) {
            hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "M11(" + tipo + ")");
        } else if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "GA9")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "GA10")) > 0) {
            hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "GA9(" + tipo + ")");
        }
        return hayproblemas;
    }

  // regla 75
    private int hijosDAregla80075 = 0;
    private int hijosDregla80075 = 0;
    private int nADOPDA = 0;
    private int nADOPD = 0;
    private int hijosCAregla80075 = 0;
    private int hijosCregla80075 = 0;
    private int nADOPCA = 0;
    private int nADOPC = 0;
// regla 63
    private int uFhiRegla80063 = 0;
    private int hijosDregla80063 = 0;
    private int hijosCregla80063 = 0;
    private int hijosDregla80063Conjunta = 0;
    private int hijosCregla80063Conjunta = 0;

    // Returns 1 instead of 0 so the value can be used as a divisor
    private int compruebaNan(int x) {
        if (x == 0) {
            return 1;
        }
        return x;
    }


    /*
     * Compares the children and adoption counts of the declarant (rule 75) with the
     * regional deduction fields of its autonomous community and raises warnings
     * 100R400, 100R401, 100R402 or 100R462 when they do not match.
     */
    public boolean coherenciaDeducAutonomicaHijos(Declarantes declaranteDatos, String nif2, Declarantes declaranteADP) {
        int hijosDA, hijosD, nADOPTDA, nADOPTD;
        double guarda, distancia, resultado = 0.0d;
        // The community field name comes from declaranteADP, but its value is read from
        // declaranteDatos.
        String provinciaD = funcrenta.obtenerPartidaString(declaranteDatos, getNombrePartidaCCAAParaDeclarante(declaranteADP)).trim();
        double cora1, cora2, num01a7, num02a7;
        int num31c11, num31c12;
        double c21, c22;
        int numHCAN;
        String tipo = nif2;
        boolean hayFallo = true;

        // Only the declarant (0) and spouse (1) have counters. Any other kind returns true without
        // checking.
        switch (switchMotor(declaranteDatos)) {
            case 0:
                hijosDA = hijosDAregla80075;
                hijosD = hijosDregla80075;
                nADOPTDA = nADOPDA;
                nADOPTD = nADOPD;
                break;
            case 1:
                hijosDA = hijosCAregla80075;
                hijosD = hijosCregla80075;
                nADOPTDA = nADOPCA;
                nADOPTD = nADOPC;
                break;
            default:
                return true;
        }
        // Joint returns tag the warning field with "J" instead of the given nif.
        if (switchMotor(declaranteADP) == 4) {
            tipo = "J";
        }

        // Each CONV flag becomes 2 when its field is "1" and 1 otherwise. It is used as a divisor,
        // so "1" halves the amount. For example, D1GA1 = 3 with CONV1GA1 "1" counts as 1.5.
        int convga;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONV1GA1").trim().equals("1")) {
            convga = 2;
        } else {
            convga = 1;
        }
        int convm1;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONVM1").trim().equals("1")) {
            convm1 = 2;
        } else {
            convm1 = 1;
        }
        int convlr1;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONVLR1").trim().equals("1")) {
            convlr1 = 2;
        } else {
            convlr1 = 1;
        }
        int convar2;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONVAR2").trim().equals("1")) {
            convar2 = 2;
        } else {
            convar2 = 1;
        }
        int convm2;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONVM2").trim().equals("1")) {
            convm2 = 2;
        } else {
            convm2 = 1;
        }

        switch (cTEProvincia2Integer(provinciaD)) {
            case 1:
                num01a7 = 0;
                num02a7 = 0;
                // Parse failures are swallowed. Fields parsed before the failing one keep their
                // values, and the rest stay 0.
                try {
                    num01a7 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01A7").trim());
                    num02a7 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02A7").trim());
                } catch (Exception e) {
                    ;
                }
                if (nADOPTD + nADOPTDA < num01a7 + num02a7) {
                    hayFallo = hayFallo & addErrorOWarning("100R402", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                             + "(" + tipo + ")");
                }
                break;
            case 2:
                cora1 = 0;
                cora2 = 0;
                c21 = 0;
                c22 = 0;
                numHCAN = 0;
                try {
                    cora1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "CO1AR1").trim());
                    cora2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "CO1AR2").trim());
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "CO2AR1").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "CO2AR2").trim());
                    numHCAN = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1AR1").trim());
                } catch (Exception e) {
                    ;
                }
                // Own children count 1 and the A-counters count 0.5, against half the shared count
                // plus the distance count split by NUM1AR1. For example, hijosD 1 and hijosDA 2
                // give 2, and cora1 2 with c21 2 and NUM1AR1 2 also give 2, so nothing is raised.
                if (hijosD + 0.5d * hijosDA < 0.5d * cora1 + c21 / compruebaNan(numHCAN)) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                             + "(" + tipo + ")");
                }
                // Unlike the children line, which divides by NUM1AR1, adoptions are split by the
                // CONVAR2 flag.
                if (nADOPTD + 0.5d * nADOPTDA < 0.5d * cora2 + c22 / compruebaNan(convar2)) {
                    hayFallo = hayFallo & addErrorOWarning("100R401", "W",
                                    damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 3:
                c21 = 0;
                c22 = 0;
                numHCAN = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01PA9").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02PA9").trim());
                    numHCAN = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1PA9").trim());
                } catch (Exception e) {
                    ;
                }
                // This case compares the PA9 fields against the adoption counters and reports
                // 100R401.
                if (nADOPTD + 0.5d * nADOPTDA < 0.5d * c21 + c22 / compruebaNan(numHCAN)) {
                    hayFallo = hayFallo & addErrorOWarning("100R401", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 5:
                // These sums come from the CAN7 fields built from the CO and DE prefixes starting
                // at index 1.
                guarda = sumatorioDobles(declaranteDatos, "CO", "CAN7", 1);
                distancia = sumatorioDobles(declaranteDatos, "DE", "CAN7", 1);
                numHCAN = 0;
                try {
                    numHCAN = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1CAN7").trim());
                } catch (Exception e) {
                    ;
                }
                resultado = hijosD + 0.5d * hijosDA;
                // Here, and in cases 9, 11, 12 and 17, exact double equality is required, so a
                // count above the fields also warns. The other cases only warn when the counts
                // fall short.
                if (resultado != (0.5d * guarda + distancia / compruebaNan(numHCAN))) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 8:
                c21 = 0;
                c22 = 0;
                num31c11 = 0;
                num31c12 = 0;
                cora1 = 0;
                cora2 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "DEC1CL16").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "DEC2CL16").trim());
                    num31c11 = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1CL16").trim());
                    num31c12 = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM2CL16").trim());
                    cora1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "COM1CL16").trim());
                    cora2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "COM2CL16").trim());
                } catch (Exception e) {
                    ;
                }
                // Each distance field is divided by its own NUM count, and both shared fields are
                // halved.
                if (nADOPTD + nADOPTDA < c21 / compruebaNan(num31c11) + c22 / compruebaNan(num31c12) + 0.5d * (cora1 + cora2)) {
                    hayFallo = hayFallo & addErrorOWarning("100R462", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                if (nADOPTD + nADOPTDA < c21 + c22 + cora1 + cora2 && switchMotor(declaranteDatos) == 4) {
                    hayFallo = hayFallo & addErrorOWarning("100R402", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 9:
                c21 = 0;
                c22 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01CT1").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02CT1").trim());
                } catch (Exception e) {
                    ;
                }
                if (hijosD + hijosDA != c21 + c22) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 10:
                c21 = 0;
                c22 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01E11").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02E11").trim());
                } catch (Exception e) {
                    ;
                }
                if (nADOPTD + nADOPTDA < c21 + c22) {
                    hayFallo = hayFallo & addErrorOWarning("100R402", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 11:
                c21 = 0;
                c22 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "O1GA1").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "D1GA1").trim());
                } catch (Exception e) {
                    ;
                }
                // A D1GA1 split between two declarants is divided by 2 through convga.
                if (hijosD + 0.5d * hijosDA != 0.5d * c21 + c22 / compruebaNan(convga)) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 12:
                // The overload with a final 3 is used here, unlike the other sums.
                guarda=sumatorioDobles(declaranteDatos, "COM", "M1", 1, 3);
                distancia=sumatorioDobles(declaranteDatos, "DEC", "M1", 1, 3);
                double imph=0;
                try{
                    imph=Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "BIGRALH").trim());
                }catch(Exception e){;}
                double imho=0;
                try{
                    imho=Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "BIAHOH").trim());
                }catch(Exception e){;}
                resultado = hijosD + 0.5d * hijosDA;
                // The children check applies only when BIGRALH plus BIAHOH is at most 25620. The
                // adoption check below has no income limit.
                if (resultado != 0.5d * guarda + distancia / compruebaNan(convm1) && imph+imho<= 25620.0) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                c21 = 0;
                c22 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01M2").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02M2").trim());
                } catch (Exception e) {
                    ;
                }
                if (nADOPTD + 0.5d * nADOPTDA < 0.5d * c21 + c22 / compruebaNan(convm2)) {
                hayFallo = hayFallo & addErrorOWarning("100R401", "W",
                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                + "(" + tipo + ")");
                }
                break;
            case 16:
                resultado = hijosD + 0.5d * hijosDA;
                // Half of the VG1 sum plus the VG2 sum, which is halved when CONVLR1 is "1".
                guarda=0.5d * sumatorioDobles(declaranteDatos, "VG1", "LR1", 1) + sumatorioDobles(declaranteDatos, "VG2", "LR1", 1) / compruebaNan(convlr1);
                if (resultado < guarda) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                             + "(" + tipo + ")");
                }
                break;
            case 17:
                c21 = 0;
                c22 = 0;
                numHCAN = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "MENORCJVA1").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "MENORDVA1").trim());
                    numHCAN = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1VA1").trim());
                } catch (Exception e) {
                    ;
                }
                resultado = hijosD + 0.5d * hijosDA;
                if (resultado != 0.5d * c21 + c22 / compruebaNan(numHCAN)) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            // Other community codes have no check and leave hayFallo true.
            default:
                break;
        }
        // This is false when any addErrorOWarning call returned false.
        return hayFallo;
    }
}
