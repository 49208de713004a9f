/*
 * For suffix A1, accionAceptar runs validaA1 through the calculoRenta engine function and, when it
 * returns true, runs andaluciaA1. Any other suffix returns true with no engine call.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV1Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			if (getsSufijo().equals("A1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP1", "andaluciaA1", true });
			}
			return true;

		}
		return false;
	}

	public boolean puedoSalir() throws Exception {

		// Both tests are case-sensitive, so only the exact text A1 triggers validation and
		// calculation.
		if (getsSufijo().equals("A1")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB1", "validaA1" }))
							.booleanValue());
		}
		return true;
	}
}
