/*
 * Adds only a serialization id and a no-argument constructor to JComunDlg.
 */
package es.selbezo.pare.comunDlg;

public class JDlgMIRA06Comun extends JComunDlg{
	private static final long serialVersionUID = 5848484883930384142L;
	
	//Constructor
	public JDlgMIRA06Comun(){	
		super();		
	}
}
