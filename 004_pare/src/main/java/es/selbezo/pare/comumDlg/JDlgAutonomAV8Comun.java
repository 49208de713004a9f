/*
 * accionAceptar runs castillaLeonCL3 or castillaLeonCL12 through the calculoRenta engine function
 * when the suffix matches, ignoring case. It does so without any validation first.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV8Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("CL3")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
						"CalculosAnxBP2", "castillaLeonCL3", true });
			}
			if (getsSufijo().equalsIgnoreCase("CL12")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
						"CalculosAnxBP2", "castillaLeonCL12", true });
			}
			return true;
		}
		return false;
	}

	/**
	 * This always returns true, so accionAceptar always goes on and always returns true.
	 */
	private boolean puedoSalir() {
		return true;
	}
}
