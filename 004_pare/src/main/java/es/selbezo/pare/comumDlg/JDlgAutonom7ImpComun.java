/*
 * For suffix CL13 in any case, accionAceptar runs validaCL13 through the calculoRenta engine
 * function and, only when it yields true, runs castillaLeonCL13. Other suffixes return true
 * straight away.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom7ImpComun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("CL13")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
					"CalculosAnxBP2", "castillaLeonCL13", true });
			}
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("CL13")) {
			// The engine result is cast to Boolean and unboxed. A false result makes accionAceptar
			// return false and skip the calculation.
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB2", "validaCL13" }))
							.booleanValue());
		}
		return true;
	}
}
