/*
 * Validates through the engine's validaValAdquiNA2. Only if that returns true does it rerun
 * CalculosG3 calculosG3Otros with "false" and "true" and close; otherwise the dialog stays open.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgValAdquiNA2Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosG3","calculosG3Otros", "false", "true"});
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception{
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesG", "validaValAdquiNA2"});
	}

}
