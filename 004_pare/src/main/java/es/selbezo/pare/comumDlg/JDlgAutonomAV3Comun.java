/*
 * accionAceptar runs balearesIB1 for any suffix once puedoSalir passes. Only suffix IB1, in any
 * case, is validated first with validaIB1, so other suffixes reach the calculation with no check.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV3Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			// This call has no suffix test around it.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
					"CalculosAnxBP1", "balearesIB1",true });
			return true;

		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("IB1")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB1", "validaIB1" }))
							.booleanValue());

		}
		return true;
	}
}
