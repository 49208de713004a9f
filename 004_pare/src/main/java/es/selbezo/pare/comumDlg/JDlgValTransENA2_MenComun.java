/*
 * Applies the same ordered checks to the partidas ending in 1 (V01C1E1, V01T1E1, V01G1E1, V01PRE1,
 * V01R1E1) and runs the G2 calculations once they pass. The same rule holds: the first failure
 * shows its message and later checks are skipped. This dialog has no 100R251 check, and it asks
 * for 100P451 on any positive R1E1, with no day count.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.CalculosG2;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

public class JDlgValTransENA2_MenComun extends JComunDlg {

    public JDlgValTransENA2_MenComun() {
        super();
    }

    /**
     * accionAceptar
     *
     * @return boolean
     */
    public boolean accionAceptar() throws Exception {
        // Returns true only after calculosG2Otros has run for a passing validation.
        boolean salir = puedoSalir();

        if (salir) {
            CalculosG2 Calc=new CalculosG2();
            Calc.calculosG2Otros("false","true");
            return true;
        } else
            return false;
    }

    /**
     * Validaciones previas a aceptar el diálogo.
     *
     * @return boolean
     * @throws Exception
     */

	private boolean puedoSalir() throws Exception {
		boolean correcto = true;

		// A null partida or non-numeric text throws here and propagates out of accionAceptar.
		double mC1E  = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01C1E1").toString());
		double mT1E  = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01T1E1").toString());
		double mG1E  = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01G1E1").toString());
		double mPRE  = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01PRE1").toString());
		double mR1E  = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01R1E1").toString());
		String vDB = Aplicacion.getMotor().obtenerPartidaString("G2DB");
		boolean VRI  = new Boolean(Aplicacion.getMotor().obtenerPartidaString("V01OPX1").toString()).booleanValue();

		boolean cotejo = new Boolean(Aplicacion.getMotor().obtenerPartidaString("COT").toString()).booleanValue();

	    // Mensaje 047.

		if (correcto && (mC1E > mT1E)) {
			new JMensajesProperties("100R047",11).muestraMensaje();
			correcto = false;
		}

		// For example, PRE1 50 with R1E1 0 is rejected with 100R390.
		if (correcto&&(mPRE>0&&mR1E==0)){
		  new JMensajesProperties("100R390",
		  			11).muestraMensaje();
		  correcto = false;
		}

	    // Mensaje 049.

		if (correcto && (mG1E + mPRE >= mT1E)&&(mG1E + mPRE!=0)) {
			new JMensajesProperties("100R049",11).muestraMensaje();
				correcto = false;
		}

		// The bound for R1E1 is T1E1 − G1E1 − PRE1 through redondea with 2: with 1000, 200 and 100
		// it is 700, so an R1E1 of 701 is rejected with 100R213.
		FuncionesRentaComun IFR = new FuncionesRentaComun();

		// Mensaje 213 - Comprobaciones de la deducción reparto
		if (correcto&&(mR1E>IFR.redondea((mT1E - mG1E - mPRE), 2))){
			new JMensajesProperties("100R213",
					11).muestraMensaje();
			correcto = false;
		}

		// Valida la deducción
		if (correcto&&(mR1E > 0)) {
			// Any positive R1E1 asks for confirmation 100P451, and its answer becomes the result.
			correcto = new FuncionesRenta().confirmar("100P451","V01R1E1");
		}

		// Fin Validacion

		// Validación para el mensaje 095
		if (correcto && VRI && mC1E == 0){
			correcto = new FuncionesRenta().confirmar("100P095","V01C1E");
		}
		// Fin validación
		return correcto;
	}
}
