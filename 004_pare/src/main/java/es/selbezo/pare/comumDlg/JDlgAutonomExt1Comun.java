/*
 * Accepts without validation, because puedoSalir always returns true. For suffix E1, in any case,
 * it first runs the engine's extremaduraE1 calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomExt1Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("E1")){
			    Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3","extremaduraE1",true});
			}
			return true;
		} else return false;
	}

	public boolean puedoSalir() {
		return true;
	}

}
