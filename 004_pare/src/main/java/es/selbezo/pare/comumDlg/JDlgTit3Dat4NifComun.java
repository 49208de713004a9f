/*
 * Validates and recalculates only when the dialog suffix is VA14, ignoring case. Any other suffix
 * lets accept close the dialog with no check and no calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgTit3Dat4NifComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("VA14")) {
				// Reached only after validaVA14 returned true in puedoSalir.
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP4","valenciaVA14", true});
			}
			return true;
		}
		
		return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("VA14")) {
			// A false result from the engine keeps the dialog open and skips valenciaVA14.
			return (Boolean)(Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB4","validaVA14"}));
		}
		
		return true;
	}
}
