package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgIntDemoraEstAutComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgIntDemoraEstAutComun
	 */
	public JDlgIntDemoraEstAutComun() {
		super();
	}

	/**
	 * Si se puede salir, calcula los intereses de demora para el sufijo
	 * y recalcula la liquidación.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		// padre starts empty, so it always takes the suffix.
		String padre= "";
		if(puedoSalir()){
			if(padre.equals("")) padre = getsSufijo();
			// Interest is calculated before the liquidation, which uses it.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosN","calculaInteresesDemora", padre});
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosRenta","calculaLiquidacion" });
			return true;
		}else
		return false;

	}

	/**
	 * Ejecuta la validación validaNIntDemora para el sufijo.
	 * @return boolean
	 * @throws Exception 
	*/
	public boolean puedoSalir() throws Exception {
		// The suffix passed here is the same one used in accionAceptar.
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesN","validaNIntDemora", getsSufijo()})).booleanValue();
	}
}
