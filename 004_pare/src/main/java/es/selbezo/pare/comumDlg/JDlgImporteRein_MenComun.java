package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class JDlgImporteRein_MenComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgImporteRein_MenComun
	 */
	public JDlgImporteRein_MenComun() {
		super();
	}

	/**
	 * Si se puede salir, guarda en V01R1E1 la suma de IMP1_R e IMP1_C.
	 * @throws ExceptionMotor 
	 * @throws NumberFormatException 
	*/
	public boolean accionAceptar() throws NumberFormatException, ExceptionMotor {
		if (puedoSalir()){
			double dImp1 ;
			// Both items must hold numeric text. A null or empty value makes parseDouble throw
			// before V01R1E1 is written.
			dImp1 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP1_R"))+
					Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP1_C"));	
			Aplicacion.getMotor().establecerPartida("V01R1E1", dImp1);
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
