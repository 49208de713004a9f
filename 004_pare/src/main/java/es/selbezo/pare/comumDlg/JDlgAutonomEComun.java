/*
 * Validates with validaEXT14 and calculates extremaduraE14 only when the suffix is E14, in any
 * case. A failed validation also calls requestFocus through invocarMetodo before returning false.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomEComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			// This calculation runs only for the E14 suffix.
			if (getsSufijo().equalsIgnoreCase("E14"))
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3","extremaduraE14", true});
			return true;
		} else {
			// requestFocus is reached by its name as a string, so a rename on the target side
			// fails only at run time, with the exception thrown from here.
			invocarMetodo("requestFocus");
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("E14")) {
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB3","validaEXT14"});
		} else return true;
	}

}
