/*
 * For suffix E5, runs the engine routine validaEXT5 and, if it passes, the E5 calculation. Other
 * suffixes accept with no engine calls.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAlquilerEXTComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("E5")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP3", "extremaduraE5", true });

			}
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		// Case is ignored, so e5 follows the same path as E5.
		if (this.getsSufijo().equalsIgnoreCase("E5")) {
			return (Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesAnxB3",
							"validaEXT5" });
		} else {
			return true;
		}
	}
}
