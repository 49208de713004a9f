/*
 * Always accepts: the private puedoSalir returns true, and nothing else runs.
 */
package es.selbezo.pare.comumDlg;

public class JDlgAutonomM14Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() {
		if (puedoSalir()){
			return true;
		} else return false;
	}

	private boolean puedoSalir() {
		return true;
	}

}
