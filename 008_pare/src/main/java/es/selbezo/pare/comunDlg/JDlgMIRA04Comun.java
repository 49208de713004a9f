/*
 * Adds only a serialization id and a no-argument constructor to JComunDlg.
 */
package es.selbezo.pare.comunDlg;

public class JDlgMIRA04Comun extends JComunDlg {
	private static final long serialVersionUID = 521200974922207904L;
	
	//Constructor
	public JDlgMIRA04Comun(){	
		super();
	}
}
