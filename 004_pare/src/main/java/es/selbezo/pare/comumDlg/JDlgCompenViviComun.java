/*
 * Always accepts: the private puedoSalir returns true, and no calculation runs.
 */
package es.selbezo.pare.comumDlg;

public class JDlgCompenViviComun extends JComunDlg {

	@Override
	public boolean accionAceptar() {
		return puedoSalir();
	}

	private boolean puedoSalir() {
		return true;
	}

}
