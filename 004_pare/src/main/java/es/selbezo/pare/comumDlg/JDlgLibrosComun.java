package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class JDlgLibrosComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgLibrosComun
	 */
	public JDlgLibrosComun() {
		super();
	}

	/**
	 * Si se puede salir y el sufijo es AR9, ejecuta el cálculo aragonAR9.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			if(getsSufijo().equalsIgnoreCase("AR9")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","aragonAR9", true});
			}
			return true;
		}
		return false;

	}

	/**
	 * Con sufijo AR9 ejecuta la validación validaAR9; en otro caso no deja salir.
	 * @return boolean
	 * @throws ExceptionMotor 
	*/
	private boolean puedoSalir() throws ExceptionMotor {
		// Any suffix other than AR9 blocks the exit.
		boolean salir = false;
        // This check is case-sensitive, while accionAceptar ignores case, so "ar9" never passes
        // here.
        if (getsSufijo().equals("AR9"))
        	salir = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1", "validaAR9"})).booleanValue();

		return salir;
	}
}
