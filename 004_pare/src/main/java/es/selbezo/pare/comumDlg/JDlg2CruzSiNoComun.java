/*
 * Gates dialog acceptance on validation. accionAceptar calls puedoSalir first and, only when it
 * returns true, runs the VA2 calculation through the engine's calculoRenta function. Any other
 * suffix skips both steps and accepts.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg2CruzSiNoComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("VA2")) {
				// Reached only after validaVA2 returned true; the trailing true is the third
				// element passed to calculoRenta.
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP4", "valenciaVA2", true });
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("VA2")) {
			return (Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesAnxB4",
							"validaVA2" });
		} else {
			return true;
		}
	}
}
