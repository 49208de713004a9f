/*
 * Decides whether this dialog may close by asking the engine's "calculoRenta" function to run the
 * validaVMAG6 check, and on success runs the CalculosE5 recalculation. respuestaDialogo freezes
 * the session around the check and closes the dialog through the inherited listener when it
 * passes. accionAceptar runs the same check and recalculation without freezing or closing, and
 * reports the outcome to its caller.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosE5;

public class JDlgVMAGPV06Comun extends JComunDlg {
private static final long serialVersionUID = 8564889254360768886L;

	public JDlgVMAGPV06Comun() {
		super();
	}


	@Override
	public void respuestaDialogo(Object o) throws Exception {

		super.respuestaDialogo(o);

		boolean puedoSalir = false;

		// The freeze is registered under this dialog's toString(). A normal run releases it with
		// cancelfreeze, and any exception releases it with unfreeze.
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// If the exception text or its cause's message contains
			// MtrrExceptionPartidaModificadaInteraccion, compared case-insensitively, the method
			// returns quietly and the dialog stays open; anything else is rethrown.
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			else if (e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			throw e;
		}

		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}

	}

	private void accionSiPuedoSalir() throws Exception {
		CalculosE5 calculosE5 = new CalculosE5() ;
		calculosE5.calculosE5("false");
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	/**
	 * The engine returns an Object that is cast to Boolean, with this dialog's suffix as the
	 * validated scope.
	 */
	public boolean puedoSalir() throws Exception {
		return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[] {"ValidacionesE", "validaVMAG6" , getsSufijo()}));
	}
	
	
}
