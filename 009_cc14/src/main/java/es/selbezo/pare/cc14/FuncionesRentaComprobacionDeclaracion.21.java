package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.HashMap;

/**
 * Runs declaration-level consistency checks on one declarant's tax items and records errors ("E")
 * or warnings ("W") in the session.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
    private CalculosRenta cr;
    FuncionesRentaValidador funcrentaValidador;

    /**
     * Every check runs even after an earlier one fails; the result is false if any
     * addErrorOWarning call returns false. Non-numeric item values make Double.parseDouble throw
     * NumberFormatException.
     */
    public boolean validarVariosANivelDeDeclaracion(ISesion sesion, Declarantes declarante, String decl, Declarantes declarantes) throws NumberFormatException, Exception {
        // A null declarant has nothing to check, so it passes.
        if (declarante == null) return (true);


        boolean res = true;
        // Declarations starting with 1..4 skip the checks reserved for regime "0"
        String letraRegimen = (decl.startsWith("1") || decl.startsWith("2") || decl.startsWith("3") || decl.startsWith("4")) ? "1" : "0";


        double re0 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "TPING").trim());
        double re1 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E1INGRESO");
        double re1suma = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E1SUMA");
        double re1gastesp1 = obtenerContadorHashMapDeMotor(sesion, declarante, "E1INGRESOespecial");
        double re1gastesp2 = obtenerContadorHashMapDeMotor(sesion, declarante, "E1INGRESOespecial13");

        double re42 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E4AA");
        double re42PP = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E4AC");
        double re43 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "E4AK"));
        double re5 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E5AB");
        double re52 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E5II");
        double re21 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "F1EH");


        double reDedMat = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED1MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED2MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED3MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED4MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED5MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED6MATER"));
        double reAbMat = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "ABONOMATER").trim());

        double reRet9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RET9").trim());
        double reRet4 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RET4").trim());
        double reRet3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RET1RET3").trim());

        double reRaoc = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RAOC").trim());
        double reRaocp = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RAOCP").trim());

        // Only results 0 and 1 have an RSUMAD item ("RSUMAD0" or "RSUMAD1"). Any other result
        // leaves CrSuma at 0.
        int switch1 = switchMotor(sesion, declarante);
        double CrSuma = 0;
        switch (switch1) {
            case 0:
            case 1:
                CrSuma = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RSUMAD" + switch1).trim());
                break;
            default:
                break;
        }


        if (letraRegimen.equals("0")) {
            double cv = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "REDPMIN").trim());


            // The limit applies to REDPMIN plus RSUMAD. For example, 20000 + 5000 = 25000 raises
            // the error, while 24250 exactly does not.
            if (cv + CrSuma > 24250) {
                res &= addErrorOWarning(sesion, "100P075", "E", "RGAP" + switch1 + "(" + decl + ")");
            }

            if (reRaoc + reRaocp > 2000) {
                res &= addErrorOWarning(sesion, "100P511", "W", "APORTOT(" + decl + ")");
            }

            // Items 100I029 and 100P114 are mirror cases: a deduction with no payment, and a
            // payment with no deduction.
            if (reAbMat == 0 && reDedMat > 0)
                res &= addErrorOWarning(sesion, "100I029", "W", "MATER(" + decl + ")");


            if ((reAbMat + reDedMat) > 0 && ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "HOMBRE_" + dameDeclaracion(decl))).trim()).equalsIgnoreCase("true"))
                res &= addErrorOWarning(sesion, "100P071", "W", "MATER(" + decl + ")");
            if (reAbMat > 0 && reDedMat == 0)
                res &= addErrorOWarning(sesion, "100P114", "W", "MATER(" + decl + ")");


            boolean tieneDecGenero = ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "MUJER_" + dameDeclaracion(decl))).trim()).equalsIgnoreCase("true");
            // All four conditions must hold: DECHIM count above zero, some income, the MUJER_
            // flag, and MATER still zero.
            if (obtenerContadorHashMapDeMotor(sesion, declarante, "DECHIM") > 0 &&
                    (re0 + re1 + re1suma + re42 + re42PP + re52 + re5 + re21) != 0
                    && tieneDecGenero
                    && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "MATER").trim()) == 0
            )
                res &= addErrorOWarning(sesion, "100P297", "W", "MATER(" + decl + ")");

            // The income sum here is the same one used above, so 100P356 only fires when that sum
            // is exactly zero.
            if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "MATER").trim()) > 0
                    && (re0 + re1 + re1suma + re42 + re42PP + re52 + re5 + re21) == 0) {
                res &= addErrorOWarning(sesion, "100P356", "W", "MATER(" + decl + ")");
            }

            // Each DED/INT pair must be both zero or both non-zero. Exactly one non-zero value
            // raises 100R182, with the focus on the pair's DED item.
            if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED96").trim()) != 0
                    && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT96E").trim()) == 0)
                    ||
                    (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED96").trim()) == 0
                            && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT96E").trim()) != 0)) {
                res &= addErrorOWarning(sesion, "100R182", "E", "DED96(" + decl + ")");
            }

            if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED97E").trim()) == 0
                    && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT97E").trim()) != 0)
                    ||
                    (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED97E").trim()) != 0
                            && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT97E").trim()) == 0)) {
                res &= addErrorOWarning(sesion, "100R182", "E", "DED97E(" + decl + ")");
            }

            if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED98A").trim()) != 0
                    && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT98A").trim()) == 0)
                    ||
                    (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED98A").trim()) == 0
                            && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT98A").trim()) != 0)) {
                res &= addErrorOWarning(sesion, "100R182", "E", "DED98A(" + decl + ")");
            }

            // Any filled year field (EJERINTD*) requires a calculation date in FCALCULOINTD.
            if ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "FCALCULOINTD").trim()).equals("") &&
                    (!(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTDEST").trim()).equals("")
                            || !(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTD1").trim()).equals("")
                            || !(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTD2").trim()).equals("")
                            || !(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTD3").trim()).equals("")
                            || !(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTDAUT").trim()).equals(""))) {

                res &= addErrorOWarning(sesion, "100R559", "E", "INT96E(" + decl + ")");
            }

            String fechaInTd = (funcrentaValidador.obtenerPartidaString(sesion, declarante, "FCALCULOINTD").trim());
            String fechaInCon = "";
            // The spouse's calculation date is read only when the group-level switch gives 15 and
            // this declarant's switch gives 0. Otherwise fechaInCon stays empty.
            if (switchMotor(sesion, declarantes) == 15 && switchMotor(sesion, declarante) == 0) {
                if (sesion.existsPtr("DEFAULT") && sesion.existsPtr("CONYUGE")
                        && sesion.existsPtr("DEFAULT")
                        && sesion.existsPtr("CONYUGE")) {
                    Declarantes regTemp = Declarantes.Conyuge;
                    fechaInCon = funcrentaValidador.obtenerPartidaString(sesion, regTemp, "FCALCULOINTD").trim();
                }
            }
            boolean comprobadorFecha = true;
            HashMap<String, String> conjuntoFechas = new HashMap<String, String>();
            // Both dates go into one set. Empty dates are ignored, and a second, different
            // non-empty date makes the check false.
            comprobadorFecha = comprobadorFecha && addFechaCalculo(conjuntoFechas, fechaInTd);
            comprobadorFecha = comprobadorFecha && addFechaCalculo(conjuntoFechas, fechaInCon);
            // Differing dates are reported only for a family unit that has a spouse pointer.
            if (!comprobadorFecha && declarantes.equals(Declarantes.UnidadFamiliar) && sesion.existsPtr("CONYUGE")) {
                res &= addErrorOWarning(sesion, "100P298", "E", "CEXGE1(J)");
            }


            double reRnr = 0.0;
            Declarantes elDecl = null;
            // The active declaration is saved here so it can be restored after the record scans
            // below.
            elDecl = funcrentaValidador.cualDeclaracion(sesion);
            funcrentaValidador.irDeclaracion(sesion, declarante);

            // The active key of each record group is saved first and restored after the scan. This
            // keeps the scan from leaving the session on another record.
            long clave = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
            long claveInicial = sesion.getOperaciones().moveFirst("E1REGESTDIR");
            long claveAnterior = 0;
            long claveFinal = sesion.getOperaciones().recordCount("E1REGESTDIR");
            // The body runs on the first record before any move, so it runs at least once. The
            // scan stops when the key equals recordCount, or when moveNext returns the same key as
            // before.
            while (claveAnterior != claveInicial) {
                double rnr = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "E1RNR"));
                // Only positive E1RNR values add to reRnr.
                if (rnr > 0)
                    reRnr += rnr;
                claveAnterior = claveInicial;
                if (claveInicial != claveFinal)
                    claveInicial = sesion.getOperaciones().moveNext("E1REGESTDIR");
            }

            sesion.getOperaciones().move("E1REGESTDIR", clave);


            boolean haycapitalinmmob = false;
            clave = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
            claveInicial = sesion.getOperaciones().moveFirst("FREATRENTAS");
            claveAnterior = 0;
            claveFinal = sesion.getOperaciones().recordCount("FREATRENTAS");
            while (claveAnterior != claveInicial) {
                double capitalmob = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "F1EH"));
                if (capitalmob != 0)
                    haycapitalinmmob = true;

                claveAnterior = claveInicial;
                if (claveInicial != claveFinal)
                    claveInicial = sesion.getOperaciones().moveNext("FREATRENTAS");
            }
            sesion.getOperaciones().move("FREATRENTAS", clave);


            boolean hayOtrasImputrentas = false;
            clave = sesion.getOperaciones().obtenerClaveActiva("FRETRFISCAL");
            claveInicial = sesion.getOperaciones().moveFirst("FRETRFISCAL");
            claveAnterior = 0;
            claveFinal = sesion.getOperaciones().recordCount("FRETRFISCAL");
            while (claveAnterior != claveInicial) {
                double IntRentas = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "F2EA"));
                if (IntRentas != 0)
                    hayOtrasImputrentas = true;

                claveAnterior = claveInicial;
                if (claveInicial != claveFinal)
                    claveInicial = sesion.getOperaciones().moveNext("FRETRFISCAL");
            }
            sesion.getOperaciones().move("FRETRFISCAL", clave);

            // The declaration saved before the scans is restored here, before the checks that
            // follow.
            funcrentaValidador.irDeclaracion(sesion, elDecl);

            double reImptreRustica = 0.0;
            // The F1EH sum is counted only when the method is "ED". Otherwise it stays 0 in the
            // comparisons below.
            if ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "CBMETODO")).equals("ED"))
                reImptreRustica = obtenerSumatorioHashMapDeMotor(sesion, declarante, "F1EH");

            double re4325e = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED5E"));
            double reImpbicoca = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED6E"));

            // These checks apply only when no F2EA record is non-zero and there is no ED-method
            // amount. They fire on a positive deduction while E1INGRESO, rounded to 2 decimals, is
            // 0.
            if (!hayOtrasImputrentas && reImptreRustica == 0) {
                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DEDEMPR").trim()) > 0 && cr.redondea(re1, 2) == 0)

                    res &= addErrorOWarning(sesion, "100I017", "W", buscarCasillaFoco80Punto33(sesion, declarante) + "(" + decl + ")");

                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED5E").trim()) > 0 && cr.redondea(re1, 2) == 0)

                    res &= addErrorOWarning(sesion, "100I018", "E", "M2414S(" + decl + ")");

                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED6E").trim()) > 0 && cr.redondea(re1, 2) == 0)

                    res &= addErrorOWarning(sesion, "100I019", "E", "DED6E(" + decl + ")");

            }

            // The deduction base must not exceed reRnr plus reImptreRustica. For example, with 800
            // + 100 = 900, a base of 950 warns.
            if (!hayOtrasImputrentas && re4325e > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "V01MA1M2414S").trim()) > (reRnr + reImptreRustica))
                res &= addErrorOWarning(sesion, "100P461", "W", "DED6E(" + decl + ")");

            if (!hayOtrasImputrentas && reImpbicoca > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPBICOCA").trim()) > (reRnr + reImptreRustica))
                res &= addErrorOWarning(sesion, "100P462", "W", "DED6E(" + decl + ")");

        }


        // RSEG1 is compared with B16 minus B1RED, rounded to 2 decimals. For example, with 1000 -
        // 200 = 800, an RSEG1 of 850 warns.
        if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RSEG1").trim()) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RSEG1").trim()) > cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "B16").trim()) - Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "B1RED").trim()), 2))
            res &= addErrorOWarning(sesion, "100P217", "W", "CLDED5(" + decl + ")");

        // This flag starts true and becomes false once any FREATRENTAS record has a non-zero F1EH.
        // So it is true only when every F1EH is zero.
        boolean haycapitalinmmob = true;
        // This flag becomes true when any F1EH is positive. Negative values clear haycapitalinmmob
        // but do not set this flag.
        boolean hayRetencion = false;
        Declarantes elDecl = null;
        elDecl = funcrentaValidador.cualDeclaracion(sesion);
        funcrentaValidador.irDeclaracion(sesion, declarante);
        long clave = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
        long claveInicial = sesion.getOperaciones().moveFirst("FREATRENTAS");
        long claveAnterior = 0;
        long claveFinal = sesion.getOperaciones().recordCount("FREATRENTAS");
        while (claveAnterior != claveInicial) {
            double capitalmob = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "F1EH"));
            if (capitalmob != 0)
                haycapitalinmmob = false;

            if (capitalmob > 0)
                hayRetencion = true;

            claveAnterior = claveInicial;
            if (claveInicial != claveFinal)
                claveInicial = sesion.getOperaciones().moveNext("FREATRENTAS");
        }
        sesion.getOperaciones().move("FREATRENTAS", clave);
        funcrentaValidador.irDeclaracion(sesion, elDecl);

        // RCT1 is compared with the sum of B11 and B15, with no rounding.
        if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RCT1").trim()) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RCT1").trim()) > Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "B11").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "B15").trim())) {
            res &= addErrorOWarning(sesion, "100P218", "W", "CLDED5(" + decl + ")");
        }

        // 100R180 requires zero income in these four sums, every F1EH at zero, and a positive
        // RET9.
        if ((re1 + re42 + re43 + re52) == 0 && haycapitalinmmob && reRet9 > 0) {
            res &= addErrorOWarning(sesion, "100R180", "E", "RET9(" + decl + ")");
        }

        if ((re1 + re42 + re43 + re52) == 0 && reRet4 > 0) {

            res &= addErrorOWarning(sesion, "100R181", "E", "RET4(" + decl + ")");
        }

        // RET9 is expected when there is income or any positive F1EH record.
        if (((re1 + re42 + re52) > 0 || hayRetencion) && reRet9 == 0) {
            res &= addErrorOWarning(sesion, "100P166", "W", "RET9(" + decl + ")");
        }

        if ((re1gastesp1 + re52) > 0 && reRet4 == 0) {
            res &= addErrorOWarning(sesion, "100P167", "W", "RET4(" + decl + ")");
        }

        // RET3 needs at least one E1INGRESOespecial13 entry counted by the engine.
        if (reRet3 > 0 && re1gastesp2 == 0) {
            res &= addErrorOWarning(sesion, "100R556", "E", "RET3(" + decl + ")");
        }


        return (res);
    }

    /**
     * Returns false when fecha is non-empty and the set already holds a different date. Empty or
     * blank dates are skipped and return true. For example, adding "A" and then "A" passes both
     * times, but adding "A" and then "B" fails the second time.
     */
    public boolean addFechaCalculo(HashMap<String, String> conjuntoFechas, String fecha) {
        boolean result = true;
        if (!fecha.trim().equals("")) {
            // The first non-empty date is always accepted, because the set is empty at that point.
            if (!conjuntoFechas.containsKey(fecha) && conjuntoFechas.size() != 0) {
                result = false;
            } else {
                conjuntoFechas.put(fecha, "");
            }
        }
        return result;
    }

    private int dameEdad(String date) {
        // An empty or two-character value gives 0. Otherwise the last four characters must parse
        // as an integer, or Integer.parseInt throws.
        if (date.trim().length() == 0 || date.trim().length() == 2) return 0;

        // The age is the exercise year minus the year taken from the last four characters.
        int v = Constantes.getEjercicio() - Integer.parseInt(date.substring(date.length() - 4, date.length()));

        return v;

    }

    /**
     * A ten-character value loses the characters at positions 2 and 5. For example, "AB/CD/EFGH"
     * becomes "ABCDEFGH". Any other length gives "00000000".
     */
    private String formateaFecha(String fecha) {
        if (fecha.length() == 10)
            return fecha.substring(0, 2) + fecha.substring(3, 5) + fecha.substring(6);
        else
            return "00000000";
    }

    private Boolean compruebaTramos() {
        return true;
    }

}
