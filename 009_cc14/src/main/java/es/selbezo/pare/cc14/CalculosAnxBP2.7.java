package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP2 extends CalculosRenta {

    /**
     * CANARIAS
     * Autonomica-Cálculo casilla CAN12
     */
    public String canariasCAN12(ISesion sesion, Boolean tieneECompl)
            throws ExceptionMotor, NumberFormatException {
        Declarantes currentDecl = null;

        // Obtenemos la declaracion en curso
        // ******************************************************************************
        currentDecl = funcrentaValidador.cualDeclaracion(sesion);

        // ******************************************************************************
        // FASE 1: Irse a la declaracion del declarante y hacer los calculos de la casilla CAN12
        // ******************************************************************************
        double CAN12 = 0;
        // Phase 1 always works on the declarant, not the current declaration. currentDecl is kept
        // only to return to it at the end.
        ISesion sesionDef = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
        int caoc2 = calculaCCAADec(sesionDef, Declarantes.Declarante);
        // The declarant's amount is kept for phase 3, where it is added to the spouse's.
        double IMPCAN12 = obtenerValorPartidaDob(sesionDef, "IMPCAN12");
        // CAN12
        CAN12 = redondea(limitarS(redondea((0.75) * limitarS(IMPCAN12, 12080) / 100
                , (2)), (obtenerValorPartidaDob(sesionDef, "CINTAUT")
                        - obtenerValorPartidaDob(sesionDef, "CAN1")
                        - obtenerValorPartidaDob(sesionDef, "CAN2")
                        - obtenerValorPartidaDob(sesionDef, "CAN3")
                        - obtenerValorPartidaDob(sesionDef, "CAN4")
                        - obtenerValorPartidaDob(sesionDef, "CAN5")
                        - obtenerValorPartidaDob(sesionDef, "CAN6")
                        - obtenerValorPartidaDob(sesionDef, "CAN7")
                        - obtenerValorPartidaDob(sesionDef, "CAN8")
                        - obtenerValorPartidaDob(sesionDef, "CAN9")
                        - obtenerValorPartidaDob(sesionDef, "CAN10")
                        - obtenerValorPartidaDob(sesionDef, "CAN11"))), 2);
        // Written before the totals are recalculated, so that the declaration's totals include the
        // new CAN12.
        escribirAutonomica(sesionDef, caoc2, 5, "CAN12", CAN12);

        // Despues hago los calculos totales
        // ******************************************************************************
        calculosTotalesCanarias(sesionDef);
        // Totals are refreshed before leaving this declaration, because later boxes read CINTAUT
        // minus the CAN boxes from it.
        calculosTotalesAutonomicas(sesionDef);

        // ******************************************************************************
        // FASE 2: Si hay conyuge hacer los calculos de la casilla CAN12
        // ******************************************************************************
        double IMPCAN12CONYUGE = 0;
        // Without a spouse, IMPCAN12CONYUGE stays 0, so the joint sum in phase 3 uses only the
        // declarant's amount.
        if (funcrentaValidador.isBConyuge(sesionDef)) {

            // Aqui entramos en el caso de que tenga conyuge
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Conyuge);
            caoc2 = calculaCCAADec(sesionDef, Declarantes.Conyuge);

            CAN12 = 0;
            IMPCAN12CONYUGE = obtenerValorPartidaDob(sesionDef, "IMPCAN12");
            // CAN12
            CAN12 = redondea(limitarS(redondea((0.75) * limitarS(IMPCAN12CONYUGE, 12080) / 100
                    , (2)), (obtenerValorPartidaDob(sesionDef, "CINTAUT")
                            - obtenerValorPartidaDob(sesionDef, "CAN1")
                            - obtenerValorPartidaDob(sesionDef, "CAN2")
                            - obtenerValorPartidaDob(sesionDef, "CAN3")
                            - obtenerValorPartidaDob(sesionDef, "CAN4")
                            - obtenerValorPartidaDob(sesionDef, "CAN5")
                            - obtenerValorPartidaDob(sesionDef, "CAN6")
                            - obtenerValorPartidaDob(sesionDef, "CAN7")
                            - obtenerValorPartidaDob(sesionDef, "CAN8")
                            - obtenerValorPartidaDob(sesionDef, "CAN9")
                            - obtenerValorPartidaDob(sesionDef, "CAN10")
                            - obtenerValorPartidaDob(sesionDef, "CAN11"))), 2);
            escribirAutonomica(sesionDef, caoc2, 5, "CAN12", CAN12);

            // Despues hago los calculos totales
            calculosTotalesCanarias(sesionDef);
            calculosTotalesAutonomicas(sesionDef);

        } // con cónyuge

        // ******************************************************************************
        // FASE 3: Si hay declaracion conjunta hacer los calculos de la casilla CAN12
        // ******************************************************************************
        caoc2 = obtenerValorPartidaInt(sesionDef, "CAOC");
        // caoc2 is now the CAOC of the declaration sesionDef points to: the spouse's if there is
        // one, otherwise the declarant's. That value is what gets written for the joint return and
        // passed on to terminarCalculos.
        if (funcrentaValidador.isBConjunta(sesionDef)) {

            // Aqui entramos en el caso de que sea conjunta
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.UnidadFamiliar);

            // The 12080 limit is applied to the sum of both amounts, not to each one, so a joint
            // return does not get a doubled base.
            CAN12 = 0;
            // CAN12
            CAN12 = redondea(limitarS(redondea((0.75) * limitarS(IMPCAN12 + IMPCAN12CONYUGE, 12080) / 100
                    , (2)), (obtenerValorPartidaDob(sesionDef, "CINTAUT")
                            - obtenerValorPartidaDob(sesionDef, "CAN1")
                            - obtenerValorPartidaDob(sesionDef, "CAN2")
                            - obtenerValorPartidaDob(sesionDef, "CAN3")
                            - obtenerValorPartidaDob(sesionDef, "CAN4")
                            - obtenerValorPartidaDob(sesionDef, "CAN5")
                            - obtenerValorPartidaDob(sesionDef, "CAN6")
                            - obtenerValorPartidaDob(sesionDef, "CAN7")
                            - obtenerValorPartidaDob(sesionDef, "CAN8")
                            - obtenerValorPartidaDob(sesionDef, "CAN9")
                            - obtenerValorPartidaDob(sesionDef, "CAN10")
                            - obtenerValorPartidaDob(sesionDef, "CAN11"))), 2);
            escribirAutonomica(sesionDef, caoc2, 5, "CAN12", CAN12);

            // Despues hago los calculos totales
            calculosTotalesCanarias(sesionDef);
            calculosTotalesAutonomicas(sesionDef);

        } // conjunta

        ISesion sesionACalcular = funcrentaValidador.irDeclaracion(sesionDef, currentDecl);
        // Follow-on boxes run only for an individual declaration. Each one gets false so that
        // canariasCAN13 and canariasCAN15 do not start their own chain, and terminarCalculos runs
        // once here. The tieneECompl argument of this method is not used.
        if (currentDecl.equals(Declarantes.Declarante) || currentDecl.equals(Declarantes.Conyuge)) {
            canariasCAN13(sesionACalcular, false);
            canariasCAN15(sesionACalcular, false);
            canariasCAN16(sesionACalcular, false);
            // The caoc2 passed here is the value read before phase 3.
            terminarCalculos(sesionACalcular, currentDecl, caoc2, 5);
            //volver a la declaracion original
            funcrentaValidador.irDeclaracion(sesionACalcular, currentDecl);
        }

        // Always returns "true". Failures surface only as exceptions.
        return "true";
    } // CANARIAS CAN12


    /**
     * CANARIAS
     * Autonomica-Cálculo casilla CAN13
     */
    public String canariasCAN13(ISesion sesion, Boolean tieneECompl)
            throws ExceptionMotor, NumberFormatException {
        Declarantes currentDecl = null;

        //Obtenemos la declaracion en curso
        // ******************************************************************************
        currentDecl = funcrentaValidador.cualDeclaracion(sesion);

        // ******************************************************************************
        // FASE 1: Hacer los calculos de la casilla CAN13 en la declaracion en curso
        // ******************************************************************************

        ISesion sesionDef = funcrentaValidador.irDeclaracion(sesion, currentDecl);

        int caoc7 = calculaCCAADec(sesionDef, currentDecl);

        double CAN13 = 0;

        double BIGRALH = obtenerValorPartidaDob(sesionDef, "BIGRALH");
        double IMPCAN13 = obtenerValorPartidaDob(sesionDef, "IMPCAN13");
        // This is the quota left after CAN1 to CAN12. It needs CAN12 already written, which is why
        // canariasCAN12 writes CAN12 before calling this method.
        double DEDCAN13X5 = obtenerValorPartidaDob(sesionDef, "CINTAUT")
                - obtenerValorPartidaDob(sesionDef, "CAN1")
                - obtenerValorPartidaDob(sesionDef, "CAN2")
                - obtenerValorPartidaDob(sesionDef, "CAN3")
                - obtenerValorPartidaDob(sesionDef, "CAN4")
                - obtenerValorPartidaDob(sesionDef, "CAN5")
                - obtenerValorPartidaDob(sesionDef, "CAN6")
                - obtenerValorPartidaDob(sesionDef, "CAN7")
                - obtenerValorPartidaDob(sesionDef, "CAN8")
                - obtenerValorPartidaDob(sesionDef, "CAN9")
                - obtenerValorPartidaDob(sesionDef, "CAN10")
                - obtenerValorPartidaDob(sesionDef, "CAN11")
                - obtenerValorPartidaDob(sesionDef, "CAN12");

        String NIFCAN13 = sesionDef.getOperaciones().obtenerPartidaString("NIFCAN13");
        String RCCAN13 = sesionDef.getOperaciones().obtenerPartidaString("RCCAN13");
        String RCNOCAN13 = sesionDef.getOperaciones().obtenerPartidaString("RCNOCAN13");
        String NONIFCAN13 = sesionDef.getOperaciones().obtenerPartidaString("VNONIFCAN13");

        // Individual rule: the amount must exceed 10% of BIGRALH, and BIGRALH must be at most
        // 20000. The deduction is 15% of the amount, with 500 as the limitarS bound. For example,
        // BIGRALH 18000 and IMPCAN13 3000 (over 1800) give 450.00, while IMPCAN13 4000 gives
        // 600.00 before the 500 bound.
        if ((IMPCAN13 > (0.1) * BIGRALH) && BIGRALH <= 20000) {
            CAN13 = limitarS(redondea((0.15) * IMPCAN13, (2)), 500);
        } // (0.1)*&BIGRALH)&(&BIGRALH<=20000

        // The result is then bounded by what is left of the quota after CAN1 to CAN12.
        CAN13 = redondea(limitarS(CAN13, DEDCAN13X5), 2);

        escribirAutonomicaConNIFYNONIF(sesionDef, caoc7, 5, "CAN13", CAN13, "NIFCAN", NIFCAN13, "NONIFCAN", NONIFCAN13);

        // CANON and the cadastral references are filled only when a deduction exists. Otherwise
        // they are set to empty strings, so values from an earlier calculation do not remain.
        if (CAN13 > 0 && caoc7 == 5) {
            // Grabar la partida CANON con el valor de IMPCAN13 y las referencias catastrales
            sesionDef.getOperaciones().establecerPartida("CANON", String.valueOf(IMPCAN13));
            sesionDef.getOperaciones().establecerPartida("RCCAN", RCCAN13);
            sesionDef.getOperaciones().establecerPartida("RCNO", RCNOCAN13);
        } else {
            sesionDef.getOperaciones().establecerPartida("CANON", "");
            sesionDef.getOperaciones().establecerPartida("RCCAN", "");
            sesionDef.getOperaciones().establecerPartida("RCNO", "");
        }

        // Despues hago los calculos totales
        // ******************************************************************************
        calculosTotalesCanarias(sesionDef);
        calculosTotalesAutonomicas(sesionDef);

        // ******************************************************************************
        // FASE 2: Si hay otro conyuge, recoger sus datos de la casilla CAN13.
        // Los datos *DEC quedan con los del declarante y los *CONYUGE con los del cónyuge.
        // ******************************************************************************
        double IMPCAN13CONYUGE = 0;

        String RCCAN13CONYUGE = "", RCNO13CONYUGE = "", NONIFCAN13CONYUGE = "", NIFCAN13CONYUGE = "";
        // The defaults assume the current declaration is the declarant's. The block below corrects
        // this when it is the spouse's.
        double IMPCAN13DEC = IMPCAN13;
        String NIFCAN13DEC = NIFCAN13, NONIFCAN13DEC = NONIFCAN13, RCCAN13DEC = RCCAN13, RCNOCAN13DEC = RCNOCAN13;

        if ((currentDecl.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionDef))
                || currentDecl.equals(Declarantes.Conyuge)) {
            if (currentDecl.equals(Declarantes.Declarante)) {
                // ir al cónyuge a recoger datos
                sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Conyuge);
            } else { // currentDecl.equals(Declarantes.Conyuge)
                // ir al declarante a recoger datos
                sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Declarante);
            }

            IMPCAN13CONYUGE = obtenerValorPartidaDob(sesionDef, "IMPCAN13");
            NIFCAN13CONYUGE = sesionDef.getOperaciones().obtenerPartidaString("NIFCAN13");
            RCCAN13CONYUGE = sesionDef.getOperaciones().obtenerPartidaString("RCCAN13");
            RCNO13CONYUGE = sesionDef.getOperaciones().obtenerPartidaString("RCNOCAN13");
            NONIFCAN13CONYUGE = sesionDef.getOperaciones().obtenerPartidaString("VNONIFCAN13");

            // When the current declaration is the spouse's, the values just read belong to the
            // declarant, so they are swapped. After this block the *DEC variables always hold the
            // declarant's data and the *CONYUGE variables the spouse's, whichever declaration is
            // current.
            if (currentDecl.equals(Declarantes.Conyuge)) {
                // Los datos recien leidos son los del declarante: se intercambian
                IMPCAN13DEC = IMPCAN13CONYUGE;
                IMPCAN13CONYUGE = IMPCAN13;
                NIFCAN13DEC = NIFCAN13CONYUGE;
                NIFCAN13CONYUGE = NIFCAN13;
                NONIFCAN13DEC = NONIFCAN13CONYUGE;
                NONIFCAN13CONYUGE = NONIFCAN13;
                RCCAN13DEC = RCCAN13CONYUGE;
                RCCAN13CONYUGE = RCCAN13;
                RCNOCAN13DEC = RCNO13CONYUGE;
                RCNO13CONYUGE = RCNOCAN13;
            }

        } // cónyuge


        // ******************************************************************************
        // FASE 3: Si se ha presentado unidad familiar, calcular la casilla CAN13 con la suma de
        // los importes de declarante y cónyuge y elegir de quién se toman NIF, NONIF y referencias catastrales
        // ******************************************************************************
        caoc7 = obtenerValorPartidaInt(sesionDef, "CAOC");
        if (funcrentaValidador.isBConjunta(sesionDef)) {

            // Aqui entramos en el caso de que sea conjunta
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.UnidadFamiliar);

            CAN13 = 0;

            BIGRALH = obtenerValorPartidaDob(sesionDef, "BIGRALH");

            // The joint threshold is 30000 instead of 20000, applied to the sum of both amounts.
            // For example, BIGRALH 25000 with a sum of 3000 (over 2500) gives 450.00.
            if ((IMPCAN13DEC + IMPCAN13CONYUGE > (0.1) * BIGRALH) && BIGRALH <= 30000) {
                CAN13 = limitarS(redondea((0.15) * (IMPCAN13DEC + IMPCAN13CONYUGE), (2)), 500);
            } // (0.1)*&BIGRALH)&(&BIGRALH<=30000

            DEDCAN13X5 = obtenerValorPartidaDob(sesionDef, "CINTAUT")
                    - obtenerValorPartidaDob(sesionDef, "CAN1")
                    - obtenerValorPartidaDob(sesionDef, "CAN2")
                    - obtenerValorPartidaDob(sesionDef, "CAN3")
                    - obtenerValorPartidaDob(sesionDef, "CAN4")
                    - obtenerValorPartidaDob(sesionDef, "CAN5")
                    - obtenerValorPartidaDob(sesionDef, "CAN6")
                    - obtenerValorPartidaDob(sesionDef, "CAN7")
                    - obtenerValorPartidaDob(sesionDef, "CAN8")
                    - obtenerValorPartidaDob(sesionDef, "CAN9")
                    - obtenerValorPartidaDob(sesionDef, "CAN10")
                    - obtenerValorPartidaDob(sesionDef, "CAN11")
                    - obtenerValorPartidaDob(sesionDef, "CAN12");

            CAN13 = redondea(limitarS(CAN13, DEDCAN13X5), 2);

            double IMPCAN13SUMA = 0;
            String NIF13SUM = "";
            String NONIF13SUM = "";
            String RCCAN13SUM;
            String RCNO13SUM;

            // Choosing whose data goes on the joint return: if both have a NIF, take the one with
            // the larger amount, with a tie going to the declarant. If neither has one, take the
            // declarant's NONIF when it is not empty, otherwise the spouse's. If only one has a
            // NIF, take that one. Whichever of NIF13SUM and NONIF13SUM is not chosen stays empty.
            if (CAN13 > 0) {
                IMPCAN13SUMA = IMPCAN13DEC + IMPCAN13CONYUGE;
                if (!NIFCAN13DEC.equalsIgnoreCase("") && !NIFCAN13CONYUGE.equalsIgnoreCase("")) {
                    // Los dos tienen NIF: se toman los datos del que tenga mayor importe
                    if (IMPCAN13DEC >= IMPCAN13CONYUGE) {
                        NIF13SUM = NIFCAN13DEC;
                        RCCAN13SUM = RCCAN13DEC;
                        RCNO13SUM = RCNOCAN13DEC;
                    } else {
                        NIF13SUM = NIFCAN13CONYUGE;
                        RCCAN13SUM = RCCAN13CONYUGE;
                        RCNO13SUM = RCNO13CONYUGE;
                    }
                } else if (NIFCAN13DEC.equalsIgnoreCase("") && NIFCAN13CONYUGE.equalsIgnoreCase("")) {
                    // Ninguno tiene NIF: se toman los datos NONIF
                    if (!NONIFCAN13DEC.equalsIgnoreCase("")) {
                        NONIF13SUM = NONIFCAN13DEC;
                        RCCAN13SUM = RCCAN13DEC;
                        RCNO13SUM = RCNOCAN13DEC;
                    } else {
                        NONIF13SUM = NONIFCAN13CONYUGE;
                        RCCAN13SUM = RCCAN13CONYUGE;
                        RCNO13SUM = RCNO13CONYUGE;
                    }
                } else {
                    // Solo uno tiene NIF: se toman sus datos
                    if (!NIFCAN13DEC.equalsIgnoreCase("")) {
                        NIF13SUM = NIFCAN13DEC;
                        RCCAN13SUM = RCCAN13DEC;
                        RCNO13SUM = RCNOCAN13DEC;
                    } else {
                        NIF13SUM = NIFCAN13CONYUGE;
                        RCCAN13SUM = RCCAN13CONYUGE;
                        RCNO13SUM = RCNO13CONYUGE;
                    }
                }
            } else {
                RCCAN13SUM = "";
                RCNO13SUM = "";
            }

            escribirAutonomicaConNIFYNONIF(sesionDef, caoc7, 5, "CAN13", CAN13, "NIFCAN", NIF13SUM, "NONIFCAN", NONIF13SUM);

            // Unlike phase 1, this runs whenever caoc7 == 5, even if CAN13 is 0. In that case
            // CANON gets String.valueOf(0.0), which is "0.0", and the references get empty
            // strings.
            if (caoc7 == 5) {
                // escribo los datos en las partidas de la unidad familiar
                sesionDef.getOperaciones().establecerPartida("CANON", String.valueOf(IMPCAN13SUMA));
                sesionDef.getOperaciones().establecerPartida("RCCAN", RCCAN13SUM);
                sesionDef.getOperaciones().establecerPartida("RCNO", RCNO13SUM);
            } // caoc7==5

            // Despues hago los calculos totales
            calculosTotalesCanarias(sesionDef);
            calculosTotalesAutonomicas(sesionDef);

        } // conjunta

        // Después de recorrerse todas las declaraciones vuelvo a la que me hallo calculando
        ISesion sesionACalcular = funcrentaValidador.irDeclaracion(sesionDef, currentDecl);
        // With false, as when called from canariasCAN12, the caller finishes the chain. With true,
        // this method runs CAN15, CAN16 and terminarCalculos itself.
        if (tieneECompl) {
            canariasCAN15(sesionACalcular, false);
            canariasCAN16(sesionACalcular, false);
            terminarCalculos(sesionACalcular, currentDecl, caoc7, 5);
            //volver a la declaracion original
            funcrentaValidador.irDeclaracion(sesionACalcular, currentDecl);
        }
        return "true";
    } // CANARIAS CAN13


    /**
     * CANARIAS
     * Autonomica-Cálculo casilla CAN15
     */
    public String canariasCAN15(ISesion sesion, Boolean tieneECompl)
            throws ExceptionMotor, NumberFormatException {
        Declarantes currentDecl = null;

        // Obtenemos la declaracion en curso
        // ******************************************************************************
        currentDecl = funcrentaValidador.cualDeclaracion(sesion);

        // ******************************************************************************
        // FASE 1: Hacer los calculos de la casilla CAN15 en la declaracion en curso
        // ******************************************************************************

        ISesion sesionDef = funcrentaValidador.irDeclaracion(sesion, currentDecl);

        int caoc15 = calculaCCAADec(sesionDef, currentDecl);

        double CAN15 = 0;


        // TPDIN here is the sum of five partidas, not just the TPDIN partida.
        double TPDIN = obtenerValorPartidaDob(sesionDef, "TPDIN")
                + obtenerValorPartidaDob(sesionDef, "TPESP")
                + obtenerValorPartidaDob(sesionDef, "TPPP")
                + obtenerValorPartidaDob(sesionDef, "TPPRIMA")
                + obtenerValorPartidaDob(sesionDef, "TPPPD");

        // General base plus savings base minus TPTOTAL, which is the income compared against 1600.
        double BIGRALH = obtenerValorPartidaDob(sesionDef, "BIGRALH")
                + obtenerValorPartidaDob(sesionDef, "BIAHOH")
                - obtenerValorPartidaDob(sesionDef, "TPTOTAL");

        String DECCAN15 = sesionDef.getOperaciones().obtenerPartidaString("DECCAN15");

        // The flag is compared as text against "true", ignoring case.
        if (DECCAN15.equalsIgnoreCase("true")) {
            // The 100 is granted only when 11200 < TPDIN <= 22000 and the other base is <= 1600.
            // For example, TPDIN 15000 with base 1000 gives 100, while TPDIN 11200 exactly gives
            // 0. The single & evaluates both sides but gives the same result as &&.
            if ((TPDIN) <= 22000 && (TPDIN) > 11200 & (BIGRALH) <= 1600) {
                CAN15 = 100;
            }
        }

        // This is the quota left after CAN1 to CAN13, so CAN13 must already be written when this
        // runs.
        double DEDCAN15X5 = obtenerValorPartidaDob(sesionDef, "CINTAUT")
                - obtenerValorPartidaDob(sesionDef, "CAN1")
                - obtenerValorPartidaDob(sesionDef, "CAN2")
                - obtenerValorPartidaDob(sesionDef, "CAN3")
                - obtenerValorPartidaDob(sesionDef, "CAN4")
                - obtenerValorPartidaDob(sesionDef, "CAN5")
                - obtenerValorPartidaDob(sesionDef, "CAN6")
                - obtenerValorPartidaDob(sesionDef, "CAN7")
                - obtenerValorPartidaDob(sesionDef, "CAN8")
                - obtenerValorPartidaDob(sesionDef, "CAN9")
                - obtenerValorPartidaDob(sesionDef, "CAN10")
                - obtenerValorPartidaDob(sesionDef, "CAN11")
                - obtenerValorPartidaDob(sesionDef, "CAN12")
                - obtenerValorPartidaDob(sesionDef, "CAN13");

        //Y la cantidad no superará lo que quede de cuota tras las casillas
        //CAN1,CAN2,CAN3,CAN4,CAN5,CAN6,CAN7,CAN8,CAN9,CAN10,CAN11,CAN12 y CAN13.
        CAN15 = redondea(limitarS(CAN15, DEDCAN15X5), 2);


        escribirAutonomica(sesionDef, caoc15, 5, "CAN15", CAN15);

        // Despues hago los calculos totales
        // ******************************************************************************
        calculosTotalesCanarias(sesionDef);
        calculosTotalesAutonomicas(sesionDef);


        // ******************************************************************************
        // FASE 2: Leer la partida DECCAN15 del declarante, del cónyuge y de los descendientes
        // ******************************************************************************

        sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Declarante);

        // Phase 2 always starts from the declarant, whatever the current declaration is.
        String DECCAN15_DEC = sesionDef.getOperaciones().obtenerPartidaString("DECCAN15");
        String DECCAN15CON = "";
        // The array is sized from the count in the declarant's declaration. Entries stay null for
        // descendants where isBHijos is false.
        String[] DECCAN15HIJOS = new String[(int) sesionDef.getOperaciones().recordCount("DESCENDIENTESRENTAS")];


        if ((funcrentaValidador.isBConyuge(sesionDef))) {
            //Aqui ir al cónyuge y leer variables
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Conyuge);
            DECCAN15CON = sesionDef.getOperaciones().obtenerPartidaString("DECCAN15");
        } // conyuge


        // The limit is re-read from sesionDef, which moves to a different descendant on each pass.
        // contador runs from 1, so the array slot is contador - 1.
        for (int contador = 1; contador <= sesionDef.getOperaciones().recordCount("DESCENDIENTESRENTAS"); contador++) {
            if (funcrentaValidador.isBHijos(sesionDef, contador)) {
                // La declaracion de cada descendiente esta en la posicion 20 + contador * 10
                sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.parseInt(20 + contador * 10));
                DECCAN15HIJOS[contador - 1] = sesionDef.getOperaciones().obtenerPartidaString("DECCAN15");
            }
        }

        // Reset so the joint amount does not include the value computed in phase 1 for the current
        // declaration.
        CAN15 = 0;

        // CAOC is read from whichever declaration the spouse and descendant visits left sesionDef
        // on.
        caoc15 = obtenerValorPartidaInt(sesionDef, "CAOC");
        if (funcrentaValidador.isBConjunta(sesionDef)) {

            // Aqui entramos en el caso de que sea conjunta
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.UnidadFamiliar);

            TPDIN = obtenerValorPartidaDob(sesionDef, "TPDIN")
                    + obtenerValorPartidaDob(sesionDef, "TPESP")
                    + obtenerValorPartidaDob(sesionDef, "TPPP")
                    + obtenerValorPartidaDob(sesionDef, "TPPRIMA")
                    + obtenerValorPartidaDob(sesionDef, "TPPPD");

            BIGRALH = obtenerValorPartidaDob(sesionDef, "BIGRALH")
                    + obtenerValorPartidaDob(sesionDef, "BIAHOH")
                    - obtenerValorPartidaDob(sesionDef, "TPTOTAL");

            // This is the same band as in phase 1, applied to the unit's totals. Each member's
            // DECCAN15 then adds its own devuelveCAN15 amount, so the joint box can exceed the
            // individual 100.
            if ((TPDIN) <= 22000 & (TPDIN) > 11200 & BIGRALH <= 1600) {
                CAN15 = CAN15 + devuelveCAN15(DECCAN15_DEC) + devuelveCAN15(DECCAN15CON);
                // The count is read again, this time in the unit's declaration. The loop relies on
                // it not exceeding the array length taken from the declarant, or the index goes
                // out of bounds.
                for (int contador = 1; contador <= sesionDef.getOperaciones().recordCount("DESCENDIENTESRENTAS"); contador++) {
                    CAN15 += devuelveCAN15(DECCAN15HIJOS[contador - 1]);
                }
            }

            DEDCAN15X5 = obtenerValorPartidaDob(sesionDef, "CINTAUT")
                    - obtenerValorPartidaDob(sesionDef, "CAN1")
                    - obtenerValorPartidaDob(sesionDef, "CAN2")
                    - obtenerValorPartidaDob(sesionDef, "CAN3")
                    - obtenerValorPartidaDob(sesionDef, "CAN4")
                    - obtenerValorPartidaDob(sesionDef, "CAN5")
                    - obtenerValorPartidaDob(sesionDef, "CAN6")
                    - obtenerValorPartidaDob(sesionDef, "CAN7")
                    - obtenerValorPartidaDob(sesionDef, "CAN8")
                    - obtenerValorPartidaDob(sesionDef, "CAN9")
                    - obtenerValorPartidaDob(sesionDef, "CAN10")
                    - obtenerValorPartidaDob(sesionDef, "CAN11")
                    - obtenerValorPartidaDob(sesionDef, "CAN12")
                    - obtenerValorPartidaDob(sesionDef, "CAN13");

            CAN15 = redondea(limitarS(CAN15, DEDCAN15X5), 2);

            escribirAutonomica(sesionDef, caoc15, 5, "CAN15", CAN15);

            // Despues hago los calculos totales
            // ******************************************************************************
            calculosTotalesCanarias(sesionDef);
            calculosTotalesAutonomicas(sesionDef);


        } // En caso de que sea conjunta

        //Despues de recorrerse las declaraciones vuelvo a la que me
        // hallo calculando
        ISesion sesionACalcular = funcrentaValidador.irDeclaracion(sesionDef, currentDecl);

        // CAN16 applies only to the declarant or the spouse. terminarCalculosConHijos runs for any
        // current declaration, descendants included.
        if (tieneECompl) {
            if (currentDecl.equals(Declarantes.Declarante) || currentDecl.equals(Declarantes.Conyuge)) {
                canariasCAN16(sesionACalcular, false);
            }
            terminarCalculosConHijos(sesionACalcular, currentDecl, tieneECompl, caoc15, 5);

            //volver a la declaracion original
            funcrentaValidador.irDeclaracion(sesionACalcular, currentDecl);
        }
        return "true";
    } // CANARIAS CAN15

}
