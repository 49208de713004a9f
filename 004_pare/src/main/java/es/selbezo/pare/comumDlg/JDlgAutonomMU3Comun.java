/*
 * Accepts without conditions and does no validation. When the suffix is MU3, in any case, it first
 * runs the engine's murciaMU3 calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomMU3Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("MU3")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP4","murciaMU3",true});
			}
			return true;
		} else return false;
	}

	public boolean puedoSalir() {
		return true;
	}

}
