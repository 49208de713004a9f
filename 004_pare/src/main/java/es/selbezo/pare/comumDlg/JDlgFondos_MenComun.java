/*
 * Checks the gain and withholding entries before accepting; when the user may leave, it runs the
 * CalculosG2 fund calculation through the engine.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.FuncionesRenta;

public class JDlgFondos_MenComun extends JComunDlg {
		
		public JDlgFondos_MenComun() {
			super();
			}
		public boolean accionAceptar() throws Exception {
			if (puedoSalir()){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosG2","calculosG2Fondos","false","true"});

				return true;
			}
			return false;
		}

	public boolean puedoSalir() throws Exception {
		boolean salir = true;
		double ganancia = 0;
		double retencion = 0;
		// Null or empty entries leave the amount at 0; a non-numeric string throws
		// NumberFormatException.
		if (Aplicacion.getMotor().obtenerPartidaString("GANMEN")!=null && !(Aplicacion.getMotor().obtenerPartidaString("GANMEN").equals("")))
			ganancia += Double.parseDouble (""+Aplicacion.getMotor().obtenerPartidaString("GANMEN").toString());
		if (Aplicacion.getMotor().obtenerPartidaString("RETMEN")!=null && !(Aplicacion.getMotor().obtenerPartidaString("RETMEN").equals("")))
			retencion += Double.parseDouble (""+Aplicacion.getMotor().obtenerPartidaString("RETMEN").toString());
		// Example: a gain of 100 sets the limit at 0.50 + 21 = 21.50, so a withholding of 30 asks
		// for confirmation.
		if (retencion > 0.50 + .21 * ganancia )
			salir = new FuncionesRenta().confirmar("100P045","RETMEN");
		if (ganancia > 0 && retencion==0)
			salir = new FuncionesRenta().confirmar("100P450","RET");
		return salir;
	}
}
