/*
 * For suffix CAN13 in any case, accionAceptar runs validaCAN13 through the calculoRenta engine
 * function and, when that yields true, runs canariasCAN13. Other suffixes return true directly.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCAN13Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			if(getsSufijo().equalsIgnoreCase("CAN13")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
						"CalculosAnxBP2", "canariasCAN13", true });
			}
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// A false result here makes accionAceptar return false and skip canariasCAN13.
		if (getsSufijo().equalsIgnoreCase("CAN13")) {
			
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB2", "validaCAN13" }))
							.booleanValue());
		}
		return true;
	}
}
