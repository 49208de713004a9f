/*
 * Accepting builds a new CalculosRenta and recalculates the liquidation before returning true,
 * with no validation step.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgBicocaComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		final CalculosRenta cr = new CalculosRenta();
		
		cr.calculaLiquidacion();
		return true;
	}

}
