/*
 * Ties acceptance to suffix PA5: validaPA5 must return true before the PA5 calculation runs. Any
 * other suffix accepts with no engine calls.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg2ImpNifComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("PA5")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",// bloque
						new Object[] { "CalculosAnxBP1", "asturiasPA5", true });
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		// Case is ignored, so pa5 and PA5 take the same path.
		if (this.getsSufijo().equalsIgnoreCase("PA5")) {
			return (Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesAnxB1",
							"validaPA5" });
		} else {
			return true;
		}
	}
}
