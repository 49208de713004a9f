package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class JDlgImporteReinComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgImporteReinComun
	 */
	public JDlgImporteReinComun() {
		super();
	}

	/**
	 * Si se puede salir, guarda en V01R1E la suma de IMP_R e IMP_C.
	 * @throws ExceptionMotor 
	 * @throws NumberFormatException 
	*/
	public boolean accionAceptar() throws NumberFormatException, ExceptionMotor {
		if (puedoSalir()){
			double dImp1 ;
			// Both items must hold numeric text. A null or empty value makes parseDouble throw,
			// and nothing is stored.
			dImp1 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP_R"))+
					Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP_C"));
	
			Aplicacion.getMotor().establecerPartida("V01R1E", dImp1);
			return true;
		}
		return false;
	}
	

	/**
	 * @return boolean
	*/
	private boolean puedoSalir() {
		// Always true, so accepting always stores the sum.
		return true;
	}
}
