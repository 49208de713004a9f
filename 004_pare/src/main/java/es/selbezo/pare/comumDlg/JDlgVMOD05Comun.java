package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosE4;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

public class JDlgVMOD05Comun extends JComunDlg{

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
  	 * Valida los datos de personal asalariado; solo un error de overflow impide salir  
  	 */
	public boolean puedoSalir() throws Exception{
		// Overflow Vmods
		if (invocarMetodo("getError")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"Validaciones","errorOverflowEnDlg"});
			return false; // Si hay algún error paramos ya
		}
		
		//Comprobación totales fecha Vmod 1
		FuncionesRentaComun frc = new FuncionesRentaComun();
		// The result of the salaried-staff check is ignored, so it never blocks the exit.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validarPersonalAsalariado", frc.cualDeclaracion(), false});				
		return true; 
	}
}
