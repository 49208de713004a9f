/*
 * When the suffix is CL14, in any letter case, the engine's validaCL14 check must return true
 * before the castillaLeonCL14 calculation runs and the dialog accepts. Any other suffix accepts
 * with no engine call.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCL14Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("CL14")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2","castillaLeonCL14",true});
			}
			return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("CL14")){
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2","validaCL14"});
		} else return true;
	}

}
