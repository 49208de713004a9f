/*
 * Decides whether this dialog may close through the engine's ValidacionesG validaValAdquiA2 check,
 * and after success asks the engine to run calculosG3Otros from CalculosG3 with the arguments
 * "false" and "true". respuestaDialogo performs the check inside a full-session freeze that it
 * ends on both outcomes, then closes through the inherited listener. accionAceptar runs the check
 * and calculation without the freeze and returns whether exit was allowed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgValAdquiA2Comun extends JComunDlg {
private static final long serialVersionUID = -3007716923243982313L;

	public JDlgValAdquiA2Comun() {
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
			// Exceptions naming MtrrExceptionPartidaModificadaInteraccion in their text or their
			// cause's message are absorbed, leaving the dialog open.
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
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[] {"CalculosG3", "calculosG3Otros", "false", "true"});
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	/**
	 * No suffix is passed, so the engine call depends only on its two names.
	 */
	public boolean puedoSalir() throws Exception {
		return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[] {"ValidacionesG", "validaValAdquiA2"}));
	}
	
}
