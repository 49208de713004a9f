package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Regional deduction calculations for Cantabria (CANT7) and Castilla-La Mancha (CM1EA). Each
 * calculation writes the quota for the current declaration and, under joint taxation, one for the
 * family unit.
 */
public final class CalculosAnxBP2 extends CalculosRenta {
    private String[] sMinus = new String[Constantes.getChijos()];
    private String[] sFALLH = new String[Constantes.getChijos()];
    private String[] sOTRS = new String[Constantes.getChijos()];
    private int[] anyoNac = new int[Constantes.getChijos()];
    /**
     * Number of entries in sMinus, sFALLH, sOTRS and anyoNac that cantabriaCANT7 examines. It must
     * not exceed Constantes.getChijos().
     */
    private int ind;

    private double dE1INGRESOD;
    private double dE1SUMAD;
    private double dE4AAD;
    private double dE4ACD;
    private double dE4AKD;
    private double dE5IID;
    private double dE5ABD;
    private boolean bExisteF1D;

    private double dE1INGRESOC;
    private double dE1SUMAC;
    private double dE4AAC;
    private double dE4ACC;
    private double dE4AKC;
    private double dE5IIC;
    private double dE5ABC;
    private boolean bExisteF1C;

    private double[] dE1INGRESOH;
    private double[] dE1SUMAH;
    private double[] dE4AAH;
    private double[] dE4ACH;
    private double[] dE4AKH;
    private double[] dE5IIH;
    private double[] dE5ABH;
    private boolean[] bExisteF1H;

    /**
     * Computes CANT7 for the current declaration, then for the family unit if taxation is joint.
     * Always returns to the starting declaration before returning.
     */
    public String cantabriaCANT7(ISesion sesion, Boolean deshacer) throws ExceptionMotor, NumberFormatException {
        /*Determinar Declaracion*/
        Declarantes cual = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);

        int iMinD = obtenerValorPartidaInt(sesion, "DPGMIN_D");
        int iMinC = obtenerValorPartidaInt(sesion, "DPGMIN_C");
        int iMinDecl = calculaMinDec(sesion, cual);
        int iReturCCAA = calculaCCAADec(sesion, cual);

        double dCuotaAutLiquida = 0;
        int iInd;
        double dCuota;
        double dImportaD1 = obtenerValorPartidaDob(sesion, "IMP1CANT7");
        double dImportaD2 = obtenerValorPartidaDob(sesion, "IMP2CANT7");
        double dTasaMinD1 = 500;
        double dTasaMinD2 = 200;

        // When iMinDecl is 3 the bounds rise from 500/200 to 600/300.
        if (iMinDecl == 3) {
            dTasaMinD1 = 600;
            dTasaMinD2 = 300;
        }

        // Example: IMP1CANT7 = 8000 and IMP2CANT7 = 3000 give 800.00 and 150.00. Each is passed to
        // limitarS with its own bound before the two are added.
        dCuotaAutLiquida = limitarS(redondea(dImportaD1 * 0.1, 2), dTasaMinD1) +
                           limitarS(redondea(dImportaD2 * 0.05, 2), dTasaMinD2);

        escribirAutonomica(sesion, iReturCCAA, 6, "CANT7", dCuotaAutLiquida);    //Escribir cuota liquida autonomica

        calculosTotalesCantabria(sesion);                                   //totales autonomicas
        calculosTotalesAutonomicas(sesion);

        // Moves to the other spouse, if there is one, so that spouse's IMP1CANT7/IMP2CANT7 can be
        // read.
        int iCambioDecl = 0;
        if (cual.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
            iCambioDecl = 1;
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
        } else if (cual.equals(Declarantes.Conyuge)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            iCambioDecl = 1;
        }


        double dImportaD1ProcesoC = 0;
        double dImportaD1ProcesoH = 0;
        double dImportaD2ProcesoC = 0;
        double dImportaD2ProcesoH = 0;

        // After this block the ProcesoH amounts always hold the Declarante's figures and the
        // ProcesoC amounts the Conyuge's. The else branch swaps them when the run started from the
        // Conyuge. With no spouse, C is 0 and H holds the current figures.
        if (iCambioDecl != 0) {
            dImportaD1ProcesoC = obtenerValorPartidaDob(sesion, "IMP1CANT7");
            dImportaD2ProcesoC = obtenerValorPartidaDob(sesion, "IMP2CANT7");
            if (cual.equals(Declarantes.Declarante)) {
                dImportaD1ProcesoH = dImportaD1;
                dImportaD2ProcesoH = dImportaD2;
            } else {
                dImportaD1ProcesoH = dImportaD1ProcesoC;
                dImportaD2ProcesoH = dImportaD2ProcesoC;
                dImportaD1ProcesoC = dImportaD1;
                dImportaD2ProcesoC = dImportaD2;
            }

        } else {
            dImportaD1ProcesoC = 0;
            dImportaD2ProcesoC = 0;
            dImportaD1ProcesoH = dImportaD1;
            dImportaD2ProcesoH = dImportaD2;
        }

        // Read from whichever declaration the session now points at, which is the other spouse's
        // after a switch.
        int iCAOC = obtenerValorPartidaInt(sesion, "CAOC");
        double dImportaD1Cabeza = 0;
        double dImportaD2Cabeza = 0;

        /*-- Tributacion Conjunta Suplemento --*/
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            calculosPreviosCantabria(sesion);
            dCuota = 0;
            int iTasaMinUF = 0;
            // Counts qualifying entries. A null or empty sMinus/sOTRS counts as 0, and non-numeric
            // text throws NumberFormatException. sFALLH[iInd] is read only when sMinus is 3 and
            // must then be non-null.
            for (iInd = 0; iInd < ind; iInd++) {
                int iMinusI = 0;
                if (sMinus[iInd] != null && !sMinus[iInd].equals("")) {
                    iMinusI = Integer.parseInt(sMinus[iInd]);
                }
                int iOTRSI = 0;
                if (sOTRS[iInd] != null && !sOTRS[iInd].equals("")) {
                    iOTRSI = Integer.parseInt(sOTRS[iInd]);
                }
                if (iMinusI == 3 && sFALLH[iInd].equalsIgnoreCase("false")) {
                    // Counts an entry if born after 1996 with OTRS other than 1, or if OTRS is 2
                    // or 4 regardless of year.
                    if ((anyoNac[iInd] > 1996 && iOTRSI != 1) || iOTRSI == 2 || iOTRSI == 4) {
                        dCuota++;
                    }
                }
            }
            int iMinDeclD = 0;
            if (iMinD == 3) {
                iMinDeclD = 1;
            }
            int iMinDeclC = 0;
            if (iMinC == 3) {
                iMinDeclC = 1;
            }
            // Example: both spouses with DPGMIN 3 plus one counted entry gives 700 + 300 = 1000.
            // The second bound is then 300 + 300 = 600.
            iTasaMinUF = 700 + 100 * (iMinDeclD + iMinDeclC + (int) dCuota);

            dImportaD1Cabeza = dImportaD1ProcesoH + dImportaD1ProcesoC;
            dImportaD2Cabeza = dImportaD2ProcesoH + dImportaD2ProcesoC;
            dCuotaAutLiquida = limitarS(redondea(dImportaD1Cabeza * 0.1, 2), iTasaMinUF) +
                               limitarS(redondea(dImportaD2Cabeza * 0.05, 2), 300 + 100 * (iMinDeclD + iMinDeclC + (int) dCuota));

            escribirAutonomica(sesion, iCAOC, 6, "CANT7", dCuotaAutLiquida);   //Escribir Cuota UF

            calculosTotalesCantabria(sesion);                                   //totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }

        // Returns to the starting declaration before any undo work, so the later steps run against
        // it.
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);
        // When undoing, recomputes CANT3 without its own undo step, then runs terminarCalculos
        // with CAOC and code 6.
        if (deshacer) {
            cantabriaCANT3(sesion, false);
            terminarCalculos(sesion, cual, iCAOC, 6);

            sesion = funcrentaValidador.irDeclaracion(sesion, cual);
        }

        return "true";
    }

    /**
     * Stores in DEDAUTCANT the sum of CANT1 to CANT7, including CANT3AA.
     */
    public String calculosTotalesCantabria(ISesion sesion) throws ExceptionMotor, NumberFormatException {
        /*Determinar Declaracion*/
        Declarantes cual = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);

        double dRetur = 0;

        dRetur = dRetur + obtenerValorPartidaDob(sesion, "CANT1") +
                 obtenerValorPartidaDob(sesion, "CANT2") + obtenerValorPartidaDob(sesion, "CANT3AA") +
                 obtenerValorPartidaDob(sesion, "CANT3") + obtenerValorPartidaDob(sesion, "CANT4") +
                 obtenerValorPartidaDob(sesion, "CANT5") + obtenerValorPartidaDob(sesion, "CANT6") +
                 obtenerValorPartidaDob(sesion, "CANT7");


        // The value is stored as "" + double, so it follows Double.toString. For example 1500
        // becomes "1500.0", and values of 10^7 or more use E notation.
        sesion.getOperaciones().establecerPartida("DEDAUTCANT", "" + dRetur);

        return "true";
    }

    /**
     * Computes CM1EA for the current declaration from the E1/E2/E3 registers and FREATRENTAS, then
     * for each person and for the family unit.
     */
    public String castillaLaManchaCM1EA(ISesion sesion, Boolean deshacer) throws ExceptionMotor, NumberFormatException {
        /*Determinar Declaracion*/
        Declarantes cual = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);

        int iReturCCAA = calculaCCAADec(sesion, cual);

        double dCuotaAutLiquida = 0;
        double dImporta = obtenerValorPartidaDob(sesion, "IMPCM1EA");
        double dPlazCierto = obtenerValorPartidaDob(sesion, "CINTAUT");
        double dPlazo1 = obtenerValorPartidaDob(sesion, "DED1A");
        double dPlazo2 = obtenerValorPartidaDob(sesion, "DED2A");
        double dPlazo3 = obtenerValorPartidaDob(sesion, "DED3A");
        double dPlazo4 = obtenerValorPartidaDob(sesion, "DED4A");
        double dPlazo5 = obtenerValorPartidaDob(sesion, "DED5A");
        double dPlazo6 = obtenerValorPartidaDob(sesion, "DED6A");
        double dPlazo7 = obtenerValorPartidaDob(sesion, "DED7A");
        double dPlazo8 = obtenerValorPartidaDob(sesion, "DED8A");
        double dPlazo9 = obtenerValorPartidaDob(sesion, "DED9A");

        long lActiva = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
        long lClave = sesion.getOperaciones().moveFirst("E1REGESTDIR");
        double dE1Ingreso = 0;
        long lCount = sesion.getOperaciones().recordCount("E1REGESTDIR");

        // Se recorre hasta que siguienteRegistro deja de avanzar
        long lAnterior = 0;
        // Stops once siguienteRegistro returns the key it was given. If moveFirst returns 0, the
        // body never runs and the total stays 0.
        while (lAnterior != lClave) {
            dE1Ingreso = dE1Ingreso + obtenerValorPartidaDob(sesion, "E1INGRESO") + obtenerValorPartidaDob(sesion, "E1SUMA");
            lAnterior = lClave;
            lClave = siguienteRegistro(sesion, lClave, lCount, "E1REGESTDIR");
        }
        double dE1Redondea = redondea(dE1Ingreso, 2);
        // Restores the active record so the cursor is unchanged for later reads of this register.
        sesion.getOperaciones().move("E1REGESTDIR", lActiva);

        lActiva = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
        lClave = sesion.getOperaciones().moveFirst("E2REGESTOBJ");
        double dE2Ingreso = 0;
        double dE3Ingreso = 0;
        double dE4Ingreso = 0;
        lCount = sesion.getOperaciones().recordCount("E2REGESTOBJ");

        lAnterior = 0;
        while (lAnterior != lClave) {
            dE2Ingreso = dE2Ingreso + obtenerValorPartidaDob(sesion, "E4AA");
            dE3Ingreso = dE3Ingreso + obtenerValorPartidaDob(sesion, "E4AC");
            dE4Ingreso = dE4Ingreso + obtenerValorPartidaDob(sesion, "E4AK");
            lAnterior = lClave;
            lClave = siguienteRegistro(sesion, lClave, lCount, "E2REGESTOBJ");
        }
        double dE2Redondea = redondea(dE2Ingreso, 2);
        double dE3Redondea = redondea(dE3Ingreso, 2);
        double dE4Redondea = redondea(dE4Ingreso, 2);
        sesion.getOperaciones().move("E2REGESTOBJ", lActiva);

        lActiva = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
        lClave = sesion.getOperaciones().moveFirst("E3REGESTAGR");
        double dE5Ingreso = 0;
        lCount = sesion.getOperaciones().recordCount("E3REGESTAGR");

        lAnterior = 0;
        while (lAnterior != lClave) {
            dE5Ingreso = dE5Ingreso + obtenerValorPartidaDob(sesion, "E5II") + obtenerValorPartidaDob(sesion, "E5AB");
            lAnterior = lClave;
            lClave = siguienteRegistro(sesion, lClave, lCount, "E3REGESTAGR");
        }
        double dE5Redondea = redondea(dE5Ingreso, 2);
        sesion.getOperaciones().move("E3REGESTAGR", lActiva);

        boolean bExisteF1 = false;
        lActiva = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
        lClave = sesion.getOperaciones().moveFirst("FREATRENTAS");
        lCount = sesion.getOperaciones().recordCount("FREATRENTAS");

        lAnterior = 0;
        // Stops at the first record with a nonzero F1EH. Line 266 still restores the cursor after
        // the break.
        while (lAnterior != lClave) {
            if (obtenerValorPartidaDob(sesion, "F1EH") != 0) {
                bExisteF1 = true;
                break;
            }
            lAnterior = lClave;
            lClave = siguienteRegistro(sesion, lClave, lCount, "FREATRENTAS");
        }
        sesion.getOperaciones().move("FREATRENTAS", lActiva);

        // The quota is zero only if the rounded totals sum to exactly 0 and no F1EH was found.
        if ((dE1Redondea + dE2Redondea + dE3Redondea + dE4Redondea + dE5Redondea) == 0 && !bExisteF1) {
            dCuotaAutLiquida = 0;
        } else {
            // Example: importe 500, CINTAUT 1000 and deductions DED1A to DED9A totalling 700 leave
            // 300. Because 500 exceeds 300, the 300 goes through limitarI with 0 instead of the
            // importe.
            if (dImporta > dPlazCierto - dPlazo1 - dPlazo2 - dPlazo3 - dPlazo4 - dPlazo5 - dPlazo6 - dPlazo7 - dPlazo8 - dPlazo9) {
                dCuotaAutLiquida = limitarI(dPlazCierto - dPlazo1 - dPlazo2 - dPlazo3 - dPlazo4 - dPlazo5 - dPlazo6 - dPlazo7 - dPlazo8 - dPlazo9, 0);
            } else {
                dCuotaAutLiquida = dImporta;
            }
        }
        escribirAutonomica(sesion, iReturCCAA, 7, "CM1EA", dCuotaAutLiquida);   //Escribir cuota liquida autonomica

        calculosTotalesCastillaLaMancha(sesion);                                   //totales autonomicas
        calculosTotalesAutonomicas(sesion);

        /*Obtener valores ActEco*/
        calcularValoresActEco(sesion);

        // Same as Declarantes.Declarante, reached through the instance.
        sesion = funcrentaValidador.irDeclaracion(sesion, cual.Declarante);

        double dCuotaAutLiquidaD = 0;
        double dCuotaAutLiquidaC = 0;

        /*-- Declarante --*/
        if (redondea(dE1INGRESOD + dE1SUMAD + dE4AAD + dE4ACD + dE4AKD + dE5IID + dE5ABD, 2) != 0 || bExisteF1D) {
            dCuotaAutLiquidaD = obtenerValorPartidaDob(sesion, "IMPCM1EA");
        } else {
            dCuotaAutLiquidaD = 0;
        }

        /*-- Conyuge --*/
        if (funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, cual.Conyuge);
            if (redondea(dE1INGRESOC + dE1SUMAC + dE4AAC + dE4ACC + dE4AKC + dE5IIC + dE5ABC, 2) != 0 || bExisteF1C) {
                dCuotaAutLiquidaC = obtenerValorPartidaDob(sesion, "IMPCM1EA");
            } else {
                dCuotaAutLiquidaC = 0;
            }
        }

        /*-- Hijos --*/
        int iNumeroHijos = (int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
        // Entries for which isBHijos is false stay 0.0. The per-child field arrays need at least
        // iNumeroHijos elements.
        double[] dCuotaAutLiquidaH = new double[iNumeroHijos];
        lActiva = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        for (int iH = 1; iH <= iNumeroHijos; iH++) {
            if (funcrentaValidador.isBHijos(sesion, iH)) {
                // Child iH maps to code 20 + 10·iH, so child 1 is 30 and child 2 is 40.
                Declarantes dInd = Declarantes.parseInt(20 + iH * 10);

                sesion = funcrentaValidador.irDeclaracion(sesion, dInd);
                sesion.getOperaciones().move("DESCENDIENTESRENTAS", iH);


                if (redondea(dE1INGRESOH[iH - 1] + dE1SUMAH[iH - 1] + dE4AAH[iH - 1] + dE4ACH[iH - 1] + dE4AKH[iH - 1] + dE5IIH[iH - 1] + dE5ABH[iH - 1], 2) != 0 || bExisteF1H[iH - 1]) {
                    dCuotaAutLiquidaH[iH - 1] = obtenerValorPartidaDob(sesion, "IMPCM1EA");
                } else {
                    dCuotaAutLiquidaH[iH - 1] = 0;
                }
            }
        }
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", lActiva);

        int iCAOC = obtenerValorPartidaInt(sesion, "CAOC");
        double dCuotaAutLiquidaUF;

        /*-- Tributacion Conjunta Cuota --*/
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

            // Sums the individual quotas, then caps the total against the family unit's own
            // CINTAUT and DED1A to DED9A. These are re-read because the session now points at the
            // family unit. A sum within the limit is written unchanged.
            dCuotaAutLiquidaUF = dCuotaAutLiquidaD + dCuotaAutLiquidaC;
            for (int iInd = 1; iInd <= iNumeroHijos; iInd++) {
                dCuotaAutLiquidaUF += dCuotaAutLiquidaH[iInd - 1];
            }

            dPlazCierto = obtenerValorPartidaDob(sesion, "CINTAUT");
            dPlazo1 = obtenerValorPartidaDob(sesion, "DED1A");
            dPlazo2 = obtenerValorPartidaDob(sesion, "DED2A");
            dPlazo3 = obtenerValorPartidaDob(sesion, "DED3A");
            dPlazo4 = obtenerValorPartidaDob(sesion, "DED4A");
            dPlazo5 = obtenerValorPartidaDob(sesion, "DED5A");
            dPlazo6 = obtenerValorPartidaDob(sesion, "DED6A");
            dPlazo7 = obtenerValorPartidaDob(sesion, "DED7A");
            dPlazo8 = obtenerValorPartidaDob(sesion, "DED8A");
            dPlazo9 = obtenerValorPartidaDob(sesion, "DED9A");

            if (dCuotaAutLiquidaUF > (dPlazCierto - dPlazo1 - dPlazo2 - dPlazo3 - dPlazo4 - dPlazo5 - dPlazo6 - dPlazo7 - dPlazo8 - dPlazo9)) {
                dCuotaAutLiquidaUF = limitarI(dPlazCierto - dPlazo1 - dPlazo2 - dPlazo3 - dPlazo4 - dPlazo5 - dPlazo6 - dPlazo7 - dPlazo8 - dPlazo9, 0);
            }
            escribirAutonomica(sesion, iCAOC, 7, "CM1EA", dCuotaAutLiquidaUF);  //Escribir Cuota UF

            calculosTotalesCastillaLaMancha(sesion);                                   //totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }

        // Returns to the starting declaration before undo and before returning.
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);
        if (deshacer) {
            terminarCalculos(sesion, cual, iCAOC, 7);

            sesion = funcrentaValidador.irDeclaracion(sesion, cual);
        }
        return "true";
    }

}
