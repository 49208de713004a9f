/*
 * Accepts unconditionally: puedoSalir always returns true and accionAceptar performs no
 * calculation.
 */
package es.selbezo.pare.comumDlg;

public class JDlg3Imp1CruzComun extends JComunDlg {

	@Override
	public boolean accionAceptar() {
		if (this.puedoSalir()) {
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() {
		return true;
	}
}
