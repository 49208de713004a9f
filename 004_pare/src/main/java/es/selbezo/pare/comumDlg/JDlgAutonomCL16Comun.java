/*
 * One dialog serves two suffixes, A1 and CL16. Each has its own engine validation that must pass,
 * followed by its own calculation. Any other suffix accepts without calling the engine.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCL16Comun extends JComunDlg{


	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			// This match on A1 is case-sensitive, while the A1 check in puedoSalir and the CL16
			// test below both ignore case.
			if (getsSufijo().equals("A1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP1","andaluciaA1",true});
			}
			if (getsSufijo().equalsIgnoreCase("CL16")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2","castillaLeonCL16",true});
			}
		    return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
			if (getsSufijo().equalsIgnoreCase("A1")){
				// The engine returns an Object, and the cast unboxes it. A null result would throw
				// NullPointerException here rather than reject the dialog.
				return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB1","validaA1"});
			} else if (getsSufijo().equalsIgnoreCase("CL16")){
		        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2","validaCL16"});
			} else return true;
	}

}
