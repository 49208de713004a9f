/*
 * Validates with validarObrasVivi, then runs calculosAnxADedObras and after it calculaLiquidacion.
 * The full liquidation therefore always follows the works-deduction calculation. A failed
 * validation returns false with no calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgObrasViviComun extends JComunDlg {
	
	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			CalculosRenta calculoIRPF = new CalculosRenta();
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosAnxADedObras","calculosAnxADedObras"});
			calculoIRPF.calculaLiquidacion();
			return true;
		}
		else
			return false;
	}

	public boolean puedoSalir() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"ValidacionesAnxA2","validarObrasVivi"});
	}

}
