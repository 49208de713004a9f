package es.selbezo.pare.comumDlg;

public class JDlgMIRA05Comun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgMIRA05Comun
	 */
	public JDlgMIRA05Comun() {
		// No accept logic of its own; behaviour comes from JComunDlg.
		super();
	}

}
