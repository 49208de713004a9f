package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosE4;

public class JDlgVMOD02Comun extends JComunDlg{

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
  	 * Función no permite salir del dialogo hasta que los dias de todos los apartados sean correctos. 
  	 */
	public boolean puedoSalir() throws Exception{
		boolean puedoSalir = true;
		// Overflow Vmods
		if (invocarMetodo("getError")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"Validaciones","errorOverflowEnDlg"});
			return false; // Si hay algún error paramos ya
		}
		
		// Checks V2D02, V2D04 and V2D06 with the suffix appended; &= runs every check even after
		// one has failed.
		for (int i=2;i<8;i+=2){		
			puedoSalir &= (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validarDiasVMod", "V2D0"+i+super.getsSufijo()});
		}
		return puedoSalir;
	}
}
