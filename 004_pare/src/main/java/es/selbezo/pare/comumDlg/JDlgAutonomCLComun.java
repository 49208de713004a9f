/*
 * Always accepts: puedoSalir returns true, and no engine call is made.
 */
package es.selbezo.pare.comumDlg;

public class JDlgAutonomCLComun extends JComunDlg{

	@Override
	public boolean accionAceptar() {
		return puedoSalir();
	}

	public boolean puedoSalir() {
		return true;
	}

}
