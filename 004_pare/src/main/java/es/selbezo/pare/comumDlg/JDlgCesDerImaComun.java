/*
 * The engine's validaCesionImagen check runs for every suffix. Only when it returns true does a
 * new CalculosF4 run calculosF4 with the string "false" and the dialog accept.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosF4;

public class JDlgCesDerImaComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
	    if (puedoSalir()) {
	    	CalculosF4 calculos = new CalculosF4();
	    	calculos.calculosF4("false");
	        return true;
	    } else return false;
	}

	public boolean puedoSalir() throws Exception {
	    return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesF","validaCesionImagen"});
	}
}
