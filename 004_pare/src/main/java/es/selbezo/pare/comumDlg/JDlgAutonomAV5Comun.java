/*
 * For suffix AR2, accionAceptar asks puedoSalir to run validaAR2 via the calculoRenta engine
 * function and, on true, runs aragonAR2. Other suffixes return true without engine calls.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV5Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			// This test is case-sensitive, while puedoSalir matches AR2 ignoring case.
			if (getsSufijo().equals("AR2")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP1", "aragonAR2", true });
			}
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("AR2")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] {"ValidacionesAnxB1","validaAR2" })).booleanValue());
		}
		
		return true;
	}
}
