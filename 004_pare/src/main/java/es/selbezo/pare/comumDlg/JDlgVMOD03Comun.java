package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosE4;

public class JDlgVMOD03Comun extends JComunDlg{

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
  	 * Valida los días de cada apartado del dialogo; 
  	 * en caso correcto dejamos salir
  	 */
	public boolean puedoSalir() throws Exception{
		boolean puedoSalir = true;
		// Overflow Vmods
		if (invocarMetodo("getError")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"Validaciones","errorOverflowEnDlg"});
			return false; // Si hay algún error paramos ya
		}
		
		// Apartados V3D02 a V3D08
		for (int i=2;i<10;i+=2){		
			puedoSalir &= (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validarDiasVMod", "V3D0"+i+super.getsSufijo()});
		}
		return puedoSalir; 
	}

}
