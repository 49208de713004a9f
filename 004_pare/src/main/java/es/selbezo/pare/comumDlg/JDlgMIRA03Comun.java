package es.selbezo.pare.comumDlg;

public class JDlgMIRA03Comun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgMIRA03Comun
	 */
	public JDlgMIRA03Comun() {
		// No accept logic of its own; behaviour comes from JComunDlg.
		super();
	}

}
