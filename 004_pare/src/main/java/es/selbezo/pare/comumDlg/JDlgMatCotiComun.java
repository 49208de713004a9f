package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgMatCotiComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgMatCotiComun
	 */
	public JDlgMatCotiComun() {
		super();
	}

	/**
	 * Si se puede salir, recalcula la liquidación y cierra el diálogo.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			// The liquidation runs before mDispose, so the dialog closes with the totals updated.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosRenta","calculaLiquidacion"});
			invocarMetodo("mDispose");
			return true;
		}
		return false;
	}

	/**
	 * Con sufijo VA6 ejecuta la validación validaVA6MatCoti; en otro caso
	 * validaNMatCoti.
	 * @return boolean
	 * @throws Exception 
	*/
	public boolean puedoSalir() throws Exception {
		// VA6, matched ignoring case, uses its own validation; every other suffix uses
		// validaNMatCoti.
		if(getsSufijo().equalsIgnoreCase("VA6"))
			return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB4","validaVA6MatCoti"})).booleanValue();
		
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesN","validaNMatCoti"})).booleanValue();
	}
}
