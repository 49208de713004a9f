/*
 * Adds only a serialization id and a no-argument constructor to JComunDlg.
 */
package es.selbezo.pare.comunDlg;

public class JDlgMIRA03Comun extends JComunDlg{
	private static final long serialVersionUID = -3712444139160613528L;
	
	//Constructor
	public JDlgMIRA03Comun(){	
		super();
	}
}
