/*
 * The engine's validaNComFiscal check gates acceptance. When it returns true, a new CalculosRenta
 * recalculates the liquidation; otherwise the method returns false without calculating.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgComFiscalComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			final CalculosRenta cr = new CalculosRenta();
			
			cr.calculaLiquidacion();
			return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesN","validaNComFiscal"});
	}


}
