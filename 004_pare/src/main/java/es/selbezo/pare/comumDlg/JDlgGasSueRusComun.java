package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgGasSueRusComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgGasSueRusComun
	 */
	public JDlgGasSueRusComun() {
		super();
	}

	/**
	 * Si se puede salir y el sufijo es IB6, ejecuta el cálculo balearesIB6.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			// This calculation runs only for the IB6 suffix, the one validated first.
			if (getsSufijo().equalsIgnoreCase("IB6"))
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","balearesIB6", true});
			return true;
		}
		return false;

	}

	/**
	 * Con sufijo IB6 ejecuta la validación validaIB6; en otro caso deja salir.
	 * @throws Exception 
	*/
	public boolean puedoSalir() throws Exception {
		// The suffix comparison ignores case, so "ib6" is validated too. Every other suffix always
		// lets the dialog close.
		if(getsSufijo().equalsIgnoreCase("IB6"))
			return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaIB6"})).booleanValue();
		
		return true;
	}
}
