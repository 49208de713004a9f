/*
 * Runs validaIPlPenGen2 through the engine. If it returns true, recomputes the full liquidation
 * and accepts; otherwise returns false without recalculating.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgPlPenGen2Comun extends JComunDlg {

	public boolean accionAceptar() throws Exception {
		if(puedoSalir()) {
			CalculosRenta calculoIRPF = new CalculosRenta();
			calculoIRPF.calculaLiquidacion();
			return true;
		}
		else
			return false;
	}

	public boolean puedoSalir() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"ValidacionesI","validaIPlPenGen2"});
	}
}
