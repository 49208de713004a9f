/*
 * Validates and recalculates only when the dialog suffix is VA15, ignoring case. Any other suffix
 * closes the dialog with no check and no calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgTit3Dat4Comun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
	
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("VA15")) {
				// Reached only after validaVA15 returned true in puedoSalir.
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP4","valenciaVA15",true});
			}	
			return true;
		}
		
		return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("VA15")) {
			// A false result from the engine keeps the dialog open and skips valenciaVA15.
			return (Boolean)(Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB4","validaVA15"}));
		}
		return true;
	}
	
}
