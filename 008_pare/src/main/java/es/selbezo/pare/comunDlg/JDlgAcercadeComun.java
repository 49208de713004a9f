/*
 * Closes the dialog whenever it answers, because puedoSalir always returns true and the exit
 * action does nothing; the engine session is still frozen and released around the check.
 * accionAceptar therefore always returns true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAcercadeComun extends JComunDlg {

	private static final long serialVersionUID = 5149793646316873237L;

	@Override
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		boolean hayError = false;
		boolean puedo = false;
		try {
			// The freeze key is this.toString(), and cancelfreeze or unfreeze must receive the
			// same key to release it.
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedo = this.puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			if (!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					&& !ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				throw ex;
			hayError = true;
		}
		if (!hayError && puedo) {
			this.accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	/**
	 * Empty, so closing changes no engine data.
	 */
	private void accionSiPuedoSalir() throws Exception {

	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			this.accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	private boolean puedoSalir() {
		return true;
	}

}
