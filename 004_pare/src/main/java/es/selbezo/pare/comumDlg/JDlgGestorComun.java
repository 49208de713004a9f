/*
 * Accepting returns true unless a call throws: it runs validaA, then the A calculations, the E1
 * calculations and finally the settlement, each called directly on new instances instead of
 * through the engine's calculoRenta dispatch.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.re13.motor.CalculosA;
import es.selbezo.pare.re13.motor.CalculosE1;
import es.selbezo.pare.re13.motor.CalculosRenta;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesA;

public class JDlgGestorComun extends JComunDlg {

	public JDlgGestorComun() {
		super();
	}

	public boolean accionAceptar() throws Exception {
			String padre= "JDlgTrabajo";
			CalculosA  calculosA = new CalculosA();
			CalculosE1  calculosE1 = new CalculosE1();
			CalculosRenta CalculosR = new CalculosRenta();
			if(padre.equalsIgnoreCase("JDlgTrabajo")){
				// El resultado de la validación no detiene los cálculos
				new ValidacionesA().validaA();
				calculosA.calculosA("false");
				calculosE1.calculosE1("false",true);
				CalculosR.calculaLiquidacion();
			}
			
		return true;
	}
}
