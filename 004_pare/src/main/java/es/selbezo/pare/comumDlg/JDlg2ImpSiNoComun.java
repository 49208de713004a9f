/*
 * For suffix M2, acceptance requires validaM2 to pass and then runs the M2 calculation. Other
 * suffixes accept without validation or calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg2ImpSiNoComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("M2")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",// bloque
						new Object[] { "CalculosAnxBP3", "madridM2", true });
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("M2")) {
			// A false from the engine makes accionAceptar return false without calculating.
			return (Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesAnxB3",
							"validaM2" });
		} else {
			return true;
		}
	}
}
