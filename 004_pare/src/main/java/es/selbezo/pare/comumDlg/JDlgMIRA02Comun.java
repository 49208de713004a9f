package es.selbezo.pare.comumDlg;

public class JDlgMIRA02Comun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgMIRA02Comun
	 */
	public JDlgMIRA02Comun() {
		// No accept logic of its own; behaviour comes from JComunDlg.
		super();
	}
}
