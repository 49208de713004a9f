/*
 * Accepts without conditions, because puedoSalir always returns true. When the suffix is CL4, in
 * any case, it first runs the engine's castillaLeonCL4 calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCL4Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("CL4")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2","castillaLeonCL4",true});
			}
			return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
		return true;
	}

}
