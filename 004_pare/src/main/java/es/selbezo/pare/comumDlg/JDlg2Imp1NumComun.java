/*
 * Uses the same accept-after-validate flow keyed on suffix GA3. puedoSalir runs validaGA3, and on
 * success accionAceptar runs the GA3 calculation; any other suffix accepts without engine calls.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg2Imp1NumComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("GA3")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP3", "galiciaGA3", true });
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("GA3")) {
			// The engine result is cast to Boolean and then unboxed, so a null result throws
			// NullPointerException.
			return (Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesAnxB3",
							"validaGA3" });
		} else {
			return true;
		}
	}
}
