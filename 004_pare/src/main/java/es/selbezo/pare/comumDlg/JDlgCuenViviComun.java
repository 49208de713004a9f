/*
 * Acceptance is simply the result of the engine's validaCuenVivi check, given the suffix. No
 * calculation runs in either case.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgCuenViviComun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		return puedoSalir();
	}

	public boolean puedoSalir() throws Exception {
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxA1","validaCuenVivi",getsSufijo()});
	}

}
