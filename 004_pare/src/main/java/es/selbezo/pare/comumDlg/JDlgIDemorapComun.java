package es.selbezo.pare.comumDlg;

import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgIDemorapComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgIDemorapComun
	 */
	public JDlgIDemorapComun() {
		super();
	}

	/**
	 * Si se puede salir, recalcula la liquidación y cierra el diálogo.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			CalculosRenta calculosGen = new CalculosRenta();
			calculosGen.calculaLiquidacion();
			// The liquidation is recalculated before the dialog closes through mDispose.
			invocarMetodo("mDispose");
			return true;
		}else
		return false;
		
	}

	/**
	 * @return boolean
	*/
	private boolean puedoSalir() {
		return true;
	}
}
