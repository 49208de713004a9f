/*
 * Lets this dialog close only when no form error is pending and four day fields pass the engine's
 * validarDiasVMod check, then runs the CalculosE4 recalculation. respuestaDialogo freezes the full
 * session during the check, ends the freeze on both the success and the exception path, and closes
 * via the inherited listener on success. accionAceptar runs the same sequence without freezing or
 * closing and returns whether exit was allowed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosE4;

public class JDlgVMOD04Comun extends JComunDlg {
private static final long serialVersionUID = -4395255731292321557L;

	public JDlgVMOD04Comun() {
		super();
	}


	@Override
	public void respuestaDialogo(Object o) throws Exception {

		super.respuestaDialogo(o);

		boolean puedoSalir = false;

		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// MtrrExceptionPartidaModificadaInteraccion found in the exception text or in its
			// cause's message, compared in upper case, makes the handler return quietly; other
			// failures are rethrown.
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
		CalculosE4 calculosE4 = new CalculosE4() ;
		calculosE4.calculosE4("false");
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		
		// A pending getError error triggers the engine's overflow message and blocks exit
		// immediately.
		if (invocarMetodo("getError")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[] {"Validaciones", "errorOverflowEnDlg"});
			return false ;
		}

		boolean resul = true ;
		// i takes 3, 6, 9 and 12, so four fields are checked. &= keeps evaluating after a failure
		// and yields true only when every check passes.
		for (int i = 3; i < 13; i +=3) {
			// Below 10 a leading zero is added, producing V4D03, V4D06 and V4D09; 12 yields V4D12
			// directly. Both branches therefore give a two-digit field number before the suffix.
			if (i < 10) 
				resul &= ((Boolean)
					Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] {"ValidacionesE", "validarDiasVMod", "V4D0" + i + getsSufijo()}));
			else
				resul &= ((Boolean)
					Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] {"ValidacionesE", "validarDiasVMod", "V4D" + i + getsSufijo()}));
						
		}
		return resul;

	}

}
