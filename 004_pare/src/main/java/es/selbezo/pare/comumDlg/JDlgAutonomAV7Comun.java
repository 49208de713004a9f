/*
 * For suffix PA14 in any case, accionAceptar runs validaPA14 via the calculoRenta engine function
 * and, on true, runs asturiasPA14. Other suffixes return true with no engine calls.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV7Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("PA14")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
					"CalculosAnxBP1", "asturiasPA14", true });
			}
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// A false from the engine makes accionAceptar return false before the calculation.
		if (getsSufijo().equalsIgnoreCase("PA14")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] {"ValidacionesAnxB1","validaPA14" })).booleanValue());
		}
		return true;
	}
}
