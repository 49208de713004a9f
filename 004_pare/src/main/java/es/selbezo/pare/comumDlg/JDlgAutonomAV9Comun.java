/*
 * accionAceptar runs castillaLaManchaCM6 for suffix CM6 in any case and always returns true,
 * because puedoSalir never fails.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV9Comun extends JComunDlg {
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if(getsSufijo().equalsIgnoreCase("CM6")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
						"CalculosAnxBP2", "castillaLaManchaCM6", true });
			}
			return true;
		}
		return false;
	}

	private boolean puedoSalir() {
		return true;
	}
}
