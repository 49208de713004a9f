/*
 * For suffix IB3 in any case, accionAceptar runs validaIB3 through the calculoRenta engine
 * function and, on true, runs balearesIB3. Other suffixes skip both steps and return true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV4Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("IB3")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
						"CalculosAnxBP1", "balearesIB3",true });
				// This return and the one below both give true, so the result depends only on
				// puedoSalir.
				return true;
			}					
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("IB3")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB1", "validaIB3" }))
							.booleanValue());
		}
		return true;
	}
}
