/*
 * Every accept runs the engine's dobleImpInt calculation and returns true, because the private
 * puedoSalir never rejects.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgDII2Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
		    Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosN","dobleImpInt"});
			return true;
		} else return false;
	}

	private boolean puedoSalir() {
		return true;
	}

}
