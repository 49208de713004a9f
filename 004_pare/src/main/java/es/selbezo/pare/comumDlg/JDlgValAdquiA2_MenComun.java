/*
 * Validates through the engine's validaValAdquiA2_Men. Only if that returns true does it rerun
 * CalculosG2 calculosG2Otros with "false" and "true" and close; otherwise the dialog stays open.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgValAdquiA2_MenComun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosG2", "calculosG2Otros","false", "true"});
			return true;
		} else {
			return false;
		}
	}
	public boolean puedoSalir() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesG", "validaValAdquiA2_Men"});
	}
}
