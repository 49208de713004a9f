package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Annex calculations for the autonomous-community deductions.
 */
public final class CalculosAnxBP2 extends CalculosRenta {

    /**
     * These fields are written only by escribirNIFCM13ConjConCony and hold its chosen NIF, amount
     * and NONIF value.
     */
    private double dIMPOCM;
    private String sNIFOCM;
    private String sNONIFOCM;

/*********************************************************************************/
/**************************** CASTILLA LA MANCHA - Anexo CM10 *******************/
/*********************************************************************************/

    public String castillaLaManchaCM10(ISesion sesion, Boolean bFinDec) throws ExceptionMotor, java.lang.NumberFormatException{
        Declarantes declarante, cualDec;
        int iCA, iCAOC, iCAConyuge;
        double dBasDec, dRenDec, dHorDec, dImp1Dec, dNum1Dec, dImp2Dec, dNum2Dec, dBecaDec; //DATOS DECLARANTE
        double dBasCon1, dHorCon1, dMinCon1; //DATOS CONYUGE
        double dImp1Con2, dImp2Con, dNum2Con, dBecaCon; //DATOS CONYUGE - se usan tambien en la conjunta
        double dBasOC, dHorOC, dMinOC; //DATOS UNIDAD FAMILIAR
        double dTotImp1EM, dImporte, dCuantiaLimite = 0;
        String sFamNum;

        ISesion sesionActual1 = sesion;

        // The declaration the caller was on is captured before any navigation, so it can be
        // restored at the end.
        cualDec = funcrentaValidador.cualDeclaracion(sesionActual1);

        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Declarante);
        declarante = Declarantes.Declarante;

        iCA = this.calculaCCAADec(sesionActual1, declarante);
        iCAConyuge = this.calculaCCAACon(sesionActual1, declarante);

        dImp1Con2 = 0;
        dImp2Con = 0;
        dNum2Con = 0;
        dBecaCon = 0;
        dImporte = 0;

        //Obtengo todas partidas sin importar a que declaracion pertenecen //
        dImp1Dec = this.obtenerValorPartidaDob(sesionActual1, "IMP1CM10");
        dImp2Dec = this.obtenerValorPartidaDob(sesionActual1, "IMP2CM10");
        dNum1Dec = this.obtenerValorPartidaDob(sesionActual1, "NUM1CM10");
        dNum2Dec = this.obtenerValorPartidaDob(sesionActual1, "NUM2CM10");
        dBecaDec = this.obtenerValorPartidaDob(sesionActual1, "BECACM10");
        sFamNum = sesionActual1.getOperaciones().obtenerPartidaString("FAMNUMCM10");
        dBasDec = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
        dRenDec = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
        dHorDec = this.obtenerValorPartidaDob(sesionActual1, "MDESAU");

        //CALCULOS PARA EL DECLARANTE //
        dTotImp1EM = this.redondea(dImp1Dec + (0.15 * dImp2Dec),2);

        // sFamNum is read once from the declarant and reused for the spouse and joint steps. Only
        // a case-insensitive "true" selects the large-family rule; any other text, including
        // empty, falls to the income bands.
        if(sFamNum.equalsIgnoreCase("true")) {
            if(this.redondea(dBasDec + dRenDec - dHorDec,2) <= 30000) {
                dCuantiaLimite = this.redondea(75 * (dNum1Dec + dNum2Dec),2);
                dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                dTotImp1EM = this.limitarI(dImporte - dBecaDec, 0);
            } else {
                dTotImp1EM = 0;
            }
        } else {
            // If the base exceeds 12500, none of the band tests below match and dCuantiaLimite
            // stays 0 when passed to limitarS. The three bands are contiguous: up to 6500 pays 50
            // per unit, over 6500 up to 10000 pays 37.5, and over 10000 up to 12500 pays 25. For
            // example, a base of 8000 with NUM1 = 1 and NUM2 = 1 gives 37.5 * 2 = 75.
            if(this.redondea(dBasDec + dRenDec - dHorDec,2) <= 12500) {
                if(this.redondea(dBasDec + dRenDec - dHorDec,2) <= 6500 ) {
                    dCuantiaLimite = this.redondea(50 * (dNum1Dec + dNum2Dec),2);
                }
                if(this.redondea(dBasDec + dRenDec - dHorDec,2) <= 10000 && this.redondea(dBasDec + dRenDec - dHorDec,2) > 6500) {
                    dCuantiaLimite = this.redondea(37.5 * (dNum1Dec + dNum2Dec),2);
                }
                if(this.redondea(dBasDec + dRenDec - dHorDec,2) > 10000) {
                    dCuantiaLimite = this.redondea(25 * (dNum1Dec + dNum2Dec),2);
                }
            }
            dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
            dTotImp1EM = this.limitarI(dImporte - dBecaDec, 0);
        }

        // escribirAutonomica runs before the totals, so both totals calls work on the declaration
        // just written. The same order is repeated for the spouse and the joint unit.
        this.escribirAutonomica(sesionActual1, iCA, 7, "CM10", dTotImp1EM);

        this.calculosTotalesCastillaLaMancha(sesionActual1);
        this.calculosTotalesAutonomicas(sesionActual1);

        //Encaso de que exista conyuge //
        if(funcrentaValidador.isBConyuge(sesionActual1)) {

            // The limit is reset so that a spouse whose base exceeds 12500 gets a limit of 0
            // rather than the declarant's limit.
            dCuantiaLimite = 0;

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Conyuge);
            dBasCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
            dMinCon1 = this.obtenerValorPartidaDob(sesionActual1, "MDESAU");

            dImp1Con2 = this.obtenerValorPartidaDob(sesionActual1, "IMP1CM10");
            dImp2Con = this.obtenerValorPartidaDob(sesionActual1, "IMP2CM10");
            dNum2Con = this.obtenerValorPartidaDob(sesionActual1, "NUM2CM10");
            dBecaCon = this.obtenerValorPartidaDob(sesionActual1, "BECACM10");

            dTotImp1EM = this.redondea(dImp1Con2 + (0.15 * dImp2Con),2);

            //CALCULOS PARA EL CONYUGE //
            if(sFamNum.equalsIgnoreCase("true")) {
                if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) <= 30000) {
                    // The unit count mixes the declarant's NUM1 with the spouse's NUM2, because
                    // NUM1 is read only from the declarant.
                    dCuantiaLimite = this.redondea(75 * (dNum1Dec + dNum2Con),2);
                    dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                    dTotImp1EM = this.limitarI(dImporte - dBecaCon, 0);
                } else {
                    dTotImp1EM = 0;
                }
            } else {
                if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) <= 12500) {
                    if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) <= 6500 ) {
                        dCuantiaLimite = this.redondea(50 * (dNum1Dec + dNum2Con),2);
                    }
                    if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) <= 10000 && this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) > 6500) {
                        dCuantiaLimite = this.redondea(37.5 * (dNum1Dec + dNum2Con),2);
                    }
                    if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) > 10000) {
                        dCuantiaLimite = this.redondea(25 * (dNum1Dec + dNum2Con),2);
                    }
                }
                dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                dTotImp1EM = this.limitarI(dImporte - dBecaCon, 0);
            }

            this.escribirAutonomica(sesionActual1, iCAConyuge, 7, "CM10", dTotImp1EM);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        // CAOC is read from whichever declaration is current: the spouse's when one exists,
        // otherwise the declarant's.
        iCAOC = this.obtenerValorPartidaInt(sesionActual1, "CAOC");

        //Si es este caso ya no tengo en cuenta tema NIFs//
        if(funcrentaValidador.isBConjunta(sesionActual1)) {

            // The limit is reset here for the same reason: above 25000 the joint limit must be 0,
            // not the value left by the declarant or spouse step.
            dCuantiaLimite = 0;

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.UnidadFamiliar);
            dBasOC = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorOC = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
            dMinOC = this.obtenerValorPartidaDob(sesionActual1, "MDESAU");

            //Los importes y Nums ya no los obtengo porque ya los tengo del declarante y del conyuge//
            dTotImp1EM = this.redondea(dImp1Dec + (0.15 * dImp2Dec)+ dImp1Con2 + (0.15 * dImp2Con),2);

            //CALCULOS PARA LA UNIDAD FAMILIAR //
            if(sFamNum.equalsIgnoreCase("true")) {
                if(this.redondea(dBasOC + dHorOC - dMinOC,2) <= 40000) {
                    dCuantiaLimite = this.redondea(150 * (dNum1Dec + dNum2Dec + dNum2Con),2);
                    dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                    // Both becas are subtracted from the joint amount, and the result is floored
                    // through limitarI with 0.
                    dTotImp1EM = this.limitarI(dImporte - dBecaDec - dBecaCon, 0);
                } else {
                    dTotImp1EM = 0;
                }
            } else {
                if(this.redondea(dBasOC + dHorOC - dMinOC,2) <= 25000) {
                    if(this.redondea(dBasOC + dHorOC - dMinOC,2) <= 12000 ) {
                        dCuantiaLimite = this.redondea(100 * (dNum1Dec + dNum2Dec + dNum2Con),2);
                    }
                    if(this.redondea(dBasOC + dHorOC - dMinOC,2) <= 20000 && this.redondea(dBasOC + dHorOC - dMinOC,2) > 12000) {
                        dCuantiaLimite = this.redondea(50 * (dNum1Dec + dNum2Dec + dNum2Con),2);
                    }
                    if(this.redondea(dBasOC + dHorOC - dMinOC,2) > 20000) {
                        dCuantiaLimite = this.redondea(37.5 * (dNum1Dec + dNum2Dec + dNum2Con),2);
                    }
                }
                dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                dTotImp1EM = this.limitarI(dImporte - dBecaDec - dBecaCon, 0);
            }

            this.escribirAutonomica(sesionActual1, iCAOC, 7, "CM10", dTotImp1EM);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        //Vuelve a la Declaracion de origen//
        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        if(bFinDec) {
            // This runs only when bFinDec is true. Afterwards the session is moved to cualDec once
            // more.
            this.terminarCalculos(sesionActual1, cualDec, iCAOC, 7);
            funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        }

        // Always returns "true"; failures reach the caller only as exceptions.
        return "true";
    }

/*********************************************************************************/
/**************************** CASTILLA LA MANCHA - Anexo CM11 *******************/
/*********************************************************************************/

    public String castillaLaManchaCM11(ISesion sesion, Boolean bFinDec) throws ExceptionMotor, java.lang.NumberFormatException{
        Declarantes declarante, cualDec;
        int iCA, iCAOC, iCAConyuge, iDecDec, iDecCon;
        double dD01S, dD02S, dD01C, dD02C; //DE PARTIDAS DECLARANTE //
        // These default to 0, and dDeco2 to 1. Without a spouse, the spouse terms in the joint
        // formula therefore add 0 and never divide by 0.
        double dD02S2 = 0, dD02C2 = 0; //DE PARTIDAS CONYUGE //

        double dBasDec, dRenDec; //COMUNES //
        double dBasCon1, dHorCon1; //COMUNES//
        double dBasOC, dHorOC; //COMUNES//
        double dDeco1, dDeco2 = 1, dImporte;

        ISesion sesionActual1 = sesion;

        cualDec = funcrentaValidador.cualDeclaracion(sesionActual1);

        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Declarante);
        declarante = Declarantes.Declarante;

        iCA = this.calculaCCAADec(sesionActual1, declarante);
        iCAConyuge = this.calculaCCAACon(sesionActual1, declarante);

        dImporte = 0;

        //OBTENGO DATOS DE DECLARANTE - NO TENGO DATOS DE CONYUGE //
        dBasDec = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
        dRenDec = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
        dD01S = this.obtenerValorPartidaDob(sesionActual1, "D01SCM11");
        dD02S = this.obtenerValorPartidaDob(sesionActual1, "D02SCM11");
        dD01C = this.obtenerValorPartidaDob(sesionActual1, "D01CCM11");
        dD02C = this.obtenerValorPartidaDob(sesionActual1, "D02CCM11");
        iDecDec = this.obtenerValorPartidaInt(sesionActual1, "DECOCM11");

        // DECOCM11 = 1 halves the D02 amounts. For example, D02S = 1, D01S = 1 and DECO = 1 give
        // 500 * (1/2 + 0.5 * 1) = 500.
        if(iDecDec == 1) {
            dDeco1 = 2;
        } else {
            dDeco1 = 1;
        }

        // Unlike CM10, this band test uses the unrounded sum of both bases.
        if((dBasDec + dRenDec) <= 12500) {
            dImporte = this.redondea(500 * (dD02S/dDeco1 + 0.5 * dD01S),2) +
                                  this.redondea(600 * (dD02C/dDeco1 + 0.5 * dD01C),2);
        }

        this.escribirAutonomica(sesionActual1, iCA, 7, "CM11", dImporte);

        this.calculosTotalesCastillaLaMancha(sesionActual1);
        this.calculosTotalesAutonomicas(sesionActual1);

        //En caso de que exista conyuge //
        if(funcrentaValidador.isBConyuge(sesionActual1)) {

            dImporte = 0;

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Conyuge);
            dBasCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
            dD02S2 = this.obtenerValorPartidaDob(sesionActual1, "D02SCM11");
            dD02C2 = this.obtenerValorPartidaDob(sesionActual1, "D02CCM11");
            iDecCon = this.obtenerValorPartidaInt(sesionActual1, "DECOCM11");

            if(iDecCon == 1) {
                dDeco2 = 2;
            } else {
                dDeco2 = 1;
            }

            if((dBasCon1 + dHorCon1) <= 12500) {
                // The spouse formula reuses the declarant's D01S and D01C, since those are read
                // only from the declarant.
                dImporte = this.redondea(500 * (dD02S2/dDeco2 + 0.5 * dD01S),2) +
                                      this.redondea(600 * (dD02C2/dDeco2 + 0.5 * dD01C),2);
            }

            this.escribirAutonomica(sesionActual1, iCAConyuge, 7, "CM11", dImporte);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        iCAOC = this.obtenerValorPartidaInt(sesionActual1, "CAOC");

        //Si es a esto caso ya no tengo en cuenta tema NIFs //
        if(funcrentaValidador.isBConjunta(sesionActual1)) {

            dImporte = 0;

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.UnidadFamiliar);
            dBasOC = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorOC = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");

            if((dBasOC + dHorOC) <= 25000) {
                // In the joint sum D01 counts in full, not at half. For example, D02S = 1 with
                // DECO = 1, no spouse, and D01S = 1 give 500 * (0.5 + 0 + 1) = 750.
                dImporte = this.redondea(500 * (dD02S/dDeco1 + dD02S2/dDeco2 + dD01S),2) +
                                      this.redondea(600 * (dD02C/dDeco1 + dD02C2/dDeco2 + dD01C),2);

            }

            this.escribirAutonomica(sesionActual1, iCAOC, 7, "CM11", dImporte);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        //Vuelve a la Declaracion de origen//
        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        if(bFinDec) {
            this.terminarCalculos(sesionActual1, cualDec, iCAOC, 7);
            funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        }

        return "true";
    }

/*********************************************************************************/
/**************************** CASTILLA LA MANCHA - Anexo CM12 *******************/
/*********************************************************************************/

    public String castillaLaManchaCM12(ISesion sesion, Boolean bFinDec) throws ExceptionMotor, java.lang.NumberFormatException{
        Declarantes declarante, cualDec;
        int iCA, iCAOC, iCAConyuge;
        double dC01; //DE PARTIDAS DECLARANTE //
        double dC02, dC022 = 0;  //DE PARTIDAS DECLARANTE + CONYUGE //
        double dBasCon1, dHorCon1; //COMUNES//
        double dBasDec, dRenDec; //COMUNES //

        // dNum2 defaults to 1 so the joint division by dNum2 stays defined when there is no
        // spouse, while dC022 = 0 makes that term 0.
        double dNum12, dNum2 = 1; //DE PARTIDAS DECLARANTE + CONYUGE //
        double dBasOC, dHorOC; //COMUNES
        double dImporte;
        ISesion sesionActual1 = sesion;

        cualDec = funcrentaValidador.cualDeclaracion(sesionActual1);

        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Declarante);
        declarante = Declarantes.Declarante;

        iCA = this.calculaCCAADec(sesionActual1, declarante);
        iCAConyuge = this.calculaCCAACon(sesionActual1, declarante);

        dBasDec = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
        dRenDec = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");

        dC01 = this.obtenerValorPartidaDob(sesionActual1, "C01CM12");
        dC02 = this.obtenerValorPartidaDob(sesionActual1, "C02CM12");
        // porDefectoUnoInt is the source of the divisor used below.
        dNum12 = this.porDefectoUnoInt(sesionActual1, "NUM1CM12");
        dImporte = 0;

        //Obtengo importes declarantes //
        if ((dBasDec + dRenDec) <= 12500 ) {
            dImporte = this.redondea(600 * (dC02/dNum12 + 0.5 * dC01),2);
        }

        this.escribirAutonomica(sesionActual1, iCA, 7, "CM12", dImporte);

        this.calculosTotalesCastillaLaMancha(sesionActual1);
        this.calculosTotalesAutonomicas(sesionActual1);

        dImporte = 0;

        //En caso de que exista conyuge //
        if(funcrentaValidador.isBConyuge(sesionActual1)) {

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Conyuge);
            dBasCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");

            dC022 = this.obtenerValorPartidaDob(sesionActual1, "C02CM12");
            dNum2 = this.porDefectoUnoInt(sesionActual1, "NUM1CM12");

            //Obtengo importes conyuge //
            if ((dBasCon1 + dHorCon1) <= 12500 ) {
                // The spouse amount reuses the declarant's C01 at half weight.
                dImporte = this.redondea(600 * (dC022/dNum2 + 0.5 * dC01),2);
            }

            this.escribirAutonomica(sesionActual1, iCAConyuge, 7, "CM12", dImporte);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        iCAOC = this.obtenerValorPartidaInt(sesionActual1, "CAOC");
        dImporte = 0;

        //Si es este caso ya no atengo en cuenta tema NIFs //
        if(funcrentaValidador.isBConjunta(sesionActual1)) {

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.UnidadFamiliar);
            dBasOC = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorOC = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");

            //Obtengo importes de la unidad familiar //
            if ((dBasOC + dHorOC) <= 25000 ) {
                // In the joint amount C01 counts in full. For example, C02 = 1, NUM1 = 1, no
                // spouse and C01 = 1 give 600 * (1 + 0 + 1) = 1200.
                dImporte = this.redondea(600 * (dC02/dNum12 + dC022/dNum2 + dC01),2);
            }

            this.escribirAutonomica(sesionActual1, iCAOC, 7, "CM12", dImporte);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        //Vuelve a la Declaracion de origen //
        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        if(bFinDec) {
            this.terminarCalculos(sesionActual1, cualDec, iCAOC, 7);
            funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        }

        return "true";
    }

    /**
     * Chooses the NIF with the largest amount among the declarant's two entries and, when present,
     * the spouse's two. The results are stored in sNIFOCM and dIMPOCM. When no NIF is filled in,
     * the result is a NONIF value in sNONIFOCM instead.
     */
    private void escribirNIFCM13ConjConCony(ISesion sesion) throws ExceptionMotor , java.lang.NumberFormatException {
        ISesion sesionActual = sesion;
        double dImp1, dImp2, dImp1Con, dImp2Con;
        String  sNIF1, sNIF2, sVNONIF1, sVNONIF2, sNIF1Con, sNIF2Con, sVNONIF1Con, sVNONIF2Con;

        //Obtengo todos los datos sin tener en cuenta el declarante //
        sesionActual = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

        dImp1 = this.obtenerValorPartidaDob(sesionActual, "IMP1CM13");
        dImp2 = this.obtenerValorPartidaDob(sesionActual, "IMP2CM13");
        sNIF1 = sesionActual.getOperaciones().obtenerPartidaString("NIF1CM13");
        sNIF2 = sesionActual.getOperaciones().obtenerPartidaString("NIF2CM13");
        sVNONIF1 = sesionActual.getOperaciones().obtenerPartidaString("VNONIF1CM13");
        sVNONIF2 = sesionActual.getOperaciones().obtenerPartidaString("VNONIF2CM13");

        dImp1Con = 0; dImp2Con = 0;
        // The spouse values start empty, so the comparisons below treat a missing spouse as having
        // no NIF.
        sNIF1Con = ""; sNIF2Con = ""; sVNONIF1Con = ""; sVNONIF2Con = "";

        if(funcrentaValidador.isBConyuge(sesionActual)) {

            sesionActual = funcrentaValidador.irDeclaracion(sesionActual, Declarantes.Conyuge);

            dImp1Con = this.obtenerValorPartidaDob(sesionActual, "IMP1CM13");
            dImp2Con = this.obtenerValorPartidaDob(sesionActual, "IMP2CM13");
            sNIF1Con = sesionActual.getOperaciones().obtenerPartidaString("NIF1CM13");
            sNIF2Con = sesionActual.getOperaciones().obtenerPartidaString("NIF2CM13");
            sVNONIF1Con = sesionActual.getOperaciones().obtenerPartidaString("VNONIF1CM13");
            sVNONIF2Con = sesionActual.getOperaciones().obtenerPartidaString("VNONIF2CM13");
        }

        if ((sNIF1.equals("")) && (sNIF2.equals("")) && (sNIF1Con.equals("")) && (sNIF2Con.equals(""))) {
            sNIFOCM = "";

            // Fallback order: the declarant's VNONIF1, then VNONIF2, then the spouse's VNONIF1,
            // then the spouse's VNONIF2, which may itself be empty.
            if(!sVNONIF1.equals("")) {
                sNONIFOCM =  sVNONIF1;
            } else {
                if (!sVNONIF2.equals("")) {
                    sNONIFOCM = sVNONIF2;
                } else {
                    if (sVNONIF1Con.equals("")) {
                        sNONIFOCM = sVNONIF2Con;
                    } else {
                        sNONIFOCM = sVNONIF1Con;
                    }
                }
            }

        } else { //Se selecciona como NIFOC el NIF con mayor Rendimiento //
            // Equal NIFs, compared case-insensitively, are merged into the earlier slot, and the
            // merged slot is set to 0 so the same NIF cannot win twice. A merge into NIF1 happens
            // only when dImp1 is positive.
            if (dImp1 > 0) {
                if (sNIF1.equalsIgnoreCase(sNIF2) && !sNIF1.equals("")){
                    dImp1 = dImp1 + dImp2;
                    dImp2 = 0;
                }
                if (sNIF1.equalsIgnoreCase(sNIF1Con) && !sNIF1.equals("")){
                    dImp1 = dImp1 + dImp1Con;
                    dImp1Con =0;
                }
                if (sNIF1.equalsIgnoreCase(sNIF2Con) && !sNIF1.equals("")){
                    dImp1 = dImp1 + dImp2Con;
                    dImp2Con = 0;
                }

            }

            // dImp2 may already be 0 here if it was merged into NIF1 above, in which case this
            // merge is skipped.
            if (dImp2 > 0) {
                if (sNIF2.equalsIgnoreCase(sNIF1Con) && !sNIF2.equals("")){
                    dImp2 = dImp2 + dImp1Con;
                    dImp1Con = 0;
                }
                if (sNIF2.equalsIgnoreCase(sNIF2Con) && !sNIF2.equals("")){
                    dImp2 = dImp2 + dImp2Con;
                    dImp2Con = 0;
                }
            }

            if (dImp1Con > 0 && (sNIF1Con.equalsIgnoreCase(sNIF2Con) &&  !sNIF1Con.equals(""))) {
                dImp1Con = dImp1Con + dImp2Con;
                dImp2Con = 0;
            }

            // On a tie NIF1 is chosen. An empty NIF is never chosen; the other slot is used
            // instead.
            if (dImp1 >= dImp2) {
                if (!sNIF1.equals("")) {
                    dIMPOCM = dImp1;
                    sNIFOCM = sNIF1;
                } else {
                    if (!sNIF2.equals("")) {
                        dIMPOCM = dImp2;
                        sNIFOCM = sNIF2;
                    }
                }
            } else {
                if (!sNIF2.equals("")) {
                    dIMPOCM = dImp2;
                    sNIFOCM = sNIF2;
                } else {
                    if (!sNIF1.equals("")) {
                        dIMPOCM = dImp1;
                        sNIFOCM = sNIF1;
                    }
                }
            }

            // dIMPOCM is assigned only when a declarant NIF is chosen. Otherwise these comparisons
            // start from the value the field already held. A spouse NIF replaces the choice only
            // when its amount is strictly greater.
            if (dImp1Con > dIMPOCM && !sNIF1Con.equals("")) {
                dIMPOCM = dImp1Con;
                sNIFOCM = sNIF1Con;
            }
            if (dImp2Con > dIMPOCM && !sNIF2Con.equals("")) {
                dIMPOCM = dImp2Con;
                sNIFOCM = sNIF2Con;
            }

            // When a NIF is chosen, the NONIF value is cleared so that only one of the two outputs
            // is filled.
            sNONIFOCM = "";
        }
    }
}
