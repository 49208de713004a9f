package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/***********************************************************************************************
 * Clase con los métodos para calcular las deducciones autonómicas.
 * Son métodos que usan la IMotor para realizar los cálculos.
 ***********************************************************************************************
 */
public final class CalculosAnxBP1 {
    /**
     * Helpers used by every method below. Each method moves im between declarations and points it
     * back at the starting declaration before it returns.
     */
    CalculosRenta cr;
    FuncionesRenta funcrenta;
    /**
     * im is reassigned to switch between the declarant, spouse and family unit, so every read and
     * write goes to whichever declaration im points at when it runs.
     */
    IMotor im;

    /**
     * Método que calcula la deducción PA10 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA10(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        // im must point at the current declaration before any value is read, because the helper
        // reads go through im.
        im = funcrenta.irDeclaracion(condecdes);
        int posAux = calculaCCAACon(condecdes);
        int posAUx = calculaCCAADec(condecdes);
        double auxDob = obtenerValorPartidaDob("C01PA10");
        double auxDob2 = obtenerValorPartidaDob("C02PA10");
        // Stays 1 when C02PA10 is zero, so the quotient below is 0/1 = 0 and NUM1PA10 is never
        // read.
        int auxDob3 = 1;
        if (auxDob2 != 0)
            auxDob3 = porDefectoUnoInt("NUM1PA10");
        //partida en el declarante
        escribirAutonomica(
                posAUx, 3, "PA10", cr.redondea(505 * (0.5 * auxDob + auxDob2 / auxDob3), 2));
        // The totals are recalculated straight after each write so that they include the new PA10
        // value. The same order is used after every write in this class.
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();
        boolean bOtro = false;
        // The other declaration is visited only when the declarant has a spouse, or when the
        // current declaration is the spouse's.
        if (condecdes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            bOtro = true;
        }
        double auxDab4 = 0;
        int auxDob5 = 1;
        if (bOtro) {
            //partida en el conyuge
            auxDab4 = obtenerValorPartidaDob("C02PA10");
            if (auxDab4 != 0)
                auxDob5 = porDefectoUnoInt("NUM1PA10");
            double auxDob6 = 0;
            escribirAutonomica(
                    posAux, 3, "PA10", cr.redondea(505 * (0.5 * auxDob + auxDab4 / auxDob5), 2));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        //Partida en ambos
        int intAux3 = obtenerValorPartidaInt("CAOC");
        double auxDob7 = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            escribirAutonomica(
                    intAux3, 3, "PA10", cr.redondea(505 * (auxDob + auxDob2 / auxDob3 + auxDab4 / auxDob5), 2));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        // The starting declaration is restored before terminarCalculos runs and again afterwards,
        // so callers find im where it started.
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, intAux3, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA11 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA11(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        boolean bOtro = false;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        int posAux = calculaCCAACon(condecdes);
        int posAux2 = calculaCCAADec(condecdes);
        double auxDob = 0;
        //partida en el declarante
        String auxStr = im.obtenerPartidaString("CAT1PA11");
        String auxStr2 = im.obtenerPartidaString("CAT2PA11");
        String auxStr3 = im.obtenerPartidaString("CAT1TPA11");
        String auxStr4 = im.obtenerPartidaString("CAT2TPA11");
        int intAux = obtenerValorPartidaInt("NUMPA11");
        double auxDob2 = obtenerValorPartidaDob("BIGRALH");
        double auxDob3 = obtenerValorPartidaDob("BIAHOH");
        // At least one category flag must be "true", and BIGRALH plus BIAHOH must not exceed
        // 25009. If not, PA11 is written as 0.
        if ((auxStr.equalsIgnoreCase("true") || auxStr2.equalsIgnoreCase("true")
                || auxStr3.equalsIgnoreCase("true") || auxStr4.equalsIgnoreCase("true"))
              && (auxDob2 + auxDob3) <= 25009) {

            // The checks run in order and later ones overwrite earlier ones. A CAT1/CAT2 flag
            // therefore wins over CAT1T/CAT2T, and within each pair the second flag wins.
            if (auxStr3.equalsIgnoreCase("true")) {
                // The CAT1T/CAT2T amounts are split by NUMPA11. Example: CAT2TPA11 true with
                // NUMPA11=2 gives 1010/2 = 505.
                auxDob = (double) 505 / intAux;
            }
            if (auxStr4.equalsIgnoreCase("true")) {
                auxDob = (double) 1010 / intAux;
            }
            // When the spouse position is 3, the CAT1/CAT2 amount is halved between the spouses.
            // Example: CAT2PA11 gives 505 instead of 1010.
            if (posAux == 3) {
                if (auxStr.equalsIgnoreCase("true")) {
                    auxDob = 505.0 / 2.0;
                }
                if (auxStr2.equalsIgnoreCase("true")) {
                    auxDob = 1010.0 / 2.0;
                }
            } else {
                if (auxStr.equalsIgnoreCase("true")) {
                    auxDob = 505;
                }
                if (auxStr2.equalsIgnoreCase("true")) {
                    auxDob = 1010.0;
                }
            }

        }
        escribirAutonomica(posAux2, 3, "PA11", auxDob);
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();

        if (condecdes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            bOtro = true;
        }

        String auxStrOtro = "";
        String auxStr2Otro = "";
        int intAux2Otro = 1;
        double auxDobOtro = 0;
        double auxDob2Otro = 0;
        //Partida en el conyuge
        if (bOtro) {
            auxStrOtro = im.obtenerPartidaString("CAT1TPA11");
            auxStr2Otro = im.obtenerPartidaString("CAT2TPA11");
            intAux2Otro = obtenerValorPartidaInt("NUMPA11");
            double auxDobOtro2 = obtenerValorPartidaDob("BIGRALH");
            double auxDob3Otro = obtenerValorPartidaDob("BIAHOH");
            double auxDobResOtro = 0;
            // This tests the first declaration's CAT1/CAT2 flags together with this declaration's
            // own CAT1T/CAT2T flags and income.
            if ((auxStr.equalsIgnoreCase("true") || auxStr2.equalsIgnoreCase("true")
                    || auxStrOtro.equalsIgnoreCase("true") || auxStr2Otro.equalsIgnoreCase("true"))
                  && (auxDobOtro2 + auxDob3Otro) <= 25009) {

                if (auxStrOtro.equalsIgnoreCase("true")) {
                    auxDobResOtro = (double) 505 / intAux2Otro;
                }
                if (auxStr2Otro.equalsIgnoreCase("true")) {
                    auxDobResOtro = (double) 1010 / intAux2Otro;
                }
                // The halving here depends on the first declaration's position, posAux2, not on
                // posAux.
                if (posAux2 == 3) {
                    if (auxStr.equalsIgnoreCase("true")) {
                        auxDobResOtro = (double) 505 / 2;
                    }
                    if (auxStr2.equalsIgnoreCase("true")) {
                        auxDobResOtro = (double) 1010 / 2;
                    }
                } else {
                    if (auxStr.equalsIgnoreCase("true")) {
                        auxDobResOtro = (double) 505;
                    }
                    if (auxStr2.equalsIgnoreCase("true")) {
                        auxDobResOtro = (double) 1010;
                    }
                }

            }
            escribirAutonomica(posAux, 3, "PA11", auxDobResOtro);
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }

        int intAux3 = 0;
        int auxInt3 = obtenerValorPartidaInt("CAOC");
        double auxDobConj = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            //partida en ambos
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double auxDob5Conj = 0;
            double auxDob6Conj = 0;
            double auxStrConj = obtenerValorPartidaDob("BIGRALH");
            double auxStr2Conj = obtenerValorPartidaDob("BIAHOH");
            // The joint declaration uses the family unit's bases and the higher limit of 35240.
            if ((auxStr.equalsIgnoreCase("true")
                    || auxStr2.equalsIgnoreCase("true")
                    || auxStr3.equalsIgnoreCase("true")
                    || auxStr4.equalsIgnoreCase("true")
                    || auxStrOtro.equalsIgnoreCase("true")
                    || auxStr2Otro.equalsIgnoreCase("true"))
                    && (auxStrConj + auxStr2Conj <= 35240)) {

                // A CAT1/CAT2 flag on the first declaration gives the full fixed amount.
                // Otherwise, the split amounts of both spouses are added. Example: 505/1 + 1010/2
                // = 1010.
                if ((!auxStr.equalsIgnoreCase("true")
                        && !auxStr2.equalsIgnoreCase("true"))) {
                    if (auxStr3.equalsIgnoreCase("true"))
                        auxDobConj = (double) 505 / intAux;
                    if (auxStr4.equalsIgnoreCase("true"))
                        auxDobConj = (double) 1010 / intAux;
                    if (auxStrOtro.equalsIgnoreCase("true"))
                        auxDobConj += (double) 505 / intAux2Otro;
                    if (auxStr2Otro.equalsIgnoreCase("true"))
                        auxDobConj += (double) 1010 / intAux2Otro;
                } else {
                    if (auxStr.equalsIgnoreCase("true"))
                        auxDobConj = (double) 505;
                    if (auxStr2.equalsIgnoreCase("true"))
                        auxDobConj = (double) 1010;
                }
            }

            escribirAutonomica(auxInt3, 3, "PA11", auxDobConj);
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, auxInt3, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA12 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA12(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        int intAux = 0;
        String auxStr = "";
        // Only the declarant's declaration gets a PA12 position and amount. Any other declaration
        // writes 0 at position 0.
        if (condecdes.equals(Declarantes.Declarante))
            intAux = obtenerValorPartidaInt("CAC_D");

        double auxDobD = 0;
        double auxImp = 0;
        double auxImp2 = 0;
        double auxImp3 = 0;
        if (condecdes.equals(Declarantes.Declarante)) {
            auxImp = obtenerValorPartidaDob("IMPPA12");
            auxStr = im.obtenerPartidaString("REQPA12");
            double auxDobD2 = obtenerValorPartidaDob("BIGRALH");
            double auxDobD3 = obtenerValorPartidaDob("BIAHOH");
            // The limit counts IMPPA12 as well as both bases. Example: 30000 + 4000 + 1000 =
            // 35000, which is within 35240, so 303 applies.
            if (auxStr.equalsIgnoreCase("true") && (auxDobD2 + auxDobD3 + auxImp) <= 35240)
                auxDobD = 303;
        } else {
            auxDobD = 0;
        }
        escribirAutonomica(intAux, 3, "PA12", auxDobD);
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();

        //Partida en ambos
        int intAux2 = obtenerValorPartidaInt("CAOC");
        double auxDobD4 = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double auxStr2 = obtenerValorPartidaDob("BIGRALH");
            double auxStr3 = obtenerValorPartidaDob("BIAHOH");
            // auxStr is still "" unless the starting declaration is the declarant's, so in that
            // case the joint amount stays 0.
            if (auxStr.equalsIgnoreCase("true") && (auxStr2 + auxStr3 + auxImp) <= 35240)
                auxDobD4 = 303;
            escribirAutonomica(intAux2, 3, "PA12", auxDobD4);
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, intAux2, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA13 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA13(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        int intAux2 = calculaCCAACon(condecdes);
        int intAux3 = calculaCCAADec(condecdes);
        //partida en el declarante
        double auxDob = obtenerValorPartidaDob("MENORCJPA13");
        double auxDob2 = obtenerValorPartidaDob("MENORDPA13");
        double auxDob3 = obtenerValorPartidaDob("HIJOSCJPA13");
        double auxDob4 = obtenerValorPartidaDob("HIJOSDPA13");
        int auxDob5 = porDefectoUnoInt("NUM1PA13");
        // Children in MENORD/HIJOSD are split by NUM1PA13, and the CJ counts are halved between
        // spouses. Example: MENORCJ=2, MENORD=1, NUM1PA13=1, with no other children, gives 253*(1
        // + 1) = 506.
        escribirAutonomica(intAux3, 3, "PA13", cr.redondea(253 * ((auxDob2 / auxDob5) + (auxDob * 0.5)) + 126 * ((auxDob4 / auxDob5) + (auxDob3 * 0.5)), 2));
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();
        boolean bOtro = false;

        if (condecdes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            bOtro = true;
        }

        //partida en el conyuge
        double auxDobOtro = 0;
        double auxDob2Otro = 0;
        int auxDob5Otro = 1;
        if (bOtro) {
            auxDobOtro = obtenerValorPartidaDob("MENORDPA13");
            auxDob2Otro = obtenerValorPartidaDob("HIJOSDPA13");
            auxDob5Otro = porDefectoUnoInt("NUM1PA13");
            // The CJ counts come from the first declaration. Only the D counts and the divisor are
            // read from the spouse's.
            escribirAutonomica(intAux2, 3, "PA13", cr.redondea((253 * ((auxDobOtro / auxDob5Otro) + (auxDob * 0.5)) + 126 * ((auxDob2Otro / auxDob5Otro) + (auxDob3 * 0.5))), 2));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }

        //partida en ambos
        int intAux4 = obtenerValorPartidaInt("CAOC");
        double auxDobAmbos = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // In the joint case, the CJ counts are taken whole instead of halved.
            escribirAutonomica(intAux4, 3, "PA13", cr.redondea(253 * ((auxDob2 / auxDob5) + (auxDobOtro / auxDob5Otro) + (auxDob)) + 126 * ((auxDob4 / auxDob5) + (auxDob2Otro / auxDob5Otro) + (auxDob3)), 2));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, intAux4, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la deducción PA14 autonómica de Asturias.
     * @param parmbRegimenU se pasa a terminarCalculos.
     */
    public String asturiasPA14(boolean parmbRegimenU) {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        int intAux = calculaCCAADec(condecdes);
        //partida en el declarante
        double auxDob = obtenerValorPartidaDob("VAL1PA14");
        double auxDob2 = obtenerValorPartidaDob("VAL2PA14");
        double auxDob3 = obtenerValorPartidaDob("VAL3PA14");
        int auxDob4 = porDefectoUnoInt("NUM1PA14");
        int auxDob5 = porDefectoUnoInt("NUM2PA14");
        int auxDob6 = porDefectoUnoInt("NUM3PA14");
        // Each item is 30% of its value split by its divisor, capped at 1000 divided by that same
        // divisor. Example: VAL1PA14=4000 with NUM1PA14=2 gives 600, capped to 500.
        double auxDobP1 = limitarS(cr.redondea(0.3 * auxDob / auxDob4, 2), 1000.0 / auxDob4);
        double auxDobP2 = limitarS(cr.redondea(0.3 * auxDob2 / auxDob5, 2), 1000.0 / auxDob5);
        double auxDobP3 = limitarS(cr.redondea(0.3 * auxDob3 / auxDob6, 2), 1000.0 / auxDob6);
        // The sum of the three items is also capped at 1000.
        double auxDobAux = limitarS(auxDobP1 + auxDobP2 + auxDobP3, 1000);

        escribirAutonomica(intAux, 3, "PA14", auxDobAux);
        calculosTotalesAsturias();
        //calculos totales autonomicas
        calculosTotalesAutonomicas();
        boolean bOtro = false;

        if (condecdes.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            bOtro = true;
        } else if (condecdes.equals(Declarantes.Conyuge)) {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            bOtro = true;
        }
        //partida en el conyuge
        double auxDobOtro = 0;
        double auxDobOtro2 = 0;
        double auxDobOtro3 = 0;
        int auxDobOtro4 = 1;
        int auxDobOtro5 = 1;
        int auxDobOtro6 = 1;

        double auxDobOtro7 = 0;
        double auxDobOtro8 = 0;
        double auxDobOtro9 = 0;
        // Nothing is written in the spouse's declaration here. These three results only enter the
        // joint sum below.
        if (bOtro) {
            auxDobOtro = obtenerValorPartidaDob("VAL1PA14");
            auxDobOtro2 = obtenerValorPartidaDob("VAL2PA14");
            auxDobOtro3 = obtenerValorPartidaDob("VAL3PA14");
            auxDobOtro4 = porDefectoUnoInt("NUM1PA14");
            auxDobOtro5 = porDefectoUnoInt("NUM2PA14");
            auxDobOtro6 = porDefectoUnoInt("NUM3PA14");

            auxDobOtro7 = limitarS(cr.redondea(0.3 * auxDobOtro / auxDobOtro4, 2), 1000.0 / auxDobOtro4);
            auxDobOtro8 = limitarS(cr.redondea(0.3 * auxDobOtro2 / auxDobOtro5, 2), 1000.0 / auxDobOtro5);
            auxDobOtro9 = limitarS(cr.redondea(0.3 * auxDobOtro3 / auxDobOtro6, 2), 1000.0 / auxDobOtro6);

        }
        //partida en ambos
        int intAux2 = obtenerValorPartidaInt("CAOC");
        double auxDobAmbos = 0;
        double auxDobAux2 = 0;
        if (FuncionesRenta.isBConjunta(im)) {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            auxDobAux2 = auxDobOtro7 + auxDobOtro8 + auxDobOtro9;
            // The joint amount adds both spouses' items and keeps the overall cap of 1000.
            escribirAutonomica(intAux2, 3, "PA14", limitarS(auxDobP1 + auxDobP2 + auxDobP3 + auxDobAux2, 1000));
            calculosTotalesAsturias();
            //calculos totales autonomicas
            calculosTotalesAutonomicas();
        }
        im = funcrenta.irDeclaracion(condecdes);
        terminarCalculos(condecdes, parmbRegimenU, intAux2, 3);
        im = funcrenta.irDeclaracion(condecdes);
        return "true";
    }


    /**
     * Método que calcula la partida T717PA (suma de PA1 a PA14) de la declaración
     * autonómica de Asturias.
     */
    public String calculosTotalesAsturias() {
        Declarantes condecdes = null;
        try {
            condecdes = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(condecdes);
        double auxDob = 0;
        // Adds PA1 to PA14 of the declaration im points at. auxDob is always 0 here.
        double vValorPA1 = auxDob + obtenerValorPartidaDob("PA1")
                + obtenerValorPartidaDob("PA2")
                + obtenerValorPartidaDob("PA3")
                + obtenerValorPartidaDob("PA4")
                + obtenerValorPartidaDob("PA5")
                + obtenerValorPartidaDob("PA6")
                + obtenerValorPartidaDob("PA7")
                + obtenerValorPartidaDob("PA8")
                + obtenerValorPartidaDob("PA9")
                + obtenerValorPartidaDob("PA10")
                + obtenerValorPartidaDob("PA11")
                + obtenerValorPartidaDob("PA12")
                + obtenerValorPartidaDob("PA13")
                + obtenerValorPartidaDob("PA14");
        // Stored as the text of a double. Example: a total of 757.5 is stored as "757.5".
        im.establecerPartida("T717PA", String.valueOf(vValorPA1));
        return "true";
    }

}
