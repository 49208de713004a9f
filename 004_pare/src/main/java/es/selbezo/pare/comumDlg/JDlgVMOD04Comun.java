package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosE4;

public class JDlgVMOD04Comun extends JComunDlg{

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
		
		// Checks fields 3, 6, 9 and 12; below 10 a zero is added to the code, so 3 gives V4D03
		// while 12 gives V4D12.
		for (int i=3;i<13;i+=3){		
			if (i < 10){
				puedoSalir &= (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validarDiasVMod", "V4D0"+i+super.getsSufijo()});
			}else{
				puedoSalir &= (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE","validarDiasVMod", "V4D"+i+super.getsSufijo()});
				
			}
		}
		return puedoSalir; 
	}

}
