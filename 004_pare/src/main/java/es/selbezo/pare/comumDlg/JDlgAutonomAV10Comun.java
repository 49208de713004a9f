/*
 * For suffix E11 in any case, accionAceptar runs the engine validator validaEXT11 and, only if it
 * returns true, runs extremaduraE11. Other suffixes return true with no engine call.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV10Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("E11")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
					"CalculosAnxBP3", "extremaduraE11", true });
			}
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// The validator is called validaEXT11, while the calculation step is called
		// extremaduraE11. Both are tied to the same E11 suffix.
		if (getsSufijo().equalsIgnoreCase("E11")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3",
								"validaEXT11" })).booleanValue());
		}
		return true;
	}
}
