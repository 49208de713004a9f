/*
 * Always accepts, since puedoSalir returns true, and accionAceptar makes no engine call.
 */
package es.selbezo.pare.comumDlg;

public class JDlgAutonomVAComun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			return true;
		} else return false;
	}

	public boolean puedoSalir() {
		return true;
	}

}
