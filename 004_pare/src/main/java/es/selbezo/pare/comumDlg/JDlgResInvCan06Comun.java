/*
 * Accepts the dialog after the engine's validaCResInvCan6 check, which receives this dialog's
 * suffix from getsSufijo. On success it runs calculosAnxADedEmpresariales before
 * calculaLiquidacion, so the settlement reflects the recalculated deductions.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

@SuppressWarnings("serial")
public class JDlgResInvCan06Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar ()throws Exception{
		if (puedoSalir()) {
			CalculosRenta c= new CalculosRenta();
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxADedEmpresariales", "calculosAnxADedEmpresariales"});
			c.calculaLiquidacion();
			return true;
		}
		return false;
	}
		
	public boolean puedoSalir ()throws Exception{
		return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"ValidacionesAnxA3","validaCResInvCan6",getsSufijo()})).booleanValue();
	}
	
	
}
