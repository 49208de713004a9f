/*
 * Validates with validarObrasViviPost2, then runs calculaAnxAMejoras2013 followed by
 * calculaLiquidacion. If validation fails it returns false and calculates nothing.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgObrasViviPost2Comun extends JComunDlg {

	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			// Same calculation sequence as the dialog that validates with validarObrasViviPost;
			// the two differ only in the validation function.
			CalculosRenta calculoIRPF = new CalculosRenta();
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosAnxADedObras","calculaAnxAMejoras2013"});
			calculoIRPF.calculaLiquidacion();
			return true;

		} else
			return false;
	}

	public boolean puedoSalir() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"ValidacionesAnxA2","validarObrasViviPost2"});
	}
}
