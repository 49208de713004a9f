/*
 * For suffix CAN9, accionAceptar asks puedoSalir to run validaCAN9 through the calculoRenta engine
 * function. Only on true does it run canariasCAN9. Other suffixes return true without engine
 * calls.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom8CN3Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("CAN9")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
						"CalculosAnxBP2", "canariasCAN9", true });
			}
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		
		// This match is case-sensitive, unlike the case-insensitive test in accionAceptar.
		if (getsSufijo().equals("CAN9")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB2", "validaCAN9" }))
							.booleanValue());

		}
		return true;
	}
}
