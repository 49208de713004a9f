/*
 * On accept, always recomputes the tax settlement through CalculosRenta and then lets the dialog
 * close.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgTit2Dat1Comun extends JComunDlg {
	@Override
	public boolean accionAceptar() throws Exception {
		CalculosRenta cr = new CalculosRenta();
		cr.calculaLiquidacion();
		return true;
	}
}
