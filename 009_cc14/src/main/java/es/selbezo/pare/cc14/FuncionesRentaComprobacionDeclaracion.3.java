package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.HashMap;

/**
 * Validator for housing and regional deductions. Each public check returns true when it adds no
 * message or when it skips the case. Results are combined with &=, so a single false from
 * addErrorOWarning makes the whole check false.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
    /**
     * Used only to round the income sum in the rental check.
     */
    private CalculosRenta cr;
    /**Contador de hijos menores o en otra situación 2 o 4 */    
    private int contadorHijosMenoresOotraSitu2o4 = 0;;
    /**
     * Every amount is read through this field, so it must be set before any check runs.
     */
    FuncionesRentaValidador funcrentaValidador;

    /**
     * Valida la deducción por inversión en vivienda habitual y las deducciones autonómicas
     * asociadas.
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P473</b> (solo Canarias, CAN12)</p>
     * <p><b>Nivel: W 100P474</b> (deducción autonómica o CAN11 en Canarias)</p>
     * <p><b>Nivel: E 100R578</b> (LR2)</p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantes Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionViviendaHabitual(ISesion sesion, Declarantes declarantes,
                     String referencia, Declarantes declarantesBase)
                     throws Exception {
        boolean validacionCorrecta = true;
        //distinto de 0 si declarantesBase es la UnidadFamiliar.
        int aux = switchMotor(sesion, declarantesBase) == 15 ? 1 : 0;
        // The loop treats a switchMotor value from 2 to recordCount+1 as one of the descendant
        // records. Such declarants return true before any amount is parsed.
        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase) == i + 1) {
                //si es un descendiente, salgo sin error
                return true;
            }
        }
        //Inicio variables numericas, recopilación:      
        
        double impVh_Dis = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                  declarantes, "IMPVH_DIS"));
        // Each value is parsed with Double.parseDouble. A null value throws NullPointerException
        // and non-numeric text throws NumberFormatException; both leave the method as Exception.
        double impCan12 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                  declarantes, "IMPCAN12"));
        double lr2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                  declarantes, "LR2"));
        double lr2UnidadFamiliar =
                  Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                  Declarantes.UnidadFamiliar, "LR2"));
 
        // The comparison is exact on doubles, so any difference between CAN12 and IMPVH_DIS raises
        // the warning, but only when IMPVH_DIS is positive and the community code is "05"
        // (Canarias).
        if (impVh_Dis > 0 && impCan12 != impVh_Dis &&
                  this.dameComunidadDeclarante(sesion, declarantesBase).equals("05")) {
            // Nivel: warning SOLO canarias 100P473
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P473", "W",
                      "CAN12(" + referencia + ")"));
            }

            // This stays empty unless one of the regional checks below matches. An empty value
            // means the regional 100P474 warning is not added.
            String listaCCAA = "";
            //inicio Designo y recopilo variables
            double base1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "BASE1"));
            double rehb1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "REHB1"));
            double con1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "CON1"));
            double amp1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "AMP1"));
            double impa3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "IMPA3"));
            double impar5 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPAR5"));
            double impar8 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPAR8"));
            double imppa2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPPA2"));
            double imppa3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPPA3"));
            double impcan11 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPCAN11"));
            double impC120 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPCL2"));
            double impC1200 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPCL20"));
            double imp1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPE1"));
            double imp1mu1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMP1MU1"));
            double imp2mu1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMP2MU1"));
            double implr2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPLR2"));

            //fin Designo y recopilo variables
            //inicio Si el declarante base es la unidad familiar se usan sus casillas
            Declarantes declarantese = declarantes;
        
            // aux is nonzero when switchMotor gives 15. In that case the presence flags below come
            // from UnidadFamiliar, while the amounts above still come from declarantes.
            if (aux!=0){
                declarantese = Declarantes.UnidadFamiliar;
            }

            //fin Si el declarante base es la unidad familiar se usan sus casillas

            //inicio declaro y recopilo variables bolenas
            boolean A3 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                  sesion, declarantese, "A3"));
            boolean AR5 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "AR5"));
            boolean AR8 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "AR8"));
            boolean PA2 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "PA2"));
            boolean PA3 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "PA3"));
            boolean CL2 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "CL2"));
            boolean CL20 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "CL20"));
            boolean E1 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "E1"));
            boolean MU1 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "MU1"));
            boolean Q = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "LR2"));

            // The keys are casillas and the values are community codes. Several keys share a code
            // ("02", "03", "08"), and the map is only queried through containsValue, so the key
            // only keeps entries apart.
            HashMap codigosAuto = new HashMap();

            //fin declaro y recopilo variables bolenas
            if ((A3) && (base1 + rehb1 > 0.0) && (impa3 > (base1 +
                      rehb1))) {
                // For example, with A3 flagged, BASE1 1000, REHB1 500 and IMPA3 1600: 1600 > 1500,
                // so code "01" is recorded.
                codigosAuto.put("A3", "01");
            }

            if ((AR5) && (base1 + con1 + amp1 > 0.0) && (impar5 > (base1 +
                      con1 + amp1))) {
                codigosAuto.put("AR5", "02");
            }

            if ((AR8) && (base1 + con1 + rehb1 + amp1 > 0.0) && (impar8 > (base1 +
                      con1 + rehb1 + amp1))) {
                codigosAuto.put("AR8", "02");
            }

            // PA2 and PA3 test the same sum, IMPPA2 + IMPPA3, against the same limit. Either flag
            // on its own is enough to record "03".
            if ((PA2) && (base1 + con1 + rehb1 + amp1 + impVh_Dis > 0.0) &&
                      ((imppa2 + imppa3) > (base1 + con1 + rehb1 + amp1 + impVh_Dis))) {
                codigosAuto.put("PA2", "03");
             }

            if ((PA3) && (base1 + con1 + rehb1 + amp1 + impVh_Dis > 0.0) &&
                      ((imppa2 + imppa3) > (base1 + con1 + rehb1 + amp1 + impVh_Dis))) {
                codigosAuto.put("PA3", "03");
             }

            if ((CL2) && (base1 + con1 + rehb1 > 0.0) && (impC120 > (base1 +
                      con1 + rehb1))) {
                codigosAuto.put("CL2", "08");
             }

            // CL2 and CL20 use different limits, but both record "08".
            if ((CL20) && (base1 + con1 > 0.0) && (impC1200 > (base1 + con1))) {
                codigosAuto.put("CL20", "08");
            }

            if ((E1) && (base1 > 0.0) && (imp1 > base1)) {
                codigosAuto.put("E1", "10");
            }

            if ((MU1) && (base1 + con1 + rehb1 + amp1 > 0.0) &&
                      ((imp1mu1 + imp2mu1) > (base1 + con1 + rehb1 + amp1))) {
                codigosAuto.put("MU1", "13");
            }

            // The declarant's own community is checked first. The spouse's community is used only
            // if there is a spouse and the first test fails. For any other declarantes value,
            // listaCCAA stays empty.
            if (declarantes.equals(Declarantes.Declarante)) {
                if (codigosAuto.containsValue(dameComunidadDeclarante(sesion,
                                declarantes))) {
                    listaCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(
                                    dameComunidadDeclarante(sesion, declarantes)));
                }else
                 
                if ((funcrentaValidador.isBConyuge(sesion) ) &&
                        (codigosAuto.containsValue(dameComunidadDeclarante(sesion,
                                  Declarantes.Conyuge)))) {
                    listaCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(
                                    dameComunidadDeclarante(sesion, Declarantes.Conyuge)));

                } 
            } else if (declarantes.equals(Declarantes.Conyuge)) {
                // In this branch the other party's community is checked without the isBConyuge
                // test used above.
                if (codigosAuto.containsValue(dameComunidadDeclarante(sesion,
                                declarantes))) {
                    listaCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(
                                    dameComunidadDeclarante(sesion, declarantes)));

                }
                else if (codigosAuto.containsValue(dameComunidadDeclarante(sesion,
                               Declarantes.Declarante))) {
                    listaCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(
                                    dameComunidadDeclarante(sesion, Declarantes.Declarante)));
                }
            }

            // At most one community name is added, because each branch assigns listaCCAA once.
            if (listaCCAA.length() > 0) {
                validacionCorrecta &= (this.addErrorOWarning(sesion, "100P474", "W",
                      listaCCAA + "(" + referencia + ")"));
            }

            // BIGRALH de la unidad familiar y del declarante
            double bigrah =
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                        Declarantes.UnidadFamiliar, "BIGRALH"));
            // bigrah belongs to the family unit and bigrdh to declarantes. aux decides which one
            // is compared with 24107.2 below.
            double bigrdh =
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                     declarantes, "BIGRALH"));

            // solo Canarias -> CAN11 -> Nivel: warning
            if (((base1 + con1 + rehb1 + amp1 > 0.0) &&
                      (impcan11 != (base1 + con1 + rehb1 + amp1)) &&
                        (this.dameComunidadDeclarante(sesion, declarantesBase).equals("05")) &&
                      (((aux!=0) && (bigrah < 24107.2)) || ((aux==0) && (bigrdh < 24107.2))))) {
                // The CAN11 case reuses code 100P474, so it can be reported alongside the regional
                // warning. It needs Canarias, a positive base sum that differs exactly from
                // IMPCAN11, and income below the threshold.
                validacionCorrecta &= (this.addErrorOWarning(sesion, "100P474", "W",
                      "CAN11(" + referencia + ")"));
            }

            //Nivel: E si IMPLR2 > (BASE1 + CON1 + AMP1) y hay LR2
            if (implr2 > (base1 + con1 + amp1) &&
                      (((aux!=0) &&
                        (lr2UnidadFamiliar > 0.0)) || ((aux==0) && (lr2 > 0.0)))) {
                // This is the only error-level message here. The LR2 flag comes from the family
                // unit when aux is nonzero and from declarantes otherwise.
                validacionCorrecta &= (this.addErrorOWarning(sesion, "100R578", "E",
                      "LR2(" + referencia + ")"));
            }

            return validacionCorrecta;
        }

    /**
     * Valida la deducción por alquiler de vivienda habitual.
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P321</b> (IMPAL)</p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionAlquilerViviendaHabitual(ISesion sesion,
                        Declarantes declarantesBase, String referencia,
                        Declarantes declarantesBase2)
                        throws Exception {
        // Unlike the first check, this loop runs to the end and then returns, with the same result
        // for descendants.
        boolean bHijoCont = false;
        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase) == i + 1) {
                //si es un descendiente, salgo sin error
                bHijoCont = true;
            }
        }
        if (bHijoCont) {
            //si es un descendiente, salgo sin error
            return true;
        }
        boolean validacionCorrecta = true;

        double bigrah =
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                        declarantesBase, "BIGRALH"));
        double biahoh =
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                        declarantesBase, "BIAHOH"));

         // The warning needs three things: income below 24107.2 after rounding BIGRALH + BIAHOH to
         // 2 decimals, IMPAL exactly 0, and a positive sum of the listed regional rental casillas.
         if ((cr.redondea(bigrah + biahoh, 2) < 24107.2) && (Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "IMPAL")) ==
                         0.0) &&
                         (Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "A4")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "AR10"))  +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "PA5")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CAN13")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CANT1")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CL5")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CT4")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "GA6")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "M5")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "VA14")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CM13"))) >
                           0.0) {
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P321", "W", "IMPAL(" + referencia + ")"));
        }

        return validacionCorrecta;
    }

    /**
     * Valida las deducciones autonomicas para Andalucia (casilla A15).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: E 100P407</b></p>
     * <p><b>Nivel: W 100P410</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionAndaluciaConyugeDis(ISesion sesion,
                        Declarantes declarantesBase, String referencia,
                        Declarantes declarantesBase2)
                        throws Exception {

        // Only declarants whose toInt is 10 or 20 are checked, and only when there is a spouse.
        // Everyone else passes.
        if ((!((declarantesBase2.toInt() == 10) || (declarantesBase2.toInt() == 20))) || (funcrentaValidador.isBConyuge(sesion) == false)) {
            return true;
        }
        if (comprobarCA(sesion, declarantesBase,  "01") == false) {
            return true;
        }
        boolean validacionCorrecta = true;
        String dpgminCC = "";

        // switchMotor 0 reads DPGMIN_C and 1 reads DPGMIN_D. Any other value leaves dpgminCC as
        // "". Since "" is not "3", 100P407 then follows whenever CASADO and DECA15 are true.
        if (switchMotor(sesion, declarantesBase) == 0) {
            dpgminCC = funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "DPGMIN_C").trim();

        } else if (switchMotor(sesion, declarantesBase) == 1) {
            dpgminCC = funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "DPGMIN_D").trim();

        }

        /* Nivel: E 100P407 */
        if (sesion.getOperaciones().obtenerPartidaString("CASADO").trim().
                          equalsIgnoreCase("TRUE") && funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "DECA15").trim().
                           equalsIgnoreCase("TRUE") && (!dpgminCC.equals("3"))) {
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P407", "E",
                   "A15(" + referencia + ")"));
        }

        /* Nivel: W 100P410 */
        Declarantes otro = null;
        // This picks the other member of the couple: 0 gives the spouse and 1 gives the declarant.
        // Other values leave otro null.
        if (switchMotor(sesion, declarantesBase) == 0) {
            otro = Declarantes.Conyuge;
        } else if (switchMotor(sesion, declarantesBase) == 1) {
            otro = Declarantes.Declarante;
        }
        // The warning is raised when one member has DECA15 set and the other has A8 positive, in
        // either direction.
        if ((funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "DECA15").trim().
                         equalsIgnoreCase("TRUE") &&
                     Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, otro, "A8")) > 0.0) ||
                     (funcrentaValidador.obtenerPartidaString(sesion, otro, "DECA15").trim().
                                  equalsIgnoreCase("TRUE") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantesBase,
                                 "A8")) > 0.0)) {
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P410", "W",
                   "A15(" + referencia + ")"));
        }

        return validacionCorrecta;
    }

    /**
     * Valida las deducciones autonomicas para Andalucia (DEDU2 y A14).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P411</b></p>
     * <p><b>Nivel: W 100P503</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionAndaluciaObrasVivi(ISesion sesion,
     Declarantes declarantesBase, String referencia, Declarantes declarantesBase2)
                        throws Exception {
        // DEDU2 and A14 are parsed before the descendant and community checks, so a bad value
        // throws even for a declarant who would be skipped.
        double dedu2 =
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
               declarantesBase, "DEDU2"));

        double a14 =
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
               declarantesBase, "A14"));

        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase2) == i + 1) {
                //si es un descendiente, salgo sin error
                return true;
            }
        }
        // Here the community is checked on declarantesBase2, while the A2 check below uses
        // declarantesBase.
        if (comprobarCA(sesion, declarantesBase2,  "01") == false) {
            return true;
        }
        boolean validacionCorrecta = true;

        /* Nivel: W 100P411 : DEDU2 sin A14 */

        if ((dedu2 > 0.0) && (a14 == 0.0)) {
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P411", "W",
                    "A14(" + referencia + ")"));
        }

        /* Nivel: W 100P503 : A14 sin DEDU2 */

        if ((dedu2 == 0.0) && (a14 > 0.0)) {
            // 100P503 is reported against CANTM2, not A14.
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P503", "W",
                    "CANTM2(" + referencia + ")"));
        }

        return validacionCorrecta;
    }

    /**
     * Valida las deducciones autonomicas para Andalucia (A12 e IMPA12).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P372</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionAndaluciaAyudaDomestica(ISesion sesion,
       Declarantes declarantesBase, String referencia, Declarantes declarantesBase2)
                        throws Exception {

        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase2) == i + 1) {
                return true;
            }
        }

        if (comprobarCA(sesion, declarantesBase2,  "01") == false) {
            return true;
        }
        boolean validacionCorrecta = true;
        double A12 =
            Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                   declarantesBase, "A12"));
        double A12U =
            Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
              Declarantes.UnidadFamiliar, "A12"));

        // For the family unit, A12 comes from UnidadFamiliar. Otherwise it comes from
        // declarantesBase.
        if (((!declarantesBase2.equals(Declarantes.UnidadFamiliar)) && (A12 > 0.0)) ||
                (declarantesBase2.equals(Declarantes.UnidadFamiliar) && (A12U > 0.0))) {
             // The warning also needs contadorHijosMenoresOotraSitu2o4 to be 0. A positive count
             // suppresses it.
             if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                     sesion, declarantesBase, "IMPA12")) > 0.0 && contadorHijosMenoresOotraSitu2o4 == 0) {

                validacionCorrecta &= (this.addErrorOWarning(sesion, "100P372", "W",
                                      "A12(" + referencia + ")"));

            }
        }
        return validacionCorrecta;
    }

    /**
     * Valida las deducciones autonomicas para Andalucia (A2 y G11).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P189</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionA2Andalucia(ISesion sesion,
          Declarantes declarantesBase, String referencia, Declarantes declarantesBase2)
                        throws Exception {

        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase2) == i + 1) {
                return true;
            }
        }

        if (comprobarCA(sesion, declarantesBase,  "01") == false) {
            return true;
        }
        boolean validacionCorrecta = true;

        // The warning is raised when A2 is positive and G11 is exactly 0.
        if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                sesion, declarantesBase, "A2")) > 0.0 &&
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                sesion, declarantesBase, "G11")) == 0.0) {

            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P189", "W",
                    "G11(" + referencia + ")"));

        }
        return validacionCorrecta;
    }

     /**
     * Valida las deducciones autonomicas para Canarias por gastos de guardería (NUMDCAN9 y CAN9).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100R395</b></p>
     * <p><b>Nivel: W 100R396</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionGuarderiaCanarias(ISesion sesion,
          Declarantes declarantesBase, String referencia, Declarantes declarantesBase2)
                        throws Exception {
        // Only community "05" (Canarias) is checked.
        if (comprobarCA(sesion, declarantesBase,  "05") == false) {
            return true;
        }

       // Only the declarant or the spouse is checked, and only when there is a spouse.
       if ((!declarantesBase.equals(Declarantes.Declarante)) &&
                   (!declarantesBase.equals(Declarantes.Conyuge))) {
            return true;
        }
        if (funcrentaValidador.isBConyuge(sesion) == false) {
            return true;
        }

        boolean validacionCorrecta = true;
        boolean declaracionConjunta = false;

        // In a joint declaration, both warnings also require a positive CAN9 for the family unit.
        declaracionConjunta =
                declarantesBase2.equals(Declarantes.UnidadFamiliar);
        /*Validación para NUMDCAN9 y CAN9
         * Nivel: W 100R395: NUMDCAN9 igual a 1 y CAN9 en declarante y cónyuge */

        if (Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "NUMDCAN9")) == 1 &&
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CAN9")) > 0.0 &&
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CAN9")) > 0.0 &&
               (!declaracionConjunta || (declaracionConjunta && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAN9")) > 0.0))) {

           validacionCorrecta &= (this.addErrorOWarning(sesion, "100R395",
                                  "W", "CAN9(" + referencia + ")"));

        }

         /*Validación para NUMDCAN9 y CAN9
         * Nivel: W 100R396: NUMDCAN9 igual a 2 y CAN9 solo en uno de los dos */

         if (funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "INDV").trim().equalsIgnoreCase("TRUE") == false &&
               funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "CASADO").trim().equalsIgnoreCase("TRUE") &&
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "CAN9")) > 0.0 &&
               ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CAN9")) == 0.0) || (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CAN9")) == 0.0)) &&
               Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "NUMDCAN9").trim()) == 2
               && (!declaracionConjunta || (declaracionConjunta && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAN9")) > 0.0))) {

           validacionCorrecta &= (this.addErrorOWarning(sesion, "100R396",
                                  "W", "CAN9(" + referencia + ")"));

        }

        return validacionCorrecta;
    }

}
