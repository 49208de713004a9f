package es.selbezo.pare.comumDlg;

public class JDlgMIRA04Comun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgMIRA04Comun
	 */
	public JDlgMIRA04Comun() {
		// No accept logic of its own; behaviour comes from JComunDlg.
		super();
	}
	
}
