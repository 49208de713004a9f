package es.selbezo.pare.comumDlg;

public class JDlgMIRA06Comun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgMIRA06Comun
	 */
	public JDlgMIRA06Comun() {
		// No accept logic of its own; behaviour comes from JComunDlg.
		super();
	}
}
