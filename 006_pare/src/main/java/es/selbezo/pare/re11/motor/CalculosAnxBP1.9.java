package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP1 {
    /**
     * <p>C&aacute;lculos IB1.</p>
     *
     * @param ej se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB1(boolean ej) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // im is a shared field that the steps below repoint at the spouse or the joint unit. Every
        // read of a partida comes from whichever declaration im points at when the read runs.
        im = funcrenta.irDeclaracion(declarante);
        // pestana 4
        int CCAADec = calculaCCAADec(declarante);
        int CCAACon = calculaCCAACon(declarante);
        double dif = 0;
        double imp = 0;
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        double IMP1IB1 = obtenerValorPartidaDob("IMP1IB1");
        int NUM1IB1 = obtenerValorPartidaInt("NUM1IB1");
        int NUM2IB1 = obtenerValorPartidaInt("NUM2IB1");
        // The bands include their upper limits and do not overlap. For example, a base of 8000
        // with NUM1IB1 = 1 and NUM2IB1 = 2 gives 75 * 3 = 225, which is then limited by limitarS
        // against IMP1IB1. A base above 12500 leaves dif at 0, and that 0 is still written.
        if (BaseDec <= 12500) {
            imp = IMP1IB1;
            if (BaseDec <= 6500) {
                dif = 100 * (NUM1IB1 + NUM2IB1);
            }
            if (BaseDec > 6500 && BaseDec <= 10000) {
                dif = 75 * (NUM1IB1 + NUM2IB1);
            }
            if (BaseDec > 10000 && BaseDec <= 12500) {
                dif = 50 * (NUM1IB1 + NUM2IB1);
            }
            dif = limitarS(imp, dif);
        }
        // The write always runs, even when dif is 0, so a previous result for IB1 is overwritten.
        // The Baleares totals are recalculated before the general autonomic totals.
        escribirAutonomica(CCAADec, 4, "IB1", dif);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        boolean existeConyuge = false;
        // When the current declaration is the spouse's, the other declaration is the declarante's,
        // so the two roles are simply swapped. In an individual filing with no spouse, im stays on
        // the current declaration.
        if (declarante.equals(Declarantes.Declarante) &&
                FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            existeConyuge = true;
        } else if (declarante.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            existeConyuge = true;
        }
        double IMP1IB1_C = 0;
        int NUM2IB1_C = 0;
        double dif_cony = 0;
        if (existeConyuge) {
            double BaseCon = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            IMP1IB1_C = obtenerValorPartidaDob("IMP1IB1");
            NUM2IB1_C = obtenerValorPartidaInt("NUM2IB1");
            if (BaseCon <= 12500) {
                double impConyuge = IMP1IB1_C;
                if (BaseCon <= 6500) {
                    // NUM1IB1 is the value read from the first declaration, not reread from the
                    // spouse's. Only NUM2IB1 is taken from the spouse.
                    dif_cony = 100 * (NUM1IB1 + NUM2IB1_C);
                }
                if (BaseCon > 6500 && BaseCon <= 10000) {
                    dif_cony = 75 * (NUM1IB1 + NUM2IB1_C);
                }
                if (BaseCon > 10000 && BaseCon <= 12500) {
                    dif_cony = 50 * (NUM1IB1 + NUM2IB1_C);
                }
                dif_cony = limitarS(impConyuge, dif_cony);
            }
            escribirAutonomica(CCAACon, 4, "IB1", dif_cony);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // CAOC is read from the declaration im points at at this point, which may be the spouse's
        // after the swap above.
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            // The joint limits are double the individual ones (25000 against 12500). A base of
            // 15000 with three counted units gives 100 * 3 = 300, limited by limitarS against the
            // sum of both IMP1IB1 values.
            if (BaseConj <= 25000) {
                double impConj = IMP1IB1 + IMP1IB1_C;
                if (BaseConj <= 10000) {
                    dif_conj = 200 * (NUM1IB1 + NUM2IB1 + NUM2IB1_C);
                }
                if (BaseConj > 10000 && BaseConj <= 20000) {
                    dif_conj = 100 * (NUM1IB1 + NUM2IB1 + NUM2IB1_C);
                }
                if (BaseConj > 20000 && BaseConj <= 25000) {
                    dif_conj = 75 * (NUM1IB1 + NUM2IB1 + NUM2IB1_C);
                }
                dif_conj = limitarS(impConj, dif_conj);
            }
            escribirAutonomica(CAOC, 4, "IB1", dif_conj);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, ej, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        // Every method returns the literal "true"; the calculated amounts are only written through
        // escribirAutonomica and never returned.
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB2.</p>
     *
     * @param entrada se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB2(boolean entrada) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        // declarante
        // pestana 4
        int CCAADec = calculaCCAADec(declarante);
        int TipoDec = calculaEdadDec(declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        int EdadD = obtenerValorPartidaInt("EDADD");
        int EdadC = obtenerValorPartidaInt("EDADC");
        // TipoDec comes from calculaEdadDec, so this is an age test, 65 or over, combined with the
        // base limit. It produces a fixed 50.
        if (TipoDec >= 65 && BaseDec <= 12500) {
            dif = 50;
        }
        escribirAutonomica(CCAADec, 4, "IB2", dif);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        // conjunta
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            // In a joint filing each spouse aged 65 or over adds 50, so the result is 0, 50 or
            // 100.
            if (BaseConj <= 25000) {
                if (EdadD >= 65) {
                    dif_conj = dif_conj + 50;
                }
                if (EdadC >= 65) {
                    dif_conj = dif_conj + 50;
                }
            }
            escribirAutonomica(CAOC, 4, "IB2", dif_conj);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, entrada, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB3.</p>
     *
     * @param entrada se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB3(boolean entrada) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        // declarante
        // pestana 4
        int CCAADec = calculaCCAADec(declarante);
        int TipoDec = calculaEdadDec(declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        double VHADQ = obtenerValorPartidaDob("VHADQ");
        double VHCONS = obtenerValorPartidaDob("VHCONS");
        double VHREHB = obtenerValorPartidaDob("VHREHB");
        double VHCV = obtenerValorPartidaDob("VHCV");
        int EdadD = obtenerValorPartidaInt("EDADD");
        int EdadC = obtenerValorPartidaInt("EDADC");
        double VAL31IB3 = obtenerValorPartidaDob("VAL31IB3");
        double VAL31IB3MAX = 11000;
        // The base of the credit is VAL31IB3 limited against the room left under 11000 after the
        // other housing amounts, and never below 0. For example, VAL31IB3 = 5000 and other amounts
        // of 2000 leave room of 9000, so 6.5% of 5000 = 325.00.
        if (TipoDec < 36 && BaseDec <= 18000) {
            double dif2 = limitarS(VAL31IB3, VAL31IB3MAX - VHADQ - VHCONS - VHREHB - VHCV);
            dif2 = limitarI(dif2, 0.0D);
            dif = 0.065D * dif2;
            dif = cr.redondea(dif, 2);
        }
        escribirAutonomica(CCAADec, 4, "IB3", dif);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        // conyuge
        boolean existeConyuge = false;
        if (declarante.equals(Declarantes.Declarante) &&
                FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            existeConyuge = true;
        } else if (declarante.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            existeConyuge = true;
        }
        double VAL31IB3_Dec = 0;
        double VAL31IB3_Con = 0;
        // After this block, VAL31IB3_Dec always holds the declarante's value and VAL31IB3_Con the
        // spouse's, whichever of the two is the current declaration.
        if (existeConyuge) {
            VAL31IB3_Con = obtenerValorPartidaDob("VAL31IB3");
            if (declarante.equals(Declarantes.Declarante)) {
                VAL31IB3_Dec = VAL31IB3;
            } else {
                VAL31IB3_Dec = VAL31IB3_Con;
                VAL31IB3_Con = VAL31IB3;
            }
        } else {
            VAL31IB3_Dec = VAL31IB3;
            VAL31IB3_Con = 0;
        }
        // conjunta
        int CACD = obtenerValorPartidaInt("CAC_D");
        int CACC = obtenerValorPartidaInt("CAC_C");
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            VHADQ = obtenerValorPartidaDob("VHADQ");
            VHCONS = obtenerValorPartidaDob("VHCONS");
            VHREHB = obtenerValorPartidaDob("VHREHB");
            VHCV = obtenerValorPartidaDob("VHCV");
            if (BaseConj <= 30000) {
                double impConj = 0;
                if (EdadD < 36 && CACD == 4) {
                    impConj = VAL31IB3_Dec;
                }
                if (EdadC < 36 && CACC == 4) {
                    impConj = impConj + VAL31IB3_Con;
                }
                // The joint credit shares a single 11000 limit, using the housing amounts read
                // from the joint unit.
                double dif2 = limitarS(impConj, VAL31IB3MAX - VHADQ - VHCONS - VHREHB - VHCV);
                dif2 = limitarI(dif2, 0.0D);
                dif_conj = 0.065D * dif2;
                dif_conj = cr.redondea(dif_conj, 2);
            }
            escribirAutonomica(CAOC, 4, "IB3", dif_conj);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        // IB4 depende del resultado de IB3, se recalcula
        balearesIB4(false);
        terminarCalculos(declarante, entrada, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB4.</p>
     *
     * @param x se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB4(boolean x) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        // declarante
        // pestana 4
        int EdadD = obtenerValorPartidaInt("EDADD");
        int EdadC = obtenerValorPartidaInt("EDADC");
        int DPGMIND = obtenerValorPartidaInt("DPGMIN_D");
        int DPGMINC = obtenerValorPartidaInt("DPGMIN_C");
        int TipoDec = calculaEdadDec(declarante);
        int TipoDecMin = calculaMinDec(declarante);
        int CCAADec = calculaCCAADec(declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        double ADQE = obtenerValorPartidaDob("ADQ_E");
        double CONSE = obtenerValorPartidaDob("CONS_E");
        double REHBE = obtenerValorPartidaDob("REHB_E");
        double IB3 = obtenerValorPartidaDob("IB3");
        double dif2 = 0;
        double IMP1IB4 = obtenerValorPartidaDob("IMP1IB4");
        String FANIB4 = im.obtenerPartidaString("FANIB4");
        String NifIB4_1C = im.obtenerPartidaString("NIFIB4");
        String NifIB4_2C = "";
        double BIB4D = 0;
        boolean Ok4 = false;
        // The base limit depends on FANIB4: 18000 when it is "false", 24000 when it is "true". Any
        // other text, including an empty string, leaves Ok4 false.
        if ((FANIB4.equalsIgnoreCase("false") && BaseDec <= 18000) ||
                (FANIB4.equalsIgnoreCase("true") && BaseDec <= 24000)) {
            Ok4 = true;
        }
        if (((TipoDec < 36 || TipoDecMin == 3) ||
                FANIB4.equalsIgnoreCase("true"))) {
            // This applies only when IB3 and the ADQ_E, CONS_E and REHB_E amounts add up to
            // exactly 0. Any housing credit already claimed blocks IB4.
            if (IB3 + ADQE + CONSE + REHBE == 0) {
                if (Ok4) {
                    BIB4D = IMP1IB4;
                }
            }
        }
        // For example, IMP1IB4 = 2400 gives 360.00, which limitarS brings to the 300 maximum.
        dif = 0.15D * BIB4D;
        dif = cr.redondea(dif, 2);
        dif2 = limitarS(dif, 300);
        // The NIF is written only when there is an amount. Otherwise an empty NIF is written with
        // the zero.
        if (dif2 > 0) {
            NifIB4_2C = NifIB4_1C;
        }
        escribirAutonomicaConNIF(CCAADec, 4, "IB4", dif2, "NIFIB", NifIB4_2C);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        // conyuge
        boolean existeConyuge = false;
        if (declarante.equals(Declarantes.Declarante) &&
                FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            existeConyuge = true;
        } else if (declarante.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            existeConyuge = true;
        }
        // These are filled from the other declaration, the one im points at after the swap, and
        // stay empty when there is no spouse.
        double BIB4D_Dec = 0;
        String FANIB4_Dec = "";
        String NifIB4_1C_Dec = "";
        double BIB4C_Dec = 0;
        if (existeConyuge) {
            BIB4D_Dec = obtenerValorPartidaDob("IMP1IB4");
            FANIB4_Dec = im.obtenerPartidaString("FANIB4");
            NifIB4_1C_Dec = im.obtenerPartidaString("NIFIB4");
        }
        // conjunta
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            double ADQE_Conj = obtenerValorPartidaDob("ADQ_E");
            double CONSE_Conj = obtenerValorPartidaDob("CONS_E");
            double REHBE_Conj = obtenerValorPartidaDob("REHB_E");
            double IB3_Conj = obtenerValorPartidaDob("IB3");
            double dif2_Conj = 0;
            String FANIB4_Dec_NA = "";
            String NifIB4_1C_Dec_NA = "";
            double BIB4D_2_Dec_NA = 0;
            double BIB4D_Dec_NA = 0;
            // los datos del declarante pasan a *_Dec_NA y los del conyuge a *_Dec
            if (declarante.equals(Declarantes.Declarante)) {
                BIB4D_Dec_NA = IMP1IB4;
                FANIB4_Dec_NA = FANIB4;
                NifIB4_1C_Dec_NA = NifIB4_1C;
            } else {
                BIB4D_Dec_NA = BIB4D_Dec;
                FANIB4_Dec_NA = FANIB4_Dec;
                NifIB4_1C_Dec_NA = NifIB4_1C_Dec;
                BIB4D_Dec = IMP1IB4;
                FANIB4_Dec = FANIB4;
                NifIB4_1C_Dec = NifIB4_2C;
            }
            double BIB4C_Dec_NA = 0;
            Ok4 = false;
            // The joint limits are 30000 and 36000. They are tested separately for each spouse
            // using that spouse's own FANIB4.
            if ((FANIB4_Dec_NA.equalsIgnoreCase("false") && BaseConj <= 30000) ||
                    (FANIB4_Dec_NA.equalsIgnoreCase("true") && BaseConj <= 36000)) {
                Ok4 = true;
            }
            if (((EdadD < 36 || DPGMIND == 3) || FANIB4_Dec_NA.equalsIgnoreCase(
                    "true"))) {
                if (IB3_Conj + ADQE_Conj + CONSE_Conj + REHBE_Conj == 0) {
                    if (Ok4) {
                        BIB4D_2_Dec_NA = BIB4D_Dec_NA;
                    }
                }
            }
            Ok4 = false;
            if ((FANIB4_Dec.equalsIgnoreCase("false") && BaseConj <= 30000) ||
                    (FANIB4_Dec.equalsIgnoreCase("true") && BaseConj <= 36000)) {
                Ok4 = true;
            }
            if (((EdadC < 36 || DPGMINC == 3) || FANIB4_Dec.equalsIgnoreCase(
                    "true"))) {
                if (IB3_Conj + ADQE_Conj + CONSE_Conj + REHBE_Conj == 0) {
                    if (Ok4) {
                        BIB4C_Dec = BIB4D_Dec;
                    }
                }
            }
            // Both spouses' bases are added together before the 15% and the single 300 limit are
            // applied.
            dif_conj = 0.15D * (BIB4D_2_Dec_NA + BIB4C_Dec);
            dif_conj = cr.redondea(dif_conj, 2);
            dif_conj = limitarS(dif_conj, 300);
            String NifIB4C = "";
            if (dif_conj > 0) {
                // The NIF of the spouse with the larger base is used, with a tie going to the
                // declarante. If that NIF is empty, the other spouse's NIF is used.
                if (BIB4D_2_Dec_NA >= BIB4C_Dec) {
                    if (!NifIB4_1C_Dec_NA.equals("")) {
                        NifIB4C = NifIB4_1C_Dec_NA;
                    } else {
                        NifIB4C = NifIB4_1C_Dec;
                    }
                } else {
                    if (!NifIB4_1C_Dec.equals("")) {
                        NifIB4C = NifIB4_1C_Dec;
                    } else {
                        NifIB4C = NifIB4_1C_Dec_NA;
                    }
                }
            }
            escribirAutonomicaConNIF(CAOC, 4, "IB4", dif_conj, "NIFIB", NifIB4C);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, x, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    /**
     * <p>C&aacute;lculos IB5.</p>
     *
     * @param ej se pasa a terminarCalculos
     * @return "true"
     */
    public String balearesIB5(boolean ej) {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        // declarante
        // pestana 4
        int CCAADec = calculaCCAADec(declarante);
        double dif = 0;
        double BaseDec = obtenerValorPartidaDob("BIGRALH") +
                obtenerValorPartidaDob("BIAHOH") -
                obtenerValorPartidaDob("MPER") -
                obtenerValorPartidaDob("MDES");
        double COM1IB5 = obtenerValorPartidaDob("COM1IB5");
        double COM2IB5 = obtenerValorPartidaDob("COM2IB5");
        double UF1IB5 = obtenerValorPartidaDob("UF1IB5");
        double UF2IB5 = obtenerValorPartidaDob("UF2IB5");
        // The rate is 80 per COM1IB5 unit and 150 per COM2IB5 unit. For example, 2 and 1 give 310.
        // A base above 12000 gives 0.
        if (BaseDec <= 12000) {
            dif = 80 * COM1IB5 + 150 * COM2IB5;
            dif = cr.redondea(dif, 2);
        }
        escribirAutonomica(CCAADec, 4, "IB5", dif);
        calculosTotalesBaleares();
        calculosTotalesAutonomicas();
        // fin pestana 4
        boolean existeConyuge = false;
        // conjunta
        int CAOC = obtenerValorPartidaInt("CAOC");
        double dif_conj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BaseConj = obtenerValorPartidaDob("BIGRALH") +
                    obtenerValorPartidaDob("BIAHOH") - obtenerValorPartidaDob("MPER") -
                    obtenerValorPartidaDob("MDES");
            // The joint filing uses the UF1IB5 and UF2IB5 counts and a 24000 limit, instead of the
            // individual counts.
            if (BaseConj <= 24000) {
                dif_conj = 80 * UF1IB5 + 150 * UF2IB5;
                dif_conj = cr.redondea(dif_conj, 2);
            }
            escribirAutonomica(CAOC, 4, "IB5", dif_conj);
            calculosTotalesBaleares();
            calculosTotalesAutonomicas();
        }
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        terminarCalculos(declarante, ej, CAOC, 4);
        // devolver variable a su estado inicial
        im = funcrenta.irDeclaracion(declarante);
        return "true";
    }

    CalculosRenta cr;
    FuncionesRenta funcrenta;
    IMotor im;
}
