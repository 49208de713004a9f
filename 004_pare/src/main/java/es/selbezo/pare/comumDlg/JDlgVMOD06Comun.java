/*
 * Reruns the E4 calculations only after the dialog passes its checks. A dialog overflow error
 * blocks exit at once. Otherwise three engine validations run: validarPersonalNOAsalariado on
 * V6D01 and on V6D02, each with the suffix appended, and then validarVmod06. The dialog closes
 * only if all three return true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosE4;

public class JDlgVMOD06Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()){
			new CalculosE4().calculosE4("false");
			return true;
		} else {
			return false;
		}
	}
	
  	/**
  	 * Comprobación de datos de personal No Asalariado
  	 */
	public boolean puedoSalir() throws Exception{
		// Combined with &=, which does not short-circuit, so all three validations run even after
		// one fails. Exit still needs every one of them to be true.
		boolean puedoSalir = true;
		// Overflow Vmods
		if (invocarMetodo("getError")) {
			// On overflow, the engine's error routine runs and the field validations are skipped
			// entirely.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"Validaciones","errorOverflowEnDlg"});
			return false; // Si hay algún error paramos ya
		}
		
		//Comprobar V6D01
		puedoSalir &= (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validarPersonalNOAsalariado", "V6D01"+super.getsSufijo()});

		//Comprobar V6D02
		puedoSalir &= (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validarPersonalNOAsalariado", "V6D02"+super.getsSufijo()});
		
		//Comprobación totales Vmod 6
		puedoSalir &= (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validarVmod06", super.getsSufijo()});
		
		return puedoSalir; 
	}

}
