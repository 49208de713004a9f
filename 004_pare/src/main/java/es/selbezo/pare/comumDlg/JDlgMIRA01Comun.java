package es.selbezo.pare.comumDlg;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class JDlgMIRA01Comun extends  JComunDlg{

	/**
	 * Constructor estándar de la clase JDlgMIRA01Comun
	 * @throws ExceptionMotor 
	 * @throws NumberFormatException 
	 */
	public JDlgMIRA01Comun() throws NumberFormatException, ExceptionMotor{
		super();
		
	}
}
