/*
 * Builds the general and savings bases from the netted balances that CalculosG5 writes (GPGRALG,
 * SALDOPG, GPAHOG) together with other stored entries, for one declaration or for the whole family
 * unit. Both methods follow the same path: cap the requested reductions at the available base, cap
 * the remaining reduction and the pending balance together at CTEPRIMERA of the sum of general
 * entries, store every intermediate line, then derive BIGRALH and BIAHOH from what was stored.
 * calculaHConj also walks the declarant, spouse and children declarations to add up their
 * requested amounts, writes to the family-unit engine, and switches back to the declaration that
 * was current at entry. The motor field is shared state: the methods and obtenerValorPartida all
 * reassign it.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosH {

    IMotor motor;
    FuncionesRenta funcionesRenta;
    CalculosRenta calculosRenta;
    /**
     * Fraction of sumaIntgGen that bounds T453 and T454 together; with a sum of 8000 the bound is
     * 2000.
     */
    private final double CTEPRIMERA = 0.25;  //25%

    /**
     * Creates a new instance
     *
     * @param _motor motor de reglas
     */
    public CalculosH(IMotor _motor) {
        this.motor = _motor;
        calculosRenta = new CalculosRenta(motor);
        // The cast throws ClassCastException if the engine's function interface is not a
        // FuncionesRenta.
        funcionesRenta = (FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo();
    }

    /**
     * Cálculo base general y del ahorro individual.
     *
     * @return "true"
     */
    public String calculaHInd() {
        Declarantes Dlr = null;
        try {
            Dlr = funcionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        // Replaces the engine passed to the constructor with the one for the current declaration;
        // later reads and writes use this field.
        motor = funcionesRenta.irDeclaracion(Dlr);

        double BaseGrl = 0.0d;
        double BaseGrl1 = 0.0d;
        double BaseGrl2 = 0.0d;
        double BaseGrl3 = 0.0d;
        double BaseGrl4 = 0.0d;
        double RednFnd = 0.0d;
        double BaseAhr = 0.0d;
        double BaseAhr1 = 0.0d;
        double BaseAhr2 = 0.0d;
        double BaseAhr3 = 0.0d;
        double BaseAhr4 = 0.0d;
        double TOTAL461 = 0.0d;

        //Base general individual
        BaseGrl = BaseGrl + obtenerValorPartida("GPGRALG");
        motor.establecerPartida("GPGRALH", BaseGrl + "");
        BaseGrl1 = BaseGrl1 + obtenerValorPartida("IMP1T451");
        BaseGrl2 = BaseGrl2 + obtenerValorPartida("IMP2T451");
        // T451 is the smaller of the two requested amounts added together and GPGRALG: with 700
        // available and 500 plus 400 requested, T451 is 700 and RestoRedn below is 200.
        RednFnd = BaseGrl1 + BaseGrl2;

        if (RednFnd > BaseGrl) {
            RednFnd = BaseGrl;
        }
        motor.establecerPartida("T451", RednFnd + "");

        // Parte de la reducción que no cabe en T451
        double RestoRedn = BaseGrl1 + BaseGrl2 - RednFnd;

        // Suma de partidas de la base general
        double sumaIntgGen = 0.0d;
        // Each entry is read separately, so a missing one counts as 0.0; the total is stored as
        // SUMARDTO and drives the 25% bound.
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T021");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T050");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("IRIM");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("RNCIT");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T140");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T170");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T197");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T220");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T222");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T223");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T245");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T255");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T265");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T275");

        motor.establecerPartida("SUMARDTO", sumaIntgGen + "");

        double ImptoCmpnsdo = 0.0d;

        double BaseNegGrl = 0.0d;
        double SaldoNeg = 0.0d;

        // La compensación conjunta no puede superar el 25% de la suma
        if (sumaIntgGen > 0.0d) {
            // Worked case: sum 8000 gives a bound of 2000; RestoRedn 500 stays 500 for T453; with
            // SALDOPG 3000 the room left is 1500, so T454 is 1500 and T456 is 3000 - 1500 = 1500.
            ImptoCmpnsdo = RestoRedn;

            if (ImptoCmpnsdo > calculosRenta.redondea(CTEPRIMERA * sumaIntgGen, 2)) {
                ImptoCmpnsdo = calculosRenta.redondea(CTEPRIMERA * sumaIntgGen, 2);
            }

            double SaldoPdtGrl = 0.0d + obtenerValorPartida("SALDOPG");
            BaseNegGrl = SaldoPdtGrl;

            // SaldoNeg first holds the room left under the bound after T453, and is then reused
            // for the part of SALDOPG that was not applied.
            SaldoNeg = calculosRenta.redondea(CTEPRIMERA * sumaIntgGen, 2) - ImptoCmpnsdo;

            if (BaseNegGrl > SaldoNeg) {
                BaseNegGrl = SaldoNeg;
            }

            SaldoNeg = SaldoPdtGrl - BaseNegGrl;
        } else {
            // With a zero or negative sum, nothing is compensated, and T456 keeps SALDOPG.
            ImptoCmpnsdo = 0.0d;
            BaseNegGrl = 0.0d;
            SaldoNeg = 0.0d + obtenerValorPartida("SALDOPG");
        }

        motor.establecerPartida("T453", ImptoCmpnsdo + "");
        motor.establecerPartida("T454", BaseNegGrl + "");
        motor.establecerPartida("T456", SaldoNeg + "");

        // BIGRALH = GPGRALG - T451 + SUMARDTO - T453 - T454; with GPGRALG 700, T451 700, sum 8000,
        // T453 500 and T454 1500 it is 6000.
        double ResulGrl = BaseGrl - RednFnd + sumaIntgGen;

        // Se restan las compensaciones aplicadas
        ResulGrl = ResulGrl - ImptoCmpnsdo - BaseNegGrl;
        motor.establecerPartida("BIGRALH", ResulGrl + "");

        /* Ahorro  */
        double SumaHAhor = 0.0d;
        double ReduccionAhor = 0.0d;
        double ReduccionAhorT = 0.0d;
        double ISumaHAhor = 0.0d;
        double CompenBIAho = 0.0d;
        double CompenBI1 = 0.0d;
        double CompenBIAho1 = 0.0d;
        double CompenBI2 = 0.0d;
        double CompenBIAho2 = 0.0d;
        double BaseCmpnsdo = 0.0d;
        double BaseCmpnsdo1 = 0.0d;
        double BaseCmpnsdo2 = 0.0d;
        double SalAho = 0.0d;
        double SalAho1 = 0.0d;
        double SalAho2 = 0.0d;

        SumaHAhor = SumaHAhor + obtenerValorPartida("GPAHOG");

        motor.establecerPartida("GPAHOH", SumaHAhor + "");

        ReduccionAhorT = ReduccionAhorT + obtenerValorPartida("IMP1T458");

        CompenBI1 = CompenBI1 + obtenerValorPartida("IMP2T458");

        CompenBIAho1 = CompenBIAho1 + obtenerValorPartida("IMP1T461");

        CompenBI2 = CompenBI2 + obtenerValorPartida("IMP2T461");

        // T458 is the smaller of IMP1T458 plus IMP2T458 and GPAHOG, the same capping rule as T451.
        ReduccionAhor = ReduccionAhorT + CompenBI1;

        if (ReduccionAhor > SumaHAhor) {
            ReduccionAhor = SumaHAhor;
        }

        motor.establecerPartida("T458", ReduccionAhor + "");

        // T035
        BaseAhr = BaseAhr + obtenerValorPartida("T035");
        // T221
        BaseAhr = BaseAhr + obtenerValorPartida("T221");

        // The T035 plus T221 sum goes to T460 when positive and, negated, to T459 otherwise; an
        // exact 0.0 takes the else branch, so T459 becomes -1 * 0.0, which Java writes as "-0.0".
        if (BaseAhr > 0.0d) {
            CompenBIAho = BaseAhr;
            ISumaHAhor = 0.0d;
        } else {
            ISumaHAhor = -1 * BaseAhr;
            CompenBIAho = 0.0d;
        }

        // T461 is the requested amount capped at T460, so a negative or zero sum forces T461 to 0.
        CompenBIAho2 = CompenBIAho1 + CompenBI2;

        TOTAL461 = CompenBIAho2;

        if (TOTAL461 > CompenBIAho) {
            TOTAL461 = CompenBIAho;
        }

        //T459,T460,T461
        motor.establecerPartida("T459", ISumaHAhor + "");
        motor.establecerPartida("T460", CompenBIAho + "");
        motor.establecerPartida("T461", TOTAL461 + "");

        //BIAHOH
        double ResulAhor = SumaHAhor - ReduccionAhor + CompenBIAho - TOTAL461;
        motor.establecerPartida("BIAHOH", ResulAhor + "");

        return "true";
    }

    /**
     * Cálculo base general y del ahorro conjunta.
     *
     * @return "true"
     */
    public String calculaHConj() {
        Declarantes Dlr = null;
        try {
            Dlr = funcionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        // Dlr is kept only to switch back at the end; the general and savings results are written
        // to the family-unit engine.
        motor = funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);

        double BaseGrl = 0.0d;
        double BaseGrl1 = 0.0d;
        double BaseGrl2 = 0.0d;

        double BaseGrl3 = 0.0d;
        double BaseGrl4 = 0.0d;
        double RednFnd = 0.0d;

        double BaseGrl5 = 0.0d;
        double BaseGrl6 = 0.0d;
        double BaseGrl7 = 0.0d;
        double BaseAhr = 0.0d;
        double BaseAhr1 = 0.0d;
        double BaseAhr2 = 0.0d;

        double BaseAhr3 = 0.0d;
        double BaseAhr4 = 0.0d;
        double BaseAhr5 = 0.0d;
        double SBaseAhr = 0.0d;
        double TOTAL458 = 0.0d;
        double TOTAL461 = 0.0d;

        //Base general conjunta
        BaseGrl = BaseGrl + obtenerValorPartida("GPGRALG");
        motor.establecerPartida("GPGRALH", BaseGrl + "");

        // Importes aplicables de cada codeclarante
        motor = funcionesRenta.irDeclaracion(Declarantes.Declarante);
        BaseGrl1 = BaseGrl1 + obtenerValorPartida("IMP1T451");

        BaseGrl2 = BaseGrl2 + obtenerValorPartida("IMP2T451");
        RednFnd = BaseGrl1 + BaseGrl2;
        TOTAL458 = TOTAL458 + (obtenerValorPartida("IMP1T458") + obtenerValorPartida("IMP2T458"));
        TOTAL461 = TOTAL461 + (obtenerValorPartida("IMP1T461") + obtenerValorPartida("IMP2T461"));
        // Each flag is tested on whichever engine motor holds at that point, which is the one left
        // by the previous switch or read.
        if (FuncionesRenta.isBConyuge(motor)) {
            motor = funcionesRenta.irDeclaracion(Declarantes.Conyuge);
            RednFnd = RednFnd + (obtenerValorPartida("IMP1T451") + obtenerValorPartida("IMP2T451"));
            TOTAL458 = TOTAL458 + (obtenerValorPartida("IMP1T458") + obtenerValorPartida("IMP2T458"));
            TOTAL461 = TOTAL461 + (obtenerValorPartida("IMP1T461") + obtenerValorPartida("IMP2T461"));
        }
        if (FuncionesRenta.isBHijo1(motor)) {
            motor = funcionesRenta.irDeclaracion(Declarantes.Hijo1);
            RednFnd = RednFnd + (obtenerValorPartida("IMP1T451") + obtenerValorPartida("IMP2T451"));
            TOTAL458 = TOTAL458 + (obtenerValorPartida("IMP1T458") + obtenerValorPartida("IMP2T458"));
            TOTAL461 = TOTAL461 + (obtenerValorPartida("IMP1T461") + obtenerValorPartida("IMP2T461"));
        }
        if (FuncionesRenta.isBHijo2(motor)) {
            motor = funcionesRenta.irDeclaracion(Declarantes.Hijo2);
            RednFnd = RednFnd + (obtenerValorPartida("IMP1T451") + obtenerValorPartida("IMP2T451"));
            TOTAL458 = TOTAL458 + (obtenerValorPartida("IMP1T458") + obtenerValorPartida("IMP2T458"));
            TOTAL461 = TOTAL461 + (obtenerValorPartida("IMP1T461") + obtenerValorPartida("IMP2T461"));
        }
        // Returning to the family unit is required before the writes below, since motor still
        // points at the last member visited.
        motor = funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);

        double ImpReducido = RednFnd;
        // El limite es para la suma de las codeclaraciones. No se comparan individualmente.

        if (ImpReducido > BaseGrl) {
            ImpReducido = BaseGrl;
        }

        motor.establecerPartida("T451", ImpReducido + "");
        // Parte de la reducción que no cabe en T451
        double RestoRedn = RednFnd - ImpReducido;

        // Suma de partidas de la base general
        double sumaIntgGen = 0.0d;
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T021");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T050");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("IRIM");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("RNCIT");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T140");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T170");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T197");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T220");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T222");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T223");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T245");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T255");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T265");
        sumaIntgGen = sumaIntgGen + obtenerValorPartida("T275");

        motor.establecerPartida("SUMARDTO", sumaIntgGen + "");

        double ImptoCmpnsdo = 0.0d;
        double BaseNegGrl = 0.0d;
        double BaseNReal = 0.0d;

        // La compensación conjunta no puede superar el 25% de la suma
        if (sumaIntgGen > 0.0d) {
            // Same bounding as in calculaHInd, but RestoRedn here is the family total left over
            // after the T451 cap.
            ImptoCmpnsdo = RestoRedn;

            if (ImptoCmpnsdo > calculosRenta.redondea(CTEPRIMERA * sumaIntgGen, 2)) {
                ImptoCmpnsdo = calculosRenta.redondea(CTEPRIMERA * sumaIntgGen, 2);
            }

            double SaldoPdtGrl = 0.0d + obtenerValorPartida("SALDOPG");
            BaseNegGrl = SaldoPdtGrl;

            // BaseNReal holds the room under the bound first, then the part of SALDOPG that was
            // not applied, which goes to T456.
            BaseNReal = calculosRenta.redondea(CTEPRIMERA * sumaIntgGen, 2) - ImptoCmpnsdo;

            if (BaseNegGrl > BaseNReal) {
                BaseNegGrl = BaseNReal;
            }

            BaseNReal = SaldoPdtGrl - BaseNegGrl;

        } else {
            ImptoCmpnsdo = 0.0d;
            BaseNegGrl = 0.0d;
            BaseNReal = 0.0d + obtenerValorPartida("SALDOPG");
        }

        motor.establecerPartida("T453", ImptoCmpnsdo + "");
        motor.establecerPartida("T454", BaseNegGrl + "");
        motor.establecerPartida("T456", BaseNReal + "");

        double ResulGrl = BaseGrl - ImpReducido + sumaIntgGen;

        // Se restan las compensaciones aplicadas
        ResulGrl = ResulGrl - ImptoCmpnsdo - BaseNegGrl;

        motor.establecerPartida("BIGRALH", ResulGrl + "");

        // Ahorro
        double SumaHAhor = 0.0d;
        SumaHAhor = SumaHAhor + obtenerValorPartida("GPAHOG");

        motor.establecerPartida("GPAHOH", SumaHAhor + "");

        // The family total of requested T458 amounts, capped at GPAHOG.
        double ReduccionAhor = TOTAL458;

        if (ReduccionAhor > SumaHAhor) {
            ReduccionAhor = SumaHAhor;
        }

        motor.establecerPartida("T458", ReduccionAhor + "");

        // T035
        double SImpReduc = 0.0d;
        double RednAhrRN = 0.0d;
        double RednAhrRN1 = 0.0d;

        RednAhrRN = RednAhrRN + obtenerValorPartida("T035");
        // T221

        BaseGrl = RednAhrRN + obtenerValorPartida("T221");

        double CompenBIAho;
        double ISumaHAhor;
        if (BaseGrl > 0.0d) {
            CompenBIAho = BaseGrl;
            ISumaHAhor = 0.0d;
        } else {
            ISumaHAhor = -1 * BaseGrl;
            CompenBIAho = 0.0d;
        }

        // The family total of requested T461 amounts, capped at T460.
        if (TOTAL461 > CompenBIAho) {
            TOTAL461 = CompenBIAho;
        }

        //T459,T460,T461

        motor.establecerPartida("T459", ISumaHAhor + "");
        motor.establecerPartida("T460", CompenBIAho + "");
        motor.establecerPartida("T461", TOTAL461 + "");

        //BIAHOH
        double ResulAhor = SumaHAhor - ReduccionAhor + CompenBIAho - TOTAL461;
        motor.establecerPartida("BIAHOH", ResulAhor + "");
        // Switches the engine back to the declaration that was current at entry, so later callers
        // using motor see that declaration again.
        motor = funcionesRenta.irDeclaracion(Dlr);
        return "true";
    }

    /**
     * Resolves the engine from cualDeclaracion on every call and stores it in motor, so the field
     * ends up pointing at whatever the last read resolved; null or empty entries return 0.0, and
     * non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    private double obtenerValorPartida(String nombrePartida) {
        Declarantes dlr = null;
        try {
            dlr = funcionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        motor = funcionesRenta.irDeclaracion(dlr);
        if (motor.obtenerPartidaString(nombrePartida) != null && !motor.obtenerPartidaString(nombrePartida).equals("")) {
            return Double.parseDouble(motor.obtenerPartidaString(nombrePartida) + "");
        } else {
            return 0.0d;
        }

    }
}
