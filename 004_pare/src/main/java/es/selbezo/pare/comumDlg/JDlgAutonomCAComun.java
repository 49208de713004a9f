/*
 * For suffix CT4 in any case, accionAceptar runs validaCT4 through the calculoRenta engine
 * function and, only on true, runs catalunyaCT4. Other suffixes return true with no engine call.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCAComun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("CT4")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
					"CalculosAnxBP3", "catalunyaCT4", true });}
			return true;
		} 
		return false;
	}

	public boolean puedoSalir() throws Exception {
		
		// The engine result must be a Boolean. Its value decides whether accionAceptar goes on to
		// the calculation.
		if (getsSufijo().equalsIgnoreCase("CT4")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3",
									"validaCT4" })).booleanValue());
		} 
		return true;
	}
}
