package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgGastosEduComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgGastosEduComun
	 */
	public JDlgGastosEduComun() {
		super();
	}

	/**
	 * Si se puede salir y el sufijo es M8, ejecuta el cálculo madridM8.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			// The calculation and the validation both match M8 ignoring case. Other suffixes close
			// without recalculating.
			if(getsSufijo().equalsIgnoreCase("M8")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3","madridM8", true});
			}
			return true;
		}
		return false;

	}

	/**
	 * Con sufijo M8 ejecuta la validación validaM8; en otro caso deja salir.
	 * @throws Exception 
	*/
	public boolean puedoSalir() throws Exception {
		// Only M8 is validated; any other suffix always lets the dialog close.
		if(getsSufijo().equalsIgnoreCase("M8"))
			return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB3","validaM8"})).booleanValue();
		
		return true;
	}
}
