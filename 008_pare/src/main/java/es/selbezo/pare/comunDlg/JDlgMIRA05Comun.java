/*
 * Adds only a serialization id and a no-argument constructor to JComunDlg.
 */
package es.selbezo.pare.comunDlg;

public class JDlgMIRA05Comun extends JComunDlg{
	private static final long serialVersionUID = 7956336346634834068L;
	
	//Constructor
	public JDlgMIRA05Comun(){	
		super();		
	}
}
