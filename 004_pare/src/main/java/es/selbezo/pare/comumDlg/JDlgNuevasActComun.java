/*
 * Accepting always succeeds, since puedoSalir makes no check and returns true.
 */
package es.selbezo.pare.comumDlg;

public class JDlgNuevasActComun extends JComunDlg {

	public boolean accionAceptar() {
		return puedoSalir();
	}

	private boolean puedoSalir() {
		
		return true;
	}
}
