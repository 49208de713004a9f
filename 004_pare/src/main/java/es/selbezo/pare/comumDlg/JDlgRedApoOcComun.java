/*
 * Accepts the dialog only when the engine's validaIOtroConyuge validation returns true, then
 * recomputes the settlement with calculaLiquidacion; otherwise it returns false without
 * recalculating.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

@SuppressWarnings("serial")
public class JDlgRedApoOcComun extends JComunDlg {

	@Override
	public boolean accionAceptar ()throws Exception{
	
		if (puedoSalir()) {
			CalculosRenta c= new CalculosRenta();
			c.calculaLiquidacion();		
			return true;
		}
		return false;
	}

	public boolean puedoSalir ()throws Exception{
		return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesI","validaIOtroConyuge"})).booleanValue();
	}
		
}
