package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgIDemorap2Comun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgIDemorap2Comun
	 */
	public JDlgIDemorap2Comun() {
		super();
	}

	/**
	 * Si se puede salir, recalcula la liquidación.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		// The liquidation is recalculated only when validaNIDemoraP2 passes.
		if(puedoSalir()){
			CalculosRenta calculosRenta = new CalculosRenta();
			calculosRenta.calculaLiquidacion();
			return true;
		}else
		return false;
		
	}

	/**
	 * Ejecuta la validación validaNIDemoraP2.
	 * @return boolean
	 * @throws Exception 
	*/
	public boolean puedoSalir() throws Exception {
		// The result is cast to Boolean, so the engine must return a Boolean or this throws.
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesN","validaNIDemoraP2"})).booleanValue();
	}
}
