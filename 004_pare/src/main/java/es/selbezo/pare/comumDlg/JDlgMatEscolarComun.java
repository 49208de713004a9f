package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgMatEscolarComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgMatEscolarComun
	 */
	public JDlgMatEscolarComun() {
		super();
	}

	/**
	 * Si se puede salir y el sufijo es VA25, ejecuta el cálculo valenciaVA25.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			// The calculation and validation match VA25 ignoring case; other suffixes close
			// without recalculating.
			if(getsSufijo().equalsIgnoreCase("VA25")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP4","valenciaVA25", true});
			}
			return true;
		}
		return false;

	}

	/**
	 * Con sufijo VA25 ejecuta la validación validaVA25; en otro caso deja salir.
	 * @throws Exception 
	*/
	public boolean puedoSalir() throws Exception {
		// Only VA25 is validated; other suffixes always let the dialog close.
		if(getsSufijo().equalsIgnoreCase("VA25"))
			return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB4","validaVA25"})).booleanValue();
		
		return true;
	}
}
