/*
 * For suffix A1, puedoSalir runs validaA1, and accionAceptar runs the A1 calculation once that
 * passes. Other suffixes pass straight through.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg2Imp3CruzComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			// Matched case-sensitively here but case-insensitively in puedoSalir, so a suffix like
			// a1 is validated but not calculated.
			if (this.getsSufijo().equals("A1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP1", "andaluciaA1", true });
			}

			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("A1")) {
			return (Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesAnxB1",
							"validaA1" });
		} else {
			return true;
		}
	}
}
