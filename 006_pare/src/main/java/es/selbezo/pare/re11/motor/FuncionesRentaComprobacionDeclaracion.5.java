package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;

/**
 * Each check reads its figures through funcrenta for the person returned by getMiMotor() and
 * reports each breach with addErrorOWarning as a "W" warning; the per-person counters and flags
 * below are read by the checks, so they must be filled before any check runs.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    private boolean fNum = false;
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
    private int contadorAscDeduc = 0;
    private int contadorPCTMINAS3d = 0;
    private int contadorPCTMINAS3c = 0;
    private int contadorMINUS3d = 0;
    private int contadorMINUS3c = 0;
    private int numTotalDeHijos = 0;
    private int numHijosMenoresDe4Anyos = 0;
    private boolean bPARTOM = false;
    private IMotor motor;
    FuncionesRenta funcrenta;

    /**
     * indica si los partos múltiples son coherentes o no
     *
     * @return true o false
     */
    private boolean coherenciaPartosMultiples() {
        String sufijo = "";
        // Cuando es declarante
        switch (switchMotor(getMiMotor())) {
            case 0:
                sufijo = "D";
                break;
            // Cuando es cónyuge
            case 1:
                sufijo = "C";
                break;
            case 4:
                sufijo = "J";
                break;
            default:
                // No es declarante ni cónyuge. Es algún otro valor.
                return true;
        }

        // Only regions 03, 17 and 10 are checked; any other region code or a person type other
        // than D, C or J returns true with no warning.
        String partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();

        boolean esCcaa03 = partidaCcaa.equals("03");
        boolean esCcaa17 = partidaCcaa.equals("17");
        boolean esCcaa10 = partidaCcaa.equals("10");

        if (!esCcaa03 && !esCcaa17 && !esCcaa10) {
            return true;
        }

        boolean resultado = true;

        if (esCcaa03 || esCcaa17) {
            // For regions 03 and 17 a PA10 + VA2 amount with no multiple birth flagged warns
            // 100R403, and a flagged multiple birth with a zero amount warns 100R404; both are
            // never raised together.
            if (!bMULTIPLE && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "PA10")) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "VA2")) > 0.0) {
                //mensaje 100R403
                resultado &= addErrorOWarning("100R403", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
            }
            if (bMULTIPLE && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "PA10")) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "VA2")) == 0.0) {
                //mensaje 100R404
                resultado &= addErrorOWarning("100R404", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
            }
        }
        else {
            // Region 10 takes this branch: a positive E13 without bPARTOMU warns 100P369.
            if (!bPARTOMU && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "E13")) > 0.0) {
                //mensaje 100P369
                resultado &= addErrorOWarning("100P369", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
            }
            // Declarado el hijo de un único parto con bases que no superan el límite

            if (sufijo.equalsIgnoreCase("D") || sufijo.equalsIgnoreCase("C")) {
                if (esCcaa10 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "E13")) == 0.0) {
                    if (bPARTOMU && (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "BIGRALH")) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "BIAHOH")) <= 19000.0)) {
                        // mensaje 100P370
                        resultado &= addErrorOWarning("100P370", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
                        // Clearing bPARTOMU here changes the state for any later check in this
                        // object that reads the flag, so 100P370 is raised at most once until the
                        // flag is set again.
                        bPARTOMU = false;
                    }
                }
            } else {
                // Si es Unidad Familiar
                if (sufijo.equalsIgnoreCase("J")) {
                    if (esCcaa10 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "E13")) == 0.0) {
                        // The joint return uses a higher income limit than the individual branch
                        // above (24000 against 19000) for the sum BIGRALH + BIAHOH.
                        if (bPARTOMU && (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "BIGRALH")) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "BIAHOH")) <= 24000.0)) {
                            // mensaje 100P370
                            resultado &= addErrorOWarning("100P370", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
                            bPARTOMU = false;
                        }
                    }
                }
            }
        }

        return resultado;
    }

    /**
     * indica si los hijos con discapacidad declarados son coherentes o no
     *
     * @param declarantes el declarante, el cónyuge o la unidad familiar
     * @return true o false
     */
    private boolean coherenciaNacHijosDiscapacitados(Declarantes declarantes) {
        Declarantes miPersona = declarantes;

        // A joint return reads the declarant's figures first and the spouse's figures further on.
        if (miPersona.equals(Declarantes.UnidadFamiliar)) {
            miPersona = Declarantes.Declarante;
        }

        // Caston de valores usados en las formulas
        double menorCjVa3 = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "MENORCJVA3"));
        double hijosCjVa3 = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "HIJOSCJVA3"));
        double menorDVa3 = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "MENORDVA3"));
        double hijosDVa3 = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "HIJOSDVA3"));
        int num1Va3 = Integer.parseInt(funcrenta.obtenerPartidaString(miPersona, "NUM1VA3"));
        // A zero divisor is replaced by 1 so the later division by num1Va3 cannot give Infinity or
        // NaN; the same is done for the other NUM1 counts.
        if (num1Va3 == 0) {
            num1Va3 = 1;
        }
        int num1Bcan7 = Integer.parseInt(funcrenta.obtenerPartidaString(miPersona, "NUM1BCAN7"));
        if (num1Bcan7 == 0) {
            num1Bcan7 = 1;
        }
        double sumDco = sumatorioDobles(miPersona, "DCO", "CAN7", 1);
        double sumDde = sumatorioDobles(miPersona, "DDE", "CAN7", 1);
        double cjMenor = 0.0;
        double cjHijos = 0.0;
        double dMenor = 0.0;
        double dHijos = 0.0;
        int cjNum = 0;
        int cjNumCan7 = 0;
        double cjSumDco = 0.0;
        double cjSumDde = 0.0;

        if (declarantes.equals(Declarantes.UnidadFamiliar)) {
            miPersona = Declarantes.Conyuge;
            cjMenor = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "MENORCJVA3"));
            cjHijos = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "HIJOSCJVA3"));
            dMenor = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "MENORDVA3"));
            dHijos = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "HIJOSDVA3"));
            cjNum = Integer.parseInt(funcrenta.obtenerPartidaString(miPersona, "NUM1VA3"));
            if (cjNum == 0) {
                cjNum = 1;
            }
            cjNumCan7 = Integer.parseInt(funcrenta.obtenerPartidaString(miPersona, "NUM1BCAN7"));
            if (cjNumCan7 == 0) {
                cjNumCan7 = 1;
            }
            cjSumDco = sumatorioDobles(miPersona, "DCO", "CAN7", 1);
            cjSumDde = sumatorioDobles(miPersona, "DDE", "CAN7", 1);
        }
        int hDisD = 0;
        int hDisDA = 0;
        int hDis65D = 0;
        int hDis65DA = 0;
        int ufHDisD = 0;
        int ufHDisDA = 0;
        int ufHDis65D = 0;
        int ufHDis65DA = 0;
        int ufHDisC = 0;
        int ufHDisCA = 0;
        int ufHDis65C = 0;
        int ufHDis65CA = 0;
        // In case 4 only the uf* copies are filled and the single-person copies stay 0, and the
        // reverse holds for cases 0 and 1.
        switch (switchMotor(declarantes)) {
            // Cuando es declarante
            case 0:
                hDisD = nHDISD;
                hDisDA = nHDISDA;
                hDis65D = nHDIS65D;
                hDis65DA = nHDIS65DA;
                break;
            // Cuando es cónyuge
            case 1:
                hDisD = nHDISC;
                hDisDA = nHDISCA;
                hDis65D = nHDIS65C;
                hDis65DA = nHDIS65CA;
                break;
            case 4:
                ufHDisD = nHDISD;
                ufHDisDA = nHDISDA;
                ufHDis65D = nHDIS65D;
                ufHDis65DA = nHDIS65DA;
                ufHDisC = nHDISC;
                ufHDisCA = nHDISCA;
                ufHDis65C = nHDIS65C;
                ufHDis65CA = nHDIS65CA;
                break;
            default:
                break;
        }
        int caoc = 0;

        // A joint return takes its region from CAOC and a single person from ZCCAD; an unreadable
        // value leaves caoc at 0, which matches neither 17 nor 5, so the check passes.
        if (declarantes.equals(Declarantes.UnidadFamiliar)) {
            miPersona = declarantes;
            try {
                caoc = Integer.valueOf(funcrenta.obtenerPartidaString(miPersona, "CAOC").trim());
            } catch (Exception e) {
            }
            //tambien deberian de cumplirse estas condiciones para el conyuge
            if (caoc == 17) {
                // For a joint return both people must meet the rule: the check fails as soon as
                // either the declarant counters or the spouse counters fall short, e.g. ufHDisD=1,
                // ufHDisDA=0 against 0.5*(1+1)+(0+0)/1=1.0 passes, but ufHDisD=0 fails.
                if (((ufHDisD + (0.5 * ufHDisDA)) < ((0.5 * (menorCjVa3 + hijosCjVa3)) + ((menorDVa3 + hijosDVa3) / num1Va3))) || ((ufHDisC + (0.5 * ufHDisCA)) < ((0.5 * (cjMenor + cjHijos)) + ((dMenor + dHijos) / cjNum)))) {
                    return false;
                }
            }
            if (caoc == 5) {
                // This is an exact equality between doubles, so a half-share total such as
                // 0.5*3=1.5 only matches when the counters give the same 1.5; any other split of
                // shared and sole cases fails.
                if (((ufHDis65D + (0.5 * ufHDis65DA)) != ((0.5 * (sumDco)) + (sumDde / num1Bcan7))) || ((ufHDis65C + (0.5 * ufHDis65CA)) != ((0.5 * (cjSumDco)) + (cjSumDde / cjNumCan7)))) {
                    return false;
                }
            }
        } else {
            try {
                caoc = Integer.valueOf(funcrenta.obtenerPartidaString(declarantes, "ZCCAD").trim());
            } catch (Exception e) {
            }
            if (caoc == 17) {
                if (hDisD + (0.5 * hDisDA) < ((0.5 * (menorCjVa3 + hijosCjVa3)) + ((menorDVa3 + hijosDVa3) / num1Va3))) {
                    return false;
                }
            }
            if (caoc == 5) {
                if ((hDis65D + (0.5 * hDis65DA)) != ((0.5 * (sumDco)) + (sumDde / num1Bcan7))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * indica si los hijos con discapacidad declarados son coherentes o no
     *
     * @return true o false
     */
    private boolean coherenciaNacHijosDiscapacitados() {
        boolean resultado = true;

        // Only declarant, spouse and joint return are checked; any other person type returns true
        // with no warning.
        switch (switchMotor(getMiMotor())) {
            // Cuando es declarante
            case 0:
                if (!coherenciaNacHijosDiscapacitados(getMiMotor())) {
                    //mensaje 100R405 (b)
                    resultado &= addErrorOWarning("100R405", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor()))))
                            + "(D)");
                }
                break;
            // Cuando es cónyuge
            case 1:
                if (!coherenciaNacHijosDiscapacitados(getMiMotor())) {
                    //mensaje 100R405 (b)
                    resultado &= addErrorOWarning("100R405", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor()))))
                            + "(C)");
                }
                break;
            case 4:
                if (!coherenciaNacHijosDiscapacitados(Declarantes.UnidadFamiliar)) {
                    //mensaje 100R405 (b)
                    resultado &= addErrorOWarning("100R405", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor()))))
                            + "(J)");
                }
                break;
            default:
                return true;
        }

        return resultado;
    }

    /**
     * indica si los datos de discapacidad de la casilla IB5 son coherentes o no
     *
     * @return true o false
     */
    private boolean coherenciaDiscapBaleares() {
        boolean resultado = true;

        String partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
        if (!partidaCcaa.equals("04")) {
            return true;
        }

        int hDPgminD = 0;
        int hDPgminC = 0;
        // Each non-blank DPGMIN field counts as one disabled person, whatever its content.
        if (funcrenta.obtenerPartidaString(getMiMotor(), "DPGMIN_D").trim().length() > 0) {
            hDPgminD = 1;
        }
        if (funcrenta.obtenerPartidaString(getMiMotor(), "DPGMIN_C").trim().length() > 0) {
            hDPgminC = 1;
        }

        String sufijo = "";
        switch (switchMotor(getMiMotor())) {
            case 0:
                // Cuando es declarante
                sufijo = "D";
                break;
            case 1:
                // Cuando es cónyuge
                sufijo = "C";
                break;
            case 2:
                sufijo = "1";
                break;
            case 3:
                sufijo = "2";
                break;
            case 4:
                sufijo = "J";
                break;
            default:
                break;
        }
        // Cases 2 and 3 check a single child through its own MINUS_H field and give 100R407, while
        // the other cases compare the summed counters with COM1IB5 + COM2IB5 and give 100R406.
        switch (switchMotor(getMiMotor())) {
            // Cuando es declarante
            case 0:
                if ((iNUMEROA + iNUMEROD + hDPgminD + hDPgminC) < (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM1IB5").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM2IB5").trim()))) {
                    //mensaje 100R406 (c)
                    resultado &= addErrorOWarning("100R406", "W", "IB5(" + sufijo + ")");
                }
                break;
            // Cuando es cónyuge
            case 1:
                if ((iNUMEROA + iNUMEROC + hDPgminD + hDPgminC) < (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM1IB5").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM2IB5").trim()))) {
                    //mensaje 100R406 (c)
                    resultado &= addErrorOWarning("100R406", "W", "IB5(" + sufijo + ")");
                }
                break;
            case 2:
            case 3:
                int minusH = 0;
                if (funcrenta.obtenerPartidaString(getMiMotor(), "MINUS_H" + sufijo).trim().length() > 0) {
                    minusH = 1;
                }
                if (minusH < (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM1IB5").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM2IB5").trim()))) {
                    //mensaje 100R407 (d)
                    resultado &= addErrorOWarning("100R407", "W", "IB5(" + sufijo + ")");
                }
                break;
            case 4:
                int caoc = 0;
                try {
                    // This value is not trimmed, unlike the other CAOC read, so padding makes
                    // parsing fail and leaves caoc at 0, and the check is skipped.
                    caoc = Integer.valueOf(funcrenta.obtenerPartidaString(getMiMotor(), "CAOC"));
                } catch (Exception e) {
                }

                // Solo se comprueba cuando la partida CAOC vale 4
                if (caoc == 4) {
                    if ((iNUMEROA + iNUMEROD + iNUMEROC + hDPgminD + hDPgminC) < (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "UF1IB5").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "UF2IB5").trim()))) {
                        //mensaje 100R406 (c)
                        resultado &= addErrorOWarning("100R406", "W", "IB5(" + sufijo + ")");
                    }
                }
                break;
            default:
                return true;
        }

        return resultado;
    }

    /**
     * indica si los beneficiarios de ayudas familiares son coherentes o no
     *
     * @return true o false
     */
    private boolean coherenciaBenefAyudasFamiliares() {
        boolean resultado = true;
        String sufijo = "";
        String partidaCcaa;

        if (!funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("01")) {
            return true;
        }

        // Cuando es declarante
        switch (switchMotor(getMiMotor())) {
            case 0:
                sufijo = "D";
                break;
            // Cuando es cónyuge
            case 1:
                sufijo = "C";
                break;
            // Cases 2 and 3 are excluded from this check and return true.
            case 2:
            case 3:
                return true;
            case 4:
                sufijo = "J";
                break;
            default:
                break;
        }

		// Families with more than two children, more than one of them under 4, never get 100R408.
		if ((numTotalDeHijos > 2) && (numHijosMenoresDe4Anyos > 1)) {
            // Con más de dos hijos y más de uno menor de 4 años no se emite aviso
        } else {
            if (!bPARTOM) {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "A1").trim()) > 0) {
                    //mensaje 100R408 (e)
                    partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
                    resultado &= addErrorOWarning("100R408", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
                }
            }
        }

        return resultado;
    }

    /**
     * indica si la duducción del ascendiente es coherente
     *
     * @param Recibe el declarante, el código de la deducción y el importe de dicha deducción.
     * @return true o false
     */
    private boolean deduccionAscendientesEsCoherente(Declarantes declarantes, String campo, double importe) {
        double valor, C01 = 0.0, C02 = 0.0, aux1 = 0.0, aux2 = 0.0;

        switch (switchMotor(declarantes)) {
            // Cuando es declarante
            case 0:
            case 1:
                // Cuando es cónyuge
                valor = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, campo).trim());
                C01 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "C01" + campo).trim());
                C02 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "C02" + campo).trim());
                if (importe > 0.0) {
                    // Fails only when a positive amount is declared, the stored field is also
                    // positive and contadorAscDeduc is below C01 + C02; person types other than 0
                    // and 1 always pass.
                    if (contadorAscDeduc < (C01 + C02)) {
                        if (valor > 0.0) {
                            return false;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * indica si la deducción del ascendiente es coherente
     *
     * @return true o false
     */
    private boolean deducAscendientes() {
        boolean resultado;
        String partidaCcaa, campo = "";
        double valor = 0.0, importe = 0.0;

        partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
        if (!partidaCcaa.equals("17")) {
            return true;
        }

        resultado = true;
        campo = "VA8";

        switch (switchMotor(getMiMotor())) {
            // Cuando es declarante
            case 0:
                valor = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, campo).trim());
                if (!deduccionAscendientesEsCoherente(Declarantes.Declarante, campo, valor)) {
                    resultado &= addErrorOWarning("100R409", "W", (campo + "(D)"));
                }
                break;
            case 1:
                // Cuando es cónyuge
                valor = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, campo).trim());
                if (!deduccionAscendientesEsCoherente(Declarantes.Conyuge, campo, valor)) {
                    resultado &= addErrorOWarning("100R409", "W", (campo + "(C)"));
                }
                break;
            case 4:
                valor = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, campo).trim());
                // For a joint return the spouse is checked only after the declarant passes, so at
                // most one 100R409 warning is raised per call.
                if (deduccionAscendientesEsCoherente(Declarantes.Declarante, campo, valor)) {
                    if (FuncionesRenta.isBConyuge(motor)) {
                        if (!deduccionAscendientesEsCoherente(Declarantes.Conyuge, campo, valor)) {
                            resultado &= addErrorOWarning("100R409", "W", (campo + "(C)"));
                        }
                    }
                } else {
                    resultado &= addErrorOWarning("100R409", "W", (campo + "(D)"));
                }
                break;
            default:
                break;
        }

        return resultado;
    }

    /**
     * indica si los familiares con discapacidad son coherentes
     *
     * @return true o false
     */
    private boolean deducFamiliaresDiscapacitados(Declarantes declarantes) {
        double c01e6 = 0.0;
        double c02e6 = 0.0;
        double aux1 = 0.0;
        double aux2 = 0.0;

        c01e6 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "C01E6").trim());
        c02e6 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "C02E6").trim());

        switch (switchMotor(declarantes)) {
            case 0:                // Cuando es declarante
                // A positive E6 fails when the C01E6 + C02E6 count is greater than the
                // disabled-person counters of the same person.
                if (((c01e6 + c02e6) > ((contadorPCTMINAS3d + contadorMINUS3d)))) {
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "E6").trim()) > 0.0) {
                        return false;
                    }
                }
                break;
            case 1:                // Cuando es cónyuge
                if (((c01e6 + c02e6) > ((contadorPCTMINAS3c + contadorMINUS3c)))) {
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "E6").trim()) > 0.0) {
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * indica si la deducción por familiares con discapacidad es coherente o no
     *
     * @return true o false
     */
    private boolean deducFamiliaresDiscapacitados() {
        boolean resultado;

        String partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
        if (!partidaCcaa.equals("10")) {
            return true;
        }

        resultado = true;

        switch (switchMotor(getMiMotor())) {
            // Cuando es declarante
            case 0:
                if (!deducFamiliaresDiscapacitados(Declarantes.Declarante)) {
                    //mensaje 100R410
                    resultado &= addErrorOWarning("100R410", "W", "E6(D)");
                }
                break;
            // Cuando es cónyuge
            case 1:
                if (!deducFamiliaresDiscapacitados(Declarantes.Conyuge)) {
                    //mensaje 100R410
                    resultado &= addErrorOWarning("100R410", "W", "E6(C)");
                }
                break;
            // Cuando es Unidad Familiar
            case 4:
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "E6").trim()) > 0.0) {
                    // As with the ascendants check, the spouse is only checked if E6 is positive
                    // and the declarant passes, and only when isBConyuge is true.
                    if (!deducFamiliaresDiscapacitados(Declarantes.Declarante)) {
                        //mensaje 100R410
                        resultado &= addErrorOWarning("100R410", "W", "E6(D)");
                    } else {
                        if (FuncionesRenta.isBConyuge(motor)) {
                            if (!deducFamiliaresDiscapacitados(Declarantes.Conyuge)) {
                                //mensaje 100R410
                                resultado &= addErrorOWarning("100R410", "W", "E6(C)");
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }

        return resultado;
    }

    /**
     * comprueba la coherencia de las marcas de la deducción indicada
     *
     * @param declarantes el declarante o el cónyuge
     * @param artDeduc la comprobación a realizar (1 o 2)
     * @return true o false
     */
    private boolean coherenciaVivHabGuarderia(Declarantes declarantes, int artDeduc) {
        boolean fanib4 = Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarantes, "FANIB4"));
        boolean famNumct4 = Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarantes, "FAMNUMCT4"));
        boolean titae5 = Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarantes, "TITAE5"));
        boolean famNmu3 = Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarantes, "FAMNMU3"));
        double mu3 = 0.0;
        int caoc = 0;
        String partidaCcaa;

        mu3 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "MU3").trim());

        // If the region code is not numeric, caoc stays 0 and neither deduction rule can fail.
        try {
            partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
            caoc = Integer.parseInt(partidaCcaa);
        } catch (Exception e) {
        }

        switch (switchMotor(declarantes)) {
            // Cuando es declarante
            case 0:
            // Cuando es cónyuge
            case 1:
                // Rule 1 links the housing flags to regions 4, 9 and 10; rule 2 links FAMNMU3 to
                // region 13 with MU3 greater than 0. Either one fails only when fNum is false, and
                // any other artDeduc value passes.
                switch (artDeduc) {
                    case 1:
                        if ((((fanib4) && (caoc == 4)) || ((famNumct4) && (caoc == 9)) || ((titae5) && (caoc == 10)))) {
                            if (!fNum) {
                                return false;
                            }
                        }
                        break;
                    case 2:
                        if ((famNmu3) && (caoc == 13) && (mu3 > 0)) {
                            if (!fNum) {
                                return false;
                            }
                        }
                        break;
                }
                break;
            default:
                break;
        }
        return true;
    }
}
