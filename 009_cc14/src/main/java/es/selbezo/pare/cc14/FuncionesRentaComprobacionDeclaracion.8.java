package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * ********************************************************************
 * Clase que implementa el Validador del Modelo 100 dentro del paquete
 * es.selbezo.pare.cc14.
 *
 * (Realiza las validaciones y comprobaciones generales de declaraciones
 * del Impuesto de la Renta)
 *
 * ***********************************************************************
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    private CalculosRenta cr;
    private boolean bMULTIPLE = false;
    private boolean bPARTOMU = false;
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
    private int numTotalDeHijos = 0;
    private int numHijosMenoresDe4Anyos = 0;
    private boolean bPARTOM = false;
    FuncionesRentaValidador funcrentaValidador;

    /**
     * Warns about multiple-birth deductions for region codes "03", "17" and "10" only. Other
     * declarant kinds, or a region that comprobarCA rejects, return true with no warning.
     * bMULTIPLE and bPARTOMU are instance state, so they must already be set before this call, or
     * the checks see their defaults of false.
     */
    public boolean coherenciaPartosMultiples(ISesion sesion, Declarantes declarantes, String msgin, Declarantes ads) throws Exception {
        if (!(declarantes.equals(Declarantes.Declarante) || declarantes.equals(Declarantes.Conyuge) || declarantes.equals(Declarantes.UnidadFamiliar))) {
            return true;
        }
        if (!comprobarCA(sesion, declarantes, "03", "17", "10")) {
            return true;
        }
        // The region code is always read from the session's own declarant, not from the
        // declarantes argument, so one code governs the declarant, the spouse and the joint unit.
        String ccaa = funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))).trim();
        boolean es03 = ccaa.equals("03"), es17 = ccaa.equals("17"), es10 = ccaa.equals("10");
        boolean bStatus = true;

        // Double.parseDouble throws NumberFormatException on an empty or non-numeric value and
        // NullPointerException on null. The exception leaves the method without any warning being
        // added.
        double BLGRAL = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "BLGRAL"));
        double BLAHOJ = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "BLAHOJ"));
        double BIGRALH = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "BIGRALH"));
        double BIAHOH = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "BIAHOH"));
        double PA10 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "PA10"));
        double VA2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "VA2"));
        double E7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "E7"));
        double RENTA_MAXIMA = 0;
        double RENTA_MINIMA = 0;
        double dReserva1 = 0.00, dReserva2 = 0.00;

        // The income limits depend on ads, not on declarantes. A joint unit uses 40000 / 24000 and
        // any other kind uses 25000 / 19000.
        if (ads.equals(Declarantes.UnidadFamiliar)) {
            RENTA_MAXIMA = 40000;
            RENTA_MINIMA = 24000;
        } else {
            RENTA_MAXIMA = 25000;
            RENTA_MINIMA = 19000;
        }

        if (es03 || es17) {
            if (!bMULTIPLE && PA10 + VA2 > 0.00) {
                bStatus &= this.addErrorOWarning(sesion, "100R403", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
            }
            // For "03", a missing PA10 is flagged whatever the income. For "17", a missing VA2 is
            // flagged only when BLGRAL + BLAHOJ, rounded to 2 decimals, is at most RENTA_MAXIMA.
            // For example, 24999.996 rounds to 25000.00, which still passes the 25000 limit.
            if (bMULTIPLE && es03 && PA10 == 0.00) {
                bStatus &= this.addErrorOWarning(sesion, "100R404", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
            } else if (bMULTIPLE && es17 && VA2 == 0.00 && cr.redondea(BLGRAL + BLAHOJ, 2) <= RENTA_MAXIMA) {
                bStatus &= this.addErrorOWarning(sesion, "100R404", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
            }
        } else if (es10) {
            if (!bPARTOMU && E7 > 0.00) {
                bStatus &= this.addErrorOWarning(sesion, "100P369", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
            }
            // Only this branch compares against RENTA_MINIMA, and it uses the BIGRALH + BIAHOH
            // bases unrounded.
            if (es10 && E7 == 0.00 && bPARTOMU && BIGRALH + BIAHOH <= RENTA_MINIMA) {
                bStatus &= this.addErrorOWarning(sesion, "100P370", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
                // Clearing bPARTOMU means a later call on the same instance will not raise 100P370
                // again. It also makes the 100P369 check, which needs !bPARTOMU, fire on E7 > 0.
                bPARTOMU = false;
            }
        }
        return bStatus;
    }

    /*
     * ***********************************************************************
     * Comprueba que los importes de VA3 (CAOC 17) y CAN7 (CAOC 5) sean coherentes
     * con el numero de hijos con discapacidad declarados por el declarante, el
     * conyuge o la unidad familiar.
     * ***********************************************************************
     */
    private boolean coherenciaNacHijosDiscapacitados(ISesion sesion, Declarantes declarantes) throws Exception {

        // Returns false when the disabled-children counts held in the nHDIS* fields are below the
        // amounts declared for VA3 (caoc 17) or CAN7 (caoc 5). Those fields must be filled before
        // this runs.
        double VA3, CAN7, MENORCJVA3, HIJOSCJVA3, MENORDVA3, HIJOSDVA3, RESERVA1, RESERVA2;
        double SUM_DCO, SUM_DDE, CAJA3;
        int NUM1VA3, NUM1BCAN7, RESERVA5, RESERVA6;

        double MENORCJVA3_CONYUGE, HIJOSCJVA3_CONYUGE, MENORDVA3_CONYUGE, HIJOSDVA3_CONYUGE;
        int NUM1VA3_CONYUGE, NUM1BCAN7_CONYUGE;
        double SUM_DCO_CONYUGE, SUM_DDE_CONYUGE, RESERVA7, RESERVA8;
        // Hijos con discapacidad del declarante o del conyuge en declaracion individual
        int iHDIS, iHDISA, iHDIS65, iHDIS65A;
        int iHDISDA, iHDISCA, iHDISD, iHDISC, iHDIS65D, iHDIS65C, iHDIS65DA, iHDIS65CA, caoc = 0;
        Declarantes CONYUGE, DESTINO;

        /*
         * ---------------------------------------------------------------------
         * Inicializacion de parametros.
         * ---------------------------------------------------------------------
         */
        CONYUGE = declarantes;
        // DESTINO first names whose own figures are read; a joint unit reads the declarant's. It
        // then names the other spouse, whose figures are read as the _CONYUGE values.
        DESTINO = declarantes;
        VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "VA3"));
        CAN7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "CAN7"));

        if (CONYUGE.equals(Declarantes.UnidadFamiliar)) {
            DESTINO = Declarantes.Declarante;
        }

        MENORCJVA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "MENORCJVA3"));
        HIJOSCJVA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "HIJOSCJVA3"));
        MENORDVA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "MENORDVA3"));
        HIJOSDVA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "HIJOSDVA3"));
        NUM1VA3 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "NUM1VA3"));
        // A divisor of 0 becomes 1 so that the per-child divisions below never divide by zero. An
        // empty value still fails in Integer.parseInt.
        if (NUM1VA3 == 0) {
            NUM1VA3 = 1;
        }
        NUM1BCAN7 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "NUM1BCAN7"));
        if (NUM1BCAN7 == 0) {
            NUM1BCAN7 = 1;
        }
        SUM_DCO = sumatorioDobles(sesion, DESTINO, "DCO", "CAN7", 1);
        SUM_DDE = sumatorioDobles(sesion, DESTINO, "DDE", "CAN7", 1);

        RESERVA1 = 0.00;
        RESERVA2 = 0.00;
        CAJA3 = 0.00;
        RESERVA5 = 0;
        RESERVA6 = 0;
        RESERVA7 = 0.00;
        RESERVA8 = 0.00;

        // For the declarant or the joint unit, the "other" side is the spouse; for the spouse it
        // is the declarant. For any other kind, DESTINO keeps its earlier value, so both sets of
        // figures come from the same person.
        if (CONYUGE.equals(Declarantes.UnidadFamiliar) || CONYUGE.equals(Declarantes.Declarante)) {
            DESTINO = Declarantes.Conyuge;
        } else if (CONYUGE.equals(Declarantes.Conyuge)) {
            DESTINO = Declarantes.Declarante;
        }

        MENORCJVA3_CONYUGE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "MENORCJVA3"));
        HIJOSCJVA3_CONYUGE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "HIJOSCJVA3"));
        MENORDVA3_CONYUGE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "MENORDVA3"));
        HIJOSDVA3_CONYUGE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "HIJOSDVA3"));
        NUM1VA3_CONYUGE = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "NUM1VA3"));
        if (NUM1VA3_CONYUGE == 0) {
            NUM1VA3_CONYUGE = 1;
        }
        NUM1BCAN7_CONYUGE = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "NUM1BCAN7"));
        if (NUM1BCAN7_CONYUGE == 0) {
            NUM1BCAN7_CONYUGE = 1;
        }
        SUM_DCO_CONYUGE = sumatorioDobles(sesion, DESTINO, "DCO", "CAN7", 1);
        SUM_DDE_CONYUGE = sumatorioDobles(sesion, DESTINO, "DDE", "CAN7", 1);

        iHDIS = iHDISA = iHDIS65 = iHDIS65A = 0;
        iHDISDA = iHDISCA = iHDISD = iHDISC = iHDIS65D = iHDIS65C = iHDIS65DA = iHDIS65CA = 0;

        // Cases 0 and 1 fill the individual totals iHDIS*. Case 15 fills the per-spouse totals.
        // Any other value leaves every local total at 0, so any positive amount then fails the
        // first comparison.
        switch (switchMotor(sesion, declarantes)) {
            case 0:
                iHDIS = nHDISD;
                iHDISA = nHDISDA;
                iHDIS65 = nHDIS65D;
                iHDIS65A = nHDIS65DA;
                break;
            case 1:
                iHDIS = nHDISC;
                iHDISA = nHDISCA;
                iHDIS65 = nHDIS65C;
                iHDIS65A = nHDIS65CA;
                break;
            case 15:
                iHDISD = nHDISD;
                iHDISDA = nHDISDA;
                iHDIS65D = nHDIS65D;
                iHDIS65DA = nHDIS65DA;
                iHDISC = nHDISC;
                iHDISCA = nHDISCA;
                iHDIS65C = nHDIS65C;
                iHDIS65CA = nHDIS65CA;
                break;
            default:
                break;
        }

        if (declarantes.equals(Declarantes.UnidadFamiliar)) {
            try {
                // A CAOC value that cannot be parsed is swallowed and leaves caoc at 0. Neither
                // branch below matches 0, so the method returns true.
                caoc = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "CAOC").trim());
            } catch (Exception e) {
            }

            // ------------- AMPLIACIONES CUANDO SE INCLUYEN EN UNA CAJA COMUN ---------

            if (caoc == 17 && VA3 > 0.00 && ((iHDISD + iHDISDA) < (MENORCJVA3 + HIJOSCJVA3) + (MENORDVA3 + HIJOSDVA3)
                    || (iHDISC + iHDISCA) < (MENORCJVA3_CONYUGE + HIJOSCJVA3_CONYUGE) + (MENORDVA3_CONYUGE + HIJOSDVA3_CONYUGE) || (nHDISD + nHDISC + 0.5 * nHDISDA + 0.5 * nHDISCA) < Math.abs((0.5 * (MENORCJVA3 + HIJOSCJVA3 + MENORCJVA3_CONYUGE + HIJOSCJVA3_CONYUGE) + MENORDVA3 / NUM1VA3 + HIJOSDVA3 / NUM1VA3 + MENORDVA3_CONYUGE / NUM1VA3_CONYUGE + HIJOSDVA3_CONYUGE / NUM1VA3_CONYUGE)))) {
                return (false);
            } else if (caoc == 5 && CAN7 > 0.00 && ((iHDIS65D + iHDIS65DA) < (SUM_DCO + SUM_DDE) || (iHDIS65C + iHDIS65CA) < (SUM_DCO_CONYUGE + SUM_DDE_CONYUGE) || (nHDIS65D + nHDIS65C + 0.5 * nHDIS65DA + 0.5 * nHDIS65CA) < Math.abs((0.5 * (SUM_DCO) + SUM_DDE / NUM1BCAN7 + SUM_DDE_CONYUGE / NUM1BCAN7_CONYUGE + 0.5 * (SUM_DCO_CONYUGE))))) {
                return (false);
            }

        } else { // ------------- AMPLIACIONES CUANDO SE INCLUYEN EN UN COLUMNA INDIVIDUALES ---------

            // In individual returns the region is read from ZCCAD instead of CAOC, and the same
            // parse fallback to 0 applies.
            try {
                caoc = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "ZCCAD").trim());
            } catch (Exception e) {
            }

            // The weighted comparison still uses the full per-spouse nHDIS* fields and both
            // spouses' amounts, even in an individual return.
            if (caoc == 17 && VA3 > 0.00 && ((iHDIS + iHDISA) < (MENORCJVA3 + HIJOSCJVA3 + MENORDVA3 + HIJOSDVA3) || (nHDISD + nHDISC + 0.5 * nHDISDA + 0.5 * nHDISCA) < Math.abs((0.5 * (MENORCJVA3 + HIJOSCJVA3 + MENORCJVA3_CONYUGE + HIJOSCJVA3_CONYUGE) + MENORDVA3 / NUM1VA3 + HIJOSDVA3 / NUM1VA3 + MENORDVA3_CONYUGE / NUM1VA3_CONYUGE + HIJOSDVA3_CONYUGE / NUM1VA3_CONYUGE)))) {
                return (false);
            } else if (caoc == 5 && CAN7 > 0.00 && ((iHDIS65 + iHDIS65A) < (SUM_DCO + SUM_DDE) || (nHDIS65D + nHDIS65C + 0.5 * nHDIS65DA + 0.5 * nHDIS65CA) < Math.abs((0.5 * (SUM_DCO) + SUM_DDE / NUM1BCAN7 + SUM_DDE_CONYUGE / NUM1BCAN7_CONYUGE + 0.5 * (SUM_DCO_CONYUGE))))) {
                return (false);
            }
        }

        return (true);
    }

    /**
     * Raises 100R405 for the titular ("D"), spouse ("C") or joint unit ("J"). Any other
     * switchMotor value adds nothing.
     */
    private boolean coherenciaNacHijosDiscapacitados(ISesion sesion) throws Exception {

        boolean bStatus = true;
        switch (switchMotor(sesion, getMISesion(sesion))) {
            case 0: { //titular
                if (!this.coherenciaNacHijosDiscapacitados(sesion, getMISesion(sesion))) {
                    bStatus &= this.addErrorOWarning(sesion, "100R405", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))))) + "(D)");
                }
                break;
            }
            case 1: { //conyuge
                if (!this.coherenciaNacHijosDiscapacitados(sesion, getMISesion(sesion))) {
                    bStatus &= this.addErrorOWarning(sesion, "100R405", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))))) + "(C)");
                }
                break;
            }
            case 15: { //unidad familiar
                // Case 15 passes UnidadFamiliar explicitly, so the joint CAOC branch of the
                // overload is used.
                if (!this.coherenciaNacHijosDiscapacitados(sesion, Declarantes.UnidadFamiliar)) {
                    bStatus &= this.addErrorOWarning(sesion, "100R405", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))))) + "(J)");
                }
                break;
            }
            default:
                break;
        }

        return bStatus;
    }

    /*
     * ***********************************************************************
     *
     * OBJETIVO: COMPROBAR LA COHERENCIA DE " La suma de los campos "NUMERO en DG1" y "NUMERO en
     * DG2" debe ser igual o superior a los de COM1IB3" y "COM2IB3", a estos efecto, se tendrán en
     * cuenta todos los hijos incluidos en la declaración, tanto declaración individual como
     * conjunta.
     *
     * *********************************************************************
     */
    private boolean coherenciaDiscapBaleares(ISesion sesion) throws Exception {

        // Applies only to region code "04". DPGMIN_D and DPGMIN_C each add one to the count when
        // they are non-blank.
        boolean bStatus = true;
        int nMINUSHR, iNDPGMIN_D, iNDPGMIN_C;
        String strRegistro = "";

        String NOMBRE_COMUNIDAD = funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))).trim();
        if (!NOMBRE_COMUNIDAD.equals("04")) {
            return true;
        }

        iNDPGMIN_D = 0;
        iNDPGMIN_C = 0;
        if (funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "DPGMIN_D").trim().length() > 0) {
            iNDPGMIN_D = 1;
        }
        if (funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "DPGMIN_C").trim().length() > 0) {
            iNDPGMIN_C = 1;
        }
        strRegistro = "";

        switch (switchMotor(sesion, getMISesion(sesion))) {
            case 0:	// TITULAR
                strRegistro = "D";
                break;
            case 1:	// CONYUGE
                strRegistro = "C";
                break;
            case 15:	// DATOS DE LA UNIDAD FAMILIAR
                strRegistro = "J";
                break;
            default:
                break;
        }

        // Descendientes: el registro se identifica por su numero de orden
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
            if (switchMotor(sesion, getMISesion(sesion)) == i + 1) {
                strRegistro = i + "";
                break;
            }
        }

        switch (switchMotor(sesion, getMISesion(sesion))) {
            case 0: {	// TITULAR
                // A blank IB3, COM1IB3 or COM2IB3 makes Double.parseDouble throw, because the
                // trimmed empty string is not a number.
                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "IB3").trim()) > 0.00) {
                    if ((iNUMEROA + iNUMEROD + iNDPGMIN_D + iNDPGMIN_C) < (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM1IB3").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM2IB3").trim()))) {
                        bStatus &= this.addErrorOWarning(sesion, "100R406", "W", "IB3(" + strRegistro + ")");
                    }
                }
                break;
            }
            case 1: {	// CONYUGE
                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "IB3").trim()) > 0.00) {
                    if ((iNUMEROA + iNUMEROC + iNDPGMIN_D + iNDPGMIN_C) < (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM1IB3").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM2IB3").trim()))) {
                        bStatus &= this.addErrorOWarning(sesion, "100R406", "W", "IB3(" + strRegistro + ")");
                    }
                }
                break;
            }
            case 15: {	// DATOS DE LA UNIDAD FAMILIAR
                int caoc = 0;

                try {
                    // The value is not trimmed here, unlike the CAOC read in the other method.
                    // Padded input fails to parse, caoc stays 0, and the check is skipped.
                    caoc = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "CAOC")).intValue();
                } catch (Exception e) {
                }

                // The joint unit compares against UF1IB3 and UF2IB3 and counts the children of
                // both spouses.
                if (caoc == 4) {
                    if ((iNUMEROA + iNUMEROD + iNUMEROC + iNDPGMIN_D + iNDPGMIN_C) < (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "UF1IB3").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "UF2IB3").trim()))) {
                        bStatus &= this.addErrorOWarning(sesion, "100R406", "W", "IB3(" + strRegistro + ")");
                    }
                }
                break;
            }
            default: {	// DESCENDIENTES

                for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
                    if (switchMotor(sesion, getMISesion(sesion)) == i + 1)
                    {
                        nMINUSHR = 0;

                        // The current DESCENDIENTESRENTAS record is moved to i before the fields
                        // are read, so MINUSHR and the IB3 fields come from that descendant. The
                        // cursor stays on i afterwards.
                        sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);

                        if (funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "MINUSHR").trim().length() > 0) {
                            nMINUSHR = 1;
                        }

                        if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "IB3").trim()) > 0.00) {
                            // A descendant counts as at most 1 (MINUSHR non-blank), so declaring
                            // more than one child in COM1IB3 + COM2IB3 always warns with 100R407.
                            if (nMINUSHR < (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM1IB3").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM2IB3").trim()))) {
                                bStatus &= this.addErrorOWarning(sesion, "100R407", "W", "IB3(" + strRegistro + ")");
                            }
                        }
                        break;
                    }
                }
            }
        }

        return bStatus;
    }

    /*
     * ***********************************************************************
     *
     * Comprueba que no se consigne importe en A1 sin el numero de hijos
     * necesario ni parto multiple.
     *
     * *********************************************************************
     */
    private boolean coherenciaBenefAyudasFamiliares(ISesion sesion) throws Exception {
        // Applies only to region code "01" and only to D, C or J. Descendant records return true
        // without checking.
        boolean bStatus = true;
        String strRegistro = "";

        if (!funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))).trim().equals("01")) {
            return true;
        }

        switch (switchMotor(sesion, getMISesion(sesion))) {
            case 0:	//titular
                strRegistro = "D";
                break;
            case 1:	// Conyuge
                strRegistro = "C";
                break;
            case 15:	// Unidad familiar
                strRegistro = "J";
                break;
            default:
                return true;
        }

        // A1 is accepted when there are more than two children with at least one under four, or
        // when bPARTOM is set. Otherwise any positive A1 warns with 100R408.
        if (!(numTotalDeHijos > 2
                && numHijosMenoresDe4Anyos > 0) && !bPARTOM) {
            if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "A1").trim()) > 0.00) {
                String NOMBRE_COMUNIDAD = funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))).trim();

                bStatus &= this.addErrorOWarning(sesion, "100R408", "W",
                        this.damePrimerCampoDeducAutonomicas(
                                this.cTEProvincia2Integer(NOMBRE_COMUNIDAD)) + "(" + strRegistro + ")");
            }
        }

        return bStatus;
    }
}
