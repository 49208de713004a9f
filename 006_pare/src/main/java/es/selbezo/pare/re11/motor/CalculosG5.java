/*
 * Nets two groups of stored entries against each other, once for the general part and once for the
 * savings part, and writes each group total, the positive difference and the leftover amount back
 * to the engine as strings. calculaG5Compensacion resolves the engine for the declaration that
 * funcionesRenta reports. It pulls every source entry through obtenerValorPartida, which resolves
 * the engine again on each call and turns null or empty entries into 0.0. CalculosH in this
 * document reads GPGRALG, SALDOPG and GPAHOG, so this method has to run first for those reads to
 * see current values.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosG5 {

    IMotor motor;
    FuncionesRenta funcionesRenta;
    CalculosRenta calculosRenta;

    /**
     * Creates a new instance
     *
     * @param _motor motor de reglas
     */
    public CalculosG5(IMotor _motor) {
        this.motor = _motor;
        calculosRenta = new CalculosRenta(motor);
        // The cast throws ClassCastException if the engine's function interface is not a
        // FuncionesRenta; the field is then used by every read to pick the current declaration.
        funcionesRenta = (FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo();
    }

    /**
     * Cálculo de Compensación de Pérdidas patrimoniales acumuladas
     * procedentes de ejercicios anteriores
     *
     * @return "true"
     */
    public String calculaG5Compensacion() {
        Declarantes Dlr = null;
        // If cualDeclaracion throws, the exception is only logged, Dlr stays null, and
        // irDeclaracion is still called with that null.
        try {
            Dlr = funcionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        IMotor mot = funcionesRenta.irDeclaracion(Dlr);

        double ImPdaGpG = 0.0d;
        double ImPdaGpA = 0.0d;
        double ImPdaA0 = 0.0d;
        double ImPdaA1 = 0.0d;
        double As2MParFi = 0.0d;
        double ImPdaGpAlt = 0.0d;
        double ImPdaR1 = 0.0d;
        double ImPdaR2 = 0.0d;
        double ImPdaR3 = 0.0d;
        double SalPdt = 0.0d;
        double Asp2MIm = 0.0d;
        double ImPdaGpAlI = 0.0d;
        double ImPdaR4I = 0.0d;
        double ImPdaR5I = 0.0d;
        double As2T1MIm = 0.0d;
        double ImPdaGpAlT1 = 0.0d;
        double ImPdaR4T1 = 0.0d;
        double ImPdaR5T1 = 0.0d;        
        double As2T2MIm = 0.0d;
        double ImPdaGpAlT2 = 0.0d;
        double ImPdaR4T2 = 0.0d;
        double ImPdaR5T2 = 0.0d;
        double AsT3MIm = 0.0d;
        double AsT4MIm = 0.0d;
        double AsT5MIm = 0.0d;
        double AsT6MIm = 0.0d;
        double AsT7MIm = 0.0d;
        double AsT3PIm = 0.0d;
        double AsT4PIm = 0.0d;
        double AsT5PIm = 0.0d;
        double As2T1MInm = 0.0d;
        double As2T2MInm = 0.0d;
        double ImPdaR0 = 0.0d;

        // Every value comes through obtenerValorPartida, so a missing or empty entry adds 0.0 to
        // the sums below instead of failing.
        ImPdaR0 = obtenerValorPartida("F1AR1");
        ImPdaR1 = obtenerValorPartida("F1AR2");
        ImPdaR2 = obtenerValorPartida("F1AR3");
        ImPdaR3 = obtenerValorPartida("F1AR4");
        SalPdt = 0.0d;
        Asp2MIm = 0.0d;
        ImPdaGpAlI = 0.0d;
        ImPdaR4T1 = obtenerValorPartida("T310");
        ImPdaR5T1 = obtenerValorPartida("T311");
        As2T1MInm = obtenerValorPartida("T312");
        As2T2MInm = obtenerValorPartida("T313");
        As2T1MIm = obtenerValorPartida("T314");
        ImPdaGpAlT1 = 0.0d;
        ImPdaGpAlT2 = 0.0d;
        As2T2MIm = obtenerValorPartida("G1RT4");
        AsT3MIm = obtenerValorPartida("G1RT5");
        ImPdaR5T2 = 0.0d;
        AsT4MIm = obtenerValorPartida("G2A_RT0");
        ImPdaA1 = obtenerValorPartida("G2A_RT1");
        ImPdaR4T2 = 0.0d;
        ImPdaR4T2 = 0.0d;
        AsT5MIm = obtenerValorPartida("G2B_RT0");
        AsT6MIm = obtenerValorPartida("G2B_RT1");
        ImPdaR4T2 = 0.0d;
        ImPdaR4T2 = 0.0d;
        AsT3PIm = obtenerValorPartida("G4T3");
        AsT4PIm = obtenerValorPartida("G4T4");
        AsT5PIm = obtenerValorPartida("G4T5");
        AsT7MIm = 0.0d;
        double ImPdaR5T3 = obtenerValorPartida("G2D_T0");
        double ImPdaR5T4 = obtenerValorPartida("G2D_T1");
        double ImPdaR5T5 = obtenerValorPartida("G2D_T2");


        // Calculamos el Saldo negativo General
        ImPdaGpG = ImPdaR0 + ImPdaR4T1 + ImPdaR5T1 + As2T1MInm + As2T1MIm + As2T2MIm + AsT3MIm + ImPdaR5T5;
        ImPdaGpAlt = ImPdaR1 + As2T2MInm;

        double ImPdaGpGral;
        // Only one of the two results can be non-zero: with ImPdaGpG 1000 and ImPdaGpAlt 300,
        // GPGRALG is 700 and SALDOPG 0; with ImPdaGpAlt 1200, GPGRALG is 0 and SALDOPG 200; equal
        // totals take the else branch and give 0 for both.
        if (ImPdaGpG > ImPdaGpAlt) {
            ImPdaGpGral = ImPdaGpG - ImPdaGpAlt;
            SalPdt = 0.0d;
        } else {
            ImPdaGpGral = 0.0d;
            SalPdt = ImPdaGpAlt - ImPdaGpG;
        }
        // Each double is written in its Java string form, so 700 is stored as "700.0"; the totals
        // go through partidaModificada and the results through establecerPartida.
        mot.partidaModificada("SUMAGG", ImPdaGpG + "");
        mot.partidaModificada("SUMAPG", ImPdaGpAlt + "");
        mot.establecerPartida("GPGRALG", ImPdaGpGral + "");
        mot.establecerPartida("SALDOPG", SalPdt + "");

        // Calculamos el saldo negativo para el Ahorro
        double ImPdaAhoA = 0.0d;
        double ImPdaAlA = 0.0d;
        ImPdaGpA = 0.0d;
        // SalPdt is reset because it still holds the general leftover that was written to SALDOPG.
        SalPdt = 0.0d;

        //Deteminar valores positivos o negativos de las partidas de ahorro
        ImPdaAhoA = ImPdaR2 + AsT4MIm + AsT5MIm + AsT4PIm + AsT5PIm + ImPdaR5T3;
        ImPdaAlA = ImPdaR3 + ImPdaA1 + AsT6MIm + AsT3PIm + ImPdaR5T4;

        // Same split as the general part: the larger side wins and the other result is zero, so
        // 500 against 800 gives GPAHOG 0 and SALDOPA 300.
        if (ImPdaAhoA > ImPdaAlA) {
            ImPdaGpA = ImPdaAhoA - ImPdaAlA;
            SalPdt = 0.0d;
        } else {
            SalPdt = ImPdaAlA - ImPdaAhoA;
            ImPdaGpA = 0.0d;
        }
        mot.partidaModificada("SUMAGA", ImPdaAhoA + "");
        mot.partidaModificada("SUMAPA", ImPdaAlA + "");
        mot.establecerPartida("GPAHOG", ImPdaGpA + "");
        mot.establecerPartida("SALDOPA", SalPdt + "");

        return "true";
    }

    /**
     * Resolves the engine again on every call, so each read goes to the declaration that
     * cualDeclaracion reports at that moment.
     */
    private double obtenerValorPartida(String nombrePartida) {
        Declarantes dlr = null;
        try {
            dlr = funcionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        IMotor mot = funcionesRenta.irDeclaracion(dlr);
        // obtenerPartidaString is called up to three times; text that is not a number makes
        // Double.parseDouble throw NumberFormatException, which is not caught here.
        if (mot.obtenerPartidaString(nombrePartida) != null && !mot.obtenerPartidaString(nombrePartida).equals("")) {
            return Double.parseDouble(mot.obtenerPartidaString(nombrePartida) + "");
        } else {
            return 0.0d;
        }

    }
}
