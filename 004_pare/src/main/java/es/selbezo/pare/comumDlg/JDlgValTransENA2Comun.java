/*
 * Checks the amounts of the first-slot dialog before it may close. The checks read partidas
 * V01C1E, V01T1E, V01G1E, V01PRE, V01R1E and V01VIP as numbers, plus G3DB, G3DD, G3DC, V01OPX and
 * COT, from the engine held by Aplicacion. The checks run in a fixed order, and each one runs only
 * while correcto is still true, so the first failure shows its message and skips the rest. The
 * last two checks ask the user to confirm rather than reject outright. accionAceptar runs the G3
 * calculations only when puedoSalir returns true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.CalculosG3;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

public class JDlgValTransENA2Comun extends JComunDlg {
    public JDlgValTransENA2Comun() {
        super();
    }

    /**
     * Returns true only after calculosG3Otros has run on a passing validation; on false nothing is
     * recalculated, and exceptions from either step reach the caller.
     */
    public boolean accionAceptar() throws Exception {
        boolean salir = puedoSalir();

        if (salir) {
            CalculosG3 Calc = new CalculosG3();
            Calc.calculosG3Otros("false", "true");
            return true;
        } else {
            return false;
        }
    }

    /**
     * VALIDACIONES DE LA ALTA DEL HIJO EN ANUALIDADES
     */
    private boolean puedoSalir() throws Exception {
        boolean correcto = true;

        // Each amount is read as text and parsed: a null partida makes toString throw, and
        // non-numeric text makes parseDouble throw NumberFormatException, both escaping
        // accionAceptar.
        double mC1E = Double.parseDouble("" +
                                         Aplicacion.getMotor().obtenerPartidaString(
                                                 "V01C1E").toString());
        double mT1E = Double.parseDouble("" +
                                         Aplicacion.getMotor().obtenerPartidaString(
                                                 "V01T1E").toString());
        double mG1E = Double.parseDouble("" +
                                         Aplicacion.getMotor().obtenerPartidaString(
                                                 "V01G1E").toString());
        double mPRE = Double.parseDouble("" +
                                         Aplicacion.getMotor().obtenerPartidaString(
                                                 "V01PRE").toString());
        double mR1E = Double.parseDouble("" +
                                         Aplicacion.getMotor().obtenerPartidaString(
                                                 "V01R1E").toString());
        double mVIP = Double.parseDouble("" +
                                         Aplicacion.getMotor().obtenerPartidaString(
                                                 "V01VIP").toString());
        String vDB = Aplicacion.getMotor().obtenerPartidaString("G3DB");
        String vDC = Aplicacion.getMotor().obtenerPartidaString("G3DC");
        String vDD = Aplicacion.getMotor().obtenerPartidaString("G3DD");

        // new Boolean(String) is true only for "true" in any letter case, so every other text
        // reads as false.
        boolean VRI = new Boolean(Aplicacion.getMotor().
                                  obtenerPartidaString("V01OPX").toString()).
                      booleanValue();

        boolean cotejo  = new Boolean(Aplicacion.getMotor().obtenerPartidaString("COT").toString()).
         booleanValue();

        // For example, C1E 500 against T1E 400 fails here with 100R047.
        if (correcto && (mC1E > mT1E)) {
            new JMensajesProperties("100R047",
                                    11).
                    muestraMensaje();
            correcto = false;
        }

        // A positive PRE with no R1E is rejected, for example PRE 50 with R1E 0.
        if (correcto && mPRE > 0 && mR1E == 0) {
            new JMensajesProperties("100R390",
                                    11).muestraMensaje();
            correcto = false;
        }

        // Fails when G1E plus PRE reaches T1E, unless the sum is zero: G1E 100 and PRE 300 against
        // T1E 400 fail, while all three at zero pass.
        if (correcto && (mG1E + mPRE >= mT1E && mG1E + mPRE != 0)) {
            new JMensajesProperties("100R049",
                                    11).
                    muestraMensaje();
            correcto = false;
        }

        // The next check bounds R1E by T1E − G1E − PRE passed through redondea with 2: with T1E
        // 1000, G1E 200 and PRE 100 the difference is 700, so an R1E of 701 is rejected with
        // 100R213.
        FuncionesRentaComun IFR = new FuncionesRentaComun();

        // Mensaje 213
        if (correcto && (mR1E > IFR.redondea((mT1E - mG1E - mPRE), 2))) {
            new JMensajesProperties("100R213",
                                    11).
                    muestraMensaje();
            correcto = false;
        }

        // Mensaje 251

        if (correcto&& (vDB.equalsIgnoreCase("4") || cotejo) &&
            mVIP == 0 && (IFR.comparaFechas("31121994", vDD) == 1)) {

          // Reached when G3DB is "4" in any case or COT is true, V01VIP is zero, and comparaFechas
          // of "31121994" against G3DD returns 1.
          new JMensajesProperties("100R251", 11)
              .
              muestraMensaje();
          correcto = false;
        }

        // valida la deducción

        int totalDias = new FuncionesRenta().totalDias(vDD,vDC);

        // The day count between G3DD and G3DC is computed even after a failed check. A positive
        // R1E with fewer than 1096 days asks for confirmation 100P451, whose answer becomes the
        // result.
        if (correcto&&(mR1E > 0&&(totalDias<1096))){
          correcto = new FuncionesRenta().confirmar("100P451","V01R1E");
        }
        // Validación para el mensaje 095
        if (correcto && VRI && mC1E == 0) {
            // Only when V01OPX is true and C1E is zero does confirmation 100P095 decide the
            // result.
            correcto = new FuncionesRenta().confirmar("100P095", "V01C1E");
        }
        // Fin validación

        return correcto;
    }
}
