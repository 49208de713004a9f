/*
 * For suffix CM11 in any case, accionAceptar runs validaCM11 via the calculoRenta engine function
 * and, on true, runs castillaLaManchaCM11. Other suffixes return true directly.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV11Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("CM11") ) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxBP2",
						"castillaLaManchaCM11", true });
			}
			return true;

		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// A false result here makes accionAceptar return false without running the calculation.
		if (getsSufijo().equalsIgnoreCase("CM11")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] {"ValidacionesAnxB2","validaCM11" })).booleanValue());
		}
		return true;
	}
}
