/*
 * Computes two groups of deduction entries, those ending in R1 and those ending in R2, on the
 * declarations reached through FuncionesRenta. Entries are read with obtenerPartidaString and
 * results are written with establecerPartida. calculosAnxADedObras runs calculaAnxAMejoras2011
 * first and calculaAnxAMejorasAnterior2011 second. Each of those visits Declarante, then Conyuge
 * when isBConyuge holds, then UnidadFamiliar when isBConjunta holds, and hands the work to a
 * per-declaration method or, for UnidadFamiliar, to a variant that merges Declarante and Conyuge
 * entries. The shared field im is reassigned on declaration switches and on every read through
 * obtenerValorPartida or obtenerValorPartidaInt, so each write lands in whichever declaration im
 * points to at that moment.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxADedObras
{
    /**
     * Built on the same im that is passed to the constructor; every cr.redondea(value, 2) call in
     * the calculations goes through it.
     */
    CalculosRenta cr;
    /**
     * Used for every irDeclaracion switch, for cualDeclaracion and for reading IMPR1 across
     * declarations. It is im's getInterfazParaEjecutarFuncionesDelModelo result cast to
     * FuncionesRenta, so an object of another type there makes the constructor throw
     * ClassCastException.
     */
    FuncionesRenta funcrenta;
    /**
     * Replaced by the result of most irDeclaracion calls, including the ones inside
     * obtenerValorPartida and obtenerValorPartidaInt. Because of this, each establecerPartida call
     * writes to whichever declaration was selected most recently.
     */
    private IMotor im;

    /**
     * Stores im, builds cr on it and takes funcrenta from it. No calculation runs at construction
     * time.
     */
    public CalculosAnxADedObras(IMotor im)
    {
        this.im = im;
        this.cr = new CalculosRenta(this.im);
        this.funcrenta = ((FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo());
    }

    /**
     * Fills the R1 entries for each declaration in turn. Declarante comes first, then Conyuge when
     * isBConyuge holds, then UnidadFamiliar when isBConjunta holds on im as it stands at that
     * point. When a declaration's BIGRALH + BIAHOH reaches 53007.2, its entries are reset instead
     * of computed. The method returns the constant string "true" whenever it reaches its end.
     */
    public String calculaAnxAMejorasAnterior2011()
    {
        Declarantes declarante = null;
        try {
            // Remembers the declaration that is current on entry, so the UnidadFamiliar branch can
            // switch back to it at the end.
            declarante = this.funcrenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }

        if ((declarante.equals(Declarantes.Declarante)) || 
                (declarante.equals(Declarantes.Conyuge)) || 
                (declarante.equals(Declarantes.UnidadFamiliar))) {
            // From here on, reads and writes go to the Declarante declaration. The sum of BIGRALH
            // and BIAHOH decides the threshold, and both values are passed on for the taper inside
            // mejorasAnterior2011.
            this.im = this.funcrenta.irDeclaracion(Declarantes.Declarante);
            double BIGRALH = obtenerValorPartida("BIGRALH");
            double BIAHOH = obtenerValorPartida("BIAHOH");
            // Sums below 53007.2 are computed. For example, 40000 + 5000 = 45000 goes to
            // mejorasAnterior2011, while 50000 + 3007.2 = 53007.2 takes the reset branch. At
            // exactly 53007.2 the taper would give 4000 - 0.2 × 20000 = 0, so the cut-off and the
            // taper meet.
            if (BIGRALH + BIAHOH < 53007.2D) {
                mejorasAnterior2011(BIGRALH, BIAHOH);
            }
            else {
                // Resets the same twelve entries that mejorasAnterior2011 writes: amounts become
                // "0", and NIFR1 and RCR1 become empty strings. This leaves no R1 result from an
                // earlier calculation on this declaration.
                this.im.establecerPartida("IMP10", "0");
                this.im.establecerPartida("BASE10", "0");
                this.im.establecerPartida("DEDOM10", "0");
                this.im.establecerPartida("IMPR1", "0");
                this.im.establecerPartida("BASER1", "0");
                this.im.establecerPartida("DEDR1", "0");
                this.im.establecerPartida("NIFR1", "");
                this.im.establecerPartida("RCR1", "");
                this.im.establecerPartida("PORC1R1", "0");
                this.im.establecerPartida("PORC2R1", "0");
                this.im.establecerPartida("EXCR1", "0");
                this.im.establecerPartida("DED10E", "0");
            }
            // isBConyuge is asked of the Declarante im. When it holds, the same threshold test
            // runs on the Conyuge declaration's own BIGRALH and BIAHOH.
            if (FuncionesRenta.isBConyuge(this.im)) {
                this.im = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
                BIGRALH = obtenerValorPartida("BIGRALH");
                BIAHOH = obtenerValorPartida("BIAHOH");
                if (BIGRALH + BIAHOH < 53007.2D) {
                    mejorasAnterior2011(BIGRALH, BIAHOH);
                }
                else {
                    // Same twelve-entry reset as for Declarante, now written on Conyuge.
                    this.im.establecerPartida("IMP10", "0");
                    this.im.establecerPartida("BASE10", "0");
                    this.im.establecerPartida("DEDOM10", "0");
                    this.im.establecerPartida("IMPR1", "0");
                    this.im.establecerPartida("BASER1", "0");
                    this.im.establecerPartida("DEDR1", "0");
                    this.im.establecerPartida("NIFR1", "");
                    this.im.establecerPartida("RCR1", "");
                    this.im.establecerPartida("PORC1R1", "0");
                    this.im.establecerPartida("PORC2R1", "0");
                    this.im.establecerPartida("EXCR1", "0");
                    this.im.establecerPartida("DED10E", "0");
                }

            }

            // UnidadFamiliar uses mejorasOAnterior2011, which reads NIFR1, RCR1, PORC1R1, PORC2R1
            // and IMPR1 that were just written on Declarante and Conyuge. This branch therefore
            // has to come after the two above.
            if (FuncionesRenta.isBConjunta(this.im)) {
                this.im = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                BIGRALH = obtenerValorPartida("BIGRALH");
                BIAHOH = obtenerValorPartida("BIAHOH");
                if (BIGRALH + BIAHOH < 53007.2D) {
                    mejorasOAnterior2011(BIGRALH, BIAHOH);
                }
                else {
                    // Same reset, written on UnidadFamiliar.
                    this.im.establecerPartida("IMP10", "0");
                    this.im.establecerPartida("BASE10", "0");
                    this.im.establecerPartida("DEDOM10", "0");
                    this.im.establecerPartida("IMPR1", "0");
                    this.im.establecerPartida("BASER1", "0");
                    this.im.establecerPartida("DEDR1", "0");
                    this.im.establecerPartida("NIFR1", "");
                    this.im.establecerPartida("RCR1", "");
                    this.im.establecerPartida("PORC1R1", "0");
                    this.im.establecerPartida("PORC2R1", "0");
                    this.im.establecerPartida("EXCR1", "0");
                    this.im.establecerPartida("DED10E", "0");
                }
                // Only this branch switches back to the declaration that was current on entry.
                // calculosAnxADedObras switches back again after both steps.
                this.im = this.funcrenta.irDeclaracion(declarante);
            }
        }

        return "true";
    }

    /**
     * Computes one declaration's R1 deduction from two entry groups, VIMP1R1/VEXC101 and
     * VIMP2R1/VEXC102. Each group yields a VEXC part and a VIMP part, and each part is capped by a
     * base scaled by the group's VPORC ratio. The VEXC parts are then capped by the remaining room
     * dedObras, the VIMP parts by whatever room the VEXC parts leave, and 10% of each capped base
     * becomes the deduction. All results are written to the current im.
     */
    public void mejorasAnterior2011(double BIGRALH, double BIAHOH)
    {
        double cuotaLiqRedAhorroPrinVivDcuri = 4000.0D;

        // The limit starts at 4000 and falls by 0.2 for each unit above 33007.2. For example,
        // BIGRALH + BIAHOH = 43007.2 gives 4000 - 0.2 × 10000 = 2000. Callers reach this only
        // below 53007.2, where the result stays above 0.
        if (BIGRALH + BIAHOH <= 33007.2D)
            cuotaLiqRedAhorroPrinVivDcuri = 4000.0D;
        else {
            cuotaLiqRedAhorroPrinVivDcuri = this.cr.redondea(4000.0D - 0.2D * (BIGRALH + BIAHOH - 33007.2D), 2);
        }
        // BASE1R2, BASE2R2 and BASE3R2 are the bases that calculaAnxAMejoras2011 wrote earlier in
        // calculosAnxADedObras. Their sum is the part of 6750 that is already used.
        double obrasBase = obtenerValorPartida("BASE1R2") + obtenerValorPartida("BASE2R2") + obtenerValorPartida("BASE3R2");
        double dedObras = 0.0D;
        // dedObras is the smaller of the tapered limit and 6750 minus those bases. For example, a
        // limit of 2000 with bases of 5000 gives min(2000, 1750) = 1750.
        dedObras = limitarS(cuotaLiqRedAhorroPrinVivDcuri, 6750.0D - obrasBase);

        String NIF1 = "";
        String NIF2 = "";
        String RC1 = "";
        String RC2 = "";

        double obrasAhorro1 = 0.0D;
        double obrasAhorro2 = 0.0D;

        double VIMP1R1 = obtenerValorPartida("VIMP1R1");
        double VEXC101 = obtenerValorPartida("VEXC101");
        double porOMA111 = 0.0D;
        double porOMA211 = 0.0D;
        double dedOMA1 = 0.0D;
        double dedOMA2 = 0.0D;
        // Group 1 is skipped when VIMP1R1 + VEXC101 is 0. In that case dedOMA1, dedOMA2 and both
        // percentages stay 0 and are written as such below.
        if (VIMP1R1 + VEXC101 != 0.0D)
        {
            obrasAhorro1 = VEXC101;

            // First cap, for the VEXC101 part: 20000 less VIMP111 and VBASE101R1, floored at 0,
            // then scaled by VPORC11R1 / VPORC21R1. For example, 5000 and 3000 with percentages 50
            // and 100 give (20000 - 8000) × 50 / 100 = 6000, so dedOMA1 = min(VEXC101, 6000).
            double primeros20milAhorro = Math.max(20000.0D - obtenerValorPartida("VIMP111") - obtenerValorPartida("VBASE101R1"), 0.0D);
            porOMA111 = obtenerValorPartida("VPORC11R1");
            porOMA211 = obtenerValorPartida("VPORC21R1");
            obrasAhorro2 = 0.0D;
            // A zero VPORC21R1 leaves the cap at 0 and avoids the division. The part then becomes
            // min(VEXC101, 0).
            if (porOMA211 != 0.0D) {
                obrasAhorro2 = this.cr.redondea(primeros20milAhorro * porOMA111 / porOMA211, 2);
            }
            dedOMA1 = limitarS(obrasAhorro1, obrasAhorro2);
            // Second cap, for the VIMP1R1 part: the smaller of 20000 - VIMP111 - VIMP101 and 12000
            // - VIMP101, each floored at 0, scaled by the same percentage ratio.
            primeros20milAhorro = Math.max(20000.0D - obtenerValorPartida("VIMP111") - obtenerValorPartida("VIMP101"), 0.0D);
            double baseImp12000 = Math.max(12000.0D - obtenerValorPartida("VIMP101"), 0.0D);

            double baseAhorroRestaImp12000 = baseImp12000;
            // For example, VIMP111 5000 and VIMP101 4000 give 11000 against 8000. The smaller
            // value, 8000, times 50 / 100 gives 4000, which caps VIMP1R1 in dedOMA2.
            if (primeros20milAhorro < baseImp12000) {
                baseAhorroRestaImp12000 = primeros20milAhorro;
            }
            obrasAhorro2 = 0.0D;
            if (porOMA211 != 0.0D) {
                obrasAhorro2 = this.cr.redondea(baseAhorroRestaImp12000 * porOMA111 / porOMA211, 2);
            }
            dedOMA2 = limitarS(VIMP1R1, obrasAhorro2);

        }

        double VIMP2R1 = obtenerValorPartida("VIMP2R1");
        double VEXC102 = obtenerValorPartida("VEXC102");
        double porOMA112 = 0.0D;
        double porOMA212 = 0.0D;
        double dedOMA3 = 0.0D;
        double dedOMA4 = 0.0D;
        // When the state reported for VEXC102 is 253, group 2 is not computed and dedOMA3 and
        // dedOMA4 stay 0. VIMP2R1 and VEXC102 still enter the IMPR1 and EXC10T totals below.
        if (this.im.obtenerEstadoPartida("VEXC102") != 253)
        {
            // The same two caps as group 1, using the entries that end in 2: VIMP112, VBASE102R1,
            // VIMP102, VPORC12R1 and VPORC22R1.
            if (VIMP2R1 + VEXC102 != 0.0D)
            {
                obrasAhorro1 = VEXC102;

                double primeros20milAhorro = Math.max(20000.0D - obtenerValorPartida("VIMP112") - obtenerValorPartida("VBASE102R1"), 0.0D);

                porOMA112 = obtenerValorPartida("VPORC12R1");
                porOMA212 = obtenerValorPartida("VPORC22R1");
                obrasAhorro2 = 0.0D;
                if (porOMA212 != 0.0D) {
                    obrasAhorro2 = this.cr.redondea(primeros20milAhorro * porOMA112 / porOMA212, 2);
                }
                dedOMA3 = limitarS(obrasAhorro1, obrasAhorro2);
                primeros20milAhorro = Math.max(20000.0D - obtenerValorPartida("VIMP112") - obtenerValorPartida("VIMP102"), 0.0D);
                double baseImp12000 = Math.max(12000.0D - obtenerValorPartida("VIMP102"), 0.0D);

                double baseAhorroRestaImp12000 = baseImp12000;
                if (primeros20milAhorro < baseImp12000) {
                    baseAhorroRestaImp12000 = primeros20milAhorro;
                }
                obrasAhorro2 = 0.0D;
                if (porOMA212 != 0.0D) {
                    obrasAhorro2 = this.cr.redondea(baseAhorroRestaImp12000 * porOMA112 / porOMA212, 2);
                }
                dedOMA4 = limitarS(VIMP2R1, obrasAhorro2);
            }
        }

        // EXC10T and IMPR1 report the raw amounts of both groups, before any capping.
        double EXC10T = VEXC101 + VEXC102;
        // The VEXC parts use dedObras first. For example, dedOMA1 + dedOMA3 = 1200 against
        // dedObras 1750 gives a base of 1200 and a deduction of 10%, which is 120.
        double baseDedMejoraAhorro = limitarS(dedOMA1 + dedOMA3, dedObras);
        double dedMejoraAhorro = this.cr.redondea(0.1D * baseDedMejoraAhorro, 2);
        double IMPR1 = VIMP1R1 + VIMP2R1;
        // The VIMP parts get only the room left after the VEXC parts, floored at 0. Continuing the
        // example, 1750 - 1200 = 550, so VIMP parts totalling 900 give a base of 550 and a
        // deduction of 55.
        double baseDedMejoraOtrasObras = limitarS(dedOMA2 + dedOMA4, Math.max(dedObras - baseDedMejoraAhorro, 0.0D));
        double dedMejoraOtrasObras = this.cr.redondea(0.1D * baseDedMejoraOtrasObras, 2);
        // The excess is the uncapped VIMP parts minus what fitted, here 900 - 550 = 350. The
        // unused part of the VEXC parts is not added to it.
        double EXCR1 = dedOMA2 + dedOMA4 - baseDedMejoraOtrasObras;
        // This total holds the R1 deduction and is written to DED10E, not to the DED11E entry that
        // the R2 methods fill.
        double DED11E = dedMejoraAhorro + dedMejoraOtrasObras;
        // Appending "" to a double writes it in Double.toString form, such as "120.0".
        this.im.establecerPartida("IMP10", EXC10T + "");
        this.im.establecerPartida("BASE10", baseDedMejoraAhorro + "");
        this.im.establecerPartida("DEDOM10", dedMejoraAhorro + "");
        this.im.establecerPartida("IMPR1", IMPR1 + "");
        this.im.establecerPartida("BASER1", baseDedMejoraOtrasObras + "");
        this.im.establecerPartida("DEDR1", dedMejoraOtrasObras + "");

        // Both groups' identifying strings are read first, because only one NIFR1/RCR1 pair is
        // written and the choice depends on the amounts.
        NIF1 = this.im.obtenerPartidaString("VNIF1R1");
        RC1 = this.im.obtenerPartidaString("VREFC1R1");
        NIF2 = this.im.obtenerPartidaString("VNIF2R1");
        RC2 = this.im.obtenerPartidaString("VREFC2R1");

        this.im.establecerPartida("RCR1", "");
        // When neither group has any amount, the identifier and percentage entries are blanked
        // instead of chosen.
        if (IMPR1 + EXC10T > 0.0D) {
            // These comparisons check String content, so any empty value counts as empty.
            if (!"".equals(NIF1)) {
                // NIFR1 takes group 1's value when it is non-empty, otherwise group 2's, even if
                // that one is empty as well.
                this.im.establecerPartida("NIFR1", NIF1);
            } else {
                this.im.establecerPartida("NIFR1", NIF2);
            }
            if ((VIMP1R1 > 0.0D) && (!"".equals(RC1)))
                this.im.establecerPartida("RCR1", RC1);
            else if ((VIMP2R1 > 0.0D) && (!"".equals(RC2))) {
                // RCR1 prefers the RC of a group whose VIMP amount is positive, group 1 first.
                // Only when neither qualifies does it fall back to the first non-empty RC, and
                // then to RC2.
                this.im.establecerPartida("RCR1", RC2);
            }
            else if (!"".equals(RC1)) {
                this.im.establecerPartida("RCR1", RC1);
            } else {
                this.im.establecerPartida("RCR1", RC2);
            }

            // The percentages are chosen by VIMP amount alone: group 1 when VIMP1R1 is positive,
            // else group 2 when VIMP2R1 is positive, else group 1. The RC strings play no part in
            // this choice.
            if (VIMP1R1 > 0.0D)
            {
                this.im.establecerPartida("PORC1R1", porOMA111 + "");
                this.im.establecerPartida("PORC2R1", porOMA211 + "");
            }
            else if (VIMP2R1 > 0.0D)
            {
                this.im.establecerPartida("PORC1R1", porOMA112 + "");
                this.im.establecerPartida("PORC2R1", porOMA212 + "");
            }
            else
            {
                this.im.establecerPartida("PORC1R1", porOMA111 + "");
                this.im.establecerPartida("PORC2R1", porOMA211 + "");
            }
        }
        else {
            this.im.establecerPartida("NIFR1", "");
            this.im.establecerPartida("RCR1", "");
            this.im.establecerPartida("PORC1R1", "0");
            this.im.establecerPartida("PORC2R1", "0");
        }
        this.im.establecerPartida("DED10E", DED11E + "");
        this.im.establecerPartida("EXCR1", EXCR1 + "");
    }

    /**
     * Computes the R1 deduction for UnidadFamiliar. The limit comes from the BIGRALH and BIAHOH
     * passed in and from UnidadFamiliar's own R2 bases. The group entries are read from Declarante
     * and, when isBConyuge holds, from Conyuge, and the combined results are written to
     * UnidadFamiliar.
     */
    public void mejorasOAnterior2011(double BIGRALH, double BIAHOH) {
        double cuotaLiqRedAhorroPrinVivDcuri = 4000.0D;

        if (BIGRALH + BIAHOH <= 33007.2D)
            cuotaLiqRedAhorroPrinVivDcuri = 4000.0D;
        else {
            cuotaLiqRedAhorroPrinVivDcuri = this.cr.redondea(4000.0D - 0.2D * (BIGRALH + BIAHOH - 33007.2D), 2);
        }
        double dedObras = 0.0D;
        // These bases are read before the switch two lines down, so they come from the
        // UnidadFamiliar declaration that mejorasO2011 filled.
        double obrasBase = obtenerValorPartida("BASE1R2") + obtenerValorPartida("BASE2R2") + obtenerValorPartida("BASE3R2");
        dedObras = limitarS(cuotaLiqRedAhorroPrinVivDcuri, 6750.0D - obrasBase);
        double obrasAhorro1 = 0.0D;
        double obrasAhorro2 = 0.0D;
        // From here the reads hit Declarante, running the same two-cap calculation as
        // mejorasAnterior2011 on its entries.
        this.im = this.funcrenta.irDeclaracion(Declarantes.Declarante);

        double VIMP1R1 = obtenerValorPartida("VIMP1R1");
        double VEXC101 = obtenerValorPartida("VEXC101");
        double VIMP2R1 = obtenerValorPartida("VIMP2R1");
        double VEXC102 = obtenerValorPartida("VEXC102");
        double porOMA111 = 0.0D;
        double porOMA211 = 0.0D;
        double porOMA112 = 0.0D;
        double porOMA212 = 0.0D;
        double dedOMA1 = 0.0D;
        double dedOMA2 = 0.0D;
        double dedOMA3 = 0.0D;
        double dedOMA4 = 0.0D;

        double primeros20milAhorro = 0.0D;
        if (VIMP1R1 + VEXC101 != 0.0D)
        {
            obrasAhorro1 = VEXC101;

            primeros20milAhorro = Math.max(20000.0D - obtenerValorPartida("VIMP111") - obtenerValorPartida("VBASE101R1"), 0.0D);
            porOMA111 = obtenerValorPartida("VPORC11R1");
            porOMA211 = obtenerValorPartida("VPORC21R1");
            obrasAhorro2 = 0.0D;
            if (porOMA211 != 0.0D) {
                obrasAhorro2 = this.cr.redondea(primeros20milAhorro * porOMA111 / porOMA211, 2);
            }
            dedOMA1 = limitarS(obrasAhorro1, obrasAhorro2);
            primeros20milAhorro = Math.max(20000.0D - obtenerValorPartida("VIMP111") - obtenerValorPartida("VIMP101"), 0.0D);
            double baseImp12000 = Math.max(12000.0D - obtenerValorPartida("VIMP101"), 0.0D);

            double baseAhorroRestaImp12000 = baseImp12000;
            if (primeros20milAhorro < baseImp12000) {
                baseAhorroRestaImp12000 = primeros20milAhorro;
            }
            obrasAhorro2 = 0.0D;
            if (porOMA211 != 0.0D) {
                obrasAhorro2 = this.cr.redondea(baseAhorroRestaImp12000 * porOMA111 / porOMA211, 2);
            }
            dedOMA2 = limitarS(VIMP1R1, obrasAhorro2);
        }

        // Group 2 is tested only on its amounts; unlike mejorasAnterior2011, there is no state
        // check here.
        if (VIMP2R1 + VEXC102 != 0.0D)
        {
            obrasAhorro1 = VEXC102;

            primeros20milAhorro = Math.max(20000.0D - obtenerValorPartida("VIMP112") - obtenerValorPartida("VBASE102R1"), 0.0D);

            porOMA112 = obtenerValorPartida("VPORC12R1");
            porOMA212 = obtenerValorPartida("VPORC22R1");
            obrasAhorro2 = 0.0D;
            if (porOMA212 != 0.0D) {
                obrasAhorro2 = this.cr.redondea(primeros20milAhorro * porOMA112 / porOMA212, 2);
            }
            dedOMA3 = limitarS(obrasAhorro1, obrasAhorro2);
            primeros20milAhorro = Math.max(20000.0D - obtenerValorPartida("VIMP112") - obtenerValorPartida("VIMP102"), 0.0D);
            double baseImp12000 = Math.max(12000.0D - obtenerValorPartida("VIMP102"), 0.0D);

            double baseAhorroRestaImp12000 = baseImp12000;
            if (primeros20milAhorro < baseImp12000) {
                baseAhorroRestaImp12000 = primeros20milAhorro;
            }
            obrasAhorro2 = 0.0D;
            if (porOMA212 != 0.0D) {
                obrasAhorro2 = this.cr.redondea(baseAhorroRestaImp12000 * porOMA112 / porOMA212, 2);
            }
            dedOMA4 = limitarS(VIMP2R1, obrasAhorro2);
        }

        // NIFR1, RCR1, PORC1R1 and PORC2R1 on Declarante are outputs that mejorasAnterior2011
        // wrote just before, in calculaAnxAMejorasAnterior2011. This method depends on that order.
        String NIF1 = this.im.obtenerPartidaString("NIFR1");
        String RC1 = this.im.obtenerPartidaString("RCR1");

        double porOMA1 = obtenerValorPartida("PORC1R1");
        double porOMA2 = obtenerValorPartida("PORC2R1");

        // The Conyuge amounts default to 0 and its strings to "". Without a Conyuge declaration,
        // the totals below are therefore Declarante's alone.
        double VIMP1C = 0.0D;
        double dedMejoraAhorroC1 = 0.0D;
        double VEXC1C = 0.0D;
        double primeros20milAhorroC1 = 0.0D;
        double dedOMA1c = 0.0D;
        double obrasAhorroC = 0.0D;

        double VIMP2C = 0.0D;
        double dedMejoraAhorroC2 = 0.0D;
        double VEXC2C = 0.0D;
        double primeros20milAhorroC2 = 0.0D;
        double dedOMA3C1 = 0.0D;
        String NIF1c = "";
        String RC1c = "";
        double porOMA1c = 0.0D;
        double porOMA2c = 0.0D;
        // isBConyuge is asked of the Declarante im. This block repeats the two caps per group and
        // reuses porOMA111 through porOMA212 for Conyuge's percentages; those variables are not
        // read again afterwards.
        if (FuncionesRenta.isBConyuge(this.im)) {
            this.im = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
            VIMP1C = obtenerValorPartida("VIMP1R1");
            VEXC1C = obtenerValorPartida("VEXC101");
            if (VIMP1C + VEXC1C != 0.0D)
            {
                obrasAhorroC = VEXC1C;

                primeros20milAhorroC1 = Math.max(20000.0D - obtenerValorPartida("VIMP111") - obtenerValorPartida("VBASE101R1"), 0.0D);
                porOMA111 = obtenerValorPartida("VPORC11R1");
                porOMA211 = obtenerValorPartida("VPORC21R1");
                obrasAhorro2 = 0.0D;
                if (porOMA211 != 0.0D) {
                    obrasAhorro2 = this.cr.redondea(primeros20milAhorroC1 * porOMA111 / porOMA211, 2);
                }
                // dedOMA1c is Conyuge's capped VEXC part of group 1, the counterpart of
                // Declarante's dedOMA1.
                dedOMA1c = limitarS(obrasAhorroC, obrasAhorro2);
                primeros20milAhorroC1 = Math.max(20000.0D - obtenerValorPartida("VIMP111") - obtenerValorPartida("VIMP101"), 0.0D);
                double baseImp12000 = Math.max(12000.0D - obtenerValorPartida("VIMP101"), 0.0D);

                double baseAhorroRestaImp12000 = baseImp12000;
                if (primeros20milAhorroC1 < baseImp12000) {
                    baseAhorroRestaImp12000 = primeros20milAhorroC1;
                }
                obrasAhorro2 = 0.0D;
                if (porOMA211 != 0.0D) {
                    obrasAhorro2 = this.cr.redondea(baseAhorroRestaImp12000 * porOMA111 / porOMA211, 2);
                }
                // dedMejoraAhorroC1 holds Conyuge's capped VIMP part of group 1, the counterpart
                // of Declarante's dedOMA2.
                dedMejoraAhorroC1 = limitarS(VIMP1C, obrasAhorro2);
            }

            VIMP2C = obtenerValorPartida("VIMP2R1");
            VEXC2C = obtenerValorPartida("VEXC102");
            if (VIMP2C + VEXC2C != 0.0D)
            {
                obrasAhorroC = VEXC2C;

                primeros20milAhorroC2 = Math.max(20000.0D - obtenerValorPartida("VIMP112") - obtenerValorPartida("VBASE102R1"), 0.0D);

                porOMA112 = obtenerValorPartida("VPORC12R1");
                porOMA212 = obtenerValorPartida("VPORC22R1");
                obrasAhorro2 = 0.0D;
                if (porOMA212 != 0.0D) {
                    obrasAhorro2 = this.cr.redondea(primeros20milAhorroC2 * porOMA112 / porOMA212, 2);
                }
                dedOMA3C1 = limitarS(obrasAhorroC, obrasAhorro2);
                primeros20milAhorroC2 = Math.max(20000.0D - obtenerValorPartida("VIMP112") - obtenerValorPartida("VIMP102"), 0.0D);
                double baseImp12000 = Math.max(12000.0D - obtenerValorPartida("VIMP102"), 0.0D);

                double baseAhorroRestaImp12000 = baseImp12000;
                if (primeros20milAhorroC2 < baseImp12000) {
                    baseAhorroRestaImp12000 = primeros20milAhorroC2;
                }
                obrasAhorro2 = 0.0D;
                if (porOMA212 != 0.0D) {
                    obrasAhorro2 = this.cr.redondea(baseAhorroRestaImp12000 * porOMA112 / porOMA212, 2);
                }
                dedMejoraAhorroC2 = limitarS(VIMP2C, obrasAhorro2);
            }

            // Like Declarante's, these are the R1 outputs already written on Conyuge by
            // mejorasAnterior2011.
            NIF1c = this.im.obtenerPartidaString("NIFR1");
            RC1c = this.im.obtenerPartidaString("RCR1");
            porOMA1c = obtenerValorPartida("PORC1R1");
            porOMA2c = obtenerValorPartida("PORC2R1");
        }

        // All writes from here go to UnidadFamiliar.
        this.im = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
        double EXC10T = VEXC101 + VEXC102 + VEXC1C + VEXC2C;
        // The VEXC parts of both people share dedObras. For example, 800 + 600 against dedObras
        // 1000 gives a base of 1000 and a deduction of 100. The VIMP parts then get max(1000 -
        // 1000, 0) = 0 room, and all of them go to EXCR1.
        double baseDedMejoraAhorro = limitarS(dedOMA1 + dedOMA3 + dedOMA1c + dedOMA3C1, dedObras);

        double dedMejoraAhorro = this.cr.redondea(0.1D * baseDedMejoraAhorro, 2);
        double IMPR1 = VIMP1R1 + VIMP2R1 + VIMP1C + VIMP2C;
        double baseDedMejoraOtrasObras = limitarS(dedOMA2 + dedOMA4 + dedMejoraAhorroC1 + dedMejoraAhorroC2, Math.max(dedObras - baseDedMejoraAhorro, 0.0D));
        double dedMejoraOtrasObras = this.cr.redondea(0.1D * baseDedMejoraOtrasObras, 2);
        double EXCR1 = dedOMA2 + dedOMA4 + dedMejoraAhorroC1 + dedMejoraAhorroC2 - baseDedMejoraOtrasObras;
        double DED10E = dedMejoraAhorro + dedMejoraOtrasObras;
        this.im.establecerPartida("IMP10", EXC10T + "");
        this.im.establecerPartida("BASE10", baseDedMejoraAhorro + "");
        this.im.establecerPartida("DEDOM10", dedMejoraAhorro + "");
        this.im.establecerPartida("IMPR1", IMPR1 + "");
        this.im.establecerPartida("BASER1", baseDedMejoraOtrasObras + "");
        this.im.establecerPartida("DEDR1", dedMejoraOtrasObras + "");
        if (IMPR1 + EXC10T > 0.0D) {
            if (NIF1 != "") {
                this.im.establecerPartida("NIFR1", NIF1);
            } else {
                this.im.establecerPartida("NIFR1", NIF1c);
            }
            // The IMPR1 values already written on Declarante and on Conyuge are parsed back. A
            // positive one decides whose RC is preferred, Declarante first; otherwise the choice
            // falls to RC1 and then RC1c.
            double IMPR1Declarante = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMPR1"));
            double IMPR1Conyuge = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMPR1"));
            if ((IMPR1Declarante > 0.0D) && (RC1 != ""))
                this.im.establecerPartida("RCR1", RC1);
            else if ((IMPR1Conyuge > 0.0D) && (RC1c != "")) {
                this.im.establecerPartida("RCR1", RC1c);
            }
            else if (RC1 != "") {
                this.im.establecerPartida("RCR1", RC1);
            } else {
                this.im.establecerPartida("RCR1", RC1c);
            }

            // Misma referencia catastral en ambos: se suman los porcentajes hasta el 100 %
            double porc1 = 0.0D;
            double porc2 = 0.0D;
            // For example, PORC1R1 values of 60 and 70 give min(130, 100) = 100, and porc2 keeps
            // Declarante's value. When the RCs differ, Declarante's pair is used if RC1 is
            // non-empty, else Conyuge's pair.
            if (RC1.equals(RC1c)) {
                porc1 = limitarS(porOMA1 + porOMA1c, 100.0D);
                porc2 = porOMA2;
            } else if (!RC1.equals("")) {
                porc1 = porOMA1;
                porc2 = porOMA2;
            } else if (!RC1c.equals("")) {
                porc1 = porOMA1c;
                porc2 = porOMA2c;
            }
            this.im.establecerPartida("PORC1R1", porc1 + "");
            this.im.establecerPartida("PORC2R1", porc2 + "");
        }
        else {
            this.im.establecerPartida("NIFR1", "");
            this.im.establecerPartida("RCR1", "");
            this.im.establecerPartida("PORC1R1", "0");
            this.im.establecerPartida("PORC2R1", "0");
        }
        this.im.establecerPartida("DED10E", DED10E + "");
        this.im.establecerPartida("EXCR1", EXCR1 + "");
    }

    /**
     * Same visiting order and threshold scheme as calculaAnxAMejorasAnterior2011, but for the R2
     * entries and a limit of 71007.2. Above the limit, VIMPAR2 still receives VIMPAR2DLG and the
     * other R2 outputs, including NV3 and DED11E, are reset. Returns the constant "true".
     */
    public String calculaAnxAMejoras2011() {
        Declarantes declarante = null;
        try {
            declarante = this.funcrenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }

        if ((declarante.equals(Declarantes.Declarante)) || 
                (declarante.equals(Declarantes.Conyuge)) || 
                (declarante.equals(Declarantes.UnidadFamiliar))) {
            this.im = this.funcrenta.irDeclaracion(Declarantes.Declarante);
            double BIGRALH = obtenerValorPartida("BIGRALH");
            double BIAHOH = obtenerValorPartida("BIAHOH");
            // 71007.2 is where the taper in mejoras2011 reaches zero: 6750 - 0.375 × (71007.2 -
            // 53007.2) = 6750 - 6750 = 0.
            if (BIGRALH + BIAHOH < 71007.2D)
                mejoras2011(BIGRALH, BIAHOH);
            else {
                // VIMPAR2 is copied here too, just as mejoras2011 does first, so it is set
                // whichever branch runs.
                this.im.establecerPartida("VIMPAR2", obtenerValorPartida("VIMPAR2DLG"));
                this.im.establecerPartida("IMP1R2", "0");
                this.im.establecerPartida("BASE1R2", "0");
                this.im.establecerPartida("DED1R2", "0");
                this.im.establecerPartida("PORC11R2", "0");
                this.im.establecerPartida("PORC21R2", "0");
                this.im.establecerPartida("EXC1R2", "0");
                this.im.establecerPartida("NIF1R2", "");
                this.im.establecerPartida("RC1R2", "");
                this.im.establecerPartida("IMP2R2", "0");
                this.im.establecerPartida("BASE2R2", "0");
                this.im.establecerPartida("DED2R2", "0");
                this.im.establecerPartida("PORC12R2", "0");
                this.im.establecerPartida("PORC22R2", "0");
                this.im.establecerPartida("EXC2R2", "0");
                this.im.establecerPartida("NIF2R2", "");
                this.im.establecerPartida("RC2R2", "");
                this.im.establecerPartida("NV3", "0");
                this.im.establecerPartida("IMP3R2", "0");
                this.im.establecerPartida("BASE3R2", "0");
                this.im.establecerPartida("DED3R2", "0");
                this.im.establecerPartida("EXC3R2", "0");
                this.im.establecerPartida("DED11E", "0");
            }
            if (FuncionesRenta.isBConyuge(this.im)) {
                this.im = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
                BIGRALH = obtenerValorPartida("BIGRALH");
                BIAHOH = obtenerValorPartida("BIAHOH");
                // Same test on the Conyuge declaration's own figures.
                if (BIGRALH + BIAHOH < 71007.2D) {
                    mejoras2011(BIGRALH, BIAHOH);
                } else {
                    this.im.establecerPartida("VIMPAR2", obtenerValorPartida("VIMPAR2DLG"));
                    this.im.establecerPartida("IMP1R2", "0");
                    this.im.establecerPartida("BASE1R2", "0");
                    this.im.establecerPartida("DED1R2", "0");
                    this.im.establecerPartida("PORC11R2", "0");
                    this.im.establecerPartida("PORC21R2", "0");
                    this.im.establecerPartida("EXC1R2", "0");
                    this.im.establecerPartida("NIF1R2", "");
                    this.im.establecerPartida("RC1R2", "");
                    this.im.establecerPartida("IMP2R2", "0");
                    this.im.establecerPartida("BASE2R2", "0");
                    this.im.establecerPartida("DED2R2", "0");
                    this.im.establecerPartida("PORC12R2", "0");
                    this.im.establecerPartida("PORC22R2", "0");
                    this.im.establecerPartida("EXC2R2", "0");
                    this.im.establecerPartida("NIF2R2", "");
                    this.im.establecerPartida("RC2R2", "");
                    this.im.establecerPartida("NV3", "0");
                    this.im.establecerPartida("IMP3R2", "0");
                    this.im.establecerPartida("BASE3R2", "0");
                    this.im.establecerPartida("DED3R2", "0");
                    this.im.establecerPartida("EXC3R2", "0");
                    this.im.establecerPartida("DED11E", "0");
                }
            }

            // UnidadFamiliar uses mejorasO2011. That method recomputes everything from the
            // V-prefixed entries of Declarante and Conyuge rather than from the outputs the
            // branches above wrote.
            if (FuncionesRenta.isBConjunta(this.im)) {
                this.im = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                BIGRALH = obtenerValorPartida("BIGRALH");
                BIAHOH = obtenerValorPartida("BIAHOH");
                if (BIGRALH + BIAHOH < 71007.2D) {
                    mejorasO2011(BIGRALH, BIAHOH);
                } else {
                    this.im.establecerPartida("VIMPAR2", obtenerValorPartida("VIMPAR2DLG"));
                    this.im.establecerPartida("IMP1R2", "0");
                    this.im.establecerPartida("BASE1R2", "0");
                    this.im.establecerPartida("DED1R2", "0");
                    this.im.establecerPartida("PORC11R2", "0");
                    this.im.establecerPartida("PORC21R2", "0");
                    this.im.establecerPartida("EXC1R2", "0");
                    this.im.establecerPartida("NIF1R2", "");
                    this.im.establecerPartida("RC1R2", "");
                    this.im.establecerPartida("IMP2R2", "0");
                    this.im.establecerPartida("BASE2R2", "0");
                    this.im.establecerPartida("DED2R2", "0");
                    this.im.establecerPartida("PORC12R2", "0");
                    this.im.establecerPartida("PORC22R2", "0");
                    this.im.establecerPartida("EXC2R2", "0");
                    this.im.establecerPartida("NIF2R2", "");
                    this.im.establecerPartida("RC2R2", "");
                    this.im.establecerPartida("NV3", "0");
                    this.im.establecerPartida("IMP3R2", "0");
                    this.im.establecerPartida("BASE3R2", "0");
                    this.im.establecerPartida("DED3R2", "0");
                    this.im.establecerPartida("EXC3R2", "0");
                    this.im.establecerPartida("DED11E", "0");
                }

                // Switches back to the declaration that was current on entry; only this branch
                // does so.
                this.im = this.funcrenta.irDeclaracion(declarante);
            }
        }
        return "true";
    }

    /**
     * Computes one declaration's R2 deduction for three entry groups plus VIMPDHO. Each group's
     * VIMP amount is capped by a scaled base, and the sum of the capped parts and VIMPDHO is
     * scaled down proportionally to a tapered limit. 20% of each share becomes that group's
     * deduction. Results are written to the current im, and the identifiers of groups with no
     * amount are blanked.
     */
    public void mejoras2011(double BIGRALH, double BIAHOH)
    {
        double VIMPAR2DLG = obtenerValorPartida("VIMPAR2DLG");
        this.im.establecerPartida("VIMPAR2", VIMPAR2DLG);

        double VIMP1R2 = obtenerValorPartida("VIMP1R2");
        double VIMP2R2 = obtenerValorPartida("VIMP2R2");
        // VIMPAR2DLG is added only to the group-3 amount reported as IMP3R2. The capped group-3
        // part below reads VIMP3R2 afresh, without it.
        double VIMP3R2 = obtenerValorPartida("VIMP3R2") + VIMPAR2DLG;

        double otrosBienes = 0.0D;
        double cuotaLiqObrasMejoraPrinVivDcuri = 6750.0D;
        // The limit is 6750, falling by 0.375 for each unit above 53007.2. For example, 63007.2
        // gives 6750 - 0.375 × 10000 = 3000.
        if (BIGRALH + BIAHOH <= 53007.2D)
            cuotaLiqObrasMejoraPrinVivDcuri = 6750.0D;
        else {
            cuotaLiqObrasMejoraPrinVivDcuri = this.cr.redondea(6750.0D - 0.375D * (BIGRALH + BIAHOH - 53007.2D), 2);
        }
        double primeros20milOtros = 0.0D;
        double dedOMA1R = 0.0D;
        double dedOMA2R = 0.0D;
        double dedOMA3R = 0.0D;

        double porOMA11R = 0.0D;
        double porOMA21R = 0.0D;

        double baseImpOMA11R = 0.0D;
        double baseImpOMA21R = 0.0D;
        double baseImpOMA31R = 0.0D;

        double porOMA12R = 0.0D;
        double porOMA22R = 0.0D;
        if (VIMP1R2 > 0.0D)
        {
            // Group 1 cap: (20000 - VBASE101R2, floored at 0) × VPORC11R2 / VPORC21R2. For
            // example, VBASE101R2 4000 with 50 / 100 gives 8000, so dedOMA1R = min(VIMP1R2, 8000).
            // A zero VPORC21R2 leaves the cap at 0.
            primeros20milOtros = Math.max(20000.0D - obtenerValorPartida("VBASE101R2"), 0.0D);
            porOMA11R = obtenerValorPartida("VPORC11R2");
            porOMA21R = obtenerValorPartida("VPORC21R2");
            if (porOMA21R != 0.0D) {
                baseImpOMA11R = this.cr.redondea(primeros20milOtros * porOMA11R / porOMA21R, 2);
            }
            dedOMA1R = limitarS(VIMP1R2, baseImpOMA11R);
        }
        if (VIMP2R2 > 0.0D)
        {
            // Group 2 uses the same formula with VBASE102R2 and the VPORC12R2 / VPORC22R2 ratio.
            primeros20milOtros = Math.max(20000.0D - obtenerValorPartida("VBASE102R2"), 0.0D);
            porOMA12R = obtenerValorPartida("VPORC12R2");
            porOMA22R = obtenerValorPartida("VPORC22R2");
            if (porOMA22R != 0.0D) {
                baseImpOMA21R = this.cr.redondea(primeros20milOtros * porOMA12R / porOMA22R, 2);
            }
            dedOMA2R = limitarS(VIMP2R2, baseImpOMA21R);
        }
        // Group 3's cap uses a fixed 20000 with no VBASE deduction. Its percentages are read even
        // when its amount is 0, but they are not written anywhere.
        double porOMA13R = obtenerValorPartida("VPORC13R2");
        double porOMA23R = obtenerValorPartida("VPORC23R2");
        if (obtenerValorPartida("VIMP3R2") > 0.0D)
        {
            if (porOMA23R != 0.0D) {
                baseImpOMA31R = this.cr.redondea(20000.0D * porOMA13R / porOMA23R, 2);
            }
            dedOMA3R = limitarS(obtenerValorPartida("VIMP3R2"), baseImpOMA31R);
        }

        double VIMPDHO = obtenerValorPartida("VIMPDHO");
        // VIMPDHO joins the pool and later shares a slot with group 3, whose scaled share covers
        // VIMPDHO + dedOMA3R.
        double deduccionesAnual1 = VIMPDHO + dedOMA1R + dedOMA2R + dedOMA3R;

        double dedOMA1RF = 0.0D;
        double dedOMA2RF = 0.0D;
        double dedOMA3RF = 0.0D;
        // When the pool exceeds the limit, each part gets limit × part / pool, with
        // primeros20milOtros reused to hold the limit. For example, a limit of 3000 with parts
        // 2000, 1000 and 1000 and VIMPDHO 0 gives a pool of 4000 and shares of 1500, 750 and 750.
        // Otherwise the parts pass through unchanged.
        if (deduccionesAnual1 > cuotaLiqObrasMejoraPrinVivDcuri)
        {
            otrosBienes = deduccionesAnual1;
            primeros20milOtros = cuotaLiqObrasMejoraPrinVivDcuri;
            if (otrosBienes != 0.0D) {
                dedOMA1RF = this.cr.redondea(primeros20milOtros * dedOMA1R / otrosBienes, 2);
                dedOMA2RF = this.cr.redondea(primeros20milOtros * dedOMA2R / otrosBienes, 2);
                dedOMA3RF = this.cr.redondea(primeros20milOtros * (VIMPDHO + dedOMA3R) / otrosBienes, 2);
            }
        } else {
            dedOMA1RF = dedOMA1R;
            dedOMA2RF = dedOMA2R;
            dedOMA3RF = VIMPDHO + dedOMA3R;
        }
        // Each deduction is 20% of its share: in the example, 1500 gives 300 and 750 gives 150.
        double DED1R2 = this.cr.redondea(0.2D * dedOMA1RF, 2);
        double DED2R2 = this.cr.redondea(0.2D * dedOMA2RF, 2);
        double DED3R2 = this.cr.redondea(0.2D * dedOMA3RF, 2);
        // The excess is the part that the proportional cut removed, in the example 2000 - 1500 =
        // 500 for group 1. It is 0 when no cut applied.
        double EXC1R2 = dedOMA1R - dedOMA1RF;
        double EXC2R2 = dedOMA2R - dedOMA2RF;
        double EXC3R2 = VIMPDHO + dedOMA3R - dedOMA3RF;
        double DED11E = DED1R2 + DED2R2 + DED3R2;
        // NUMT is parsed as an int, held as a double and written like "3.0".
        double NV3 = obtenerValorPartidaInt("NUMT");
        this.im.establecerPartida("IMP1R2", VIMP1R2 + "");
        this.im.establecerPartida("BASE1R2", dedOMA1RF + "");
        this.im.establecerPartida("DED1R2", DED1R2 + "");
        this.im.establecerPartida("EXC1R2", EXC1R2 + "");
        // The identifiers and percentages of a group are copied only when its amount is positive;
        // otherwise they are blanked. The IMP, BASE, DED and EXC entries are written either way.
        if (VIMP1R2 > 0.0D) {
            this.im.establecerPartida("NIF1R2", this.im.obtenerPartidaString("VNIF1R2"));
            this.im.establecerPartida("RC1R2", this.im.obtenerPartidaString("VREFC1R2"));
            this.im.establecerPartida("PORC11R2", porOMA11R + "");
            this.im.establecerPartida("PORC21R2", porOMA21R + "");
        } else {
            this.im.establecerPartida("NIF1R2", "");
            this.im.establecerPartida("RC1R2", "");
            this.im.establecerPartida("PORC11R2", "0");
            this.im.establecerPartida("PORC21R2", "0");
        }
        this.im.establecerPartida("IMP2R2", VIMP2R2 + "");
        this.im.establecerPartida("BASE2R2", dedOMA2RF + "");
        this.im.establecerPartida("DED2R2", DED2R2 + "");
        this.im.establecerPartida("EXC2R2", EXC2R2 + "");
        if (VIMP2R2 > 0.0D) {
            this.im.establecerPartida("NIF2R2", this.im.obtenerPartidaString("VNIF2R2"));
            this.im.establecerPartida("RC2R2", this.im.obtenerPartidaString("VREFC2R2"));
            this.im.establecerPartida("PORC12R2", porOMA12R + "");
            this.im.establecerPartida("PORC22R2", porOMA22R + "");
        } else {
            this.im.establecerPartida("NIF2R2", "");
            this.im.establecerPartida("RC2R2", "");
            this.im.establecerPartida("PORC12R2", "0");
            this.im.establecerPartida("PORC22R2", "0");
        }
        // IMP3R2 reports the group-3 amount including VIMPAR2DLG, and BASE3R2 includes the VIMPDHO
        // share.
        this.im.establecerPartida("IMP3R2", VIMP3R2 + "");
        this.im.establecerPartida("BASE3R2", dedOMA3RF + "");
        this.im.establecerPartida("DED3R2", DED3R2 + "");
        this.im.establecerPartida("EXC3R2", EXC3R2 + "");
        this.im.establecerPartida("DED11E", DED11E + "");
        this.im.establecerPartida("NV3", NV3 + "");
    }

    /**
     * Computes the R2 deduction for UnidadFamiliar from the entries of Declarante and, when
     * isBConyuge holds, Conyuge. Each person's groups are capped as in mejoras2011, and all parts
     * share one tapered limit. The results are then folded into rows 1 and 2 by matching RC
     * values. Row 3 takes the remainder, so the three rows add up to the overall totals.
     */
    public void mejorasO2011(double BIGRALH, double BIAHOH) {
        double otrosBienes = 0.0D;
        double cuotaDeducible = 6750.0D;
        // The limit uses the UnidadFamiliar figures passed in and is computed before switching to
        // Declarante.
        if (BIGRALH + BIAHOH <= 53007.2D)
            cuotaDeducible = 6750.0D;
        else {
            cuotaDeducible = this.cr.redondea(6750.0D - 0.375D * (BIGRALH + BIAHOH - 53007.2D), 2);
        }
        // From here until the Conyuge switch, reads come from Declarante.
        this.im = this.funcrenta.irDeclaracion(Declarantes.Declarante);

        double VIMPAR2DLG = obtenerValorPartida("VIMPAR2DLG");
        double VIMP1R2 = obtenerValorPartida("VIMP1R2");
        double VIMP2R2 = obtenerValorPartida("VIMP2R2");
        double VIMP3R2 = obtenerValorPartida("VIMP3R2");
        double VIMP3R2D = VIMP3R2 + VIMPAR2DLG;
        double primeros20milOtros1 = 0.0D;
        double obrasOMA1R = 0.0D;
        double obrasOMA2R = 0.0D;
        double obrasOMA3R = 0.0D;
        double dedOMA1R = 0.0D;
        double dedOMA2R = 0.0D;
        double dedOMA3R = 0.0D;

        double porOMA11R = 0.0D;
        double porOMA21R = 0.0D;
        double porOMA12R = 0.0D;
        double porOMA22R = 0.0D;
        double porOMA13R = 0.0D;
        double porOMA23R = 0.0D;

        // The percentages are read before the amount test, so they hold Declarante's values even
        // for a group with no amount, and they may still be written into the rows.
        porOMA11R = obtenerValorPartida("VPORC11R2");
        porOMA21R = obtenerValorPartida("VPORC21R2");
        if (VIMP1R2 > 0.0D)
        {
            primeros20milOtros1 = Math.max(20000.0D - obtenerValorPartida("VBASE101R2"), 0.0D);
            obrasOMA1R = 0.0D;
            if (porOMA21R != 0.0D) {
                obrasOMA1R = this.cr.redondea(primeros20milOtros1 * porOMA11R / porOMA21R, 2);
            }
            dedOMA1R = limitarS(VIMP1R2, obrasOMA1R);
        }
        porOMA12R = obtenerValorPartida("VPORC12R2");
        porOMA22R = obtenerValorPartida("VPORC22R2");
        if (VIMP2R2 > 0.0D)
        {
            primeros20milOtros1 = Math.max(20000.0D - obtenerValorPartida("VBASE102R2"), 0.0D);
            obrasOMA2R = 0.0D;
            if (porOMA22R != 0.0D) {
                obrasOMA2R = this.cr.redondea(primeros20milOtros1 * porOMA12R / porOMA22R, 2);
            }
            dedOMA2R = limitarS(VIMP2R2, obrasOMA2R);
        }
        porOMA13R = obtenerValorPartida("VPORC13R2");
        porOMA23R = obtenerValorPartida("VPORC23R2");
        if (VIMP3R2 > 0.0D)
        {
            // Math.max(20000.0D, 0.0D) is 20000. As in mejoras2011, group 3 has no VBASE
            // reduction.
            primeros20milOtros1 = Math.max(20000.0D, 0.0D);
            obrasOMA3R = 0.0D;
            if (porOMA23R != 0.0D) {
                obrasOMA3R = this.cr.redondea(primeros20milOtros1 * porOMA13R / porOMA23R, 2);
            }
            dedOMA3R = limitarS(VIMP3R2, obrasOMA3R);
        }
        double VIMPDHO = obtenerValorPartida("VIMPDHO");

        // NUMT is parsed as an int. Together with Conyuge's NUMTC, it is later combined with
        // NUMCOM to give NV3.
        double NUMT = obtenerValorPartidaInt("NUMT");

        String NIF1 = this.im.obtenerPartidaString("VNIF1R2");
        String RC1 = this.im.obtenerPartidaString("VREFC1R2");
        String NIF2 = this.im.obtenerPartidaString("VNIF2R2");
        String RC2 = this.im.obtenerPartidaString("VREFC2R2");

        double VIMP1C = 0.0D;
        double VIMP2C = 0.0D;
        double VIMP3C = 0.0D;
        double dedOMA4R3 = 0.0D;

        double dedOMA1RC = 0.0D;
        double porOMA11RC = 0.0D;
        double porOMA21RC = 0.0D;
        double dedOMA1RCR = 0.0D;
        double porOMA12RC = 0.0D;
        double porOMA22RC = 0.0D;

        double dedOMA2RC = 0.0D;
        double porOMA13RC = 0.0D;
        double porOMA23RC = 0.0D;

        double dedOMA3RCR = 0.0D;
        double dedOMA4RC4 = 0.0D;
        double VIMDHOC = 0.0D;
        double NUMTC = 0.0D;
        double primeros20milOtros = 0.0D;
        String NIF1c = "";
        String RC1c = "";
        String NIF2c = "";
        String RC2c = "";
        // isBConyuge is asked of the Declarante im. Inside, every read comes from Conyuge, with
        // the same caps as for Declarante.
        if (FuncionesRenta.isBConyuge(this.im)) {
            this.im = this.funcrenta.irDeclaracion(Declarantes.Conyuge);

            double VIMPAR2DLGc = obtenerValorPartida("VIMPAR2DLG");
            VIMP1C = obtenerValorPartida("VIMP1R2");
            VIMP2C = obtenerValorPartida("VIMP2R2");
            double VIMP3RC = obtenerValorPartida("VIMP3R2");
            // VIMP3C includes Conyuge's VIMPAR2DLG for the IMP3R2 total, while the capped part
            // uses VIMP3RC without it. This mirrors Declarante's VIMP3R2D and VIMP3R2.
            VIMP3C = VIMP3RC + VIMPAR2DLGc;

            porOMA11RC = obtenerValorPartida("VPORC11R2");
            porOMA21RC = obtenerValorPartida("VPORC21R2");
            if (VIMP1C > 0.0D)
            {
                primeros20milOtros = Math.max(20000.0D - obtenerValorPartida("VBASE101R2"), 0.0D);
                dedOMA1RCR = 0.0D;
                if (porOMA21RC != 0.0D) {
                    dedOMA1RCR = this.cr.redondea(primeros20milOtros * porOMA11RC / porOMA21RC, 2);
                }
                dedOMA1RC = limitarS(VIMP1C, dedOMA1RCR);
            }
            if (VIMP2C > 0.0D)
            {
                primeros20milOtros = Math.max(20000.0D - obtenerValorPartida("VBASE102R2"), 0.0D);
                // Unlike group 1, Conyuge's group-2 percentages are read only when VIMP2C is
                // positive, so otherwise they stay 0.
                porOMA12RC = obtenerValorPartida("VPORC12R2");
                porOMA22RC = obtenerValorPartida("VPORC22R2");
                dedOMA3RCR = 0.0D;
                if (porOMA22RC != 0.0D) {
                    dedOMA3RCR = this.cr.redondea(primeros20milOtros * porOMA12RC / porOMA22RC, 2);
                }
                dedOMA2RC = limitarS(VIMP2C, dedOMA3RCR);
            }
            porOMA13RC = obtenerValorPartida("VPORC13R2");
            porOMA23RC = obtenerValorPartida("VPORC23R2");
            if (VIMP3RC > 0.0D)
            {
                primeros20milOtros = Math.max(20000.0D, 0.0D);
                dedOMA4R3 = 0.0D;
                if (porOMA23RC != 0.0D) {
                    dedOMA4R3 = this.cr.redondea(primeros20milOtros * porOMA13RC / porOMA23RC, 2);
                }
                dedOMA4RC4 = limitarS(VIMP3RC, dedOMA4R3);
            }
            VIMDHOC = obtenerValorPartida("VIMPDHO");
            NUMTC = obtenerValorPartidaInt("NUMT");
            NIF1c = this.im.obtenerPartidaString("VNIF1R2");
            RC1c = this.im.obtenerPartidaString("VREFC1R2");
            NIF2c = this.im.obtenerPartidaString("VNIF2R2");
            RC2c = this.im.obtenerPartidaString("VREFC2R2");
        }

        // All writes from here go to UnidadFamiliar.
        this.im = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

        // The pool holds eight values: both VIMPDHO amounts and the six capped group parts.
        double otrosBienesFinal = VIMPDHO + dedOMA1R + dedOMA2R + dedOMA3R + VIMDHOC + dedOMA1RC + dedOMA2RC + dedOMA4RC4;

        double dedOMA1RFC = 0.0D;
        double dedOMA2RFC = 0.0D;
        double dedOMA3RFC = 0.0D;
        double dedOMA4RFC = 0.0D;
        double dedOMA5RFC = 0.0D;
        double dedOMA6RFC = 0.0D;
        // The same proportional cut as in mejoras2011, over the combined pool. For example, a
        // limit of 4000 against a pool of 8000 halves every part.
        if (otrosBienesFinal > cuotaDeducible)
        {
            otrosBienes = otrosBienesFinal;
            primeros20milOtros = cuotaDeducible;
            if (otrosBienes != 0.0D) {
                dedOMA1RFC = this.cr.redondea(primeros20milOtros * dedOMA1R / otrosBienes, 2);
                dedOMA2RFC = this.cr.redondea(primeros20milOtros * dedOMA2R / otrosBienes, 2);
                dedOMA3RFC = this.cr.redondea(primeros20milOtros * (VIMPDHO + dedOMA3R) / otrosBienes, 2);
                dedOMA5RFC = this.cr.redondea(primeros20milOtros * dedOMA1RC / otrosBienes, 2);
                dedOMA6RFC = this.cr.redondea(primeros20milOtros * dedOMA2RC / otrosBienes, 2);
                dedOMA4RFC = this.cr.redondea(primeros20milOtros * (VIMDHOC + dedOMA4RC4) / otrosBienes, 2);
            }
        } else {
            dedOMA1RFC = dedOMA1R;
            dedOMA2RFC = dedOMA2R;
            dedOMA3RFC = VIMPDHO + dedOMA3R;
            dedOMA5RFC = dedOMA1RC;
            dedOMA6RFC = dedOMA2RC;
            dedOMA4RFC = VIMDHOC + dedOMA4RC4;
        }
        double DED1R2 = this.cr.redondea(0.2D * dedOMA1RFC, 2);
        double DED2R2 = this.cr.redondea(0.2D * dedOMA2RFC, 2);
        double DED3R2 = this.cr.redondea(0.2D * dedOMA3RFC, 2);
        double DED1R2C = this.cr.redondea(0.2D * dedOMA5RFC, 2);
        double DED2R2C = this.cr.redondea(0.2D * dedOMA6RFC, 2);
        double DED3R2C = this.cr.redondea(0.2D * dedOMA4RFC, 2);
        double EXC1R2 = dedOMA1R - dedOMA1RFC;
        double EXC2R2 = dedOMA2R - dedOMA2RFC;
        double EXC3R2 = dedOMA3R + VIMPDHO - dedOMA3RFC;
        double EXC1R2C = dedOMA1RC - dedOMA5RFC;
        double EXC2R2C = dedOMA2RC - dedOMA6RFC;
        double EXC3R2C = dedOMA4RC4 + VIMDHOC - dedOMA4RFC;
        // The total of all six 20% deductions, written to DED11E whatever row layout follows.
        double DED11E = DED1R2 + DED2R2 + DED3R2 + DED1R2C + DED2R2C + DED3R2C;
        double NV3 = 0.0D;
        // NV3 starts at NUMCOM and adds the part of each person's NUMT above it. For example,
        // NUMCOM 2, NUMT 3 and NUMTC 4 give 2 + 1 + 2 = 5. A result of 100 or more is stored as
        // 99.
        int distEnCasa = obtenerValorPartidaInt("NUMCOM");

        NV3 = distEnCasa;
        if (NUMT - distEnCasa > 0) {
            NV3 = NV3 + (NUMT - distEnCasa);
        }
        if (NUMTC - distEnCasa > 0) {
            NV3 = NV3 + (NUMTC - distEnCasa);
        }
        if (NV3 >= 100.0D) {
            NV3 = 99.0D;
        }
        // Row 1 is Declarante's group 1 when VIMP1R2 is positive. A Conyuge group with the same
        // non-empty RC is merged into it: amounts, bases, deductions, excesses and PORC1 values
        // are added, while PORC2 stays Declarante's.
        if (VIMP1R2 > 0.0D) {
            this.im.establecerPartida("RC1R2", RC1);
            this.im.establecerPartida("NIF1R2", NIF1);
            this.im.establecerPartida("PORC21R2", porOMA21R + "");

            if ((!RC1c.equals("")) && (RC1c.equals(RC1)))
            {
                // Left-to-right evaluation adds the two doubles before appending "", so the entry
                // receives the sum. For example, 3000 and 2000 give "5000.0".
                this.im.establecerPartida("IMP1R2", VIMP1R2 + VIMP1C + "");
                this.im.establecerPartida("BASE1R2", dedOMA1RFC + dedOMA5RFC + "");
                this.im.establecerPartida("DED1R2", DED1R2 + DED1R2C + "");
                this.im.establecerPartida("EXC1R2", EXC1R2 + EXC1R2C + "");
                this.im.establecerPartida("PORC11R2", porOMA11R + porOMA11RC + "");
            }
            else if ((!RC2c.equals("")) && (RC2c.equals(RC1)))
            {
                this.im.establecerPartida("IMP1R2", VIMP1R2 + VIMP2C + "");
                this.im.establecerPartida("BASE1R2", dedOMA1RFC + dedOMA6RFC + "");
                this.im.establecerPartida("DED1R2", DED1R2 + DED2R2C + "");
                this.im.establecerPartida("EXC1R2", EXC1R2 + EXC2R2C + "");
                this.im.establecerPartida("PORC11R2", porOMA11R + porOMA12RC + "");
            }
            else {
                this.im.establecerPartida("IMP1R2", VIMP1R2 + "");
                this.im.establecerPartida("BASE1R2", dedOMA1RFC + "");
                this.im.establecerPartida("DED1R2", DED1R2 + "");
                this.im.establecerPartida("EXC1R2", EXC1R2 + "");
                this.im.establecerPartida("PORC11R2", porOMA11R + "");
            }

            // Row 2 is Declarante's group 2 when it has an amount, merged with a Conyuge group
            // that has the same non-empty RC, as in row 1.
            if (VIMP2R2 > 0.0D) {
                this.im.establecerPartida("RC2R2", RC2);
                this.im.establecerPartida("NIF2R2", NIF2);
                this.im.establecerPartida("PORC22R2", porOMA22R + "");

                if ((!RC1c.equals("")) && (RC1c.equals(RC2)))
                {
                    this.im.establecerPartida("IMP2R2", VIMP2R2 + VIMP1C + "");
                    this.im.establecerPartida("BASE2R2", dedOMA2RFC + dedOMA5RFC + "");
                    this.im.establecerPartida("DED2R2", DED2R2 + DED1R2C + "");
                    this.im.establecerPartida("EXC2R2", EXC2R2 + EXC1R2C + "");
                    this.im.establecerPartida("PORC12R2", porOMA12R + porOMA11RC + "");
                }
                else if ((!RC2c.equals("")) && (RC2c.equals(RC2)))
                {
                    this.im.establecerPartida("IMP2R2", VIMP2R2 + VIMP2C + "");
                    this.im.establecerPartida("BASE2R2", dedOMA2RFC + dedOMA6RFC + "");
                    this.im.establecerPartida("DED2R2", DED2R2 + DED2R2C + "");
                    this.im.establecerPartida("EXC2R2", EXC2R2 + EXC2R2C + "");
                    this.im.establecerPartida("PORC12R2", porOMA12R + porOMA12RC + "");
                }
                else {
                    this.im.establecerPartida("IMP2R2", VIMP2R2 + "");
                    this.im.establecerPartida("BASE2R2", dedOMA2RFC + "");
                    this.im.establecerPartida("DED2R2", DED2R2 + "");
                    this.im.establecerPartida("EXC2R2", EXC2R2 + "");
                    this.im.establecerPartida("PORC12R2", porOMA12R + "");
                }
            } else if ((VIMP1C > 0.0D) && (((!RC1c.equals("")) && (!RC1c.equals(RC1))) || (RC1c.equals(""))))
            {
                // With no Declarante group 2, row 2 takes Conyuge group 1 when VIMP1C is positive
                // and RC1c is empty or differs from RC1, that is, when it was not merged into row
                // 1.
                this.im.establecerPartida("IMP2R2", VIMP1C + "");
                this.im.establecerPartida("BASE2R2", dedOMA5RFC + "");
                this.im.establecerPartida("DED2R2", DED1R2C + "");
                this.im.establecerPartida("EXC2R2", EXC1R2C + "");
                this.im.establecerPartida("NIF2R2", NIF1c);
                this.im.establecerPartida("RC2R2", RC1c);
                this.im.establecerPartida("PORC12R2", porOMA11RC + "");
                this.im.establecerPartida("PORC22R2", porOMA21RC + "");
            }
            else if ((VIMP2C > 0.0D) && (((!RC2c.equals("")) && (!RC1c.equals(RC2))) || (RC2c.equals(""))))
            {
                // Otherwise row 2 takes Conyuge group 2 when VIMP2C is positive and either RC2c is
                // empty or RC1c differs from RC2.
                this.im.establecerPartida("IMP2R2", VIMP2C + "");
                this.im.establecerPartida("BASE2R2", dedOMA6RFC + "");
                this.im.establecerPartida("DED2R2", DED2R2C + "");
                this.im.establecerPartida("EXC2R2", EXC2R2C + "");
                this.im.establecerPartida("NIF2R2", NIF2c);
                this.im.establecerPartida("RC2R2", RC2c);
                this.im.establecerPartida("PORC12R2", porOMA12RC + "");
                this.im.establecerPartida("PORC22R2", porOMA22RC + "");
            }
            else {
                // When nothing fits, the row-2 entries are written as empty strings rather than
                // "0".
                this.im.establecerPartida("IMP2R2", "");
                this.im.establecerPartida("BASE2R2", "");
                this.im.establecerPartida("DED2R2", "");
                this.im.establecerPartida("EXC2R2", "");
                this.im.establecerPartida("NIF2R2", "");
                this.im.establecerPartida("RC2R2", "");
                this.im.establecerPartida("PORC12R2", "");
                this.im.establecerPartida("PORC22R2", "");
            }
        }
        else {
            // Without a positive VIMP1R2, rows 1 and 2 are Conyuge's groups 1 and 2 as they stand,
            // with no RC matching.
            this.im.establecerPartida("IMP1R2", VIMP1C + "");
            this.im.establecerPartida("BASE1R2", dedOMA5RFC + "");
            this.im.establecerPartida("DED1R2", DED1R2C + "");
            this.im.establecerPartida("EXC1R2", EXC1R2C + "");
            this.im.establecerPartida("NIF1R2", NIF1c);
            this.im.establecerPartida("RC1R2", RC1c);
            this.im.establecerPartida("PORC11R2", porOMA11RC + "");
            this.im.establecerPartida("PORC21R2", porOMA21RC + "");

            this.im.establecerPartida("IMP2R2", VIMP2C + "");
            this.im.establecerPartida("BASE2R2", dedOMA6RFC + "");
            this.im.establecerPartida("DED2R2", DED2R2C + "");
            this.im.establecerPartida("EXC2R2", EXC2R2C + "");
            this.im.establecerPartida("NIF2R2", NIF2c);
            this.im.establecerPartida("RC2R2", RC2c);
            this.im.establecerPartida("PORC12R2", porOMA12RC + "");
            this.im.establecerPartida("PORC22R2", porOMA22RC + "");
        }

        // The row values just written are read back from UnidadFamiliar, so row 3 is the remainder
        // whichever branch filled rows 1 and 2. An empty row-2 entry reads as 0 here.
        double IMP1R2Final = obtenerValorPartida("IMP1R2");
        double IMP2R2Final = obtenerValorPartida("IMP2R2");
        double BASE1R2Final = obtenerValorPartida("BASE1R2");
        double BASE2R2Final = obtenerValorPartida("BASE2R2");
        double DED1R2Final = obtenerValorPartida("DED1R2");
        double DED2R2Final = obtenerValorPartida("DED2R2");
        double EXC1R2Final = obtenerValorPartida("EXC1R2");
        double EXC2R2Final = obtenerValorPartida("EXC2R2");

        // Row 3 gets every amount, both VIMPAR2DLG values included, minus rows 1 and 2. For
        // example, a total of 10000 with rows of 4000 and 3000 leaves 3000. BASE, DED and EXC
        // follow the same subtraction below.
        double IMP3R2 = VIMP1R2 + VIMP2R2 + VIMP3R2D + VIMP1C + VIMP2C + VIMP3C - IMP1R2Final - IMP2R2Final;

        double BASE3R2 = dedOMA1RFC + dedOMA2RFC + dedOMA3RFC + dedOMA5RFC + dedOMA6RFC + dedOMA4RFC - BASE1R2Final - BASE2R2Final;

        double DED3R2Resto = DED1R2 + DED2R2 + DED3R2 + DED1R2C + DED2R2C + DED3R2C - DED1R2Final - DED2R2Final;

        double EXC3R2Resto = EXC1R2 + EXC2R2 + EXC3R2 + EXC1R2C + EXC2R2C + EXC3R2C - EXC1R2Final - EXC2R2Final;
        this.im.establecerPartida("IMP3R2", IMP3R2 + "");
        this.im.establecerPartida("BASE3R2", BASE3R2 + "");
        this.im.establecerPartida("DED3R2", DED3R2Resto + "");
        this.im.establecerPartida("EXC3R2", EXC3R2Resto + "");

        // DED11E and NV3 are written last, on UnidadFamiliar.
        this.im.establecerPartida("DED11E", DED11E + "");
        this.im.establecerPartida("NV3", NV3 + "");
    }

    /**
     * Entry point. It remembers the declaration that is current on entry, runs both steps over all
     * declarations, asks funcrenta to switch back, and returns the constant "true".
     */
    public String calculosAnxADedObras()
    {
        Declarantes declarante = null;
        try {
            declarante = this.funcrenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }

        // The order matters. The pre-2011 methods read BASE1R2..BASE3R2 to work out the remaining
        // room under 6750, so the 2011 step runs first and they use the values this call produces.
        calculaAnxAMejoras2011();
        calculaAnxAMejorasAnterior2011();

        // Switches back to the starting declaration, since calculaAnxAMejorasAnterior2011 can end
        // on Declarante or Conyuge when isBConjunta does not hold.
        this.funcrenta.irDeclaracion(declarante);

        return "true";
    }

    /**
     * Reads one entry as a double from the declaration reported by cualDeclaracion, pointing im
     * there first. Every read therefore also resets the target of later writes. Null or empty text
     * gives 0, and any other text Double.parseDouble cannot parse throws NumberFormatException.
     */
    private double obtenerValorPartida(String partida) {
        Declarantes declarante = null;
        try {
            declarante = this.funcrenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }

        this.im = this.funcrenta.irDeclaracion(declarante);
        // Double.parseDouble trims surrounding whitespace and accepts forms such as "120.0" or
        // "1.2E2". A comma as the decimal separator throws.
        if ((this.im.obtenerPartidaString(partida) != null) && (!this.im.obtenerPartidaString(partida).equals(""))) {
            return Double.parseDouble("" + this.im.obtenerPartidaString(partida));
        }
        return 0.0D;
    }

    /**
     * Same steps as obtenerValorPartida but parsed with Integer.parseInt, so text such as "3.0"
     * throws NumberFormatException. It is used for NUMT and NUMCOM.
     */
    private int obtenerValorPartidaInt(String partida) {
        Declarantes declarante = null;
        try {
            declarante = this.funcrenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }

        this.im = this.funcrenta.irDeclaracion(declarante);
        if ((this.im.obtenerPartidaString(partida) != null) && (!this.im.obtenerPartidaString(partida).equals(""))) {
            return Integer.parseInt("" + this.im.obtenerPartidaString(partida));
        }
        return 0;
    }

    // Limita superiormente el valor: devuelve valor, o limite si valor lo supera
    private double limitarS(double valor, double limite) {
        // Behaves as a minimum: limitarS(5000, 3000) is 3000 and limitarS(2000, 3000) is 2000. If
        // limite is NaN the comparison is false and valor is returned.
        double resultado = valor;
        if (resultado > limite) {
            resultado = limite;
        }
        return resultado;
    }
}
