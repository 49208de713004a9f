/*
 * Recomputes the settlement on accept. The private exit check has no conditions, so accept always
 * recalculates and then closes the dialog.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgTit3Dat1Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			CalculosRenta cr = new CalculosRenta();		
			cr.calculaLiquidacion();

			return true;
		} else {
			return false;	
		}
	}
	
	private boolean puedoSalir(){
		return true;
	}
}
