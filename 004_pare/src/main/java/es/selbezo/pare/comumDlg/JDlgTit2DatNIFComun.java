/*
 * On accept, recomputes the settlement. When the dialog suffix is exactly IMPAL, it first runs the
 * engine's calculaAnxAAlquiler step; nothing here can keep the dialog open.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgTit2DatNIFComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		
		if (getsSufijo().equals("IMPAL")) {
			// Runs before calculaLiquidacion, so its results are already stored when the
			// settlement is computed.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxAAlquilerDonativos","calculaAnxAAlquiler"});
		}
		
		CalculosRenta cr = new CalculosRenta();		
		cr.calculaLiquidacion();
		
		return true;
	}
	

}
