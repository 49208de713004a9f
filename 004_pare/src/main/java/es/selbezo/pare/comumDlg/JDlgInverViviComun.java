package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgInverViviComun extends JComunDlg {

	public JDlgInverViviComun() {
		super();
	}

	/**
	 * Si se puede salir, calcula la deducción por vivienda habitual
	 * y recalcula la liquidación.
	 * @return boolean
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			// The housing deduction is calculated first, so the liquidation that follows includes
			// it.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[]{"CalculosAnxADedViv", "calculaAnxAViviendaHabitual"});		
			CalculosRenta renta = new CalculosRenta();
			renta.calculaLiquidacion();
			return true;
		}
		return false;
	}

	/**
	 * Ejecuta la validación validaInverVivi.
	 * @throws Exception 
	*/
	public boolean puedoSalir() throws Exception {
		// The engine must return a Boolean for this cast to work.
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[]{"ValidacionesAnxA1","validaInverVivi"})).booleanValue();
	}
}
