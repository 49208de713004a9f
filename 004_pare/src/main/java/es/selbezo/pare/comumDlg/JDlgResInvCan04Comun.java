/*
 * Accepts the dialog after the engine's validaCResInvCan4 check, which receives this dialog's
 * suffix from getsSufijo. On success the engine runs calculosAnxADedEmpresariales and then
 * calculaLiquidacion, so the settlement uses the updated deductions.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

@SuppressWarnings("serial")
public class JDlgResInvCan04Comun extends JComunDlg {

	@Override
	public boolean accionAceptar ()throws Exception{
		if (puedoSalir()) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxADedEmpresariales", "calculosAnxADedEmpresariales"});		
			CalculosRenta c= new CalculosRenta();
			c.calculaLiquidacion();
			return true;
		}
		return false;
	}
		
	public boolean puedoSalir ()throws Exception{		
		return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"ValidacionesAnxA3","validaCResInvCan4",getsSufijo()})).booleanValue();
	}	
	
}
