package es.selbezo.pare.re13.motor;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.AEATControlIBAN;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.procesadorReglas.Comprobaciones;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import java.util.List;

/**
 * Page-specific validations for the model's pages 15, 16 and 17 and for the per-community blocks.
 * Each check records its error through addError and folds the result into resultadoEntero with &=,
 * so one failed rule never stops the later rules from running and every error on the page is
 * reported in one pass.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {

    /*
    * Atributos fijos del modelo
    */
    private Comprobaciones comprobaciones = new Comprobaciones();

    /*
    * Atributos internos validaciones
    */
    private boolean bHayA1 = false;
    /**
     * Set to true when page 16 or page 17 has been validated, so other code can tell whether those
     * annexes were visited; nothing here resets them to false.
     */
    private boolean bHayA2 = false;

    /* Página 15 ------------------------------------------------------ */
    protected boolean validaEspPag15(List<ITipoDatosCampoValor> listaCampos) {
        try {
            boolean resultadoEntero = true;

            // Both amounts are stored before the maximum check, so getMsT53515 below reads the
            // RESCOMP value loaded here even when it is over the limit.
            setMsT53015(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("RESULTADO").trim()));
            setMsT53515(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("RESCOMP").trim()));

            /* EMACROD: El importe excede del máximo permitido */
            if (excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("RESULTADO").trim())
                    || excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("RESCOMP").trim())) {
                resultadoEntero &= addError("EMACROD");
            }


            Double dAut1 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DAUT1").trim());
            Double dAut2 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DAUT2").trim());
            Double irpfCcaa = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("IRPFCCAA").trim());
            Double claIn = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CLAIN").trim());

            // Exact double equality: the error fires only when IRPFCCAA is negative and matches
            // CLAIN minus DAUT1 minus DAUT2 exactly, so a rounding difference of one cent lets it
            // pass. For example, CLAIN 100, DAUT1 150 and DAUT2 0 give -50, and an IRPFCCAA of -50
            // raises the error.
            if (irpfCcaa < 0 && irpfCcaa == claIn - dAut1 - dAut2) {
                resultadoEntero &= addError("IRPFCCAA");
            }

            // hayDatos is false only when COMPING, COMPDEV and RESCOMP are all zero; any single
            // non-zero amount counts as data to compensate.
            boolean hayDatos =
                    !(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("COMPING").trim()) == 0
                            && doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("COMPDEV").trim()) == 0
                            && doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("RESCOMP").trim()) == 0);

            /* RESCOMP: Coherencia entre los importes a compensar y los supuestos Z8 a Z12 */
            if (hayDatos && !(isMbZ8() || isMbZ9() || isMbZ10() || isMbZ11() || isMbZ12())) {
                resultadoEntero &= addError("RESCOMP");
            }
            // Z11 is left out of this check and the next one, so a Z11 case with no amounts raises
            // neither RESCOMP variant 1 nor variant 2. Z11 has its own check below, which requires
            // RESCOMP to be zero.
            if (!hayDatos && (isMbZ8() || isMbZ9() || isMbZ10() || isMbZ12())) {
                resultadoEntero &= addError("RESCOMP", 1);
            }

            if (getMsT53515() == 0) {
                if (isMbZ8() || isMbZ9() || isMbZ10() || isMbZ12()) {
                    resultadoEntero &= addError("RESCOMP", 2);
                }
            }
            if (getMsT53515() != 0 && isMbZ11()) {
                resultadoEntero &= addError("RESCOMP", 4);
            }

            setMcas538(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("TCPP110").trim()));
            setMcas540I(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("TCPP112").trim()));
            setMcas539(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("TCNN110").trim()));
            setMcas540D(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("TCNN112").trim()));

            //Hay importes en TCPP110, TCPP112, TCNN110 o TCNN112
            boolean bHayIdecal = true;
            // bHayIdecal stays true if any one of the four amounts is non-zero. Their negative or
            // positive sign does not matter.
            if (getMcas540D() == 0 && getMcas540I() == 0 && getMcas539() == 0 && getMcas538() == 0) {
                bHayIdecal = false;
            }

            if ((isMbZ8() || isMbZ9() || isMbZ10() || isMbZ11() || isMbZ12()) && bHayIdecal) {
                resultadoEntero &= addError("ECOMCOM");
            }

            if (!isMbSWConyuge() && bHayIdecal) {
                resultadoEntero &= addError("ECOMSCY");
            }

            String mCCCtext = getSesion().getOperaciones().obtenerPartidaString("TCCC").trim();
            // Only a 24-character value is treated as an IBAN. It must pass the check digit and
            // must also equal getmCCC1(), compared without regard to case. Any other length,
            // including empty, skips both checks and only requires that TCNN110 is not filled
            // while TCNN112 is zero.
            if (mCCCtext.length() == 24) {
                if (AEATControlIBAN.controlaCuentaIBAN(mCCCtext) != 0) {
                    resultadoEntero &= addError("TCCC");
                }
                if (!mCCCtext.equalsIgnoreCase(getmCCC1())) {
                    resultadoEntero &= addError("ERRCCC6");
                }
            }
            else {
                if(getMcas539() != 0 && getMcas540D()==0){
                    resultadoEntero &= addError("ERRCCC7");
                }
            }

            return resultadoEntero;
        }
        catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("EEEEEE");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("15", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
        return false;
    }


    /**
     * Checks one date field. An empty value or 00000000 counts as not filled in and always passes.
     * Any other value must be a real ddMMyyyy date whose year, the last four characters, is not
     * after Constantes.getEjercicio(). A non-numeric year throws NumberFormatException, which the
     * calling page's catch handles.
     */
    private boolean compruebaFechaPagina(String sCampo) throws Excepcion, NumberFormatException, ExceptionMotor {
        boolean resultadoEntero = true;

        String sFecha = formateaFecha(getSesion().getOperaciones().obtenerPartidaString(sCampo).trim());

        if (sFecha.length() == 0) {
            sFecha = "00000000";
        }
        if (!sFecha.equalsIgnoreCase("00000000")) {
            if (Integer.valueOf(ultimosChrs(sFecha, 4)) > Constantes.getEjercicio() || !comprobaciones.esFecha(sFecha, "ddMMyyyy")) {
                resultadoEntero &= addError(sCampo);
            }
        }

        return resultadoEntero;
    }


    /* Página 16 ------------------------------------------------------ */
    protected boolean validaEspPag16(List<ITipoDatosCampoValor> listaCampos) {
        try {
            boolean resultadoEntero = true;
            // Marks page 16 as visited even if the checks below throw.
            bHayA1 = true;

            /* VIVPORC: El porcentaje no puede superar 100 */
            if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("VIVPORC").trim()) > 100) {
                resultadoEntero &= addError("VIVPORC");
            }

            if (getSesion().getOperaciones().obtenerPartidaString("NIFPRO").trim().length() > 0) {
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFPRO").trim()})) {
                    resultadoEntero &= addError("NIFPRO");
                }
            }
            else {
                if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("PAGOSPRO").trim()) != 0) {
                    resultadoEntero &= addError("NIFPRO",1);
                }
            }

            // hayNifPRO becomes true if either NIFRC1 or NIFRC2 is filled in. Any beneficiary NIF
            // is enough to allow a CANTRC amount, even an invalid one, which is reported
            // separately.
            boolean hayNifPRO = (getSesion().getOperaciones().obtenerPartidaString("NIFRC1").trim().length() > 0);
            if (getSesion().getOperaciones().obtenerPartidaString("NIFRC1").trim().length() > 0) {
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFRC1").trim()})) {
                    resultadoEntero &= addError("NIFRC1");
                }
            }
            if (getSesion().getOperaciones().obtenerPartidaString("NIFRC2").trim().length() > 0) {
                hayNifPRO = true;
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFRC2").trim()})) {
                    resultadoEntero &= addError("NIFRC2");
                }
            }
            // Double.parseDouble, unlike doubleParseDouble, throws on an empty string, so an empty
            // CANTRC sends the whole page to the catch block. The IMPAL1, IMPAL2 and CCC amounts
            // below behave the same way.
            if ((Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("CANTRC").trim())) != 0) {
                if (!hayNifPRO) {
                    //CANTRC: Se han consignado cantidades pero no se indican los beneficiarios
                    resultadoEntero &= addError("CANTRC");
                }
            }

            resultadoEntero &= compruebaFechaPagina("VIVFA");

            boolean hayNiffal = (getSesion().getOperaciones().obtenerPartidaString("NIFAL1").trim().length() > 0);
            if (getSesion().getOperaciones().obtenerPartidaString("NIFAL1").trim().length() > 0) {
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFAL1").trim()})) {
                    resultadoEntero &= addError("NIFAL1");
                }
            }
            boolean hayNiffal2 = false;
            if (getSesion().getOperaciones().obtenerPartidaString("NIFAL2").trim().length() > 0) {
                hayNiffal2 = true;
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFAL2").trim()})) {
                    resultadoEntero &= addError("NIFAL2");
                }
            }

            boolean hayNifalq1 = false;
            if (getSesion().getOperaciones().obtenerPartidaString("NIF1ALQ").trim().length() > 0) {
                hayNifalq1 = true;
            }

            boolean hayNifalq2 = false;
            if (getSesion().getOperaciones().obtenerPartidaString("NIF2ALQ").trim().length() > 0) {
                hayNifalq2 = true;
            }

            /* IMPAL1: No debe haber cantidades sin NIF del arrendador */
            String sIMPAL1 = getSesion().getOperaciones().obtenerPartidaString("IMPAL1").trim();

            // For each lease the amount and the landlord's identity must go together. A non-zero
            // IMPAL1 needs NIFAL1 or NIF1ALQ, and either identifier with a zero amount is also an
            // error. IMPAL2 applies the same rule with NIFAL2 or NIF2ALQ.
            if (Double.parseDouble(sIMPAL1) != 0 && !hayNiffal && !hayNifalq1) {
                resultadoEntero &= addError("IMPAL1");
            }
            if (Double.parseDouble(sIMPAL1) == 0 && (hayNiffal || hayNifalq1)) {
                resultadoEntero &= addError("IMPAL1", 1);
            }

            /* IMPAL2: No debe haber cantidades sin NIF del arrendador */
            String sImpal2 = getSesion().getOperaciones().obtenerPartidaString("IMPAL2").trim();
            if (Double.parseDouble(sImpal2) != 0
                    && !hayNiffal2
                    && !hayNifalq2) {
                resultadoEntero &= addError("IMPAL2");
            }
            if (Double.parseDouble(sImpal2) == 0
                    && (hayNiffal2
                    || hayNifalq2)) {
                resultadoEntero &= addError("IMPAL2", 1);
            }

            // DED10E_ANEXOA: Hay importe en DED10E pero IMPAL2 está vacío
            if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DED10E")) > 0) {
                if (sImpal2.length() == 0) {
                    resultadoEntero &= addError("DED10E_ANEXOA");
                }
            }

            return resultadoEntero;
        }
        catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("FFFFFF");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("16", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
        return false;
    }



    /* Página 17 ------------------------------------------------------ */
    protected boolean validaEspPag17(List<ITipoDatosCampoValor> listaCampos) {
        try {
            boolean resultadoEntero = true;
            bHayA2 = true;
            String sSuste = "";

            /* DEDCM: El importe excede del máximo permitido */
            if (excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DEDCM").trim())) {
                resultadoEntero &= addError("EMACROD");
            }

            /* M3T1: Error en los datos del contribuyente */
            if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("M3T1").trim())) {
                resultadoEntero &= addError("M3T1");
            }

            /* M4T1: Error en los datos del contribuyente */
            if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("M4T1").trim())) {
                resultadoEntero &= addError("M4T1");
            }

            /* M3C1: Solo se valida si no está a ceros */
            String sM3C1 = (FuncionesUtiles.getFuncionesUtiles().rellena(getSesion().getOperaciones().obtenerPartidaString("M3C1").trim(), '0', 20));

            // The account is left-padded with zeros to 20 digits, so an empty field becomes 20
            // zeros and skips validation entirely. A value that is too short but not empty is
            // still checked as a padded account.
            if (!sM3C1.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                /* M3C1: Cuenta no válida */
                if (AEATControlCuenta.controlaCuenta(sM3C1) != 0) {
                    resultadoEntero &= addError("M3C1");
                }
                else {
                    /* M3C1: Se desglosa la cuenta en sus partidas correspondientes */
                    String sM3C1Des = getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "desformateaCuentaBancaria", new Object[]{sM3C1, 20}).toString();

                    // The split into fields runs only for an account that has passed the check. It
                    // expects at least 20 characters: 4 for the bank, 4 for the branch, 2 for the
                    // control digits and 10 for the account number. If any field cannot be stored,
                    // an Excepcion is thrown, and the catch turns it into the generic page-17
                    // error.
                    if (!sM3C1Des.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                        if (!this.establecerPartida("M3C1_ENTIDAD", sM3C1Des.substring(0, 4))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M3C1_SUCURSAL", sM3C1Des.substring(4, 8))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M3C1_DC", sM3C1Des.substring(8, 10))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M3C1_CUENTA", sM3C1Des.substring(10, 20))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                    }
                }
            }

            /* M4C1: Solo se valida si no está a ceros */
            String sM4C1 = (FuncionesUtiles.getFuncionesUtiles().rellena(getSesion().getOperaciones().obtenerPartidaString("M4C1").trim(), '0', 20));

            if (!sM4C1.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                /* M4C1: Cuenta no válida */
                if (AEATControlCuenta.controlaCuenta(sM4C1) != 0) {
                    resultadoEntero &= addError("M4C1");
                }
                else {
                    /* M4C1: Se desglosa la cuenta en sus partidas correspondientes */
                    String sM4C1Des = getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "desformateaCuentaBancaria", new Object[]{sM4C1, 20}).toString();

                    if (!sM4C1Des.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                        if (!this.establecerPartida("M4C1_ENTIDAD", sM4C1Des.substring(0, 4))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M4C1_SUCURSAL", sM4C1Des.substring(4, 8))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M4C1_DC", sM4C1Des.substring(8, 10))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M4C1_CUENTA", sM4C1Des.substring(10, 20))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                    }
                }
            }

            /* M31: Fecha posterior al ejercicio o no válida */
            resultadoEntero &= compruebaFechaPagina("M31");

            /* M41: Fecha posterior al ejercicio o no válida */
            resultadoEntero &= compruebaFechaPagina("M41");

            return resultadoEntero;
        }
        catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("GGGGGG");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("17", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
        return false;

    }




    /*
     * Páginas comunidades
     */

    private boolean comunCargaComunidadesNIF(String mCCAxxNIFyy, Double mCCAxx, boolean primero) throws ExceptionMotor {
        boolean resultadoEntero = true;

        String sCCAxxNIFyy = getSesion().getOperaciones().obtenerPartidaString(mCCAxxNIFyy).trim();
        /*xxC1: Las cantidades aplicadas no pueden consignarse sin que conste el NIF del perceptor */
        if (mCCAxx != 0 && sCCAxxNIFyy.length() == 0) {
            if (primero) {
                resultadoEntero &= addError("ECCAA6");
            }
            else {
                resultadoEntero &= addError("ECCAA19");
            }
        }
        /*xxC1: Se ha cumplimentado el NIF del perceptor pero no las cantidades aplicadas*/
        if (mCCAxx == 0 && sCCAxxNIFyy.length() != 0) {
            if (primero) {
                resultadoEntero &= addError("ECCAA7");
            }
            else {
                resultadoEntero &= addError("ECCAA20");
            }
        }

        /*xxC1: El NIF consignado debe ser válido*/
        if (sCCAxxNIFyy.length() > 0) {
            if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{sCCAxxNIFyy})) {
                if (primero) {
                    resultadoEntero &= addError("ECCAA8");
                }
                else {
                    resultadoEntero &= addError("ECCAA21");
                }
            }
        }

        return resultadoEntero;
    }

    /**
     * The reimbursement amount and the bank account must appear together. An amount is considered
     * present when it is non-zero, whether positive or negative.
     */
    private boolean comunCargaComunidadesCCC(boolean hayCCC1, Double mCCAxx) {
        boolean resultadoEntero = true;

        boolean hayDato = !(mCCAxx == 0);

        // Error: presentada cantidad de reembolso sin cuenta bancaria
        if (!hayCCC1 && hayDato) {
            resultadoEntero &= addError("ECCAA14");
        }

        // Error: presentada cuenta bancaria sin cantidad de reembolso
        if (hayCCC1 && !hayDato) {
            resultadoEntero &= addError("ECCAA15");
        }

        return resultadoEntero;
    }

    /**
     * Run once for each community that has data. The community's total must match the value stored
     * for txta in getComautorev(). Because the comparison uses != on values that may be boxed, the
     * outcome depends on whether it compares numbers or object identity. The community is added to
     * the list before the sum check, so it is recorded even if a check fails. The sum of automatic
     * deductions must equal the community's own deduction field exactly.
     */
    private boolean comunCargaComunidadesFinal(double mxxR, String txta) {
        boolean resultadoEntero = true;

        if (getMsZCCAD() != getComautorev().get(txta)) {
            resultadoEntero &= addError("ECCAA5");
        }

        getListaComunidadesConDatos().add(txta);

        if (getMiSUMADEDAUT() != mxxR) {
            resultadoEntero &= addError("EDIS491");
        }

        return resultadoEntero;
    }

    /* Páginas comunidades ----------------------------------------------------------- */
    private boolean cargaComunidadesConDatosB1() throws Excepcion, ExceptionMotor {
        int a = 0;
        boolean resultadoEntero = true;
        double sumacuota = 0;

        //ANDALUCIA
        boolean bHayAND = false;

        boolean bHayANDxR = false;
        // A5 is left out of the presence scan, probably because A4 holds the amount checked
        // against NIFAND. For Asturias, PA6 and PA7 are skipped in the same way. Any other
        // non-zero field, or a non-zero DEDAUTA, marks the community as having data.
        for (int p = 1; p <= 15; p++) {
            if (p != 5) {
                bHayANDxR = bHayANDxR || doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("A" + String.valueOf(p)).trim()) != 0;
            }
        }
        double mxxRand = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DEDAUTA").trim());
        if (bHayANDxR || mxxRand != 0) {
            bHayAND = true;
        }

        resultadoEntero &= comunCargaComunidadesNIF("NIFAND", doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("A4").trim()), true);

        boolean bHayCCC1Comunand = (getSesion().getOperaciones().obtenerPartidaString("CCCAND1").trim().length() > 0);
        // An account of 11 zeros is treated the same as an empty account. A12 is paired with the
        // second account.
        if (getSesion().getOperaciones().obtenerPartidaString("CCCAND1").trim().equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 11))) {
            bHayCCC1Comunand = false;
        }
        boolean bHayCCC2Comunand = (getSesion().getOperaciones().obtenerPartidaString("CCCAND2").trim().length() > 0);
        if (getSesion().getOperaciones().obtenerPartidaString("CCCAND2").trim().equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 11))) {
            bHayCCC2Comunand = false;
        }
        resultadoEntero &= comunCargaComunidadesCCC(
                bHayCCC1Comunand,
                Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("A11").trim()));
        resultadoEntero &= comunCargaComunidadesCCC(
                bHayCCC2Comunand,
                Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("A12").trim()));


        // The final checks also run when only an account or only a NIF is present, so a lone
        // identifier with no amounts still has its totals checked.
        if (bHayAND || bHayCCC1Comunand || bHayCCC2Comunand || getSesion().getOperaciones().obtenerPartidaString("NIFAND").trim().length() != 0) {
            resultadoEntero &= comunCargaComunidadesFinal(mxxRand, "ANDALUCIA");
        }

        //ARAGON
        boolean bHayARA = false;

        mxxRand = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DEDAUTAR").trim());
        boolean bHayARAxR = false;
        for (int p = 1; p <= 11; p++) {
            bHayARAxR = bHayARAxR || doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("AR" + String.valueOf(p)).trim()) != 0;
        }
        if (bHayARAxR || mxxRand != 0) {
            bHayARA = true;
        }

        resultadoEntero &= comunCargaComunidadesNIF("NIFAR", Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("AR10").trim()), true);

        if (bHayARA || getSesion().getOperaciones().obtenerPartidaString("NIFAR").trim().length() > 0) {
            resultadoEntero &= comunCargaComunidadesFinal(mxxRand, "ARAGON");
        }

        //ASTURIAS
        boolean bHayAST = false;

        boolean bHayASTxR = false;
        for (int p = 1; p <= 14; p++) {
            if (p != 6 && p != 7) {
                bHayASTxR = bHayASTxR || doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("PA" + String.valueOf(p)).trim()) != 0;
            }
        }
        mxxRand = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DEDAUTPA").trim());
        if (bHayASTxR || mxxRand != 0) {
            bHayAST = true;
        }

        resultadoEntero &= comunCargaComunidadesNIF("NIFAST", Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("PA5").trim()), true);


        if (bHayAST || getSesion().getOperaciones().obtenerPartidaString("NIFAST").trim().length() > 0) {
            resultadoEntero &= comunCargaComunidadesFinal(mxxRand, "ASTURIAS");
        }

        //ILLES BALEARS
        boolean bHayIB = false;

        boolean bHayIBxR = false;
        for (int p = 1; p <= 6; p++) {
            bHayIBxR = bHayIBxR || doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("IB" + String.valueOf(p)).trim()) != 0;
        }
        mxxRand = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DEDAUTIB").trim());
        if (bHayIBxR || mxxRand != 0) {
            bHayIB = true;
        }

        // The Illes Balears block has no NIF check, so only its amounts trigger the final checks.
        if (bHayIB) {
            resultadoEntero &= comunCargaComunidadesFinal(mxxRand, "ILLES BALEARS");
        }

        return resultadoEntero;

    }



}
