/*
 * For suffix VA5 in any case, accionAceptar runs validaVA5 through the calculoRenta engine
 * function. Only when that yields true does it run valenciaVA5. Other suffixes return true without
 * engine calls.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom8V18Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("VA5")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
					"CalculosAnxBP4", "valenciaVA5", true });
			}
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("VA5")) {
			// The engine result must be a Boolean. Its value is returned as is, so false stops
			// accionAceptar before the calculation.
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB4", "validaVA5" }))
							.booleanValue());
		}
		return true;
	}
}
