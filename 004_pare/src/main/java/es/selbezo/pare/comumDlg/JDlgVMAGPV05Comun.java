/*
 * Validates the dialog through the engine's validaVMAG5, passing this dialog's suffix. Only if
 * that passes does it rerun calculosE5 with "false" and close.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosE5;

public class JDlgVMAGPV05Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()){
			new CalculosE5().calculosE5("false");
			return true;
		} else {
			return false;
		}
	}
	
  	/**
  	 * Valida los datos del dialogo VMAG5; 
  	 * en caso correcto dejamos salir
  	 */
	public boolean puedoSalir() throws Exception{
		// A false result keeps the dialog open and skips the E5 recalculation.
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validaVMAG5", super.getsSufijo()});
	}
}
