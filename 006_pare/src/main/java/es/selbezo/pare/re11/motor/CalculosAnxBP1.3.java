package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/*
   CALCULOS ANDALUCÍA
 */
public final class CalculosAnxBP1 {
    CalculosRenta cr;
    FuncionesRenta funcrenta;
    IMotor im;

    /*
    Variables comunes al calculo de hijos
      */
    private String[] sMinus = new String[12];
    private String[] sFALLH = new String[12];
    private String[] sOTRS = new String[12];
    private String[] sRSUP = new String[12];
    private String[] sDECOM = new String[12];
    private int[] anyoNac = new int[12];
    private int[] iCalculo = new int[12];
    private int ind;

    public String andaluciaA7(boolean regularizacion) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        //Calculo Declarante
        im = funcrenta.irDeclaracion(declarante);
	// Both community codes are read while the original declaration is current, before im is
	// switched to the other partner below.
	int CCAACon = calculaCCAACon(declarante);
        int CCAADec = calculaCCAADec(declarante);
        double imp = 0;
        double C01A7Dec = obtenerValorPartidaDob("C01A7");
        double C02A7Dec = obtenerValorPartidaDob("C02A7");
        int numA7Dec = 1;
        // NUM1A7 is read only when C02A7 is non-zero, so the divisor stays 1 otherwise.
        // porDefectoUnoInt supplies the value used as the divisor below.
        if (C02A7Dec!=0) {
            numA7Dec = porDefectoUnoInt("NUM1A7");
        }
        double bigralhDec = obtenerValorPartidaDob("BIGRALH");
        double biahohDec = obtenerValorPartidaDob("BIAHOH");
        boolean cambio = false;
        //Calculo Conyuge
        if (declarante.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            cambio = true;
        } else {
            if (declarante.equals(Declarantes.Conyuge)) {
                im = funcrenta.irDeclaracion(Declarantes.Declarante);
                cambio = true;
            }
        }
        double C02A7Conyuge = 0;
        int numA7Conyuge = 1;
        double bigralhConyuge = 0;
        double biahohConyuge = 0;
        if (cambio) {
            C02A7Conyuge = obtenerValorPartidaDob("C02A7");
            if (C02A7Conyuge!=0) {
                numA7Conyuge = porDefectoUnoInt("NUM1A7");
            }
            bigralhConyuge = obtenerValorPartidaDob("BIGRALH");
            biahohConyuge = obtenerValorPartidaDob("BIAHOH");
            // The partner's amount exists only if the partner's bases are at most 80000. C01A7 is
            // halved when the declarant also qualifies and CCAADec is 1. Example: C02A7 2, NUM1A7
            // 2, C01A7 1 gives 600 * (1 + 0.5) = 900.
            if (biahohConyuge + bigralhConyuge <= 80000) {
                if (biahohDec + bigralhDec <= 80000 && CCAADec == 1) {
                    imp += 600 * (C02A7Conyuge / numA7Conyuge + 0.5 * C01A7Dec);
                } else {
                    imp += 600 * (C02A7Conyuge / numA7Conyuge + C01A7Dec);
                }

                imp = cr.redondea(imp, 2);
            }
            // This is written even when imp stays 0, so an earlier amount for A7 is replaced.
            escribirAutonomica(CCAACon, 1, "A7", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        // The partner's values were read after im moved, so im must return to the original
        // declaration before the declarant's own amount is written.
        im = funcrenta.irDeclaracion(declarante);
        imp = 0;
        if (biahohDec + bigralhDec <= 80000) {
            // This mirrors the partner rule. The partner's bases are 0 when cambio is false, so
            // the halving then depends only on CCAACon being 1.
            if (bigralhConyuge + biahohConyuge <= 80000 && CCAACon == 1) {
                imp += 600 * (C02A7Dec / numA7Dec + 0.5 * C01A7Dec);
            } else {
                imp += 600 * (C02A7Dec / numA7Dec + C01A7Dec);
            }
            imp = cr.redondea(imp, 2);
        }

        escribirAutonomica(CCAADec, 1, "A7", imp);
        calculosTotalesAndalucia();
        calculosTotalesAutonomicas();
        //Calculo Unidad Familiar
        int CAOC = obtenerValorPartidaInt("CAOC");
        imp = 0;
        // In a joint return the limit is 100000 and C01A7 counts once, in full.
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 100000) {
                imp += 600 * (C02A7Dec / numA7Dec + C02A7Conyuge / numA7Conyuge + C01A7Dec);
                imp = cr.redondea(imp, 2);
            }
            escribirAutonomica(CAOC, 1, "A7", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        // terminarCalculos runs against the original declaration, and im is reset again afterwards
        // so callers find it there.
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, regularizacion, CAOC, 1);
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    public String andaluciaA8() {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declarante);
        double imp = 0;
        // variables iniciales
        int DPGMIND = obtenerValorPartidaInt("DPGMIN_D");
        int DPGMINC = obtenerValorPartidaInt("DPGMIN_C");
        int MINUSH1 = obtenerValorPartidaInt("MINUS_H1");
        int MINUSH2 = obtenerValorPartidaInt("MINUS_H2");
        int CAC_D = obtenerValorPartidaInt("CAC_D");
        int CAC_C = obtenerValorPartidaInt("CAC_C");
        int CAC_H1 = obtenerValorPartidaInt("CAC_H1");
        int CAC_H2 = obtenerValorPartidaInt("CAC_H2");
        int CAOC = obtenerValorPartidaInt("CAOC");
        //Calculo Declarante
        im = funcrenta.irDeclaracion(Declarantes.Declarante);
        // Each person gets a flat 100 when their own bases are at most 19000 and their flag is
        // positive. The flags were all read from the original declaration before im moved.
        if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 19000 && DPGMIND > 0) {
            imp = 100;
        }
        escribirAutonomica(CAC_D, 1, "A8", imp);
        calculosTotalesAndalucia();
        calculosTotalesAutonomicas();

        //Calculo Conyuge
        imp = 0;
        if (FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 19000 && DPGMINC > 0) {
                imp = 100;
            }
            escribirAutonomica(CAC_C, 1, "A8", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }

        //Calculo hijos1
        imp = 0;
        if (FuncionesRenta.isBHijo1(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Hijo1);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 19000 && MINUSH1 > 0) {
                imp = 100;
            }
            escribirAutonomica(CAC_H1, 1, "A8", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        //Calculo hijos2
        imp = 0;
        if (FuncionesRenta.isBHijo2(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Hijo2);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 19000 && MINUSH2 > 0) {
                imp = 100;
            }
            escribirAutonomica(CAC_H2, 1, "A8", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        //Calculo Unidad Familiar
        imp = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // For the family unit the limit is 24000. Each qualifying member adds 100: declarant,
            // partner, and each child counted in the loop.
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 24000) {
                if (DPGMIND > 0) {
                    imp += 100;
                }
                if (DPGMINC > 0) {
                    imp += 100;
                }
                int MinusX = 0;
                // This fills sMinus, sOTRS, sFALLH and anyoNac for the first ind children. The
                // loop reads only those entries.
                calculosPreviosAndalucia();
                for (int t = 0; t < ind; t++) {
                    // MINUSX
                    if (sMinus[t] != null && !sMinus[t].equals("")) {
                        // Empty or null text counts as 0. Text that is not a number makes parseInt
                        // throw.
                        MinusX = Integer.parseInt(sMinus[t]);
                    } else {
                        MinusX = 0;
                    }
                    int ANACH = anyoNac[t];
                    int OTRSX = 0;
                    if (sOTRS[t] != null && !sOTRS[t].equals("")) {
                        OTRSX = Integer.parseInt(sOTRS[t]);
                    } else {
                        OTRSX = 0;
                    }
                    int FALLHX = 0;
                    // sFALLH[t] must not be null here, unlike sMinus and sOTRS.
                    if (sFALLH[t].equals("true")) {
                        FALLHX = 1;
                    } else {
                        FALLHX = 0;
                    }
                    // A child counts when MinusX is positive and FALLHX is 0, and either OTRSX is
                    // 2 or 4, or the child was born after 1993 with OTRSX other than 1.
                    if (MinusX > 0 && (ANACH > 1993 && OTRSX != 1 || OTRSX == 2 || OTRSX == 4) && FALLHX == 0) {
                        imp += 100;
                    }
                }
            }
            escribirAutonomica(CAOC, 1, "A8", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    public String andaluciaA9(String regulariza) {
        boolean regularizacion = false;
        if (regulariza.equalsIgnoreCase("true")) {
            regularizacion = true;
        }
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declarante);
        // A partner's declaration gets no A9 amount and returns "0" without writing anything.
        if (declarante.equals(Declarantes.Conyuge)) {
            return "0";
        }
        int CCAA = calculaCCAADec(declarante);
        double imp = 0;
        String REQA9 = im.obtenerPartidaString("REQA9");
        int NUMA9 = obtenerValorPartidaInt("NUMA9");
        int ASCA9 = 0;
        if (REQA9.equalsIgnoreCase("true")) {
            long prt = im.moveFirst("ASCENDIENTES/ASCENDIENTE");
            long nrt = im.recordCount("ASCENDIENTES/ASCENDIENTE");
            long pFirst = 0;
            //Ascendiente
            while (prt != pFirst) {
                pFirst = prt;
                int a = 0;
                // Only ascendants older than 74 count. The count is stored in ASCA9 and returned
                // to the caller as text.
                if (obtenerValorPartidaInt("EDADA") > 74) {
                    ASCA9++;
                }
                prt = siguienteRegistro(prt, nrt, "ASCENDIENTES/ASCENDIENTE");
            }
            im.establecerPartida("ASCA9", "" + ASCA9);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 80000) {
                // Each ascendant adds 100, except the NUMA9 shared ones, which add 50. Example:
                // ASCA9 3, NUMA9 1 gives 100 + 200 + 50 = 350. When NUMA9 exceeds ASCA9 the result
                // falls back to 100.
                imp = 100 + 100 * (ASCA9 - NUMA9) + 50 * NUMA9;
                if (NUMA9 > ASCA9) {
                    imp = 100;
                }
            }
        }
        escribirAutonomica(CCAA, 1, "A9", imp);
        calculosTotalesAndalucia();
        calculosTotalesAutonomicas();
        int siguiente = 0;
        //Calculo UnidadFamiliar
        int CAOC = obtenerValorPartidaInt("CAOC");
        imp = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // Se usa el requisito leído en la declaración individual
            if (REQA9.equalsIgnoreCase("true")) {
                if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 100000) {
                    imp = 100 + 100 * (ASCA9 - NUMA9) + 50 * NUMA9;
                    if (NUMA9 > ASCA9) {
                        imp = 100;
                    }
                }
            }
            escribirAutonomica(CAOC, 1, "A9", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, regularizacion, CAOC, 1);
        im = funcrenta.irDeclaracion(declarante);
        return "" + ASCA9;
    }

    public String andaluciaA10() {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declarante);
        double imp = 0;
        //Inicializamos el array
        calculosPreviosAndalucia();
        int suma_A = 0;
        int suma_B = 0;
        int suma_C = 0;
        int suma_D = 0;
        int suma_E = 0;
        int FA10 = 0;
        int NFA10 = 0;
        //Comenzamos
        String LLAMADOR = "";
        for (int t = 0; t < ind; t++) {
            // MINUSX
            int MinusX = 0;
            if (sMinus[t] != null && !sMinus[t].equals("")) {
                MinusX = Integer.parseInt(sMinus[t]);
            } else {
                MinusX = 0;
            }
            int ANACH = anyoNac[t];
            int OTRSX = 0;
            if (sOTRS[t] != null && !sOTRS[t].equals("")) {
                OTRSX = Integer.parseInt(sOTRS[t]);
            } else {
                OTRSX = 0;
            }
            int CALCULO = iCalculo[t];
            // For the individual amounts, children marked in sRSUP or sDECOM are left out. The
            // unit loop further down leaves out only sRSUP, so the sums are recomputed there.
            if (MinusX > 0
                    && sRSUP[t].equalsIgnoreCase("false")
                    && sDECOM[t].equalsIgnoreCase("false")) {
                suma_A = suma_A + sumaVincu("A", t);
                suma_B = suma_B + sumaVincu("B", t);
                suma_C = suma_C + sumaVincu("C", t);
                suma_D = suma_D + sumaVincu("D", t);
                suma_E = suma_E + sumaVincu("E", t);
                if (condicionFA10(ANACH, OTRSX, CALCULO, t)) {
                    FA10++;
                }
                if (condicionNFA10(ANACH, OTRSX, CALCULO, t)) {
                    NFA10++;
                }
            }
        }
        // D and C add 1/CONVAS for each disabled ascendant linked to the declarant or the partner.
        // CONVAS defaults to 1. Example: CONVAS 2 adds 0.5.
        double D = 0;
        double C = 0;
        long prt = im.moveFirst("ASCENDIENTES/ASCENDIENTE");
        long nrt = im.recordCount("ASCENDIENTES/ASCENDIENTE");
        long pFirst = 0;
        String PCTMinas = "";
        double CONVAS = 0;
        String vinas = "";
        while (prt != pFirst) {
            pFirst = prt;
            String LLA = "";
            PCTMinas = im.obtenerPartidaString("PCTMINAS");
            double PESO = 1.0;
            // Ascendants with an empty PCTMINAS are skipped.
            if (PCTMinas != null && !PCTMinas.equalsIgnoreCase("")) {
                CONVAS = porDefectoUnoDob("CONVAS");
                vinas = im.obtenerPartidaString("VINAS");
                if (vinas.equalsIgnoreCase("D")) {
                    D = D + (1 / CONVAS);
                }
                if (vinas.equalsIgnoreCase("C")) {
                    C = C + (1 / CONVAS);
                }
            }
            prt = siguienteRegistro(prt, nrt, "ASCENDIENTES/ASCENDIENTE");
        }
        int CAC_D = obtenerValorPartidaInt("CAC_D");
        int CAC_C = obtenerValorPartidaInt("CAC_C");
        int CAOC = obtenerValorPartidaInt("CAOC");
        im = funcrenta.irDeclaracion(Declarantes.Declarante);
        if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 80000) {
            // Shared children (A) and the declarant's D-linked children count at half. Example:
            // suma_B 1, D 0.5, suma_A 2, suma_D 0 gives 100 * (1 + 0.5 + 1) = 250.
            imp += 100 * (suma_B + D + 0.5 * (suma_A + suma_D));
            imp = cr.redondea(imp, 2);
        }
        escribirAutonomica(CAC_D, 1, "A10", imp);
        calculosTotalesAndalucia();
        calculosTotalesAutonomicas();
        //Calculo Conyuge
        imp = 0;
        if (FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 80000) {
                // This is the partner's counterpart, using suma_C, C and E-linked children, with
                // shared children (A) again at half.
                imp += 100 * (suma_C + C + 0.5 * (suma_A + suma_E));
                imp = cr.redondea(imp, 2);
            }
            escribirAutonomica(CAC_C, 1, "A10", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        //Calculo Unidad Familiar
        //Inicializamos el array
        suma_A = 0;
        suma_B = 0;
        suma_C = 0;
        suma_D = 0;
        suma_E = 0;
        FA10 = 0;
        NFA10 = 0;
        //Comenzamos
        for (int t = 0; t < ind; t++) {
            int MinusX = 0;
            // MINUSX
            if (sMinus[t] != null && !sMinus[t].equals("")) {
                MinusX = Integer.parseInt(sMinus[t]);
            } else {
                MinusX = 0;
            }
            int ANACH = anyoNac[t];
            int OTRSX = 0;
            if (sOTRS[t] != null && !sOTRS[t].equals("")) {
                OTRSX = Integer.parseInt(sOTRS[t]);
            } else {
                OTRSX = 0;
            }
            int CALCULO = iCalculo[t];
            if (MinusX > 0 && sRSUP[t].equalsIgnoreCase("false")) {
                suma_A = suma_A + sumaVincu("A", t);
                suma_B = suma_B + sumaVincu("B", t);
                suma_C = suma_C + sumaVincu("C", t);
                suma_D = suma_D + sumaVincu("D", t);
                suma_E = suma_E + sumaVincu("E", t);
                if (condicionFA10(ANACH, OTRSX, CALCULO, t)) {
                    FA10++;
                }
                if (condicionNFA10(ANACH, OTRSX, CALCULO, t)) {
                    NFA10++;
                }
            }
        }
        imp = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            if (obtenerValorPartidaDob("BIGRALH") + obtenerValorPartidaDob("BIAHOH") <= 100000) {
                // With CONFAL true, D- and E-linked children count 50 each. Otherwise the split
                // follows the FA10 and NFA10 counts from condicionFA10 and condicionNFA10.
                if (im.obtenerPartidaString("CONFAL").equalsIgnoreCase("true")) {
                    imp = 100 * (suma_A + suma_B + suma_C + D + C) + 50 * (suma_D + suma_E);
                    imp = cr.redondea(imp, 2);
                } else {
                    imp = 100 * (suma_A + suma_B + suma_C + NFA10 + D + C) + 50 * FA10;
                    imp = cr.redondea(imp, 2);
                }
            }
            escribirAutonomica(CAOC, 1, "A10", imp);
            calculosTotalesAndalucia();
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }
}
