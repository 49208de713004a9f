package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgImpRentRIIComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgImpRentRIIComun
	 */
	public JDlgImpRentRIIComun() {
		super();
	}

	/**
	 * Si se puede salir, ejecuta el cálculo calcularCRII.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()){
			// calcularCRII runs only after validaCRII passes.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosC","calcularCRII", "false"});

			return true;
		}
		return false;
	}

	/**
	 * Ejecuta la validación validaCRII.
	 * @return boolean
	 * @throws Exception 
	*/
	public boolean puedoSalir() throws Exception {
		// The engine result must be a Boolean for this cast to work.
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesC","validaCRII"})).booleanValue();
	}
}
