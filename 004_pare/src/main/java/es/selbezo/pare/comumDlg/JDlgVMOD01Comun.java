/*
 * Runs validarPersonalAsalariado for the current declaration, then reruns calculosE4 with "false".
 * The dialog always closes, because the result of the validation is ignored.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosE4;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

public class JDlgVMOD01Comun extends JComunDlg{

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
  	 * Valida los datos de personal asalariado; siempre deja salir 
  	 */
	public boolean puedoSalir() throws Exception{
		 //Comprobación totales fecha Vmod 1
			FuncionesRentaComun frc = new FuncionesRentaComun();
			// The return value is discarded, so whatever this check reports, puedoSalir still
			// returns true.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validarPersonalAsalariado", frc.cualDeclaracion(), false});  	
		return true; 
	}
}
