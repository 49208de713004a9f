/*
 * Runs the CT1 calculation when the suffix is CT1 and accepts in every case, since the private
 * puedoSalir always returns true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg2NumComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("CT1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",// bloque
						new Object[] { "CalculosAnxBP3", "catalunyaCT1", true });
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Private and unconditional, so acceptance never fails for this dialog.
	 */
	private boolean puedoSalir() {
		return true;
	}
}
