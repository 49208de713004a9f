/*
 * Runs the engine's calculosAnxADedEmpresariales and then calculaLiquidacion on every accept,
 * because puedoSalir always returns true; the deduction calculation comes first so that the
 * settlement includes it.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

@SuppressWarnings("serial")
public class JDlgResInvCan05Comun extends JComunDlg {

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

	
    private boolean puedoSalir(){
           return true;
    }

	

	
}
