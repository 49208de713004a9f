package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Calculates the Canarias autonomic items CAN8 and CAN9 for the declarant, spouse, children and
 * joint declaration, and writes each one into its own declaration.
 */
public final class CalculosAnxBP2 extends CalculosRenta
{
    /**
     * Per-child values read by the joint CAN8 loop. Only the first ind entries are used, so ind
     * must not exceed Constantes.getChijos().
     */
    private String[] sMinus = new String[Constantes.getChijos()];
    private String[] sOTRS = new String[Constantes.getChijos()];
    private int[] anyoNac = new int[Constantes.getChijos()];
    private int ind;

    /**
     * Modulo de calculo de la partida CAN8 para Canarias
     *
     * @param sesion Una sesion implementando ISesion
     * @return Cadena con el resultado del calculo, "true" en caso correcto
     *
     */
    public String canariasCAN8(ISesion sesion) throws ExceptionMotor, NumberFormatException
    {
        String l_str = null;

        // Obtenemos la declaracion actual

        Declarantes cualDeclaracionActual = funcrentaValidador.cualDeclaracion(sesion);

        // Nos vamos a la declaracion del titular
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

        // Se obtiene el valor de los flags de minusvalia y las edades
        int dpgminDecl = obtenerValorPartidaInt(sesion, "DPGMIN_D");
        // These are read while on the titular declaration and kept for the joint calculation after
        // the session has moved on.
        int dpgminCony = obtenerValorPartidaInt(sesion, "DPGMIN_C");
        int edadDecl = obtenerValorPartidaInt(sesion, "EDADD");
        int edadCony = obtenerValorPartidaInt(sesion, "EDADC");

        // Primero calculo para el declarante

        int mind = calculaMinDec(sesion, Declarantes.Declarante);
        int edadd = calculaEdadDec(sesion, Declarantes.Declarante);
        int caocAux = calculaCCAADec(sesion, Declarantes.Declarante);

        double bigralhDecl = obtenerValorPartidaDob(sesion, "BIGRALH");
        double cuotaIntAutDecl = obtenerValorPartidaDob(sesion, "CINTAUT");
        double deduccionesCan1Decl = obtenerValorPartidaDob(sesion, "CAN1");
        double deduccionesCan2Decl = obtenerValorPartidaDob(sesion, "CAN2");
        double deduccionesCan3Decl = obtenerValorPartidaDob(sesion, "CAN3");
        double deduccionesCan4Decl = obtenerValorPartidaDob(sesion, "CAN4");
        double deduccionesCan5Decl = obtenerValorPartidaDob(sesion, "CAN5");
        double deduccionesCan6Decl = obtenerValorPartidaDob(sesion, "CAN6");
        double deduccionesCan7Decl = obtenerValorPartidaDob(sesion, "CAN7");

        double declarante_CAN8 = 0;

        // The rule is 300 with disability plus 120 when older than 64, only when BIGRALH is at
        // most 39000. For example, disability at age 70 gives 420, passed with the quota left
        // after CAN1 to CAN7 to limitarS.
        if (bigralhDecl <= 39000)
        {
            double c8_ant = 0;

            if (mind != 0)
            {
                c8_ant = 300;
            }

            if (edadd > 64)
            {
                c8_ant += 120;
            }

            double a2 = c8_ant;
            double a3 = cuotaIntAutDecl - deduccionesCan1Decl -
                    deduccionesCan2Decl - deduccionesCan3Decl -
                    deduccionesCan4Decl - deduccionesCan5Decl -
                    deduccionesCan6Decl - deduccionesCan7Decl;

            double c8 = limitarS(a2, a3);
            declarante_CAN8 = redondea(c8, 2);
        }

        // Escribo CAN8 en declaracion - declarante
        escribirAutonomica(sesion, caocAux, 5, "CAN8", declarante_CAN8);

        // Totals are recomputed right after each CAN8 write, before the session moves to another
        // declaration.
        calculosTotalesCanarias(sesion);
        calculosTotalesAutonomicas(sesion);

        // Conyuge

        if (funcrentaValidador.isBConyuge(sesion))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            int minc = calculaMinDec(sesion, Declarantes.Conyuge);
            int edadc = calculaEdadDec(sesion, Declarantes.Conyuge);
            caocAux = calculaCCAADec(sesion, Declarantes.Conyuge);

            double cuotaIntAut = obtenerValorPartidaDob(sesion, "CINTAUT");
            double can1 = obtenerValorPartidaDob(sesion, "CAN1");
            double can2 = obtenerValorPartidaDob(sesion, "CAN2");
            double can3 = obtenerValorPartidaDob(sesion, "CAN3");
            double can4 = obtenerValorPartidaDob(sesion, "CAN4");
            double can5 = obtenerValorPartidaDob(sesion, "CAN5");
            double can6 = obtenerValorPartidaDob(sesion, "CAN6");
            double can7 = obtenerValorPartidaDob(sesion, "CAN7");
            double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");

            double conyuge_CAN8 = 0;

            if (bigralh <= 39000)
            {
                double c8_ant = 0;

                if (minc != 0)
                {
                    c8_ant = 300;
                }

                if (edadc > 64)
                {
                    c8_ant += 120;
                }

                double a2 = c8_ant;
                double a3 = cuotaIntAut - can1 - can2 - can3 -
                        can4 - can5 - can6 - can7;

                double c8 = limitarS(a2, a3);
                conyuge_CAN8 = redondea(c8, 2);
            }

            // Escribo CAN8 en declaracion - conyuge

            escribirAutonomica(sesion, caocAux, 5, "CAN8", conyuge_CAN8);

            calculosTotalesCanarias(sesion);
            calculosTotalesAutonomicas(sesion);

        } // Conyuge

        // Hijos

        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++)
        {
            if (funcrentaValidador.isBHijos(sesion, i))
            {
                // Each child has its own declaration, coded 20 + 10 * i, so record 1 maps to 30
                // and record 2 to 40. Records are numbered from 1, and the loop bound is re-read
                // on every pass.
                sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(20 + 10 * i));

                int mini = calculaMinDec(sesion, Declarantes.parseInt(20 + 10 * i));
                int _caoc = calculaCCAADec(sesion, Declarantes.parseInt(20 + 10 * i));

                double cuotaIntAut = obtenerValorPartidaDob(sesion, "CINTAUT");
                double can1 = obtenerValorPartidaDob(sesion, "CAN1");
                double can2 = obtenerValorPartidaDob(sesion, "CAN2");
                double can3 = obtenerValorPartidaDob(sesion, "CAN3");
                double can4 = obtenerValorPartidaDob(sesion, "CAN4");
                double can5 = obtenerValorPartidaDob(sesion, "CAN5");
                double can6 = obtenerValorPartidaDob(sesion, "CAN6");
                double can7 = obtenerValorPartidaDob(sesion, "CAN7");
                double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");

                double hijos_CAN8 = 0;

                if (bigralh <= 39000)
                {
                    double c8_ant = 0;

                    // Children get only the 300 disability amount and no age amount.
                    if (mini != 0)
                    {
                        c8_ant = 300;
                    }

                    double a2 = c8_ant;
                    double a3 = cuotaIntAut - can1 - can2 - can3 -
                            can4 - can5 - can6 - can7;

                    double c8 = limitarS(a2, a3);
                    hijos_CAN8 = redondea(c8, 2);
                }

                // Escribo CAN8 en declaracion - hijos

                escribirAutonomica(sesion, _caoc, 5, "CAN8", hijos_CAN8);

                calculosTotalesCanarias(sesion);
                calculosTotalesAutonomicas(sesion);
            } // Hijo
        } // Hijos

        // Unidad Familiar

        int valQ3 = obtenerValorPartidaInt(sesion, "CAOC");

        // valQ3 is the CAOC of whichever declaration the session was left on after the child loop.
        // It is used for the joint write and for terminarCalculosConHijos.
        double unidadFamiliar_CAN8 = 0;

        if (funcrentaValidador.isBConjunta(sesion))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

            double cuotaIntAut = obtenerValorPartidaDob(sesion, "CINTAUT");
            double can1 = obtenerValorPartidaDob(sesion, "CAN1");
            double can2 = obtenerValorPartidaDob(sesion, "CAN2");
            double can3 = obtenerValorPartidaDob(sesion, "CAN3");
            double can4 = obtenerValorPartidaDob(sesion, "CAN4");
            double can5 = obtenerValorPartidaDob(sesion, "CAN5");
            double can6 = obtenerValorPartidaDob(sesion, "CAN6");
            double can7 = obtenerValorPartidaDob(sesion, "CAN7");

            double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");

            // The joint declaration uses a 52000 limit instead of the individual 39000.
            if (bigralh <= 52000)
            {
                double c8_ant = 0;

                // The age and disability flags come from the titular declaration, read at the
                // start. Two spouses over 64, one with disability, and two qualifying children
                // give 120 + 120 + 300 + 600 = 1140 before the limit.
                if (edadDecl > 64)
                {
                    c8_ant += 120;
                }
                if (edadCony > 64)
                {
                    c8_ant += 120;
                }
                // The joint rule needs a positive flag, while the individual rules accept any
                // nonzero value.
                if (dpgminDecl > 0)
                {
                    c8_ant += 300;
                }
                if (dpgminCony > 0)
                {
                    c8_ant += 300;
                }

                // Por cada hijo (existe un vector)

                double c8_sum = 0;

                // This must run before the loop, because the loop reads the first ind entries of
                // sMinus, anyoNac and sOTRS.
                calculosPreviosCanariasYCastillaLeon(sesion);

                for (int i = 0; i < ind; i++)
                {
                    int dama = 0;
                    // A null or empty entry counts as 0. Any other text goes through
                    // Integer.parseInt, so a non-numeric entry throws NumberFormatException out of
                    // this method.
                    if ((sMinus[i] != null && !sMinus[i].equals("")))
                    {
                        dama = Integer.parseInt(sMinus[i]);
                    }
                    int nacido = anyoNac[i];
                    int dpto = 0;
                    if ((sOTRS[i] != null && !sOTRS[i].equals("")))
                    {
                        dpto = Integer.parseInt(sOTRS[i]);
                    }

                    boolean condicion = condicionCAN8(dama, nacido, dpto, i);

                    if (condicion)
                    {
                        c8_sum = c8_sum + 300;
                    }
                }

                double a2 = c8_ant + c8_sum;
                double a3 = cuotaIntAut - can1 - can2 - can3 -
                        can4 - can5 - can6 - can7;

                double c8 = limitarS(a2, a3);
                unidadFamiliar_CAN8 = redondea(c8, 2);
            }

            escribirAutonomica(sesion, valQ3, 5, "CAN8", unidadFamiliar_CAN8);

            calculosTotalesCanarias(sesion);
            calculosTotalesAutonomicas(sesion);

        }

        // Returns to the declaration that was current on entry before the dependent items are
        // recomputed.
        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        // The dependent items are run only from the declarant or spouse. Passing false stops each
        // of them from starting its own cascade again.
        if (cualDeclaracionActual.equals(Declarantes.Declarante)
            || cualDeclaracionActual.equals(Declarantes.Conyuge))
        {
            canariasCAN9(sesion, false);
            canariasCAN10(sesion, false);
            canariasCAN11(sesion, false);
            canariasCAN12(sesion, false);
            canariasCAN13(sesion, false);
            canariasCAN15(sesion, false);
            canariasCAN16(sesion, false);
        }

        terminarCalculosConHijos(sesion, cualDeclaracionActual, true, valQ3, 5);
        // This restores the entry declaration again, because terminarCalculosConHijos may leave
        // the session elsewhere.
        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        return "true";
    }

    /**
     * Modulo de calculo de la partida CAN9 para Canarias
     *
     * @param sesion Una sesion implementando ISesion
     * @param b Un booleano con el comportamiento a seguir. Cuando a true se actualiza posiciones
     *          de declaraciones posteriores
     * @return Cadena con el resultado del calculo, "true" en caso correcto
     *
     */
    public String canariasCAN9(ISesion sesion, Boolean b) throws ExceptionMotor, NumberFormatException
    {
        String l_str = null;

        // Obtenemos la declaracion actual

        Declarantes cualDeclaracionActual = funcrentaValidador.cualDeclaracion(sesion);

        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        int caocAux = calculaCCAADec(sesion, cualDeclaracionActual);

        double declarante_CAN9 = 0;

        double valQ1 = obtenerValorPartidaDob(sesion, "CINTAUT");
        double bigralhDecl = obtenerValorPartidaDob(sesion, "BIGRALH");

        double declarante_VAL21 = 0;
        double declarante_VAL22 = 0;
        double declarante_VAL23 = 0;
        double declarante_NUMD = 0;
        double declarante_MESES1 = 0;
        double declarante_MESES2 = 0;
        double declarante_MESES3 = 0;

        // Obtenemos los valores del declarante

        declarante_VAL21 = obtenerValorPartidaDob(sesion, "VAL21CAN9");
        declarante_VAL22 = obtenerValorPartidaDob(sesion, "VAL22CAN9");
        declarante_VAL23 = obtenerValorPartidaDob(sesion, "VAL23CAN9");

        declarante_NUMD = obtenerValorPartidaDob(sesion, "NUMDCAN9");
        // A count of 0 becomes 1. This keeps the 400 / NUMD cap below from dividing by zero.
        if (declarante_NUMD == 0)
        {
            declarante_NUMD = 1;
        }

        declarante_MESES1 = obtenerValorPartidaDob(sesion, "MESES1CAN9");
        if (declarante_MESES1 == 0)
        {
            // A missing month count defaults to the full Constantes.getCmeses(), so the cap stays
            // at its full value.
            declarante_MESES1 = Constantes.getCmeses();
        }
        declarante_MESES2 = obtenerValorPartidaDob(sesion, "MESES2CAN9");
        if (declarante_MESES2 == 0)
        {
            declarante_MESES2 = Constantes.getCmeses();
        }
        declarante_MESES3 = obtenerValorPartidaDob(sesion, "MESES3CAN9");
        if (declarante_MESES3 == 0)
        {
            declarante_MESES3 = Constantes.getCmeses();
        }

        // Hay conyuge?

        boolean htc = false;
        double conyuge_VAL21 = 0;
        double conyuge_VAL22 = 0;
        double conyuge_VAL23 = 0;
        double conyuge_NUMD = 1;
        double conyuge_MESES1 = Constantes.getCmeses();
        double conyuge_MESES2 = Constantes.getCmeses();
        double conyuge_MESES3 = Constantes.getCmeses();
        double bigralhCony = 0;

        // The "spouse" values always come from the other member. From Declarante they are read
        // from Conyuge, and from Conyuge they are read from Declarante. From any other declaration
        // htc stays false and the defaults remain: VAL 0, NUMD 1, full months, and BIGRALH 0,
        // which always passes the 39000 test.
        if (cualDeclaracionActual.equals(Declarantes.Declarante))
        {
            if (funcrentaValidador.isBConyuge(sesion))
            {
                sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                htc = true;
            }
        }
        else if (cualDeclaracionActual.equals(Declarantes.Conyuge))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            htc = true;
        }

        if (htc)
        {

            bigralhCony = obtenerValorPartidaDob(sesion, "BIGRALH");

            conyuge_VAL21 = obtenerValorPartidaDob(sesion, "VAL21CAN9");
            conyuge_VAL22 = obtenerValorPartidaDob(sesion, "VAL22CAN9");
            conyuge_VAL23 = obtenerValorPartidaDob(sesion, "VAL23CAN9");

            conyuge_NUMD = obtenerValorPartidaDob(sesion, "NUMDCAN9");
            if (conyuge_NUMD == 0)
            {
                conyuge_NUMD = 1;
            }

            conyuge_MESES1 = obtenerValorPartidaDob(sesion, "MESES1CAN9");
            if (conyuge_MESES1 == 0)
            {
                conyuge_MESES1 = Constantes.getCmeses();
            }
            conyuge_MESES2 = obtenerValorPartidaDob(sesion, "MESES2CAN9");
            if (conyuge_MESES2 == 0)
            {
                conyuge_MESES2 = Constantes.getCmeses();
            }
            conyuge_MESES3 = obtenerValorPartidaDob(sesion, "MESES3CAN9");
            if (conyuge_MESES3 == 0)
            {
                conyuge_MESES3 = Constantes.getCmeses();
            }

        } // Conyuge presente

        // Volvemos al declarante

        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        // Both members must be at or below 39000. With no other member, bigralhCony stays 0.
        if (bigralhDecl <= 39000 && bigralhCony <= 39000)
        {

            // Each amount gives 15%, capped at 400 / NUMD * MESES / Cmeses. For example, with NUMD
            // 2 and MESES equal to Cmeses the cap is 200, so VAL21 1000 gives 150. With MESES at
            // half of Cmeses the cap drops to 100.
            double a21 = redondea(0.15 * declarante_VAL21, 2);
            double a22 = redondea(0.15 * declarante_VAL22, 2);
            double a23 = redondea(0.15 * declarante_VAL23, 2);

            // After the default above, NUMD is never 0. A negative count skips the cap entirely.
            if (declarante_NUMD > 0)
            {
                a21 = limitarS(a21,
                        redondea(400 / declarante_NUMD * declarante_MESES1 / Constantes.getCmeses(), 2));
                a22 = limitarS(a22,
                        redondea(400 / declarante_NUMD * declarante_MESES2 / Constantes.getCmeses(), 2));
                a23 = limitarS(a23,
                        redondea(400 / declarante_NUMD * declarante_MESES3 / Constantes.getCmeses(), 2));
            }

            double a = a21 + a22 + a23;
            declarante_CAN9 = a;
        }

        // CAN8 is subtracted here, so CAN8 must already be written. canariasCAN8 writes it before
        // calling this method.
        double b1 = valQ1 - obtenerValorPartidaDob(sesion, "CAN1")
                    - obtenerValorPartidaDob(sesion, "CAN2") - obtenerValorPartidaDob(sesion, "CAN3")
                    - obtenerValorPartidaDob(sesion, "CAN4") - obtenerValorPartidaDob(sesion, "CAN5")
                    - obtenerValorPartidaDob(sesion, "CAN6") - obtenerValorPartidaDob(sesion, "CAN7")
                    - obtenerValorPartidaDob(sesion, "CAN8");

        // The limit applies even when CAN9 stayed 0 because an income was over the limit.
        double c9 = limitarS(declarante_CAN9, b1);
        declarante_CAN9 = redondea(c9, 2);

        // Escribimos

        escribirAutonomica(sesion, caocAux, 5, "CAN9", declarante_CAN9);

        calculosTotalesCanarias(sesion);
        calculosTotalesAutonomicas(sesion);

        // conj is the CAOC of the current declaration and is used for the joint write and
        // terminarCalculos.
        int conj = obtenerValorPartidaInt(sesion, "CAOC");
        double unidadFamiliar_CAN9 = 0;

        if (funcrentaValidador.isBConjunta(sesion))
        {

            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

            double uf_valQ1 = obtenerValorPartidaDob(sesion, "CINTAUT");
            double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");

            if (bigralh <= 52000)
            {

                // The joint amount recomputes both members from the values read earlier. With no
                // other member, VAL is 0 and its share is 0.
                double a21 = redondea(0.15 * declarante_VAL21, 2);
                double a22 = redondea(0.15 * declarante_VAL22, 2);
                double a23 = redondea(0.15 * declarante_VAL23, 2);

                if (declarante_NUMD > 0)
                {
                    a21 = limitarS(a21,
                            redondea(400 / declarante_NUMD * declarante_MESES1 / Constantes.getCmeses(), 2));
                    a22 = limitarS(a22,
                            redondea(400 / declarante_NUMD * declarante_MESES2 / Constantes.getCmeses(), 2));
                    a23 = limitarS(a23,
                            redondea(400 / declarante_NUMD * declarante_MESES3 / Constantes.getCmeses(), 2));
                }

                double a = a21 + a22 + a23;

                double c21 = redondea(0.15 * conyuge_VAL21, 2);
                double c22 = redondea(0.15 * conyuge_VAL22, 2);
                double c23 = redondea(0.15 * conyuge_VAL23, 2);

                if (conyuge_NUMD > 0)
                {
                    c21 = limitarS(c21,
                            redondea(400 / conyuge_NUMD * conyuge_MESES1 / Constantes.getCmeses(), 2));
                    c22 = limitarS(c22,
                            redondea(400 / conyuge_NUMD * conyuge_MESES2 / Constantes.getCmeses(), 2));
                    c23 = limitarS(c23,
                            redondea(400 / conyuge_NUMD * conyuge_MESES3 / Constantes.getCmeses(), 2));
                }

                double c = c21 + c22 + c23;

                unidadFamiliar_CAN9 = a + c;
            }

            // The joint total is limited by the joint quota left after CAN1 to CAN8 and rounded to
            // 2 decimals.
            escribirAutonomica(sesion, conj, 5, "CAN9",
                    redondea(limitarS(unidadFamiliar_CAN9,
                    uf_valQ1 - obtenerValorPartidaDob(sesion, "CAN1")
                    - obtenerValorPartidaDob(sesion, "CAN2") - obtenerValorPartidaDob(sesion, "CAN3")
                    - obtenerValorPartidaDob(sesion, "CAN4") - obtenerValorPartidaDob(sesion, "CAN5")
                    - obtenerValorPartidaDob(sesion, "CAN6") - obtenerValorPartidaDob(sesion, "CAN7")
                    - obtenerValorPartidaDob(sesion, "CAN8")), 2));

            calculosTotalesCanarias(sesion);
            calculosTotalesAutonomicas(sesion);

        }

        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        // When b is true, the later items and final totals are cascaded. canariasCAN8 passes false
        // because it runs the cascade itself.
        if (b)
        {
            canariasCAN10(sesion, false);
            canariasCAN11(sesion, false);
            canariasCAN12(sesion, false);
            canariasCAN13(sesion, false);
            canariasCAN15(sesion, false);
            canariasCAN16(sesion, false);
            terminarCalculos(sesion, cualDeclaracionActual, conj, 5);
            sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);
        }

        return "true";
    }

}
