/*
 * For suffix M1, accionAceptar first runs validaM1 through the engine's calculoRenta function and,
 * only if that returns true, runs madridM1. Any other suffix is accepted with no engine call.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom6MComun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("M1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
					"CalculosAnxBP3", "madridM1", true });
			}
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		
		// This match is case-sensitive, while accionAceptar matches M1 ignoring case.
		if (getsSufijo().equals("M1")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3", "validaM1" }))
							.booleanValue());

		}
		return true;
	}
}
