/*
 * Accepts the dialog after validation, running validaMU1 and then the MU1 calculation when the
 * suffix is MU1. accionAceptar is final, so subclasses cannot replace this flow.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg2Imp2SiNoComun extends JComunDlg {

	@Override
	public final boolean accionAceptar() throws Exception {

		if (this.puedoSalir()) {
			// This test is case-sensitive while puedoSalir ignores case, so only the exact text
			// MU1 triggers the calculation.
			if (getsSufijo().equals("MU1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP4", "murciaMU1", true });
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("MU1")) {
			return (Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesAnxB4",
							"validaMU1" });
		} else {
			return true;
		}
	}
}
