/*
 * Accepts unconditionally: the private puedoSalir always returns true and nothing is calculated.
 */
package es.selbezo.pare.comumDlg;

public class JDlgAcercadeComun extends JComunDlg {

	@Override
	public boolean accionAceptar() {
		if (this.puedoSalir()) {
			return true;
		} else {
			return false;
		}
	}

	private boolean puedoSalir() {
		return true;
	}
}
