/*
 * Accepts unconditionally, since puedoSalir always returns true. For suffix CL13B (any case), it
 * runs the CL13B calculation first.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg5CruzComun extends JComunDlg {

	public boolean puedoSalir() throws Exception {
		return true;
	}

	@Override
	public boolean accionAceptar() throws Exception {

		if (this.puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("CL13B")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP2", "castillaLeonCL13B",
								true });
			}
			return true;
		}
		// Reached only if puedoSalir returns false, which its body never does.
		return false;
	}
}
