package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP2 extends CalculosRenta {

    /** Numero de hijos **/
    private int ind;

    /**
     * These arrays are indexed with y < ind, so ind must not exceed Constantes.getChijos().
     */
    private String sVincu[] = new String[Constantes.getChijos()];
    private String sFALLH[] = new String[Constantes.getChijos()];
    private String sOTRS[] = new String[Constantes.getChijos()]; //sOTRS-> Otras circunstancias
    private String sRSUP[] = new String[Constantes.getChijos()];
    private String sDECOM[] = new String[Constantes.getChijos()];
    private int anyoNac[] = new int[Constantes.getChijos()];
    private int anyoAdop[] = new int[Constantes.getChijos()];

    /**
     * Deducción Castilla y León - casilla CL13
     */
    public String castillaLeonCL13(ISesion iSesion, Boolean rentaDiferida) throws ExceptionMotor, NumberFormatException {

        ISesion sesionAux = null;

        Declarantes declSesionInicial = funcrentaValidador.cualDeclaracion(iSesion);

        ISesion irDeclarante = funcrentaValidador.irDeclaracion(iSesion, Declarantes.Declarante);
        /* Se recupera la comunidad autónoma del declarante */
        int CCAA = calculaCCAADec(irDeclarante, Declarantes.Declarante);

        // This runs before the loop, which reads ind and the per-child arrays.
        calculosPreviosCastilla(irDeclarante);

        double CL13 = 0;

        int numMinDeduc = 0;

        //Hijos nacidos o adoptados en 2014 que cuentan para la deducción
        for (int y = 0; y < ind; y++) {

            boolean condas_Den = false;
            boolean condas_Dis = false;

            int anyoDeNac = anyoNac[y];
            int anyoDeAdo = anyoAdop[y];
            int discapacidadEdad = 0;
            // A null or empty value counts as 0. A non-numeric value throws NumberFormatException,
            // which this method declares. A value of 1 excludes the child.
            if (sOTRS[y] != null && !sOTRS[y].equals("")) {
                discapacidadEdad = Integer.parseInt(sOTRS[y]);
            }

            // The two flags differ only in sFALLH being "false" or "true", ignoring case. Any
            // other sFALLH value leaves both flags false, so the child is not counted.
            if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("false")) {
                condas_Den = true;
            }

            if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("true")) {
                condas_Dis = true;
            }

            if ((condas_Den || condas_Dis)) {
                // Only relationship codes A, B or D count for the declarant, and only when both
                // sRSUP and sDECOM are "false".
                if ((sVincu[y].equalsIgnoreCase("A")) || (sVincu[y].equalsIgnoreCase("B")) || (sVincu[y].equalsIgnoreCase("D"))) {
                    if (sRSUP[y].equalsIgnoreCase("false") && sDECOM[y].equalsIgnoreCase("false")) {
                        ++numMinDeduc;
                    }
                }
            }
        }

        /* obtenemos la casilla 12 */
        double CL12 = obtenerValorPartidaDob(irDeclarante, "CL12");
        //comprobar limite rendimientos
        double BIGRALH = obtenerValorPartidaDob(irDeclarante, "BIGRALH");
        double BIAHOH = obtenerValorPartidaDob(irDeclarante, "BIAHOH");
        double MPERFA = obtenerValorPartidaDob(irDeclarante, "MPERFA");

        double deduccionHijo = 0, differentialDeduc = 0, initialDeduc = 0, aux = 0, importeCL12FAM = obtenerValorPartidaDob(irDeclarante, "IMPCL12");

        // The base applies only in region 8 with at least two qualifying children. For example,
        // CL12 1000 and IMPCL12 400 give 600, while IMPCL12 1200 gives 0 after the floor.
        if ((CCAA == 8 && numMinDeduc > 1)) {
            aux = limitarI(CL12 - importeCL12FAM, 0);
        }

        irDeclarante.getOperaciones().establecerPartida("DH12CL13", aux);

        double DH11 = 0, DPM11 = 0;
        // A zero aux also zeroes DH11CL13 and DPM11CL13 in the session, and the local DH11 and
        // DPM11 stay 0.
        if (aux > 0) { //Si es mayor de 0 quiere decir que tiene derecho a deducción por hijo
            DH11 = obtenerValorPartidaDob(irDeclarante, "DH11CL13");
            DPM11 = obtenerValorPartidaDob(irDeclarante, "DPM11CL13");
        } else { //Si no tiene derecho a deducción se debe meter un 0 también para los otros campos de pantalla
            irDeclarante.getOperaciones().establecerPartida("DH11CL13", 0);
            irDeclarante.getOperaciones().establecerPartida("DPM11CL13", 0);
        }

        double NUMPMCL13 = obtenerValorPartidaDob(irDeclarante, "NUMPMCL13");
        double DH12B = obtenerValorPartidaDob(irDeclarante, "DH12BCL13");
        double DH11B = obtenerValorPartidaDob(irDeclarante, "DH11BCL13");
        double DPM11B = obtenerValorPartidaDob(irDeclarante, "DPM11BCL13");
        // The individual income limit is 18900 on the sum rounded to 2 decimals. The joint limit
        // at line 250 is 31500.
        if ((CCAA == 8) && (redondea((BIGRALH + BIAHOH - MPERFA), 2) <= 18900)) {
            // The full amount applies with DH11 > 0 or more than two children. Otherwise half is
            // taken, rounded. For example, aux 600, DH11 0 and DPM11 100 give 0.5 * 500 = 250.
            if (DH11 > 0 || numMinDeduc > 2) {
                deduccionHijo = aux + DH11 - DPM11;
            } else {
                deduccionHijo = redondea(0.5 * (aux + DH11 - DPM11), 2);
            }
            // The (B) part is added in full only when NUMPMCL13 > 2, and halved and rounded
            // otherwise.
            if (NUMPMCL13 > 2) {
                deduccionHijo += (DH12B + DH11B - DPM11B); //(B)
            } else {
                deduccionHijo += redondea(0.5 * (DH12B + DH11B - DPM11B), 2); //(B)
            }
            // The floor at 0 is applied after both parts, so a negative (B) part can cancel the
            // first part.
            deduccionHijo = limitarI(deduccionHijo, 0);
        }

        CL13 = deduccionHijo;
        /* Deducción Castilla y León - Casilla 13 */
        escribirAutonomica(irDeclarante, CCAA, 8, "CL13", CL13);

        /* Deducción Castilla y León - TOTAL [ 14 ] */
        calculosTotalesCastillaLeon(irDeclarante);
        // Totals are recomputed after CL13 is written, so they include it.
        calculosTotalesAutonomicas(irDeclarante);

        /* Conyuge ==================================================================================================================================================================================== */

        double DH11_Conyuge = 0, DPM11_Conyuge = 0;
        double DH12B_Conyuge = 0, DH11B_Conyuge = 0, DPM11B_Conyuge = 0, importeCL12FAM_Conyuge = 0;

        //sesión actual: la del conyuge si lo hay, si no la del declarante
        sesionAux = irDeclarante;

        if (funcrentaValidador.isBConyuge(irDeclarante)) {

            sesionAux = funcrentaValidador.irDeclaracion(irDeclarante, Declarantes.Conyuge);
            double deducCL13_Conyuge = 0;
            /* Se recupera la comunidad autónoma del conyuge */
            int CCAA_CONYUGE = calculaCCAADec(sesionAux, Declarantes.Conyuge);

            int numMinDeducCony = 0;

            for (int y = 0; y < ind; y++) {
                boolean condas_Dis = false;
                boolean condas_Den = false;
                int anyoDeNac = anyoNac[y];
                int anyoDeAdo = anyoAdop[y];
                int discapacidadEdad = 0;
                if (sOTRS[y] != null && !sOTRS[y].equals("")) {
                    discapacidadEdad = Integer.parseInt(sOTRS[y]);
                }
                if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("false")) {
                    condas_Den = true;
                }

                if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("true")) {
                    condas_Dis = true;
                }

                if ((condas_Den || condas_Dis)) {
                    // The spouse counts relationship codes A, C or E, while the declarant counts
                    // A, B or D.
                    if ((sVincu[y].equalsIgnoreCase("A")) || (sVincu[y].equalsIgnoreCase("C")) || (sVincu[y].equalsIgnoreCase("E"))) {
                        if (sRSUP[y].equalsIgnoreCase("false") && sDECOM[y].equalsIgnoreCase("false")) {
                            numMinDeducCony = numMinDeducCony + 1;
                        }
                    }
                }
            }

            /* obtenemos la casilla 12 */
            CL12 = obtenerValorPartidaDob(sesionAux, "CL12");
            //comprobar limite rendimientos
            BIGRALH = obtenerValorPartidaDob(sesionAux, "BIGRALH");
            BIAHOH = obtenerValorPartidaDob(sesionAux, "BIAHOH");
            MPERFA = obtenerValorPartidaDob(sesionAux, "MPERFA");

            deduccionHijo = 0;
            aux = 0;
            importeCL12FAM_Conyuge = obtenerValorPartidaDob(sesionAux, "IMPCL12");
            if ((CCAA_CONYUGE == 8 && numMinDeducCony > 1)) {
                aux = limitarI(CL12 - importeCL12FAM_Conyuge, 0);
            }

            // Unlike the declarant block, DH11CL13 and DPM11CL13 are read here even when aux is 0,
            // and they are not reset.
            sesionAux.getOperaciones().establecerPartida("DH12CL13", aux);

            DH11_Conyuge = obtenerValorPartidaDob(sesionAux, "DH11CL13");
            DPM11_Conyuge = obtenerValorPartidaDob(sesionAux, "DPM11CL13");

            // NUMPMCL13 is overwritten with the spouse's value here, so the joint block at line
            // 260 uses the spouse's count when there is a spouse and the declarant's count
            // otherwise.
            NUMPMCL13 = obtenerValorPartidaDob(sesionAux, "NUMPMCL13");
            DH12B_Conyuge = obtenerValorPartidaDob(sesionAux, "DH12BCL13");
            DH11B_Conyuge = obtenerValorPartidaDob(sesionAux, "DH11BCL13");
            DPM11B_Conyuge = obtenerValorPartidaDob(sesionAux, "DPM11BCL13");
            if ((CCAA_CONYUGE == 8) && (redondea((BIGRALH + BIAHOH - MPERFA), 2) <= 18900)) {
                if (DH11_Conyuge > 0 || numMinDeducCony > 2) {
                    deduccionHijo = aux + DH11_Conyuge - DPM11_Conyuge;
                } else {
                    deduccionHijo = redondea(0.5 * (aux + DH11_Conyuge - DPM11_Conyuge), 2);
                }
                if (NUMPMCL13 > 2) {
                    deduccionHijo += (DH12B_Conyuge + DH11B_Conyuge - DPM11B_Conyuge); //(B)
                } else {
                    deduccionHijo += redondea(0.5 * (DH12B_Conyuge + DH11B_Conyuge - DPM11B_Conyuge), 2); //(B)
                }
                deduccionHijo = limitarI(deduccionHijo, 0);
            }

            deducCL13_Conyuge = deduccionHijo;
            /*
             * Deducción Castilla y León - Casilla 13 conyuge
             */
            escribirAutonomica(sesionAux, CCAA_CONYUGE, 8, "CL13", deducCL13_Conyuge);
            /*
             * Deducción Castilla y León - TOTAL [ 14 ] CONYUGE
             */
            calculosTotalesCastillaLeon(sesionAux);
            calculosTotalesAutonomicas(sesionAux);
        }

        /* Unidad ==================================================================================================================================================================================== */
        int caotoc = obtenerValorPartidaInt(sesionAux, "CAOC");
        double deducCL13_Unidad = 0;

        if (funcrentaValidador.isBConjunta(sesionAux)) {
            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);

            int numMinDeducCony = 0;
            for (int y = 0; y < ind; y++) {
                boolean condas_Dis = false;
                boolean condas_Den = false;
                int anyoDeNac = anyoNac[y];
                int anyoDeAdo = anyoAdop[y];
                int discapacidadEdad = 0;
                if (sOTRS[y] != null && !sOTRS[y].equals("")) {
                    discapacidadEdad = Integer.parseInt(sOTRS[y]);
                }
                if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("false")) {
                    condas_Den = true;
                }

                if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("true")) {
                    condas_Dis = true;
                }

                if ((condas_Den || condas_Dis)) {
                    // The joint count ignores the relationship code and sDECOM. Only sRSUP is
                    // checked.
                    if (sRSUP[y].equalsIgnoreCase("false")) {
                        numMinDeducCony = numMinDeducCony + 1;
                    }
                }
            }

            /* obtenemos la casilla 12 */
            CL12 = obtenerValorPartidaDob(sesionAux, "CL12");
            //comprobar limite rendimientos
            BIGRALH = obtenerValorPartidaDob(sesionAux, "BIGRALH");
            BIAHOH = obtenerValorPartidaDob(sesionAux, "BIAHOH");
            MPERFA = obtenerValorPartidaDob(sesionAux, "MPERFA");
            deduccionHijo = 0;
            if ((caotoc == 8) && (redondea((BIGRALH + BIAHOH - MPERFA), 2) <= 31500)) {
                if (numMinDeducCony > 1) {
                    // The joint base subtracts both IMPCL12 amounts. importeCL12FAM_Conyuge stays
                    // 0 when there is no spouse. This block reuses DH11, DPM11 and the B values
                    // from both earlier blocks, so it must run after them.
                    deduccionHijo = limitarI(CL12 - importeCL12FAM - importeCL12FAM_Conyuge, 0);
                }
                // DH11 and DPM11 are 0 here whenever the declarant's aux was 0, because of the
                // reset at lines 89-90.
                if (((DH11 + DH11_Conyuge) > 0) || numMinDeducCony > 2) { //se cumple primera condición
                    deduccionHijo = deduccionHijo + (DH11 - DPM11) + (DH11_Conyuge - DPM11_Conyuge);
                } else { //se cumple la segunda condición
                    deduccionHijo = redondea(0.5 * (deduccionHijo + (DH11 - DPM11) + (DH11_Conyuge - DPM11_Conyuge)), 2);
                }

                if (NUMPMCL13 > 2) {
                    deduccionHijo += DH12B + DH11B - DPM11B + DH12B_Conyuge + DH11B_Conyuge - DPM11B_Conyuge; //(B)
                } else {
                    deduccionHijo += redondea(0.5 * (DH12B + DH11B - DPM11B + DH12B_Conyuge + DH11B_Conyuge - DPM11B_Conyuge), 2); //(B)
                }
                deducCL13_Unidad = limitarI(deduccionHijo, 0);
            }
            /* Deducción Castilla y León - Casilla 13 unidad familiar */
            escribirAutonomica(sesionAux, caotoc, 8, "CL13", deducCL13_Unidad);
            /*
             * Totales de la unidad familiar
             */
            calculosTotalesCanarias(sesionAux);
            calculosTotalesAutonomicas(sesionAux);
        }

        /*
         * se vuelve a la sesion inicial
         */
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declSesionInicial);

        /*
         * Rentas Diferidas Castilla y León
         */
        if (rentaDiferida) {

            castillaLeonCLRDA(sesionAux, rentaDiferida);
            terminarCalculos(sesionAux, declSesionInicial, caotoc, 8);

            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declSesionInicial); //se vuelve a la sesion inicial

        }

        // The method always returns "true". Failures surface only as exceptions.
        return ("true");
    }



    /**
     * Deducción Castilla y León - casilla CL13B
     */
    public String castillaLeonCL13B(ISesion iSesion, Boolean rentaDiferida)
            throws ExceptionMotor, NumberFormatException {

        ISesion sesionAux = null;

        double CL13B = 0;
        double CL13B_Unidad = 0;

        Declarantes declSesionInicial = funcrentaValidador.cualDeclaracion(iSesion);

        // Unlike castillaLeonCL13, this goes to the entry session, which may be the spouse's.
        ISesion irDeclarante = funcrentaValidador.irDeclaracion(iSesion, declSesionInicial);

        int CCAA = calculaCCAADec(irDeclarante, declSesionInicial);

        //obtenemos las casillas DEC1 a DEC6
        String DEC1 = irDeclarante.getOperaciones().obtenerPartidaString("DEC1CL13B");
        String DEC2 = irDeclarante.getOperaciones().obtenerPartidaString("DEC2CL13B");
        String DEC3 = irDeclarante.getOperaciones().obtenerPartidaString("DEC3CL13B");
        String DEC4 = irDeclarante.getOperaciones().obtenerPartidaString("DEC4CL13B");
        String DEC5 = irDeclarante.getOperaciones().obtenerPartidaString("DEC5CL13B");
        String DEC6 = irDeclarante.getOperaciones().obtenerPartidaString("DEC6CL13B");

        double BIGRALH = obtenerValorPartidaDob(irDeclarante, "BIGRALH");
        double BIAHOH = obtenerValorPartidaDob(irDeclarante, "BIAHOH");
        double MPERFA = obtenerValorPartidaDob(irDeclarante, "MPERFA");

        double CANTIT1 = 1;
        double CANTIT2 = 1;
        double maxArit1 = 0;
        double maxArit2 = 0;

        // CANTIT1 and CANTIT2 are divisors of 1 or 2. For example, 901 / 2 = 450.5, doubled with
        // DEC6 gives 901, and 901 / 1 doubled gives 1802.
        double complemento = 901;
        // Nothing is computed unless DEC1 or DEC3 is true, so both amounts stay 0.
        if (DEC1.equalsIgnoreCase("true") || DEC3.equalsIgnoreCase("true")) {  //Si alguna casilla marcada
            if (DEC2.equalsIgnoreCase("true")) {
                CANTIT1 = 1;
            } else {
                CANTIT1 = 2;
            }
            if (DEC5.equalsIgnoreCase("true")) {
                CANTIT2 = 1;
            } else {
                CANTIT2 = 2;
            }

            if (DEC1.equalsIgnoreCase("true")) { //casilla 1
                if (DEC6.equalsIgnoreCase("true")) {
                    maxArit1 = 2 * (complemento / CANTIT1);
                    maxArit1 = redondea(maxArit1, 2);//por si tiene decimales
                } else {
                    maxArit1 = complemento / CANTIT1;
                    maxArit1 = redondea(maxArit1, 2);//por si tiene decimales
                }
            }

            if (DEC3.equalsIgnoreCase("true")) { //casilla 3
                if (DEC4.equalsIgnoreCase("true")) {
                    maxArit2 = 2 * (complemento / CANTIT2);
                    maxArit2 = redondea(maxArit2, 2);//por si tiene decimales
                } else {
                    maxArit2 = complemento / CANTIT2;
                    maxArit2 = redondea(maxArit2, 2);//por si tiene decimales
                }
            }

            // Here the income is compared without rounding, unlike the other limit checks.
            if (BIGRALH + BIAHOH - MPERFA <= 18900) {
                CL13B = maxArit1 + maxArit2;
            } else {
                CL13B = 0;
            }
        } else {
            CL13B = 0;
        }
        /* Deducción Castilla y León - Casilla 13B */
        escribirAutonomica(irDeclarante, CCAA, 8, "CL13B", CL13B);

        /* Totales */
        calculosTotalesCanarias(irDeclarante);
        calculosTotalesAutonomicas(irDeclarante);

        /* Conyuge ==================================================================================================================================================================================== */

        //obtener los datos del otro cónyuge y calcular la cuantía correspondiente.
        sesionAux = irDeclarante;
        int sesionAuxInt = 0;
        // This switches to the other member of the couple, whichever one the method was entered
        // with. sesionAuxInt records that such a session was found.
        if (declSesionInicial.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(irDeclarante)) {
            sesionAux = funcrentaValidador.irDeclaracion(irDeclarante, Declarantes.Conyuge);
            sesionAuxInt = 1;
        } else if (declSesionInicial.equals(Declarantes.Conyuge)) {
            sesionAux = funcrentaValidador.irDeclaracion(irDeclarante, Declarantes.Declarante);
            sesionAuxInt = 1;
        }

        // These stay "" when there is no other member, so every equalsIgnoreCase("true") below is
        // false.
        String DEC1_CONYUGE = "";
        String DEC2_CONYUGE = "";
        String DEC3_CONYUGE = "";
        String DEC4_CONYUGE = "";
        String DEC5_CONYUGE = "";
        String DEC6_CONYUGE = "";
        CANTIT1 = 1;
        CANTIT2 = 1;
        double maxArit1_Conyuge = 0;
        double maxArit2_Conyuge = 0;
        // The other member's amounts are never written to their own session. They only feed the
        // joint sum at line 456.
        if (sesionAuxInt != 0) {
            DEC1_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC1CL13B");
            DEC2_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC2CL13B");
            DEC3_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC3CL13B");
            DEC4_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC4CL13B");
            DEC5_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC5CL13B");
            DEC6_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC6CL13B");

            if (DEC2_CONYUGE.equalsIgnoreCase("true")) {
                CANTIT1 = 1;
            } else {
                CANTIT1 = 2;
            }

            if (DEC5_CONYUGE.equalsIgnoreCase("true")) {
                CANTIT2 = 1;
            } else {
                CANTIT2 = 2;
            }

            if (DEC1_CONYUGE.equalsIgnoreCase("true")) { //casilla 1
                if (DEC6_CONYUGE.equalsIgnoreCase("true")) {
                    maxArit1_Conyuge = 2 * (complemento / CANTIT1);
                    maxArit1_Conyuge = redondea(maxArit1_Conyuge, 2);//por si tiene decimales
                } else {
                    maxArit1_Conyuge = complemento / CANTIT1;
                    maxArit1_Conyuge = redondea(maxArit1_Conyuge, 2);//por si tiene decimales
                }
            }

            if (DEC3_CONYUGE.equalsIgnoreCase("true")) { //casilla 3
                if (DEC4_CONYUGE.equalsIgnoreCase("true")) {
                    maxArit2_Conyuge = 2 * (complemento / CANTIT2);
                    maxArit2_Conyuge = redondea(maxArit2_Conyuge, 2);//por si tiene decimales
                } else {
                    maxArit2_Conyuge = complemento / CANTIT2;
                    maxArit2_Conyuge = redondea(maxArit2_Conyuge, 2);//por si tiene decimales
                }
            }

        }

        /* Unidad =============================================================================================== */
        int caotoc = obtenerValorPartidaInt(sesionAux, "CAOC");

        if (funcrentaValidador.isBConjunta(sesionAux)) {
            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);

            BIGRALH = obtenerValorPartidaDob(sesionAux, "BIGRALH");
            BIAHOH = obtenerValorPartidaDob(sesionAux, "BIAHOH");
            MPERFA = obtenerValorPartidaDob(sesionAux, "MPERFA");
            if ((DEC1.equalsIgnoreCase("true") || DEC1_CONYUGE.equalsIgnoreCase("true") || DEC3.equalsIgnoreCase("true") || DEC3_CONYUGE.equalsIgnoreCase("true"))
                    && (redondea((BIGRALH + BIAHOH - MPERFA), 2) <= 31500)) {
                // maxArit1 and maxArit2 are set before the 18900 check at line 365, so the joint
                // sum includes them even when the individual CL13B was written as 0. The other
                // spouse has no individual income check at all.
                CL13B_Unidad = maxArit1 + maxArit2 + maxArit1_Conyuge + maxArit2_Conyuge;
            }

            /* Deducción Castilla y León - Casilla 13B unidad familiar */
            escribirAutonomica(sesionAux, caotoc, 8, "CL13B", CL13B_Unidad);
            /*
             * Totales de la unidad familiar
             */
            calculosTotalesCanarias(sesionAux);
            calculosTotalesAutonomicas(sesionAux);
        }

        /*
         * se vuelve a la sesion inicial
         */
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declSesionInicial);

        /*
         * Rentas Diferidas Castilla y León
         */
        if (rentaDiferida) {

            castillaLeonCLRDA(sesionAux, rentaDiferida);
            terminarCalculos(sesionAux, declSesionInicial, caotoc, 8);

            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declSesionInicial); //se vuelve a la sesion inicial

        }
        return ("true");
    }


}
